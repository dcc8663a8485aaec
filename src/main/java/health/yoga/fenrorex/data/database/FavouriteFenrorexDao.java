/*
 * Storage access for favourites: a Flow of all stored favourites, plus suspending lookup, insert,
 * and delete by id or by entity.
 */
package health.yoga.fenrorex.data.database;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public interface FavouriteFenrorexDao {
  Flow<List<FavouriteFenrorex>> getAllFavouriteFenrorex();

  Object get(String id, Continuation<? super FavouriteFenrorex> continuation);

  Object insert(FavouriteFenrorex favouriteFenrorex, Continuation<? super Unit> continuation);

  /**
   * Deletes using only the id string, so the entity does not have to be loaded first.
   */
  Object delete(String id, Continuation<? super Unit> continuation);

  Object delete(FavouriteFenrorex favouriteFenrorex, Continuation<? super Unit> continuation);
}
