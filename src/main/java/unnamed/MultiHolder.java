package unnamed;

import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverScope;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * A saver made of two functions (kind 17, Compose's Saver(save, restore)): save turns the value
 * into something a Bundle can hold, restore turns it back. Other kinds of this name belong to their
 * callers' parts.
 */
public final class MultiHolder implements Saver<Object, Object> {
    public final Function2 save;
    public final Function1 restore;
    public final int kind;

    public MultiHolder(Object save, Object restore, int kind) {
        // The casts happen here, so a save that is not a Function2, or a restore that is not a
        // Function1, fails at construction.
        this.save = (Function2) save;
        this.restore = (Function1) restore;
        this.kind = kind;
    }

    @Override
    public final Object save(SaverScope scope, Object value) {
        return this.save.invoke(scope, value);
    }

    @Override
    public final Object restore(Object value) {
        // A null result means nothing was restored, and rememberSaveable falls back to its initial
        // value.
        return this.restore.invoke(value);
    }
}
