/*
 * Builds system criteria for a search over An1DACAnagrafeUnica records, keeping those whose pkid
 * appears on a GpxDACPersonabp row for the idBilPrev given in the JSON generic data container.
 * When the snif filter is a short integer, it also requires a raplav with that matricola. The
 * result is ANDed with any existing system criteria.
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
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.personale.dac.GpxDACPersonabp;

import java.util.ArrayList;
import java.util.List;

import javax.ws.rs.Path;

@Path("schfascicolipersonalebp")
public class GpxSearchInfoBuilderFascicoliPersonaleBP extends SchWebSearchInfoBuilder {
	private static final int P_IVA_LENGHT = 11;
	
	private static boolean isParsable(final String input) {
		try {
			Integer.parseInt(input);
			
			return true;
		} catch (final NumberFormatException e) {
			return false;
		}
	}

	@Override
	public SchSearchInfo buildSearchInfo(
		AutCFGUserSession session,
		SchWebSearchInfoProviderLogic.BuildSearchInfoParams schParams
		) throws WebException {
		SchSearchInfo info = schParams.getSearchParams().getSearchInfo();
		
		final List<Object> params = new ArrayList<Object>();
		Long idBilPrev;
		Integer matricola = null;
		String strMatricola;
		
		try {
			JSONObject json = new JSONObject(schParams.getGenericDataContainer());
			
			// A missing or null idBilPrev leaves the value null.
			idBilPrev = !json.isNull("idBilPrev") ? json.getLong("idBilPrev") : null;
			
			strMatricola = schParams.getSearchParams().getSearchInfo().getSnifFilter();
			
			if (strMatricola != null && isParsable(strMatricola.trim())) {
				matricola = Integer.parseInt(strMatricola.trim());
			}
		} catch (JSONException e) {
			throw new WebException(e);
		}
		
		String where;
		
		// Without idBilPrev the clause matches nothing and no parameter is added, so params stays
		// aligned with the placeholders.
		if( idBilPrev == null) {
		 where = " where 1 = 0 ";
			
		} else {
			
			where = " where (id_bilprev = ?) " ;
			params.add(idBilPrev);
		}
		
		// Anagraphic pkids of the GpxDACPersonabp rows passing the clause; {alias} stands for the
		// alias declared in the from part.
		final ExpQuery inQuery1 = new ExpQuery(
			" select {alias}.anagUnica.pkid ",
			" from " + GpxDACPersonabp.class.getName() + " {alias} ",
			where,
			params.toArray()
		);
		ExpCriteria cr1 = new CmnFieldDescriptor(An1DACAnagrafeUnica.class, "pkid").inList(inQuery1);
		// A trimmed integer under 11 characters, such as "4521", becomes a raplav numMatricola
		// criterion, and the snif filter is then cleared.
		if (matricola != null && strMatricola.trim().length() < P_IVA_LENGHT) {
			final ExpQuery inQuery2 = new ExpQuery(
					" select {alias}.persona.anagUnica.pkid ",
					" from GpxDACRaplav {alias} ",
					" where {alias}.numMatricola = ? "
				);
				inQuery2.setParams(
					new Object[] { matricola }
				);
				ExpCriteria dacPersExpQ = new CmnFieldDescriptor(An1DACAnagrafeUnica.class, "pkid").inList(inQuery2);

				cr1 = cr1.and(dacPersExpQ);
		  
			  info.setSnifFilter(null);
		  }
			// Keeps any criteria already set, combining them with AND.
			ExpCriteria c = info.getSystemCriteria();
			if (c == null) {
				c = cr1;
			} else {
				c = c.and(cr1);
			}			  
				
		info.setSystemCriteria(c);
		
		return info;
	}
}
