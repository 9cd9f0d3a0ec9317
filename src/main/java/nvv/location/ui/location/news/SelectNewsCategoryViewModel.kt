/*
 * Keeps the category list and a loading flag as LiveData, both starting with non-null values, and
 * fills them from one network request. loadCategories sets loading to true, then clears it on both
 * success and error. Only a successful response with non-null data replaces the list. Any other
 * outcome is logged, and the previous list stays in place.
 */
package nvv.location.ui.location.news

import androidx.lifecycle.MutableLiveData

import nvv.common.util.Logger
import nvv.http.converter.JsonResponseConverter
import nvv.location.data.entity.ArticleCategory
import nvv.location.data.entity.ArticleCategoryResp
import nvv.location.net.ApiUtil
import galbedex.lib.net.callback.NetCallback
import galbedex.lib.ui.BaseViewModel

class SelectNewsCategoryViewModel : BaseViewModel() {

    private val loadingData = MutableLiveData<Boolean>().apply {
        value = false
    }

    private val categoriesData = MutableLiveData<List<ArticleCategory>>().apply {
        value = emptyList()
    }

    /**
     * This returns the backing MutableLiveData itself, so callers can write to it as well as
     * observe it.
     */
    val categories: MutableLiveData<List<ArticleCategory>>
            get() = categoriesData

    val loading: MutableLiveData<Boolean>
        get() = loadingData

    fun loadCategories() {
        loadingData.value = true
        ApiUtil.get("/article/category/list", JsonResponseConverter(ArticleCategoryResp::class.java), object : NetCallback<ArticleCategoryResp>(ArticleCategoryResp::class.java) {
            override fun onSuccess(resp: ArticleCategoryResp) {
                loading.value = false
                if (!resp.isSuccessful || resp.data == null) {
                    Logger.e("SelectNewsCategoryViewModel", "文章类型获取失败：" + resp.msg)
                    return
                }
                categories.value = resp.data
            }

            override fun onError(t: Throwable) {
                loading.value = false
                Logger.e("SelectNewsCategoryViewModel", "文章类型获取失败：" + t.message)
            }
        })
    }

}
