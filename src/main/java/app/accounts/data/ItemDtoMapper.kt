/*
 * Maps a points conversion response to an Index that keeps only its createId.
 */
package app.accounts.data

import app.cards.Index
import savings.dto.AccountCreationDto
import io.reactivex.rxjava3.functions.Function

object ItemDtoMapper : Function<AccountCreationDto, Index> {
    override fun apply(accountCreationDto: AccountCreationDto): Index {
        return Index(accountCreationDto.createId)
    }
}
