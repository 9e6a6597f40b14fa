/*
 * Stand-in for the backend library it.saga.*: the requests for more documents of the building
 * practices, here only what its callers read: what such a request does to the practice's time.
 */
package it.saga.pubblici.praticheEdilizie.dac;

import it.saga.library.controls.CtlComboBoxElement;
import it.saga.library.controls.CtlComboBoxObject;

public final class ApeDACIntegr {

    /** A request suspends the practice's time, or interrupts it (it starts again when the documents come). */
    public static final Long TIPO_SOSP_INTEGR_SOSPENSIONE = 1L;
    public static final Long TIPO_SOSP_INTEGR_INTERRUZIONE = 2L;
    public static final CtlComboBoxElement[] TIPO_SOSP_INTEGR_COMBOVALUES = { new CtlComboBoxObject(TIPO_SOSP_INTEGR_SOSPENSIONE, "Sospensione"),
            new CtlComboBoxObject(TIPO_SOSP_INTEGR_INTERRUZIONE, "Interruzione") };

    private ApeDACIntegr() {
    }
}
