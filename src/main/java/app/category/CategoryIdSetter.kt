package app.category

import kotlin.coroutines.Continuation

class CategoryIdSetter(
    private val viewModel: ContainerPageViewModel
) : suspend (String) -> Unit {
    // The form ContainerPageViewModel builds it in: (view model, completion), the completion unused.
    constructor(viewModel: ContainerPageViewModel, completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(categoryId: String) = setCategoryId(categoryId)

    /**
     * Only stores the id; nothing is reloaded here, so callers must trigger a load afterwards.
     */
    suspend fun setCategoryId(categoryId: String) {
        viewModel.categoryId = categoryId
    }
}
