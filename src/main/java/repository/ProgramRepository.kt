package repository

import app.content2.ShowDetailsUseCase

/** The program details' source: programs through [showDetailsUseCase], channels through [channelSource]. */
class ProgramRepository(val showDetailsUseCase: ShowDetailsUseCase, val channelSource: Any?)
