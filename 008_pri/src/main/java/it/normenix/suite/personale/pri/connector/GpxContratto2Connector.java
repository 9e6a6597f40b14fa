/*
 * CRUD connector for contracts that adds three reads and a save on top of the generic operations
 * inherited from CdtCrudConnector. The per-ente methods go through the ente business bean. The
 * single-contract read builds a query for GpxBLGTabBase. All three convert results through the
 * mapper returned by getMapper.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOContrattoCustom;
import it.normenix.suite.personale.pri.mapper.GpxContratto2Mapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACQuery;
import it.saga.library.commonDataTypes.CdtParamsList;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACContratto;
import it.saga.pubblici.personale.dac.GpxDACEnteaz;
import it.saga.pubblici.personale.impl.GpxBLGContratto;
import it.saga.pubblici.personale.impl.GpxBLGEnte;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;

import java.rmi.RemoteException;
import java.util.Arrays;
import java.util.List;

public class GpxContratto2Connector extends CdtCrudConnector<GpxBLGContratto, GpxDTOContrattoCustom, GpxDACContratto, GpxContratto2Mapper>{

	public GpxContratto2Connector(Class<GpxBLGContratto> ejbClass, Class<GpxDTOContrattoCustom> dtoClass,
			Class<GpxDACContratto> dacClass, Class<GpxContratto2Mapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}
	
	/**
	 * Converts the contract array that the ente bean's leggiContrattoFlag returns for the ente
	 * into DTOs.
	 */
	public GpxDTOContrattoCustom[] leggiContrattiEnteAz(AutCFGUserSession session, Long idEnte) throws WebException {
		
		try {
			
			GpxBLGEnte blgEnte = (GpxBLGEnte)CdtBeanBuilder.getBlg(GpxBLGEnte.class);
			return getMapper().toDTO(blgEnte.leggiContrattoFlag(session, idEnte));
			
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		
	}
	
	/**
	 * Returns false without reading or writing anything when idEnte is null. Otherwise it loads
	 * the ente and passes the mapped contracts to salvaContrattoFlag with a fixed true flag, and
	 * returns that call's result.
	 */
	public boolean salvaContratti(AutCFGUserSession session, Long idEnte, GpxDTOContrattoCustom[] lstContratto ) throws WebException {
		
		try {
			// Arrays.asList gives a fixed-size list backed by the mapped array.
			List<GpxDACContratto> listDac = Arrays.asList(getMapper().toDAC(lstContratto));
			if (idEnte == null) return false;
			GpxBLGEnte blgEnte = (GpxBLGEnte)CdtBeanBuilder.getBlg(GpxBLGEnte.class);
			GpxDACEnteaz dacEnteaz = (GpxDACEnteaz)blgEnte.read(session, new GpxDACEnteaz(), idEnte);
			return blgEnte.salvaContrattoFlag(session,listDac, dacEnteaz, true);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		
	}

	public GpxDTOContrattoCustom leggiContrattoWithSettore(AutCFGUserSession session, Long idContratto) throws WebException {
		
		// The single parameter binds to the one placeholder in the where clause.
		CdtParamsList p = new CdtParamsList();
		p.add(idContratto);
		
		// The fetch join loads the contract's settore in the same query. A contract without one
		// is kept by the left join.
		CdtDACQuery cdtDACQuery = new CdtDACQuery()
			.select("d")
			.from("GpxDACContratto d left join fetch d.settore")
			.where("d.pkid = ? ")
			.withParams(p.toArray());
		GpxDACContratto tmpInfo;
		try {
			GpxBLGTabBase blgTabBase = (GpxBLGTabBase)CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			// The contract of the path's id, or null when there is none.
			tmpInfo = (GpxDACContratto)blgTabBase.readCollection(session, cdtDACQuery).getFirstDAC();
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
		// Mapping happens outside the try, so only the read itself is wrapped into WebException.
		return getMapper().toDTO(tmpInfo);
	}
	
}
