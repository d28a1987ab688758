/*
 * Lists the entries directly under the "Sticker packs" asset folder and hands their names to
 * StickerAdapter for the grid, with a back button that simply closes the screen.
 */
package com.norsazo.eidphotoeditor.photoeditor.Activity_norsazo_ram;

import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.norsazo.eidphotoeditor.eid.photo.frame.editor.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

import unnamed.BaseActivity;
import unnamed.StickerAdapter;

// Sticker picker screen for the editor.
//
// What it does:
// - Shows sticker assets grouped under "Sticker packs".
public class Activity_Sticker_ram extends BaseActivity {
	public int screenWidth;
	public ImageView backbtn;	
	public GridView stickerGrid;
	public String[] stickerNames;
	public StickerAdapter stickerGridAdapter;
	public static ArrayList<String> imageList=new ArrayList<String>();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_sticker_ram);

		screenWidth = getResources().getDisplayMetrics().widthPixels;
		// The static list outlives each screen instance, so it is emptied every time the picker
		// opens.
		imageList.clear();
		backbtn = findViewById(R.id.darkphotoback_ram);
		stickerGrid = findViewById(R.id.darkStrickerGrid_ram);

		backbtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				finish();

			}
		});
		
		// The back button is a square of 90/1080 of the screen width, for example 90 px on a 1080
		// px wide screen or 60 px on a 720 px one.
		RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(screenWidth * 90 / 1080, screenWidth * 90 / 1080);
		param.addRule(RelativeLayout.CENTER_IN_PARENT);
		backbtn.setLayoutParams(param);

		
	try {
		// Returns only the names found directly under that asset path, not full paths.
		stickerNames = getAssets().list("Sticker packs");
	} catch (IOException e) {
		e.printStackTrace();
	}

	// If listing the assets failed, stickerNames is still null and Arrays.asList throws here,
	// so the screen fails to open.
	ArrayList<String> availableList = new ArrayList<String>(Arrays.asList(stickerNames));
		// A copy of the name array goes to the adapter, so the adapter can change its list without
		// touching stickerNames.
		stickerGridAdapter=new StickerAdapter(this, availableList);
		stickerGrid.setAdapter(stickerGridAdapter);



	}
}
