/*
 * Shows the final screen from the final_screen_fragment layout and makes the system back press
 * close the whole host activity. The back callback is added on resume and removed on pause, so it
 * only acts while this screen is resumed. The binding's view state is a BackPressHandler, and
 * building one reads the lazy screen arguments.
 */
package app.finalscreen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.notice.model.EmptyNotice
import app.util.ViewUtils
import app.databinding4.TransferBinding
import com.idamobile.android.RaldeTo.R

class FinalScreenFragment : Fragment(){

    // arguments are only attached after construction, so they are read on first use
    val args: EmptyNotice by lazy { ViewUtils.readArgs<EmptyNotice>(requireArguments()) }


    companion object{
        const val  resultCode = 0
    }
    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View {
        val bining = DataBindingUtil.inflate<TransferBinding>(inflater, R.layout.final_screen_fragment, group, false)
        bining.lifecycleOwner = viewLifecycleOwner
        // Creating the handler reads args, so absent arguments make requireArguments throw here,
        // during view creation.
        bining.viewState = BackPressHandler()
        return bining.root

    }

    inner class BackPressHandler(){
        init {
            // only touches the screen arguments
            args.javaClass
            args.javaClass
        }
    }

    val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Finishes the host activity instead of returning to an earlier screen.
            activity?.finish()
        }
    }


    override fun onPause() {
        super.onPause()
        backCallback.remove()
    }

    override fun onResume() {
        // Added again on every resume because onPause removes it; a callback added without an
        // owner is not removed for us.
        super.onResume()
        (activity as AppCompatActivity).onBackPressedDispatcher.addCallback(backCallback)
    }
    }
