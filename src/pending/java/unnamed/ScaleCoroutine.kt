package unnamed

internal object ScaleCoroutine {
    // Scrolls the node vertically by [delta] and returns the vertical amount consumed.
    internal suspend fun scrollBy(holder: ScopeHolder, delta: Float): Float {
        val node = holder.node
        val config = node.config
        val key = ScaleKey.scrollByOffset
        // Throws if the node exposes no scroll-by action.
        val scrollAction = checkNotNull(config.props[key] as (suspend (PackedFloatPair) -> PackedFloatPair)?)
        val direction = node.config[ContextKeys.verticalScrollRange] as ContextDirection
        // The high 32 bits hold the x offset, always 0; the low 32 bits hold delta's raw float
        // bits, so only vertical scrolling is requested.
        val packed = (0.0f.toRawBits().toLong() shl 32) or (delta.toRawBits().toLong() and 0xffffffffL)
        val consumed = scrollAction(PackedFloatPair(packed))
        // Only the low 32 bits, the vertical amount consumed, are decoded; horizontal consumption
        // is ignored.
        return Float.fromBits((consumed.packed and 0xffffffffL).toInt())
    }

    // Settles on the computed target if it is accepted, otherwise goes back to the previous target.
    internal suspend fun animateScale(holder: ScaleHolder, velocity: Float) {
        val state = holder.draggableState
        val previousTarget = state.targetValueState.value
        val target = state.computeTarget(state.requireOffset(), velocity, previousTarget)
        // A rejected target still animates, with the same velocity, back to the target held before
        // the gesture.
        val confirmed = state.confirmValueChange(target)
        val priority = DispatchMode.Default
        if (confirmed) {
            state.anchoredDrag(target, priority, StartSpeedAnimation(state, velocity, null))
        } else {
            state.anchoredDrag(previousTarget, priority, StartSpeedAnimation(state, velocity, null))
        }
    }
}
