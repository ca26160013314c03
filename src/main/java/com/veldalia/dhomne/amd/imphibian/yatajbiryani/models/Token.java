package com.veldalia.dhomne.amd.imphibian.yatajbiryani.models;

/**
 * A device's push token, stored under the user's id in the tokens node.
 */
public class Token {
    public String token;

    /**
     * No-arg constructor lets Firebase build a Token from a snapshot.
     */
    public Token() {
    }

    public Token(String token) {
        this.token = token;
    }
}
