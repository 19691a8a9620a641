package unnamed;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A named logger of the MCP code, handing to the served slf4j logger of that name.
 */
public final class PackageRoot {
    public final String name;
    public final Logger logger;

    public PackageRoot(String name) {
        this.name = name;
        // The logger is looked up once, here. toString shows only the name.
        this.logger = LoggerFactory.getLogger(name);
    }

    @Override
    public String toString() {
        return "Logger(" + this.name + ")";
    }
}
