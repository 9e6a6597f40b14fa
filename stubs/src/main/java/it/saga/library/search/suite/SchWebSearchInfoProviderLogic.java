/* Stand-in for the backend library it.saga.*: what a web search hands to the part that builds it. */
package it.saga.library.search.suite;

import it.saga.library.search.SchSearchInfo;

public class SchWebSearchInfoProviderLogic {

    /** The search asked for, and the data of the form that asks (a JSON text the builder reads). */
    public static class BuildSearchInfoParams {

        private SearchParams searchParams = new SearchParams();
        private String genericDataContainer;

        public SearchParams getSearchParams() {
            return searchParams;
        }

        public void setSearchParams(SearchParams searchParams) {
            this.searchParams = searchParams;
        }

        public String getGenericDataContainer() {
            return genericDataContainer;
        }

        public void setGenericDataContainer(String genericDataContainer) {
            this.genericDataContainer = genericDataContainer;
        }
    }

    public static class SearchParams {

        private SchSearchInfo searchInfo = new SchSearchInfo();

        public SchSearchInfo getSearchInfo() {
            return searchInfo;
        }

        public void setSearchInfo(SchSearchInfo searchInfo) {
            this.searchInfo = searchInfo;
        }
    }
}
