package ru.raldeto.businessmobile.settings.sbp.c2b.subscription.view

/** The settings screen's observer of its view model's commands, under the name the fragment gives it. */
typealias StateRenderer = CommandObserver
