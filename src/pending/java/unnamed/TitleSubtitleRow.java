/*
 * Composable body laid out as an outer column. The column holds a scrollable, padded, centered
 * block with a bold label, an optional hint, an optional badge and caller-supplied shape content,
 * then a thin divider, then a bottom area. The bottom area is a row of title and subtitle cells
 * split by a vertical divider when title and leading are both given, and otherwise a single
 * full-width subtitle cell. Each layout node goes through the same start, create-or-reuse, set and
 * end sequence.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public final class TitleSubtitleRow implements Function2 {
   public final ThemeColors theme;
   public final ValueSource leading;
   public final String title;
   public final String subtitle;
   public final long subtitleColor;
   public final ValueSource trailing;
   public final boolean enabled;
   public final String label;
   public final String hint;
   public final String badge;
   public final ContentFunction3 shape;
   public final long elevation;

   public TitleSubtitleRow(ThemeColors theme, ValueSource leading, String title, String subtitle, long subtitleColor, ValueSource trailing, boolean enabled, String label, String hint, String badge, ContentFunction3 shape, long elevation) {
      this.theme = theme;
      this.leading = leading;
      this.title = title;
      this.subtitle = subtitle;
      this.subtitleColor = subtitleColor;
      this.trailing = trailing;
      this.enabled = enabled;
      this.label = label;
      this.hint = hint;
      this.badge = badge;
      this.shape = shape;
      this.elevation = elevation;
   }

   @Override
   public final Object apply(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      int changed = (Integer)changedArg;
      // shouldCompose receives changed & 1 and whether the low two bits differ from 2; when it
      // returns false, skipToGroupEnd skips this whole body.
      if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
         HorizontalAlignment columnAlignment = Alignments.start;
         Arrangement arrangement = ArrangementDefaults.top;
         MeasurePolicy columnPolicy = LayoutFactory.columnMeasurePolicy(arrangement, columnAlignment, composer, 0);
         int keyHash = Long.hashCode(composer.getCompoundKeyHash());
         CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
         ModifierCompanion modifier = ModifierCompanion.INSTANCE;
         Modifier columnModifier = CoroutineLauncher.materializeModifier(composer, modifier);
         ComposeUiNodeFactory.INSTANCE.getClass();
         PlatformOptions nodeConstructor = ComposeUiNode.constructor;
         composer.startNode();
         // A new node is created only while inserting; on recomposition the existing node is
         // reused and the setters below update it.
         if (composer.getInserting()) {
            composer.createNode(nodeConstructor);
         } else {
            composer.useNode();
         }

         // These setters apply measure policy, locals, key hash, attach action and modifier to the
         // node just started; the same setter objects are reused for the inner column and the row.
         NodeSetter setMeasurePolicy = ComposeUiNode.setMeasurePolicy;
         TextRange.set(composer, setMeasurePolicy, columnPolicy);
         NodeSetter setLocals = ComposeUiNode.setLocals;
         TextRange.set(composer, setLocals, locals);
         NodeSetter setKeyHash = ComposeUiNode.setCompositeKeyHash;
         TextRange.setHash(composer, keyHash, setKeyHash);
         NodeAction attachAction = ComposeUiNode.attachAction;
         TextRange.runAction(composer, attachAction);
         NodeSetter setModifier = ComposeUiNode.setModifier;
         TextRange.set(composer, setModifier, columnModifier);
         Modifier fullWidth = DpKt.fillMaxWidth(modifier, 1.0F);
         BoxScope scope = BoxScope.INSTANCE;
         // The content column fills the width, goes through scope.fillRemaining with false,
         // scrolls vertically with a remembered scroll state, is padded 20 and 20, and centers its
         // children horizontally.
         Modifier filled = scope.fillRemaining(fullWidth, false);
         ThemeColors theme = this.theme;
         Modifier scrolled = ChatBubbleTools.verticalScroll(filled, ChatBubbleTools.rememberScrollState(composer), true);
         Modifier padded = ComposeHelpers.padding(scrolled, 20.0F, 20.0F);
         MeasurePolicy contentPolicy = LayoutFactory.columnMeasurePolicy(arrangement, Alignments.centerHorizontally, composer, 48);
         int contentKeyHash = Long.hashCode(composer.getCompoundKeyHash());
         CompositionLocalMap contentLocals = composer.getCurrentCompositionLocalMap();
         Modifier contentModifier = CoroutineLauncher.materializeModifier(composer, padded);
         composer.startNode();
         if (composer.getInserting()) {
            composer.createNode(nodeConstructor);
         } else {
            composer.useNode();
         }

         TextRange.set(composer, setMeasurePolicy, contentPolicy);
         TextRange.set(composer, setLocals, contentLocals);
         HashRotate.updateCompositeKeyHash(contentKeyHash, composer, setKeyHash, composer, attachAction);
         TextRange.set(composer, setModifier, contentModifier);
         ViewModelKeys styleKey = LocalStyle.current;
         TextStyle titleStyle = ((LocalStyleValue)composer.consume(styleKey)).titleStyle;
         FontWeight titleWeight = FontWeight.bold;
         long titleColor = theme.textColor;
         TextStyleDefaults titleDefaults = new TextStyleDefaults(3);
         // The heading shows label, not title, in bold with the theme text color and the title
         // style.
         StringResources.text(this.label, null, titleColor, 0L, titleWeight, null, 0L, titleDefaults, 0L, 0, false, 0, 0, titleStyle, composer, 1572864, 0, 129978);
         String hint = this.hint;
         boolean hintBlank;
         // A null or blank hint counts as absent, so "  " shows neither the 8 spacer nor the hint
         // text.
         if (hint != null && !StringUtils.isBlank(hint)) {
            hintBlank = false;
         } else {
            hintBlank = true;
         }

         String shownHint;
         if (hintBlank) {
            shownHint = null;
         } else {
            shownHint = hint;
         }

         if (shownHint == null) {
            // Each branch opens a replace group with its own key, even when empty, so composition
            // can tell a shown hint from a hidden one across recompositions.
            composer.startReplaceGroup(1429670044);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(1429670045);
            Spacers.spacer(composer, DpKt.height(modifier, 8.0F));
            TextStyle hintStyle = ((LocalStyleValue)composer.consume(styleKey)).bodyStyle;
            long hintColor = theme.secondaryTextColor;
            StringResources.text(hint, null, hintColor, 0L, null, null, 0L, new TextStyleDefaults(3), 0L, 0, false, 0, 0, hintStyle, composer, 0, 0, 130042);
            composer.endReplaceGroup();
         }

         String badge = this.badge;
         boolean badgeBlank;
         // The badge follows the same rule as the hint, with a 10 spacer and medium weight when
         // shown.
         if (badge != null && !StringUtils.isBlank(badge)) {
            badgeBlank = false;
         } else {
            badgeBlank = true;
         }

         String shownBadge;
         if (badgeBlank) {
            shownBadge = null;
         } else {
            shownBadge = badge;
         }

         if (shownBadge == null) {
            composer.startReplaceGroup(1430168927);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(1430168928);
            Spacers.spacer(composer, DpKt.height(modifier, 10.0F));
            TextStyle badgeStyle = ((LocalStyleValue)composer.consume(styleKey)).bodyStyle;
            FontWeight badgeWeight = FontWeight.medium;
            long badgeColor = theme.textColor;
            TextStyleDefaults badgeDefaults = new TextStyleDefaults(3);
            StringResources.text(badge, null, badgeColor, 0L, badgeWeight, null, 0L, badgeDefaults, 0L, 0, false, 0, 0, badgeStyle, composer, 1572864, 0, 129978);
            composer.endReplaceGroup();
         }

         int scopeFlags = 6;
         // The shape content runs inside the scrolling column after the badge, with BoxScope as
         // receiver and flags 6.
         this.shape.invoke(scope, composer, scopeFlags);
         // Closing the scrolling column here puts the divider below outside the scroll, between
         // the content and the bottom area.
         composer.endNode();
         ChatBubbleTools.horizontalDivider(0.5F, 48, 1, theme.dividerColor, composer, null);
         String title = this.title;
         String subtitle = this.subtitle;
         long subtitleColor = this.subtitleColor;
         ValueSource trailing = this.trailing;
         boolean enabled = this.enabled;
         ValueSource leading;
         // The two-cell row needs both title and leading; if either is null, only the subtitle
         // cell is shown, across the full width.
         if (title != null && (leading = this.leading) != null) {
            composer.startReplaceGroup(-569163639);
            Modifier rowModifier = DpKt.fillMaxWidth(modifier, 1.0F);
            MeasurePolicyHolder rowPolicy = LayoutHolder.rowMeasurePolicy(ArrangementDefaults.start, Alignments.centerVertically, composer, 0);
            int rowKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = CoroutineLauncher.materializeModifier(composer, rowModifier);
            composer.startNode();
            if (composer.getInserting()) {
               composer.createNode(nodeConstructor);
            } else {
               composer.useNode();
            }

            TextRange.set(composer, setMeasurePolicy, rowPolicy);
            TextRange.set(composer, setLocals, rowLocals);
            HashRotate.updateCompositeKeyHash(rowKeyHash, composer, setKeyHash, composer, attachAction);
            TextRange.set(composer, setModifier, rowMaterialized);
            Modifier titleModifier = ContentScope.weightModifier();
            long elevation = this.elevation;
            // The title cell gets elevation and leading with its enabled flag fixed to false,
            // while the subtitle cell gets subtitleColor, trailing and enabled; both cells share
            // the row width through weightModifier.
            ComposeFallback.labeledValue(title, elevation, leading, false, titleModifier, composer, 0, 8);
            ChatBubbleTools.verticalDivider(DpKt.height(modifier, 50.0F), 0.5F, theme.dividerColor, composer, 54);
            Modifier subtitleModifier = ContentScope.weightModifier();
            ComposeFallback.labeledValue(subtitle, subtitleColor, trailing, enabled, subtitleModifier, composer, 0, 0);
            composer.endNode();
            composer.endReplaceGroup();
         } else {
            // A separate replace group key keeps the single-cell layout apart from the row layout
            // when title or leading changes between compositions.
            composer.startReplaceGroup(-568109980);
            Modifier fullRow = DpKt.fillMaxWidth(modifier, 1.0F);
            ComposeFallback.labeledValue(subtitle, subtitleColor, trailing, enabled, fullRow, composer, 24576, 0);
            composer.endReplaceGroup();
         }

         // Closes the outer column opened at the top.
         composer.endNode();
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
