/*
 * Restricts a search to unpaid-notice shipments, driven by a JSON string in the request's generic
 * data container. The required appPrefix and the shipment type always filter the results. An
 * optional withDocs flag adds a subquery that keeps only shipments that have linked documents, or
 * only those that have none. The combined criteria are attached as system criteria to the search
 * info taken from the params, and that same object is returned.
 */
package it.normenix.suite.pagamenti.pri.search;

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
import it.saga.pubblici.pagamenti.PagDACDocTestata;
import it.saga.pubblici.tributi.TriDACSpedizioni;

import javax.ws.rs.Path;

@Path("search-spedizione-insoluti")
public class PagSearchInfoBuilderSpedizioneInsoluti extends SchWebSearchInfoBuilder {

	public PagSearchInfoBuilderSpedizioneInsoluti() {
		super();
	}

	@Override
	public SchSearchInfo buildSearchInfo(
			AutCFGUserSession currentUserSession,
			SchWebSearchInfoProviderLogic.BuildSearchInfoParams params
	) throws WebException {
		SchSearchInfo sinfo = params.getSearchParams().getSearchInfo();
		String dataContainerString = params.getGenericDataContainer();
		try {
			JSONObject jso = new JSONObject(dataContainerString);
			// getString fails with a JSONException when appPrefix is absent, which the catch below
			// rethrows as a WebException.
			String appPrefix = jso.getString("appPrefix");
			Boolean withDocs = null;
			// When the key is absent, withDocs stays null and no document filter is added, so
			// false and absent give different results.
			if(jso.has("withDocs")) { withDocs = jso.getBoolean("withDocs"); }
			ExpCriteria criteria = new CmnFieldDescriptor(TriDACSpedizioni.class, "appPrefix").equalsTo(appPrefix)
					.and(new CmnFieldDescriptor(TriDACSpedizioni.class, "tipoSpedizione").equalsTo(TriDACSpedizioni._TIPO_SPEDIZIONE_INSOLUTI));
			if(withDocs != null) {
				// Keep only shipments that do (or do not) have documents linked to them
				StringBuilder sb = new StringBuilder();
				String select = "SELECT dac.pkid";
				String from = "FROM " + TriDACSpedizioni.class.getName() + " dac";
				// With withDocs true the clause ends "dac.pkid IN (SELECT sped.pkid ...)"; with
				// false it ends "dac.pkid NOT IN (...)". The separate " " appends keep the
				// keywords apart.
				String where = sb.append("WHERE dac.appPrefix = ? AND dac.tipoSpedizione = ? AND dac.pkid")
								.append(" ")
								.append(withDocs.booleanValue() ? "" : "NOT ")
								.append("IN")
								.append(" ")
								.append("(")
									.append("SELECT sped.pkid")
									.append(" ")
									.append("FROM").append(" ").append(PagDACDocTestata.class.getName()).append(" doc")
									.append(" ")
									.append("INNER JOIN doc.spedizioneInsoluti sped")
									.append(" ")
									.append("WHERE sped.appPrefix = ?")
								.append(")")
								.toString();
				ExpQuery query = new ExpQuery(select, from, where);
				// The order must match the placeholders: the first two fill the outer WHERE and
				// the third fills the subquery's appPrefix.
				query.setParams(new Object[]{ appPrefix, TriDACSpedizioni._TIPO_SPEDIZIONE_INSOLUTI, appPrefix });
				ExpCriteria criWithDocs = new CmnFieldDescriptor(TriDACSpedizioni.class, "pkid").inList(query);
				criteria = criteria.and(criWithDocs);
			}
			sinfo.addSystemCriteria(criteria);
			return sinfo;
		} catch (JSONException e) {
			throw new WebException(e);
		}
	}

}
