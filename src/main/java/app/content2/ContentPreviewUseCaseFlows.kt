// The programme fetch of app.content2.ContentPreviewUseCase (a flow over the asset repository's suspend call,
// which its Java class can't write itself).
@file:JvmName("ContentPreviewUseCaseFlows")
package app.content2

import app.auth.AssetRepository
import app1001.common.domain.model.Program
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** One result: the programmes of [channelId] from 00:00 UTC of [startEpochDay] to 24:00 UTC of [endEpochDay]. */
fun channelProgramsFlow(
    repository: AssetRepository,
    channelId: String,
    startEpochDay: Long,
    endEpochDay: Long,
): Flow<Result<List<Program>>> = flow {
    val startTime = TimeUnit.DAYS.toMillis(startEpochDay)
    val endTime = TimeUnit.DAYS.toMillis(endEpochDay + 1)
    emit(repository.getProgramsForTimeRange(channelId, startTime, endTime))
}
