package unnamed

import kotlinx.coroutines.withContext

/** The stored kernel parameters (favourites, Tasker lists), through the parameter DAO. */
class KernelParamRepository(private val dao: ParamDaoImpl) : ParamRepository() {
    suspend fun getParams(): List<ShellOutput> = withContext(dispatcher) { dao.getAll() }

    /** Stores a new parameter (id 0) or writes a stored one. */
    suspend fun saveParam(param: ShellOutput) {
        withContext(dispatcher) {
            val entity = DataConverter.convert(param).copy(id = param.id)
            if (param.id == 0) dao.insert(entity) else dao.update(entity)
        }
    }
}
