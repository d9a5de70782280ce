/*
 * Draws a filled rounded rectangle with a triangular arrow behind a FrameLayout's children, sized
 * from a 10dp unit. setArrowDirection stores the side, sets padding to keep children clear of the
 * arrow and requests a redraw; onDraw then rebuilds the shape from that side and the current size.
 */
package com.cytaro.shalakosh.school.studentsla.bl;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Frame that paints a rounded bubble behind its children, with an arrow on the side given by
 * setArrowDirection.
 */
public class BubbleLayout extends FrameLayout {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final float arrowSize;
    private ArrowDirection arrowDirection = ArrowDirection.TOP;

    public BubbleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A FrameLayout skips onDraw by default, so the bubble would never be painted without
        // this.
        setWillNotDraw(false);
        paint.setColor(Color.parseColor("#FFF59D"));
        // Converts 10dp to pixels; for example, at density 2.0 this is 20px. It serves as the
        // arrow height, arrow half-width, corner radius and padding unit.
        arrowSize = 10 * getResources().getDisplayMetrics().density;
        setArrowDirection(arrowDirection);
    }

    public void setArrowDirection(ArrowDirection arrowDirection) {
        this.arrowDirection = arrowDirection;
        if (arrowDirection == ArrowDirection.TOP) {
            int padding = (int) arrowSize;
            // The top padding is doubled: one unit covers the arrow band above the rectangle, and
            // the other is the same inset used on the other three sides.
            setPadding(padding, 2 * padding, padding, padding);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        path.reset();
        if (arrowDirection == ArrowDirection.TOP) {
            path.addRoundRect(new RectF(0, arrowSize, getWidth(), getHeight()), arrowSize, arrowSize, Path.Direction.CW);
            path.moveTo(arrowSize, arrowSize);
            // The apex sits on the top edge at two units from the left. At 20px per unit, the
            // triangle runs (20,20), (40,0), (60,20).
            path.lineTo(2 * arrowSize, 0);
            path.lineTo(3 * arrowSize, arrowSize);
            path.close();
        }
        canvas.drawPath(path, paint);
        super.onDraw(canvas);
    }
}
