/*
 * Compound list row that inflates an icon, title, text and a hidden counter into itself, filling
 * the first three from XML attributes read through AttrIds.attrs. setCount later shows or hides
 * the counter.
 */
package ru.raldeto.businessmobile.common.entry.greetings.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.idamobile.android.RaldeTo.R;

import app.ui.dialog.AttrIds;

public class EntryGreetingsItemView extends LinearLayout {

    public View rootView;
    public ImageView iconView;
    public TextView titleView;
    public TextView textView;
    public TextView counterView;

    public EntryGreetingsItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attribute indexes follow the order of AttrIds.attrs: 0 is the icon resource, 1 the text
        // and 2 the title; a missing icon reads as 0.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, AttrIds.attrs);
        int icon = typedArray.getResourceId(0, 0);
        String title = typedArray.getString(2);
        String text = typedArray.getString(1);

        // Inflated with attachToRoot false and then added by hand, so the item layout becomes a
        // single child of this LinearLayout.
        rootView = LayoutInflater.from(getContext()).inflate(R.layout.entry_greetings_item, this, false);
        addView(rootView);

        iconView = rootView.findViewById(R.id.image);
        titleView = rootView.findViewById(R.id.title);
        textView = rootView.findViewById(R.id.text);
        counterView = rootView.findViewById(R.id.text_counter);
        counterView.setVisibility(View.GONE);

        iconView.setImageResource(icon);
        titleView.setText(title);
        textView.setText(text);

        // Recycled only after all three reads; the array must not be read after this call.
        typedArray.recycle();
    }

    public void setCount(int count) {
        // Example: setCount(3) shows "3"; setCount(0) or a negative count hides the badge, though
        // its text is still set.
        counterView.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        counterView.setText(String.valueOf(count));
    }
}
