/*
 * Builds the search info for the "searchfunzioneresp" path. It reads a numeric "tipo" from the
 * request's JSON data container and restricts organigram entries to that type by setting it as the
 * system criteria of the search info taken from the request.
 */
package it.normenix.suite.tributi.pri.search;

import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.search.lib.sinfo.SchWebSearchInfoBuilder;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnFieldDescriptor;
import it.saga.library.expressions.ExpCriteria;
import it.saga.library.repository.misc.json.JSONException;
import it.saga.library.repository.misc.json.JSONObject;
import it.saga.library.search.SchSearchInfo;
import it.saga.library.search.suite.SchWebSearchInfoProviderLogic;
import it.saga.pubblici.organigramma.OrgDACOrganigramma;

import javax.ws.rs.Path;

/**
 * Filtra le voci dell'organigramma in base al tipo ricevuto
 * 
 * @see it.normenix.suite.search.lib.sinfo.SchWebSearchInfoBuilder
 * 
 *
 */
@Path("searchfunzioneresp")
public class TriSearchFunzioneResponsabile extends SchWebSearchInfoBuilder
{
	public SchSearchInfo buildSearchInfo( AutCFGUserSession session, SchWebSearchInfoProviderLogic.BuildSearchInfoParams schParams ) throws WebException
	{
		SchSearchInfo sinfo = schParams.getSearchParams( ).getSearchInfo( );
		
		String genericDataContainer=schParams.getGenericDataContainer( );
		try
		{
			JSONObject json=new JSONObject( genericDataContainer );
			// "tipo" is read as a string and then parsed, so "3" becomes 3L; text that is not a
			// number makes Long.valueOf throw NumberFormatException, which is not a JSONException
			// and so is not caught below.
			Long tipo=Long.valueOf( json.getString( "tipo" ) );			
			ExpCriteria criteria=new CmnFieldDescriptor( OrgDACOrganigramma.class, "tipo" ).equalsTo( tipo );
			sinfo.setSystemCriteria( criteria );				
		}
		catch ( JSONException e )
		{
			// JSON parsing and lookup errors reach the caller wrapped in a WebException.
			throw new WebException( e );
		}
		
		return sinfo;
	}
}
