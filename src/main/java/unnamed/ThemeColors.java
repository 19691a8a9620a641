/*
 * Holds one immutable palette of ten packed color longs, each readable by its position field
 * (a..j) and under one or more alias fields. Only the constructor assigns them, copying each
 * argument into its positional field and into every alias of that slot, so aliases of one slot can
 * never disagree. For that reason, equality and hashing read only the ten positional fields.
 * Consumers turn a slot into a Compose Color with Color(value.toULong()), as ThemeContent does
 * with textPrimary and background.
 */
package unnamed;

/**
 * The app palette (packed color longs), ten slots in order: background, surface, card
 * (highlight), translucent surface, primary text (onSurface), secondary text, tertiary text,
 * divider, border, outline. The screens read the slots by position (a..j) or under the names below.
 */
public final class ThemeColors {
    /**
     * Positional copies in constructor order; equals and hashCode compare only these ten.
     */
    public final long a;
    public final long b;
    public final long c;
    public final long d;
    public final long e;
    public final long f;
    public final long g;
    public final long h;
    public final long i;
    public final long j;

    // slot 0
    public final long primary;
    /**
     * Both primary above and background take the first constructor argument, so primary holds the
     * background color.
     */
    public final long background;
    // slot 1
    public final long surface;
    public final long surfaceColor;
    public final long containerColor;
    // slot 2
    public final long highlight;
    public final long cardBackground;
    public final long surfaceVariant;
    // slot 3
    public final long translucentSurface;
    // slot 4
    public final long onSurface;
    /**
     * All seven names of slot 4 take the onSurface argument; ThemeContent uses textPrimary as a
     * container color.
     */
    public final long textPrimary;
    public final long primaryText;
    public final long primaryTextColor;
    public final long textColor;
    public final long titleColor;
    public final long contentColor;
    // slot 5
    public final long secondaryText;
    public final long textSecondary;
    public final long secondaryTextColor;
    public final long secondaryContentColor;
    public final long subtitleColor;
    public final long detailColor;
    public final long onSurfaceVariant;
    // slot 6
    public final long tertiaryText;
    public final long textDisabled;
    // slot 7
    public final long divider;
    public final long dividerColor;
    public final long separator;
    public final long outlineVariant;
    // slot 8
    public final long border;
    public final long borderColor;
    // slot 9
    public final long outline;

    /**
     * All ten parameters are long, so passing two of them in swapped order compiles without error
     * and moves every alias of both slots.
     */
    public ThemeColors(long background, long surface, long highlight, long translucentSurface, long onSurface,
            long secondaryText, long tertiaryText, long divider, long border, long outline) {
        this.a = background;
        this.b = surface;
        this.c = highlight;
        this.d = translucentSurface;
        this.e = onSurface;
        this.f = secondaryText;
        this.g = tertiaryText;
        this.h = divider;
        this.i = border;
        this.j = outline;
        this.primary = background;
        this.background = background;
        this.surface = surface;
        this.surfaceColor = surface;
        this.containerColor = surface;
        this.highlight = highlight;
        this.cardBackground = highlight;
        this.surfaceVariant = highlight;
        this.translucentSurface = translucentSurface;
        this.onSurface = onSurface;
        this.textPrimary = onSurface;
        this.primaryText = onSurface;
        this.primaryTextColor = onSurface;
        this.textColor = onSurface;
        this.titleColor = onSurface;
        this.contentColor = onSurface;
        this.secondaryText = secondaryText;
        this.textSecondary = secondaryText;
        this.secondaryTextColor = secondaryText;
        this.secondaryContentColor = secondaryText;
        this.subtitleColor = secondaryText;
        this.detailColor = secondaryText;
        this.onSurfaceVariant = secondaryText;
        this.tertiaryText = tertiaryText;
        this.textDisabled = tertiaryText;
        this.divider = divider;
        this.dividerColor = divider;
        this.separator = divider;
        this.outlineVariant = divider;
        this.border = border;
        this.borderColor = border;
        this.outline = outline;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ThemeColors)) return false;
        ThemeColors o = (ThemeColors) other;
        // Two palettes built from the same ten arguments are equal; one differing slot, say
        // border, makes them unequal even though most aliases match.
        return a == o.a && b == o.b && c == o.c && d == o.d && e == o.e && f == o.f && g == o.g && h == o.h && i == o.i && j == o.j;
    }

    @Override
    public int hashCode() {
        long[] slots = {a, b, c, d, e, f, g, h, i, j};
        // Arrays.hashCode starts at 1 and folds each long as 31 * result + (int) (v ^ (v >>> 32)),
        // so it agrees with equals over the same ten slots.
        return java.util.Arrays.hashCode(slots);
    }
}
