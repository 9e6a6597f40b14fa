/*
 * Gives a web layer access to server-side personnel dossier operations. Each public method gets a
 * business bean through CdtBeanBuilder.getBlg, then either calls that bean or runs an HQL query
 * through readCollection. It turns the resulting DAC objects into DTOs with MapStruct mappers or
 * CdtMapper. Checked SagaException and RemoteException become WebException, mostly through
 * MsgExceptionHandler.handle. getFavoriteInfo and getFascinfoTreeByParams both use getPersona to
 * resolve a person from an anagrafe id, attach that person to a GpxDACFascinfotree, and then map
 * it. Apart from the mappers and one fascinfotree connector created per instance, no state is kept
 * between calls.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.dto.GpxDTOPersona;
import it.normenix.suite.core.personale.lib.mapper.GpxPersonaMapper;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.connector.utils.GpxUtilPers;
import it.normenix.suite.personale.pri.dto.GpxDTOFascinfotree;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOImpFascicoloRow;
import it.normenix.suite.personale.pri.mapper.GpxFascinfotreeMapper;
import it.normenix.suite.personale.pri.mapper.GpxImpFascicoloRowMapper;
import it.saga.library.activation.AtnActivationLevelDescriptor;
import it.saga.library.activation.AtnUtils;
import it.saga.library.authentication.AutCFGClientSession;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.authentication.AutEXCSessionException;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import it.saga.library.gestioneDocumentale.flows.DocDACFascicoli;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.personale.GpxUtils;
import it.saga.pubblici.personale.dac.GpxDACCurriculum;
import it.saga.pubblici.personale.dac.GpxDACFascinfo;
import it.saga.pubblici.personale.dac.GpxDACFascinfotree;
import it.saga.pubblici.personale.dac.GpxDACPersona;
import it.saga.pubblici.personale.dac.GpxDACTplinealav;
import it.saga.pubblici.personale.dac.wrapper.GpxDACImpFascicoloRow;
import it.saga.pubblici.personale.impl.GpxBLGDocumentale;
import it.saga.pubblici.personale.impl.GpxBLGFascicolo;
import it.saga.pubblici.personale.impl.GpxBLGFascicoloNew;
import it.saga.pubblici.personale.impl.GpxBLGPersonale;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * CRUD connector typed on the new-dossier bean and the settings-row DTO/DAC/mapper, so the
 * inherited getBlg() returns a GpxBLGFascicoloNew.
 */
