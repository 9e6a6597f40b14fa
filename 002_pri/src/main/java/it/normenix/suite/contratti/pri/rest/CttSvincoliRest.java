/*
 * Loads svincoli rows for a vociSpesaPkid through one GET. It fetches the user session and
 * delegates to a CttSvincoliConnector held in a static field and created on first use.
 */
package it.normenix.suite.contratti.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.contratti.pri.connector.CttSvincoliConnector;
import it.normenix.suite.contratti.pri.dto.CttDTOSvincoli;
import it.normenix.suite.contratti.pri.mapper.CttSvincoliMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.contratti.CttBLG;
import it.saga.pubblici.contratti.dac.CttDACSvincoli;

import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;

@Path("svincoli")
public class CttSvincoliRest extends CdtCrudRest<CttBLG, CttDTOSvincoli, CttDACSvincoli, CttSvincoliMapper, CttSvincoliConnector> {

    // ATTRIBUTI
    private static CttSvincoliConnector connector;

    @Override
    public CttSvincoliConnector getConnector() throws WebException {

        // Created lazily with the same four classes that parametrize CdtCrudRest, then reused by
        // every instance.
        if (connector == null) {
            connector = new CttSvincoliConnector(CttBLG.class, CttDTOSvincoli.class, CttDACSvincoli.class,
                    CttSvincoliMapper.class);
        }
        return connector;
    }

    @GET
    @Path("caricaGridCauzione/{vociSpesaPkid}")
    public List<CttDTOSvincoli> caricaGridListaSotListaCir(@PathParam("vociSpesaPkid") Long vociSpesaPkid)
            throws WebException {

        AutCFGUserSession session = SessionProvider.getUserSession();
        // The Java method name differs from its URL: clients call
        // caricaGridCauzione/{vociSpesaPkid}, which maps to the connector's caricaGridCauzione.
        return getConnector().caricaGridCauzione(session, vociSpesaPkid);
    }

}
