/*
 * Labelled key that carries a BinaryOperation scope and a mutable primary flag; the constructors
 * chain down to the two-argument one, which alone assigns label and scope.
 */
package unnamed;

public final class AccessibilityKey {
    public final String label;
    public final BinaryOperation scope;
    public boolean isPrimary;

    public AccessibilityKey(String label) {
        this(label, ValueCombiner.FIRST_NON_NULL);
    }

    /**
     * Keeps the default scope and always sets isPrimary to true.
     */
    public AccessibilityKey(String label, int marker) {
        this(label);
        this.isPrimary = true;
    }

    public AccessibilityKey(String label, boolean isPrimary, BinaryOperation scope) {
        this(label, scope);
        this.isPrimary = isPrimary;
    }

    @Override
    public String toString() {
        return "AccessibilityKey: " + label;
    }

    public AccessibilityKey(String label, BinaryOperation scope) {
        this.label = label;
        this.scope = scope;
    }
}
