package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public interface DensityScope2 {
    public long getTimestamp();
    public Context2 getDensity();
    public LayoutDirection getLayoutDirection();
}
