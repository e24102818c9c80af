/*
 * Draws concentric rings that grow from the view's centre, as a repeating ripple animation. The
 * constructor reads colour, speed, spacing, fill and fade attributes, and initRipples builds the
 * paint and three starting rings. onMeasure records the size whose centre and half-width the
 * drawing uses. Each onDraw advances every ring by speed pixels, appends a ring once the newest
 * has moved far enough and drops the oldest past four. start() sets running so each draw schedules
 * the next; stop() clears it and restores the starting rings.
 */
package com.dramedex.iken.app.weight;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.dramedex.iken.R;

import java.util.ArrayList;
import java.util.List;

public class RippleView extends View {
    /**
     * While true, every draw calls invalidate(), keeping frames coming.
     */
    private boolean running;
    /**
     * Oldest ring first: new rings are appended at the end and removal takes index 0.
     */
    private List<Ripple> ripples;
    private Paint paint;
    private float viewWidth, viewHeight;

    private int color;
    private int ringSpacing;
    /**
     * Pixels added to each growing ring's radius per frame.
     */
    private int speed;
    private boolean filled;
    private boolean fading;

    /**
     * One ring: radius in pixels and an alpha of 0 to 255 for Paint.setAlpha.
     */
    class Ripple {
        int radius, alpha;

        Ripple(int radius, int alpha) {
            this.radius = radius;
            this.alpha = alpha;
        }
    }

    public RippleView(Context context) {
        this(context, null);
    }

    public RippleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RippleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.mRippleView);
        color = typedArray.getColor(R.styleable.mRippleView_cColor, Color.BLUE);
        speed = typedArray.getInt(R.styleable.mRippleView_cSpeed, 1);
        // ringSpacing is read as a plain number of dp and converted to pixels in initRipples.
        ringSpacing = typedArray.getInt(R.styleable.mRippleView_cDensity, 10);
        filled = typedArray.getBoolean(R.styleable.mRippleView_cIsFill, false);
        fading = typedArray.getBoolean(R.styleable.mRippleView_cIsAlpha, false);
        typedArray.recycle();
        initRipples();
    }


    /**
     * Converts dp to pixels and truncates, e.g. 40dp at density 2.75 gives 110.
     */
    private int dpToPx(float value){
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }



    private void drawRipples(Canvas canvas) {
        canvas.save();
        // Rings are drawn and advanced on every draw, running or not; running only decides whether
        // another frame is scheduled.
        for (int i = 0; i < ripples.size(); i++) {
            Ripple ripple = ripples.get(i);
            paint.setAlpha(ripple.alpha);
            canvas.drawCircle(viewWidth / 2, viewHeight / 2,
                    ripple.radius - paint.getStrokeWidth(), paint);

            // A ring stops growing once its radius passes half the view width, but it is still
            // drawn until it is removed.
            if (!(ripple.radius > viewWidth / 2)) {
                if (this.fading) {
                    // Fades linearly from 255 at the centre to 0 at half the width; width 600 and
                    // radius 150 give 255 - 150 * 0.85 = 127. The radius is at most half the width
                    // here, so alpha stays within 0 to 255.
                    ripple.alpha = (int) (255.0 - ripple.radius * (255.0 / (viewWidth / 2.0)));
                }
                ripple.radius += speed;
            }
        }

        // A new ripple starts only once the newest one has passed ringSpacing (already in pixels).
        if (ripples.size() > 0 && ripples.get(ripples.size() - 1).radius > ringSpacing) {
            // With the default spacing of 10dp, the newest starting ring sits at 80dp, so the
            // first frame already adds a fourth ring.
            ripples.add(new Ripple(0, 255));
        }

        // At most one ring is added per frame, so removing one here keeps the list at four or
        // fewer after each frame.
        if (ripples.size() > 4) {
            ripples.remove(0);
        }

        if (running) {
            invalidate();
        }
        canvas.restore();
    }
    // 初始化画笔和初始波纹
    private void initRipples() {
        paint = new Paint();
        paint.setColor(color);
        paint.setStrokeWidth(dpToPx(1));
        paint.setStyle(filled ? Paint.Style.FILL : Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setAntiAlias(true);
        ripples = new ArrayList<>();

        // Three rings 40dp apart with falling alpha, so the first draw already shows rings.
        Ripple ripple0 = new Ripple(dpToPx(0), 255);
        ripples.add(ripple0);

        Ripple ripple1 = new Ripple(dpToPx(40), 200);
        ripples.add(ripple1);

        Ripple ripple2 = new Ripple(dpToPx(80), 150);
        ripples.add(ripple2);

        // Converts the dp attribute in place; this runs only from the constructor, so the
        // conversion happens once, and stop() leaves the field alone.
        ringSpacing = dpToPx(ringSpacing);

        setBackgroundColor(Color.TRANSPARENT);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        drawRipples(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        if (widthMode != MeasureSpec.EXACTLY) {
            // Any mode other than EXACTLY, such as from wrap_content, falls back to 300dp on that
            // axis.
            viewWidth = dpToPx(300);
        } else {
            viewWidth = widthSize;
        }

        if (heightMode != MeasureSpec.EXACTLY) {
            viewHeight = dpToPx(300);
        } else {
            viewHeight = heightSize;
        }

        setMeasuredDimension((int) viewWidth, (int) viewHeight);
    }

    public void start() {
        running = true;
        // This invalidate starts the frame loop that drawRipples keeps going.
        invalidate();
    }

    public void stop() {
        running = false;
        // Rebuilds the same three rings as initRipples. The redraw shows them, advancing them one
        // step, but schedules nothing further.
        ripples = new ArrayList<>();

        Ripple ripple0 = new Ripple(dpToPx(0), 255);
        ripples.add(ripple0);

        Ripple ripple1 = new Ripple(dpToPx(40), 200);
        ripples.add(ripple1);

        Ripple ripple2 = new Ripple(dpToPx(80), 150);
        ripples.add(ripple2);
        invalidate();
    }
}
