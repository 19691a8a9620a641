/*
 * Holds static nonce-generation state: a list of three algorithm names, a buffer built from 1024,
 * and a background coroutine job named "nonce-generator".
 */
package unnamed;

import java.util.List;
import kotlinx.coroutines.CoroutineStart;

public abstract class NonceSource {

    public static final List approvedAlgorithms = ListUtils.listOf(new String[]{"NativePRNGNonBlocking", "WINDOWS-PRNG", "DRBG"});
    public static final StateHolder2 buffer = Objects2.newBuffer(1024, 6, null);
    /**
     * Because of CoroutineStart.LAZY, the job does not run until it is started or joined. The
     * combined context adds an exception handler and the task name to the dispatcher.
     */
    public static final ExceptionHandlingJob nonceGenerator = CoroutineLauncher.launch(Scopes.global, ContextUtils.combine(Defaults.dispatcher, ContextElements.handler).plus(new TaskName("nonce-generator")), CoroutineStart.LAZY, new NonceProducer(2, null));

}
