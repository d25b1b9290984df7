package app.credit2

/**
 * The answer to a document request: the server prepares the document and answers with an empty
 * object, so only its arrival matters (the document is then fetched by the credit id).
 */
class EmptyOperationsResult
