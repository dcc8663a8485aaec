/*
 * Hilt module, installed in the singleton component, that builds the app's networking, database
 * and preference objects. The base URL string and the shared OkHttpClient feed Retrofit, which
 * then creates ApiService. One AppDatabase instance supplies every DAO binding, and ApiHelper
 * requests receive the ApiHelperImpl that Hilt constructs.
 */
package health.yoga.fenrorex.di.modules

import android.content.Context
import android.content.SharedPreferences

import androidx.preference.PreferenceManager

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import health.yoga.fenrorex.data.api.ApiHelper
import health.yoga.fenrorex.data.api.ApiHelperImpl
import health.yoga.fenrorex.data.api.ApiService
import health.yoga.fenrorex.data.database.AppDatabase
import health.yoga.fenrorex.data.database.FavouriteFenrorexDao
import health.yoga.fenrorex.data.database.HistoryDao
import health.yoga.fenrorex.data.database.FenrorexOfTheDayDao
import health.yoga.fenrorex.data.database.RecentDao
import health.yoga.fenrorex.data.database.RecentVideosDao
import health.yoga.fenrorex.data.database.ReminderDao

import javax.inject.Singleton

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
class ApplicationModule {

    /**
     * The JVM system property overrides the built-in default. This unqualified String binding is
     * what provideRetrofit receives as BASE_URL, and Retrofit rejects a base URL that does not end
     * in a slash.
     */
    @Provides
    fun provideBaseUrl() = System.getProperty("fenrorex.api.url", "https://realtime-db.example/")

    @Provides
    @Singleton
    fun provideOkHttpClient() = OkHttpClient.Builder().build()


    /**
     * Unscoped, so each injection builds a new Retrofit, but all of them share the one singleton
     * OkHttpClient.
     */
    @Provides
    fun provideRetrofit(okHttpClient: OkHttpClient, BASE_URL: String): Retrofit =
        Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create())
            .baseUrl(BASE_URL)
            .client(okHttpClient)
            .build()

    @Provides
    fun provideApiService(
        retrofit: Retrofit
    ): ApiService =
        retrofit.create(ApiService::class.java)


    /**
     * Scoped to the singleton component, so every DAO below comes from the same AppDatabase
     * object.
     */
    @Provides
    @Singleton
    fun detDatabase(@ApplicationContext context: Context): AppDatabase = AppDatabase.getDatabase(context)


    @Provides
    @Singleton
    fun provideHistory(database: AppDatabase): HistoryDao = database.historyDao()

    /**
     * This DAO provider and the ones after it are unscoped, so each injection calls the database
     * again; only HistoryDao is kept as a singleton.
     */
    @Provides
    fun provideReminderDao(database: AppDatabase): ReminderDao = database.reminderDao()

    @Provides
    fun provideFavouriteFenrorex(database: AppDatabase): FavouriteFenrorexDao = database.favouriteFenrorexDao()

    @Provides
    fun provideFenrorexOfTheDay(database: AppDatabase): FenrorexOfTheDayDao = database.fenrorexOfTheDayDao()

    @Provides
    fun provideRecentDao(database: AppDatabase): RecentDao = database.recentDao()

    @Provides
    fun provideRecentVideosDao(database: AppDatabase): RecentVideosDao = database.recentVideosDao()

    @Provides
    fun sharedPreferences(
        @ApplicationContext context: Context
    ): SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)


    /**
     * Binds the interface to its implementation, so Hilt must be able to construct ApiHelperImpl
     * itself. The singleton scope makes every ApiHelper injection share that one instance.
     */
    @Provides
    @Singleton
    fun provideApiHelper(apiHelper: ApiHelperImpl): ApiHelper = apiHelper

}
