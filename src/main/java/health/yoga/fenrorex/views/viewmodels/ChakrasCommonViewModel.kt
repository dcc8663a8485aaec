/*
 * Holds the latest galsafen for observers of chakrasCommonArgs. updateArgs sets
 * isNewFragmentNeedToStart before posting the wrapped value, and nothing in this class clears that
 * flag again.
 */
package health.yoga.fenrorex.views.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import health.yoga.fenrorex.data.model.Galsafen

class ChakrasCommonViewModel : ViewModel() {

    private val _chakrasCommonArgs = MutableLiveData<ChakrasArgs>()
    val chakrasCommonArgs: LiveData<ChakrasArgs> = _chakrasCommonArgs
    var isNewFragmentNeedToStart=false
    fun updateArgs(galsafen: Galsafen) {
        isNewFragmentNeedToStart=true
        _chakrasCommonArgs.postValue(ChakrasArgs(galsafen))
    }
}
