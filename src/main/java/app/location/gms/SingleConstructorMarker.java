package app.location.gms;

// Extra constructor parameter type for the last-location callbacks; only ever passed as null.
@SuppressWarnings("UnusedDeclaration")
public class SingleConstructorMarker
{ }
