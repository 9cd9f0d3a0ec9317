/*
 * Captures List<AppGoods> as a runtime type so Gson can deserialize list elements.
 */
package galbedex.lib.net.impl

import com.google.gson.reflect.TypeToken

import galbedex.lib.entity.AppGoods

internal class AppGoodsListType : TypeToken<List<AppGoods>>()
