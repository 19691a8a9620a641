/*
 * Captures the arguments of one of four composable calls and replays that call when invoked with a
 * composer. Each constructor sets state to a value from 0 to 3 and spreads its arguments over the
 * shared Object slots, flag and val$rawFlags. invoke switches on state, casts the slots back to
 * their types and forwards them along with the composer. A slot's real type therefore depends on
 * state, so moving an argument to another slot in a constructor has to be matched in the case for
 * that state.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * One class for four call shapes, chosen by state; each constructor spreads its arguments across
 * shared slots, so the slot each case casts must match the constructor with the same state.
 */
public final class ActionLambda implements Function2<Object, Object, Object> {

   /**
    * Fixed at construction. 0 runs actionItem, 1 runs a54.r, 2 runs selectionSection, and 3 falls
    * through to the default case, which runs OffsetGroupContent.render.
    */
   public final int state;
   /**
    * The this0 to this3 and val$ slots are typed Object so every state can share them, and only
    * state tells which type each one holds.
    */
   public final Object this0;
   public final Object this1;
   public final Object this2;
   public final Object this3;
   public final boolean flag;
   public final Object val$enabled;
   public final Object val$icon;
   /**
    * Set by the constructor and never changed, so every invocation forwards the same flags apart
    * from the bit that invoke adds.
    */
   public final int val$rawFlags;

   /**
    * Uses only the composer out of its two arguments, and returns Unit.INSTANCE in each case after
    * forwarding the call.
    */
   @Override
   public final Object invoke(final Object composerArg, final Object changedArg) {
      Unit unit = Unit.INSTANCE;
      switch (this.state) {
         case 0: {
            String title = (String) this.this0;
            String subtitle = (String) this.this1;
            ActionKind kind = (ActionKind) this.this2;
            String label = (String) this.this3;
            Function1 onChange = (Function1) this.val$enabled;
            Function0 onClick = (Function0) this.val$icon;
            Composer composer = (Composer) composerArg;
            // Each case sets bit 1 in the raw flags before passing them on through c0.
            int updatedFlags = SharedFunctions.c0(this.val$rawFlags | 1);
            // The order title, subtitle, kind, label, flag, onChange, onClick is the same as the
            // parameter order of the state-0 constructor.
            ActionItems.actionItem(title, subtitle, kind, label, this.flag, onChange, onClick, composer, updatedFlags);
            return unit;
         }
         case 1: {
            TriState2 toggleState = (TriState2) this.this0;
            Function0 onClick = (Function0) this.val$icon;
            Spec firstSpec = (Spec) this.this1;
            Spec secondSpec = (Spec) this.this3;
            Modifier modifier = (Modifier) this.this2;
            jm0 shape = (jm0) this.val$enabled;
            Composer composer = (Composer) composerArg;
            int updatedFlags = SharedFunctions.c0(this.val$rawFlags | 1);
            // Arguments go out in the parameter order of the state-1 constructor, even though
            // secondSpec sits in this3 and modifier in this2.
            a54.r(toggleState, onClick, firstSpec, secondSpec, modifier, this.flag, shape, composer, updatedFlags);
            return unit;
         }
         case 2: {
            String title = (String) this.this0;
            List items = (List) this.this1;
            Config config = (Config) this.this3;
            Function1 onSelect = (Function1) this.val$enabled;
            Function1 onChange = (Function1) this.this2;
            Modifier modifier = (Modifier) this.val$icon;
            Composer composer = (Composer) composerArg;
            int updatedFlags = SharedFunctions.c0(this.val$rawFlags | 1);
            // Also forwarded in the parameter order of its constructor, with onChange read from
            // this2 and the modifier from val$icon.
            SharedFunctions.selectionSection(title, items, config, this.flag, onSelect, onChange, modifier, composer, updatedFlags);
            return unit;
         }
         // Only the state-3 constructor leads here, since the other three constructors set state
         // to 0, 1 and 2.
         default: {
            OffsetGroup group = (OffsetGroup) this.this0;
            Modifier modifier = (Modifier) this.this1;
            ZoomFlag zoom = (ZoomFlag) this.this3;
            EventBus events = (EventBus) this.this2;
            vu0 firstContent = (vu0) this.val$enabled;
            vu0 secondContent = (vu0) this.val$icon;
            Composer composer = (Composer) composerArg;
            int updatedFlags = SharedFunctions.c0(this.val$rawFlags | 1);
            OffsetGroupContent.render(group, modifier, this.flag, zoom, events, firstContent, secondContent, composer, updatedFlags);
            return unit;
         }
      }
   }

   /**
    * Here onClick is stored in val$icon and shape in val$enabled, which is not the slot order of
    * the other constructors.
    */
   public ActionLambda(final TriState2 toggleState, final Function0 onClick, final Spec firstSpec, final Spec secondSpec, final Modifier modifier, final boolean flag, final jm0 shape, final int rawFlags) {
      this.state = 1;
      this.this0 = toggleState;
      this.val$icon = onClick;
      this.this1 = firstSpec;
      this.this3 = secondSpec;
      this.this2 = modifier;
      this.flag = flag;
      this.val$enabled = shape;
      this.val$rawFlags = rawFlags;
   }

   /**
    * For state 0 the strings and the kind fill this0 to this3 in parameter order, and onChange and
    * onClick go to val$enabled and val$icon, where case 0 reads them.
    */
   public ActionLambda(final String title, final String subtitle, final ActionKind kind, final String label, final boolean flag, final Function1 onChange, final Function0 onClick, final int rawFlags) {
      this.state = 0;
      this.this0 = title;
      this.this1 = subtitle;
      this.this2 = kind;
      this.this3 = label;
      this.flag = flag;
      this.val$enabled = onChange;
      this.val$icon = onClick;
      this.val$rawFlags = rawFlags;
   }

   /**
    * Here onChange is stored in this2 and the modifier in val$icon, the reverse of what the field
    * names suggest.
    */
   public ActionLambda(final String title, final List items, final Config config, final boolean flag, final Function1 onSelect, final Function1 onChange, final Modifier modifier, final int rawFlags) {
      this.state = 2;
      this.this0 = title;
      this.this1 = items;
      this.this3 = config;
      this.flag = flag;
      this.val$enabled = onSelect;
      this.this2 = onChange;
      this.val$icon = modifier;
      this.val$rawFlags = rawFlags;
   }

   /**
    * Both content blocks go in the val$ slots, and default reads them in that order.
    */
   public ActionLambda(final OffsetGroup group, final Modifier modifier, final boolean flag, final ZoomFlag zoom, final EventBus events, final vu0 firstContent, final vu0 secondContent, final int rawFlags) {
      // State 3 has no case label of its own and is handled by default. The modifier goes in this1
      // and zoom in this3, ahead of events in this2.
      this.state = 3;
      this.this0 = group;
      this.this1 = modifier;
      this.flag = flag;
      this.this3 = zoom;
      this.this2 = events;
      this.val$enabled = firstContent;
      this.val$icon = secondContent;
      this.val$rawFlags = rawFlags;
   }
}
