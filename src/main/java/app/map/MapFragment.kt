/*
 * Shows a map with a bottom sheet of branch office details. When the view is created, the fragment
 * hides the sheet, asks a services checker which map provider exists, and adds either a Google or
 * a Huawei map child fragment whose ready callback receives the map. moveCamera and centerOnUser
 * act on whichever of googleMap or huaweiMap is set, and onDestroyView clears both along with the
 * binding. showBranchInfo fills the sheet for a chosen branch and expands it.
 */
package app.map

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Criteria
import android.location.LocationManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.core.net.toUri
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import app.args.get
import analytics.Analytics
import app.map.databinding.MapBottomSheetBinding
import app.listing.model.ItemList
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.huawei.hms.maps.CameraUpdateFactory
import com.huawei.hms.maps.HuaweiMap
import com.huawei.hms.maps.MapsInitializer
import com.huawei.hms.maps.SupportMapFragment
import com.idamobile.android.RaldeTo.R
import dto.BranchOffice
import java.util.HashMap

class MapFragment : Fragment() {

    val mapServiceProvider by lazy {
        Analytics.appComponent(this).servicesAvailabilityChecker
    }

    @JvmField
    val itemList: Lazy<ItemList> = lazy {
        requireArguments().get<ItemList>()
    }
    val argsLazy by itemList

    /** The Google map as the ready callback stores it (GoogleMarkerMapReadyCallback); mapHolder reads it. */
    @JvmField
    var googleMap: maps.MapController? = null
    /**
     * Setting a map wraps it in a new controller stored in googleMap, and setting null clears
     * googleMap. The getter therefore always reads the controller's map.
     */
    var mapHolder: com.google.android.gms.maps.GoogleMap?
        get() = googleMap?.map
        set(value) {
            googleMap = value?.let { maps.MapController(it) }
        }
    @JvmField
    var huaweiMap: HuaweiMap? = null
    var bottomSheet: BottomSheetBehavior<*>? = null

    @JvmField
    var markerMap: HashMap<Any, Any>? = null

    /**
     * Set in onCreateView and cleared in onDestroyView. Any use outside that window must tolerate
     * null, as the listener and showBranchInfo do.
     */
    var binding: MapBottomSheetBinding? = null

    /**
     * Registered in a field initializer because AndroidX requires registerForActivityResult before
     * the fragment is created. A denied request leaves the camera where it is.
     */
    @JvmField
    val permissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(androidx.activity.result.contract.ActivityResultContracts.RequestPermission()) {
            if (it) {
                centerOnUser()
            }
        }

