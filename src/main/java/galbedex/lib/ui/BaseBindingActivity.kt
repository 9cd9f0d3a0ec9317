package galbedex.lib.ui

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * 带ViewModel的页面基类，ViewModel在布局绑定前创建并观察页面生命周期
 */
abstract class BaseBindingActivity<VM : ViewModel, B : ViewDataBinding> : BaseSimpleBindingActivity<B>() {
    protected lateinit var viewModel: VM

    protected abstract fun getViewModelClass(): Class<VM>

    override fun onCreate(savedInstanceState: Bundle?) {
        viewModel = ViewModelProvider(this).get(getViewModelClass())
        (viewModel as? LifecycleObserver)?.let { lifecycle.addObserver(it) }
        super.onCreate(savedInstanceState)
    }
}
