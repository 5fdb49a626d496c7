/*
 * Draws a full grey ring as a track, then a round-capped coloured arc over it, both centred in the
 * largest square that fits inside the padding.
 */
package com.norberel.manager.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.norberel.manager.R;

/**
 * Ring whose coloured arc grows clockwise from the top by the set angle, over a grey track:
 * 180 fills half the ring, 360 all of it.
 */
public class RoundView extends View {

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    /**
     * Starts at 0, so only the track shows until setAngle is called. The value goes to drawArc as
     * given, with no clamping.
     */
    private float angle;

    public RoundView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float strokeWidth = getResources().getDimension(R.dimen.widget_round_view_stroke);
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(strokeWidth);
        trackPaint.setColor(ContextCompat.getColor(context, R.color.widget_round_view_track));
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(strokeWidth);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        arcPaint.setColor(ContextCompat.getColor(context, R.color.widget_round_view_arc));
    }

    /**
     * Degrees of the arc, from 0 to 360.
     */
    public void setAngle(float angle) {
        this.angle = angle;
        // Schedules onDraw so the new angle is drawn.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The oval is inset by half the stroke width so the stroke stays inside the square. For
        // example, a stroke of 10 in a 100-pixel square gives an oval 90 across.
        float half = trackPaint.getStrokeWidth() / 2;
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom());
        // Centres the square in the wider dimension. For example, with 200 pixels of content width
        // and a size of 100, left is paddingLeft plus 50.
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - size) / 2;
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2;
        oval.set(left + half, top + half, left + size - half, top + size - half);
        canvas.drawArc(oval, 0, 360, false, trackPaint);
        // Skipped at 0 or below, so only the track shows.
        if (angle > 0) {
            // A start of -90 puts the sweep's start at the top, and a positive sweep runs
            // clockwise on the canvas.
            canvas.drawArc(oval, -90, angle, false, arcPaint);
        }
    }
}
