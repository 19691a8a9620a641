/*
 * Converts lists of SkillActivation entries to and from JSON text through one shared Json
 * instance, and merges newly selected skills into an existing list. parseEntries turns blank or
 * undecodable text into the empty list, and encodeEntries turns an empty list into "", so both
 * directions treat "" as having no entries. mergeEntries branches on the selection scope's
 * ordinal. Ordinal 0 replaces all ONE_SHOT entries, and ordinal 1 adds SESSION entries only for
 * skills not already active for the session. In both branches, duplicate new skills are collapsed
 * by SkillKeys.keyOf, and the first occurrence is kept.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import kotlin.Result.Failure;
import kotlinx.serialization.json.Json;

public abstract class EntryListCodec {
    public static final Json json = FlingUtils.buildJson(new SkillListJsonConfig(9));

    public static final List parseEntries(String str) {
        Object result;
        List empty = EmptyList.b;
        if (StringUtils.isBlank(str)) {
            return empty;
        }
        try {
            // Any throwable from decoding, including malformed JSON, is caught and wrapped in a
            // Failure, which the check below maps to the empty list.
            result = (List) json.decodeFromString(new ContextImpl(SkillActivation.Companion.serializer(), 0), str);
        } catch (Throwable th) {
            result = new Failure(th);
        }
        if (result instanceof Failure) {
            result = empty;
        }
        return (List) result;
    }

    public static final String encodeEntries(List list) {
        list.getClass();
        // An empty list gives "" rather than a JSON array, which parseEntries reads back as empty
        // through its blank check.
        if (list.isEmpty()) {
            return "";
        }
        return json.encodeToString(new ContextImpl(SkillActivation.Companion.serializer(), 0), list);
    }

    public static final ArrayList mergeEntries(List list, List list2, TextSkillSelectionScope mode) {
        list.getClass();
        list2.getClass();
        mode.getClass();
        // Ordinal 0 skips this if and reaches the replace branch at the end, ordinal 1 takes the
        // session branch, and any other ordinal reaches noWhenBranch.
        int ordinal = mode.ordinal();
        int i = 0;
        if (ordinal != 0) {
            if (ordinal == 1) {
                // Keep every existing entry; add only new skills not already active for the session
                ArrayList sessionEntries = new ArrayList();
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    Object next = it.next();
                    // Only existing SESSION entries decide which skills are already active, so a
                    // ONE_SHOT entry for the same skill does not block an addition.
                    if (((SkillActivation) next).mode == TextSkillSelectionScope.SESSION) {
                        sessionEntries.add(next);
                    }
                }
                LinkedHashSet sessionKeys = new LinkedHashSet();
                int size = sessionEntries.size();
                int i2 = 0;
                while (i2 < size) {
                    Object entry = sessionEntries.get(i2);
                    i2++;
                    sessionKeys.add(SkillKeys.keyOf(((SkillActivation) entry).skill));
                }
                HashSet seen = new HashSet();
                ArrayList distinctSkills = new ArrayList();
                Iterator it2 = list2.iterator();
                while (it2.hasNext()) {
                    Object next = it2.next();
                    // HashSet.add returns false for a key already seen, so only the first
                    // occurrence of each skill key is kept, in input order.
                    if (seen.add(SkillKeys.keyOf((SelectedTextSkill) next))) {
                        distinctSkills.add(next);
                    }
                }
                ArrayList newSkills = new ArrayList();
                int size2 = distinctSkills.size();
                int i3 = 0;
                while (i3 < size2) {
                    Object skill = distinctSkills.get(i3);
                    i3++;
                    // With session keys {A} and new skills [B, A, B], distinctSkills is [B, A] and
                    // newSkills is [B], which becomes one new SESSION entry.
                    if (!sessionKeys.contains(SkillKeys.keyOf((SelectedTextSkill) skill))) {
                        newSkills.add(skill);
                    }
                }
                ArrayList added = new ArrayList(CollectionSizesKt.Z(newSkills, 10));
                int size3 = newSkills.size();
                while (i < size3) {
                    Object skill = newSkills.get(i);
                    i++;
                    added.add(new SkillActivation((SelectedTextSkill) skill, TextSkillSelectionScope.SESSION, true));
                }
                return CollectionsKt.B0(list, added);
            }
            Assertions.noWhenBranch();
            return null;
        }
        // Replace all one-shot entries with the given skills
        ArrayList kept = new ArrayList();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            // Entries of every other mode are kept. For example, existing [A one-shot, B session]
            // with new skills [C, C] keeps [B session] and adds a single C one-shot entry.
            if (((SkillActivation) next).mode != TextSkillSelectionScope.ONE_SHOT) {
                kept.add(next);
            }
        }
        HashSet seen = new HashSet();
        ArrayList distinctSkills = new ArrayList();
        Iterator it2 = list2.iterator();
        while (it2.hasNext()) {
            Object next = it2.next();
            if (seen.add(SkillKeys.keyOf((SelectedTextSkill) next))) {
                distinctSkills.add(next);
            }
        }
        ArrayList added = new ArrayList(CollectionSizesKt.Z(distinctSkills, 10));
        int size = distinctSkills.size();
        while (i < size) {
            Object skill = distinctSkills.get(i);
            i++;
            added.add(new SkillActivation((SelectedTextSkill) skill, TextSkillSelectionScope.ONE_SHOT, true));
        }
        return CollectionsKt.B0(kept, added);
    }
}
