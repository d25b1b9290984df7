/*
 * Shows a card, account or loan's details as a RecyclerView list fed by view-model LiveData
 * through data binding. onCreate injects the view model and card through a Dagger component, then
 * onCreateView inflates the binding, gives it an inner CardInfoLiveData and subscribes to the view
 * model's block, limit, command and single-event streams. CardInfoLiveData merges the screen state
 * with the wallet flags, rebuilds the item list through prepareInfo whenever either one changes,
 * and derives the loading, failure, success, progress and error-text values from the same sources.
 * Cards of kind 3 get extra credit rows placed ahead of all other rows.
 */
package ru.raldeto.businessmobile.personal.card.details.impl.info.view

import app.ui2.Amount
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import app.flags.Flags
import cardinfodi.CardInfoModule
import cardinfodi.DaggerCardInfoComponent
import app.card2.CardDetails
import app.screens.ScreenState
import cardstatus.statusColorRes
import com.idamobile.android.RaldeTo.R
import app.card.binding.CardInfoFragmentBinding
import app.flags.CardInsuranceToggleHandler
import app.flags.ChangePinAction
import app.flags.CopyAccountNumberAction
import app.flags.CopyLoanAgreementNumberAction
import app.flags.NotifyViewModelAction
import app.flags.RenameCardAction
import app.flags.ShareBelbeTiaAction
import app.flags.ShowDescriptionStringAction
import app.flags.ShowDescriptionTextAction
import app.flags.SmsInformingToggleHandler
import app.ui.decor.HistoryDividerDecoration
import extensions.buildLinkText
import app.view.ViewUtils
import infoitems.ActionButtonItem
import infoitems.CardStatusItem
import infoitems.CopyableFieldItem
import infoitems.InfoFieldItem
import infoitems.ServiceSwitchItem
import app.support.findComponent
import java.io.Serializable
import javax.inject.Inject
import app.livedata.map
import app.livedata.observeInViewDirect
import org.threeten.bp.format.DateTimeFormatter
import ru.raldeto.businessmobile.common.utils.di.UiEntryModule
import textutils.nullIfBlank

/**
 * Фрагмент с деталями счета/карты/кредита
 */
class CardInfoFragment : Fragment() {

    companion object {
        /** Read, and not used, by R8's merged listener app.changepin.DialogClickListener (kind 1) before its cast. */
        const val defaultIndex = 0
    }


    /**
     * Set by the Dagger injection in onCreate; reading it earlier throws, because lateinit has no
     * value until then.
     */
    @Inject
    lateinit var viewModel: CardInfoViewModel

    /**
     * Injected with the view model. Its kind selects the credit-only rows and analytics (kind 3),
     * and its permissions gate the Google Pay and PIN buttons.
     */
    @Inject
    lateinit var card: CardDetails

    /**
     * Nullable because it only lives between onCreateView and onDestroyView; clearing it there
     * keeps the fragment from holding a destroyed view tree.
     */
    private var binding: CardInfoFragmentBinding? = null

    /** The card actions' activities (the confirmation wizard, Google Pay), registered while the fragment is created. */
    private val cardActivityLauncher = app.flags.CardActivityLauncher(this)

    /**
     * Used for every date row in the list: two-digit day and month, four-digit year, separated by
     * dots.
     */
    val dateFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("dd.MM.yyyy")


