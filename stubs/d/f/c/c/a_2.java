// Stand-in for Firebase Realtime Database's ChildEventListener (short name).
// Meanings, chosen from the callers and the order's flow between stage nodes (a placed order leaves All_Requests,
// turns up in Request_Processing, then in REQUEST_FINAL, and is finally removed from it):
//   b(snapshot, previousKey) = child ADDED   (ChildAddedListener; OrderStatusListener leaves the preparation screen
//                                             when the user's order is added to the delivery node)
//   a(snapshot, previousKey) = child CHANGED
//   c(snapshot, previousKey) = child MOVED   (its place in the query's order changed)
//   b(snapshot)              = child REMOVED (DeliveryOrderStatusListener, ChildValueListener)
//   a(error)                 = cancelled
// previousKey is the key of the child just before it in the query's order, or null when it is first.
package d.f.c.c;

public interface a_2 {
    void a(b_2 snapshot, String previousKey);

    void b(b_2 snapshot, String previousKey);

    void c(b_2 snapshot, String previousKey);

    void b(b_2 snapshot);

    void a(c_2 error);
}
