/*
 * Converts the super deposit offer DTO into DepositFullInfo, and
 * DepositRepositoryImpl.getDepositDetails applies it to each successful response. Product, step
 * and rate tier lists are copied field by field, with each rate list tagged by its
 * InterestPaymentType. Condition type strings become that enum, and transfer account lists go
 * through toAccountInfo. From the repository it uses only urlTemplateProcessor, to resolve the
 * top-level info URL and each account logo.
 */
package deposit

import app.deposit.model.DepositAccountInfo
import app.deposit.model.DepositConditions
import app.deposit.model.DepositFeature
import app.deposit.model.DepositFullInfo
import app.deposit.model.DepositProductDetails
import app.deposit.model.DepositRateInfo
import app.deposit.model.DepositRateStep
import app.deposit.model.DepositTermInfo
import app.deposit.model.DurationModel
import app.deposit.model.InterestPaymentType
import app.deposit.model.RateTier
import app.deposit.model.TransferSelection
import app.payment.model3.TransferAccounts
import currency.CurrencyInfo
import depositdto.AccountInfoDto
import depositdto.DepositFullDto
import money.CurrencyCode
import money.Money
import io.reactivex.rxjava3.functions.Function

class DepositDtoMapper(private val repository: DepositRepositoryImpl) : Function<DepositFullDto, DepositFullInfo> {

    override fun apply(dto: DepositFullDto): DepositFullInfo {
        // Products, steps, durations and tiers are copied one to one, so order and length carry
        // over. A tier's rate list stays null when the DTO's list is null. Otherwise each entry
        // becomes a DepositRateStep keeping its rate, begin day and end day. Product and step
        // lists are mapped without null checks.
        val products = dto.products().map { item ->
            DepositProductDetails(
                currencyCode = CurrencyCode(item.currency()),
                minimumAmount = item.minimumAmount(),
                termDays = item.termDays(),
                maximumAmount = item.maximumAmount(),
                steps = item.steps().map { step ->
                    DurationModel(
                        currencyCode = step.currencyCode(),
                        durations = step.durations().map { dur -> DepositTermInfo(dur.months()) },
                        name = step.name(),
                        termDays = step.termDays(),
                        rates = step.rates().map { rate ->
                            RateTier(
                                id = rate.conditionId(),
                                monthlyRates = rate.rates()?.map { r ->
                                    DepositRateStep(InterestPaymentType.Monthly, r.rate(), r.beginDay(), r.endDay())
                                },
                                atEndOfTermRates = rate.ratesEndPeriod()?.map { r ->
                                    DepositRateStep(InterestPaymentType.OnceAtTheEndOfTerm, r.rate(), r.beginDay(), r.endDay())
                                },
                                reinvestmentRates = rate.ratesCapitalization()?.map { r ->
                                    DepositRateStep(InterestPaymentType.Capitalization, r.rate(), r.beginDay(), r.endDay())
                                },
                                minimumRate = rate.minimumRate(),
                                minTermDays = rate.minTermDays()
                            )
                        }
                    )
                },
                id = item.id(),
                infoUrl = item.infoUrl(),
                rate = item.rate(),
                rateImportSuffix = item.rateImportSuffix(),
                information = item.information(),
                description = item.description()
            )
        }

        // A missing accounts or cards block stays null rather than becoming a disabled
        // DepositFeature.
        val accounts = dto.accounts()?.let {
            DepositFeature(it.enabled(), it.title(), it.description(), it.iconUrl(), it.hint())
        }
        val cards = dto.cards()?.let {
            DepositFeature(it.enabled(), it.title(), it.description(), it.iconUrl(), it.hint())
        }

        // Only this URL and the account logos go through resolveTemplate. Product infoUrl values
        // are copied as they come.
        val infoUrl = repository.urlTemplateProcessor.resolveTemplate(dto.infoUrl())

        val rateImportSuffix = dto.rateImportSuffix()
        val rate = dto.rate()

        // When conditions() is null, title, subtitle and items are all null, yet a
        // DepositConditions is still built from them.
        val titleStatement = dto.conditions()?.title()
        val subtitleStatement = dto.conditions()?.subtitle()
        // Type strings match exactly: "Monthly" gives Monthly, while "monthly" or any other
        // unlisted value gives Unknown.
        val items = dto.conditions()?.items()?.map { item ->
            DepositRateInfo(
                name = item.name(),
                hint = item.hint(),
                interestPaymentType = when (item.type()) {
                    "Capitalization" -> InterestPaymentType.Capitalization
                    "Monthly" -> InterestPaymentType.Monthly
                    "OnceAtTheEndOfTerm" -> InterestPaymentType.OnceAtTheEndOfTerm
                    else -> InterestPaymentType.Unknown
                }
            )
        }
        val statement = DepositConditions(items = items, titleStatement = titleStatement, subtitle = subtitleStatement)

        // The three account lists share toAccountInfo. throughTransferAccounts keeps its debit and
        // credit numbers in that order.
        return DepositFullInfo(
            products = products,
            accounts = accounts,
            cards = cards,
            infoUrl = infoUrl,
            rateImportSuffix = rateImportSuffix,
            rate = rate,
            conditionModel = statement,
            accountsToTransfer = dto.accountsToTransfer()?.map { toAccountInfo(it) },
            cardsToTransfer = dto.cardsToTransfer()?.map { toAccountInfo(it) },
            selectCurrencyAccounts = dto.selectCurrencyAccounts()?.map { toAccountInfo(it) },
            throughTransferAccounts = dto.throughTransferAccounts()?.let { TransferAccounts(it.debitNumber(), it.creditNumber()) },
            cardsCurrency = dto.cardsCurrency()?.let { CurrencyInfo(it.code(), it.name()) }
        )
    }

    /**
     * A missing balance becomes zero in CurrencyCode.rubles() rather than null, so every
     * DepositAccountInfo carries a Money.
     */
    private fun toAccountInfo(dto: AccountInfoDto): DepositAccountInfo {
        return DepositAccountInfo(
            id = dto.id(),
            iban = dto.iban(),
            number = dto.number(),
            balance = dto.balance()?.toMoney() ?: Money(0.0, CurrencyCode.rubles()),
            logoUrl = repository.urlTemplateProcessor.resolveTemplate(dto.logoUrl()),
            type = when (dto.type()) {
                // Code 0 is an account and 1 is a card; any other number, such as 2 or -1, is
                // Undefined.
                0 -> TransferSelection.Account
                1 -> TransferSelection.Card
                else -> TransferSelection.Undefined
            }
        )
    }
}
