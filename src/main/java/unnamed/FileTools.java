package unnamed;

/**
 * Built-in tool set of the model tool list (graph binding 63): the HTTP client holder and the model repository (its web-search settings).
 * No caller reads a member of it yet: it holds what the graph hands in.
 */
public final class FileTools {
    public final LazyStateHolder httpClient;
    public final ModelRepository modelRepository;

    public FileTools(LazyStateHolder httpClient, ModelRepository modelRepository) {
        httpClient.getClass();
        modelRepository.getClass();
        this.httpClient = httpClient;
        this.modelRepository = modelRepository;
    }
}
