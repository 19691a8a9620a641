/*
 * Caches rendered math bitmaps under a key serialized from the request. fetch checks the cache
 * without locking. On a miss it takes the mutex, checks again on Main, renders on Main, converts
 * the render on Default and stores the result on Main.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

object CachedFetcher {
  @JvmField var scope: MathRenderer? = null
  @JvmField val mutex = Mutex()
  @JvmField val cache = BitmapCache(24576)

  @JvmStatic
  fun getCached(request: MathRenderRequest) = cache[StringResources.serializeKey(request)]

  suspend fun fetch(context: Context, request: MathRenderRequest): BitmapResult {
    getCached(request)?.let { return it }
    mutex.withLock {
      // This second check lets callers that waited on the mutex reuse a bitmap another caller just
      // finished, so it is rendered only once.
      withContext(Dispatchers.Main) { getCached(request) }?.let { return it }
      val imageSize = runCatching { withContext(Dispatchers.Main) { MathRenderer.generateImage(context, request) } }
      // A failed render returns an empty result sized to the request's minimum height and is not
      // cached, so a later call tries again.
      val size = if (imageSize.isFailure) return BitmapResult(null, 0, 0, 0, request.minimumHeightCssPx)
      else imageSize.getOrThrow()
      // A null conversion gets the same empty result, but unlike a failed render it is cached.
      val result = withContext(Dispatchers.Default) { size.toBitmapResult(request) }
        ?: BitmapResult(null, 0, 0, 0, request.minimumHeightCssPx)
      withContext(Dispatchers.Main) { cache.put(StringResources.serializeKey(request), result) }
      return result
    }
  }
}
