package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The memory files under files/memory_store: MEMORY.md (long-term memory) and the daily notes
 * under daily/YYYY-MM-DD.md. Paths are relative to the store root and may not leave it; writes go
 * through a temporary file and a rename, so a reader never sees half a file.
 */
public final class MemoryFileStore {
    /** Serializes every write of the store. */
    public static final Object LOCK = new Object();
    public static final String LONG_TERM_PATH = "MEMORY.md";
    public static final String DAILY_DIR = "daily";
    private static final String GENERATION_FILE = ".generation";

    public final File root;

    public MemoryFileStore(File root) {
        // getClass() throws NullPointerException on a null root, so a store never holds a null
        // root.
        root.getClass();
        this.root = root;
    }

    /** The file of [relativePath]; rejects absolute paths and paths that leave the root. */
    public File resolve(String relativePath) {
        // Empty and absolute paths are refused before any resolution, because new File(root, "")
        // would name the root itself.
        if (relativePath == null || relativePath.isEmpty() || new File(relativePath).isAbsolute()) {
            throw new IllegalArgumentException("Invalid memory store path: " + relativePath);
        }
        File file = new File(root, relativePath);
        try {
            // The trailing separator keeps a sibling such as "<root>-other" from passing the
            // prefix test. It also means "." (the root itself) is rejected.
            String base = root.getCanonicalPath() + File.separator;
            // Canonical paths collapse ".." segments, so "daily/../../x" is caught here even
            // though it starts inside the root.
            if (!file.getCanonicalPath().startsWith(base)) {
                throw new IllegalArgumentException("Memory store path leaves the store: " + relativePath);
            }
        } catch (IOException e) {
            // Canonicalization failures surface as IllegalArgumentException, so callers of resolve
            // see one exception type for every bad path.
            throw new IllegalArgumentException("Invalid memory store path: " + relativePath, e);
        }
        return file;
    }

    public boolean exists(String relativePath) {
        // A directory at this path counts as not existing.
        return resolve(relativePath).isFile();
    }

    /** The file's bytes, or null when it does not exist. */
    public byte[] read(String relativePath) throws IOException {
        File file = resolve(relativePath);
        if (!file.isFile()) {
            return null;
        }
        return Files.readAllBytes(file.toPath());
    }

    /** The file's UTF-8 text, or null when it does not exist. */
    public String readText(String relativePath) throws IOException {
        byte[] bytes = read(relativePath);
        return bytes == null ? null : new String(bytes, StandardCharsets.UTF_8);
    }

    /** Replaces the file atomically with [bytes]. */
    public void write(String relativePath, byte[] bytes) throws IOException {
        synchronized (LOCK) {
            File file = resolve(relativePath);
            File dir = file.getParentFile();
            // mkdirs returns false when the directory already exists, so isDirectory is checked
            // first. This creates daily/ on the first note.
            if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
                throw new IOException("Cannot create " + dir);
            }
            // The dot prefix hides the temporary from listFiles. It sits beside the target so the
            // move is a same-directory rename, which ATOMIC_MOVE needs.
            File tmp = new File(dir, "." + file.getName() + ".tmp");
            try (FileOutputStream out = new FileOutputStream(tmp)) {
                out.write(bytes);
                // The bytes are forced to disk before the rename, so after a crash the file holds
                // either the old or the new content.
                out.getFD().sync();
            }
            Files.move(tmp.toPath(), file.toPath(), StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE);
            // Reached only after the move succeeded; a failed write throws first and leaves the
            // generation unchanged.
            bumpGeneration();
        }
    }

    /** The store's generation: it grows by one with every file written or deleted. */
    public long generation() {
        // Java monitors are reentrant, so bumpGeneration calling this from inside write or delete
        // does not deadlock.
        synchronized (LOCK) {
            File marker = new File(root, GENERATION_FILE);
            try {
                // A missing, unreadable or non-numeric marker counts as generation 0.
                return marker.isFile() ? Long.parseLong(new String(Files.readAllBytes(marker.toPath()), StandardCharsets.UTF_8).trim()) : 0L;
            } catch (IOException | NumberFormatException e) {
                return 0L;
            }
        }
    }

    private void bumpGeneration() throws IOException {
        // Called only with LOCK held, so read-plus-one-then-write cannot lose an increment between
        // two writers of this process.
        long next = generation() + 1L;
        File marker = new File(root, GENERATION_FILE);
        // Both marker names start with ".", so listFiles never reports them.
        File tmp = new File(root, GENERATION_FILE + ".tmp");
        Files.write(tmp.toPath(), Long.toString(next).getBytes(StandardCharsets.UTF_8));
        Files.move(tmp.toPath(), marker.toPath(), StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE);
    }

    public void writeText(String relativePath, String text) throws IOException {
        write(relativePath, text.getBytes(StandardCharsets.UTF_8));
    }

    /** Deletes the file; returns whether it existed. */
    public boolean delete(String relativePath) {
        synchronized (LOCK) {
            File file = resolve(relativePath);
            // Only regular files are deleted; a directory or a missing path returns false and
            // leaves the generation alone.
            boolean deleted = file.isFile() && file.delete();
            if (deleted) {
                try {
                    bumpGeneration();
                } catch (IOException e) {
                    // Wrapped because delete declares no IOException; the file is already gone at
                    // this point.
                    throw new IllegalStateException(e);
                }
            }
            return deleted;
        }
    }

    /** Relative paths of the regular files under the root (hidden temporaries left out), sorted. */
    public List<String> listFiles() {
        List<String> out = new ArrayList<>();
        collect(root, "", out);
        // listFiles order is unspecified, hence the sort. By String order "MEMORY.md" comes before
        // "daily/..." ('M' < 'd').
        Collections.sort(out);
        return out;
    }

    private static void collect(File dir, String prefix, List<String> out) {
        // Null (not a directory, or unreadable) is treated as an empty directory.
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            // Skips every dot-named entry, including whole dot directories, so temporaries and the
            // generation marker never appear.
            if (child.getName().startsWith(".")) {
                continue;
            }
            // Always joins with "/" whatever the platform separator, matching the form dailyPath
            // builds.
            String path = prefix.isEmpty() ? child.getName() : prefix + "/" + child.getName();
            if (child.isDirectory()) {
                collect(child, path, out);
            } else {
                out.add(path);
            }
        }
    }

    /** The path of the daily note of [localDate] (YYYY-MM-DD). */
    public static String dailyPath(String localDate) {
        // localDate is not checked here; a value containing "/" or ".." is only stopped when the
        // path is resolved.
        return DAILY_DIR + "/" + localDate + ".md";
    }

    /** Lower-case hex SHA-256 of [bytes]; the hash the mutation receipts and snapshots compare. */
    public static String sha256(byte[] bytes) {
        try {
            // Every Java platform must provide SHA-256, so the catch below is not expected to run.
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(bytes);
            StringBuilder sb = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                // Two hex digits per byte, high nibble first; "& 15" drops sign extension, so
                // (byte) 0xAB gives "ab". The result is always 64 characters.
                sb.append(Character.forDigit((b >> 4) & 15, 16)).append(Character.forDigit(b & 15, 16));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
