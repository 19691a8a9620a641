/*
 * Contract for a text layout region. It reports positions, indices, length, bounds and focus,
 * checks whether it matches another source, gives a layout for a focus, and applies a value
 * transform.
 */
package unnamed;

public interface TextLayoutSource {

    public abstract boolean isActive();

    public abstract TextPosition getAnchor();

    public abstract TextFocus getFocus();

    public abstract TextPosition getCursorPosition();

    public abstract TextPosition getPreviousPosition();

    public abstract int getStartIndex();

    public abstract boolean matches(TextLayoutSource other);

    public abstract TextLayout layoutFor(TextFocus focus);

    public abstract int getEndIndex();

    public abstract TextPosition getOrigin();

    public abstract TextBounds getBounds();

    public abstract void applyTo(ValueTransform valueTransform);

    public abstract int getLength();
}
