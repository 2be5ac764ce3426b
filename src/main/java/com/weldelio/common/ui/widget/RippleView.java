/*
 * Draws an icon bitmap at the view's centre with two translucent circles that grow from its edge
 * towards the view's horizontal edge and fade as they grow. The first onDraw measures the view,
 * derives the ripple range and starts two looping animators. The second animator is delayed by
 * half a cycle so the rings alternate. Both animators write the ring widths that onDraw reads, and
 * only the first triggers redraws. Detaching cancels both.
 */
package com.weldelio.common.ui.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.weldelio.common.R;

public class RippleView extends View {

    private Paint mRipplePaint = new Paint();
    private int mRippleWidth;
    private int mRippleWidth2;
    private boolean startAnimator = false;
    private int sRippleWidth;
    private int RIPPLE_ANIM_DURATION = 2000;
    /**
     * Opacity of a ring at width 0; it also sets how fast rings fade through maxScale.
     */
    private float maxAlpha = 0.4f;
    private int maxScale;
    private int centerX;
    private int centerY;
	private int mBitmapWidth;
	private int mBitmapHeight;
	private Bitmap mRippleBitmap;

	public RippleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public RippleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RippleView(Context context) {
        super(context);
        init();
    }
	/**
	 * Pixels trimmed from each side of the bitmap before sizing the rings, so a 100-pixel-wide
	 * bitmap gives mBitmapWidth 70.
	 */
	private int wucha=15;
    private void init() {
        mRipplePaint.setColor(0x334d94f1);
		mRipplePaint.setAntiAlias(true);//定义抗锯齿
		mRipplePaint.setStyle(Paint.Style.FILL);//实心
		mRippleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.v4_listener_order);
		mBitmapWidth=mRippleBitmap.getWidth()-wucha*2;//四边各去掉wucha像素
		mBitmapHeight=mRippleBitmap.getHeight()-wucha*2;
    }

    private int viewWidth;
    private int viewHeight;

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Setup waits for the first draw because the view size is only known after layout;
        // startAnimator keeps it from running again.
        if (!startAnimator) {
			viewWidth=getWidth();
			viewHeight=getHeight();
			centerX=viewWidth/2;
			centerY=viewHeight/2;
			// Ring growth runs from the trimmed bitmap edge to the view's left and right edges.
			// With viewWidth 400 and mBitmapWidth 70, centerX is 200 and sRippleWidth is 165.
			sRippleWidth =centerX-mBitmapWidth/2;
            // With sRippleWidth 165, maxScale is 412, so alpha falls from 0.4*255=102 at width 0
            // to about 0 at width 165.
            maxScale=(int)(sRippleWidth/maxAlpha);
			System.out.println(viewWidth+"  "+mBitmapWidth+"   "+ sRippleWidth +"   "+maxScale);
			if(viewWidth<mBitmapWidth){
				System.out.println("viewWidth < mBitmapWidth"+"   "+viewWidth+"  "+mBitmapWidth);
			}else{
				System.out.println("viewWidth > mBitmapWidth"+"   "+viewWidth+"  "+mBitmapWidth);
			}
			startRipple();
            startAnimator = true;
        }
        int alpha=(int)((maxAlpha-1.0*mRippleWidth/maxScale)*255);
		// Clamps rounding that can push alpha just below zero at the end of a cycle.
		if(alpha<0)alpha=0;
        mRipplePaint.setARGB(alpha, 77, 148, 241);
		canvas.drawCircle(centerX, centerY, mBitmapWidth/2+mRippleWidth, mRipplePaint);
		alpha=(int)((maxAlpha-1.0*mRippleWidth2/maxScale)*255);
		if(alpha<0)alpha=0;
		mRipplePaint.setARGB(alpha,  77, 148, 241);
		canvas.drawCircle(centerX, centerY, mBitmapWidth/2+mRippleWidth2, mRipplePaint);
		// Resets the paint to opaque so the bitmap is not drawn with a ring's fading alpha.
		mRipplePaint.setColor(0xff4d94f1);
		// Offsets by wucha so the trimmed box, not the full bitmap, sits centred under the rings.
		canvas.drawBitmap(mRippleBitmap,centerX-mBitmapWidth/2-wucha,centerY-mBitmapHeight/2-wucha, mRipplePaint);
    }

	private ValueAnimator va=null;
	private ValueAnimator vb=null;

    private void startRipple() {
        va = ValueAnimator.ofInt(0, sRippleWidth);
        va.setDuration(RIPPLE_ANIM_DURATION);
        // Minus one repeats forever, so the rings loop until the animator is cancelled on detach.
        va.setRepeatCount(-1);
        va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (Integer) animation.getAnimatedValue();
                mRippleWidth = value;
                mRipplePaint.setStrokeWidth(value);
                invalidate();
            }
        });
        vb = ValueAnimator.ofInt(0, sRippleWidth);
        vb.setDuration(RIPPLE_ANIM_DURATION);
        vb.setRepeatCount(-1);
        vb.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (Integer) animation.getAnimatedValue();
                // No invalidate here; the second ring is redrawn whenever the first animator's
                // updates call invalidate.
                mRippleWidth2 = value;
            }
        });
        vb.setStartDelay(RIPPLE_ANIM_DURATION/2);
        va.start();
        vb.start();
    }

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		if(va!=null)va.cancel();
		if(vb!=null)vb.cancel();
	}
}
