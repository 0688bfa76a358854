// Stand-in for Cloud Firestore's references, batch and snapshots (not served here), called members only; the store is
// FirebaseFirestore's.
package com.google.firebase.firestore

import com.google.android.gms.tasks.Task
import com.google.firebase.FirebaseException

private val store get() = FirebaseFirestore.getInstance()

class DocumentReference internal constructor(val path: String) {
    init {
        require(path.split('/').size % 2 == 0) { "Invalid document reference. Document references must have an even number of segments, but $path has an odd number" }
    }

    fun collection(id: String) = CollectionReference("$path/$id")
    fun get() = Task(DocumentSnapshot(this, store.read(path)), null)
    fun set(data: Any) = store.batch().set(this, data).commit()

    fun addSnapshotListener(listener: EventListener<DocumentSnapshot>) =
        store.listen({ it == path }) { listener.onEvent(DocumentSnapshot(this, it.firstOrNull()?.new), null) }

    override fun equals(other: Any?) = other is DocumentReference && other.path == path
    override fun hashCode() = path.hashCode()
    override fun toString() = "DocumentReference($path)"
}

class CollectionReference internal constructor(private val path: String) {
    init {
        require(path.split('/').size % 2 == 1) { "Invalid collection reference. Collection references must have an odd number of segments, but $path has an even number" }
    }

    /** A new document with a random 20-character id. */
    fun document() = document((1..20).map { ID_CHARS.random() }.joinToString(""))
    fun document(id: String) = DocumentReference("$path/$id")

    fun addSnapshotListener(listener: EventListener<QuerySnapshot>) =
        store.listen({ it.substringBeforeLast('/') == path }) { changes ->
            listener.onEvent(QuerySnapshot(changes.map {
                val type = when {
                    it.old == null -> DocumentChange.Type.ADDED
                    it.new == null -> DocumentChange.Type.REMOVED
                    else -> DocumentChange.Type.MODIFIED
                }
                DocumentChange(type, QueryDocumentSnapshot(DocumentReference(it.path), it.new ?: it.old!!))
            }), null)
        }

    private companion object {
        const val ID_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789"
    }
}

class WriteBatch internal constructor() {
    private val writes = mutableListOf<Pair<String, Map<String, Any>?>>()

    fun set(documentRef: DocumentReference, data: Any) = apply { writes += documentRef.path to encodeDocument(data) }
    fun delete(documentRef: DocumentReference) = apply { writes += documentRef.path to null }
    /**
     * A batch here can be committed again, which applies its writes once more; Firebase throws
     * IllegalStateException on any use after commit().
     */
    fun commit(): Task<Void?> {
        store.write(writes.toList())
        return Task(null, null)
    }
}

open class DocumentSnapshot internal constructor(val reference: DocumentReference, open val data: Map<String, Any>?) {
    /** The value at a field path such as "a.b", or null. */
    fun get(field: String): Any? = field.split('.').fold(data as Any?) { value, key -> (value as? Map<*, *>)?.get(key) }
    fun getDocumentReference(field: String) = get(field) as? DocumentReference
}

class QueryDocumentSnapshot internal constructor(reference: DocumentReference, override val data: Map<String, Any>) :
    DocumentSnapshot(reference, data)

class QuerySnapshot internal constructor(val documentChanges: List<DocumentChange>)

class DocumentChange internal constructor(val type: Type, val document: QueryDocumentSnapshot) {
    enum class Type { ADDED, MODIFIED, REMOVED }
}

fun interface EventListener<T> { fun onEvent(snapshot: T?, exception: FirebaseFirestoreException?) }
fun interface ListenerRegistration { fun remove() }

class FirebaseFirestoreException(message: String, val code: Code) : FirebaseException(message) {
    enum class Code { PERMISSION_DENIED }
}
