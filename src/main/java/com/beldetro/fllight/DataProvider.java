/*
 * Carries one airline or flight entry between screens. It holds name, code and ICAO strings, a few
 * flight fields and a JSONArray, and it is marked Serializable so it can be passed in a Bundle or
 * Intent.
 */
package com.beldetro.fllight;

import org.json.JSONArray;

import java.io.Serializable;

public class DataProvider implements Serializable {

    String name, code, ICAO, stringarray, carrierFsCode, flightNumber, carrierName;
    /**
     * The only non-string field, and the getter returns this same array object rather than a copy.
     */
    JSONArray JSONArray1;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getICAO() {
        return ICAO;
    }

    public void setICAO(String ICAO) {
        this.ICAO = ICAO;
    }

    public JSONArray getJSONArray1() {
        return JSONArray1;
    }

    public void setJSONArray1(JSONArray JSONArray1) {
        this.JSONArray1 = JSONArray1;
    }

    /**
     * Stringarray, carrierFsCode, flightNumber and carrierName have setters only, so they are read
     * through the fields.
     */
    public void setStringarray(String stringarray) {
        this.stringarray = stringarray;
    }

    public void setCarrierFsCode(String carrierFsCode) {
        this.carrierFsCode = carrierFsCode;
    }

    public void setFlightNumber(String flightNumber) {
        this.flightNumber = flightNumber;
    }

    public void setCarrierName(String carrierName) {
        this.carrierName = carrierName;
    }
}
