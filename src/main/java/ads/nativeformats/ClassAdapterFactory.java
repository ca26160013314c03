/*
 * Contract that says whether a class is handled and builds a ClassAdapter for it.
 */
package ads.nativeformats;

public interface ClassAdapterFactory
{
	ClassAdapter createFor(final Class<?> p0);
	boolean supports(final Class<?> p0);
}
