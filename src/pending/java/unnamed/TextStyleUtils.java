/*
 * Default text style values, plus helpers that merge and interpolate span styles. merge lays the
 * given attributes over an existing SpanStyleData. It treats null references, the color value 16
 * and units without a type as not given. lerpUnit blends packed unit values of the same type and
 * otherwise falls back to lerpDiscrete, which switches from start to stop at the halfway point.
 */
package unnamed;

public abstract class TextStyleUtils {
    public static final long DEFAULT_FONT_SIZE;
    public static final long ZERO_UNIT;
    public static final long DEFAULT_BACKGROUND_COLOR;
    public static final ForegroundStyle DEFAULT_BRUSH;

    static {
        long n = TextUnits.sp(14);
        DEFAULT_FONT_SIZE = n;
        long n2 = TextUnits.sp(0);
        ZERO_UNIT = n2;
        DEFAULT_BACKGROUND_COLOR = ColorUtils2.backgroundDefault;
        // A specified default foreground is wrapped in a ColorStyle; otherwise the shared
        // unspecified style is used.
        long color = ColorUtils2.foregroundDefault;
        // 16 is the packed value of an unspecified color
        DEFAULT_BRUSH = color != 16L ? new ColorStyle(color) : UnspecifiedStyle.INSTANCE;
    }

    public static final SpanStyleData merge(SpanStyleData style, long color, PaintBrush brush, float alpha, long fontSize, FontWeightValue fontWeight, FontStyleValue fontStyle, FontSynthesisValue fontSynthesis, FontFamilyValue fontFamily, String fontFeatureSettings, long letterSpacing, BaselineShiftValue baselineShift, GeometricTransformValue textGeometricTransform, LocaleListValue localeList, long background, TextDecorationValue textDecoration, ShadowValue shadow, PlatformStyleValue platformStyle, DrawStyleValue drawStyle) {
        UnitType[] unitTypes = PackedUnit.UNIT_TYPES;
        // The mask keeps the unit-type bits, and zero there means fontSize was not given, so the
        // style's size stays. letterSpacing is tested the same way below.
        long j = fontSize & 1095216660480L;
        // the style is returned as is when the arguments change nothing
        if ((j == 0 || PackedUnit.equalsUnit(fontSize, style.fontSize))
                && (brush != null || color == 16 || ColorUtils2.sameColor(color, style.foreground.getColor()))
                && (fontStyle == null || fontStyle.equals(style.fontStyle))
                && (fontWeight == null || fontWeight.equals(style.fontWeight))
                && (fontFamily == null || fontFamily == style.fontFamily)
                && ((letterSpacing & 1095216660480L) == 0 || PackedUnit.equalsUnit(letterSpacing, style.letterSpacing))
                && (textDecoration == null || textDecoration.equals(style.textDecoration))
                && Objects2.areEqual(brush, style.foreground.getBrush())
                && (brush == null || alpha == style.foreground.getAlpha())
                && (fontSynthesis == null || fontSynthesis.equals(style.fontSynthesis))
                && (fontFeatureSettings == null || fontFeatureSettings.equals(style.fontFeatureSettings))
                && (baselineShift == null || baselineShift.equals(style.baselineShift))
                && (textGeometricTransform == null || textGeometricTransform.equals(style.textGeometricTransform))
                && (localeList == null || localeList.equals(style.localeList))
                && (background == 16 || ColorUtils2.sameColor(background, style.background))
                && (shadow == null || shadow.equals(style.shadow))
                && (platformStyle == null || platformStyle.equals(style.platformStyle))
                && (drawStyle == null || drawStyle.equals(style.drawStyle))) {
            return style;
        }
        ForegroundStyle textColor;
        // The text color comes from the brush when one is given, and from color otherwise. A brush
        // wins even when color is also set.
        if (brush != null) {
            if (brush instanceof SolidColorBrush) {
                // A solid brush becomes a plain color with alpha applied. If the result is the
                // unspecified value, the unspecified style is used instead.
                long color3 = ColorMath.withAlpha(alpha, ((SolidColorBrush) brush).color);
                if (color3 != 16) {
                    textColor = new ColorStyle(color3);
                } else {
                    textColor = UnspecifiedStyle.INSTANCE;
                }
            } else if (brush instanceof ShadingBrush) {
                // A shading brush keeps the brush and carries alpha beside it.
                textColor = new BrushStyle((ShadingBrush) brush, alpha);
            } else {
                // Any other brush kind goes to Assertions.unreachable.
                Assertions.unreachable();
                return null;
            }
        } else if (color != 16) {
            textColor = new ColorStyle(color);
        } else {
            textColor = UnspecifiedStyle.INSTANCE;
        }
        ForegroundStyle current = style.foreground;
        current.getClass();
        // Reconciles the new foreground with the current one. When both are brushes, the new brush
        // is kept but inherits the current alpha if its own alpha is NaN. A current brush survives
        // a new plain color, and an unspecified new value keeps whatever was there. Example: a
        // current BrushStyle with alpha 0.5 and a new plain color gives back the current brush
        // unchanged.
        boolean isBrushStyle = textColor instanceof BrushStyle;
        if (isBrushStyle && current instanceof BrushStyle) {
            BrushStyle brushStyle = (BrushStyle) textColor;
            float brushAlpha = brushStyle.alpha;
            textColor = new BrushStyle(brushStyle.brush, Float.isNaN(brushAlpha) ? ((BrushStyle) current).alpha : brushAlpha);
        } else if ((!isBrushStyle || current instanceof BrushStyle) && (!isBrushStyle && current instanceof BrushStyle || textColor.equals(UnspecifiedStyle.INSTANCE))) {
            textColor = current;
        }
        // From here on, each attribute takes the argument when it is given and the style's value
        // otherwise.
        if (fontFamily == null) {
            fontFamily = style.fontFamily;
        }
        long fontSize3 = j == 0 ? style.fontSize : fontSize;
        if (fontWeight == null) {
            fontWeight = style.fontWeight;
        }
        if (fontStyle == null) {
            fontStyle = style.fontStyle;
        }
        if (fontSynthesis == null) {
            fontSynthesis = style.fontSynthesis;
        }
        if (fontFeatureSettings == null) {
            fontFeatureSettings = style.fontFeatureSettings;
        }
        if ((letterSpacing & 1095216660480L) == 0) {
            letterSpacing = style.letterSpacing;
        }
        if (baselineShift == null) {
            baselineShift = style.baselineShift;
        }
        if (textGeometricTransform == null) {
            textGeometricTransform = style.textGeometricTransform;
        }
        if (localeList == null) {
            localeList = style.localeList;
        }
        if (background == 16) {
            background = style.background;
        }
        TextDecorationValue textDecoration3 = textDecoration == null ? style.textDecoration : textDecoration;
        if (shadow == null) {
            shadow = style.shadow;
        }
        PlatformStyleValue stylePlatform = style.platformStyle;
        // Unlike the other attributes, the style's platform style wins when it is present. The
        // argument is used only when the style has none.
        PlatformStyleValue mergedPlatform = stylePlatform == null ? platformStyle : stylePlatform;
        if (drawStyle == null) {
            drawStyle = style.drawStyle;
        }
        // A new object is built, so the input style is never changed.
        return new SpanStyleData(textColor, fontSize3, fontWeight, fontStyle, fontSynthesis, fontFamily, fontFeatureSettings, letterSpacing, baselineShift, textGeometricTransform, localeList, background, textDecoration3, shadow, mergedPlatform, drawStyle);
    }

