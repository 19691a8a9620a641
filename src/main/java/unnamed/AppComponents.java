/*
 * Wires the app's object graph: each field holds the provider HashRotate.create returns for a
 * fixed integer index, and the static block makes every such provider a DependencyProvider bound
 * to this component and that index. Field initializers create every index except 1, in declaration
 * order. The constructor then creates index 1 and binds it into the holder that stands for the
 * model repository. A second set of fields gives the same providers the names DependencyProvider
 * reads. The methods pull objects from the providers and cast them to build the attachment
 * context, chat repository, sync and search use cases, and the database's DAOs.
 */
package unnamed;

import cn.bellaza.chatwithchat.data.database.ChatDatabaseV2;

public final class AppComponents implements AppEntryPoint, ApplicationInjector, SingletonEntryPoint, ComponentAccessor, WorkerEntryPoint, DaoEntryPoint {

    public final ContextModule appContext;

    // HashRotate.create(this, index) builds each binding's switching provider through this factory.
    static {
        // A static initializer runs once, when the class is first initialized and before any
        // instance exists, so the factory is in place before the field initializers below call
        // HashRotate.create. The cast holds for every call made from this class, since each passes
        // this.
        HashRotate.providerFactory = (components, index) -> new DependencyProvider((AppComponents) components, index);
    }

    /**
     * Index 0 is the database: every DAO getter and createChatRepository read it and cast it to
     * ChatDatabaseV2.
     */
    public final ValueSource2 databaseProvider = HashRotate.create(this, 0);

    /**
     * Initialization follows declaration order, not index order: index 3 is created before 2, and
     * 13 only after 15, 14 and 12.
     */
    public final ValueSource2 provider3 = HashRotate.create(this, 3);

    public final ValueSource2 provider2 = HashRotate.create(this, 2);

    public final ValueSource2 provider5 = HashRotate.create(this, 5);

    public final ValueSource2 provider4 = HashRotate.create(this, 4);

    /**
     * Stands in for index 1, which is created only in the constructor; the holder object exists
     * from field initialization on, so modelRepositoryProvider can alias it and
     * createChatRepository and createSyncUseCase reach the model repository through it.
     */
    public final DelegateProvider holder = new DelegateProvider();

    public final ValueSource2 provider9 = HashRotate.create(this, 9);

    public final ValueSource2 provider8 = HashRotate.create(this, 8);

    /**
     * Index 7 is read as JobScheduler3 by both use-case factories, while index 24 in jobScheduler2
     * is read as JobScheduler2.
     */
    public final ValueSource2 jobScheduler = HashRotate.create(this, 7);

    public final ValueSource2 provider10 = HashRotate.create(this, 10);

    public final ValueSource2 provider6 = HashRotate.create(this, 6);

    public final ValueSource2 provider11 = HashRotate.create(this, 11);

    public final ValueSource2 provider12 = HashRotate.create(this, 12);

    public final ValueSource2 provider15 = HashRotate.create(this, 15);

    public final ValueSource2 provider14 = HashRotate.create(this, 14);

    /**
     * Index 13 is the EmbeddingStore passed last to the chat repository; it is also exposed as
     * embeddingClientProvider.
     */
    public final ValueSource2 embeddingStore = HashRotate.create(this, 13);

    public final ValueSource2 provider17 = HashRotate.create(this, 17);

    public final ValueSource2 provider16 = HashRotate.create(this, 16);

    public final ValueSource2 provider19 = HashRotate.create(this, 19);

    /**
     * Indices 21, 22 and 23 are the three upload clients every ChatContext is built from, in that
     * argument order.
     */
    public final ValueSource2 openAiFileClient = HashRotate.create(this, 21);

    public final ValueSource2 filesApiClient = HashRotate.create(this, 22);

    public final ValueSource2 googleUploadClient = HashRotate.create(this, 23);

    public final ValueSource2 jobScheduler2 = HashRotate.create(this, 24);

    public final ValueSource2 provider20 = HashRotate.create(this, 20);

    public final ValueSource2 provider26 = HashRotate.create(this, 26);

    public final ValueSource2 provider25 = HashRotate.create(this, 25);

