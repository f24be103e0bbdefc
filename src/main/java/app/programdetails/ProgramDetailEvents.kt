package app.programdetails

/** The program details screen's request to load (or reload) the program shown. */
data object ProgramDetailEvents
