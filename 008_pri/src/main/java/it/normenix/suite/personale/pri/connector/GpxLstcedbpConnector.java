/*
 * Lists GpxDACLstcedbp rows, deletes them and validates deletion; each row ties an employment
 * relation (raplav) and a contract to an entity. Paged listing goes through GpxBLGTabBase, while
 * single-row reads and all deletions go through GpxBLGAttivaCABP. Every method converts
 * SagaException and RemoteException into WebException. validaUIDelete returns a localized
 * confirmation text chosen by codDelete, deleteRigheSelezionate removes rows listed by pkid, and
 * deleteRigheConErrore passes an entity id to the bean's bulk delete.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.GpxDTOLstcedbp;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOServiceResultBean;
import it.normenix.suite.personale.pri.dto.custom.GpxEnumStato;
import it.normenix.suite.personale.pri.mapper.GpxLstcedbpMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACQuery;
import it.saga.library.commonDataTypes.CdtSelectParams;
import it.saga.library.commonDataTypes.CtdSelectResult;
import it.saga.library.localization.LocLocalizator;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACLstcedbp;
import it.saga.pubblici.personale.frames.gestioneBilPrev.GpxFRMAttivaCabp;
import it.saga.pubblici.personale.impl.GpxBLGAttivaCABP;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

public class GpxLstcedbpConnector
		extends CdtCrudConnector<GpxBLGTabBase, GpxDTOLstcedbp, GpxDACLstcedbp, GpxLstcedbpMapper> {
	
	/**
	 * Built on each call, using the session current at that moment.
	 */
	private static LocLocalizator loc() {
		return new LocLocalizator(SessionProvider.getUserSession(), GpxFRMAttivaCabp.class);
	}
	public GpxLstcedbpConnector(Class<GpxBLGTabBase> ejbClass, Class<GpxDTOLstcedbp> dtoClass,
			Class<GpxDACLstcedbp> dacClass, Class<GpxLstcedbpMapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}
	

	/**
	 * Reads a single row by primary key through the caller's bean, so a loop of deletions reuses
	 * one bean lookup.
	 */
	private GpxDACLstcedbp getLstcedbpDAC(AutCFGUserSession session, GpxBLGAttivaCABP blgAttivaCABP, long pkid) throws WebException {
		try {
			String SQL = "select l from GpxDACLstcedbp l "
				+ "where pkid =  ? "; 
			return (GpxDACLstcedbp) blgAttivaCABP.readCollection(session, SQL, new Object[] {pkid}).getFirstDAC();
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	public GpxDTOLstcedbp[] getStatoCalcolo(AutCFGUserSession session, GpxDTOLstcedbp lstcedbp) throws WebException {
		try {
			GpxBLGTabBase blg = (GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			Object[] params = new Object[] { lstcedbp.getIdEnte() };
			CdtDACQuery query = new CdtDACQuery();
			// Restricts rows to the entity whose id is in lstcedbp.idEnte, ordered by the person's
			// bilprev and then by name. The fetch joins load person and registry data in the same
			// query, and the nominativo loop below reads that data.
			query.select("l").from("GpxDACLstcedbp l join fetch l.raplav "
					+ " join fetch l.contratto join fetch l.raplav.persona "
					+ " join fetch l.raplav.persona.anagUnica join fetch l.raplav.persona.bilprev "
					+ " join fetch l.raplav.persona.enteaz")
			.where("l.raplav.persona.enteaz.pkid =  ? ")
			.orderBy("l.raplav.persona.bilprev.pkid, l.raplav.persona.anagUnica.nominativo")
			.withParams(params);
			
			// Paging is applied here from the DTO's skip and take, so only one page is read.
			// getDtoPaginazione must not be null.
			CdtSelectParams<GpxDACLstcedbp> par1 = new CdtSelectParams<>(query.buildQuery(), params);
			par1.setSkipTake(lstcedbp.getDtoPaginazione().getSkip(),
					lstcedbp.getDtoPaginazione().getTake());
			CtdSelectResult<GpxDACLstcedbp> lstcedbpResult;
			try {
				lstcedbpResult = blg.select(session, par1);
			} catch (RemoteException e) {
				throw MsgExceptionHandler.handle(e);
			} catch (SagaException e) {
				throw MsgExceptionHandler.handle(e);
			}
			//Popolo DAC
			GpxDACLstcedbp[] dac = lstcedbpResult.getList().toArray(new GpxDACLstcedbp[lstcedbpResult.size()]);
			GpxDTOLstcedbp [] lstcedbpList = getMapper().toDTO(dac);
			// Copies the name from the DAC at the same index. This relies on the mapper returning
			// DTOs in the same order and count as the DACs.
			for (int i=0; i<lstcedbpList.length; i++ ) {
				lstcedbpList[i].setNominativo(dac[i].getRaplav().getPersona().getAnagUnica().getNominativo());
			}
			return lstcedbpList;			
		} catch (SagaException e1) {
			throw MsgExceptionHandler.handle(e1);
		}
	}
	
	public Boolean deleteRigheSelezionate(AutCFGUserSession session, GpxDTOLstcedbp lstcedbp) throws WebException {
		try {
			GpxBLGAttivaCABP blgAttivaCABP = (GpxBLGAttivaCABP) CdtBeanBuilder.getBlg(GpxBLGAttivaCABP.class);
			for (Long pkid:lstcedbp.getPkidLstcedbpList()) {
				GpxDACLstcedbp LstcedbpEle = getLstcedbpDAC(session, blgAttivaCABP, pkid);
				// Because && binds tighter than ||, a row is deleted when its codStatoelab is
				// present and not "1", or when forceDelete is null or true. A row in state "1", or
				// with no state, is kept only when forceDelete is false.
				if (LstcedbpEle.getCodStatoelab() != null && !LstcedbpEle.getCodStatoelab().equals("1") || lstcedbp.getForceDelete() == null || 
						lstcedbp.getForceDelete()) {
					blgAttivaCABP.delLstcedbpId(session, pkid);
				}
			}
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
		return true;
	}

	
	public Boolean deleteRigheConErrore(AutCFGUserSession session, Long pkIdEnte) throws WebException {
		try {
			GpxBLGAttivaCABP blgAttivaCABP = (GpxBLGAttivaCABP) CdtBeanBuilder.getBlg(GpxBLGAttivaCABP.class);
			// Leaves the whole deletion for the entity to the bean, then returns true once the
			// call ends without an exception.
			blgAttivaCABP.delLstcedbpConErrore(session, pkIdEnte);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
		return true;
	}
	
	public GpxDTOServiceResultBean validaUIDelete(GpxDTOLstcedbp lstcedbp) {
		GpxDTOServiceResultBean serviceResultBean = new GpxDTOServiceResultBean();
		List<Integer> errori = new ArrayList<>();
		// The state is WARNING for every outcome, since nothing below changes it.
		serviceResultBean.setStato(GpxEnumStato.WARNING);
		// codDelete 0 selects the resource confermaCancellazioneSel and code 0, and 1 selects
		// confermaCancellazioneCancErr and code 1. Any other value leaves no description and an
		// empty list, and a null codDelete throws NullPointerException here.
		if (lstcedbp.getCodDelete().equals(0)) {
			serviceResultBean.setDescrizione(loc().getResourceByKey("confermaCancellazioneSel"));
			errori.add(Integer.valueOf(0));
		}
		if (lstcedbp.getCodDelete().equals(1)) {
			serviceResultBean.setDescrizione(loc().getResourceByKey("confermaCancellazioneCancErr"));
			errori.add(Integer.valueOf(1));
		}
		serviceResultBean.setListaErrori(errori);
		return serviceResultBean;
	}
	
}
