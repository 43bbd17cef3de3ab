/*
 * Turns writes to the history table into fresh full reads of the history, and adds new changes
 * through the DAO.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The history repository under the name the history screen gives it. */
typealias ParamChangeHistoryRepositoryImpl = ParamChangeRepository

/** The history of applied changes, through the history DAO. */
class ParamChangeRepository(val dao: HistoryDaoImpl) {
    /** Every change, newest first, again whenever the history changes. */
    fun getChangeHistory(): Flow<List<ParamChange>> =
        dao.database.invalidationTracker.createFlow("ParamChangeHistory").map { dao.getAll() }

    suspend fun addChange(change: ParamChange) {
        dao.insert(change)
    }
}
