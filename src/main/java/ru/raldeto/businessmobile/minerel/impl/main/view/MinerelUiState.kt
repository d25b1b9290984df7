package ru.raldeto.businessmobile.minerel.impl.main.view

/**
 * Both states carry no data, so each is a single shared object.
 */
internal sealed class MinerelUiState {

  object Empty : MinerelUiState()

  object Ready : MinerelUiState()

}
