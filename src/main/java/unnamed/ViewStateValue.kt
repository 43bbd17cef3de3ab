package unnamed

/** What the favourites screen shows: the favourite parameters, and whether they are loading. */
data class ViewStateValue(val params: List<ShellOutput> = emptyList(), val isLoading: Boolean = true)
