/*
 * Routes a four-argument lambda call to one of five behaviours chosen by kind, with captured
 * holding the context for that behaviour. Kind 0 resolves a typeface through a font loader, kind 1
 * builds a SQLite cursor after handing the query to a tracer, kind 2 renders one page from a
 * captured list, kind 3 reads a module label string, and any other kind draws hero banners. Each
 * branch casts captured and its arguments to fixed types, so pairing a kind with the wrong
 * captured value throws ClassCastException.
 */
package app.render.lambdas

import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteQuery
import android.graphics.Typeface
import androidx.appcompat.app.e_2
import androidx.room.z_2
import database.QueryTracer
import fonts.DataValue
import fonts.FontKey
import fonts.FontLoader
import fonts.FontRequest
import fonts.FontResultSuccess
import fonts.IntValue
import io.HeroBanners
import kotlin.jvm.internal.Lambda
import k8.ModuleViewState
import pager.PageContent
import pages.Page
import resources.stringResource
import runtime.Composer
import runtime.SlotComposer
import slots.ContentSlot
import state.StateList
import ui.Modifier
import w0.ext.*

class LambdaDispatch(
    @JvmField val captured: Any?,
    @JvmField val kind: Int,
) : Lambda<Any?>(4), ContentSlot {

    // The meaning of p1 to p4 depends on kind, and some branches ignore some of them.
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        return when (kind) {
            0 -> {
                val key = p1 as FontKey
                val request = p2 as FontRequest
                val weight = (p3 as IntValue).value
                val style = (p4 as DataValue).value
                val state = captured as FontState
                val result = (state.fontLoader as FontLoader).resolve(key, request, weight, style)
                // On a non-success result, e_2 combines it with the previous tracker, the new
                // tracker is stored back in state, and its d field is returned as the typeface.
                if (result !is FontResultSuccess) {
                    state.typefaceTracker = e_2(result, state.typefaceTracker)
                    state.typefaceTracker.d as Typeface
                } else {
                    result.value as Typeface
                }
            }

            1 -> {
                // Cursor factory: binds the query before building the cursor
                val db = p1 as SQLiteDatabase
                val driver = p2 as SQLiteCursorDriver
                val editTable = p3 as String
                val query = p4 as SQLiteQuery
                // The db argument is not used, and editTable is passed through unchanged.
                val tracer = captured as QueryTracer
                tracer.bind(z_2(query))
                SQLiteCursor(driver, editTable, query)
            }

            2 -> {
                // p2 selects the page by index, so an index outside the captured list throws
                // IndexOutOfBoundsException.
                PageContent(
                    (captured as List<*>)[(p2 as Number).toInt()] as Page,
                    p3 as Composer,
                    0,
                )
                Unit
            }

            3 -> {
                val composer = (p3 as Composer) as SlotComposer
                // startGroup and endGroup must stay paired around the lookup, and the resolved
                // text is the branch's result.
                composer.startGroup(1764763206)
                val text = stringResource(
                    ((captured as StateList).get((p1 as Number).toInt()) as ModuleViewState).labelRes,
                    composer,
                    0,
                )
                composer.endGroup(false)
                text
            }

            else -> {
                val composer = p3 as Composer
                val changed = (p4 as Number).toInt()
                // Nothing changed: skip the content if the composer allows it
                if ((changed and 0x281) == 128) {
                    val slotComposer = composer as SlotComposer
                    if (slotComposer.canSkip()) {
                        slotComposer.skipToGroupEnd()
                        return Unit
                    }
                }
                // The captured Modifier is forwarded with both trailing flags set to zero.
                HeroBanners(captured as Modifier, composer, 0, 0)
                Unit
            }
        }
    }
}
