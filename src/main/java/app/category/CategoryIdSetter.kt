package app.category

class CategoryIdSetter(
    private val viewModel: ContainerPageViewModel
) {
    /**
     * Only stores the id; nothing is reloaded here, so callers must trigger a load afterwards.
     */
    suspend fun setCategoryId(categoryId: String) {
        viewModel.categoryId = categoryId
    }
}
