/*
 * A View that draws one bitmap resource, either as a ring of copies around its centre or, when
 * radius is exactly 20, as a single copy at the centre over a white rectangle covering the view.
 * onSizeChanged stores the centre, and onDraw saves the canvas and passes it to drawContent.
 * radius is set only by its initialiser, to targetRadius (200), so in this class the ring branch
 * is the one drawn. The length of colors sets how many copies the ring has.
 */
package com.evdania.ddshop.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.xjnyhg.R;

/**
 * PackageName :com.evdania.ddshop.widget
 */
public class CircleView extends View {
    public Paint paint=new Paint();
    public int[] colors;
    public Canvas canvas;
    public float centerX;
    public float centerY;
    public float initialRadius = 20f;
    public float targetRadius = 200f;
    public float startAngle=0f;
    public float radius=targetRadius;//初始半径

    public CircleView(Context context) {
        this(context,null);
    }

    public CircleView(Context context, @Nullable  AttributeSet attrs) {
        this(context, attrs,0);
    }

    public CircleView(Context context, @Nullable  AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initPaintAndColors();
    }

    public final void drawRing(Canvas canvas) {
        // Angular spacing between copies; five colours give 2π/5, that is 72 degrees.
        double angle = 2 * Math.PI / colors.length;

        for (int i = 0; i < colors.length; i++) {
            paint.setColor(colors[i]);

            float currentAngle = (float) (i * angle +startAngle);
            // Example: centre (300, 300), radius 200, i = 1 at 1.2566 rad gives x ≈ 361.8 and y ≈
            // 490.2, and the bitmap's top-left lands at (351, 480).
            float x = (float) (centerX + radius * Math.cos(currentAngle));
            float y = (float) (centerY + radius * Math.sin(currentAngle));
            Rect rect=new Rect((int)(x-10),(int)(y-10),(int)(x+10),(int)(y+10));
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.auction_apply);
            canvas.drawBitmap(bitmap,(int)(x-10),(int)(y-10),paint);
        }
    }

    public final void drawContent(Canvas canvas) {
        // This is an exact float comparison with 20, the value of initialRadius.
        if(radius==20f){
            Paint paint1=new Paint();
            paint1.setColor(Color.WHITE);
            // this.canvas is the canvas onDraw stored just before this call, so both calls draw on
            // the same canvas.
            this.canvas.drawRect(0,0,centerX*2,centerY*2,paint1);
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.auction_apply);
            this.canvas.drawBitmap(bitmap,(int)(centerX-10),(int)(centerY-10),paint);
        }else{
            drawRing(canvas);
        }
    }

    public final void initPaintAndColors() {
        paint.setStyle(Paint.Style.FILL);
        colors = new int[]{Color.parseColor("#ff0000"),Color.parseColor("#ffff00"),Color.parseColor("#00ff00")
                ,Color.parseColor("#ff0000"),Color.parseColor("#ffff00")};
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        this.canvas=canvas;

        drawContent(canvas);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The centre is in pixels at half the new size; a 600-pixel-wide view gives centerX 300.
        centerX = w * 1.0f / 2;
        centerY = h * 1.0f / 2;
    }
}
