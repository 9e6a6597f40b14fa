/* Stand-in for the backend library it.saga.*: the integration with the Municipia registry, whose server is not reached from here. */
package it.saga.pubblici.anagrafeUnica.integration.municipia;

import it.municipia.Anagrafica;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.anagrafeUnica.integration.An1IntegrationDriver;

public class An1IntegrationDriverMunicipia extends An1IntegrationDriver {

    /** The address as one line: place name and street, number, postcode and town (with the town only when asked); null for none. */
    public static String indirizzoMunicipiaToString(Anagrafica.Indirizzo indirizzo, boolean conComune) throws SagaException {
        if (indirizzo == null) {
            return null;
        }
        StringBuilder testo = new StringBuilder();
        for (String parte : new String[] { indirizzo.getToponimo(), indirizzo.getVia(), indirizzo.getCivico(), indirizzo.getCap(),
                conComune ? indirizzo.getComune() : null }) {
            if (parte != null && !parte.trim().isEmpty()) {
                testo.append(testo.length() == 0 ? "" : " ").append(parte.trim());
            }
        }
        return testo.toString();
    }
}
