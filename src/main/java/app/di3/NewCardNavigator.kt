package app.di3

import android.content.Intent
import androidx.fragment.app.Fragment
import app.cards.model.ContactInfo
import payload.PayloadHolder
import product.FragmentResultListener
import ru.raldeto.businessmobile.common.utils.activity.SingleFragmentActivity
import ru.raldeto.businessmobile.newcard.impl.cardorder.view.NewCardOrderFragment
import viewutils.ViewUtils

/**
 * Navigates to the new card screen.
 */
class NewCardNavigator : FragmentResultListener {

    /**
     * Launches the new card screen.
     *
     * @param fragment Fragment to launch the new card screen from.
     * @param newCard Information about the new card.
     */
    override fun onFragmentResult(fragment: Fragment, newCard: ContactInfo) {
        // requireContext throws if the fragment is no longer attached.
        val requireContext = fragment.requireContext()
        val fragmentFactory = NewCardFragmentFactory(newCard)
        val intent = Intent(requireContext, SingleFragmentActivity::class.java)
            .putExtra("FRAGMENT_FACTORY_EXTRA", fragmentFactory)
        // If the fragment has no activity, nothing is started and the call does nothing.
        fragment.activity?.startActivity(intent)
    }

    /**
     * A fragment factory for the new card screen.
     *
     * @property newCard Information about the new card.
     */
    private class NewCardFragmentFactory(
        private val newCard: ContactInfo
    ) : SingleFragmentActivity.FragmentFactory {

        /**
         * Creates a new card fragment.
         *
         * @return The new card fragment.
         */
        override fun createFragment(): NewCardOrderFragment {
            val fragment = NewCardOrderFragment()
            // newCard reaches the fragment only through its arguments, wrapped in a PayloadHolder.
            fragment.arguments = ViewUtils.argumentsOf(PayloadHolder(newCard))
            return fragment
        }
    }
}
