package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.dto.GpxDTOPersona;
import it.normenix.suite.core.personale.lib.dto.GpxDTORaplav;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.custom.GpxDTODatoreLavoro;
import it.normenix.suite.personale.pri.dto.custom.GpxDTODenInfortunio;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOPerevpers;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACDeninfortunio;
import it.saga.pubblici.personale.dac.GpxDACEnteaz;
import it.saga.pubblici.personale.dac.GpxDACInailinfo;
import it.saga.pubblici.personale.dac.GpxDACSede;
import it.saga.pubblici.personale.impl.GpxBLGEnte;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;
import java.rmi.RemoteException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GpxDenInfortunioConnector {

	/**
	 * Separator between the key=value pairs stored in the denuncia's employer data, parsed further
	 * down.
	 */
	private static final String splitParagraph = String.valueOf(new Character('§'));
	
	/**
	 * Builds the employer section of the injury report. Sources are the entity's registry data,
	 * its legal seat and its INAIL info, then the values saved in the denuncia, which take
	 * precedence.
	 */
	private void loadTabDatoreLavoro(
		AutCFGUserSession session, 
		GpxBLGTabBase blgTabBase, 
		GpxBLGEnte blgEnte,
		GpxDTODenInfortunio dtoFrame,
		GpxDTOPerevpers dtoSelezionato, 
		GpxDACInailinfo dacInailInfo,
		GpxDACEnteaz ente, 
		GpxDACDeninfortunio dacDenuncia
	) throws WebException{
		
		String stato="";
		String codNazioneSL="";
		GpxDTODatoreLavoro dtoDatoreLavoro = new GpxDTODatoreLavoro();
		
		dtoDatoreLavoro.setFlgPAT(true);
		// The flags are nullable Booleans. The null checks keep unboxing from throwing and treat
		// null as false.
		dtoDatoreLavoro.setPagamento1(dacInailInfo!=null && dacInailInfo.getFlgVaglia()!=null && dacInailInfo.getFlgVaglia());
		dtoDatoreLavoro.setPagamento2(dacInailInfo!=null && dacInailInfo.getFlgAccredito()!=null && dacInailInfo.getFlgAccredito());
		dtoDatoreLavoro.setIban(dacInailInfo!=null? dacInailInfo.getCodIban() : null);
		dtoDatoreLavoro.setCodFis(ente.getAnagunica().getCodiceFiscale());
		dtoDatoreLavoro.setRagSoc(ente.getAnagunica().getNominativo());
		String queryPat = "select dac.metaval.qualxpos.istposiz.codAssegnato from GpxDACCurriculum dac where dac.persona.pkid = ?"
				+ " and dac.tpmeta.codTpmeta = ? and dac.codSubcurr like 'INAI%'" + " and dac.dtaInizio <= ?"
				+ " and  dac.dtaFine >= ? and dac.metaval.qualxpos.istposiz.istituto.codIstituto = ? order by dac.dtaInizio desc";
		GpxDACSede dacSede;
		try {
			// Parameters follow the '?' order. A record matches when its validity overlaps the
			// event period (start <= event end, end >= event start). The descending sort makes the
			// first item the latest-starting record.
			String patSel = (String) blgTabBase.readCollection(session, queryPat,
					new Object[] {((GpxDTOPersona) ((GpxDTORaplav) (Object) dtoSelezionato.getEventopers().getRaplav())
							.getPersona()).getPkid(),
							"ISCPREV", dtoSelezionato.getDataFine(), dtoSelezionato.getDataInizio(), "INAIL"}).getFirstItem();
			if(patSel != null){
				// Keeps the first 8 characters of the assigned code. A code shorter than 8
				// characters makes substring throw.
				dtoDatoreLavoro.setPosAssTerr(lpad(patSel.substring(0, 8), 9, "0"));
			}
			
			dacSede = blgEnte.leggiDACSedeLegale(session, ente.getPkid());
			
		} catch (SagaException e) {
			// Both checked exceptions are converted by the handler into the WebException this
			// method declares.
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} 
		
		if (dacSede !=null) {
			String recSL = dacSede.getAccessi().getDes();
			if (dacSede.getAccessi().getCivico() != null) {
				recSL = recSL + ", " + dacSede.getAccessi().getCivico().toString();
			}
		    dtoDatoreLavoro.setIndirizzoSL(recSL);
		}
		
		if (dacSede == null) {
		} else {
			// A municipality without a state is treated as Italian.
			if (dacSede.getAccessi().getComune().getStato() == null) {
				stato = "ITALIA";
				codNazioneSL="IT";
			} else {
				stato = dacSede.getAccessi().getComune().getStato().getDes();
				codNazioneSL = dacSede.getAccessi().getComune().getStato().getCodiceIso31662();
			}
			
				dtoDatoreLavoro.setNazioneSL(stato);
				dtoDatoreLavoro.setCodNazioneSL(codNazioneSL);
				dtoDatoreLavoro.setComuneSL(dacSede.getAccessi().getComune().getDes());
				dtoDatoreLavoro.setProvSL(dacSede.getAccessi().getComune().getProvincia().getSigla());
				dtoDatoreLavoro.setCapSL(dacSede.getAccessi().getCapEreditandoSeNull());
				// The municipality code is left-padded with zeros to 6 characters.
				dtoDatoreLavoro.setIstatSL(lpad(dacSede.getAccessi().getComune().getCod().toString(),6,"0"));
				dtoDatoreLavoro.setEmailSL(dacSede.getDesEmail());
				
				// The PAT flag still holds the true set above, so the seat PEC is copied only when
				// getFlgComregimpr is set.
				if (dtoDatoreLavoro.isFlgPAT()){
					if (dacSede.getFlgComregimpr()) dtoDatoreLavoro.setPecSL(dacSede.getDesEmailpec());
				} else {
					dtoDatoreLavoro.setPecSL(dacSede.getDesEmailpec());
				}
				
				if (dacSede.getDesTelsede() != null) {
					dtoDatoreLavoro.setTelSL(dacSede.getDesTelsede());
				}
				
				// Always +39 here, whatever the seat's country. A saved prefissoSL can replace it.
				dtoDatoreLavoro.setPrefSL("+39");
			
			}
		
		
	if (dacInailInfo != null) {
			String recCorr = dacInailInfo.getCodAsl();
			dtoDatoreLavoro.setAslSL(recCorr);
			
			recCorr = dacInailInfo.getCorrispondenza().getDes();
			if (dacInailInfo.getCorrispondenza().getCivico() != null) {
				recCorr = recCorr + ", " + dacInailInfo.getCorrispondenza().getCivico().toString();
			}
			dtoDatoreLavoro.setIndirizzoCorr(recCorr);
			
			String statoCorr="";
			String codNazioneCorr="";
			if (dacInailInfo.getCorrispondenza().getComune().getStato() == null) {
				statoCorr = "ITALIA";
				codNazioneCorr="IT";
			} else {
				statoCorr = dacInailInfo.getCorrispondenza().getComune().getStato().getDes();
				codNazioneCorr = dacInailInfo.getCorrispondenza().getComune().getStato().getCodiceIso31662();
			}
			dtoDatoreLavoro.setNazioneCorr(statoCorr);
			dtoDatoreLavoro.setCodNazioneCorr(codNazioneCorr);
			dtoDatoreLavoro.setComuneCorr(dacInailInfo.getCorrispondenza().getComune().getDes());
			dtoDatoreLavoro.setProvCorr(dacInailInfo.getCorrispondenza().getComune().getProvincia().getSigla());
			dtoDatoreLavoro.setCapCorr(dacInailInfo.getCorrispondenza().getCapEreditandoSeNull());
			dtoDatoreLavoro.setIstatCorr(lpad(dacInailInfo.getCorrispondenza().getComune().getCod().toString(),6,"0"));
			
			dtoDatoreLavoro.setEmailCorr(dacInailInfo.getDesEmail());
			dtoDatoreLavoro.setPecCorr(dacInailInfo.getDesEmailPec());			
			
			if (dacSede != null) {
				// Keeps the seat PEC beside the correspondence PEC. It is set only when both
				// sources exist.
				dtoDatoreLavoro.setDesEmailPECbis(dacSede.getDesEmailpec());
			}
	} else {
		//Quando aziende sono di nuova iscrizione o non senza dati INAIL		
		if(dacSede != null && dacSede.getAccessi().getComune().getCodAsl() != null){
			// Without INAIL data, the ASL comes from the seat's municipality, cut to 5 characters.
			// A shorter code makes substring throw.
			String recCorr = dacSede.getAccessi().getComune().getCodAsl().substring(0, 5);
			dtoDatoreLavoro.setAslSL(recCorr);
		}	
	}		
	
		
	//dati del datore di lavoro provenienti dalla denuncia
		if (dacDenuncia!=null && dacDenuncia.getDesDatidatorelav()!= null) {
			String stringDatiDatoreLav = dacDenuncia.getDesDatidatorelav();
			List<String> arrDatiDatoreLav = Arrays.asList(stringDatiDatoreLav.split(splitParagraph));
			Map datiDatoreLavMapFromDac = new HashMap();

			for (String couple : arrDatiDatoreLav) {
				// Only the text before the second '=' is kept as the value. A pair with no '=' or
				// an empty value yields fewer than two parts and is skipped.
				String[] elem = couple.split("=");
				if (elem.length>1) {
					String chiave = elem[0];
					String valore = elem[1];
					datiDatoreLavMapFromDac.put(chiave , valore);
				}
			}

				String valFlgIaspa = (String) datiDatoreLavMapFromDac.get("flgIaspa");
				if (valFlgIaspa != null) {
					// Any value other than "true" turns the PAT flag off. The PAT, department and
					// work fields are then left as computed.
					dtoDatoreLavoro.setFlgPAT(valFlgIaspa.equals("true"));
					if (valFlgIaspa.equals("true")) {

						if (datiDatoreLavMapFromDac.get("pat") != null) {
							String valPat = (String) datiDatoreLavMapFromDac.get("pat");
							dtoDatoreLavoro.setPosAssTerr(valPat);
						}

						if (datiDatoreLavMapFromDac.get("reparto") != null) {
							String valReparto = (String) datiDatoreLavMapFromDac.get("reparto");
							dtoDatoreLavoro.setLuogoLavoro(valReparto);
						}

						if (datiDatoreLavMapFromDac.get("lavoroSvolto") != null) {
							String valLavSvolto = (String) datiDatoreLavMapFromDac.get("lavoroSvolto");
							dtoDatoreLavoro.setLavoroAzienda(valLavSvolto);
						}
					}
				}	
				String valFlgContoStato = (String) datiDatoreLavMapFromDac.get("flgContoStato");
				if(valFlgContoStato != null){
					dtoDatoreLavoro.setFlgContoStato(valFlgContoStato.equals("true"));
				}
				String valEmailSL = (String) datiDatoreLavMapFromDac.get("emailSL");
				if(valEmailSL != null){
					dtoDatoreLavoro.setEmailSL(valEmailSL);
				}
				String valPecSL = (String) datiDatoreLavMapFromDac.get("pecSL");
				if(valPecSL != null){
					dtoDatoreLavoro.setPecSL(valPecSL);
				}
				String valPrefissoSL = (String) datiDatoreLavMapFromDac.get("prefissoSL");
				if(valPrefissoSL != null){
					dtoDatoreLavoro.setPrefSL(valPrefissoSL);
				}
				String valTelefonoSL = (String) datiDatoreLavMapFromDac.get("telefonoSL");
				if(valTelefonoSL != null){
					dtoDatoreLavoro.setTelSL(valTelefonoSL);
				}
				String valAslSL = (String) datiDatoreLavMapFromDac.get("aslSL");
				if(valAslSL != null){
					dtoDatoreLavoro.setAslSL(valAslSL);
				}
				String valIstatCorr = (String) datiDatoreLavMapFromDac.get("istatCorr");
				if(valIstatCorr != null){
					dtoDatoreLavoro.setIstatCorr(valIstatCorr);
				}
				String valCapCorr = (String) datiDatoreLavMapFromDac.get("capCorr");
				if(valCapCorr != null){
					dtoDatoreLavoro.setCapCorr(valCapCorr);
				}
				String valIndirizzoCorr = (String) datiDatoreLavMapFromDac.get("indirizzoCorr");
				if(valIndirizzoCorr != null){
					dtoDatoreLavoro.setIndirizzoCorr(valIndirizzoCorr);
				}
				String valEmailCorr = (String) datiDatoreLavMapFromDac.get("emailCorr");
				if (valEmailCorr != null) {
					dtoDatoreLavoro.setEmailCorr(valEmailCorr);
				}
				String valPecCorr = (String) datiDatoreLavMapFromDac.get("pecCorr");
				if (valPecCorr != null) {
					dtoDatoreLavoro.setPecCorr(valPecCorr);
				}
		}else {
			// With no saved employer data, the PAT flag defaults to on and the state-account flag
			// to off.
			dtoDatoreLavoro.setFlgPAT(true);
			dtoDatoreLavoro.setFlgContoStato(false);
		}
		
	// The frame gets the DTO only at the end, so an exception above leaves the frame untouched.
	dtoFrame.setDtoDatoreLavoro(dtoDatoreLavoro);
	}
	
	/**
	 * Returns a new DTO with only identity, payment and PAT fields. It has no seat or
	 * correspondence address and no values from a denuncia.
	 */
	public GpxDTODatoreLavoro flgPatSelected(AutCFGUserSession session, GpxDTOPerevpers dtoSelezionato) throws WebException {
		GpxDTODatoreLavoro dtoDatoreLavoro = new GpxDTODatoreLavoro();
		GpxDACEnteaz ente = null;
		GpxDACInailinfo dacInailInfo = null;
		
		try {
			GpxBLGTabBase blgTabBase = (GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			
			// The fetch join loads anagunica together with the entity, as it is read right after.
			String query = "select dac from GpxDACEnteaz dac join fetch dac.anagunica where dac.pkid = ?";
			// The employee's entity must exist. A null result fails on ente.getPkid() below.
			ente = (GpxDACEnteaz) blgTabBase
					.readCollection(session, query, new Object[] {
							((GpxDTOPersona) ((GpxDTORaplav) (Object) dtoSelezionato
									.getEventopers().getRaplav())
									.getPersona()).getEnteaz().getPkid() })
							.getFirstDAC();

			// Left joins keep the INAIL row even when sector, category or correspondence are
			// missing.
			String queryInfo = "select ii from GpxDACInailinfo ii"
					+ " left join fetch ii.settore left join fetch ii.categoria"
					+ " left join fetch ii.corrispondenza"
					+ " left join fetch ii.corrispondenza.area"
					+ " left join fetch ii.corrispondenza.comune"
					+ " left join fetch ii.corrispondenza.comune.provincia"
					+ " where ii.enteaz.pkid = ?";
			dacInailInfo = (GpxDACInailinfo) blgTabBase
					.readCollection(session, queryInfo, new Object[] { ente.getPkid() })
					.getFirstDAC();

			dtoDatoreLavoro.setFlgPAT(true);
			dtoDatoreLavoro.setPagamento1(dacInailInfo!=null && dacInailInfo.getFlgVaglia()!=null && dacInailInfo.getFlgVaglia());
			dtoDatoreLavoro.setPagamento2(dacInailInfo!=null && dacInailInfo.getFlgAccredito()!=null && dacInailInfo.getFlgAccredito());
			dtoDatoreLavoro.setIban(dacInailInfo!=null? dacInailInfo.getCodIban() : null);
			dtoDatoreLavoro.setCodFis(ente.getAnagunica().getCodiceFiscale());
			dtoDatoreLavoro.setRagSoc(ente.getAnagunica().getNominativo());

			String queryPat = "select dac.metaval.qualxpos.istposiz.codAssegnato from GpxDACCurriculum dac where dac.persona.pkid = ?"
					+ " and dac.tpmeta.codTpmeta = ? and dac.codSubcurr like 'INAI%'" + " and dac.dtaInizio <= ?"
					+ " and  dac.dtaFine >= ? and dac.metaval.qualxpos.istposiz.istituto.codIstituto = ? order by dac.dtaInizio desc";
			String patSel = (String) blgTabBase
					.readCollection(session, queryPat,
							new Object[] {((GpxDTOPersona) ((GpxDTORaplav) (Object) dtoSelezionato
											.getEventopers().getRaplav())
											.getPersona()).getPkid(),
									"ISCPREV", dtoSelezionato.getDataFine(), dtoSelezionato.getDataInizio(), "INAIL"})
					.getFirstItem();
			if (patSel != null) {
				dtoDatoreLavoro.setPosAssTerr(lpad(patSel.substring(0, 8), 9, "0"));
			}
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}

		return dtoDatoreLavoro;
	}
	
}
