package com.syvalin.SuperWorldAdventure.game;

/**
 * A value that moves by delta on each update and bounces between min and max. Passing a bound
 * puts it on that bound and turns it around. Everything starts at 0, so an unset value stays 0.
 */
public class BouncingValue {
	
	private float value;
	private float minValue;
	private float maxValue;
	private float delta;
	
	public void update() {
		value += delta;
		if ( value < minValue ) {
			value = minValue;
			delta = Math.abs( delta );
		} else if ( value > maxValue ) {
			value = maxValue;
			delta = -Math.abs( delta );
		}
	}
	
	public void setValue( float value ) {
		this.value = value;
	}
	
	public void setMinValue( float minValue ) {
		this.minValue = minValue;
	}
	
	public void setMaxValue( float maxValue ) {
		this.maxValue = maxValue;
	}
	
	public void setDelta( float delta ) {
		this.delta = delta;
	}
	
	public float getValue() {
		return value;
	}
}
