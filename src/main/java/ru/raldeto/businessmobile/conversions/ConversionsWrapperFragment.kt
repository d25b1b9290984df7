/*
 * Hosts the conversion screen. On create it gathers exchange rates, accounts, cards and deposits
 * as four Single sources, zips them through ProductListsZipper and publishes the combined
 * LoadState to a local LiveData. On success the lists and payment params go into a
 * ConversionFragment added as a child, and on failure the activity finishes. The
 * ConversionCallback event ends the activity with RESULT_OK, and attachActivity makes the layout's
 * toolbar the action bar with an up button.
 */
package ru.raldeto.businessmobile.conversions

import dagger.internal.Preconditions
import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.commit
import androidx.lifecycle.MutableLiveData
import app.ui.ActivityAttachable
import app.ui.BaseActivity
import app.common.ProductListsZipper
import app.conversion.ui.ConversionCallback
import currency.ConversionSource
import app.support.fragmentUserComponent
import app.support.toConversionInfoList
import app.di3.FeatureComponent
import app.livedata.LoadState
import app.livedata.bind
import app.livedata.observeDirect
import app.livedata.toLoadState
import app.navigation.getArg
import app.payment.model.PaymentInfo
import app.productlist.viewmodel.ConfirmViewModel
import app.productlist.viewmodel.ProductListViewModel
import app.productlist.viewmodel.ProductViewModel
import com.idamobile.android.RaldeTo.R
import conversion.ui.fragment.ConversionFragment
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.Serializable
import java.util.ArrayList
import transfer.TransferRepository
import transfer.TransferRestApi
import ui.presenters.RepositoryHolder

class ConversionsWrapperFragment : Fragment(), ConversionCallback, ActivityAttachable {
    /**
     * Read from the fragment arguments in onCreate. It may be null and is passed unchanged to the
     * child fragment under PARAMS_KEY.
     */
    private var params: PaymentInfo? = null

    private lateinit var cardProductInteractor: ConfirmViewModel
    private lateinit var accountProductInteractor: ProductViewModel
    private lateinit var conversionInteractor: RepositoryHolder
    private lateinit var drareNexInteractor: ProductListViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.person_conversion_activity, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        params = getArg(arguments)

        // The cast throws ClassCastException if the user component is not a FeatureComponent.
        val component = fragmentUserComponent as FeatureComponent
        cardProductInteractor = Preconditions.checkNotNullFromComponent(component.cardProductInteractor)
        accountProductInteractor = Preconditions.checkNotNullFromComponent(component.accountProductInteractor)

        // Dagger's Preconditions checks throw NullPointerException if the component's service
        // factory or the created service is null.
        val api = Preconditions.checkNotNullFromProvides(
            Preconditions.checkNotNullFromComponent(component.serviceFactory).createService(TransferRestApi::class.java)
        )
        val transferRepository = TransferRepository(api)
        conversionInteractor = RepositoryHolder(
            transferRepository,
            Preconditions.checkNotNullFromComponent(component.categoryRepositoryAdapter)
        )

        drareNexInteractor = Preconditions.checkNotNullFromComponent(component.drareNexInteractor)
        // Receives the zipped result, and the observer below runs for each new LoadState.
        val liveData = MutableLiveData<LoadState<ProductLists>>()
        observeDirect(liveData) { state ->
            when (state) {
                is LoadState.Success -> {
                    val lists = state.value
                    val result = Bundle().apply {
                        // The lists are copied into ArrayList because putSerializable needs a
                        // Serializable value.
                        putSerializable("PRODUCTS_KEY", ArrayList(lists.products))
                        putSerializable("RATES_KEY", ArrayList(lists.rates))
                        putSerializable("PARAMS_KEY", params)
                    }
                    val fragment = ConversionFragment().apply { arguments = result }
                    // When the fragment is recreated, the child manager restores the earlier
                    // ConversionFragment, and this lookup then skips adding another on the fresh
                    // Success.
                    if (childFragmentManager.findFragmentByTag("conversion_fragment_tag") == null) childFragmentManager.commit {
                        setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                        // This uses add, not replace, and runs only when no instance under the
                        // same tag exists yet.
                        add(R.id.person_conversion_fragment, fragment, "conversion_fragment_tag")
                    }
                }
                is LoadState.Failure -> activity?.finish()
                else -> Unit
            }
        }
        // The rates come from the holder's rates provider (the component's exchange rates), as
        // conversion items.
        val conversions = requireNotNull(conversionInteractor.config).getRates()
            .map<List<ConversionSource>> { it.toConversionInfoList() }.toLoadState()
        // Accounts are loaded when none are cached. Otherwise firstOrError takes the cached
        // stream's first value as a Single and errors if that stream completes empty.
        val accounts = if (accountProductInteractor.getAccounts() == null) {
            accountProductInteractor.loadAccounts()
        } else {
            accountProductInteractor.observeAccounts().firstOrError()
        }.toLoadState()
        val cards = if (cardProductInteractor.getCards() == null) {
            cardProductInteractor.loadCards()
        } else {
            cardProductInteractor.observeCards().firstOrError()
        }.toLoadState()
        // Deposits follow the same cache-or-load rule as accounts and cards.
        val deposits = if (drareNexInteractor.getAccounts() == null) {
            drareNexInteractor.loadAccounts()
        } else {
            drareNexInteractor.observeAccounts().firstOrError()
        }.toLoadState()
        // Single.zip waits for one value from each of the four sources and hands them to
        // ProductListsZipper, which also receives this fragment. The work subscribes on the IO
        // scheduler, and results arrive on the main thread.
        Single.zip(
            conversions,
            accounts,
            cards,
            deposits,
            ProductListsZipper(this)
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .bind(liveData)
    }

    /**
     * Called when the conversion completes. It sets RESULT_OK with no extras and closes the
     * activity.
     */
    override fun onEvent() {
        activity?.setResult(Activity.RESULT_OK)
        activity?.finish()
    }

    /**
     * Home closes the activity, yet the return value still comes from super, so the item is not
     * reported as handled here.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                activity?.finish()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun attachActivity(baseActivity: BaseActivity) {
        // The toolbar is looked up in this fragment's view, so the lookup yields null until
        // onCreateView has run.
        baseActivity.setSupportActionBar(view?.findViewById<Toolbar>(R.id.toolbar))
        baseActivity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        baseActivity.supportActionBar?.setDisplayShowHomeEnabled(true)
    }

    /**
     * As an inner class, each instance keeps a reference to this fragment. Products are typed
     * Serializable so they fit into the argument bundle.
     */
    inner class ProductLists(val products: List<Serializable>, val rates: List<ConversionSource>)
}
