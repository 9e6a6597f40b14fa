package it.normenix.suite.search.lib.sinfo;

import it.normenix.suite.configuration.lib.exception.WebException;

/** A part that tells the suite which searches it offers and which class builds each one. */
public interface SchSearchInfoProvider {

    SchWebSearchInfo[] getSearchInfoProvider() throws WebException;

    /** The search of that name of the application of that prefix, and the class that builds it. */
    class SchWebSearchInfo {

        private final String appPrefix;
        private final String name;
        private final Class<?> builder;

        public SchWebSearchInfo(String appPrefix, String name, Class<?> builder) {
            this.appPrefix = appPrefix;
            this.name = name;
            this.builder = builder;
        }

        public String getAppPrefix() {
            return appPrefix;
        }

        public String getName() {
            return name;
        }

        public Class<?> getBuilder() {
            return builder;
        }
    }
}
