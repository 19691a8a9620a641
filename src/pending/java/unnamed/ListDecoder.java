/*
 * Converts one raw input into another value, with kind choosing among unrelated conversions. Some
 * branches rebuild style records from saved lists, reading each position in a fixed order and
 * handing nested entries to the transform held by a column definition or list saver, so decoding
 * recurses through other ValueTransform instances. Other branches wrap integers into small value
 * types, check or format strings, pack and unpack two floats in a long, look up serializers, or
 * pass a builder to DatabaseOps. Kind is final, so an instance performs the same conversion on
 * every call, and branches with nothing to produce return the shared Unit instance.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import kotlin.Unit;

/**
 * Rebuilds values from saved lists or scalars; kind picks the decoder and each list case reads
 * fixed positions.
 */
public final class ListDecoder implements ValueTransform {
    /**
     * Selects the branch in transform: values 0 to 28 each have a case, and any other value falls
     * to the default branch, which does the same as cases 23, 24 and 26.
     */
    public final int kind;

    public ListDecoder(int kind) {
        this.kind = kind;
    }

    /**
     * The runtime type of raw must match what the chosen branch casts to; a mismatch throws
     * ClassCastException at that cast rather than returning a default.
     */
    @Override
    public final Object transform(Object raw) {
        Unit unit = UnitValue.instance;
        switch (kind) {
            case 0: {
                // Reads indices 0 to 8, so a list with fewer than nine entries throws
                // IndexOutOfBoundsException from get before any result is built.
                List items = (List) raw;
                // Positions 0 to 8 must match the order used when saving, or values land in the
                // wrong fields.
                Object heightRaw = items.get(0);

                ColumnDefinition heightColumn = ColumnDefinitions.q;
                Objects2.q(heightRaw, Boolean.FALSE);
                // For required entries only null is turned into null; Boolean.FALSE is still
                // handed to the column's k transform, unlike the optional entries below.
                HeightInfo heightInfo = heightRaw != null ? (HeightInfo) heightColumn.k.transform(heightRaw) : null;
                // Height, width, unit, color and size are required; a null at those positions
                // throws here.
                heightInfo.getClass();
                int heightDp = heightInfo.a;

                Object widthRaw = items.get(1);

                ColumnDefinition widthColumn = ColumnDefinitions.r;
                Objects2.q(widthRaw, Boolean.FALSE);
                WidthInfo widthInfo = widthRaw != null ? (WidthInfo) widthColumn.k.transform(widthRaw) : null;
                widthInfo.getClass();
                int widthDp = widthInfo.a;

                Object unitRaw = items.get(2);

                UnitType[] unitTypes = UnitTypeInfo.b;
                ColumnDefinition unitColumn = ColumnDefinitions.v;
                Objects2.q(unitRaw, Boolean.FALSE);
                UnitTypeInfo unitInfo = unitRaw != null ? (UnitTypeInfo) unitColumn.k.transform(unitRaw) : null;
                unitInfo.getClass();
                long unitMs = unitInfo.a;

                Object paddingRaw = items.get(3);

                PaddingInfo paddingDefault = PaddingInfo.c;
                PackedFloatPair paddingSaver = ColumnDefinitions.l;
                // Optional entries decode to null when stored as null or Boolean.FALSE.
                PaddingInfo padding = Objects2.q(paddingRaw, Boolean.FALSE) || paddingRaw == null ? null : (PaddingInfo) ((ValueTransform) paddingSaver.l).transform(paddingRaw);

                Object paragraphRaw = items.get(4);

                PackedFloatPair paragraphSaver = ListSavers.i0;
                ParagraphStyleInfo paragraph = Objects2.q(paragraphRaw, Boolean.FALSE) || paragraphRaw == null ? null : (ParagraphStyleInfo) ((ValueTransform) paragraphSaver.l).transform(paragraphRaw);

                Object borderRaw = items.get(5);

                BorderInfo borderDefault = BorderInfo.d;
                PackedFloatPair borderSaver = ColumnDefinitions.A;
                BorderInfo border = Objects2.q(borderRaw, Boolean.FALSE) || borderRaw == null ? null : (BorderInfo) ((ValueTransform) borderSaver.l).transform(borderRaw);

                Object colorRaw = items.get(6);

                PackedFloatPair colorSaver = ListSavers.k0;
                ColorInfo colorInfo;
                if (Objects2.q(colorRaw, Boolean.FALSE) || colorRaw == null) {
                    colorInfo = null;
                } else {
                    colorInfo = (ColorInfo) ((ValueTransform) colorSaver.l).transform(colorRaw);
                }
                // Position 6 is decoded like an optional entry, so both null and Boolean.FALSE
                // leave colorInfo null, and this dereference then throws.
                colorInfo.getClass();
                int bgColor = colorInfo.a;

                Object sizeRaw = items.get(7);

                ColumnDefinition sizeColumn = ColumnDefinitions.s;
                Objects2.q(sizeRaw, Boolean.FALSE);
                SizeInfo sizeInfo = sizeRaw != null ? (SizeInfo) sizeColumn.k.transform(sizeRaw) : null;
                sizeInfo.getClass();
                int maxWidth = sizeInfo.a;

                Object borderStyleRaw = items.get(8);

                PackedFloatPair borderStyleSaver = ListSavers.l0;
                BorderStyleInfo borderStyle;
                // The border style is the one trailing entry that may stay null, and ResultInfo
                // receives it as null in that case.
                if (Objects2.q(borderStyleRaw, Boolean.FALSE) || borderStyleRaw == null) {
                    borderStyle = null;
                } else {
                    borderStyle = (BorderStyleInfo) ((ValueTransform) borderStyleSaver.l).transform(borderStyleRaw);
                }
                // The nine decoded values go to the constructor in the same order as their list
                // positions.
                ResultInfo result = new ResultInfo(heightDp, widthDp, unitMs, padding, paragraph, border, bgColor, maxWidth, borderStyle);
                return result;
            }
            case 1: {
                // Builds a FontSpec from a list that must hold at least fourteen entries, indices
                // 0 to 13.
                List items = (List) raw;
                Object fgRaw = items.get(0);

                int colorConstant = ColorUtils2.h;
                Objects2.q(fgRaw, Boolean.FALSE);
                // Boolean.FALSE restores the constant g; any other value must be an Integer color.
                ColorUtils2 fg = fgRaw != null ? (fgRaw.equals(Boolean.FALSE) ? new ColorUtils2(ColorUtils2.g) : new ColorUtils2(ColorPacking.g((Integer) fgRaw))) : null;
                fg.getClass();
                long fgColor = fg.a;

                Object sizeRaw = items.get(1);

                UnitType[] unitTypes = UnitTypeInfo.b;
                // The unit transform is fetched once and reused for position 7, so positions 1 and
                // 7 are decoded the same way.
                ValueTransform unitTransform = ColumnDefinitions.v.k;
                Objects2.q(sizeRaw, Boolean.FALSE);
                UnitTypeInfo sizeInfo = sizeRaw != null ? (UnitTypeInfo) unitTransform.transform(sizeRaw) : null;
                sizeInfo.getClass();
                long sizeMs = sizeInfo.a;

                Object weightRaw = items.get(2);

                FontWeightInfo weightDefault = FontWeightInfo.k;
                PackedFloatPair weightSaver = ColumnDefinitions.m;
                FontWeightInfo weight = Objects2.q(weightRaw, Boolean.FALSE) || weightRaw == null ? null : (FontWeightInfo) ((ValueTransform) weightSaver.l).transform(weightRaw);

                Object fontRaw = items.get(3);

                PackedFloatPair fontSaver = ColumnDefinitions.t;
                FontInfo font = Objects2.q(fontRaw, Boolean.FALSE) || fontRaw == null ? null : (FontInfo) ((ValueTransform) fontSaver.l).transform(fontRaw);

                Object styleRaw = items.get(4);

                PackedFloatPair styleSaver = ColumnDefinitions.u;
                StyleInfo style = Objects2.q(styleRaw, Boolean.FALSE) || styleRaw == null ? null : (StyleInfo) ((ValueTransform) styleSaver.l).transform(styleRaw);

                // Position 5 is never read, and the FontSpec is built with null in that slot.
                Object textRaw = items.get(6);
                // Text is optional; null stays null, and a non-String value throws at the cast.
                String text = textRaw != null ? (String) textRaw : null;

                Object shadowSizeRaw = items.get(7);

                Objects2.q(shadowSizeRaw, Boolean.FALSE);
                // Position 7 is required like position 1: null leaves shadowInfo null and the next
                // line throws.
                UnitTypeInfo shadowInfo = shadowSizeRaw != null ? (UnitTypeInfo) unitTransform.transform(shadowSizeRaw) : null;
                shadowInfo.getClass();
                long shadowColor = shadowInfo.a;

                Object shadowRaw = items.get(8);

                PackedFloatPair shadowSaver = ColumnDefinitions.n;
                ShadowInfo shadow = Objects2.q(shadowRaw, Boolean.FALSE) || shadowRaw == null ? null : (ShadowInfo) ((ValueTransform) shadowSaver.l).transform(shadowRaw);

                Object decorationRaw = items.get(9);

                PackedFloatPair decorationSaver = ColumnDefinitions.k;
                DecorationInfo decoration = Objects2.q(decorationRaw, Boolean.FALSE) || decorationRaw == null ? null : (DecorationInfo) ((ValueTransform) decorationSaver.l).transform(decorationRaw);

                Object alignRaw = items.get(10);

                TextAlignInfo alignDefault = TextAlignInfo.l;
                PackedFloatPair alignSaver = ColumnDefinitions.y;
                TextAlignInfo align = Objects2.q(alignRaw, Boolean.FALSE) || alignRaw == null ? null : (TextAlignInfo) ((ValueTransform) alignSaver.l).transform(alignRaw);

                Object spacingRaw = items.get(11);

                Objects2.q(spacingRaw, Boolean.FALSE);
                // Position 11 follows the same rule as position 0: Boolean.FALSE gives the
                // constant g, an Integer goes through ColorPacking.g, and null throws at the
                // dereference below.
                ColorUtils2 spacing = spacingRaw != null ? (spacingRaw.equals(Boolean.FALSE) ? new ColorUtils2(ColorUtils2.g) : new ColorUtils2(ColorPacking.g((Integer) spacingRaw))) : null;
                spacing.getClass();
                long letterSpacingSp = spacing.a;

                Object spanRaw = items.get(12);

                PackedFloatPair spanSaver = ColumnDefinitions.j;
                SpanInfo span = Objects2.q(spanRaw, Boolean.FALSE) || spanRaw == null ? null : (SpanInfo) ((ValueTransform) spanSaver.l).transform(spanRaw);

                Object localeRaw = items.get(13);

                LocaleInfo localeDefault = LocaleInfo.d;
                PackedFloatPair localeSaver = ColumnDefinitions.o;
                LocaleInfo locale = Objects2.q(localeRaw, Boolean.FALSE) || localeRaw == null ? null : (LocaleInfo) ((ValueTransform) localeSaver.l).transform(localeRaw);

                // The last argument 49184 is passed through unchanged.
                FontSpec spec = new FontSpec(fgColor, sizeMs, weight, font, style, null, text, shadowColor, shadow, decoration, align, letterSpacingSp, span, locale, 49184);
                return spec;
            }
            case 2: {
                // Reads a two-entry list holding the ordered flag first and the indent entry
                // second.
                List items = (List) raw;
                Object orderedRaw = items.get(0);
                Boolean ordered = orderedRaw != null ? (Boolean) orderedRaw : null;
                // The ordered flag is required, and a null throws.
                ordered.getClass();
                boolean isOrdered = ordered;

                Object indentRaw = items.get(1);

                PackedFloatPair indentSaver = ListSavers.j0;
                // An indent saved as null or Boolean.FALSE decodes to null and then throws at the
                // next line, so the indent is required in practice.
                IntInfo indentInfo = Objects2.q(indentRaw, Boolean.FALSE) || indentRaw == null ? null : (IntInfo) ((ValueTransform) indentSaver.l).transform(indentRaw);
                indentInfo.getClass();
                int indentLevel = indentInfo.a;

                // The constructor takes the indent first and the flag second, the reverse of their
                // list order.
                ParagraphStyleInfo info = new ParagraphStyleInfo(indentLevel, isOrdered);
                return info;
            }
            case 3: {
                // The explicit null check makes a null input fail with NullPointerException before
                // the Integer cast and unboxing.
                raw.getClass();
                int intValue = ((Integer) raw);
                IntInfo info = new IntInfo(intValue);
                return info;
            }
            case 4: {
                raw.getClass();
                int intValue = ((Integer) raw);
                ColorInfo info = new ColorInfo(intValue);
                return info;
            }
            case 5: {
                // Reads a two-entry list: an alignment entry decoded through saver m0, then a
                // Boolean flag; both are required and a null in either throws.
                List items = (List) raw;
                Object alignRaw = items.get(0);

                PackedFloatPair alignSaver = ListSavers.m0;
                AlignInfo alignInfo = Objects2.q(alignRaw, Boolean.FALSE) || alignRaw == null ? null : (AlignInfo) ((ValueTransform) alignSaver.l).transform(alignRaw);
                alignInfo.getClass();
                int widthDp = alignInfo.a;

                Object alignLeftRaw = items.get(1);

                Boolean alignLeftValue = alignLeftRaw != null ? (Boolean) alignLeftRaw : null;
                alignLeftValue.getClass();
                boolean alignLeft = alignLeftValue;

                BorderStyleInfo info = new BorderStyleInfo(widthDp, alignLeft);
                return info;
            }
            case 6: {
                raw.getClass();
                int intValue = ((Integer) raw);
                AlignInfo info = new AlignInfo(intValue);
                return info;
            }
            case 7: {
                // Unlike cases 3, 4 and 6, this case has no explicit null check before unboxing.
                int intValue = ((Integer) raw);
                StateInfo info = new StateInfo(intValue);
                return info;
            }
            case 8: {
                // Any non-null input that is not a MessageInfo throws at the cast.
                MessageInfo message = (MessageInfo) raw;
                // Returns true unless the message exists and its a field equals 2, so null counts
                // as true.
                boolean bool = message != null && message.a == 2;
                return !bool;
            }
            case 9: {
                String text = (String) raw;
                text.getClass();
                // The result of TextHelper.a is returned directly, with 32 as its first argument.
                return TextHelper.a(32, text);
            }
            case 10: {
                String text = (String) raw;
                text.getClass();
                // Returns the negation of L0 for the text; a null text throws at the check above.
                return !StringHelpers.L0(text);
            }
            case 11: {
                RegexMatchResult match = (RegexMatchResult) raw;
                match.getClass();
                // Takes group 1 from the match's groups, passes it to k1 and returns the string
                // form of k1's result.
                MatchGroups groups = ((MatchGroups) match.a());
                return StringHelpers.k1((String) groups.get(1)).toString();
            }
            case 12: {
                String text = (String) raw;
                text.getClass();
                boolean valid = false;
                // Accepts only text for which L0 is false, at most 160 characters long and free of
                // ISO control characters. For example a 161-character string is rejected.
                if (!StringHelpers.L0(text) && text.length() <= 160) {
                    int i = 0;
                    while (true) {
                        // Scans every character; the first ISO control character breaks out with
                        // valid still false, and reaching the end sets it true. For example an
                        // empty string passes the length check and ends the loop at once, so it is
                        // valid whenever L0 is false, while "ab\n" stops at index 2 and is
                        // rejected.
                        if (i >= text.length()) {
                            valid = true;
                            break;
                        }
                        char elem = text.charAt(i);
                        if (Character.isISOControl(elem)) break;
                        i++;
                    }
                }
                return valid;
            }
            case 13: {
                StickerInfo sticker = (StickerInfo) raw;
                sticker.getClass();
                // Builds one line such as "sticker_id=7; title=Cat; alt_text=cat waving" followed
                // by "; tags=" and the joined tags when the tag list is not empty.
                StringBuilder sb = new StringBuilder("sticker_id=");
                sb.append(sticker.a);
                sb.append("; title=");
                sb.append(sticker.b);
                sb.append("; alt_text=");
                sb.append(sticker.c);
                List tags = sticker.d;
                // The tags section is left out when the list is empty.
                List filtered = tags.isEmpty() ? null : tags;
                if (filtered != null) {
                    sb.append("; tags=");
                    // Joins the tags with commas and appends the result after the tags label.
                    String joined = CollectionHelpers.u0(filtered, ",", null, null, null, 62);
                    sb.append(joined);
                }
                return sb.toString();
            }
            case 14: {
                PropertyReceiver receiver = (PropertyReceiver) raw;
                PropertyRef[] properties = DatabaseOps.a;
                // Passes ContextKeys.e with the Unit value to the receiver, then returns Unit
                // itself.
                receiver.a(ContextKeys.e, unit);
                return unit;
            }
            case 15: {
                PackedOffset value = (PackedOffset) raw;
                long packed = value.a;
                // Clears both sign bits and compares against a fixed pattern that marks an
                // unspecified offset; such values map to ShapeTokens.a.
                boolean isUnspecified = (0x7fffffff7fffffffL & packed) == 9205357640488583168L;
                ShapeKey key = null;
                if (!isUnspecified) {
                    // The high 32 bits hold the x float and the low 32 bits hold the y float.
                    float dx = Float.intBitsToFloat((int) (packed >> 32));
                    // For example packed 0x3F80000040000000 gives dx 1.0 and dy 2.0, since
                    // 0x3F800000 and 0x40000000 are the bits of those floats.
                    float dy = Float.intBitsToFloat((int) (packed & 4294967295L));
                    key = new ShapeKey(dx, dy);
                } else {
                    key = ShapeTokens.a;
                }
                return key;
            }
            case 16: {
                ShapeKey shapeKey = (ShapeKey) raw;
                float f1 = shapeKey.a;
                float f2 = shapeKey.b;
                // The inverse of case 15: f1 goes into the high half and f2 into the low half,
                // both as raw float bits.
                long coords = (4294967295L & ((long) Float.floatToRawIntBits(f2))) | ((long) Float.floatToRawIntBits(f1) << 32);
                PackedOffset v = new PackedOffset(coords);
                return v;
            }
            case 17: {
                Long boxed = (Long) raw;
                // Unboxing makes a null input throw NullPointerException.
                long value_ = boxed;
                SizeDefaults2 s = new SizeDefaults2(value_);
                return s;
            }
            case 18: {
                ItemSequence sequence = (ItemSequence) raw;
                sequence.getClass();
                // Returns a fresh iterator from the sequence; the null check means a null input
                // fails before the call.
                return sequence.iterator();
            }
            case 19: {
                Iterable iterable = (Iterable) raw;
                iterable.getClass();
                Iterator it = iterable.iterator();
                return it;
            }
            case 20: {
                // Returns true only for a null input; any non-null value, including Boolean.FALSE,
                // gives false.
                boolean value_ = raw == null;
                return value_;
            }
            case 21: {
                KTypeInfo type = (KTypeInfo) raw;
                type.getClass();
                // Looks up a serializer for the type through a0; the fallback below applies only
                // when that lookup returns null.
                KSerializerInfo res1 = BaseAction.a0(type);
                // When no serializer is found, interface types fall back to InterfaceSerializer;
                // otherwise the result stays null.
                if (res1 == null) {
                    Class cls = ClassMapping.A(type);
                    if (cls.isInterface()) {
                        res1 = new InterfaceSerializer(type);
                    }
                }
                return res1;
            }
            case 22: {
                KTypeInfo type = (KTypeInfo) raw;
                type.getClass();
                KSerializerInfo res2 = BaseAction.a0(type);
                // Uses the same lookup and interface fallback as case 21, written as one
                // expression.
                res2 = res2 != null ? res2 : (!ClassMapping.A(type).isInterface() ? null : new InterfaceSerializer(type));
                // Non-null results pass through E, and null stays null.
                return res2 != null ? Objects2.E(res2) : null;
            }
            case 23: {
                PropertyReceiver builder = (PropertyReceiver) raw;
                builder.getClass();
                // Cases 23, 24 and 26 and the default branch share this body: after a null check
                // the builder goes to DatabaseOps.b and Unit is returned.
                DatabaseOps.b(builder);
                return unit;
            }
            case 24: {
                PropertyReceiver builder = (PropertyReceiver) raw;
                builder.getClass();
                DatabaseOps.b(builder);
                return unit;
            }
            case 25: {
                PlatformConfig config = (PlatformConfig) raw;
                config.getClass();
                // Returns the config's b field as is, after failing on a null config.
                return config.b;
            }
            case 26: {
                PropertyReceiver builder = (PropertyReceiver) raw;
                builder.getClass();
                DatabaseOps.b(builder);
                return unit;
            }
            case 27: {
                // Integer.MIN_VALUE negates to itself through overflow.
                int i = -((Integer) raw).intValue();
                return i;
            }
            case 28: {
                // Same negation as case 27, including the overflow of Integer.MIN_VALUE back to
                // itself.
                int i1 = -((Integer) raw).intValue();
                return i1;
            }
            default: {
                PropertyReceiver builder = (PropertyReceiver) raw;
                builder.getClass();
                DatabaseOps.b(builder);
                return unit;
            }
        }
    }
}
