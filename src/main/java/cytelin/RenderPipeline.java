package cytelin;

public final class RenderPipeline {
    public final DelegatingLogger logger;
    public final gl.g_2 channel;

    public RenderPipeline(el.e0_2 coroutineScope, DelegatingLogger logger) {
        this.logger = logger;
        // one-slot buffer that drops the newest element while it is full
        this.channel = th.a.g(1, gl.a.DROP_LATEST, 4);
        th.a.U0(coroutineScope, jl.r_2.a, 0, new EventFlushLoop(this, null, 1), 2);
    }
}
