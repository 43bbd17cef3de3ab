package unnamed

/** The editor of a parameter's value; nothing in the app calls it yet. */
class ParamEditor
