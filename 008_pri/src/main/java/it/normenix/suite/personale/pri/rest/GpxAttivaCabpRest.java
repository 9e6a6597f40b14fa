/*
 * Serves the "genAllbp" endpoints through two connectors. A static connector, built on first use,
 * handles the run and its validation. A new list connector is created on each call for status
 * reads, deletions and delete validation. Most handlers read the user session before delegating,
 * but validaUI and validaUIDelete pass only the request body.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.GpxLstcedbpConnector;
import it.normenix.suite.personale.pri.connector.GpxWrapperAllBilDipConnector;
import it.normenix.suite.personale.pri.dto.GpxDTOLstcedbp;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOServiceResultBean;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOWrapperAllBilDip;
import it.normenix.suite.personale.pri.dto.custom.GpxDTObpParams;
import it.normenix.suite.personale.pri.mapper.GpxLstcedbpMapper;
import it.normenix.suite.personale.pri.mapper.GpxWrapperAllBilDipMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.personale.dac.GpxDACLstcedbp;
import it.saga.pubblici.personale.dac.GpxDACWrapperAllBilDip;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;

import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("genAllbp")
public class GpxAttivaCabpRest extends CdtCrudRest<GpxBLGTabBase, GpxDTOWrapperAllBilDip, GpxDACWrapperAllBilDip, GpxWrapperAllBilDipMapper, GpxWrapperAllBilDipConnector> {
    /**
     * Null until the first getConnector call, then shared by every instance.
     */
    private static GpxWrapperAllBilDipConnector connector;

    /**
     * Built once from the business, DTO, data-access and mapper classes, then returned on every
     * later call.
     */
    @Override
    public GpxWrapperAllBilDipConnector getConnector() throws WebException {
        if (connector == null)
			connector = new GpxWrapperAllBilDipConnector(GpxBLGTabBase.class, GpxDTOWrapperAllBilDip.class, GpxDACWrapperAllBilDip.class, GpxWrapperAllBilDipMapper.class);
		return connector;
    }	
	
	/**
	 * No caching: each status, delete or delete-validation request gets its own connector object.
	 */
	public GpxLstcedbpConnector getLstcedbpConnector() throws WebException {
		return new GpxLstcedbpConnector(GpxBLGTabBase.class, GpxDTOLstcedbp.class, GpxDACLstcedbp.class, GpxLstcedbpMapper.class);
	}
	
    /**
     * The posted row serves as the query object, and the connector answers with an array of rows.
     */
    @POST
    @Path("statoCalcolo")
    @Produces(MediaType.APPLICATION_JSON)
    public GpxDTOLstcedbp[] getStatoCalcolo(GpxDTOLstcedbp lstcedbp) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getLstcedbpConnector().getStatoCalcolo(session, lstcedbp);
    }
    
    /**
     * The posted row is passed as is to the list connector for deletion, and its Boolean outcome
     * is returned.
     */
    @POST
    @Path("righeSelezionate")
    @Produces(MediaType.APPLICATION_JSON)
    public Boolean deleteRigheSelezionate(GpxDTOLstcedbp lstcedbp) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getLstcedbpConnector().deleteRigheSelezionate(session, lstcedbp);
    }
    
    /**
     * idEnte comes from the path, e.g. righeConErrore/3 passes 3 along with the session.
     */
    @POST
    @Path("righeConErrore/{idEnte}")
    @Produces(MediaType.APPLICATION_JSON)
    public Boolean deleteRigheConErrore(@PathParam("idEnte") Long idEnte) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getLstcedbpConnector().deleteRigheConErrore(session, idEnte);
    }
    
    /**
     * Run parameters arrive as the JSON body; the main connector returns an optional string.
     */
    @POST
    @Path("runBp")
    @Produces(MediaType.APPLICATION_JSON)
    public CdtDTOOptional<String> runBp(GpxDTObpParams voxcedbpParams) throws WebException {
    	AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().runBp(session, voxcedbpParams);
    }
    
    /**
     * No session is fetched here; only the body parameters reach the connector.
     */
    @POST
    @Path("validaUI")
    @Produces(MediaType.APPLICATION_JSON)
    public GpxDTOServiceResultBean validaUI(GpxDTObpParams voxcedbpParams) throws WebException {
    	return getConnector().validaUI(voxcedbpParams);
    }
    
    /**
     * Like validaUI, but it validates a list row through a newly created list connector, again
     * without a session.
     */
    @POST
    @Path("validaUIDelete")
    @Produces(MediaType.APPLICATION_JSON)
    public GpxDTOServiceResultBean validaUIDelete(GpxDTOLstcedbp lstcedbp) throws WebException {
    	return getLstcedbpConnector().validaUIDelete(lstcedbp);
    }
}
