package app.content2;

import app.auth.AssetRepository;
import app1001.common.domain.model.Program;
import java.util.List;
import kotlin.Result;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;
import port.ContentPreviewPort;
import repositories.ChannelRepository;

public final class ContentPreviewUseCase implements ContentPreviewPort, ChannelRepository {
    public final AssetRepository contentRepository;

    public ContentPreviewUseCase(AssetRepository contentRepository) {
        // The repository must be non-null and is only stored.
        Intrinsics.checkNotNullParameter(contentRepository, "contentRepository");
        this.contentRepository = contentRepository;
    }

    /**
     * The programmes of the channel from the start of the first day to the end of the last day (UTC),
     * read from the asset repository on each collection.
     */
    @Override
    public Flow<Result<List<Program>>> fetchAndUpdateChannelProgram(String channelId, long startEpochDay, long endEpochDay) {
        Intrinsics.checkNotNullParameter(channelId, "channelId");
        return ContentPreviewUseCaseFlows.channelProgramsFlow(this.contentRepository, channelId, startEpochDay, endEpochDay);
    }
}
