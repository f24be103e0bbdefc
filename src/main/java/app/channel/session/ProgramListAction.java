package app.channel.session;

/**
 * Actions of the program list: SelectChannelAction, SelectDateAction and UpdateDateAction.
 */
public interface ProgramListAction {
}
