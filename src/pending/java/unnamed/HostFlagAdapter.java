/*
 * Reports enabled state by casting the host to ModifierNode and reading its owner's enabled flag.
 */
package unnamed;

public final class HostFlagAdapter implements EnabledSource {
    public final Host host;

    public HostFlagAdapter(Host host) {
        this.host = host;
    }

    @Override
    public boolean isEnabled() {
        ModifierNode modifierNode = (ModifierNode) this.host;
        return modifierNode.owner.enabled;
    }
}
