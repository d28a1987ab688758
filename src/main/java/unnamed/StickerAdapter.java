/*
 * Sticker grid for Activity_Sticker_ram: each cell decodes its asset from the Sticker packs
 * folder. A tap hands that cell's bitmap to the second editor through the static
 * Activity_Edit_Second_ram.overlayBitmap, sets RESULT_OK and finishes. The result carries no
 * intent data, so the caller reads the static field.
 */
package unnamed;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.norsazo.eidphotoeditor.photoeditor.Activity_norsazo_ram.Activity_Edit_Second_ram;
import com.norsazo.eidphotoeditor.photoeditor.Activity_norsazo_ram.Activity_Sticker_ram;

import java.io.IOException;
import java.util.ArrayList;

/** The sticker grid; a tapped sticker answers the editor with its bitmap. */
public class StickerAdapter extends BaseAdapter {
    public Activity_Sticker_ram activity;
    public ArrayList<String> names;

    public StickerAdapter(Activity_Sticker_ram activity, ArrayList<String> names) {
        this.activity = activity;
        this.names = names;
    }

    @Override
    public int getCount() {
        return names.size();
    }

    @Override
    public Object getItem(int position) {
        return names.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView tile = new ImageView(activity);
        // Cell side is 300 per 1080 pixels of screen width; for example, a 1440-px screen gives
        // 400.
        int size = activity.screenWidth * 300 / 1080;
        tile.setLayoutParams(new AbsListView.LayoutParams(size, size));
        try {
            // A failed open is printed to the stack trace and leaves the cell without an image.
            tile.setImageBitmap(BitmapFactory.decodeStream(activity.getAssets().open("Sticker packs/" + names.get(position))));
        } catch (IOException e) {
            e.printStackTrace();
        }
        tile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reusing the tapped view's bitmap avoids a second decode; setImageBitmap gave the
                // view a BitmapDrawable, which is what makes the cast hold.
                Activity_Edit_Second_ram.overlayBitmap = ((BitmapDrawable) ((ImageView) v).getDrawable()).getBitmap();
                // The static field is set before setResult and finish, so it already holds the
                // sticker when the editor handles the result.
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
            }
        });
        return tile;
    }
}
