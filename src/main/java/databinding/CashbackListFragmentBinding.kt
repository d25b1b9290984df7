package databinding

/** The cashback list screen's binding, under the name the screen imports it by. */
typealias CashbackListFragmentBinding = app.cashback.databinding.CashbackListFragmentBinding
