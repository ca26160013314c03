package shared.events;

/** Listener a Cancelable is given; named only as a type. */
public interface CancelListener
{
}
