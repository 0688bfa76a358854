/*
 * Maps an integer id to a non-null string.
 */
package au.com.valnetor.rvmaster.domain.file

interface StringLoader {
    fun loadStringById(id: Int): String
}
