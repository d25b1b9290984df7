/*
 * Pairs a fixed title with a mutable live boolean value to observe.
 */
package app.ui3

import androidx.lifecycle.MutableLiveData

class TitledLiveValue(val title: String, val value: MutableLiveData<Boolean>)
