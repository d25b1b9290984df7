/*
 * Builds a ChatSession from remote chat document data and a callback dispatcher.
 */
package app.chat

import app.callbacks2.CallbackDispatcher
import chat.model.ChatDocument

interface ChatSessionFactory {
    fun create(chatData: ChatDocument.ChatDocumentRemote, webimCallback: CallbackDispatcher): ChatSession
}
