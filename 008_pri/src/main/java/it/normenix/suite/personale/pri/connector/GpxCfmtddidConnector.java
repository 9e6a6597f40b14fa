/*
 * Serves the CFMTDDID rows to the web layer as DTOs on top of the generic CRUD connector. The
 * constructor only passes the bean, DTO, DAC and mapper classes to the base class. getAll reads
 * every row through the table-base business bean and converts the DAC list with the inherited
 * mapper. Remote and application failures both leave as WebException through MsgExceptionHandler.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.GpxDTOCfmtddid;
import it.normenix.suite.personale.pri.mapper.GpxCfmtddidMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACCfmtddid;
import it.saga.pubblici.personale.impl.GpxBLGFormazione;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;

import java.rmi.RemoteException;
import java.util.List;

/**
 * Connector relativo alla tabella CFMTDDID
 *
 */
public class GpxCfmtddidConnector extends CdtCrudConnector<GpxBLGFormazione, GpxDTOCfmtddid, GpxDACCfmtddid, GpxCfmtddidMapper>{

	public GpxCfmtddidConnector(Class<GpxBLGFormazione> ejbClass,
			Class<GpxDTOCfmtddid> dtoClass, Class<GpxDACCfmtddid> dacClass,
			Class<GpxCfmtddidMapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}
	
	/**
	 * Reads the whole table with a fixed HQL string that has no parameters and no filter, so the
	 * result is every row the session can read.
	 */
	public List<GpxDTOCfmtddid> getAll(AutCFGUserSession session) throws WebException{
		List<GpxDACCfmtddid> list;
		try {
			GpxBLGTabBase blgTabBase= (GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			// Sorting by pkid fixes the order of the returned list; the other table connectors in
			// this package read without ORDER BY and leave the order to the database.
			list = blgTabBase.readCollection(session, "select dac from GpxDACCfmtddid dac order by dac.pkid").getList();
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
		// Mapping runs outside the try block, so an exception thrown by toDTO is not passed
		// through MsgExceptionHandler.
		return this.getMapper().toDTO(list);
	}	

}
