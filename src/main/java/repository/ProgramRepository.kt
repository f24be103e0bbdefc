package repository

import app.content2.ShowDetailsUseCase
import datasource.ChannelDataSource

/** The program details' source: programs through [showDetailsUseCase], channels through [channelSource]. */
class ProgramRepository(val showDetailsUseCase: ShowDetailsUseCase, val channelSource: ChannelDataSource)
