/*
 * Reads and saves the grid rows of GpxDACDaticalccedeveass records. For reading, getListFilters
 * turns the filter DTO into a GpxListParams map of field path, value and operator, GpxBLGEvass
 * runs the query, and MapStruct converts the results to DTOs. Each DTO is then enriched with
 * counts of its periods in state "A" and "R" and with the person's first employment relationship.
 * For saving, DTOs are mapped back, each event record is reloaded by pkid, its compute start date
 * and relationship are copied over, and it is saved through GpxBLGFascicolo. Remote and business
 * errors are rethrown as WebException.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.GpxDTODaticalccedeveass;
import it.normenix.suite.personale.pri.dto.GpxDTOFiltrocalccedeveass;
import it.normenix.suite.personale.pri.mapper.GpxDaticalccedeveassMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACQuery;
import it.saga.library.commonDataTypes.CdtParamsList;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACEventopers;
import it.saga.pubblici.personale.dac.GpxDACRaplav;
import it.saga.pubblici.personale.dac.wrapper.GpxDACDaticalccedeveass;
import it.saga.pubblici.personale.impl.GpxBLGContabilizza;
import it.saga.pubblici.personale.impl.GpxBLGEvass;
import it.saga.pubblici.personale.impl.GpxBLGFascicolo;
import it.saga.pubblici.personale.impl.GpxBLGRapLav;
import it.saga.pubblici.personale.utils.types.GpxListParams;
import it.saga.pubblici.personale.utils.types.GpxTypeParamsForQuery;

import java.rmi.RemoteException;
import java.util.Arrays;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class GpxDaticalccedeveassConnector {
	
	private static final int RET_ERROR = 0;
    /**
     * Value returned by saveDatiGriglia whenever it completes without throwing.
     */
    private static final int RET_OK = 1;

    /**
     * getDatiGriglia.
     * Ritorna un array dei dati di cedolini in base al filtro passato
     * 
     * @param ctx
     * @param filtri
     * @return					
     * @throws WebException
     */
    public GpxDTODaticalccedeveass[] getDatiGriglia(AutCFGUserSession ctx, GpxDTOFiltrocalccedeveass filtri) throws WebException {
        GpxDTODaticalccedeveass[] ret = null;
        try {
            GpxBLGEvass blgEvass = (GpxBLGEvass)CdtBeanBuilder.getBlg(GpxBLGEvass.class);
            GpxBLGRapLav blgRapLav = (GpxBLGRapLav)CdtBeanBuilder.getBlg(GpxBLGRapLav.class);
            GpxListParams params = this.getListFilters(filtri);
            // Only filters present in the DTO reach the query, so an empty filter object yields a
            // query with no restrictions from this map.
            List<GpxDACDaticalccedeveass> listaDatiCalc = blgEvass.leggiDatiCalcCedEveAss(ctx, params);
            
            GpxDaticalccedeveassMapper mapper = Mappers.getMapper(GpxDaticalccedeveassMapper.class);
            // The array is kept because the loop below reads the source record at index i
            // alongside ret[i], so it relies on toDTO returning one DTO per input in the same
            // order.
            GpxDACDaticalccedeveass[] arrayDatiCalc = listaDatiCalc.toArray( new GpxDACDaticalccedeveass[listaDatiCalc.size()] );
            ret = mapper.toDTO(arrayDatiCalc);
            
            for (int i=0; i<ret.length; i++) {
		
            	// per ognuna mi conto i periodi con stato 'A' e poi con stato 'R'
                int statoAnn = blgEvass.count(ctx, "from GpxDACPerevpers a where a.eventopers.pkid = ? and a.codStatoperev = ? ", new Object[]{ arrayDatiCalc[i].getEvepers().getPkid(), "A"} );
                ret[i].setStatoAnn(statoAnn);
                int statoRett = blgEvass.count(ctx, "from GpxDACPerevpers a where a.eventopers.pkid = ? and a.codStatoperev = ? ", new Object[]{ arrayDatiCalc[i].getEvepers().getPkid(), "R"} );
                ret[i].setStatoRett(statoRett);
                
                // leggo i rapporti di lavoro della persona e prendo il primo
                GpxDACRaplav[] lastRap = (GpxDACRaplav[]) blgRapLav.leggiTuttiRapLav(ctx, arrayDatiCalc[i].getRaplav().getPersona());
                // imposto l'alt to string prima di convertire il rapporto
                if(lastRap.length > 0 && lastRap[0]!=null ) {
                	lastRap[0].setBAltToString(true);
                	ret[i].setLastRaplav(CdtMapper.toCdtDTOPkLite(lastRap[0]));
                }
            }
         
        } catch (RemoteException exc) {
	    	throw MsgExceptionHandler.handle(exc);
	    } catch (SagaException exc) {
	    	throw MsgExceptionHandler.handle(exc);
	    }

        return ret;
    }

    /**
     * Adds each condition only when its source value is set. The key for each entry is the name
     * under which it is stored in the map.
     */
    private GpxListParams getListFilters(GpxDTOFiltrocalccedeveass filtri) {
        GpxListParams params = new GpxListParams();

        /* inizio a filtrare... */
             
        if (filtri.getEnteaz()!=null && filtri.getEnteaz().getPkid()!=null) {
        	GpxTypeParamsForQuery par = new GpxTypeParamsForQuery(
            		 "ev.raplav.grppaga.enteaz.pkid",  
                     filtri.getEnteaz().getPkid(),
                     GpxTypeParamsForQuery.GpxFilterOperatorForParams.UGUALE
                     );
        	params.put("ev.raplav.grppaga.enteaz.pkid", par);
        }
        
        // The date range applies only when the flag is explicitly true, and either bound may be
        // present on its own.
        if (filtri.getFlgUseDtaIniCalc()!=null && filtri.getFlgUseDtaIniCalc() ) {
        	if ( filtri.getDtaDalCalc()!=null ) {
	        	GpxTypeParamsForQuery par = new GpxTypeParamsForQuery(
	            		 "ev.dtaIniziocompute",  
	                     filtri.getDtaDalCalc(),
	                     GpxTypeParamsForQuery.GpxFilterOperatorForParams.MAGGUGUALE
	                     );
	        	// Both bounds target ev.dtaIniziocompute, so they are stored under separate keys,
	        	// the Da and A suffixes, to keep the two entries from sharing a key.
	        	params.put("ev.dtaIniziocomputeDa", par);
        	}
        	
        	if ( filtri.getDtaAlCalc()!=null ) {
        	GpxTypeParamsForQuery par = new GpxTypeParamsForQuery(
           		 "ev.dtaIniziocompute",  
                 filtri.getDtaAlCalc(),
                 GpxTypeParamsForQuery.GpxFilterOperatorForParams.MINUGUALE
                 );
        	params.put("ev.dtaIniziocomputeA", par);
        	}
        	
        }
        
        if (filtri.getFlgFinecompute()!=null ) {
        	GpxTypeParamsForQuery par = new GpxTypeParamsForQuery(
	           		 "ev.flgFinecompute",  
	                 filtri.getFlgFinecompute(),
	                 GpxTypeParamsForQuery.GpxFilterOperatorForParams.UGUALE
	                 );
        	params.put("ev.flgFinecompute", par);
        }
        
        // The start-of-range filter is compared against the period's end date and stored under the
        // pv.dtaInizioper key. The end-of-range filter below does the reverse, so keys and
        // compared fields are crossed.
        if ( filtri.getDtaInizioPer()!=null ) {
        	GpxTypeParamsForQuery par = new GpxTypeParamsForQuery(
          		 "pv.dtaFineper",  
                 filtri.getDtaInizioPer(),
                 GpxTypeParamsForQuery.GpxFilterOperatorForParams.MINUGUALE
                 );
        	params.put("pv.dtaInizioper", par);
        }
        
        if ( filtri.getDtaFinePer()!=null ) {
        	GpxTypeParamsForQuery par = new GpxTypeParamsForQuery(
          		 "pv.dtaInizioper",  
                 filtri.getDtaFinePer(),
                 GpxTypeParamsForQuery.GpxFilterOperatorForParams.MAGGUGUALE
                 );
        	params.put("pv.dtaFineper", par);
        }
        
        if ( filtri.getCmbCodStatoperev()!=null ) {
        	GpxTypeParamsForQuery par = new GpxTypeParamsForQuery(
          		 "pv.codStatoperev",  
                 filtri.getCmbCodStatoperev(),
                 GpxTypeParamsForQuery.GpxFilterOperatorForParams.UGUALE
                 );
        	params.put("pv.codStatoperev", par);
        }
        
        // The elaboration filter needs both the flag set to true and a non-empty selection, and an
        // empty array adds nothing.
        if ( filtri.getFlgElabFiltro()!=null && filtri.getFlgElabFiltro()  ) {
        	
        	List valsSelezioneElab = filtri.getSelezioneElab()!=null && filtri.getSelezioneElab().length>0 ?
       				 											Arrays.asList(filtri.getSelezioneElab()) : null;
        	
        	if (valsSelezioneElab!=null){
        		GpxTypeParamsForQuery par = new GpxTypeParamsForQuery(
            		 "ev.elabfinecomp.pkid",  
                     valsSelezioneElab,
                     GpxTypeParamsForQuery.GpxFilterOperatorForParams.IN
                     );
        		params.put("ev.elabfinecomp.pkid", par);
        	}
        }
        
        if (filtri.getLstIdGiustif()!=null &&
        		filtri.getLstIdGiustif().length > 0) {
        	
            List lstIdGiustif = Arrays.asList(filtri.getLstIdGiustif());
            
            GpxTypeParamsForQuery par = new GpxTypeParamsForQuery(
            		 "pv.giustif.pkid",  
                     lstIdGiustif,
                     GpxTypeParamsForQuery.GpxFilterOperatorForParams.IN
                     );
        	params.put("pv.giustif.pkid", par);
        }
        
        // The person filters from here on all use the IN operator even when given a single value,
        // and are keyed by par.getStrField() rather than a literal.
        if ( filtri.getIdentificativoPersona()!=null ){	/*Corrisponde al campo pkid*/
        	GpxTypeParamsForQuery par = new GpxTypeParamsForQuery(
       				 "ev.raplav.persona.anagUnica.pkid",  
       				 filtri.getIdentificativoPersona(),
       				 GpxTypeParamsForQuery.GpxFilterOperatorForParams.IN
       				 );
        	params.put(par.getStrField(), par);
        }
        
        if ( filtri.getNomePersona() != null	) {
        	GpxTypeParamsForQuery par = new GpxTypeParamsForQuery(
       				 "ev.raplav.persona.anagUnica.nome",  
       				 filtri.getNomePersona(),
       				 GpxTypeParamsForQuery.GpxFilterOperatorForParams.IN
       				 );
        	params.put(par.getStrField(), par);
        }
        
        if ( filtri.getCognomePersona() != null	) {
        	GpxTypeParamsForQuery par = new GpxTypeParamsForQuery(
       				 "ev.raplav.persona.anagUnica.cognome",  
       				 filtri.getCognomePersona(),
       				 GpxTypeParamsForQuery.GpxFilterOperatorForParams.IN
       				 );
        	params.put(par.getStrField(), par);
        }
        
        if ( filtri.getCodFiscPersona() != null	) {
        	GpxTypeParamsForQuery par = new GpxTypeParamsForQuery(
       				 "ev.raplav.persona.anagUnica.codiceFiscale",  
       				 filtri.getCodFiscPersona(),
       				 GpxTypeParamsForQuery.GpxFilterOperatorForParams.IN
       				 );
        	params.put(par.getStrField(), par);
        }
        
        if ( filtri.getMatricolaPersona() != null	) {
        	GpxTypeParamsForQuery par = new GpxTypeParamsForQuery(
       				 "ev.raplav.numMatricola",  
       				 filtri.getMatricolaPersona(),
       				 GpxTypeParamsForQuery.GpxFilterOperatorForParams.IN
       				 );
        	params.put(par.getStrField(), par);
        }
        
        /* finito di settare filtri */
        return params;
    }
    
    /**
     * Returns RET_OK when every record is saved. Records are saved one by one, so a failure
     * partway leaves the earlier ones already saved.
     */
    public int saveDatiGriglia(AutCFGUserSession ctx, GpxDTODaticalccedeveass[] dtos) throws WebException {
       
    	int retVal = RET_OK;
    	GpxDaticalccedeveassMapper mapper = Mappers.getMapper(GpxDaticalccedeveassMapper.class);
        // The mapping runs outside the try block, so a failure here is not translated to
        // WebException.
        List<GpxDACDaticalccedeveass> gpxDACDaticalccedeveass = mapper.toDACList(dtos);
        GpxBLGContabilizza blgContabilizza;
		
        try{
        	
        	blgContabilizza = (GpxBLGContabilizza)CdtBeanBuilder.getBlg(GpxBLGContabilizza.class);
			/* get fascicolo business facility */
			GpxBLGFascicolo blgFascicolo = (GpxBLGFascicolo)CdtBeanBuilder.getBlg(GpxBLGFascicolo.class);
	        
        	for (GpxDACDaticalccedeveass daticalccedeveass: gpxDACDaticalccedeveass) {
        		
        		// A fresh parameter list per record. The value from p.add is concatenated into the
        		// where clause, and the same list supplies the bound parameters through
        		// withParams.
        		CdtParamsList p = new CdtParamsList();
        		/*Leggo il record per aggiornalo*/
        		GpxDACEventopers epforsave;
		        CdtDACQuery cdtDACQuery = new CdtDACQuery()
		        .select("a")
		        .from("GpxDACEventopers a")
		        .where("a.pkid = " + p.add(daticalccedeveass.getEvepers().getPkid()) )
		        .withParams(p.toArray());
		        // Only the first result is used, since the query selects by a single pkid.
		        epforsave = (GpxDACEventopers)blgContabilizza.readCollection(ctx, cdtDACQuery).getFirstDAC();
        		epforsave.setUpdated();
	    		// Both values are copied even when null, so a DTO without a compute date or
	    		// relationship clears the stored one.
	    		epforsave.setDtaIniziocompute(daticalccedeveass.getDtaIniziocompute());
        		epforsave.setRaplavcompute( daticalccedeveass.getRaplavcompute());
	    		
	    		if ( daticalccedeveass.getDtaIniziocompute()!=null ) {	
	        		/*
	        		 * E' stata impostata una nuova data di calcolo pertanto va svuotato il campo
	        		 * elabfinecomp che si va a valorizzare dopo il calcolo. 
	        		 */
	        		epforsave.setElabfinecomp(null);
	        		// Resetting the completion flag together with elabfinecomp marks the event as
	        		// not yet computed from the new date.
	        		epforsave.setFlgFinecompute(Boolean.FALSE);
	        	}
		        
        		blgFascicolo.save(ctx, epforsave, true);
	    		
        	}
        	
        	
        }catch (RemoteException exc) {
        	throw MsgExceptionHandler.handle(exc);
	    } catch (SagaException exc) {
	    	throw MsgExceptionHandler.handle(exc);
	    }
        
        return retVal;
    }
}
