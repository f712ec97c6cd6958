/*
 * Contract for objects that expose an onAuto action and a settable break flag.
 */
package com.syvalin.SuperWorldAdventure.auto;

public interface Autable {
	
	public void   setBreak(boolean break_);
	
	public boolean   isBreak();
	
	public void   onAuto();

}
