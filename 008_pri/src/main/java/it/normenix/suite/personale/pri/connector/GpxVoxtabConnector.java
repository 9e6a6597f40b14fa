/*
 * Serves the editing of values per cost item and period for curriculum meta types, between a web
 * layer and the GpxBLGRegRetr business layer. getValoriMetaCurriculum and loadChildren build the
 * tree of meta types, contracts, revisions and validity periods, and leggiLivelli,
 * leggiUltimoLivello and their helpers load the same tree one level at a time.
 * getGridValoriMetaCurriculum turns one period into rows of GpxDTORowConPkid cells. saveGrid and
 * the deleteGrid methods send the edited cells back. The grid methods share the colVoxTab field:
 * each rebuilds it through initColumnGrid before use, and the cell order of every row follows it.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOTreeBase;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.dto.GpxDTOContratto;
import it.normenix.suite.core.personale.lib.dto.GpxDTOContrev;
import it.normenix.suite.core.personale.lib.dto.GpxDTOMetaval;
import it.normenix.suite.core.personale.lib.mapper.GpxContrattoMapper;
import it.normenix.suite.core.personale.lib.mapper.GpxContrevMapper;
import it.normenix.suite.core.personale.lib.mapper.GpxMetavalMapper;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.GpxDTOColumnDinamic;
import it.normenix.suite.personale.pri.dto.GpxDTOIntestazioneColumnDinamic;
import it.normenix.suite.personale.pri.dto.GpxDTOMetaNodo;
import it.normenix.suite.personale.pri.dto.GpxDTORowConPkid;
import it.normenix.suite.personale.pri.dto.GpxDTOSubNode;
import it.normenix.suite.personale.pri.dto.GpxDTOTreeInformation;
import it.normenix.suite.personale.pri.dto.GpxDTOVoxtab;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOVoxtabbpLivello;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOVoxtabbpLivelloFoglia;
import it.normenix.suite.personale.pri.mapper.GpxVoxtabMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnDateUtil;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACQuery;
import it.saga.library.commonDataTypes.CdtParamsList;
import it.saga.library.controls.grid.CtlGridColumnDescriptor;
import it.saga.library.controls.grid.CtlGridColumnProperty;
import it.saga.library.controls.grid.CtlGridColumnPropertyFactory;
import it.saga.library.controls.grid.CtlWCNWideGrid;
import it.saga.library.localization.LocLocalizator;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACContratto;
import it.saga.pubblici.personale.dac.GpxDACContrev;
import it.saga.pubblici.personale.dac.GpxDACMetaval;
import it.saga.pubblici.personale.dac.GpxDACVoce;
import it.saga.pubblici.personale.dac.GpxDACVoxtab;
import it.saga.pubblici.personale.dac.GpxDACVoxtabbp;
import it.saga.pubblici.personale.dac.GpxDACVoxtabrca;
import it.saga.pubblici.personale.frames.GpxPnlGridVoxTab;
import it.saga.pubblici.personale.impl.GpxBLGContabilizza;
import it.saga.pubblici.personale.impl.GpxBLGMetaCurr;
import it.saga.pubblici.personale.impl.GpxBLGRegRetr;
import it.saga.pubblici.personale.utils.GpxCostanti;
import it.saga.pubblici.personale.utils.GpxMetaNodo;
import it.saga.pubblici.personale.utils.GpxTableCellBehaviour_Currency;

import java.awt.Color;
import java.rmi.RemoteException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.mapstruct.factory.Mappers;

public class GpxVoxtabConnector extends CdtCrudConnector<GpxBLGRegRetr, GpxDTOVoxtab, GpxDACVoxtab, GpxVoxtabMapper> {

	/**
	 * Formats period bounds as day/month/year for the tree labels in loadChildren; it is an
	 * instance field shared by every call on this connector.
	 */
	protected SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
	/**
	 * Kind codes read from the second element of each column entry in initColumnGrid, each paired
	 * with the label appended to the column title; any other kind gets DESDATOBASE.
	 */
	private static final String CODQUANTITA = "VQT";
	private static final String DESQUANTITA = "Quantita";

	private static final String CODIMPORTO = "VMP";
	private static final String DESIMPORTO = "Importo";

	private static final String DESDATOBASE = "Dato Base";

	/**
	 * Placed between the row index and the item code to build the mapGrid keys, e.g. row 3 and
	 * item 120 give "3" + SEPARATORE + "120".
	 */
	private static final String SEPARATORE = "\u00ef\u00bf\u00bd";

	/**
	 * Return codes of saveGrid: NO_CHANGE when there is nothing to write, RET_OK after a save or a
	 * delete.
	 */
	private static final int NO_CHANGE = 2;
	private static final int RET_OK = 1;

	/**
	 * Modes passed to saveGridAll: LOADGRID when only the cell values changed, LOADALL when the
	 * start date changed as well, LOADDATE when only the start date changed.
	 */
	private static final String LOADALL = "A";
	private static final String LOADGRID = "G";
	private static final String LOADDATE = "D";

	/**
	 * Column descriptors of the grid: index 0 is the fixed text column, indexes 1..n are the item
	 * columns, whose descriptions start with the item code followed by " - ". Rebuilt by
	 * initColumnGrid and read by all grid methods.
	 */
	private CtlGridColumnDescriptor[] colVoxTab;

	/**
	 * Width of the first column, applied in initColumnGrid.
	 */
	private static final Integer preferredWidth = 150;
	/**
	 * Resolves the "desCol" label of the first column through the resources of GpxPnlGridVoxTab.
	 */
	private static final LocLocalizator loc = new LocLocalizator(GpxPnlGridVoxTab.class);

	/**
	 * Only its inner grid is used, as the target of the currency cell behaviour built in
	 * colDescFactory.
	 */
	private CtlWCNWideGrid tblVoxTab = new CtlWCNWideGrid();

	/**
	 * Hands the business, DTO, DAC and mapper classes to CdtCrudConnector, which uses them for the
	 * generic CRUD operations.
	 */
	public GpxVoxtabConnector(Class<GpxBLGRegRetr> ejbClass, Class<GpxDTOVoxtab> dtoClass, Class<GpxDACVoxtab> dacClass,
			Class<GpxVoxtabMapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}

	/**
	 * Builds one GpxDTOTreeInformation per meta type code returned by the business layer, filled
	 * by loadChildren with contracts, revisions and date subnodes. Errors from the business layer
	 * come back as WebException through MsgExceptionHandler.
	 */
	public GpxDTOTreeInformation[] getValoriMetaCurriculum(AutCFGUserSession session, String codTpMetaFromFrameExt)
			throws WebException {
		List<GpxDTOTreeInformation> gpxDTOTreeInformationList = new ArrayList<GpxDTOTreeInformation>();
		GpxDTOTreeInformation[] gpxDTOTreeInformationArray = null;
		List<GpxMetaNodo> resultTmp = new ArrayList<GpxMetaNodo>();
		List<CdtDTOTreeBase> treeTmp = new ArrayList<CdtDTOTreeBase>();
		try {
			GpxBLGRegRetr blgRegRetr = (GpxBLGRegRetr) CdtBeanBuilder.getBlg(GpxBLGRegRetr.class);
			String desTpMeta = null;
			GpxMetaNodo resultNode = null;
			// The raw list holds the meta type codes; each element is cast to String below.
			List result = blgRegRetr.getValoriMetaCurriculum(session);
			Iterator tpIterator = result.iterator();
			while (tpIterator.hasNext()) {
				GpxDTOTreeInformation gpxDTOTreeInformation = new GpxDTOTreeInformation();

				String tp = (String) tpIterator.next();
				gpxDTOTreeInformation.setGpxStringTpMeta(tp);
				// The description becomes the label of the tree node and is also copied into the
				// DTO after its children are loaded.
				desTpMeta = blgRegRetr.leggiDesMeta(session, tp);
				resultNode = new GpxMetaNodo(desTpMeta);
				resultNode.setTpMeta(tp);
				resultTmp.add(resultNode);

				// loadChildren returns at once when the node has no type code, so tp must be set
				// on resultNode before this call.
				this.loadChildren(session, resultNode, gpxDTOTreeInformation);
				gpxDTOTreeInformation.setDesTpMeta(desTpMeta);
				gpxDTOTreeInformationList.add(gpxDTOTreeInformation);
			}
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
		// li ordino
		Collections.sort(resultTmp, new DesTpMetaComparator());
		Collections.sort(treeTmp, new DesTpMetaComparator());

		// Returns an empty array when the business layer gives no type codes.
		gpxDTOTreeInformationArray = gpxDTOTreeInformationList
				.toArray(new GpxDTOTreeInformation[gpxDTOTreeInformationList.size()]);

		return gpxDTOTreeInformationArray;
	}

	/**
	 * comparator usato per ordinare i nodi
	 */
	private static class DesTpMetaComparator implements Comparator {
		/**
		 * Compares nodes by their getAsString text, ignoring case, e.g. "beta" sorts after "Alfa".
		 * A pair where either object is not a CdtDTOTreeBase counts as equal.
		 */
		@Override
		public int compare(Object o1, Object o2) {
			if (o1 instanceof CdtDTOTreeBase && o2 instanceof CdtDTOTreeBase) {
				CdtDTOTreeBase mn1 = (CdtDTOTreeBase) o1;
				CdtDTOTreeBase mn2 = (CdtDTOTreeBase) o2;

				return mn1.getAsString().compareToIgnoreCase(mn2.getAsString());

			}
			return 0;
		}
	}

	/**
	 * Fills gpxDTOTreeInformation with the periods of the node's meta type. For "LIVELLO" it first
	 * gathers every contract and its revisions and then loads one list of periods per revision;
	 * any other type gets a single list of periods. Each list becomes a GpxDTOSubNode.
	 */
	public void loadChildren(AutCFGUserSession session, GpxMetaNodo resultNode,
			GpxDTOTreeInformation gpxDTOTreeInformation) throws WebException {
		List<Object> listDate = new ArrayList<Object>();
		List<GpxDTOContrev> contrevDtoAll = new ArrayList<>();
		List StringDateAll = new ArrayList();

		// Without a type code nothing can be queried, so the DTO is left untouched.
		if (resultNode.getTpMeta() == null)
			return;
		try {
			// The owner node shows a wait cursor while the queries run; the finally block turns it
			// off even when a query fails.
			if (resultNode.getOwnerNode() != null)
				resultNode.getOwnerNode().setWaitCursor(true);

			if (resultNode.getTpMeta() != null) {

				GpxBLGContabilizza blgContabilizza = (GpxBLGContabilizza) CdtBeanBuilder
						.getBlg(GpxBLGContabilizza.class);
				List<GpxDACContratto> contratti = null;

				// Only the "LIVELLO" type is split by contract and revision; contracts are read
				// ordered by description.
				if (resultNode.getTpMeta().equals("LIVELLO")) {
					CdtDACQuery cdtDACQuery = new CdtDACQuery().select("contr") //$NON-NLS-1$
							.from("GpxDACContratto contr") //$NON-NLS-1$
							.orderBy("contr.desContratto"); //$NON-NLS-1$
					contratti = (List<GpxDACContratto>) blgContabilizza.readCollection(session, cdtDACQuery).getList();

					GpxContrattoMapper mapp = Mappers.getMapper(GpxContrattoMapper.class);
					List<GpxDTOContratto> contrattiDto = mapp.toDTO(contratti);
					// For each contract, its revisions are read and appended to contrevDtoAll and
					// their labels to StringDateAll, so both lists stay index-aligned across all
					// contracts.
					for (int i = 0; i < contratti.size(); i++) {
						List<GpxDACContrev> tmp = null;
						// The single ? is bound to the contract pkid; the left join reaches the
						// contract through the revision.
						String sqlContrav = "select a from GpxDACContrev a "
								+ " left join a.contratto contr where contr.pkid = ? ";
						GpxDACContratto gpxDACContratto = contratti.get(i);
						try {
							tmp = blgContabilizza
									.readCollection(session, sqlContrav, new Object[] { gpxDACContratto.getPkid() })
									.getList();
						} catch (SagaException e) {
							throw MsgExceptionHandler.handle(e);
						} catch (RemoteException e) {
							throw MsgExceptionHandler.handle(e);
						}

						// The connector is built only to get its GpxContrevMapper for the DAC to
						// DTO conversion.
						GpxContrevConnector contrevConnector = new GpxContrevConnector(GpxBLGContabilizza.class,
								GpxDTOContrev.class, GpxDACContrev.class, GpxContrevMapper.class);
						List<GpxDTOContrev> contrevDto = contrevConnector.getMapper().toDTO(tmp);
						// Sets the same full contract list on each pass, so the DTO ends up with
						// all contracts whatever the number of revisions.
						gpxDTOTreeInformation.setGpxDTOContrattoList(contrattiDto);

						List<String> stringDate = new ArrayList<>();
						List<GpxDTOContrev> contrevDate = new ArrayList<>();
						for (int k = 0; k < contrevDto.size(); k++) {
							GpxDTOContrev contrev = null;
							contrev = contrevDto.get(k);
							// The label comes from toStringDate, e.g. a revision from 01/01/2020
							// to 31/12/2021 gives "Revisione dal 01/01/2020 al 31/12/2021".
							stringDate.add(toStringDate(contrev.getDtaInizio(), contrev.getDtaFine()));
							contrevDate.add(contrev);
						}
						contrevDtoAll.addAll(contrevDate);
						StringDateAll.addAll(stringDate);
					}
					// Both lists are set only for "LIVELLO"; other types leave these DTO fields as
					// they were.
					gpxDTOTreeInformation.setGpxDTOContrevList(contrevDtoAll);
					gpxDTOTreeInformation.setGpxDTOContrattoListStringDate(StringDateAll);
				}

				String SQL = null;
				List date = null;

				// No labels means either a type other than "LIVELLO" or no revision at all, so the
				// periods are read for the whole type with one query.
				if (StringDateAll.isEmpty()) {
					// Returns distinct start and end pairs of the values of every metaval of the
					// type, newest start first; each result row is an Object[] of two dates.
					SQL = "select distinct c.dtaInizio, c.dtaFine from GpxDACTpmeta a, GpxDACMetaval b,   "
							+ "GpxDACVoxtab c where a.codTpmeta = ? and a.pkid=b.tpmeta and b.pkid = c.metaval order by c.dtaInizio desc ";
					try {
						date = blgContabilizza.readCollection(session, SQL, new Object[] { resultNode.getTpMeta() })
								.getList();
					} catch (SagaException e) {
						throw MsgExceptionHandler.handle(e);
					} catch (RemoteException e) {
						throw MsgExceptionHandler.handle(e);
					}
					// This branch adds exactly one list, so only one subnode is built below.
					listDate.add(date);
				} else {
					CdtDACQuery dacQuery = null;
					List<CdtDACQuery> dacQueryList = new ArrayList<>();
					// bisogna riempire l'array di date
					for (int s = 0; s < contrevDtoAll.size(); s++) {

						// A fresh parameter list per revision: the type code and the revision pkid
						// are collected in p and passed with withParams, and the query reaches the
						// revision through the metaval's level.
						CdtParamsList p = new CdtParamsList();
						dacQuery = new CdtDACQuery()
								.select("c.dtaInizio , c.dtaFine")
								.from("GpxDACTpmeta a, GpxDACMetaval b, GpxDACVoxtab c "
										+ "left join b.livello liv " + "left join liv.contrev  cv ")
								.where(" a.codTpmeta = " + p.add(resultNode.getTpMeta()) + " and cv.pkid =  " + p.add(contrevDtoAll.get(s).getPkid())
										+ " and a.pkid=b.tpmeta and b.pkid = c.metaval ")
								.orderBy("  c.dtaInizio desc ")
								.withParams(p.toArray());

						// Distinct keeps one entry per start and end pair even when several values
						// share the same period.
						dacQuery.setDistinct(true);
						dacQueryList.add(dacQuery);
					}
					// Queries run in revision order, so listDate.get(r) holds the periods of
					// contrevDtoAll.get(r).
					for (int t = 0; t < dacQueryList.size(); t++) {
						try {
							date = blgContabilizza.readCollection(session, dacQueryList.get(t)).getList();
							listDate.add(date);
						} catch (SagaException e) {
							throw MsgExceptionHandler.handle(e);
						} catch (RemoteException e) {
							throw MsgExceptionHandler.handle(e);
						}
					}
				}

			}
			// Turns each list of periods into a subnode of GpxDTOMetaNodo titles and bounds; every
			// subnode is appended to the same list that is set on the DTO.
			List gpxDTOSubNodeList = new ArrayList<>();
			for (int r = 0; r < listDate.size(); r++) {
				List date = (List) listDate.get(r);
				Iterator iterator = date.iterator();
				List out = new ArrayList<>();
				while (iterator.hasNext()) {
					GpxDTOMetaNodo gpxDTOMetaNodo = new GpxDTOMetaNodo();
					// Each row holds the start date at index 0 and the end date at index 1.
					Object[] dateInt = (Object[]) iterator.next();
					String sIni = dateFormat.format((java.util.Date) dateInt[0]);
					String sFin = dateFormat.format((java.util.Date) dateInt[1]);
					GpxMetaNodo nodoFiglio = null;
					// An end date equal to this fixed far-future value is shown as an open period,
					// e.g. "Dal 01/01/2020"; any other end gives "Dal 01/01/2020 Al 31/12/2021".
					if (sFin.equals("31/12/2999")) {
						nodoFiglio = new GpxMetaNodo("Dal " + sIni);
						gpxDTOMetaNodo.setTitolo("Dal " + sIni);
					} else {
						nodoFiglio = new GpxMetaNodo("Dal " + sIni + " Al " + sFin);
						gpxDTOMetaNodo.setTitolo("Dal " + sIni + " Al " + sFin);
					}
					// Setto l'intervallo di tempo per il nodo
					gpxDTOMetaNodo.setDIniVoxTab((java.util.Date) dateInt[0]);
					gpxDTOMetaNodo.setDFinVoxTab((java.util.Date) dateInt[1]);

					nodoFiglio.setDIniVoxTab((java.util.Date) dateInt[0]);
					nodoFiglio.setDFinVoxTab((java.util.Date) dateInt[1]);

					out.add(gpxDTOMetaNodo);
				}
				GpxDTOSubNode subNode = new GpxDTOSubNode();
				subNode.setGpxDTOMetaNodoList(out);
				// Relies on the alignment kept above: with revisions, subnode r belongs to
				// revision r; without revisions there is a single subnode and no pkid is set.
				if (contrevDtoAll != null && !contrevDtoAll.isEmpty()) {
					subNode.setPkidContatto(contrevDtoAll.get(r).getPkid());
				}

				gpxDTOSubNodeList.add(subNode);
				gpxDTOTreeInformation.setGpxDTOSubNode(gpxDTOSubNodeList);
			}

		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} finally {
			// Runs after success and after failure alike, so the cursor is never left waiting.
			if (resultNode.getOwnerNode() != null) {
				resultNode.getOwnerNode().setWaitCursor(false);
			}
		}

	}

	/**
	 * Builds a revision label from its bounds; an end date equal to the fixed far-future value
	 * gives only the start, e.g. "Revisione dal 01/01/2020".
	 */
	public String toStringDate(Date dataInizio, Date dataFine) {
		String sIni = CmnDateUtil.dateToString(dataInizio, "dd/MM/yyyy");
		String sFin = CmnDateUtil.dateToString(dataFine, "dd/MM/yyyy");

		if (sFin.equals("31/12/2999")) {
			return "Revisione dal " + sIni;
		}

		return "Revisione dal " + sIni + " al " + sFin;
	}

	/**
	 * Returns one GpxDTOColumnDinamic per metaval of the type and contract, each holding one cell
	 * per column of colVoxTab. Cell 0 carries the metaval; the other cells carry the stored value
	 * of the matching item and its pkid, or 0.0 and no pkid.
	 */
	public GpxDTOColumnDinamic[] getGridValoriMetaCurriculum(AutCFGUserSession session, String tpMeta,
			String codContratto, Long dataIniLong, Long dataIniVoxCollLong, Long dataFinVoxCollLong, String val)
			throws WebException {
		try {
			GpxBLGRegRetr blgRegRetr = (GpxBLGRegRetr) CdtBeanBuilder.getBlg(GpxBLGRegRetr.class);
			Date dataIni = null;
			// The Long is unboxed for the comparison, so it must not be null; 0 means no start
			// date.
			if (dataIniLong != 0) {
				dataIni = new Date(dataIniLong);
			}
			// The text "NULL" from the caller stands for no contract.
			if (codContratto.equals("NULL")) {
				codContratto = null;
			}
			// The period start is always built, so the caller must pass it; it selects the values
			// read for each metaval.
			Date dataIniVoxColl = new Date(dataIniVoxCollLong);

			// Must run first: the column layout built here sets the width of every row and the
			// item codes used to place values.
			initColumnGrid(session, blgRegRetr, tpMeta);

			List rowList = new ArrayList<>();
			List rowPkidList = new ArrayList<>();

			if (tpMeta != null) {

				// Each element is a GpxDACMetaval and becomes one grid row, in the order given.
				List listaRighePrimaCol = blgRegRetr.leggiPrimaCol(session, tpMeta, codContratto, dataIni);
				List listaRPC = listaRighePrimaCol;
				Map mapGrid = new HashMap();

				if (listaRPC.size() > 0) {

					for (int i = 0; i < listaRPC.size(); i++) {
						GpxDACMetaval dacMeta = (GpxDACMetaval) listaRPC.get(i);

						Long idMetaval = (Long) dacMeta.getPkid();
						// Values of this metaval for the period; val picks the value family, and
						// each element may be a GpxDACVoxtab, a GpxDACVoxtabbp or a
						// GpxDACVoxtabrca.
						List listaAltreCol = blgRegRetr.leggiAltreCol(session, idMetaval, dataIniVoxColl, val);
						List listaRAltre = listaAltreCol;

						ArrayList row = new ArrayList();
						ArrayList rowPkid = new ArrayList();

						// Used only for its mapper, to convert the metaval into the DTO placed in
						// column 0.
						GpxMetavalConnector connector = new GpxMetavalConnector(GpxBLGMetaCurr.class,
								GpxDTOMetaval.class, GpxDACMetaval.class, GpxMetavalMapper.class);

						GpxDTOMetaval gpxDTOMetaval = (GpxDTOMetaval) connector.getMapper().toDTO(dacMeta);

						// Column 0 of both lists holds the metaval DTO; cell building below reads
						// it back with instanceof.
						row.add(gpxDTOMetaval);
						rowPkid.add(gpxDTOMetaval);

						// Popolo la mappa della griglia vuota in modo di evitare problemi di null
						// pointer
						for (int z = 1; z < colVoxTab.length; z++) {
							// Every item column of row i first maps to the bare metaval; a column
							// with a stored value is later replaced by a list of metaval and
							// value.
							String sCodVoce = colVoxTab[z].getDescription();
							// Removes the " - label" part added by initColumnGrid, e.g. "120 -
							// Importo" has its hyphen at 4 and gives "120"; this works only while
							// the item code itself contains no hyphen.
							sCodVoce = sCodVoce.substring(0, sCodVoce.indexOf("-") - 1);

							// KEY sarà formata da i + SEPARATORE + sCodVoce
							String key = i + SEPARATORE + sCodVoce;

							// viene popolata la mappa: la key sarà indice della riga+valore del codice
							// selezionato, il nuovo valore sarà l'oggetto GpxDACMetaval
							mapGrid.put(key, dacMeta);
						}

						// With no stored values the else branch pads the row with zeros so it
						// still has one cell per column.
						if (listaRAltre != null && listaRAltre.size() > 0) {

							Iterator itAltreCol = listaAltreCol.iterator();
							for (int s = 0; s < listaAltreCol.size(); s++) {
								// Anything that is neither a GpxDACVoxtab nor a GpxDACVoxtabbp is
								// handled as a GpxDACVoxtabrca and cast to it.
								if (listaAltreCol.get(s) instanceof GpxDACVoxtab) {
									eseguiSeInstanzaVoxtab(mapGrid, i, dacMeta, row, rowPkid, listaAltreCol.get(s));
								} else if (listaAltreCol.get(s) instanceof GpxDACVoxtabbp) {
									eseguiSeInstanzaVoxtabbp(mapGrid, i, dacMeta, row, rowPkid, listaAltreCol.get(s));
								} else {
									eseguiSeInstanzaVoxtabrca(mapGrid, i, dacMeta, row, rowPkid, listaAltreCol.get(s));
								}

							}

							// The row is added once, after all its values have been placed.
							rowList.add(row);
							rowPkidList.add(rowPkid);
						} else {
							// INIZIALIZZA LA RIGA A 0 PER ESSERE SICURI CHE VENGA RIEMPITA CON
							// TUTTE LE COLONNE, IN MODO DA EVITARE IL PROBLEMA DI NULL POINTER
							// !!!!!! partire da 1 perchè ha già inserito metaval nella colonna 0

							for (int j = 1; j < colVoxTab.length; j++) {
								// At this point the row has exactly j elements, so inserting at j
								// appends: value 0.0 with no pkid.
								row.add(j, 0.0);
								rowPkid.add(j, null);
								String sCodVoce = colVoxTab[j].getDescription();
								sCodVoce = sCodVoce.substring(0, sCodVoce.indexOf("-") - 1);
								// KEY sarà formata da i + SEPARATORE + sCodVoce
								String key = i + SEPARATORE + sCodVoce;
								// viene popolata la mappa: la key sarà indice della riga+valore del codice
								// selezionato, il nuovo valore sarà l'oggetto GpxDACMetaval
								mapGrid.put(key, dacMeta);

							}

							rowList.add(row);
							rowPkidList.add(rowPkid);
						}
					}

				}
			}
			// intestazione rappresenta i nomi delle colonne
			List intestazione = new ArrayList();
			// The header holds the descriptions of colVoxTab in column order; its size limits
			// every row below.
			for (int k = 0; k < colVoxTab.length; k++) {
				String dato = colVoxTab[k].getDescription();
				intestazione.add(dato);
			}

			List gpxDTOColumnDinamicList = new ArrayList<>();
			GpxDTOColumnDinamic gpxDTOColumnDinamic = null;

			// rowList and rowPkidList are filled together, so both bounds give the same count.
			for (int i = 0; i < (rowList.size()) && i < rowPkidList.size(); i++) {
				gpxDTOColumnDinamic = new GpxDTOColumnDinamic();

				List row = (List) rowList.get(i);
				List rowPkid = (List) rowPkidList.get(i);

				// Rows can be longer than the header, since each value found appends a new block
				// of zeros; only the first header-size cells are kept.
				List rows = row.subList(0, intestazione.size());
				List rowsPkid = rowPkid.subList(0, intestazione.size());

				// Lista che popolerò con la riga
				// aggiungendo il pkid di ogni cella della riga stessa
				List<GpxDTORowConPkid> rowWithPkid = new ArrayList<>();

				for (int k = 0; k < rows.size() && k < rowsPkid.size(); k++) {
					GpxDTORowConPkid gpxDTORowConPkid = new GpxDTORowConPkid();
					String stringRowPkid = null;
					// Zero-filled cells have no pkid and keep a null pkidRow, which saveGrid reads
					// as a new value.
					if (rowsPkid.get(k) != null) {
						stringRowPkid = rowsPkid.get(k).toString();
					}
					if (rows.get(k) instanceof GpxDTOMetaval) {
						gpxDTORowConPkid.setGpxDTOMetaval((GpxDTOMetaval) rows.get(k));
					}

					// A Double gives its decimal text, e.g. 0.0 gives "0.0", which saveVoxtab
					// parses back with Double.valueOf; column 0 gives the metaval DTO's own text.
					String stringValoreImp = rows.get(k).toString();

					gpxDTORowConPkid.setPkidRow(stringRowPkid);
					gpxDTORowConPkid.setValoreImp(stringValoreImp);
					gpxDTORowConPkid.setVoceRow((String) intestazione.get(k));
					rowWithPkid.add(gpxDTORowConPkid);

				}

				GpxDTORowConPkid[] gpxDTORowConPkidArray = rowWithPkid
						.toArray(new GpxDTORowConPkid[rowWithPkid.size()]);
				gpxDTOColumnDinamic.setGpxDTORowConPkidList(gpxDTORowConPkidArray);
				gpxDTOColumnDinamicList.add(gpxDTOColumnDinamic);
			}
			// Empty when the type is null or has no metaval rows.
			return (GpxDTOColumnDinamic[]) gpxDTOColumnDinamicList
					.toArray(new GpxDTOColumnDinamic[gpxDTOColumnDinamicList.size()]);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Places one GpxDACVoxtab in row i: appends a block of zeros, then writes its value and pkid
	 * into the column whose item code equals the value's item number, and maps that cell to the
	 * metaval and the value.
	 */
	protected void eseguiSeInstanzaVoxtab(Map mapGrid, int i, GpxDACMetaval dacMeta, ArrayList row,
			ArrayList rowPkid, Object object) {
		GpxDACVoxtab dacApp = (GpxDACVoxtab) object;

		// INIZIALIZZA LA RIGA A 0 PER ESSERE SICURI CHE VENGA RIEMPITA CON
		// TUTTE LE COLONNE, IN MODO DA EVITARE IL PROBLEMA DI NULL POINTER
		// !!!!!!!! partire da 1 perchè ha già inserito metaval nella colonna 0
		for (int j = 1; j < colVoxTab.length; j++) {
			// One zero and one null per item column, so after the first call the row has a cell
			// for every column; later calls append further blocks past the header width.
			row.add(0D);
			rowPkid.add(null);
		}
		Long pkid = dacApp.getPkid();
		// The item number is compared as text with the code taken from each column description.
		String sCodVoceCurr = dacApp.getVoce().getNumVoce().toString();

		Double dImpValore = dacApp.getImpValore();

		for (int k = 1; k < colVoxTab.length; k++) {
			String sCodVoce = colVoxTab[k].getDescription();
			sCodVoce = sCodVoce.substring(0, sCodVoce.indexOf("-") - 1);

			// set(k) writes inside the first padded block, which is the part of the row kept by
			// getGridValoriMetaCurriculum.
			if (sCodVoceCurr.equals(sCodVoce)) {
				row.set(k, dImpValore);
				rowPkid.set(k, pkid);

				// KEY sarà formata da i + SEPARATORE + sCodVoce
				String key = i + SEPARATORE + sCodVoce;
				List valore = new ArrayList();

				// The map value for a filled cell is a list of two: the metaval at index 0 and the
				// stored value at index 1.
				valore.add(0, dacMeta);
				valore.add(1, dacApp);
				// viene popolata la mappa: la key sarà indice della riga+valore del codice
				// selezionato, il valore sarà la lista con GpxDACMetaval e GpxDACVoxtab
				mapGrid.put(key, valore);

			}
		}

	}

	/**
	 * Same steps as eseguiSeInstanzaVoxtab, applied to a GpxDACVoxtabbp value.
	 */
	protected void eseguiSeInstanzaVoxtabbp(Map mapGrid, int i, GpxDACMetaval dacMeta, ArrayList row,
			ArrayList rowPkid, Object object) {
		GpxDACVoxtabbp dacApp = (GpxDACVoxtabbp) object;

		// INIZIALIZZA LA RIGA A 0 PER ESSERE SICURI CHE VENGA RIEMPITA CON
		// TUTTE LE COLONNE, IN MODO DA EVITARE IL PROBLEMA DI NULL POINTER
		// !!!!!!!! partire da 1 perchè ha già inserito metaval nella colonna 0
		for (int j = 1; j < colVoxTab.length; j++) {
			row.add(0D);
			rowPkid.add(null);
		}
		Long pkid = dacApp.getPkid();
		String sCodVoceCurr = dacApp.getVoce().getNumVoce().toString();

		Double dImpValore = dacApp.getImpValore();

		for (int k = 1; k < colVoxTab.length; k++) {
			String sCodVoce = colVoxTab[k].getDescription();
			sCodVoce = sCodVoce.substring(0, sCodVoce.indexOf("-") - 1);

			if (sCodVoceCurr.equals(sCodVoce)) {
				row.set(k, dImpValore);
				rowPkid.set(k, pkid);

				// KEY sarà formata da i + SEPARATORE + sCodVoce
				String key = i + SEPARATORE + sCodVoce;
				List valore = new ArrayList();

				valore.add(0, dacMeta);
				valore.add(1, dacApp);
				// viene popolata la mappa: la key sarà indice della riga+valore del codice
				// selezionato, il valore sarà la lista con GpxDACMetaval e GpxDACVoxtabbp
				mapGrid.put(key, valore);

			}
		}

	}

	/**
	 * Same steps as eseguiSeInstanzaVoxtab, applied to a GpxDACVoxtabrca value.
	 */
	protected void eseguiSeInstanzaVoxtabrca(Map mapGrid, int i, GpxDACMetaval dacMeta, ArrayList row,
			ArrayList rowPkid, Object object) {
		GpxDACVoxtabrca dacApp = (GpxDACVoxtabrca) object;

		// INIZIALIZZA LA RIGA A 0 PER ESSERE SICURI CHE VENGA RIEMPITA CON
		// TUTTE LE COLONNE, IN MODO DA EVITARE IL PROBLEMA DI NULL POINTER
		// !!!!!!!! partire da 1 perchè ha già inserito metaval nella colonna 0
		for (int j = 1; j < colVoxTab.length; j++) {
			row.add(0D);
			rowPkid.add(null);
		}
		Long pkid = dacApp.getPkid();
		String sCodVoceCurr = dacApp.getVoce().getNumVoce().toString();

		Double dImpValore = dacApp.getImpValore();

		for (int k = 1; k < colVoxTab.length; k++) {
			String sCodVoce = colVoxTab[k].getDescription();
			sCodVoce = sCodVoce.substring(0, sCodVoce.indexOf("-") - 1);

			if (sCodVoceCurr.equals(sCodVoce)) {
				row.set(k, dImpValore);
				rowPkid.set(k, pkid);

				// KEY sarà formata da i + SEPARATORE + sCodVoce
				String key = i + SEPARATORE + sCodVoce;
				List valore = new ArrayList();

				valore.add(0, dacMeta);
				valore.add(1, dacApp);
				// viene popolata la mappa: la key sarà indice della riga+valore del codice
				// selezionato, il valore sarà la lista con GpxDACMetaval e GpxDACVoxtabrca
				mapGrid.put(key, valore);

			}
		}

	}

	/**
	 * Rebuilds colVoxTab from the column list of the meta type. When tpMeta is null or the list is
	 * empty, colVoxTab keeps whatever it held before.
	 */
	private void initColumnGrid(AutCFGUserSession session, GpxBLGRegRetr blgRegRetr, String tpMeta)
			throws WebException {
		if (tpMeta != null) {

			List listaColonne;
			try {
				// Each element is a List of three strings: item code, kind code and tooltip text.
				listaColonne = blgRegRetr.leggiNumColonne(session, tpMeta);
			} catch (SagaException e) {
				throw MsgExceptionHandler.handle(e);
			} catch (RemoteException e) {
				throw MsgExceptionHandler.handle(e);
			}

			List listaCol = listaColonne;
			Object[] arrCol = listaCol.toArray();
			if (arrCol != null && arrCol.length > 0) {
				// One extra slot for the fixed text column at index 0.
				colVoxTab = new CtlGridColumnDescriptor[arrCol.length + 1];

				// Fixed text column with the localized label and the background color of the first
				// column; it stays pinned to the left.
				colVoxTab[0] = new CtlGridColumnDescriptor(loc.getResourceByKey("desCol"), String.class, //etichetta
						GpxCostanti.COLOR_PRIMA_COL, Color.BLACK, // sfondo e primo piano
						false, String.class).setStickyLeft();
				colVoxTab[0].setSortableNC(false);
				colVoxTab[0] = colVoxTab[0].setPreferredWidth(preferredWidth);

				for (int i = 0; i < arrCol.length; i++) {

					// Item columns start at index 1, in the order of the business-layer list.
					List col = (List) arrCol[i];
					String sDesVoce = "";
					String sDesTmp = (String) col.get(0);
					String sDesTmp1 = (String) col.get(1);
					String sDesTmp2 = (String) col.get(2);

					// The kind picks the suffix of the description, e.g. code "120" with kind
					// "VMP" gives "120 - Importo" and an unknown kind gives "120 - Dato Base".
					if (sDesTmp1.equals(CODQUANTITA)) {
						sDesVoce = sDesTmp + " - " + DESQUANTITA;
					} else if (sDesTmp1.equals(CODIMPORTO)) {
						sDesVoce = sDesTmp + " - " + DESIMPORTO;
					} else {
						sDesVoce = sDesTmp + " - " + DESDATOBASE;
					}

					// The tooltip is the third element of the entry.
					colVoxTab[i + 1] = colDescFactory(sDesVoce, sDesTmp2);
				}
			}
		}

	}

	/**
	 * Builds an editable, non-sortable numeric item column with the given title and tooltip, shown
	 * through a currency cell behaviour bound to the grid of tblVoxTab.
	 */
	CtlGridColumnDescriptor colDescFactory(String nome, String tooltip) {

		CtlGridColumnPropertyFactory factory = new CtlGridColumnPropertyFactory();

		// The column class is Double, matching the values and zero fillers placed in the rows.
		return new CtlGridColumnDescriptor(new CtlGridColumnProperty[] {

				CtlGridColumnPropertyFactory.newDescription(nome), CtlGridColumnPropertyFactory.newColumnClass(Double.class), // tipo
																																												// numerico
				CtlGridColumnPropertyFactory.newEditable(true),

				CtlGridColumnPropertyFactory.newBehaviourInstance(
						new GpxTableCellBehaviour_Currency(tblVoxTab.getGrid(), true, 6, false, false)),

				CtlGridColumnPropertyFactory.newTooltip(tooltip), CtlGridColumnPropertyFactory.newSortable(false)

		});

	}

	/**
	 * Returns only the column titles for the meta type, built the same way as the header in
	 * getGridValoriMetaCurriculum.
	 */
	public GpxDTOIntestazioneColumnDinamic getGridValoriMetaCurriculumIntestazione(AutCFGUserSession session,
			String tpMeta) throws WebException {
		try {
			GpxBLGRegRetr blgRegRetr = (GpxBLGRegRetr) CdtBeanBuilder.getBlg(GpxBLGRegRetr.class);

			initColumnGrid(session, blgRegRetr, tpMeta);

			// Column 0 gives the localized label; the others give item titles such as "120 -
			// Quantita".
			List intestazione = new ArrayList();
			for (int k = 0; k < colVoxTab.length; k++) {
				String dato = colVoxTab[k].getDescription();
				intestazione.add(dato);
			}

			GpxDTOIntestazioneColumnDinamic gpxDTOIntestazioneColumnDinamic = new GpxDTOIntestazioneColumnDinamic();
			gpxDTOIntestazioneColumnDinamic.setFirstRow(intestazione);

			return gpxDTOIntestazioneColumnDinamic;
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}

	}

	/**
	 * 
	 * Faccio una prima verifica se nella griglia c'è una voce già tracciata o
	 * bisogna creare una nuova voce con i corrisispondenti valori
	 * 
	 */
	public int saveGrid(AutCFGUserSession session, GpxDTOColumnDinamic[] gpxDTOColumnDinamic, boolean duplica,
			String val) throws WebException {

		// Collects the edited cells into DAC objects of the family chosen by val ("S", "B" or
		// "R"), then calls saveGridAll in a mode that depends on whether values or the start date
		// changed. Returns NO_CHANGE when no value was collected and the start date is unchanged.
		try {

			GpxBLGRegRetr blgRegRetr = (GpxBLGRegRetr) CdtBeanBuilder.getBlg(GpxBLGRegRetr.class);

			// The first element carries the period, type and contract for the whole grid, so the
			// array must not be empty.
			Long dtaInizioLong = gpxDTOColumnDinamic[0].getDtaInizioLong();
			Long dtaIniAppLong = gpxDTOColumnDinamic[0].getDtaIniAppLong();

			String tpMeta = gpxDTOColumnDinamic[0].getTpMeta();
			String codContratto = gpxDTOColumnDinamic[0].getCodContratto();

			Date dtaInizio = null;
			Date dtaIniApp = null;
			// When duplicating, the new start comes from dtaIniAppLong and dtaIniApp stays null,
			// so the comparison with the old start never matches.
			if (duplica) {
				if (dtaIniAppLong != 0) {
					dtaInizio = new Date(dtaIniAppLong);
				}
			} else {
				if (dtaInizioLong != 0) {
					dtaInizio = new Date(dtaInizioLong);
				}
				if (dtaIniAppLong != 0) {
					dtaIniApp = new Date(dtaIniAppLong);
				}
			}

			List<GpxDACVoxtab> gpxDACVoxtabList = new ArrayList<>();
			List<GpxDACVoxtabbp> gpxDACVoxtabbpList = new ArrayList<>();
			List<GpxDACVoxtabrca> gpxDACVoxtabrcaList = new ArrayList<>();

			// Every row of every element is walked; cells that match no stored row and no item are
			// left out.
			for (int indice = 0; indice < gpxDTOColumnDinamic.length; indice++) {
				GpxDTORowConPkid[] gpxDTORowConPkidList = gpxDTOColumnDinamic[indice].getGpxDTORowConPkidList();

				// Starts at 1 because cell 0 holds the metaval of the row, not a value.
				for (int i = 1; i < gpxDTORowConPkidList.length; i++) {
					try {
						GpxDACVoxtab gpxDACVoxtab = null;
						GpxDACVoxtabbp gpxDACVoxtabbp = null;
						GpxDACVoxtabrca gpxDACVoxtabrca = null;
						GpxDTORowConPkid gpxDTORowConPkid = gpxDTORowConPkidList[i];
						// Any val other than "S", "B" or "R" collects nothing.
						if (val.equals("S")) {
							saveVoxtab(session, blgRegRetr, dtaInizio, gpxDACVoxtabList, gpxDTORowConPkidList,
									gpxDTORowConPkid);
						} else if (val.equals("B")) {
							saveVoxtabbp(session, blgRegRetr, dtaInizio, gpxDACVoxtabbpList, gpxDTORowConPkidList,
									gpxDTORowConPkid);
						} else if (val.equals("R")) {
							saveVoxtabrca(session, blgRegRetr, dtaInizio, gpxDACVoxtabrcaList, gpxDTORowConPkidList,
									gpxDTORowConPkid);
						}

					} catch (RemoteException exc) {
						throw MsgExceptionHandler.handle(exc);
					} catch (SagaException exc) {
						throw MsgExceptionHandler.handle(exc);
					}
				}
			}
			List<GpxDACVoxtab> dacs = gpxDACVoxtabList;
			List<GpxDACVoxtabbp> dacsbp = gpxDACVoxtabbpList;
			List<GpxDACVoxtabrca> dacsrca = gpxDACVoxtabrcaList;

			// Clearing the pkid makes every collected object carry no key before saveGridAll, so
			// the values are not tied to their existing rows.
			if (duplica) {
				if (dacs != null){
					for (GpxDACVoxtab dac : dacs) {
						dac.setPkid( null);
					}
				}
				if (dacsbp != null){
					for (GpxDACVoxtabbp dac : dacsbp) {
						dac.setPkid( null);
					}
				}
				if (dacsrca != null){
					for (GpxDACVoxtabrca dac : dacsrca) {
						dac.setPkid( null);
					}
				}
			}
			List dacSave= null;
			// The list handed to the business layer follows val; any value other than "S" or "B"
			// uses the Voxtabrca list.
			if (val.equals("S")) {
				dacSave =dacs;
			} else if (val.equals("B")) {
				dacSave =dacsbp;
			} else {
				dacSave =dacsrca;
			}

			// Non devo modificare niente, proprio niente
			if (( dacSave == null || dacSave.size() == 0) && dtaInizio != null && dtaIniApp != null
					&& dtaInizio.compareTo(dtaIniApp) == 0) {
				// Example: no value collected and both start dates equal to the same day give
				// NO_CHANGE without calling the business layer.
				return NO_CHANGE;
			}

			// With values to save, a null start date calls nothing and still returns RET_OK.
			if (dacSave.size() > 0) {
				if (dtaInizio != null) {
					// Caso in cui non ho cambiato la data inizio record
					if (dtaIniApp != null && dtaInizio.compareTo(dtaIniApp) == 0) {

						// Same start date: only the values are written, in LOADGRID mode.
						blgRegRetr.saveGridAll(session, tpMeta, codContratto, dtaInizio, dtaIniApp, dacSave, LOADGRID,
								val, true);
						// Caso in cui ho cambiato la data di inizio record: bisogna ricaricare l'albero
					} else {
						// A different start date, or a duplicate where dtaIniApp is null, writes
						// in LOADALL mode.
						blgRegRetr.saveGridAll(session, tpMeta, codContratto, dtaInizio, dtaIniApp, dacSave, LOADALL,
								val, true);
					}
				}
			} else {
				// No values but a different start date: only the dates are written, in LOADDATE
				// mode with no list.
				if (dtaInizio.compareTo(dtaIniApp) != 0) {
					blgRegRetr.saveGridAll(session, tpMeta, codContratto, dtaInizio, dtaIniApp, null, LOADDATE, val,
							true);
				}
			}
			// Also returned when nothing matched the branches above.
			return RET_OK;
		} catch (RemoteException exc) {
			throw MsgExceptionHandler.handle(exc);
		} catch (SagaException exc) {
			throw MsgExceptionHandler.handle(exc);
		}
	}

	/**
	 * Turns one cell into a GpxDACVoxtab. A cell with a pkid reloads the stored row and updates
	 * value and start; a cell without one builds a new value from the item code of the column and
	 * the metaval in cell 0. Nothing is added when a lookup does not return exactly one row.
	 */
	protected void saveVoxtab(AutCFGUserSession session, GpxBLGRegRetr blgRegRetr, Date dtaInizio,
			List<GpxDACVoxtab> gpxDACVoxtabList, GpxDTORowConPkid[] gpxDTORowConPkidList,
			GpxDTORowConPkid gpxDTORowConPkid) throws RemoteException, SagaException {
		// Ho già abbastanza informazioni così dalle stringhe,
		// li recupero
		if (gpxDTORowConPkid.getPkidRow() != null) {
			List tmpInfo = new ArrayList<>();
			// pkidRow comes from getGridValoriMetaCurriculum as the decimal text of a Long.
			Long pkid = Long.parseLong(gpxDTORowConPkid.getPkidRow());
			String SQL = "select ia from GpxDACVoxtab ia where ia.pkid = ?";
			tmpInfo = blgRegRetr.readCollection(session, SQL, new Object[] { pkid }).getList();
			// Solo se trovo la riga a db la valorizza
			if (tmpInfo.size() == 1) {
				// valoreImp must be decimal text, e.g. "12.5"; otherwise Double.valueOf throws
				// NumberFormatException.
				Double doubleValoreImp = Double.valueOf(gpxDTORowConPkid.getValoreImp());
				GpxDACVoxtab gpxDACVoxtab = (GpxDACVoxtab) tmpInfo.get(0);
				gpxDACVoxtab.setImpValore(doubleValoreImp);
				// Every collected row takes the start date of the save, which is how saveGrid
				// moves values to a new start.
				gpxDACVoxtab.setDtaInizio(dtaInizio);
				gpxDACVoxtabList.add(gpxDACVoxtab);
			}
		} else {
			// Built here but added to the list only when both the item and the metaval are found.
			GpxDACVoxtab gpxDACVoxtab = new GpxDACVoxtab();
			List tmpInfo3 = new ArrayList<>();
			String sCodVoce = gpxDTORowConPkid.getVoceRow();
			// voceRow holds the column title, e.g. "120 - Importo" gives the code "120".
			sCodVoce = sCodVoce.substring(0, sCodVoce.indexOf("-") - 1);

			// The item number is cast to text in the query so it can be compared with the code
			// taken from the title.
			String SQL1 = "select vox from GpxDACVoce vox where cast( vox.numVoce as string ) = ?";
			tmpInfo3 = blgRegRetr.readCollection(session, SQL1, new Object[] { sCodVoce }).getList();
			// Solo se trovo la riga a db la valorizza
			if (tmpInfo3.size() == 1) {
				GpxDACVoce gpxDACVoce = (GpxDACVoce) tmpInfo3.get(0);
				String SQL2 = "select ia from GpxDACMetaval ia where ia.pkid = ?";
				// The metaval of the row is taken from the DTO in cell 0, whatever cell is being
				// saved.
				List tmpInfo2 = blgRegRetr
						.readCollection(session, SQL2, new Object[] { gpxDTORowConPkidList[0].getGpxDTOMetaval().getPkid() })
						.getList();
				// Solo se trovo la riga a db la valorizza
				if (tmpInfo2.size() == 1) {
					Double doubleImpValore = Double.valueOf(gpxDTORowConPkid.getValoreImp());
					GpxDACMetaval gpxDACMetaval = (GpxDACMetaval) tmpInfo2.get(0);
					gpxDACVoxtab.setVoce(gpxDACVoce);
					gpxDACVoxtab.setMetaval(gpxDACMetaval);
					gpxDACVoxtab.setImpValore(doubleImpValore);
					gpxDACVoxtab.setDtaInizio(dtaInizio);
					gpxDACVoxtabList.add(gpxDACVoxtab);
				}
			}
		}
	}

	/**
	 * Same steps as saveVoxtab, for the GpxDACVoxtabbp family.
	 */
	protected void saveVoxtabbp(AutCFGUserSession session, GpxBLGRegRetr blgRegRetr, Date dtaInizio,
			List<GpxDACVoxtabbp> gpxDACVoxtabbpList, GpxDTORowConPkid[] gpxDTORowConPkidList,
			GpxDTORowConPkid gpxDTORowConPkid) throws RemoteException, SagaException {
		// Ho già abbastanza informazioni così dalle stringhe,
		// li recupero
		if (gpxDTORowConPkid.getPkidRow() != null) {
			List tmpInfo = new ArrayList<>();
			Long pkid = Long.parseLong(gpxDTORowConPkid.getPkidRow());
			String SQL = "select ia from GpxDACVoxtabbp ia where ia.pkid = ?";
			tmpInfo = blgRegRetr.readCollection(session, SQL, new Object[] { pkid }).getList();
			// Solo se trovo la riga a db la valorizza
			if (tmpInfo.size() == 1) {
				Double doubleValoreImp = Double.valueOf(gpxDTORowConPkid.getValoreImp());
				GpxDACVoxtabbp gpxDACVoxtabbp = (GpxDACVoxtabbp) tmpInfo.get(0);
				gpxDACVoxtabbp.setImpValore(doubleValoreImp);
				gpxDACVoxtabbp.setDtaInizio(dtaInizio);
				gpxDACVoxtabbpList.add(gpxDACVoxtabbp);
			}
		} else {
			GpxDACVoxtabbp gpxDACVoxtabbp = new GpxDACVoxtabbp();
			List tmpInfo3 = new ArrayList<>();
			String sCodVoce = gpxDTORowConPkid.getVoceRow();
			sCodVoce = sCodVoce.substring(0, sCodVoce.indexOf("-") - 1);
			String SQL1 = "select vox from GpxDACVoce vox where cast( vox.numVoce as string ) = ?";
			tmpInfo3 = blgRegRetr.readCollection(session, SQL1, new Object[] { sCodVoce }).getList();
			// Solo se trovo la riga a db la valorizza
			if (tmpInfo3.size() == 1) {
				GpxDACVoce gpxDACVoce = (GpxDACVoce) tmpInfo3.get(0);
				String SQL2 = "select ia from GpxDACMetaval ia where ia.pkid = ?";
				List tmpInfo2 = blgRegRetr
						.readCollection(session, SQL2, new Object[] { gpxDTORowConPkidList[0].getGpxDTOMetaval().getPkid() })
						.getList();
				// Solo se trovo la riga a db la valorizza
				if (tmpInfo2.size() == 1) {
					Double doubleImpValore = Double.valueOf(gpxDTORowConPkid.getValoreImp());
					GpxDACMetaval gpxDACMetaval = (GpxDACMetaval) tmpInfo2.get(0);
					gpxDACVoxtabbp.setVoce(gpxDACVoce);
					gpxDACVoxtabbp.setMetaval(gpxDACMetaval);
					gpxDACVoxtabbp.setImpValore(doubleImpValore);
					gpxDACVoxtabbp.setDtaInizio(dtaInizio);
					gpxDACVoxtabbpList.add(gpxDACVoxtabbp);
				}
			}
		}
	}

	/**
	 * Same steps as saveVoxtab, for the GpxDACVoxtabrca family.
	 */
	protected void saveVoxtabrca(AutCFGUserSession session, GpxBLGRegRetr blgRegRetr, Date dtaInizio,
			List<GpxDACVoxtabrca> gpxDACVoxtabrcaList, GpxDTORowConPkid[] gpxDTORowConPkidList,
			GpxDTORowConPkid gpxDTORowConPkid) throws RemoteException, SagaException {
		// Ho già abbastanza informazioni così dalle stringhe,
		// li recupero
		if (gpxDTORowConPkid.getPkidRow() != null) {
			List tmpInfo = new ArrayList<>();
			Long pkid = Long.parseLong(gpxDTORowConPkid.getPkidRow());
			String SQL = "select ia from GpxDACVoxtabrca ia where ia.pkid = ?";
			tmpInfo = blgRegRetr.readCollection(session, SQL, new Object[] { pkid }).getList();
			// Solo se trovo la riga a db la valorizza
			if (tmpInfo.size() == 1) {
				Double doubleValoreImp = Double.valueOf(gpxDTORowConPkid.getValoreImp());
				GpxDACVoxtabrca gpxDACVoxtabrca = (GpxDACVoxtabrca) tmpInfo.get(0);
				gpxDACVoxtabrca.setImpValore(doubleValoreImp);
				gpxDACVoxtabrca.setDtaInizio(dtaInizio);
				gpxDACVoxtabrcaList.add(gpxDACVoxtabrca);
			}
		} else {
			GpxDACVoxtabrca gpxDACVoxtabrca = new GpxDACVoxtabrca();
			List tmpInfo3 = new ArrayList<>();
			String sCodVoce = gpxDTORowConPkid.getVoceRow();
			sCodVoce = sCodVoce.substring(0, sCodVoce.indexOf("-") - 1);
			String SQL1 = "select vox from GpxDACVoce vox where cast( vox.numVoce as string ) = ?";
			tmpInfo3 = blgRegRetr.readCollection(session, SQL1, new Object[] { sCodVoce }).getList();
			// Solo se trovo la riga a db la valorizza
			if (tmpInfo3.size() == 1) {
				GpxDACVoce gpxDACVoce = (GpxDACVoce) tmpInfo3.get(0);
				String SQL2 = "select ia from GpxDACMetaval ia where ia.pkid = ?";
				List tmpInfo2 = blgRegRetr
						.readCollection(session, SQL2, new Object[] { gpxDTORowConPkidList[0].getGpxDTOMetaval().getPkid() })
						.getList();
				// Solo se trovo la riga a db la valorizza
				if (tmpInfo2.size() == 1) {
					Double doubleImpValore = Double.valueOf(gpxDTORowConPkid.getValoreImp());
					GpxDACMetaval gpxDACMetaval = (GpxDACMetaval) tmpInfo2.get(0);
					gpxDACVoxtabrca.setVoce(gpxDACVoce);
					gpxDACVoxtabrca.setMetaval(gpxDACMetaval);
					gpxDACVoxtabrca.setImpValore(doubleImpValore);
					gpxDACVoxtabrca.setDtaInizio(dtaInizio);
					gpxDACVoxtabrcaList.add(gpxDACVoxtabrca);
				}
			}
		}
	}

	/**
	 * Deletes the grid of one period using the type, contract and start date carried by the first
	 * element; returns RET_OK when the business layer does not throw.
	 */
	public int deleteGrid(AutCFGUserSession session, GpxDTOColumnDinamic[] gpxDTOColumnDinamic) throws WebException {

		Long dtaIniAppLong = gpxDTOColumnDinamic[0].getDtaIniAppLong();

		String tpMeta = gpxDTOColumnDinamic[0].getTpMeta();
		String codContratto = gpxDTOColumnDinamic[0].getCodContratto();
		Date dtaIniApp = null;
		// A start of 0 is passed on as a null date.
		if (dtaIniAppLong != 0) {
			dtaIniApp = new Date(dtaIniAppLong);
		}
		try {
			GpxBLGRegRetr blgRegRetr = (GpxBLGRegRetr) CdtBeanBuilder.getBlg(GpxBLGRegRetr.class);
			// Both flags are passed as true, as in the other deleteGrid overload.
			blgRegRetr.deleteGrid(session, tpMeta, codContratto, dtaIniApp, true, true);
			return RET_OK;
		} catch (RemoteException exc) {
			throw MsgExceptionHandler.handle(exc);
		} catch (SagaException exc) {
			throw MsgExceptionHandler.handle(exc);
		}
	}

	/**
	 * 
	 * Caricamento secondo e terzo livello dell'albero Se pkid è null carico il
	 * secondo livello altrimenti il terzo
	 * 
	 */
	public List<GpxDTOVoxtabbpLivello> leggiLivelli(AutCFGUserSession session, GpxBLGRegRetr blg,
			GpxDTOVoxtabbpLivello livPadre) throws WebException {
		// Loads the children of one tree node: contracts under a root node with no pkid, or
		// revisions under a contract. A node at depth 2 gets an empty list.
		try {
			List<GpxDTOVoxtabbpLivello> livelloList = new ArrayList<>();
			// Se non è un livello non ci sono figli
			if (livPadre.getValMetacurriculum() != null && !livPadre.getValMetacurriculum().equals("LIVELLO")) {
				// Only nodes of type "LIVELLO", or nodes with no type value, have contract or
				// revision children.
				return livelloList;
			}

			// A null pkid marks the root of the type, whose children are the contracts at depth 1.
			if (livPadre.getPkid() == null) {
				recuperaSecondoLivello(session, blg, livelloList, livPadre);
			} else if (!livPadre.getProfondita().equals(2)) {
				// A contract at depth 1 gets its revisions as children at depth 2.
				recuperaTerzoLivello(session, blg, livelloList, livPadre);
			}
			return livelloList;
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Loads the period leaves of a node: by type code when the node has a type value, or by
	 * revision pkid when it has none. The three conditions cover every case, so date is always
	 * read before building the leaves.
	 */
	public List<GpxDTOVoxtabbpLivelloFoglia> leggiUltimoLivello(AutCFGUserSession session, GpxBLGRegRetr blg,
			GpxDTOVoxtabbpLivello elem) throws WebException {

		List<GpxDTOVoxtabbpLivelloFoglia> livelloList = new ArrayList<>();

		try {

			List<Object[]> date = null;

			// CALCOLO IL WHERE
			if (elem.getValMetacurriculum() != null && elem.getValMetacurriculum().equalsIgnoreCase("LIVELLO")) {

				// Distinct start and end pairs for the "LIVELLO" type, newest start first; the
				// match on the type value ignores case.
				String query = "select distinct c.dtaInizio, c.dtaFine from GpxDACTpmeta a, GpxDACMetaval b,   "
						+ "GpxDACVoxtab c where a.codTpmeta = ? and a.pkid=b.tpmeta and b.pkid= c.metaval order by c.dtaInizio desc ";

				// The literal "LIVELLO" is bound, not the node's own spelling.
				date = blg.readCollection(session, query, new Object[] { "LIVELLO" }).getList();
			}

			if (elem.getValMetacurriculum() != null && !elem.getValMetacurriculum().equalsIgnoreCase("LIVELLO")) {

				String query = "select distinct c.dtaInizio, c.dtaFine from GpxDACTpmeta a, GpxDACMetaval b,   "
						+ "GpxDACVoxtab c where a.codTpmeta = ? and a.pkid=b.tpmeta and b.pkid= c.metaval order by c.dtaInizio desc ";

				// Same query bound to the node's type code.
				date = blg.readCollection(session, query, new Object[] { elem.getValMetacurriculum() }).getList();
			}

			if (elem.getValMetacurriculum() == null) {

				// A node without a type value is read as a revision: the join walks type, metaval,
				// level, revision and value, with elem.getPkid() as the revision pkid.
				String query = "select distinct e.dtaInizio, e.dtaFine from GpxDACTpmeta tp, GpxDACMetaval a, GpxDACContrev c, GpxDACLivello d, GpxDACVoxtab e where tp.codTpmeta = ? and tp.pkid=a.tpmeta and c.pkid = ? and d.contrev = c.pkid and a.livello = d.pkid and e.metaval=a.pkid "
						+ "order by e.dtaInizio desc ";

				date = blg.readCollection(session, query, new Object[] { "LIVELLO", elem.getPkid() }).getList();
			}

			// Leaves keep the order of the query, newest start first.
			creaDTOFogliaList(session, blg, livelloList, date, elem);

			return livelloList;
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Builds one leaf per start and end pair, carrying both bounds in milliseconds with the type
	 * and contract of the node.
	 */
	protected void creaDTOFogliaList(AutCFGUserSession session, GpxBLGRegRetr blg,
			List<GpxDTOVoxtabbpLivelloFoglia> livelloList, List<Object[]> date, GpxDTOVoxtabbpLivello elem)
			throws RemoteException, SagaException {

		for (Object[] record : date) {
			GpxDTOVoxtabbpLivelloFoglia foglia = new GpxDTOVoxtabbpLivelloFoglia();
			// Each record holds the start at index 0 and the end at index 1.
			Long date1 = ((java.util.Date) record[0]).getTime();
			Long date2 = ((java.util.Date) record[1]).getTime();
			// 0 means no revision start; it is replaced below only for leaves of a revision.
			foglia.setDataIniLong(0L);
			foglia.setDtaInizio(date1);
			foglia.setDtaFine(date2);
			foglia.setTpMeta(elem.getTpMeta());
			foglia.setCodContratto(elem.getCodContratto());

			// Leaves under a revision at depth 2 take the revision start set by
			// recuperaTerzoLivello.
			if (elem.getProfondita().equals(2)) {

				foglia.setDataIniLong(elem.getDataIni());
			}

			livelloList.add(foglia);
		}
	}

	/**
	 * Lists the revisions of the contract given by livPadre's pkid, oldest first, as depth-2 nodes
	 * that keep the type and contract of the parent.
	 */
	protected void recuperaTerzoLivello(AutCFGUserSession session, GpxBLGRegRetr blg,
			List<GpxDTOVoxtabbpLivello> livelloList, GpxDTOVoxtabbpLivello livPadre)
			throws RemoteException, SagaException {
		// The single ? is bound to the contract pkid of the parent node.
		String query = "select rev from GpxDACContrev rev where rev.contratto = ? order by rev.dtaInizio";
		List<GpxDACContrev> lstContRev = (List<GpxDACContrev>) blg
				.readCollection(session, query, new Object[] { livPadre.getPkid() }).getList();
		for (GpxDACContrev contrev : lstContRev) {
			GpxDTOVoxtabbpLivello livello = new GpxDTOVoxtabbpLivello();
			livello.setDesMeta(contrev.toString());
			livello.setPkid(contrev.getPkid());
			livello.setTpMeta(livPadre.getTpMeta());
			livello.setCodContratto(livPadre.getCodContratto());
			// The start is stored without its time part, in milliseconds, and later copied into
			// the leaves by creaDTOFogliaList.
			livello.setDataIni(CmnDateUtil.getDateWithoutTime(contrev.getDtaInizio()).getTime());
			livello.setProfondita(2);
			livelloList.add(livello);

		}
	}

	/**
	 * Lists every contract ordered by description as depth-1 nodes that keep the parent type.
	 */
	protected void recuperaSecondoLivello(AutCFGUserSession session, GpxBLGRegRetr blg,
			List<GpxDTOVoxtabbpLivello> livelloList, GpxDTOVoxtabbpLivello livPadre)
			throws RemoteException, SagaException {
		String query = "select contr from GpxDACContratto contr order by contr.desContratto";
		// The query takes no parameters, so an empty array is passed.
		List<GpxDACContratto> contratti = (List<GpxDACContratto>) blg.readCollection(session, query, new Object[] {}).getList();
		for (GpxDACContratto contratto : contratti) {
			GpxDTOVoxtabbpLivello livello = new GpxDTOVoxtabbpLivello();
			livello.setDesMeta(contratto.toString());
			livello.setPkid(contratto.getPkid());
			livello.setTpMeta(livPadre.getTpMeta());
			// The contract code comes from the contract itself, since the root node has none.
			livello.setCodContratto(contratto.getCodContratto());
			livello.setProfondita(1);
			livelloList.add(livello);
		}
	}

	/**
	 * Deletes the grid of one period from plain arguments. Unlike the array overload, the start is
	 * always turned into a Date, so dataIniLong must not be null.
	 */
	public Boolean deleteGrid(AutCFGUserSession session, String tpMeta, String codContratto, Long dataIniLong)
			throws WebException {
		try {
			GpxBLGRegRetr blg = (GpxBLGRegRetr) CdtBeanBuilder.getBlg(GpxBLGRegRetr.class);
			// Returns true when the business layer does not throw; any failure comes back as
			// WebException.
			blg.deleteGrid(session, tpMeta, codContratto, new Date(dataIniLong), true, true);
			return true;
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

}
