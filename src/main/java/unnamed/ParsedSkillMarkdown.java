/*
 * Immutable value holding a skill's parsed frontmatter, its remaining body text and a status, with
 * field-by-field equality, a matching hash and a readable string form.
 */
package unnamed;

public final class ParsedSkillMarkdown {
    public final SkillFrontmatter frontmatter;
    public final String body;
    public final SkillStatus status;

    public ParsedSkillMarkdown(SkillFrontmatter frontmatter, String body, SkillStatus status) {
        this.frontmatter = frontmatter;
        this.body = body;
        this.status = status;
    }

    @Override
    public final boolean equals(Object other) {
        if(this != other) {
            if(other instanceof ParsedSkillMarkdown) {
                ParsedSkillMarkdown that = (ParsedSkillMarkdown)other;
                // Frontmatter and body compare with equals while status compares by reference, so
                // all three fields must be non-null or equals throws.
                if(this.frontmatter.equals(that.frontmatter) && this.body.equals(that.body) && this.status == that.status) {
                    return true;
                }

                return false;
            }

            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Adds the status hash to a 31-based mix of the frontmatter hash and the body, so objects
        // that are equal under equals always give the same hash.
        return this.status.hashCode() + HashBuilder.combine(this.frontmatter.hashCode() * 31, 31, this.body);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ParsedSkillMarkdown(frontmatter=");
        builder.append(this.frontmatter);
        builder.append(", body=");
        builder.append(this.body);
        builder.append(", status=");
        builder.append(this.status);
        builder.append(')');
        return builder.toString();
    }
}
