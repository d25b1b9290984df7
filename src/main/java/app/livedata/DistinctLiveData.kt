/*
 * A MutableLiveData whose setValue drops any value equal, by equals, to the current one, so
 * observers are not notified of repeats.
 */
package app.livedata

import androidx.lifecycle.MutableLiveData

class DistinctLiveData<T> : MutableLiveData<T> {

    constructor() : super()

    constructor(value: T) : super(value)

    override fun setValue(value: T?) {
        if (value != this.value) {
            super.setValue(value)
        }
    }
}
