/*
 * Runs on a special offer banner's view. It finds the offer_image ImageView and starts the
 * special_offer_banner animation, loaded through the stored context. SpecialOffersAdapter passes
 * it as each banner's click action.
 */
package special.offers

import android.content.Context
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import com.idamobile.android.RaldeTo.R
import kotlin.jvm.internal.Lambda

class BannerAnimator(adapter: SpecialOffersAdapterFactory.SpecialOffersAdapter, context: Context) : Function1<View, Unit>, Lambda<Unit>(1) {
    private val adapter: SpecialOffersAdapterFactory.SpecialOffersAdapter = adapter
    private val context: Context = context

    override fun invoke(view: View) {
        // findViewById returns null when the view has no offer_image, and the !! then throws
        // NullPointerException, so only views with that child may be passed.
        val imageView: ImageView = view.findViewById(R.id.offer_image)!!
        val animation = AnimationUtils.loadAnimation(context, R.anim.special_offer_banner)
        imageView.startAnimation(animation)
    }
}
