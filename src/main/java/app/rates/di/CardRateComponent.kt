package app.rates.di

import androidx.lifecycle.ViewModelProvider
import app.support.findComponent
import infomodule.CardInfoSourceProvider
import ratemodule.CardRateArgsProvider
import ru.raldeto.businessmobile.common.utils.misc.DaggerViewModelFactory
import ru.raldeto.businessmobile.personal.card.details.impl.rate.view.CardRateFragment
import ru.raldeto.businessmobile.personal.card.details.impl.rate.view.CardRateViewModelFactory
import ru.raldeto.businessmobile.personal.card.details.impl.rate.view.CardRateViewModelImpl

/**
 * The card tariff tab's injection, as CardRateFragment calls it: its arguments from its bundle and
 * its view model, CardRateViewModelImpl from CardRateViewModelFactory over the
 * arguments and the signed-in user's tariff source, kept by the fragment's ViewModelProvider and
 * observing the fragment's lifecycle (it loads the tariff on create).
 */
object CardRateComponent {

    fun inject(fragment: CardRateFragment) {
        val argsProvider = CardRateArgsProvider(fragment)
        val factory = CardRateViewModelFactory(argsProvider, CardInfoSourceProvider(findComponent(fragment)))
        val viewModel = ViewModelProvider(fragment, DaggerViewModelFactory(factory))
            .get(CardRateViewModelImpl::class.java)
        fragment.lifecycle.addObserver(viewModel)
        fragment.args = argsProvider.get()
        fragment.viewModel = viewModel
    }
}
