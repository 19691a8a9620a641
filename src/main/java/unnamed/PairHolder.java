/*
 * Holds a PairedItem and a CompositionLocalProvider as two final fields; equality is Object's
 * identity.
 */
package unnamed;

public final class PairHolder {
    public final PairedItem first;
    public final CompositionLocalProvider second;

    public PairHolder(PairedItem first, CompositionLocalProvider second) {
        this.first = first;
        this.second = second;
    }
}
