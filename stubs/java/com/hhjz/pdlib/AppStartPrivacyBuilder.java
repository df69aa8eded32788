// Stand-in for the privacy library (com.hhjz.pdlib, not served by any registry): the theme setting and the
// listener that hears the user's answer to the start-up privacy prompt.
package com.hhjz.pdlib;

public class AppStartPrivacyBuilder {
    public enum DialogTheme {
        WhiteBgAndBlueBt
    }

    public interface AgreeListener {
        void agree();

        void disagree();
    }
}
