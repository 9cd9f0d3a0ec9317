/*
 * Loads one category's articles into articles, which starts empty; loading is true only while the
 * request is open and is cleared on every outcome.
 */
package nvv.location.ui.location.news

import androidx.lifecycle.MutableLiveData

import nvv.common.util.Logger
import nvv.http.converter.JsonResponseConverter
import nvv.location.data.entity.Article
import nvv.location.data.entity.ArticleResp
import nvv.location.net.ApiUtil
import galbedex.lib.net.callback.NetCallback
import galbedex.lib.ui.BaseViewModel

class ArticleListViewModel : BaseViewModel() {

    val loading = MutableLiveData<Boolean>().apply {
        value = false
    }

    val articles = MutableLiveData<List<Article>>().apply {
        value = emptyList()
    }

    fun loadArticles(categoryId: Int) {
        loading.value = true
        // The category id is sent as the "categoryId" parameter, and the JSON body is read as
        // ArticleResp.
        ApiUtil.getWithParams("/article/list", mapOf("categoryId" to categoryId), JsonResponseConverter(ArticleResp::class.java), object : NetCallback<ArticleResp>(ArticleResp::class.java) {
            override fun onSuccess(resp: ArticleResp) {
                loading.value = false
                // A failed answer, or one without data, is only logged, so the list keeps what it
                // showed before.
                if (!resp.isSuccessful || resp.data == null) {
                    Logger.e("ArticleListViewModel", "文章列表获取失败：" + resp.msg)
                    return
                }
                articles.value = resp.data
            }

            override fun onError(t: Throwable) {
                loading.value = false
                Logger.e("ArticleListViewModel", "文章列表获取失败：" + t.message)
            }
        })
    }
}
