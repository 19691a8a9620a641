/*
 * Composable lambda body that fills a flow row with token usage. It shows three labeled icon
 * headers for input, output and total counts, then a count summary, an optional cache line from
 * TokenCacheSummary, an estimate caption and a rotated arrow icon whose description follows the
 * expanded flag. The changed bits decide whether the Composer runs the body or skips the whole
 * group. Two icon vectors are kept in static fields of ComposeHelpers and SharedUtils and reused
 * across calls. Each optional section opens and closes its own replace group on both branches, so
 * the group structure stays stable between recompositions.
 */
package unnamed;

import androidx.compose.foundation.layout.FlowRowScope;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.rounded.ArrowDownwardKt;
import androidx.compose.material.icons.rounded.ArrowUpwardKt;
import androidx.compose.material.icons.rounded.FunctionsKt;
import androidx.compose.material.icons.rounded.KeyboardArrowDownKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.draw.RotateKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.text.TextStyle;

public final class TokenUsageContent implements TriFunction {
    public final Attachment tokenStats;
    public final TokenCacheSummary usageInfo;
    /**
     * Despite its name, this value is passed to rotate as the arrow's rotation in degrees.
     */
    public final float paddingDp;
    /**
     * Only read here, to pick the arrow's content description; this class never writes it.
     */
    public final MutableState expandedState;

    public TokenUsageContent(Attachment tokenStats,
                             TokenCacheSummary usageInfo,
                             float paddingDp,
                             MutableState expandedState) {
        this.tokenStats = tokenStats;
        this.usageInfo = usageInfo;
        this.paddingDp = paddingDp;
        this.expandedState = expandedState;
    }

    @Override
    public final Object apply(Object receiver, Object p1, Object p2) {
        // Arguments arrive untyped through TriFunction as the receiver scope, the Composer and the
        // changed bitmask boxed as an Integer; a non-Integer p2 fails the cast.
        FlowRowScope instance = (FlowRowScope) receiver;
        Composer composer = (Composer) p1;
        int changed = (Integer) p2;
        instance.getClass();
        // The first argument is false only when changed & 0x11 equals 16; e.g. changed = 16 gives
        // 16, so the composer may skip, while changed = 17 gives 17 and the body runs.
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            ImageVector store2;
            ImageVector store3;
            ImageVector store4;
            ImageVector store6;
            ImageVector input = ArrowUpwardKt.getArrowUpward(Icons.Rounded.INSTANCE);
            Attachment token = tokenStats;
            token.getClass();
            // The input figure sums inputTokens and toolInputTokens before formatting; e.g. 1200 +
            // 300 gives 1500.
            CommonUtils.showLabeledHeader(input, "\u8f93\u5165 token",
                    CommonUtils.formatCount(token.inputTokens + token.toolInputTokens), null, composer, 48);
            // The icon vector is built on first use and cached afterwards
            if ((store2 = ComposeHelpers.arrowDownIcon) == null) {
                store4 = ArrowDownwardKt.getArrowDownward(Icons.Rounded.INSTANCE);
                ComposeHelpers.arrowDownIcon = store4;
            } else {
                store4 = store2;
            }
            // The output figure likewise adds toolOutputTokens to outputTokens.
            CommonUtils.showLabeledHeader(store4, "\u8f93\u51fa token",
                    CommonUtils.formatCount(token.outputTokens + token.toolOutputTokens), null, composer, 48);
            // The functions icon is held in SharedUtils.primaryCache in the same way.
            ImageVector store7 = SharedUtils.primaryCache;
            if (store7 == null) {
                store6 = FunctionsKt.getFunctions(Icons.Rounded.INSTANCE);
                SharedUtils.primaryCache = store6;
            } else {
                store6 = store7;
            }
            CommonUtils.showLabeledHeader(store6, "\u603b token",
                    CommonUtils.formatCount(CommonUtils.totalCount(token)), null, composer, 48);
            CommonUtils.showCountSummary(token, true, composer, 48, 0);
            TokenCacheSummary info = usageInfo;
            // A null usageInfo still opens and closes an empty group, so the composer finds a
            // group at this position on both paths.
            if (info == null) {
                composer.startReplaceGroup(397695052);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(397695053);
                String s = StringResources.getFormattedStringResource(2131559203,
                        new Object[]{CommonUtils.formatPercent(info)}, composer);
                String s2;
                // Only a PARTIAL status appends a separator and a second resource string; every
                // other status adds the empty string.
                if (info.status == Availability.PARTIAL) {
                    composer.startReplaceGroup(1065892591);
                    s2 = " \u00b7 " + StringResources.getStringResource(2131559201, composer);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1065996193);
                    composer.endReplaceGroup();
                    s2 = "";
                }
                // Joins the formatted percent text with the optional suffix into one caption.
                String label = HashBuilder.concat(s, s2);
                TextStyle style = ((UiStyle) composer.consume(UiStyle.LOCAL)).captionStyle;
                ShapeProvider.drawText(label, null, ((ColorTokens) composer.consume(ColorTokens.LOCAL)).onSurfaceVariant, 0L, null, null,
                        0L, null, 0L, 2, false, 1, 0, style, composer, 0, 24960, 110586);
                composer.endReplaceGroup();
            }
            // Estimated counts get an extra caption tinted with onSurfaceVariant at 0.78 alpha.
            if (token.isEstimated) {
                composer.startReplaceGroup(398402039);
                TextStyle style = ((UiStyle) composer.consume(UiStyle.LOCAL)).captionStyle;
                ShapeProvider.drawText("\u4f30\u7b97", null,
                        ColorUtils2.withAlpha(0.78f, ((ColorTokens) composer.consume(ColorTokens.LOCAL)).onSurfaceVariant), 0L, null,
                        null, 0L, null, 0L, 0, false, 0, 0, style, composer, 6, 0, 131066);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(398619659);
                composer.endReplaceGroup();
            }
            // Unlike the two icons above, this vector is not stored in a static field here.
            store3 = KeyboardArrowDownKt.getKeyboardArrowDown(Icons.Rounded.INSTANCE);
            Boolean expanded = (Boolean) expandedState.getValue();
            // The content description switches with the expanded flag; a null value would fail
            // unboxing.
            String collapseText = expanded.booleanValue() ? "\u6536\u8d77 token \u7528\u91cf"
                    : "\u5c55\u5f00 token \u7528\u91cf";
            // The arrow is 16 dp square and rotated by paddingDp degrees.
            IconViews.icon(store3, collapseText,
                    RotateKt.rotate(SizeModifiers.size(ModifierCompanion.INSTANCE, 16.0f), paddingDp),
                    ((ColorTokens) composer.consume(ColorTokens.LOCAL)).onSurfaceVariant, composer, 0, 0);
        } else {
            // When skipping, the composer keeps the earlier output for the whole group.
            composer.skipToGroupEnd();
        }
        return UnitValue.instance;
    }
}
