/*
 * Clips the image to the largest circle centred in the view, then strokes a 2dp border on its edge
 * in the colour given to setBorderColor.
 */
package xf.app.shuati.vip.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.ImageView;

import xf.app.shuati.vip.utils.DensityUtil;

/**
 * An image cut to a circle, with a coloured border.
 */
public class CircleImageView extends ImageView {

    private final Paint border = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path circle = new Path();

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        border.setStyle(Paint.Style.STROKE);
        border.setStrokeWidth(DensityUtil.dp2px(context, 2));
    }

    public void setBorderColor(int color) {
        border.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The radius is half the shorter side: a 100×60 view gives r = 30.
        float x = getWidth() / 2f, y = getHeight() / 2f, r = Math.min(x, y);
        circle.reset();
        circle.addCircle(x, y, r, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(circle);
        super.onDraw(canvas);
        canvas.restore();
        // Drawn after restore so the clip doesn't cut it; shrinking the radius by half the stroke
        // keeps the whole stroke inside the circle.
        canvas.drawCircle(x, y, r - border.getStrokeWidth() / 2, border);
    }
}
