package ads.nativeformats;

/** What NativeEventListener receives; named only as a type. */
public interface NativeEvent
{
}
