/*
 * Resumption frame for ChatRepository.fetchSummary. invokeSuspend stores the result, sets the top
 * bit of state, and calls fetchSummary on the repository again with 0, this frame and null.
 */
package unnamed;

public final class StateMachineContinuation3 extends AbstractDisposable {

    public final ChatRepository repository;

    public Object result;

    public int state;

    public StateMachineContinuation3(ChatRepository chatRepository, AbstractDisposable abstractDisposable) {
        super(abstractDisposable);
        this.repository = chatRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.repository.fetchSummary(0, this, null);
    }
}
