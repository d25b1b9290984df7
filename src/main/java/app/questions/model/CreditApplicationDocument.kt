package app.questions.model

/** The documents screen's name for the file it uploads: the upload request of ScreenCallbacks. */
typealias CreditApplicationDocument = UploadRequest
