/*
 * Joins SuspendInvokable and ReceiveSource into one interface and exposes the shared
 * ChannelDefaults instance as a constant.
 */
package unnamed;

public interface CallbackProvider extends SuspendInvokable, ReceiveSource {
    ChannelDefaults defaults = ChannelDefaults.INSTANCE;
}