    public final ValueSource2 provider27 = HashRotate.create(this, 27);

    public final ValueSource2 provider31 = HashRotate.create(this, 31);

    public final ValueSource2 provider30 = HashRotate.create(this, 30);

    public final ValueSource2 provider29 = HashRotate.create(this, 29);

    public final ValueSource2 provider28 = HashRotate.create(this, 28);

    /**
     * Index 33 is read as SessionStore by createSearchUseCase and is also exposed as
     * memoryRepositoryProvider.
     */
    public final ValueSource2 sessionStore = HashRotate.create(this, 33);

    public final ValueSource2 provider32 = HashRotate.create(this, 32);

    public final ValueSource2 provider18 = HashRotate.create(this, 18);

    public final ValueSource2 provider37 = HashRotate.create(this, 37);

    public final ValueSource2 preferenceStore = HashRotate.create(this, 38);

    public final ValueSource2 mutationVerifier = HashRotate.create(this, 36);

    public final ValueSource2 provider35 = HashRotate.create(this, 35);

    public final ValueSource2 provider41 = HashRotate.create(this, 41);

    public final ValueSource2 mutationApplier = HashRotate.create(this, 40);

    public final ValueSource2 provider39 = HashRotate.create(this, 39);

    /**
     * Index 34 is the MemoryRecoveryRunner shared by both use-case factories.
     */
    public final ValueSource2 memoryRecoveryRunner = HashRotate.create(this, 34);

    public final ValueSource2 provider42 = HashRotate.create(this, 42);

    public final ValueSource2 provider44 = HashRotate.create(this, 44);

    public final ValueSource2 runner = HashRotate.create(this, 43);

    public final ValueSource2 provider46 = HashRotate.create(this, 46);

    public final ValueSource2 provider49 = HashRotate.create(this, 49);

    public final ValueSource2 provider50 = HashRotate.create(this, 50);

    public final ValueSource2 provider48 = HashRotate.create(this, 48);

    public final ValueSource2 provider47 = HashRotate.create(this, 47);

    public final ValueSource2 provider51 = HashRotate.create(this, 51);

    public final ValueSource2 provider52 = HashRotate.create(this, 52);

    public final ValueSource2 coordinatorRunner = HashRotate.create(this, 45);

    public final ValueSource2 provider53 = HashRotate.create(this, 53);

    public final ValueSource2 provider55 = HashRotate.create(this, 55);

    public final ValueSource2 provider54 = HashRotate.create(this, 54);

    public final ValueSource2 provider57 = HashRotate.create(this, 57);

    public final ValueSource2 provider59 = HashRotate.create(this, 59);

    public final ValueSource2 provider60 = HashRotate.create(this, 60);

    public final ValueSource2 provider58 = HashRotate.create(this, 58);

    public final ValueSource2 provider63 = HashRotate.create(this, 63);

    public final ValueSource2 provider64 = HashRotate.create(this, 64);

    public final ValueSource2 provider68 = HashRotate.create(this, 68);

    public final ValueSource2 provider67 = HashRotate.create(this, 67);

    public final ValueSource2 provider69 = HashRotate.create(this, 69);

    public final ValueSource2 provider66 = HashRotate.create(this, 66);

    public final ValueSource2 provider65 = HashRotate.create(this, 65);

    public final ValueSource2 provider62 = HashRotate.create(this, 62);

    public final ValueSource2 provider61 = HashRotate.create(this, 61);

    public final ValueSource2 provider56 = HashRotate.create(this, 56);

    public final ValueSource2 provider70 = HashRotate.create(this, 70);

    public final ValueSource2 provider72 = HashRotate.create(this, 72);

    public final ValueSource2 provider75 = HashRotate.create(this, 75);

    public final ValueSource2 provider76 = HashRotate.create(this, 76);

    public final ValueSource2 provider77 = HashRotate.create(this, 77);

    public final ValueSource2 provider78 = HashRotate.create(this, 78);

    public final ValueSource2 provider74 = HashRotate.create(this, 74);

    public final ValueSource2 provider79 = HashRotate.create(this, 79);

    public final ValueSource2 provider81 = HashRotate.create(this, 81);

