/*
 * Exposes the tipiTessera endpoints: a search whose filters arrive as TipiTesseraParams, and a
 * combo list of app prefixes. Both are handed to a connector that is built on first use and kept
 * in a static field.
 */
package it.normenix.suite.indicegenerale.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.indicegenerale.pri.connector.An1TipiTesseraConnector;
import it.normenix.suite.indicegenerale.pri.dto.An1DTOTipiTessera;
import it.normenix.suite.indicegenerale.pri.mapper.An1TipiTesseraMapper;
import it.saga.library.controls.CtlComboBoxObject;
import it.saga.pubblici.anagrafeUnica.An1BLGTipiTessera;
import it.saga.pubblici.anagrafeUnica.An1DACTipiTessera;

import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("tipiTessera")
public class An1TipiTesseraRest extends CdtCrudRest<An1BLGTipiTessera, An1DTOTipiTessera, An1DACTipiTessera, An1TipiTesseraMapper, An1TipiTesseraConnector> {
    private static An1TipiTesseraConnector connector;

    @Override
    public An1TipiTesseraConnector getConnector() throws WebException {
        // The connector is constructed once; later requests get the same one.
        if (connector == null) {
            connector = new An1TipiTesseraConnector(An1BLGTipiTessera.class, An1DTOTipiTessera.class, An1DACTipiTessera.class, An1TipiTesseraMapper.class);
        }
        return connector;
    }

    /**
     * Search filters bound from the JSON body. Unlike TessereParam, this class does not extend
     * An1DTOPaginazione, so it inherits no paging fields.
     */
    public static class TipiTesseraParams {
        /**
         * Every field is a boxed type or a String, so an omitted filter arrives as null.
         */
        public Long cod;
        public String codice;
        public Double capacita;
        public String des;
        public Integer flgTesIndividuale;
        public String appPrefix;
        public Boolean flgNascosto;
        public Boolean flgDaBonificare;
        public Boolean flgTecnico;
        public String idPluginProp;
    }

    /**
     * Passes the filter object to the connector unchanged and returns its matches as a JSON array.
     */
    @POST
    @Path("search")
    @Produces({MediaType.APPLICATION_JSON})
    @Consumes({MediaType.APPLICATION_JSON})
    public List<An1DTOTipiTessera> search(TipiTesseraParams tp) throws WebException {
        return getConnector().search(tp);
    }

    /**
     * GET with no parameters; the combo entries come straight from the connector.
     */
    @GET
    @Path("getAppPrefixCombo")
    @Produces({MediaType.APPLICATION_JSON})
    public List<CtlComboBoxObject> getAppPrefixCombo() throws WebException {
        return getConnector().getAppPrefixCombo();
    }
}
