package ru.raldeto.businessmobile.personal.transfers.impl.addcarddialog.view

/** What the add-card dialog's router hands back from the card scanner (CardNavigatorOutputHandler's name for it). */
typealias AddCardNavigatorOutput = ScanResult
