/*
 * Adapts ApiService to the ApiHelper interface by passing each slug through unchanged. Five of the
 * loads wrap the service call in a cold flow builder, so collecting the same Flow twice sends the
 * request twice. An exception thrown by the service reaches whoever collects that Flow.
 */
package health.yoga.fenrorex.data.api

import health.yoga.fenrorex.data.model.ArticleDetails
import health.yoga.fenrorex.data.model.ChakrasDetails
import health.yoga.fenrorex.data.model.Galsafen
import health.yoga.fenrorex.data.model.GalsafenDetails
import health.yoga.fenrorex.data.model.YogaDetails
import health.yoga.fenrorex.data.model.YogaList
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Each load requests its slug from ApiService when the Flow is collected and emits the one result.
 */
class ApiHelperImpl @Inject constructor(private val apiService: ApiService) : ApiHelper {
    override fun loadChakraFenrorex(slug: String): Flow<List<Galsafen>> = flow { emit(apiService.loadChakraFenrorex(slug)) }

    override fun getYogaList(slug: String): Flow<YogaList> = flow { emit(apiService.getYogaList(slug)) }

    override fun loadArticleDetails(slug: String): Flow<ArticleDetails> = flow { emit(apiService.loadArticleDetails(slug)) }

    override fun loadChakrasDetails(slug: String): Flow<ChakrasDetails> = flow { emit(apiService.loadChakrasDetails(slug)) }

    override fun getYogaDetails(slug: String): Flow<YogaDetails> = flow { emit(apiService.getYogaDetails(slug)) }

    /**
     * This is the one load not wrapped in a Flow: it suspends and returns the result directly, so
     * the request runs as soon as it is called and any failure is thrown to the caller.
     */
    override suspend fun getGalsafenDetails(slug: String): GalsafenDetails = apiService.getGalsafenDetails(slug)
}
