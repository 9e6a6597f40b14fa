/*
 * Groups two arrays of StcDTOVariabile, one managed and one hidden.
 */
package it.normenix.suite.statocivile.pri.dto.variabili;

public class StcDTOVariabiliContainer {
    /**
     * The arrays are stored and returned as given, and the fields are package-private, so any
     * change to an array is visible to every holder.
     */
    StcDTOVariabile[] managedVariables;
    StcDTOVariabile[] hiddenVariables;

    public StcDTOVariabile[] getManagedVariables() {
        return managedVariables;
    }

    public void setManagedVariables(StcDTOVariabile[] managedVariables) {
        this.managedVariables = managedVariables;
    }

    public StcDTOVariabile[] getHiddenVariables() {
        return hiddenVariables;
    }

    public void setHiddenVariables(StcDTOVariabile[] hiddenVariables) {
        this.hiddenVariables = hiddenVariables;
    }
}
