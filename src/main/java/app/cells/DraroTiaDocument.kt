package app.cells

/** A document of a section's list, as DocumentListViewModel names it: the document reference the client opens. */
typealias DraroTiaDocument = DocumentRef
