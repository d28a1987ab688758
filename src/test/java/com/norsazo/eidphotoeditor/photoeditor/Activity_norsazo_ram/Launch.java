package com.norsazo.eidphotoeditor.photoeditor.Activity_norsazo_ram;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.FileOutputStream;

/**
 * The start: resolves the launcher activity from the manifest as a phone's launcher does, starts
 * it and writes what its window shows to target/screen.png. Run with mvn -q test -Dtest=Launch.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    /** The launcher intent, resolved to its activity. */
    static Intent launcherIntent() {
        Context context = RuntimeEnvironment.getApplication();
        // This is null when the manifest has no MAIN/LAUNCHER activity, and start() then fails on
        // getComponent().
        return context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
    }

    /**
     * The manifest's class is taken to be an Activity. ClassNotFoundException comes if it names no
     * class.
     */
    @SuppressWarnings("unchecked")
    static Activity start(Intent intent) throws ClassNotFoundException {
        return Robolectric.buildActivity((Class<Activity>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
    }

    @Test
    public void start() throws Exception {
        View window = start(launcherIntent()).getWindow().getDecorView();
        Bitmap screen = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(screen));
        // The path is relative to the working directory, and the target folder must already exist.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            screen.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
