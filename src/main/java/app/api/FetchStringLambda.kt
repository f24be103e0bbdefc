package app.api

import timber.log.Timber

public class FetchStringLambda(private val repository: AuthRepository) {
    /**
     * A fetch failure is logged, then rethrown, so the Result keeps the original exception.
     */
    public suspend operator fun invoke(): Result<String> = runCatching {
        repository.getStringSource().fetch()
    }.recoverCatching { throwable ->
        // Log the failure and keep it as the result
        Timber.tag("runCatchingWithLog")
        Timber.e(throwable, "Error: %s", throwable.message)
        throw throwable
    }
}
