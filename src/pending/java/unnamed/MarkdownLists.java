/*
 * Renders markdown block quotes and ordered or bullet lists as Compose layout nodes. ListBlock and
 * QuoteBlock resolve default marker and content modifiers and a marker lambda, then hand off to
 * MarkdownListGroup. MarkdownListGroup indents one list level, reads the start number from the
 * first item and lays out each item through ListItemLayout. ListItemLayout builds a row of a
 * marker box and a content column whose children go to ListNestedItem, which routes nested lists
 * to component callbacks and everything else to StringBlock.renderNode. MarkdownListItems paints a
 * quote bar behind a column and spaces its children, recursing into nested quotes.
 */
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

import static unnamed.ComposeUiUtils.*;

/**
 * Markdown list and block-quote composables: the items of ordered and bullet lists, nested items, and quotes.
 * Moved here verbatim from ComposeUiUtils.java (decision D-MIXED), so that the helper bag compiles apart from them.
 * No first-commit file calls these except each other and their restart lambdas (the markdown node renderer,
 * StringBlock.renderNode, that would dispatch to them has no file).
 */
public final class MarkdownLists {

    /**
     * Draws a block quote as a column with a bar painted behind it and padding around it. Its
     * children are spaced according to their position and to whether the previous child was a
     * nested quote.
     */
    public static final void MarkdownListItems(String markdown, ItemSource node, TextStyle style, Composer composer, int changed) {
        // Calling getClass on node throws NullPointerException at entry when node is null, before
        // any group is opened.
        node.getClass();
        composer.startRestartGroup(925655087);
        int i1;
        // Change flags keep bit 0 as a force flag and one 3-bit slot per parameter starting at bit
        // 1. A slot value of 4 means the argument differs from the last composition, and 2 means
        // it is the same. The composer is asked only when the caller left the slot empty.
        if ((changed & 6) == 0) {
            i1 = (composer.changed(markdown) ? 4 : 2) | changed;
        } else {
            i1 = changed;
        }
        if ((changed & 0x30) == 0) {
            i1 |= composer.changed(node) ? 32 : 16;
        }
        int dirty = (changed & 0x180) == 0 ? i1 | (composer.changed(style) ? 256 : 128) : i1;
        // Mask 0x93 selects bit 0 and the low bit of each of the three slots. The result equals
        // 146 (0x92) only when every slot reads "same" and the force bit is clear, which is the
        // only case where the body is skipped.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            composer.startDefaults();
            // On a restart with valid defaults, nothing in the defaults block needs recomputing.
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
            // quoteSpacing.bottom is used both before a nested quote and after the last child.
            float bottom = quoteSpacing.bottom;
            QuoteShape quoteShape = ((MarkdownDimens) composer.consume(dimensKey)).quoteShape;
            MarkdownComponents markdownComponents = (MarkdownComponents) composer.consume(MarkdownLocals.COMPONENTS);
            // The bar-drawing lambda is rebuilt only when the bar width, the shape or the resolved
            // color changes. Otherwise the remembered instance is reused.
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
            // Emits the column's layout node. A new node is created on first composition and the
            // existing one is reused later. Measure policy, local map, key hash and modifier are
            // then applied in that order, before any children are emitted.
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
            // An EOL child becomes a gap equal to the paragraph font size, converted from sp to dp
            // with the current density.
            float eolSpacing = ((DensityScope) composer.consume(CompositionLocals.LOCAL_DENSITY)).spToDp(((LayoutTheme) composer.consume(MarkdownLocals.TYPOGRAPHY)).paragraph.spanStyle.fontSize);
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1311310050);
            Iterator iterator = node.children().iterator();
            // afterQuote is 1 right after a nested quote and 0 after any other non-EOL child. EOL
            // children leave it unchanged.
            int afterQuote = 0;
            int index = 0;
            while (iterator.hasNext()) {
                Object next = iterator.next();
                int nextIndex = index + 1;
                // index turns negative only through int overflow after Integer.MAX_VALUE children,
                // and that case is handed to ListUtils.throwIndexOverflow.
                if (index < 0) {
                    ListUtils.throwIndexOverflow();
                    throw null;
                }
                ItemSource child = (ItemSource) next;
                // Each branch uses its own replace-group key. A child that switches between quote,
                // EOL and other types therefore replaces its slot contents instead of reusing
                // mismatched ones.
                if (KotlinHelpers.areEqual(child.type, ComposeHelpers.BLOCK_QUOTE)) {
                    composer.startReplaceGroup(255258854);
                    // A quote gets the bottom spacing before it unless it is the first child or
                    // directly follows another quote. For children [paragraph, quote, paragraph],
                    // the quote at index 1 follows a paragraph, so the spacer is emitted.
                    if (afterQuote == 0 && index != 0) {
                        composer.startReplaceGroup(-545950814);
                        StringResources.spacer(composer, SizeModifiers.height(companion, bottom));
                    } else {
                        composer.startReplaceGroup(255455456);
                    }
                    composer.endReplaceGroup();
                    // The recursive call keeps only the markdown and style slots of the flags
                    // (mask 0x38e). The node slot and the force bit are cleared because the child
                    // is a different node.
                    MarkdownListItems(markdown, child, style, composer, dirty & 0x38e);
                    composer.endReplaceGroup();
                    afterQuote = 1;
                } else if (KotlinHelpers.areEqual(child.type, Tokens.EOL)) {
                    composer.startReplaceGroup(255622639);
                    StringResources.spacer(composer, SizeModifiers.height(companion, eolSpacing));
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(255726675);
                    // Ordinary children get top spacing when they come first or right after a
                    // quote. In the example above, both the paragraph at index 0 and the one at
                    // index 2 get it. The one at index 2 is also last, so it gets the bottom
                    // spacer too.
                    if (index != 0 && afterQuote == 0) {
                        composer.startReplaceGroup(255912768);
                    } else {
                        composer.startReplaceGroup(-545935969);
                        StringResources.spacer(composer, SizeModifiers.height(companion, quoteSpacing.top));
                    }
                    composer.endReplaceGroup();
                    // The flags shift the markdown slot from bits 1-3 to bits 7-9, the third
                    // parameter's slot, and 0xc00 marks the literal false as static. The child and
                    // components slots stay unknown.
                    StringBlock.renderNode(child, markdownComponents, markdown, false, composer, dirty << 6 & 0x380 | 0xc00, 0);
                    // lastIndex counts all children, EOL ones included, so a trailing EOL child
                    // means no bottom spacer follows the last rendered child.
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
        // When the composer hands back a scope, a lambda with the same arguments is registered so
        // this group can be recomposed by itself.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new MarkdownListItemsLambda(markdown, node, style, changed, 16));
        }
    }

