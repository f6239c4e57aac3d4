/*
 * Holds a country's display name and its code, as Tab2 fills them from the ISO country list.
 */
package com.beldetro.fllight;

public class CountryCodeWithISODataModel {

    String name, code;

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
}
