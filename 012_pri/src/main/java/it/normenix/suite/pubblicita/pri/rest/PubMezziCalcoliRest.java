/*
 * Exposes calculation records of a medium (mezzo) as JSON endpoints under mezzi_calcoli. The
 * endpoints count and list calculation headers, save headers and detail lines, read sub-period
 * properties and a medium's current amount, generate provisions in three variants, and return a
 * badge count. Every endpoint is a thin pass-through: it hands its body or query parameter to one
 * PubMezziCalcoliConnector obtained from getConnector and returns that result unchanged. No
 * endpoint keeps state of its own; the only shared state is the static connector.
 */
package it.normenix.suite.pubblicita.pri.rest;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.dto.MsgDTOContainer;
import it.normenix.suite.pubblicita.pri.connector.PubMezziCalcoliConnector;
import it.normenix.suite.pubblicita.pri.dto.PubDTOCalcoloProp;
import it.normenix.suite.pubblicita.pri.dto.PubDTOCalcoloTest;
import it.normenix.suite.pubblicita.pri.dto.PubDTOCalcoloVoci;
import it.normenix.suite.pubblicita.pri.dto.PubDTOGeneraProvvedimentiPar;
import it.normenix.suite.pubblicita.pri.dto.PubDTOMezziCalcoloTestSearch;
import it.normenix.suite.pubblicita.pri.mapper.PubCalcoloTestMapper;
import it.saga.pubblici.pubblicita.PubBLGCalcoloTest;
import it.saga.pubblici.pubblicita.PubDACCalcoloTest;

import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.MediaType;

@Path("mezzi_calcoli")
public class PubMezziCalcoliRest extends CdtCrudRest<PubBLGCalcoloTest, PubDTOCalcoloTest, PubDACCalcoloTest, PubCalcoloTestMapper, PubMezziCalcoliConnector>{ 

	/**
	 * Held statically, so the first getConnector call on any instance creates it and every later
	 * request on any instance reuses that same object.
	 */
	private static PubMezziCalcoliConnector connector;
	
	/**
	 * Each PATH_ constant is the URL segment appended to mezzi_calcoli for one endpoint. Clients
	 * call the constant's value, not the Java method name, so changing a value changes the public
	 * URL.
	 */
	private static final String PATH_CALCOLI_TESTATA = "getCalcoliTestata";
	private static final String PATH_CALCOLI_TESTATA_CONTA = "countCalcoliTestata";
	private static final String PATH_CALCOLI_TESTATA_SAVE = "saveCalcoliTestata";
	private static final String PATH_CALCOLI_DETTAGLIO_SAVE = "saveCalcoliDettaglio";
	private static final String PATH_IMPORTO_ATTUALE = "getImportoAttualeMezzo";
	private static final String PATH_PROP_CALCOLI = "getCalcoloSottoperiodoProprieta";
	private static final String PATH_GENERA_PROVV_FROM_CALCOLI = "generaProvvFromCalcoli"; 
	private static final String PATH_GENERA_PROVV_FROM_CALCOLI_CAUSALI = "generaProvvFromCalcoliCausali";
	private static final String PATH_GENERA_PROVV_FROM_CALCOLI_ANOMALIE = "generaProvvFromCalcoliAnomalie";
	
	@Override
	public PubMezziCalcoliConnector getConnector() throws WebException {
		// Built lazily on first use with the same four classes given as type arguments to
		// CdtCrudRest above, which must stay in step with them.
		if(connector == null) {
			connector =  new PubMezziCalcoliConnector(PubBLGCalcoloTest.class, PubDTOCalcoloTest.class,PubDACCalcoloTest.class,PubCalcoloTestMapper.class);
		}
		return connector;
	}
	
	@POST
    @Path(PATH_CALCOLI_TESTATA_CONTA)
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public CdtDTOOptional<Integer> countCalcoliTestata(final PubDTOMezziCalcoloTestSearch parRicerca) throws WebException {
		// Takes the same search DTO as getCalcoliTestata, so a client can count with exactly the
		// criteria it then lists with. The number comes back wrapped in CdtDTOOptional rather than
		// as a bare integer.
		return getConnector().countCalcoliTestata(parRicerca);
    }
	
