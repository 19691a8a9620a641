/*
 * Keeps the suspended state of ModelRepository.buildProviderList: saved locals, the iterator and
 * the loop indices survive between resumes. On each resume, invokeSuspend stores the value and
 * re-enters that method with this same object.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;

public final class SuspendingContinuation9 extends AbstractDisposable {
    public Object result;
    public int label;
    public Object stateP;
    public Object stateQ;
    public Object stateR;
    public Object stateS;
    public Object stateT;
    public Object stateU;
    public Collection collection;
    public Collection resultCollection;
    public Iterator iterator;
    public ListEntry entry;
    public int indexW;
    public int indexX;
    public int indexY;

    public final ModelRepository owner;

    public SuspendingContinuation9(ModelRepository modelRepository, AbstractDisposable abstractDisposable) {
        super(abstractDisposable);
        this.owner = modelRepository;
    }

    @Override // unnamed.AbstractDisposable
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption, while the lower bits keep the step number.
        this.label |= Integer.MIN_VALUE;
        return this.owner.buildProviderList(this);
    }
}
