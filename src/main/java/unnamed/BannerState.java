package unnamed;

/**
 * Where the app starts once launched: the first-run setup graph, the v1-to-v2 migration screen, or
 * the chat list. route is the navigation start destination of each.
 */
public enum BannerState {
    /**
     * Renaming a route changes where the app starts, so it must name a destination of the host.
     */
    SETUP("setup_route"),
    MIGRATION("migrate_v2"),
    CHAT_LIST("chat_list");

    public final String route;

    BannerState(String route) {
        this.route = route;
    }
}
