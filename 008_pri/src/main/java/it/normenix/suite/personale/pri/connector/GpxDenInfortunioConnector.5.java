package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.custom.GpxDTODatoreLavoro;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOInfortunio1;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnDateUtil;
import it.saga.library.messages.SagaException;
import it.saga.library.territorio.TerDACComuni;
import it.saga.pubblici.personale.dac.GpxDACXtdominio;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;
import java.rmi.RemoteException;
import java.text.SimpleDateFormat;
import java.util.Map;

public class GpxDenInfortunioConnector {

	/**
	 * Copies the accident data from the DTO into the map by key. Optional text fields are put only
	 * when present. The S/N flags are always put. Read failures are rethrown as WebException
	 * through MsgExceptionHandler.
	 */
	private void loadDatiDescrinf1(final AutCFGUserSession session, final GpxBLGTabBase bglTabBase, final GpxDTOInfortunio1 dtoInfortunio1, final Map mapDatiDescrinf1) throws WebException {
		if (dtoInfortunio1.getLuogo() != null && dtoInfortunio1.getLuogo() != "") {
			mapDatiDescrinf1.put("luogo", dtoInfortunio1.getLuogo());
		}
		if (dtoInfortunio1.getCodNazioneInf() != null && dtoInfortunio1.getCodNazioneInf() != "") {
			mapDatiDescrinf1.put("nazioneInf", dtoInfortunio1.getCodNazioneInf());
		} else {
			// A blank is put instead of leaving the key out, so nazioneInf is always present in
			// the map.
			mapDatiDescrinf1.put("nazioneInf", " ");
		}

		if (dtoInfortunio1.getIstat() != null && dtoInfortunio1.getIstat() != "") {
			mapDatiDescrinf1.put("istatInf", dtoInfortunio1.getIstat());
		}
		if (dtoInfortunio1.getCap() != null && dtoInfortunio1.getCap() != "") {
			mapDatiDescrinf1.put("capInf", dtoInfortunio1.getCap());
		}
		if (dtoInfortunio1.getIndirizzo() != null && dtoInfortunio1.getIndirizzo() != "") {
			mapDatiDescrinf1.put("indirizzoInf", dtoInfortunio1.getIndirizzo());
		}

		// verifico se il luogo dell'infortunio è in Italia o all'estero
		if (!"IT".equals(dtoInfortunio1.getCodNazioneInf()) && dtoInfortunio1.getCodNazioneInf() != "") { // verifico se si tratta del comune estero.
			if (dtoInfortunio1.getComune() != null) {
				TerDACComuni dacTerComune;
				try {
					dacTerComune = ((TerDACComuni) bglTabBase.read(session, new TerDACComuni(), dtoInfortunio1.getComune().getPkid()));
					if (dacTerComune != null) {
						mapDatiDescrinf1.put("comuneInf", dacTerComune.getDes());
					}
				} catch (SagaException e) {
					throw MsgExceptionHandler.handle(e);
				} catch (RemoteException e) {
					throw MsgExceptionHandler.handle(e);
				}
			}

		} else {
			// Italian location: the description is stored under comuneInfSoloVis, a separate key
			// from the foreign case.
			if (dtoInfortunio1.getComune() != null) {
				TerDACComuni dacTerComune;
				try {
					dacTerComune = ((TerDACComuni) bglTabBase.read(session, new TerDACComuni(), dtoInfortunio1.getComune().getPkid()));
					if (dacTerComune != null) {
						mapDatiDescrinf1.put("comuneInfSoloVis", dacTerComune.getDes());
					}
				} catch (SagaException e) {
					throw MsgExceptionHandler.handle(e);
				} catch (RemoteException e) {
					throw MsgExceptionHandler.handle(e);
				}
			}
		}

		if (dtoInfortunio1.getAsl() != null && dtoInfortunio1.getAsl() != "") {
			mapDatiDescrinf1.put("aslInf", dtoInfortunio1.getAsl());
		}

		if (dtoInfortunio1.isFlgPressoAzienda()) {
			if (dtoInfortunio1.getCfAzienda() != null && dtoInfortunio1.getCfAzienda() != "") {
				mapDatiDescrinf1.put("codFiscAltra", dtoInfortunio1.getCfAzienda());
			}
			if (dtoInfortunio1.getRagSocAzienda() != null && dtoInfortunio1.getRagSocAzienda() != "") {
				mapDatiDescrinf1.put("ragSocAltra", dtoInfortunio1.getRagSocAzienda());
			}
			// flgSubAppalto is written only when the accident happened at another company;
			// otherwise the key is absent.
			mapDatiDescrinf1.put("flgSubAppalto", dtoInfortunio1.isFlgTerzi() ? "S": "N");
		}

		if (dtoInfortunio1.getDataEvento() != null) {
			mapDatiDescrinf1.put("dataEvento", CmnDateUtil.dateToString(dtoInfortunio1.getDataEvento(), "yyyy-MM-dd"));
		}

		if (dtoInfortunio1.getOreAlle() != null) {
			// Only hours and minutes are kept, in 24-hour form, so 2:05 pm becomes "14:05".
			String timeEv = (new SimpleDateFormat("HH:mm")).format(dtoInfortunio1.getOreAlle());
			mapDatiDescrinf1.put("oraEvento", timeEv);
		}

		if (dtoInfortunio1.getOreDurante() != null) {
			mapDatiDescrinf1.put("oraLavorativa", dtoInfortunio1.getOreDurante());
		}

		// The abandonment date and time are read only when the abandonment flag is set, even if
		// the DTO holds values.
		if (dtoInfortunio1.isFlgAbbandonatoLav()) {
			if (dtoInfortunio1.getDataAbbandono() != null) {
				mapDatiDescrinf1.put("dataAbbandono", CmnDateUtil.dateToString(dtoInfortunio1.getDataAbbandono(), "yyyy-MM-dd"));
			}
			if (dtoInfortunio1.getOreAlleAbbandono() != null) {
				String timeaAbb = (new SimpleDateFormat("HH:mm")).format(dtoInfortunio1.getOreAlleAbbandono());
				mapDatiDescrinf1.put("oraAbbandono", timeaAbb);
			}
		}

		mapDatiDescrinf1.put("flgFestivo", dtoInfortunio1.isFlgFestivo() ? "S": "N");
		mapDatiDescrinf1.put("flgNotturno", dtoInfortunio1.isFlgTurnoNotte() ? "S" : "N");
		mapDatiDescrinf1.put("flgDLPresente", dtoInfortunio1.isFlgDatorePresente() ? "S" : "N");

		// flgVerita is sent only when the employer was not present, and noVerita only when
		// flgVerita is false.
		if (dtoInfortunio1.isFlgDatorePresente() == false) {
			mapDatiDescrinf1.put("flgVerita", dtoInfortunio1.isFlgVerita() ? "S": "N");
			if (dtoInfortunio1.isFlgVerita() == false && dtoInfortunio1.getTxtVerita() != null && dtoInfortunio1.getTxtVerita() != "") {
				mapDatiDescrinf1.put("noVerita", dtoInfortunio1.getTxtVerita() );
			}
		}

		if (dtoInfortunio1.getDataDatoreAbbandono() != null) {
			mapDatiDescrinf1.put("dtaConoscenza", CmnDateUtil.dateToString(dtoInfortunio1.getDataDatoreAbbandono(), "yyyy-MM-dd"));
		}

		mapDatiDescrinf1.put("flgInfItinere", dtoInfortunio1.isFlgInfortunio() ? "S": "N");
		mapDatiDescrinf1.put("flgInfMT", dtoInfortunio1.isFlgIncidente() ? "S" : "N");

		// The incident type is looked up only for an incident; the map receives its domain code
		// value, not the id.
		if (dtoInfortunio1.isFlgIncidente() && dtoInfortunio1.getCmbTipoIncidente() != null) {
			try {
				GpxDACXtdominio dacTipInf = ((GpxDACXtdominio) bglTabBase.read(session, new GpxDACXtdominio(), dtoInfortunio1.getCmbTipoIncidente()));
				mapDatiDescrinf1.put("cmbTpinfortunio", dacTipInf.getCodValore());
			} catch (SagaException e) {
				throw MsgExceptionHandler.handle(e);
			} catch (RemoteException e) {
				throw MsgExceptionHandler.handle(e);
			}
		}

		// Certificate 1 dates and the prognosi and malattia flags are written only when a
		// certificate number exists.
		if (dtoInfortunio1.getNumCert1() != null && dtoInfortunio1.getNumCert1() != "") {
			mapDatiDescrinf1.put("idCertificato1", dtoInfortunio1.getNumCert1());

			if (dtoInfortunio1.getDataRil1Cfg() != null) {
				mapDatiDescrinf1.put("dtaRilascio1", CmnDateUtil.dateToString(dtoInfortunio1.getDataRil1Cfg(), "yyyy-MM-dd"));
			}
			if (dtoInfortunio1.getDataRic1Cfg() != null) {
				mapDatiDescrinf1.put("dtaRicezione1", CmnDateUtil.dateToString(dtoInfortunio1.getDataRic1Cfg(), "yyyy-MM-dd"));
			}

			mapDatiDescrinf1.put("flgPrognosi", dtoInfortunio1.isFlgPrognosiRis1() ? "S": "N");
			mapDatiDescrinf1.put("flgMalInf", dtoInfortunio1.isFlgMalattia1() ? "S" : "N");

			if (dtoInfortunio1.getPrognosiDal1Cfg() != null) {
				mapDatiDescrinf1.put("dtaDal1", CmnDateUtil.dateToString(dtoInfortunio1.getPrognosiDal1Cfg(), "yyyy-MM-dd"));
			}
			if (dtoInfortunio1.getPrognosiA1Cfg() != null) {
				mapDatiDescrinf1.put("dtaAl1", CmnDateUtil.dateToString(dtoInfortunio1.getPrognosiA1Cfg(), "yyyy-MM-dd"));
			}

		}

		// Certificate 2 carries only an id and dates; no S/N flags are written for it.
		if (dtoInfortunio1.getNumCert2Cfg() != null && dtoInfortunio1.getNumCert2Cfg() != "") {
			mapDatiDescrinf1.put("idCertificato2", dtoInfortunio1.getNumCert2Cfg());

			if (dtoInfortunio1.getDataRil2Cfg() != null) {
				mapDatiDescrinf1.put("dtaRilascio2", CmnDateUtil.dateToString(dtoInfortunio1.getDataRil2Cfg(), "yyyy-MM-dd"));
			}
			if (dtoInfortunio1.getDataRic2Cfg() != null) {
				mapDatiDescrinf1.put("dtaRicezione2", CmnDateUtil.dateToString(dtoInfortunio1.getDataRic2Cfg(), "yyyy-MM-dd"));
			}
			if (dtoInfortunio1.getPrognosiDal2Cfg() != null) {
				mapDatiDescrinf1.put("dtaDal2", CmnDateUtil.dateToString(dtoInfortunio1.getPrognosiDal2Cfg(), "yyyy-MM-dd"));
			}
			if (dtoInfortunio1.getPrognosiA2Cfg() != null) {
				mapDatiDescrinf1.put("dtaAl2", CmnDateUtil.dateToString(dtoInfortunio1.getPrognosiA2Cfg(), "yyyy-MM-dd"));
			}
		}

	}

