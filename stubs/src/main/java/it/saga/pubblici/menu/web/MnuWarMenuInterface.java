/* Stand-in for the backend library it.saga.*: what an application's web menu is built for. */
package it.saga.pubblici.menu.web;

import java.util.Locale;

public interface MnuWarMenuInterface {

    /** The locale of the menu and the application (context) whose menu is asked for. */
    class MenuItemsParams {

        private final Locale locale;
        private String appPrefix;

        public MenuItemsParams(Locale locale) {
            this.locale = locale;
        }

        public Locale getLocale() {
            return locale;
        }

        public String getAppPrefix() {
            return appPrefix;
        }

        public void setAppPrefix(String appPrefix) {
            this.appPrefix = appPrefix;
        }
    }
}
