/*
 * Dispatches one call to one of many unrelated bodies, chosen by caseIndex, and reads the three
 * captured values differently in each body. The untyped invoke is the single entry point: it casts
 * the argument and either handles the case inline or passes it to a typed overload (effect scope,
 * placement scope, Throwable, graphics layer, or draw). Each overload switches on caseIndex again,
 * so a case number has to agree between invoke and the overload it calls. Most cases return the
 * shared b0_2.a value. Cases 14 and 15 return a traversal action, and cases 2, 16, 19 and 24
 * return a computed value. Nothing is stored between calls except what the captured objects hold.
 */
package app.ui.lambda

import ai.a
import ai.b0_2
import android.support.v4.media.session.m_2
import android.view.ViewTreeObserver
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.platform.AndroidComposeView
import androidx.fragment.app.x_2
import app.compose.content.v0_2
import app.regex.p_2
import lazy.grid.c0_2
import e2.y0_2
import e2.z0_2
import e2.u
import app.ui2.i0_2
import f9.h_2
import app.ui.lambda.b_2
import app.ui.lambda.e_2
import g2.a2_2
import g2.z1_2
import gf.p0
import app.compose.view.f2_2
import app.compose.view.r0_2
import app.ui4.c1_2
import app.ui4.c2_2
import app.ui4.k1_2
import app.ui4.l1_2
import app.ui4.l_2
import app.ui4.s2_2
import app.ui4.u1_2
import java.net.SocketTimeoutException
import java.nio.ByteBuffer
import kotlin.jvm.internal.Lambda
import l5.d0_2
import l5.x0_2
import m2.j_2
import m2.q_2
import m2.s_2
import m2.v_2
import ni.Function2
import ni.k_2
import app.movie.ui.h4_2
import app.movie.ui.u2_2
import app.movie.ui.v2_2
import app.layout.a0_2
import app.layout.g0_2
import p1.a1_2
import p1.f0_2
import p1.u0_2
import p1.w0_2
import app.compose.screens.k0_2
import app.compose.screens.l0_2
import app.compose.screens.z_2
import u2.i_2
import u2.m0_2
import app.ui.lazy2.s0_2
import w0.i1_2
import w0.m3_2
import w0.n0_2
import b3.a
import b3.b
import b3.u
import o2.a
import p1.a_2
import p1.b
import p1.d
import u2.a
import z2.b

/**
 * Single-argument lambda whose body is chosen by [caseIndex]; the three captures
 * are interpreted differently by each case.
 */
