package app.mappers

import app.model.KeyNameValue
import dto.KeyValue
import io.reactivex.rxjava3.functions.Function

/**
 * The car models of a brand as the credit request's dictionary picks them: each with a key; a missing list is
 * empty, a missing name empty.
 */
class CarModelsMapper : Function<List<KeyValue>, List<KeyNameValue>> {
    override fun apply(models: List<KeyValue>): List<KeyNameValue> =
        models.mapNotNull { model -> model.key?.let { KeyNameValue(it, model.name.orEmpty()) } }

    companion object {
        @JvmField val INSTANCE = CarModelsMapper()
    }
}
