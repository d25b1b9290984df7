/*
 * Converts an accounts response into a CardsGroup: each account entry becomes a CardAccount, and
 * the conversion rates become a Schedule of Intervals. The repository passed in supplies the
 * template processor that resolves each background URL.
 */
package app.accounts.data

import app.cards.CardAccount
import app.cards.CardsGroup
import app.cards.Interval
import app.cards.Schedule
import app.payment.toChannel
import savings.dto.AccountsResponseDto
import io.reactivex.rxjava3.functions.Function

class AccountsDtoMapper(val repository: AccountsRepository) : Function<AccountsResponseDto, CardsGroup> {
    override fun apply(accountsDto: AccountsResponseDto): CardsGroup {
        // Every !! here throws NullPointerException when that field is absent, which fails the
        // whole mapping.
        val items = accountsDto.accounts!!.map { dto ->
            CardAccount(
                dto.accountId,
                dto.amount!!.toMoney(),
                repository.urlTemplateProcessor.resolveTemplate(dto.backgroundUrl),
                dto.productName!!,
                dto.maskedNumber!!,
                when(dto.accountType){
                    // accountType 0, 1 and 2 pick NONE, SMALL and LARGE; any other value, e.g. 7,
                    // falls back to OLD.
                    0 -> CardShadow.NONE
                    1 -> CardShadow.SMALL
                    2 -> CardShadow.LARGE
                    else -> CardShadow.OLD
                },
                dto.paymentSystem.toChannel()
            )
        }
        val schedule = Schedule(
            accountsDto.conversionRates!!.multiplicity,
            accountsDto.conversionRates!!.rates!!.map {dto ->
                Interval(dto.from, dto.to, dto.value)
            }
        )
        return CardsGroup(items, schedule)
    }
}
