/*
 * List adapter for the font dialog: each row is a padded TextView showing a file name from the
 * textstyle asset folder. The row is drawn in the typeface loaded from that same file. Item ids
 * are simply the positions.
 */
package unnamed;

import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.norsazo.eidphotoeditor.photoeditor.Activity_norsazo_ram.Activity_AddText_ram;

/** The font list: each font's name shown in that font. */
public class FontListAdapter extends BaseAdapter {
    public Activity_AddText_ram activity;
    public String[] names;

    public FontListAdapter(Activity_AddText_ram activity, String[] names) {
        this.activity = activity;
        this.names = names;
    }

    @Override
    public int getCount() {
        return names.length;
    }

    @Override
    public Object getItem(int position) {
        return names[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is not reused: every call builds a fresh row and loads the typeface from
        // assets again.
        TextView row = new TextView(activity);
        // Padding scales with the screen width at 30 per 1080 pixels; for example, a 600-px-wide
        // screen gives 16 px.
        int pad = activity.screenWidth * 30 / 1080;
        row.setPadding(pad, pad, pad, pad);
        row.setText(names[position]);
        row.setTypeface(Typeface.createFromAsset(activity.getAssets(), "textstyle/" + names[position]));
        return row;
    }
}
