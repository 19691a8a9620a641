package unnamed;

/** The base of RequestNode: holds the lifecycle listener and the request scope its subclass passes on. */
public abstract class BaseRequest2 {
    public final LifecycleListener listener;
    public final int reqScope;

    /**
     * Both values are stored as given, and a null listener is not rejected.
     */
    public BaseRequest2(LifecycleListener listener, int reqScope) {
        this.listener = listener;
        this.reqScope = reqScope;
    }
}
