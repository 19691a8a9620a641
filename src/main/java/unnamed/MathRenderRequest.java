/*
 * Immutable description of one TeX render: source, display mode, pixel font size, CSS text color,
 * alpha, density, font scale and minimum CSS-pixel height. Equality, hashing and toString each
 * cover all eight fields, so two requests are equal only when every setting matches.
 */
package unnamed;

public final class MathRenderRequest {
    public final String tex;
    public final boolean displayMode;
    public final int fontSizePx;
    public final String textColorCss;
    public final float textAlpha;
    public final float density;
    public final float fontScale;
    public final int minimumHeightCssPx;

    @Override
    public final int hashCode() {
        // Hashing starts from tex's hash times 31 and folds in each later field in declaration
        // order through the helper calls, each given 31 as its multiplier; minimumHeightCssPx is
        // added at the end.
        int d_hashCode_hash = HashBuilder.hashBoolean(tex.hashCode() * 31, 31, displayMode);
        int fontSizePx_hash = HashRotate.mixInt(fontSizePx, d_hashCode_hash, 31);
        String d_hashCode_textColorCss = textColorCss;
        int float_hash = HashBuilder.hashString(fontSizePx_hash, 31, d_hashCode_textColorCss);
        int float_hashtwo = HashRotate.mixFloat(float_hash, 31, textAlpha);
        int float_hashfinal = HashRotate.mixFloat(float_hashtwo, 31, density);
        int float_hashlast = HashRotate.mixFloat(float_hashfinal, 31, fontScale);
        return Integer.hashCode(minimumHeightCssPx) + float_hashlast;
    }

    @Override
    public final String toString() {
        return "MathRenderRequest(tex=" + tex + ", displayMode=" + displayMode + ", fontSizePx=" + fontSizePx + ", textColorCss=" + textColorCss + ", textAlpha=" + textAlpha + ", density=" + density + ", fontScale=" + fontScale + ", minimumHeightCssPx=" + minimumHeightCssPx + ")";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof MathRenderRequest) {
                MathRenderRequest other = (MathRenderRequest) obj;
                // Strings go through Objects2.equal and primitives are compared directly; the
                // checks stop at the first field that differs.
                if (Objects2.equal(tex, other.tex)) {
                    if (displayMode == other.displayMode) {
                        if (fontSizePx == other.fontSizePx) {
                            if (Objects2.equal(textColorCss, other.textColorCss)) {
                                // Float.compare makes NaN equal to NaN and keeps 0.0f apart from
                                // -0.0f, unlike ==.
                                if (Float.compare(textAlpha, other.textAlpha) == 0) {
                                    if (Float.compare(density, other.density) == 0) {
                                        if (Float.compare(fontScale, other.fontScale) == 0 && minimumHeightCssPx == other.minimumHeightCssPx) {
                                            return true;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }

    public MathRenderRequest(String tex, boolean displayMode, int fontSizePx, String textColorCss,
                             float textAlpha, float density, float fontScale, int minimumHeightCssPx) {
        super();
        // Both getClass calls throw NullPointerException for a null tex or textColorCss before any
        // field is set.
        tex.getClass();
        textColorCss.getClass();
        this.tex = tex;
        this.displayMode = displayMode;
        this.fontSizePx = fontSizePx;
        this.textColorCss = textColorCss;
        this.textAlpha = textAlpha;
        this.density = density;
        this.fontScale = fontScale;
        this.minimumHeightCssPx = minimumHeightCssPx;
    }
}
