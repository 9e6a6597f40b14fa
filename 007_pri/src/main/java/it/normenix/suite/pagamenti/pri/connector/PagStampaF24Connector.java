/*
 * Serves the F24 printing screens for one payment document. configStampaF24 reads the document's
 * type and its rates, options and reminders to decide which options and checkboxes the form
 * offers. codiceFigRif and trovaUnicoEredeSeCe help fill in the reference figure, and
 * trovaUnicoEredeSeCe proposes the single heir of a deceased taxpayer. calcolaDatiAnteprimaF24
 * builds the preview of every F24 model with its detail rows. paramsStampaF24 returns the folder
 * link and the parameters for the real print. Both of these go through createF24StampaParams to
 * turn form values into PagStampaF24Params, and every public method turns RemoteException or
 * SagaException into WebException through buildWebException.
 */
package it.normenix.suite.pagamenti.pri.connector;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.misc.CdtAbstractConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.pagamenti.pri.dto.docContabili.PagDTOOpzioniPagInfo;
import it.normenix.suite.pagamenti.pri.dto.stampaF24.PagDTOStampaF24Config;
import it.normenix.suite.pagamenti.pri.dto.stampaF24.PagDTOStampaF24FrmParams;
import it.normenix.suite.pagamenti.pri.dto.stampaF24.PagDTOStampaF24RptParams;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtSelectParams;
import it.saga.library.commonDataTypes.CdtUtils;
import it.saga.library.messages.SagaException;
import it.saga.library.reports.RptDACReportParameters;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.anagrafeUnica.An1DACFigureRiferimento;
import it.saga.pubblici.pagamenti.PagBLG;
import it.saga.pubblici.pagamenti.PagBLGDocTestata;
import it.saga.pubblici.pagamenti.PagCFGAppInfo;
import it.saga.pubblici.pagamenti.PagDACDocTestata;
import it.saga.pubblici.pagamenti.PagDACOpzioniPag;
import it.saga.pubblici.pagamenti.PagDACParametri;
import it.saga.pubblici.pagamenti.PagDACRate;
import it.saga.pubblici.pagamenti.PagDACSolleciti;
import it.saga.pubblici.pagamenti.PagService;
import it.saga.pubblici.pagamenti.PagStampaF24Params;
import it.saga.pubblici.pagamenti.PagUtils;
import it.saga.pubblici.pagamenti.esportazione.PagF24Row;
import it.saga.pubblici.pagamenti.reports.PagDACRptModelloF24;
import it.saga.pubblici.pagamenti.stampaF24.PagDTOStampaF24Container;
import it.saga.pubblici.pagamenti.stampaF24.PagDTOStampaF24Dettaglio;
import it.saga.pubblici.pagamenti.stampaF24.PagDTOStampaF24Testata;
import it.saga.pubblici.tributi.emissione.TriDACVersEmessiDett;
import it.saga.pubblici.tributi.emissione.TriDACVersEmessiTest;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class PagStampaF24Connector extends CdtAbstractConnector {
	public PagStampaF24Connector() {
	}

	/**
	 * Builds the form configuration from the document's type. Type "P" never shows options or
	 * rates. Other types show them unless the document has exactly one rate, and then
	 * type-specific flags are set on the result.
	 */
	public PagDTOStampaF24Config configStampaF24(Long idDocTestata) throws WebException {
		AutCFGUserSession us = this.getUserSession();
		PagDTOOpzioniPagInfo opzPagInfo = new PagDTOOpzioniPagInfo();
		PagBLG blg = null;

		try {
			blg = PagService.getBLG();
			List<Object[]> lstInfoDoc = (List<Object[]>)blg.select(
				new CdtSelectParams(us, 
					"select doc.tipo, doc.appPrefix from " + 
						PagDACDocTestata.class.getName() + " doc " +
					"where doc = ?", 
					new Object[] {idDocTestata}
				)
			);
			// The document is expected to exist: the query is by primary key and only its first
			// row is read.
			Object[] row = lstInfoDoc.get(0);
			String tipoDoc = (String)row[0];
			String appPrefix = (String)row[1];
			
			if ("P".equals(tipoDoc)) {
				opzPagInfo.setMostraOpzioniERata(false); 
			} else {
				int numRate = PagService.getBLG().count(
					us, 
					"from " + PagDACRate.class.getName() + " r " +
					"where r.opzionePag.docTestata = ?",
					new Object[] {idDocTestata}
				);
				
				// Only a count of exactly one hides the selector, so a document with zero rates
				// still gets the option list.
				if(numRate == 1) opzPagInfo.setMostraOpzioniERata(false);
				else {
					opzPagInfo.setMostraOpzioniERata(true);
					
					List<PagDACOpzioniPag> lstOpz = (List<PagDACOpzioniPag>)blg.select(
						new CdtSelectParams(
							us, 
							"select opz from " + 
									PagDACOpzioniPag.class.getName() + " opz " +
								"where opz.docTestata = ?" +
								"order by opz.num",
							new Object[] {idDocTestata} 
						)
					);
					List<CdtDTOPkLite> lstRes = CdtMapper.toCdtDTOPkLite(lstOpz);
					
					// A pseudo-option "Tutte" with pkid -1 is put at index 0.
					// createF24StampaParams resolves a rate only when idOpzionePag is greater than
					// 0, so choosing it prints without a specific rate.
					CdtDTOPkLite opzTutte = new CdtDTOPkLite();
					opzTutte.setPkid(-1L);
					opzTutte.setAsString("Tutte");
					
					lstRes.add(0, opzTutte);					
					opzPagInfo.setLstOpzioni(lstRes);
				}
			}
			
			PagDTOStampaF24Config result = new PagDTOStampaF24Config();
			result.setOpzioniPagInfo(opzPagInfo);
			
			// Type "P" offers executive charges only when three things hold: the application
			// handles executive provisions, the payment parameters enable charge calculation, and
			// no option of tipoOpzione 3 exists yet for the document. "D" enables the
			// voluntary-correction checkbox and shows the due-date checkbox. "R" shows that
			// checkbox and also switches it on.
			if ("P".equals(tipoDoc)) {
				PagDACParametri parPag = blg.getParametri(us);
				int opzOneri = PagService.getBLG().count(
					us,
					"from " + PagDACOpzioniPag.class.getName() + " opz " +
					"where opz.docTestata = ? and opz.tipoOpzione = ?",
					new Object[] {idDocTestata, 3}
				);
				PagCFGAppInfo appInfo = blg.getAppInfo(us, appPrefix);
				if(appInfo.gestisceProvvedimentiEsecutivi(us) && parPag.getFlgCalcolaOneri() && opzOneri == 0)
					result.setOneriEsecutivi(true);
			} else if("D".equals(tipoDoc)) {
				result.setRavvOp(true);				
				result.setMostraChkStampaScadenza(true);
			} else if("R".equals(tipoDoc)) {
				result.setMostraChkStampaScadenza(true);
				result.setAttivaChkStampaScadenza(true);
			} else if("S".equals(tipoDoc)) {
				List<Integer> lstTipoSol = (List<Integer>)blg.select(
						new CdtSelectParams(
								us, 
								"select sol.tipo from " + 
										PagDACSolleciti.class.getName() + " sol " +
										"where sol.documentoSollecito = ?",
								new Object[] {idDocTestata} 
								)
						);
				// A reminder document must be linked to exactly one reminder. Any other count
				// raises a SagaException, which the catch below turns into a WebException.
				if(lstTipoSol.size() != 1) 
					throw new SagaException(new Exception("Ho trovato " + lstTipoSol.size() + 
														  " solleciti associati al documento " + idDocTestata));
				Integer tipoSol = lstTipoSol.get(0);
				if( PagDACSolleciti.TIPO_SOLLECITO_SEMPLICE.equals(tipoSol) || 
					PagDACSolleciti.TIPO_SOLLECITO_BONARIO.equals(tipoSol)) 
					result.setMostraChkStampaScadenza(true);
			}
			
			return result;
		} catch(RemoteException se) {
			throw this.buildWebException(se);
		} catch (SagaException se) {
			throw this.buildWebException(se);
		}
	}
	
	/**
	 * Delegates to PagUtils with the session to get the F24 code for the chosen reference figure.
	 */
	public Integer codiceFigRif(Long idContribuente, Long idFigRif) throws WebException {
		AutCFGUserSession us = this.getUserSession();
		
		try {
			return PagUtils.getCodFigRiferimentoF24(us, idContribuente, idFigRif);
		} catch (SagaException se) {
			throw this.buildWebException(se);
		}
		
	}
	
	/**
	 * Returns null unless the taxpayer is marked deceased and has exactly one active reference
	 * figure. Active means dataFin is null and the figure is not ceased. When both hold, that
	 * figure's person is returned as a light DTO.
	 */
	public CdtDTOPkLite trovaUnicoEredeSeCe(Long idContribuente) throws WebException {
		AutCFGUserSession us = getUserSession();
		
		try {		
			List<Boolean> lstDec = (List<Boolean>)PagService.getBLG().select(new CdtSelectParams(
						us,
						"select dett.flgDecesso from " + 
								An1DACAnagrafeUnica.class.getName() + " an1 " +
								"left join an1.dettagli dett " +
								"where an1 = ?",
						new Object[] {idContribuente}
						));
			// Deceased means the left join gave exactly one detail row with flgDecesso TRUE. No
			// detail row, a null flag or several detail rows all count as not deceased.
			boolean deceduto = (lstDec.size() == 1 && Boolean.TRUE.equals(lstDec.get(0)));
			
			if(!deceduto) return null;
			
			List<An1DACAnagrafeUnica> lstEredi = (List<An1DACAnagrafeUnica>)PagService.getBLG().select(new CdtSelectParams(
						us,
						"select fr.soggettoRif from " +
								An1DACFigureRiferimento.class.getName() + " fr " +
								"where fr.anagUnica = ? and fr.dataFin is null and fr.flgCessato = false",
							new Object[] {idContribuente}));

			if(lstEredi.size() != 1) return null;
			
			An1DACAnagrafeUnica erede = lstEredi.get(0);
			return CdtMapper.toCdtDTOPkLite(erede);
		} catch (RemoteException se) {
			throw this.buildWebException(se);
		} catch (SagaException se) {
			throw this.buildWebException(se);
		}
			
	}
	
	/**
	 * Copies the form values into the print parameters. It also marks the request as coming from
	 * Angular and turns the chosen option plus rate number into a single rate pkid.
	 */
	private PagStampaF24Params createF24StampaParams(
			AutCFGUserSession us, 
			PagDACDocTestata doc,
			Long idDocumento,
			String appPrefix, 
			PagDTOStampaF24FrmParams pars) throws SagaException {

		PagStampaF24Params parF24 = new PagStampaF24Params();
		
		parF24.setAppPrefix(appPrefix);
		parF24.setIgnoraVersamenti(pars.isIgnoraVersamenti());
		parF24.setCalcolaOneriProvvEsecutivi(pars.isCalcolaOneriEsecutivi());
		// One payment date field serves both calculations: with executive charges it uses their
		// date, otherwise the correction date.
		parF24.setDataVersamento(pars.isCalcolaOneriEsecutivi() ? pars.getDataOneriEsecutivi() : pars.getDataRavvOp());
		parF24.setCalcolaRavvOp(pars.isCalcolaRavvOp());
		parF24.setCalcolaSanzioni(pars.isCalcolaSanzioni());
		parF24.setCalcolaInteressi(pars.isCalcolaInteressi());
		parF24.setFromAngular(Boolean.TRUE);
		parF24.setDocumento(doc);
		parF24.setIdDocumento(idDocumento);

		// The figure code is copied only together with a chosen figure, and the account data only
		// together with a chosen bank branch.
		if(pars.getFigRif() != null) {
			parF24.setIdFigRif(pars.getFigRif().getPkid());
			parF24.setCodFigRif(pars.getCodCarica());
		}

		if(pars.getBanca() != null) {				
			parF24.setIdFilialeBanca(pars.getBanca().getPkid());
			parF24.setNumContoCorrente(pars.getNumConto());
			parF24.setCinEu(pars.getCinEu());
			parF24.setCinIt(pars.getCinIt() != null ? pars.getCinIt().toString() : null);
		}

		// Null, zero or the -1 "Tutte" option skip rate resolution. A real option needs a rate
		// number and must match exactly one rate, otherwise a SagaException is raised.
		if(pars.getIdOpzionePag() != null && pars.getIdOpzionePag() > 0) {
			if(pars.getNumRata() == null) throw new SagaException(new Exception("E' stata specificata l'opzione, ma non il numero della rata!"));
			PagBLGDocTestata pagBlgDT = PagService.getBLGDocTestata();
			try {
				List<Long> lstIdRate = (List<Long>)pagBlgDT.select(
						new CdtSelectParams(
								us,
								"select r.pkid from " + 
										PagDACRate.class.getName() + " r " +
										"where r.opzionePag = ? and r.num = ?" ,
										new Object[] {pars.getIdOpzionePag(), pars.getNumRata()}		
								)
						);
				
				if(lstIdRate.size() != 1) 
					throw new SagaException(
						new Exception("Sono state trovate " + lstIdRate.size() + 
								" rate legate all'opzione pkid = " + pars.getIdOpzionePag() +
								" e numero " + pars.getNumRata())
						);

				parF24.setIdRata(lstIdRate.get(0));
			} catch (RemoteException ex) {
				CdtUtils.handleEx(ex);
			}
		}
		
		return parF24;
	}
	
	/**
	 * Loads the document with its registry data and asks the document bean for single-document F24
	 * print parameters. It then reads the report models and maps each one to a header DTO and each
	 * of its rows to a detail DTO.
	 */
	public PagDTOStampaF24Container calcolaDatiAnteprimaF24(PagDTOStampaF24FrmParams pars) throws WebException {
		try {			
			AutCFGUserSession us = getUserSession();
			PagDACDocTestata doc = new PagDACDocTestata();
			doc.selAnagrafica();
			doc = (PagDACDocTestata)doc.readServerSide(us, null, pars.getIdDocumento());
			
			PagBLGDocTestata pagBlgDT = PagService.getBLGDocTestata();

			// Gets the highest rate number for each option number. For example, option 1 with
			// rates 1 to 3 and option 2 with one rate give the map {1=3, 2=1}, which
			// calcolaDesRata uses to word the labels.
			List<Object[]> lstNumRate = (List<Object[]>)pagBlgDT.select(
					new CdtSelectParams(
							us, 
							"select max(r.num), r.opzionePag.num from " + 
									PagDACRate.class.getName() + " r " +
									"where r.opzionePag.docTestata = ? " +
									"group by r.opzionePag.num",	
									new Object[] {pars.getIdDocumento()}		
							)
					);
			
			Map<Integer, Integer> numRateByOpz = new HashMap<Integer, Integer>();
			for(Object[] row : lstNumRate) {
				int totRate = (Integer)row[0];
				int numOpz = (Integer)row[1];
				
				numRateByOpz.put(Integer.valueOf(numOpz), Integer.valueOf(totRate));
			}
			
			RptDACReportParameters parametriStampa = 
				pagBlgDT.creaParStampaF24DocumentoSingolo(us, createF24StampaParams(us, doc, null, doc.getAppPrefix(), pars));			
			
			List<Object> lstData = new ArrayList<Object>();
			lstData.add(doc);
			List<PagDACRptModelloF24> lstRpt = PagService.getBLG().getDataModelliF24(us, lstData, parametriStampa);
			List<PagDTOStampaF24Testata> lstTestate = new ArrayList<PagDTOStampaF24Testata>();
			// progModello counts models within the same rate. It goes back to 1 when a model's
			// rate differs from the previous model's rate, compared with proxy-aware equality.
			// Rates A, A, B give 1, 2, 1.
			int progModello = 1;
			PagDACRate rPrec = null;
			
			for(PagDACRptModelloF24 rpt : lstRpt) {
				PagDTOStampaF24Testata dtoTest = new PagDTOStampaF24Testata();
				TriDACVersEmessiTest vTest = rpt.getVersamento();				
				
				dtoTest.setDataScadenza(vTest.getDataScadenza());				
				if(rPrec != null && !CdtUtils.equalsDacWithProxy(rPrec, vTest.getRata()))
					progModello = 1;
				dtoTest.setDesRata(calcolaDesRata(vTest, numRateByOpz, progModello));
				dtoTest.setDettagli(new PagDTOStampaF24Dettaglio[vTest.getLstDettagli().size()]);
				dtoTest.setIdOperazione(vTest.getIdentificativoOpe());
				// The post-increment leaves progModello one ahead of this header, so the detail
				// rows below use progModello - 1 to point back to it.
				dtoTest.setProgModello(progModello++);
				dtoTest.setTotModello(vTest.getTotale());
			
				lstTestate.add(dtoTest);
								
				int progRiga = 1;
				for(TriDACVersEmessiDett vDett : vTest.getLstDettagli()) {
					PagF24Row f24Row = vDett.getF24Source();
					PagDTOStampaF24Dettaglio dtoDett = new PagDTOStampaF24Dettaglio();
					
					dtoDett.setProgTestata(progModello - 1);
					dtoDett.setProgRiga(progRiga++);
					dtoDett.setAcconto(Boolean.TRUE.equals(vDett.getFlgAcconto()));
					dtoDett.setSaldo(Boolean.TRUE.equals(vDett.getFlgSaldo()));
					dtoDett.setRavvOp(Boolean.TRUE.equals(vDett.getFlgRavvedimento()));
					dtoDett.setAnno(vDett.getAnnoRif());
					dtoDett.setCodTributo(vDett.getCodTributo());
					dtoDett.setDetrazione(vDett.getDetrazione());
					dtoDett.setImportoDebito(vDett.getImportoDebito());
					dtoDett.setNumImm(vDett.getNumFabImu());
					dtoDett.setRateazione(vDett.getRateazione());
					dtoDett.setGgRitardo(f24Row.getGiorniRitardo());
					dtoDett.setInteressiRavvOp(f24Row.getQuotaInteressi());
					dtoDett.setSanzioniRavvOp(f24Row.getQuotaSanzioni());
					dtoDett.setSanzIntTardivita(f24Row.getSanzIntTardivita());
					
					if(f24Row.getRiduzioneSanzioniPerRavvOp() != null)
						dtoDett.setDesTipoRavvOp(f24Row.getRiduzioneSanzioniPerRavvOp().toString());
					
					dtoDett.setResiduoDaPagare(f24Row.getDaPagare());
					// progRiga starts at 1 and was already incremented when the row number was
					// set, so progRiga - 2 is the zero-based slot: the first row goes to index 0.
					dtoTest.getDettagli()[progRiga - 2] = dtoDett;
				}
				
				rPrec = vTest.getRata();
			}
			
			PagDTOStampaF24Container result = new PagDTOStampaF24Container();
			PagDTOStampaF24Testata[] testate = new PagDTOStampaF24Testata[lstTestate.size()];
			lstTestate.toArray(testate);
			
			result.setTestate(testate);
			return result;
		} catch (RemoteException se) {
			throw this.buildWebException(se);
		} catch (SagaException se) {
			se.printStackTrace();
			throw this.buildWebException(se);
		}
	}
	
	/**
	 * Builds the rate label from the option map. One option with one rate gives "Rata unica", and
	 * one option with rate 2 gives "Rata n.2". With several options the label starts from the
	 * option's description.
	 */
	private String calcolaDesRata(TriDACVersEmessiTest vTest, Map<Integer, Integer> numRateByOpz, int progModello) {
		String res = null;
		// The map always holds this option's number, because it was built from the rates of the
		// same document.
		int numRate = numRateByOpz.get(vTest.getRata().getOpzionePag().getNum());
		
		if(numRateByOpz.keySet().size() == 1) {
			if(numRate == 1) res = "Rata unica";
			else res = "Rata n." + vTest.getRata().getNum();						
		} else {
			res = vTest.getRata().getOpzionePag().getDes();			
			// " - rata unica" is added only if another option has more than one rate. Otherwise
			// the bare option description is enough.
			if(numRate <= 1) {
				// Esistono piu'opzioni e questa e' a rata unica
				// -> oltre a specificare l'opzione devo specificare che e'
				//	  a rata unica solo "SE ESISTONO ALTRE OPZIONI A PIU' RATE"
				Iterator<Integer> opzIt = numRateByOpz.keySet().iterator();
				boolean esiteOpzMultiRate = false;
				while(opzIt.hasNext()) {
					int numRateOpz = numRateByOpz.get(opzIt.next());
					if(numRateOpz > 1) {
						esiteOpzMultiRate = true;
						break;
					}
				}
				
				if(esiteOpzMultiRate) res += " - rata unica";
			} else 
				res += " - rata n." + vTest.getRata().getNum();
		}
		
		// A second or later model of the same rate gets a suffix, for example " - modello 2".
		if(progModello > 1) res += " - modello " + progModello;
		
		return res;
	}
	
	/**
	 * Reads the document only to get its appPrefix. The print parameters then carry the document
	 * id and a null document, while the preview passes the loaded document and a null id.
	 */
	public PagDTOStampaF24RptParams paramsStampaF24(PagDTOStampaF24FrmParams pars)
			throws WebException {		
		try {
			AutCFGUserSession us = this.getUserSession();
			PagDACDocTestata doc = new PagDACDocTestata();
			doc.selAnagrafica();
			doc = (PagDACDocTestata)doc.readServerSide(us, null, pars.getIdDocumento());
			
			PagDTOStampaF24RptParams res = new PagDTOStampaF24RptParams();		
			res.setLink(PagUtils.getLinkFolderF24(us));	
			res.setParF24(
				this.createF24StampaParams(us, null, pars.getIdDocumento(), doc.getAppPrefix(), pars)
			);
			
			return res;
		} catch (SagaException ex) {
			throw buildWebException(ex);
		}
	}
}
