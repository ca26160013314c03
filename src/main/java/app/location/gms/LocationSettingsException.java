package app.location.gms;

public class LocationSettingsException extends RuntimeException {

  /**
   * The message is the text of the result's a() value.
   */
  public LocationSettingsException(d.f.b.a.f.a.i_2 result) {
    super(result.a().toString());
  }
}
