package unnamed

/** The history of applied changes, through the history DAO. */
class ParamChangeRepository(val dao: HistoryDaoImpl)
