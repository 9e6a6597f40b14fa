/*
 * Serves the sch-pareri-cds search, which lets the user pick a type of opinion (parere) document
 * for a practice and the record identified by idCds. buildSearchInfo reads idPratica, an optional
 * idCds and appPrefix from the JSON data container, loads the practice through PraBLG and passes
 * it to aggiungiNuovaTipologiaCDS. That method returns the AND of the filters on
 * PraDACTipologieDocumenti, which become the system criteria of the caller's search info.
 * SagaException, RemoteException and JSONException on the required key are converted by
 * MsgExceptionHandler into the WebException that is thrown.
 */
package it.normenix.suite.pratiche.pri.search;

import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.search.lib.sinfo.SchWebSearchInfoBuilder;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnFieldDescriptor;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonPratiche.Ap1Utils;
import it.saga.library.expressions.ExpCriteria;
import it.saga.library.expressions.ExpQuery;
import it.saga.library.messages.SagaException;
import it.saga.library.repository.misc.json.JSONException;
import it.saga.library.repository.misc.json.JSONObject;
import it.saga.library.search.SchSearchInfo;
import it.saga.library.search.suite.SchWebSearchInfoProviderLogic;
import it.saga.pubblici.pratiche.PraBLG;
import it.saga.pubblici.pratiche.PraDACPratiche;
import it.saga.pubblici.pratiche.PraDACTipologieDocumenti;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import javax.ws.rs.Path;

