/*
 * Supplies a typeface and a text renderer through two getters.
 */
package unnamed;

public interface FontProvider {
    FontFace getTypeface();

    TextRenderer getRenderer();
}
