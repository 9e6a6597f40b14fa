/*
 * Exposes operations on imported F24 payment records as POST endpoints under impF24Vers. Each
 * handler calls getConnector and passes its request body unchanged, plus the pkid path segment in
 * two cases. It returns the connector's answer as JSON. The connector sits in a static field, so
 * all instances share it once the first request has built it.
 */
package it.normenix.suite.tributi.pri.rest.f24;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.dto.MsgDTOContainer;
import it.normenix.suite.tributi.pri.connector.f24.TriImpF24VersConnector;
import it.normenix.suite.tributi.pri.dto.f24.TriDTOImpF24Vers;
import it.normenix.suite.tributi.pri.dto.f24.TriDTOImpF24VersDett;
import it.normenix.suite.tributi.pri.dto.f24.TriDTOImpF24VersGrid;
import it.normenix.suite.tributi.pri.dto.f24.TriDTOImpF24VersInit;
import it.normenix.suite.tributi.pri.dto.f24.TriDTOImpF24VersSearch;
import it.normenix.suite.tributi.pri.mapper.f24.TriImpF24VersMapper;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.tributi.importTRI.f24.TriDACImpF24VersTest;

import java.rmi.RemoteException;
import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("impF24Vers")
public class TriImpF24VersRest extends CdtCrudRest<CdtBLGGenericDBOperation, TriDTOImpF24Vers, TriDACImpF24VersTest, TriImpF24VersMapper, TriImpF24VersConnector>{
	/**
	 * Shared by every instance of this resource; it stays null until the first getConnector call
	 * and is then reused.
	 */
	private static TriImpF24VersConnector connector;
	
	@Override
	public TriImpF24VersConnector getConnector() throws WebException {
		// Builds the connector only on first use from the four classes it works with; later calls
		// skip this and return the same object.
		if(connector == null)
			connector = new TriImpF24VersConnector(CdtBLGGenericDBOperation.class,
						TriDTOImpF24Vers.class,
						TriDACImpF24VersTest.class,
						TriImpF24VersMapper.class); 
		
		return connector;
	}
	
	/**
	 * The String parameter receives the raw request body text, so the app prefix arrives as sent
	 * rather than parsed from JSON.
	 */
	@POST
	@Path("initF24Vers")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public TriDTOImpF24VersInit initF24Vers(String appPrefix) throws WebException {
		return getConnector().initF24Vers(appPrefix);
	}
	
	@POST
	@Path("ricercaCompleta")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public List<TriDTOImpF24VersGrid> ricercaCompleta(TriDTOImpF24VersSearch params) throws WebException, SagaException, RemoteException {
		return getConnector().ricercaCompleta(params);
	}
	
	/**
	 * Takes the same search DTO type as ricercaCompleta and wraps the number in a CdtDTOOptional
	 * instead of returning a bare Integer.
	 */
	@POST
	@Path("getListCount")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Integer> getListCount(TriDTOImpF24VersSearch params) throws WebException {
		return getConnector().getListCount(params);
	}
	
	
	@POST
	@Path("ricercaCodiciTributo")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public List<TriDTOImpF24VersDett> ricercaCodiciTributo(TriDTOImpF24VersSearch params) throws WebException, SagaException, RemoteException {
		return getConnector().ricercaCodiciTributo(params);
	}
	
	/**
	 * Uses the same search DTO type as ricercaCodiciTributo, whose rows are TriDTOImpF24VersDett,
	 * and wraps the count in a CdtDTOOptional.
	 */
	@POST
	@Path("getListDettCount")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Integer> getListDettCount(TriDTOImpF24VersSearch params) throws WebException {
		return getConnector().getListDettCount(params);
	}
	
	
	/**
	 * The record key comes from the pkid path segment and the new note is the whole request body
	 * as text; the connector's Integer is returned unchanged.
	 */
	@POST
	@Path("{pkid}/modificaNotePuntuale")
	@Consumes({"application/json"})
	@Produces({"application/json"})
	public Integer modificaNotePuntuale(@PathParam("pkid") Long pkid, String newNote) throws WebException{
		return getConnector().modificaNotePuntuale(pkid,newNote);
	}
		
	/**
	 * Modifica l'anagrafica associata al pagamento F24 indicato.
	 */	
	@POST
	@Path("{pkid}/modificaAnagraficaPuntuale")
	@Consumes({"application/json"})
	@Produces({"application/json"})
	public Integer modificaAnagraficaPuntuale(@PathParam("pkid") Long pkid, Long pkIdNuovaAnagrafica) throws WebException {
		// The body must be a bare JSON number, converted to the Long key of the new record, while
		// pkid from the path selects the payment.
		return getConnector().modificaAnagraficaPuntuale(pkid,pkIdNuovaAnagrafica);
	}
	
	@POST
	@Path("hasRata")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public Boolean hasRata(String appPrefix) throws WebException, SagaException, RemoteException {
		return getConnector().hasRata(appPrefix);
	}
	

	/**
	 * Takes search criteria rather than a key, so the connector decides from them which records
	 * the bulk operation touches; the outcome comes back as a MsgDTOContainer.
	 */
	@POST
	@Path("eseguiOperazioneMassiva")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public MsgDTOContainer eseguiOperazioneMassiva(TriDTOImpF24VersSearch params) throws WebException, SagaException, RemoteException {
		return getConnector().eseguiOperazioneMassiva(params);
	}
	
	/**
	 * @return La stringa cifrata da passare a SIATEL
	 * @throws WebException
	 * @throws SagaException 
	 */
	@POST
	@Path("createSiatelEncQuery")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<String> createSiatelEncQuery(TriDTOImpF24VersSearch params) throws WebException, SagaException{
		return getConnector().createSiatelEncQuery(params);
	}

	/**
	 *  Elimina i pagamenti F24 non associati.
	 */	
	@POST
	@Path("eliminaPagamentiNonAssociati")
	@Produces(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Integer> eliminaPagamentiNonAssociati(TriDTOImpF24VersSearch params) throws WebException{
		return getConnector().eliminaPagamentiNonAssociati(params);
	}
	
	@POST
	@Path("calcolaAppPrefix")
	@Produces(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Integer> calcolaAppPrefix(Boolean tutti) throws WebException{
		return getConnector().calcolaAppPrefix(tutti);
	}
	
	/**
	 * Takes no body even though JSON is declared as accepted.
	 */
	@POST
	@Path("trovaDataAccreditoDaiG5")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public MsgDTOContainer trovaDataAccreditoDaiG5()  throws WebException, SagaException, RemoteException {
		return getConnector().trovaDataAccreditoDaiG5();
	}
	
	/**
	 * Like eseguiOperazioneMassiva, it takes search criteria and reports through a
	 * MsgDTOContainer.
	 */
	@POST
    @Path("scollegaRateNonPagate")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public MsgDTOContainer scollegaRateNonPagate(TriDTOImpF24VersSearch params) throws WebException{
          return getConnector().scollegaRateNonPagate(params);
    }
}
