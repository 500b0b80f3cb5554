package com.example.vhalllib.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The text line of the live room that tells who entered the room.
 */
public class EnterRoomTextView extends AppCompatTextView {

    public EnterRoomTextView(Context context) {
        super(context);
    }

    public EnterRoomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EnterRoomTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
