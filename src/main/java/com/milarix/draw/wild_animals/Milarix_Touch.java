/*
 * Passes every touch to a ScaleGestureDetector whose listener multiplies the view's current
 * horizontal scale by the pinch factor, clamps the result to 1..4 and applies it to both axes.
 */
package com.milarix.draw.wild_animals;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * A step image that the user pinches to zoom, between its own size and four times that.
 */
public class Milarix_Touch extends ImageView {

	ScaleGestureDetector detector;

	public Milarix_Touch(Context context) {
		super(context);
		detector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
			@Override
			public boolean onScale(ScaleGestureDetector d) {
				// For example, 3.5 times a factor of 1.5 gives 5.25, which is clamped to 4, and 1
				// times 0.5 stays at 1.
				float scale = Math.max(1f, Math.min(getScaleX() * d.getScaleFactor(), 4f));
				setScaleX(scale);
				setScaleY(scale);
				return true;
			}
		});
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		detector.onTouchEvent(event);
		return true;
	}
}
