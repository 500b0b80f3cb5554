package com.evdania.ddshop.viewer.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.xjnyhg.R;

/**
 * The live room's comment bar: an input and a send button at the bottom of the screen, above the
 * keyboard. The views exist from construction, so callers can wire them before show().
 */
public class CommentInputDialog extends Dialog {
    private final EditText inputEditText;
    private final TextView sendButton;

    public CommentInputDialog(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_comment_input, null);
        inputEditText = view.findViewById(R.id.et_comment_input);
        sendButton = view.findViewById(R.id.tv_comment_send);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(view);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
    }

    public EditText getInputEditText() {
        return inputEditText;
    }

    public TextView getSendButton() {
        return sendButton;
    }
}
