/*
 * Backs the payment-list print workflow. It lists meta types, saves PAGTES parameters for an
 * entity, checks the selected pay slips before printing, and runs the payment-list report as a
 * document. validaStampa and getElencoPagParams both load pay slips through leggiCedolino with
 * state "2" and the caller's netPos. Given the same selection, the report therefore covers the
 * same slips that validation checked for a default payment form. Each backend method obtains its
 * business bean from CdtBeanBuilder. SagaException and RemoteException are turned into
 * WebException through MsgExceptionHandler.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.dto.GpxDTOTpmetaLite;
import it.normenix.suite.messages.lib.dto.MsgDTOContainer;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOStampaElencoPag;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOStampaElencoPagCustom;
import it.normenix.suite.repository.lib.dto.RepDTODocument;
import it.normenix.suite.repository.lib.mapper.RepDocumentMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.localization.LocLocalizator;
import it.saga.library.localization.LocParameter;
import it.saga.library.messages.MsgDACMessage;
import it.saga.library.messages.SagaException;
import it.saga.library.reports.RptBLGReportEngine;
import it.saga.library.reports.RptDACPrinterParameters;
import it.saga.library.reports.RptDACReportExecution;
import it.saga.library.reports.web.RptBrowserExecuteReportParams;
import it.saga.library.repository.RepDACDocument;
import it.saga.pubblici.personale.dac.GpxDACCedolino;
import it.saga.pubblici.personale.dac.GpxDACEnteaz;
import it.saga.pubblici.personale.dac.GpxDACFormePag;
import it.saga.pubblici.personale.dac.GpxDACTpmeta;
import it.saga.pubblici.personale.frames.GpxFRMAccreditiCBI;
import it.saga.pubblici.personale.frames.stampe.GpxFrmStampaElencoPag;
import it.saga.pubblici.personale.impl.GpxBLGAccrediti;
import it.saga.pubblici.personale.impl.GpxBLGFormePag;
import it.saga.pubblici.personale.impl.GpxBLGMetaCurr;
import it.saga.pubblici.personale.reports.params.GpxDACElencoPagParams;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.mapstruct.factory.Mappers;

public class GpxStampaElencoPagConnector {
	
	/**
	 * Converts backend MsgDACMessage objects into the DTO messages that validaStampa adds to its
	 * returned container.
	 */
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	/**
	 * Line terminator appended after each entry in the multi-line error and warning texts built
	 * below.
	 */
	private String eol = "\r\n";

	/**
	 * Localized resources are looked up under GpxFrmStampaElencoPag, for example the
	 * msgNoFormaPagDip text used in controFormePag.
	 */
	private static final LocLocalizator loc = new LocLocalizator(GpxFrmStampaElencoPag.class);
		
	/**
	 * Legge tipi meta presenti in base ai parametri
	 */
	public GpxDTOTpmetaLite[] leggiTpmeta(AutCFGUserSession session, GpxDTOStampaElencoPag gpxDTOStampaElencoPag) throws WebException {
		try {
			GpxBLGMetaCurr blgMetaCurr = (GpxBLGMetaCurr) CdtBeanBuilder.getBlg(GpxBLGMetaCurr.class);
			// The two flags from the request DTO are passed straight through as the filter for
			// which meta types are read.
			GpxDACTpmeta[] aTpmeta = blgMetaCurr.leggiTpmeta(session, gpxDTOStampaElencoPag.getFlgFreeval(), gpxDTOStampaElencoPag.getFlgValpredmod());
			if(aTpmeta!=null && aTpmeta.length > 0) {
				// The lite array keeps the order of the backend array, index for index.
				GpxDTOTpmetaLite[] aTpmetaLite = new GpxDTOTpmetaLite[aTpmeta.length];
				for(int i=0; i <aTpmeta.length; i++) {
					GpxDTOTpmetaLite tpmetaLite = new GpxDTOTpmetaLite();
					tpmetaLite.setPkid(aTpmeta[i].getPkid());
					tpmetaLite.setCodTpmeta(aTpmeta[i].getCodTpmeta());
					tpmetaLite.setDesTpmeta(aTpmeta[i].getDesTpmeta());
					// Stores the backend's own string form of the meta type, so the client can
					// show it without rebuilding it.
					tpmetaLite.setAsString(aTpmeta[i].toString(null, 0));
					aTpmetaLite[i] = tpmetaLite;
				}
				return aTpmetaLite;
			}
			else
				return new GpxDTOTpmetaLite[0];
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	/**
	 * Salva i parametri PAGTES
	 * @param session
	 * @param parametriPAGTES
	 * @param idEnte
	 * @return true se non presenti errori
	 * @throws WebException
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public boolean salvaParPAGTES(AutCFGUserSession session, HashMap<Object, Object> parametriPAGTES, Long idEnte) throws WebException{
		try {
			GpxBLGAccrediti blgAccrediti = (GpxBLGAccrediti)CdtBeanBuilder.getBlg(GpxBLGAccrediti.class);
			
			// Numeric values may arrive as Integer, while the backend expects Long, or Double for
			// IMPMAXASS. Each Integer value is widened in place: for example 500 under IMPMAXASS
			// becomes 500.0, and 3 under any other key becomes 3L. Only existing keys are
			// overwritten, so the map keeps the same key set while it is iterated.
			for (Map.Entry<Object,Object> entry : parametriPAGTES.entrySet()) {
			    if(entry.getValue() instanceof Integer) {
			    	if ("IMPMAXASS".equals(entry.getKey())) {
			    		parametriPAGTES.put(entry.getKey(), new Double(((Integer)entry.getValue()).intValue()));
			    	}
			    	else
			    		parametriPAGTES.put(entry.getKey(), Long.valueOf(((Integer) entry.getValue()).intValue()));
			    }
			}
			
			// With an empty map or a null idEnte nothing is saved, and the method falls through to
			// return true.
			if(parametriPAGTES.size() > 0 && idEnte != null) {
				GpxDACEnteaz dacEnte=new GpxDACEnteaz();
				// Asks the entity to also select its unique registry data before it is read by id.
				dacEnte.selAnagUnica();
				dacEnte = (GpxDACEnteaz)blgAccrediti.read(session, dacEnte, idEnte);
				
				return blgAccrediti.salvaInfoPAGTES(session, parametriPAGTES,dacEnte);
			
			}
			
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		// Reached only when no save was attempted.
		return true;
	}
	
	/**
	 * Controlla che non ci siano cedolini con errori o movimentati
	 * 
	 * @throws WebException 
	 */
	public MsgDTOContainer validaStampa(AutCFGUserSession session, HashMap<Object, Object> parametriStampa) throws WebException{
		try {
			GpxDACCedolino[] cedoIncompiuti = null;
			
			MsgDTOContainer ret = new MsgDTOContainer();
			String msgString = "";
			StringBuilder sb = new StringBuilder();
			// idEnte is expected to arrive as an Integer and is widened to Long. elabSel holds the
			// selected runs that both pay slip reads below receive.
			Long idEnte = Long.valueOf(((Integer)parametriStampa.get("idEnte")).intValue());
			String netPos = (String)parametriStampa.get("netPos");
			@SuppressWarnings("unchecked")
			List elabSel = (List)parametriStampa.get("elabSel");
			
			// Without selected runs no check is made, and an empty container is returned.
			if( idEnte != null && elabSel!= null && elabSel.size() > 0){
				GpxBLGAccrediti blgAccrediti = (GpxBLGAccrediti)CdtBeanBuilder.getBlg(GpxBLGAccrediti.class);
				
				// controllo che non ci siamo cedolini errati o movimentati
				// carico tutti i cedolini selezionati (tutte le elaborazioni)
				cedoIncompiuti = blgAccrediti.leggiCedolino(session, elabSel, " ", "N");
				// Any pay slip returned by this first read blocks printing. One line per slip is
				// collected, then the whole list is thrown as a single exception, so the
				// default-payment check below does not run.
				if (cedoIncompiuti != null && cedoIncompiuti.length > 0){
					for (int i = 0; i < cedoIncompiuti.length; i++) {
						// State code "4" is reported as a moved slip ("cedolino movimentato").
						// Every other state is reported as wrong ("cedolino errato").
						if (("4").equalsIgnoreCase(cedoIncompiuti[i].getCodStato())){
							sb.append("Elab."+cedoIncompiuti[i].getElab() + 
									  " - Gruppo paga "+ cedoIncompiuti[i].getElab().getGrppaga() + " - "+cedoIncompiuti[i].getRaplav().getPersona().getAnagUnica() +" cedolino movimentato"+ eol);
						}else {
							sb.append("Elab."+cedoIncompiuti[i].getElab() + 
									  " - Gruppo paga "+ cedoIncompiuti[i].getElab().getGrppaga() + " - "+cedoIncompiuti[i].getRaplav().getPersona().getAnagUnica() +" cedolino errato"+ eol);
						}
					}
					// The level-3 message goes out as an exception. The level-2 message below is
					// only added to the returned container, so the caller still receives a normal
					// result.
					throw MsgExceptionHandler.handle(new SagaException(new MsgDACMessage(3, GpxFRMAccreditiCBI.class, "msgErrore", 
														  new LocParameter[] {new LocParameter("strigErrore", sb.toString())} ) ));
				}
				
				// carica i cedolini specificando lo stato
				GpxDACCedolino[] cedoSelezionati = blgAccrediti.leggiCedolino(session, elabSel, "2",netPos);
				if (cedoSelezionati != null && cedoSelezionati.length > 0){
					GpxBLGFormePag blgFormePag = (GpxBLGFormePag)CdtBeanBuilder.getBlg(GpxBLGFormePag.class);
	
					msgString = controFormePag(session, blgFormePag, cedoSelezionati);
					// An empty string means every selected slip's person has a default payment
					// form.
					if(!"".equals(msgString)){
						MsgDACMessage msg = new MsgDACMessage(2, GpxFrmStampaElencoPag.class, "msgErrore", new LocParameter[] {new LocParameter("strigErrore", msgString)});
						ret.add(msgMessagesMapper.toMsgDTOMessage(msg));

					}
				}
			}
			
			// Holds at most one message, which lists every employee who has no default payment
			// form.
			return ret;
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		
	}
	
	/**
	 * Controlla che esista una forma di pagamento di default per quel dipendente
	 */
	private String controFormePag(AutCFGUserSession session, GpxBLGFormePag blgFormePag, GpxDACCedolino[] cedoSelezionati) throws WebException {
		String msgString = "";
		StringBuilder sb = new StringBuilder();
		try {
			// Reads the default payment form of each slip's person. Each person without one adds a
			// line to the builder.
			for(int i=0; i<cedoSelezionati.length; i++){
				GpxDACFormePag formaPagDip = blgFormePag.leggiFormaPagDiPersona(session, cedoSelezionati[i].getRaplav().getPersona());
				if (formaPagDip == null){
					// When the name is null, the line starts with a space and then the localized
					// text, so the entry still counts even though no person is named.
					if (cedoSelezionati[i].getRaplav().getPersona().getAnagUnica().getNominativo()!=null){
						sb.append(cedoSelezionati[i].getRaplav().getPersona().getAnagUnica().getNominativo());
						sb.append(" "); 
						sb.append(loc.getResourceByKey("msgNoFormaPagDip"));
						sb.append(this.eol);
						// Reassigned on every hit, so it always equals the whole builder. With two
						// persons missing a form, it holds two lines, each ended by eol.
						msgString = sb.toString();
					}else {
						sb.append(" ");
						sb.append(loc.getResourceByKey("msgNoFormaPagDip"));
						sb.append(this.eol);
						msgString = sb.toString();
					}
				}
			}
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		
		// Returns "" when the loop never finds a missing form, including when the array is empty.
		return msgString;
	}
	
	/**
	 * Gestisce la stampa dell'elenco pagamenti per i dati acquisiti
	 */
	public RepDTODocument stampaElencopagteso(AutCFGUserSession session, GpxDTOStampaElencoPagCustom gpxDTOStampaElencoPagCustom) throws WebException {

		try {
			GpxBLGAccrediti blgAccrediti=(GpxBLGAccrediti)CdtBeanBuilder.getBlg(GpxBLGAccrediti.class);
			RptBLGReportEngine blgReportEngine = (RptBLGReportEngine)CdtBeanBuilder.getBlg(RptBLGReportEngine.class);
			
			// PREPARAZIONE PARAMETRI REPORT
			GpxDACElencoPagParams elencoPagParams;
			// Loads the slips and packs the filters the report reads as its input parameters.
			elencoPagParams = getElencoPagParams(session,blgAccrediti,gpxDTOStampaElencoPagCustom);
			
			//INIZIO STAMPA REPORT
			RptBrowserExecuteReportParams browserExecuteReportParams = new RptBrowserExecuteReportParams();
			browserExecuteReportParams.setReportParams(elencoPagParams);
			browserExecuteReportParams.setAppPrefix("gpx");
			// The report name comes from the request, so this one method can run different layouts
			// with the same parameters.
			browserExecuteReportParams.setReportName(gpxDTOStampaElencoPagCustom.getNomeReport());
			RptDACReportExecution dacReportExcecution = new RptDACReportExecution(session, Boolean.FALSE);
			// parametri di stampa
			RptDACPrinterParameters pr = new RptDACPrinterParameters();
			// Output type 1 and interaction 0 are set on the execution before it is attached to
			// the browser parameters.
			pr.setOutputType(new Long(1));
			dacReportExcecution.setPrinterParameters(pr);			
			dacReportExcecution.setInteraction(0);
			dacReportExcecution.setGlobalCustomerDescription(gpxDTOStampaElencoPagCustom.getDesEnte());

			// The EP_ entries are global parameters for the report, separate from the per-report
			// parameters in elencoPagParams. They carry the entity, descriptions, page-skip flags
			// and the enabled payment types.
			HashMap mappa = dacReportExcecution.getGlobalParameters();
			mappa.put("EP_idEnte", gpxDTOStampaElencoPagCustom.getEnteaz());
			mappa.put("EP_desEnte", gpxDTOStampaElencoPagCustom.getDesEnte());
			mappa.put("EP_desElabForPrint", gpxDTOStampaElencoPagCustom.getDesElabToPrint());
			mappa.put("EP_desTpRaggr", gpxDTOStampaElencoPagCustom.getDesTpRaggr());
			mappa.put("EP_stampaCopertina", gpxDTOStampaElencoPagCustom.isFlgCopertina());
			mappa.put("EP_saltaFirma", gpxDTOStampaElencoPagCustom.isFlgSaltaFirma());
			mappa.put("EP_saltaRaggr", gpxDTOStampaElencoPagCustom.isFlgSaltaRaggr());
			mappa.put("EP_saltaBanca", gpxDTOStampaElencoPagCustom.isFlgSaltaBanca());
			mappa.put("EP_saltaTipPag", gpxDTOStampaElencoPagCustom.isFlgSaltaTipPag());
			mappa.put("EP_contanti", gpxDTOStampaElencoPagCustom.isTipoPagContanti());
			mappa.put("EP_conto", gpxDTOStampaElencoPagCustom.isTipoPagConto());
			mappa.put("EP_deposito", gpxDTOStampaElencoPagCustom.isTipoPagDeposito());
			// The delega flag is exposed to the report under the quietanza key.
			mappa.put("EP_quietanza", gpxDTOStampaElencoPagCustom.isTipoPagDelega());
			mappa.put("EP_assegno", gpxDTOStampaElencoPagCustom.isTipoPagAssegno());

			// The map returned by getGlobalParameters is set back explicitly once it has been
			// filled.
			dacReportExcecution.setGlobalParameters(mappa);
			
			browserExecuteReportParams.setExec(dacReportExcecution);

			RepDocumentMapper repDocumentMapper = Mappers.getMapper(RepDocumentMapper.class);

			// The engine runs the report in the session and returns the produced document, which
			// is mapped to the DTO sent back to the client.
			RepDACDocument repDACDocument = blgReportEngine.browserExecuteReport(session, browserExecuteReportParams);
			return repDocumentMapper.toDTO(repDACDocument);
		
			
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}


	}

	
	/**
	 * Builds the report's input parameters. It reloads the state-"2" slips for the selected runs
	 * and netPos, the same read validaStampa checks, and stores them under "cedoSelez" next to the
	 * raw filter values.
	 */
	private GpxDACElencoPagParams getElencoPagParams(AutCFGUserSession session, GpxBLGAccrediti blgAccrediti, GpxDTOStampaElencoPagCustom gpxDTOStampaElencoPagCustom) throws WebException{
		GpxDACElencoPagParams elencoPagParams = new GpxDACElencoPagParams();
		GpxDACCedolino[] cedoSelezionati = null;
		
		try{
			// carico i cedolini dell'elenco da stampare
			cedoSelezionati = blgAccrediti.leggiCedolino(session, gpxDTOStampaElencoPagCustom.getElabSelezionate(), "2",gpxDTOStampaElencoPagCustom.getNetPos());
		}catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}		 

		// parametri input
		elencoPagParams.put("cedoSelez", cedoSelezionati);
		elencoPagParams.put("tipiPag", gpxDTOStampaElencoPagCustom.getTipiPag());
		elencoPagParams.put("qualeBanca", gpxDTOStampaElencoPagCustom.getQualeBanca());
		elencoPagParams.put("idBanca", gpxDTOStampaElencoPagCustom.getIdBanca());
		elencoPagParams.put("tiporaggr", gpxDTOStampaElencoPagCustom.getTipoRaggruppamento());
		elencoPagParams.put("idRaggr", gpxDTOStampaElencoPagCustom.getIdRaggruppamento());
		elencoPagParams.put("netPos", gpxDTOStampaElencoPagCustom.getNetPos());
		elencoPagParams.put("elabSel", gpxDTOStampaElencoPagCustom.getElabSelezionate());
		// Marks the parameter set as populated after every key has been put.
		elencoPagParams.setFilled(true);

		return elencoPagParams;
	}
	
	
}
