/*
 * Owns the program list screen state as a state flow and starts loading it. The constructor fixes
 * startTime to the current UTC time, seeds state with ProgramListViewState.INITIAL and launches
 * two coroutines in the view model's scope, each given this instance. ProgramListCollector writes
 * load results into state and calls selectChannel(0) once channels arrive.
 */
package app.channel.session;

import app.analytics.AnalyticsHub;

import app.cache.AnalyticsLogger;
import app.cache.DefaultAnalyticsLogger;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

import app.velvevio.BaseViewModel;

import app.show.detail.ActionsLambda;

import app1001.common.domain.model.Channel;

import java.time.Clock;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.List;

import dd.IntMath;

import repositories.ChannelRepository;
import repositories.EpgRepository;

import runtime.Intrinsics;

import scopes.ViewModelScopes;

import serializers.BuiltinSerializersKt;


public final class ProgramListViewModel extends BaseViewModel {
   public final ChannelRepository channelRepository;
   public final EpgRepository epgRepository;
   public final MutableStateFlow<ProgramListViewState> state;
   public final LocalDateTime startTime;

   public ProgramListViewModel(ChannelRepository channelRepository, EpgRepository epgRepository) {
      this.channelRepository = channelRepository;
      this.epgRepository = epgRepository;
      // Captured once; the collector compares the selected date with it to decide which day counts
      // as today.
      LocalDateTime now = LocalDateTime.ofInstant(Clock.systemUTC().instant(), ZoneId.of("UTC"));
      Intrinsics.checkNotNullExpressionValue(now, "ofInstant(...)");
      this.startTime = now;
      this.state = IntMath.mutableStateFlow(ProgramListViewState.INITIAL);
      BuiltinSerializersKt.launch(ViewModelScopes.scopeOf(this), null, 0, new ChannelsLoadBlock(this), 3);
      BuiltinSerializersKt.launch(ViewModelScopes.scopeOf(this), null, 0, new ProgramsLoadBlock(this), 3);
   }

   public final StateFlow getViewState() {
      return this.state;
   }

   /**
    * index must lie within the channels currently in state; the channel is read once before the
    * loop, so retries store that same channel's id.
    */
   public final void selectChannel(int index) {
      MutableStateFlow state = this.state;
      Channel channel = (Channel)((ProgramListViewState)state.getValue()).channels.get(index);

      while(true) {
         Object current = state.getValue();
         ProgramListViewState currentState = (ProgramListViewState)current;
         // Mask 1919 replaces only selectedChannelId, so selectedChannelIndex keeps its old value;
         // the analytics event follows the successful write and is logged once.
         if (state.compareAndSet(current, ProgramListViewState.copy(currentState, false, false, (List)null, 0, (LocalDate)null, (List)null, 0, channel.getId(), (LocalDate)null, 1919))) {
            AnalyticsLogger logger = AnalyticsHub.logger();
            ((DefaultAnalyticsLogger)logger).log(new ActionsLambda(channel, 1));
            return;
         }
      }
   }
}
