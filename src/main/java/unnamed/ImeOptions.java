/*
 * Immutable bundle of input-method settings for a text field, with one shared DEFAULT instance.
 * Capitalization, keyboard type and action are integer codes. toString prints them by name through
 * separate lookup helpers. Equality compares every field and compares the hint locales last.
 */
package unnamed;

public final class ImeOptions {
    public final boolean singleLine;
    public final int capitalization;
    public final boolean autoCorrect;
    public final int keyboardType;
    public final int imeAction;
    public final HintLocales hintLocales;
    /**
     * Default settings: multi-line, capitalization code 0, auto-correct on, keyboard type and
     * action code 1, and no hint locales.
     */
    public static final ImeOptions DEFAULT = new ImeOptions(false, 0, true, 1, 1, HintLocales.EMPTY);

    public ImeOptions(boolean singleLine, int capitalization, boolean autoCorrect, int keyboardType, int imeAction, HintLocales hintLocales) {
        this.singleLine = singleLine;
        this.capitalization = capitalization;
        this.autoCorrect = autoCorrect;
        this.keyboardType = keyboardType;
        this.imeAction = imeAction;
        this.hintLocales = hintLocales;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImeOptions)) {
            return false;
        }
        ImeOptions other = (ImeOptions) obj;
        // The cheap primitive comparisons come first, so the locale object is compared only when
        // all of them match.
        if (this.singleLine != other.singleLine || this.capitalization != other.capitalization || this.autoCorrect != other.autoCorrect || this.keyboardType != other.keyboardType || this.imeAction != other.imeAction) {
            return false;
        }
        return Objects2.equal(this.hintLocales, other.hintLocales);
    }

    public final int hashCode() {
        // The primitive fields are chained through the mixing helpers, and the last step uses
        // factor 961 instead of 31. The locale part adds only the hash of hintLocales.localeList.
        return this.hintLocales.localeList.hashCode() + HashRotate.mixInt(this.imeAction, HashRotate.mixInt(this.keyboardType, HashBuilder.mixBoolean(HashRotate.mixInt(this.capitalization, Boolean.hashCode(this.singleLine) * 31, 31), 31, this.autoCorrect), 31), 961);
    }

    public final String toString() {
        // The text includes a platformImeOptions entry that is always null and has no matching
        // field in this class.
        return "ImeOptions(singleLine=" + this.singleLine + ", capitalization=" + Capitalizations.nameOf(this.capitalization) + ", autoCorrect=" + this.autoCorrect + ", keyboardType=" + KeyboardTypes.nameOf(this.keyboardType) + ", imeAction=" + ImeActions.nameOf(this.imeAction) + ", platformImeOptions=null, hintLocales=" + this.hintLocales + ')';
    }

}
