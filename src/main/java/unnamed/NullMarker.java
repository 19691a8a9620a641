package unnamed;

/**
 * The single marker ValueWrapper.NULL_MARKER: stands for a null value where null itself cannot be
 * stored; ValueWrapper.unwrapNullable turns it back into null.
 */
public final class NullMarker {

    @Override
    public final String toString() {
        // There is no equals override, so the marker compares by identity.
        return "NULL";
    }
}
