/* Stand-in for the backend library it.saga.*: helpers of the protocol. */
package it.saga.pubblici.protocollo;
import it.saga.pubblici.anagrafeUnica.An1DACRecapiti;
import it.saga.library.territorio.TerDACAccessi;
import it.saga.library.authentication.AutCFGUserSession;

public final class ProUtil {

    private ProUtil() {
    }

    /** True for null and for a text that is empty or only blanks. */
    public static boolean isNullOrEmpty(String text) {
        return text == null || text.trim().isEmpty();
    }

    /** Writes the contact's address (street and number, town, postcode, province) and pkid onto the recipient. */
    public static void fillDestinatarioWithRecapito(AutCFGUserSession session, ProDACDestinatari destinatario, An1DACRecapiti recapito) {
        destinatario.setIdAn1Recapito(recapito.getPkid());
        TerDACAccessi accesso = recapito.getAccesso();
        if (accesso != null) {
            destinatario.setIndirizzo(String.valueOf(accesso).trim());
            destinatario.setCap(accesso.getCapEreditandoSeNull());
            if (accesso.getComune() != null) {
                destinatario.setCitta(accesso.getComune().getDes());
                destinatario.setProvincia(accesso.getComune().getSiglaProvincia());
            }
        }
    }
}
