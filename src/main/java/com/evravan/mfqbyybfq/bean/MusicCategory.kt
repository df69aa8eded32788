/*
 * Groups three MusicBean lists, each empty by default, and exposes them as named MusicCategoryItem
 * entries.
 */
package com.evravan.mfqbyybfq.bean

class MusicCategory(var douyin: List<MusicBean> = emptyList(),
        var siren: List<MusicBean> = emptyList(),
        var chaoliu: List<MusicBean> = emptyList()
) {

    /**
     * A new list is built on each read in the order douyin, chaoliu, siren, which differs from the
     * constructor order.
     */
    val detailCategory: List<MusicCategoryItem>
        get() {
            val list = arrayListOf<MusicCategoryItem>()
            list.add(MusicCategoryItem("抖音热门歌曲", douyin))
            list.add(MusicCategoryItem("潮流尝鲜歌曲", chaoliu))
            list.add(MusicCategoryItem("私人订制歌曲", siren))
            return list
        }

    class MusicCategoryItem(var categoryName: String, var musicBeans: List<MusicBean>) {

    }

}
