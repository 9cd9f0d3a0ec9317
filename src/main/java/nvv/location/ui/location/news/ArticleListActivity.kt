/*
 * onCreate binds the view model, installs the adapter and asks for the category's articles. When
 * the view model's articles change, the "articles" binding adapter setArticles refreshes that
 * adapter. The adapter must be set before data arrives, because setArticles drops lists while the
 * ListView has no ArticleListAdapter.
 */
package nvv.location.ui.location.news

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ListView
import android.widget.TextView

import androidx.databinding.BindingAdapter

import nvv.location.R
import nvv.location.data.entity.Article
import nvv.location.databinding.ArticleListActivityBinding
import nvv.location.util.Navigator
import galbedex.lib.ui.BaseBindingActivity
import cn.wandersnail.widget.listview.BaseListAdapter
import cn.wandersnail.widget.listview.BaseViewHolder

import org.greenrobot.eventbus.EventBus

/**
 * The articles of the category in the "category_id" extra; a picked article is posted on the event
 * bus, which closes the category screen, and this list closes too.
 */
class ArticleListActivity : BaseBindingActivity<ArticleListViewModel, ArticleListActivityBinding>() {

    companion object {

        /**
         * Static so data binding can call it; a null list leaves the rows as they are.
         */
        @JvmStatic
        @BindingAdapter(value = ["articles"], requireAll = false)
        fun setArticles(listView: ListView, list: List<Article>?) {
            list?.let {
                (listView.adapter as? ArticleListAdapter)?.refresh(it)
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.article_list_activity
    }

    override fun getViewModelClass(): Class<ArticleListViewModel> {
        return ArticleListViewModel::class.java
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.viewModel = viewModel
        binding.listView.setAdapter(ArticleListAdapter(this@ArticleListActivity))
        // position indexes the view model's current list, the same list setArticles last handed to
        // the adapter.
        binding.listView.setOnItemClickListener { _, _, position, _ ->
            EventBus.getDefault().post(viewModel.articles.value!![position])
            finish()
        }

        // A missing extra loads category 0.
        viewModel.loadArticles(intent.getIntExtra(Navigator.EXTRA_CATEGORY_ID, 0))
    }

    /**
     * Rows reuse the one-line category layout; each holder keeps the TextView found in createView
     * and fills it in onBind.
     */
    private inner class ArticleListAdapter(context: Context) : BaseListAdapter<Article>(context) {
        override fun createViewHolder(viewType: Int): BaseViewHolder<Article> {
            return object : BaseViewHolder<Article> {
                private var titleView: TextView? = null

                override fun onBind(item: Article, position: Int) {
                    titleView?.text = item.title
                }

                override fun createView(): View {
                    // Same one-line row as the categories.
                    val view = View.inflate(context, R.layout.category_item, null)
                    titleView = view.findViewById(R.id.tv)
                    return view
                }
            }
        }
    }
}
