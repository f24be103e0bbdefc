package app.content2

import app1001.common.domain.model.Channel
import app1001.common.domain.model.Program

/**
 * Merges channel and program results into a single payload while honoring live state.
 */
internal class ChannelProgramCombiner {
    /** Builds the combined result or returns a failure when data is missing. */
    suspend operator fun invoke(
        channelResult: Result<Channel>,
        programResult: Result<Program>,
        isLive: Boolean,
    ): Result<Pair<Channel, Program>> {
        val program = programResult.getOrNull()
        val channel = channelResult.getOrNull()
        // Both results must succeed. If either fails, its error is dropped and replaced by a bare
        // IllegalStateException.
        val payload: Result<Pair<Channel, Program>> = if (program != null && channel != null) {
            // The caller's isLive overrides the value carried by the channel.
            Result.success(channel.copy(isRoyaLiveChannel = isLive) to program)
        } else {
            Result.failure(IllegalStateException())
        }
        return payload
    }
}
