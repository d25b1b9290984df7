package itemdata

import items.ItemsApi

/**
 * A repository of the app's graph, written from its callers: providers.ServiceProvider case 25 builds it over the
 * [ItemsApi] its upstream provider gives; it keeps that API, and no caller reaches another member.
 */
class ItemsRepositoryImpl(val api: ItemsApi)
