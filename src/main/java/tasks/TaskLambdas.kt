package tasks

import app.di.factories.TokenTaskListener
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.messaging.FirebaseMessaging
import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.core.SingleOnSubscribe

/**
 * The push-token loading's Single sources, by the index the caller picks (R8 merged them into one
 * class): 6 loads the Google services (Firebase) push token, whose task TokenTaskListener hands to
 * the Single (its token, or its failure).
 */
class TaskLambdas(private val index: Int) : SingleOnSubscribe<String> {

    @Suppress("UNCHECKED_CAST")
    override fun subscribe(emitter: SingleEmitter<String>) {
        when (index) {
            6 -> FirebaseMessaging.getInstance().token.addOnCompleteListener(
                TokenTaskListener(emitter) as OnCompleteListener<String>
            )
            else -> emitter.onError(IllegalArgumentException("No push token source $index"))
        }
    }
}
