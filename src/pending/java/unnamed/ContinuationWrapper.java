/*
 * ContinuationWrapper turns a Provider into a collector object through a coroutine-style step.
 * apply casts its arguments and calls create, which copies the captured source, target, key, sink
 * and enabled into a fresh instance and stores the Provider in that copy's input. apply then calls
 * invokeSuspend on the copy. invokeSuspend reads input, builds a ReplyGenerator or
 * ChatStreamCollector from the Provider and the captured values, wraps it in a RetryHandler and
 * returns it. The order matters: create must set input before invokeSuspend runs.
 */
package unnamed;

import kotlin.coroutines.Continuation;

// caseIndex selects which collector the returned flow runs
public final class ContinuationWrapper extends SizedBaseNode implements BinaryOperation {

    /**
     * These five captured values are never changed here; they pass unchanged into every copy from
     * create and into the collector built by invokeSuspend.
     */
    public final ChatAttachmentService source;
    public final ModelId target;
    public final String key;
    public final PlatformConfig sink;
    public final boolean enabled;
    /**
     * input holds the Provider argument from create, and invokeSuspend reads it.
     */
    public Object input;
    /**
     * The copies from create carry only 0 to 3; any other value on this instance is handled as 3.
     * For example, caseIndex 7 makes create produce a copy with 3, and that copy builds a
     * ChatStreamCollector in variant 1.
     */
    public final int caseIndex;

    public ContinuationWrapper(ChatAttachmentService chatAttachmentService, ModelId ModelId, String str, PlatformConfig PlatformConfig, boolean enabled, Continuation continuation, int caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.source = chatAttachmentService;
        this.target = ModelId;
        this.key = str;
        this.sink = PlatformConfig;
        this.enabled = enabled;


    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        switch (caseIndex) {
            case 0: {
                boolean flag = enabled;

                ContinuationWrapper continuationWrapper = new ContinuationWrapper(source,
                        target, key, sink, flag, completion, 0);
                continuationWrapper.input = value;
                return continuationWrapper;
            }
            case 1: {

                boolean flag = enabled;
                ContinuationWrapper continuationWrapper = new ContinuationWrapper(source,
                        target, key, sink, flag, completion, 1);
                continuationWrapper.input = value;
                return continuationWrapper;
            }
            case 2: {

                boolean flag = enabled;
                ContinuationWrapper continuationWrapper = new ContinuationWrapper(source,
                        target, key, sink, flag, completion, 2);
                continuationWrapper.input = value;
                return continuationWrapper;
            }

            // This branch serves caseIndex 3 and every out-of-range value, and it pins the copy to
            // 3.
            default: {

                boolean flag = enabled;
                ContinuationWrapper continuationWrapper = new ContinuationWrapper(source,
                        target, key, sink, flag, completion, 3);
                continuationWrapper.input = value;
                return continuationWrapper;


            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object invokeResult;

        switch (caseIndex) {
            case 0: {
                Provider worker;
                worker = (Provider) input;
                // Any failure passed in is rethrown before the flow is built.
                ResultUtils.throwOnFailure(result);
                ReplyGenerator replyGenerator = new ReplyGenerator(source,
                        target, key, worker, sink, enabled, null, 0);
                // Cases 0 and 1 wrap a ReplyGenerator in variant 0 or 1. Cases 2 and 3 wrap a
                // ChatStreamCollector the same way.
                invokeResult = new RetryHandler(6, replyGenerator);
                return invokeResult;
            }
            case 1: {
                Provider worker;
                worker = (Provider) input;
                ResultUtils.throwOnFailure(result);
                ReplyGenerator replyGenerator = new ReplyGenerator(source,
                        target, key, worker, sink, enabled, null, 1);
                invokeResult = new RetryHandler(6, replyGenerator);
                return invokeResult;
            }
            case 2: {
                Provider worker;
                worker = (Provider) input;
                ResultUtils.throwOnFailure(result);
                ChatStreamCollector replyGenerator = new ChatStreamCollector(source,
                        target, key, worker, sink, enabled, null, 0);
                invokeResult = new RetryHandler(6, replyGenerator);
                return invokeResult;
            }

            // Reached by caseIndex 3, which is the only other value a copy from create can hold.
            default: {
                Provider worker;
                worker = (Provider) input;
                ResultUtils.throwOnFailure(result);
                ChatStreamCollector replyGenerator = new ChatStreamCollector(source,
                        target, key, worker, sink, enabled, null, 1);
                invokeResult = new RetryHandler(6, replyGenerator);
                return invokeResult;
            }
        }

    }

    @Override
    public final Object apply(Object p1, Object p2) {
        Continuation cont;
        Provider worker;
        UnitValue unitValue = UnitValue.instance;
        switch (caseIndex) {
            case 0: {
                worker = (Provider) p1;
                cont = (Continuation) p2;
                // The call starts the fresh continuation at once with a Unit result, which is the
                // first-step resume value.
                return ((ContinuationWrapper) this.create(cont, worker)).invokeSuspend(unitValue);

            }
            case 1: {
                worker = (Provider) p1;
                cont = (Continuation) p2;
                return ((ContinuationWrapper) this.create(cont, worker)).invokeSuspend(unitValue);

            }
            case 2: {
                worker = (Provider) p1;
                cont = (Continuation) p2;
                return ((ContinuationWrapper) this.create(cont, worker)).invokeSuspend(unitValue);
            }
            default: {
                worker = (Provider) p1;
                cont = (Continuation) p2;
                return ((ContinuationWrapper) this.create(cont, worker)).invokeSuspend(unitValue);
            }

        }
    }
}
