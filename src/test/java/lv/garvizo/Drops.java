package lv.garvizo;

import android.view.DragEvent;
import android.view.View;

/** Drops a dragged view on a drag game's slot, as the system would. */
final class Drops {
    /**
     * Holds only a static helper, so it is never instantiated.
     */
    private Drops() {
    }

    /** The drop as the slot's OnDragListener gets it: the dragged view is the local state. */
    static void drop(View dragged, View slot) {
        // The drop is at (0, 0) and carries no clip data. The slot's listener finds the dragged
        // view only through the local state.
        slot.dispatchDragEvent(DragEvent.obtain(DragEvent.ACTION_DROP, 0, 0, 0, 0, 0, dragged,
                null, null, null, null, false));
    }
}
