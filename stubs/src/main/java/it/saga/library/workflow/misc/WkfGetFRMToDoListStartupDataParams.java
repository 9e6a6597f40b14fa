/* Stand-in for the backend library it.saga.*: what the to-do list is opened with: how far down the organigram the user's offices go and whether the applications are read. */
package it.saga.library.workflow.misc;

import it.saga.pubblici.utentiruoli.misc.UtrHierarchyMode;

public class WkfGetFRMToDoListStartupDataParams {

    private UtrHierarchyMode contestiOrganigrammaHierarchyMode = UtrHierarchyMode.NODE;
    private boolean fetchAppPrefixes = true;

    public WkfGetFRMToDoListStartupDataParams setContestiOrganigrammaHierarchyMode(UtrHierarchyMode mode) {
        this.contestiOrganigrammaHierarchyMode = mode;
        return this;
    }

    public UtrHierarchyMode getContestiOrganigrammaHierarchyMode() {
        return contestiOrganigrammaHierarchyMode;
    }

    public WkfGetFRMToDoListStartupDataParams setFetchAppPrefixes(boolean fetchAppPrefixes) {
        this.fetchAppPrefixes = fetchAppPrefixes;
        return this;
    }

    public boolean isFetchAppPrefixes() {
        return fetchAppPrefixes;
    }
}
