/*
 * Backs the administrative-regularity check of contracts: it searches and counts contracts
 * eligible for a draw, exports the drawn contracts as a repository document, and can undo a draw.
 * Search DTOs are turned into search parameters by CttRegolaritaAmministrativaMapper before
 * reaching the contracts business bean, and the rows found are mapped back to DTOs. The export
 * builds its title and filter summary from the same search DTO, using the TipoSorteggio codes to
 * tell a percentage draw from a fixed-count one. Helpers report whether document flows are on,
 * whether the session has an Aoo, and the system date.
 */
package it.normenix.suite.contratti.pri.connector;

import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.contratti.pri.dto.CttDTOTipiIntervento;
import it.normenix.suite.contratti.pri.dto.custom.CttDTOControlloRegolaritaAmministrativaSearch;
import it.normenix.suite.contratti.pri.dto.custom.CttDTOControlloRegolaritaAmministrativaSearchResult;
import it.normenix.suite.contratti.pri.mapper.CttRegolaritaAmministrativaMapper;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.repository.lib.dto.RepDTODocument;
import it.normenix.suite.repository.lib.mapper.RepDocumentMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnDateUtil;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACQuery;
import it.saga.library.commonDataTypes.CdtUtils;
import it.saga.library.documentiCollegati.DocDACCollegatiMaster;
import it.saga.library.gestioneDocumentale.flows.DocDACDocumenti;
import it.saga.library.logging.Log;
import it.saga.library.messages.MsgUtils;
import it.saga.library.messages.SagaException;
import it.saga.library.repository.RepDACDocument;
import it.saga.pubblici.contratti.CttBLG;
import it.saga.pubblici.contratti.dac.CttDACContratti;
import it.saga.pubblici.contratti.query.web.CttWebControlloRegolaritaAmministrativaSearchParams;
import it.saga.pubblici.protocollo.ProConfig;
import it.saga.pubblici.protocollo.ProDACAoo;
import it.saga.pubblici.protocollo.ProService;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class CttRegolaritaAmministrativaConnector{
	
	/**
	 * Used only by ripristina, to trace how many document elements were reset.
	 */
	private static final Log log = Log.getLog(CttRegolaritaAmministrativaConnector.class);
	
	/**
	 * Returns the matching contracts as an array of result DTOs in the order the bean returns
	 * them, each mapped on its own with the session passed along.
	 */
	public CttDTOControlloRegolaritaAmministrativaSearchResult[] ricercaContrattiPerSorteggio(
			AutCFGUserSession session, CttDTOControlloRegolaritaAmministrativaSearch dtoSearch) throws WebException {
		try {
			// The inner try wraps a RemoteException in a SagaException, so the outer catch is the
			// one place where every failure becomes a WebException; the other methods here follow
			// the same pattern.
			try {
				CttWebControlloRegolaritaAmministrativaSearchParams searchParams = 
						CttRegolaritaAmministrativaMapper.dtoSearchToSearchParams(dtoSearch);
				CttBLG blg = (CttBLG) CdtBeanBuilder.getBlg(CttBLG.class);
				List<CttDACContratti> contratti = 
						blg.ricercaContrattiPerSorteggio(session, searchParams);
				List<CttDTOControlloRegolaritaAmministrativaSearchResult> dtoResults = new ArrayList<>();
				for (CttDACContratti contratto : contratti) {
					CttDTOControlloRegolaritaAmministrativaSearchResult dto =
							CttRegolaritaAmministrativaMapper.toDto(session, contratto);
					dtoResults.add(dto);
				}
				return dtoResults.toArray(
						new CttDTOControlloRegolaritaAmministrativaSearchResult[dtoResults.size()]
				);
			} catch (RemoteException re) {
				throw new SagaException(re);
			}
		} catch (SagaException se) {
			throw MsgExceptionHandler.handle(se);
		}
	}
	
	/**
	 * Maps the DTO the same way as ricercaContrattiPerSorteggio, then asks the bean for the number
	 * of results instead of the rows.
	 */
	public int countResultsRicerca(AutCFGUserSession session, CttDTOControlloRegolaritaAmministrativaSearch dtoSearch) throws WebException {
		try {
			try {
				CttWebControlloRegolaritaAmministrativaSearchParams params =
						CttRegolaritaAmministrativaMapper.dtoSearchToSearchParams(dtoSearch);
				return ((CttBLG) CdtBeanBuilder.getBlg(CttBLG.class)).countResultsRicercaControlloRegolaritaAmministrativaWeb(session, params);
			} catch (RemoteException re) {
				throw new SagaException(re);
			}
		} catch (SagaException se) {
			throw MsgExceptionHandler.handle(se);
		}
	}
	
	
	/**
	 * Reads the given contracts, lets the bean build the draw export document, and returns the
	 * repository document attached to it as a DTO. Null is returned when no contract is found or
	 * the bean returns no document. marcaSorteggiati is passed to the bean unchanged.
	 */
	public RepDTODocument esporta(AutCFGUserSession session, Long[] pkidContratti, CttDTOControlloRegolaritaAmministrativaSearch searchParams, boolean marcaSorteggiati) throws WebException {
		try {
			try {
				CttBLG blg = (CttBLG) CdtBeanBuilder.getBlg(CttBLG.class);
				// The type, register, responsible unit and document element are fetched with each
				// contract. A single id is bound with an equality test and several with the IN
				// clause built by CdtUtils; either way every id is bound as a parameter and rows
				// come back ordered by pkid.
				List<CttDACContratti> contratti = blg.readCollection(
						session,
						new CdtDACQuery()
							.select("ctt")
							.from("CttDACContratti ctt " +
									"left join fetch ctt.tipoContratto " +
									"left join fetch ctt.registro " +
									"left join fetch ctt.UOResponsabile " +
									"left join fetch ctt.elementoDocumentale ")
							.where(
									(pkidContratti.length==1) ? "ctt.pkid = ? " :
										"ctt.pkid " + 
										CdtUtils.buildHQLClauseInList(Arrays.asList(pkidContratti))
								)
							.orderBy("ctt.pkid")
							.withParams((Object[])pkidContratti),
						null
				).getList();
				RepDTODocument repDTODocument = null;
				if(!( contratti == null || contratti.isEmpty() )){
					// The title ends with the session's system date, formatted as dd/MM/yyyy.
					String titolo="CONTROLLO REGOLARITÀ AMMINISTRATIVA DEL "+
							CmnDateUtil.dateToString(getDataSistema(session), "dd/MM/yyyy");
					DocDACDocumenti documento = blg.gestisciExportSorteggio(
									session, contratti, getTitoloPercTipoContratto(searchParams), 
									titolo, getFiltri(searchParams,contratti.size()), marcaSorteggiati);
					if (documento != null){
						DocDACCollegatiMaster doccollmaster = documento.getDocCollegati();
						// Only the first linked detail is used; its repository document becomes
						// the returned DTO.
						RepDACDocument repDACDocument = doccollmaster.getDetails().get(0).getRepDocument();
						// MapStruct's Mappers.getMapper returns the generated implementation of
						// RepDocumentMapper.
						RepDocumentMapper repDocumentMapper = Mappers.getMapper(RepDocumentMapper.class);
						repDTODocument = (RepDTODocument)repDocumentMapper.toDTO(repDACDocument);
					}
				}
				return repDTODocument;
			} catch (RemoteException re) {
				throw new SagaException(re);
			}
		} catch (SagaException se) {
			throw MsgExceptionHandler.handle(se);
		}
	}
	
	/**
	 * Builds the suffix added to the export title from the draw type and the contract type; a null
	 * or unknown draw type adds nothing. With draw type 1 and percSorteggio 10 the text is "
	 * EFFETTUATO SUL 10% DI CONTRATTI"; with type 2 the same field is read as a count, giving "
	 * EFFETTUATO SU 10 CONTRATTI".
	 */
	private String getTitoloPercTipoContratto(CttDTOControlloRegolaritaAmministrativaSearch searchParams){
		String titoloPercTipoContratto="";
		if (searchParams.getTipoSorteggio()!=null){
			if (searchParams.getTipoSorteggio().equals(TipoSorteggio.PERCENTUALE.getValue()))
				titoloPercTipoContratto=titoloPercTipoContratto+" EFFETTUATO SUL "+
						searchParams.getPercSorteggio()+"% DI CONTRATTI";
			else if (searchParams.getTipoSorteggio().equals(TipoSorteggio.NUMERICO.getValue()))
				titoloPercTipoContratto=titoloPercTipoContratto+" EFFETTUATO SU "+
						searchParams.getPercSorteggio()+" CONTRATTI";
		}
		// The contract type is upper-cased and quoted, so a type shown as "Lavori" adds DI TIPO
		// "LAVORI".
		if (searchParams.getTipoContratto()!=null){
			titoloPercTipoContratto=titoloPercTipoContratto+" DI TIPO "+"\""+
					searchParams.getTipoContratto().getAsString().toUpperCase()+"\"";
		}
		return titoloPercTipoContratto;
	}
	
	/**
	 * Builds the filter summary passed to the export, joining each criterion that is set with " -
	 * ". Unlike the title, a numeric draw reports totContratti, the number of contracts actually
	 * read, rather than percSorteggio.
	 */
	private String getFiltri(CttDTOControlloRegolaritaAmministrativaSearch searchParams, int totContratti){
		String filtri="";
		if (searchParams.getTipoSorteggio()!=null){
			if (searchParams.getTipoSorteggio().equals(TipoSorteggio.PERCENTUALE.getValue()))
				filtri=filtri+"Percentuale contratti sorteggiati: "+
						searchParams.getPercSorteggio()+"% ";
			else if (searchParams.getTipoSorteggio().equals(TipoSorteggio.NUMERICO.getValue()))
				filtri=filtri+"Numero contratti sorteggiati: "+
						totContratti;
		}
		if (searchParams.getTipoContratto()!=null){
			filtri=filtri+" - Tipo Contratto: "+
					searchParams.getTipoContratto().getAsString()+" ";
		}
		// Several intervention types are listed under a plural label and separated by commas, for
		// example A, B, C; a single type gets the singular label instead.
		if (searchParams.getTipiIntervento()!=null && searchParams.getTipiIntervento().length>0){
			CttDTOTipiIntervento[] tipiIntervento=searchParams.getTipiIntervento();
			if (tipiIntervento.length>1){
				filtri=filtri+" - Tipi Intervento: ";
				for (int i=0;i<tipiIntervento.length;i++){
					filtri=filtri+tipiIntervento[i].getAsString();
					if (i!=tipiIntervento.length-1)
						filtri=filtri+", ";
				}
			}
			else
				filtri=filtri+" - Tipo Intervento: "+
					tipiIntervento[0].getAsString()+" ";
		}
		if (searchParams.getUfficioResponsabile()!=null){
			filtri=filtri+" - Uffico Responsabile: "+
					searchParams.getUfficioResponsabile().getAsString()+" ";
		}
		if (searchParams.getRepertorio()!=null){
			filtri=filtri+" - Repertorio: "+
					searchParams.getRepertorio().getAsString()+" ";
		}
		if (searchParams.getRepertorioDataIni()!=null){
			filtri=filtri+" - Data rep. dal: "+
					CmnDateUtil.dateToString(searchParams.getRepertorioDataIni(), "dd/MM/yyyy")+" ";
		}
		if (searchParams.getRepertorioDataFin()!=null){
			filtri=filtri+" - Data rep. fino al: "+
					CmnDateUtil.dateToString(searchParams.getRepertorioDataFin(), "dd/MM/yyyy")+" ";
		}
		if (searchParams.getRepertorioNumIni()!=null){
			filtri=filtri+" - Numero rep. da: "+
					searchParams.getRepertorioNumIni()+" ";
		}
		if (searchParams.getRepertorioNumFin()!=null){
			filtri=filtri+" - Numero rep. fino a: "+
					searchParams.getRepertorioNumFin()+" ";
		}
		// The status part is always written: a null status reads as "Ininfluente", and a value
		// matching none of the listed statuses leaves the label with nothing after it.
		filtri=filtri+" - Stato contratti: ";
		if (searchParams.getStato()==null)
			filtri=filtri+"Ininfluente ";
		else if (searchParams.getStato()==CttDACContratti.Status.BOZZA.getValue())
			filtri=filtri+"Bozza";
		else if (searchParams.getStato()==CttDACContratti.Status.DEFINITIVO.getValue())
			filtri=filtri+"Definitivo";
		else if (searchParams.getStato()==CttDACContratti.Status.REVOCATO.getValue())
			filtri=filtri+"Revocato";
		else if (searchParams.getStato()==CttDACContratti.Status.RINUNCIATO.getValue())
			filtri=filtri+"Rinunciato";
		else if (searchParams.getStato()==CttDACContratti.Status.CHIUSO.getValue())
			filtri=filtri+"Chiuso";
		return filtri;
	}
	
	/**
	 * Undoes a draw for the given contracts. It clears dataSorteggio on their document elements,
	 * then deletes those elements' relations tied to the "#CRAMM_CTT" relation type. Null or empty
	 * input returns false without touching data. True is returned only after both statements run.
	 * A SagaException is thrown as the exception the handler returns.
	 */
	public boolean ripristina(AutCFGUserSession session, Long[] pkidContratti) throws WebException {
		if (pkidContratti == null || pkidContratti.length == 0)
			return false;
		boolean esito = false;
		try {
			try {
				CttBLG blg = (CttBLG) CdtBeanBuilder.getBlg(CttBLG.class);
				// Only the type and document element are fetched here, since only the elements'
				// keys are needed below.
				List<CttDACContratti> contratti = blg.readCollection(
						session,
						new CdtDACQuery()
							.select("ctt")
							.from("CttDACContratti ctt " +
									"left join fetch ctt.tipoContratto " +
									"left join fetch ctt.elementoDocumentale ")
							.where(
									(pkidContratti.length==1) ? "ctt.pkid = ? " :
										"ctt.pkid " + 
										CdtUtils.buildHQLClauseInList(Arrays.asList(pkidContratti))
								)
							.orderBy("ctt.pkid")
							.withParams((Object[])pkidContratti),
						null
				).getList();
				// Collects one document-element key per contract found, in pkid order; these keys
				// are bound into both statements below.
				List<Long> queryParams = new ArrayList<>();
				for (CttDACContratti contratto : contratti)
					queryParams.add(contratto.getElementoDocumentale().getPkid());
				// Hibernate's update versioned also increments the version of each updated
				// element; count is whatever executeHQL returns and is only logged.
				int count = blg.executeHQL(
						session, 
						"update versioned DocDACElementi e set e.dataSorteggio = null where e.pkid "+
							CdtUtils.buildHQLClauseInList(queryParams),
						queryParams.toArray()			
					);
				if (log.isTraceEnabled())
					log.trace("\nRipristinati " + count + " contratti");
				// Only relations whose type has code #CRAMM_CTT are deleted; relations of other
				// types on the same elements stay.
				String deleteQuery = new StringBuilder()
					.append("delete from DocDACRelazioni r where r.elemento.pkid")
					.append(CdtUtils.buildHQLClauseInList(queryParams))
					.append(" and exists ")
					.append("(select tr.pkid from DocDACTipiRelazione tr where tr.codice = '")
					.append("#CRAMM_CTT")
					.append("' and tr = r.tipoRelazione)")
					.toString();
				blg.executeHQL(session, deleteQuery,
						queryParams.toArray()
				);	
				esito=true;
			} catch (RemoteException ex) {
				// Remote failures go through MsgUtils.toSagaException here, then reach the same
				// outer handler as business errors.
				throw MsgUtils.toSagaException(ex);
			}
		} catch (SagaException se) {
			throw MsgExceptionHandler.handle(se);
		}
		return esito;
	}
	
	/**
	 * Reads the document-flows flag from a protocol configuration created for this session.
	 */
	public boolean isDocFlowsActive(AutCFGUserSession session) throws WebException{
		try {
			ProConfig proConfig = ProConfig.newInstance(session);
			return proConfig.isDocFlows();
		} catch (SagaException se) {
				throw MsgExceptionHandler.handle(se);
		}
	}
	
	/**
	 * True unless getAoo finds no Aoo, which happens when the session holds no id_aoo value or
	 * readAoo returns null.
	 */
	public boolean hasAooEnabled(AutCFGUserSession session) throws WebException{
		boolean hasAoo=true;
		ProDACAoo currentAoo=getAoo(session);
		if (currentAoo==null)
			hasAoo=false;
		return hasAoo;
	}
	
	/**
	 * Reads the Aoo id from the session with get(2, "pro", "id_aoo") and loads that Aoo through
	 * the protocol bean, returning null when the id is absent. The id is parsed with
	 * Long.parseLong, so a non-numeric value throws NumberFormatException, which neither catch
	 * handles.
	 */
	private ProDACAoo getAoo(AutCFGUserSession session) throws WebException{
		ProDACAoo proDACAoo=null;
		try {
			try {
				String idAoo=
						(String)session.get(2, "pro", "id_aoo") != null ? 
								(String)session.get(2, "pro", "id_aoo") : null;
				if (idAoo==null) return proDACAoo;
				proDACAoo=
						ProService.getBLG().readAoo(session, Long.parseLong(idAoo));
			} catch (RemoteException re) {
				throw new SagaException(re);
			}
		} catch (SagaException se) {
			throw MsgExceptionHandler.handle(se);
		}
		return proDACAoo;
	}
	
	/**
	 * Gives the system date for this session from CmnDateUtil; esporta uses it in the document
	 * title.
	 */
	public Date getDataSistema(AutCFGUserSession session) throws WebException {
		Date dataSistema = null;
		try {
			dataSistema=CmnDateUtil.getSicraWebDate(session);
		} catch (SagaException se) {
				throw MsgExceptionHandler.handle(se);
		}
		return dataSistema;
	}
	
	/**
	 * Codes compared with the search DTO's tipoSorteggio: 1 is a draw by percentage, 2 a draw of a
	 * fixed number of contracts.
	 */
	public enum TipoSorteggio {
		PERCENTUALE(1), NUMERICO(2);
		
		private int value;
		
		private TipoSorteggio(int numVal) {
			value = numVal;
		}
		
		public int getValue() {
			return value;
		}
	}

}
