/*
 * Exposes a JAX-RS resource under the "pratiche" path in which every endpoint passes its path
 * values or JSON body straight to one shared PraPraticheConnector and returns that connector's
 * result unchanged. All the logic lives in the connector; this class only binds URLs, HTTP methods
 * and parameter types. getConnector builds the connector lazily into a static field, so every
 * request and every instance of the resource reuses the same object. Only read, initNprat and
 * creaIntestariEOggettoDaProtocollo also pass the caller's session from SessionProvider. Each
 * method declares WebException and lets it propagate to the runtime.
 */
package it.normenix.suite.pratiche.pri.rest;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.documentale.lib.dto.DocDTODocumenti;
import it.normenix.suite.core.pratiche.lib.dto.PraDTOCtlComboboxDataSourceElement;
import it.normenix.suite.core.pratiche.lib.dto.PraDTOTabcodTabellati;
import it.normenix.suite.messages.lib.dto.MsgDTOContainer;
import it.normenix.suite.messages.lib.dto.MsgDTOMessage;
import it.normenix.suite.pratiche.pri.connector.PraPraticheConnector;
import it.normenix.suite.pratiche.pri.dto.PraDTOPratiche;
import it.normenix.suite.pratiche.pri.dto.PraDTOProcedimenti;
import it.normenix.suite.pratiche.pri.dto.PraDTOProtocolloLite;
import it.normenix.suite.pratiche.pri.dto.custom.PraDTOCambiaCodicePratica;
import it.normenix.suite.pratiche.pri.dto.custom.PraDTOCambiaValoreSorteggio;
import it.normenix.suite.pratiche.pri.dto.custom.PraDTOCheckPreDeletePratica;
import it.normenix.suite.pratiche.pri.dto.custom.PraDTOControllaSorteggio;
import it.normenix.suite.pratiche.pri.dto.custom.PraDTOCopiaPratica;
import it.normenix.suite.pratiche.pri.dto.custom.PraDTOImportFaldoneTelematico;
import it.normenix.suite.pratiche.pri.dto.custom.PraDTOVisibilitaBottoniPraticheDatiGenerali;
import it.normenix.suite.pratiche.pri.mapper.PraPraticheMapper;
import it.saga.pubblici.pratiche.PraBLG;
import it.saga.pubblici.pratiche.PraDACPratiche;

import java.util.List;
import java.util.Map;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

/**
 * The type arguments are the same four classes handed to the connector's constructor in
 * getConnector, plus the connector type itself, which is why that override returns
 * PraPraticheConnector.
 */
@Path("pratiche")
public class PraPraticheRest extends CdtCrudRest<PraBLG, PraDTOPratiche, PraDACPratiche, PraPraticheMapper, PraPraticheConnector> {
	
	/* ************************************************************ */
	/* ************************* CONNECTOR **************************** */
	/* ************************************************************ */

	private static PraPraticheConnector connector;
	
	/* ************************************************************ */
	/* ************************* METODI OVERRIDE ************************ */
	/* ************************************************************ */

	@Override
	public PraPraticheConnector getConnector() throws WebException {
		// The connector is created on the first call and reused afterwards. Because the field is
		// static, later requests skip construction and share one instance, together with any state
		// that instance keeps.
		if( connector == null ) {
			// The four class literals mirror the first four type arguments of the class
			// declaration. If one side changes without the other, the connector is built for
			// different types than the resource declares.
			connector = new PraPraticheConnector(PraBLG.class, PraDTOPratiche.class, PraDACPratiche.class, PraPraticheMapper.class);
		}
		return connector;
	}
	
	
	@Override
	@GET
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	@Path("/{pkid}")
	public PraDTOPratiche read(@PathParam("pkid") Long pkid) throws WebException {
		// The session is fetched anew on each request rather than cached, so each call runs under
		// the identity of whoever issued it.
		return getConnector().readByPkid(SessionProvider.getUserSession(), pkid);
	}
	
	
	/**
	 * The pkid here is passed as the connector's getProtocolloLite key. The two variants below
	 * take the same Long but route it to differently keyed lookups, all returning
	 * PraDTOProtocolloLite.
	 */
	@GET
	@Path( "getProtocolloLite/{pkid}" )
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public PraDTOProtocolloLite getProtocolloLite(@PathParam("pkid") Long pkid) throws WebException{
		return getConnector().getProtocolloLite(pkid);
	}
	
	@GET
	@Path( "getProtocolloLiteByIdDoc/{pkid}" )
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public PraDTOProtocolloLite getProtocolloLiteByIdDoc(@PathParam("pkid") Long pkid) throws WebException{
		// Same response type as getProtocolloLite, but the connector resolves it from the id given
		// in the getProtocolloLiteByIdDoc path.
		return getConnector().getProtocolloLiteByIdDoc(pkid);
	}
	
