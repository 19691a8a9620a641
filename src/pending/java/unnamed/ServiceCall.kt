/*
 * Invokes s with r and the value gq4 derives from l.position.
 */
package unnamed

suspend fun callService(s: ContentFunction3, r: SearchNode, l: LayoutResult) {
    s.invoke(r, gq4(l.position))
}
