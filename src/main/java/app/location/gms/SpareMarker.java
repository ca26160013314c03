package app.location.gms;

// Empty marker type.
@SuppressWarnings("UnusedDeclaration")
public class SpareMarker
{ }
