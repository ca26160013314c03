/*
 * Holds a push message's title, body and tag as public fields set by its one constructor.
 */
package com.veldalia.dhomne.amd.imphibian.yatajbiryani.models;

/**
 * Data payload of a push message.
 */
public class Data {
    public String title;
    public String body;
    public String tag;

    public Data(String title, String body, String tag) {
        this.title = title;
        this.body = body;
        this.tag = tag;
    }
}
