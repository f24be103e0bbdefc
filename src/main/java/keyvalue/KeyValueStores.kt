// keyvalue.KeyValueStore: androidx.datastore DataStore (the component's keys 8 and 9); this file builds the app's two stores.
package keyvalue

import android.content.Context
import androidx.datastore.core.CorruptionException
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.core.Serializer
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import app1001.common.domain.model.cms.ApplicationConfiguration
import java.io.File
import java.io.InputStream
import java.io.OutputStream
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json

/** The DataStore type under the name the DI code gives it. */
typealias KeyValueStore<T> = DataStore<T>

/**
 * The app's DataStores, one per file: `app_prefs.preferences_pb` (PreferencesRepository) and
 * `control_config` (the cached application configuration, ApplicationConfigRepository).
 * The component keeps one instance of each (a file may have only one active DataStore).
 */
object KeyValueStores {

    @JvmStatic
    fun preferences(context: Context): DataStore<Preferences> =
        PreferenceDataStoreFactory.create(produceFile = { dataStoreFile(context, "app_prefs.preferences_pb") })

    @JvmStatic
    fun applicationConfiguration(context: Context): DataStore<ApplicationConfiguration> =
        DataStoreFactory.create(
            serializer = ApplicationConfigurationSerializer,
            produceFile = { dataStoreFile(context, "control_config") },
        )

    /** Where DataStore keeps its files: `files/datastore/<name>` of the application. */
    private fun dataStoreFile(context: Context, name: String): File =
        File(context.applicationContext.filesDir, "datastore/$name")
}

/** Stores the configuration as JSON; an empty file reads as [ApplicationConfiguration.EMPTY]. */
object ApplicationConfigurationSerializer : Serializer<ApplicationConfiguration> {
    private val json = Json { ignoreUnknownKeys = true; encodeDefaults = true }

    override val defaultValue: ApplicationConfiguration
        get() = ApplicationConfiguration.EMPTY

    override suspend fun readFrom(input: InputStream): ApplicationConfiguration {
        val text = input.readBytes().decodeToString()
        if (text.isBlank()) return defaultValue
        return try {
            json.decodeFromString(ApplicationConfiguration.serializer(), text)
        } catch (e: SerializationException) {
            throw CorruptionException("Cannot read the stored configuration", e)
        }
    }

    override suspend fun writeTo(t: ApplicationConfiguration, output: OutputStream) {
        output.write(json.encodeToString(ApplicationConfiguration.serializer(), t).encodeToByteArray())
    }
}
