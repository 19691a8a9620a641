/*
 * Copies its float and flag into parent data. createState reuses an incoming ParentDataHolder when
 * it is given one, otherwise makes a new holder, then overwrites both values on it.
 */
package unnamed;

import androidx.compose.ui.unit.Density;

public final class FloatBooleanNode extends ModifierNode implements ParentDataNode {
  public float floatValue;
  public boolean flag;

  @Override
  public Object createState(Density context, Object current) {
    ParentDataHolder existing = (current instanceof ParentDataHolder) ? (ParentDataHolder) current : null;
    ParentDataHolder holder = existing == null ? new ParentDataHolder(): existing;
    holder.floatValue = floatValue;
    holder.flag = flag;
    return holder;
  }
}
