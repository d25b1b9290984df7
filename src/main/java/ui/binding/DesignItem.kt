/*
 * Field view model carrying a design type and an optional title.
 */
package ui.binding

import app.creditrequest.firstform.FullCreditRequestType

class DesignItem(design: FullCreditRequestType, val title: String?) : BaseFieldViewModel(design)
