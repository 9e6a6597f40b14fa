/*
 * Builds and runs count queries over civil-status annotations and acts for a paged grid, and lists
 * registers for a combo box. getConteggioAnnotazioni and getConteggioAtti assemble select, from,
 * where and group-by strings alongside a parameter list whose order must match the '?'
 * placeholders. They then hand a CdtDACQuery to the StcBLG bean, once for one page of rows and
 * once for the total. When any grouping checkbox is set, a count column is appended and each
 * column that is not grouped is swapped for a constant, so every row keeps the positions the
 * mapping loops read. SagaException and RemoteException are rethrown wrapped in WebException.
 */
package it.normenix.suite.statocivile.pri.connector.utilita;

import it.normenix.suite.cdt.lib.misc.CdtAbstractConnector;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.statocivile.pri.dto.utilita.StcDTOConteggioAnnotazioni;
import it.normenix.suite.statocivile.pri.dto.utilita.StcDTOConteggioAtti;
import it.normenix.suite.statocivile.pri.rest.utilita.StcConteggioRest;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnDateUtil;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACQuery;
import it.saga.library.controls.CtlComboBoxObject;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.statocivile.StcBLG;
import it.saga.pubblici.statocivile.StcBLGRegistri;
import it.saga.pubblici.statocivile.StcDACRegistri;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

public class StcConteggioConnector extends CdtAbstractConnector
{


