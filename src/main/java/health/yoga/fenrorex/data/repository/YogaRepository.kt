/*
 * Forwards yoga detail and list lookups by slug to apiHelper and returns its results unchanged.
 */
package health.yoga.fenrorex.data.repository

import health.yoga.fenrorex.data.api.ApiHelper

class YogaRepository constructor(private val apiHelper: ApiHelper) {
    fun getYogaDetails(slug: String) = apiHelper.getYogaDetails(slug)

    fun getYogaList (slug: String) = apiHelper.getYogaList(slug)
}
