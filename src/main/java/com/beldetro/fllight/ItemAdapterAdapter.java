/*
 * Binds a flat list of typed rows (headings, airport entries, live flights and scheduled flights)
 * to a RecyclerView, picking a layout and a bind branch from each entry's getType() value. A tap
 * on a live-flight row expands it: the tap builds a request URL from the row's id, ionJson shows a
 * progress dialog and fetches that URL, responceget parses the JSON into adapter-wide fields and
 * raises a flag, and notifyDataSetChanged then lets onBindViewHolder fill the expanded row's
 * detail panel and dismiss the dialog. The parsed flight fields are shared by all rows, so they
 * always describe the last flight fetched. Airport and live rows open a map screen with
 * coordinates read from Tab3.common, and schedule rows open a schedule screen with a built query
 * URL.
 */
package com.beldetro.fllight;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Handler;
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

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every row comes from effectModelClassArrayList; the entry's getType() value chooses both the
 * holder created and the branch used to fill it.
 */
public class ItemAdapterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used to start activities, to scope Glide loads, to build progress dialogs and to read font
     * assets; layouts are inflated from the parent's own context instead.
     */
    Activity context;
    private static final int CAMERA_REQUEST = 1888;
    /**
     * Filled by responceget from the most recently fetched flight and read when the expanded live
     * row is bound and when a flight is shared.
     */
    String aircraft_text, status_time, airline_name, identification_callsign;
    Bitmap bitmap;
    /**
     * Sent as the byteArray extra by callActivity.
     */
    String Path;
    private ArrayList<DataProvider> arraylist;
    private String url;
    /**
     * Set to position minus one for a Live Flights heading at position 2 or 3, and incremented
     * after every bind.
     */
    private int newposition;
    int x = 0;
    /**
     * number1 to number3 hold the parts of a live row's name split on "/", with number3 reset to
     * "N/A" before each split; logo1 and logo2 hold the parts of a row's logo value split on ":";
     * the time fields hold the raw strings read from the response's time object.
     */
    private String scheduled_departure, scheduled_arrival, real_departure,
            real_arrival, estimated_departure, estimated_arrival,
            other_departure, other_arrival, src, logo1, logo2, Logo, FlightId,
            number1, number2, number3;
    /**
     * Replaced by each ionJson call and by Dataresponse1, and dismissed in the expanded-row bind,
     * in the failed-request callback or when parsing fails.
     */
    private ProgressDialog pd;
    /**
     * Kept from the constructor, replacing the empty map made here.
     */
    HashMap<String, ArrayList<NewDataProvider>> hashMap = new HashMap<>();
    /**
     * Holds the holder from the most recent live-row bind; responceget changes visibility on this
     * holder, so the views it touches are whichever live row was bound last.
     */
    private LiveViewHolder liveViewHolder;
    /**
     * Public and static, so it can be read without an adapter instance; it is assigned just before
     * MapsActivity is started from a live row.
     */
    public static String mapurl;
    /**
     * Position of the one expanded live row, or -1 when none is expanded; a single int allows at
     * most one expanded row at a time.
     */
    private int expandedPosition = -1;
    /**
     * These values are compared with each entry's getType(); getItemViewType maps every other
     * value to TYPE_ITEM.
     */
    public static final int TYPE_HEADER = 1;
    public static final int TYPE_ITEM = 2;
    public static final int TYPE_LIVE = 3;
    public static final int TYPE_SECHDUL = 4;
    /**
     * Set to true by responceget after a full parse and cleared once the expanded row has been
     * filled, so the detail text is written into the views once per fetch.
     */
    private boolean value = false;
    ArrayList<EffectModelClass> effectModelClassArrayList;
    private ArrayList<LatLonDataProvider> latlonarraylist;

    /**
     * Stores the given list and map references as they are, so the caller's later changes to the
     * list show up after a notify call.
     */
    public ItemAdapterAdapter(Activity context, ArrayList<EffectModelClass> effectModelClassArrayList, HashMap<String, ArrayList<NewDataProvider>> hashMap) {
        this.context = context;
        this.effectModelClassArrayList = effectModelClassArrayList;
        this.hashMap = hashMap;
    }

    /**
     * Inflates one of four layouts chosen by viewType and wraps it in the matching holder; any
     * other value throws, but getItemViewType only returns the four constants.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder viewHolder = null;
        View v;
        if (viewType == TYPE_HEADER) {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycle_heading, parent, false);
            viewHolder = new HeaderViewHolder(v);
        } else if (viewType == TYPE_ITEM) {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycle_item, parent, false);
            viewHolder = new ItemViewHolder(v);
        } else if (viewType == TYPE_LIVE) {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_live, parent, false);
            viewHolder = new LiveViewHolder(v);
        } else if (viewType == TYPE_SECHDUL) {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sechdul, parent, false);
            viewHolder = new SechdulViewHolder(v);
        } else
            throw new RuntimeException("No match for " + viewType + ".");
        return viewHolder;
    }

    /**
     * Adds Path and the row position as extras, then starts the intent from the held activity.
     */
    private void callActivity(Intent intent, int position) {
        intent.putExtra("byteArray", Path);
        intent.putExtra("position", position);
        context.startActivity(intent);

    }

    /**
     * Walks the view tree depth first and gives each TextView leaf the font loaded from assets; a
     * fresh Typeface is created for every TextView. Each recursive call catches its own
     * exceptions, so a failure such as a missing asset leaves that one view unchanged and the walk
     * goes on with its siblings.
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
                Typeface custom_font = Typeface.createFromAsset(context.getAssets(), "Poppins-SemiBold.otf");
                ((TextView) v).setTypeface(custom_font);

            }
        } catch (Exception e) {
        }
    }

    /**
     * Posts all binding work to a Handler on the current thread's looper, so the holder is filled
     * after this method returns; position is captured as final, so the posted work and every
     * listener set inside it use the position this bind was called with.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                System.out.println("position=======>>>>>>>" + position);

                // Heading row: shows the entry's name and applies the custom font.
                if (effectModelClassArrayList.get(position).getType() == TYPE_HEADER) {
                    HeaderViewHolder mHeaderViewHolder = (HeaderViewHolder) holder;
                    mHeaderViewHolder.txtTool.setText(effectModelClassArrayList.get(position).getName());

                    // The inner block runs only for a heading named Live Flights; at position 2 or
                    // 3 it stores position minus one in newposition, so position 3 gives 2.
                    if (!effectModelClassArrayList.get(position).getName().equals("Airpots")
                            && effectModelClassArrayList.get(position).getName().equals("Live Flights")) {
                        if (position == 1) {
                            System.out.println("position===>>>>1====>>>>>>>" + position);

                        } else if (position == 2) {
                            newposition = position-1;
                            System.out.println("position===>>>>2====>>>>>>>" + position);

                        } else if (position == 3) {
                            newposition = position-1;
                            System.out.println("position===>>>>3====>>>>>>>" + position);

                        } else if (position == 4) {
                            System.out.println("position===>>>>4====>>>>>>>" + position);

                        }
                    }
                    overrideFonts(context, mHeaderViewHolder.rel);


                } else if (effectModelClassArrayList.get(position).getType() == TYPE_ITEM) {
                    // Airport row: the second text line is hidden, and the map button starts in
                    // whatever state the layout gives it.
                    final ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
                    itemViewHolder.text2.setVisibility(View.GONE);

                    // Each tap on the row flips the map button between GONE and VISIBLE; a button
                    // left INVISIBLE is not changed.
                    itemViewHolder.rel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (itemViewHolder.rel_show_map.getVisibility() == View.GONE) {
                                itemViewHolder.rel_show_map.setVisibility(View.VISIBLE);
                            } else if (itemViewHolder.rel_show_map.getVisibility() == View.VISIBLE) {
                                itemViewHolder.rel_show_map.setVisibility(View.GONE);
                            }
                        }
                    });
                    overrideFonts(context, itemViewHolder.rel);
                    // Position 1 sends the first Tab3.common entry's coordinates and position 2
                    // sends the second; other positions send only latlondata 1 with no
                    // coordinates. The log line reads the first entry for every position, so
                    // Tab3.common must hold at least one entry when this is tapped.
                    itemViewHolder.rel_show_map.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(context, MapsActivity.class);
                            System.out.println("position===>>>>>>" + position);
                            System.out.println("=================>>airportname" + effectModelClassArrayList.get(position).getName() + ">>====" + Tab3.common.get(0).getLon());
                            if (position == 1) {
                                System.out.println("latloon=>>>>>>>>>>>>>>>>>>" + Tab3.common.get(0).getLat());
                                intent.putExtra("lat", Tab3.common.get(0).getLat());
                                intent.putExtra("lon", Tab3.common.get(0).getLon());
                                intent.putExtra("airportname", effectModelClassArrayList.get(position).getName());

                            } else if (position == 2) {
                                intent.putExtra("lat", Tab3.common.get(1).getLat());
                                intent.putExtra("lon", Tab3.common.get(1).getLon());
                                intent.putExtra("airportname", effectModelClassArrayList.get(position).getName());
                            }
                            //command for start the activity to open the google map
                            intent.putExtra("latlondata", 1);
                            context.startActivity(intent);
                        }
                    });
                    itemViewHolder.txtTool.setText(effectModelClassArrayList.get(position).getName());


                } else if (effectModelClassArrayList.get(position).getType() == TYPE_LIVE) {

                    // Live-flight row: fills name, route and airline logo, then shows the detail
                    // panel only if this row is expanded and a fetch has filled the shared fields.
                    System.out.println("newposition==================>>>>>>>>>>"+newposition);
                    liveViewHolder = (LiveViewHolder) holder;
                    liveViewHolder.txtTool.setText(effectModelClassArrayList.get(position).getName());
                    liveViewHolder.text2.setText(effectModelClassArrayList.get(position).getRoute());
                    System.out.println("logo===========>>>>>>>>>>>>>>>>>>>>>>>>" + effectModelClassArrayList.get(position).getLogo());
                    // For example, a logo of "s3:abc.png" gives logo1 "s3" and logo2 "abc.png" and
                    // loads the remote image named by logo2; any other first part loads the
                    // bundled live_flight drawable. With no colon in the value, logo2 keeps what
                    // an earlier row set.
                    String s[] = effectModelClassArrayList.get(position).getLogo().split(":");
                    if (s.length > 1) {
                        logo1 = s[0];
                        logo2 = s[1];
                    } else {
                        logo1 = s[0];
                    }
                    System.out.println("logo1=>>>>>>" + logo1 + "logo2======>>>>>>>>" + logo2);
                    if (logo1.equals("s3")) {
                        String urll = "https://s3.eu-central-1.amazonaws.com/images.flightradar24.com/assets/airlines/logotypes/" + logo2 + "?_=1532005636";
                        System.out.println("urllll=>>>>>>" + urll);
                        Glide.with(context).load(urll).into(liveViewHolder.imgToolIcon);
                    } else {
                        Glide.with(context).load(R.drawable.live_flight).into(liveViewHolder.imgToolIcon);

                    }
                    overrideFonts(context, liveViewHolder.rel);
                    // aircraft_text is cleared first so that rebinds keep the detail hidden until
                    // the new response has been parsed.
                    liveViewHolder.rel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            System.out.println("position==================>>>>>>>>>>" + position);
                            System.out.println("expandedPosition==================>>>>>>>>>>" + expandedPosition);
                            aircraft_text = null;

                            // A tap on the expanded row collapses it; notifyDataSetChanged rebinds
                            // every row, which hides its detail panel.
                            if (expandedPosition == position) {
                                expandedPosition = -1;
                                notifyDataSetChanged();
                            } else {
                                // Builds the request URL from the row's id and marks the row
                                // expanded before the fetch, so the rebind after the response
                                // knows which row to fill.
                                url = "https://data-live.flightradar24.com/clickhandler?flight=" + effectModelClassArrayList.get(position).getId() + "&notrail=true&device=android";
                                expandedPosition = position;
                                number3 = "N/A";
                                // A name such as "AB1/CD2/E3" fills all three parts; "AB1/CD2"
                                // fills two and leaves number3 as "N/A"; a name with no slash
                                // fills only number1.
                                String str[] = effectModelClassArrayList.get(position).getName().split("/");
                                if (str.length == 3) {
                                    number1 = str[0];
                                    number2 = str[1];
                                    number3 = str[2];
                                } else if (str.length == 2) {
                                    number1 = str[0];
                                    number2 = str[1];
                                } else if (str.length == 1) {
                                    number1 = str[0];

                                }
                                System.out.println("number1======>" + number1);
                                System.out.println("number2======>" + number2);
                                System.out.println("number3======>" + number3);
                                System.out.println("url======>" + url);


                                // The detail is not shown here; it appears when the request
                                // callback parses the response and triggers a rebind.
                                ionJson(url);
                            }

                        }
                    });
                    // The detail text is written only while value is true, and value is reset
                    // right after, so later rebinds show the panel without writing its fields
                    // again.
                    if (expandedPosition == position && aircraft_text != null) {
                        System.out.println("position==========>>>==>>>>>>>"+position);
                        liveViewHolder.detail.setVisibility(View.VISIBLE);
                        if (value == true) {
                            liveViewHolder.text_aircraft.setText("" + aircraft_text);
                            liveViewHolder.text_status.setText("" + status_time);
                            liveViewHolder.text_airlines.setText("" + airline_name);
                            liveViewHolder.text_callsign.setText("" + identification_callsign);
                            liveViewHolder.text_equipment.setText("" + number3);
                            // The org.json getString call returns the text "null" for a JSON null,
                            // which is replaced by "N/A" and stored back, so a later share also
                            // shows N/A for that time.
                            if (real_departure.equals("null")) {
                                real_departure = "N/A";
                                liveViewHolder.text_actu_dep.setText("" + real_departure);
                            } else {
                                liveViewHolder.text_actu_dep.setText(TimeConvetor(real_departure));
                            }
                            if (scheduled_arrival.equals("null")) {
                                scheduled_arrival = "N/A";
                                liveViewHolder.text_sched_arrive.setText("" + scheduled_arrival);
                            } else {
                                liveViewHolder.text_sched_arrive.setText("" + TimeConvetor(scheduled_arrival));
                            }
                            if (scheduled_departure.equals("null")) {
                                scheduled_departure = "N/A";
                                liveViewHolder.text_sche_dep.setText("" + scheduled_departure);
                            } else {
                                liveViewHolder.text_sche_dep.setText(TimeConvetor("" + scheduled_departure));
                            }

                            Glide.with(context).load(src).into(liveViewHolder.plan_image);
                            value = false;
                            // Closes the dialog that ionJson opened for this fetch.
                            pd.dismiss();
                        }
                    } else {
                        // Every row except the expanded one is collapsed, which also resets a
                        // recycled view that was used for the expanded row.
                        liveViewHolder.detail.setVisibility(View.GONE);
                    }
                    System.out.println("expandedPosition=====>>>>>>" + expandedPosition + "position======>>>>>>>>>>>" + position);
                    // Builds the share text from the shared fields, so every row's share button
                    // sends the last flight fetched; TimeConvetor turns a null or "null" time into
                    // N/A, while text fields never set show as "null" in the message.
                    liveViewHolder.rel_share.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            System.out.println("FlightId==>>>>>>" + FlightId);
                            Intent sendIntent = new Intent(Intent.ACTION_SEND);
                            sendIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            sendIntent.putExtra(Intent.EXTRA_TEXT,
                                    "Hey please check this awesome application \n"
                                            + "https://play.google.com/store/apps/details?id="
                                            + context.getPackageName()
                                            + "\nFlight Id:-" + FlightId
                                            + "\nScheduled Departure Time:-" + TimeConvetor(scheduled_departure)
                                            + "\nActual Departure Time:-" + TimeConvetor(real_departure)
                                            + "\nScheduled Arrival Time:-" + TimeConvetor(scheduled_arrival)
                                            + "\nFlight Status:-" + status_time
                                            + "\nAirline Name:-" + airline_name
                                            + "\nCallSign:-" + identification_callsign
                                            + "\nEquipment:-" + number3
                                            + "\nAircraft:-" + aircraft_text);
                            sendIntent.setType("text/plain");

                            context.startActivity(Intent.createChooser(sendIntent,
                                    "Share with"));
                        }
                    });
                    // Starts the map in two-point mode (latlondata 2) with the first Tab3.common
                    // entry as the source and the second as the destination, so that list must
                    // hold at least two entries.
                    liveViewHolder.rel_show_map.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The map URL differs from the detail URL in lacking the notrail
                            // parameter.
                            mapurl = "https://data-live.flightradar24.com/clickhandler?flight=" + effectModelClassArrayList.get(position).getId() + "&device=android";
                            System.out.println("mapurl=========>>>>>>>>" + mapurl);
                            Intent intent = new Intent(context, MapsActivity.class);
                            //command for  open the google map in the two pointer only
                            intent.putExtra("latlondata", 2);
                            intent.putExtra("position", position);
                            intent.putExtra("sourc_lat", Tab3.common.get(0).getLat());
                            intent.putExtra("sourc_lon", Tab3.common.get(0).getLon());
                            intent.putExtra("des_lat", Tab3.common.get(1).getLat());
                            intent.putExtra("des_lon", Tab3.common.get(1).getLon());
                            context.startActivity(intent);
                        }
                    });

                } else if (effectModelClassArrayList.get(position).getType() == TYPE_SECHDUL) {
                    // Schedule row: the name is padded with two leading spaces and shown beside
                    // the calendar icon.
                    SechdulViewHolder sechdulViewHolder = (SechdulViewHolder) holder;
                    sechdulViewHolder.txtTool.setText("  " + effectModelClassArrayList.get(position).getName());
                    Glide.with(context).load(R.drawable.calendar).into(sechdulViewHolder.image);
                    sechdulViewHolder.text2.setText("" + effectModelClassArrayList.get(position).getRoute());
                    overrideFonts(context, sechdulViewHolder.rel);
                    sechdulViewHolder.rel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // Puts the row's name into the list query and hands both the URL and
                            // the name to ScheduleFlightActivity, which does the fetch.
                            url = "https://api.flightradar24.com/common/v1/flight/list.json?query=" + effectModelClassArrayList.get(position).getName() + "&fetchBy=flight&page=0&limit=100&timestamp=0&device=android";
                            Intent intent = new Intent(context,ScheduleFlightActivity.class);
                            intent.putExtra("url",url);
                            intent.putExtra("flightId",effectModelClassArrayList.get(position).getName());
                            context.startActivity(intent);

                        }
                    });
                }

                // Runs after every bind, whatever the row type.
                newposition++;
            }
        });
    }

    /**
     * Shows a loading dialog, then fetches the URL after passing it through
     * PreferenceManager.serverUrl. On success the response is parsed and every row is rebound, and
     * the expanded row's bind closes the dialog; on failure the error message is shown in a toast
     * and the dialog is closed here.
     */
    private void ionJson(String url) {
        pd = new ProgressDialog(context);
        pd.setMessage("loading");
        pd.show();

        Ion.with(context).load(PreferenceManager.serverUrl(url)).asString().setCallback(new FutureCallback<String>() {
            @Override
            public void onCompleted(Exception e, String result) {
                System.out.println("result==>>>>>>>>>>" + result);
                if (e == null) {

                    responceget(result);
                    notifyDataSetChanged();

                } else {
                    Toast.makeText(context, "result==>>>>>>>>>>" + e.getMessage(), Toast.LENGTH_SHORT).show();
                    pd.dismiss();
                }
            }
        });
    }

    /**
     * Reads the flight's number, model, status, airline, callsign, image and times into the shared
     * fields. Any missing key throws JSONException, which is caught here: the dialog is closed and
     * value is not set, so the following bind does not write the detail fields.
     */
    public void responceget(String response) {
        try {
            // A new empty list is made on every call.
            arraylist = new ArrayList<>();
            JSONObject mainobj = new JSONObject(response);
            JSONObject time = mainobj.getJSONObject("time");
            JSONObject status = mainobj.getJSONObject("status");
            JSONObject airline = mainobj.getJSONObject("airline");
            JSONObject identification = mainobj.getJSONObject("identification");
            JSONObject aircraft = mainobj.getJSONObject("aircraft");
            JSONObject numberobj = identification.getJSONObject("number");
            FlightId = numberobj.getString("default");
            JSONObject model = aircraft.getJSONObject("model");
            aircraft_text = model.getString("text");
            status_time = status.getString("text");
            airline_name = airline.getString("name");
            identification_callsign = identification.getString("callsign");
            System.out.println("time====>>>>" + time.length());
            // A JSON null for images is replaced by an object holding an empty large array, so the
            // loop runs zero times and src stays null.
            JSONObject images = aircraft.isNull("images") ? new JSONObject("{large:[]}") : aircraft.getJSONObject("images");
            JSONArray jsonArray = images.getJSONArray("large");
            src = null;
            // Each pass overwrites src, so with three images the third one's src is kept.
            for (int j = 0; j < jsonArray.length(); j++) {
                JSONObject jsonObject1 = jsonArray.getJSONObject(j);
                src = jsonObject1.getString("src");
            }

            System.out.println("=============>>>>>>status_time==>" + status_time + "===>>>>>" + airline_name + "===>>>>==>>>" + identification_callsign);
            System.out.println("text_status=>>>>>>>>>>>>>>>>>>>>>>>" + liveViewHolder.text_status.getText().toString());
            System.out.println("text_airlines=>>>>>>>>>>>>>>>>>>>>>>>" + liveViewHolder.text_airlines.getText().toString());
            System.out.println("text_callsign=>>>>>>>>>>>>>>>>>>>>>>>" + liveViewHolder.text_callsign.getText().toString());
            // The time object must hold scheduled, real and estimated objects, each with departure
            // and arrival keys.
            JSONObject scheduled = time.getJSONObject("scheduled");
            scheduled_departure = scheduled.getString("departure");
            scheduled_arrival = scheduled.getString("arrival");
            JSONObject real = time.getJSONObject("real");
            real_departure = real.getString("departure");
            real_arrival = real.getString("arrival");
            JSONObject estimated = time.getJSONObject("estimated");
            estimated_departure = estimated.getString("departure");
            estimated_arrival = estimated.getString("arrival");
            JSONObject other = time.getJSONObject("estimated");
            other_departure = other.getString("departure");
            other_arrival = other.getString("arrival");
            Log.e("scheduleddeparture==>>>", scheduled_departure);
            Log.e("real_departure==>>>", real_departure);
            Log.e("scheduled_arrival==>>>", scheduled_arrival);
            // Makes the detail text views visible on the most recently bound live holder.
            liveViewHolder.text_sche_dep.setVisibility(View.VISIBLE);
            liveViewHolder.text_actu_dep.setVisibility(View.VISIBLE);
            liveViewHolder.text_sched_arrive.setVisibility(View.VISIBLE);
            liveViewHolder.text_status.setVisibility(View.VISIBLE);
            liveViewHolder.text_airlines.setVisibility(View.VISIBLE);
            liveViewHolder.text_callsign.setVisibility(View.VISIBLE);
            liveViewHolder.text_equipment.setVisibility(View.VISIBLE);
            liveViewHolder.text_aircraft.setVisibility(View.VISIBLE);
            System.out.println("aircraft_text===>>>>>>setText" + aircraft_text);
            System.out.println("status_time===>>>>>>setText" + status_time);
            System.out.println("airline_name===>>>>>>setText" + airline_name);
            System.out.println("identification_callsign===>>>>>>setText" + identification_callsign);
            System.out.println("real_departure===>>>>>>setText" + real_departure);
            System.out.println("scheduled_arrival===>>>>>>setText" + scheduled_arrival);
            System.out.println("scheduled_departure===>>>>>>setText" + scheduled_departure);
            System.out.println("text_sche_dep===>>>>>>getText" + liveViewHolder.text_sche_dep.getText().toString());
            System.out.println("text_actu_dep===>>>>>>getText" + liveViewHolder.text_actu_dep.getText().toString());
            System.out.println("text_sched_arrive===>>>>>>getText" + liveViewHolder.text_sched_arrive.getText().toString());
            System.out.println("text_status===>>>>>>getText" + liveViewHolder.text_status.getText().toString());
            System.out.println("text_airlines===>>>>>>getText" + liveViewHolder.text_airlines.getText().toString());
            System.out.println("text_callsign===>>>>>>getText" + liveViewHolder.text_callsign.getText().toString());
            System.out.println("text_equipment===>>>>>>getText" + liveViewHolder.text_equipment.getText().toString());
            System.out.println("text_aircraft===>>>>>>getText" + liveViewHolder.text_aircraft.getText().toString());
            // Tells the next bind of the expanded row that fresh data is ready to be written.
            value = true;

        } catch (JSONException e) {
            e.printStackTrace();
            pd.dismiss();
        }

    }

    /**
     * Takes seconds since the epoch as a string and formats it in the device's default time zone
     * as "HH:mm:ss aa"; null, "null" and "N/A" return "N/A", and other non-numeric text makes
     * Long.parseLong throw. For example, 0 in a UTC zone gives "00:00:00 AM".
     */
    public String TimeConvetor(String ms) {
        System.out.println("ms===>>" + ms);
        if (ms == null || ms.equals("null") || ms.equals("N/A")) {
            return "N/A";
        }
        // Multiplied by 1000 because Date takes milliseconds and the input is in seconds.
        long value1 = Long.parseLong(ms);
        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm:ss aa");
        String dateString = formatter.format(new Date(value1 * 1000L));
        Log.e("value1", dateString);
        System.out.println("PreferenceManager.getTimeStamp()==>>>>>>>>>>" + PreferenceManager.getTimeStamp());
        // When the stored setting is 12, the 24-hour string is parsed back and formatted with a
        // 12-hour hour field, so "13:05:00 PM" becomes "01:05:00 PM"; if the parse fails the
        // method returns null.
        if (PreferenceManager.getTimeStamp() == 12) {
            DateFormat inFormat = new SimpleDateFormat("hh:mm:ss aa");
            DateFormat outFormat = new SimpleDateFormat("HH:mm:ss aa");
            String outDateStr = null;
            try {
                outDateStr = inFormat.format(outFormat.parse(dateString));
                System.out.println("outpput======>>>>>>>" + outDateStr);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            return outDateStr;
        } else {
            return dateString;
        }


    }

    /**
     * Shows a loading dialog, then passes the current url field to ionJson from doInBackground,
     * which only starts the request, so onPostExecute runs without waiting for the response and
     * dismisses whatever dialog pd refers to at that point.
     */
    public class Dataresponse1 extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            pd = new ProgressDialog(context);
            pd.setMessage("loading");
            pd.show();
        }

        @Override
        protected Void doInBackground(Void... voids) {
            System.out.println("url=====>>>>>>>>>>>>" + url);
            ionJson(url);
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            pd.dismiss();
        }
    }

    /**
     * Maps each entry's type to a view type; any type other than heading, live or schedule is
     * treated as an airport item.
     */
    @Override
    public int getItemViewType(int position) {
        if (effectModelClassArrayList.get(position).getType() == TYPE_HEADER) {
            return TYPE_HEADER;
        } else if (effectModelClassArrayList.get(position).getType() == TYPE_LIVE) {
            return TYPE_LIVE;
        } else if (effectModelClassArrayList.get(position).getType() == TYPE_SECHDUL) {
            return TYPE_SECHDUL;
        } else {
            return TYPE_ITEM;
        }
    }

    /**
     * One row for each entry in the list.
     */
    @Override
    public int getItemCount() {
        return effectModelClassArrayList.size();
    }

    /**
     * Holds the heading text and the root layout of recycle_heading; the root layout is used for
     * the font walk.
     */
    class HeaderViewHolder extends RecyclerView.ViewHolder {
        ImageView imgToolIcon;
        TextView txtTool;
        RelativeLayout rel;

        HeaderViewHolder(View itemView) {
            super(itemView);
            this.txtTool = itemView.findViewById(R.id.text_had);
            this.rel = itemView.findViewById(R.id.rel);
        }
    }

    /**
     * Holds the views of item_live: the collapsed row (icon, name, route, share and map buttons)
     * and the detail panel filled from the fetched flight.
     */
    class LiveViewHolder extends RecyclerView.ViewHolder {
        ImageView imgToolIcon;
        RelativeLayout rel_share;
        TextView txtTool;
        RelativeLayout rel_show_map, detail;
        TextView text2;
        CircleImageView plan_image;
        TextView text_sche_dep, text_actu_dep, text_sched_arrive, text_status,
                text_airlines, text_callsign, text_equipment, text_aircraft;
        RelativeLayout rel;

        LiveViewHolder(View itemView) {
            super(itemView);
            this.imgToolIcon = itemView.findViewById(R.id.image);
            this.rel_share = itemView.findViewById(R.id.rel_share);
            this.txtTool = itemView.findViewById(R.id.text);
            this.rel_show_map = itemView.findViewById(R.id.rel_show_map);
            this.detail = itemView.findViewById(R.id.detail);
            this.text2 = itemView.findViewById(R.id.text2);
            this.plan_image = itemView.findViewById(R.id.plan_image);
            this.text_sche_dep = itemView.findViewById(R.id.text_sche_dep);
            this.text_actu_dep = itemView.findViewById(R.id.text_actu_dep);
            this.text_sched_arrive = itemView.findViewById(R.id.text_sched_arrive);
            this.text_status = itemView.findViewById(R.id.text_status);
            this.text_airlines = itemView.findViewById(R.id.text_airlines);
            this.text_callsign = itemView.findViewById(R.id.text_callsign);
            this.text_equipment = itemView.findViewById(R.id.text_equipment);
            this.text_aircraft = itemView.findViewById(R.id.text_aircraft);
            this.rel = itemView.findViewById(R.id.rel);

        }
    }

    /**
     * Holds the views of item_sechdul: the calendar icon, the name, the route text and the
     * clickable root layout.
     */
    class SechdulViewHolder extends RecyclerView.ViewHolder {

        TextView txtTool, text2;
        RelativeLayout rel;
        ImageView image;

        SechdulViewHolder(View itemView) {
            super(itemView);
            this.rel = itemView.findViewById(R.id.rel);
            this.image = itemView.findViewById(R.id.image);
            this.txtTool = itemView.findViewById(R.id.text);
            this.text2 = itemView.findViewById(R.id.text2);

        }
    }

    /**
     * Holds the views of recycle_item: the root layout that toggles the map button, the name, and
     * the second text line that binding hides.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {
        ImageView imgToolIcon;
        RelativeLayout rel;
        TextView txtTool;
        RelativeLayout rel_show_map;
        TextView text2;

        ItemViewHolder(View itemView) {
            super(itemView);
            this.imgToolIcon = itemView.findViewById(R.id.image);
            this.rel = itemView.findViewById(R.id.rel);
            this.txtTool = itemView.findViewById(R.id.text);
            this.rel_show_map = itemView.findViewById(R.id.rel_show_map);
            this.text2 = itemView.findViewById(R.id.text2);
        }
    }
}
