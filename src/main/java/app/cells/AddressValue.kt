package app.cells

/** The structured address an address cell holds: the address field's value as the form sends it. */
typealias AddressValue = app.form.model.AddressFieldModel.AddressValue
