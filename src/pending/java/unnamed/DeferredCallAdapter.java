/*
 * A two-argument operation that, given a Composer and a boxed Integer, passes its seventeen final
 * fields to DeferredCall.render along with that Composer, then returns UnitValue.instance. The
 * fields are set once in the constructor and never change, so each apply repeats the same call.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * Holds every render argument so that a later composition can call DeferredCall.render with the
 * same values.
 */
public final class DeferredCallAdapter implements BinaryOperation {
  public final String name;
  public final Modifier contentBuilder;
  public final long startOffset;
  public final long endOffset;
  public final FontWeight styleSpec;
  public final ParamsSpec paramsSpec;
  public final long timeoutMillis;
  public final CallBehavior behavior;
  public final long cacheKey;
  public final int maxCount;
  public final boolean enabled;
  public final int minSize;
  public final int maxSize;
  public final TextStyle bounds;
  public final int  flagsA;
  public final int  flagsB;
  public final int  flagsC;

  /**
   * Stores each argument in the field of the same name without checks, so null references reach
   * render unchanged.
   */
  public DeferredCallAdapter(
      String name,
      Modifier contentBuilder,
      long startOffset,
      long endOffset,
      FontWeight styleSpec,
      ParamsSpec paramsSpec,
      long timeoutMillis,
      CallBehavior behavior,
      long cacheKey,
      int maxCount,
      boolean enabled,
      int minSize,
      int maxSize,
      TextStyle bounds,
      int  flagsA,
      int  flagsB,
      int  flagsC
      ) {
    this.name = name;
    this.contentBuilder = contentBuilder;
    this.startOffset = startOffset;
    this.endOffset = endOffset;
    this.styleSpec = styleSpec;
    this.paramsSpec = paramsSpec;
    this.timeoutMillis = timeoutMillis;
    this.behavior = behavior;
    this.cacheKey = cacheKey;
    this.maxCount = maxCount;
    this.enabled = enabled;
    this.minSize = minSize;
    this.maxSize = maxSize;
    this.bounds = bounds;
    this.flagsA = flagsA;
    this.flagsB = flagsB;
    this.flagsC = flagsC;
  }
  @Override
  public Object apply(Object composer, Object changed) {
    // The cast throws ClassCastException unless a Composer is passed; the second argument must be
    // an Integer, since unboxing throws ClassCastException for other types and
    // NullPointerException for null.
    Composer composerValue = (Composer) composer;
    ((Integer) changed).intValue();
    // Bit 0 is forced on in flagsA before the pairs are spread; flagsC passes through unchanged.
    DeferredCall.render(name, contentBuilder, startOffset, endOffset, styleSpec, paramsSpec, timeoutMillis, behavior, cacheKey, maxCount, enabled, minSize, maxSize, bounds, composerValue, ComposeUiUtils.spreadBitPairs(flagsA | 1), ComposeUiUtils.spreadBitPairs(flagsB), flagsC);
    // apply always returns the Unit singleton, so its result carries no data.
    return UnitValue.instance;
  }
}
