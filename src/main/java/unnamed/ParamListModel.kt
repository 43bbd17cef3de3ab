package unnamed

/** The model of the parameter list; nothing in the app calls it yet. */
class ParamListModel
