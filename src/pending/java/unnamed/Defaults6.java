/*
 * Abstract ValueProvider exposing one shared Defaults2 constant named defaultFont.
 */
package unnamed;

public abstract class Defaults6 implements ValueProvider {
    public static final Defaults2 defaultFont = new Defaults2(23);
}
