/*
 * Static helpers for key matching, mapping a cursor across a text transformation, prefix trimming,
 * bit and index conversions, reading a required value, bounded system properties and unsigned long
 * conversion. The methods share no state with one another, and none of them reads the public
 * sharedState field.
 */
package unnamed;

import android.view.KeyEvent;

import java.io.Serializable;

public abstract class CoreUtils {
    public static SharedState sharedState;

    /**
     * Compares only the high 32 bits of the packed key from KeyEvents.keyOf with code; the low
     * half is ignored.
     */
    public static final boolean matchesKeyCode(int code, KeyEvent keyEvent) {
        return (int) (KeyEvents.keyOf(keyEvent) >> 32) == code;
    }

    /**
     * Maps a cursor position through the text transformation and packs the result with its affinity.
     */
    public static final long computeEditSpan(int pos, int delta, TextFieldState2 state) {
        // A pos of -1 short-circuits to delta in the high half and all ones (-1 as an int) in the
        // low half, so delta 5 gives 0x00000005FFFFFFFF.
        if (pos == -1) {
            return (long) delta << 32 | 0xffffffffL;
        }
        boolean deleting = pos > delta;
        LazyState lazyState = state.lazyState;
        MappingHolder holder;
        OffsetMapping mapping;
        if (lazyState != null && (holder = (MappingHolder) lazyState.getValue()) != null) {
            mapping = holder.mapping;
        } else {
            mapping = null;
        }
        long range;
        // Without a mapping the range collapses to pos..pos; the kind is then chosen by which of
        // range and to are missing.
        if (mapping != null) {
            range = mapping.map(pos, false);
        } else {
            range = TextRanges.of(pos, pos);
        }
        long to = state.transformOffset(range);
        EditKind kind = OffsetUtils.isMissing(range) && OffsetUtils.isMissing(to) ? EditKind.Untransformed
                : !OffsetUtils.isMissing(range) && !OffsetUtils.isMissing(to) ? EditKind.Replacement
                : OffsetUtils.isMissing(range) && !OffsetUtils.isMissing(to) ? EditKind.Insertion : EditKind.Deletion;
        // Cases follow EditKind ordinals, so reordering that enum changes which branch runs for
        // each kind.
        switch (kind.ordinal()) {
            case 0:
                return ChatMarkdownKt.packWithAffinity(pos, deleting ? Affinity.Start : Affinity.End);
            // Snaps to one end of the transformed span: when deleting, pos equal to the high half
            // keeps pos with Start, otherwise the low half is returned with End; when not
            // deleting, the halves used for the test and the result swap.
            case 1:
                if (deleting) {
                    if (pos == (int) (to >> 32)) {
                        return ChatMarkdownKt.packWithAffinity(pos, Affinity.Start);
                    }
                    return ChatMarkdownKt.packWithAffinity((int) (to & 0xffffffffL), Affinity.End);
                }
                if (pos == (int) (to & 0xffffffffL)) {
                    return ChatMarkdownKt.packWithAffinity(pos, Affinity.End);
                }
                return ChatMarkdownKt.packWithAffinity((int) (to >> 32), Affinity.Start);
            case 2:
                if (deleting) {
                    return ChatMarkdownKt.packWithAffinity((int) (to & 0xffffffffL), Affinity.Start);
                }
                return ChatMarkdownKt.packWithAffinity((int) (to >> 32), Affinity.End);
            case 3:
                return (long) pos << 32 | 0xffffffffL;
            default:
                Assertions.fail();
                return 0L;
        }
    }

    /**
     * Negative limits clamp to 0, and text no longer than the limit comes back as is, untrimmed;
     * only longer text goes through StringUtils.take and trimEnd.
     */
    public static final String takePrefix(int code, String text) {
        if (code < 0) {
            code = 0;
        }
        if (text.length() <= code) {
            return text;
        }
        return StringUtils.trimEnd(StringUtils.take(code, text)).toString();
    }

    /**
     * Maps the single-bit values 1 through 512 to their bit positions 0 through 9, so 64 gives 6;
     * any other value goes to PdfErrorHelper along with the value.
     */
    public static int typeToIndex(int pos) {
        switch (pos) {
            case 1:
                return 0;
            case 2:
                return 1;
            case 4:
                return 2;
            case 8:
                return 3;
            case 16:
                return 4;
            case 32:
                return 5;
            case 64:
                return 6;
            case 128:
                return 7;
            case 256:
                return 8;
            case 512:
                return 9;
            default:
                PdfErrorHelper.throwIllegalArgumentMessage(GeneralUtil.concatInt(pos, "type needs to be >= FIRST and <= LAST, type="));
                return 0;
        }
    }

