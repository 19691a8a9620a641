package unnamed

class ActiveCheck(
    private val mode: Int,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(value: Any?): Any? {
        // Mode 1 tests a count for being positive; mode 0 fetches from the shared source.
        if (mode != 0) {
            // A non-Number value throws ClassCastException here.
            return (value as Number).toInt() > 0
        }
        return io.ktor.util.GenerateOnlyNonceManager.newNonce()
    }
}
