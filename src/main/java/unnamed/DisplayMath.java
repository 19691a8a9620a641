/*
 * Immutable markdown element that holds one TeX string and compares, hashes and prints by that
 * string alone.
 */
package unnamed;

public final class DisplayMath implements MarkdownElement {
    public final String tex;

    public DisplayMath(String str) {
        // Dereferencing the argument makes a null string fail with NullPointerException here
        // rather than later in hashCode.
        str.getClass();
        this.tex = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DisplayMath)) {
            return false;
        }
        DisplayMath displayMath = (DisplayMath) obj;
        if (!Objects2.areEqual(this.tex, displayMath.tex)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.tex.hashCode();
    }

    @Override
    public final String toString() {
        // Produces text such as DisplayMath(tex=x^2).
        return GeneralUtil.concatThree("DisplayMath(tex=", this.tex, ")");
    }
}
