/*
 * Holds one string, set once at construction; null is accepted.
 */
package unnamed;

public final class TextHolder {
    public final String text;

    public TextHolder(String text) {
        super();
        this.text = text;
    }
}
