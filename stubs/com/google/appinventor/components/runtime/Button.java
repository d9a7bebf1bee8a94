package com.google.appinventor.components.runtime;

/** Stand-in for App Inventor's Button: a click fires its Click event. */
public class Button extends Label {
    public Button(ComponentContainer container) {
        super(container, new android.widget.Button(container.$form()));
        getView().setOnClickListener(view -> EventDispatcher.dispatchEvent(this, "Click"));
    }
}
