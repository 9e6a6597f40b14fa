/*
 * Publishes annual-parameter detail records under "parametriAnnuali" using only the CRUD
 * operations inherited from CdtCrudRest. The single override supplies the connector those
 * inherited operations call.
 */
package it.normenix.suite.pubblicita.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.pubblicita.pri.connector.PubDettParametriAnnualiCustomConnector;
import it.normenix.suite.pubblicita.pri.dto.PubDTODettParametriAnnuali;
import it.normenix.suite.pubblicita.pri.mapper.PubDettParametriAnnualiMapper;
import it.saga.pubblici.pubblicita.PubBLGParametriAnnuali;
import it.saga.pubblici.pubblicita.PubDACDettParametriAnnuali;

import javax.ws.rs.Path;

/**
 * REST Web Service
 *
 * PubDettParametriAnnualiCustom
 *
 */
@Path("parametriAnnuali")
public class PubDettParametriAnnualiCustomRest extends CdtCrudRest<PubBLGParametriAnnuali, PubDTODettParametriAnnuali, PubDACDettParametriAnnuali, PubDettParametriAnnualiMapper, PubDettParametriAnnualiCustomConnector> {

    /**
     * Static, so every instance of the resource shares one connector.
     */
    private static PubDettParametriAnnualiCustomConnector connector;

    /**
     * Creates the connector on first call from the four classes named in the generic parameters.
     * The business class here is PubBLGParametriAnnuali, while the DTO, data-access and mapper
     * types are the detail variants.
     */
    @Override
    public PubDettParametriAnnualiCustomConnector getConnector() throws WebException {
        if (connector == null) {
            connector = new PubDettParametriAnnualiCustomConnector(PubBLGParametriAnnuali.class, PubDTODettParametriAnnuali.class, PubDACDettParametriAnnuali.class, PubDettParametriAnnualiMapper.class);
        }
        return connector;
    }
}
