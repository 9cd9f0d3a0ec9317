/*
 * Starts the article list screen for one category, passing the id as an Int extra under
 * EXTRA_CATEGORY_ID.
 */
package nvv.location.util

import android.content.Context
import android.content.Intent

import nvv.location.ui.location.news.ArticleListActivity

object Navigator {
    const val EXTRA_CATEGORY_ID = "category_id"

    /**
     * 打开该分类的文章列表
     */
    fun navigateToNewsList(context: Context, categoryId: Int) {
        context.startActivity(Intent(context, ArticleListActivity::class.java).putExtra(EXTRA_CATEGORY_ID, categoryId))
    }
}
