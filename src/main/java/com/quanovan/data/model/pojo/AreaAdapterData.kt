/*
 * Shares an id and name contract so area types such as Regoin can be handled through one type.
 */
package com.quanovan.data.model.pojo

interface AreaAdapterData {
    var id: Int
    var name: String
}
