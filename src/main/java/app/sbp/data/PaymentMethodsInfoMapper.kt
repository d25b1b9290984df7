/*
 * Turns the TransferResponse that PaymentMethodsRepositoryImpl fetches into a LimitInfo. The
 * response type picks a PaymentFormType. The form becomes PaymentDetails only for the two SBP form
 * types, and the data block becomes TransferSettings. Scenario strings go through
 * PaymentMethodsRepositoryImpl's parseType, and account background URLs go through the
 * repository's urlTemplateProcessor. Every amount is in rubles.
 */
package app.sbp.data

import app.encoding.proto.LazyFactory
import app.limits.model.AccountItem
import app.limits.model.LimitInfo
import app.limits.model.PaymentDetails
import app.limits.model.ProductType
import app.limits.model.TransferAccounts
import app.limits.model.TransferSettings
import app.sbp.data.PaymentMethodsRepositoryImpl.Companion.parseType
import money.CurrencyCode
import money.Money
import payment.forms.PaymentFormType
import payment.forms.SbpC2bPaymentForm
import payment.forms.SbpSubscriptionForm
import transferdto.TransferResponse
import io.reactivex.rxjava3.functions.Function

class PaymentMethodsInfoMapper(val repository: PaymentMethodsRepositoryImpl) :
    Function<TransferResponse, LimitInfo> {
    override fun apply(dto: TransferResponse): LimitInfo {

        // A type string that matches no entry's value falls back to UNKNOWN, and the when below
        // then leaves paymentDetails null.
        val formType = dto.type.let { type ->
            PaymentFormType.values().find { value ->
                value.value == type
            }
        } ?: PaymentFormType.UNKNOWN
        val canRefresh = dto.canRefresh

        // paymentDetails is null when the response has no form or the type is neither SBP form.
        // The casts use as?, so a form of another class does not throw. Instead it gives details
        // with every field null and type Unknown. In the C2B branch, the amount is then zero.
        val paymentDetails = dto.form?.let { paymentForm ->
            when (formType) {
                PaymentFormType.SBP_SUBSCRIPTION -> {
                    val form = paymentForm as? SbpSubscriptionForm
                    // paymentPurpose, subscribeEnabled and amount stay null for subscriptions,
                    // because only the C2B branch fills them.
                    PaymentDetails(
                        type = form?.scenario?.parseType() ?: ProductType.Unknown,
                        qrcId = form?.qrcId,
                        brandName = form?.brandName,
                        redirectUrl = form?.redirectUrl,
                        subscriptionPurpose = form?.subscriptionPurpose,
                        subscriptionName = form?.subscriptionName,
                        paymentPurpose = null,
                        subscribeEnabled = null,
                        amount = null,
                        limitAmount = form?.limitAmount,
                        legalName = form?.legalName,
                        idempotentKey = form?.idempotentKey
                    )
                }
                PaymentFormType.SBP_C2B_PAY -> {
                    val form = paymentForm as? SbpC2bPaymentForm
                    // A missing C2B amount becomes zero rubles, so amount is never null in this
                    // branch.
                    PaymentDetails(
                        type = form?.scenario?.parseType() ?: ProductType.Unknown,
                        qrcId = form?.qrcId,
                        brandName = form?.brandName,
                        redirectUrl = form?.redirectUrl,
                        subscriptionPurpose = form?.subscriptionPurpose,
                        subscriptionName = form?.subscriptionName,
                        paymentPurpose = form?.paymentPurpose,
                        subscribeEnabled = form?.subscribeEnabled,
                        amount = Money(form?.amount ?: 0.0, CurrencyCode.rubles()),
                        limitAmount = form?.limitAmount,
                        legalName = form?.legalName,
                        idempotentKey = form?.idempotentKey
                    )
                }
                else -> null
            }
        }

        // Settings are always built; every field is null or Unknown when the response has no data
        val transferSettings = dto.data.let { data ->
            fun parseMoney(raw: dto.Money?): Money {
                return raw?.toMoney() ?: Money(0.0, CurrencyCode.rubles())
            }
            // consentNeeded matches the three exact, case-sensitive strings. Any other value, or
            // none, gives Unknown.
            TransferSettings(
                accounts = data?.accounts?.map {
                    // Each account needs productName and accountNumber, or apply throws. accounts
                    // stays null, not empty, when data or its list is missing.
                    AccountItem(
                        accountId = repository.urlTemplateProcessor.resolveTemplate(it.backgroundUrl)
                            ?: "",
                        productName = it.productName!!,
                        accountNumber = it.accountNumber!!,
                        accountType = LazyFactory.accountTypeOf(it.accountType),
                        account = parseMoney(it.amount)
                    )
                },
                subscriptionLimitRange = data?.subscriptionLimitRange?.let {
                    // The upper bound first (transferFrom) and the lower one second (transferTo),
                    // as the subscription's checks read them; a missing bound becomes zero.
                    TransferAccounts(
                        Money(it.maxAmount ?: 0.0, CurrencyCode.rubles()),
                        Money(it.minAmount ?: 0.0, CurrencyCode.rubles())
                    )
                },
                amountRange = data?.amountRange?.let {
                    // The order is the same max-then-min as subscriptionLimitRange. For example,
                    // maxAmount 600000 with no minAmount gives TransferAccounts of 600000 and 0
                    // rubles.
                    TransferAccounts(
                        Money(it.maxAmount ?: 0.0, CurrencyCode.rubles()),
                        Money(it.minAmount ?: 0.0, CurrencyCode.rubles())
                    )
                },
                consentNeeded = when (data?.consentNeeded) {
                    "OnlyWithSubscription" -> TransferSettings.ConsentNeeded.OnlyWithSubscription
                    "Never" -> TransferSettings.ConsentNeeded.Never
                    "Always" -> TransferSettings.ConsentNeeded.Always
                    else -> TransferSettings.ConsentNeeded.Unknown
                },
                tariffUrl = data?.tariffUrl,
                redirectUrl = data?.redirectUrl
            )
        }

        // The parameter names differ from their content. status takes the form type, enabled takes
        // canRefresh, limit takes the raw form, period takes the parsed details, and type takes
        // the settings.
        return LimitInfo(
            status = formType,
            enabled = canRefresh,
            limit = dto.form,
            period = paymentDetails,
            type = transferSettings
        )
    }

}
