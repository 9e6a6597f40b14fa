/*
 * Gives a bank-institute grid and CRUD screen its data through the generic CdtCrudConnector.
 * getCount and gridSearch build their filters with the same private method, so the count agrees
 * with the rows that are paged. gridSearch then merges the requested sort and reads one skip/take
 * page through the generic database bean, and MapStruct maps the result. RemoteException and
 * SagaException become WebException.
 */
package it.normenix.suite.pagamenti.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.grid.lib.utils.GridWarUtils;
import it.normenix.suite.pagamenti.pri.dto.PagDTOBancheIstituti;
import it.normenix.suite.pagamenti.pri.dto.search.PagDTOBancheIstitutiSearch;
import it.normenix.suite.pagamenti.pri.mapper.PagBancheIstitutiMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACQuery;
import it.saga.library.commonDataTypes.CdtSelectParams;
import it.saga.library.commonDataTypes.CdtSelectResult;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.pagamenti.PagBLGBancheIstituti;
import it.saga.pubblici.pagamenti.PagDACBancheIstituti;

import java.rmi.RemoteException;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class PagBancheIstitutiConnector extends CdtCrudConnector<PagBLGBancheIstituti, PagDTOBancheIstituti, PagDACBancheIstituti, PagBancheIstitutiMapper> {

	public PagBancheIstitutiConnector(Class<PagBLGBancheIstituti> ejbClass, Class<PagDTOBancheIstituti> dtoClass, Class<PagDACBancheIstituti> dacClass,
			Class<PagBancheIstitutiMapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}

	/**
	 * Uses the same filters as gridSearch, without ordering, so a total can be shown next to the
	 * paged rows.
	 */
	public CdtDTOOptional<Integer> getCount(PagDTOBancheIstituti params) throws WebException {
		AutCFGUserSession us = getUserSession();
		try {
			CdtDACQuery q = new CdtDACQuery().from(PagDACBancheIstituti.class.getName() + " dac");
			addSearchParamsToGridQuery(params, q);

			// Runs on this connector's own business bean, while gridSearch uses the generic
			// database operation bean.
			int numRec = getBlg().count(us, q.buildQueryWithOutOrderBy(), q.getParams());
			return CdtDTOOptional.of(numRec);
		} catch (RemoteException re) {
			throw buildWebException(re); 
		} catch (SagaException se) {
			throw buildWebException(se);
		}
	}

	public List<PagDTOBancheIstituti> gridSearch(PagDTOBancheIstitutiSearch params) throws WebException {
		AutCFGUserSession us = getUserSession();
		try {
			// Unlike branches, institutes are queried with no join, so only the institute's own
			// fields are loaded.
			CdtDACQuery q = new CdtDACQuery().from(PagDACBancheIstituti.class.getName() + " dac");
			addSearchParamsToGridQuery(params.getDto(), q);
			// The sort descriptor refers to fields through the alias "dac" set in from().
			GridWarUtils.mergeQueryWithSortDescriptor(q, params.getSort(), "dac", true);
			CdtSelectResult<PagDACBancheIstituti> searchRes = ((CdtBLGGenericDBOperation) CdtBeanBuilder.getBlg(CdtBLGGenericDBOperation.class))
					.select(new CdtSelectParams(us, q).setSkipTake(params.getSkip(), params.getTake()));

			// Converts the selected page of entities into grid DTOs.
			return Mappers.getMapper(PagBancheIstitutiMapper.class).toDTO(searchRes);
		} catch (RemoteException re) {
			throw buildWebException(re); 
		} catch (SagaException se) {
			throw buildWebException(se);
		}
	}

	/**
	 * params must be non-null; each null field is skipped, so an empty DTO returns every
	 * institute. The description matches a case-insensitive substring, for example "Intesa" →
	 * "%intesa%"; the ABI must match exactly.
	 */
	private void addSearchParamsToGridQuery(PagDTOBancheIstituti params, CdtDACQuery q) {
		if (params.getDes() != null) {
			q.addAndClauseInWhere("lower(dac.des) like ?", "%" + params.getDes().toLowerCase() + "%");
		}
		if (params.getAbi() != null) {
			q.addAndClauseInWhere("dac.abi = ?", params.getAbi());
		}
	}
}
