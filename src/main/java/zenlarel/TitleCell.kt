package zenlarel

/**
 * Модель ячейки данных для коллекции
 */
internal class TitleCell(val title: String)
