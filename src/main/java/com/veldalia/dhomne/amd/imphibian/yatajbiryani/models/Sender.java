package com.veldalia.dhomne.amd.imphibian.yatajbiryani.models;

/**
 * Body of a push request: the receiving device's token and the data it carries.
 */
public class Sender {
    public String to;
    public Data data;

    /**
     * to holds a single device token, not a list.
     */
    public Sender(String to, Data data) {
        this.to = to;
        this.data = data;
    }
}
