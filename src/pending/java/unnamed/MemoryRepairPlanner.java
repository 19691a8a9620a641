/*
 * Turns a consolidation plan over memory entries into a rewritten memory markdown document. The
 * result carries the edits, a Base64 copy of the new text and whether work is left over. buildPlan
 * first validates retirement tracks and renders up to 32 retired entries as obsolete. It then
 * gathers canonicalization, identity-merge and address-move rewrites and keeps as many as fit the
 * room left in the 32-change budget. These go to the PlanBuilder along with the markdown that
 * already holds the retirements. buildRepairPlan only wraps a repair made elsewhere. Both methods
 * stamp each MemoryEdit with the instanceId drawn once in the constructor.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public final class MemoryRepairPlanner {
    public final MemoryRenderer renderer;
    public final String instanceId;
    public final MemoryPolicy policy;
    public final PlanBuilder planBuilder;

    public MemoryRepairPlanner(MemoryRenderer renderer) {
        // One id per planner instance, carried by every MemoryEdit this instance creates.
        String id = InstanceIds.INSTANCE.newInstanceId();
        this.renderer = renderer;
        instanceId = id;
        policy = new MemoryPolicy();
        planBuilder = new PlanBuilder(renderer);
    }

    /**
     * Runs its stages over the same entries list in a fixed order: retire, canonicalize, merge by
     * identity, move addresses, then select and apply within the budget. Any failed check ends the
     * call through Checks, so no partial result is returned.
     */
    public final RenderedMemoryLongTermConsolidation buildPlan(String currentMarkdown, List entries, PlanInput plan, long effectiveAt) {
        String repairedMarkdown = currentMarkdown;
        Iterable tracks = plan.tracks;

        // Every key named by a retirement must point at a current, active memory.
        int capacity = MapHelpers.mapCapacity(IterableHelpers.collectionSizeOrDefault(entries, 10));
        // Name index with at least 16 buckets; if two entries share a name, the later one wins.
        // The same index is rebuilt before each stage.
        LinkedHashMap entriesByName = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
        for (Object entry : entries) {
            entriesByName.put(((Entry) entry).name, entry);
        }
        ArrayList retirements = new ArrayList<>();
        for (Object track : tracks) {
            if (Objects2.equal(((Track) track).operation, "retire")) {
                retirements.add(track);
            }
        }
        ArrayList retiredKeys = new ArrayList<>();
        for (Object track : retirements) {
            CollectionOps.addAll(retiredKeys, ((Track) track).keys);
        }
        // Duplicate keys across retire tracks collapse, and sorting fixes which keys fall inside
        // the 32-key bound. For example, tracks [b, a] and [a, c] give [a, b, c].
        List keys = CollectionOps.sorted(CollectionOps.toList(CollectionOps.toMutableSet(retiredKeys)));
        for (Object key : keys) {
            Object found = entriesByName.get((String) key);
            if (found == null) {
                Checks.illegalArgument("retirement proposal references a missing memory");
                return null;
            }
            Entry entry = (Entry) found;
            // Validation covers every retired key, not only the first 32, so one bad key anywhere
            // fails the whole plan.
            if (!Objects2.equal(entry.status, "current") || !MemoryPolicy.ACTIVE_SCOPES.contains(entry.scope)) {
                Checks.illegalArgument("retirement proposal references an inactive memory");
                return null;
            }
        }

        // Render the first retirements as obsolete, maintenance-only entries.
        ArrayList retireTracks = new ArrayList<>();
        for (Object track : tracks) {
            if (Objects2.equal(((Track) track).operation, "retire")) {
                retireTracks.add(track);
            }
        }
        ArrayList keyTrackPairs = new ArrayList<>();
        for (Object o : retireTracks) {
            Track track = (Track) o;
            Iterable trackKeys = track.keys;
            ArrayList pairs = new ArrayList<>(IterableHelpers.collectionSizeOrDefault(trackKeys, 10));
            for (String key : (Iterable<String>) trackKeys) {
                pairs.add(new ValuePair(key, track));
            }
            CollectionOps.addAll(keyTrackPairs, pairs);
        }
        // Retired key to a retire track that names it; the track supplies identity overrides
        // below.
        Map retirementByKey = MapHelpers.toMap(keyTrackPairs);
        int retireCapacity = MapHelpers.mapCapacity(IterableHelpers.collectionSizeOrDefault(entries, 10));
        LinkedHashMap retireEntriesByName = new LinkedHashMap<>(retireCapacity < 16 ? 16 : retireCapacity);
        for (Object entry : entries) {
            retireEntriesByName.put(((Entry) entry).name, entry);
        }
        // Only the first 32 sorted keys are rendered now; the rest only set hasMore at the end.
        // For example, 40 keys render 32 and leave 8.
        List boundedKeys = CollectionOps.take(keys, 32);
        if (!boundedKeys.isEmpty()) {
            ArrayList retiredEntries = new ArrayList<>(IterableHelpers.collectionSizeOrDefault(boundedKeys, 10));
            for (String key : (List<String>) boundedKeys) {
                Object found = retireEntriesByName.get(key);
                if (found == null) {
                    Checks.illegalArgument("Required value was null.");
                    return null;
                }
                Entry entry = (Entry) found;
                Object retirementFound = retirementByKey.get(key);
                if (retirementFound == null) {
                    Checks.illegalArgument("Required value was null.");
                    return null;
                }
                Track retirement = (Track) retirementFound;
                // The identity key falls back from the track's value to the entry's own identity
                // key. If both are missing, it is maintenance.retired. followed by the first 16
                // characters of the key's hex digest.
                String identityKey = retirement.value;
                if (identityKey == null) {
                    identityKey = entry.identityKey;
                    if (identityKey == null) {
                        identityKey = "maintenance.retired.".concat(StringHelpers.take(16, MemoryNormalizer.hexDigest(key)));
                    }
                }
                String identitySpace = retirement.description;
                if (identitySpace == null) {
                    identitySpace = entry.identitySpace;
                }
                // The copy receives effectiveAt, the chosen identity key and space, and the values
                // obsolete and maintenance_only; the remaining arguments are left to Entry.copy.
                retiredEntries.add(Entry.copy(entry, null, null, null, null, null, effectiveAt, identityKey, identitySpace, 0L, "obsolete", null,
                        "maintenance_only", null, null, 100735));
            }
            // Rendering starts from currentMarkdown. If the renderer does not report exactly one
            // entry per retirement, the plan fails rather than keep a partial retirement.
            RenderResult renderedRetirements = MemoryRenderer.renderDocument(currentMarkdown, retiredEntries);
            if (renderedRetirements.entryCount != retiredEntries.size()) {
                Checks.illegalArgument("retirement target changed before render");
                return null;
            }
            repairedMarkdown = renderedRetirements.markdown;
        }

        // Canonicalization proposals, one group per track.
        int canonicalCapacity = MapHelpers.mapCapacity(IterableHelpers.collectionSizeOrDefault(entries, 10));
        LinkedHashMap canonicalEntriesByName = new LinkedHashMap<>(canonicalCapacity < 16 ? 16 : canonicalCapacity);
        for (Object entry : entries) {
            canonicalEntriesByName.put(((Entry) entry).name, entry);
        }
        ArrayList canonicalizeTracks = new ArrayList<>();
        for (Object track : tracks) {
            if (Objects2.equal(((Track) track).operation, "canonicalize")) {
                canonicalizeTracks.add(track);
            }
        }
        // One group per canonicalize track, in track order. Each group later becomes a batch of
        // its own, so a track's entries are applied together unless the budget cuts the batch.
        ArrayList canonicalGroups = new ArrayList<>(IterableHelpers.collectionSizeOrDefault(canonicalizeTracks, 10));
        for (Object o : canonicalizeTracks) {
            Track track = (Track) o;
            Iterable trackKeys = track.keys;
            ArrayList group = new ArrayList<>(IterableHelpers.collectionSizeOrDefault(trackKeys, 10));
            for (String key : (Iterable<String>) trackKeys) {
                Object found = canonicalEntriesByName.get(key);
                if (found == null) {
                    Checks.illegalArgument("persisted proposal references a missing memory");
                    return null;
                }
                Entry entry = (Entry) found;
                if (!MemoryPolicy.isEligible(entry)) {
                    Checks.illegalArgument("persisted proposal references an ineligible memory");
                    return null;
                }
                // A canonicalize track must carry value, description and scope. These become the
                // identity key, the identity space and the scope used to build the key for every
                // entry of the track.
                String identityKey = track.value;
                if (identityKey == null) {
                    Checks.illegalArgument("Required value was null.");
                    return null;
                }
                String identitySpace = track.description;
                if (identitySpace == null) {
                    Checks.illegalArgument("Required value was null.");
                    return null;
                }
                String scope = track.scope;
                if (scope == null) {
                    Checks.illegalArgument("Required value was null.");
                    return null;
                }
                group.add(MemoryPolicy.withKey(entry, identityKey, identitySpace, MemoryPolicy.buildKey(identityKey, identitySpace, scope)));
            }
            canonicalGroups.add(group);
        }
        ArrayList canonicalEntries = IterableHelpers.flatten(canonicalGroups);
        // Planned keys of canonicalized entries are joined with all retired keys, not only the
        // first 32, to form the claimed set that later removes competing candidates.
        ArrayList canonicalKeys = new ArrayList<>();
        for (Object o : canonicalEntries) {
            String key = ((PlannedEntry) o).key;
            if (key != null) {
                canonicalKeys.add(key);
            }
        }
        // Keys already claimed by a retirement or a canonicalization proposal.
        Set claimedKeys = CollectionOps.toSet(CollectionOps.plus(canonicalKeys, keys));

        // Group eligible entries that share an identity.
        ArrayList eligible = new ArrayList<>();
        for (Object o : entries) {
            if (MemoryPolicy.isEligible((Entry) o)) {
                eligible.add(o);
            }
        }
        ArrayList withIdentity = new ArrayList<>();
        for (Object o : eligible) {
            if (((Entry) o).identityKey != null) {
                withIdentity.add(o);
            }
        }
        // Entries are grouped by the pair (identityKey, identitySpace), so the same key in two
        // spaces forms two groups.
        LinkedHashMap byIdentity = new LinkedHashMap<>();
        for (Object o : withIdentity) {
            Entry entry = (Entry) o;
            String identityKey = entry.identityKey;
            if (identityKey == null) {
                Checks.illegalState("Required value was null.");
                return null;
            }
            ValuePair identity = new ValuePair(identityKey, entry.identitySpace);
            Object group = byIdentity.get(identity);
            if (group == null) {
                group = new ArrayList<>();
                byIdentity.put(identity, group);
            }
            ((List) group).add(o);
        }
        PlanOrdering groupOrder = new PlanOrdering(26);
        // Group order comes from the group comparator and carries into the merged list. That order
        // decides which candidate survives de-duplication later.
        TreeMap sortedGroups = MapHelpers.toSortedMap(byIdentity, new SelectorComparator(3, groupOrder));
        // A single-member group is kept only when it holds a general, non-core identity entry.
        LinkedHashMap mergeableGroups = new LinkedHashMap<>();
        groups:
        for (Map.Entry group : (Set<Map.Entry>) sortedGroups.entrySet()) {
            List members = (List) group.getValue();
            // Groups of two or more are always kept. For a single member, the do-while falls
            // through to the put below only when the member passes all three tests. Running out of
            // members continues the outer loop, which drops the group; a lone entry in a space
            // other than general is one such case.
            if (members.size() <= 1) {
                if (members.isEmpty()) {
                    continue;
                }
                Iterator memberIterator = members.iterator();
                Entry member;
                Iterable identityKeys;
                do {
                    if (!memberIterator.hasNext()) {
                        continue groups;
                    }
                    member = (Entry) memberIterator.next();
                    identityKeys = (Iterable) MemoryPolicy.IDENTITY_KEYS;
                } while (!CollectionOps.contains(identityKeys, member.identityKey) || !Objects2.equal(member.identitySpace, "general")
                        || Objects2.equal(member.scope, "core"));
            }
            mergeableGroups.put(group.getKey(), group.getValue());
        }
        ArrayList mergeable = IterableHelpers.flatten((Iterable) mergeableGroups.values());
        ArrayList merged = new ArrayList<>(IterableHelpers.collectionSizeOrDefault(mergeable, 10));
        for (Object o : mergeable) {
            Entry entry = (Entry) o;
            String identityKey = entry.identityKey;
            String identitySpace = entry.identitySpace;
            if (identityKey == null) {
                Checks.illegalState("Required value was null.");
                return null;
            }
            // Each kept entry gets a key built from its own identity key, space and scope. Members
            // of one group share the first two, so their keys differ only by scope.
            String canonicalKey = MemoryPolicy.buildKey(identityKey, identitySpace, entry.scope);
            String currentIdentityKey = entry.identityKey;
            if (currentIdentityKey == null) {
                Checks.illegalState("Required value was null.");
                return null;
            }
            merged.add(MemoryPolicy.withKey(entry, currentIdentityKey, identitySpace, canonicalKey));
        }

        // Current entries that replaced at least two retired address entries move to the preferred address key.
        int addressCapacity = MapHelpers.mapCapacity(IterableHelpers.collectionSizeOrDefault(entries, 10));
        LinkedHashMap addressEntriesByName = new LinkedHashMap<>(addressCapacity < 16 ? 16 : addressCapacity);
        for (Object entry : entries) {
            addressEntriesByName.put(((Entry) entry).name, entry);
        }
        ArrayList replacedAddresses = new ArrayList<>();
        for (Object o : entries) {
            Entry entry = (Entry) o;
            // An entry counts as a replaced address only if it is obsolete, maintenance_only,
            // names a successor, and has an identity that IdentityRegistry knows.
            if (Objects2.equal(entry.status, "obsolete") && Objects2.equal(entry.scope, "maintenance_only") && entry.supersededBy != null) {
                Map knownIdentities = IdentityRegistry.KNOWN;
                if (IdentityRegistry.isKnown(entry.identityKey, entry.identitySpace)) {
                    replacedAddresses.add(o);
                }
            }
        }
        LinkedHashMap bySuccessor = new LinkedHashMap<>();
        for (Object o : replacedAddresses) {
            String successor = ((Entry) o).supersededBy;
            Object group = bySuccessor.get(successor);
            if (group == null) {
                ArrayList newGroup = new ArrayList<>();
                bySuccessor.put(successor, newGroup);
                group = newGroup;
            }
            ((List) group).add(o);
        }
        LinkedHashMap repeatedSuccessors = new LinkedHashMap<>();
        for (Map.Entry group : (Set<Map.Entry>) bySuccessor.entrySet()) {
            String successorName = (String) group.getKey();
            // A successor qualifies only if at least two such entries point at it, and it exists
            // by name, is current and has a known identity.
            if (((List) group.getValue()).size() >= 2) {
                Entry successor = (Entry) addressEntriesByName.get(successorName);
                if (successor != null && Objects2.equal(successor.status, "current")) {
                    Map knownIdentities = IdentityRegistry.KNOWN;
                    if (IdentityRegistry.isKnown(successor.identityKey, successor.identitySpace)) {
                        repeatedSuccessors.put(group.getKey(), group.getValue());
                    }
                }
            }
        }
        // The rewritten entries are the obsolete group members, not the successor. Each is moved
        // to identity.preferred_address in the general space, with a key built for the core scope.
        Iterable addressEntries = CollectionOps.sortedWith(IterableHelpers.flatten((Iterable) repeatedSuccessors.values()), new PlanOrdering(27));
        ArrayList addressMoves = new ArrayList<>(IterableHelpers.collectionSizeOrDefault(addressEntries, 10));
        for (Entry entry : (Iterable<Entry>) addressEntries) {
            addressMoves.add(MemoryPolicy.withKey(entry, "identity.preferred_address", "general",
                    MemoryPolicy.buildKey("identity.preferred_address", "general", "core")));
        }

        // Drop duplicates and anything whose key is already claimed.
        ArrayList candidates = CollectionOps.plus(merged, addressMoves);
        // Merge candidates come before address moves, so on a clash of (key, namespace, scope) the
        // first occurrence is kept and the rest are dropped.
        HashSet seen = new HashSet<>();
        ArrayList distinctCandidates = new ArrayList<>();
        for (Object o : candidates) {
            PlannedEntry planned = (PlannedEntry) o;
            ValuePair identity = new ValuePair(planned.key, planned.namespace);
            if (seen.add(new ValuePair(identity, planned.scope))) {
                distinctCandidates.add(o);
            }
        }
        ArrayList targets = new ArrayList<>();
        for (Object o : distinctCandidates) {
            // Claimed keys take precedence: retirements and canonicalization proposals win over
            // merges and moves for the same key.
            if (!CollectionOps.contains((Iterable) claimedKeys, ((PlannedEntry) o).key)) {
                targets.add(o);
            }
        }

        // Room left in the 32-change budget after retirements; for example, 5 rendered retirements
        // leave 27. A value outside 0 to 32 fails with invalid bounded canonical operation limit.
        int remaining = 32 - boundedKeys.size();
        if (remaining >= 0 && remaining < 33) {
            ListBuilder batches = ListHelpers.newBuilder();
            // Targets are batched by (namespace, scope) and the batches are sorted by the batch
            // comparator. Every canonicalize group is then appended after them as a batch of its
            // own.
            LinkedHashMap byNamespace = new LinkedHashMap<>();
            for (Object o : targets) {
                PlannedEntry planned = (PlannedEntry) o;
                ValuePair identity = new ValuePair(planned.namespace, planned.scope);
                Object group = byNamespace.get(identity);
                if (group == null) {
                    group = new ArrayList<>();
                    byNamespace.put(identity, group);
                }
                ((List) group).add(o);
            }
            PlanOrdering batchOrder = new PlanOrdering(28);
            Collection groupedTargets = MapHelpers.toSortedMap(byNamespace, new SelectorComparator(4, batchOrder)).values();
            for (List batch : (Collection<List>) groupedTargets) {
                batches.add(batch);
            }
            for (Object o : canonicalGroups) {
                batches.add((List) o);
            }
            ListBuilder builtBatches = ListHelpers.build(batches);
            // Take whole batches while there is room; truncated is 1 when a batch had to be cut or left out.
            ArrayList selected = new ArrayList<>();
            ListIterator batchIterator = builtBatches.listIterator(0);
            int takenBatches = 0;
            int truncated;
            // Trace with room 27 and three batches of 10: the first two are taken whole. The third
            // adds only its first 7 entries and breaks out of partial, so truncated is 1 and
            // selected holds 27. Using up every batch gives 0. A full budget with a batch still
            // waiting falls through to 1.
            while (true) {
                ListBuilderIterator iterator = (ListBuilderIterator) batchIterator;
                partial: {
                    if (iterator.hasNext()) {
                        List batch = (List) iterator.next();
                        int room = remaining - selected.size();
                        if (room != 0) {
                            List taken = CollectionOps.take(batch, room);
                            CollectionOps.addAll(selected, taken);
                            if (taken.size() != batch.size()) {
                                break partial;
                            }
                            takenBatches++;
                            continue;
                        }
                    }
                    if (takenBatches >= builtBatches.getSize()) {
                        truncated = 0;
                        break;
                    }
                }
                truncated = 1;
                break;
            }
            Integer limit = 32;
            // The builder works on the markdown that already holds the retirements and is passed
            // 32 as its limit argument.
            CanonicalMemoryMergeResult canonicalization = this.planBuilder.buildMemory(repairedMarkdown, selected, effectiveAt, true, true, limit);
            String markdown = canonicalization.markdown;
            List edits;
            // The comparison is against the original document, so changes from retirements count
            // too; an unchanged result produces no edit.
            if (Objects2.equal(markdown, currentMarkdown)) {
                edits = EmptyCollections.EMPTY_LIST;
            } else {
                String renderedMarkdown = canonicalization.markdown;
                // The mutation count and the changed count both add the retirements rendered here
                // to the builder's own counts.
                int mutationCount = boundedKeys.size() + canonicalization.materialEntryMutationCount;
                String id = this.instanceId;
                edits = ListHelpers.listOf(new MemoryEdit(mutationCount, "MEMORY.md", currentMarkdown, renderedMarkdown, id));
            }
            byte[] bytes = markdown.getBytes(TextCharsets.DEFAULT);
            String encodedMarkdown = MemoryNormalizer.encodeBase64(bytes);
            int changedCount = boundedKeys.size() + canonicalization.changedEntryCount;
            // More work remains when retired keys went past the 32 bound, when a batch was cut or
            // left out, or when the builder reports more mutations.
            boolean hasMore = keys.size() > boundedKeys.size() || truncated != 0 || canonicalization.hasMoreMutations;
            return new RenderedMemoryLongTermConsolidation(changedCount, encodedMarkdown, edits, hasMore);
        }
        Checks.illegalArgument("invalid bounded canonical operation limit");
        return null;
    }

    /**
     * count must be between 1 and 32 and the repaired text must differ from the current text, else
     * Checks fails the call. The result carries one edit with count as its mutation count and
     * always reports hasMore as true.
     */
    public final RenderedMemoryLongTermConsolidation buildRepairPlan(String currentMarkdown, int count, String repairedMarkdown) {
        if (1 <= count && count < 33) {
            if (!currentMarkdown.equals(repairedMarkdown)) {
                String id = this.instanceId;
                List edits = ListHelpers.listOf(new MemoryEdit(count, "MEMORY.md", currentMarkdown, repairedMarkdown, id));
                byte[] bytes = repairedMarkdown.getBytes(TextCharsets.DEFAULT);
                String encodedMarkdown = MemoryNormalizer.encodeBase64(bytes);
                return new RenderedMemoryLongTermConsolidation(count, encodedMarkdown, edits, true);
            }
            Checks.illegalArgument("structural memory repair must change the document");
            return null;
        }
        Checks.illegalArgument("invalid structural memory repair count");
        return null;
    }
}
