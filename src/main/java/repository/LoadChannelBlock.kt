package repository

import datasource.ChannelDataSource
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

/** The flow {} body that emits the channel [channelId] (a Result) once, from the repository's channel source. */
class LoadChannelBlock(
    private val programRepository: ProgramRepository,
    private val channelId: String,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emit((programRepository.channelSource as ChannelDataSource).observeChannel(channelId).first())
    }
}
