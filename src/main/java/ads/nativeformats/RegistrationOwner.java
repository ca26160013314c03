package ads.nativeformats;

/** What a Cancelable's owner is; the owner that removes it is a Registry. */
public interface RegistrationOwner
{
}