    companion object {
        const val DEFAULT_INDEX = 0

        @JvmStatic
        fun getMarkerIcon(it: BranchOffice): Int? =
            when (it.type?.lowercase()) {
                "privateoffice" -> R.drawable.ic_bank_branch_vip
                "office" -> R.drawable.ic_map_bank_branch
                "atm" -> R.drawable.ic_bank_atm
                else -> null
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = MapBottomSheetBinding.inflate(inflater, container, false)
        .apply {
            lifecycleOwner = viewLifecycleOwner
            binding = this
        }
        .root

    override fun onDestroyView() {
        super.onDestroyView()
        // Goes through the setter, which clears googleMap too.
        mapHolder = null
        huaweiMap = null
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // binding is non-null here because onCreateView ran first. The sheet stays hidden until
        // showBranchInfo expands it.
        bottomSheet = BottomSheetBehavior.from(binding!!.rootLayout as View).apply {
            state = BottomSheetBehavior.STATE_HIDDEN
            addBottomSheetCallback(BottomSheetStateListener(this@MapFragment))
        }
        markerMap = hashMapOf()
        // Ordinal 1 adds the a5 map fragment and 2 adds the Huawei one. Any other value adds no
        // map. The checker gives the ordinal plus one (1 none, 2 Google, 3 Huawei).
        when (mapServiceProvider.checkAvailability(requireContext()) - 1) {
            1 -> {
                val mapFragment = com.google.android.gms.maps.SupportMapFragment()
                // commitNow adds the child synchronously, so it is attached before getMapAsync is
                // called.
                childFragmentManager.beginTransaction()
                    .add(
                        R.id.mapFragment,
                        mapFragment,
                        null
                    )
                    .commitNow()
                mapFragment.getMapAsync(GoogleMarkerMapReadyCallback(this))
            }
            2 -> {
                MapsInitializer.initialize(requireContext())

                val huaweiMapFragment = SupportMapFragment.newInstance()
                childFragmentManager.beginTransaction()
                    .add(
                        R.id.mapFragment,
                        huaweiMapFragment,
                        null
                    )
                    .commitNow()
                huaweiMapFragment.getMapAsync(MarkerMapReadyCallback(this))
            }
        }

    }

    /**
     * Applies the same target to whichever map exists. With neither map set, nothing moves.
     */
    fun moveCamera(latitude: Double, longitude: Double, zoomLevel: Float) {
        mapHolder?.moveCamera(
            com.google.android.gms.maps.CameraUpdateFactory.newLatLngZoom(
                LatLng(latitude, longitude),
                zoomLevel
            )
        )
        huaweiMap?.moveCamera(
            CameraUpdateFactory.newLatLngZoom(
                com.huawei.hms.maps.model.LatLng(latitude, longitude),
                zoomLevel
            )
        )
    }

    @SuppressLint("MissingPermission")
    fun centerOnUser() {
        // Without either fine or coarse permission, the camera goes to a fixed fallback position
        // and no location is read.
        if (androidx.core.content.ContextCompat.checkSelfPermission(requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED &&
            androidx.core.content.ContextCompat.checkSelfPermission(requireContext(),
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED) {
            moveCamera(55.728458, 37.640956, 0.05f)
            return
        }
        mapHolder?.isMyLocationEnabled = true
        huaweiMap?.isMyLocationEnabled = true

        val locationManager =
            requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager

        // Asks for the best enabled provider. If none is enabled, the method returns without
        // moving the camera.
        val providerName = locationManager.getBestProvider(Criteria(), true) ?: return
        val location = locationManager.getLastKnownLocation(providerName)
        if (location != null) {
            moveCamera(location.latitude, location.longitude, 15.0f)
        } else {
            // Falls back to the network provider's last fix. If that is also null, the camera
            // stays put.
            locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)?.let {
                moveCamera(it.latitude, it.longitude, 15.0f)
            }
        }
    }

    fun showBranchInfo(branch: BranchOffice?) {
        val binding = this.binding ?: return
        // Captured now for the click listener below, and a null phone gives an empty string.
        val phoneNumber = (branch?.phone ?: "").trim()
        with(binding.callButton) {
            // A null branch leaves the previous texts in place, but the sheet still expands and
            // the call button is rebound.
            if (branch != null) {
                binding.nameView.text = branch.name ?: ""
                binding.metroView.apply {
                    isVisible = branch.metro.isNullOrEmpty().not()
                    text = branch.metro ?: ""
                }
                binding.addressView.text = branch.address ?: ""
                binding.operationTimeView.text = branch.operationTime ?: ""
                isVisible = branch.phone.isNullOrEmpty().not()
            }
        }

        // Posted to the view's queue, so the sheet expands after this method returns.
        binding.rootLayout.post { bottomSheet?.state = BottomSheetBehavior.STATE_EXPANDED }

        // Keeps only digits and '+', so "+1 (555) 010-2030" dials "tel:+15550102030".
        binding.callButton.setOnClickListener {
            startActivity(
                Intent(
                    Intent.ACTION_DIAL,
                    "tel:${
                        phoneNumber.filter {
                            (it.isDigit() || it == '+')
                        }
                    }".toUri()
                )
            )
        }
    }

}
