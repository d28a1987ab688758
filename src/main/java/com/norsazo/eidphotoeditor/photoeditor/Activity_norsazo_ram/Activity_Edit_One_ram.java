/*
 * Main editing screen: it shows an asset background, a horizontal list built from the same asset
 * names, and a banner ad, and it layers cropped gallery photos over the background. Picked images
 * arrive in onActivityResult with request code 100 or 200. The URI goes into the static
 * selectedImageUri, and the crop screen is started with code 300 or 400 respectively. That screen
 * leaves its result in the static croppedBitmap. Code 300 wraps it in a new BlendFrameView
 * overlay, and code 400 uses it as the background. The two seek bars then change the overlay's
 * alpha and edge fade.
 */
package com.norsazo.eidphotoeditor.photoeditor.Activity_norsazo_ram;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.eidphotoeditor.eid.photo.frame.editor.R;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import java.io.IOException;

import unnamed.AdLoadListener;
import unnamed.BackgroundAdapter;
import unnamed.BaseActivity;
import unnamed.BlendFrameView;
import unnamed.BlendTouchListener;
import unnamed.LayoutReadyRunnable;
import unnamed.PickBackgroundListener;
import unnamed.PickPhotoListener;
import unnamed.SaveListener;
import unnamed.ShowBlendListener;

public class Activity_Edit_One_ram extends BaseActivity {
	/**
	 * croppedBitmap is set by the crop screen before it returns RESULT_OK, and is read here for
	 * request codes 300 and 400.
	 */
	public static Bitmap croppedBitmap, spareBitmap;
	/**
	 * Stored before the crop screen starts, because that screen loads the image from this field
	 * rather than from an Intent extra.
	 */
	public static Uri selectedImageUri;
	
	/**
	 * Null until a request-300 result adds a blend overlay. Both seek listeners test it before
	 * use, and the fade-out listener casts it to BlendFrameView.
	 */
	public static View blendView;

	public ImageView photosButton, blendButton, backgroundButton, frameImage, saveButton;
	public LinearLayout optionOneLayout;
	/**
	 * "0" makes showModeLayout show optionOneLayout and "1" makes it show optionTwoLayout. Any
	 * other value leaves both rows as they are.
	 */
	public String viewMode="0";

	public RecyclerView frameList;
	public RecyclerView.LayoutManager layoutManager;
	public RelativeLayout mainLayout,saveLayout,addPhotoLayout;
	public Bitmap backgroundBitmap;
	public String backgroundNames[];
	public BackgroundAdapter backgroundAdapter;
	public int screenWidth;
	/**
	 * Static reference to this activity, used by the toasts in onActivityResult; cleared with the
	 * static views in onDestroy, so they don't outlive the instance.
	 */
	public static Activity activity;
	public LinearLayout optionTwoLayout;

