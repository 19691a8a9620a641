package unnamed;

import androidx.navigation.NavController;

import cn.bellaza.chatwithchat.presentation.ui.main.MainActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.channels.ChannelIterator;

/**
 * The effect MainActivity.renderContent launches for its navigation controller (kind 15): it takes
 * every start route the activity sends (MainActivity.sendStartRoute, from the START_ROUTE extra) from
 * the activity's startRoutes channel and navigates there, until the effect leaves the composition.
 */
public final class EffectTask extends SizedBaseNode implements BinaryOperation {
    public final MainActivity activity;
    public final NavController navController;
    public final int kind;
    public ChannelIterator iterator;
    public int label;

    public EffectTask(MainActivity activity, NavController navController, Continuation completion, int kind) {
        // Arity 2: the scope and the continuation.
        super(2, completion);
        this.activity = activity;
        this.navController = navController;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        // Each launch gets a fresh copy, so its label and iterator start over.
        return new EffectTask(this.activity, this.navController, completion, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((EffectTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        boolean resumed;
        // Label 0 is the first run; label 1 is a resume after hasNext suspended, with its answer
        // in result.
        switch (this.label) {
            case 0:
                ResultUtils.throwOnFailure(result);
                this.iterator = this.activity.startRoutes.iterator();
                resumed = false;
                break;
            case 1:
                ResultUtils.throwOnFailure(result);
                resumed = true;
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        while (true) {
            Object hasNext;
            if (resumed) {
                hasNext = result;
                resumed = false;
            } else {
                // The label is set before the call, so a suspended hasNext resumes at case 1.
                this.label = 1;
                hasNext = this.iterator.hasNext(this);
                if (hasNext == suspended) {
                    return suspended;
                }
            }
            // The channel is never closed while the activity lives; a closed one ends the effect.
            if (!((Boolean) hasNext)) {
                return Unit.INSTANCE;
            }
            // next is only taken after hasNext said true, as the channel iterator requires.
            String route = (String) this.iterator.next();
            // Routes are navigated one by one, in the order the activity sent them.
            AppNavigator.navigateTo(this.navController, route);
        }
    }
}
