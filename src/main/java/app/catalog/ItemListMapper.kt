/*
 * RxJava mapping function that turns a list of tax-info DTOs into domain models one for one, in
 * the same order. It is used through its single shared instance.
 */
package app.catalog

import app.bank.model.BankTaxInfo
import app.permissions.BankTaxInfoDto
import io.reactivex.rxjava3.functions.Function

internal class ItemListMapper private constructor() : Function<List<BankTaxInfoDto>, List<BankTaxInfo>> {

    override fun apply(dto: List<BankTaxInfoDto>): List<BankTaxInfo> {
        return dto.map {
            // The first field comes from the DTO's toString() result, not from one of its
            // properties.
            BankTaxInfo(it.toString(), it.name, it.code, it.description)
        }
    }

    companion object {
        val instance = ItemListMapper()
    }
}