class SwitchingLambda(
    @JvmField val firstCapture: Any?,
    @JvmField val caseIndex: Int,
    @JvmField val secondCapture: Any?,
    @JvmField val thirdCapture: Any?,
) : Lambda<Any?>(1), k_2<Any?, Any?> {

    /**
     * Case numbers not listed, such as 21 or any number above 28, fall through to the final else
     * branch, which builds a route. A wrong caseIndex does not fail fast. It fails on the first
     * cast that doesn't match the captured types.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        // Only cases 14 and 15 return this value. It stays ContinueTraversal unless one of those
        // cases changes it.
        var traversalAction = z1_2.ContinueTraversal
        when (caseIndex) {
            0 -> {
                // Case 0 returns the object built by the effect-scope overload, so the result has
                // to be passed back to the caller.
                return invoke(arg as n0_2)
            }
            1 -> {
                invoke(arg as f0_2)
                return b0_2.a
            }
            2 -> {
                // Cases 0 and 2 assert that both captured holders have a non-null a_2 and throw
                // NullPointerException if not. Case 1 takes the origin from firstCapture. Any
                // other ordinal throws x_2.
                val ordinal = (arg as z_2).ordinal
                var origin: a1_2? = null
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw x_2()
                        }
                        (thirdCapture as l0_2).a_2!!
                        (secondCapture as k0_2).a_2!!
                    } else {
                        origin = firstCapture as a1_2?
                    }
                } else {
                    (secondCapture as k0_2).a_2!!
                    (thirdCapture as l0_2).a_2!!
                }
                // When origin is null, whether because ordinal 0 or 2 was given or because
                // firstCapture itself was null, the default a1_2.b is wrapped instead.
                val packed = if (origin != null) origin.a_2 else a1_2.b
                return a1_2(packed)
            }
            3 -> {
                // Cases 3, 4 and 5 share the placement overload, which switches on caseIndex
                // again. Case 5 uses that overload's else branch.
                invoke(arg as y0_2)
                return b0_2.a
            }
            4 -> {
                invoke(arg as y0_2)
                return b0_2.a
            }
            5 -> {
                invoke(arg as y0_2)
                return b0_2.a
            }
            6 -> {
                val value = arg as u2.f0_2
                // The new value is stored first. The old text is read from textState before it is
                // overwritten, so the comparison sees the previous text.
                val valueState = secondCapture as i1_2<Any?>
                l_2.a
                valueState.value = value
                val textState = thirdCapture as i1_2<Any?>
                // Example: the old text is "ab" and the new value still holds "ab" with a
                // different selection. textChanged is false, so the callback is skipped while both
                // states are still updated.
                val textChanged = (textState.value as String) != value.a.a
                val annotated = value.a
                textState.value = annotated.a
                if (textChanged) {
                    (firstCapture as k_2<Any?, Any?>).invoke(annotated.a)
                }
                return b0_2.a
            }
            7 -> {
                // Cases 7 and 17 share the draw overload. Case 17 uses its else branch.
                draw(arg as r1.g_2)
                return b0_2.a
            }
            8 -> {
                val commands = arg as List<*>
                val processor = firstCapture as i_2
                val onValueChange = secondCapture as k_2<Any?, Any?>
                val session = (thirdCapture as kotlin.jvm.internal.b0_2).a as m0_2?
                val newValue = processor.a(commands)
                if (session != null && session.a.b.get() == session) {
                    session.b.h(null, newValue)
                }
                onValueChange.invoke(newValue)
                return b0_2.a
            }
            9 -> {
                // Applies a key command to the prepared selection.
                val preparedSelection = arg as n0.m0_2
                // Cases 26 to 41 repeat the movement of an earlier case and then call v(). The
                // pairs are 28–31 with 10–13, 32 with 14, 33 with 15, 34 with 3, 35 with 2, 36
                // with 4, 37 with 5, 38 with 6, 39 with 7, 40 with 8 and 41 with 9.
                when ((firstCapture as c1_2).ordinal) {
                    0 -> {
                        // Cases 0 and 1 clear e.a first. On non-empty text, when g0_2.b holds for
                        // the range, the collapsed move runs. Otherwise the caret collapses to one
                        // end of the range, and preparedSelection.e() picks which end. Case 1
                        // swaps the ends that case 0 picks.
                        val collapsedMove = c0_2.y_3
                        preparedSelection.e.a = null
                        // On empty text nothing moves, although e.a has already been cleared.
                        if (preparedSelection.g.a.length > 0) {
                            if (g0_2.b(preparedSelection.f)) {
                                collapsedMove.invoke(preparedSelection)
                            } else if (preparedSelection.e()) {
                                val offset = g0_2.f(preparedSelection.f)
                                preparedSelection.w(offset, offset)
                            } else {
                                val offset = g0_2.e(preparedSelection.f)
                                preparedSelection.w(offset, offset)
                            }
                        }
                    }
                    1 -> {
                        val collapsedMove = c0_2.H
                        preparedSelection.e.a = null
                        if (preparedSelection.g.a.length > 0) {
                            if (g0_2.b(preparedSelection.f)) {
                                collapsedMove.invoke(preparedSelection)
                            } else if (preparedSelection.e()) {
                                val offset = g0_2.e(preparedSelection.f)
                                preparedSelection.w(offset, offset)
                            } else {
                                val offset = g0_2.f(preparedSelection.f)
                                preparedSelection.w(offset, offset)
                            }
                        }
                    }
                    2 -> {
                        preparedSelection.p()
                    }
                    3 -> {
                        preparedSelection.h()
                    }
                    4 -> {
                        preparedSelection.j()
                    }
                    5 -> {
                        preparedSelection.m()
                    }
                    6 -> {
                        preparedSelection.u()
                    }
                    7 -> {
                        preparedSelection.r()
                    }
                    8 -> {
                        preparedSelection.s()
                    }
                    9 -> {
                        preparedSelection.t()
                    }
                    10 -> {
                        if (preparedSelection.g.a.length > 0) {
                            val layoutResult = preparedSelection.c
                            if (layoutResult != null) {
                                // The -1 and 1 arguments pick the direction. Both this move and
                                // the one using layoutProxy are skipped when text is empty or the
                                // layout object is null, leaving the selection unchanged.
                                val offset = preparedSelection.f(layoutResult, -1)
                                preparedSelection.w(offset, offset)
                            }
                        }
                    }
                    11 -> {
                        if (preparedSelection.g.a.length > 0) {
                            val layoutResult = preparedSelection.c
                            if (layoutResult != null) {
                                val offset = preparedSelection.f(layoutResult, 1)
                                preparedSelection.w(offset, offset)
                            }
                        }
                    }
                    12 -> {
                        if (preparedSelection.g.a.length > 0) {
                            val layoutProxy = preparedSelection.i
                            if (layoutProxy != null) {
                                val offset = preparedSelection.z(layoutProxy, -1)
                                preparedSelection.w(offset, offset)
                            }
                        }
                    }
                    13 -> {
                        if (preparedSelection.g.a.length > 0) {
                            val layoutProxy = preparedSelection.i
                            if (layoutProxy != null) {
                                val offset = preparedSelection.z(layoutProxy, 1)
                                preparedSelection.w(offset, offset)
                            }
                        }
                    }
                    14 -> {
                        preparedSelection.e.a = null
                        if (preparedSelection.g.a.length > 0) {
                            // This collapses the selection to offset 0 on non-empty text.
                            preparedSelection.w(0, 0)
                        }
                    }
                    15 -> {
                        preparedSelection.q()
                    }
                    16 -> {
                        (secondCapture as c2_2).b.d(false)
                    }
                    17 -> {
                        (secondCapture as c2_2).b.o()
                    }
                    18 -> {
                        (secondCapture as c2_2).b.f()
                    }
                    19 -> {
                        // y returns null when there is nothing to send. Only a non-null result is
                        // handed to secondCapture, and this rule holds for cases 19 to 24.
                        val commands = preparedSelection.y(c0_2.J)
                        if (commands != null) {
                            (secondCapture as c2_2).a(commands)
                        }
                    }
                    20 -> {
                        val commands = preparedSelection.y(c0_2.K)
                        if (commands != null) {
                            (secondCapture as c2_2).a(commands)
                        }
                    }
                    21 -> {
                        val commands = preparedSelection.y(c0_2.L)
                        if (commands != null) {
                            (secondCapture as c2_2).a(commands)
                        }
                    }
                    22 -> {
                        val commands = preparedSelection.y(c0_2.M)
                        if (commands != null) {
                            (secondCapture as c2_2).a(commands)
                        }
                    }
                    23 -> {
                        val commands = preparedSelection.y(c0_2.N)
                        if (commands != null) {
                            (secondCapture as c2_2).a(commands)
                        }
                    }
                    24 -> {
                        val commands = preparedSelection.y(c0_2.O)
                        if (commands != null) {
                            (secondCapture as c2_2).a(commands)
                        }
                    }
                    25 -> {
                        preparedSelection.e.a = null
                        val text = preparedSelection.g
                        if (text.a.length > 0) {
                            // Selects the whole text. For a text of length 7 this calls w(0, 7).
                            // Empty text leaves the selection as it is.
                            preparedSelection.w(0, text.a.length)
                        }
                    }
                    26 -> {
                        preparedSelection.g()
                        preparedSelection.v()
                    }
                    27 -> {
                        preparedSelection.o()
                        preparedSelection.v()
                    }
                    28 -> {
                        if (preparedSelection.g.a.length > 0) {
                            val layoutResult = preparedSelection.c
                            if (layoutResult != null) {
                                val offset = preparedSelection.f(layoutResult, -1)
                                preparedSelection.w(offset, offset)
                            }
                        }
                        preparedSelection.v()
                    }
                    29 -> {
                        if (preparedSelection.g.a.length > 0) {
                            val layoutResult = preparedSelection.c
                            if (layoutResult != null) {
                                val offset = preparedSelection.f(layoutResult, 1)
                                preparedSelection.w(offset, offset)
                            }
                        }
                        preparedSelection.v()
                    }
                    30 -> {
                        if (preparedSelection.g.a.length > 0) {
                            val layoutProxy = preparedSelection.i
                            if (layoutProxy != null) {
                                val offset = preparedSelection.z(layoutProxy, -1)
                                preparedSelection.w(offset, offset)
                            }
                        }
                        preparedSelection.v()
                    }
                    31 -> {
                        if (preparedSelection.g.a.length > 0) {
                            val layoutProxy = preparedSelection.i
                            if (layoutProxy != null) {
                                val offset = preparedSelection.z(layoutProxy, 1)
                                preparedSelection.w(offset, offset)
                            }
                        }
                        preparedSelection.v()
                    }
                    32 -> {
                        preparedSelection.e.a = null
                        if (preparedSelection.g.a.length > 0) {
                            preparedSelection.w(0, 0)
                        }
                        preparedSelection.v()
                    }
                    33 -> {
                        preparedSelection.q()
                        preparedSelection.v()
                    }
                    34 -> {
                        preparedSelection.h()
                        preparedSelection.v()
                    }
                    35 -> {
                        preparedSelection.p()
                        preparedSelection.v()
                    }
                    36 -> {
                        preparedSelection.j()
                        preparedSelection.v()
                    }
                    37 -> {
                        preparedSelection.m()
                        preparedSelection.v()
                    }
                    38 -> {
                        preparedSelection.u()
                        preparedSelection.v()
                    }
                    39 -> {
                        preparedSelection.r()
                        preparedSelection.v()
                    }
                    40 -> {
                        preparedSelection.s()
                        preparedSelection.v()
                    }
                    41 -> {
                        preparedSelection.t()
                        preparedSelection.v()
                    }
                    42 -> {
                        preparedSelection.e.a = null
                        if (preparedSelection.g.a.length > 0) {
                            // Collapses to the single offset that g0_2.c derives from the current
                            // range.
                            val offset = g0_2.c(preparedSelection.f)
                            preparedSelection.w(offset, offset)
                        }
                    }
                    43 -> {
                        val state = secondCapture as c2_2
                        // When state.e is false, a one-character "\n" command is sent through
                        // state.a. Otherwise the captured a_2.u is invoked with state.l instead.
                        if (!state.e) {
                            state.a(th.a.X0(u2.a("\n", 1)))
                        } else {
                            state.a_2.u.invoke(u2.l_2(state.l))
                        }
                    }
                    44 -> {
                        val state = secondCapture as c2_2
                        if (!state.e) {
                            // When state.e is true no tab is inserted. The captured flag is set to
                            // false.
                            state.a(th.a.X0(u2.a("\t", 1)))
                        } else {
                            (thirdCapture as kotlin.jvm.internal.x_2).a = false
                        }
                    }
                    45 -> {
                        // Undo: record the current value, then step back one entry.
                        val state = secondCapture as c2_2
                        val undoManager = state.h
                        if (undoManager != null) {
                            val selectionRange = preparedSelection.f
                            // Before stepping back, the current text, selection and h are pushed
                            // through undoManager.a, so the value in the editor becomes the newest
                            // history entry.
                            undoManager.a(u2.f0_2.a(preparedSelection.h, preparedSelection.g, selectionRange, 4))
                        }
                        val history = state.h
                        if (history != null) {
                            var restored: u2.f0_2? = null
                            // An undo happens only when the top entry has an entry below it, so
                            // the oldest entry is never popped. Example: with undo stack [A, B]
                            // and B on top, the head becomes A, B is pushed onto the redo stack,
                            // and A is restored.
                            val top = history.b
                            if (top != null) {
                                val previous = top.b as m_2?
                                if (previous != null) {
                                    history.b = previous
                                    // history.d keeps a running total of text lengths on the undo
                                    // stack. Popping a top entry whose text has 5 characters when
                                    // d is 12 leaves d at 7.
                                    history.d -= (top.c as u2.f0_2).a.a.length
                                    val undone = top.c as u2.f0_2
                                    val redoStack = history.c
                                    // The undone value becomes the new redo head, linked to the
                                    // earlier redo stack.
                                    history.c = m_2(2, redoStack, undone)
                                    restored = previous.c as u2.f0_2
                                }
                            }
                            if (restored != null) {
                                // state.k is called only when an entry was actually restored. An
                                // empty or single-entry history does nothing.
                                state.k.invoke(restored)
                            }
                        }
                    }
                    46 -> {
                        // Redo: move the newest redo entry back onto the undo stack.
                        val state = secondCapture as c2_2
                        val history = state.h
                        if (history != null) {
                            var restored: u2.f0_2? = null
                            val redoTop = history.c
                            if (redoTop != null) {
                                // The redo head is popped and its value becomes the new undo head.
                                // d grows by that entry's text length, mirroring the subtraction
                                // made by undo.
                                history.c = redoTop.b as m_2?
                                val redone = redoTop.c as u2.f0_2
                                val undoStack = history.b
                                history.b = m_2(2, undoStack, redone)
                                val size = history.d
                                history.d = redone.a.a.length + size
                                restored = redoTop.c as u2.f0_2
                            }
                            if (restored != null) {
                                state.k.invoke(restored)
                            }
                        }
                    }
                    else -> {}
                }
                return b0_2.a
            }
            10 -> {
                val styleScope = arg as u1_2
                val linkOwner = firstCapture as s2_2?
                val range = secondCapture as o2.d_2
                // The style is built up in layers. The base style is merged with the focused
                // style, then with the hovered style, then with the pressed style. When a merge
                // returns null, the earlier layer is kept in that slot.
                val styles = (range.a as o2.k_2).b()
                val baseStyle: a0_2? = if (styles != null) styles.a else null
                val interaction = thirdCapture as l1_2
                // Each state is one bit of interaction.a.j(): 1 for focused, 2 for hovered, 4 for
                // pressed. Example: j() = 5 sets the focused and pressed bits, so the hovered
                // style is read as null before merging.
                val focused = (interaction.a.j() and 1) != 0
                val link = range.a
                var focusedStyle: a0_2? = if (focused) (link as o2.k_2).b()?.b else null
                // Throws NullPointerException when firstCapture is null, even though linkOwner is
                // not otherwise used.
                linkOwner!!
                if (baseStyle != null) {
                    val merged = baseStyle.e(focusedStyle)
                    if (merged != null) {
                        focusedStyle = merged
                    }
                }
                val flags = interaction.a
                var hoveredStyle: a0_2? = if ((2 and flags.j()) != 0) (link as o2.k_2).b()?.c else null
                if (focusedStyle != null) {
                    val merged = focusedStyle.e(hoveredStyle)
                    if (merged != null) {
                        hoveredStyle = merged
                    }
                }
                var pressedStyle: a0_2? = null
                if ((flags.j() and 4) != 0) {
                    pressedStyle = (link as o2.k_2).b()?.d
                }
                if (hoveredStyle != null) {
                    val merged = hoveredStyle.e(pressedStyle)
                    if (merged != null) {
                        pressedStyle = merged
                    }
                }
                if (pressedStyle != null) {
                    // The final style is applied to the span from range.b to range.c only when the
                    // whole chain produced a non-null style.
                    styleScope.a.a(pressedStyle, range.b, range.c)
                }
                return b0_2.a
            }
            11 -> {
                val semantics = arg as v_2
                val description = firstCapture as String
                s_2.a_2
                val contentDescription = q_2.e
                s_2.a_2[2]
                // The content description is always set. The dismiss action below is added only
                // while the drawer's current value equals v2_2.Open.
                contentDescription.a(semantics, description)
                val drawerState = secondCapture as u2_2
                if ((drawerState.a.e() as v2_2) == v2_2.Open) {
                    val onDismiss = o0.a0_2(1, drawerState, thirdCapture as el.e0_2)
                    val dismissKey = m2.i_2.t
                    val action = m2.a(null, onDismiss)
                    (semantics as j_2).e(dismissKey, action)
                }
                return b0_2.a
            }
            12 -> {
                invoke(arg as f0_2)
                return b0_2.a
            }
            13 -> {
                return invoke(arg as n0_2)
            }
            14 -> {
                val node = arg as l1.e_2
                // A detached node prunes its whole subtree from the traversal, so none of its
                // descendants are visited.
                if (!node.isAttached) {
                    traversalAction = z1_2.SkipSubtreeAndContinueTraversal
                } else {
                    // A node must start a session with no target. Finding one still set is
                    // reported through ud.a.T0 and then throws.
                    if (node.b != null) {
                        ud.a.T0("DragAndDropTarget self reference must be null at the start of a drag and drop session")
                        throw NullPointerException()
                    }
                    val target = r0_2.g.invoke(firstCapture as l1.b_2) as l1.d_2?
                    node.b = target
                    // A node whose factory returns a non-null target is added to the owner's
                    // dragAndDropManager set, which case 15 later searches.
                    val accepted = target != null
                    if (accepted) {
                        (pc.k_2.y0(secondCapture as l1.e_2).dragAndDropManager as f2_2).b.add(node)
                    }
                    val anyAccepted = thirdCapture as kotlin.jvm.internal.x_2
                    // The captured flag accumulates with OR, so it ends true if any visited node
                    // accepted the session.
                    anyAccepted.a = anyAccepted.a || accepted
                }
                return traversalAction
            }
            15 -> {
                val candidate = arg as a2_2
                val node = candidate as l1.e_2
                var hit = false
                // Only nodes registered in the manager's set by case 14 are hit-tested against the
                // event's x and y position.
                if ((pc.k_2.y0(secondCapture as l1.e_2).dragAndDropManager as f2_2).b.contains(node)) {
                    val event = thirdCapture as l1.b_2
                    if (rc.d_2.h(node, rc.d_2.c(event.a.x, event.a.y))) {
                        hit = true
                    }
                }
                // The first hit is stored in firstCapture, and the traversal is cancelled so no
                // later node can overwrite it.
                if (hit) {
                    (firstCapture as kotlin.jvm.internal.b0_2).a = candidate
                    traversalAction = z1_2.CancelTraversal
                }
                return traversalAction
            }
            16 -> {
                val destination = arg as n1.s_2
                var result = false
                // Reaching firstCapture again returns false without calling the callback. Reaching
                // the root throws. Any other destination gets the Boolean that the captured
                // function returns.
                if (destination != firstCapture as n1.s_2?) {
                    if (destination == (secondCapture as androidx.compose.ui.focus.b_2).f) {
                        throw IllegalStateException("Focus search landed at the root.")
                    }
                    result = (thirdCapture as k_2<Any?, Any?>).invoke(destination) as Boolean
                }
                return result
            }
            17 -> {
                draw(arg as r1.g_2)
                return b0_2.a
            }
            18 -> {
                invoke(arg as Throwable)
                return b0_2.a
            }
            19 -> {
                val entry = arg as l5.l_2
                var result: Any? = null
                // Entries whose destination is not a d0_2 produce null, as does a navigate call
                // that returns null.
                val destination = entry.b as? d0_2
                if (destination != null) {
                    val navigator = firstCapture as x0_2<d0_2>
                    val navOptions = secondCapture as l5.l0_2?
                    d0.b_2.u(thirdCapture)
                    val args = entry.c
                    val navigated = navigator.navigate(destination, args, navOptions, null)
                    if (navigated != null) {
                        // When navigate returns the same destination, the original entry is
                        // reused. Otherwise a new entry is created through navigator.state.a, with
                        // the destination's default arguments added to the entry's arguments.
                        result = if (navigated == destination) {
                            entry
                        } else {
                            navigator.state.a(navigated, navigated.addInDefaultArgs(args))
                        }
                    }
                }
                return result
            }
            20 -> {
                return invoke(arg as n0_2)
            }
            22 -> {
                val event = arg as w6.g_2
                // This records a click event with the three captured strings as the component
                // title, content id and title. All three must be non-null strings, or the cast
                // throws.
                event.a_2 = "action.click.item"
                event.c("componentTitle", firstCapture as String)
                event.c("contentId", secondCapture as String)
                event.c("title", thirdCapture as String)
                return b0_2.a
            }
            23 -> {
                val state = arg as f9.j_2
                // Each state type goes to its own optional callback. An f9.f_2 state, or any other
                // type, calls nothing.
                if (state is h_2) {
                    val onLoading = firstCapture as k_2<Any?, Any?>?
                    if (onLoading != null) {
                        onLoading.invoke(state)
                    }
                } else if (state is f9.i_2) {
                    val onSuccess = secondCapture as k_2<Any?, Any?>?
                    if (onSuccess != null) {
                        onSuccess.invoke(state)
                    }
                } else if (state is f9.g_2) {
                    val onError = thirdCapture as k_2<Any?, Any?>?
                    if (onError != null) {
                        onError.invoke(state)
                    }
                } else {
                    state is f9.f_2
                }
                return b0_2.a
            }
            24 -> {
                var state = arg as f9.j_2
                // The state is returned unchanged unless a painter for its type is captured. For
                // an error, secondCapture is used when errorResult.c is a p9.m_2, and thirdCapture
                // is used otherwise.
                if (state is h_2) {
                    val placeholder = firstCapture as u1.c_2?
                    if (placeholder != null) {
                        state = h_2(placeholder)
                    }
                } else if (state is f9.g_2) {
                    val errorResult = state.b
                    if (errorResult.c is p9.m_2) {
                        val nullDataPainter = secondCapture as u1.c_2?
                        if (nullDataPainter != null) {
                            state = f9.g_2(nullDataPainter, errorResult)
                        }
                    } else {
                        val errorPainter = thirdCapture as u1.c_2?
                        if (errorPainter != null) {
                            state = f9.g_2(errorPainter, errorResult)
                        }
                    }
                }
                return state
            }
            25 -> {
                invoke(arg as Throwable)
                return b0_2.a
            }
            26 -> {
                val buffer = arg as ByteBuffer
                val bytesRead = firstCapture as kotlin.jvm.internal.z_2
                // A socket timeout is rethrown as the exception built by p0.a from the request.
                // Any other failure is rethrown unchanged, and bytesRead is written only after a
                // read succeeds.
                val read = try {
                    (secondCapture as no.k_2).read(buffer)
                } catch (e: Throwable) {
                    val request = thirdCapture as nf.d_2
                    throw if (e is SocketTimeoutException) p0.a(request, e) else e
                }
                bytesRead.a = read
                return b0_2.a
            }
            27 -> {
                invoke(arg as Throwable)
                return b0_2.a
            }
            28 -> {
                invoke(arg as Throwable)
                return b0_2.a
            }
            else -> {
                // This is the branch for every caseIndex not matched above.
                val builder = arg as l5.m0_2
                val backStack = (firstCapture as am.i_2).a.g
                // Scans the back stack for the sign-in route; the result is not used.
                if (backStack !is Collection<*> || !backStack.isEmpty()) {
                    val iterator = backStack.iterator()
                    var matched = false
                    // The loop ends when the iterator runs out or at the first route that p_2.p1
                    // accepts, because continue jumps to the while check, which then sees matched
                    // set to true.
                    do {
                        if (!iterator.hasNext()) {
                            break
                        }
                        val route = (iterator.next() as l5.l_2).b.route
                        if (route != null) {
                            an.j_2.a_2
                            // The prefix is derived from the route pattern with p_2.X1 and
                            // bi.u_2.u2. A null result falls back to the empty string before the
                            // comparison.
                            var signInPrefix = bi.u_2.u2(
                                p_2.X1(
                                    "sign-in?proceed_to_subscription={proceed_to_subscription}&back_to_content_details={back_to_content_details}&asset_id={asset_id}",
                                    arrayOf("?"), 0, 6
                                )
                            ) as String?
                            if (signInPrefix == null) {
                                signInPrefix = ""
                            }
                            if (p_2.p1(route, signInPrefix, false)) {
                                matched = true
                                continue
                            }
                        }
                        matched = false
                    } while (!matched)
                }
                val targetRoute = secondCapture as String?
                builder.a(targetRoute ?: thirdCapture as String, bl.n_2.U)
                return b0_2.a
            }
        }
    }

    /**
     * Returns the object produced by the chosen case. Case 13 uses the registry branch, and case
     * 20 uses the else branch.
     */
    @Suppress("UNCHECKED_CAST")
    fun invoke(effectScope: n0_2): w0.m0_2 {
        when (caseIndex) {
            0 -> {
                val dispatcher = firstCapture as i0_2
                val lifecycleOwner = secondCapture as androidx.lifecycle.v_2
                val callback = thirdCapture as e_2
                // The callback is registered against the lifecycle owner before the returned b_2
                // is built around that same callback.
                dispatcher.a(lifecycleOwner, callback)
                return b_2(callback, 0)
            }
            13 -> {
                val registry = firstCapture as f1.e_2
                // A key already present in registry.b throws, so each key can be registered only
                // once while its holder is present. Otherwise the key is removed from registry.a_2
                // before the holder is stored.
                if (registry.b.containsKey(secondCapture)) {
                    throw IllegalArgumentException("Key $secondCapture was used multiple times ")
                }
                registry.a_2.remove(secondCapture)
                val holders = registry.b
                val holder = thirdCapture as f1.d_2
                holders.put(secondCapture, holder)
                return fo.e0_2(holder, 2, registry, secondCapture)
            }
            else -> {
                val pendingState = firstCapture as i1_2<Any?>
                // While the pending flag is true, every entry in the list is passed to
                // navigator.state.b. Then the flag is reset so the pass runs once per time the
                // flag is set.
                if (pendingState.value as Boolean) {
                    val entries = (secondCapture as m3_2<*>).value as List<*>
                    val navigator: x0_2<*> = thirdCapture as n5.e_2
                    for (entry in entries) {
                        navigator.state.b(entry as l5.l_2)
                    }
                    pendingState.value = false
                }
                val entriesState = secondCapture as m3_2<*>
                val composeNavigator = thirdCapture as n5.e_2
                return s0_2(12, entriesState, composeNavigator)
            }
        }
    }

    /**
     * Positions the captured placeable. Case 3 uses an offset computed from a lambda, case 4 uses
     * fixed offsets, and the else branch (case 5) uses padding.
     */
    fun invoke(placementScope: e2.PlacementScope) {
        when (caseIndex) {
            3 -> {
                val offsetModifier = firstCapture as v0_2
                // The lambda returns a packed offset. Its high 32 bits are the first coordinate,
                // so a packed value of (10 shl 32) or 20 gives 10 there, and b3.h_2.b reads the
                // second coordinate.
                val offset = (offsetModifier.a.invoke(secondCapture as e2.n0_2) as b3.h_2).a
                // offsetModifier.b chooses between y0_2.g and y0_2.k, and the same coordinates are
                // passed either way.
                if (offsetModifier.b) {
                    y0_2.g(placementScope, thirdCapture as z0_2, (offset shr 32).toInt(), b3.h_2.b(offset))
                } else {
                    y0_2.k(placementScope, thirdCapture as z0_2, (offset shr 32).toInt(), b3.h_2.b(offset), null, 12)
                }
            }
            4 -> {
                val offsetNode = firstCapture as b0.z0_2
                if (offsetNode.e) {
                    val placeable = secondCapture as z0_2
                    val density: b3.b_2 = thirdCapture as e2.n0_2
                    // Both offsets are converted through density.u before placement. offsetNode.e
                    // selects y0_2.f or y0_2.d.
                    y0_2.f(placementScope, placeable, density.u(offsetNode.a), density.u(offsetNode.b))
                } else {
                    val placeable = secondCapture as z0_2
                    val density: b3.b_2 = thirdCapture as e2.n0_2
                    y0_2.d(placementScope, placeable, density.u(offsetNode.a), density.u(offsetNode.b))
                }
            }
            else -> {
                val placeable = firstCapture as z0_2
                val measureScope = secondCapture as e2.n0_2
                val paddingNode = thirdCapture as b0.c1_2
                // The left padding depends on the layout direction, so the horizontal offset
                // follows right-to-left layouts. The top padding does not depend on direction.
                y0_2.d(
                    placementScope, placeable,
                    measureScope.u(paddingNode.a.calculateLeftPadding(measureScope.layoutDirection)),
                    measureScope.u(paddingNode.a.calculateTopPadding())
                )
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun invoke(cause: Throwable) {
        when (caseIndex) {
            // The first handler is called first, then the cause is passed to the channel through
            // n, and then any queued elements are drained.
            18 -> {
                (firstCapture as k_2<Any?, Any?>).invoke(cause)
                val holder = secondCapture as o6.h_2
                (holder.c as gl.k_2).n(cause)
                // Hands every element still queued in the channel to the handler.
                var delivered: b0_2?
                do {
                    var element: Any? = (holder.c as gl.k_2).j()
                    // An element of type gl.n_2 counts as no element, so the drain loop stops at
                    // the first such value or at null.
                    if (element is gl.n_2) {
                        element = null
                    }
                    if (element == null) {
                        delivered = null
                    } else {
                        (thirdCapture as Function2<Any?, Any?, Any?>).invoke(element, cause)
                        delivered = b0_2.a
                    }
                } while (delivered != null)
            }
            25 -> {
                val state = firstCapture as q9.e_2
                val observer = secondCapture as ViewTreeObserver
                val listener = thirdCapture as q9.h_2
                // If the observer is no longer alive, a NullPointerException is thrown before any
                // removal is attempted. Otherwise only the captured pre-draw listener is removed.
                if (!observer.isAlive) {
                    state.javaClass
                    throw NullPointerException()
                }
                observer.removeOnPreDrawListener(listener)
            }
            27 -> {
                // Nothing happens when firstCapture is identical to gl.i_2.l. Every other value is
                // forwarded to ud.a.J along with the two handlers.
                if (firstCapture !== gl.i_2.l) {
                    ud.a.J((secondCapture as gl.g_2).b, firstCapture, (thirdCapture as ll.h_2).a_2)
                }
            }
            else -> {
                // This branch covers case 28 and any other case number routed here.
                ud.a.J(firstCapture as k_2<Any?, Any?>, secondCapture, thirdCapture as ei.i_2)
            }
        }
    }

    fun invoke(graphicsLayer: f0_2) {
        when (caseIndex) {
            // Each state may be null. A null state falls back to 1.0 for alpha and scale, and to
            // a1_2.b for the origin.
            1 -> {
                val alphaState = firstCapture as m3_2<*>?
                val alpha = if (alphaState != null) (alphaState.value as Number).toFloat() else 1.0f
                val layerScope = graphicsLayer as u0_2
                layerScope.a(alpha)
                val scaleState = secondCapture as m3_2<*>?
                layerScope.o(if (scaleState != null) (scaleState.value as Number).toFloat() else 1.0f)
                layerScope.s(if (scaleState != null) (scaleState.value as Number).toFloat() else 1.0f)
                val originState = thirdCapture as m3_2<*>?
                layerScope.D(if (originState != null) (originState.value as a1_2).a_2 else a1_2.b)
            }
            else -> {
                // Case 12 arrives here. All three states are cast as non-null, so a null capture
                // throws instead of falling back to a default.
                val scaleState = secondCapture as m3_2<*>
                h4_2.a_2
                val scale = (scaleState.value as Number).toFloat()
                val layerScope = graphicsLayer as u0_2
                layerScope.o(scale)
                layerScope.s((scaleState.value as Number).toFloat())
                layerScope.a(((thirdCapture as m3_2<*>).value as Number).toFloat())
                layerScope.D(((firstCapture as i1_2<*>).value as a1_2).a_2)
            }
        }
    }

    fun draw(drawScope: r1.g_2) {
        var view: AndroidComposeView? = null
        when (caseIndex) {
            // Case 7 does nothing until a layout result exists. With one, it first draws at most
            // one highlight and then draws the text.
            7 -> {
                val state = firstCapture as k1_2
                val layoutResult = state.d()
                if (layoutResult != null) {
                    val value = secondCapture as u2.f0_2
                    val offsetMapping = thirdCapture as u2.w_2
                    val canvas = drawScope.Z().b()
                    val selectionPreview = (state.x.value as g0_2).a
                    val deletionPreview = (state.y.value as g0_2).a
                    val textLayout = layoutResult.a
                    val highlightColor = state.w
                    val collapsed = g0_2.b(selectionPreview)
                    val highlightPaint = state.v
                    // Highlight priority: a non-collapsed selection preview comes first, then a
                    // non-collapsed deletion preview, then the value's own non-collapsed range.
                    if (!collapsed) {
                        highlightPaint.i(highlightColor)
                        e0.p_2.i(canvas, selectionPreview, offsetMapping, textLayout, highlightPaint)
                    } else if (!g0_2.b(deletionPreview)) {
                        val textColor = textLayout.a_2.b.b()
                        var color: p1.u_2? = p1.u_2(textColor)
                        // 16 is the packed value of an unspecified color.
                        if (textColor == 16L) {
                            color = null
                        }
                        val baseColor = if (color != null) color.a_2 else p1.u_2.b
                        // The deletion highlight reuses the text color at one fifth of its alpha,
                        // so a text color with alpha 1.0 gives a highlight with alpha 0.2. The
                        // fallback p1.u_2.b is used when the text color is unspecified.
                        highlightPaint.i(p1.u_2.b(baseColor, p1.u_2.d(baseColor) * 0.2f))
                        e0.p_2.i(canvas, deletionPreview, offsetMapping, textLayout, highlightPaint)
                    } else if (!g0_2.b(value.b)) {
                        highlightPaint.i(highlightColor)
                        e0.p_2.i(canvas, value.b, offsetMapping, textLayout, highlightPaint)
                    }
                    val didOverflow = textLayout.d()
                    val layoutInput = textLayout.a_2
                    var shouldClip = true
                    // Clipping applies only when the layout overflowed and layoutInput.f is not 3.
                    // Otherwise the text is drawn unclipped.
                    if (!didOverflow || layoutInput.f == 3) {
                        shouldClip = false
                    }
                    if (shouldClip) {
                        val size = textLayout.c
                        // The bounds run from the origin to the layout size. The width comes from
                        // the high 32 bits of size, and b3.j_2.b reads the height.
                        val bounds = sc.i_2.f(0L, rc.d_2.d((size shr 32).toInt(), b3.j_2.b(size)))
                        canvas.save()
                        canvas.clipRect(bounds)
                    }
                    val spanStyle = layoutInput.b.a
                    val decoration = spanStyle.m ?: z2.j_2.b
                    val shadow = spanStyle.n ?: w0_2.d
                    val drawStyle = spanStyle.p ?: r1.j_2.a
                    // The canvas is saved only when clipping. The finally block restores it under
                    // the same condition, so every save is balanced even when drawing throws.
                    try {
                        val brush = spanStyle.a()
                        val unspecified = z2.l_2.a
                        val foreground = spanStyle.a
                        // A brush takes priority over a plain color. Its alpha comes from the
                        // foreground unless the foreground is unspecified, in which case 1.0 is
                        // used.
                        if (brush != null) {
                            val alpha = if (foreground !== unspecified) foreground.alpha else 1.0f
                            o2.l_2.h(textLayout.b, canvas, brush, alpha, shadow, decoration, drawStyle)
                        } else {
                            val color = if (foreground !== unspecified) foreground.a() else p1.u_2.b
                            o2.l_2.g(textLayout.b, canvas, color, shadow, decoration, drawStyle)
                        }
                    } finally {
                        if (shouldClip) {
                            canvas.restore()
                        }
                    }
                }
            }
            else -> {
                val holder = firstCapture as d3.g_2
                val layoutNode = secondCapture as LayoutNode
                val drawnHolder = thirdCapture as d3.g_2
                val canvas = drawScope.Z().b()
                // 8 is View.GONE.
                if (holder.view.visibility != 8) {
                    // holder.P stays true only for the duration of the drawAndroidView call. The
                    // view is drawn only when it is visible and the node's owner is an
                    // AndroidComposeView.
                    holder.P = true
                    val owner = layoutNode.owner
                    if (owner is AndroidComposeView) {
                        view = owner
                    }
                    if (view != null) {
                        view.drawAndroidView(drawnHolder, p1.d_2.a(canvas))
                    }
                    holder.P = false
                }
            }
        }
    }
}
