package ru.raldeto.businessmobile.penalties.impl.lanmeno.main.view

/**
 * A fine as the penalty list's pay click receives it: the presenter's PenaltyItem.
 */
typealias PenaltyViewModel = PenaltyItem
