package com.google.appinventor.components.runtime;

/** Stand-in for App Inventor's ComponentContainer: what components are created in. */
public interface ComponentContainer {
    Form $form();

    /** Lays out the view of a component created in this container. */
    void $add(AndroidViewComponent component);
}
