/*
 * An ObservableTask subclass that also carries a mutable request status and a long timestamp.
 */
package unnamed;

public final class RequestState extends ObservableTask {

    public RequestStatus state;
    public long timestamp;
}
