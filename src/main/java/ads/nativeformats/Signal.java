package ads.nativeformats;

/** A signal an ad request may carry; its name is what SignalRegistry holds for it. */
public interface Signal<T>
{
}
