/*
 * Converts calculation-rule standard data between DTOs and data-access objects, and reads or saves
 * it through the table-base and calculation-rule beans. getStddati builds a query from whichever
 * filters the DTO carries. saveCalcRegDati and duplica both end in the same save step. When the
 * record has value rows, record and values are put in one wrapper and saved together, and the
 * record is then re-read by the wrapper's pkid. Otherwise the record is saved on its own.
 * SagaException and RemoteException from the beans are turned into WebException by
 * MsgExceptionHandler.
 */
package it.normenix.suite.presenzeassenze.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.presenzeassenze.pri.dto.KrnDTOStddati;
import it.normenix.suite.presenzeassenze.pri.mapper.KrnStddatiMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.presenzeassenze.dac.KrnDACCalcdato;
import it.saga.pubblici.presenzeassenze.dac.KrnDACStddati;
import it.saga.pubblici.presenzeassenze.dac.KrnDACStddatoval;
import it.saga.pubblici.presenzeassenze.dac.KrnDACWrpStddativalrif;
import it.saga.pubblici.presenzeassenze.impl.KrnBLGRegoleCalcolo;
import it.saga.pubblici.presenzeassenze.impl.KrnBLGTabBase;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

public class KrnStddatiConnector extends
		CdtCrudConnector<KrnBLGRegoleCalcolo, KrnDTOStddati, KrnDACStddati, KrnStddatiMapper> {

	public KrnStddatiConnector(Class<KrnBLGRegoleCalcolo> ejbClass, Class<KrnDTOStddati> dtoClass,
			Class<KrnDACStddati> dacClass, Class<KrnStddatiMapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}

	/**
	 * Each non-null filter appends one clause and adds one positional parameter in the same order,
	 * so the ? markers and the entries of p stay aligned. For example, codTipo "E" with desDato
	 * "ab" gives "where dac.codTipo LIKE ? AND UPPER(dac.desDato) LIKE ?" with parameters ["E",
	 * "%AB%"].
	 */
	public List<KrnDTOStddati> getStddati(AutCFGUserSession session, KrnDTOStddati dto) throws WebException {
		List p = new ArrayList();
		try {
			KrnBLGTabBase blgTabBase = (KrnBLGTabBase) CdtBeanBuilder.getBlg(KrnBLGTabBase.class);
			String SQL = "select dac from KrnDACStddati dac left join fetch dac.query ";
			if (dto.getCodTipo() != null) {
				// codTipo goes to LIKE unchanged, so it matches by pattern only if the caller puts
				// wildcards in it.
				SQL += " where dac.codTipo LIKE ? ";
				p.add(dto.getCodTipo());
			} else
				SQL += " where 1 = 1 ";

			if (dto.getNumDato() != null) {
				SQL += " AND dac.numDato = ? ";
				p.add(dto.getNumDato());
			}
			if (dto.getDesDato() != null) {
				SQL += " AND UPPER(dac.desDato) LIKE ? ";
				// Makes the search a case-insensitive substring match: the value is uppercased and
				// wrapped in %, and it is compared with the uppercased column.
				p.add("%" + dto.getDesDato().toUpperCase() + "%");
			}
			if (dto.getCodChiave() != null) {
				SQL += " AND UPPER(dac.codChiave) LIKE ? ";
				p.add("%" + dto.getCodChiave().toUpperCase() + "%");
			}
			Object[] params=new Object[p.size()];
			params=p.toArray(params);
			List<KrnDACStddati> lista = (List) blgTabBase.readCollection(session, SQL, params).getList();
			// A null list from the bean is returned as null, not as an empty list.
			if (lista == null) {
				return null;
			} else {
				return this.getMapper().toDTO(lista);
			}
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	public KrnDTOStddati saveCalcRegDati(AutCFGUserSession session, KrnDTOStddati dto) throws WebException {
		try {
			KrnBLGRegoleCalcolo blgRegoleCalcolo = (KrnBLGRegoleCalcolo) CdtBeanBuilder
					.getBlg(KrnBLGRegoleCalcolo.class);
			KrnDACStddati dac = this.getMapper().toDAC(dto);
			KrnDACStddati dacSaved = new KrnDACStddati();

			// A wrapper save returns the wrapper and not the record, so the record is read back by
			// the wrapper's pkid to build the returned DTO.
			if (dac.getLstStddatoval() != null && dac.getLstStddatoval().size() > 0) {
				KrnDACWrpStddativalrif dacToSave = new KrnDACWrpStddativalrif();
				dacToSave.setDato(dac);
				dacToSave.setLstStddatoval(dac.getLstStddatoval());
				dacToSave = (KrnDACWrpStddativalrif) blgRegoleCalcolo.save(session, dacToSave);
				dacSaved = (KrnDACStddati) blgRegoleCalcolo.read(session, new KrnDACStddati(), dacToSave.getPkid());
			} else {
				dacSaved = (KrnDACStddati) blgRegoleCalcolo.save(session, dac);
			}
			return this.getMapper().toDTO(dacSaved);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Copies a record as a new one, using the session from SessionProvider rather than a
	 * parameter. The copy and each child that is kept go through prepareForNewInsert before the
	 * save.
	 */
	public KrnDTOStddati duplica(KrnDTOStddati dto) throws WebException {
		KrnDACStddati dacStddati = this.getMapper().toDAC(dto);
		KrnDACStddati dacSaved = new KrnDACStddati();
		AutCFGUserSession session = SessionProvider.getUserSession();
		try {
			KrnBLGRegoleCalcolo blgRegoleCalcolo = (KrnBLGRegoleCalcolo) CdtBeanBuilder
					.getBlg(KrnBLGRegoleCalcolo.class);
			dacStddati.prepareForNewInsert();
			// codTipo must not be null here; it is compared ignoring case. For "E",
			// calculated-data children are reset and detached, and all values are dropped. Only
			// when there are no such children are the non-deleted values kept and re-linked to the
			// copy.
			if (dacStddati.getCodTipo().equalsIgnoreCase("E")) {
				if (dacStddati.getLstCalcdato() != null && dacStddati.getLstCalcdato().size() > 0) {
					for (int i = 0; i < dacStddati.getLstCalcdato().size(); i++) {
						dacStddati.getLstCalcdato().get(i).prepareForNewInsert();
						dacStddati.getLstCalcdato().get(i).setStddati(null);
					}
					dacStddati.setLstStddatoval(null);
				} else if (dacStddati.getLstStddatoval() != null) {
					List<KrnDACStddatoval> list = new ArrayList();
					for (KrnDACStddatoval cur : dacStddati.getLstStddatoval()) {
						if (!cur.isDeleted()) {
							cur.prepareForNewInsert();
							cur.setStddati(dacStddati);
							list.add(cur);
						}
					}
					dacStddati.setLstStddatoval(list);
				}

			} else {
				// Type "G" with norma "Q" copies neither values nor calculated data; in this
				// branch codNorma must not be null.
				if (dacStddati.getCodTipo().equalsIgnoreCase("G")
						&& dacStddati.getCodNorma().equalsIgnoreCase("Q")) {
					dacStddati.setLstStddatoval(null);
					dacStddati.setLstCalcdato(null);
				} else {
					// Other types keep only the non-deleted values and re-link them. A null list
					// becomes an empty one, which sends the copy to the direct save below.
					List<KrnDACStddatoval> lstDatiToSave = dacStddati.getLstStddatoval();
					List<KrnDACStddatoval> list = new ArrayList();
					if (lstDatiToSave != null)
					for (KrnDACStddatoval cur : lstDatiToSave) {
						if (!cur.isDeleted()) {
							cur.prepareForNewInsert();
							cur.setStddati(dacStddati);
							list.add(cur);
						}
					}
					dacStddati.setLstStddatoval(list);
				}
			}

			if (dacStddati.getLstStddatoval() != null && dacStddati.getLstStddatoval().size() > 0) {
				KrnDACWrpStddativalrif dacToSave = new KrnDACWrpStddativalrif();
				dacToSave.setDato(dacStddati);
				dacToSave.setLstStddatoval(dacStddati.getLstStddatoval());
				dacToSave = (KrnDACWrpStddativalrif) blgRegoleCalcolo.save(session, dacToSave);
				dacSaved = (KrnDACStddati) blgRegoleCalcolo.read(session, new KrnDACStddati(),
						dacToSave.getPkid());
			} else {
				dacSaved = (KrnDACStddati) blgRegoleCalcolo.save(session, dacStddati);
			}
			return this.getMapper().toDTO(dacSaved);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

}
