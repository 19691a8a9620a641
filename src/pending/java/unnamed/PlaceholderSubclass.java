/*
 * Declares an empty subclass that adds nothing to PlaceholderBase.
 */
package unnamed;

public class PlaceholderSubclass extends PlaceholderBase {
}
