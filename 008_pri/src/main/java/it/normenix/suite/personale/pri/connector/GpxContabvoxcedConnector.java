/*
 * Reads and saves the accounting rules tied to one voxcom record, all stored as GpxDACContabvoxced
 * rows: a "voce" row (flgVox 1), an "onere" row (flgVox 0, flgSingone 0, no contrib) and a list of
 * "deroghe" rows (flgSingone 1). Reads fetch each kind with its own query and flatten voce and
 * onere into one GpxDTOContabvoxcedCustom, using fields suffixed V and O, with the deroghe as a
 * nested list. Saves run the other way: the flat DTO is split back into two DTOs, turned into
 * DACs, merged with the stored deroghe and handed to GpxBLGContabilizza. The rule set is then read
 * back and returned. Checked SagaException and RemoteException are converted by
 * MsgExceptionHandler.handle and rethrown.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.GpxDTOContabvoxced;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOContabvoxcedCustom;
import it.normenix.suite.personale.pri.mapper.GpxContabvoxcedMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACQuery;
import it.saga.library.commonDataTypes.CdtParamsList;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACContabvoxced;
import it.saga.pubblici.personale.dac.GpxDACVoxcom;
import it.saga.pubblici.personale.impl.GpxBLGContabilizza;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

/**
 * CRUD connector bound to the GpxBLGTabBase bean, the GpxDTOContabvoxced/GpxDACContabvoxced pair
 * and the mapper that getMapper() returns for converting between them.
 */
public class GpxContabvoxcedConnector extends CdtCrudConnector<GpxBLGTabBase, GpxDTOContabvoxced, GpxDACContabvoxced, GpxContabvoxcedMapper>{

	public GpxContabvoxcedConnector(Class<GpxBLGTabBase> ejbClass,
			Class<GpxDTOContabvoxced> dtoClass, Class<GpxDACContabvoxced> dacClass,
			Class<GpxContabvoxcedMapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}

