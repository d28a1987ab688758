package com.norsazo.eidphotoeditor.photoeditor.Activity_norsazo_ram;

import android.os.Bundle;
import android.os.Environment;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.norsazo.eidphotoeditor.eid.photo.frame.editor.R;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeBannerAd;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;

import unnamed.BannerAdListener;
import unnamed.BaseActivity;
import unnamed.PhotoAdapter;

// Album screen that lists previously saved photos.
//
// It:
// - Loads an ad banner (Facebook Native Banner).
// - Reads saved photo files from the external storage in the app's save folder (folderName).
// - Displays them in a GridView using PhotoAdapter.
// - Cleans up any temporary files named containing "temp".
public class Activity_albumsave_ram extends BaseActivity {
    public GridView mGrv_photos;
    public PhotoAdapter photo_adapter;
    public NativeBannerAd bannerAd;
    public LinearLayout adView;
    public final String TAG = Splash.class.getSimpleName();
    public NativeAdLayout nativeAdLayout;

    public File[] mFile;
    /**
     * Static list shared with PhotoAdapter; it is cleared and refilled in place, so the adapter
     * keeps the same reference.
     */
    public static ArrayList<String> filePaths = new ArrayList<String>();
    public String folderName;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_albumsave_ram);

        bannerAd = new NativeBannerAd(this, "YOUR_PLACEMENT_ID");
        bannerAd.loadAd(bannerAd.buildLoadAdConfig().withAdListener(new BannerAdListener(this)).build());

        // Path relative to external storage: the app name followed by "/My Creation".
        folderName = getResources().getString(R.string.app_name) + "/My Creation";




        mGrv_photos = findViewById(R.id.darkgridview_ram);


        // The list is cleared here and again at the start of getSaveImage; onResume runs
        // afterwards, so the folder is scanned twice when the screen opens.
        filePaths.clear();
        getSaveImage();
        photo_adapter = new PhotoAdapter(this, filePaths);
        mGrv_photos.setAdapter(photo_adapter);
        photo_adapter.notifyDataSetChanged();

    }

    // Refresh the saved photos list whenever this screen comes to the front.
    @Override
    public void onResume() {

        super.onResume();
        // Picks up photos saved or deleted on other screens since this one was last shown.
        getSaveImage();
        photo_adapter.notifyDataSetChanged();
    }



    // Collects the saved files, newest first, deleting leftover temp files.
    public void getSaveImage() {

        filePaths.clear();
        File mycreationfiles = new File(
                Environment.getExternalStorageDirectory(), folderName);
        // If the folder does not exist yet, the list stays empty and the grid shows nothing.
        if (mycreationfiles.isDirectory()) {
            mFile = mycreationfiles.listFiles();
            // Sorted by last-modified time, descending, so the newest photo is first. Equal times
            // compare as 0, which keeps their relative order.
            Arrays.sort(mFile, new Comparator<File>() {
                public int compare(File o1, File o2) {

                    if (o1.lastModified() > o2.lastModified()) {
                        return -1;
                    } else if (o1.lastModified() < o2.lastModified()) {
                        return +1;
                    } else {
                        return 0;
                    }
                }

            });

            for (int i = 0; i < mFile.length; i++)
            {
                // Any entry whose name contains "temp" is deleted and never listed, whether it is
                // a file or a folder.
                if (mFile[i].getName().contains("temp")) {
                    mFile[i].delete();
                } else {

                    // Subfolders are skipped; only plain files reach the grid.
                    if (mFile[i].isFile())
                        filePaths.add(mFile[i].getAbsolutePath());
                }
            }

        }
    }
}
