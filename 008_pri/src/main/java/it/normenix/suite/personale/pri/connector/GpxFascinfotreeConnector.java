/*
 * Builds the DTOs behind a person's fascicolo tree and the screens that configure that tree.
 * getFascinfotree loads a person's top-level nodes through GpxBLGFascicolo, and the public
 * getChildren expands a line node through the private getChildren query. The node lists from both
 * pass through mapFieldsFromComponente, which can return null to drop a node, so callers skip
 * nulls. getFascinfo resolves the GpxDACFascinfo behind a mapped node from the code and
 * associated-DAC data that mapping stored. The read and save methods for lines, line infos and
 * fascicolo infos map between DTOs and DACs and pass lists to GpxBLGFascicolo.saveGrid, each in a
 * different argument position.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.dto.GpxDTOTplinealav;
import it.normenix.suite.core.personale.lib.mapper.GpxPersonaMapper;
import it.normenix.suite.core.personale.lib.mapper.GpxPersonabpMapper;
import it.normenix.suite.core.personale.lib.mapper.GpxTplinealavMapper;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.connector.utils.GpxUtilPers;
import it.normenix.suite.personale.pri.dto.GpxDTOFascinfo;
import it.normenix.suite.personale.pri.dto.GpxDTOFascinfotree;
import it.normenix.suite.personale.pri.dto.GpxDTOTpgrpvoxpers;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOFascinfotreeCustom;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOImpFascicoloRow;
import it.normenix.suite.personale.pri.mapper.GpxFascinfoMapper;
import it.normenix.suite.personale.pri.mapper.GpxFascinfotreeCustomMapper;
import it.normenix.suite.personale.pri.mapper.GpxFascinfotreeMapper;
import it.normenix.suite.personale.pri.mapper.GpxImpFascicoloRowMapper;
import it.normenix.suite.personale.pri.mapper.GpxTpgrpvoxpersMapper;
import it.saga.library.activation.AtnActivationLevelDescriptor;
import it.saga.library.activation.AtnUtils;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.library.commonDataTypes.CdtUtils;
import it.saga.library.gestioneDocumentale.flows.DocDACTipiFascicolo;
import it.saga.library.logging.Log;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.personale.dac.GpxDACCurriculum;
import it.saga.pubblici.personale.dac.GpxDACFascinfo;
import it.saga.pubblici.personale.dac.GpxDACFascinfotree;
import it.saga.pubblici.personale.dac.GpxDACPersona;
import it.saga.pubblici.personale.dac.GpxDACPersonabp;
import it.saga.pubblici.personale.dac.GpxDACTpgrpvoxpers;
import it.saga.pubblici.personale.dac.GpxDACTplinealav;
import it.saga.pubblici.personale.dac.wrapper.GpxDACImpFascicoloRow;
import it.saga.pubblici.personale.frames.gestioneFascicolo.componenti.GpxComponenteFascicoloAstratto;
import it.saga.pubblici.personale.impl.GpxBLGFascicolo;
import it.saga.pubblici.personale.impl.GpxBLGFascicoloNew;
import it.saga.pubblici.personale.impl.GpxBLGRapLav;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;
import it.saga.pubblici.personale.utils.GpxComponenteFascicoloEnum;
import it.saga.pubblici.utentiruoli.UtrACLPermissionSet;
import it.saga.pubblici.utentiruoli.UtrDACACL;
import it.saga.pubblici.utentiruoli.UtrDACPermessi;
import it.saga.pubblici.utentiruoli.UtrService;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.mapstruct.factory.Mappers;

/**
 * Generic CRUD connector bound to the GpxBLGFascicolo bean and GpxFascinfotreeMapper; getMapper()
 * from the base converts GpxDACFascinfotree nodes to and from GpxDTOFascinfotree.
 */
public class GpxFascinfotreeConnector extends CdtCrudConnector<GpxBLGFascicolo, GpxDTOFascinfotree, GpxDACFascinfotree, GpxFascinfotreeMapper> {

	private static Log log = Log.getLog(GpxFascinfotreeConnector.class);
	/**
	 * Null until the first getFascicoloNewConnector call, then reused by later calls on this
	 * instance.
	 */
	private GpxFascicoloNewConnector fnConnector;
	
	public GpxFascinfotreeConnector(Class<GpxBLGFascicolo> ejbClass, Class<GpxDTOFascinfotree> dtoClass,
			Class<GpxDACFascinfotree> dacClass, Class<GpxFascinfotreeMapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}

	/**
	 * Builds the import-row connector on first call and returns that same instance afterwards.
	 */
	public GpxFascicoloNewConnector getFascicoloNewConnector() throws WebException {
		if (fnConnector == null) {
			this.fnConnector = new GpxFascicoloNewConnector(
					GpxBLGFascicoloNew.class, 
					GpxDTOImpFascicoloRow.class,
					GpxDACImpFascicoloRow.class, 
					GpxImpFascicoloRowMapper.class
				);
		}
		return fnConnector;
	}


	/**
	 * Loads the anagrafica record for idAn1, asks the bean for that person's tree nodes in the
	 * selected ente and bil-prev context, and maps each node, leaving out nodes the mapping
	 * rejects; remote and business errors leave as the exception built by MsgExceptionHandler.
	 */
	public List<GpxDTOFascinfotree> getFascinfotree(AutCFGUserSession session, Long idEnteSelezionato, Long idAn1, boolean isBilPrev, Long idBilPrev) throws WebException {
		
		//recupero nodi di params: idEnte, isBilprev
		GpxDACFascinfotree[] listaNodiFascicolo = null;
		try {
			GpxBLGFascicolo blg = CdtBeanBuilder.getBlg(GpxBLGFascicolo.class);
			// leggiNodiPersona takes the full anagrafica record rather than its pk, so the record
			// is read first.
			An1DACAnagrafeUnica auxAn1 = blg.read(session, new An1DACAnagrafeUnica(), idAn1);
			
			listaNodiFascicolo = blg.leggiNodiPersona(session, auxAn1, idEnteSelezionato, true, isBilPrev, idBilPrev);
			List<GpxDTOFascinfotree> retList = new ArrayList<>();
			for (GpxDACFascinfotree dac :listaNodiFascicolo){
				// mapFieldsFromComponente returns null for TFR and COLLORG info nodes; those nodes
				// are simply absent from the result.
				GpxDTOFascinfotree dto = mapFieldsFromComponente(session, dac);
				if(dto != null) retList.add(dto);
			}
			
			return retList;
		} catch (RemoteException e) {
			// RemoteException and SagaException are both converted by MsgExceptionHandler and
			// rethrown as the result of handle.
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}

	}

