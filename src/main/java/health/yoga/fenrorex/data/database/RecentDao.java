/*
 * Recently visited entries: a Flow of all of them, a suspending insert, and a delete by string key
 * rather than by entity.
 */
package health.yoga.fenrorex.data.database;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public interface RecentDao {
  Flow<List<Recent>> getAllRecentVisitedData();

  Object insert(Recent recent, Continuation<? super Unit> continuation);

  Object delete(String key, Continuation<? super Unit> continuation);
}
