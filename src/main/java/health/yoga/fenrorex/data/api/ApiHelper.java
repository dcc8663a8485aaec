package health.yoga.fenrorex.data.api;

import health.yoga.fenrorex.data.model.ArticleDetails;
import health.yoga.fenrorex.data.model.ChakrasDetails;
import health.yoga.fenrorex.data.model.Galsafen;
import health.yoga.fenrorex.data.model.GalsafenDetails;
import health.yoga.fenrorex.data.model.YogaDetails;
import health.yoga.fenrorex.data.model.YogaList;

import java.util.List;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Same loads as ApiService, but list and detail results are exposed as Flows. Galsafen details remain
 * a suspending call. A slug names the remote JSON resource.
 */
public interface ApiHelper {
  Flow<List<Galsafen>> loadChakraFenrorex(String slug);

  Flow<YogaList> getYogaList(String slug);

  Flow<ArticleDetails> loadArticleDetails(String slug);

  Flow<ChakrasDetails> loadChakrasDetails(String slug);

  Flow<YogaDetails> getYogaDetails(String slug);

  Object getGalsafenDetails(String slug, Continuation<? super GalsafenDetails> continuation);
}
