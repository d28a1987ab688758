// Small working replacement for the image cropper library, which the registries do not serve:
// an ImageView that shows a picked image and cuts the largest centred rectangle of the crop
// window's ratio out of it.
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.ImageView;

import java.io.InputStream;

public class CropImageView extends ImageView {
    /** The crop window. */
    public final CropWindow cropWindow = new CropWindow();
    private boolean fixedAspectRatio;
    private Bitmap bitmap;

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setFixedAspectRatio(boolean fixedAspectRatio) {
        this.fixedAspectRatio = fixedAspectRatio;
    }

    /** Loads the image through the content resolver after this call returns, then shows it. */
    public void setImageUriAsync(final Uri uri) {
        // Decodes on the UI thread here; the library decodes in a background task.
        post(new Runnable() {
            public void run() {
                try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
                    bitmap = BitmapFactory.decodeStream(in);
                    setImageBitmap(bitmap);
                } catch (Exception e) {
                    Log.e("CropImageView", "Cannot load " + uri, e);
                }
            }
        });
    }

    /** The largest centred rectangle in the window's ratio when it is fixed, else the whole image; null before loading. */
    public Bitmap getCroppedImage() {
        if (bitmap == null || !fixedAspectRatio) return bitmap;
        // The library cuts the user's window; this always takes the centred rectangle.
        int width = Math.min(bitmap.getWidth(), bitmap.getHeight() * cropWindow.aspectRatioX / cropWindow.aspectRatioY);
        int height = Math.min(bitmap.getHeight(), width * cropWindow.aspectRatioY / cropWindow.aspectRatioX);
        return Bitmap.createBitmap(bitmap, (bitmap.getWidth() - width) / 2, (bitmap.getHeight() - height) / 2, width, height);
    }

    public static class CropWindow {
        private int aspectRatioX = 1, aspectRatioY = 1;

        public void setAspectRatioX(int aspectRatioX) {
            this.aspectRatioX = aspectRatioX;
        }

        public void setAspectRatioY(int aspectRatioY) {
            this.aspectRatioY = aspectRatioY;
        }
    }
}
