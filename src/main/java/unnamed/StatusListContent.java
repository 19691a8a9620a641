/*
 * Composes one platform's panel: a header row with the platform name, a refresh status line and a
 * button, followed by either a message or one row per model with dividers between them. It runs as
 * a TriFunction called with a BoxScope, a Composer and change flags, and it reads the
 * PlatformConfig, the model list and the callbacks captured at construction. Layout nodes are
 * opened with startReusableNode and closed with endNode in strict nesting order. Each branch that
 * changes what is drawn sits in its own replace group, so the composer can match slots between
 * recompositions.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.material3.Typography;
import androidx.compose.ui.layout.MeasurePolicy;

public final class StatusListContent implements TriFunction {

    /**
     * Elements are cast to PlatformModel one by one while rendering; an empty list shows a message
     * instead.
     */
    public final List items;

    public final PlatformConfig status;

    /**
     * When true, the header button is disabled; the value is also passed to the button's content.
     */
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
        // Runs the body unless flags masked with 0x11 equal exactly 16, with bit 0 forcing a run:
        // 16 skips, while 17 or 0 draws.
        if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
            Modifier modifier = Modifier.Companion;
            // Fills the full width and applies four edge paddings of 24, 14, 12 and 4 through
            // padEdges.
            Modifier padded = ComposeHelpers.padEdges(SizeModifiers.fillFraction(modifier, 1.0F), 24.0F, 14.0F, 12.0F, 4.0F);
            androidx.compose.ui.Alignment.Vertical centerVertically = Alignments.centerVertically;
            // SpaceBetween places the text column and the button at opposite ends of the row, both
            // centred vertically.
            MeasurePolicy rowPolicy = RowLayout.measurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getSpaceBetween(), centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, padded);
            NodeFunction constructor = NodeSetters.CONSTRUCTOR;
            // The node is created on the first composition and reused afterwards. The Updater
            // calls below must follow so that the policy, locals, key hash, init action and
            // modifier are applied to that node.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeFunction setMeasurePolicy = NodeSetters.setMeasurePolicy;
            Updater.set(composer, setMeasurePolicy, rowPolicy);
            NodeFunction setCompositionLocals = NodeSetters.setLocals;
            Updater.set(composer, setCompositionLocals, localMap);
                        NodeFunction setCompositeKeyHash = NodeSetters.setKeyHash;
            Updater.setKeyHash(composer, keyHash, setCompositeKeyHash);
            NodeFunction onAttach = NodeSetters.INIT;
            Updater.runAction(composer, onAttach);
            NodeFunction setModifier = NodeSetters.setModifier;
            Updater.set(composer, setModifier, materialized);
            // Weight 1 with fill makes the column take all the width the button leaves.
            Modifier weight = RowScopeInstance.INSTANCE.weight(modifier, 1.0F, true);
            MeasurePolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.TOP, Alignments.start, composer, 0);
            int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ModifierMaterializer.materialize(composer, weight);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, setMeasurePolicy, columnPolicy);
            Updater.set(composer, setCompositionLocals, columnLocalMap);
            // Performs the same key-hash and init steps as the row, done through one helper.
            ComposeInlines.setKeyHashAndApply(columnKeyHash, composer, setCompositeKeyHash, composer, onAttach);
            Updater.set(composer, setModifier, columnModifier);
            PlatformConfig status = this.status;
            String name = status.name;
            String refreshStatus = status.modelRefreshStatus;
            androidx.compose.runtime.ProvidableCompositionLocal<Typography> typographyLocal = TypographyLocals.TYPOGRAPHY;
            TextStyle subtitleStyle = composer.consume(typographyLocal).getTitleMedium();
            TextComposables.Text(name, null, AppThemeDefaults.currentPalette(composer).textPrimary, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, subtitleStyle, composer, 0, 24960, 110586);
            int groupKey;
            int labelRes;
            // Picks the label by refreshStatus: "success" and "failed" each get their own string,
            // and any other value falls to the third. Each choice carries its own group key.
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
            TextStyle captionStyle = composer.consume(typographyLocal).getBodySmall();
            long statusColor;
            // Only a failed refresh uses the error color; the two replace groups keep each color
            // read in its own slot group.
            if (Objects2.equal(refreshStatus, "failed")) {
                composer.startReplaceGroup(2056764645);
                statusColor = AppThemeDefaults.ErrorColor;
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(2056849213);
                statusColor = AppThemeDefaults.currentPalette(composer).textSecondary;
                composer.endReplaceGroup();
            }
            TextComposables.Text(statusLabel, null, statusColor, 0L, null, null, 0L, null, 0L, 2, false, 2, 0, captionStyle, composer, 0, 24960, 110586);
            // Closes the column; the button that follows is its sibling inside the row.
            composer.endNode();
            boolean expanded = this.expanded;
            Object buttonColors = null;
            Object buttonContent = ComposableLambdas.composableLambda(759268917, new StatusContent(expanded, 0), composer);
            // The button gets onDismiss and is enabled only while expanded is false.
            ColorUtils.button(onDismiss, null, !expanded, null, buttonColors, null, (kotlin.jvm.functions.Function3) buttonContent, composer, 805306368, 490);
            // Closes the header row; everything after this is emitted outside the row.
            composer.endNode();
            List list = this.items;
            if (list.isEmpty()) {
                composer.startReplaceGroup(-1784356528);
                Modifier messagePadding = ComposeHelpers.padHorizontalVertical(modifier, 24.0F, 14.0F);
                String message;
                if (Objects2.equal(refreshStatus, "failed")) {
                    composer.startReplaceGroup(-1784188756);
                    String error = status.modelRefreshError;
                    // A failed refresh shows a formatted message containing the stored error, with
                    // an empty string substituted when the error is null.
                    message = CommonUtils2.getFormattedStringResource(2131558924, new Object[]{error == null ? "" : error}, composer);
                    composer.endReplaceGroup();
                } else {
                    // Any status other than failed with no models gets a fixed message.
                    message = ComposeInlines.groupedString(composer, -1784055270, 2131558934, composer, false);
                }
                TextStyle bodyStyle = composer.consume(typographyLocal).getBodyMedium();
                TextComposables.Text(message, messagePadding, AppThemeDefaults.currentPalette(composer).textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 48, 0, 131064);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1783805286);
                Iterator iterator = list.iterator();
                int index = 0;
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    int nextIndex = index + 1;
                    // a negative index means the counter overflowed
                    if (index < 0) {
                        CollectionHelpers.throwIndexOverflow();
                        throw null;
                    }
                    PlatformModel model = (PlatformModel) next;
                    BinaryOperation onItemClick = this.onItemClick;
                    // Both remember blocks read slots in call order, so they must stay in this
                    // order. Each callback is rebuilt only when its handler or the model changed,
                    // or when nothing is stored yet.
                    boolean clickChanged = composer.changed(onItemClick) | composer.changed(model);
                    Object clickCallback = composer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (clickChanged || clickCallback == empty) {
                        clickCallback = new ItemCallback(onItemClick, model, 5);
                        composer.updateRememberedValue(clickCallback);
                    }
                    ValueTransform onToggle = (ValueTransform) clickCallback;
                    ValueTransform onItemAction = this.onItemAction;
                    boolean actionChanged = composer.changed(onItemAction) | composer.changed(model);
                    Object actionCallback = composer.rememberedValue();
                    if (actionChanged || actionCallback == empty) {
                        actionCallback = new ItemAction(onItemAction, model, 9);
                        composer.updateRememberedValue(actionCallback);
                    }
                    StatusPanels.PlatformRow(model, onToggle, (ValueSource) actionCallback, composer, 0);
                    // Dividers go only between rows: with three models, dividers follow rows 0 and
                    // 1 and none follows row 2. The empty group keeps the group layout the same
                    // for the last row.
                    if (index < list.size() - 1) {
                        composer.startReplaceGroup(256438864);
                        UiElements.divider(0.0F, 6, 6, 0L, composer, ComposeHelpers.padEdgesWithDefaults(modifier, 24.0F, 0.0F, 0.0F, 0.0F, 14));
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(256535925);
                        composer.endReplaceGroup();
                    }
                    index = nextIndex;
                }
                composer.endReplaceGroup();
            }
        } else {
            // A skipped composition leaves every node and remembered callback from the last run
            // untouched.
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
