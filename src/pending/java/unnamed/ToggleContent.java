/*
 * Builds a dropdown: an outlined text field showing the label of textState's value, anchored to
 * the scope's menu controller and made clickable through one ClickHandler. It is followed by the
 * scope's dropdown menu, whose open state is checkedState and whose items come from
 * MenuItemsContent. Two callbacks are remembered so they keep their identity across
 * recompositions.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** Dropdown box content: an outlined, read-only text field with its dropdown menu. */
public final class ToggleContent implements TriFunction {
   public final boolean disabled;

   public final boolean readOnly;

   public final ThemeColors colors;

   public final ValueState textState;

   public final ValueState checkedState;

   public final ValueState expandedState;

   public ToggleContent(
      boolean disabled, boolean readOnly, ThemeColors colors, ValueState textState, ValueState checkedState, ValueState expandedState
   ) {
      this.disabled = disabled;
      this.readOnly = readOnly;
      this.colors = colors;
      this.textState = textState;
      this.checkedState = checkedState;
      this.expandedState = expandedState;
   }

   @Override
   public final Object apply(Object scopeArg, Object composerArg, Object changedArg) {
      DialogContent scope = (DialogContent) scopeArg;
      Composer composer = (Composer) composerArg;
      int changedValue = (Integer) changedArg;
      // If changedValue has neither the 2 nor the 4 flag (mask 6), the scope's change status is
      // computed here. changedInstance is used when the 8 flag is set and changed otherwise,
      // adding 4 if the scope changed and 2 if not. For example, 0 with an unchanged scope gives
      // 2.
      int changed = (changedValue & 6) == 0
         ? changedValue | (((changedValue & 8) == 0 ? composer.changed(scope) : composer.changedInstance(scope)) ? 4 : 2)
         : changedValue;
      // The body is skipped only when changed & 0x13 equals 18 and the composer agrees to skip.
      if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
         ValueState textState = this.textState;
         String label = CommonUtils.labelOf((ActionKind) textState.getValue(), composer);
         // The text field's enabled flag is true only when neither disabled nor readOnly holds.
         boolean fieldEnabled = !this.disabled && !this.readOnly;
         CornerShape fieldShape = ShapeFactory.rounded(10.0F);
         FieldColors fieldColors = FieldDefaults.colors(composer);
         Controller controller = scope.controller;
         ModifierCompanion modifierCompanion = ModifierCompanion.instance;
         Modifier anchored = ChatMarkdownKt.menuAnchor(modifierCompanion, controller);
         ValueState scopeExpandedState = scope.expandedState;
         ToggleAction toggleAction = new ToggleAction(scopeExpandedState, 19);
         Modifier withToggle = anchored.then(new ExpandableAction(toggleAction));
         boolean scopeEnabled = scope.enabled;
         Callback onDismiss = scope.onDismiss;
         // One ClickHandler, sharing scope.expandedState and onDismiss, is passed to the pointer
         // handler, HandlerState and ActionModel, so pointer input and semantics all act on the
         // same object.
         ClickHandler clickHandler = new ClickHandler(scopeExpandedState, onDismiss, scopeEnabled, 0);
         ValueState visibleState = scope.visibleState;
         String title = scope.title;
         String subtitle = scope.subtitle;
         String message = scope.message;
         Interaction theme = scope.theme;
         Modifier fieldModifier = SizeModifiers.fillMaxWidth(
            withToggle.then(
               SemanticsHelper.semantics(
                  GraphicsUtils.attach(
                     GestureModifiers.pointerHandler(modifierCompanion, clickHandler, new HandlerLambda(3, clickHandler)),
                     new HandlerState(clickHandler, scopeEnabled, visibleState)
                  ),
                  false,
                  new ActionModel(scopeEnabled, title, subtitle, message, clickHandler, theme)
               )
            ),
            1.0F
         );
         // On first composition rememberedValue returns PlatformAdapter.empty, so a
         // ValueChangeLambda is created and stored; later passes get the stored one back.
         // Remembered slots are read in call order, so the two remember blocks must keep their
         // positions.
         Object rememberedChange = composer.rememberedValue();
         EmptyMarker empty = PlatformAdapter.empty;
         if (rememberedChange == empty) {
            rememberedChange = new ValueChangeLambda(3);
            composer.updateRememberedValue(rememberedChange);
         }

         Callback onValueChange = (Callback) rememberedChange;
         ComposableLambda5 labelContent = ComposableSingletons.label;
         ValueState checkedState = this.checkedState;
         TextFields.outlinedTextField(
            label, onValueChange, fieldModifier, fieldEnabled, true, null, labelContent, null,
            Utils.composableLambda(32860438, new StateContent(checkedState, 0), composer),
            Utils.composableLambda(-749739322, new StateContent(textState, 1), composer),
            false, null, null, null, false, 0, 0, fieldShape, fieldColors, composer, 806903856, 384, 2092448
         );
         // The menu's open flag is checkedState, and the remembered dismiss action is a
         // ToggleAction over that same state.
         boolean expanded = (Boolean) checkedState.getValue();
         Object rememberedDismiss = composer.rememberedValue();
         if (rememberedDismiss == empty) {
            rememberedDismiss = new ToggleAction(checkedState, 0);
            composer.updateRememberedValue(rememberedDismiss);
         }

         Action onMenuDismiss = (Action) rememberedDismiss;
         CornerShape menuShape = ShapeFactory.rounded(12.0F);
         ThemeColors themeColors = this.colors;
         long containerColor = themeColors.containerColor;
         BorderSpec border = Borders.create(0.5F, themeColors.borderColor);
         ValueState expandedState = this.expandedState;
         // The last argument forwards changed as 6 | ((changed << 3) & 0x70), so changed = 4 gives
         // 38.
         scope.dropdownMenu(
            expanded, onMenuDismiss, null, null, false, menuShape, containerColor, 3.0F, border,
            Utils.composableLambda(243200093, new MenuItemsContent(textState, themeColors, expandedState, checkedState), composer),
            composer, 113246256, 6 | changed << 3 & 0x70
         );
      } else {
         composer.skipToGroupEnd();
      }

      return UnitValue.instance;
   }
}
