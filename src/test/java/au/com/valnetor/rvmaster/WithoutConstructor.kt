package au.com.valnetor.rvmaster

/** An instance of [type] built without running any constructor, for a collaborator that a test never reaches. */
fun <T> builtWithoutConstructor(type: Class<T>): T = Class.forName("sun.misc.Unsafe").let { unsafe ->
    val theUnsafe = unsafe.getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null)
    type.cast(unsafe.getMethod("allocateInstance", Class::class.java).invoke(theUnsafe, type))
}
