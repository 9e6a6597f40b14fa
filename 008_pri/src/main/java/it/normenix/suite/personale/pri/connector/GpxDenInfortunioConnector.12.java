package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.custom.GpxDTODenInfortunio;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOInfortunio1;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOPerevpers;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnDateUtil;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.library.territorio.TerDACComuni;
import it.saga.pubblici.personale.dac.GpxDACDeninfortunio;
import it.saga.pubblici.personale.dac.GpxDACXtdominio;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.mapstruct.factory.Mappers;

public class GpxDenInfortunioConnector {

	private final CdtMapper cdtMapper = (CdtMapper) Mappers.getMapper(CdtMapper.class);

	/**
	 * Section sign (char 167), the separator between the key=value pairs in the stored
	 * description. It is not a regex metacharacter, so split() treats it literally.
	 */
	private static final String splitParagraph = String.valueOf(new Character((char) 167));

	/**
	 * Builds the first tab of the injury report and stores it in dtoFrame. dacDenuncia may be
	 * null; then only the defaults and the data from the selected event are filled in.
	 */
	private void loadTabInfortunio1(AutCFGUserSession session, GpxBLGTabBase blgTabBase, GpxDTODenInfortunio dtoFrame, GpxDTOPerevpers dtoSelezionato, GpxDACDeninfortunio dacDenuncia) throws WebException {
		GpxDTOInfortunio1 dtoInfortunio1 = new GpxDTOInfortunio1();
		// These flags start false, and later code only ever switches them to true, driven by the
		// stored values.
		dtoInfortunio1.setFlgInfortunio(false);
		dtoInfortunio1.setFlgIncidente(false);
		dtoInfortunio1.setFlgPressoAzienda(false);
		// The same system, group and cell triple is used again to resolve the stored incident
		// type, so keep both in step.
		Object[] tpInfParams = { "INAIL", "DENINF", "TPINC" };
		dtoInfortunio1.setCmbTipoIncidenteDatasource(this.getDatasource(session, blgTabBase, tpInfParams));
		// Certificate 1 is prefilled from the selected event. Stored values read later under
		// idCertificato1 overwrite these, so that block must stay after this one.
		if (dtoSelezionato.getCodCertificato() != null) {
			dtoInfortunio1.setNumCert1(dtoSelezionato.getCodCertificato());
			dtoInfortunio1.setFlgMalattia1(true);
		}
		if (dtoSelezionato.getDtaRilcertif() != null) {
			dtoInfortunio1.setDataRil1Cfg(dtoSelezionato.getDtaRilcertif());
		}
		if (dtoSelezionato.getDtaArrivocertif() != null) {
			dtoInfortunio1.setDataRic1Cfg(dtoSelezionato.getDtaArrivocertif());
		}
		if (dtoSelezionato.getDataInizio() != null) {
			dtoInfortunio1.setPrognosiDal1Cfg(dtoSelezionato.getDataInizio());
		}
		if (dtoSelezionato.getDataFine() != null) {
			dtoInfortunio1.setPrognosiA1Cfg(dtoSelezionato.getDataFine());
		}
		dtoInfortunio1.setCmbOraDatasource(this.getCmbOraDatasource());
		if ((dacDenuncia != null) && (dacDenuncia.getDesDatidescrinf1() != null)) {
			String stringDatiDescrInf1 = dacDenuncia.getDesDatidescrinf1();
			List<String> arrDatiDescrInf1 = Arrays.asList(stringDatiDescrInf1.split(splitParagraph));
			// coppie chiave=valore separate da '\u00a7'
			Map datiDescrInf1MapFromDac = new HashMap();
			for (String couple : arrDatiDescrInf1) {
				// Only the text before a second '=' is kept as the value. A pair with no '=' or an
				// empty value yields one element and is dropped. For a duplicate key, the last
				// occurrence wins.
				String[] elem = couple.split("=");
				if (elem.length > 1) {
					String chiave = elem[0];
					String valore = elem[1];
					datiDescrInf1MapFromDac.put(chiave, valore);
				}
			}
			String valLuogo = (String) datiDescrInf1MapFromDac.get("luogo");
			if (valLuogo != null) {
				dtoInfortunio1.setLuogo(valLuogo);
			}
			String valIstatInf = (String) datiDescrInf1MapFromDac.get("istatInf");
			if (valIstatInf != null) {
				dtoInfortunio1.setIstat(valIstatInf);
			}
			String valCapInf = (String) datiDescrInf1MapFromDac.get("capInf");
			if (valCapInf != null) {
				dtoInfortunio1.setCap(valCapInf);
			}
			String valIndirizzoInf = (String) datiDescrInf1MapFromDac.get("indirizzoInf");
			if (valIndirizzoInf != null) {
				dtoInfortunio1.setIndirizzo(valIndirizzoInf);
			}
			String codNazioneTmp = (String) datiDescrInf1MapFromDac.get("nazioneInf");
			String valDesComuneInf = null;
			// comuneInf is used only for a non-Italian nation. A missing nation is treated like
			// "IT" and reads comuneInfSoloVis.
			if ((codNazioneTmp != null) && (!codNazioneTmp.equals("IT"))) {
				valDesComuneInf = (String) datiDescrInf1MapFromDac.get("comuneInf");
			} else {
				valDesComuneInf = (String) datiDescrInf1MapFromDac.get("comuneInfSoloVis");
			}
			if (valDesComuneInf != null) {
				try {
					// The comune must match description, CAP and ISTAT code together. It must also
					// be the row whose pkid equals its hcod.
					String sel = "select dac from TerDACComuni dac "
							+ "where dac.des = ? and dac.cap = ? and dac.cod = ? and dac.pkid = dac.hcod";
					TerDACComuni dacCom = (TerDACComuni) blgTabBase.readCollection(session, sel, new Object[] { valDesComuneInf, valCapInf, Long.valueOf(valIstatInf) }).getFirstDAC();
					CdtMapper cdtMapper = this.cdtMapper;
					dtoInfortunio1.setComune(CdtMapper.toCdtDTOPkLite(dacCom));
				} catch (SagaException e) {
					dtoInfortunio1.setComune(null);
				} catch (RemoteException e) {
					dtoInfortunio1.setComune(null);
				}
			}
			String valAslInf = (String) datiDescrInf1MapFromDac.get("aslInf");
			if (valAslInf != null) {
				dtoInfortunio1.setAsl(valAslInf);
			}
			// A tax code of another company marks the event as happening at that company. Its name
			// and subcontract flag are read only in that case.
			String valCFAltra = (String) datiDescrInf1MapFromDac.get("codFiscAltra");
			if (valCFAltra != null) {
				dtoInfortunio1.setFlgPressoAzienda(true);
				dtoInfortunio1.setCfAzienda(valCFAltra);
				String valRagSocAltra = (String) datiDescrInf1MapFromDac.get("ragSocAltra");
				if (valRagSocAltra != null) {
					dtoInfortunio1.setRagSocAzienda(valRagSocAltra);
				}
				String valFlgSubAppalto = (String) datiDescrInf1MapFromDac.get("flgSubAppalto");
				if ((valFlgSubAppalto != null) && (valFlgSubAppalto.equals("S"))) {
					dtoInfortunio1.setFlgTerzi(true);
				}
			}
			
			String valDEv = (String) datiDescrInf1MapFromDac.get("dataEvento");
			if (valDEv != null) {
				// Stored dates use the yyyy-MM-dd pattern and stored times use HH:mm.
				dtoInfortunio1.setDataEvento(CmnDateUtil.stringToDate(valDEv, "yyyy-MM-dd"));
			}
			String valOEv = (String) datiDescrInf1MapFromDac.get("oraEvento");
			if (valOEv != null) {
				dtoInfortunio1.setOreAlle(CmnDateUtil.stringToDate(valOEv, "HH:mm"));
			}
			String valOra = (String) datiDescrInf1MapFromDac.get("oraLavorativa");
			if (valOra != null) {
				dtoInfortunio1.setOreDurante(valOra);
			}
			String valDtaAbbandono = (String) datiDescrInf1MapFromDac.get("dataAbbandono");
			if (valDtaAbbandono != null) {
				dtoInfortunio1.setFlgAbbandonatoLav(true);
				dtoInfortunio1.setDataAbbandono(CmnDateUtil.stringToDate(valDtaAbbandono, "yyyy-MM-dd"));
				String valOraAbbandono = (String) datiDescrInf1MapFromDac.get("oraAbbandono");
				if (valOraAbbandono != null) {
					dtoInfortunio1.setOreAlleAbbandono(CmnDateUtil.stringToDate(valOraAbbandono, "HH:mm"));
				}
			}
			String valFlgFestivo = (String) datiDescrInf1MapFromDac.get("flgFestivo");
			if ((valFlgFestivo != null) && (valFlgFestivo.equals("S"))) {
				dtoInfortunio1.setFlgFestivo(true);
			}
			String valFlgNotturno = (String) datiDescrInf1MapFromDac.get("flgNotturno");
			if ((valFlgNotturno != null) && (valFlgNotturno.equals("S"))) {
				dtoInfortunio1.setFlgTurnoNotte(true);
			}
			String valFlgDLPresente = (String) datiDescrInf1MapFromDac.get("flgDLPresente");
			// The truthfulness fields are read only when the employer was not present. The
			// free-text reason is read only when flgVerita is not "S".
			if (valFlgDLPresente != null) {
				if (valFlgDLPresente.equals("S")) {
					dtoInfortunio1.setFlgDatorePresente(true);
				} else {
					String valFlgVerita = (String) datiDescrInf1MapFromDac.get("flgVerita");
					if (valFlgVerita != null) {
						if (valFlgVerita.equals("S")) {
							dtoInfortunio1.setFlgVerita(true);
						} else {
							String valNoVerita = (String) datiDescrInf1MapFromDac.get("noVerita");
							if (valNoVerita != null) {
								dtoInfortunio1.setTxtVerita(valNoVerita);
							}
						}
					}
				}
			}
			String valDConosc = (String) datiDescrInf1MapFromDac.get("dtaConoscenza");
			if (valDConosc != null) {
				dtoInfortunio1.setDataDatoreAbbandono(CmnDateUtil.stringToDate(valDConosc, "yyyy-MM-dd"));
			}
			String valFlgInfItinere = (String) datiDescrInf1MapFromDac.get("flgInfItinere");
			if ((valFlgInfItinere != null) && (valFlgInfItinere.equals("S"))) {
				dtoInfortunio1.setFlgInfortunio(true);
			}
			String valFlgInfMT = (String) datiDescrInf1MapFromDac.get("flgInfMT");
			if ((valFlgInfMT != null) && (valFlgInfMT.equals("S"))) {
				dtoInfortunio1.setFlgIncidente(true);
				String valTpInfortunio = (String) datiDescrInf1MapFromDac.get("cmbTpinfortunio");
				if (valTpInfortunio != null) {
					// Unlike the comune lookup, a failure here propagates as WebException and
					// stops the load.
					try {
						String auxQuery1 = "select dac from GpxDACXtdominio dac "
								+ "where dac.xtcella.xtgruppo.codSistema = ? and  dac.xtcella.xtgruppo.codGruppo= ? "
								+ "and dac.xtcella.codCella = ? and dac.codValore like ? and dac.codValore = ?";
						List lstTpInf = blgTabBase.readCollection(session, auxQuery1, new Object[] { "INAIL", "DENINF", "TPINC", valTpInfortunio }).getList();
						dtoInfortunio1.setCmbTipoIncidente(((GpxDACXtdominio) lstTpInf.get(0)).getPkid());
					} catch (SagaException e) {
						throw MsgExceptionHandler.handle(e);
					} catch (RemoteException e) {
						throw MsgExceptionHandler.handle(e);
					}
				}
			}
			String valIdCert1 = (String) datiDescrInf1MapFromDac.get("idCertificato1");
			if (valIdCert1 != null) {
				dtoInfortunio1.setNumCert1(valIdCert1);
				String valDRil1 = (String) datiDescrInf1MapFromDac.get("dtaRilascio1");
				if (valDRil1 != null) {
					dtoInfortunio1.setDataRil1Cfg(CmnDateUtil.stringToDate(valDRil1, "yyyy-MM-dd"));
				}
				String valDRic1 = (String) datiDescrInf1MapFromDac.get("dtaRicezione1");
				if (valDRic1 != null) {
					dtoInfortunio1.setDataRic1Cfg(CmnDateUtil.stringToDate(valDRic1, "yyyy-MM-dd"));
				}
				String valFlgPrognosi = (String) datiDescrInf1MapFromDac.get("flgPrognosi");
				if ((valFlgPrognosi != null) && (valFlgPrognosi.equals("S"))) {
					dtoInfortunio1.setFlgPrognosiRis1(true);
				}
				String valFlgMalInf = (String) datiDescrInf1MapFromDac.get("flgMalInf");
				if ((valFlgMalInf != null) && (valFlgMalInf.equals("S"))) {
					dtoInfortunio1.setFlgMalattia1(true);
				}
				String valDDal1 = (String) datiDescrInf1MapFromDac.get("dtaDal1");
				if (valDDal1 != null) {
					dtoInfortunio1.setPrognosiDal1Cfg(CmnDateUtil.stringToDate(valDDal1, "yyyy-MM-dd"));
				}
				String valDAl1 = (String) datiDescrInf1MapFromDac.get("dtaAl1");
				if (valDAl1 != null) {
					dtoInfortunio1.setPrognosiA1Cfg(CmnDateUtil.stringToDate(valDAl1, "yyyy-MM-dd"));
				}
			}
			// Certificate 2 has no prefill from the selected event, so it comes only from stored
			// data.
			String valIdCert2 = (String) datiDescrInf1MapFromDac.get("idCertificato2");
			if (valIdCert2 != null) {
				dtoInfortunio1.setNumCert2Cfg(valIdCert2);
				String valDRil2 = (String) datiDescrInf1MapFromDac.get("dtaRilascio2");
				if (valDRil2 != null) {
					dtoInfortunio1.setDataRil2Cfg(CmnDateUtil.stringToDate(valDRil2, "yyyy-MM-dd"));
				}
				String valDRic2 = (String) datiDescrInf1MapFromDac.get("dtaRicezione2");
				if (valDRic2 != null) {
					dtoInfortunio1.setDataRic2Cfg(CmnDateUtil.stringToDate(valDRic2, "yyyy-MM-dd"));
				}
				String valDDal2 = (String) datiDescrInf1MapFromDac.get("dtaDal2");
				if (valDDal2 != null) {
					dtoInfortunio1.setPrognosiDal2Cfg(CmnDateUtil.stringToDate(valDDal2, "yyyy-MM-dd"));
				}
				String valDAl2 = (String) datiDescrInf1MapFromDac.get("dtaAl2");
				if (valDAl2 != null) {
					dtoInfortunio1.setPrognosiA2Cfg(CmnDateUtil.stringToDate(valDAl2, "yyyy-MM-dd"));
				}
			}
		}
		dtoFrame.setDtoInfortunio1(dtoInfortunio1);
	}

