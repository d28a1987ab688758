package com.norsazo.eidphotoeditor.photoeditor.Activity_norsazo_ram;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.eidphotoeditor.eid.photo.frame.editor.R;

import java.util.ArrayList;

import unnamed.BaseActivity;
import unnamed.EditorHelper;
import unnamed.FontsClickListener;
import unnamed.FilterClickListener;
import unnamed.MainClickListener;
import unnamed.OverlayAdapter;
import unnamed.OverlayClickListener;
import unnamed.SaveClickListener;
import unnamed.StickerClickListener;
import unnamed.StickerView;
import unnamed.TextClickListener;
import unnamed.ToolHelper;

// Represents the second-stage "Edit" screen where the final photo is framed and saved.
//
// It shows the bitmap prepared by Activity_Edit_One_ram and offers overlays, filters,
// text and stickers.
public class Activity_Edit_Second_ram extends BaseActivity {
    // Request codes used when launching sticker/overlay selection activities.
    public   int overlayRequestCode = 120;
    /**
     * The two codes must differ from each other and from any other request code this activity
     * handles, or results would be routed to the wrong branch.
     */
    public   int stickerRequestCode = 140;

    // UI screen/layout references.
    public int screenWidth;
    public Bitmap bitmap;
    public ImageView photoView;
    public FrameLayout framesContainer;
    public ImageView overlayButton,filterButton;
    public ImageView textButton,stickerButton,saveButton;
    public ImageView fontsButton, secondPhotoView;


    public RelativeLayout photoBorder;
    /**
     * Static so a picker screen can leave the chosen bitmap here before returning; addSticker
     * reads it when the result arrives.
     */
    public static Bitmap overlayBitmap;
    public RelativeLayout overlayPanel,filterPanel,saveLayout;

    /**
     * Starts at "0", which showPanel treats the same as "1" and shows the overlay panel.
     */
    public String selectedPanel = "0";

    public ArrayList<View> listViews = new ArrayList<View>();
    public ArrayList<Bitmap> bitmapList = new ArrayList<Bitmap>();
    // Holds the current sticker view that is being edited (tapped/interacted).
    public StickerView currentView;

    public Bitmap hdBitmap;



    public EditorHelper emojiUtils;
    public ToolHelper matrixUtils;

    public ProgressDialog savingDialog;
    public RecyclerView overlayList;
    public OverlayAdapter overlayAdapter;
    public String[] iconFiles;
    public RecyclerView.LayoutManager layoutManager ;
    public String savingTool="1";

    /**
     * Static reference to the live screen, set in onCreate and cleared in onDestroy, so code
     * outside this class can reach it.
     */
    public static Activity activity;
    public static Bitmap downbitmap;

    // Entry point for stage 2 of the photo editing flow.
    //
    // - Shows the photo prepared by the previous screen.
    // - Initializes UI controls and click logic for saving, overlays, filters, text/stickers, etc.
    // - Prepares a progress dialog used when saving the final image.
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_second_ram);

        // Get layout measurements for positioning and UI scaling.
        screenWidth = getResources().getDisplayMetrics().widthPixels;

        // Resolve UI elements.
        saveButton = findViewById(R.id.darksavephoto_ram);
        photoView = findViewById(R.id.darkphoFrame_ram);
        overlayList = findViewById(R.id.darkmyFrameList_ram);
        saveLayout=findViewById(R.id.darksave_ram);
        overlayButton = findViewById(R.id.darkoverlay_ram);
        filterButton = findViewById(R.id.darkfilter_ram);

        overlayPanel=findViewById(R.id.darkone_ram);
        filterPanel = findViewById(R.id.darktwo_ram);
        textButton = findViewById(R.id.darktext_ram);
        stickerButton = findViewById(R.id.darksticker_ram);
        fontsButton=findViewById(R.id.darkpopFonts_ram);
        secondPhotoView = findViewById(R.id.darksecondPhoto_ram);
        framesContainer = findViewById(R.id.darkframes_ram);
        photoBorder = findViewById(R.id.darkmain_ram);

        // Wire button click actions to their handler listeners.
        saveButton.setOnClickListener(new SaveClickListener(this));
        overlayButton.setOnClickListener(new OverlayClickListener(this));
        filterButton.setOnClickListener(new FilterClickListener(this));
        textButton.setOnClickListener(new TextClickListener(this));
        stickerButton.setOnClickListener(new StickerClickListener(this));
        fontsButton.setOnClickListener(new FontsClickListener(this));

        photoBorder.setOnClickListener(new MainClickListener(this));



        updateSaveLayoutParams();



// Progress dialog is shown when saving to disk.
        savingDialog = new ProgressDialog(this);
        savingDialog.setCancelable(false);
        savingDialog.setMessage("Saving...");



