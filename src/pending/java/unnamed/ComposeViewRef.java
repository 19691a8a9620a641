/*
 * Holds a single Transport, given at construction and never replaced.
 */
package unnamed;

public final class ComposeViewRef {
    public final Transport recomposer;

    public ComposeViewRef(Transport recomposer) {
        this.recomposer = recomposer;
    }
}
