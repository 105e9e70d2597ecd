/*
 * Robolectric tests that the launcher lists all 27 Model.Items names in order, and that tapping a
 * row starts Milarix_Detail with that item's folder.
 */
package com.milarix.draw.wild_animals;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Milarix_MainTest {

	@Test
	public void listsTheCatalogueInModelOrder() {
		ListAdapter list = Robolectric.setupActivity(Milarix_Main.class).getListAdapter();
		assertEquals(27, list.getCount());
		assertEquals("Lion", list.getItem(0));
		for (int i = 0; i < 27; i++)
			assertEquals(Model.Items.get(i).Name, list.getItem(i));
		assertEquals("Spider", list.getItem(26));
	}

	@Test
	public void tapsOpenTheirOwnFolders() {
		Milarix_Main a = Robolectric.setupActivity(Milarix_Main.class);
		// With a null view, position 26 is the last row, whose folder must be Draw27.
		a.getListView().performItemClick(null, 26, 26);
		assertEquals("Draw27", shadowOf(a).getNextStartedActivity().getStringExtra("Folder"));
		a.getListView().performItemClick(null, 4, 4);
		// getNextStartedActivity removes each intent it returns, so this one belongs to the second
		// tap.
		Intent i = shadowOf(a).getNextStartedActivity();
		assertEquals(Milarix_Detail.class.getName(), i.getComponent().getClassName());
		assertEquals("Draw05", i.getStringExtra("Folder"));
		// The intent carries no "position" extra, yet the detail must still open on step 1.
		Milarix_Detail d = Robolectric.buildActivity(Milarix_Detail.class, i).setup().get();
		assertEquals("Step:1/3", d.txtstep.getText().toString());
	}
}
