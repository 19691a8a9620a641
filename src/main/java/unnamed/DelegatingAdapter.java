/*
 * Wraps one delegate object chosen at construction and forwards calls to it, casting it to the
 * type each method needs. The int constructor builds one of a fixed set of delegates by type code,
 * the Object constructor accepts any object, and the no-argument one leaves it null. onEvent
 * reports profile-install result codes to the log and to the receiver, notifyVisibilityChanged and
 * getPackedSize relay to Android framework objects, and parseSkillFrontmatter splits SKILL.md text
 * into YAML frontmatter and body with the Yaml delegate. A method called on an instance built with
 * a different delegate fails its cast with ClassCastException.
 */
package unnamed;

import android.graphics.Region;
import android.util.Log;
import android.view.View;
import android.view.autofill.AutofillManager;
import android.widget.Magnifier;

import androidx.profileinstaller.ProfileInstallReceiver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import org.yaml.snakeyaml.LoaderOptions;
import org.yaml.snakeyaml.Yaml;
import org.yaml.snakeyaml.constructor.SafeConstructor;

public final class DelegatingAdapter implements EventListener2 {

    /**
     * Public and mutable; every method except onReset reads it fresh and casts it, so replacing it
     * changes which methods can be used.
     */
    public Object delegate;

    /**
     * The type code picks which delegate is built; type 24 builds SnakeYAML's safe loader, which
     * parseSkillFrontmatter reads with.
     */
    public DelegatingAdapter(int type) {
        // Each branch stores one delegate and returns, and the chosen type fixes which methods
        // will work afterwards; for example, only type 24 lets parseSkillFrontmatter pass its cast
        // to Yaml.
        switch (type) {
            case 7:
                this.delegate = new CopyOnWriteArrayList<>();
                new HashMap<>();
                return;
            case 20:
                this.delegate = new LinkedHashSet<>();
                return;
            case 21:
                this.delegate = MutableStateKt.mutableStateOf(Boolean.FALSE);
                return;
            case 22:
                this.delegate = new Region();
                return;
            case 24: {
                // SnakeYAML's safe loader, Yaml(SafeConstructor(LoaderOptions)): the served SafeConstructor
                // constructor registers the tag constructors that R8 copied in here (that copy stands in
                // DelegatingAdapterUncreatedKinds).
                LoaderOptions options = new LoaderOptions();
                SafeConstructor safeConstructor = new SafeConstructor(options);
                Yaml yaml = new Yaml(safeConstructor);
                this.delegate = yaml;
                return;
            }
            default:
                // The other types build classes no file holds; they stand in DelegatingAdapterUncreatedKinds
                // (src/pending).
                throw new IllegalStateException("DelegatingAdapter: no kind " + type);
        }
    }

    /**
     * The object's runtime type decides the usable methods: a ProfileInstallReceiver for onEvent,
     * an AutofillManager for notifyVisibilityChanged, a Magnifier for getPackedSize.
     */
    public DelegatingAdapter(Object delegate) {
        this.delegate = delegate;
    }

    /**
     * Leaves delegate null, so each method that calls through it throws NullPointerException until
     * the field is set.
     */
    public DelegatingAdapter() {
    }

