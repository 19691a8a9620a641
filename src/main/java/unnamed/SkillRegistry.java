/*
 * Keeps installed skill packages under the app's files directory and their records in a JSON
 * registry file, and exposes the current record list as a state flow. The constructor loads and
 * cleans that registry. extractZip checks a ZIP read from a stream against structure and size
 * limits and unpacks it into a directory. buildSkill scans such a directory into a StoredSkill
 * with one variant per callable Markdown entry, and replaceRegistry moves a prepared directory
 * into place and rewrites the registry, putting the old directory back if that fails. resolveEntry
 * looks a variant up in the current state.
 */
package unnamed;

import android.content.Context;
import kotlin.Result.Failure;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.security.MessageDigest;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonPrimitive;

public final class SkillRegistry {
    public final Context context;
    public final DelegatingAdapter frontmatterParser;
    public final TextSkillReferenceCollector referenceCollector;
    public final ConfiguredJson json;
    public final Mutex mutex;
    /**
     * Root for every package directory (see skillDir) and for the registry, temp and backup files;
     * it is created lazily by saveRegistry and replaceRegistry.
     */
    public final File skillsDir;
    /**
     * JSON list of StoredSkill records, written only through a temp file by saveRegistry and read
     * once by the constructor.
     */
    public final File registryFile;
    public final LinkedHashMap cache;
    /**
     * Current record list. Seeded by the constructor, and read by resolveEntry without taking the
     * mutex, so a lookup sees whatever snapshot is current at that moment.
     */
    public final MutableStateFlow<List<StoredSkill>> skillsState;
    public final FlowHolder skillsFlow;
    public final SkillDirectoryScanner scanner;
    // Staged imports waiting for the user to commit or discard them, by preview key.
    public final LinkedHashMap<String, PendingInstall> registryPending = new LinkedHashMap<>();

    public SkillRegistry(Context context) {
        this.context = context;
        this.scanner = new SkillDirectoryScanner();
        this.frontmatterParser = new DelegatingAdapter(24);
        this.referenceCollector = new TextSkillReferenceCollector();
        this.json = JsonFactory.createJson(new SkillJsonConfig(25));
        this.mutex = MutexKt.Mutex(false);
        this.skillsDir = new File(context.getFilesDir(), "skills");
        this.registryFile = new File(this.skillsDir, "registry.json");
        this.cache = new LinkedHashMap();
        // Used both when no registry file exists and when loading fails, so a corrupt registry
        // starts the app with no skills instead of throwing.
        Object emptyList = EmptyItems.INSTANCE;
        Object skillsList;
        try {
            if (!this.registryFile.isFile()) {
                skillsList = emptyList;
            } else {
                String content = FileOps.readText(this.registryFile, TextCharsets.UTF_8);
                // Any decode error lands in the catch below and yields the empty list; none of the
                // filtering after this point runs in that case.
                Iterable list = (Iterable) this.json.decode(new JsonListSerializer(StoredSkill.Companion.serializer(), 0), content);
                ArrayList filtered = new ArrayList();
                for (Object next : list) {
                    StoredSkill skill = (StoredSkill) next;
                    // Drops records whose package directory is gone from disk, so the registry
                    // cannot list a skill whose files are missing.
                    if (!StringTools.isBlank(skill.packageId) && skillDir(skill.packageId).isDirectory()) {
                        filtered.add(next);
                    }
                }
                // Keeps only the first record for each packageId. For example, two records with id
                // "p1" leave just the earlier one in file order.
                HashSet seen = new HashSet();
                ArrayList unique = new ArrayList();
                for (Object next : filtered) {
                    if (seen.add(((StoredSkill) next).packageId)) {
                        unique.add(next);
                    }
                }
                ArrayList normalized = new ArrayList(CollectionSizes.collectionSizeOrDefault(unique, 10));
                for (Object item : unique) {
                    StoredSkill skill = (StoredSkill) item;
                    List variants = skill.variants;
                    // Variants are made unique by "skillId:variantKey", so the same skill id under
                    // two variant keys survives as two entries.
                    HashSet seenVariants = new HashSet();
                    ArrayList uniqueVariants = new ArrayList();
                    for (Object v : variants) {
                        RegisteredTextSkillVariant variant = (RegisteredTextSkillVariant) v;
                        if (seenVariants.add(variant.skillId + ":" + variant.variantKey)) {
                            uniqueVariants.add(v);
                        }
                    }
                    String packageId = skill.packageId;
                    String name = skill.name;
                    boolean hasScripts = skill.hasScripts;
                    List requestedCapabilities = skill.capabilities;
                    String packageHash = skill.contentHash;
                    long importedAt = skill.timestamp;
                    // These getClass calls throw on null fields. Because they run inside the try,
                    // one bad record turns the whole load into the empty list.
                    packageId.getClass();
                    name.getClass();
                    requestedCapabilities.getClass();
                    packageHash.getClass();
                    normalized.add(new StoredSkill(packageId, name, uniqueVariants, hasScripts, requestedCapabilities, packageHash, importedAt));
                }
                skillsList = normalized;
            }
        } catch (Throwable th) {
            // Stored as a Failure marker so the line below can tell a failed load from a result
            // and fall back to the empty list.
            skillsList = new Failure(th);
        }
        this.skillsState = StateFlowFactory.create((List) (!(skillsList instanceof Failure) ? skillsList : emptyList));
        this.skillsFlow = new FlowHolder(this.skillsState);
    }

