/*
 * Deprecated builder for the "sch-query-massa" path that turns fields of the request's JSON data
 * container into a system criteria. queryContext, criteriaCod, appPrefix, group and the integer
 * index are all read with getters and passed to ExpQueryMassaUtils.getSearchInfoCriteria. Its
 * result is then set on the search info. Both JSON and Saga failures are rethrown as WebException.
 */
package it.normenix.suite.tributi.pri.search;

import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.tributi.lib.queryMassa.ExpQueryMassaUtils;
import it.normenix.suite.search.lib.sinfo.SchWebSearchInfoBuilder;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.expressions.ExpCriteria;
import it.saga.library.messages.SagaException;
import it.saga.library.repository.misc.json.JSONException;
import it.saga.library.repository.misc.json.JSONObject;
import it.saga.library.search.SchSearchInfo;
import it.saga.library.search.suite.SchWebSearchInfoProviderLogic;

import javax.ws.rs.Path;

@Deprecated
@Path("sch-query-massa")
public class TriSearchInfoBuilderQueryMassa extends SchWebSearchInfoBuilder
{
	public SchSearchInfo buildSearchInfo( AutCFGUserSession userSession, SchWebSearchInfoProviderLogic.BuildSearchInfoParams schParams ) throws WebException
	{
		SchSearchInfo sinfo = schParams.getSearchParams( ).getSearchInfo( );

		String genericDataContainer = schParams.getGenericDataContainer( );

		try
		{
			JSONObject json = new JSONObject( genericDataContainer );
			String queryContextPath = json.getString( "queryContext" );
			String criteriaCod = json.getString( "criteriaCod" );
			String appPrefix = json.getString( "appPrefix" );
            String group = json.getString( "group" );
            // index is read as a JSON int and autoboxed, so the value in the container must be
            // numeric.
            Integer index = json.getInt( "index" );

			// The arguments go in this order: session, query context path, appPrefix, group,
			// criteria code, index; the JSON keys are read in a different order.
			ExpCriteria criteria = ExpQueryMassaUtils.getSearchInfoCriteria( userSession, queryContextPath, appPrefix, group, criteriaCod, index );

			sinfo.setSystemCriteria( criteria );
		}
		catch ( JSONException e )
		{
			throw new WebException( e );
		}
        catch ( SagaException e )
        {
            throw new WebException( e );
        }

		return sinfo;
	}

}
