package com.weldadex.widget;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

/**
 * Base of every overlay helper: creates its view once (lazily), adds it to the WindowManager as an
 * overlay window on showView() and takes it away on removeView(). Written in Java so that callers can
 * read both {@code view}/{@code getView()} and {@code isShow}/{@code isShow()}.
 */
public abstract class AbsViewOpenHelper {
    private View view;
    private boolean show;
    /** Size of the floating button in dp. */
    private float floatSize = 52f;

    public abstract View createView();

    /** Full-screen, non-focusable overlay that is told about touches outside it. */
    public WindowManager.LayoutParams getWindowManagerParams() {
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE;
        params.format = PixelFormat.RGBA_8888;
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN | WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH;
        params.gravity = Gravity.START | Gravity.TOP;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        return params;
    }

    /** When true, a touch outside the window (ACTION_OUTSIDE) removes the view. */
    public boolean isOutSideTouchHideView() {
        return true;
    }

    /** Called once, right after createView(). */
    public void viewCreated() {
    }

    public View getView() {
        if (view == null) {
            view = createView();
            if (isOutSideTouchHideView()) {
                view.setOnTouchListener((v, event) -> {
                    if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                        removeView();
                        return true;
                    }
                    return false;
                });
            }
            viewCreated();
        }
        return view;
    }

    public boolean isShow() {
        return show;
    }

    public void showView() {
        if (show) {
            return;
        }
        View v = getView();
        try {
            windowManager(v).addView(v, getWindowManagerParams());
            show = true;
        } catch (RuntimeException e) {
            // no overlay permission (BadTokenException) or the view is still attached elsewhere
            Log.e("AbsViewOpenHelper", "showView failed: " + e);
        }
    }

    public void removeView() {
        if (!show) {
            return;
        }
        show = false;
        try {
            windowManager(view).removeViewImmediate(view);
        } catch (RuntimeException e) {
            Log.e("AbsViewOpenHelper", "removeView failed: " + e);
        }
    }

    protected void upDateLayoutParams(WindowManager.LayoutParams params) {
        if (show) {
            windowManager(view).updateViewLayout(view, params);
        }
    }

    public float getFloatSize() {
        return floatSize;
    }

    public void setFloatSize(float floatSize) {
        this.floatSize = floatSize;
    }

    private static WindowManager windowManager(View v) {
        return (WindowManager) v.getContext().getSystemService(Context.WINDOW_SERVICE);
    }
}
