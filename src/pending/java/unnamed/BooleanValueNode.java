/*
 * A Modifier whose accept passes the state and itself to the operation, and whose evaluate unboxes
 * the visitor's result as a Boolean.
 */
package unnamed;
import androidx.compose.ui.Modifier;

public interface BooleanValueNode extends Modifier {
    @Override
    default Object accept(BinaryOperation operation, Object state) {
        return operation.apply(state, this);
    }

    @Override
    default boolean evaluate(ValueTransform visitor) {
        return ((Boolean) visitor.transform(this)).booleanValue();
    }
}
