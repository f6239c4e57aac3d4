/*
 * Holds one display item: an integer type, plus name, id, route, logo and coordinate strings. It
 * also carries a nested list of NewDataProvider items. An optional drawable and a position are set
 * only through setters.
 */
package com.beldetro.fllight;

import android.graphics.drawable.Drawable;

import java.util.ArrayList;

public class EffectModelClass {
    int type;
    String name,Lat,Lon,Id,Route,Logo;
    Drawable image;
    int position;


    ArrayList<NewDataProvider> arrayList;


    /**
     * The arguments run Route, Id, Lat, Lon, Logo, which differs from the field order, so callers
     * must pass them in this order; image stays null and position stays 0 until set.
     */
    public EffectModelClass(int type, String name, ArrayList<NewDataProvider> arrayList, String Route, String Id,String Lat,String Lon,String Logo) {
        this.type = type;
        this.name = name;

        // Stores the caller's list itself, not a copy, so changes made through either reference
        // are shared.
        this.arrayList = arrayList;
        this.Id = Id;
        this.Lat=Lat;
        this.Lon=Lon;
        this.Logo=Logo;
        this.Route=Route;
    }

    public String getLogo() {
        return Logo;
    }

    public void setLogo(String logo) {
        Logo = logo;
    }

    public String getLat() {
        return Lat;
    }

    public void setLat(String lat) {
        Lat = lat;
    }

    public String getLon() {
        return Lon;
    }

    public void setLon(String lon) {
        Lon = lon;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getRoute() {
        return Route;
    }

    public void setRoute(String route) {
        Route = route;
    }
    public ArrayList<NewDataProvider> getArrayList() {
        return arrayList;
    }

    public void setArrayList(ArrayList<NewDataProvider> arrayList) {
        this.arrayList = arrayList;
    }
    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Drawable getImage() {
        return image;
    }

    public void setImage(Drawable image) {
        this.image = image;
    }
}
