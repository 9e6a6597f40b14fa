/*
 * Searches and counts payment file import records and builds the list of import types for a combo.
 * getQuery turns the search filters into a query on PagDACImport. ricerca adds fetch joins,
 * sorting and paging to that query to fill the grid, and getListCount counts the same filters
 * without the joins. getComboTipoImportazione reads whether the application uses MT distinte
 * management and lists the import types available for that setting.
 */
package it.normenix.suite.pagamenti.pri.connector;

import it.normenix.suite.advancedctl.lib.dto.CtlDTOComboboxElement;
import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.grid.lib.utils.GridWarUtils;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.pagamenti.pri.dto.importazioneVersamenti.PagDTOImport;
import it.normenix.suite.pagamenti.pri.dto.importazioneVersamenti.PagDTOImportGrid;
import it.normenix.suite.pagamenti.pri.dto.importazioneVersamenti.PagDTOImportSearch;
import it.normenix.suite.pagamenti.pri.mapper.importazioneVersamenti.PagImportGridMapper;
import it.normenix.suite.pagamenti.pri.mapper.importazioneVersamenti.PagImportMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnDateUtil;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACQuery;
import it.saga.library.commonDataTypes.CdtSelectParams;
import it.saga.library.commonDataTypes.CdtSelectResult;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.pagamenti.PagBLG;
import it.saga.pubblici.pagamenti.PagCFGAppInfo;
import it.saga.pubblici.pagamenti.PagDACImport;
import it.saga.pubblici.pagamenti.PagImportPagamenti;
import it.saga.pubblici.pagamenti.PagService;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class PagImportConnector extends CdtCrudConnector<PagBLG, PagDTOImport, PagDACImport, PagImportMapper> {
	public PagImportConnector(Class<PagBLG> ejbClass, Class<PagDTOImport> dtoClass, Class<PagDACImport> dacClass,
			Class<PagImportMapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}
	
	/**
	 * With conta true the fetch joins are left out because a count does not need the related
	 * entities. Each non-null filter adds one AND clause, so an empty search has no conditions.
	 */
	private CdtDACQuery getQuery(PagDTOImportSearch params, boolean conta) {
		CdtDACQuery q = new CdtDACQuery().select(" dac ").from(
				PagDACImport.class.getName() + " dac " + (conta ? "" : 
					"left join fetch dac.tipoFonteDati" +
					" left join fetch dac.bancaBeneficiario" +
					" left join fetch dac.tipoPag")); 
		if(params.getTipo() != null) {
			q.addAndClauseInWhere("dac.tipo = ?", params.getTipo());
		}
		if(params.getNomeFile() != null) {
			// Case-insensitive substring match: a filter of "rend" matches "Rendiconto.txt".
			q.addAndClauseInWhere("upper(dac.nomeFile) LIKE upper(?)", '%'+params.getNomeFile()+'%');
		}
		if(params.getDataInsDa() != null) {
			q.addAndClauseInWhere("dac.dataIns >= ?", params.getDataInsDa());
		}
		if(params.getDataInsA() != null) {
			// The upper bound is exclusive and is taken on the date given by CmnDateUtil.addDay.
			// With a one-day shift, a limit of the 10th admits records inserted at any time on the
			// 10th.
			q.addAndClauseInWhere("dac.dataIns < ?", CmnDateUtil.addDay(params.getDataInsA()));
		}
		return q;
	}
	
	public List<PagDTOImportGrid> ricerca(PagDTOImportSearch params) throws WebException {
		try {
			CdtDACQuery q = getQuery(params, false);
			// The sort descriptor is merged using the alias "dac", which matches the alias used in
			// getQuery.
			GridWarUtils.mergeQueryWithSortDescriptor(q, params.getSort(), "dac", true);
			// Skip and take are unboxed with intValue, so both must be set on the search
			// parameters.
			CdtSelectResult<PagDACImport> lstDac = ((PagBLG) getBlg()).select(new CdtSelectParams(getUserSession(), q).setSkipTake(params.getSkip().intValue(), params.getTake().intValue()));
			return (Mappers.getMapper(PagImportGridMapper.class)).toDTO(lstDac);
		}catch(RemoteException ex) {
			throw buildWebException(ex);
		}catch(SagaException ex) {
			throw buildWebException(ex);
		}
		
	}
	
	
	/**
	 * Loads the same three associations on a single record that the search query fetches through
	 * its joins.
	 */
	@Override
	protected void fillRequestedDetails(PagDACImport dac) {
	 
		 dac.selTipoFonteDati();
		 dac.selTipoPag();
		 dac.selBancaBeneficiario();
	}
	


	public List<CtlDTOComboboxElement> getComboTipoImportazione(String appPrefix) throws WebException {		
		AutCFGUserSession userSession = getUserSession();		
		List<CtlDTOComboboxElement> comboValuesImportazione = new ArrayList<CtlDTOComboboxElement>();		
		Boolean gestioneDistinteMT = false;

		try {					
			// An empty prefix skips the application lookup and leaves gestioneDistinteMT false. A
			// null prefix is not equal to "" and is passed to getAppInfo.
			if (!"".equals(appPrefix)) {
				PagCFGAppInfo appInfo = PagService.getBLG().getAppInfo(userSession, appPrefix);

				if (appInfo != null) {
					gestioneDistinteMT = appInfo.isGestioneDistinteMT();
				}
			}		
			
			PagImportPagamenti[] listPagImportPagamenti = it.saga.pubblici.pagamenti.PagImportPagamenti.getAvailableImports(userSession, gestioneDistinteMT);				
			for (int i = 0; i < listPagImportPagamenti.length; i++) {
				CtlDTOComboboxElement el = new CtlDTOComboboxElement();
				// The combo value must be an Integer, otherwise the cast throws.
				el.setValue( ((Integer)listPagImportPagamenti[i].getComboValue()).intValue()); 
				el.setLabel(listPagImportPagamenti[i].getComboDescription());
				comboValuesImportazione.add(el);				
			}			
			return comboValuesImportazione;		
		}catch(RemoteException ex) {
			throw buildWebException(ex);
		}catch(SagaException ex) {
			throw buildWebException(ex);
		}		
	}

	public CdtDTOOptional<Integer> getListCount(PagDTOImportSearch params) throws WebException {
		try {
			CdtBLGGenericDBOperation blg = (CdtBLGGenericDBOperation) CdtBeanBuilder.getBlg(CdtBLGGenericDBOperation.class);
			CdtDACQuery q = getQuery(params, true);
			// Clearing the select clause lets the count be built over the from and where clauses
			// alone.
			q.setSelect(null);
			// Ordering does not affect a count, so the query is built without its order by clause.
			Integer count = blg.count(getUserSession(), q.buildQueryWithOutOrderBy(), q.getParams());
			return CdtDTOOptional.of(count);
		}catch(SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}catch(RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	 
	
}
