/*
 * Feeds a list of "DEPARTURE-ARRIVAL" search strings to a grid, inflating a new row for every
 * position. Tapping a row's text splits it into two codes and, when neither is the text "null",
 * starts a flightradar24 search through a new Tab3. Tapping the row's image removes that entry
 * from the caller's own list and refreshes the grid.
 */
package com.beldetro.fllight;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import java.util.List;

public class Search_History_Adapter extends BaseAdapter {
    Context context;
    List<String>List;
    LayoutInflater  inflater;
   private String Departure;
    private String  Arrival;
   /**
    * The list is kept by reference, so removals made here also change the caller's list.
    */
   public Search_History_Adapter(FragmentActivity activity, List<String>List2) {
       this.context = activity;
       this.List = List2;
       inflater = (LayoutInflater) context
               .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
   }

   public int getCount() {

       return List.size();

   }

   /**
    * Returns the position itself, not the string stored at it.
    */
   public Object getItem(int position) {


       return position;
   }

   public long getItemId(int position) {


       return position;
   }

   public View getView(final int position, final View convertView,
                       final ViewGroup parent) {

       // convertView is never reused, so every call inflates a fresh row and builds a new Holder.
       final Holder holder = new Holder();
       View rowView;
       rowView = inflater.inflate(R.layout.search_history_grid, null);
       holder.main = rowView.findViewById(R.id.relative);
       holder.image=rowView.findViewById(R.id.image);
       holder.text=rowView.findViewById(R.id.text);
       holder.text.setText(""+List.get(position));
       holder.text.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View view) {
               // Entries are stored as "DEPARTURE-ARRIVAL"
               String  IATA=holder.text.getText().toString();
               // Example: "JFK-LAX" gives Departure "JFK" and Arrival "LAX". Text with no hyphen
               // leaves only one element, and reading index 1 throws
               // ArrayIndexOutOfBoundsException.
               String[] agrArray = IATA.split("-");
            Departure = agrArray[0];
            Arrival = agrArray[1];
               // A half that reads "null", as when a null value was joined into the string, skips
               // the search.
               if(!Departure.equals("null")&&!Arrival.equals("null")) {
                   String url = "https://www.flightradar24.com/v1/search/web/find?query=" + Departure + "-" + Arrival;
                   System.out.println("url=====>>>>>>>>>>>>>" + url);
                   new Tab3().ionJson(url, context);
               }
           }
       });
       holder.image.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View view) {
               // position was fixed when this row was bound; notifyDataSetChanged rebinds every
               // row so later rows pick up their shifted positions.
               List.remove(position);
               notifyDataSetChanged();
           }
       });
       return rowView;
   }

   public static class Holder {
       RelativeLayout main;
       ImageView sel;
       TextView text;
       ImageView image;


   }
}
