/*
 * Links a procedure to the table values it offers for one table code through a
 * PraDACTabellatiProcedimento, whose valori and valoricessati fields hold semicolon-separated
 * pkids. Reading merges that stored selection with all values for the code and app prefix and
 * marks the entries that are selected and ceased. When the procedure has no link of its own, its
 * parent procedure's link is used. Listing codes feeds a combo box of table types. Saving rebuilds
 * both id strings from the edited DTO list, first storing new custom values so that their new
 * pkids can be included. Back-end calls use the current user session, and SagaException and
 * RemoteException are rethrown as WebException.
 */
package it.normenix.suite.pratiche.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.pratiche.lib.dto.PraDTOCtlComboboxDataSourceElement;
import it.normenix.suite.core.pratiche.lib.dto.PraDTOTabellati;
import it.normenix.suite.core.pratiche.lib.mapper.PraTabellatiMapper;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.pratiche.pri.dto.PraDTOProcedimenti;
import it.normenix.suite.pratiche.pri.dto.PraDTOProcedimentiDatasourceParams;
import it.normenix.suite.pratiche.pri.dto.PraDTOTabellatiProcedimento;
import it.normenix.suite.pratiche.pri.mapper.PraProcedimentiMapper;
import it.normenix.suite.pratiche.pri.mapper.PraTabellatiProcedimentoMapper;
import it.normenix.suite.pratiche.pri.misc.PraPriUtils;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtReadCollectionParams;
import it.saga.library.commonPratiche.Ap1Utils;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.pratiche.PraBLG;
import it.saga.pubblici.pratiche.PraDACTabellati;
import it.saga.pubblici.pratiche.PraDACTabellatiProcedimento;
import it.saga.pubblici.pratiche.PraDACTabellatiTipi;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.mapstruct.factory.Mappers;

