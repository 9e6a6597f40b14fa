/*
 * Serves the F24 model screens. It builds a year's month tree, switches a model between normal and
 * consolidated state, lists F24 years, deletes models and checks whether groups or models exist.
 * Each method gets its back-end bean from CdtBeanBuilder and runs queries through readCollection
 * or count, with positional "?" parameters bound in array order. loadTreeModF24 calls existGrpF24
 * to choose between a twelve-slot month list and a list built from ungrouped models plus per-month
 * group entries. It takes labels from creaMapMesi and sorts through mesiComparator. SagaException
 * and RemoteException are turned into WebException by MsgExceptionHandler.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.GpxDTOModf24;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOMesemodf24;
import it.normenix.suite.personale.pri.mapper.GpxModf24Mapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnDateUtil;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.localization.LocLocalizator;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACElab;
import it.saga.pubblici.personale.dac.GpxDACGrpf24;
import it.saga.pubblici.personale.dac.GpxDACModf24;
import it.saga.pubblici.personale.impl.GpxBLGF24;
import it.saga.pubblici.personale.impl.GpxBLGF24Ext;
import it.saga.pubblici.personale.impl.GpxBLGPersonale;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;
import it.saga.pubblici.personale.utils.GpxModF24ExtParams;
import it.saga.pubblici.personale.utils.GpxWCNComboMesi;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GpxModf24Connector extends
		CdtCrudConnector<GpxBLGF24, GpxDTOModf24, GpxDACModf24, GpxModf24Mapper> {

	/**
	 * Shared month-name lookup, read with keys "meseGennaio" to "meseDicembre" both by the
	 * twelve-slot list and by creaMapMesi.
	 */
	private static final LocLocalizator locMesi = new LocLocalizator(
			GpxWCNComboMesi.class);

	public GpxModf24Connector(Class<GpxBLGF24> ejb, Class<GpxDTOModf24> dto,
			Class<GpxDACModf24> dac, Class<GpxModf24Mapper> mapper)
			throws WebException {
		super(ejb, dto, dac, mapper);
	}

	/**
	 * Returns a raw list of GpxDTOMesemodf24 sorted by month number, or null when qtaAnno is 0.
	 * When the entity has groups the list can be empty.
	 */
	public List loadTreeModF24(AutCFGUserSession session, Long qtaAnno,
			String codTipoModello, Long idEnteaz) throws WebException {
		List list = new ArrayList();
		try {
			GpxBLGPersonale blgPersonale = (GpxBLGPersonale) CdtBeanBuilder
					.getBlg(GpxBLGPersonale.class);
			GpxDTOMesemodf24 gpxDTOMesemodf24;

			// A zero year returns before any query, so callers receive null rather than an empty
			// list.
			if (qtaAnno.equals(0L)) {
				return null;
			}

			// Without groups the result always has exactly twelve slots, one per month. With
			// groups it holds only the months that actually carry a model or a group entry.
			if (!this.existGrpF24(session, idEnteaz)) // nessun gruppo F24 per l'ente
			{
				if (!qtaAnno.equals(0L)) {
					gpxDTOMesemodf24 = new GpxDTOMesemodf24();

					// Placeholder for January: bundle label, month 1, the year and model type,
					// with no group id, group description or entity id. The next eleven follow the
					// same pattern, so index i holds month i+1.
					list.add(new GpxDTOMesemodf24(session, locMesi
							.getResourceByKey("meseGennaio"), Integer
							.valueOf("1"), Integer.valueOf(qtaAnno.intValue()),
							codTipoModello, null, null, null));
					list.add(new GpxDTOMesemodf24(session, locMesi
							.getResourceByKey("meseFebbraio"), Integer
							.valueOf("2"), Integer.valueOf(qtaAnno.intValue()),
							codTipoModello, null, null, null));
					list.add(new GpxDTOMesemodf24(session, locMesi
							.getResourceByKey("meseMarzo"), Integer
							.valueOf("3"), Integer.valueOf(qtaAnno.intValue()),
							codTipoModello, null, null, null));
					list.add(new GpxDTOMesemodf24(session, locMesi
							.getResourceByKey("meseAprile"), Integer
							.valueOf("4"), Integer.valueOf(qtaAnno.intValue()),
							codTipoModello, null, null, null));
					list.add(new GpxDTOMesemodf24(session, locMesi
							.getResourceByKey("meseMaggio"), Integer
							.valueOf("5"), Integer.valueOf(qtaAnno.intValue()),
							codTipoModello, null, null, null));
					list.add(new GpxDTOMesemodf24(session, locMesi
							.getResourceByKey("meseGiugno"), Integer
							.valueOf("6"), Integer.valueOf(qtaAnno.intValue()),
							codTipoModello, null, null, null));
					list.add(new GpxDTOMesemodf24(session, locMesi
							.getResourceByKey("meseLuglio"), Integer
							.valueOf("7"), Integer.valueOf(qtaAnno.intValue()),
							codTipoModello, null, null, null));
					list.add(new GpxDTOMesemodf24(session, locMesi
							.getResourceByKey("meseAgosto"), Integer
							.valueOf("8"), Integer.valueOf(qtaAnno.intValue()),
							codTipoModello, null, null, null));
					list.add(new GpxDTOMesemodf24(session, locMesi
							.getResourceByKey("meseSettembre"), Integer
							.valueOf("9"), Integer.valueOf(qtaAnno.intValue()),
							codTipoModello, null, null, null));
					list.add(new GpxDTOMesemodf24(session, locMesi
							.getResourceByKey("meseOttobre"), Integer
							.valueOf("10"), Integer.valueOf(qtaAnno.intValue()),
							codTipoModello, null, null, null));
					list.add(new GpxDTOMesemodf24(session, locMesi
							.getResourceByKey("meseNovembre"), Integer
							.valueOf("11"), Integer.valueOf(qtaAnno.intValue()),
							codTipoModello, null, null, null));
					list.add(new GpxDTOMesemodf24(session, locMesi
							.getResourceByKey("meseDicembre"), Integer
							.valueOf("12"), Integer.valueOf(qtaAnno.intValue()),
							codTipoModello, null, null, null));

					// Saved models for this year, entity and model type replace the placeholders
					// in place.
					String queryOldModels = "select dac from GpxDACModf24 dac "
							+ "where dac.qtaAnno = ? and "
							+ "dac.enteaz.pkid = ? and "
							+ "dac.codTipmodello = ?";

					List<GpxDACModf24> lstOldModels = blgPersonale
							.readCollection(
									session,
									queryOldModels,
									new Object[] { qtaAnno, idEnteaz,
											codTipoModello }).getList();

					for (int i = 0; i < lstOldModels.size(); i++) {
						gpxDTOMesemodf24 = new GpxDTOMesemodf24(
								session,
								CmnDateUtil
										.getMonthDescription(lstOldModels
												.get(i).getQtaMese()),
								lstOldModels.get(i).getQtaMese(), Integer
										.valueOf(qtaAnno.intValue()),
								codTipoModello, null, null, idEnteaz);
						// The slot index is the month minus one. A saved model for month 3
						// overwrites index 2, now labelled by CmnDateUtil and carrying idEnteaz.
						// Two models in the same month land in the same slot, and the later one
						// read wins.
						list.set(lstOldModels.get(i).getQtaMese() - 1,
								gpxDTOMesemodf24);
					}
				}
			}

			else { // gruppi F24 presenti per l'ente
				// Ungrouped models first: only rows with grpf24 null, one entry each, read in
				// month order.
				if (!qtaAnno.equals(0L)) {
					// MODELLI SENZA GRUPPI
					String queryOldModels = "select dac from GpxDACModf24 dac "
							+ "where dac.enteaz.pkid = ? and "
							+ "dac.qtaAnno = ? and "
							+ "dac.codTipmodello = ? and "
							+ "dac.grpf24.pkid is null order by dac.qtaMese";

					List<GpxDACModf24> lstOldModels = blgPersonale
							.readCollection(
									session,
									queryOldModels,
									new Object[] { idEnteaz, qtaAnno,
											codTipoModello }).getList();
					for (GpxDACModf24 cur : lstOldModels) {
						gpxDTOMesemodf24 = new GpxDTOMesemodf24(session,
								CmnDateUtil.getMonthDescription(cur.getQtaMese()),
								cur.getQtaMese(), Integer.valueOf(qtaAnno.intValue()),
								codTipoModello, null, null, idEnteaz);
						list.add(gpxDTOMesemodf24);
					}

					// MODELLI CON GRUPPI
					Map<Integer, String> mapMesi = this.creaMapMesi();

					// Groups of the entity ordered by flgElab. The final sort is stable, so within
					// a month the ungrouped entries stay ahead of the group entries, which keep
					// this order.
					List<GpxDACGrpf24> lst = blgPersonale
							.readCollection(
									session,
									"select dac from GpxDACGrpf24 dac where dac.enteaz.pkid = ? order by dac.flgElab",
									new Object[] { idEnteaz }).getList();

					// Every month from 1 to 12 (the size of the creaMapMesi map) is crossed with
					// every group. With three unprocessed groups this adds 36 entries.
					for (int i = 1; i <= mapMesi.size(); i++) {
						for (GpxDACGrpf24 cur : lst) {
							// A group whose flgElab is false gets an entry in every month,
							// labelled as the month name, a space and the group description.
							if (!cur.getFlgElab()) {
								gpxDTOMesemodf24 = new GpxDTOMesemodf24(
										session, mapMesi.get(i) + " "
												+ cur.getDesGrpf24(), i, Integer
												.valueOf(qtaAnno.intValue()),
										codTipoModello, cur.getPkid(),
										cur.getDesGrpf24(), idEnteaz);
								list.add(gpxDTOMesemodf24);
							} else {
								// For a processed group, the elaboration reached through its
								// detail row with codDett 'E' decides where it appears.
								// getFirstDAC keeps only the first such row. This query runs again
								// for each of the twelve months.
								GpxDACElab elab = (GpxDACElab) blgPersonale
										.readCollection(
												session,
												"select dac.elab from GpxDACGrpf24dett dac where dac.grpf24.pkid = ? and dac.codDett = 'E'",
												new Object[] { cur.getPkid() })
										.getFirstDAC();

								if (elab != null) {
									// Added only when the elaboration year equals qtaAnno and its
									// fiscal month equals the current month i. An elaboration with
									// fiscal month 5 therefore shows the group under May alone. A
									// processed group with no elaboration gets no entry at all.
									if (elab.getQtaAnnoelab().equals(qtaAnno.intValue()) && elab.getQtaMesefisc().equals(i)) {
										// aggiungi grpf24 come elemento elencato
										gpxDTOMesemodf24 = new GpxDTOMesemodf24(
												session, mapMesi.get(i) + " "
														+ cur.getDesGrpf24(), i,
												Integer.valueOf(qtaAnno.intValue()),
												codTipoModello, cur.getPkid(), cur
														.getDesGrpf24(), idEnteaz);
										list.add(gpxDTOMesemodf24);
									}
								}
							}
						}
					}
				}
			}

		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}

		// The sort runs after both branches. The list is created at the start and never
		// reassigned, so the check only skips sorting an empty list.
		if ((list != null) && (list.size() > 0))
			Collections.sort(list, new mesiComparator());

		return list;
	}

	/**
	 * Orders entries by getIdMese. A pair that is not two GpxDTOMesemodf24 compares as equal and
	 * keeps its relative order.
	 */
	private static class mesiComparator implements Comparator {

		public int compare(Object o1, Object o2) {
			if ((o1 instanceof GpxDTOMesemodf24)
					&& (o2 instanceof GpxDTOMesemodf24)) {
				GpxDTOMesemodf24 mn1 = (GpxDTOMesemodf24) o1;
				GpxDTOMesemodf24 mn2 = (GpxDTOMesemodf24) o2;
				return mn1.getIdMese().compareTo(mn2.getIdMese());
			} else
				return 0;
		}

	}

	/**
	 * Builds a new map from month numbers 1 to 12 to bundle labels on each call. Its size bounds
	 * the month loop in loadTreeModF24.
	 */
	private Map creaMapMesi() {
		Map<Integer, String> mapMesi = new HashMap<Integer, String>();
		mapMesi.put(Integer.valueOf("1"), locMesi
				.getResourceByKey("meseGennaio"));
		mapMesi.put(Integer.valueOf("2"), locMesi
				.getResourceByKey("meseFebbraio"));
		mapMesi
				.put(Integer.valueOf("3"), locMesi.getResourceByKey("meseMarzo"));
		mapMesi
				.put(Integer.valueOf("4"), locMesi
						.getResourceByKey("meseAprile"));
		mapMesi.put(Integer.valueOf("5"), locMesi.getResourceByKey("meseMaggio"));
		mapMesi
				.put(Integer.valueOf("6"), locMesi.getResourceByKey("meseGiugno"));
		mapMesi
				.put(Integer.valueOf("7"), locMesi.getResourceByKey("meseLuglio"));
		mapMesi
				.put(Integer.valueOf("8"), locMesi
						.getResourceByKey("meseAgosto"));
		mapMesi.put(Integer.valueOf("9"), locMesi
				.getResourceByKey("meseSettembre"));
		mapMesi.put(Integer.valueOf("10"), locMesi
				.getResourceByKey("meseOttobre"));
		mapMesi.put(Integer.valueOf("11"), locMesi
				.getResourceByKey("meseNovembre"));
		mapMesi.put(Integer.valueOf("12"), locMesi
				.getResourceByKey("meseDicembre"));
		return mapMesi;
	}

	/**
	 * Switches one model's state. It reads the model matching year, month, entity, model type and
	 * pkid. If the stored state is COD_STATO_NORMALE it requests COD_STATO_CONSOLIDATO, otherwise
	 * COD_STATO_NORMALE. It returns "Modello Consolidato" after consolidating and an empty string
	 * otherwise. Unlike aggiornaStatoF24ModF24, it also passes the group id pkigGrpModf24 into the
	 * params.
	 */
	public CdtDTOOptional<String> aggiornaStatoF24(AutCFGUserSession session,
			Long qtaAnno, Integer mese, Long idEnteaz, String codTipoModello,
			Long pkidModf24, Long pkigGrpModf24) throws WebException {
		try {
			@SuppressWarnings("unused")
			String modelloConsolidato;
			@SuppressWarnings("unused")
			String normale;
			GpxBLGTabBase blgTabBase = (GpxBLGTabBase) CdtBeanBuilder
					.getBlg(GpxBLGTabBase.class);
			GpxBLGF24Ext blgF24Ext = (GpxBLGF24Ext) CdtBeanBuilder
			.getBlg(GpxBLGF24Ext.class);
			String text = "";

			GpxDACModf24 dacCurr = new GpxDACModf24();
			// Five values in the order of the five "?" placeholders of the select below.
			List par = new ArrayList();
			par.add(qtaAnno);
			par.add(mese);
			par.add(idEnteaz);
			par.add(codTipoModello);
			par.add(pkidModf24);

			String select = "select dac from GpxDACModf24 dac "
					+ "where dac.qtaAnno = ? and "
					+ "dac.qtaMese = ? and "
					+ "dac.enteaz.pkid = ? and " + "dac.codTipmodello = ? and "
					+ "dac.pkid= ?";

			List lstElencoDati = new ArrayList();
			boolean esistonoDati = false;
			// The query runs only when both year and entity are given. Otherwise dacCurr stays a
			// newly created, unread GpxDACModf24.
			if ((qtaAnno != null) && (idEnteaz != null)) {

				lstElencoDati = blgTabBase.readCollection(session, select, par
						.toArray()).getList();
				esistonoDati = lstElencoDati.size() > 0;
				if (esistonoDati) {
					// Only the first row is used. Because pkid is part of the filter, at most one
					// match is expected.
					dacCurr = (GpxDACModf24) lstElencoDati.get(0); // mi aspetto un solo dato
				}
			}

			String COD_STATO_NORMALE = "2";
			String COD_STATO_CONSOLIDATO = "3";
			@SuppressWarnings("unused")
			String COD_STATO_CANCELLAZIONE = "1";

			modelloConsolidato = "Modello Consolidato";
			normale = "";
			// Year and month come from the row read, not from the arguments. The last constructor
			// argument is passed as null.
			GpxModF24ExtParams params = new GpxModF24ExtParams(session
					.getLogonUser(), codTipoModello, idEnteaz, dacCurr
					.getQtaAnno(), dacCurr.getQtaMese(), null);

			params.setIdGrpF24(pkigGrpModf24);
					
			// The target state is chosen from the state read before the update. The branch below
			// tests that same pre-update value, so the returned text describes the state just set.
			blgF24Ext.aggiornaStatoF24fromParams(session, params, 
					dacCurr.getCodStato().equals(COD_STATO_NORMALE) ? COD_STATO_CONSOLIDATO : COD_STATO_NORMALE);

			if (dacCurr.getCodStato().equals(COD_STATO_NORMALE)) {
				text = modelloConsolidato;
			} else {
				text = normale;
			}
			return CdtDTOOptional.of(text);

		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}

	}

	/**
	 * Performs the same normal/consolidated switch and returns the same text as aggiornaStatoF24.
	 * The difference is that it sets no group id on the params, so the update is driven only by
	 * user, model type, entity, year and month.
	 */
	public CdtDTOOptional<String> aggiornaStatoF24ModF24(
			AutCFGUserSession session, Long qtaAnno, Integer mese,
			Long idEnteaz, String codTipoModello, Long pkidModf24)
			throws WebException {
		try {
			@SuppressWarnings("unused")
			String modelloConsolidato;
			@SuppressWarnings("unused")
			String normale;
			GpxBLGTabBase blgTabBase = (GpxBLGTabBase) CdtBeanBuilder
					.getBlg(GpxBLGTabBase.class);
			GpxBLGF24Ext blgF24Ext = (GpxBLGF24Ext) CdtBeanBuilder
					.getBlg(GpxBLGF24Ext.class);
			String text = "";

			GpxDACModf24 dacCurr = new GpxDACModf24();
			List par = new ArrayList();
			par.add(qtaAnno);
			par.add(mese);
			par.add(idEnteaz);
			par.add(codTipoModello);
			par.add(pkidModf24);

			String select = "select dac from GpxDACModf24 dac "
					+ "where dac.qtaAnno = ? and "
					+ "dac.qtaMese = ? and "
					+ "dac.enteaz.pkid = ? and " + "dac.codTipmodello = ? and "
					+ "dac.pkid= ?";

			List lstElencoDati = new ArrayList();
			boolean esistonoDati = false;
			if ((qtaAnno != null) && (idEnteaz != null)) {

				lstElencoDati = blgTabBase.readCollection(session, select, par
						.toArray()).getList();
				esistonoDati = lstElencoDati.size() > 0;
				if (esistonoDati) {
					dacCurr = (GpxDACModf24) lstElencoDati.get(0); // mi aspetto un solo dato
				}
			}

			String COD_STATO_NORMALE = "2";
			String COD_STATO_CONSOLIDATO = "3";
			@SuppressWarnings("unused")
			String COD_STATO_CANCELLAZIONE = "1";

			modelloConsolidato = "Modello Consolidato";
			normale = "";
			GpxModF24ExtParams params = new GpxModF24ExtParams(session
					.getLogonUser(), codTipoModello, idEnteaz, dacCurr
					.getQtaAnno(), dacCurr.getQtaMese(), null);
			// Same rule: a stored COD_STATO_NORMALE becomes COD_STATO_CONSOLIDATO, and any other
			// stored state becomes COD_STATO_NORMALE.
			blgF24Ext.aggiornaStatoF24fromParams(session, params, dacCurr
					.getCodStato().equals(COD_STATO_NORMALE) ? COD_STATO_CONSOLIDATO
					: COD_STATO_NORMALE);

			if (dacCurr.getCodStato().equals(COD_STATO_NORMALE)) {
				text = modelloConsolidato;
			} else {
				text = normale;
			}
			return CdtDTOOptional.of(text);

		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}

	}

	/**
	 * Each year arrives as a number, as the groups' connector takes it. An empty list gives an
	 * empty array.
	 */
	public Integer[] leggiAnnif24(AutCFGUserSession session, Long idEnte)
			throws WebException {
		try {
			GpxBLGF24 blgF24 = (GpxBLGF24) CdtBeanBuilder
					.getBlg(GpxBLGF24.class);

			List listaAnni = blgF24.leggiAnnif24(session, idEnte);

			// Copies the bean's list into an array of the same length, casting each element to
			// Integer and keeping the bean's order.
			Integer anni[] = new Integer[listaAnni.size()];
			for (int i = 0; i < listaAnni.size(); i++) {
				anni[i] = (Integer) listaAnni.get(i);
			}

			return anni;
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	public CdtDTOOptional<Boolean> deleteModf24(AutCFGUserSession session,
			GpxDTOModf24 dtoModf24) throws WebException {

		// Converts the DTO to a DAC and deletes it through cancellaModF24, returning the bean's
		// outcome.
		GpxDACModf24 modf24dac = this.getMapper().toDAC(dtoModf24);
		boolean esito = true;

		// When the mapper yields null no bean call is made, and the initial true is returned.
		if (modf24dac != null) {
			GpxBLGF24 blgF24 = null;
			try {
				blgF24 = (GpxBLGF24) CdtBeanBuilder.getBlg(GpxBLGF24.class);
				esito = blgF24.cancellaModF24(session, modf24dac);
			} catch (SagaException e) {
				throw MsgExceptionHandler.handle(e);
			} catch (RemoteException e) {
				throw MsgExceptionHandler.handle(e);
			}

		}
		return CdtDTOOptional.of(esito);

	}

	public Integer riempiCmbMese() {
		// Returns the current month number from CmnDateUtil. It needs no session and runs no
		// query.
		int currMonth = CmnDateUtil.getMonth(CmnDateUtil.getCurrentDate());
		return currMonth;
	}

	/**
	 * Returns true when at least one GpxDACGrpf24 row belongs to the entity, and false for a count
	 * of 0. loadTreeModF24 uses this result to choose its branch.
	 */
	public boolean existGrpF24(AutCFGUserSession session, Long idEnteaz)
			throws WebException {
		int count = 0;
		boolean esito = true;
		GpxBLGPersonale blgPersonale = null;
		try {
			blgPersonale = (GpxBLGPersonale) CdtBeanBuilder
					.getBlg(GpxBLGPersonale.class);
			count = blgPersonale.count(session,
					"from GpxDACGrpf24 dac where dac.enteaz.pkid = ?",
					new Object[] { idEnteaz });

			if (count > 0)
				esito = true;
			else
				esito = false;
			return esito;
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	public CdtDTOOptional<Boolean> existModf24(AutCFGUserSession session,
			Long qtaAnno, Integer mese, Long idEnteaz, String codTipoModello)
			throws WebException {

		boolean esito = false;

		@SuppressWarnings("rawtypes")
		List par = new ArrayList();
		par.add(qtaAnno);
		par.add(mese);
		par.add(idEnteaz);
		par.add(codTipoModello);

		// Matches models of the same year, month and entity whose type differs from
		// codTipoModello, through the "<>" on codTipmodello.
		String select = "select dac from GpxDACModf24 dac "
				+ "where dac.qtaAnno = ? and "
				+ "dac.qtaMese = ? and "
				+ "dac.enteaz.pkid = ? and " + "dac.codTipmodello <> ?";

		@SuppressWarnings("rawtypes")
		List listaModf24 = new ArrayList();

		GpxBLGF24 blgF24 = null;

		try {
			blgF24 = (GpxBLGF24) CdtBeanBuilder.getBlg(GpxBLGF24.class);
			listaModf24 = blgF24.readCollection(session, select,
					par.toArray()).getList();

		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}

		// Returns true as soon as at least one such model exists, and false for a null or empty
		// result.
		if (listaModf24 != null && listaModf24.size() > 0) {
			esito = true;
		}
		return CdtDTOOptional.of(esito);
	}

}
