/*
 * Serializable results of the authorization entry flow. There are three progress states, each with
 * one shared instance. Success carries the token, the auth result and the remember-me flag, and
 * Failure carries an error state.
 */
package app.entry

import app.factory2.AuthResult
import app.factory2.ErrorState
import java.io.Serializable

abstract class EntryResult : Serializable {
    /**
     * Progress classes define no equals, so a deserialized copy is a new object; check them with
     * is, not by identity.
     */
    abstract class Progress : EntryResult() {
        class Loading : Progress() {
            companion object {
                val instance = Loading()
            }
        }

        class Idle : Progress() {
            companion object {
                val instance = Idle()
            }
        }

        class Finished : Progress() {
            companion object {
                val instance = Finished()
            }
        }
    }

    /** Успешное завершение авторизации. */
    class Success(
        val token: String,
        val loginWithNewPasswordResult: AuthResult,
        val rememberMe: Boolean
    ) : EntryResult()

    /** Авторизация завершена с ошибкой. */
    class Failure(val err: ErrorState) : EntryResult()
}