    public final ValueSource2 provider80 = HashRotate.create(this, 80);

    public final ValueSource2 provider73 = HashRotate.create(this, 73);

    public final ValueSource2 provider83 = HashRotate.create(this, 83);

    public final ValueSource2 provider82 = HashRotate.create(this, 82);

    public final ValueSource2 provider84 = HashRotate.create(this, 84);

    public final ValueSource2 provider85 = HashRotate.create(this, 85);

    public final ValueSource2 provider86 = HashRotate.create(this, 86);

    public final ValueSource2 provider71 = HashRotate.create(this, 71);

    public final ValueSource2 provider88 = HashRotate.create(this, 88);

    public final ValueSource2 provider91 = HashRotate.create(this, 91);

    public final ValueSource2 provider92 = HashRotate.create(this, 92);

    public final ValueSource2 provider90 = HashRotate.create(this, 90);

    public final ValueSource2 provider89 = HashRotate.create(this, 89);

    public final ValueSource2 provider93 = HashRotate.create(this, 93);

    public final ValueSource2 provider95 = HashRotate.create(this, 95);

    public final ValueSource2 provider94 = HashRotate.create(this, 94);

    public final ValueSource2 provider87 = HashRotate.create(this, 87);

    public final ValueSource2 provider96 = HashRotate.create(this, 96);

    public final ValueSource2 provider97 = HashRotate.create(this, 97);

    public final ValueSource2 provider98 = HashRotate.create(this, 98);

    public final ValueSource2 provider99 = HashRotate.create(this, 99);

    public final AppComponents self = this;

