/*
 * Builds the rows of a family of control printouts as lists of strings, one printout per code in
 * the request parameters. leggiDati obtains the two business-logic beans and hands off to
 * getGriglia. getGriglia loads the entity named by the request's idEnteaz and then runs one
 * execute method, chosen by the code string. Each execute method builds a parameterised query with
 * a fresh CdtParamsList, reads one page through executeQueryImpForConvertAll or
 * executeQueryImpForCustom, turns the rows into strings and puts the total row count and a fixed
 * marker in front of every row. The total count is kept in the instance field dimensione, so a
 * later page read reuses whatever the last first-page read on the same instance stored.
 */
package it.normenix.suite.personale.pri.connector.stampe;

import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOStampeControlloParams;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOStampeRilTrimOrder;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnDateUtil;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACQuery;
import it.saga.library.commonDataTypes.CdtParamsList;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACEnteaz;
import it.saga.pubblici.personale.dac.GpxDACWrapperRTDIFFChkcontab;
import it.saga.pubblici.personale.dac.GpxDACWrapperRTDIFFMPChkcontab;
import it.saga.pubblici.personale.impl.GpxBLGContabilizza;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;

import java.rmi.RemoteException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Overrides the parent's leggiDati and keeps the total row count between calls in the dimensione
 * field, so one instance carries state from one leggiDati call to the next.
 */
public class GpxStampeRilTrimConnector extends GpxStampeControlloConnector {

	/**
	 * Total number of rows of the last query read with skip 0. Only the two executeQueryImp
	 * methods write it, and it is copied into cell 0 of every output row. It starts null, and a
	 * read with a non-zero skip leaves it unchanged. So if a page request comes before any
	 * first-page read on this instance, the first cell of its rows is null.
	 */
	private Integer dimensione = null;

	/**
	 * Hands the parent dtoClass, ejbClass and mapper, in that order.
	 */
	public GpxStampeRilTrimConnector(Class ejbClass, Class dtoClass, Class dacClass, Class mapper)
			throws WebException {
		super(dtoClass, ejbClass, mapper);
	}

