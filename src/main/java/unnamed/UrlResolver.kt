package unnamed

import java.net.URLEncoder

/**
 * Builds request URLs from a provider base URL, an API path and query parameters.
 */
object UrlResolver {
    /**
     * Joins base and path with exactly one slash; a leading "v1/" of the path is dropped when the base
     * already ends with "/v1". Query values are URL-encoded.
     */
    @JvmStatic
    fun resolve(baseUrl: String, path: String, query: Map<String, String> = emptyMap()): String {
        val base = baseUrl.trim().trimEnd('/')
        var suffix = path.trimStart('/')
        if (base.endsWith("/v1") && suffix.startsWith("v1/")) suffix = suffix.removePrefix("v1/")
        val url = StringBuilder(base).append('/').append(suffix)
        var separator = if (suffix.contains('?')) '&' else '?'
        for ((key, value) in query) {
            url.append(separator).append(URLEncoder.encode(key, "UTF-8")).append('=').append(URLEncoder.encode(value, "UTF-8"))
            separator = '&'
        }
        return url.toString()
    }
}
