package unnamed;

public final class DelegatingWrapper3 implements RouteRegistrar, ContentHolder {
    public final RouteHandler handler;

    public DelegatingWrapper3(RouteHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void register(String name, RouteCallback callback) {
        handler.invoke(name, callback);
    }

    @Override
    public final FunctionDelegate delegate() {
        return this.handler;
    }

    /**
     * Equal to any registrar whose delegate equals this handler, so hashCode uses the handler
     * alone.
     */
    @Override
    public final boolean equals(Object other) {
        if (other instanceof RouteRegistrar && other instanceof ContentHolder) {
            FunctionDelegate otherDelegate = ((ContentHolder) other).delegate();
            return RuntimeHelpers.areEqual(handler, otherDelegate);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return handler.hashCode();
    }
}
