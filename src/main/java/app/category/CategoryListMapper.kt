/*
 * Turns operator categories into PromoCategory models in order. The id, name and logo carry over
 * unchanged, and the textual type is reduced to a numeric code.
 */
package app.category

import app.promo.PromoCategory

import operators.OperatorCategory

import io.reactivex.rxjava3.functions.Function

internal class CategoryListMapper constructor(private val repository: CategoriesRepositoryImpl) : Function<Any, Any> {
    override fun apply(`object`: Any): Any {
        // The cast is unchecked, so an input that is not a list throws ClassCastException.
        val dtos = `object` as List<OperatorCategory>
        val count = dtos.size
        val categories: ArrayList<PromoCategory> = ArrayList(count)
        for (dto in dtos) {
            val id = dto.id
            val name = dto.name
            val logoUrl = dto.logoUrl
            // Operator category type string to promo category type code
            val type: Int = when (dto.type) {
                "A3" -> 1
                "Evriren" -> 2
                "ElreZo" -> 3
                "LanmenoPenalty" -> 4
                else -> 5
            }
            // Type matching above is exact and case-sensitive, so "a3" or any unknown value gets
            // the fallback code 5.
            categories.add(PromoCategory(id, name, logoUrl, type))
        }
        return categories
    }
}
