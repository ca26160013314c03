package ads.nativeformats;

import android.os.IInterface;

/**
 * A loaded unified native ad, local or behind a binder.
 */
public interface UnifiedAdHandle extends IInterface
{
}
