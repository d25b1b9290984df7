package screens

import results.Dictionary

/**
 * The arguments of the C2B subscription deletion's final screen, under the names the subscription
 * settings screen passes them: the deletion's details ([dictionary]) and the subscription's name.
 */
fun Screen(dictionary: LinkedHashMap<String, String>, subscription: String): Dictionary =
    Dictionary(dictionary, subscription)
