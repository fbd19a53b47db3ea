/*
 * Shows a non-cancelable two-button confirmation dialog whose texts are set through chained
 * setters and applied to the dialog_common layout in onCreate. A click on either button first
 * reports the choice to the OnCloseListener, true for submit and false for cancel, and then
 * dismisses the dialog.
 */
package xf.app.shuati.vip.units.exam_doexam.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import xf.app.shuati.vip.R;
import xf.app.shuati.vip.pdu.utils.Style;

public class CommonDialog extends Dialog implements View.OnClickListener {

    private OnCloseListener listener;
    private String title, desc;//标题和内容
    private String positiveName, negativeName;//确定和取消字样
    private TextView submitTxt;//确定按钮
    private TextView cancelTxt;//取消按钮
    private TextView tv_desc;//内容
    private TextView tv_title;//标题
    /**
     * Only the value 1 turns the description red; any other value keeps the layout's color.
     */
    private int timeColor;


    /**
     * This constructor leaves listener null and timeColor 0, so both buttons only dismiss.
     */
    public CommonDialog(Context context) {
        super(context);
    }

    public CommonDialog(Context context, int themeResId, int timeColor, OnCloseListener listener) {
        super(context, themeResId);
        this.listener = listener;
        this.timeColor = timeColor;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_common);

        initView();
    }

    /**
     * Runs once from onCreate, which Dialog calls on first show, so the setters must be called
     * before show(); later setter calls do not update the views.
     */
    private void initView() {
        submitTxt = findViewById(R.id.submit);
        cancelTxt = findViewById(R.id.cancel);
        tv_desc = findViewById(R.id.tv_desc);
        tv_title = findViewById(R.id.tv_title);
        cancelTxt.setOnClickListener(this);
        submitTxt.setOnClickListener(this);

        if (!TextUtils.isEmpty(positiveName)) {
            submitTxt.setText(positiveName);
        }

        // With no negative name the cancel button is hidden, which leaves submit as the only
        // button.
        if (!TextUtils.isEmpty(negativeName)) {
            cancelTxt.setVisibility(View.VISIBLE);
            cancelTxt.setText(negativeName);
        } else {
            cancelTxt.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(title)) {
            tv_title.setText(title);
        }

        if (!TextUtils.isEmpty(desc)) {
            tv_desc.setText(desc);
            if (timeColor == 1) {
                tv_desc.setTextColor(Style.red1);
            }
        }

        // Back presses and outside touches no longer dismiss the dialog, so the user has to pick a
        // button.
        setCancelable(false);
    }

    /**
     * Overloads Dialog.setTitle with a String parameter. It only stores text for tv_title and
     * returns this for chaining, so a String argument does not set the window title.
     */
    public CommonDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public CommonDialog setDesc(String desc) {
        this.desc = desc;
        return this;
    }

    public CommonDialog setPositiveButton(String name) {
        this.positiveName = name;
        return this;
    }

    public CommonDialog setNegativeButton(String name) {
        this.negativeName = name;
        return this;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel:
                if (listener != null) {
                    listener.onClick(this, false);
                }
                this.dismiss();
                break;
            case R.id.submit:
                if (listener != null) {
                    listener.onClick(this, true);
                }
                this.dismiss();
                break;
        }
    }

    public interface OnCloseListener {
        void onClick(Dialog dialog, boolean confirm);
    }
}
