package unnamed

/**
 * The token-usage record is the class Attachment (its companion TokenUsageRecordCompanion, its
 * serializer TokenUsageRecordSerializer, toString "TokenUsageRecord"); the Kotlin files name it
 * TokenUsageRecord. Java files change the token to Attachment at their uses.
 */
typealias TokenUsageRecord = Attachment
