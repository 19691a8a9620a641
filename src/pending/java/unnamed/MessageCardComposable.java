package unnamed;

/**
 * Renders a card row with an optional icon, a text column and optional trailing content.
 */
public final class MessageCardComposable implements a52 {

    public final ie4 modifier;
    public final vm2 icon;
    public final z42 trailing;
    public final ThemeColors style;
    public final String text;
    public final String subtext;
    public final int subtextLines;

    public MessageCardComposable(ie4 modifier, vm2 icon, z42 trailing, ThemeColors style, String text, String subtext, int subtextLines) {
        this.modifier = modifier;
        this.icon = icon;
        this.trailing = trailing;
        this.style = style;
        this.text = text;
        this.subtext = subtext;
        this.subtextLines = subtextLines;
    }

    @Override
    public final Object l(Object contentColumn, Object composer, Object changedBits) {
        as0 scope = (as0) contentColumn;
        qx0 $composer = (qx0) composer;
        int changedBits2 = (Integer) changedBits;

        scope.getClass();

        if ($composer.P(changedBits2 & 1, (changedBits2 & 17) != 16)) {
            fe4 base = fe4.b;
            // The card fills the full width, applies the caller's modifier, and is at least 56
            // tall.
            ie4 contentModifier = ze6.b(ze6.c(base, 1.0f).O(this.modifier), 0.0f, 56.0f, 1);
            ie4 contentModifier2 = sw.K(contentModifier, 16.0f, 12.0f);
            uu verticalAlignment = ny5.v;
            mt5 rowMeasurePolicy = lt5.a(sl.a, verticalAlignment, $composer, 48);

            int compositeKeyHash = Long.hashCode($composer.T);
            t15 localMap = $composer.l();
            ie4 rowModifier = ht2.E($composer, contentModifier2);

            cx0.g.getClass();
            gy0 factory = bx0.b;
            $composer.b0();
            // S on the composer decides whether to create a new node with the factory or reuse the
            // existing one. The same create-or-reuse step is repeated for every nested layout
            // below.
            if ($composer.S) {
                $composer.k(factory);
            } else {
                $composer.l0();
            }
            ig setMeasurePolicy = bx0.f;
            hu6.n($composer, setMeasurePolicy, rowMeasurePolicy);
            ig setLocals = bx0.e;
            hu6.n($composer, setLocals, localMap);
            Integer valueOf = compositeKeyHash;
            ig setKeyHash = bx0.g;
            hu6.j($composer, valueOf, setKeyHash);
            ba applyNode = bx0.h;
            hu6.l($composer, applyNode);
            ig setModifier = bx0.d;
            hu6.n($composer, setModifier, rowModifier);

            vm2 iconImageVector = this.icon;
            ThemeColors style2 = this.style;
            if (iconImageVector != null) {
                // Each branch starts a group with its own distinct key and closes it with
                // p(false). The keys must stay unique so the composer can match groups between
                // recompositions.
                $composer.Y(-954489231);
                // Icon
                ie4 iconModifier = ze6.k(base, 32.0f);
                mm3 iconBoxMeasurePolicy = bx.d(ny5.p, false);

                int iconKeyHash = Long.hashCode($composer.T);
                t15 iconLocalMap = $composer.l();
                ie4 iconModifier2 = ht2.E($composer, iconModifier);
                $composer.b0();
                if ($composer.S) {
                    $composer.k(factory);
                } else {
                    $composer.l0();
                }
                hu6.n($composer, setMeasurePolicy, iconBoxMeasurePolicy);
                hu6.n($composer, setLocals, iconLocalMap);
                ComposeHelpers.updateNode(iconKeyHash, $composer, setKeyHash, $composer, applyNode);
                hu6.n($composer, setModifier, iconModifier2);
                ul2.a(iconImageVector, null, ze6.k(base, 22.0f), style2.secondaryContentColor, $composer, 432, 0);
                // Closes the icon box node, p(true), before the 16-wide spacer is added to the
                // row.
                $composer.p(true);
                vv1.d($composer, ze6.k(base, 16.0f));
                $composer.p(false);

            } else {
                $composer.Y(-954002004);
                $composer.p(false);
            }

            // Text column
            l23 columnModifier = new l23(1.0f, true);
            zr0 columnMeasurePolicy = xr0.a(sl.c, ny5.x, $composer, 0);
            int compositeKeyHash3 = Long.hashCode($composer.T);
            t15 localMap2 = $composer.l();
            ie4 columnModifier2 = ht2.E($composer, columnModifier);
            $composer.b0();

            if ($composer.S) {
                $composer.k(factory);
            } else {
                $composer.l0();
            }
            hu6.n($composer, setMeasurePolicy, columnMeasurePolicy);
            hu6.n($composer, setLocals, localMap2);
            ComposeHelpers.updateNode(compositeKeyHash3, $composer, setKeyHash, $composer, applyNode);
            hu6.n($composer, setModifier, columnModifier2);

            xk6 typography = al7.a;
            n57 labelLargeStyle = ((yk7) $composer.j(typography)).j;
            long textColor = style2.contentColor;
            // The main text is limited to one line, while the subtext uses subtextLines.
            o37.b(this.text, null, textColor, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, labelLargeStyle, $composer, 0, 24960, 110586);

            String subtext2 = this.subtext;
            if (subtext2 != null) {
                $composer.Y(1075263937);
                vv1.d($composer, ze6.d(base, 2.0f));
                n57 labelSmallStyle = ((yk7) $composer.j(typography)).k;
                o37.b(subtext2, null, style2.secondaryContentColor, 0L, null, null, 0L, null, 0L, 2, false, this.subtextLines, 0, labelSmallStyle, $composer, 0, 384, 110586);
                $composer.p(false);
            } else {
                $composer.Y(1075664674);
                $composer.p(false);
            }

            // End of text column
            $composer.p(true);

            z42 trailingContent = this.trailing;
            if (trailingContent != null) {
                $composer.Y(-953125820);
                vv1.d($composer, ze6.k(base, 8.0f));
                trailingContent.m($composer, 0);
                $composer.p(false);
            } else {
                $composer.Y(-953025876);
                $composer.p(false);
            }

            $composer.p(true);

        } else {
            $composer.S();
        }

        return pm7.a;
    }
}
