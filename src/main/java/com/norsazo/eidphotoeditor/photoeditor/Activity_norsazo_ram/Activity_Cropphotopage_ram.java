/*
 * Crops the image at Activity_Edit_One_ram.selectedImageUri with a square crop window. The result
 * goes back through the static Activity_Edit_One_ram.croppedBitmap, and the screen finishes with
 * RESULT_OK. Back leaves without setting a result, so the editor's onActivityResult sees a non-OK
 * code and ignores it.
 */
package com.norsazo.eidphotoeditor.photoeditor.Activity_norsazo_ram;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.norsazo.eidphotoeditor.eid.photo.frame.editor.R;
import com.theartofdev.edmodo.cropper.CropImageView;

import unnamed.BaseActivity;

public class Activity_Cropphotopage_ram extends BaseActivity {
	public ImageView backButton, saveButton;
	public CropImageView cropView;

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_crop_photo_page_ram);

		saveButton = findViewById(R.id.darksavephoto_ram);
		backButton = findViewById(R.id.darkphotoback_ram);
		cropView = findViewById(R.id.cropPhotoView_ram);
		// Both ratio values are 1 and the ratio is fixed, so the user can resize the window but it
		// always stays square.
		cropView.cropWindow.setAspectRatioX(1);
		cropView.cropWindow.setAspectRatioY(1);
		cropView.setFixedAspectRatio(true);
		backButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});
		saveButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The static field is written even when the crop is null, which replaces any
				// earlier bitmap.
				Activity_Edit_One_ram.croppedBitmap = cropView.getCroppedImage();
				// Before the image has loaded there is no crop to return, so the tap is ignored.
				if (Activity_Edit_One_ram.croppedBitmap == null) return;
				setResult(RESULT_OK);
				finish();
			}
		});

		// Loading is asynchronous; save does nothing until the image arrives.
		cropView.setImageUriAsync(Activity_Edit_One_ram.selectedImageUri);
	}
}
