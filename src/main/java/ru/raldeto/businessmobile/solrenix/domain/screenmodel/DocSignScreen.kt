package ru.raldeto.businessmobile.solrenix.domain.screenmodel

import app.solrenix.viewmodel.DocumentGroup
import app.solrenix.viewmodel.DocumentInfo

/**
 * The document signing screen's content, as the view model names it: what the document source's
 * getDocumentDetails gives (the document and its groups).
 */
typealias DocSignScreen = DocumentInfo

/** The groups of the screen, as the view model reads them: none when the screen has none. */
val DocumentInfo.SignerGroupList?.list: List<DocumentGroup>
    get() = this?.groups.orEmpty()