	/**
	 * Chooses one of three mappings by the node's flgLinea: TRUE is a line node described by its
	 * tplinealav, FALSE is an info node enriched from its fascicolo component, null is a generic
	 * node described by its pkid. Both tree loaders use this.
	 */
	GpxDTOFascinfotree mapFieldsFromComponente(AutCFGUserSession session, GpxDACFascinfotree dac) throws SagaException, WebException{
		GpxDTOFascinfotree dto = new GpxDTOFascinfotree();
		// flgLinea is a Boolean; testing null first avoids unboxing it in the next condition.
		if (dac.getFlgLinea() != null) {
			if (dac.getFlgLinea()) {
				dto = getMapper().toDTO(dac);
				dto.setDescrizioneNodo(dac.getTplinealav().getDesTplinealav());
			} else {
				
				// TFR and COLLORG nodes return null here, before the component is resolved, and
				// the callers drop them; the code is logged at info level.
				if (dac.getFascinfo() != null && dac.getFascinfo().getCodInfo() != null) {
					String codInfo = dac.getFascinfo().getCodInfo();
					if (codInfo.equals(GpxComponenteFascicoloEnum.TFR.getCompName())){
						log.info("\n Informazione di fascicolo volutamente o non ancora gestita " + codInfo);
						return null;
					} else if (codInfo.equals(GpxComponenteFascicoloEnum.COLLORG.getCompName())){
						log.info("\n Informazione di fascicolo volutamente o non ancora gestita " + codInfo);
						return null;
					}
				} 
				
				// When no component is returned, the DTO stays the empty one created above, with
				// only the bil-prev fields set at the end.
				GpxComponenteFascicoloAstratto componenteFascicolo = dac.getComponenteFascicolo(session);
				
				if (componenteFascicolo != null) {
					// The component is given the caller's session only when it has none, so an
					// existing session is kept.
					if (componenteFascicolo.getSession() == null) {
						componenteFascicolo.setSession(session);
					}
					// Replaces the empty DTO with the mapped one; everything below enriches this
					// mapped DTO.
					dto = getMapper().toDTO(dac);
					// Copies the document folder type's code and description into the fascinfo DTO
					// only when the type and its code are both present.
					if (dac.getFascinfo().getDoctipofasc() != null && dac.getFascinfo().getDoctipofasc().getCodice() != null) {
						// impostare codDocTipoFascicolo,DesDocTipoFascicolo
						dto.getFascinfo().setCodDocTipiFascicolo(dac.getFascinfo().getDoctipofasc().getCodice());
						dto.getFascinfo().setDesDocTipiFascicolo(dac.getFascinfo().getDoctipofasc().getDes());
					}
					
					// VOXCOLLPERS is split by its voice group: a group flagged single-voice gives
					// VOXCOLLPERSSING and attaches the group as a DTO, while no group or a
					// multi-voice group gives VOXCOLLPERSMULTI. Other components keep their own
					// codInfo.
					if (componenteFascicolo.getCodInfo().equals(GpxComponenteFascicoloEnum.VOXCOLLPERS.getCompName())) {
						if (dac.getFascinfo().getTpGrpVoxPers()!=null && dac.getFascinfo().getTpGrpVoxPers().getFlgSingolavoce()) {
							dto.setCodComponenteFascicolo("VOXCOLLPERSSING");
							
							GpxTpgrpvoxpersMapper tpGrpVoxPersMapper =Mappers.getMapper(GpxTpgrpvoxpersMapper.class);
							GpxDACTpgrpvoxpers gpxDACTpgrpvoxpers =  dac.getFascinfo().getTpGrpVoxPers() ;
							GpxDTOTpgrpvoxpers gpxDTOTpgrpvoxpers = tpGrpVoxPersMapper.toDTO(gpxDACTpgrpvoxpers);
							dto.getFascinfo().setTpGrpVoxPersDto(gpxDTOTpgrpvoxpers);
						} else {
							dto.setCodComponenteFascicolo("VOXCOLLPERSMULTI");
						}
					} else {
						dto.setCodComponenteFascicolo(componenteFascicolo.getCodInfo());
					}
					
					// Records the associated DAC's pk and class name; getFascinfoDac uses both
					// later to reload it through GpxUtilPers.getDacAssociato.
					if (componenteFascicolo.getDacAssociato() != null) {
						dto.setIdDacAssociato(componenteFascicolo.getDacAssociato().getPkid());
						dto.setClassDacAssociato(GpxUtilPers.getClassName(componenteFascicolo.getDacAssociato()));
					}
					
					if(componenteFascicolo.getIdCategprev()!=null){
						dto.setIdCategprev(componenteFascicolo.getIdCategprev());
					}
					// In bil-prev mode the ente comes from the selected personabp's bilprev, so
					// that chain must be populated on bil-prev nodes.
					if(dac.isBilPrev()){
						dto.setIdEnteSelezionato(dac.getPersonabpSelezionata().getBilprev().getEnteaz().getPkid());
					}
				}
			}
		} else {
			dto = getMapper().toDTO(dac);
			dto.setDescrizioneNodo(dac.getPkid().toString());
		}
		// Applied on every non-null return path, including the empty DTO case.
		dto.setIsBilprev(dac.isBilPrev());
		dto.setIdBilprevSelezionato(dac.getIdBilprevSelezionato());
		return dto;
	}

	/**
	 * Mapper shared by getFascinfo, created once per connector instance.
	 */
	GpxFascinfoMapper fimapper = Mappers.getMapper(GpxFascinfoMapper.class);
	/**
	 * Resolves the GpxDACFascinfo behind a tree DTO with getFascinfoDac and maps it to its DTO.
	 */
	public GpxDTOFascinfo getFascinfo(AutCFGUserSession session, GpxDTOFascinfotree dto) throws WebException{
		
		GpxDACFascinfo dac = getFascinfoDac(session, dto);
		
		return fimapper.toDTO(dac);
	}

