package ru.raldeto.businessmobile.cashback.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.cashback.ui.ShopOffer
import com.idamobile.android.RaldeTo.R
import app.support.contextUserComponent
import app.cashback.databinding.CashbackDetailsBinding
import core.CoreDependencies as CashbackDependencies
import extensions.readArgs
import extensions.trackScreen
import app.ui.ActivityAttachable
import app.ui.BaseActivity
import app.livedata.ScreenDensityResolver

/**
 * Фрагмент отображения кэшбек по одному магазину
 */
class CashbackDetailsFragment : Fragment(), ActivityAttachable {

    private val args by lazy { requireArguments().readArgs<ShopOffer>() }
    private var binding: CashbackDetailsBinding? = null

    private lateinit var urlTemplateProcessor: ScreenDensityResolver

    /**
     * Must run before onCreateView, because DetailsState reads urlTemplateProcessor and a lateinit
     * read before assignment throws.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        (contextUserComponent(requireContext()) as CashbackDependencies)
                .urlTemplateProcessor()
                .let { urlTemplateProcessor = it }
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        trackScreen(R.string.appmetrica_screen_cashback_details)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A fresh DetailsState is built on every view creation, so it reads args and
        // urlTemplateProcessor only after onCreate has set them.
        return CashbackDetailsBinding
                .inflate(inflater, container, false)
                .apply { state = DetailsState() }
                .also { binding = it }
                .root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps the destroyed view hierarchy from being held past the view's
        // lifetime.
        binding = null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            activity?.onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun attachActivity(activity: BaseActivity) {
        // Uses binding?, so if the view does not exist yet, null is passed as the action bar.
        activity.setSupportActionBar(binding?.toolbar)
        activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    inner class DetailsState {
        /**
         * Strips the percent sign, e.g. "5 %" becomes "5".
         */
        val cashbackRate = args.shop.cashback.replace("%", "").trim()

        val rangeEnabled = args.shop.isRange

        val termsUrl = urlTemplateProcessor.resolveTemplate(args.shop.urlTemplate)

        val shopName: String = args.shop.name

        // the status of the offer, otherwise the first status of the shop
        val iconUrl = (args.status?.name ?: args.shop.statuses.firstOrNull()?.name)

        /**
         * A shop description wins; otherwise the text is built from the name and cashback, wrapped
         * in the range format when isRange is set.
         */
        val infoText = args.shop.description
                ?: getString(R.string.cashback_info_text, args.shop.name,
                        if (args.shop.isRange)
                            getString(R.string.cashback_range, args.shop.cashback)
                        else args.shop.cashback)

        /**
         * True only when the offer exists and its value has a non-blank character.
         */
        val hasOfferValue: Boolean = !args.offer?.value.isNullOrBlank()

        // The values under the names the screen's binding (app.cashback.databinding
        // .CashbackDetailsBindingImpl) reads as fields, paired by type and by the views they
        // bind: the shop's logo (its density-sized image), its name as the title, the status under
        // the cashback, the range label before the cashback and the terms link (only with an
        // offer code).
        @JvmField val logoUrl: String? = termsUrl
        @JvmField val title: String = shopName
        @JvmField val period: String? = iconUrl
        @JvmField val shopNameVisible: Boolean = rangeEnabled
        @JvmField val hasLabel: Boolean = hasOfferValue
        @JvmField val fragment: CashbackDetailsFragment = this@CashbackDetailsFragment
    }

    companion object {
        /** The screen's arguments (the shop offer), as its binding reads them. */
        @JvmStatic
        fun getParams(fragment: CashbackDetailsFragment): ShopOffer = fragment.args
    }

    class CashbackInfo(
            val condition: String,
            val cashback: String
    )

}
