/*
 * Offers a paged search of tessere: the JSON body is bound to TessereParam and handed whole to a
 * connector that is created once and kept in a static field. The CRUD routes come from
 * CdtCrudRest.
 */
package it.normenix.suite.indicegenerale.pri.rest;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.indicegenerale.pri.connector.An1TessereConnector;
import it.normenix.suite.indicegenerale.pri.custom.An1SdkSortDescriptor;
import it.normenix.suite.indicegenerale.pri.dto.An1DTOPaginazione;
import it.normenix.suite.indicegenerale.pri.dto.An1DTOTessere;
import it.normenix.suite.indicegenerale.pri.mapper.An1TessereMapper;
import it.saga.pubblici.anagrafeUnica.An1BLGTessere;
import it.saga.pubblici.anagrafeUnica.An1DACTessere;

import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("tessere")
public class An1TessereRest extends CdtCrudRest<An1BLGTessere, An1DTOTessere, An1DACTessere, An1TessereMapper, An1TessereConnector> {
    private static An1TessereConnector connector;

    @Override
    public An1TessereConnector getConnector() throws WebException {
        // The connector is built only while the field is still null, so every request after the
        // first reuses it.
        if (connector == null) {
            connector = new An1TessereConnector(An1BLGTessere.class, An1DTOTessere.class, An1DACTessere.class, An1TessereMapper.class);
        }
        return connector;
    }

    /**
     * Request body for search. The paging fields are inherited from An1DTOPaginazione, and every
     * field here is a reference type, so anything missing from the JSON is null.
     */
    public static class TessereParam extends An1DTOPaginazione {
        public Boolean flgDaBonificare;
        /**
         * tipoTessera and anagTitolare arrive as CdtDTOPkLite objects, not plain ids.
         */
        public CdtDTOPkLite tipoTessera;
        public CdtDTOPkLite anagTitolare;
        public String siglaIniziale;
        public An1SdkSortDescriptor[] sort;
        public String numTessera;
        public String siglaFinale;
        public String rfid;
        public String appPrefix;
    }

    /**
     * The whole parameter object, sort descriptors included, goes to the connector unchanged.
     */
    @POST
    @Path("search")
    @Produces({MediaType.APPLICATION_JSON})
    @Consumes({MediaType.APPLICATION_JSON})
    public List<An1DTOTessere> search(TessereParam p) throws WebException {
        return getConnector().search(p);
    }
}
