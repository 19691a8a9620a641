/*
 * Builds one dependency per call of get(), choosing what to construct by the integer index fixed
 * when this provider is created. Each case reads its inputs from the shared AppComponents holder,
 * through its Provider fields or its helper methods, and then creates a new object, returns a
 * singleton, or passes on another provider's result. Many cases fetch all inputs first and then
 * call getClass() on each, so a null input throws NullPointerException before any constructor
 * runs. This class keeps no cache, so whether a dependency is shared depends on how AppComponents
 * wraps each provider. An index with no case fails only when get() is called.
 */
package unnamed;

import android.content.Context;

import cn.bellaza.chatwithchat.data.database.ChatDatabase;
import cn.bellaza.chatwithchat.data.database.ChatDatabaseV2;

import io.ktor.client.HttpClient;
import io.ktor.client.HttpClientConfig;
import io.ktor.client.HttpClientKt;
import io.ktor.client.engine.cio.CIO;
import io.ktor.client.engine.cio.CIOEngineConfig;
import io.ktor.client.plugins.HttpTimeoutKt;
import io.ktor.client.plugins.sse.SSEKt;

import java.io.File;
import java.util.List;

import javax.inject.Provider;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

import kotlin.Unit;

/** Switching provider: builds the dependency selected by {@link #index}. */
public final class DependencyProvider implements Provider {
    /**
     * Holds every other provider plus appComponent. Cases keep no references of their own and read
     * inputs through this holder on each get(), so pointing one of its provider fields somewhere
     * else changes what every case that reads that field receives from then on.
     */
    public final AppComponents components;
    /**
     * Selects the case that get() runs. Cases exist for 0 through 99. The constructor accepts any
     * int, so an unknown value is not rejected here and surfaces only when get() reaches the
     * default branch.
     */
    public final int index;

    /**
     * Stores both values as given, without checks. A null components is noticed only when a case
     * that reads it runs; cases such as 5, 9 or 78 never touch it and still work.
     */
    public DependencyProvider(AppComponents components, int index) {
        this.components = components;
        this.index = index;
    }

