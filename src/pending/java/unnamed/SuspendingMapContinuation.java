/*
 * Suspension frame for ModelRepository.resolveModel: on resume it stores the result, sets the sign
 * bit of label, and re-enters resolveModel with itself.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.List;

public final class SuspendingMapContinuation extends ContinuationImpl {
    /**
     * items and map start null, and nothing in this class sets them.
     */
    public List items;
    public LinkedHashMap map;
    public Object resultValue;
    public int label;
    public final ModelRepository owner;

    public SuspendingMapContinuation(ModelRepository modelRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = modelRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.resultValue = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.resolveModel(this);
    }
}
