package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Column converters of the chats DAO: the enabled platforms of a chat are stored as one
 * comma-separated text.
 */
public final class TypeConverters {
    public TypeConverters() {
    }

    public String fromPlatforms(List platforms) {
        StringBuilder builder = new StringBuilder();
        for (Object platform : platforms) {
            // Separators go only between items: [a, b] gives "a,b" and an empty list gives "".
            if (builder.length() > 0) {
                builder.append(',');
            }
            builder.append(platform);
        }
        return builder.toString();
    }

    public List toPlatforms(String stored) {
        ArrayList platforms = new ArrayList();
        // Empty text is an empty list, because splitting "" would give one empty element.
        if (stored.length() == 0) {
            return platforms;
        }
        for (String platform : stored.split(",")) {
            platforms.add(platform);
        }
        return platforms;
    }
}
