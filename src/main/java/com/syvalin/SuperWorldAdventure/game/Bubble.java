package com.syvalin.SuperWorldAdventure.game;

import com.badlogic.gdx.math.Rectangle;

public class Bubble {
	
	private Rectangle rect;
	
   /**
    * the code below serves to make the bubble breath, like 
    * a bubble bobbing up and down going nearer and further, as if breathing 
    */
	private BouncingValue x, y, w, h;
	
	public Bubble( Rectangle rect ) {
		
		this.rect = rect;
		
		/* offsets and speeds derived from the size of the rectangle */
		float realBroadX =  rect.width*0.1f;
		float realBroadY =  rect.height*0.1f;
		float realSizeX =  rect.width*0.2f;
		float realSizeY =  rect.height*0.2f;
		// For a 100x50 rect, x ranges over the 10 units left of rect.x with delta -0.25. Width
		// ranges from 100 to 120 with delta 0.5, and height from 50 to 60 with delta 0.25.
		float bobbingSpeed = realSizeX*0.025f;
		float bobbingSpeedVert = realSizeY*0.025f;
		
		/* sets the bouncingvalues x, y, w, h with the same values
		 *  as they are going to operate with  */
		x = new BouncingValue();
		x.setMaxValue( rect.x);
		x.setMinValue( rect.x-realBroadX);
		x.setDelta( -(realBroadX*0.025f) );
		x.setValue( rect.x-realBroadX );
		
		y = new BouncingValue();
		y.setMaxValue( rect.y );
		y.setMinValue( rect.y-realBroadY );
		y.setDelta( -(realBroadY*0.025f) );
		y.setValue( rect.y-realBroadY);
		
		w = new BouncingValue();
		w.setMinValue( rect.width );
		w.setMaxValue( rect.width+realSizeX );
		w.setDelta( bobbingSpeed );
		w.setValue(rect.width+realSizeX);
		
		h = new BouncingValue();
		h.setMinValue( rect.height );
		h.setMaxValue( rect.height+realSizeY );
		h.setDelta( bobbingSpeedVert );
		h.setValue(rect.height+realSizeY);
	}
	
	public void update ( float delta ) {
		x.update();
		y.update();
		w.update();
		h.update();
		
		// Writes straight into the rectangle given to the constructor, so whoever holds it sees
		// the animated bounds. The ranges stay fixed from the original size.
		rect.x = x.getValue();
		rect.y = y.getValue();
		rect.width = w.getValue();
		rect.height = h.getValue();
	}
	
}
