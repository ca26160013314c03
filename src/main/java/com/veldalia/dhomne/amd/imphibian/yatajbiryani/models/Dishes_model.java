package com.veldalia.dhomne.amd.imphibian.yatajbiryani.models;

/**
 * Plain data holder for a dish record; "disount" is spelled as the database stores it.
 */
public class Dishes_model {
    public String id;
    public String name;
    public String price;
    public String disount;

    /**
     * No-arg constructor and getters let Firebase map a snapshot onto this; price is a string.
     */
    public Dishes_model() {
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public String getDisount() {
        return disount;
    }
}
