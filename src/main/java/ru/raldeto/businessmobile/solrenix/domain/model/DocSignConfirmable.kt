package ru.raldeto.businessmobile.solrenix.domain.model

import confirm.DocumentRequest

/**
 * The document's signature request to confirm, as the view model names it: what the document
 * source's getConfirmable gives and the screen's DocConfirmation effect carries.
 */
typealias DocSignConfirmable = DocumentRequest
