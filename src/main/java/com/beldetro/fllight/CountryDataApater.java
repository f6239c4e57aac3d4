/*
 * Lists countries in a RecyclerView. Each row shows the country name with its first letter
 * upper-cased and a flag image loaded with Glide from a URL chosen by the two-letter code. Tapping
 * a row opens CountryAirportsActivity with the capitalized name as "CountryName", which that
 * screen matches exactly against each airport's country. When no connected network exists, a tap
 * shows a toast instead. The connectivity check, seconds-to-time formatter and recursive font
 * override repeat the same code found in AirlineListAdapter.
 */
package com.beldetro.fllight;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class CountryDataApater extends RecyclerView.Adapter<CountryDataApater.CountryDataHolder> {
    Activity context;
     /**
      * Rows come from this list in order; its size is the item count.
      */
     private ArrayList<CountryCodeWithISODataModel> Countrylist;
    /**
     * Overwritten on every bind with the latest row's name; the click handler recomputes the name
     * from position instead of reading this field.
     */
    String CountryName;

    public CountryDataApater(Activity context, ArrayList<CountryCodeWithISODataModel> countrylist) {
        this.context = context;
        this.Countrylist = countrylist;

    }

    @Override
    public CountryDataHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.countrydata_recycle, parent, false);
        return new CountryDataHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final CountryDataHolder holder, final int position) {

        // Upper-cases only the first character, so "france" becomes "France"; the name must be
        // non-empty, since substring(0, 1) throws on an empty string.
        CountryName=Countrylist.get(position).getName().substring(0, 1).toUpperCase() + Countrylist.get(position).getName().substring(1);
            holder.text.setText(""+CountryName);


        // Eight codes (cl, iq, me, rs, gb, aq, je, tl) load a fixed image from one flag site; any
        // other code builds a URL from the code plus "small.gif" on another site. Codes are
        // compared case-sensitively.
        if (Countrylist.get(position).getCode().equals("cl"))
            Glide.with(context).load("http://www.senojflags.com/images/country-flag-icons/Chile-Flag.png").into(holder.image);
        else if (Countrylist.get(position).getCode().equals("iq"))
            Glide.with(context).load("http://www.senojflags.com/images/country-flag-icons/Iraq-Flag.png").into(holder.image);
        else if (Countrylist.get(position).getCode().equals("me"))
            Glide.with(context).load("http://www.senojflags.com/images/country-flag-icons/Montenegro-Flag.png").into(holder.image);
        else if (Countrylist.get(position).getCode().equals("rs"))
            Glide.with(context).load("http://www.senojflags.com/images/country-flag-icons/Serbia-Flag.png").into(holder.image);
        else if (Countrylist.get(position).getCode().equals("gb"))
            Glide.with(context).load("http://www.senojflags.com/images/country-flag-icons/United-Kingdom-Flag.png").into(holder.image);
        else if (Countrylist.get(position).getCode().equals("aq"))
            Glide.with(context).load("http://www.senojflags.com/images/country-flag-icons/Antarctica-Flag.png").into(holder.image);
        else if (Countrylist.get(position).getCode().equals("je"))
            Glide.with(context).load("http://www.senojflags.com/images/country-flag-icons/Jersey-Flag.png").into(holder.image);
        else if (Countrylist.get(position).getCode().equals("tl"))
            Glide.with(context).load("http://www.senojflags.com/images/country-flag-icons/Timor-Leste-Flag.png").into(holder.image);
        else
            Glide.with(context).load("https://www.worldatlas.com/webimage/flags/countrys/zzzflags/"+Countrylist.get(position).getCode()+"small.gif").into(holder.image);


        holder.rel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Checked on each tap rather than at bind time.
                if (! isNetworkAvailable(context))
                {
                    Toast.makeText(context,"Please Check You Internet Conntction.. Your Internet Connetcion is off ",Toast.LENGTH_SHORT).show();

                }
                else {

                    Intent intent =new Intent(context,CountryAirportsActivity.class);
                    // Built with the same capitalization as the label, so the extra equals the
                    // name the row shows.
                    intent.putExtra("CountryName",""+Countrylist.get(position).getName().substring(0, 1).toUpperCase() + Countrylist.get(position).getName().substring(1));
                    context.startActivity(intent);

                    return;
                }
            }
        });

        // Reapplied on every bind so recycled rows keep the custom font.
        overrideFonts( context,holder.rel );


    }

    @Override
    public int getItemCount() {
        Log.e( "length------------>>>",String.valueOf( Countrylist.size() ) );
        return Countrylist.size();
    }

    /**
     * True only when an active network exists and reports itself connected.
     */
    public boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return connectivity.getActiveNetworkInfo() != null && connectivity
                .getActiveNetworkInfo().isConnected();
    }

    /**
     * Parses value as seconds since the epoch and formats it as "  HH:mm:ss" in the default time
     * zone; non-numeric input throws NumberFormatException.
     */
    public String TimeConvetor(String value) {

        System.out.println("ms===>>"+value);

        SimpleDateFormat dateFormat = new SimpleDateFormat( "  HH:mm:ss" );
        String gmtTime = dateFormat.format( new Date( Long.parseLong( value ) * 1000L ) );

        Log.e( "value1" , String.valueOf( gmtTime ) );

        return gmtTime;
    }

    /**
     * Recurses through child views and sets the asset font on each TextView; exceptions are
     * ignored, leaving the default font.
     */
    private void overrideFonts(final Context context, final View v) {
        try {
            if (v instanceof ViewGroup) {
                ViewGroup vg = (ViewGroup) v;
                for (int i = 0; i < vg.getChildCount(); i++) {
                    View child = vg.getChildAt(i);
                    overrideFonts(context, child);
                }
            } else if (v instanceof TextView) {
                ((TextView) v).setTypeface(Typeface.createFromAsset(context.getAssets(), "Poppins-SemiBold.otf"));
            }
        } catch (Exception e) {
        }
    }


    /**
     * Holds the flag image, name text and clickable container of one row.
     */
    class CountryDataHolder extends RecyclerView.ViewHolder {

        TextView text;
        ImageView image;
        RelativeLayout rel;

        CountryDataHolder(View itemView) {

            super(itemView);
            image = itemView.findViewById(R.id.image);
            text = itemView.findViewById(R.id.text);
            rel = itemView.findViewById(R.id.rel);
        }
    }


}
