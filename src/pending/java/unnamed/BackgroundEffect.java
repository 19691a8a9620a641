/*
 * Starts a text prefetch task on an executor read from a composition local, always inside a
 * replace group so the composition keeps the same shape whether or not work is scheduled. The task
 * is remembered across recompositions and rebuilt only when the style, layout direction, list,
 * text, density or font family reference changes. Work is attempted only for texts of 8 to 999
 * characters on devices with at least four processors.
 */
package unnamed;

import androidx.compose.ui.unit.Density;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.unit.LayoutDirection;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public abstract class BackgroundEffect {
    public static final PlatformFilter executorLocal = new PlatformFilter(new CaseLambda(21));
    public static Boolean hasEnoughCores;

    public static final void runInBackground(final AnnotatedString annotatedString, final TextStyle textStyle, final FontFamilyRef fontFamilyReference, final List list, Composer composer, final int i) {
        Executor executor = (Executor) composer.consume(executorLocal);
        // Without an executor, or for text that is too short or too long, or on too few cores, an
        // empty group is still emitted so group structure matches across recompositions.
        if (executor == null || !hasEnoughCoresFor(annotatedString.getText().length())) {
            composer.startReplaceGroup(-523310345);
            composer.endReplaceGroup();
            return;
        }
        composer.startReplaceGroup(-518761746);
        LayoutDirection f = (LayoutDirection) composer.consume(CompositionLocals.layoutDirection);
        Density bh = (Density) composer.consume(CompositionLocals.density);
        int i1 = i & 0x70 ^ 0x30;
        try {
            // Uses the non-short-circuit | so every changed call runs and records its argument,
            // even when an earlier check is already true.
            boolean z = (i1 > 32 && composer.changed(textStyle) || (i & 0x30) == 32)
                    | composer.changed(f.ordinal()) | composer.changedInstance(list)
                    | ((((i & 14) ^ 6) <= 4 || !composer.changed(annotatedString)) && (i & 6) != 4 ? false : true)
                    | composer.changed(bh) | composer.changedInstance(fontFamilyReference);
            Object objM = composer.rememberedValue();
            // Reuses the remembered task unless an input changed or nothing has been remembered
            // yet.
            if (z || objM == ComposerHolder.EMPTY) {
                objM = new TextPrefetchTask(textStyle, f, list, annotatedString, bh, fontFamilyReference);
                composer.updateRememberedValue(objM);
            }
            // The task is handed to the executor on every pass through here, whether it was
            // rebuilt or reused; a rejection is ignored.
            executor.execute((Runnable) objM);
        } catch (RejectedExecutionException unused) {
        }
        composer.endReplaceGroup();
    }

    /**
     * Lengths below 8 or at or above 1000 return false without touching the cache; otherwise the
     * processor check runs once and is cached in hasEnoughCores. For example, length 50 on a
     * 4-core device returns true.
     */
    public static final boolean hasEnoughCoresFor(int i) {
        if (i < 8 || i >= 1000) {
            return false;
        }
        if (hasEnoughCores == null) {
            hasEnoughCores = Boolean.valueOf(Runtime.getRuntime().availableProcessors() >= 4);
        }
        Boolean bool = hasEnoughCores;
        bool.getClass();
        return bool.booleanValue();
    }
}
