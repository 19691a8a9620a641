package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/**
 * An ASN.1 object identifier in dotted form ("1.2.840.113549"), as GeneralUtil.createDimension
 * makes it: the text is checked when made, and normalize() returns the one shared instance of
 * each identifier.
 */
public class Dimension {
    private static final ConcurrentHashMap<String, Dimension> SHARED = new ConcurrentHashMap<>();

    public final String identifier;

    public Dimension(String identifier) {
        // A null identifier throws NullPointerException here, before validation.
        identifier.getClass();
        if (!isValid(identifier)) {
            throw new IllegalArgumentException("string " + identifier + " not an OID");
        }
        this.identifier = identifier;
    }

    /** The shared instance of this identifier (the first one normalized). */
    public Dimension normalize() {
        // putIfAbsent is atomic. Concurrent callers with equal text all get the first instance
        // stored.
        Dimension shared = SHARED.putIfAbsent(this.identifier, this);
        return shared != null ? shared : this;
    }

    /** Two or more dot-separated arcs without leading zeros, the first arc 0, 1 or 2. */
    private static boolean isValid(String identifier) {
        // Limit -1 keeps trailing empty arcs, so "1.2." fails instead of passing as "1.2".
        String[] arcs = identifier.split("\\.", -1);
        // The first arc must be a single digit from 0 to 2, so "3.1" and "10.1" fail.
        if (arcs.length < 2 || arcs[0].length() != 1 || arcs[0].charAt(0) < '0' || arcs[0].charAt(0) > '2') {
            return false;
        }
        for (String arc : arcs) {
            // Empty arcs and leading zeros are rejected: "1..2" and "1.02" fail, while "1.0"
            // passes.
            if (arc.isEmpty() || (arc.length() > 1 && arc.charAt(0) == '0')) {
                return false;
            }
            for (int i = 0; i < arc.length(); i++) {
                if (arc.charAt(i) < '0' || arc.charAt(i) > '9') {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public boolean equals(Object other) {
        // Equality goes by text, so a normalized instance and a new instance with the same
        // identifier are equal.
        return this == other || (other instanceof Dimension && this.identifier.equals(((Dimension) other).identifier));
    }

    @Override
    public int hashCode() {
        return this.identifier.hashCode();
    }

    @Override
    public String toString() {
        return this.identifier;
    }
}
