package document

/**
 * A document row of the signing screen as its fragment names it: the item DocSignCellAdapter hands
 * to its click listener.
 */
typealias DocumentViewModel = app.solrenix.model.SolreNixDocumentHolder
