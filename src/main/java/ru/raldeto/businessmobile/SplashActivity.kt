/*
 * A launch screen that finishes at once. When the component holds no activity, it first calls
 * navigator.dismiss and turns off the transition animation; otherwise it only finishes.
 */
package ru.raldeto.businessmobile

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import components.Analytics
import app.confirmation.ui.AppComponent

@SuppressLint("CustomSplashScreen")
class SplashActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Если нет Ui-контекста, создаем AppRootActivity
        val context = (Analytics.requireComponent(this) as AppComponent)
                .activityHolder
                .activity
        if (context == null) {
            (Analytics.requireComponent(this) as AppComponent).navigator.dismiss(this)
            @Suppress("DEPRECATION")
            overridePendingTransition(0, 0)
        }
        finish()
    }
}
