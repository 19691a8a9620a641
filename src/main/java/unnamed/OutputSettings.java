/*
 * Holds jsoup HTML output options with fixed defaults: escape mode, charset, pretty printing,
 * indentation, padding width and syntax. clone() gives a copy whose charset and escape mode can be
 * reassigned on their own.
 */
package unnamed;

import java.nio.charset.Charset;
import org.jsoup.nodes.Entities;

public final class OutputSettings implements Cloneable {
    public Entities.EscapeMode escapeMode = Entities.EscapeMode.base;
    public Charset charset = CharsetDefaults.UTF_8;
    public final boolean prettyPrint;
    public final int indentAmount;
    public final int maxPaddingWidth;
    public final int syntax;

    public OutputSettings() {
        this.prettyPrint = true;
        this.indentAmount = 1;
        this.maxPaddingWidth = 30;
        this.syntax = 1;
    }

    @Override
    public final OutputSettings clone() {
        try {
            OutputSettings outputSettings = (OutputSettings) super.clone();
            // After super.clone() both fields still point at the same objects as the source. The
            // charset and the escape mode are therefore looked up again by name for the copy,
            // while the final fields carry over unchanged.
            String name = this.charset.name();
            outputSettings.charset = Charset.forName(name);
            outputSettings.escapeMode = Entities.EscapeMode.valueOf(this.escapeMode.name());
            return outputSettings;
        } catch (CloneNotSupportedException e) {
            // Cannot happen because the class implements Cloneable; the checked exception is
            // wrapped as an unchecked one.
            throw new RuntimeException(e);
        }
    }
}
