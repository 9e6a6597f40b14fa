/*
 * Serves a paged, sortable grid of the IvaDACRegistriCorr rows of one register, plus the matching
 * row count. leggiRegistriCorr fetches each row with its sectional, document and anagrafica in one
 * query, maps the rows, then copies sectional, document and ragioneSociale fields onto each DTO.
 * contaRegistriCorr counts with the same register filter, so the grid total agrees with the pages.
 */
package it.normenix.suite.iva.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.finanziaria.lib.dto.utils.FinCoreDTOSortingInfo;
import it.normenix.suite.iva.pri.IvaPriUtils;
import it.normenix.suite.iva.pri.dto.IvaDTORegistriCorr;
import it.normenix.suite.iva.pri.dto.utils.IvaDTORegistriCorrSearch;
import it.normenix.suite.iva.pri.mapper.IvaRegistriCorrMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtReadCollectionParams;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.iva.IvaBLGIva;
import it.saga.pubblici.iva.IvaDACRegistriCorr;

import java.rmi.RemoteException;
import java.util.List;

public class IvaRegistriCorrConnector extends CdtCrudConnector<IvaBLGIva, IvaDTORegistriCorr, IvaDACRegistriCorr, IvaRegistriCorrMapper> {
	
	public IvaRegistriCorrConnector(Class<IvaBLGIva> ejbClass, Class<IvaDTORegistriCorr> dtoClass,
	        Class<IvaDACRegistriCorr> dacClass, Class<IvaRegistriCorrMapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}

	public IvaDTORegistriCorr[] leggiRegistriCorr(AutCFGUserSession userSession, IvaDTORegistriCorrSearch params) throws WebException, SagaException, RemoteException {
    	// Without a register id there is nothing to filter on, so the method returns an empty
    	// array; past this check, getGridInfo must be non-null.
    	if (params == null || params.getIdRegistro() == null)
    		return new IvaDTORegistriCorr[0];
    	
    	FinCoreDTOSortingInfo[] sort = params.getGridInfo().getSort();
    	String orderBy = "order by r.registroSezionale.sezionale.des, r.numProgressivo";
    	// A grid sort replaces the default order by sectional description and progressive number.
    	if (sort != null && sort.length > 0) {
    		orderBy = "order by " + IvaPriUtils.createOrderBy(sort);
    	}
    	
        CdtReadCollectionParams<IvaDACRegistriCorr> readCollection = new CdtReadCollectionParams<>(getQuery() + orderBy, new Object[] { params.getIdRegistro() });
    	
        Integer take = params.getGridInfo().getTake();
        Integer skip = params.getGridInfo().getSkip();
        // Converts the offset to a 1-based page number: skip 40 with take 20 gives page 3. When
        // take is given, skip must be non-null and take non-zero.
        if (take!=null) 
            readCollection.setPageSizePageNr(take, (skip/take)+1);
        
        List<IvaDACRegistriCorr> listaDatiLetti = getBlg().readCollection(userSession, readCollection);
        IvaDTORegistriCorr[] elencoDto = getMapper().toDTOArray(listaDatiLetti);
        // The loop pairs each DTO with the entity at the same index in the list it was mapped
        // from.
        for (int i=0; i<elencoDto.length; i++) {
            IvaDACRegistriCorr dac = listaDatiLetti.get(i);
            IvaDTORegistriCorr dto = elencoDto[i];
            // Each related object is null-checked because the joins are left joins and may bring
            // back no related row.
            if (dac.getRegistroSezionale()!=null && dac.getRegistroSezionale().getSezionale()!=null)
                dto.setSezionale(IvaPriUtils.toDTOLite(dac.getRegistroSezionale().getSezionale()));
            
            if (dac.getDocumento()!=null) {
	            dto.setIdDoc(dac.getDocumento().getPkid());
	            dto.setCodiceDoc(dac.getDocumento().getCodiceDoc());
	            dto.setDataDoc(dac.getDocumento().getDataDoc());
	            dto.setDesDoc(dac.getDocumento().getDes());
            }
            
            if (dac.getDocumento()!=null && dac.getDocumento().getAnagrafica()!=null)
            	dto.setRagioneSociale(dac.getDocumento().getAnagrafica().getRagioneSociale());
            
            elencoDto[i] = dto;
        }
        
    	return elencoDto;
    } 

    public int contaRegistriCorr(AutCFGUserSession userSession, IvaDTORegistriCorrSearch params) throws WebException, SagaException, RemoteException {
    	// A missing register counts as zero, matching the empty array from leggiRegistriCorr.
    	if (params == null || params.getIdRegistro()==null)
    		return 0;
    	
    	return getBlg().count(userSession, getQueryCount(), new Object[] { params.getIdRegistro() });
    }	

    private String getQuery() {
        // Fetch joins load the sectional, register, document, VAT and anagrafica together with
        // each row, so the enrichment loop reads them from the result; the single placeholder
        // takes the register id.
        return "select r from IvaDACRegistriCorr r left join fetch r.registroSezionale left join fetch r.registroSezionale.registro"
        		+	" left join fetch r.registroSezionale.sezionale"
        		+	" left join fetch r.documento left join fetch r.iva left join fetch r.documento.anagrafica"
        		+	" where r.registroSezionale.registro = ? ";
    }

    private String getQueryCount() {
        return "from IvaDACRegistriCorr r where r.registroSezionale.registro = ?";
    }
}
