/*
 * Launcher screen with two buttons: one starts the first editor, Activity_Edit_One_ram, and the
 * other the album, Activity_albumsave_ram. This screen does not call finish, so Back from either
 * one returns here.
 */
package com.norsazo.eidphotoeditor.photoeditor.Activity_norsazo_ram;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.norsazo.eidphotoeditor.eid.photo.frame.editor.R;

import unnamed.BaseActivity;

/**
 * Launcher screen: opens the first editor, or the album of saved photos.
 */
public class Splash extends BaseActivity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before findViewById, or the lookups below return null.
		setContentView(R.layout.activity_splash_ram);

		findViewById(R.id.darkstart_ram).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(Splash.this, Activity_Edit_One_ram.class));
			}
		});
		findViewById(R.id.darkalbum_ram).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(Splash.this, Activity_albumsave_ram.class));
			}
		});
	}
}
