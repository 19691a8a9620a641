package unnamed

import kotlinx.serialization.Serializable

/**
 * The JSON object the search planner asks the model for:
 * {"shouldSearch":true,"queries":["query 1","query 2"],"reason":"short reason"}.
 */
@Serializable
data class SearchDecisionPayload(
    val shouldSearch: Boolean = false,
    val queries: List<String> = emptyList(),
    val reason: String? = null,
)
