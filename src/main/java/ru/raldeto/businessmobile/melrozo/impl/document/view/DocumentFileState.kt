package ru.raldeto.businessmobile.melrozo.impl.document.view

import java.io.File

/**
 * Progress of the document file, kept apart from RalsaBexState so each can fail alone.
 */
sealed class DocumentFileState {

    object FileIdle : DocumentFileState()

    class FileError(val errorMessage: String?) : DocumentFileState()

    class FileReady(val file: File) : DocumentFileState()
}
