/*
 * Holds a single Boolean, showNotificaMenuItem, which reads null rather than false before any
 * setter call.
 */
package it.normenix.suite.pagamenti.pri.dto.solleciti;

public class PagDTOSollecitiMenuConfig {
    private Boolean showNotificaMenuItem;

    public void setShowNotificaMenuItem(Boolean showNotificaMenuItem) {
        this.showNotificaMenuItem = showNotificaMenuItem;
    }

    public Boolean getShowNotificaMenuItem() {
        return showNotificaMenuItem;
    }
}
