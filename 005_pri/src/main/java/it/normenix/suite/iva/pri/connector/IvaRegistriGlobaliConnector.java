/*
 * Lists, counts, calculates and deletes global VAT registers. creaQuery builds one filtered,
 * ordered query from the search DTO, and both leggiRegistriGlobali (paged) and
 * contaRegistriGlobali (row count) use it, so the grid total matches its pages. Calculating and
 * removing a calculation both map the DTO to an entity, pass it to the business component and map
 * the returned entity back. delete refuses any register that already carries a calculation date.
 */
package it.normenix.suite.iva.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.finanziaria.lib.dto.utils.FinCoreDTOSortingInfo;
import it.normenix.suite.iva.pri.IvaPriUtils;
import it.normenix.suite.iva.pri.dto.IvaDTORegistriGlobali;
import it.normenix.suite.iva.pri.dto.utils.IvaDTORegistriGlobaliSearch;
import it.normenix.suite.iva.pri.mapper.IvaRegistriGlobaliMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtDACQuery;
import it.saga.library.commonDataTypes.CdtReadCollectionParams;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.iva.IvaBLGRegistriGlobali;
import it.saga.pubblici.iva.IvaDACRegistriGlobali;
import it.saga.pubblici.iva.IvaFRMRegistriCalcolo;

import java.rmi.RemoteException;
import java.util.List;

public class IvaRegistriGlobaliConnector extends CdtCrudConnector<IvaBLGRegistriGlobali, IvaDTORegistriGlobali, IvaDACRegistriGlobali, IvaRegistriGlobaliMapper> {

	public IvaRegistriGlobaliConnector(Class<IvaBLGRegistriGlobali> ejbClass, Class<IvaDTORegistriGlobali> dtoClass,
	        Class<IvaDACRegistriGlobali> dacClass, Class<IvaRegistriGlobaliMapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}

	public IvaDTORegistriGlobali[] leggiRegistriGlobali(AutCFGUserSession userSession, IvaDTORegistriGlobaliSearch params) throws WebException, SagaException, RemoteException {
    	CdtDACQuery queryCdt = creaQuery(params);
    	
        CdtReadCollectionParams<IvaDACRegistriGlobali> readCollection = new CdtReadCollectionParams<>(queryCdt);
        
        // The page number is 1-based: skip 30 with take 10 gives page 4. params and its grid info
        // must be non-null, and skip must be set whenever take is.
        Integer take = params.getGridInfo().getTake();
        Integer skip = params.getGridInfo().getSkip();
        if (take!=null) 
            readCollection.setPageSizePageNr(take, (skip/take)+1);
        
        List<IvaDACRegistriGlobali> listaDatiLetti = getBlg().readCollection(userSession, readCollection);
        return getMapper().toDTOArray(listaDatiLetti);
    } 

    private CdtDACQuery creaQuery(IvaDTORegistriGlobaliSearch params) {
    	// Starts with no where clause and no parameters, ordered newest year and period first;
    	// each non-null filter adds an AND clause with its own value.
    	CdtDACQuery query = new CdtDACQuery("select r", "from IvaDACRegistriGlobali r", "", "", "", "order by r.anno desc, r.periodo desc", new Object[0], "r");
    	
        if (params.getAnno() != null) 
        	query.addAndClauseInWhere("r.anno = ? ", params.getAnno());
        if (params.getPeriodicita() != null)
        	query.addAndClauseInWhere("r.periodicita = ? ", params.getPeriodicita());
        if (params.getPeriodo() != null)
        	query.addAndClauseInWhere("r.periodo = ? ", params.getPeriodo());
        // The two dates select registers that lie fully inside the range, starting on or after
        // dataInizio and ending on or before dataFine.
        if (params.getDataInizio() != null)
        	query.addAndClauseInWhere("r.dataInizio >= ? ", params.getDataInizio());
        if (params.getDataFine() != null)
        	query.addAndClauseInWhere("r.dataFine <= ? ", params.getDataFine());
    	
    	FinCoreDTOSortingInfo[] sort = params.getGridInfo().getSort();
    	if (sort != null && sort.length > 0) {
    		String orderBy = IvaPriUtils.createOrderBy(sort);
    		query.orderBy(orderBy);
    	}
    	
    	return query;
    }
    
    public int contaRegistriGlobali(AutCFGUserSession userSession, IvaDTORegistriGlobaliSearch params) throws WebException, SagaException, RemoteException {
    	CdtDACQuery query = creaQuery(params);
    	
    	return getBlg().computeRowsetSize(userSession, query);
    }

	public int contaVersamentiGlobaliSucc(AutCFGUserSession userSession, IvaDTORegistriGlobali params) throws WebException, SagaException, RemoteException {
    	// Year and period are packed as anno*100+periodo so that a single comparison orders them.
    	// For example, anno 7 periodo 3 gives 703, and calculated registers of the same
    	// periodicity at 712 or 801 are counted. anno and periodo must be non-null.
    	String query = "from IvaDACRegistriGlobali r where r.dataCalcolo is not null  and r.periodicita=? and (r.anno*100+r.periodo)>?";
    	int numPeriodo = params.getAnno().intValue() * 100 + params.getPeriodo().intValue();
    	
    	return getBlg().count(userSession, query, new Object[] { params.getPeriodicita(), numPeriodo });
    }
	
	public IvaDTORegistriGlobali calcolaRegistroIVAGlobale(AutCFGUserSession userSession, IvaDTORegistriGlobali params) throws WebException, SagaException, RemoteException {
    	// The business component performs the calculation on the entity; the returned DTO reflects
    	// the entity it sends back.
    	IvaDACRegistriGlobali dac = getMapper().toDAC(params);
		dac = getBlg().calcolaRegistroIVAGlobale(userSession, dac);
		return getMapper().toDTO(dac);
    }
	
	public IvaDTORegistriGlobali deleteCalcolo(AutCFGUserSession userSession, IvaDTORegistriGlobali params) throws WebException, SagaException, RemoteException {
    	IvaDACRegistriGlobali dac = getMapper().toDAC(params);
		dac = getBlg().deleteCalcolo(userSession, dac);
		return getMapper().toDTO(dac);
	}
	
    @Override
    public IvaDTORegistriGlobali delete(IvaDTORegistriGlobali ivaDTORegistriGlobali) throws WebException {
		// A register with a calculation date cannot be deleted and fails with the
		// eCancellaCalcoloVers message; any other register, and null, goes to the inherited
		// delete.
		if (ivaDTORegistriGlobali!=null && ivaDTORegistriGlobali.getDataCalcolo()!=null)
			throw new WebException(new SagaException(IvaFRMRegistriCalcolo.class, "eCancellaCalcoloVers"));
			
		return super.delete(ivaDTORegistriGlobali);
    }
	
}