    /**
     * Lays out a list. It resolves the default marker and content modifiers, reads the list style
     * and item bottom padding from composition locals, and delegates to MarkdownListGroup with a
     * ListLambda marker built from them.
     */
    public static final void ListBlock(String str, ItemSource node, TextStyle style, int i, ValueTransform markerModifier, ValueTransform contentModifier, Composer composer, int changed) {
        ValueTransform markerTransform;
        ValueTransform contentTransform;
        node.getClass();
        composer.startRestartGroup(-616095724);
        // Every parameter slot here is filled by asking the composer. 0x36000 writes the static
        // value into both modifier slots, so they never count as changed.
        int dirty = changed | (composer.changed(str) ? 4 : 2) | (composer.changed(node) ? 32 : 16) | (composer.changed(style) ? 256 : 128) | (composer.changed(i) ? 2048 : 1024) | 0x36000;
        // The skip test covers the force bit and the low bit of six slots, and it matches 0x12492
        // only when all of them read "same". The two modifier slots always pass because 0x36000
        // sets bits 13 and 16.
        if (composer.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            composer.startDefaults();
            // On a restart with valid defaults, the modifiers resolved earlier arrive back as
            // arguments and are kept.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                markerTransform = markerModifier;
                contentTransform = contentModifier;
            } else {
                // Otherwise remembered defaults are used, created on first composition and reused
                // after that. The caller's modifier arguments are not read on this path.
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
            // Flag remap: the str and node slots stay where they are, and i moves from bits 10-12
            // to bits 7-9, MarkdownListGroup's third slot. 0x6c00 and 0x30000 write static into
            // the two modifier slots and the marker slot.
            MarkdownListGroup(str, node, i, markerTransform, contentTransform, ComposableLambdas.composableLambda(2129160445, new ListLambda(listStyle, str, i, style, bottomPadding), composer), composer,
                    dirty >> 3 & 0x380 | (dirty & 0xe | 0x30000 | dirty & 0x70) | 0x6c00);
        } else {
            composer.skipToGroupEnd();
            markerTransform = markerModifier;
            contentTransform = contentModifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda receives the modifiers actually used. ListBlockLambda gets 1 as
            // its last argument here and 0 in QuoteBlock.
            scope.updateScope(new ListBlockLambda(str, node, style, i, markerTransform, contentTransform, changed, 1));
        }
    }

