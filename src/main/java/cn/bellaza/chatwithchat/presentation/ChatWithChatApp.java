/*
 * Builds the app's dependency graph once, copies services from it into public fields, and then
 * starts two background startup tasks. injectAndCreate reads the component from componentManager,
 * builds the WorkerFactory that getWorkManagerConfiguration gives to WorkManager, and creates the
 * AppComponents graph that supplies the tool registrar and memory coordinator. onCreate calls
 * injectAndCreate first, because it then needs appNotificationManager and applicationScope. It
 * initializes the former and launches AppStartupTask kinds 0 and 1 on the latter.
 */
package cn.bellaza.chatwithchat.presentation;

import android.app.Application;
import android.content.Context;

import androidx.work.Configuration;

import unnamed.AppComponent;
import unnamed.AppComponentManager;
import unnamed.AppComponentSupplier;
import unnamed.AppComponents;
import unnamed.AppContextModule;
import unnamed.AppInjector;
import unnamed.AppScope;
import unnamed.AppService;
import unnamed.AppStartupTask;
import unnamed.FlowUtils;
import unnamed.ComponentHolder;
import unnamed.ComponentManager;
import unnamed.ComponentSupplier;
import unnamed.ContextModule;
import unnamed.CoroutineUtils;
import unnamed.ExecutorScope;
import unnamed.GermApiStatusProvider;
import unnamed.McpToolRegistrar;
import unnamed.MemoryMaintenanceStartupCoordinator;
import unnamed.MemoryStartupServices;
import unnamed.ServerRegistry;
import unnamed.SharedPreferencesDataStore;
import unnamed.StateDataStore;
import unnamed.Syncer;
import unnamed.ToolSyncer;
import unnamed.WorkScheduler;
import unnamed.WorkerFactory;

public final class ChatWithChatApp extends Application implements ComponentHolder, Configuration.Provider {
    /**
     * Stays null until injectAndCreate runs, and getWorkManagerConfiguration checks for that.
     */
    public WorkerFactory workerFactory;
    public AppContextModule appNotificationManager;
    public AppService appService;
    public AppScope applicationScope;
    // Read by AppStartupJob: tool registration and the memory maintenance start, set by the graph
    public McpToolRegistrar mcpToolRegistrar;
    public MemoryMaintenanceStartupCoordinator memoryMaintenanceStartupCoordinator;
    /**
     * Set to true before the graph is read, so a repeated call skips injection and only runs
     * super.onCreate.
     */
    public boolean injected = false;
    /**
     * Created with the application itself, so every later call to component() returns the
     * component this manager holds.
     */
    public final ComponentManager componentManager = new AppComponentManager(new AppComponentSupplier(this));

    // Injects the dependencies once, then runs the platform onCreate
    public final void injectAndCreate() {
        if (!this.injected) {
            this.injected = true;
            AppComponent component = (AppComponent) ((AppInjector) this.componentManager.component());
            AppContextModule appModule = component.contextModule;
            // The six services the worker factory needs; five come from the component's providers
            // and the executor scope comes from a direct call.
            GermApiStatusProvider germapistatusprovider = (GermApiStatusProvider) component.statusProviderProvider.get();
            WorkScheduler provideGermitorWorkScheduler = (WorkScheduler) component.workSchedulerProvider.get();
            Syncer provideGermitorSyncer = (Syncer) component.syncerProvider.get();
            ExecutorScope provideGermitorExecutorScope = component.executorScope();
            StateDataStore iccaStateDataStore = (StateDataStore) component.stateDataStoreProvider.get();
            SharedPreferencesDataStore sharedPreferencesDataStore = (SharedPreferencesDataStore) component.preferencesDataStoreProvider.get();
            // Calling getClass on a null provider result throws NullPointerException, so a missing
            // service fails here, before the factory is assembled.
            germapistatusprovider.getClass();
            provideGermitorWorkScheduler.getClass();
            provideGermitorSyncer.getClass();
            iccaStateDataStore.getClass();
            sharedPreferencesDataStore.getClass();
            WorkerFactory factory = new WorkerFactory();
            factory.statusProvider = germapistatusprovider;
            factory.workScheduler = provideGermitorWorkScheduler;
            factory.syncer = provideGermitorSyncer;
            factory.executorScope = provideGermitorExecutorScope;
            factory.stateDataStore = iccaStateDataStore;
            factory.preferencesDataStore = sharedPreferencesDataStore;
            this.workerFactory = factory;
            Context context = component.contextModule.context;
            // Kept so onCreate can call initialize on it once injection has finished.
            this.appNotificationManager = new AppContextModule(context, '\0');
            this.appService = (AppService) component.appServiceProvider.get();
            this.applicationScope = (AppScope) component.applicationScopeProvider.get();
            // The tool registrar is built from the app graph's MCP server registry and tool syncer.
            AppComponents graph = new AppComponents(new ContextModule(context));
            this.mcpToolRegistrar = new McpToolRegistrar((ServerRegistry) graph.remoteRegistryProvider.get(), (ToolSyncer) graph.toolSyncerProvider.get());
            // The memory services started by AppStartupTask kind 1 come from the same graph.
            this.memoryMaintenanceStartupCoordinator = MemoryStartupServices.createCoordinator(graph);
            // Entry points (activities, view-model factories) reach the graph through the component.
            component.graph = graph;
        }
        // Runs on every call, including the ones where injection was already done.
        super.onCreate();
    }

    /**
     * WorkManager initializes on demand from this configuration (the manifest has no startup
     * provider), so its workers are built by the injected worker factory.
     */
    @Override
    public final Configuration getWorkManagerConfiguration() {
        Configuration.Builder builder = new Configuration.Builder();
        // Asked before onCreate there is no injected factory yet, and WorkManager's default is used.
        if (this.workerFactory != null) {
            builder.setWorkerFactory(this.workerFactory);
        }
        return builder.build();
    }

    @Override
    public final Object component() {
        return this.componentManager.component();
    }

    @Override // android.app.Application
    public final void onCreate() {
        injectAndCreate();
        AppContextModule appModule = this.appNotificationManager;
        // A null field here means injection did not set it; the helper gets the field's name, and
        // the following throw ends the method in every case.
        if (appModule == null) {
            FlowUtils.throwUninitialized("appNotificationManager");
            throw null;
        }
        appModule.initialize();
        AppScope applicationScope = this.applicationScope;
        if (applicationScope == null) {
            FlowUtils.throwUninitialized("applicationScope");
            throw null;
        }
        // Both tasks receive this application, so they can read the fields injectAndCreate filled;
        // kind 0 is launched before kind 1.
        CoroutineUtils.launchCoroutine(applicationScope, null, null, new AppStartupTask(this, null, 0), 3);
        AppScope applicationScope2 = this.applicationScope;
        // The scope is read and null-checked again before the second launch.
        if (applicationScope2 != null) {
            CoroutineUtils.launchCoroutine(applicationScope2, null, null, new AppStartupTask(this, null, 1), 3);
        } else {
            FlowUtils.throwUninitialized("applicationScope");
            throw null;
        }
    }
}
