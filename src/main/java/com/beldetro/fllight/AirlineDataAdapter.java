/*
 * Binds the activity's list of flight models to list rows, each showing the flight number,
 * aircraft and route, with the airline's logo loaded by Glide from the Code given to the
 * constructor. At most one row is expanded at a time: expandedPosition holds its index or -1, a
 * tap on a row's header toggles it, and notifyDataSetChanged rebinds every row so the row that was
 * open collapses. The expanded row shows times, status, callsign, equipment and an aircraft photo.
 * Each row also has a share action that sends a plain-text summary and a map action that opens
 * MapsActivity with a detail URL for that flight.
 */
package com.beldetro.fllight;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class AirlineDataAdapter extends RecyclerView.Adapter<AirlineDataAdapter.AirlineDatanewHolder> {
    Activity context;
    private static final int CAMERA_REQUEST = 1888;
    /**
     * The list is held by reference, so rows the activity adds to it show once the adapter is
     * notified or replaced.
     */
    private ArrayList<AirLineDataModel> Airlinelist1;
    String Code;
    /**
     * Public and static, so the URL from the most recent map tap outlives this adapter and is
     * shared by all instances.
     */
    public static String airlinemapUrl;
    /**
     * Index of the one expanded row, or -1 when every row is collapsed.
     */
    private int expandedPosition = -1;
    private String[] split1;
    int x = 0;
    ArrayList<EffectModelClass> effectModelClassArrayList;

    public AirlineDataAdapter(Activity activity, ArrayList<AirLineDataModel> arraylist, String airlineCode) {
        this.context = activity;
        this.Airlinelist1 = arraylist;
        this.Code = airlineCode;
        System.out.println("Airlinelist======>>>>>>>>>===>>>>>>>"+Airlinelist1.size());



    }

    @Override
    public AirlineDatanewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.airlinedata_recycle, parent, false);
        return new AirlineDatanewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final AirlineDatanewHolder holder, final int position) {
        System.out.println("Airlinelist1.get(i).getScheduled_arrival()=====>>>>>>>>>>>>>>"+Airlinelist1.get(position).getScheduled_arrival());
        if (Airlinelist1.size() == 0) {
            holder.datanotfounf_txt.setVisibility(View.VISIBLE);
        }

        System.out.println("name============>>>>>>>>>>"+Airlinelist1.get(position).getDefaultname());
        // Values come from the model as the activity set them, so data missing from the record
        // shows as "N/A" rather than as empty text.
        holder.text1.setText(Airlinelist1.get(position).getDefaultname() + " / " + Airlinelist1.get(position).getModel_code() + " / " + Airlinelist1.get(position).getRegistration());
        holder.text2.setText(Airlinelist1.get(position).getOrigin_position_region_city() + " (" + Airlinelist1.get(position).getOrigin_iata() + ") " + "- " + Airlinelist1.get(position).getDestination_position_region_city() + " (" + Airlinelist1.get(position).getDestination_iata() + ")");
        // The logo URL ends in the airline Code plus ".png", so every row of one list shows the
        // same logo.
        Glide
                .with(this.context)
                .load("https://res.cloudinary.com/wego/w_70,h_70,f_auto,fl_lossy,q_80/v20190207/flights/airlines_square/" + Code + ".png")
                .into(holder.image);

        // This runs on every bind and walks all TextViews under the row layout.
        overrideFonts(context, holder.rel);
        holder.rel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the open row closes it, and tapping any other row makes that row the
                // only open one. For example, with row 2 open, a tap on row 5 sets
                // expandedPosition to 5, and the full rebind collapses row 2.
                if (expandedPosition == position) {
                    expandedPosition = -1;
                    notifyDataSetChanged();
                    return;
                }
                expandedPosition = position;
                notifyDataSetChanged();

            }
        });
        holder.rel_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                System.out.println("FlightId==>>>>>>"+Airlinelist1.get(position).getDefaultname());
                // FLAG_ACTIVITY_NEW_TASK is set and a chooser lets the user pick the target app.
                // The text lists the flight's fields, each showing "N/A" when the detail record
                // lacked it.
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                share.putExtra(Intent.EXTRA_TEXT, "Hey please check this awesome application \n" + "https://play.google.com/store/apps/details?id=" + context.getPackageName() + "\n" + "Flight Id:-" + Airlinelist1.get(position).getDefaultname()+ "\n" + "Scheduled Departure Time:-" +Airlinelist1.get(position).getScheduled_departure() + "\n" + "Actual Departure Time:-" + Airlinelist1.get(position).getReal_departure() + "\n" + "Scheduled Arrival Time:-" + Airlinelist1.get(position).getScheduled_arrival() + "\n" + "Flight Status:-" + Airlinelist1.get(position).getStatus_text() + "\n" + "Airline Name:-" + Airlinelist1.get(position).getAirline_name() + "\n" + "CallSign:-" + Airlinelist1.get(position).getCallsign() + "\n" + "Equipment:-" + Airlinelist1.get(position).getModel_code() +" "+ "("+ Airlinelist1.get(position).getRegistration() +")" + "\n" +  "Aircraft:-" + Airlinelist1.get(position).getModel_text());
                share.setType("text/plain");
                context.startActivity(Intent.createChooser(share, "Share with"));



            }
        });

        // Detail fields are filled only for the expanded row; collapsed rows just hide the detail
        // view, so any old text in a reused holder stays out of sight.
        if (expandedPosition == position) {
            // getSrc stays unset when the detail record had no large image.
            Glide
                    .with(this.context)
                    .load(Airlinelist1.get(position).getSrc())
                    .into(holder.plan_image);
            holder.text_sche_dep.setText("" + Airlinelist1.get(position).getScheduled_departure());
            holder.text_actu_dep.setText("" + Airlinelist1.get(position).getReal_departure());
            holder.text_sched_arrive.setText("" + Airlinelist1.get(position).getScheduled_arrival());
            holder.text_status.setText("" + Airlinelist1.get(position).getStatus_text());
            holder.text_airlines.setText("" + Airlinelist1.get(position).getAirline_name());
            holder.text_callsign.setText("" + Airlinelist1.get(position).getCallsign());
            holder.text_equipment.setText(Airlinelist1.get(position).getModel_code() + " " + "(" + Airlinelist1.get(position).getRegistration() + ")");
            holder.text_aircraft.setText("" + Airlinelist1.get(position).getModel_text());

            holder.dropdown.setBackgroundResource(R.drawable.dropdown_sel);
            holder.detail.setVisibility(View.VISIBLE);
        } else {
            holder.dropdown.setBackgroundResource(R.drawable.dropdown);
            holder.detail.setVisibility(View.GONE);
        }

        holder.rel_show_map.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unlike the activity's detail URL, this one leaves out notrail=true, and it uses
                // the flight id stored in the model.
                airlinemapUrl = "https://data-live.flightradar24.com/clickhandler?flight=" + Airlinelist1.get(position).getId() + "&device=android";
                System.out.println("airlinemapUrl===>>>>>>>>>>>" + airlinemapUrl);
                Intent intent=new Intent(context,MapsActivity.class);
                intent.putExtra("latlondata",3);
                intent.putExtra("airlinemapurl",airlinemapUrl);
                context.startActivity(intent);
            }
        });



    }

    @SuppressLint("LongLogTag")
    @Override
    public int getItemCount() {
        Log.e("length------------>>>====>>>>>>>", String.valueOf(Airlinelist1.size()));
        return Airlinelist1.size();
    }

    /**
     * Recurses through the view tree and applies the font asset to every TextView, loading the
     * typeface from assets anew for each one. Each call has its own try, so a failure at one view,
     * such as a missing asset, is swallowed there and its sibling views are still visited.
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
     * Looks up each row view once when the row is inflated, so binding only sets text, images and
     * visibility.
     */
    class AirlineDatanewHolder extends RecyclerView.ViewHolder {
        TextView datanotfounf_txt, text_sched_arrive, text_status, text_airlines, text_equipment, text_aircraft, text_sche_dep, text_actu_dep, text_callsign;
        CircleImageView plan_image;
        TextView text1, text2;
        ImageView dropdown, image;
        RelativeLayout rel, detail,rel_show_map,rel_share;

        AirlineDatanewHolder(View itemView) {
            super(itemView);
            rel_show_map=itemView.findViewById(R.id.rel_show_map);
            rel_share=itemView.findViewById(R.id.rel_share);
            image = itemView.findViewById(R.id.image);
            text1 =  itemView.findViewById(R.id.text);
            datanotfounf_txt = itemView.findViewById(R.id.datanotfounf_txt);
            detail =  itemView.findViewById(R.id.detail);
            text2 = itemView.findViewById(R.id.text2);
            plan_image =  itemView.findViewById(R.id.plan_image);

            text_sche_dep = itemView.findViewById(R.id.text_sche_dep);
            text_actu_dep = itemView.findViewById(R.id.text_actu_dep);
            text_sched_arrive = itemView.findViewById(R.id.text_sched_arrive);
            text_status = itemView.findViewById(R.id.text_status);
            text_airlines = itemView.findViewById(R.id.text_airlines);

            text_callsign = itemView.findViewById(R.id.text_callsign);
            text_equipment = itemView.findViewById(R.id.text_equipment);
            text_aircraft =  itemView.findViewById(R.id.text_aircraft);

            rel =  itemView.findViewById(R.id.rel);

            dropdown = itemView.findViewById(R.id.dropdown);


        }
        /**
         * Formats epoch seconds as "  HH:mm:ss", with two leading spaces, in the default time
         * zone; with a UTC zone, "3661" gives "  01:01:01". Only that first formatted text is
         * returned.
         */
        public String TimeConvetor(String departure) {
            System.out.println("ms===>>" + departure);
            long seconds = Long.parseLong(departure);
            SimpleDateFormat simple = new SimpleDateFormat("  HH:mm:ss");
            Date result = new Date(seconds * 1000);
            String value1 = simple.format(result);

            String outputs = "";
            SimpleDateFormat sdf = new SimpleDateFormat("hh:mm:ss aa");
            SimpleDateFormat sdf1 = new SimpleDateFormat("MM-dd-yyyy HH:mm:ss");

            try {
                Date date = sdf.parse(departure);
                outputs = sdf1.format(date);
                System.out.println(outputs);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            Log.e("value1", value1);
            return value1;
        }

    }


}
