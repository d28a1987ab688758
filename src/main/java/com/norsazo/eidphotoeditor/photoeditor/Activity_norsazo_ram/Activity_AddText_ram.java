/*
 * Lets the user type text, pick a font and a colour, and turn the text into a bitmap on save.
 * onCreate binds four buttons. Save renders the EditText contents with textSize, textTypeface and
 * the EditText's current colour. The font button opens a list of asset font names, and the colour
 * button opens a picker seeded from textColor. Both dialogs attach listener objects built with
 * this activity, and textTypeface and textColor are the fields that the save path and the dialogs
 * read.
 */
package com.norsazo.eidphotoeditor.photoeditor.Activity_norsazo_ram;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.norsazo.eidphotoeditor.eid.photo.frame.editor.R;
import com.norsazo.eidphotoeditor.photoeditor.colorselecter_norsazo_ram.Dark_Colorselect_ram;
import com.norsazo.eidphotoeditor.photoeditor.colorselecter_norsazo_ram.Dark_OpacityBar_ram;
import com.norsazo.eidphotoeditor.photoeditor.colorselecter_norsazo_ram.Dark_SVBar_ram;

import unnamed.ApplyColorListener;
import unnamed.BaseActivity;
import unnamed.CloseDialogListener;
import unnamed.FontItemClickListener;
import unnamed.FontListAdapter;

/**
 * Screen for typing a line of text and rendering it to a bitmap; the result is handed back through
 * the static Activity_Edit_Second_ram.overlayBitmap field, not through an Intent.
 */
