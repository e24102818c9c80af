// Stand-in for the reflection helpers of com.yh.bottomnavigation_base.ext, which no registry here serves: only the members this app calls.
package com.yh.bottomnavigation_base.ext

import java.lang.reflect.Field

/** The field [name] declared by the class of [obj] or by one of its superclasses, made accessible. */
private fun findField(obj: Any, name: String): Field {
    var clazz: Class<*>? = obj.javaClass
    while (clazz != null) {
        try {
            return clazz.getDeclaredField(name).also { it.isAccessible = true }
        } catch (e: NoSuchFieldException) {
            clazz = clazz.superclass
        }
    }
    throw NoSuchFieldException("${obj.javaClass.name} has no field $name")
}

/** Reads the (possibly private, possibly inherited) field [name] of [obj]. */
fun getFieldValue(obj: Any, name: String): Any? = findField(obj, name).get(obj)

/** Writes [value] into the (possibly private, possibly inherited) field [name] of [obj]. */
fun setFieldValue(obj: Any, name: String, value: Any?) {
    findField(obj, name).set(obj, value)
}
