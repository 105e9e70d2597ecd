/*
 * A ViewPager that only adds the two-argument constructor that layout inflation calls.
 */
package com.milarix.draw.wild_animals;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * The pager of Milarix_Detail's step images, inflated from its layout.
 */
public class Milarix_View extends ViewPager {

	public Milarix_View(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
