/*
 * Declares the "tipiContratto" resource with no endpoints of its own, supplying only the connector
 * that the inherited CdtCrudRest works with.
 */
package it.normenix.suite.contratti.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.contratti.pri.connector.CttTipiContrattoConnector;
import it.normenix.suite.contratti.pri.dto.CttDTOTipiContratto;
import it.normenix.suite.contratti.pri.mapper.CttTipiContrattoMapper;
import it.saga.pubblici.contratti.CttBLG;
import it.saga.pubblici.contratti.dac.CttDACTipiContratto;

import javax.ws.rs.Path;

@Path("tipiContratto")
public class CttTipiContrattoRest extends CdtCrudRest<CttBLG, CttDTOTipiContratto, CttDACTipiContratto, CttTipiContrattoMapper, CttTipiContrattoConnector> {

    private static CttTipiContrattoConnector connector;

    @Override
    public CttTipiContrattoConnector getConnector() throws WebException {

        // Built once, from the four classes named in the generic parameters, and kept in a static
        // field shared by all instances.
        if (connector == null) {
            connector = new CttTipiContrattoConnector(CttBLG.class, CttDTOTipiContratto.class, CttDACTipiContratto.class,
                    CttTipiContrattoMapper.class);
        }
        return connector;
    }

}