public class GpxFascicoloNewConnector extends
		CdtCrudConnector<GpxBLGFascicoloNew,
		GpxDTOImpFascicoloRow,
		GpxDACImpFascicoloRow,
		GpxImpFascicoloRowMapper>{
	
	private GpxFascinfotreeMapper fascinfotreeMapper = Mappers.getMapper(GpxFascinfotreeMapper.class);
	private GpxPersonaMapper personaMapper = Mappers.getMapper(GpxPersonaMapper.class);
	/**
	 * Built on GpxBLGFascicolo rather than the new-dossier bean; only getFavoriteInfo uses it, to
	 * map a tree node through mapFieldsFromComponente.
	 */
	private GpxFascinfotreeConnector fascinfotreeconnector = new GpxFascinfotreeConnector(GpxBLGFascicolo.class, GpxDTOFascinfotree.class, GpxDACFascinfotree.class, GpxFascinfotreeMapper.class);
	
	/**
	 * All four classes go straight to the generic CRUD base, which works on them by
	 * reflection-style class tokens.
	 */
	public GpxFascicoloNewConnector(Class<GpxBLGFascicoloNew> ejbClass,
			Class<GpxDTOImpFascicoloRow> dtoClass,
			Class<GpxDACImpFascicoloRow> dacClass, Class<GpxImpFascicoloRowMapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}

	
	/**
	 * Thin delegate to the bean; both checked exceptions are routed through MsgExceptionHandler,
	 * so callers only ever see WebException.
	 */
	public boolean hasConfiguredInfo(AutCFGUserSession session)
			throws WebException {
		try
		{
			GpxBLGFascicoloNew blgFascicoloNew=CdtBeanBuilder.getBlg(GpxBLGFascicoloNew.class);
			return blgFascicoloNew.hasConfiguredInfo(session);
		}
		catch (SagaException exc){
			throw MsgExceptionHandler.handle(exc);
		}
		catch (RemoteException exc){
			throw MsgExceptionHandler.handle(exc);
		}
	}


	/**
	 * Reads the settings rows as DACs and converts the whole list to DTOs in one mapper call. The
	 * mapper is fetched again on each call instead of using the one held by the base class.
	 */
	public List<GpxDTOImpFascicoloRow> leggiImpostazioni(AutCFGUserSession session) throws WebException{
		try
		{
			GpxBLGFascicoloNew blgFascicoloNew=CdtBeanBuilder.getBlg(GpxBLGFascicoloNew.class);
			List<GpxDACImpFascicoloRow> infoLinea=blgFascicoloNew.leggiImpostazioni(session);
			GpxImpFascicoloRowMapper mapper=Mappers.getMapper(GpxImpFascicoloRowMapper.class);
			return mapper.toDTO(infoLinea);
		}
		catch (SagaException exc){
			throw MsgExceptionHandler.handle(exc);
		}
		catch (RemoteException exc){
			throw MsgExceptionHandler.handle(exc);
		}
	}

	/**
	 * DTO rows are converted back to DACs before saving. Unlike most methods here, failures are
	 * wrapped directly in a new WebException rather than passed through MsgExceptionHandler.
	 */
	public Boolean salvaImpostazioni(AutCFGUserSession session, List<GpxDTOImpFascicoloRow> righeModificate) throws WebException {
		try
		{
			GpxBLGFascicoloNew blgFascicoloNew=CdtBeanBuilder.getBlg(GpxBLGFascicoloNew.class);
			GpxImpFascicoloRowMapper mapper=Mappers.getMapper(GpxImpFascicoloRowMapper.class);
			return blgFascicoloNew.salvaImpostazioni(session, mapper.toDAC(righeModificate));
		}
		catch (SagaException exc){
			throw new WebException( exc );
		}
		catch (RemoteException exc){
			throw new WebException( exc );
		}
	}
	
	/**
	 * Builds combo-box items for the lines of work of one info id. Each item carries the DAC pkid
	 * and its toString() as display text. An empty or null list yields null, not an empty array.
	 */
	public CdtDTOPkLite[] loadCmbTplinealav(AutCFGUserSession session, Long idFascinfo) throws WebException
	{
		List<GpxDACTplinealav> listaDAC = null;
		try
		{
			GpxBLGFascicoloNew blgFascicoloNew=CdtBeanBuilder.getBlg(GpxBLGFascicoloNew.class);
			listaDAC 		= blgFascicoloNew.loadCmbTplinealav(session, idFascinfo);
			if (listaDAC != null && listaDAC.size() > 0)
			{
				// The array is sized to the list, and i runs in step with the loop. For example,
				// three DACs fill slots 0, 1 and 2.
				CdtDTOPkLite[] result = new CdtDTOPkLite[listaDAC.size()];
				int i = 0;
				for (GpxDACTplinealav dac : listaDAC)
				{
					CdtDTOPkLite elem = new CdtDTOPkLite();
					elem.setPkid(dac.getPkid());
					elem.setAsString( dac.toString() );
					result[i] = elem;
					i++;
				}
				return result;
			}
			else return null;
		}
		catch (SagaException exc){
			throw MsgExceptionHandler.handle(exc);
		}
		catch (RemoteException exc){
			throw MsgExceptionHandler.handle(exc);
		}

	}

	
	/**
	 * Looks up the logged-on user's default info in two stages. First it looks for default rows
	 * that share the tree node's line of work. If there are none, it looks for default rows with
	 * no line of work. The person is resolved with flgLineaanag false in the first case and true
	 * in the second.
	 */
	@SuppressWarnings("unchecked")
	public GpxDTOFascinfotree getFavoriteInfo(AutCFGUserSession session, Long idAn1) throws WebException {
		GpxDACPersona pers=null;
		try
		{
			GpxBLGTabBase blgTabBase=(GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			// Both queries bind only the logon user's pkid. Each row is an Object[] whose column 0
			// is the tree node and column 1 the user link.
			List<Object[]> info=blgTabBase.readCollection(session,
					"select fit, fascxute from GpxDACFascinfotree fit, GpxDACFascinfoxute fascxute " + 
					"left join fetch fit.fascinfo  " +
					"left join fetch fit.fascinfo.tpmeta  " +
					"left join fetch fascxute.fascinfo  " +
					"left join fetch fascxute.utentiruoli  " +
					"left join fetch fascxute.tplinealav  " +
					"where fascxute.fascinfo.pkid = fit.fascinfo.pkid " +
					"and fascxute.utentiruoli.pkid = ? " +
					" and fascxute.tplinealav.pkid = fit.tplinealav.pkid "+
					"and fascxute.flgDefault = 1",
					new Object[]{((session)).getLogonUser().getPkid()}).getList();
			// tmp is never assigned, so every path that returns it returns null.
			GpxDTOFascinfotree tmp=null;
			if ((info!=null) && (info.size()>0)) {
				List<GpxDTOFascinfotree> fasc=new ArrayList<GpxDTOFascinfotree>();
				pers=getPersona(((session)), blgTabBase, idAn1, false);
			}
			else
			{
				pers=getPersona(((session)), blgTabBase, idAn1, true);
				// nessun default sulla linea di lavoro: cerca quelli senza linea di lavoro
				info=blgTabBase.readCollection(session,
						"select fit, fascxute from GpxDACFascinfotree fit, GpxDACFascinfoxute fascxute " + 
						"left join fetch fit.fascinfo  " +
						"left join fetch fascxute.fascinfo  " +
						"left join fetch fascxute.utentiruoli  " +
						"left join fetch fascxute.tplinealav  " +
						"where fascxute.fascinfo.pkid = fit.fascinfo.pkid " +
						"and fascxute.utentiruoli.pkid = ? " +
						" and fascxute.tplinealav = null "+
						"and fascxute.flgDefault = 1",
						new Object[]{((session)).getLogonUser().getPkid()}).getList();
			}
			// No rows from either query means no favourite. getPersona returns an empty
			// GpxDACPersona rather than null when nothing matches.
			if ((pers==null) || (info==null) || (info.size()<=0)) {
				return tmp;
			}
			// The loop body returns on its first pass, so only the first row is used and column 1
			// is never read.
			for (int i=0;i<info.size();i++) {
				GpxDACFascinfotree dac=(GpxDACFascinfotree)info.get(i)[0];
				// Both line flags are cleared and the person is attached before mapping, so the
				// DTO reflects the resolved person and not a line-of-work view.
				dac.setFlgInfoLinea(Boolean.FALSE);
				dac.setFlgLinea(Boolean.FALSE);
				dac.setPersonaSelezionata(pers);
				return fascinfotreeconnector.mapFieldsFromComponente(session, dac); 
			}
			return tmp;
		}
		catch (RemoteException exc){
			throw MsgExceptionHandler.handle(exc);
		}
		catch (SagaException exc){
			throw MsgExceptionHandler.handle(exc);
		}
	}


	/**
	 * Resolves a dossier tree node from request parameters. The ids arrive as Integer and are
	 * widened to Long; a map holding a Long under these keys would fail the cast with
	 * ClassCastException. The method returns null whenever codInfo, a single fascinfo, the line of
	 * work, the tree node or the person is missing.
	 */
	@SuppressWarnings("unchecked")
	public GpxDTOFascinfotree getFascinfoTreeByParams(
			AutCFGUserSession session, HashMap<String, Object> parametri) throws WebException {
		
		GpxDACPersona pers = null;
		String codInfo = (String) parametri.get("codInfo");
		Integer idInfoNum = (Integer) parametri.get("idInfo");
		Long idInfo = (idInfoNum == null ? null : Long.valueOf(idInfoNum));
		String classInfo = (String) parametri.get("classInfo");
		Integer idLineaLavNum = (Integer) parametri.get("idLineaLav");
		Long idLineaLav = (idLineaLavNum == null ? null : Long.valueOf(idLineaLavNum));
		Integer an1IdNum = (Integer) parametri.get("an1Id");
		Long an1Id = (an1IdNum == null ? null : Long.valueOf(an1IdNum));
		
		GpxDACFascinfo fascinfo = null;
		CdtDACPkBaseClass info = null;
		
		// The associated DAC is looked up by id and class name before the codInfo check. So the
		// lookup happens even when the method then returns null.
		if (idInfo != null){
			info = GpxUtilPers.getDacAssociato(session, idInfo, classInfo);
		}
		
		if (codInfo == null){
			return null;
		}
		
		try
		{
			
			GpxBLGTabBase blgTabBase =(GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			
			//recupera la persona
			if (an1Id != null){
				pers=getPersona(session, blgTabBase, an1Id, false);
			}

			//recupero il fascicolo specifico sul tpmeta
			List l = blgTabBase.readCollection(session,
					"FROM GpxDACFascinfo f " +
					"WHERE f.codInfo = " +
					"(SELECT distinct( CASE tpmeta.flgIspadre " +
									"WHEN false THEN  gtp.tpmetapadre.codTpmeta " +
									" ELSE tpmeta.codTpmeta END ) FROM GpxDACTpmeta tpmeta, GpxDACGertpmeta gtp" +
					" WHERE tpmeta.codTpmeta = ? " +
					"AND ((tpmeta.pkid = gtp.tpmetafiglio.pkid AND tpmeta.flgIspadre = false)" +
					"OR tpmeta.flgIspadre = true)) " +
					"OR f.codInfo = ?", 
					new Object[]{codInfo,codInfo}).getList(); 
			// An empty result ends the lookup. Exactly one row is taken directly. With several
			// rows, fascinfo stays null unless the associated-DAC steps below choose one.
			if (l.size()==0) {
				return null;
			}
			else {
				if (l.size()==1) {
					fascinfo=(GpxDACFascinfo)l.get(0);
				}
			}	
			
			//cerca tutti i fascinfo col codice passato a seconda del tipo di dac
			// se non si ha il dac associato allo scollegato non si esegue questa parte
			if (info != null){
				//se è istruzione cerca l'info figlia
				if (info instanceof GpxDACCurriculum){
					// For a curriculum, the candidates are narrowed to the category of the
					// institute whose code is getCodSubcurr(). A unique match becomes the choice.
					List l2 = blgTabBase.readCollection(session,
							 "FROM GpxDACFascinfo f " +
							 "WHERE f.codInfo = ? " +
							 "AND f.categprev.pkid IN ( SELECT ist.categprev.pkid FROM GpxDACIstituti ist " +
							 "WHERE ist.codIstituto = ? )",
							 new Object[]{codInfo, ((GpxDACCurriculum)info).getCodSubcurr()}).getList();
					if (l2.size() == 1){
						fascinfo = (GpxDACFascinfo)l2.get(0);
					}
					// The flgTpmeta scan then overrides that choice. Among several flagged rows,
					// the last one in list order wins.
					for (int i=0;i<l.size();i++)
					{
						GpxDACFascinfo tmp=(GpxDACFascinfo)l.get(i);
						if (tmp.getFlgTpmeta()){
							fascinfo = tmp;
						}
					}
				} else{
					// Other DAC types skip the institute step and only apply the flgTpmeta scan.
					// Several candidates with none flagged leave fascinfo null.
					for (int i=0;i<l.size();i++)
					{
						GpxDACFascinfo tmp=(GpxDACFascinfo)l.get(i);
						if (tmp.getFlgTpmeta()){
							fascinfo = tmp;
						}
					}					
				}
			}
			
			// A node can only be located with both the chosen fascinfo and a line-of-work id.
			if(fascinfo == null || idLineaLav == null){
				return null;
			}
			
			
			// Joins tree node to fascinfo by pkid, filtered by the chosen fascinfo and the line of
			// work; the first row is used.
			List l2 = blgTabBase.readCollection(session,
				"select fit from GpxDACFascinfotree fit, GpxDACFascinfo f " +
				"where fit.fascinfo.pkid = f.pkid " +
				"and f.pkid = ? and fit.tplinealav.pkid = ?",
				new Object[]{fascinfo.getPkid(), idLineaLav}).getList();
			
			// pers is null only when an1Id was not supplied. With an id, getPersona always returns
			// an object, possibly empty.
			if((l2 != null) && (l2.size()>0) && pers != null) 
			{
				GpxDACFascinfotree dac=(GpxDACFascinfotree)l2.get(0);
				dac.setFlgInfoLinea(Boolean.FALSE);
				dac.setFlgLinea(Boolean.FALSE);
				dac.setPersonaSelezionata(pers);
				// The resolved fascinfo is set on the node before mapping, and the node is mapped
				// with the plain MapStruct mapper, not through fascinfotreeconnector.
				dac.setFascinfo(fascinfo);
				
				return fascinfotreeMapper.toDTO(dac); 
			}
			else
			{
				return null;
			}
			
		}
		catch (RemoteException exc){
			throw MsgExceptionHandler.handle(exc);
		}
		catch (SagaException exc){
			throw MsgExceptionHandler.handle(exc);
		}
	}

	
	/**
	 * Finds the person for an anagrafe id whose flgLineaanag equals flgLinea, taking the first
	 * match. When idAn1 is null or nothing matches, it returns a new empty GpxDACPersona, never
	 * null.
	 */
	private GpxDACPersona getPersona(AutCFGUserSession session, GpxBLGTabBase blgTabBase, Long idAn1, boolean flgLinea) throws WebException{
		GpxDACPersona pers = new GpxDACPersona();
		try 
		{
			List params = new ArrayList();
			if(idAn1!=null) {
				String select="from GpxDACPersona p join fetch p.anagUnica"
						+ " where p.anagUnica.pkid = ? and p.flgLineaanag = ?";
				params.add(idAn1);
				params.add(flgLinea);
				List persone=blgTabBase.readCollection(session, select , params.toArray()).getList();
				if(!persone.isEmpty()) {
					pers = (GpxDACPersona)persone.get(0);
				}
			}
		} catch ( RemoteException exc ) {
			throw MsgExceptionHandler.handle(exc);
		} catch (SagaException exc) {
			throw MsgExceptionHandler.handle(exc);
		} 
		return pers;
	}
	
	/**
	 * Delegates the emptiness check for line-of-work id to the bean, with the usual exception
	 * mapping.
	 */
	public boolean isLineaLavEmpty(AutCFGUserSession session, Long id) throws WebException {
		try
		{
			GpxBLGFascicoloNew blgFascicoloNew=CdtBeanBuilder.getBlg(GpxBLGFascicoloNew.class);
			return blgFascicoloNew.isLineaLavEmpty(session, id);
		}
		catch (SagaException exc){
			throw MsgExceptionHandler.handle(exc);
		}
		catch (RemoteException exc){
			throw MsgExceptionHandler.handle(exc);
		}
	}
	
	/**
	 * Orders the person's work relationships by start date, newest first, and returns the pay
	 * group pkid of the newest one. It returns null when the person has none.
	 */
	public Long getIdGruppoPaga(AutCFGUserSession session, Long idAnagUnica) throws WebException {
		Long pkId=null;
		try
		{
			GpxBLGFascicoloNew blgFascicoloNew=CdtBeanBuilder.getBlg(GpxBLGFascicoloNew.class);
			List gruppoPaga=blgFascicoloNew.readCollection(session,
					"select a.grppaga.pkid "+
					" from GpxDACRaplav a "+
					" where a.persona.anagUnica.pkid=? "+
					" order by a.dtaInizio desc ", new Object[]{idAnagUnica}).getList();
			if(gruppoPaga.size()>0) {
				pkId=(Long)gruppoPaga.get(0);
			}
			return pkId;
		}
		catch (SagaException exc){
			throw MsgExceptionHandler.handle(exc);
		}
		catch (RemoteException exc){
			throw MsgExceptionHandler.handle(exc);
		}
	}
		
	
	/**
	 * Follows ente-contract to contract, revision, level, meta value and the person's curriculum
	 * entries of type LIVELLO. Ordering by curriculum start date descending means the most recent
	 * level decides which ente-contract pkid is returned. It returns null if no chain matches.
	 */
	public Long getIdEnteContrVisCed(AutCFGUserSession session, Long idEnte, Long idAnagUnica) throws WebException {
		Long pkId=null;
		try
		{ 
			GpxBLGFascicoloNew blgFascicoloNew=CdtBeanBuilder.getBlg(GpxBLGFascicoloNew.class);
			List enteContr=blgFascicoloNew.readCollection(session,
					"select c.pkid from GpxDACEntecontr c, GpxDACContratto e, GpxDACContrev f, GpxDACLivello w, " +
					"GpxDACMetaval h, GpxDACCurriculum z, GpxDACTpmeta q " +
					" where c.enteaz.pkid= ? and c.contratto.pkid = e.pkid and f.contratto.pkid = e.pkid" +
					" and f.pkid = w.contrev.pkid and  h.livello.pkid = w.pkid and z.metaval.pkid = h.pkid and z.tpmeta.pkid = q.pkid" +
					" and q.codTpmeta = ? and z.persona.anagUnica.pkid = ? "+
					" order by z.dtaInizio desc ", new Object[]{idEnte, "LIVELLO", idAnagUnica}).getList();
			
			if(enteContr.size()>0) {
				pkId=(Long)enteContr.get(0);
			}
			return pkId;
		}
		catch (SagaException exc){
			throw MsgExceptionHandler.handle(exc);
		}
		catch (RemoteException exc){
			throw MsgExceptionHandler.handle(exc);
		}
	}
	

	/**
	 * Reports the payroll module as active for any activation level other than off. Only
	 * SagaException can arise here, so RemoteException is not caught.
	 */
	public CdtDTOOptional<Boolean> modRetributivoActive(AutCFGUserSession session) throws WebException {
		Boolean moduloRetributivo=false;
		try
		{
			AtnActivationLevelDescriptor actGpxRetributivo = AtnUtils.getFunctionActivationLevel(session,
					"sicraweb.gpx.gpx_retributivo");

			if (!actGpxRetributivo.isOff()) {

				moduloRetributivo = true;
			}
		}
		catch (SagaException exc){
			throw MsgExceptionHandler.handle(exc);
		}
		return CdtDTOOptional.of(moduloRetributivo);
	}
	
	/**
	 * Returns the raw configuration value under its key, wrapped in CdtDTOOptional.
	 */
	public CdtDTOOptional<String> getVisibilitaTraEnti(AutCFGUserSession session) throws WebException {
		String visibileTraEnti;
		try {
			GpxBLGPersonale gpxBLGPersonale=(GpxBLGPersonale)CdtBeanBuilder.getBlg(GpxBLGPersonale.class);
			
			// Gestione Configurazione
			visibileTraEnti = gpxBLGPersonale.leggiParamConfig(session, "dipendenti_visibili_tra_enti");
		} catch (SagaException exc){
			throw MsgExceptionHandler.handle(exc);
		} catch (RemoteException exc){
			throw MsgExceptionHandler.handle(exc);
		}
		return CdtDTOOptional.of(visibileTraEnti);
	}

	
	/**
	 * Finds or creates the dossier to show for a person. A TESTFASC head dossier is read or
	 * created first. If codTpFasc is given, a sub-dossier of that type under the head is read or
	 * created and shown instead. For example, with no head and codTpFasc set, two dossiers are
	 * inserted and the sub-dossier is the result.
	 */
	public CdtDTOPkLite fascicoloDaVisualizzare(AutCFGUserSession session, HashMap<String, Object> parametri) throws WebException {
		DocDACFascicoli fascDaVisualizzare = null;
		DocDACFascicoli testFascDip=null;
		DocDACFascicoli sottoFascDip=null;
		String codTpFasc = (String) parametri.get("codTpFasc");
		Integer idEnteInteger = (Integer) parametri.get("idEnte");
		Long idEnte = (idEnteInteger == null ? null : Long.valueOf(idEnteInteger));
		Integer idAnagUnicaInteger = (Integer) parametri.get("idAnagUnica");
		Long idAnagUnica = (idAnagUnicaInteger == null ? null : Long.valueOf(idAnagUnicaInteger));
		boolean fascFuoriTestata;
		
		try
		{ 
			// The nested try maps RemoteException in the inner block and SagaException in the
			// outer one; both become a new WebException.
			GpxBLGDocumentale gpxBLGDocumentale = (GpxBLGDocumentale) CdtBeanBuilder.getBlg(GpxBLGDocumentale.class);
			try
			{
				// The anagrafe record is read up front because every insert call below needs it.
				An1DACAnagrafeUnica anagUnicaSelezionata=(An1DACAnagrafeUnica) gpxBLGDocumentale.read(session, new An1DACAnagrafeUnica(), idAnagUnica);
				
				List listaTestFascDip=gpxBLGDocumentale.leggiFascicoli(session, idAnagUnica, "TESTFASC", null);
				
		    	if (listaTestFascDip.size()>0) {
		    		testFascDip=(DocDACFascicoli)listaTestFascDip.get(0);
		    		fascDaVisualizzare = testFascDip;
		    		if (codTpFasc!=null) {
			    		List listaSottoFascDip=gpxBLGDocumentale.leggiFascicoli(session, idAnagUnica, codTpFasc, testFascDip.getPkid());
			    		if (listaSottoFascDip.size()>0) {
			    			sottoFascDip=(DocDACFascicoli)listaSottoFascDip.get(0);
			    			fascDaVisualizzare = sottoFascDip;
			    		}
			    		else {
			    			sottoFascDip=gpxBLGDocumentale.inserimentoFascicolo(session, anagUnicaSelezionata, codTpFasc, testFascDip, idEnte);
			    			fascDaVisualizzare = sottoFascDip;
			    		}
			    	}
		    	}
				else {
					// Se non presente il fascicolo lo inserisco (TESTFASC)
					testFascDip=gpxBLGDocumentale.inserimentoFascicolo(session, anagUnicaSelezionata, "TESTFASC", null, idEnte);
					fascDaVisualizzare = testFascDip;
					if (codTpFasc!=null) {
		    			sottoFascDip=gpxBLGDocumentale.inserimentoFascicolo(session, anagUnicaSelezionata, codTpFasc, testFascDip, idEnte);
		    			fascDaVisualizzare = sottoFascDip;
					}
				}
				//se esiste almeno un fascicolo fuori testata (per questa anagrafica) non
				//devo visualizzare il fascicolo
				
				fascFuoriTestata = gpxBLGDocumentale.esisteFascFuoriTestata(session, idAnagUnica, "TESTFASC");

				
			}
			catch (RemoteException exc)
			{
				throw new WebException( exc );
			}
		}
		catch (SagaException exc)
		{
			throw new WebException( exc );
		}
		// fascFuoriTestata is always assigned here, because every failure path above throws. When
		// a dossier exists outside the head, null is returned even though dossiers may just have
		// been created.
		if (!fascFuoriTestata) {
			return  CdtMapper.toCdtDTOPkLite(fascDaVisualizzare);
		}
		else{
			return null;
		}
	}
	
	/**
	 * Lists the entities of every person record linked to the anagrafe. When an1 or its pkid is
	 * null, no query runs and the optional wraps null.
	 */
	public CdtDTOOptional<List<CdtDTOPkLite>> getEntiByAn1(AutCFGUserSession session, CdtDTOPkLite an1) throws WebException {
		
		String sql = "select dac from GpxDACEnteaz dac where dac.pkid in "+
				"(select dac2.enteaz.pkid " +
				" from GpxDACPersona dac2 where dac2.anagUnica.pkid = ?)";
		
		List<CdtDTOPkLite> enti = null;
		
		try {
			if(an1!=null && an1.getPkid()!=null){
				GpxBLGTabBase blg = (GpxBLGTabBase)CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
				
				List dacs = blg.readCollection(session, sql, new Object[]{an1.getPkid()}).getList();
				
				enti = CdtMapper.toCdtDTOPkLite(dacs);
				
			}
		} catch (SagaException exc) {
    			throw MsgExceptionHandler.handle(exc);
		} catch (RemoteException exc) {
			throw MsgExceptionHandler.handle(exc);
		}
		
		return CdtDTOOptional.of(enti);
	}
	
	
	/**
	 * Reads a stored filter value from the session store by scope, prefix and key, cast to String.
	 * Session errors go through MsgExceptionHandler like the other failures.
	 */
	public CdtDTOOptional<String> getFiltriDefault(AutCFGUserSession session, Integer scopeUser, String appPrefix, String key) throws WebException {
		String valore;
			try {
				valore = (String) session.get(scopeUser, appPrefix, key);
			} catch (AutEXCSessionException e) {
				throw MsgExceptionHandler.handle(e);
			}
		return CdtDTOOptional.of(valore);
	}


	/**
	 * Loads the person by pkid, then lets the old dossier bean try the delete with both flags
	 * true; the bean's Boolean result is returned unchanged.
	 */
	public Boolean tryDeletePersona(AutCFGUserSession session, Long pkidPersona) throws WebException {
		
		Boolean isPersonaAnagrafica = false;
		
		try {
			
			GpxBLGFascicolo blg = (GpxBLGFascicolo)CdtBeanBuilder.getBlg(GpxBLGFascicolo.class);
			GpxDACPersona gpxDACPersona = (GpxDACPersona)blg.read(session, new GpxDACPersona(), pkidPersona);
			isPersonaAnagrafica = blg.tryDeletePersona(session, gpxDACPersona, true, true);

			return isPersonaAnagrafica;
			
		} catch (SagaException exc) {
			throw MsgExceptionHandler.handle(exc);
		} catch (RemoteException exc) {
			throw MsgExceptionHandler.handle(exc);
		}
		
	}


	/**
	 * The query runs under the session returned by AutCFGClientSession.getUserSession(), not the
	 * session argument. getFirstDAC picks the single person for the anagrafe and line of work.
	 */
	public GpxDTOPersona getPersonaByLineaLav(AutCFGUserSession session, Long idAn1, Long idTpLineaLav) throws WebException{
		try
		{
			String query = "select dac from GpxDACPersona dac where dac.anagUnica.pkid = ? and dac.tplinealav.pkid = ?";
			GpxDACPersona personasec= (GpxDACPersona) GpxUtils.getBLGPersonale().readCollection(
					AutCFGClientSession.getUserSession(),
					query,
					new Object[]{idAn1, idTpLineaLav}
				).getFirstDAC();
			
			return personaMapper.toDTO(personasec);
		}
		catch (SagaException exc){
			throw MsgExceptionHandler.handle(exc);
		}
		catch (RemoteException exc){
			throw MsgExceptionHandler.handle(exc);
		}
	}

	/**
	 * Same rule as modRetributivoActive: the function counts as active unless its level is off.
	 */
	public CdtDTOOptional<Boolean> moduloKrnActive(AutCFGUserSession session)
			throws WebException {
		AtnActivationLevelDescriptor actKrn;
		try {
			actKrn = AtnUtils.getFunctionActivationLevel(session,
					"sicraweb.krn");
		} catch (SagaException exc) {
			throw MsgExceptionHandler.handle(exc);
		}

		return CdtDTOOptional.of(!actKrn.isOff());
	}
	
	/**
	 * Finds the main-line person (flgLineaanag true) for an anagrafe id, as a light pk DTO. With
	 * flgBilprev it queries the budget-forecast person entity and also filters by ente. It returns
	 * an optional wrapping null when idAn1 is null or nothing matches.
	 */
	@SuppressWarnings("unchecked")
	public CdtDTOOptional<CdtDTOPkLite> getPersonaByAn1(AutCFGUserSession session, Long idEnte, Long idAn1, boolean flgBilprev) throws WebException {
		
		CdtDTOPkLite dtoPersona = null;
		
		try{
			
			CdtDACPkBaseClass auxPersona = null;
	
			if(idAn1!=null){
				
				List<Object> params = new ArrayList<Object>();
				params.add(idAn1);
				params.add(Boolean.TRUE);
				
				String select = "select per from "+
						(flgBilprev ? "GpxDACPersonabp" : "GpxDACPersona")+" per "+
						"where per.anagUnica.pkid = ? and per.flgLineaanag = ? ";
				
				// The ente parameter is appended only in this case, so the bound values stay in
				// the same order as the three ? placeholders.
				if(flgBilprev){
					select += " and per.bilprev.enteaz.pkid = ?";
					params.add(idEnte);
				}
				
				// getBlg() is the inherited new-dossier bean; getFirstDAC keeps only the first
				// match.
				auxPersona = getBlg().readCollection(session, select,params.toArray()
						).getFirstDAC();
			}
			
			if(auxPersona != null){
				dtoPersona = CdtMapper.toCdtDTOPkLite(auxPersona);
			}
			
		}catch(final SagaException exc){
			throw MsgExceptionHandler.handle(exc);
		}catch(final RemoteException exc){
			throw MsgExceptionHandler.handle(exc);
		}
		
		return CdtDTOOptional.of(dtoPersona);
	}


}
