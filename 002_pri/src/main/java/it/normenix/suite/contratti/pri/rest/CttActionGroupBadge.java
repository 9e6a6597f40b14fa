/*
 * POST endpoints under "badge" that each return a number for one section of a contract, wrapped in
 * CdtDTOOptional. The JSON body carries the contract's pkid. Most handlers read it through
 * readPkidString, which calls extractPkid, then turn it into a Long. They get the CttBLG bean from
 * CdtBeanBuilder and the current session, and run blg.count with an HQL query whose single "?" is
 * bound to that pkid. SagaException and RemoteException become WebException through
 * MsgExceptionHandler. The attached-documents handler calls extractPkid itself, and two handlers
 * return null without running any query.
 */
package it.normenix.suite.contratti.pri.rest;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.logging.Log;
import it.saga.library.messages.SagaException;
import it.saga.library.repository.misc.json.JSONException;
import it.saga.library.repository.misc.json.JSONObject;
import it.saga.pubblici.contratti.CttBLG;
import it.saga.pubblici.contratti.dac.CttDACContratti;

import java.rmi.RemoteException;

import javax.ws.rs.Consumes;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("badge")
public class CttActionGroupBadge {
	
	/**
	 * Used only by the attached-documents handler, for trace output.
	 */
	private static final Log log = Log.getLog(CttActionGroupBadge.class);

	public CttActionGroupBadge() {
		super();
	}

	@POST
	@Path("contratti_dati_generali")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Integer> getBadgeContrattiDatiGenerali(String payload) {
		System.out.println("==========> CttActionGroupBadge getBadgeContrattiDatiGenerali payload="+payload);
		return null;
	}
	
