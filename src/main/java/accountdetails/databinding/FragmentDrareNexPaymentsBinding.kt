package accountdetails.databinding

/** The accumulation account's payments layout's binding, under the name its screen (AccumulationPaymentsFragment) gives it. */
typealias FragmentDrareNexPaymentsBinding = AmountCardBinding
