package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.yaml.snakeyaml.LoaderOptions;
import org.yaml.snakeyaml.Yaml;
import org.yaml.snakeyaml.constructor.SafeConstructor;

/**
 * Reads the YAML frontmatter of a SKILL.md (the text between the opening "---" line and the next
 * "---" line) with the real SnakeYAML safe loader (DelegatingAdapter role 24 is the same loader
 * built by hand), and splits it into the frontmatter fields, the markdown body and the status.
 */
public final class SkillFrontmatterParser {
    public final Yaml yaml;

    public SkillFrontmatterParser() {
        this.yaml = new Yaml(new SafeConstructor(new LoaderOptions()));
    }

    public ParsedSkillMarkdown parseSkillFrontmatter(String content) {
        String withoutBom = StringUtils.removePrefix(content, "\ufeff");
        String normalized = withoutBom.replace("\r\n", "\n");
        if (!normalized.startsWith("---\n")) {
            Logger2.error("SKILL.md must start with YAML frontmatter.");
            return null;
        }
        // The search starts at 4 so the opening "---\n" is not taken as the closing marker.
        int end = normalized.indexOf("\n---\n", 4);
        if (end < 0) {
            Logger2.error("SKILL.md YAML frontmatter is not closed.");
            return null;
        }
        String yamlBody = normalized.substring(4, end);
        // The body starts right after the 5 characters of "\n---\n".
        String body = normalized.substring(end + 5);
        // More than one YAML document is rejected by the loader; an empty one gives null.
        Object data = this.yaml.load(yamlBody);
        if (!(data instanceof Map)) {
            Logger2.error("SKILL.md YAML frontmatter must be a mapping.");
            return null;
        }
        // Keys are turned into strings and insertion order is kept.
        Map<String, Object> obj = new LinkedHashMap<>();
        for (Map.Entry<?, ?> entry : ((Map<?, ?>) data).entrySet()) {
            obj.put(String.valueOf(entry.getKey()), entry.getValue());
        }
        String name = asString(obj.get("name"));
        String description = asString(obj.get("description"));
        Object toolsValue = obj.get("allowed-tools");
        List allowedTools;
        if (toolsValue instanceof String) {
            // A string is split on commas, each part trimmed and blank parts dropped: "a, ,b" gives [a, b].
            ArrayList<String> tools = new ArrayList<>();
            for (String part : ((String) toolsValue).split(",", -1)) {
                String trimmed = part.trim();
                if (!trimmed.isEmpty()) {
                    tools.add(trimmed);
                }
            }
            allowedTools = tools;
        } else if (toolsValue instanceof List) {
            ArrayList<String> tools = new ArrayList<>();
            for (Object item : (List<?>) toolsValue) {
                String tool = asString(item);
                if (tool != null) {
                    tools.add(tool);
                }
            }
            allowedTools = tools;
        } else {
            allowedTools = EmptyList.INSTANCE;
        }
        Object metadataValue = obj.get("metadata");
        Map metadata;
        if (metadataValue instanceof Map) {
            // Metadata values are turned into strings too, so a null value is the text "null".
            Map<String, String> values = new LinkedHashMap<>();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) metadataValue).entrySet()) {
                values.put(String.valueOf(entry.getKey()), String.valueOf(entry.getValue()));
            }
            metadata = values;
        } else {
            metadata = EmptyMap.INSTANCE;
        }
        Object userInvocable = obj.get("user-invocable");
        SkillFrontmatter frontmatter = new SkillFrontmatter(name, description, asString(obj.get("license")),
                asString(obj.get("compatibility")), metadata, allowedTools,
                userInvocable instanceof Boolean ? (Boolean) userInvocable : null);
        // Name and description give STANDARD; a description alone gives CLAUDE_COMPATIBLE; any
        // other combination gives NON_STANDARD_FRONTMATTER.
        SkillStatus status;
        if (name != null && description != null) {
            status = SkillStatus.STANDARD;
        } else if (name == null && description != null) {
            status = SkillStatus.CLAUDE_COMPATIBLE;
        } else {
            status = SkillStatus.NON_STANDARD_FRONTMATTER;
        }
        return new ParsedSkillMarkdown(frontmatter, body, status);
    }

    /** A scalar (text, number, boolean) as text; a mapping, list or null gives null. */
    private static String asString(Object value) {
        if (value instanceof String) {
            return (String) value;
        }
        if (value instanceof Number || value instanceof Boolean) {
            return String.valueOf(value);
        }
        return null;
    }
}
