package extensions

import androidx.databinding.ObservableArrayList
import headers.DateHeaderItem
import java.util.Date
import operations.OperationDetails
import org.threeten.bp.DateTimeUtils
import org.threeten.bp.ZoneId
import ru.raldeto.businessmobile.personal.features.taboperations.view.OperationListItem

/**
 * Replaces the list's rows with [items]: an operation as the row [mapOperation] makes of it, a
 * date item as a header with [formatDate]'s text for the start of that day (in the device's time
 * zone).
 */
fun ObservableArrayList<Any>.updateItems(
    items: List<OperationListItem>,
    mapOperation: (OperationDetails) -> Any,
    formatDate: (Date) -> String
) {
    val rows = items.map { item ->
        when (item) {
            is OperationListItem.OperationItem -> mapOperation(item.operation)
            is OperationListItem.DateItem -> DateHeaderItem(
                formatDate(DateTimeUtils.toDate(item.date.atStartOfDay(ZoneId.systemDefault()).toInstant()))
            )
        }
    }
    clear()
    addAll(rows)
}
