/*
 * ViewModel that holds two live data channels, one carrying typed bank args and one carrying id
 * args.
 */
package app.session

import androidx.lifecycle.ViewModel
import app.torsafen.BankIdArgs
import app.torsafen.BankTypedArgs
import app.livedata.DistinctLiveData

class SessionViewModel : ViewModel() {
    val eventChannel = DistinctLiveData<BankTypedArgs>()
    val errorChannel = DistinctLiveData<BankIdArgs>()
}
