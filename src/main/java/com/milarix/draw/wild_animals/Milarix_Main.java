/*
 * Shows each catalogue item's Name in a plain list and, when a row is tapped, starts
 * Milarix_Detail with that item's FolderName as the "Folder" extra. Row positions equal
 * Model.Items indices because the names are copied in list order.
 */
package com.milarix.draw.wild_animals;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/**
 * The launcher: lists the catalogue's animals and opens the steps of the one tapped.
 */
public class Milarix_Main extends ListActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must run first, because the names array is sized from Model.Items.
		Model.LoadModel();
		String[] names = new String[Model.Items.size()];
		for (int i = 0; i < names.length; i++)
			names[i] = Model.Items.get(i).Name;
		setListAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, names));
	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		Intent i = new Intent(this, Milarix_Detail.class);
		i.putExtra("Folder", Model.Items.get(position).FolderName);
		startActivity(i);
	}
}
