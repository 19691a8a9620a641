package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;

/**
 * Composable body showing input, output and total token counts, optional cache ratio, an estimate
 * marker and a toggle icon.
 */
public final class TokenUsageContent implements TriFunction {
    public final TokenUsageRecord tokenStats;
    public final TokenCacheSummary usageInfo;
    public final float paddingDp;
    public final MutableState expandedState;

    public TokenUsageContent(TokenUsageRecord tokenStats,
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
        DefaultInstance instance = (DefaultInstance) receiver;
        Composer composer = (Composer) p1;
        int changed = (Integer) p2;
        instance.getClass();
        // Skips the whole body when the changed flags say nothing changed; otherwise the composer
        // is told to skip remaining work.
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            Store store2;
            Store store3;
            Store store4;
            Store store6;
            Store input = lc1.k();
            TokenUsageRecord token = tokenStats;
            token.getClass();
            // Input count folds in tool input tokens; for example 1200 plus 300 displays as the
            // count of 1500.
            CommonUtils.showLabeledHeader(input, "\u8f93\u5165 token",
                    CommonUtils.formatCount(token.inputTokens + token.toolInputTokens), null, composer, 48);
            // The icon vector is built on first use and cached afterwards
            if ((store2 = ComposeHelpers.arrowDownIcon) == null) {
                VectorBuilder builder = new VectorBuilder("Rounded.ArrowDownward", 24.0f, 24.0f, 24.0f,
                        24.0f, 0L, 0, false, 96);
                int mv = ResourceHolder.value;
                xi6 painter = new xi6(ColorUtils2.DEFAULT_COLOR);
                hm path = new hm(6, (byte) 0);
                path.m(11.0f, 5.0f);
                path.y(11.17f);
                path.l(-4.88f, -4.88f);
                path.h(-0.39f, -0.39f, -1.03f, -0.39f, -1.42f, 0.0f);
                path.h(-0.39f, 0.39f, -0.39f, 1.02f, 0.0f, 1.41f);
                path.l(6.59f, 6.59f);
                path.h(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0.0f);
                path.l(6.59f, -6.59f);
                path.h(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f);
                path.h(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f);
                path.k(13.0f, 16.17f);
                path.x(5.0f);
                path.h(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
                path.t(-1.0f, 0.45f, -1.0f, 1.0f);
                path.f();
                VectorBuilder.addPath(builder, path.b, painter, 1.0f, 2, 1.0f);
                store4 = builder.build();
                ComposeHelpers.arrowDownIcon = store4;
            } else {
                store4 = store2;
            }
            CommonUtils.showLabeledHeader(store4, "\u8f93\u51fa token",
                    CommonUtils.formatCount(token.outputTokens + token.toolOutputTokens), null, composer, 48);
            Store store7 = SharedUtils.primaryCache;
            // Same build-once caching as the arrow icon, using a separate static slot.
            if (store7 == null) {
                VectorBuilder builder = new VectorBuilder("Rounded.Functions", 24.0f, 24.0f, 24.0f, 24.0f,
                        0L, 0, false, 96);
                int mv = ResourceHolder.value;
                xi6 painter = new xi6(ColorUtils2.DEFAULT_COLOR);
                hm path = new hm(6, (byte) 0);
                path.m(16.5f, 4.0f);
                path.i(7.56f);
                path.g(6.7f, 4.0f, 6.0f, 4.7f, 6.0f, 5.56f);
                path.h(0.0f, 0.28f, 0.12f, 0.55f, 0.32f, 0.74f);
                path.k(12.5f, 12.0f);
                path.l(-6.18f, 5.7f);
                path.h(-0.2f, 0.19f, -0.32f, 0.46f, -0.32f, 0.74f);
                path.g(6.0f, 19.3f, 6.7f, 20.0f, 7.56f, 20.0f);
                path.j(8.94f);
                path.h(0.83f, 0.0f, 1.5f, -0.67f, 1.5f, -1.5f);
                path.t(-0.67f, -1.5f, -1.5f, -1.5f);
                path.i(11.0f);
                path.l(3.59f, -3.59f);
                path.h(0.78f, -0.78f, 0.78f, -2.05f, 0.0f, -2.83f);
                path.k(11.0f, 7.0f);
                path.j(5.5f);
                path.h(0.83f, 0.0f, 1.5f, -0.67f, 1.5f, -1.5f);
                path.s(17.33f, 4.0f, 16.5f, 4.0f);
                path.f();
                VectorBuilder.addPath(builder, path.b, painter, 1.0f, 2, 1.0f);
                store6 = builder.build();
                SharedUtils.primaryCache = store6;
            } else {
                store6 = store7;
            }
            CommonUtils.showLabeledHeader(store6, "\u603b token",
                    CommonUtils.formatCount(CommonUtils.totalCount(token)), null, composer, 48);
            CommonUtils.showCountSummary(token, true, composer, 48, 0);
            TokenCacheSummary info = usageInfo;
            // Each branch opens and closes its own replaceable group so group keys differ between
            // the null and present cases.
            if (info == null) {
                composer.startReplaceGroup(397695052);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(397695053);
                String s = StringResources.getFormattedStringResource(2131559203,
                        new Object[]{CommonUtils.formatPercent(info)}, composer);
                String s2;
                // A partial status appends a separator and an extra note to the percentage label.
                if (info.status == Availability.PARTIAL) {
                    composer.startReplaceGroup(1065892591);
                    s2 = " \u00b7 " + StringResources.getStringResource(2131559201, composer);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1065996193);
                    composer.endReplaceGroup();
                    // Non-partial status appends nothing, so the label is the percentage text
                    // alone.
                    s2 = "";
                }
                String label = HashBuilder.concat(s, s2);
                TextAppearance style = ((AppTheme) composer.j(LocalContentColor.LOCAL)).captionStyle;
                ShapeProvider.drawText(label, null, ((Cache) composer.j(ColorTokens.LOCAL)).textColor, 0L, null, null,
                        0L, null, 0L, 2, false, 1, 0, style, composer, 0, 24960, 110586);
                composer.endReplaceGroup();
            }
            // The estimate marker is drawn with reduced alpha of 0.78 on the current text color.
            if (token.isEstimated) {
                composer.startReplaceGroup(398402039);
                TextAppearance style = ((AppTheme) composer.j(LocalContentColor.LOCAL)).captionStyle;
                ShapeProvider.drawText("\u4f30\u7b97", null,
                        ColorUtils2.withAlpha(0.78f, ((Cache) composer.j(ColorTokens.LOCAL)).textColor), 0L, null,
                        null, 0L, null, 0L, 0, false, 0, 0, style, composer, 6, 0, 131066);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(398619659);
                composer.endReplaceGroup();
            }
            store3 = BaseAction.chevronIcon();
            Boolean expanded = (Boolean) expandedState.getValue();
            // Label text follows the current expanded state, switching between collapse and expand
            // wording.
            String collapseText = expanded.booleanValue() ? "\u6536\u8d77 token \u7528\u91cf"
                    : "\u5c55\u5f00 token \u7528\u91cf";
            IconContent.show(store3, collapseText,
                    BaseAction.applyPadding(ze6.k(ModifierCompanion.INSTANCE, 16.0f), paddingDp),
                    ((Cache) composer.j(ColorTokens.LOCAL)).textColor, composer, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.instance;
    }
}
