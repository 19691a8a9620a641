/*
 * A Kind subtype that offers one shared instance through a static field.
 */
package unnamed;

public final class Empty extends Kind {
    public static final Empty instance = new Empty();
}
