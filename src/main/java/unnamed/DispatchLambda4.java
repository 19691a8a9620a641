/*
 * A three-argument callable whose kind field picks one of two composable bodies. Kind 10 draws a
 * tonal icon toggle button, passing whether a state-held list is non-empty. Kind 13 draws two menu
 * items, each wired to its own callback. Both read the composer and change flags from the second
 * and third arguments, and skip their work when the composer says nothing changed.
 */
package unnamed;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import android.graphics.Typeface;
import android.text.Spannable;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.ArrayList;
import java.util.List;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;

/** Three-argument lambda shared by several composables; {@code kind} selects the body that runs. */
public final class DispatchLambda4 implements TriFunction {
  /**
   * Only 10 and 13 are handled; any other value makes apply throw.
   */
  public final int kind;
  public final Object second;
  public final Object first;

  /**
   * Takes the discriminant first and stores the predicate in second and the body in first.
   */
  public DispatchLambda4(int discriminant, ValueSource predicate, Object body) {
    this.kind = discriminant;
    this.second = predicate;
    this.first = body;
  }


  @Override
  public Object apply(Object receiver, Object context, Object flags) {
    Object empty = ComposerHolder.empty;
    Unit unitValue = UnitValue.instance;
    switch (this.kind) {
      case 10 -> {
        androidx.compose.runtime.State pendingHolder = (androidx.compose.runtime.State) this.first;
        MutableState shouldShow = (MutableState) this.second;
        Object $this$FilledTonalIconToggleButton = receiver;
        Composer composer = (Composer) context;
        int $changed = (Integer) flags;

        // Calling getClass throws NullPointerException when the receiver is null.
        $this$FilledTonalIconToggleButton.getClass();
        // With flags 16, (16 & 17) != 16 is false, so the composer may skip. Bit 1 is passed as
        // the second argument.
        if (composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
          boolean local = !((List) pendingHolder.getValue()).isEmpty();
          Object onToggle = composer.rememberedValue();
          // The toggle action is built only while the slot still holds the empty sentinel, then
          // reused across recompositions.
          if (onToggle == empty) {
            onToggle = new ToggleAction(shouldShow, 8);
            composer.updateRememberedValue(onToggle);
          }

          CoroutineLauncher.iconButton((ValueSource) onToggle, null, local, null, null, CoroutineLauncher.tonalToggleContent, composer, 1572870, 58);
        } else {
          composer.skipToGroupEnd();
        }

        return unitValue;
      }
      case 13 -> {
        ValueSource focusHelper2 = (ValueSource) this.second;
        ValueSource focusHelper = (ValueSource) this.first;
        Object $this$Column = receiver;
        Composer composer = (Composer) context;
        int $changed = (Integer) flags;

        $this$Column.getClass();
        if (composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
          MenuComponents.menuItem(CommonUtils2.stringResource(2131559257, composer), null, focusHelper2, ResultUtils.icon(), null, 0, null, composer, 0, 114);
          MenuComponents.menuItem(CommonUtils2.stringResource(2131558400, composer), null, focusHelper, CoroutineScopes.icon(), null, 0, null, composer, 0, 114);
        } else {
          composer.skipToGroupEnd();
        }

        return unitValue;
      }
      default -> throw new IllegalStateException("DispatchLambda4: no kind " + this.kind);
    }
  }

  /**
   * Same fields as the other constructor with the argument order reversed, so either call yields
   * the same state.
   */
  public DispatchLambda4(Object body, Object predicate, int discriminant) {
    this.kind = discriminant;
    this.first = body;
    this.second = predicate;
  }
}
