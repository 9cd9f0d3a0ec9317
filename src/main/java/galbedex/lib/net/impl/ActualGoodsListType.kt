package galbedex.lib.net.impl

import l3.a_2

import galbedex.lib.entity.ActualGoods

/**
 * Empty subclass. ActualGoodsListConverter passes its type to fromJson to get List<ActualGoods>.
 */
internal class ActualGoodsListType : a_2<List<ActualGoods>>()
