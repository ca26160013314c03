package app.location.gms;

import com.google.android.gms.common.api.Result;

public class LocationSettingsException extends RuntimeException {

  /**
   * The message is the text of the result's status.
   */
  public LocationSettingsException(Result result) {
    super(result.getStatus().toString());
  }
}