	@POST
	@Path("contratti_contraenti")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Integer> getBadgeContrattiContraenti(String payload) throws WebException {
		System.out.println("==========> CttActionGroupBadge getBadgeContrattiContraenti payload="+payload);
		// The body is parsed as JSON by readPkidString, which returns the pkid as text, or null
		// when there is no pkid key.
		String pkidString = readPkidString(payload);
		// The body must carry a pkid. new Long(String) throws NumberFormatException for a null
		// string, and that exception is not one of those caught below. The same holds for every
		// handler that follows this pattern.
		Long pkid = new Long(pkidString);
		Integer ret = null;
		try {
			// The BLG bean is looked up on each request. This happens inside the try, so a
			// SagaException from the lookup is converted like one from the query.
			CttBLG blg = (CttBLG) CdtBeanBuilder.getBlg(CttBLG.class);
			AutCFGUserSession userSession=SessionProvider.getUserSession();
			// Example: body {"pkid": 42} gives pkid 42. If three CttDACContraenti rows have
			// contratto.pkid = 42, count is 3 and the response wraps 3.
			int count = blg.count(userSession, "from CttDACContraenti c where c.contratto.pkid=?", new Object[]{pkid});
			ret=new Integer(count);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		return CdtDTOOptional.of(ret);
	}
	
	@POST
	@Path("contratti_eventi")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Integer> getBadgeContrattiEventi(String payload) throws WebException {
		System.out.println("==========> CttActionGroupBadge getBadgeContrattiEventi payload="+payload);
		String pkidString = readPkidString(payload);
		Long pkid = new Long(pkidString);
		Integer ret = null;
		try {
			CttBLG blg = (CttBLG) CdtBeanBuilder.getBlg(CttBLG.class);
			AutCFGUserSession userSession=SessionProvider.getUserSession();
			// Same flow as the contraenti badge, but over CttDACEventi linked to the contract.
			int count = blg.count(userSession, "from CttDACEventi c where c.contratto.pkid=?", new Object[]{pkid});
			ret=new Integer(count);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		return CdtDTOOptional.of(ret);
	}

	@POST
	@Path("contratti_ufficiale_rogante")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Integer> getBadgeContrattiUfficialeRogante(String payload) throws WebException {
		System.out.println("==========> CttActionGroupBadge getBadgeContrattiUfficialeRogante payload="+payload);
		String pkidString = readPkidString(payload);
		Long pkid = new Long(pkidString);
		Integer ret = null;
		CttDACContratti dac = new CttDACContratti();
		dac.selAn1FunzionarioRogante();
		
		try {
			CttBLG blg = (CttBLG) CdtBeanBuilder.getBlg(CttBLG.class);
			AutCFGUserSession userSession=SessionProvider.getUserSession();
			// Filters on the contract's own pkid, not on a child's contratto.pkid. A contract
			// counts when an1FunzionarioRogante is set, or funzRogPGNominativo is set, or both
			// funzRogPFCognome and funzRogPFNome are set. A surname without a name alone does not
			// count.
			int count = blg.count(userSession, "from CttDACContratti c where c.pkid=? and (c.an1FunzionarioRogante is not null or c.funzRogPGNominativo is not null or (c.funzRogPFCognome is not null and c.funzRogPFNome is not null))", new Object[]{pkid});
			ret=new Integer(count);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		return CdtDTOOptional.of(ret);
	}
	
	@POST
	@Path("contratti_voci_spesa")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Integer> getBadgeContrattiVociSpesa(String payload) throws WebException {
		System.out.println("==========> CttActionGroupBadge getBadgeContrattiVociSpesa payload="+payload);
		String pkidString = readPkidString(payload);
		Long pkid = new Long(pkidString);
		Integer ret = null;
		try {
			CttBLG blg = (CttBLG) CdtBeanBuilder.getBlg(CttBLG.class);
			AutCFGUserSession userSession=SessionProvider.getUserSession();
			// Only rows with flgCauzione = false are counted. The cauzioni badge counts the true
			// rows of the same entity, so together the two badges cover every CttDACVociSpesa row
			// of the contract with a non-null flag.
			int count = blg.count(userSession, "from CttDACVociSpesa c where c.contratto.pkid=? and c.flgCauzione=false", new Object[]{pkid});
			ret=new Integer(count);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		return CdtDTOOptional.of(ret);
	}

	@POST
	@Path("contratti_cauzioni")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Integer> getBadgeContrattiCauzioni(String payload) throws WebException {
		System.out.println("==========> CttActionGroupBadge getBadgeContrattiCauzioni payload="+payload);
		String pkidString = readPkidString(payload);
		Long pkid = new Long(pkidString);
		Integer ret = null;
		try 
		{
			CttBLG blg = (CttBLG) CdtBeanBuilder.getBlg(CttBLG.class);
			AutCFGUserSession userSession=SessionProvider.getUserSession();
			// Complement of the voci spesa badge: the same entity and contract filter, restricted
			// to flgCauzione = true.
			int count = blg.count(userSession, "from CttDACVociSpesa c where c.contratto.pkid=? and c.flgCauzione=true", new Object[]{pkid});
			ret=new Integer(count);
			} 
		catch (SagaException e) 
		{
			throw MsgExceptionHandler.handle(e);
		} 
		catch (RemoteException e) 
		{
			throw MsgExceptionHandler.handle(e);
		}
		return CdtDTOOptional.of(ret);
	}
	
	@POST
	@Path("contratti_atti_collegati")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Integer> getBadgeContrattiAttiCollegati(String payload) throws WebException {
		System.out.println("==========> CttActionGroupBadge getBadgeContrattiAttiCollegati payload="+payload);
		String pkidString = readPkidString(payload);
		Long pkid = new Long(pkidString);
		Integer ret = null;
		try {
			CttBLG blg = (CttBLG) CdtBeanBuilder.getBlg(CttBLG.class);
			AutCFGUserSession userSession=SessionProvider.getUserSession();
			// Counts CttDACAttiCollegati rows of the contract, the same records that the
			// attiCollegati resource lists and saves.
			int count = blg.count(userSession, "from CttDACAttiCollegati c where c.contratto.pkid=?", new Object[]{pkid});
			ret=new Integer(count);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		return CdtDTOOptional.of(ret);
	}
	
	@POST
	@Path("contratti_negozi")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Integer> getBadgeContrattiNegozi(String payload) throws WebException {
		System.out.println("==========> CttActionGroupBadge getBadgeContrattiNegozi payload="+payload);
		String pkidString = readPkidString(payload);
		Long pkid = new Long(pkidString);
		Integer ret = null;
		try {
			CttBLG blg = (CttBLG) CdtBeanBuilder.getBlg(CttBLG.class);
			AutCFGUserSession userSession=SessionProvider.getUserSession();
			// Counts CttDACNegozi rows whose contratto.pkid matches the body's pkid.
			int count = blg.count(userSession, "from CttDACNegozi c where c.contratto.pkid=?", new Object[]{pkid});
			ret=new Integer(count);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		return CdtDTOOptional.of(ret);
	}

	@POST
	@Path("contratti_modello69ade")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Integer> getBadgeContrattiModello69AdE(String payload) throws WebException {
		System.out.println("==========> CttActionGroupBadge getBadgeContrattiModello69AdE payload="+payload);
		String pkidString = readPkidString(payload);
		Long pkid = new Long(pkidString);
		Integer ret = null;
		try {
			CttBLG blg = (CttBLG) CdtBeanBuilder.getBlg(CttBLG.class);
			AutCFGUserSession userSession=SessionProvider.getUserSession();
			// A Modelli69AdE row counts only once ufficioAdE.pkid is filled, so rows without that
			// office are left out of the badge.
			int count = blg.count(userSession, "from CttDACModelli69AdE c where c.contratto.pkid=? and c.ufficioAdE.pkid is not null", new Object[]{pkid});
			ret=new Integer(count);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		return CdtDTOOptional.of(ret);
	}

	@POST
	@Path("contratti_elementi_immobiliari")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Integer> getBadgeContrattiElementiImmobiliari(String payload) throws WebException {
		System.out.println("==========> CttActionGroupBadge getBadgeContrattiElementiImmobiliari payload="+payload);
		String pkidString = readPkidString(payload);
		Long pkid = new Long(pkidString);
		Integer ret = null;
		try {
			CttBLG blg = (CttBLG) CdtBeanBuilder.getBlg(CttBLG.class);
			AutCFGUserSession userSession=SessionProvider.getUserSession();
			// Counts CttDACElementiImmobiliari rows linked to the contract.
			int count = blg.count(userSession, "from CttDACElementiImmobiliari c where c.contratto.pkid=?", new Object[]{pkid});
			ret=new Integer(count);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		return CdtDTOOptional.of(ret);
	}

	@POST
	@Path("contratti_uni_mod_ade")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Integer> getBadgeContrattiPlicoUnimod(String payload) throws WebException {
		System.out.println("==========> CttActionGroupBadge getBadgeContrattiPlicoUnimod payload="+payload);
		// As with the dati generali badge, the payload is printed and null is returned without any
		// query.
		return null;
	}
	
	@POST
	@Path("contratti_acconti_prelevamenti")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Integer> getBadgeContrattiAccontiPrelevamenti(String payload) throws WebException {
		System.out.println("==========> CttActionGroupBadge getBadgeContrattiAccontiPrelevamenti payload="+payload);
		String pkidString = readPkidString(payload);
		Long pkid = new Long(pkidString);
		Integer ret = null;
		try {
			CttBLG blg = (CttBLG) CdtBeanBuilder.getBlg(CttBLG.class);
			AutCFGUserSession userSession=SessionProvider.getUserSession();
			// Counts the same CttDACAccontiPrelevamenti rows that the accontiPrelevamenti resource
			// serves for this contract.
			int count = blg.count(userSession, "from CttDACAccontiPrelevamenti c where c.contratto.pkid=?", new Object[]{pkid});
			ret=new Integer(count);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		return CdtDTOOptional.of(ret);
	}
	
	@POST
	@Path("contratti_scadenziario")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Integer> getBadgeContrattiScadenziario(String payload) throws WebException {
		System.out.println("==========> CttActionGroupBadge getBadgeContrattiScadenziario payload="+payload);
		String pkidString = readPkidString(payload);
		Long pkid = new Long(pkidString);
		Integer ret = null;
		try {
			CttBLG blg = (CttBLG) CdtBeanBuilder.getBlg(CttBLG.class);
			AutCFGUserSession userSession=SessionProvider.getUserSession();
			// Counts CttDACScadenze rows of the contract.
			int count = blg.count(userSession, "from CttDACScadenze c where c.contratto.pkid=?", new Object[]{pkid});
			ret=new Integer(count);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		return CdtDTOOptional.of(ret);
	}
	
	/**
	 * Unlike the other badges, this one calls extractPkid directly. With no pkid it runs no query
	 * and ret stays null.
	 */
	@POST
	@Path("documenti_allegati_contratto")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Integer> getBadgeDocumentiAllegatiContratto(String payload) throws WebException {
		// Only when trace is enabled is the log message, with the body in it, built and written.
		if(log.isTraceEnabled()) {
			log.trace("getBadgeDocumentiAllegatiContratto------>payload="+payload);
		}
		Integer ret = null;
		try {
			// Here a JSONException from parsing reaches the catch below, instead of being
			// converted inside readPkidString.
			Long pkidContratto = extractPkid(payload);
			if(pkidContratto!=null) {
				CttBLG blg = (CttBLG) CdtBeanBuilder.getBlg(CttBLG.class);
				AutCFGUserSession userSession=SessionProvider.getUserSession();
				// The subquery takes the contract's masterId, and documents are counted where
				// details.docCollegati.pkid equals it. When no contract has that pkid, the
				// subquery yields no value, the comparison matches nothing and count is 0.
				int count = blg.count(userSession, "from DocDACCollegatiDetails details where details.docCollegati.pkid = (select ctt.masterId from CttDACContratti ctt where ctt.pkid = ?)", new Object[]{pkidContratto});
				ret=new Integer(count);
			}
		} catch(JSONException je) {
			throw MsgExceptionHandler.handle(je);
		} catch (SagaException se) {
			throw MsgExceptionHandler.handle(se);
		} catch (RemoteException re) {
			throw MsgExceptionHandler.handle(re);
		}
		// ret is still null when the body had no pkid, and that null is what gets wrapped.
		return CdtDTOOptional.of(ret);
	}
	
	/**
	 * Reads the "pkid" key of a JSON object body. It returns null for a null or empty body, or for
	 * an object without that key. Text that is not a JSON object makes JSONObject throw
	 * JSONException.
	 */
	private Long extractPkid(String payload) throws JSONException {
		if(payload!=null && !"".equals(payload)) {
			JSONObject jPayload = new JSONObject(payload);
			if(jPayload.has("pkid")) {
				// getLong yields a primitive long that is boxed into the Long return value. For
				// example, {"pkid": 7} returns 7L.
				return jPayload.getLong("pkid");
			}
		}
		return null;
	}

	/**
	 * Returns the pkid read by extractPkid as text, or null when there is none.
	 */
	private String readPkidString(String payload) throws WebException {
		try {
			Long pkid = extractPkid(payload);
			// Example: extractPkid returning 7L gives "7", and the caller turns it back into a
			// Long.
			return (pkid!=null)?pkid.toString():null;
		} catch(JSONException je) {
			// Parsing errors leave here as WebException, so the badge methods only need to declare
			// WebException.
			throw MsgExceptionHandler.handle(je);
		}
	}

}
