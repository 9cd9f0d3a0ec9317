/*
 * Lists the people the user has authorised to locate them, and lets each authorisation be deleted
 * after a confirmation. onCreate installs MyAuthAdapter, ties the view model's loading flag to a
 * loading dialog, and then asks the view model to load. New lists reach the rows through the
 * companion's observerData binding adapter, which refreshes the adapter. A delete tap reads the
 * row's item from the button's tag, confirms with a dialog, and hands the id to the view model.
 */
package nvv.location.ui.share

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ListView
import android.widget.TextView

import androidx.databinding.BindingAdapter

import cn.wandersnail.widget.listview.BaseListAdapter
import cn.wandersnail.widget.listview.BaseViewHolder

import kotlin.jvm.JvmStatic

import nvv.location.data.entity.LocationAuthorized
import galbedex.lib.ui.BaseBindingActivity

import app.location.AppResources
import nvv.location.databinding.LocationShareActivityBinding
import nvv.location.ui.common.dialog.LoadingDialog
import nvv.location.util.Utils
import nvv.location.widget.MyAlertDialog

class LocationShareActivity :
    BaseBindingActivity<LocationShareViewModel, LocationShareActivityBinding>() {

    /**
     * Built lazily on the first loading change, so the dialog is created only once a request
     * starts.
     */
    private val loadDialog by lazy {
        LoadingDialog(this)
    }

    override fun getLayoutId(): Int {
        return AppResources.LayoutRes.location_share_activity
    }

    override fun getViewModelClass(): Class<LocationShareViewModel> {
        return LocationShareViewModel::class.java
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.setViewModel(viewModel)
        // updateAdapter refreshes only a ListView that already holds a MyAuthAdapter, so without
        // this adapter, bound lists would never reach the rows.
        binding.itemList.adapter = MyAuthAdapter(this)
        viewModel.loading.observe(this) {
            if (it == true) {
                loadDialog.show()
            } else {
                loadDialog.dismiss()
            }
        }
        binding.titleBar.marginStatusBar(useTransparentStatusBar())
        // Called after the loading observer is attached, so the true value set by load() shows the
        // dialog.
        viewModel.load()
    }

    /**
     * Declared inner so the row click handler can reach the activity's viewModel and use the
     * activity as the dialog's context.
     */
    inner class MyAuthAdapter(context: Context) : BaseListAdapter<LocationAuthorized>(context) {
        override fun createViewHolder(viewType: Int): BaseViewHolder<LocationAuthorized> {
            return object : BaseViewHolder<LocationAuthorized> {
                private var tvDelAuth: TextView? = null
                private var tvUsername: TextView? = null

                override fun createView(): View {
                    val view = View.inflate(context, AppResources.LayoutRes.my_auth_item, null)
                    tvUsername = view.findViewById(AppResources.IdRes.tvUsername)
                    tvDelAuth = view.findViewById(AppResources.IdRes.tvDelAuth)
                    // Each row view gets one listener, set when the view is created. It reads the
                    // item from the tag that onBind sets, so a reused view acts on the row it
                    // currently shows.
                    tvDelAuth!!.setOnClickListener { v ->
                        val item = v.tag as? LocationAuthorized
                        // A row with no item in its tag, or an item without an id, ignores the
                        // tap.
                        if (item != null && item.id != null) {
                            MyAlertDialog(this@LocationShareActivity)
                                .setMessage("删除授权后，对方无法再定位守护你，确定要删除吗？")
                                .setNegativeButton("取消", null)
                                .setPositiveButton("删除") { _ ->
                                    viewModel.deleteAuthorized(item.id!!)
                                }.show()
                        }
                    }
                    return view
                }

                /**
                 * Stores the item on the delete button for the click handler. The username is
                 * displayed through Utils.hidePhone rather than as is.
                 */
                override fun onBind(item: LocationAuthorized, position: Int) {
                    if (tvDelAuth != null) {
                        tvDelAuth!!.tag = item
                    }
                    if (tvUsername != null) {
                        tvUsername!!.text = Utils.hidePhone(item.username)
                    }
                }
            }
        }
    }

    companion object {

        /**
         * 用新数据刷新ListView的adapter
         */
        @JvmStatic
        @BindingAdapter(value = ["observerData"], requireAll = false)
        fun updateAdapter(lv: ListView, list: List<LocationAuthorized>?) {
            // A null list is ignored, so the rows already shown stay.
            if (list != null) {
                val adapter = lv.adapter
                if (adapter is MyAuthAdapter) {
                    adapter.refresh(list)
                }
            }
        }
    }
}
