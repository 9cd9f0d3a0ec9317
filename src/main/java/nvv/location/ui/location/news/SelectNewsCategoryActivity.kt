/*
 * Shows article categories loaded by SelectNewsCategoryViewModel and opens the news list for the
 * category the user taps. Data binding sends the view model's category list through setCategories
 * into CategoryListAdapter. onCreate must set the adapter before loadCategories runs, because
 * setCategories only refreshes a list view that already holds that adapter. The screen stays
 * subscribed to EventBus from onCreate to onDestroy, and any Article posted in that time closes
 * it.
 */
package nvv.location.ui.location.news

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ListView
import android.widget.TextView

import androidx.databinding.BindingAdapter

import kotlin.jvm.JvmStatic

import nvv.location.R
import nvv.location.data.entity.Article
import nvv.location.data.entity.ArticleCategory
import nvv.location.databinding.SelectNewsCategoryActivityBinding
import nvv.location.util.Navigator
import galbedex.lib.ui.BaseBindingActivity
import cn.wandersnail.widget.listview.BaseListAdapter
import cn.wandersnail.widget.listview.BaseViewHolder

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class SelectNewsCategoryActivity : BaseBindingActivity<SelectNewsCategoryViewModel, SelectNewsCategoryActivityBinding>() {

    companion object {

        /**
         * Data binding calls this for the "categories" attribute. A null list is ignored, and
         * until the list view holds a CategoryListAdapter the call does nothing.
         */
        @JvmStatic
        @BindingAdapter(value = ["categories"], requireAll = false)
        fun setCategories(listView: ListView, list: List<ArticleCategory>?) {
            list?.let {
                (listView.adapter as? CategoryListAdapter)?.refresh(it)
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.select_news_category_activity
    }

    override fun getViewModelClass(): Class<SelectNewsCategoryViewModel> {
        return SelectNewsCategoryViewModel::class.java
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The isRegistered check prevents a second registration of the same subscriber, which
        // EventBus rejects with an exception. onDestroy removes the registration.
        EventBus.getDefault().let {
            if (!it.isRegistered(this@SelectNewsCategoryActivity)) {
                it.register(this@SelectNewsCategoryActivity)
            }
        }

        binding.viewModel = viewModel
        binding.listView.setAdapter(CategoryListAdapter(this@SelectNewsCategoryActivity))
        // The clicked position indexes the view model's current category list, which is assumed to
        // match the adapter's rows. The chosen category must have a non-null id.
        binding.listView.setOnItemClickListener { _, _, position, _ ->
            val category = viewModel.categories.value!![position]
            Navigator.navigateToNewsList(this@SelectNewsCategoryActivity, category.id!!)
        }

        // The request starts only after the adapter is in place, so the binding refresh has a
        // target when the data arrives.
        viewModel.loadCategories()
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    // Any posted Article closes this screen.
    @Subscribe
    fun onEvent(article: Article) {
        finish()
    }

    private inner class CategoryListAdapter(context: Context) : BaseListAdapter<ArticleCategory>(context) {
        override fun createViewHolder(viewType: Int): BaseViewHolder<ArticleCategory> {
            return object : BaseViewHolder<ArticleCategory> {
                /**
                 * The row's TextView is looked up once in createView and kept here, so onBind only
                 * has to set the text.
                 */
                private var nameView: TextView? = null

                override fun onBind(item: ArticleCategory, position: Int) {
                    nameView?.text = item.name
                }

                override fun createView(): View {
                    val view = View.inflate(context, R.layout.category_item, null)
                    nameView = view.findViewById(R.id.tv)
                    return view
                }
            }
        }
    }
}
