/*
 * Answers a civil-status act search: request parameters are mapped onto StcSearchParams, the BLG
 * service turns them into a query, one page of rows is selected and each row becomes a
 * StcDTORicercaAtti. Rows are Object[] arrays whose slot layout depends on the register code, so
 * estraiWrapperFromDataSet branches on it and hands the act header to updateDatiAtto for the
 * shared status and registration fields. search returns the page together with a total counted
 * over the unpaged query. The two combo methods build value/label lists for municipalities and
 * sub-series, and return null both when there is no data and when the service fails.
 */
package it.normenix.suite.statocivile.pri.connector;

import it.normenix.suite.cdt.lib.misc.CdtAbstractConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.statocivile.pri.dto.StcDTORicercaAtti;
import it.normenix.suite.statocivile.pri.rest.atti.StcRicercaAttiParams;
import it.normenix.suite.statocivile.pri.rest.atti.StcRicercaAttiRest;
import it.normenix.suite.statocivile.pri.utils.StcSortDescriptor;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACQuery;
import it.saga.library.commonDataTypes.CdtReadCollectionParams;
import it.saga.library.commonDataTypes.CdtSelectParams;
import it.saga.library.commonDataTypes.CdtUtils;
import it.saga.library.controls.CtlComboBoxElement;
import it.saga.library.controls.CtlComboBoxObject;
import it.saga.library.localization.LocLocalizator;
import it.saga.library.logging.Log;
import it.saga.library.messages.SagaException;
import it.saga.library.territorio.TerDACComuni;
import it.saga.library.territorio.TerDACProvince;
import it.saga.library.territorio.TerDACStati;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.anagrafeUnica.An1DACIdentita;
import it.saga.pubblici.statocivile.StcBLGService;
import it.saga.pubblici.statocivile.StcDACAttiEvento;
import it.saga.pubblici.statocivile.StcDACAttiPersone;
import it.saga.pubblici.statocivile.StcDACAttiTestata;
import it.saga.pubblici.statocivile.StcDACEstremiPubblicazioni;
import it.saga.pubblici.statocivile.StcDACSubSerie;
import it.saga.pubblici.statocivile.StcService;
import it.saga.pubblici.statocivile.datasource.StcSearchParams;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class StcRicercaAttiConnector extends CdtAbstractConnector {

	/**
	 * Static, so one localizer, built with the user locale current at class load, is shared by
	 * every instance.
	 */
	protected static LocLocalizator locale = new LocLocalizator(StcRicercaAttiConnector.class, LocLocalizator.getUserLocale());
	private static final Log log = Log.getLog(StcRicercaAttiConnector.class);

	/**
	 * Shared by all instances; it stays null until cmnConnector() first runs.
	 */
	private static StcCmnConnector cmnConnector;

	/**
	 * Builds the connector on the first call and returns the same instance on every later call.
	 */
	private static StcCmnConnector cmnConnector() throws WebException {

		if (cmnConnector == null) {

			cmnConnector = new StcCmnConnector();
		}

		return cmnConnector;
	}

	/**
	 * Returns null instead of throwing when the service raises SagaException or RemoteException.
	 * WebException can still propagate from the method signature.
	 */
	public StcRicercaAttiRest.StcRicercaAttiDataWrapper search(StcRicercaAttiParams params) throws WebException {

		log.debug("Richiesta consultazione con i seguenti parametri: " + params.toString());

		Date start = new Date();
		AutCFGUserSession userSession = getUserSession();

		try {

			// The search path gets its BLG through CdtBeanBuilder, while the combo methods use
			// StcService.getBLGService().
			StcBLGService serviceBlg = (StcBLGService) CdtBeanBuilder.getBlg(StcBLGService.class);

			// The search params must be built before the data source, because getSearchDataSource
			// derives the query from them.
			StcSearchParams searchParams = getParamsFromRequest(userSession, params, serviceBlg);

			ArrayList<StcDTORicercaAtti> listaWrapper = new ArrayList<StcDTORicercaAtti>();
			StcDTORicercaAtti wrapper;

			StcRicercaAttiRest.StcRicercaAttiDataWrapper dataWrapper = new StcRicercaAttiRest.StcRicercaAttiDataWrapper();

			CdtDACQuery query = serviceBlg.getSearchDataSource(userSession, searchParams);

			// Integer division runs before Math.floor, so the floor has no effect. For example,
			// skip 20 and take 10 give (20+10)/10 = 3. A take of 0 throws ArithmeticException,
			// which the catch blocks do not handle.
			int pagina = (int) Math.floor(((params.getSkip().intValue() + params.getTake().intValue()) / params.getTake().intValue()));

			// Each element is an Object[] row; which entity sits in which slot is decided by the
			// register code in searchParams.
			List result = serviceBlg.select(new CdtSelectParams(getUserSession(), query.buildQuery(), query.getParams()).setSkipTake(params.getSkip(), params.getTake()));

			Object[] singleResult;
			for (int i = 0; i < result.size(); i++) {

				singleResult = (Object[]) result.get(i);

				wrapper = estraiWrapperFromDataSet(serviceBlg, singleResult, searchParams);

				listaWrapper.add(wrapper);
			}

			// total comes from the same query run without skip/take, so it counts every matching
			// row rather than the returned page.
			dataWrapper.total = serviceBlg.select(new CdtSelectParams(getUserSession(), query.buildQuery(), query.getParams())).size();

			// paginaRisultato slices only when the list has more entries than take; otherwise it
			// returns the list unchanged.
			listaWrapper = (ArrayList<StcDTORicercaAtti>) paginaRisultato(listaWrapper, params);

			dataWrapper.data = listaWrapper;

			return dataWrapper;

		} catch (SagaException e) {

			// After printing the trace, control falls through to the final return null.
			e.printStackTrace();

		} catch (RemoteException e) {

			e.printStackTrace();
		}

		return null;
	}

	/**
	 * Maps one row by register code: 0/1 births and acknowledgements, 2 marriage publications, 3/5
	 * marriages, 4 deaths, 6 civil unions. Any other code yields an empty DTO. setData can run
	 * several times per row, so the last non-null write wins. For a marriage with an event, the
	 * sposo and sposa birth dates are both overwritten by the event date.
	 */
	private StcDTORicercaAtti estraiWrapperFromDataSet(StcBLGService blg, Object[] record, StcSearchParams params) {

		StcDTORicercaAtti wrapper = new StcDTORicercaAtti();
		AutCFGUserSession userSession = getUserSession();

		if (params.getReg() == 0 || params.getReg() == 1) { // Nascita - Riconoscimenti

			StcDACAttiPersone soggetto = (StcDACAttiPersone) record[0];

			if (soggetto != null && soggetto.getAnagrafeUnica() != null) {

				wrapper.setData(soggetto.getDataNas());

				// A proxied anagrafe is reloaded by pkid and put back on the person. If the reload
				// throws, the anagrafe becomes null and the name fields stay unset.
				if (CdtUtils.isProxy(soggetto.getAnagrafeUnica())) {

					An1DACAnagrafeUnica anagrafeUnica = null;
					try {
						anagrafeUnica = (An1DACAnagrafeUnica) blg.readCollection(userSession, "select a from An1DACAnagrafeUnica a where a.pkid = ?", new Object[] { soggetto.getAnagrafeUnica().getPkid() }).getFirstDAC();
					} catch (RemoteException e) {

						e.printStackTrace();
					} catch (SagaException e) {
						e.printStackTrace();
					}

					soggetto.setAnagrafeUnica(anagrafeUnica);
				}

				if (soggetto.getAnagrafeUnica() != null) {
					wrapper.setCognome(soggetto.getAnagrafeUnica().getCognome());
					wrapper.setNome(soggetto.getAnagrafeUnica().getNome());
				}

				if (soggetto.getSesso() != null) {

					// Only the value 1 maps to "M"; any other non-null value, such as 2, maps to
					// "F".
					wrapper.setSesso((soggetto.getSesso().intValue() == 1) ? "M" : "F");
				}

				StcDACAttiTestata atto = soggetto.getAtto();

				if (atto != null) {

					wrapper = updateDatiAtto(userSession, wrapper, atto);

				}
			}

			// Slot 1 holds the birth municipality. It is read even when the person in slot 0 is
			// null.
			TerDACComuni comuneNas = (TerDACComuni) record[1];

			// Indirizzo e
			// Estremi Pubblicazioni non mi servono

			if (comuneNas != null) {

				wrapper.setComuneFormatted(comuneNas);
			}

		} else {
			// Codes 3 and 5 share one row layout: slot 0 sposo, slot 4 sposa, slots 5–9 event,
			// event place and act header.
			if (params.getReg() == 3 || params.getReg() == 5) { // Matrimonio

				StcDACAttiPersone sposo = (StcDACAttiPersone) record[0];

				if (sposo != null && sposo.getAnagrafeUnica() != null) {

					wrapper.setData(sposo.getDataNas());

					if (CdtUtils.isProxy(sposo.getAnagrafeUnica())) {

						An1DACAnagrafeUnica anagrafeUnica = null;
						try {
							anagrafeUnica = (An1DACAnagrafeUnica) blg.readCollection(userSession, "select a from An1DACAnagrafeUnica a where a.pkid = ?", new Object[] { sposo.getAnagrafeUnica().getPkid() }).getFirstDAC();
						} catch (RemoteException e) {

							e.printStackTrace();
						} catch (SagaException e) {
							e.printStackTrace();
						}

						sposo.setAnagrafeUnica(anagrafeUnica);

					}

					if (sposo.getAnagrafeUnica() != null) {
						wrapper.setCognome(sposo.getAnagrafeUnica().getCognome());
						wrapper.setNome(sposo.getAnagrafeUnica().getNome());
					}

				}

				// The second spouse fills cognome2/nome2, so the first spouse's names in
				// cognome/nome are kept.
				StcDACAttiPersone sposa = (StcDACAttiPersone) record[4];

				if (sposa != null && sposa.getAnagrafeUnica() != null) {

					wrapper.setData(sposa.getDataNas());

					if (CdtUtils.isProxy(sposa.getAnagrafeUnica())) {

						An1DACAnagrafeUnica anagrafeUnica = null;
						try {
							anagrafeUnica = (An1DACAnagrafeUnica) blg.readCollection(userSession, "select a from An1DACAnagrafeUnica a where a.pkid = ?", new Object[] { sposa.getAnagrafeUnica().getPkid() }).getFirstDAC();
						} catch (RemoteException e) {

							e.printStackTrace();
						} catch (SagaException e) {
							e.printStackTrace();
						}

						sposa.setAnagrafeUnica(anagrafeUnica);

					}

					if (sposa.getAnagrafeUnica() != null) {
						wrapper.setCognome2(sposa.getAnagrafeUnica().getCognome());
						wrapper.setNome2(sposa.getAnagrafeUnica().getNome());
					}

				}

				StcDACAttiEvento evento = (StcDACAttiEvento) record[5];

				TerDACComuni comuneEv = (TerDACComuni) record[6];
				TerDACProvince provEv = (TerDACProvince) record[7];
				TerDACStati statoEv = (TerDACStati) record[8];

				// In this layout the act header comes from its own slot, not from a person's
				// getAtto().
				StcDACAttiTestata testata = (StcDACAttiTestata) record[9];

				if (comuneEv != null) {

					wrapper.setComuneFormatted(comuneEv);
				}

				if (evento != null) {

					wrapper.setData(evento.getDataEve());
				}

				// updateDatiAtto leaves the DTO untouched when testata is null, so no check is
				// needed here.
				wrapper = updateDatiAtto(userSession, wrapper, testata);

			} else {
				if (params.getReg() == 2) { // Pubblicazioni

					// Publication rows have the two nubendi in slots 0 and 1 and the publication
					// details in slots 2–5.
					StcDACAttiPersone nubendo = (StcDACAttiPersone) record[0];

					if (nubendo != null && nubendo.getAnagrafeUnica() != null) {

						wrapper.setData(nubendo.getDataNas());

						if (CdtUtils.isProxy(nubendo.getAnagrafeUnica())) {

							An1DACAnagrafeUnica anagrafeUnica = null;
							try {
								anagrafeUnica = (An1DACAnagrafeUnica) blg.readCollection(userSession, "select a from An1DACAnagrafeUnica a where a.pkid = ?", new Object[] { nubendo.getAnagrafeUnica().getPkid() }).getFirstDAC();
							} catch (RemoteException e) {

								e.printStackTrace();
							} catch (SagaException e) {
								e.printStackTrace();
							}

							nubendo.setAnagrafeUnica(anagrafeUnica);

						}

						if (nubendo.getAnagrafeUnica() != null) {
							wrapper.setCognome(nubendo.getAnagrafeUnica().getCognome());
							wrapper.setNome(nubendo.getAnagrafeUnica().getNome());
						}

					}

					StcDACAttiPersone nubenda = (StcDACAttiPersone) record[1];

					if (nubenda != null && nubenda.getAnagrafeUnica() != null) {

						wrapper.setData(nubenda.getDataNas());

						if (CdtUtils.isProxy(nubenda.getAnagrafeUnica())) {

							An1DACAnagrafeUnica anagrafeUnica = null;
							try {
								anagrafeUnica = (An1DACAnagrafeUnica) blg.readCollection(userSession, "select a from An1DACAnagrafeUnica a where a.pkid = ?", new Object[] { nubenda.getAnagrafeUnica().getPkid() }).getFirstDAC();
							} catch (RemoteException e) {

								e.printStackTrace();
							} catch (SagaException e) {
								e.printStackTrace();
							}

							nubenda.setAnagrafeUnica(anagrafeUnica);

						}

						if (nubenda.getAnagrafeUnica() != null) {
							wrapper.setCognome2(nubenda.getAnagrafeUnica().getCognome());
							wrapper.setNome2(nubenda.getAnagrafeUnica().getNome());
						}

					}

					StcDACEstremiPubblicazioni ep = (StcDACEstremiPubblicazioni) record[2];
					TerDACComuni comuneEp = (TerDACComuni) record[3];
					TerDACProvince provEp = (TerDACProvince) record[4];
					TerDACStati statoEp = (TerDACStati) record[5];

					if (comuneEp != null) {

						wrapper.setComuneFormatted(comuneEp);
					}

					// Publications have no header slot; the act is taken from the first nubendo,
					// or is null when that person is missing.
					StcDACAttiTestata testata = nubendo != null ? nubendo.getAtto() : null;
					wrapper = updateDatiAtto(userSession, wrapper, testata);

				} else if (params.getReg() == 6) { // Unioni Civili

					// Civil-union rows put the two parties in slots 0 and 4. The act is taken from
					// parte1 afterwards.
					StcDACAttiPersone parte1 = (StcDACAttiPersone) record[0];

					if (parte1 != null && parte1.getAnagrafeUnica() != null) {

						wrapper.setData(parte1.getDataNas());

						if (CdtUtils.isProxy(parte1.getAnagrafeUnica())) {

							An1DACAnagrafeUnica anagrafeUnica = null;
							try {
								anagrafeUnica = (An1DACAnagrafeUnica) blg.readCollection(userSession, "select a from An1DACAnagrafeUnica a where a.pkid = ?", new Object[] { parte1.getAnagrafeUnica().getPkid() }).getFirstDAC();
							} catch (RemoteException e) {

								e.printStackTrace();
							} catch (SagaException e) {
								e.printStackTrace();
							}

							parte1.setAnagrafeUnica(anagrafeUnica);

						}

						if (parte1.getAnagrafeUnica() != null) {
							wrapper.setCognome(parte1.getAnagrafeUnica().getCognome());
							wrapper.setNome(parte1.getAnagrafeUnica().getNome());
						}

					}

					StcDACAttiPersone parte2 = (StcDACAttiPersone) record[4];

					if (parte2 != null && parte2.getAnagrafeUnica() != null) {

						wrapper.setData(parte2.getDataNas());

						if (CdtUtils.isProxy(parte2.getAnagrafeUnica())) {

							An1DACAnagrafeUnica anagrafeUnica = null;
							try {
								anagrafeUnica = (An1DACAnagrafeUnica) blg.readCollection(userSession, "select a from An1DACAnagrafeUnica a where a.pkid = ?", new Object[] { parte2.getAnagrafeUnica().getPkid() }).getFirstDAC();
							} catch (RemoteException e) {

								e.printStackTrace();
							} catch (SagaException e) {
								e.printStackTrace();
							}

							parte2.setAnagrafeUnica(anagrafeUnica);

						}

						if (parte2.getAnagrafeUnica() != null) {
							wrapper.setCognome2(parte2.getAnagrafeUnica().getCognome());
							wrapper.setNome2(parte2.getAnagrafeUnica().getNome());
						}

					}

					StcDACAttiTestata testata = parte1 != null ? parte1.getAtto() : null;
					wrapper = updateDatiAtto(userSession, wrapper, testata);

				} else {
					// Death rows use the person's stIdentita for the names, so no anagrafe proxy
					// reload happens here.
					if (params.getReg() == 4) { // Morte

						StcDACAttiPersone soggetto = (StcDACAttiPersone) record[0];

						if (soggetto != null && soggetto.getStIdentita() != null) {
							An1DACIdentita identita = soggetto.getStIdentita();
							wrapper.setCognome(identita.getCognome());
							wrapper.setNome(identita.getNome());

							wrapper.setData(soggetto.getDataNas());

							if (soggetto.getSesso() != null) {

								wrapper.setSesso((soggetto.getSesso().intValue() == 1) ? "M" : "F");
							}
						}

						// Indirizzo Non mi serve

						TerDACComuni comuneNas = (TerDACComuni) record[1];
						TerDACProvince provNas = (TerDACProvince) record[2];
						TerDACStati statoNas = (TerDACStati) record[3];

						if (comuneNas != null) {

							wrapper.setComuneFormatted(comuneNas);
						}

						// The event date goes to dataMorte, so data keeps the birth date set
						// above.
						StcDACAttiEvento evento = (StcDACAttiEvento) record[4];

						if (evento != null) {

							wrapper.setDataMorte(evento.getDataEve());
						}

						TerDACComuni comuneEv = (TerDACComuni) record[5];
						TerDACProvince provEv = (TerDACProvince) record[6];
						TerDACStati statoEv = (TerDACStati) record[7];

						if (comuneEv != null) {

							// The event municipality uses the two-argument overload. The birth
							// municipality was set above with the one-argument form, so both are
							// kept.
							wrapper.setComuneFormatted(comuneEv, 2);
						}

						StcDACAttiTestata testata = (StcDACAttiTestata) record[8];

						if (testata != null) {

							wrapper = updateDatiAtto(userSession, wrapper, testata);
						}

					}
				}
			}
		}

		return wrapper;
	}

	/**
	 * Returns the list itself when it is null, empty or no longer than take. Otherwise it keeps
	 * indices in [skip, skip+take). For example, 30 items with skip 10 and take 10 keep items
	 * 10–19.
	 */
	private static List<StcDTORicercaAtti> paginaRisultato(List<StcDTORicercaAtti> wrapResult, StcRicercaAttiParams params) {

		if (wrapResult == null || wrapResult.size() <= 0) {
			return wrapResult;
		}

		// The comparison uses take before normalization, so a take of 0 with any non-empty list
		// enters the branch.
		if (wrapResult.size() > params.getTake().intValue()) {

			// The checks run only inside this branch and write back into params. A negative skip
			// becomes 0 and a non-positive take becomes 50, so the caller's params change too.
			if (params.getSkip().intValue() < 0) {

				params.setSkip(0);
			}

			if (params.getTake().intValue() <= 0) {

				params.setTake(50);
			}

			Integer idx = 0;
			Integer maxRec = params.getSkip() + params.getTake();
			List<StcDTORicercaAtti> pagedRes = new ArrayList<StcDTORicercaAtti>();
			for (StcDTORicercaAtti res : wrapResult) {
				if (idx >= params.getSkip() && idx < maxRec) {
					pagedRes.add(res);
				}
				idx++;
			}
			return pagedRes;
		}

		return wrapResult;
	}

	/**
	 * Sets mixedStatus by precedence. An annulled act gives 2. A publication type with codMnemo
	 * "2" gives 3, and with "4" gives 4. Otherwise flgEvento gives 1 and its absence gives 0. For
	 * example, a non-annulled publication with codMnemo "4" gets 4 whatever flgEvento is.
	 */
	private StcDTORicercaAtti updateDatiAtto(AutCFGUserSession userSession, StcDTORicercaAtti wrapper, StcDACAttiTestata atto) {

		if (atto != null) {

			if (atto.getFlgAnnullato() == true) {

				wrapper.setMixedStatus(2);

			} else {

				if (atto.getTipoAtto() != null && atto.getTipoAtto().isPubblicazione()) {

					if ("2".equals(atto.getTipoAtto().getCodMnemo())) {

						wrapper.setMixedStatus(3);

					} else {

						if ("4".equals(atto.getTipoAtto().getCodMnemo())) {

							wrapper.setMixedStatus(4);

						} else {

							if (atto.getFlgEvento()) {

								wrapper.setMixedStatus(1);

							} else {

								wrapper.setMixedStatus(0);

							}
						}
					}

				} else {

					if (atto.getFlgEvento()) {

						wrapper.setMixedStatus(1);

					} else {

						wrapper.setMixedStatus(0);

					}
				}
			}

			// The session is attached to the act before its fields are copied into the DTO.
			atto.setUserSession(userSession);

			wrapper.setAnno(atto.getAnno());
			wrapper.setNumero(atto.getNumero());
			wrapper.setParte(atto.getParte());
			wrapper.setSerie(atto.getSerie());
			wrapper.setVolume(atto.getVolume());
			wrapper.setTomo(atto.getTomo());
			wrapper.setUfficio(atto.getUfficio());
			wrapper.setDescrizione(atto.getDescrizione());
			wrapper.setDataReg(atto.getDataReg());
			wrapper.setFlgEvento(atto.getFlgEvento());
			wrapper.setPkid(atto.getPkid());
			wrapper.setSubSerie(atto.getDesBreveSubSerie());

		}

		return wrapper;
	}

	/**
	 * Builds the query parameters for the service. restSearch is always true. Municipality
	 * selections are passed as static ids, not as objects.
	 */
	private StcSearchParams getParamsFromRequest(AutCFGUserSession session, StcRicercaAttiParams params, StcBLGService serviceBlg) {

		StcSearchParams paramsForQuery = new StcSearchParams();

		paramsForQuery.setRestSearch(true);

		paramsForQuery.setReg(params.getRegistro());

		paramsForQuery.setAnno(params.getAnno());

		paramsForQuery.setNumero(params.getNumero());

		paramsForQuery.setParte(params.getParte());

		paramsForQuery.setSerie(params.getSerie());

		paramsForQuery.setSubSerie(params.getSubSerie());

		paramsForQuery.setVolume(params.getVolume());

		paramsForQuery.setTomo(params.getTomo());

		paramsForQuery.setUfficio(params.getUfficio());

		paramsForQuery.setAllaData(params.getRegistroAl());
		paramsForQuery.setDallaData(params.getRegistroDal());

		// Cognome e nome potrebbero essere da suddividere, ma dipende. Come
		// noto nel database i dati sono separati, la ricerca libera
		// potrebbe non portare ad un risultato soddisfacente
		paramsForQuery.setCognome(params.getCognome());
		paramsForQuery.setNome(params.getNome());

		paramsForQuery.setSesso(params.getSesso());

		paramsForQuery.setDataNas(params.getDtaNascita());

		paramsForQuery.setDes(params.getDescrizione());

		if (params.getComuneNascita() != null) {
			paramsForQuery.setComuneNas(params.getComuneNascita().getStaticId());
		}

		paramsForQuery.setDataMor(params.getDataMor());

		// Comune Morte
		if (params.getComuneMor() != null) {

			paramsForQuery.setComuneMor(params.getComuneMor().getStaticId());

		}

		paramsForQuery.setDataMor(params.getDataMor());

		// Comune prima pubblicazione
		if (params.getComunePrimaPubb() != null) {

			paramsForQuery.setComunePrimaPubb(params.getComunePrimaPubb().getStaticId());
		}

		// Comune Mat
		if (params.getComuneMat() != null) {

			paramsForQuery.setComuneMat(params.getComuneMat().getStaticId());

		}

		paramsForQuery.setCognomePadre(params.getCognomePadre());
		paramsForQuery.setNomePadre(params.getNomePadre());
		paramsForQuery.setCognomeMadre(params.getCognomeMadre());
		paramsForQuery.setNomeMadre(params.getNomeMadre());

		// The parents search flag is set when any one of the four parent name fields is non-null.
		if (params.getCognomePadre() != null || params.getNomePadre() != null || params.getCognomeMadre() != null || params.getNomeMadre() != null) {
			paramsForQuery.setGenitoriSearch(true);
		}

		paramsForQuery.setCognomeSposo(params.getCognomeSposo());
		paramsForQuery.setNomeSposo(params.getNomeSposo());
		paramsForQuery.setCognomeSposa(params.getCognomeSposa());
		paramsForQuery.setNomeSposa(params.getNomeSposa());

		paramsForQuery.setCognomeParte(params.getCognomeParte());

		paramsForQuery.setNomeParte(params.getNomeParte());

		// Temporary acts are requested only when tipoAtto equals 1.
		paramsForQuery.setTemporanei(params.getTipoAtto() == 1 ? true : false);

		paramsForQuery.setDaBonificare(params.getDaBonificare());

		paramsForQuery.setIdAn1Soggetto(params.getIdAn1Soggetto());

		// The selected installation municipality is matched against hcod, and every municipality
		// sharing that hcod contributes its staticId. If the lookup fails, the trace is printed
		// and the filter is left unset.
		Long pkidComuneSelezionato = params.getComuniInstallazione();

		if (pkidComuneSelezionato != null) {

			List<Integer> listaStaticIdCatena;
			try {
				listaStaticIdCatena = serviceBlg.readCollection(session, "select staticId from TerDACComuni where hcod = ?", new Object[] { pkidComuneSelezionato }).getList();
				paramsForQuery.setStaticIdComuniAtto(listaStaticIdCatena);
			} catch (RemoteException e) {

				e.printStackTrace();
			} catch (SagaException e) {
				e.printStackTrace();
			}

		}

		// getSort() must not return null. Only the first descriptor is used, and an empty array
		// leaves sorting unset.
		StcSortDescriptor[] sortDes = params.getSort();

		if (sortDes.length > 0) {
			paramsForQuery.setSortDir(sortDes[0].getDir());
			paramsForQuery.setSortField(sortDes[0].getField());
		}

		return paramsForQuery;
	}

	/**
	 * Each element's combo value is cast to TerDACComuni, and its pkid becomes the value and its
	 * des the label. Returns null, not an empty list, when the service returns nothing or fails.
	 */
	public List<CtlComboBoxObject> getComuniInstallazioneCombo() {

		AutCFGUserSession userSession = getUserSession();

		try {

			StcBLGService serviceBlg = StcService.getBLGService();

			CtlComboBoxElement arrayComuni[] = serviceBlg.getListaComuniVecchi(userSession);

			ArrayList<CtlComboBoxObject> comboComuni = new ArrayList<CtlComboBoxObject>();

			if (arrayComuni != null && arrayComuni.length > 0) {

				for (int i = 0; i < arrayComuni.length; i++) {

					CtlComboBoxElement comune = arrayComuni[i];
					comboComuni.add(new CtlComboBoxObject(((TerDACComuni) comune.getComboValue()).getPkid(), ((TerDACComuni) comune.getComboValue()).getDes()));
				}

			} else {

				return null;
			}

			return comboComuni;
		} catch (SagaException e) {

			e.printStackTrace();

			return null;

		} catch (RemoteException e) {

			e.printStackTrace();

			return null;
		}

	}

	public List<CtlComboBoxObject> getSubSerieCombo() {

		AutCFGUserSession userSession = getUserSession();

		try {

			StcBLGService serviceBlg = StcService.getBLGService();

			// Only non-ceased sub-series are read, ordered by outputVideo, which also becomes the
			// label beside the pkid.
			List<StcDACSubSerie> dacs = serviceBlg.readCollection(userSession, new CdtReadCollectionParams("select ss from StcDACSubSerie ss  where ss.flgCessato = false order by ss.outputVideo", new Object[] {}));

			// An empty result returns null, the same as a service failure below.
			if (dacs == null || dacs.isEmpty()) {

				return null;
			}

			ArrayList<CtlComboBoxObject> comboSubserie = new ArrayList<CtlComboBoxObject>();

			for (int i = 0; i < dacs.size(); i++) {

				StcDACSubSerie subSerie = dacs.get(i);

				comboSubserie.add(new CtlComboBoxObject(subSerie.getPkid(), subSerie.getOutputVideo()));

			}

			return comboSubserie;

		} catch (SagaException e) {

			e.printStackTrace();

			return null;

		} catch (RemoteException e) {

			e.printStackTrace();

			return null;
		}

	}
}
