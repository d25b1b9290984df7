package ru.raldeto.businessmobile.news.impl.view

/**
 * Why the banners or the news list show no items, under the names the news screen switches on:
 * DEFAULT_VALUE when the load failed (code 1), LOCK_SCREEN when it came back empty (code 2).
 */
enum class ActionType {
    DEFAULT_VALUE,
    LOCK_SCREEN
}
