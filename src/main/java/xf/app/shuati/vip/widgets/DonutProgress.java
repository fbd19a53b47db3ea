/*
 * Draws a full ring in the unfinished colour, then the finished arc from the top, clockwise, over
 * progress percent of it, and centres the number with a smaller % after it. The setters only store
 * a colour or an sp size and invalidate; onDraw works out all geometry from the current size each
 * time.
 */
package xf.app.shuati.vip.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import xf.app.shuati.vip.pdu.utils.Style;

/**
 * A ring, finished up to the progress, with the percentage in its middle.
 */
public class DonutProgress extends View {

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    /**
     * Drawn as given at 3.6 degrees per unit, so 100 fills the ring.
     */
    private int progress;
    private int finishedStrokeColor = 0xFF3C8CF0, unfinishedStrokeColor = 0xFFE5E5E5;
    private float textSize, suffixTextSize;

    public DonutProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        ringPaint.setStyle(Paint.Style.STROKE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(Style.black1);
        textSize = sp(10);
        suffixTextSize = sp(8);
    }

    private float sp(float size) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics());
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    public void setFinishedStrokeColor(int color) {
        finishedStrokeColor = color;
        invalidate();
    }

    public void setUnfinishedStrokeColor(int color) {
        unfinishedStrokeColor = color;
        invalidate();
    }

    public void setTextColor(int color) {
        textPaint.setColor(color);
        invalidate();
    }

    public void setTextSize(float size) {
        textSize = sp(size);
        invalidate();
    }

    public void setSuffixTextSize(float size) {
        suffixTextSize = sp(size);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The stroke is a tenth of the shorter side: a 100px square gets a 10px ring, its oval
        // inset by 10px, leaving half a stroke as margin.
        float stroke = Math.min(getWidth(), getHeight()) / 10f;
        ringPaint.setStrokeWidth(stroke);
        oval.set(stroke, stroke, getWidth() - stroke, getHeight() - stroke);
        ringPaint.setColor(unfinishedStrokeColor);
        canvas.drawArc(oval, 0, 360, false, ringPaint);
        ringPaint.setColor(finishedStrokeColor);
        // -90 starts at twelve o'clock; 67 sweeps 67 × 3.6 ≈ 241 degrees.
        canvas.drawArc(oval, -90, progress * 3.6f, false, ringPaint);
        textPaint.setTextSize(textSize);
        String number = String.valueOf(progress);
        float numberWidth = textPaint.measureText(number);
        textPaint.setTextSize(suffixTextSize);
        float suffixWidth = textPaint.measureText("%");
        // x centres the number and % as one run; the baseline sits a third of the number size
        // below the middle, to centre the digits by eye.
        float x = (getWidth() - numberWidth - suffixWidth) / 2f, y = getHeight() / 2f + textSize / 3f;
        // Left align from here on, since x is the left edge of the whole run; the constructor's
        // centre align never takes part in drawing.
        textPaint.setTextAlign(Paint.Align.LEFT);
        // The % is drawn while the suffix size is still set, then the number size is restored for
        // the digits.
        canvas.drawText("%", x + numberWidth, y, textPaint);
        textPaint.setTextSize(textSize);
        canvas.drawText(number, x, y, textPaint);
    }
}
