/*
 * Serves the people named in an act under statocivile/atti/persona. It loads persons by key or by
 * act, the marriage parties, civil-status choices, registry data and an act header built from the
 * registry, and it formats a person as text. Every endpoint forwards to one static
 * StcAttiPersoneConnector created on first use, and no method passes the user session.
 * getStatoCivile is the only method that combines connector calls; the rest pass their parameters
 * straight through.
 */
package it.normenix.suite.statocivile.pri.rest.editoratto;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.rest.CdtBaseRest;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.statocivile.pri.connector.editoratto.StcAttiPersoneConnector;
import it.normenix.suite.statocivile.pri.dto.atti.StcDTOAttiTestata;
import it.normenix.suite.statocivile.pri.dto.editoratto.StcDTOAttiPersona;
import it.saga.library.controls.CtlComboBoxObject;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.MediaType;

@Path("statocivile/atti/persona")
public class StcAttiPersoneRest extends CdtBaseRest{

	private static StcAttiPersoneConnector connector;
	
	public StcAttiPersoneConnector connector() throws WebException
	{
		if(connector==null)
		{
			connector = new StcAttiPersoneConnector();
		}
		
		return connector;
	}
	
	@GET
	@Path("getById")
	@Produces(MediaType.APPLICATION_JSON)
	public StcDTOAttiPersona getById(@QueryParam("pkid") long pkid) throws WebException
	{
		return connector().getById(pkid);
	}
	
	/**
	 * Builds a two-element list by calling the connector once per sex: index 0 holds the options
	 * for An1DACAnagrafeUnica.MASCHIO and index 1 those for FEMMINA, so clients pick a list by
	 * position.
	 */
	@GET
	@Path("getStatocivile")
	@Produces(MediaType.APPLICATION_JSON)
	public List<CtlComboBoxObject[]> getStatoCivile() throws WebException
	{
		List<CtlComboBoxObject[]> statiCivili =  new ArrayList<>();
		statiCivili.add(connector().getStatoCivile(An1DACAnagrafeUnica.MASCHIO));
		statiCivili.add(connector().getStatoCivile(An1DACAnagrafeUnica.FEMMINA));
		return statiCivili;
	}
	
	/**
	 * idAn1 is a boxed Long, so an absent query parameter arrives as null rather than 0 and is
	 * forwarded as such.
	 */
	@GET
	@Path("loadAnagraficaCompleta")
	@Produces(MediaType.APPLICATION_JSON)
	public Object[] loadAnagraficaCompleta(@QueryParam("idAn1") Long idAn1) throws WebException
	{
		return connector().loadAnagraficaCompleta(idAn1);
	}
	
	/**
	 * Served at getNuovaAn1 despite the Java method name. The connector expects altriNomi last,
	 * after dataNascita and sesso, so this call reorders the query values. sesso is boxed and may
	 * be null, while dataNascita is built from the query text by the JAX-RS parameter rules.
	 */
	@GET
	@Path("getNuovaAn1")
	@Produces(MediaType.APPLICATION_JSON)
	public Object[] ggetNuovaAn1(@QueryParam("nome") String nome,
																@QueryParam("cognome") String cognome,
																@QueryParam("altriNomi") String altriNomi,
																@QueryParam("dataNascita") Date dataNascita,
																@QueryParam("sesso") Integer sesso) throws WebException
	{
		return connector().getNuovaAn1(nome, cognome, dataNascita, sesso, altriNomi);
	}

	/**
	 * getParte1ByIdAtto and getParte2ByIdAtto take the act key, not a person key, and each asks
	 * the connector for a different party of that act.
	 */
	@GET
	@Path("getParte1ByIdAtto")
	@Produces(MediaType.APPLICATION_JSON)
	public StcDTOAttiPersona getParte1ByIdAtto(@QueryParam("idAtto") long idAtto) throws WebException, SagaException
	{
		return connector().getParte1ByIdAtto(idAtto);
	}

	@GET
	@Path("getParte2ByIdAtto")
	@Produces(MediaType.APPLICATION_JSON)
	public StcDTOAttiPersona getParte2ByIdAtto(@QueryParam("idAtto") long idAtto) throws WebException, SagaException
	{
		return connector().getParte2ByIdAtto(idAtto);
	}
	
	@POST
	@Path("formattaPersona")
	@Produces(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<String> formattaPersona(StcDTOAttiPersona persona) throws WebException, SagaException, RemoteException
	{
		return connector().formattaPersona(persona);
	}
	
	/**
	 * getNubenda and getNubendo likewise look up by act key, one for each marriage party.
	 */
	@GET
	@Path("getNubenda")
	@Produces(MediaType.APPLICATION_JSON)
	public StcDTOAttiPersona getNubenda(@QueryParam("idAtto") long idAtto) throws WebException, SagaException
	{
		return connector().getNubenda(idAtto);
	}
	
	@GET
	@Path("getNubendo")
	@Produces(MediaType.APPLICATION_JSON)
	public StcDTOAttiPersona getNubendo(@QueryParam("idAtto") long idAtto) throws WebException, SagaException
	{
		return connector().getNubendo(idAtto);
	}
	
	/**
	 * Unlike the other readers, this returns a whole act header, StcDTOAttiTestata, which the
	 * connector builds from the idAn1 key.
	 */
	@GET
	@Path("caricaAttoNasFromAnagrafe")
	@Produces(MediaType.APPLICATION_JSON)
	public StcDTOAttiTestata caricaAttoNasFromAnagrafe(@QueryParam("idAn1") long idAn1) throws WebException, SagaException
	{
		return connector().caricaAttoNasFromAnagrafe(idAn1);
	}
}
