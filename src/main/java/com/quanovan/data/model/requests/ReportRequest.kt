/*
 * Gson request body pairing a rate id with a report comment id.
 */
package com.quanovan.data.model.requests

import com.google.gson.annotations.SerializedName

data class ReportRequest(
    @SerializedName("rate_id")
    var rate_id: Int,
    @SerializedName("report_comment_id")
    var report_comment_id: Int
) {

}
