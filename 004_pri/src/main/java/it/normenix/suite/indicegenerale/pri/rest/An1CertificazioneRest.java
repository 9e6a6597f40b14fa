/*
 * Serves the certificazione resource, adding to the inherited CRUD operations one GET that returns
 * every entry the connector lists. Calls go through a connector that is created on first use and
 * stored in a static field.
 */
package it.normenix.suite.indicegenerale.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.indicegenerale.pri.connector.An1CertificazioneConnector;
import it.normenix.suite.indicegenerale.pri.dto.An1DTOCertificazione;
import it.normenix.suite.indicegenerale.pri.mapper.An1CertificazioneMapper;
import it.saga.pubblici.anagrafeUnica.An1BLGFunzioniBase;
import it.saga.pubblici.anagrafeUnica.graduatorie.An1DACCertificazioni;

import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("certificazione")
public class An1CertificazioneRest extends CdtCrudRest<An1BLGFunzioniBase, An1DTOCertificazione, An1DACCertificazioni, An1CertificazioneMapper, An1CertificazioneConnector> {
    /**
     * Shared by all instances and null until getConnector first builds it.
     */
    private static An1CertificazioneConnector connector;

    @Override
    public An1CertificazioneConnector getConnector() throws WebException {
        // Pairs the singular certificazione DTO and mapper with the data-access class
        // An1DACCertificazioni from the graduatorie package.
        if (connector == null)
            connector = new An1CertificazioneConnector(An1BLGFunzioniBase.class, An1DTOCertificazione.class, An1DACCertificazioni.class, An1CertificazioneMapper.class);

        return connector;
    }

    @GET
    @Path("getAll")
    @Produces(MediaType.APPLICATION_JSON)
    public List<An1DTOCertificazione> getAll() throws WebException {
        return getConnector().getAll();
    }
}
