/*
 * Robolectric tests of the second editor screen, each starting from open(). open() puts a 200x200
 * all-red picture into Activity_Edit_One_ram.spareBitmap before the activity is built. centre()
 * renders saveLayout offscreen and samples it, so colour checks see what the layout draws.
 * sticker() sets the static overlayBitmap, clicks a button and answers the started activity with
 * RESULT_OK. This drives the screen's result handling, which must add a StickerView.
 */
package com.norsazo.eidphotoeditor.photoeditor.Activity_norsazo_ram;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.norsazo.eidphotoeditor.eid.photo.frame.editor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


import unnamed.StickerView;

@RunWith(RobolectricTestRunner.class)
public class Activity_Edit_Second_ramTest {
    /**
     * The static picture must be in place before buildActivity, because setup() runs onCreate.
     */
    static Activity_Edit_Second_ram open() {
        Activity_Edit_One_ram.spareBitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        Activity_Edit_One_ram.spareBitmap.eraseColor(Color.RED);
        return Robolectric.buildActivity(Activity_Edit_Second_ram.class).setup().get();
    }

    /**
     * Draws the whole saveLayout, so overlays and filters applied over the picture show up in the
     * sampled pixel.
     */
    static int centre(Activity_Edit_Second_ram a) {
        Bitmap b = Bitmap.createBitmap(a.saveLayout.getWidth(), a.saveLayout.getHeight(), Bitmap.Config.ARGB_8888);
        a.saveLayout.draw(new Canvas(b));
        return b.getPixel(100, 100);
    }

    static boolean touch(View v, int action, float x, float y) {
        // A new event with down time and event time 0 and no meta state. The return value tells
        // whether some view consumed it.
        return v.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    static StickerView sticker(Activity_Edit_Second_ram a, int button) {
        // The result carries null data, so the only picture the handler gets is this static 40x20
        // bitmap.
        Activity_Edit_Second_ram.overlayBitmap = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
        a.findViewById(button).performClick();
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        // Runs work the result handler posted, after which currentView should be the new sticker.
        shadowOf(Looper.getMainLooper()).idle();
        return a.currentView;
    }

    @Test
    public void overlayChosenFromTheListLandsOnThePicture() {
        Activity_Edit_Second_ram a = open();
        // Tapping the first overlay must draw something over the red centre pixel.
        a.overlayList.getChildAt(0).performClick();
        assertNotEquals(Color.RED, centre(a));
    }

    @Test
    public void filterChangesThePicturesPixels() {
        Activity_Edit_Second_ram a = open();
        a.filterButton.performClick();
        ((ViewGroup) a.findViewById(R.id.darkfilterList_ram)).getChildAt(3).performClick();
        assertEquals(Color.CYAN, centre(a));
    }

    @Test
    public void textAndStickerResultsBecomeStickersNewestInEditTapOnPictureEndsIt() {
        Activity_Edit_Second_ram a = open();
        StickerView text = sticker(a, R.id.darktext_ram), one = sticker(a, R.id.darksticker_ram);
        // Each result adds a StickerView to framesContainer in order, and only the newest stays in
        // edit mode.
        assertEquals(2, a.framesContainer.getChildCount());
        assertTrue(one.inEdit && !text.inEdit && a.framesContainer.getChildAt(1) == one);
        // A tap beside the stickers passes through them to darkmain_ram.
        touch(a.photoBorder, MotionEvent.ACTION_DOWN, 10, 20);
        touch(a.photoBorder, MotionEvent.ACTION_UP, 10, 20);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(one.inEdit);
    }

    @Test
    public void dragMovesAStickerAndTheDeleteHandleRemovesIt() {
        Activity_Edit_Second_ram a = open();
        StickerView v = sticker(a, R.id.darksticker_ram);
        float[] p = v.points();
        // Pressing at the mapped centre lands inside the bitmap, so the view consumes the touch
        // and starts a drag, not a resize.
        assertTrue(touch(v, MotionEvent.ACTION_DOWN, p[8], p[9]));
        // A move of (30,10) from the down point must shift every mapped point by exactly that
        // amount.
        touch(v, MotionEvent.ACTION_MOVE, p[8] + 30, p[9] + 10);
        assertEquals(p[0] + 30, v.points()[0], 0.01);
        assertEquals(p[1] + 10, v.points()[1], 0.01);
        // The delete handle moved with the bitmap, so the shifted top-left corner hits it. The
        // newest sticker is still in edit mode.
        touch(v, MotionEvent.ACTION_DOWN, p[0] + 30, p[1] + 10);
        assertEquals(0, a.framesContainer.getChildCount());
    }

    @Test
    public void saveWritesAJpegOfThePictureIntoMyCreationAndOpensIt() throws Exception {
        Activity_Edit_Second_ram a = open();
        // Save must write a file and open the album share screen with that file's path in the
        // "path" extra.
        a.saveButton.performClick();
        Intent opened = shadowOf(a).getNextStartedActivity();
        assertEquals(Activity_albumshare_ram.class.getName(), opened.getComponent().getClassName());
        String path = opened.getStringExtra("path");
        assertTrue(path.startsWith(Environment.getExternalStorageDirectory() + "/Photo Frame Editor/My Creation/"));
        Bitmap saved = BitmapFactory.decodeFile(path);
        // The file keeps the 200x200 size. The colour checks allow for JPEG's lossy encoding: red
        // above 245 and green below 10 rather than exact red.
        assertEquals("200x200", saved.getWidth() + "x" + saved.getHeight());
        assertTrue(Color.red(saved.getPixel(100, 100)) > 245 && Color.green(saved.getPixel(100, 100)) < 10);
    }
}
