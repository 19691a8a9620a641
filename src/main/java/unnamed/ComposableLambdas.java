package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Composable lambdas: a Java lambda object wrapped by the real Compose runtime under its group key,
 * so that it recomposes when the captured values change.
 */
public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    /** rememberComposableLambda(key, tracked = true, block). */
    public static ComposableLambda remember(int key, Object block, Composer composer) {
        // The trailing 54 goes to the runtime unchanged. All three remember forms pass it the same
        // way and should stay identical.
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
    }

    public static ComposableLambda rememberLambda(int key, Object block, Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
    }

    public static ComposableLambda rememberComposableLambda(int key, Object block, Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
    }

    /** composableLambda(composer, key, tracked = true, block). */
    public static ComposableLambda composableLambda(int key, Object block, Composer composer) {
        // The argument order differs from the remember forms: the composer comes first here.
        return ComposableLambdaKt.composableLambda(composer, key, true, block);
    }

    public static ComposableLambda C(int key, Object block, Composer composer) {
        return ComposableLambdaKt.composableLambda(composer, key, true, block);
    }

    /** A package-relative path under root, or null when it is missing or would leave root. */
    public static java.io.File resolveSafe(java.io.File root, String relativePath) {
        // A null path gives null rather than resolving to root itself.
        if (relativePath == null) {
            return null;
        }
        try {
            // Canonical forms resolve ".." and symbolic links before the check, so "../x" or a
            // link that points out of root is rejected.
            java.io.File base = root.getCanonicalFile();
            java.io.File target = new java.io.File(base, relativePath).getCanonicalFile();
            // Path.startsWith compares whole name elements. With root /a/b, /a/b/c passes and
            // /a/bc does not.
            return target.toPath().startsWith(base.toPath()) ? target : null;
        } catch (java.io.IOException e) {
            // Any failure to canonicalize counts as outside root.
            return null;
        }
    }

    /** The activity's BackHandler: changed flags, defaults mask (bit 0: enabled defaults to true), composer, onBack, enabled. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void handleBack(int changed, int defaults, androidx.compose.runtime.Composer composer, kotlin.jvm.functions.Function0 onBack, boolean enabled) {
        // Bit 0 of defaults forces enabled to true whatever is passed. For example, defaults 1
        // with enabled false still gives an enabled handler. The changed flags are not forwarded;
        // 0 is passed instead.
        androidx.activity.compose.BackHandlerKt.BackHandler((defaults & 1) != 0 || enabled, onBack, composer, 0, 0);
    }
}
