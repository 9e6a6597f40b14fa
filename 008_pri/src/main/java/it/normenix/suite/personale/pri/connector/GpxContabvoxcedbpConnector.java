/*
 * Reads, saves and deletes the accounting rules of one voxcom: a voce row, an onere row and a list
 * of deroghe rows, all stored as GpxDACContabvoxcedbp and told apart by the flgVox, flgSingone and
 * contrib filters in the queries. Reads fold the voce and onere rows into one flat custom DTO,
 * with V and O field suffixes, plus its deroghe list. Saves go the other way: the custom DTO is
 * split back into voce and onere DTOs, those and the deroghe become DAC objects, and
 * GpxBLGContabilizza stores them. After a save the whole custom DTO is read again from the
 * database and returned.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.GpxDTOContabvoxcedbp;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOContabvoxcedbpCustom;
import it.normenix.suite.personale.pri.mapper.GpxContabvoxcedbpMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACQuery;
import it.saga.library.commonDataTypes.CdtParamsList;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACContabvoxcedbp;
import it.saga.pubblici.personale.dac.GpxDACVoxcombp;
import it.saga.pubblici.personale.impl.GpxBLGContabilizza;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

public class GpxContabvoxcedbpConnector extends CdtCrudConnector<GpxBLGTabBase, GpxDTOContabvoxcedbp, GpxDACContabvoxcedbp, GpxContabvoxcedbpMapper> {

	public GpxContabvoxcedbpConnector(Class<GpxBLGTabBase> ejbClass, Class<GpxDTOContabvoxcedbp> dtoClass,
			Class<GpxDACContabvoxcedbp> dacClass, Class<GpxContabvoxcedbpMapper> mapper) throws WebException {
		 super(ejbClass, dtoClass, dacClass, mapper);
	}
	
	/**
	 * A null pkidVoxCom returns the caller's DTO unchanged, with nothing read. Otherwise a freshly
	 * built DTO is returned, not the one passed in.
	 */
	public GpxDTOContabvoxcedbpCustom getVoceAndOnere(AutCFGUserSession session, Long pkidVoxCom, GpxDTOContabvoxcedbpCustom gpxDTOContabvoxcedCustom) throws WebException {
		
		// salvaContabvoxced also ends here, so a save whose voce and onere both lack a voxcom
		// returns the client's own DTO.
		if (pkidVoxCom==null) {
			return gpxDTOContabvoxcedCustom ;
		}
		
		try {
			
			GpxBLGTabBase blgTabBase = CdtBeanBuilder.getBlg(GpxBLGTabBase.class);

			// Both reads use the same business bean and the same voxcom key;
			// getContabvoxcedCustombp copes when either read finds no row.
			GpxDTOContabvoxcedbp voceDTO = getVoceDTO(session, blgTabBase, pkidVoxCom);
			GpxDTOContabvoxcedbp onereDTO = getOnereDTO(session, blgTabBase, pkidVoxCom);
			
			return getContabvoxcedCustombp(session, voceDTO, onereDTO, pkidVoxCom);
			
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	private GpxDTOContabvoxcedbp getOnereDTO(AutCFGUserSession session, GpxBLGTabBase blgTabBase, Long pkidVoxCom)
			throws WebException {
		GpxDACContabvoxcedbp onere = getOnereDAC(session, blgTabBase, pkidVoxCom);
		return getMapper().toDTO(onere);
	}

	private GpxDTOContabvoxcedbp getVoceDTO(AutCFGUserSession session, GpxBLGTabBase blgTabBase, Long pkidVoxCom)
			throws WebException {
		GpxDACContabvoxcedbp voce = getVoceDAC(session, blgTabBase, pkidVoxCom);
		return getMapper().toDTO(voce);
	}

	private GpxDTOContabvoxcedbpCustom getContabvoxcedCustombp(AutCFGUserSession session, GpxDTOContabvoxcedbp voceDTO,
			GpxDTOContabvoxcedbp onereDTO, Long pkidVoxCom) throws WebException {
		
		GpxDTOContabvoxcedbpCustom custom = new GpxDTOContabvoxcedbpCustom();
		CdtDTOPkLite voxcom = new CdtDTOPkLite();
		voxcom.setPkid(pkidVoxCom);
		// A missing row becomes an empty DTO holding only the voxcom key, so the setCustomFrom
		// methods can read it and recuperaPkid can still find the key for the deroghe lookup.
		if (onereDTO==null) {
			onereDTO = new GpxDTOContabvoxcedbp();
			onereDTO.setVoxcom(voxcom);
		}
		if (voceDTO==null) {
			voceDTO = new GpxDTOContabvoxcedbp();
			voceDTO.setVoxcom(voxcom);
		}
		
		setCustomFromOnere(onereDTO, custom);
		setCustomFromVoce(voceDTO, custom);
		setCustomFromDACDeroghe(session, custom, onereDTO, voceDTO);
		// Marks the result for a single-voxcom save, which is the path
		// salvaRegolaContabilizzazione takes when gestione is true.
		custom.setGestione(true);
		return custom ;
	}

	private void setCustomFromDACDeroghe(AutCFGUserSession session, GpxDTOContabvoxcedbpCustom custom,
			GpxDTOContabvoxcedbp onereDTO, GpxDTOContabvoxcedbp voceDTO) throws WebException {
		// Deroghe are keyed on the voxcom that recuperaPkid picks, with the voce's voxcom
		// preferred.
		custom.setDeroghe(getGridDeroghe(session, recuperaPkid(onereDTO, voceDTO)));
	}
	
	private void setCustomFromVoce(GpxDTOContabvoxcedbp voceDTO, GpxDTOContabvoxcedbpCustom custom) {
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
		// Copied straight from the row, whereas the onere flag in setCustomFromOnere is computed.
		custom.setFlgVoxV(voceDTO.getFlgVox());
	}
	
	

	private void setCustomFromOnere(GpxDTOContabvoxcedbp onereDTO, GpxDTOContabvoxcedbpCustom custom) {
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
		// flgVoxO is not the stored flag, which the onere query always filters to 0. It is true
		// when the onere has a capitolo or a tipovoci, and the save path later uses it to decide
		// whether the stored onere is kept.
		custom.setFlgVoxO(isOnereValorizzato(onereDTO));
	}

	/**
	 * Returns the first row whose voxcom matches and which has flgVox 0, flgSingone 0 and no
	 * contrib; later matches are ignored. The fetch joins load the linked entities together with
	 * the row.
	 */
	private GpxDACContabvoxcedbp getOnereDAC(AutCFGUserSession session, GpxBLGTabBase blgTabBase, Long pkidVoxCom) throws WebException {
		try {
			return (GpxDACContabvoxcedbp) blgTabBase.readCollection(session, "select cvc from GpxDACContabvoxcedbp cvc join fetch cvc.voxcom left join fetch cvc.capitolo left join fetch cvc.accimp left join fetch cvc.accimp.capsistext left join fetch cvc.anagUnica left join fetch cvc.tipovoci where cvc.voxcom.pkid = ? and cvc.flgVox = 0 and cvc.flgSingone = 0 and cvc.contrib is null ", new Object[]{pkidVoxCom}).getFirstDAC();
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Same shape as getOnereDAC, but it matches only on flgVox 1, so the voce row carries no
	 * flgSingone or contrib condition.
	 */
	private GpxDACContabvoxcedbp getVoceDAC(AutCFGUserSession session, GpxBLGTabBase blgTabBase, Long pkidVoxCom) throws WebException {
		try {
			return (GpxDACContabvoxcedbp) blgTabBase.readCollection(session, "select cvc from GpxDACContabvoxcedbp cvc join fetch cvc.voxcom left join fetch cvc.capitolo left join fetch cvc.accimp left join fetch cvc.accimp.capsistext left join fetch cvc.anagUnica left join fetch cvc.tipovoci where cvc.voxcom.pkid = ? and cvc.flgVox = 1", new Object[]{pkidVoxCom}).getFirstDAC();
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	/**
	 * Never returns null: with a null key, or no rows found, the result is an empty list or
	 * whatever the mapper returns for the read list.
	 */
	public List<GpxDTOContabvoxcedbp> getGridDeroghe(AutCFGUserSession session, Long pkidVoxCom) throws WebException {
		
		List<GpxDTOContabvoxcedbp> regcontaboneList = new ArrayList<>();
		
		if(pkidVoxCom != null) {
			try {
	
					GpxBLGTabBase blgTabBase = CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
					
					List<GpxDACContabvoxcedbp> tmp = getDACDerogheList(session, blgTabBase, pkidVoxCom);
	
					regcontaboneList = getMapper().toDTO(tmp);
					
				} catch (SagaException e) {
					throw MsgExceptionHandler.handle(e);
				}
			
			}
		
		return regcontaboneList;
		
	}
	

	/**
	 * Deroghe are the rows of the voxcom with flgSingone 1 and a contrib. The inner fetch joins on
	 * contrib and contrib.istituto leave out rows lacking either, and results come sorted by
	 * codContrib.
	 */
	private List<GpxDACContabvoxcedbp> getDACDerogheList(AutCFGUserSession session, GpxBLGTabBase blgTabBase, Long pkidVoxCom)
			throws WebException {
		
		CdtParamsList p = new CdtParamsList();
		
		CdtDACQuery cdtQuery = new CdtDACQuery()
				.select("der")
				.from("GpxDACContabvoxcedbp der join fetch der.voxcom join fetch der.contrib join fetch der.contrib.istituto left join fetch der.capitolo  left join fetch der.accimp left join fetch der.accimp.capsistext left join fetch der.tipovoci left join fetch der.anagUnica")
				.where("der.voxcom.pkid = "+p.add(pkidVoxCom) + " and der.flgSingone = 1 and der.contrib is not null ")
				.orderBy("der.contrib.codContrib")
				.withParams(p.toArray())
				;

		String SQL = cdtQuery.buildQuery();
		
		List<GpxDACContabvoxcedbp> tmp = null;
		
		try {
			tmp = blgTabBase.readCollection(session, SQL, new Object[]{pkidVoxCom}).getList();
			} 
		catch (SagaException e) {
				throw MsgExceptionHandler.handle(e);
			} 
		catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
			}
		
		return tmp;
	}
	
	/**
	 * Reads one deroga by its own pkid. It has no flgSingone filter, but the inner joins on
	 * contrib and istituto still apply.
	 */
	private GpxDACContabvoxcedbp getDACDeroga(AutCFGUserSession session, GpxBLGTabBase blgTabBase, Long pkidContabvoxced)
			throws WebException {
		
		CdtParamsList p = new CdtParamsList();
		
		CdtDACQuery cdtQuery = new CdtDACQuery()
				.select("der")
				.from("GpxDACContabvoxcedbp der join fetch der.voxcom join fetch der.contrib join fetch der.contrib.istituto left join fetch der.capitolo  left join fetch der.accimp left join fetch der.accimp.capsistext left join fetch der.tipovoci left join fetch der.anagUnica")
				.where("der.pkid = "+p.add(pkidContabvoxced))
				.withParams(p.toArray())
				;

		String SQL = cdtQuery.buildQuery();
		
		GpxDACContabvoxcedbp tmp = null;
		
		try {
			// getFirstDAC returns the single row expected for a primary-key lookup.
			tmp = (GpxDACContabvoxcedbp) blgTabBase.readCollection(session, SQL, new Object[]{pkidContabvoxced}).getFirstDAC();
			} 
		catch (SagaException e) {
				throw MsgExceptionHandler.handle(e);
			} 
		catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
			}
		
		return tmp;
	}

	/**
	 * Only the custom DTO's V and O fields, deroghe, gestione and, for the bulk path, dacVoxComLst
	 * and sovrascrivi are used. gestione is unboxed later, so it must not be null.
	 */
	public GpxDTOContabvoxcedbpCustom salvaContabvoxced(AutCFGUserSession session, GpxDTOContabvoxcedbpCustom gpxDTOContabvoxcedCustom) throws WebException {

		Boolean gestione = gpxDTOContabvoxcedCustom.getGestione();
		GpxDTOContabvoxcedbp voce = getVoce(gpxDTOContabvoxcedCustom);
		GpxDTOContabvoxcedbp onere = getOnere(gpxDTOContabvoxcedCustom);
		List<GpxDTOContabvoxcedbp> derogheDTODaSalvare = gpxDTOContabvoxcedCustom.getDeroghe();
		
		// The key is worked out before saving, so the reload below uses the voxcom the client
		// sent.
		Long voxcomPkid = recuperaPkid(voce, onere);
		
		// Forces the flag values that the reads filter on: onere needs flgVox 0 and flgSingone 0,
		// and voce keeps the client's flgVox. The client's onere flag still reaches the business
		// bean as getFlgVoxO.
		voce.setFlgSingone(Boolean.FALSE);
		onere.setFlgVox(Boolean.FALSE);
		onere.setFlgSingone(Boolean.FALSE);
		
		salvaRegolaContabilizzazione(session, gpxDTOContabvoxcedCustom, derogheDTODaSalvare, voce, onere, gestione);
		return getVoceAndOnere(session, voxcomPkid, gpxDTOContabvoxcedCustom);

	}

	/**
	 * Returns null only when both voxcom references are null. Otherwise it prefers the voce's key.
	 * For example, voce voxcom null and onere voxcom pkid 7 gives 7, and voce pkid 5 with onere
	 * pkid 7 gives 5.
	 */
	private Long recuperaPkid(GpxDTOContabvoxcedbp voce, GpxDTOContabvoxcedbp onere) {
		if (voce.getVoxcom() == null && onere.getVoxcom() == null) {
			return null;
		}
		if (voce != null && voce.getVoxcom() != null && voce.getVoxcom().getPkid() != null) {
			return voce.getVoxcom().getPkid();
		} else {
			return onere.getVoxcom().getPkid();
		}
	}

	/**
	 * Example: a DTO with a capitolo and no tipovoci gives true, and one with neither gives false.
	 */
	private boolean isOnereValorizzato(GpxDTOContabvoxcedbp onereDTO) {
		return  onereDTO.getCapitolo() != null ||  onereDTO.getTipovoci() != null;
	}

	private void salvaRegolaContabilizzazione(AutCFGUserSession session, GpxDTOContabvoxcedbpCustom gpxDTOContabvoxcedCustom,
			List<GpxDTOContabvoxcedbp> derogheDTODaSalvare, GpxDTOContabvoxcedbp voce, GpxDTOContabvoxcedbp onere, Boolean gestione)
			throws WebException {
		// Never set to false here, so both save paths always pass true to the business bean.
		boolean rollBack = true;
		GpxDACContabvoxcedbp voceDAC = null;
		GpxDACContabvoxcedbp onereDAC = null;
		try {
			GpxBLGTabBase blgTabBase = CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			GpxBLGContabilizza blgContabilizza = CdtBeanBuilder.getBlg(GpxBLGContabilizza.class);
			// The three DAC conversions run before either save path. A read failure inside them
			// stops the save before anything is stored.
			voceDAC = getVoceDACDaSalvare(session, blgTabBase, gpxDTOContabvoxcedCustom, voce);
			onereDAC = getOnereDACDaSalvare(session, blgTabBase, gpxDTOContabvoxcedCustom, onere);
			List<GpxDACContabvoxcedbp> deroghe = createDerogheDACList(session, blgTabBase, gpxDTOContabvoxcedCustom, derogheDTODaSalvare);
			// True is the value getVoceAndOnere sets, and it saves one voxcom. False applies the
			// same voce, onere and deroghe to every voxcom in dacVoxComLst.
			if (gestione) {
				saveContabilizzazione(session, blgContabilizza, gpxDTOContabvoxcedCustom, rollBack, voceDAC, onereDAC,
						deroghe);
			} else {
			    saveContabilizzazioneALL(session, blgContabilizza, gpxDTOContabvoxcedCustom, rollBack, voceDAC, onereDAC, deroghe);
			} 
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}

	}

	private void saveContabilizzazione(AutCFGUserSession session, GpxBLGContabilizza blgContabilizza,
			GpxDTOContabvoxcedbpCustom gpxDTOContabvoxcedCustom, boolean rollBack, GpxDACContabvoxcedbp voceDAC,
			GpxDACContabvoxcedbp onereDAC, List<GpxDACContabvoxcedbp> deroghe) throws WebException {
		try {
		    // The O flag is passed separately because the onere DTO's own flgVox was already
		    // forced to false.
		    blgContabilizza.salvaRegoleContabilizzazioneBp(session, voceDAC, onereDAC, deroghe, gpxDTOContabvoxcedCustom.getFlgVoxO(), rollBack);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * The loop makes one business call per voxcom, in list order. An exception stops it, and calls
	 * that already ran are not undone here.
	 */
	private void saveContabilizzazioneALL(AutCFGUserSession session, GpxBLGContabilizza blgContabilizza,
			GpxDTOContabvoxcedbpCustom gpxDTOContabvoxcedCustom, Boolean rollback, GpxDACContabvoxcedbp voceDAC,
			GpxDACContabvoxcedbp onereDAC, List<GpxDACContabvoxcedbp> deroghe) throws WebException {
		List<GpxDACVoxcombp> list = new ArrayList<>();
		for (Long pkid: gpxDTOContabvoxcedCustom.getDacVoxComLst()) {
			CdtParamsList p = new CdtParamsList();
			CdtDACQuery cdtQuery = new CdtDACQuery()
					.select("der")
					.from("GpxDACVoxcombp der")
					.where("der.pkid = "+p.add(pkid))
					.withParams(p.toArray());
			
			String SQL = cdtQuery.buildQuery();
			
			
			try {
				GpxDACVoxcombp tmp = (GpxDACVoxcombp) blgContabilizza.readCollection(session, SQL, new Object[]{pkid}).getFirstDAC();
				// Clearing the shared list gives each call a single-element list holding only the
				// current voxcom, even when the read returned null.
				list.clear();
				list.add(tmp);
			    // The same voceDAC, onereDAC and deroghe objects are passed on every pass;
			    // sovrascrivi goes to the business bean unchanged.
			    blgContabilizza.salvaRegoleContabilizzazioneAllBp(session, list, gpxDTOContabvoxcedCustom.getSovrascrivi(), voceDAC, onereDAC, deroghe, 
			    		                                          gpxDTOContabvoxcedCustom.getFlgVoxO(), rollback);
			} catch (SagaException e) {
				throw MsgExceptionHandler.handle(e);
				} 
			catch (RemoteException e) {
				throw MsgExceptionHandler.handle(e);
				}
		}
	}

	private List<GpxDACContabvoxcedbp> createDerogheDACList(AutCFGUserSession session, GpxBLGTabBase blgTabBase,
			GpxDTOContabvoxcedbpCustom gpxDTOContabvoxcedCustom, List<GpxDTOContabvoxcedbp> derogheDTODaSalvare)
			throws WebException {
		// Without an O voxcom key, the client's deroghe are mapped as they are and their pkids are
		// not checked against the database.
		List<GpxDACContabvoxcedbp> deroghe = getMapper().toDAC(gpxDTOContabvoxcedCustom.getDeroghe());
		if (gpxDTOContabvoxcedCustom.getVoxcomO() != null && gpxDTOContabvoxcedCustom.getVoxcomO().getPkid() != null) {
			Long pkidVoxcom = gpxDTOContabvoxcedCustom.getVoxcomO().getPkid();
			
			if (pkidVoxcom != null) {
				// With a key, the stored deroghe become the base. Stored rows the client did not
				// send keep their loaded state, and rows the client did send are merged in by
				// pkid.
				deroghe = getDACDerogheList(session, blgTabBase, pkidVoxcom);
				for (GpxDTOContabvoxcedbp derogaDaSalvare : derogheDTODaSalvare) {
					boolean esiste = false;
					for (GpxDACContabvoxcedbp deroga : deroghe) {
						// Only non-null pkids on both sides can match, so client deroghe without a
						// pkid always count as new.
						if (derogaDaSalvare.getPkid() != null && deroga.getPkid() != null && deroga.getPkid().equals(derogaDaSalvare.getPkid())) {
							// sostituisco la deroga con quella passata dal client
							deroga = getMapper().copyFieldsFromDtoToDac(derogaDaSalvare, deroga);
							// applico la logica di eliminazione
							if (derogaDaSalvare.getCRUD() == 3) {
								deroga.setDeleted();
							} else {
								deroga.setUpdated();
							}
							esiste = true;
						}
					}
					// se la deroga non esiste l'aggiungo alla lista
					if (!esiste) {
						deroghe.add(getMapper().toDAC(derogaDaSalvare));
					}
				}
			}
		}
		return deroghe;
	}

	private GpxDACContabvoxcedbp getOnereDACDaSalvare(AutCFGUserSession session, GpxBLGTabBase blgTabBase,
			GpxDTOContabvoxcedbpCustom gpxDTOContabvoxcedCustom, GpxDTOContabvoxcedbp onere)
			throws WebException {
		GpxDACContabvoxcedbp onereDAC;
		// When the onere already has a pkid but flgVoxO is false, the stored row is read again and
		// marked updated instead of saving the client's fields.
		if (isDeleted(onere, gpxDTOContabvoxcedCustom.getFlgVoxO())) {
			onereDAC = getOnereDAC(session, blgTabBase, gpxDTOContabvoxcedCustom.getVoxcomO().getPkid());
			setUpdated(onereDAC);
		} else {
			onereDAC = getMapper().toDAC(onere);
		}
		return onereDAC;
	}


	private GpxDACContabvoxcedbp getVoceDACDaSalvare(AutCFGUserSession session, GpxBLGTabBase blgTabBase,
			GpxDTOContabvoxcedbpCustom gpxDTOContabvoxcedCustom, GpxDTOContabvoxcedbp voce)
			throws WebException {
		GpxDACContabvoxcedbp voceDAC;
		// Same rule as the onere, keyed on flgVoxV, except the reloaded voce also has its flgVox
		// cleared.
		if (isDeleted(voce, gpxDTOContabvoxcedCustom.getFlgVoxV())) {
			voceDAC = getVoceDAC(session, blgTabBase, gpxDTOContabvoxcedCustom.getVoxcomV().getPkid());
			setUpdated(voceDAC);
			voceDAC.setFlgVox(false);
		} else {
			voceDAC = getMapper().toDAC(voce);
		}
		return voceDAC;
	}
	
	/**
	 * Skips the mark when the reload found no row.
	 */
	private void setUpdated(GpxDACContabvoxcedbp voceDAC) {
        if (voceDAC != null) {
        		voceDAC.setUpdated();
        }
	}
	
	/**
	 * True only for a row that already exists, pkid set, whose flag is false. The flag is unboxed,
	 * so it must not be null.
	 */
	private boolean isDeleted(GpxDTOContabvoxcedbp voce, Boolean flgContabvoxced) {
		return voce.getPkid() != null && !flgContabvoxced;
	}

	private GpxDTOContabvoxcedbp getOnere(GpxDTOContabvoxcedbpCustom gpxDTOContabvoxcedCustom) {
		// A null pkid marks a new row to insert, and any other pkid an update of that row; every O
		// field is copied across.
		GpxDTOContabvoxcedbp onere = new GpxDTOContabvoxcedbp();
		if (gpxDTOContabvoxcedCustom.getPkidO() == null) {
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

	private GpxDTOContabvoxcedbp getVoce(GpxDTOContabvoxcedbpCustom gpxDTOContabvoxcedCustom) {
		// Mirrors getOnere for the V fields, with the same created or updated choice by pkid.
		GpxDTOContabvoxcedbp voce = new GpxDTOContabvoxcedbp();
		if (gpxDTOContabvoxcedCustom.getPkidV() == null) {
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

	/**
	 * Reads what is stored now rather than trusting the client's copy: voce by the V voxcom, onere
	 * and deroghe by the O voxcom. All of it is handed to the business bean in one call. The
	 * result is true whenever no exception is thrown.
	 */
	public CdtDTOOptional<Boolean> deleteContabvoxced(AutCFGUserSession session, GpxDTOContabvoxcedbpCustom gpxDTOContabvoxcedCustom) throws WebException {
		try {
			GpxBLGTabBase blgTabBase = CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			GpxBLGContabilizza blgContabilizza= CdtBeanBuilder.getBlg(GpxBLGContabilizza.class);
			GpxDACContabvoxcedbp voceDAC = getVoceDAC(session, blgTabBase, gpxDTOContabvoxcedCustom.getVoxcomV().getPkid());
			GpxDACContabvoxcedbp onereDAC = getOnereDAC(session, blgTabBase, gpxDTOContabvoxcedCustom.getVoxcomO().getPkid());
			List<GpxDACContabvoxcedbp> gpxDTOContabvoxcedList = getDACDerogheList(session, blgTabBase, gpxDTOContabvoxcedCustom.getVoxcomO().getPkid());
			blgContabilizza.deleteRegoleContabilizzazioneBp(session, voceDAC, onereDAC, gpxDTOContabvoxcedList);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
		return CdtDTOOptional.of(true);
	}

	/**
	 * Maps the single deroga found by its pkid.
	 */
	public GpxDTOContabvoxcedbp getContabvoxced(AutCFGUserSession session, Long pkidContabvoxced) throws WebException {
		try {
			GpxBLGTabBase blgTabBase = CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			GpxDACContabvoxcedbp deroga = getDACDeroga(session, blgTabBase, pkidContabvoxced);
			return getMapper().toDTO(deroga);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
		
}
