package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import java.io.File;

/**
 * Reference path helpers used by SkillReferenceParser, and the composable-lambda helper the
 * screens call (handing to ComposableLambdas).
 */
public final class Utils {
    private Utils() {
    }

    public static String sanitizePath(String path) {
        return SafePaths.sanitizePath(path);
    }

    public static File resolveFile(File root, String relativePath) {
        return SafePaths.resolveChild(root, relativePath);
    }

    public static ComposableLambda composableLambda(int key, Object block, Composer composer) {
        return ComposableLambdas.composableLambda(key, block, composer);
    }
}
