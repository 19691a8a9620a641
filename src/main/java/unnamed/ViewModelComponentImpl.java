package unnamed;

import android.app.Application;
import android.content.Context;
import androidx.lifecycle.SavedStateHandle;

/**
 * The view-model component (Hilt's ViewModelCImpl): built by ViewModelFactory kind 1 for one view
 * model from the app graph, the activity-retained component and the view model's SavedStateHandle.
 * Each of the fifteen providers makes a new view model of one class from the graph (view models
 * are not scoped: every get() builds one); ViewModelFactory keys them by the class they make
 * ({@link #VIEW_MODEL_NAMES}, same order). The obfuscated field names are the release build's.
 */
public final class ViewModelComponentImpl implements ViewModelEntryPoint {
    /**
     * Names of the view-model classes the providers make, in provider order (em0 .. b67): the keys
     * of ViewModelFactory kind 1 and of the activity's view-model key map.
     */
    public static final String[] VIEW_MODEL_NAMES = {
            ChatLaunchViewModel.class.getName(), ServerEditorViewModel.class.getName(), ChatViewModel2.class.getName(),
            DelegatingViewState.class.getName(), EditorViewModel.class.getName(), ImportScreenState.class.getName(),
            MainViewModel.class.getName(), ModelPickerViewModel.class.getName(), ModelSettingsViewModel.class.getName(),
            PlatformSessionViewModel.class.getName(), ProviderViewModel.class.getName(), ScreenViewModel.class.getName(),
            ServerEditorViewModel.class.getName(), StickerViewModel.class.getName(), StreamingViewModel.class.getName()};

    public final AppComponents singleton;
    public final RetainedComponent retained;
    public final SavedStateHandle savedStateHandle;
    public final ValueSource2 em0Provider;
    public final ValueSource2 re2Provider;
    public final ValueSource2 bf3Provider;
    public final ValueSource2 fl3Provider;
    public final ValueSource2 g94Provider;
    public final ValueSource2 xb4Provider;
    public final ValueSource2 q55Provider;
    public final ValueSource2 wc5Provider;
    public final ValueSource2 ic6Provider;
    public final ValueSource2 sb6Provider;
    public final ValueSource2 ad6Provider;
    public final ValueSource2 wf6Provider;
    public final ValueSource2 fl6Provider;
    public final ValueSource2 wm6Provider;
    public final ValueSource2 b67Provider;

    public ViewModelComponentImpl(AppComponents singleton, RetainedComponent retained, SavedStateHandle savedStateHandle) {
        this.singleton = singleton;
        this.retained = retained;
        this.savedStateHandle = savedStateHandle;
        // Each provider's id is its position in VIEW_MODEL_NAMES and its case in create. Reorder
        // the names, the fields and the cases together.
        this.em0Provider = new SwitchingProvider(this, 0);
        this.re2Provider = new SwitchingProvider(this, 1);
        this.bf3Provider = new SwitchingProvider(this, 2);
        this.fl3Provider = new SwitchingProvider(this, 3);
        this.g94Provider = new SwitchingProvider(this, 4);
        this.xb4Provider = new SwitchingProvider(this, 5);
        this.q55Provider = new SwitchingProvider(this, 6);
        this.wc5Provider = new SwitchingProvider(this, 7);
        this.ic6Provider = new SwitchingProvider(this, 8);
        this.sb6Provider = new SwitchingProvider(this, 9);
        this.ad6Provider = new SwitchingProvider(this, 10);
        this.wf6Provider = new SwitchingProvider(this, 11);
        this.fl6Provider = new SwitchingProvider(this, 12);
        this.wm6Provider = new SwitchingProvider(this, 13);
        this.b67Provider = new SwitchingProvider(this, 14);
    }

