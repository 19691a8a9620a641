package unnamed;

/**
 * A flow operator that can be rebuilt with a new context, capacity and buffer policy.
 */
public interface ChannelOperator extends JobRunner {
    JobRunner copy(Continuation3 context, int capacity, BufferPolicy policy);
}
