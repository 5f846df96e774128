package addresssearch

/** The address search's edit state mapper, which HandlerProvider gives each SearchViewModel. */
class EditState
