/*
 * Mutable pair of an id and a WorkState, compared by value: ids must match through Objects2.equal
 * and states must be the same object by ==.
 */
package unnamed;

public final class IdAndState {
    public String id;
    public WorkState state;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IdAndState)) {
            return false;
        }
        IdAndState idAndState = (IdAndState) other;
        return Objects2.equal(this.id, idAndState.id) && this.state == idAndState.state;
    }

    @Override
    public final int hashCode() {
        // For example, an id hash of 2 and a state hash of 5 give 67; a null id or state throws
        // NullPointerException.
        return this.state.hashCode() + (this.id.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "IdAndState(id=" + this.id + ", state=" + this.state + ")";
    }
}
