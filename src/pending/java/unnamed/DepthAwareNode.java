/*
 * Abstract continuation node whose depth is fixed at construction and reported as its size; both
 * overrides are final, so subclasses cannot change how size or text rendering work.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class DepthAwareNode extends ContinuationBase implements Sized {
    public final int depth;

    public DepthAwareNode(int depth, Continuation completion) {
        super(completion);
        this.depth = depth;
    }

    @Override
    public final int size() {
        // Size is the stored depth itself, not a count of elements.
        return this.depth;
    }


    @Override
    public final String toString() {
        // A lambda-like node with no completion is rendered specially.
        return this.completion == null ? LambdaRenderer.render(this) : super.toString();
    }
}
