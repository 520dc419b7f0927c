/*
 * Shows and hides the soft keyboard for a view, and reports keyboard height changes for an
 * activity's window. On each global layout, the height listener measures the gap between the root
 * view's height and the bottom of the visible display frame. Each window keeps one listener in a
 * weak map, so a later register or unregister can find it and remove it from the view tree.
 */
package com.crm.sankegsp.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

public class KeyboardUtils {
    /**
     * Keys are weak so that an entry for a discarded window can be collected. The map only lets a
     * later call find the listener it must remove.
     */
    private static final Map<Window, WeakReference<ViewTreeObserver.OnGlobalLayoutListener>> LISTENERS = new WeakHashMap<>();

    public interface OnSoftInputChangedListener {
        /** height: the keyboard's height in pixels, 0 when hidden. */
        void onSoftInputChanged(int height);
    }

    public static void showSoftInput(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) return;
        // Focus is made possible and requested before showSoftInput, which acts on the focused
        // view.
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void hideSoftInput(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Reports keyboard height changes of the activity's window, measured from the visible frame.
     */
    public static void registerSoftInputChangedListener(Activity activity, OnSoftInputChangedListener listener) {
        final View content = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        // Removing any earlier listener first means the window reports only to the latest
        // listener.
        unregisterSoftInputChangedListener(activity.getWindow());
        final int[] last = {0};
        ViewTreeObserver.OnGlobalLayoutListener l = () -> {
            Rect r = new Rect();
            content.getWindowVisibleDisplayFrame(r);
            // For example, a root height of 2000 and a frame bottom of 1200 give 800. Gaps under a
            // fifth of the root, 400 here, count as 0.
            int height = Math.max(0, content.getRootView().getHeight() - r.bottom);
            if (height < content.getRootView().getHeight() / 5) height = 0; // nav bar, not a keyboard
            // last starts at 0 and holds the previous report, so the callback fires only on a
            // change and a keyboard that starts hidden reports nothing.
            if (height != last[0]) {
                last[0] = height;
                listener.onSoftInputChanged(height);
            }
        };
        content.getViewTreeObserver().addOnGlobalLayoutListener(l);
        LISTENERS.put(activity.getWindow(), new WeakReference<>(l)); // the view tree holds l
    }

    public static void unregisterSoftInputChangedListener(Window window) {
        WeakReference<ViewTreeObserver.OnGlobalLayoutListener> ref = LISTENERS.remove(window);
        ViewTreeObserver.OnGlobalLayoutListener l = ref == null ? null : ref.get();
        View content = window.getDecorView().findViewById(android.R.id.content);
        if (l != null && content != null) {
            content.getViewTreeObserver().removeOnGlobalLayoutListener(l);
        }
    }
}
