/*
 * Shows a dialog that offers an app update, filled from a Message read lazily from the fragment's
 * arguments. onCreateDialog inflates the binding, sets the texts, wires the skip and update
 * buttons, starts the icon animation and wraps the root view in a transparent AlertDialog. The
 * user cannot dismiss the dialog by tapping outside it, and it dismisses itself when the fragment
 * pauses.
 */
package ru.raldeto.businessmobile.common.entry.updatescreen

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.animation.AnimationUtils
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.idamobile.android.RaldeTo.R
import app.binding.entry.AbstractOnboardingFragmentBinding
import app.message.Message
import app.updates.screen.BackKeyListener
import app.updates.screen.UpdateListener
import app.updates.screen.UpdateScreenParams
import utils.ViewUtils

class UpdateScreenDialogFragment: DialogFragment() {

    /**
     * The arguments must hold UpdateScreenParams, or the cast throws on first access;
     * onCreateDialog triggers that access through getUpdateInfo.
     */
    private val args : UpdateScreenParams by lazy {
        ViewUtils.readArgs(requireArguments()) as UpdateScreenParams
    }

    // The update and close clicks (ScreenClickListener 0, ClickHandler 3) read it from Java.
    @JvmField
    val presenter: Lazy<UpdateListener> = lazy {
        args.factory.getUpdateScreenCallbacks(this)
    }

    private val info by lazy {
        args.applicationUpdate
    }

    private var binding : AbstractOnboardingFragmentBinding? = null

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onPause() {
        super.onPause()
        // The dialog does not outlive a pause. The state-loss variant keeps this from throwing if
        // the fragment state has already been saved.
        dismissAllowingStateLoss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = DataBindingUtil.inflate(
            requireActivity().layoutInflater,
            R.layout.entry_update_dialog,
            null,
            false
        )

        binding?.run {
            descriptionView.text = getUpdateInfo.title
            skipButtonText.text = getUpdateInfo.description
            skipButtonText.movementMethod = ScrollingMovementMethod()
            updateButton.text = getUpdateInfo.updateTitle
            skipButton.text = getUpdateInfo.cancelTitle
            // With importance 2, the skip button keeps the cancel title and closes every activity
            // of the task. With any other value, it is relabeled with the back string and only
            // dismisses the dialog.
            if(getUpdateInfo.importance == 2)
               skipButton.setOnClickListener { requireActivity().finishAffinity() }
            else {
                skipButton.text = getString(R.string.updatescreen_back)
                skipButton.setOnClickListener { dismiss() }
            }


            // Without a context, the update button gets no click listener at all.
            if (context != null) {
                // When updateUri is null, the link is built from appId.
                val uriText = getUpdateInfo.updateUri ?: "rustore://apps.rustore.ru/app/${getUpdateInfo.appId}"
                val intentRustore = Intent(Intent.ACTION_VIEW, Uri.parse(uriText))
                // NO_HISTORY keeps the opened activity out of the history stack, and MULTIPLE_TASK
                // together with NEW_DOCUMENT starts it in a new task each time.
                intentRustore.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_MULTIPLE_TASK)
                intentRustore.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
                updateButton.setOnClickListener {
                    if(!getUpdateInfo.appId.isNullOrEmpty()) {
                        // setPackage limits the intent to the app named by appId. If starting it
                        // throws any exception, the whole task is closed; on success the app stays
                        // open.
                        intentRustore.setPackage(getUpdateInfo.appId)
                        try {
                            startActivity(intentRustore)
                        }catch (e: Exception){ requireActivity().finishAffinity() }
                    } else {
                        // Without rustoreId the app closes right after the store opens, and also
                        // when no app can open the link.
                        try {
                            startActivity(intentRustore)
                        } catch (e: ActivityNotFoundException) { }
                        requireActivity().finishAffinity()
                    }

                }
            }

            val animation = AnimationUtils.loadAnimation(context, R.anim.updatescreen_iconanim)
            // Resetting and clearing first makes the icon animation start from its beginning each
            // time the dialog is built.
            animation.reset()
            expandedImage.clearAnimation()
            expandedImage.startAnimation(animation)
        }

        val dialog = requireActivity().let{
            val builder = AlertDialog.Builder(it, R.style.UpdateScreenDialog)

            binding?.root?.let {
                builder.setView(it)
            }

            builder.create()
        }
        if (dialog.window != null) {
            // The transparent window background leaves only the inflated layout visible.
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        // Outside touches and cancel requests do not close the dialog, and key events go to
        // BackKeyListener.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.setOnKeyListener(BackKeyListener())

        val metricsScreenName = getString(R.string.appmetrica_screen_update_dialog)
        ViewUtils.trackScreen(this, metricsScreenName)

        return dialog
    }

    // Java (the dialog's click listener) reads it as getUpdateInfo().
    @get:JvmName("getUpdateInfo")
    val getUpdateInfo : Message
        get() = info

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}
