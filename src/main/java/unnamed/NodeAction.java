package unnamed;

import kotlin.jvm.functions.Function1;

/** A node step run on the layout node alone (e.g. the deactivated-node check). */
public interface NodeAction extends Function1 {
}
