// Stands in for Retrofit's built-in converters under a short name: no type of FcmService's needs them,
// so they convert nothing; bodies go through the Gson factory (k.a.a.a_2).
package k;

public class a_2 {
}
