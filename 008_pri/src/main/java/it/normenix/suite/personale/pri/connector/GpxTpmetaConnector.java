/*
 * Connects the web layer to the business beans for metadata types (tpmeta). Every public method
 * except getCdtDTOConfig gets a BLG bean through CdtBeanBuilder, queries or saves GpxDAC entities,
 * and converts the results to DTOs through a connector's mapper. getTpmetapadre and salvatpmeta
 * form a read/save pair around GpxDTOTpMetaPadre, which carries three things: the edited tpmeta,
 * the chosen parent pkid and the parent-child link record (Gertpmeta). The grid, metaval and
 * delete methods work on tpmeta rows by filter or pkid. getCdtDTOConfig derives CRUD permissions
 * from the user's rights. SagaException and RemoteException from bean calls are rethrown as
 * whatever MsgExceptionHandler.handle returns.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOConfig;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.dto.GpxDTOMetaval;
import it.normenix.suite.core.personale.lib.dto.GpxDTOTpmeta;
import it.normenix.suite.core.personale.lib.dto.GpxDTOTpmetaLite;
import it.normenix.suite.core.personale.lib.dto.custom.GpxDTOTpmetaReduct;
import it.normenix.suite.core.personale.lib.mapper.GpxMetavalMapper;
import it.normenix.suite.core.personale.lib.mapper.GpxTpmetaMapper;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.GpxDTOGertpmeta;
import it.normenix.suite.personale.pri.dto.GpxDTOTpMetaPadre;
import it.normenix.suite.personale.pri.mapper.GpxGertpmetaMapper;
import it.normenix.suite.personale.pri.mapper.GpxTpmetaReductMapper;
import it.normenix.suite.utentiruoli.lib.utils.UtrServiceWeb;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACQuery;
import it.saga.library.commonDataTypes.CdtParamsList;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACDato;
import it.saga.pubblici.personale.dac.GpxDACGertpmeta;
import it.saga.pubblici.personale.dac.GpxDACMetaval;
import it.saga.pubblici.personale.dac.GpxDACTpmeta;
import it.saga.pubblici.personale.impl.GpxBLGContabilizza;
import it.saga.pubblici.personale.impl.GpxBLGMetaCurr;
import it.saga.pubblici.personale.impl.GpxBLGPersonale;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

/**
 * CRUD connector typed on the GpxBLGMetaCurr bean, the GpxDTOTpmeta DTO, the GpxDACTpmeta entity
 * and GpxTpmetaMapper; its getMapper() supplies the DTO/DAC conversions used below.
 */
public class GpxTpmetaConnector extends CdtCrudConnector< GpxBLGMetaCurr, GpxDTOTpmeta, GpxDACTpmeta, GpxTpmetaMapper> {
	
	/**
	 * Other methods create fresh instances with these same four classes just to reach a mapper, so
	 * the constructor must stay usable outside any container wiring.
	 */
	public GpxTpmetaConnector(Class<GpxBLGMetaCurr> ejbClass, Class<GpxDTOTpmeta> dtoClass, Class<GpxDACTpmeta> daoClass, Class<GpxTpmetaMapper> mapper) throws WebException {
		super(ejbClass, dtoClass, daoClass, mapper);
	}
	
