package app.card.model

import app.card2.CardStatus
import app.productlist.viewmodel.BlockState
import app.productlist.viewmodel.ButtonState
import app.promo.AccountNumber
import app.support.parseTariffType
import com.google.gson.annotations.SerializedName
import dto.Money
import helpers.ActivityHelper
import app.payment.toChannel

class CardDetails {

    @SerializedName("id")
    var id = 0
    @SerializedName("number")
    var number: String? = null
    @SerializedName("accountNumber")
    var accountNumber: String? = null
    @SerializedName("kind")
    var kind: String? = null
    @SerializedName("tariff")
    var tariff: String? = null
    @SerializedName("name")
    var name: String? = null
    @SerializedName("amount")
    lateinit var amount: Money
    @SerializedName("widgetStatus")
    var widgetStatus: String? = null
    @SerializedName("widgetStatusText")
    var widgetStatusText: String? = null
    @SerializedName("widgetStatusDescription")
    var widgetStatusDescription: String? = null
    @SerializedName("period")
    var period: String? = null
    @SerializedName("paymentSystem")
    var paymentSystem: String? = null
    /**
     * Gson matches keys exactly, so this annotation must keep the server's spelling for
     * backgroundLogoUrl to be filled.
     */
    @SerializedName("backgroudLogoUrl")// Так у них написано
    var backgroundLogoUrl: String? = null
    @SerializedName("direction")
    var direction: String? = null

    @SerializedName("beginPeriod")
    var beginPeriod: Long = 0

    @SerializedName("tariffBeginDate")
    var tariffBeginDate: Long = 0

    @SerializedName("constraints")
    lateinit var constraints: CardConstraints

    /**
     * Nullable, so a missing rate stays null instead of becoming 0.0 and is passed to the domain
     * unchanged.
     */
    @SerializedName("tariffRate")
    var tariffRate: Double? = null

    @SerializedName("cashback")
    var cashback: Money? = null

    @SerializedName("isShowCashback")
    var isShowCashback: Boolean = false

    @SerializedName("isShowScoreCashbackTab")
    var isShowScoreCashbackTab: Boolean = false

    /**
     * Non-null with a 0.0 default, so a missing key cannot be told apart from zero points.
     */
    @SerializedName("cashbackPoints")
    var cashbackPoints: Double = 0.0

    @SerializedName("isShowTariffTab")
    var isShowTariffTab: Boolean = false

    @SerializedName("chargePercent")
    var chargePercent: Money? = null

    @SerializedName("isVisibleLimits")
    var isVisibleLimits = false

    @SerializedName("ownFundsAmount")
    var ownFundsAmount: Money? = null

    @SerializedName("showMinPaymentStatus")
    var showMinPaymentStatus: Boolean = false

    @SerializedName("minPayment")
    var minPayment: Money? = null

    @SerializedName("minPaymentStatus")
    var minPaymentStatus: String? = null

    @SerializedName("nextPaymentDate")
    var nextPaymentDate: Long? = null

    @SerializedName("debt")
    var debt: Money? = null

    @SerializedName("expiredDebt")
    var expiredDebt: Money? = null

    /**
     * Flags for which card controls are allowed. Each boolean is false when its key is absent.
     */
    class CardConstraints {
        @SerializedName("reissue")
        var reissue = false
        @SerializedName("block")
        var block = false

        @SerializedName("pinChange")
        var pinChange = false
        @SerializedName("canAddToWallet")
        var canAddToWallet = false

        /**
         * lateinit: if the key is missing, toConstraints throws
         * UninitializedPropertyAccessException instead of yielding BlockState.Undefined.
         */
        @SerializedName("blockState")
        lateinit var blockState: String

        @SerializedName("canDebit")
        var canDebit = false

        @SerializedName("canCredit")
        var canCredit = false


        /**
         * Builds ButtonState positionally, so the argument order must match its constructor.
         * blockState is matched case-sensitively, so "canblock" gives BlockState.Undefined.
         */
        fun toConstraints(): ButtonState {

            return ButtonState(
                canDebit,
                canCredit,
                pinChange,
                canAddToWallet,
                when (blockState) {
                    "CanBlock" -> BlockState.CanBlock
                    "CanUnblock" -> BlockState.CanUnblock
                    "Unavailable" -> BlockState.Unavailable
                    else -> BlockState.Undefined
                }
            )
        }
    }

    /**
     * Throws when amount or constraints is unset, or when AccountNumber.parse returns null for
     * accountNumber, because requireNotNull rejects it. Other absent values become null or a
     * default enum case.
     */
    fun toDomain(): app.card2.CardDetails {
        // Each mapping is an exact string match. direction "Debet" gives CardDirection.Debit,
        // while "Debit" gives CardDirection.None. kind and widgetStatus fall back to
        // CardType.Unknown and CardStatus.Unknown. Optional Money fields are converted only when
        // non-null.
        return app.card2.CardDetails(
            id = id,
            name = name,
            transitBalance = amount.toMoney(),
            accountNumber = requireNotNull(AccountNumber.parse(accountNumber)),
            controlsState = constraints.toConstraints(),
            logoUrl = backgroundLogoUrl,
            brand = paymentSystem.toChannel(),
            number = number,
            period = period,
            direction = when (direction) {
                "Debet" -> CardDirection.Debit
                "Credit" -> CardDirection.Credit
                else -> CardDirection.None
            },
            cardType = when (kind) {
                "Main" -> CardType.Main
                "Additional" -> CardType.Additional
                else -> CardType.Unknown
            },
            debt = debt?.toMoney(),
            expiredDebt = expiredDebt?.toMoney(),
            chargePercent = chargePercent?.toMoney(),
            beginPeriod = ActivityHelper.toDate(beginPeriod),
            tariffBeginDate = ActivityHelper.toDate(tariffBeginDate),
            tariff = parseTariffType(tariff),
            tariffRate = tariffRate,
            isShowCashback = isShowCashback,
            isShowScoreCashbackTab = isShowScoreCashbackTab,
            cashback = cashback?.toMoney(),
            isShowTariffTab = isShowTariffTab,
            widgetStatus = when (widgetStatus) {
                "ReadyToIssue" -> CardStatus.ReadyToIssue
                "Manufacturing" -> CardStatus.Manufacturing
                "Active" -> CardStatus.Active
                "Blocked" -> CardStatus.Blocked
                "BlockedByBank" -> CardStatus.BlockedByBank
                "Cancelled" -> CardStatus.Cancelled
                "AwaitingBalanceConfirmation" -> CardStatus.AwaitingBalanceConfirmation
                "Finished" -> CardStatus.Finished
                else -> CardStatus.Unknown
            },
            widgetStatusText = widgetStatusText,
            widgetStatusDescription = widgetStatusDescription,
            showMinPaymentStatus = showMinPaymentStatus,
            minPaymentStatus = minPaymentStatus,
            minPayment = minPayment?.toMoney(),
            nextPaymentDate = nextPaymentDate?.let { ActivityHelper.toDate(it) },
            cashbackPoints = cashbackPoints,
            ownFundsAmount = ownFundsAmount?.toMoney(),
        )
    }
}
