package nvv.http.converter

import com.google.gson.Gson
import okhttp3.ResponseBody
import retrofit2.Converter

/**
 * Reads a JSON response body as an instance of [cls].
 */
class JsonResponseConverter<T>(private val cls: Class<T>) : Converter<ResponseBody, T> {

    override fun convert(value: ResponseBody): T? {
        return value.use { gson.fromJson(it.charStream(), cls) }
    }

    companion object {
        private val gson = Gson()
    }
}