	/**
	 * Counts annotations flagged annotatable whose registration date differs from their act's, or
	 * whose act has no date. The count can be limited to a date range and grouped by register,
	 * annotation and officer, and the method returns one page of rows plus a total.
	 */
	public StcConteggioRest.StcConteggiAnnotazioniReturnValues getConteggioAnnotazioni(StcConteggioRest.StcFrmConteggioParams parametri) throws WebException
	{
		CdtDACQuery query = new CdtDACQuery();
		StcConteggioRest.StcConteggiAnnotazioniReturnValues ret = new StcConteggioRest.StcConteggiAnnotazioniReturnValues();

		AutCFGUserSession session = SessionProvider.getUserSession();

		String gridSelect = "a.codMnemoRegistro as registro, f.numero as numero, f.titolo as titolo, an1.nominativo as ufficiale";
		String gridFrom = "StcAnnotazioniUfficialiView v left join v.annotazione f left join f.atto a left join v.ufficiale p left join p.anagrafeUnica an1";
		// The first placeholder is bound to true by the first entry added to parametriQuery; every
		// later condition must append its value in the same order as its '?'.
		String gridWhere = "f.flgAnnotabile = ? and (a.dataReg is null or a.dataReg <> f.dataReg) ";
		String gridGrouping = "";

		List parametriQuery = new ArrayList();
		parametriQuery.add(true);

		if (parametri.dataIni != null)
		{
			// The start date is bound as given, time part included; only the end date is widened.
			gridWhere += " and f.dataReg >= ?";
			parametriQuery.add(parametri.dataIni);
		}

		if (parametri.dataFin != null)
		{
			gridWhere += " and f.dataReg <= ?";
			// Moving the end bound to the last second of the day keeps annotations registered at
			// any hour of that day, e.g. a dataFin at midnight still matches a record at 15:00 the
			// same day.
			parametriQuery.add(CmnDateUtil.getLastSecondOfDay(parametri.dataFin));
		}

		boolean doGroup = false;

		// Any checked option turns the query into an aggregate, with the count as the fifth
		// column, read at index 4 below.
		if(parametri.chkRegistro || parametri.chkAnnotazione || parametri.chkUfficiale)
		{
			gridSelect += ", cast(count(*) as long) as totale";
			doGroup = true;
		}

		// Each dimension is either added to the group-by or, when grouping, its select columns are
		// replaced by constants, so positions 0 to 3 never shift. With only chkUfficiale checked,
		// the select becomes "'',  cast(null as long), '' , an1.nominativo as ufficiale,
		// cast(count(*) as long) as totale" and the group-by becomes "an1.nominativo".
		if(parametri.chkRegistro)
		{
			gridGrouping += ", a.codMnemoRegistro";
		}
		else if(doGroup)
		{
			gridSelect = gridSelect.replaceAll("a.codMnemoRegistro as registro", "''");
		}

		if(parametri.chkAnnotazione)
		{
			gridGrouping += ", f.numero, f.titolo";
		}
		else if(doGroup)
		{
			gridSelect = gridSelect.replaceAll("f.numero as numero, f.titolo as titolo", " cast(null as long), '' ");
		}

		if(parametri.chkUfficiale)
		{
			gridGrouping += ", an1.nominativo";
		}
		else if(doGroup)
		{
			gridSelect = gridSelect.replaceAll("an1.nominativo as ufficiale", "''");
		}

		query.setSelect(gridSelect);
		query.setFrom(gridFrom);
		query.setWhere(gridWhere);
		// Every grouping fragment starts with a comma, so the first comma is removed: ",
		// a.codMnemoRegistro, an1.nominativo" becomes " a.codMnemoRegistro, an1.nominativo".
		query.setGroupBy(doGroup ? gridGrouping.replaceFirst(",", "") : "");
		query.setParams(parametriQuery.toArray());

		// Only the first sort entry is used, and only when its field and direction pass
		// isOrdinamentoValido, because both are concatenated into the query text; otherwise no
		// order-by is set.
		if (parametri.getSort() != null && parametri.getSort().length > 0
				&& isOrdinamentoValido(parametri.getSort()[0].getField(), parametri.getSort()[0].getDir()))
		{
			query.orderBy(parametri.getSort()[0].getField() + " " + parametri.getSort()[0].getDir());
		}

		try
		{
			// Converts the grid's skip/take into a 1-based page number by integer division, which
			// leaves Math.floor nothing to round: skip 40 and take 20 give (40+20)/20 = 3. A take
			// of 0 throws ArithmeticException, which is not caught here.
			int pag = (int) Math.floor((parametri.getSkip().intValue() + parametri.getTake().intValue()) / parametri.getTake().intValue());
			List<Object[]> lista = ((StcBLG) CdtBeanBuilder.getBlg(StcBLG.class)).readCollection(session, query.buildQuery(), query.getParams(), parametri.getTake().intValue(), pag).getList();
			ArrayList<StcDTOConteggioAnnotazioni> list = new ArrayList<StcDTOConteggioAnnotazioni>();

			for (Object[] data : lista)
			{
				StcDTOConteggioAnnotazioni dto = new StcDTOConteggioAnnotazioni();

				// Both branches read the same four leading columns; only the aggregate form also
				// has the count at index 4.
				if(!parametri.chkRegistro && !parametri.chkAnnotazione && !parametri.chkUfficiale)
				{
					dto.setRegistro(((String)data[0]));
					dto.setNumero(((Long)data[1]));
					dto.setTitolo((String)data[2]);
					dto.setUfficiale((String)data[3]);
				}
				else
				{
					dto.setRegistro(((String)data[0]));
					dto.setNumero(((Long)data[1]));
					dto.setTitolo((String)data[2]);
					dto.setUfficiale((String)data[3]);
					dto.setTotale(((Long)data[4]));
				}

				list.add(dto);
			}

			ret.data = list;
			// The total is computed from the same query object, so it shares the page's filters
			// and grouping.
			ret.total = ((StcBLG) CdtBeanBuilder.getBlg(StcBLG.class)).computeRowsetSize(session, query);

			return ret;
		}
		catch (SagaException ex)
		{
			throw new WebException(ex);
		}
		catch (RemoteException ex)
		{
			throw new WebException(ex);
		}
	}

