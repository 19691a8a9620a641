package unnamed;

/**
 * Entry point through which the application reads its singleton component.
 */
public interface AppInjector {
    ExecutorScope executorScope();
}
