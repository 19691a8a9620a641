package unnamed;

/** The ToolLimits of a tool, looked up by its call name (transform(name)). */
public interface ToolLimitsProvider extends ValueTransform {
}
