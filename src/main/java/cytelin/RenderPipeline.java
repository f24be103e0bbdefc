package cytelin;

public final class RenderPipeline {
    public final DelegatingLogger logger;
    public final kotlinx.coroutines.channels.Channel channel;

    public RenderPipeline(kotlinx.coroutines.CoroutineScope coroutineScope, DelegatingLogger logger) {
        this.logger = logger;
        // one-slot buffer that drops the newest element while it is full
        this.channel = th.a.g(1, kotlinx.coroutines.channels.BufferOverflow.DROP_LATEST, 4);
        th.a.U0(coroutineScope, kotlinx.coroutines.Dispatchers.getMain(), 0, new EventFlushLoop(this, null, 1), 2);
    }
}
