/*
 * Grid adapter that shows one string from an array per cell and sets a custom font from the assets
 * on every text view in the cell.
 */
package com.beldetro.fllight;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class TimeAdapter extends BaseAdapter {
    /**
     * Static and reassigned by each constructor, so the newest adapter's context supplies the
     * inflater for all instances.
     */
    private static LayoutInflater inflater = null;

    Context context;
    String[] TimeData;
    public TimeAdapter(MainActivity mainActivity, String[] TimeData){
        context = mainActivity;
        this.TimeData = TimeData;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }
    @Override
    public int getCount() {
        // One cell per array entry.
        return TimeData.length;
    }

    @Override
    public Object getItem(int i) {
        // Returns the position itself, not the string at that position.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        Holder holder = new Holder();
        View rowview;
        // A new row is inflated on every call; the recycled view passed in is ignored.
        rowview = inflater.inflate(R.layout.item_grid, null);

        RelativeLayout relativeLayout = rowview.findViewById(R.id.relative);

        overrideFonts(context, relativeLayout);
        holder.img=rowview.findViewById(R.id.image);
        holder.textview = rowview.findViewById(R.id.text);
        holder.textview.setText(TimeData[i]);
        return rowview;
    }

    /**
     * Walks the view tree recursively and sets the asset font on each TextView; any failure, such
     * as a missing font file, is swallowed and the default typeface stays.
     */
    private void overrideFonts(final Context context, final View v) {
        try {
            if (v instanceof ViewGroup) {
                ViewGroup vg = (ViewGroup) v;
                for (int i = 0; i < vg.getChildCount(); i++) {
                    View child = vg.getChildAt(i);
                    overrideFonts(context, child);
                }
            } else if (v instanceof TextView ) {
                ((TextView) v).setTypeface(Typeface.createFromAsset(context.getAssets(),"Frenchpress freefont.otf"));
            }
        } catch (Exception e) {
        }
    }

    public static class Holder
    {
        TextView textview;
        ImageView img;
        ImageView sel;

    }
}
