/*
 * Runnable that turns one touch callback into replay events and stores them for the session. If
 * moves were buffered and their last timestamp is known, it first adds a TouchMoveData event; it
 * then maps the action to a touch event with screen coordinates. Each event takes the next value
 * from snapshotSequence, and nothing is stored when neither event exists.
 */
package cytelin;

import ai.r_2;

import android.os.Build;
import android.view.MotionEvent;

import com.amplitude.android.sessionreplay.SessionReplay;

import app.compose.view.b3_2;

import java.util.ArrayList;

public final class StoreTouchEventsTask implements Runnable {
    public final ArrayList $touchMoves;
    public final long $eventTime;
    public final Long $lastMoveTimestamp;
    public final MotionEvent $motionEvent;
    public final SessionReplay this$0;

    public StoreTouchEventsTask(ArrayList arrayList, Long l, SessionReplay norlaVo, MotionEvent motionEvent, long j) {
        this.$touchMoves = arrayList;
        this.$lastMoveTimestamp = l;
        this.this$0 = norlaVo;
        this.$motionEvent = motionEvent;
        this.$eventTime = j;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ArrayList touchMoves = this.$touchMoves;
        r_2.s(touchMoves, "$touchMoves");
        SessionReplay norlaVo = this.this$0;
        r_2.s(norlaVo, "this$0");
        MotionEvent motionEvent = this.$motionEvent;
        r_2.s(motionEvent, "$motionEvent");
        ArrayList arrayList = new ArrayList();
        // A move event needs both buffered moves and a timestamp; with moves but a null timestamp
        // the moves are dropped.
        if (!touchMoves.isEmpty()) {
            Long l = this.$lastMoveTimestamp;
            if (l != null) {
                long timestamp = l.longValue();
                // The move event draws its sequence number first, so it orders before the touch
                // event from the same callback.
                long snapshotId = norlaVo.snapshotSequence.incrementAndGet();
                arrayList.add(new IncrementalEvent(new TouchMoveData(touchMoves), timestamp, snapshotId));
            }
        }
        // This number is drawn even when the action yields no touch event, which leaves gaps in
        // the sequence.
        long touchSnapshotId = norlaVo.snapshotSequence.incrementAndGet();
        // -1 marks actions that produce no touch event.
        int i;
        // MotionEvent actions down (0), up (1) and cancel (3) map to touch types 7, 9 and 10; move
        // and every other action map to -1.
        switch (motionEvent.getActionMasked()) {
            case 0:
                i = 7;
                break;
            case 1:
                i = 9;
                break;
            case 3:
                i = 10;
                break;
            default:
                i = -1;
                break;
        }
        IncrementalEvent touchEvent = null;
        if (i != -1 && motionEvent.getPointerCount() >= 1) {
            // On API 29 and above the coordinate comes from b3_2.y or b3_2.a, and below that from
            // the raw screen position; the float is truncated to int.
            int x = (int) (Build.VERSION.SDK_INT >= 29 ? b3_2.y(motionEvent) : motionEvent.getRawX());
            int y = (int) (Build.VERSION.SDK_INT >= 29 ? b3_2.a(motionEvent) : motionEvent.getRawY());
            touchEvent = new IncrementalEvent(new TouchEvent(i, x, y), this.$eventTime, touchSnapshotId);
        }
        if (touchEvent != null) {
            arrayList.add(touchEvent);
        }
        if (!arrayList.isEmpty()) {
            // Events go to whatever sessionId the replay holds when this task runs, not when the
            // task was created.
            norlaVo.storeEventsForSession(arrayList, norlaVo.sessionId);
        }
    }
}