    // The names DependencyProvider reads the bindings by; each is the provider built with the
    // index whose binding has that type.
    public final ValueSource2 actionDispatcherProvider = jobScheduler;
    /**
     * These alias fields come after every index field they copy, so each receives an
     * already-created provider; moving one above its source would be an illegal forward reference.
     */
    public final ValueSource2 agentSettingsProvider = provider74;
    public final ValueSource2 aiSettingsProvider = provider2;
    public final ValueSource2 approvalTokenSignerProvider = provider76;
    public final ValueSource2 channelRegistryProvider = provider75;
    public final ValueSource2 channelStoreProvider = provider9;
    public final ValueSource2 chatClaimerProvider = provider93;
    public final ValueSource2 chatClientProvider = provider20;
    public final ValueSource2 chatHolderProvider = provider85;
    public final ValueSource2 chatRepositoryProvider = provider46;
    public final ValueSource2 chatRequestQueueProvider = provider37;
    public final ValueSource2 chunkSourceProvider = provider69;
    public final ValueSource2 closeableProvider = provider92;
    public final ValueSource2 conversationStoreProvider = provider86;
    public final ValueSource2 coroutineScopeProvider = provider10;
    public final ValueSource2 dragStateProvider = provider77;
    public final ValueSource2 embeddingClientProvider = embeddingStore;
    public final ValueSource2 encodingProvider = provider31;
    public final ValueSource2 featureSourceProvider = provider48;
    public final ValueSource2 fileClientProvider = openAiFileClient;
    public final ValueSource2 fileStorageProvider = provider49;
    public final ValueSource2 fileStoreProvider = provider68;
    public final ValueSource2 fileToolsProvider = provider63;
    public final ValueSource2 filesApiClientProvider = filesApiClient;
    public final ValueSource2 googleUploadProvider = googleUploadClient;
    public final ValueSource2 hookRegistryProvider = provider91;
    public final ValueSource2 idSourceProvider = provider67;
    public final ValueSource2 jobSchedulerProvider = jobScheduler2;
    public final ValueSource2 localModelResolverProvider = provider19;
    public final ValueSource2 memoryConsolidatorProvider = provider17;
    public final ValueSource2 memoryFileProvider = provider26;
    public final ValueSource2 memoryRepositoryProvider = sessionStore;
    public final ValueSource2 memoryStoreProvider = provider32;
    public final ValueSource2 metaStoreProvider = provider27;
    public final ValueSource2 modelApiClientProvider = provider4;
    public final ValueSource2 modelRegistryProvider = provider88;
    /**
     * Both names alias one provider, as do the pairs for the verifier, the recall ranker at index
     * 29, the tool codec at 66 and the two snapshot names at 15, so each pair yields whatever that
     * single provider returns.
     */
    public final ValueSource2 mutationApplierProvider = mutationApplier;
    public final ValueSource2 mutationApplierProvider2 = mutationApplier;
    public final ValueSource2 mutationVerifierProvider = mutationVerifier;
    public final ValueSource2 mutationVerifierProvider2 = mutationVerifier;
    public final ValueSource2 pendingRequestsProvider = provider81;
    public final ValueSource2 preferenceStoreProvider = preferenceStore;
    public final ValueSource2 primarySnapshotProvider = provider15;
    public final ValueSource2 progressReporterProvider = provider52;
    public final ValueSource2 promptFormatterProvider = provider84;
    public final ValueSource2 promptFormatterProvider2 = provider95;
    public final ValueSource2 providerParserProvider = provider55;
    public final ValueSource2 recallRankerProvider = provider29;
    public final ValueSource2 recallRankerProvider2 = provider29;
    /**
     * The third ranker name points at index 90, not 29.
     */
    public final ValueSource2 recallRankerProvider3 = provider90;
    public final ValueSource2 remoteRegistryProvider = provider57;
    public final ValueSource2 remoteSourceProvider = provider6;
    public final ValueSource2 repositoryProvider = provider73;
    public final ValueSource2 resultResolverProvider = provider47;
    public final ValueSource2 retrieverPlanProvider = provider41;
    public final ValueSource2 retrieverProvider = provider94;
    public final ValueSource2 searchPlannerProvider2 = provider83;
    public final ValueSource2 sessionStateProvider = provider82;
    public final ValueSource2 skillRegistryProvider = provider97;
    public final ValueSource2 snapshotSourceProvider = provider15;
    public final ValueSource2 stateHolderProvider = provider5;
    public final ValueSource2 stateSourceProvider = provider8;
    public final ValueSource2 statusProvider = provider51;
    public final ValueSource2 syncCheckerProvider = provider30;
    public final ValueSource2 timeoutSettingsProvider = provider60;
    public final ValueSource2 toolApprovalProvider = provider80;
    public final ValueSource2 toolCodecProvider = provider66;
    public final ValueSource2 toolCodecProvider2 = provider66;
    public final ValueSource2 toolListenerProvider = provider61;
    public final ValueSource2 toolLoopToolsProvider = provider79;
    public final ValueSource2 toolRegistryProvider = provider58;
    public final ValueSource2 toolSyncProvider = provider56;
    public final ValueSource2 turnStoreProvider = provider25;
    public final ValueSource2 vectorManifestProvider = provider44;
    public final ValueSource2 vectorToolsProvider = provider64;
    /**
     * Holds the DelegateProvider rather than an index provider; reads through it reach index 1
     * once the constructor has bound it.
     */
    public final ValueSource2 modelRepositoryProvider = holder;
    public final ValueSource2 toolSyncerProvider = provider99;
    // Further binding names DependencyProvider reads, matched the same way: 3 the "settings"
    // preferences store, 59 the MCP client session, 62 the built-in tool list, 70 a supervisor scope,
    // 72 the legacy "chat" database, 78 the channel router singleton, 50 the no-argument client
    // holder FeatureSource takes last, 89 the memory retriever binding (forwards to 90).
    public final ValueSource2 settingsProvider = provider3;
    public final ValueSource2 toolSettingsProvider = provider59;
    public final ValueSource2 recentListProvider = provider62;
    public final ValueSource2 coroutineScopeProvider2 = provider70;
    public final ValueSource2 historyDatabaseProvider = provider72;
    public final ValueSource2 channelRouterProvider = provider78;
    /**
     * Index 50 is reachable only under this name; nothing else in this class reads provider50.
     */
    public final ValueSource2 fallbackProvider = provider50;
    public final ValueSource2 chatLoaderProvider = provider89;
    /**
     * The constructor sets this to the same ContextModule as appContext.
     */
    public final ContextModule appComponent;

