/*
 * Retrofit interface whose methods are Kotlin suspending functions in Java form: each one sends
 * GET {slug}.json relative to the configured base URL and delivers the parsed body through the
 * Continuation.
 */
package health.yoga.fenrorex.data.api;

import health.yoga.fenrorex.data.model.ArticleDetails;
import health.yoga.fenrorex.data.model.ChakrasDetails;
import health.yoga.fenrorex.data.model.Galsafen;
import health.yoga.fenrorex.data.model.GalsafenDetails;
import health.yoga.fenrorex.data.model.YogaDetails;
import health.yoga.fenrorex.data.model.YogaList;

import java.util.List;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface ApiService {
  /**
   * All six endpoints share one path template, so the slug alone picks the resource, and the
   * declared result type decides how the body is parsed; for example, slug "chakras" requests
   * chakras.json.
   */
  @GET("{slug}.json")
  Object loadChakraFenrorex(@Path("slug") String slug, Continuation<? super List<Galsafen>> continuation);

  @GET("{slug}.json")
  Object getYogaList(@Path("slug") String slug, Continuation<? super YogaList> continuation);

  @GET("{slug}.json")
  Object loadArticleDetails(@Path("slug") String slug, Continuation<? super ArticleDetails> continuation);

  @GET("{slug}.json")
  Object loadChakrasDetails(@Path("slug") String slug, Continuation<? super ChakrasDetails> continuation);

  @GET("{slug}.json")
  Object getYogaDetails(@Path("slug") String slug, Continuation<? super YogaDetails> continuation);

  @GET("{slug}.json")
  Object getGalsafenDetails(@Path("slug") String slug, Continuation<? super GalsafenDetails> continuation);
}
