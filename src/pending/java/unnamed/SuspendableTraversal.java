/*
 * Holds the saved locals of a suspended MemoryStore.traverse call across suspension points. When
 * the coroutine resumes, invokeSuspend records the resume value and re-enters outer.traverse with
 * this same frame.
 */
package unnamed;

import kotlin.jvm.internal.Ref.IntRef;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

public final class SuspendableTraversal extends Continuation2 {
    public Object input;
    public IntRef count;
    public IntRef size;
    public List listA;
    public Iterator iterator;
    public List listB;
    public InputState state;
    public LinkedHashSet visitedA;
    public IntRef iterA;
    public LinkedHashSet visitedB;
    public int index;
    public int total;
    public int position;
    public MemoryStore node;
    public int resultLabel;
    public final MemoryStore outer;

    public SuspendableTraversal(MemoryStore outer, Continuation2 continuation) {
        super(continuation);
        this.outer = outer;
    }

    @Override // unnamed.Continuation2
    public final Object invokeSuspend(Object obj) {
        // The resume value is stored before re-entry, so traverse can read it at the saved label.
        this.input = obj;
        // The sign bit flags a resume, so traverse continues at the label saved in this frame.
        this.resultLabel |= Integer.MIN_VALUE;
        // Passing this frame, not a new one, keeps the saved iterators, sets and counters.
        return this.outer.traverse(0, this);
    }
}
