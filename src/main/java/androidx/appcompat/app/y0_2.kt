// ViewModelProvider under the short name the activities and fragments use: y0_2(owner, factory).h(Class) = get(Class).
package androidx.appcompat.app

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class y0_2(owner: ViewModelStoreOwner, factory: ViewModelProvider.Factory) : ViewModelProvider(owner, factory) {
    fun <T : ViewModel> h(modelClass: Class<T>): T = get(modelClass)
}
