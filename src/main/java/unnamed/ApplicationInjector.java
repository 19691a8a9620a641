package unnamed;

/**
 * Injector of the application graph: the attachment upload helper it builds.
 */
public interface ApplicationInjector {
    ChatContext createSessionManager();
}
