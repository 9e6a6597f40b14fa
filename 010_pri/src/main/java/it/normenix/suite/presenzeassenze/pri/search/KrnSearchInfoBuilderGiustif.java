/*
 * Narrows the search for giustificativi by adding one system criterion to the incoming search
 * info. A record must meet the flag and ACL conditions below, and must also belong either to no
 * GIUST visibility group or to one whose ACL admits the user. UtrService returns ACL WHERE
 * fragments that are spliced into HQL subqueries. Library errors are turned into WebException by
 * MsgExceptionHandler.
 */
package it.normenix.suite.presenzeassenze.pri.search;

import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.search.lib.sinfo.SchWebSearchInfoBuilder;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnFieldDescriptor;
import it.saga.library.expressions.ExpCriteria;
import it.saga.library.expressions.ExpQuery;
import it.saga.library.messages.SagaException;
import it.saga.library.search.SchSearchInfo;
import it.saga.library.search.suite.SchWebSearchInfoProviderLogic;
import it.saga.pubblici.personale.dac.GpxDACGiustif;
import it.saga.pubblici.utentiruoli.UtrService;

import javax.ws.rs.Path;

@Path("evegiustif-giustif")
public class KrnSearchInfoBuilderGiustif extends SchWebSearchInfoBuilder {

	@Override
	public SchSearchInfo buildSearchInfo(AutCFGUserSession session, SchWebSearchInfoProviderLogic.BuildSearchInfoParams schParams) throws WebException {

		// Estraggo l'ojbect SchSearchInfo
		SchSearchInfo info = schParams.getSearchParams().getSearchInfo();
		
		try {

			// The ACL fragment is built on the alias path dac.acl.pkid, so it only fits a subquery
			// whose root alias is dac.
			String aclWhere = UtrService.getACLQueryWhereFinalSegment(session, "dac.acl.pkid"
					, "gpx", "giustificativi_acl", null);

			//Il giustificativo deve risultare censito e valido per operare in via automatica o da nucleo e non per assolvimento:
			// - Flg accumulo prestazioni = Off
			// - Flg ev giustificativo = Off
			// - Flg obsoleto = Off
			ExpCriteria addCr = new CmnFieldDescriptor(GpxDACGiustif.class,"pkid")
					.inList(new ExpQuery(
							"SELECT dac.pkid"
							, "FROM GpxDACGiustif dac"
							, "WHERE dac.flgEvento = ? "
							+ " and dac.flgAccumprest = ? and dac.flgObsoleto = ? and ( " + aclWhere + " ) "
							, new Object[] {false, false, false})
					);


			// This fragment targets dac1.gruppivis.acl.pkid, which matches the dac1 alias used in
			// addCr2.
			String aclWhere1 = UtrService.getACLQueryWhereFinalSegment(session, "dac1.gruppivis.acl.pkid"
					, "krn", "giust_gruppivis_visualizzazione_acl", null);

			// Matches giustificativi that no GIUST visibility group detail points to, so these are
			// not limited by any group ACL.
			ExpCriteria addCr1 = new CmnFieldDescriptor(GpxDACGiustif.class,"pkid")
					.inList(new ExpQuery(
							"SELECT a.pkid"
							, "FROM GpxDACGiustif a"
							, "WHERE not exists "
							+ "(select  dac2.giustif.pkid FROM KrnDACGrpvisdett dac2 "
							+ "WHERE dac2.gruppivis.codTpGruppo = ? "
							+ "and  dac2.giustif.pkid = a.pkid ) ", 
							new Object[] {"GIUST"})	);

			// Matches giustificativi linked to a GIUST group whose ACL admits the user.
			ExpCriteria addCr2 = new CmnFieldDescriptor(GpxDACGiustif.class,"pkid")
					.inList(new ExpQuery(
							"SELECT dac1.giustif.pkid"
							, "FROM KrnDACGrpvisdett dac1"
							, "WHERE dac1.gruppivis.codTpGruppo = ? "
							+ "and ( " + aclWhere1 + " ) ", new Object[] {"GIUST"}
							));

			// The result is addCr AND (addCr1 OR addCr2). For example, a giustificativo that sits
			// in a GIUST group the user cannot see fails both addCr1 and addCr2, so it is dropped
			// even though its flags and base ACL pass.
			info.addSystemCriteria(addCr.and( addCr1.or(addCr2)) );
			return info;
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}

	}

}
