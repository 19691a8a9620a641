package unnamed;

import androidx.navigation.NavDestination;
import androidx.navigation.NavGraphBuilder;
import java.util.ArrayList;
import java.util.List;

/**
 * The real navigation graph builder with the fields the route lambdas use: root is the navigator
 * provider the nested graphs are built with, and adding to destinations adds the destination to
 * this graph.
 */
public class RouteGraphBuilder extends NavGraphBuilder {
    public final RootDestination root;
    /**
     * Adding to this list also adds the destination to the graph.
     */
    public final List destinations = new DestinationList(this);

    public RouteGraphBuilder(RootDestination root, String startDestination, String route) {
        // Nested graphs are built with the root's provider.
        super(root.provider, startDestination, route);
        this.root = root;
    }

    /** Every destination added here is handed to the graph builder. */
    static final class DestinationList extends ArrayList<Object> {
        private final RouteGraphBuilder builder;

        DestinationList(RouteGraphBuilder builder) {
            this.builder = builder;
        }

        @Override
        public boolean add(Object destination) {
            // Handed to the graph builder first; a value that is not a NavDestination throws
            // ClassCastException before the list changes.
            builder.addDestination((NavDestination) destination);
            return super.add(destination);
        }
    }
}
