package com.google.android.gms.common.api;

// Stands in for Play services' Scope (an OAuth scope an api client may ask for); the app asks for none.
public final class Scope { }
