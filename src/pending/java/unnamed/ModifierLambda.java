/*
 * Two-argument function whose behaviour depends on kind. Kinds 0 to 2 draw composable indicators
 * or a placeholder with the given Composer. Kind 3 and the default kind turn scroll or range state
 * into lists of values for saving. Kinds 4 to 6 take an accumulator and a
 * CoroutineContext.Element, as a fold step does, and count, find or install ThreadContextElement
 * entries.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class ModifierLambda implements Function2 {
   public final int kind;

   public ModifierLambda(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      return apply(first, second);
   }

   public final Object apply(Object first, Object second) {
      int kind = this.kind;
      Integer count = null;
      Object found = null;
      Unit unit = Unit.INSTANCE;
      boolean vertical = true;
      switch(kind) {
      case 0: {
         Composer composer = (Composer)first;
         ((Integer)second).getClass();
         // The Integer argument is only null-checked; the call passes updateChangedFlags(1) and
         // not the caller's flags.
         CompositionLocalProvider.drawIndicator(ComposeUiUtils.updateChangedFlags(1), composer);
         return unit;
      }
      case 1: {
         Composer composer = (Composer)first;
         ((Integer)second).getClass();
         CompositionLocalProvider.drawSelectedIndicator(ComposeUiUtils.updateChangedFlags(1), composer);
         return unit;
      }
      case 2: {
         Composer composer = (Composer)first;
         ((Integer)second).getClass();
         ComparatorUtils.drawPlaceholder(ComposeUiUtils.updateChangedFlags(1), composer);
         return unit;
      }
      case 3: {
         StateSaverScope saverScope = (StateSaverScope)first;
         ScrollAxisState axisState = (ScrollAxisState)second;
         // Saves two values: the position, and a flag that is true only for Orientation.Vertical.
         return ArraysKt.listOf(axisState.position.floatValue(), (Orientation)axisState.orientation.getValue() != Orientation.Vertical ? false : vertical);
      }
      case 4: {
         // counts thread context elements; a zero count keeps the element itself
         CoroutineContext.Element element = (CoroutineContext.Element)second;
         // Trace from 0: the first context element replaces the 0, the next makes 2, then 3, and
         // so on, because an accumulator that is not an Integer counts as 1; other elements pass
         // the accumulator through unchanged.
         if (element instanceof ThreadContextElement) {
            if (first instanceof Integer) {
               count = (Integer)first;
               found = count;
            }

            int countValue;
            if (found != null) {
               countValue = count;
            } else {
               countValue = 1;
            }

            if (countValue == 0) {
               first = element;
            } else {
               first = countValue + 1;
            }
         }

         return first;
      }
      case 5: {
         ThreadContextElement current = (ThreadContextElement)first;
         CoroutineContext.Element element = (CoroutineContext.Element)second;
         // Keeps the first ThreadContextElement seen: once current is non-null it is returned
         // unchanged.
         if (current != null) {
            found = current;
         } else if (element instanceof ThreadContextElement) {
            found = (ThreadContextElement)element;
         }

         return found;
      }
      case 6: {
         SlotBuffer buffer = (SlotBuffer)first;
         CoroutineContext.Element element = (CoroutineContext.Element)second;
         if (element instanceof ThreadContextElement) {
            ThreadContextElement contextElement = (ThreadContextElement)element;
            CoroutineContext context = buffer.context;
            // Stores the element's previous state and the element at the same index, then advances
            // index; the buffer arrays must have room for every context element or the writes
            // overflow.
            Object oldState = contextElement.updateThreadContext();
            Object[] values = buffer.values;
            int index = buffer.index;
            values[index] = oldState;
            ThreadContextElement[] elements = buffer.elements;
            buffer.index = index + 1;
            elements[index] = contextElement;
         }

         return buffer;
      }
      // Saves fraction, start and end in that order.
      default: {
         StateSaverScope saverScope = (StateSaverScope)first;
         Float[] values = new Float[3];
         AnimatedRangeState rangeState = (AnimatedRangeState)second;
         values[0] = rangeState.fraction;
         values[1] = rangeState.start.floatValue();
         values[2] = rangeState.end.floatValue();
         return ArraysKt.listOf(values);
      }
      }
   }

   /**
    * The first argument is ignored; only kind is kept.
    */
   public ModifierLambda(int ignored, int kind) {
      this.kind = kind;
   }
}
