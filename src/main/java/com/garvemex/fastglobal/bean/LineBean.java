/*
 * Read-only description of one server line: its ip, a port kept as a string, and the country id,
 * country and city it belongs to.
 */
package com.garvemex.fastglobal.bean;

public class LineBean {
    private String ip;
    private String srvPort;
    private String countryId;
    private String country;
    private String city;

    public String getIp() {
        return ip;
    }

    public String getSrvPort() {
        return srvPort;
    }

    public String getCountryId() {
        return countryId;
    }

    public String getCountry() {
        return country;
    }

    public String getCity() {
        return city;
    }
}
