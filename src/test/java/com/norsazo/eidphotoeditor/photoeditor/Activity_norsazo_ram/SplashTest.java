/*
 * Starts the app the way a launcher does, through Launch.start with the manifest's launch intent.
 * It checks that this opens Splash and that Splash's start and album buttons open the first editor
 * and the album list.
 */
package com.norsazo.eidphotoeditor.photoeditor.Activity_norsazo_ram;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.norsazo.eidphotoeditor.eid.photo.frame.editor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    @Test
    public void launcherOpensSplashWhoseButtonsStartTheEditorAndTheAlbum() throws Exception {
        Activity splash = Launch.start(Launch.launcherIntent());
        assertEquals(Splash.class, splash.getClass());

        splash.findViewById(R.id.darkstart_ram).performClick();
        // getNextStartedActivity removes each intent it returns, so the next check sees only the
        // album button's intent.
        assertEquals(Activity_Edit_One_ram.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        splash.findViewById(R.id.darkalbum_ram).performClick();
        assertEquals(Activity_albumsave_ram.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
