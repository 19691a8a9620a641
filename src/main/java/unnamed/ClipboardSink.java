package unnamed;

/**
 * Where copied text goes; a null clip clears the clipboard.
 */
public interface ClipboardSink {
    void setClip(ClipDataHolder clip);
}
