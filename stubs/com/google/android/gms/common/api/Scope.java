// Stands in for Play services' Scope (an OAuth scope an api client may ask for); the app asks for none.
package com.google.android.gms.common.api;

public final class Scope { }
