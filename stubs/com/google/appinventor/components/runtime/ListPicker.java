package com.google.appinventor.components.runtime;

import android.app.AlertDialog;

/**
 * Stand-in for App Inventor's ListPicker: a button that opens a list; picking an element fires
 * AfterPicking with it as the Selection.
 */
public class ListPicker extends Button {
    private String title = "";
    private String[] elements = {};
    private String selection = "";

    public ListPicker(ComponentContainer container) {
        // Tapping fires Click here; App Inventor's opens the list.
        super(container);
    }

    public void Title(String title) {
        this.title = title;
    }

    /** The elements, separated by commas. */
    public void ElementsFromString(String elements) {
        this.elements = elements.split(",");
    }

    public void Open() {
        new AlertDialog.Builder(form).setTitle(title).setItems(elements, (dialog, which) -> {
            selection = elements[which];
            EventDispatcher.dispatchEvent(this, "AfterPicking");
        }).show();
    }

    public String Selection() {
        return selection;
    }
}
