/*
 * Binds a list of Model objects to a RecyclerView, one rv_item row per element, showing that
 * element's getName() text in the row's tv TextView.
 */
package com.beldetro.fllight;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class Adapter extends RecyclerView.Adapter<Adapter.MyViewHolder> {

    private LayoutInflater inflater;
    private ArrayList<Model> arraylist;
    private ArrayList<Model> airportList;

    public Adapter(Context ctx, ArrayList<Model> airportList){

        inflater = LayoutInflater.from(ctx);
        // Keeps the caller's list object itself. Later changes to it appear only after the caller
        // notifies the adapter.
        this.airportList = airportList;
    }

    @Override
    public Adapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.rv_item, parent,false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(Adapter.MyViewHolder holder, int position) {

        holder.time.setText(airportList.get(position).getName());

    }

    @Override
    public int getItemCount() {
        return airportList.size();
    }

    /**
     * Looks up tv once per inflated row, so rebinding a recycled row reuses the cached TextView.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView time;

        public MyViewHolder(View itemView) {
            super(itemView);
            time=itemView.findViewById(R.id.tv);


        }

    }
}
