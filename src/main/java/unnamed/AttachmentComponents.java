/*
 * Draws a chat message's attachment strip and a loading row with Jetpack Compose runtime calls.
 * fileList filters the paths it is given, reads a PreviewHandler from a composition local and lays
 * out a horizontally scrolling row. For each path it remembers an open action and calls fileItem,
 * which draws a 56-wide column holding a 48-square clickable tile (image thumbnail or icon) above
 * a caption. emptyState draws a small spinner in a tinted circle beside a text label. Every
 * composable follows one order: open a restart group, build dirty flags from $changed, run or skip
 * the body, then close the group and register an update that re-invokes it with the same
 * arguments.
 */
package unnamed;

import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.io.FilesKt;
import kotlin.text.Regex;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function0;

// Pieces of a chat message: the attached files and the loading row. The first commit's AttachmentComponents.java; its methods whose
// callees have no file wait in src/pending (AttachmentComponentsUnbodied, SECOND-COPIES.md).
public abstract class AttachmentComponents {

    /**
     * Emits one attachment cell for path: a centred column node containing a clickable box node,
     * then a caption text. onClick and onRemove are handed to combinedClickable unchanged, and
     * canRemove only picks the tile background.
     */
    public static final void fileItem(String path, boolean canRemove, ValueSource onClick, ValueSource onRemove,
            Composer composer, int $changed) {
        composer.startRestartGroup(-1234551780);
        int $dirty;
        // Each parameter owns a three-bit slot in $changed. If the caller left the slot at zero,
        // the composer compares the value itself: 4 means changed and 2 means same for path, and
        // likewise 32/16, 256/128 and 2048/1024 for the next three parameters.
        if (($changed & 6) == 0) {
            $dirty = (composer.changed(path) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= composer.changed(canRemove) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= composer.changedInstance(onClick) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= composer.changedInstance(onRemove) ? 2048 : 1024;
        }
        // 1170 is 2+16+128+1024, the sum of every "same" flag. For example, all four parameters
        // unchanged and bit 0 clear give $dirty & 0x493 == 1170, so false is passed and the body
        // can be skipped.
        if (composer.shouldExecute(($dirty & 0x493) != 1170, $dirty & 1)) {
            File file = new File(path);
            // The file's extension alone decides whether the tile shows a thumbnail or an icon,
            // and which click label resource is read.
            boolean isImage = StringUtils.isImageMime(FilesKt.getExtension(file));
            Regex nameHelper = DisplayNames.nameFilter;
            String fileName = DisplayNames.displayName(file.getName());
            long background;
            // A removable item gets surfaceContainerHigh and a read-only one gets
            // surfaceContainerLow. Each branch sits in its own replace group so the slot table
            // stays aligned when canRemove flips.
            if (canRemove) {
                composer.startReplaceGroup(-726789080);
                background = ((ColorTokens) composer.consume(ColorTokens.LOCAL)).surfaceContainerHigh;
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-726721655);
                background = ((ColorTokens) composer.consume(ColorTokens.LOCAL)).surfaceContainerLow;
                composer.endReplaceGroup();
            }
            long contentColor;
            if (canRemove) {
                composer.startReplaceGroup(-726615604);
                contentColor = ((ColorTokens) composer.consume(ColorTokens.LOCAL)).onSurfaceVariant;
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-726552116);
                contentColor = ((ColorTokens) composer.consume(ColorTokens.LOCAL)).onSurfaceVariant;
                composer.endReplaceGroup();
            }
            // The label becomes the label argument of combinedClickable. labelOf gives each branch
            // its own group key.
            String label = isImage ? labelOf(composer, -726460914, 2131559281)
                    : labelOf(composer, -726399193, 2131558544);
            Modifier base = ModifierCompanion.INSTANCE;
            Modifier cellModifier = SizeModifiers.width(base, 56.0F);
            Alignment.Horizontal horizontal = Alignments.centerHorizontally;
            MeasurePolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(Arrangements.top, horizontal, composer, 48);
            int hashCode = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, cellModifier);
            Function0 factory = ComposeUiNode.constructor;
            // A node must be created, or the existing one reused, before the setters below run,
            // because they apply to the current node. Each startReusableNode needs a matching
            // endNode.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ig setPolicy = ComposeUiNode.setMeasurePolicy;
            NodeUpdater.set(composer, setPolicy, columnPolicy);
            ig setLocals = ComposeUiNode.setResolvedCompositionLocals;
            NodeUpdater.set(composer, setLocals, locals);
            ig setHash = ComposeUiNode.setCompositeKeyHash;
            NodeUpdater.setKeyHash(composer, hashCode, setHash);
            ComposeUiNode.Fn updateHash = ComposeUiNode.attachAction;
            NodeUpdater.runBlock(composer, updateHash);
            ig setModifier = ComposeUiNode.setModifier;
            NodeUpdater.set(composer, setModifier, materialized);
            // Modifiers apply in order: size 48, clip to an 8-radius rounded shape, fill with the
            // chosen background, then click handling. Clipping before the background makes the
            // fill follow the rounded corners.
            Modifier boxModifier = AttachmentComponentsBridge.combinedClickable(ModifierExtensions.background(ModifierExtensions.clip(SizeModifiers.size(base, 48.0F), Shapes.rounded(8.0F)), background, RectangleShapeKt.getRectangleShape()), label, onRemove,
                    onClick);
            MeasurePolicy boxPolicy = bx.d(Alignments.topStart, false);
            int boxHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ModifierMaterializer.materialize(composer, boxModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setPolicy, boxPolicy);
            NodeUpdater.set(composer, setLocals, boxLocals);
            ComposeHelpers.updateNode(boxHash, composer, setHash, composer, updateHash);
            NodeUpdater.set(composer, setModifier, boxMaterialized);
            // Images load from the absolute path at size 48. Other files show a fixed drawable
            // resource padded 8 on every side, tinted with contentColor.
            if (isImage) {
                composer.startReplaceGroup(-1401046788);
                String absolutePath = file.getAbsolutePath();
                Modifier scale = SizeModifiers.fillMaxSize(base, 1.0F);
                // The remembered lambda captures fileName and contentColor and is passed to
                // thumbnail as its composable placeholder.
                ComposableLambda placeholder = ComposableLambdas.remember(795203424, new FileNameLambda(fileName, contentColor), composer);
                AttachmentComponentsBridge.thumbnail(absolutePath, 48.0F, fileName, scale, (kotlin.jvm.functions.Function2) placeholder, composer, 27696);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1400339957);
                AttachmentComponentsBridge.resourceIcon(2131165204, fileName, ModifierExtensions.padding(SizeModifiers.c(base, 1.0F), 8.0F, 8.0F, 8.0F, 8.0F), contentColor, composer, 384);
                composer.endReplaceGroup();
            }
            composer.endNode();
            TextStyle captionStyle = ((Typography) composer.consume(TypographyLocals.LOCAL)).getLabelSmall();
            // The caption uses labelSmall, has 4 top padding and is fixed to the column's 56
            // width, so long names stay within the cell.
            TextComposables.text(fileName, SizeModifiers.width(ModifierExtensions.padding(base, 0.0F, 4.0F, 0.0F, 0.0F), 56.0F), contentColor, 0L, null, null, 0L,
                    new TextAlignment(3), 0L, 2, false, 2, 0, captionStyle, composer, 48, 24960, 109560);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // The update scope holds the same four arguments, so the runtime can recompose this cell
        // on its own.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new FileItemUpdate(path, canRemove, onClick, onRemove, $changed));
        }
    }

    /**
     * Renders every usable path as a fileItem inside a scrolling row. Nothing is emitted when no
     * path survives the filter.
     */
    public static final void fileList(List paths, Modifier modifier, boolean canRemove, ValueSource onRemove, Composer composer,
            int $changed, int $default) {
        composer.startRestartGroup(785760942);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = (composer.changedInstance(paths) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= composer.changed(modifier) ? 32 : 16;
        }
        // Bit 4 of $default means canRemove was omitted, and bit 8 means onRemove was. A defaulted
        // parameter gets 0x180 in $dirty; 0x180 & 0x493 is 0x80, the same value as "unchanged", so
        // a default never forces the body to rerun.
        int canRemoveDefault = $default & 4;
        if (canRemoveDefault != 0) {
            $dirty |= 0x180;
        } else if (($changed & 0x180) == 0) {
            $dirty |= composer.changed(canRemove) ? 256 : 128;
        }
        int onRemoveDefault = $default & 8;
        if (onRemoveDefault != 0) {
            $dirty |= 0xc00;
        } else if (($changed & 0xc00) == 0) {
            $dirty |= composer.changedInstance(onRemove) ? 2048 : 1024;
        }
        ScopeUpdateScope scope;
        FileListUpdate update;
        if (composer.shouldExecute(($dirty & 0x493) != 1170, $dirty & 1)) {
            if (canRemoveDefault != 0) {
                canRemove = true;
            }
            if (onRemoveDefault != 0) {
                onRemove = null;
            }
            ArrayList validPaths = new ArrayList<>();
            Iterator iterator = paths.iterator();
            while (iterator.hasNext()) {
                Object element = iterator.next();
                String p = (String) element;
                // Only non-empty paths that also fail StringsKt.isBlank are drawn. The original list is still
                // what the update record keeps, so a recomposition filters it again.
                if (p.length() > 0 && !StringsKt.isBlank(p)) {
                    validPaths.add(element);
                }
            }
            // The early return leaves no row node behind, yet it still registers the update scope,
            // so a later paths list with usable entries recomposes this scope.
            if (validPaths.isEmpty()) {
                scope = composer.endRestartGroup();
                if (scope != null) {
                    update = new FileListUpdate(paths, modifier, canRemove, onRemove, $changed, $default, 0);
                    scope.updateScope(update);
                    return;
                }
                return;
            }
            // opener comes from the Providers.local composition local and is shared by every
            // item's open action.
            PreviewHandler opener = (PreviewHandler) composer.consume(Providers.local);
            // The caller's modifier is first made to wrap its content width and then scrolls
            // horizontally, so the strip can be wider than its parent.
            Modifier scrollModifier = AttachmentComponentsBridge.horizontalScroll(AttachmentComponentsBridge.wrapContentWidth(modifier), composer, 0);
            MeasurePolicy rowPolicy = RowLayouts.rowMeasurePolicy(ModifierExtensions.spacedBy(8.0F), Alignments.TOP, composer, 6);
            int hashCode = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, scrollModifier);
            Function0 factory = ComposeUiNode.constructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, ComposeUiNode.setMeasurePolicy, rowPolicy);
            NodeUpdater.set(composer, ComposeUiNode.setResolvedCompositionLocals, locals);
            NodeUpdater.setKeyHash(composer, hashCode, ComposeUiNode.setCompositeKeyHash);
            NodeUpdater.runBlock(composer, ComposeUiNode.attachAction);
            NodeUpdater.set(composer, ComposeUiNode.setModifier, materialized);
            // The loop runs inside one replace group. Each iteration reads the next remembered
            // slot in order, so adding or removing a path shifts which slot an item reads.
            composer.startReplaceGroup(407838275);
            int size = validPaths.size();
            int index = 0;
            while (index < size) {
                Object element = validPaths.get(index);
                index++;
                String p = (String) element;
                // The open action is rebuilt when opener changes identity or p differs from what
                // this slot last saw. That also covers slot shifts after the list changes.
                boolean invalid = composer.changedInstance(opener) | composer.changed(p);
                Object openAction = composer.rememberedValue();
                if (invalid || openAction == Composer.Companion.getEmpty()) {
                    openAction = new DispatchingTask(opener, p, 12);
                    composer.updateRememberedValue(openAction);
                }
                // The flags forward known state instead of zero. canRemove's slot in $dirty
                // (0x380), shifted right by 3, lands in fileItem's 0x70 slot, and onRemove's
                // 0x1c00 slot already lines up. For example, a defaulted canRemove gives 0x180 >>
                // 3 = 0x30, so fileItem skips its own comparison.
                fileItem(p, canRemove, (ValueSource) openAction, onRemove, composer, $dirty >> 3 & 0x70 | $dirty & 0x1c00);
            }
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // This update record differs from the early-return one only in its final argument.
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        update = new FileListUpdate(paths, modifier, canRemove, onRemove, $changed, $default, 1);
        scope.updateScope(update);
    }

    /**
     * Draws a spinner in a tinted circle beside a label read from a string resource. The row has
     * vertical padding 10, a gap of 10, and its children are centred vertically.
     */
    public static final void emptyState(int $changed, Composer composer) {
        composer.startRestartGroup(-556046068);
        // With no parameters to compare, $changed alone decides: any non-zero flag runs the body,
        // and zero lets it be skipped.
        if (composer.shouldExecute($changed != 0, $changed & 1)) {
            ThemeColors theme = AppThemeDefaults.currentPalette(composer);
            Modifier base = ModifierCompanion.INSTANCE;
            Modifier rowModifier = ModifierExtensions.padding(base, 0.0F, 10.0F, 0.0F, 10.0F);
            Alignment.Vertical centerVertically = Alignments.centerVertically;
            MeasurePolicy rowPolicy = RowLayouts.rowMeasurePolicy(ModifierExtensions.spacedBy(10.0F), centerVertically, composer, 54);
            int hashCode = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, rowModifier);
            Function0 factory = ComposeUiNode.constructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ig setPolicy = ComposeUiNode.setMeasurePolicy;
            NodeUpdater.set(composer, setPolicy, rowPolicy);
            ig setLocals = ComposeUiNode.setResolvedCompositionLocals;
            NodeUpdater.set(composer, setLocals, locals);
            ig setHash = ComposeUiNode.setCompositeKeyHash;
            NodeUpdater.setKeyHash(composer, hashCode, setHash);
            ComposeUiNode.Fn updateHash = ComposeUiNode.attachAction;
            NodeUpdater.runBlock(composer, updateHash);
            ig setModifier = ComposeUiNode.setModifier;
            NodeUpdater.set(composer, setModifier, materialized);
            // The 30-square circle is filled with a colour built from theme.e and 0.1, and its box
            // centres the spinner.
            Modifier circleModifier = ModifierExtensions.background(SizeModifiers.size(base, 30.0F), ColorUtils2.b(0.1F, theme.e), RoundedCornerShapeKt.getCircleShape());
            MeasurePolicy boxPolicy = bx.d(Alignments.center, false);
            int boxHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ModifierMaterializer.materialize(composer, circleModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setPolicy, boxPolicy);
            NodeUpdater.set(composer, setLocals, boxLocals);
            ComposeHelpers.updateNode(boxHash, composer, setHash, composer, updateHash);
            NodeUpdater.set(composer, setModifier, boxMaterialized);
            // The spinner is 15 square with stroke width 2, drawn in theme.e, and its endNode
            // closes the circle box before the label.
            DividerKt.circularProgress(SizeModifiers.size(base, 15.0F), theme.e, 2.0F, 0L, 0, 0.0F, composer, 390, 56);
            composer.endNode();
            String label = UiResources.stringResource(2131559044, composer);
            TextStyle labelStyle = ((Typography) composer.consume(TypographyLocals.LOCAL)).getBodyMedium();
            FontWeight medium = FontWeight.Companion.getMedium();
            TextComposables.text(label, null, theme.f, 0L, medium, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 1572864,
                    0, 131002);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // The update object is built from $changed alone, since emptyState has no other inputs.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new Radius($changed));
        }
    }

    /** A string resource read inside its own replace group (the inlined library helper the first commit calls). */
    private static String labelOf(Composer composer, int key, int resId) {
        // The key comes from the caller, so two calls on different branches never share a group
        // even though they read resources the same way.
        composer.startReplaceGroup(key);
        String label = UiResources.stringResource(resId, composer);
        composer.endReplaceGroup();
        return label;
    }
}
