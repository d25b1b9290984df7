/*
 * Routes product list commands to the screen for the chosen product. For an open command, it first
 * logs a screen event with the product name, then picks a target by product type. Most types
 * navigate through the fragment's NavController with arguments built from product fields. One
 * account type goes through the router, and another starts a new activity with its own navigation
 * graph. Types without a branch do nothing beyond the logged event.
 */
package app.products.navigation

import androidx.navigation.fragment.findNavController
import app.accum.AccumChoice
import app.accum.AccumType
import app.cards.model.ContactInfo
import app.deposit.subtype.DepositSubTypeParams
import app.type.TypeHolder
import com.idamobile.android.RaldeTo.R
import investment.InvestmentParams
import product.ProductType
import ru.raldeto.businessmobile.common.utils.activity.NavHostActivity
import app.support.trackScreen as logScreenEvent
import app.utils.toBundle
import values.StringValue

internal class ProductCommandHandler(
    private val navigator: ProductsListNavigator,
) : (ProductCommand) -> Unit {

    override fun invoke(cmd: ProductCommand) {
        when (cmd) {
            is OpenProductCommand -> {
                val product = cmd.product
                val fragment = navigator.fragment
                // Logged before the type check, so types that lead nowhere, and cards with no
                // cardType, still record the event.
                fragment.logScreenEvent(
                    fragment.getString(R.string.appmetrica_screen_new_product),
                    fragment.getString(R.string.appmetrica_event_new_product, product.name),
                )
                when (product.type) {
                    ProductType.DEPOSIT -> {
                        val navHelper = fragment.findNavController()
                        // Wraps the product's deposit subtype in a bundle for the deposit
                        // destination.
                        val args = DepositSubTypeParams(product.depositSubType).toBundle()
                        try {
                            // navigate can throw, for instance when the id isn't reachable from
                            // the current destination; the catch keeps the list screen in place
                            // instead of crashing.
                            navHelper.navigate(R.id.new_deposit, args, null)
                        } catch (e: Exception) {
                            // navigation failures are ignored
                        }
                    }

                    ProductType.INVESTMENT -> {
                        val navHelper = fragment.findNavController()
                        // The product's formatPercent result is the only argument passed to the
                        // investment screen.
                        val args = InvestmentParams(product.formatPercent()).toBundle()
                        try {
                            navHelper.navigate(R.id.investment, args, null)
                        } catch (e: Exception) {
                            // navigation failures are ignored
                        }
                    }

                    ProductType.ACCOUNT -> {
                        // No navigation here: the router receives the background URL and formatted
                        // percent as a result and decides what follows.
                        navigator.productsListRouter.onFragmentResult(fragment, ContactInfo(product.backgroundUrl, product.formatPercent()))
                    }

                    ProductType.ACCOUNT_NMIS -> {
                        // Starts a separate activity, so this flow runs outside the current
                        // NavController and its back stack.
                        fragment.startActivity(
                            NavHostActivity.Launcher.newIntent(
                                fragment.requireContext(),
                                StringValue(product.backgroundUrl).toBundle(),
                                R.navigation.new_account_navigation,
                            )
                        )
                    }

                    // Opens the credit request with no arguments; the catch below drops any
                    // navigate failure.
                    ProductType.CREDIT -> {
                        val navHelper = fragment.findNavController()
                        try {
                            navHelper.navigate(R.id.navigation_credit_request, null, null)
                        } catch (e: Exception) {
                            // navigation failures are ignored
                        }
                    }

                    ProductType.ACCUM_ACCOUNT_NMIS -> {
                        val navHelper = fragment.findNavController()
                        // Uses the same destination as the next branch; only the AccumType passed
                        // differs.
                        val args = AccumChoice(product.backgroundUrl, AccumType.Accum).toBundle()
                        try {
                            navHelper.navigate(R.id.accumulation_account, args, null)
                        } catch (e: Exception) {
                            // navigation failures are ignored
                        }
                    }

                    ProductType.ACCUM_MY_CHOICE_ACCOUNT -> {
                        val navHelper = fragment.findNavController()
                        val args = AccumChoice(product.backgroundUrl, AccumType.AccumMyChoice).toBundle()
                        try {
                            navHelper.navigate(R.id.accumulation_account, args, null)
                        } catch (e: Exception) {
                            // navigation failures are ignored
                        }
                    }

                    ProductType.LOCKO_CARD -> {
                        // Without a cardType, nothing opens, though the event above was still
                        // logged.
                        product.cardType?.let {
                            val navHelper = fragment.findNavController()
                            val args = TypeHolder(it).toBundle()
                            try {
                                navHelper.navigate(R.id.credit_card_request, args, null)
                            } catch (e: Exception) {
                                // navigation failures are ignored
                            }
                        }
                    }

                    ProductType.LOCKO_CREDIT_CARD -> {
                        // Handled exactly like the branch above, with the same destination and a
                        // TypeHolder of the card type.
                        product.cardType?.let {
                            val navHelper = fragment.findNavController()
                            val args = TypeHolder(it).toBundle()
                            try {
                                navHelper.navigate(R.id.credit_card_request, args, null)
                            } catch (e: Exception) {
                                // navigation failures are ignored
                            }
                        }
                    }

                    else -> Unit
                }
            }
        }
    }
}