	public static SeekBar fadeInSeek,fadeOutSeek;


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_edit_one_ram);

		RelativeLayout ad50 = findViewById(R.id.ad_banner_50);
		// The banner is added to its container before loading, and its load callbacks go to an
		// AdLoadListener built with this activity.
		AdView adView = new AdView(this, "YOUR_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
		ad50.addView(adView);
		AdLoadListener adListener = new AdLoadListener(this);
		adView.loadAd(adView.buildLoadAdConfig().withAdListener(adListener).build());
		screenWidth = getResources().getDisplayMetrics().widthPixels;
		// The statics are reset for this instance, so a blendView left from an earlier instance
		// cannot steer this screen's seek bars.
		activity=this;
		blendView=null;

		blendButton = findViewById(R.id.darkblend_ram);
		photosButton = findViewById(R.id.darkphotos_ram);
		backgroundButton = findViewById(R.id.darkbg_ram);
		addPhotoLayout = findViewById(R.id.addphoto_ram);
		frameList = findViewById(R.id.darkmyFrameList_ram);
		frameImage = findViewById(R.id.darkphoFrame_ram);
		optionOneLayout = findViewById(R.id.darkone_ram);
		optionTwoLayout=findViewById(R.id.darktwo_ram);
		saveLayout = findViewById(R.id.darksave_ram);
		mainLayout = findViewById(R.id.darkmain_ram);
		saveButton = findViewById(R.id.darksavephoto_ram);
		

		fadeInSeek=findViewById(R.id.darkfadeinSeek_ram);
		fadeOutSeek=findViewById(R.id.darkfadeOutSeek_ram);

		photosButton.setOnClickListener(new PickPhotoListener(this));

		backgroundButton.setOnClickListener(new PickBackgroundListener(this)
		);
		blendButton.setOnClickListener(new ShowBlendListener(this));
		saveButton.setOnClickListener(new SaveListener(this));

		// post queues the runnable on the view's message queue, so it runs after onCreate returns
		// rather than during it.
		mainLayout.post(new LayoutReadyRunnable(this));

		// Both rows are hidden first. showModeLayout then reveals optionOneLayout, because
		// viewMode starts at "0".
		optionOneLayout.setVisibility(View.GONE);
		optionTwoLayout.setVisibility(View.GONE);
		showModeLayout();

		try {
			// Any failure in listing the assets or building the list is swallowed, which leaves
			// the list without an adapter.
			backgroundNames = getAssets().list("Backgraund");
			backgroundAdapter = new BackgroundAdapter(this, backgroundNames);
			frameList.setAdapter(backgroundAdapter);
			layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
			frameList.setLayoutManager(layoutManager);
		} catch (Exception e) {
		}

		try {
			// The initial background is the entry at index 1 of the listed names.
			backgroundBitmap = BitmapFactory.decodeStream(getAssets().open("Backgraund/" + backgroundNames[1]));
			frameImage.setImageBitmap(backgroundBitmap);
		} catch (IOException e) {
			e.printStackTrace();
		}

		backgroundButton.setImageResource(R.drawable.bt_background);

		fadeInSeek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener()
		{
			@Override
			public void onProgressChanged(SeekBar seekBar, int i, boolean b)
			{
				if(blendView!=null)
				{
					// Progress is mapped to alpha by dividing by 100, so progress 50 gives 0.5.
					blendView.setAlpha(i/100f);
				}
				else
				{
					// With no overlay yet, each progress change shows this toast instead.
					Toast.makeText(Activity_Edit_One_ram.this,"Select Photo For Blending...",Toast.LENGTH_SHORT).show();
				}
			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar)
			{

			}

			@Override
			public void onStopTrackingTouch(SeekBar seekBar)
			{

			}
		});
		// Max and start are set before the listener is attached, so this setProgress raises no
		// toast. On a 1080-pixel-wide screen the range is 0 to 540 and it starts at 270, the same
		// fade size a new overlay gets.
		fadeOutSeek.setMax(screenWidth/2);
		fadeOutSeek.setProgress(screenWidth/4);
		fadeOutSeek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener()
		{
			@Override
			public void onProgressChanged(SeekBar seekBar, int i, boolean b)
			{

				if(blendView!=null)
				{
					BlendFrameView blendFrameView=(BlendFrameView)blendView;
					blendFrameView.setFadeEdges(true,true,true,true);
					// One progress value fades all four edges by the same amount.
					blendFrameView.setFadeSizes(i,i,i,i);
				}
				else
				{
					Toast.makeText(Activity_Edit_One_ram.this,"Select Photo For Blending...",Toast.LENGTH_SHORT).show();
				}
			}

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
				
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
				
            }
        });
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Cancelled results, such as leaving the crop screen with back, are ignored.
		if (resultCode != RESULT_OK) {
			return;
		} else {
			// Code 100 leads to crop request 300, a new blend overlay, and code 200 leads to 400,
			// a new background. The file path only checks that the URI resolves through
			// MediaStore; the crop screen reads the URI itself.
			if (requestCode == 100) {
				selectedImageUri = data.getData();
				String imagePath = selectedImageUri == null ? null : getImagePath(selectedImageUri);
				if (selectedImageUri == null) {
					Toast.makeText(activity, R.string.toast_cannot_retrieve_selected_image, Toast.LENGTH_SHORT).show();
				} else if (imagePath != null) {
					startActivityForResult(new Intent(this, Activity_Cropphotopage_ram.class), 300);
				} else {
					Toast.makeText(activity, R.string.toast_cannot_retrieve_selected_image, Toast.LENGTH_SHORT).show();
				}
			}
			else if (requestCode == 200) {
				selectedImageUri = data.getData();
				String imagePath = selectedImageUri == null ? null : getImagePath(selectedImageUri);
				if (selectedImageUri == null) {
					Toast.makeText(activity, R.string.toast_cannot_retrieve_selected_image, Toast.LENGTH_SHORT).show();
				} else if (imagePath != null) {
					startActivityForResult(new Intent(this, Activity_Cropphotopage_ram.class), 400);
				} else {
					Toast.makeText(activity, R.string.toast_cannot_retrieve_selected_image, Toast.LENGTH_SHORT).show();
				}
			}
			else if (requestCode == 300)
			{
				// Each request-300 result adds another overlay to addPhotoLayout. blendView then
				// points to the newest one, so the seek bars act only on it.
				BlendFrameView blendFrameView=new BlendFrameView(Activity_Edit_One_ram.this);
				addPhotoLayout.addView(blendFrameView);
				blendFrameView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.MATCH_PARENT));
				ImageView fadePhoto=new ImageView(Activity_Edit_One_ram.this);
				// fitBitmapToView reads mainLayout's current size, so the screen must already be
				// laid out when this runs.
				fadePhoto.setImageBitmap(fitBitmapToView(croppedBitmap,mainLayout));
				blendFrameView.addView(fadePhoto);
				fadePhoto.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,FrameLayout.LayoutParams.MATCH_PARENT));
				
				blendFrameView.setFadeEdges(false,false,false,false);
				blendFrameView.setFadeSizes(0,0,0,0);
				
				blendFrameView.setOnTouchListener(new BlendTouchListener());
				
				// A starting alpha of 0.5 is what fade-in progress 50 would give.
				blendFrameView.setAlpha(0.5f);

				
				blendFrameView.setFadeEdges(true,true,true,true);
				// The edges are then faded by a quarter of the screen width, the same value
				// fadeOutSeek starts at.
				blendFrameView.setFadeSizes(screenWidth/4,screenWidth/4,screenWidth/4,screenWidth/4);
				
				blendView=blendFrameView;
				// Switching to "1" shows the blend controls in optionTwoLayout.
				viewMode="1";
				showModeLayout();
				blendButton.setImageResource(R.drawable.bt_blend);
				photosButton.setImageResource(R.drawable.bt_gallery);
			}
			else if (requestCode == 400) {

				// The cropped photo replaces the background image, scaled to fit mainLayout.
				frameImage.setImageBitmap(fitBitmapToView(croppedBitmap,mainLayout));
			}
		}

	}

	// Scales the bitmap to fit inside the view while keeping its aspect ratio
	public Bitmap fitBitmapToView(Bitmap bm, View container) {
		// The longer side is fitted first, then the other side shrinks if needed, all in integer
		// arithmetic. Take a 1000 by 800 view. A 2000 by 1000 bitmap gives 1000 by 500, and a 1000
		// by 2000 bitmap gives 400 by 800. A 1200 by 1000 bitmap first gets height 833, which
		// exceeds 800, so the width becomes 1000*800/833 = 960 and the result is 960 by 800. A
		// zero view size makes createScaledBitmap throw.
		int viewWidth = container.getWidth();
		int viewHeight = container.getHeight();
		int width = bm.getWidth();
		int height = bm.getHeight();

		if(width>=height){
			int newHeight = height * viewWidth / width;
			if(newHeight>viewHeight){
				viewWidth = viewWidth * viewHeight / newHeight;
			}else{
				viewHeight = newHeight;
			}
		}else{
			int newWidth = width * viewHeight / height;
			if(newWidth>viewWidth){
				viewHeight = viewHeight * viewWidth / newWidth;
			}else{
				viewWidth = newWidth;
			}
		}

		return Bitmap.createScaledBitmap(bm, viewWidth, viewHeight, true);
	}
	public String getImagePath(Uri uri)
	{
		// Only the MediaStore DATA column is requested, and a null cursor from the resolver yields
		// no path.
		Cursor cursor = getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
		if (cursor == null)
		{
			return null;
		}else
		{
			// No data column or no rows gives no path, so the caller shows its toast; the cursor is
			// closed either way.
			try
			{
				int column_index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
				if (column_index < 0 || !cursor.moveToFirst()) return null;
				return cursor.getString(column_index);
			}
			finally
			{
				cursor.close();
			}
		}
	}

	@SuppressLint("WrongConstant")
	public void showModeLayout()
	{
		if(viewMode.equals("0"))
		{
			optionOneLayout.setVisibility(View.VISIBLE);
			optionTwoLayout.setVisibility(View.GONE);
		}
		else if(viewMode.equals("1"))
		{
			optionTwoLayout.setVisibility(View.VISIBLE);
			optionOneLayout.setVisibility(View.GONE);
		}
	}


	@Override
	public void onDestroy() {
		super.onDestroy();
		// The guard skips the reset when a newer instance has already replaced the statics, so
		// destroying an older screen does not clear the live screen's views.
		if (activity == this) {
			activity = null;
			blendView = null;
			fadeInSeek = fadeOutSeek = null;
		}
	}
}
