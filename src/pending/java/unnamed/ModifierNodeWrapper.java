/*
 * Modifier node bound to a host. It holds a ChildModifierState built with 7 and the default
 * content from ModifierDefaults.
 */
package unnamed;

public final class ModifierNodeWrapper extends ModifierNodeBase {

    public final ChildModifierState state = new ChildModifierState(7);

    public final ComposableContent content = ModifierDefaults.defaultContent;

    public ModifierNodeWrapper(ModifierHost host) {
        super(host);
    }
}
