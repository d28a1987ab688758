/*
 * Robolectric tests of the first editor: choosing a frame, blending a picked photo over it with
 * faded edges, and passing the composed picture on. pickAndCrop answers the gallery intent with a
 * media-store URI whose content is a generated PNG. It then runs the crop activity from the intent
 * the editor started and feeds its result back, so the editor's result handlers get realistic
 * input. The editor's outputs are read back through the static fields croppedBitmap, blendView and
 * spareBitmap of Activity_Edit_One_ram.
 */
package com.norsazo.eidphotoeditor.photoeditor.Activity_norsazo_ram;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;

import com.norsazo.eidphotoeditor.eid.photo.frame.editor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboCursor;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class EditOneTest {
    Activity_Edit_One_ram editor() {
        return Robolectric.buildActivity(Activity_Edit_One_ram.class).setup().get();
    }

    /**
     * The cast fails unless the view currently holds a BitmapDrawable.
     */
    Bitmap bitmapOf(ImageView view) {
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    /**
     * Calling draw directly leaves out the alpha a parent would apply. That is why the blend
     * view's centre reads 255 even while its getAlpha is 0.8.
     */
    int alphaAt(View view, int x, int y) {
        Bitmap drawn = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(drawn));
        return Color.alpha(drawn.getPixel(x, y));
    }

    /** The gallery picks a 40x20 picture (green, red 10 px sides) of the media store; the crop screen's Done. */
    void pickAndCrop(Activity_Edit_One_ram a, View button) {
        button.performClick();
        IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // Inserting empty values yields a fresh media-store URI. registerInputStream then makes
        // openInputStream on that URI return the PNG bytes.
        Uri picked = a.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
        int[] columns = {Color.RED, Color.GREEN, Color.GREEN, Color.RED};
        // Scales a 4x1 strip to 40x20 without filtering, so each column becomes 10 px wide: red at
        // x 0-9, green at 10-29, red at 30-39.
        Bitmap picture = Bitmap.createScaledBitmap(Bitmap.createBitmap(columns, 4, 1, Bitmap.Config.ARGB_8888), 40, 20, false);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // PNG is lossless, so the decoded pixels keep exactly these colours.
        picture.compress(Bitmap.CompressFormat.PNG, 100, png);
        shadowOf(a.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(png.toByteArray()));
        shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picked));
        IntentForResult crop = shadowOf(a).getNextStartedActivityForResult();
        // Built from the editor's own intent, so the crop screen loads the URI the editor passed
        // on.
        Activity_Cropphotopage_ram c = Robolectric.buildActivity(Activity_Cropphotopage_ram.class, crop.intent).setup().get();
        c.saveButton.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(c).getResultCode());
        // Passes back only the crop screen's result code, with null data.
        shadowOf(a).receiveResult(crop.intent, shadowOf(c).getResultCode(), null);
        // Runs work the result handler posted before the caller checks anything.
        idleMainLooper();
    }

    @Test
    public void tilesChooseAListedFrameOrOneOfOnesOwn() throws Exception {
        Activity_Edit_One_ram a = editor();
        // The tile at position 2 must show a frame equal to the asset decoded directly.
        a.frameList.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertTrue(bitmapOf(a.frameImage).sameAs(BitmapFactory.decodeStream(a.getAssets().open("Backgraund/2_blue.png"))));

        // Position 0 opens the gallery instead, and the crop replaces the frame. Its top-left
        // pixel is green, so the red sides were cut away.
        pickAndCrop(a, a.frameList.findViewHolderForAdapterPosition(0).itemView);
        assertEquals(Color.GREEN, bitmapOf(a.frameImage).getPixel(0, 0));
    }

    @Test
    public void photoIsCroppedToTheCentredSquareAndBlendedWithFadedEdges() {
        Activity_Edit_One_ram a = editor();
        // Moving a fade bar before any photo is chosen only shows a toast.
        a.fadeInSeek.setProgress(30);
        assertEquals("Select Photo For Blending...", ShadowToast.getTextOfLatestToast());

        pickAndCrop(a, a.photosButton); // blends only if the crop screen answers RESULT_OK
        // With a 1:1 window on the 40x20 picture, width = min(40, 20·1/1) = 20 and the x offset is
        // (40−20)/2 = 10. The crop is therefore the all-green columns 10-29.
        Bitmap crop = Activity_Edit_One_ram.croppedBitmap;
        assertEquals(20, crop.getHeight());
        assertEquals(Color.GREEN, crop.getPixel(0, 0));
        assertEquals(Color.GREEN, crop.getPixel(19, 19));

        View blend = Activity_Edit_One_ram.blendView;
        // Progress 80 must give the blend view an alpha of 0.8, which is progress / 100.
        a.fadeInSeek.setProgress(80);
        assertEquals(0.8f, blend.getAlpha(), 0.001);
        int w = blend.getWidth(), h = blend.getHeight();
        // The centre is opaque in the view's own drawing, while the fade leaves one pixel below
        // the top edge under 40. Setting the fade-out bar to 0 removes that fade, so the pixel
        // becomes opaque again.
        assertEquals(255, alphaAt(blend, w / 2, h / 2));
        assertTrue(alphaAt(blend, w / 2, 1) < 40);
        a.fadeOutSeek.setProgress(0);
        assertEquals(255, alphaAt(blend, w / 2, 1));
    }

    @Test
    public void nextShowsTheComposedPictureInTheSecondEditor() {
        Activity_Edit_One_ram a = editor();
        pickAndCrop(a, a.photosButton);
        a.saveButton.performClick();
        Bitmap composed = Activity_Edit_One_ram.spareBitmap;
        // The composed picture is a square whose side is the shorter side of saveLayout.
        assertEquals(Math.min(a.saveLayout.getWidth(), a.saveLayout.getHeight()), composed.getWidth());
        assertEquals(composed.getWidth(), composed.getHeight());
        int centre = composed.getPixel(composed.getWidth() / 2, composed.getHeight() / 2);
        // The crop is all green, so its red is 0. An even mix then leaves half the frame's red,
        // e.g. a frame red of 200 gives 100, within 2.
        assertEquals(Color.red(a.backgroundBitmap.getPixel(150, 150)) / 2, Color.red(centre), 2); // half frame, half photo
        // The second editor is built from the exact intent the first one started, and its photo
        // view must match spareBitmap pixel for pixel.
        Activity_Edit_Second_ram second = Robolectric.buildActivity(Activity_Edit_Second_ram.class, shadowOf(a).getNextStartedActivity()).setup().get();
        assertTrue(bitmapOf(second.photoView).sameAs(composed));
    }

    @Test
    public void pickWithoutAPathShowsTheToastAndCropWaitsForThePicture() {
        Activity_Edit_One_ram a = editor();
        Uri picked = Uri.parse("content://media/external/images/media/9");
        // The first cursor has the path column but no row; the second has only a row-less _id
        // column. Each must produce the toast.
        for (String column : new String[]{MediaStore.Images.Media.DATA, "_id"}) { // no rows, no path column
            RoboCursor cursor = new RoboCursor();
            cursor.setColumnNames(Arrays.asList(column));
            shadowOf(a.getContentResolver()).setCursor(picked, cursor);
            a.photosButton.performClick();
            shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(picked));
            assertEquals(a.getString(R.string.toast_cannot_retrieve_selected_image), ShadowToast.getTextOfLatestToast());
            // The gallery intent was already taken, so null here means no crop screen was started.
            assertNull(shadowOf(a).getNextStartedActivityForResult());
        }
        // Built with create() and no intent, so no picture ever loads. getCroppedImage then
        // returns null, and Done must keep the screen open.
        Activity_Cropphotopage_ram c = Robolectric.buildActivity(Activity_Cropphotopage_ram.class).create().get();
        c.saveButton.performClick(); // before the picture has loaded
        assertFalse(c.isFinishing());
    }
}
