/*
 * Runs one suspending step chosen by kind, casting the untyped delegate and arguments to whatever
 * that step expects. The steps update settings UI state from locales and preferences, attach a
 * response to a call, convert a response body with a chosen charset, log failures from the rest of
 * a pipeline, or call the delegate as a suspend function and emit its result. A delegate that does
 * not match kind fails at its cast.
 */
package app.network.pipeline

import app1001.common.domain.model.ApplicationPreferences
import app1001.common.domain.model.cms.LocaleData
import java.nio.charset.Charset
import kf.n_2
import qf.e0_2
import xc.l_2
import xf.p_2

/**
 * Runs one of several small suspending steps against [delegate]; [kind] selects the step.
 */
class PipelineStage(val kind: Int, val delegate: Any) {

    suspend operator fun invoke(first: Any?, second: Any?) {
        // Kind 3 reaches logResponse through transformRequest, and kind 7 falls through to
        // collectWithArgs as the two-argument call.
        when (kind) {
            0 -> applyLocales(first as List<LocaleData>, second as ApplicationPreferences)
            1 -> sendCall(first as ag.e_2<Any, Any>, second)
            2, 3 -> transformRequest(first as ag.e_2<Any, Any>, second as of.d_2)
            4 -> emitMapped(first as hl.h_2, second)
            else -> collectWithArgs(first as hl.h_2, second as Array<Any?>)
        }
    }

    suspend fun transformRequest(c: ag.e_2<Any, Any>, d: of.d_2): Unit = when (kind) {
        2 -> transformResponse(c, d)
        else -> logResponse(c)
    }

    /**
     * args must hold at least as many items as the chosen arity (4, 3 or 2); any extra items are
     * ignored.
     */
    suspend fun collectWithArgs(c: hl.h_2, args: Array<Any?>): Unit = when (kind) {
        6 -> c.emit((delegate as suspend (Any?, Any?, Any?, Any?) -> Any?)(args[0], args[1], args[2], args[3]))
        5 -> c.emit((delegate as suspend (Any?, Any?, Any?) -> Any?)(args[0], args[1], args[2]))
        else -> c.emit((delegate as suspend (Any?, Any?) -> Any?)(args[0], args[1]))
    }

    private fun applyLocales(locales: List<LocaleData>, preferences: ApplicationPreferences) {
        // Preferred locale, else the first one available, else an empty placeholder.
        val selected = locales.firstOrNull { it.code == preferences.localeCode }
            ?: locales.firstOrNull()
            ?: LocaleData("", "")
        val uiState = (delegate as SettingsViewModel).uiState
        // Each pass rereads uiState.value and retries until h accepts the pair, so fields this
        // step does not set keep their latest values.
        while (true) {
            val current = uiState.value
            val updated = current.copy(
                isLoading = false,
                isError = false,
                isSaving = false,
                selectedLocale = selected,
                locales = locales,
                downloadOnlyOnWifi = preferences.downloadOnlyOnWifi,
            )
            if (uiState.h(current, updated)) break
        }
    }

    private suspend fun sendCall(context: ag.e_2<Any, Any>, call: Any?) {
        if (call !is bf.c_2) {
            throw IllegalStateException("Error: HttpClientCall expected, but found $call(${call!!::class}).")
        }
        val response = (delegate as af.d_2).i.a(Unit, call.d()) as of.c_2
        // The response is stored on the call before context.d receives it.
        call.c = response
        context.d(call)
    }

    private suspend fun transformResponse(context: ag.e_2<Any, Any>, container: of.d_2) {
        val info = container.a
        val body = container.b
        val contentType = of.f_2.n((context.a_2 as bf.c_2).d())
        // Returning here skips context.d, so the container is not replaced.
        if (contentType == null) {
            jf.g_2.a.b("Response doesn't have \"Content-Type\" header, skipping ContentNegotiation plugin")
            return
        }
        val call = context.a_2 as bf.c_2
        val headers: p_2 = call.c().headers
        val defaultCharset = cl.a.a
        // First acceptable charset in preference order; "*" means the default one.
        var charset: Charset? = null
        // Unsupported names are skipped; if no entry is "*" or supported, defaultCharset is used.
        for (header in l_2.y(headers.get("Accept-Charset")).sortedWith(g2.j_2(14))) {
            val name = (header as qf.h_2).a
            if (name == "*") {
                charset = defaultCharset
                break
            }
            if (Charset.isSupported(name)) {
                charset = Charset.forName(name)
                break
            }
        }
        val url: e0_2 = call.c().url
        // A null conversion result returns without calling context.d.
        val result = (delegate as jf.f_2).b(url, info, body, contentType, charset ?: defaultCharset) ?: return
        context.d(of.d_2(info, result))
    }

    private suspend fun logResponse(context: ag.e_2<Any, Any>) {
        val logging = delegate as n_2
        // When either check holds, context.c is not run here and nothing is logged.
        if (logging.b == 5 || (context.a_2 as bf.c_2).attributes.a(kf.o_2.b)) return
        try {
            context.c()
        } catch (cause: Throwable) {
            val log = StringBuilder()
            val logger = (context.a_2 as bf.c_2).attributes.b(kf.o_2.a) as kf.d_2
            n_2.b(logging, log, (context.a_2 as bf.c_2).c(), cause)
            logger.d(log.toString())
            logger.b()
            // The original throwable is rethrown only after the log text has been passed to the
            // logger.
            throw cause
        }
    }

    private suspend fun emitMapped(collector: hl.h_2, value: Any?) {
        collector.emit((delegate as suspend (Any?) -> Any?)(value))
    }
}
