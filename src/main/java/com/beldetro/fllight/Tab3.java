/*
 * Drives a flight-search tab that loads an airport list from a bundled CSV asset, lets the user
 * narrow it by typing into departure and arrival fields, and writes the tapped airport code back
 * into the field. The search button checks connectivity and both fields, then requests a query
 * built from the two codes through Ion. It also keeps a de-duplicated search history in a grid.
 * The JSON reply is parsed into the static common list, after which an AsyncTask starts
 * MainActivity with the route, date parts and query URL as extras. The static lists are shared
 * between the text watchers and the tap handlers, so a tapped position is read from the same list
 * the visible adapter was built on.
 */
package com.beldetro.fllight;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Tab3 extends Fragment implements View.OnClickListener {
    /**
     * Suggestion lists under the two fields; while typing, only the list of the field being edited
     * is shown.
     */
    public static RecyclerView arrivealrecycler, diparturerecycler;
    /**
     * airportList holds the full CSV set and is only read by the filters. array_sort is the
     * filtered list that both suggestion adapters show and both tap handlers index. list is
     * whatever the last readData call built, and it is sent to MainActivity.
     */
    public static ArrayList<Model> list, array_sort, airportList;
    private ProgressDialog pd;
    private ArrayList<DataProvider> arraylist;
    private AdView mAdView;
    RelativeLayout search;
    EditText arrival_edittext, departure_edittext;
    /**
     * When false, the next text change still filters but keeps the matching list hidden; the
     * watcher then sets it back to true, so a false value suppresses one update only.
     */
    public static boolean flag_arrive = true;
    public static boolean flag_dep = true;
    int arrival_position;
    String Departure_country;
    String Arrival_country;
    private String url;
    EditText in_date;
    /**
     * mYear, mMonth and mDay are set to the current date when the picker opens; mYear and mDay
     * later go to MainActivity as Year and Day.
     */
    private int mYear, mMonth, mDay, mHour, mMinute;
    /**
     * One-based month picked in the date dialog; stays 0 until a date is set.
     */
    private int Month;
    private Adapter adapter;
    String[] Search_history_data = {};
    GridView search_his_gridview;
    int textlength = 0;
    /**
     * value records which field changed last: 1 for departure, 2 for arrival.
     */
    int departure_position, value;
    Search_History_Adapter search_history_adapter;
    /**
     * Results of the last search; responceget replaces all four with new lists, but only common is
     * filled there.
     */
    public static ArrayList<NewDataProvider> common = new ArrayList<>();
    public static ArrayList<NewDataProvider> airpote = new ArrayList<>();
    public static ArrayList<NewDataProvider> liveflight = new ArrayList<>();
    public static ArrayList<NewDataProvider> secheduling = new ArrayList<>();
    /**
     * Copying into an ArrayList gives a growable list, whereas the fixed-size list from
     * Arrays.asList would reject add.
     */
    final List<String> SearchList = new ArrayList<String>(Arrays.asList(Search_history_data));


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.tab3, container, false);
         System.out.println("In Tab 3=====>>>>>>>>>>>>>>>");
        long seconds = Long.parseLong("1549092600");
        String timeString = new SimpleDateFormat("  HH:mm:ss").format( new Date(seconds*1000));
        Log.e("value1",timeString);
        // The recyclers must be found before readData runs, because readData sets adapters and
        // layout managers on them.
        diparturerecycler = view.findViewById(R.id.diparturerecycler);
        arrivealrecycler = view.findViewById(R.id.arrivealrecycler);
        diparturerecycler.setVisibility(View.INVISIBLE);
        arrivealrecycler.setVisibility(View.INVISIBLE);
        System.out.println("connection==" + isNetworkAvailable(getContext()));
        search = view.findViewById(R.id.search);
        search_his_gridview = view.findViewById(R.id.search_his_gridview);
        departure_edittext = view.findViewById(R.id.departure_edittext);
        arrival_edittext = view.findViewById(R.id.arrival_edittext);

        in_date = view.findViewById(R.id.in_date);
        mAdView = view.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
       System.out.println("position ================>>>>>>>>>>>>>>" + PreferenceManager.get_position());
        in_date.setOnClickListener(this);
        // An empty field collapses its list to GONE, so it takes no layout space.
        if (departure_edittext.getText().toString().isEmpty()) {
            diparturerecycler.setVisibility(View.GONE);
        }
        if (arrival_edittext.getText().toString().isEmpty()) {
            arrivealrecycler.setVisibility(View.GONE);
        }
        try {
            // readData replaces the static list on every call; this first call only serves to log
            // that list's size.
            readData();
            System.out.println("array_sort.size()============>>>>>>>>>>>>>>>" + list.size());
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            // airportList gets its own list from a fresh read and is not cleared in this class, so
            // each filter pass searches the full set.
            airportList = readData();
        } catch (IOException e) {
            e.printStackTrace();
        }


        Log.d("hjhjh", "" + airportList.size());

        adapter = new Adapter(getActivity(), airportList);
        diparturerecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        arrivealrecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        array_sort = new ArrayList<Model>();


        try {
            // After this call array_sort and list are the same object, so the clear-and-refill in
            // the watchers also changes what list holds and what is sent to MainActivity.
            array_sort = readData();
        } catch (IOException e) {
            e.printStackTrace();
        }


        // Tapping a suggestion stores its airport code as the departure code and puts it in the
        // field.
        diparturerecycler.addOnItemTouchListener(new FirdtActivity.RecyclerTouchListener(getContext(), diparturerecycler, new FirdtActivity.ClickListener() {
            @Override
            public void onClick(View view, final int position) {
                departure_position = position;
                Departure_country = array_sort.get(position).getCountrycode();
                // setText fires the text watcher again, which refilters on the code and makes this
                // list visible, so hiding it has to come after this call.
                departure_edittext.setText(array_sort.get(position).getCountrycode());
                diparturerecycler.setVisibility(View.GONE);
            }

            public void onLongClick(View view, int position) {

            }
        }));

        arrivealrecycler.addOnItemTouchListener(new FirdtActivity.RecyclerTouchListener(getContext(), arrivealrecycler, new FirdtActivity.ClickListener() {
            @Override
            public void onClick(View view, final int position) {

                arrival_position = position;
                // As on the departure side, hiding must follow setText; here the list becomes
                // INVISIBLE, so it keeps its layout space.
                Arrival_country = array_sort.get(position).getCountrycode();
                arrival_edittext.setText(array_sort.get(position).getCountrycode());
                arrivealrecycler.setVisibility(View.INVISIBLE);
            }

            public void onLongClick(View view, int position) {

            }
        }));

        departure_edittext.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {


            }

            @Override
            public void beforeTextChanged(CharSequence s,
                                          int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                value = 1;
                System.out.println("flag_dep==========>>>>>>>>" + flag_dep);
                // Clearing the field hides both lists first; the branch below then collapses the
                // departure list to GONE.
                if (departure_edittext.getText().length() == 0) {
                    arrivealrecycler.setVisibility(View.INVISIBLE);
                    diparturerecycler.setVisibility(View.INVISIBLE);
                }
                if (departure_edittext.getText().length() == 0){
                    diparturerecycler.setVisibility(View.GONE);
                }else {
                    if (flag_dep) {
                        diparturerecycler.setVisibility(View.VISIBLE);
                    } else {
                        diparturerecycler.setVisibility(View.GONE);
                    }
                    // Typing in the departure field collapses the arrival list, so only one list
                    // is open at a time.
                    arrivealrecycler.setVisibility(View.GONE);
                    textlength = departure_edittext.getText().length();
                    array_sort.clear();
                    // Case-insensitive substring match on the display name; the length check skips
                    // names shorter than the typed text, which could not contain it. Typing "xy"
                    // against "(XYZ) A B C" matches, because "(xyz) a b c" contains "xy".
                    for (int i = 0; i < airportList.size(); i++) {
                        if (textlength <= airportList.get(i).getName().length()) {
                            if (airportList.get(i).getName().toLowerCase().trim().contains(
                                    departure_edittext.getText().toString().toLowerCase().trim())) {
                                array_sort.add(airportList.get(i));
                            }
                        }
                    }
                    flag_dep = true;
                    // A new adapter is built on every keystroke over array_sort, which was just
                    // refilled in place.
                    adapter = new Adapter(getActivity(), array_sort);
                    diparturerecycler.setAdapter(adapter);
                    diparturerecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
                }
            }
        });
        arrival_edittext.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {

            }

            @Override
            public void beforeTextChanged(CharSequence s,
                                          int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                if (arrival_edittext.getText().length() == 0) {
                    arrivealrecycler.setVisibility(View.INVISIBLE);
                    diparturerecycler.setVisibility(View.INVISIBLE);
                }
                value = 2;
                if (arrival_edittext.getText().length() == 0) {
                    arrivealrecycler.setVisibility(View.GONE);
                } else {
                    if (flag_arrive) {
                        arrivealrecycler.setVisibility(View.VISIBLE);
                    } else {
                        arrivealrecycler.setVisibility(View.GONE);
                    }
                    diparturerecycler.setVisibility(View.GONE);

                    // This filter writes into the same array_sort as the departure watcher, so
                    // whichever field changed last decides what both tap handlers index.
                    textlength = arrival_edittext.getText().length();
                    array_sort.clear();
                    for (int i = 0; i < airportList.size(); i++) {
                        if (textlength <= airportList.get(i).getName().length()) {
                            if (airportList.get(i).getName().toLowerCase().trim().contains(
                                    arrival_edittext.getText().toString().toLowerCase().trim())) {
                                array_sort.add(airportList.get(i));
                            }
                        }
                    }
                    flag_arrive = true;

                    adapter = new Adapter(getActivity(), array_sort);
                    arrivealrecycler.setAdapter(adapter);
                    arrivealrecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));

                }
            }
        });


        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no connected active network, only a toast is shown and nothing else
                // changes.
                if (isNetworkAvailable(getContext()) == false) {
                    Toast.makeText(getActivity(), "Please Check You Internet Conntction.. Your Internet Connetcion is off ", Toast.LENGTH_SHORT).show();
                } else {
                    arrivealrecycler.setVisibility(View.GONE);
                    diparturerecycler.setVisibility(View.GONE);

                    // The button is disabled below and re-enabled after 1000 ms, which ignores
                    // repeated taps during that second.
                    final Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            search.setClickable(true);

                        }
                    }, 1000);


                    search.setClickable(false);
                    // Both fields must be non-empty and not the literal text "null". Otherwise the
                    // first failing check picks the toast, with departure checked before arrival.
                    if (!departure_edittext.getText().toString().equals("") && !departure_edittext.getText().toString().equals("null") &&
                            !arrival_edittext.getText().toString().equals("") && !arrival_edittext.getText().toString().equals("null")) {
                        System.out.println("Departure_country=====>>>>>>" + Departure_country + "Arrival_country=====>>>>>>" + Arrival_country);
                         // The query joins the two field texts with a hyphen as typed; for
                         // example, "XYZ" and "ABC" give query=XYZ-ABC.
                         url = "https://www.flightradar24.com/v1/search/web/find?query=" + departure_edittext.getText().toString() + "-" + arrival_edittext.getText().toString();
                        System.out.println("url=====>>>>>>>>>>>>>" + url);
                        // ionJson returns at once; the reply later reaches responceget, which
                        // starts MainActivity through Dataresponse.
                        ionJson(url, getActivity());

                        // A route is stored only once in the history, in order of its first
                        // search.
                        if (!SearchList.contains( departure_edittext.getText().toString() + "-" + arrival_edittext.getText().toString())) {
                            SearchList.add(departure_edittext.getText().toString() + "-" + arrival_edittext.getText().toString());
                        }

                    } else if (departure_edittext.getText().toString().equals("")) {
                        Toast.makeText(getActivity(), "Select Actual Departure Point", Toast.LENGTH_SHORT).show();
                    } else if (departure_edittext.getText().toString().equals("null")) {
                        Toast.makeText(getActivity(), "Departure Point is null. Please Select Actual Departure Point", Toast.LENGTH_SHORT).show();
                    } else if (arrival_edittext.getText().toString().equals("")) {
                        Toast.makeText(getActivity(), "Select Actual Arrival Point", Toast.LENGTH_SHORT).show();
                    } else if (arrival_edittext.getText().toString().equals("null")) {
                        Toast.makeText(getActivity(), "Arrival Point is null. Please Select Actual Arrival Point", Toast.LENGTH_SHORT).show();
                    }
                    // The history grid is rebuilt on every tap made while online, including taps
                    // that fail validation.
                    search_history_adapter = new Search_History_Adapter(getActivity(), SearchList);
                    search_his_gridview.setAdapter(search_history_adapter);

                }
            }
        });

        TimeConvetor1();
        return view;
    }


    /**
     * Reformats a fixed time text from a 12-hour pattern with an AM/PM marker into a 24-hour
     * pattern and prints it; on a parse failure it prints the trace and returns null.
     */
    public String TimeConvetor1() {
        String date_ = null;

        SimpleDateFormat readDate = new SimpleDateFormat("hh:mm:ss aa");
        SimpleDateFormat writeDate = new SimpleDateFormat("HH:mm:ss");
        try {
            date_ = writeDate.format(readDate.parse("20:22:12 PM"));
            System.out.println("outpput======>>>>>>>" + date_);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date_;

    }

    /**
     * Fetches, as text, the URL that PreferenceManager.serverUrl builds from the given string. On
     * success the body goes to responceget with the same context; on failure only a toast with the
     * exception message is shown.
     */
    public void ionJson(final String string, final Context context) {
        Ion.with(context)
                .load(PreferenceManager.serverUrl(string))
                .asString()
                .setCallback(new FutureCallback<String>() {
                    @Override
                    public void onCompleted(Exception e, String result) {
                        System.out.println("result==>>>>>>>>>>" + result);

                        if (e == null) {
                            responceget(result, context);
                        } else {

                            Toast.makeText(getContext(), "result==>>>>>>>>>>" + e.getMessage(), Toast.LENGTH_SHORT).show();

                        }

                    }
                });

    }

    public void responceget(String result, final Context context) {
        // Every call starts from fresh static result lists, so items from an earlier search do not
        // mix into this one.
        common = new ArrayList<>();
        airpote = new ArrayList<>();
        liveflight = new ArrayList<>();
        secheduling = new ArrayList<>();
        try {
            arraylist = new ArrayList<>();
            JSONObject jsonObject = new JSONObject(result);
            System.out.println("jsonObject====>>>>"+jsonObject);
            // The reply must be an object with a results array, and each entry needs string id,
            // label, type and match fields plus a detail object. A missing one throws
            // JSONException, which ends the parse, so no activity is started and common keeps the
            // entries read so far.
            JSONArray flightStatuses = jsonObject.getJSONArray("results");
            System.out.println("flightStatuses====>>>>"+flightStatuses.length());
            for (int i = 0; i < flightStatuses.length(); i++) {
                NewDataProvider newDataProvider;
                JSONObject first = flightStatuses.getJSONObject(i);
                String id = first.getString("id");
                String label = first.getString("label");
                String type = first.getString("type");
                String match = first.getString("match");

                // Detail fields are optional: an absent key becomes an empty string, except logo,
                // which becomes the text "null".
                String lat = "";
                String lon = "";
                String schd_from = "";
                String schd_to = "";
                String ac_type = "";
                String route = "";
                String logo = "";
                String reg = "";
                String callsign = "";
                String flight = "";
                String operator = "";

                JSONObject DetailObject = first.getJSONObject("detail");
                newDataProvider = new NewDataProvider();
                if (DetailObject.has("lat") == true) {
                     lat = DetailObject.getString("lat");
                } else {
                     lat = "";
                }
                if (DetailObject.has("lon") == true) {
                     lon = DetailObject.getString("lon");
                } else {
                     lon = "";
                }
                if (DetailObject.has("schd_from") == true) {
                     schd_from = DetailObject.getString("schd_from");
                } else {
                     schd_from = "";
                }
                if (DetailObject.has("schd_to") == true) {
                     schd_to = DetailObject.getString("schd_to");
                } else {
                     schd_to = "";
                }
                if (DetailObject.has("ac_type") == true) {
                     ac_type = DetailObject.getString("ac_type");
                } else {
                     ac_type = "";
                }
                if (DetailObject.has("route") == true) {
                     route = DetailObject.getString("route");
                } else {
                     route = "";
                }
                if (DetailObject.has("logo") == true) {
                     logo = DetailObject.getString("logo");
                } else {
                     logo = "null";
                }
                if (DetailObject.has("reg") == true) {
                     reg = DetailObject.getString("reg");
                } else {
                     reg = "";
                }
                if (DetailObject.has("callsign") == true) {
                     callsign = DetailObject.getString("callsign");
                } else {
                     callsign = "";
                }
                if (DetailObject.has("flight") == true) {
                     flight = DetailObject.getString("flight");
                } else {
                     flight = "";
                }
                if (DetailObject.has("operator") == true) {
                     operator = DetailObject.getString("operator");
                } else {
                     operator = "";
                }

                newDataProvider.setId(id);
                newDataProvider.setType(type);
                newDataProvider.setMatch(match);
                newDataProvider.setLabel(label);
                newDataProvider.setLat(lat);
                newDataProvider.setLon(lon);
                newDataProvider.setLat(lat);
                newDataProvider.setLon(lon);
                newDataProvider.setSchd_from(schd_from);
                newDataProvider.setSchd_to(schd_to);
                newDataProvider.setAc_type(ac_type);
                newDataProvider.setRoute(route);
                newDataProvider.setLogo(logo);
                newDataProvider.setReg(reg);
                newDataProvider.setCallsign(callsign);
                newDataProvider.setFlight(flight);
                newDataProvider.setOperator(operator);

                common.add(newDataProvider);
                // common is new for this call and gains one entry per iteration, so index i is the
                // entry just added.
                System.out.println("getLat=========>>>>>>>>>>>" + common.get(i).getLat());
                System.out.println("getLon===>>>>>>>>>>>>>>" + common.get(i).getLon());


            }
            System.out.println("common.size()===>>>>>>>>>>>>>>" + common.size());
            // Reached only after every entry parsed without error.
            new Dataresponse(context).execute();
        } catch (JSONException e1) {
            e1.printStackTrace();
        }

    }

    @Override
    public void onClick(View v) {
        // Opens a date picker preset to today for the in_date field. The listener writes
        // day-month-year with a one-based month, so monthOfYear 0 on day 7 shows as 7-1-year.
        if (v == in_date) {
            // Get Current Date
            final Calendar c = Calendar.getInstance();
            mYear = c.get(Calendar.YEAR);
            mMonth = c.get(Calendar.MONTH);
            mDay = c.get(Calendar.DAY_OF_MONTH);
            DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(),
                    new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePicker view, int year,
                                              int monthOfYear, int dayOfMonth) {
                            in_date.setText(dayOfMonth + "-" + (monthOfYear + 1) + "-" + year);
                            // Only the month is kept from the picked date; the Year and Day extras
                            // come from mYear and mDay, which hold the date the dialog opened on.
                            Month = monthOfYear + 1;
                        }
                    }, mYear, mMonth, mDay);
            datePickerDialog.show();
            }


    }

    /**
     * Shows a loading dialog on the main thread, starts MainActivity from the background step, and
     * dismisses the dialog when that step returns.
     */
    public class Dataresponse extends AsyncTask<Void, Void, Void> {
        Context mContext;
        public Dataresponse(Context mContext) {
            this.mContext = mContext;

        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The dialog is kept in the fragment field pd so that onPostExecute can dismiss it.
            pd = new ProgressDialog(mContext);
            pd.setMessage("loading");
            pd.show();

        }

        @Override
        protected Void doInBackground(Void... params) {


            Intent i = new Intent(mContext, MainActivity.class);
            // The extras carry the static list, the two tapped codes, the date parts and the last
            // search URL; a code is null if no suggestion was ever tapped for its field.
            i.putExtra("QuestionListExtras", list);
            i.putExtra("Departure_country", Departure_country);
            i.putExtra("Arrival_country", Arrival_country);
            i.putExtra("Year", mYear);
            i.putExtra("Month", Month);
            i.putExtra("Day", mDay);
            i.putExtra("url",url);

            mContext.startActivity(i);


            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            pd.dismiss();


        }

    }

    /**
     * Returns true only when an active network exists and reports itself connected; no active
     * network gives false.
     */
    public boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        return connectivityManager.getActiveNetworkInfo() != null
                && connectivityManager.getActiveNetworkInfo().isConnected();
    }

    // Loads the airport list from the bundled CSV and binds it to both recyclers
    private ArrayList<Model> readData() throws IOException {
        // Needs the fragment attached for getActivity and the recyclers already found. Each call
        // builds a new static list and points both recyclers at one shared adapter over it.
        InputStream is = getActivity().getAssets().open("Book1.csv");
        BufferedReader reader = new BufferedReader(
                new InputStreamReader(is, Charset.forName("UTF-8"))
        );
        list = new ArrayList<>();
        String line = "";
        try {
            while ((line = reader.readLine()) != null) {
                // Each line needs at least five comma-separated fields; a shorter line throws
                // ArrayIndexOutOfBoundsException, which the IOException catch does not handle.
                String[] tokens = line.split(",");
                String tokens0 = tokens[0];
                String tokens1 = tokens[1];
                String tokens2 = tokens[2];
                String tokens3 = tokens[3];
                String tokens4 = tokens[4];
                if (tokens3.equals("\n")) {
                } else {
                    Model sample = new Model();
                    // The fourth field is the code, so a row "A,B,C,XYZ,E" becomes the name "(XYZ)
                    // A B C" with country code XYZ; the fifth field is read but not stored.
                    sample.setName("(" + tokens3 + ") " + tokens0 + " " + tokens1 + " " + tokens2);
                    sample.setCountrycode(tokens3);
                    list.add(sample);
                }
            }
        } catch (IOException e) {
            // A read error keeps the rows loaded so far, and the partial list is still returned.
            e.printStackTrace();
        }
        reader.close();

        adapter = new Adapter(getActivity(), list);
        diparturerecycler.setAdapter(adapter);
        diparturerecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        arrivealrecycler.setAdapter(adapter);
        arrivealrecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));


        return list;
    }
}
