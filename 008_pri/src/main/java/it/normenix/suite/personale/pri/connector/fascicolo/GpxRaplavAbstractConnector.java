/*
 * Reads, checks, saves and deletes raplav records through a generic connector that serves two DAC
 * kinds, GpxDACRaplav and GpxDACRaplavbp. The constructor picks the kind once and stores it in
 * isBilprev, and nearly every method branches on that flag to cast to the matching class. Incoming
 * DTOs become DACs through the mapper inherited from GpxFascicoloAbstractConnector, business beans
 * from getBlg() or CdtBeanBuilder do the reads and writes, and results are mapped back to DTOs.
 * saveRaplav runs a fixed sequence: defaults for new records, reference reloads, eredita and
 * persona attachment, the save itself, then the Krn quadro row. Caught RemoteException and
 * SagaException are turned into WebException by MsgExceptionHandler.
 */
package it.normenix.suite.personale.pri.connector.fascicolo;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.dto.GpxDTOPersona;
import it.normenix.suite.core.personale.lib.dto.GpxDTOPersonaAbstract;
import it.normenix.suite.core.personale.lib.dto.GpxDTOPersonabp;
import it.normenix.suite.core.personale.lib.dto.GpxDTORaplavAbstract;
import it.normenix.suite.core.personale.lib.dto.KrnDTORaplavinfo;
import it.normenix.suite.core.personale.lib.mapper.GpxPersonaMapper;
import it.normenix.suite.core.personale.lib.mapper.GpxPersonabpMapper;
import it.normenix.suite.core.personale.lib.mapper.KrnRaplavinfoMapper;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.GpxDTOEredita;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOComboFascRaplav;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOFascliteParams;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOSaveRaplavAbstract;
import it.normenix.suite.personale.pri.mapper.GpxEreditaMapper;
import it.normenix.suite.personale.pri.mapper.GpxFascinfotreeMapper;
import it.saga.library.activation.AtnActivationLevelDescriptor;
import it.saga.library.activation.AtnUtils;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnDateUtil;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import it.saga.library.controls.CtlComboBoxElement;
import it.saga.library.localization.LocLocalizator;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.GpxUtils;
import it.saga.pubblici.personale.dac.GpxDACAddetti;
import it.saga.pubblici.personale.dac.GpxDACElab;
import it.saga.pubblici.personale.dac.GpxDACEredita;
import it.saga.pubblici.personale.dac.GpxDACEvrlav;
import it.saga.pubblici.personale.dac.GpxDACFascinfotree;
import it.saga.pubblici.personale.dac.GpxDACGrppaga;
import it.saga.pubblici.personale.dac.GpxDACInfo;
import it.saga.pubblici.personale.dac.GpxDACLivello;
import it.saga.pubblici.personale.dac.GpxDACPerretrrl;
import it.saga.pubblici.personale.dac.GpxDACPersona;
import it.saga.pubblici.personale.dac.GpxDACPersonabp;
import it.saga.pubblici.personale.dac.GpxDACRaplav;
import it.saga.pubblici.personale.dac.GpxDACRaplavbp;
import it.saga.pubblici.personale.dac.GpxDACTpgrgiust;
import it.saga.pubblici.personale.dac.GpxDACTpprovv;
import it.saga.pubblici.personale.dac.GpxDACTprlav;
import it.saga.pubblici.personale.impl.GpxBLGAddetto;
import it.saga.pubblici.personale.impl.GpxBLGFascicolo;
import it.saga.pubblici.personale.impl.GpxBLGPersonale;
import it.saga.pubblici.personale.impl.GpxBLGRapLav;
import it.saga.pubblici.presenzeassenze.dac.KrnDACQuadrprest;
import it.saga.pubblici.presenzeassenze.dac.KrnDACRaplavinfo;
import it.saga.pubblici.presenzeassenze.impl.KrnBLGTabBase;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * BEAN is the business bean, DTO and DAC are the record pair converted by MAP, P is the persona
 * DTO type, and S is the save wrapper that carries the DTO plus screen state such as the selected
 * ente, persona, eredita panel and quadro panel.
 */
public abstract class GpxRaplavAbstractConnector<
		BEAN extends GpxBLGRapLav, 
		DTO extends GpxDTORaplavAbstract<P>, 
		DAC extends CdtDACPkBaseClass, 
		MAP extends DacDtoMapper<DAC, DTO>, 
		P extends GpxDTOPersonaAbstract, 
		S extends GpxDTOSaveRaplavAbstract<DTO, P>> extends 
