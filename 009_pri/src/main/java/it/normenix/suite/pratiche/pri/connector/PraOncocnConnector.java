/*
 * Loads the rows of one contri, ordered by pkid, and turns each into an ApeDTOOncocn for display.
 * Each DTO gets a row number, its specific-parameter tabcam entries with combo values, a
 * residential flag, unit labels, visibility flags and a region-specific oncass sub-list. The
 * PERRID and INCIDENZA tabcam entries are read once per list and shared by all rows. The class
 * also supplies the DESURBCC and G6317 lookup tables and a deprecated count of the visible CC_PF
 * columns. Every public method takes the user session from SessionProvider and rethrows backend
 * exceptions through MsgExceptionHandler.
 */
package it.normenix.suite.pratiche.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.pratiche.lib.dto.PraDTOCtlComboboxDataSourceElement;
import it.normenix.suite.core.pratiche.lib.dto.PraDTOTabcodTabellati;
import it.normenix.suite.core.pratiche.lib.misc.PraCoreUtils;
import it.normenix.suite.core.pratiche.lib.misc.PraPriTabellati;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.pratiche.pri.dto.ApeDTOContri;
import it.normenix.suite.pratiche.pri.dto.ApeDTOOncass;
import it.normenix.suite.pratiche.pri.dto.ApeDTOOncocn;
import it.normenix.suite.pratiche.pri.dto.ApeDTOTabCam;
import it.normenix.suite.pratiche.pri.mapper.ApeOncassMapper;
import it.normenix.suite.pratiche.pri.mapper.ApeOncocnMapper;
import it.normenix.suite.pratiche.pri.mapper.ApeTabCamMapper;
import it.normenix.suite.pratiche.pri.misc.PraContriDatasourceParams;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtReadCollectionParams;
import it.saga.library.commonDataTypes.CdtUtils;
import it.saga.library.commonPratiche.Ap1Tributi;
import it.saga.library.commonPratiche.Ap1Utils;
import it.saga.library.controls.CtlComboBoxElement;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.pratiche.PraBLG;
import it.saga.pubblici.pratiche.PraService;
import it.saga.pubblici.praticheEdilizie.ApeService;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACOncass;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACOncocn;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACTabCam;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACTiptar;
import it.saga.pubblici.praticheEdilizie.exception.ApeProprietaFoundMoreRowException;
import it.saga.pubblici.praticheEdilizie.exception.ApeProprietaNotFoundException;
import it.saga.pubblici.praticheEdilizie.exception.ApeTabCamNotFoundException;
import it.saga.pubblici.praticheEdilizie.frame.ApeFRMOncassEmiliaRomagna;
import it.saga.pubblici.praticheEdilizie.server.ApeBLG;
import it.saga.pubblici.tributi.TriDACDefProprieta;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.mapstruct.factory.Mappers;

public class PraOncocnConnector extends CdtCrudConnector<
	ApeBLG, 
	ApeDTOOncocn, 
	ApeDACOncocn, 
	ApeOncocnMapper
