/*
 * History storage: Flows for all entries, for entries between two dates, and for the total
 * duration over a date range, plus suspending insert and delete.
 */
package health.yoga.fenrorex.data.database;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public interface HistoryDao {
  Flow<List<History>> getHistory();

  Flow<List<History>> getHistoryBetweenDates(long startDate, long endDate);

  Flow<Integer> getTotalDurationBetweenDates(long startDate, long endDate);

  Object insert(History history, Continuation<? super Unit> continuation);

  Object deleteHistory(History history, Continuation<? super Unit> continuation);
}
