/*
 * Holds three menu flags for a provvedimento, each false until a connector sets it. The
 * connector's default getMenuConfig returns it untouched, so no extra item shows.
 */
package it.normenix.suite.core.tributi.lib.accentratoreprovvedimento;

/** Which items the menu of a provvedimento shows: its original documents, its advertising media, its occupations. */
public class TriDTOAccentratoreProvvedimentoMenuConfig {

    /**
     * Initialized to false instead of null, so each item has a value even when no connector sets
     * it.
     */
    private Boolean showDocumentiOriginariMenuItem = false;
    private Boolean showMezziMenuItem = false;
    private Boolean showOccupazioniMenuItem = false;

    public Boolean getShowDocumentiOriginariMenuItem() {
        return showDocumentiOriginariMenuItem;
    }

    public void setShowDocumentiOriginariMenuItem(Boolean showDocumentiOriginariMenuItem) {
        this.showDocumentiOriginariMenuItem = showDocumentiOriginariMenuItem;
    }

    public Boolean getShowMezziMenuItem() {
        return showMezziMenuItem;
    }

    public void setShowMezziMenuItem(Boolean showMezziMenuItem) {
        this.showMezziMenuItem = showMezziMenuItem;
    }

    public Boolean getShowOccupazioniMenuItem() {
        return showOccupazioniMenuItem;
    }

    public void setShowOccupazioniMenuItem(Boolean showOccupazioniMenuItem) {
        this.showOccupazioniMenuItem = showOccupazioniMenuItem;
    }
}
