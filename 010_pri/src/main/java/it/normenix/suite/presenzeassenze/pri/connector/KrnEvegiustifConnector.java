/*
 * Connects KrnDTOEvegiustif rows from the web layer to the KrnBLGCartellino back end, using the
 * inherited mapper to turn DTOs into DACs and back. Before saving, each row's GpxDACGiustif is
 * read on its own and attached to the DAC, because the mapper is given the DTO with that field
 * cleared. The quantity entered in qtaGiustifDec is then stored in qtaGiustif, either unchanged or
 * converted from hours.minutes form to whole-part-times-60 plus decimal digits, depending on the
 * flgGiorni flag. Other methods run a threshold check, list the familiari linked to a raplav, and
 * compute a percentage of the due time for one date, and the public operations rethrow
 * SagaException and RemoteException through MsgExceptionHandler.handle.
 */
package it.normenix.suite.presenzeassenze.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.presenzeassenze.pri.dto.KrnDTOEvegiustif;
import it.normenix.suite.presenzeassenze.pri.mapper.KrnEvegiustifMapper;
import it.saga.library.authentication.AutCFGClientSession;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnDateUtil;
import it.saga.library.common.CmnDoubleUtils;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.localization.LocLocalizator;
import it.saga.library.localization.LocParameter;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACFamiliare;
import it.saga.pubblici.personale.dac.GpxDACGiustif;
import it.saga.pubblici.personale.dac.GpxDACPersona;
import it.saga.pubblici.personale.dac.GpxDACRaplav;
import it.saga.pubblici.personale.impl.GpxBLGFamiliare;
import it.saga.pubblici.personale.impl.GpxBLGRapLav;
import it.saga.pubblici.presenzeassenze.KrnUtils;
import it.saga.pubblici.presenzeassenze.dac.KrnDACAccumpa;
import it.saga.pubblici.presenzeassenze.dac.KrnDACAssturno;
import it.saga.pubblici.presenzeassenze.dac.KrnDACCartellino;
import it.saga.pubblici.presenzeassenze.dac.KrnDACEvegiustif;
import it.saga.pubblici.presenzeassenze.dac.KrnDACModorario;
import it.saga.pubblici.presenzeassenze.frames.KrnFRMEveGiustif;
import it.saga.pubblici.presenzeassenze.impl.KrnBLGCartellino;
import it.saga.pubblici.presenzeassenze.impl.KrnBLGGestTetti;
import it.saga.pubblici.presenzeassenze.impl.KrnBLGPresenzeassenze;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class KrnEvegiustifConnector extends CdtCrudConnector<KrnBLGCartellino, KrnDTOEvegiustif, KrnDACEvegiustif, KrnEvegiustifMapper> {

	public KrnEvegiustifConnector(Class<KrnBLGCartellino> ejbClass, Class<KrnDTOEvegiustif> dtoClass, Class<KrnDACEvegiustif> dacClass, Class<KrnEvegiustifMapper> mapper)
			throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}

	
	/**
	 * Localizator bound to KrnFRMEveGiustif, used only to build the threshold error message with
	 * its tetto and delta parameters.
	 */
	private static final LocLocalizator loc = new LocLocalizator(KrnFRMEveGiustif.class);

	
	/**
	 * Saves a single row and returns it mapped back to a DTO; a null input returns null without
	 * touching the back end.
	 */
	public KrnDTOEvegiustif save(AutCFGUserSession session, KrnDTOEvegiustif dtoSave) throws WebException {
		try{			
			if(dtoSave==null) return null;										
			KrnBLGCartellino blg = CdtBeanBuilder.getBlg(KrnBLGCartellino.class);	
			
			// Starts from an empty GpxDACGiustif so the row always has a giustif object, even when
			// the DTO carries none.
			GpxDACGiustif giustif = new GpxDACGiustif();
			if(dtoSave.getGiustif() != null){
				giustif = (GpxDACGiustif) blg.read(session, giustif, dtoSave.getGiustif().getPkid());
			}
			// The giustif is removed from the DTO before mapping and attached afterwards from the
			// read entity.
			dtoSave.setGiustif(null);
			KrnDACEvegiustif saveObj = (KrnDACEvegiustif) getMapper().toDAC(dtoSave);		
			
			saveObj.setGiustif(giustif);
			// Copies the row's own flgGiorno onto the giustif, so the conversion choice in
			// setQtaGiustifDec follows this row's flag.
			saveObj.getGiustif().setFlgGiorni(saveObj.getFlgGiorno());

			saveObj = setQtaGiustifDec(saveObj);
			
			KrnDACEvegiustif dac = (KrnDACEvegiustif) blg.save(session, saveObj);			
			return (KrnDTOEvegiustif) getMapper().toDTO(dac);				
		}catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}			
	}
	
	/**
	 * Fills qtaGiustif from qtaGiustifDec. A null or true flgGiorni copies the value unchanged. A
	 * false flag converts it: whole part times 60 plus the decimal part read to two digits, so
	 * 2.30 gives 120 plus 30, that is 150. A null qtaGiustifDec clears both quantities.
	 */
	private KrnDACEvegiustif setQtaGiustifDec(KrnDACEvegiustif dac){
		if(dac != null && dac.getQtaGiustifDec() != null){
			if(dac.getGiustif() != null){
				// True when flgGiorni is null or true, so only an explicit false reaches the
				// conversion below.
				if(!(dac.getGiustif().getFlgGiorni() != null && !dac.getGiustif().getFlgGiorni())){ 
					dac.setQtaGiustif(dac.getQtaGiustifDec());
					return dac;
				}
				int hourInt = Integer.parseInt(CmnDoubleUtils.getParteIntera(dac.getQtaGiustifDec()))*60;
				int parteDec = Integer.parseInt(CmnDoubleUtils.getParteDecimale(dac.getQtaGiustifDec(),2));				
				dac.setQtaGiustif((double) (hourInt + parteDec));
			}
		}else{
			dac.setQtaGiustifDec(null);
			dac.setQtaGiustif(null);
		}
		return dac;
	}	
	
	/**
	 * Saves a batch of rows that share one giustif and one cartellino, both taken from the first
	 * row, so the list must not be empty and its first row must carry a giustif.
	 */
	public List<KrnDTOEvegiustif> salvaRigheEveGiustif(AutCFGUserSession session, List<KrnDTOEvegiustif> rows) throws WebException{
		try {
			KrnBLGCartellino blg = CdtBeanBuilder.getBlg(KrnBLGCartellino.class);	
			Long giustifPkid = rows.get(0).getGiustif().getPkid();					
			GpxDACGiustif giustif = new GpxDACGiustif();
			giustif = (GpxDACGiustif)blg.read(session, giustif, giustifPkid);			
						
			for (int i = 0; i < rows.size(); i++) {//gestisco le ore prima di convertirle in DAC
				rows.get(i).setGiustif(null);
				if(rows.get(i).getQtaGiustifDec() != null){
					double qtaGiustifDec = rows.get(i).getQtaGiustifDec();
					// Unlike setQtaGiustifDec, a null flgGiorni here takes the conversion branch,
					// since only Boolean.TRUE keeps the value unchanged.
					if(!Boolean.TRUE.equals(giustif.getFlgGiorni())){
						int hourInt = Integer.parseInt(CmnDoubleUtils.getParteIntera(qtaGiustifDec))*60;
						int parteDec = Integer.parseInt(CmnDoubleUtils.getParteDecimale(qtaGiustifDec,2));				
						rows.get(i).setQtaGiustif((double) (hourInt + parteDec));
					}else{
						Double qta = qtaGiustifDec;
						rows.get(i).setQtaGiustif(qta);
					}					
				}
			}
			// The quantities computed on the DTOs above are carried into the DACs by this mapping
			// and adjusted again in the loop below.
			List<KrnDACEvegiustif> rowsDAC = getMapper().toDAC(rows);				
			KrnDACCartellino cart = null;
			// Every row receives this cart, either the one read for the first row's pkid or this
			// new empty instance when no pkid is given.
			cart = new KrnDACCartellino();
			
			//devo popolare il cartellino e il giustif
			if(rows.get(0).getCartellino() != null && rows.get(0).getCartellino().getPkid() != null){
				cart = (KrnDACCartellino) blg.read(session, cart, rows.get(0).getCartellino().getPkid());
			}
			//sia il cartellino che il giustif sono uguali per tutte le righe, quindi prendo i valori dalla prima
			for (int i = 0; i < rowsDAC.size(); i++) {
				//ciclo e quando trovo l'ora popolata nel dto, la metto nel campo KrnDACEvegiustif.qtaGiustif
				if(!Boolean.TRUE.equals(giustif.getFlgGiorni()) && rows.get(i).getQtaGiustif() != null){						
					// For rows converted from hours.minutes, the DAC keeps only the converted
					// qtaGiustif and drops the decimal form.
					rowsDAC.get(i).setQtaGiustifDec(null);
					rowsDAC.get(i).setQtaGiustif(rows.get(i).getQtaGiustif());	
				}
				if(cart != null) rowsDAC.get(i).setCartellino(cart);
				
				// A null flag is stored as false on the shared giustif, so it is saved with a
				// definite value on every row.
				if(giustif.getFlgGiorni()==null) giustif.setFlgGiorni(false);
				rowsDAC.get(i).setGiustif(giustif);
				// Year and month default to those of dtaGiustif only when the row does not already
				// set them.
				if(rowsDAC.get(i).getQtaAnno() == null) rowsDAC.get(i).setQtaAnno(CmnDateUtil.getYear(rowsDAC.get(i).getDtaGiustif()));
				if(rowsDAC.get(i).getQtaMese() == null) rowsDAC.get(i).setQtaMese(CmnDateUtil.getMonth(rowsDAC.get(i).getDtaGiustif()));
				if(rowsDAC.get(i).getFlgPeriodi() == null) rowsDAC.get(i).setFlgPeriodi(false);
			}		
			List<KrnDACEvegiustif> ret = blg.salvaRigheEveGiustif(session,rowsDAC);
			List<KrnDTOEvegiustif> retDTO = getMapper().toDTO(ret);	
			// Copies the pre-save quantities back by index, assuming the saved list keeps the
			// order of rowsDAC and is no longer than it.
			for (int i = 0; i < retDTO.size(); i++) {
				retDTO.get(i).setQtaGiustif(rowsDAC.get(i).getQtaGiustif());
				retDTO.get(i).setQtaGiustifDec(rowsDAC.get(i).getQtaGiustifDec());//riporto le quantità calcolate prima del salvataggio
			}					
			return retDTO;				
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}		
	}
	
	
	/**
	 * Returns "" when there is nothing to report and "W" for a warning, and throws for an error.
	 * Deleted rows skip every check and return "". The back-end bean is supplied by the caller
	 * instead of being built here.
	 */
	public CdtDTOOptional<String> validateSogliaEveGiustif(AutCFGUserSession session, KrnBLGGestTetti blg, KrnDTOEvegiustif dto, Long pkidCartellino) throws WebException {
		boolean bWarnig = false;
		boolean bError = false;
		Long pkidAccumpa = null;
		Double delta = null;
		String codSeveritaReale = null;
		try {
			GpxDACGiustif dacGiustif = new GpxDACGiustif();
			dacGiustif = (GpxDACGiustif) blg.read(session, dacGiustif, dto.getGiustif().getPkid());
			dto.setGiustif(null);//il giustificativo non viene mappato, lo imposto a parte sul DAC
			
			
			KrnDACEvegiustif cur = (KrnDACEvegiustif) getMapper().toDAC(dto);
			cur.setGiustif(dacGiustif);
			Double qDec = dto.getQtaGiustifDec();
			// The decimal quantity is set again straight from the DTO after mapping.
			cur.setQtaGiustifDec(qDec);
			if (!cur.isDeleted()) {
				//Controllo se modificato consistentemente al salvataggio
				if(cur.isUpdated()) {
					String sel = "select dac from KrnDACEvegiustif dac where dac.pkid = ?";
					KrnDACEvegiustif dacOld = (KrnDACEvegiustif)(Object)blg.readCollection(session, sel, new Object[]{cur.getPkid()}).getFirstDAC();	
					// When an updated row keeps its stored qtaGiustif and only flgValidato changed
					// (null to value, value to null, or a different value), the threshold check is
					// skipped; && binds tighter than ||, so the condition has three alternatives.
					if(	java.util.Objects.equals(dacOld.getQtaGiustif(), cur.getQtaGiustif())){
						if(dacOld.getFlgValidato() == null && cur.getFlgValidato() != null 
							|| dacOld.getFlgValidato() != null &&  cur.getFlgValidato() == null
							|| (dacOld.getFlgValidato() != null &&  cur.getFlgValidato() != null)
								&& !(dacOld.getFlgValidato().equals(cur.getFlgValidato()))){
							return CdtDTOOptional.of("");
						}
					}					
				}
				KrnDACCartellino cart = new KrnDACCartellino();
				// selRaplav is called before the read so the loaded cartellino has a raplav to
				// pass to verificaCapienzaGiustif.
				cart.selRaplav();
				cart = (KrnDACCartellino) blg.read(session, cart, pkidCartellino);					
				// The same dtaGiustif is passed as both start and end date, so the check covers
				// that single day.
				String codSeverita = blg.verificaCapienzaGiustif(session, cart.getRaplav(), cur.getGiustif(), 
						cur.getDtaGiustif(), cur.getDtaGiustif(), cur);
				
				if (codSeverita != null) {
					// The result is split on the section sign; element 0 is the severity, and for
					// "E" elements 1 and 2 hold the accumpa pkid and the delta.
					String[] infoErrore = codSeverita.split("§");
					codSeveritaReale = infoErrore[0];
					if (codSeveritaReale == null) {
						return CdtDTOOptional.of("");
					} else if (codSeveritaReale.equals("W")) {
						bWarnig = true;
					} else if (codSeveritaReale.equals("E")) {
						//mi salvo l'accumpa e il delta
						pkidAccumpa = Long.valueOf(infoErrore[1]);
						delta = Double.valueOf(infoErrore[2]);
						bError = true;
					}
				}
			}
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}	
		//qualora sia bError (situazione con warning e error non dovrebbe sussistere) lo ritorno come exception
		if (bError){
			try {
				if(pkidAccumpa != null && delta != null){
					KrnDACAccumpa accPa = new KrnDACAccumpa();
					accPa = (KrnDACAccumpa) blg.read(session, accPa, pkidAccumpa);
					// The delta is shown as an absolute value, so -1.5 appears in the message as
					// 1.5.
					delta = Math.abs(delta); 
					String strError = loc.getResourceByKey("msgErroreSogliaWithPar", 
							new LocParameter[]{new LocParameter("tetto",accPa.getCodAccum()+" "+accPa.getDesAccum()),new LocParameter("delta",delta.toString())});
					throw new SagaException(new Exception(strError));					
				}else{
					throw new SagaException(KrnFRMEveGiustif.class, "msgErroreSoglia");
				}				
			} catch (SagaException e) {
				throw MsgExceptionHandler.handle(e);
			} catch (RemoteException e) {
				throw MsgExceptionHandler.handle(e);
			}
		} else if (bWarnig && !bError) {
			return CdtDTOOptional.of("W");
		}else{ //qualora nessuna warning/error si usa la stringa vuota
			return CdtDTOOptional.of("");
		}						
	}
	
	/**
	 * Returns a pkid-and-label entry for each familiare of the person behind the raplav, or null
	 * (not an empty list) when none are found.
	 */
	public List<CdtDTOPkLite> getFamiliari(AutCFGUserSession session, Long pkidRapLav) throws WebException{
		try {
			//calcolo familiari
			GpxBLGRapLav gpxBLGRapLav = (GpxBLGRapLav) CdtBeanBuilder.getBlg(GpxBLGRapLav.class);
			GpxDACRaplav gpxDACRaplav = new GpxDACRaplav();
			gpxDACRaplav = (GpxDACRaplav) gpxBLGRapLav.read(session, gpxDACRaplav, pkidRapLav);
			
			//recupero la persona senza joinare il raplav
			GpxDACPersona dacPersona = new GpxDACPersona();
			// Both selections are made before the read so getAnagUnica is filled for the familiari
			// lookup below.
			dacPersona.selTplinealav();
			dacPersona.selAnagUnica();
			dacPersona = (GpxDACPersona) gpxBLGRapLav.read(session, dacPersona , gpxDACRaplav.getPersona().getPkid());
			
			gpxDACRaplav.setPersona(dacPersona);
						
			GpxBLGFamiliare blg;
			blg = (GpxBLGFamiliare) CdtBeanBuilder.getBlg(GpxBLGFamiliare.class);
			GpxDACFamiliare[] listaFamiliari = blg.leggiTuttiFamiliari(session, 
					gpxDACRaplav.getPersona().getAnagUnica().getPkid());
			
			if (listaFamiliari == null || listaFamiliari.length == 0) {
				return null;
			}

			List<CdtDTOPkLite> familiari = new ArrayList<>();
			for (int i = 0; i < listaFamiliari.length; i++) {
				GpxDACFamiliare familiare = listaFamiliari[i];
				
				CdtDTOPkLite fam = new CdtDTOPkLite();
				fam.setPkid(familiare.getAn1Fam().getPkid());
				// The label is the nominativo followed by " - " and the birth date text.
				fam.setAsString(familiare.getAn1Fam().getNominativo() + " - " + familiare.getAn1Fam().getDataNascitaToStringWithPrecision());

				familiari.add(fam);
			}
			return familiari;

		}catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}			
	}
	
	/**
	 * Computes prcDovturno percent of the day's due amount, passed through
	 * KrnUtils.trasformMinToHour, and caps it at qtaMaxgiust when that is not zero. A codTpdov
	 * other than "M" or "T" leaves the result at 0 before the cap.
	 */
	public Double calcPrcDovTurno(AutCFGUserSession session, Long pkidGiustif, Long pkidRaplav, Date currDate) throws WebException{
		try{
			KrnBLGPresenzeassenze blg;
			blg = (KrnBLGPresenzeassenze) CdtBeanBuilder.getBlg(KrnBLGPresenzeassenze.class);
			
			GpxBLGRapLav gpxBLGRapLav = (GpxBLGRapLav) CdtBeanBuilder.getBlg(GpxBLGRapLav.class);
			GpxDACRaplav gpxDACRaplav = new GpxDACRaplav();
			gpxDACRaplav = (GpxDACRaplav) gpxBLGRapLav.read(session, gpxDACRaplav, pkidRaplav);
			
			Double qtaDovuto = Double.valueOf("0");	
			GpxDACGiustif giustif = new GpxDACGiustif();			
			giustif = (GpxDACGiustif) blg.read(session, giustif, pkidGiustif);
			
			if(giustif.getCodTpdov().equals("M")){//modorario							
				// Asks for the due amount from currDate to currDate, using the session from
				// AutCFGClientSession instead of the session argument.
				Map mapDovuto = blg.calcoloDovuto(AutCFGClientSession.getUserSession(), gpxDACRaplav.getPersona().getPkid(), currDate, currDate, true);
				// If the map has no entry for currDate, qtaDovuto stays at the 0 set above.
				if(mapDovuto != null && mapDovuto.containsKey(currDate)){
					KrnDACModorario mo = (KrnDACModorario) mapDovuto.get(currDate);//chiave data del giorno in questione
					if (mo != null) {//essendoci un giorno solo impostato posso recuperare il singolo dac							
						// For example, a qtaDov of 480 with prcDovturno 50 passes 240 to
						// trasformMinToHour.
						qtaDovuto = KrnUtils.trasformMinToHour(mo.getQtaDov().doubleValue()*(giustif.getPrcDovturno()/Double.valueOf("100")));
					}else{
						qtaDovuto = Double.valueOf("0");
					}								
				}								
			}else if(giustif.getCodTpdov().equals("T")){//turno
				String queryTurno = "select dac from KrnDACAssturno dac " +
						"join fetch dac.turno " +
						"where dac.persona.pkid = ? and dac.dtaInizio <= ? and dac.dtaFine >= ?";							
				// Takes the first shift assignment of the person whose dtaInizio to dtaFine range
				// contains currDate; the turno is fetched in the same query so its qtaGgmedio can
				// be read.
				KrnDACAssturno assTurno = (KrnDACAssturno) (Object)KrnUtils.getBLGPresenzeassenze().readCollection(AutCFGClientSession.getUserSession(), 
						queryTurno, 
						new Object[]{gpxDACRaplav.getPersona().getPkid(),currDate,currDate}).
						getFirstDAC();
				if(assTurno != null && assTurno.getTurno() != null && assTurno.getTurno().getQtaGgmedio() != null){
					qtaDovuto = KrnUtils.trasformMinToHour(assTurno.getTurno().getQtaGgmedio().doubleValue()*(giustif.getPrcDovturno()/Double.valueOf("100")));
				}else{
					qtaDovuto = Double.valueOf("0");
				}							
			}
			if(!giustif.getQtaMaxgiust().equals(0.0)){//se è impostata una quota massima
				// The cap is converted with the same trasformMinToHour as the due amount, so both
				// values are compared on the same scale.
				qtaDovuto = Math.min(qtaDovuto.doubleValue(), KrnUtils.trasformMinToHour(giustif.getQtaMaxgiust()).doubleValue());//verifica con la quota impostata in GpxDACGiustif.qtaMaxgiust
			}
			return qtaDovuto;
		}catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}						
	}	
}
