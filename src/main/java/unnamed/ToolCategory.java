/*
 * Five tool categories, Web, Device, Utility, Mcp and Other, with no fields or behaviour.
 */
package unnamed;

public enum ToolCategory {
   Web,
   Device,
   Utility,
   Mcp,
   Other;

   ToolCategory() {
   }
}