// Use the prepared transient preview bitmap from stage 1.
        bitmap = Activity_Edit_One_ram.spareBitmap;

        emojiUtils = new EditorHelper();

        activity = this;



        photoView.setImageBitmap(bitmap);


        // Needs screenWidth and overlayList, both set above, and reads the first screen's bitmap
        // again for the thumbnail.
        setupOverlayList();
        showPanel(selectedPanel);



        savingTool="1";
        switchButtonIcon(savingTool);
    }

    // Called when an overlay/sticker selection activity returns.
    //
    // Expected request/result pairs:
    // - overlayRequestCode + RESULT_OK: a new sticker bitmap has been selected.
    // - stickerRequestCode + RESULT_OK: a new sticker bitmap has been selected.
    //
    // After a selection:
    // - add a new StickerView into framesContainer
    // - store it in listViews
    // - mark it as current edit target
    // - update the layout params of the save area
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // Both successful picks end the same way: a new sticker from overlayBitmap, then the save
        // area is resized. Other codes or cancelled results are ignored.
        if (requestCode == overlayRequestCode && resultCode == RESULT_OK)
            {
                addSticker();
                updateSaveLayoutParams();
            }else
            if (requestCode == stickerRequestCode && resultCode == RESULT_OK)
            {
                addSticker();
                updateSaveLayoutParams();
            }

    }

    // Builds and adds a new StickerView containing the currently selected overlay bitmap (overlayBitmap),
    // and makes it the sticker being edited.
    public final void addSticker(){
             StickerView mCurrentView = new StickerView(this);
            mCurrentView.setBitmap(overlayBitmap);
            // An empty listener; the sticker reacts to no operation callbacks.
            mCurrentView.setOperationListener(new StickerView.OperationListener(){
            });
            // Fills the whole container so the sticker can be dragged anywhere over the photo.
            RelativeLayout.LayoutParams l = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);

            framesContainer.addView(mCurrentView, l);
            listViews.add(mCurrentView);

            // Only one sticker is in edit mode at a time: the previous one is cleared before the
            // new one takes over.
            if (currentView != null) currentView.setInEdit(false);
            currentView = mCurrentView;
            currentView.setInEdit(true);
    }

  // Updates the visual state of the bottom tool tabs based on the active tab selection.
// tabIndex values: "1" (overlay), "2" (filter), "3" (text), "4" (sticker).
    public void switchButtonIcon(String tabIndex){
        // Every icon is first reset to its default image. Each branch below then sets that same
        // default again, so all tabs look identical whatever the index.
        overlayButton.setImageResource(R.drawable.bt_overlay);
        filterButton.setImageResource(R.drawable.bt_filter);
        textButton.setImageResource(R.drawable.bt_text);
        stickerButton.setImageResource(R.drawable.bt_sticker);


        if (tabIndex.equals("1")){
            overlayButton.setImageResource(R.drawable.bt_overlay);
        } else if(tabIndex.equals("2")){
            filterButton.setImageResource(R.drawable.bt_filter);

        }else if(tabIndex.equals("3")){
            textButton.setImageResource(R.drawable.bt_text);

        }else if(tabIndex.equals("4")){
            stickerButton.setImageResource(R.drawable.bt_sticker);

        }
    }

    // Loads available overlay assets from app assets ("Overlay") and displays them in a horizontal RecyclerView.
    @SuppressLint("WrongConstant")
    public void setupOverlayList(){
        try {

                 // Lists the file names in the "Overlay" assets folder; the adapter receives them
                 // in the order the asset manager returns.
                 iconFiles = getAssets().list("Overlay");

                 // Thumbnail edge scales with screen width against a 1080 px base: 200 px at 1080
                 // wide, 133 px at 720 wide.
                 overlayAdapter = new OverlayAdapter(this, iconFiles, Bitmap.createScaledBitmap(Activity_Edit_One_ram.spareBitmap , screenWidth * 200 / 1080, screenWidth * 200 / 1080, true));
                layoutManager = new LinearLayoutManager(Activity_Edit_Second_ram.this, LinearLayoutManager.HORIZONTAL, false);

            overlayList.setAdapter(overlayAdapter);
            overlayList.setLayoutManager(layoutManager);

        } catch (Exception e) { }
    }

    // Shows only the selected tool panel (overlay panel vs filter panel).
// Panel index values: "0", "1" => overlay panel; "2" => filter panel.
    @SuppressLint("WrongConstant")
    public void showPanel(String panel){
        overlayPanel.setVisibility(View.GONE);
        filterPanel.setVisibility(View.GONE);

        // Both panels are hidden first, so an unknown index leaves neither visible.
        if (panel.equals("0")){
            overlayPanel.setVisibility(View.VISIBLE);
        } else if(panel.equals("1")){
            overlayPanel.setVisibility(View.VISIBLE);
        }else if(panel.equals("2")){
            filterPanel.setVisibility(View.VISIBLE);
        }
    }




    // Sizes the save area to the displayed photo once the layout has been drawn.
    public final void updateSaveLayoutParams()
    {

        // Posted so it runs after layout, when the image view holds its drawable.
        photoBorder.post( new Runnable() {
                    public void run() {


                       try {

                           BitmapDrawable mDrawable = (BitmapDrawable) photoView.getDrawable();
                           Bitmap bt = mDrawable.getBitmap();
                           // The save area takes the bitmap's pixel size, not the view's size, so
                           // stickers line up with the image pixels.
                           RelativeLayout.LayoutParams mLayoutParams = new RelativeLayout.LayoutParams(bt.getWidth(), bt.getHeight());
                           // Top margin scales with screen width: 30 px at 1080 wide, 20 px at 720
                           // wide.
                           mLayoutParams.setMargins(0,screenWidth * 30 / 1080, 0, 0);
                           saveLayout.setLayoutParams(mLayoutParams);



                           } catch (Exception e) {

                       }

                    }
                });



    }




    @Override
    public void onDestroy() {
        super.onDestroy();
        if (activity == this) activity = null;
    }
}
