/* Stand-in for the backend library it.saga.*: the desktop view of an act's form; only the names of its blocks are used. */
package it.saga.pubblici.statocivile.controls;

import it.saga.library.localization.LocLocalizator;

public class StcWCNVisualizzaAtto {

    private static final LocLocalizator LOC = new LocLocalizator("StcVisualizzaAtto");

    /** The upper and lower blocks of a side of the form. */
    public static final String BLOCCO_SUPERIORE = LOC.getResourceByKey("bloccoSuperiore");
    public static final String BLOCCO_INFERIORE = LOC.getResourceByKey("bloccoInferiore");
    /** The sides of the form. */
    public static final String LATO_SINISTRO = LOC.getResourceByKey("latoSinistro");
    public static final String LATO_DESTRO = LOC.getResourceByKey("latoDestro");
}
