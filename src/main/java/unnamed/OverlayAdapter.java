package unnamed;

import android.graphics.Bitmap;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.eidphotoeditor.photoeditor.Activity_norsazo_ram.Activity_Edit_Second_ram;

// SKELETON: to be written (issue 4)
public class OverlayAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public OverlayAdapter(Activity_Edit_Second_ram activity, String[] names, Bitmap thumbnail) {
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        return 0;
    }
}
