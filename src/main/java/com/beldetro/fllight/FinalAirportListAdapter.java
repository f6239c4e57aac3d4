/*
 * Shows a list of airports, each row with its name, city and code, and opens MapsActivity on the
 * tapped airport. The activity and list come in through the constructor. The list is kept by
 * reference and read again at every bind, count and click, so changes to it show once the adapter
 * is notified. A click sends map mode 1 with the airport's coordinates and name.
 */
package com.beldetro.fllight;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class FinalAirportListAdapter extends RecyclerView.Adapter<FinalAirportListAdapter.FinalAirportHolder> {
    Activity context;
    /**
     * Kept by reference, not copied; getItemCount and every bind read it directly, so it must not
     * be null.
     */
    private ArrayList<FinalAirportDataModel> Airportlist;

    public FinalAirportListAdapter(Activity context, ArrayList<FinalAirportDataModel> airportlist) {
        this.context = context;
        this.Airportlist = airportlist;
    }

    @Override
    public FinalAirportHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself; attaching here
        // would add it twice.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.finalairport_recycle, parent, false);
        return new FinalAirportHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final FinalAirportHolder holder, final int position) {
        // name gets the airport name, text the city and text2 the code; AirportsTest joins them as
        // code, name and city, for example "CDG Charles de Gaulle Airport / Paris".
        holder.name.setText(Airportlist.get(position).getAirportname());
        holder.text.setText(Airportlist.get(position).getCity());
        holder.text2.setText(Airportlist.get(position).getCode());

        // The listener captures the position given at bind time and reads the list at that index
        // when the row is clicked.
        holder.rel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, MapsActivity.class);
                // Mode 1 is the case in which, as AirportsTest checks, MapsActivity puts one
                // marker titled with airportname at lat/lon and centres the camera on it.
                intent.putExtra("latlondata", 1);
                intent.putExtra("lat", Airportlist.get(position).getLat());
                intent.putExtra("lon", Airportlist.get(position).getLon());
                intent.putExtra("airportname", Airportlist.get(position).getAirportname());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return Airportlist.size();
    }

    class FinalAirportHolder extends RecyclerView.ViewHolder {
        TextView name, text, text2;
        RelativeLayout rel;

        FinalAirportHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
            text = itemView.findViewById(R.id.text);
            text2 = itemView.findViewById(R.id.text2);
            rel = itemView.findViewById(R.id.rel);
        }
    }
}
