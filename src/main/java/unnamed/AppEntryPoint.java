package unnamed;

/**
 * Entry point of the application graph: the repositories and use cases the app builds.
 */
public interface AppEntryPoint {
    CoroutineOwner createChatRepository();

    SyncUseCase createSyncUseCase();

    SearchUseCase createSearchUseCase();
}
