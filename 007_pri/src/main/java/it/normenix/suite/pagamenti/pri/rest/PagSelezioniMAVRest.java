/*
 * Serves the selezioniMAV endpoints, and each one forwards to a single PagSelezioniMAVConnector
 * that is built on first use and held in a static field. The POST endpoints take a
 * PagDTOSelezioniMAV selection as their JSON body and return either a PagDTOSelezioniMAV or arrays
 * of rows. The GET endpoints take no body. Only associaInsolutiCollegabili reads the user session,
 * which it passes along with its path flag.
 */
package it.normenix.suite.pagamenti.pri.rest;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.misc.CdtAbstractRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.pagamenti.lib.dto.PagDTODocTestata;
import it.normenix.suite.pagamenti.pri.connector.PagSelezioniMAVConnector;
import it.normenix.suite.pagamenti.pri.dto.PagDTOInsoluti;
import it.normenix.suite.pagamenti.pri.dto.custom.PagDTOSelezioniMAV;
import it.normenix.suite.pagamenti.pri.dto.custom.PagDTOWrapperBancheRIDCustom;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.messages.SagaException;

import java.rmi.RemoteException;
import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("selezioniMAV")
public class PagSelezioniMAVRest extends CdtAbstractRest
{
	/**
	 * Shared by all instances; it is filled on the first getConnector call and returned on every
	 * later one.
	 */
	private static PagSelezioniMAVConnector connector;
	
	public PagSelezioniMAVConnector getConnector() throws WebException
	{
		if (connector == null)
		{
			connector = new PagSelezioniMAVConnector();
		}
		return connector;
	}
	
	@GET
    @Path("getAppPrefix/{appPrefix}")
    @Produces(MediaType.APPLICATION_JSON)
    public CdtDTOOptional<String> getAppPrefix(@PathParam("appPrefix") String appPrefix) throws WebException 
    {
    	return getConnector().getAppPrefix(appPrefix);
    }	
	
	@POST
    @Path("getlistaBanche")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public PagDTOSelezioniMAV getlistaBanche(PagDTOSelezioniMAV pagDTOSelezioniMAV) throws WebException, SagaException, RemoteException 
    {
		// getlistaBanche and getParametroMAV both take and return PagDTOSelezioniMAV, so the
		// client sends its current selection and receives back a PagDTOSelezioniMAV produced by
		// the connector.
		return getConnector().getlistaBanche(pagDTOSelezioniMAV);
    }	
	
	
	@GET
    @Path("getQT3")
    @Produces(MediaType.APPLICATION_JSON)
    public List getQT3() throws WebException 
    {
		// Declared with the raw List type, so the element type is not fixed here and the JSON
		// shape depends on what the connector puts in the list.
		return getConnector().getQT3();
    }
	
	@GET
    @Path("getQT")
    @Produces(MediaType.APPLICATION_JSON)
    public PagDTODocTestata[] getQT() throws WebException 
    {
		// getQT, getQT2 and getQT4 take no input and return arrays: getQT returns PagDTODocTestata
		// rows and the other two return PagDTOInsoluti rows.
		return getConnector().getQT();
    }
	
	@GET
    @Path("getQT2")
    @Produces(MediaType.APPLICATION_JSON)
    public PagDTOInsoluti[] getQT2() throws WebException 
    {
		return getConnector().getQT2();
    }
	
	@GET
    @Path("getQT4")
    @Produces(MediaType.APPLICATION_JSON)
    public PagDTOInsoluti[] getQT4() throws WebException 
    {
		return getConnector().getQT4();
    }
	
	@POST
    @Path("getlistaBancheExport")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public PagDTOWrapperBancheRIDCustom[] getlistaBancheExport(PagDTOSelezioniMAV pagDTOSelezioniMAV) throws WebException, SagaException, RemoteException 
    {
		// Takes the same body as getlistaBanche, but the connector returns
		// PagDTOWrapperBancheRIDCustom rows instead of a PagDTOSelezioniMAV.
		return getConnector().getlistaBancheExport(pagDTOSelezioniMAV);
    }	
	
	@POST
    @Path("getParametroMAV")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public PagDTOSelezioniMAV getParametroMAV(PagDTOSelezioniMAV pagDTOSelezioniMAV) throws WebException, SagaException, RemoteException 
    {
		return getConnector().getParametroMAV(pagDTOSelezioniMAV);
    }
	
	@GET
    @Path("associaInsolutiCollegabili/{chkSegnala}")
    @Produces(MediaType.APPLICATION_JSON)
    public CdtDTOOptional<Boolean> associaInsolutiCollegabili(@PathParam("chkSegnala") Boolean chkSegnala) throws WebException 
    {
		// chkSegnala is converted from the path text as a Boolean, so only a case-insensitive
		// "true" gives true and any other word, such as "si", gives false; the session is fetched
		// on each request and passed with the flag.
		AutCFGUserSession session = SessionProvider.getUserSession();
    	return getConnector().associaInsolutiCollegabili(session, chkSegnala);
    }	
	
	@GET
    @Path("eliminaInsolutiCollegati")
    @Produces(MediaType.APPLICATION_JSON)
    public CdtDTOOptional<Boolean> eliminaInsolutiCollegati() throws WebException 
    {
		// Takes no parameter and no session, so what gets removed is decided entirely inside the
		// connector.
		return getConnector().eliminaInsolutiCollegati();
    }
	
	@POST
    @Path("getlistaMessaggi")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public PagDTODocTestata[] getlistaMessaggi(PagDTOSelezioniMAV pagDTOSelezioniMAV) throws WebException, SagaException, RemoteException 
    {
		return getConnector().getlistaMessaggi(pagDTOSelezioniMAV);
    }
	
	
	
	

}
