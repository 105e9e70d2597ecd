/*
 * Robolectric tests that open Milarix_Detail on the "Draw05" folder and read its fields
 * mViewPager, txtstep, btnnext and btnback directly. They check that the pages match the folder's
 * files, that the step label and buttons stay within three steps, that the "position" extra picks
 * the first page, that turning a page leaves the asset reference count unchanged, that the
 * destroyed activity can be garbage-collected, that back press finishes, and that a pinch enlarges
 * a page.
 */
package com.milarix.draw.wild_animals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.res.AssetManager;
import android.view.MotionEvent;
import android.view.View;

import java.lang.reflect.Field;
import java.lang.ref.WeakReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class Milarix_DetailTest {

	/**
	 * setup drives the activity through creation to a resumed, visible state, so its views exist
	 * when the tests read them.
	 */
	ActivityController<Milarix_Detail> start(int position) {
		Intent i = new Intent(RuntimeEnvironment.getApplication(), Milarix_Detail.class)
				.putExtra("Folder", "Draw05").putExtra("position", position);
		return Robolectric.buildActivity(Milarix_Detail.class, i).setup();
	}

	Milarix_Detail open(int position) {
		return start(position).get();
	}

	void assertPage(Milarix_Detail a, int page) {
		assertEquals(page, a.mViewPager.getCurrentItem());
		// The label is one-based over a total of three, so page 1 must read "Step:2/3".
		assertEquals("Step:" + (page + 1) + "/3", a.txtstep.getText().toString());
	}

	@Test
	public void pagesTheFolderFiles() throws Exception {
		Milarix_Detail a = open(0);
		assertEquals(a.getAssets().list("Draw05").length, a.mViewPager.getAdapter().getCount());
		assertNotNull(((Milarix_Touch) a.mViewPager.getChildAt(0)).getDrawable());
		assertPage(a, 0);
	}

	@Test
	public void nextAndBackStopAtTheEnds() {
		Milarix_Detail a = open(0);
		// Back on the first page stays on page 0, and two nexts from page 1 stop at page 2, the
		// last of three.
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
	public void closesTheStepImagesItOpens() throws Exception {
		Milarix_Detail a = open(0);
		// Reads AssetManager's private mNumRefs by reflection; the test treats an unchanged count
		// as proof that what was opened for the new page was closed.
		Field openAssets = AssetManager.class.getDeclaredField("mNumRefs");
		openAssets.setAccessible(true);
		Object before = openAssets.get(a.getAssets());
		a.btnnext.performClick();
		assertEquals(before, openAssets.get(a.getAssets()));
	}

	@Test
	public void releasesTheScreenOnceDestroyed() throws Exception {
		WeakReference<Milarix_Detail> ref = openAndDestroy();
		// Up to 20 collections with 50 ms pauses, about one second at most, stopping early once
		// the reference clears.
		for (int k = 0; k < 20 && ref.get() != null; k++) {
			System.gc();
			Thread.sleep(50);
		}
		assertNull(ref.get());
	}

	/**
	 * Kept apart so that neither the controller nor the activity stays strongly reachable from the
	 * test's own frame while it waits for collection.
	 */
	WeakReference<Milarix_Detail> openAndDestroy() {
		ActivityController<Milarix_Detail> c = start(0);
		WeakReference<Milarix_Detail> ref = new WeakReference<>(c.get());
		c.pause().stop().destroy();
		return ref;
	}

	@Test
	public void backPressFinishes() {
		Milarix_Detail a = open(0);
		a.onBackPressed();
		assertTrue(a.isFinishing());
	}

	@Test
	public void pinchZoomsAStepImage() {
		Milarix_Detail a = open(0);
		View page = a.mViewPager.getChildAt(0);
		page.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 100));
		// The second pointer goes down with its index, 1, encoded in the action's pointer-index
		// bits.
		page.dispatchTouchEvent(touch(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 100, 400));
		// The pointers move apart, their distance growing from 300 to 500 and then 700, so the
		// detector sees a spreading pinch.
		page.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 0, 500));
		page.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, -100, 600));
		assertTrue(page.getScaleX() > 1f);
	}

	/**
	 * Builds an event with one pointer per x value, ids equal to their index and every y at 100.
	 */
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
