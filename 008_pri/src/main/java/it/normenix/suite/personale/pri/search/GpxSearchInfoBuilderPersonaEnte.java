/*
 * Limits a search on unified registry entries to those that have a persona visible for the
 * requested entity. It reads idEnte from the request and the configuration parameter
 * dipendenti_visibili_tra_enti. It then builds a subquery of anagUnica ids whose filter depends on
 * both values, and ANDs an IN criterion onto the existing system criteria. Business-layer and
 * remote exceptions pass through MsgExceptionHandler, whose result is thrown.
 */
package it.normenix.suite.personale.pri.search;

import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.search.lib.sinfo.SchWebSearchInfoBuilder;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnFieldDescriptor;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.expressions.ExpCriteria;
import it.saga.library.expressions.ExpQuery;
import it.saga.library.messages.SagaException;
import it.saga.library.repository.misc.json.JSONException;
import it.saga.library.repository.misc.json.JSONObject;
import it.saga.library.search.SchSearchInfo;
import it.saga.library.search.suite.SchWebSearchInfoProviderLogic;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.personale.impl.GpxBLGPersonale;

import java.rmi.RemoteException;

import javax.ws.rs.Path;

@Path("schpersonavisibilitaente")
public class GpxSearchInfoBuilderPersonaEnte extends SchWebSearchInfoBuilder
{
	@Override
	public SchSearchInfo buildSearchInfo(AutCFGUserSession session, SchWebSearchInfoProviderLogic.BuildSearchInfoParams schParams) throws WebException
    {
        try{
        	
    		String visibileTraEnti = null;
    		String where = "";
    		Long idEnte;
    		JSONObject json;
    		try {
    			json = new JSONObject(schParams.getGenericDataContainer());
    			idEnte = json.getLong("idEnte");
    		} catch (JSONException e) 
    		{
    			throw new WebException(e);
    		}
    		GpxBLGPersonale blgPersonale = CdtBeanBuilder.getBlg(GpxBLGPersonale.class);
    		
    		visibileTraEnti = blgPersonale.leggiParamConfig(session, "dipendenti_visibili_tra_enti");
    		
    		Object[] params ;
    		// Since && binds tighter than ||, the condition reads (parameter equals "S") or
    		// (idEnte is 0). Either one selects every persona with flg_lineaanag true, with no
    		// parameters.
    		if(visibileTraEnti != null && visibileTraEnti.equals("S") || idEnte == 0){
    			where = " where flg_lineaanag is true";
    			params = new Object[] {};
    		}else{
    			where = " where (id_enteaz = ?) or (id_enteaz is null and not exists (select pkid from GpxDACPersona per2 where per2.anagUnica.pkid = {alias}.anagUnica.pkid and per2.enteaz.pkid is not null))";
    			// Otherwise a persona counts when it belongs to idEnte, or when it has no entity
    			// and no other persona row sharing its anagUnica has one. Example: idEnte 5 keeps
    			// entity-5 rows and entity-less people who have no entity-bound record anywhere.
    			params = new Object[] {idEnte};
    		}            
            
            SchSearchInfo info = schParams.getSearchParams().getSearchInfo();
            ExpQuery subQuery = new ExpQuery(
    				"select p.anagUnica.pkid ",
    				"from GpxDACPersona p ",	
    				where, 
    				params);
    		
            ExpCriteria c = info.getSystemCriteria();
            ExpCriteria cr = new CmnFieldDescriptor(An1DACAnagrafeUnica.class, "pkid").inList(subQuery);
            if (c == null)
                c = cr;
            else
                c = c.and(cr);

            info.setSystemCriteria(c);
            return info;
            
        }catch(SagaException e){
        	// Both exception types are turned into the thrown exception by the same handler.
        	throw MsgExceptionHandler.handle(e);
        }catch(RemoteException e){
        	throw MsgExceptionHandler.handle(e);
        }
    }
}