    @Override
    public void onReset() {
        // Logs the same fixed diagnostic on every reset and never touches the delegate, so it also
        // works on a null-delegate instance.
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    @Override
    public void onEvent(int i, Object o) {
        String str;
        // Codes 1 to 8, 10 and 11 map to their result names; 9 and any unlisted code log an empty
        // message but still reach setResultCode.
        switch (i) {
            case 1:
                str = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                str = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                str = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                str = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                str = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                str = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                str = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                str = "RESULT_PARSE_EXCEPTION";
                break;
            case 9:
            default:
                str = "";
                break;
            case 10:
                str = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                str = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
        }

        // Only codes 6 to 8 log as errors, and for them o is cast to Throwable, so it must be a
        // Throwable or null; every other code ignores o.
        if (i == 6 || i == 7 || i == 8) {
            Log.e("ProfileInstaller", str, (Throwable) o);
        } else {
            Log.d("ProfileInstaller", str);
        }
        ((ProfileInstallReceiver) this.delegate).setResultCode(i);
    }

    /**
     * The view, the visibility value i and the flag z pass to
     * AutofillManager.notifyViewVisibilityChanged unchanged.
     */
    public void notifyVisibilityChanged(View view, int i, boolean z) {
        ((AutofillManager) this.delegate).notifyViewVisibilityChanged(view, i, z);
    }

    // Width in the high 32 bits, height in the low 32 bits.
    public long getPackedSize() {
        Magnifier magnifier = (Magnifier) this.delegate;
        // The mask stops a negative height's sign bits from overwriting the width; for example,
        // width 200 and height 50 give 200 × 2^32 + 50 = 858993459250.
        return (long) magnifier.getWidth() << 32 | magnifier.getHeight() & 0xffffffffL;
    }

    public ParsedSkillMarkdown parseSkillFrontmatter(String content) {
        // Strips a leading byte order mark, then turns CRLF into LF so the delimiter checks below
        // only have to match \n.
        String withoutBom = StringUtils.removePrefix(content, "\ufeff");
        int index = 0;
        String normalized = StringSearch.replace(withoutBom, "\r\n", "\n", false);
        // The text must open with --- on its own first line; anything else, even a leading blank
        // line, ends in the last error below.
        boolean hasFrontmatter = StringSearch.startsWith(normalized, "---\n", false);
        Boolean noFlag = null;
        if (hasFrontmatter) {
            int end = StringUtils.indexOf(normalized, "\n---\n", 4, false, 4);
            if (end >= 0) {
                // For "---\na: 1\n---\nhi" the closing delimiter is found at 8, so yamlBody is "a:
                // 1"; adding 5, the length of "\n---\n", moves end to 13 and body becomes "hi".
                String yamlBody = normalized.substring(4, end);
                end += 5;
                String body = normalized.substring(end);
                Yaml yaml = (Yaml) this.delegate;
                yaml.getClass();
                // SnakeYAML's loader returns a Map for a mapping, a scalar or List for other
                // documents, and null for an empty one, so only a mapping passes the check below.
                Object data = yaml.load(yamlBody);
                Map map = data instanceof Map ? (Map) data : null;
                if (map != null) {
                    Set entries = map.entrySet();
                    if (entries != null) {
                        int capacity = MapSizing.capacity(CollectionSizes.sizeOrDefault(entries, 10));
                        int minCapacity = 16;
                        // Every key becomes a string through String.valueOf, so a YAML key 1 is
                        // stored as "1"; order follows the loaded map, and capacity is never below
                        // 16.
                        Map<String, Object> obj = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
                        for (Map.Entry entry : (Iterable<Map.Entry>) entries) {
                            Object key = entry.getKey();
                            Object value = entry.getValue();
                            obj.put(String.valueOf(key), value);
                        }
                        Object nameValue = obj.get("name");
                        // name and description go through ValueText.asString only when present; a
                        // missing key gives null, which decides the status below.
                        String name = nameValue != null ? ValueText.asString(nameValue) : null;
                        Object descriptionValue = obj.get("description");
                        String description = descriptionValue != null ? ValueText.asString(descriptionValue) : null;
                        Object toolsValue = obj.get("allowed-tools");
                        List allowedTools;
                        // allowed-tools may be one comma-separated string or a YAML list; any
                        // other type, or a missing key, gives an empty list.
                        if (toolsValue instanceof String) {
                            Iterable parts = StringUtils.split((CharSequence) toolsValue, new char[]{','}, 0, 6);
                            ArrayList trimmed = new ArrayList<>(CollectionSizes.sizeOrDefault(parts, 10));
                            for (String part : (Iterable<String>) parts) {
                                trimmed.add(StringUtils.trim(part).toString());
                            }
                            // Blank pieces are dropped after trimming, so "Read, Grep, ,Bash"
                            // yields [Read, Grep, Bash]; index starts at 0 and is used only by
                            // this loop.
                            ArrayList nonBlank = new ArrayList<>();
                            allowedTools = nonBlank;
                            int size = trimmed.size();
                            while (index < size) {
                                Object tool = trimmed.get(index);
                                index++;
                                if (!StringUtils.isBlank((String) tool)) {
                                    nonBlank.add(tool);
                                }
                            }
                        } else if (toolsValue instanceof List) {
                            ArrayList tools = new ArrayList<>();
                            // Each list item goes through ValueText.asString, and items for which
                            // it returns null are left out.
                            for (Object item : (Iterable) toolsValue) {
                                String tool = ValueText.asString(item);
                                if (tool != null) {
                                    tools.add(tool);
                                }
                            }
                            allowedTools = tools;
                        } else {
                            allowedTools = EmptyList.INSTANCE;
                        }
                        Object metadataValue = obj.get("metadata");
                        Map metadataMap = metadataValue instanceof Map ? (Map) metadataValue : null;
                        Set metadataEntries;
                        Map metadata;
                        // Metadata values are flattened with String.valueOf, so a nested list or a
                        // null value becomes its text form; a missing or non-mapping metadata
                        // gives an empty map.
                        if (metadataMap != null && (metadataEntries = metadataMap.entrySet()) != null) {
                            int metadataCapacity = MapSizing.capacity(CollectionSizes.sizeOrDefault(metadataEntries, 10));
                            metadata = new LinkedHashMap<>(metadataCapacity >= 16 ? metadataCapacity : minCapacity);
                            for (Map.Entry entry : (Iterable<Map.Entry>) metadataEntries) {
                                Object key = entry.getKey();
                                Object value = entry.getValue();
                                metadata.put(String.valueOf(key), String.valueOf(value));
                            }
                        } else {
                            metadata = null;
                        }
                        Map metadataOrEmpty = metadata == null ? EmptyMap.INSTANCE : metadata;
                        Object licenseValue;
                        Object compatibilityValue;
                        Object userInvocableValue;
                        // license and compatibility are read like name; user-invocable is kept
                        // only when YAML loaded a Boolean, so a quoted "true" string gives null.
                        SkillFrontmatter fm = new SkillFrontmatter(name, description,
                                (licenseValue = obj.get("license")) != null ? ValueText.asString(licenseValue) : null,
                                (compatibilityValue = obj.get("compatibility")) != null ? ValueText.asString(compatibilityValue) : null,
                                metadataOrEmpty, allowedTools,
                                (userInvocableValue = obj.get("user-invocable")) instanceof Boolean ? (Boolean) userInvocableValue : noFlag);
                        SkillStatus status;
                        // Both name and description give STANDARD; description without name gives
                        // the compatible status; name without description, or neither, gives
                        // NON_STANDARD_FRONTMATTER, so missing fields never fail the parse.
                        if (name != null && description != null) {
                            status = SkillStatus.STANDARD;
                        } else if (name == null && description != null) {
                            status = SkillStatus.CLAUDE_COMPATIBLE;
                        } else {
                            status = SkillStatus.NON_STANDARD_FRONTMATTER;
                        }
                        return new ParsedSkillMarkdown(fm, body, status);
                    }
                }
                // Each of the three failures is logged through Logger2 and returns null instead of
                // throwing, so callers must check for null.
                Logger2.error("SKILL.md YAML frontmatter must be a mapping.");
                return null;
            }
            Logger2.error("SKILL.md YAML frontmatter is not closed.");
            return null;
        }
        Logger2.error("SKILL.md must start with YAML frontmatter.");
        return null;
    }
}
