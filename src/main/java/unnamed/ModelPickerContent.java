/*
 * Draws the body of a model picker inside a Compose column. A header row holds a title, a subtitle
 * describing the current selection and, while expanded is true, a small progress spinner. Below it
 * come a divider, a height-bounded lazy list of model options, another divider and a status line
 * wired to onDismiss. The eight constructor values are captured once and read on every composition
 * through apply, which receives the column scope, the composer and change bits. The list content
 * object is cached in the composer and rebuilt only when one of its inputs changes.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.material3.Typography;

public final class ModelPickerContent implements TriFunction {
   public final ThemeColors theme;
   public final ButtonVariant mode;
   public final Object selection;
   public final boolean expanded;
   public final Callback onItemClick;
   public final MemoryModelOption selectedItem;
   public final List items;
   public final ValueSource onDismiss;

   public ModelPickerContent(ThemeColors theme, ButtonVariant mode, Object selection, boolean expanded, Callback onItemClick, MemoryModelOption selectedItem, List items, ValueSource onDismiss) {
      this.theme = theme;
      this.mode = mode;
      this.selection = selection;
      this.expanded = expanded;
      this.onItemClick = onItemClick;
      this.selectedItem = selectedItem;
      this.items = items;
      this.onDismiss = onDismiss;
   }

   @Override
   public final Object apply(Object scopeArg, Object composerArg, Object changedArg) {
      ColumnScope scope = (ColumnScope) scopeArg;
      Composer composer = (Composer) composerArg;
      int changed = (Integer) changedArg;
      // When the scope's change bits are still unknown (both bits under mask 6 clear), asks the
      // composer whether the scope changed and records 4 for changed or 2 for unchanged.
      if ((changed & 6) == 0) {
         changed |= composer.changed(scope) ? 4 : 2;
      }

      // When the bits under mask 0x13 equal 18, the first argument is false and the composer may
      // skip; bit 0 goes along as the second argument. On a skip, skipToGroupEnd moves past
      // everything this group recorded.
      if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
         Modifier modifierCompanion = ModifierCompanion.INSTANCE;
         // The row fills the parent's width first and the padding is added after, so the padding
         // sits inside the full-width box.
         Modifier modifier = ComposeHelpers.padHorizontalVertical(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F), 20.0F, 16.0F);
         var centerVertically = Alignments.centerVertically;
         var measurePolicy = RowLayouts.rowMeasurePolicy(Arrangements.rowDefault, centerVertically, composer, 48);
         int keyHash = Long.hashCode(composer.getCompoundKeyHash());
         var compositionLocalMap = composer.getCurrentCompositionLocalMap();
         Modifier modifierMaterialized = ModifierMaterializer.materialize(composer, modifier);
         NodeConstructor constructor = UiNodeOps.constructor;
         // Node protocol: start a reusable node, create it on first insertion or reuse the
         // existing one on recomposition, then set measure policy, composition locals, key hash,
         // attach hook and modifier. The endNode calls that match close the inner column first and
         // this row last.
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         NodeSetter setMeasurePolicy = UiNodeOps.setMeasurePolicy;
         NodeUpdater.set(composer, setMeasurePolicy, measurePolicy);
         NodeSetter setLocalMap = UiNodeOps.setLocalMap;
         NodeUpdater.set(composer, setLocalMap, compositionLocalMap);
         Integer boxedKeyHash = keyHash;
         NodeSetter setKeyHash = UiNodeOps.setCompositeKeyHash;
         NodeUpdater.setKeyHash(composer, boxedKeyHash, setKeyHash);
         var onAttach = UiNodeOps.onAttach;
         NodeUpdater.attach(composer, onAttach);
         NodeSetter setModifier = UiNodeOps.setModifier;
         NodeUpdater.set(composer, setModifier, modifierMaterialized);
         // Weight 1 with fill true gives the text column all row width the spinner leaves over.
         Modifier weight = RowScopeInstance.INSTANCE.weight(modifierCompanion, 1.0F, true);
         var columnPolicy = ColumnLayouts.columnMeasurePolicy(Arrangements.columnDefault, Alignments.start, composer, 0);
         int columnKeyHash = Long.hashCode(composer.getCompoundKeyHash());
         var columnLocalMap = composer.getCurrentCompositionLocalMap();
         Modifier columnModifier = ModifierMaterializer.materialize(composer, weight);
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         NodeUpdater.set(composer, setMeasurePolicy, columnPolicy);
         NodeUpdater.set(composer, setLocalMap, columnLocalMap);
         InlineHelpers.applyKeyHash(columnKeyHash, composer, setKeyHash, composer, onAttach);
         NodeUpdater.set(composer, setModifier, columnModifier);
         String title = StringResources.getStringResource(2131558847, composer);
         TextStyle titleStyle = ((Typography) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).getTitleMedium();
         Object titleWeight = androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold();
         ThemeColors theme = this.theme;
         TextComposables.text(title, null, theme.primary, 0L, titleWeight, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572864, 0, 131002);
         Modifier subtitleModifier = ComposeHelpers.padEdgesDefaults(modifierCompanion, 0.0F, 2.0F, 0.0F, 0.0F, 13);
         IdentityAbsent absent = IdentityAbsent.INSTANCE;
         Object selection = this.selection;
         // Subtitle depends on the selection kind. IdentityAbsent and IncompleteIdentity each show
         // their own fixed string resource, and FixedMemoryModel shows the matching option's
         // names. Any other kind throws through noBranchMatched.
         boolean isAbsent = CommonUtils.areEqual(selection, absent);
         List items = this.items;
         int groupKey;
         int resId;
         String subtitle;
         if (isAbsent) {
            groupKey = 434042081;
            resId = 2131558841;
            subtitle = InlineHelpers.groupedStringResource(composer, groupKey, resId, composer, false);
         } else if (selection instanceof FixedMemoryModel) {
            composer.startReplaceGroup(570501732);
            Iterator iterator = items.iterator();
            Object found;
            MemoryModelOption option;
            String platformUid;
            FixedMemoryModel fixed;
            // Linear search for the first option whose platformUid and modelId both equal the
            // selection's. found ends as that option or null, and subtitle stays null unless a
            // match turns up.
            do {
               boolean hasNext = iterator.hasNext();
               subtitle = null;
               if (!hasNext) {
                  found = null;
                  break;
               }

               found = iterator.next();
               option = (MemoryModelOption) found;
               platformUid = option.platformUid;
               fixed = (FixedMemoryModel) selection;
            } while (!CommonUtils.areEqual(platformUid, fixed.platformUid) || !CommonUtils.areEqual(option.modelId, fixed.modelId));

            MemoryModelOption match = (MemoryModelOption) found;
            if (match != null) {
               // For example, a selection with platformUid p1 and modelId m1 that matches an
               // option named P with model M gives the subtitle "P / M".
               subtitle = InlineHelpers.concat(match.platformName, " / ", match.modelName);
            }

            // When no option matches, the subtitle falls back to a formatted resource built from
            // the raw platformUid and modelId, so a model missing from items still shows its ids.
            if (subtitle == null) {
               composer.startReplaceGroup(434052284);
               Object[] formatArgs = new Object[2];
               FixedMemoryModel fixedSelection = (FixedMemoryModel) selection;
               formatArgs[0] = fixedSelection.platformUid;
               formatArgs[1] = fixedSelection.modelId;
               subtitle = StringResources.getFormattedStringResource(2131558850, formatArgs, composer);
               composer.endReplaceGroup();
            } else {
               // The matched case also opens and closes its own keyed group, so each outcome has a
               // distinct group across recompositions.
               composer.startReplaceGroup(434045278);
               composer.endReplaceGroup();
            }

            composer.endReplaceGroup();
         } else {
            if (!(selection instanceof IncompleteIdentity)) {
               throw CodegenHelpers.noBranchMatched(434040943, composer, false);
            }

            groupKey = 434058766;
            resId = 2131558843;
            subtitle = InlineHelpers.groupedStringResource(composer, groupKey, resId, composer, false);
         }

         TextStyle subtitleStyle = ((Typography) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).getBodySmall();
         TextComposables.text(subtitle, subtitleModifier, theme.textSecondary, 0L, null, null, 0L, null, 0L, 2, false, 2, 0, subtitleStyle, composer, 48, 24960, 110584);
         // Closes the text column. The spinner below is its sibling inside the row.
         composer.endNode();
         boolean expanded = this.expanded;
         // Each branch opens its own keyed replace group, with the else group left empty, so
         // toggling expanded swaps one group for the other.
         if (expanded) {
            composer.startReplaceGroup(670405235);
            ProgressIndicators.circular(SizeModifiers.size(modifierCompanion, 20.0F), theme.primary, 2.0F, 0L, 0, 0.0F, composer, 390, 56);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(670604596);
            composer.endReplaceGroup();
         }

         composer.endNode();
         Dividers.horizontal(0.5F, 48, 1, theme.outline, composer, null);
         // The list takes weight 1 in the surrounding column without forced fill, plus a heightIn
         // bound using 420.
         Modifier dropdownModifier = SizeModifiers.heightInDefaults(scope.weight(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F), 1.0F, false), 0.0F, 420.0F, 1);
         Insets padding = new Insets(8.0F, 8.0F, 8.0F, 8.0F);
         ButtonVariant mode = this.mode;
         // Non-short-circuit | makes every changed call run. Each call reads and stores a value in
         // the composer's slots, so skipping one would shift the slots read after it. A null mode
         // is tracked as -1.
         boolean invalid = composer.changed(mode == null ? -1 : mode.ordinal()) | composer.changedInstance(selection) | composer.changed(expanded);
         Callback onItemClick = this.onItemClick;
         invalid = invalid | composer.changed(onItemClick);
         MemoryModelOption selectedItem = this.selectedItem;
         invalid = invalid | composer.changed(selectedItem) | composer.changedInstance(items) | composer.changed(theme);
         Object listContent = composer.rememberedValue();
         // Builds new list content on first composition, when rememberedValue returns the Empty
         // marker, or when any tracked input differs. Otherwise the cached ModelListContent is
         // reused, so the lazy list receives the same callback object.
         if (invalid || listContent == ComposerCompanion.Empty) {
            ModelListContent content = new ModelListContent(mode, selection, selectedItem, items, expanded, onItemClick, theme);
            composer.updateRememberedValue(content);
            listContent = content;
         }

         LazyLists.column(384, 506, null, null, null, composer, null, (Callback) listContent, null, dropdownModifier, padding, false);
         Dividers.horizontal(0.5F, 48, 1, theme.outline, composer, null);
         // The status line receives !expanded together with the onDismiss callback.
         MemoryComposables.StatusText(StringResources.getStringResource(2131558454, composer), !expanded, this.onDismiss, composer, 0);
      } else {
         composer.skipToGroupEnd();
      }

      return UnitValue.instance;
   }
}
