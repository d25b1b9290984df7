/*
 * Supplies one injectable value per numeric index by unwrapping it from the holder object passed
 * as source. get() switches on index, casts source to the holder type that branch expects and
 * usually reads a typed argument from the holder's fragment through ViewUtils. Index 3 yields a
 * Context instead, and index 9 yields the fragment itself. Index and source must be paired when
 * the provider is built, because each get() call casts again and a mismatch fails with
 * ClassCastException.
 */
package app.di.factory

import address2.Token
import app.zenlarel.DetailsDataCellArgs
import app.card.info.CardInfoFragmentHolder
import app.cards.view.AddCardDialogHolder
import app.creditdetails.args.CreditDetailsArgs
import app.solrenix.SolreNixHolder
import app.history2.LabeledCount
import app.offer.model.OfferParams
import app.providers.product.FragmentHolder
import app.selection.SelectedIndex
import app.transfer.limit.ChangeLimitRequest
import belbetia.PositionHolder
import cashback2.CashbackFragmentHolder
import confirmation.wiring.TdsConfirmationParams
import app.core.di.CreditCardStep5Holder
import di.provider3.SbpBeforeConfViewHolder
import app.util.ViewUtils
import dagger.internal.Preconditions
import holder.ArgumentHolder
import javax.inject.Provider
import result.ArgumentsResult
import ru.raldeto.businessmobile.personal.card.details.impl.info.view.CardInfoFragment
import app.provider4.PinFragmentHolder as SessionHolder

/**
 * Nothing is cached, so each get() reads the fragment again.
 */
class ArgumentProvider<T: Any>(private val index: Int, private val source: Any) : Provider<T> {

    /**
     * The cast to T is unchecked, so a caller asking for the wrong type fails where the value is
     * used, not here.
     */
    @Suppress("UNCHECKED_CAST")
    override fun get(): T {
        when (index) {
            0 -> {
                val args = (source as ZenlaRelSubsectionHolder).fragment.run {
                    // Throws when readArgs gives null; requireArguments also throws when the
                    // fragment has no arguments bundle.
                    Preconditions.checkNotNullFromProvides(ViewUtils.readArgs<DetailsDataCellArgs>(requireArguments()))
                }
                return args as T
            }
            1 -> {
                // No fragment is involved here: the value is a field of the params object, and a
                // null field throws.
                val args = Preconditions.checkNotNullFromProvides((source as TdsConfirmationParams).confirmationInfo)
                return args as T
            }
            2 -> {
                // Reads the nullable arguments property, so a missing bundle or a missing Token
                // both end in IllegalArgumentException.
                val args = (source as CreditCardStep5Holder).fragment.run {
                    (ViewUtils.getArgs<Token?>(arguments)
                        ?: throw IllegalArgumentException("Required value was null."))
                }
                return args as T
            }
            3 -> {
                val args = (source as SolreNixHolder).fragment.run {
                    // requireContext throws unless the fragment is attached, so this branch must
                    // run after attachment.
                    requireContext()
                }
                return args as T
            }
            4 -> {
                // A null args is replaced with SelectedIndex(null), so this branch never yields
                // null.
                val args =  (source as CreditDetailsArgs).args ?: SelectedIndex(null)
                return args as T
            }
            5 -> {
                val args = (source as CashbackFragmentHolder).fragment.run {
                    Preconditions.checkNotNullFromProvides(ViewUtils.readArgs<PositionHolder>(requireArguments()))
                }
                return args as T
            }
            6 -> {
                val args = (source as CardInfoFragmentHolder).fragment.run {
                    // Only the card property of the read arguments is returned, and a null card
                    // throws.
                    val args = Preconditions.checkNotNullFromProvides(ViewUtils.readArgs<CardInfoFragment.CardInfoArgs>(requireArguments()).card)
                    args
                }
                return args as T
            }
            7 -> {
                val args = (source as ArgumentHolder).fragment.run {
                    // Nothing checks for null here, so a missing bundle or value passes through as
                    // null; branch 8 behaves the same.
                    ViewUtils.getArgs<ArgumentsResult?>(arguments)
                }
                return args as T
            }
            8 -> {
                val args = (source as SbpBeforeConfViewHolder).sbpBeforeConfFragment.run {
                    ViewUtils.getArgs<LabeledCount?>(arguments)
                }
                return args as T
            }
            9 -> {
                val args = (source as AddCardDialogHolder).fragment
                return args as T
            }
            10 -> {
                val args = (source as SessionHolder).fragment.run {
                    Preconditions.checkNotNullFromProvides(ViewUtils.readArgs<OfferParams>(requireArguments()))
                }
                return args as T
            }
            else -> {
                // Every index other than 0 through 10, negative ones included, lands here and
                // expects a FragmentHolder.
                val args = (source as FragmentHolder).fragment.run {
                    Preconditions.checkNotNullFromProvides(ViewUtils.readArgs<ChangeLimitRequest>(requireArguments()))
                }
                return args as T
            }
        }
    }

}