    /**
     * Throws on a null packageId. Otherwise the id is used as a single child name under skillsDir,
     * exactly as given.
     */
    public final File skillDir(String packageId) {
        packageId.getClass();
        return new File(this.skillsDir, packageId);
    }

    /**
     * Throws any Throwable, checked ones included, without declaring or wrapping it, so the catch
     * blocks that call this pass the original exception on to the caller.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    /**
     * Turns an unpacked package directory into one StoredSkill. Every directory holding a SKILL.md
     * becomes a "default" candidate, and dot-skill meta-skill manifests can add more candidates
     * from the same directory. Each candidate's Markdown is then read, checked and turned into a
     * variant. filename only feeds the display name; packageId is stored as given.
     */
    public static final StoredSkill buildSkill(SkillRegistry skillRegistry, File directory, String filename, String packageId) {
        try {
            SkillDirectoryScanner scanner = skillRegistry.scanner;
            scanner.getClass();
            if (!directory.isDirectory()) {
                Failures.requireFailed("Skill package source is missing.");
                return null;
            }
            ArrayList skillDirs = new ArrayList();
            // Fills skillDirs with every directory below the package root that the scanner
            // recognises as a skill directory.
            SkillDirectoryScanner.collectSkillFiles(directory, directory, skillDirs);
            if (skillDirs.isEmpty()) {
                Failures.requireFailed("The ZIP does not contain a directory with SKILL.md.");
                return null;
            }
            ArrayList directCandidates = new ArrayList(CollectionSizes.collectionSizeOrDefault(skillDirs, 10));
            for (Object dirObj : skillDirs) {
                DiscoveredSkillDirectory discovered = (DiscoveredSkillDirectory) dirObj;
                // Direct candidates come first in the combined list further down, so on a clash
                // they win the dedupe over manifest entries.
                directCandidates.add(new SkillCandidate(discovered.directory, discovered.packageRelativeDir, discovered.entryFile, "default", false));
            }
            ArrayList candidates = new ArrayList();
            // The manifest pass repeats for each reader in scanner.sources, so one manifest can
            // yield the same candidates more than once; the dedupe below collapses those repeats.
            for (ManifestReader reader : (Iterable<ManifestReader>) scanner.sources) {
                reader.getClass();
                ArrayList siblingList = new ArrayList();
                for (Object dirObj : skillDirs) {
                    File parent = ((DiscoveredSkillDirectory) dirObj).directory;
                    // listFiles returns null when the directory cannot be listed; that case falls
                    // through to the empty result.
                    File[] files = parent.listFiles();
                    Iterable consumedEntries;
                    // Extra variants come from the entrypoints of a "dot-skill" meta-skill manifest.json
                    resolved: {
                        if (files != null) {
                            File manifestFile = null;
                            for (File child : files) {
                                // The name match ignores case, and only the first matching file is
                                // used.
                                if (child.isFile() && TextCompare.equals(child.getName(), "manifest.json", true)) {
                                    manifestFile = child;
                                    break;
                                }
                            }
                            if (manifestFile != null) {
                                Object parsed;
                                try {
                                    parsed = JsonElements.toResourceMeta(reader.parser.parse(FileOps.readText(manifestFile, TextCharsets.UTF_8)));
                                } catch (Throwable th) {
                                    parsed = new Failure(th);
                                }
                                // An unreadable or unparsable manifest is treated as absent, not
                                // as an error, so the directory keeps only its default candidate.
                                if (parsed instanceof Failure) {
                                    parsed = null;
                                }
                                JsonObject metadata = (JsonObject) parsed;
                                if (metadata != null) {
                                    JsonElement versionElement = (JsonElement) metadata.get("manifest_version");
                                    // All three checks must pass before any entrypoint is read:
                                    // manifest_version "1", kind "meta-skill" and engine.name
                                    // "dot-skill". Any other manifest adds nothing.
                                    if (Objects2.equal(versionElement != null ? JsonElements.toPrimitive(versionElement).getContent() : null, "1")) {
                                        JsonElement kindElement = (JsonElement) metadata.get("kind");
                                        if (Objects2.equal(kindElement != null ? JsonElements.toPrimitive(kindElement).getContent() : null, "meta-skill")) {
                                            Object engineObj = metadata.get("engine");
                                            JsonObject engine = engineObj instanceof JsonObject ? (JsonObject) engineObj : null;
                                            JsonElement engineNameElement;
                                            String engineName;
                                            if (engine != null && (engineNameElement = (JsonElement) engine.get("name")) != null) {
                                                engineName = JsonElements.toPrimitive(engineNameElement).getContent();
                                            } else {
                                                engineName = null;
                                            }
                                            if (Objects2.equal(engineName, "dot-skill")) {
                                                Object entrypointsObj = metadata.get("entrypoints");
                                                JsonObject entrypoints = entrypointsObj instanceof JsonObject ? (JsonObject) entrypointsObj : null;
                                                if (entrypoints != null) {
                                                    Iterable entrypointsIterable = (Iterable) entrypoints.entrySet();
                                                    ArrayList resolvedCandidates = new ArrayList();
                                                    // Each entrypoint key becomes a variant key. The
                                                    // value is either a plain string path or an object
                                                    // whose "path" is preferred, with "file" used when
                                                    // "path" is missing.
                                                    for (Map.Entry entry : (Iterable<Map.Entry>) entrypointsIterable) {
                                                        String key = (String) entry.getKey();
                                                        JsonElement entrypointElement = (JsonElement) entry.getValue();
                                                        String entryPath;
                                                        pathResolved: {
                                                            if (entrypointElement instanceof JsonPrimitive) {
                                                                Object value;
                                                                try {
                                                                    // getContent can throw on some JSON primitives; that
                                                                    // case just leaves the entry without a path, and the
                                                                    // entry is skipped.
                                                                    value = ((JsonPrimitive) entrypointElement).getContent();
                                                                } catch (Throwable th) {
                                                                    value = new Failure(th);
                                                                }
                                                                if (value instanceof Failure) {
                                                                    value = null;
                                                                }
                                                                entryPath = (String) value;
                                                            } else if (entrypointElement instanceof JsonObject) {
                                                                JsonObject variantMeta = (JsonObject) entrypointElement;
                                                                JsonElement pathElement = (JsonElement) variantMeta.get("path");
                                                                if (pathElement != null) {
                                                                    JsonPrimitive pathPrimitive = JsonElements.toPrimitive(pathElement);
                                                                    Object value;
                                                                    try {
                                                                        value = pathPrimitive.getContent();
                                                                    } catch (Throwable th) {
                                                                        value = new Failure(th);
                                                                    }
                                                                    if (value instanceof Failure) {
                                                                        value = null;
                                                                    }
                                                                    entryPath = (String) value;
                                                                    if (entryPath != null) {
                                                                        break pathResolved;
                                                                    }
                                                                }
                                                                JsonElement fileElement = (JsonElement) variantMeta.get("file");
                                                                if (fileElement != null) {
                                                                    JsonPrimitive filePrimitive = JsonElements.toPrimitive(fileElement);
                                                                    Object value;
                                                                    try {
                                                                        value = filePrimitive.getContent();
                                                                    } catch (Throwable th) {
                                                                        value = new Failure(th);
                                                                    }
                                                                    if (value instanceof Failure) {
                                                                        value = null;
                                                                    }
                                                                    entryPath = (String) value;
                                                                } else {
                                                                    entryPath = null;
                                                                }
                                                            } else {
                                                                entryPath = null;
                                                            }
                                                        }
                                                        File resolvedEntryFile;
                                                        SkillCandidate candidate;
                                                        // The path is resolved against the manifest's
                                                        // directory with resolveChild, which yields null for
                                                        // paths it refuses. Only existing files with an "md"
                                                        // extension (any case) are kept, and those are
                                                        // flagged as adapter extensions.
                                                        if (entryPath != null && (resolvedEntryFile = SafePaths.resolveChild(parent, entryPath)) != null
                                                                && resolvedEntryFile.isFile()
                                                                && FileOps.extension(resolvedEntryFile).equalsIgnoreCase("md")) {
                                                            candidate = new SkillCandidate(parent, SafePaths.relativePath(directory, parent), resolvedEntryFile, key, true);
                                                        } else {
                                                            candidate = null;
                                                        }
                                                        if (candidate != null) {
                                                            resolvedCandidates.add(candidate);
                                                        }
                                                    }
                                                    consumedEntries = resolvedCandidates;
                                                    break resolved;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Reached for every case that did not break out with resolved entries: no
                        // listing, no manifest, a wrong manifest kind or no entrypoints object.
                        consumedEntries = EmptyItems.INSTANCE;
                    }
                    IterableTools.addAll(siblingList, consumedEntries);
                }
                IterableTools.addAll(candidates, siblingList);
            }
            ArrayList allCandidates = IterableTools.plus(directCandidates, candidates);
            HashSet seenCandidates = new HashSet();
            ArrayList uniqueCandidates = new ArrayList();
            for (Object next : allCandidates) {
                SkillCandidate candidate = (SkillCandidate) next;
                Locale candidateRelLocale = Locale.ROOT;
                // Dedupe key is the lowercased relative directory plus the variant key, keeping
                // the first. For example, "Docs" with key "default" and a manifest entry "default"
                // in "docs" both give "docs:default", and only the direct candidate stays.
                String candidateRelLower = candidate.relativeDir.toLowerCase(candidateRelLocale);
                candidateRelLower.getClass();
                String dedupeKey = candidateRelLower + ":" + candidate.variantKey;
                if (seenCandidates.add(dedupeKey)) {
                    uniqueCandidates.add(next);
                }
            }
            // Candidate order after this sort is the order of variants in the stored record.
            Iterable accepted = IterableTools.sortedWith(uniqueCandidates, ComparatorTools.compareBy(new KeySelector(4), new KeySelector(5)));
            ArrayList variants = new ArrayList(CollectionSizes.collectionSizeOrDefault(accepted, 10));
            for (SkillCandidate candidate : (Iterable<SkillCandidate>) accepted) {
                File entryFile = candidate.entryFile;
                String relativeDir = candidate.relativeDir;
                File skillDir = candidate.skillDir;
                byte[] rawBytes = FileOps.readBytes(entryFile);
                // 131072 bytes is 128 KiB. A single oversized entry fails the whole package rather
                // than being skipped.
                if (rawBytes.length > 131072) {
                    Failures.checkFailed(MessageConcat.concat("Skill entry ", entryFile.getName(), " exceeds the text-mode limit."));
                    return null;
                }
                // A null result means the bytes are not strict UTF-8, which also fails the
                // package.
                String content = StrictUtf8.decode(rawBytes);
                if (content == null) {
                    Failures.requireFailed(MessageConcat.concat("Skill entry ", entryFile.getName(), " is not valid UTF-8 text."));
                    return null;
                }
                ParsedSkillMarkdown parsedSkill = skillRegistry.frontmatterParser.parseSkillFrontmatter(content);
                SkillFrontmatter frontmatter = parsedSkill.frontmatter;
                String name = frontmatter.name;
                String contentBody = parsedSkill.body;
                SkillStatus standardStatus = parsedSkill.status;
                if (standardStatus == SkillStatus.NON_STANDARD_FRONTMATTER) {
                    Failures.checkFailed(TextConcat.concat(entryFile.getName(), " requires a description; standard Skills also require a name."));
                    return null;
                }
                skillRegistry.referenceCollector.getClass();
                ArrayList refs = TextSkillReferenceCollector.findReferencedFiles(skillDir, contentBody);
                // skillId is the hex of the UTF-8 text "relativeDir:name" (the directory name when
                // the frontmatter has no name), cut to 24 hex digits. That covers only the first
                // 12 bytes of the text; for "docs:pdf" (8 bytes) all 16 digits are kept.
                byte[] bytes = StringJoin.joinParts(relativeDir, ":", name == null ? skillDir.getName() : name).getBytes(TextCharsets.UTF_8);
                bytes.getClass();
                String skillId = StringTools.truncate(24, HexUtils.toHex(bytes));
                String skillName = name == null ? skillDir.getName() : name;
                GrowableList requestedCapabilities = ListBuilders.mutableList();
                // Each allowed-tools entry from the frontmatter becomes its own host-tool
                // capability request.
                for (String toolName : (List<String>) frontmatter.allowedTools) {
                    requestedCapabilities.add(new SkillCapabilityRequest(CapabilityKind.HOST_TOOL_CATALOG, "frontmatter.allowed-tools", toolName));
                }
                // Flags 66 combine Pattern.CASE_INSENSITIVE and Pattern.UNICODE_CASE, so "MCP" or
                // "Mcp" anywhere in the body as a whole word adds one MCP capability request.
                Pattern mcpPattern = Pattern.compile("\\bmcp\\b", 66);
                mcpPattern.getClass();
                if (mcpPattern.matcher(contentBody).find()) {
                    requestedCapabilities.add(new SkillCapabilityRequest(CapabilityKind.MCP_TOOL_CALL, "skill body", "MCP declaration"));
                }
                GrowableList capabilities = ListBuilders.readOnly(requestedCapabilities);
                String variantKey = candidate.variantKey;
                String displayName;
                // Only the "default" variant shows the bare skill name; a manifest entry "quick"
                // under skill "Writer" is shown as "Writer / quick".
                if (Objects2.equal(variantKey, "default")) {
                    displayName = skillName;
                } else {
                    displayName = StringJoin.joinParts(skillName, " / ", candidate.variantKey);
                }
                displayName.getClass();
                String entryPath = SafePaths.relativePath(directory, entryFile);
                skillName.getClass();
                String description = frontmatter.description;
                // Description is required for every variant, so a missing one fails the whole
                // package.
                if (description == null) {
                    Failures.requireFailed("Required value was null.");
                    return null;
                }
                // Manifest-sourced variants always get ADAPTER_EXTENSION status, whatever status
                // the frontmatter parser returned.
                if (candidate.adapterExtension) {
                    standardStatus = SkillStatus.ADAPTER_EXTENSION;
                }
                // Any requested capability marks the variant as text-only with capabilities it
                // cannot use.
                TextCompatibility compatibility = capabilities.isEmpty() ? TextCompatibility.TEXT_ONLY
                        : TextCompatibility.TEXT_ONLY_WITH_UNAVAILABLE_CAPABILITIES;
                ArrayList referencePaths = new ArrayList(CollectionSizes.collectionSizeOrDefault(refs, 10));
                for (Object refObj : refs) {
                    referencePaths.add(((TextSkillReference) refObj).path);
                }
                // Presized map of reference path to that reference's content hash; the size never
                // drops below 16.
                int expectedSize = MapSizing.mapCapacity(CollectionSizes.collectionSizeOrDefault(refs, 10));
                if (expectedSize < 16) {
                    expectedSize = 16;
                }
                LinkedHashMap referenceHashes = new LinkedHashMap(expectedSize);
                for (Object refObj : refs) {
                    TextSkillReference ref = (TextSkillReference) refObj;
                    referenceHashes.put(ref.path, ref.contentHash);
                }
                String contentHash = HexUtils.toHex(rawBytes);
                variants.add(new RegisteredTextSkillVariant(skillId, variantKey, relativeDir, displayName, entryPath, skillName, description, frontmatter, standardStatus, compatibility, capabilities, referencePaths, referenceHashes, contentHash));
            }
            // Reached when no candidate survived, although collectSkillFiles found at least one
            // directory.
            if (variants.isEmpty()) {
                Failures.requireFailed("The ZIP has no callable text Skill.");
                return null;
            }
            // Keeps the part after the last '/' and then after the last '\', capped at 200
            // characters. For example, "C:\dl\pack.zip" gives "pack.zip".
            String baseName = StringTools.substringAfterLast('/', filename, filename);
            String packageName = StringTools.truncate(200, StringTools.substringAfterLast('\\', baseName, baseName));
            WalkDirection direction = WalkDirection.TOP_DOWN;
            FileWalker scriptWalker = new FileWalker(directory, direction, 0);
            Iterator walkIterator = scriptWalker.iterator();
            boolean hasScripts = false;
            // Stops at the first directory named "scripts" in any case anywhere in the walk; only
            // the flag is kept, not the location.
            while (walkIterator.hasNext()) {
                File walked = (File) walkIterator.next();
                if (walked.isDirectory() && TextCompare.equals(walked.getName(), "scripts", true)) {
                    hasScripts = true;
                    break;
                }
            }
            ArrayList allCapabilities = new ArrayList();
            for (Object variant : variants) {
                IterableTools.addAll(allCapabilities, ((RegisteredTextSkillVariant) variant).requestedCapabilities);
            }
            // Passing through a set removes repeated capability requests shared by several
            // variants.
            List deduplicatedCapabilities = IterableTools.toList(IterableTools.toSet(allCapabilities));
            FileWalker fileWalker = new FileWalker(directory, direction, 0);
            WalkFilter filter = WalkFilter.INSTANCE;
            FileSequence fileSequence = new FileSequence(fileWalker, true, filter);
            SortKeyComparator sortKeyComparator = new SortKeyComparator(17, directory);
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            ArrayList packageFiles = SequenceUtils.toList(fileSequence);
            // Files are sorted before hashing so the digest does not depend on file-system listing
            // order.
            ListSortUtils.sortWith(packageFiles, sortKeyComparator);
            // Hash relative path and content of every file, each followed by a zero byte
            for (File file3 : (ArrayList<File>) packageFiles) {
                byte[] pathBytes = SafePaths.relativePath(directory, file3).getBytes(TextCharsets.UTF_8);
                pathBytes.getClass();
                digest.update(pathBytes);
                digest.update((byte) 0);
                digest.update(FileOps.readBytes(file3));
                digest.update((byte) 0);
            }
            byte[] digestBytes = digest.digest();
            digestBytes.getClass();
            // Hex form of the SHA-256 digest, stored as the package's contentHash.
            String contentHash = ByteArrays.joinToString(digestBytes, "", new ByteHexFormatter(6), 30);
            return new StoredSkill(packageId, packageName, variants, hasScripts, deduplicatedCapabilities, contentHash, System.currentTimeMillis());
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Returns the first stored package with a matching packageId and, within it, the first variant
     * matching both skillId and variantKey. It returns null if either lookup finds nothing; a key
     * naming a known package with an unknown variant also yields null.
     */
    public final GenericPair resolveEntry(TextSkillVariantKey key) {
        Object found;
        key.getClass();
        Iterator skillIterator = ((Iterable) this.skillsState.getValue()).iterator();
        while (true) {
            if (!skillIterator.hasNext()) {
                found = null;
                break;
            }
            found = skillIterator.next();
            StoredSkill skill = (StoredSkill) found;
            if (Objects2.equal(skill.packageId, key.packageId)) {
                break;
            }
        }
        StoredSkill skill = (StoredSkill) found;
        if (skill == null) {
            return null;
        }
        Iterator variantIterator = skill.variants.iterator();
        while (true) {
            if (!variantIterator.hasNext()) {
                found = null;
                break;
            }
            found = variantIterator.next();
            RegisteredTextSkillVariant variant = (RegisteredTextSkillVariant) found;
            if (Objects2.equal(variant.skillId, key.skillId) && Objects2.equal(variant.variantKey, key.variantKey)) {
                break;
            }
        }
        RegisteredTextSkillVariant variant = (RegisteredTextSkillVariant) found;
        if (variant == null) {
            return null;
        }
        return new GenericPair(skill, variant);
    }

    /**
     * Tries an atomic move first. If that throws for any reason, it tries a plain move that
     * replaces an existing target, and a failure there is rethrown to the caller.
     */
    public static void moveFile(File file, File file2) {
        try {
            Object moveResult = null;
            try {
                moveResult = Files.move(file.toPath(), file2.toPath(), StandardCopyOption.ATOMIC_MOVE);
            } catch (Throwable th) {
                moveResult = new Failure(th);
            }
            // exceptionOrNull turns the Failure marker back into its Throwable, and a successful
            // move yields null here, which skips the second move.
            moveResult = Outcome.exceptionOrNull(moveResult);
            if (moveResult != null) {
                Files.move(file.toPath(), file2.toPath(), StandardCopyOption.REPLACE_EXISTING);
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Writes the whole list to a uniquely named temp file in skillsDir and then moves it over
     * registry.json, so an encode or write error leaves the previous registry file untouched.
     */
    public final void saveRegistry(List list) {
        this.skillsDir.mkdirs();
        File registryFile = this.registryFile;
        File tempRegistry = new File(this.skillsDir, ".registry-" + UUID.randomUUID() + ".tmp");
        FileOps.writeText(tempRegistry, this.json.encode(new JsonListSerializer(StoredSkill.Companion.serializer(), 0), list), TextCharsets.UTF_8);
        moveFile(tempRegistry, registryFile);
    }

    /**
     * Runs ImportPreviewDiscardLambda with this registry and packageId on
     * DispatcherDefaults.DISPATCHER. A suspended run hands back the coroutine marker; otherwise it
     * returns Unit.
     */
    public final Object reload(String packageId, Continuation notificationSyncJob) {
        CoroutineDispatcher ioScheduler = DispatcherDefaults.DISPATCHER;
        Object runResult = CoroutineContexts.run(ioScheduler, new ImportPreviewDiscardLambda(this, packageId, null, 1), notificationSyncJob);
        if (runResult == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return runResult;
        }
        return UnitValue.instance;
    }

    /**
     * Installs file at file2 and then saves updatedRecords. Any existing file2 is moved aside to a
     * random backup name first, and the backup is deleted only after both steps succeed.
     */
    public static final void replaceRegistry(SkillRegistry skillRegistry, File file, File file2, List updatedRecords) {
        File backupFile = new File(skillRegistry.skillsDir, ".backup-" + UUID.randomUUID());
        // The first install moves the package into a skills folder that does not exist yet.
        skillRegistry.skillsDir.mkdirs();
        // Without an existing target there is no backup, so a later failure just removes the
        // partial install.
        if (file2.exists()) {
            moveFile(file2, backupFile);
        }
        try {
            moveFile(file, file2);
            // The registry is saved after the move, so if saving throws, the rollback below
            // restores the old package directory while registry.json keeps its previous content.
            skillRegistry.saveRegistry(updatedRecords);
            FileOps.deleteFile(backupFile);
        } catch (Throwable th) {
            // Rollback: drop whatever reached file2, put the backup back if one was made, then
            // rethrow the original error.
            if (file2.exists()) {
                FileOps.deleteFile(file2);
            }
            if (backupFile.exists()) {
                moveFile(backupFile, file2);
            }
            throw th;
        }
    }

    /**
     * Buffers the whole stream, then validates the central directory and extracts every entry
     * under directory. Each size, entry-count, path or symlink rule failure stops with an error,
     * and files written before that point are left in place.
     */
    public static final void extractZip(SkillRegistry skillRegistry, InputStream inputStream, File directory) {
        try {
            inputStream.getClass();
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            long totalRead = 0;
            while (true) {
                int read = inputStream.read(buffer);
                if (read < 0) {
                    break;
                }
                totalRead += read;
                // 4194304 bytes is 4 MiB of compressed input. The check runs before the chunk is
                // buffered, so memory stays bounded near that cap.
                if (totalRead > 4194304) {
                    Failures.requireFailed("ZIP exceeds the compressed size limit.");
                    return;
                }
                byteArrayOutputStream.write(buffer, 0, read);
            }
            byte[] bytes = byteArrayOutputStream.toByteArray();
            bytes.getClass();
            // Search backwards for the end-of-central-directory record (max comment length 65535)
            int start = bytes.length - 65557;
            if (start < 0) {
                start = 0;
            }
            int length = bytes.length - 22;
            int eocdOffset = -1;
            if (start <= length) {
                while (true) {
                    // 101010256 is the end-of-central-directory signature from the ZIP format; the
                    // scan keeps the match nearest the end of the buffer.
                    if (ZipBytes.readUnsignedInt(length, bytes) == 101010256L) {
                        eocdOffset = length;
                        break;
                    }
                    if (length == start) {
                        break;
                    }
                    length--;
                }
            }
            if (eocdOffset < 0) {
                Failures.requireFailed("ZIP central directory is missing or malformed.");
                return;
            }
            int offset = eocdOffset;
            int diskNumber = ZipBytes.readUnsignedShort(offset + 4, bytes);
            int centralDirDisk = ZipBytes.readUnsignedShort(offset + 6, bytes);
            int diskEntries = ZipBytes.readUnsignedShort(offset + 8, bytes);
            int totalEntries = ZipBytes.readUnsignedShort(offset + 10, bytes);
            long centralDirSize = ZipBytes.readUnsignedInt(offset + 12, bytes);
            long centralDirOffset = ZipBytes.readUnsignedInt(offset + 16, bytes);
            // The record plus its declared comment must end exactly at the end of the buffer, so
            // trailing bytes after the comment are rejected.
            if (offset + 22 + ZipBytes.readUnsignedShort(offset + 20, bytes) != bytes.length) {
                Failures.requireFailed("ZIP central directory is malformed.");
                return;
            }
            if (diskNumber != 0 || centralDirDisk != 0 || diskEntries != totalEntries) {
                Failures.requireFailed("Multi-disk ZIP archives are not supported.");
                return;
            }
            // All-ones counts, sizes and offsets are the ZIP64 escape values, so such an archive
            // is refused.
            if (totalEntries == 65535 || centralDirSize == 4294967295L || centralDirOffset == 4294967295L) {
                Failures.requireFailed("ZIP64 archives are not supported.");
                return;
            }
            if (totalEntries > 512) {
                Failures.requireFailed("ZIP contains too many entries.");
                return;
            }
            // Sum is taken in long, so two large 32-bit fields cannot overflow. The central
            // directory must end at or before the end record.
            if (centralDirSize + centralDirOffset > offset) {
                Failures.requireFailed("ZIP central directory is malformed.");
                return;
            }
            // The cast cannot overflow because the check above keeps the offset at or below the
            // end-record offset, which is an int.
            int entryOffset = (int) centralDirOffset;
            int entryIndex = 0;
            while (entryIndex < totalEntries) {
                // Each central header needs its 46 fixed bytes before the end record and must
                // start with the central-header signature 33639248 from the ZIP format.
                if (entryOffset + 46 > offset || ZipBytes.readUnsignedInt(entryOffset, bytes) != 33639248L) {
                    Failures.requireFailed("ZIP central directory is malformed.");
                    return;
                }
                int versionMadeBy = ZipBytes.readUnsignedShort(entryOffset + 4, bytes);
                int nameLength = ZipBytes.readUnsignedShort(entryOffset + 28, bytes);
                int extraLength = ZipBytes.readUnsignedShort(entryOffset + 30, bytes);
                int commentLength = ZipBytes.readUnsignedShort(entryOffset + 32, bytes);
                // The cast keeps all 32 bits, and the unsigned shift below reads the upper 16 bits
                // as the Unix mode.
                int externalAttributes = (int) ZipBytes.readUnsignedInt(entryOffset + 38, bytes);
                // Unix host with S_IFLNK file type
                if (versionMadeBy >>> 8 == 3 && (externalAttributes >>> 16 & 61440) == 40960) {
                    Failures.requireFailed("ZIP contains a symbolic link.");
                    return;
                }
                // Moves to the next header past the fixed part and the three variable-length
                // fields. Landing beyond the end record means the declared lengths do not fit.
                entryOffset += nameLength + extraLength + commentLength + 46;
                if (entryOffset > offset) {
                    Failures.requireFailed("ZIP central directory is malformed.");
                    return;
                }
                entryIndex++;
            }
            Set seenPaths = new LinkedHashSet();
            ZipInputStream zipInputStream = new ZipInputStream(new ByteArrayInputStream(bytes));
            int entryCount = 0;
            try {
                long expandedSize = 0;
                ZipEntry next;
                while ((next = zipInputStream.getNextEntry()) != null) {
                    // The count also covers entries that are skipped later, so an archive holding
                    // only a root directory entry still counts as non-empty.
                    if (++entryCount > 512) {
                        throw new IllegalArgumentException("ZIP contains too many entries.");
                    }
                    String path = next.getName();
                    path.getClass();
                    String raw = path.replace('\\', '/');
                    raw.getClass();
                    // Backslashes become slashes and outer slashes are removed. A name that is
                    // empty after that and marked as a directory is the root itself and is
                    // ignored.
                    String trim = StringTools.trimChar(raw, '/');
                    if (trim.length() == 0 && next.isDirectory()) {
                        continue;
                    }
                    String safeRelativePath = SafePaths.sanitizePath(trim);
                    if (safeRelativePath == null) {
                        throw new IllegalArgumentException("ZIP contains an unsafe path.");
                    }
                    // Duplicates are found after NFC normalisation and root-locale lowercasing.
                    // For example, "Skill.md" and "skill.md" clash, as do composed and decomposed
                    // forms of the same accented name.
                    String normalizedPath = Normalizer.normalize(safeRelativePath, Normalizer.Form.NFC);
                    normalizedPath.getClass();
                    Locale key = Locale.ROOT;
                    key.getClass();
                    String lowercaseKey = normalizedPath.toLowerCase(key);
                    lowercaseKey.getClass();
                    if (!seenPaths.add(lowercaseKey)) {
                        throw new IllegalArgumentException("ZIP contains duplicate or case-conflicting paths.");
                    }
                    // resolveChild returns null for a path it will not place under directory; the
                    // unnormalised sanitized path is the one written to disk.
                    File targetFile = SafePaths.resolveChild(directory, safeRelativePath);
                    if (targetFile == null) {
                        throw new IllegalArgumentException("ZIP entry escapes the package root.");
                    }
                    if (next.isDirectory()) {
                        targetFile.mkdirs();
                        continue;
                    }
                    File parentFile = targetFile.getParentFile();
                    if (parentFile != null) {
                        parentFile.mkdirs();
                    }
                    FileOutputStream outputStream = new FileOutputStream(targetFile);
                    try {
                        byte[] copyBuffer = new byte[8192];
                        while (true) {
                            int bytesRead = zipInputStream.read(copyBuffer);
                            if (bytesRead < 0) {
                                break;
                            }
                            expandedSize += bytesRead;
                            // 16777216 bytes (16 MiB) caps the total written across all entries,
                            // counted as the data is read, so an archive that expands hugely stops
                            // early.
                            if (expandedSize > 16777216) {
                                throw new IllegalArgumentException("ZIP expands beyond the allowed size.");
                            }
                            // Per-file cap of 524288 bytes (512 KiB) based on what is already on
                            // disk. For example, 520000 bytes written plus an 8192-byte read gives
                            // 528192, which fails.
                            if (targetFile.length() + bytesRead > 524288) {
                                throw new IllegalArgumentException("ZIP contains a file that is too large.");
                            }
                            outputStream.write(copyBuffer, 0, bytesRead);
                        }
                    } catch (Throwable th) {
                        // closeFinally closes the stream while keeping th as the primary error,
                        // and th is then rethrown.
                        CloseUtils.closeFinally(outputStream, th);
                        throw th;
                    }
                    outputStream.close();
                }
            } catch (Throwable th) {
                CloseUtils.closeFinally(zipInputStream, th);
                throw th;
            }
            zipInputStream.close();
            // entryCount counts every entry read, so only an archive with no entries at all
            // reaches the empty-ZIP error.
            if (entryCount > 0) {
                return;
            }
            Failures.requireFailed("The selected ZIP is empty.");
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }
}
