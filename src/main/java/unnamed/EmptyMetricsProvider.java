/*
 * Supplies a SizedContent with zero width and height, an empty property map, and a refresh that
 * does nothing.
 */
package unnamed;

import java.util.Map;

public final class EmptyMetricsProvider implements SizedContent {
  @Override
  public int getWidth() {
    return 0;
  }

  @Override
  public int getHeight() {
    return 0;
  }

  @Override
  public Map getProperties() {
    return EmptyMaps.EMPTY;
  }

  @Override
  public void refresh() {
  }
}
