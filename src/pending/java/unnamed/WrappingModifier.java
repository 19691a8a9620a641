/*
 * Each calculate call returns a CombinedLayoutScope pairing the incoming scope with the stored
 * previous scope.
 */
package unnamed;

public final class WrappingModifier extends ScopeModifierNode {
    public LayoutScope previous;

    @Override
    public final LayoutScope calculate(LayoutScope scope) {
        LayoutScope previous = this.previous;
        return new CombinedLayoutScope(scope, previous);
    }
}
