/*
 * Converts one input per invoke call, with the variant fixed at construction choosing how. Both
 * branches resolve keys through the same map: licence ids in the JSON branch, and song ids in the
 * indexed-item branch. The map is held by reference, so entries added to it later are seen by
 * later calls. Every exception, including a checked JSONException, leaves invoke unchanged through
 * sneakyThrow.
 */
package unnamed;

import com.mikepenz.aboutlibraries.entity.Developer;
import com.mikepenz.aboutlibraries.entity.Funding;
import com.mikepenz.aboutlibraries.entity.Library;
import com.mikepenz.aboutlibraries.entity.License;
import com.mikepenz.aboutlibraries.entity.Organization;
import com.mikepenz.aboutlibraries.entity.Scm;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlinx.collections.immutable.ExtensionsKt;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

/**
 * Variant 0 maps a library metadata JSON object to Library. Any other variant turns an indexed item
 * into a vector match, or into null.
 */
public final class JsonMetadataMapper implements Function1 {
    /**
     * Chosen at construction; only 0 selects the JSON branch.
     */
    public final int variant;
    /**
     * Keyed by licence id for variant 0 and by song id otherwise; the constructor stores the
     * reference it receives.
     */
    public final LinkedHashMap map;

    public JsonMetadataMapper(LinkedHashMap map, int variant) {
        this.variant = variant;
        this.map = map;
    }

    @Override
    public final Object invoke(Object o) {
        try {
            int variant = this.variant;
            Scm scm = null;
            Object result = null;
            LinkedHashMap entries = this.map;
            switch (variant) {
                case 0:
                    {
                        // A non-JSONObject argument throws ClassCastException, and a null one
                        // throws NullPointerException at getClass.
                        JSONObject json = (JSONObject) o;
                        json.getClass();
                        // optJSONArray gives null when the key is missing or holds no array, which
                        // yields an empty licence set.
                        JSONArray licenseIds = json.optJSONArray("licenses");
                        int i = 0;
                        // This empty list also serves as the default for missing licences and
                        // developers, and for funding when that key is absent.
                        List funding = CollectionsKt.emptyList();
                        Iterable licenseEntries;
                        if (licenseIds == null) {
                            licenseEntries = funding;
                        } else {
                            ArrayList resolved = new ArrayList<>();
                            licenseEntries = resolved;
                            int length = licenseIds.length();
                            for (int i1 = 0; i1 < length; i1++) {
                                String licenseId = licenseIds.getString(i1);
                                licenseId.getClass();
                                // Ids absent from the map add null here; the next loop drops them,
                                // so unknown licences are left out without an error.
                                resolved.add((License) entries.get(licenseId));
                            }
                        }
                        ArrayList knownLicenses = new ArrayList<>();
                        for (License license : (Iterable<License>) licenseEntries) {
                            if (license != null) {
                                knownLicenses.add(license);
                            }
                        }
                        // The set is presized from the count of known licences, and duplicate
                        // licences collapse to one entry.
                        HashSet licenses = new HashSet<>(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(knownLicenses, 12)));
                        CollectionsKt.toCollection(knownLicenses, licenses);
                        JSONArray developerArray = json.optJSONArray("developers");
                        List developers;
                        if (developerArray != null) {
                            ArrayList parsed = new ArrayList<>();
                            developers = parsed;
                            int length = developerArray.length();
                            for (int i1 = 0; i1 < length; i1++) {
                                JSONObject developer = developerArray.getJSONObject(i1);
                                developer.getClass();
                                // optString returns an empty string for a missing name or
                                // organisationUrl, so each developer entry is kept even when
                                // blank.
                                parsed.add(new Developer(developer.optString("name"), developer.optString("organisationUrl")));
                            }
                        } else {
                            developers = funding;
                        }
                        JSONObject organizationJson = json.optJSONObject("organization");
                        String organizationName;
                        Organization organization = organizationJson != null
                                ? new Organization((organizationName = organizationJson.optString("name")) == null ? "" : organizationName,
                                        organizationJson.optString("url"))
                                : null;
                        JSONObject scmJson = json.optJSONObject("scm");
                        if (scmJson != null) {
                            // A missing scm object leaves scm null in the Library.
                            scm = new Scm(scmJson.optString("connection"), scmJson.optString("developerConnection"),
                                    scmJson.optString("url"));
                            result = scm;
                        }
                        JSONArray fundingArray = json.optJSONArray("funding");
                        if (fundingArray != null) {
                            ArrayList parsed = new ArrayList<>();
                            funding = parsed;
                            int length = fundingArray.length();
                            // i was declared as 0 above and is only advanced here.
                            for (; i < length; i++) {
                                JSONObject entry = fundingArray.getJSONObject(i);
                                entry.getClass();
                                // platform and url are required: a missing one throws
                                // JSONException, which escapes through sneakyThrow.
                                parsed.add(new Funding(Objects.requireNonNull(entry.getString("platform")),
                                        Objects.requireNonNull(entry.getString("url"))));
                            }
                        }
                        // toSet removes duplicate funding entries and keeps their first-seen
                        // order.
                        Set fundingSet = CollectionsKt.toSet(funding);
                        // uniqueId is the one required top-level key and also serves as the name
                        // fallback, so an object with only uniqueId x yields a Library named x
                        // with empty optional strings.
                        String uniqueId = json.getString("uniqueId");
                        return new Library(Objects.requireNonNull(uniqueId), json.optString("artifactVersion"),
                                Objects.requireNonNull(json.optString("name", uniqueId)),
                                json.optString("description"), json.optString("website"), ExtensionsKt.toImmutableList(developers), organization,
                                scm, ExtensionsKt.toImmutableSet(licenses), ExtensionsKt.toImmutableSet((Iterable) fundingSet), json.optString("tag"));
                    }
                default:
                    {
                        // A null item throws NullPointerException, and a match needs the item's
                        // song id to exist in the map.
                        MemoryIndexedItem item = (MemoryIndexedItem) o;
                        item.getClass();
                        Song song = item.song;
                        Song stored = (Song) entries.get(song.id);
                        if (stored != null) {
                            // A stored song counts only when its fileName is MEMORY.md and its
                            // version equals the indexed song's version.
                            if (!Intrinsics.areEqual(stored.fileName, "MEMORY.md") || !Intrinsics.areEqual(stored.version, song.version)) {
                                stored = null;
                            }
                            if (stored != null) {
                                // The match pairs the stored song with the item's own embedding
                                // and cosine distance.
                                result = new CurrentVectorMatch(stored, item.embedding, item.cosineDistance);
                            }
                        }
                        // Null means no stored song, a different file name or a version mismatch.
                        return result;
                    }
            }
        } catch (Throwable error) {
            // sneakyThrow always throws, so this throw is never reached; it lets the call end
            // invoke as an expression.
            throw sneakyThrow(error);
        }
    }

    // Rethrows checked exceptions (such as JSONException) unchanged without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased at run time, so the cast checks nothing and the original throwable, with its
        // stack trace, is thrown as it is.
        throw (T) thrown;
    }
}
