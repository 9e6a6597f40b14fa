/*
 * CRUD connector for GpxDACValasf records that also offers direct reads and writes through a
 * GpxBLGTabBase supplied by the caller. getDACValasf loads one record by pkid, building a
 * CdtDACQuery from a parameter list. updateQueryValsf saves or deletes a record depending on
 * whether it carries an amount.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.GpxDTOValasf;
import it.normenix.suite.personale.pri.mapper.GpxValasfMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtDACQuery;
import it.saga.library.commonDataTypes.CdtParamsList;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACValasf;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

public class GpxValasfConnector extends CdtCrudConnector<GpxBLGTabBase,GpxDTOValasf,GpxDACValasf,GpxValasfMapper> {

	public GpxValasfConnector(Class<GpxBLGTabBase> ejbClass, 
			Class<GpxDTOValasf> dtoClass, 
	Class<GpxDACValasf> dacClass,
Class<GpxValasfMapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}

	/**
	 * Returns the first row of a "d.pkid = ?" query, with valasfPkid as the only parameter.
	 */
	public GpxDACValasf getDACValasf(AutCFGUserSession session, GpxBLGTabBase blgTabBase, Long valasfPkid) throws WebException {
		GpxDACValasf valasf = null;
		String select = "d";
		String from = "GpxDACValasf d  ";
		String where = "d.pkid = ?";
	
		List<Object> paramsList = addValasfParamsList(valasfPkid); 
	
		final CdtDACQuery cdtDACQuery = prepareQuery(paramsList, select, from, where);
		
		valasf = executeQueryDACValasf(session, blgTabBase, cdtDACQuery);
		
		return valasf;
	}
	
	
	/**
	 * Parameters are copied in list order, and that order must match the "?" placeholders in the
	 * where clause.
	 */
	private CdtDACQuery prepareQuery(List<Object> paramsList, String select, String from, String where) {
		
		CdtParamsList p = new CdtParamsList();
		addParams(paramsList,p);
		
		return new CdtDACQuery()
				.select(select)
				.from(from)
				.where(where)
				.withParams(p.toArray());
	}


	private List<Object> addValasfParamsList(Long pkidContrib) {
		List<Object> paramsList = new ArrayList<Object>();
		paramsList.add(pkidContrib);
		return paramsList;
	}


	private void addParams(List<Object> paramsList, CdtParamsList p) {
		for(Object params : paramsList){
			p.add(params);
		}
	}


	/**
	 * Remote and Saga errors are rethrown as WebException.
	 */
	private GpxDACValasf executeQueryDACValasf(AutCFGUserSession session,
			GpxBLGTabBase blgTabBase, final CdtDACQuery cdtDACQuery)
			throws WebException {
		GpxDACValasf valasf;
		try {
			valasf = (GpxDACValasf) blgTabBase.readCollection(session,cdtDACQuery).getFirstDAC();
		} catch(RemoteException e){
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
		return valasf;
	}

	/**
	 * A non-null impValAssegno saves the record. A null amount deletes it only when it already has
	 * a pkid, and a null amount on a record with no pkid does nothing. For example, clearing the
	 * amount on a stored record removes it.
	 */
	public void updateQueryValsf(AutCFGUserSession session, GpxBLGTabBase blgTabBase, GpxDACValasf valsf) throws WebException {
		if(valsf.getImpValAssegno() != null)
			executeQuerySaveValsf(session, blgTabBase, valsf);
		else
			if(valsf.getPkid()!=null)
				executeQueryDelValsf(session, blgTabBase, valsf);
	}
	
	private void executeQuerySaveValsf(AutCFGUserSession session,
			GpxBLGTabBase blgTabBase, GpxDACValasf valsf) throws WebException {
		try {
			blgTabBase.save(session,valsf);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}	
	}

	/**
	 * Public, so callers can delete directly without the amount check in updateQueryValsf.
	 */
	public void executeQueryDelValsf(AutCFGUserSession session,
			GpxBLGTabBase blgTabBase, GpxDACValasf valsf) throws WebException {
		try {
			blgTabBase.delete(session,valsf);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	

	
}