	/**
	 * Ritorna la lista dei tpmeta padre
	 * @param session
	 * @param codTrattvt
	 * @param currentEdit
	 * @return
	 * @throws WebException
	 */
	public GpxDTOTpMetaPadre getTpmetapadre(AutCFGUserSession session, String codTrattvt, Long currentEdit) throws WebException {
		GpxDTOTpMetaPadre gpxDTOTpMetaPadre;
		try {
			GpxBLGPersonale blgPersonale = CdtBeanBuilder.getBlg(GpxBLGPersonale.class);
			// The value "-1" clears both filters, so every parent tpmeta is returned. codTrattvt
			// must be non-null, because equals is called on it.
			if (codTrattvt.equals("-1")) {
				codTrattvt = null;
				currentEdit = null;
			}
			
			gpxDTOTpMetaPadre = new GpxDTOTpMetaPadre();
			// Only rows flagged as parent (flgIspadre=1) are candidates.
			String query = "select a from GpxDACTpmeta a  where a.flgIspadre=1 ";

			Object[] params = new Object[] {};

			// The query and its params grow together. Example: codTrattvt "X" and currentEdit 5
			// give "...flgIspadre=1 and a.pkid<>? and a.codTrattvt =?" with params {5, "X"}, which
			// keeps the edited record out of its own parent list.
			if (currentEdit != null) {
				query += " and a.pkid<>? ";
				if (codTrattvt != null) {
					query += " and a.codTrattvt =? ";
					params = new Object[] { currentEdit, codTrattvt };
				} 
			} else {
				if (codTrattvt != null) {
					query += " and a.codTrattvt =? ";
					params = new Object[] { codTrattvt };
				} 
				
			}
			
			// Runs the assembled query through the personale bean; the array copy keeps the
			// query's order.
			List<GpxDACTpmeta> listaTpmetaPadre = blgPersonale.readCollection(session, query, params).getList();
			GpxDACTpmeta[] arrTpmetaPadre = listaTpmetaPadre.toArray(new GpxDACTpmeta[listaTpmetaPadre.size()]);
			GpxTpmetaConnector connector;
			GpxDTOTpmeta arrTpmetaPadreDTO;
			GpxDTOTpmeta[] arrTpmetaPadreDTOArray = null;
			List<GpxDTOTpmeta> arrTpmetaPadreDTOList = new ArrayList<GpxDTOTpmeta>();
			arrTpmetaPadreDTO = null;
			// When no parent matches, the returned DTO keeps tpMeta, itemTpMeta and the link
			// unset, and the link lookup is skipped.
			if (arrTpmetaPadre.length > 0 ) {
				connector = new GpxTpmetaConnector(GpxBLGMetaCurr.class, GpxDTOTpmeta.class,
				GpxDACTpmeta.class, GpxTpmetaMapper.class);
				for (int i = 0; i < arrTpmetaPadre.length; i++) {
					arrTpmetaPadreDTO =  connector.getMapper().toDTO(arrTpmetaPadre[i]);
					arrTpmetaPadreDTOList.add(arrTpmetaPadreDTO);
				}
				arrTpmetaPadreDTOArray = arrTpmetaPadreDTOList.toArray(new GpxDTOTpmeta[arrTpmetaPadreDTOList.size()]);
				gpxDTOTpMetaPadre.setTpMeta(arrTpmetaPadreDTOArray);
				// For an existing tpmeta, the link in which it is the child is looked up, so the
				// form can preselect its current parent. getFirstDAC takes only the first matching
				// link.
				if (currentEdit!=null) {
					// cerco la scheda di legame tra padre e figlio
					GpxDTOGertpmeta gertpmetaDto = null;
					GpxDACGertpmeta gertpmeta = (GpxDACGertpmeta) blgPersonale.readCollection(session,
							"select a from GpxDACGertpmeta a left join fetch a.tpmetapadre where a.tpmetafiglio.pkid=?", currentEdit)
							.getFirstDAC();
					// The parent id and the link DTO are set only when the link exists and points
					// to a parent with a pkid; otherwise both stay unset.
					if (gertpmeta != null && gertpmeta.getTpmetapadre() != null && gertpmeta.getTpmetapadre().getPkid() != null) {
						gpxDTOTpMetaPadre.setItemTpMeta(gertpmeta.getTpmetapadre().getPkid());
						GpxGertpmetaConnector connectorc = new GpxGertpmetaConnector(GpxBLGContabilizza.class,
								GpxDTOGertpmeta.class, GpxDACGertpmeta.class, GpxGertpmetaMapper.class);
						gertpmetaDto = (GpxDTOGertpmeta) connectorc.getMapper().toDTO(gertpmeta);
						gpxDTOTpMetaPadre.setGpxDTOGertpmeta(gertpmetaDto);
					}
				}
			}
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		return gpxDTOTpMetaPadre;
	}
	/**
	 * Gestisce il salvataggio del TpMetaPadre
	 * @param session
	 * @param gpxDTOTpMetaPadre
	 * @return
	 * @throws WebException
	 */
	
	public GpxDTOTpmeta salvatpmeta(AutCFGUserSession session, GpxDTOTpMetaPadre gpxDTOTpMetaPadre)
			throws WebException {
		// The steps are: map the reduced DTO to a DAC; reload it if it already exists; attach the
		// chosen parent; fill defaults; save it; save the parent-child link; then re-read the
		// saved row by code and return it as a full DTO. The tpmeta is saved before the link.
		GpxDTOTpmeta dto = null;
		GpxTpmetaConnector c = new GpxTpmetaConnector(GpxBLGMetaCurr.class, GpxDTOTpmeta.class, GpxDACTpmeta.class,
				GpxTpmetaMapper.class);
		GpxDACTpmeta tmpInfo;
		// The first element of tpMeta is the record being saved; any further elements are ignored,
		// and the array must not be empty.
		GpxDTOTpmetaReduct tpmetaReduct = gpxDTOTpMetaPadre.getTpMeta()[0];
		GpxTpmetaReductConnector connectortpmetaReduct = new GpxTpmetaReductConnector(
				GpxBLGMetaCurr.class, GpxDTOTpmetaReduct.class, GpxDACTpmeta.class, GpxTpmetaReductMapper.class);
		
		GpxGertpmetaConnector connectorc = new GpxGertpmetaConnector(GpxBLGContabilizza.class,
				GpxDTOGertpmeta.class, GpxDACGertpmeta.class, GpxGertpmetaMapper.class);
		// The link is converted before the try block, so it is ready to save once the tpmeta has
		// been stored.
		GpxDACGertpmeta gpxDACGertpmeta = (GpxDACGertpmeta) connectorc.getMapper().toDAC(gpxDTOTpMetaPadre.getGpxDTOGertpmeta());
		try {
			GpxBLGPersonale blgPersonale = CdtBeanBuilder.getBlg(GpxBLGPersonale.class);
			GpxBLGMetaCurr blgMetaCurr = CdtBeanBuilder.getBlg(GpxBLGMetaCurr.class);
			GpxDACTpmeta gpxDACTpmeta = (GpxDACTpmeta) connectortpmetaReduct.getMapper().toDAC(tpmetaReduct);
			if (tpmetaReduct != null) {
				Boolean flg = tpmetaReduct.getFlgFreeval();
				// The mapped DAC stores the opposite of the DTO's free-value flag. A null flag
				// fails on unboxing.
				gpxDACTpmeta.setFlgFreeval(!flg);
				// An existing record is reloaded from the database, and then only the fields the
				// reduced mapper copies overwrite its persisted state.
				if (tpmetaReduct.getPkid() != null) {
					try {
						gpxDACTpmeta = (GpxDACTpmeta) blgMetaCurr
								.readCollection(session, "select dac from GpxDACTpmeta dac where dac.pkid = ?  ",
										tpmetaReduct.getPkid())
								.getFirstDAC();
					} catch (RemoteException e) {
						throw MsgExceptionHandler.handle(e);
					} catch (SagaException e) {
						throw MsgExceptionHandler.handle(e);
					}
					gpxDACTpmeta = (GpxDACTpmeta) connectortpmetaReduct.getMapper()
							.copyFieldsFromDtoToDac(tpmetaReduct, gpxDACTpmeta);

				} else {
					// A new record gets the DTO fields copied onto the freshly mapped DAC instead.
					gpxDACTpmeta = (GpxDACTpmeta) c.getMapper().copyFieldsFromDtoToDac(gpxDTOTpMetaPadre.getTpMeta()[0], gpxDACTpmeta);
				}
				// The parent is replaced only when one was chosen; without itemTpMeta the DAC
				// keeps whatever parent it already had.
				if (gpxDTOTpMetaPadre.getItemTpMeta() != null) {
					GpxDACTpmeta gpxDACTpmetaPadre;
					try {
						gpxDACTpmetaPadre = (GpxDACTpmeta) blgPersonale
								.readCollection(session, "select dac from GpxDACTpmeta dac where dac.pkid = ?  ",
										gpxDTOTpMetaPadre.getItemTpMeta())
								.getFirstDAC();
					} catch (RemoteException e) {
						throw MsgExceptionHandler.handle(e);
					} catch (SagaException e) {
						throw MsgExceptionHandler.handle(e);
					}
					gpxDACTpmeta.setTpmetapadre(gpxDACTpmetaPadre);
				}
				
				// A record with no treatment code is saved with "NT".
				if (gpxDACTpmeta.getCodTrattvt()==null) {
					gpxDACTpmeta.setCodTrattvt("NT");
				}
				// An empty metaval array replaces null before the save, so the entity always
				// carries a value list.
				if (gpxDACTpmeta.getListaMetaval()==null ) {
					GpxDACMetaval [] arrayVuoto = new GpxDACMetaval[0]; 
					gpxDACTpmeta.setListaMetaval(arrayVuoto);
				}
				try {
					blgMetaCurr.save(session, gpxDACTpmeta);
				} catch (RemoteException e) {
					throw MsgExceptionHandler.handle(e);
				} catch (SagaException e) {
					throw MsgExceptionHandler.handle(e);
				}

				GpxDACGertpmeta dacLog2;
				try {
					// With no link DTO, nothing is done for the link. An existing link is reloaded
					// and only its parent is updated. A link without a pkid is saved as a new row.
					if (gpxDACGertpmeta != null) {
						if (gpxDACGertpmeta.getPkid() != null) {
							dacLog2 = (GpxDACGertpmeta) blgPersonale
									.readCollection(session,
											"select dac from GpxDACGertpmeta dac where dac.pkid = ?  ",
											gpxDACGertpmeta.getPkid())
									.getFirstDAC();
							dacLog2.setTpmetapadre(gpxDACGertpmeta.getTpmetapadre());
							blgPersonale.save(session, dacLog2);
						} else {
							blgPersonale.save(session, gpxDACGertpmeta);
						}
					}

				} catch (SagaException e) {
					throw MsgExceptionHandler.handle(e);
				} catch (RemoteException e) {
					throw MsgExceptionHandler.handle(e);
				}
			} else {
				return null;
			}

			// The result is read back by codTpmeta rather than pkid, and only the first match is
			// used; codes are expected to be unique, or another row may come back.
			String query = "select a from GpxDACTpmeta a where a.codTpmeta =? ";
			tmpInfo = null;
			try {
				tmpInfo = (GpxDACTpmeta) blgMetaCurr.readCollection(session, query, gpxDACTpmeta.getCodTpmeta())
						.getFirstDAC();
			} catch (RemoteException e) {
				throw MsgExceptionHandler.handle(e);
			} catch (SagaException e) {
				throw MsgExceptionHandler.handle(e);
			}
			if (tmpInfo != null) {
				c = new GpxTpmetaConnector(GpxBLGMetaCurr.class, GpxDTOTpmeta.class, GpxDACTpmeta.class,
						GpxTpmetaMapper.class);
				dto = c.getMapper().toDTO(tmpInfo);
			} else {
				dto = null;
			}
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
		return dto;
	}

	/**
	 * Ritorna la lista dei tpmeta
	 * @param session
	 * @return
	 * @throws WebException
	 */
	
	public GpxDTOTpmeta[] getTpmetaBoolean(AutCFGUserSession session) throws WebException {

		GpxDTOTpmeta dto = null;
		
		List<GpxDTOTpmeta> listaDTOTpMeta = new ArrayList<GpxDTOTpmeta>();
		GpxDTOTpmeta[] arrayDTOTpMeta = null;
		GpxDACTpmeta listaDacTpMeta[] = null;
		
		try {
			
			GpxBLGMetaCurr blgMetaCurr = CdtBeanBuilder.getBlg(GpxBLGMetaCurr.class);
			
			try {
				// Reads the tpmeta list from the metacurriculum bean with the two flags shown;
				// their meaning lives in the bean.
				listaDacTpMeta = blgMetaCurr.leggiTpmeta( session, Boolean.FALSE, Boolean.TRUE);
			} catch (SagaException e) {
				throw MsgExceptionHandler.handle(e);
			} catch (RemoteException e) {
				throw MsgExceptionHandler.handle(e);
			}
			
			GpxTpmetaConnector c = new GpxTpmetaConnector(GpxBLGMetaCurr.class, GpxDTOTpmeta.class,
					GpxDACTpmeta.class, GpxTpmetaMapper.class);
			
			// Each DAC is mapped in the order the bean returned it.
			for( int i = 0; i < listaDacTpMeta.length; i++) {
				dto = c.getMapper().toDTO(listaDacTpMeta[i]);
				listaDTOTpMeta.add(dto);
			}
			
			arrayDTOTpMeta = listaDTOTpMeta.toArray(new GpxDTOTpmeta[listaDTOTpMeta.size()]);
			
			return arrayDTOTpMeta;
			
		} catch (SagaException e1) {
			throw MsgExceptionHandler.handle(e1);
		}
	}

	/**
	 * Carica la grid dei valori ammessi per il metadato di tipo valori predefiniti
	 * @param session
	 * @param itemTpMeta
	 * @return
	 * @throws WebException
	 */
	
	public GpxDTOMetaval[] riempiGridMetaval( AutCFGUserSession session, Long itemTpMeta ) throws WebException {
		
		GpxDTOMetaval dtoMetaval = null;
		GpxDTOMetaval[] dtoMetavalArray = null; 
		List<GpxDTOMetaval> dtoMetavalList = new ArrayList<GpxDTOMetaval>();
		GpxDACMetaval[] listaDACMetaval = null;
		
		try {
			
			GpxBLGMetaCurr blgMetaCurr = CdtBeanBuilder.getBlg(GpxBLGMetaCurr.class);
			// The tpmeta is looked up by pkid. The method returns null when it is not found or has
			// no pkid, so callers must handle null as well as an empty array.
			GpxDACTpmeta dacTpmetaCorr = getDACtpmeta( session, blgMetaCurr, itemTpMeta);
		
			// The lite DTO holds only the code and pkid. The same instance is attached to every
			// value DTO built below.
			GpxDTOTpmetaLite gpxDTOTpmeta = new GpxDTOTpmetaLite();
			
			if(dacTpmetaCorr instanceof GpxDACTpmeta && dacTpmetaCorr != null) {
				gpxDTOTpmeta.setCodTpmeta(dacTpmetaCorr.getCodTpmeta());
				gpxDTOTpmeta.setPkid(dacTpmetaCorr.getPkid());
				if(dacTpmetaCorr.getPkid() == null)
					return null;
				
				listaDACMetaval = leggiMetaval( session, blgMetaCurr, dacTpmetaCorr);
			} else
				return null;
			
			GpxMetavalConnector connector = new GpxMetavalConnector(GpxBLGMetaCurr.class, GpxDTOMetaval.class,
					GpxDACMetaval.class, GpxMetavalMapper.class);
			
			// Each allowed value is mapped and linked back to its owning tpmeta, so the grid rows
			// know their parent.
			for( int i = 0; i < listaDACMetaval.length; i++) {
				dtoMetaval = connector.getMapper().toDTO(listaDACMetaval[i]);
				
				dtoMetaval.setGpxDTOTpmetaLite(gpxDTOTpmeta);
				dtoMetavalList.add(dtoMetaval);
			}
			
			dtoMetavalArray = dtoMetavalList.toArray(new GpxDTOMetaval[dtoMetavalList.size()]);
			
		} catch (SagaException e1) {
			throw MsgExceptionHandler.handle(e1);
		}
		
		return dtoMetavalArray;
	}
	
	/**
	 * Legge la lista dei valori ammessi per il metadato di tipo valori predefiniti
	 * @param session
	 * @param blgMetaCurr
	 * @param dacTpmetaCorr
	 * @return
	 * @throws WebException
	 */
	
	private GpxDACMetaval[] leggiMetaval( AutCFGUserSession session, GpxBLGMetaCurr blgMetaCurr, GpxDACTpmeta dacTpmetaCorr) throws WebException {
		
		GpxDACMetaval[] listaDACMetaval = null;
		
		try {
			// Delegates to the bean, using only the tpmeta's pkid.
			listaDACMetaval = blgMetaCurr.leggiMetaval( session, dacTpmetaCorr.getPkid());
		} catch (SagaException e1) {
			throw MsgExceptionHandler.handle(e1);
		} catch (RemoteException e1) {
			throw MsgExceptionHandler.handle(e1);
		}
		
		return listaDACMetaval;
	}

	/**
	 * Ottiene il dac relativo al tipo di metacurriculum di cui è stata richiesta la lettura di alcune info
	 * @param session
	 * @param blgMetaCurr
	 * @param itemTpMeta
	 * @return
	 * @throws WebException
	 */
	
	private GpxDACTpmeta getDACtpmeta( AutCFGUserSession session, GpxBLGMetaCurr blgMetaCurr, Long itemTpMeta) throws WebException {
	
		GpxDACTpmeta tmpInfo = null;
		String query = "select a from GpxDACTpmeta a where a.pkid =? ";
		
		try {
			// Returns the first row with this pkid, or null when none exists.
			tmpInfo = (GpxDACTpmeta) blgMetaCurr.readCollection(session, query, itemTpMeta)
					.getFirstDAC();
		} catch (SagaException e1) {
			throw MsgExceptionHandler.handle(e1);
		} catch (RemoteException e1) {
			throw MsgExceptionHandler.handle(e1);
		}
		
		return tmpInfo;
	}
	
	/**
	 * Method to delete the TpMeta with the given pkid, detaching the dati that reference it
	 */
	
	public Boolean deleteTpmeta(AutCFGUserSession session, Long pkid) throws WebException {
		try {
			GpxBLGMetaCurr blgMetaCurr = CdtBeanBuilder.getBlg(GpxBLGMetaCurr.class);

			// The tpmeta is read first, so the same instance can be deleted after its references
			// are cleared.
			GpxDACTpmeta gpxDACtpmeta = (GpxDACTpmeta) blgMetaCurr
					.readCollection(session, "select a from GpxDACTpmeta a where a.pkid=?", pkid).getFirstDAC();

			List<GpxDACDato> gpxDACDatoList = blgMetaCurr
					.readCollection(session, "select d from GpxDACDato d left join d.tpmeta a where a.pkid=?", pkid)
					.getList();

			// Each dato that references this tpmeta is detached and saved before the delete, so no
			// dato is left pointing at the removed row.
			for (GpxDACDato gpxDACDato : gpxDACDatoList) {
				gpxDACDato.setTpmeta(null);
				blgMetaCurr.save(session, gpxDACDato);
			}

			blgMetaCurr.delete(session, gpxDACtpmeta);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		// Returns true only when every step succeeded; any failure throws instead of returning
		// false.
		return true;
	}
	/**
	 * Restituisce la configurazione del DTO con i permessi di modifica calcolati
	 * in base al tipo di gestione richiesta
	 * 
	 * @param manageAll
	 * @return
	 * @throws WebException
	 */
	@SuppressWarnings("unchecked")
	public CdtDTOConfig getCdtDTOConfig(Boolean manageAll) throws WebException {
		
	    // gestione completa: permesso di amministrazione; altrimenti permesso sui soli valori
    	Boolean bGestioneCompleta = (manageAll && UtrServiceWeb.userHasPermission("gpx", "amministrazione_di_metacurriculum_gestione")) ||
	    				(!manageAll && UtrServiceWeb.userHasPermission("gpx", "valori_di_metacurriculum_gestione"));
	    
	    // manageAll must be non-null, since it is unboxed. Example: with manageAll true, only the
	    // administration permission counts; with false, only the values permission counts. Reading
	    // is always allowed, while delete, save and update all follow the single computed flag.
	    try {
			CdtDTOConfig result = new CdtDTOConfig();
			result.setDtoClassName(dtoClass.getName());
			result.setDacClassName(dacClass.getName());
			result.setUserCanDelete(bGestioneCompleta);
			result.setUserCanSave(bGestioneCompleta);
			result.setUserCanRead(true);
			result.setUserCanUpdate(bGestioneCompleta);

			// Every interface the DAC class implements is listed in the config by name.
			Class<?>[] cls = dacClass.getInterfaces();
			for (Class<?> clz : cls) {
				result.addInterface(clz.getName());
			}

			return result;
		} catch (Throwable e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Method to read informations in grid
	 * 
	 * @param session
	 * @param gpxDTOTpmeta
	 * @return
	 * @throws WebException
	 */
	
	public List<GpxDTOTpmeta> getGrid(AutCFGUserSession session, GpxDTOTpmeta gpxDTOTpmeta) throws WebException {
		
		List<GpxDTOTpmeta> lista = null;
		CdtParamsList p = new CdtParamsList();
		List<GpxDACTpmeta> tmpInfo = null;
		CdtDACQuery cdtDACQuery = null;
		
		// With no filter field set, every tpmeta row is returned; otherwise the WHERE clause from
		// addWhere and the params it filled are used together.
		if (esisteFiltro(gpxDTOTpmeta))
			cdtDACQuery = new CdtDACQuery().select("d")
					.from("GpxDACTpmeta d  ")
					.where(addWhere(gpxDTOTpmeta, p))
					.withParams(p.toArray());
		else
			cdtDACQuery = new CdtDACQuery().select("d")
			.from("GpxDACTpmeta d  ")
			.withParams(p.toArray());
		
		try {
			// The grid is read through the tab-base bean rather than the metacurriculum bean.
			GpxBLGTabBase blgTabBase = CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			tmpInfo = blgTabBase.readCollection(session, cdtDACQuery)
					.getList();
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
		
		// Converts the whole list with this connector's own inherited mapper.
		lista = getMapper().toDTO(tmpInfo);
		
		return lista;
	}

	/**
	 * Verifica se è valorizzato almeno uno dei campi di filtro
	 * @param gpxDTOTpdatoFiltro
	 * @return
	 */
	
	private boolean esisteFiltro(GpxDTOTpmeta gpxDTOTpdatoFiltro) {
		// Only null counts as "not set", so an empty string still enables the filter and matches
		// every row through "%%".
		return gpxDTOTpdatoFiltro.getCodTpmeta() != null || gpxDTOTpdatoFiltro.getDesTpmeta() != null || gpxDTOTpdatoFiltro.getDesTpmeta2() != null || gpxDTOTpdatoFiltro.getDesTpmeta3() != null;
	}

	/**
	 * WHERE sicuro con il LIKE
	 * @param gpxDTOTpdatoFiltro
	 * @param p
	 * @return
	 */
	private String addWhere(GpxDTOTpmeta gpxDTOTpdatoFiltro, CdtParamsList p) {
		
		// Each non-null field appends one LIKE condition and one matching parameter in the same
		// order, and colleg inserts "and" from the second condition onward. Example: codTpmeta
		// "ab" and desTpmeta "x" give " d.codTpmeta like ? and upper(d.desTpmeta) like ?" with
		// params "%ab%" and "%X%".
		String where = " ";
		Boolean colleg = false;
		
		if (gpxDTOTpdatoFiltro.getCodTpmeta() != null) {
			where += " d.codTpmeta like ?  ";
			// The code filter is not upper-cased, unlike the description filters, so its match
			// depends on case.
			p.add("%" + gpxDTOTpdatoFiltro.getCodTpmeta() + "%");
			colleg = true;
		}

		if (gpxDTOTpdatoFiltro.getDesTpmeta() != null) {
			if (colleg)
				where += " and ";
			where += " upper(d.desTpmeta) like ? ";
			// The description filters are upper-cased on both sides, so their matching ignores
			// case.
			p.add("%" + gpxDTOTpdatoFiltro.getDesTpmeta().toUpperCase() + "%");
			colleg = true;
		}
		
		if (gpxDTOTpdatoFiltro.getDesTpmeta2() != null) {
			if (colleg)
				where += " and ";
			where += " upper(d.desTpmeta2) like ? ";
			p.add("%" + gpxDTOTpdatoFiltro.getDesTpmeta2().toUpperCase() + "%");
			colleg = true;
		}
		
		if (gpxDTOTpdatoFiltro.getDesTpmeta3() != null) {
			if (colleg)
				where += " and ";
			where += " upper(d.desTpmeta3) like ? ";
			p.add("%" + gpxDTOTpdatoFiltro.getDesTpmeta3().toUpperCase() + "%");
			colleg = true;
		}
		
		return where;
	}

}
