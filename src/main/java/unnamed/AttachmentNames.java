package unnamed;

/** Names of attachments as the prompt shows them. */
public final class AttachmentNames {
    private AttachmentNames() {
    }

    /**
     * The file name without any directory part; "attachment" when none is left. The name goes
     * into an XML-like attribute, so line breaks become spaces.
     */
    public static String displayName(String fileName) {
        if (fileName == null) {
            return "attachment";
        }
        // Backslashes count as separators too, so "C:\docs\a.txt" gives "a.txt".
        String name = fileName.replace('\\', '/');
        int slash = name.lastIndexOf('/');
        if (slash >= 0) {
            name = name.substring(slash + 1);
        }
        name = name.replace('\r', ' ').replace('\n', ' ').trim();
        // A path ending in a slash, or a name that is blank after trimming, falls back to
        // "attachment".
        return name.isEmpty() ? "attachment" : name;
    }
}
