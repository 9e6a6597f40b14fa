/*
 * Serves the payslip management screens. It lists payroll runs and builds a grid of payslips per
 * employment and run. It archives payslips by recording a request row and starting an agent run,
 * sends payslips by email and push notification, moves archive state between "A" and "P", deletes
 * archived documents, and zips archived PDFs into a new repository document. Every public method
 * fetches the business beans it needs from CdtBeanBuilder.getBlg on each call, so no bean is kept
 * between calls. The two grid methods both turn the same request DTO into query parameters through
 * _getCedoliniParams, and the send methods report back through a positional result list plus rows
 * built by addRowGridMail with texts from the static localizator.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.dto.GpxDTOElab;
import it.normenix.suite.core.personale.lib.dto.GpxDTOGestCed;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.connector.utils.GpxAttivaAgentsSuite;
import it.normenix.suite.personale.pri.dto.GpxDTOCedolino;
import it.normenix.suite.personale.pri.dto.custom.GpxDTODlgMsgDetail;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOGestCedParams;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOInfoNotPub;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOVisRiepiloghi;
import it.normenix.suite.personale.pri.mapper.GpxCedolinoMapper;
import it.normenix.suite.repository.lib.dto.RepDTODocument;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnDateUtil;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.gestioneDocumentale.flows.DocDACDocumenti;
import it.saga.library.localization.LocLocalizator;
import it.saga.library.messages.SagaException;
import it.saga.library.messages.email.MsgDACEmailAccounts;
import it.saga.library.messages.email.MsgDACEmailMessages;
import it.saga.library.messages.email.MsgEmailSendResult;
import it.saga.library.repository.RepBLGRepository;
import it.saga.library.repository.RepDACDocument;
import it.saga.pubblici.anagrafeUnica.An1DACRecapiti;
import it.saga.pubblici.personale.dac.GpxDACCedolino;
import it.saga.pubblici.personale.dac.GpxDACElab;
import it.saga.pubblici.personale.dac.GpxDACEnteaz;
import it.saga.pubblici.personale.dac.GpxDACInfo;
import it.saga.pubblici.personale.dac.GpxDACLstced;
import it.saga.pubblici.personale.dac.GpxDACPaginazione;
import it.saga.pubblici.personale.dac.GpxDACRaplav;
import it.saga.pubblici.personale.impl.GpxBLGAnagrafica;
import it.saga.pubblici.personale.impl.GpxBLGAttivaCA;
import it.saga.pubblici.personale.impl.GpxBLGCedolino;
import it.saga.pubblici.personale.impl.GpxBLGDocumentale;
import it.saga.pubblici.personale.impl.GpxBLGEnte;
import it.saga.pubblici.personale.impl.GpxBLGRiepiloghi;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;
import it.saga.pubblici.personale.utils.GpxUtilPers;
import it.saga.pubblici.personale.utils.GpxVisCedParams;
import it.saga.pubblici.personale.utils.mobile.GpxMsgNotPushSendResult;
import it.saga.pubblici.personale.utils.mobile.GpxNPCedSender;

import java.rmi.RemoteException;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Holds no instance fields, so one instance can serve any sequence of calls; the only shared state
 * is the static loc. SagaException and RemoteException are never passed through: each is handed to
 * MsgExceptionHandler.handle and the returned object is thrown.
 */
public class GpxGestCedConnector {

	/**
	 * Created once, when the class is initialised, with whatever session SessionProvider returns
	 * at that moment, so every later call reads texts for that same session. The keys read below
	 * are invioErrore, invioOk, invioErrDest, invioErrFile, invioErrAccountMitt,
	 * invioErroreIndMail and invioNPNotificationError.
	 */
	private static final LocLocalizator loc = new LocLocalizator(
			SessionProvider.getUserSession(), "GpxFRMGestCedArch");

	/**
	 * Copies the filter fields into GpxVisCedParams, lets GpxBLGCedolino.filtraElabFromParams
	 * select the payroll runs, and copies ten fields of each run into a GpxDTOElab, keeping the
	 * bean's order. Returns null, not an empty list, when the bean returns null or nothing.
	 */
	public List<GpxDTOElab> getElaborazioniGestCed(AutCFGUserSession session,
			GpxDTOGestCed filter) throws WebException {
		List<GpxDTOElab> elabs = null;
		GpxVisCedParams params = new GpxVisCedParams();
		params.setPkid(filter.getIdentificativo());
		params.setIdEnteContr(filter.getIdContratto());
		params.setIdEnteaz(filter.getCodEnte());
		params.setIdGrpPaga(filter.getIdGruppoPaga());
		// A group id of null, zero or below leaves the parameter at its default, so zero acts as
		// "no person group"; the other filter fields are copied as they are, nulls included.
		if (filter.getIdGruppiPersone() != null
				&& filter.getIdGruppiPersone() > 0) {
			params.setIdGrppers(filter.getIdGruppiPersone());
		}
		params.setEdtCodFisc(filter.getCodFiscale());
		params.setEdtCognome(filter.getCognome());
		params.setEdtNome(filter.getNome());
		params.setEdtMatricola(filter.getMatricola());

		// The ids of the runs picked in the tree are passed unchanged and narrow the selection.
		params.setLstElab(filter.getLstElabTree());

		try {
			GpxBLGCedolino blgCedolino = (GpxBLGCedolino) CdtBeanBuilder
					.getBlg(GpxBLGCedolino.class);
			List<it.saga.pubblici.personale.dac.GpxDACElab> elaborazioni = blgCedolino
					.filtraElabFromParams(session, params);
			// elabs keeps its initial null when no run matches.
			if (elaborazioni != null && elaborazioni.size() > 0) {
				elabs = new ArrayList<GpxDTOElab>(elaborazioni.size());
				for (int i = 0; i < elaborazioni.size(); i++) {
					GpxDTOElab elab = new GpxDTOElab();
					elab.setPkid(elaborazioni.get(i).getPkid());
					elab.setDeselab(elaborazioni.get(i).getDeselab());
					elab.setDeselab2(elaborazioni.get(i).getDeselab2());
					elab.setDeselab3(elaborazioni.get(i).getDeselab3());
					elab.setQtaAnnoelab(elaborazioni.get(i).getQtaAnnoelab());
					elab.setCodStatoelab(elaborazioni.get(i).getCodStatoelab());
					elab.setFlgCongcontr(elaborazioni.get(i).getFlgCongcontr());
					elab.setFlgCongfisc(elaborazioni.get(i).getFlgCongfisc());
					elab.setFlgDetrfiscperfix(elaborazioni.get(i)
							.getFlgDetrfiscperfix());
					elab.setFlgSepanniprec(elaborazioni.get(i)
							.getFlgSepanniprec());
					elabs.add(elab);
				}
			}

		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}

		return elabs;
	}

	/**
	 * Builds the grid's column headers from GpxBLGRiepiloghi.leggiNumColonne over the selected
	 * runs. Each returned element is itself a list whose first item is a GpxDACElab; its header is
	 * deselab and qtaAnnoelab joined by one space, added to sDesElab in the order the bean
	 * returns.
	 */
	public GpxDTOVisRiepiloghi initColumnGrid(AutCFGUserSession session,
			GpxDTOGestCed dto) throws WebException {
		List listaColonneDettRCF= new ArrayList();
		// Always true, so the column read always runs.
		Boolean treeElab=true;
		GpxDTOVisRiepiloghi gpxDTOVisRiepiloghi = new GpxDTOVisRiepiloghi();

		try {

			GpxBLGRiepiloghi blg = (GpxBLGRiepiloghi) CdtBeanBuilder.getBlg(GpxBLGRiepiloghi.class);
			
			if(treeElab) {
				listaColonneDettRCF = blg.leggiNumColonne(session , dto.getLstElabTree());
			}

			
		} catch (SagaException e) {
		throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
		throw MsgExceptionHandler.handle(e);
		}
	 
		List listaCol = listaColonneDettRCF;
		Object[] arrCol = listaCol.toArray();
		GpxDACElab auxElab;

		for(int i=0; i<arrCol.length; i++) {
			// Only the first entry of each inner list is read; any further entries do not affect
			// the header.
			List col = (List)arrCol[i];
			auxElab=(GpxDACElab)col.get(0);
			
			gpxDTOVisRiepiloghi.getSDesElab().add(auxElab.getDeselab() + " " + auxElab.getQtaAnnoelab());
		}

		return gpxDTOVisRiepiloghi;
	}

