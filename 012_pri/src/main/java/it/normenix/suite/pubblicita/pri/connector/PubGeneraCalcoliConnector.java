/*
 * Starts the advertising tax calculations, either for one mezzo synchronously or as a queued
 * asynchronous workflow, and reads the highest code among open mezzi. Both calculation paths build
 * their PubCalcoloEdEmissioneParams through getParametriCalcolo, which loads periods, group and
 * category by primary key. The single-mezzo path calls PubBLGCalcoloTest directly and groups each
 * header's messages under a per-period parent message. The bulk path encodes the params together
 * with a temp folder path and hands them to the async workflow by class name. Checked failures
 * reach the caller as WebException.
 */
package it.normenix.suite.pubblicita.pri.connector;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.misc.CdtAbstractConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pubblicita.pri.dto.PubDTOCalcoloParametri;
import it.normenix.suite.pubblicita.pri.dto.PubDTOGeneraCalcoliRet;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnDateUtil;
import it.saga.library.common.CmnFileUtils;
import it.saga.library.common.CmnUtils;
import it.saga.library.common.opAsincrone.CmnWKFAvviaFlussoParams;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.localization.LocParameter;
import it.saga.library.messages.MsgDACContainer;
import it.saga.library.messages.MsgDACMessage;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.pubblicita.PubBLGCalcoloTest;
import it.saga.pubblici.pubblicita.PubCalcoloEdEmissioneParams;
import it.saga.pubblici.pubblicita.PubDACCalcoloTest;
import it.saga.pubblici.pubblicita.PubDACCategorie;
import it.saga.pubblici.pubblicita.PubDACGruppo;
import it.saga.pubblici.pubblicita.PubDACMezzi;
import it.saga.pubblici.pubblicita.asincrone.PubGenerazioneCalcoliEmissAsyncPar;
import it.saga.pubblici.tributi.TriDACPeriodiCalcolo;
import it.saga.pubblici.tributi.TriUtil;

import java.io.File;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.mapstruct.factory.Mappers;

// Tributi
public class PubGeneraCalcoliConnector extends CdtAbstractConnector {
	public PubDTOGeneraCalcoliRet generaCalcoloPuntuale(PubDTOCalcoloParametri parGenerazione) throws WebException {		
		AutCFGUserSession us = getUserSession();
		PubDTOGeneraCalcoliRet retCalcolo = new PubDTOGeneraCalcoliRet();
		// When the DTO, the mezzo pkid, the selection type or the period list is missing, or the
		// list is empty, an empty result is returned without calling the backend.
		if(parGenerazione == null || parGenerazione.getPkidMezzo() == null || parGenerazione.getTipoScelta() == null || parGenerazione.getListaPkidPeriodi() == null || parGenerazione.getListaPkidPeriodi().size() == 0)
			return retCalcolo;
		try {
			PubDACMezzi mezzo = new PubDACMezzi();
        	mezzo = (PubDACMezzi) mezzo.readServerSide(us,getInitialContext(),parGenerazione.getPkidMezzo());
			PubCalcoloEdEmissioneParams params = getParametriCalcolo(parGenerazione);
			// getParametriCalcolo sets no mezzo, so the loaded one is attached here to restrict
			// the calculation to it.
			params.setMezzo(mezzo);
			HashMap res = null;
			try {
				res = ((PubBLGCalcoloTest) CdtBeanBuilder.getBlg(PubBLGCalcoloTest.class)).calcoloMezziPubblicitari(getUserSession(),params);
			} catch(RemoteException re) {
				// Wrapping the RemoteException lets the outer catch turn it into a WebException
				// like every other SagaException.
				throw new SagaException(re);
			}
			if(res != null) {
				// The result map holds the computed headers under list_testate, and each header
				// carries its own message container.
				List lstCalcs = (List) res.get("list_testate");
				MsgDACContainer msgs = new MsgDACContainer();
				for(int i = 0;i < lstCalcs.size();i++) {
					PubDACCalcoloTest test = (PubDACCalcoloTest) lstCalcs.get(i);
					// Only headers with at least one message produce an entry. Each entry is a
					// parent message keyed iCalcolo, with the period description and mezzo code as
					// parameters and the header's messages as its children.
					if(test.getMessages().getMessagesCount() > 0) {
						MsgDACMessage m = new MsgDACMessage(
							1,
							PubDACCalcoloTest.class,
							"iCalcolo",
							new LocParameter[] {
								new LocParameter("desPer",test.getPeriodo().getDes()),
								new LocParameter("codMezzo",test.getMezzo().getCod().toString())}
						);
						m.setChildMessages(test.getMessages());
						msgs.addNoThrow(m);
					}
				}
				// Map values are copied onto the DTO first, then the collected messages are
				// converted to the DTO container. When res is null the empty DTO is returned.
				PubDTOGeneraCalcoliRet.assegnaValori(res, retCalcolo);
				retCalcolo.setMsgs(Mappers.getMapper(MsgMessagesMapper.class).toMsgDTOContainer(msgs));
			}
			return retCalcolo;
        } catch (SagaException e) {
            throw buildWebException(e);
        }
	}

