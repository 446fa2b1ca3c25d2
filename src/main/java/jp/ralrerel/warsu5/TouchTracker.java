package jp.ralrerel.warsu5;

import android.view.MotionEvent;

/**
 * Keeps up to four pointer ids in fixed slots 0 to 3 so each finger keeps its slot; -1 marks an
 * empty slot.
 */
class TouchTracker {

    private int[] pointerIds = new int[4];
    private MotionEvent event;
    private int actionIndex;
    private int pointerId;
    private int actionType;
    private int pointerCount;

    public TouchTracker() {
        for (int i = 0; i < 4; i++) {
            pointerIds[i] = -1;
        }
    }

    /**
     * Event index of the pointer held in the given slot, or 0 when that id is absent.
     */
    private int findPointerIndex(int slot) {
        for (int i = 0; i < pointerCount; i++) {
            if (event.getPointerId(i) == pointerIds[slot])
                return i;
        }
        return 0;
    }

    /**
     * Returns 0 for a finger down, 1 for a finger up, 3 for more than four; ACTION_DOWN and
     * ACTION_UP are also 0 and 1, other actions pass through.
     */
    public int handleEvent(MotionEvent e) {
        event = e;

        actionIndex = (event.getAction() & MotionEvent.ACTION_POINTER_ID_MASK)
                >> MotionEvent.ACTION_POINTER_ID_SHIFT;

        actionType = event.getAction() & MotionEvent.ACTION_MASK;

        switch (actionType) {
            case MotionEvent.ACTION_POINTER_DOWN:
                actionType = 0; //Another finger is down
                break;

            case MotionEvent.ACTION_POINTER_UP:
                actionType = 1; //One finger is up
                break;
        }

        // Returns before any state changes, so the previous event's counts and slots stay.
        if (event.getPointerCount() > 4)
            return 3; //More than four fingers

        pointerCount = event.getPointerCount();
        pointerId = event.getPointerId(actionIndex);

        //Add new pointer to array
        if (actionType == 0) {
            for (int i=0; i<4; i++) {
                if (pointerIds[i] == -1) {
                    pointerIds[i] = pointerId;
                    break;
                }
            }
        }
        return actionType;
    }

    /**
     * Call after handleEvent with arrays of four entries; only slots holding a finger are written,
     * and a lifted finger's slot is freed only after its coordinates are read.
     */
    public void fillCoordinates(float[] x, float[] y) {
        //Fill return data in slot order
        for (int i = 0; i < 4; i++) {
            if (pointerIds[i] == -1)
                continue;
            x[i] = event.getX(findPointerIndex(i));
            y[i] = event.getY(findPointerIndex(i));
        }

        //Remove the finger
        if (actionType == 1) {
            for (int i = 0; i < 4; i++) {
                if (pointerIds[i] == pointerId) {
                    pointerIds[i] = -1;
                    break;
                }
            }

            // Last finger lifted: clear all slots
            if (pointerCount == 1) {
                for (int i = 0; i < 4; i++)
                    pointerIds[i] = -1;
            }
        }
    }

    /**
     * Slot of the last event's pointer, or 0 when none holds it.
     */
    public int findSlot() {
        for (int i = 0; i < 4; i++)
            if (pointerId == pointerIds[i])
                return i;

        return 0;
    }

    public int getPointerCount() {
        return pointerCount;
    }
}