    /**
     * Injection runs before super.onCreate, so viewModel and card are assigned before any later
     * lifecycle callback reads them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Внедрение зависимостей: модель представления и карта из аргументов фрагмента
        DaggerCardInfoComponent.factory()
            .create(CardInfoModule(this), findComponent(this), findComponent(this), UiEntryModule(this))
            .inject(this)

        super.onCreate(savedInstanceState)
    }

    // Отправка сведений об открытии окна аналитики
    private fun reportOpenCardWindow() {
        // Only cards of kind 3 send the analytics event; for any other kind nothing is reported.
        if (card.kind == 3) {
            val screenName = getString(R.string.appmetrica_screen_credit_card_details)
            val event = getString(R.string.appmetrica_event_credit_card_tab_card)
            ViewUtils.reportEvent(this, screenName, event, null)
        }
    }

    /**
     * Runs on each view creation, so returning from the back stack rebuilds the binding,
     * re-subscribes every observer and reports the analytics event again.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        val bindingTmp = CardInfoFragmentBinding.inflate(inflater, container, false)
        // The view lifecycle owner makes the binding's LiveData observers stop at onDestroyView
        // instead of at fragment destruction.
        bindingTmp.lifecycleOwner = viewLifecycleOwner
        // CardInfoLiveData is built here, not in onCreate, because its init reads the injected
        // view model and its list mapping needs viewLifecycleOwner, which exists only once a view
        // is being created.
        bindingTmp.setHandler(CardInfoLiveData())
        binding = bindingTmp

        reportOpenCardWindow()

        // blockState is observed twice: here for the snackbar handler and inside CardInfoLiveData
        // for screenProgressVisible.
        observeInViewDirect(viewModel.blockState, SetPinErrorSnackbar(this))
        // The view model's card actions open their activities; a confirmed one brings the view model back.
        @Suppress("UNCHECKED_CAST")
        observeInViewDirect((viewModel as app.livedata.CommandSource<app.flags.CardAction>).commands, app.flags.CardActivityResultHandler(cardActivityLauncher))
        // The as? cast leaves the listener null when the view model does not implement
        // CardInfoListener, so confirmed activity results then reach no one.
        cardActivityLauncher.listener = viewModel as? app.flags.CardInfoListener
        // limitState likewise also feeds screenProgressVisible together with blockState.
        observeInViewDirect(viewModel.limitState, SetPinErrorSnackbarAlt(this))

        // Only OpenNextScreen is acted on; every other single event is ignored here.
        observeInViewDirect(viewModel.singleEvents) {
            if (it is CardInfoEvent.OpenNextScreen) {
                // The dialog data comes from the current screen state; when that state is not
                // Success, cardData is null and no dialog appears.
                val cardData = (viewModel.state.value as? RenameResult.Success)?.data
                // A dialog is shown only when the loaded data carries a currentErrorId; its text
                // and button label come from that object.
                cardData?.currentErrorId?.let { localAlertDialog ->
                    AlertDialog.Builder(
                        requireContext(),
                        R.style.CustomDialogWithMinWidth
                    ).apply {
                        setMessage(localAlertDialog.text)
                        // The single button closes the screen through back navigation rather than
                        // only dismissing the dialog.
                        setPositiveButton(localAlertDialog.buttonText) { _, _ ->
                            requireActivity().onBackPressed()
                        }
                        // Not cancelable, so back or an outside tap cannot dismiss it; the
                        // positive button is the only way out.
                        setCancelable(false)
                    }.show()
                }
            }
        }

        // binding was assigned just above, so the root returned here is not null.
        return binding?.root
    }

    override fun onDestroyView() {
        // Cleared before super.onDestroyView, after which the view lifecycle observers registered
        // in onCreateView are removed.
        binding = null
        super.onDestroyView()
    }

    /**
     * Serializable so the card can be placed in a Bundle as a single value.
     */
    class CardInfoArgs(val card: CardDetails) : Serializable

    /**
     * Просроченная задолженность для отдельного элемента списка
     */
    class OverdueDebtInfo(val amount: Double, val currencySymbol: String)

