package unnamed;

import android.content.Context;

/**
 * The application's singleton component: each binding is built once, on first get(), from the
 * application context module.
 */
public final class AppComponent implements AppInjector {
    public final AppContextModule contextModule;
    public final ValueSource2 applicationScopeProvider;
    public final ValueSource2 executorScopeProvider;
    public final ValueSource2 statusProviderProvider;
    public final ValueSource2 workSchedulerProvider;
    public final ValueSource2 syncerProvider;
    public final ValueSource2 stateDataStoreProvider;
    public final ValueSource2 preferencesDataStoreProvider;
    public final ValueSource2 appServiceProvider;
    /**
     * The app's object graph (AppComponents), set by the application once it is built; entry
     * points the singleton component does not implement itself are looked up on it.
     */
    public volatile Object graph;

    public AppComponent(AppContextModule contextModule) {
        this.contextModule = contextModule;
        Context context = contextModule.context;
        // Each provider builds its object on the first get() and returns that same object
        // afterwards. Nothing is built in the constructor.
        this.applicationScopeProvider = SingletonProvider.of(AppScope::new);
        this.executorScopeProvider = SingletonProvider.of(ExecutorScope::new);
        this.statusProviderProvider = SingletonProvider.of(() -> new GermApiStatusProvider(context));
        this.workSchedulerProvider = SingletonProvider.of(() -> new WorkScheduler(context));
        // Syncer reaches the executor scope and the status provider through their providers. Both
        // are therefore created on demand and shared.
        this.syncerProvider = SingletonProvider.of(() -> new Syncer(executorScope(), (GermApiStatusProvider) this.statusProviderProvider.get()));
        // The state store is named settings and runs on the shared executor scope.
        this.stateDataStoreProvider = SingletonProvider.of(() -> new StateDataStore(context, "settings", executorScope()));
        // The preferences store name is the package name plus _preferences, for example
        // com.example.app_preferences.
        this.preferencesDataStoreProvider = SingletonProvider.of(() -> new SharedPreferencesDataStore(context, context.getPackageName() + "_preferences"));
        this.appServiceProvider = SingletonProvider.of(() -> new AppService(context, (AppScope) this.applicationScopeProvider.get()));
    }

    @Override
    public final ExecutorScope executorScope() {
        return (ExecutorScope) this.executorScopeProvider.get();
    }
}
