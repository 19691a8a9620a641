/*
 * Named viewport description holding a width, a height and a configuration built through
 * ViewportConfig's constructor rather than stored directly.
 */
package unnamed;

public final class ViewportSpec extends NamedAbstractBase {

    public final int width;

    public final int height;

    public final ViewportConfig config;

    public ViewportSpec(int width, int height, ViewportConfig config, String name) {
        super(name);
        this.width = width;
        this.height = height;
        this.config = new ViewportConfig(config);
    }
}
