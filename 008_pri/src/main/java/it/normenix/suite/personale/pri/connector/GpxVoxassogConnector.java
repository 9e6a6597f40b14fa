/*
 * Saves an edited grid of voxassog rows that belong to one contrib, then returns the rows that are
 * stored afterwards. saveVoxassogGrid turns each submitted DTO into a DAC: a row with a pkid is
 * reloaded by pkid with the DTO fields copied over it, and a row without one is built fresh and
 * tied to the contrib. Rows whose CRUD flag is 3 are deleted first, and all other rows are saved
 * after that. The contrib is then read again and its voxassog rows are mapped back to DTOs.
 * Loading one row by pkid uses a query assembled from select, from and where strings plus a
 * positional parameter list.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.GpxDTOContrib;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOVoxassog;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOVoxassogParamsForSave;
import it.normenix.suite.personale.pri.mapper.GpxContribMapper;
import it.normenix.suite.personale.pri.mapper.GpxVoxassogMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACQuery;
import it.saga.library.commonDataTypes.CdtParamsList;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACContrib;
import it.saga.pubblici.personale.dac.GpxDACVoxassog;
import it.saga.pubblici.personale.impl.GpxBLGMetaCurr;
import it.saga.pubblici.personale.impl.GpxBLGRegCalcCedo;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GpxVoxassogConnector extends 
    CdtCrudConnector<GpxBLGTabBase, GpxDTOVoxassog, GpxDACVoxassog, GpxVoxassogMapper> {
	

	public GpxVoxassogConnector(Class<GpxBLGTabBase> ejbClass, Class<GpxDTOVoxassog> dtoClass, Class<GpxDACVoxassog> dacClass, Class<GpxVoxassogMapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}
	
	/**
	 * Builds a new contrib connector on each call and keeps no state. It is wired to the contrib
	 * BLG, DTO, DAC and mapper classes, and is used to load the contrib by pkid.
	 */
	private GpxContribConnector getContribConnector() throws WebException{
		return new GpxContribConnector(GpxBLGRegCalcCedo.class, GpxDTOContrib.class, GpxDACContrib.class, GpxContribMapper.class);
	}
	
	/**
	 * A null array gives an empty list instead of null, so callers can iterate the result without
	 * a null check.
	 */
	public List<GpxDTOVoxassog> getVoxassogDTOList(GpxDACVoxassog[] arrayVoxassog) throws WebException{
		List<GpxDTOVoxassog> voxassogList = new ArrayList<GpxDTOVoxassog>();
		if(arrayVoxassog != null){
			List<GpxDACVoxassog> voxassogDACList = Arrays.asList(arrayVoxassog);
			voxassogList = this.getMapper().toDTO(voxassogDACList);
		}
    	return voxassogList;
	}
	
	/**
	 * Delegates the read to the BLG. A RemoteException or SagaException is passed to
	 * MsgExceptionHandler and the result is rethrown.
	 */
	public GpxDACVoxassog[] getVoxassoggForBlg(AutCFGUserSession session, GpxBLGRegCalcCedo blgRegCalcCedo, GpxDACContrib contrib) throws WebException{
		try {
			return blgRegCalcCedo.leggiVoxassogDiContrib(session, contrib);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	public List<GpxDTOVoxassog> saveVoxassogGrid(AutCFGUserSession session, GpxDTOVoxassogParamsForSave gpxDTOVoxassogParamsForSave) throws WebException{		
		try{
			// Both BLG beans are obtained on each call. The first one is used for reading the
			// contrib and its rows, the second for deleting and saving.
			GpxBLGRegCalcCedo blgRegCalcCedo = (GpxBLGRegCalcCedo)CdtBeanBuilder.getBlg(GpxBLGRegCalcCedo.class);
			GpxBLGMetaCurr blgMetaCurr = (GpxBLGMetaCurr)CdtBeanBuilder.getBlg(GpxBLGMetaCurr.class);
			/*
			 * Viene creata una lista di voxassog DAC copiati dala versione dto
			 */
			List<GpxDACVoxassog> gpxDACVoxassogList =  copyFieldsVoxassogFromDtoToDac(session, blgRegCalcCedo, gpxDTOVoxassogParamsForSave);			
			/*
			 * Prima si cancellano gli assog che l'utente ha scelto di eliminare
			 */
			this.deleteListaVoxassogDAC(session, blgMetaCurr, gpxDACVoxassogList);			
			/*
			 * Salvo la lista di DAC
			 */
			this.salvaListaVoxassogDAC(session, blgMetaCurr, gpxDACVoxassogList);			
			/*
			 * Carico il contributo con lo stesso id di quello di partenza
			 */
			GpxDACContrib contrib = this.getContribConnector().getDACContribFetchIstituto(session, blgRegCalcCedo, gpxDTOVoxassogParamsForSave.getContribPkid());
			/*
			 * Carico la lista di voxassog per restituirla alla grid
			 */
			GpxDACVoxassog[] arrayVoxassog = this.getVoxassoggForBlg(session, blgRegCalcCedo, contrib);
			// The result is read back from the BLG rather than built from the submitted DTOs, so
			// the grid shows what is stored after the deletes and saves.
			return this.getVoxassogDTOList(arrayVoxassog);
		}catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Only rows flagged 3 are deleted. It runs before salvaLista, which skips those same rows. The
	 * first failure stops the loop, and any deletes issued before it are not undone here. The list
	 * comes back unchanged.
	 */
	private List<GpxDACVoxassog> deleteListaVoxassogDAC(AutCFGUserSession session, GpxBLGMetaCurr blgMetaCurr, List<GpxDACVoxassog> gpxDACVoxassogList) throws WebException {
		for (GpxDACVoxassog gpxDACVoxassog: gpxDACVoxassogList){
			// 3 = record da cancellare
			if(gpxDACVoxassog.getCRUD() == 3){
				try {
					blgMetaCurr.delete(session, gpxDACVoxassog);
				} catch (RemoteException e) {
					throw MsgExceptionHandler.handle(e);
				} catch (SagaException e) {
					throw MsgExceptionHandler.handle(e);
				} 
			}
		}
		return gpxDACVoxassogList;
	}

	/**
	 * Per ogni dto nella lista in gpxDTOVoxassogParamsForSave viene copiato se non nuovo il DAC con lo stesso id
	 * nella lista in uscita altrimenti viene copiato da zero il DAC dal dto
	 */
	private List<GpxDACVoxassog> copyFieldsVoxassogFromDtoToDac(AutCFGUserSession session, GpxBLGRegCalcCedo blgRegCalcCedo, GpxDTOVoxassogParamsForSave gpxDTOVoxassogParamsForSave) throws WebException{
		
		// Output holds one DAC per input DTO, in the same order, so the CRUD flags carried by the
		// DTOs apply to the matching DACs.
		List<GpxDACVoxassog> gpxDACVoxassogList = new ArrayList<GpxDACVoxassog>();
		for(GpxDTOVoxassog gpxDTOVoxassog : gpxDTOVoxassogParamsForSave.getGpxDTOVoxassogList()){
			
			GpxDACVoxassog voxassog;
			if(gpxDTOVoxassog.getPkid() != null){
				// For an existing row, the stored record is the base and the DTO fields are copied
				// onto it, so fields that the DTO does not carry keep their stored values.
				GpxDACVoxassog gpxDACVoxassogOnDB = this.getDACVossassog(session, gpxDTOVoxassog.getPkid());
				voxassog = (GpxDACVoxassog)this.getMapper().copyFieldsFromDtoToDac(gpxDTOVoxassog, gpxDACVoxassogOnDB);
			} else {
				 voxassog =  (GpxDACVoxassog) this.getMapper().toDAC(gpxDTOVoxassog);
				 // The contrib is looked up again for every new row, always with the same
				 // contribPkid taken from the save params.
				 GpxDACContrib contrib = this.getContribConnector().getDACContribFetchIstituto(session, blgRegCalcCedo, gpxDTOVoxassogParamsForSave.getContribPkid());
				 voxassog.setContrib(contrib);
				 /*
				  * I nuovi record vengono legati al contributo con codice tipo assog "C"
				  */
				 voxassog.setCodTipoassog("C");
			}
			gpxDACVoxassogList.add(voxassog);
			
		}
		
		return gpxDACVoxassogList;
		
	}
	
	/**
	 * A null list is a no-op. Rows flagged 3 are skipped because deleteListaVoxassogDAC has
	 * already removed them.
	 */
	private void salvaListaVoxassogDAC(AutCFGUserSession session, GpxBLGMetaCurr blgMetaCurr, List<GpxDACVoxassog> gpxDACVoxassogList) throws WebException{
		if(gpxDACVoxassogList != null){
			for(GpxDACVoxassog gpxDACVoxassog: gpxDACVoxassogList){
				if(gpxDACVoxassog.getCRUD() != 3){ 
					try { blgMetaCurr.save(session, gpxDACVoxassog);
					} catch (RemoteException e) { throw MsgExceptionHandler.handle(e);
					} catch (SagaException e) { throw MsgExceptionHandler.handle(e);
					}
				}
			}
		}
	}
	
    /**
     * Builds "select d from GpxDACVoxassog d where d.pkid = ?" with the pkid as its only parameter
     * and returns the first DAC that is read.
     */
    public GpxDACVoxassog getDACVossassog(AutCFGUserSession session, Long pkidVosassog) throws WebException {
    	try {
        	GpxBLGTabBase blgTabBase = (GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class);

        	String select = "d";
        	String from = "GpxDACVoxassog d  ";
        	String where = "d.pkid = ?";
        	
        	List<Object> paramsList = this.addVoxassogParamsList(pkidVosassog);
			CdtDACQuery cdtDACQuery = this.prepareQuery(paramsList, select, from, where);
			return this.executeQueryDACVossasog(session, blgTabBase, cdtDACQuery);
    	}catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

    
    /**
     * Parameters are copied in list order, so the Nth element binds to the Nth "?" in the where
     * clause.
     */
    private CdtDACQuery prepareQuery(List<Object> paramsList, String select, String from, String where){
		CdtParamsList p = new CdtParamsList();
		addParams(paramsList, p);
		CdtDACQuery cdtDACQuery = new CdtDACQuery()
		  .select(select)
		  .from(from)
		  .where(where)
		  .withParams(p.toArray()); //NB: Attenzione!!! qui va passato "toArray" e non "p"
		return cdtDACQuery;
    }
    
    /**
     * A one-element list, matching the single "?" in getDACVossassog's where clause.
     */
    private List<Object> addVoxassogParamsList(Long pkidVossassog){
		List<Object> paramsList = new ArrayList<Object>();
		paramsList.add(pkidVossassog);	
		return paramsList;
    }
    
    private void addParams(List<Object> paramsList, CdtParamsList p){
		for(Object params: paramsList){
			p.add(params);
		}
    }
	
    
    /**
     * Reads the whole collection for the query and casts its first DAC. The single-row result
     * relies on the pkid filter.
     */
    private GpxDACVoxassog executeQueryDACVossasog(AutCFGUserSession session, GpxBLGTabBase blgTabBase, CdtDACQuery cdtDACQuery) throws WebException{
		try {
			return (GpxDACVoxassog)blgTabBase.readCollection(session, cdtDACQuery).getFirstDAC();
		} catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
		}
    }
	
	
}
