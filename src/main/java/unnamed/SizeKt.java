package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Modifier helpers in the forms the chat room content calls (dp as float; a defaults mask whose bit i
 * leaves the i-th of start, top, end, bottom at 0 dp). Hands to the real foundation/ui modifiers.
 */
public final class SizeKt {
    private SizeKt() {
    }

    public static Modifier clipToBounds(Modifier modifier) {
        return ClipKt.clipToBounds(modifier);
    }

    /** Pads by the insets the scaffold hands its content (its PaddingValues). */
    public static Modifier padWithInsets(Modifier modifier, Object insets) {
        return ModifierExtensions.padding(modifier, (PaddingValues) insets);
    }

    /** Runs the pointer-input block (a suspend PointerInputScope lambda) on the modified element. */
    public static Modifier withPointerHandler(Modifier modifier, Object handler) {
        Function2 block = (Function2) handler;
        // The key is Unit, which never changes between recompositions.
        PointerInputEventHandler eventHandler = (scope, continuation) -> block.invoke(scope, continuation);
        return SuspendingPointerInputFilterKt.pointerInput(modifier, Unit.INSTANCE, eventHandler);
    }

    /** PaddingValues(start, top, end, bottom): the given values fill the slots the mask does not default. */
    public static PaddingValues paddingOfDefaults(float first, float second, int mask) {
        // The given values fill the unmasked slots in order. For example, first 8, second 4 and
        // mask 5 give start 0, top 8, end 0, bottom 4.
        float[] edges = edges(new float[] {first, second}, mask);
        return ModifierExtensions.paddingValues(edges[0], edges[1], edges[2], edges[3]);
    }

    /** Modifier.padding(start, top, end, bottom); a slot whose mask bit is set stays 0 dp. */
    public static Modifier padEdgesDefaults(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return ModifierExtensions.padding(modifier, (mask & 1) != 0 ? 0.0F : start, (mask & 2) != 0 ? 0.0F : top,
                (mask & 4) != 0 ? 0.0F : end, (mask & 8) != 0 ? 0.0F : bottom);
    }

    private static float[] edges(float[] given, int mask) {
        float[] edges = new float[4];
        int next = 0;
        for (int i = 0; i < 4; i++) {
            // Slots left over after the given values run out stay at 0 dp, and given values beyond
            // the unmasked slots are dropped.
            if ((mask & (1 << i)) == 0 && next < given.length) {
                edges[i] = given[next++];
            }
        }
        return edges;
    }
}
