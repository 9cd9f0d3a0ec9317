/*
 * Captures List<ActualGoods> as a runtime type so Gson can deserialize list elements.
 */
package galbedex.lib.net.impl

import com.google.gson.reflect.TypeToken

import galbedex.lib.entity.ActualGoods

internal class ActualGoodsListType : TypeToken<List<ActualGoods>>()
