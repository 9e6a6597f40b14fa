/*
 * Serves the appTrasco resource with two read-only GET lists beside the inherited CRUD operations.
 * One list holds full DTOs and the other holds combo box items. Both come from one connector that
 * is created lazily and cached statically.
 */
package it.normenix.suite.indicegenerale.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.indicegenerale.pri.connector.An1AppTrascoConnector;
import it.normenix.suite.indicegenerale.pri.dto.An1DTOAppTrasco;
import it.normenix.suite.indicegenerale.pri.mapper.An1AppTrascoMapper;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.controls.CtlComboBoxStringItem;
import it.saga.pubblici.anagrafeUnica.An1DACAppTrasco;

import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("appTrasco")
public class An1AppTrascoRest extends CdtCrudRest<CdtBLGGenericDBOperation, An1DTOAppTrasco, An1DACAppTrasco, An1AppTrascoMapper, An1AppTrascoConnector> {
    /**
     * Shared across instances and null until getConnector first runs.
     */
    private static An1AppTrascoConnector connector;

    @Override
    public An1AppTrascoConnector getConnector() throws WebException {
        // Uses the generic database operation as its business class, together with the appTrasco
        // DTO, data-access and mapper classes.
        if (connector == null)
            connector = new An1AppTrascoConnector(CdtBLGGenericDBOperation.class, An1DTOAppTrasco.class, An1DACAppTrasco.class, An1AppTrascoMapper.class);

        return connector;
    }
	
    @GET
    @Path("getDataAppTrasco")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public List<An1DTOAppTrasco> getDataAppTrasco() throws WebException {
        // Returns every entry the connector gives as full DTOs.
        return getConnector().getDataAppTrasco();
    }

    @GET
    @Path("getComboAppTrasco")
    @Produces(MediaType.APPLICATION_JSON)
    public List<CtlComboBoxStringItem> getComboAppTrasco() throws WebException {
        return getConnector().getComboAppTrasco();
    }
}
