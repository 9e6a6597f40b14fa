/*
 * Reads and writes tariff amounts, their charge types, and payment and instalment options through
 * the PraBLG business bean, mapping between DAC entities and DTOs with MapStruct mappers. Most
 * public methods take the current user session from SessionProvider, obtain a PraBLG, and then run
 * a CdtDACQuery or a save or delete. They turn SagaException and RemoteException into the
 * exception returned by MsgExceptionHandler.handle and throw it. Query filters are built as a
 * where string with ? placeholders and a separate parameter list, and both are appended in the
 * same order so each value lines up with its placeholder. Saving an amount copies the charge types
 * of the amount it was cloned from, and deleting one removes its charge types first; deleting a
 * payment option removes its instalment rows, and cloning one copies them.
 */
package it.normenix.suite.pratiche.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.pratiche.lib.connector.PraTabellatiConnector;
import it.normenix.suite.core.pratiche.lib.dto.PraDTOCtlComboboxDataSourceElement;
import it.normenix.suite.core.pratiche.lib.dto.PraDTOTabellatiFilter;
import it.normenix.suite.core.pratiche.lib.dto.PraDTOTariffeFilter;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.pratiche.pri.dto.PraDTOImporti;
import it.normenix.suite.pratiche.pri.dto.PraDTOImportiTipi;
import it.normenix.suite.pratiche.pri.dto.PraDTOOpzioniPag;
import it.normenix.suite.pratiche.pri.dto.PraDTOOpzioniRate;
import it.normenix.suite.pratiche.pri.mapper.PraImportiMapper;
import it.normenix.suite.pratiche.pri.mapper.PraImportiTipiMapper;
import it.normenix.suite.pratiche.pri.mapper.PraOpzioniPagMapper;
import it.normenix.suite.pratiche.pri.mapper.PraOpzioniRateMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACQuery;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.pratiche.PraBLG;
import it.saga.pubblici.pratiche.PraDACImporti;
import it.saga.pubblici.pratiche.PraDACImportiTipi;
import it.saga.pubblici.pratiche.PraDACOpzioniPag;
import it.saga.pubblici.pratiche.PraDACOpzioniRate;
import it.saga.pubblici.pratiche.PraDACTabellati;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.mapstruct.factory.Mappers;

/**
 *
 * Classe per le Tariffe
 *
 *
 */
