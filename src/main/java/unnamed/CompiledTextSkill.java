/*
 * Immutable value that pairs an invoked skill with its body text and a list of references, and
 * gives value-based equality, hashing and a readable string form.
 */
package unnamed;

import java.util.ArrayList;

public final class CompiledTextSkill {
    public final InvokedTextSkill invoked;
    public final String body;
    public final ArrayList references;

    public CompiledTextSkill(InvokedTextSkill invoked, String body, ArrayList references) {
        this.invoked = invoked;
        this.body = body;
        this.references = references;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof CompiledTextSkill) {
                CompiledTextSkill skill = (CompiledTextSkill) o;
                // Each field is compared with equals, so two instances whose reference lists are
                // distinct objects with equal contents are equal; a null invoked makes this throw.
                return invoked.equals(skill.invoked) && body.equals(skill.body) && references.equals(skill.references);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from invoked's hash, folds in body through HashBuilder.combineString, then adds
        // the references list hash.
        int bodyHash = HashBuilder.combineString(invoked.hashCode() * 31, 31, body);
        return bodyHash + references.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("CompiledTextSkill(invoked=");
        builder.append(invoked);
        builder.append(", body=");
        builder.append(body);
        builder.append(", references=");
        builder.append(references);
        builder.append(")");
        return builder.toString();
    }
}
