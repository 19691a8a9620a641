/*
 * Carries a suspended Runner.run call. invokeSuspend stores the result, ORs the sign bit into
 * label, and calls run again with null and this object. The other public fields are slots that
 * stay on this object between those calls.
 */
package unnamed;

import java.util.List;

public final class SuspendRunner2 extends AbstractDisposable {

    public Object result;

    public int label;

    public final Runner runner;

    public BuildResult buildResult;

    public IndexChangeSet indexesChanged;

    public Corpus newCorpus;

    public GroupResult groupResult;

    public RunJob job;

    public List items;

    public SuspendRunner2(Runner suspendRunner, AbstractDisposable completion) {
        super(completion);
        this.runner = suspendRunner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.runner.run(null, this);
    }
}