	/**
	 * Public entry that returns the grid rows; the count mode of the private overload is reached
	 * only through countTotGridRow.
	 */
	public List riempiGriglia(AutCFGUserSession session, GpxDTOGestCed dto) throws WebException {
		return riempiGriglia(session, dto, false);
	}

	/**
	 * Works in two modes. With flgCountRows it returns a one-element list holding
	 * leggiRigheCount's result. Otherwise it reads the records with leggiRigheWeb and returns a
	 * one-element list with a GpxDTOVisRiepiloghi whose finalRow holds the grid. When no records
	 * come back, finalRow is never set but the wrapper is still returned.
	 */
	private List riempiGriglia(AutCFGUserSession session, GpxDTOGestCed dto, Boolean flgCountRows) throws WebException {
		
		try {
			GpxBLGCedolino blgCedolino =(GpxBLGCedolino) CdtBeanBuilder.getBlg(GpxBLGCedolino.class);
			List listaRighe = new ArrayList();
			GpxDTOVisRiepiloghi gpxDTOVisRiepiloghi = new GpxDTOVisRiepiloghi();
			// A new formatter per call, used for the employment start date in the third column, so
			// no formatter instance is shared between calls.
			String DATE_FORMAT = "dd/MM/yyyy";
			SimpleDateFormat sdf = new SimpleDateFormat(DATE_FORMAT);
			GpxCedolinoMapper gpxGpxCedolinoMapper = Mappers.getMapper(GpxCedolinoMapper.class);
			// Both modes use the same parameters, so the count refers to the same filter as the
			// rows, apart from paging.
			GpxVisCedParams gpxVisCedParams = _getCedoliniParams(session, dto);
			if(flgCountRows){
				// Returned at once; the row building below does not run in count mode.
				listaRighe.add(blgCedolino.leggiRigheCount(session, gpxVisCedParams));
				return listaRighe;
			}
			
			listaRighe = blgCedolino.leggiRigheWeb(session, gpxVisCedParams);
			List rows = new ArrayList();
			List  row = new ArrayList();
			
			// idxColBase is 3 because the run cells are inserted right after the first three
			// columns, in front of dataInvioDocExt and codKeyDocExt.
			int idxCol = 0;
			int idxColBase = 3;
			
			// Sentinel meaning "no record seen yet", so the first record does not push an empty
			// row.
			long CurrentIdrRLav=-99999999;
			
			if(listaRighe!=null && listaRighe.size() > 0)
			{
				Iterator it1 = listaRighe.iterator();

				while (it1.hasNext()) {
					idxCol = 0;

					
					GpxDACCedolino ced = (GpxDACCedolino) it1.next();

					// Chiude la riga precedente e ne apre una nuova
					if(CurrentIdrRLav != -99999999 && row.size() > 0)
					{
						// CurrentIdrRLav is set after every record and row always holds cells at
						// this point. From the second record on, each record therefore closes the
						// previous row, and every record read becomes a row of its own.
						rows.add(row);
						row = new ArrayList();
					}
					

					// Colonna Nominativo
					row.add(idxCol, ced.getRaplav().getPersona().getAnagUnica()
							.getNominativo());
					idxCol++;
					// Colonna Id
					row.add(
							idxCol,
							ced.getRaplav().getPersona().getAnagUnica()
									.getPkid());
					idxCol++;
					// Colonna TipoLavoro - Data - Matricola
					row.add(
							idxCol,
							ced.getRaplav().getPersona().getTplinealav()
									.getDesTplinealav() + " - "
									+ sdf.format(ced.getRaplav().getDtaInizio())
									+ " - "
									+ ced.getRaplav().getNumMatricola()
											.toString());
					idxCol++;
					// Colonna dataInvioDocExt
					row.add(idxCol, ced.getDtaInvioDocExt());
					idxCol++;
					// Colonna codKeyDocExt
					row.add(idxCol, ced.getCodKeyDocExt());
					idxCol++;
					// Adds a placeholder cell for every selected run, built from a GpxDACCedolino
					// that carries only the run, the display mode and this record's employment.
					// row.add(i+3) inserts rather than appends: with two runs, [nominativo, id,
					// desc, dtaInvio, key] becomes [nominativo, id, desc, run0, run1, dtaInvio,
					// key]. The runs thus take positions 3 to 2+n, and the two document columns
					// move to 3+n and 4+n.
					for (int i = 0; i < dto.getLstElabTree().size(); i++) {
						GpxDACCedolino cedTmp = new GpxDACCedolino();
						GpxDACElab dacElab = null;
						try {
							// The run is read again for every record, so 50 records over 3 runs
							// mean 150 reads; a failing read ends the whole call through the
							// handler.
							dacElab = (GpxDACElab) blgCedolino.read(session,
									new GpxDACElab(), dto.getLstElabTree().get(i));
						} catch (SagaException e) {
							throw MsgExceptionHandler.handle(e);
						} catch (RemoteException e) {
							throw MsgExceptionHandler.handle(e);
						}
						cedTmp.setElab(dacElab);
						// The display mode from the request travels with each cell into the
						// mapper.
						cedTmp.setVisFromMenu(dto.getDaVisualizzare());
						cedTmp.setRaplav(ced.getRaplav());
						row.add(i+idxColBase, gpxGpxCedolinoMapper.toDTO(cedTmp));
					}
					// Only the sentinel test at the top of the loop reads this value.
					CurrentIdrRLav = ced.getRaplav().getPkid();
					// Replaces the placeholder of the run this record belongs to with the mapped
					// record itself, and sets the record's toString as its value. Ids are compared
					// through longValue, not by Long identity. A record without a run keeps only
					// placeholders.
					for (int i = 0; i < dto.getLstElabTree().size(); i++) {
						if (ced.getElab() != null
								&& ced.getElab().getPkid().longValue() == dto.getLstElabTree()
										.get(i).longValue()) {
							ced.setVisFromMenu(dto.getDaVisualizzare());
							GpxDTOCedolino gpxDTOCedolino = (GpxDTOCedolino)gpxGpxCedolinoMapper.toDTO(ced);
							gpxDTOCedolino.setValue(ced.toString());
							row.set(i+idxColBase,
									gpxDTOCedolino);
							
						}
					}
					idxCol += dto.getLstElabTree().size();
					// The last record has no successor to close its row, so its row is pushed
					// here.
					if (!it1.hasNext()) {
						rows.add(row);
						row = new ArrayList();
					}
					
				}
				gpxDTOVisRiepiloghi.setFinalRow(rows);
				
			}

			// Both grid results come back wrapped in a one-element list, so the caller always
			// receives the same shape.
			List<GpxDTOVisRiepiloghi> gpxDTOVisRiepiloghiArray = new ArrayList<GpxDTOVisRiepiloghi>();
			
			gpxDTOVisRiepiloghiArray.add(gpxDTOVisRiepiloghi);

			return gpxDTOVisRiepiloghiArray;

		} catch (SagaException e) {
		throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
		throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Turns the request into GpxVisCedParams, and returns null when no run list is given or
	 * typeLoad is neither "T" nor "F". "T" passes the run list, pay group, contract, person group,
	 * ente and paging, with every search field null; "F" also passes identificativo, matricola,
	 * nome, cognome and codice fiscale.
	 */
	private GpxVisCedParams _getCedoliniParams(AutCFGUserSession session, GpxDTOGestCed dto)
			throws SagaException{

		String typeLoad = dto.getTypeLoad();
		Boolean treeElab = true;
		Long idGrpPaga = dto.getIdGruppoPaga();
		Long idGruppo = dto.getIdGruppiPersone();
		Long idContratto = dto.getIdContratto();
		Long idEnte = dto.getCodEnte();

		// Nel caso di Ricerca
		Long identificativo = dto.getIdentificativo();
		Integer matricola = dto.getMatricola();
		String cognome = dto.getCognome();
		String nome = dto.getNome();
		String codFiscale = dto.getCodFiscale();

		GpxVisCedParams params = null;

		if (dto.getLstElabTree() != null) {
			// When the request carries no paging DTO, a fresh GpxDACPaginazione with its own
			// default skip and take is passed; countTotGridRow clears the paging DTO, so it always
			// goes this way.
			GpxDACPaginazione paginazione = new GpxDACPaginazione();

			if (dto.getDtoPaginazione() != null) {
				paginazione.setSkip(dto.getDtoPaginazione().getSkip());
				paginazione.setTake(dto.getDtoPaginazione().getTake());
			}

			// A person group of zero is treated as no group, matching the > 0 test in
			// getElaborazioniGestCed.
			if (idGruppo != null && idGruppo == 0) {
				idGruppo = null;
			}

			// typeLoad is the receiver of equals, so it has to be set whenever a run list is
			// given.
			if (typeLoad.equals("T")) {
				params = new GpxVisCedParams(dto.getLstElabTree(), null, null,
						null, null, null, idGrpPaga, idContratto, idGruppo,
						idEnte, paginazione ,dto.getIsGestioneCedolino());
			} else if (typeLoad.equals("F")) {
				// Se trattasi di filtro aggiorno il gruppopaga ed il contratto
				// se non valorizzati con un valore non censito
				if (idGrpPaga == null) {
					// Applies only in "F" mode; in "T" mode a null pay group or contract reaches
					// the parameters as null. Example: idGrpPaga null and idContratto 12 give -1
					// and 12.
					idGrpPaga = (long) -1;
				}

				if (idContratto == null) {
					idContratto = (long) -1;
				}

				if (treeElab) {
					params = new GpxVisCedParams(dto.getLstElabTree(),
							identificativo, matricola, nome, cognome,
							codFiscale, idGrpPaga, idContratto, idGruppo,
							idEnte, paginazione , dto.getIsGestioneCedolino());
				}
			}

		}

		return params;
	}

	/**
	 * Clears the paging on the caller's own DTO, so the count covers every matching row rather
	 * than one page. A caller that reuses the same DTO for a paged fetch afterwards must set
	 * paging again. The first element of the count-mode list is cast to Integer.
	 */
	public Integer countTotGridRow(AutCFGUserSession session, GpxDTOGestCed dto) throws WebException {
			dto.setDtoPaginazione(null);
			return (Integer)riempiGriglia(session, dto , true).get(0);
	}

	/**
	 * Archives every payslip of one run that selCedElabXArch returns, after checking that the ente
	 * has users in the ACL for module "gpx" and type "CED". Without such users nothing happens and
	 * the result is false. With them the result is true, even when the run has no payslip to
	 * archive.
	 */
	public CdtDTOOptional<Boolean> archiviaCedoliniElaborazione(AutCFGUserSession session , Long idElab , Long idEnte , boolean pubblica) throws WebException {
		boolean esito = false;
		try {
			GpxBLGDocumentale blgDocumentale = (GpxBLGDocumentale) CdtBeanBuilder.getBlg(GpxBLGDocumentale.class);
			List listaUtentiACL = blgDocumentale.leggiAclutrxdoc(session, idEnte, null, "gpx", "CED");
			if(listaUtentiACL != null && listaUtentiACL.size() > 0){
				GpxDACCedolino[] cedDaArch = blgDocumentale.selCedElabXArch(session , idElab);
				if(cedDaArch != null && cedDaArch.length> 0){
					GpxBLGAttivaCA blgAttivaCA = (GpxBLGAttivaCA) CdtBeanBuilder.getBlg(GpxBLGAttivaCA.class);
					// One request code for the whole batch, so every GpxDACLstced row and agent
					// run started for this run share it.
					String codTmsrichiesta = blgAttivaCA.calcCodTmsrichiesta(session);
					for(int i = 0; i < cedDaArch.length ; i++){
						
						//Archiviazione cedolino
						archiviaCedolino(session, blgAttivaCA , cedDaArch[i], idEnte, pubblica, codTmsrichiesta);
					}
				}
				// Reached only after the loop completes; an exception on one payslip stops the
				// loop, with the earlier payslips already saved and started.
				esito = true;
			}
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		return CdtDTOOptional.of(esito);
	}
	
	/**
	 * Single-payslip variant of the run archive, with the same ACL check. The payslip is loaded
	 * with employment, employment type, person, line type, registry, run, documents and catasf
	 * fetched in one query, so the private archiviaCedolino can read employment and run without
	 * further loads.
	 */
	public CdtDTOOptional<Boolean> archiviaCedolino(AutCFGUserSession session , Long pkidCedolino , Long idEnte , boolean pubblica) throws WebException {
		boolean esito = false;
		try {
			GpxBLGDocumentale blgDocumentale = (GpxBLGDocumentale) CdtBeanBuilder.getBlg(GpxBLGDocumentale.class);
			List listaUtentiACL = blgDocumentale.leggiAclutrxdoc(session, idEnte, null, "gpx", "CED");
			if(listaUtentiACL != null && listaUtentiACL.size() > 0){
				GpxBLGTabBase blgTabBase = (GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
				GpxBLGAttivaCA blgAttivaCA = (GpxBLGAttivaCA) CdtBeanBuilder.getBlg(GpxBLGAttivaCA.class);
				String codTmsrichiesta = blgAttivaCA.calcCodTmsrichiesta(session);
				GpxDACCedolino cedolino = new GpxDACCedolino();
				List l = blgTabBase.readCollection(session, " select a from GpxDACCedolino a join fetch a.raplav join fetch a.raplav.tprlav join fetch a.raplav.persona join fetch a.raplav.persona.tplinealav "+
								"join fetch a.raplav.persona.anagUnica join fetch a.elab left join fetch a.docdocumenti left join fetch a.catasf where a.pkid = ? ", new Object[] {pkidCedolino}).getList();
				// Only an exact single match replaces the blank instance created above.
				if(l.size() == 1){
					cedolino = (GpxDACCedolino) l.get(0);
				}
				
				//Archiviazione cedolino
				archiviaCedolino(session, blgAttivaCA , cedolino, idEnte, pubblica, codTmsrichiesta);
				
				esito = true;
			}
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		return CdtDTOOptional.of(esito);
	}

	/**
	 * Records the archive request as a new GpxDACLstced row holding operation "ST", the request
	 * code, and the payslip's employment and run. It then starts agent "LD" for the same request
	 * code, ente, run and payslip. The row is saved before the agent starts, and both share the
	 * request code. The mode is "A" by default and "P" when pubblica is set.
	 */
	private void archiviaCedolino(AutCFGUserSession session, GpxBLGAttivaCA blgAttivaCA , GpxDACCedolino ced , Long idEnte , boolean pubblica , String codTmsrichiesta) throws WebException  {
		try {
			GpxDACLstced lstced = new GpxDACLstced();
			lstced.prepareForNewInsert();
			lstced.setCodTmsrichiesta(codTmsrichiesta);
			lstced.setRaplav(ced.getRaplav());
			lstced.setElab(ced.getElab());
			lstced.setCodOperazione("ST");
			blgAttivaCA.save(session, lstced, true);
			String codModo = "A";
			if(pubblica){
				codModo = "P";
			}
			
			GpxAttivaAgentsSuite.runPA(session, "LD", codTmsrichiesta , idEnte , codModo , ced.getElab().getPkid() , ced);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	/**
	 * Sends each selected payslip PDF by email from the chosen account. A DTO with a pkid loads
	 * the stored payslip; one without gets a new GpxDACCedolino built from its run and employment.
	 * Only payslips with impNetto and a linked document are handled, and the rest produce no row
	 * and no count. Returns a nine-slot list: sent, errors, no recipient, file errors, two nulls
	 * for push counts, the mail rows, null for push rows, and false.
	 */
	public List inviaEmailCedoliniElab(AutCFGUserSession session , GpxDTOGestCedParams params) throws WebException {
		GpxDTOInfoNotPub dtoInfo = params.getDtoInfo();
		ArrayList<GpxDTOCedolino> listaDTOCed = params.getCedolini();
		Long idEnte = params.getIdEnte();
		ArrayList<GpxDTODlgMsgDetail> rowsMail = new ArrayList<GpxDTODlgMsgDetail>();
		Integer numEmailInviate = 0;
		Integer numEmailErrore = 0;
		Integer numEmailNoEmailDest = 0;
		Integer numEmailErrFile = 0;
		try {
			GpxBLGTabBase blgTabBase = (GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			GpxBLGCedolino blgCedolino = (GpxBLGCedolino) CdtBeanBuilder.getBlg(GpxBLGCedolino.class);
			GpxBLGDocumentale blgDocumentale = (GpxBLGDocumentale) CdtBeanBuilder.getBlg(GpxBLGDocumentale.class);
			RepBLGRepository blgRepository = (RepBLGRepository) CdtBeanBuilder.getBlg(RepBLGRepository.class);
			GpxBLGAnagrafica blgAnagrafica = (GpxBLGAnagrafica) CdtBeanBuilder.getBlg(GpxBLGAnagrafica.class);
			String oggetto = dtoInfo.getOggetto();
			String messaggio = dtoInfo.getMessaggio();
			Long idEmailAccount = dtoInfo.getPosta();
			MsgDACEmailAccounts dacEmailAccount = null;
			if(idEmailAccount != null){
				dacEmailAccount = (MsgDACEmailAccounts)blgTabBase.read(session, new MsgDACEmailAccounts(), idEmailAccount);
			}
			// Without an account id, or with an account lacking idAcl, nothing is sent; one
			// "TUTTI" row with "ACL mancante" is added, and the error count becomes 1.
			if(dacEmailAccount != null && dacEmailAccount.getIdAcl() != null){
				for(GpxDTOCedolino dto : listaDTOCed){
					GpxDACCedolino ced = null;
					// Stored payslips are loaded with employment, person, registry and documents
					// fetched, because the checks and the description below read all of them.
					if(dto.getPkid() != null){
						String SQL = "select ced from GpxDACCedolino ced left join fetch ced.raplav "+
								"left join fetch ced.raplav.persona left join fetch ced.raplav.persona.anagUnica "+
								"left join fetch ced.docdocumenti where ced.pkid = ? ";
						List elems = blgTabBase.readCollection(session, SQL, new Object[] {dto.getPkid()}).getList();
						ced = (GpxDACCedolino) elems.get(0);
					}
					else{
						// The built payslip carries only run, display mode and employment; it is
						// saved only when an email goes out and dtaInvioMail is stamped.
						ced = new GpxDACCedolino();
						GpxDACElab dacElab = (GpxDACElab) blgTabBase.read(session, new GpxDACElab(), dto.getElab().getPkid());
						ced.setElab(dacElab);
						ced.setVisFromMenu(dto.getVisFromMenu());
						String SQL = "select raplav from GpxDACRaplav raplav left join fetch raplav.persona "+
								"left join fetch raplav.persona.anagUnica where raplav.pkid = ? ";
						List elems = blgTabBase.readCollection(session, SQL, new Object[] {dto.getRaplav().getPkid()}).getList();
						GpxDACRaplav raplav = (GpxDACRaplav) elems.get(0);
						ced.setRaplav(raplav);
					}
					// The net amount gates the send; payslips without it are skipped silently.
					if(ced.getImpNetto() != null){
						// Description shown in the result grid: the registry id, " - ", then the
						// name, so id 42 gives "42 - " followed by the name.
						String desPersona = ced.getRaplav().getPersona().getAnagUnica().getPkid().toString() + " - " + ced.getRaplav().getPersona().getAnagUnica().getNominativo();
						if(ced.getDocdocumenti() != null){
							// The payslip's document is mapped to its repository entry, and its
							// content is extracted before sending; a missing entry yields an
							// invioErrFile row and a file-error count.
							RepDACDocument docRep = blgDocumentale.estraiDocRepDaDoc(session, ced.getDocdocumenti());
							if(docRep != null){
								//estraggo il contenuto del file
								docRep = blgRepository.docExtract(session, docRep);
								String emailDest = null;
								// The recipient is the address from getRecapitoStampaCed for this
								// ente and person at the current date; null or "" yields an
								// invioErrDest row and a no-recipient count.
								An1DACRecapiti recapito = blgAnagrafica.getRecapitoStampaCed(session , idEnte , null , null , ced.getRaplav().getPersona().getAnagUnica() , CmnDateUtil.getSicraWebDate(session) , true);
								if(recapito != null){
									emailDest = recapito.getEmail();
								}
								if(emailDest == null || emailDest.equals("")){
									addRowGridMail(rowsMail , loc.getResourceByKey("invioErrore") , desPersona, loc.getResourceByKey("invioErrDest"));
									numEmailNoEmailDest++;
								}
								else{
									RepDACDocument[] arrayDocRep = {docRep};
									MsgEmailSendResult esitoInvio = blgDocumentale.inviaDocRepEmail(session, arrayDocRep, dacEmailAccount, emailDest, oggetto, messaggio, true, true, false);
									// With a message id, the stored message decides the outcome:
									// if checkForErrors reports errors an error row is added,
									// otherwise the send date is stamped and the payslip saved.
									// Without a message id the send counts as successful, and the
									// payslip is stamped and saved the same way.
									if(esitoInvio.getEmailMessageId() != null){
										MsgDACEmailMessages msgInvio = (MsgDACEmailMessages) blgTabBase.read(session, new MsgDACEmailMessages(), esitoInvio.getEmailMessageId());
										if(msgInvio.checkForErrors()){
											addRowGridMail(rowsMail , loc.getResourceByKey("invioErrore") , desPersona, emailDest);
											numEmailErrore++;
										}
										else{
											ced.setDtaInvioMail(CmnDateUtil.getSicraWebDate(session));
											ced = (GpxDACCedolino) blgCedolino.save(session, ced);
											addRowGridMail(rowsMail , loc.getResourceByKey("invioOk") , desPersona, emailDest);
											numEmailInviate++;
										}
									}
									else{
										ced.setDtaInvioMail(CmnDateUtil.getSicraWebDate(session));
										ced = (GpxDACCedolino) blgCedolino.save(session, ced);
										addRowGridMail(rowsMail , loc.getResourceByKey("invioOk") , desPersona, emailDest);
										numEmailInviate++;
									}
								}
							}
							else{
								addRowGridMail(rowsMail , loc.getResourceByKey("invioErrore") , desPersona, loc.getResourceByKey("invioErrFile"));
								numEmailErrFile++;
							}
						}
					}
					
				}
			}
			else{
				addRowGridMail(rowsMail , loc.getResourceByKey("invioErrore") , "TUTTI", "ACL mancante");
				numEmailErrore++;
			}
			// The caller reads the slots by position, so their order must match the layout in
			// inviaNotPubbCedoliniElab; the last slot is false here and true there.
			List parametri = new ArrayList();
			parametri.add(numEmailInviate);
			parametri.add(numEmailErrore);
			parametri.add(numEmailNoEmailDest);
			parametri.add(numEmailErrFile);
			parametri.add(null);
			parametri.add(null);
			parametri.add(rowsMail);
			parametri.add(null);
			parametri.add(false);
			return parametri;
			
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	/**
	 * Sends an email and/or a push notification for each selected payslip, as chosen by flgMail
	 * and flgNotifica. The email step goes through invioMail, which passes no document and stamps
	 * no send date. The push step runs regardless of the email outcome. The returned list has the
	 * same nine slots as inviaEmailCedoliniElab, with push counts and rows filled and true last.
	 */
	public List inviaNotPubbCedoliniElab(AutCFGUserSession session , GpxDTOGestCedParams params) throws WebException {
		GpxDTOInfoNotPub dtoInfo = params.getDtoInfo();
		ArrayList<GpxDTOCedolino> listCedToNotify = params.getCedolini();
		Long idEnte = params.getIdEnte();
		ArrayList<GpxDTODlgMsgDetail> rowsMail = new ArrayList<GpxDTODlgMsgDetail>(); //email
		ArrayList<GpxDTODlgMsgDetail> rowsNotPush = new ArrayList<GpxDTODlgMsgDetail>();
		Integer numEmailInviate = 0;
		Integer numEmailErrore = 0;
		Integer numEmailNoEmailDest = 0;
		Integer numEmailErrFile = 0;
		Integer numNotPushInviate = 0;
		Integer numNotPushErrore = 0;

		List<GpxMsgNotPushSendResult> resNotpush = null;

		try {

			GpxBLGTabBase blgTabBase = (GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class);

			String oggetto = dtoInfo.getOggetto();
			String messaggio = dtoInfo.getMessaggio();
			Long idEmailAccount = dtoInfo.getPosta();
			boolean invNT = dtoInfo.isFlgNotifica();
			boolean invMail = dtoInfo.isFlgMail();
			MsgDACEmailAccounts dacEmailAccount = null;
			if(idEmailAccount != null){
				dacEmailAccount = (MsgDACEmailAccounts)blgTabBase.read(session, new MsgDACEmailAccounts(), idEmailAccount);
			}

			//ERRORE ACL
			if(dacEmailAccount != null && dacEmailAccount.getIdAcl() == null) {
				addRowGridMail(rowsMail , loc.getResourceByKey("invioErrore") , "TUTTI", "ACL mancante");
				numEmailErrore++;
			} else {

				// inviaMail
				if(idEmailAccount != null && invMail) {

					GpxBLGAnagrafica blgAnagrafica = (GpxBLGAnagrafica)CdtBeanBuilder.getBlg(GpxBLGAnagrafica.class);
					GpxBLGDocumentale blgDocumentale = (GpxBLGDocumentale) CdtBeanBuilder.getBlg(GpxBLGDocumentale.class);


					blgTabBase.read(session, new MsgDACEmailAccounts(), idEmailAccount);

					// Unlike inviaEmailCedoliniElab, neither impNetto nor a linked document is
					// checked here, so every DTO is processed.
					for(GpxDTOCedolino dto : listCedToNotify){
						GpxDACCedolino ced = null;
						if(dto.getPkid() != null){
							String SQL = "select ced from GpxDACCedolino ced left join fetch ced.raplav "+
									"left join fetch ced.raplav.persona left join fetch ced.raplav.persona.anagUnica "+
									"left join fetch ced.docdocumenti where ced.pkid = ? ";
							List elems = blgTabBase.readCollection(session, SQL, new Object[] {dto.getPkid()}).getList();
							ced = (GpxDACCedolino) elems.get(0);
						}
						else{
							ced = new GpxDACCedolino();
							GpxDACElab dacElab = (GpxDACElab) blgTabBase.read(session, new GpxDACElab(), dto.getElab().getPkid());
							ced.setElab(dacElab);
							ced.setVisFromMenu(dto.getVisFromMenu());
							String SQL = "select raplav from GpxDACRaplav raplav left join fetch raplav.persona "+
									"left join fetch raplav.persona.anagUnica where raplav.pkid = ? ";
							List elems = blgTabBase.readCollection(session, SQL, new Object[] {dto.getRaplav().getPkid()}).getList();
							GpxDACRaplav raplav = (GpxDACRaplav) elems.get(0);
							ced.setRaplav(raplav);
						}
						String desPersona = ced.getRaplav().getPersona().getAnagUnica().getPkid().toString() + " - " + ced.getRaplav().getPersona().getAnagUnica().getNominativo();
						MsgEmailSendResult esitoInvio = invioMail(session, blgTabBase, blgAnagrafica, blgDocumentale, rowsMail , ced, oggetto, messaggio, desPersona, idEmailAccount, idEnte);
						// A null result stands for no recipient, no usable account or a failed
						// send, and counts as an error; any non-null result counts as sent.
						if(esitoInvio != null && esitoInvio.getEmailMessageId() != null) {
							blgTabBase.read(session, new MsgDACEmailMessages(), esitoInvio.getEmailMessageId());
							numEmailInviate++;
						} else if(esitoInvio == null) {
							numEmailErrore++;
						} else {
							numEmailInviate++;
						}
					}

				} else if(invMail) {
					//errore su mittente
					addRowGridMail(rowsMail , loc.getResourceByKey("invioErrore") , "", loc.getResourceByKey("invioErrAccountMitt"));
					// Mail requested without an account adds one row for the whole batch, and the
					// file-error slot gets the number of selected payslips, e.g. 7 payslips give
					// 7.
					numEmailErrFile = listCedToNotify.size();
				}
			}

			// Push runs even after the ACL error above, since it depends only on flgNotifica. Sent
			// and failed counts are the NORMALE and WARNING entries counted by calcNumOfType,
			// while every entry, of any type, becomes a row.
			if(invNT) {
				GpxBLGEnte blgEnte = (GpxBLGEnte) CdtBeanBuilder.getBlg(GpxBLGEnte.class);
				resNotpush = invioAllNotPush(session, blgTabBase, blgEnte, listCedToNotify, oggetto, messaggio, idEnte);
					if(resNotpush != null) {
						addRowsNotPush(resNotpush,rowsNotPush);
						numNotPushInviate = GpxMsgNotPushSendResult.calcNumOfType(resNotpush, GpxMsgNotPushSendResult.GpxTypeMsg.NORMALE);
						numNotPushErrore = GpxMsgNotPushSendResult.calcNumOfType(resNotpush, GpxMsgNotPushSendResult.GpxTypeMsg.WARNING);
				}
			} 
			
			List parametri = new ArrayList();
			parametri.add(numEmailInviate);
			parametri.add(numEmailErrore);
			parametri.add(numEmailNoEmailDest);
			parametri.add(numEmailErrFile);
			parametri.add(numNotPushInviate);
			parametri.add(numNotPushErrore);
			parametri.add(rowsMail);
			parametri.add(rowsNotPush);
			parametri.add(true);
			return parametri;
			
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Copies the message, person and note of each push result into a grid row, keeping their
	 * order.
	 */
	private void addRowsNotPush(List<GpxMsgNotPushSendResult> resNotpush, ArrayList<GpxDTODlgMsgDetail> rowsNotPush) {
		for(GpxMsgNotPushSendResult msg : resNotpush){
			GpxDTODlgMsgDetail row = new GpxDTODlgMsgDetail();
			row.setDesEsito(msg.getDesMessage());
			row.setDesPersona(msg.getDesPersona());
			row.setDesNota(msg.getNote());
			rowsNotPush.add(row);
		}
	}

	/**
	 * DTOs without a pkid are skipped. The others are loaded by it, and the first row is used.
	 */
	private List<GpxMsgNotPushSendResult> invioAllNotPush(AutCFGUserSession session, GpxBLGTabBase blgTabBase,
			GpxBLGEnte blgEnte, ArrayList<GpxDTOCedolino> listCedToNotify,  String oggetto, String messaggio, Long idEnte) throws WebException {
		GpxNPCedSender sender;
		try {
			sender = new GpxNPCedSender(session);

			// The loaded payslips are handed to the sender as one list before any notification is
			// built.
			ArrayList<GpxDACCedolino> lCed = new ArrayList<GpxDACCedolino>();
			//Per ogni cedolino seleziono l'anagrafica
			for(GpxDTOCedolino dto : listCedToNotify){
				if(dto.getPkid() == null){
					continue;
				}
				GpxDACCedolino ced = null;
				String SQL = "select ced from GpxDACCedolino ced left join fetch ced.raplav "+
						"left join fetch ced.raplav.persona left join fetch ced.raplav.persona.anagUnica "+
						"left join fetch ced.docdocumenti where ced.pkid = ? ";
				List elems = blgTabBase.readCollection(session, SQL, new Object[] {dto.getPkid()}).getList();
				ced = (GpxDACCedolino) elems.get(0);
				lCed.add(ced);
			}
			sender.setListCed(lCed);
			List<GpxMsgNotPushSendResult> msgResult = new ArrayList<GpxMsgNotPushSendResult>();

			GpxDACEnteaz ente = null;
			// Scans every ente and keeps the last one whose pkid equals idEnte; with no match,
			// ente stays null and is passed on as such. idEnte must be non-null because it is the
			// receiver of equals.
			GpxDACEnteaz[] enti = blgEnte.leggiEnteAz(session);
			if (enti.length > 0) {
				for (GpxDACEnteaz enteaz : enti) {
					if (idEnte.equals(enteaz.getPkid())) {
						ente = enteaz;
					}
				}
			}
			// Costruisce le notifiche per tutti i cedolini
			if (!sender.buildAllNotificationByCed(oggetto, messaggio, ente)) {
				// When building fails, nothing is sent, and a single ERRORE entry covering all
				// employees is returned instead of the sender's messages.
				GpxMsgNotPushSendResult msg = new GpxMsgNotPushSendResult(loc.getResourceByKey("invioNPNotificationError"), "Turtti i dipendenti", null, "Non \u00e8 stato possibile creare le notifiche");
				msg.setTpMsg(GpxMsgNotPushSendResult.GpxTypeMsg.ERRORE);
				msgResult.add(msg);
				return msgResult;
			}

			// invio delle notifiche
			sender.sendAllNotPush(session);
			// After sending, the result is the message list the sender holds.
			return sender.getLMessages();
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Sends the email for one payslip and adds its grid row. Returns null without a row when the
	 * person has no address, or when the account is missing or has no idAcl. Returns null with an
	 * invioErroreIndMail row when the send itself yields null. Otherwise it returns the send
	 * result, with an ok row, or with an error row when the stored message reports errors.
	 */
	private MsgEmailSendResult invioMail(AutCFGUserSession session, GpxBLGTabBase blgTabBase, GpxBLGAnagrafica blgAnagrafica, GpxBLGDocumentale blgDocumentale ,ArrayList<GpxDTODlgMsgDetail> rows, GpxDACCedolino ced, String oggetto, String messaggio, String desPersona, Long idEmailAccount, Long idEnte) throws WebException {
		try {
			MsgDACEmailAccounts dacEmailAccount = null;
			MsgEmailSendResult esitoInvio = null;
			String emailDest = null;

			An1DACRecapiti recapito = null;
			
			// The recipient lookup comes first, so the account is read only for persons with an
			// address.
			recapito = blgAnagrafica.getRecapitoStampaCed(session , idEnte , null , null , ced.getRaplav().getPersona().getAnagUnica() , CmnDateUtil.getSicraWebDate(session) , true);
			if(recapito != null){
				emailDest = recapito.getEmail();
			}
			
			if(emailDest == null || emailDest.equals("")){
				return null;
			}
			else{
				if(idEmailAccount != null){
					// The account is read again by id, once per payslip.
					dacEmailAccount = (MsgDACEmailAccounts) blgTabBase.read(session, new MsgDACEmailAccounts(), idEmailAccount);
				}
				if(dacEmailAccount != null && dacEmailAccount.getIdAcl() != null){
					// Passes no document array, unlike inviaEmailCedoliniElab, which passes the
					// extracted payslip.
					esitoInvio = blgDocumentale.inviaDocRepEmail(session, null, dacEmailAccount, emailDest, oggetto, messaggio, true, true, false);
					if(esitoInvio != null && esitoInvio.getEmailMessageId() != null){
						MsgDACEmailMessages msgInvio = (MsgDACEmailMessages)blgTabBase.read(session, new MsgDACEmailMessages(), esitoInvio.getEmailMessageId());
						if(msgInvio.checkForErrors()){
							addRowGridMail(rows , loc.getResourceByKey("invioErrore") , desPersona, emailDest);
						}
						else{
							addRowGridMail(rows , loc.getResourceByKey("invioOk") , desPersona, emailDest);
						}
					}
					else{
						if(esitoInvio == null){
							addRowGridMail(rows , loc.getResourceByKey("invioErroreIndMail") , desPersona, emailDest);
						}
						else{
							addRowGridMail(rows , loc.getResourceByKey("invioOk") , desPersona, emailDest);
						}
					}
				}
				else{
					esitoInvio = null;
				}
			}
			return esitoInvio;
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Appends one result row with outcome, person and note; each can be any string the caller
	 * chooses, such as "TUTTI" or "".
	 */
	private void addRowGridMail(ArrayList<GpxDTODlgMsgDetail> rows, String desEsito, String desPersona, String desNota){
		GpxDTODlgMsgDetail row = new GpxDTODlgMsgDetail();
		
		row.setDesEsito(desEsito);
		row.setDesPersona(desPersona);
		row.setDesNota(desNota);
		
		rows.add(row);
	}

	/**
	 * Moves the payslips of the run from archive state "A" to "P" through aggiornaStatoArchCed.
	 * The employment argument is null here, where pubblicaCedoliniDipendente passes one. Returns
	 * true whenever no exception occurs, however many payslips changed.
	 */
	public CdtDTOOptional<Boolean> pubblicaCedoliniElaborazione(AutCFGUserSession session , Long idElab) throws WebException {
		boolean esito = false;
		try {
			GpxBLGDocumentale blgDocumentale = (GpxBLGDocumentale) CdtBeanBuilder.getBlg(GpxBLGDocumentale.class);
			blgDocumentale.aggiornaStatoArchCed(session , "A" , "P" , idElab , null);
			esito = true;
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		return CdtDTOOptional.of(esito);
	}
	
	/**
	 * The same "A" to "P" move, limited to the run and employment of the given DTO; both must be
	 * set.
	 */
	public CdtDTOOptional<Boolean> pubblicaCedoliniDipendente(AutCFGUserSession session , GpxDTOCedolino dtoCed) throws WebException {
		boolean esito = false;
		try {
			GpxBLGDocumentale blgDocumentale = (GpxBLGDocumentale) CdtBeanBuilder.getBlg(GpxBLGDocumentale.class);
			blgDocumentale.aggiornaStatoArchCed(session , "A" , "P" , dtoCed.getElab().getPkid() , dtoCed.getRaplav().getPkid());
			esito = true;
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		return CdtDTOOptional.of(esito);
	}
	
	/**
	 * Reads the payslip by id and moves it to "P" only when its state is "A". Returns true only
	 * when it saved that change, and false for any other state; noPubblicaCedolinoSel is its
	 * reverse.
	 */
	public CdtDTOOptional<Boolean> pubblicaCedolino(AutCFGUserSession session , Long idCedolino) throws WebException {
		boolean aggiorna=false;
		GpxDACCedolino cedolino = new GpxDACCedolino();
		try {
			GpxBLGTabBase blgTabBase = (GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			GpxBLGCedolino blgCedolino = (GpxBLGCedolino) CdtBeanBuilder.getBlg(GpxBLGCedolino.class);
			cedolino = (GpxDACCedolino) blgTabBase.read(session, cedolino, idCedolino);
			if(cedolino.getCodStatoarc().equals("A")){
				cedolino.setCodStatoarc("P");
				blgCedolino.save(session, cedolino);
				aggiorna = true;
			}
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		return CdtDTOOptional.of(aggiorna);
	}
	
	/**
	 * Reverse of pubblicaCedoliniElaborazione: moves the whole run from "P" back to "A".
	 */
	public CdtDTOOptional<Boolean> rimuoviPubblicazioneCedoliniElaborazione(AutCFGUserSession session , Long idElab) throws WebException {
		boolean esito = false;
		try {
			GpxBLGDocumentale blgDocumentale = (GpxBLGDocumentale) CdtBeanBuilder.getBlg(GpxBLGDocumentale.class);
			blgDocumentale.aggiornaStatoArchCed(session , "P" , "A" , idElab , null);
			esito = true;
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		return CdtDTOOptional.of(esito);
	}
	
	/**
	 * Reverse of pubblicaCedoliniDipendente for one employment in one run.
	 */
	public CdtDTOOptional<Boolean> rimuoviPubblicazioneCedoliniDipendente(AutCFGUserSession session , GpxDTOCedolino dtoCed) throws WebException {
		boolean esito = false;
		try {
			GpxBLGDocumentale blgDocumentale = (GpxBLGDocumentale) CdtBeanBuilder.getBlg(GpxBLGDocumentale.class);
			blgDocumentale.aggiornaStatoArchCed(session , "P" , "A" , dtoCed.getElab().getPkid() , dtoCed.getRaplav().getPkid());
			esito = true;
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		return CdtDTOOptional.of(esito);
	}
	
	/**
	 * The reference date arrives as epoch milliseconds and becomes a Date;
	 * aggiornaStatoArchCedData then moves payslips from "P" to "A" based on that date.
	 */
	public CdtDTOOptional<Boolean> rimuoviPubblicazioneCedDipCessati(AutCFGUserSession session , Long dataRifMillis) throws WebException {
		boolean esito = false;
		Date dataRif = new Date(dataRifMillis);
		try {
			GpxBLGDocumentale blgDocumentale = (GpxBLGDocumentale) CdtBeanBuilder.getBlg(GpxBLGDocumentale.class);
			blgDocumentale.aggiornaStatoArchCedData(session , "P" , "A" , dataRif);
			esito = true;
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		return CdtDTOOptional.of(esito);
	}
	
	/**
	 * Deletes the archived document of each archived payslip of the run, skipping null entries and
	 * payslips without a document link. Returns true even when nothing was archived.
	 */
	public CdtDTOOptional<Boolean> rimuoviArchiviazioneCedoliniElaborazione(AutCFGUserSession session , Long idElab) throws WebException {
		boolean esito = false;
		try {
			GpxBLGDocumentale blgDocumentale = (GpxBLGDocumentale) CdtBeanBuilder.getBlg(GpxBLGDocumentale.class);
			List<GpxDACCedolino> cedArch = blgDocumentale.selCedElabArchiviati(session, idElab);
			if(cedArch != null && cedArch.size() > 0){
				for(int i=0 ; i<cedArch.size() ; i++){
					if(cedArch.get(i) != null && cedArch.get(i).getDocdocumenti() != null){
						blgDocumentale.deleteCedArchiviato(session ,cedArch.get(i));
					}
				}
			}
			esito = true;
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		return CdtDTOOptional.of(esito);
	}
	
	/**
	 * Single-payslip delete: selDocdocumenti is called on the blank instance before the read, and
	 * the read payslip is passed directly to deleteCedArchiviato.
	 */
	public CdtDTOOptional<Boolean> rimuoviArchiviazioneCedolino(AutCFGUserSession session , Long idCedolino) throws WebException {
		boolean esito = false;
		try {
			GpxBLGTabBase blgTabBase = (GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			GpxBLGDocumentale blgDocumentale = (GpxBLGDocumentale) CdtBeanBuilder.getBlg(GpxBLGDocumentale.class);
			GpxDACCedolino cedolino = new GpxDACCedolino();
			cedolino.selDocdocumenti();
			cedolino = (GpxDACCedolino)blgTabBase.read(session, cedolino, idCedolino);
			blgDocumentale.deleteCedArchiviato(session, cedolino);
			esito = true;
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		return CdtDTOOptional.of(esito);
	}

	/**
	 * Zips the PDFs of all archived payslips of a run into a new repository document and returns
	 * its pkid, or null when the run has no archived payslips. Payslips whose document has no
	 * repository entry are left out of the zip.
	 */
	public Long exportCedoliniPDF(AutCFGUserSession session, Long idElab, Long idEnte) throws WebException {
		Long documentId = null;
		List<String> nomiFiles = new ArrayList<String>(0);
		List<byte[]> contentFiles = new ArrayList<byte[]>(0);
		try {
			GpxBLGDocumentale blgDocumentale = (GpxBLGDocumentale) CdtBeanBuilder.getBlg(GpxBLGDocumentale.class);
			RepBLGRepository blgRepository = (RepBLGRepository) CdtBeanBuilder.getBlg(RepBLGRepository.class);
			GpxBLGTabBase blgTabBase = (GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			List<GpxDACCedolino> listaCedolini = blgDocumentale.selCedElabArchiviati(session, idElab);
			if(listaCedolini != null && listaCedolini.size() > 0){
				for(int i=0 ; i<listaCedolini.size() ; i++){
					GpxDACCedolino auxCed = listaCedolini.get(i);
					RepDACDocument docRep = blgDocumentale.estraiDocRepDaDoc(session, auxCed.getDocdocumenti());
					if(docRep != null){
						//estraggo il contenuto del file
						docRep = blgRepository.docExtract(session, docRep);
						Integer anno = auxCed.getElab().getQtaAnnoelab();
						Integer mese = auxCed.getElab().getQtaMesefisse();
						Long idRaplav = auxCed.getRaplav().getPkid();
						Long idAn1 = auxCed.getRaplav().getPersona().getAnagUnica().getPkid();
						//Ced.{AnnoFiscale}.{MeseFiscale}.{udo.An1Id}.{RaplavId}.pdf
						
						
						// formato del nome file da configurazione INFOCEDARCH
						
						String nomeFile = "Ced." +
								GpxUtilPers.lpad(anno.toString(), 4, "0")+ "." +
								GpxUtilPers.lpad(mese.toString(), 2, "0")+ "." +
								GpxUtilPers.lpad(idAn1.toString(), 8, "0")+ "." +
								GpxUtilPers.lpad(idRaplav.toString(), 12, "0")+
								".pdf";
						// The INFOCEDARCH entry is looked up by desInfo inside the loop, so once
						// per payslip with the same arguments; with no entry, the name keeps the
						// pattern above.
						String SQL = "select info from GpxDACInfo info join fetch info.enteaz WHERE info.desInfo = ? and info.enteaz.pkid = ?";
						
						List<GpxDACInfo> tmp = blgTabBase.readCollection(session, SQL, new Object[]{ "INFOCEDARCH", idEnte }).getList();
						
						if(tmp.size() > 0)
						{
							GpxDACInfo info = tmp.get(0);
							
							
							// GPX names keep the pattern set above, with lpad widths of 4, 2, 8 and
							// 12 characters. MKW names use widths of 4, 2, 4 and 16.
							if(info.getCodUlt().equals("MKW"))
							{
								// Example: prg 5 gives "0005" and mese 3 gives "03"; a
								// 16-character codice fiscale stays as it is. The name is then the
								// four-digit year, "03-0005-", the code and ".pdf".
								Integer prg = auxCed.getElab().getQtaProgelab();
								String CF = auxCed.getRaplav().getPersona().getAnagUnica().getCodiceFiscale();
								// MKW: YYYYMM-XXXX-CODICE-FISCALE.pdf
								nomeFile = GpxUtilPers.lpad(anno.toString(),4,"0")+
										   GpxUtilPers.lpad(mese.toString(),2,"0")+
										   "-" + 
										   GpxUtilPers.lpad(prg.toString(),4,"0")+
										   "-" +
										   GpxUtilPers.lpad(CF,16,"0")+
										   ".pdf";
							}
							
						}
						
						// With mese 3, registry id 1234 and employment id 56, the default name is
						// "Ced." followed by the four-digit year and
						// ".03.00001234.000000000056.pdf".
						docRep.setDocumentName(nomeFile);
						contentFiles.add(docRep.getContent());
						// Zip entry names drop ".pdf" and add "-" plus the list position plus one,
						// so the first payslip becomes "...000000000056-1.pdf". Positions also
						// count skipped payslips, so suffixes can have gaps, but two payslips
						// never share an entry name.
						nomiFiles.add(docRep.getDocumentName().substring(0,docRep.getDocumentName().indexOf(".pdf"))+"-"+(i+1)+".pdf");
					}
				}
				// nomiFiles and contentFiles are filled together, so entry i of one belongs to
				// entry i of the other.
				byte[] zip = it.normenix.suite.personale.pri.connector.utils.GpxUtilPers.zipBytes(nomiFiles, contentFiles);
				
				RepDACDocument zipFile = new RepDACDocument();
				zipFile.prepareForNewInsert();
				zipFile.setDocumentDescription("Zip Cedolini Elab. n."+idElab);
				Timestamp timestamp = new Timestamp(System.currentTimeMillis());
				// The zip name carries the run id and the current time in milliseconds, e.g. run
				// 15 gives "Cedolini_Elab_15_" followed by the millisecond count and ".zip".
				zipFile.setDocumentName("Cedolini_Elab_"+idElab+"_"+timestamp.getTime()+".zip");
				zipFile.setContent(zip);
				zipFile = blgRepository.docInsert(session, zipFile);
				// The new repository pkid is the result the caller uses to fetch the zip.
				documentId = zipFile.getPkid();
			}
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		return documentId;
	}
	
	/**
	 * Reports whether the filtered export is configured for the ente: true only when an
	 * INFOCEDEXPFIL entry with a non-null codUlt exists. This is the same test that makes
	 * exportCedoliniFiltroPDF return null, so a true result means that export passes it.
	 */
	public CdtDTOOptional<Boolean> isCustomExport(AutCFGUserSession session , Long idEnte) throws WebException {
		boolean esito = true;
		try {
			GpxBLGTabBase blgTabBase = (GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			String query = "select info from GpxDACInfo info join fetch info.enteaz WHERE info.codTpinfo in(?, ?) and info.enteaz.pkid = ?";
			List<GpxDACInfo> tmp = blgTabBase.readCollection(session, query, new Object[]{ "INFOCEDEXPFIL", "INFOCEDARCH", idEnte }).getList();
			GpxDACInfo dacInfoFiltro = null;
			GpxDACInfo dacInfoFile = null;
			// With several entries of one type, the last one in the list wins.
			for(GpxDACInfo cur : tmp){
				if(cur.getCodTpinfo().equals("INFOCEDEXPFIL")){
					dacInfoFiltro = cur;
				}
				else if(cur.getCodTpinfo().equals("INFOCEDARCH")){
					dacInfoFile = cur;
				}
			}
			if(dacInfoFiltro == null || dacInfoFiltro.getCodUlt() == null){
				esito = false;
			}
			return CdtDTOOptional.of(esito);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	/**
	 * Works like exportCedoliniPDF, but only on the payslips that selCedElabArchiviatiFiltro
	 * picks. It returns null at once when the INFOCEDEXPFIL entry or its codUlt is missing. The
	 * INFOCEDARCH entry is read once up front and matched by codTpinfo.
	 */
	public Long exportCedoliniFiltroPDF(AutCFGUserSession session, Long idElab, Long idEnte) throws WebException {
		Long documentId = null;
		List<String> nomiFiles = new ArrayList<String>(0);
		List<byte[]> contentFiles = new ArrayList<byte[]>(0);
		try {
			GpxBLGDocumentale blgDocumentale = (GpxBLGDocumentale) CdtBeanBuilder.getBlg(GpxBLGDocumentale.class);
			RepBLGRepository blgRepository = (RepBLGRepository) CdtBeanBuilder.getBlg(RepBLGRepository.class);
			GpxBLGTabBase blgTabBase = (GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			//lettura configurazioni di filtro e di nome file
			String query = "select info from GpxDACInfo info join fetch info.enteaz WHERE info.codTpinfo in(?, ?) and info.enteaz.pkid = ?";
			List<GpxDACInfo> tmp = blgTabBase.readCollection(session, query, new Object[]{ "INFOCEDEXPFIL", "INFOCEDARCH", idEnte }).getList();
			GpxDACInfo dacInfoFiltro = null;
			GpxDACInfo dacInfoFile = null;
			for(GpxDACInfo cur : tmp){
				if(cur.getCodTpinfo().equals("INFOCEDEXPFIL")){
					dacInfoFiltro = cur;
				}
				else if(cur.getCodTpinfo().equals("INFOCEDARCH")){
					dacInfoFile = cur;
				}
			}
			if(dacInfoFiltro == null || dacInfoFiltro.getCodUlt() == null){
				return null;
			}
			// codUlt and desUlt of the filter entry are the filter arguments.
			List<GpxDACCedolino> listaCedolini = blgDocumentale.selCedElabArchiviatiFiltro(session, idElab, dacInfoFiltro.getCodUlt() , dacInfoFiltro.getDesUlt());
			if(listaCedolini != null && listaCedolini.size() > 0){
				for(int i=0 ; i<listaCedolini.size() ; i++){
					GpxDACCedolino auxCed = listaCedolini.get(i);
					RepDACDocument docRep = blgDocumentale.estraiDocRepDaDoc(session, auxCed.getDocdocumenti());
					if(docRep != null){
						//estraggo il contenuto del file
						docRep = blgRepository.docExtract(session, docRep);
						Integer anno = auxCed.getElab().getQtaAnnoelab();
						Integer mese = auxCed.getElab().getQtaMesefisse();
						Long idRaplav = auxCed.getRaplav().getPkid();
						Long idAn1 = auxCed.getRaplav().getPersona().getAnagUnica().getPkid();
						//Ced.{AnnoFiscale}.{MeseFiscale}.{udo.An1Id}.{RaplavId}.pdf
						String nomeFile = "Ced." +
								   GpxUtilPers.lpad(anno.toString(), 4, "0")+ "." +
								   GpxUtilPers.lpad(mese.toString(), 2, "0")+ "." +
								   GpxUtilPers.lpad(idAn1.toString(), 8, "0")+ "." +
								   GpxUtilPers.lpad(idRaplav.toString(), 12, "0")+
								   ".pdf";
						// Without an INFOCEDARCH entry, or with a codUlt other than GPX or MKW,
						// the name keeps the GPX pattern.
						if(dacInfoFile != null){
							if(dacInfoFile.getCodUlt().equals("MKW")){
								Integer prg = auxCed.getElab().getQtaProgelab();
								String CF = auxCed.getRaplav().getPersona().getAnagUnica().getCodiceFiscale();
								//MKW: YYYYMM-XXXX-CODICE-FISCALE.pdf
								nomeFile = GpxUtilPers.lpad(anno.toString(),4,"0")+
										   GpxUtilPers.lpad(mese.toString(),2,"0")+
										   "-" + 
										   GpxUtilPers.lpad(prg.toString(),4,"0")+
										   "-" +
										   GpxUtilPers.lpad(CF,16,"0")+
										   ".pdf";
							}
						}
						docRep.setDocumentName(nomeFile);
						contentFiles.add(docRep.getContent());
						// Entry names are used without a position suffix, unlike
						// exportCedoliniPDF.
						nomiFiles.add(docRep.getDocumentName());
					}
				}
				byte[] zip = it.normenix.suite.personale.pri.connector.utils.GpxUtilPers.zipBytes(nomiFiles, contentFiles);
				
				RepDACDocument zipFile = new RepDACDocument();
				zipFile.prepareForNewInsert();
				zipFile.setDocumentDescription("Zip Cedolini filtrati Elab. n."+idElab);
				Timestamp timestamp = new Timestamp(System.currentTimeMillis());
				zipFile.setDocumentName("Cedolini_Elab_"+idElab+"_"+timestamp.getTime()+".zip");
				zipFile.setContent(zip);
				zipFile = blgRepository.docInsert(session, zipFile);
				documentId = zipFile.getPkid();
			}
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		return documentId;
	}
	
	/**
	 * Resolves a document id to its repository entry and returns only pkid, name and description;
	 * no content is copied. Returns null when the document or its repository entry is not found.
	 */
	public RepDTODocument downloadCedolinoByIdDoc(AutCFGUserSession session , Long idDocumento) throws WebException {
		RepDTODocument dtoDocument = null;
		try {
			DocDACDocumenti doc4Read = new DocDACDocumenti();
			// readServerSide on a blank DocDACDocumenti loads the record by id.
			DocDACDocumenti documento = (DocDACDocumenti)doc4Read.readServerSide(session, null, idDocumento);
			if(documento != null){
				GpxBLGDocumentale blgDocumentale = (GpxBLGDocumentale) CdtBeanBuilder.getBlg(GpxBLGDocumentale.class);
				RepDACDocument docRep = blgDocumentale.estraiDocRepDaDoc(session, documento);
				if(docRep != null){
					dtoDocument = new RepDTODocument();
					dtoDocument.setPkid(docRep.getPkid());
					dtoDocument.setDocumentName(docRep.getDocumentName());
					dtoDocument.setDocumentDescription(docRep.getDocumentDescription());
				}
			}
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		return dtoDocument;
	}
	
	/**
	 * Reverse of pubblicaCedolino: moves the payslip from "P" to "A" only when its current state
	 * is "P", and returns true only when that change was saved.
	 */
	public CdtDTOOptional noPubblicaCedolinoSel(AutCFGUserSession session , Long idCedolino) throws WebException {
		boolean aggiorna=false;
		GpxDACCedolino cedolino = new GpxDACCedolino();
		try {
			GpxBLGTabBase blgTabBase = (GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			cedolino = (GpxDACCedolino) blgTabBase.read(session, cedolino, idCedolino);
			if(cedolino.getCodStatoarc().equals("P")){
				GpxBLGCedolino blgCedolino = (GpxBLGCedolino) CdtBeanBuilder.getBlg(GpxBLGCedolino.class);
				cedolino.setCodStatoarc("A");
				blgCedolino.save(session, cedolino);
				aggiorna = true;
			}
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		return CdtDTOOptional.of(aggiorna);
	}
}
