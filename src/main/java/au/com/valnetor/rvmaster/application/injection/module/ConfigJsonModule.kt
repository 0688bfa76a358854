/*
 * Supplies the saved vehicle configuration JSON from the app's internal files directory, or null
 * if it is absent, along with a fixed flag.
 */
package au.com.valnetor.rvmaster.application.injection.module

import android.content.Context

import au.com.valnetor.rvmaster.application.extensions.readUtf8

import dagger.Module
import dagger.Provides

import java.io.File

import javax.inject.Named

@Module
class ConfigJsonModule {

    /**
     * This provider is not scoped, so the file is checked and read again on every injection. A
     * file saved later is picked up by the next request.
     */
    @Provides
    @Named("CONFIG_JSON_STRING")
    fun provideConfigJsonString(context: Context): String? {
        val filePath = "vehicle_configuration.json"
        val jsonString: String?
        jsonString = if (File(context.filesDir, filePath).exists()) {
            val inputStream = context.openFileInput(filePath)
            val str = inputStream.readUtf8()
            inputStream.close()
            str
        }
        else {
            null
        }
        return jsonString
    }

    @Provides
    @Named("START_WITH_RAW_JSON_PREF")
    fun provideStartWithRawJson(): Boolean = false
}
