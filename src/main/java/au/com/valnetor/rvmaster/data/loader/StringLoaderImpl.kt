/*
 * Resolves a string resource id to its text through the injected Context, using that context's
 * current configuration.
 */
package au.com.valnetor.rvmaster.data.loader

import android.content.Context

import au.com.valnetor.rvmaster.domain.file.StringLoader

import javax.inject.Inject

class StringLoaderImpl @Inject constructor(
    private val context: Context,
) : StringLoader {

    override fun loadStringById(id: Int): String = context.getString(id)

}
