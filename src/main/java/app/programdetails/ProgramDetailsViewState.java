/*
 * Immutable snapshot of the program details screen: the page, the loading and error flags, and the
 * channel and program being shown. INITIAL is a loading placeholder built from empty strings,
 * empty lists, zeros, DownloadState.Idle and the free premium type, and copy derives new states
 * from an existing one using a keep-mask. equals and hashCode cover all five fields, so a
 * MutableStateFlow treats a copy with identical fields as unchanged.
 */
package app.programdetails;

import ai.r_2;
import app1001.common.domain.model.Channel;
import app1001.common.domain.model.Program;
import app1001.common.domain.model.cms.Page;
import app1001.common.domain.model.download.DownloadState;
import app1001.common.domain.model.subscription.PremiumContentType;
import java.util.Collections;
import app.compose.screens.j0_2;

public final class ProgramDetailsViewState {
    public static final ProgramDetailsViewState INITIAL;
    public final Channel channel;
    public final boolean isError;
    public final boolean isLoading;
    public final Program program;
    public final Page page;

    static {
        Page empty = Page.Companion.getEMPTY();
        Channel channel = new Channel("", "", "", Collections.emptyList(), Collections.emptyList(), "", Collections.emptyList(), "", Collections.emptyList(), Collections.emptyList(), false, Collections.emptyList(), 0L, "", "", 0L, 0L, 0.0f, DownloadState.Idle, 0L, "", Collections.emptyList(), PremiumContentType.Companion.free(), null, true, "", false, "", "", "");
        // The constructor order is page, isLoading, isError, so INITIAL is loading and not in
        // error.
        INITIAL = new ProgramDetailsViewState(empty, true, false, channel, new Program("", "", "", Collections.emptyList(), Collections.emptyList(), "", Collections.emptyList(), "", Collections.emptyList(), Collections.emptyList(), "", Collections.emptyList(), 0L, "", 0L, 0L, false, 0.0f, DownloadState.Idle, 0L, "", Collections.emptyList(), PremiumContentType.Companion.free(), null, true, "", false, "", "", 0L, 0L, "", ""));
    }

    public ProgramDetailsViewState(Page page, boolean isLoading, boolean isError, Channel channel, Program program) {
        r_2.s(page, "page");
        r_2.s(channel, "channel");
        r_2.s(program, "program");
        this.page = page;
        this.isLoading = isLoading;
        this.isError = isError;
        this.channel = channel;
        this.program = program;
    }

    /**
     * A set bit in i means keep the current field, the reverse of Page2's mask constructor: 1
     * page, 2 isLoading, 4 isError, 8 channel, 16 program. For example, i = 25 (1 + 8 + 16) keeps
     * page, channel and program and takes the passed isLoading and isError, such as false and
     * false once loading finishes.
     */
    public static ProgramDetailsViewState copy(ProgramDetailsViewState programDetailsViewState, Page page, boolean isLoading, boolean isError, Channel channel, Program program, int i) {
        Page page2 = (i & 1) != 0 ? programDetailsViewState.page : page;
        if ((i & 2) != 0) {
            isLoading = programDetailsViewState.isLoading;
        }
        boolean isLoading2 = isLoading;
        boolean isError2 = (i & 4) != 0 ? programDetailsViewState.isError : isError;
        if ((i & 8) != 0) {
            channel = programDetailsViewState.channel;
        }
        Channel channel2 = channel;
        if ((i & 16) != 0) {
            program = programDetailsViewState.program;
        }
        programDetailsViewState.getClass();
        r_2.s(page2, "page");
        r_2.s(channel2, "channel");
        r_2.s(program, "program");
        return new ProgramDetailsViewState(page2, isLoading2, isError2, channel2, program);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ProgramDetailsViewState) {
                ProgramDetailsViewState programDetailsViewState = (ProgramDetailsViewState) obj;
                if (r_2.i(this.page, programDetailsViewState.page) && this.isLoading == programDetailsViewState.isLoading && this.isError == programDetailsViewState.isError && r_2.i(this.channel, programDetailsViewState.channel) && r_2.i(this.program, programDetailsViewState.program)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the order page, isLoading, isError, channel, program with factor 31;
        // keep it in step with equals when adding a field.
        return this.program.hashCode() + ((this.channel.hashCode() + j0_2.g(this.isError, j0_2.g(this.isLoading, this.page.hashCode() * 31, 31), 31)) * 31);
    }

    @Override
    public final String toString() {
        return "ProgramDetailsViewState(page=" + this.page + ", isLoading=" + this.isLoading + ", isError=" + this.isError + ", channel=" + this.channel + ", program=" + this.program + ")";
    }
}