> {

	public PraOncocnConnector(
		final Class<ApeBLG> ejbClass, 
		final Class<ApeDTOOncocn> dtoClass, 
		final Class<ApeDACOncocn> dacClass, 
		final Class<ApeOncocnMapper> mapper
	) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}

	/**
	 * Returns null, not an empty list, when the pkid is missing or no row matches, so callers must
	 * check for null. The query fetches contri and tarxoner together with each row, and the loop
	 * below reads both on every row.
	 */
	public List<ApeDTOOncocn> listaOncocn(final PraContriDatasourceParams contriParams) throws WebException {
		final AutCFGUserSession session = SessionProvider.getUserSession();
		final List<ApeDTOOncocn> out = new ArrayList<ApeDTOOncocn>();
		if (contriParams.getPkid() != null) {
			try {
				final PraBLG blg = CdtBeanBuilder.getBlg(PraBLG.class);
				final List<ApeDACOncocn> result = blg.readCollection(session, new CdtReadCollectionParams(
					" select a "
					+ " from ApeDACOncocn a "
					+ " left join fetch a.contri "
					+ " left join fetch a.contri.tarxoner "
					+ " where a.contri.pkid = ? "
					+ " order by a.pkid",
					new Object[] {contriParams.getPkid()}
				));
				if (result != null && result.size() > 0) {
					// All rows share the same contri because the query filters on its pkid, so the
					// first row's tariff type holds for the whole list.
					final Long idTarxoner = result.get(0).getContri().getTarxoner().getPkid();
					final ApeDACTabCam tabcamPerrid = Ap1Tributi.getTabCam(session, idTarxoner, "PERRID");
					final ApeDACTabCam tabCamIncidenza = Ap1Tributi.getTabCam(session, idTarxoner, "INCIDENZA");
					// Numbers follow the query's pkid order, so three rows get 1, 2 and 3.
					long numeroRiga = 1;
					for (ApeDACOncocn oncocn : result) {
						final ApeDTOOncocn dto = getMapper().toDTO(oncocn);
						dto.setNumeroRiga(numeroRiga++);
						dto.setListaTabcam(getListaTabCam(session, oncocn));
						dto.setResidenzaiale(oncocn.verificaSeResidenziale(session));
						// Unit labels are set only for unit-cost computation; for any other
						// computocc the values left by the mapper stay.
						if (ApeDACOncocn.CC_COMPUTOCC_COSTO_UNITARIO.equals(oncocn.getComputocc())) {
							// A residential row, or one with no contri or tariff, gives mq; a
							// non-residential new row whose tariff uses UNITA_COSTO_MC for new
							// work gives mc.
							if (isSuperficie(dto.getResidenzaiale(), oncocn)) {
								dto.setComqnUM("euro/mq");
								dto.setSupnUM("mq");
							} else {
								dto.setComqnUM("euro/mc");
								dto.setSupnUM("mc");
							}
						}
						dto.setVisualizzaPerrid(isVisualizzaPerrid(tabcamPerrid, oncocn));
						dto.setPern5Visibile(isPern5Visibile(contriParams, oncocn));
						// ciascuna lista di oncass viene inizializzata solo per la propria regione
						initListaOncassEM(session, contriParams, dto, tabCamIncidenza);
						// This must run after setResidenzaiale above, because it reads that flag
						// from the DTO.
						initListaOncassToscana(session, contriParams, dto);
						dto.setRegioneCod(contriParams.getRegioneCod());
						out.add(dto);
					}
				} else {
					return null;
				}
			} catch (SagaException e) {
				throw MsgExceptionHandler.handle(e);
			} catch (RemoteException e) {
				throw MsgExceptionHandler.handle(e);
			} catch (ApeTabCamNotFoundException e) {
				throw MsgExceptionHandler.handle(e);
			}
		} else {
			return null;
		}
		return out;
	}

	/**
	 * Returns the first entry whose tabmne ends with the decimal digits of idx, but only if its
	 * tabsn is "1". The search stops at that first suffix match, so an inactive match gives null
	 * even when a later entry also matches. For idx 1, a tabmne ending in "11" also matches.
	 */
	private ApeDACTabCam getTabcamCcPf(final List<ApeDACTabCam> listTabcam, final int idx) {
		for (ApeDACTabCam t : listTabcam) {
			if (t.getTabmne().endsWith(new Long(idx).toString())) {
				return "1".equals(t.getTabsn()) ? t : null;
			}
		}
		return null;
	}

	/**
	 * Gives the description of the active entry for idx, or null when getTabcamCcPf finds none.
	 */
	private String getTabcamCcPfDes(final List<ApeDACTabCam> listTabcam, final int idx) {
		final ApeDACTabCam tabCam = getTabcamCcPf(listTabcam, idx);
		if (tabCam != null) {
			return tabCam.getTabdes();
		} else {
			return null;
		}
	}

	/**
	 * Gives the help text of the active entry for idx, or null when getTabcamCcPf finds none.
	 */
	private String getTabcamCcPfTooltip(final List<ApeDACTabCam> listTabcam, final int idx) {
		final ApeDACTabCam tabCam = getTabcamCcPf(listTabcam, idx);
		if (tabCam != null) {
			return tabCam.getTabhlp();
		} else {
			return null;
		}
	}

	/**
	 * Translates a stored value into the label of the matching combo element. It returns null when
	 * val is null, when there is no active entry or property, or when no element matches.
	 * Long.equals matches only a Long with the same value.
	 */
	private String getTabcamCcPfVal(
		final AutCFGUserSession session, 
		final List<ApeDACTabCam> listTabcam, 
		final int idx, 
		final Long val
	) {
		if (val != null) {
			final ApeDACTabCam tabCam = getTabcamCcPf(listTabcam, idx);
			if (tabCam != null && tabCam.getTriProp() != null) {
				// The property gets the session before Ap1Tributi reads its combo values.
				tabCam.getTriProp().setUserSession(session);
				final CtlComboBoxElement[] cbea = Ap1Tributi.getValueComboValues(tabCam.getTriProp());
				if (cbea != null && cbea.length > 0) {
					for (CtlComboBoxElement cbe : cbea) {
						if (val.equals(cbe.getComboValue())) {
							return cbe.toString();
						}
					}
				}
			}
		}
		return null;
	}

	/**
	 * Reads the CC specific-parameter entries for the row's tariff type and desurbcc. Each is
	 * mapped to a DTO, and its combo values are attached when it has a property. The two property
	 * exceptions are wrapped in SagaException, which listaOncocn then passes to
	 * MsgExceptionHandler.
	 */
	private List<ApeDTOTabCam> getListaTabCam(final AutCFGUserSession session, final ApeDACOncocn oncocn) throws SagaException, WebException {
		try {
			final List<ApeDACTabCam> listaTabcam = ApeService.getBLGTributi().getListaTabCam(
				session, 
				oncocn.getContri().getTarxoner().getPkid(), 
				ApeDACTabCam.TABTIP_CC_PARAMETRI_SPECIFICI, 
				oncocn.getDesurbcc()
			);
			final List<ApeDTOTabCam> listaTabcamDto = new ArrayList<ApeDTOTabCam>();
			for (ApeDACTabCam tabCam : listaTabcam) {
				final ApeTabCamMapper mapper = Mappers.getMapper(ApeTabCamMapper.class);
				final ApeDTOTabCam dto = mapper.toDTO(tabCam);
				if (tabCam != null && tabCam.getTriProp() != null) {
					tabCam.getTriProp().setUserSession(session);
					CtlComboBoxElement[] cbea = Ap1Tributi.getValueComboValues(tabCam.getTriProp());
					dto.setComboTriDefProprieta(PraPriTabellati.cbeToCbeDto(cbea));
				}
				listaTabcamDto.add(dto);
			}
			return listaTabcamDto;
		} catch (RemoteException re) {
			throw CdtUtils.handleRemoteExceptionsAndReturn(re);
		} catch (ApeProprietaFoundMoreRowException e) {
			throw new SagaException(e);
		} catch (ApeProprietaNotFoundException e) {
			throw new SagaException(e);
		}
	}

	/**
	 * Builds two tables: DESURBCC from the destination-use property of the pratica, and G6317
	 * filtered by procedimento. params is initialized by PraCoreUtils before its pkid and
	 * procedimento are read.
	 */
	public Map<String, PraDTOCtlComboboxDataSourceElement[]> getTabellati(final PraDTOTabcodTabellati params)
	throws WebException {
		final AutCFGUserSession session = SessionProvider.getUserSession();
		PraCoreUtils.initParamsPraticaTabs(session, params);
		final Map<String, PraDTOCtlComboboxDataSourceElement[]> result = new HashMap<String, PraDTOCtlComboboxDataSourceElement[]>();
		// idProc stays null when the pratica has no procedimento.
		final Long idProc = params.getProcedimento() != null ? params.getProcedimento().getPkid() : null;
		try {
			CtlComboBoxElement[] desurbccCBE = null;
			final TriDACDefProprieta prop = Ap1Tributi.getDefPropCCDesUso(session, params.getPkid());
			if (prop != null) {
				prop.setUserSession(session);
				desurbccCBE = Ap1Tributi.getValueComboValues(prop);
			}
			// When the pratica defines no destination-use property, cbeToCbeDto receives null.
			result.put("DESURBCC", PraPriTabellati.cbeToCbeDto(desurbccCBE));
			result.put("G6317", PraPriTabellati.getCbeTabellatoTipo(session, "G6317", idProc));
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException re) {
			throw MsgExceptionHandler.handle(re);
		} catch (ApeProprietaFoundMoreRowException pfmre) {
			throw MsgExceptionHandler.handle(pfmre);
		} catch (ApeProprietaNotFoundException apnfe) {
			throw MsgExceptionHandler.handle(apnfe);
		}
		return result;
	}

	/**
	 * Defaults to true (surface) when the row, its contri or its tariff is missing. It returns
	 * false only for a non-residential row that is new and whose tariff uses UNITA_COSTO_MC for
	 * new work, or renovated and whose tariff uses it for renovation. A residential row always
	 * counts as surface.
	 */
	private static boolean isSuperficie(final boolean isResidenziale, final ApeDACOncocn oncocn) {
		if (oncocn == null || oncocn.getContri() == null || oncocn.getContri().getTarxoner() == null) {
			return true;
		}
		final ApeDACTiptar tiprat = oncocn.getContri().getTarxoner();
		final Long nuoris = oncocn.getNuoris();
		final boolean isNuovo = ApeDACOncocn.NUORIS_NUOVO.equals(nuoris);
		final boolean isRistrutturato = ApeDACOncocn.NUORIS_RISTRUTTURATO.equals(nuoris);
		if (tiprat != null && !isResidenziale && ((isNuovo && ApeDACTiptar.UNITA_COSTO_MC.equals(tiprat.getUnitaCostoNuovo()))
			|| (isRistrutturato && ApeDACTiptar.UNITA_COSTO_MC.equals(tiprat.getUnitaCostoRistrutturato())))) {
			return false;
		}
		return true;
	}

	/**
	 * True only when the PERRID entry exists, is active ("1") and the row is renovated.
	 */
	private boolean isVisualizzaPerrid(final ApeDACTabCam tabcamPerrid, final ApeDACOncocn oncocn) throws SagaException, ApeTabCamNotFoundException {
		return  tabcamPerrid != null
			&& "1".equals(tabcamPerrid.getTabsn())
			&& ApeDACOncocn.NUORIS_RISTRUTTURATO.equals(oncocn.getNuoris());
	}

	/**
	 * Receives the PraContriDatasourceParams from listaOncocn as an ApeDTOContri. The column shows
	 * when the contri's flgExAgricola converts to true through Ap1Utils.siNoToBooleanNN, when the
	 * new EM tariff applies, or when the region is FV.
	 */
	private boolean isPern5Visibile(final ApeDTOContri contri, final ApeDACOncocn oncocn) {
		final boolean isFVG = "FV".equals(contri.getRegioneCod());
		return Ap1Utils.siNoToBooleanNN(oncocn.getContri().getFlgExAgricola()) || contri.isNuovaTariffaEM() || isFVG;
	}

	private void initListaOncassEM(
		final AutCFGUserSession session, 
		final ApeDTOContri contri, 
		final ApeDTOOncocn oncocn,
		final ApeDACTabCam tabCamIncidenza
	) throws SagaException, RemoteException, WebException {
		// All four conditions must hold: region EM, a renovated row, an active INCIDENZA entry,
		// and a computation other than metric. Otherwise the DTO's list is left as the mapper
		// produced it.
		if ("EM".equals(contri.getRegioneCod())
			&& ApeDACOncocn.NUORIS_RISTRUTTURATO.equals(oncocn.getNuoris())
			&& tabCamIncidenza != null && "1".equals(tabCamIncidenza.getTabsn())
			&& !ApeDACOncocn.CC_COMPUTOCC_COMPUTO_METRICO.equals(oncocn.getComputocc())
		) {
			final List<ApeDACOncass> listaOncass = PraService.getBLG().readCollection(session, 
				new CdtReadCollectionParams(""
					+ " select o"
					+ "   from ApeDACOncass o"
					+ "    left join fetch o.numSup"
					+ "  where o.oncocn.pkid = ?"
					+ " order by o.pkid ",
					new Object[] {
						oncocn.getPkid()
					}
			));
			// With no oncass rows nothing is set. Otherwise the entity list passes through
			// ApeFRMOncassEmiliaRomagna.inizializzaRigheAggiungiTotale before it is mapped.
			if (listaOncass.size() > 0) {
				ApeFRMOncassEmiliaRomagna.inizializzaRigheAggiungiTotale(listaOncass);
				oncocn.setListaOncass(Mappers.getMapper(ApeOncassMapper.class).toDTO(listaOncass));
			}
		}
	}

	private void initListaOncassToscana(final AutCFGUserSession session, final ApeDTOContri contri, final ApeDTOOncocn oncocn) 
	throws SagaException, RemoteException, WebException {
		// Boolean.TRUE.equals treats a null residential flag as false. Unlike the EM case, the
		// list is always replaced here, even when the query returns no rows.
		if ("TS".equals(contri.getRegioneCod()) && Boolean.TRUE.equals(oncocn.getResidenzaiale())) {
			final List<ApeDACOncass> listaOncass = PraService.getBLG().readCollection(session, 
				new CdtReadCollectionParams(""
					+ " select o"
					+ "   from ApeDACOncass o"
					+ "    left join fetch o.numSup"
					+ "  where o.oncocn.pkid = ?"
					+ " order by o.pkid ",
					new Object[] {
						oncocn.getPkid()
					}
			));
			final List<ApeDTOOncass> listaDto = new ArrayList<ApeDTOOncass>();
			for (ApeDACOncass oncass : listaOncass) {
				final ApeDTOOncass dto = Mappers.getMapper(ApeOncassMapper.class).toDTO(oncass);
				// Rows without a numSup get a null lettera.
				dto.setLettera(oncass.getNumSup() != null ? oncass.getNumSup().getLettera() : null);
				listaDto.add(dto);
			}
			oncocn.setListaOncass(listaDto);
		}
	}

	/**
     * Indica quali delle quattro colonne CC_PF mostrare: sono visibili le prime n,
     * dove n e' il massimo numero di tabcam attivi il cui tabmne inizia con
     * "CC_PF_1", "CC_PF_2", "CC_PF_3" o "CC_PF_4".
     * 
     * @param itTarxoner pkid della tipologia tariffaria
     * @return flag di visibilita' delle colonne
	 * @throws WebException 
     */
    @Deprecated
    public CdtDTOOptional<boolean[]> initShowColumCCPf(final Long itTarxoner) throws WebException
    {
    	final AutCFGUserSession session = SessionProvider.getUserSession();
        // Index i stands for the column CC_PF_{i+1}. All four flags start hidden.
        boolean[] out = new boolean[] { false, false, false, false };
        try {
            // nota: costruisco una singola query per la lista e poi uso la lista in locale
            List<String> result = PraService.getBLG().readCollection(session, 
            	new CdtReadCollectionParams(""
            		+ "    select a.tabmne "
            		+ "    from ApeDACTabCam a "
            		+ "    where a.tiptar.pkid = ? "
            		+ "    and a.tabtip = ? "
            		+ "    and a.tabsn = ? "
            		+ "    order by a.tabmne ",
                    new Object[] { itTarxoner, ApeDACTabCam.TABTIP_CC_PARAMETRI_SPECIFICI, "1" }
            ));
            // One counter per prefix. A tabmne such as CC_PF_10 also counts for CC_PF_1, because
            // only the prefix is checked.
            Integer[] count = new Integer[] { 0, 0, 0, 0 };
            for (String tabmne : result) {
                if (tabmne.startsWith("CC_PF_1")) {
                	count[0]++;
                }
                if (tabmne.startsWith("CC_PF_2")) {
                	count[1]++;
                }
                if (tabmne.startsWith("CC_PF_3")) {
                	count[2]++;
                }
                if (tabmne.startsWith("CC_PF_4")) {
                	count[3]++;
                }
            }
            // The count list always has four elements, so Collections.max has input even when the
            // query finds nothing. For example, CC_PF_1A, CC_PF_1B and CC_PF_2A give counts
            // [2,1,0,0], so max is 2 and the first two columns are shown. An empty result gives
            // max 0, and all four flags stay false.
            int max = Collections.max(Arrays.asList(count));
            for (int i = 0; i < max; i++) {
                out[i] = true;
            }
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
        return CdtDTOOptional.of(out);
    }

}
