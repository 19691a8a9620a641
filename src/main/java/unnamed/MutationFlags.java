package unnamed;

/**
 * Mutable flags that builder and state lambdas set on their receiver, plus the pop-up-to target of
 * a navigation step (a route, or a destination id; -1 means none).
 */
public final class MutationFlags {
    public boolean active;
    public boolean enabled;
    public boolean locked;
    public boolean dirty;
    public boolean pending;
    public boolean cancelRequested;
    public boolean finished;
    public boolean extended;
    public boolean consumed;
    public boolean applied;
    public boolean changed;
    public boolean inclusive;
    public boolean saveState;
    public boolean singleTop;
    public String popUpToRoute;
    /**
     * -1 means no id target; popUpTo(String) resets it to this.
     */
    public int popUpToId = -1;

    public MutationFlags() {
    }

    /** Pops up to the destination with this route. */
    public final void popUpTo(String route) {
        // Route and id targets are exclusive: each popUpTo clears the other, so the last call
        // wins.
        this.popUpToRoute = route;
        this.popUpToId = -1;
    }

    /** Pops up to the destination with this id. */
    public final void popUpTo(int id) {
        this.popUpToId = id;
        this.popUpToRoute = null;
    }

    /**
     * Sets only the id and leaves any route in place, unlike popUpTo(int).
     */
    public final void setPopUpToId(int id) {
        this.popUpToId = id;
    }
}
