package unnamed;

import java.io.IOException;

/** A parsed value whose content can be loaded fully into memory. */
public interface ClosableSource {
    /**
     * The content may be read in full here, so reading failures surface as IOException.
     */
    Object getLoadedObject() throws IOException;
}
