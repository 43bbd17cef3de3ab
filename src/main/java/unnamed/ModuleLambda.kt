/*
 * Every kind builds a new ParamListModel, so each resolution yields a fresh instance of the same
 * type.
 */
package unnamed

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** The Koin definitions of the list module by kind: kind 13 builds the parameter list's model. */
class ModuleLambda(private val kind: Int) : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any = ParamListModel()
}
