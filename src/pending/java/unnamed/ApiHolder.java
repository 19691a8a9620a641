package unnamed;

/**
 * Holds a single child scope.
 */
public final class ApiHolder {
    public final ChildScope scope;

    public ApiHolder(ChildScope childScope) {
        this.scope = childScope;
    }
}