	/**
	 * Each period pkid is read from the server one at a time, in list order, so three pkids mean
	 * three reads. Code range, accounting-position flag, tolerance, calculation type and selection
	 * type are copied unchanged. Group and category are read only when their pkid is set.
	 */
	private PubCalcoloEdEmissioneParams getParametriCalcolo(PubDTOCalcoloParametri parGenerazione) throws SagaException {
		AutCFGUserSession us = getUserSession();
		PubCalcoloEdEmissioneParams params = new PubCalcoloEdEmissioneParams();
		List<TriDACPeriodiCalcolo> listaPeriodi = new ArrayList();
		for(Long pkidPeriodo : parGenerazione.getListaPkidPeriodi()) {
			TriDACPeriodiCalcolo periodo = new TriDACPeriodiCalcolo();
			periodo = (TriDACPeriodiCalcolo) periodo.readServerSide(us,getInitialContext(),pkidPeriodo);
			listaPeriodi.add(periodo);
		}
		params.setPeriodi(listaPeriodi);
		params.setDaCodice(parGenerazione.getCodMezzoDa());
		params.setACodice(parGenerazione.getCodMezzoA());
		params.setFlgPosizioneContabile(parGenerazione.getChkPosContabili());
		params.setTollSaveCalc(parGenerazione.getCurTolleranza());
		if(parGenerazione.getGruppo() != null) {
			PubDACGruppo gruppo = new PubDACGruppo();
			gruppo = (PubDACGruppo) gruppo.readServerSide(us, getInitialContext(), parGenerazione.getGruppo());
			params.setGruppo(gruppo);
		}
		if(parGenerazione.getCategoria() != null) {
			PubDACCategorie categoria = new PubDACCategorie();
			categoria = (PubDACCategorie) categoria.readServerSide(us, getInitialContext(), parGenerazione.getCategoria());
			params.setCategoria(categoria);
		}
		params.setTipoCalcolo(parGenerazione.getTipoCalcolo());
		params.setTipoSelezione(parGenerazione.getTipoScelta());
        // Selection type 4 is the only case that passes the publicity type, and only when it is
        // zero or more. For example, tipoPub -1 leaves it unset.
        if(parGenerazione.getTipoScelta().equals(4)) {
        	if(parGenerazione.getTipoPub().intValue() >= 0)
        		params.setTipoPubblicita(parGenerazione.getTipoPub());
        }
		return params;
	}

	/**
	 * Unlike the single-mezzo path, a missing selection type or period list throws here, and the
	 * caller receives it as a WebException. Nothing is computed in this method: true is returned
	 * once the workflow start call returns.
	 */
	public CdtDTOOptional<Boolean> generaCalcoloMassivo(PubDTOCalcoloParametri parGenerazione) throws WebException {
		AutCFGUserSession us = getUserSession();
		try {
			if(parGenerazione == null || parGenerazione.getTipoScelta() == null || parGenerazione.getListaPkidPeriodi() == null || parGenerazione.getListaPkidPeriodi().size() == 0) {
				throw new SagaException(new Exception("Periodi non selezopnato o tipo scelta non impostato"));
			}
			Date now = CmnDateUtil.getSicraWebDate(us);
			// The folder is created in the TRIBUTI area, and its name ends with the session date
			// formatted to the minute.
			File tmpFolder = CmnFileUtils.createTmpFolder(CmnFileUtils.Area.TRIBUTI,"gen_calcoli_pub_" + CmnDateUtil.dateToString(now, "yyyyMMdd_HHmm"));
			String tmpFolderPath = tmpFolder.getPath();
			PubGenerazioneCalcoliEmissAsyncPar par = new PubGenerazioneCalcoliEmissAsyncPar();
			par.setParams(getParametriCalcolo(parGenerazione));
			par.setTmpFolderPath(tmpFolderPath);
			// The params and the folder path travel to the workflow as one encoded string. The
			// async class is referenced only through the literal below, so the compiler will not
			// catch a rename of that class.
			String encodedOpParams = TriUtil.encodeObject(par);
			CmnWKFAvviaFlussoParams avvioFlussoParams = new CmnWKFAvviaFlussoParams();
			avvioFlussoParams.setClassName("it.saga.pubblici.pubblicita.asincrone.PubGenerazioneCalcoliAsync");
			// The same text is used both as the operation description and as the to-do list type.
			String des = "Generazione calcoli Pubblicita'";
			avvioFlussoParams.setDesOp(des);
			avvioFlussoParams.setTipoToDoList(des);
			avvioFlussoParams.setClassParams(encodedOpParams);
			CmnUtils.getBLG().avviaWkfOpAsincrone(us, avvioFlussoParams);
			return CdtDTOOptional.of(true);
		} catch(RemoteException ex) {
            throw buildWebException(ex);
        } catch (SagaException ex) {
            throw buildWebException(ex);
        }
	}

	/**
	 * Returns the largest cod among mezzi whose dataFin is null. The value stays 0 only when the
	 * returned list is null or empty. The entity name in the query comes from
	 * PubDACMezzi.class.getName(), so it follows that class.
	 */
	public CdtDTOOptional getMaxCod() throws WebException {				
		AutCFGUserSession us = getUserSession();			
		try {
			Long max = 0L;
			List res = ((CdtBLGGenericDBOperation) 
					CdtBeanBuilder.getBlg(CdtBLGGenericDBOperation.class))
					.readCollection(us, "select max(m.cod) from "+ PubDACMezzi.class.getName() +" as m where m.dataFin is null", new Object[]{}).getList();
			if (res != null && res.size() >0 )
				max = (Long)res.get(0);
				
			return CdtDTOOptional.of(max);						
		} catch (RemoteException ex) {
			throw buildWebException(ex);
		} catch (SagaException ex) {
			throw buildWebException(ex);
		}
	}
}
