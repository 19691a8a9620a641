/*
 * Builds a TextBlockStyle from a base style and override arguments for nine fields. It returns the
 * base style itself when no argument would change anything, and a new style otherwise.
 */
package unnamed;

public abstract class StyleCopyHelper {

    public static final int defaultFlags;

    public static final long baseValue;

    static {
        defaultFlags = 0;
        baseValue = PackedUnit.UNSPECIFIED;
    }

    // Zero, null or an unspecified line height (no unit bits) keeps the value from the given style.
    public static final TextBlockStyle copy(TextBlockStyle style, int alignment, int direction, long lineHeight, TextIndentSpec indent, PlatformParagraphSpec platformStyle, LineHeightSpec lineHeightStyle, int lineBreak, int hyphens, MotionSpec motion)
    {
        // Fast path: each argument must be unset or equal to the base's field. For example,
        // alignment 3 on a style already aligned 3, with every other argument 0 or null, returns
        // the same instance.
        if ((alignment == 0 || alignment == style.alignment) && ((lineHeight & 0xff00000000L) == 0L || PackedUnit.equal(lineHeight, style.lineHeight)) && (indent == null || indent.equals(style.indent)) && (direction == 0 || direction == style.direction) && (platformStyle == null || platformStyle.equals(style.platformStyle)) && (lineHeightStyle == null || lineHeightStyle.equals(style.lineHeightStyle)) && (lineBreak == 0 || lineBreak == style.lineBreak) && (hyphens == 0 || hyphens == style.hyphens) && (motion == null || motion.equals(style.motion)))
        {
            return style;
        }
        long lineHeightValue;
        TextIndentSpec indentValue;
        PlatformParagraphSpec platformValue;
        LineHeightSpec lineHeightStyleValue;
        // The mask 0xff00000000 keeps bits 32 to 39; if they are all zero the base line height is
        // kept, whatever the lower 32 bits hold.
        if ((lineHeight & 0xff00000000L) == 0L)
        {
            lineHeightValue = style.lineHeight;
        } else
        {
            lineHeightValue = lineHeight;
        }
        if (indent == null)
        {
            indentValue = style.indent;
        } else
        {
            indentValue = indent;
        }
        if (alignment == 0)
        {
            alignment = style.alignment;
        }
        if (direction == 0)
        {
            direction = style.direction;
        }
        // When the argument is null this yields the base's platform style, which is null when the
        // base has none, so it acts like the other null checks.
        if (style.platformStyle != null && platformStyle == null)
        {
            platformValue = style.platformStyle;
        } else
        {
            platformValue = platformStyle;
        }
        if (lineHeightStyle == null)
        {
            lineHeightStyleValue = style.lineHeightStyle;
        } else
        {
            lineHeightStyleValue = lineHeightStyle;
        }
        if (lineBreak == 0)
        {
            lineBreak = style.lineBreak;
        }
        if (hyphens == 0)
        {
            hyphens = style.hyphens;
        }
        if (motion == null)
        {
            motion = style.motion;
        }
        // A new style is made even if only one field differs.
        return new TextBlockStyle(alignment, direction, lineHeightValue, indentValue, platformValue, lineHeightStyleValue, lineBreak, hyphens, motion);
    }

}
