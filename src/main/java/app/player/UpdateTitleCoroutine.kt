/*
 * Sets showTitle in vm.viewStateFlow with a compare-and-set retry loop. If another update lands
 * between the read and the write, the loop retries instead of overwriting that update.
 */
package app.player

class UpdateTitleCoroutine(val vm: PlayerViewModel) : suspend (String) -> Unit {
    override suspend fun invoke(title: String) {
        while (true) {
            val current = vm.viewStateFlow.value
            val newVal = current.copy(showTitle = title)
            if (vm.viewStateFlow.compareAndSet(current, newVal)) {
                break
            }
        }
    }
}
