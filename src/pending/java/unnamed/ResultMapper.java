/*
 * Turns a streamed response event into a ToolCallRecord, or null when no usable call is found.
 * Kind 0 reads a finished function-call arguments event; any other kind reads an added item and
 * accepts only the "function_call" type. In both paths, id and name are trimmed and must be
 * non-blank. Blank or absent arguments become "{}", and the arguments go through
 * TextLimits.checkLength with 16000 before the record is built.
 */
package unnamed;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public final class ResultMapper implements Callback {
	public final int kind;
	public final Loader helper;

	public ResultMapper(MiscHelpers $receiver, Loader helper, int kind) {
		this.kind = kind;

		this.helper = helper;
	}

	@Override
	public final Object transform(Object event) {
		String arguments = "{}";
		String nonBlankArguments = null;
		Object result = null;
		// Kind is fixed at construction, so one mapper always handles a single event shape and
		// casts the event to it.
		switch (this.kind) {
			case 0: {
				FunctionCallArgumentsDoneEvent done = (FunctionCallArgumentsDoneEvent) event;
				// prefers the call id, falls back to the item id
				String id = StringsKt.trim(done.callId).toString();
				if (StringsKt.isBlank(id)) {
					id = StringsKt.trim(done.itemId).toString();
				}
				String name = StringsKt.trim(done.name).toString();
				// A blank id or name returns null without building a record.
				if (!StringsKt.isBlank(id) && !StringsKt.isBlank(name)) {
					String doneArguments = done.arguments;
					if (!StringsKt.isBlank(doneArguments)) {
						arguments = doneArguments;
					}
					TextLimits.checkLength(16000, arguments);
					result = new ToolCallRecord(id, name, arguments);
				}
				return result;
			}
			default: {
				ItemEvent added = (ItemEvent) event;
				ResponseItem item = added.item;
				String type = item.getType();
				JsonObject fields = item.fields;
				if (type.equals("function_call")) {
					JsonElement callIdElement = (JsonElement) fields.get("call_id");
					JsonPrimitive callIdPrimitive;
					String callId;
					// A missing key and a JSON null both give a null call id, which leads to the
					// "id" fallback.
					if (callIdElement != null
							&& !((callIdPrimitive = JsonElementKt.getJsonPrimitive(callIdElement)) instanceof JsonNull)) {
						callId = callIdPrimitive.getContent();
					} else {
						callId = null;
					}
					String name = "";
					String id;
					// prefers "call_id", falls back to "id"
					resolveId: {
						if (callId != null) {
							id = StringsKt.trim(callId).toString();
							if (id != null) {
								if (StringsKt.isBlank(id)) {
									id = null;
								}
								if (id != null) {
									break resolveId;
								}
							}
						}
						JsonElement itemIdElement = (JsonElement) fields.get("id");
						JsonPrimitive itemIdPrimitive;
						String itemId;
						if (itemIdElement != null
								&& !((itemIdPrimitive = JsonElementKt.getJsonPrimitive(itemIdElement)) instanceof JsonNull)) {
							itemId = itemIdPrimitive.getContent();
						} else {
							itemId = null;
						}
						// A missing or null "id" becomes "", so id is never null here but may be
						// blank. For example, call_id "  " with id " abc " gives "abc".
						id = StringsKt.trim(itemId == null ? "" : itemId).toString();
					}
					JsonElement nameElement = (JsonElement) fields.get("name");
					JsonPrimitive namePrimitive;
					String rawName;
					if (nameElement != null
							&& !((namePrimitive = JsonElementKt.getJsonPrimitive(nameElement)) instanceof JsonNull)) {
						rawName = namePrimitive.getContent();
					} else {
						rawName = null;
					}
					String trimmedName;
					if (rawName != null) {
						trimmedName = StringsKt.trim(rawName).toString();
					} else {
						trimmedName = null;
					}
					if (trimmedName != null) {
						name = trimmedName;
					}
					if (!StringsKt.isBlank(id) && !StringsKt.isBlank(name)) {
						String itemArguments = item.getArguments();
						if (itemArguments != null) {
							if (!StringsKt.isBlank(itemArguments)) {
								nonBlankArguments = itemArguments;
								result = nonBlankArguments;
							}
							// result serves as a flag here: it is non-null only when the item's
							// arguments were non-blank, and it is overwritten by the record just
							// below.
							if (result != null) {
								arguments = nonBlankArguments;
							}
						}
						TextLimits.checkLength(16000, arguments);
						result = new ToolCallRecord(id, name, arguments);
					}
				}
				return result;
			}
		}
	}
}