public class Activity_AddText_ram extends BaseActivity
{
	public ImageView backButton,saveButton,textFontButton,textColorButton;
	public EditText textInput;
	/**
	 * screenWidth and screenHeight are read once in onCreate and size both dialogs. textColor
	 * seeds the colour picker each time it opens. textSize is the Paint size in pixels used when
	 * saving.
	 */
	public int screenWidth,screenHeight,fontIndex=-1,textColor= Color.RED,textSize=100;
	public String fontNames[];
	/**
	 * Null until set elsewhere; while it is null, the save path's Paint falls back to the default
	 * typeface.
	 */
	public Typeface textTypeface;
	public Dialog fontDialog;
	public ListView fontList;
	public FontListAdapter fontAdapter;
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_edit_fonts_ram);
		
		screenWidth=getResources().getDisplayMetrics().widthPixels;
		screenHeight=getResources().getDisplayMetrics().heightPixels;
		
		backButton=findViewById(R.id.darkphotoback_ram);
		saveButton=findViewById(R.id.darksavephoto_ram);
		textFontButton=findViewById(R.id.darkmyText_ram);
		textColorButton=findViewById(R.id.darktextColor_ram);
		textInput=findViewById(R.id.darkmyFonts_ram);
		
		backButton.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				finish();
			}
		});
		saveButton.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// An empty string would give a zero-width bitmap, which Bitmap.createBitmap
				// rejects by throwing, so empty input only shows a toast. Text made only of spaces
				// still passes this check.
				if(textInput.getText().toString().equals(""))
				{
					Toast.makeText(Activity_AddText_ram.this,"Please Enter your Text...",Toast.LENGTH_SHORT).show();
				}
				else
				{
					// Render the entered text into a bitmap sized to fit it
					String text=textInput.getText().toString();
					Paint paint=new Paint(Paint.ANTI_ALIAS_FLAG);
					paint.setTextSize(textSize);
					// The colour comes from the EditText's current text colour, not from the
					// textColor field.
					paint.setColor(textInput.getCurrentTextColor());
					paint.setTypeface(textTypeface);
					paint.setTextAlign(Paint.Align.LEFT);
					// ascent() is negative because it lies above the baseline, so its negation is
					// the distance from the top to the baseline. Drawing at that y puts the
					// tallest glyphs against the top edge.
					float baseline=-paint.ascent();
					// Width and height are rounded to the nearest pixel by adding 0.5 before
					// truncating. If measureText gives 300.7 and descent plus baseline is 117.4,
					// the bitmap is 301 by 117.
					Bitmap bitmap=Bitmap.createBitmap((int)(paint.measureText(text)+0.5f),(int)(paint.descent()+baseline+0.5f),Bitmap.Config.ARGB_8888);
					new Canvas(bitmap).drawText(text,0f,baseline,paint);
					if (bitmap != null)
					{
						// The bitmap is stored before setResult and finish, so it is already in
						// the static field when RESULT_OK reaches the calling screen.
						Activity_Edit_Second_ram.overlayBitmap=bitmap;
						setResult(RESULT_OK);
						finish();
					}
				}
			}
		});
		textFontButton.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// A new Dialog is built on each tap. requestWindowFeature has to come before
				// setContentView, because a window feature cannot be requested after content is
				// added.
				fontDialog=new Dialog(Activity_AddText_ram.this);
				fontDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
				fontDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				fontDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
				fontDialog.setContentView(R.layout.fonts_listitem_ram);
				
				fontList=fontDialog.findViewById(R.id.darkTextList_ram);
				LinearLayout linearLayout=fontDialog.findViewById(R.id.darkdemoforme_ram);
				
				try
				{
					// Font file names come from the textstyle assets folder and are read again
					// each time the dialog opens.
					fontNames=getAssets().list("textstyle");
					fontAdapter=new FontListAdapter(Activity_AddText_ram.this,fontNames);
					fontList.setAdapter(fontAdapter);
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
				
				// The list panel is sized from the screen in integer arithmetic and centred. On a
				// 720 by 1280 screen it is 720*914/1080 = 609 wide and 1280*1699/1920 = 1132 tall.
				RelativeLayout.LayoutParams layoutParams=new RelativeLayout.LayoutParams(screenWidth*914/1080,screenHeight*1699/1920);
				layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
				linearLayout.setLayoutParams(layoutParams);
				
				// Item taps go to a FontItemClickListener, which is given this activity rather
				// than the dialog.
				fontList.setOnItemClickListener(new FontItemClickListener(Activity_AddText_ram.this));
				fontAdapter.notifyDataSetChanged();
				fontDialog.show();
	 
			}
		});
		textColorButton.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// Like the font dialog, the colour picker is rebuilt on every tap, and the
				// no-title feature is requested before setContentView.
				final Dialog colorPallet=new Dialog(Activity_AddText_ram.this);
				colorPallet.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                colorPallet.requestWindowFeature(Window.FEATURE_NO_TITLE);
				colorPallet.setContentView(R.layout.pop_color_ram);
				
				LinearLayout linerLayout=colorPallet.findViewById(R.id.darklinerLayout_ram);
				// Both sides derive from screenWidth, so the panel keeps its shape whatever the
				// screen height. At width 720 it is 566 by 726.
				linerLayout.setLayoutParams(new RelativeLayout.LayoutParams(screenWidth*850/1080,screenWidth*1090/1080));
				
				try
				{
					// Any failure in finding or styling the title is swallowed, so the picker
					// still opens.
					TextView title=colorPallet.findViewById(R.id.maintitle_ram);
					title.setTypeface(textTypeface);
				}
				catch (Exception e)
				{
				}
				ImageView close=colorPallet.findViewById(R.id.darkclose_ram);
				ImageView done=colorPallet.findViewById(R.id.darkdone_ram);
				// The close and done buttons share one LayoutParams instance, so they get the same
				// size and horizontal centring.
				RelativeLayout.LayoutParams layoutParams=new RelativeLayout.LayoutParams(screenWidth*280/1080,screenWidth*120/1080);
				layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
				close.setLayoutParams(layoutParams);
				done.setLayoutParams(layoutParams);
				
				Dark_Colorselect_ram colorselect=colorPallet.findViewById(R.id.dark_selecter_ram);
				Dark_SVBar_ram svbar=colorPallet.findViewById(R.id.dark_svbar_ram);
				Dark_OpacityBar_ram opacityBar=colorPallet.findViewById(R.id.dark_opacitybar_ram);
				
				LinearLayout.LayoutParams par=new LinearLayout.LayoutParams(screenWidth*500/1080,screenWidth*500/1080);
				par.gravity= Gravity.CENTER;
				colorselect.setLayoutParams(par);
				
				// The picker and svbar are linked in both directions, and the opacity bar is
				// linked the same way below. These links are in place before textColor is applied.
				colorselect.svBar=svbar;
				svbar.setColorPicker(colorselect);
				colorselect.svBar.setColor(colorselect.color);
				
				colorselect.opacityBar=opacityBar;
				opacityBar.setColorPicker(colorselect);
				colorselect.opacityBar.setColor(colorselect.color);
				
				// The picker and both bars are set to the current textColor, so the dialog opens
				// on the colour last held in that field.
				colorselect.setOldCenterColor(textColor);
				colorselect.setColor(textColor);
				svbar.setColor(textColor);
				opacityBar.setColor(textColor);
				
				close.setOnClickListener(new CloseDialogListener(Activity_AddText_ram.this,colorPallet));
				
				// Done gets its own listener object, which is given the picker and the dialog
				// along with this activity.
				done.setOnClickListener(new ApplyColorListener(Activity_AddText_ram.this,colorselect, colorPallet));
				
				colorPallet.show();
			}
		});
	}
}
