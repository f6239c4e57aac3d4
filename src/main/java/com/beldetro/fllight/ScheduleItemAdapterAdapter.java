/*
 * Shows a list of scheduled flights in a RecyclerView, where each row can expand in place to show
 * flight details. Each row reads route codes and times from flightList and a picture from
 * imageList at the same index. Tapping a row sets the single expandedPosition and rebinds every
 * row. The bound expanded row is then remembered in liveViewHolder. ionJson fetches a URL with Ion
 * and hands the body to responceget, which parses the flight JSON, writes aircraft, status,
 * airline and callsign into that remembered row, and keeps the times in fields. responceget
 * therefore needs a row to have been expanded and bound before a response arrives.
 */
package com.beldetro.fllight;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;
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
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class ScheduleItemAdapterAdapter  extends RecyclerView.Adapter<ScheduleItemAdapterAdapter.ScheduleViewHolder> {
    ArrayList<EffectModelClass> effectModelClassArrayList;
    Bitmap bitmap;
    Activity context;
    /**
     * flightList and imageList are read at the same index in onBindViewHolder, so imageList must
     * hold at least as many entries as flightList or binding throws IndexOutOfBoundsException.
     */
    ArrayList<NewScheduleDataProvider> flightList;
    ArrayList<NewScheduleDataProvider> imageList;
        private String url;
        private ProgressDialog pd;
        private String real_arrival;
        private String real_departure;
        private String estimated_departure;
         private String estimated_arrival;
          private String other_departure;
         private String other_arrival;
         private String scheduled_departure;
         private String scheduled_arrival;
         private int newposition;
        private ArrayList<DataProvider> arraylist;
        int x=0;
        HashMap<String, ArrayList<NewDataProvider>> hashMap = new HashMap<String, ArrayList<NewDataProvider>>();
     /**
      * The holder of the row most recently bound while expanded; responceget writes into it, so it
      * stays null until some row has been expanded.
      */
     private    ScheduleViewHolder liveViewHolder;
    private static final int CAMERA_REQUEST = 1888;
    String Path;

    /**
     * Both lists are kept by reference rather than copied, so the caller's later changes to them
     * appear once the adapter is notified.
     */
    public ScheduleItemAdapterAdapter(Activity context,
                                      ArrayList<NewScheduleDataProvider> arrayList,
                                      ArrayList<NewScheduleDataProvider> arrayList1) {
        super();
        this.context = context;



        this.flightList = arrayList;
        this.imageList = arrayList1;
      System.out.println("flightList.size()=========>>>>>>>>>>>>>>>>"+flightList.size());
      System.out.println("imageList.size()=========>>>>>>>>>>>>>>>>"+imageList.size());

    }

    @Override
    public ScheduleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            Context mContext = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(mContext);
        // attachToRoot is false because RecyclerView attaches rows itself; passing parent still
        // lets the row use the parent's layout params.
        View view = inflater.inflate(R.layout.scheduled_recycle, parent, false);
        ScheduleViewHolder viewHolder = new ScheduleViewHolder(view);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull final ScheduleViewHolder holder, final int i) {
        System.out.println(".getScheduled_departure()===========>>>>>>>>>>>>>"+flightList.get(i).getScheduled_departure());
        holder.text1.setText(flightList.get(i).getOrigin_iata());
            holder.text2.setText(flightList.get(i).getDestination_iata());
        System.out.println("imageList.get(i).getSrc()===========>>>>>>>"+imageList.get(i).getSrc());
          holder.time.setText(flightList.get(i).getScheduled_departure());
        // Glide is given the activity, so the image request follows that activity's lifecycle.
        Glide.with(context).load(imageList.get(i).getSrc()).into(holder.plan_image);
        // Toggle the detail section of this row; only one row is expanded at a time
        holder.main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Example: row 2 is expanded and row 5 is tapped, so expandedPosition becomes 5;
                // tapping row 5 again sets it to -1 and no row stays open.
                if (expandedPosition == i) {
                    expandedPosition = -1;
                    // notifyDataSetChanged rebinds every visible row, so the previously expanded
                    // row runs the check below again and collapses itself.
                    notifyDataSetChanged();
                } else {
                    expandedPosition = i;
                    notifyDataSetChanged();
                }
            }
        });
        System.out.println("position==========>>>==>>>>>>>"+i+"expandedPosition==========>>>==>>>>>>>"+expandedPosition);
           if (expandedPosition == i) {
               // Remembering this holder lets a later network response update the open row without
               // looking it up again.
               liveViewHolder = holder;
               holder.detail.setVisibility(View.VISIBLE);
               holder.dropdown.setBackgroundResource(R.drawable.dropdown_sel);

               holder.text_sche_dep.setText(""+flightList.get(i).getScheduled_departureHHmm());
               holder.text_actu_dep.setText(""+flightList.get(i).getReal_departure());
               holder.text_sched_arrive.setText(""+flightList.get(i).getScheduled_arrival());
               holder.text_status.setText(""+flightList.get(i).getStatus_text());
               holder.text_airlines.setText(""+flightList.get(i).getAirline_name());
               holder.text_callsign.setText(""+flightList.get(i).getCallsign());
               // A registration of "N/A" shows only the model code; any other value is appended in
               // parentheses after it. A null registration would throw here.
               if(flightList.get(i).getAircraft_registration().equals("N/A"))
               {
                   holder.text_equipment.setText(""+flightList.get(i).getModel_code());
               }
               else
               {
                   holder.text_equipment.setText(""+flightList.get(i).getModel_code()+" ("+flightList.get(i).getAircraft_registration()+")");
               }
               holder.text_aircraft.setText(""+flightList.get(i).getModel_text());

            } else {
               // Holders are recycled, so the collapsed branch must also reset the visibility and
               // the arrow. Without it, a reused holder would keep the expanded look from another
               // row.
               holder.detail.setVisibility(View.GONE);
               holder.dropdown.setBackgroundResource(R.drawable.dropdown);

           }

    }

    /**
     * -1 means no row is expanded; any value from 0 up names the single open row.
     */
    private int expandedPosition = -1;


    @Override
    public int getItemCount() {
        Log.e("size------->>>", String.valueOf(flightList.size()));
        // Only flightList sets the row count, which is why imageList has to keep up with it.
        return flightList.size();

    }

    /**
     * Looks up every child view once when the row is inflated, so onBindViewHolder only sets
     * values.
     */
    class ScheduleViewHolder extends RecyclerView.ViewHolder {
        TextView  time;
        TextView text1;
        RelativeLayout rel,detail;
        TextView text2,text_sche_dep;
        ImageView dropdown;
        RelativeLayout main;
        TextView text_status;
        TextView text_actu_dep;
        TextView text_sched_arrive;
        TextView text_airlines;
        TextView text_callsign;
        TextView text_equipment;
        TextView text_aircraft;
        CircleImageView plan_image;


        ScheduleViewHolder(View itemView) {
            super(itemView);
            time = itemView.findViewById(R.id.time);
           text1 = itemView.findViewById(R.id.text1);
          detail = itemView.findViewById(R.id.detail);
          main = itemView.findViewById(R.id.main);
           text2 = itemView.findViewById(R.id.text2);
           dropdown = itemView.findViewById(R.id.dropdown);
           plan_image = itemView.findViewById(R.id.plan_image);
           text_sche_dep = itemView.findViewById(R.id.text_sche_dep);
         text_actu_dep = itemView.findViewById(R.id.text_actu_dep);
         text_sched_arrive = itemView.findViewById(R.id.text_sched_arrive);
         text_status = itemView.findViewById(R.id.text_status);
         text_airlines = itemView.findViewById(R.id.text_airlines);
          text_callsign = itemView.findViewById(R.id.text_callsign);
          text_equipment = itemView.findViewById(R.id.text_equipment);
           text_aircraft = itemView.findViewById(R.id.text_aircraft);
        }
    }

    /**
     * The URL goes through PreferenceManager.serverUrl before Ion requests it as a string. The
     * callback either parses the body or shows the exception message in a short toast.
     */
    private void ionJson(String urllink) {
        Ion.with(context)
                .load(PreferenceManager.serverUrl(urllink))
                .asString()
                .setCallback(new FutureCallback<String>() {
                    @Override
                    public void onCompleted(Exception e, String result) {
                        System.out.println("result==>>>>>>>>>>" + result);
                        if (e == null) {
                            responceget(result);

                        } else {
                            Toast.makeText(context, "result==>>>>>>>>>>" + e.getMessage(), Toast.LENGTH_SHORT).show();

                        }
                    }
                });
    }

    /**
     * Each getJSONObject or getString throws JSONException when a key is missing, which jumps to
     * the catch. Views already updated keep their new text and later ones keep their old text.
     */
    public void responceget(String responce) {
        try {

            // Replaced with a fresh empty list on every response.
            arraylist=new ArrayList<DataProvider>();
            JSONObject object = new JSONObject(responce);
            JSONObject  time = object.getJSONObject("time");
            JSONObject  status = object.getJSONObject("status");
            JSONObject  airline = object.getJSONObject("airline");
            JSONObject  identification = object.getJSONObject("identification");
            JSONObject  aircraft = object.getJSONObject("aircraft");
            JSONObject  aircraftmodel = aircraft.getJSONObject("model");

            String model_text = aircraftmodel.getString("text");
            // The model text is written before the image and status lookups. For example, a
            // response without "images" updates only the aircraft text before the exception ends
            // parsing.
            liveViewHolder.text_aircraft.setText(""+model_text);
            String status_text = status.getString("text");
            String airlinename = airline.getString("name");
            String callsign = identification.getString("callsign");
            System.out.println("time====>>>>"+time.length());
            JSONObject  aircraft_images=aircraft.getJSONObject("images");
            JSONArray  aircraft_images_large=aircraft_images.getJSONArray("large");
            // Every large image is loaded into the same plan_image view. Glide replaces an earlier
            // request on a target, so the last src in the array is the one left showing.
            for(int i=0;i<aircraft_images_large.length();i++)
            {
                JSONObject  aicraft_i_object=aircraft_images_large.getJSONObject(i);
                String aircraft_src=aicraft_i_object.getString("src");
                Glide.with(context).load(aircraft_src).into(liveViewHolder.plan_image);
            }
            liveViewHolder.text_status.setText(""+status_text);
            liveViewHolder.text_airlines.setText(""+airlinename);
           liveViewHolder.text_callsign.setText(""+callsign);
            // The scheduled, real and estimated departure and arrival values are kept in adapter
            // fields, and each response overwrites them.
            JSONObject  scheduled=time.getJSONObject("scheduled");

            scheduled_departure = scheduled.getString("departure");
            scheduled_arrival = scheduled.getString("arrival");

            JSONObject  real=time.getJSONObject("real");
            real_departure =real.getString("departure");
            real_arrival = real.getString("arrival");
            JSONObject  estimated=time.getJSONObject("estimated");
            estimated_departure = estimated.getString("departure");
            estimated_arrival = estimated.getString("arrival");
            JSONObject  other=time.getJSONObject("estimated");
            other_departure = other.getString("departure");
            other_arrival = other.getString("arrival");
            Log.e("scheduleddeparture==>>>", scheduled_departure);
            Log.e("real_departure==>>>", real_departure);
            Log.e("scheduled_arrival==>>>", scheduled_arrival);
        } catch (JSONException e) {
            // A parse failure only prints the stack trace; no message reaches the user.
            e.printStackTrace();
        }

    }
/**
 * Reads ms as epoch seconds and multiplies by 1000 for Date. The result is formatted in the
 * device's default time zone with two leading spaces. Example: "3600" becomes 3,600,000 ms, shown
 * as "  01:00:00" in UTC. A non-numeric string throws NumberFormatException, which is not caught
 * here.
 */
public String TimeConvetor(String ms)
{System.out.println("ms===>>"+ms);
    String value1 = new SimpleDateFormat("  HH:mm:ss").format(new Date(Long.parseLong(ms)*1000));

    Log.e("value1",value1);
    return value1;
}

    /**
     * Shows a "loading" progress dialog on the UI thread before an empty background step, and
     * dismisses it afterwards. The dialog lives in the adapter's pd field, so onPostExecute
     * dismisses whichever dialog was stored there last.
     */
    public class Dataresponse extends AsyncTask<Void, Void, Void> {


        @Override
        protected void onPreExecute() {
            pd =new ProgressDialog(context);
            pd.setMessage("loading");
            pd.show();

        }

        @Override
        protected void onPostExecute(Void result) {

            pd.dismiss();
        }

        @Override
        protected Void doInBackground(Void... arg0) {
            return null;
        }


    }
}
