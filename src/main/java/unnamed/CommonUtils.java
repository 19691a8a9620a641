/*
 * Static helpers for token-usage figures: packing longs into big-endian bytes, bounds-checked
 * byte-array copies, count and percentage formatting, and Compose functions that render cache
 * statistics. The formatters feed the composables: showCountSummary and showEstimatedCount turn
 * counts into text through formatCount and formatKnownPercent, and showPercentageChart folds a
 * list of Attachment entries into one TokenCacheSummary before passing it to its clickable row and
 * expandable section list. Each composable opens a restart group, builds change flags from its
 * arguments, then either emits its layout or skips it. It then registers a lambda so the composer
 * can rerun it with the same arguments. The rest are thin wrappers over Kotlin, kotlinx and
 * AndroidX calls, with several names routed to one viewModel lookup.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import androidx.compose.foundation.layout.LayoutWeightElement;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.CompositionLocal;

import androidx.compose.material3.Typography;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.graphics.vector.ImageVector;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;

import android.content.Context;
import androidx.compose.runtime.Composer;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import java.util.Arrays;
import java.util.Set;
import kotlin.UninitializedPropertyAccessException;
import kotlin.collections.ArraysKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import kotlinx.serialization.descriptors.SerialDescriptor;

public abstract class CommonUtils {

    public static final float DefaultSize = 64f;

    /**
     * Writes the low `bytes` bytes of l in big-endian order, filling from the last slot backwards
     * and shifting right unsigned by 8 each step. For example, longToBytes(0x1234, 4) gives {0x00,
     * 0x00, 0x12, 0x34}. With bytes smaller than the value needs, the high bytes are dropped:
     * 0x123456 with 2 gives {0x34, 0x56}.
     */
    public static byte[] longToBytes(long l, int bytes) {
        byte[] out = new byte[bytes];
        for (int i = bytes - 1; i >= 0; i--) {
            out[i] = (byte) (l & 0xFFL);
            l >>>= 8;
        }
        return out;
    }

    /**
     * Inverse of longToBytes: reads the first `bytes` entries as a big-endian unsigned number. For
     * example, {0x12, 0x34} with bytes 2 gives 0x1234. Entries past index bytes-1 are ignored, and
     * bytes must not exceed in.length or the array access throws. When in is null, the problem is
     * passed to ArgumentCheck.reportNull, and 0 is returned if that call comes back.
     */
    public static long bytesToLong(int
                                               bytes, byte[] in) {
        if (in == null) {
            ArgumentCheck.reportNull("in == null");
            return 0;
        }
        long l = 0;
        for (int i = 0; i < bytes; i++) {
            // Masking with 0xFF keeps a negative byte from sign-extending, so the byte 0xFF adds
            // 255 rather than -1. Beyond 8 bytes, the earliest bytes shift out of the long.
            l = (l << 8) | (in[i] & 0xFF);

        }
        return l;
    }
    /**
     * Returns a new array with the same length and contents, so later writes to either array leave
     * the other unchanged. Null input is reported, and null is returned.
     */
    public static byte[] copyBytes(byte[] in) {
        if (in == null) {
            ArgumentCheck.reportNull("in == null");
            return null;
        }
        byte[] out = new byte[in.length];
        System.arraycopy(in, 0, out, 0, in.length);
        return out;
    }

    /**
     * Copies each inner array as well as the outer one, so the result shares no storage with the
     * input. Any null row is checked for before anything is allocated, so a partly built copy is
     * never returned.
     */
    public static byte[][] deepCopyBytes(byte[][] in) {
        if (in == null) {
            ArgumentCheck.reportNull("in has null pointers");
            return null;
        }
        for (int i = 0; i < in.length; i++) {
            if (in[i] == null) {
                ArgumentCheck.reportNull("in has null pointers");
                return null;
            }
        }

        byte[][] r = new byte[in.length][];
        for (int i = 0; i < in.length; i++) {
            r[i] = new byte[in[i].length];
            System.arraycopy(in[i], 0, r[i], 0, in[i].length);
        }
        return r;
    }

    /**
     * Overwrites dest[destOffset .. destOffset+src.length-1] with src, leaving the other bytes of
     * dest as they were. For example, a 4-byte src at offset 2 needs dest.length of at least 6.
     * The offset and length checks run before any byte is written, so a rejected call leaves dest
     * untouched.
     */
    public static void copyInto(byte[] dest, byte[] src, int destOffset) {
        if (src == null) {
            ArgumentCheck.reportNull("src == null");
            return;
        }
        if (destOffset < 0) {
            PdfErrorHelper.throwIllegalArgumentMessage("offset hast to be >= 0");
            return;
        }
        // Compared as a sum, so the end index src.length + destOffset may equal dest.length:
        // copying 2 bytes at offset 4 into a 6-byte array is accepted.
        if (src.length + destOffset > dest.length) {
            PdfErrorHelper.throwIllegalArgumentMessage(
                    "src length + offset must not be greater than size of destination");
            return;
        }
        for (int i = 0; i < src.length; i++) {
            dest[destOffset + i] = src[i];
        }
    }

    /**
     * Returns a new array of destLength bytes taken from src starting at srcOffset. For example,
     * copyRange({1,2,3,4,5}, 1, 3) gives {2,3,4}. A length of 0 gives an empty array. The three
     * checks run before allocation; if the reporting helper returns instead of throwing, the
     * result is null.
     */
    public static byte[] copyRange(byte[] src, int srcOffset, int destLength) {
        if (src == null) {
            ArgumentCheck.reportNull("src == null");
            return null;
        }
        if (srcOffset < 0) {
            PdfErrorHelper.throwIllegalArgumentMessage("offset hast to be >= 0");
            return null;
        }
        if (destLength < 0) {
            PdfErrorHelper.throwIllegalArgumentMessage("length hast to be >= 0");
            return null;
        }
        if (srcOffset + destLength > src.length) {
            PdfErrorHelper.throwIllegalArgumentMessage(
                    "offset + length must not be greater then size of source array");
            return null;
        }

        byte[] r = new byte[destLength];
        for (int i = 0; i < destLength; i++) {
            r[i] = src[srcOffset + i];
        }
        return r;
    }

    /**
     * True when l2 fits in n bits, that is 0 <= l2 < 2^n. For example, with n = 3 the limit is 8,
     * so 7 passes and 8 fails. A negative index goes to PdfErrorHelper.throwIllegalState, and
     * false is returned if that call comes back.
     */
    static boolean isIndexInRange(long l2, int n) {
        if (l2 >= 0L) {
            return l2 < 1L << n;
        }
        PdfErrorHelper.throwIllegalState("index must not be negative");
        return false;
    }

    /**
     * Shortens counts of 1000 and up to thousands with one decimal, and prints anything below
     * 1000, negatives included, as is. For example, 12345 gives 123.45, which Math.rint turns into
     * 123, so the result is "12.3k". 2000 gives 2.0, and since the fraction is zero the result is
     * "2k". 999 gives "999".
     */
    public static final String formatCount(int count) {
        if (count >= 10000) {
            // Math.rint rounds halves to the even neighbour, so 1250 gives 12.5 -> 12 -> "1.2k"
            // and 1350 gives 13.5 -> 14 -> "1.4k". Also 9990 gives 99.9 -> 100 -> "10k".
            double rounded = Math.rint(count / 1000.0 * 10.0) / 10.0;
            String formatted = rounded % 1.0 == 0.0 ? String.valueOf((int) rounded) : String.valueOf(rounded);
            return TextConcat.plus(formatted, "k");
        } else if (count >= 1000) {
            double rounded = Math.rint(count / 1000.0 * 10.0) / 10.0;
            String formatted = rounded % 1.0 == 0.0 ? String.valueOf((int) rounded) : String.valueOf(rounded);
            return TextConcat.plus(formatted, "k");
        }
        return String.valueOf(count);
    }

    /**
     * Formats the summary's hit rate, taken as a fraction, as a percentage truncated (not rounded)
     * to one decimal. For example, 0.12345 -> 123.45 -> int 123 -> 12.3 -> "12.3%", and 0.5 gives
     * "50.0%" because a double always prints a decimal. A null rate gives an empty string.
     */
    public static final String formatPercent(TokenCacheSummary summary) {
        Number rate = summary.hitRate();
        String formatted = null;
        if (rate != null) {
            double truncated = (int)(rate.doubleValue() * 1000.0) / 10.0;
            formatted = truncated + "%";
        }
        return formatted != null ? formatted : "";
    }

    /**
     * Hit rate for one attachment: hits / (hits + writes), computed only when cacheStatus is KNOWN
     * and the sum is positive. Null counts are treated as 0. For example, 300 hits and 100 writes
     * give 0.75, which becomes "75.0%". Any other status, or both counts being zero, gives "", so
     * the caller shows an empty slot rather than dividing by zero.
     */
    public static final String formatKnownPercent(Attachment usage) {
        Integer hits = usage.cacheHitTokens;
        Double rate = null;
        if (usage.cacheStatus == Availability.KNOWN) {
            int h = hits != null ? hits : 0;
            int m = usage.cacheWriteTokens != null ? usage.cacheWriteTokens : 0;
            Integer total = h + m;
            if (total > 0) {
                rate = (double)(hits != null ? hits : 0) / total;
            }
        }
        String formatted = null;
        if (rate != null) {
            double truncated = (int)(rate * 1000.0) / 10.0;
            formatted = truncated + "%";
        }
        return formatted != null ? formatted : "";
    }

    /**
     * When there is a per-section breakdown or any direct input/output count, the result adds
     * input, tool input, output and tool output tokens. Otherwise it falls back to totalTokens,
     * and then to toolTotalTokens. For example, with no details, input and output both 0,
     * totalTokens 0 and toolTotalTokens 50, it returns 50.
     */
    public static final int totalCount(Attachment usage) {
        if (!usage.details.isEmpty() || (usage.inputTokens + usage.outputTokens) != 0) {
            return usage.inputTokens + usage.toolInputTokens + usage.outputTokens + usage.toolOutputTokens;
        }
        return usage.totalTokens > 0 ? usage.totalTokens : usage.toolTotalTokens;
    }

    // === URL helpers ===

    // === theme layout helpers ===

    public static final void showCountSummary(Attachment usage,
                                         boolean compact,
                                         Composer composer,
                                         int bitmask,
                                         int n) {
        // Draws one label line of the form read · write · rate · status, or nothing when the cache
        // figures are unavailable or incomplete. Bit 2 of n marks compact as not supplied, so it
        // falls back to false. The group key and the bit layout of bitmask and n must match how
        // callers and the restart lambda pass them back.
        composer.startRestartGroup(431052775);
        int dirty;
        // Each argument gets a two-bit slot in dirty: 4 or 2 for usage (changed or unchanged), and
        // 32 or 16 for compact. A slot the caller already filled in is kept as given.
        if ((bitmask & 6) == 0) {
            dirty = bitmask | (composer.changedInstance(usage) ? 4 : 2);
        } else {
            dirty = bitmask;
        }
        int compactDefault = n & 2;
        if (compactDefault != 0) {
            dirty |= 0x30;
        } else if ((bitmask & 0x30) == 0) {
            dirty |= composer.changed(compact) ? 32 : 16;
        }
        ScopeUpdateScope scope;
        // 0x13 keeps bit 1 and both slots. For example, usage unchanged (2) plus compact unchanged
        // (16) gives 18, which lets the composer skip the body and keep the earlier output.
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            if (compactDefault != 0) {
                compact = false;
            }
            // Each early exit still closes the restart group and registers a restart lambda, so
            // the composer's group structure stays balanced and the function reruns when its
            // inputs change. The final argument differs for each exit.
            if (usage.cacheStatus == Availability.UNAVAILABLE) {
                scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new CountSummaryRestart(usage, compact, bitmask, n, 1));
                }
                return;
            }
            Integer cacheRead = usage.cacheHitTokens;
            if (cacheRead == null) {
                scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new CountSummaryRestart(usage, compact, bitmask, n, 2));
                }
                return;
            }
            int cacheReadValue = cacheRead;
            Integer cacheWrite = usage.cacheWriteTokens;
            if (cacheWrite == null) {
                scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new CountSummaryRestart(usage, compact, bitmask, n, 3));
                }
                return;
            }
            int cacheWriteValue = cacheWrite;
            String summary;
            // The compact form shortens the counts with formatCount ("12.3k"), while the full form
            // passes the raw Integers to the format strings. Both branches use their own replace
            // group so the composer can tell them apart when compact flips.
            if (compact) {
                composer.startReplaceGroup(-458721407);
                summary = CollectionHelpers.joinToString(ListHelpers.listOf(new String[]{
                        StringResources.format(2131559198, new Object[]{formatCount(cacheReadValue)}, composer),
                        StringResources.format(2131559199, new Object[]{formatCount(cacheWriteValue)}, composer),
                        StringResources.format(2131559202, new Object[]{formatKnownPercent(usage)}, composer)}),
                        " \u00b7 ", null, null, null, 62);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-458436827);
                summary = CollectionHelpers.joinToString(ListHelpers.listOf(new String[]{
                        StringResources.format(2131559198, new Object[]{cacheRead}, composer),
                        StringResources.format(2131559199, new Object[]{cacheWrite}, composer),
                        StringResources.format(2131559202, new Object[]{formatKnownPercent(usage)}, composer)}),
                        " \u00b7 ", null, null, null, 62);
                composer.endReplaceGroup();
            }
            // Appends a status label chosen by whether the status is PARTIAL. UNAVAILABLE has
            // already returned above, so any other status here gets the second resource.
            String line = TextJoin.concat(summary, " \u00b7 ", StringResources.get(
                    usage.cacheStatus == Availability.PARTIAL ? 2131559201 : 2131559200, composer));
            TextStyle style = ((Typography) composer.consume(TypographyLocals.localTypography)).getLabelSmall();
            TextViews.text(line, null, ((ColorTokens) composer.consume(PaletteLocals.localPalette)).onSurfaceVariant,
                    0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131066);
        } else {
            composer.skipToGroupEnd();
        }
        // A null scope means nothing read in this composition can trigger a rerun, so no restart
        // lambda is needed.
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        scope.updateScope(new CountSummaryRestart(usage, compact, bitmask, n, 0));
    }

    public static final void showEstimatedCount(int count,
                                           int n,
                                           Composer composer,
                                           String label,
                                           boolean estimated) {
        // A full-width row with 8 dp spacing: the label takes weight 1 (fill true) and the
        // formatted count follows it. Change slots are 4/2 for label, 32/16 for count and 256/128
        // for estimated, so 0x93 masked to 146 means none changed and the body may be skipped.
        composer.startRestartGroup(-111463286);
        int dirty = ((n & 6) == 0 ? n | (composer.changed(label) ? 4 : 2) : n)
                | (composer.changed(count) ? 32 : 16)
                | (composer.changed(estimated) ? 256 : 128);
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            Modifier rowModifier = SizeModifiers.fillWidth(ModifierCompanion.INSTANCE, 1.0F);
            MeasurePolicy policy = RowLayout.measurePolicy(
                    new SpacedArrangement(8.0F, new ArrangementAlignment(0, (byte) 0)), Alignments.centerVertically,
                    composer, 54);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, rowModifier);
            NodeFactory factory = NodeOps.constructor;
            // The node is created while inserting and reused on recomposition. The following
            // updateNode calls push the measure policy, locals, key hash and modifier, and they
            // only apply a value when it differs from the one stored.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeHelpers.updateNode(composer, NodeOps.setMeasurePolicy, policy);
            ComposeHelpers.updateNode(composer, NodeOps.setLocalMap, locals);
            ComposeHelpers.updateHash(composer, keyHash, NodeOps.setCompositeKeyHash);
            ComposeHelpers.runOnAttach(composer, NodeOps.onAttach);
            ComposeHelpers.updateNode(composer, NodeOps.setModifier, materialized);
            CompositionLocal typographyKey = TypographyLocals.localTypography;
            TextStyle labelStyle = ((Typography) composer.consume(typographyKey)).getBodySmall();
            CompositionLocal paletteKey = PaletteLocals.localPalette;
            long labelColor = ((ColorTokens) composer.consume(paletteKey)).onSurfaceVariant;
            TextViews.text(label, new LayoutWeightElement(1.0F, true), labelColor, 0L, null, null, 0L, null, 0L, 2, false, 1, 0,
                    labelStyle, composer, dirty & 0xe, 24960, 110584);
            // The count goes through formatCount, and a fixed suffix is added only when the value
            // is marked estimated.
            StringBuilder builder = new StringBuilder();
            builder.append(formatCount(count));
            if (estimated) {
                builder.append(" \u4f30\u7b97");
            }
            String value = builder.toString();
            TextStyle valueStyle = ((Typography) composer.consume(typographyKey)).getBodySmall();
            TextViews.text(value, null, ((ColorTokens) composer.consume(paletteKey)).onSurfaceVariant, 0L, null, null,
                    0L, null, 0L, 0, false, 1, 0, valueStyle, composer, 0, 24576, 114682);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new EstimatedCountRestart(count, n, label, estimated));
        }
    }

    /**
     * An expandable cache panel: a clickable flow row shows the aggregate for entries, and tapping
     * it toggles an animated list of the usage's visible sections. With a null usage it draws
     * nothing and only registers a restart lambda. The four rememberedValue reads use consecutive
     * slots, so their order and count must stay the same from one composition to the next.
     */
    public static final void showPercentageChart(Attachment usage,
                                            List entries,
                                            Modifier modifier,
                                            Composer composer,
                                            int n) {
        composer.startRestartGroup(-137795876);
        int dirty = n | (composer.changedInstance(usage) ? 4 : 2) | (composer.changedInstance(entries) ? 32 : 16)
                | (composer.changed(modifier) ? 256 : 128);
        ScopeUpdateScope scope;
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            if (usage == null) {
                scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateScope((kotlin.jvm.functions.Function2) new ZipFunction(usage, entries, modifier, n, 0));
                }
                return;
            }
            boolean stateChanged = composer.changed(usage) | composer.changed(entries);
            Object expandedValue = composer.rememberedValue();
            Object empty = Remembered.empty;
            // A new false state is stored whenever usage or entries change, so the panel collapses
            // again for new data. Remembered.empty marks a slot that has never been written.
            if (stateChanged || expandedValue == empty) {
                expandedValue = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(expandedValue);
            }
            MutableState expanded = (MutableState) expandedValue;
            // 180 when expanded and 0 when collapsed, handed to TokenUsageContent as a rotation.
            float rotation = ((Boolean) expanded.getValue()).booleanValue() ? 180.0F : 0.0F;
            boolean entriesChanged = composer.changed(entries);
            Object summaryValue = composer.rememberedValue();
            // Sums hits and writes over KNOWN entries only, but marks the total PARTIAL if any
            // entry, known or not, lacks KNOWN status. For example, A KNOWN with 100 hits and 50
            // writes plus B PARTIAL gives TokenCacheSummary(100, 50, PARTIAL). No KNOWN entries,
            // or a null hit rate, stores null instead.
            if (entriesChanged || summaryValue == empty) {
                ArrayList known = new ArrayList<>();
                Iterator iterator = entries.iterator();
                while (iterator.hasNext()) {
                    Object entry = iterator.next();
                    if (((Attachment) entry).cacheStatus == Availability.KNOWN) {
                        known.add(entry);
                    }
                }
                if (!known.isEmpty()) {
                    int size = known.size();
                    int readTotal = 0;
                    int index = 0;
                    while (index < size) {
                        Object entry = known.get(index);
                        index++;
                        Integer read = ((Attachment) entry).cacheHitTokens;
                        readTotal += read != null ? read.intValue() : 0;
                    }
                    int writeTotal = 0;
                    index = 0;
                    while (index < size) {
                        Object entry = known.get(index);
                        index++;
                        Integer write = ((Attachment) entry).cacheWriteTokens;
                        writeTotal += write != null ? write.intValue() : 0;
                    }
                    // Any entry without a known breakdown makes the total partial
                    Availability availability = Availability.KNOWN;
                    Iterator allEntries = entries.iterator();
                    while (allEntries.hasNext()) {
                        if (((Attachment) allEntries.next()).cacheStatus != Availability.KNOWN) {
                            availability = Availability.PARTIAL;
                            break;
                        }
                    }
                    TokenCacheSummary computed = new TokenCacheSummary(readTotal, writeTotal, availability);
                    summaryValue = computed;
                    if (computed.hitRate() == null) {
                        summaryValue = null;
                    }
                } else {
                    summaryValue = null;
                }
                composer.updateRememberedValue(summaryValue);
            }
            TokenCacheSummary summary = (TokenCacheSummary) summaryValue;
            boolean usageChanged = composer.changed(usage);
            Object sectionsValue = composer.rememberedValue();
            // Keeps only sections whose knownStatus is true. When tool tokens were counted and
            // more than one section remains, the first one is dropped. For example, three known
            // sections with toolTotalTokens 40 leave the last two.
            if (usageChanged || sectionsValue == empty) {
                Iterable sections = usage.details;
                ArrayList visible = new ArrayList<>();
                sectionsValue = visible;
                for (Object section : sections) {
                    if (((TokenCountInput) section).knownStatus) {
                        visible.add(section);
                    }
                }
                if (usage.toolTotalTokens > 0 && visible.size() > 1) {
                    sectionsValue = CollectionHelpers.drop(visible, 1);
                }
                composer.updateRememberedValue(sectionsValue);
            }
            List visibleSections = (List) sectionsValue;
            Modifier filled = SizeModifiers.fillWidth(modifier, 1.0F);
            MeasurePolicy policy = ColumnLayout.measurePolicy(Arrangements.top, Alignments.start, composer, 0);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, filled);
            NodeFactory factory = NodeOps.constructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeHelpers.updateNode(composer, NodeOps.setMeasurePolicy, policy);
            ComposeHelpers.updateNode(composer, NodeOps.setLocalMap, locals);
            ComposeHelpers.updateHash(composer, keyHash, NodeOps.setCompositeKeyHash);
            ComposeHelpers.runOnAttach(composer, NodeOps.onAttach);
            ComposeHelpers.updateNode(composer, NodeOps.setModifier, materialized);
            // The click callback is remembered per expanded state, so the row's clickable modifier
            // receives the same instance across recompositions.
            boolean toggleChanged = composer.changed(expanded);
            Object toggleValue = composer.rememberedValue();
            if (toggleChanged || toggleValue == empty) {
                toggleValue = new StateToggle(expanded, 20);
                composer.updateRememberedValue(toggleValue);
            }
            Callback toggle = (Callback) toggleValue;
            FlowRowLayout.flowRow(
                    PaddingModifiers.padding(UiTokens.clickable(ModifierCompanion.INSTANCE, false, null, null, toggle, 15), 2.0F, 4.0F),
                    new SpacedArrangement(10.0F, new ArrangementAlignment(0, (byte) 0)),
                    new SpacedArrangement(4.0F, new ArrangementAlignment(0, (byte) 0)), Alignments.centerVertically, 0, 0,
                    ComposableLambdas.remember(-102347337, new TokenUsageContent(usage, summary, rotation, expanded), composer),
                    composer, 1576368, 48);
            // The section list is composed only while expanded is true, and the enter and exit
            // transitions animate it in and out.
            AnimatedVisibilityHelper.animated((Boolean) expanded.getValue(), null, Transitions.enter(null, 15),
                    Transitions.exit(null, 15), null,
                    ComposableLambdas.remember(-1749100246, new UsageSectionList(usage, visibleSections, summary, 17), composer),
                    composer, 1600518);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        scope.updateScope((kotlin.jvm.functions.Function2) new ZipFunction(usage, entries, modifier, n, 1));
    }

    /**
     * A row with 3 dp spacing: a 14 dp icon tinted onSurfaceVariant, with title passed next to the
     * vector, then subtitle as labelMedium text. Only store and subtitle get change slots; 0xc00
     * fills the fourth slot in advance.
     */
    public static final void showLabeledHeader(ImageVector store,
                                          String title,
                                          String subtitle,
                                          String description,
                                          Composer composer,
                                          int n2) {
        composer.startRestartGroup(1326409838);
        int dirty = n2 | (composer.changed(store) ? 4 : 2) | (composer.changed(subtitle) ? 256 : 128) | 0xc00;
        String restartDescription;
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            Alignment.Vertical center = Alignments.centerVertically;
            MeasurePolicy policy = RowLayout.measurePolicy(
                    new SpacedArrangement(3.0F, new ArrangementAlignment(0, (byte) 0)), center, composer, 54);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier base = ModifierCompanion.INSTANCE;
            Modifier materialized = ModifierMaterializer.materialize(composer, base);
            NodeFactory factory = NodeOps.constructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeHelpers.updateNode(composer, NodeOps.setMeasurePolicy, policy);
            ComposeHelpers.updateNode(composer, NodeOps.setLocalMap, locals);
            ComposeHelpers.updateHash(composer, keyHash, NodeOps.setCompositeKeyHash);
            ComposeHelpers.runOnAttach(composer, NodeOps.onAttach);
            ComposeHelpers.updateNode(composer, NodeOps.setModifier, materialized);
            Modifier iconModifier = SizeModifiers.size(base, 14.0F);
            CompositionLocal paletteKey = PaletteLocals.localPalette;
            IconViews.icon(store, title, iconModifier, ((ColorTokens) composer.consume(paletteKey)).onSurfaceVariant,
                    composer, dirty & 0xe | 0x1b0, 0);
            // Concatenating with "" turns a null subtitle into the text "null" instead of passing
            // null on.
            String label = TextConcat.plus("", subtitle);
            TextStyle style = ((Typography) composer.consume(TypographyLocals.localTypography)).getLabelMedium();
            TextViews.text(label, null, ((ColorTokens) composer.consume(paletteKey)).onSurfaceVariant, 0L, null, null,
                    0L, null, 0L, 2, false, 1, 0, style, composer, 0, 24960, 110586);
            composer.endNode();
            restartDescription = "";
        } else {
            composer.skipToGroupEnd();
            restartDescription = description;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((kotlin.jvm.functions.Function2) new ComposeLambda7(store, title, subtitle, restartDescription, n2, 12));
        }
    }

    // === text field helpers ===

    // === URL utility ===

    // === containsLink ===

    // === members the other parts call ===

    public static final int DEFAULT_VALUE = 0;

    /**
     * Null-safe equality: two nulls are equal, and a single null is never equal to a non-null
     * value.
     */
    public static final boolean areEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    /**
     * Arrays.deepEquals compares nested arrays by content, so {{1}} equals a separate {{1}}.
     */
    public static final boolean arrayEquals(Object[] a, Object[] b) {
        return Arrays.deepEquals(a, b);
    }

    public static final int compare(char a, char b) {
        return Character.compare(a, b);
    }

    /**
     * ContextCompat returns PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED for the calling
     * process.
     */
    public static final int checkPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    /**
     * Accepts 2 through 36, the digits 0-9 plus the letters a-z. For example, 16 is returned
     * unchanged, while 1 or 37 throws IllegalArgumentException naming the value.
     */
    public static final int checkRadix(int radix) {
        if (2 <= radix && radix < 37) {
            return radix;
        }
        throw new IllegalArgumentException("radix " + radix + " was not in valid range 2..36");
    }

    /** An unlimited-or-sized channel; mask bits 2 and 4 keep the default overflow (suspend) and no undelivered-element handler. */
    public static final Channel createChannel(int capacity, int mask, BufferOverflow onBufferOverflow) {
        // createChannel(0, 2, DROP_OLDEST) ignores the given policy and uses SUSPEND, just as a
        // null policy does whatever the mask.
        return ChannelKt.Channel(capacity, (mask & 2) != 0 || onBufferOverflow == null ? BufferOverflow.SUSPEND : onBufferOverflow, null);
    }

    /**
     * Returns null for index -1 or index == array.length instead of throwing.
     */
    public static final Object getOrNull(int index, Object[] array) {
        return ArraysKt.getOrNull(array, index);
    }

    /**
     * Compares with equals and returns -1 when no element matches. With duplicates, the first
     * match's index is returned.
     */
    public static final int indexOf(Object[] array, Object element) {
        return ArraysKt.indexOf(array, element);
    }

    public static final KSerializer nullable(KSerializer serializer) {
        return BuiltinSerializersKt.getNullable(serializer);
    }

    /**
     * A fixed-size list view backed by the array: writes through set show up in elements, and add
     * or remove throw.
     */
    public static final List listOf(Object[] elements) {
        return kotlin.collections.ArraysKt.asList(elements);
    }

    /**
     * Duplicates collapse to one entry, and iteration follows the order of first occurrence.
     */
    public static final Set setOf(Object[] elements) {
        return SetsKt.setOf(elements);
    }

    /**
     * Never returns normally; every call throws with the property name in the message.
     */
    public static final void throwUninitialized(String propertyName) {
        throw new UninitializedPropertyAccessException("lateinit property " + propertyName + " has not been initialized");
    }

    /**
     * The view model of the given class from owner's store, created by factory (or the owner's default
     * factory) with extras on first request; later compositions get the same instance from the store.
     */
    public static final ViewModel viewModel(Object modelClass, ViewModelStoreOwner owner, ViewModelProvider.Factory factory, CreationExtras extras, Composer composer) {
        // A caller's factory always wins. The owner's default factory is used only when none is
        // given.
        if (factory == null && owner instanceof HasDefaultViewModelProviderFactory) {
            factory = ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelProviderFactory();
        }
        // Extras fall back to the owner's defaults, or to CreationExtras.Empty when the owner
        // offers none.
        if (extras == null) {
            extras = owner instanceof HasDefaultViewModelProviderFactory
                    ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                    : CreationExtras.Empty.INSTANCE;
        }
        // With no factory from either source, the owner-only constructor leaves the choice of
        // factory to ViewModelProvider.
        ViewModelProvider provider = factory != null
                ? new ViewModelProvider(owner.getViewModelStore(), factory, extras)
                : new ViewModelProvider(owner);
        // Accepts either a Kotlin KClass or a Java Class. Any other type fails the cast with
        // ClassCastException.
        Class javaClass = modelClass instanceof KClass ? JvmClassMappingKt.getJavaClass((KClass) modelClass) : (Class) modelClass;
        return provider.get(javaClass);
    }

    /**
     * Delegates unchanged to viewModel, so it returns the same stored instance for the same owner
     * and class.
     */
    public static final ViewModel measureAndDraw(Object modelClass, ViewModelStoreOwner owner, ViewModelProvider.Factory factory, CreationExtras extras, Composer composer) {
        return viewModel(modelClass, owner, factory, extras, composer);
    }

    /**
     * Same delegation as measureAndDraw.
     */
    public static final ViewModel obtain(Object modelClass, ViewModelStoreOwner owner, ViewModelProvider.Factory factory, CreationExtras extras, Composer composer) {
        return viewModel(modelClass, owner, factory, extras, composer);
    }

    /**
     * Same delegation to viewModel with all five arguments passed through.
     */
    public static final ViewModel C(Object modelClass, ViewModelStoreOwner owner, ViewModelProvider.Factory factory, CreationExtras extras, Composer composer) {
        return viewModel(modelClass, owner, factory, extras, composer);
    }

    /** The style with its defaults resolved for the layout direction (the real TextStyleKt.resolveDefaults). */
    public static final androidx.compose.ui.text.TextStyle mergeTextStyle(androidx.compose.ui.text.TextStyle textStyle, androidx.compose.ui.unit.LayoutDirection direction) {
        // Delegates to Compose's resolveDefaults, which fills the style's unset attributes with
        // defaults for the given direction.
        return androidx.compose.ui.text.TextStyleKt.resolveDefaults(textStyle, direction);
    }
}