public class PraTabellatiProcedimentoConnector
		extends CdtCrudConnector<PraBLG, PraDTOTabellatiProcedimento, PraDACTabellatiProcedimento, PraTabellatiProcedimentoMapper> {

	public PraTabellatiProcedimentoConnector(Class<PraBLG> ejbClass, Class<PraDTOTabellatiProcedimento> dtoClass,
			Class<PraDACTabellatiProcedimento> dacClass, Class<PraTabellatiProcedimentoMapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}

	public List<PraDTOTabellati> listaTabellati(PraDTOProcedimentiDatasourceParams procedimento) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		List<PraDTOTabellati> out = new ArrayList<>();
		try {
			// If any key field is missing, the method returns an empty list rather than null.
			if (procedimento == null || procedimento.getPkid() == null || procedimento.getCodiceTabellato() == null
					|| procedimento.getAppPrefix() == null) {return out;}

			// The subquery resolves the parent of the given pkid, so links owned by the procedure
			// itself and by its parent can both come back.
			List<PraDACTabellatiProcedimento> resultConfig = CdtBeanBuilder.<PraBLG>getBlg(PraBLG.class).readCollection(
					session,
					new CdtReadCollectionParams(
							" select a "
							+ " from PraDACTabellatiProcedimento a "
							+ " left join fetch a.procedimento"
							+ "	where a.codice = ? " + "	and (   a.procedimento.pkid = ? "
							+ "		or a.procedimento.pkid = ("
							+ "			select b.procedimentoPadre.pkid "
							+ "			from PraDACProcedimenti b "
							+ "			where b.pkid=? )) ",
							procedimento.getCodiceTabellato(), procedimento.getPkid(), procedimento.getPkid()));

			PraDACTabellatiProcedimento tp = null;

			// When several links match, the one owned by this procedure is preferred over the
			// parent's.
			if (resultConfig.size() > 1) {
				for (PraDACTabellatiProcedimento t : resultConfig) {
					if (procedimento.getPkid().equals(t.getProcedimento().getPkid())) {
						tp = t;break;
					}
				}
			}

			// Otherwise the first row is taken, which is the only match when a single row comes
			// back.
			if (tp == null && resultConfig.size() > 0) { tp = resultConfig.get(0); }
			// A non-macrotype procedure that inherits a macrotype parent's link has the link
			// prepared as a new insert and re-bound to this procedure instead of the parent.
			if (tp != null && Boolean.FALSE.equals(procedimento.getFlgMacrotipo())
					&& Boolean.TRUE.equals(tp.getProcedimento().getFlgMacrotipo())) {
				tp.prepareForNewInsert();
				tp.setProcedimento(
						PraPriUtils.getProcedimentiConnector().getMapper().toDAC(procedimento));
			}

			// Loads all values for the code, both global ones (no prefix) and those of this
			// prefix, in display order.
			List<PraDACTabellati> tabellati = CdtBeanBuilder.<PraBLG>getBlg(PraBLG.class).readCollection(session,
					new CdtReadCollectionParams(" select a "
							+ " from PraDACTabellati a "
							+ " where a.codice=? "
							+ "	and (a.appPrefix is null or a.appPrefix = ?) "
							+ " order by a.nordine, a.tipo, a.pkid ",
							procedimento.getCodiceTabellato(), procedimento.getAppPrefix()));

			// With no stored link at all, a default link selecting every value in order is built;
			// pkids 5, 7 and 9 give valori "5;7;9". The list is non-empty here, so there is always
			// a trailing separator for the substring to drop.
			if (tp == null && tabellati.size() > 0) {
				tp = new PraDACTabellatiProcedimento();
				tp.setProcedimento(
						PraPriUtils.getProcedimentiConnector().getMapper().toDAC(procedimento));
				tp.setCodice(procedimento.getCodiceTabellato());

				String valori = "";
				for (PraDACTabellati t : tabellati) { valori += t.getPkid() + ";"; }
				tp.setValori(valori.substring(0, valori.length() - 1));
			}

			// Values are returned only when a link exists with at least one id string; otherwise
			// out stays empty.
			if (tp != null && (tp.getValori() != null || tp.getValoricessati() != null)) {
				Map<Long, PraDACTabellati> mappaTabellati = new HashMap<Long, PraDACTabellati>();
				for (PraDACTabellati t : tabellati) { mappaTabellati.put(t.getPkid(), t); }

				PraTabellatiMapper tabellatiMapper = Mappers.getMapper(PraTabellatiMapper.class);

				// Selected values come first in stored order, each flagged as selected, and ids
				// that do not parse or are not among the loaded values are skipped. The remaining
				// values follow, unselected, in query order. For example, valori "9;5" over values
				// 5, 7 and 9 gives 9 and 5 selected, then 7.
				if (tp.getValori() != null) {
					String[] vals = tp.getValori().split(";");
					List<Long> valsId = new ArrayList<>();
					for (String v : vals) {
						Long id = Ap1Utils.stringToLong(v);
						if (id != null) {
							valsId.add(id);
							PraDTOTabellati dto = tabellatiMapper.toDTO(mappaTabellati.get(id));
							if (dto != null) {
								dto.setSelezionato(true);
								out.add(dto);
							}
						}
					}
					for (PraDACTabellati t : tabellati)
						if (!valsId.contains(t.getPkid()))
							out.add(tabellatiMapper.toDTO(t));
				} else {
					// With only ceased ids stored, every value is returned unselected in query
					// order.
					out = tabellatiMapper.toDTO(tabellati);
				}

				// Sets the ceased flag on each returned entry: true for pkids listed in
				// valoricessati and false for the rest.
				if (tp.getValoricessati() != null) {
					String[] vals = tp.getValoricessati().split(";");
					List<Long> valsId = new ArrayList<>();
					for (String v : vals) {
						Long id = Ap1Utils.stringToLong(v);
						if (id != null)
							valsId.add(id);
					}
					for (PraDTOTabellati t : out)
						t.setFlgCessato(valsId.contains(t.getPkid()));
				}
			}
		} catch (SagaException se) {
			throw MsgExceptionHandler.handle(se);
		} catch (RemoteException re) {
			throw MsgExceptionHandler.handle(re);
		}
		return out;
	}

	/**
	 * Each combo entry shows "description - code" and uses the code as its value. procedimento
	 * must be non-null, because its prefix is read directly.
	 */
	public List<PraDTOCtlComboboxDataSourceElement> listaCodiciDS(PraDTOProcedimenti procedimento) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		List<PraDTOCtlComboboxDataSourceElement> out = new ArrayList<>();

		String select = " select b "
				+ " from PraDACTabellatiTipi b "
				+ " where 1=1 ";
		List<Object> params = new ArrayList<>();

		// Limits the list to type codes that begin with the character 0; a prefix, if given,
		// narrows the list to that prefix plus global types.
		select += " and b.codice like ? ";
		params.add("0%");

		if (procedimento.getAppPrefix() != null) {
			select += " and (b.appPrefix=? or b.appPrefix is null) ";
			params.add(procedimento.getAppPrefix());
		}

		select += " order by b.descrizione ";

		try {
			List<PraDACTabellatiTipi> result = CdtBeanBuilder.<PraBLG>getBlg(PraBLG.class).readCollection(session,
					select, params.toArray()).getList();

			for (PraDACTabellatiTipi t : result)
				out.add(new PraDTOCtlComboboxDataSourceElement(t.getDescrizione() + " - " + t.getCodice(), t.getCodice(),
						false));
		} catch (SagaException se) {
			throw MsgExceptionHandler.handle(se);
		} catch (RemoteException re) {
			throw MsgExceptionHandler.handle(re);
		}

		return out;
	}

	public boolean salvaTabellatiProcedimento(PraDTOProcedimenti procedimento) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();

		// Empty or missing tabellati leave the stored link untouched and still report success.
		if (procedimento.getTabellati() == null || procedimento.getTabellati().size() == 0) { return true; }

		String select = " select a "
				+ " from PraDACTabellatiProcedimento a " 
				+ " where a.procedimento=? " 
				+ "	and a.codice=? ";
		List<Object> params = new ArrayList<>();
		params.add(procedimento.getPkid());
		params.add(procedimento.getCodiceTabellato());

		try {
			PraDACTabellatiProcedimento tp = CdtBeanBuilder.<PraBLG>getBlg(PraBLG.class)
					.readFirstElement(session, new CdtReadCollectionParams(select, params.toArray()));

			// If no link exists yet for this procedure and code, a new one is built and bound to
			// the procedure.
			if (tp == null) {
				tp = new PraDACTabellatiProcedimento();
				tp.setProcedimento(
						Mappers.getMapper(PraProcedimentiMapper.class).toDAC(procedimento));
				tp.setCodice(procedimento.getCodiceTabellato());
			}

			String valori = "";
			String valoriCessati = "";

			for (PraDTOTabellati t : procedimento.getTabellati()) {
				Long pkid = t.getPkid();
				// A custom value with no pkid is saved first, so that its generated pkid can go
				// into the id strings.
				if (Boolean.TRUE.equals(t.getFlgCustom()) && t.getPkid() == null) {
					PraDACTabellati tDac = CdtBeanBuilder.<PraBLG>getBlg(PraBLG.class).save(session, Mappers
							.getMapper(PraTabellatiMapper.class).toDAC(t));
					pkid = tDac.getPkid();
				}
				// CRUD code 3 keeps a row out of valori, and that row is then deleted through the
				// tabellati connector.
				if (t.isSelezionato() && t.getCRUD() != 3)
					valori += pkid + ";";
				if (Boolean.TRUE.equals(t.getFlgCessato())) {
					valoriCessati += pkid + ";";
				}
				if (t.getCRUD() == 3) {
					PraPriUtils.getTabellatiConnector().delete(t);
				}
			}

			// Trailing separators are trimmed, so selecting 5 and 9 stores "5;9"; with nothing
			// selected, an empty string is stored.
			if (valori.endsWith(";"))
				valori = valori.substring(0, valori.length() - 1);
			if (valoriCessati.endsWith(";"))
				valoriCessati = valoriCessati.substring(0, valoriCessati.length() - 1);

			tp.setValori(valori);
			tp.setValoricessati(valoriCessati);
			// The link is saved last, after any new custom values already have their pkids.
			CdtBeanBuilder.<PraBLG>getBlg(PraBLG.class).save(session, tp);
		} catch (SagaException se) {
			throw MsgExceptionHandler.handle(se);
		} catch (RemoteException re) {
			throw MsgExceptionHandler.handle(re);
		}

		return true;
	}
}
