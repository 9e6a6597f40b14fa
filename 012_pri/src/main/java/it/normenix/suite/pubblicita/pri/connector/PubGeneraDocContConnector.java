/*
 * Drives the issue of accounting documents from computed advertising tax headers. It lists the
 * periods awaiting issue with their totals, issues documents synchronously, queues a bulk issue as
 * an async workflow, and reads the payment options of a year. getPeriodi, emissionePuntuale and
 * emissioneMassiva all start from getFiltroSelezioneCalcoliDaEmettere, which turns the DTO into a
 * PubCalcoloEdEmissioneParams, loading linked entities by pkid and mapping the payment schedules.
 * The synchronous path then adds the general parameters before calling the bean, while the bulk
 * path encodes the filter for the async class. Checked failures reach the caller as WebException.
 */
package it.normenix.suite.pubblicita.pri.connector;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.misc.CdtAbstractConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.pubblicita.pri.dto.PubDTOGeneraDocContPar;
import it.normenix.suite.pubblicita.pri.dto.PubDTOGeneraDocContPeriodi;
import it.normenix.suite.pubblicita.pri.dto.PubDTOOpzioniPagParAnn;
import it.normenix.suite.pubblicita.pri.mapper.PubOpzioniPagParAnnMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnDateUtil;
import it.saga.library.common.CmnFileUtils;
import it.saga.library.common.CmnUtils;
import it.saga.library.common.opAsincrone.CmnWKFAvviaFlussoParams;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import it.saga.library.expressions.ExpQuery;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.pubblicita.PubBLGCalcoloTest;
import it.saga.pubblici.pubblicita.PubBLGParametriAnnuali;
import it.saga.pubblici.pubblicita.PubBLGParametriGenerali;
import it.saga.pubblici.pubblicita.PubCalcoloEdEmissioneParams;
import it.saga.pubblici.pubblicita.PubDACCalcoloTest;
import it.saga.pubblici.pubblicita.PubDACCategorie;
import it.saga.pubblici.pubblicita.PubDACGruppo;
import it.saga.pubblici.pubblicita.PubDACMezzi;
import it.saga.pubblici.pubblicita.PubDACParametriAnnuali;
import it.saga.pubblici.pubblicita.PubDACParametriGenerali;
import it.saga.pubblici.pubblicita.asincrone.PubGeneraDocContRet;
import it.saga.pubblici.pubblicita.asincrone.PubGenerazioneCalcoliEmissAsyncPar;
import it.saga.pubblici.tributi.TriDACPeriodiCalcolo;
import it.saga.pubblici.tributi.TriDACSpedizioni;
import it.saga.pubblici.tributi.TriUtil;

import java.io.File;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.mapstruct.factory.Mappers;

// Tributi
public class PubGeneraDocContConnector extends CdtAbstractConnector {
	public List<PubDTOGeneraDocContPeriodi> getPeriodi(PubDTOGeneraDocContPar parGenDoc) throws WebException {
		AutCFGUserSession us = getUserSession();
		List<PubDTOGeneraDocContPeriodi> retLista = new ArrayList();
		try {
			// The query uses the same filter as issuing, with 0 as its second argument. Each
			// returned header becomes one DTO row holding the period as a light pk DTO and its
			// description, header count, credit, debit, exempt and suspended totals, and issue
			// type.
			ExpQuery query = PubDACCalcoloTest.getQueryEmissione(getFiltroSelezioneCalcoliDaEmettere(us,parGenDoc),0);
			List<PubDACCalcoloTest> lstTestate = ((PubBLGCalcoloTest) CdtBeanBuilder.getBlg(PubBLGCalcoloTest.class)).getPeriodiDaEmettere(us,query);
			for(PubDACCalcoloTest testata : lstTestate) {
				PubDTOGeneraDocContPeriodi periodo = new PubDTOGeneraDocContPeriodi();
				periodo.setPeriodo(CdtMapper.toCdtDTOPkLite((CdtDACPkBaseClass) testata.getPeriodo()));
				periodo.setNumTestate(testata.getNumTestate());
				periodo.setImportoCalcoliCredito(testata.getImportoCalcoliCredito());
				periodo.setImportoCalcoliDebito(testata.getImportoCalcoliDebito());
				periodo.setImportoCalcoliEsenti(testata.getImportoCalcoliEsenti());
				periodo.setImportoCalcoliSospesi(testata.getImportoCalcoliSospesi());
				periodo.setTipoEmissione(testata.getTipoEmissione());
				periodo.setPeriodoDes(testata.getPeriodo().getDes());
				retLista.add(periodo);
			}
			return retLista;
		} catch (RemoteException ex) {
			throw buildWebException(ex);
		} catch (SagaException ex) {
			throw buildWebException(ex);
		}
	}

