/*
 * Builds form-related Compose content around one MutableState, with the branch fixed by kind: a
 * status indicator from a Boolean, a label from an ActionKind, two columns each holding a title
 * and a text field, two standalone fields, an error line and a default button. Kind 2 is plain
 * logic that combines two yr2 values and writes the result into the state. The field kinds
 * remember a StateSetter per slot on the shared state. Kind 5 nests a new ComposeLambda10 of kind
 * 9 on the same state as the field's supporting content, so both the error flag and the message
 * come from ContextRepository.isValid.
 */
package unnamed;
import androidx.compose.ui.Modifier;

import java.util.List;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;

/**
 * Out of the build: the ComposeLambda10 kinds that no live file creates (first-commit files make kinds 3
 * (ContentLambda7), 4 (DialogContent) and 10 (ChatSearchPanels); kind 9 is made only by kind 5 here), moved
 * here verbatim from ComposeLambda10.apply (session 7) so that ComposeLambda10 compiles. The last one, the
 * decompiled default, is kind 11 or above.
 */
final class ComposeLambda10UncreatedKinds {
   static final class ComposeLambda10 {
   /**
    * Chooses the branch in apply; kinds 3, 4, 10, negatives and anything above 10 have no case of
    * their own and all run the default button branch.
    */
   public final int kind;
   /**
    * Shared by every branch but read as a different type in each: Boolean for kind 0, ActionKind
    * for kind 1, String for kinds 5 to 9, and written with an ei7 by kind 2; a value of the wrong
    * type fails the cast when that kind runs.
    */
   public final MutableState state;

   ComposeLambda10(MutableState state, int kind) {
      this.state = state;
      this.kind = kind;
   }

