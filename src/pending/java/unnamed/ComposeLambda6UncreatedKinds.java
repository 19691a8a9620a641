/*
 * Holds up to three captured objects and a switchId, and on invoke dispatches to one of many
 * composables or to a small piece of non-composable logic. The constructors differ only in which
 * argument lands in which field and whether switchId is fixed at 10 or 17 or passed in. Most cases
 * read firstArg as the composer and secondArg as boxed flags. Cases 16 and 23 read a Float from
 * firstArg instead. Many cases forward their captured values with fresh flags. Others emit a
 * layout node, an animated container or other content behind the composer's skip check.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import java.time.Instant;
import java.util.List;
import kotlin.text.StringsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Out of the build: the ComposeLambda6 kinds that no live file creates (ChatSearchPanels makes kinds 19-22;
 * ButtonKt now uses ActionSheetContent and SheetContent instead), with the typed and five-argument
 * constructors nothing calls, moved here verbatim from ComposeLambda6 (session 7) so that ComposeLambda6
 * compiles. The last one, the decompiled default, is kind 29 or above.
 */
final class ComposeLambda6UncreatedKinds {
   /**
    * Acts as a two-argument function; one class serves every case, with its captured objects held
    * in loosely typed fields.
    */
   static final class ComposeLambda6 {
   /**
    * Selects the branch in invoke; it is public and not final, so a later write reroutes every
    * following call.
    */
   public int switchId;
   /**
    * The meaning of the three object fields depends entirely on switchId, and each case casts them
    * to its own types.
    */
   public Object second;
   public Object first;
   public Object third;

   /**
    * This constructor fixes switchId at 10, so the third argument is read back as a ValueProvider
    * and the other two as actions.
    */
   public ComposeLambda6(Function0 first, ValueProvider third, Function0 second) {
      this.switchId = 10;
      this.first = first;
      this.third = third;
      this.second = second;
   }
   /**
    * Fixes switchId at 17, where case 17 reads second as the PlatformConfig, first as the action
    * and third as the view model.
    */
   public ComposeLambda6(PlatformConfig second, Function0 first, PlatformSessionViewModel third) {
      this.switchId = 17;
      this.second = second;
      this.first = first;
      this.third = third;
   }

   /**
    * Overloads differ only in which parameter lands in which field; flags is ignored.
    */
   public ComposeLambda6(Object third, Function0 first, Function0 second, int flags, int switchId) {
      this.switchId = switchId;
      this.third = third;
      this.first = first;
      this.second = second;
   }

   /**
    * Stores its first parameter in second and its second in third, so callers must order arguments
    * to match what the chosen case casts.
    */
   public ComposeLambda6(Object second, Object third, Function0 first, int flags, int switchId) {
      this.switchId = switchId;
      this.second = second;
      this.third = third;
      this.first = first;
   }

   /**
    * The only constructor whose parameter order matches the field names directly.
    */
   public ComposeLambda6(Object first, Object second, Object third, int flags, int switchId) {
      this.switchId = switchId;
      this.first = first;
      this.second = second;
      this.third = third;
   }

