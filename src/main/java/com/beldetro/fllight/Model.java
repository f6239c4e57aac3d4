/*
 * Serializable pair of a name and a country code, so it can be passed in a Bundle or Intent.
 */
package com.beldetro.fllight;

import java.io.Serializable;

public class Model implements Serializable {

    String name, countrycode;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCountrycode() {
        return countrycode;
    }

    public void setCountrycode(String countrycode) {
        this.countrycode = countrycode;
    }
}
