/*
 * Adds pinch zoom and one-finger panning to an ImageView by editing its image matrix. The first
 * touch switches to MATRIX scale type, starting from the current matrix. The scale listener then
 * multiplies the matrix about the pinch focus, while onTouchEvent translates it on drags.
 * saveScale tracks the total zoom relative to that starting matrix and is clamped between 1 and
 * maxZoom.
 */
package com.cytaro.zoom;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * An ImageView that zooms by pinch, between 1x and the maximum zoom, and pans by dragging.
 */
public class TouchImageView extends ImageView {

    private final Matrix matrix = new Matrix();
    /**
     * Last finger position, the origin of the next drag step.
     */
    private final PointF last = new PointF();
    private final ScaleGestureDetector scaleDetector;
    private float maxZoom = 3f;
    private float saveScale = 1f;

    public TouchImageView(Context context) {
        this(context, null);
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float factor = detector.getScaleFactor();
                // The scale is clamped, and the factor is then recomputed so the matrix only gets
                // the allowed part. For example, with saveScale at 2.5, a pinch factor of 1.5 and
                // maxZoom at 3, newScale is 3 and the matrix is scaled by 1.2.
                float newScale = Math.max(1f, Math.min(maxZoom, saveScale * factor));
                factor = newScale / saveScale;
                saveScale = newScale;
                matrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                setImageMatrix(matrix);
                return true;
            }
        });
    }

    public void setMaxZoom(float x) {
        // A new limit does not reduce the current saveScale. It only applies from the next pinch
        // step onward.
        maxZoom = x;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Copying the fitted matrix before switching keeps the image where it was drawn instead of
        // jumping on the first touch.
        if (getScaleType() != ScaleType.MATRIX) {
            matrix.set(getImageMatrix());
            setScaleType(ScaleType.MATRIX);
        }
        scaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                last.set(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_MOVE:
                // A drag pans only when no pinch is in progress and the image is zoomed in. At
                // scale 1, moves just update the last position.
                if (!scaleDetector.isInProgress() && saveScale > 1f) {
                    matrix.postTranslate(event.getX() - last.x, event.getY() - last.y);
                    setImageMatrix(matrix);
                }
                last.set(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // After one of two fingers lifts, panning continues from the other finger. Without
                // this, the next move would jump by the distance between them.
                int remaining = event.getActionIndex() == 0 ? 1 : 0;
                last.set(event.getX(remaining), event.getY(remaining));
                break;
        }
        // Returning true keeps the MOVE and UP events of the gesture coming to this view.
        return true;
    }
}
