package unnamed;

/**
 * Memory model client (graph binding 20): the three provider upload clients and the memory activity log's job scheduler it is built from.
 * No caller reads a member of it yet: it holds what the graph hands in.
 */
public final class ChatClient {
    public final OpenAiFileClient fileClient;
    public final FilesApiClient filesApiClient;
    public final GoogleUploadClient googleUploadClient;
    public final JobScheduler2 jobScheduler;

    public ChatClient(OpenAiFileClient fileClient, FilesApiClient filesApiClient, GoogleUploadClient googleUploadClient, JobScheduler2 jobScheduler) {
        // getClass() on each argument throws NullPointerException at construction, so a missing
        // dependency fails here rather than at first use.
        fileClient.getClass();
        filesApiClient.getClass();
        googleUploadClient.getClass();
        jobScheduler.getClass();
        this.fileClient = fileClient;
        this.filesApiClient = filesApiClient;
        this.googleUploadClient = googleUploadClient;
        this.jobScheduler = jobScheduler;
    }
}
