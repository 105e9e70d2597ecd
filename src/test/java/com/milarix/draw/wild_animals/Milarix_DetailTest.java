package com.milarix.draw.wild_animals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class Milarix_DetailTest {

	Milarix_Detail open(int position) {
		Intent i = new Intent(RuntimeEnvironment.getApplication(), Milarix_Detail.class)
				.putExtra("Folder", "Draw05").putExtra("position", position);
		return Robolectric.buildActivity(Milarix_Detail.class, i).setup().get();
	}

	void assertPage(Milarix_Detail a, int page) {
		assertEquals(page, Milarix_Detail.mViewPager.getCurrentItem());
		assertEquals("Step:" + (page + 1) + "/3", a.txtstep.getText().toString());
	}

	@Test
	public void pagesTheFolderFiles() throws Exception {
		Milarix_Detail a = open(0);
		assertEquals(a.getAssets().list("Draw05").length, Milarix_Detail.mViewPager.getAdapter().getCount());
		assertNotNull(((Milarix_Touch) Milarix_Detail.mViewPager.getChildAt(0)).getDrawable());
		assertPage(a, 0);
	}

	@Test
	public void nextAndBackStopAtTheEnds() {
		Milarix_Detail a = open(0);
		a.btnback.performClick();
		assertPage(a, 0);
		a.btnnext.performClick();
		assertPage(a, 1);
		a.btnnext.performClick();
		a.btnnext.performClick();
		assertPage(a, 2);
		a.btnback.performClick();
		assertPage(a, 1);
	}

	@Test
	public void opensAtThePositionExtra() {
		assertPage(open(1), 1);
	}

	@Test
	public void backPressFinishes() {
		Milarix_Detail a = open(0);
		a.onBackPressed();
		assertTrue(a.isFinishing());
	}

	@Test
	public void pinchZoomsAStepImage() {
		open(0);
		View page = Milarix_Detail.mViewPager.getChildAt(0);
		page.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 100));
		page.dispatchTouchEvent(touch(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 100, 400));
		page.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 0, 500));
		page.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, -100, 600));
		assertTrue(page.getScaleX() > 1f);
	}

	static MotionEvent touch(int action, float... xs) {
		MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[xs.length];
		MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[xs.length];
		for (int i = 0; i < xs.length; i++) {
			props[i] = new MotionEvent.PointerProperties();
			props[i].id = i;
			coords[i] = new MotionEvent.PointerCoords();
			coords[i].x = xs[i];
			coords[i].y = 100;
		}
		return MotionEvent.obtain(0, 0, action, xs.length, props, coords, 0, 0, 1, 1, 0, 0, 0, 0);
	}
}