	@POST
    @Path(PATH_CALCOLI_TESTATA)
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public List<PubDTOCalcoloTest> getCalcoliTestata(final PubDTOMezziCalcoloTestSearch parRicerca) throws WebException {
		return getConnector().getCalcoliTestata(parRicerca);
    }	
	
	//salva testata calcoli
	@POST
    @Path(PATH_CALCOLI_TESTATA_SAVE)
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public CdtDTOOptional<Boolean> saveCalcoliTestata(final List<PubDTOCalcoloTest> testate) throws WebException {
		// Saves a whole list of headers in one request and answers only with a Boolean wrapped in
		// CdtDTOOptional, not with the saved records.
		return getConnector().saveCalcoliTestata(testate);
    }	
	
	@POST
    @Path(PATH_CALCOLI_DETTAGLIO_SAVE)
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public CdtDTOOptional<Boolean> saveCalcoliDettaglio(final List<PubDTOCalcoloVoci> dettagli) throws WebException {
		// Same shape as saveCalcoliTestata but for the detail lines (PubDTOCalcoloVoci), again
		// returning only a wrapped Boolean.
		return getConnector().saveCalcoliDettaglio(dettagli);
    }	
	
	@GET
	@Path(PATH_PROP_CALCOLI)
	@Produces(MediaType.APPLICATION_JSON)
	public List<PubDTOCalcoloProp> getCalcoloSottoperiodoProprieta(@QueryParam("pkIdSottoperiodo") Long pkidSottoperiodo) throws WebException {
		// The query parameter is spelled pkIdSottoperiodo with a capital I; if a request omits it,
		// JAX-RS passes null on to the connector.
		return getConnector().getCalcoloSottoperiodoProprieta(pkidSottoperiodo);
	}
	
	@GET
	@Path(PATH_IMPORTO_ATTUALE)
	@Produces(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Double> getImportoAttualeMezzo(@QueryParam("pkIdMezzo") final Long pkIdMezzo) throws WebException {
		// The medium id arrives in the pkIdMezzo query parameter; as with every Long query
		// parameter here, a missing value reaches the connector as null.
		return getConnector().getImportoAttualeMezzo(pkIdMezzo);
    }
	
	@POST
    @Path(PATH_GENERA_PROVV_FROM_CALCOLI)
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public MsgDTOContainer generaProvvFromCalcoli(final PubDTOGeneraProvvedimentiPar par) throws WebException {
		// The three generaProvv endpoints take the same PubDTOGeneraProvvedimentiPar body and
		// differ only in which connector method they reach. Each returns a MsgDTOContainer rather
		// than data records.
		return getConnector().generaProvvFromCalcoli(par);
    }
	
	@POST
    @Path(PATH_GENERA_PROVV_FROM_CALCOLI_CAUSALI)
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public MsgDTOContainer generaProvvFromCalcoliCausali(final PubDTOGeneraProvvedimentiPar par) throws WebException {
		return getConnector().generaProvvFromCalcoliCausali(par);
    }
	
	@POST
    @Path(PATH_GENERA_PROVV_FROM_CALCOLI_ANOMALIE)
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public MsgDTOContainer generaProvvFromCalcoliAnomalie(final PubDTOGeneraProvvedimentiPar par) throws WebException {
		return getConnector().generaProvvFromCalcoliAnomalie(par);
    }
	
	/* Conta il numero di calcoli collegati a un mezzo */
	@POST
	@Path("badgemezzicalcoli")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Integer> badgemezzicalcoli(String jsonString) throws WebException {
		// The body is read as a raw JSON string instead of a DTO. PubUtilsRest.getPkidMezzo
		// extracts the medium id from it before the connector counts that medium's calculations.
		// The path is a literal, not a PATH_ constant.
		return getConnector().getMezzoCalcoliCount(PubUtilsRest.getPkidMezzo(jsonString));
    }
}
