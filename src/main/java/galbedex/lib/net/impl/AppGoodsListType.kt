package galbedex.lib.net.impl

import l3.a_2

import galbedex.lib.entity.AppGoods

/**
 * Empty subclass. AppGoodsListConverter passes its type to fromJson to get List<AppGoods>.
 */
internal class AppGoodsListType : a_2<List<AppGoods>>()
