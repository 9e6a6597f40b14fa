/*
 * Restricts GpxDACElab search results to a person's pay groups and to those ente-contract links of
 * the selected ente that match the person's LIVELLO curriculum. The person and ente ids come from
 * the JSON generic data container. No data is read here: both filters are built as ExpQuery
 * subqueries and combined into the system criteria.
 */
package it.normenix.suite.personale.pri.search;

import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.search.lib.sinfo.SchWebSearchInfoBuilder;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnFieldDescriptor;
import it.saga.library.expressions.ExpCriteria;
import it.saga.library.expressions.ExpQuery;
import it.saga.library.repository.misc.json.JSONException;
import it.saga.library.repository.misc.json.JSONObject;
import it.saga.library.search.SchSearchInfo;
import it.saga.library.search.suite.SchWebSearchInfoProviderLogic;
import it.saga.pubblici.personale.dac.GpxDACContratto;
import it.saga.pubblici.personale.dac.GpxDACContrev;
import it.saga.pubblici.personale.dac.GpxDACCurriculum;
import it.saga.pubblici.personale.dac.GpxDACElab;
import it.saga.pubblici.personale.dac.GpxDACEntecontr;
import it.saga.pubblici.personale.dac.GpxDACLivello;
import it.saga.pubblici.personale.dac.GpxDACMetaval;
import it.saga.pubblici.personale.dac.GpxDACRaplav;
import it.saga.pubblici.personale.dac.GpxDACTpmeta;

import javax.ws.rs.Path;

@Path("schelabxaccant")
public class GpxSearchInfoBuilderElabxaccant extends SchWebSearchInfoBuilder{

	@Override
	public SchSearchInfo buildSearchInfo(AutCFGUserSession session, SchWebSearchInfoProviderLogic.BuildSearchInfoParams schParams)
			throws WebException {
	SchSearchInfo info = schParams.getSearchParams().getSearchInfo();
	Long auxPersonaSelezionata;
	Long idEnteSelezionato;
  
    try {
       JSONObject json = new JSONObject(schParams.getGenericDataContainer());
       // getLong results are boxed into Long; a missing key or a bad value ends in a WebException.
       auxPersonaSelezionata = json.getLong("idPersona");
       idEnteSelezionato = json.getLong("idEnte");
		 
  	} catch (JSONException e) {
         throw new WebException(e);
     }
   
   
   // Pay groups of every raplav of the person.
   ExpQuery subQuery = new ExpQuery(
        "select a.grppaga.pkid ",
        "from " + GpxDACRaplav.class.getName()+ " a ",
         " where a.persona.pkid=?",
         new Object[] {auxPersonaSelezionata}         
       );
   
   ExpCriteria crQueryGP = new CmnFieldDescriptor(GpxDACElab.class, "grppaga.pkid").inList(subQuery);

   
   // Parameter order must follow the placeholders: ente pkid first, then the tpmeta code LIVELLO,
   // then the person pkid.
   ExpQuery  subQueryContr = new ExpQuery(
		    "select c.pkid ","from "+GpxDACEntecontr.class.getName() + " c,"+GpxDACContratto.class.getName()+" e,"+
		    		GpxDACContrev.class.getName()+ " f,"+GpxDACLivello.class.getName()+" w,"+GpxDACMetaval.class.getName()+" h,"+
		    		GpxDACCurriculum.class.getName()+" z,"+ GpxDACTpmeta.class.getName()+" q" ,

		    " where c.enteaz.pkid= ? and c.contratto.pkid = e.pkid and f.contratto.pkid = e.pkid and "
		    +"f.pkid = w.contrev.pkid and h.livello.pkid = w.pkid and z.metaval.pkid = h.pkid "
		    +"and z.tpmeta.pkid = q.pkid and q.codTpmeta = ? and z.persona.pkid = ? ", 
		    new Object[] {idEnteSelezionato,"LIVELLO", auxPersonaSelezionata}

		   );
   
   // An elab matches only if its entecontr is produced by the subquery above.
   ExpCriteria crQueryContr = new CmnFieldDescriptor(GpxDACElab.class, "entecontr.pkid").inList(subQueryContr);
   
   // Replaces the system criteria with the AND of the contract and pay-group filters.
   info.setSystemCriteria(crQueryContr.and(crQueryGP)); 
   
	return info;
	}

}
