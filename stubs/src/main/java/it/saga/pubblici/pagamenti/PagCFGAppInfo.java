/* Stand-in for the backend library it.saga.*: what the payments module knows of an application that takes payments. */
package it.saga.pubblici.pagamenti;

import it.saga.pubblici.tributi.TriCFGTestiStandardConfigurator;
import it.saga.pubblici.tributi.TriDACProvvTest;
import it.saga.pubblici.tributi.provvedimenti.TriCFGAppInfoProvvedimenti;

/** An application (appPrefix) that takes payments; its provvedimenti are TriDACProvvTest rows of its appPrefix. */
public class PagCFGAppInfo implements java.io.Serializable {

    private static final long serialVersionUID = 1L;

    private final String appPrefix;

    public PagCFGAppInfo(String appPrefix) {
        this.appPrefix = appPrefix;
    }

    public String getAppPrefix() {
        return appPrefix;
    }

    public TriCFGAppInfoProvvedimenti getAppInfoProvvedimenti() {
        return new TriCFGAppInfoProvvedimenti(TriDACProvvTest.class);
    }

    /** What the application's standard texts show. */
    public TriCFGTestiStandardConfigurator getTestiStandardConfig() {
        return new TriCFGTestiStandardConfigurator();
    }

    /** Whether the application's payments come in MT payment lists (distinte): no application of this program declares them. */
    public boolean isGestioneDistinteMT() {
        return false;
    }

    /** Whether the application's measures are executive: those of every application here are (TriDACProvvTest rows). */
    public boolean gestisceProvvedimentiEsecutivi(it.saga.library.authentication.AutCFGUserSession session) {
        return getAppInfoProvvedimenti() != null;
    }

    /** What the tax applications know of the application's compulsory collection. */
    public it.saga.pubblici.tributi.coattivo.TriCFGAppInfoCoattivo getAppInfoCoattivo() {
        return new it.saga.pubblici.tributi.coattivo.TriCFGAppInfoCoattivo(appPrefix);
    }

    /** What the payments module knows of the application's reminders. */
    public it.saga.pubblici.pagamenti.solleciti.PagCFGAppInfoSolleciti getAppInfoSolleciti() {
        return new it.saga.pubblici.pagamenti.solleciti.PagCFGAppInfoSolleciti(appPrefix);
    }

    /** What the tax applications know of the application's refunds. */
    public it.saga.pubblici.tributi.rimborsi.TriCFGAppInfoRimborsi getAppInfoRimborsi() {
        return new it.saga.pubblici.tributi.rimborsi.TriCFGAppInfoRimborsi(appPrefix);
    }

    /** Whether the application serves several municipalities: none here does. */
    public boolean isMultiComune(it.saga.library.authentication.AutCFGUserSession session) {
        return false;
    }
}
