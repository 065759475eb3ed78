// Stand-in for App Inventor's component runtime, which no registry serves: a screen's part.
package com.google.appinventor.components.runtime;

public interface Component {
    /**
     * The form that this component's events go to.
     */
    HandlesEventDispatching getDispatchDelegate();
}
