/*
 * Holds every argument of one CoroutineLauncher.launch call so the call can be replayed with a
 * fresh Composer. apply unboxes the changed argument only so that a null fails. It then rebuilds
 * launch's two flag words from stored ints and forwards all stored values in constructor order.
 * minLines and maxLines are not line counts here: apply feeds them to spreadBitPairs as the
 * changed and default masks, while flagsExtra goes through as is.
 */
package unnamed;

import androidx.compose.ui.graphics.Shape;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * Captured arguments for a recomposition call to CoroutineLauncher.launch.
 */
public final class TextFieldLambda implements BinaryOperation {

    public final ValueSource value;
    public final ComposableLambda5 onValueChange;
    public final Modifier modifier;
    public final BinaryOperation enabled;
    public final BinaryOperation readOnly;
    public final BinaryOperation textStyle;
    public final TimedFactory keyboardOptions;
    /**
     * These four long values are forwarded to launch unchanged; apply does no range checks on
     * them.
     */
    public final long animationDurationMillis;
    public final long delayMillis;
    public final long timeoutMillis;
    public final long intervalMillis;
    public final Shape shape;
    public final int minLines;
    public final int maxLines;
    /**
     * Passed to launch unchanged as its final argument, unlike minLines and maxLines, which go
     * through spreadBitPairs first.
     */
    public final int flagsExtra;

    public TextFieldLambda(ValueSource value, ComposableLambda5 onValueChange, Modifier modifier,
                           BinaryOperation enabled, BinaryOperation readOnly, BinaryOperation textStyle,
                           TimedFactory keyboardOptions, long animationDurationMillis, long delayMillis,
                           long timeoutMillis, long intervalMillis, Shape shape, int minLines, int maxLines,
                           int flagsExtra) {
        this.value = value;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.textStyle = textStyle;
        this.keyboardOptions = keyboardOptions;
        this.animationDurationMillis = animationDurationMillis;
        this.delayMillis = delayMillis;
        this.timeoutMillis = timeoutMillis;
        this.intervalMillis = intervalMillis;
        this.shape = shape;
        this.minLines = minLines;
        this.maxLines = maxLines;
        this.flagsExtra = flagsExtra;
    }

    @Override
    public final Object apply(Object composerArg, Object changedArg) {
        // The changed argument is only checked for null; the stored flags take its place.
        Composer $composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // minLines is used as the packed changed flags; bit 0 forces recomposition, and maxLines
        // serves as the default mask.
        int $changed = ComposeUiUtils.spreadBitPairs(this.minLines | 1);
        // Example: with minLines 0 and maxLines 0, the changed word is spread from 1 because of
        // the forced bit, while the default word is spread from 0.
        int $default = ComposeUiUtils.spreadBitPairs(this.maxLines);
        CoroutineLauncher.launch(
                this.value,
                this.onValueChange,
                this.modifier,
                this.enabled,
                this.readOnly,
                this.textStyle,
                this.keyboardOptions,
                this.animationDurationMillis,
                this.delayMillis,
                this.timeoutMillis,
                this.intervalMillis,
                this.shape,
                $composer,
                $changed,
                $default,
                this.flagsExtra
        );
        // The unit value is always returned, whatever launch does.
        return UnitValue.instance;
    }
}
