/*
 * Defines three fixed sets of string labels for memory records, covering memory kinds, privacy
 * levels and provenance kinds, each built from a string array by ArrayUtils.toSet.
 */
package unnamed;

import java.util.Set;

public abstract class MemoryConstants {
    public static final Set MEMORY_KINDS = ArrayUtils.toSet(new String[]{"stable_profile", "communication_style", "project_context", "interest", "important_event", "important_person", "emotional_pattern", "boundary", "life_context", "recurring_theme", "light_productivity_preference"});
    public static final Set PRIVACY_LEVELS = ArrayUtils.toSet(new String[]{"normal", "private", "sensitive"});
    public static final Set PROVENANCE_KINDS = ArrayUtils.toSet(new String[]{"explicit_user_statement", "assistant_inferred", "user_confirmed"});
}
