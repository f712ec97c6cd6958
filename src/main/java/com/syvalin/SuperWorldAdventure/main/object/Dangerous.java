/*
 * Contract for entities whose contact injures; Char subtracts getInjureValue from its life.
 */
package com.syvalin.SuperWorldAdventure.main.object;

public interface Dangerous {
	public int getInjureValue();

	public void setInjureValue(int injuredValue);
}