    /**
     * Extracts a 5-bit field: value 864 with shift 5 gives 864 >> 5 = 27, masked to 27; the mask
     * also drops any sign bits the arithmetic shift brings in.
     */
    public static final int extractBits(int value, int shift) {
        return (value >> shift) & 31;
    }

    /**
     * Returns either the trimmed non-blank text or a ResultFailure wrapping whatever was thrown,
     * including a failed load or cast and the blank-value error; for key token, a missing, null or
     * blank entry yields a failure whose message is token_required.
     */
    public static final Serializable readRequiredString(MetaSource source, String key) {
        try {
            Object loaded = source.load();
            MetaEntry entry = (MetaEntry) ((MetaObject) loaded).get(key);
            String value = null;
            if (entry != null) {
                MetaValue extractValue = MetaHelper.extractValue(entry);
                String str;
                if (extractValue instanceof NullValue) {
                    str = null;
                } else {
                    str = extractValue.getText();
                }
                if (str != null) {
                    value = StringUtils.trim(str).toString();
                }
            }
            if (value == null) {
                value = "";
            }
            if (StringUtils.isBlank(value)) {
                throw new IllegalArgumentException(key.concat("_required"));
            }
            return value;
        } catch (Throwable e) {
            return new ResultFailure(e);
        }
    }

    /**
     * A SecurityException while reading counts as absent, and an absent property returns
     * defaultValue without the range check; a present value must parse as a long and lie within
     * minValue..maxValue inclusive, or an IllegalStateException is thrown.
     */
    public static final long getLongSystemProperty(long defaultValue, long minValue, long maxValue, String name) {
        int processors = CpuCount.PROCESSOR_COUNT;
        String value = null;
        try {
            value = System.getProperty(name);
        } catch (SecurityException ex) {
        }
        if (value == null) {
            return defaultValue;
        }
        Long parsed = NumberParsing.toLongOrNull(value);
        if (parsed == null) {
            throw new IllegalStateException(("System property '" + name + "' has unrecognized value '" + value + "'").toString());
        }
        long result = parsed;
        if (minValue > result || result > maxValue) {
            throw new IllegalStateException(("System property '" + name + "' should be in range " + minValue + ".." + maxValue
                    + ", but is '" + result + "'").toString());
        }
        return result;
    }

    public static int getIntSystemProperty(int defaultValue, int mask, String name) {
        // The range starts at 1 and its upper bound is Integer.MAX_VALUE when bit 8 of mask is
        // set, else 2097150, so a value that passes the check fits the narrowing cast to int.
        return (int) getLongSystemProperty(defaultValue, 1L, (mask & 8) != 0 ? Integer.MAX_VALUE : 2097150, name);
    }

    /**
     * Converts a long read as unsigned to a double.
     */
    public static final double unsignedToDouble(long bits) {
        // The top 53 bits fit a double exactly, so the product is exact and only the final add
        // rounds; -1 stands for 2^64 - 1, which rounds to 2^64.
        return (bits >>> 11) * 2048.0 + (bits & 0x7ffL);
    }

    /**
     * Formats a long read as unsigned in the given radix.
     */
    public static final String toRadixString(long value, int radix) {
        if (value >= 0L) {
            CommonUtils.checkRadix(radix);
            return Long.toString(value, radix);
        }
        // Halve first so the unsigned quotient fits in a signed long.
        long divisor = radix;
        // For -1 in radix 10 this gives quot 1844674407370955160 and rem 15, corrected to
        // 1844674407370955161 and 5, so the result is 18446744073709551615; rem is always below
        // radix and so prints as one digit.
        long quot = (value >>> 1) / divisor << 1;
        long rem = value - quot * divisor;
        if (rem >= divisor) {
            rem -= divisor;
            quot += 1L;
        }
        CommonUtils.checkRadix(radix);
        String head = Long.toString(quot, radix);
        CommonUtils.checkRadix(radix);
        String tail = Long.toString(rem, radix);
        return head.concat(tail);
    }
}
