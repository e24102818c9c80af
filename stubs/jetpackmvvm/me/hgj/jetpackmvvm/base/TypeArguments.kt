// Stand-in for JetpackMvvm (me.hgj.jetpackmvvm), which no registry here serves: only the members this app calls.
package me.hgj.jetpackmvvm.base

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable

/**
 * The class given for type parameter [index] of [base] by the concrete class [clazz], followed
 * through every generic class in between (MainActivity : BaseActivity<MainViewModel, X> :
 * BaseVmDbActivity<VM, DB> gives MainViewModel and X).
 */
internal fun typeArgumentOf(clazz: Class<*>, base: Class<*>, index: Int): Class<*> {
    // JetpackMvvm reads only the direct superclass's type arguments, while this follows the whole
    // chain of generic superclasses.
    val bindings = HashMap<TypeVariable<*>, Type>()
    var type: Type? = clazz
    while (type != null) {
        val raw = rawClassOf(type)
        if (type is ParameterizedType) {
            val variables = raw.typeParameters
            type.actualTypeArguments.forEachIndexed { i, argument ->
                bindings[variables[i]] = if (argument is TypeVariable<*>) bindings[argument] ?: argument else argument
            }
        }
        if (raw == base) {
            val argument = bindings[base.typeParameters[index]]
                ?: throw IllegalStateException("${clazz.name} gives no type argument for ${base.simpleName}")
            return rawClassOf(argument)
        }
        type = raw.genericSuperclass
    }
    throw IllegalStateException("${clazz.name} does not extend ${base.name}")
}

private fun rawClassOf(type: Type): Class<*> = when (type) {
    is Class<*> -> type
    is ParameterizedType -> type.rawType as Class<*>
    else -> throw IllegalStateException("Type argument $type is not a class")
}
