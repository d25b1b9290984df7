package app.questions.model

import com.google.gson.JsonNull
import com.google.gson.JsonObject
import java.io.Serializable

/**
 * Форма с секциями. [fillJsonObject] записывает в объект значения полей секции по их ключам
 * (поле без значения записывается как null) и рекурсивно обходит секции полей-контейнеров,
 * добавляя их значения в тот же объект.
 */
class FormSerializer(
    val header: ResultBase?,
    val rule: FormSectionList,
    val items: List<FormSection>
) : Serializable {

    /**
     * Wraps the section list so it can be serialized with the form.
     */
    class FormSectionList(
        val sections: List<ItemGroup>
    ) : Serializable

    companion object {
        /**
         * Nested sections write into the same object, so all keys share one namespace and a later
         * field with the same key overwrites an earlier one.
         */
        fun fillJsonObject(group: ItemGroup, obj: JsonObject) {
            group.items.forEach { formField ->
                (formField as? JsonValueField)?.let { jsonElementField ->
                    jsonElementField.key?.let { key ->
                        obj.add(key, arrayOf(jsonElementField.toJsonElement()).filterNotNull().firstOrNull()
                            ?: JsonNull.INSTANCE)
                    }
                }
                (formField as? SectionContainer)?.let { containerField ->
                    containerField.items.forEach { sectionItem ->
                        fillJsonObject(sectionItem, obj)
                    }
                }
            }
        }
    }
}
