package unnamed;

import java.util.Iterator;
import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

/**
 * Composable body for one platform's status block: a header row (name, refresh status, expand
 * toggle) followed by either a message or one row per model. Arguments are the box scope, the
 * composer and the changed-flags bitmask.
 */
public final class StatusListContent implements TriFunction {

    public final List items;

    public final PlatformConfig status;

    public final boolean expanded;

    public final ValueSource onDismiss;

    public final BinaryOperation onItemClick;

    public final ValueTransform onItemAction;

    public StatusListContent(List items, PlatformConfig status, boolean expanded, ValueSource onDismiss, BinaryOperation onItemClick, ValueTransform onItemAction) {
        this.items = items;
        this.status = status;
        this.expanded = expanded;
        this.onDismiss = onDismiss;
        this.onItemClick = onItemClick;
        this.onItemAction = onItemAction;
    }

    @Override
    public final Object apply(Object o, Object o1, Object o2) {
        BoxScope scope = (BoxScope) o;
        Composer composer = (Composer) o1;
        int flags = (Integer) o2;
        scope.getClass();
        // Bit 0 forces execution; when the low/changed bits read exactly 16 nothing relevant
        // changed and the whole group is skipped.
        if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            // Full width with padding of 24 left, 14 top, 12 right, 4 bottom.
            Modifier padded = ComposeHelpers.padEdges(SizeModifiers.fillFraction(modifier, 1.0F), 24.0F, 14.0F, 12.0F, 4.0F);
            VerticalAlignment centerVertically = Alignments.centerVertically;
            MeasurePolicy rowPolicy = RowHelpers.rowLayout(SpacingLayouts.layoutThree, centerVertically, composer, 48);
            // The compound key hash is read before the node is started so the node records the key
            // of its parent position.
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = CoroutineLauncher.materialize(composer, padded);
            ComposeUiNodeHolder.companion.getClass();
            NodeConstructor constructor = ComposeUiNodeSetters.constructor;
            composer.startReusableNode();
            // On first composition a fresh layout node is created; on recomposition the existing
            // node is reused and only the setters below update it.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeUiNodeSetters.setMeasurePolicy;
            // The setters run in this order for every node: measure policy, composition locals,
            // key hash, attach action, then modifier.
            Updater.set(composer, setMeasurePolicy, rowPolicy);
            NodeSetter setCompositionLocals = ComposeUiNodeSetters.setCompositionLocals;
            Updater.set(composer, setCompositionLocals, localMap);
            Integer keyHashValue = keyHash;
            NodeSetter setCompositeKeyHash = ComposeUiNodeSetters.setCompositeKeyHash;
            Updater.setKeyHash(composer, keyHashValue, setCompositeKeyHash);
            NodeAction onAttach = ComposeUiNodeSetters.onAttach;
            Updater.runAction(composer, onAttach);
            NodeSetter setModifier = ComposeUiNodeSetters.setModifier;
            Updater.set(composer, setModifier, materialized);
            // The column takes all remaining row width (weight 1, fill) so the toggle button stays
            // at the trailing edge.
            LayoutWeight weight = new LayoutWeight(1.0F, true);
            ColumnMeasurePolicy columnPolicy = ColumnHelpers.columnLayout(SpacingLayouts.layoutDefault, Alignments.start, composer, 0);
            int columnKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = CoroutineLauncher.materialize(composer, weight);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, setMeasurePolicy, columnPolicy);
            Updater.set(composer, setCompositionLocals, columnLocalMap);
            ComposeInlines.setKeyHashAndApply(columnKeyHash, composer, setCompositeKeyHash, composer, onAttach);
            Updater.set(composer, setModifier, columnModifier);
            PlatformConfig status = this.status;
            String name = status.name;
            String refreshStatus = status.modelRefreshStatus;
            LocalKey typographyLocal = AppTypography.LOCAL;
            TextStyle subtitleStyle = ((AppTheme) composer.consume(typographyLocal)).subtitleStyle;
            TextComposables.Text(name, null, AppThemeDefaults.currentPalette(composer).primaryText, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, subtitleStyle, composer, 0, 24960, 110586);
            int groupKey;
            int labelRes;
            // Any status other than "success" or "failed", including null, falls into the third
            // label. Each branch uses its own group key so switching status does not reuse the
            // other branch's slot.
            if (Objects2.equal(refreshStatus, "success")) {
                groupKey = 64094114;
                labelRes = 2131558926;
            } else if (Objects2.equal(refreshStatus, "failed")) {
                groupKey = 64096935;
                labelRes = 2131558925;
            } else {
                groupKey = 64098976;
                labelRes = 2131558916;
            }
            String statusLabel = ComposeInlines.groupedString(composer, groupKey, labelRes, composer, false);
            TextStyle captionStyle = ((AppTheme) composer.consume(typographyLocal)).captionStyle;
            long statusColor;
            // Only a failed refresh gets the distinct color; every other status uses the secondary
            // text color.
            if (Objects2.equal(refreshStatus, "failed")) {
                composer.startReplaceableGroup(2056764645);
                statusColor = ((Cache) composer.consume(ColorTokens.LOCAL)).color;
                composer.endReplaceableGroup(false);
            } else {
                composer.startReplaceableGroup(2056849213);
                statusColor = AppThemeDefaults.currentPalette(composer).secondaryText;
                composer.endReplaceableGroup(false);
            }
            // Limited to 2 lines, while the name above is limited to 1.
            TextComposables.Text(statusLabel, null, statusColor, 0L, null, null, 0L, null, 0L, 2, false, 2, 0, captionStyle, composer, 0, 24960, 110586);
            // Closes the column node started above; the next end closes the row node.
            composer.endReplaceableGroup(true);
            boolean expanded = this.expanded;
            ShadowShape defaultShape = ShadowDefaults.DEFAULT_SHAPE;
            ShadowSpec buttonColors = ShadowDefaults.shadowSpec(AppThemeDefaults.currentPalette(composer).primaryText, 0L, composer, 13);
            ComposableLambda5 buttonContent = ComposableLambdas.composableLambda(759268917, new StatusContent(expanded, 0), composer);
            // The button is enabled only while collapsed.
            ColorUtils.Surface(onDismiss, null, !expanded, null, buttonColors, null, buttonContent, composer, 805306368, 490);
            composer.endReplaceableGroup(true);
            List list = this.items;
            // With no models, a single message is shown instead of rows: the refresh error when
            // the refresh failed, otherwise a generic text.
            if (list.isEmpty()) {
                composer.startReplaceableGroup(-1784356528);
                Modifier messagePadding = ComposeHelpers.padHorizontalVertical(modifier, 24.0F, 14.0F);
                String message;
                if (Objects2.equal(refreshStatus, "failed")) {
                    composer.startReplaceableGroup(-1784188756);
                    String error = status.refreshError;
                    // A null error is passed as an empty string so the format call never sees
                    // null.
                    message = CommonUtils2.getFormattedStringResource(2131558924, new Object[]{error == null ? "" : error}, composer);
                    composer.endReplaceableGroup(false);
                } else {
                    message = ComposeInlines.groupedString(composer, -1784055270, 2131558934, composer, false);
                }
                TextStyle bodyStyle = ((AppTheme) composer.consume(typographyLocal)).bodyStyle;
                TextComposables.Text(message, messagePadding, AppThemeDefaults.currentPalette(composer).secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 48, 0, 131064);
                composer.endReplaceableGroup(false);
            } else {
                composer.startReplaceableGroup(-1783805286);
                Iterator iterator = list.iterator();
                int index = 0;
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    int nextIndex = index + 1;
                    // a negative index means the counter overflowed
                    if (index < 0) {
                        CollectionErrors.throwIndexOverflow();
                        throw null;
                    }
                    PlatformModel model = (PlatformModel) next;
                    BinaryOperation onItemClick = this.onItemClick;
                    // The click callback is rebuilt only when the handler or the model changes;
                    // otherwise the remembered instance is reused so the row does not recompose
                    // needlessly.
                    boolean clickChanged = composer.changed(onItemClick) | composer.changed(model);
                    Object clickCallback = composer.rememberedValue();
                    EmptyMarker empty = ComposerCompanion.EMPTY;
                    if (clickChanged || clickCallback == empty) {
                        clickCallback = new ItemCallback(onItemClick, model, 5);
                        composer.updateRememberedValue(clickCallback);
                    }
                    ValueTransform onToggle = (ValueTransform) clickCallback;
                    ValueTransform onItemAction = this.onItemAction;
                    boolean actionChanged = composer.changed(onItemAction) | composer.changed(model);
                    Object actionCallback = composer.rememberedValue();
                    // Same remember rule for the action callback, keyed on the action handler and
                    // the model.
                    if (actionChanged || actionCallback == empty) {
                        actionCallback = new ItemAction(onItemAction, model, 9);
                        composer.updateRememberedValue(actionCallback);
                    }
                    StatusPanels.PlatformRow(model, onToggle, (ValueSource) actionCallback, composer, 0);
                    // A divider spacer is placed only between rows, never after the last one. Both
                    // branches open a group so the slot layout stays stable as the list changes.
                    if (index < list.size() - 1) {
                        composer.startReplaceableGroup(256438864);
                        TokenCounterFactory.Spacer(0.0F, 6, 6, 0L, composer, ComposeHelpers.padEdgesWithDefaults(modifier, 24.0F, 0.0F, 0.0F, 0.0F, 14));
                        composer.endReplaceableGroup(false);
                    } else {
                        composer.startReplaceableGroup(256535925);
                        composer.endReplaceableGroup(false);
                    }
                    index = nextIndex;
                }
                composer.endReplaceableGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
