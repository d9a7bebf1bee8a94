package com.google.appinventor.components.runtime;

import android.view.View;
import android.view.ViewGroup;

/** Stand-in for App Inventor's AndroidViewComponent: a component shown by an Android view. */
public abstract class AndroidViewComponent implements Component {
    protected final Form form;
    private final View view;

    protected AndroidViewComponent(ComponentContainer container, View view) {
        this.form = container.$form();
        this.view = view;
        container.$add(this);
    }

    public View getView() {
        return view;
    }

    @Override
    public Form $form() {
        return form;
    }

    public void Visible(boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** In pixels, or LENGTH_FILL_PARENT. */
    public void Width(int width) {
        // Width maps only fill-parent here, and Height nothing; App Inventor's also take automatic
        // and percentage sizes.
        view.getLayoutParams().width = width == LENGTH_FILL_PARENT ? ViewGroup.LayoutParams.MATCH_PARENT : width;
        view.requestLayout();
    }

    /** In pixels. */
    public void Height(int height) {
        view.getLayoutParams().height = height;
        view.requestLayout();
    }
}
