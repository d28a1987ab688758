/*
 * Shows one saved photo whose file path arrives as the "path" intent extra, and offers to share or
 * delete it. The share button turns that path into a FileProvider content URI and sends it through
 * a chooser. The delete button opens a confirmation dialog sized to the screen width; its two
 * buttons are handled by ConfirmDeleteListener and CancelDeleteListener, which receive this screen
 * and the dialog.
 */
package com.norsazo.eidphotoeditor.photoeditor.Activity_norsazo_ram;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.content.FileProvider;

import com.norsazo.eidphotoeditor.eid.photo.frame.editor.R;

import java.io.File;

import unnamed.BaseActivity;
import unnamed.CancelDeleteListener;
import unnamed.ConfirmDeleteListener;

// Detail/preview screen for a single saved photo in the album.
//
// Responsibilities:
// - Display the selected saved image (from intent data).
// - Share the image file using a generic ACTION_SEND intent.
// - Offer deletion of the image through a confirmation dialog.
public class Activity_albumshare_ram extends BaseActivity{

    public ImageView mImgShare;
    public Intent intent;
    public ImageView mImgDelete;
    public ImageView albumImageView;
    public int screenWidth;
    @Override
	public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_albumshare_ram);
		
		screenWidth = getResources().getDisplayMetrics().widthPixels;
		albumImageView=findViewById(R.id.myCreationPhoto_ram);
		mImgShare = findViewById(R.id.darkshare_ram);
		mImgDelete = findViewById(R.id.darkdelete_ram);
		
		mImgShare.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View view) {

				Intent share = new Intent(Intent.ACTION_SEND);
				share.setType("image/*");
				// The intent field is only read here at click time; it is assigned at the end of
				// onCreate, which always finishes before any click can arrive.
				File imageFileToShare = new File(intent.getStringExtra("path"));
				// A file:// URI throws on Android 7 and later; the provider lends the file to the
				// chosen app instead.
				Uri uri = FileProvider.getUriForFile(Activity_albumshare_ram.this, getPackageName() + ".provider", imageFileToShare);
				share.putExtra(Intent.EXTRA_STREAM, uri);
				// Without this flag the receiving app could not open the content URI.
				share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

				
				startActivity(Intent.createChooser(share, "Share Photo"));
				
			}
		});
		
		
		mImgDelete.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View view) {
				
				 final Dialog dialog = new Dialog(Activity_albumshare_ram.this);
				    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
				    // Android requires window features to be requested before content is set, so
				    // this must stay ahead of setContentView.
				    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE); 
				    dialog.setContentView(R.layout.delete_dailogbox_ram);
				    
				    ImageView btns=dialog.findViewById(R.id.darksubmit_ram);				
					ImageView closebtn=dialog.findViewById(R.id.darkclose_ram);
					// Both buttons share one params object of 280/1080 by 120/1080 of the screen
					// width, for example 186 by 80 px on a 720 px wide screen.
					RelativeLayout.LayoutParams param_one = new RelativeLayout.LayoutParams(screenWidth * 280 / 1080, screenWidth * 120 / 1080);
					param_one.addRule(RelativeLayout.CENTER_IN_PARENT);
					btns.setLayoutParams(param_one);
					closebtn.setLayoutParams(param_one);
					LinearLayout mainlayout=dialog.findViewById(R.id.darklinerLayout_ram);
					// The dialog body keeps a fixed ratio to the screen width, for example 600 by
					// 392 px on a 720 px wide screen.
					RelativeLayout.LayoutParams bodyParams = new RelativeLayout.LayoutParams(screenWidth * 900 / 1080, screenWidth * 588 / 1080);
					
					mainlayout.setLayoutParams(bodyParams);
					btns.setOnClickListener(new ConfirmDeleteListener(Activity_albumshare_ram.this,dialog));
					closebtn.setOnClickListener(new CancelDeleteListener(Activity_albumshare_ram.this,dialog));
				    dialog.show();
				
				
			}
		});
		
		intent=getIntent();
		// Shows the image from the same "path" extra that the share button reads.
		albumImageView.setImageURI(Uri.parse(intent.getStringExtra("path")));
		
		

		
	}
	
	
	

	

}
