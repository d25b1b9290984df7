package databinding

/** The credit request result screen's binding, under the name the screen imports it by. */
typealias CreditRequestResultFragmentBinding = creditrequest.binding.ResultBindingBase