    /**
     * Field initializers, including every HashRotate.create call above, run after super() and
     * before the rest of this body, so all other providers already exist when index 1 is created.
     */
    public AppComponents(ContextModule appContext) {
        super();
        this.appContext = appContext;
        this.appComponent = appContext;
        // Index 1 is not kept in a field of its own; it is reachable only through the holder.
        ValueSource2 modelProvider = HashRotate.create(this, 1);
        // The delegate may be bound only once.
        if (holder.delegate != null) {
            throw new IllegalStateException();
        }
        // Binding is the last step of construction, so the holder has no delegate while the field
        // initializers run.
        holder.delegate = modelProvider;
    }

    /**
     * Each call reads the three upload-client providers afresh and wraps them in a new
     * ChatContext; whether the clients themselves are shared depends on those providers.
     */
    public final ChatContext createSessionManager() {
        return new ChatContext((OpenAiFileClient) openAiFileClient.get(), (FilesApiClient) filesApiClient.get(), (GoogleUploadClient) googleUploadClient.get());
    }

    /** The chat service's attachment helper (ImeHelper above is ChatContext): a new one per call. */
    public final ChatContext getChatContext() {
        return createSessionManager();
    }

    /**
     * Supplies the database's context DAO, which createChatRepository also passes as its second
     * argument.
     */
    public final ProjectionDao getChatDao() {
        ChatDatabaseV2 database = (ChatDatabaseV2) databaseProvider.get();
        // Calling getClass dereferences the database, so a null provider result fails here with a
        // NullPointerException before any DAO is requested; each DAO getter repeats this step.
        database.getClass();
        ProjectionDao projectionDao = database.getContextDao();
        ProviderChecks.requireProvided(projectionDao);
        return projectionDao;
    }

    /**
     * Reads the database at index 0, then the context, history and memory DAOs, then the model
     * repository through the holder and indices 11, 12 and 13, passing them to CoroutineOwner in
     * exactly that order. The database is requested four times in all: here, for the history DAO,
     * and inside getChatDao and getAttachmentDao. Whether those four are one instance depends on
     * the index-0 provider.
     */
    public final CoroutineOwner createChatRepository() {
        ValueSource2 databaseProvider = this.databaseProvider;
        ChatDatabaseV2 database = (ChatDatabaseV2) databaseProvider.get();
        ProjectionDao projectionDao = getChatDao();
        ChatDatabaseV2 database1 = (ChatDatabaseV2) databaseProvider.get();
        database1.getClass();
        // The history DAO is fetched inline, with the same null guard and check the getters use.
        BindingContext bindingContext = database1.getHistoryDao();
        ProviderChecks.requireProvided(bindingContext);
        // getAttachmentDao supplies the database's memory DAO.
        ChannelHub channelHub = getAttachmentDao();
        // Goes through the holder, so this depends on the constructor having bound index 1.
        ModelRepository modelRepository = (ModelRepository) holder.get();
        ChangeNotifier chatRepositoryHelper = (ChangeNotifier) provider11.get();
        TextNormalizer chatRepositoryConfig = (TextNormalizer) provider12.get();
        EmbeddingStore embeddingStore = (EmbeddingStore) this.embeddingStore.get();
        return new CoroutineOwner(database, projectionDao, bindingContext, channelHub, modelRepository, chatRepositoryHelper, chatRepositoryConfig, embeddingStore);
    }

    /**
     * Supplies the database's memory-activity DAO, using the same fetch, guard and check steps as
     * getChatDao.
     */
    public final LeaseManager getMessageDao() {
        ChatDatabaseV2 database = (ChatDatabaseV2) databaseProvider.get();
        database.getClass();
        LeaseManager leaseManager = database.getMemoryActivityDao();
        ProviderChecks.requireProvided(leaseManager);
        return leaseManager;
    }

