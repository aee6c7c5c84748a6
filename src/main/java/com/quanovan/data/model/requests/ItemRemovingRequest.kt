/*
 * Identifies an item for removal by colour, model ID and model type.
 */
package com.quanovan.data.model.requests

import com.google.gson.annotations.SerializedName

data class ItemRemovingRequest(
    @SerializedName("color_id")
    val colorId: Int?,
    @SerializedName("model_id")
    val modelId: Int?,
    @SerializedName("model_type")
    val modelType: String?
)
{
    /**
     * Two-argument form sets colorId to null.
     */
    constructor(modelId: Int?,modelType: String?):this(null,modelId,modelType)
}
