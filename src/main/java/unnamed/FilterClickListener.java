/*
 * Filter button of the second editor. It switches the bottom bar to panel "2" and fills the filter
 * strip on first use, with one tile per matrix in ToolHelper.FILTERS. Each tile shows a square
 * thumbnail of the picture through its filter, and tapping a tile sets the same
 * ColorMatrixColorFilter on photoView.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.ColorMatrixColorFilter;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.norsazo.eidphotoeditor.eid.photo.frame.editor.R;
import com.norsazo.eidphotoeditor.photoeditor.Activity_norsazo_ram.Activity_Edit_Second_ram;

/** Shows the filter tiles (the thumbnail under each filter, made once); a tap sets that filter on the picture. */
public class FilterClickListener implements View.OnClickListener {
    public Activity_Edit_Second_ram activity;

    public FilterClickListener(Activity_Edit_Second_ram activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.switchButtonIcon("2");
        activity.showPanel("2");
        LinearLayout list = activity.findViewById(R.id.darkfilterList_ram);
        // A filled strip means the tiles already exist; later taps only switch panels, so the
        // thumbnails keep the picture as it was when the strip was first built.
        if (list.getChildCount() > 0) return;
        int size = activity.screenWidth * 200 / 1080;
        // All tiles share this one thumbnail and each tints it through its own filter, so no
        // per-filter pixels are made.
        Bitmap thumbnail = Bitmap.createScaledBitmap(activity.bitmap, size, size, true);
        for (float[] matrix : ToolHelper.FILTERS) {
            // final so the tile's click listener can capture it.
            final ColorMatrixColorFilter filter = new ColorMatrixColorFilter(matrix);
            ImageView tile = new ImageView(activity);
            tile.setImageBitmap(thumbnail);
            tile.setColorFilter(filter);
            tile.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    activity.photoView.setColorFilter(filter);
                }
            });
            list.addView(tile);
        }
    }
}
