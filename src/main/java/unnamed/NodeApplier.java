package unnamed;

import kotlin.jvm.functions.Function2;

/** A node step that applies one value to the layout node (e.g. its composite key hash). */
public interface NodeApplier extends Function2 {
}
