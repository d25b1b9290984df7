package app.map.databinding

/** The branches map's binding (map_fragment) under the name MapFragment and BottomSheetStateListener import. */
typealias MapBottomSheetBinding = MapBottomSheetBindingBase
