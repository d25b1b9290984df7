/*
 * Hosts one fragment built by a FragmentFactory passed in the launching intent. The factory is
 * Serializable so it can travel as an intent extra. It is read only on first creation and is
 * placed into R.id.container over a slide exit transition. The content-transition feature is
 * requested before super.onCreate, because window features must be set before content is added.
 */
package ru.raldeto.businessmobile.common.utils.activity

import android.os.Bundle
import android.transition.Slide
import android.view.Window
import com.idamobile.android.RaldeTo.R
import java.io.Serializable
import ru.raldeto.businessmobile.newcard.impl.cardorder.view.NewCardOrderFragment
import app.ui.BaseActivity

class SingleFragmentActivity : BaseActivity() {

    interface FragmentFactory : Serializable {
        fun createFragment(): NewCardOrderFragment
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        window.requestFeature(Window.FEATURE_CONTENT_TRANSITIONS)
        window.exitTransition = Slide()

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_container)

        // After recreation the fragment manager restores the fragment itself, so adding it again
        // would leave two copies in the container.
        if (savedInstanceState != null) {
            return
        }

        val fragmentFactory = intent.getSerializableExtra(FRAGMENT_FACTORY_EXTRA)
                as FragmentFactory
        supportFragmentManager
            .beginTransaction()
            .add(
                R.id.container,
                fragmentFactory.createFragment()
            )
            .commit()
    }

    companion object {
        private const val FRAGMENT_FACTORY_EXTRA = "FRAGMENT_FACTORY_EXTRA"
        const val DEFAULT_CODE = 0

    }

}
