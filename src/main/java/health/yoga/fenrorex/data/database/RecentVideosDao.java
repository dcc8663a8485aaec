/*
 * Recent videos: suspending insert and delete by key, plus a Flow that lists every stored video
 * entry.
 */
package health.yoga.fenrorex.data.database;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public interface RecentVideosDao {
  Object insert(RecentVideos recentVideos, Continuation<? super Unit> continuation);

  Object delete(String key, Continuation<? super Unit> continuation);

  Flow<List<RecentVideos>> getAllVideos();
}
