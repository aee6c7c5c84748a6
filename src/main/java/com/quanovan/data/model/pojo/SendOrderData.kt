/*
 * Declares a class with no members, so its instances carry no data.
 */
package com.quanovan.data.model.pojo

class SendOrderData
