package com.veldalia.dhomne.amd.imphibian.yatajbiryani.models;

/**
 * Answer of the push service; success counts the messages it accepted.
 */
public class FCMResponse {
    /**
     * success stays 0 when no message was accepted.
     */
    public int success;
}
