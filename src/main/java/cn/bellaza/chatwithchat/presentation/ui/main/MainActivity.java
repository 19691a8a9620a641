/*
 * Hosts the Compose UI, builds its view models through a lazily created activity component, and
 * forwards a start route taken from the intent into a channel. The constructor hooks injection
 * into the context listeners, sets up the lazy MainViewModel and creates startRoutes. onCreate and
 * onNewIntent both send the route when the intent's extra is exactly "memory". onCreate then
 * installs splash handling and edge-to-edge bar styling, runs createWithExtras (the platform
 * onCreate plus storage of the creation extras), registers two permission launchers and sets the
 * composable content. onDestroy clears the stored extras.
 */
package cn.bellaza.chatwithchat.presentation.ui.main;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;

import java.util.List;
import java.util.Objects;

import kotlinx.coroutines.channels.Channel;
import unnamed.PermissionResultHandler;
import unnamed.ActivityComponentManager;
import androidx.activity.result.ActivityResultLauncher;
import unnamed.BarStyle;
import unnamed.BaseActivity;
import unnamed.ChannelClosed;
import unnamed.ChannelFailure;
import unnamed.Checks;
import unnamed.ClassRefs;
import unnamed.Objects2;
import unnamed.ComponentHolder;
import unnamed.ComposableBlock;
import unnamed.ComposeContainerView;
import unnamed.ComposerConstants;
import unnamed.ContentLayout;
import unnamed.ContextHelper;
import unnamed.EdgeToEdgeRunnable;
import unnamed.EdgeToEdgeSupport;
import androidx.navigation.NavController;
import unnamed.EffectTask;
import unnamed.Effects;
import unnamed.EntryPointAccess;
import unnamed.ExtrasHolder;
import unnamed.FeatureFlagsProvider;
import unnamed.FactoryDelegate;
import unnamed.FactoryEntryPoint;
import unnamed.HierarchyListener;
import unnamed.MainActivityInjector;
import unnamed.ScopedViewModelFactory;
import unnamed.LazyViewModel;
import unnamed.LifecycleOwnerLookup;
import unnamed.PendingToolPermissionRequest;
import unnamed.MainViewModel;
import unnamed.MessageChannel;
import androidx.lifecycle.ViewModelProvider;
import unnamed.PreDrawListener;
import unnamed.ViewModelLazyHolder;
import unnamed.RestartBlock;
import androidx.compose.runtime.ScopeUpdateScope;
import unnamed.NoResultCallback;
import androidx.activity.result.contract.ActivityResultContracts;
import unnamed.ComponentViewModel;
import unnamed.SavedStateOwnerLookup;
import unnamed.ScreenContent;
import unnamed.ScrimPredicate;
import unnamed.SplashScreenHelper;
import unnamed.StoreOwnerLookup;
import unnamed.BinaryOperation;
import unnamed.SystemBarsImpl;
import unnamed.SystemBarsImpl35;
import unnamed.SystemBarsTag;
import unnamed.SystemBarsView;
import unnamed.ToolPermissionRequirement;
import unnamed.ToolCallback;
import unnamed.ToolListener;
import androidx.compose.runtime.Composer;
import androidx.lifecycle.viewmodel.CreationExtras;
import java.util.Map;
import unnamed.ViewModelLambda;

public final class MainActivity extends BaseActivity implements ComponentHolder {
    public static final int DEFAULT_VALUE = 0;
    /** The same zero under the name the activity's lambdas read. */
    public static final int defaultValue = DEFAULT_VALUE;
    /**
     * Volatile together with componentManagerLock, so componentManager() can create the manager
     * lazily and publish it once to every thread.
     */
    public volatile ActivityComponentManager activityComponentManager;
    public ToolListener toolRegistry;
    public ActivityResultLauncher resultLauncher;
    public ActivityResultLauncher otherResultLauncher;
    public PendingToolPermissionRequest sharedState;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public final LazyViewModel viewModel;
    public final Channel startRoutes;

    public MainActivity() {
        // The injector runs at once if the context helper already has a context, and it is also
        // added as a listener so it runs when a context becomes available.
        MainActivityInjector savedStateRegistry = new MainActivityInjector(this);
        ContextHelper componentContext = this.contextHelper;
        BaseActivity contextProvider = componentContext.context;
        if (contextProvider != null) {
            savedStateRegistry.onContextAvailable(contextProvider);
        }
        componentContext.listeners.add(savedStateRegistry);
        ViewModelLambda factoryProducer = new ViewModelLambda(this, 0);
        // The view model is resolved lazily on first use, from three lambdas bound to this
        // activity: kind 1 is the first producer argument, kind 0 (factoryProducer) the second and
        // kind 2 the third.
        this.viewModel = new LazyViewModel(ClassRefs.classOf(MainViewModel.class), new ViewModelLambda(this, 1), factoryProducer, new ViewModelLambda(this, 2));
        // Routes sent by onCreate and onNewIntent are queued here; the capacity is
        // Integer.MAX_VALUE.
        this.startRoutes = Objects2.newChannel(Integer.MAX_VALUE, 6, null);
    }

