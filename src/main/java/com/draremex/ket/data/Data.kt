/*
 * Supplies fixed sample lists of articles and videos. Being data classes, two items are equal when
 * every field matches, which the tests rely on.
 */
package com.draremex.ket.data

data class ZixunData(val title: String, val content: String) {
    companion object {
        fun getZixunList() = listOf(
            ZixunData("报名须知", "考前三个月网上报名。"),
            ZixunData("备考建议", "先读教材，再做真题。"),
            ZixunData("考试当天", "带好准考证和身份证。")
        )
    }
}

data class VideoData(val title: String, val path: String) {
    companion object {
        fun getVideoList() = listOf(
            VideoData("工程法规", "https://example.com/1.mp4"),
            VideoData("工程经济", "https://example.com/2.mp4"),
            VideoData("项目管理", "https://example.com/3.mp4")
        )
    }
}
