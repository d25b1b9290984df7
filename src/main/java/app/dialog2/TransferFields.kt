package app.dialog2

/** The transfer screen's fields form (a ProfitCodeSource), as the account transfer fragment names its type. */
typealias DepositMainViewModel = ProfitCodeSource

/** The bank picker's services over the signed-in user's component ([support.AppUtils.buildServiceBundle]). */
internal fun android.content.Context.buildServiceBundle(): googlepay.wallet.component.WalletDependencies =
    support.AppUtils.buildServiceBundle(this)

/** The field's current text (the VAT suffix), null when none is set. */
internal val androidx.databinding.ObservableField<CharSequence>.text: CharSequence? get() = get()
