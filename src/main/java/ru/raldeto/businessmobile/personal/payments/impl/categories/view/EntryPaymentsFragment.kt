/*
 * Picks the first payments screen when this fragment is created. If the arguments hold no product
 * details, it opens the categories screen with the default category arguments. Otherwise it opens
 * the product screen with those details. Both branches pass identical NavigationOptions that
 * reference the entry empty destination.
 */
package ru.raldeto.businessmobile.personal.payments.impl.categories.view

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.idamobile.android.RaldeTo.R
import navargs.ViewUtils
import navoptions.NavigationOptions
import daltenix.CategoryArgs
import ru.raldeto.businessmobile.personal.payments.api.categories.ProductDetails as ProductArgs
import androidx.navigation.fragment.NavHostFragment

class EntryPaymentsFragment : Fragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A null result from getArgs takes the categories branch. A non-null value of another type
        // fails at the cast.
        when (val navArgs = ViewUtils.getArgs(arguments) as ProductArgs?) {
            null -> NavHostFragment.findNavController(this).navigate(
                R.id.sberCategoriesFragment,
                ViewUtils.toBundle(CategoryArgs.Default),
                NavigationOptions(false, false, R.id.entryEmptyFragment, true, false, -1, -1, -1, -1)
            )

            else -> NavHostFragment.findNavController(this).navigate(
                R.id.pelmeFenFragment,
                ViewUtils.toBundle(navArgs),
                NavigationOptions(false, false, R.id.entryEmptyFragment, true, false, -1, -1, -1, -1)
            )
        }
    }
}
