/*
 * Lists ACL entries from UtrDACACL as lightweight pkid and description pairs, for use in selection
 * lists. The query runs through a GpxBLGTabBase bean with the given session, and bean errors are
 * rethrown as WebException through MsgExceptionHandler.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;
import it.saga.pubblici.utentiruoli.UtrDACACL;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

public class GpxAclConnector {

	/**
	 * params must hold at least two items: params[0] is a fragment of the ACL name and params[1]
	 * is the exact appPrefix. For example, params ["X","APP"] matches names containing "X" under
	 * prefix APP, ordered by description. No match gives an empty array.
	 */
	public CdtDTOPkLite[] getListaAcl(AutCFGUserSession session, String[] params) throws WebException {
		try {
			GpxBLGTabBase blgTabBase = (GpxBLGTabBase) CdtBeanBuilder
					.getBlg(GpxBLGTabBase.class);

			String tipoAcl = params[0];
			String appPrefix = params[1];

			String hql = "select dac  from " + UtrDACACL.class.getName() + " dac " + " where dac.appPrefix=? and dac.name like ?" + " order by dac.description";
			// Wrapping the fragment as %tipoAcl% makes this a contains match on name.
			List<UtrDACACL> listaAcl = blgTabBase.readCollection(session, hql, new Object[] { appPrefix, "%" + tipoAcl + "%" })
					.getList();

			List<CdtDTOPkLite> listaAclRet = new ArrayList<>();
			for (UtrDACACL acl : listaAcl) {
				CdtDTOPkLite dto = new CdtDTOPkLite();
				dto.setPkid(acl.getPkid());
				dto.setAsString(acl.getDescription());
				listaAclRet.add(dto);
			}
			return listaAclRet.toArray(new CdtDTOPkLite[listaAclRet.size()]);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
}