    @Override
    public final Object get() {
        // Each call runs exactly one case. The casts on provider results assume that each named
        // provider yields the stated type. If a provider field is pointed at a provider of another
        // type, the error is a ClassCastException thrown here on first use, not when the graph is
        // wired.
        switch (this.index) {
            case 0:
                // Opens the current database file named chat_v2. Every call of this case makes its
                // own builder and database object, so having one shared database depends on how
                // the owner of this provider wraps this index.
                DatabaseBuilder builder = DatabaseBuilderHelper.databaseBuilder(this.components.appComponent.context, ChatDatabaseV2.class, "chat_v2");
                // Migrations are passed in sequence from MIGRATION_1 through MIGRATION_22. A new
                // schema step needs its migration added to this call, or the builder has no step
                // for that upgrade.
                builder.addMigrations(ChatMigrations.MIGRATION_1, ChatMigrations.MIGRATION_2, ChatMigrations.MIGRATION_3, ChatMigrations.MIGRATION_4, ChatMigrations.MIGRATION_5, ChatMigrations.MIGRATION_6, ChatMigrations.MIGRATION_7, ChatMigrations.MIGRATION_8, ChatMigrations.MIGRATION_9, ChatMigrations.MIGRATION_10, ChatMigrations.MIGRATION_11, ChatMigrations.MIGRATION_12, ChatMigrations.MIGRATION_13, ChatMigrations.MIGRATION_14, ChatMigrations.MIGRATION_15, ChatMigrations.MIGRATION_16, ChatMigrations.MIGRATION_17, ChatMigrations.MIGRATION_18, ChatMigrations.MIGRATION_19, ChatMigrations.MIGRATION_20, ChatMigrations.MIGRATION_21, ChatMigrations.MIGRATION_22);
                // The callback is added to the builder's list before build(), so it is attached to
                // the database object this case returns.
                ChatDatabaseCallback callback = new ChatDatabaseCallback();
                builder.callbacks.add(callback);
                return (ChatDatabaseV2) builder.build();
            case 1:
                // ModelRepository needs settings, three DAOs, the model API client and the remote
                // source. Each DAO comes from its own databaseProvider.get() call, so the three
                // DAOs come from one database object only if that provider returns the same
                // instance each time.
                AiSettings aiSettings = (AiSettings) this.components.aiSettingsProvider.get();
                ChatDatabaseV2 chatDatabase = (ChatDatabaseV2) this.components.databaseProvider.get();
                // Calling getClass() here throws NullPointerException if the provider returned
                // null, before the DAO accessor runs. The same pattern repeats before every
                // database accessor in get().
                chatDatabase.getClass();
                ModelStore chatDao = chatDatabase.getChatDao();
                Defaults.requireNonNull(chatDao);
                ChatDatabaseV2 chatDatabase2 = (ChatDatabaseV2) this.components.databaseProvider.get();
                chatDatabase2.getClass();
                RemoteSource platformDao = chatDatabase2.getPlatformDao();
                Defaults.requireNonNull(platformDao);
                ChatDatabaseV2 chatDatabase3 = (ChatDatabaseV2) this.components.databaseProvider.get();
                chatDatabase3.getClass();
                StateHolder4 messageDao = chatDatabase3.getMessageDao();
                Defaults.requireNonNull(messageDao);
                ModelApiClient modelApiClient = (ModelApiClient) this.components.modelApiClientProvider.get();
                RemoteModelSource remoteModelSource = (RemoteModelSource) this.components.remoteSourceProvider.get();
                // These checks run only after all six inputs are fetched, so a null from one
                // provider is reported after every other provider in this case has already been
                // resolved.
                aiSettings.getClass();
                modelApiClient.getClass();
                remoteModelSource.getClass();
                return new ModelRepository(aiSettings, chatDao, platformDao, messageDao, modelApiClient, remoteModelSource);
            case 2:
                // AiSettings reads through a ConfigStore, the type that case 3 builds over the
                // settings DataStore.
                ConfigStore settingsSource = (ConfigStore) this.components.settingsProvider.get();
                settingsSource.getClass();
                return new AiSettings(settingsSource);
            case 3:
                Context context = this.components.appComponent.context;
                // Case 3 builds its whole object chain locally rather than from the graph, so
                // every call yields a new, unshared chain.
                // reading the static fields forces the classes to initialize first
                CoroutineDispatcher preferenceHolder = DefaultDispatchers.preferenceHolder;
                // Dispatchers.IO is kotlinx's shared pool for blocking work, so coroutines
                // launched in the scope built below run off the main thread.
                CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
                CompletableJob scopeJob = SupervisorJobs.create();
                ioDispatcher.getClass();
                // The scope joins the IO dispatcher with a job created for this call alone.
                // Cancelling that job cancels the whole scope handed to StateDataStore.open, and a
                // second call gets a different job.
                CoroutineScope scopeContext = FlowUtils.createScope(CoroutineContexts.plus(ioDispatcher, scopeJob));
                // PreferenceDataStoreFactory.create over files/datastore/settings.preferences_pb (a corrupt
                // file reads as empty preferences, no migrations) wrapped for the readers; StateDataStore
                // keeps one DataStore per file, so AppComponent's "settings" store is this same instance.
                return new ConfigStore(StateDataStore.open(context, "settings", scopeContext));
            case 4:
                // ModelApiClient takes only the LazyStateHolder. Cases 21, 22, 23, 49 and 63 also
                // read stateHolderProvider, so all these clients see whatever instance that
                // provider hands out.
                LazyStateHolder stateHolder = (LazyStateHolder) this.components.stateHolderProvider.get();
                stateHolder.getClass();
                return new ModelApiClient(stateHolder);
            case 5:
                // Built with no arguments. Any sharing among the clients listed in case 4 comes
                // from how stateHolderProvider caches this result, not from this line.
                return new LazyStateHolder();
            case 6:
                // The Provider itself is passed, not its value, so RemoteModelSource can wait to
                // resolve the action dispatcher until it calls get() on it, rather than resolving
                // it while this case runs.
                Provider provider = this.components.actionDispatcherProvider;
                Metrics coroutineScopeHolder = (Metrics) this.components.coroutineScopeProvider.get();
                provider.getClass();
                coroutineScopeHolder.getClass();
                return new RemoteModelSource(provider, coroutineScopeHolder);
            case 7:
                LeaseManager messageDao2 = this.components.getMessageDao();
                // JobScheduler3 (part 07) takes the database and the metrics; the state source (8) is no
                // longer one of its inputs, so building it does not pull in the model repository.
                return new JobScheduler3((ChatDatabaseV2) this.components.databaseProvider.get(), (Metrics) this.components.coroutineScopeProvider.get());
            case 8:
                // StateSource combines the repository, the ChannelStore from channelStoreProvider
                // and a ResourceHolder made here on the app context. That holder is new on each
                // call and not taken from the graph.
                ModelRepository modelRepository = (ModelRepository) this.components.modelRepositoryProvider.get();
                ResourceHolder resourceHolder = new ResourceHolder(this.components.appComponent.context, (char) 0);
                ChannelStore channelStore = (ChannelStore) this.components.channelStoreProvider.get();
                return new StateSource(modelRepository, resourceHolder, channelStore);
            case 9:
                return new ChannelStore();
            case 10:
                Context context2 = this.components.appComponent.context;
                return new Metrics();
            case 11:
                Context context3 = this.components.appComponent.context;
                return new ChangeNotifier(context3);
            case 12:
                return new TextNormalizer();
            case 13:
                // Two different chat DAOs appear in this method. components.getChatDao() yields a
                // ProjectionDao, used here and in case 94, while the database's own getChatDao()
                // yields a ModelStore, used in cases 1 and 45. Because the types differ, mixing
                // them up fails at compile time.
                ChatDatabaseV2 chatDatabase4 = (ChatDatabaseV2) this.components.databaseProvider.get();
                ProjectionDao chatDao2 = this.components.getChatDao();
                SnapshotSource snapshotSource = (SnapshotSource) this.components.snapshotSourceProvider.get();
                chatDatabase4.getClass();
                snapshotSource.getClass();
                return new EmbeddingStore(chatDatabase4, chatDao2, snapshotSource);
            case 14:
                // Alias binding: this index returns whatever object primarySnapshotProvider gives
                // for this call, after a null check, so this index and that field hand out the
                // same object. Cases 16, 28, 35, 39, 65 and 89 follow the same pattern, each with
                // its own provider field.
                SnapshotSource snapshotSource2 = (SnapshotSource) this.components.primarySnapshotProvider.get();
                snapshotSource2.getClass();
                return snapshotSource2;
            case 15:
                return new SnapshotSource();
            case 16:
                MemoryConsolidator memoryConsolidator = (MemoryConsolidator) this.components.memoryConsolidatorProvider.get();
                memoryConsolidator.getClass();
                return memoryConsolidator;
            case 17:
                // MemoryConsolidator takes five inputs. The settings and message DAOs from
                // component helper methods are passed as returned, and the other three provider
                // results are null-checked through getClass() first.
                CheckpointLog settingsDao = this.components.getSettingsDao();
                LeaseManager messageDao3 = this.components.getMessageDao();
                JobScheduler3 actionDispatcher = (JobScheduler3) this.components.actionDispatcherProvider.get();
                Metrics coroutineScopeHolder2 = (Metrics) this.components.coroutineScopeProvider.get();
                ModelRepository modelRepository2 = (ModelRepository) this.components.modelRepositoryProvider.get();
                actionDispatcher.getClass();
                coroutineScopeHolder2.getClass();
                modelRepository2.getClass();
                return new MemoryConsolidator(settingsDao, messageDao3, actionDispatcher, coroutineScopeHolder2, modelRepository2);
            case 18:
                // GeneralMemoryBridgePipe needs eleven inputs. It includes a MemoryConsolidator
                // and a ModelRepository, whose constructors (shown in cases 17 and 1) take further
                // graph inputs, so this one case reaches much of the memory and model setup. The
                // constructor arguments follow the same order as these fetches.
                CheckpointLog settingsDao2 = this.components.getSettingsDao();
                JobScheduler3 actionDispatcher2 = (JobScheduler3) this.components.actionDispatcherProvider.get();
                MemoryConsolidator memoryConsolidator2 = (MemoryConsolidator) this.components.memoryConsolidatorProvider.get();
                ModelRepository modelRepository3 = (ModelRepository) this.components.modelRepositoryProvider.get();
                LocalModelResolver localModelResolver = (LocalModelResolver) this.components.localModelResolverProvider.get();
                ChatClient chatClient = (ChatClient) this.components.chatClientProvider.get();
                TurnStore turnStore = (TurnStore) this.components.turnStoreProvider.get();
                MetaStore metaStore = (MetaStore) this.components.metaStoreProvider.get();
                RecallRanker recallRanker = (RecallRanker) this.components.recallRankerProvider2.get();
                MemoryStore memoryStore = (MemoryStore) this.components.memoryStoreProvider.get();
                JobScheduler2 jobScheduler = (JobScheduler2) this.components.jobSchedulerProvider.get();
                actionDispatcher2.getClass();
                memoryConsolidator2.getClass();
                modelRepository3.getClass();
                localModelResolver.getClass();
                chatClient.getClass();
                turnStore.getClass();
                metaStore.getClass();
                recallRanker.getClass();
                memoryStore.getClass();
                jobScheduler.getClass();
                return new GeneralMemoryBridgePipe(settingsDao2, actionDispatcher2, memoryConsolidator2, modelRepository3, localModelResolver, chatClient, turnStore, metaStore, recallRanker, memoryStore, jobScheduler);
            case 19:
                ModelRepository modelRepository4 = (ModelRepository) this.components.modelRepositoryProvider.get();
                modelRepository4.getClass();
                return new LocalModelResolver(modelRepository4);
            case 20:
                // ChatClient bundles the three upload-capable clients with JobScheduler2. Cases 48
                // and 83 combine the same three client types with other pieces, and each type
                // comes from the same provider field in all three cases.
                OpenAiFileClient fileClient = (OpenAiFileClient) this.components.fileClientProvider.get();
                FilesApiClient filesApiClient = (FilesApiClient) this.components.filesApiClientProvider.get();
                GoogleUploadClient googleUploadClient = (GoogleUploadClient) this.components.googleUploadProvider.get();
                JobScheduler2 jobScheduler2 = (JobScheduler2) this.components.jobSchedulerProvider.get();
                fileClient.getClass();
                filesApiClient.getClass();
                googleUploadClient.getClass();
                jobScheduler2.getClass();
                return new ChatClient(fileClient, filesApiClient, googleUploadClient, jobScheduler2);
            case 21:
                LazyStateHolder stateHolder2 = (LazyStateHolder) this.components.stateHolderProvider.get();
                stateHolder2.getClass();
                return new OpenAiFileClient(stateHolder2);
            case 22:
                LazyStateHolder stateHolder3 = (LazyStateHolder) this.components.stateHolderProvider.get();
                stateHolder3.getClass();
                return new FilesApiClient(stateHolder3);
            case 23:
                LazyStateHolder stateHolder4 = (LazyStateHolder) this.components.stateHolderProvider.get();
                stateHolder4.getClass();
                return new GoogleUploadClient(stateHolder4);
            case 24:
                // JobScheduler2 is built from the database's session DAO and the LeaseManager from
                // components.getMessageDao(). That LeaseManager is a different type from the
                // StateHolder4 that the database's own getMessageDao() returns in cases 1 and 71.
                ChatDatabaseV2 chatDatabase5 = (ChatDatabaseV2) this.components.databaseProvider.get();
                chatDatabase5.getClass();
                RequestSender sessionDao = chatDatabase5.getSessionDao();
                Defaults.requireNonNull(sessionDao);
                LeaseManager messageDao4 = this.components.getMessageDao();
                return new JobScheduler2(sessionDao, messageDao4);
            case 25:
                // TurnStore sits on the MemoryFileStore from memoryFileProvider. Case 26 builds
                // that store type in a directory under the app's internal files storage.
                MemoryFileStore memoryFileStore = (MemoryFileStore) this.components.memoryFileProvider.get();
                memoryFileStore.getClass();
                return new TurnStore(memoryFileStore);
            case 26:
                // reading the static field forces the class to initialize first
                Object memoryStoreLock = MemoryFileStore.LOCK;
                // The directory is getFilesDir()/memory_store. Android removes internal files
                // storage with the app, and unlike the no-backup paths in cases 44 and 55, this
                // directory is not excluded from Auto Backup.
                return new MemoryFileStore(new File(this.components.appComponent.context.getFilesDir(), "memory_store"));
            case 27:
                return new MetaStore();
            case 28:
                RecallRanker recallRanker2 = (RecallRanker) this.components.recallRankerProvider.get();
                recallRanker2.getClass();
                return recallRanker2;
            case 29:
                // RecallRanker is built on a SyncChecker. Case 30 shows that SyncChecker's
                // constructor takes a TurnStore and a LocalChunker.
                SyncChecker syncChecker = (SyncChecker) this.components.syncCheckerProvider.get();
                syncChecker.getClass();
                return new RecallRanker(syncChecker);
            case 30:
                TurnStore turnStore2 = (TurnStore) this.components.turnStoreProvider.get();
                LocalChunker encodingFactory = (LocalChunker) this.components.encodingProvider.get();
                turnStore2.getClass();
                encodingFactory.getClass();
                return new SyncChecker(turnStore2, encodingFactory);
            case 31:
                return new LocalChunker();
            case 32:
                // MemoryStore's only input is the DistillationDao from components.getContactDao().
                // Cases 38, 42, 43, 53 and 91 take their DistillationDao from the same helper.
                DistillationDao fileStore = this.components.getContactDao();
                return new MemoryStore(fileStore);
            case 33:
                TurnStore turnStore4 = (TurnStore) this.components.turnStoreProvider.get();
                MetaStore metaStore2 = (MetaStore) this.components.metaStoreProvider.get();
                ChatDatabaseV2 chatDatabase6 = (ChatDatabaseV2) this.components.databaseProvider.get();
                chatDatabase6.getClass();
                // The index DAO is the only input this case reads straight off the database. It is
                // checked through Defaults.requireNonNull, while the provider results below are
                // checked through getClass().
                ChatHistoryIndexDao chatHistoryIndexDao = chatDatabase6.getChatHistoryIndexDao();
                Defaults.requireNonNull(chatHistoryIndexDao);
                JobScheduler3 actionDispatcher4 = (JobScheduler3) this.components.actionDispatcherProvider.get();
                ModelRepository modelRepository5 = (ModelRepository) this.components.modelRepositoryProvider.get();
                Metrics coroutineScopeHolder4 = (Metrics) this.components.coroutineScopeProvider.get();
                LocalChunker encodingFactory3 = (LocalChunker) this.components.encodingProvider.get();
                JobScheduler2 jobScheduler3 = (JobScheduler2) this.components.jobSchedulerProvider.get();
                turnStore4.getClass();
                metaStore2.getClass();
                actionDispatcher4.getClass();
                modelRepository5.getClass();
                coroutineScopeHolder4.getClass();
                encodingFactory3.getClass();
                jobScheduler3.getClass();
                // SessionStore receives a method reference to createChatRepository instead of one
                // CoroutineOwner, so it can call the component's factory whenever it needs an
                // owner. Cases 71 and 87 instead call createChatRepository once and pass the
                // result.
                return new SessionStore(turnStore4, metaStore2, chatHistoryIndexDao, actionDispatcher4, modelRepository5, coroutineScopeHolder4, encodingFactory3, jobScheduler3, this.components::createChatRepository);
            case 34:
                // The recovery runner gets its verifier and applier from mutationVerifierProvider
                // and mutationApplierProvider. Cases 35 and 39 alias the Provider2 fields of the
                // same names. Cases 36 and 40 build the verifier and the applier from the same
                // MemoryStore and MemoryFileStore pair.
                MemoryStore memoryStore2 = (MemoryStore) this.components.memoryStoreProvider.get();
                CheckpointLog settingsDao3 = this.components.getSettingsDao();
                JobScheduler3 actionDispatcher5 = (JobScheduler3) this.components.actionDispatcherProvider.get();
                MutationVerifier mutationVerifier = (MutationVerifier) this.components.mutationVerifierProvider.get();
                MutationApplier mutationApplier = (MutationApplier) this.components.mutationApplierProvider.get();
                memoryStore2.getClass();
                actionDispatcher5.getClass();
                mutationVerifier.getClass();
                mutationApplier.getClass();
                return new MemoryRecoveryRunner(memoryStore2, settingsDao3, actionDispatcher5, mutationVerifier, mutationApplier);
            case 35:
                MutationVerifier mutationVerifier2 = (MutationVerifier) this.components.mutationVerifierProvider2.get();
                mutationVerifier2.getClass();
                return mutationVerifier2;
            case 36:
                MemoryStore memoryStore3 = (MemoryStore) this.components.memoryStoreProvider.get();
                MemoryFileStore memoryFiles = (MemoryFileStore) this.components.memoryFileProvider.get();
                memoryStore3.getClass();
                memoryFiles.getClass();
                return new MutationVerifier(memoryStore3, memoryFiles);
            case 37:
                // ChatRequestQueue here, and RetrieverPlan in case 41, each wrap only the
                // MetaStore. Case 27 creates a MetaStore with no inputs.
                MetaStore metaStore3 = (MetaStore) this.components.metaStoreProvider.get();
                metaStore3.getClass();
                return new ChatRequestQueue(metaStore3);
            case 38:
                // PreferenceStore takes the same memory-side set as SessionStore in case 33,
                // without the index DAO, the chunker and the repository factory, and with the
                // contact DAO helper added in third place.
                TurnStore turnStore6 = (TurnStore) this.components.turnStoreProvider.get();
                MetaStore metaStore4 = (MetaStore) this.components.metaStoreProvider.get();
                DistillationDao fileStore2 = this.components.getContactDao();
                JobScheduler3 actionDispatcher7 = (JobScheduler3) this.components.actionDispatcherProvider.get();
                ModelRepository modelRepository7 = (ModelRepository) this.components.modelRepositoryProvider.get();
                Metrics coroutineScopeHolder5 = (Metrics) this.components.coroutineScopeProvider.get();
                JobScheduler2 jobScheduler5 = (JobScheduler2) this.components.jobSchedulerProvider.get();
                turnStore6.getClass();
                metaStore4.getClass();
                actionDispatcher7.getClass();
                modelRepository7.getClass();
                coroutineScopeHolder5.getClass();
                jobScheduler5.getClass();
                return new PreferenceStore(turnStore6, metaStore4, fileStore2, actionDispatcher7, modelRepository7, coroutineScopeHolder5, jobScheduler5);
            case 39:
                MutationApplier mutationApplier2 = (MutationApplier) this.components.mutationApplierProvider2.get();
                mutationApplier2.getClass();
                return mutationApplier2;
            case 40:
                MemoryStore memoryStore4 = (MemoryStore) this.components.memoryStoreProvider.get();
                MemoryFileStore memoryFiles2 = (MemoryFileStore) this.components.memoryFileProvider.get();
                memoryStore4.getClass();
                memoryFiles2.getClass();
                return new MutationApplier(memoryStore4, memoryFiles2);
            case 41:
                MetaStore metaStore6 = (MetaStore) this.components.metaStoreProvider.get();
                metaStore6.getClass();
                return new RetrieverPlan(metaStore6);
            case 42:
                DistillationDao fileStore3 = this.components.getContactDao();
                TurnStore turnStore8 = (TurnStore) this.components.turnStoreProvider.get();
                MemoryStore memoryStore5 = (MemoryStore) this.components.memoryStoreProvider.get();
                LocalChunker encodingFactory4 = (LocalChunker) this.components.encodingProvider.get();
                turnStore8.getClass();
                memoryStore5.getClass();
                encodingFactory4.getClass();
                return new MemoryDecoder(fileStore3, turnStore8, memoryStore5, encodingFactory4);
            case 43:
                // Runner here and ChatEngine in case 53 take the same five inputs in the same
                // order. ChatEngine also takes the action dispatcher as its last argument.
                DistillationDao fileStore4 = this.components.getContactDao();
                SyncChecker syncChecker2 = (SyncChecker) this.components.syncCheckerProvider.get();
                TurnStore turnStore9 = (TurnStore) this.components.turnStoreProvider.get();
                VectorManifestManager vectorManifestManager = (VectorManifestManager) this.components.vectorManifestProvider.get();
                SnapshotSource snapshotSource3 = (SnapshotSource) this.components.snapshotSourceProvider.get();
                syncChecker2.getClass();
                turnStore9.getClass();
                vectorManifestManager.getClass();
                snapshotSource3.getClass();
                return new Runner(fileStore4, syncChecker2, turnStore9, vectorManifestManager, snapshotSource3);
            case 44:
                // getApplicationContext() is used, so VectorManifestManager holds the application
                // context rather than whatever context appComponent stores.
                Context applicationContext = this.components.appComponent.context.getApplicationContext();
                // reading the static field forces the class to initialize first
                Object vectorIndexLock = VectorManifestManager.LOCK;
                applicationContext.getClass();
                // The no-backup directory is excluded from Android Auto Backup, so the vector
                // index under it is not restored from a backup.
                File noBackupFilesDir = applicationContext.getNoBackupFilesDir();
                noBackupFilesDir.getClass();
                // VectorIndexPaths receives both the no-backup root and a fixed subdirectory below
                // it. The subdirectory name is set only here.
                return new VectorManifestManager(applicationContext, new VectorIndexPaths(noBackupFilesDir, new File(noBackupFilesDir, "memory_vector_index/v1-d512")));
            case 45:
                // CoordinatorRunner gets a GroupPlanner created right here with fixed arguments.
                // Each call therefore makes its own planner, as case 71 does with identical
                // arguments. All other inputs come from the graph or from component helpers.
                ChannelHub providerGroup = this.components.getAttachmentDao();
                ChatDatabaseV2 chatDatabase8 = (ChatDatabaseV2) this.components.databaseProvider.get();
                chatDatabase8.getClass();
                ModelStore chatDao3 = chatDatabase8.getChatDao();
                Defaults.requireNonNull(chatDao3);
                GroupPlanner groupPlanner = new GroupPlanner(9, false);
                ChatRepository chatRepository = (ChatRepository) this.components.chatRepositoryProvider.get();
                ResultResolver resultResolver = (ResultResolver) this.components.resultResolverProvider.get();
                StatusProvider statusProvider = (StatusProvider) this.components.statusProvider.get();
                JobScheduler3 actionDispatcher9 = (JobScheduler3) this.components.actionDispatcherProvider.get();
                MemoryConsolidator memoryConsolidator4 = (MemoryConsolidator) this.components.memoryConsolidatorProvider.get();
                ProgressReporter2 progressReporter2 = (ProgressReporter2) this.components.progressReporterProvider.get();
                chatRepository.getClass();
                resultResolver.getClass();
                statusProvider.getClass();
                actionDispatcher9.getClass();
                memoryConsolidator4.getClass();
                progressReporter2.getClass();
                return new CoordinatorRunner(providerGroup, chatDao3, groupPlanner, chatRepository, resultResolver, statusProvider, actionDispatcher9, memoryConsolidator4, progressReporter2);
            case 46:
                ChatDatabaseV2 chatDatabase9 = (ChatDatabaseV2) this.components.databaseProvider.get();
                chatDatabase9.getClass();
                // ChatRepository wraps only the DAO returned by getSkillDao.
                ApiConfig skillDao = chatDatabase9.getSkillDao();
                Defaults.requireNonNull(skillDao);
                return new ChatRepository(skillDao);
            case 47:
                // ResultResolver here and TitleGenerator in case 96 both sit on the
                // ModelDispatcher from featureSourceProvider, so both see the same dispatcher
                // whenever that provider returns one instance.
                ModelDispatcher featureSource = (ModelDispatcher) this.components.featureSourceProvider.get();
                featureSource.getClass();
                return new ResultResolver(featureSource);
            case 48:
                OpenAiFileClient fileClient2 = (OpenAiFileClient) this.components.fileClientProvider.get();
                FileStorage fileStorage = (FileStorage) this.components.fileStorageProvider.get();
                FilesApiClient filesApiClient2 = (FilesApiClient) this.components.filesApiClientProvider.get();
                GoogleUploadClient googleUploadClient2 = (GoogleUploadClient) this.components.googleUploadProvider.get();
                // The Mutex comes from fallbackProvider, which case 86 also reads. When that
                // provider hands out one instance, every holder of it locks on the same Mutex.
                Mutex fallbackProviderClient = (Mutex) this.components.fallbackProvider.get();
                fileClient2.getClass();
                fileStorage.getClass();
                filesApiClient2.getClass();
                googleUploadClient2.getClass();
                fallbackProviderClient.getClass();
                return new ModelDispatcher(fileClient2, fileStorage, filesApiClient2, googleUploadClient2, fallbackProviderClient);
            case 49:
                LazyStateHolder stateHolder5 = (LazyStateHolder) this.components.stateHolderProvider.get();
                stateHolder5.getClass();
                return new FileStorage(stateHolder5);
            case 50:
                // Passing false creates the mutex unlocked, so the first lock() succeeds at once.
                // Passing true would make the first caller wait until some other code unlocks it.
                return MutexKt.Mutex(false);
            case 51:
                ChatDatabaseV2 chatDatabase10 = (ChatDatabaseV2) this.components.databaseProvider.get();
                chatDatabase10.getClass();
                // StatusProvider reads the same platform DAO accessor that case 1 uses for
                // ModelRepository.
                RemoteSource platformDao2 = chatDatabase10.getPlatformDao();
                Defaults.requireNonNull(platformDao2);
                return new StatusProvider(platformDao2);
            case 52:
                return new ProgressReporter2();
            case 53:
                DistillationDao fileStore5 = this.components.getContactDao();
                SyncChecker syncChecker3 = (SyncChecker) this.components.syncCheckerProvider.get();
                TurnStore turnStore10 = (TurnStore) this.components.turnStoreProvider.get();
                VectorManifestManager vectorManifestManager2 = (VectorManifestManager) this.components.vectorManifestProvider.get();
                SnapshotSource snapshotSource4 = (SnapshotSource) this.components.snapshotSourceProvider.get();
                JobScheduler3 actionDispatcher10 = (JobScheduler3) this.components.actionDispatcherProvider.get();
                syncChecker3.getClass();
                turnStore10.getClass();
                vectorManifestManager2.getClass();
                snapshotSource4.getClass();
                actionDispatcher10.getClass();
                return new ChatEngine(fileStore5, syncChecker3, turnStore10, vectorManifestManager2, snapshotSource4, actionDispatcher10);
            case 54:
                CacheStore2 cacheStore = (CacheStore2) this.components.providerParserProvider.get();
                // HostedProvider uses primarySnapshotProvider, the same field case 14 aliases, not
                // snapshotSourceProvider as cases 43, 53 and 90 do.
                SnapshotSource snapshotSource5 = (SnapshotSource) this.components.primarySnapshotProvider.get();
                cacheStore.getClass();
                snapshotSource5.getClass();
                return new HostedProvider(cacheStore, snapshotSource5);
            case 55:
                Context context4 = this.components.appComponent.context;
                // CachePolicy2 is created on each call and not taken from the graph. CacheStore2
                // is rooted in the no-backup directory, the same root as the vector index in case
                // 44.
                CachePolicy2 cachePolicy = new CachePolicy2(context4);
                File noBackupFilesDir2 = context4.getNoBackupFilesDir();
                noBackupFilesDir2.getClass();
                return new CacheStore2(cachePolicy, noBackupFilesDir2);
            case 56:
                // ToolSync combines the server registry, the session manager and the tool
                // listener. Case 99 builds ToolSyncer from the same registry and session-manager
                // providers plus this ToolSync.
                ServerRegistry remoteRegistry = (ServerRegistry) this.components.remoteRegistryProvider.get();
                SessionManager toolRegistry = (SessionManager) this.components.toolRegistryProvider.get();
                ToolListener toolListener = (ToolListener) this.components.toolListenerProvider.get();
                remoteRegistry.getClass();
                toolRegistry.getClass();
                toolListener.getClass();
                return new ToolSync(remoteRegistry, toolRegistry, toolListener);
            case 57:
                ChatDatabaseV2 chatDatabase11 = (ChatDatabaseV2) this.components.databaseProvider.get();
                chatDatabase11.getClass();
                // ServerRegistry is backed by the DAO that getCompactionDao returns.
                ServerStore mcpDao = chatDatabase11.getCompactionDao();
                Defaults.requireNonNull(mcpDao);
                return new ServerRegistry(mcpDao);
            case 58:
                HttpClient toolSession2 = (HttpClient) this.components.toolSettingsProvider.get();
                TimeoutSettings timeoutSettings = (TimeoutSettings) this.components.timeoutSettingsProvider.get();
                toolSession2.getClass();
                timeoutSettings.getClass();
                // McpTransportFactory and UrlValidator are created on each call. The transport
                // factory wraps the HttpClient from toolSettingsProvider, so all transports made
                // from one factory share that client.
                return new SessionManager(new McpTransportFactory(toolSession2), new UrlValidator());
            case 59:
                // ktor's HttpClient(CIO) { install(SSE); install(HttpTimeout) } (D17): HttpClientConfig takes
                // the two plugins, the CIO engine keeps its defaults (1000 connections, 15 s requests),
                // and the builder closes the engine once the client's job completes.
                return HttpClientKt.HttpClient(CIO.INSTANCE, (HttpClientConfig<CIOEngineConfig> serverBuilder) -> {
                    // Both plugins are installed with empty configuration blocks, so SSE and
                    // HttpTimeout run with their plugin defaults. Each call of this case creates a
                    // new client with its own CIO engine.
                    serverBuilder.install(SSEKt.getSSE(), rules -> Unit.INSTANCE);
                    serverBuilder.install(HttpTimeoutKt.getHttpTimeout(), rules -> Unit.INSTANCE);
                    // The outer block returns Unit.INSTANCE because Java code is filling a Kotlin
                    // function type that returns Unit.
                    return Unit.INSTANCE;
                });
            case 60:
                return new TimeoutSettings();
            case 61:
                // ToolListener wraps the List from recentListProvider. Cases 74 and 80 read the
                // listener back through toolListenerProvider.
                List list = (List) this.components.recentListProvider.get();
                list.getClass();
                return new ToolListener(list);
            case 62:
                // Builds the tool list in a fixed order: file tools, vector tools, a marker, three
                // wrappers over context-based helpers, then two wrappers over one
                // StickerRepository. Code that reads the list by position depends on this order.
                FileTools fileTools = (FileTools) this.components.fileToolsProvider.get();
                VectorTools vectorTools = (VectorTools) this.components.vectorToolsProvider.get();
                StickerRepository toolCodec = (StickerRepository) this.components.toolCodecProvider.get();
                Context context5 = this.components.appComponent.context;
                fileTools.getClass();
                vectorTools.getClass();
                toolCodec.getClass();
                // Two ResourceHolder instances are made here with arguments 1 and 0 and wrapped
                // separately. Case 8 makes a third with (char) 0. None of them comes from the
                // graph.
                ResourceHolder resourceHolder2 = new ResourceHolder(context5, 1);
                ImageTool imageTool = new ImageTool(context5);
                ResourceHolder resourceHolder3 = new ResourceHolder(context5, 0);
                List toolList = ListUtils.newListBuilder();
                toolList.add(new ToolAdapter(fileTools));
                toolList.add(new ToolAdapter(vectorTools));
                toolList.add(new ToolMarker());
                toolList.add(new ToolWrapper(resourceHolder2));
                toolList.add(new ToolWrapper2(imageTool));
                toolList.add(new ToolWrapper3(resourceHolder3));
                // ToolWrapper4 and ToolWrapper5 wrap the same StickerRepository instance from this
                // call.
                toolList.add(new ToolWrapper4(toolCodec));
                toolList.add(new ToolWrapper5(toolCodec));
                List builtToolList = ListUtils.build(toolList);
                Defaults.requireNonNull(builtToolList);
                return builtToolList;
            case 63:
                LazyStateHolder stateHolder6 = (LazyStateHolder) this.components.stateHolderProvider.get();
                ModelRepository modelRepository9 = (ModelRepository) this.components.modelRepositoryProvider.get();
                stateHolder6.getClass();
                modelRepository9.getClass();
                return new FileTools(stateHolder6, modelRepository9);
            case 64:
                return new VectorTools();
            case 65:
                StickerRepository toolCodec2 = (StickerRepository) this.components.toolCodecProvider2.get();
                toolCodec2.getClass();
                return toolCodec2;
            case 66:
                // reading the static field forces the class to initialize first
                Object toolCodecLock = StickerRepository.Companion;
                // StickerRepository gets the database object and its provider DAO, each from its
                // own databaseProvider.get() call, plus the id source, the remote source and the
                // local file store.
                ChatDatabaseV2 chatDatabase12 = (ChatDatabaseV2) this.components.databaseProvider.get();
                ChatDatabaseV2 chatDatabase13 = (ChatDatabaseV2) this.components.databaseProvider.get();
                chatDatabase13.getClass();
                StickerRemoteConfig providerDao = chatDatabase13.getProviderDao();
                Defaults.requireNonNull(providerDao);
                ChannelHub providerGroup2 = this.components.getAttachmentDao();
                IdSource idSource = (IdSource) this.components.idSourceProvider.get();
                StickerRemoteSource chunkSource = (StickerRemoteSource) this.components.chunkSourceProvider.get();
                LocalFileStore fileStore6 = (LocalFileStore) this.components.fileStoreProvider.get();
                return new StickerRepository(chatDatabase12, providerDao, fileStore6, idSource, chunkSource, fileStore6);
            case 67:
                Context context6 = this.components.appComponent.context;
                ChatDatabaseV2 chatDatabase14 = (ChatDatabaseV2) this.components.databaseProvider.get();
                ChatDatabaseV2 chatDatabase15 = (ChatDatabaseV2) this.components.databaseProvider.get();
                chatDatabase15.getClass();
                StickerRemoteConfig providerDao2 = chatDatabase15.getProviderDao();
                Defaults.requireNonNull(providerDao2);
                LocalFileStore fileStore7 = (LocalFileStore) this.components.fileStoreProvider.get();
                return new IdSource();
            case 68:
                Context context7 = this.components.appComponent.context;
                // LocalFileStore is built on the app context alone. Cases 66, 67 and 69 read it
                // back through fileStoreProvider.
                return new LocalFileStore(context7);
            case 69:
                Context context8 = this.components.appComponent.context;
                LocalFileStore fileStore8 = (LocalFileStore) this.components.fileStoreProvider.get();
                return new StickerRemoteSource(context8, fileStore8);
            case 70:
                // The scope combines a new job from SupervisorJobs.create() with
                // DefaultDispatchers.preferenceHolder, the dispatcher field that case 3 also
                // reads. Each call returns a separate scope, so a single shared scope relies on
                // how this index is wrapped.
                return FlowUtils.createScope(CoroutineContexts.plus(SupervisorJobs.create(), DefaultDispatchers.preferenceHolder));
            case 71:
                // ChatAttachmentService is the widest case. It reads the chat and message DAOs of
                // the older ChatDatabase from historyDatabaseProvider, and the history, MCP and
                // message DAOs of ChatDatabaseV2. It also resolves most of the model, upload,
                // memory and tool services.
                Context context11 = this.components.appComponent.context;
                ChatDatabase historyDatabase = (ChatDatabase) this.components.historyDatabaseProvider.get();
                historyDatabase.getClass();
                CacheHolder legacyChatDao = historyDatabase.getChatDao();
                Defaults.requireNonNull(legacyChatDao);
                ChatDatabase historyDatabase2 = (ChatDatabase) this.components.historyDatabaseProvider.get();
                historyDatabase2.getClass();
                ProviderParser legacyDataDao = historyDatabase2.getMessageDao();
                Defaults.requireNonNull(legacyDataDao);
                ChatDatabaseV2 chatDatabase16 = (ChatDatabaseV2) this.components.databaseProvider.get();
                ChatDatabaseV2 chatDatabase17 = (ChatDatabaseV2) this.components.databaseProvider.get();
                chatDatabase17.getClass();
                BindingContext historyDao = chatDatabase17.getHistoryDao();
                Defaults.requireNonNull(historyDao);
                ChannelHub providerGroup3 = this.components.getAttachmentDao();
                ChatDatabaseV2 chatDatabase18 = (ChatDatabaseV2) this.components.databaseProvider.get();
                chatDatabase18.getClass();
                StateHolder3 mcpStore = chatDatabase18.getMcpDao();
                Defaults.requireNonNull(mcpStore);
                ChatDatabaseV2 chatDatabase19 = (ChatDatabaseV2) this.components.databaseProvider.get();
                chatDatabase19.getClass();
                StateHolder4 messageDao6 = chatDatabase19.getMessageDao();
                Defaults.requireNonNull(messageDao6);
                ModelRepository modelRepository11 = (ModelRepository) this.components.modelRepositoryProvider.get();
                OpenAiFileClient fileClient5 = (OpenAiFileClient) this.components.fileClientProvider.get();
                FileStorage fileStorage3 = (FileStorage) this.components.fileStorageProvider.get();
                FilesApiClient filesApiClient4 = (FilesApiClient) this.components.filesApiClientProvider.get();
                GoogleUploadClient googleUploadClient4 = (GoogleUploadClient) this.components.googleUploadProvider.get();
                // getChatContext() and createChatRepository() are each called once here, so the
                // service keeps a single result from each. Case 33, by contrast, keeps the
                // factory.
                ChatContext chatContext = this.components.getChatContext();
                GroupPlanner groupPlanner2 = new GroupPlanner(9, false);
                Repository repository = (Repository) this.components.repositoryProvider.get();
                SearchDecisionPlanner sessionState = (SearchDecisionPlanner) this.components.sessionStateProvider.get();
                MemoryConsolidator memoryConsolidator6 = (MemoryConsolidator) this.components.memoryConsolidatorProvider.get();
                PromptFormatter2 promptFormatter3 = (PromptFormatter2) this.components.promptFormatterProvider.get();
                CoroutineOwner clockSource2 = this.components.createChatRepository();
                ChatRepository chatRepository3 = (ChatRepository) this.components.chatRepositoryProvider.get();
                StatusProvider statusProvider2 = (StatusProvider) this.components.statusProvider.get();
                ContextFoldCheckpointer progressReporter = (ContextFoldCheckpointer) this.components.chatHolderProvider.get();
                ConversationStore conversationStore = (ConversationStore) this.components.conversationStoreProvider.get();
                CoroutineScope applicationScope = (CoroutineScope) this.components.coroutineScopeProvider2.get();
                chatDatabase16.getClass();
                modelRepository11.getClass();
                fileClient5.getClass();
                fileStorage3.getClass();
                filesApiClient4.getClass();
                googleUploadClient4.getClass();
                repository.getClass();
                sessionState.getClass();
                memoryConsolidator6.getClass();
                promptFormatter3.getClass();
                chatRepository3.getClass();
                statusProvider2.getClass();
                progressReporter.getClass();
                conversationStore.getClass();
                applicationScope.getClass();
                // The argument order differs from the fetch order: the database object goes after
                // memoryConsolidator6, applicationScope before conversationStore, and mcpStore
                // last. A change to the constructor's parameter list needs this call updated to
                // match.
                return new ChatAttachmentService(context11, legacyChatDao, legacyDataDao, historyDao, providerGroup3, messageDao6, modelRepository11, fileClient5, fileStorage3, filesApiClient4, googleUploadClient4, chatContext, groupPlanner2, repository, sessionState, memoryConsolidator6, chatDatabase16, promptFormatter3, clockSource2, chatRepository3, statusProvider2, progressReporter, applicationScope, conversationStore, mcpStore);
            case 72:
                // The older database named chat is built with no migrations and no callbacks,
                // unlike chat_v2 in case 0.
                return (ChatDatabase) DatabaseBuilderHelper.databaseBuilder(this.components.appComponent.context, ChatDatabase.class, "chat").build();
            case 73:
                AgentSettings agentSettings = (AgentSettings) this.components.agentSettingsProvider.get();
                ToolLoopTools toolLoopTools = (ToolLoopTools) this.components.toolLoopToolsProvider.get();
                ToolApprovalManager toolApprovalManager = (ToolApprovalManager) this.components.toolApprovalProvider.get();
                agentSettings.getClass();
                toolLoopTools.getClass();
                toolApprovalManager.getClass();
                return new Repository(agentSettings, toolLoopTools, toolApprovalManager);
            case 74:
                ToolListener toolListener2 = (ToolListener) this.components.toolListenerProvider.get();
                ChannelRegistry channelRegistry = (ChannelRegistry) this.components.channelRegistryProvider.get();
                // AgentSettings combines the tool listener, the channel registry, the approval
                // signer and policy checker, and the router. Case 80 takes the listener, signer
                // and checker from the same three provider fields.
                ApprovalTokenSigner approvalTokenSigner = (ApprovalTokenSigner) this.components.approvalTokenSignerProvider.get();
                ApprovalPolicyChecker dragState = (ApprovalPolicyChecker) this.components.dragStateProvider.get();
                ChannelRouter channelRouter = (ChannelRouter) this.components.channelRouterProvider.get();
                toolListener2.getClass();
                channelRegistry.getClass();
                approvalTokenSigner.getClass();
                dragState.getClass();
                channelRouter.getClass();
                return new AgentSettings(toolListener2, channelRegistry, approvalTokenSigner, dragState, channelRouter);
            case 75:
                Context context9 = this.components.appComponent.context;
                return new ChannelRegistry(context9);
            case 76:
                return new ApprovalTokenSigner();
            case 77:
                return new ApprovalPolicyChecker();
            case 78:
                // Returns the single INSTANCE of a Kotlin object, so every resolution of this
                // index yields the same router, whether or not the provider is cached.
                return ChannelRouter.INSTANCE;
            case 79:
                return new ToolLoopTools();
            case 80:
                ToolListener toolListener3 = (ToolListener) this.components.toolListenerProvider.get();
                ApprovalTokenSigner approvalTokenSigner2 = (ApprovalTokenSigner) this.components.approvalTokenSignerProvider.get();
                ApprovalPolicyChecker dragState2 = (ApprovalPolicyChecker) this.components.dragStateProvider.get();
                // ToolCallProcessor is made here on each call from three graph inputs rather than
                // requested from a provider, so each ToolApprovalManager gets its own processor.
                // PendingRequests comes from pendingRequestsProvider.
                ToolCallProcessor toolCallProcessor = new ToolCallProcessor(toolListener3, approvalTokenSigner2, dragState2);
                PendingRequests pendingRequests = (PendingRequests) this.components.pendingRequestsProvider.get();
                pendingRequests.getClass();
                return new ToolApprovalManager(toolCallProcessor, pendingRequests);
            case 81:
                return new PendingRequests();
            case 82:
                SearchPlanner searchPlanner2 = (SearchPlanner) this.components.searchPlannerProvider2.get();
                searchPlanner2.getClass();
                // SearchDecisionPlanner wraps the SearchPlanner from searchPlannerProvider2. Case
                // 83 shows SearchPlanner built from the file storage and the three upload clients.
                return new SearchDecisionPlanner(searchPlanner2);
            case 83:
                OpenAiFileClient fileClient3 = (OpenAiFileClient) this.components.fileClientProvider.get();
                FileStorage fileStorage2 = (FileStorage) this.components.fileStorageProvider.get();
                FilesApiClient filesApiClient3 = (FilesApiClient) this.components.filesApiClientProvider.get();
                GoogleUploadClient googleUploadClient3 = (GoogleUploadClient) this.components.googleUploadProvider.get();
                fileClient3.getClass();
                fileStorage2.getClass();
                filesApiClient3.getClass();
                googleUploadClient3.getClass();
                return new SearchPlanner(fileClient3, fileStorage2, filesApiClient3, googleUploadClient3);
            case 84:
                return new PromptFormatter2();
            case 85:
                JobScheduler3 actionDispatcher11 = (JobScheduler3) this.components.actionDispatcherProvider.get();
                ChatRepository chatRepository2 = (ChatRepository) this.components.chatRepositoryProvider.get();
                Metrics coroutineScopeHolder6 = (Metrics) this.components.coroutineScopeProvider.get();
                ProgressReporter2 progressReporter3 = (ProgressReporter2) this.components.progressReporterProvider.get();
                actionDispatcher11.getClass();
                chatRepository2.getClass();
                coroutineScopeHolder6.getClass();
                progressReporter3.getClass();
                // ContextFoldCheckpointer combines the action dispatcher, the chat repository,
                // metrics and the progress reporter. Case 71 reads it back through
                // chatHolderProvider.
                return new ContextFoldCheckpointer(actionDispatcher11, chatRepository2, coroutineScopeHolder6, progressReporter3);
            case 86:
                OpenAiFileClient fileClient4 = (OpenAiFileClient) this.components.fileClientProvider.get();
                Mutex fallbackProviderClient2 = (Mutex) this.components.fallbackProvider.get();
                fileClient4.getClass();
                fallbackProviderClient2.getClass();
                return new ConversationStore((ChatDatabaseV2) this.components.databaseProvider.get());
            case 87:
                // MemoryRepository gets its SessionStore through memoryRepositoryProvider and its
                // ChatHistoryRetriever through retrieverProvider. createChatRepository is called
                // once, and the owner it returns is passed last.
                ModelRegistry modelRegistry = (ModelRegistry) this.components.modelRegistryProvider.get();
                MemoryRetriever chatLoader = (MemoryRetriever) this.components.chatLoaderProvider.get();
                TurnStore turnStore11 = (TurnStore) this.components.turnStoreProvider.get();
                ChatClaimer chatClaimer = (ChatClaimer) this.components.chatClaimerProvider.get();
                MemoryConsolidator memoryConsolidator3 = (MemoryConsolidator) this.components.memoryConsolidatorProvider.get();
                PreferenceStore preferenceStore2 = (PreferenceStore) this.components.preferenceStoreProvider.get();
                SessionStore memoryRepository = (SessionStore) this.components.memoryRepositoryProvider.get();
                PromptFormatter2 promptFormatter2 = (PromptFormatter2) this.components.promptFormatterProvider.get();
                JobScheduler2 jobScheduler7 = (JobScheduler2) this.components.jobSchedulerProvider.get();
                ChatHistoryRetriever chatHistoryRetriever = (ChatHistoryRetriever) this.components.retrieverProvider.get();
                CoroutineOwner clockSource = this.components.createChatRepository();
                modelRegistry.getClass();
                chatLoader.getClass();
                turnStore11.getClass();
                chatClaimer.getClass();
                memoryConsolidator3.getClass();
                preferenceStore2.getClass();
                memoryRepository.getClass();
                promptFormatter2.getClass();
                jobScheduler7.getClass();
                chatHistoryRetriever.getClass();
                return new MemoryRepository(modelRegistry, chatLoader, turnStore11, chatClaimer, memoryConsolidator3, preferenceStore2, memoryRepository, promptFormatter2, jobScheduler7, chatHistoryRetriever, clockSource);
            case 88:
                return new ModelRegistry();
            case 89:
                MemoryRetrieverImpl recallRanker22 = (MemoryRetrieverImpl) this.components.recallRankerProvider3.get();
                recallRanker22.getClass();
                return recallRanker22;
            case 90:
                SyncChecker syncChecker4 = (SyncChecker) this.components.syncCheckerProvider.get();
                // MemoryRetrieverImpl reads the ranker from recallRankerProvider, the same field
                // case 28 aliases. It adds the vector manifest, the snapshot source, a QueryRunner
                // and a CloseableHolder, which case 92 builds over Metrics.
                RecallRanker recallRanker3 = (RecallRanker) this.components.recallRankerProvider.get();
                VectorManifestManager vectorManifestManager3 = (VectorManifestManager) this.components.vectorManifestProvider.get();
                SnapshotSource snapshotSource6 = (SnapshotSource) this.components.snapshotSourceProvider.get();
                QueryRunner hookRegistry = (QueryRunner) this.components.hookRegistryProvider.get();
                CloseableHolder closeableHolder = (CloseableHolder) this.components.closeableProvider.get();
                syncChecker4.getClass();
                recallRanker3.getClass();
                vectorManifestManager3.getClass();
                snapshotSource6.getClass();
                hookRegistry.getClass();
                closeableHolder.getClass();
                return new MemoryRetrieverImpl(syncChecker4, recallRanker3, vectorManifestManager3, snapshotSource6, hookRegistry, closeableHolder);
            case 91:
                DistillationDao fileStore10 = this.components.getContactDao();
                return new QueryRunner(fileStore10);
            case 92:
                Metrics coroutineScopeHolder7 = (Metrics) this.components.coroutineScopeProvider.get();
                coroutineScopeHolder7.getClass();
                return new CloseableHolder(coroutineScopeHolder7);
            case 93:
                // ChatClaimer pairs the settings DAO helper with the MemoryConsolidator from
                // memoryConsolidatorProvider.
                CheckpointLog settingsDao4 = this.components.getSettingsDao();
                MemoryConsolidator memoryConsolidator5 = (MemoryConsolidator) this.components.memoryConsolidatorProvider.get();
                memoryConsolidator5.getClass();
                return new ChatClaimer(settingsDao4, memoryConsolidator5);
            case 94:
                ProjectionDao chatDao4 = this.components.getChatDao();
                ModelRepository modelRepository10 = (ModelRepository) this.components.modelRepositoryProvider.get();
                PromptFormatter promptFormatter = (PromptFormatter) this.components.promptFormatterProvider2.get();
                // ChatHistoryRetriever takes the EmbeddingStore from embeddingClientProvider. Case
                // 13 shows EmbeddingStore built from the database, the ProjectionDao and a
                // snapshot source.
                EmbeddingStore embeddingClient = (EmbeddingStore) this.components.embeddingClientProvider.get();
                modelRepository10.getClass();
                promptFormatter.getClass();
                embeddingClient.getClass();
                return new ChatHistoryRetriever(chatDao4, modelRepository10, promptFormatter, embeddingClient);
            case 95:
                return new PromptFormatter();
            case 96:
                ModelDispatcher featureSource2 = (ModelDispatcher) this.components.featureSourceProvider.get();
                featureSource2.getClass();
                return new TitleGenerator(featureSource2);
            case 97:
                Context context10 = this.components.appComponent.context;
                return new SkillRegistry(context10);
            case 98:
                // SkillPromptBuilder takes the SkillRegistry from skillRegistryProvider. Case 97
                // builds that registry on the app context.
                SkillRegistry skillRegistry = (SkillRegistry) this.components.skillRegistryProvider.get();
                return new SkillPromptBuilder(skillRegistry);
            case 99:
                ServerRegistry remoteRegistry2 = (ServerRegistry) this.components.remoteRegistryProvider.get();
                SessionManager toolRegistry2 = (SessionManager) this.components.toolRegistryProvider.get();
                ToolSync toolSync = (ToolSync) this.components.toolSyncProvider.get();
                remoteRegistry2.getClass();
                toolRegistry2.getClass();
                toolSync.getClass();
                // ToolSyncer receives ToolSync along with the same registry and session-manager
                // types that ToolSync itself was built from in case 56.
                return new ToolSyncer(remoteRegistry2, toolRegistry2, toolSync);
            default:
                // Reached for any index outside 0 through 99. The AssertionError message is the
                // index value itself, so the unknown index can be read from the stack trace.
                throw new AssertionError(this.index);
        }
    }
}
