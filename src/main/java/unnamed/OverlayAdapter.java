/*
 * Overlay strip of the second editor. Each tile is a copy of the given thumbnail with an asset
 * from the Overlay folder stretched over it, and a tap shows that overlay in secondPhotoView. Each
 * bind decodes the asset and builds a new composite, so rebinding a tile repeats the work.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.eidphotoeditor.photoeditor.Activity_norsazo_ram.Activity_Edit_Second_ram;

import java.io.IOException;

/** Overlay tiles (the thumbnail under each overlay); a tap lays that overlay over the picture. */
public class OverlayAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Activity_Edit_Second_ram activity;
    public String[] names;
    public Bitmap thumbnail;

    public OverlayAdapter(Activity_Edit_Second_ram activity, String[] names, Bitmap thumbnail) {
        this.activity = activity;
        this.names = names;
        this.thumbnail = thumbnail;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(new ImageView(activity)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {
            // final so the tap listener hands the full overlay, not the tile composite, to
            // secondPhotoView.
            final Bitmap overlay = BitmapFactory.decodeStream(activity.getAssets().open("Overlay/" + names[position]));
            // copy gives a mutable ARGB_8888 bitmap, which a Canvas needs to draw into, and leaves
            // the shared thumbnail unchanged for the other tiles.
            Bitmap tile = thumbnail.copy(Bitmap.Config.ARGB_8888, true);
            // A null source rect takes the whole overlay, and the destination rect stretches it to
            // the tile's size regardless of aspect ratio.
            new Canvas(tile).drawBitmap(overlay, null, new Rect(0, 0, tile.getWidth(), tile.getHeight()), null);
            ((ImageView) holder.itemView).setImageBitmap(tile);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    activity.secondPhotoView.setImageBitmap(overlay);
                }
            });
        } catch (IOException e) {
        }
    }

    @Override
    public int getItemCount() {
        return names.length;
    }
}