public class PraTariffeOneriConnector
		extends
		CdtCrudConnector<PraBLG, PraDTOImporti, PraDACImporti, PraImportiMapper> {

	/**
	 * Hands the bean, DTO, DAC and mapper classes to CdtCrudConnector, whose getMapper() is used
	 * below to convert PraDACImporti rows.
	 */
	public PraTariffeOneriConnector(final Class<PraBLG> ejbClass,
			final Class<PraDTOImporti> dtoClass,
			final Class<PraDACImporti> dacClass,
			final Class<PraImportiMapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}

	/**
	 * Returns the amounts that match every non-null field of the filter. The where clause and the
	 * params list are filled together by costruisciWhere, and the list is turned into an array
	 * only after the clause is complete.
	 */
	public List<PraDTOImporti> getImporti(final PraDTOTariffeFilter filter)
			throws WebException {
		final AutCFGUserSession session = SessionProvider.getUserSession();
		try {
			final PraBLG blg = CdtBeanBuilder.getBlg(PraBLG.class);
			final List<Object> params = new ArrayList<Object>();
			final CdtDACQuery query = new CdtDACQuery();
			query.select("imp")
					.from("PraDACImporti imp")
					.where(this.costruisciWhere(filter, params));

			// Parameters are bound by position, so this must follow costruisciWhere, which
			// appended them in placeholder order.
			query.setParams(params.toArray());
			final List<PraDACImporti> dacList = blg.readCollection(
					session, query).getList();

			return this.getMapper().toDTO(dacList);
		} catch (final SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (final RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Chains the field filters, passing a flag that records whether a condition has already been
	 * written. A filter adds " and " only when that flag is true. For example, appPrefix "X" with
	 * tardesc "acqua" gives " imp.appPrefix = ?  and  imp.tardesc like ? " with params ["X",
	 * "%acqua%"]. If every field is null, the clause is an empty string and params stays empty.
	 */
	private String costruisciWhere(final PraDTOTariffeFilter filter,
			final List<Object> params) {
		final StringBuilder builder = new StringBuilder();
		Boolean isNotFirstField = false;

		// appPrefix runs first, so it never needs a leading " and "; moving it later in the chain
		// would join its condition without a connector.
		isNotFirstField = this.appPrefixFilter(filter, params, builder,
				isNotFirstField);

		isNotFirstField = this.descrizioneFilter(filter, params, builder,
				isNotFirstField);
		isNotFirstField = this.dinivalFilter(filter, params, builder,
				isNotFirstField);
		isNotFirstField = this.dfinvalFilter(filter, params, builder,
				isNotFirstField);

		return builder.toString();
	}

	/**
	 * Matches tardesc as a substring by wrapping the value in % wildcards, so "acqua" matches any
	 * description containing it.
	 */
	private Boolean descrizioneFilter(final PraDTOTariffeFilter filter,
			final List<Object> params, final StringBuilder builder,
			Boolean isNotFirstField) {

		if (filter.getTardesc() != null) {
			if (isNotFirstField) {
				builder.append(" and ");
			}
			builder.append(" imp.tardesc like ? ");
			params.add("%" + filter.getTardesc() + "%");
			isNotFirstField = true;
		}

		return isNotFirstField;
	}

	/**
	 * Writes no " and " and ignores the incoming flag for the connector, which is correct only
	 * while it stays the first filter called.
	 */
	private Boolean appPrefixFilter(final PraDTOTariffeFilter filter,
			final List<Object> params, final StringBuilder builder,
			Boolean isNotFirstField) {
		if (filter.getAppPrefix() != null) {
			builder.append(" imp.appPrefix = ? ");
			params.add(filter.getAppPrefix());
			isNotFirstField = true;
		}

		return isNotFirstField;
	}

	/**
	 * Keeps amounts whose validity start is on or after the filter date.
	 */
	private Boolean dinivalFilter(final PraDTOTariffeFilter filter,
			final List<Object> params, final StringBuilder builder,
			Boolean isNotFirstField) {

		if (filter.getDinival() != null) {
			if (isNotFirstField) {
				builder.append(" and ");
			}
			builder.append(" imp.dinival >= ? ");
			params.add(filter.getDinival());
			isNotFirstField = true;
		}

		return isNotFirstField;
	}

	/**
	 * Keeps amounts whose validity end is on or before the filter date; together with
	 * dinivalFilter this selects amounts whose range lies inside the filter's range.
	 */
	private Boolean dfinvalFilter(final PraDTOTariffeFilter filter,
			final List<Object> params, final StringBuilder builder,
			Boolean isNotFirstField) {

		if (filter.getDfinval() != null) {
			if (isNotFirstField) {
				builder.append(" and ");
			}
			builder.append(" imp.dfinval <= ? ");
			params.add(filter.getDfinval());
			isNotFirstField = true;
		}

		return isNotFirstField;
	}

	/**
	 * Loads the charge types of one amount and fills each DTO's tipooneLabel. When tipone is set,
	 * the label is the description of the tabellato row read by that key, which costs one extra
	 * read per such row. When tipoConfigurazione equals 4, the label is then overwritten with the
	 * DTO's own description. The value 4 is the "aggregazione" entry offered in the CONFIG combo
	 * below.
	 */
	public List<PraDTOImportiTipi> getImportiTipi(
			final PraDTOTariffeFilter filter) throws WebException {
		final AutCFGUserSession session = SessionProvider.getUserSession();
		try {
			final PraBLG blg = CdtBeanBuilder.getBlg(PraBLG.class);

			final List<PraDACImportiTipi> dacList = this.getDACImportiTipi(
					session, blg, filter);

			final PraImportiTipiMapper mapper = Mappers
					.getMapper(PraImportiTipiMapper.class);

			final List<PraDTOImportiTipi> dtoList = mapper.toDTO(dacList);

			for (final PraDTOImportiTipi importiTipi : dtoList) {
				if (importiTipi.getTipone() != null) {

					final PraDACTabellati t = new PraDACTabellati();
					final PraDACTabellati tabellati = blg.read(session, t,
							importiTipi.getTipone());
					importiTipi.setTipooneLabel(tabellati.getDescrizione());
				}
				if (importiTipi.getTipoConfigurazione() != null
						&& importiTipi.getTipoConfigurazione().equals(4L)) {
					importiTipi.setTipooneLabel(importiTipi.getDescrizione());
				}

			}

			return dtoList;
		} catch (final SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (final RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * The left join fetch clauses load the amount, causale, tipoVoce, aggregazione and payment
	 * option of each charge type in the same query, so the mapper can read them without further
	 * lookups, and rows lacking any of them are still returned.
	 */
	private List<PraDACImportiTipi> getDACImportiTipi(
			final AutCFGUserSession session, final PraBLG blg,
			final PraDTOTariffeFilter filter) throws RemoteException,
			SagaException {
		final List<Object> params = new ArrayList<Object>();

		final CdtDACQuery query = new CdtDACQuery();
		query.select(
				"impT")
				.from("PraDACImportiTipi impT left join fetch  "
						+ "impT.praImporti left join fetch  "
						+ "impT.causale  left join fetch  "
						+ "impT.tipoVoce  left join fetch  "
						+ "impT.aggregazione  left join fetch  "
						+ "impT.praOpzioniPag ")
				.where(this.costruisciWhereTipi(filter, params));

		query.setParams(params.toArray());
		return blg.readCollection(
				session, query).getList();
	}

	/**
	 * Always restricts to the amount given by importiPkid and adds the configuration type only
	 * when it is set. The first condition is fixed, so the second always needs " and ".
	 */
	private String costruisciWhereTipi(final PraDTOTariffeFilter filter,
			final List<Object> params) {
		final StringBuilder builder = new StringBuilder();

		builder.append(" impT.praImporti = ? ");
		params.add(filter.getImportiPkid());

		if (filter.getTipoConfigurazione() != null) {

			builder.append(" and impT.tipoConfigurazione = ? ");
			params.add(filter.getTipoConfigurazione());
		}

		return builder.toString();
	}

	/**
	 * Takes the tabellati combos built by PraTabellatiConnector and adds the CONFIG combo. A
	 * CONFIG key already in the map would be replaced by Map.put.
	 */
	public Map<String, PraDTOCtlComboboxDataSourceElement[]> getComboTariffe(
			final PraDTOTabellatiFilter filter) throws WebException {

		final AutCFGUserSession session = SessionProvider.getUserSession();

		final Map<String, PraDTOCtlComboboxDataSourceElement[]> result = PraTabellatiConnector
				.aggiungiComboTabellati(session, filter, false);

		this.aggiungiTipoConfigurazione(filter, result);

		return result;
	}

	@SuppressWarnings("unused")
	private void aggiungiComboInteressi(final PraDTOTabellatiFilter filter,
			final Map<String, PraDTOCtlComboboxDataSourceElement[]> result)
			throws WebException {

		final List<PraDTOCtlComboboxDataSourceElement> interessiList = new ArrayList<PraDTOCtlComboboxDataSourceElement>();

		final PraDTOCtlComboboxDataSourceElement noInteressi = new PraDTOCtlComboboxDataSourceElement(
				"no interessi", null, false);

		final PraDTOCtlComboboxDataSourceElement interessiAttuale = new PraDTOCtlComboboxDataSourceElement(
				"applica interessi calcolo attuale", 1, false);

		final PraDTOCtlComboboxDataSourceElement nessunInteresse = new PraDTOCtlComboboxDataSourceElement(
				"non applicare interessi", 2, false);

		final PraDTOCtlComboboxDataSourceElement interessiMilano = new PraDTOCtlComboboxDataSourceElement(
				"applica interessi con calcolo Milano", 3, false);

		interessiList.add(noInteressi);
		interessiList.add(interessiAttuale);
		interessiList.add(nessunInteresse);
		interessiList.add(interessiMilano);

		result.put(
				"INTER",
				interessiList
						.toArray(new PraDTOCtlComboboxDataSourceElement[interessiList
								.size()]));

	}

	/**
	 * Builds the CONFIG choices as two entries with values 1 ("onere") and 4 ("aggregazione").
	 * Value 4 is the one getImportiTipi checks to use the row's own description as its label.
	 */
	private void aggiungiTipoConfigurazione(final PraDTOTabellatiFilter filter,
			final Map<String, PraDTOCtlComboboxDataSourceElement[]> result)
			throws WebException {

		final List<PraDTOCtlComboboxDataSourceElement> interessiList = new ArrayList<PraDTOCtlComboboxDataSourceElement>();

		final PraDTOCtlComboboxDataSourceElement onere = new PraDTOCtlComboboxDataSourceElement(
				"onere", 1, false);

		final PraDTOCtlComboboxDataSourceElement aggregazione = new PraDTOCtlComboboxDataSourceElement(
				"aggregazione", 4, false);

		interessiList.add(onere);
		interessiList.add(aggregazione);

		result.put(
				"CONFIG",
				interessiList
						.toArray(new PraDTOCtlComboboxDataSourceElement[interessiList
								.size()]));

	}

	/**
	 * Splits the mapped rows by their CRUD flag. Rows marked 3 are deleted one at a time as they
	 * are met, before anything is written, and all other rows go to a single updateCollection
	 * call. It returns true when no exception was raised.
	 */
	public CdtDTOOptional<Boolean> saveImportiTipi(
			final List<PraDTOImportiTipi> filter) throws WebException {
		final AutCFGUserSession session = SessionProvider.getUserSession();
		try {
			final PraBLG blg = CdtBeanBuilder.getBlg(PraBLG.class);

			final PraImportiTipiMapper mapper = Mappers
					.getMapper(PraImportiTipiMapper.class);

			final List<PraDACImportiTipi> dacList = mapper.toDAC(filter);

			final List<PraDACImportiTipi> dacListSave = new ArrayList<PraDACImportiTipi>();

			final List<PraDACImportiTipi> dacListDelete = new ArrayList<PraDACImportiTipi>();

			for (final PraDACImportiTipi importiTipi : dacList) {
				if (importiTipi.getCRUD() == 3) {
					this.deleteImportiTipi(session, blg, importiTipi);
				} else {
					dacListSave.add(importiTipi);
				}
			}

			blg.updateCollection(session, dacListSave);

			return CdtDTOOptional.of(true);

		} catch (final SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (final RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Returns every payment option, with no filter.
	 */
	public List<PraDTOOpzioniPag> getOpzioniPag() throws WebException {
		final AutCFGUserSession session = SessionProvider.getUserSession();
		try {
			final PraBLG blg = CdtBeanBuilder.getBlg(PraBLG.class);
			final CdtDACQuery query = new CdtDACQuery();

			query.select("opz").from("PraDACOpzioniPag opz");

			final List<PraDACOpzioniPag> opzioniPagList = blg.readCollection(
					session, query).getList();

			final PraOpzioniPagMapper mapper = Mappers
					.getMapper(PraOpzioniPagMapper.class);

			return mapper.toDTO(opzioniPagList);

		} catch (final SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (final RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Returns the instalment options that belong to the payment option whose pkid is in the
	 * filter.
	 */
	public List<PraDTOOpzioniRate> getOpzioniRate(
			final PraDTOTariffeFilter filter) throws WebException {
		final AutCFGUserSession session = SessionProvider.getUserSession();
		try {
			final PraBLG blg = CdtBeanBuilder.getBlg(PraBLG.class);

			final List<PraDACOpzioniRate> opzioniRateList = this
					.getDACOpzioniRate(session, blg, filter);

			final PraOpzioniRateMapper mapper = Mappers
					.getMapper(PraOpzioniRateMapper.class);

			return mapper
					.toDTO(opzioniRateList);

		} catch (final SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (final RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	@SuppressWarnings("unused")
	private PraDACTabellati getTabellato(final AutCFGUserSession session,
			final PraBLG blg, final PraDTOOpzioniRate rata)
			throws RemoteException, SagaException {

		final CdtDACQuery query = new CdtDACQuery();
		query.select("t").from("PraDACTabellati t ").where("t.tipo  = ? ")
				.addParam(rata.getTipdat());

		return blg
				.readCollection(session, query).getFirstDAC();

	}

	/**
	 * Selects instalment rows by their payment option's pkid. deleteOpzioniPag and saveOpzioniPag
	 * reuse it to find the rows they must delete or copy.
	 */
	private List<PraDACOpzioniRate> getDACOpzioniRate(
			final AutCFGUserSession session, final PraBLG blg,
			final PraDTOTariffeFilter filter) throws RemoteException,
			SagaException {

		final CdtDACQuery query = new CdtDACQuery();
		query.select("opz").from("PraDACOpzioniRate opz")
				.where("opz.praOpzioniPag.pkid = ? ");
		query.addParam(filter.getOpzioniPagPkid());
		return blg.readCollection(
				session, query).getList();
	}

	/**
	 * Uses the caller's session and bean instead of fetching new ones, so saveImportiTipi can
	 * delete rows within its own call.
	 */
	public CdtDTOOptional<Boolean> deleteImportiTipi(
			final AutCFGUserSession session, final PraBLG blg,
			final PraDACImportiTipi importiTipi) throws WebException {
		try {
			blg.delete(session, importiTipi);
			return CdtDTOOptional.of(true);

		} catch (final SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (final RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Deletes the option's instalment rows one by one before the option itself, so no rate is left
	 * pointing at a deleted payment option.
	 */
	public CdtDTOOptional<Boolean> deleteOpzioniPag(
			final PraDTOOpzioniPag opzioniPag) throws WebException {
		final AutCFGUserSession session = SessionProvider.getUserSession();
		try {
			final PraBLG blg = CdtBeanBuilder.getBlg(PraBLG.class);

			final PraOpzioniPagMapper mapper = Mappers
					.getMapper(PraOpzioniPagMapper.class);

			final PraDTOTariffeFilter filter = new PraDTOTariffeFilter();
			filter.setOpzioniPagPkid(opzioniPag.getPkid());

			final List<PraDACOpzioniRate> rate = this.getDACOpzioniRate(
					session, blg, filter);
			for (final PraDACOpzioniRate rata : rate) {
				blg.delete(session, rata);
			}
			blg.delete(session, mapper.toDAC(opzioniPag));
			return CdtDTOOptional.of(true);

		} catch (final SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (final RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	public CdtDTOOptional<Boolean> deleteOpzioniRate(
			final PraDTOOpzioniRate opzioniRate) throws WebException {
		final AutCFGUserSession session = SessionProvider.getUserSession();
		try {
			final PraBLG blg = CdtBeanBuilder.getBlg(PraBLG.class);

			final PraOpzioniRateMapper mapper = Mappers
					.getMapper(PraOpzioniRateMapper.class);
			blg.delete(session, mapper.toDAC(opzioniRate));
			return CdtDTOOptional.of(true);

		} catch (final SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (final RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Saves a payment option. When clona is set, it saves a copy of the option under a new key and
	 * copies its instalment rows onto that copy. Otherwise it saves the option as given. The
	 * returned DTO is mapped from the saved entity.
	 */
	public PraDTOOpzioniPag saveOpzioniPag(final PraDTOOpzioniPag opzioniPag)
			throws WebException {
		final AutCFGUserSession session = SessionProvider.getUserSession();
		try {
			PraDACOpzioniPag dac = null;
			final PraBLG blg = CdtBeanBuilder.getBlg(PraBLG.class);

			final PraOpzioniPagMapper mapper = Mappers
					.getMapper(PraOpzioniPagMapper.class);

			List<PraDACOpzioniRate> opzioniRate = null;

			if (opzioniPag.getClona()) {
				// The old pkid must be copied into the filter before it is cleared on the next
				// line, because it is the only way to find the rows to copy.
				final PraDTOTariffeFilter filter = new PraDTOTariffeFilter();
				filter.setOpzioniPagPkid(opzioniPag.getPkid());

				// A null pkid makes save store the option as a new row rather than overwrite the
				// original.
				opzioniPag.setPkid(null);
				dac = blg.save(session, mapper.toDAC(opzioniPag));

				opzioniRate = this.getDACOpzioniRate(session, blg, filter);

				// Each copied rate is attached to the new option and loses its key, with CRUD set
				// to 0, so updateCollection receives it as a keyless row tied to the copy.
				for (final PraDACOpzioniRate row : opzioniRate) {
					row.setPraOpzioniPag(dac);
					row.setPkid(null);
					row.setCRUD(0);
				}

				blg.updateCollection(session, opzioniRate);

			} else {
				dac = blg.save(session, mapper.toDAC(opzioniPag));

			}

			return mapper.toDTO(dac);

		} catch (final SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (final RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * When clona is set, clearing pkid makes save store the instalment option as a new row;
	 * otherwise the existing row is saved.
	 */
	public PraDTOOpzioniRate saveOpzioniRate(final PraDTOOpzioniRate opzioniRate)
			throws WebException {
		final AutCFGUserSession session = SessionProvider.getUserSession();
		try {
			final PraBLG blg = CdtBeanBuilder.getBlg(PraBLG.class);

			final PraOpzioniRateMapper mapper = Mappers
					.getMapper(PraOpzioniRateMapper.class);

			if (opzioniRate.getClona()) {
				opzioniRate.setPkid(null);
			}
			final PraDACOpzioniRate dac = blg.save(session,
					mapper.toDAC(opzioniRate));

			return mapper.toDTO(dac);

		} catch (final SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (final RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Chooses the label in priority order: an explicit descrizione wins; otherwise the description
	 * of the tabellato row keyed by tipoone is used; with neither, the result is the empty string.
	 */
	public CdtDTOOptional<String> getTipoOneLabel(final PraDTOTariffeFilter filter)
			throws WebException {
		final AutCFGUserSession session = SessionProvider.getUserSession();
		try {
			final PraBLG blg = CdtBeanBuilder.getBlg(PraBLG.class);

			if (filter.getDescrizione() != null) {
				return CdtDTOOptional.of(filter.getDescrizione());
			} else if (filter.getTipoone() != null) {
				final PraDACTabellati t = new PraDACTabellati();

				final PraDACTabellati tabellati = blg.read(session, t,
						filter.getTipoone());

				return CdtDTOOptional.of(tabellati.getDescrizione());

			} else {
				return CdtDTOOptional.of("");
			}
		} catch (final SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (final RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Saves the amount through the base class. When the DTO names the amount it was copied from,
	 * the charge types of that amount are then copied onto the saved one.
	 */
	@Override
	public PraDTOImporti save(PraDTOImporti dto) throws WebException {
		SessionProvider.getUserSession();
		try {
			// Read before dto is replaced by the result of super.save, so the original value is
			// kept whatever the returned DTO carries.
			Long pkidOldForCopia = dto.getPkidOldForCopia();
			PraBLG blg = CdtBeanBuilder.getBlg(PraBLG.class);
			dto = super.save(dto);
			//controllo se c'è stata la clonazione
			if (pkidOldForCopia != null) {
				// The key reference is built from the saved DTO, so the copied charge types point
				// to the new amount and not to the source amount.
				CdtDTOPkLite importo = CdtMapper.toCdtDTOPkLite(getMapper().toDAC(dto));
				//ricerco i tipi Onere dell'importo clonato
				PraDTOTariffeFilter filter = new PraDTOTariffeFilter();
				filter.setImportiPkid(pkidOldForCopia);
				// getImportiTipi also fills the labels, which saveImportiTipi does not need; it
				// opens its own session and bean, as does saveImportiTipi.
				List<PraDTOImportiTipi> dtoList = this.getImportiTipi(filter);
				for (PraDTOImportiTipi importiTipi : dtoList) {
					//tolgo il pkid per fare save del nuovo
					importiTipi.setPkid(null);
					// Clearing pkid and marking the row as created makes saveImportiTipi insert a
					// copy instead of updating or deleting the source amount's row.
					importiTipi.setCreated();
					importiTipi.setPraImporti(importo);
				}
				this.saveImportiTipi(dtoList);
			}
			return dto;
		} catch (final SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Removes every charge type of the amount before the amount itself, so none is left referring
	 * to a deleted amount.
	 */
	@Override
	public PraDTOImporti delete(final PraDTOImporti dto) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		try {
			final PraBLG blg = CdtBeanBuilder.getBlg(PraBLG.class);
			//ottengo tutti i tipi onere collegati a questo importo e li elimino
			PraDTOTariffeFilter filter = new PraDTOTariffeFilter();
			filter.setImportiPkid(dto.getPkid());
			final List<PraDACImportiTipi> dacList = this.getDACImportiTipi(session, blg, filter);
			for (PraDACImportiTipi dac : dacList) {
				blg.delete(session, dac);
			}
			return super.delete(dto);
		} catch (final SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (final RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
}
