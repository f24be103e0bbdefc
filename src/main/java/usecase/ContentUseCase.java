package usecase;

/** Port implemented by app.content2.ContentRepositoryAdapter (a use case over the asset repository); callers use the class directly. */
public interface ContentUseCase {
}
