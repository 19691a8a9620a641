/*
 * Builds small file trees in a JUnit TemporaryFolder and checks two things.
 * SkillDirectoryScanner's walk must find folders holding an entry file, and DelegatingAdapter's
 * parse must split a SKILL.md into front matter and body.
 */
package unnamed

import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder

/** A skill package is searched for the directories that hold a SKILL.md. */
class SkillDirectoryScannerTest {
    @get:Rule val tmp = TemporaryFolder()

    /**
     * Creates any missing parent folders, then writes placeholder text; only the names and layout
     * matter to the scan.
     */
    private fun file(path: String) = File(tmp.root, path).apply { parentFile.mkdirs(); writeText("x") }

    @Test
    fun findsSkillDirectoriesInNameOrderAndDoesNotDescendIntoThem() {
        file("zeta/SKILL.md")
        // zeta/inner also holds a SKILL.md but is not expected, because the scan does not go into
        // a folder already found as a skill.
        file("zeta/inner/SKILL.md")
        // A lower-case skill.md still counts; group/beta is found and its entryFile is this exact
        // file.
        file("group/beta/skill.md")
        file("group/alpha/SKILL.md")
        // Neither readme.md nor a root-level SKILL.md.txt is an entry file, so neither group/notes
        // nor the root is reported.
        file("group/notes/readme.md")
        file("SKILL.md.txt")
        val found = ArrayList<Any>()
        SkillDirectoryScanner.collectSkillFiles(tmp.root, tmp.root, found)
        // Results come sorted by relative path: group/alpha, group/beta, then zeta.
        assertEquals(listOf("group/alpha", "group/beta", "zeta"), found.map { (it as DiscoveredSkillDirectory).packageRelativeDir })
        assertEquals(File(tmp.root, "group/beta/skill.md"), (found[1] as DiscoveredSkillDirectory).entryFile)
    }

    @Test
    fun skillFrontmatterGivesStatusToolsAndBodyAndRefusesAnUnclosedOrSecondDocument() {
        val reader = DelegatingAdapter(24)
        // A leading byte-order mark and CRLF line ends are accepted, and the body comes back with
        // LF. "a, ,b" is split on commas and trimmed, and the blank item is dropped.
        val parsed = reader.parseSkillFrontmatter("\uFEFF---\r\ndescription: Writes haiku\r\nallowed-tools: a, ,b\r\n---\r\nBody\r\n")
        assertEquals(SkillStatus.CLAUDE_COMPATIBLE, parsed.status)
        assertEquals(listOf("a", "b"), parsed.frontmatter.allowedTools)
        assertEquals("Body\n", parsed.body)
        // Front matter with no closing --- line is refused with IllegalStateException.
        assertThrows(IllegalStateException::class.java) { reader.parseSkillFrontmatter("---\nname: x\n") }
        // A second YAML document inside the front matter makes SnakeYAML's composer throw, and
        // that ComposerException reaches the caller unwrapped.
        assertThrows(org.yaml.snakeyaml.composer.ComposerException::class.java) {
            reader.parseSkillFrontmatter("---\nname: x\n--- name: y\n---\nBody")
        }
    }
}