	/**
	 * Counts acts whose flgStato is false, optionally filtered by date range, flgEvento, register
	 * code and year, and grouped by any mix of register, year, act type, case and officer; returns
	 * one page plus a total.
	 */
	public StcConteggioRest.StcConteggiAttiReturnValues getConteggioAtti(StcConteggioRest.StcFrmConteggioParams parametri) throws WebException
	{
		CdtDACQuery query = new CdtDACQuery();
		StcConteggioRest.StcConteggiAttiReturnValues ret = new StcConteggioRest.StcConteggiAttiReturnValues();

		AutCFGUserSession session = SessionProvider.getUserSession();

		String gridSelect = "a.codMnemoRegistro as registro, a.anno as anno, a.numero as numero, a.parte as parte, a.serie as serie, a.idSubSerie as idSubSerie, a.volume as volume, a.ufficio as ufficio, v.caso as caso, an1.nominativo as ufficiale";
		String gridFrom = "StcAttiUfficialiView v left join v.atto a left join v.ufficiale p left join p.anagrafeUnica an1";
		// The first placeholder is bound to false by the first parameter added; later filters
		// append in placeholder order.
		String gridWhere = "a.flgStato = ? ";
		String gridGrouping = "";

		List parametriQuery = new ArrayList();
		parametriQuery.add(false);

		if (parametri.dataIni != null)
		{
			gridWhere += " and a.dataReg >= ?";
			// The start date is truncated to midnight and the end date widened to its last second,
			// so both bounds cover whole days.
			parametriQuery.add(CmnDateUtil.getDateWithoutTime(parametri.dataIni));
		}

		if (parametri.dataFin != null)
		{
			gridWhere += " and a.dataReg <= ?";
			parametriQuery.add(CmnDateUtil.getLastSecondOfDay(parametri.dataFin));
		}

		if(parametri.evento != null)
		{
			gridWhere += " and a.flgEvento = ?";
			parametriQuery.add(parametri.evento);
		}

		if(parametri.edtRegistro != null)
		{
			gridWhere += " and a.codMnemoRegistro = ?";
			parametriQuery.add(parametri.edtRegistro);
		}

		if(parametri.anno != null)
		{
			gridWhere += " and a.anno = ?";
			parametriQuery.add(parametri.anno);
		}

		boolean doGroup = false;

		if(parametri.chkRegistro || parametri.chkTipoAtto || parametri.chkUfficiale || parametri.chkAnno || parametri.chkCaso)
		{
			gridSelect += ", cast(count(*) as long) as totale";
			// The act number is never a grouping key, so any aggregate replaces it with a typed
			// null while the row keeps eleven columns.
			gridSelect = gridSelect.replaceAll("a.numero as numero", "cast(null as long)");
			doGroup = true;
		}

		if(parametri.chkRegistro)
		{
			gridGrouping += ", a.codMnemoRegistro";
		}
		else if(doGroup)
		{
			gridSelect = gridSelect.replaceAll("a.codMnemoRegistro as registro", "''");
		}

		if(parametri.chkAnno)
		{
			gridGrouping += ", a.anno";
		}
		else if(doGroup)
		{
			gridSelect = gridSelect.replaceAll("a.anno as anno", "cast(null as long)");
		}

		// The act type is the five columns parte, serie, idSubSerie, volume and ufficio, grouped
		// or blanked as one block; the replacement constants keep the same count and order.
		if(parametri.chkTipoAtto)
		{
			gridGrouping += ", a.parte, a.serie, a.idSubSerie, a.volume, a.ufficio";
		}
		else if(doGroup)
		{
			gridSelect = gridSelect.replaceAll("a.parte as parte, a.serie as serie, a.idSubSerie as idSubSerie, a.volume as volume, a.ufficio as ufficio",
					"cast(null as long), '', cast(null as long), '', ''");
		}

		if(parametri.chkCaso)
		{
			gridGrouping += ", v.caso";
		}
		else if(doGroup)
		{
			gridSelect = gridSelect.replaceAll("v.caso as caso", "''");
		}

		if(parametri.chkUfficiale)
		{
			gridGrouping += ", an1.nominativo";
		}
		else if(doGroup)
		{
			gridSelect = gridSelect.replaceAll("an1.nominativo as ufficiale", "''");
		}

		query.setSelect(gridSelect);
		query.setFrom(gridFrom);
		query.setWhere(gridWhere);
		query.setGroupBy(doGroup ? gridGrouping.replaceFirst(",", "") : "");
		query.setParams(parametriQuery.toArray());

		if (parametri.getSort() != null && parametri.getSort().length > 0
				&& isOrdinamentoValido(parametri.getSort()[0].getField(), parametri.getSort()[0].getDir()))
		{
			query.orderBy(parametri.getSort()[0].getField() + " " + parametri.getSort()[0].getDir());
		}

		try
		{
			int pag = (int) Math.floor((parametri.getSkip().intValue() + parametri.getTake().intValue()) / parametri.getTake().intValue());
			List<Object[]> lista = ((StcBLG) CdtBeanBuilder.getBlg(StcBLG.class)).readCollection(session, query.buildQuery(), query.getParams(), parametri.getTake().intValue(), pag).getList();
			ArrayList<StcDTOConteggioAtti> list = new ArrayList<StcDTOConteggioAtti>();

			for (Object[] data : lista)
			{
				StcDTOConteggioAtti dto = new StcDTOConteggioAtti();

				// Indexes follow the select order; the aggregate form adds the count at index 10.
				if(!parametri.chkRegistro && !parametri.chkTipoAtto && !parametri.chkUfficiale && !parametri.chkAnno && !parametri.chkCaso)
				{
					dto.setRegistro((String) data[0]);
					dto.setAnno(((Long) data[1]));
					dto.setNumero(((Long) data[2]));
					dto.setParte(((Long) data[3]));
					dto.setSerie((String) data[4]);
					dto.setIdSubSerie((String) data[5]);
					dto.setVolume((String) data[6]);
					dto.setUfficio((String) data[7]);
					dto.setCaso((String) data[8]);
					dto.setUfficiale((String) data[9]);
				}
				else
				{
					dto.setRegistro((String) data[0]);
					dto.setAnno(((Long) data[1]));
					dto.setNumero(((Long) data[2]));
					dto.setParte(((Long) data[3]));
					dto.setSerie((String) data[4]);
					dto.setIdSubSerie((String) data[5]);
					dto.setVolume((String) data[6]);
					dto.setUfficio((String) data[7]);
					dto.setCaso((String) data[8]);
					dto.setUfficiale((String) data[9]);
					dto.setTotale(((Long) data[10]));
				}

				list.add(dto);
			}

			ret.data = list;
			ret.total = ((StcBLG) CdtBeanBuilder.getBlg(StcBLG.class)).computeRowsetSize(session, query);

			return ret;
		}
		catch (SagaException ex)
		{
			throw new WebException(ex);
		}
		catch (RemoteException ex)
		{
			throw new WebException(ex);
		}
	}