GpxFascicoloAbstractConnector<BEAN, DTO, DAC, MAP> {

	/**
	 * Bound to the user session current when the connector is built, with resource bundle
	 * "GpxRaplavConnector"; it is used only for the combo labels in leggiRaplavXEvass.
	 */
	private final LocLocalizator loc = new LocLocalizator(SessionProvider.getUserSession(), "GpxRaplavConnector");
	
	/**
	 * True only when the connector is built for GpxDACRaplavbp. Every cast to GpxDACRaplav or
	 * GpxDACRaplavbp below relies on this flag matching the real DAC class, otherwise a
	 * ClassCastException would follow.
	 */
	private final boolean isBilprev;

	/**
	 * The class arguments go to the superclass, which stores them in dacClass and mapper for use
	 * by the methods below.
	 */
	public GpxRaplavAbstractConnector(
			final Class<BEAN> ejbClass,
			final Class<DTO> dtoClass, 
			final Class<DAC> dacClass, 
			final Class<MAP> mapper
	) throws WebException {
		// super must run first because the next line reads this.dacClass, which the superclass
		// sets.
		super(ejbClass, dtoClass, dacClass, mapper);
		// Exact class equality, so only GpxDACRaplavbp itself switches on the bp variant; any
		// other DAC class, subclasses included, yields false.
		isBilprev = this.dacClass.equals(GpxDACRaplavbp.class);
	}
	
	/**
	 * MapStruct-generated mapper, used only by leggiRaplav to turn the fascinfotree DTO into a
	 * GpxDACFascinfotree.
	 */
	private final GpxFascinfotreeMapper infotreeMapper = Mappers.getMapper(GpxFascinfotreeMapper.class);
	
	/**
	 * Returns null when the parameters or their fascinfotree are missing. Otherwise it reads every
	 * raplav of the persona selected in the tree (a Personabp in the bp variant) and maps the
	 * array to DTOs. In the non-bp variant each record first gets its periods attached through
	 * setListaPeriodiRetribuiti, so the DTOs carry them.
	 */
	@SuppressWarnings("unchecked")
	public DTO[] leggiRaplav(final AutCFGUserSession session, GpxDTOFascliteParams<DTO> dto) throws WebException {
		try {
			if (dto == null || dto.getFascinfotree() == null) {
				return null;
			}
			GpxDACFascinfotree dac = infotreeMapper.toDAC(dto.getFascinfotree());
			// Starting from a zero-length array of the DAC class means that when no persona is
			// selected, or the persona has no pkid, the loop does nothing and the mapper gets an
			// empty array rather than null.
			DAC[] listaRapLav = createArray(this.dacClass, 0);
			if (!isBilprev) {
				GpxDACPersona auxDAC = dac.getPersonaSelezionata();
				if (auxDAC!=null && auxDAC.getPkid()!=null)
					listaRapLav = (DAC[]) ((GpxBLGRapLav)getBlg()).leggiTuttiRapLav(session, auxDAC);
			} else {
				GpxDACPersonabp auxDAC = dac.getPersonabpSelezionata();
				if (auxDAC!=null && auxDAC.getPkid()!=null)
					listaRapLav = (DAC[]) ((GpxBLGRapLav)getBlg()).leggiTuttiRapLav(session, auxDAC);
			}
			// Only the non-bp branch does work here; in the bp variant the loop passes over the
			// records without changing them.
			for (DAC raplav : listaRapLav) {
				if (!isBilprev) {
					GpxDACPerretrrl[] listaPeriodiRapLav = ((GpxBLGRapLav)getBlg()).leggiPeriodiRapLav(session, (GpxDACRaplav)raplav);
					((GpxDACRaplav)raplav).setListaPeriodiRetribuiti(listaPeriodiRapLav);
				}
			}
			// Mapping happens after the periods are attached, so they appear in the returned DTOs.
			return mapper.toDTO(listaRapLav);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
		
	/**
	 * Fills five combo lists in one DTO, each from a query run through the same GpxBLGRapLav bean
	 * and converted to CdtDTOPkLite entries. Only the gruppo paga list depends on
	 * idEnteSelezionato; the others ignore the ente.
	 */
	public GpxDTOComboFascRaplav caricaComboRaplav(final AutCFGUserSession session, final Long idEnteSelezionato) throws WebException {
		try {
			GpxDTOComboFascRaplav dtoCombo =  new GpxDTOComboFascRaplav();
			GpxBLGRapLav blgRapLav = CdtBeanBuilder.getBlg(GpxBLGRapLav.class);
			/*MOVIMENTO INIZIO*/
			String auxQuery = "select distinct a from GpxDACEvrlav a where a.flgEvIni = ? order by a.desEvRlav";
			List<GpxDACEvrlav> motivo = blgRapLav.readCollection(session, auxQuery, new Object[] {Boolean.TRUE}).getList();
			dtoCombo.setCmbEvinizio(CdtMapper.toCdtDTOPkLite(motivo));
			/*MOVIMENTO FINE*/
			motivo = blgRapLav.readCollection(session, auxQuery, new Object[] {Boolean.FALSE}).getList();
			dtoCombo.setCmbEvfine(CdtMapper.toCdtDTOPkLite(motivo));
			/*CATEGORIA ECONOMICA*/
			auxQuery = "select distinct a from GpxDACLivello a where a.flgFoglia = ? order by a.desLivello";
			List<GpxDACLivello> categEcon = blgRapLav.readCollection(session, auxQuery, new Object[] {Boolean.FALSE}).getList();
			dtoCombo.setCmbCategEcon(CdtMapper.toCdtDTOPkLite(categEcon));
			/*GRUPPO PAGA*/
			auxQuery = "select distinct a from GpxDACGrppaga a where a.enteaz.pkid = ? order by a.desGrppaga";
			// Filtering on enteaz.pkid limits the gruppi paga to the selected ente; a null id is
			// passed to the query as the parameter value.
			List<GpxDACGrppaga> grpPaga = blgRapLav.readCollection(session, auxQuery, new Object[] {idEnteSelezionato}).getList();
			dtoCombo.setCmbGrpPaga(CdtMapper.toCdtDTOPkLite(grpPaga));
			/*TIPO RAPPORTO DI LAVORO*/
			auxQuery = "select distinct a from GpxDACTprlav a order by a.desTiporl";
			// new Object[0] because this query has no placeholders.
			List<GpxDACTprlav> tRapLav = blgRapLav.readCollection(session, auxQuery, new Object[0]).getList();
			dtoCombo.setCmbTprlav(CdtMapper.toCdtDTOPkLite(tRapLav));
			
			return dtoCombo;
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} 
	}
		
	/**
	 * Looks up the info entries with key "TPCONGRAPPLAV" for the ente and returns the codUlt of
	 * the first one. The optional holds null when the array is null or empty, or when that first
	 * codUlt is null.
	 */
	public CdtDTOOptional<String> caricaDefaulCmbCodModcong(final AutCFGUserSession session, final Long idEnteSelezionato) throws WebException {
		try {
			String codModcong = null;
			GpxBLGPersonale blg = CdtBeanBuilder.getBlg(GpxBLGPersonale.class);
			GpxDACInfo[] arrayInfo = blg.leggiInfo(session, idEnteSelezionato, "TPCONGRAPPLAV");
			if (arrayInfo != null && arrayInfo.length > 0 && arrayInfo[0].getCodUlt() != null){
				codModcong = arrayInfo[0].getCodUlt(); 
			}  
			return CdtDTOOptional.of(codModcong);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} 
	}
	
	/**
	 * True unless the activation level of function "sicraweb.krn" is off; saveRaplav repeats the
	 * same check inline before saving the quadro.
	 */
	public Boolean attivazioneKrn(final AutCFGUserSession session) throws WebException{
		try {
			return !AtnUtils.getFunctionActivationLevel(session, "sicraweb.krn").isOff();
		} catch(SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
 		
	/**
	 * Returns the first quadro row for the raplav mapped to a DTO. When there is no row, or the
	 * first element is null, it returns the empty KrnDTORaplavinfo built below rather than null.
	 */
	public KrnDTORaplavinfo caricaPnlQuad(final AutCFGUserSession session, final Long idRaplav) throws WebException	{
		try {
			KrnDTORaplavinfo dto = new KrnDTORaplavinfo();
			KrnDACRaplavinfo dac = new KrnDACRaplavinfo();
			KrnBLGTabBase blg = CdtBeanBuilder.getBlg(KrnBLGTabBase.class);
			// Only element 0 is used; any further rows for the same raplav are ignored here, as in
			// savePnlQuad.
			List<KrnDACRaplavinfo> listRaplavinfo = blg.leggiRaplavinfo(session, idRaplav);
			if (listRaplavinfo.size() > 0) {
				dac = listRaplavinfo.get(0);
				if (dac != null) {
					KrnRaplavinfoMapper mapper = Mappers.getMapper(KrnRaplavinfoMapper.class);
					dto = (KrnDTORaplavinfo) mapper.toDTO(dac);
				}
			} 
			return dto;
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} 
	}
	
	/**
	 * Modifies the save wrapper in place and returns it. With no matricola on the record it
	 * assigns the next progressive number for the ente. With a matricola, it gathers the other
	 * records using that number and puts their nominativi, each followed by a space, into
	 * elencoRaplavConMatricola. For two matches named A and B the field becomes "A B ", and with
	 * none it is set to null.
	 */
	@SuppressWarnings("unchecked")
	public S checkMatricola(final AutCFGUserSession session, S saveRaplav) throws WebException {
		DTO raplav = saveRaplav.getRaplav();
		Long idEnteSelezionato = saveRaplav.getIdEnteSelezionato();
		Long personaSelezionata = saveRaplav.getPersonaSelezionata();
		try {	
			if (raplav.getNumMatricola() == null) {
				// isBilprev is passed so the bean numbers within the matching record kind.
				raplav.setNumMatricola(((GpxBLGRapLav)getBlg()).getProgressivoMatricola(session, idEnteSelezionato, isBilprev));
			} else {
				
				DAC[] listaRapLavMatricola = null;
				DAC retDAC = null;
				StringBuilder elencoRaplavConMatricola = new StringBuilder();
				
				// In this branch the persona id comes from personaSelezionataFull, replacing the
				// value read from getPersonaSelezionata above, so the full persona must be set on
				// the wrapper before this call.
				personaSelezionata = saveRaplav.getPersonaSelezionataFull().getPkid();
												
				if (isBilprev) {
					// The bp check also receives the selected bilprev id; the non-bp check below
					// has no such argument.
					listaRapLavMatricola = (DAC[]) ((GpxBLGRapLav)getBlg()).checkMatricolaBp(session, idEnteSelezionato, raplav.getNumMatricola(), personaSelezionata, saveRaplav.getIdBilprevSelezionato());
				} else {
					listaRapLavMatricola = (DAC[]) ((GpxBLGRapLav)getBlg()).checkMatricola(session, idEnteSelezionato, raplav.getNumMatricola(), personaSelezionata);
				}
				
				for (int i = 0; i < listaRapLavMatricola.length; i++) {
					retDAC = listaRapLavMatricola[i];
					
					if (isBilprev) {
						// The nominativo is read through persona and anagUnica, so both must be
						// loaded on each returned record.
						elencoRaplavConMatricola.append(((GpxDACRaplavbp) retDAC).getPersona().getAnagUnica().getNominativo()).append(" ");
						
					} else {
						elencoRaplavConMatricola.append(((GpxDACRaplav) retDAC).getPersona().getAnagUnica().getNominativo()).append(" ");
					}
					
				}
				
				// Every name is followed by a space, so a non-empty builder means at least one
				// other record uses the matricola.
				if (!elencoRaplavConMatricola.toString().equals("")) {					
					saveRaplav.setElencoRaplavConMatricola(elencoRaplavConMatricola.toString());
				} else {
					saveRaplav.setElencoRaplavConMatricola(null);
				}
				
			}
			return saveRaplav;
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}  
	}
	
	/*VALE PER RAPPORTI DI LAVORO E RAPPORTI DI LAVORO BILANCIO PREVVISIONE*/
	public long getMatricola(final AutCFGUserSession session, final long idPersona, final boolean isBilPrev) throws WebException {
		Integer matricola;
		try {
			matricola = GpxUtils.getBLGRapLav().getMatricolaEsistente(session, idPersona, isBilPrev);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
		// The Integer result is unboxed to long on return.
		return matricola;
	}
	
	/**
	 * Chooses between two bean overloads. A record that already has a pkid passes it along with
	 * its dates, while a new record omits it. In both cases the end date comes from the wrapper's
	 * getAuxDtaFine, not from the record's own dtaFine.
	 */
	public boolean validaPeriodiRapLav(final AutCFGUserSession session, S saveRaplav) throws WebException {
		boolean esito = false;
		try {
			GpxBLGFascicolo blg = CdtBeanBuilder.getBlg(GpxBLGFascicolo.class);
			if (saveRaplav.getRaplav().getPkid() != null) {
				esito = blg.validaPeriodiRapLav(session, saveRaplav.getPersonaSelezionata(), saveRaplav.getRaplav().getPkid(), saveRaplav.getRaplav().getDtaInizio(), saveRaplav.getAuxDtaFine());
			} else {
				esito = blg.validaPeriodiRapLav(session, saveRaplav.getPersonaSelezionata(), saveRaplav.getRaplav().getDtaInizio(), saveRaplav.getAuxDtaFine());
			}
			return esito;
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}   catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} 
	}
	
	/**
	 * Maps the DTO to a DAC and hands it to the variant-specific update of the addetti rows. The
	 * returned wrapper may come back with its aggiornaCollStru flag switched to true.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public S aggiornaCollStru(final AutCFGUserSession session, S saveRaplav) throws WebException {
		DTO dtoRaplav = saveRaplav.getRaplav();
		DAC dacRaplav = mapper.toDAC(dtoRaplav);
		try {
			GpxBLGRapLav blg = CdtBeanBuilder.getBlg(GpxBLGRapLav.class);
			if(isBilprev) {
				updateCollStrubp(session, saveRaplav, (GpxDACRaplavbp) dacRaplav, blg);
			} else {
				updateCollStru(session, saveRaplav, (GpxDACRaplav) dacRaplav, blg);
			}
			return saveRaplav;
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} 
	}
	
	/**
	 * Acts only on the last record with a non-null aux end date. New records always trigger the
	 * search. Existing ones are compared with the stored copy, and the search runs only when the
	 * stored dtaFine differs from the new one. A null new end is treated as the fixed far date
	 * from the literal. Deleted records never trigger it. The work runs in two phases. While the
	 * wrapper's flag is false, finding addetti only sets the flag to true and saves nothing; a
	 * later call with the flag already true updates them.
	 */
	private void updateCollStru(
			final AutCFGUserSession session, 
			/*IN OUT*/ S saveRaplav,
			final GpxDACRaplav dacRaplav,
			final GpxBLGRapLav blg) throws RemoteException, SagaException {
		List<GpxDACAddetti> listAddetti;
		GpxDACRaplav oldDAC = null;
		boolean bFindCollStru = false;
		if (dacRaplav.isLastRL() && saveRaplav.getAuxDtaFine() != null) {
			if (!dacRaplav.isDeleted()) {
				if (dacRaplav.isCreated()) { 
					bFindCollStru = true;
				} else {
					oldDAC = (GpxDACRaplav) blg.read(session, new GpxDACRaplav(), dacRaplav.getPkid()); 
					// Normalising a null end to the literal's date lets an open record compare
					// equal to a stored row holding that same date.
					Date dateFine = (dacRaplav.getDtaFine() == null) ? CmnDateUtil.stringToDate("31/12/2999"):dacRaplav.getDtaFine();
					if (!oldDAC.getDtaFine().equals(dateFine))  {
						bFindCollStru = true;
					}
				}
			}
			if (bFindCollStru) {
				listAddetti = new ArrayList<GpxDACAddetti>();
				// The parameters must follow the placeholder order: the anagUnica pkid, then the
				// new end, then the old end only when a stored copy was read. For an end moving
				// from D1 to D2 this gives [pkid, D2, D1], matching addetti with no end, an end on
				// or after D2, or an end exactly D1.
				List paramLst = new ArrayList();
				paramLst.add(dacRaplav.getPersona().getAnagUnica().getPkid());
				paramLst.add((dacRaplav.getDtaFine() == null) ? CmnDateUtil.stringToDate("31/12/2999"):dacRaplav.getDtaFine());
				if (oldDAC != null)
					paramLst.add(oldDAC.getDtaFine());
				Object[] paramsAsObject = paramLst.toArray(); 
				// The query text is built to match the parameter list: without oldDAC the group
				// closes after two placeholders, with it a third condition on dataFin is added.
				listAddetti = blg.readCollection(session, 
						"select ob from GpxDACAddetti ob where ob.dipendente.pkid = ? and (ob.dataFin is null or ob.dataFin >= ? "
								+ (oldDAC == null ? " )"  :  " or ob.dataFin = ? )   "), paramsAsObject).getList(); 
				if (listAddetti.size() > 0) {
					if (saveRaplav.getAggiornaCollStru()) {
						for (GpxDACAddetti dacAddetto : listAddetti) {
							// Addetti starting after the aux end date are left untouched. The
							// others take the record's own dtaFine, or null when the record is
							// open, even though the filter itself uses the aux end date.
							if (!dacAddetto.getDataIni().after( saveRaplav.getAuxDtaFine())) {
								//DATA INIZIO DELL'INCARICO NON SUCCESSIVA ALLA DATA FINE DEL periodo.
								if (dacRaplav.getDtaFine() == null) {
									dacAddetto.setDataFin(null);
								}  else {
									dacAddetto.setDataFin(dacRaplav.getDtaFine());
								}
								GpxBLGAddetto blgAddetto = CdtBeanBuilder.getBlg(GpxBLGAddetto.class);
								// Each addetto is saved on its own through the GpxBLGAddetto bean,
								// so one failure stops the loop and leaves the earlier saves done.
								blgAddetto.save(session, dacAddetto);
							}
						}
					} else {
						// First phase: nothing is saved, and the flag is raised for the caller to
						// see in the returned wrapper.
						saveRaplav.setAggiornaCollStru(true);				
					}
				}				
			}
		}
			 
	}
	
	/**
	 * Same logic as updateCollStru, applied to GpxDACRaplavbp: it uses the same checks on last
	 * record and aux end date, the same parameter order and query, and the same two-phase flag.
	 */
	private void updateCollStrubp(
			final AutCFGUserSession session, 
			/*IN OUT*/ S saveRaplav,
			final GpxDACRaplavbp dacRaplav,
			final GpxBLGRapLav blg) throws RemoteException, SagaException {
		List<GpxDACAddetti> listAddetti;
		GpxDACRaplavbp oldDAC = null;
		boolean bFindCollStru = false;
		if (dacRaplav.isLastRL() && saveRaplav.getAuxDtaFine() != null) {
			if (!dacRaplav.isDeleted()) {
				if (dacRaplav.isCreated()) { 
					bFindCollStru = true;
				} else {
					// The stored row is read through a new GpxDACRaplavbp using the pkid of the
					// GpxDACRaplavbp being saved.
					oldDAC = (GpxDACRaplavbp) blg.read(session, new GpxDACRaplavbp(), dacRaplav.getPkid()); 
					// A null end is compared as the fixed date from the literal, as in the non-bp
					// version.
					Date dateFine = (dacRaplav.getDtaFine() == null) ? CmnDateUtil.stringToDate("31/12/2999"):dacRaplav.getDtaFine();
					if (!oldDAC.getDtaFine().equals(dateFine))  {
						bFindCollStru = true;
					}
				}
			}
			if (bFindCollStru) {
				listAddetti = new ArrayList<GpxDACAddetti>();
				List paramLst = new ArrayList();
				// Parameter order must match the placeholders built into the query below, with the
				// old end appended only when oldDAC was read.
				paramLst.add(dacRaplav.getPersona().getAnagUnica().getPkid());
				paramLst.add((dacRaplav.getDtaFine() == null) ? CmnDateUtil.stringToDate("31/12/2999"):dacRaplav.getDtaFine());
				if (oldDAC != null)
					paramLst.add(oldDAC.getDtaFine());
				Object[] paramsAsObject = paramLst.toArray(); 
				listAddetti = blg.readCollection(session, 
						"select ob from GpxDACAddetti ob where ob.dipendente.pkid = ? and (ob.dataFin is null or ob.dataFin >= ? "
								+ (oldDAC == null ? " )"  :  " or ob.dataFin = ? )   "), paramsAsObject).getList(); 
				if (listAddetti.size() > 0) {
					if (saveRaplav.getAggiornaCollStru()) {
						for (GpxDACAddetti dacAddetto : listAddetti) {
							// Addetti that start after the aux end date keep their current end.
							if (!dacAddetto.getDataIni().after( saveRaplav.getAuxDtaFine())) {
								//DATA INIZIO DELL'INCARICO NON SUCCESSIVA ALLA DATA FINE DEL periodo.
								if (dacRaplav.getDtaFine() == null) {
									dacAddetto.setDataFin(null);
								}  else {
									dacAddetto.setDataFin(dacRaplav.getDtaFine());
								}
								GpxBLGAddetto blgAddetto = CdtBeanBuilder.getBlg(GpxBLGAddetto.class);
								blgAddetto.save(session, dacAddetto);
							}
						}
					} else {
						saveRaplav.setAggiornaCollStru(true);				
					}
				}				
			}
		}
			 
	}
	
	/**
	 * After the superclass fill, selPersona is called on the DAC cast to the class that matches
	 * isBilprev.
	 */
	@Override
	protected void fillRequestedDetails(DAC dacRaplav) {
		super.fillRequestedDetails(dacRaplav);
		if (!isBilprev) {
			((GpxDACRaplav)dacRaplav).selPersona();
		} else {
			((GpxDACRaplavbp)dacRaplav).selPersona();
		}
	}
	
	/**
	 * Saves one record from the wrapper and returns the saved state as a DTO. The steps run in
	 * this order: resolve the eredita, map the DTO to a DAC, default the flags of a new record,
	 * reload references, attach eredita and persona, save, then store the quadro row.
	 */
	public DTO saveRaplav(final AutCFGUserSession session, S dto) throws WebException {
		try {

			DTO dtoRaplav = dto.getRaplav();
			KrnDTORaplavinfo dtoRaplavinfo = dto.getPnlQuad();
			GpxDTOEredita dtoEredita = dto.getPnlErede();
			GpxDTOEredita dtoEreditaToSave = null;
			
			GpxBLGRapLav blg = CdtBeanBuilder.getBlg(GpxBLGRapLav.class);
			GpxEreditaMapper mapperEredita = Mappers.getMapper(GpxEreditaMapper.class);
			
			// When the record points to a stored eredita by pkid and the panel supplies one, the
			// stored eredita is reloaded, takes five fields from the panel and is marked updated.
			// In every other case the panel object, possibly null, is used as it is.
			if(dtoRaplav.getEredita() != null && dtoRaplav.getEredita().getPkid() != null && dtoEredita != null){
				dtoEreditaToSave = caricaEredita(session, dtoRaplav.getEredita().getPkid());
				dtoEreditaToSave.setPersonadef(dtoEredita.getPersonadef());
				dtoEreditaToSave.setElab(dtoEredita.getElab());
				dtoEreditaToSave.setPrcEredita(dtoEredita.getPrcEredita());
				dtoEreditaToSave.setPrcArt2122(dtoEredita.getPrcArt2122());
				dtoEreditaToSave.setNoteEredita(dtoEredita.getNoteEredita());
				dtoEreditaToSave.setUpdated();
			}else{
				dtoEreditaToSave = dtoEredita;
			}
			DAC dacRaplav = mapper.toDAC(dtoRaplav);
			
			// New records get FALSE for any unset flag and "N" for an unset codModcong, so those
			// columns are never left null on insert. Only the non-bp variant also defaults
			// conEredita.
			if (dacRaplav.isCreated()) {
				if (isBilprev) {
					if (((GpxDACRaplavbp) dacRaplav).getFlgDetrtfr2008() == null) {
						((GpxDACRaplavbp) dacRaplav).setFlgDetrtfr2008(Boolean.FALSE);
					}
					if (((GpxDACRaplavbp) dacRaplav).getFlgObbltfrfontes() == null) {
						((GpxDACRaplavbp) dacRaplav).setFlgObbltfrfontes(Boolean.FALSE);
					}
					if (((GpxDACRaplavbp) dacRaplav).getFlgRate730cong() == null) {
						((GpxDACRaplavbp) dacRaplav).setFlgRate730cong(Boolean.FALSE);
					}
					if (((GpxDACRaplavbp) dacRaplav).getFlgTd2anni() == null) {
						((GpxDACRaplavbp) dacRaplav).setFlgTd2anni(Boolean.FALSE);
					}
					if (((GpxDACRaplavbp) dacRaplav).getCodModcong() == null) {
						((GpxDACRaplavbp) dacRaplav).setCodModcong("N");
					}
				}else {
					if (((GpxDACRaplav) dacRaplav).getFlgDetrtfr2008() == null) {
						((GpxDACRaplav) dacRaplav).setFlgDetrtfr2008(Boolean.FALSE);
					}
					if (((GpxDACRaplav) dacRaplav).getFlgObbltfrfontes() == null) {
						((GpxDACRaplav) dacRaplav).setFlgObbltfrfontes(Boolean.FALSE);
					}
					if (((GpxDACRaplav) dacRaplav).getFlgRate730cong() == null) {
						((GpxDACRaplav) dacRaplav).setFlgRate730cong(Boolean.FALSE);
					}
					if (((GpxDACRaplav) dacRaplav).getFlgTd2anni() == null) {
						((GpxDACRaplav) dacRaplav).setFlgTd2anni(Boolean.FALSE);
					}
					if (((GpxDACRaplav) dacRaplav).getCodModcong() == null) {
						((GpxDACRaplav) dacRaplav).setCodModcong("N");
					}
					if (((GpxDACRaplav) dacRaplav).isConEredita() == null) {
						((GpxDACRaplav) dacRaplav).setConEredita(Boolean.FALSE);
					}
				}
				
			}

			// Reference fields are reloaded by pkid for every CRUD value except 3; with 3 the DAC
			// keeps whatever the mapper produced.
			if (dtoRaplav.getCRUD() != 3) {
				if (isBilprev) {
					dacRaplav = fetchDetailsbp(session, (GpxDACRaplavbp) dacRaplav, dtoRaplav);
				}  else {
					dacRaplav = fetchDetails(session, (GpxDACRaplav) dacRaplav, dtoRaplav);
				}
			}
			
			// The eredita is attached only in the non-bp variant, and a null eredita there clears
			// any existing link; the bp variant ignores the eredita entirely.
			if (dtoEreditaToSave != null) {
				GpxDACEredita dacEredita = mapperEredita.toDAC(dtoEreditaToSave);
				if (!this.isBilprev) {
					((GpxDACRaplav) dacRaplav).setEredita(dacEredita);
				}
			}  else {
				if (!this.isBilprev)
						((GpxDACRaplav) dacRaplav).setEredita(null);
			}
			
			// A bare persona id takes precedence and the persona is read fresh from the store.
			// Only when it is null is the full persona DTO mapped instead. When both are null, the
			// persona produced by the mapper stays.
			if (this.isBilprev) {
				if (dto.getPersonaSelezionata() != null) {
					((GpxDACRaplavbp) dacRaplav).setPersona(
							(GpxDACPersonabp) ((GpxBLGRapLav) getBlg()).read(
									session,
									new GpxDACPersonabp(), dto.getPersonaSelezionata()));
				} else if (dto.getPersonaSelezionataFull() != null) {
					GpxPersonabpMapper gpxPersonaMapper = Mappers.getMapper(GpxPersonabpMapper.class);
					GpxDACPersonabp gpxDACPersona = (GpxDACPersonabp) gpxPersonaMapper.toDAC((GpxDTOPersonabp) dto.getPersonaSelezionataFull());
					((GpxDACRaplavbp) dacRaplav).setPersona(gpxDACPersona);
				}
			}  else {
				if (dto.getPersonaSelezionata() != null) {
					((GpxDACRaplav) dacRaplav).setPersona(
							(GpxDACPersona) ((GpxBLGRapLav) getBlg()).read(
									session,
									new GpxDACPersona(), dto.getPersonaSelezionata()));
				} else if (dto.getPersonaSelezionataFull() != null) {
					GpxPersonaMapper gpxPersonaMapper = Mappers.getMapper(GpxPersonaMapper.class);
					GpxDACPersona gpxDACPersona = (GpxDACPersona) gpxPersonaMapper.toDAC((GpxDTOPersona) dto.getPersonaSelezionataFull());
					((GpxDACRaplav) dacRaplav).setPersona(gpxDACPersona);
				}
			}

			// The DAC returned by save replaces the local one, so the quadro step and the returned
			// DTO use the stored state, including the pkid of a newly created record.
			dacRaplav = (DAC) blg.save(session, dacRaplav);

			AtnActivationLevelDescriptor actKrn = AtnUtils.getFunctionActivationLevel(session, "sicraweb.krn");
			// The quadro row is written only after the record is saved, because savePnlQuad looks
			// up rows by the record's pkid. It is skipped when there is no quadro panel, when the
			// krn function is off, or in the bp variant.
			if (dtoRaplavinfo != null && !actKrn.isOff() && !this.isBilprev){
				savePnlQuad(session, dtoRaplavinfo, (GpxDACRaplav)dacRaplav);
			}
			
			return mapper.toDTO(dacRaplav);

		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	/**
	 * Handles seven references in the same way. A null DTO reference leaves the DAC value from the
	 * mapper unchanged. A reference with a null pkid clears the field. Otherwise the full entity
	 * is reloaded by pkid, one bean read per reference.
	 */
	private DAC fetchDetails(final AutCFGUserSession session, final GpxDACRaplav dac, final DTO dto) throws WebException, SagaException, RemoteException {
		if (dto.getTprlav() != null) {
			if (dto.getTprlav().getPkid() != null) {
				dac.setTprlav((GpxDACTprlav) ((GpxBLGRapLav) getBlg()).read(session, new GpxDACTprlav(), dto.getTprlav().getPkid()));
			}  else {
				dac.setTprlav(null);
			}
		}
		
		if (dto.getEvinizio() != null) {
			if (dto.getEvinizio().getPkid() != null) {
				dac.setEvinizio((GpxDACEvrlav) ((GpxBLGRapLav) getBlg()).read(session, new GpxDACEvrlav(), dto.getEvinizio().getPkid()));
			}  else {
				dac.setEvinizio(null);
			}
		}
		if (dto.getEvfine() != null) {
			if (dto.getEvfine().getPkid() != null) {
				dac.setEvfine((GpxDACEvrlav) ((GpxBLGRapLav) getBlg()).read(session, new GpxDACEvrlav(), dto.getEvfine().getPkid()));
			}  else {
				dac.setEvfine(null);
			}
		}
		if (dto.getGrppaga() != null) {
			if (dto.getGrppaga().getPkid() != null) {
				dac.setGrppaga((GpxDACGrppaga) ((GpxBLGRapLav) getBlg()).read(session, new GpxDACGrppaga(), dto.getGrppaga().getPkid()));
			}  else {
				dac.setGrppaga(null);
			}
		}
		if (dto.getCategecon() != null) {
			if (dto.getCategecon().getPkid() != null) {
				dac.setCategecon((GpxDACLivello) ((GpxBLGRapLav) getBlg()).read(session, new GpxDACLivello(), dto.getCategecon().getPkid()));
			}  else {
				dac.setCategecon(null);
			}
		}
		if (dto.getTpprovvini() != null) {
			if (dto.getTpprovvini().getPkid() != null) {
				dac.setTpprovvini((GpxDACTpprovv) ((GpxBLGRapLav) getBlg()).read(session, new GpxDACTpprovv(), dto.getTpprovvini().getPkid()));
			} else {
				dac.setTpprovvini(null);
			}			
		}
		if (dto.getTpprovvfine() != null) {
			if (dto.getTpprovvfine().getPkid() != null) {
				dac.setTpprovvfine((GpxDACTpprovv) ((GpxBLGRapLav) getBlg()).read(session, new GpxDACTpprovv(), dto.getTpprovvfine().getPkid()));
			} else {
				dac.setTpprovvfine(null);
			}			
		}
		return (DAC) dac;
	}
	
	/**
	 * Same per-reference rules as fetchDetails, applied to GpxDACRaplavbp.
	 */
	private DAC fetchDetailsbp(final AutCFGUserSession session, final GpxDACRaplavbp dac, final DTO dto) throws WebException, SagaException, RemoteException {
		if (dto.getTprlav() != null) {
			if (dto.getTprlav().getPkid() != null) {
				dac.setTprlav((GpxDACTprlav) ((GpxBLGRapLav) getBlg()).read(session, new GpxDACTprlav(), dto.getTprlav().getPkid()));
			}  else {
				dac.setTprlav(null);
			}
		}
		
		if (dto.getEvinizio() != null) {
			if (dto.getEvinizio().getPkid() != null) {
				dac.setEvinizio((GpxDACEvrlav) ((GpxBLGRapLav) getBlg()).read(session, new GpxDACEvrlav(), dto.getEvinizio().getPkid()));
			}  else {
				dac.setEvinizio(null);
			}
		}
		if (dto.getEvfine() != null) {
			if (dto.getEvfine().getPkid() != null) {
				dac.setEvfine((GpxDACEvrlav) ((GpxBLGRapLav) getBlg()).read(session, new GpxDACEvrlav(), dto.getEvfine().getPkid()));
			}  else {
				dac.setEvfine(null);
			}
		}
		if (dto.getGrppaga() != null) {
			if (dto.getGrppaga().getPkid() != null) {
				dac.setGrppaga((GpxDACGrppaga) ((GpxBLGRapLav) getBlg()).read(session, new GpxDACGrppaga(), dto.getGrppaga().getPkid()));
			}  else {
				dac.setGrppaga(null);
			}
		}
		if (dto.getCategecon() != null) {
			if (dto.getCategecon().getPkid() != null) {
				dac.setCategecon((GpxDACLivello) ((GpxBLGRapLav) getBlg()).read(session, new GpxDACLivello(), dto.getCategecon().getPkid()));
			}  else {
				dac.setCategecon(null);
			}
		}
		if (dto.getTpprovvini() != null) {
			if (dto.getTpprovvini().getPkid() != null) {
				dac.setTpprovvini((GpxDACTpprovv) ((GpxBLGRapLav) getBlg()).read(session, new GpxDACTpprovv(), dto.getTpprovvini().getPkid()));
			} else {
				dac.setTpprovvini(null);
			}			
		}
		if (dto.getTpprovvfine() != null) {
			if (dto.getTpprovvfine().getPkid() != null) {
				dac.setTpprovvfine((GpxDACTpprovv) ((GpxBLGRapLav) getBlg()).read(session, new GpxDACTpprovv(), dto.getTpprovvfine().getPkid()));
			} else {
				dac.setTpprovvfine(null);
			}			
		}
		return (DAC) dac;
	}
	
	/**
	 * Updates the first existing quadro row for the record, or creates one when none exists. It
	 * copies the record's start date and its end date, with an open end stored as the fixed date
	 * from the literal, and sets quadrprest and tpgrgiust. A panel without either of them clears
	 * that link on an existing row. It always returns true, and saveRaplav ignores the result.
	 */
	private Boolean savePnlQuad(final AutCFGUserSession session, final KrnDTORaplavinfo dto, 
							final GpxDACRaplav dacRaplav) throws WebException {
		try {
			KrnDACRaplavinfo dacToSave = new KrnDACRaplavinfo();
			KrnDACQuadrprest dacQuadrprest = null;
			GpxDACTpgrgiust dacTpgrgiust = null;
			
			KrnBLGTabBase blg = CdtBeanBuilder.getBlg(KrnBLGTabBase.class);
			
			if (dto.getQuadrprest() != null) {
				dacQuadrprest = new KrnDACQuadrprest();
				// Only the pkid from the DTO is used; the entity is reloaded through the bean and
				// replaces the blank instance created above.
				dacQuadrprest = (KrnDACQuadrprest)blg.read(session, dacQuadrprest, dto.getQuadrprest().getPkid());
			}
			
			if (dto.getTpgrgiust() != null) {
				dacTpgrgiust = new GpxDACTpgrgiust();
				dacTpgrgiust = (GpxDACTpgrgiust)blg.read(session, dacTpgrgiust, dto.getTpgrgiust().getPkid());
			}
			
			// The lookup uses the pkid of the record as already saved, which is why saveRaplav
			// calls this after saving.
			List<KrnDACRaplavinfo> listRaplavinfo = blg.leggiRaplavinfo(session, dacRaplav.getPkid());
			if (listRaplavinfo.size() > 0) {
				dacToSave = listRaplavinfo.get(0);
			} 
			
			if (this.isBilprev) {
				dacToSave.setRaplav(dacRaplav);
				dacToSave.setDtaInizio(dacRaplav.getDtaInizio());
				if (dacRaplav.getDtaFine() != null) {
					dacToSave.setDtaFine(dacRaplav.getDtaFine());
				} else {
					dacToSave.setDtaFine(CmnDateUtil.stringToDate("31/12/2999","dd/MM/yyyy"));
				}
			}  else {
				dacToSave.setRaplav(dacRaplav);
				dacToSave.setDtaInizio(dacRaplav.getDtaInizio());
				if (dacRaplav.getDtaFine() != null) {
					dacToSave.setDtaFine(dacRaplav.getDtaFine());
				} else {
					dacToSave.setDtaFine(CmnDateUtil.stringToDate("31/12/2999","dd/MM/yyyy"));
				}				
			}
			
			dacToSave.setQuadrprest(dacQuadrprest);
			dacToSave.setTpgrgiust(dacTpgrgiust);
			
			blg.save(session, dacToSave);
			
			return true;
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}  
		
	}
	
	/**
	 * Loads one eredita by pkid with personadef, its tplinealav and anagUnica, and elab
	 * fetch-joined, so the mapping and the personadef toString below work on loaded associations.
	 * Returns null when no row matches.
	 */
	public GpxDTOEredita caricaEredita(final AutCFGUserSession session, final Long idEredita) throws WebException {
		try {
			GpxDTOEredita dto = null;
			GpxDACEredita dac = null;
			GpxEreditaMapper mapper;
			GpxBLGRapLav blgRapLav = CdtBeanBuilder.getBlg(GpxBLGRapLav.class);
			String auxQuery = "select a from GpxDACEredita a left join fetch a.personadef left join fetch a.personadef.tplinealav left join fetch a.personadef.anagUnica left join fetch a.elab where a.pkid = ?";
			dac = (GpxDACEredita) blgRapLav.readCollection(session, auxQuery, new Object[] {idEredita}).getFirstDAC();
			if (dac != null) {
				mapper = Mappers.getMapper(GpxEreditaMapper.class);
				dto = mapper.toDTO(dac);
				// The persona label on the DTO is set from the DAC's toString.
				dto.getPersonadef().setAsString(dac.getPersonadef().toString());
			}
			return dto;
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} 
		
	}
	
	/**
	 * Builds the text " <contratto> / <grppaga>" for an elab, with a leading space; for contratto
	 * C and gruppo G it gives " C / G". The optional holds null when idElab is null, the elab is
	 * not found, or its grppaga or entecontr is missing.
	 */
	public CdtDTOOptional<String> caricaTxtContrattoGruppo(final AutCFGUserSession session, final Long idElab) throws WebException {
		String txt = null;
		if (idElab != null) {
			try {
				GpxBLGPersonale blg = CdtBeanBuilder.getBlg(GpxBLGPersonale.class);
				GpxDACElab dacElab = (GpxDACElab) blg.readCollection(session, 
						"select dac from GpxDACElab dac "
							+ "left join fetch dac.grppaga  "
							+ "left join fetch dac.entecontr "
							+ "left join fetch dac.entecontr.contratto "
							+ "where dac.pkid = ? ", 
						new Object[] {idElab}).getFirstDAC();
				if (dacElab != null && dacElab.getPkid() != null
						&& dacElab.getGrppaga() != null && dacElab.getEntecontr() != null) {
					// entecontr, its contratto and grppaga are fetch-joined in the query above, so
					// their toString runs on loaded data.
					txt = " " + dacElab.getEntecontr().getContratto().toString() + " / " + dacElab.getGrppaga().toString();
				}
			
			} catch (SagaException e) {
				throw MsgExceptionHandler.handle(e);
			} catch (RemoteException e) {
				throw MsgExceptionHandler.handle(e);
			}
		}
		
		return CdtDTOOptional.of(txt);
	}
	
	
	/**
	 * Returns one entry per record of the persona, carrying its pkid and a localized label. The
	 * persona is read as a Personabp or a Persona according to isBilprev. The list is empty when
	 * idPers is null or the persona has no records.
	 */
	@SuppressWarnings("unchecked")
	public List<CdtDTOPkLite> leggiRaplavXEvass(final AutCFGUserSession session, final Long idPers) throws WebException {
		DAC[] listaRaplav = null;
		List<CdtDTOPkLite> listObjects= new ArrayList<CdtDTOPkLite>();
		GpxDACPersona persona;
		GpxDACPersonabp personabp;
		try {
			final String DATE_FORMAT = "dd/MM/yyyy";
			String auxDescrizione;
			CtlComboBoxElement[] raplav;
			if (idPers != null) {  
				GpxBLGRapLav blg = CdtBeanBuilder.getBlg(GpxBLGRapLav.class);
                // Each label is built with the same steps in both branches; only the cast differs.
                if (isBilprev) {
                	personabp = (GpxDACPersonabp) blg.read(session, new GpxDACPersonabp(), idPers);
                	listaRaplav = (DAC[]) blg.leggiTuttiRapLav(session, personabp);
                	raplav = new CtlComboBoxElement[listaRaplav.length];
                	for (int i = 0; i < listaRaplav.length; ++i) {
                    	DAC dacRaplav = listaRaplav[i];
						// Label format is "<lblInizio> 01/03/2020 [<lblFine> 31/12/2020]
						// <lblMatricola> 42". The end part appears only for closed rapporti, and
						// a missing matricola shows as "null".
						auxDescrizione = loc.getResourceByKey("lblInizio") + " " + CmnDateUtil.dateToString((((GpxDACRaplavbp) dacRaplav).getDtaInizio()), DATE_FORMAT);
                        if (((GpxDACRaplavbp) dacRaplav).getDtaFine() != null) {
                            auxDescrizione += " " + loc.getResourceByKey("lblFine") + " " + CmnDateUtil.dateToString((((GpxDACRaplavbp) dacRaplav).getDtaFine()), DATE_FORMAT);
                        }
                        auxDescrizione += " " + loc.getResourceByKey("lblMatricola") + " " + ((GpxDACRaplavbp) dacRaplav).getNumMatricola();
                        CdtDTOPkLite dto = new CdtDTOPkLite();
                        dto.setPkid(dacRaplav.getPkid());
                        dto.setAsString(auxDescrizione);
                        listObjects.add(dto);
                        
                	}
				} else {
                	// Non-bp branch: it builds the same label as the bp branch above, from
                	// GpxDACRaplav fields.
                	persona = (GpxDACPersona) blg.read(session, new GpxDACPersona(), idPers);
                	listaRaplav = (DAC[]) blg.leggiTuttiRapLav(session, persona);
                	raplav = new CtlComboBoxElement[listaRaplav.length];
	                for (int i = 0; i < listaRaplav.length; ++i) {
	                	DAC dacRaplav = listaRaplav[i];
						auxDescrizione = loc.getResourceByKey("lblInizio") + " " + CmnDateUtil.dateToString((((GpxDACRaplav) dacRaplav).getDtaInizio()), DATE_FORMAT);
	                    if (((GpxDACRaplav) dacRaplav).getDtaFine() != null) {
	                        auxDescrizione += " " + loc.getResourceByKey("lblFine") + " " + CmnDateUtil.dateToString((((GpxDACRaplav) dacRaplav).getDtaFine()), DATE_FORMAT);
	                    }
	                    auxDescrizione += " " + loc.getResourceByKey("lblMatricola") + " " + ((GpxDACRaplav) dacRaplav).getNumMatricola();
	                    CdtDTOPkLite dto = new CdtDTOPkLite();
                        dto.setPkid(dacRaplav.getPkid());
                        dto.setAsString(auxDescrizione);
                        listObjects.add(dto);
	                }
				}
                
			}
			return listObjects;
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	/**
	 * Deletes the quadro row first, then the record, and returns the DTO of whatever the record
	 * delete returns. A pkidKrnRapLavInfo of -1 means no quadro row is deleted.
	 */
	@SuppressWarnings("unchecked")
	public DTO deleteRaplav(AutCFGUserSession session, Long pkidRapLav, Long pkidKrnRapLavInfo) throws WebException {
		try {
			KrnBLGTabBase blgKrn = CdtBeanBuilder.getBlg(KrnBLGTabBase.class);
//			cancellazione del quadro rapporto di lavoro
			if (pkidKrnRapLavInfo != -1) {
				KrnDACRaplavinfo krnDACRaplavinfo = (KrnDACRaplavinfo)blgKrn.read(session, new KrnDACRaplavinfo(), pkidKrnRapLavInfo);
				blgKrn.delete(session, krnDACRaplavinfo);
			}
//			cancellazione del rapporto di lavoro
			DAC gpxDACRaplav;
			// The bp record is loaded with persona and persona.tplinealav fetch-joined; the non-bp
			// one is read plainly into a new instance from getInstance().
			if (isBilprev) {
				gpxDACRaplav = (DAC) ((GpxBLGRapLav) getBlg()).readCollection(
						session, 
						"select dac from GpxDACRaplavbp dac "
								+ "left join fetch dac.persona "
								+ "left join fetch dac.persona.tplinealav "
								+ "where dac.pkid = ? ",
						new Object[] {pkidRapLav}
				).getFirstDAC();
			} else {
				gpxDACRaplav = (DAC) ((GpxBLGRapLav) getBlg()).read(session, getInstance(), pkidRapLav);
			}
			
			gpxDACRaplav = (DAC) ((GpxBLGRapLav) getBlg()).delete(session, gpxDACRaplav);
			
			// The mapper converts the DAC returned by delete, not the one that was read.
			return mapper.toDTO(gpxDACRaplav);
			
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
}
