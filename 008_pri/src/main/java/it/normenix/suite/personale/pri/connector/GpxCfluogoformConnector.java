/*
 * Lists the GpxDACCfluogoform records that belong to one entity, ordered by pkid, and maps them to
 * DTOs on top of the generic CRUD connector.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.GpxDTOCfluogoform;
import it.normenix.suite.personale.pri.mapper.GpxCfluogoformMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACCfluogoform;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

public class GpxCfluogoformConnector extends CdtCrudConnector<GpxBLGTabBase, GpxDTOCfluogoform, GpxDACCfluogoform, GpxCfluogoformMapper> {

	public GpxCfluogoformConnector(Class<GpxBLGTabBase> ejbClass, Class<GpxDTOCfluogoform> dtoClass, Class<GpxDACCfluogoform> dacClass, Class<GpxCfluogoformMapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}

	public List<GpxDTOCfluogoform> getList(AutCFGUserSession session, Long idEnte) throws WebException {
		
		String SQL = "select dac from GpxDACCfluogoform dac ";
		String where = "where ";
		// The entity filter is always applied, so the query has exactly one placeholder, bound to
		// idEnte. For idEnte 12 the text ends "where dac.enteaz.pkid = ? order by dac.pkid asc"
		// with 12 as the only parameter.
		List paramsList = new ArrayList();

		where += "dac.enteaz.pkid = ? ";
		// idEnte is added without any check, so a null id is passed to the query as is.
		paramsList.add(idEnte);
	
		SQL += where;
		SQL += "order by dac.pkid asc";
		
		try {
			GpxBLGTabBase blgTabBase = CdtBeanBuilder.<GpxBLGTabBase>getBlg(GpxBLGTabBase.class);
			List<GpxDACCfluogoform> lista = blgTabBase.readCollection(session, SQL, paramsList.toArray()).getList();
			// A null list from the bean is returned as null; an empty one goes to the mapper like
			// any other list.
			if (lista == null) {
				return null;
			}
			return ((GpxCfluogoformMapper) getMapper()).toDTO(lista);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} 
	} 


}
