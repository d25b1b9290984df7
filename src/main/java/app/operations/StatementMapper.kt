/*
 * Converts a CatalogDto into a ContentPage. Each section becomes a ContentGroup, and each category
 * becomes a ContentItem with a resolved icon URL.
 */
package app.operations

import app.content.ContentGroup
import app.content.ContentItem
import app.content.ContentPage
import app.dto2.CatalogDto
import io.reactivex.rxjava3.functions.Function

class StatementMapper(val source: OperationsRepositoryImpl) : Function<CatalogDto, ContentPage> {
    override fun apply(catalogDto: CatalogDto): ContentPage {
        val title: String? = catalogDto.title
        val description: String? = catalogDto.description
        val sectionDtos = catalogDto.sections
        // Each item records the index of its section. A null section list or category list stays
        // null rather than becoming empty.
        val sections: ArrayList<ContentGroup?>? = sectionDtos?.mapIndexedTo(ArrayList()) { index, section ->
            val sectionName: String? = section.name
            val categoryDtos = section.categories
            val categories: ArrayList<ContentItem?>? = categoryDtos?.mapTo(ArrayList()) { cd ->
                val iconUrl: String = this.source.urlTemplateProcessor.resolveTemplate(cd.iconUrl) ?: ""
                ContentItem(cd.id, index, cd.isChecked, cd.name!!, iconUrl)
            }

            ContentGroup(sectionName!!, categories)
        }

        // A null title or description throws NullPointerException through !!, and so does a null
        // section or item name.
        return ContentPage(sections, title!!, description!!)
    }
}