	/**
	 * Hour choices "00" through "24", 25 entries in all, each carrying only its string form.
	 */
	private ArrayList<CdtDTOPkLite> getCmbOraDatasource() {
		String[] listAsString = { "00", "01", "02", "03", "04", "05", "06", "07", "08", "09", "10", "11", "12", "13",
				"14", "15", "16", "17", "18", "19", "20", "21", "22", "23", "24" };
		ArrayList<CdtDTOPkLite> listaOreDs = new ArrayList<>();
		for (int i = 0; i < listAsString.length; i++) {
			CdtDTOPkLite elem = new CdtDTOPkLite();
			elem.setAsString(listAsString[i]);
			listaOreDs.add(elem);
		}
		return listaOreDs;
	}

	/**
	 * Returns a new DTO holding only the location fields derived from the chosen comune. If the
	 * comune is not found, an empty DTO is returned.
	 */
	public GpxDTOInfortunio1 onComuneValueChanges(AutCFGUserSession session, Long idComune) throws WebException {
		GpxDTOInfortunio1 dtoInfortunio1 = new GpxDTOInfortunio1();
		try {
			TerDACComuni dacTerComune = new TerDACComuni();
			dacTerComune.selProvincia();
			dacTerComune = (TerDACComuni) ((GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class))
					.read(session, dacTerComune, idComune);
			if (dacTerComune != null) {
				String stato = "";
				String codNazioneInf = "";
				// A comune without a state is Italian. It takes its CAP, ISTAT code and ASL from
				// the record.
				if (dacTerComune.getStato() == null) {
					stato = "ITALIA";
					codNazioneInf = "IT";
					dtoInfortunio1.setCap(dacTerComune.getCap());
					// The ISTAT code is left-padded to six digits, e.g. 1001 becomes "001001".
					dtoInfortunio1.setIstat(lpad(dacTerComune.getCod().toString(), 6, "0"));
					if (dacTerComune.getCodAsl() != null) {
						// Only the first five characters of the ASL code are kept.
						String recCorr = dacTerComune.getCodAsl().substring(0, 5);
						dtoInfortunio1.setAsl(recCorr);
					} else {
						dtoInfortunio1.setAsl(null);
					}
				} else {
					// For a foreign state, the nation comes from the state record and CAP, ISTAT
					// and ASL get fixed values.
					stato = dacTerComune.getStato().getDes();
					codNazioneInf = dacTerComune.getStato().getCodiceIso31662();
					dtoInfortunio1.setCap("99999");
					dtoInfortunio1.setIstat("999999");
					dtoInfortunio1.setAsl("EE999");
				}
				dtoInfortunio1.setNazione(stato);
				dtoInfortunio1.setCodNazioneInf(codNazioneInf);
				// The province acronym is set only when the record has a province. Otherwise it
				// stays unset in both branches.
				if (dacTerComune.getProvincia() != null) {
					dtoInfortunio1.setProv(dacTerComune.getProvincia().getSigla());
				}
			}
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		return dtoInfortunio1;
	}
	
}
