package unnamed;

import androidx.compose.ui.layout.IntrinsicMeasureScope;

/**
 * The scope of intrinsic measurements: the real Compose IntrinsicMeasureScope (density, font scale,
 * layout direction, look-ahead flag) under the name the measure-scope copies use.
 */
public interface IntrinsicScope extends IntrinsicMeasureScope {
}
