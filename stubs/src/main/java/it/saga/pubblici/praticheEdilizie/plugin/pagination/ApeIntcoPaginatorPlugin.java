/* Stand-in for the backend library it.saga.*: the grid of the persons named in a building practice, the fields it shows that are not stored. */
package it.saga.pubblici.praticheEdilizie.plugin.pagination;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.territorio.TerDACAccessi;
import it.saga.library.territorio.TerDACComuni;
import it.saga.pubblici.anagrafeUnica.An1DACRecapiti;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACIntco;

public final class ApeIntcoPaginatorPlugin {

    private ApeIntcoPaginatorPlugin() {
    }

    /**
     * The person's e-mail, street address, town, postcode and province as the grid shows them: from
     * the address the person is named with (recapito), else the ones the person's row holds.
     */
    public static void valorizzaCampiGriglia(AutCFGUserSession session, ApeDACIntco intco) {
        An1DACRecapiti recapito = intco.getRecapito();
        if (recapito == null) {
            intco.setEmailGriglia(intco.getEmail());
            intco.setIndirizzoGriglia(intco.getIndirizzo());
            intco.setCittaGriglia(intco.getCitta());
            intco.setCapGriglia(intco.getCap());
            intco.setProvinciaGriglia(intco.getProvincia());
            return;
        }
        intco.setEmailGriglia(recapito.getEmail());
        TerDACAccessi accesso = recapito.getAccesso();
        TerDACComuni comune = accesso == null ? null : accesso.getComune();
        intco.setIndirizzoGriglia(accesso == null ? recapito.getDesStampa() : String.valueOf(accesso).trim());
        intco.setCittaGriglia(comune == null ? null : comune.getDes());
        intco.setCapGriglia(accesso == null ? null : accesso.getCapEreditandoSeNull());
        intco.setProvinciaGriglia(comune == null ? null : comune.getSiglaProvincia());
    }

    /** The certified e-mail address (PEC) of the subject's address, or null. */
    public static String getDomicilioElettronico(AutCFGUserSession session, it.saga.pubblici.praticheEdilizie.dac.ApeDACIntco intco) {
        it.saga.pubblici.anagrafeUnica.An1DACRecapiti recapito = intco == null ? null : intco.getRecapito();
        return recapito != null && Boolean.TRUE.equals(recapito.getFlgPec()) ? recapito.getEmail() : null;
    }
}
