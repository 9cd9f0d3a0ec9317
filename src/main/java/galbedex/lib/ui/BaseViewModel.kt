package galbedex.lib.ui

import androidx.annotation.StringRes
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import galbedex.lib.MKMP

/**
 * 页面的ViewModel，由页面注册为生命周期观察者
 */
open class BaseViewModel : ViewModel(), DefaultLifecycleObserver {

    override fun onCreate(owner: LifecycleOwner) {
    }

    override fun onResume(owner: LifecycleOwner) {
    }

    override fun onDestroy(owner: LifecycleOwner) {
        owner.lifecycle.removeObserver(this)
    }

    fun getString(@StringRes resId: Int): String {
        return MKMP.getInstance().context().getString(resId)
    }
}
