// Stands in for Gson under its short name; holds a com.google.gson.Gson.
package d.f.d;

import com.google.gson.Gson;

public class p {
    public final Gson a = new Gson();
}
