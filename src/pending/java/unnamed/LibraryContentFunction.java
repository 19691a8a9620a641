/*
 * Fills a composable slot with one part of a library entry, with kind choosing the part: 0 the
 * name, 1 the artifact version, 2 the author text, 3 the description, 4 each license, 5 each
 * funding entry, and any other kind two ContentLambda bodies in turn. Every branch first completes
 * the change flags from the scope, then either runs or tells the composer to skip to the group
 * end. Optional parts sit in a replaceable group whose key differs between the shown and empty
 * paths.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class LibraryContentFunction implements ContentFunction3 {
    public final int kind;
    public final ComposableFunction4 content;
    public final Object value;

    @Override
    public final Object apply(Object scopeArg, Object composerArg, Object changedArg) {
        switch (kind) {
            case 0: {
                ComposeScope scope = (ComposeScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                // getClass() throws NullPointerException at once on a null scope.
                scope.getClass();
                // When both bits of mask 6 are clear, the composer is asked whether scope changed
                // and 4 or 2 is ORed in; flags 0 with an unchanged scope become 2.
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(scope) ? 4 : 2;
                }
                // shouldExecute receives false only when (flags & 19) == 18, and it gets the
                // lowest bit separately; flags 2 gives 2 & 19 = 2, so the body runs, while 18
                // gives false.
                if (composer.shouldExecute((intValue & 19) != 18, intValue & 1)) {
                    // Only flags & 14 are forwarded, with the library name as the slot's text.
                    this.content.invoke(scope, ((Library) this.value).name, composer, intValue & 14);
                } else {
                    // When skipped, the composer keeps this slot's earlier output up to the group
                    // end.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ComposeScope scope = (ComposeScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                scope.getClass();
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(scope) ? 4 : 2;
                }
                if (composer.shouldExecute((intValue & 19) != 18, intValue & 1)) {
                    String version = ((Library) this.value).artifactVersion;
                    ComposableFunction4 versionContent = this.content;
                    // A null slot or a null version still opens and closes a group, under a key
                    // different from the filled path, so each run leaves exactly one group here.
                    if (versionContent == null || version == null) {
                        composer.startReplaceGroup(-1552172734);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1552241926);
                        versionContent.invoke(scope, version, composer, intValue & 14);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                ComposeScope scope = (ComposeScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                scope.getClass();
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(scope) ? 4 : 2;
                }
                // Starts empty, so a library with no developers and no organization ends blank and
                // shows nothing.
                String text = "";
                if (composer.shouldExecute((intValue & 19) != 18, intValue & 1)) {
                    Library library = (Library) this.value;
                    library.getClass();
                    ItemList developers = library.developers;
                    // An empty developer list is set to null so that the organization's name is
                    // used instead.
                    if (developers.isEmpty()) {
                        developers = null;
                    }
                    if (developers != null) {
                        ArrayList names = new ArrayList();
                        Iterator iterator = developers.iterator();
                        while (iterator.hasNext()) {
                            String developerName = ((Developer) iterator.next()).name;
                            // Unnamed developers are skipped; names A, null and B join to "A, B".
                            if (developerName != null) {
                                names.add(developerName);
                            }
                        }
                        text = CollectionUtils.joinToString(names, ", ", null, null, null, 62);
                    } else {
                        Organization organization = library.organization;
                        if (organization != null) {
                            text = organization.name;
                        }
                    }
                    ComposableFunction4 authorContent = this.content;
                    // Blank text, for instance when no developer has a name, takes the empty
                    // group.
                    if (authorContent == null || StringUtils.isBlank(text)) {
                        composer.startReplaceGroup(1788351939);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1788291396);
                        authorContent.invoke(scope, text, composer, intValue & 14);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                ComposeScope scope = (ComposeScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                scope.getClass();
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(scope) ? 4 : 2;
                }
                if (composer.shouldExecute((intValue & 19) != 18, intValue & 1)) {
                    String description = ((Library) this.value).description;
                    ComposableFunction4 descriptionContent = this.content;
                    // A null, empty or whitespace-only description takes the empty group.
                    if (descriptionContent == null || description == null || StringUtils.isBlank(description)) {
                        composer.startReplaceGroup(833948996);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(833886531);
                        descriptionContent.invoke(scope, description, composer, intValue & 14);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                // Kinds 4, 5 and the default branch take a DefaultInstance as scope instead of a
                // ComposeScope.
                DefaultInstance instance = (DefaultInstance) scopeArg;
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                Library library = (Library) this.value;
                instance.getClass();
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(instance) ? 4 : 2;
                }
                if (composer.shouldExecute((intValue & 19) != 18, intValue & 1)) {
                    ComposableFunction4 licenseContent = this.content;
                    // With a slot and at least one license, every license is passed in list order
                    // inside one shared group, each call with the same flags.
                    if (licenseContent == null || library.licenses.isEmpty()) {
                        composer.startReplaceGroup(-1409938844);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1410073384);
                        Iterator iterator = library.licenses.iterator();
                        while (iterator.hasNext()) {
                            licenseContent.invoke(instance, (License) iterator.next(), composer, intValue & 14);
                        }
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                DefaultInstance instance = (DefaultInstance) scopeArg;
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                Library library = (Library) this.value;
                instance.getClass();
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(instance) ? 4 : 2;
                }
                // The same skip test as the other branches, written out: only (flags & 19) == 18
                // makes it false.
                boolean shouldCompose = true;
                if ((intValue & 19) == 18) {
                    shouldCompose = false;
                }
                if (composer.shouldExecute(shouldCompose, intValue & 1)) {
                    ComposableFunction4 fundingContent = this.content;
                    // Funding entries are rendered like licenses; an empty list or a null slot
                    // takes the empty group.
                    if (fundingContent == null || library.funding.isEmpty()) {
                        composer.startReplaceGroup(1930613605);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1930480026);
                        Iterator iterator = library.funding.iterator();
                        while (iterator.hasNext()) {
                            fundingContent.invoke(instance, (Funding) iterator.next(), composer, intValue & 14);
                        }
                        composer.endReplaceGroup();
                    }
                    // Whenever this branch runs, a further empty group follows the funding group.
                    composer.startReplaceGroup(1930718757);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Any other kind casts both content and value to ContentLambda and calls them in that
            // order with the same scope and flags; a value of another type throws
            // ClassCastException.
            default: {
                DefaultInstance instance = (DefaultInstance) scopeArg;
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                instance.getClass();
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(instance) ? 4 : 2;
                }
                if (composer.shouldExecute((intValue & 19) != 18, intValue & 1)) {
                    ((ContentLambda) this.content).invoke(instance, composer, intValue & 14);
                    ((ContentLambda) this.value).invoke(instance, composer, intValue & 14);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Generic constructor: value is kept as given; kinds 0 to 5 cast it to Library, and the
     * default branch casts it to ContentLambda.
     */
    public LibraryContentFunction(ComposableFunction4 content, Object value, int kind) {
        this.kind = kind;
        this.content = content;
        this.value = value;
    }

    /**
     * Sets the same fields as the generic constructor with the parameters reordered; value is
     * typed as the Library that kinds 0 to 5 read.
     */
    public LibraryContentFunction(Library library, ComposableFunction4 content, int kind) {
        this.kind = kind;
        this.value = library;
        this.content = content;
    }
}
