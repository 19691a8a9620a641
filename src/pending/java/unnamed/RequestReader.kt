/*
 * Returns an HTTP response body as text on a success status; otherwise it throws the error that
 * ModelApiClient.httpError builds from the status code and body.
 */
package unnamed

import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse
import io.ktor.http.isSuccess

class RequestReader(private val owner: ModelApiClient) : suspend (HttpResponse) -> String {
    override suspend fun invoke(exchange: HttpResponse): String {
        if (exchange.status.isSuccess()) {
            return exchange.body<String>()
        }

        val index = exchange.status.value
        throw ModelApiClient.httpError(index, exchange.body<String>())
    }
}
