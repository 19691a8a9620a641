package unnamed;

/**
 * Written for a gap: the base of AbstractSwitchBase, which calls only its no-argument constructor.
 * The first commit holds no file for it and names none of its members, so it has none.
 */
public abstract class SwitchBase {
    /**
     * Takes no arguments, so a subclass has nothing to pass up.
     */
    public SwitchBase() {
    }
}
