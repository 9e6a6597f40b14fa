/* Stand-in for the backend library it.saga.*: helpers of the territory (zones, accesses). */
package it.saga.library.territorio;

import it.saga.library.commonDataTypes.CdtBeanBuilder;

public final class TerUtils {

    private TerUtils() {
    }

    public static TerBLGZone getBLGZone() {
        return CdtBeanBuilder.getBlg(TerBLGZone.class);
    }

    /** The access as text: street and number, and from detail level 3 on its postcode and town. */
    public static String formattaAccesso(TerDACAccessi accesso, TerParametriFormattazione pf) {
        String text = String.valueOf(accesso).trim();
        if (pf.getLivelloDettaglio() >= 3) {
            String cap = accesso.getCapEreditandoSeNull();
            String comune = accesso.getComune() == null ? null : accesso.getComune().getDes();
            String capComune = ((cap == null ? "" : cap) + " " + (comune == null ? "" : comune)).trim();
            text += capComune.isEmpty() ? "" : " - " + capComune;
        }
        return text;
    }
}
