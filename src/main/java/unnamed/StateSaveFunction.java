package unnamed;

import androidx.compose.runtime.saveable.SaverScope;
import androidx.navigation.NavController;

import kotlin.jvm.functions.Function2;

/**
 * The save half of a saver (kind 6: a navigation controller): the controller's saved state (its back
 * stack and navigator states) as a Bundle.
 */
public final class StateSaveFunction implements Function2<SaverScope, Object, Object> {
    public final int kind;

    public StateSaveFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(SaverScope scope, Object value) {
        // Only fails fast on a null scope; the scope is not read otherwise.
        scope.getClass();
        // The saved value must be a NavController; anything else throws ClassCastException.
        return ((NavController) value).saveState();
    }
}
