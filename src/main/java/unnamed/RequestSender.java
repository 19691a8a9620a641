/*
 * Holds a Room database with an insert adapter and runs a database task built from a string
 * argument through a suspending call.
 */
package unnamed;

public final class RequestSender {
    public final RoomDatabase transport;
    public final EntityInsertionAdapter pending;
    /** The memory_activity_log insert adapter (the same as pending) under the name DispatchLambda3 reads. */
    public final EntityInsertionAdapter activityAdapter;

    public RequestSender(RoomDatabase transport) {
        this.transport = transport;
        this.pending = new EntityInsertionAdapter(14);
        // Both adapter fields point to one adapter object.
        this.activityAdapter = this.pending;
    }

    public final Object sendRequest(String argument, Continuation2 continuation) {
        DbOperationTask task = new DbOperationTask(argument, 19);
        // The task wraps argument with 19, and the result is whatever DatabaseCalls.perform
        // returns for this continuation.
        return DatabaseCalls.perform(continuation, this.transport, true, false, task);
    }
}