    /**
     * Класс, используемый для маппинга данных для пеpедачи в dataBinding
     */
    inner class CardInfoLiveData {

        /**
         * Адаптер списка элементов для RecyclerView
         */
        @JvmField
        val itemsLiveData: LiveData<Amount<Any>>

        /**
         * Идет загрузка данных
         */
        @JvmField
        val screenContainerVisible: LiveData<Boolean>

        /**
         * Данные не получены
         */
        @JvmField
        val screenContentVisible: LiveData<Boolean>

        /**
         * Показать основной интерфейс
         */
        @JvmField
        val infoItemsVisible: LiveData<Boolean>

        /**
         * Показать прогресс бар
         */
        @JvmField
        val screenProgressVisible: LiveData<Boolean>

        /**
         * Текст ошибки
         */
        @JvmField
        val statusValueLiveData: LiveData<String?>

        /**
         * Декоратор разделителей между строками списка
         */
        @JvmField
        val itemDecoration: HistoryDividerDecoration = HistoryDividerDecoration(context, 0)

        /**
         * Подготовленный список элементов для RecyclerView
         */
        private fun prepareInfo(serviceDetails: ScreenState, cardInfo: Flags): List<Any> {
            // Nullable entries let every optional row be appended unconditionally; the order of
            // the += calls is the display order, and filterNotNull at the end removes rows that
            // were absent.
            val infoList = ArrayList<Any?>()

            // Просроченная задолженность по кредитной карте, если она больше нуля
            var overdueDebtInfo: OverdueDebtInfo? = null
            // pagerState is the overdue amount. The highlighted row exists only for kind 3 with a
            // positive amount: 0.0 or a null amount gives no row, 150.5 gives
            // OverdueDebtInfo(150.5, symbol).
            val overdueDebt = serviceDetails.pagerState
            if (card.kind == 3 && overdueDebt?.toBigDecimal() != null && overdueDebt.toBigDecimal().toDouble() > 0.0) {
                overdueDebtInfo =
                    OverdueDebtInfo(overdueDebt.toBigDecimal().toDouble(), overdueDebt.currency.symbol())
            }
            infoList += overdueDebtInfo

            // Статус карты, если имеется
            val cardState = card.statusText?.trim { it <= ' ' }.nullIfBlank()?.let { status ->
                val colorRes = statusColorRes(card.status)
                // A color resource of 0 means the status has no mapped color, so the text falls
                // back to black.
                CardStatusItem(
                    if (colorRes == 0) Color.BLACK else ContextCompat.getColor(requireContext(), colorRes),
                    status
                )
            }
            infoList += cardState

            // Кнопка "добавить в Google Pay", если можно добавить
            val addToGooglePay =
                if (cardInfo.panel && card.permissions.canAddToGooglePay && !cardInfo.finger)
                    // Shown when panel is true, Google Pay is permitted and finger is false; the
                    // "added" indicator below needs finger true, so at most one of the two buttons
                    // appears.
                    ActionButtonItem(
                        getString(R.string.cards_info_add_to_google_pay),
                        R.drawable.googlepay_button_content
                    ) { NotifyViewModelAction(this@CardInfoFragment)() }
                else null
            infoList += addToGooglePay

            // Изменить PIN, если можно изменить
            val changePin = if (card.permissions.canChangePin)
                // Present only when the card permits a PIN change; the click hands the current
                // screen data to ChangePinAction.
                ActionButtonItem(
                    getString(R.string.person_cards_info_change_pin), R.drawable.ic_icon_change_pin
                ) { ChangePinAction(this@CardInfoFragment, serviceDetails)() }
            else null
            infoList += changePin

            // Открыть PDF с реквизитами
            infoList += ActionButtonItem(
                getString(R.string.business_cards_info_requisites), R.drawable.ic_icon_pdf_dowload
            ) {
                // The requisites button has no condition and is present for every card.
                ShareBelbeTiaAction(this@CardInfoFragment, serviceDetails)()
            }

            // Кнопка-индикация "Добавлено в Google Pay", если карта уже добавлена
            val addedToGooglePay =
                if (cardInfo.panel && card.permissions.canAddToGooglePay && cardInfo.finger)
                    // Passes null as the click argument, unlike the other action buttons, which
                    // get a lambda.
                    ActionButtonItem(
                        getString(R.string.cards_info_added_to_google_pay),
                        R.drawable.icon_wireless_pay, null
                    )
                else null
            infoList += addedToGooglePay

            // Услуга "SMS-информирование", если есть сведения о ней
            infoList += serviceDetails.progressData?.let {
                // A blank hint becomes null, and then the switch gets no description action.
                val description = it.hint.nullIfBlank()
                // The switch state comes from viewModel.notificationsEnabled; toggles go to
                // SmsInformingToggleHandler.
                ServiceSwitchItem(
                    getString(R.string.person_cards_info_sms_push_information_title),
                    viewModel.notificationsEnabled,
                    description?.let { text -> { ShowDescriptionStringAction(this@CardInfoFragment, text)() } },
                    SmsInformingToggleHandler(this@CardInfoFragment)
                )
            }

            // Услуга "Страхование", если есть сведения о ней
            infoList += serviceDetails.categoryLabel?.let {
                // The description exists only for a non-blank subtitle; buildLinkText combines it
                // with the item's title and comment.
                val description = it.subtitle.nullIfBlank()?.let { text ->
                    buildLinkText(text, it.title, it.comment)
                }
                ServiceSwitchItem(
                    getString(R.string.person_cards_info_card_insurance_title),
                    viewModel.limitEnabled,
                    description?.let { text -> { ShowDescriptionTextAction(this@CardInfoFragment, text)() } },
                    CardInsuranceToggleHandler(this@CardInfoFragment)
                )
            }

            // The name row is always present, showing an empty value when title is null; tapping
            // it starts renaming.
            infoList += InfoFieldItem(serviceDetails.title ?: "", getString(R.string.person_cards_info_name)) {
                RenameCardAction(this@CardInfoFragment, serviceDetails)()
            }

            infoList += serviceDetails.description?.let {
                InfoFieldItem(
                    value = it, fieldName = getString(R.string.person_cards_info_holder)
                )
            }

            // items supplies both the account row here and the minimum-payment data in the credit
            // block.
            val detailsCard = serviceDetails.items
            infoList += detailsCard?.category?.let { acc ->
                CopyableFieldItem(
                    acc.numberWithDividers,
                    getString(R.string.person_cards_info_account),
                    actionClick = {
                        CopyAccountNumberAction(this@CardInfoFragment, acc)()
                    }
                )
            }

            // Номер карты, разбитый на группы по четыре цифры
            infoList += serviceDetails.descriptionStatus?.let {
                // Spaces are stripped and the digits regrouped: for "1234567812345678" a space is
                // added when the built string reaches 4, 9 and 14 characters, giving "1234 5678
                // 1234 5678".
                val numberTmp = it.allNumber().replace(" ", "")
                var numberStr = ""
                for ((i, elem) in numberTmp.withIndex()) {
                    numberStr += elem
                    if (numberStr.length == 4 && i < numberTmp.length ||
                        numberStr.length == 9 && i < numberTmp.length ||
                        numberStr.length == 14 && i < numberTmp.length
                    ) {
                        numberStr += " "
                    }
                }
                InfoFieldItem(value = numberStr, fieldName = getString(R.string.person_cards_info_number))
            }

            infoList += serviceDetails.subtitle?.let {
                InfoFieldItem(
                    value = it, fieldName = getString(R.string.person_cards_info_current_state)
                )
            }

            // Only the currency code is shown, not the symbol.
            infoList += serviceDetails.amountCurrency?.let {
                InfoFieldItem(
                    value = it.code(), fieldName = getString(R.string.person_cards_info_currency)
                )
            }

            infoList += serviceDetails.rowSubtitle?.let {
                InfoFieldItem(
                    value = it, fieldName = getString(R.string.person_cards_info_type)
                )
            }

            // Start and end dates both use dateFormatter.
            infoList += serviceDetails.buttonIcon?.let {
                InfoFieldItem(
                    value = it.format(dateFormatter),
                    fieldName = getString(R.string.person_cards_info_start_action)
                )
            }

            infoList += serviceDetails.secondaryIcon?.let {
                InfoFieldItem(
                    value = it.format(dateFormatter),
                    fieldName = getString(R.string.person_cards_info_ending_action)
                )
            }

            // The balance row is always added, made of lastDigits, a space and the currency code:
            // lastDigits 1500 with code USD gives "1500 USD".
            val currencyNotNull = serviceDetails.amountCurrency?.code()
            val balance = "${serviceDetails.lastDigits} $currencyNotNull"
            infoList += InfoFieldItem(balance, getString(R.string.person_cards_info_balance))

            val loanAmountMoney = serviceDetails.minMaxAmount
            // Current debt is shown only for kind 3 with an amount; the label takes the comment
            // form when currentRoute is not null or empty.
            val loanAmountStr = if (loanAmountMoney != null && card.kind == 3) {
                val amount = loanAmountMoney.asFormattedFullCurrencyString()
                val txt =
                    if (serviceDetails.currentRoute.isNullOrEmpty()) getString(R.string.person_cards_info_current_debt) else getString(
                        R.string.person_cards_info_current_debt_with_comment,
                        serviceDetails.currentRoute
                    )
                InfoFieldItem(
                    value = amount, fieldName = txt
                )
            } else {
                null
            }
            infoList += loanAmountStr

            val daysCreditGracePeriod = serviceDetails.messageCode
            // The grace period is passed through as given, only for kind 3.
            val cardStr = if (card.kind == 3 && daysCreditGracePeriod != null) {
                InfoFieldItem(
                    value = daysCreditGracePeriod,
                    fieldName = getString(R.string.person_cards_info_grace_period)
                )
            } else {
                null
            }
            infoList += cardStr

            val creditLimitMoney = serviceDetails.downloadState
            // The credit limit row likewise appears only for kind 3 with a non-null amount.
            val creditLimitStr = if (card.kind == 3 && creditLimitMoney != null) {
                InfoFieldItem(
                    value = creditLimitMoney.asFormattedFullCurrencyString(),
                    fieldName = getString(R.string.person_cards_info_credit_limit)
                )
            } else {
                null
            }
            infoList += creditLimitStr

            // Сведения по кредитной карте выводятся перед остальными элементами
            val creditInfo: List<Any> = if (card.kind == 3) {
                // listOfNotNull drops the credit rows that are absent; for other kinds the block
                // is an empty list.
                listOfNotNull(
                    // Минимальный платеж, если он есть
                    if ((detailsCard?.minPaymentStatus ?: 0) == 4) {
                        null
                    } else if (detailsCard != null && detailsCard.showMinPaymentText) detailsCard.minPaymentText?.let {
                        InfoFieldItem(
                            value = it, fieldName = getString(R.string.person_cards_left_field_min_payment)
                        )
                    }
                    else if ((detailsCard?.minPayment?.toDouble() ?: 0.0) > 0.0) {
                        InfoFieldItem(
                            value = detailsCard?.minPayment?.asFormattedFullCurrencyString() ?: "",
                            fieldName = getString(R.string.person_cards_left_field_min_payment)
                        )
                    } else {
                        null
                    },
                    serviceDetails.statusSubtitle?.let {
                        InfoFieldItem(
                            value = it.format(dateFormatter),
                            fieldName = getString(R.string.person_cards_info_maturity_date)
                        )
                    },
                    serviceDetails.pagerState?.let {
                        // The same pagerState that fed OverdueDebtInfo also appears here as the
                        // past-due row.
                        InfoFieldItem(
                            value = it.asFormattedFullCurrencyString(),
                            fieldName = getString(R.string.person_cards_info_past_due_accounts)
                        )
                    },
                    serviceDetails.initialProgress?.let {
                        InfoFieldItem(
                            value = it.asFormattedFullCurrencyString(), fieldName = getString(R.string.person_cards_info_total_debt)
                        )
                    },
                    serviceDetails.endDateLabel?.let {
                        InfoFieldItem(
                            value = it.format(dateFormatter),
                            fieldName = getString(R.string.person_cards_info_effective_from)
                        )
                    },
                    serviceDetails.errorState?.let {
                        InfoFieldItem(
                            value = it.format(dateFormatter),
                            fieldName = getString(R.string.person_cards_info_effective_to)
                        )
                    },
                    serviceDetails.severityLevel?.let { pair ->
                        CopyableFieldItem(
                            value = pair,
                            htmlString = getString(R.string.person_cards_info_number_of_loan_agreement),
                            actionClick = {
                                CopyLoanAgreementNumberAction(this@CardInfoFragment, pair)()
                            }
                        )
                    },
                    serviceDetails.startDateLabel?.let {
                        // The rate value gets the percent-symbol string appended directly, without
                        // a space.
                        InfoFieldItem(
                            value = "$it${getString(R.string.person_cards_info_percent_symbol)}",
                            fieldName = getString(R.string.person_cards_info_interest_rate)
                        )
                    }
                )
            } else emptyList()

            // Credit rows come first, then the general rows with the absent ones filtered out.
            return creditInfo + infoList.filterNotNull()
        }

        /**
         * Runs once per CardInfoLiveData, that is once per onCreateView, wiring every exposed
         * field to the view model's current LiveData objects.
         */
        init {
            // Инициализация поля по сведениям о карте
            val dataState = viewModel.state
            val dataInfo = viewModel.walletState

            // Either source emitting rebuilds the whole list. Each handler reads the other
            // source's current value, so the list is null until both are present and the state is
            // Success.
            itemsLiveData = MediatorLiveData<List<Any>>().apply {
                addSource( // Проверка на получение информации о карте
                    dataState
                ) { serviceDetailsResult ->
                    value = serviceDetailsResult?.let { // Проверка получения сведений о том, можно ли добавить карту в Google Pay
                        // A null wallet value or a non-Success state sets the list to null, which
                        // clears it even if an earlier Success had filled it.
                        val dataInfoNotNull = dataInfo.value
                        if (dataInfoNotNull != null
                            && serviceDetailsResult is RenameResult.Success
                        ) {
                            prepareInfo(
                                serviceDetails = serviceDetailsResult.data,
                                cardInfo = dataInfoNotNull
                            )
                        } else null
                    }
                }

                // The mirror of the handler above, so a late wallet value still produces the list
                // once the state has already loaded.
                addSource( // Проверка получения сведений о том, можно ли добавить карту в Google Pay
                    dataInfo
                ) { cardInfo ->
                    value = cardInfo?.let { // Проверка на получение информации о карте
                        val dataStateNotNull = dataState.value
                        if (dataStateNotNull != null
                            && dataStateNotNull is RenameResult.Success
                        ) {
                            prepareInfo(
                                serviceDetails = dataStateNotNull.data,
                                cardInfo = cardInfo
                            )
                        } else null
                    }
                }

                // Первый раз на странице инициализация, если уже есть оба значения
                val resultState = dataState.value
                // Fills the list right away when both values already exist; a non-Success state
                // seeds null.
                val cardMiniInfo = dataInfo.value
                if (resultState != null && cardMiniInfo != null) {
                    value = if (resultState is RenameResult.Success) {
                        prepareInfo(
                            serviceDetails = resultState.data,
                            cardInfo = cardMiniInfo
                        )
                    } else null
                }
            }.map { list ->
                Amount<Any>(11, viewLifecycleOwner, list).apply {
                    // OverdueDebtInfo has no item class of its own, so it is given a dedicated
                    // layout.
                    registerLayout(OverdueDebtInfo::class.java, R.layout.card_info_credit_expired_debt_item, null)
                }
            }

            // Инициализация поля о загрузке
            screenContainerVisible = MediatorLiveData<Boolean>().apply {
                // Only the Loading state makes this true; every other state, including null, makes
                // it false.
                addSource(dataState) {
                    value = it is RenameResult.Loading
                }
                // Seeds the current state so the binding has a value before the source first
                // emits. screenContentVisible, infoItemsVisible and statusValueLiveData below use the
                // same pattern.
                value = dataState.value is RenameResult.Loading
            }

            // Инициализация поля об ошибке получения информации
            screenContentVisible = MediatorLiveData<Boolean>().apply {
                // The Loading, Failure and Success flags read the same source, so at most one is
                // true at a time; a state that is none of them makes all three false.
                addSource(dataState) {
                    value = it is RenameResult.Failure
                }
                value = dataState.value is RenameResult.Failure
            }

            // Инициализация поля об успешном получении информации
            infoItemsVisible = MediatorLiveData<Boolean>().apply {
                // Success shows the list container; the items themselves still wait for the wallet
                // value.
                addSource(dataState) {
                    value = it is RenameResult.Success
                }
                value = dataState.value is RenameResult.Success
            }

            // These are the same streams that drive the two snackbar handlers in onCreateView.
            val dataCompleted = viewModel.blockState
            val dataError = viewModel.limitState

            // Инициализация поля о том, нужно ли показать индикатор загрузки
            screenProgressVisible = MediatorLiveData<Boolean>().apply {
                // True when either stream's current value is Dismiss; each handler reads the other
                // stream's value, so a change on one side is checked against the other.
                addSource(
                    dataCompleted
                ) { completedData ->
                    value = completedData is RenameEvent.Dismiss || dataError.value is RenameEvent.Dismiss
                }
                addSource(
                    dataError
                ) { errorData ->
                    value = dataCompleted.value is RenameEvent.Dismiss || errorData is RenameEvent.Dismiss
                }
                value = dataCompleted.value is RenameEvent.Dismiss || dataError.value is RenameEvent.Dismiss
            }

            // Инициализация поля с текстом ошибки получения информации
            statusValueLiveData = MediatorLiveData<String?>().apply {
                // Text exists only for Failure, using its message or the generic data_error string
                // when the message is null; every other state sets null.
                addSource(dataState) {
                    value = (it as? RenameResult.Failure)?.let { result ->
                        result.message ?: getString(R.string.data_error)
                    }
                }
                value = (dataState.value as? RenameResult.Failure)?.let { result ->
                    result.message ?: getString(R.string.data_error)
                }
            }
        }
    }
}
