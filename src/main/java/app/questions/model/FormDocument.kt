package app.questions.model

/**
 * The document a credit application's form uploads, as the provide-docs data source names it: the
 * credit documents repository's [UploadRequest] (the file, its name, type and the form cell it fills).
 */
typealias FormDocument = UploadRequest