	@GET
	@Path( "getProtocolloLiteByIdPraDoc/{pkid}" )
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public PraDTOProtocolloLite getProtocolloLiteByPraIdDoc(@PathParam("pkid") Long pkid) throws WebException{
		return getConnector().getProtocolloLiteByPraIdDoc(pkid);
	}
	
	@GET
	@Path( "isModoProvincia" )
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public boolean isModoProvincia() throws WebException{
		// The primitive boolean is written as a bare JSON true or false.
		return getConnector().isModoProvincia();
	}
	
	/**
	 * Uses POST so the filter can travel as a JSON body. The result maps each string key to an
	 * array of combobox elements.
	 */
	@POST
	@Path("getCbeTabellati")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public Map<String,PraDTOCtlComboboxDataSourceElement[]> getCbeTabellati(PraDTOTabcodTabellati dto) throws WebException {
		return getConnector().getCbeTabellati(dto);
	}
	
	@GET
    @Path("getParametroGlobale/{appPrefix}/{nome}")
    @Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public Object getParametroGlobale(@PathParam("appPrefix") String appPrefix, @PathParam("nome") String nome) throws WebException {
		// Both path segments are required; a URL missing either one does not match this method.
		return getConnector().getParametroGlobale(appPrefix, nome);
	}

	
	@POST
	@Path("initNprat")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public PraDTOPratiche initNprat(PraDTOPratiche dto) throws WebException {
		// Unlike getTipoSorteggioDefault, which takes the same DTO type, this call also receives
		// the user session.
		return getConnector().initNprat(SessionProvider.getUserSession(),dto);
	}

	
	@POST
	@Path("getTipoSorteggioDefault")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public Long getTipoSorteggioDefault(PraDTOPratiche dto) throws WebException {
		return getConnector().getTipoSorteggioDefault(dto);
	}

	
	/**
	 * The id comes from the path, and the connector's Long result is returned as is.
	 */
	@GET
	@Path("getIdConces/{idPratica}")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public Long getIdConces ( @PathParam("idPratica") Long idPratica ) throws WebException{
		return getConnector().getIdConces(idPratica);
	}
	
	/**
	 * Declared POST although it reads no body, as are isAggiungiStampaInDocColl, getCodComuneIstat
	 * and isCatastoTavolare. A GET to any of these paths gets 405 from the runtime.
	 */
	@POST
	@Path("isPermitLogEventi")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public boolean isPermitLogEventi() throws WebException{
		return getConnector().isPermitLogEventi();
	}
	
	@POST
	@Path("isAggiungiStampaInDocColl")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public boolean isAggiungiStampaInDocColl() throws WebException{
		return getConnector().isAggiungiStampaInDocColl();
	}
	
	@POST
	@Path( "getCodComuneIstat" )
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public Long getCodComuneIstat() throws WebException {
		return getConnector().getCodComuneIstat();
	}
	
	@POST
	@Path("creaIntestariEOggettoDaProtocollo")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public PraDTOPratiche creaIntestariEOggettoDaProtocollo(PraDTOPratiche praticaCorrente) throws WebException {
		// Receives the session and returns the PraDTOPratiche produced by the connector, which the
		// client should use in place of the one it sent.
		return getConnector().creaIntestariEOggettoDaProtocollo(SessionProvider.getUserSession(),praticaCorrente);
	}
	
	@POST
	@Path( "verificaEsistenzaProtocolloInserito" )
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public boolean verificaEsistenzaProtocolloInserito(PraDTOPratiche dto) throws WebException{
		return getConnector().verificaEsistenzaProtocolloInserito(dto);
	}
	
	/**
	 * Returns a dedicated PraDTOCheckPreDeletePratica rather than a boolean, so the caller
	 * receives whatever detail the connector fills in.
	 */
	@POST
	@Path( "checkPreDelete" )
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public PraDTOCheckPreDeletePratica checkPreDelete(PraDTOPratiche dto) throws WebException{
		return getConnector().checkPreDelete(dto);
	}
	
	@POST
	@Path( "getTabellatoSitconFiltratoPerParametro" )
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public List<PraDTOCtlComboboxDataSourceElement> getTabellatoSitconFiltratoPerParametro(PraDTOPratiche dto) throws WebException{
		// Returns a list of elements rather than the keyed map that getCbeTabellati produces.
		return getConnector().getTabellatoSitconFiltratoPerParametro(dto);
	}
	
