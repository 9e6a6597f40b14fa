/*
 * Provides count and paged grid search over PagDACCodiciTributo, both built from
 * addSearchParamsToGridQuery so the total and the rows use the same filters. The search adds
 * sorting and skip/take, runs the select through a CdtBLGGenericDBOperation obtained from
 * CdtBeanBuilder, and maps the result with PagCodiciTributoMapper. getCount instead calls count on
 * the connector's own business layer. Failures from either call are converted to WebException.
 */
package it.normenix.suite.pagamenti.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.grid.lib.utils.GridWarUtils;
import it.normenix.suite.pagamenti.pri.dto.PagDTOCodiciTributo;
import it.normenix.suite.pagamenti.pri.dto.search.PagDTOCodiciTributoSearch;
import it.normenix.suite.pagamenti.pri.mapper.PagCodiciTributoMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACQuery;
import it.saga.library.commonDataTypes.CdtSelectParams;
import it.saga.library.commonDataTypes.CdtSelectResult;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.pagamenti.PagBLG;
import it.saga.pubblici.pagamenti.PagDACCodiciTributo;

import java.rmi.RemoteException;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class PagCodiciTributoConnector
		extends CdtCrudConnector<PagBLG, PagDTOCodiciTributo, PagDACCodiciTributo, PagCodiciTributoMapper> {

	public PagCodiciTributoConnector(Class<PagBLG> ejbClass, Class<PagDTOCodiciTributo> dtoClass,
			Class<PagDACCodiciTributo> dacClass, Class<PagCodiciTributoMapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}

	public CdtDTOOptional<Integer> getCount(PagDTOCodiciTributoSearch params) throws WebException {
		AutCFGUserSession us = getUserSession();
		try {
			// No select is set, so the count is taken over whole PagDACCodiciTributo rows under
			// the alias "dac".
			CdtDACQuery q = new CdtDACQuery().from(PagDACCodiciTributo.class.getName() + " dac");
			addSearchParamsToGridQuery(params, q);
			// The query is built without ORDER BY because ordering has no effect on a count.
			int numRec = getBlg().count(us, q.buildQueryWithOutOrderBy(), q.getParams());
			return CdtDTOOptional.of(numRec);
		} catch (RemoteException re) {
			throw buildWebException(re);
		} catch(SagaException se) {
			throw buildWebException(se);
		}
	}
	
	public List<PagDTOCodiciTributo> gridSearch(PagDTOCodiciTributoSearch params) throws WebException {
		AutCFGUserSession us = getUserSession();
		try {
			CdtDACQuery q = new CdtDACQuery().from(PagDACCodiciTributo.class.getName() + " dac");
			addSearchParamsToGridQuery(params, q);
			
			GridWarUtils.mergeQueryWithSortDescriptor(q, params.getSort(), "dac", true);

			// The select runs on the generic DB operation bean rather than on getBlg(), which
			// getCount uses.
			CdtSelectResult<PagDACCodiciTributo> searchRes = CdtBeanBuilder.<CdtBLGGenericDBOperation>getBlg(CdtBLGGenericDBOperation.class).select(
					new CdtSelectParams(us, q).setSkipTake(params.getSkip(), params.getTake()));
			return Mappers.getMapper(PagCodiciTributoMapper.class).toDTO(searchRes);
		} catch(RemoteException re) {
			throw buildWebException(re);
		} catch(SagaException se) {
			throw buildWebException(se);
		}
	}
	
	/**
	 * Adds AND clauses for each supplied field; when no field is set, the query stays unfiltered.
	 */
	private void addSearchParamsToGridQuery(PagDTOCodiciTributoSearch params, CdtDACQuery q) {
		if(params.getCodiceTributo() != null) {
			// Both sides are lower-cased, so the tax code matches exactly but ignores case.
			q.addAndClauseInWhere("lower(dac.codiceTributo) = ?", params.getCodiceTributo().toLowerCase());
		}
		
		String appPrefix = params.getAppPrefix();
		Boolean showNullAppPrefix = params.getShowNullAppPrefix();
		// showNullAppPrefix only matters when appPrefix is given; with a null appPrefix no prefix
		// filter is added at all.
		if(appPrefix != null) {
			String condition = "dac.appPrefix = ?";
			
			// A null flag counts as false, so rows with a null appPrefix are included only when
			// the flag is explicitly TRUE.
			if(Boolean.TRUE.equals(showNullAppPrefix)) {
				condition = condition.concat(" OR dac.appPrefix IS NULL");
			}
			
			q.addAndClauseInWhere(condition, appPrefix);
		}
		
		if(params.getTipo() != null) {
			q.addAndClauseInWhere("dac.tipo = ?", params.getTipo());
		}
	}
	
	@Override
	protected void fillRequestedDetails(PagDACCodiciTributo dac) {
		// Runs the base detail loading first, then asks the entity to load its tipoVoce relation.
		super.fillRequestedDetails(dac);
		dac.selTipoVoce();
	}
}
