/*
 * Error and empty display states, each mapped to a lower-case string value.
 */
package com.quanovan.shared.enums

enum class LottieIconEnum(val value:String)
{
    Error("error"),Empty("empty")
}
