package lv.garvizo;

import android.view.DragEvent;
import android.view.View;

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
            slot.dispatchDragEvent((DragEvent) obtain.invoke(null, args));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
