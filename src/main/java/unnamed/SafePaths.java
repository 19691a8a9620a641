package unnamed;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Path checks for files inside a skill package: a path from an archive or a reference must stay
 * relative and inside the package root.
 */
public final class SafePaths {
    private SafePaths() {
    }

    /**
     * Returns the path with '/' separators and without "." or empty segments, or null when it is
     * blank, absolute, has a drive or scheme (':'), a ".." segment or a control character.
     */
    public static String sanitizePath(String path) {
        if (path == null) {
            return null;
        }
        // Backslashes become '/' before any check, so "a\..\b" is caught as a ".." segment and
        // "\x" as absolute.
        String raw = path.trim().replace('\\', '/');
        // Any ':' rejects the path. That covers drives such as "C:" and schemes, and also plain
        // names that contain a colon.
        if (raw.isEmpty() || raw.startsWith("/") || raw.indexOf(':') >= 0) {
            return null;
        }
        for (int i = 0; i < raw.length(); i++) {
            if (Character.isISOControl(raw.charAt(i))) {
                return null;
            }
        }
        ArrayList<String> segments = new ArrayList<>();
        for (String segment : raw.split("/")) {
            // Empty and "." segments are dropped, so "./a//b/" becomes "a/b".
            if (segment.isEmpty() || segment.equals(".")) {
                continue;
            }
            if (segment.equals("..")) {
                return null;
            }
            segments.add(segment);
        }
        // A path made only of "." segments and separators, such as "./", leaves nothing and is
        // rejected.
        if (segments.isEmpty()) {
            return null;
        }
        return String.join("/", segments);
    }

    /** The file for a sanitized relative path under root, or null when it would leave root. */
    public static File resolveChild(File root, String relativePath) {
        if (relativePath == null) {
            return null;
        }
        try {
            File base = root.getCanonicalFile();
            File target = new File(base, relativePath).getCanonicalFile();
            // Canonical paths resolve symlinks and "..". Path.startsWith compares whole
            // components, so "/rootx" is not inside "/root", and root itself is refused.
            if (!target.toPath().startsWith(base.toPath()) || target.equals(base)) {
                return null;
            }
            return target;
        } catch (IOException e) {
            return null;
        }
    }

    /** The path of file relative to root with '/' separators. */
    public static String relativePath(File root, File file) {
        return FileHelpers.relativePath(root, file);
    }
}
