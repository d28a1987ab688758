/*
 * Album grid adapter over file paths. Each cell decodes its file downsampled to about the cell
 * size. A tap opens Activity_albumshare_ram with the path in the "path" extra, the same extra
 * ConfirmDeleteListener deletes.
 */
package unnamed;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.norsazo.eidphotoeditor.photoeditor.Activity_norsazo_ram.Activity_albumsave_ram;
import com.norsazo.eidphotoeditor.photoeditor.Activity_norsazo_ram.Activity_albumshare_ram;

import java.util.ArrayList;

/** The album grid: each photo decoded near the size of its tile, a third of the screen wide; a tap opens it. */
public class PhotoAdapter extends BaseAdapter {
    public Activity_albumsave_ram activity;
    public ArrayList<String> names;

    public PhotoAdapter(Activity_albumsave_ram activity, ArrayList<String> names) {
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
        // final so the tap listener opens this cell's path.
        final String path = names.get(position);
        // Cells are square, a third of the display width in pixels.
        int size = activity.getResources().getDisplayMetrics().widthPixels / 3;
        ImageView tile = new ImageView(activity);
        tile.setLayoutParams(new AbsListView.LayoutParams(size, size));
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the image dimensions into options, without allocating pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        // The shorter side divided by the cell size, in integer steps. For example, a 3000×4000
        // photo in 360-px cells gives 8 and decodes at 375×500. BitmapFactory treats values below
        // 1 as 1 and rounds other values down to a power of two.
        options.inSampleSize = Math.min(options.outWidth, options.outHeight) / size;
        options.inJustDecodeBounds = false;
        tile.setImageBitmap(BitmapFactory.decodeFile(path, options));
        tile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.startActivity(new Intent(activity, Activity_albumshare_ram.class).putExtra("path", path));
            }
        });
        return tile;
    }
}
