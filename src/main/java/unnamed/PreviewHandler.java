package unnamed;

/** Opens the attachment preview screen for a file path (provided to the screens by Providers.local). */
public interface PreviewHandler {
    /**
     * The path is a file path, as the interface's own comment says.
     */
    void requestAttachmentPreview(String path);
}
