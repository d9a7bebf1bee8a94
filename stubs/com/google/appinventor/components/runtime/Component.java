package com.google.appinventor.components.runtime;

/** Stand-in for App Inventor's Component: every part of a screen, visible or not. */
public interface Component {
    /** A Width or Height that fills the container. */
    int LENGTH_FILL_PARENT = -2;

    /** A NotifierLength for long messages. */
    int TOAST_LENGTH_LONG = 1;

    /** The form that this component's events go to. */
    Form $form();
}
