/*
 * Searches voxcom wrapper rows using a WHERE clause built at run time, then maps each row to a DTO
 * and adds the person's name, matricola number and birth date. The params field is shared between
 * the two methods. getStampeVoxcom resets it, buildWhere appends one value for each placeholder it
 * writes, and only then is params.toArray() bound to the finished query. Results are read whole or
 * in pages, depending on take.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.GpxDTOWrapperVoxcom;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOVoxcomSearch;
import it.normenix.suite.personale.pri.mapper.GpxWrapperVoxcomMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtSelectParams;
import it.saga.library.commonDataTypes.CdtUtils;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACVoce;
import it.saga.pubblici.personale.dac.GpxDACWrapperVoxcom;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;
import it.saga.pubblici.personale.utils.GpxUtilGrpPers;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class GpxStampeVoxcomConnector {

	/**
	 * Holds the positional query values for the current call, in the same order as their ?
	 * placeholders appear in the query text.
	 */
	ArrayList<Object> params;

	public List<GpxDTOWrapperVoxcom> getStampeVoxcom(AutCFGUserSession session, GpxDTOVoxcomSearch searchData, Long idEnteaz, Integer skip, Integer take)
			throws WebException {

		List<GpxDTOWrapperVoxcom> list = new ArrayList<>();

		// Cleared on every call, since buildWhere uses params.size() to decide between "where" and
		// "and".
		params = new ArrayList<Object>();

		GpxWrapperVoxcomMapper mapperVoxcom = Mappers.getMapper(GpxWrapperVoxcomMapper.class);

		// An id of 0 marks an absent filter, and buildWhere skips the voce and persona conditions
		// when it sees 0.
		Long idVoce = searchData.getVoce() != null ? searchData.getVoce().getPkid().longValue() : 0L;
		Long idPersona = searchData.getPersona() != null ? searchData.getPersona().getPkid().longValue() : 0L;
		// idGrpPers and idEnteaz must be non-null, because buildWhere calls longValue() on both.
		Long idGrpPers = searchData.getIdGrpPers();
		List elabSel = searchData.getElab();

		// Without selected elaborations no query runs and an empty list is returned. This also
		// means buildWhere always writes at least the elab condition, so the clause always opens
		// with "where".
		if (elabSel != null && elabSel.size() > 0) {
			try {

				GpxBLGTabBase blgTabBase = (GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class);

				String query = "select a from GpxDACWrapperVoxcom a " + "join fetch a.raplav join fetch a.raplav.persona join fetch a.raplav.persona.anagUnica ";

				// Must run before params.toArray() below, because buildWhere fills params.
				query = query + buildWhere(session, blgTabBase, idVoce, idPersona, elabSel, idEnteaz, idGrpPers);

				query = query + " order by a.codEnte, a.codContratto, a.codGrppaga, a.elab.pkid, a.raplav.persona.anagUnica.cognome, a.raplav.persona.anagUnica.nome, a.numVoce, a.dtaInizio, a.dtaFine";

				List<GpxDACWrapperVoxcom> result = null;

				// take == -1 means no paging
				if (take.equals(-1)) {
					result = blgTabBase.readCollection(session, query, params.toArray()).getList();
				} else {
					// take must be non-null because of take.equals(-1). For any other value, skip
					// and take are handed to CdtSelectParams.setSkipTake, and the query runs
					// through select instead of readCollection.
					CdtSelectParams<GpxDACWrapperVoxcom> par1 = new CdtSelectParams<>(query, params.toArray());
					par1.setSkipTake(skip, take);

					result = blgTabBase.select(session, par1).getList();
				}

				for (GpxDACWrapperVoxcom item : result) {
					// The mapper copies the wrapper's own fields. The raplav, persona and
					// anagUnica values read next were fetched by the query's join fetch clauses.
					GpxDTOWrapperVoxcom dtoVoxcom = mapperVoxcom.toDTO(item);

					dtoVoxcom.setNominativo(item.getRaplav().getPersona().getAnagUnica().getNominativo());

					dtoVoxcom.setNumMatricola(item.getRaplav().getNumMatricola());
					
					dtoVoxcom.setDtaNascita(item.getRaplav().getPersona().getAnagUnica().getDataNascita());

					list.add(dtoVoxcom);
				}

			} catch (SagaException e) {
				throw MsgExceptionHandler.handle(e);
			} catch (RemoteException e) {
				throw MsgExceptionHandler.handle(e);
			}
		}

		return list;

	}

	/**
	 * Builds the filter text and appends the matching values to params. The first condition added
	 * gets "where" and later ones get "and", which works because each condition adds at least one
	 * value. For example, with idVoce 0, idPersona 5 and elabSel [3, 4], the result is "where
	 * (a.raplav.persona.anagUnica.pkid = ?) and a.elab.pkid in (…)" with two placeholders from
	 * CdtUtils.buildQuestionMark(2), and params becomes [5, 3, 4].
	 */
	private String buildWhere(AutCFGUserSession session, GpxBLGTabBase blgTabBase, Long idVoce, Long idPersona, List elabSel, Long idEnteaz, Long idGrpPers)
			throws WebException {
		String where = "";
		try {
			if (idVoce != 0) {
				// The voce is read by pkid so that rows can be matched on its numVoce, which the
				// wrapper stores instead of a voce pkid.
				GpxDACVoce dacVoce = (GpxDACVoce) blgTabBase.read(session, new GpxDACVoce(), idVoce);
				where += "where (a.numVoce = ?) ";
				params.add(dacVoce.getNumVoce());
			}

			if (idPersona != 0) {
				if (params.size() > 0) {
					where += "and ";
				} else {
					where += "where ";
				}
				where += "(a.raplav.persona.anagUnica.pkid = ?) ";
				params.add(idPersona);
			}

			if (elabSel.size() > 0) {
				if (params.size() > 0) {
					where += "and ";
				} else {
					where += "where ";
				}
				where += "a.elab.pkid in (" + CdtUtils.buildQuestionMark(elabSel.size()) + ") ";
				params.addAll(elabSel);
			}

			if (idGrpPers.longValue() != 0L && idEnteaz.longValue() != 0L) {
				// The group filter applies only when both the group id and the entity id are
				// non-zero. The person ids come back as a list of lists, and a first id of 0
				// leaves the filter off.
				List<List<Long>> listaPersone = GpxUtilGrpPers.caricaListaGrppers(session, idEnteaz, null, idGrpPers, Boolean.TRUE, 1, null, false);
				if (listaPersone != null && listaPersone.size() > 0 && !listaPersone.get(0).get(0).equals(0L)) {
					for (int n = 0; n < listaPersone.size(); n++) {
						// The ids are flattened into params in the same nested order as the lists
						// given to whereGrppers, so the values line up with the fragment it
						// appends.
						params.addAll(listaPersone.get(n));
					}

					where += GpxUtilGrpPers.whereGrppers(" a.raplav.persona.pkid ", listaPersone);
				}
			}

			return where;

		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
}
