package sheet

/** Where the recap sheet may hand the errors it shows. */
interface ErrorDispatcher
