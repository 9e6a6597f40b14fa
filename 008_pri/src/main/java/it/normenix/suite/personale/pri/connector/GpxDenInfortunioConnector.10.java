package it.normenix.suite.personale.pri.connector;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.custom.GpxDTODenInfortunio;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOLavoratore;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOPerevpers;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnDateUtil;
import it.saga.library.messages.SagaException;
import it.saga.library.territorio.TerDACComuni;
import it.saga.library.territorio.TerDACStati;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.anagrafeUnica.An1DACRecapiti;
import it.saga.pubblici.personale.dac.GpxDACDeninfortunio;
import it.saga.pubblici.personale.dac.GpxDACInailinfo;
import it.saga.pubblici.personale.dac.GpxDACMetaval;
import it.saga.pubblici.personale.dac.GpxDACRaplav;
import it.saga.pubblici.personale.dac.GpxDACTprlav;
import it.saga.pubblici.personale.dac.GpxDACTrascodlight;
import it.saga.pubblici.personale.dac.GpxDACXtdominio;
import it.saga.pubblici.personale.dac.GpxDACXttrascod;
import it.saga.pubblici.personale.impl.GpxBLGAnagrafica;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;
import java.rmi.RemoteException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.mapstruct.factory.Mappers;

public class GpxDenInfortunioConnector {
	
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	
	/**
	 * Separator characters shared by the stored worker data and the transcode keys.
	 */
	private static final String splitParagraph= String.valueOf(new Character((char)167));
	private static final String splitCedilla= String.valueOf(new Character((char)231));
	
