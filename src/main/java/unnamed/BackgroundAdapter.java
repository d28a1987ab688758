/*
 * Frame list for the first editor: each tile shows an image decoded from the Backgraund asset
 * folder by the name at its position. Tapping tile 0 starts a gallery pick with request code 200,
 * whose result the activity receives. Tapping any other tile decodes that asset again and sets it
 * as both backgroundBitmap and the frame image.
 */
package unnamed;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.eidphotoeditor.photoeditor.Activity_norsazo_ram.Activity_Edit_One_ram;

import java.io.IOException;
import java.io.InputStream;

/** A square tile for each "Backgraund" asset; tile 0 picks a frame from the gallery (request 200). */
public class BackgroundAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Activity_Edit_One_ram activity;
    public String[] names;

    public BackgroundAdapter(Activity_Edit_One_ram activity, String[] names) {
        this.activity = activity;
        this.names = names;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Tile side scales with the screen width at 200 of every 1080 pixels; for example, 720 px
        // wide gives 720*200/1080 = 133.
        int size = activity.screenWidth * 200 / 1080;
        ImageView image = new ImageView(activity);
        image.setLayoutParams(new RecyclerView.LayoutParams(size, size));
        return new RecyclerView.ViewHolder(image) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ImageView) holder.itemView).setImageBitmap(load(position));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click compares the position captured when the tile was bound; tile 0 still
                // shows the first asset as its picture.
                if (position == 0) {
                    activity.startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 200);
                } else {
                    // Decoded again rather than taken from the tile, which gives a separate bitmap
                    // at the asset's full size.
                    activity.backgroundBitmap = load(position);
                    activity.frameImage.setImageBitmap(activity.backgroundBitmap);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return names.length;
    }

    public Bitmap load(int position) {
        // try-with-resources closes the asset stream after decoding, even if decoding throws. A
        // missing asset surfaces as an unchecked IllegalStateException that carries the
        // IOException.
        try (InputStream in = activity.getAssets().open("Backgraund/" + names[position])) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
