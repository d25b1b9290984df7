package ru.raldeto.businessmobile.personal.card.details.impl.cashback.cashbackout.view

import android.text.Spanned
import ru.raldeto.businessmobile.common.utils.widget.AutoMatrixImageView

/**
 * The points withdrawal screen's state, as CardCashbackOutFragment reads it: the loaded accounts
 * and conversion scheme, a failure with its message, or a finished withdrawal.
 */
sealed class ConversionSchemeState {

    object Loading : ConversionSchemeState()

    class Content(val data: ConversionData) : ConversionSchemeState()

    class Error(val message: String?) : ConversionSchemeState()

    object Success : ConversionSchemeState()

    /** The accounts the points can go to, and the scheme that converts them. */
    class ConversionData(val accounts: List<Account>, val scheme: Scheme)

    /** One account as the pager shows it: its balance text, name, masked number, owner and logo fit. */
    class Account(
        val balance: Spanned?,
        val productName: String,
        val maskedNumber: String,
        val subtitle: String?,
        val logo: AutoMatrixImageView.ScaleStrategy?
    )

    /**
     * The conversion scheme: points go out in whole multiples of [points]; the rate is that of the
     * segment with the highest lower bound the amount reaches.
     */
    class Scheme(val points: Double, val segments: List<Segment>)

    /** A rate segment: from [from] points on, each point is worth [rate]; [isLast] marks the top one. */
    class Segment(val from: Double, val rate: Double, val isLast: Boolean)
}

/** Whether the screen's dialog is up. */
sealed class DialogState {
    object Shown : DialogState()
    object Hidden : DialogState()
}
