/*
 * Three output styles: none, structured or tagged.
 */
package unnamed;

public enum OutputStyle {
    NONE,
    STRUCTURED,
    TAGGED;

    OutputStyle() {
    }
}