   /**
    * For the composable kinds first is the composer and second its boxed Integer flags; kind 2
    * treats both as yr2 values and never touches a composer.
    */
   public final Object apply(Object first, Object second) {
      int kind = this.kind;
      // column and modifier feed the layout and field kinds, and empty is compared with remembered
      // slot values to detect the first pass.
      nl column = SpacingLayouts.layoutDefault;
      ModifierCompanion modifier = ModifierCompanion.INSTANCE;
      PlatformAdapter empty = ComposerHolder.EMPTY;
      Unit unit = UnitValue.instance;
      MutableState state = this.state;
      switch(kind) {
      case 0: {
         qx0 composer = (qx0)first;
         int changed = (Integer)second;
         // Bit 0 and the low two bits of changed are passed to P; when P returns false the body is
         // skipped and S is called instead.
         if (composer.P(changed & 1, (changed & 3) != 2)) {
            StatusIndicator.INSTANCE.content((Boolean)state.getValue(), null, composer, 0);
         } else {
            composer.S();
         }

         return unit;
      }
      case 1: {
         qx0 composer = (qx0)first;
         int changed = (Integer)second;
         if (composer.P(changed & 1, (changed & 3) != 2)) {
            // The label is recomputed from the current ActionKind each time this body runs; the
            // trailing 0, 0, 262142 must stay consistent with which text arguments are supplied,
            // and the same triple appears in every plain text call in this class.
            ShapeProvider.text(ArrayUtils.labelOf((ActionKind)state.getValue(), composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
         } else {
            composer.S();
         }

         return unit;
      }
      case 2: {
         // The two yr2 values are combined into one long, wrapped in a new ei7 and stored,
         // replacing whatever the state held before.
         long combined = MemoryStatusWriter.combine((yr2)first, (yr2)second);
         state.setValue(new ei7(combined));
         return unit;
      }
      case 5: {
         qx0 composer = (qx0)first;
         int changed = (Integer)second;
         if (composer.P(changed & 1, (changed & 3) != 2)) {
            // The steps from here to the last NodeUpdater call emit one layout node: either create it or
            // reuse it, then set its policy, locals, key and modifier in this order. The node is
            // closed by p(true) after its children.
            zr0 measurePolicy = xr0.a(column, ny5.x, composer, 0);
            // Long.hashCode folds the 64-bit value into an int by XOR-ing its two halves; for
            // example 0x0000000100000002 gives 1 ^ 2 = 3.
            int compositeKey = Long.hashCode(composer.T);
            CompositionLocalMap locals = composer.l();
            // The modifier is materialized against this composer before the node is set up, so it
            // is ready for setModifier below.
            Modifier materialized = CoroutineLauncher.materialize(composer, modifier);
            cx0.g.getClass();
            PlatformOptions nodeFactory = ComposeUiNode.constructor;
            composer.b0();
            // S is true while inserting new nodes, so a node is created only then; otherwise the
            // existing one is reused.
            if (composer.S) {
               composer.k(nodeFactory);
            } else {
               composer.l0();
            }

            NodeUpdater.set(composer, ComposeUiNode.setMeasurePolicy, measurePolicy);
            NodeUpdater.set(composer, ComposeUiNode.setResolvedCompositionLocals, locals);
            NodeUpdater.setKeyHash(composer, compositeKey, ComposeUiNode.setCompositeKeyHash);
            NodeUpdater.runBlock(composer, ComposeUiNode.attachAction);
            NodeUpdater.set(composer, ComposeUiNode.setModifier, materialized);
            // The title is the column's first child, so it sits above the field that follows.
            ShapeProvider.text(StringResources.getStringResource(2131558428, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            Modifier fieldModifier = ComposeHelpers.padDefaults(ze6.c(modifier, 1.0F), 0.0F, 16.0F, 1);
            dt5 shape = et5.a(10.0F);
            e07 colors = AppThemeDefaults.resolveInputColors(composer);
            String value = (String)state.getValue();
            // The field shows an error whenever the current state text fails isValid, and is
            // rechecked on every recomposition.
            boolean isError = !ContextRepository.isValid((String)state.getValue());
            // The setter is remembered in the composer slot and built only when the slot still
            // holds EMPTY, so each recomposition reuses the same instance.
            Object onValueChange = composer.M();
            if (onValueChange == empty) {
               // Each field kind passes a different number to StateSetter (22 here, 25, 24 and 23
               // in kinds 6, 7 and 8), and all of them wrap this same state.
               onValueChange = new StateSetter(state, 22);
               composer.i0(onValueChange);
            }

            // The supporting text is case 9 of this class on the same state, so the error flag and
            // the error message both come from isValid.
            du1.e(value, (ValueTransform)onValueChange, fieldModifier, false, false, null, ComposeHelpers.requiredFieldLabel, null, null, FileUtils.composableLambda(1079438317, new ComposeLambda10(state, 9), composer), isError, null, null, null, true, 0, 0, shape, colors, composer, 1573296, 12583296, 1953720);
            composer.p(true);
         } else {
            composer.S();
         }

         return unit;
      }
      case 6: {
         qx0 composer = (qx0)first;
         int changed = (Integer)second;
         if (composer.P(changed & 1, (changed & 3) != 2)) {
            // The column scrolls with a remembered scroll state, so long content stays reachable.
            Modifier scrolled = TokenCounterFactory.scrollable(modifier, TokenCounterFactory.rememberScroll(composer), true);
            // From here to the closing p(true), the sequence repeats kind 5 with only the scrolled
            // modifier swapped in, so the two must change together if the emission order changes.
            zr0 measurePolicy = xr0.a(column, ny5.x, composer, 0);
            int compositeKey = Long.hashCode(composer.T);
            CompositionLocalMap locals = composer.l();
            Modifier materialized = CoroutineLauncher.materialize(composer, scrolled);
            cx0.g.getClass();
            PlatformOptions nodeFactory = ComposeUiNode.constructor;
            composer.b0();
            if (composer.S) {
               composer.k(nodeFactory);
            } else {
               composer.l0();
            }

            NodeUpdater.set(composer, ComposeUiNode.setMeasurePolicy, measurePolicy);
            NodeUpdater.set(composer, ComposeUiNode.setResolvedCompositionLocals, locals);
            NodeUpdater.setKeyHash(composer, compositeKey, ComposeUiNode.setCompositeKeyHash);
            NodeUpdater.runBlock(composer, ComposeUiNode.attachAction);
            NodeUpdater.set(composer, ComposeUiNode.setModifier, materialized);
            ShapeProvider.text(StringResources.getStringResource(2131559177, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            // This field uses 20 and 16 for its horizontal and vertical padding, unlike the
            // padDefaults call in kind 5.
            Modifier fieldModifier = ComposeHelpers.padHorizontalVertical(ze6.c(modifier, 1.0F), 20.0F, 16.0F);
            dt5 shape = et5.a(10.0F);
            e07 colors = AppThemeDefaults.resolveInputColors(composer);
            String value = (String)state.getValue();
            Object onValueChange = composer.M();
            if (onValueChange == empty) {
               onValueChange = new StateSetter(state, 25);
               composer.i0(onValueChange);
            }

            // No supporting text is given and isError is a literal false, so unlike kind 5 this
            // field never shows an error, whatever the state holds.
            du1.e(value, (ValueTransform)onValueChange, fieldModifier, false, false, null, ComposeHelpers.optionalFieldLabel, null, null, null, false, null, null, null, false, 0, 0, shape, colors, composer, 1573296, 0, 2097080);
            composer.p(true);
         } else {
            composer.S();
         }

         return unit;
      }
      case 7: {
         qx0 composer = (qx0)first;
         int changed = (Integer)second;
         if (composer.P(changed & 1, (changed & 3) != 2)) {
            // Kinds 7 and 8 emit no layout node of their own, so they make no closing p(true)
            // call; the field goes straight into the caller's layout.
            Modifier fieldModifier = ze6.c(modifier, 1.0F);
            dt5 shape = et5.a(10.0F);
            e07 colors = AppThemeDefaults.resolveInputColors(composer);
            String value = (String)state.getValue();
            // Case 7 and case 8 use the same keyboard options; they differ in label, trailing icon
            // and StateSetter kind.
            mz2 keyboardOptions = new mz2(0, 7, 119);
            Object onValueChange = composer.M();
            if (onValueChange == empty) {
               onValueChange = new StateSetter(state, 24);
               composer.i0(onValueChange);
            }

            du1.e(value, (ValueTransform)onValueChange, fieldModifier, false, false, null, ComposeHelpers.inputFieldLabel, null, null, null, false, null, keyboardOptions, null, true, 0, 0, shape, colors, composer, 1573296, 12779520, 1933240);
         } else {
            composer.S();
         }

         return unit;
      }
      case 8: {
         qx0 composer = (qx0)first;
         int changed = (Integer)second;
         if (composer.P(changed & 1, (changed & 3) != 2)) {
            Modifier fieldModifier = ze6.c(modifier, 1.0F);
            dt5 shape = et5.a(10.0F);
            e07 colors = AppThemeDefaults.resolveInputColors(composer);
            String value = (String)state.getValue();
            mz2 keyboardOptions = new mz2(0, 7, 119);
            Object onValueChange = composer.M();
            if (onValueChange == empty) {
               onValueChange = new StateSetter(state, 23);
               composer.i0(onValueChange);
            }

            // The only visible differences from kind 7 are the secondary label and the trailing
            // icon; the flags differ with them, so they must be updated together.
            du1.e(value, (ValueTransform)onValueChange, fieldModifier, false, false, null, ComposeHelpers.secondaryFieldLabel, null, null, ComposeHelpers.fieldTrailingIcon, false, null, keyboardOptions, null, true, 0, 0, shape, colors, composer, 1573296, 12779904, 1929144);
         } else {
            composer.S();
         }

         return unit;
      }
      case 9: {
         qx0 composer = (qx0)first;
         int changed = (Integer)second;
         if (composer.P(changed & 1, (changed & 3) != 2)) {
            // The state is read during composition, so a new text value reruns this check on the
            // next pass.
            if (!ContextRepository.isValid((String)state.getValue())) {
               // Each branch opens a group with its own key, so that switching between showing and
               // hiding the error message keeps slot positions consistent.
               composer.Y(1126816520);
               ShapeProvider.text(StringResources.getStringResource(2131558632, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
               // p(false) closes the group opened by Y just above; each branch opens and closes
               // exactly one group.
               composer.p(false);
            } else {
               // The valid branch still opens and closes its own empty group, keeping the same
               // shape as the error branch.
               composer.Y(1126921269);
               composer.p(false);
            }
         } else {
            composer.S();
         }

         return unit;
      }
      // Every kind above 10 ends up here and uses StateAction kind 18.
      default: {
         qx0 composer = (qx0)first;
         int changed = (Integer)second;
         if (composer.P(changed & 1, (changed & 3) != 2)) {
            Object onClick = composer.M();
            if (onClick == empty) {
               // The StateAction is remembered like the field setters, so the button keeps the
               // same click handler across recompositions while the slot holds it.
               onClick = new StateAction(state, 18);
               composer.i0(onClick);
            }

            // The button's content is always ContextRunner.actionButtonContent; only the click
            // handler and elevation come from this instance and composer.
            ColorUtils.button((ValueSource)onClick, null, false, null, AppThemeDefaults.resolveElevation(composer), null, ContextRunner.actionButtonContent, composer, 805306374, 494);
         } else {
            composer.S();
         }

         return unit;
      }
      }
   }
   }
}
