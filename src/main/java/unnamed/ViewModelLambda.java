package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The producers MainActivity hands to its view-model lazy: 0 the default factory, 1 the view-model
 * store, 2 the default creation extras.
 */
public final class ViewModelLambda implements Function0<Object> {
    public final BaseActivity activity;
    public final int kind;

    public ViewModelLambda(BaseActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Any kind other than 0 or 1 returns the creation extras; an unknown kind does not throw.
        switch (this.kind) {
            case 0:
                return this.activity.getDefaultViewModelProviderFactory();
            case 1:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
