package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The tools the app can offer a model: the built-in tools the dependency graph hands in, and the
 * MCP tools ToolSync publishes after every sync (the latest list replaces the previous one).
 */
public final class ToolListener {
    public final List builtins;
    /**
     * The list is replaced whole and is a read-only copy, so each reader sees either the old list
     * or the new one.
     */
    private volatile List<McpToolAdapter> mcpTools = Collections.emptyList();

    public ToolListener(List builtins) {
        // getClass() throws NullPointerException on null, so a missing list fails at construction
        // rather than at the first lookup.
        builtins.getClass();
        this.builtins = builtins;
    }

    /** The tools offered now, looked up by call name (the tool settings list them). */
    public final ToolRegistry getRegistry() {
        return new ToolRegistry(this);
    }

    /** Replaces the MCP tools; built-in tools stay as they are. */
    public final void onToolsChanged(List<McpToolAdapter> tools) {
        tools.getClass();
        // Copies before wrapping, so later changes to the caller's list do not reach readers.
        this.mcpTools = Collections.unmodifiableList(new ArrayList<>(tools));
    }

    public final List<McpToolAdapter> getMcpTools() {
        return mcpTools;
    }

    /** The MCP tool a model calls under this function name ("mcp_server_tool"), or null. */
    public final McpToolAdapter findMcpTool(String callName) {
        // The field is read once for the loop, so a concurrent onToolsChanged does not disturb
        // this iteration.
        for (McpToolAdapter tool : mcpTools) {
            if (tool.getEntry().callName.equals(callName)) {
                return tool;
            }
        }
        return null;
    }

    /** The tool a model calls under this name: the MCP tool of that name, else the built-in tool; null when none. */
    public final ToolContract find(String callName) {
        // MCP tools are checked first, so an MCP tool shadows a built-in tool of the same call
        // name.
        McpToolAdapter mcpTool = findMcpTool(callName);
        if (mcpTool != null) {
            return mcpTool;
        }
        // A tool set the list wraps (ToolAdapter: web_search, fetch_url) is looked up as the tool it holds.
        for (Object tool : ToolRegistryKt.getBuiltinTools(this)) {
            if (tool instanceof ToolContract && ((ToolContract) tool).getLogger().callName.equals(callName)) {
                return (ToolContract) tool;
            }
        }
        return null;
    }

    /**
     * The runtime-permission requirements (ToolPermissionRequirement) of the built-in tool a model
     * calls under this name; empty when no built-in tool of that name needs a permission.
     * MainActivity asks before it runs such a tool (toolsReady, requestToolRuntimePermissions).
     */
    public final List toolsFor(String toolName) {
        toolName.getClass();
        // Only built-in tools are searched; an MCP tool never yields permission requirements here.
        for (Object tool : this.builtins) {
            if (tool instanceof PermissionedTool && toolName.equals(((PermissionedTool) tool).getToolName())) {
                return ((PermissionedTool) tool).getPermissionRequirements();
            }
        }
        // Collections.emptyList() is immutable, so callers must not add to the result.
        return Collections.emptyList();
    }

    /** toolsFor under the name the permission request reads. */
    public final List requirementsFor(String toolName) {
        return toolsFor(toolName);
    }

    /**
     * A built-in tool that needs runtime permissions before it can run: its call name and its
     * requirements (ToolPermissionRequirement), looked up by toolsFor.
     */
    public interface PermissionedTool {
        String getToolName();

        List getPermissionRequirements();
    }
}
