/*
 * Shows the schedule of one flight. It reads a URL and a flight id from the launching intent and
 * fetches that URL through Ion, after rewriting it with PreferenceManager.serverUrl.
 * Scheduleresponceget parses the JSON reply into two lists of NewScheduleDataProvider: flight
 * rows, and aircraft pictures padded with a default picture when they are fewer than the flights.
 * Both lists go to ScheduleItemAdapterAdapter on the RecyclerView. Epoch-second times become text
 * through TimeConvetor and TimeConvetorToHHMM, which reads the 12/24-hour choice from
 * PreferenceManager.getTimeStamp.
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
import org.json.JSONObject;

public class ScheduleFlightActivity extends AppCompatActivity {

    private RecyclerView mRvTools;
    ScheduleItemAdapterAdapter scheduleItemAdapterAdapter;
    private String flightId;
    String url;
    private ProgressDialog pd1;
    /**
     * Flight rows, one per entry of response.data, recreated on each call to Scheduleresponceget.
     */
    private ArrayList<NewScheduleDataProvider> arraylist;
    /**
     * Picture entries that carry only src, filled from response.aircraftImages. After parsing they
     * are padded so this list is never shorter than arraylist.
     */
    private ArrayList<NewScheduleDataProvider> arraylist1;
    /**
     * Reassigned for every picture entry and padding item, so this first instance is replaced
     * before any use.
     */
    private NewScheduleDataProvider nsdp1 = new NewScheduleDataProvider();
    /**
     * Flight count minus picture count after parsing; it is negative when there are more pictures
     * than flights, and then no padding happens.
     */
    private int different;
    TextView flightname;
    RelativeLayout rel_back;
    /**
     * Holds the latest 12-hour conversion; it is reset to null before each attempt, so a failed
     * parse returns null.
     */
    private String output;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_schedule_flight);
        new AdManager(ScheduleFlightActivity.this).LoadFullScreenAddDialog(1);
        flightname = findViewById(R.id.flightname);
        rel_back = findViewById(R.id.rel_back);
        // url is the address fetched below; flightId is only shown in the title, as FLIGHT
        // followed by the id.
        url = getIntent().getStringExtra("url");
        flightId = getIntent().getStringExtra("flightId");
        System.out.println("url=========>>>>>>>>>"+url);
        System.out.println("flightId=========>>>>>>>>>"+flightId);

        rel_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        flightname.setText("FLIGHT " +flightId);

        mRvTools = findViewById(R.id.rvConstraintTools1);

        // Shown before the request starts and dismissed either at the end of Scheduleresponceget
        // or in the error branch of the callback.
        pd1 = new ProgressDialog(this);
        pd1.setMessage("loading");
        pd1.show();

        ScheduleJson(url);

    }

    private void ScheduleJson(String url) {

        // Ion loads the rewritten URL asynchronously as a string; onCompleted receives the body or
        // an exception, and the body is parsed only when e is null.
        Ion.with(getApplicationContext())
                .load(PreferenceManager.serverUrl(url)).asString().setCallback(new FutureCallback<String>() {
            @Override
            public void onCompleted(Exception e, String result) {
                System.out.println("result==>>>>>>>>>>" + result);
                if (e == null) {
                    Scheduleresponceget(result);


                } else {
                    // On failure the error message is shown as a toast and the dialog is closed;
                    // the list is left without an adapter.
                    Toast.makeText(getApplicationContext(), "result==>>>>>>>>>>" + e.getMessage(), Toast.LENGTH_SHORT).show();
                    pd1.dismiss();

                }

            }
        });
    }

    /**
     * Parses the reply under result.response: data gives the flight rows and aircraftImages gives
     * the pictures. Any missing key or wrong type throws and is caught at the end. The lists then
     * keep whatever was added before the failure, and the adapter is still built and the dialog
     * dismissed.
     */
    public void Scheduleresponceget(String result) {

        arraylist = new ArrayList<>();
        arraylist1 = new ArrayList<>();

        try {
            JSONObject jObj = new JSONObject(result);
            // The request object is only logged; every field used comes from response.
            JSONObject jsonObject = jObj.getJSONObject("result");
            Log.e("result=====>>>>>>>", String.valueOf(jsonObject));

            JSONObject jsonObjectrequest = jsonObject.getJSONObject("request");
            JSONObject jsonObjectresponse = jsonObject.getJSONObject("response");

            Log.e("request=====>>>>>>>", String.valueOf(jsonObjectrequest));

            JSONArray jsonArray = jsonObjectresponse.getJSONArray("data");
            JSONArray jsonArrayaircraftImages=jsonObjectresponse.getJSONArray("aircraftImages");
            Log.e("data=====>>>>>>>", String.valueOf(jsonArray));
            Log.e("data.length=====>>>>>>>", String.valueOf(jsonArray.length()));
            Log.e("aircraftImages",String.valueOf(jsonArrayaircraftImages));
            Log.e("aircraftImages.length()",String.valueOf(jsonArrayaircraftImages.length()));

            // Each data entry becomes one NewScheduleDataProvider. A JSON null read with getString
            // comes back as the text null, so each field is compared with that string and replaced
            // by N/A or an empty string.
            for (int i = 0; i < jsonArray.length(); i++) {

                NewScheduleDataProvider nsdp = new NewScheduleDataProvider();

                JSONObject jsonObjectdata = jsonArray.getJSONObject(i);
                System.out.println("data=====>>>>>>>>>>>>>>>>" + jsonArray);
                JSONObject jsonObjectidentification = jsonObjectdata.getJSONObject("identification");
                String strcallsign = jsonObjectidentification.getString("callsign");
                if (strcallsign.equals("null")){
                    nsdp.setCallsign("N/A");

                }else {
                    nsdp.setCallsign(strcallsign);
                }
                Log.e("callsign=====>>>>>>>", String.valueOf(strcallsign));

                JSONObject jsonObjectstatus = jsonObjectdata.getJSONObject("status");
                String strtext = jsonObjectstatus.getString("text");
                if (strtext.equals("null")){
                    // Status is the one flight field that becomes empty rather than N/A when it is
                    // null.
                    nsdp.setStatus_text("");

                }else {
                    nsdp.setStatus_text(strtext);
                }
                JSONObject jsonObjectaircraft = jsonObjectdata.getJSONObject("aircraft");
                JSONObject jsonObjectmodel = jsonObjectaircraft.getJSONObject("model");

                String strcode = jsonObjectmodel.getString("code");
                String strcodetext = jsonObjectmodel.getString("text");
                String strregistration = jsonObjectaircraft.getString("registration");

                if (strcode.equals("null")){
                    nsdp.setModel_code("N/A");

                }else {
                    nsdp.setModel_code(strcode);
                }

                if (strcodetext.equals("null")){
                    nsdp.setModel_text("N/A");

                }else {
                    nsdp.setModel_text(strcodetext);
                }

                if (strregistration.equals("null")){
                    nsdp.setAircraft_registration("N/A");

                }else {
                    nsdp.setAircraft_registration(strregistration);
                }

                // A missing or null airline is replaced by an object whose name is JSON null, so
                // the check below turns it into N/A instead of throwing.
                JSONObject jsonObjectairline = jsonObjectdata.isNull("airline") ? new JSONObject("{name:null}") : jsonObjectdata.getJSONObject("airline");
                String strname = jsonObjectairline.getString("name");
                if (strname.equals("null")){
                    nsdp.setAirline_name("N/A");

                }else {
                    nsdp.setAirline_name(strname);
                }

                JSONObject jsonObjectairport = jsonObjectdata.getJSONObject("airport");

                // A null origin is replaced by an object parsed from
                // AirlineDataActivity.UNKNOWN_AIRPORT. The lookups that follow read code.iata and
                // position.region.city from it, so that object has to carry those keys or the
                // parse jumps to the catch.
                JSONObject jsonObjectorigin = jsonObjectairport.isNull("origin") ? new JSONObject(AirlineDataActivity.UNKNOWN_AIRPORT) : jsonObjectairport.getJSONObject("origin");
                JSONObject jsonObjectcode = jsonObjectorigin.getJSONObject("code");
                String strtextiata = jsonObjectcode.getString("iata");

                if (strtextiata.equals("null")){
                    nsdp.setOrigin_iata("N/A");

                }else {
                    nsdp.setOrigin_iata(strtextiata);
                }

                JSONObject jsonObjectpositionorgin = jsonObjectorigin.getJSONObject("position");
                JSONObject jsonObjectregionorgin = jsonObjectpositionorgin.getJSONObject("region");
                String strtextcity = jsonObjectregionorgin.getString("city");

                if (strtextcity.equals("null")){
                    nsdp.setOrigin_city("N/A");

                }else {
                    nsdp.setOrigin_city(strtextcity);
                }

                // Same substitution for a null destination, with the same keys read from it below.
                JSONObject jsonObjectdestination = jsonObjectairport.isNull("destination") ? new JSONObject(AirlineDataActivity.UNKNOWN_AIRPORT) : jsonObjectairport.getJSONObject("destination");
                JSONObject jsonObjectcode2 = jsonObjectdestination.getJSONObject("code");
                String strdestiata = jsonObjectcode2.getString("iata");
                if (strdestiata.equals("null")){
                    nsdp.setDestination_iata("N/A");

                }else {
                    nsdp.setDestination_iata(strdestiata);
                }

                JSONObject jsonObjectpositiondes = jsonObjectdestination.getJSONObject("position");
                JSONObject jsonObjectregionterdes = jsonObjectpositiondes.getJSONObject("region");
                String strdestcity = jsonObjectregionterdes.getString("city");

                if (strdestcity.equals("null")){
                    nsdp.setDestination_city("N/A");

                }else {
                    nsdp.setDestination_city(strdestcity);
                }

                JSONObject jsonObjecttime = jsonObjectdata.getJSONObject("time");


                // Times arrive as epoch seconds in string form; Long.parseLong inside the
                // converters throws on anything else, which also ends the parse in the catch.
                JSONObject jsonObjectscheduled = jsonObjecttime.getJSONObject("scheduled");
                String strscheduleddeparture = jsonObjectscheduled.getString("departure");
                String strscheduledarrival = jsonObjectscheduled.getString("arrival");

                // Scheduled departure is the only time stored twice: as month-and-day text and, in
                // Scheduled_departureHHmm, as clock text. When it is null only the first gets N/A,
                // and the clock field stays null.
                if (strscheduleddeparture.equals("null")){
                    nsdp.setScheduled_departure("N/A");

                }else {
                    System.out.println("scheduled_departure=======>>>>>>>>>>>>>>"+ strscheduleddeparture+ "dd/mm==>>>>>>"+TimeConvetor(strscheduleddeparture));
                    nsdp.setScheduled_departure(TimeConvetor(strscheduleddeparture));
                    nsdp.setScheduled_departureHHmm(TimeConvetorToHHMM(strscheduleddeparture));
                }

                if (strscheduledarrival.equals("null")){
                    nsdp.setScheduled_arrival("N/A");

                }else {
                    // Arrival, real and estimated times keep only the clock text from
                    // TimeConvetorToHHMM.
                    nsdp.setScheduled_arrival(TimeConvetorToHHMM(strscheduledarrival));
                }

                JSONObject jsonObjectreal = jsonObjecttime.getJSONObject("real");

                String strrealdeparture = jsonObjectreal.getString("departure");
                String strrealarrival = jsonObjectreal.getString("arrival");


                if (strrealdeparture.equals("null")){
                    nsdp.setReal_departure("N/A");

                }else {
                    nsdp.setReal_departure(TimeConvetorToHHMM(strrealdeparture));
                }

                if (strrealarrival.equals("null")){
                    nsdp.setReal_arrival("N/A");

                }else {
                    nsdp.setReal_arrival(TimeConvetorToHHMM(strrealarrival));
                }

                JSONObject jsonObjectestimated = jsonObjecttime.getJSONObject("estimated");
                String strestimateddeparture = jsonObjectestimated.getString("departure");
                String strestimatedarrival = jsonObjectestimated.getString("arrival");

                if (strestimateddeparture.equals("null")){
                    nsdp.setEstimated_departure("N/A");

                }else {
                    nsdp.setEstimated_departure(TimeConvetorToHHMM(strestimateddeparture));
                }

                if (strestimatedarrival.equals("null")){
                    nsdp.setEstimated_arrival("N/A");

                }else {
                    nsdp.setEstimated_arrival(TimeConvetorToHHMM(strestimatedarrival));
                }

                // Added only after every field of the entry was read, so an entry that throws adds
                // nothing, and the entries after it are never reached.
                arraylist.add(nsdp);
                System.out.println("arraylist.size()=======>>>>>>>>>>>>>>>"+arraylist.get(i).getScheduled_departure());
            }


            // Each picture entry yields at most one list item; an entry whose large array is empty
            // adds nothing.
            for (int i = 0; i <jsonArrayaircraftImages.length() ; i++) {
                nsdp1 = new NewScheduleDataProvider();

                JSONObject jsonObjectimages = jsonArrayaircraftImages.getJSONObject(i);

                // The test is on the serialized text, so a null anywhere inside the entry, not
                // only in images, selects the default picture.
                if (jsonObjectimages.toString().contains("null")){
                    nsdp1.setSrc("https://cdn.jetphotos.com/640/5/68414_1545395640.jpg?v=0");
                    arraylist1.add(nsdp1);
                }else {
                    JSONObject jsonObjectimages1 = jsonObjectimages.getJSONObject("images");
                    JSONArray jsonArrayReason = jsonObjectimages1.getJSONArray("large");
                    // Only element 0 of large is read, and the break stops after one item, so each
                    // entry contributes at most one picture.
                    for (int j = 0; j < jsonArrayReason.length(); j++) {
                        JSONObject jsonObjectSRC = jsonArrayReason.getJSONObject(0);

                        String strsrc = jsonObjectSRC.getString("src");
                        // A JSON null src becomes an empty string, not the default picture.
                        if(strsrc.equals("null")){
                            nsdp1.setSrc("");

                        }else{
                            nsdp1.setSrc(strsrc);
                        }
                        arraylist1.add(nsdp1);
                        break;
                    }
                }

            }

        } catch (Exception e) {
            // The error is only printed; execution falls through to padding and adapter setup with
            // the partial lists.
            e.printStackTrace();
        }
        System.out.println("arraylist.size()===>>>>>>>>>"+arraylist.size());
        System.out.println("arraylist1.size()===>>>>>>>>>"+arraylist1.size());
        System.out.println("different===>>>>>>>>>"+(arraylist.size()-arraylist1.size()));
        // With 5 flights and 3 pictures this is 2, so two default entries are appended below and
        // both lists end at size 5. With 3 flights and 5 pictures it is -2, and the padding is
        // skipped.
        different = arraylist.size()-arraylist1.size();

        // pad the image list with the default picture so every flight has one
        if (arraylist.size()>arraylist1.size()){
            System.out.println("different=========>>>>>>"+different);
            for (int j = 0; j <different ; j++) {
                System.out.println("i==>>>>>>>>>>>>>>"+j);


                nsdp1 = new NewScheduleDataProvider();
                nsdp1.setSrc("https://cdn.jetphotos.com/640/5/68414_1545395640.jpg?v=0");
                arraylist1.add(nsdp1);

            }

        }
        // Both lists are handed over as built; at this point arraylist1 has at least as many
        // entries as arraylist.
        scheduleItemAdapterAdapter = new ScheduleItemAdapterAdapter(this, arraylist,arraylist1);
        mRvTools.setLayoutManager(new LinearLayoutManager(this));
        mRvTools.setAdapter(scheduleItemAdapterAdapter);
        // This second call replaces the layout manager set two lines up with a vertical,
        // non-reversed one built on the application context.
        mRvTools.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false));
        // Reached after success and after a caught parse error alike, so the dialog closes once a
        // reply arrives even when parsing failed.
        pd1.dismiss();
    }

    /**
     * Treats the string as epoch seconds and multiplies by 1000 for Date, then formats day and
     * month in the device's default time zone. For an instant falling on day 07 of month 03 it
     * returns March 07; value1, the day/month order, is only logged.
     */
    public String TimeConvetor(String milis){
        System.out.println("ms===>>"+milis);
        long millisecond = Long.parseLong(milis);

        String date = new SimpleDateFormat("dd").format(new Date(millisecond*1000));
        String month = new SimpleDateFormat("MM").format(new Date(millisecond*1000));
        String value1 = date + "/" + MonthString(month);
        Log.e("value1",value1);
        String value = MonthString(month) +" "+ date;
        return value;
    }

    public String TimeConvetorToHHMM(String milis){
        System.out.println("ms===>>"+milis);
        long millisecond = Long.parseLong(milis);

        // Epoch seconds times 1000, formatted as 24-hour HH:mm:ss followed by the AM/PM marker in
        // the default time zone; this text is returned unless the time setting is 12.
        String TimeStamp = new SimpleDateFormat("HH:mm:ss aa").format(new Date(millisecond*1000));
        Log.e("value1",TimeStamp);

        System.out.println("PreferenceManager.getTimeStamp()====="+">>>>>>>>>>>>>"+ PreferenceManager.getTimeStamp());

        // When the setting is 12, the 24-hour text is parsed back with its own pattern and
        // reformatted with hh to give 12-hour clock text with the marker. A ParseException is
        // printed, and null is returned.
        if(PreferenceManager.getTimeStamp()==12){

            SimpleDateFormat date12Format=new SimpleDateFormat("hh:mm:ss aa");
            SimpleDateFormat date24Format=new SimpleDateFormat("HH:mm:ss aa");

            output = null;
            try {
                output = date12Format.format(date24Format.parse(TimeStamp));
                System.out.println("outpput"+"======>>>>>>>"+output);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            return output;
        }else{
            return TimeStamp;
        }
    }

    /**
     * Maps the two-digit month from the MM pattern to its display name; for example, 01 gives
     * January and 02 gives Feb. Any input other than 01 through 12 falls through every branch and
     * returns null.
     */
    public String MonthString(String month){
        String value= null;
        if(month.equals("01")) {
            value = "January";
        } else if(month.equals("02")) {
            value = "Feb";
        } else if(month.equals("03")) {
            value = "March";
        } else if(month.equals("04")) {
            value = "April";
        } else if(month.equals("05")) {
            value = "May";
        } else if(month.equals("06")) {
            value = "June";
        } else if(month.equals("07")) {
            value = "July";
        } else if(month.equals("08")) {
            value = "Aug";
        } else if(month.equals("09")) {
            value = "Sep";
        } else if(month.equals("10")) {
            value = "Octo";
        } else if(month.equals("11")) {
            value = "Nov";
        } else if(month.equals("12")) {
            value = "Dec";
        }

        return value;


    }


}
