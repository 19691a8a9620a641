package unnamed;

/**
 * Base of the items of a Responses request's input list that the app builds as their own type
 * (ResponsePassthroughInputItem: an item kept as its raw JSON object). ResponseInputItemSerializer writes every input item.
 */
public abstract class ResponseInputItem {
}
