/*
 * Shows a list of strings in a RecyclerView, one row per string. Each row inflates rv_item, and
 * its tv text view shows the string at that row's position. The adapter keeps the list it is given
 * and reads it on every bind and count.
 */
package com.beldetro.fllight;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class listAdapter extends RecyclerView.Adapter<listAdapter.MyViewHolder1> {

    private LayoutInflater inflater;
    private ArrayList<String> nameList;
    private ArrayList<Model> arraylist;

    public listAdapter(Context ctx, ArrayList<String> nameList){

        inflater = LayoutInflater.from(ctx);
        this.nameList = nameList;

    }

    @Override
    public listAdapter.MyViewHolder1 onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with false applies the parent's layout params without attaching the row,
        // because RecyclerView adds the row itself.
        View view = inflater.inflate(R.layout.rv_item, parent, false);
        return new MyViewHolder1(view);
    }

    @Override
    public void onBindViewHolder(listAdapter.MyViewHolder1 holder, int position) {
        System.out.println("nameList===" + nameList.get(position));

        holder.time.setText(nameList.get(position));

    }

    @Override
    public int getItemCount() {
        // RecyclerView only asks for positions 0 to size minus one, so the get calls in
        // onBindViewHolder stay in range.
        return nameList.size();
    }



    class MyViewHolder1 extends RecyclerView.ViewHolder {

        TextView time;
        public MyViewHolder1(View itemView) {
            super(itemView);

            // The lookup runs once per holder, so rebinding a recycled row only sets the text.
            time = itemView.findViewById(R.id.tv);

        }
    }



}
