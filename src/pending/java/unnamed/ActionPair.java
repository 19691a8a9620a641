package unnamed;

/**
 * Holds a flag state together with an object holder.
 */
public final class ActionPair {
    public final BoolState first;
    public final ObjectHolder second;

    public ActionPair(BoolState first, ObjectHolder second) {
        this.first = first;
        this.second = second;
    }
}