	/**
	 * Copies the employer data into the map. The PAT block and the conto stato block each set
	 * tipoGestione, so their order decides the final value.
	 */
	private void loadMapDatiDatoreLav(final GpxDTODatoreLavoro dtoDatoreLavoro, final Map mapDatiDatoreLav) {
		if (dtoDatoreLavoro.isFlgPAT()) {
			// This stores a Boolean, not S/N, and inside this branch it is always true.
			mapDatiDatoreLav.put("flgIaspa", dtoDatoreLavoro.isFlgPAT());

			if (dtoDatoreLavoro.getPosAssTerr() != null && dtoDatoreLavoro.getPosAssTerr() != "") {
				mapDatiDatoreLav.put("pat", dtoDatoreLavoro.getPosAssTerr());
			}

			mapDatiDatoreLav.put("tipoGestione", "IND_PAT");

			if (dtoDatoreLavoro.getLuogoLavoro() != null && dtoDatoreLavoro.getLuogoLavoro() != "") {
				mapDatiDatoreLav.put("reparto", dtoDatoreLavoro.getLuogoLavoro());
			}
			if (dtoDatoreLavoro.getLavoroAzienda() != null && dtoDatoreLavoro.getLavoroAzienda() != "") {
				mapDatiDatoreLav.put("lavoroSvolto", dtoDatoreLavoro.getLavoroAzienda());
			}

			if (dtoDatoreLavoro.isPagamento1()) {
				// The two payment flags are independent, so both flgVaglia and flgAccredito can be
				// present.
				mapDatiDatoreLav.put("flgVaglia", "DAS");
			}

			if (dtoDatoreLavoro.isPagamento2()) {
				mapDatiDatoreLav.put("flgAccredito", "DAC");
				if (dtoDatoreLavoro.getIban() != null && dtoDatoreLavoro.getIban() != "") {
					mapDatiDatoreLav.put("codIban", dtoDatoreLavoro.getIban());
				}

			}

		}

		if (dtoDatoreLavoro.isFlgContoStato()) {
			mapDatiDatoreLav.put("flgContoStato", dtoDatoreLavoro.isFlgContoStato());
			// If both flags are set, this overwrites the IND_PAT written above, so tipoGestione
			// ends up CON_STA; keep this block after the PAT block to preserve that precedence.
			mapDatiDatoreLav.put("tipoGestione", "CON_STA");
		}

		if (dtoDatoreLavoro.getEmailSL() != null && dtoDatoreLavoro.getEmailSL() != "") {
			mapDatiDatoreLav.put("emailSL", dtoDatoreLavoro.getEmailSL());
		}
		if (dtoDatoreLavoro.getPecSL() != null && dtoDatoreLavoro.getPecSL() != "") {
			mapDatiDatoreLav.put("pecSL", dtoDatoreLavoro.getPecSL());
		}
		if (dtoDatoreLavoro.getPrefSL() != null && dtoDatoreLavoro.getPrefSL() != "") {
			mapDatiDatoreLav.put("prefissoSL", dtoDatoreLavoro.getPrefSL());
		}
		if (dtoDatoreLavoro.getTelSL() != null && dtoDatoreLavoro.getTelSL() != "") {
			mapDatiDatoreLav.put("telefonoSL", dtoDatoreLavoro.getTelSL());
		}
		if (dtoDatoreLavoro.getAslSL() != null && dtoDatoreLavoro.getAslSL() != "") {
			mapDatiDatoreLav.put("aslSL", dtoDatoreLavoro.getAslSL());
		}

		if (dtoDatoreLavoro.getCodNazioneCorr() != null && dtoDatoreLavoro.getCodNazioneCorr() != "") {
			mapDatiDatoreLav.put("nazioneCorr", dtoDatoreLavoro.getCodNazioneCorr());
		}else{
			// As with nazioneInf, a blank keeps nazioneCorr always present.
			mapDatiDatoreLav.put("nazioneCorr", " ");
		}
		if (dtoDatoreLavoro.getIstatCorr() != null && dtoDatoreLavoro.getIstatCorr() != "") {
			mapDatiDatoreLav.put("istatCorr", dtoDatoreLavoro.getIstatCorr());
		}
		if (dtoDatoreLavoro.getCapCorr() != null && dtoDatoreLavoro.getCapCorr() != "") {
			mapDatiDatoreLav.put("capCorr", dtoDatoreLavoro.getCapCorr());
		}
		if (dtoDatoreLavoro.getIndirizzoCorr() != null && dtoDatoreLavoro.getIndirizzoCorr() != "") {
			mapDatiDatoreLav.put("indirizzoCorr", dtoDatoreLavoro.getIndirizzoCorr());
		}

		// verifico se Italia o estero

		if (!"ITALIA".equals(dtoDatoreLavoro.getNazioneCorr()) && dtoDatoreLavoro.getNazioneCorr() != "") { // verifico se si tratta del comune estero.
			mapDatiDatoreLav.put("COMUNE_ESTERO", dtoDatoreLavoro.getComuneCorr());
		}

		if (dtoDatoreLavoro.getEmailCorr() != null && dtoDatoreLavoro.getEmailCorr() != "") {
			mapDatiDatoreLav.put("emailCorr", dtoDatoreLavoro.getEmailCorr());
		}
		if (dtoDatoreLavoro.getPecCorr() != null && dtoDatoreLavoro.getPecCorr() != "") {
			mapDatiDatoreLav.put("pecCorr", dtoDatoreLavoro.getPecCorr());
		}

	}

}