	//Restituisce voce, onere e deroghe collegati a pkidVoxCom
	public GpxDTOContabvoxcedCustom getVoceAndOnere(AutCFGUserSession autCFGUserSession, Long pkidVoxCom, GpxDTOContabvoxcedCustom gpxDTOContabvoxcedCustom) throws WebException {
		// A null key skips every lookup and hands back the very object the caller passed in.
		if(pkidVoxCom==null){
			return gpxDTOContabvoxcedCustom;
		}
		
		try {
			// One bean instance serves both the voce and the onere lookup below.
			GpxBLGTabBase gpxVoceTabBaseBLG = (GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			GpxDTOContabvoxced voceDTO = getVoceDTO(autCFGUserSession, gpxVoceTabBaseBLG, pkidVoxCom);
			GpxDTOContabvoxced onereDTO = getOnereDTO(autCFGUserSession, gpxVoceTabBaseBLG, pkidVoxCom);
			
			// The result is a newly built custom DTO; the third argument is used only on the
			// null-key path above.
			return getContabvoxcedCustom(autCFGUserSession, voceDTO, onereDTO, pkidVoxCom);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Loads the onere row with getOnereDAC and maps it to a DTO.
	 */
	private GpxDTOContabvoxced getOnereDTO(AutCFGUserSession autCFGUserSession, GpxBLGTabBase gpxVoceTabBaseBLG, Long pkidVoxCom) throws WebException {
		GpxDACContabvoxced onere = getOnereDAC(autCFGUserSession, gpxVoceTabBaseBLG, pkidVoxCom);
		return getMapper().toDTO(onere);
	}

	/**
	 * Loads the voce row with getVoceDAC and maps it to a DTO.
	 */
	private GpxDTOContabvoxced getVoceDTO(AutCFGUserSession autCFGUserSession, GpxBLGTabBase gpxVoceTabBaseBLG, Long pkidVoxCom) throws WebException {
		GpxDACContabvoxced voce = getVoceDAC(autCFGUserSession, gpxVoceTabBaseBLG, pkidVoxCom);
		return getMapper().toDTO(voce);
	}
	
	/**
	 * Builds the flat DTO from the two rows and attaches the deroghe list for the same voxcom.
	 */
	private GpxDTOContabvoxcedCustom getContabvoxcedCustom(AutCFGUserSession autCFGUserSession, GpxDTOContabvoxced voceDTO, GpxDTOContabvoxced onereDTO, Long pkidVoxCom) throws WebException {
		GpxDTOContabvoxcedCustom custom = new GpxDTOContabvoxcedCustom();
		
		// One key object serves both placeholders, so a missing voce or onere still reports the
		// requested voxcom pkid.
		CdtDTOPkLite voxcom = new CdtDTOPkLite();
		voxcom.setPkid(pkidVoxCom);
		// A null DTO is replaced by an empty one that carries only the voxcom key, so the copy
		// steps below always have an object to read.
		if(onereDTO == null) {
			onereDTO = new GpxDTOContabvoxced();
			onereDTO.setVoxcom(voxcom);
		} 
		
		if (voceDTO == null) {
			voceDTO = new GpxDTOContabvoxced();
			voceDTO.setVoxcom(voxcom);
		}
		
		setCustomFromOnere(onereDTO, custom);
		setCustomFromVoce(voceDTO, custom);
		// Deroghe are read for the voxcom pkid that recuperaPkid picks from the two rows.
		setCustomFromDACDeroghe(autCFGUserSession, custom, onereDTO, voceDTO);
		// On save, a true gestione routes to saveContabilizzazione for this voxcom alone, and
		// false routes to the bulk path.
		custom.setGestione(Boolean.TRUE);
		return custom;
	}
	
	private void setCustomFromDACDeroghe(AutCFGUserSession autCFGUserSession, GpxDTOContabvoxcedCustom custom, GpxDTOContabvoxced voceDTO, GpxDTOContabvoxced onereDTO) throws WebException {
		custom.setDeroghe(getGridDeroghe(autCFGUserSession, recuperaPkid(voceDTO, onereDTO)));
	}

	private void setCustomFromVoce(GpxDTOContabvoxced voceDTO, GpxDTOContabvoxcedCustom custom) {
		custom.setPkidV(voceDTO.getPkid());
		custom.setAccimpV(voceDTO.getAccimp());
		custom.setAnagUnicaV(voceDTO.getAnagUnica());
		custom.setCapitoloV(voceDTO.getCapitolo());
		custom.setCodParteV(voceDTO.getCodParte());
		custom.setTipovociV(voceDTO.getTipovoci());
		custom.setContribV(voceDTO.getContrib());
		custom.setIdrContribexpV(voceDTO.getIdrContribexp());
		custom.setVoxcomV(voceDTO.getVoxcom());
		custom.setFlgSingoneV(voceDTO.getFlgSingone());
		custom.setFlgVoxV(voceDTO.getFlgVox());
	}

	private void setCustomFromOnere(GpxDTOContabvoxced onereDTO, GpxDTOContabvoxcedCustom custom) {
		custom.setPkidO(onereDTO.getPkid());
		custom.setAccimpO(onereDTO.getAccimp());
		custom.setAnagUnicaO(onereDTO.getAnagUnica());
		custom.setCapitoloO(onereDTO.getCapitolo());
		custom.setCodParteO(onereDTO.getCodParte());
		custom.setTipovociO(onereDTO.getTipovoci());
		custom.setContribO(onereDTO.getContrib());
		custom.setIdrContribexpO(onereDTO.getIdrContribexp());
		custom.setVoxcomO(onereDTO.getVoxcom());
		custom.setFlgSingoneO(onereDTO.getFlgSingone());
		// flgVoxO is not copied from the stored row but derived by isOnereValorizzato; for
		// example, an onere with capitolo null and tipovoci set gives true.
		custom.setFlgVoxO(isOnereValorizzato(onereDTO));
	}
	
	private GpxDACContabvoxced getOnereDAC(AutCFGUserSession autCFGUserSession, GpxBLGTabBase gpxVoceTabBaseBLG, Long pkidVoxCom) throws WebException {
		try {
			// The filter selects the onere row: flgVox 0, flgSingone 0 and no contrib. getFirstDAC
			// keeps only the first match.
			return (GpxDACContabvoxced) gpxVoceTabBaseBLG.readCollection(autCFGUserSession, "select cvc from GpxDACContabvoxced cvc "
					+ "join fetch cvc.voxcom "
					+ "left join fetch cvc.capitolo " 
					+ "left join fetch cvc.accimp "
					+ "left join fetch cvc.accimp.capsistext "
					+ " left join fetch cvc.anagUnica "
					+ "left join fetch cvc.tipovoci "
					+ " where cvc.voxcom.pkid = ? and cvc.flgVox = 0 and cvc.flgSingone = 0 and cvc.contrib is null "
					, new Object[]{pkidVoxCom}).getFirstDAC();
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	private GpxDACContabvoxced getVoceDAC(AutCFGUserSession autCFGUserSession, GpxBLGTabBase gpxVoceTabBaseBLG, Long pkidVoxCom) throws WebException {
		try {
			// The filter selects the voce row by flgVox 1 alone; getFirstDAC keeps only the first
			// match.
			return (GpxDACContabvoxced) gpxVoceTabBaseBLG.readCollection(autCFGUserSession, "select cvc from GpxDACContabvoxced cvc "
					+ "join fetch cvc.voxcom "
					+ "left join fetch cvc.capitolo " 
					+ "left join fetch cvc.accimp "
					+ "left join fetch cvc.accimp.capsistext "
					+ "left join fetch cvc.anagUnica "
					+ "left join fetch cvc.tipovoci "
					+ "where cvc.voxcom.pkid = ? and cvc.flgVox = 1"
					, new Object[]{pkidVoxCom}).getFirstDAC();
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	/**
	 * A null key returns an empty list without obtaining the bean or running a query.
	 */
	public List<GpxDTOContabvoxced> getGridDeroghe(AutCFGUserSession autCFGUserSession, Long pkidVoxCom) throws WebException {
		List<GpxDTOContabvoxced> regcontaboneList = new ArrayList<GpxDTOContabvoxced>();
		
		if (pkidVoxCom != null) {
			try {
				GpxBLGTabBase gpxVoceTabBaseBLG = (GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
				List<GpxDACContabvoxced> tmp = getDACDerogheList(autCFGUserSession, gpxVoceTabBaseBLG , pkidVoxCom);
				regcontaboneList = getMapper().toDTO(tmp);
			} catch (SagaException e) {
				throw MsgExceptionHandler.handle(e);
			}
		}
		return regcontaboneList;
	}

	/**
	 * Builds the deroghe query with CdtDACQuery: all flgSingone 1 rows of the voxcom, with contrib
	 * and its istituto fetched, ordered by contrib code.
	 */
	private List<GpxDACContabvoxced> getDACDerogheList(AutCFGUserSession autCFGUserSession, GpxBLGTabBase gpxVoceTabBaseBLG, Long pkidVoxCom) throws WebException {
		CdtParamsList p = new CdtParamsList();
		CdtDACQuery cdtQuery = new CdtDACQuery()
			.select("der")
			.from("GpxDACContabvoxced der "
					   +"join fetch der.voxcom "
					   +"left join fetch der.contrib "
					   +"left join fetch der.contrib.istituto "
					   +"left join fetch der.capitolo  " 
					   +"left join fetch der.accimp "
					   +"left join fetch der.accimp.capsistext "
					   +"left join fetch der.tipovoci "
					   +"left join fetch der.anagUnica")
			.where("der.voxcom.pkid = " + p.add(pkidVoxCom) 
					+ " and der.flgSingone = 1 ")
			.orderBy("der.contrib.codContrib")
			.withParams(p.toArray());
		String SQL = cdtQuery.buildQuery();
		List<GpxDACContabvoxced> tmp = null;
		try {
			// The key is also passed directly as the single query argument.
			tmp = gpxVoceTabBaseBLG.readCollection(autCFGUserSession, SQL, new Object[]{pkidVoxCom}).getList();
			return tmp;
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	/**
	 * Loads one row by its own pkid rather than by voxcom, with the same fetch joins as the
	 * deroghe list.
	 */
	private GpxDACContabvoxced getDACDeroga(AutCFGUserSession autCFGUserSession, GpxBLGTabBase gpxVoceTabBaseBLG, Long pkidContabvoxced) throws WebException {
		CdtParamsList p = new CdtParamsList();
		CdtDACQuery cdtQuery = new CdtDACQuery()
			.select("der")
			.from("GpxDACContabvoxced der "
					   +"join fetch der.voxcom "
					   +"left join fetch der.contrib "
					   +"left join fetch der.contrib.istituto "
					   +"left join fetch der.capitolo  " 
					   +"left join fetch der.accimp "
					   +"left join fetch der.accimp.capsistext "
					   +"left join fetch der.tipovoci "
					   +"left join fetch der.anagUnica")
			.where("der.pkid = " + p.add(pkidContabvoxced))
			.withParams(p.toArray());
		String SQL = cdtQuery.buildQuery();
		GpxDACContabvoxced tmp = null;
		try {
			tmp = (GpxDACContabvoxced) gpxVoceTabBaseBLG.readCollection(autCFGUserSession, SQL, new Object[]{pkidContabvoxced}).getFirstDAC();
			return tmp;
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	/**
	 * Saves voce, onere and deroghe from the flat DTO and returns the rule set freshly read back.
	 */
	public GpxDTOContabvoxcedCustom salvaContabvoxced(AutCFGUserSession autCFGUserSession, GpxDTOContabvoxcedCustom gpxDTOContabvoxcedCustom) throws WebException {
		// Read before the save so the branch in salvaRegolaContabilizzazione uses the value the
		// caller sent.
		Boolean gestione = gpxDTOContabvoxcedCustom.getGestione();
		GpxDTOContabvoxced voce = getVoce(gpxDTOContabvoxcedCustom);
		GpxDTOContabvoxced onere = getOnere(gpxDTOContabvoxcedCustom);
		List<GpxDTOContabvoxced> derogheDTODaSalvare = gpxDTOContabvoxcedCustom.getDeroghe();
		
		// The voxcom key is taken before saving so the reload at the end targets the same voxcom.
		Long voxcomPkid = recuperaPkid(voce, onere);
		
		// These flags are forced to the values that the filters in getVoceDAC and getOnereDAC
		// expect, so the saved rows are found again on reload; voce flgVox is left as sent.
		voce.setFlgSingone(Boolean.FALSE);
		onere.setFlgVox(Boolean.FALSE);
		onere.setFlgSingone(Boolean.FALSE);
		
		salvaRegolaContabilizzazione(autCFGUserSession, gpxDTOContabvoxcedCustom, derogheDTODaSalvare, voce, onere, gestione);
		
		// The returned DTO reflects what is stored after the save, not what the caller submitted.
		return getVoceAndOnere(autCFGUserSession, voxcomPkid, gpxDTOContabvoxcedCustom);
	}

	/**
	 * Prefers the voce's voxcom pkid and falls back to the onere's. For example, voce voxcom pkid
	 * null and onere voxcom pkid 7 gives 7; both voxcom null gives null.
	 */
	private Long recuperaPkid(GpxDTOContabvoxced voce, GpxDTOContabvoxced onere) {
		if(voce.getVoxcom() == null && onere.getVoxcom() == null){
			return null;
		}
		if(voce != null && voce.getVoxcom() != null && voce.getVoxcom().getPkid() != null) {
			return voce.getVoxcom().getPkid();
		}

		return onere.getVoxcom().getPkid();
	}
	
	/**
	 * Treats the onere as filled in when it has a capitolo or a tipovoci.
	 */
	private boolean isOnereValorizzato(GpxDTOContabvoxced onere) {
		return (onere.getCapitolo() != null 
				|| onere.getTipovoci() != null);
	}

	private void salvaRegolaContabilizzazione(AutCFGUserSession autCFGUserSession, 
			GpxDTOContabvoxcedCustom gpxDTOContabvoxcedCustom, List<GpxDTOContabvoxced> derogheDTODaSalvare, 
			GpxDTOContabvoxced voce, GpxDTOContabvoxced onere, 
			Boolean gestione) throws WebException {
		// rollBack stays true and is passed unchanged to both save paths.
		boolean rollBack = true;
		GpxDACContabvoxced voceDAC = null;
		GpxDACContabvoxced onereDAC = null;
		try {
			GpxBLGTabBase gpxVoceTabBaseBLG = (GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			GpxBLGContabilizza gpxBLGContabilizza = (GpxBLGContabilizza) CdtBeanBuilder.getBlg(GpxBLGContabilizza.class);
			
			// Voce, onere and deroghe DACs are all built, which may read stored rows, before any
			// save call runs.
			voceDAC = getVoceDACDaSalvare(autCFGUserSession, gpxVoceTabBaseBLG, gpxDTOContabvoxcedCustom, voce);
			onereDAC = getOnereDACDaSalvare(autCFGUserSession, gpxVoceTabBaseBLG, gpxDTOContabvoxcedCustom, onere);
			List<GpxDACContabvoxced> deroghe = createDerogheDACList(autCFGUserSession, gpxVoceTabBaseBLG, gpxDTOContabvoxcedCustom, derogheDTODaSalvare);
			
			// gestione is unboxed here; true saves for the current voxcom only, false applies the
			// rules to every voxcom in dacVoxComLst.
			if(gestione) {
				saveContabilizzazione(autCFGUserSession, gpxBLGContabilizza,
						gpxDTOContabvoxcedCustom, rollBack, voceDAC,
						onereDAC, deroghe);
			} else{
				saveContabilizzazioneALL(autCFGUserSession, gpxBLGContabilizza,
						gpxDTOContabvoxcedCustom, rollBack, voceDAC, onereDAC,
						deroghe);
			}
			
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
		
	}

	private void saveContabilizzazione(AutCFGUserSession autCFGUserSession,
			GpxBLGContabilizza gpxBLGContabilizza,
			GpxDTOContabvoxcedCustom gpxDTOContabvoxcedCustom,
			boolean rollBack, GpxDACContabvoxced voceDAC,
			GpxDACContabvoxced onereDAC, List<GpxDACContabvoxced> deroghe)
			throws WebException {
		try {
			// A single business call saves voce, onere and deroghe together, along with the onere
			// flag derived on read.
			gpxBLGContabilizza.salvaRegoleContabilizzazione(autCFGUserSession, voceDAC, onereDAC, deroghe,
					gpxDTOContabvoxcedCustom.getFlgVoxO(), rollBack);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	private void saveContabilizzazioneALL(AutCFGUserSession autCFGUserSession,
			GpxBLGContabilizza gpxBLGContabilizza,
			GpxDTOContabvoxcedCustom gpxDTOContabvoxcedCustom,
			Boolean rollback, GpxDACContabvoxced voceDAC,
			GpxDACContabvoxced onereDAC, List<GpxDACContabvoxced> deroghe) throws WebException {
		List<GpxDACVoxcom> list = new ArrayList<GpxDACVoxcom>();
		// Each pkid in dacVoxComLst is loaded as a GpxDACVoxcom and saved in its own business
		// call.
		for (Long pkid : gpxDTOContabvoxcedCustom.getDacVoxComLst()) {
			CdtParamsList p = new CdtParamsList();
			CdtDACQuery cdtQuery = new CdtDACQuery().select("der").from("GpxDACVoxcom der")
					.where("der.pkid = " + p.add(pkid)).withParams(p.toArray());
			String SQL = cdtQuery.buildQuery();
			GpxDACVoxcom tmp = null;
			try {
				tmp = (GpxDACVoxcom)gpxBLGContabilizza.readCollection(autCFGUserSession, SQL, new Object[]{pkid}).getFirstDAC();
				// The list is reused, so it is cleared first and each call receives exactly one
				// voxcom. An exception ends the loop, and the voxcoms already processed stay
				// processed.
				list.clear();
				list.add(tmp);
				gpxBLGContabilizza.salvaRegoleContabilizzazioneAll(autCFGUserSession, list,
						gpxDTOContabvoxcedCustom.getSovrascrivi(), voceDAC, onereDAC, deroghe,
						gpxDTOContabvoxcedCustom.getFlgVoxO(), rollback);
			} catch (SagaException e) {
				throw MsgExceptionHandler.handle(e);
			} catch (RemoteException e) {
				throw MsgExceptionHandler.handle(e);
			}
		}
	}
	
	private List<GpxDACContabvoxced> createDerogheDACList(AutCFGUserSession autCFGUserSession, GpxBLGTabBase gpxVoceTabBaseBLG, 
			GpxDTOContabvoxcedCustom gpxDTOContabvoxcedCustom, List<GpxDTOContabvoxced> derogheDTODaSalvare) throws WebException {
		// Default result is the submitted deroghe mapped as they are; it is used unchanged when
		// the onere has no voxcom pkid.
		List<GpxDACContabvoxced> deroghe = getMapper().toDAC(gpxDTOContabvoxcedCustom.getDeroghe());
		if(gpxDTOContabvoxcedCustom.getVoxcomO()!=null && gpxDTOContabvoxcedCustom.getVoxcomO().getPkid()!=null){
			Long pkidVoxcom = gpxDTOContabvoxcedCustom.getVoxcomO().getPkid();
			if (pkidVoxcom != null) {
				// Otherwise the stored deroghe are loaded, and the submitted ones are merged into
				// that list.
				deroghe = getDACDerogheList(autCFGUserSession, gpxVoceTabBaseBLG , pkidVoxcom);
				for (GpxDTOContabvoxced derogaDaSalvare : derogheDTODaSalvare) {
					boolean esiste = false;
					for (GpxDACContabvoxced deroga : deroghe) {
						// Matching is by pkid, and both sides must be non-null, so a new deroga
						// without a pkid never matches a stored one. The loop does not stop at the
						// first match.
						if (derogaDaSalvare.getPkid() != null && deroga.getPkid() != null && deroga.getPkid().equals(derogaDaSalvare.getPkid())) {
							deroga = getMapper().copyFieldsFromDtoToDac(derogaDaSalvare, deroga);
							// A submitted CRUD value of 3 flags the merged row as deleted; any
							// other value on a matched row flags it as updated.
							if(derogaDaSalvare.getCRUD() == 3){
								deroga.setDeleted();
							} else {
								deroga.setUpdated();
							}
							esiste = true;
						}
					}
					// Unmatched submissions are appended as new DACs. For example, stored pkids 10
					// and 11 plus submitted pkid 10 with CRUD 3 and one with no pkid give 10
					// deleted, 11 left as loaded and a third row appended.
					if(!esiste){
						deroghe.add(getMapper().toDAC(derogaDaSalvare));
					}
				}
			}
		}
		return deroghe;
	}

	private GpxDACContabvoxced getOnereDACDaSalvare(AutCFGUserSession autCFGUserSession, GpxBLGTabBase gpxVoceTabBaseBLG, GpxDTOContabvoxcedCustom gpxDTOContabvoxcedCustom, GpxDTOContabvoxced onere) throws WebException {
		GpxDACContabvoxced onereDAC;
		// An onere that has a pkid but whose flgVoxO is false is not mapped from the DTO; the
		// stored row is reloaded and marked updated.
		if(isDeleted(onere, gpxDTOContabvoxcedCustom.getFlgVoxO())) {
			onereDAC = getOnereDAC(autCFGUserSession, gpxVoceTabBaseBLG, gpxDTOContabvoxcedCustom.getVoxcomO().getPkid());
			setUpdated(onereDAC);
		} else {
			onereDAC =  getMapper().toDAC(onere);
		}
		return onereDAC;
	}

	private GpxDACContabvoxced getVoceDACDaSalvare(AutCFGUserSession autCFGUserSession, GpxBLGTabBase gpxVoceTabBaseBLG, GpxDTOContabvoxcedCustom gpxDTOContabvoxcedCustom, GpxDTOContabvoxced voce) throws WebException {
		GpxDACContabvoxced voceDAC;
		// The same rule applies to the voce, and the reloaded row also has its flgVox cleared.
		if(isDeleted(voce, gpxDTOContabvoxcedCustom.getFlgVoxV())) {
			voceDAC = getVoceDAC(autCFGUserSession, gpxVoceTabBaseBLG, gpxDTOContabvoxcedCustom.getVoxcomV().getPkid());
			setUpdated(voceDAC);
			voceDAC.setFlgVox(false);
		} else {
			voceDAC =  getMapper().toDAC(voce);
		}
		return voceDAC;
	}
	
	/**
	 * Ignores null, since the reload above may find no row.
	 */
	private void setUpdated(GpxDACContabvoxced contabvoxcedDAC){
		if(contabvoxcedDAC != null) {
			contabvoxcedDAC.setUpdated();
		}
	}
	
	private boolean isDeleted(GpxDTOContabvoxced contabvoxced, Boolean flgContabvoxced) {
		// Example: pkid 5 with flag false gives true; pkid null gives false whatever the flag.
		return contabvoxced.getPkid() != null && !flgContabvoxced;
	}

	/**
	 * Splits the O fields of the flat DTO back into an onere DTO.
	 */
	private GpxDTOContabvoxced getOnere(GpxDTOContabvoxcedCustom gpxDTOContabvoxcedCustom) {
		GpxDTOContabvoxced onere = new GpxDTOContabvoxced();
		// A missing pkidO marks the DTO as created; a present one marks it as updated.
		if(gpxDTOContabvoxcedCustom.getPkidO() == null){
			onere.setCreated();
		} else {
			onere.setUpdated();
		}
		
		onere.setPkid(gpxDTOContabvoxcedCustom.getPkidO());
		onere.setAccimp(gpxDTOContabvoxcedCustom.getAccimpO());
		onere.setAnagUnica(gpxDTOContabvoxcedCustom.getAnagUnicaO());
		onere.setCapitolo(gpxDTOContabvoxcedCustom.getCapitoloO());
		onere.setCodParte(gpxDTOContabvoxcedCustom.getCodParteO());
		onere.setTipovoci(gpxDTOContabvoxcedCustom.getTipovociO());
		onere.setContrib(gpxDTOContabvoxcedCustom.getContribO());
		onere.setIdrContribexp(gpxDTOContabvoxcedCustom.getIdrContribexpO());
		onere.setVoxcom(gpxDTOContabvoxcedCustom.getVoxcomO());
		onere.setFlgSingone(gpxDTOContabvoxcedCustom.getFlgSingoneO());
		onere.setFlgVox(gpxDTOContabvoxcedCustom.getFlgVoxO());
		return onere;
	}

	/**
	 * Splits the V fields back into a voce DTO, using the same created or updated rule as
	 * getOnere.
	 */
	private GpxDTOContabvoxced getVoce(GpxDTOContabvoxcedCustom gpxDTOContabvoxcedCustom) {
		GpxDTOContabvoxced voce = new GpxDTOContabvoxced();
		if(gpxDTOContabvoxcedCustom.getPkidV() == null){
			voce.setCreated();
		} else {
			voce.setUpdated();
		}
		voce.setPkid(gpxDTOContabvoxcedCustom.getPkidV());
		voce.setAccimp(gpxDTOContabvoxcedCustom.getAccimpV());
		voce.setAnagUnica(gpxDTOContabvoxcedCustom.getAnagUnicaV());
		voce.setCapitolo(gpxDTOContabvoxcedCustom.getCapitoloV());
		voce.setCodParte(gpxDTOContabvoxcedCustom.getCodParteV());
		voce.setTipovoci(gpxDTOContabvoxcedCustom.getTipovociV());
		voce.setContrib(gpxDTOContabvoxcedCustom.getContribV());
		voce.setIdrContribexp(gpxDTOContabvoxcedCustom.getIdrContribexpV());
		voce.setVoxcom(gpxDTOContabvoxcedCustom.getVoxcomV());
		voce.setFlgSingone(gpxDTOContabvoxcedCustom.getFlgSingoneV());
		voce.setFlgVox(gpxDTOContabvoxcedCustom.getFlgVoxV());
		return voce;
	}
	
	//Elimina voce, onere e deroghe
	public CdtDTOOptional<Boolean> deleteContabvoxced(AutCFGUserSession autCFGUserSession, GpxDTOContabvoxcedCustom gpxDTOContabvoxcedCustom) throws WebException {
		// The voce is located through voxcomV, while the onere and the deroghe are located through
		// voxcomO.
		GpxBLGTabBase gpxVoceTabBaseBLG = null;
		try {
			gpxVoceTabBaseBLG = (GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			GpxBLGContabilizza blgContabilizza = (GpxBLGContabilizza) CdtBeanBuilder.getBlg(GpxBLGContabilizza.class);
			
			GpxDACContabvoxced voceDAC = getVoceDAC(autCFGUserSession, gpxVoceTabBaseBLG, gpxDTOContabvoxcedCustom.getVoxcomV().getPkid());
			GpxDACContabvoxced onereDAC = getOnereDAC(autCFGUserSession, gpxVoceTabBaseBLG, gpxDTOContabvoxcedCustom.getVoxcomO().getPkid());
			List<GpxDACContabvoxced> gpxDTOContabvoxcedList = getDACDerogheList(autCFGUserSession, gpxVoceTabBaseBLG, gpxDTOContabvoxcedCustom.getVoxcomO().getPkid());
			
			// The stored rows, not the submitted ones, are passed to the delete, so edits in the
			// request do not affect what is removed.
			blgContabilizza.deleteRegoleContabilizzazione(autCFGUserSession, voceDAC, onereDAC, gpxDTOContabvoxcedList);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
		// True is returned once the business call completes without an exception; failures surface
		// as WebException instead.
		return CdtDTOOptional.of(true);
	}

	/**
	 * Returns a single row looked up by its own contabvoxced pkid, such as one deroga.
	 */
	public GpxDTOContabvoxced getContabvoxced(AutCFGUserSession autCFGUserSession, Long pkidContabvoxced) throws WebException {
		try {
			GpxBLGTabBase gpxVoceTabBaseBLG = (GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			GpxDACContabvoxced deroga = getDACDeroga(autCFGUserSession, gpxVoceTabBaseBLG, pkidContabvoxced);
			return getMapper().toDTO(deroga);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	
	}

	
}
