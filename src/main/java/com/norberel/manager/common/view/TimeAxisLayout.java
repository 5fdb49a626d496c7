package com.norberel.manager.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.norberel.manager.R;

/**
 * Vertical list of steps with a time axis on its left: a dot beside each child, joined by a
 * line. A child tagged complete (tag R.id.id equal to 1) gets a filled dot, and the line into it
 * is coloured too; other children get a hollow grey dot. Tags are read when drawing, so call
 * invalidate() after changing one.
 */
public class TimeAxisLayout extends LinearLayout {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int axisWidth;
    private final float dotRadius;
    private final float lineWidth;
    private final int doneColor;
    private final int todoColor;

    public TimeAxisLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setWillNotDraw(false);
        axisWidth = getResources().getDimensionPixelSize(R.dimen.widget_time_axis_width);
        dotRadius = getResources().getDimension(R.dimen.widget_time_axis_dot_radius);
        lineWidth = getResources().getDimension(R.dimen.widget_time_axis_line_width);
        doneColor = ContextCompat.getColor(context, R.color.widget_time_axis_done);
        todoColor = ContextCompat.getColor(context, R.color.widget_time_axis_todo);
        // The axis is drawn in extra room on the left of the children.
        setPadding(getPaddingLeft() + axisWidth, getPaddingTop(), getPaddingRight(), getPaddingBottom());
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        float x = getPaddingLeft() - axisWidth / 2f;
        float lastY = -1;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            float y = child.getTop() + child.getHeight() / 2f;
            boolean complete = isComplete(child);
            if (lastY >= 0) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(lineWidth);
                paint.setColor(complete ? doneColor : todoColor);
                canvas.drawLine(x, lastY + dotRadius, x, y - dotRadius, paint);
            }
            if (complete) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(doneColor);
                canvas.drawCircle(x, y, dotRadius, paint);
            } else {
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(lineWidth);
                paint.setColor(todoColor);
                canvas.drawCircle(x, y, dotRadius - lineWidth / 2, paint);
            }
            lastY = y;
        }
    }

    private static boolean isComplete(View child) {
        Object tag = child.getTag(R.id.id);
        return tag instanceof Integer && (Integer) tag == 1;
    }
}
