package com.alrolix.ldmfls.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

/**
 * The scroll view of the ringtone home page.
 */
public class UserNestedScrollView extends NestedScrollView {

    public UserNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
