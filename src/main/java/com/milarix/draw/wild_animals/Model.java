/*
 * Keeps a static, in-memory catalogue of 27 animal entries and finds entries by id. LoadModel must
 * run first, because it fills the shared Items list that GetbyId scans, and until then Items is
 * null.
 */
package com.milarix.draw.wild_animals;

import java.util.ArrayList;
import java.util.Iterator;

public class Model {
	public static ArrayList<CatItem> Items;

	public static void LoadModel() {

		// A new list is built on every call, so calling LoadModel again replaces the entries
		// rather than adding duplicates.
		Items = new ArrayList<CatItem>();
		Items.add(new CatItem(11, "img1.png", "Lion","e.png", "Draw01"));
		// Lynx and Tiger are the only entries whose step icon is n.png; all the others use e.png.
		Items.add(new CatItem(12, "img2.png", "Lynx","n.png", "Draw02"));
		Items.add(new CatItem(13, "img3.png", "Tiger","n.png", "Draw03"));
		Items.add(new CatItem(14, "img4.png", "Wolf","e.png", "Draw04"));
		Items.add(new CatItem(15, "img5.png", "Fox","e.png", "Draw05"));
		Items.add(new CatItem(16, "img6.png", "Bear","e.png", "Draw06"));
		Items.add(new CatItem(17, "img7.png", "Monkey","e.png", "Draw07"));
		Items.add(new CatItem(18, "img8.png", "Elephant","e.png", "Draw08"));
		Items.add(new CatItem(19, "img9.png", "Deer","e.png", "Draw09"));
		// Ids do not follow list order: 11–19 come first, then 10, 1–9 and 20–27. Each id from 1
		// to 27 appears exactly once, but an entry's id differs from its list index.
		Items.add(new CatItem(10, "img10.png", "Buffalo","e.png", "Draw10"));
		Items.add(new CatItem(1, "img11.png", "Giraffe","e.png", "Draw11"));
		Items.add(new CatItem(2, "img12.png", "Moose","e.png", "Draw12"));
		Items.add(new CatItem(3, "img13.png", "Bison","e.png", "Draw13"));
		Items.add(new CatItem(4, "img14.png", "Hippopotamus","e.png", "Draw14"));
		Items.add(new CatItem(5, "img15.png", "Rhinoceros","e.png", "Draw15"));
		Items.add(new CatItem(6, "img16.png", "Crocodile","e.png", "Draw16"));
		Items.add(new CatItem(7, "img17.png", "Seal","e.png", "Draw17"));
		Items.add(new CatItem(8, "img18.png", "Turtle","e.png", "Draw18"));
		Items.add(new CatItem(9, "img19.png", "Dolphin","e.png", "Draw19"));
		Items.add(new CatItem(20, "img20.png", "Shark","e.png", "Draw20"));
		Items.add(new CatItem(21, "img21.png", "Iguana","e.png", "Draw21"));
		Items.add(new CatItem(22, "img22.png", "Owl","e.png", "Draw22"));
		Items.add(new CatItem(23, "img23.png", "Eagle","e.png", "Draw23"));
		Items.add(new CatItem(24, "img24.png", "Duck","e.png", "Draw24"));
		Items.add(new CatItem(25, "img25.png", "Parrot","e.png", "Draw25"));
		Items.add(new CatItem(26, "img26.png", "Snake","e.png", "Draw26"));
		Items.add(new CatItem(27, "img27.png", "Spider","e.png", "Draw27"));
	}

	/**
	 * Scans the list in order and returns the first entry whose Id matches, or null if none does;
	 * for example, id 1 returns Giraffe, the eleventh entry.
	 */
	public static CatItem GetbyId(int _id) {
		CatItem result = null;
		Iterator<CatItem> iterator = Items.iterator();
		while (iterator.hasNext()) {
			CatItem item = iterator.next();
			if (item.Id == _id) {
				result = item;
				break;
			}
		}
		return result;
	}

}
