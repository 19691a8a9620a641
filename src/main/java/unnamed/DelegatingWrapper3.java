/*
 * Adapts a BinaryOperation to RouteRegistrar by forwarding each register call to it. It also
 * exposes the operation through getHandle, so equality and hashing depend only on the wrapped
 * handler.
 */
package unnamed;

public final class DelegatingWrapper3 implements RouteRegistrar, ContentHolder {
    public final BinaryOperation handler;

    public DelegatingWrapper3(BinaryOperation handler) {
        this.handler = handler;
    }

    @Override
    public final void register(String name, ValueTransform callback) {
        handler.invoke(name, callback);
    }

    @Override
    public final ChatBase getHandle() {
        return this.handler;
    }

    @Override
    public final boolean equals(Object other) {
        // Equal to any object that implements both interfaces and whose handle equals this
        // handler, so two wrappers around one handler compare equal.
        if (other instanceof RouteRegistrar && other instanceof ContentHolder) {
            Object otherDelegate = ((ContentHolder) other).getHandle();
            return RuntimeHelpers.areEqual(handler, otherDelegate);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return handler.hashCode();
    }
}
