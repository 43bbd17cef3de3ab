/*
 * Runs the stored-parameter DAO calls on the inherited dispatcher, and reads live values by
 * running sysctl through the shell executor. Stored rows and live kernel values are separate
 * paths: getParam never touches the database.
 */
package unnamed

import kotlinx.coroutines.withContext

/** The stored kernel parameters (favourites, Tasker lists), through the parameter DAO, and their live values through the root shell. */
class KernelParamRepository(private val dao: ParamDaoImpl, private val executor: ShellExecutor) : ParamRepository() {
    suspend fun getParams(): List<ShellOutput> = withContext(dispatcher) { dao.getAll() }

    /**
     * Writes a stored parameter (by its id, else by its name, as each is stored once) or, when
     * storeNew is set, stores a new one; gives its id (0 when nothing is written).
     */
    suspend fun saveParam(param: ShellOutput, storeNew: Boolean = true): Long = withContext(dispatcher) {
        // The converted entity takes param's own id, so updates and restores address the same row.
        val entity = DataConverter.convert(param).copy(id = param.id)
        // An id of 0 means the parameter is not stored yet, so save looks the row up by name and
        // may insert one. Any other id updates that row and returns the id itself; for example, 7
        // gives 7.
        if (param.id == 0) dao.save(entity, storeNew) else dao.update(entity).let { param.id.toLong() }
    }

    /** Stores a removed parameter again under its own id; gives the id. */
    suspend fun restoreParam(param: ShellOutput): Long = withContext(dispatcher) { dao.restore(DataConverter.convert(param).copy(id = param.id)) }

    /** Deletes a stored parameter; gives the rows deleted. */
    suspend fun deleteParam(param: ShellOutput): Int = withContext(dispatcher) { dao.delete(param.id) }

    /** The parameter's value in the kernel (sysctl -n), or null when it has none. */
    suspend fun getParam(name: String, useBusybox: Boolean): ShellOutput? {
        // useBusybox adds the busybox prefix: for vm.swappiness the command is busybox sysctl -n
        // vm.swappiness. A null read returns null.
        val value = executor.read((if (useBusybox) "busybox " else "") + "sysctl -n " + name) ?: return null
        // Dots become slashes under /proc/sys, so vm.swappiness maps to /proc/sys/vm/swappiness.
        return ShellOutput(name, "/proc/sys/" + name.replace('.', '/'), value)
    }
}