	/**
	 * Fetches GpxBLGTabBase and GpxBLGContabilizza from CdtBeanBuilder, starts an empty grid and
	 * lets getGriglia fill and return it. A SagaException raised while the beans are obtained is
	 * turned by MsgExceptionHandler.handle into the WebException that is thrown.
	 */
	@Override
	public List<List<String>> leggiDati(AutCFGUserSession session, GpxDTOStampeControlloParams params)
			throws WebException {
		try {
			GpxBLGTabBase blgTabBase = (GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			GpxBLGContabilizza blgContabilizza = (GpxBLGContabilizza) CdtBeanBuilder.getBlg(GpxBLGContabilizza.class);
			// A fresh list per call matters: addDimensione later walks every row in it, so the
			// list must hold only the rows of this printout.
			List<List<String>> totalDati = new ArrayList<List<String>>();
			return getGriglia(session, blgTabBase, blgContabilizza, totalDati, params);

		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Loads the entity first. The grid comes back empty when the lookup yields null or when the
	 * code matches none of the branches. The code is compared with equals on the received string,
	 * so it must be non-null and match case exactly: 'RTVOCI' matches, 'rtvoci' does not. Only one
	 * branch runs, and it appends its rows to totalDati.
	 */
	private List<List<String>> getGriglia(AutCFGUserSession session, GpxBLGTabBase blgTabBase,
			GpxBLGContabilizza blgContabilizza, List<List<String>> totalDati,
			GpxDTOStampeControlloParams paramsControls) throws WebException {
		CdtParamsList enteazParams = new CdtParamsList();
		GpxDACEnteaz dacEnteaz = getEnteazDAC(session, blgContabilizza, paramsControls, enteazParams);
		if (dacEnteaz != null) {
			// p starts empty and is handed to the chosen branch, which fills it with its bound
			// values. Starting empty keeps those values in step with the placeholders of that
			// branch's query alone.
			CdtParamsList p = new CdtParamsList();
			// RTDETT, RTDIFFCHKCONTAB and RTDIFFMP filter by paramsControls.getIdEnteaz() rather
			// than by the loaded entity, but they still run only when the lookup found one.
			// RILTRIM2 also branches on the entity's type code.
			if (paramsControls.getCodiceStampa().equals("RILTRIM2"))
				executeRILTRIM2(session, blgTabBase, totalDati, paramsControls, dacEnteaz, p);
			else if (paramsControls.getCodiceStampa().equals("RTDETT"))
				executeRTDETT(session, blgTabBase, totalDati, paramsControls, p);
			else if (paramsControls.getCodiceStampa().equals("RTDIFFCHKCONTAB"))
				executeRTDIFFCHKCONTAB(session, blgTabBase, totalDati, paramsControls, p);
			else if (paramsControls.getCodiceStampa().equals("RTDIFFMP"))
				executeRTDIFFMP(session, blgTabBase, totalDati, paramsControls, p);
			else if (paramsControls.getCodiceStampa().equals("RTRIMDIPAP"))
				executeRTIMDIPAP(session, blgTabBase, totalDati, paramsControls, dacEnteaz, p);
			else if (paramsControls.getCodiceStampa().equals("RTTOTASSCM"))
				executeRTTOTASSCM(session, blgTabBase, totalDati, paramsControls, dacEnteaz, p);
			else if (paramsControls.getCodiceStampa().equals("RTRIMDIPTD"))
				executeRTRIMDIPTD(session, blgTabBase, totalDati, paramsControls, dacEnteaz, p);
			else if (paramsControls.getCodiceStampa().equals("RTASSCM"))
				executeRTASSCM(session, blgTabBase, totalDati, paramsControls, dacEnteaz, p);
			else if (paramsControls.getCodiceStampa().equals("RTCESSCM"))
				executeRTCESSCM(session, blgTabBase, totalDati, paramsControls, dacEnteaz, p);
			else if (paramsControls.getCodiceStampa().equals("RTCESSAP"))
				executeRTCESSAP(session, blgTabBase, totalDati, paramsControls, dacEnteaz, p);
			else if (paramsControls.getCodiceStampa().equals("RTGGASS"))
				executeRTGGASS(session, blgTabBase, totalDati, paramsControls, dacEnteaz, p);
			else if (paramsControls.getCodiceStampa().equals("RTSERVFM"))
				executeRTSERVFM(session, blgTabBase, totalDati, paramsControls, dacEnteaz, p);
			else if (paramsControls.getCodiceStampa().equals("RTPERSTD"))
				executeRTPERSTD(session, blgTabBase, totalDati, paramsControls, dacEnteaz, p);
			else if (paramsControls.getCodiceStampa().equals("RTCONTR"))
				executeRTCONTR(session, blgTabBase, totalDati, paramsControls, dacEnteaz, p);
			else if (paramsControls.getCodiceStampa().equals("RITVOXASS"))
				executeRITVOXASS(session, blgTabBase, totalDati, paramsControls, dacEnteaz, p);
			else if (paramsControls.getCodiceStampa().equals("RTFISC"))
				executeRTFISC(session, blgTabBase, totalDati, paramsControls, dacEnteaz, p);
			else if (paramsControls.getCodiceStampa().equals("RTNONASS"))
				executeRTNONASS(session, blgTabBase, totalDati, paramsControls, dacEnteaz, p);
			else if (paramsControls.getCodiceStampa().equals("RTONERI"))
				executeRTONERI(session, blgTabBase, totalDati, paramsControls, dacEnteaz, p);
			else if (paramsControls.getCodiceStampa().equals("RTVOXASPGI"))
				executeRTVOXASPGI(session, blgTabBase, totalDati, paramsControls, dacEnteaz, p);
			else if (paramsControls.getCodiceStampa().equals("RITVOXNOAS"))
				executeRITVOXNOAS(session, blgTabBase, totalDati, paramsControls, dacEnteaz, p);
			else if (paramsControls.getCodiceStampa().equals("RTVOCI"))
				executeRTVOCI(session, blgTabBase, totalDati, paramsControls, dacEnteaz, p);
			else if (paramsControls.getCodiceStampa().equals("RTDIPCA"))
				executeRTDIPCA(session, blgTabBase, totalDati, paramsControls, dacEnteaz, p);

		}
		// When nothing matched, the list comes back as created, so the caller gets an empty list
		// rather than null.
		return totalDati;
	}

	/**
	 * Runs a query on GpxDACEnteaz with one condition, the primary key, through the contabilizza
	 * bean and keeps the first entity of the result. enteazParams receives the id and withParams
	 * binds it. The list must be empty on entry so that the single value lines up with the single
	 * placeholder. RemoteException and SagaException are both turned into WebException by
	 * MsgExceptionHandler.handle.
	 */
	private GpxDACEnteaz getEnteazDAC(AutCFGUserSession session, GpxBLGContabilizza blgContabilizza,
			GpxDTOStampeControlloParams paramsControls, CdtParamsList enteazParams) throws WebException {
		CdtDACQuery cdtDACQueryUniemens = new CdtDACQuery().select(" r").from("GpxDACEnteaz r ")
				.where("r.pkid = " + enteazParams.add(paramsControls.getIdEnteaz())).withParams(enteazParams.toArray());
		GpxDACEnteaz dacEnteaz = null;
		try {
			// What getFirstDAC returns decides whether getGriglia runs any printout at all, since
			// the caller tests it for null.
			dacEnteaz = (GpxDACEnteaz) blgContabilizza.readCollection(session, cdtDACQueryUniemens).getFirstDAC();

		} catch (RemoteException e1) {
			throw MsgExceptionHandler.handle(e1);
		} catch (SagaException e1) {
			throw MsgExceptionHandler.handle(e1);
		}
		return dacEnteaz;
	}

	/**
	 * Chooses the layout by entity type: 'EP' goes to executeRILTRIMEP, 'ER' goes to
	 * executeRILTRIMER, and any other type code adds no rows. The type code is compared with
	 * equals, so it must be non-null.
	 */
	private void executeRILTRIM2(AutCFGUserSession session, GpxBLGTabBase blgTabBase, List<List<String>> totalDati,
			GpxDTOStampeControlloParams paramsControls, GpxDACEnteaz dacEnteaz, CdtParamsList p) throws WebException {
		if (dacEnteaz.getCodTipoente().equals("EP")) {
			executeRILTRIMEP(session, blgTabBase, totalDati, paramsControls, p);
		} else if (dacEnteaz.getCodTipoente().equals("ER")) {
			executeRILTRIMER(session, blgTabBase, totalDati, paramsControls, p);
		}
	}

	/**
	 * Lists the detail amounts of the entity's cariltrim record for the requested year and month.
	 * Rows are grouped by contract type, person, surname, name, group, cell and the cell's
	 * impRetrib. impImporto is summed inside coalesce, so a group whose amounts are all null shows
	 * 0 instead of null.
	 */
	private void executeRTDIPCA(AutCFGUserSession session, GpxBLGTabBase blgTabBase, List<List<String>> totalDati,
			GpxDTOStampeControlloParams paramsControls, GpxDACEnteaz dacEnteaz, CdtParamsList p) throws WebException {
		// Default ordering given to createStringOrder. Every path in it also appears in the group
		// by, which a grouped query needs for its order by to be valid.
		String orderBY = "a.caretrib.cacurqual.cadip.raplav.tprlav.desTiporl, a.caretrib.cacurqual.cadip.raplav.persona.anagUnica.pkid, a.caretrib.cacurqual.cadip.desCognome, a.caretrib.cacurqual.cadip.desNome, a.caretrib.codGruppo, a.caretrib.codCella";
		GpxDTOStampeRilTrimOrder order = new GpxDTOStampeRilTrimOrder();
		// setOrderRTDIPCA tells the order object which printout it serves. createStringOrder then
		// combines that setting with the params and the default text to produce the order by
		// clause used below.
		order.setOrderRTDIPCA();
		StringBuffer buffer = order.createStringOrder(paramsControls, orderBY, order);
		// Each p.add call stores a value in p and returns the text inserted in the query in its
		// place. withParams(p.toArray()) then binds the stored values. After the two leading cells
		// added by addDimensione, the grid columns follow this select list in order, so reordering
		// the list shifts every column of the printout.
		CdtDACQuery cdtDACQuery = new CdtDACQuery()
				.select("a.caretrib.cacurqual.cadip.raplav.tprlav.desTiporl, a.caretrib.cacurqual.cadip.raplav.persona.anagUnica.pkid, a.caretrib.cacurqual.cadip.desCognome, a.caretrib.cacurqual.cadip.desNome, a.caretrib.codGruppo, a.caretrib.codCella, a.caretrib.impRetrib,coalesce(sum(a.impImporto),0) as IMPIMPORTO")
				.from("GpxDACCaretribdett a ")
				.where(" a.caretrib.cacurqual.cadip.cariltrim.enteaz.pkid = " + p.add(dacEnteaz.getPkid())
						+ " and a.caretrib.cacurqual.cadip.cariltrim.qtaAnno = " + p.add(paramsControls.getAnno())
						+ " and a.caretrib.cacurqual.cadip.cariltrim.qtaMese = " + p.add(paramsControls.getMese()))
				.groupBy("a.caretrib.cacurqual.cadip.raplav.tprlav.desTiporl, a.caretrib.cacurqual.cadip.raplav.persona.anagUnica.pkid, a.caretrib.cacurqual.cadip.desCognome, a.caretrib.cacurqual.cadip.desNome, a.caretrib.codGruppo, a.caretrib.codCella,a.caretrib.impRetrib ")
				.orderBy(buffer.toString()).withParams(p.toArray());

		List<Object[]> tmpInfo = new ArrayList<Object[]>();
		// The list passed in is filled only in the skip-0 case; with a non-zero skip a different
		// list is returned. That is why the result is assigned back to tmpInfo.
		tmpInfo = this.executeQueryImpForConvertAll(session, blgTabBase, paramsControls, p, tmpInfo, cdtDACQuery);
		convertToStringAll(totalDati, tmpInfo);
		// Runs after convertToStringAll so that the count and marker land in front of the data.
		// With dimensione 40, a row ["X", "12.5"] becomes ["40", "%paginazioneBackEnd%", "X",
		// "12.5"].
		addDimensione(totalDati, this.dimensione);
	}

	/**
	 * Totals the month's pay items for the entity. Only slips with codStato '2' and non-zero
	 * amounts count, and only items whose grpvox link has flgEnteaz 0 and whose valgrvox has
	 * flgPgiro 0. GpxDACGrpvox is tied to the slip items only by the pkid equality in the where
	 * clause. Rows are grouped per contract type, year and item number, and max(vc.pkid) gives
	 * each group one representative id.
	 */
	private void executeRTVOCI(AutCFGUserSession session, GpxBLGTabBase blgTabBase, List<List<String>> totalDati,
			GpxDTOStampeControlloParams paramsControls, GpxDACEnteaz dacEnteaz, CdtParamsList p) throws WebException {
		String orderBY = "vc.cedolino.raplav.tprlav.desTiporl, vc.qtaAnno, vc.voce.numVoce";
		GpxDTOStampeRilTrimOrder order = new GpxDTOStampeRilTrimOrder();
		order.setOrderRTVOCI();
		StringBuffer buffer = order.createStringOrder(paramsControls, orderBY, order);

		// impCompTratt signs each amount by the item's codColonna: 'T' counts negative, 'C'
		// positive, 'F' as zero, and any other code gives null, which sum skips. For a 'T' item
		// with rows of 100 and 50, impVoce is 150 and impCompTratt is -150.
		CdtDACQuery cdtDACQuery = new CdtDACQuery()
				.select("max(vc.pkid) as pkid, vc.cedolino.raplav.tprlav.desTiporl, vc.qtaAnno, vc.voce.numVoce, vc.voce.desVoce, sum(vc.impImpvox) as impVoce, sum((case when vc.voce.codColonna = 'T' then ((-1) * vc.impImpvox) when vc.voce.codColonna = 'C' then vc.impImpvox when vc.voce.codColonna = 'F' then 0 end)) as impCompTratt ")
				.from("GpxDACVoxced vc join vc.cedolino join vc.cedolino.elab join vc.cedolino.elab.entecontr join vc.cedolino.elab.entecontr.enteaz join vc.cedolino.raplav join vc.cedolino.raplav.tprlav join vc.voce, GpxDACGrpvox gv join gv.vervoce join gv.vervoce.voce join gv.valgrvox ")
				.where(" vc.cedolino.elab.entecontr.enteaz.pkid = " + p.add(dacEnteaz.getPkid()) + " and " +
						" vc.cedolino.elab.qtaAnnoelab = " + p.add(paramsControls.getAnno()) + " and " +
						" vc.cedolino.elab.qtaMesefisc = " + p.add(paramsControls.getMese()) + " and " +
						" vc.cedolino.codStato = '2' and " +
						" vc.voce.pkid = gv.vervoce.voce.pkid and " +
						" cast(gv.vervoce.flgEnteaz as integer) = 0 and " +
						" vc.impImpvox <> 0 and " +
						" cast(gv.valgrvox.flgPgiro as integer) = 0 "
						)
				.groupBy("vc.cedolino.raplav.tprlav.codTiporl, vc.cedolino.raplav.tprlav.desTiporl, vc.voce.numVoce, " +
						"vc.qtaAnno, vc.voce.desVoce")
				.orderBy(buffer.toString()).withParams(p.toArray());
		List<Object[]> tmpInfo = new ArrayList<Object[]>();
		tmpInfo = this.executeQueryImpForConvertAll(session, blgTabBase, paramsControls, p, tmpInfo, cdtDACQuery);
		convertToStringAll(totalDati, tmpInfo);
		addDimensione(totalDati, this.dimensione);
	}

	/**
	 * Same totals as RTVOCI, but over fiscal months meseDa to meseA inclusive and only for items
	 * absent from the CONTOANNUO mapping. The correlated subquery finds Xtimporti rows of type
	 * 'VOX' whose codFiltro1, cast to integer, equals the item number, and NOT IN drops any item
	 * it finds. With meseDa 1 and meseA 3, the first three fiscal months are summed into one row
	 * per item. Unlike RTVOCI, the group by leaves out codTiporl.
	 */
	private void executeRITVOXNOAS(AutCFGUserSession session, GpxBLGTabBase blgTabBase, List<List<String>> totalDati,
			GpxDTOStampeControlloParams paramsControls, GpxDACEnteaz dacEnteaz, CdtParamsList p) throws WebException {
		String orderBY = "vc.cedolino.raplav.tprlav.desTiporl, vc.qtaAnno, vc.voce.numVoce";
		GpxDTOStampeRilTrimOrder order = new GpxDTOStampeRilTrimOrder();
		order.setOrderRITVOXNOAS();
		StringBuffer buffer = order.createStringOrder(paramsControls, orderBY, order);

		CdtDACQuery cdtDACQuery = new CdtDACQuery()
				.select("max(vc.pkid) as pkid, vc.cedolino.raplav.tprlav.desTiporl, vc.qtaAnno, vc.voce.numVoce, vc.voce.desVoce, sum(vc.impImpvox) as impVoce, sum((case when vc.voce.codColonna = 'T' then ((-1) * vc.impImpvox) when vc.voce.codColonna = 'C' then vc.impImpvox when vc.voce.codColonna = 'F' then 0 end)) as impCompTratt ")
				.from("GpxDACVoxced vc join vc.cedolino join vc.cedolino.elab join vc.cedolino.elab.entecontr join vc.cedolino.elab.entecontr.enteaz join vc.cedolino.raplav join vc.cedolino.raplav.tprlav join vc.voce, GpxDACGrpvox gv join gv.vervoce join gv.vervoce.voce join gv.valgrvox ")
				.where(" vc.cedolino.elab.entecontr.enteaz.pkid = " + p.add(dacEnteaz.getPkid()) + " and " +
						" vc.cedolino.elab.qtaAnnoelab = " + p.add(paramsControls.getAnno()) + " and " +
						" vc.cedolino.elab.qtaMesefisc >= " + p.add(paramsControls.getMeseDa()) + " and " +
						" vc.cedolino.elab.qtaMesefisc <= " + p.add(paramsControls.getMeseA()) + " and " +
						" vc.cedolino.codStato = '2' and " +
						" vc.voce.pkid = gv.vervoce.voce.pkid and " +
						" cast(gv.vervoce.flgEnteaz as integer) = 0 and " +
						" vc.impImpvox <> 0 and " +
						" cast(gv.valgrvox.flgPgiro as integer) = 0 and " +
						" vc.voce.numVoce NOT IN (SELECT cast(i.codFiltro1 as integer) " +
						" FROM GpxDACXtimporti i join i.xtcella join i.xtcella.xtgruppo " +
						" WHERE i.xtcella.xtgruppo.codSistema = 'CONTOANNUO' and " +
						" i.codTipoEle = 'VOX' and " +
						" cast(i.codFiltro1 as integer) = vc.voce.numVoce) "
						)
				.groupBy("vc.cedolino.raplav.tprlav.desTiporl, vc.qtaAnno, " +
						"vc.voce.numVoce, vc.voce.desVoce")
				.orderBy(buffer.toString()).withParams(p.toArray());
		List<Object[]> tmpInfo = new ArrayList<Object[]>();
		tmpInfo = this.executeQueryImpForConvertAll(session, blgTabBase, paramsControls, p, tmpInfo, cdtDACQuery);
		convertToStringAll(totalDati, tmpInfo);
		addDimensione(totalDati, this.dimensione);
	}

	/**
	 * Single-month counterpart of RTVOCI for items whose valgrvox has flgPgiro 1 and that appear
	 * with type 'VOX' in the CONTOANNUO mapping. The IN subquery is correlated on the item number
	 * in the same way as in RITVOXNOAS.
	 */
	private void executeRTVOXASPGI(AutCFGUserSession session, GpxBLGTabBase blgTabBase, List<List<String>> totalDati,
			GpxDTOStampeControlloParams paramsControls, GpxDACEnteaz dacEnteaz, CdtParamsList p) throws WebException {
		String orderBY = "vc.cedolino.raplav.tprlav.desTiporl, vc.qtaAnno, vc.voce.numVoce";
		GpxDTOStampeRilTrimOrder order = new GpxDTOStampeRilTrimOrder();
		order.setOrderRTVOXASPGI();
		StringBuffer buffer = order.createStringOrder(paramsControls, orderBY, order);

		CdtDACQuery cdtDACQuery = new CdtDACQuery()
				.select("max(vc.pkid) as pkid, vc.cedolino.raplav.tprlav.desTiporl, vc.qtaAnno, vc.voce.numVoce, vc.voce.desVoce, sum(vc.impImpvox) as impVoce, sum((case when vc.voce.codColonna = 'T' then ((-1) * vc.impImpvox) when vc.voce.codColonna = 'C' then vc.impImpvox when vc.voce.codColonna = 'F' then 0 end)) as impCompTratt ")

				.from("GpxDACVoxced vc join vc.cedolino join vc.cedolino.elab join vc.cedolino.elab.entecontr join vc.cedolino.elab.entecontr.enteaz join vc.cedolino.raplav join vc.cedolino.raplav.tprlav join vc.voce, GpxDACGrpvox gv join gv.vervoce join gv.vervoce.voce join gv.valgrvox ")

				.where(" vc.cedolino.elab.entecontr.enteaz.pkid = " + p.add(dacEnteaz.getPkid()) + " and " +
						" vc.cedolino.elab.qtaAnnoelab = " + p.add(paramsControls.getAnno()) + " and " +
						" vc.cedolino.elab.qtaMesefisc = " + p.add(paramsControls.getMese()) + " and " +
						" vc.cedolino.codStato = '2' and " +
						" vc.voce.pkid = gv.vervoce.voce.pkid and " +
						" cast(gv.vervoce.flgEnteaz as integer) = 0 and " +
						" vc.impImpvox <> 0 and " +
						" cast(gv.valgrvox.flgPgiro as integer) = 1 and " +
						" vc.voce.numVoce IN (SELECT cast(i.codFiltro1 as integer) " +
						" FROM GpxDACXtimporti i join i.xtcella join i.xtcella.xtgruppo " +
						" WHERE i.xtcella.xtgruppo.codSistema = 'CONTOANNUO' and " +
						" i.codTipoEle = 'VOX' and " +
						" cast(i.codFiltro1 as integer) = vc.voce.numVoce) "
						)
				.groupBy("vc.cedolino.raplav.tprlav.desTiporl, vc.qtaAnno, " +
						"vc.voce.numVoce, vc.voce.desVoce")
				.orderBy(buffer.toString()).withParams(p.toArray());
		List<Object[]> tmpInfo = new ArrayList<Object[]>();

		tmpInfo = this.executeQueryImpForConvertAll(session, blgTabBase, paramsControls, p, tmpInfo, cdtDACQuery);
		convertToStringAll(totalDati, tmpInfo);
		addDimensione(totalDati, this.dimensione);

	}

	/**
	 * Sums impTrattenuta of GpxDACSocced rows with codTiposociale 'E' for the fiscal month. Rows
	 * are grouped per contract type, contribution, codIstituto, contribution code and description.
	 * Zero amounts and slips not in codStato '2' are skipped.
	 */
	private void executeRTONERI(AutCFGUserSession session, GpxBLGTabBase blgTabBase, List<List<String>> totalDati,
			GpxDTOStampeControlloParams paramsControls, GpxDACEnteaz dacEnteaz, CdtParamsList p) throws WebException {
		String orderBY = "sc.cedolino.raplav.tprlav.desTiporl, sc.contrib.pkid, sc.codContributo";
		GpxDTOStampeRilTrimOrder order = new GpxDTOStampeRilTrimOrder();
		order.setOrderRTONERI();
		StringBuffer buffer = order.createStringOrder(paramsControls, orderBY, order);

		// The first column is max(sc.pkid), so the data columns sit one place to the right of
		// those of RTCONTR, which selects the same fields without it.
		CdtDACQuery cdtDACQuery = new CdtDACQuery()
				.select("max(sc.pkid) as pkid, sc.cedolino.raplav.tprlav.desTiporl, sc.contrib.pkid, sc.codIstituto, sc.codContributo, sc.desContributo, SUM(sc.impTrattenuta) as impTrattenuta ")
				.from("GpxDACSocced sc join sc.cedolino join sc.cedolino.elab join sc.cedolino.elab.entecontr join sc.cedolino.elab.entecontr.enteaz join sc.cedolino.raplav join sc.cedolino.raplav.tprlav join sc.contrib ")
				.where(" sc.cedolino.elab.entecontr.enteaz.pkid = " + p.add(dacEnteaz.getPkid()) + " and " +
						" sc.cedolino.elab.qtaAnnoelab = " + p.add(paramsControls.getAnno()) + " and " +
						" sc.cedolino.elab.qtaMesefisc = " + p.add(paramsControls.getMese()) + " and " +
						" sc.cedolino.codStato = '2' and " +
						" sc.codTiposociale = 'E' and " +
						" sc.impTrattenuta <> 0 "
						)
				.groupBy("sc.cedolino.raplav.tprlav.desTiporl, sc.contrib.pkid," +
						" sc.codIstituto, " +
						" sc.codContributo, sc.desContributo")
				.orderBy(buffer.toString()).withParams(p.toArray());
		List<Object[]> tmpInfo = new ArrayList<Object[]>();

		tmpInfo = this.executeQueryImpForConvertAll(session, blgTabBase, paramsControls, p, tmpInfo, cdtDACQuery);
		convertToStringAll(totalDati, tmpInfo);
		addDimensione(totalDati, this.dimensione);

	}

	/**
	 * Lists, without grouping, the cacurqual rows of the entity's cariltrim record for the year
	 * and month whose codQual is null. Each row gives the raplav id, the anagUnica id, cognome and
	 * nome, so a person appears once per such cacurqual row.
	 */
	private void executeRTNONASS(AutCFGUserSession session, GpxBLGTabBase blgTabBase, List<List<String>> totalDati,
			GpxDTOStampeControlloParams paramsControls, GpxDACEnteaz dacEnteaz, CdtParamsList p) throws WebException {
		String orderBY = "ccq.cadip.raplav.persona.anagUnica.cognome, ccq.cadip.raplav.persona.anagUnica.nome";
		GpxDTOStampeRilTrimOrder order = new GpxDTOStampeRilTrimOrder();
		order.setOrderRTNONASS();
		StringBuffer buffer = order.createStringOrder(paramsControls, orderBY, order);
		CdtDACQuery cdtDACQuery = new CdtDACQuery()

				.select("ccq.cadip.raplav.pkid, ccq.cadip.raplav.persona.anagUnica.pkid as IdAnagUnica, ccq.cadip.raplav.persona.anagUnica.cognome as Cognome, ccq.cadip.raplav.persona.anagUnica.nome as Nome ")
				.from("GpxDACCacurqual ccq join ccq.cadip join ccq.cadip.cariltrim join ccq.cadip.cariltrim.enteaz join ccq.cadip.raplav join ccq.cadip.raplav.persona join ccq.cadip.raplav.persona.anagUnica ")
				.where(" ccq.cadip.cariltrim.enteaz.pkid = " + p.add(dacEnteaz.getPkid()) + " and " +
						" ccq.cadip.cariltrim.qtaAnno = " + p.add(paramsControls.getAnno()) + " and " +
						" ccq.cadip.cariltrim.qtaMese = " + p.add(paramsControls.getMese()) + " and " +
						" ccq.codQual is null "
						)
				.orderBy(buffer.toString()).withParams(p.toArray());

		List<Object[]> tmpInfo = new ArrayList<Object[]>();
		tmpInfo = this.executeQueryImpForConvertAll(session, blgTabBase, paramsControls, p, tmpInfo, cdtDACQuery);
		convertToStringAll(totalDati, tmpInfo);
		addDimensione(totalDati, this.dimensione);

	}

	/**
	 * Sums impImpostanetta of GpxDACFisced rows on slips with codStato '2' for the fiscal month,
	 * leaving out zero amounts. There is one row per contract type, tassloc, desTipotass and
	 * codLocalita. tassloc.pkid is grouped too, so two tassloc records sharing a codLocalita stay
	 * separate.
	 */
	private void executeRTFISC(AutCFGUserSession session, GpxBLGTabBase blgTabBase, List<List<String>> totalDati,
			GpxDTOStampeControlloParams paramsControls, GpxDACEnteaz dacEnteaz, CdtParamsList p) throws WebException {
		// Default order: contract type, then desTipotass, then locality code.
		String orderBY = "fc.cedolino.raplav.tprlav.desTiporl, fc.desTipotass, fc.tassloc.codLocalita";
		GpxDTOStampeRilTrimOrder order = new GpxDTOStampeRilTrimOrder();
		order.setOrderRTFISC();
		StringBuffer buffer = order.createStringOrder(paramsControls, orderBY, order);
		CdtDACQuery cdtDACQuery = new CdtDACQuery()

				.select("max(fc.pkid) as pkid, fc.cedolino.raplav.tprlav.desTiporl, fc.tassloc.pkid, fc.desTipotass, fc.tassloc.codLocalita, SUM(fc.impImpostanetta) as impImpostaNetta ")
				.from("GpxDACFisced fc join fc.cedolino join fc.cedolino.elab join fc.cedolino.elab.entecontr join fc.cedolino.elab.entecontr.enteaz join fc.cedolino.raplav join fc.cedolino.raplav.tprlav join fc.tassloc ")
				.where(" fc.cedolino.elab.entecontr.enteaz.pkid = " + p.add(dacEnteaz.getPkid()) + " and " +
						" fc.cedolino.elab.qtaAnnoelab = " + p.add(paramsControls.getAnno()) + " and " +
						" fc.cedolino.elab.qtaMesefisc = " + p.add(paramsControls.getMese()) + " and " +
						" fc.cedolino.codStato = '2' and " +
						" fc.impImpostanetta <> 0 "
						)
				.groupBy("fc.cedolino.raplav.tprlav.desTiporl, fc.tassloc.pkid, fc.desTipotass, " +
						"fc.tassloc.codLocalita")
				.orderBy(buffer.toString()).withParams(p.toArray());
		List<Object[]> tmpInfo = new ArrayList<Object[]>();

		tmpInfo = this.executeQueryImpForConvertAll(session, blgTabBase, paramsControls, p, tmpInfo, cdtDACQuery);
		convertToStringAll(totalDati, tmpInfo);
		addDimensione(totalDati, this.dimensione);

	}


	/**
	 * Shows which pay items, paid on slips with codStato '2' in fiscal months meseDa to meseA, are
	 * mapped to which CONTOANNUO cell. Slip items, grpvox rows and Xtimporti rows of type 'VOX'
	 * are combined on the item pkid and on codFiltro1, cast to integer, matching the item number.
	 * The only aggregate is max(vc.pkid), so the group by cuts the matches down to one row per
	 * group, cell, cell description, item and qtaSegno.
	 */
	private void executeRITVOXASS(AutCFGUserSession session, GpxBLGTabBase blgTabBase, List<List<String>> totalDati,
			GpxDTOStampeControlloParams paramsControls, GpxDACEnteaz dacEnteaz, CdtParamsList p) throws WebException {
		String orderBY = "i.xtcella.xtgruppo.codGruppo, i.xtcella.codCella, i.xtcella.desCella, vc.voce.numVoce";
		GpxDTOStampeRilTrimOrder order = new GpxDTOStampeRilTrimOrder();
		order.setOrderRITVOXASS();
		StringBuffer buffer = order.createStringOrder(paramsControls, orderBY, order);

		CdtDACQuery cdtDACQuery = new CdtDACQuery()
				.select("max(vc.pkid) as pkid, i.xtcella.xtgruppo.codGruppo, i.xtcella.codCella, i.xtcella.desCella, vc.voce.numVoce, vc.voce.desVoce, i.qtaSegno ")
				.from("GpxDACVoxced vc join vc.cedolino join vc.cedolino.elab join vc.cedolino.elab.entecontr join vc.cedolino.elab.entecontr.enteaz join vc.voce, GpxDACGrpvox gv join gv.vervoce join gv.vervoce.voce join gv.valgrvox, GpxDACXtimporti i join i.xtcella join i.xtcella.xtgruppo ")
				.where(" vc.cedolino.elab.entecontr.enteaz.pkid = " + p.add(dacEnteaz.getPkid()) + " and " +
						" vc.cedolino.elab.qtaAnnoelab = " + p.add(paramsControls.getAnno()) + " and " +
						" vc.cedolino.elab.qtaMesefisc >= " + p.add(paramsControls.getMeseDa()) + " and " +
						" vc.cedolino.elab.qtaMesefisc <= " + p.add(paramsControls.getMeseA()) + " and " +
						" vc.cedolino.codStato = '2' and " +
						" vc.voce.pkid = gv.vervoce.voce.pkid and " +
						" gv.vervoce.flgEnteaz = 0 and " +
						" vc.voce.numVoce = cast(i.codFiltro1 as integer) and " +
						" i.codTipoEle = 'VOX' and " +
						" i.xtcella.xtgruppo.codSistema = 'CONTOANNUO' "
						)
				.groupBy("i.xtcella.xtgruppo.codGruppo, i.xtcella.codCella, i.xtcella.desCella, " +
						"vc.voce.numVoce, vc.voce.desVoce, i.qtaSegno ")
				.orderBy(buffer.toString()).withParams(p.toArray());
		List<Object[]> tmpInfo = new ArrayList<Object[]>();

		tmpInfo = this.executeQueryImpForConvertAll(session, blgTabBase, paramsControls, p, tmpInfo, cdtDACQuery);
		convertToStringAll(totalDati, tmpInfo);
		addDimensione(totalDati, this.dimensione);

	}

	/**
	 * Same aggregation as RTONERI for codTiposociale 'D', without the max(pkid) column.
	 */
	private void executeRTCONTR(AutCFGUserSession session, GpxBLGTabBase blgTabBase, List<List<String>> totalDati,
			GpxDTOStampeControlloParams paramsControls, GpxDACEnteaz dacEnteaz, CdtParamsList p) throws WebException {
		String orderBY = "sc.cedolino.raplav.tprlav.desTiporl, sc.contrib.pkid, sc.codContributo";
		GpxDTOStampeRilTrimOrder order = new GpxDTOStampeRilTrimOrder();
		order.setOrderRTCONTR();
		StringBuffer buffer = order.createStringOrder(paramsControls, orderBY, order);

		CdtDACQuery cdtDACQuery = new CdtDACQuery()
				.select("sc.cedolino.raplav.tprlav.desTiporl, sc.contrib.pkid, sc.codIstituto, sc.codContributo, sc.desContributo, SUM(sc.impTrattenuta) as impTrattenuta ")
				.from("GpxDACSocced sc join sc.cedolino join sc.cedolino.elab join sc.cedolino.elab.entecontr join sc.cedolino.elab.entecontr.enteaz join sc.cedolino.raplav join sc.cedolino.raplav.tprlav join sc.contrib ")
				.where(" sc.cedolino.elab.entecontr.enteaz.pkid = " + p.add(dacEnteaz.getPkid()) + " and " +
						" sc.cedolino.elab.qtaAnnoelab = " + p.add(paramsControls.getAnno()) + " and " +
						" sc.cedolino.elab.qtaMesefisc = " + p.add(paramsControls.getMese()) + " and " +
						" sc.cedolino.codStato = '2' and " +
						" sc.codTiposociale = 'D' and" +
						" sc.impTrattenuta <> 0 "
						)
				.groupBy("sc.cedolino.raplav.tprlav.desTiporl, sc.contrib.pkid, " +
						" sc.codIstituto, sc.codContributo, sc.desContributo")
				.orderBy(buffer.toString()).withParams(p.toArray());
		List<Object[]> tmpInfo = new ArrayList<Object[]>();

		tmpInfo = this.executeQueryImpForConvertAll(session, blgTabBase, paramsControls, p, tmpInfo, cdtDACQuery);
		convertToStringAll(totalDati, tmpInfo);
		addDimensione(totalDati, this.dimensione);

	}

	/**
	 * Lists people with codTipoRapp 'TD', a codTipoLavFlex of 'TD' or null, and a qualification
	 * period that overlaps the month: it starts on or before the last day and ends on or after the
	 * first. The Caval row with codTab 'RT' in any case, qtaProg 0 and codRiga '6' for the same
	 * entity, year and month acts as a gate. With no such row there are no results; with several,
	 * each person repeats. ServizioCorsoMese is qtaTdmesi, or 0 when null.
	 */
	private void executeRTPERSTD(AutCFGUserSession session, GpxBLGTabBase blgTabBase, List<List<String>> totalDati,
			GpxDTOStampeControlloParams paramsControls, GpxDACEnteaz dacEnteaz, CdtParamsList p) throws WebException {
		String orderBY = "ccq.cadip.raplav.persona.anagUnica.cognome, ccq.cadip.raplav.persona.anagUnica.nome";
		GpxDTOStampeRilTrimOrder order = new GpxDTOStampeRilTrimOrder();
		order.setOrderRTPERSTD();
		StringBuffer buffer = order.createStringOrder(paramsControls, orderBY, order);
		// dtaInizioMese is day 1 of the requested month and dtaFineMese its last day, for example
		// 28 or 29 for mese 2 depending on the year. For mese 3, a period ending on the 5th of
		// March is kept and one ending on the last day of February is not.
		Date dtaInizioMese = calcolaDtaInizioMese(paramsControls);
		Date dtaFineMese = calcolaDtaFineMese(dtaInizioMese);

		CdtDACQuery cdtDACQuery = new CdtDACQuery()

				.select("ccq.cadip.raplav.pkid, ccq.cadip.raplav.persona.anagUnica.pkid as IdAnagUnica, ccq.cadip.raplav.persona.anagUnica.cognome, ccq.cadip.raplav.persona.anagUnica.nome, ccq.cadip.raplav.persona.anagUnica.codiceFiscale, ccq.cadip.raplav.persona.anagUnica.dataNascita, coalesce(ccq.cadip.qtaTdmesi, 0) as ServizioCorsoMese ")
				.from("GpxDACCacurqual ccq join ccq.cadip join ccq.cadip.cariltrim join ccq.cadip.cariltrim.enteaz join ccq.cadip.raplav join ccq.cadip.raplav.persona join ccq.cadip.raplav.persona.anagUnica, GpxDACCaval cv join cv.enteaz ")
				.where(" ccq.cadip.cariltrim.enteaz.pkid = " + p.add(dacEnteaz.getPkid()) + " and " +
						" ccq.cadip.cariltrim.qtaAnno = " + p.add(paramsControls.getAnno()) + " and " +
						" ccq.cadip.cariltrim.qtaMese = " + p.add(paramsControls.getMese()) + " and " +
						" ccq.cadip.codTipoRapp = 'TD' and " +
						" (ccq.cadip.codTipoLavFlex = 'TD' or ccq.cadip.codTipoLavFlex is null) and " +
						" ccq.dataInizio <= " + p.add(dtaFineMese) + " and " +
						" ccq.dataFine >= " + p.add(dtaInizioMese) + " and " +
						" ccq.cadip.cariltrim.enteaz.pkid = cv.enteaz.pkid and " +
						" ccq.cadip.cariltrim.qtaAnno = cv.qtaAnno and " +
						" ccq.cadip.cariltrim.qtaMese = cv.qtaMese and " +
						" upper(cv.codTab) = 'RT' and " +
						" cv.qtaProg = 0 and " +
						" cv.codRiga = '6' "
						)
				.orderBy(buffer.toString()).withParams(p.toArray());

		List<Object[]> tmpInfo = new ArrayList<Object[]>();
		tmpInfo = this.executeQueryImpForConvertAll(session, blgTabBase, paramsControls, p, tmpInfo, cdtDACQuery);
		convertToStringAll(totalDati, tmpInfo);
		addDimensione(totalDati, this.dimensione);
	}

	/**
	 * Lists people in service at the end of the month: not flagged ceased, with a qualification
	 * period that contains the month's last day, and with a codQual that matches a Caval codRiga
	 * from '1' to '4' for the same entity, year and month. The row code is shown as a category
	 * label and decides which of the two flag columns is filled; the other shows '-'.
	 */
	private void executeRTSERVFM(AutCFGUserSession session, GpxBLGTabBase blgTabBase, List<List<String>> totalDati,
			GpxDTOStampeControlloParams paramsControls, GpxDACEnteaz dacEnteaz, CdtParamsList p) throws WebException {
		String orderBY = "cv.codRiga, ccq.cadip.raplav.persona.anagUnica.cognome, ccq.cadip.raplav.persona.anagUnica.nome";
		GpxDTOStampeRilTrimOrder order = new GpxDTOStampeRilTrimOrder();
		order.setOrderRTSERVFM();
		StringBuffer buffer = order.createStringOrder(paramsControls, orderBY, order);
		// Both date conditions in the query compare against dtaFineMese, so a qualification ending
		// on the 15th of the month is left out even though it overlaps the month.
		Date dtaInizioMese = calcolaDtaInizioMese(paramsControls);
		Date dtaFineMese = calcolaDtaFineMese(dtaInizioMese);

		// nonDirigentePartTime is filled only for row '3': 'No' when codPtime is 'FULL', and 'Si'
		// for any other value, null included, because a comparison with null is not true.
		// dirigenteTempoDet is filled only for row '2' and is 'Si' only when flgDirigente is 1 and
		// codTipoLavFlex is 'TD'.
		CdtDACQuery cdtDACQuery = new CdtDACQuery()

				.select("ccq.cadip.raplav.pkid, (case when cv.codRiga = '1' then 'Segretari' when cv.codRiga = '2' then 'Dirigenti' when cv.codRiga = '3' then 'Personale Non Dirigente' when cv.codRiga = '4' then 'Altro Personale' end) as macrocategoria, ccq.cadip.raplav.persona.anagUnica.pkid as IdAnagUnica, ccq.cadip.raplav.persona.anagUnica.cognome, ccq.cadip.raplav.persona.anagUnica.nome, ccq.cadip.raplav.persona.anagUnica.codiceFiscale, ccq.cadip.raplav.persona.anagUnica.dataNascita, (case when cv.codRiga = '3' then (case when ccq.cadip.codPtime = 'FULL' then 'No' else 'Si' end) else '-' end) as nonDirigentePartTime,"
						+ "(case when cv.codRiga = '2' then (case when cast(ccq.cadip.flgDirigente as integer) = 1 then (case when ccq.cadip.codTipoLavFlex = 'TD' then 'Si' else 'No' end) else 'No' end) else '-' end) as dirigenteTempoDet ")
				.from("GpxDACCacurqual ccq join ccq.cadip join ccq.cadip.cariltrim join ccq.cadip.cariltrim.enteaz join ccq.cadip.raplav join ccq.cadip.raplav.persona join ccq.cadip.raplav.persona.anagUnica, GpxDACCaval cv join cv.enteaz ")
				.where(" ccq.cadip.cariltrim.enteaz.pkid = " + p.add(dacEnteaz.getPkid()) + " and " +
						" ccq.cadip.cariltrim.qtaAnno = " + p.add(paramsControls.getAnno()) + " and " +
						" ccq.cadip.cariltrim.qtaMese = " + p.add(paramsControls.getMese()) + " and " +
						" cast(ccq.cadip.flgCessato as integer) <> 1 and " +
						" ccq.dataInizio <= " + p.add(dtaFineMese) + " and " +
						" ccq.dataFine >= " + p.add(dtaFineMese) + " and " +
						" ccq.cadip.cariltrim.enteaz.pkid = cv.enteaz.pkid and " +
						" ccq.cadip.cariltrim.qtaAnno = cv.qtaAnno and " +
						" ccq.cadip.cariltrim.qtaMese = cv.qtaMese and " +
						" upper(cv.codTab) = 'RT' and " +
						" cv.qtaProg = 0 and " +
						" cv.codRiga = ccq.codQual and " +
						" cv.codRiga in ('1' ,'2', '3', '4') "
						)
				.orderBy(buffer.toString()).withParams(p.toArray());
		List<Object[]> tmpInfo = new ArrayList<Object[]>();
		tmpInfo = this.executeQueryImpForConvertAll(session, blgTabBase, paramsControls, p, tmpInfo, cdtDACQuery);
		convertToStringAll(totalDati, tmpInfo);
		addDimensione(totalDati, this.dimensione);
	}

	/**
	 * Totals presence quantities per person, Caval row and unit. Only qualifications overlapping
	 * the month count, only non-zero quantities, and only Caval rows 'RT' with qtaProg 0 whose
	 * codRiga equals the qualification's codQual. Because codUdm is in the group by, a person with
	 * quantities in two units gets two rows.
	 */
	private void executeRTGGASS(AutCFGUserSession session, GpxBLGTabBase blgTabBase, List<List<String>> totalDati,
			GpxDTOStampeControlloParams paramsControls, GpxDACEnteaz dacEnteaz, CdtParamsList p) throws WebException {
		String orderBY = "cv.codRiga, cp.cacurqual.cadip.raplav.persona.anagUnica.cognome, cp.cacurqual.cadip.raplav.persona.anagUnica.nome";
		GpxDTOStampeRilTrimOrder order = new GpxDTOStampeRilTrimOrder();
		order.setOrderRTGGASS();
		StringBuffer buffer = order.createStringOrder(paramsControls, orderBY, order);
		Date dtaInizioMese = calcolaDtaInizioMese(paramsControls);
		Date dtaFineMese = calcolaDtaFineMese(dtaInizioMese);

		CdtDACQuery cdtDACQuery = new CdtDACQuery()

				.select("cp.cacurqual.cadip.raplav.pkid as IdRapLav, (case when cv.codRiga = '1' then 'Segretari' when cv.codRiga = '2' then 'Dirigenti' when cv.codRiga = '3' then 'Personale Non Dirigente' when cv.codRiga = '4' then 'Altro Personale' end) as macrocategoria, cp.cacurqual.cadip.raplav.persona.anagUnica.pkid as IdAnagUnica, cp.cacurqual.cadip.raplav.persona.anagUnica.cognome, cp.cacurqual.cadip.raplav.persona.anagUnica.nome, cp.cacurqual.cadip.raplav.persona.anagUnica.codiceFiscale, cp.cacurqual.cadip.raplav.persona.anagUnica.dataNascita, (case when cp.codUdm = 'HH' then coalesce(sum(cp.qtaOrePresenza), 0) else coalesce(round(sum(cp.qtaOrePresenza/60),2), 0) end) as hhpresenza ")
				.from("GpxDACCapresenze cp join cp.cacurqual join cp.cacurqual.cadip join cp.cacurqual.cadip.cariltrim join cp.cacurqual.cadip.cariltrim.enteaz join cp.cacurqual.cadip.raplav join cp.cacurqual.cadip.raplav.persona join cp.cacurqual.cadip.raplav.persona.anagUnica, GpxDACCaval cv join cv.enteaz ")
				.where(
						" cp.cacurqual.cadip.cariltrim.enteaz.pkid = " + p.add(dacEnteaz.getPkid()) + " and " +
								" cp.cacurqual.cadip.cariltrim.qtaAnno = " + p.add(paramsControls.getAnno()) +
								" and " +
								" cp.cacurqual.cadip.cariltrim.qtaMese = " + p.add(paramsControls.getMese()) +
								" and " +
								" cv.codRiga = cp.cacurqual.codQual and " +
								" cp.cacurqual.dataInizio <= " + p.add(dtaFineMese) + " and " +
								" cp.cacurqual.dataFine >= " + p.add(dtaInizioMese) + " and " +
								" cp.cacurqual.cadip.cariltrim.enteaz.pkid = cv.enteaz.pkid and " +
								" cp.cacurqual.cadip.cariltrim.qtaAnno = cv.qtaAnno and " +
								" cp.cacurqual.cadip.cariltrim.qtaMese = cv.qtaMese and " +
								" upper(cv.codTab) = 'RT' and " +
								" cv.qtaProg = 0 and " +
								" cp.qtaOrePresenza <> 0 "
				)
				.groupBy("cp.cacurqual.cadip.raplav.persona.anagUnica.pkid, cv.codRiga, cp.cacurqual.cadip.raplav.pkid," +
						" cp.cacurqual.cadip.raplav.persona.anagUnica.dataNascita," +
						" cp.cacurqual.cadip.raplav.persona.anagUnica.cognome, cp.cacurqual.cadip.raplav.persona.anagUnica.nome," +
						" cp.cacurqual.cadip.raplav.persona.anagUnica.codiceFiscale, cp.codUdm")
				.orderBy(buffer.toString()).withParams(p.toArray());

		List<Object[]> tmpInfo = new ArrayList<Object[]>();
		tmpInfo = this.executeQueryImpForConvertAll(session, blgTabBase, paramsControls, p, tmpInfo, cdtDACQuery);
		convertToStringAll(totalDati, tmpInfo);
		addDimensione(totalDati, this.dimensione);
	}

	/**
	 * Lists employment relationships that ended before 1 January of the requested year but still
	 * have a slip with codStato '2' in that fiscal month of the entity. There is no aggregate, so
	 * grouping on all selected fields merges several slips of the same relationship into one row.
	 */
	private void executeRTCESSAP(AutCFGUserSession session, GpxBLGTabBase blgTabBase, List<List<String>> totalDati,
			GpxDTOStampeControlloParams paramsControls, GpxDACEnteaz dacEnteaz, CdtParamsList p) throws WebException {
		String orderBY = "ced.elab.grppaga.codGrppaga, ced.elab.entecontr.contratto.codContratto";
		GpxDTOStampeRilTrimOrder order = new GpxDTOStampeRilTrimOrder();
		order.setOrderRTCESSAP();
		StringBuffer buffer = order.createStringOrder(paramsControls, orderBY, order);
		// Built as '01/01/' plus the year and parsed with pattern dd/MM/yyyy. Because dtaFine must
		// be strictly before it, an end on 31 December of the previous year qualifies and an end
		// on 1 January does not.
		Date dtaInizioAnno = CmnDateUtil.stringToDate("01/" + "01" + '/' +
				paramsControls.getAnno().toString(), "dd/MM/yyyy");

		CdtDACQuery cdtDACQuery = new CdtDACQuery()

				.select("ced.elab.grppaga.codGrppaga, ced.elab.entecontr.contratto.codContratto,ced.raplav.persona.anagUnica.pkid, ced.raplav.persona.anagUnica.cognome, ced.raplav.persona.anagUnica.nome, ced.raplav.dtaInizio, ced.raplav.dtaFine")
				.from("GpxDACCedolino ced").where(
						" ced.elab.entecontr.enteaz.pkid = " + p.add(dacEnteaz.getPkid()) + " and " +
								" ced.elab.qtaAnnoelab = " + p.add(paramsControls.getAnno())
								+ " and " +
								" ced.elab.qtaMesefisc = " + p.add(paramsControls.getMese())
								+ " and " +
								" ced.raplav.dtaFine < " + p.add(dtaInizioAnno)
								+ " and " +
								" ced.codStato = '2' "
				)
				.groupBy(
						"ced.elab.grppaga.codGrppaga, ced.elab.entecontr.contratto.codContratto, ced.raplav.persona.anagUnica.pkid," +
								" ced.raplav.persona.anagUnica.cognome," +
								" ced.raplav.persona.anagUnica.nome," +
								" ced.raplav.dtaInizio," +
								" ced.raplav.dtaFine")
				.orderBy(buffer.toString()).withParams(p.toArray());

		List<Object[]> tmpInfo = new ArrayList<Object[]>();
		tmpInfo = this.executeQueryImpForConvertAll(session, blgTabBase, paramsControls, p, tmpInfo, cdtDACQuery);
		convertToStringAll(totalDati, tmpInfo);
		addDimensione(totalDati, this.dimensione);
	}

	/**
	 * Lists qualifications whose end date falls inside the requested month and whose cadip is
	 * flagged ceased. Each is matched to the Caval row 'RT' with qtaProg 0 whose codRiga equals
	 * codQual for the same entity, year and month. The two entities sit side by side in the from
	 * clause and are linked only through the where conditions; the path expressions on ccq add the
	 * other joins implicitly.
	 */
	private void executeRTCESSCM(AutCFGUserSession session, GpxBLGTabBase blgTabBase, List<List<String>> totalDati,
			GpxDTOStampeControlloParams paramsControls, GpxDACEnteaz dacEnteaz, CdtParamsList p) throws WebException {
		String orderBY = "cav.codRiga, ccq.cadip.raplav.persona.anagUnica.cognome, ccq.cadip.raplav.persona.anagUnica.nome";
		GpxDTOStampeRilTrimOrder order = new GpxDTOStampeRilTrimOrder();
		order.setOrderRTCESSCM();
		StringBuffer buffer = order.createStringOrder(paramsControls, orderBY, order);
		// Both bounds are inclusive, so an end date on the first or on the last day of the month
		// is inside.
		Date dtaInizioMese = calcolaDtaInizioMese(paramsControls);
		Date dtaFineMese = calcolaDtaFineMese(dtaInizioMese);

		CdtDACQuery cdtDACQuery = new CdtDACQuery()

				.select("cav.codRiga, ccq.cadip.raplav.tprlav.desTiporl, ccq.cadip.raplav.persona.anagUnica.pkid, ccq.cadip.raplav.persona.anagUnica.cognome, ccq.cadip.raplav.persona.anagUnica.nome, ccq.cadip.raplav.persona.anagUnica.codiceFiscale, ccq.cadip.raplav.persona.anagUnica.dataNascita, ccq.dataFine")
				.from("GpxDACCacurqual ccq, GpxDACCaval cav ")
				.where(" ccq.cadip.cariltrim.enteaz.pkid = " + p.add(dacEnteaz.getPkid()) +
						" and ccq.cadip.cariltrim.qtaAnno = " + p.add(paramsControls.getAnno()) +
						" and ccq.cadip.cariltrim.qtaMese = " + p.add(paramsControls.getMese()) +
						" and ccq.dataFine <= " + p.add(dtaFineMese) +
						" and ccq.dataFine >= " + p.add(dtaInizioMese) +
						" and ccq.cadip.cariltrim.enteaz.pkid = cav.enteaz.pkid" +
						" and ccq.cadip.cariltrim.qtaAnno = cav.qtaAnno" +
						" and ccq.cadip.cariltrim.qtaMese = cav.qtaMese" +
						" and ccq.codQual = cav.codRiga" +
						" and ccq.cadip.flgCessato = " + p.add(Boolean.TRUE) +
						" and upper(cav.codTab) = 'RT'" +
						" and cav.qtaProg = 0")
				.orderBy(buffer.toString()).withParams(p.toArray());

		List<Object[]> tmpInfo = new ArrayList<Object[]>();
		tmpInfo = this.executeQueryImpForConvertAll(session, blgTabBase, paramsControls, p, tmpInfo, cdtDACQuery);
		convertToStringAll(totalDati, tmpInfo);
		addDimensione(totalDati, this.dimensione);

	}

	/**
	 * Hire-side mirror of RTCESSCM: the qualification's start date must lie within the month and
	 * cadip.flgAssunto must be true. The last column is dataInizio instead of dataFine.
	 */
	private void executeRTASSCM(AutCFGUserSession session, GpxBLGTabBase blgTabBase, List<List<String>> totalDati,
			GpxDTOStampeControlloParams paramsControls, GpxDACEnteaz dacEnteaz, CdtParamsList p) throws WebException {
		String orderBY = "cav.codRiga, ccq.cadip.raplav.persona.anagUnica.cognome, ccq.cadip.raplav.persona.anagUnica.nome";
		GpxDTOStampeRilTrimOrder order = new GpxDTOStampeRilTrimOrder();
		order.setOrderRTASSCM();
		StringBuffer buffer = order.createStringOrder(paramsControls, orderBY, order);
		Date dtaInizioMese = calcolaDtaInizioMese(paramsControls);
		Date dtaFineMese = calcolaDtaFineMese(dtaInizioMese);

		CdtDACQuery cdtDACQuery = new CdtDACQuery()

				.select("cav.codRiga, ccq.cadip.raplav.tprlav.desTiporl, ccq.cadip.raplav.persona.anagUnica.pkid, ccq.cadip.raplav.persona.anagUnica.cognome, ccq.cadip.raplav.persona.anagUnica.nome, ccq.cadip.raplav.persona.anagUnica.codiceFiscale, ccq.cadip.raplav.persona.anagUnica.dataNascita, ccq.dataInizio")
				.from("GpxDACCacurqual ccq, GpxDACCaval cav ")
				.where(" ccq.cadip.cariltrim.enteaz.pkid = " + p.add(dacEnteaz.getPkid()) +
						" and ccq.cadip.cariltrim.qtaAnno = " + p.add(paramsControls.getAnno()) +
						" and ccq.cadip.cariltrim.qtaMese = " + p.add(paramsControls.getMese()) +
						" and ccq.dataInizio <= " + p.add(dtaFineMese) +
						" and ccq.dataInizio >= " + p.add(dtaInizioMese) +
						" and ccq.cadip.cariltrim.enteaz.pkid = cav.enteaz.pkid" +
						" and ccq.cadip.cariltrim.qtaAnno = cav.qtaAnno" +
						" and ccq.cadip.cariltrim.qtaMese = cav.qtaMese" +
						" and ccq.codQual = cav.codRiga" +
						" and ccq.cadip.flgAssunto = " + p.add(Boolean.TRUE) +
						" and upper(cav.codTab) = 'RT'" +
						" and cav.qtaProg = 0")
				.orderBy(buffer.toString()).withParams(p.toArray());
		List<Object[]> tmpInfo = new ArrayList<Object[]>();
		tmpInfo = this.executeQueryImpForConvertAll(session, blgTabBase, paramsControls, p, tmpInfo, cdtDACQuery);
		convertToStringAll(totalDati, tmpInfo);
		addDimensione(totalDati, this.dimensione);

	}

	/**
	 * Lists fixed-term people (codTipoRapp 'TD', codTipoLavFlex 'TD' or null) whose relationship
	 * dates overlap the month. The gate is the Caval row with codTab exactly 'RT', codRiga '6' and
	 * qtaProg 0 for the same entity, year and month. Besides the year, the month name (1 gives
	 * 'Gennaio', a value outside 1 to 12 gives null), identity fields and relationship dates, it
	 * returns RAPLAV.
	 */
	private void executeRTRIMDIPTD(AutCFGUserSession session, GpxBLGTabBase blgTabBase, List<List<String>> totalDati,
			GpxDTOStampeControlloParams paramsControls, GpxDACEnteaz dacEnteaz, CdtParamsList p) throws WebException {
		String orderBY = "v.codRiga, q.cadip.raplav.persona.anagUnica.nominativo";
		GpxDTOStampeRilTrimOrder order = new GpxDTOStampeRilTrimOrder();
		order.setOrderRTRIMDIPTD();
		StringBuffer buffer = order.createStringOrder(paramsControls, orderBY, order);
		Date dtaInizioMese = calcolaDtaInizioMese(paramsControls);
		Date dtaFineMese = calcolaDtaFineMese(dtaInizioMese);

		// RAPLAV is 1, plus the day number of the earlier of dataRaplavFin and the month's last
		// day, minus the day number of the later of dataRaplavIni and the month's first day;
		// anything above 30 becomes 30. From the 10th to the 20th gives 1 + 20 - 10 = 11. A full
		// 31-day month gives 31, shown as 30, while a full February stays at 28 or 29. Each use of
		// a month bound adds another entry to p, in the order the clauses are built.
		CdtDACQuery cdtDACQuery = new CdtDACQuery()

				.select(
						"q.cadip.cariltrim.qtaAnno," +
								"( case when q.cadip.cariltrim.qtaMese=1 then 'Gennaio' when " +
								"q.cadip.cariltrim.qtaMese=2 then 'Febbraio' when " +
								"q.cadip.cariltrim.qtaMese=3 then 'Marzo' when " +
								"q.cadip.cariltrim.qtaMese=4 then 'Aprile' when " +
								"q.cadip.cariltrim.qtaMese=5 then 'Maggio' when " +
								"q.cadip.cariltrim.qtaMese=6 then 'Giugno' when " +
								"q.cadip.cariltrim.qtaMese=7 then 'Luglio' when " +
								"q.cadip.cariltrim.qtaMese=8 then 'Agosto' when " +
								"q.cadip.cariltrim.qtaMese=9 then 'Settembre' when " +
								"q.cadip.cariltrim.qtaMese=10 then 'Ottobre' when " +
								"q.cadip.cariltrim.qtaMese=11 then 'Novembre' when " +
								"q.cadip.cariltrim.qtaMese=12 then 'Dicembre' end ), " +
								"q.cadip.raplav.persona.anagUnica.pkid, " +
								"q.cadip.raplav.persona.anagUnica.nominativo, " +
								"q.cadip.raplav.persona.anagUnica.codiceFiscale, " +
								"q.cadip.raplav.persona.anagUnica.dataNascita, " +
								"q.cadip.dataRaplavIni,  q.cadip.dataRaplavFin," +

								// days worked in the month, capped at 30
								"( case when 30 <(1+day(cast( case when q.cadip.dataRaplavFin < " + p.add(dtaFineMese)
								+ " then q.cadip.dataRaplavFin else" + p.add(dtaFineMese) + " end as date))-" +
								"day(cast(case when q.cadip.dataRaplavIni > " + p.add(dtaInizioMese)
								+ " then q.cadip.dataRaplavIni else " + p.add(dtaInizioMese)
								+ " end as date))) then " +
								"30 else " +
								"(1+day(cast( case when q.cadip.dataRaplavFin < " + p.add(dtaFineMese)
								+ "then q.cadip.dataRaplavFin else" + p.add(dtaFineMese) + " end as date))-" +
								"day(cast(case when q.cadip.dataRaplavIni > " + p.add(dtaInizioMese)
								+ " then q.cadip.dataRaplavIni else " + p.add(dtaInizioMese) + "  end as date))) " +
								"end ) as RAPLAV")

				.from("GpxDACCacurqual q, GpxDACCaval v")
				.where(" q.cadip.cariltrim.enteaz.pkid = " + p.add(dacEnteaz.getPkid()) +
						" and q.cadip.cariltrim.qtaAnno = " + p.add(paramsControls.getAnno()) +
						" and q.cadip.cariltrim.qtaMese = " + p.add(paramsControls.getMese()) +
						" and q.cadip.dataRaplavIni <= " + p.add(dtaFineMese) +
						" and q.cadip.dataRaplavFin>= " + p.add(dtaInizioMese) +
						" and v.codTab='RT' and v.codRiga ='6' and q.cadip.codTipoRapp = 'TD'" +
						" and ( q.cadip.codTipoLavFlex='TD' or q.cadip.codTipoLavFlex is null) " +

						" and q.cadip.cariltrim.enteaz.pkid = v.enteaz.pkid" +
						" and q.cadip.cariltrim.qtaAnno = v.qtaAnno" +
						" and q.cadip.cariltrim.qtaMese = v.qtaMese" +
						" and v.qtaProg = 0")
				.orderBy(buffer.toString()).withParams(p.toArray());
		List<Object[]> tmpInfo = new ArrayList<Object[]>();
		tmpInfo = this.executeQueryImpForConvertAll(session, blgTabBase, paramsControls, p, tmpInfo, cdtDACQuery);
		convertToStringAll(totalDati, tmpInfo);
		addDimensione(totalDati, this.dimensione);

	}

	/**
	 * Lists qualifications active on the month's last day (starting on or before it, ending on or
	 * after it) whose cadip is not flagged ceased, matched to the Caval row as in RTCESSCM. Each
	 * row carries both the start and end dates of the qualification.
	 */
	private void executeRTTOTASSCM(AutCFGUserSession session, GpxBLGTabBase blgTabBase, List<List<String>> totalDati,
			GpxDTOStampeControlloParams paramsControls, GpxDACEnteaz dacEnteaz, CdtParamsList p) throws WebException {
		String orderBY = "cav.codRiga, ccq.cadip.raplav.persona.anagUnica.cognome, ccq.cadip.raplav.persona.anagUnica.nome";
		GpxDTOStampeRilTrimOrder order = new GpxDTOStampeRilTrimOrder();
		order.setOrderRTTOTASSCM();
		StringBuffer buffer = order.createStringOrder(paramsControls, orderBY, order);
		Date dtaInizioMese = calcolaDtaInizioMese(paramsControls);
		Date dtaFineMese = calcolaDtaFineMese(dtaInizioMese);

		CdtDACQuery cdtDACQuery = new CdtDACQuery()

				.select("cav.codRiga, ccq.cadip.raplav.tprlav.desTiporl," +
						"ccq.cadip.raplav.persona.anagUnica.pkid, ccq.cadip.raplav.persona.anagUnica.cognome, ccq.cadip.raplav.persona.anagUnica.nome, ccq.cadip.raplav.persona.anagUnica.codiceFiscale, ccq.dataInizio, ccq.dataFine")
				.from("GpxDACCacurqual ccq, GpxDACCaval cav ")
				.where(" ccq.cadip.cariltrim.enteaz.pkid = " + p.add(dacEnteaz.getPkid()) +
						" and ccq.cadip.cariltrim.qtaAnno = " + p.add(paramsControls.getAnno()) +
						" and ccq.cadip.cariltrim.qtaMese = " + p.add(paramsControls.getMese()) +
						" and ccq.dataInizio <= " + p.add(dtaFineMese) +
						" and ccq.dataFine >= " + p.add(dtaFineMese) +
						" and ccq.cadip.cariltrim.enteaz.pkid = cav.enteaz.pkid" +
						" and ccq.cadip.cariltrim.qtaAnno = cav.qtaAnno" +
						" and ccq.cadip.cariltrim.qtaMese = cav.qtaMese" +
						" and ccq.codQual = cav.codRiga" +
						" and ccq.cadip.flgCessato = " + p.add(Boolean.FALSE) +
						" and upper(cav.codTab) = 'RT'" +
						" and cav.qtaProg = 0")
				.orderBy(buffer.toString()).withParams(p.toArray());
		List<Object[]> tmpInfo = new ArrayList<Object[]>();
		tmpInfo = this.executeQueryImpForConvertAll(session, blgTabBase, paramsControls, p, tmpInfo, cdtDACQuery);
		convertToStringAll(totalDati, tmpInfo);
		addDimensione(totalDati, this.dimensione);
	}

	/**
	 * Same selection as RTTOTASSCM restricted to Caval row '4'. The first column is the month name
	 * instead of the row code and contract type: 1 gives 'Gennaio', 12 gives 'Dicembre', and other
	 * values give null.
	 */
	private void executeRTIMDIPAP(AutCFGUserSession session, GpxBLGTabBase blgTabBase, List<List<String>> totalDati,
			GpxDTOStampeControlloParams paramsControls, GpxDACEnteaz dacEnteaz, CdtParamsList p) throws WebException {
		String orderBY = "ccq.cadip.raplav.persona.anagUnica.cognome, ccq.cadip.raplav.persona.anagUnica.nome";
		GpxDTOStampeRilTrimOrder order = new GpxDTOStampeRilTrimOrder();
		order.setOrderRTIMDIPAP();
		StringBuffer buffer = order.createStringOrder(paramsControls, orderBY, order);
		// Same computation as calcolaDtaInizioMese followed by calcolaDtaFineMese, written inline:
		// mese 7 becomes '01/07/' followed by the year.
		Date dtaInizioMese = CmnDateUtil.stringToDate("01/" + ((paramsControls.getMese().toString().length() < 2) ?
				("0" + paramsControls.getMese().toString()) : (paramsControls.getMese().toString())) + '/' +
				paramsControls.getAnno().toString(), "dd/MM/yyyy");
		Date dtaFineMese = CmnDateUtil.getLastDayOfMonth(dtaInizioMese);

		CdtDACQuery cdtDACQuery = new CdtDACQuery()

				.select(
						"(case when ccq.cadip.cariltrim.qtaMese = 1 then 'Gennaio' when " +
						"ccq.cadip.cariltrim.qtaMese = 2 then 'Febbraio' when " +
								"ccq.cadip.cariltrim.qtaMese = 3 then 'Marzo' when " +
								"ccq.cadip.cariltrim.qtaMese = 4 then 'Aprile' when " +
								"ccq.cadip.cariltrim.qtaMese = 5 then 'Maggio' when " +
								"ccq.cadip.cariltrim.qtaMese = 6 then 'Giugno' when " +
								"ccq.cadip.cariltrim.qtaMese = 7 then 'Luglio' when " +
								"ccq.cadip.cariltrim.qtaMese = 8 then 'Agosto' when " +
								"ccq.cadip.cariltrim.qtaMese = 9 then 'Settembre' when " +
								"ccq.cadip.cariltrim.qtaMese = 10 then 'Ottobre' when " +
								"ccq.cadip.cariltrim.qtaMese = 11 then 'Novembre' when " +
								"ccq.cadip.cariltrim.qtaMese = 12 then 'Dicembre' end), " +
								"ccq.cadip.raplav.persona.anagUnica.pkid, " +
								"ccq.cadip.raplav.persona.anagUnica.cognome, " +
								"ccq.cadip.raplav.persona.anagUnica.nome, " +
								"ccq.cadip.raplav.persona.anagUnica.codiceFiscale, " +
								"ccq.dataInizio, " +
								"ccq.dataFine")
				.from("GpxDACCacurqual ccq, GpxDACCaval cav ")
				.where(" ccq.cadip.cariltrim.enteaz.pkid = " + p.add(dacEnteaz.getPkid()) +
						" and ccq.cadip.cariltrim.qtaAnno = " + p.add(paramsControls.getAnno()) +
						" and ccq.cadip.cariltrim.qtaMese = " + p.add(paramsControls.getMese()) +
						" and ccq.dataInizio <= " + p.add(dtaFineMese) +
						" and ccq.dataFine >= " + p.add(dtaFineMese) +
						" and ccq.cadip.cariltrim.enteaz.pkid = cav.enteaz.pkid" +
						" and ccq.cadip.cariltrim.qtaAnno = cav.qtaAnno" +
						" and ccq.cadip.cariltrim.qtaMese = cav.qtaMese" +
						" and ccq.codQual = cav.codRiga" +
						" and ccq.cadip.flgCessato = " + p.add(Boolean.FALSE) +
						" and cav.codRiga = '4'" +
						" and upper(cav.codTab) = 'RT'" +
						" and cav.qtaProg = 0")
				.orderBy(buffer.toString()).withParams(p.toArray());
		List<Object[]> tmpInfo = new ArrayList<Object[]>();
		tmpInfo = this.executeQueryImpForConvertAll(session, blgTabBase, paramsControls, p, tmpInfo, cdtDACQuery);
		convertToStringAll(totalDati, tmpInfo);
		addDimensione(totalDati, this.dimensione);
	}

	/**
	 * Reads whole GpxDACWrapperRTDIFFMPChkcontab entities for the request's entity, year and
	 * month. anagUnica is fetched in the same query so the converter can read its pkid.
	 * setCellaTutte runs first and may write 'TUTTE' into the params' cella, a change the caller
	 * sees in the same params object.
	 */
	private void executeRTDIFFMP(AutCFGUserSession session, GpxBLGTabBase blgTabBase, List<List<String>> totalDati,
			GpxDTOStampeControlloParams paramsControls, CdtParamsList p) throws WebException {
		setCellaTutte(paramsControls);
		String orderBY = "a.anagUnica.nominativo,a.qtaAnno,a.qtaMese";
		GpxDTOStampeRilTrimOrder order = new GpxDTOStampeRilTrimOrder();
		order.setOrderRTDIFFMP();
		StringBuffer buffer = order.createStringOrder(paramsControls, orderBY, order);
		CdtDACQuery cdtDACQuery = new CdtDACQuery().select("a").from("GpxDACWrapperRTDIFFMPChkcontab a " +
				"join fetch a.anagUnica")

				.where(" a.enteaz.pkid = " + p.add(paramsControls.getIdEnteaz()) +
						" and a.qtaAnno = " + p.add(paramsControls.getAnno()) +
						" and a.qtaMese = " + p.add(paramsControls.getMese()))
				.orderBy(buffer.toString()).withParams(p.toArray());
		List<Object[]> tmpInfo = new ArrayList<Object[]>();
		tmpInfo = this.executeQueryImpForCustom(session, blgTabBase, paramsControls, p, cdtDACQuery, tmpInfo);
		// The wrapper converter writes the count and marker itself, so no addDimensione call
		// follows.
		convertToStringWrapperRTDIFFMPChkcontab(totalDati, tmpInfo, this.dimensione);
	}

	/**
	 * Reads a page of entities, wrapping each one in a single-element array.
	 * With skip 0 the whole result is read, the first page is kept and the total size is stored.
	 */
	@SuppressWarnings("deprecation")
	private List<Object[]> executeQueryImpForCustom(AutCFGUserSession session, GpxBLGTabBase blgTabBase,
			GpxDTOStampeControlloParams paramsControls,
			CdtParamsList p, CdtDACQuery cdtDACQuery, List<Object[]> tmpInfo) throws WebException {
		try {
			// skip is the index of the first wanted row and take is the page size. Only a zero
			// skip reads the full result. take must be positive when skip is not zero, since it is
			// the divisor below.
			if (paramsControls.getDtoPaginazione().getSkip().intValue() != 0) {
				// Page number is (skip + take) / take: skip 20 with take 10 gives page 3. Skip 25
				// also gives 3 because integer division truncates.
				Integer pagina = (paramsControls.getDtoPaginazione().getSkip().intValue() +
						paramsControls.getDtoPaginazione().getTake().intValue())
						/ paramsControls.getDtoPaginazione().getTake().intValue();
				List<Object> tmpPagina = blgTabBase.readCollection(session,
						cdtDACQuery.buildQuery(),
						p.toArray(), paramsControls.getDtoPaginazione().getTake().intValue(), pagina.intValue())
						.getList();
				for (Object entita : tmpPagina) {
					// Each entity is wrapped in a one-element array so the converters read it as
					// array[0], the same shape as query rows.
					Object[] obj = new Object[1];
					obj[0] = entita;
					tmpInfo.add(obj);
				}
			} else {

				// Reads every matching entity, which is what makes the total size available for
				// dimensione.
				List<Object> tmpInfo1 = blgTabBase
						.readCollection(session, cdtDACQuery.buildQuery(), p.toArray()).getList();

				// Keeps at most take rows: with take 10 and 7 results all 7 are kept, and with
				// take 0 none are.
				for (int i = 0; i < paramsControls.getDtoPaginazione().getTake().intValue() && i < tmpInfo1.size(); i++) {
					Object[] obj = new Object[1];
					obj[0] = tmpInfo1.get(i);
					tmpInfo.add(obj);

				}
				// This is the only place in this method that sets the count; the other branch
				// leaves whatever the last first-page read stored.
				this.dimensione = tmpInfo1.size();
			}
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		return tmpInfo;
	}

	/**
	 * Same flow as RTDIFFMP over GpxDACWrapperRTDIFFChkcontab, without the setCellaTutte step.
	 */
	private void executeRTDIFFCHKCONTAB(AutCFGUserSession session, GpxBLGTabBase blgTabBase,
			List<List<String>> totalDati, GpxDTOStampeControlloParams paramsControls, CdtParamsList p)
			throws WebException {
		String orderBY = "a.anagUnica.nominativo,a.qtaAnno,a.qtaMese";
		GpxDTOStampeRilTrimOrder order = new GpxDTOStampeRilTrimOrder();
		order.setOrderRTDIFFCHKCONTAB();
		StringBuffer buffer = order.createStringOrder(paramsControls, orderBY, order);
		CdtDACQuery cdtDACQuery = new CdtDACQuery().select("a").from("GpxDACWrapperRTDIFFChkcontab a " +
				"join fetch a.anagUnica ")
				.where(" a.enteaz.pkid = " + p.add(paramsControls.getIdEnteaz()) +
						" and a.qtaAnno = " + p.add(paramsControls.getAnno()) +
						" and a.qtaMese = " + p.add(paramsControls.getMese()))
				.orderBy(buffer.toString()).withParams(p.toArray());
		List<Object[]> tmpInfo = new ArrayList<Object[]>();
		tmpInfo = this.executeQueryImpForCustom(session, blgTabBase, paramsControls, p, cdtDACQuery, tmpInfo);
		convertToStringWrapperRTDIFFChkcontab(totalDati, tmpInfo, this.dimensione);
	}

	/**
	 * Lists per-element detail amounts of the cariltrim record for the month, filtered by group
	 * and cell. The value 'TUTTE' switches a filter off, because the condition 'TUTTE' = value is
	 * then true for every row. Amounts are summed per rapport type, qualification, surname, name,
	 * group, cell, element type, description and competence year. coalesce gives 0 for groups
	 * whose amounts are all null.
	 */
	private void executeRTDETT(AutCFGUserSession session, GpxBLGTabBase blgTabBase, List<List<String>> totalDati,
			GpxDTOStampeControlloParams paramsControls, CdtParamsList p) throws WebException {
		// A blank or missing cella becomes 'TUTTE', so an empty cell choice matches every cell.
		// gruppo gets no such default and must be either a group code or 'TUTTE'.
		setCellaTutte(paramsControls);
		String orderBY = "a.caretrib.cacurqual.cadip.codTipoRapp, a.caretrib.cacurqual.codQual, " +
				"a.caretrib.cacurqual.cadip.desCognome, a.caretrib.cacurqual.cadip.desNome, a.caretrib.codGruppo, a.caretrib.codCella";
		GpxDTOStampeRilTrimOrder order = new GpxDTOStampeRilTrimOrder();
		order.setOrderRTDETT();
		StringBuffer buffer = order.createStringOrder(paramsControls, orderBY, order);
		// The group and cell values are each added to p twice, once per comparison, because each
		// placeholder takes its own entry.
		CdtDACQuery cdtDACQuery = new CdtDACQuery()
				.select("a.caretrib.cacurqual.cadip.codTipoRapp, (case when a.caretrib.cacurqual.codQual = null then ' '  else a.caretrib.cacurqual.codQual end ) as codQual, a.caretrib.cacurqual.cadip.desCognome, a.caretrib.cacurqual.cadip.desNome, a.caretrib.codGruppo, a.caretrib.codCella, a.codTipoEle, a.desElemento, a.qtaAnnoComp, coalesce(sum(a.impImporto),0) as IMPORTO")
				.from("GpxDACCaretribdett a ")
				.where(" a.caretrib.cacurqual.cadip.cariltrim.enteaz.pkid = " + p.add(paramsControls.getIdEnteaz()) +
						" and a.caretrib.cacurqual.cadip.cariltrim.qtaAnno =  " + p.add(paramsControls.getAnno()) +
						" and a.caretrib.cacurqual.cadip.cariltrim.qtaMese =  " + p.add(paramsControls.getMese()) +
						" and (a.caretrib.codGruppo =  " + p.add(paramsControls.getGruppo()) +
						" or 'TUTTE' =  " + p.add(paramsControls.getGruppo()) + ") " +
						"and (a.caretrib.codCella =  " + p.add(paramsControls.getCella()) +
						" or 'TUTTE' =  " + p.add(paramsControls.getCella()) + " ) ")
				.groupBy(" a.caretrib.cacurqual.cadip.codTipoRapp, " +
						"a.caretrib.cacurqual.codQual, a.caretrib.cacurqual.cadip.desCognome, " +
						"a.caretrib.cacurqual.cadip.desNome, a.caretrib.codGruppo, " +
						"a.caretrib.codCella,  a.codTipoEle, a.desElemento, a.qtaAnnoComp ")
				.orderBy(buffer.toString()).withParams(p.toArray());

		List<Object[]> tmpInfo = new ArrayList<Object[]>();
		tmpInfo = this.executeQueryImpForConvertAll(session, blgTabBase, paramsControls, p, tmpInfo, cdtDACQuery);
		convertToStringAll(totalDati, tmpInfo);
		addDimensione(totalDati, this.dimensione);
	}

	/**
	 * Reads the Caval rows with codTab 'RT' in any case for the entity, year and month. Each row
	 * gives a two-digit row code, the description and four amount columns. The case turns codRiga
	 * '1' to '9' into '01' to '09' and leaves other codes such as '10' as they are. This makes
	 * them sort in numeric order as text: '09' comes before '10', while '9' would come after it.
	 */
	@SuppressWarnings("deprecation")
	private void executeRILTRIMER(AutCFGUserSession session, GpxBLGTabBase blgTabBase, List<List<String>> totalDati,
			GpxDTOStampeControlloParams paramsControls, CdtParamsList p) throws WebException {
		// The default order uses qtaRiga, a field separate from the padded code shown in the first
		// column.
		String orderBY = "a.qtaRiga";
		GpxDTOStampeRilTrimOrder order = new GpxDTOStampeRilTrimOrder();
		// setOrderRILTRIMEPER prepares the order object for this layout; the EP variant uses
		// setOrderRILTRIMEPEP.
		order.setOrderRILTRIMEPER();
		StringBuffer buffer = order.createStringOrder(paramsControls, orderBY, order);

		CdtDACQuery cdtDACQuery = new CdtDACQuery()
				.select(" (case when a.codRiga = '1' then '01' when a.codRiga = '2' then '02' when a.codRiga = '3' then '03' when a.codRiga = '4' then '04' when a.codRiga = '5' " +
						"then '05' when a.codRiga = '6' then '06' when a.codRiga = '7' then '07' when a.codRiga = '8' then '08' when a.codRiga = '9' then '09' else a.codRiga end) as riga," +
						" a.desRiga, a.impVal01, a.impVal03, a.impVal04, a.impVal13")
				.from("GpxDACCaval a ")
				.where(" upper( a.codTab) = 'RT' "
						+ " and a.enteaz.pkid = " + p.add(paramsControls.getIdEnteaz())
						+ " and a.qtaAnno =  " + p.add(paramsControls.getAnno())
						+ " and a.qtaMese =  " + p.add(paramsControls.getMese())
				)
				.orderBy(buffer.toString()).withParams(p.toArray());
		List<Object[]> tmpInfo = new ArrayList<Object[]>();
		tmpInfo = this.executeQueryImpForConvertAll(session, blgTabBase, paramsControls, p, tmpInfo, cdtDACQuery);
		convertToStringAll(totalDati, tmpInfo);
		addDimensione(totalDati, this.dimensione);
	}

	/**
	 * Same Caval rows as RILTRIMER but without row '1', with thirteen columns instead of six.
	 * impVal07 and impVal09 are clamped at zero: -12.5 is shown as 0 while 8 stays 8. A null value
	 * is not less than 0, so it passes through as null. impVal08 and the other amounts are shown
	 * unchanged.
	 */
	@SuppressWarnings("deprecation")
	private void executeRILTRIMEP(AutCFGUserSession session, GpxBLGTabBase blgTabBase, List<List<String>> totalDati,
			GpxDTOStampeControlloParams paramsControls, CdtParamsList p) throws WebException {
		String orderBY = "a.qtaRiga";
		GpxDTOStampeRilTrimOrder order = new GpxDTOStampeRilTrimOrder();
		order.setOrderRILTRIMEPEP();
		StringBuffer buffer = order.createStringOrder(paramsControls, orderBY, order);

		CdtDACQuery cdtDACQuery = new CdtDACQuery()
				.select(" (case when a.codRiga = '1' then '01' when a.codRiga = '2' then '02' when a.codRiga = '3' then '03' when a.codRiga = '4' then '04' when a.codRiga = '5' " +
						"then '05' when a.codRiga = '6' then '06' when a.codRiga = '7' then '07' when a.codRiga = '8' then '08' when a.codRiga = '9' then '09' else a.codRiga end) as riga," +
						" a.desRiga, a.impVal01, " +
						"a.impVal12, a.impVal02, a.impVal03, a.impVal04, a.impVal13, " +
						"a.impVal06, (case when a.impVal07 < 0 then 0 else a.impVal07 end) as IMPVAL07," +
						" a.impVal08 as IMPVAL08 , (case when a.impVal09 < 0 then 0 else a.impVal09 end) as IMPVAL09,a.impVal10")
				.from("GpxDACCaval a ")
				.where(" upper( a.codTab) = 'RT' "
						+ " and a.enteaz.pkid = " + p.add(paramsControls.getIdEnteaz())
						+ " and a.qtaAnno =  " + p.add(paramsControls.getAnno())
						+ " and a.qtaMese =  " + p.add(paramsControls.getMese())
						+ " and a.codRiga <> '1'")
				.orderBy(buffer.toString()).withParams(p.toArray());

		List<Object[]> tmpInfo = new ArrayList<Object[]>();
		tmpInfo = this.executeQueryImpForConvertAll(session, blgTabBase, paramsControls, p, tmpInfo, cdtDACQuery);
		convertToStringAll(totalDati, tmpInfo);
		addDimensione(totalDati, this.dimensione);
	}

	/**
	 * Reads a page of rows. With skip 0 the whole result is read,
	 * the first page is kept and the total size is stored.
	 */
	private List<Object[]> executeQueryImpForConvertAll(AutCFGUserSession session, GpxBLGTabBase blgTabBase,
			GpxDTOStampeControlloParams paramsControls,
			CdtParamsList p, List<Object[]> tmpInfo, CdtDACQuery cdtDACQuery) throws WebException {
		try {
			// Same paging rule as executeQueryImpForCustom; here the rows are the Object[] arrays
			// produced by the query's multi-column select.
			if (paramsControls.getDtoPaginazione().getSkip().intValue() != 0) {
				Integer pagina = (paramsControls.getDtoPaginazione().getSkip().intValue() +
						paramsControls.getDtoPaginazione().getTake().intValue())
						/ paramsControls.getDtoPaginazione().getTake().intValue();
				// Replaces the list passed in with the page returned by readCollection. Callers
				// pick it up by assigning the return value, since their own list stays empty in
				// this branch.
				tmpInfo = blgTabBase.readCollection(session,
						cdtDACQuery.buildQuery(),
						p.toArray(), paramsControls.getDtoPaginazione().getTake().intValue(), pagina.intValue())
						.getList();
			} else {

				// Assigning to List<Object[]> holds because every query sent here selects more
				// than one expression, so each result row is an array.
				List<Object[]> tmpInfo1 = blgTabBase
						.readCollection(session, cdtDACQuery.buildQuery(), p.toArray()).getList();

				// Copies at most take rows into the caller's list, fewer when the result is
				// shorter.
				for (int i = 0; i < paramsControls.getDtoPaginazione().getTake().intValue() && i < tmpInfo1.size(); i++) {
					tmpInfo.add(tmpInfo1.get(i));
				}
				// The full size, not the page size, becomes the count shown in cell 0 of every
				// row.
				this.dimensione = tmpInfo1.size();
			}
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		return tmpInfo;
	}

	/**
	 * Last day of the month of the given date, via CmnDateUtil; the month filters use it as an
	 * inclusive upper bound.
	 */
	private Date calcolaDtaFineMese(Date dtaInizioMese) {
		return CmnDateUtil.getLastDayOfMonth(dtaInizioMese);
	}

	/**
	 * Builds dd/MM/yyyy text for day 1 of the requested month, left-padding a one-digit month:
	 * mese 3 gives '01/03/' and mese 11 gives '01/11/', each followed by the year. The text is
	 * then parsed with CmnDateUtil.stringToDate. mese and anno must be non-null, since toString is
	 * called on both.
	 */
	private Date calcolaDtaInizioMese(GpxDTOStampeControlloParams paramsControls) {
		return CmnDateUtil.stringToDate("01/" + ((paramsControls.getMese().toString().length() < 2) ?
				("0" + paramsControls.getMese().toString()) : (paramsControls.getMese().toString())) + '/' +
				paramsControls.getAnno().toString(), "dd/MM/yyyy");
	}

	/**
	 * Builds the nine-cell rows of the RTDIFFMP grid straight from the wrapper entities: count,
	 * marker, then codTiporl, person id, nominativo, codFisc, slip amount, account amount and
	 * difference. getAnagUnica() cannot be null here, because the query's join fetch is an inner
	 * join and drops wrappers without one.
	 */
	private void convertToStringWrapperRTDIFFMPChkcontab(List<List<String>> totalDati,
			List<Object[]> tmpInfo, Integer dimensione) {
		for (Object[] array : tmpInfo) {
			GpxDACWrapperRTDIFFMPChkcontab gpxDACWrapperRTDIFFMPChkcontab = (GpxDACWrapperRTDIFFMPChkcontab) array[0];
			List<String> dati = new ArrayList<String>();
			dati.add(toString(dimensione));//0
			dati.add("%paginazioneBackEnd%");

			dati.add(gpxDACWrapperRTDIFFMPChkcontab.getCodTiporl());//2
			dati.add(toString(gpxDACWrapperRTDIFFMPChkcontab.getAnagUnica().getPkid()));//3
			dati.add(gpxDACWrapperRTDIFFMPChkcontab.getNominativo());//4
			dati.add(gpxDACWrapperRTDIFFMPChkcontab.getCodFisc());//5
			dati.add(toString(gpxDACWrapperRTDIFFMPChkcontab.getImpCedolino()));//6
			dati.add(toString(gpxDACWrapperRTDIFFMPChkcontab.getImpConto()));//7
			dati.add(toString(gpxDACWrapperRTDIFFMPChkcontab.getImpDifferenza()));//8
			totalDati.add(dati);
		}

	}

	/**
	 * Normalises cella in place: null, '' or a single space become 'TUTTE'; two spaces or any
	 * other text stay as they are.
	 */
	private void setCellaTutte(GpxDTOStampeControlloParams paramsControls) {
		if (paramsControls.getCella() == null || paramsControls.getCella().equals("") ||
				paramsControls.getCella().equals(" ")) {
			paramsControls.setCella("TUTTE");
		}
	}

	/**
	 * Same layout as the RTDIFFMP converter, for GpxDACWrapperRTDIFFChkcontab entities. The
	 * positions noted on each add match the two-cell prefix that addDimensione gives the other
	 * printouts, so both kinds of grid share columns 0 and 1.
	 */
	private void convertToStringWrapperRTDIFFChkcontab(List<List<String>> totalDati,
			List<Object[]> tmpInfo, Integer dimensione) {
		for (Object[] array : tmpInfo) {
			GpxDACWrapperRTDIFFChkcontab gpxDACWrapperRTDIFFChkcontab = (GpxDACWrapperRTDIFFChkcontab) array[0];
			List<String> dati = new ArrayList<String>();
			dati.add(toString(dimensione));//0
			dati.add("%paginazioneBackEnd%");

			dati.add(gpxDACWrapperRTDIFFChkcontab.getCodTiporl());//2
			dati.add(toString(gpxDACWrapperRTDIFFChkcontab.getAnagUnica().getPkid()));//3
			dati.add(gpxDACWrapperRTDIFFChkcontab.getNominativo());//4
			dati.add(gpxDACWrapperRTDIFFChkcontab.getCodFisc());//5
			dati.add(toString(gpxDACWrapperRTDIFFChkcontab.getImpCedolino()));//6
			dati.add(toString(gpxDACWrapperRTDIFFChkcontab.getImpConto()));//7
			dati.add(toString(gpxDACWrapperRTDIFFChkcontab.getImpDifferenza()));//8
			totalDati.add(dati);
		}
	}

	/**
	 * Turns each query row into a list of strings of the same length. Date values are formatted as
	 * dd/MM/yyyy and nulls stay null. The formatted text is also written back into the source
	 * array. Rows are appended after any already in totalDati.
	 */
	private void convertToStringAll(List<List<String>> totalDati, List<Object[]> tmpInfo) {
		for (Object[] a : tmpInfo) {
			List<String> dati = new ArrayList<String>();
			for (int i = 0; i < a.length; i++) {
				if (a[i] != null) {
					if (a[i] instanceof Date) {
						SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
						a[i] = sdf.format(a[i]);
					}
					dati.add(a[i].toString());
				} else
					dati.add(null);
			}
			totalDati.add(dati);

		}
	}

	/**
	 * Conversion that keeps null as null: a Date, including its java.sql subclasses, gives
	 * dd/MM/yyyy text, and anything else gives its toString. It is used for the count and for the
	 * wrapper fields.
	 */
	private String toString(Object property) {
		if (property != null) {
			if (property instanceof Date) {
				Date data = (Date) property;
				SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
				property = sdf.format(data);
			}
			return property.toString();
		}
		return null;
	}

	/**
	 * Inserts the count at position 0 and the marker '%paginazioneBackEnd%' at position 1 of every
	 * row already in totalDati. The order of the two inserts matters: inserting at 1 after 0
	 * leaves the count first. A null dimensione gives a null first cell, and a second call on the
	 * same rows would add the prefix again.
	 */
	private void addDimensione(List<List<String>> totalDati, Integer dimensione) {
		for (List<String> lista : totalDati) {
			lista.add(0, toString(dimensione));
			lista.add(1, "%paginazioneBackEnd%");
		}
	}

}
