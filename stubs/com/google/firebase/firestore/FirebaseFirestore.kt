// Stand-in for Cloud Firestore (not served here), called members only: one process-wide store in memory. Writes apply at
// once; a snapshot listener gets the current state when added, then every change, on the writing thread. Objects are
// stored as Firestore maps them: public fields and getters (@PropertyName), null @ServerTimestamp and
// FieldValue.serverTimestamp() as the write time, whole numbers as Long, fractions as Double, enums by name.
package com.google.firebase.firestore

import com.google.firebase.Timestamp
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import java.util.Date
import java.util.concurrent.CopyOnWriteArrayList

class FirebaseFirestore private constructor() {
    /**
     * Settings can be replaced at any time here; Firebase throws IllegalStateException once the
     * instance has been used.
     */
    var firestoreSettings: FirebaseFirestoreSettings = FirebaseFirestoreSettings.Builder().build()

    private val docs = HashMap<String, Map<String, Any>>()
    private val watches = CopyOnWriteArrayList<Watch>()

    fun collection(path: String) = CollectionReference(path)
    fun document(path: String) = DocumentReference(path)
    fun batch() = WriteBatch()

    internal class Change(val path: String, val old: Map<String, Any>?, val new: Map<String, Any>?)
    private class Watch(val matches: (String) -> Boolean, val deliver: (List<Change>) -> Unit)

    internal fun read(path: String) = synchronized(docs) { docs[path] }

    /** Applies the writes (null data deletes) together, then tells each listener what changed for it. */
    internal fun write(writes: List<Pair<String, Map<String, Any>?>>) {
        val changes = synchronized(docs) {
            val before = LinkedHashMap<String, Map<String, Any>?>()
            for ((path, data) in writes) {
                if (path !in before) before[path] = docs[path]
                if (data == null) docs.remove(path) else docs[path] = data
            }
            before.filter { (path, old) -> docs[path] != old }.map { (path, old) -> Change(path, old, docs[path]) }
        }
        for (watch in watches) {
            val mine = changes.filter { watch.matches(it.path) }
            if (mine.isNotEmpty() && watch in watches) watch.deliver(mine)
        }
    }

    /** Delivers the documents [matches] selects now (as added), then their changes until removed. */
    internal fun listen(matches: (String) -> Boolean, deliver: (List<Change>) -> Unit): ListenerRegistration {
        val watch = Watch(matches, deliver)
        val current = synchronized(docs) {
            watches += watch
            docs.filterKeys(matches).map { (path, data) -> Change(path, null, data) }
        }
        deliver(current)
        return ListenerRegistration { watches -= watch }
    }

    companion object {
        private val instance = FirebaseFirestore()
        @JvmStatic fun getInstance() = instance
    }
}

class FirebaseFirestoreSettings private constructor(val isPersistenceEnabled: Boolean) {
    class Builder {
        private var persistenceEnabled = true
        fun setPersistenceEnabled(enabled: Boolean) = apply { persistenceEnabled = enabled }
        fun build() = FirebaseFirestoreSettings(persistenceEnabled)
    }
}

class FieldValue private constructor() {
    companion object {
        private val SERVER_TIMESTAMP = FieldValue()
        @JvmStatic fun serverTimestamp() = SERVER_TIMESTAMP
    }
}

@Target(AnnotationTarget.FIELD, AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY_GETTER, AnnotationTarget.PROPERTY_SETTER)
annotation class PropertyName(val value: String)

@Target(AnnotationTarget.FIELD, AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY_GETTER, AnnotationTarget.PROPERTY_SETTER)
annotation class ServerTimestamp

@Suppress("UNCHECKED_CAST")
internal fun encodeDocument(data: Any) = encode(data) as? Map<String, Any>
    ?: throw IllegalArgumentException("Invalid data. Data must be a Map<String, Object> or a suitable POJO object")

/**
 * Firebase throws IllegalArgumentException for arrays, maps with non-string keys and numbers other
 * than int, long, float and double. This stub converts them instead: arrays become lists, keys go
 * through toString and other numbers go through toLong, so a BigDecimal of 1.5 is stored as 1.
 */
private fun encode(value: Any?, serverTimestamp: Boolean = false): Any? = when (value) {
    null -> if (serverTimestamp) Timestamp.now() else null
    is String, is Boolean, is Timestamp, is DocumentReference -> value
    is Double, is Float -> (value as Number).toDouble()
    is Number -> value.toLong()
    is Date -> Timestamp(value)
    is FieldValue -> Timestamp.now()
    is Enum<*> -> value.name
    is Map<*, *> -> value.entries.associate { it.key.toString() to encode(it.value) }
    is Collection<*> -> value.map { encode(it) }
    is Array<*> -> value.map { encode(it) }
    else -> encodeBean(value)
}

private fun encodeBean(bean: Any): Map<String, Any?> {
    val stamps = generateSequence<Class<*>>(bean.javaClass) { it.superclass }.flatMap { it.declaredFields.asSequence() }
        .filter { it.isAnnotationPresent(ServerTimestamp::class.java) }.map { nameOf(it) }.toMutableSet()
    val values = LinkedHashMap<String, Any?>()
    bean.javaClass.fields.filter { !Modifier.isStatic(it.modifiers) && !Modifier.isTransient(it.modifiers) }
        .forEach { values[nameOf(it)] = it.get(bean) }
    bean.javaClass.methods.filter { isGetter(it) }.forEach {
        if (it.isAnnotationPresent(ServerTimestamp::class.java)) stamps += nameOf(it)
        values[nameOf(it)] = it.invoke(bean)
    }
    return values.mapValues { (name, value) -> encode(value, name in stamps) }
}

private fun isGetter(m: Method) = m.parameterTypes.isEmpty() && !Modifier.isStatic(m.modifiers) &&
    m.declaringClass != Any::class.java && '$' !in m.name &&
    (m.name.startsWith("get") && m.name.length > 3 || m.name.startsWith("is") && m.name.length > 2)

private fun nameOf(f: Field) = f.getAnnotation(PropertyName::class.java)?.value ?: f.name

/** getURLPath -> urlpath, getName -> name, isOn -> on, as Firestore names bean properties. */
private fun nameOf(m: Method) = m.getAnnotation(PropertyName::class.java)?.value
    ?: m.name.removePrefix(if (m.name.startsWith("get")) "get" else "is").let { s ->
        val upper = s.takeWhile { it.isUpperCase() }.length
        s.take(upper).lowercase() + s.drop(upper)
    }
