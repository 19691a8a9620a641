package unnamed;

import java.io.File;
import java.util.ArrayList;

/**
 * Collects the local text files a skill body references (SkillReferenceParser's rules).
 */
public final class TextSkillReferenceCollector {
    public static ArrayList findReferencedFiles(File skillDir, String body) {
        // Delegates unchanged, so both entry points return the same file list.
        return SkillReferenceParser.findReferencedFiles(skillDir, body);
    }
}
