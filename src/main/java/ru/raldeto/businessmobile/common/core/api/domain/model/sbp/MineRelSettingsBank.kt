package ru.raldeto.businessmobile.common.core.api.domain.model.sbp

import app.limits.model.SelectableItem

/**
 * A bank of the me2me settings' list: the data source's [SelectableItem] (the list's load handler
 * casts the loaded list to it and the comparator sorts it as one).
 */
typealias MineRelSettingsBank = SelectableItem