	@GET
	@Path( "avviaWkfSeConfigurato/{idPratica}" )
	@Consumes(MediaType.APPLICATION_JSON)
	@Produces(MediaType.APPLICATION_JSON)
	public boolean avviaWkfSeConfigurato ( @PathParam("idPratica") Long idPratica ) throws WebException{
		// Takes the id from the path via GET and returns only a boolean outcome from the
		// connector.
		return getConnector().avviaWkfSeConfigurato( idPratica );	
	}
	
	
	@POST
	@Path("checkCambiaSitcon")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public Map<String, String> checkCambiaSitcon(PraDTOPratiche dto) throws WebException{
		// The result is a plain string-to-string map, serialised as a JSON object.
		return getConnector().checkCambiaSitcon(dto);
	}

	@GET
	@Path("gestioneVisibilitaBottoniDatiGenerali/{idPratica}")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public PraDTOVisibilitaBottoniPraticheDatiGenerali gestioneVisibilitaBottoniDatiGenerali(@PathParam("idPratica") Long idPratica) throws WebException{
		// The response DTO is built solely from the id; no session or request body is involved.
		return getConnector().gestioneVisibilitaBottoniDatiGenerali(idPratica);
	}
	
	@POST
	@Path("controllaSorteggio")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public PraDTOControllaSorteggio controllaSorteggio(PraDTOControllaSorteggio dto) throws WebException{
		// Request and response share the PraDTOControllaSorteggio type.
		return getConnector().controllaSorteggio(dto);
	}
	
	@POST
	@Path("saveNewValoreSorteggioPratica")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public PraDTOCambiaValoreSorteggio saveNewValoreSorteggioPratica(PraDTOCambiaValoreSorteggio praDTOCambiaValoreSorteggio) throws WebException{
		// Takes and returns PraDTOCambiaValoreSorteggio, handing the connector's returned object
		// back to the client.
		return getConnector().saveNewValoreSorteggioPratica(praDTOCambiaValoreSorteggio);
	}
	
	@POST
	@Path("calcolaCambiaNprat")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public PraDTOCambiaCodicePratica calcolaCambiaNprat(PraDTOCambiaCodicePratica praDTOCambiaCodicePratica) throws WebException{
		// calcolaCambiaNprat and aggiornaCodicePratica both take and return
		// PraDTOCambiaCodicePratica, so a client can post one endpoint's result to the other
		// without conversion.
		return getConnector().calcolaCambiaNprat(praDTOCambiaCodicePratica);
	}
	
	@POST
	@Path("aggiornaCodicePratica")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public PraDTOCambiaCodicePratica aggiornaCodicePratica(PraDTOCambiaCodicePratica praDTOCambiaCodicePratica) throws WebException{
		return getConnector().aggiornaCodicePratica(praDTOCambiaCodicePratica);
	}

	@POST
	@Path("isNumueroCopiaAssoluto")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public boolean isNumueroCopiaAssoluto(CdtDTOOptional<String> praDTOCambiaValoreSorteggio) throws WebException{
		// The body type is CdtDTOOptional<String> despite the parameter's name, and it is
		// forwarded unchanged.
		return getConnector().isNumueroCopiaAssoluto(praDTOCambiaValoreSorteggio);
	}
	
	@POST
	@Path("estensioneCopiaPratica")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<String> estensioneCopiaPratica(PraDTOPratiche dtoPratiche) throws WebException{
		// The string result is wrapped in CdtDTOOptional, as in
		// verificaEstensioneCodicePraticaDaCopiare, instead of being returned bare.
		return getConnector().estensioneCopiaPratica(dtoPratiche);
	}
	
	@POST
	@Path("verificaEstensioneCodicePraticaDaCopiare")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<String> verificaEstensioneCodicePraticaDaCopiare(PraDTOPratiche praticaDaCopiare) throws WebException{
		return getConnector().verificaEstensioneCodicePraticaDaCopiare(praticaDaCopiare);
	}
	
	@POST
	@Path("documentiPagati")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public boolean documentiPagati(CdtDTOOptional<Long> idPratica) throws WebException{
		// The id arrives in the JSON body wrapped in CdtDTOOptional<Long>, not as a path segment
		// as in getIdConces.
		return getConnector().documentiPagati(idPratica);
	}
	
	@POST
	@Path("copiaPratica")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public PraDTOPratiche copiaPratica(PraDTOCopiaPratica dtoPratica) throws WebException{
		// The input is PraDTOCopiaPratica, but the response is the PraDTOPratiche returned by the
		// connector.
		return getConnector().copiaPratica(dtoPratica);
	}
	
	@POST
	@Path("getProcedimentoCopiaAmbAgi")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public PraDTOProcedimenti getProcedimentoCopiaAmbAgi(PraDTOCopiaPratica praDTOCopiaPratica) throws WebException{
		// Shares its input type with copiaPratica but returns a PraDTOProcedimenti.
		return getConnector().getProcedimentoCopiaAmbAgi(praDTOCopiaPratica);
	}
	
