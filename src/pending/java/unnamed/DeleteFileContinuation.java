/*
 * Continuation state for FilesApiClient.deleteFile. invokeSuspend saves the resumed result, sets
 * the sign bit of label, and calls deleteFile again with this continuation.
 */
package unnamed;

public final class DeleteFileContinuation extends AbstractDisposable {

    public Object result;

    public int label;

    public final FilesApiClient owner;

    public DeleteFileContinuation(FilesApiClient filesApiClient, AbstractDisposable completion) {
        super(completion);
        this.owner = filesApiClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.deleteFile(null, this);
    }
}
