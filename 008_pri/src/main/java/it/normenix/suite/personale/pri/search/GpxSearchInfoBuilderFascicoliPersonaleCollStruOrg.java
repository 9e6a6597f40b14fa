/*
 * Narrows the organisational-unit search to active units (tipo 0, flgCessato false) and adds these
 * rules to whatever system criteria the search already carries. When the request also gives a
 * start date, it looks up the unit linked to the entity in idEnte that is valid on that date. It
 * then keeps only units whose left/right index range lies inside that unit's range. The same
 * SchSearchInfo taken from the parameters is changed in place and returned.
 */
package it.normenix.suite.personale.pri.search;

import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.search.lib.sinfo.SchWebSearchInfoBuilder;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnFieldDescriptor;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.expressions.ExpCriteria;
import it.saga.library.messages.SagaException;
import it.saga.library.repository.misc.json.JSONException;
import it.saga.library.repository.misc.json.JSONObject;
import it.saga.library.search.SchSearchInfo;
import it.saga.library.search.suite.SchWebSearchInfoProviderLogic;
import it.saga.pubblici.organigramma.OrgDACOrganigramma;
import it.saga.pubblici.personale.impl.GpxBLGGrpPersonale;

import java.rmi.RemoteException;
import java.sql.Timestamp;
import java.util.Date;

import javax.ws.rs.Path;

@Path("schfascicolipersonalecollstruorg")
public class GpxSearchInfoBuilderFascicoliPersonaleCollStruOrg extends SchWebSearchInfoBuilder
{
	
	@Override
	public SchSearchInfo buildSearchInfo(AutCFGUserSession session, SchWebSearchInfoProviderLogic.BuildSearchInfoParams schParams) throws WebException
	{
		SchSearchInfo info = schParams.getSearchParams().getSearchInfo();
		Date dataIni = null;
		ExpCriteria expBase = null;
		ExpCriteria c = info.getSystemCriteria();
		Long idEnte;
		JSONObject json;
		try 
		{
			// The generic data container is a JSON string; idEnte and dataIni stay null when
			// absent or JSON null, and any JSONException is rethrown wrapped in a WebException.
			json = new JSONObject(schParams.getGenericDataContainer());
			idEnte = (!json.isNull("idEnte")) ? json.getLong("idEnte") : null;
			String dataIniStr = (!json.isNull("dataIni")) ? json.getString("dataIni"):null;
			if (dataIniStr!=null)
			{
				// dataIni is read as a count of epoch milliseconds in text form, e.g. "86400000"
				// becomes the instant one day after the epoch.
				Timestamp ts = new Timestamp(Long.valueOf(dataIniStr));
				dataIni = new Date(ts.getTime());
			}
		} catch (JSONException e) 
		{
			throw new WebException(e);
		}
		
		// These base conditions always apply, whether or not a date was sent.
		expBase = new CmnFieldDescriptor(OrgDACOrganigramma.class, "tipo").equalsTo(0L)
				.and(new CmnFieldDescriptor(OrgDACOrganigramma.class, "flgCessato").equalsTo(false));
		
		
		if (c != null)
			c = c.and(expBase);	
		else
			c = expBase;			
		
		OrgDACOrganigramma orgDAC =	null;
		
		try 
		{			
			GpxBLGGrpPersonale blg = CdtBeanBuilder.getBlg(GpxBLGGrpPersonale.class);
			// Without a date the lookup is skipped, orgDAC stays null and no range filter is
			// added. With a date, only the first unit whose hcod matches the entity's unit and
			// whose validity covers the date (dataIni on or before it, dataFin null or after it)
			// is used.
			if (dataIni!=null)
			{
				String sel = "select dac from OrgDACOrganigramma dac where dac.hcod in ( select a.unitaorg.pkid from GpxDACEnteaz a where a.pkid = ?)"+ 
						" and dac.dataIni <=  ? and ( dac.dataFin is null or dac.dataFin >  ?) ";		
				orgDAC = (OrgDACOrganigramma) blg.readCollection(session, sel, new Object[]{idEnte,dataIni,dataIni}).getFirstDAC();
						
			}
		} catch (SagaException f) 
		{
			throw new WebException(f);			
		} catch (RemoteException f) 
		{
			throw new WebException(f);
		}
		
		// restrict to the subtree of the entity's organisational unit
		if (orgDAC!=null)
		{
			// Example: an anchor unit with range 10..25 keeps a unit at 12..13 and drops one at
			// 30..31.
			ExpCriteria cr1 = new CmnFieldDescriptor(OrgDACOrganigramma.class, "indexLeft").greaterOrEqualThan(orgDAC.getIndexLeft())
							.and(new CmnFieldDescriptor(OrgDACOrganigramma.class, "indexRight").lowerOrEqualThan(orgDAC.getIndexRight()));
			c = c.and(cr1);
		}
		
		info.setSystemCriteria(c);
	    return info;	    
	}
}