	/**
	 * Lists registers with flgInterno false as combo entries keyed by register code, using each
	 * register's combo description; the query has no parameters, so null is passed.
	 */
	public List<CtlComboBoxObject> getComboRegistro() throws WebException
	{
		ArrayList<CtlComboBoxObject> elements = new ArrayList<>();

		try
		{
			List<StcDACRegistri> reg = ((StcBLGRegistri) CdtBeanBuilder.getBlg(StcBLGRegistri.class)).readCollection(SessionProvider.getUserSession(), "select r from StcDACRegistri r  where r.flgInterno is false", null).getList();

			for (StcDACRegistri r : reg)
			{
				elements.add(new CtlComboBoxObject(r.getCodMnemo(), r.getComboDescription()));
			}

			return elements;
		}
		catch (SagaException e)
		{
			throw new WebException(e);
		}
		catch (RemoteException e)
		{
			throw new WebException(e);
		}
	}

	// The sort field and direction come from the client and are concatenated into the query:
	// only plain (dotted) identifiers and asc/desc are accepted.
	private static boolean isOrdinamentoValido(Object field, Object dir)
	{
		// String.valueOf turns a null into the text "null", which the direction pattern rejects.
		return String.valueOf(field).matches("[A-Za-z_][A-Za-z0-9_.]*")
				&& String.valueOf(dir).matches("(?i)asc|desc");
	}

}
