package domain

/** A cell of the approved credit's details that opens a subsection: the details' section. */
typealias ApprovedCreditDetailsCell = app.zenlarel.model.Section
