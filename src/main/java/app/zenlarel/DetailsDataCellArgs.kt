package app.zenlarel

import java.io.Serializable

/**
 * Содержит идентификатор ячейки данных.
 */
class DetailsDataCellArgs(val detailsDataCellId: String) : Serializable