    /**
     * Gathers thirteen dependencies (index 7, the holder, then 16, 17, 18, 34, 42, 43, 38, 36, 40,
     * 45 and 24) and passes them positionally to SyncUseCase.
     */
    public final SyncUseCase createSyncUseCase() {
        JobScheduler3 jobScheduler3 = (JobScheduler3) jobScheduler.get();
        ModelRepository modelRepository = (ModelRepository) holder.get();
        // Indices 16 and 17 are both cast to MemoryConsolidator, so swapping these two lines would
        // still compile but give each constructor slot the other consolidator.
        MemoryConsolidator memoryConsolidator = (MemoryConsolidator) provider16.get();
        MemoryConsolidator memoryConsolidator2 = (MemoryConsolidator) provider17.get();
        GeneralMemoryBridgePipe generalMemoryBridgePipe = (GeneralMemoryBridgePipe) provider18.get();
        MemoryRecoveryRunner memoryRecoveryRunner = (MemoryRecoveryRunner) this.memoryRecoveryRunner.get();
        MemoryDecoder memoryService = (MemoryDecoder) provider42.get();
        Runner runner = (Runner) this.runner.get();
        PreferenceStore preferenceStore = (PreferenceStore) this.preferenceStore.get();
        MutationVerifier mutationVerifier = (MutationVerifier) this.mutationVerifier.get();
        MutationApplier mutationApplier = (MutationApplier) this.mutationApplier.get();
        CoordinatorRunner coordinatorRunner = (CoordinatorRunner) this.coordinatorRunner.get();
        JobScheduler2 jobScheduler22 = (JobScheduler2) jobScheduler2.get();
        return new SyncUseCase(jobScheduler3, modelRepository, memoryConsolidator, memoryConsolidator2, generalMemoryBridgePipe, memoryRecoveryRunner, memoryService, runner, preferenceStore, mutationVerifier, mutationApplier, coordinatorRunner, jobScheduler22);
    }

    /**
     * Builds SearchUseCase from indices 7, 10, 34, 42, 53, 17, 38, 33 and 24 in that order. It
     * shares 7, 34, 42, 17, 38 and 24 with createSyncUseCase, so both use cases get whatever those
     * providers return.
     */
    public final SearchUseCase createSearchUseCase() {
        JobScheduler3 jobScheduler3 = (JobScheduler3) jobScheduler.get();
        // Index 10 is read as Metrics here; the same provider is also exposed as
        // coroutineScopeProvider.
        Metrics messageMappingPipe = (Metrics) provider10.get();
        MemoryRecoveryRunner memoryRecoveryRunner = (MemoryRecoveryRunner) this.memoryRecoveryRunner.get();
        MemoryDecoder memoryService = (MemoryDecoder) provider42.get();
        ChatEngine searchSource = (ChatEngine) provider53.get();
        MemoryConsolidator memoryConsolidator = (MemoryConsolidator) provider17.get();
        PreferenceStore preferenceStore = (PreferenceStore) this.preferenceStore.get();
        SessionStore sessionStore = (SessionStore) this.sessionStore.get();
        JobScheduler2 jobScheduler22 = (JobScheduler2) jobScheduler2.get();
        return new SearchUseCase(jobScheduler3, messageMappingPipe, memoryRecoveryRunner, memoryService, searchSource, memoryConsolidator, preferenceStore, sessionStore, jobScheduler22);
    }

    /**
     * Supplies the database's distillation DAO.
     */
    public final DistillationDao getContactDao() {
        ChatDatabaseV2 database = (ChatDatabaseV2) databaseProvider.get();
        database.getClass();
        DistillationDao distillationDao = database.getDistillationDao();
        ProviderChecks.requireProvided(distillationDao);
        return distillationDao;
    }

    /**
     * Supplies the database's sticker DAO.
     */
    public final CheckpointLog getSettingsDao() {
        ChatDatabaseV2 database = (ChatDatabaseV2) databaseProvider.get();
        database.getClass();
        CheckpointLog stickerDao = database.getStickerDao();
        ProviderChecks.requireProvided(stickerDao);
        return stickerDao;
    }

    /**
     * Supplies the database's memory DAO, which createChatRepository passes as its fourth
     * argument.
     */
    public final ChannelHub getAttachmentDao() {
        ChatDatabaseV2 database = (ChatDatabaseV2) databaseProvider.get();
        database.getClass();
        ChannelHub memoryDao = database.getMemoryDao();
        ProviderChecks.requireProvided(memoryDao);
        return memoryDao;
    }
}
