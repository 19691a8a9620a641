package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CopyableThreadContextElement;

/**
 * Context folds of coroutine-context merging: 22 tells whether a context holds a copyable
 * thread-context element (fold from false); 23 and 24 rebuild a context with each copyable element
 * replaced by its copy for the child coroutine (fold from the empty context).
 */
public final class BoolLambda implements BinaryOperation {
    public final int kind;

    public BoolLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object acc, Object element) {
        switch (kind) {
            case 22:
                // Once true, the result stays true. fold still visits every element, because it
                // cannot stop early.
                return (Boolean) acc || element instanceof CopyableThreadContextElement;
            case 23:
            // Kinds 23 and 24 fold in exactly the same way.
            case 24: {
                CoroutineContext result = (CoroutineContext) acc;
                if (element instanceof CopyableThreadContextElement) {
                    // Copyable elements are replaced by their copyForChild result, and other
                    // elements are added as they are.
                    return result.plus(((CopyableThreadContextElement) element).copyForChild());
                }
                return result.plus((CoroutineContext.Element) element);
            }
            default:
                throw new IllegalStateException("no context fold of kind " + kind);
        }
    }
}
