package repository

import app.content2.ProgramFinder
import app1001.common.domain.model.Program
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

/** The flow {} body that emits the program (a Result) found by ProgramFinder on the channel between the times. */
class LoadProgramBlock(
    private val programRepository: ProgramRepository,
    private val channelId: String,
    private val startTime: Long,
    private val endTime: Long,
    private val programId: String?,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        val finder = ProgramFinder(programRepository.showDetailsUseCase, channelId, startTime, endTime, programId)
        collector.emit(flow<Result<Program>> { with(finder) { this@flow.invoke() } }.first())
    }
}
