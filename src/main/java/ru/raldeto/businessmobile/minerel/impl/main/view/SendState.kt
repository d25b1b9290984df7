package ru.raldeto.businessmobile.minerel.impl.main.view

/** The transfer request's state, as the me2me view model names it: the screen's [MinerelUiState]. */
typealias SendState = MinerelUiState
