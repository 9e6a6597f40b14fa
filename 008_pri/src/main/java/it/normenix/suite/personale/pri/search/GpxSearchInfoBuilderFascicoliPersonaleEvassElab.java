/*
 * Builds the system criteria for a search over payroll processing records, driven by the work
 * relation in idRaplav and, optionally, a person in idPersonaPrinc. When the work relation is
 * found, results are limited to its pay group and to entity-contract links reached through the
 * person's curriculum for the pay group's entity. When idRaplav is absent, or no work relation
 * matches it, the existing criteria go back unchanged. Exceptions from JSON parsing and from the
 * business layer are wrapped in WebException.
 */
package it.normenix.suite.personale.pri.search;

import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.search.lib.sinfo.SchWebSearchInfoBuilder;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnFieldDescriptor;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.expressions.ExpCriteria;
import it.saga.library.expressions.ExpQuery;
import it.saga.library.messages.SagaException;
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
import it.saga.pubblici.personale.impl.GpxBLGGrpPersonale;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.ws.rs.Path;

@Path("schfascicolipersonaleevasselab")
public class GpxSearchInfoBuilderFascicoliPersonaleEvassElab extends SchWebSearchInfoBuilder
{	

	@Override
	public SchSearchInfo buildSearchInfo(AutCFGUserSession session, SchWebSearchInfoProviderLogic.BuildSearchInfoParams schParams) throws WebException
	{
		SchSearchInfo info = schParams.getSearchParams().getSearchInfo();
		Date dataIni = null;
		Long idPersonaPrinc;
		Long idRaplav;
		GpxDACRaplav raplav = null;
		
		JSONObject json;
		try {
			json = new JSONObject(schParams.getGenericDataContainer());
			idPersonaPrinc = (!json.isNull("idPersonaPrinc")) ? json.getLong("idPersonaPrinc") : null;
			idRaplav = (!json.isNull("idRaplav")) ? json.getLong("idRaplav") : null;
		} catch (JSONException e) 
		{
			throw new WebException(e);
		}
		
		try {

			GpxBLGGrpPersonale blg = CdtBeanBuilder.getBlg(GpxBLGGrpPersonale.class);		
			if (idRaplav != null)
			{					
				// The join fetch loads the pay group and its entity with the work relation, so the
				// navigation through getGrppaga().getEnteaz() further down has them at hand.
				String sel = "select dac from GpxDACRaplav dac join fetch dac.grppaga join fetch dac.grppaga.enteaz"+ 
						" where dac.pkid = ? ";					
				raplav = (GpxDACRaplav) blg.readCollection(session, sel, new Object[]{idRaplav}).getFirstDAC();
			}
		} catch (SagaException f) {
			throw new WebException(f);			
		} catch (RemoteException f) {
			throw new WebException(f);
		}
				
		ExpCriteria c = info.getSystemCriteria();
		if (raplav != null)
		{		
			List<Long> grpPaga = new ArrayList<Long>();
			grpPaga.add(raplav.getGrppaga().getPkid());
			// The list always holds exactly one id, the work relation's pay group.
			ExpCriteria crQueryGP = new CmnFieldDescriptor(GpxDACElab.class, "grppaga.pkid").inList(grpPaga); 
			
			// The subquery follows curriculum, metaval, livello, contrev, contratto and entecontr,
			// and returns the entecontr ids of the person's contracts at the pay group's entity.
			// The person is idPersonaPrinc when given, otherwise the work relation's own person.
			ExpQuery subQuery = new ExpQuery(
						"select ec.pkid ",
						"from " + GpxDACCurriculum.class.getName() + " cur, "+ 
						GpxDACMetaval.class.getName() + " meta, "+ 
						GpxDACLivello.class.getName() + " liv, "+ 
						GpxDACContrev.class.getName() + " rev, "+ 
						GpxDACContratto.class.getName() + " con, "+
						GpxDACEntecontr.class.getName() + " ec ",
						"where cur.persona.pkid = ? "
								+ "and cur.metaval.pkid = meta.pkid "
								+ "and liv.pkid = meta.livello.pkid "
								+ "and rev.pkid = liv.contrev.pkid "
								+ "and con.pkid = rev.contratto.pkid "
								+ "and ec.contratto.pkid = con.pkid "
								+ "and ec.enteaz.pkid = ? ",
						new Object[] {(idPersonaPrinc!=null) ? idPersonaPrinc : raplav.getPersona().getPkid(), raplav.getGrppaga().getEnteaz().getPkid()}
					);
			ExpCriteria crQueryContr = new CmnFieldDescriptor(GpxDACElab.class, "entecontr.pkid").inList(subQuery); 
			ExpCriteria cr1 = crQueryContr.and(crQueryGP);
			// The new restriction is AND-ed onto any system criteria already present rather than
			// replacing them.
			if (c == null)
				c = cr1;
			else
				c = c.and(cr1);
		}
		// It is set back even when unchanged, so the info always leaves with the current criteria.
		info.setSystemCriteria(c);

		return info;
	}
}
