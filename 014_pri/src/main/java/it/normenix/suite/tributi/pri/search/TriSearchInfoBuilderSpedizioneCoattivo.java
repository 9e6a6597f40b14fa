/*
 * Restricts shipments to the coercive-roll shipment type for an appPrefix read from the request's
 * JSON data container. It can then narrow the result by whether the roll field is filled and by
 * whether payment document headers reference the shipment. The two flags, ruoloValorizzato and
 * withDocs, each have three states: a missing key leaves that condition out entirely. Each
 * condition is combined with AND into one criteria, which is then added to the search info's
 * system criteria.
 */
package it.normenix.suite.tributi.pri.search;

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

/**
 * Filtra le spedizioni di ruolo coattivo per appPrefix e, se indicato,
 * per ruolo valorizzato e presenza di documenti collegati
 * 
 * @see it.normenix.suite.search.lib.sinfo.SchWebSearchInfoBuilder
 * 
 *
 */
@Path("sch-spedizione-coattivo")
public class TriSearchInfoBuilderSpedizioneCoattivo extends SchWebSearchInfoBuilder
{
	public SchSearchInfo buildSearchInfo( AutCFGUserSession userSession, SchWebSearchInfoProviderLogic.BuildSearchInfoParams schParams )
			throws WebException
	{
		SchSearchInfo sinfo = schParams.getSearchParams( ).getSearchInfo( );

		String genericDataContainer = schParams.getGenericDataContainer( );
		try
		{
			JSONObject json = new JSONObject( genericDataContainer );
			String appPrefix = json.getString( "appPrefix" );
			
			// Absent keys give null rather than false, so "not given" and "false" lead to
			// different filters.
			Boolean ruoloValorizzato = json.has( "ruoloValorizzato" ) ? json.getBoolean( "ruoloValorizzato" ): null;
			Boolean withDocs = json.has( "withDocs" ) ? json.getBoolean( "withDocs" ): null;
					
			ExpCriteria criteria = new CmnFieldDescriptor( TriDACSpedizioni.class, "appPrefix" ).equalsTo( appPrefix ).and(
					new CmnFieldDescriptor( TriDACSpedizioni.class, "tipoSpedizione" ).equalsTo( TriDACSpedizioni._TIPO_SPEDIZIONE_RUOLO_COATTIVO )
			);

			if( ruoloValorizzato != null )
			{
				CmnFieldDescriptor fldDes = new CmnFieldDescriptor( TriDACSpedizioni.class, "ruoloCoattivo" );
				// true keeps shipments whose ruoloCoattivo is set, false keeps those where it is
				// null.
				ExpCriteria criRuoloCoattivo = ruoloValorizzato.booleanValue() ? fldDes.isNotNull() : fldDes.isNull();
				criteria = criteria.and( criRuoloCoattivo );
			}
			
			if( withDocs != null )
			{
				String select = "SELECT dac.pkid";
				String from = "FROM " + TriDACSpedizioni.class.getName( ) + " dac";
				// withDocs true gives "dac.pkid IN (...)", false gives "dac.pkid NOT IN (...)".
				// The subquery collects the shipments referenced as spedizioneCoattivo by
				// PagDACDocTestata rows whose shipment has the same appPrefix.
				String where = new StringBuilder( )
						.append( "WHERE dac.appPrefix = ? AND dac.tipoSpedizione = ? AND dac.pkid " ).append( withDocs ? "" : "NOT " ).append( "IN (" )
							.append( "SELECT sped.pkid " )
								.append( "FROM " ).append( PagDACDocTestata.class.getName( ) ).append( " doc " )
									.append( "INNER JOIN doc.spedizioneCoattivo sped " )
									.append( "WHERE sped.appPrefix = ?" )
						.append( ")" )
				.toString( );
				ExpQuery query = new ExpQuery( select, from, where );
				// The parameters must follow the order of the three ? placeholders: the outer
				// appPrefix, the outer tipoSpedizione, then the subquery's appPrefix.
				query.setParams( new Object [] {
						appPrefix,
						TriDACSpedizioni._TIPO_SPEDIZIONE_RUOLO_COATTIVO,
						appPrefix
				} );
				// The pkids from the subquery become an IN filter on pkid and are added with AND
				// to the appPrefix and type criteria, which the subquery's outer WHERE also
				// repeats.
				ExpCriteria criWithDocs = new CmnFieldDescriptor( TriDACSpedizioni.class, "pkid" ).inList( query );
				criteria = criteria.and( criWithDocs );
			}
			
			sinfo.addSystemCriteria( criteria );
		}
		catch ( JSONException e )
		{
			throw new WebException( e );
		}

		return sinfo;
	}
}
