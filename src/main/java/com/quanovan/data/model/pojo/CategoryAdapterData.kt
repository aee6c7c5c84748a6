/*
 * Image and name contract that Category implements, letting display code work with it generically.
 */
package com.quanovan.data.model.pojo

interface CategoryAdapterData {
    var image: String
    var name: String
}
