package reports

import penalties.data.DocumentType
import app.penalty.DriverDocument
import com.google.android.gms.internal.measurement.sa_2
import f5.f2_2
import f5.i2_2
import penalties.dto.GetDriverDocumentsResultItemDto
import io.reactivex.rxjava3.functions.Function

class DocumentMapper : Function<Any, Any>, f2_2 {

    companion object {

        /**
         * Both constants are separate instances with the same mapping.
         */
        val DOCUMENT_MAPPER = DocumentMapper()

        val DOCUMENT_LIST_MAPPER = DocumentMapper()
    }

    override fun apply(data: Any): Any {
        // Expects a list of document DTOs; the unchecked cast fails only when elements are
        // accessed.
        return (data as List<GetDriverDocumentsResultItemDto>).map { source ->
            DriverDocument(
                id = source.id,
                name = source.name,
                document = source.document,
                type = DocumentType.values().firstOrNull { type ->
                    type.name == source.type
                } ?: DocumentType.values().first()
            )
        }
    }

    override fun zza(): Any {
        // Reads i2_2.a_5 before the flag value; the result is unused
        i2_2.a_5
        return sa_2.b.zza().f()
    }
}
