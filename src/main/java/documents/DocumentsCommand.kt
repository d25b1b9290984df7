package documents

import entities.Document

/**
 * Navigation asked by the documents view model.
 */
sealed class DocumentsCommand

/**
 * Leave the screen; refreshed tells whether the list was loaded.
 */
class BackCommand(val refreshed: Boolean) : DocumentsCommand()

/**
 * Add a document of this type.
 */
class OpenTypeCommand(val type: Document.Type) : DocumentsCommand()

/**
 * Open this document for editing.
 */
class OpenDocumentCommand(val document: Document) : DocumentsCommand()
