package unnamed;

/** Key of the n-th "process text" entry of a selection menu. */
public final class ResolveIndexFn {
    public final int index;

    public ResolveIndexFn(int index) {
        this.index = index;
    }

    /**
     * Two keys are equal exactly when their indexes match, and hashCode returns the index itself,
     * so equal keys hash alike. Index 3 prints as "ProcessText3".
     */
    @Override
    public boolean equals(Object other) {
        return other instanceof ResolveIndexFn && ((ResolveIndexFn) other).index == index;
    }

    @Override
    public int hashCode() {
        return index;
    }

    @Override
    public String toString() {
        return "ProcessText" + index;
    }
}
