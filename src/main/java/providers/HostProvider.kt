package providers

import com.idamobile.android.RaldeTo.R
import host.HostModule
import javax.inject.Provider

/**
 * Values the hosting fragment supplies to its screen, chosen by kind; written from
 * VelreLixFragment, which asks for kind 3: the length of the SMS code, read from the host's
 * resources (R.integer.entry_sms_code_length).
 */
class HostProvider(private val kind: Int, private val module: HostModule) : Provider<Int> {

    override fun get(): Int {
        require(kind == 3) { "Unknown host value kind $kind" }
        return module.fragment.resources.getInteger(R.integer.entry_sms_code_length)
    }
}
