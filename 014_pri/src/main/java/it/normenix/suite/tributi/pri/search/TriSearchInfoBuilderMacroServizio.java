/*
 * Limits the macro-service search in two ways: to rows whose pkid is in an ACL subquery for the
 * session user, and to an appPrefix rule taken from the request's JSON data container. The JSON is
 * parsed first, then the optional appPrefix is read. Last, the ACL subquery is built and the
 * combined criteria is added to the search info's system criteria. JSON and Saga failures reach
 * the caller as a WebException.
 */
package it.normenix.suite.tributi.pri.search;

import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.search.lib.sinfo.SchWebSearchInfoBuilder;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnFieldDescriptor;
import it.saga.library.expressions.ExpCriteria;
import it.saga.library.expressions.ExpQuery;
import it.saga.library.messages.SagaException;
import it.saga.library.repository.misc.json.JSONException;
import it.saga.library.repository.misc.json.JSONObject;
import it.saga.library.search.SchSearchInfo;
import it.saga.library.search.suite.SchWebSearchInfoProviderLogic;
import it.saga.pubblici.tributi.egov.TriDACMacroServizi;
import it.saga.pubblici.utentiruoli.UtrService;
import it.saga.pubblici.utentiruoli.misc.UtrGetACLQueryWhereFinalSegmentParams;

import java.util.ArrayList;
import java.util.List;

import javax.ws.rs.Path;

/**
 * Filtra i macroservizi visibili all'utente (ACL) e, se indicato, per appPrefix
 * 
 * @see it.normenix.suite.search.lib.sinfo.SchWebSearchInfoBuilder
 * 
 *
 */
@Path("sch-macroservizio")
public class TriSearchInfoBuilderMacroServizio extends SchWebSearchInfoBuilder
{
	public SchSearchInfo buildSearchInfo( AutCFGUserSession session, SchWebSearchInfoProviderLogic.BuildSearchInfoParams schParams ) throws WebException
	{
		SchSearchInfo info = schParams.getSearchParams( ).getSearchInfo( );
		
		JSONObject jsonObject = null;
		try
		{
			jsonObject = new JSONObject( schParams.getGenericDataContainer( ) );
		}
		catch (JSONException e)
		{
			throw new WebException( e );
		}
		
		String appPrefix = null;
		try
		{
			// appPrefix is optional: when the key is absent it stays null, and the filter below
			// keeps only macro services whose appPrefix is null.
			if( jsonObject.has( "appPrefix" ) )
				appPrefix = jsonObject.getString( "appPrefix" );
		}
		catch (JSONException e)
		{
			throw new WebException( e );
		}
		
		// By default only entries with a null appPrefix pass; with appPrefix "X" the rule widens
		// to null or "X", so entries without a prefix stay visible in both cases.
		ExpCriteria criAppPrefix = new CmnFieldDescriptor( TriDACMacroServizi.class, "appPrefix" ).isNull( );
		
		if( appPrefix != null )
			criAppPrefix = new CmnFieldDescriptor( TriDACMacroServizi.class, "appPrefix" ).isNull( ).or( new CmnFieldDescriptor( TriDACMacroServizi.class, "appPrefix" ).equalsTo( appPrefix ) );
		
		try
		{
			List<Object> params = new ArrayList<Object>( );
			// params goes to the ACL helper and then becomes the query's parameter array. Java
			// evaluates arguments left to right, so params.toArray() runs after the where segment
			// is built and holds whatever params contains at that point.
			ExpQuery q = new ExpQuery( "select a.pkid", "from TriDACMacroServizi a ", "where " + UtrService.getACLQueryWhereFinalSegment( session, new UtrGetACLQueryWhereFinalSegmentParams( "a.idAcl", "tri", "macroservizi_view", params ) ).toString( ), params.toArray( ) );
			ExpCriteria criPkidWithACL = new CmnFieldDescriptor( TriDACMacroServizi.class, "pkid" ).inList( q );
			
			// The ACL filter and the appPrefix rule are combined with AND, so a row must satisfy
			// both.
			info.addSystemCriteria( criPkidWithACL.and( criAppPrefix ) );
		}
		catch ( SagaException e )
		{
			throw new WebException( e );
		}
		
		return info;
	}
}