	@GET
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	@Path("ricaricaGrigliaPratiche/{appPrefix}")
	public boolean ricaricaGrigliaPratiche( @PathParam("appPrefix") String appPrefix ) throws WebException{
		// The appPrefix path segment is the connector's only input.
		return getConnector().ricaricaGrigliaPratiche(appPrefix);
	}
	
	@POST
	@Path("isPraticaApertaAltroUtente")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public MsgDTOMessage isPraticaApertaAltroUtente(PraDTOPratiche dtoPratica) throws WebException{
		// Answers with a MsgDTOMessage built by the connector rather than a boolean.
		return getConnector().isPraticaApertaAltroUtente(dtoPratica);
	}
	
	@POST
	@Path("rimuoviUtenteInMappaPraticaAperta")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public boolean rimuoviUtenteInMappaPraticaAperta(PraDTOPratiche dtoPratica) throws WebException{
		// Pairs by name with isPraticaApertaAltroUtente and takes the same DTO type; it returns
		// the connector's boolean.
		return getConnector().rimuoviUtenteInMappaPraticaAperta(dtoPratica);
	}
	
	@GET
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	@Path("validaDatiInseriti/{idPratica}")
	public MsgDTOContainer validaDatiInseriti(@PathParam("idPratica") Long idPratica) throws WebException {
		// Returns a MsgDTOContainer, so one response can carry several messages.
		return getConnector().validaDatiInseriti(idPratica);
	}
	
	/**
	 * Three different names meet here: the URL is "sitcon", the Java method is
	 * verificaCambiamentiSitcon, and the connector call is cambiaSitcon. Clients see only the
	 * path.
	 */
	@POST
	@Path("sitcon")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Boolean> verificaCambiamentiSitcon(PraDTOPratiche dto) throws WebException{
		return getConnector().cambiaSitcon(dto);
	}
	
	@GET
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	@Path("getParametriProtocollo/{appPrefix}")
	public Map<String, Long> getParametriProtocollo(@PathParam("appPrefix") String appPrefix) throws WebException{
		// The connector's string-to-Long map is serialised as a JSON object.
		return getConnector().getParametriProtocollo(appPrefix);
	}
	
	@POST
	@Path("controlloCambioProcedimento")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public PraDTOPratiche controlloCambioProcedimento(PraDTOPratiche dto) throws WebException{
		// Both this method and cambiaProcedimento take and return PraDTOPratiche, each returning
		// the connector's object.
		return getConnector().controlloCambioProcedimento(dto);
	}
	
	@POST
	@Path("cambiaProcedimento")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public PraDTOPratiche cambiaProcedimento(PraDTOPratiche dto) throws WebException{
		return getConnector().cambiaProcedimento(dto);
	}
	
	
	@POST
	@Path("isCatastoTavolare")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Boolean> isCatastoTavolare() throws WebException{	
		// Reads no body; the boolean is wrapped in CdtDTOOptional instead of being returned as a
		// bare value.
		return getConnector().isCatastoTavolare();
	}
	
	@GET
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	@Path("getCbeComuniIstat/{appPrefix}")
	public Map<String,PraDTOCtlComboboxDataSourceElement[]> getCbeComuniIstat(@PathParam("appPrefix") String appPrefix) throws WebException {

		// Same map shape as getCbeTabellati, but keyed only by the appPrefix taken from the path.
		return getConnector().getCbeComuniIstat(appPrefix);
	}
	
	@POST
	@Path("creaDocumentoImportFaldoneTelematico")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public DocDTODocumenti creaDocumentoImportFaldoneTelematico(PraDTOImportFaldoneTelematico dto) throws WebException{
		// The input is PraDTOImportFaldoneTelematico, and the DocDTODocumenti returned by the
		// connector is passed back.
		return getConnector().creaDocumentoImportFaldoneTelematico(dto);
	}
	
	@POST
	@Path("ricalcolaScadenzePratica")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public void ricalcolaScadenzePratica(PraDTOPratiche dto) throws WebException{
		 // With a void return, JAX-RS answers 204 No Content on success, so the client gets no
		 // body.
		 getConnector().ricalcolaScadenzePratica(dto);
	}
	
	@GET
	@Path("isMilano")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Boolean> isMilano() throws WebException{
		// A literal single-segment GET path, which JAX-RS matches ahead of the "/{pkid}" template
		// used by read.
		return getConnector().isMilano();
	}
	
	@GET
	@Path("elementoDocumentale/{idPratica}")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public DocDTODocumenti getElementoDocumentale(@PathParam("idPratica") Long idPratica) throws WebException {
		// The id comes from the path, and the connector's DocDTODocumenti is returned unchanged.
		return getConnector().getElementoDocumentale(idPratica);
	}

}
