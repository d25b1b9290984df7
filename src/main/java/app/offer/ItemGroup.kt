package app.offer

/**
 * Группа элементов.
 */
class ItemGroup(val id: String, val items: List<DetailItem>)
