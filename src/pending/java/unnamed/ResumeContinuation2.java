/*
 * Keeps the state of a suspended CheckpointLog.run call between resumptions: the fields hold its
 * working values, and state holds the step reached. continueWith stores the incoming result, marks
 * state, and calls run again with this object so it can pick up where it stopped.
 */
package unnamed;

import java.util.List;

public final class ResumeContinuation2 extends AbstractDisposable {
    public CheckpointLog handle;
    public final CheckpointLog host;
    public int index;
    public List items;
    public String name;
    public long timestamp;
    public Object result;
    public int count = 0;
    public int state = 0;

    public ResumeContinuation2(CheckpointLog checkpointLog, AbstractDisposable completion) {
        super(completion);
        this.host = checkpointLog;
    }

    @Override // unnamed.AbstractDisposable
    public final Object continueWith(Object obj) {
        this.result = obj;
        // OR-ing sets the sign bit and leaves the lower bits that record the step unchanged.
        this.state |= Integer.MIN_VALUE;
        return CheckpointLog.run(this.host, 0, null, 0, 0L, this);
    }
}
