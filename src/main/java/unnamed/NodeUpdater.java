package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * A layout-node function (see {@link PlatformOptions}) and the node updater of the real Compose
 * runtime ({@code androidx.compose.runtime.Updater}) in the forms the Java composables call.
 */
public interface NodeUpdater extends Function0, Function1, Function2 {

    /** Sets a node property when the node is new or the value changed since the last composition. */
    static void set(Composer composer, Function2 setter, Object value) {
        // A new node always gets the value. An existing node gets it only when the remembered
        // value differs by equals, so reassigning an equal value does nothing.
        if (composer.getInserting() || !java.util.Objects.equals(composer.rememberedValue(), value)) {
            // The value is remembered before it is applied, so the next composition compares
            // against it even if the setter throws later.
            composer.updateRememberedValue(value);
            composer.apply(value, setter);
        }
    }

    /** Like set, but a new node takes the value without the setter running. */
    static void update(Composer composer, Function2 setter, Object value) {
        // On insert the value is only remembered and the setter is skipped. The new node keeps
        // what it was built with until the value next changes.
        boolean inserting = composer.getInserting();
        if (inserting || !java.util.Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            if (!inserting) {
                composer.apply(value, setter);
            }
        }
    }

    /** Runs block on the node at every composition (the reconcile step). */
    static void update(Composer composer, Function1 block) {
        // Runs unconditionally, with no remembered-value check.
        runBlock(composer, block);
    }

    /** Runs block once, on a new node. */
    static void init(Composer composer, Function1 block) {
        // The block runs only while the node is being inserted, never on recomposition.
        if (composer.getInserting()) {
            runBlock(composer, block);
        }
    }

    /**
     * The int is boxed so it compares by equals with the remembered Integer, which is what set
     * does.
     */
    static void setKeyHash(Composer composer, int hash, Function2 setter) {
        set(composer, setter, Integer.valueOf(hash));
    }

    static void setKeyHash(Composer composer, Integer hash, Function2 setter) {
        set(composer, setter, hash);
    }

    static void updateKeyHash(Composer composer, int hash, Function2 setter) {
        set(composer, setter, Integer.valueOf(hash));
    }

    static void runBlock(Composer composer, Function1 block) {
        // Unit is only a placeholder value. The wrapper drops it and calls block with the node
        // alone.
        composer.apply(Unit.INSTANCE, new Function2() {
            @Override
            public Object invoke(Object node, Object unit) {
                return block.invoke(node);
            }
        });
    }

    static void apply(Composer composer, Function1 block) {
        runBlock(composer, block);
    }

    static void applyFlag(Composer composer, Function1 block) {
        runBlock(composer, block);
    }

    static void attach(Composer composer, Function1 block) {
        runBlock(composer, block);
    }

    static void runSetter(Composer composer, Function1 block) {
        // This goes through init, so unlike apply and attach it runs only on insert.
        init(composer, block);
    }

    static void setCompositeHash(Composer composer, int hash, Function2 setter) {
        setKeyHash(composer, hash, setter);
    }

    static void setCompoundHash(Composer composer, int hash, Function2 setter) {
        setKeyHash(composer, hash, setter);
    }

    static void setKey(Composer composer, int hash, Function2 setter) {
        setKeyHash(composer, hash, setter);
    }

    static void updateHash(Composer composer, Object hash, Function2 setter) {
        set(composer, setter, hash);
    }
}
