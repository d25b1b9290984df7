/*
 * Serializable wrapper carrying a nullable ScreenState into RenameCardFragment's arguments.
 */
package app.flags

import app.screens.ScreenState
import java.io.Serializable

internal class CardInfoArgs(val cardInfoModel: ScreenState?) : Serializable
