package tasks

import com.google.firebase.messaging.FirebaseMessaging
import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.core.SingleOnSubscribe

/**
 * The push-token loading's Single sources, by the index the caller picks (R8 merged them into one
 * class): 6 loads the Google services (Firebase) push token. The task's failure becomes the
 * Single's error.
 */
class TaskLambdas(private val index: Int) : SingleOnSubscribe<String> {

    override fun subscribe(emitter: SingleEmitter<String>) {
        when (index) {
            6 -> FirebaseMessaging.getInstance().token
                .addOnSuccessListener { token -> emitter.onSuccess(token) }
                .addOnFailureListener { error -> emitter.onError(error) }
            else -> emitter.onError(IllegalArgumentException("No push token source $index"))
        }
    }
}
