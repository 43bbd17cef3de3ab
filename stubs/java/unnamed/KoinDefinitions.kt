@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package unnamed

import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.instance.InstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

/*
 * Stand-ins for Koin's definition builders under the files' names, handing on to Koin's own
 * module, bean definitions and instance factories.
 */

/** Koin's Module as a module lambda receives it: register adds an instance factory. */
class DiModule(val module: Module) {
    fun register(provider: InstanceProvider) = module.indexPrimaryType(provider.factory)

    companion object {
        /** A Koin module filled by the lambda. */
        @JvmStatic
        fun module(declaration: SingleArgFunction): Module = Module().also { declaration.invoke(DiModule(it)) }
    }
}

/** A Koin instance factory. */
abstract class InstanceProvider(val factory: InstanceFactory<*>)

/** Koin's SingleInstanceFactory: one instance, made on first use. */
class SingletonProvider(spec: DefinitionSpec) : InstanceProvider(SingleInstanceFactory(spec.definition))

/** Koin's FactoryInstanceFactory: a new instance each time. */
class FactoryProvider(spec: DefinitionSpec) : InstanceProvider(FactoryInstanceFactory(spec.definition))

/** Koin's BeanDefinition: scope, type, qualifier, definition and kind. */
class DefinitionSpec(
    scopeQualifier: Qualifier,
    type: KotlinClassRef,
    qualifier: Qualifier?,
    definition: Function2<Scope, ParametersHolder, Any>,
    kind: DefinitionKind,
) {
    val definition = BeanDefinition(scopeQualifier, type.kotlinClass, qualifier, definition, kind.kind, emptyList())
}

/** Koin's Kind. */
enum class DefinitionKind(val kind: Kind) {
    Singleton(Kind.Singleton),
    Factory(Kind.Factory),
}

/** kotlin's KClass of a class. */
class KotlinClassRef(val kotlinClass: KClass<*>)

/** kotlin's Reflection.getOrCreateKotlinClass. */
object ClassRefs {
    @JvmStatic
    fun of(type: Class<*>): KotlinClassRef = KotlinClassRef(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(type))
}
