/*
 * Robolectric tests of the text, sticker, album and share screens. The text activity is a field,
 * built fresh for each test, and is driven through its colour and font dialogs and its Done
 * button. Its output is read from the static Activity_Edit_Second_ram.overlayBitmap. photo()
 * creates empty files with chosen modification times in the My Creation folder, which the album
 * screen lists and the share screen shares and deletes.
 */
package com.norsazo.eidphotoeditor.photoeditor.Activity_norsazo_ram;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.norsazo.eidphotoeditor.eid.photo.frame.editor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class PickersAndAlbumTest {
    /**
     * JUnit creates a new test instance for each method, so each test gets its own text activity.
     */
    Activity_AddText_ram text = Robolectric.buildActivity(Activity_AddText_ram.class).setup().get();

    /** Opens the colour dialog; touches cyan on the ring, value and alpha 0.6 on the bars. */
    Dialog pickTeal() {
        text.textColorButton.performClick();
        // Runs pending main-looper work so the dialog exists before getLatestDialog.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        int[] ids = {R.id.dark_selecter_ram, R.id.dark_svbar_ram, R.id.dark_opacitybar_ram};
        // Touch positions are fractions of each view's width, at half its height: the ring's left
        // edge, 70% along the value bar and 60% along the opacity bar.
        float[] at = {0, .7f, .6f};
        for (int i = 0; i < 3; i++) {
            View view = dialog.findViewById(ids[i]);
            view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, view.getWidth() * at[i], view.getHeight() / 2f, 0));
        }
        return dialog;
    }

    @Test
    public void doneWantsTextAndSavesItInTheColourPickedByDoneNotClose() {
        // Done with empty input shows a toast and keeps the screen open.
        text.saveButton.performClick();
        assertEquals("Please Enter your Text...", ShadowToast.getTextOfLatestToast());
        assertFalse(text.isFinishing());

        // Close must leave textColor at its starting red; only Done applies the picked colour.
        pickTeal().findViewById(R.id.darkclose_ram).performClick();
        assertEquals(Color.RED, text.textColor);
        pickTeal().findViewById(R.id.darkdone_ram).performClick();
        // Alpha 153 is 0.6 × 255, from the opacity bar touch.
        int teal = Color.argb(153, 0, 153, 153);
        assertEquals(teal, text.textColor);

        text.textInput.setText("I");
        text.saveButton.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(text).getResultCode());
        // Done answers RESULT_OK and leaves the rendered text in the static bitmap, whose centre
        // must fall on the glyph.
        Bitmap saved = Activity_Edit_Second_ram.overlayBitmap;
        int pixel = saved.getPixel(saved.getWidth() / 2, saved.getHeight() / 2);
        // Compares the four 8-bit channels one at a time (shift 0 blue, 8 green, 16 red, 24
        // alpha), each within 2 to allow for text rendering.
        for (int shift = 0; shift < 32; shift += 8) assertEquals(teal >>> shift & 255, pixel >>> shift & 255, 2);
    }

    @Test
    public void fontPickedInTheDialogBecomesTheTextsTypeface() {
        text.textFontButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Child 1 of the font list is the bold serif entry, drawn in its own typeface.
        TextView serifBold = (TextView) text.fontList.getChildAt(1);
        assertTrue(serifBold.getTypeface().isBold());
        // Position 1 and id 1 imitate a tap. The input must take on the typeface, and the dialog
        // must close.
        text.fontList.performItemClick(serifBold, 1, 1);
        assertTrue(text.textInput.getTypeface().isBold());
        assertFalse(text.fontDialog.isShowing());
    }

    @Test
    public void stickerTappedInTheGridAnswersWithItsBitmap() throws Exception {
        Activity_Sticker_ram stickers = Robolectric.buildActivity(Activity_Sticker_ram.class).setup().get();
        // Tapping the first cell must put the first sticker asset in overlayBitmap and finish with
        // RESULT_OK.
        stickers.stickerGrid.getChildAt(0).performClick();
        assertTrue(BitmapFactory.decodeStream(stickers.getAssets().open("Sticker packs/1_red.png")).sameAs(Activity_Edit_Second_ram.overlayBitmap));
        assertEquals(Activity.RESULT_OK, shadowOf(stickers).getResultCode());
        assertTrue(stickers.isFinishing());
    }

    /**
     * Creates an empty file under external storage with a set modification time, which orders the
     * album's list.
     */
    static File photo(String name, long time) throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), "Photo Frame Editor/My Creation/" + name);
        file.getParentFile().mkdirs();
        file.createNewFile();
        file.setLastModified(time);
        return file;
    }

    @Test
    public void albumListsNewestFirstDeletesTempAndOpensTheTappedPhoto() throws Exception {
        // temp.jpg has the newest time but must be deleted, not listed. The rest come newest
        // first: new.jpg (2000) before old.jpg (1000).
        File old = photo("old.jpg", 1000), temp = photo("temp.jpg", 3000), latest = photo("new.jpg", 2000);
        Activity_albumsave_ram album = Robolectric.buildActivity(Activity_albumsave_ram.class).setup().get();
        assertEquals(Arrays.asList(latest.getPath(), old.getPath()), Activity_albumsave_ram.filePaths);
        assertFalse(temp.exists());
        // Child 1 is old.jpg, second in the list, and its path must reach the share screen in the
        // "path" extra.
        album.mGrv_photos.getChildAt(1).performClick();
        Intent next = shadowOf(album).getNextStartedActivity();
        assertEquals(Activity_albumshare_ram.class.getName(), next.getComponent().getClassName());
        assertEquals(old.getPath(), next.getStringExtra("path"));
    }

    @Test
    public void photoIsSharedAsItsFileAndDeletedOnlyWhenConfirmed() throws Exception {
        File file = photo("a.jpg", 0);
        Activity_albumshare_ram screen = Robolectric.buildActivity(Activity_albumshare_ram.class, new Intent().putExtra("path", file.getPath())).setup().get();
        screen.mImgShare.performClick();
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser must wrap an ACTION_SEND intent in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", stream.getScheme()); // a file:// URI throws on Android 7+
        // Exactly the read-grant flag, so the receiving app may open the content URI.
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, send.getFlags());
        // Opening and closing the stream checks that the content URI resolves.
        screen.getContentResolver().openInputStream(stream).close();

        screen.mImgDelete.performClick();
        // Close keeps the file. A second delete tap opens a fresh dialog whose submit must remove
        // the file, dismiss the dialog and finish the screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.darkclose_ram).performClick();
        assertTrue(file.exists());
        screen.mImgDelete.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.darksubmit_ram).performClick();
        assertFalse(file.exists() || dialog.isShowing());
        assertTrue(screen.isFinishing());
    }
}
