/*
 * A suspendable two-argument function that, for either kind, calls EditorViewModel.loadResource
 * with the captured view model and client id and returns its result. invoke builds a fresh copy
 * through create and runs invokeSuspend on it with Unit. Each new instance copies the kind, the
 * view model and the client id.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

/**
 * Suspend lambda shared by two call sites, selected by kind; both kinds currently do the same
 * load.
 */
public final class ResourceLambda extends SizedBaseNode implements BinaryOperation {
    public final int kind;
    public final EditorViewModel viewModel;
    public final String clientId;

    public ResourceLambda(final EditorViewModel viewModel, final String clientId, final Continuation continuation, final int kind) {
        super(2, continuation);
        this.kind = kind;
        this.viewModel = viewModel;
        this.clientId = clientId;
    }

    @Override
    public final Continuation create(final Continuation continuation, final Object value) {
        // Any kind other than 0 is rebuilt as kind 1, and the value argument, the scope when
        // called from invoke, is not stored.
        int kind = this.kind;
        String clientId = this.clientId;
        EditorViewModel viewModel = this.viewModel;
        switch (kind) {
            case 0:
                return new ResourceLambda(viewModel, clientId, continuation, 0);
            default:
                return new ResourceLambda(viewModel, clientId, continuation, 1);
        }
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        int kind = this.kind;
        String clientId = this.clientId;
        EditorViewModel viewModel = this.viewModel;
        // Both branches run the same steps, so kind does not change the outcome; loadResource's
        // return value goes straight back to the caller.
        switch (kind) {
            case 0:
                // Rethrows a failure passed in on resumption before loading.
                CoroutineUtils.throwOnFailure(result);
                return EditorViewModel.loadResource(viewModel, clientId);
            default:
                CoroutineUtils.throwOnFailure(result);
                return EditorViewModel.loadResource(viewModel, clientId);
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        // The casts fix the call contract: the first argument must be a CoroutineScope and the
        // second a Continuation, or a ClassCastException follows.
        CoroutineScope scope = (CoroutineScope) p1;
        Continuation continuation = (Continuation) p2;
        switch (kind) {
            case 0:
                // Each call creates a new instance so coroutine state is never shared between
                // invocations.
                return ((ResourceLambda) this.create(continuation, scope)).invokeSuspend(unit);
            default:
                return ((ResourceLambda) this.create(continuation, scope)).invokeSuspend(unit);
        }
    }
}
