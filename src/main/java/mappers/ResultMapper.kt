package mappers

import app.solrenix.viewmodel.DocumentInfo
import io.reactivex.rxjava3.functions.Function
import ru.raldeto.businessmobile.solrenix.dto.DocSignMapper
import ru.raldeto.businessmobile.solrenix.dto.DocSignScreenDto

/**
 * Turns the credit documents' signing screen into its model: the header's screen title and one
 * group per content section (null sections are dropped).
 */
object ResultMapper : Function<DocSignScreenDto, DocumentInfo> {
    override fun apply(dto: DocSignScreenDto): DocumentInfo = DocumentInfo(
        DocumentInfo.Signer(dto.header?.screenTitle),
        DocumentInfo.SignerGroupList(dto.content?.sections?.mapNotNull { section -> section?.let { DocSignMapper.mapSection(it) } })
    )
}
