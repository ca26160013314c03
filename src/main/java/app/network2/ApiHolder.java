package app.network2;

import k.w;

/**
 * Holds one static client shared by the whole process; it stays null until assigned.
 */
public class ApiHolder {
    public static w retrofit;

}
