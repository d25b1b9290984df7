package host

import androidx.fragment.app.Fragment

/**
 * The fragment that hosts a screen, handed to the screen's providers (VelreLixFragment's
 * providers.HostProvider reads its settings through it).
 */
class HostModule(val fragment: Fragment)
