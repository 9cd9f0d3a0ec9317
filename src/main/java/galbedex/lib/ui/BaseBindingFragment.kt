package galbedex.lib.ui

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * 带ViewModel的Fragment基类
 */
abstract class BaseBindingFragment<VM : ViewModel, B : ViewDataBinding> : BaseSimpleBindingFragment<B>() {
    protected lateinit var viewModel: VM

    protected abstract fun getViewModelClass(): Class<VM>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this).get(getViewModelClass())
        (viewModel as? LifecycleObserver)?.let { lifecycle.addObserver(it) }
    }
}
