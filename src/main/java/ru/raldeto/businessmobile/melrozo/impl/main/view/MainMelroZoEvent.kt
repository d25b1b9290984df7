/*
 * One-off list screen events; the only one marks an empty result.
 */
package ru.raldeto.businessmobile.melrozo.impl.main.view

sealed class MainMelroZoEvent {

    object EmptyListEvent : MainMelroZoEvent()
}
