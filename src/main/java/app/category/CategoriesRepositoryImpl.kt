package app.category

import app.payments.frequent.OperatorCategoriesApi

import fb.q_2

class CategoriesRepositoryImpl constructor(private val api: OperatorCategoriesApi) : CategoriesRepository {

    /**
     * A getter, so each read builds a new request and mapper.
     */
    override val categories: q_2<*, *>
        get() = q_2(api.categories, CategoryListMapper(this))
}
