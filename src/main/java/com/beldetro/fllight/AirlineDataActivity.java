/*
 * Shows the live flights of one airline in a list. onCreate reads the airline's ICAO and Code
 * extras, shows a progress dialog and requests a feed of that airline's aircraft.
 * AirlineDataReaponse takes the first element of each aircraft entry as the flight id and fires
 * one detail request per id. Each detail response is parsed by FinalAirlineDataReaponse into an
 * AirLineDataModel and appended to the shared arraylist, and the list view is given a fresh
 * AirlineDataAdapter over that list. JSON nulls and some absent objects become "N/A", and
 * epoch-second times are turned into clock strings by TimeConvetor.
 */
package com.beldetro.fllight;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AirlineDataActivity extends AppCompatActivity {
    RecyclerView airlinre_list;
    RelativeLayout rel_back;
    TextView name;
    String dataurl;
    TextView noresult;
    private String ICAO;
    private String Code;
    private ArrayList<DataProvider> Arraylist;
    /**
     * One model per feed entry, holding only the raw entry array; it is rebuilt on each feed
     * response and indexed in step with ids.
     */
    private ArrayList<AirLineDataModel> Jsonarraylist;
    /**
     * Rows shown in the list. It is created once per activity and never cleared, so each detail
     * response adds at most one row, and rows appear in the order responses arrive, not in feed
     * order.
     */
    private ArrayList<AirLineDataModel> arraylist = new ArrayList<>();
    /**
     * Flight ids taken from element 0 of each feed entry, at the same index as in Jsonarraylist.
     */
    ArrayList<String> ids;
    private String Finalurl;
    private ProgressDialog pd1;
    AirlineDataAdapter airlineDataAdapter;
    private String mapUrl;
    private ArrayList<AirLineDataModel> newarraylist;
    // an airport the server sends as null: its values read as "null", which show as N/A
    static final String UNKNOWN_AIRPORT = "{code:{iata:null},position:{region:{city:null}}}";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_airline_data);
        airlinre_list = findViewById(R.id.airlinre_list);
        rel_back = findViewById(R.id.rel_back);
        name = findViewById(R.id.name);
        noresult = findViewById(R.id.noresult);


        // The dialog is shown before any request starts so it covers the whole load; only the
        // callbacks below dismiss it.
        pd1 = new ProgressDialog(this);
        pd1.setMessage("loading");
        pd1.show();
        rel_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        name.setText("Airlines");
        Arraylist = (ArrayList<DataProvider>) getIntent().getSerializableExtra("Arraylist");
        Code = getIntent().getStringExtra("Code");
        ICAO = getIntent().getStringExtra("ICAO");
        // The airline filter in the feed URL uses the ICAO extra; Code is only passed on to the
        // adapter, which uses it for the logo.
        dataurl = "https://data-live.flightradar24.com/zones/fcgi/feed.js?array=1&faa=1&airline=" + ICAO + "&flags=0x1FFFF";
        System.out.println("dataurl=====>>>>>>>>>>" + dataurl);

        AirlineData(dataurl);
    }

    /*Api Hit Method*/
    private void AirlineData(String url) {
        // A transport error only shows a toast. A successful body goes to AirlineDataReaponse even
        // if it is not JSON, and parsing failures are handled there.
        Ion.with(getApplicationContext())
                .load(PreferenceManager.serverUrl(url))
                .asString()
                .setCallback(new FutureCallback<String>() {
                    @Override
                    public void onCompleted(Exception e, String result) {
                        System.out.println("result==>>>>>>>>>>" + result);

                        if (e == null) {
                            AirlineDataReaponse(result);
                        } else {
                            Toast.makeText(getApplicationContext(), "result==>>>>>>>>>>" + e.getMessage(), Toast.LENGTH_SHORT).show();

                        }

                    }
                });
    }

    /**
     * Expects a JSON object whose "aircraft" array holds one array per flight, with the flight id
     * at index 0. For example, an aircraft array of three entries starts three detail requests in
     * a row without waiting, and their responses can come back in any order.
     */
    private void AirlineDataReaponse(String result) {
        ids = new ArrayList<>();
        Jsonarraylist = new ArrayList<>();
        newarraylist = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(result);
            JSONArray aircraft = jsonObject.getJSONArray("aircraft");
            System.out.println("aircraft.length(====>>>>>>>>>>>>>>>>" + aircraft.length());
            // With no flights, the dialog is closed here because no detail response will arrive to
            // close it.
            if (aircraft.length() == 0) {
                pd1.dismiss();
                noresult.setVisibility(View.VISIBLE);
            } else {
                for (int i = 0; i < aircraft.length(); i++) {
                    AirLineDataModel model = new AirLineDataModel();
                    model.setJSONArray1(aircraft.getJSONArray(i));
                    Jsonarraylist.add(model);
                    System.out.println("id============>>>>>>>>>>>" + Jsonarraylist.get(i).getJSONArray1().getString(0));
                    ids.add(Jsonarraylist.get(i).getJSONArray1().getString(0));
                    // Finalurl is overwritten on each pass; each URL is handed to FinalAirlineData
                    // at once, so after the loop the field holds only the last one.
                    Finalurl = "https://data-live.flightradar24.com/clickhandler?flight=" + ids.get(i) + "&notrail=true&device=android";
                    System.out.println("Finalurl====>>>>>>>>>>>" + Finalurl);
                    FinalAirlineData(Finalurl);
                }
            }
        } catch (Exception e) {
            // Any failure reading the feed, such as a missing "aircraft" key or non-JSON text, is
            // shown as no result.
            pd1.dismiss();
            noresult.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Requests the detail record for one flight. On success its body is parsed into a row; on
     * failure a toast is shown and the dialog is closed so the screen is not left blocked.
     */
    private void FinalAirlineData(String finalUrl) {
        Ion.with(getApplicationContext())
                .load(PreferenceManager.serverUrl(finalUrl))
                .asString()
                .setCallback(new FutureCallback<String>() {
                    @Override
                    public void onCompleted(Exception e, String result) {
                        System.out.println("result==>>>>>>>>>>" + result);

                        if (e == null) {
                            FinalAirlineDataReaponse(result);
                        } else {
                            Toast.makeText(getApplicationContext(), "result==>>>>>>>>>>" + e.getMessage(), Toast.LENGTH_SHORT).show();
                            pd1.dismiss();
                        }
                    }
                });
    }

    /**
     * Builds one row from a detail record. getString on a JSON null returns the text "null", which
     * is why each value is compared with "null" and replaced with "N/A". identification with its
     * number, status, aircraft with its model, airport and time must be present. A missing one
     * throws JSONException and the partly filled model is dropped, but the list is still rebuilt
     * and the dialog dismissed below.
     */
    private void FinalAirlineDataReaponse(String result) {
        try {
            JSONObject jsonObject = new JSONObject(result);
            System.out.println("jsonObject====>>>>" + jsonObject);
            AirLineDataModel model = new AirLineDataModel();
            JSONObject getidentificationJsonObject = jsonObject.getJSONObject("identification");
            JSONObject number = getidentificationJsonObject.getJSONObject("number");
            String id = getidentificationJsonObject.getString("id");
            String jsonidefault = number.getString("default");
            String callsign = getidentificationJsonObject.getString("callsign");

            if (id.equals("null")) {
                model.setId("N/A");
            } else {
                model.setId(id);
            }

            if (jsonidefault.equals("null")) {
                model.setDefaultname("N/A");
            } else {
                model.setDefaultname(jsonidefault);
            }

            if (callsign.equals("null")) {
                model.setCallsign("N/A");
            } else {
                model.setCallsign(callsign);
            }

            JSONObject jsonObjectstatus = jsonObject.getJSONObject("status");
            String text = jsonObjectstatus.getString("text");
            if (text.equals("null")) {
                model.setStatus_text("N/A");
            } else {
                model.setStatus_text(text);
            }


            JSONObject aircraft = jsonObject.getJSONObject("aircraft");
            JSONObject jsonObjectmodel = aircraft.getJSONObject("model");
            String code = jsonObjectmodel.getString("code");
            String textair = jsonObjectmodel.getString("text");
            String registration = aircraft.getString("registration");

            if (code.equals("null")) {
                model.setModel_code("N/A");
            } else {
                model.setModel_code(code);
            }

            if (textair.equals("null")) {
                model.setModel_text("N/A");
            } else {
                model.setModel_text(textair);
            }

            if (registration.equals("null")) {
                model.setRegistration("N/A");
            } else {
                model.setRegistration(registration);
            }

            // isNull is true for both a missing and a null "images" key. In that case an empty
            // "large" array is used, so the loop below runs zero times and src stays unset.
            JSONObject jsonObjectimages = aircraft.isNull("images") ? new JSONObject("{large:[]}") : aircraft.getJSONObject("images");
            JSONArray large = jsonObjectimages.getJSONArray("large");
            // Each entry overwrites src, so the row keeps the last large image; with three images,
            // the third one's src is kept.
            for (int i = 0; i < large.length(); i++) {
                String s = large.getJSONObject(i).getString("src");
                if (s.equals("null")) {
                    model.setSrc("N/A");
                } else {
                    model.setSrc(s);
                }

            }

            // A null or absent airline becomes an object whose name is null, and the check below
            // turns that into "N/A".
            JSONObject getairlineJsonObject = jsonObject.isNull("airline") ? new JSONObject("{name:null}") : jsonObject.getJSONObject("airline");
            String outputname = getairlineJsonObject.getString("name");
            if (outputname.equals("null")) {
                model.setAirline_name("N/A");
            } else {
                model.setAirline_name(outputname);
            }

            // airport itself is required; only its origin and destination may be null or absent.
            JSONObject getairportJsonObject = jsonObject.getJSONObject("airport");

            JSONObject getoriginJsonObject = getairportJsonObject.isNull("origin") ? new JSONObject(UNKNOWN_AIRPORT) : getairportJsonObject.getJSONObject("origin");
            JSONObject getcodeJsonObjectorigin = getoriginJsonObject.getJSONObject("code");
            String iata = getcodeJsonObjectorigin.getString("iata");
            if (iata.equals("null")) {
                model.setOrigin_iata("N/A");
            } else {
                model.setOrigin_iata(iata);
            }

            JSONObject getpositionJsonObjectorigin = getoriginJsonObject.getJSONObject("position");
            JSONObject getregionJsonObjectorigin = getpositionJsonObjectorigin.getJSONObject("region");
            String city = getregionJsonObjectorigin.getString("city");

            if (city.equals("null")) {
                model.setOrigin_position_region_city("N/A");
            } else {
                model.setOrigin_position_region_city(city);
            }


            JSONObject getdestinationJsonObject = getairportJsonObject.isNull("destination") ? new JSONObject(UNKNOWN_AIRPORT) : getairportJsonObject.getJSONObject("destination");
            JSONObject getcodeJsonObjectdestination = getdestinationJsonObject.getJSONObject("code");
            String iatadestination = getcodeJsonObjectdestination.getString("iata");

            if (iatadestination.equals("null")) {
                model.setDestination_iata("N/A");
            } else {
                model.setDestination_iata(iatadestination);
            }

            JSONObject getpositionJsonObjectorigindestination = getdestinationJsonObject.getJSONObject("position");
            JSONObject getregionJsonObjectdestination = getpositionJsonObjectorigindestination.getJSONObject("region");
            String citydestination = getregionJsonObjectdestination.getString("city");

            if (citydestination.equals("null")) {
                model.setDestination_position_region_city("N/A");
            } else {
                model.setDestination_position_region_city(citydestination);
            }

            // The scheduled, real and estimated objects must all exist. Each departure and arrival
            // inside them may be null, which gives "N/A"; otherwise the value is epoch seconds and
            // is passed to TimeConvetor.
            JSONObject getJsonObjecttime = jsonObject.getJSONObject("time");
            JSONObject getScheduledObject = getJsonObjecttime.getJSONObject("scheduled");

            String departure = getScheduledObject.getString("departure");
            String arrival = getScheduledObject.getString("arrival");

            if (departure.equals("null")) {
                model.setScheduled_departure("N/A");
            } else {
                model.setScheduled_departure(TimeConvetor(departure));
            }

            if (arrival.equals("null")) {
                model.setScheduled_arrival("N/A");
            } else {
                model.setScheduled_arrival(TimeConvetor(arrival));
            }

            JSONObject getRealobject = getJsonObjecttime.getJSONObject("real");

            String Realdeparture = getRealobject.getString("departure");
            String Realarrival = getRealobject.getString("arrival");

            if (Realdeparture.equals("null")) {
                model.setReal_departure("N/A");
            } else {
                model.setReal_departure(TimeConvetor(Realdeparture));
            }

            if (Realarrival.equals("null")) {
                model.setReal_arrival("N/A");
            } else {
                model.setReal_arrival(TimeConvetor(Realarrival));
            }

            JSONObject getestimatedobject = getJsonObjecttime.getJSONObject("estimated");

            String estimateddeparture = getestimatedobject.getString("departure");
            String estimatedarrival = getestimatedobject.getString("arrival");

            if (estimateddeparture.equals("null")) {
                model.setEstimated_departure("N/A");
            } else {
                model.setEstimated_departure(TimeConvetor(estimateddeparture));
            }

            if (estimatedarrival.equals("null")) {
                model.setEstimated_arrival("N/A");
            } else {
                model.setEstimated_arrival(TimeConvetor(estimatedarrival));
            }

            // Reached only when every required object was found, so a row is added only once all
            // its fields are set.
            arraylist.add(model);
        } catch (JSONException e) {
            e.printStackTrace();
        }


        System.out.println("arraylist.size()===>>>>>>>>>>>>>>" + arraylist.size());
        // A new adapter is built after every detail response, so with n flights the list is
        // rebuilt up to n times, each time showing every row collected so far.
        airlineDataAdapter = new AirlineDataAdapter(AirlineDataActivity.this, arraylist, Code);
        airlinre_list.setLayoutManager(new LinearLayoutManager(AirlineDataActivity.this));
        airlinre_list.setAdapter(airlineDataAdapter);
        pd1.dismiss();
    }


    /**
     * Formats an epoch-seconds string as a time of day in the device's default time zone; with a
     * UTC zone, "90000" is 1970-01-02 01:00 and gives "01:00 AM". When
     * PreferenceManager.getTimeStamp() returns 12, that text is parsed back and reformatted with
     * the 01–12 hour field, and the method returns null if the parse fails. Otherwise the first
     * formatted text is returned unchanged. Non-numeric input makes Long.parseLong throw
     * NumberFormatException.
     */
    public String TimeConvetor(String departure) {
        System.out.println("ms===>>" + departure);
        long seconds = Long.parseLong(departure);

        SimpleDateFormat simple = new SimpleDateFormat("HH:mm aa");
        // The value is multiplied by 1000 because Date takes milliseconds; the product is a long,
        // so real timestamps do not overflow.
        Date result = new Date(seconds * 1000);
        String value1 = simple.format(result);

        Log.e("value1", value1);

        System.out.println("PreferenceManager.getTimeStamp()========>>>>>>>>>>>>>>>" + PreferenceManager.getTimeStamp());

        if (PreferenceManager.getTimeStamp() == 12) {

            String outputs = null;
            SimpleDateFormat sdf = new SimpleDateFormat("hh:mm aa");
            SimpleDateFormat sdf1 = new SimpleDateFormat("HH:mm aa");

            try {
                Date date = sdf1.parse(value1);
                outputs = sdf.format(date);
                System.out.println("outpput======>>>>>>>" + outputs);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            return outputs;

        } else {
            return value1;
        }

    }

    private void idsDataCall(int length) {

        for (int i = 0; i < length; i++) {

        }
    }
}
