/*
 * Composable body that assembles a complete markdown styling set from a ThemeColors, a seed color
 * and a ThemeMode. The set covers colors, sixteen text roles, spacing and shape values. It then
 * passes this set, with the stored shapes, density, spacing, elevation and motion objects and a
 * ColorMapHolder for colorMap, to ChatUtilsKt.renderCardContent. Only the first three heading
 * styles depend on the mode: ordinal 0 derives them from the app typography at fixed sp sizes,
 * ordinal 1 uses ChatMarkdownKt.defaultMarkdownStyle, and any other ordinal throws. The remaining
 * choices are fixed by constant masks in the code.
 */
package unnamed;

import java.util.Map;

public final class MaterialThemeContent implements BinaryOperation {
   public final long seed;
   public final ThemeColors typography;
   public final Map colorMap;
   public final ThemeMode colorScheme;
   public final RemoteConfigLoader shapes;
   public final Modifier2 density;
   public final SpacingTokens spacing;
   public final MarkdownComponents elevation;
   public final ContextHolder motion;

   public MaterialThemeContent(long seed, ThemeColors typography, Map colorMap, ThemeMode colorScheme, RemoteConfigLoader shapes, Modifier2 density, SpacingTokens spacing, MarkdownComponents elevation, ContextHolder motion) {
      this.seed = seed;
      this.typography = typography;
      this.colorMap = colorMap;
      this.colorScheme = colorScheme;
      this.shapes = shapes;
      this.density = density;
      this.spacing = spacing;
      this.elevation = elevation;
      this.motion = motion;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      int changed = (Integer) changedArg;
      // The second argument tests whether the low two change bits differ from 2, the value Compose
      // uses when parameters are unchanged. When shouldExecute returns false, the else branch
      // skips the whole group instead of rebuilding the styles.
      if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
         ThemeColors typography = this.typography;
         long primary = typography.primary;
         long seed = this.seed;
         // faintSeed is the seed color at 10% alpha and ends up as the highlight color.
         long faintSeed = ColorUtils2.withAlpha(0.1F, seed);
         long surface = typography.surface;
         long primaryTint = typography.primary;
         // Each mask in this block is 0, so every test is false and the fallbacks are chosen: text
         // is the seed, primary stays typography.primary, highlight is faintSeed, surface is
         // typography.surface and tint is typography.primary. ColorSchemeLocal is therefore never
         // consumed.
         long textColor = (0 & 1) != 0 ? ((ThemeColorScheme) composer.consume(ColorSchemeLocal.KEY)).contentColor : seed;
         if ((0 & 2) != 0) {
            primary = ColorUtils2.withAlpha(0.1F, ((ThemeColorScheme) composer.consume(ColorSchemeLocal.KEY)).contentColor);
         }
         long highlightColor = (0 & 4) != 0 ? primary : faintSeed;
         long surfaceColor = (0 & 8) != 0 ? ((ThemeColorScheme) composer.consume(ColorSchemeLocal.KEY)).containerColor : surface;
         long tintColor = (0 & 0x10) != 0 ? ColorUtils2.withAlpha(0.02F, ((ThemeColorScheme) composer.consume(ColorSchemeLocal.KEY)).contentColor) : primaryTint;
         ColorRoles colorPalette = new ColorRoles(textColor, primary, highlightColor, surfaceColor, tintColor);
         // The same zero mask means the stored colorMap is used rather than the empty map.
         Map map = (0 & 1) != 0 ? EmptyMapHolder.INSTANCE : this.colorMap;
         ColorMapHolder colorScope = new ColorMapHolder(map);
         ThemeMode mode = this.colorScheme;
         int ordinal = mode.ordinal();
         TextStyle m3Styles;
         // Ordinal 0 copies the app's headlineSmall at 24 sp font size, 30 sp line height and
         // semi-bold weight. Ordinal 1 takes the default markdown style. Each branch opens a
         // differently keyed replace group so switching modes does not reuse the other branch's
         // slots.
         if (ordinal != 0) {
            if (ordinal != 1) {
               throw HashBuilder.unknownModeError(1410406324, composer, false);
            }
            composer.startReplaceGroup(1410415153);
            m3Styles = ChatMarkdownKt.defaultMarkdownStyle(composer);
            composer.endGroup(false);
         } else {
            composer.startReplaceGroup(773007127);
            TextStyle headlineSmall = ((AppTheme) composer.consume(TypographyLocal.KEY)).headlineSmall;
            long fontSize = TextUnitKt.getSp(24);
            long lineHeight = TextUnitKt.getSp(30);
            m3Styles = TextStyle.copyWithDefaults(headlineSmall, 0L, fontSize, FontWeight.SEMI_BOLD, null, TextUnitKt.getSp(0), 0L, lineHeight, null, 16646009);
            composer.endGroup(false);
         }

         int ordinal1 = mode.ordinal();
         TextStyle m3H5;
         // The same mode switch produces the second heading, using titleLarge at 21 sp with a 28
         // sp line height when the ordinal is 0.
         if (ordinal1 != 0) {
            if (ordinal1 != 1) {
               throw HashBuilder.unknownModeError(1410417073, composer, false);
            }
            composer.startReplaceGroup(1410425809);
            m3H5 = ChatMarkdownKt.defaultMarkdownStyle(composer);
            composer.endGroup(false);
         } else {
            composer.startReplaceGroup(773337463);
            TextStyle titleLarge = ((AppTheme) composer.consume(TypographyLocal.KEY)).titleLarge;
            long fontSize = TextUnitKt.getSp(21);
            long lineHeight = TextUnitKt.getSp(28);
            m3H5 = TextStyle.copyWithDefaults(titleLarge, 0L, fontSize, FontWeight.SEMI_BOLD, null, TextUnitKt.getSp(0), 0L, lineHeight, null, 16646009);
            composer.endGroup(false);
         }

         int ordinal2 = mode.ordinal();
         TextStyle m3Subtitle;
         // The third heading follows the same pattern, using titleMedium at 19 sp with a 25 sp
         // line height.
         if (ordinal2 != 0) {
            if (ordinal2 != 1) {
               throw HashBuilder.unknownModeError(1410427730, composer, false);
            }
            composer.startReplaceGroup(1410436497);
            m3Subtitle = ChatMarkdownKt.defaultMarkdownStyle(composer);
            composer.endGroup(false);
         } else {
            composer.startReplaceGroup(773668791);
            TextStyle titleMedium = ((AppTheme) composer.consume(TypographyLocal.KEY)).titleMedium;
            long fontSize = TextUnitKt.getSp(19);
            long lineHeight = TextUnitKt.getSp(25);
            m3Subtitle = TextStyle.copyWithDefaults(titleMedium, 0L, fontSize, FontWeight.SEMI_BOLD, null, TextUnitKt.getSp(0), 0L, lineHeight, null, 16646009);
            composer.endGroup(false);
         }

         // The other roles come from per-mode ChatMarkdownKt helpers. inlineCode is the body style
         // with 20 sp placed in the same argument position used for lineHeight above.
         TextStyle code = ChatMarkdownKt.styleForMode(mode, composer);
         TextStyle quote = ChatMarkdownKt.styleForMode(mode, composer);
         TextStyle list = ChatMarkdownKt.styleForMode(mode, composer);
         TextStyle sup = ChatMarkdownKt.labelStyleFor(mode, composer);
         TextStyle link = ChatMarkdownKt.bodyStyleFor(mode, composer);
         TextStyle inlineCode = TextStyle.copyWithDefaults(ChatMarkdownKt.bodyStyleFor(mode, composer), 0L, 0L, null, null, 0L, 0L, TextUnitKt.getSp(20), null, 16646143);
         TextStyle tableStyle = ChatMarkdownKt.labelStyleFor(mode, composer);
         TextStyle m3H1 = ChatMarkdownKt.labelStyleFor(mode, composer);
         TextStyle m3H2 = ChatMarkdownKt.labelStyleFor(mode, composer);
         TextStyle m3H3 = ChatMarkdownKt.labelStyleFor(mode, composer);
         TextStyle m3H4 = ChatMarkdownKt.labelStyleFor(mode, composer);
         TextStyle m3kids = ChatMarkdownKt.labelStyleFor(mode, composer);
         // 0x4000 has only bit 14 set, and none of the masks tested against it in this section,
         // from 1 through 0x2000 plus 0x8000, includes that bit. Every test is therefore false and
         // the mode-derived styles are kept: the three switch results for the first three
         // headings, styleForMode for the next three, labelStyleFor for text, table and the
         // list-like roles, and bodyStyleFor for link and inline code.
         TextStyle resolvedH1 = (0x4000 & 1) != 0 ? ((AppTheme) composer.consume(TypographyLocal.KEY)).displayLarge : m3Styles;
         TextStyle resolvedH2 = (0x4000 & 2) != 0 ? ((AppTheme) composer.consume(TypographyLocal.KEY)).displayMedium : m3H5;
         TextStyle resolvedH3 = (0x4000 & 4) != 0 ? ((AppTheme) composer.consume(TypographyLocal.KEY)).displaySmall : m3Subtitle;
         TextStyle resolvedH4 = (0x4000 & 8) != 0 ? ((AppTheme) composer.consume(TypographyLocal.KEY)).headlineMedium : code;
         TextStyle resolvedH5 = (0x4000 & 0x10) != 0 ? ((AppTheme) composer.consume(TypographyLocal.KEY)).headlineSmall : quote;
         TextStyle resolvedH6 = (0x4000 & 0x20) != 0 ? ((AppTheme) composer.consume(TypographyLocal.KEY)).titleLarge : list;
         TextStyle resolvedText = (0x4000 & 0x40) != 0 ? ((AppTheme) composer.consume(TypographyLocal.KEY)).bodyLarge : sup;
         int monospaceFlag = 0x4000 & 0x80;
         FontFamilyHolder monospace = FontFamilies.MONOSPACE;
         if (monospaceFlag != 0) {
            link = TextStyle.copyWithDefaults(((AppTheme) composer.consume(TypographyLocal.KEY)).bodyMedium, 0L, 0L, null, monospace, 0L, 0L, 0L, null, 16777183);
         }
         TextStyle resolvedInlineCode = (0x4000 & 0x100) != 0 ? TextStyle.copyWithDefaults(resolvedText, 0L, 0L, null, monospace, 0L, 0L, 0L, null, 16777183) : inlineCode;
         if ((0x4000 & 0x200) != 0) {
            TextStyle bodyMedium = ((AppTheme) composer.consume(TypographyLocal.KEY)).bodyMedium;
            FontStyleValue italic = new FontStyleValue(1);
            long unspecifiedColor = ColorUtils2.UNSPECIFIED;
            long unspecifiedSize = TextUnitDefaults.UNSPECIFIED;
            ForegroundStyle foreground;
            if (unspecifiedColor != 16L) {
               foreground = new ColorForegroundStyle(unspecifiedColor);
            } else {
               foreground = UnspecifiedForegroundStyle.INSTANCE;
            }
            SpanStyle spanStyle = bodyMedium.spanStyle;
            SpanStyle mergedSpan = SpanStyleFactory.create(spanStyle, foreground.color(), foreground.brush(), foreground.alpha(), unspecifiedSize, null, italic, null, null, null, unspecifiedSize, null, null, null, unspecifiedColor, null,
                  null, null, null);
            ParagraphStyle paragraphStyle = bodyMedium.paragraphStyle;
            tableStyle = new TextStyle(mergedSpan, paragraphStyle);
         }
         TextStyle resolvedParagraph = (0x4000 & 0x400) != 0 ? ((AppTheme) composer.consume(TypographyLocal.KEY)).bodyLarge : m3H1;
         TextStyle resolvedOrdered = (0x4000 & 0x800) != 0 ? ((AppTheme) composer.consume(TypographyLocal.KEY)).bodyLarge : m3H2;
         TextStyle resolvedBullet = (0x4000 & 0x1000) != 0 ? ((AppTheme) composer.consume(TypographyLocal.KEY)).bodyLarge : m3H3;
         TextStyle resolvedList = (0x4000 & 0x2000) != 0 ? ((AppTheme) composer.consume(TypographyLocal.KEY)).bodyLarge : m3H4;
         // The bold span is built unconditionally from the app bodyLarge with FontWeight.BOLD and
         // passed into MarkdownTypography as a TextStyleOverride.
         SpanStyle boldSpan = TextStyle.copyWithDefaults(((AppTheme) composer.consume(TypographyLocal.KEY)).bodyLarge, 0L, 0L, FontWeight.BOLD, null, 0L, 0L, 0L, null, 16773115).spanStyle;
         TextStyleOverride m3YouLocal = new TextStyleOverride(boldSpan, null, null, null);
         TextStyle resolvedTable = (0x4000 & 0x8000) != 0 ? resolvedText : m3kids;
         MarkdownTypography typographies = new MarkdownTypography(resolvedH1, resolvedH2, resolvedH3, resolvedH4, resolvedH5, resolvedH6, resolvedText, link, resolvedInlineCode, tableStyle, resolvedParagraph, resolvedOrdered, resolvedBullet, resolvedList, m3YouLocal, resolvedTable);
         // 0x390 is bits 0x10, 0x80, 0x100 and 0x200, so the tests for 1, 4, 8, 0x20 and 0x40 are
         // all false. Block spacing is 6, list item top and bottom are 3, the indent is 16, and
         // code blocks use paddingOf(6, 10, 5). Block quotes get 16 horizontal and 0 vertical
         // padding.
         PaddingValues defaultCodePadding = ComposeHelpers.paddingOf(6.0F, 10.0F, 5);
         float blockSpacing = (0x390 & 1) != 0 ? 2.0F : 6.0F;
         float listItemTop = (0x390 & 4) != 0 ? 4.0F : 3.0F;
         float listItemBottom = (0x390 & 8) != 0 ? 4.0F : 3.0F;
         float listIndent = (0x390 & 0x20) != 0 ? 8.0F : 16.0F;
         PaddingValues codeBlockPadding = (0x390 & 0x40) != 0 ? new PaddingValues(8.0F, 8.0F, 8.0F, 8.0F) : defaultCodePadding;
         PaddingValues blockQuotePadding = new PaddingValues(16.0F, 0.0F, 16.0F, 0.0F);
         PaddingValues blockQuoteTextPadding = ComposeHelpers.paddingAll(1, 0.0F);
         BarSpacing barSpacing = new BarSpacing();
         MarkdownSpacing m3Spacing = new MarkdownSpacing(blockSpacing, 4.0F, listItemTop, listItemBottom, listIndent, codeBlockPadding, blockQuotePadding, blockQuoteTextPadding, barSpacing);
         // (1 & 0x78) is 0, so the width is 0.5. 0x78 is bits 8 to 0x40, so the tests for 2 and 4
         // are false, giving a radius of 4 and an inset of 0.
         float shapeWidth = (1 & 0x78) != 0 ? 1.0F : 0.5F;
         float shapeRadius = (0x78 & 2) != 0 ? 8.0F : 4.0F;
         float shapeInset = (0x78 & 4) == 0 ? 0.0F : 2.0F;
         MarkdownShapeRoles m3Shapes = new MarkdownShapeRoles(shapeWidth, shapeRadius, shapeInset);
         // renderCardContent receives shapes, the palette, the typography, density, the spacing
         // and shape roles, this.spacing, colorScope, elevation and motion. The other slots get
         // null and the changed flags are 0.
         ChatUtilsKt.renderCardContent(this.shapes, colorPalette, typographies, this.density, m3Spacing, m3Shapes, null, this.spacing, null, colorScope, this.elevation, this.motion, null, null, null, composer, 0);
      } else {
         // The skip path leaves the previously composed content in place without recomputing any
         // style.
         composer.skipToGroupEnd();
      }
      return UnitValue.instance;
   }
}
