/*
 * Live string value plus optional extra; hasExtra is true when extra is non-null.
 */
package app.ui3

import androidx.lifecycle.MutableLiveData

class ValueField(val value: MutableLiveData<String?>, val extra: String?, val extraValue: String?) {
    val hasExtra = extra != null
}