	/**
	 * Ranges, names, document dates, subject, issue type and publicity type are copied unchanged.
	 * Categoria, gruppo and spedizione are read from the server only when both the DTO object and
	 * its pkid are present, while the mezzo needs only its pkid. flgCop is always set to false
	 * here.
	 */
	private PubCalcoloEdEmissioneParams getFiltroSelezioneCalcoliDaEmettere(AutCFGUserSession us, PubDTOGeneraDocContPar parGenDoc) throws WebException, SagaException {
		PubCalcoloEdEmissioneParams par = new PubCalcoloEdEmissioneParams();
		par.setDaCodice(parGenDoc.getCodMezzoDa());
		par.setACodice(parGenDoc.getCodMezzoA());
		par.setDaNominativo(parGenDoc.getNominativoDa());
		par.setANominativo(parGenDoc.getNominativoA());
		par.setDataDoc(parGenDoc.getDataDoc());
		par.setDataReg(parGenDoc.getDataReg());
		par.setOggettoDoc(parGenDoc.getOggettoDoc());
		par.setTipoEmissione(parGenDoc.getTipoEmissione());
		par.setTipoPubblicita(parGenDoc.getTipoPub());
		// Without a selection type and without a mezzo, selection type 1 is used
		if(parGenDoc.getTipoScelta() == null && parGenDoc.getPkidMezzo() == null) {
			par.setTipoSelezione(1);
		}else {
			// Otherwise the given value is used even when it is null, for example when a mezzo
			// pkid is set but no selection type is.
			par.setTipoSelezione(parGenDoc.getTipoScelta());
		}
		par.setFlgPosizioneContabile(parGenDoc.getChkPosContabili());
		par.setTollSaveCalc(parGenDoc.getCurTolleranza());
		if(parGenDoc.getCategoria() != null && parGenDoc.getCategoria().getPkid() != null) {
			PubDACCategorie categoria = new PubDACCategorie();
			categoria = (PubDACCategorie) categoria.readServerSide(us, getInitialContext(), parGenDoc.getCategoria().getPkid());
			par.setCategoria(categoria);
		}
		if(parGenDoc.getGruppo() != null && parGenDoc.getGruppo().getPkid() != null) {
			PubDACGruppo gruppo = new PubDACGruppo();
			gruppo = (PubDACGruppo) gruppo.readServerSide(us, getInitialContext(), parGenDoc.getGruppo().getPkid());
			par.setGruppo(gruppo);
		}		
		if(parGenDoc.getPkidMezzo() != null) {
			PubDACMezzi mezzo = new PubDACMezzi();
			// selPosizioneContabile is called on the fresh instance before the read, and the
			// object returned by readServerSide then replaces mezzo.
			mezzo.selPosizioneContabile();
			mezzo = (PubDACMezzi) mezzo.readServerSide(us, getInitialContext(), parGenDoc.getPkidMezzo());
			par.setMezzo(mezzo);
		}
		if(parGenDoc.getSpedizione() != null && parGenDoc.getSpedizione().getPkid() != null) {
			TriDACSpedizioni spedizione = new TriDACSpedizioni();
			spedizione = (TriDACSpedizioni) spedizione.readServerSide(us, getInitialContext(), parGenDoc.getSpedizione().getPkid());
			par.setSpedizione(spedizione);
		}
		// The permanent, temporary and authorisation payment schedules are each mapped to data
		// objects, with a separate mapper lookup per list.
		par.setListaOpzioniPagPubbPermanente(
			Mappers.getMapper(PubOpzioniPagParAnnMapper.class).toDAC(parGenDoc.getLstScadenzePerm()));
		par.setListaOpzioniPagPubbTemporanea(
			Mappers.getMapper(PubOpzioniPagParAnnMapper.class).toDAC(parGenDoc.getLstScadenzeTemp()));
		par.setListaOpzioniPagAutorizzazione(
			Mappers.getMapper(PubOpzioniPagParAnnMapper.class).toDAC(parGenDoc.getLstScadenzeAutorizzazione()));		
		// Periods are read by pkid in DTO order, and each one keeps the issue type chosen for it
		// in the DTO. Rows with no period or no pkid are skipped. A null DTO list leaves the
		// periods unset, while a list where every row is skipped sets an empty list.
		List<TriDACPeriodiCalcolo> listaPeriodi = new ArrayList();
		if(parGenDoc.getLstPeriodi() != null) {
			for(PubDTOGeneraDocContPeriodi periodoDto : parGenDoc.getLstPeriodi()) {
				if(periodoDto.getPeriodo() != null && periodoDto.getPeriodo().getPkid() != null) {
					TriDACPeriodiCalcolo periodo = new TriDACPeriodiCalcolo();
					periodo = (TriDACPeriodiCalcolo) periodo.readServerSide(us, getInitialContext(), periodoDto.getPeriodo().getPkid());
					periodo.setTipoEmiss(periodoDto.getTipoEmissione());
					listaPeriodi.add(periodo);
				}
			}
			par.setPeriodi(listaPeriodi);
		}
		par.setFlgScadDtMezzo(parGenDoc.getChkScadDtMezzo());
		par.setFlgCop(false);
		return par;
	}

