/*
 * Plain data holder for one report record. It links a user, a hotel (by name and key) and a valet
 * (by name and number) with an address, a price, two time strings and a long timestamp. Instances
 * are built either with the eleven-argument constructor or empty and then filled through setters.
 * Apart from timestamp, every value is a string, so price and the phone numbers are kept as text
 * with no parsing or checking. The fields are public, so direct reads and writes skip the
 * accessors, which only return or assign without changing anything.
 */
package com.veldalia.dhomne.amd.imphibian.yatajbiryani.models;

public class Report_Model {

    public String address;
    public String approxtime;
    public String hotelkey;
    public String hotelname;
    public String price;
    public String time;
    /**
     * The only numeric field. It stays 0 unless it is set through the constructor or setTimestamp.
     */
    public long timestamp;
    public String userNumber;
    public String username;
    public String valetname;
    public String valetnumber;

    public String getAddress() {
        return address;
    }

    public String getApproxtime() {
        return approxtime;
    }

    public String getHotelkey() {
        return hotelkey;
    }

    public String getHotelname() {
        return hotelname;
    }

    public String getPrice() {
        return price;
    }

    public String getTime() {
        return time;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getUserNumber() {
        return userNumber;
    }

    public String getUsername() {
        return username;
    }

    public String getValetname() {
        return valetname;
    }

    public String getValetnumber() {
        return valetnumber;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setApproxtime(String approxtime) {
        this.approxtime = approxtime;
    }

    public void setHotelkey(String hotelkey) {
        this.hotelkey = hotelkey;
    }

    public void setHotelname(String hotelname) {
        this.hotelname = hotelname;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setUserNumber(String userNumber) {
        this.userNumber = userNumber;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setValetname(String valetname) {
        this.valetname = valetname;
    }

    public void setValetnumber(String valetnumber) {
        this.valetnumber = valetnumber;
    }

    /**
     * Leaves every string null and the timestamp 0.
     */
    public Report_Model(){}

    /**
     * The parameter order is not the field order: timestamp comes last here, after valetnumber,
     * but sits in the middle of the field list. Callers must follow this signature, because all
     * ten string parameters share one type and a swap still compiles.
     */
    public Report_Model(String address, String approxtime, String hotelkey, String hotelname, String price, String time, String userNumber, String username, String valetname, String valetnumber, long timestamp) {
        this.address = address;
        this.approxtime = approxtime;
        this.hotelkey = hotelkey;
        this.hotelname = hotelname;
        this.price = price;
        this.time = time;
        this.userNumber = userNumber;
        this.username = username;
        this.valetname = valetname;
        this.valetnumber = valetnumber;
        this.timestamp = timestamp;
    }
}
