/*
 * Wraps a possibly null xa.b_2 delegate and forwards log calls to it, doing nothing when the
 * delegate is null. The plain methods a, error, info and warn forward at once. The Lazy variants
 * and logException first ask isLevelEnabled and only then invoke their Function0, so no message
 * string is built for a suppressed level. Constructing an instance also publishes it through
 * LoggerHolder.INSTANCE.
 */
package cytelin;

public final class DelegatingLogger implements xa.b_2 {
    public final xa.b_2 delegate;

    public DelegatingLogger(xa.b_2 delegate) {
        this.delegate = delegate;
        // Each new instance replaces whatever LoggerHolder.INSTANCE held, so the most recently
        // constructed logger is the one shared there.
        LoggerHolder.INSTANCE = this;
    }

    @Override
    public final void a(String message) {
        xa.b_2 sink = this.delegate;
        if(sink != null) {
            sink.a(message);
        }
    }

    public final void debugLazy(kotlin.jvm.functions.Function0 block) {
        xa.b_2 sink = this.delegate;
        if(sink != null && this.isLevelEnabled(com.amplitude.common.Logger.LogMode.DEBUG)) {
            sink.a((String)block.invoke());
        }
    }

    @Override
    public final void error(String message) {
        xa.b_2 sink = this.delegate;
        if(sink != null) {
            sink.error(message);
        }
    }

    public final void errorLazy(kotlin.jvm.functions.Function0 block) {
        xa.b_2 sink = this.delegate;
        if(sink != null && this.isLevelEnabled(com.amplitude.common.Logger.LogMode.ERROR)) {
            sink.error((String)block.invoke());
        }
    }

    public final void infoLazy(kotlin.jvm.functions.Function0 block) {
        xa.b_2 sink = this.delegate;
        if(sink != null && this.isLevelEnabled(com.amplitude.common.Logger.LogMode.INFO)) {
            sink.info((String)block.invoke());
        }
    }

    @Override
    public final void info(String message) {
        xa.b_2 sink = this.delegate;
        if(sink != null) {
            sink.info(message);
        }
    }

    public final boolean isLevelEnabled(com.amplitude.common.Logger.LogMode level) {
        xa.b_2 sink = this.delegate;
        // Levels are compared in LogMode's enum declaration order: a requested level is enabled
        // when the delegate's mode is ordered at or before it. This reads the delegate's b()
        // directly, so the INFO fallback of this class's b() does not apply, and with no delegate
        // nothing is enabled.
        return sink != null && sink.b().compareTo(level) <= 0;
    }

    public final void logException(Throwable throwable, kotlin.jvm.functions.Function0 message) {
        xa.b_2 sink = this.delegate;
        if(sink != null && this.isLevelEnabled(com.amplitude.common.Logger.LogMode.ERROR)) {
            sink.error((String)message.invoke());
            // A second error line carries the throwable as rendered by of.f_2.E, after the
            // supplied message.
            sink.error(of.f_2.E(throwable));
        }
    }

    // falls back to INFO when there is no delegate or it reports no level
    @Override
    public final com.amplitude.common.Logger.LogMode b() {
        xa.b_2 sink = this.delegate;
        if(sink != null) {
            com.amplitude.common.Logger.LogMode level = sink.b();
            if(level != null) {
                return level;
            }
        }
        return com.amplitude.common.Logger.LogMode.INFO;
    }

    @Override
    public final void warn(String message) {
        xa.b_2 sink = this.delegate;
        if(sink != null) {
            sink.warn(message);
        }
    }

    public final void warnLazy(kotlin.jvm.functions.Function0 block) {
        xa.b_2 sink = this.delegate;
        if(sink != null && this.isLevelEnabled(com.amplitude.common.Logger.LogMode.WARN)) {
            sink.warn((String)block.invoke());
        }
    }
}
