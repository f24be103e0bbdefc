/*
 * Continues EpisodeUseCase.enrichEpisodes after a suspension. The frame holds the episode
 * iterable, the iterator and the current episode, so a loop over episodes can resume where it
 * stopped.
 */
package app.content2;

import app1001.common.domain.model.Episode;

import java.util.Iterator;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation of EpisodeUseCase.loadEpisodes. */
public final class EpisodeListContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    /**
     * This field and the three below are not set in this class; they are kept on the frame across
     * each suspension.
     */
    public EpisodeUseCase useCase;
    public Iterable episodes;
    public Iterator iterator;
    public Episode episode;
    public final EpisodeUseCase episodeUseCase;

    public EpisodeListContinuation(EpisodeUseCase episodeUseCase, Continuation continuation) {
        super(continuation);
        this.episodeUseCase = episodeUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The value of enrichEpisodes is returned unboxed.
        return this.episodeUseCase.enrichEpisodes(null, this);
    }
}
