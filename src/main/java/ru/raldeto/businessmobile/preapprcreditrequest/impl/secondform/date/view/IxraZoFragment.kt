/*
 * Shows the issue-date picker. onCreate builds the date view model by hand, reads the arguments
 * and locale, then subscribes an items builder to the view model's day list. Each created view
 * gets a ViewData whose adapter renders the items list through two registered row layouts. The
 * fragment exposes arguments, locale and formatters for that builder.
 */
package ru.raldeto.businessmobile.preapprcreditrequest.impl.secondform.date.view

import app.support.fragmentUserComponent
import app.ui2.Amount
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import utils.ViewUtils.Companion.readArgs
import app.binding.secondform.IxraZoBinding
import com.idamobile.android.RaldeTo.R
import screen.args.SelectDateArgs
import issuedate.IxraZoHolder as CreditIssueDateModule
import app.ixrazo.IssueDateModel
import app.ixrazo.IssueDateViewModel
import ru.raldeto.businessmobile.common.utils.misc.DaggerViewModelFactory
import app.livedata.observeDirect as observe
import ru.raldeto.businessmobile.preapprcreditrequest.impl.secondform.date.view.IssueDateItemsBuilder as IssueDateObserver
import localization.LocaleProvider
import org.threeten.bp.format.DateTimeFormatter
import chatui.FragmentValueProvider as ModuleProvider
import app.providers4.ViewModelFactory as SwitchingProvider
import java.text.SimpleDateFormat
import java.util.Locale

class IxraZoFragment : Fragment() {

    lateinit var viewModel: IssueDateViewModel

    var binding: IxraZoBinding? = null
    lateinit var args: SelectDateArgs
    private lateinit var locale: Locale

    /**
     * Both formats are lazy because locale is assigned only in onCreate, so reading either one
     * earlier throws UninitializedPropertyAccessException.
     */
    private val monthFormat by lazy { SimpleDateFormat("LLLL, yyyy", requireLocale()) }
    private val dateFormat by lazy { DateTimeFormatter.ofPattern("d MMMM yyyy", requireLocale()) }

    /**
     * Adapter rows; the classes given a layout below are DateItem and ViewArgs.
     */
    val items = arrayListOf<Any>()

    class DateItem(@JvmField val text: String?)

    class ViewArgs(
        day: String,
        @JvmField val model: IssueDateModel
    )

    inner class ViewData {
        /** The screen, which the binding's date click reaches through. */
        val fragment: IxraZoFragment get() = this@IxraZoFragment

        val adapter = Amount<Any>(
            // data binding variable id
            11,
            this@IxraZoFragment,
            items
        ).apply {
            registerLayout(
                DateItem::class.java,
                R.layout.credit_issue_date_selected_date_header_item,
                null
            )
            registerLayout(
                ViewArgs::class.java,
                R.layout.credit_issue_date_calendar_grid_item,
                null
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val module = CreditIssueDateModule(this)
        val dependencies = fragmentUserComponent()
        val moduleProvider = ModuleProvider(17, module)
        val switchingProvider = SwitchingProvider(moduleProvider, 11)
        // Dagger's DoubleCheck caches the provider's result, so the factory builds its value at
        // most once.
        val factory = DaggerViewModelFactory(dagger.internal.DoubleCheck.provider(switchingProvider))
        val fragment = module.fragment
        val impl = ViewModelProvider(fragment, factory).get(IxraZoViewModelImpl::class.java)
        // The view model's own onCreate runs from this lifecycle. Each new fragment instance
        // adding the retained view model therefore rebuilds its day list from the arguments and
        // resets the selection.
        fragment.lifecycle.addObserver(impl)
        viewModel = impl

        val arguments = readArgs(fragment.requireArguments()) as SelectDateArgs
        dagger.internal.Preconditions.checkNotNullFromProvides(arguments)
        args = arguments

        // The cast throws ClassCastException unless the component implements LocaleProvider, and a
        // null locale fails the check below.
        val locale = (dependencies as LocaleProvider).locale
        dagger.internal.Preconditions.checkNotNullFromComponent(locale)
        this.locale = locale

        super.onCreate(savedInstanceState)

        observe(this, viewModel.lifecycle, IssueDateObserver(this))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = IxraZoBinding
        .inflate(inflater, container, false)
        .apply {
            binding = this
            lifecycleOwner = viewLifecycleOwner
            viewData = ViewData()
            toolbar.setNavigationOnClickListener {
                findNavController().popBackStack()
            }
        }
        .root

    override fun onDestroyView() {
        // Drops the binding so no reference to the destroyed view remains; onCreateView makes a
        // fresh one with a new ViewData.
        binding = null

        super.onDestroyView()
    }

    fun requireArgs(): SelectDateArgs {
        return args
    }

    fun requireLocale(): Locale {
        return locale
    }

    /** The formats and locale under the names the items builder (IssueDateObserver) reads them by. */
    fun dateFormat(): SimpleDateFormat = monthFormat

    /**
     * lazyOf reads the date formatter as soon as this getter runs and returns an
     * already-initialised Lazy. dateFormat() above yields the month-year format, while this yields
     * the day-month-year one.
     */
    val dateFormatter: Lazy<DateTimeFormatter> get() = lazyOf(dateFormat)

    fun locale(): Locale = requireLocale()

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
