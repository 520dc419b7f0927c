/*
 * An image view that can be dragged across its parent and slides back inside a margin when let go.
 * On touch down it records the offset between the view and the finger. Once the finger moves more
 * than the tolerance, the view follows it through setX and setY. On up or cancel,
 * preventDragOutside animates the view back within 15dp insets of the parent's edges. Touches that
 * never become a drag return false, so normal click handling still runs.
 */
package com.crm.sankegsp.widget;

import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

import com.crm.sankegsp.R;
import com.crm.sankegsp.utils.ResUtils;

/**
 * Description:
 * 使用方法
 * 搭配容器使用FrameLayout宽高match_parent
 */
public class DraggableImageView extends AppCompatImageView implements View.OnTouchListener {
    /**
     * isDragging is true only after the view has actually moved; ableToStartDragging records that
     * the tolerance has been passed. Both are cleared together when a drag ends.
     */
    private boolean isDragging;
    private boolean ableToStartDragging;
    /**
     * View position minus raw finger position; adding the raw finger position on each move keeps
     * the same point of the view under the finger.
     */
    private float startPositionX;
    private float startPositionY;
    /**
     * Set only on touch down, so the tolerance is measured from the first touch point, not from
     * the previous move.
     */
    private float lastMotionX;
    private float lastMotionY;
    private Rect edgeInsetsInParentView;
    /**
     * Raw pixels; for example, with touch down at x 100, a move to 108 stays a click, but a move
     * to 111 starts a drag.
     */
    private static final float CLICK_DRAG_TOLERANCE = 10;

    public DraggableImageView(Context context) {
        this(context, null);
    }

    public DraggableImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DraggableImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    private void init() {
        int dimen = ResUtils.getDimen(R.dimen.app_dp_15);
        edgeInsetsInParentView = new Rect(dimen, dimen, dimen, dimen);
        setOnTouchListener(this);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // For example, view x 50 and finger raw x 200 give -150; a later finger raw x of
                // 260 then puts the view at 110.
                startPositionX = this.getX() - event.getRawX();
                startPositionY = this.getY() - event.getRawY();
                lastMotionX = event.getRawX();
                lastMotionY = event.getRawY();
                // Keeps the parent from taking the gesture, for example to scroll; returning false
                // lets the view's own click handling see the event.
                getParent().requestDisallowInterceptTouchEvent(true);
                return false;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                // Returning true after a drag consumes the up event, so no click fires when the
                // finger lifts.
                if (isDragging) {
                    ableToStartDragging = false;
                    isDragging = false;
                    preventDragOutside();

                    return true;
                } else {
                    return false;
                }
            case MotionEvent.ACTION_MOVE:
                // Once set, ableToStartDragging stays true until the gesture ends, so the drag
                // continues even if the finger returns near its start point.
                if (Math.abs(lastMotionX - event.getRawX()) > CLICK_DRAG_TOLERANCE ||
                        (Math.abs(lastMotionY - event.getRawY()) > CLICK_DRAG_TOLERANCE)) {
                    //若产生移动则更改标识
                    ableToStartDragging = true;
                }
                if (ableToStartDragging) {
                    isDragging = true;
                    this.setX(event.getRawX() + startPositionX);
                    this.setY(event.getRawY() + startPositionY);
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                } else {
                    ableToStartDragging = false;
                    return false;
                }
        }

        return false;
    }

    /**
     * Clamps the position into the parent's area minus the insets, then animates only if a bound
     * was crossed. For example, with parent width 1000, view width 100 and inset 15, x is limited
     * to between 15 and 885. The right and bottom checks run last, so they win if the view is
     * larger than the space left.
     */
    private void preventDragOutside() {
        boolean shouldMove = false;

        float pathX = this.getX();
        float pathY = this.getY();
        ViewGroup parent = (ViewGroup) getParent();
        if (pathX < edgeInsetsInParentView.left) {
            pathX = edgeInsetsInParentView.left;
            shouldMove = true;
        }

        if (pathY < edgeInsetsInParentView.top) {
            pathY = edgeInsetsInParentView.top;
            shouldMove = true;
        }

        if (pathX > parent.getWidth() - edgeInsetsInParentView.right - this.getWidth()) {
            pathX = parent.getWidth() - edgeInsetsInParentView.right - this.getWidth();
            shouldMove = true;
        }

        if (pathY > parent.getHeight() - edgeInsetsInParentView.bottom - this.getHeight()) {
            pathY = parent.getHeight() - edgeInsetsInParentView.bottom - this.getHeight();
            shouldMove = true;
        }

        if (shouldMove) {
            // Both animators start together and slide x and y from where the drag ended to the
            // clamped position over 300 ms.
            animate(this, "x", 0, 300, null, null, this.getX(), pathX);
            animate(this, "y", 0, 300, null, null, this.getY(), pathY);
        }
    }


    /**
     * Builds, configures and starts a float animator on the named property. A null interpolator
     * keeps the default, and a null listener adds none.
     */
    public ObjectAnimator animate(Object object, String property,
                                  long delay, long duration,
                                  TimeInterpolator interpolator,
                                  AnimatorListenerAdapter listener,
                                  float... values) {
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(object, property, values);
        objectAnimator.setStartDelay(delay);
        objectAnimator.setDuration(duration);

        if (interpolator != null) {
            objectAnimator.setInterpolator(interpolator);
        }

        if (listener != null) {
            objectAnimator.addListener(listener);
        }

        objectAnimator.start();
        return objectAnimator;
    }
}
