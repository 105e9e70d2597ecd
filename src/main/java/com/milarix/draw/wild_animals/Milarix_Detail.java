/*
 * Shows the image files of one asset folder as swipeable pages, with a banner ad and a step
 * counter. The launching intent supplies the folder name and the starting page. The folder's file
 * names go into a static array that the inner adapter reads both for its page count and for the
 * asset each page decodes. The previous and next buttons move the pager, and a page-change
 * listener keeps the "Step:n/total" label in line with the current item.
 */
package com.milarix.draw.wild_animals;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class Milarix_Detail extends Activity {

	private AdView adView;
	private AdRequest adRequest;
	Milarix_View mViewPager;
	/**
	 * Number of files in the listed folder, used only as the denominator of the step label.
	 */
	private static int TOTAL_IMAGES ;
	int pos;
	Button btnback, btnnext;
	StringBuilder sb;
	private int currentPosition = 0;
	/**
	 * Static, so the adapter and every instance of this screen share the file names of the folder
	 * listed last.
	 */
	private static String[] arrImagesStrings;
	String Foldername;
	TextView tv;
	TextView txtstep;
	Milarix_Touch img;
	Dialog d;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// A window feature must be requested before setContentView, so this call comes before the
		// layout is inflated.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_detail);
		adView = (AdView) findViewById(R.id.adView);
		adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
		adView.setAdListener(new AdListener() {
			public void onAdLoaded() {

				super.onAdLoaded();
			}

			public void onAdFailedToLoad(int errorCode) {
				super.onAdFailedToLoad(errorCode);
			}
		});
		sb = new StringBuilder();
		sb.append(Environment.getExternalStorageDirectory().toString())
				.append(File.separator)
				.append(getString(R.string.app_name));
		mViewPager = (Milarix_View)findViewById(R.id.view_pager);
		btnback = (Button) findViewById(R.id.prev_image);
		btnnext = (Button) findViewById(R.id.next_image);
		txtstep = (TextView) findViewById(R.id.textView_stepsize);
		Intent i = getIntent();
		pos = i.getIntExtra("position", 0);
		Foldername = i.getStringExtra("Folder");		
		// The adapter's getCount reads this array, so it is filled before the adapter is attached
		// to the pager.
		arrImagesStrings = listAssetFiles(Foldername);
		mViewPager.setAdapter(new TouchImageAdapter());
		mViewPager.setCurrentItem(pos);
		TOTAL_IMAGES = arrImagesStrings.length;
		Picasso.with(getApplicationContext()).load(Uri.parse("file:///android_asset/"+Foldername+"/"+mViewPager));
		mViewPager
				.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
					@Override
					public void onPageSelected(int position) {
						txtstep.setText("Step:"
								+ String.valueOf(position + 1) + "/"
								+ TOTAL_IMAGES);
					}

					@Override
					public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
					}

					@Override
					public void onPageScrollStateChanged(int state) {
					}
				});

		// The listener is attached after setCurrentItem(pos), so the first label is set here by
		// hand; for example, pos 2 in a ten-file folder gives Step:3/10.
		txtstep.setText("Step:" + String.valueOf(mViewPager.getCurrentItem() + 1) + "/" + TOTAL_IMAGES);

		btnback.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				currentPosition = mViewPager.getCurrentItem();

				int positionToMoveTo = currentPosition;

				// Moves one page back, but on page 0 the decrement gives -1, so the target falls
				// back to the current page and nothing moves.
				if (--positionToMoveTo < 0) {
					positionToMoveTo = currentPosition;

				}

				mViewPager.setCurrentItem(positionToMoveTo);

			}
		});

		btnnext.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				currentPosition = mViewPager.getCurrentItem();

				int positionToMoveTo = currentPosition;

				// Asks for the page one past the current one, for example from index 4 to index 5.
				positionToMoveTo++;
				if (currentPosition == TOTAL_IMAGES)
					positionToMoveTo = TOTAL_IMAGES;

				mViewPager.setCurrentItem(positionToMoveTo);
			}
		});
	}

	/**
	 * Returns the file names listed under the asset path, or null when the folder is empty or
	 * listing throws IOException.
	 */
	private String[] listAssetFiles(String path) {
		String[] list;
		try {

			list = getAssets().list(path);
			if (list.length > 0) {
				System.out.println(list.length);
				// This is a folder

				return list;
			}
		} catch (IOException e) {
		}

		return null;
	}

	public class TouchImageAdapter extends PagerAdapter {

		public TouchImageAdapter() {
		}

		@Override
		public int getCount() {
			return arrImagesStrings.length;
		}

		@Override
		public View instantiateItem(ViewGroup container, int position) {
			InputStream ims = null;
			// Each page gets a new view; the img field keeps only the most recently created one.
			img = new Milarix_Touch(container.getContext());
			try {
				// The asset path is the intent's folder name, a slash, then the file name at this
				// page index.
				ims = getAssets().open(Foldername + "/" + arrImagesStrings[position]);
			} catch (IOException e) {
				e.printStackTrace();
			}
			// load image as Drawable
			Drawable d = Drawable.createFromStream(ims, null);
			// The stream is closed once the drawable has been decoded, since nothing reads it
			// afterwards.
			try {
				if (ims != null)
					ims.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
			// set image to ImageView
			img.setImageDrawable(d);
			container.addView(img, ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.MATCH_PARENT);
			return img;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			container.removeView((View) object);
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			// instantiateItem returns the page view itself as its key, so a reference comparison
			// is enough to match a view to its key.
			return view == object;
		}
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}
}
