/*
 * Holds the authorisation list and a loading flag for the location sharing screen, and runs its
 * two network requests. Each request sets loading to true before the call and false in its
 * callback. load() replaces items with the server's list. deleteAuthorized() asks the server to
 * remove one entry and, on success, removes it locally.
 */
package nvv.location.ui.share

import androidx.lifecycle.MutableLiveData

import nvv.common.util.ToastUtils

import galbedex.lib.MKMP
import nvv.location.data.entity.LocationAuthorized
import galbedex.lib.net.callback.RespDataCallback
import galbedex.lib.net.callback.SimpleRespCallback
import galbedex.lib.ui.BaseViewModel

class LocationShareViewModel : BaseViewModel() {
    val items = MutableLiveData<List<LocationAuthorized>>()
    val loading = MutableLiveData<Boolean>()

    init {
        // Starts empty rather than unset, so a delete before any load filters an empty list.
        items.value = emptyList()
    }

    fun deleteAuthorized(id: Int) {
        loading.value = true
        MKMP.getInstance().api()
            .deleteFriend(id, object : SimpleRespCallback {
                override fun onResponse(success: Boolean, code: Int, msg: String) {
                    loading.value = false
                    if (success) {
                        // Keeps every row whose id is null or differs from the deleted id. For
                        // example, ids [3, null, 5] with id 5 become [3, null], and all rows
                        // sharing the deleted id are dropped.
                        val newList = mutableListOf<LocationAuthorized>()
                        items.value?.forEach {
                            if (it.id == null || it.id!! != id) {
                                newList.add(it)
                            }
                        }
                        // A new list object is assigned, so observers receive it as a fresh value.
                        items.value = newList
                    } else {
                        // On failure the server's message is shown and the list is left unchanged.
                        ToastUtils.show(msg)
                    }
                }

            })
    }

    fun load() {
        loading.value = true
        MKMP.getInstance().api().getLocationAuthorizedList(object :
            RespDataCallback<List<LocationAuthorized>> {
            override fun onResponse(success: Boolean, code: Int, msg: String, data: List<LocationAuthorized>?) {
                loading.value = false
                // data may be null. The binding adapter then keeps the old rows, and a later
                // delete works on an empty list. A failed request keeps the rows and says why.
                if (success) items.value = data else ToastUtils.show(msg)
            }
        })
    }
}
