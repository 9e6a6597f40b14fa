/*
 * Serves JPPA configuration records under "jppa/conf" on top of the generic CdtCrudRest base,
 * using configuration-specific connector, mapper and DTO types. A single connector is created on
 * first use and stored in a static field, so every instance of this resource shares it. The extra
 * endpoints return the configuration list as a JSON string, list ACL entries by type, and test the
 * connection of one record chosen by its pkid.
 */
package it.normenix.suite.pagamenti.extra.pri.rest;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.pagamenti.extra.pri.connector.CruscottoJppa.PaxJppaConfConnector;
import it.normenix.suite.pagamenti.extra.pri.dto.CruscottoJppa.PaxDtoJppaConf;
import it.normenix.suite.pagamenti.extra.pri.mapper.CruscottoJppa.PaxJppaConfMapper;
import it.saga.library.repository.misc.json.JSONArray;
import it.saga.pubblici.pagamenti.extra.PaxBLGJppaConf;
import it.saga.pubblici.pagamenti.extra.cruscottoJppa.PaxDACJppaConf;

import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("jppa/conf")
public class PaxCruscottoJppaConf extends CdtCrudRest<PaxBLGJppaConf, PaxDtoJppaConf, PaxDACJppaConf, PaxJppaConfMapper, PaxJppaConfConnector>
{
	private static PaxJppaConfConnector connector;	

	@Override
	public PaxJppaConfConnector getConnector() throws WebException
	{
		// The connector is built on first use from the same four classes this resource passes as
		// CdtCrudRest type parameters, in the same order.
		if(connector == null)
			connector = new PaxJppaConfConnector(PaxBLGJppaConf.class, PaxDtoJppaConf.class, PaxDACJppaConf.class, PaxJppaConfMapper.class);

		return connector;
	}

	@GET
	@Path("lista")
	@Produces(MediaType.APPLICATION_JSON)
	public Object lista()
	{
		try
		{
			// If this throws WebException, the stack trace is printed and the endpoint returns
			// null instead of a list.
			List<PaxDtoJppaConf> result_dto = getConnector().lista();
			
			JSONArray<PaxDtoJppaConf> resulArray = new JSONArray<>(result_dto);
			
			String ret = resulArray.toString();

			return ret;
		}
		catch(WebException we)
		{
			we.printStackTrace();
		}
        return null;
	}

	@GET
	@Path("listaJppaAcl/{tipo}")
	@Produces(MediaType.APPLICATION_JSON)
	public CdtDTOPkLite[] getListaJppaAcl(@PathParam ("tipo")String tipo) throws WebException 
	{
		// Unlike lista, the array is returned without manual JSON conversion, and a WebException
		// propagates to the caller.
		return getConnector().listaJppaAcl(tipo);
	}

	@GET
	@Path("testConnessione/{pkid}")
	@Produces(MediaType.APPLICATION_JSON)
	public Boolean getTestConnessione(@PathParam ("pkid")Long pkid) throws WebException 
	{
		return getConnector().testConnessione(pkid);
	}
}
