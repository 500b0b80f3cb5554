/*
 * Builds a dialog with no title bar from the dialog_result layout. Its button and result text are
 * public fields, so callers can set the message after construction, and the button only dismisses
 * the dialog.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.xjnyhg.R;

public class TipDialog extends Dialog {

    public TextView confirmButton;
    public TextView resultText;

    public TipDialog(Context context) {
        super(context);
        initView();
    }

    public final void initView() {
        // This must run before setContentView, because requesting a window feature after content
        // is added throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_result);
        confirmButton = findViewById(R.id.dialog_button);
        resultText = findViewById(R.id.dialog_result);
        setTitle("提示");
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
