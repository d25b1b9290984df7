/*
 * Request data for creating an entry: an id, an optional SubscriptionRequest and a user message.
 */
package entry.model

import app.encoding.proto.SubscriptionRequest

class EntryCreateRequest(
    val createId: String,
    payload: SubscriptionRequest?,
    userMessage : String
)