    /**
     * Lays out one list level as a padded column. It emits a ListItemLayout for each LIST_ITEM
     * child and numbers the items by their position among list items only.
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
        // There are six slots: str, node, i, the two modifiers and the marker lambda. The
        // modifiers and the marker are compared by instance rather than by equality.
        int dirty = (0x30000 & changed) == 0 ? i2 | (composer.changedInstance(marker) ? 131072 : 65536) : i2;
        if (composer.shouldExecute((dirty & 0x12493) != 74898, dirty & 1)) {
            MarkdownDimens dimens = (MarkdownDimens) composer.consume(MarkdownLocals.DIMENS);
            MarkdownComponents markdownComponents = (MarkdownComponents) composer.consume(MarkdownLocals.COMPONENTS);
            LayoutTheme layoutTheme = (LayoutTheme) composer.consume(MarkdownLocals.TYPOGRAPHY);
            // The left indent grows linearly with depth i: with a listIndent of 16 and i = 2, the
            // column starts 32 in. Top and bottom both get listPadding.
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
                    // Cuts the text at the first non-digit, so "12. item" yields "12" and a start
                    // number of 12. Text made only of digits is kept whole. Text that starts with
                    // a non-digit leaves no digits, and when parsing yields null the start falls
                    // back to 1.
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
            // itemIndex advances only for LIST_ITEM children, so other node types between items do
            // not shift the numbering. They get an empty group with its own key.
            int itemIndex = 0;
            while (it.hasNext()) {
                ItemSource child = (ItemSource) it.next();
                if (KotlinHelpers.areEqual(child.type, listItemType)) {
                    composer.startReplaceGroup(909500226);
                    // Flag remap: str stays at bits 1-3, and node moves to bits 7-9 because it is
                    // ListItemLayout's list argument. i moves from bits 7-9 to 16-18 (the i3
                    // slot), and markerModifier from bits 10-12 to 28-30. The second word takes
                    // contentModifier and marker down from bits 13-18 to bits 1-6. The item, index
                    // and start-number slots stay unknown.
                    ListItemLayout(str, child, node, itemIndex, startNumber, i, markdownComponents, layoutTheme, dimens, markerModifier, contentModifier, marker, composer,
                            dirty << 18 & 0x70000000 | (dirty & 0xe | dirty << 3 & 0x380 | dirty << 9 & 0x70000), dirty >> 12 & 0x7e);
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
     * Builds one list item as a full-width row holding a marker box and a content column. As
     * MarkdownListGroup calls it, i is the item's index among list items, i2 is the list's start
     * number and i3 is the nesting depth.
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
        // Ten parameters fill the slots of changed up to bit 30. contentModifier and marker
        // therefore live in a second word, changed1, in slots at bits 1-6.
        int dirty = (changed & 0x30000000) == 0 ? i5 | (composer.changedInstance(markerModifier) ? 536870912 : 268435456) : i5;
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.changedInstance(contentModifier) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            // i6 holds 16, which is the "same" value for the marker slot.
            dirty1 |= composer.changedInstance(marker) ? 32 : i6;
        }
        // The body is skipped only when the force bit is clear and both words report every slot
        // "same": 0x12492492 for the ten slots of the first word and 0x12 (18) for the two slots
        // of changed1.
        if (composer.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 0x13) != 18, dirty & 1)) {
            // A checkbox is recognized only as the item's second child with type CHECK_BOX. Any
            // other second child, or fewer than two children, leaves checkBox null.
            ItemSource checkBox = (ItemSource) CollectionsKt.getOrNull(item.children(), 1);
            if (checkBox == null || !KotlinHelpers.areEqual(checkBox.type, MarkdownTokens.CHECK_BOX)) {
                checkBox = null;
            }
            EventListener listType = list.type;
            // The marker node is the LIST_NUMBER child for ordered lists and the LIST_BULLET child
            // for unordered ones. Any other list type gives null, and the marker lambda then
            // receives null.
            ItemSource markerNode = KotlinHelpers.areEqual(listType, ComposeHelpers.ORDERED_LIST) ? UiElements.findChildOfType(item, Tokens.LIST_NUMBER)
                    : KotlinHelpers.areEqual(listType, ComposeHelpers.UNORDERED_LIST) ? UiElements.findChildOfType(item, Tokens.LIST_BULLET) : null;
            // The semantics block is remembered without keys, so one instance serves every
            // recomposition of this item.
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
            // Three layout nodes open in this function: the row, then the marker box and the
            // content column as its children. Each endNode closes the most recent open node, so
            // the final two calls close the column and then the row.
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
            // Applying markerModifier and contentModifier to the same RowScopeHolder instance
            // produces the modifiers for the box and the column.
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
                // The checkbox component receives i3 + 1 under "markdown_list_depth", so a
                // top-level item with i3 = 0 reports depth 1.
                Integer listDepth = i3 + 1;
                pairs[0] = new ValuePair("markdown_list_depth", listDepth);
                PropertyMap properties = MapBuilders.mapOf(pairs);
                MarkdownComponentModel markdownComponentModel = new MarkdownComponentModel(str, checkBox, layoutTheme, properties);
                markdownComponents.checkbox.invoke(markdownComponentModel, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1635656746);
                // The marker flags move the i and i2 slots down from bits 10-15 to bits 1-6, the
                // marker's first two parameter slots.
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
            // Every child of the item goes to ListNestedItem in order, at the same depth i3.
            for (ItemSource child : (List<ItemSource>) item.children()) {
                int shifted = dirty >> 9;
                // Flag remap: str moves from bits 1-3 to 4-6, ListNestedItem's second slot. i3,
                // markdownComponents and layoutTheme shift down 9 bits from 16-24 into slots 7-15.
                // The child's slot stays unknown because it changes on each iteration.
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
     * Renders one child of a list item. A nested ordered or bullet list goes to the matching
     * component callback along with its depth, and any other node goes to StringBlock.renderNode.
     */
    public static final void ListNestedItem(ItemSource node, String str, int i, MarkdownComponents markdownComponents, LayoutTheme layoutTheme, Composer composer, int changed) {
        // zero is passed as the change flags to the component callbacks, which leaves every slot
        // unknown so they compare their input themselves.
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
        // The body is skipped only when all five slots read "same" (0x2492) and the force bit is
        // clear.
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            EventListener type = node.type;
            if (KotlinHelpers.areEqual(type, ComposeHelpers.ORDERED_LIST)) {
                composer.startReplaceGroup(-1305047211);
                ValuePair[] pairs = new ValuePair[1];
                // A nested list is given a depth of i + 1, one more than the containing item's
                // depth. Ordered and unordered lists use the same property key.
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
                // Flag remap: node stays in bits 1-3, str moves from bits 4-6 to 7-9, and
                // markdownComponents from bits 10-12 down to 4-6. 0xc00 marks the literal false as
                // static.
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
     * Follows the same flow as ListBlock but for quotes. The default modifiers come from
     * DefaultModifierLambda 4 and 5, and the marker is a QuoteLambda built from the quote style
     * with no item bottom padding. MarkdownListGroup then lays out the content.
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
            // The restart goes through ListBlockLambda with 0 as its last argument, where
            // ListBlock passes 1.
            scope.updateScope(new ListBlockLambda(str, node, style, i, markerTransform, contentTransform, changed, 0));
        }
    }
}
