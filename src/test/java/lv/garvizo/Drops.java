package lv.garvizo;

import android.view.DragEvent;
import android.view.View;

import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Method;

/** Drops a dragged view on a drag game's slot, as the system would. */
final class Drops {
    private Drops() {
    }

    static void drop(View dragged, View slot) {
        try {
            Method obtain = null;
            for (Method m : DragEvent.class.getDeclaredMethods()) {
                if (m.getName().equals("obtain") && (obtain == null
                        || m.getParameterCount() > obtain.getParameterCount())) {
                    obtain = m;
                }
            }
            Class<?>[] types = obtain.getParameterTypes();
            Object[] args = new Object[types.length];
            boolean first = true;
            for (int i = 0; i < types.length; i++) {
                if (types[i] == int.class) {
                    args[i] = first ? DragEvent.ACTION_DROP : 0;
                    first = false;
                } else if (types[i] == float.class) {
                    args[i] = 0f;
                } else if (types[i] == boolean.class) {
                    args[i] = false;
                } else if (types[i] == Object.class) {
                    args[i] = dragged;
                }
            }
            obtain.setAccessible(true);
            // The slot's own listener, as the system calls it on a drop; none once a slot is done.
            View.OnDragListener listener = ReflectionHelpers.getField(
                    ReflectionHelpers.callInstanceMethod(slot, "getListenerInfo"), "mOnDragListener");
            if (listener != null) {
                listener.onDrag(slot, (DragEvent) obtain.invoke(null, args));
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