@Path("sch-pareri-cds")
public class PraSearchInfoBuilderPareriCds
    extends SchWebSearchInfoBuilder {

    @Override
    public SchSearchInfo buildSearchInfo(AutCFGUserSession session, SchWebSearchInfoProviderLogic.BuildSearchInfoParams schParams)
        throws WebException {
        SchSearchInfo searchInfo = schParams.getSearchParams().getSearchInfo();
        JSONObject jsonObject = null;
        String appPrefix=null;
        Long idPratica = null;
        Long idCds = null;
        
        try {
            jsonObject = new JSONObject(schParams.getGenericDataContainer());
        } catch (JSONException e) {
            throw new WebException(e);
        }
        try {
            // idPratica is required, and a failure reading it aborts the search.
            idPratica = jsonObject.getLong("idPratica");
        } catch (JSONException e) {
            throw MsgExceptionHandler.handle(e);
        }
        try {
            // idCds is optional: on a JSONException it stays null, and the last filter is then
            // bound with a null value.
            idCds = jsonObject.getLong("idCds");
        } catch (JSONException e) {
            idCds = null;
        }
        
        PraBLG blg = null;
        PraDACPratiche pratica = new PraDACPratiche();
        try {
            blg = (PraBLG) CdtBeanBuilder.getBlg(PraBLG.class);
            // selProcedimento is called on the empty instance before the read. The procedure of
            // the practice that is read is needed for the prefix fallback and for the filters
            // below.
            pratica.selProcedimento();
            pratica = (PraDACPratiche) blg.read(session, pratica, idPratica);
         
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
        
        try {
            // Without a readable appPrefix key, the prefix comes from the practice's procedure.
            appPrefix = jsonObject.getString("appPrefix");
        } catch (JSONException e) {
            appPrefix=pratica.getProcedimento().getAppPrefix();
        }
     
        
        try {
        	// esterni is passed as true, so the procedure-link condition is negated.
        	ExpCriteria criteria=   aggiungiNuovaTipologiaCDS(session,searchInfo, pratica, idCds, true, appPrefix);
        	searchInfo.setSystemCriteria(criteria);
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        }
        
        return searchInfo;
    }

    
    /**
     * Builds the AND of five conditions on document types, where als is the alias of the searched
     * PraDACTipologieDocumenti row. A type must not be ceased and must have the same appPrefix,
     * and it must have none of the following: a matching procedure link, a discarded document on
     * the practice, or an existing opinion for idCds.
     */
    private ExpCriteria aggiungiNuovaTipologiaCDS(AutCFGUserSession session, 
    											  SchSearchInfo sinfo, 
    											  PraDACPratiche pratica,
                                                  Long idCds, 
                                                  boolean esterni, 
                                                  String appPrefix)
                                                		  throws SagaException  {
        PraDACTipologieDocumenti dac = new  PraDACTipologieDocumenti();
        dac.setTipo("P");
        sinfo = SchSearchInfo.extractSearchInfo(session,dac);
        sinfo.setSearchTitle("Seleziona la tipologia di Parere da inserire");
        sinfo.setAutoSelect(false);
        sinfo.setAutoCancel(true);
        List<ExpCriteria> criteriaList=new  ArrayList<ExpCriteria>();
        
        criteriaList.add(new CmnFieldDescriptor(PraDACTipologieDocumenti.class, "flgCessato").equalsTo(Boolean.FALSE));
        criteriaList.add(new CmnFieldDescriptor(PraDACTipologieDocumenti.class, "appPrefix").equalsTo(appPrefix));
        
         // Matches an active link of this type to the procedure or its parent (flgCessato null or
         // 0, dataFin null or not before today) that also exists for the same pair. The five ? are
         // filled in the order procedure, parent, procedure, parent, current date. Procedure 40
         // with parent 7 binds in(40,7) twice.
         String where=" where pt.tipologiaDocumento=als.pkid "+
                                    " and pt.procedimento in(?,?)  "+
                                           " and exists( select ptx.pkid "+
                                                      "            from PraDACProcedimentiTipologie ptx "+
                                                      " where ptx.procedimento in(?,?) "+
                                                      "   and ptx.tipologiaDocumento=pt.tipologiaDocumento ) "+
                      "  and (pt.flgCessato is null or pt.flgCessato=0) "+
                                       "  and (pt.dataFin is null or pt.dataFin>=?) "+
                      "  "
                      ;
         List params=new ArrayList();
         params.add( pratica.getProcedimento().getPkid());
         // Without a parent procedure, the procedure's own pkid stands in for the parent pkid.
         Object pkidPadre = pratica.getProcedimento().getProcedimentoPadre() != null
                 ? pratica.getProcedimento().getProcedimentoPadre().getPkid()
                 : pratica.getProcedimento().getPkid();
         params.add(pkidPadre);
         params.add( pratica.getProcedimento().getPkid());
         params.add(pkidPadre);
         params.add(Ap1Utils.getDataCorrente());
         ExpCriteria criterioPT= ExpCriteria.exist(new ExpQuery("select pt.pkid",
                 "from PraDACProcedimentiTipologie pt",
                 where,params.toArray() ));
         // With esterni true, types that have such a link are excluded, leaving only those not
         // configured for the procedure.
         if (esterni) {
        	 criterioPT=criterioPT.not();
         }
         criteriaList.add(criterioPT);
         
         // Excludes types that have a document on this practice with flgScartato true.
         criteriaList.add( ExpCriteria.exist(new ExpQuery(
                 " select pd.pkid                         ",
                 " from PraDACPraticheDocumenti pd        ",
                 " where pd.tipologiaDocumento=als.pkid   "+
                 "  and pd.pratica=?                      "+
                 "  and pd.flgScartato=?                  "
                 ,new Object[] {pratica.getPkid(), Boolean.TRUE})).not());
        
         // Excludes types for which an ApeDACEparec with the given idCds already exists, so the
         // same opinion type is not offered twice.
         criteriaList.add(ExpCriteria.exist(new ExpQuery(
                 " select e.pkid                        ",
                 " from ApeDACEparec e                  ",
                 " where e.tipologiaDocumento=als.pkid  "+
                 "  and e.cds.pkid=?                    "
                 ,new Object[] {idCds}) ).not());
         
         
         return ExpCriteria.getANDCriteria(criteriaList);
    	}

}
