package unnamed;

import androidx.navigation.NamedNavArgument;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.compose.NavGraphBuilderKt;
import java.util.Collections;
import java.util.List;
import kotlin.jvm.functions.Function4;

/**
 * Registers a composable destination on a graph builder: the real navigation-compose
 * {@code composable(route, arguments) { entry -> content }} with no deep links and the host's
 * transitions (mask bit 2 set means no arguments were given).
 */
public final class ComposableRegistry {
    private ComposableRegistry() {
    }

    @SuppressWarnings("unchecked")
    public static void composable(NavGraphBuilder builder, String route, List arguments, Object content, int mask) {
        // Mask bit 2 or a null list means no arguments. A list given together with mask 2 is
        // dropped.
        List<NamedNavArgument> args = ((mask & 2) != 0 || arguments == null) ? Collections.emptyList() : arguments;
        // The content must be a four-argument function (scope, entry, composer, changed), or the
        // cast throws ClassCastException. The null transitions fall back to the host's.
        NavGraphBuilderKt.composable(builder, route, args, Collections.emptyList(), null, null, null, null, null, (Function4) content);
    }
}