    /** Makes the view model of provider {@code id} (the index of its class in VIEW_MODEL_NAMES). */
    public final Object create(int id) {
        // Every case builds a new view model on each call; nothing is cached in this component.
        AppComponents graph = this.singleton;
        Context context = graph.appContext.context;
        switch (id) {
            case 0:
                // The room is chosen after creation (initChatRoom); the navigation arguments ride along.
                ChatLaunchViewModel room = new ChatLaunchViewModel(context, (ChatAttachmentService) graph.provider71.get(), (ToolApprovalManager) graph.toolApprovalProvider.get(), null, null, this.savedStateHandle);
                // titleGenerator is set after construction and before the view model is returned,
                // so the view model never reaches callers without it.
                room.titleGenerator = (TitleGenerator) graph.provider96.get();
                return room;
            case 1:
                // re2 is the MCP servers view model (ChatViewModel.kt declares its constructor; its body stays out, D-VM).
                return create(12);
            case 2:
                return new ChatViewModel2((ModelRepository) graph.modelRepositoryProvider.get());
            case 3:
                // The prompt trace log (graph index 84; DelegatingViewState's RequestState2) whose entries the debug screen shows.
                return new DelegatingViewState((PromptFormatter2) graph.promptFormatterProvider.get());
            case 4:
                return new EditorViewModel(context, (MemoryRepository) graph.provider87.get(), (ModelRepository) graph.modelRepositoryProvider.get());
            case 5:
                return new ImportScreenState((SkillRegistry) graph.skillRegistryProvider.get());
            case 6:
                // The application context is cast to Application because MainViewModel takes that
                // type.
                return new MainViewModel((Application) context.getApplicationContext());
            case 7:
                return new ModelPickerViewModel((ModelRepository) graph.modelRepositoryProvider.get());
            case 8:
                // The tool-item builder (graph: new MiscHelpers(0)) is ToolItemBuilder, MiscHelpers' buildToolItems moved out (D-MIXED).
                return new ModelSettingsViewModel((ModelRepository) graph.modelRepositoryProvider.get(), (MemoryRepository) graph.provider87.get(), (ToolListener) graph.toolListenerProvider.get(), new ToolItemBuilder());
            case 9:
                // Scoped to the platform_settings/{platformUid} entry: the uid comes from the handle.
                return new PlatformSessionViewModel(this.savedStateHandle, (ModelRepository) graph.modelRepositoryProvider.get());
            case 10:
                return new ProviderViewModel((ChatAttachmentService) graph.provider71.get(), (ModelRepository) graph.modelRepositoryProvider.get(), (SkillRegistry) graph.skillRegistryProvider.get());
            case 11:
                return new ScreenViewModel((ConfigStore) graph.settingsProvider.get());
            case 12: {
                // The manager and the URL validator are built new for each view model and are not
                // taken from the graph.
                ServerRegistry registry = (ServerRegistry) graph.remoteRegistryProvider.get();
                SessionManager sessions = (SessionManager) graph.toolRegistryProvider.get();
                McpServerManager manager = new McpServerManager(registry, sessions, (ToolSync) graph.toolSyncProvider.get(), (PendingRequests) graph.pendingRequestsProvider.get());
                return new ServerEditorViewModel(manager, new UrlValidator());
            }
            case 13:
                return new StickerViewModel((StickerRepository) graph.provider65.get(), new FeatureFlagProvider((ConfigStore) graph.settingsProvider.get()));
            case 14:
                return new StreamingViewModel((ModelRepository) graph.modelRepositoryProvider.get(), (ChatAttachmentService) graph.provider71.get());
            default:
                // The constructor only makes ids 0 to 14, so this is reached only by calling
                // create directly with another id.
                throw new AssertionError(id);
        }
    }

    /** One view-model provider of the component (Hilt's SwitchingProvider): get() makes a new one. */
    public static final class SwitchingProvider implements ValueSource2 {
        public final ViewModelComponentImpl component;
        public final int id;

        public SwitchingProvider(ViewModelComponentImpl component, int id) {
            this.component = component;
            this.id = id;
        }

        @Override
        public final Object get() {
            // Every call builds a new view model; there is no caching.
            return this.component.create(this.id);
        }
    }
}
