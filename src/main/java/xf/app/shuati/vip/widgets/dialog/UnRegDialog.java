/*
 * When created, styles the removal-confirmation layout from the current palette and routes both
 * buttons through one click handler, which dismisses the dialog in either case.
 */
package xf.app.shuati.vip.widgets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import xf.app.shuati.vip.R;
import xf.app.shuati.vip.pdu.utils.Style;

/**
 * Asks before the account is removed: confirm hands over to the listener, cancel only closes.
 */
public class UnRegDialog extends Dialog implements View.OnClickListener {

    /**
     * Must be non-null once confirm can be pressed; it is only ever called with true.
     */
    private final OnCloseListener listener;

    public UnRegDialog(Context context, int themeResId, OnCloseListener listener) {
        super(context, themeResId);
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_unreg);
        findViewById(R.id.ll_unreg).setBackgroundColor(Style.white1);
        ((TextView) findViewById(R.id.tv_unreg)).setTextColor(Style.gray1);
        ((TextView) findViewById(R.id.cancel)).setTextColor(Style.gray2);
        findViewById(R.id.submit).setOnClickListener(this);
        findViewById(R.id.cancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.submit) {
            // The listener runs before dismiss, so the dialog it receives is still showing.
            listener.onClick(this, true);
        }
        dismiss();
    }

    public interface OnCloseListener {
        void onClick(Dialog dialog, boolean confirm);
    }
}