	/**
	 * Builds the worker tab of the accident report and stores it on dtoFrame. Values come from
	 * registry, rapporto and curriculum tables first. Then whatever was saved in the report's
	 * worker data overrides them, so this order must be kept.
	 */
	private void loadTabLavoratore(AutCFGUserSession session, 
			GpxBLGTabBase blgTabBase, GpxBLGAnagrafica blgAnagrafica,
			GpxDTODenInfortunio dtoFrame, GpxDTOPerevpers dtoSelezionato,
			GpxDACInailinfo dacInailInfo,
			GpxDACDeninfortunio dacDenuncia)
			throws WebException {
			// Flags start false and become true only from the saved worker data.
			GpxDTOLavoratore dtoLavoratore = new GpxDTOLavoratore();
			dtoLavoratore.setFlgConsensoLav(false);
			dtoLavoratore.setFlgStudente(false);
			dtoLavoratore.setFlgParente(false);
			dtoLavoratore.setFlgPersoneACarico(false);
			dtoLavoratore.setFlgINPS(false);
			String queryCmbTpLav ="select b "
					+"from GpxDACXttrascod dac,  GpxDACXtdominio b "
					+"where dac.xtcella.codCella = ? "
					+"and dac.xtcella.xtgruppo.codSistema= ? "
					+"and dac.xtcella.xtgruppo.codGruppo= ? "
					+"and dac.codKey = ? "
					+"and dac.xtcella.pkid = b.xtcella.pkid "
					+"and dac.desValore = b.codValore";
			GpxDACTprlav dacTprlav = null;
			An1DACRecapiti recapitoDF = null;
			try {
				dacTprlav = (GpxDACTprlav) blgTabBase.read(session, new GpxDACTprlav(), dtoSelezionato.getEventopers().getRaplav().getTprlav().getPkid());
				Object[] queryCmbTpLavParam = new Object[] { "03", "INAIL", "DENINF", dacTprlav.getCodTiporl() };
				// Maps the rapporto type code through transcode cell "03" to a combo entry. Only
				// the first match is used, and no match leaves the worker type unset.
				GpxDACXtdominio dacCmbTplav = (GpxDACXtdominio) blgTabBase.readCollection(session, queryCmbTpLav, queryCmbTpLavParam).getFirstDAC();
				if (dacCmbTplav != null) {
					dtoLavoratore.setTipoLavoratore(dacCmbTplav.getPkid());
				}
				if (dacInailInfo != null) {
					if(dacInailInfo.getSettore() != null) {
						dtoLavoratore.setSettoreCCNL(dacInailInfo.getSettore().getPkid());
					}
					if(dacInailInfo.getCategoria() != null) {
						dtoLavoratore.setCatCCNL(dacInailInfo.getCategoria().getPkid());
					}
				}
				Object[] statoCivParams = new Object[] {"INAIL", "DENINF", "STCIV" };
				dtoLavoratore.setCmbStatoCivDatasource(getDatasource(session, blgTabBase, statoCivParams));
				Object[] tpLavParams = new Object[] {"INAIL", "DENINF", "03" };
				dtoLavoratore.setCmbTpLavDatasource(getDatasource(session, blgTabBase, tpLavParams));	//Popolamento Combo Tipo Lavoratore
				Object[] settCCNLParams = new Object[] {"INAIL", "DENINF", "05" };
				dtoLavoratore.setCmbSettCCNLDatasource(getDatasource(session, blgTabBase, settCCNLParams));	//Popolamento Combo Settore CCNL
				if (dtoLavoratore.getSettoreCCNL() != null) {
					dtoLavoratore.setCmbCatCCNLDatasource(getCmbCatDatasource(session, blgTabBase, dtoLavoratore.getSettoreCCNL())); //Popolamento Combo Categoria CCNL
				} else {
					// With no sector from INAIL info, the category combo is filled for the first
					// sector in the list, so that list must not be empty.
					dtoLavoratore.setCmbCatCCNLDatasource(getCmbCatDatasource(session, blgTabBase, dtoLavoratore.getCmbSettCCNLDatasource().get(0).getPkid()));
				}
				Object[] qualAssParams = new Object[] {"INAIL", "DENINF", "07" };
				dtoLavoratore.setCmbQualAssDatasource(getDatasource(session, blgTabBase, qualAssParams));	//Popolamento Combo Qualifica ai fini assicurativi 07
				
				/* ----------------------------------------------------------------------------------
				 * DATI DEL LAVORATORE
				 * ----------------------------------------------------------------------------------*/
				
				An1DACAnagrafeUnica an1 = new An1DACAnagrafeUnica();
				an1.selComuneNascita();
				
				an1 = (An1DACAnagrafeUnica) blgTabBase.read(session, an1, dtoSelezionato.getEventopers().getRaplav().getPersona().getAnagUnica().getPkid());
				
				dtoLavoratore.setCognome(an1.getCognome());
				dtoLavoratore.setNome(an1.getNome());
				dtoLavoratore.setCodiFis(an1.getCodiceFiscale());
				String statoN = "";
				String codNazioneNasc = "";
				// A birth comune with no state is Italian. The Italian state row is found by its
				// feminine citizenship description, and the code fails if that row is missing.
				if (an1.getComuneNascita() != null && an1.getComuneNascita().getStato() == null) {
					//nel caso italia
					statoN = "ITALIA";
					codNazioneNasc = "IT";
					TerDACStati stato = (TerDACStati) blgTabBase.readCollection(session, "select dac from TerDACStati dac where dac.desCittadinanzaFemminile = ?", new Object[] {"ITALIANA" }).getFirstDAC();
					CdtDTOPkLite cittadinza = cdtMapper.toCdtDTOPkLite(stato); 
					cittadinza.setAsString(stato.getDesCittadinanzaGenerica());
					dtoLavoratore.setCittadinanza(cittadinza);
					// The query only returns the row described as "ITALIANA", so this branch
					// always sets "W001".
					if ("ITALIANA".equals(stato.getDesCittadinanzaFemminile())) {
						dtoLavoratore.setCodCittadinanza("W001");	
					} else {
						dtoLavoratore.setCodCittadinanza(stato.getCodiceCatasto());
					}
				} else {
					//nel caso estero
					statoN = an1.getComuneNascita().getStato().getDes();
					codNazioneNasc = an1.getComuneNascita().getStato().getCodiceIso31662();
					TerDACStati statoEstero = an1.getComuneNascita().getStato();
					if (statoN != null) {
						dtoLavoratore.setCittadinanza(cdtMapper.toCdtDTOPkLite(statoEstero));
					}
					if ("ITALIANA".equals(statoEstero.getDesCittadinanzaFemminile())) {
						dtoLavoratore.setCodCittadinanza("W001");	
					} else {
						dtoLavoratore.setCodCittadinanza(statoEstero.getCodiceCatasto());
					}
				}
				
				dtoLavoratore.setStatoNascita(statoN);
				dtoLavoratore.setCodNazioneNasc(codNazioneNasc);
				
				// A sex value of 1 is male; any other value is female.
				dtoLavoratore.setSesso(an1.getSesso().equals(1) ? "M" : "F");
				
				dtoLavoratore.setComuneNascita(an1.getComuneNascita().getDes());
				
				TerDACComuni comNascIstat = (TerDACComuni)an1.getComuneNascita();
				
				// Abroad, the ISTAT citizenship code of the birth state is used; in Italy, the
				// comune code. Both go through lpad to width 6 with "0".
				dtoLavoratore.setIstatNascita((!"ITALIA".equals(statoN))
					? this.lpad(comNascIstat.getStato().getCodiceIstatCittadinanza().toString(), 6, "0")
					: this.lpad(comNascIstat.getCod().toString(), 6, "0") );

				dtoLavoratore.setProvNascita(statoN != null ? null : an1.getComuneNascita().getProvincia().getSigla());
				
				dtoLavoratore.setDataNascita(an1.getDataNascita());
				
				
				// Residence and domicile are both read as of the system date from the session.
				java.util.Date sisDate = CmnDateUtil.getSicraWebDate(session);
				An1DACRecapiti recapitoRes = blgAnagrafica.getDomFiscResidenza(session, an1, sisDate);
				if (recapitoRes != null && recapitoRes.getAccesso() != null) {
					String recRes = recapitoRes.getAccesso().getDes();
					if (recapitoRes.getAccesso().getCivico() != null) {
						recRes += ", " + recapitoRes.getAccesso().getCivico().toString();
					}
					dtoLavoratore.setIndirizzoRes(recRes);
					String stato = "";
					String codNazioneRes = "";
					if (recapitoRes.getAccesso().getComune().getStato() == null) {
						stato = "ITALIA";
						codNazioneRes = "IT";
					} else {
						stato = recapitoRes.getAccesso().getComune().getStato().getDes();
						codNazioneRes = recapitoRes.getAccesso().getComune().getStato().getCodiceIso31662();
					}
					dtoLavoratore.setNazioneRes(stato);
					dtoLavoratore.setCodNazioneRes(codNazioneRes);
					dtoLavoratore.setComuneRes(recapitoRes.getAccesso().getComune().getDes());
					dtoLavoratore.setProvRes(recapitoRes.getAccesso().getComune().getProvincia().getSigla());
					dtoLavoratore.setCapRes(recapitoRes.getAccesso().getCapEreditandoSeNull());
					if(recapitoRes.getAccesso().getComune().getCod() != null) {
						dtoLavoratore.setIstatRes(this.lpad(recapitoRes.getAccesso().getComune().getCod().toString(), 6, "0"));
					}
					if (recapitoRes.getAccesso().getComune().getCodAsl() != null) {
						// substring(0, 5) throws if the ASL code is shorter than 5 characters.
						String recCorr = recapitoRes.getAccesso().getComune().getCodAsl().substring(0, 5);
						dtoLavoratore.setAslRes(recCorr);
					}
				}
				recapitoDF = blgAnagrafica.getDomicilio(session, an1, sisDate);
			} catch (SagaException e1) {
				// Registry and remote failures are rethrown as WebException through the message
				// handler.
				throw MsgExceptionHandler.handle(e1);
			} catch (RemoteException e1) {
				throw MsgExceptionHandler.handle(e1);
			}
			if (recapitoDF != null && recapitoDF.getAccesso() != null) {
				String recDF = recapitoDF.getAccesso().getDes();
				if (recapitoDF.getAccesso().getCivico() != null){
					recDF += ", " + recapitoDF.getAccesso().getCivico().toString();
				} 
				dtoLavoratore.setIndirizzoDom(recDF);
				String statoDF = "";
				String codNazioneDF = "";
				if (recapitoDF.getAccesso().getComune().getStato() == null) {
					statoDF = "ITALIA";
					codNazioneDF = "IT";
				} else {
					statoDF = recapitoDF.getAccesso().getComune().getStato().getDes();
					codNazioneDF = recapitoDF.getAccesso().getComune().getStato().getCodiceIso31662();
				}
				if (recapitoDF.getAccesso().getComune().getCodAsl() != null) {
					String recCorr = recapitoDF.getAccesso().getComune().getCodAsl().substring(0, 5);
					dtoLavoratore.setAslDom(recCorr);
				}
				dtoLavoratore.setNazioneDom(statoDF);
				dtoLavoratore.setCodNazioneDF(codNazioneDF);
				dtoLavoratore.setComuneDom(recapitoDF.getAccesso().getComune().getDes());
				dtoLavoratore.setProvDom(recapitoDF.getAccesso().getComune().getProvincia().getSigla());
				dtoLavoratore.setCapDom(recapitoDF.getAccesso().getCapEreditandoSeNull());
				dtoLavoratore.setIstatDom(this.lpad(recapitoDF.getAccesso().getComune().getCod().toString(), 6, "0"));
			}
			
			/* ----------------------------------------------------------------------------------
			 * DATI RAPPORTO DEL LAVORATORE
			 * ----------------------------------------------------------------------------------*/
			
			dtoLavoratore.setCmbTipoContrDatasource(getContrattiDatasource());	//Popolamento Combo Contratto
			String queryCmbTpContr ="select b from GpxDACXttrascod dac,  GpxDACXtdominio b where dac.xtcella.codCella = ? "
							+"and dac.xtcella.xtgruppo.codSistema= ? and dac.xtcella.xtgruppo.codGruppo= ? "
							+"and dac.codKey = ? and dac.xtcella.pkid = b.xtcella.pkid and dac.desValore = b.codValore";
			
			GpxDACXtdominio dacCmbTpContr = null;
			
			try {
				// Cell "04" maps the same rapporto type code to a contract type. dacTprlav was
				// read in the first block, and reaching this point requires that read to have
				// succeeded.
				Object[] queryCmbTpContrParam = new Object[] { "04", "INAIL", "DENINF", dacTprlav.getCodTiporl()};
				dacCmbTpContr = (GpxDACXtdominio) blgTabBase.readCollection(session, queryCmbTpContr, queryCmbTpContrParam).getFirstDAC();
			} catch (SagaException e1) {
				throw MsgExceptionHandler.handle(e1);
			} catch (RemoteException e1) {
				throw MsgExceptionHandler.handle(e1);
			}
			
			if (dacCmbTpContr != null){
				String queryQtaMoltPre ="select dac.metaval from GpxDACCurriculum dac where dac.persona.pkid = ? and dac.tpmeta.codTpmeta = ? and dac.dtaInizio <= ? and  dac.dtaFine >= ? order by dac.dtaInizio desc";
				
				try {
					// The period parameters are passed as end then start, so the query picks
					// curriculum records that overlap the event period: the record starts on or
					// before its end and ends on or after its start. The most recent start wins.
					Object[] queryQtaMoltPreParam = new Object[] {dtoSelezionato.getEventopers().getRaplav().getPersona().getPkid(), "ERPRE", dtoSelezionato.getDataFine(), dtoSelezionato.getDataInizio()};
					GpxDACMetaval dacMetaval = (GpxDACMetaval) blgTabBase.readCollection(session, queryQtaMoltPre, queryQtaMoltPreParam).getFirstDAC();
					
					if (dacMetaval != null) {
						dtoLavoratore.setQtaMoltPreGiur(String.valueOf(dacMetaval.getQtaMoltpregiur()));
						if (dacMetaval.getQtaMoltpregiur() < 1) {
							// The multiplier becomes a part-time percentage, e.g. 0.5 gives 50.0.
							Double prc =(dacMetaval.getQtaMoltpregiur()*100);
							dtoLavoratore.setPercPt(prc);
							String queryTpPt  = "select dac from GpxDACXttrascod dac "
									+"where dac.xtcella.codCella = ? "
									+"and dac.xtcella.xtgruppo.codSistema= ? "
									+"and dac.xtcella.xtgruppo.codGruppo = ? "
									+"and dac.codKey = ? ";
							// Cell "TPT" maps the curriculum list value to a part-time kind: "P"
							// horizontal, "V" vertical, "M" mixed. Any other value sets no radio.
							GpxDACXttrascod dacCmbTpPT = (GpxDACXttrascod) blgTabBase.readCollection(session, queryTpPt,
									new Object[]{"TPT", "INAIL","DENINF", dacMetaval.getCodVallst()}).getFirstDAC();
							if(dacCmbTpPT!=null) {
								// imposto la radio button per la percentuale part time
								if("P".equals(dacCmbTpPT.getDesValore())) { 
									dtoLavoratore.setPtOrizzontale(true);
								} else if("V".equals(dacCmbTpPT.getDesValore())) {
									dtoLavoratore.setPtVerticale(true);
								} else if("M".equals(dacCmbTpPT.getDesValore())) {
									dtoLavoratore.setPtMisto(true);
								} 
							}
						}
					}
					else {
						// Without a multiplier record the worker is shown with a multiplier of
						// "1.0".
						dtoLavoratore.setQtaMoltPreGiur(String.valueOf(Double.valueOf(1)));						
					}
					
					if("TDE".equals(dacCmbTpContr.getCodValore())){ //tempo determinato
						// Codes are 2 for a fixed-term full-time contract and 4 otherwise. A
						// full-time contract needs a multiplier of exactly 1.0; when there is no
						// multiplier record the other code is used.
						if (dacMetaval != null && dacMetaval.getQtaMoltpregiur().equals(1.0)) {
							dtoLavoratore.setTipoContratto(2L);
						} else {
							dtoLavoratore.setTipoContratto(4L);
						}
					} else if ("TIE".equals(dacCmbTpContr.getCodValore())) {//tempo indeterminato
							// Codes are 1 for a permanent full-time contract and 3 otherwise, by
							// the same 1.0 rule.
							if (dacMetaval != null && dacMetaval.getQtaMoltpregiur().equals(1.0)) {
								dtoLavoratore.setTipoContratto(1L);
							} else {
								dtoLavoratore.setTipoContratto(3L);
							}
					} 
				} catch (SagaException e1) {
					throw MsgExceptionHandler.handle(e1);
				} catch (RemoteException e1) {
					throw MsgExceptionHandler.handle(e1);
				}
			}
			
			try {
				GpxDACRaplav rapLav = (GpxDACRaplav) blgTabBase.read(session, new GpxDACRaplav(), dtoSelezionato.getEventopers().getRaplav().getPkid());
				dtoLavoratore.setDataAssunzione(rapLav.getDtaInizio());
				
				java.util.Date dtaFineLav = rapLav.getDtaFine();
				// A rapporto ending on the far-future sentinel date is open-ended, so no end date
				// is shown.
				if (dtaFineLav.equals(CmnDateUtil.stringToDate("31/12/2999"))) {
					dtaFineLav = null;
				}
				dtoLavoratore.setDataFineRapp(dtaFineLav);
				
				// The key joins the istituto code and the qualification code of the most recent
				// overlapping ISCPREV record whose sub-curriculum starts with "INAI".
				String queryQualAss = "select concat(dac.metaval.qualxpos.istposiz.istituto.codIstituto, 'Ã§', dac.metaval.qualxpos.qualsogg.codQualsogg)"
						+"from GpxDACCurriculum dac where dac.persona.pkid = ? and dac.tpmeta.codTpmeta = ? "
						+"and dac.codSubcurr like 'INAI%' and dac.dtaInizio <= ? and  dac.dtaFine >= ? order by dac.dtaInizio desc";
				String queryCmbQualAss ="select b from GpxDACXttrascod dac,  GpxDACXtdominio b where dac.xtcella.codCella = ? "
						+"and dac.xtcella.xtgruppo.codSistema= ? and dac.xtcella.xtgruppo.codGruppo= ? "
						+"and dac.codKey = ? and dac.xtcella.pkid = b.xtcella.pkid and dac.desValore = b.codValore";
	
				Object[] queryQualAssParams = new Object[] {dtoSelezionato.getEventopers().getRaplav().getPersona().getPkid(), 
						"ISCPREV",
						dtoSelezionato.getDataFine(), 
						dtoSelezionato.getDataInizio() };
				String key = (String) blgTabBase.readCollection(session, queryQualAss, queryQualAssParams).getFirstItem();
				
				if(key != null) {
					// The transcode keys for cell "07" end with the separator, so one is appended
					// to the istituto and qualification codes before the lookup. Without it no row
					// matches.
					key = key + splitCedilla;
					Object[] queryCmbQualAssParam = new Object[] { "07", "INAIL", "DENINF", key };
					GpxDACXtdominio dacCmbQualAss = (GpxDACXtdominio) blgTabBase.readCollection(session, queryCmbQualAss, queryCmbQualAssParam).getFirstDAC();
					
					if (dacCmbQualAss != null) {
						dtoLavoratore.setQualAss(dacCmbQualAss.getPkid());	//Setto id su combo Qualifica ai fini assicurativi
					}
				} 
			} catch (SagaException e1) {
				throw MsgExceptionHandler.handle(e1);
			} catch (RemoteException e1) {
				throw MsgExceptionHandler.handle(e1);
			}
			
			// The ISTAT professional entry is linked to the most recent overlapping PROFILOP
			// record through GpxDACVoxprofmeta.
			String queryTrascod = "select tl from GpxDACTrascodlight tl, GpxDACCurriculum dac where dac.persona.pkid = ? and dac.tpmeta.codTpmeta = ? and dac.dtaInizio <= ? and  dac.dtaFine >= ? and dac.metaval.pkid in (select vp.metaval.pkid from GpxDACVoxprofmeta vp where vp.trascodlight.pkid = tl.pkid) order by dac.dtaInizio desc";
			
			GpxDACTrascodlight dacTl = null;
			
			try {
				dacTl = (GpxDACTrascodlight) blgTabBase.readCollection(session, queryTrascod, new Object[] {dtoSelezionato.getEventopers().getRaplav().getPersona().getPkid(), "PROFILOP", dtoSelezionato.getDataFine(), dtoSelezionato.getDataInizio()}).getFirstDAC();
			} catch (SagaException e1) {
				throw MsgExceptionHandler.handle(e1);
			} catch (RemoteException e1) {
				throw MsgExceptionHandler.handle(e1);
			}
			
			if (dacTl != null) {
				dtoLavoratore.setVoceProfessionaleIstat(cdtMapper.toCdtDTOPkLite(dacTl));
			}
			
			/* ----------------------------------------------------------------------------------
			 * DATI AGGIUNTIVI DEL LAVORATORE RECUPERATI DALLA TABELLA DELLA DENUNCIA
			 * ----------------------------------------------------------------------------------*/
			
			if((dacDenuncia != null) && 
				(dacDenuncia.getDesDatilavoratore() != null)){
				String stringDatiLav = dacDenuncia.getDesDatilavoratore(); 
				// The stored worker data is a list of key=value pairs joined by splitParagraph. A
				// pair with no value is skipped, a value containing "=" keeps only the text before
				// its second "=", and a repeated key keeps the last value.
				List<String> arrDatiLav = Arrays.asList(stringDatiLav.split(splitParagraph));
				Map datiLavMapFromDac = new HashMap();
				for (String couple : arrDatiLav) {
					String[] elem = couple.split("=");
					if (elem.length > 1) {
						String chiave = elem[0];
						String valore = elem[1];
						datiLavMapFromDac.put(chiave,valore);
					}
				}
				
				String auxQuery = "select dac from GpxDACXtdominio dac where dac.xtcella.xtgruppo.codSistema = ? "
						+	"and  dac.xtcella.xtgruppo.codGruppo= ?  "
						+	"and dac.xtcella.codCella = ? "
						+	"and dac.codValore = ?"; 
				
				if(datiLavMapFromDac.get("tipoSegnalazione") != null) {
					String valTipoSegnalazione = (String) datiLavMapFromDac.get("tipoSegnalazione");
					// Only "D" selects the report radio; any other stored value selects the
					// alternative.
					if(valTipoSegnalazione.equals("D")) {
						dtoLavoratore.setRdoDenuncia(true);
					} else {
						dtoLavoratore.setRdoDenuncia(false);
					}
				} else { // se dac != null la radio sarà per default sempre su denuncia
						dtoLavoratore.setRdoDenuncia(true);
				}
				
				if (datiLavMapFromDac.containsKey("statoCiv") && ((dtoLavoratore.getCmbStatoCivDatasource() != null) && (dtoLavoratore.getCmbStatoCivDatasource().size()>0))) {
					dtoLavoratore.setStatoCivile(dtoLavoratore.getCmbStatoCivDatasource().get(0).getPkid());
				}
				
				if (datiLavMapFromDac.containsKey("dataDec")) {
					// Stored dates use yyyy-MM-dd; a value that fails to parse clears the date of
					// death.
					DateFormat format = new SimpleDateFormat("yyyy-MM-dd");
					try {
						dtoLavoratore.setDataDecesso(format.parse((String) datiLavMapFromDac.get("dataDec")));
					} catch (ParseException e) {
						dtoLavoratore.setDataDecesso(null);
					}
				}
				// Saved CAP and ASL values replace the ones taken from the residence.
				if(datiLavMapFromDac.get("capRes") != null) {
					dtoLavoratore.setCapRes((String) datiLavMapFromDac.get("capRes"));
				}
				if(datiLavMapFromDac.get("aslRes") != null) {
					dtoLavoratore.setAslRes((String) datiLavMapFromDac.get("aslRes"));
				}
				
				String valFlgCons = (String) datiLavMapFromDac.get("flgConsenso");
				dtoLavoratore.setFlgConsensoLav(valFlgCons.equals("N"));
			
				String valFlgStud = (String) datiLavMapFromDac.get("flgStudente");
				dtoLavoratore.setFlgStudente(valFlgStud.equals("S"));
			
				String valFlgParente = (String) datiLavMapFromDac.get("flgParente");
				dtoLavoratore.setFlgParente(valFlgParente.equals("S"));
			
				String valFlgCarico = (String) datiLavMapFromDac.get("flgCarico");
				dtoLavoratore.setFlgPersoneACarico(valFlgCarico.equals("S"));
			
				String valFlgInps = (String) datiLavMapFromDac.get("flgInps");
				dtoLavoratore.setFlgINPS(valFlgInps.equals("S"));
				
				String valTpLav = (String) datiLavMapFromDac.get("tipLav");
				if(valTpLav != null) {
					try {
						List lstTpLav = blgTabBase.readCollection(session, auxQuery, 
								new Object[] {"INAIL", "DENINF", "03", valTpLav}).getList();
						// get(0) throws if the stored code has no domain entry in cell "03"; that
						// error is not caught here.
						GpxDACXtdominio dacTipolav = (GpxDACXtdominio) lstTpLav.get(0);
						dtoLavoratore.setTipoLavoratore(dacTipolav.getPkid());
						
					} catch (SagaException e) {
						throw MsgExceptionHandler.handle(e);
					} catch (RemoteException e) {
						throw MsgExceptionHandler.handle(e);
					}
					
				}
				
				String valTipContr= (String) datiLavMapFromDac.get("tipContr");
				if(valTipContr != null) {
					// The stored contract type replaces the derived one and must be numeric, or
					// parseLong throws.
					dtoLavoratore.setTipoContratto(Long.parseLong(valTipContr));
				}
				
				String valTipoPT = (String) datiLavMapFromDac.get("TipoPT");
				// Stored part-time kinds 1, 2 and 3 mean horizontal, vertical and mixed. They are
				// set on top of any radio already set from the curriculum.
				if (valTipoPT != null) {
					if(valTipoPT.equals("1")) {
						dtoLavoratore.setPtOrizzontale(true);
					} else if(valTipoPT.equals("2")) {
						dtoLavoratore.setPtVerticale(true);
					} else if(valTipoPT.equals("3")) {
						dtoLavoratore.setPtMisto(true);
					}
				}
				if(datiLavMapFromDac.containsKey("prcPT")) {
					String valPrcPT = (String) datiLavMapFromDac.get("prcPT");
					// The stored percentage must parse as a double and replaces the derived one.
					dtoLavoratore.setPercPt(Double.valueOf(valPrcPT));
				}
				try {
				// Start and end times are stored as HH:mm.
				if(datiLavMapFromDac.containsKey("orarioIni")) {
						String valOrarioIni = (String) datiLavMapFromDac.get("orarioIni");
						dtoLavoratore.setOreDalle(new SimpleDateFormat("HH:mm").parse(valOrarioIni));
				}
				if(datiLavMapFromDac.containsKey("orarioFin")) {
						String valOrarioFin = (String) datiLavMapFromDac.get("orarioFin");
						dtoLavoratore.setOreA(new SimpleDateFormat("HH:mm").parse(valOrarioFin));
				}
				} catch (ParseException e) {
						dtoLavoratore.setDataDecesso(null);
				}
				
				String valSettCCNL = (String) datiLavMapFromDac.get("settCCNL");
				if(valSettCCNL != null) { 
					try {
						List lstSettCCNL = blgTabBase.readCollection(session, auxQuery,
								new Object[] { "INAIL", "DENINF", "05", valSettCCNL }).getList();
						GpxDACXtdominio dacSettore = (GpxDACXtdominio) lstSettCCNL.get(0);
						dtoLavoratore.setSettoreCCNL(dacSettore.getPkid());
						String valCatCCNL = (String) datiLavMapFromDac.get("catCCNL");
						if (valCatCCNL != null && dacSettore != null) {
							String auxQuery1 = "select dac from GpxDACXtdominio dac where dac.xtcella.xtgruppo.codSistema = ? "
									+"and  dac.xtcella.xtgruppo.codGruppo= ? and dac.xtcella.codCella = ? and dac.codValore like ? and dac.codValore = ?";
							// Categories in cell "06" are filtered by the sector code as a prefix
							// and must match the stored category exactly.
							List lstArrCatCCNL = blgTabBase.readCollection(session, auxQuery1, 
									new Object[] {"INAIL", "DENINF", "06",dacSettore.getCodValore() + "%" , valCatCCNL}).getList();
							GpxDACXtdominio dacCatCCNL = (GpxDACXtdominio) lstArrCatCCNL.get(0);
							dtoLavoratore.setCatCCNL(dacCatCCNL.getPkid());
						}
					} catch (SagaException e) {
						throw MsgExceptionHandler.handle(e);
					} catch (RemoteException e) {
						throw MsgExceptionHandler.handle(e);
					}
					
					
				} 
				
				String valQualAss = (String) datiLavMapFromDac.get("qualAss");
				if(valQualAss != null) {
					try {
						List lstQualAss = blgTabBase.readCollection(session, auxQuery, 
								new Object[] { "INAIL", "DENINF", "07", valQualAss }).getList();
						GpxDACXtdominio dacQualAss = (GpxDACXtdominio) lstQualAss.get(0);
						dtoLavoratore.setQualAss(dacQualAss.getPkid());
					} catch (SagaException e) {
						throw MsgExceptionHandler.handle(e);
					} catch (RemoteException e) {
						throw MsgExceptionHandler.handle(e);
					}
					
				}
				
				String valVoxProf = (String) datiLavMapFromDac.get("voxProf");
				if(valVoxProf != null) {
					try {
						String query = "select dac from GpxDACTrascodlight dac where dac.codTipo = ? and dac.codInfo = ? ";
						// Unlike the other lookups, a failure here clears the professional entry
						// instead of being rethrown. An empty result still throws at get(0).
						List lstVoxProf = blgTabBase.readCollection(session, query, new Object[] {"VX", valVoxProf}).getList();
						dtoLavoratore.setVoceProfessionaleIstat(cdtMapper.toCdtDTOPkLite( (GpxDACTrascodlight) lstVoxProf.get(0)));
					} catch (SagaException e) {
						dtoLavoratore.setVoceProfessionaleIstat(null);
					} catch (RemoteException e) {
						dtoLavoratore.setVoceProfessionaleIstat(null);
					}	
				}
			} else {
				// With no saved worker data, the report radio and all flags take their defaults.
				dtoLavoratore.setRdoDenuncia(true);
				dtoLavoratore.setFlgConsensoLav(false);
				dtoLavoratore.setFlgStudente(false);
				dtoLavoratore.setFlgParente(false);
				dtoLavoratore.setFlgPersoneACarico(false);
				dtoLavoratore.setFlgINPS(false);
			}
			
			
			dtoFrame.setDtoLavoratore(dtoLavoratore);
	}
}
