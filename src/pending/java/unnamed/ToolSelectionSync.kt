/*
 * Each round reads one Main event and one Final event through scope.d, and ends on any of several
 * checks, keeping currentRef and selectedRef in step with the entry whose a matches the tracked
 * one.
 */
package unnamed

// Follows the pointer until it is released, consumed or leaves the bounds, keeping the tracked change selected.
public class ToolSelectionSync(
    private val flags: pj5,
    private val currentRef: tj5<t65>,
    private val selectedRef: tj5<t65?>
) : iq5(2) {
    override suspend fun invoke(scope: lt6) {
        var done = false
        while (!done) {
            val event = scope.d(n65.Main)
            if (event.a.all { pv1.l(it) }) done = true
            if (event.a.any { it.b() || pv1.A(it, scope.o.G, scope.f()) }) done = true
            if (event.c == 2) {
                flags.b = true
                done = true
            }
            val finalEvent = scope.d(n65.Final)
            if (finalEvent.a.any { it.b() }) done = true
            if (dm1.g(event, currentRef.b.a)) {
                val pressed = event.a.firstOrNull { it.d }
                // With no entry whose d is set, the loop ends and neither reference changes.
                if (pressed == null) {
                    done = true
                    continue
                }
                currentRef.b = pressed
                selectedRef.b = pressed
            } else {
                // Becomes null when no entry shares the tracked a.
                selectedRef.b = event.a.firstOrNull { it.a == currentRef.b.a }
            }
        }
    }
}
