package app.repayment

import app.productlist.viewmodel.ListState
import app.productlist.viewmodel.ProductViewModel
import credit.repayment.CreditRepaymentApi

/**
 * Bundles the repayment API with the credit and account product objects.
 */
class RepaymentDependencies(
    val apiLoanRepayments: CreditRepaymentApi,
    val creditProductInteractor: ListState,
    val accountProductInteractor: ProductViewModel,
) {
    // The same objects under the names the repayment activity reads them by.

    val api: CreditRepaymentApi get() = apiLoanRepayments

    val productsRepository: ListState get() = creditProductInteractor

    val accountsRepository: ProductViewModel get() = accountProductInteractor
}
