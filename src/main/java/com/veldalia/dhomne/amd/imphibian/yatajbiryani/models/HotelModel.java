/*
 * Plain data holder for one hotel entry. It holds eight text fields and a long timestamp, filled
 * either all at once through the nine-argument constructor or one at a time through setters. The
 * empty constructor leaves every string null and the timestamp 0 until something fills them.
 * Values such as number and personinrs are kept as text and are never parsed or checked here. The
 * fields are public, so other code can read or write them directly without the getters and
 * setters.
 */
package com.veldalia.dhomne.amd.imphibian.yatajbiryani.models;

public class HotelModel {
    public String address;
    public String hotel_image ;
    public String location;
    public String name;
    public String number;
    public String personinrs;
    public String speciality;
    public String time;

    /**
     * Returns the timestamp field declared just below. Java allows a field to be used before its
     * declaration inside a class body.
     */
    public long getTimestamp() {
        return timestamp;
    }

    /**
     * Defaults to 0 when the no-argument constructor is used and setTimestamp is never called.
     */
    public long timestamp;
    public HotelModel(){

    }
    /**
     * Arguments are assigned by position, with timestamp last. A caller that swaps two of the
     * string arguments compiles fine but stores each value in the wrong field.
     */
    public HotelModel(String address, String hotel_image, String location, String name, String number, String personinrs, String speciality, String time, long timestamp) {
        this.address = address;
        this.hotel_image = hotel_image;
        this.location = location;
        this.name = name;
        this.number = number;
        this.personinrs = personinrs;
        this.speciality = speciality;
        this.time = time;
        this.timestamp = timestamp;
    }

    public String getAddress() {
        return address;
    }

    public String getHotel_image() {
        return hotel_image;
    }

    public String getLocation() {
        return location;
    }

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }

    public String getPersoninrs() {
        return personinrs;
    }

    public String getSpeciality() {
        return speciality;
    }

    public String getTime() {
        return time;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setHotel_image(String hotel_image) {
        this.hotel_image = hotel_image;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setPersoninrs(String personinrs) {
        this.personinrs = personinrs;
    }

    public void setSpeciality(String speciality) {
        this.speciality = speciality;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
