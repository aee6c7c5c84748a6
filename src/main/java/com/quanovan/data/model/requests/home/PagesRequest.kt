/*
 * Wraps a single PagesEnum value as the page name, with no other fields.
 */
package com.quanovan.data.model.requests.home

import com.quanovan.shared.enums.PagesEnum

data class PagesRequest(val pageName: PagesEnum)
