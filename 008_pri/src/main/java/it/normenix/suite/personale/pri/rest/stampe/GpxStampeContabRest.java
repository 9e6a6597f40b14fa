/*
 * Resource under "stampeContab" extending CdtBaseRest. POST leggiDati returns print data as lists
 * of strings for a GpxDTOStampeControlloParams body. Two GET endpoints each take an idContab from
 * the path and return a GpxDTOStampeContabInitDataCustom: one is filled by getIdContabPkidList,
 * the other by getIdGrpBeneficiariPkidList. All three read the session first and delegate to one
 * static GpxStampeContabConnector, built from GpxBLGContabilizza, GpxDTOInfo, GpxDACInfo and
 * GpxInfoMapper.
 */
package it.normenix.suite.personale.pri.rest.stampe;

import it.normenix.suite.cdt.lib.rest.CdtBaseRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.stampe.GpxStampeContabConnector;
import it.normenix.suite.personale.pri.dto.GpxDTOInfo;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOStampeContabInitDataCustom;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOStampeControlloParams;
import it.normenix.suite.personale.pri.mapper.GpxInfoMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.personale.dac.GpxDACInfo;
import it.saga.pubblici.personale.impl.GpxBLGContabilizza;

import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("stampeContab")
public class GpxStampeContabRest extends CdtBaseRest  {

	/**
	 * One connector for all requests, created lazily by getConnector.
	 */
	private static GpxStampeContabConnector connector;
	
	public GpxStampeContabRest() {
		super();
	}

	@Override
	public GpxStampeContabConnector getConnector() throws WebException {
		if (connector == null)
			connector = new GpxStampeContabConnector(GpxBLGContabilizza.class, GpxDTOInfo.class, GpxDACInfo.class, GpxInfoMapper.class);
		return connector;
	}
		
	/**
	 * The result is a list of string lists, serialized as a JSON array of arrays.
	 */
	@POST
	@Path("leggiDati")
	@Produces(MediaType.APPLICATION_JSON)
	public List<List<String>> leggiDati(GpxDTOStampeControlloParams params) throws WebException{
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().leggiDati(session, params);		
	}	

	/**
	 * Takes the same idContab path parameter as the endpoint below; the two differ only in which
	 * connector method fills the returned object.
	 */
	@GET
    @Path("getIdContabPkidList/{idContab}")
    @Produces(MediaType.APPLICATION_JSON)
    public GpxDTOStampeContabInitDataCustom getIdContabPkidList(@PathParam("idContab") Long idContab) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().getIdContabPkidList(session, idContab);
    }

	/**
	 * Returns the same DTO type as getIdContabPkidList, filled here by the connector's
	 * getIdGrpBeneficiariPkidList.
	 */
	@GET
    @Path("getIdGrpBeneficiariPkidList/{idContab}")
    @Produces(MediaType.APPLICATION_JSON)
    public GpxDTOStampeContabInitDataCustom getIdGrpBeneficiariPkidList(@PathParam("idContab") Long idContab) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().getIdGrpBeneficiariPkidList(session, idContab);
    }

}
