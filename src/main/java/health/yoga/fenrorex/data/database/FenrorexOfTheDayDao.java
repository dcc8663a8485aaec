package health.yoga.fenrorex.data.database;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Saves a FenrorexOfTheDay entry and reads it back by string key.
 */
public interface FenrorexOfTheDayDao {
  Object insert(FenrorexOfTheDay fenrorexOfTheDay, Continuation<? super Unit> continuation);

  Object get(String key, Continuation<? super FenrorexOfTheDay> continuation);
}
