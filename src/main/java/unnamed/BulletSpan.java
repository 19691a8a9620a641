/*
 * Immutable record of a bullet, its indentation level and the start position of its span, with
 * field-by-field equality, hashing and a debug string.
 */
package unnamed;

import androidx.compose.ui.text.Bullet;

public final class BulletSpan {
    public final Bullet bullet;
    public final int indentationLevel;
    public final int start;

    public BulletSpan(Bullet bullet, int i, int i2) {
        this.bullet = bullet;
        this.indentationLevel = i;
        this.start = i2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BulletSpan)) {
            return false;
        }
        BulletSpan bulletSpan = (BulletSpan) obj;
        if (!FlowUtils.areEqual(this.bullet, bulletSpan.bullet)) {
            return false;
        }
        if (this.indentationLevel != bulletSpan.indentationLevel) {
            return false;
        }
        return this.start == bulletSpan.start;
    }

    @Override
    public final int hashCode() {
        // Hashes bullet, then indentation level, then start, the same three fields equals
        // compares; bullet must be non-null here because its hashCode is called directly.
        return Integer.hashCode(this.start) + ComposeHelpers.hashWithInt(this.indentationLevel, this.bullet.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        // Prints as BulletSpanWithLevel(bullet=..., indentationLevel=..., start=...).
        return ComposeHelpers.appendWithChar(new StringBuilder("BulletSpanWithLevel(bullet=").append(this.bullet).append(", indentationLevel=").append(this.indentationLevel).append(", start="), this.start, ')');
    }
}
