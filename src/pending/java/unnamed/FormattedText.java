/*
 * Text element holding the string form of any value, a quoted flag and an optional descriptor that
 * must be inline, else construction fails through the error helper. equals and hashCode use only
 * text and quoted, so differing descriptors still compare equal; toString adds quoting through
 * StringQuoting.appendQuoted only when quoted is set.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class FormattedText extends TextElement {
    public final boolean quoted;
    public final String text;
    public final SerialDescriptor descriptor;

    public FormattedText(Object text, boolean quoted, SerialDescriptor descriptor) {
        this.quoted = quoted;
        this.descriptor = descriptor;
        this.text = text.toString();
        if (descriptor != null && !descriptor.isInline()) {
            PdfErrorHelper.throwIllegalArgumentMessage("Failed requirement.");
        }
    }

    @Override
    public final String getText() {
        return this.text;
    }

    @Override
    public final boolean isQuoted() {
        return this.quoted;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || FormattedText.class != obj.getClass()) {
            return false;
        }
        FormattedText formattedText = (FormattedText) obj;
        return this.quoted == formattedText.quoted && EqualityUtils.areEqual(this.text, formattedText.text);
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode is 1231 for true and 1237 for false, so quoted adds 31 times that to
        // the text's hash.
        return this.text.hashCode() + (Boolean.hashCode(this.quoted) * 31);
    }

    @Override
    public final String toString() {
        if (this.quoted) {
            StringBuilder builder = new StringBuilder();
            StringQuoting.appendQuoted(builder, this.text);
            return builder.toString();
        }
        return this.text;
    }
}
