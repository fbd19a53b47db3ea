/*
 * Adds no behaviour to EditText; it is a separate type that form layouts can reference by name.
 */
package xf.app.shuati.vip.widgets.edittext;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * A text field of the forms.
 */
public class MaterialEditText extends EditText {

    public MaterialEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
