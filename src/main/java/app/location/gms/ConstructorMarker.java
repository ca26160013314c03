package app.location.gms;

// Extra constructor parameter type for the update callbacks; only ever passed as null.
@SuppressWarnings("UnusedDeclaration")
public class ConstructorMarker
{ }