   public final Object invoke(Object firstArg, Object secondArg) {
      // Fields are copied to locals once so every case casts them to its own types; a wrong cast
      // for the chosen switchId fails with ClassCastException.
      int switchId = this.switchId;
      fe4 modifierCompanion = fe4.b;
      re emptySlot = fx0.a;
      // Always false and used only in the default case, where the conditional therefore equals the
      // plain (changed & 3) != 2 test.
      boolean skippedFlag = false;
      Unit unit = Unit.INSTANCE;
      Object third = this.third;
      Object second = this.second;
      Object first = this.first;
      switch (switchId) {
         case 0: {
            Function0 firstAction = (Function0)first;
            Function0 secondAction = (Function0)second;
            Function0 thirdAction = (Function0)third;
            // firstArg is the composer in every composable case; only cases 16 and 23 read it as a
            // Float.
            qx0 composer = (qx0)firstArg;
            // Cases that delegate straight to another composable pass the forced change flags
            // built by updateChangedFlags and ignore secondArg.
            PreferenceKt.a(firstAction, secondAction, thirdAction, composer, RecomposeScopeImplKt.updateChangedFlags(1));
            return unit;
         }
         case 1: {
            HasSource source = (HasSource)second;
            Function1 callback = (Function1)third;
            Function0 action = (Function0)first;
            qx0 composer = (qx0)firstArg;
            sw.d(source, callback, action, composer, RecomposeScopeImplKt.updateChangedFlags(1));
            return unit;
         }
         case 2: {
            ie4 modifier = (ie4)first;
            kh4 state = (kh4)second;
            vu0 content = (vu0)third;
            qx0 composer = (qx0)firstArg;
            int changed = (Integer)secondArg;
            // Bit 0 of changed forces recomposition, and low bits other than 2 mean inputs may
            // have changed; otherwise the body is skipped with composer.S().
            if (composer.P(changed & 1, (changed & 3) != 2)) {
               Object remembered = composer.M();
               // The remembered callback is created only once per slot, when the slot is still
               // empty; later passes reuse it even if state changes.
               if (remembered == emptySlot) {
                  remembered = new d6(state, 3);
                  composer.i0(remembered);
               }

               ie4 trackedModifier = gp7.C0(modifier, (Function1)remembered);
               mm3 measurePolicy = bx.d(ny5.l, true);
               // Long.hashCode XORs the high and low halves of the 64-bit value, giving the int
               // that setKeyHash takes.
               int compoundKey = Long.hashCode(composer.T);
               t15 localMap = composer.l();
               ie4 materializedModifier = ht2.E(composer, trackedModifier);
               Function0 nodeFactory = ComposeUiNode.constructor;
               // Emit the layout node, creating it when inserting or reusing the existing one
               composer.b0();
               if (composer.S) {
                  composer.k(nodeFactory);
               } else {
                  composer.l0();
               }

               NodeUpdater.set(composer, ComposeUiNode.setMeasurePolicy, measurePolicy);
               NodeUpdater.set(composer, ComposeUiNode.setResolvedCompositionLocals, localMap);
               NodeUpdater.setKeyHash(composer, compoundKey, ComposeUiNode.setCompositeKeyHash);
               NodeUpdater.runBlock(composer, ComposeUiNode.attachAction);
               NodeUpdater.set(composer, ComposeUiNode.setModifier, materializedModifier);
               tu4.t(0, content, composer, true);
            } else {
               composer.S();
            }

            return unit;
         }
         case 3: {
            lh4 visibleState = (lh4)first;
            ThemeColors colors = (ThemeColors)second;
            vu0 content = (vu0)third;
            qx0 composer = (qx0)firstArg;
            int changed = (Integer)secondArg;
            if (composer.P(changed & 1, (changed & 3) != 2)) {
               kk7 enterSpec = zy2.Y(150, 0, do1.a, 2);
               // Enter scales up from 0.94 over 150 ms and fades in from 0.72 over 120 ms; exit
               // scales to 0.96 over 140 ms and fades over 90 ms.
               ks1 enter = fs1.h(0.94F, dt6.a(0.0F, 1.0F), enterSpec).a(fs1.d(0.72F, zy2.Y(120, 0, null, 6)));
               kk7 exitSpec = zy2.Y(140, 0, do1.b, 2);
               // The content is a DispatchLambda4 of kind 3 over colors and content, stored under
               // key 1959128189, which must stay the same for the slot to be found again.
               qq1.b(visibleState, null, enter, fs1.i(0.96F, dt6.a(0.0F, 1.0F), exitSpec).a(fs1.g(zy2.Y(90, 0, null, 6), 2)),
                     null, ux7.C(1959128189, new DispatchLambda4(colors, content, 3), composer), composer, 196608);
            } else {
               composer.S();
            }

            return unit;
         }
         case 4: {
            Function0 onClick = (Function0)first;
            vm2 store = (vm2)second;
            String text = (String)third;
            qx0 composer = (qx0)firstArg;
            int changed = (Integer)secondArg;
            if (composer.P(changed & 1, (changed & 3) != 2)) {
               // The content lambda is a dc0 built from store and text under key 775841622;
               // onClick is passed straight through.
               ht2.d(onClick, null, false, null, null, ux7.C(775841622, new dc0(store, text, 1), composer), composer, 1572864, 62);
            } else {
               composer.S();
            }

            return unit;
         }
         case 5: {
            List items = (List)first;
            Function2 itemContent = (Function2)second;
            Function1 callback = (Function1)third;
            qx0 composer = (qx0)firstArg;
            os7.q(items, itemContent, callback, composer, RecomposeScopeImplKt.updateChangedFlags(1));
            return unit;
         }
         case 6: {
            SyntaxBlock block = (SyntaxBlock)second;
            Function1 callback = (Function1)third;
            Function0 action = (Function0)first;
            qx0 composer = (qx0)firstArg;
            // Unlike most forwarding cases this one builds its flags from 9, and cases 7, 8 and 15
            // use 65 and 385; each base must match what its target expects.
            zy2.d(block, callback, action, composer, RecomposeScopeImplKt.updateChangedFlags(9));
            return unit;
         }
         case 7: {
            ie4 modifier = (ie4)second;
            PlatformSessionViewModel viewModel = (PlatformSessionViewModel)third;
            Function0 action = (Function0)first;
            qx0 composer = (qx0)firstArg;
            a54.l(modifier, viewModel, action, composer, RecomposeScopeImplKt.updateChangedFlags(65));
            return unit;
         }
         case 8: {
            ie4 modifier = (ie4)first;
            b27 fieldState = (b27)second;
            vu0 content = (vu0)third;
            qx0 composer = (qx0)firstArg;
            ArrayUtils.g(modifier, fieldState, content, composer, RecomposeScopeImplKt.updateChangedFlags(385));
            return unit;
         }
         case 9: {
            String text = (String)first;
            k0 textValue = (k0)second;
            n57 style = (n57)third;
            qx0 composer = (qx0)firstArg;
            BaseAction.j(text, textValue, style, composer, RecomposeScopeImplKt.updateChangedFlags(1));
            return unit;
         }
         case 10: {
            Function0 onDismiss = (Function0)first;
            ValueProvider provider = (ValueProvider)third;
            Function0 action = (Function0)second;
            qx0 composer = (qx0)firstArg;
            int changed = (Integer)secondArg;
            if (composer.P(changed & 1, (changed & 3) != 2)) {
               // The content is a DispatchLambda4 of kind 6 over provider and action under key
               // 1426111390; onDismiss goes to oc6.b directly.
               oc6.b(vv1.K(2131558754, composer), onDismiss, null, false, ux7.C(1426111390, new DispatchLambda4(provider, action, 6), composer), composer,
                     24576, 12);
            } else {
               composer.S();
            }

            return unit;
         }
         case 11: {
            String primary = (String)first;
            ThemeColors colors = (ThemeColors)second;
            String fallback = (String)third;
            qx0 composer = (qx0)firstArg;
            int changed = (Integer)secondArg;
            if (composer.P(changed & 1, (changed & 3) != 2)) {
               // The column fills the width, is held between 160 and 480 in height, scrolls, and
               // is padded by 20.
               ie4 columnModifier = sw.J(qq1.O(ze6.e(ze6.c(modifierCompanion, 1.0F), 160.0F, 480.0F), qq1.N(composer), true), 20.0F);
               zr0 columnPolicy = xr0.a(sl.c, ny5.x, composer, 0);
               int compoundKey = Long.hashCode(composer.T);
               t15 localMap = composer.l();
               ie4 materializedModifier = ht2.E(composer, columnModifier);
               Function0 nodeFactory = ComposeUiNode.constructor;
               composer.b0();
               // Same create-or-reuse choice as case 2; the column is fully configured before its
               // text child is emitted.
               if (composer.S) {
                  composer.k(nodeFactory);
               } else {
                  composer.l0();
               }

               NodeUpdater.set(composer, ComposeUiNode.setMeasurePolicy, columnPolicy);
               NodeUpdater.set(composer, ComposeUiNode.setResolvedCompositionLocals, localMap);
               NodeUpdater.setKeyHash(composer, compoundKey, ComposeUiNode.setCompositeKeyHash);
               NodeUpdater.runBlock(composer, ComposeUiNode.attachAction);
               NodeUpdater.set(composer, ComposeUiNode.setModifier, materializedModifier);
               // A blank primary text falls back to the secondary text and color
               String shownText = StringsKt.isBlank(primary) ? fallback : primary;
               n57 style = ((yk7)composer.j(al7.a)).l;
               // The blank test is repeated to pick the color, so an empty or whitespace-only
               // primary shows fallback in colors.f; otherwise primary is shown in colors.e.
               o37.b(shownText, null, StringsKt.isBlank(primary) ? colors.f : colors.e, 0L, null, t22.d, 0L, null, 0L, 0, false, 0, 0, style, composer,
                     0, 0, 130938);
               // Closes the node opened by b0 above; every b0 needs a matching p(true).
               composer.p(true);
            } else {
               composer.S();
            }

            return unit;
         }
         case 12: {
            String firstText = (String)second;
            String secondText = (String)third;
            Function0 action = (Function0)first;
            qx0 composer = (qx0)firstArg;
            z54.i(firstText, secondText, action, composer, RecomposeScopeImplKt.updateChangedFlags(1));
            return unit;
         }
         case 13: {
            ie4 modifier = (ie4)second;
            xb4 item = (xb4)third;
            Function0 action = (Function0)first;
            qx0 composer = (qx0)firstArg;
            zy2.g(modifier, item, action, composer, RecomposeScopeImplKt.updateChangedFlags(1));
            return unit;
         }
         case 14: {
            PlatformModel model = (PlatformModel)second;
            Function1 callback = (Function1)third;
            Function0 action = (Function0)first;
            qx0 composer = (qx0)firstArg;
            ContextRepository.g(model, callback, action, composer, RecomposeScopeImplKt.updateChangedFlags(1));
            return unit;
         }
         case 15: {
            fj4 entry = (fj4)first;
            SuspendSessionJob job = (SuspendSessionJob)second;
            vu0 content = (vu0)third;
            qx0 composer = (qx0)firstArg;
            dw1.e(entry, job, content, composer, RecomposeScopeImplKt.updateChangedFlags(385));
            return unit;
         }
         case 16: {
            c71 scope = (c71)first;
            ValueTransform transform = (ValueTransform)second;
            fj4 entry = (fj4)third;
            // Case 16 produces no content: firstArg is a float value and secondArg is ignored.
            float value = (Float)firstArg;
            // Launches a coroutine in scope for each new float value; it does not run on the
            // calling thread before returning.
            ht2.C(scope, null, null, new kk4(value, transform, entry, null), 3);
            return unit;
         }
         case 17: {
            PlatformConfig config = (PlatformConfig)second;
            Function0 action = (Function0)first;
            PlatformSessionViewModel viewModel = (PlatformSessionViewModel)third;
            qx0 composer = (qx0)firstArg;
            int changed = (Integer)secondArg;
            if (composer.P(changed & 1, (changed & 3) != 2)) {
               // config.c is read on each execution and passed as the text to the du1.h call
               // below.
               String name = config.c;
               // The reference is rebuilt when the view model instance changes, so the remembered
               // callback never targets a stale view model.
               boolean viewModelChanged = composer.h(viewModel);
               Object remembered = composer.M();
               // On the first pass the slot is empty; later passes rebuild the reference only when
               // a different view model arrives.
               if (viewModelChanged || remembered == emptySlot) {
                  // The reference targets the view model's openDeleteDialog method, so invoking
                  // the remembered action calls it on the instance captured when the reference was
                  // built.
                  SuspendSwitch reference = new SuspendSwitch(0, viewModel, PlatformSessionViewModel.class, "openDeleteDialog", "openDeleteDialog()V", 0, 0, 6);
                  composer.i0(reference);
                  remembered = reference;
               }

               // The remembered value is passed as the delete action, alongside the caller's
               // action.
               du1.h(name, action, (Function0)(FunctionReferenceImpl)remembered, composer, 0);
            } else {
               composer.S();
            }

            return unit;
         }
         case 18: {
            String text = (String)third;
            Function0 firstAction = (Function0)first;
            Function0 secondAction = (Function0)second;
            qx0 composer = (qx0)firstArg;
            // Calls the same du1.h as case 17, but with a caller-supplied second action instead of
            // the remembered reference.
            du1.h(text, firstAction, secondAction, composer, RecomposeScopeImplKt.updateChangedFlags(1));
            return unit;
         }
         case 23: {
            // Case 23 works on floats: previous.b holds the value already applied, and only the
            // gap to the new value is passed on.
            qj5 previous = (qj5)first;
            e26 logic = (e26)second;
            c26 scope = (c26)third;
            float value = (Float)firstArg;
            // Dispatch the change since the previous value and accumulate what was consumed
            long delta = logic.h(logic.d(value - previous.b));
            e26 target = scope.a;
            float consumed = logic.d(logic.g(target.c(target.k, delta, 1)));
            // Because only the consumed amount is added, any remainder is seen again on the next
            // call. For example, with previous.b at 10 and a new value of 25 the gap is 15; if 10
            // of it is consumed, previous.b becomes 20 and 5 remains, assuming logic's conversions
            // return the same number.
            previous.b += consumed;
            return unit;
         }
         case 24: {
            ie4 modifier = (ie4)second;
            Function1 callback = (Function1)third;
            Function0 action = (Function0)first;
            qx0 composer = (qx0)firstArg;
            // Cases 24 to 28 all read the action from first and pass it last, with their own model
            // taken from second or third.
            ux7.c(modifier, callback, action, composer, RecomposeScopeImplKt.updateChangedFlags(1));
            return unit;
         }
         case 25: {
            ie4 modifier = (ie4)second;
            PlatformConfig config = (PlatformConfig)third;
            Function0 action = (Function0)first;
            qx0 composer = (qx0)firstArg;
            va.l(modifier, config, action, composer, RecomposeScopeImplKt.updateChangedFlags(1));
            return unit;
         }
         case 26: {
            ie4 modifier = (ie4)second;
            b65 item = (b65)third;
            Function0 action = (Function0)first;
            qx0 composer = (qx0)firstArg;
            sc6.a(modifier, item, action, composer, RecomposeScopeImplKt.updateChangedFlags(1));
            return unit;
         }
         case 27: {
            ty5 status = (ty5)third;
            Function0 firstAction = (Function0)first;
            Function0 secondAction = (Function0)second;
            qx0 composer = (qx0)firstArg;
            sw.l(status, firstAction, secondAction, composer, RecomposeScopeImplKt.updateChangedFlags(1));
            return unit;
         }
         case 28: {
            InstalledSkillPackage skillPackage = (InstalledSkillPackage)second;
            Function1 callback = (Function1)third;
            Function0 action = (Function0)first;
            qx0 composer = (qx0)firstArg;
            zy2.o(skillPackage, callback, action, composer, RecomposeScopeImplKt.updateChangedFlags(1));
            return unit;
         }
         // Reached for switchId 19 to 22, negatives and anything above 28; it expects first and
         // second to be actions and third a ChatTask.
         default: {
            Function0 onDismiss = (Function0)first;
            Function0 action = (Function0)second;
            ChatTask task = (ChatTask)third;
            qx0 composer = (qx0)firstArg;
            int changed = (Integer)secondArg;
            if (composer.P(changed & 1, (changed & 3) != 2 ? true : skippedFlag)) {
               // Unlike cases 3 and 10, this DispatchLambda4 takes its kind, 15, as the first
               // argument, followed by action and task; the key -863571015 must stay stable.
               oc6.b(vv1.K(2131559126, composer), onDismiss, null, false, ux7.C(-863571015, new DispatchLambda4(15, action, task), composer), composer,
                     24576, 12);
            } else {
               composer.S();
            }

            return unit;
         }
      }
   }
   }
}
