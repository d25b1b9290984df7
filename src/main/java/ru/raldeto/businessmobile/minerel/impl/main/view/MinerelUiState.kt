package ru.raldeto.businessmobile.minerel.impl.main.view

/**
 * Both states carry no data, so each is a single shared object.
 */
sealed class MinerelUiState {

  object Empty : MinerelUiState()

  object Ready : MinerelUiState()

  /** The states under the view model's names: idle (a request may be sent) and sending. */
  companion object {
    val Idle: MinerelUiState
      get() = Empty

    val Sending: MinerelUiState
      get() = Ready
  }

}
