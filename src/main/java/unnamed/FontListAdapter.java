package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.norsazo.eidphotoeditor.photoeditor.Activity_norsazo_ram.Activity_AddText_ram;

import java.util.ArrayList;

// SKELETON: to be written (issue 5)
public class FontListAdapter extends BaseAdapter {
    public FontListAdapter(Activity_AddText_ram activity, String[] names) {
    }

    @Override
    public int getCount() {
        return 0;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return null;
    }
}
