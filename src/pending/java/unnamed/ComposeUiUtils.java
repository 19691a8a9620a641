package unnamed;

import androidx.compose.ui.platform.UriHandler;

import androidx.compose.foundation.layout.LayoutWeightElement;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.runtime.CompositionLocal;

import androidx.compose.material3.Typography;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.graphics.vector.ImageVector;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewParent;
import android.view.Window;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.concurrent.RejectedExecutionException;
import androidx.compose.runtime.MutableState;
import androidx.compose.animation.core.MutableTransitionState;
import androidx.compose.runtime.State;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public abstract class ComposeUiUtils {
    public static ImageVector sharedDispatcher;
    public static ImageVector defaultPainter;
    public static final int FLAGS_NONE = 0;
    public static final int MODE_NONE = 0;

    /**
     * Parses a comma-separated integer list from a property into an array of size i. The property
     * must exist, and it must hold at most i entries, or the array write goes out of bounds.
     */
    public static int[] loadIntArray(Properties properties, String str, int i) {
        int[] values = new int[i];
        // A missing property makes getProperty return null and this split throws.
        String[] split = properties.getProperty(str).split(",");
        for (int i2 = 0; i2 != split.length; i2++) {
            values[i2] = Integer.parseInt(split[i2]);
        }
        return values;
    }

    /**
     * Draws a surface holding the bubble content. The changed and changed1 words carry 3 bits per
     * parameter: 1 means uncertain, 2 means same, and 4 means changed. Bit 0 of changed is
     * reserved.
     */
    public static final void ChatBubbleSurface(BubbleContent content, Modifier modifier, Modifier contentModifier, SurfaceShape shape, SurfaceBorder border, BubbleStyle style, BubbleShape bubbleShape, ComposableLambda b, ComposableLambda b2, ComposableLambda b3, ComposableLambda b4, ComposableLambda b5, ComposableLambda b6, ValueTransform contentTransform, Composer composer, int changed, int changed1) {
        content.getClass();
        composer.startRestartGroup(1462139254);
        int dirty;
        // Each parameter whose stability bits are still 0 is compared here. The result records 4
        // if it changed or 2 if it is the same, shifted into that parameter's 3-bit slot.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(content) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(contentModifier) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(shape) ? 2048 : 1024;
        }
        int i3 = 8192;
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(border) ? 16384 : 8192;
        }
        int i4 = 65536;
        if ((changed & 0x30000) == 0) {
            dirty |= composer.changed(style) ? 131072 : 65536;
        }
        int i5 = 524288;
        if ((changed & 0x180000) == 0) {
            dirty |= composer.changed(bubbleShape) ? 1048576 : 524288;
        }
        int i6 = 4194304;
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.changedInstance(b) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.changedInstance(b2) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composer.changedInstance(b3) ? 536870912 : 268435456;
        }
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.changedInstance(b4) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.changedInstance(b5) ? 32 : 16;
        }
        if ((changed1 & 0x180) == 0) {
            dirty1 |= composer.changedInstance(b6) ? 256 : 128;
        }
        // The slots for the next four parameters are filled by comparing null. They keep their
        // positions in dirty1 even though no value is passed.
        if ((changed1 & 0xc00) == 0) {
            dirty1 |= composer.changedInstance(null) ? 2048 : 1024;
        }
        if ((changed1 & 0x6000) == 0) {
            dirty1 |= composer.changedInstance(null) ? 16384 : i3;
        }
        if ((changed1 & 0x30000) == 0) {
            dirty1 |= composer.changedInstance(null) ? 131072 : i4;
        }
        if ((changed1 & 0x180000) == 0) {
            dirty1 |= composer.changedInstance(null) ? 1048576 : i5;
        }
        int dirty2 = (changed1 & 0xc00000) == 0 ? dirty1 | (composer.changedInstance(contentTransform) ? 8388608 : i6) : dirty1;
        // The body is skipped only when every slot reads "same" (2). 0x12492493 masks the low bit
        // of each of the 10 slots in dirty; 306783378 is the pattern where each slot equals 2.
        if (composer.shouldExecute((dirty & 0x12492493) != 306783378 || (0x492493 & dirty2) != 4793490, dirty & 1)) {
            composer.startDefaults();
            // On a recomposition that kept valid defaults, the defaults group is skipped instead
            // of re-evaluated.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            UriHandler uriOpener = (UriHandler) composer.consume(CompositionLocals.LOCAL_URI_HANDLER);
            bubbleShape.getClass();
            ElevationSpec elevation = new ElevationSpec(0.0F, new ElevationState(0, (byte) 0));
            // The content lambda is rebuilt whenever any input it captures is flagged as changed.
            // The style slot is also re-compared when its bits are uncertain.
            boolean invalid = (dirty & 0x380) == 256 | ((0xe000 & dirty2) == 16384 | composer.changedInstance(content)) | (dirty2 & 0x1c00000) == 8388608
                    | composer.changedInstance(uriOpener) | (dirty & 0x1c00000) == 8388608 | (dirty & 0xe000000) == 67108864
                    | (dirty & 0x70000000) == 536870912 | (dirty2 & 0xe) == 4 | (dirty2 & 0x70) == 32 | (dirty2 & 0x380) == 256
                    | (dirty2 & 0x1c00) == 2048
                    | ((dirty & 0x70000 ^ 0x30000) > 131072 && composer.changed(style) || (dirty & 0x30000) == 131072)
                    | (dirty2 & 0x70000) == 131072 | (dirty2 & 0x380000) == 1048576;
            Object value = composer.rememberedValue();
            // ComposerHolder.EMPTY marks a slot that has never been written, so the first
            // composition always builds the lambda.
            if (invalid || value == ComposerHolder.EMPTY) {
                BubbleContentLambda lambda = new BubbleContentLambda(content, contentModifier, contentTransform, uriOpener, style, b, b2, b3, b4, b5, b6);
                composer.updateRememberedValue(lambda);
                value = lambda;
            }
            ValueTransform contentBlock = (ValueTransform) value;
            int shifted = dirty >> 6;
            // Parts of dirty are shifted so that the modifier, shape and border slots line up with
            // the parameter positions that surface expects.
            FrameworkBridge.surface(dirty >> 3 & 0xe | shifted & 0x70 | shifted & 0x380, 488, null, null, elevation, composer, null, contentBlock, shape, modifier, border, false);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        // A scope exists only when the group can restart. It is given a lambda that re-invokes
        // this method with the same arguments.
        if (scope != null) {
            scope.updateScope(new ChatBubbleSurfaceLambda(content, modifier, contentModifier, shape, border, style, bubbleShape, b, b2, b3, b4, b5, b6, contentTransform, changed, changed1));
        }
    }

    /**
     * Reads 4 bytes at i as a little-endian int. Byte i is the least significant. Masking with
     * 0xff stops sign extension of negative bytes.
     */
    public static int readIntLittleEndian(int i, byte[] bytes) {
        int low = bytes[i] & 0xff;
        int lower3 = (bytes[i + 1] & 0xff) << 8 | low | (bytes[i + 2] & 0xff) << 16;
        return (bytes[i + 3] & 0xff) << 24 | lower3;
    }

    /**
     * Writes value at offset in little-endian order, mirroring readIntLittleEndian. The unsigned
     * shifts keep the high bits out of the lower bytes.
     */
    public static void writeIntLittleEndian(byte[] bytes, int value, int offset) {
        bytes[offset] = (byte) value;
        bytes[offset + 1] = (byte) (value >>> 8);
        bytes[offset + 2] = (byte) (value >>> 16);
        bytes[offset + 3] = (byte) (value >>> 24);
    }

    /**
     * A null input yields "" rather than an exception. Lowercasing uses Locale.ROOT, so the result
     * does not depend on the device language.
     */
    public static String toLowerCaseOrEmpty(String str) {
        return str != null ? str.toLowerCase(Locale.ROOT) : "";
    }

    public static String toTrimmedLowerCase(String str) {
        return toLowerCaseOrEmpty(str).trim();
    }

    /**
     * Lowercases s, drops leading and trailing whitespace, and turns each inner run of whitespace
     * into one space. For example, "  A\t\tB " gives "a b".
     */
    public static final String collapseWhitespace(String s) {
        s.getClass();
        int length = s.length();
        StringBuilder builder = new StringBuilder(length);
        String lower = s.toLowerCase(Locale.ROOT);
        lower.getClass();
        int pendingSpace = 0;
        int seenText = 0;
        int codePoint;
        for (int index = 0; index < lower.length(); index += Character.charCount(codePoint)) {
            codePoint = lower.codePointAt(index);
            // This covers ASCII controls 9 to 13, space, NEL, no-break space, and the Unicode
            // space separators and line and paragraph separators.
            if (9 <= codePoint && codePoint < 14 || codePoint == 32 || codePoint == 133 || codePoint == 160
                    || codePoint == 5760 || 8192 <= codePoint && codePoint < 8203
                    || 8232 <= codePoint && codePoint < 8234 || codePoint == 8239 || codePoint == 8287
                    || codePoint == 12288) {
                // A run of whitespace becomes one space, but only once some text has been written.
                pendingSpace = seenText;
            } else {
                // A pending space is written only when more text follows, so trailing whitespace
                // never reaches the output.
                if (pendingSpace != 0) {
                    builder.append(' ');
                }
                builder.appendCodePoint(codePoint);
                seenText = 1;
                pendingSpace = 0;
            }
        }
        return builder.toString();
    }

    /**
     * Wraps block so it runs inside a transaction on runner. The work is handed to
     * executeTransaction.
     */
    public static final Object withTransaction(TransactionRunner runner, ValueTransform block, AbstractDisposable continuation) {
        return executeTransaction(continuation, new ComposableLambdaModel(1, null, block, runner), runner);
    }

    /**
     * If the coroutine already carries a transaction dispatcher, block runs on that dispatcher.
     * Otherwise a new task is queued on the runner's transaction executor, and the caller suspends
     * until the task resumes it.
     */
    public static final Object executeTransaction(ContinuationRef continuation, ValueTransform block, TransactionRunner runner) {
        ValueSourceHolder task = new ValueSourceHolder(block, null);
        TransactionKey element = (TransactionKey) continuation.getContext().get(TransactionKey.KEY);
        TransactionDispatcher dispatcher = element != null ? element.dispatcher : null;
        if (dispatcher != null) {
            return CoroutineLauncher.withContext(dispatcher, task, continuation);
        }
        ContinuationHolder pending = new ContinuationHolder(1, FrameworkBridge.intercepted(continuation));
        // Cancellability is set up before the task is submitted, so a cancel that arrives while
        // the task is queued is still observed.
        pending.initCancellability();
        try {
            ExecutorHolder executor = runner.internalTransactionExecutor;
            if (executor != null) {
                executor.execute(new TransactionRunnable(pending, runner, task));
            } else {
                // The executor must be initialised before any transaction; an unset field throws
                // here.
                KotlinHelpers.throwUninitialized("internalTransactionExecutor");
                throw null;
            }
        } catch (RejectedExecutionException e) {
            pending.resumeWithException(new IllegalStateException("Unable to acquire a thread to perform the database transaction.", e));
        }
        return pending.getResult();
    }

    /**
     * Runs block directly when a transaction is already open on this thread. It also runs directly
     * when the coroutine context has no TransactionElement. Only otherwise is a new transaction
     * started.
     */
    public static final Object runInTransactionIfNeeded(ContinuationRef continuation, ValueTransform block, TransactionRunner runner) {
        if (runner.isOpenInternal() && runner.inTransaction() && runner.isTransactionThread()) {
            return block.invoke(continuation);
        }
        if (continuation.getContext().get(TransactionElement.KEY) == null) {
            return block.invoke(continuation);
        }
        return executeTransaction(continuation, block, runner);
    }

    /**
     * Composes the children of a block quote node in a column. The column has a bar drawn behind
     * it, nested quotes recurse, EOL tokens become spacers, and other nodes are rendered with
     * quote spacing.
     */
    public static final void MarkdownListItems(String markdown, ItemSource node, TextStyle style, Composer composer, int changed) {
        node.getClass();
        composer.startRestartGroup(925655087);
        int i1;
        if ((changed & 6) == 0) {
            i1 = (composer.changed(markdown) ? 4 : 2) | changed;
        } else {
            i1 = changed;
        }
        if ((changed & 0x30) == 0) {
            i1 |= composer.changed(node) ? 32 : 16;
        }
        int dirty = (changed & 0x180) == 0 ? i1 | (composer.changed(style) ? 256 : 128) : i1;
        // 0x93 masks the low bits of the three parameter slots plus bit 0. A value of 146 means
        // all three are the same and no forced recomposition is requested, so the body is skipped.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            long color;
            // 16L is the unspecified color; fall back to the theme text color.
            if (style.color() != 16L) {
                composer.startReplaceGroup(-1794126440);
                composer.endReplaceGroup();
                color = style.color();
            } else {
                composer.startReplaceGroup(-1794093053);
                color = ((MarkdownColors) composer.consume(MarkdownLocals.COLORS)).text;
                composer.endReplaceGroup();
            }
            float barWidth = ((MarkdownSpacing) composer.consume(MarkdownLocals.SPACING)).barWidth;
            CompositionLocal dimensKey = MarkdownLocals.DIMENS;
            ShapeRef quotePadding = ((MarkdownDimens) composer.consume(dimensKey)).quotePadding;
            ShapeRef quoteSpacing = ((MarkdownDimens) composer.consume(dimensKey)).quoteSpacing;
            float bottom = quoteSpacing.bottom;
            QuoteShape quoteShape = ((MarkdownDimens) composer.consume(dimensKey)).quoteShape;
            MarkdownComponents markdownComponents = (MarkdownComponents) composer.consume(MarkdownLocals.COMPONENTS);
            // The bar-drawing lambda is rebuilt only when the bar width, shape or color changes.
            boolean invalid = composer.changed(barWidth) | composer.changed(quoteShape) | composer.changed(color);
            Object value = composer.rememberedValue();
            if (invalid || value == ComposerHolder.EMPTY) {
                value = new BoxLambda(barWidth, quoteShape, color);
                composer.updateRememberedValue(value);
            }
            ValueTransform drawBar = (ValueTransform) value;
            Modifier companion = ModifierCompanion.INSTANCE;
            Modifier modifier = ComposeHelpers.paddingValues(ModifierExtensions.drawBehind(companion, (kotlin.jvm.functions.Function1) drawBar), quotePadding);
            MeasurePolicy columnPolicy = Layouts.columnMeasurePolicy(SpacingLayouts.VERTICAL_TOP, Alignments.START, composer, 0);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = CoroutineLauncher.materialize(composer, modifier);
            ComposeNodeHolder.companion.getClass();
            NodeConstructor constructor = NodeFactories.CONSTRUCTOR;
            // Nodes are created only while inserting; on recomposition the existing node is reused
            // and only its properties are updated.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            TextRange.set(composer, NodeFactories.SET_MEASURE_POLICY, columnPolicy);
            TextRange.set(composer, NodeFactories.SET_LOCAL_MAP, localMap);
            TextRange.setKeyHash(composer, keyHash, NodeFactories.SET_KEY_HASH);
            TextRange.runCheck(composer, NodeFactories.NODE_CHECK);
            TextRange.set(composer, NodeFactories.SET_MODIFIER, materialized);
            composer.startReplaceGroup(-1311315795);
            float eolSpacing = ((DensityScope) composer.consume(CompositionLocals.LOCAL_DENSITY)).spToDp(((LayoutTheme) composer.consume(MarkdownLocals.TYPOGRAPHY)).paragraph.spanStyle.fontSize);
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1311310050);
            Iterator iterator = node.children().iterator();
            int afterQuote = 0;
            int index = 0;
            while (iterator.hasNext()) {
                Object next = iterator.next();
                int nextIndex = index + 1;
                // A negative index can only come from int overflow on a very long child list.
                if (index < 0) {
                    ListUtils.throwIndexOverflow();
                    throw null;
                }
                ItemSource child = (ItemSource) next;
                if (KotlinHelpers.areEqual(child.type, ComposeHelpers.BLOCK_QUOTE)) {
                    composer.startReplaceGroup(255258854);
                    // A spacer goes before a quote only when it follows a non-quote sibling; the
                    // first child and back-to-back quotes get none.
                    if (afterQuote == 0 && index != 0) {
                        composer.startReplaceGroup(-545950814);
                        StringResources.spacer(composer, SizeModifiers.height(companion, bottom));
                    } else {
                        composer.startReplaceGroup(255455456);
                    }
                    composer.endReplaceGroup();
                    // The recursive call passes only the markdown, node and style slots of dirty
                    // on.
                    MarkdownListItems(markdown, child, style, composer, dirty & 0x38e);
                    composer.endReplaceGroup();
                    afterQuote = 1;
                } else if (KotlinHelpers.areEqual(child.type, Tokens.EOL)) {
                    composer.startReplaceGroup(255622639);
                    StringResources.spacer(composer, SizeModifiers.height(companion, eolSpacing));
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(255726675);
                    // A top spacer is added when the node is first or directly follows a quote.
                    if (index != 0 && afterQuote == 0) {
                        composer.startReplaceGroup(255912768);
                    } else {
                        composer.startReplaceGroup(-545935969);
                        StringResources.spacer(composer, SizeModifiers.height(companion, quoteSpacing.top));
                    }
                    composer.endReplaceGroup();
                    StringBlock.renderNode(child, markdownComponents, markdown, false, composer, dirty << 6 & 0x380 | 0xc00, 0);
                    // Only the last child gets the bottom spacer.
                    if (index == ListUtils.lastIndex(node.children())) {
                        composer.startReplaceGroup(-545922270);
                        StringResources.spacer(composer, SizeModifiers.height(companion, bottom));
                    } else {
                        composer.startReplaceGroup(256340320);
                    }
                    composer.endReplaceGroup();
                    composer.endReplaceGroup();
                    afterQuote = 0;
                }
                index = nextIndex;
            }
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new MarkdownListItemsLambda(markdown, node, style, changed, 16));
        }
    }

    /**
     * This is an ordered or unordered list at nesting depth i. The default marker and content
     * modifiers are remembered once per composition when the caller provides none.
     */
    public static final void ListBlock(String str, ItemSource node, TextStyle style, int i, ValueTransform markerModifier, ValueTransform contentModifier, Composer composer, int changed) {
        ValueTransform markerTransform;
        ValueTransform contentTransform;
        node.getClass();
        composer.startRestartGroup(-616095724);
        // The 0x36000 bits mark the two modifier slots as static, so they never force
        // recomposition on their own.
        int dirty = changed | (composer.changed(str) ? 4 : 2) | (composer.changed(node) ? 32 : 16) | (composer.changed(style) ? 256 : 128) | (composer.changed(i) ? 2048 : 1024) | 0x36000;
        if (composer.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                markerTransform = markerModifier;
                contentTransform = contentModifier;
            } else {
                Object value = composer.rememberedValue();
                Object empty = ComposerHolder.EMPTY;
                if (value == empty) {
                    value = new DefaultModifierLambda(6);
                    composer.updateRememberedValue(value);
                }
                markerTransform = (ValueTransform) value;
                Object value2 = composer.rememberedValue();
                if (value2 == empty) {
                    value2 = new DefaultModifierLambda(7);
                    composer.updateRememberedValue(value2);
                }
                contentTransform = (ValueTransform) value2;
            }
            composer.endDefaults();
            BlockStyle listStyle = (BlockStyle) composer.consume(MarkdownLocals.LIST_STYLE);
            float bottomPadding = ((MarkdownDimens) composer.consume(MarkdownLocals.DIMENS)).itemBottomPadding;
            // The list body is delegated to MarkdownListGroup with a marker lambda built from the
            // current list style.
            MarkdownListGroup(str, node, i, markerTransform, contentTransform, ComposableLambdas.composableLambda(2129160445, new ListLambda(listStyle, str, i, style, bottomPadding), composer), composer,
                    dirty >> 3 & 0x380 | (dirty & 0xe | 0x30000 | dirty & 0x70) | 0x6c00);
        } else {
            composer.skipToGroupEnd();
            markerTransform = markerModifier;
            contentTransform = contentModifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ListBlockLambda(str, node, style, i, markerTransform, contentTransform, changed, 1));
        }
    }

    /**
     * Lays out the items of a list node in a column indented by listIndent times depth i. Each
     * list item gets an index counted only over list-item children.
     */
    public static final void MarkdownListGroup(String str, ItemSource node, int i, ValueTransform markerModifier, ValueTransform contentModifier, ComposableLambda marker, Composer composer, int changed) {
        EventListener listItemType = ComposeHelpers.LIST_ITEM;
        node.getClass();
        composer.startRestartGroup(-782284046);
        int i2;
        if ((changed & 6) == 0) {
            i2 = (composer.changed(str) ? 4 : 2) | changed;
        } else {
            i2 = changed;
        }
        if ((changed & 0x30) == 0) {
            i2 |= composer.changed(node) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            i2 |= composer.changed(i) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            i2 |= composer.changedInstance(markerModifier) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            i2 |= composer.changedInstance(contentModifier) ? 16384 : 8192;
        }
        int dirty = (0x30000 & changed) == 0 ? i2 | (composer.changedInstance(marker) ? 131072 : 65536) : i2;
        if (composer.shouldExecute((dirty & 0x12493) != 74898, dirty & 1)) {
            MarkdownDimens dimens = (MarkdownDimens) composer.consume(MarkdownLocals.DIMENS);
            MarkdownComponents markdownComponents = (MarkdownComponents) composer.consume(MarkdownLocals.COMPONENTS);
            LayoutTheme layoutTheme = (LayoutTheme) composer.consume(MarkdownLocals.TYPOGRAPHY);
            // For example, with listIndent 16 and depth 2, the start padding is 32.
            float start = dimens.listIndent * i;
            float vertical = dimens.listPadding;
            Modifier modifier = ComposeHelpers.paddingEdges(ModifierCompanion.INSTANCE, start, vertical, 0.0F, vertical, 4);
            MeasurePolicy columnPolicy = Layouts.columnMeasurePolicy(SpacingLayouts.VERTICAL_TOP, Alignments.START, composer, 0);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = CoroutineLauncher.materialize(composer, modifier);
            ComposeNodeHolder.companion.getClass();
            NodeConstructor constructor = NodeFactories.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            TextRange.set(composer, NodeFactories.SET_MEASURE_POLICY, columnPolicy);
            TextRange.set(composer, NodeFactories.SET_LOCAL_MAP, localMap);
            TextRange.setKeyHash(composer, keyHash, NodeFactories.SET_KEY_HASH);
            TextRange.runCheck(composer, NodeFactories.NODE_CHECK);
            TextRange.set(composer, NodeFactories.SET_MODIFIER, materialized);
            ItemSource firstItem = UiElements.findChildOfType(node, listItemType);
            int startNumber;
            // The first item's leading digits give the number an ordered list starts at.
            if (firstItem != null) {
                String markdownListMarker = FormatterHelper.nodeText(firstItem, str);
                if (markdownListMarker != null) {
                    int length = markdownListMarker.length();
                    for (int i4 = 0; i4 < length; i4++) {
                        if (!Character.isDigit(markdownListMarker.charAt(i4))) {
                            markdownListMarker = markdownListMarker.substring(0, i4);
                            break;
                        }
                    }
                    Integer parsed = NumberParsing.toIntOrNull(markdownListMarker);
                    if (parsed != null) {
                        startNumber = parsed;
                    } else {
                        startNumber = 1;
                    }
                } else {
                    startNumber = 1;
                }
            } else {
                startNumber = 1;
            }
            composer.startReplaceGroup(1054034894);
            Iterator it = node.children().iterator();
            int itemIndex = 0;
            while (it.hasNext()) {
                ItemSource child = (ItemSource) it.next();
                if (KotlinHelpers.areEqual(child.type, listItemType)) {
                    composer.startReplaceGroup(909500226);
                    ListItemLayout(str, child, node, itemIndex, startNumber, i, markdownComponents, layoutTheme, dimens, markerModifier, contentModifier, marker, composer,
                            dirty << 18 & 0x70000000 | (dirty & 0xe | dirty << 3 & 0x380 | dirty << 9 & 0x70000), dirty >> 12 & 0x7e);
                    // Only list-item children advance the index, so other children do not shift
                    // the numbering.
                    itemIndex++;
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(910095085);
                    composer.endReplaceGroup();
                }
            }
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new MarkdownListGroupLambda(str, node, i, markerModifier, contentModifier, marker, changed));
        }
    }

    /**
     * One list item laid out as a row: a marker box, then a column holding the item's children. A
     * check box that is the item's second child replaces the marker.
     */
    public static final void ListItemLayout(String str, ItemSource item, ItemSource list, int i, int i2, int i3, MarkdownComponents markdownComponents, LayoutTheme layoutTheme, MarkdownDimens dimens, ValueTransform markerModifier, ValueTransform contentModifier, ComposableLambda marker, Composer composer, int changed, int changed1) {
        composer.startRestartGroup(-1187627634);
        int i5;
        if ((changed & 6) == 0) {
            i5 = (composer.changed(str) ? 4 : 2) | changed;
        } else {
            i5 = changed;
        }
        int i6 = 16;
        if ((changed & 0x30) == 0) {
            i5 |= composer.changed(item) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            i5 |= composer.changed(list) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            i5 |= composer.changed(i) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            i5 |= composer.changed(i2) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            i5 |= composer.changed(i3) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            i5 |= composer.changed(markdownComponents) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            i5 |= composer.changed(layoutTheme) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            i5 |= composer.changed(dimens) ? 67108864 : 33554432;
        }
        int dirty = (changed & 0x30000000) == 0 ? i5 | (composer.changedInstance(markerModifier) ? 536870912 : 268435456) : i5;
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.changedInstance(contentModifier) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.changedInstance(marker) ? 32 : i6;
        }
        if (composer.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 0x13) != 18, dirty & 1)) {
            // Only child index 1 is checked for a check box. A check box in any other position is
            // rendered as ordinary content.
            ItemSource checkBox = (ItemSource) CollectionsKt.getOrNull(item.children(), 1);
            if (checkBox == null || !KotlinHelpers.areEqual(checkBox.type, MarkdownTokens.CHECK_BOX)) {
                checkBox = null;
            }
            EventListener listType = list.type;
            // The marker is a LIST_NUMBER child for ordered lists and a LIST_BULLET child for
            // unordered lists. For any other list type it is null.
            ItemSource markerNode = KotlinHelpers.areEqual(listType, ComposeHelpers.ORDERED_LIST) ? UiElements.findChildOfType(item, Tokens.LIST_NUMBER)
                    : KotlinHelpers.areEqual(listType, ComposeHelpers.UNORDERED_LIST) ? UiElements.findChildOfType(item, Tokens.LIST_BULLET) : null;
            Object value = composer.rememberedValue();
            if (value == ComposerHolder.EMPTY) {
                value = new DefaultModifierLambda(8);
                composer.updateRememberedValue(value);
            }
            ValueTransform semanticsBlock = (ValueTransform) value;
            Modifier modifier = ComposeHelpers.paddingEdges(SizeModifiers.fillMaxWidth(SemanticsModifiers.semantics(ModifierCompanion.INSTANCE, true, semanticsBlock), 1.0F), 0.0F, dimens.itemTopPadding, 0.0F, dimens.itemBottomPadding, 5);
            MeasurePolicy rowPolicy = RowLayouts.rowMeasurePolicy(SpacingLayouts.HORIZONTAL_START, Alignments.TOP, composer, 0);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = CoroutineLauncher.materialize(composer, modifier);
            ComposeNodeHolder.companion.getClass();
            NodeConstructor constructor = NodeFactories.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater setMeasurePolicy = NodeFactories.SET_MEASURE_POLICY;
            TextRange.set(composer, setMeasurePolicy, rowPolicy);
            NodeUpdater setLocalMap = NodeFactories.SET_LOCAL_MAP;
            TextRange.set(composer, setLocalMap, localMap);
            Integer keyHashValue = keyHash;
            NodeUpdater setKeyHash = NodeFactories.SET_KEY_HASH;
            TextRange.setKeyHash(composer, keyHashValue, setKeyHash);
            ComposeUiNode.Fn nodeCheck = NodeFactories.NODE_CHECK;
            TextRange.runCheck(composer, nodeCheck);
            NodeUpdater setModifier = NodeFactories.SET_MODIFIER;
            TextRange.set(composer, setModifier, materialized);
            RowScopeHolder rowScope = RowScopeHolder.INSTANCE;
            Modifier markerBoxModifier = (Modifier) markerModifier.invoke(rowScope);
            MeasurePolicy boxPolicy = BoxLayouts.boxMeasurePolicy(Alignments.TOP_START, false);
            int keyHash2 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
            Modifier materialized2 = CoroutineLauncher.materialize(composer, markerBoxModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            TextRange.set(composer, setMeasurePolicy, boxPolicy);
            TextRange.set(composer, setLocalMap, localMap2);
            ComposeSupport.applyKeyHash(keyHash2, composer, setKeyHash, composer, nodeCheck);
            TextRange.set(composer, setModifier, materialized2);
            if (checkBox != null) {
                composer.startReplaceGroup(-1636008968);
                ValuePair[] pairs = new ValuePair[1];
                // Nested components receive the depth as "markdown_list_depth", one deeper than
                // this list.
                Integer listDepth = i3 + 1;
                pairs[0] = new ValuePair("markdown_list_depth", listDepth);
                PropertyMap properties = MapBuilders.mapOf(pairs);
                MarkdownComponentModel markdownComponentModel = new MarkdownComponentModel(str, checkBox, layoutTheme, properties);
                markdownComponents.checkbox.invoke(markdownComponentModel, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1635656746);
                marker.invoke(i, i2, markerNode, composer, dirty >> 9 & 0x7e | dirty1 << 6 & 0x1c00);
                composer.endReplaceGroup();
            }
            composer.endNode();
            Modifier contentColumnModifier = (Modifier) contentModifier.invoke(rowScope);
            MeasurePolicy columnPolicy = Layouts.columnMeasurePolicy(SpacingLayouts.VERTICAL_TOP, Alignments.START, composer, 0);
            int keyHash3 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap3 = composer.getCurrentCompositionLocalMap();
            Modifier materialized3 = CoroutineLauncher.materialize(composer, contentColumnModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            TextRange.set(composer, setMeasurePolicy, columnPolicy);
            TextRange.set(composer, setLocalMap, localMap3);
            ComposeSupport.applyKeyHash(keyHash3, composer, setKeyHash, composer, nodeCheck);
            TextRange.set(composer, setModifier, materialized3);
            composer.startReplaceGroup(1146309990);
            // All children are passed on, including the marker node itself. ListNestedItem decides
            // how each one is drawn.
            for (ItemSource child : (List<ItemSource>) item.children()) {
                int shifted = dirty >> 9;
                ListNestedItem(child, str, i3, markdownComponents, layoutTheme, composer, dirty << 3 & 0x70 | shifted & 0x380 | shifted & 0x1c00 | shifted & 0xe000);
            }
            composer.endReplaceGroup();
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ListItemLayoutLambda(str, item, list, i, i2, i3, markdownComponents, layoutTheme, dimens, markerModifier, contentModifier, marker, changed, changed1));
        }
    }

    /**
     * Renders one child of a list item. Nested ordered and unordered lists go to their components
     * at depth i + 1; anything else is rendered as a plain node.
     */
    public static final void ListNestedItem(ItemSource node, String str, int i, MarkdownComponents markdownComponents, LayoutTheme layoutTheme, Composer composer, int changed) {
        Integer zero = 0;
        composer.startRestartGroup(-878038875);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(node) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(str) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(i) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(markdownComponents) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(layoutTheme) ? 16384 : 8192;
        }
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            EventListener type = node.type;
            if (KotlinHelpers.areEqual(type, ComposeHelpers.ORDERED_LIST)) {
                composer.startReplaceGroup(-1305047211);
                ValuePair[] pairs = new ValuePair[1];
                Integer listDepth = i + 1;
                pairs[0] = new ValuePair("markdown_list_depth", listDepth);
                PropertyMap properties = MapBuilders.mapOf(pairs);
                MarkdownComponentModel markdownComponentModel = new MarkdownComponentModel(str, node, layoutTheme, properties);
                markdownComponents.orderedList.invoke(markdownComponentModel, composer, zero);
                composer.endReplaceGroup();
            } else if (KotlinHelpers.areEqual(type, ComposeHelpers.UNORDERED_LIST)) {
                composer.startReplaceGroup(-1304693997);
                ValuePair[] pairs = new ValuePair[1];
                Integer listDepth = i + 1;
                pairs[0] = new ValuePair("markdown_list_depth", listDepth);
                PropertyMap properties = MapBuilders.mapOf(pairs);
                MarkdownComponentModel markdownComponentModel = new MarkdownComponentModel(str, node, layoutTheme, properties);
                markdownComponents.unorderedList.invoke(markdownComponentModel, composer, zero);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1304352439);
                StringBlock.renderNode(node, markdownComponents, str, false, composer, dirty << 3 & 0x380 | (dirty & 0xe | 0xc00 | dirty >> 6 & 0x70), 0);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ListNestedItemLambda(node, str, i, markdownComponents, layoutTheme, changed));
        }
    }

    /**
     * This is a quote variant of ListBlock. It uses the same group layout with quote-specific
     * default modifiers and marker style.
     */
    public static final void QuoteBlock(String str, ItemSource node, TextStyle style, int i, ValueTransform markerModifier, ValueTransform contentModifier, Composer composer, int changed) {
        ValueTransform markerTransform;
        ValueTransform contentTransform;
        node.getClass();
        composer.startRestartGroup(-930130971);
        int dirty = changed | (composer.changed(str) ? 4 : 2) | (composer.changed(node) ? 32 : 16) | (composer.changed(style) ? 256 : 128) | (composer.changed(i) ? 2048 : 1024) | 0x36000;
        if (composer.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                markerTransform = markerModifier;
                contentTransform = contentModifier;
            } else {
                Object value = composer.rememberedValue();
                Object empty = ComposerHolder.EMPTY;
                if (value == empty) {
                    value = new DefaultModifierLambda(4);
                    composer.updateRememberedValue(value);
                }
                markerTransform = (ValueTransform) value;
                Object value2 = composer.rememberedValue();
                if (value2 == empty) {
                    value2 = new DefaultModifierLambda(5);
                    composer.updateRememberedValue(value2);
                }
                contentTransform = (ValueTransform) value2;
            }
            composer.endDefaults();
            BlockStyle quoteStyle = (BlockStyle) composer.consume(MarkdownLocals.QUOTE_STYLE);
            MarkdownListGroup(str, node, i, markerTransform, contentTransform, ComposableLambdas.composableLambda(-1726535652, new QuoteLambda(quoteStyle, str, i, style), composer), composer,
                    dirty >> 3 & 0x380 | (dirty & 0xe | 0x30000 | dirty & 0x70) | 0x6c00);
        } else {
            composer.skipToGroupEnd();
            markerTransform = markerModifier;
            contentTransform = contentModifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The trailing 0 distinguishes this restart lambda from ListBlock's, which passes 1.
            scope.updateScope(new ListBlockLambda(str, node, style, i, markerTransform, contentTransform, changed, 0));
        }
    }

    /**
     * A popup model menu. Here z is the requested expanded state, f the width, f2 the height
     * limit, i the anchor height, and j and j2 the background and border colors.
     */
    public static final void ModelMenuPanel(boolean z, float f, float f2, int i, long j, long j2, List<ModelSelectionOption> list, ModelSelectionOption selectedOption, Config effort, ClickAction onDismissRequest, ClickAction onHidden, ValueTransform onSelect, ValueTransform onEffortSelect, Composer composer, int changed, int changed1) {
        composer.startRestartGroup(1573748691);
        int i3 = 2;
        int i4;
        if ((changed & 6) == 0) {
            i4 = (composer.changed(z) ? 4 : 2) | changed;
        } else {
            i4 = changed;
        }
        if ((changed & 0x30) == 0) {
            i4 |= composer.changed(f) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            i4 |= composer.changed(f2) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            i4 |= composer.changed(i) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            i4 |= composer.changed(j) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            i4 |= composer.changed(j2) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            i4 |= composer.changedInstance(list) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            i4 |= composer.changedInstance(selectedOption) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            i4 |= composer.changed(effort.ordinal()) ? 67108864 : 33554432;
        }
        int dirty = (0x30000000 & changed) == 0 ? i4 | (composer.changedInstance(onDismissRequest) ? 536870912 : 268435456) : i4;
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = (composer.changedInstance(onHidden) ? 4 : i3) | changed1;
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.changedInstance(onSelect) ? 32 : 16;
        }
        if ((changed1 & 0x180) == 0) {
            dirty1 |= composer.changedInstance(onEffortSelect) ? 256 : 128;
        }
        boolean z1 = false;
        if (composer.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 0x93) != 146, dirty & 1)) {
            RoundedShape shape = ShapeFactory.roundedCorner(16.0f);
            Object value = composer.rememberedValue();
            Object empty = ComposerHolder.EMPTY;
            if (value == empty) {
                // The transition state starts at false, then targets z, so the first showing
                // animates in.
                MutableTransitionState state = new MutableTransitionState(Boolean.FALSE);
                value = state;
                state.setTargetState(z);
                composer.updateRememberedValue(value);
            }
            MutableTransitionState transitionState = (MutableTransitionState) value;
            // The target follows z on every composition, without replacing the remembered state.
            if (((Boolean) transitionState.getTargetState()).booleanValue() != z) {
                transitionState.setTargetState(z);
            }
            Boolean expandedKey = z;
            Boolean idle = transitionState.isIdle();
            Object currentValue = transitionState.getCurrentState();
            // The effect is rebuilt when z, the state object, or onHidden changes.
            boolean invalid = (dirty & 0xe) == 4 | composer.changedInstance(transitionState) | ((dirty1 & 0xe) == 4 ? true : z1);
            Object value2 = composer.rememberedValue();
            if (invalid || value2 == empty) {
                ContextRunnerLambda effect = new ContextRunnerLambda(z, transitionState, onHidden, null, 1);
                composer.updateRememberedValue(effect);
                value2 = effect;
            }
            // The effect is keyed on the target, the idle flag and the current value, so it reruns
            // when the animation settles. It can then call onHidden.
            Effects.launchedEffect(expandedKey, idle, currentValue, (SuspendBlock) value2, composer);
            PopupComposables.popup(onDismissRequest, new EdgeInsets(true, true, false, false, 36),
                    ComposableLambdas.composableLambda(-702830756, new ModelMenuContent(i, f, transitionState, f2, shape, j, j2, list, selectedOption, effort, onSelect, onEffortSelect), composer), composer,
                    dirty >> 27 & 0xe | 0x1b0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ModelMenuPanelLambda(z, f, f2, i, j, j2, list, selectedOption, effort, onDismissRequest, onHidden, onSelect, onEffortSelect, changed, changed1));
        }
    }

    /**
     * The key is "providerId:modelId". It identifies an option across rebuilt lists.
     */
    public static final String formatKeyValue(ModelSelectionOption option) {
        return ComposeSupport.concat(option.platformUid, ":", option.model);
    }

    /**
     * Lists the model options with a check on the current one, followed by the reasoning row and
     * its options. Selection is tracked by key, so it survives when the option instances are
     * replaced.
     */
    public static final void ModelSelectionColumn(List list, ModelSelectionOption selectedOption, Config effort, ValueTransform onSelect, ValueTransform onEffortSelect, Composer composer, int changed) {
        ModelSelectionOption fallback = selectedOption;
        composer.startRestartGroup(-1517194304);
        int dirty = changed | (composer.changedInstance(list) ? 32 : 16) | (composer.changedInstance(selectedOption) ? 256 : 128) | (composer.changed(effort.ordinal()) ? 2048 : 1024)
                | (composer.changedInstance(onSelect) ? 16384 : 8192) | (composer.changedInstance(onEffortSelect) ? 131072 : 65536);
        if (composer.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            ThemeColors colors = AppThemeDefaults.colors(composer);
            boolean invalid = composer.changed(list) | composer.changed(selectedOption);
            Object value = composer.rememberedValue();
            Object empty = ComposerHolder.EMPTY;
            if (invalid || value == empty) {
                // The key state is reset when the list or selectedOption changes. A null option
                // gives a null key.
                value = MutableStateKt.mutableStateOf(selectedOption != null ? formatKeyValue(selectedOption) : null);
                composer.updateRememberedValue(value);
            }
            MutableState selectedKey = (MutableState) value;
            // The reasoning panel collapses whenever the selected key changes.
            boolean keyChanged = composer.changed((String) selectedKey.getValue());
            Object value2 = composer.rememberedValue();
            if (keyChanged || value2 == empty) {
                value2 = MutableStateKt.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(value2);
            }
            MutableState reasoningExpanded = (MutableState) value2;
            Iterator iterator = list.iterator();
            Object found;
            do {
                if (!iterator.hasNext()) {
                    found = null;
                    break;
                }
                found = iterator.next();
            } while (!formatKeyValue((ModelSelectionOption) found).equals((String) selectedKey.getValue()));
            ModelSelectionOption current = (ModelSelectionOption) found;
            // If no option matches the key, the fallback is selectedOption. When that is null as
            // well, the first list item is used, and an empty list makes this throw.
            if (current == null) {
                if (selectedOption == null) {
                    current = (ModelSelectionOption) CollectionsKt.first(list);
                } else {
                    current = fallback;
                }
            }
            Modifier companion = ModifierCompanion.INSTANCE;
            StringResources.spacer(composer, SizeModifiers.heightIn(companion, 4.0f, 0.0f, 2));
            composer.startReplaceGroup(-2029787799);
            for (ModelSelectionOption option : (List<ModelSelectionOption>) list) {
                boolean equals = formatKeyValue(option).equals(current != null ? formatKeyValue(current) : null);
                boolean rowInvalid = (dirty & 0xe000) == 16384 | (composer.changed(selectedKey) | composer.changedInstance(option));
                Object value3 = composer.rememberedValue();
                if (rowInvalid || value3 == empty) {
                    value3 = new OptionClickLambda(option, onSelect, selectedKey, 20);
                    composer.updateRememberedValue(value3);
                }
                ModelOptionRow(option, equals, (ClickAction) value3, composer, 0);
            }
            composer.endReplaceGroup();
            Modifier dividerModifier = ComposeHelpers.padding(companion, 16.0f, 4.0f);
            UiElements.divider(0.0f, 6, 2, colors.outlineVariant, composer, dividerModifier);
            ReasoningCapabilityProfile reasoning;
            if (current != null) {
                reasoning = current.reasoningCapability;
            } else {
                // With no current option, a non-adjustable UNKNOWN reasoning with no levels is
                // shown.
                reasoning = new ReasoningCapabilityProfile(ReasoningCapability.UNKNOWN, EmptyListValue.INSTANCE);
            }
            boolean reasoningOpen = (Boolean) reasoningExpanded.getValue();
            boolean stateChanged = composer.changed(reasoningExpanded);
            Object value4 = composer.rememberedValue();
            if (stateChanged || value4 == empty) {
                value4 = new StateToggleLambda(reasoningExpanded, 2);
                composer.updateRememberedValue(value4);
            }
            ReasoningSection(reasoning, effort, reasoningOpen, (ClickAction) value4, composer, dirty >> 6 & 0x70);
            // The options expand only when reasoning is adjustable and the section is open.
            UiElements.animatedVisibility(reasoning.hasModes && (Boolean) reasoningExpanded.getValue(), null,
                    Transitions.expandIn(AnimationSpecs.tween(160, 0, Easings.DECELERATE, 2), 8).plus(Transitions.scaleIn(0.72F, AnimationSpecs.tween(100, 0, null, 6))),
                    Transitions.shrinkOut(AnimationSpecs.tween(120, 0, Easings.ACCELERATE, 2), 8).plus(Transitions.fadeOut(AnimationSpecs.tween(80, 0, null, 6), 2)), null,
                    ComposableLambdas.composableLambda(2106373272, new ReasoningOptionsContent(reasoning, effort, onEffortSelect, 13), composer), composer, 1572870);
            StringResources.spacer(composer, SizeModifiers.heightIn(companion, 4.0f, 0.0f, 2));
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ModelSelectionColumnLambda(list, selectedOption, effort, onSelect, onEffortSelect, changed));
        }
    }

    /**
     * One selectable model row: a check icon slot, the display name, and an optional subtitle
     * capped at 96dp.
     */
    public static final void ModelOptionRow(ModelSelectionOption option, boolean z, ClickAction onClick, Composer composer, int changed) {
        composer.startRestartGroup(236017478);
        int dirty = changed | (composer.changedInstance(option) ? 4 : 2) | (composer.changed(z) ? 32 : 16) | (composer.changedInstance(onClick) ? 256 : 128);
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            ThemeColors colors = AppThemeDefaults.colors(composer);
            Modifier companion = ModifierCompanion.INSTANCE;
            Modifier clickableRow = ModifierExtensions.clickable(ModifierExtensions.clip(SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(ComposeHelpers.paddingSymmetric(companion, 8.0f, 0.0f, 2), 1.0f), 44.0f, 0.0f, 2), ShapeFactory.roundedCorner(8.0f)), false, null,
                    new ClickRole(3), onClick, 11);
            // The selected semantics are rebuilt only when z's slot reads "changed" (32).
            int selectedChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object value = composer.rememberedValue();
            if (selectedChanged != 0 || value == ComposerHolder.EMPTY) {
                value = new SelectedSemantics(z, 1);
                composer.updateRememberedValue(value);
            }
            Modifier rowModifier = ComposeHelpers.padding(SemanticsModifiers.semantics(clickableRow, false, (ValueTransform) value), 8.0f, 4.0f);
            Alignment.Vertical centerVertically = Alignments.CENTER_VERTICALLY;
            MeasurePolicy rowPolicy = RowLayouts.rowMeasurePolicy(SpacingLayouts.HORIZONTAL_START, centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = CoroutineLauncher.materialize(composer, rowModifier);
            ComposeNodeHolder.companion.getClass();
            NodeConstructor constructor = NodeFactories.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater setMeasurePolicy = NodeFactories.SET_MEASURE_POLICY;
            TextRange.set(composer, setMeasurePolicy, rowPolicy);
            NodeUpdater setLocalMap = NodeFactories.SET_LOCAL_MAP;
            TextRange.set(composer, setLocalMap, localMap);
            Integer keyHashValue = keyHash;
            NodeUpdater setKeyHash = NodeFactories.SET_KEY_HASH;
            TextRange.setKeyHash(composer, keyHashValue, setKeyHash);
            ComposeUiNode.Fn nodeCheck = NodeFactories.NODE_CHECK;
            TextRange.runCheck(composer, nodeCheck);
            NodeUpdater setModifier = NodeFactories.SET_MODIFIER;
            TextRange.set(composer, setModifier, materialized);
            Modifier iconBox = SizeModifiers.size(companion, 20.0f);
            MeasurePolicy boxPolicy = BoxLayouts.boxMeasurePolicy(Alignments.CENTER, false);
            int keyHash2 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
            Modifier materialized2 = CoroutineLauncher.materialize(composer, iconBox);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            TextRange.set(composer, setMeasurePolicy, boxPolicy);
            TextRange.set(composer, setLocalMap, localMap2);
            ComposeSupport.applyKeyHash(keyHash2, composer, setKeyHash, composer, nodeCheck);
            TextRange.set(composer, setModifier, materialized2);
            if (z) {
                composer.startReplaceGroup(-2099486529);
                ImageVector checkIcon = CoroutineLauncher.checkIcon();
                long tint = AppThemeDefaults.colors(composer).textPrimary;
                Icons.icon(checkIcon, null, SizeModifiers.size(companion, 18.0f), tint, composer, 432, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-2099239118);
                composer.endReplaceGroup();
            }
            composer.endNode();
            StringResources.spacer(composer, SizeModifiers.width(companion, 12.0f));
            String displayName = option.label;
            LayoutWeightElement weight = new LayoutWeightElement(1.0f, true);
            CompositionLocal typographyKey = TypographyLocals.LOCAL_TYPOGRAPHY;
            TextStyle titleStyle = ((Typography) composer.consume(typographyKey)).getTitleMedium();
            TextComposables.text(displayName, weight, colors.textPrimary, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, titleStyle, composer, 0, 24960, 110584);
            String subtitle = option.subtitle;
            if (subtitle == null) {
                composer.startReplaceGroup(-1889333015);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1889333014);
                StringResources.spacer(composer, SizeModifiers.width(companion, 8.0f));
                Modifier limitedWidth = SizeModifiers.widthIn(companion, 0.0f, 96.0f, 1);
                TextStyle captionStyle = ((Typography) composer.consume(typographyKey)).getLabelSmall();
                TextComposables.text(subtitle, limitedWidth, colors.textSecondary, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, captionStyle, composer, 48, 24960, 110584);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ModelOptionRowLambda(option, z, onClick, changed, 3));
        }
    }

    /**
     * The anchor shows the current model name and an arrow that rotates while the menu is open.
     * The popup stays composed after collapse until its exit transition ends.
     */
    public static final void ModelSelectorMenu(String str, List list, Config effort, boolean z, ValueTransform onSelect, ValueTransform onEffortSelect, Modifier modifier, Composer composer, int changed) {
        str.getClass();
        list.getClass();
        effort.getClass();
        onSelect.getClass();
        onEffortSelect.getClass();
        composer.startRestartGroup(163967839);
        int i1 = (composer.changed(str) ? 4 : 2) | changed | (composer.changedInstance(list) ? 32 : 16) | (composer.changed(effort.ordinal()) ? 256 : 128);
        int dirty = ((changed & 0xc00) == 0 ? i1 | (composer.changed(z) ? 2048 : 1024) : i1) | (composer.changedInstance(onSelect) ? 16384 : 8192)
                | (composer.changedInstance(onEffortSelect) ? 131072 : 65536) | 0x180000;
        Modifier resultModifier;
        if (composer.shouldExecute((0x92493 & dirty) != 599186, dirty & 1)) {
            Object value = composer.rememberedValue();
            Object empty = ComposerHolder.EMPTY;
            if (value == empty) {
                value = MutableStateKt.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(value);
            }
            MutableState expanded = (MutableState) value;
            Object value2 = composer.rememberedValue();
            if (value2 == empty) {
                value2 = MutableStateKt.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(value2);
            }
            MutableState popupVisible = (MutableState) value2;
            Object value3 = composer.rememberedValue();
            if (value3 == empty) {
                value3 = new MutableIntHolder(0);
                composer.updateRememberedValue(value3);
            }
            MutableIntHolder anchorHeight = (MutableIntHolder) value3;
            boolean clickable;
            // The anchor is clickable only when enabled and there are options to choose.
            if (z && !list.isEmpty()) {
                clickable = true;
            } else {
                clickable = false;
            }
            Iterator iterator = list.iterator();
            Object found;
            do {
                if (!iterator.hasNext()) {
                    found = null;
                    break;
                }
                found = iterator.next();
            } while (!((ModelSelectionOption) found).selected);
            ModelSelectionOption selectedOption = (ModelSelectionOption) found;
            // An empty list with no selected option makes first() throw here.
            ModelSelectionOption initialOption = selectedOption == null ? (ModelSelectionOption) CollectionsKt.first(list) : selectedOption;
            long textColor;
            if (clickable) {
                composer.startReplaceGroup(1388716528);
                textColor = ((AppColorScheme) composer.consume(ColorSchemeLocals.LOCAL_COLOR_SCHEME)).onSurface;
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1388773289);
                textColor = ((AppColorScheme) composer.consume(ColorSchemeLocals.LOCAL_COLOR_SCHEME)).disabledContent;
                composer.endReplaceGroup();
            }
            float rotationTarget = ((Boolean) expanded.getValue()).booleanValue() ? 180.0F : 0.0F;
            State rotation = Animations.animateFloat(rotationTarget, AnimationSpecs.tween(180, 0, null, 6), "modelMenuArrowRotation", composer, 3120, 20);
            Configuration configuration = (Configuration) composer.consume(AndroidLocals.LOCAL_CONFIGURATION);
            int screenWidthDp = configuration.screenWidthDp;
            // Menu width: screen width minus 96dp, kept within 208..264dp and never wider than the screen.
            int menuWidth = screenWidthDp - 96;
            if (menuWidth < 208) {
                menuWidth = 208;
            }
            if (menuWidth > 264) {
                menuWidth = 264;
            }
            // A screen width below 1 is raised to 1 so the width stays positive.
            if (screenWidthDp < 1) {
                screenWidthDp = 1;
            }
            float width = menuWidth > screenWidthDp ? screenWidthDp : menuWidth;
            // The height is 66% of screen height, capped at 460dp. For example, 600dp gives 396dp.
            float screenHeightLimit = configuration.screenHeightDp * 0.66F;
            DpValue heightLimit = new DpValue(screenHeightLimit);
            DpValue maxHeight = new DpValue(460.0F);
            DpValue menuHeight = heightLimit.compareTo(maxHeight) > 0 ? maxHeight : heightLimit;
            // A background with luminance 0.5 or more counts as light and gets a slightly more
            // opaque surface.
            int lightBackground = ColorUtils.luminance(((AppColorScheme) composer.consume(ColorSchemeLocals.LOCAL_COLOR_SCHEME)).background) >= 0.5F ? 1 : 0;
            ThemeColors colors = AppThemeDefaults.colors(composer);
            long menuBackground = ColorValues.withAlpha(lightBackground != 0 ? 0.96F : 0.94F, colors.surface);
            long menuBorder = colors.outline;
            String stateDescription = StringResources.stringResource(((Boolean) expanded.getValue()).booleanValue() ? 2131558494 : 2131558568, composer);
            MeasurePolicy boxPolicy = BoxLayouts.boxMeasurePolicy(Alignments.TOP_START, false);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier companion = ModifierCompanion.INSTANCE;
            Modifier materialized = CoroutineLauncher.materialize(composer, companion);
            ComposeNodeHolder.companion.getClass();
            NodeConstructor constructor = NodeFactories.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater setMeasurePolicy = NodeFactories.SET_MEASURE_POLICY;
            TextRange.set(composer, setMeasurePolicy, boxPolicy);
            NodeUpdater setLocalMap = NodeFactories.SET_LOCAL_MAP;
            TextRange.set(composer, setLocalMap, localMap);
            Integer keyHashValue = keyHash;
            NodeUpdater setKeyHash = NodeFactories.SET_KEY_HASH;
            TextRange.setKeyHash(composer, keyHashValue, setKeyHash);
            ComposeUiNode.Fn nodeCheck = NodeFactories.NODE_CHECK;
            TextRange.runCheck(composer, nodeCheck);
            NodeUpdater setModifier = NodeFactories.SET_MODIFIER;
            TextRange.set(composer, setModifier, materialized);
            Modifier anchor = ModifierExtensions.clip(SizeModifiers.heightIn(SizeModifiers.widthIn(companion, 0.0F, 230.0F, 1), 48.0F, 0.0F, 2), ShapeFactory.roundedCorner(12.0F));
            boolean descriptionChanged = composer.changed(stateDescription);
            Object value4 = composer.rememberedValue();
            if (descriptionChanged || value4 == empty) {
                value4 = new ContentDescriptionLambda(stateDescription, 5);
                composer.updateRememberedValue(value4);
            }
            Modifier describedAnchor = SemanticsModifiers.semantics(anchor, false, (ValueTransform) value4);
            ClickRole role = new ClickRole(0);
            Object value5 = composer.rememberedValue();
            if (value5 == empty) {
                // A click sets both flags: the popup must be composed for the expand animation to
                // run.
                value5 = new ToggleMenuLambda(popupVisible, expanded, 2);
                composer.updateRememberedValue(value5);
            }
            Modifier clickableAnchor = ModifierExtensions.clickable(describedAnchor, clickable, null, role, (ClickAction) value5, 10);
            Object value6 = composer.rememberedValue();
            if (value6 == empty) {
                value6 = new SizeChangedLambda(10, anchorHeight);
                composer.updateRememberedValue(value6);
            }
            Modifier rowModifier = ComposeHelpers.paddingSymmetric(ModifierExtensions.onSizeChanged(clickableAnchor, (kotlin.jvm.functions.Function1) value6), 4.0F, 0.0F, 2);
            Alignment.Vertical centerVertically = Alignments.CENTER_VERTICALLY;
            MeasurePolicy rowPolicy = RowLayouts.rowMeasurePolicy(SpacingLayouts.HORIZONTAL_START, centerVertically, composer, 48);
            int keyHash2 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
            Modifier materialized2 = CoroutineLauncher.materialize(composer, rowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            TextRange.set(composer, setMeasurePolicy, rowPolicy);
            TextRange.set(composer, setLocalMap, localMap2);
            ComposeSupport.applyKeyHash(keyHash2, composer, setKeyHash, composer, nodeCheck);
            TextRange.set(composer, setModifier, materialized2);
            TextComposables.text(str, new LayoutWeightElement(1.0F, false), textColor, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, ((Typography) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).getTitleMedium(), composer,
                    dirty & 0xe, 24960, 110584);
            StringResources.spacer(composer, SizeModifiers.width(companion, 4.0F));
            ImageVector arrowIcon = BaseAction.expandIcon();
            String arrowDescription = StringResources.stringResource(2131558460, composer);
            Modifier arrowSize = SizeModifiers.size(companion, 18.0F);
            boolean rotationChanged = composer.changed(rotation);
            Object value7 = composer.rememberedValue();
            if (rotationChanged || value7 == empty) {
                value7 = new RotationLambda(rotation, 2);
                composer.updateRememberedValue(value7);
            }
            Icons.icon(arrowIcon, arrowDescription, GraphicsModifiers.graphicsLayer(arrowSize, (ValueTransform) value7), textColor, composer, 0, 0);
            composer.endNode();
            // The popup is composed while popupVisible is set. Collapse clears only expanded, and
            // the hidden callback clears popupVisible after the exit.
            if ((Boolean) popupVisible.getValue()) {
                composer.startReplaceGroup(-199822719);
                boolean isExpanded = (Boolean) expanded.getValue();
                int height = anchorHeight.getIntValue();
                Object value8 = composer.rememberedValue();
                if (value8 == empty) {
                    value8 = new StateToggleLambda(expanded, 3);
                    composer.updateRememberedValue(value8);
                }
                ClickAction dismissRequest = (ClickAction) value8;
                Object value9 = composer.rememberedValue();
                if (value9 == empty) {
                    value9 = new StateToggleLambda(popupVisible, 4);
                    composer.updateRememberedValue(value9);
                }
                ClickAction hidden = (ClickAction) value9;
                int effortChanged = (dirty & 0x70000) == 131072 ? 1 : 0;
                Object value10 = composer.rememberedValue();
                if (effortChanged != 0 || value10 == empty) {
                    // Choosing an effort level also collapses the menu through the expanded state.
                    value10 = new SelectionCallback(onEffortSelect, expanded, 6);
                    composer.updateRememberedValue(value10);
                }
                ValueTransform effortCallback = (ValueTransform) value10;
                ModelMenuPanel(isExpanded, width, menuHeight.value, height, menuBackground, menuBorder, list, initialOption, effort, dismissRequest, hidden, onSelect, effortCallback, composer,
                        dirty << 15 & 0x380000 | 0x30000000 | dirty << 18 & 0xe000000, dirty >> 9 & 0x70 | 6);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-199027011);
                composer.endReplaceGroup();
            }
            composer.endNode();
            resultModifier = companion;
        } else {
            composer.skipToGroupEnd();
            resultModifier = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ModelSelectorMenuLambda(str, list, effort, z, onSelect, onEffortSelect, resultModifier, changed));
        }
    }

    /**
     * One effort choice row, with a check when z is set, a label, and a two-line description.
     */
    public static final void EffortSection(Config effort, ReasoningCapability level, boolean z, ClickAction onClick, Composer composer, int changed) {
        composer.startRestartGroup(-565880710);
        int dirty = changed | (composer.changed(effort.ordinal()) ? 4 : 2) | (composer.changed(level.ordinal()) ? 32 : 16) | (composer.changed(z) ? 256 : 128)
                | (composer.changedInstance(onClick) ? 2048 : 1024);
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            ThemeColors colors = AppThemeDefaults.colors(composer);
            Modifier companion = ModifierCompanion.INSTANCE;
            Modifier clickableRow = ModifierExtensions.clickable(ModifierExtensions.clip(SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(ComposeHelpers.paddingSymmetric(companion, 8.0f, 0.0f, 2), 1.0f), 56.0f, 0.0f, 2), ShapeFactory.roundedCorner(8.0f)), false, null,
                    new ClickRole(3), onClick, 11);
            int selectedChanged = (dirty & 0x380) == 256 ? 1 : 0;
            Object value = composer.rememberedValue();
            if (selectedChanged != 0 || value == ComposerHolder.EMPTY) {
                value = new SelectedSemantics(z, 2);
                composer.updateRememberedValue(value);
            }
            Modifier rowModifier = ComposeHelpers.padding(SemanticsModifiers.semantics(clickableRow, false, (ValueTransform) value), 16.0f, 8.0f);
            Alignment.Vertical centerVertically = Alignments.CENTER_VERTICALLY;
            MeasurePolicy rowPolicy = RowLayouts.rowMeasurePolicy(SpacingLayouts.HORIZONTAL_START, centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = CoroutineLauncher.materialize(composer, rowModifier);
            ComposeNodeHolder.companion.getClass();
            NodeConstructor constructor = NodeFactories.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater setMeasurePolicy = NodeFactories.SET_MEASURE_POLICY;
            TextRange.set(composer, setMeasurePolicy, rowPolicy);
            NodeUpdater setLocalMap = NodeFactories.SET_LOCAL_MAP;
            TextRange.set(composer, setLocalMap, localMap);
            Integer keyHashValue = keyHash;
            NodeUpdater setKeyHash = NodeFactories.SET_KEY_HASH;
            TextRange.setKeyHash(composer, keyHashValue, setKeyHash);
            ComposeUiNode.Fn nodeCheck = NodeFactories.NODE_CHECK;
            TextRange.runCheck(composer, nodeCheck);
            NodeUpdater setModifier = NodeFactories.SET_MODIFIER;
            TextRange.set(composer, setModifier, materialized);
            Modifier iconBox = SizeModifiers.size(companion, 24.0f);
            MeasurePolicy boxPolicy = BoxLayouts.boxMeasurePolicy(Alignments.CENTER, false);
            int keyHash2 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
            Modifier materialized2 = CoroutineLauncher.materialize(composer, iconBox);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            TextRange.set(composer, setMeasurePolicy, boxPolicy);
            TextRange.set(composer, setLocalMap, localMap2);
            ComposeSupport.applyKeyHash(keyHash2, composer, setKeyHash, composer, nodeCheck);
            TextRange.set(composer, setModifier, materialized2);
            if (z) {
                composer.startReplaceGroup(1363824543);
                ImageVector checkIcon = CoroutineLauncher.checkIcon();
                long tint = AppThemeDefaults.colors(composer).textPrimary;
                Icons.icon(checkIcon, null, SizeModifiers.size(companion, 20.0f), tint, composer, 432, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1364071954);
                composer.endReplaceGroup();
            }
            composer.endNode();
            StringResources.spacer(composer, SizeModifiers.width(companion, 12.0f));
            LayoutWeightElement weight = new LayoutWeightElement(1.0f, true);
            MeasurePolicy columnPolicy = Layouts.columnMeasurePolicy(SpacingLayouts.VERTICAL_TOP, Alignments.START, composer, 0);
            int keyHash3 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap3 = composer.getCurrentCompositionLocalMap();
            Modifier materialized3 = CoroutineLauncher.materialize(composer, weight);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            TextRange.set(composer, setMeasurePolicy, columnPolicy);
            TextRange.set(composer, setLocalMap, localMap3);
            ComposeSupport.applyKeyHash(keyHash3, composer, setKeyHash, composer, nodeCheck);
            TextRange.set(composer, setModifier, materialized3);
            String label = getEffortLabel(effort, level, composer);
            CompositionLocal typographyKey = TypographyLocals.LOCAL_TYPOGRAPHY;
            TextStyle labelStyle = ((Typography) composer.consume(typographyKey)).getLabelLarge();
            TextComposables.text(label, null, colors.textPrimary, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, labelStyle, composer, 0, 24960, 110586);
            composer.startReplaceGroup(-495600281);
            String description;
            // TOGGLE with MEDIUM has its own description, so it is checked before the ordinal
            // switch.
            if (level == ReasoningCapability.TOGGLE && effort == Config.MEDIUM) {
                description = ComposeSupport.stringResourceInGroup(composer, 1669796142, 2131559037, composer, false);
            } else {
                composer.startReplaceGroup(1669870139);
                composer.endReplaceGroup();
                int ordinal = effort.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                if (ordinal != 4) {
                                    if (ordinal != 5) {
                                        // Only ordinals 0 to 5 are handled; any other value
                                        // throws.
                                        throw ComposeErrors.unexpectedOrdinal(469509739, composer, false);
                                    }
                                    description = ComposeSupport.stringResourceInGroup(composer, 469524830, 2131559029, composer, false);
                                } else {
                                    description = ComposeSupport.stringResourceInGroup(composer, 469522079, 2131559025, composer, false);
                                }
                            } else {
                                description = ComposeSupport.stringResourceInGroup(composer, 469519233, 2131559031, composer, false);
                            }
                        } else {
                            description = ComposeSupport.stringResourceInGroup(composer, 469516414, 2131559027, composer, false);
                        }
                    } else {
                        description = ComposeSupport.stringResourceInGroup(composer, 469513694, 2131559035, composer, false);
                    }
                } else {
                    description = ComposeSupport.stringResourceInGroup(composer, 469510943, 2131559021, composer, false);
                }
            }
            composer.endReplaceGroup();
            TextStyle smallStyle = ((Typography) composer.consume(typographyKey)).getBodySmall();
            TextComposables.text(description, null, colors.textSecondary, 0L, null, null, 0L, null, 0L, 2, false, 2, 0, smallStyle, composer, 0, 24960, 110586);
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new EffortSectionLambda(effort, level, z, onClick, changed, 2));
        }
    }

    /**
     * The reasoning header row. It is clickable with an arrow only when the reasoning is
     * adjustable; otherwise it shows a fixed label for the mode.
     */
    public static final void ReasoningSection(ReasoningCapabilityProfile reasoning, Config effort, boolean z, ClickAction onClick, Composer composer, int changed) {
        boolean adjustable = reasoning.hasModes;
        composer.startRestartGroup(315934035);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(reasoning) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(effort.ordinal()) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(z) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onClick) ? 2048 : 1024;
        }
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            ThemeColors colors = AppThemeDefaults.colors(composer);
            State rotation = Animations.animateFloat(z ? 180.0f : 0.0f, AnimationSpecs.tween(180, 0, null, 6), "reasoningMenuArrowRotation", composer, 3120, 20);
            ReasoningCapability mode = reasoning.capability;
            String label;
            if (adjustable) {
                composer.startReplaceGroup(1717950943);
                label = getEffortLabel(effort, mode, composer);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1718035790);
                int ordinal = mode.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        // Modes 2 and 3 share one label.
                        if (ordinal != 2 && ordinal != 3) {
                            if (ordinal != 4) {
                                throw ComposeErrors.unexpectedOrdinal(498152921, composer, false);
                            }
                            label = ComposeSupport.stringResourceInGroup(composer, 498160444, 2131559033, composer, false);
                        } else {
                            label = ComposeSupport.stringResourceInGroup(composer, 498164540, 2131559032, composer, false);
                        }
                    } else {
                        label = ComposeSupport.stringResourceInGroup(composer, 498157371, 2131559023, composer, false);
                    }
                } else {
                    label = ComposeSupport.stringResourceInGroup(composer, 498154422, 2131559038, composer, false);
                }
                composer.endReplaceGroup();
            }
            Modifier companion = ModifierCompanion.INSTANCE;
            Modifier rowModifier = ComposeHelpers.padding(ModifierExtensions.clickable(ModifierExtensions.clip(SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(ComposeHelpers.paddingSymmetric(companion, 8.0f, 0.0f, 2), 1.0f), 48.0f, 0.0f, 2), ShapeFactory.roundedCorner(8.0f)), reasoning.hasModes,
                    null, new ClickRole(0), onClick, 10), 8.0f, 8.0f);
            Alignment.Vertical centerVertically = Alignments.CENTER_VERTICALLY;
            MeasurePolicy rowPolicy = RowLayouts.rowMeasurePolicy(SpacingLayouts.HORIZONTAL_START, centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = CoroutineLauncher.materialize(composer, rowModifier);
            ComposeNodeHolder.companion.getClass();
            NodeConstructor constructor = NodeFactories.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            TextRange.set(composer, NodeFactories.SET_MEASURE_POLICY, rowPolicy);
            TextRange.set(composer, NodeFactories.SET_LOCAL_MAP, localMap);
            TextRange.setKeyHash(composer, keyHash, NodeFactories.SET_KEY_HASH);
            TextRange.runCheck(composer, NodeFactories.NODE_CHECK);
            TextRange.set(composer, NodeFactories.SET_MODIFIER, materialized);
            String title = StringResources.stringResource(2131559019, composer);
            CompositionLocal typographyKey = TypographyLocals.LOCAL_TYPOGRAPHY;
            TextStyle titleStyle = ((Typography) composer.consume(typographyKey)).getTitleMedium();
            TextComposables.text(title, null, colors.textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131066);
            StringResources.spacer(composer, SizeModifiers.width(companion, 12.0f));
            LayoutWeightElement weight = new LayoutWeightElement(1.0f, true);
            TextStyle bodyStyle = ((Typography) composer.consume(typographyKey)).getBodyMedium();
            TextComposables.text(label, weight, colors.textSecondary, 0L, null, null, 0L, new TextAlignment(6), 0L, 2, false, 1, 0, bodyStyle, composer, 0, 24960, 109560);
            if (adjustable) {
                composer.startReplaceGroup(-828324402);
                StringResources.spacer(composer, SizeModifiers.width(companion, 6.0f));
                ImageVector arrowIcon = BaseAction.expandIcon();
                String arrowDescription = StringResources.stringResource(z ? 2131558494 : 2131558568, composer);
                long tint = colors.textSecondary;
                Modifier iconSize = SizeModifiers.size(companion, 20.0f);
                boolean rotationChanged = composer.changed(rotation);
                Object value = composer.rememberedValue();
                if (rotationChanged || value == ComposerHolder.EMPTY) {
                    value = new RotationLambda(rotation, 1);
                    composer.updateRememberedValue(value);
                }
                Icons.icon(arrowIcon, arrowDescription, GraphicsModifiers.graphicsLayer(iconSize, (ValueTransform) value), tint, composer, 0, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-827889069);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ReasoningSectionLambda(reasoning, effort, z, onClick, changed));
        }
    }

    /**
     * Returns the label for effort. TOGGLE with MEDIUM uses a separate string. The replace groups
     * keep each branch in its own slot.
     */
    public static final String getEffortLabel(Config effort, ReasoningCapability level, Composer composer) {
        composer.startReplaceGroup(699011103);
        if (level == ReasoningCapability.TOGGLE && effort == Config.MEDIUM) {
            String label = ComposeSupport.stringResourceInGroup(composer, -2056451390, 2131559036, composer, false);
            composer.endReplaceGroup();
            return label;
        }
        composer.startReplaceGroup(-2056388925);
        composer.endReplaceGroup();
        int ordinal = effort.ordinal();
        int groupKey;
        int resId;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        if (ordinal != 4) {
                            if (ordinal != 5) {
                                throw ComposeErrors.unexpectedOrdinal(1734781083, composer, false);
                            }
                            groupKey = 1734794314;
                            resId = 2131559028;
                        } else {
                            groupKey = 1734791947;
                            resId = 2131559024;
                        }
                    } else {
                        groupKey = 1734789485;
                        resId = 2131559030;
                    }
                } else {
                    groupKey = 1734787050;
                    resId = 2131559026;
                }
            } else {
                groupKey = 1734784714;
                resId = 2131559034;
            }
        } else {
            groupKey = 1734782347;
            resId = 2131559020;
        }
        String label = ComposeSupport.stringResourceInGroup(composer, groupKey, resId, composer, false);
        composer.endReplaceGroup();
        return label;
    }

    /**
     * Builds menu options from the available models. str and str2 are the selected provider and
     * model id; an option is marked selected only when both match.
     */
    public static final ArrayList buildMenuEntries(String str, String str2, List<AvailableChatModel> list) {
        list.getClass();
        Map counts = FormatterHelper.eachCount(new ModelIdGrouping(list, 2));
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        Iterator it = counts.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            // Only model ids that occur more than once are kept.
            if (((Number) entry.getValue()).intValue() > 1) {
                linkedHashMap.put(entry.getKey(), entry.getValue());
            }
        }
        // Model ids offered by more than one provider get the provider name as a subtitle.
        Set<String> keySet = linkedHashMap.keySet();
        ArrayList arrayList = new ArrayList(IterableUtils.collectionSizeOrDefault(list, 10));
        for (AvailableChatModel availableChatModel : list) {
            String modelId = availableChatModel.modelId;
            arrayList.add(new ModelSelectionOption(availableChatModel.providerId, availableChatModel.displayName, modelId, keySet.contains(modelId) ? availableChatModel.providerName : null, KotlinHelpers.areEqual(availableChatModel.providerId, str) && KotlinHelpers.areEqual(availableChatModel.modelId, str2), ReasoningProfiles.forModel(availableChatModel.providerType, availableChatModel.modelId)));
        }
        return arrayList;
    }

    /**
     * Returns the display name of the model whose id equals str. A missing model, or one with a
     * null name, gives the fixed fallback label.
     */
    public static final String findDisplayName(String str, List list) {
        list.getClass();
        str.getClass();
        Iterator iterator = list.iterator();
        Object found;
        do {
            if (!iterator.hasNext()) {
                found = null;
                break;
            }
            found = iterator.next();
        } while (!KotlinHelpers.areEqual(((ApiModel) found).id, str));
        ApiModel apiModel = (ApiModel) found;
        if (apiModel != null) {
            String displayName = apiModel.displayName;
            if (displayName != null) {
                return displayName;
            }
        }
        return "\u672a\u77e5";
    }

    /**
     * Tests whether point (f, f2) lies in the ellipse centred at (f3, f4): (dx/rx)² + (dy/ry)² ≤
     * 1. A zero radius divides by zero.
     */
    public static final boolean isPointInEllipse(float f, float f2, float f3, float f4, long j) {
        float f5 = f - f3;
        float f6 = f2 - f4;
        // The radii are packed as two floats: x in the high 32 bits, y in the low 32 bits.
        float intBitsToFloat = Float.intBitsToFloat((int) (j >> 32));
        float intBitsToFloat2 = Float.intBitsToFloat((int) (j & 4294967295L));
        return (f6 * f6) / (intBitsToFloat2 * intBitsToFloat2) + (f5 * f5) / (intBitsToFloat * intBitsToFloat) <= 1.0f;
    }

    /**
     * Styles the host dialog window with a rounded background. i and the offset f are passed to
     * the effect. Without a dialog window nothing is applied.
     */
    public static final void PopupWindowBackground(int i, float f, Composer composer, int changed) {
        composer.startRestartGroup(378889786);
        int dirty = (composer.changed(i) ? 4 : 2) | changed | (composer.changed(f) ? 32 : 16);
        ScopeUpdateScope scope;
        UpdateBlock updateBlock;
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            ViewParent parent = ((View) composer.consume(AndroidLocals.LOCAL_VIEW)).getParent();
            WindowHolder windowHolder;
            if (parent instanceof WindowHolder) {
                windowHolder = (WindowHolder) parent;
            } else {
                windowHolder = null;
            }
            Window window;
            if (windowHolder == null || (window = windowHolder.getDialogWindow()) == null) {
                // An early return must still close the restart group and register the restart
                // block, or the group stack would be unbalanced.
                scope = composer.endRestartGroup();
                if (scope != null) {
                    updateBlock = new UpdateBlock(i, f, changed, 0);
                    scope.updateScope(updateBlock);
                    return;
                }
                return;
            }
            DensityScope density = (DensityScope) composer.consume(CompositionLocals.LOCAL_DENSITY);
            int offsetPx = density.roundToPx(f);
            float cornerRadius = density.toPx(16.0f);
            int marginPx = density.roundToPx(20.0f);
            int paddingPx = density.roundToPx(4.0f);
            float shadowPx = density.toPx(8.0f);
            boolean radiusChanged = composer.changed(cornerRadius);
            Object value = composer.rememberedValue();
            Object empty = ComposerHolder.EMPTY;
            if (radiusChanged || value == empty) {
                GradientDrawable drawable = new GradientDrawable();
                value = drawable;
                drawable.setShape(0);
                drawable.setCornerRadius(cornerRadius);
                drawable.setColor(ColorUtils.toArgb(ColorValues.BASE_COLOR));
                composer.updateRememberedValue(value);
            }
            Object[] keys = new Object[5];
            keys[0] = window;
            GradientDrawable gradientDrawable = (GradientDrawable) value;
            keys[1] = offsetPx;
            keys[2] = i;
            keys[3] = gradientDrawable;
            keys[4] = marginPx;
            boolean invalid = composer.changedInstance(window) | composer.changedInstance(gradientDrawable) | composer.changed(offsetPx) | composer.changed(shadowPx) | (dirty & 0xe) == 4 | composer.changed(paddingPx) | composer.changed(marginPx);
            Object value2 = composer.rememberedValue();
            if (invalid || value2 == empty) {
                PopupWindowBackgroundLambda effect = new PopupWindowBackgroundLambda(window, gradientDrawable, offsetPx, shadowPx, marginPx, i, paddingPx);
                composer.updateRememberedValue(effect);
                value2 = effect;
            }
            // The effect reruns when the window, the drawable, the offset, i or the margin
            // changes.
            Effects.disposableEffect(keys, (ValueTransform) value2, composer);
        } else {
            composer.skipToGroupEnd();
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        updateBlock = new UpdateBlock(i, f, changed, 1);
        scope.updateScope(updateBlock);
    }

    /**
     * Subtracts i2 from i, clamping at 0. Integer.MAX_VALUE is treated as unbounded and returned
     * as is. For example, 5 and 8 give 0.
     */
    public static final int saturatingSubtract(int i, int i2) {
        if (i == Integer.MAX_VALUE) {
            return i;
        }
        int i3 = i - i2;
        return i3 < 0 ? 0 : i3;
    }

    /**
     * Works on 3-bit slots. Where the top bit of a slot is set, it is copied into the middle bit
     * and its own place is cleared, unless the middle bit was already set. The low bit is kept.
     */
    public static final int spreadBitPairs(int i) {
        return androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i);
    }

    /**
     * Puts i in the upper 32 bits; the low half is zero.
     */
    public static final long packToHighBits(int i) {
        int unused = CommonUtils.DEFAULT_VALUE;
        return (long) i << 32;
    }

    public static final void throwMissingSavedState(String str) {
        str.getClass();
        throw new IllegalArgumentException(StringFormatter.concat("No valid saved state was found for the key '", str, "'. It may be missing, null, or not of the expected type. This can occur if the value was saved with a different type or if the saved state was modified unexpectedly."));
    }

    /**
     * Appends obj, formatted by lpad when one is given. A null obj appends "null".
     */
    public static void appendValue(StringBuilder builder, Object obj, ValueTransform lpad) throws IOException {
        if (lpad != null) {
            builder.append((CharSequence) lpad.invoke(obj));
        } else if (obj == null) {
            builder.append((CharSequence) null);
        } else if (obj instanceof CharSequence) {
            builder.append((CharSequence) obj);
        } else if (obj instanceof Character) {
            builder.append(((Character) obj).charValue());
        } else {
            builder.append((CharSequence) obj.toString());
        }
    }

    public abstract ResultHandle provide();

    public static final long intToHighLong(int i) {
        return packToHighBits(i);
    }

    public static final boolean isTraceEnabled(Logger3 logger) {
        return logger.isTraceEnabled();
    }

    public static final String normalize(String s) {
        return collapseWhitespace(s);
    }

    public static final String normalizeWhitespace(String s) {
        return collapseWhitespace(s);
    }

    public static final String stringKey(String s) {
        return toTrimmedLowerCase(s);
    }

    public static int readInt(int i, byte[] bytes) {
        return readIntLittleEndian(i, bytes);
    }

    public static void writeInt(byte[] bytes, int value, int offset) {
        writeIntLittleEndian(bytes, value, offset);
    }

    /** The restart flags of a recomposed call: the same spreading of the changed bits as spreadBitPairs. */
    public static final int updateChangedFlags(int i) {
        return spreadBitPairs(i);
    }
}
