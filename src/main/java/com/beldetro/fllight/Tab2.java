/*
 * Fragment that lists every ISO country code Java's Locale knows, each with its English name, in
 * Locale.getISOCountries order, through CountryDataApater in a vertical RecyclerView. The list is
 * rebuilt on each onCreateView.
 */
package com.beldetro.fllight;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Locale;

public class Tab2 extends Fragment {
    RecyclerView country_list;
    CountryDataApater countryDataApater;
    ArrayList<CountryCodeWithISODataModel> countrylist;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.tab2, container, false);
        System.out.println("In Tab 2=====>>>>>>>>>>>>>>>");
        country_list = view.findViewById(R.id.country_list);

        // English country names, as airports.json names them, with their lowercase ISO codes
        countrylist = new ArrayList<>();
        // Row order is the order of this array; AirportsTest finds a country's row by its index
        // here.
        for (String iso : Locale.getISOCountries()) {
            CountryCodeWithISODataModel model = new CountryCodeWithISODataModel();
            // For "FR" this gives the name "France" and the code "fr"; the row shows the name.
            model.setName(new Locale("", iso).getDisplayCountry(Locale.ENGLISH));
            model.setCode(iso.toLowerCase());
            countrylist.add(model);
        }
        // The activity is passed instead of the fragment, so the adapter can start activities and
        // show toasts from it.
        countryDataApater = new CountryDataApater(getActivity(), countrylist);
        country_list.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        country_list.setAdapter(countryDataApater);
        return view;
    }
}