	/**
	 * Finds the fascinfo for the DTO's codInfo. No code returns null. Exactly one match is
	 * returned. Several matches are disambiguated only when an associated DAC exists: curriculum
	 * DACs filter by the category of the institute matching the sub-curriculum code, other DACs
	 * take the first match with flgTpmeta false, and no associated DAC gives null.
	 */
	private GpxDACFascinfo getFascinfoDac(AutCFGUserSession session, GpxDTOFascinfotree infotree) throws WebException {
		String codInfo = null;
		CdtDACLogBaseClass info = null;
		
		if (infotree != null && infotree.getFascinfo()!= null) {
			codInfo = infotree.getFascinfo().getCodInfo();
		}
		
		if (infotree != null && infotree.getIdDacAssociato() != null){
			info = GpxUtilPers.getDacAssociato(session, infotree.getIdDacAssociato(), infotree.getClassDacAssociato());
		}
		
		try {
			if (codInfo == null) return null;
			GpxBLGTabBase blgTabBase = CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			// Matches fascinfo rows whose codInfo is the code itself or the code of its parent
			// tpmeta. For a child tpmeta the subquery yields the parent's code. Example: code X is
			// a child of P, so rows with codInfo P or X both match. Both placeholders take the
			// same codInfo.
			String queryGetFascInfo = "FROM GpxDACFascinfo f LEFT JOIN FETCH f.tpmeta WHERE f.codInfo = (SELECT distinct( CASE tpmeta.flgIspadre WHEN false THEN "
					+ " gtp.tpmetapadre.codTpmeta  ELSE tpmeta.codTpmeta END ) FROM GpxDACTpmeta tpmeta, GpxDACGertpmeta gtp WHERE tpmeta.codTpmeta = ? AND"
					+ " ((tpmeta.pkid = gtp.tpmetafiglio.pkid AND tpmeta.flgIspadre = false)OR tpmeta.flgIspadre = true)) OR f.codInfo = ?";
			List l = blgTabBase.readCollection(session, queryGetFascInfo,
					new Object[] { codInfo,codInfo }).getList();
			if (l.size()==0) {
				return null;
			} else if (l.size()== 1) {
				return (GpxDACFascinfo) l.get(0);
			} else if (info != null){
				if (info instanceof GpxDACCurriculum) {
					
									// Narrows the candidates to fascinfo rows whose category
									// belongs to an institute whose code equals the curriculum's
									// sub-curriculum code.
									String queryGetFascInfo2 = "FROM GpxDACFascinfo f WHERE f.codInfo = ? AND f.categprev.pkid IN ( SELECT ist.categprev.pkid FROM GpxDACIstituti ist WHERE ist.codIstituto = ? )";
									List l2 = blgTabBase.readCollection(session, queryGetFascInfo2,
											new Object[] { codInfo, ((GpxDACCurriculum)info).getCodSubcurr() }).getList();
									// When the narrowing does not give exactly one row, the
									// fallback scans the first result list l and returns its first
									// entry with flgTpmeta true, or null if there is none.
									if (l2.size()==1){
										return (GpxDACFascinfo) l2.get(0);
									} else {
										for (int i = 0; i< l.size(); i++) {
											GpxDACFascinfo fascInfo = (GpxDACFascinfo) l.get(i);
											if (fascInfo.getFlgTpmeta()) {
												return fascInfo;
											} 
										}
										return null;
									}
				} else {
									// For a non-curriculum associated DAC, the first candidate in
									// query order with flgTpmeta false wins; none gives null.
									for (int i = 0; i< l.size(); i++) {
										GpxDACFascinfo fascInfo = (GpxDACFascinfo) l.get(i);
										if (! fascInfo.getFlgTpmeta()) {
											return fascInfo;
										} 
			
									}
									return null;
				}
			} else {
				return null;
			}
			
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Expands a tree node into child DTOs. The node must carry a tplinealav, and in bil-prev mode
	 * a personabp with an anagrafica, otherwise a persona with one. Selection context goes into a
	 * parameter map, the private overload runs the queries, and each result is mapped.
	 */
	@SuppressWarnings("unchecked")
	public List<GpxDTOFascinfotree> getChildren(AutCFGUserSession session, GpxDTOFascinfotree infoTree) throws WebException{
		HashMap<String, Object> parametri = new HashMap<String, Object>();
		parametri.put("idTpLineaLav", infoTree.getTplinealav().getPkid() );
		parametri.put("idEnte", infoTree.getIdEnteSelezionato());
		parametri.put("flgLinea", infoTree.getFlgLinea());
		parametri.put("isBilprev", infoTree.getIsBilprev());
		parametri.put("idBilprevSelezionato", infoTree.getIdBilprevSelezionato());
		// getIsBilprev may be null; null is treated as not bil-prev.
		if (infoTree.getIsBilprev() != null && infoTree.getIsBilprev()) {
			parametri.put("idAn1", infoTree.getPersonabpSelezionata().getAnagUnica().getPkid());
		} else {
			parametri.put("idAn1", infoTree.getPersonaSelezionata().getAnagUnica().getPkid());
		}
		GpxDACPersonabp persbp = null;
		GpxDACPersona pers = null;
		List<GpxDACFascinfotree> list = null;
		try {
			GpxBLGTabBase blgTabBase = CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			
			
			// personabp is converted only in bil-prev mode, while persona is converted whenever
			// the DTO has one; both are passed on, possibly null.
			if (infoTree.getIsBilprev() != null && infoTree.getIsBilprev() && infoTree.getPersonabpSelezionata() != null){
				persbp = personabpMapper.toDAC(infoTree.getPersonabpSelezionata());
			}
			if (infoTree.getPersonaSelezionata() != null){
				pers = personaMapper.toDAC(infoTree.getPersonaSelezionata());
			}
			parametri.put("personabpSelezionata", persbp);
			parametri.put("personaSelezionata", pers);
			
			// Resolves to the private overload taking the bean and the parameter map; that
			// overload returns an empty list for non-line nodes.
			list = this.getChildren(session, blgTabBase, parametri);
			
			List<GpxDTOFascinfotree> outList = new ArrayList<GpxDTOFascinfotree>();
			
			for (GpxDACFascinfotree dac : list) {
				
				// Same mapping as the top-level tree, so TFR and COLLORG children are dropped here
				// too.
				GpxDTOFascinfotree dto = mapFieldsFromComponente(session, dac);
				if (dto != null) {
				
					outList.add(dto);
				}
			}
			
			// With neither person selected, the result is null rather than an empty list, even
			// though the queries have already run.
			if (pers != null || persbp != null) {
				return outList;
			} else {
				return null;
			}
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
		
	}
	/**
	 * MapStruct mappers turning the selected persona and personabp DTOs back into DACs for the
	 * child query.
	 */
	GpxPersonaMapper personaMapper = Mappers.getMapper(GpxPersonaMapper.class);
	GpxPersonabpMapper personabpMapper = Mappers.getMapper(GpxPersonabpMapper.class);
	
	/**
	 * Only line nodes (flgLinea TRUE) have children. It reads module activation, the codes to
	 * exclude for multi-incarico persons and the user's non-default info list, then queries the
	 * line's info nodes and, for secondary persons, their secondary-line nodes. It tags each node
	 * with the selection context and keeps those whose module is active.
	 */
	@SuppressWarnings("unchecked")
	private List<GpxDACFascinfotree> getChildren(AutCFGUserSession session, GpxBLGTabBase blgTabBase, HashMap<String, Object> parametri)throws WebException {
		Long idTpLineaLav = (Long) parametri.get("idTpLineaLav");
		Boolean flgLinea = (Boolean) parametri.get("flgLinea");
		Boolean isBilprev = (Boolean) parametri.get("isBilprev");
		Long idAn1 = (Long) parametri.get("idAn1");
		Long idEnte = (Long) parametri.get("idEnte");
		Long idBilprevSelezionato = (Long) parametri.get("idBilprevSelezionato");
		
		GpxDACPersonabp personabp = (GpxDACPersonabp) parametri.get("personabpSelezionata");
		GpxDACPersona persona = (GpxDACPersona) parametri.get("personaSelezionata");
		
		List<GpxDACFascinfotree> listaFoglieOutput = new ArrayList<GpxDACFascinfotree>();
		
		// Boolean.TRUE.equals treats a null flgLinea as a non-line node and returns the empty
		// list.
		if(Boolean.TRUE.equals(flgLinea)){
			try {
				//Carico l'elenco delle foglie (infotree dei figli)
				boolean moduloPersonale = false;
				boolean moduloKronos = false;
				boolean moduloProcdisc = false;
				boolean moduloGovernance = false;
				boolean moduloFormazione = false;
				boolean moduloSorvsan = false;
				
				// Each module flag is true unless its activation level reports off; the flags
				// drive the gpx/krn and PROCDISC, FORMAZIONE, SORVSAN and GOVOBI filters below.
				AtnActivationLevelDescriptor actGpx = AtnUtils.getFunctionActivationLevel(session, "sicraweb.gpx");
				AtnActivationLevelDescriptor actKrn = AtnUtils.getFunctionActivationLevel(session, "sicraweb.krn");
				AtnActivationLevelDescriptor actGpxProcdisc = AtnUtils.getFunctionActivationLevel(session, "sicraweb.gpx.gpx_procdisc");
				AtnActivationLevelDescriptor actGov = AtnUtils.getFunctionActivationLevel(session, "sicraweb.gov.gov_interna");
				AtnActivationLevelDescriptor actGpxFormazione = AtnUtils.getFunctionActivationLevel(session, "sicraweb.gpx.gpx_formazione");
				AtnActivationLevelDescriptor actGpxSorvsan = AtnUtils.getFunctionActivationLevel(session, "sicraweb.gpx.gpx_sorvsan");
				
				if (!actGpx.isOff())
					moduloPersonale = true;
				
				if (!actKrn.isOff())
					moduloKronos = true;
				
				if (!actGpxProcdisc.isOff())
					moduloProcdisc = true;
				
				if (!actGov.isOff())
					moduloGovernance = true;
				if (!actGpxFormazione.isOff())
					moduloFormazione = true;
				
				if (!actGpxSorvsan.isOff())
					moduloSorvsan = true;
				
				// Stays empty unless a persona is selected that is explicitly non-secondary and
				// explicitly multi-incarico; both flags must be non-null for the bean call.
				List<String> allCodInfoMIToMove = new ArrayList<>();
				if (persona != null) {
					/*
					 * <CodInfo> Informazioni da spostare in caso di multiruolo ed in caso di essere
					 * una persona non secondaria.
					 */
					boolean checkPersSec = persona.getFlgPersonaSec() != null && !persona.getFlgPersonaSec();
					boolean checkMultinc = persona.getFlgMultincarico() != null && persona.getFlgMultincarico();
					
					if (checkPersSec && checkMultinc) {
						GpxBLGRapLav blgRaplav = CdtBeanBuilder.getBlg(GpxBLGRapLav.class);
						allCodInfoMIToMove = blgRaplav.getCodInfoMIToMove(session);
					}
				}
				
				// Collects the fascinfo ids the logged-on user has linked with flgDefault false;
				// when any exist, the main query is limited to them, otherwise no such filter is
				// applied.
				String queryIdFascxute = "select fascxute.fascinfo.pkid from GpxDACFascinfoxute fascxute where fascxute.utentiruoli.pkid = ? and fascxute.flgDefault = ?";
				Long idLogon = session.getLogonUser().getPkid();
				List idFascinfo = blgTabBase.readCollection(session, queryIdFascxute, new Object[] {
						idLogon, Boolean.FALSE }).getList();
				List params = new ArrayList();

				// Main query: info nodes (codDett E) of this line whose fascinfo also appears on
				// some visible node with codDett I. Placeholder order is line pk, E, I, TRUE, then
				// each optional clause's values in the order the clauses are appended.
				String select = "select fit from GpxDACFascinfotree fit left join fetch fit.fascinfo left join fetch fit.fascinfo.acl left join fetch fit.fascinfo.doctipofasc left join fetch fit.fascinfo.tpGrpVoxPers left join fetch fit.tplinealav "
						+ "where fit.tplinealav.pkid = ? "
						+ "and fit.codDett = ? "
						+ "and exists(select b.pkid from GpxDACFascinfotree b where b.fascinfo.pkid = fit.fascinfo.pkid and b.codDett = ? and b.flgVisibile = ?)  "; 
				
				UtrDACPermessi utrDACPermessi = new UtrDACPermessi();
				utrDACPermessi.setAppPrefix("gpx");
				utrDACPermessi.setNome("infofasc_visualizzazione_acl");
				
				UtrDACPermessi utrDACPermessi2 = new UtrDACPermessi();
				utrDACPermessi2.setAppPrefix("gpx");
				utrDACPermessi2.setNome("infofasc_gestione_acl");
				
				
				// Keeps nodes whose fascinfo ACL grants either the visualization or the management
				// permission; no values are added to params for these segments.
				select += " and (" + UtrService.getACLQueryWhereFinalSegment(session, "fit.fascinfo.acl", utrDACPermessi, null) + " or "
							+ UtrService.getACLQueryWhereFinalSegment(session, "fit.fascinfo.acl", utrDACPermessi2, null) + ")";
				params.add(idTpLineaLav); //fit.tplinealav.pkid
				params.add("E");
				params.add("I");
				params.add(Boolean.TRUE);

				// isBilprev is unboxed here, so the map must hold a non-null value when flgLinea
				// is TRUE.
				if(isBilprev){
					select += " and fit.flgInfobilprev = ? ";
					params.add(Boolean.TRUE);
				}
				if(idFascinfo  != null && idFascinfo .size() > 0){
					// The placeholder count is built from the same list size as the ids appended
					// next, which keeps parameter positions aligned.
					select += " and fit.fascinfo.pkid in ("+ CdtUtils.buildQuestionMark(idFascinfo .size()) +") ";
					params.addAll(idFascinfo );
				}

				// Se esistono info MI da spostare le escludo dalla query.
				if(!allCodInfoMIToMove.isEmpty()) {
					select += " and fit.fascinfo.codInfo not in (" +CdtUtils.buildQuestionMark(allCodInfoMIToMove.size())+ ")";
					params.addAll(allCodInfoMIToMove);
				}

				select += " order by fit.qtaOrdine ";
				List listaFoglie = blgTabBase.readCollection(session, select, params.toArray()).getList();

				// params is reused for the next query, so it must be emptied first.
				params.clear();
				Map<Long, GpxDACPersona> mapPersLinea = new HashMap<Long, GpxDACPersona>();
				// Outside bil-prev, looks for secondary persons of the same anagrafica whose
				// principal person works on this line, with flgLineaanag false. Each is keyed by
				// its own line pk, so a later person on the same line replaces an earlier one.
				if (!isBilprev) {
					 select = "from GpxDACPersona p join fetch p.personaPrinc princ join fetch p.tplinealav join fetch p.anagUnica where p.anagUnica.pkid = ? and princ.tplinealav = ? and p.flgPersonaSec = ? and p.flgLineaanag = ?";
					
					params.add(idAn1);
					params.add(idTpLineaLav);
					params.add(Boolean.TRUE);
					params.add(Boolean.FALSE);
					List personeSec = blgTabBase.readCollection(session, select, params.toArray()).getList();
					
					if (!personeSec.isEmpty()) {
						for (int i = 0; i < personeSec.size(); i++) {
							GpxDACPersona p = (GpxDACPersona) personeSec.get(i);
							mapPersLinea.put(p.getTplinealav().getPkid(),p);
						}
						params.clear();
						// Adds the secondary lines' own nodes (codDett L), limited to lines that
						// have at least one E node and whose line ACL grants visualization. They
						// are appended after the main results, each group ordered by qtaOrdine.
						String query = "select fit from GpxDACFascinfotree fit left join fetch fit.fascinfo left join fetch fit.fascinfo.doctipofasc left join fetch fit.tplinealav where fit.codDett = ? and fit.tplinealav.flgLineaSec = ? ";
						String orderBy = " order by fit.qtaOrdine ";
						params.add("L");
						params.add(Boolean.TRUE);
						if (!mapPersLinea.isEmpty()){
							query+=" and fit.tplinealav.pkid in (" + CdtUtils.buildQuestionMark(mapPersLinea.keySet().size()) + ")";
							params.addAll(mapPersLinea.keySet());
							
						}
						
						query += " and exists (select fit2 from GpxDACFascinfotree fit2 where fit2.tplinealav.pkid = fit.tplinealav.pkid and fit2.codDett = ? ) ";
						params.add("E");
						
						UtrDACPermessi utrDACPermessi3 = new UtrDACPermessi();
						utrDACPermessi3.setAppPrefix("gpx");
						utrDACPermessi3.setNome("lineafasc_visualizzazione_acl");
						query += " and (" + UtrService.getACLQueryWhereFinalSegment(session, "fit.tplinealav.acl", utrDACPermessi3, null) + ")";

						List foglie = blgTabBase.readCollection(session, query +orderBy, params.toArray()).getList();
						listaFoglie.addAll(foglie);
					}
				}
				
				// The bil-prev check repeats the query filter on flgInfobilprev; each kept node
				// receives the selected person, ente and bil-prev context that
				// mapFieldsFromComponente and later getChildren calls read back.
				for(int i = 0; i < listaFoglie.size(); i++){
					GpxDACFascinfotree aux = (GpxDACFascinfotree) listaFoglie.get(i);
					if ( !isBilprev || (isBilprev && aux.getFlgInfobilprev()) ) {
						if (isBilprev) {
							aux.setPersonabpSelezionata(personabp);
							aux.setIsBilprev(Boolean.TRUE);
							aux.setIdBilprevSelezionato(idBilprevSelezionato);
						} else {
							// Solo nel tree al posto del nodo con il servizio utilizzo la persona passata nel metodo
							if (aux.getCodDett().equals("L") && mapPersLinea.containsKey(aux.getTplinealav().getPkid()) ) {
								//sostituisco p
								aux.setPersonaSelezionata(mapPersLinea.get(aux.getTplinealav().getPkid()));
							} else {
								aux.setPersonaSelezionata(persona);
							}
							
						}
						aux.setIdEnteSelezionato(idEnte);
	
						aux.setFlgInfoLinea(Boolean.TRUE); //Questo valore (sempre a true) indica che il nodo è di info di una linea
						
						// A secondary-line node without fascinfo is marked as a line, so
						// mapFieldsFromComponente describes it by its line and getChildren can
						// expand it; every other node is an info leaf.
						if(aux.getTplinealav().getFlgLineaSec() && aux.getFascinfo() == null){
							aux.setFlgLinea(Boolean.TRUE); //Se è linea secondaria forzo il flg per la visualizzazione corretta nel tree
						} else
							aux.setFlgLinea(Boolean.FALSE);						
						
						// Module filters apply only outside bil-prev; in bil-prev every node kept
						// above is returned.
						if(!(Boolean) parametri.get("isBilprev"))
						{
							// With an app prefix, gpx nodes need the personnel module and krn
							// nodes need Kronos; other prefixes are dropped. A gpx node when
							// personnel is off falls to the krn branch, fails it and is dropped.
							if (aux.getFascinfo()!= null && aux.getFascinfo().getAppPrefix() != null) {
								if (moduloPersonale && aux.getFascinfo().getAppPrefix().equals("gpx")) {
									
									// A non-tpmeta GOVOBI info is shown only when the governance
									// module is active.
									if (!aux.getFascinfo().getFlgTpmeta() && aux.getFascinfo().getCodInfo().equals("GOVOBI")) {
										
										if (moduloGovernance) {
											listaFoglieOutput.add(aux);
										}
										
									} else {
										// Le info PROCDISC, FORMAZIONE e SORVSAN sono mostrate solo se il relativo modulo è attivo
										
										if (aux.getFascinfo().getFlgTpmeta() || !(aux.getFascinfo().getCodInfo().equals("PROCDISC") 
												|| aux.getFascinfo().getCodInfo().equals("FORMAZIONE") || aux.getFascinfo().getCodInfo().equals("SORVSAN")) ||
												(moduloProcdisc && !aux.getFascinfo().getFlgTpmeta() && aux.getFascinfo().getCodInfo().equals("PROCDISC")) ||
												(moduloSorvsan && !aux.getFascinfo().getFlgTpmeta() && aux.getFascinfo().getCodInfo().equals("SORVSAN")) ||
												(moduloFormazione && !aux.getFascinfo().getFlgTpmeta() && aux.getFascinfo().getCodInfo().equals("FORMAZIONE"))
											) {
											
												listaFoglieOutput.add(aux);
												
											
										}
									}
								} else if(moduloKronos && aux.getFascinfo().getAppPrefix().equals("krn")) {
									listaFoglieOutput.add(aux);
								}
								
							} else {
								
								// Without an app prefix the same GOVOBI and module rules apply,
								// and nodes with no fascinfo are always kept by the first disjunct
								// below.
								if (aux.getFascinfo() != null && !aux.getFascinfo().getFlgTpmeta() && aux.getFascinfo().getCodInfo().equals("GOVOBI")) {
									if (moduloGovernance) {
										listaFoglieOutput.add(aux);
									}
									
								} else {
									if (!(aux.getFascinfo() != null) || !(aux.getFascinfo() != null) || 
											(aux.getFascinfo().getFlgTpmeta() || 
											!(aux.getFascinfo().getCodInfo().equals("PROCDISC") || aux.getFascinfo().getCodInfo().equals("FORMAZIONE") || aux.getFascinfo().getCodInfo().equals("SORVSAN")) || 
											(moduloProcdisc && !aux.getFascinfo().getFlgTpmeta() && aux.getFascinfo().getCodInfo().equals("PROCDISC"))||
											(moduloSorvsan && !aux.getFascinfo().getFlgTpmeta() && aux.getFascinfo().getCodInfo().equals("SORVSAN"))||
											(moduloFormazione && !aux.getFascinfo().getFlgTpmeta() && aux.getFascinfo().getCodInfo().equals("FORMAZIONE")))) {
										
										listaFoglieOutput.add(aux);
										
									}
								}
							}
						} else
							listaFoglieOutput.add(aux);
					}
					
				}
				return listaFoglieOutput;
			} catch (SagaException e) {
				throw MsgExceptionHandler.handle(e);
			} catch (RemoteException e) {
				throw MsgExceptionHandler.handle(e);
			}
		} else
		return listaFoglieOutput;
	}

	/**
	 * Returns every line of work mapped to DTOs, unfiltered; null is returned only if the read
	 * yields no list.
	 */
	public GpxDTOTplinealav[] getLineelav(AutCFGUserSession session) throws WebException {
		GpxDACTplinealav[] arrayTplinee = null;
		List lstLineelav = null;
		
		try {
	
			GpxBLGTabBase blgTabBase = CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
	
			lstLineelav = blgTabBase.readCollection(session, "SELECT lin FROM GpxDACTplinealav lin", new Object[0]).getList();
			
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		
		if (lstLineelav != null) {

			arrayTplinee = (GpxDACTplinealav[])lstLineelav.toArray(new GpxDACTplinealav[lstLineelav.size()]);

			GpxTplinealavMapper gpxTplinealavMapper = Mappers.getMapper(GpxTplinealavMapper.class);
			return gpxTplinealavMapper.toDTO(arrayTplinee);

		} else {
			return null;
		}
	}


	/**
	 * Recupera dal DB l'elenco delle informazioni di tutte le Linee.
	 */
	public List<GpxDTOFascinfotreeCustom> getInfoLineeLav(AutCFGUserSession session) throws WebException {

		// Line nodes are the tree rows with codDett L.
		final String LINEA = "L"; //coddett = l
		
		GpxFascinfotreeCustomMapper mapperEsteso = Mappers.getMapper(GpxFascinfotreeCustomMapper.class);
		List<GpxDTOFascinfotreeCustom> listLinLav = new ArrayList<GpxDTOFascinfotreeCustom>();

		List<GpxDACFascinfotree> lstLinLav;
		
		try {
			GpxBLGTabBase blgTabBase = CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			// Each line node is mapped with the custom mapper, and flgLineaSec is copied from its
			// joined tplinealav, in qtaOrdine order.
			lstLinLav = blgTabBase.readCollection(session, "SELECT fasc FROM GpxDACFascinfotree fasc JOIN FETCH fasc.tplinealav WHERE fasc.codDett = ? ORDER BY fasc.qtaOrdine",
					new Object[] { LINEA }).getList();
		} catch (SagaException e) {

			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {

			throw MsgExceptionHandler.handle(e);
		}
		if (lstLinLav != null) {
			
			for (int i = 0; i < lstLinLav.size(); i++) {
				GpxDTOFascinfotreeCustom dtoCustom = mapperEsteso.toDTO(lstLinLav.get(i));
				dtoCustom.setFlgLineaSec(lstLinLav.get(i).getTplinealav().getFlgLineaSec());
				
				listLinLav.add(dtoCustom);
			}
			
			return listLinLav;

		} else {
			return null;
		}		
	}
	
	/**
	 * Recupera tutte le info associate ad una linea
	 */
	public GpxDTOFascinfotree[] getInfoPerLinea(AutCFGUserSession session, Long pkidTplin) throws WebException {

		// Info nodes of a line are the rows with codDett E; a null line pk returns null without
		// querying.
		final String INFO = "E"; //coddett = e

		GpxDACFascinfotree[] dacFascinfotreeArray = null;
		List lstFascinfo = null;
		
		if(pkidTplin != null){
			
			try {
	
				GpxBLGTabBase blgTabBase = CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
				lstFascinfo = blgTabBase.readCollection(session, "SELECT fasc FROM GpxDACFascinfotree fasc JOIN FETCH fasc.fascinfo JOIN FETCH fasc.tplinealav WHERE fasc.codDett = ? AND fasc.tplinealav.pkid = ? ORDER BY fasc.qtaOrdine",
						new Object[] { INFO, pkidTplin }).getList();
				
			} catch (SagaException e) {
	
				throw MsgExceptionHandler.handle(e);
			} catch (RemoteException e) {
	
				throw MsgExceptionHandler.handle(e);
			}
			
			if (lstFascinfo != null) {
	
				dacFascinfotreeArray = (GpxDACFascinfotree[])lstFascinfo.toArray(new GpxDACFascinfotree[lstFascinfo.size()]);
				
				return getMapper().toDTO(dacFascinfotreeArray);
			} else {
				return null;
			}
		} else{
			return null;
		}

	}

	/**
	 * Lists every fascicolo info node (codDett I) with its fascinfo, ACL and document type, and
	 * builds the grid DTOs with descriptions and lookup entries.
	 */
	public List<GpxDTOFascinfotreeCustom> getInfoFascicolo(AutCFGUserSession session) throws WebException {

		final String INFO = "I";

		List<GpxDACFascinfotree> lstFascinfo = null;
		List<GpxDTOFascinfotreeCustom> listInfotreeCustom = new ArrayList<GpxDTOFascinfotreeCustom>();
		try {
	
			GpxBLGTabBase blgTabBase = CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			lstFascinfo = blgTabBase.readCollection(session, "SELECT fasc FROM GpxDACFascinfotree fasc JOIN fetch fasc.fascinfo LEFT JOIN FETCH fasc.fascinfo.acl LEFT JOIN FETCH fasc.fascinfo.doctipofasc WHERE fasc.codDett = ? ORDER BY fasc.qtaOrdine",
					new Object[] { INFO }).getList();
		} catch (SagaException e) {
	
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
	
			throw MsgExceptionHandler.handle(e);
		}
		if (lstFascinfo != null) {

			GpxFascinfotreeCustomMapper mapperEsteso = Mappers.getMapper(GpxFascinfotreeCustomMapper.class);
			for (int i = 0; i < lstFascinfo.size(); i++) {
				GpxDTOFascinfotreeCustom dtoCustom = mapperEsteso.toDTO(lstFascinfo.get(i));
				dtoCustom.setDesFascinfo(lstFascinfo.get(i).getFascinfo().getDesInfo());
				// The extended description is the description followed by the code in parentheses,
				// for example Abc and A1 give Abc(A1).
				dtoCustom.setDesFascinfoEstesa(lstFascinfo.get(i).getFascinfo().getDesInfo() + "(" + lstFascinfo.get(i).getFascinfo().getCodInfo() + ")");
				dtoCustom.setDesWkfclassname(lstFascinfo.get(i).getFascinfo().getDesWkfclassname());
				
				if (lstFascinfo.get(i).getFascinfo().getAcl() != null) {
					// The ACL lookup shows the same ACL description in all three display strings.
					CdtDTOPkLite dtoLiteAcl = new CdtDTOPkLite();
					dtoLiteAcl.setPkid(lstFascinfo.get(i).getFascinfo().getAcl().getPkid());
					dtoLiteAcl.setAsString(lstFascinfo.get(i).getFascinfo().getAcl().getDescription());
					dtoLiteAcl.setAsString2(lstFascinfo.get(i).getFascinfo().getAcl().getDescription());
					dtoLiteAcl.setAsString3(lstFascinfo.get(i).getFascinfo().getAcl().getDescription());
					
					dtoCustom.setFascinfoAcl(dtoLiteAcl);
				}

				if (lstFascinfo.get(i).getFascinfo().getDoctipofasc() != null) {
					CdtDTOPkLite dtoLiteDoc = new CdtDTOPkLite();
					dtoLiteDoc.setPkid(lstFascinfo.get(i).getFascinfo().getDoctipofasc().getPkid());
					dtoLiteDoc.setAsString(lstFascinfo.get(i).getFascinfo().getDoctipofasc().getDes());
					
					dtoCustom.setDoctipofasc(dtoLiteDoc);
				}
				
				dtoCustom.setFlgVisibile(lstFascinfo.get(i).getFlgVisibile());
				dtoCustom.setFlgInfobilprev(lstFascinfo.get(i).getFlgInfobilprev());
				listInfotreeCustom.add(dtoCustom);
			}
			return listInfotreeCustom;

		} else {
			return null;
		}	
	}

	/**
	 * Rebuilds each info node for saving. The node is mapped from the DTO, and its fascinfo is
	 * reloaded by pk when given. The ACL, document type, descriptions and flags are then
	 * overwritten from the DTO. The whole list goes to saveGrid in the fourth position. Null or
	 * empty input returns false without calling the bean.
	 */
	public CdtDTOOptional<Boolean> saveInfoFascicolo(AutCFGUserSession session, List<GpxDTOFascinfotreeCustom> lstDto) throws WebException {

		boolean esito = false;
		
		GpxBLGTabBase blgTabBase;
		GpxBLGFascicolo blgFascicolo;
		GpxDACFascinfotree dac;
		GpxDACFascinfo fascInfo;
		List gridToSavexFasc = new ArrayList();
		if (lstDto != null && lstDto.size() > 0) {
			try {
				blgTabBase = CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
				blgFascicolo = CdtBeanBuilder.getBlg(GpxBLGFascicolo.class);

				for (int i = 0; i < lstDto.size(); i++) {
					
					GpxFascinfotreeCustomMapper mapperEsteso = Mappers.getMapper(GpxFascinfotreeCustomMapper.class);
					dac = mapperEsteso.toDAC(lstDto.get(i));
					
					fascInfo = new GpxDACFascinfo();
					
					if (lstDto.get(i).getFascinfo() != null)
						fascInfo = blgTabBase.read(session, new GpxDACFascinfo(), lstDto.get(i).getFascinfo().getPkid());
					
					UtrDACACL acl = new UtrDACACL();
					if (lstDto.get(i).getFascinfoAcl() != null) {
						// A missing ACL in the DTO is saved as null, clearing any ACL on the
						// stored fascinfo; the document type below is cleared the same way.
						acl = blgTabBase.read(session, new UtrDACACL(), lstDto.get(i).getFascinfoAcl().getPkid());
					} else
						acl = null;
					
					fascInfo.setAcl(acl);
					
					if (lstDto.get(i).getDoctipofasc() != null) {
						DocDACTipiFascicolo doctipofasc = blgTabBase.read(session, new DocDACTipiFascicolo(), lstDto.get(i).getDoctipofasc().getPkid());
						fascInfo.setDoctipofasc(doctipofasc);
					} else{
						fascInfo.setDoctipofasc(null);						
					}
					
					fascInfo.setDesInfo(lstDto.get(i).getFascinfo().getDesInfo());
					fascInfo.setDesInfo2(lstDto.get(i).getFascinfo().getDesInfo2());
					fascInfo.setDesInfo3(lstDto.get(i).getFascinfo().getDesInfo3());
					fascInfo.setFlgBloccato(lstDto.get(i).getFascinfo().getFlgBloccato());
					fascInfo.setFlgIsInformazioniPerFascicoloMask(lstDto.get(i).getFascinfo().getFlgIsInformazioniPerFascicoloMask());
					dac.setFascinfo(fascInfo);
					gridToSavexFasc.add(dac);
					
				}
				
				// The list goes in the fourth saveGrid argument; saveInfoLinea uses the third and
				// saveTplinealav the second, with the other list arguments null.
				blgFascicolo.saveGrid(session, null, null, gridToSavexFasc, true, true);
				// True is returned only after saveGrid completes; a failure leaves through the
				// exception handler instead.
				esito = true;
			} catch (SagaException e) {

				throw MsgExceptionHandler.handle(e);
			} catch (RemoteException e) {

				throw MsgExceptionHandler.handle(e);
			}

		}
		return CdtDTOOptional.of(esito);
	}
	
	/**
	 * Maps each line-info DTO to a node DAC and saves the list in saveGrid's third position; null
	 * or empty input returns false without a bean call.
	 */
	public CdtDTOOptional<Boolean> saveInfoLinea(AutCFGUserSession session, List<GpxDTOFascinfotree> lstDto) throws WebException {

		boolean esito = false;
		
		GpxBLGFascicolo blgFascicolo;
		GpxDACFascinfotree dac;
		List gridToSavexInfo = new ArrayList();

		if (lstDto != null && lstDto.size() > 0) {
						
			for (int i = 0; i < lstDto.size(); i++) {
				
				dac = getMapper().toDAC(lstDto.get(i));
				
				gridToSavexInfo.add(dac);
			}
			try {
				blgFascicolo = CdtBeanBuilder.getBlg(GpxBLGFascicolo.class);

				blgFascicolo.saveGrid(session, null, gridToSavexInfo, null, true, true);
				
				esito = true;
			} catch (SagaException e) {

				throw MsgExceptionHandler.handle(e);
			} catch (RemoteException e) {

				throw MsgExceptionHandler.handle(e);
			}

		}
		return CdtDTOOptional.of(esito);
	}
	
	/**
	 * Maps each line DTO to a node DAC and saves the list in saveGrid's first list position; null
	 * or empty input returns false.
	 */
	public CdtDTOOptional<Boolean> saveTplinealav(AutCFGUserSession session, List<GpxDTOFascinfotree> lstDto) throws WebException {

		boolean esito = false;
		
		GpxBLGFascicolo blgFascicolo;
		GpxDACFascinfotree dac;
		List gridToSave = new ArrayList();

		if (lstDto != null && lstDto.size() > 0) {
			
			for (int i = 0; i < lstDto.size(); i++) {
				dac = new GpxDACFascinfotree();
				dac = getMapper().toDAC(lstDto.get(i));
				
				gridToSave.add(dac);
			}
			try {
				blgFascicolo = CdtBeanBuilder.getBlg(GpxBLGFascicolo.class);

				blgFascicolo.saveGrid(session, gridToSave, null, null, true, true);
				
				esito = true;
			} catch (SagaException e) {

				throw MsgExceptionHandler.handle(e);
			} catch (RemoteException e) {

				throw MsgExceptionHandler.handle(e);
			}

		}
		return CdtDTOOptional.of(esito);

	}

	/**
	 * The same two generic gpx permissions the child query uses in its ACL clause, visualization
	 * and management of fascicolo infos.
	 */
	private UtrACLPermissionSet getPermissionSet() {
		final UtrACLPermissionSet ps = new UtrACLPermissionSet();
		ps.addGenericPermission("gpx", "infofasc_visualizzazione_acl");
		ps.addGenericPermission("gpx", "infofasc_gestione_acl");

		return ps;
	}
	
	/**
	 * Returns the ids of the ACLs that carry a permit for either generic permission of
	 * getPermissionSet, as read from UtrDACACLPermit.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public List<Long> getPkidsFilterInfoLinea(AutCFGUserSession session) throws WebException {
		
		List<Long> lstPkidsPermessi = new ArrayList<Long>();
		List<Long> lstPkids = new ArrayList<Long>();
		List par = new ArrayList();
		
		try {
			UtrDACPermessi gp[] = getPermissionSet().getGlobalPermissions();
			
			for (int i = 0; i < gp.length; i++) {
				lstPkidsPermessi.add(gp[i].getPkid());
			}
			
			// Copies the permission pks one for one, so the parameter array has as many values as
			// the placeholders built from the same size.
			for (int k = 0; k < lstPkidsPermessi.size(); k++) {
				par.add(lstPkidsPermessi.get(k));
				
			}
			Object[] params = new Object[par.size()];
			params = par.toArray(params);
			GpxBLGTabBase blgTabBase = CdtBeanBuilder.getBlg(GpxBLGTabBase.class);

			String SQL = "select dac.idACL from UtrDACACLPermit dac where dac.permesso.pkid in (" + CdtUtils.buildQuestionMark(lstPkidsPermessi.size()) + ")";

        	lstPkids = blgTabBase.readCollection(session, SQL, params).getList();

        	return lstPkids;
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} 
		
	}

	/**
	 * Builds an E node DTO from a stored node. It copies only the fascinfo and flgInfobilprev,
	 * marks the DTO with setCreated and visible, and places it at qtaOrdine 99; the stored node's
	 * pkid is not copied.
	 */
	public GpxDTOFascinfotree getFascInfoFull(AutCFGUserSession userSession, Long pkid) throws WebException {
		GpxDTOFascinfotree dto = new GpxDTOFascinfotree();
		GpxDACFascinfotree dac = new GpxDACFascinfotree();
		GpxDACFascinfo dacFascInfo = new GpxDACFascinfo();
		final String ALL = "E";
		Integer maxOrdine = 99;
		
		try {
			// selFascinfo is called on the template before it is passed to read; the read result
			// replaces dac, and its fascinfo is taken from that result.
			dac.selFascinfo();
			GpxBLGTabBase blgTabBase = CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			dac = blgTabBase.read(userSession, dac, pkid);
			dacFascInfo = dac.getFascinfo();
			
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		
		GpxFascinfoMapper gpxFascinfoMapper = Mappers.getMapper(GpxFascinfoMapper.class);
		
		dto.setCreated();
		dto.setFascinfo(gpxFascinfoMapper.toDTO(dacFascInfo));
		dto.setCodDett(ALL);
		dto.setFlgVisibile(Boolean.TRUE);
		dto.setFlgInfobilprev(dac.getFlgInfobilprev());
		dto.setQtaOrdine(maxOrdine);
		return dto;
	}

}
