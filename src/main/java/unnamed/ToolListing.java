package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * One MCP server with its stored tools, as the servers screen's card shows it (PlatformScreenContent2 kind 1): the
 * tools it offers and those it cannot (a rejection reason, shown with the tool's name).
 */
public final class ToolListing {
    public final ConnectRequest server;
    public final List<ToolDescriptor> all;

    public ToolListing(ConnectRequest server, List<ToolDescriptor> all) {
        this.server = server;
        this.all = all;
    }

    /**
     * A null reason means the tool is offered. tools() and unavailableTools() split all with no
     * overlap, each keeping its order.
     */
    public final ArrayList<ToolDescriptor> tools() {
        ArrayList<ToolDescriptor> result = new ArrayList<>();
        for (ToolDescriptor tool : this.all) {
            if (tool.reason == null) result.add(tool);
        }
        return result;
    }

    /**
     * Each entry here carries the non-null reason the card shows.
     */
    public final ArrayList<ToolDescriptor> unavailableTools() {
        ArrayList<ToolDescriptor> result = new ArrayList<>();
        for (ToolDescriptor tool : this.all) {
            if (tool.reason != null) result.add(tool);
        }
        return result;
    }
}
