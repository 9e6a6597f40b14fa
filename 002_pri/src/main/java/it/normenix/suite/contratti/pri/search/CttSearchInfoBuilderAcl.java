/*
 * Adds an ACL restriction to the system criteria of the contract-type search exposed under
 * schacltipocontratto. It first builds an ACL criterion on tipoDocumento.idAcl. It then checks
 * whether the user holds the document-type ACL permission on the default document type read from
 * the contract configuration parameters. That check decides whether contract types without a
 * document type are OR-ed in or excluded by AND. The result is AND-ed into any existing system
 * criteria on the search info, which is changed in place and returned.
 */
package it.normenix.suite.contratti.pri.search;

import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.search.lib.sinfo.SchWebSearchInfoBuilder;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnFieldDescriptor;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.expressions.ExpCriteria;
import it.saga.library.gestioneDocumentale.DocPermessi;
import it.saga.library.gestioneDocumentale.flows.DocDACTipiDocumento;
import it.saga.library.messages.SagaException;
import it.saga.library.search.SchSearchInfo;
import it.saga.library.search.suite.SchWebSearchInfoProviderLogic;
import it.saga.pubblici.contratti.CttBLG;
import it.saga.pubblici.contratti.CttParameters;
import it.saga.pubblici.contratti.dac.CttDACTipiContratto;
import it.saga.pubblici.utentiruoli.UtrBLG;
import it.saga.pubblici.utentiruoli.UtrDACPermessi;
import it.saga.pubblici.utentiruoli.UtrService;

import java.rmi.RemoteException;

import javax.ws.rs.Path;

/**
 * Costruisce informazioni di ricerca uniche con filtro su ACL
 *
 */
@Path("schacltipocontratto")
public class CttSearchInfoBuilderAcl extends SchWebSearchInfoBuilder {

	@SuppressWarnings("unchecked")
	@Override
	public SchSearchInfo buildSearchInfo(AutCFGUserSession session, SchWebSearchInfoProviderLogic.BuildSearchInfoParams schParams) throws WebException {
		try {
			
			// filtro per accedere a tipi documento e tipi contratto con restrizioni/permessi
			ExpCriteria aclCriteria = UtrService.getACLCriteria(session, "tipoDocumento.idAcl", CttDACTipiContratto.class,
				DocPermessi.getPermessoTipoDocumentoACL(), true, null);
			
			// Starts as true, so types with no document type stay visible when no default document
			// type is configured, or when it has no ACL id.
			boolean useAllowed = true;
			
			CttBLG cttBLG = (CttBLG) CdtBeanBuilder.getBlg(CttBLG.class);
			CttParameters params = cttBLG.readConfigParameters(session);
			DocDACTipiDocumento tipoDocDefault = params.getTipoContrattoTipoDocumentoDefault();
			if (tipoDocDefault != null) {
				Long idAcl = tipoDocDefault.getIdAcl();
				if (idAcl != null) {
					UtrBLG utrBLG = (UtrBLG) CdtBeanBuilder.getBlg(UtrBLG.class);
					UtrDACPermessi permit = DocPermessi.getPermessoTipoDocumentoACL();
					// Only reached when the default document type has a non-null idAcl. If the
					// user lacks the permission in that ACL, useAllowed becomes false, and types
					// without a document type drop out of the results.
					useAllowed = utrBLG.userHasPermissionInACL(session, permit.getAppPrefix(), permit.getNome(), idAcl);
				}
			}
			
			ExpCriteria filtroPermessi = null;
			if (useAllowed) {
				// Allowed case: a contract type matches if it has no document type, or if it
				// passes the ACL criterion.
				ExpCriteria tipoDocNullCriteria = new CmnFieldDescriptor(CttDACTipiContratto.class, "tipoDocumento").isNull();
				filtroPermessi = ExpCriteria.getORCriteria(tipoDocNullCriteria, aclCriteria);		
			} else {
				// Denied case: a contract type matches only if it has a document type and also
				// passes the ACL criterion.
				ExpCriteria tipoDocCriteria = new CmnFieldDescriptor(CttDACTipiContratto.class, "tipoDocumento").isNotNull();
				filtroPermessi = ExpCriteria.getANDCriteria(tipoDocCriteria, aclCriteria);
			}
			
			SchSearchInfo info = schParams.getSearchParams().getSearchInfo();
			ExpCriteria c = info.getSystemCriteria();
			
			// With no prior system criteria, the permission filter is used alone rather than being
			// AND-ed onto null.
			if (c == null) {
				c = filtroPermessi;
			} else {
				c = c.and(filtroPermessi);
			}
			
			// The SchSearchInfo taken from schParams is updated in place, so the returned object
			// and the one inside the parameters are the same.
			info.setSystemCriteria(c);
			return info;
		} catch (SagaException e) {
			// Both SagaException and RemoteException from the BLG and permission calls are
			// converted by MsgExceptionHandler into the declared WebException.
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

}
