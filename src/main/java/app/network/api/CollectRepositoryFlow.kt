package app.network.api

import timber.log.Timber

/**
 * Emits the cached token, or the collector's value when none is cached, retries after a
 * short delay while no token is cached, and collects the result into the repository.
 */
class CollectRepositoryFlow(
    val repository: UserDataApiImpl,
    val tokenCollector: Function0<Any>,
) {
    suspend fun run() {
        hl.s_2(
            ud.a.B0(
                hl.j_2 {
                    // An empty cached token means nothing is cached, so the collector supplies the
                    // value instead.
                    if (repository.cachedToken.isEmpty()) {
                        it.emit(tokenCollector())
                    } else {
                        it.emit(repository.cachedToken)
                    }
                },
                {
                    Timber.e(it)
                    // The retry rule returns true only while no token is cached, so once a token
                    // exists a failure is not retried.
                    val needsDelay = repository.cachedToken.isEmpty()
                    if (needsDelay) {
                        // Waits 750 ms before the next retry.
                        th.a.Z(750L)
                    }
                    needsDelay
                }),
            r4.i_2(19, null),
        ).collect(l0.a(repository, 6))
    }
}
