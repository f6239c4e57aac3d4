/*
 * Renders a list of airlines in a RecyclerView. Each row shows the padded airline name and a
 * remote logo fetched with Glide by the airline's code. Tapping a row opens AirlineDataActivity
 * with that airline's code and ICAO, but only when the device has a connected network.
 * onBindViewHolder splits the name into the shared split1 field before calling GetAirlineCode,
 * which reads that field, so the split must happen first. After binding, a recursive walk of the
 * row's views replaces the font of every TextView.
 */
package com.beldetro.fllight;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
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

public class AirlineListAdapter extends RecyclerView.Adapter<AirlineListAdapter.AirlineListHolder> {
    private static final int CAMERA_REQUEST = 1888;
    Activity context;
    Bitmap bitmap;
    ArrayList<EffectModelClass> effectModelClassArrayList;
    /**
     * Backing list given by the constructor; its size is the item count, and adapter positions
     * index straight into it.
     */
    ArrayList<DataProvider> Airlinelist;
    private ArrayList<DataProvider> arraylist;
    int x=0;

    /**
     * Words of the most recently bound name; written in onBindViewHolder and read by
     * GetAirlineCode, so it only reflects the row bound last.
     */
    private String[] split1;

    public AirlineListAdapter(Activity context, ArrayList<DataProvider> airlinelist) {
        this.context = context;
        this.Airlinelist = airlinelist;
    }

    @Override
    public AirlineListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.airlinelist_recycle, parent, false);
        return new AirlineListHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final AirlineListHolder holder, final int position) {

            // Prefixes four spaces and puts a space before each "Air", so "Qatar Airways" becomes
            // "    Qatar  Airways".
            holder.name.setText("    "+Airlinelist.get(position).getName().replace("Air"," Air"));
            System.out.println("" + Airlinelist.get(position).getName().length());

            split1 = Airlinelist.get(position).getName().split(" ");
            int size = split1.length;
            // Takes the name's last word and strips its parentheses: "Emirates (EK)" splits into
            // two words, giving "(EK)" and then "EK".
            String airlineCode = GetAirlineCode(size, position);
            String replace = airlineCode.replace("(", "");
            replace = replace.replace(")", "");
        // The logo URL ends in the airline's code plus .png, so the image is looked up by
        // getCode(), not by the code parsed from the name.
        Glide.with(context).load("https://res.cloudinary.com/wego/w_70,h_70,f_auto,fl_lossy,q_80/v20190207/flights/airlines_square/"+Airlinelist.get(position).getCode()+".png").into(holder.image);


        holder.rel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Connectivity is checked when the row is tapped, not when it is bound.
                    if (! isNetworkAvailable(context))
                    {
                        Toast.makeText(context,"Please Check You Internet Conntction.. Your Internet Connetcion is off ",Toast.LENGTH_SHORT).show();

                    }
                    else {

                        Intent intent =new Intent(context,AirlineDataActivity.class);
                        // Uses the position captured when this row was bound.
                        intent.putExtra("Code",Airlinelist.get(position).getCode());
                        intent.putExtra("ICAO",Airlinelist.get(position).getICAO());
                        context.startActivity(intent);


                        return;
                    }
                }
            });

        // Runs on every bind, so recycled rows get the font too.
        overrideFonts( context,holder.rel );


    }

    @Override
    public int getItemCount() {
        Log.e( "length------->>>",String.valueOf( Airlinelist.size() ) );
        return Airlinelist.size();
    }

    /**
     * True only when an active network exists and reports itself connected; false when there is
     * none.
     */
    public boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return connectivity.getActiveNetworkInfo() != null && connectivity
                .getActiveNetworkInfo().isConnected();
    }

    /**
     * Treats value as whole seconds since the epoch, scales it to milliseconds and formats it in
     * the device's default time zone with two leading spaces; "3600" in a UTC zone gives "
     * 01:00:00". A non-numeric value throws NumberFormatException.
     */
    public String TimeConvetor(String value) {

        System.out.println("ms===>>"+value);

        SimpleDateFormat dateFormat = new SimpleDateFormat( "  HH:mm:ss" );
        String gmtTime = dateFormat.format( new Date( Long.parseLong( value ) * 1000L ) );

        Log.e( "value1" , String.valueOf( gmtTime ) );

        return gmtTime;
    }

    /**
     * Walks the view tree depth first and applies the asset font to each TextView leaf; any
     * exception, such as a missing font asset, is swallowed and leaves the default font.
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
     * Caches the name, logo and clickable container views, looked up once per inflated row.
     */
    class AirlineListHolder extends RecyclerView.ViewHolder {

        TextView name;
        ImageView image;
        RelativeLayout rel;

        AirlineListHolder(View itemView) {

            super(itemView);

            name = itemView.findViewById(R.id.name);
            image = itemView.findViewById(R.id.image);
            rel = itemView.findViewById(R.id.rel);
        }
    }
    /**
     * Returns the last word of split1 when it has one to seven words, and null for zero or more
     * than seven; size must equal split1.length, as onBindViewHolder passes it.
     */
    public String GetAirlineCode(final int size, final int position)
    {
        String airlinecode=null;
        if (( size ) == 0) {
            airlinecode =null;
        } else if (( size ) == 1) {
            airlinecode = split1[0];
        } else if (( size ) == 2) {
            airlinecode = split1[1];
        } else if (( size ) == 3){
            airlinecode = split1[2];
        } else if (( size ) == 4){
            airlinecode = split1[3];
        } else if (( size ) == 5){
            airlinecode = split1[4];
        } else if (( size ) == 6){
            airlinecode = split1[5];
        } else if (( size ) == 7){
            airlinecode = split1[6];
        }
        System.out.println("code=>>>>>>>>>====>>>>>>>"+airlinecode);
        return airlinecode;
    }
}
