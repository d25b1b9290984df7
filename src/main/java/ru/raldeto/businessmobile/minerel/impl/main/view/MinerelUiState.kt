package ru.raldeto.businessmobile.minerel.impl.main.view

/**
 * Both states carry no data, so each is a single shared object.
 */
sealed class MinerelUiState {

  object Empty : MinerelUiState()

  object Ready : MinerelUiState()

  /**
   * The states under the view model's names: idle (a request may be sent) and sending, which the screen shows as
   * the send button's progress (its binding's progress mode is on while the state is [Empty]).
   */
  companion object {
    val Idle: MinerelUiState
      get() = Ready

    val Sending: MinerelUiState
      get() = Empty
  }

}
