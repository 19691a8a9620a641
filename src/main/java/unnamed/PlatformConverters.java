/*
 * Converts PlatformKind lists to comma-joined constant names and back, with an empty list stored
 * as empty text.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Type converters of the legacy "chat" database: a chat's enabled platforms are stored in
 * chats.enabled_platform as their constant names joined by commas ("OPENAI,GOOGLE").
 */
public final class PlatformConverters {
    /** The stored text of a platform list. */
    public final String fromPlatforms(List platforms) {
        StringBuilder text = new StringBuilder();
        for (Object platform : platforms) {
            if (text.length() > 0) {
                text.append(',');
            }
            text.append(((PlatformKind) platform).name());
        }
        return text.toString();
    }

    /** The platforms of a stored text; an unknown name fails as Enum.valueOf does. */
    public final ArrayList toPlatforms(String text) {
        ArrayList platforms = new ArrayList();
        // This check is needed because "".split would give one empty name, which valueOf would
        // reject. An empty list is stored as empty text and must read back as empty.
        if (text.isEmpty()) {
            return platforms;
        }
        // The -1 limit keeps empty names, so "OPENAI," yields an empty last name and valueOf fails
        // rather than dropping it.
        for (String name : text.split(",", -1)) {
            platforms.add(PlatformKind.valueOf(name));
        }
        return platforms;
    }
}
