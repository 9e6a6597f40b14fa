/*
 * Reads and saves the 770 "sh" rows that belong to one Cu770 header record, using a GpxBLGCUD770
 * bean fetched for each call with the current user session. save first checks that the header is
 * in status "2", then maps the DTO rows to DAC objects and saves them in one call, and finally
 * reloads them through caricaDatiesistenti. The load methods build a fixed grid of 21 rows linked
 * to the header, preset defaults on two of them, and overwrite slots with persisted rows by their
 * codRigo. SagaException and RemoteException are always rethrown through MsgExceptionHandler as
 * WebException.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.GpxDTO770sh;
import it.normenix.suite.personale.pri.mapper.Gpx770shMapper2;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDAC770sh;
import it.saga.pubblici.personale.dac.GpxDACCu770;
import it.saga.pubblici.personale.impl.GpxBLGCUD770;

import java.rmi.RemoteException;
import java.util.List;

public class Gpx770shConnector extends CdtCrudConnector<GpxBLGCUD770, GpxDTO770sh, GpxDAC770sh, Gpx770shMapper2> {

	public Gpx770shConnector(Class<GpxBLGCUD770> ejbClass, Class<GpxDTO770sh> dtoClass, Class<GpxDAC770sh> dacClass,
			Class<Gpx770shMapper2> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}

	@Override
	public GpxDTO770sh save(GpxDTO770sh dto) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		try {
			GpxBLGCUD770 blg = (GpxBLGCUD770) CdtBeanBuilder.getBlg(GpxBLGCUD770.class);
			GpxDACCu770 dacCu770Riferimento = (GpxDACCu770) blg.read(session, new GpxDACCu770(),
					dto.getCu770().getPkid());
			// A missing header or any status other than "2" aborts before anything is written,
			// with a message asking the user to refresh the page.
			if (dacCu770Riferimento == null || !"2".equals(dacCu770Riferimento.getCodStato770())) {
				throw MsgExceptionHandler.handle(new SagaException(new Exception(
						"Attenzione non è possibile procedere con l'operazione. Controllare lo stato attuale attraverso il refresh della pagina")));
			}

			// The DTO array must hold at least one row, since the first mapped DAC carries the
			// whole row array into the single blg.save call.
			List<GpxDAC770sh> list = getMapper().toDAC(dto.getArray770sh());

			GpxDAC770sh dac = list.get(0);
			dac.setArray770sh(getMapper().toDACArray(dto.getArray770sh()));
			blg.save(session, dac);
			// Reloading with the DTO's own qtaPrgmodulo returns the rows as persisted for that
			// module, with defaults filling any codRigo that has no saved row.
			dto.setArray770sh(caricaDatiesistenti(dto.getCu770().getPkid(), dto.getQtaPrgmodulo()));
			return dto;
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}

	}

	/**
	 * @param pkid
	 * @param qtaPrgmodulo
	 * @return caricamento condizionato al valore di qta progressivo modulo
	 * @throws WebException
	 */
	public List<GpxDTO770sh> caricaDatiesistenti(Long pkid, Integer qtaPrgmodulo) throws WebException {

		AutCFGUserSession session = SessionProvider.getUserSession();

		// One slot per row code: codRigo "1" to "21" map to indexes 0 to 20.
		GpxDAC770sh[] arrayDacSH = new GpxDAC770sh[21];

		try {
			GpxBLGCUD770 blg = (GpxBLGCUD770) CdtBeanBuilder.getBlg(GpxBLGCUD770.class);

			GpxDACCu770 dacCu770Riferimento = new GpxDACCu770();
			dacCu770Riferimento.selEnteaz();
			dacCu770Riferimento.sel4ToString();
			// The header is read with enteaz and its toString data selected, and every slot below
			// shares this one header object.
			dacCu770Riferimento = (GpxDACCu770) blg.read(session, dacCu770Riferimento, pkid);

			for (int i = 0; i < 21; i++) {
				arrayDacSH[i] = new GpxDAC770sh();
				arrayDacSH[i].setCu770(dacCu770Riferimento);
			}

			// Indexes 13 and 14 (codRigo 14 and 15) start with qta001 12.50 and 20, and they keep
			// these values only when no persisted row for that code replaces them.
			arrayDacSH[13].setQta001(Double.valueOf("12.50"));
			arrayDacSH[14].setQta001(Double.valueOf("20"));

			List<GpxDAC770sh> lista770sh = blg.readCollection(session,
					"select a from GpxDAC770sh a left join fetch a.cu770 "
							+ "where a.cu770.pkid=? and a.qtaPrgmodulo = ? order by a.qtaPrgmodulo, a.codRigo",
					new Object[] { pkid, qtaPrgmodulo }).getList();

			if (lista770sh != null && lista770sh.size() > 0) {
				for (GpxDAC770sh dac770sh : lista770sh) {
					// A codRigo of "14" lands at index 13 and replaces the defaulted row. A code
					// that is not numeric, or that lies outside 1 to 21, makes this line throw.
					arrayDacSH[Integer.parseInt(dac770sh.getCodRigo()) - 1] = dac770sh;
				}
			}

			return getMapper().toDTOList(arrayDacSH);

		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}

	}

	/**
	 * Loads every row of the header across all module progressives, but returns a one-element list
	 * holding only the first row in qtaPrgmodulo, codRigo order. With no rows, the single slot
	 * passed to the mapper stays null.
	 */
	public List<GpxDTO770sh> caricaDatiesistentiSH(Long pkid) throws WebException {

		AutCFGUserSession session = SessionProvider.getUserSession();

		GpxDAC770sh[] arrayDacSH = new GpxDAC770sh[21];
		GpxDAC770sh[] shArray = new GpxDAC770sh[1];

		try {
			GpxBLGCUD770 blg = (GpxBLGCUD770) CdtBeanBuilder.getBlg(GpxBLGCUD770.class);

			GpxDACCu770 dacCu770Riferimento = new GpxDACCu770();
			dacCu770Riferimento.selEnteaz();
			dacCu770Riferimento.sel4ToString();
			dacCu770Riferimento = (GpxDACCu770) blg.read(session, dacCu770Riferimento, pkid);

			for (int i = 0; i < 21; i++) {
				arrayDacSH[i] = new GpxDAC770sh();
				arrayDacSH[i].setCu770(dacCu770Riferimento);
			}

			arrayDacSH[13].setQta001(Double.valueOf("12.50"));
			arrayDacSH[14].setQta001(Double.valueOf("20"));

			List<GpxDAC770sh> lista770sh = blg.readCollection(session,
					"select a from GpxDAC770sh a left join fetch a.cu770 where a.cu770.pkid=? "
							+ "order by a.qtaPrgmodulo, a.codRigo",
					new Object[] { pkid }).getList();

			if (lista770sh != null && lista770sh.size() > 0) {
				for (GpxDAC770sh dac770sh : lista770sh) {
					arrayDacSH[Integer.parseInt(dac770sh.getCodRigo()) - 1] = dac770sh;
				}
			}

			if (lista770sh != null && lista770sh.size() > 0) {
				// Each pass takes get(0), so shArray[0] ends as the first row whatever the list
				// size.
				for (int i = 0; i < lista770sh.size(); i++) {
					GpxDAC770sh elemntSh = new GpxDAC770sh();
					elemntSh = lista770sh.get(0);
					shArray[0] = elemntSh;
				}
			}

			return getMapper().toDTOList(shArray);

		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}

	}

	/**
	 * Returns the distinct module progressives of the header in ascending order, or null rather
	 * than an empty list when the header has no rows.
	 */
	public List<Integer> caricaQtaPrgmodulo(Long pkid) throws WebException {

		AutCFGUserSession session = SessionProvider.getUserSession();

		try {
			GpxBLGCUD770 blg = (GpxBLGCUD770) CdtBeanBuilder.getBlg(GpxBLGCUD770.class);

			List<Integer> lst = blg.readCollection(session,
					"select distinct a.qtaPrgmodulo from GpxDAC770sh a where a.cu770.pkid = ? order by a.qtaPrgmodulo",
					new Object[] { pkid }).getList();

			if (lst == null || lst.size() <= 0) {
				return null;
			}

			return lst;

		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}

	}

}