    public static final Object lerpDiscrete(Object start, Object stop, float fraction) {
        // Example: fraction 0.49 returns start and 0.5 returns stop. No blending happens.
        return fraction < 0.5f ? start : stop;
    }

    /**
     * Both values must carry a unit type to be blended. If either has none, the result jumps from
     * start to stop at fraction 0.5.
     */
    public static final long lerpUnit(long start, long stop, float fraction) {
        UnitType[] unitTypes = PackedUnit.UNIT_TYPES;
        long startType = start & 1095216660480L;
        if (startType != 0) {
            long stopType = stop & 1095216660480L;
            if (stopType != 0) {
                if (startType == 0 || stopType == 0) {
                    Checks.report("Cannot perform operation for Unspecified type.");
                }
                // Values of different unit types are reported through Checks.report, with both
                // type names in the message.
                if (!UnitType.isSame(PackedUnit.getType(start), PackedUnit.getType(stop))) {
                    Checks.report("Cannot perform operation for " + UnitType.describeValue(PackedUnit.getType(start)) + " and " + UnitType.describeValue(PackedUnit.getType(stop)));
                }
                // Blends the numeric parts with CursorUtil.lerp and packs the result with start's
                // type bits.
                return TextUnits.pack(CursorUtil.lerp(PackedUnit.getValue(start), PackedUnit.getValue(stop), fraction), startType);
            }
        }
        // Wrapping both values in PackedUnit lets the generic lerpDiscrete choose one, and then
        // the raw packed long is unwrapped.
        return ((PackedUnit) lerpDiscrete(new PackedUnit(start), new PackedUnit(stop), fraction)).packedValue;
    }
}
