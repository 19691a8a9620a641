package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Checks a skill's referenced files against what its variant recorded at import: the same paths
 * in the same order, each with the same content hash.
 */
public final class ReferenceVerifier {
    private ReferenceVerifier() {
    }

    public static boolean matches(RegisteredTextSkillVariant variant, List referencedFiles) {
        ArrayList paths = new ArrayList(referencedFiles.size());
        // LinkedHashMap equality ignores order, so the path list checks the order; a repeated path
        // keeps only its last hash in the map.
        LinkedHashMap hashes = new LinkedHashMap();
        for (Object item : referencedFiles) {
            TextSkillReference reference = (TextSkillReference) item;
            paths.add(reference.path);
            hashes.put(reference.path, reference.contentHash);
        }
        return paths.equals(variant.directReferencePaths) && hashes.equals(variant.directReferenceContentHashes);
    }
}
