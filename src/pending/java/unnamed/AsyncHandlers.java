/*
 * Creates asynchronous Android Handlers by calling Handler.createAsync through reflection. The
 * static initializer tries to wrap such a handler for the main looper in a coroutine
 * HandlerContext. Any failure there is caught and the wrapper becomes null. ZERO is simply 0.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import java.lang.reflect.Method;
import kotlin.Result.Failure;
import kotlinx.coroutines.android.HandlerContext;

public abstract class AsyncHandlers {
    public static final int ZERO;
    private static volatile Choreographer choreographer;

    static {
        Object failure;
        try {
            failure = new HandlerContext(AsyncHandlers.createAsyncHandler(Looper.getMainLooper()), null);
        } catch (Throwable th) {
            failure = new Failure(th);
        }
        HandlerContext handlerWrapper = (HandlerContext) (failure instanceof Failure ? null : failure);
        ZERO = 0;
    }

    public static final Handler createAsyncHandler(Looper looper) {
        Object result;
        try {
            // The method is looked up by reflection, so its absence shows up as a thrown exception
            // here rather than a linking error. Every throwable is rethrown unchanged.
            Method declaredMethod = Handler.class.getDeclaredMethod("createAsync", Looper.class);
            result = declaredMethod.invoke(null, looper);
        } catch (Throwable th) {
            throw AsyncHandlers.<RuntimeException>rethrowUnchecked(th);
        }
        // getClass throws NullPointerException if the reflective call returned null, before the
        // cast.
        result.getClass();
        return (Handler) result;
    }

    // Rethrows any throwable, checked or not, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so checked throwables escape without being declared.
        // The RuntimeException return type exists only so callers can write throw, and nothing is
        // ever returned.
        throw (T) thrown;
    }
}
