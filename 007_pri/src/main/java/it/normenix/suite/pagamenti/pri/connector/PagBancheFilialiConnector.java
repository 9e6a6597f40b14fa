/*
 * Gives a bank-branch grid and CRUD screen its data through the generic CdtCrudConnector. getCount
 * and gridSearch share one private filter builder, so the total count and the pages use the same
 * WHERE clauses; only gridSearch adds sorting and skip/take. Before SAVE or UPDATE, preProcess
 * swaps a partially filled institute on the branch for a full copy read from its own business
 * bean. The institute is always loaded together with the branch, both in grid queries and in the
 * detail selection added by fillRequestedDetails.
 */
package it.normenix.suite.pagamenti.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.misc.CdtAction;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.grid.lib.utils.GridWarUtils;
import it.normenix.suite.pagamenti.pri.dto.PagDTOBancheFiliali;
import it.normenix.suite.pagamenti.pri.dto.PagDTOBancheIstituti;
import it.normenix.suite.pagamenti.pri.dto.search.PagDTOBancheFilialiSearch;
import it.normenix.suite.pagamenti.pri.mapper.PagBancheFilialiMapper;
import it.normenix.suite.pagamenti.pri.mapper.PagBancheIstitutiMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACQuery;
import it.saga.library.commonDataTypes.CdtSelectParams;
import it.saga.library.commonDataTypes.CdtSelectResult;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.pagamenti.PagBLGBancheFiliali;
import it.saga.pubblici.pagamenti.PagBLGBancheIstituti;
import it.saga.pubblici.pagamenti.PagDACBancheFiliali;
import it.saga.pubblici.pagamenti.PagDACBancheIstituti;

import java.rmi.RemoteException;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class PagBancheFilialiConnector extends CdtCrudConnector<PagBLGBancheFiliali, PagDTOBancheFiliali, PagDACBancheFiliali, PagBancheFilialiMapper> {

	public PagBancheFilialiConnector(Class<PagBLGBancheFiliali> ejbClass, Class<PagDTOBancheFiliali> dtoClass, Class<PagDACBancheFiliali> dacClass,
			Class<PagBancheFilialiMapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}
	
	@Override
	protected void fillRequestedDetails(PagDACBancheFiliali filiali) {
		// Adds the institute to the branch selection before the base class applies its own
		// requested details.
		filiali.selIstituto();
		super.fillRequestedDetails(filiali);
	}

	/**
	 * Wraps the number of branches that match the same filters as the grid, so paging can show a
	 * total.
	 */
	public CdtDTOOptional<Integer> getCount(PagDTOBancheFiliali params) throws WebException {
		AutCFGUserSession us = getUserSession();
		try {
			CdtDACQuery q = new CdtDACQuery().from(PagDACBancheFiliali.class.getName() + " dac");
			addSearchParamsToGridQuery(params, q);

			// Counting ignores ordering, so the query is built without ORDER BY and no sort
			// descriptor is merged.
			int numRec = getBlg().count(us, q.buildQueryWithOutOrderBy(), q.getParams());
			return CdtDTOOptional.of(numRec);
		} catch (RemoteException re) {
			throw buildWebException(re); 
		} catch (SagaException se) {
			throw buildWebException(se);
		}
	}

	public List<PagDTOBancheFiliali> gridSearch(PagDTOBancheFilialiSearch params) throws WebException {
		AutCFGUserSession us = getUserSession();
		try {
			CdtDACQuery q = new CdtDACQuery()
					.from(PagDACBancheFiliali.class.getName() + " dac left join fetch dac.istituto");
			addSearchParamsToGridQuery(params.getDto(), q);
			// Sort fields are resolved against the alias "dac", which must match the alias used in
			// from().
			GridWarUtils.mergeQueryWithSortDescriptor(q, params.getSort(), "dac", true);
			CdtSelectResult<PagDACBancheFiliali> searchRes = ((CdtBLGGenericDBOperation) CdtBeanBuilder.getBlg(CdtBLGGenericDBOperation.class))
					.select(new CdtSelectParams(us, q).setSkipTake(params.getSkip(), params.getTake()));

			return Mappers.getMapper(PagBancheFilialiMapper.class).toDTO(searchRes);
		} catch (RemoteException re) {
			throw buildWebException(re); 
		} catch (SagaException se) {
			throw buildWebException(se);
		}
	}

	/**
	 * params must be non-null. Each null field adds no clause, so an empty DTO matches every
	 * branch. A description of "Roma" becomes the case-insensitive pattern "%roma%". The institute
	 * is matched by pkid, and the CAB by exact value.
	 */
	private void addSearchParamsToGridQuery(PagDTOBancheFiliali params, CdtDACQuery q) {
		if (params.getDes() != null) {
			q.addAndClauseInWhere("lower(dac.des) like ?", "%" + params.getDes().toLowerCase() + "%");
		}
		if (params.getIstituto() != null) {
			q.addAndClauseInWhere("dac.istituto = ?", params.getIstituto().getPkid());
		}
		if (params.getCab() != null) {
			q.addAndClauseInWhere("dac.cab = ?", params.getCab());
		}
	}
	
	@Override
	protected PagDTOBancheFiliali preProcess(PagDTOBancheFiliali filiale, CdtAction action) throws WebException {
		switch (action) {
		case SAVE:
		case UPDATE:
			PagDTOBancheIstituti istituto = filiale != null ? filiale.getIstituto() : null;
			// Only an institute explicitly flagged FALSE is reloaded; TRUE or a null flag leaves
			// the DTO as sent.
			if (istituto != null && Boolean.FALSE.equals(istituto.isFull())) {
				PagDACBancheIstituti tmpIst = new PagDACBancheIstituti();
				// The template's selection drives which institute fields the read fills.
				tmpIst.sel4ToString();
				try {
					PagBLGBancheIstituti blgIst = (PagBLGBancheIstituti) CdtBeanBuilder.getBlg(PagBLGBancheIstituti.class);
					PagDACBancheIstituti dacIst = 
							(PagDACBancheIstituti) blgIst.read(getUserSession(), tmpIst, istituto.getPkid());
					PagBancheIstitutiMapper mapperIst = Mappers.getMapper(PagBancheIstitutiMapper.class);
					// Replaces the partial institute on the same DTO that is returned, so the save
					// works with the full institute data.
					filiale.setIstituto(mapperIst.toDTO(dacIst));
				} catch (SagaException e) {
					throw buildWebException(e);
				} catch (RemoteException e) {
					throw buildWebException(e);
				}
			}
		// SAVE and UPDATE have no break and fall into this empty default. Every other action
		// returns the DTO unchanged.
		default:
		}
		return filiale;
	}
}