    @Override
    public final Object component() {
        return componentManager().component();
    }

    @Override
    public final ViewModelProvider.Factory defaultViewModelFactory() {
        // The platform default factory must be non-null; requireNonNull throws otherwise.
        ViewModelProvider.Factory defaultFactory = (ViewModelProvider.Factory) this.defaultFactory.getValue();
        // The returned factory combines the default factory with the entry point's key map and a
        // delegate built from the entry point's singleton and retained parts.
        FeatureFlagsProvider entryPoint = (FeatureFlagsProvider) (FactoryEntryPoint) EntryPointAccess.get(this, FactoryEntryPoint.class);
        Map keys = entryPoint.keys();
        FactoryDelegate delegate = new FactoryDelegate(entryPoint.singleton, entryPoint.retained, 18);
        return new ScopedViewModelFactory(keys, Objects.requireNonNull(defaultFactory), delegate);
    }

    /**
     * Returns true when the registry lists no tools for the name, or when every listed requirement
     * allows; it stops at the first refusal. For example, with two requirements where the first
     * allows and the second refuses, the result is false.
     */
    public final boolean toolsReady(String str) {
        ToolListener registry = this.toolRegistry;
        // The registry must be assigned before this call; otherwise throwUninitialized gets the
        // field name and the call ends.
        if (registry == null) {
            Objects2.throwUninitialized("toolRegistry");
            throw null;
        }
        List list = registry.toolsFor(str);
        if (!list.isEmpty()) {
            for (Object obj : list) {
                // Each requirement is checked with a new ToolCallback of kind 2 bound to this
                // activity.
                if (!((ToolPermissionRequirement) obj).isAllowed(new ToolCallback(2, this))) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Double-checked creation: the unlocked check skips the lock once a manager exists, and the
     * check inside the lock makes concurrent first calls create only one.
     */
    public final ActivityComponentManager componentManager() {
        if (this.activityComponentManager == null) {
            Object lock = this.componentManagerLock;
            synchronized (lock) {
                if (this.activityComponentManager == null) {
                    this.activityComponentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.activityComponentManager;
    }

    @Override // android.app.Activity
    public final void onCreate(Bundle bundle) {
        String intentExtraRoute;
        Intent intent = getIntent();
        // Only the exact string "memory" is kept. A missing intent, a missing extra or any other
        // value such as "settings" gives null, and then nothing is sent.
        if (intent == null || (intentExtraRoute = intent.getStringExtra("cn.bellaza.chatwithchat.extra.START_ROUTE")) == null) {
            intentExtraRoute = null;
        } else {
            intentExtraRoute = intentExtraRoute.equals("memory") ? intentExtraRoute : null;
        }
        if (intentExtraRoute != null) {
            sendStartRoute(intentExtraRoute);
        }
        SplashScreenHelper impl = new SplashScreenHelper(this);
        Resources.Theme currentTheme = getTheme();
        TypedValue typedValue = new TypedValue();
        // If the theme attribute resolves to a non-zero resource id, that theme is applied before
        // any view is created.
        if (currentTheme.resolveAttribute(2130903089, typedValue, true) && typedValue.resourceId != 0) {
            setTheme(typedValue.resourceId);
        }
        int i = Build.VERSION.SDK_INT;
        // Below API 33 the splash helper's hierarchy listener is put on the decor view.
        if (i < 33) {
            View contentView = getWindow().getDecorView();
            ((ViewGroup) contentView).setOnHierarchyChangeListener((HierarchyListener) impl.hierarchyListener);
        }
        impl.keepCondition = new PermissionResultHandler(this);
        View content = findViewById(android.R.id.content);
        ViewTreeObserver viewTreeObserver = content.getViewTreeObserver();
        // Any pre-draw listener the helper added earlier is removed first, so only the new one
        // stays registered.
        if ((PreDrawListener) impl.preDrawListener != null && viewTreeObserver.isAlive()) {
            viewTreeObserver.removeOnPreDrawListener((PreDrawListener) impl.preDrawListener);
        }
        PreDrawListener preDrawListener = new PreDrawListener(impl, content);
        impl.preDrawListener = preDrawListener;
        viewTreeObserver.addOnPreDrawListener(preDrawListener);
        // The status bar gets scrims 0 and 0, the navigation bar gets the default light and dark
        // scrims, and both use predicate kind 9.
        ScrimPredicate statusPredicate = new ScrimPredicate(9);
        BarStyle statusBarStyle = new BarStyle(0, 0, statusPredicate);
        int lightScrim = EdgeToEdgeSupport.defaultLightScrim;
        int darkScrim = EdgeToEdgeSupport.defaultDarkScrim;
        ScrimPredicate navigationPredicate = new ScrimPredicate(9);
        BarStyle navigationBarStyle = new BarStyle(lightScrim, darkScrim, navigationPredicate);
        View decorView = getWindow().getDecorView();
        SystemBarsImpl barsImpl = EdgeToEdgeSupport.impl;
        // The bars implementation is created once and cached in a static field; API 35 and above
        // get SystemBarsImpl35.
        if (barsImpl == null) {
            if (i >= 35) {
                barsImpl = new SystemBarsImpl35();
            } else {
                barsImpl = new SystemBarsImpl();
            }
            EdgeToEdgeSupport.impl = barsImpl;
        }
        EdgeToEdgeRunnable applyInsets = new EdgeToEdgeRunnable(barsImpl, statusBarStyle, navigationBarStyle, this, decorView, 1);
        ViewGroup group = (ViewGroup) decorView;
        // Attaches a hidden view that reapplies the bar styles, unless one is already present
        int index = 0;
        while (true) {
            // The loop stops at the first child tagged with a SystemBarsTag and then adds nothing;
            // only after every child has been scanned does it add the hidden view, tagged with
            // barsImpl and set to GONE.
            if (index >= group.getChildCount()) {
                Context context = group.getContext();
                View observerView = new SystemBarsView(applyInsets, context);
                observerView.setTag(barsImpl);
                observerView.setVisibility(8);
                observerView.setWillNotDraw(true);
                group.addView(observerView);
                break;
            }
            int next = index + 1;
            View childAt = group.getChildAt(index);
            // getChildAt returns null for an index out of range, and this check turns that into an
            // IndexOutOfBoundsException.
            if (childAt == null) {
                throw new IndexOutOfBoundsException();
            }
            if (childAt.getTag() instanceof SystemBarsTag) {
                break;
            }
            index = next;
        }
        // The bar styles are applied once now, and then the window itself is updated.
        applyInsets.run();
        Window window = getWindow();
        barsImpl.apply(window);
        // Runs the platform onCreate and stores the creation extras before the result launchers
        // are registered and the content is set.
        createWithExtras(bundle);
        ActivityResultContracts.RequestMultiplePermissions contract = new ActivityResultContracts.RequestMultiplePermissions();
        // Results of the multiple-permission request go to a PermissionResultHandler; the
        // single-permission launcher's results are handled by NoResultCallback.
        this.resultLauncher = registerForResult(new PermissionResultHandler(this), contract);
        ActivityResultContracts.RequestPermission contract2 = new ActivityResultContracts.RequestPermission();
        this.otherResultLauncher = registerForResult(new NoResultCallback(), contract2);
        getWindow().setSoftInputMode(48);
        ScreenContent composer = new ScreenContent(15, this);
        ComposableBlock composer1 = new ComposableBlock(composer, true, -374368375);
        ViewGroup.LayoutParams layoutParams = ContentLayout.defaultParams;
        // If the content's first child is already a compose container, its content is replaced and
        // the method returns without calling setContentView.
        View contentView = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        if (!(contentView instanceof ComposeContainerView)) {
            contentView = null;
        }
        ComposeContainerView existingView = (ComposeContainerView) contentView;
        if (existingView != null) {
            existingView.setParentCompositionContext(null);
            existingView.setContent(composer1);
            return;
        }
        ComposeContainerView composeView = new ComposeContainerView(this);
        composeView.setParentCompositionContext(null);
        composeView.setContent(composer1);
        View contentView1 = getWindow().getDecorView();
        // Each owner tag is set only when its lookup finds none, so an owner that is already set
        // stays in place.
        if (LifecycleOwnerLookup.find(contentView1) == null) {
            contentView1.setTag(2131230840, this);
        }
        if (SavedStateOwnerLookup.find(contentView1) == null) {
            contentView1.setTag(2131230844, this);
        }
        if (StoreOwnerLookup.find(contentView1) == null) {
            contentView1.setTag(2131230843, this);
        }
        setContentView(composeView, ContentLayout.defaultParams);
    }

    @Override // android.app.Activity
    public final void onDestroy() {
        super.onDestroy();
        // The holder exists only if createWithExtras stored one; its extras are cleared after the
        // platform onDestroy.
        ExtrasHolder hiltViewModelFactory = componentManager().savedHolder;
        if (hiltViewModelFactory == null) {
            return;
        }
        hiltViewModelFactory.extras = null;
    }

    @Override // android.app.Activity
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        // Unlike onCreate, this path assumes the intent is non-null, and it likewise sends only
        // "memory".
        String optionalStartRoute = intent.getStringExtra("cn.bellaza.chatwithchat.extra.START_ROUTE");
        if (optionalStartRoute != null && optionalStartRoute.equals("memory")) {
            sendStartRoute(optionalStartRoute);
        }
    }

    // Offers the route to the channel and rethrows when the channel is closed or the send failed
    public final void sendStartRoute(String str) {
        try {
            // A result that is not a failure returns at once. A closed channel with a cause
            // rethrows that cause; closed without a cause, or failed without being closed, ends in
            // Checks.fail with the matching message.
            Object initialRouteValue = MessageChannel.offer(this.startRoutes, str);
            if (!(initialRouteValue instanceof ChannelFailure)) {
                return;
            }
            if (initialRouteValue instanceof ChannelClosed) {
                Throwable cause = ((ChannelClosed) initialRouteValue).cause;
                if (cause != null) {
                    throw cause;
                }
                Checks.fail("Trying to call 'getOrThrow' on a channel closed without a cause");
                return;
            }
            Checks.fail("Trying to call 'getOrThrow' on a failed result of a non-closed channel");
        } catch (Throwable thrown) {
            // Rethrows whatever was caught, including the channel's cause, unchanged and without
            // wrapping.
            throw sneakyThrow(thrown);
        }
    }

    public final boolean hasPermission(String str) {
        // POST_NOTIFICATIONS counts as granted below API 33; in all other cases, a
        // checkSelfPermission result of 0 (granted) is required.
        if (Objects2.areEqual(str, "android.permission.POST_NOTIFICATIONS")) {
            return Build.VERSION.SDK_INT < 33 || Objects2.checkSelfPermission(this, str) == 0;
        }
        return Objects2.checkSelfPermission(this, str) == 0;
    }

    public final void renderContent(NavController key, Composer composer, int i) {
        composer.startRestartGroup(588151779);
        // The key adds 4 if it changed and 2 if not, this adds 32 or 16, and the caller's i is
        // ORed in. With i 0 and key changed, the mask is 4 or 16 = 20, and 20 & 19 = 16 is not 18,
        // so the first argument is true; with neither changed the mask is 18, and the first
        // argument is false.
        int changedInstance = (composer.changed(key) ? 4 : 2) | i | (composer.changed(this) ? 32 : 16);
        if (composer.shouldExecute((changedInstance & 19) != 18, changedInstance & 1)) {
            boolean invalid = composer.changed(this) | composer.changed(key);
            Object rememberedValue = composer.rememberedValue();
            // A new EffectTask is made only when this or the key changed or nothing has been
            // remembered yet; otherwise the remembered task is reused for the effect keyed on key.
            if (invalid || rememberedValue == ComposerConstants.empty) {
                rememberedValue = new EffectTask(this, key, null, 15);
                composer.updateRememberedValue(rememberedValue);
            }
            Effects.launchedEffect(composer, (BinaryOperation) rememberedValue, key);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Registers a RestartBlock that holds this, key and i for the recomposition scope.
            endRestartGroup.updateScope(new RestartBlock(this, key, i, 0));
        }
    }

    public final void createWithExtras(Bundle bundle) {
        super.onCreate(bundle);
        ActivityComponentManager manager = componentManager();
        ViewModelLazyHolder hiltComponent = manager.componentBuilder;
        // The ComponentViewModel comes from a provider built from the component builder's
        // activity; its extras holder is kept on the manager so onDestroy can clear it.
        ExtrasHolder hiltViewModelFactory = ((ComponentViewModel) ViewModelLazyHolder.createProvider(hiltComponent.activity, hiltComponent.activityRef).get(ComponentViewModel.class)).extrasHolder;
        manager.savedHolder = hiltViewModelFactory;
        // Extras are set only when none are stored yet. The default creation extras are stored if
        // the holder is enabled; otherwise Checks.fail reports the misuse.
        if ((CreationExtras) hiltViewModelFactory.extras == null) {
            CreationExtras defaultCreationExtras = manager.activity.getDefaultViewModelCreationExtras();
            if (hiltViewModelFactory.enabled) {
                hiltViewModelFactory.extras = defaultCreationExtras;
                return;
            }
            Checks.fail("setExtras should only be called for an Activity that extends ComponentActivity");
        }
    }

    /**
     * The unchecked cast to T lets a checked Throwable leave without a throws clause, and the
     * return type lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
