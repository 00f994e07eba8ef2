/*
 * Draws its end icons as one LayerDrawable in the right compound-drawable slot, and works out
 * which icon a tap hit from its x position. Nothing is drawn until preType is called. The text
 * watcher runs updateIcons on every change, but updateIcons returns early while mPreType is null.
 * preType also sets the icon size that both the layout and the hit test use. onTouchEvent assumes
 * the clear icon is last, with the eye, if any, just before it.
 */
package com.galrelor.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

import com.galrelor.fusion_base.utils.ResIdUtil;

/**
 * An EditText with icons at its end. TYPE_CLEAR shows a clear icon while there is text, and a tap
 * on it empties the field. TYPE_PASSWORD_AND_CLEAR hides the text as a password and adds an eye
 * icon before the clear icon that shows or hides it.
 */
public class MultiDrawableEditText extends EditText {

    public enum PreType {
        TYPE_CLEAR,
        TYPE_PASSWORD_AND_CLEAR
    }

    /**
     * Null until preType is called; all icon work is skipped while it is null.
     */
    private PreType mPreType;
    private boolean mPasswordVisible;
    /**
     * Width and height of each icon in pixels, taken from the dp_25 dimension; 0 until preType is
     * called.
     */
    private int mIconSize;

    public MultiDrawableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateIcons();
            }
        });
    }

    /**
     * Can be called again to change the mode. The password mode first sets the hidden input type,
     * which also redraws the icons.
     */
    public void preType(PreType preType) {
        mPreType = preType;
        mIconSize = getResources().getDimensionPixelOffset(ResIdUtil.getDimenId(getContext(), "dp_25"));
        if (preType == PreType.TYPE_PASSWORD_AND_CLEAR) {
            setPasswordVisible(false);
        } else {
            updateIcons();
        }
    }

    private void setPasswordVisible(boolean visible) {
        mPasswordVisible = visible;
        setInputType(InputType.TYPE_CLASS_TEXT | (visible
                ? InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD : InputType.TYPE_TEXT_VARIATION_PASSWORD));
        // Puts the cursor after the last character once the input type has changed.
        setSelection(length());
        updateIcons();
    }

    /**
     * The end icons as one drawable: the eye (password fields only), then the clear icon while
     * there is text.
     */
    private void updateIcons() {
        if (mPreType == null) {
            return;
        }
        boolean password = mPreType == PreType.TYPE_PASSWORD_AND_CLEAR;
        // The clear icon appears and disappears with the text, which is why this method runs on
        // every text change.
        boolean clear = length() > 0;
        int count = (password ? 1 : 0) + (clear ? 1 : 0);
        Drawable end = null;
        if (count > 0) {
            Drawable[] layers = new Drawable[count];
            int i = 0;
            if (password) {
                layers[i++] = icon(mPasswordVisible ? "ej_ic_eye_open" : "ej_ic_eye_close");
            }
            if (clear) {
                layers[i] = icon("ej_ic_clear");
            }
            LayerDrawable icons = new LayerDrawable(layers);
            for (int j = 0; j < count; j++) {
                // Each layer is inset so it fills its own slot. With two icons of 50px in a 100px
                // drawable, the eye gets left 0 and right 50, and the clear icon gets left 50 and
                // right 0.
                icons.setLayerInset(j, j * mIconSize, 0, (count - 1 - j) * mIconSize, 0);
            }
            // setCompoundDrawables uses these bounds as given: the strip is count slots wide and
            // one icon high.
            icons.setBounds(0, 0, count * mIconSize, mIconSize);
            end = icons;
        }
        // The left, top and bottom slots are set to null, so any drawables placed there in XML are
        // replaced.
        setCompoundDrawables(null, null, end, null);
    }

    private Drawable icon(String name) {
        return getContext().getDrawable(ResIdUtil.getDrawableId(getContext(), name));
    }

    /**
     * A tap on the last icon clears the field; on the eye, it toggles the password.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Index 2 is the right-hand drawable, the slot that updateIcons fills.
        Drawable end = getCompoundDrawables()[2];
        if (end != null && event.getAction() == MotionEvent.ACTION_UP) {
            // Left edge of the icon strip. Example: with a width of 600, right padding of 10 and
            // two 50px icons, the strip starts at 490.
            int iconsStart = getWidth() - getPaddingRight() - end.getBounds().width();
            if (event.getX() >= iconsStart) {
                // The last slot starts one icon size before the padding edge: 540 in the example
                // above, so a tap between 490 and 540 hits the eye.
                boolean onLastIcon = event.getX() >= getWidth() - getPaddingRight() - mIconSize;
                // A tap on the last slot clears the text when there is some. Otherwise the tap
                // toggles the password, as in an empty password field, where the eye is the only
                // icon.
                if (onLastIcon && length() > 0) {
                    setText("");
                } else {
                    setPasswordVisible(!mPasswordVisible);
                }
                // Returning true without calling super keeps the EditText from also handling this
                // up event.
                return true;
            }
        }
        return super.onTouchEvent(event);
    }
}