	/**
	 * Issues documents in the calling thread. The filter receives the general parameters, read
	 * with true as the second argument, before emissioneDocumenti runs, and the returned map is
	 * copied into the result object.
	 */
	public PubGeneraDocContRet emissionePuntuale(PubDTOGeneraDocContPar parGenDoc) throws WebException {
		AutCFGUserSession us = getUserSession();
		try {
			HashMap hm = new HashMap();
			PubCalcoloEdEmissioneParams par = getFiltroSelezioneCalcoliDaEmettere(us,parGenDoc);
			PubDACParametriGenerali parGen = ((PubBLGParametriGenerali) CdtBeanBuilder.getBlg(PubBLGParametriGenerali.class)).getParametriGenerali(us,true);
			par.setParGen(parGen);
			hm = ((PubBLGCalcoloTest) CdtBeanBuilder.getBlg(PubBLGCalcoloTest.class)).emissioneDocumenti(us, par);
			PubGeneraDocContRet ret = new PubGeneraDocContRet();
			PubGeneraDocContRet.assegnaValori(hm, ret);
			return ret;
		} catch (RemoteException ex) {
			throw buildWebException(ex);
		} catch (SagaException ex) {
			throw buildWebException(ex);
		}		
	}

	public CdtDTOOptional<Boolean> emissioneMassiva(PubDTOGeneraDocContPar parGenDoc) throws WebException {
		AutCFGUserSession us = getUserSession();
		// Returns null, not an optional, when the DTO, selection type or period list is missing or
		// the list is empty, so callers must handle a null return. The filter would default a null
		// selection type to 1, but here a null type stops the run before the filter is built.
		if(parGenDoc == null || parGenDoc.getTipoScelta() == null || parGenDoc.getLstPeriodi() == null || parGenDoc.getLstPeriodi().size() == 0) {
			return null;
		}
		try {
			Date now = CmnDateUtil.getSicraWebDate(us);
			// Follows the same pattern as the calculation workflow: a TRIBUTI temp folder whose
			// name ends with the session date to the minute, parameters encoded by TriUtil, and
			// the async class referenced only by its name string.
			File tmpFolder = CmnFileUtils.createTmpFolder(CmnFileUtils.Area.TRIBUTI,"gen_documenti_pub_" + CmnDateUtil.dateToString(now, "yyyyMMdd_HHmm"));
			String tmpFolderPath = tmpFolder.getPath();
			PubGenerazioneCalcoliEmissAsyncPar par = new PubGenerazioneCalcoliEmissAsyncPar();
			par.setParams(getFiltroSelezioneCalcoliDaEmettere(us,parGenDoc));
			par.setTmpFolderPath(tmpFolderPath);
			String encodedOpParams = TriUtil.encodeObject(par);
			CmnWKFAvviaFlussoParams avvioFlussoParams = new CmnWKFAvviaFlussoParams();
			avvioFlussoParams.setClassName("it.saga.pubblici.pubblicita.asincrone.PubGenerazioneDocContAsync");
			String des = "Generazione documenti Pubblicita'";
			avvioFlussoParams.setDesOp(des);
			avvioFlussoParams.setTipoToDoList(des);
			avvioFlussoParams.setClassParams(encodedOpParams);
			CmnUtils.getBLG().avviaWkfOpAsincrone(us, avvioFlussoParams);
			// true only means that the workflow start call returned; the documents are produced
			// later by the async class.
			return CdtDTOOptional.of(true);
		} catch(RemoteException ex) {
            throw buildWebException(ex);
        } catch (SagaException ex) {
            throw buildWebException(ex);
        }
	}

	/**
	 * Returns an empty list for a null year or when no annual parameters are found. Otherwise it
	 * returns the permanent options followed by the temporary ones, both mapped to DTOs.
	 */
	public List<PubDTOOpzioniPagParAnn> getOpzioniPagFromAnno(Integer anno) throws WebException {
		AutCFGUserSession us = getUserSession();
		List<PubDTOOpzioniPagParAnn> listaCfg = new ArrayList();
		if(anno == null) {
			return listaCfg;
		}
		try {
			PubDACParametriAnnuali parAnn = ((PubBLGParametriAnnuali) CdtBeanBuilder.getBlg(PubBLGParametriAnnuali.class)).getParametroAnnuale(us,anno,false);
			if(parAnn != null) {
				listaCfg.addAll(Mappers.getMapper(PubOpzioniPagParAnnMapper.class).toDTO(parAnn.getListaOpzioniPagPubbPermanente()));
				listaCfg.addAll(Mappers.getMapper(PubOpzioniPagParAnnMapper.class).toDTO(parAnn.getListaOpzioniPagPubbTemporanea()));
			}
			return listaCfg;
		} catch (RemoteException ex) {
			throw buildWebException(ex);
		} catch (SagaException ex) {
			throw buildWebException(ex);
		}
	}
}
