/*
 * Produces the row data for a set of Uniemens and DMA2 control prints. leggiDati loads the
 * Uniemens record named by the request and hands it to getDatiGriglia. That method picks one query
 * per print code and runs it through GpxBLGTabBase, honouring the skip/take paging of the request.
 * A converter then turns each result into a list of strings. Every row starts with the total row
 * count, which is filled only on the first page, followed by the "%paginazioneBackEnd%" marker.
 * The buildWhere methods leave their bound values in the params field, and the caller reads it
 * right after the where text is built.
 */
package it.normenix.suite.personale.pri.connector.stampe;

import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOStampeControlloParams;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOStampeUniemensOrder;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnDateUtil;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACQuery;
import it.saga.library.commonDataTypes.CdtParamsList;
import it.saga.library.commonDataTypes.CdtUtils;
import it.saga.library.localization.LocLocalizator;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACDmad0;
import it.saga.pubblici.personale.dac.GpxDACDmae0;
import it.saga.pubblici.personale.dac.GpxDACDmae0recsgr;
import it.saga.pubblici.personale.dac.GpxDACDmae1;
import it.saga.pubblici.personale.dac.GpxDACDmaf1;
import it.saga.pubblici.personale.dac.GpxDACInpsccc;
import it.saga.pubblici.personale.dac.GpxDACInpsinfoaggdett;
import it.saga.pubblici.personale.dac.GpxDACUniemens;
import it.saga.pubblici.personale.dac.GpxDACWrapperDma2Diffced;
import it.saga.pubblici.personale.dac.GpxDACWrapperDma2cassa;
import it.saga.pubblici.personale.dac.GpxDACWrapperEmensDiffced;
import it.saga.pubblici.personale.dac.GpxDACWrapperInpsind;
import it.saga.pubblici.personale.frames.gestioneUNIEMENS.GpxFRMStampeUniemens;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;

import java.rmi.RemoteException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class GpxStampeUniemensConnector extends GpxStampeControlloConnector {
	/**
	 * Bound values produced by the last buildWhere call, in the same order as the ? placeholders
	 * in the returned text. Each buildWhere method replaces the list, and buildWhereDipOccu sets
	 * it to null when it finds no INPS codes. Callers read it only after the where text has been
	 * built. Inside the query chain that holds because .where(...) is evaluated before
	 * .withParams(...).
	 */
	private ArrayList params = null;
	/**
	 * Built on each call, using the user session current at that moment. It supplies the E0 and V1
	 * labels used by convertToStringDmaeThree.
	 */
	private static LocLocalizator loc() {
		// A new localizator is created on every call, so convertToStringDmaeThree builds one per
		// converted row.
		return new LocLocalizator(SessionProvider.getUserSession(), GpxFRMStampeUniemens.class);
	}

	/**
	 * Delegates to the GpxStampeControlloConnector constructor, passing the DTO class, the EJB
	 * class and the mapper in that order.
	 */
	public GpxStampeUniemensConnector(Class ejbClass, Class dtoClass, Class dacClass, Class mapper) throws WebException {

		super(dtoClass, ejbClass, mapper);
	}

	/**
	 * Entry point for every print of this connector. It obtains the table BLG bean, starts from an
	 * empty row list and lets getGriglia fill it. Because the list is new on each call,
	 * addDimensione later touches only rows produced by this request. A SagaException is turned
	 * into a WebException by MsgExceptionHandler. Remote failures are mapped the same way further
	 * down.
	 */
	@Override
	public List<List<String>> leggiDati(AutCFGUserSession session, GpxDTOStampeControlloParams params) throws WebException {

		try {

			// The bean comes from CdtBeanBuilder and is passed down, so every query of this
			// request goes through the same GpxBLGTabBase instance.
			GpxBLGTabBase blgTabBase = (GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class);

			// The empty list is what the caller gets back when the Uniemens record is missing or
			// the print code matches no branch.
			List<List<String>> totalDati = new ArrayList<List<String>>();

			return getGriglia(session, blgTabBase, totalDati, params);

		} catch (SagaException e) {
			// MsgExceptionHandler.handle returns the exception to throw, so the throw statement
			// sits here and the method never falls through without a result.
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Builds the filter for the DMA2DIPVARPRE and DMA2DIPVARSER prints. It pairs two curriculum
	 * rows c and cbis of the same person and meta type, where c ends on the day before cbis
	 * starts. Both dates must fall in the requested year and month. Year and month are read from
	 * the dd/mm/yyyy text: characters 7–10 give the year and 4–5 the month. Example: c ends on the
	 * 14th and cbis starts on the 15th of the chosen month, so the pair is kept. A change on the
	 * 1st is not kept, because c then ends in the previous month.
	 */
	public String buildWhereVarPreServ(GpxDTOStampeControlloParams paramsControls) {
		String where = null;

		// The list is replaced rather than cleared, so values left by an earlier buildWhere call
		// never leak into this query.
		this.params = new ArrayList<Object>();

		where = new String(
				  "(p.enteaz.pkid= ?"
				+ " and p.pkid = c.persona.pkid"
				+ " and cbis.persona.pkid = c.persona.pkid"
				+ " and c.tpmeta.codTpmeta = ?"
				+ " and c.tpmeta.codTpmeta = m.tpmeta.codTpmeta"
				+ " and c.metaval.pkid = m.pkid"
				+ " and c.tpmeta.codTpmeta = cbis.tpmeta.codTpmeta"
				+ " and cbis.tpmeta.codTpmeta = m2.tpmeta.codTpmeta"
				+ " and cbis.metaval.pkid = m2.pkid"
			+ " and c.dtaFine <> cbis.dtaFine"
			+ " and  c.dtaFine =  cast (cbis.dtaInizio as date) - 1"
			+ " and cast (substr(to_char(c.dtaFine, 'dd/mm/yyyy'),7,4) as integer) = ?"
			+ " and cast (substr(to_char(cbis.dtaInizio, 'dd/mm/yyyy'),7,4) as integer) = ?"
			+ " and cast ((substr(to_char(c.dtaFine, 'dd/mm/yyyy'),4,2)) as integer) = ?"
			+ " and cast ((substr(to_char(cbis.dtaInizio, 'dd/mm/yyyy'),4,2)) as integer) = ?) "
		
				);

		// Six values are added in placeholder order: ente, meta type code, year twice, month
		// twice. Adding, removing or reordering one shifts every later binding.
		this.params.add(paramsControls.getIdEnteaz());

		// The print code picks the meta type compared with c.tpmeta.codTpmeta. DMA2DIPVARPRE (any
		// case) uses ERPRE, and every other code, including DMA2DIPVARSER, uses STATO.
		if (paramsControls.getCodiceStampa().equalsIgnoreCase("DMA2DIPVARPRE"))
			this.params.add("ERPRE");
		else
			this.params.add("STATO");

		// The first year binds the year of c.dtaFine, the second the year of cbis.dtaInizio. Both
		// are needed because the text has two separate placeholders.
		this.params.add(paramsControls.getAnno());
		
		this.params.add(paramsControls.getAnno());
		
		// As with the year, the first month binds c.dtaFine and the second binds cbis.dtaInizio.
		this.params.add(paramsControls.getMese());

		this.params.add(paramsControls.getMese());
		
		return where;
	}

	/**
	 * Builds the filter for DMA2DIPPERPRESER. It joins the person to the D0 rows of the Uniemens
	 * period, their E0 rows with flgVariazione false, and ERPRE curriculum rows (with their
	 * metaval) that overlap the month. Year and month come from the loaded Uniemens record, not
	 * from the request. Six values are bound in text order: ente, year, month, false, first day
	 * and last day of the month.
	 */
	public String buildWherePerPreServ(GpxDTOStampeControlloParams paramsControls, GpxDACUniemens gpxDACUniemens) {
		String where = null;

		this.params = new ArrayList<Object>();

		where = new String(

				"p.enteaz.pkid = ? "
						+ " and d0.uniemens.qtaAnno = ?"
						+ " and d0.uniemens.qtaMese= ?"
						+ " and p.pkid = c.persona.pkid"
						+ " and d0.persona = c.persona"
						+ " and d0.pkid = e0.dmad0.pkid"
						+ " and e0.flgVariazione = ?"
						+ " and c.tpmeta.codTpmeta = 'ERPRE'"
						+ " and c.tpmeta.codTpmeta = m.tpmeta.codTpmeta "
						+ " and c.metaval.pkid = m.pkid"
						+ " and c.dtaFine >= ?"
			+ " and c.dtaInizio <= ?"

				);

		this.params.add(paramsControls.getIdEnteaz());
		this.params.add(gpxDACUniemens.getQtaAnno());
		this.params.add(gpxDACUniemens.getQtaMese());
		// Binds e0.flgVariazione, so only E0 rows not marked as a variation are listed.
		this.params.add(false);

		
		// The first day of the Uniemens month is built as a dd/MM/yyyy string and parsed by
		// CmnDateUtil. It bounds c.dtaFine from below.
		Date dtaInizioMese = CmnDateUtil.stringToDate("01/" + (gpxDACUniemens.getQtaAnno().toString().length() < 2 ? "0"
				+ gpxDACUniemens.getQtaMese().toString() : gpxDACUniemens.getQtaMese().toString()
		) + "/" + gpxDACUniemens.getQtaAnno().toString());

		this.params.add(dtaInizioMese);

		// The last day of that month bounds c.dtaInizio from above. With the start bound above, a
		// curriculum row is kept when its period overlaps any day of the month.
		Date dtaFineMese = CmnDateUtil.getLastDayOfMonth(dtaInizioMese);


		this.params.add(dtaFineMese);

		return where;
	}

	/**
	 * Builds the filter for UNIDETTDIPOCCU. It first reads the distinct INPS institute codes
	 * configured in the UNIEMENS/EMENS table under cell CINPS. It then keeps work relationships
	 * active in the month whose type is transcoded (cell TPINPS) to D, S or I. Each must have an
	 * ISCPREV curriculum row that overlaps both the month and the relationship, uses one of those
	 * codes and has codAssegnato other than '0'. With no codes it returns null and sets params to
	 * null.
	 */
	public String buildWhereDipOccu(AutCFGUserSession session, GpxDTOStampeControlloParams paramsControls, GpxDACUniemens gpxDACUniemens) throws WebException {

		String where = null;

		this.params = new ArrayList<Object>();

		// mi prendo la lista dei codici INPS

		String SQL = "select distinct i.codFiltro1 "
				+ "from GpxDACXtimporti i "
				+ "where i.xtcella.xtgruppo.codSistema='UNIEMENS' and "
				+ "i.xtcella.xtgruppo.codGruppo='EMENS' and "
				+ "i.xtcella.codCella = 'CINPS'";

		// Null until the lookup succeeds. The following check treats null and empty the same way.
		List listaCodiciINPS = null;

		try {

			GpxBLGTabBase blgTabBase = (GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class);

			// The lookup query has no placeholders, so an empty parameter array is passed.
			listaCodiciINPS = blgTabBase.readCollection(session, SQL, new Object[0]).getList();

		}

		catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}

		catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}

		// The IN list is sized by CdtUtils.buildQuestionMark to one placeholder per code, so the
		// number of codes added below must equal that count. Example: three codes give three
		// placeholders, so ten values are bound in total (7 + 3). When the lookup finds nothing,
		// where stays null and params becomes null. The caller then binds an empty array.
		if (listaCodiciINPS != null && listaCodiciINPS.size() > 0) {
			where = new String(
					"dacRL.persona.enteaz.pkid = ? and "
							+ " dacRL.persona.pkid = dacCUR.persona.pkid and "
							+ "dacRL.dtaInizio <= ? and "
							+ "dacRL.dtaFine >= ? and "// fin qui si prende il
														// rapporto di lavoro
														// alla data
							+ "tr.xtcella.xtgruppo.codGruppo = 'EMENS' and "
							+ "tr.xtcella.xtgruppo.codSistema = 'UNIEMENS' and "
							+ "tr.xtcella.codCella = 'TPINPS' and "
							+ "tr.codKey = dacRL.tprlav.codTiporl and "
							+ "tr.desValore in ('D', 'S', 'I') and "
							+ "dacCUR.metaval.tpmeta.codTpmeta = 'ISCPREV' and "
							+ " dacCUR.metaval.qualxpos.qualsogg.istituto.codIstituto in (" + CdtUtils.buildQuestionMark(listaCodiciINPS.size()) + ")"
							+

							" and dacCUR.metaval.qualxpos.istposiz.enteaz.pkid = ? and "
							+ "dacCUR.dtaInizio <= ? and "
							+ "dacCUR.dtaFine >= ? and "
							+ "dacCUR.dtaInizio <= dacRL.dtaFine and "
							+ "dacCUR.dtaFine >= dacRL.dtaInizio "
							+ "and dacCUR.metaval.qualxpos.istposiz.codAssegnato <> '0'");

			// Value order mirrors the text: ente, end of month (dacRL.dtaInizio <=), start of
			// month (dacRL.dtaFine >=), the codes, ente again, then the same two dates for dacCUR.
			this.params.add(paramsControls.getIdEnteaz());

			// The first day of the month is built as a dd/MM/yyyy string and parsed. Its last day
			// comes from CmnDateUtil.getLastDayOfMonth, and the two act as the overlap bounds.
			Date dtaInizioMese = CmnDateUtil.stringToDate("01/" + (gpxDACUniemens.getQtaAnno().toString().length() < 2 ? "0"
					+ paramsControls.getMese().toString() : gpxDACUniemens.getQtaMese().toString()
			) + "/" + gpxDACUniemens.getQtaAnno().toString());

			Date dtaFineMese = CmnDateUtil.getLastDayOfMonth(dtaInizioMese);

			// End before start, because the text tests dtaInizio <= end first and dtaFine >= start
			// second.
			this.params.add(dtaFineMese);
			this.params.add(dtaInizioMese);

			// The codes go in one after another, in list order, to fill the IN placeholders.
			this.params.addAll(listaCodiciINPS);

			// The second ente binding is for istposiz.enteaz.pkid, which is checked separately
			// from the relationship's ente.
			this.params.add(paramsControls.getIdEnteaz());

			// The same month bounds are repeated for the curriculum row. Its overlap with the
			// relationship itself is expressed in the text without parameters.
			this.params.add(dtaFineMese);
			this.params.add(dtaInizioMese);
		} else
			params = null;

		return where;
	}

	/**
	 * Builds the filter for DMA2IMPOCASSA from the request alone. Ente, year and month are always
	 * bound. The person and the pension fund filters use the "x = ? or sentinel = ?" form, and
	 * each takes the same value twice. A real value makes the first test decide. The sentinel
	 * value makes the second test true for every row, which switches that filter off.
	 */
	public String buildWhereDMA2Cassa(GpxDTOStampeControlloParams paramsControls, GpxDACUniemens gpxDACUniemens) {
		String where = null;

		this.params = new ArrayList<Object>();

		where = new String(

				"a.enteaz.pkid = ? "
						+ " and a.qtaAnno = ?"
						+ " and a.qtaMese= ?"
						+ " and (a.persona.anagUnica.pkid = ? or 0=?)"
						+ " and (a.codCassa = ? or 'ALL' = ?) ");

		this.params.add(paramsControls.getIdEnteaz());
		this.params.add(paramsControls.getAnno());
		this.params.add(paramsControls.getMese());

		// Example: idAnagunica 42 binds 42 and 42. "0=42" is false, so only that person matches.
		// With null, 0 and 0 are bound, "0=0" is true and every person is listed.
		if (paramsControls.getIdAnagunica() != null) {
			this.params.add(paramsControls.getIdAnagunica());
			this.params.add(paramsControls.getIdAnagunica());
		} else {
			this.params.add((Long.valueOf("0")));
			this.params.add((Long.valueOf("0")));
		}

		// Example: fund code "X" binds "X" twice and only that fund matches. With null, 'ALL' is
		// bound twice, "'ALL' = 'ALL'" is true and every fund is kept.
		if (paramsControls.getCmbCassaEle() != null) {
			this.params.add(paramsControls.getCmbCassaEle());
			this.params.add(paramsControls.getCmbCassaEle());
		} else {
			this.params.add("ALL");
			this.params.add("ALL");
		}

		return where;
	}

	/**
	 * Loads the Uniemens record whose pkid is the request's idDacUniemens and forwards it to the
	 * dispatcher. When no record is found, or its year or month is null, no print runs and the
	 * empty list comes back unchanged.
	 */
	private List<List<String>> getGriglia(AutCFGUserSession session, GpxBLGTabBase blgTabBase, List<List<String>> totalDati, GpxDTOStampeControlloParams paramsControls) throws WebException {
		CdtParamsList uniemens = new CdtParamsList();
		// uniemens.add registers the id and returns the placeholder text spliced into the where
		// clause. toArray then hands over the bound values in the same order.
		CdtDACQuery cdtDACQueryUniemens = new CdtDACQuery().select(" r").from("GpxDACUniemens r ").where("r.pkid = " + uniemens.add(paramsControls.getIdDacUniemens())).withParams(uniemens.toArray());

		GpxDACUniemens gpxDACUniemens = null;

		try {
			// getFirstDAC takes the first record of the result. An id that matches nothing leaves
			// the variable null, which the guard below handles.
			gpxDACUniemens = (GpxDACUniemens) blgTabBase.readCollection(session, cdtDACQueryUniemens).getFirstDAC();

		} catch (RemoteException e1) {
			throw MsgExceptionHandler.handle(e1);

		} catch (SagaException e1) {
			throw MsgExceptionHandler.handle(e1);
		}

		// Year and month are checked because several branches build month bounds or filters from
		// them.
		if (gpxDACUniemens != null && gpxDACUniemens.getQtaAnno() != null && gpxDACUniemens.getQtaMese() != null) {

			// A fresh parameter list for the print query. Each get method appends its values as it
			// splices placeholders into the text, so the list must start empty.
			CdtParamsList p = new CdtParamsList();

			totalDati = getDatiGriglia(session, blgTabBase, totalDati, paramsControls, gpxDACUniemens, p);

		}

		return totalDati;

	}

	/**
	 * Chooses the print by codiceStampa, compared without regard to case. Some branches receive
	 * the loaded Uniemens record. Most read year and month from the request instead. DMA2DIPVARPRE
	 * and DMA2DIPVARSER share one method, as do COMXREGDMA and COMXREGCOC. Four branches keep
	 * their bound values in the params field rather than in p.
	 */
	private List<List<String>> getDatiGriglia(AutCFGUserSession session, GpxBLGTabBase blgTabBase, List<List<String>> totalDati, GpxDTOStampeControlloParams paramsControls, GpxDACUniemens gpxDACUniemens, CdtParamsList p) throws WebException {

		if (paramsControls.getCodiceStampa().equalsIgnoreCase("DMA2E0"))
			totalDati = getDMA2E0(session, blgTabBase, totalDati, paramsControls, p);

		else if (paramsControls.getCodiceStampa().equalsIgnoreCase("DMA2E1"))
			totalDati = getDMA2E1(session, blgTabBase, totalDati, paramsControls, p);

		else if (paramsControls.getCodiceStampa().equalsIgnoreCase("DMA2F1"))
			totalDati = getDMA2F1(session, blgTabBase, totalDati, paramsControls, p);

		else if (paramsControls.getCodiceStampa().equalsIgnoreCase("DMA2V1"))
			totalDati = getDMA2V1(session, blgTabBase, totalDati, paramsControls, p);

		else if (paramsControls.getCodiceStampa().equalsIgnoreCase("DMA2F1DETTCED"))
			totalDati = getDMA2F1DETTCED(session, blgTabBase, totalDati, paramsControls, gpxDACUniemens, p);

		else if (paramsControls.getCodiceStampa().equalsIgnoreCase("EMENSDIFFCED"))
			totalDati = getEMENSDIFFCED(session, blgTabBase, totalDati, paramsControls, p);

		else if (paramsControls.getCodiceStampa().equalsIgnoreCase("DMA2DIFFCEDO"))
			totalDati = getDMA2DIFFCEDO(session, blgTabBase, totalDati, paramsControls, p);

		else if (paramsControls.getCodiceStampa().equalsIgnoreCase("DMA2E0ZERO"))
			totalDati = getDMAE0ZERO(session, blgTabBase, totalDati, paramsControls, p);

		else if (paramsControls.getCodiceStampa().equalsIgnoreCase("DMA2E0V1"))
			totalDati = getDMA2E0V1(session, blgTabBase, totalDati, paramsControls, p);

		else if (paramsControls.getCodiceStampa().equalsIgnoreCase("DMA2IMPOCASSA"))
			totalDati = getDMA2IMPOCASSA(session, blgTabBase, totalDati, paramsControls, gpxDACUniemens);

		else if (paramsControls.getCodiceStampa().equalsIgnoreCase("DMA2E0V1ANNO"))
			totalDati = getDMA2E0V1ANNO(session, blgTabBase, totalDati, paramsControls, p);

		else if (paramsControls.getCodiceStampa().equalsIgnoreCase("DMA2DIPVARPRE") || paramsControls.getCodiceStampa().equalsIgnoreCase("DMA2DIPVARSER"))

			totalDati = getDMA2DIPVARPREVARSER(session, blgTabBase, totalDati, paramsControls);

		else if (paramsControls.getCodiceStampa().equalsIgnoreCase("DMA2DIPPERPRESER"))

			totalDati = getDMADIPPERPRESER(session, blgTabBase, totalDati, paramsControls, gpxDACUniemens);

		else if (paramsControls.getCodiceStampa().equalsIgnoreCase("UNIIND"))
			totalDati = getUNIIND(session, blgTabBase, totalDati, paramsControls, p);
		else if (paramsControls.getCodiceStampa().equalsIgnoreCase("UNICCC"))
			totalDati = getUNICCC(session, blgTabBase, totalDati, paramsControls, p);
		else if (paramsControls.getCodiceStampa().equalsIgnoreCase("UNIDETTDIPOCCU"))
			totalDati = getUNIDETTDIPOCCU(session, blgTabBase, totalDati, paramsControls, gpxDACUniemens, p);
		else if (paramsControls.getCodiceStampa().equalsIgnoreCase("UNIDETTFORZAAZ"))
			totalDati = getUNIDETTFORZAAZ(session, blgTabBase, totalDati, paramsControls, p);
		else if (paramsControls.getCodiceStampa().equalsIgnoreCase("UNIIMPONEGAIND"))
			totalDati = getUNIIMPONEGAIND(session, blgTabBase, totalDati, paramsControls, p);
		else if (paramsControls.getCodiceStampa().equalsIgnoreCase("UNIIMPONEGACCC"))
			totalDati = getUNIIMPONEGACCC(session, blgTabBase, totalDati, paramsControls, p);
		else if (paramsControls.getCodiceStampa().equalsIgnoreCase("COMXREGDMA")|| paramsControls.getCodiceStampa().equalsIgnoreCase("COMXREGCOC"))
			totalDati = getCOMXREGDMAREGCOC(session, blgTabBase, totalDati, paramsControls, p);
		else if (paramsControls.getCodiceStampa().equalsIgnoreCase("DMA2RECSGRA"))
			totalDati = getDMA2RECSGRA(session, blgTabBase, totalDati, paramsControls, p);
		else if (paramsControls.getCodiceStampa().equalsIgnoreCase("UNIINFOAGG"))
			totalDati = getUNIINFOAGG(session, blgTabBase, totalDati, paramsControls, p);
		else if (paramsControls.getCodiceStampa().equalsIgnoreCase("DMA2D0"))
			totalDati = getDMA2D0(session, blgTabBase, totalDati, paramsControls, p);

		// A code that matches no branch returns the list as received, which is empty when called
		// from getGriglia.
		return totalDati;

	}

	
	
	/**
	 * Lists voices 100007–100012 from GpxDACWrapperCalcRRCNE for the ente, within a range of
	 * contribution periods. The code sets numVoceTocom to 100024 for COMXREGDMA and 100025
	 * otherwise. The amount is the voice base, scaled by prcErpre/qtaGgstdcontr and by qtaVox,
	 * rounded to four decimals. The datobase and importo columns use the same expression.
	 */
	private List<List<String>> getCOMXREGDMAREGCOC(AutCFGUserSession session, GpxBLGTabBase blgTabBase, List<List<String>> totalDati, GpxDTOStampeControlloParams paramsControls, CdtParamsList p) throws WebException {
		// Periods are encoded as year*100+month, so a year yyyy with month 7 becomes yyyy07.
		// Whole-number comparison then orders periods by year first and month second. The range
		// runs from annoDen/meseDen to anno/mese.
		Integer periodoIni=Integer.parseInt(paramsControls.getAnnoDen().toString())*100+Integer.parseInt(paramsControls.getMeseDen().toString());
		Integer periodoFine=Integer.parseInt(paramsControls.getAnno().toString())*100+Integer.parseInt(paramsControls.getMese().toString());
		
		List<Object[]> tmpInfo = new ArrayList<Object[]>();
		List<Object[]> tmpInfo1 = new ArrayList<Object[]>();
		Integer dimensione = null;
		// Default ordering handed to the order builder.
		String orderBY = " a.pkid";
		GpxDTOStampeUniemensOrder order = new GpxDTOStampeUniemensOrder();
		order.setOrderCOMXREGDMAREGCOC();
		// The ORDER BY text comes from createStringOrder. It is given the request, the default
		// column list and the order object set up for this print.
		StringBuffer buffer = order.createStringOrder(paramsControls, orderBY, order);

		// Worked example: voice 100007 with impNvdbvoxfraz 200 gives 200*70/100 = 140. With
		// prcErpre 30 and qtaGgstdcontr 30 the ratio is 1, and qtaVox 2 gives 140*1*2 = 280. Other
		// voices use impNvdbvoxfraz2 unchanged as the base.
		CdtDACQuery cdtDACQuery = new CdtDACQuery().select("a.qtaMese, a.qtaAnno,a.numMatricola,cast("+(paramsControls.getCodiceStampa().equalsIgnoreCase("COMXREGDMA") ? "100024" : "100025")+" as integer) as numVoceTocom, "
				+ "a.dtaInizio,a.dtaFine, cast(1 as integer) as qtavox," 
				+ "cast( round(("
				+ " ( case when ( a.numVoce=100007 or a.numVoce=100008 ) then ((a.impNvdbvoxfraz*70)/100) else a.impNvdbvoxfraz2 end ) *"		
				+ "(a.prcErpre/a.qtaGgstdcontr)*a.qtaVox" 
				+ " ),4) as double) as datobase," 
				+ "cast( round(("
				
				+ " ( case when ( a.numVoce=100007 or a.numVoce=100008 ) then ((a.impNvdbvoxfraz*70)/100) else a.impNvdbvoxfraz2 end ) *"
				
				+ "(a.prcErpre/a.qtaGgstdcontr)*a.qtaVox ),4) as double) as importo")
		.from("GpxDACWrapperCalcRRCNE a ")
		.where("a.idEnteaz = " + p.add(paramsControls.getIdEnteaz())
		  +" and a.qtaPeriodocontr <= "  + p.add(periodoFine)
		  +" and a.qtaPeriodocontr >= "  + p.add(periodoIni)
		  +" and a.numVoce in (100007, 100008, 100009, 100010, 100011,  100012) ")
		.orderBy(buffer.toString())
		.withParams(p.toArray());
			
			
				try {
					// Shared paging pattern. When skip is not zero, the BLG is asked for one page
					// of take rows and the total row count stays null. On the first page (skip 0)
					// the whole result is read, only the first take rows are kept, and the full
					// size is recorded as the total.
					if (paramsControls.getDtoPaginazione().getSkip() != 0) {
						// Page number from skip and take, using integer division. Example: skip
						// 20, take 10 gives (20+10)/10 = 3. The page is derived from the sum, so
						// take must not be zero.
						Integer pagina = (paramsControls.getDtoPaginazione().getSkip() + paramsControls.getDtoPaginazione().getTake()) / paramsControls.getDtoPaginazione().getTake();
						tmpInfo = blgTabBase.readCollection(session, cdtDACQuery.buildQuery(), p.toArray(), paramsControls.getDtoPaginazione().getTake(), pagina.intValue()).getList();
					} else {
						// The full read on the first page is what makes the total count possible.
						// Its cost grows with the size of the whole result, not with take.
						tmpInfo1 = blgTabBase.readCollection(session, cdtDACQuery.buildQuery(), p.toArray()).getList();
						// Stops at whichever comes first, take or the end of the result. Example:
						// take 10 and 4 results copy 4 rows and record 4 as the total.
						for (int i = 0; (i < paramsControls.getDtoPaginazione().getTake()) && (i < tmpInfo1.size()); i++) {
							tmpInfo.add(tmpInfo1.get(i));
						}
						dimensione = tmpInfo1.size();
					}
				
				// Each result is an Object[] of selected columns. convertToStringAll turns it into
				// strings, and addDimensione then puts the total and the marker at the front of
				// every row.
				convertToStringAll(totalDati, tmpInfo);
				addDimensione(totalDati, dimensione);
				return totalDati;

			} catch (SagaException e) {
				throw MsgExceptionHandler.handle(e);
			} catch (RemoteException e) {
				throw MsgExceptionHandler.handle(e);
			}

	 
	}

	
	/**
	 * Lists collaborator records (GpxDACInpsccc, data type C) of the requested ente, year and
	 * month whose taxable amount is below zero. Each row carries the literal type 'COCOCO', the
	 * person's id, surname, name and fiscal code, and the amount.
	 */
	private List<List<String>> getUNIIMPONEGACCC(AutCFGUserSession session, GpxBLGTabBase blgTabBase, List<List<String>> totalDati, GpxDTOStampeControlloParams paramsControls, CdtParamsList p) throws WebException {
		List<Object[]> tmpInfo = new ArrayList<Object[]>();
		List<Object[]> tmpInfo1 = new ArrayList<Object[]>();
		Integer dimensione = null;
		String orderBY = " p.anagUnica.cognome, p.anagUnica.nome";
		GpxDTOStampeUniemensOrder order = new GpxDTOStampeUniemensOrder();
		order.setOrderUNIIMPONEGACCC();
		StringBuffer buffer = order.createStringOrder(paramsControls, orderBY, order);

		// Only impImponibile < 0 is kept, so zero and positive amounts never appear. The type
		// literal lets these rows be told apart from the 'DENIND' rows of the sister print.
		CdtDACQuery cdtDACQuery = new CdtDACQuery().select(" 'COCOCO' as tipo, p.anagUnica.pkid as idAnagUnica, p.anagUnica.cognome as cognome, p.anagUnica.nome as nome, p.anagUnica.codiceFiscale as codFiscale, ccc.impImponibile as importo").from("GpxDACPersona p, GpxDACInpsccc ccc")
				.where("p.pkid = ccc.persona.pkid"
						+" and ccc.uniemens.enteaz = " + p.add(paramsControls.getIdEnteaz())
						+" and ccc.uniemens.qtaAnno = " + p.add(paramsControls.getAnno())
						+" and ccc.uniemens.qtaMese =  " + p.add(paramsControls.getMese())
						+" and ccc.codTpdato = " + p.add("C")
						+" and ccc.impImponibile < 0 ")
				.orderBy(buffer.toString())
				.withParams(p.toArray());
		try {
			// Same paging pattern as the other prints: a page read when skip is not zero,
			// otherwise a full read trimmed to take rows with the full size as total.
			if (paramsControls.getDtoPaginazione().getSkip() != 0) {
				Integer pagina = (paramsControls.getDtoPaginazione().getSkip() + paramsControls.getDtoPaginazione().getTake()) / paramsControls.getDtoPaginazione().getTake();
				tmpInfo = blgTabBase.readCollection(session, cdtDACQuery.buildQuery(), p.toArray(), paramsControls.getDtoPaginazione().getTake(), pagina.intValue()).getList();
			} else {
				tmpInfo1 = blgTabBase.readCollection(session, cdtDACQuery.buildQuery(), p.toArray()).getList();
				for (int i = 0; (i < paramsControls.getDtoPaginazione().getTake()) && (i < tmpInfo1.size()); i++) {
					tmpInfo.add(tmpInfo1.get(i));
				}
				dimensione = tmpInfo1.size();
			}
			convertToStringAll(totalDati, tmpInfo);
			addDimensione(totalDati, dimensione);
			return totalDati;

		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);

		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);

		}

	}

	/**
	 * Lists employee retribution records (GpxDACInpsdatiretr) whose prevision taxable amount is
	 * below zero. The parent declaration must belong to the requested ente, year and month, be the
	 * current one (flgAttuale true) and have data type C. Rows carry the literal type 'DENIND',
	 * the person data and the amount.
	 */
	private List<List<String>> getUNIIMPONEGAIND(AutCFGUserSession session, GpxBLGTabBase blgTabBase, List<List<String>> totalDati, GpxDTOStampeControlloParams paramsControls, CdtParamsList p) throws WebException {
		List<Object[]> tmpInfo = new ArrayList<Object[]>();
		List<Object[]> tmpInfo1 = new ArrayList<Object[]>();
		Integer dimensione = null;
		String orderBY = " p.anagUnica.cognome, p.anagUnica.nome";
		GpxDTOStampeUniemensOrder order = new GpxDTOStampeUniemensOrder();
		order.setOrderUNIIMPONEGAIND();
		StringBuffer buffer = order.createStringOrder(paramsControls, orderBY, order);

		// The person is reached through inpsden.persona, so a record is listed only when its
		// declaration is linked to a person row.
		CdtDACQuery cdtDACQuery = new CdtDACQuery().select(" 'DENIND' as tipo, p.anagUnica.pkid as idAnagUnica, p.anagUnica.cognome as cognome, p.anagUnica.nome as nome, p.anagUnica.codiceFiscale as codFiscale, ind.impImponibprev as importo").from("GpxDACPersona p, GpxDACInpsdatiretr ind")
				.where("p.pkid = ind.inpsden.persona.pkid"
						+" and ind.inpsden.uniemens.enteaz = " + p.add(paramsControls.getIdEnteaz())
						+" and ind.inpsden.uniemens.qtaAnno = " + p.add(paramsControls.getAnno())
						+" and ind.inpsden.uniemens.qtaMese =  " + p.add(paramsControls.getMese())
						+" and ind.inpsden.flgAttuale = " + p.add(true)
						+" and ind.inpsden.codTpdato = " + p.add("C")
						+" and ind.impImponibprev < 0 ")
				.orderBy(buffer.toString())
				.withParams(p.toArray());
		// Same paging pattern; the total row count is known only on the first page.
		try {
			if (paramsControls.getDtoPaginazione().getSkip() != 0) {
				Integer pagina = (paramsControls.getDtoPaginazione().getSkip() + paramsControls.getDtoPaginazione().getTake()) / paramsControls.getDtoPaginazione().getTake();
				tmpInfo = blgTabBase.readCollection(session, cdtDACQuery.buildQuery(), p.toArray(), paramsControls.getDtoPaginazione().getTake(), pagina.intValue()).getList();
			} else {
				tmpInfo1 = blgTabBase.readCollection(session, cdtDACQuery.buildQuery(), p.toArray()).getList();
				for (int i = 0; (i < paramsControls.getDtoPaginazione().getTake()) && (i < tmpInfo1.size()); i++) {
					tmpInfo.add(tmpInfo1.get(i));
				}
				dimensione = tmpInfo1.size();
			}
			convertToStringAll(totalDati, tmpInfo);
			addDimensione(totalDati, dimensione);
			return totalDati;

		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);

		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);

		}

	}

	/**
	 * Lists retribution data of the requested ente and month, ordered by company matricola by
	 * default. Each row has the person data, codQual2, weeks, retributed days, the part-time
	 * percentage divided by 10000, and a workforce ratio "forza". Declarations must be current.
	 * Type C rows are kept only when their declaration month equals the Uniemens month; type P
	 * rows are kept regardless of that month.
	 */
	private List<List<String>> getUNIDETTFORZAAZ(AutCFGUserSession session, GpxBLGTabBase blgTabBase, List<List<String>> totalDati, GpxDTOStampeControlloParams paramsControls, CdtParamsList p) throws WebException {
		List<Object[]> tmpInfo = new ArrayList<Object[]>();
		List<Object[]> tmpInfo1 = new ArrayList<Object[]>();
		Integer dimensione = null;
		String orderBY = "a.inpsden.codMatricolaaz";
		GpxDTOStampeUniemensOrder order = new GpxDTOStampeUniemensOrder();
		order.setOrderUNIDETTFORZAAZ();
		StringBuffer buffer = order.createStringOrder(paramsControls, orderBY, order);

		// forza is 1 when codQual2 is 'F'. Otherwise it is qtaSett*36 / (qtaGgretr*600), with
		// qtaGgretr 0 replaced by 1 to avoid dividing by zero. Example: qtaSett 100 and qtaGgretr
		// 6 give 3600/3600 = 1.0, and qtaSett 50 gives 0.5. qtaPercpt 5000 is shown as 0.5.
		CdtDACQuery cdtDACQuery = new CdtDACQuery().select(
				"a.inpsden.codMatricolaaz, a.inpsden.persona.anagUnica.pkid, a.inpsden.persona.anagUnica.cognome," +
				"a.inpsden.persona.anagUnica.nome, a.inpsden.persona.anagUnica.codiceFiscale," +
				"a.inpsden.codQual2, a.qtaSett, a.qtaGgretr, (cast(a.inpsden.qtaPercpt as double)/10000) as qtaPercpt,"+
				" (case when a.inpsden.codQual2='F' then cast(1 as double) else cast(((cast((a.qtaSett * 36) as double)/((case when a.qtaGgretr=0 then 1 else a.qtaGgretr end) * 600))) as double) end) as forza").from("GpxDACInpsdatiretr a ")
				.where("a.inpsden.uniemens.enteaz.pkid = " + p.add(paramsControls.getIdEnteaz())
						+ " and a.inpsden.uniemens.qtaAnno = " + p.add(paramsControls.getAnno())
						+ " and a.inpsden.uniemens.qtaMese = " + p.add(paramsControls.getMese())
						+ " and a.inpsden.flgAttuale = " + p.add(true)
						+ " and ((a.inpsden.uniemens.qtaAnno = a.inpsden.qtaAnnoden "
							+ " and a.inpsden.uniemens.qtaMese = a.inpsden.qtaMeseden and a.inpsden.codTpdato = 'C') "
						+ "or ( a.inpsden.codTpdato = 'P') ) ")
				.orderBy(buffer.toString())
				.withParams(p.toArray());
		// Same paging pattern as the other prints.
		try {
			if (paramsControls.getDtoPaginazione().getSkip() != 0) {
				Integer pagina = (paramsControls.getDtoPaginazione().getSkip() + paramsControls.getDtoPaginazione().getTake()) / paramsControls.getDtoPaginazione().getTake();
				tmpInfo = blgTabBase.readCollection(session, cdtDACQuery.buildQuery(), p.toArray(), paramsControls.getDtoPaginazione().getTake(), pagina.intValue()).getList();
			} else {
				tmpInfo1 = blgTabBase.readCollection(session, cdtDACQuery.buildQuery(), p.toArray()).getList();
				for (int i = 0; (i < paramsControls.getDtoPaginazione().getTake()) && (i < tmpInfo1.size()); i++) {
					tmpInfo.add(tmpInfo1.get(i));
				}
				dimensione = tmpInfo1.size();
			}
			convertToStringAll(totalDati, tmpInfo);
			addDimensione(totalDati, dimensione);
			return totalDati;

		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);

		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);

		}

	}

	/**
	 * Lists the people that buildWhereDipOccu finds employed with an INPS-coded curriculum in the
	 * Uniemens month. The grouping collapses duplicates, so one person appears once per assigned
	 * position code even with several matching relationships or curriculum rows.
	 */
	private List<List<String>> getUNIDETTDIPOCCU(AutCFGUserSession session, GpxBLGTabBase blgTabBase, List<List<String>> totalDati, GpxDTOStampeControlloParams paramsControls, GpxDACUniemens gpxDACUniemens, CdtParamsList p) throws WebException {
		List<Object[]> tmpInfo = new ArrayList<Object[]>();
		List<Object[]> tmpInfo1 = new ArrayList<Object[]>();
		Integer dimensione = null;
		String orderBY = "dacCUR.metaval.qualxpos.istposiz.codAssegnato, dacRL.persona.anagUnica.cognome, dacRL.persona.anagUnica.nome";
		GpxDTOStampeUniemensOrder order = new GpxDTOStampeUniemensOrder();
		order.setOrderUNIDETTDIPOCCU();
		StringBuffer buffer = order.createStringOrder(paramsControls, orderBY, order);

		// buildWhereDipOccu runs inside .where(...) before .withParams(...) reads the params
		// field, so both see values from the same call. A null field, meaning no INPS codes were
		// found, is bound as an empty array.
		CdtDACQuery cdtDACQuery = new CdtDACQuery().select("dacCUR.metaval.qualxpos.istposiz.codAssegnato, dacRL.persona.anagUnica.pkid, dacRL.persona.anagUnica.cognome, dacRL.persona.anagUnica.nome, dacRL.persona.anagUnica.dataNascita, dacRL.persona.anagUnica.codiceFiscale")
				.from("GpxDACRaplav dacRL, GpxDACCurriculum dacCUR, GpxDACXttrascod tr ").where(buildWhereDipOccu(session, paramsControls, gpxDACUniemens))
				.groupBy("dacCUR.metaval.qualxpos.istposiz.codAssegnato, dacRL.persona.anagUnica.pkid, dacRL.persona.anagUnica.cognome, dacRL.persona.anagUnica.nome, dacRL.persona.anagUnica.dataNascita, dacRL.persona.anagUnica.codiceFiscale").orderBy(buffer.toString())
				.withParams(params == null ? new Object[] {} : params.toArray());

		try {

			if (paramsControls.getDtoPaginazione().getSkip() != 0) {
				Integer pagina = (paramsControls.getDtoPaginazione().getSkip() + paramsControls.getDtoPaginazione().getTake()) / paramsControls.getDtoPaginazione().getTake();
				// The field is read again for the actual call. The same null check keeps the
				// binding consistent with the query built above.
				tmpInfo = blgTabBase.readCollection(session, cdtDACQuery.buildQuery(), params == null ? new Object[] {} : params.toArray(), paramsControls.getDtoPaginazione().getTake(), pagina.intValue()).getList();
			} else {

				tmpInfo1 = blgTabBase.readCollection(session, cdtDACQuery.buildQuery(), params == null ? new Object[] {} : params.toArray()).getList();
				for (int i = 0; (i < paramsControls.getDtoPaginazione().getTake()) && (i < tmpInfo1.size()); i++) {
					tmpInfo.add(tmpInfo1.get(i));
				}
				dimensione = tmpInfo1.size();
			}
			convertToStringAll(totalDati, tmpInfo);
			addDimensione(totalDati, dimensione);
			return totalDati;

		} catch (SagaException e) {

			throw MsgExceptionHandler.handle(e);

		} catch (RemoteException e) {

			throw MsgExceptionHandler.handle(e);

		}
	}

	/**
	 * Lists every collaborator record of data type C for the requested ente, year and month. Its
	 * Uniemens, person, registry and line-of-work links are fetched in the same query. Whole
	 * entities are selected, and convertToStringInpsccc lays out the columns.
	 */
	private List<List<String>> getUNICCC(AutCFGUserSession session, GpxBLGTabBase blgTabBase, List<List<String>> totalDati, GpxDTOStampeControlloParams paramsControls, CdtParamsList p) throws WebException {
		List<Object[]> tmpInfo = new ArrayList<Object[]>();
		List<Object> tmpInfo1 = new ArrayList<Object>();
		Integer dimensione = null;
		String orderBY = "a.persona, a.dtaInizio";
		GpxDTOStampeUniemensOrder order = new GpxDTOStampeUniemensOrder();
		order.setOrderUNICCC();
		StringBuffer buffer = order.createStringOrder(paramsControls, orderBY, order);

		// The joins are fetch joins, so the converter can read persona and anagUnica without
		// further loading.
		CdtDACQuery cdtDACQuery = new CdtDACQuery().select("a").from("GpxDACInpsccc a join fetch a.uniemens join fetch a.persona join fetch a.persona.anagUnica join fetch a.persona.tplinealav ").where("a.uniemens.enteaz.pkid = " + p.add(paramsControls.getIdEnteaz()) + " and a.uniemens.qtaAnno =  "
				+ p.add(paramsControls.getAnno()) + " and a.uniemens.qtaMese =  " + p.add(paramsControls.getMese()) + " and a.codTpdato = " + p.add("C")).orderBy(buffer.toString()).withParams(p.toArray());

		try {

			if (paramsControls.getDtoPaginazione().getSkip() != 0) {
				Integer pagina = (paramsControls.getDtoPaginazione().getSkip() + paramsControls.getDtoPaginazione().getTake()) / paramsControls.getDtoPaginazione().getTake();
				tmpInfo = blgTabBase.readCollection(session, cdtDACQuery.buildQuery(), p.toArray(), paramsControls.getDtoPaginazione().getTake(), pagina.intValue()).getList();
			} else {
				// Selecting the entity gives a list of objects, not column arrays. Each one is
				// wrapped in a one-element array so the converter can read it as array[0].
				tmpInfo1 = blgTabBase.readCollection(session, cdtDACQuery.buildQuery(), p.toArray()).getList();
				for (int i = 0; (i < paramsControls.getDtoPaginazione().getTake()) && (i < tmpInfo1.size()); i++) {
					Object[] obj = new Object[1];
					obj[0] = tmpInfo1.get(i);
					tmpInfo.add(obj);
				}
				dimensione = tmpInfo1.size();

			}
			// This converter writes the total and the marker itself, so addDimensione is not
			// called here.
			convertToStringInpsccc(totalDati, tmpInfo, dimensione);
			return totalDati;

		} catch (SagaException e) {

			throw MsgExceptionHandler.handle(e);

		} catch (RemoteException e) {

			throw MsgExceptionHandler.handle(e);

		}

	}

	/**
	 * Lists GpxDACWrapperInpsind rows of data type C for the requested ente and month, with ente,
	 * person, registry and line-of-work links fetched. The default ordering is surname, name and
	 * fiscal code.
	 */
	private List<List<String>> getUNIIND(AutCFGUserSession session, GpxBLGTabBase blgTabBase, List<List<String>> totalDati, GpxDTOStampeControlloParams paramsControls, CdtParamsList p) throws WebException {
		List<Object[]> tmpInfo = new ArrayList<Object[]>();
		List<Object> tmpInfo1 = new ArrayList<Object>();
		Integer dimensione = null;
		String orderBY = "a.persona.anagUnica.cognome, a.persona.anagUnica.nome, a.persona.anagUnica.codiceFiscale";
		GpxDTOStampeUniemensOrder order = new GpxDTOStampeUniemensOrder();
		order.setOrderUNIIND();
		StringBuffer buffer = order.createStringOrder(paramsControls, orderBY, order);

		// The wrapper carries its own ente, year and month columns, so there is no join through a
		// Uniemens record.
		CdtDACQuery cdtDACQuery = new CdtDACQuery().select("a").from("GpxDACWrapperInpsind a join fetch a.enteaz join fetch a.persona join fetch a.persona.anagUnica join fetch a.persona.tplinealav ").where("a.enteaz.pkid = " + p.add(paramsControls.getIdEnteaz()) + " and a.qtaAnno =  " + p.add(paramsControls.getAnno())
				+ " and a.qtaMese =  " + p.add(paramsControls.getMese()) + " and a.codTpdato = " + p.add("C")).orderBy(buffer.toString()).withParams(p.toArray());

		try {
			if (paramsControls.getDtoPaginazione().getSkip() != 0) {
				Integer pagina = (paramsControls.getDtoPaginazione().getSkip() + paramsControls.getDtoPaginazione().getTake()) / paramsControls.getDtoPaginazione().getTake();
				tmpInfo = blgTabBase.readCollection(session, cdtDACQuery.buildQuery(), p.toArray(), paramsControls.getDtoPaginazione().getTake(), pagina.intValue()).getList();
			} else {
				tmpInfo1 = blgTabBase.readCollection(session, cdtDACQuery.buildQuery(), p.toArray()).getList();
				// Each entity is wrapped as a one-element array so that
				// convertToStringWrapperInpsind reads it from index 0.
				for (int i = 0; (i < paramsControls.getDtoPaginazione().getTake()) && (i < tmpInfo1.size()); i++) {
					Object[] obj = new Object[1];
					obj[0] = tmpInfo1.get(i);
					tmpInfo.add(obj);
				}
				dimensione = tmpInfo1.size();

			}

			// The converter emits the total, the marker and the wrapper's columns in a fixed
			// order, and the grid depends on that order.
			convertToStringWrapperInpsind(totalDati, tmpInfo, dimensione);
			return totalDati;

		} catch (SagaException e) {

			throw MsgExceptionHandler.handle(e);

		} catch (RemoteException e) {

			throw MsgExceptionHandler.handle(e);

		}

	}

	/**
	 * Lists, per person, the ERPRE curriculum periods overlapping the Uniemens month next to the
	 * non-variation E0 rows of that month. Rows show the meta value, its multiplier and the E0
	 * service and part-time codes. Dates are formatted in the query as dd/mm/yyyy.
	 */
	private List<List<String>> getDMADIPPERPRESER(AutCFGUserSession session, GpxBLGTabBase blgTabBase, List<List<String>> totalDati, GpxDTOStampeControlloParams paramsControls, GpxDACUniemens gpxDACUniemens) throws WebException {
		List<Object[]> tmpInfo = new ArrayList<Object[]>();
		List<Object[]> tmpInfo1 = new ArrayList<Object[]>();
		Integer dimensione = null;
		String orderBY = "p.anagUnica.cognome, p.anagUnica.nome, e0.dtaInizio";
		GpxDTOStampeUniemensOrder order = new GpxDTOStampeUniemensOrder();
		order.setOrderDMADIPPERPRESER();
		StringBuffer buffer = order.createStringOrder(paramsControls, orderBY, order);

		// An end date whose year text is '2999' is shown as an empty string rather than as a date.
		// The same rule applies to c.dtaFine and e0.dtaFine.
		CdtDACQuery cdtDACQuery = new CdtDACQuery().select("p.anagUnica.pkid, "
				+ "p.anagUnica.cognome, "
				+ "p.anagUnica.nome, "
				+ "p.anagUnica.codiceFiscale, "
				+ "to_char(c.dtaInizio, 'dd/mm/yyyy') as dataInizio, "
				+ "(case when substr(to_char(c.dtaFine, 'dd/mm/yyyy'),7,4) = '2999' then '' else to_char(c.dtaFine, 'dd/mm/yyyy') end) as data, "
				+ "m.desVallst, m.qtaMoltpre, to_char(e0.dtaInizio, 'dd/mm/yyyy'), "
				+ "(case when substr(to_char(e0.dtaFine, 'dd/mm/yyyy'),7,4) = '2999' then '' else to_char(e0.dtaFine, 'dd/mm/yyyy') end) as data2, "
				+ "e0.codTipoimpiego, "
				+ "e0.codTiposervizio, "
				+ "e0.codTipoptime, "
				+ "e0.prcPtime")

		.from("GpxDACPersona p, GpxDACCurriculum c, GpxDACMetaval m, GpxDACDmad0 d0, GpxDACDmae0 e0 ").where(buildWherePerPreServ(paramsControls, gpxDACUniemens)).orderBy(buffer.toString()).withParams(params == null ? new Object[] {} : params.toArray());

		try {
			if (paramsControls.getDtoPaginazione().getSkip() != 0) {
				Integer pagina = (paramsControls.getDtoPaginazione().getSkip() + paramsControls.getDtoPaginazione().getTake()) / paramsControls.getDtoPaginazione().getTake();
				// buildWherePerPreServ always fills params, so the field read here holds exactly
				// the six values of this query.
				tmpInfo = blgTabBase.readCollection(session, cdtDACQuery.buildQuery(), params.toArray(), paramsControls.getDtoPaginazione().getTake(), pagina.intValue()).getList();
			} else {

				tmpInfo1 = blgTabBase.readCollection(session, cdtDACQuery.buildQuery(), params.toArray()).getList();
				for (int i = 0; (i < paramsControls.getDtoPaginazione().getTake()) && (i < tmpInfo1.size()); i++) {
					tmpInfo.add(tmpInfo1.get(i));
				}
				dimensione = tmpInfo1.size();
			}
			convertToStringAll(totalDati, tmpInfo);
			addDimensione(totalDati, dimensione);
			return totalDati;

		} catch (SagaException e) {

			throw MsgExceptionHandler.handle(e);

		} catch (RemoteException e) {

			throw MsgExceptionHandler.handle(e);

		}

	}

	/**
	 * Serves both DMA2DIPVARPRE and DMA2DIPVARSER. It lists consecutive curriculum pairs whose
	 * change falls in the requested month, with the old value (m) and the new value (m2).
	 * buildWhereVarPreServ picks the meta type from the print code.
	 */
	private List<List<String>> getDMA2DIPVARPREVARSER(AutCFGUserSession session, GpxBLGTabBase blgTabBase, List<List<String>> totalDati, GpxDTOStampeControlloParams paramsControls) throws WebException {
		List<Object[]> tmpInfo = new ArrayList<Object[]>();
		List<Object[]> tmpInfo1 = new ArrayList<Object[]>();
		Integer dimensione = null;
		String orderBY = "p.anagUnica.cognome, p.anagUnica.nome";
		GpxDTOStampeUniemensOrder order = new GpxDTOStampeUniemensOrder();
		order.setOrderDMA2DIPVARPREVARSER();
		StringBuffer buffer = order.createStringOrder(paramsControls, orderBY, order);

		// c.dtaInizio and c.dtaFine are selected as Date objects and formatted later by
		// convertToStringAll. The end of cbis is formatted in the query, where year 2999 becomes
		// an empty string.
		CdtDACQuery cdtDACQuery = new CdtDACQuery().select("p.anagUnica.pkid, "
				+ " p.anagUnica.cognome, "
				+ "p.anagUnica.nome, "
				+ "p.anagUnica.sesso, "
				+ "p.anagUnica.codiceFiscale, "
				+ "c.dtaInizio, "
				+ "c.dtaFine, "
				+ "m.desVallst, "
				+ "cbis.dtaInizio, "
				+ "(case when substr(to_char(cbis.dtaFine, 'dd/mm/yyyy'),7,4) = '2999' then '' else to_char(cbis.dtaFine, 'dd/mm/yyyy') end) as data, "
				+ "m2.desVallst ").

				from("GpxDACPersona p, GpxDACCurriculum c, GpxDACCurriculum cbis, GpxDACMetaval m, GpxDACMetaval m2 ")
				.where(buildWhereVarPreServ(paramsControls))
				.orderBy(buffer.toString())
				.withParams(params == null ? null : params.toArray());

		// Same paging pattern; the bound values come from the params field set by
		// buildWhereVarPreServ.
		try {
			if (paramsControls.getDtoPaginazione().getSkip() != 0) {
				Integer pagina = (paramsControls.getDtoPaginazione().getSkip() + paramsControls.getDtoPaginazione().getTake()) / paramsControls.getDtoPaginazione().getTake();
				tmpInfo = blgTabBase.readCollection(session, cdtDACQuery.buildQuery(), params.toArray(), paramsControls.getDtoPaginazione().getTake(), pagina.intValue()).getList();
			} else {
				tmpInfo1 = blgTabBase.readCollection(session, cdtDACQuery.buildQuery(), params.toArray()).getList();
				for (int i = 0; (i < paramsControls.getDtoPaginazione().getTake()) && (i < tmpInfo1.size()); i++) {
					tmpInfo.add(tmpInfo1.get(i));
				}
				dimensione = tmpInfo1.size();
			}
			convertToStringAll(totalDati, tmpInfo);
			addDimensione(totalDati, dimensione);
			return totalDati;

		} catch (SagaException e) {

			throw MsgExceptionHandler.handle(e);

		} catch (RemoteException e) {

			throw MsgExceptionHandler.handle(e);

		}

	}

	/**
	 * Like DMA2E0V1 but for the whole year: E0 rows of every month of the requested year are
	 * listed, current ones and not. convertToStringDmaeThree then labels each row E0 or V1.
	 */
	private List<List<String>> getDMA2E0V1ANNO(AutCFGUserSession session, GpxBLGTabBase blgTabBase, List<List<String>> totalDati, GpxDTOStampeControlloParams paramsControls, CdtParamsList p) throws WebException {
		List<Object[]> tmpInfo = new ArrayList<Object[]>();
		List<Object> tmpInfo1 = new ArrayList<Object>();
		Integer dimensione = null;
		String orderBY = "a.dmad0.cfsLavoratore, a.codCausalev1, a.dtaInizio";
		GpxDTOStampeUniemensOrder order = new GpxDTOStampeUniemensOrder();
		order.setOrderDMA2E0V1ANNO();
		StringBuffer buffer = order.createStringOrder(paramsControls, orderBY, order);

							
		// No month condition appears, so the month in the request has no effect on this print.
		CdtDACQuery cdtDACQuery = new CdtDACQuery().select("a").from("GpxDACDmae0 a join fetch a.dmad0 join fetch a.dmad0.uniemens join fetch a.dmad0.persona join fetch a.dmad0.persona.anagUnica join fetch a.dmad0.persona.tplinealav ").where("a.dmad0.uniemens.enteaz.pkid = " + p.add(paramsControls.getIdEnteaz()) + " and a.dmad0.uniemens.qtaAnno =  "
				+ p.add(paramsControls.getAnno()))
				.orderBy(buffer.toString()).withParams(p.toArray());

		try {
			if (paramsControls.getDtoPaginazione().getSkip() != 0) {
				Integer pagina = (paramsControls.getDtoPaginazione().getSkip() + paramsControls.getDtoPaginazione().getTake()) / paramsControls.getDtoPaginazione().getTake();
				tmpInfo = blgTabBase.readCollection(session, cdtDACQuery.buildQuery(), p.toArray(), paramsControls.getDtoPaginazione().getTake(), pagina.intValue()).getList();
			} else {
				tmpInfo1 = blgTabBase.readCollection(session, cdtDACQuery.buildQuery(), p.toArray()).getList();
				for (int i = 0; (i < paramsControls.getDtoPaginazione().getTake()) && (i < tmpInfo1.size()); i++) {
					Object[] obj = new Object[1];
					obj[0] = tmpInfo1.get(i);
					tmpInfo.add(obj);
				}
				dimensione = tmpInfo1.size();
			}

			// Rows with flgAttuale true get the E0 label and the others the V1 label.
			convertToStringDmaeThree(totalDati, tmpInfo, dimensione);
			return totalDati;

		} catch (SagaException e) {

			throw MsgExceptionHandler.handle(e);

		} catch (RemoteException e) {

			throw MsgExceptionHandler.handle(e);

		}

	}

	/**
	 * Lists GpxDACWrapperDma2cassa rows filtered by buildWhereDMA2Cassa, with D0, Uniemens, person
	 * and registry links fetched. By default rows are ordered by surname, name, end date and fund
	 * code.
	 */
	private List<List<String>> getDMA2IMPOCASSA(AutCFGUserSession session, GpxBLGTabBase blgTabBase, List<List<String>> totalDati, GpxDTOStampeControlloParams paramsControls, GpxDACUniemens gpxDACUniemens) throws WebException {
		List<Object[]> tmpInfo = new ArrayList<Object[]>();
		List<Object> tmpInfo1 = new ArrayList<Object>();
		Integer dimensione = null;
		String orderBY = "a.persona.anagUnica.cognome, a.persona.anagUnica.nome, a.dtaA, a.codCassa";
		GpxDTOStampeUniemensOrder order = new GpxDTOStampeUniemensOrder();
		order.setOrderDMA2IMPOCASSA();
		StringBuffer buffer = order.createStringOrder(paramsControls, orderBY, order);

		// The where text is built before withParams reads the params field, so the six values
		// match the placeholders.
		CdtDACQuery cdtDACQuery = new CdtDACQuery().select("a").from("GpxDACWrapperDma2cassa a join fetch a.dmad0 join fetch a.dmad0.uniemens join fetch a.persona join fetch a.persona.anagUnica join fetch a.persona.tplinealav ").where(buildWhereDMA2Cassa(paramsControls, gpxDACUniemens)).orderBy(buffer.toString())
				.withParams(params == null ? null : params.toArray());

		try {

			// Same paging pattern; the BLG call receives the values from the params field.
			if (paramsControls.getDtoPaginazione().getSkip() != 0) {
				Integer pagina = (paramsControls.getDtoPaginazione().getSkip() + paramsControls.getDtoPaginazione().getTake()) / paramsControls.getDtoPaginazione().getTake();
				tmpInfo = blgTabBase.readCollection(session, cdtDACQuery.buildQuery(), params.toArray(), paramsControls.getDtoPaginazione().getTake(), pagina.intValue()).getList();
			} else {
				tmpInfo1 = blgTabBase.readCollection(session, cdtDACQuery.buildQuery(), params.toArray()).getList();
				for (int i = 0; (i < paramsControls.getDtoPaginazione().getTake()) && (i < tmpInfo1.size()); i++) {
					Object[] obj = new Object[1];
					obj[0] = tmpInfo1.get(i);
					tmpInfo.add(obj);
				}
				dimensione = tmpInfo1.size();
			}

			convertToStringWrapperDma2cassa(totalDati, tmpInfo, dimensione);
			return totalDati;

		} catch (SagaException e) {

			throw MsgExceptionHandler.handle(e);

		} catch (RemoteException e) {

			throw MsgExceptionHandler.handle(e);

		}

	}

	/**
	 * Lists every E0 row, current or not, for the requested ente, year and month, with D0,
	 * Uniemens, person and registry fetched. Current rows are labelled E0 and the others V1.
	 */
	private List<List<String>> getDMA2E0V1(AutCFGUserSession session, GpxBLGTabBase blgTabBase, List<List<String>> totalDati, GpxDTOStampeControlloParams paramsControls, CdtParamsList p) throws WebException {
		List<Object[]> tmpInfo = new ArrayList<Object[]>();
		List<Object> tmpInfo1 = new ArrayList<Object>();
		Integer dimensione = null;
		String orderBY = "a.dmad0.cfsLavoratore, a.codCausalev1, a.dtaInizio";
		GpxDTOStampeUniemensOrder order = new GpxDTOStampeUniemensOrder();
		order.setOrderDMA2E0V1();
		StringBuffer buffer = order.createStringOrder(paramsControls, orderBY, order);

		// Unlike DMA2E0, there is no flgAttuale condition, so both kinds of row come back
		// together.
		CdtDACQuery cdtDACQuery = new CdtDACQuery().select("a").from("GpxDACDmae0 a join fetch a.dmad0 join fetch a.dmad0.uniemens join fetch a.dmad0.persona join fetch a.dmad0.persona.anagUnica join fetch a.dmad0.persona.tplinealav ").where("a.dmad0.uniemens.enteaz.pkid = " + p.add(paramsControls.getIdEnteaz()) + " and a.dmad0.uniemens.qtaAnno =  "
				+ p.add(paramsControls.getAnno()) + " and a.dmad0.uniemens.qtaMese =  " + p.add(paramsControls.getMese())).orderBy(buffer.toString()).withParams(p.toArray());

		try {
			if (paramsControls.getDtoPaginazione().getSkip() != 0) {
				Integer pagina = (paramsControls.getDtoPaginazione().getSkip() + paramsControls.getDtoPaginazione().getTake()) / paramsControls.getDtoPaginazione().getTake();
				tmpInfo = blgTabBase.readCollection(session, cdtDACQuery.buildQuery(), p.toArray(), paramsControls.getDtoPaginazione().getTake(), pagina.intValue()).getList();
			} else {
				tmpInfo1 = blgTabBase.readCollection(session, cdtDACQuery.buildQuery(), p.toArray()).getList();
				for (int i = 0; (i < paramsControls.getDtoPaginazione().getTake()) && (i < tmpInfo1.size()); i++) {
					Object[] obj = new Object[1];
					obj[0] = tmpInfo1.get(i);
					tmpInfo.add(obj);
				}
				dimensione = tmpInfo1.size();
			}

			convertToStringDmaeThree(totalDati, tmpInfo, dimensione);
			return totalDati;

		} catch (SagaException e) {

			throw MsgExceptionHandler.handle(e);

		} catch (RemoteException e) {

			throw MsgExceptionHandler.handle(e);

		}

	}

	/**
	 * Lists current E0 rows for the requested month whose D0 has at least one current E0 row with
	 * every listed amount equal to zero. Those amounts are pension, TFR, TFS, credit and
	 * additional amounts and contributions. Example: a D0 with one all-zero row and one non-zero
	 * row shows both rows, because the test is on the D0, not on each row.
	 */
	private List<List<String>> getDMAE0ZERO(AutCFGUserSession session, GpxBLGTabBase blgTabBase, List<List<String>> totalDati, GpxDTOStampeControlloParams paramsControls, CdtParamsList p) throws WebException {
		List<Object[]> tmpInfo = new ArrayList<Object[]>();
		List<Object> tmpInfo1 = new ArrayList<Object>();
		Integer dimensione = null;
		String orderBY = "a.dmad0.cfsLavoratore, a.dtaInizio";
		GpxDTOStampeUniemensOrder order = new GpxDTOStampeUniemensOrder();
		order.setOrderDMAE0ZERO();
		StringBuffer buffer = order.createStringOrder(paramsControls, orderBY, order);

		// The subquery links back through x.dmad0 = a.dmad0 and repeats flgAttuale = true as a
		// literal.
		CdtDACQuery cdtDACQuery = new CdtDACQuery().select("a").from("GpxDACDmae0 a join fetch a.dmad0 join fetch a.dmad0.uniemens join fetch a.dmad0.persona join fetch a.dmad0.persona.anagUnica join fetch a.dmad0.persona.tplinealav ").where(
				"a.dmad0.uniemens.enteaz.pkid = " + p.add(paramsControls.getIdEnteaz()) + " and a.flgAttuale =  " + p.add(true) + " and a.dmad0.uniemens.qtaAnno =  " + p.add(paramsControls.getAnno()) + " and a.dmad0.uniemens.qtaMese =  " + p.add(paramsControls.getMese())
						+ " and exists " + "(SELECT x.dmad0 FROM GpxDACDmae0 x where x.dmad0 = a.dmad0 and x.flgAttuale = true " + "and  x.impImppens = 0 and x.impImptfr=0 and x.impImptfs=0 " + "and x.impImpcredito=0 and x.impContrpens=0 " + "and x.impContradd1=0 and x.impContrtfr=0 "
						+ "and x.impContrtfs=0 and x.impContrcred=0 " + "  GROUP BY x.dmad0 HAVING COUNT(*)>=1) ")

				.orderBy(buffer.toString())
				.withParams(p.toArray());

		try {
			if (paramsControls.getDtoPaginazione().getSkip() != 0) {
				Integer pagina = (paramsControls.getDtoPaginazione().getSkip() + paramsControls.getDtoPaginazione().getTake()) / paramsControls.getDtoPaginazione().getTake();
				tmpInfo = blgTabBase.readCollection(session, cdtDACQuery.buildQuery(), p.toArray(), paramsControls.getDtoPaginazione().getTake(), pagina.intValue()).getList();
			} else {
				tmpInfo1 = blgTabBase.readCollection(session, cdtDACQuery.buildQuery(), p.toArray()).getList();
				for (int i = 0; (i < paramsControls.getDtoPaginazione().getTake()) && (i < tmpInfo1.size()); i++) {
					Object[] obj = new Object[1];
					obj[0] = tmpInfo1.get(i);
					tmpInfo.add(obj);
				}
				dimensione = tmpInfo1.size();
			}

			// convertToStringDmae0 is used here, so the columns match the DMA2E0 print.
			convertToStringDmae0(totalDati, tmpInfo, dimensione);
			return totalDati;

		} catch (SagaException e) {

			throw MsgExceptionHandler.handle(e);

		} catch (RemoteException e) {

			throw MsgExceptionHandler.handle(e);

		}

	}

	/**
	 * Lists the GpxDACWrapperDma2Diffced rows of the requested ente, year and month, with the
	 * registry entry fetched. Each row carries imponibile and withholding on both sides with their
	 * deltas.
	 */
	private List<List<String>> getDMA2DIFFCEDO(AutCFGUserSession session, GpxBLGTabBase blgTabBase, List<List<String>> totalDati, GpxDTOStampeControlloParams paramsControls, CdtParamsList p) throws WebException {
		List<Object[]> tmpInfo = new ArrayList<Object[]>();
		List<Object> tmpInfo1 = new ArrayList<Object>();
		Integer dimensione = null;
		String orderBY = "a.anagUnica.nominativo,a.qtaanno,a.qtamese";
		GpxDTOStampeUniemensOrder order = new GpxDTOStampeUniemensOrder();
		order.setOrderDMA2DIFFCEDO();
		StringBuffer buffer = order.createStringOrder(paramsControls, orderBY, order);

		// Filtering is on the wrapper's own identeaz, qtaanno and qtamese columns, not on a
		// Uniemens record.
		CdtDACQuery cdtDACQuery = new CdtDACQuery().select("a").

		from("GpxDACWrapperDma2Diffced a join fetch a.anagUnica ")
				.where(" a.identeaz = " + p.add(paramsControls.getIdEnteaz()) + " and a.qtaanno = " + p.add(paramsControls.getAnno()) + " and a.qtamese = " + p.add(paramsControls.getMese()))

				.orderBy(buffer.toString())
				.withParams(p.toArray());

		try {
			if (paramsControls.getDtoPaginazione().getSkip() != 0) {
				Integer pagina = (paramsControls.getDtoPaginazione().getSkip() + paramsControls.getDtoPaginazione().getTake()) / paramsControls.getDtoPaginazione().getTake();
				tmpInfo = blgTabBase.readCollection(session, cdtDACQuery.buildQuery(), p.toArray(), paramsControls.getDtoPaginazione().getTake(), pagina.intValue()).getList();
			} else {
				tmpInfo1 = blgTabBase.readCollection(session, cdtDACQuery.buildQuery(), p.toArray()).getList();
				for (int i = 0; (i < paramsControls.getDtoPaginazione().getTake()) && (i < tmpInfo1.size()); i++) {
					Object[] obj = new Object[1];
					obj[0] = tmpInfo1.get(i);
					tmpInfo.add(obj);
				}
				dimensione = tmpInfo1.size();
			}

			// The converter reads getAnagUnica() without a null check. The fetch join on anagUnica
			// is an inner join, so a row without one is not returned.
			convertToStringWrapperDma2Diffced(totalDati, tmpInfo, dimensione);
			return totalDati;

		} catch (SagaException e) {

			throw MsgExceptionHandler.handle(e);

		} catch (RemoteException e) {

			throw MsgExceptionHandler.handle(e);

		}

	}

	/**
	 * Lists GpxDACWrapperEmensDiffced rows of the requested ente, year and month. It has the same
	 * structure as DMA2DIFFCEDO, but withholdings are split into two parts, cd and ce.
	 */
	private List<List<String>> getEMENSDIFFCED(AutCFGUserSession session, GpxBLGTabBase blgTabBase, List<List<String>> totalDati, GpxDTOStampeControlloParams paramsControls, CdtParamsList p) throws WebException {
		List<Object[]> tmpInfo = new ArrayList<Object[]>();
		List<Object> tmpInfo1 = new ArrayList<Object>();
		Integer dimensione = null;
		String orderBY = "a.anagUnica.nominativo,a.qtaanno,a.qtamese";
		GpxDTOStampeUniemensOrder order = new GpxDTOStampeUniemensOrder();
		order.setOrderEMENSDIFFCED();
		StringBuffer buffer = order.createStringOrder(paramsControls, orderBY, order);

		// The fetch join on anagUnica is an inner join, so only rows that have a registry entry
		// come back.
		CdtDACQuery cdtDACQuery = new CdtDACQuery().select("a").from("GpxDACWrapperEmensDiffced a join fetch a.anagUnica ")
				.where(" a.identeaz = " + p.add(paramsControls.getIdEnteaz()) + " and a.qtaanno = " + p.add(paramsControls.getAnno()) + " and a.qtamese = " + p.add(paramsControls.getMese()))

				.orderBy(buffer.toString())
				.withParams(p.toArray());

		try {
			if (paramsControls.getDtoPaginazione().getSkip() != 0) {
				Integer pagina = (paramsControls.getDtoPaginazione().getSkip() + paramsControls.getDtoPaginazione().getTake()) / paramsControls.getDtoPaginazione().getTake();
				tmpInfo = blgTabBase.readCollection(session, cdtDACQuery.buildQuery(), p.toArray(), paramsControls.getDtoPaginazione().getTake(), pagina.intValue()).getList();
			} else {
				tmpInfo1 = blgTabBase.readCollection(session, cdtDACQuery.buildQuery(), p.toArray()).getList();
				for (int i = 0; (i < paramsControls.getDtoPaginazione().getTake()) && (i < tmpInfo1.size()); i++) {
					Object[] obj = new Object[1];
					obj[0] = tmpInfo1.get(i);
					tmpInfo.add(obj);
				}
				dimensione = tmpInfo1.size();
			}

			convertToStringWrapperEmensDiffced(totalDati, tmpInfo, dimensione);
			return totalDati;

		} catch (SagaException e) {

			throw MsgExceptionHandler.handle(e);

		} catch (RemoteException e) {

			throw MsgExceptionHandler.handle(e);

		}

	}

	/**
	 * Sums payslip voices per voice, person, reference year and month, fund, amortization type,
	 * debit period and column. Rows come from GpxDACVoxced whose debit person belongs to the ente.
	 * The payslip must have state '2' and an elaboration in the Uniemens record's year and
	 * contribution month. The debit fund code must be 1–9 and codNatcredxcart must be null.
	 * Example: two voice rows with qtaPrograta 1 and 2 and qtaRateres 5 and 4 give qtaPrograta 3
	 * and sumQta 12.
	 */
	private List<List<String>> getDMA2F1DETTCED(AutCFGUserSession session, GpxBLGTabBase blgTabBase, List<List<String>> totalDati, GpxDTOStampeControlloParams paramsControls, GpxDACUniemens gpxDACUniemens, CdtParamsList p) throws WebException {
		List<Object[]> tmpInfo = new ArrayList<Object[]>();
		List<Object[]> tmpInfo1 = new ArrayList<Object[]>();
		Integer dimensione = null;
		String orderBY = "a.voce.numVoce, a.debito.persona.anagUnica.pkid,a.debito.dtaInaddebito";
		GpxDTOStampeUniemensOrder order = new GpxDTOStampeUniemensOrder();
		order.setOrderDMA2F1DETTCED();
		StringBuffer buffer = order.createStringOrder(paramsControls, orderBY, order);

		// coalesce turns empty sums into 0. Column code 'C' is shown as 'R' and any other code as
		// 'V'. codColonna is in the GROUP BY, so the two appear on separate rows.
		CdtDACQuery cdtDACQuery = new CdtDACQuery().select(
				"a.voce.numVoce, a.debito.persona.anagUnica.pkid, a.debito.persona.anagUnica.cognome, a.debito.persona.anagUnica.nome, a.debito.persona.anagUnica.codiceFiscale, a.qtaAnno, a.qtaMese, a.debito.codCassaxdma, a.debito.codTpammxdma, a.debito.dtaInaddebito, a.debito.dtaFinaddebito, coalesce(sum(a.qtaPrograta),0) as qtaPrograta , coalesce(sum(a.qtaPrograta+a.qtaRateres),0) as sumQta , coalesce(sum(a.impImpvox),0) as impImpvox, (case when a.codColonna='C' then 'R' else 'V' end)")
				.from("GpxDACVoxced a ")
				.where(" a.debito.persona.enteaz.pkid = " + p.add(paramsControls.getIdEnteaz())
						+ " and a.cedolino.elab.qtaAnnoelab = " + p.add(gpxDACUniemens.getQtaAnno())
						+ " and a.cedolino.elab.qtaMesecontr = " + p.add(gpxDACUniemens.getQtaMese()) + " and a.cedolino.codStato = '2'"
						+ " and a.debito.codCassaxdma in ('1','2','3','4','5','6','7','8','9')"
						+ " and a.debito.codNatcredxcart is null ")
				.groupBy("a.voce.numVoce, a.debito.persona.anagUnica.pkid, a.debito.persona.anagUnica.cognome, a.debito.persona.anagUnica.nome, a.debito.persona.anagUnica.codiceFiscale, a.qtaAnno, a.qtaMese,a.debito.codCassaxdma,a.debito.codTpammxdma, a.debito.dtaInaddebito,a.debito.dtaFinaddebito, a.codColonna")
				.orderBy(buffer.toString())
				.withParams(p.toArray());

		// Same paging pattern; aggregated rows arrive as column arrays and need no wrapping.
		try {
			if (paramsControls.getDtoPaginazione().getSkip() != 0) {
				Integer pagina = (paramsControls.getDtoPaginazione().getSkip() + paramsControls.getDtoPaginazione().getTake()) / paramsControls.getDtoPaginazione().getTake();
				tmpInfo = blgTabBase.readCollection(session, cdtDACQuery.buildQuery(), p.toArray(), paramsControls.getDtoPaginazione().getTake(), pagina.intValue()).getList();
			} else {
				tmpInfo1 = blgTabBase.readCollection(session, cdtDACQuery.buildQuery(), p.toArray()).getList();
				for (int i = 0; (i < paramsControls.getDtoPaginazione().getTake()) && (i < tmpInfo1.size()); i++) {
					tmpInfo.add(tmpInfo1.get(i));
				}
				dimensione = tmpInfo1.size();
			}
			convertToStringAll(totalDati, tmpInfo);
			addDimensione(totalDati, dimensione);
			return totalDati;

		} catch (SagaException e) {

			throw MsgExceptionHandler.handle(e);

		} catch (RemoteException e) {

			throw MsgExceptionHandler.handle(e);

		}

	}

	/**
	 * Chooses the filter on the V1 causale. A null value, or a value equal to one space, lists
	 * every causale. Any other value, including an empty string, filters on that exact code.
	 */
	private List<List<String>> getDMA2V1(AutCFGUserSession session, GpxBLGTabBase blgTabBase, List<List<String>> totalDati, GpxDTOStampeControlloParams paramsControls, CdtParamsList p) throws WebException {

		if (paramsControls.getCodCausalev1() != null && !paramsControls.getCodCausalev1().equals(" ")) {
			return getDMA2V1WithCausale(session, blgTabBase, totalDati, paramsControls, p);
		} else {
			return getDMA2V1SenzaCausale(session, blgTabBase, totalDati, paramsControls, p);
		}
	}

	/**
	 * Lists non-current E0 rows (flgAttuale false) of the requested ente and month whose
	 * codCausalev1 equals the request's causale. By default rows are ordered by causale, worker
	 * fiscal code and start date.
	 */
	private List<List<String>> getDMA2V1WithCausale(AutCFGUserSession session, GpxBLGTabBase blgTabBase, List<List<String>> totalDati, GpxDTOStampeControlloParams paramsControls, CdtParamsList p) throws WebException {
		List<Object[]> tmpInfo = new ArrayList<Object[]>();
		List<Object> tmpInfo1 = new ArrayList<Object>();
		Integer dimensione = null;
		String orderBY = "a.codCausalev1, a.dmad0.cfsLavoratore, a.dtaInizio";
		GpxDTOStampeUniemensOrder order = new GpxDTOStampeUniemensOrder();
		order.setOrderDMA2V1();
		StringBuffer buffer = order.createStringOrder(paramsControls, orderBY, order);

		// flgAttuale is bound as false, which separates these V1 rows from the current rows listed
		// by DMA2E0.
		CdtDACQuery cdtDACQuery = new CdtDACQuery().select("a").from("GpxDACDmae0 a join fetch a.dmad0 join fetch a.dmad0.uniemens join fetch a.dmad0.persona join fetch a.dmad0.persona.anagUnica join fetch a.dmad0.persona.tplinealav ")
				.where("a.dmad0.uniemens.enteaz.pkid = " + p.add(paramsControls.getIdEnteaz()) + " and a.flgAttuale =  " + p.add(false) + " and a.codCausalev1 =  " + p.add(paramsControls.getCodCausalev1()) + " and a.dmad0.uniemens.qtaAnno =  " + p.add(paramsControls.getAnno())
						+ " and a.dmad0.uniemens.qtaMese =  " + p.add(paramsControls.getMese()))
				.orderBy(buffer.toString())
				.withParams(p.toArray());

		try {
			if (paramsControls.getDtoPaginazione().getSkip() != 0) {
				Integer pagina = (paramsControls.getDtoPaginazione().getSkip() + paramsControls.getDtoPaginazione().getTake()) / paramsControls.getDtoPaginazione().getTake();
				tmpInfo = blgTabBase.readCollection(session, cdtDACQuery.buildQuery(), p.toArray(), paramsControls.getDtoPaginazione().getTake(), pagina.intValue()).getList();
			} else {
				tmpInfo1 = blgTabBase.readCollection(session, cdtDACQuery.buildQuery(), p.toArray()).getList();
				for (int i = 0; (i < paramsControls.getDtoPaginazione().getTake()) && (i < tmpInfo1.size()); i++) {
					Object[] obj = new Object[1];
					obj[0] = tmpInfo1.get(i);
					tmpInfo.add(obj);
				}
				dimensione = tmpInfo1.size();

			}
			// convertToStringDmae0Bis lays out rows with the causale first, matching this
			// ordering.
			convertToStringDmae0Bis(totalDati, tmpInfo, dimensione);
			return totalDati;

		} catch (SagaException e) {

			throw MsgExceptionHandler.handle(e);

		} catch (RemoteException e) {

			throw MsgExceptionHandler.handle(e);

		}

	}

	/**
	 * The same query as the causale variant, without the causale condition, so every non-current
	 * E0 row of the month is listed.
	 */
	private List<List<String>> getDMA2V1SenzaCausale(AutCFGUserSession session, GpxBLGTabBase blgTabBase, List<List<String>> totalDati, GpxDTOStampeControlloParams paramsControls, CdtParamsList p) throws WebException {
		List<Object[]> tmpInfo = new ArrayList<Object[]>();
		List<Object> tmpInfo1 = new ArrayList<Object>();
		Integer dimensione = null;
		String orderBY = "a.codCausalev1, a.dmad0.cfsLavoratore, a.dtaInizio";
		GpxDTOStampeUniemensOrder order = new GpxDTOStampeUniemensOrder();
		order.setOrderDMA2V1();
		StringBuffer buffer = order.createStringOrder(paramsControls, orderBY, order);

		// Five values are bound: ente, false, year, month and no causale. p therefore holds one
		// value fewer than in the causale variant.
		CdtDACQuery cdtDACQuery = new CdtDACQuery().select("a").from("GpxDACDmae0 a join fetch a.dmad0 join fetch a.dmad0.uniemens join fetch a.dmad0.persona join fetch a.dmad0.persona.anagUnica join fetch a.dmad0.persona.tplinealav ").where("a.dmad0.uniemens.enteaz.pkid = " + p.add(paramsControls.getIdEnteaz()) + " and a.flgAttuale =  " + p.add(false) + " and a.dmad0.uniemens.qtaAnno =  " + p.add(paramsControls.getAnno()) + " and a.dmad0.uniemens.qtaMese =  "
				+ p.add(paramsControls.getMese()))
				.orderBy(buffer.toString())
				.withParams(p.toArray());

		try {
			if (paramsControls.getDtoPaginazione().getSkip() != 0) {
				Integer pagina = (paramsControls.getDtoPaginazione().getSkip() + paramsControls.getDtoPaginazione().getTake()) / paramsControls.getDtoPaginazione().getTake();
				tmpInfo = blgTabBase.readCollection(session, cdtDACQuery.buildQuery(), p.toArray(), paramsControls.getDtoPaginazione().getTake(), pagina.intValue()).getList();
			} else {
				tmpInfo1 = blgTabBase.readCollection(session, cdtDACQuery.buildQuery(), p.toArray()).getList();
				for (int i = 0; (i < paramsControls.getDtoPaginazione().getTake()) && (i < tmpInfo1.size()); i++) {
					Object[] obj = new Object[1];
					obj[0] = tmpInfo1.get(i);
					tmpInfo.add(obj);
				} 
				dimensione = tmpInfo1.size();

			}
			convertToStringDmae0Bis(totalDati, tmpInfo, dimensione);
			return totalDati;

		} catch (SagaException e) {

			throw MsgExceptionHandler.handle(e);

		} catch (RemoteException e) {

			throw MsgExceptionHandler.handle(e);

		}

	}

	/**
	 * Lists every F1 record (GpxDACDmaf1) of the requested ente, year and month, with D0,
	 * Uniemens, person and registry fetched. By default rows are ordered by worker fiscal code and
	 * start date.
	 */
	private List<List<String>> getDMA2F1(AutCFGUserSession session, GpxBLGTabBase blgTabBase, List<List<String>> totalDati, GpxDTOStampeControlloParams paramsControls, CdtParamsList p) throws WebException {
		List<Object[]> tmpInfo = new ArrayList<Object[]>();
		List<Object> tmpInfo1 = new ArrayList<Object>();
		Integer dimensione = null;
		String orderBY = "a.dmad0.cfsLavoratore, a.dtaInizio";
		GpxDTOStampeUniemensOrder order = new GpxDTOStampeUniemensOrder();
		order.setOrderDMA2F1();
		StringBuffer buffer = order.createStringOrder(paramsControls, orderBY, order);

		// No flgAttuale condition is applied to F1 records.
		CdtDACQuery cdtDACQuery = new CdtDACQuery().select("a").from("GpxDACDmaf1 a join fetch a.dmad0 join fetch a.dmad0.uniemens join fetch a.dmad0.persona join fetch a.dmad0.persona.anagUnica join fetch a.dmad0.persona.tplinealav ").where("a.dmad0.uniemens.enteaz.pkid = " + p.add(paramsControls.getIdEnteaz()) + " and a.dmad0.uniemens.qtaAnno =  "
				+ p.add(paramsControls.getAnno()) + " and a.dmad0.uniemens.qtaMese =  " + p.add(paramsControls.getMese())).orderBy(buffer.toString()).withParams(p.toArray());

		try {
			if (paramsControls.getDtoPaginazione().getSkip() != 0) {
				Integer pagina = (paramsControls.getDtoPaginazione().getSkip() + paramsControls.getDtoPaginazione().getTake()) / paramsControls.getDtoPaginazione().getTake();
				tmpInfo = blgTabBase.readCollection(session, cdtDACQuery.buildQuery(), p.toArray(), paramsControls.getDtoPaginazione().getTake(), pagina.intValue()).getList();
			} else {
				tmpInfo1 = blgTabBase.readCollection(session, cdtDACQuery.buildQuery(), p.toArray()).getList();
				for (int i = 0; (i < paramsControls.getDtoPaginazione().getTake()) && (i < tmpInfo1.size()); i++) {
					Object[] obj = new Object[1];
					obj[0] = tmpInfo1.get(i);
					tmpInfo.add(obj);
				}
				dimensione = tmpInfo1.size();
			}

			convertToStringDmaf1(totalDati, tmpInfo, dimensione);
			return totalDati;

		} catch (SagaException e) {

			throw MsgExceptionHandler.handle(e);

		} catch (RemoteException e) {

			throw MsgExceptionHandler.handle(e);

		}

	}
	
	/**
	 * Lists recovery records (GpxDACDmae0recsgr) whose E0 belongs to a D0 of the requested ente
	 * and month. The E0, D0, Uniemens, person and registry chain is fetched. By default rows are
	 * ordered by worker, E0 start date and reference year and month.
	 */
	private List<List<String>> getDMA2RECSGRA(AutCFGUserSession session, GpxBLGTabBase blgTabBase, List<List<String>> totalDati, GpxDTOStampeControlloParams paramsControls, CdtParamsList p) throws WebException {
		List<Object[]> tmpInfo = new ArrayList<Object[]>();
		List<Object> tmpInfo1 = new ArrayList<Object>();
		Integer dimensione = null;
		String orderBY = "a.dmae0.dmad0.cfsLavoratore, a.dmae0.dtaInizio,a.qtaAnnorif,a.qtaMeserif";
		GpxDTOStampeUniemensOrder order = new GpxDTOStampeUniemensOrder();
		order.setOrderDMA2RECSGRA();
		StringBuffer buffer = order.createStringOrder(paramsControls, orderBY, order);

		// Unlike the other D0-based prints, tplinealav is not fetched here, and the converter does
		// not read it.
		CdtDACQuery cdtDACQuery = new CdtDACQuery().select("a")
				.from("GpxDACDmae0recsgr a join fetch a.dmae0 join fetch a.dmae0.dmad0 join fetch a.dmae0.dmad0.uniemens join fetch a.dmae0.dmad0.persona join fetch a.dmae0.dmad0.persona.anagUnica ")
				.where("a.dmae0.dmad0.uniemens.enteaz.pkid = " + p.add(paramsControls.getIdEnteaz())
						+ " and a.dmae0.dmad0.uniemens.qtaAnno =  " + p.add(paramsControls.getAnno())
						+ " and a.dmae0.dmad0.uniemens.qtaMese =  " + p.add(paramsControls.getMese()))
				.orderBy(buffer.toString())
				.withParams(p.toArray());

		try {
			if (paramsControls.getDtoPaginazione().getSkip() != 0) {
				Integer pagina = (paramsControls.getDtoPaginazione().getSkip() + paramsControls.getDtoPaginazione().getTake()) / paramsControls.getDtoPaginazione().getTake();
				tmpInfo = blgTabBase.readCollection(session, cdtDACQuery.buildQuery(), p.toArray(), paramsControls.getDtoPaginazione().getTake(), pagina.intValue()).getList();
			} else {
				tmpInfo1 = blgTabBase.readCollection(session, cdtDACQuery.buildQuery(), p.toArray()).getList();
				for (int i = 0; (i < paramsControls.getDtoPaginazione().getTake()) && (i < tmpInfo1.size()); i++) {
					Object[] obj = new Object[1];
					obj[0] = tmpInfo1.get(i);
					tmpInfo.add(obj);
				}
				dimensione = tmpInfo1.size();
			}

			// The converter reads dates from the fetched E0, so the E0 join is needed for the date
			// columns.
			convertToStringDmae0recsgr(totalDati, tmpInfo, dimensione);
			return totalDati;

		} catch (SagaException e) {

			throw MsgExceptionHandler.handle(e);

		} catch (RemoteException e) {

			throw MsgExceptionHandler.handle(e);

		}

	}

	/**
	 * Lists every E1 record of the requested ente, year and month, with D0, Uniemens, person and
	 * registry fetched. By default rows are ordered by worker fiscal code and the period start
	 * date.
	 */
	private List<List<String>> getDMA2E1(AutCFGUserSession session, GpxBLGTabBase blgTabBase, List<List<String>> totalDati, GpxDTOStampeControlloParams paramsControls, CdtParamsList p) throws WebException {
		List<Object[]> tmpInfo = new ArrayList<Object[]>();
		List<Object> tmpInfo1 = new ArrayList<Object>();
		Integer dimensione = null;
		String orderBY = "a.dmad0.cfsLavoratore, a.dtaInizioper";
		GpxDTOStampeUniemensOrder order = new GpxDTOStampeUniemensOrder();
		order.setOrderDMA2E1();
		StringBuffer buffer = order.createStringOrder(paramsControls, orderBY, order);

		// Uses the same three filters as the F1 and D0 prints: ente, year and month of the
		// Uniemens record.
		CdtDACQuery cdtDACQuery = new CdtDACQuery().select("a").from("GpxDACDmae1 a join fetch a.dmad0 join fetch a.dmad0.uniemens join fetch a.dmad0.persona join fetch a.dmad0.persona.anagUnica join fetch a.dmad0.persona.tplinealav ").where("a.dmad0.uniemens.enteaz.pkid = " + p.add(paramsControls.getIdEnteaz()) + " and a.dmad0.uniemens.qtaAnno =  "
				+ p.add(paramsControls.getAnno()) + " and a.dmad0.uniemens.qtaMese =  " + p.add(paramsControls.getMese())).orderBy(buffer.toString()).withParams(p.toArray());

		try {
			if (paramsControls.getDtoPaginazione().getSkip() != 0) {
				Integer pagina = (paramsControls.getDtoPaginazione().getSkip() + paramsControls.getDtoPaginazione().getTake()) / paramsControls.getDtoPaginazione().getTake();
				tmpInfo = blgTabBase.readCollection(session, cdtDACQuery.buildQuery(), p.toArray(), paramsControls.getDtoPaginazione().getTake(), pagina.intValue()).getList();
			} else {
				tmpInfo1 = blgTabBase.readCollection(session, cdtDACQuery.buildQuery(), p.toArray()).getList();
				for (int i = 0; (i < paramsControls.getDtoPaginazione().getTake()) && (i < tmpInfo1.size()); i++) {
					Object[] obj = new Object[1];
					obj[0] = tmpInfo1.get(i);
					tmpInfo.add(obj);
				}
				dimensione = tmpInfo1.size();

			}

			convertToStringDmae1(totalDati, tmpInfo, dimensione);
			return totalDati;

		} catch (SagaException e) {

			throw MsgExceptionHandler.handle(e);

		} catch (RemoteException e) {

			throw MsgExceptionHandler.handle(e);

		}

	}

	/**
	 * Lists only the current E0 rows (flgAttuale true) of the requested ente, year and month.
	 * DMA2V1 lists the non-current rows, and DMA2E0V1 lists both.
	 */
	private List<List<String>> getDMA2E0(AutCFGUserSession session, GpxBLGTabBase blgTabBase, List<List<String>> totalDati, GpxDTOStampeControlloParams paramsControls, CdtParamsList p) throws WebException {
		List<Object[]> tmpInfo = new ArrayList<Object[]>();
		List<Object> tmpInfo1 = new ArrayList<Object>();
		Integer dimensione = null;
		String orderBY = "a.dmad0.cfsLavoratore, a.dtaInizio";
		GpxDTOStampeUniemensOrder order = new GpxDTOStampeUniemensOrder();
		order.setOrderDmae0();
		StringBuffer buffer = order.createStringOrder(paramsControls, orderBY, order);

		// Four values are bound in text order: ente, true, year, month.
		CdtDACQuery cdtDACQuery = new CdtDACQuery().select("a").from("GpxDACDmae0 a join fetch a.dmad0 join fetch a.dmad0.uniemens join fetch a.dmad0.persona join fetch a.dmad0.persona.anagUnica join fetch a.dmad0.persona.tplinealav ").where("a.dmad0.uniemens.enteaz.pkid = " + p.add(paramsControls.getIdEnteaz()) + " and a.flgAttuale =  "
				+ p.add(true) + " and a.dmad0.uniemens.qtaAnno =  " + p.add(paramsControls.getAnno()) + " and a.dmad0.uniemens.qtaMese =  " + p.add(paramsControls.getMese())).orderBy(buffer.toString()).withParams(p.toArray());

		try {
			if (paramsControls.getDtoPaginazione().getSkip() != 0) {
				Integer pagina = (paramsControls.getDtoPaginazione().getSkip() + paramsControls.getDtoPaginazione().getTake()) / paramsControls.getDtoPaginazione().getTake();
				tmpInfo = blgTabBase.readCollection(session, cdtDACQuery.buildQuery(), p.toArray(), paramsControls.getDtoPaginazione().getTake(), pagina.intValue()).getList();
			} else {
				tmpInfo1 = blgTabBase.readCollection(session, cdtDACQuery.buildQuery(), p.toArray()).getList();
				for (int i = 0; (i < paramsControls.getDtoPaginazione().getTake()) && (i < tmpInfo1.size()); i++) {
					Object[] obj = new Object[1];
					obj[0] = tmpInfo1.get(i);
					tmpInfo.add(obj);
				}
				dimensione = tmpInfo1.size();
			}

			convertToStringDmae0(totalDati, tmpInfo, dimensione);
			return totalDati;

		} catch (SagaException e) {

			throw MsgExceptionHandler.handle(e);

		} catch (RemoteException e) {

			throw MsgExceptionHandler.handle(e);

		}

	}
	
	/**
	 * Lists the D0 records of the requested ente and month, with Uniemens, person, registry and
	 * line of work fetched. By default rows are ordered by the worker's fiscal code.
	 */
	private List<List<String>> getDMA2D0(AutCFGUserSession session, GpxBLGTabBase blgTabBase, List<List<String>> totalDati, GpxDTOStampeControlloParams paramsControls, CdtParamsList p) throws WebException {
		List<Object[]> tmpInfo = new ArrayList<Object[]>();
		List<Object> tmpInfo1 = new ArrayList<Object>();
		Integer dimensione = null;
		String orderBY = "a.cfsLavoratore";
		GpxDTOStampeUniemensOrder order = new GpxDTOStampeUniemensOrder();
		order.setOrderDmad0();
		StringBuffer buffer = order.createStringOrder(paramsControls, orderBY, order);

		// These rows are the D0 entities themselves, so the converter reads them directly, with no
		// parent chain.
		CdtDACQuery cdtDACQuery = new CdtDACQuery().select("a")
				.from("GpxDACDmad0 a join fetch a.uniemens join fetch a.persona join fetch a.persona.anagUnica join fetch a.persona.tplinealav ")
				.where("a.uniemens.enteaz.pkid = " + p.add(paramsControls.getIdEnteaz())
						+ " and a.uniemens.qtaAnno =  " + p.add(paramsControls.getAnno())
						+ " and a.uniemens.qtaMese =  " + p.add(paramsControls.getMese()))
				.orderBy(buffer.toString())
				.withParams(p.toArray());

		try {
			if (paramsControls.getDtoPaginazione().getSkip() != 0) {
				Integer pagina = (paramsControls.getDtoPaginazione().getSkip() + paramsControls.getDtoPaginazione().getTake()) / paramsControls.getDtoPaginazione().getTake();
				tmpInfo = blgTabBase.readCollection(session, cdtDACQuery.buildQuery(), p.toArray(), paramsControls.getDtoPaginazione().getTake(), pagina.intValue()).getList();
			} else {
				tmpInfo1 = blgTabBase.readCollection(session, cdtDACQuery.buildQuery(), p.toArray()).getList();
				for (int i = 0; (i < paramsControls.getDtoPaginazione().getTake()) && (i < tmpInfo1.size()); i++) {
					Object[] obj = new Object[1];
					obj[0] = tmpInfo1.get(i);
					tmpInfo.add(obj);
				}
				dimensione = tmpInfo1.size();
			}

			convertToStringDmad0(totalDati, tmpInfo, dimensione);
			return totalDati;

		} catch (SagaException e) {

			throw MsgExceptionHandler.handle(e);

		} catch (RemoteException e) {

			throw MsgExceptionHandler.handle(e);

		}

	}
	
	/**
	 * Lists additional-information detail rows whose chain, through cause record, retribution data
	 * and declaration, leads to a type C declaration of the requested ente and month. The whole
	 * chain up to the registry entry and the Uniemens record is fetched in the same query.
	 */
	private List<List<String>> getUNIINFOAGG(AutCFGUserSession session, GpxBLGTabBase blgTabBase, List<List<String>> totalDati, GpxDTOStampeControlloParams paramsControls, CdtParamsList p) throws WebException {
		List<Object[]> tmpInfo = new ArrayList<Object[]>();
		List<Object[]> tmpInfo1 = new ArrayList<Object[]>();
		Integer dimensione = null;
		String orderBY = "a.inpsinfoaggcauco.inpsdatiretr.inpsden.persona.anagUnica.pkid, a.inpsinfoaggcauco.qtaAnnorif, a.inpsinfoaggcauco.qtaMeserif";
		GpxDTOStampeUniemensOrder order = new GpxDTOStampeUniemensOrder();
		order.setOrderUNIINFOAGG();
		StringBuffer buffer = order.createStringOrder(paramsControls, orderBY, order);

		// The joins are inner fetch joins, so a detail whose chain is broken at any link is not
		// returned.
		CdtDACQuery cdtDACQuery = new CdtDACQuery().select("a").from("GpxDACInpsinfoaggdett a join fetch a.inpsinfoaggcauco join fetch a.inpsinfoaggcauco.inpsdatiretr  join fetch a.inpsinfoaggcauco.inpsdatiretr.inpsden  join fetch a.inpsinfoaggcauco.inpsdatiretr.inpsden.persona  join fetch a.inpsinfoaggcauco.inpsdatiretr.inpsden.persona.anagUnica  join fetch a.inpsinfoaggcauco.inpsdatiretr.inpsden.uniemens ").where(
				"a.inpsinfoaggcauco.inpsdatiretr.inpsden.uniemens.enteaz.pkid = " + p.add(paramsControls.getIdEnteaz()) +
				" and a.inpsinfoaggcauco.inpsdatiretr.inpsden.uniemens.qtaAnno = " + p.add(paramsControls.getAnno()) +
				" and a.inpsinfoaggcauco.inpsdatiretr.inpsden.uniemens.qtaMese = " + p.add(paramsControls.getMese()) +
				" and a.inpsinfoaggcauco.inpsdatiretr.inpsden.codTpdato = " + p.add("C"))
				.orderBy(buffer.toString())
				.withParams(p.toArray());
		try {
			if (paramsControls.getDtoPaginazione().getSkip() != 0) {
				Integer pagina = (paramsControls.getDtoPaginazione().getSkip() + paramsControls.getDtoPaginazione().getTake()) / paramsControls.getDtoPaginazione().getTake();
				tmpInfo = blgTabBase.readCollection(session, cdtDACQuery.buildQuery(), p.toArray(), paramsControls.getDtoPaginazione().getTake(), pagina.intValue()).getList();
			} else {
				tmpInfo1 = blgTabBase.readCollection(session, cdtDACQuery.buildQuery(), p.toArray()).getList();
				for (int i = 0; (i < paramsControls.getDtoPaginazione().getTake()) && (i < tmpInfo1.size()); i++) {
					Object[] obj = new Object[1];
					obj[0] = tmpInfo1.get(i);
					tmpInfo.add(obj);
				}
				dimensione = tmpInfo1.size();
			}

			// The converter repeats the null checks on the chain before reading the person cells.
			convertToStringInpsinfoaggdett(totalDati, tmpInfo, dimensione);
			return totalDati;

		} catch (SagaException e) {

			throw MsgExceptionHandler.handle(e);

		} catch (RemoteException e) {

			throw MsgExceptionHandler.handle(e);

		}

	}
	/**
	 * One row per fund wrapper: person id, surname, name and fiscal code, then year, month,
	 * quadro, causale, date range, fund code and description, and the taxable amount. Dates pass
	 * through toString and come out as dd/MM/yyyy.
	 */
	private void convertToStringWrapperDma2cassa(List<List<String>> totalDati, List<Object[]> tmpInfo, Integer dimensione) {

		for (Object[] array : tmpInfo) {
			GpxDACWrapperDma2cassa gpxDACWrapperDma2cassa = (GpxDACWrapperDma2cassa) array[0];
			List<String> dati = new ArrayList<String>();
			// The first two cells hold the total row count, which is null after the first page,
			// and the "%paginazioneBackEnd%" marker. Every typed converter writes both.
			dati.add(toString(dimensione));

			dati.add("%paginazioneBackEnd%");

			dati.add(toString(gpxDACWrapperDma2cassa.getPersona().getAnagUnica().getPkid()));

			dati.add(gpxDACWrapperDma2cassa.getPersona().getAnagUnica().getCognome());

			dati.add(gpxDACWrapperDma2cassa.getPersona().getAnagUnica().getNome());

			dati.add(gpxDACWrapperDma2cassa.getPersona().getAnagUnica().getCodiceFiscale());

			dati.add(toString(gpxDACWrapperDma2cassa.getQtaAnno()));

			dati.add(toString(gpxDACWrapperDma2cassa.getQtaMese()));

			dati.add(gpxDACWrapperDma2cassa.getCodQuadro());

			dati.add(gpxDACWrapperDma2cassa.getCodCausalev1());

			dati.add(toString(gpxDACWrapperDma2cassa.getDtaDa()));
			
			dati.add(toString(gpxDACWrapperDma2cassa.getDtaA()));

			dati.add(gpxDACWrapperDma2cassa.getCodCassapen());

			dati.add(gpxDACWrapperDma2cassa.getDesCassapen());

			dati.add(toString(gpxDACWrapperDma2cassa.getImpImponibile()));

			totalDati.add(dati);
		}

	}


	/**
	 * Lays out collaborator records. Flag, person, period, relationship and activity codes,
	 * municipality, taxable and withheld amounts, rate and the other codes follow in that order.
	 * The person cell is the person entity's own toString text.
	 */
	private void convertToStringInpsccc(List<List<String>> totalDati, List<Object[]> tmpInfo, Integer dimensione) {

		for (Object[] array : tmpInfo) {
			GpxDACInpsccc gpxDACInpsccc = (GpxDACInpsccc) array[0];
			List<String> dati = new ArrayList<String>();
			dati.add(toString(dimensione));

			dati.add("%paginazioneBackEnd%");

			dati.add(toString(gpxDACInpsccc.getFlgElimina()));
			dati.add(toString(gpxDACInpsccc.getPersona()));
			dati.add(toString(gpxDACInpsccc.getDtaInizio()));
			dati.add(toString(gpxDACInpsccc.getDtaFine()));
			dati.add(gpxDACInpsccc.getCodTprapporto());
			dati.add(gpxDACInpsccc.getCodAttivita());
			dati.add(gpxDACInpsccc.getCodComune());
			dati.add(toString(gpxDACInpsccc.getImpImponibile()));
			dati.add(toString(gpxDACInpsccc.getImpTrattcd()));
			dati.add(toString(gpxDACInpsccc.getImpTrattce()));
			dati.add(toString(gpxDACInpsccc.getQtaAliquota()));
			dati.add(gpxDACInpsccc.getCodAltraass());
			dati.add(gpxDACInpsccc.getCodCalamita());
			dati.add(gpxDACInpsccc.getCodCertificazione());

			totalDati.add(dati);
		}

	}

	/**
	 * Lays out individual declaration wrappers: flags, person, fiscal code and block flag. Then
	 * come the regularization and act data, the three qualification codes, and contribution,
	 * contract and professional codes. Days, weeks, amounts, ANF data, hiring and leaving dates
	 * with their codes complete the row.
	 */
	private void convertToStringWrapperInpsind(List<List<String>> totalDati, List<Object[]> tmpInfo, Integer dimensione) {

		for (Object[] array : tmpInfo) {
			GpxDACWrapperInpsind gpxDACWrapperInpsind = (GpxDACWrapperInpsind) array[0];
			List<String> dati = new ArrayList<String>();
			dati.add(toString(dimensione));

			dati.add("%paginazioneBackEnd%");

			dati.add(toString(gpxDACWrapperInpsind.getFlgElimina()));

			dati.add(toString(gpxDACWrapperInpsind.getFlgAttuale()));

			dati.add(toString(gpxDACWrapperInpsind.getPersona()));

			// The fiscal code is read straight through persona and anagUnica. The query fetches
			// both with inner joins.
			dati.add(gpxDACWrapperInpsind.getPersona().getAnagUnica().getCodiceFiscale());

			dati.add(toString(gpxDACWrapperInpsind.getFlgBloccato()));

			dati.add(gpxDACWrapperInpsind.getCodTiporegolarizz());

			dati.add(gpxDACWrapperInpsind.getCodEnteredattore());

			dati.add(toString(gpxDACWrapperInpsind.getDtaAtto()));

			dati.add(gpxDACWrapperInpsind.getCodIdatto());

			dati.add(gpxDACWrapperInpsind.getCodIdinvioattoinps());

			dati.add(gpxDACWrapperInpsind.getCodQual1());

			dati.add(gpxDACWrapperInpsind.getCodQual2());

			dati.add(gpxDACWrapperInpsind.getCodQual3());

			dati.add(gpxDACWrapperInpsind.getCodTpcontrib());

			dati.add(gpxDACWrapperInpsind.getCodComune());

			dati.add(gpxDACWrapperInpsind.getCodContratto());

			dati.add(gpxDACWrapperInpsind.getCodTpcodcontratto());

			dati.add(gpxDACWrapperInpsind.getCodQualprof());

			dati.add(gpxDACWrapperInpsind.getCodTplavor());

			dati.add(toString(gpxDACWrapperInpsind.getQtaGgretr()));

			dati.add(toString(gpxDACWrapperInpsind.getQtaSett()));
			dati.add(toString(gpxDACWrapperInpsind.getImpImponibprev()));
			dati.add(gpxDACWrapperInpsind.getCodAnf());
			dati.add(toString(gpxDACWrapperInpsind.getQtaNumanf()));
			dati.add(toString(gpxDACWrapperInpsind.getQtaClasseanf()));

			dati.add(toString(gpxDACWrapperInpsind.getImpTfr()));

			dati.add(toString(gpxDACWrapperInpsind.getImpTrattce()));
			dati.add(toString(gpxDACWrapperInpsind.getImpTrattcd()));
			dati.add(toString(gpxDACWrapperInpsind.getImpRetrteorica()));

			dati.add(toString(gpxDACWrapperInpsind.getImpImponibctragg()));
			dati.add(toString(gpxDACWrapperInpsind.getImpContraggcorr()));

			dati.add(toString(gpxDACWrapperInpsind.getDtaAssunzione()));

			dati.add(gpxDACWrapperInpsind.getCodTpassunz());

			dati.add(toString(gpxDACWrapperInpsind.getDtaCessazione()));

			dati.add(gpxDACWrapperInpsind.getCodTpcessaz());

			totalDati.add(dati);
		}

	}

	/**
	 * Full E0 layout used by DMA2E0V1 and DMA2E0V1ANNO. It opens with a localized E0 or V1 label,
	 * then the variation flag, D0 data and all E0 columns, including monthly, adjustment and act
	 * fields. Missing D0 data is padded with nulls so the columns keep their positions.
	 */
	private void convertToStringDmaeThree(List<List<String>> totalDati, List<Object[]> tmpInfo, Integer dimensione) {

		for (Object[] array : tmpInfo) {
			GpxDACDmae0 gpxDACDmae0 = (GpxDACDmae0) array[0];
			List<String> dati = new ArrayList<String>();
			dati.add(toString(dimensione));

			dati.add("%paginazioneBackEnd%");
			
			
			// Current rows (flgAttuale true) get the lblQuadroE0 label and the others lblQuadroV1.
			// Labels come from the GpxFRMStampeUniemens resources through loc().
			if(gpxDACDmae0.getFlgAttuale())
				dati.add(loc().getResourceByKey("lblQuadroE0"));
			else
				dati.add(loc().getResourceByKey("lblQuadroV1"));
			
				// When the D0 is missing, a null stands in for its delete flag, so the column
				// count is the same with or without it.
				dati.add(toString(gpxDACDmae0.getFlgVariazione()));
				if(gpxDACDmae0.getDmad0() != null)
					dati.add(toString(gpxDACDmae0.getDmad0().getFlgElimina()));
				else
					dati.add(null);
			
			// The person id is added only when D0, person and registry entry are all present;
			// otherwise a null holds its place.
			if(gpxDACDmae0.getDmad0() != null && gpxDACDmae0.getDmad0().getPersona() != null && gpxDACDmae0.getDmad0().getPersona().getAnagUnica() != null)
			dati.add(toString(gpxDACDmae0.getDmad0().getPersona().getAnagUnica().getPkid()));
			else
				dati.add(null);

			// Eight D0 cells follow: surname, name, fiscal code, codSilass, TFR option date, FPC
			// enrolment type and the two seat codes. Each goes through toString, so dates are
			// formatted.
			if(gpxDACDmae0.getDmad0() != null){
			dati.add(toString(gpxDACDmae0.getDmad0().getDesCognome()));
			dati.add(toString(gpxDACDmae0.getDmad0().getDesNome()));
			dati.add(toString(gpxDACDmae0.getDmad0().getCfsLavoratore()));
			dati.add(toString(gpxDACDmae0.getDmad0().getCodSilass()));
			dati.add(toString(gpxDACDmae0.getDmad0().getDtaOpztfr()));
			dati.add(toString(gpxDACDmae0.getDmad0().getCodTipoiscrfpc()));
			dati.add(toString(gpxDACDmae0.getDmad0().getCodCopsede()));
			dati.add(toString(gpxDACDmae0.getDmad0().getCodCapsede()));
			}
			else{
				// Eight nulls, one for each D0 cell of the branch above.
				dati.add(null);
				dati.add(null);
				dati.add(null);
				dati.add(null);
				dati.add(null);
				dati.add(null);
				dati.add(null);
				dati.add(null);
			}
			
			// From here on the cells come from the E0 row itself in a fixed order. The print grid
			// reads them by position.
			dati.add(gpxDACDmae0.getCodCausalev1());

			dati.add(gpxDACDmae0.getCodMotutil());

			dati.add(toString(gpxDACDmae0.getDtaInizio()));

			dati.add(toString(gpxDACDmae0.getDtaFine()));

			dati.add(toString(gpxDACDmae0.getFlgNocud()));
			dati.add(toString(gpxDACDmae0.getFlgExc2()));
			dati.add(gpxDACDmae0.getCodAliquotav1());
			dati.add(gpxDACDmae0.getCodTipoimpiego());
			dati.add(gpxDACDmae0.getCodTiposervizio());
			dati.add(toString(gpxDACDmae0.getQtaPrcretrib()));
			dati.add(gpxDACDmae0.getCodContratto());
			dati.add(gpxDACDmae0.getCodQualifica());
			dati.add(gpxDACDmae0.getCodTipoptime());
			dati.add(toString(gpxDACDmae0.getPrcPtime()));
			dati.add(toString(gpxDACDmae0.getQtaOrsettrid()));
			dati.add(toString(gpxDACDmae0.getQtaOrsettcompl()));
			dati.add(gpxDACDmae0.getCodRegimefserv());
			dati.add(toString(gpxDACDmae0.getPrcAspl30070()));

			dati.add(gpxDACDmae0.getCodPens());
			dati.add(toString(gpxDACDmae0.getImpImppens()));
			dati.add(toString(gpxDACDmae0.getImpContrpens()));
			dati.add(toString(gpxDACDmae0.getImpContrpensdip()));
			dati.add(toString(gpxDACDmae0.getImpContradd1()));
			dati.add(toString(gpxDACDmae0.getImpContrpensadddip()));
			dati.add(gpxDACDmae0.getCodTipoindvolo());
			dati.add(toString(gpxDACDmae0.getImpIndvolo()));
			dati.add(toString(gpxDACDmae0.getImpMaggbasepens1659()));
			dati.add(toString(gpxDACDmae0.getQtaGgutilipens()));
			dati.add(toString(gpxDACDmae0.getImpRetrvirtpens()));
			dati.add(toString(gpxDACDmae0.getImpContrpenssosp()));
			dati.add(toString(gpxDACDmae0.getImpStiptab()));
			dati.add(toString(gpxDACDmae0.getImpRia()));
			dati.add(toString(gpxDACDmae0.getImpQuotadatl16691()));
			dati.add(toString(gpxDACDmae0.getImpContrl16691()));

			dati.add(gpxDACDmae0.getCodPrev());
			dati.add(toString(gpxDACDmae0.getImpImptfr()));
			dati.add(toString(gpxDACDmae0.getImpContrtfr()));
			dati.add(toString(gpxDACDmae0.getImpImptfrultelem()));
			dati.add(toString(gpxDACDmae0.getImpContrtfrultelem()));
			dati.add(toString(gpxDACDmae0.getImpImptfs()));
			dati.add(toString(gpxDACDmae0.getImpContrtfs()));
			dati.add(toString(gpxDACDmae0.getImpContrtfsdip()));
			dati.add(toString(gpxDACDmae0.getImpContrprevsosp()));

			dati.add(gpxDACDmae0.getCodCred());
			dati.add(gpxDACDmae0.getCodAderentecredito());

			dati.add(toString(gpxDACDmae0.getImpImpcredito()));
			dati.add(toString(gpxDACDmae0.getImpImpcreditomese()));
			dati.add(toString(gpxDACDmae0.getImpContrcred()));
			dati.add(toString(gpxDACDmae0.getImpContrcreddip()));
			dati.add(toString(gpxDACDmae0.getImpContrcredmese()));
			dati.add(toString(gpxDACDmae0.getImpContrcredmesedip()));

			dati.add(gpxDACDmae0.getCodEnpdep());
			dati.add(toString(gpxDACDmae0.getImpImpenpdep()));
			dati.add(toString(gpxDACDmae0.getImpImpenpdepmese()));
			dati.add(toString(gpxDACDmae0.getImpContrenpdep()));
			dati.add(toString(gpxDACDmae0.getImpContrenpdepdip()));
			dati.add(toString(gpxDACDmae0.getImpContrenpdepmese()));
			dati.add(toString(gpxDACDmae0.getImpContrenpdepmesedip()));

			dati.add(gpxDACDmae0.getCodEnam());
			dati.add(toString(gpxDACDmae0.getImpImpenam()));
			dati.add(toString(gpxDACDmae0.getImpContrenam()));

			dati.add(gpxDACDmae0.getCodCessazione());
			dati.add(toString(gpxDACDmae0.getQtaMensilita()));
			dati.add(gpxDACDmae0.getCodMagg1());
			dati.add(toString(gpxDACDmae0.getQtaGgmagg1()));
			dati.add(gpxDACDmae0.getCodMagg2());
			dati.add(toString(gpxDACDmae0.getQtaGgmagg2()));
			dati.add(gpxDACDmae0.getCodMagg3());
			dati.add(toString(gpxDACDmae0.getQtaGgmagg3()));
			dati.add(gpxDACDmae0.getCodMagg4());
			dati.add(toString(gpxDACDmae0.getQtaGgmagg4()));
			dati.add(toString(gpxDACDmae0.getImpRetrteotfr()));
			dati.add(toString(gpxDACDmae0.getImpRetrvaltfr()));
			dati.add(toString(gpxDACDmae0.getDtaFinebenefcal()));
			dati.add(toString(gpxDACDmae0.getImpCongimp()));
			dati.add(toString(gpxDACDmae0.getImpContrpenscong()));
			dati.add(toString(gpxDACDmae0.getImpContrpenscongdip()));
			dati.add(toString(gpxDACDmae0.getImpContrcredcong()));
			dati.add(toString(gpxDACDmae0.getImpContrcredcongdip()));
			dati.add(toString(gpxDACDmae0.getImpContrenpdepcong()));
			dati.add(toString(gpxDACDmae0.getImpContrenpdepcongdip()));

			dati.add(gpxDACDmae0.getCodRecup1());
			dati.add(toString(gpxDACDmae0.getImpImporecup1()));
			dati.add(gpxDACDmae0.getCodRecup2());
			dati.add(toString(gpxDACDmae0.getImpImporecup2()));

			dati.add(gpxDACDmae0.getCodTpservaltra());
			dati.add(gpxDACDmae0.getCfsAzaltra1());
			dati.add(gpxDACDmae0.getCodPrgazaltra1());
			dati.add(gpxDACDmae0.getCfsAzaltra2());
			dati.add(gpxDACDmae0.getCodPrgazaltra2());

			dati.add(gpxDACDmae0.getCodTpservdipaltra());
			dati.add(gpxDACDmae0.getCfsAzdipaltra());
			dati.add(gpxDACDmae0.getCodPrgazdipaltra());
			dati.add(toString(gpxDACDmae0.getImpEccmax()));
			dati.add(toString(gpxDACDmae0.getImpTfreccmax()));
			dati.add(toString(gpxDACDmae0.getImpTfseccmax()));
			dati.add(toString(gpxDACDmae0.getImpCredeccmax()));
			
			// The closing act fields appear in the V1-capable layouts but not in
			// convertToStringDmae0.
			dati.add(toString(gpxDACDmae0.getDtaAttoxutil()));
			dati.add(gpxDACDmae0.getCodIdattoxutil());
			dati.add(gpxDACDmae0.getCodNumregxutil());
			dati.add(gpxDACDmae0.getCodOrganoxutil());
			dati.add(gpxDACDmae0.getCodSedeorgxutil());
			totalDati.add(dati);
		}
	}

	/**
	 * One row per DMA2 payslip comparison: contribution code, person id, nominativo and fiscal
	 * code, year and month, then imponibile and withholding from the declaration and from the
	 * payslip, followed by both deltas.
	 */
	private void convertToStringWrapperDma2Diffced(List<List<String>> totalDati, List<Object[]> tmpInfo, Integer dimensione) {

		for (Object[] array : tmpInfo) {
			GpxDACWrapperDma2Diffced gpxDACWrapperDma2Diffced = (GpxDACWrapperDma2Diffced) array[0];
			List<String> dati = new ArrayList<String>();
			dati.add(toString(dimensione));

			dati.add("%paginazioneBackEnd%");

			dati.add(gpxDACWrapperDma2Diffced.getCodcontrib());
			dati.add(toString(gpxDACWrapperDma2Diffced.getAnagUnica().getPkid()));

			dati.add(gpxDACWrapperDma2Diffced.getAnagUnica().getNominativo());

			dati.add(gpxDACWrapperDma2Diffced.getAnagUnica().getCodiceFiscale());

			dati.add(toString(gpxDACWrapperDma2Diffced.getQtaanno()));
			dati.add(toString(gpxDACWrapperDma2Diffced.getQtamese()));
			dati.add(toString(gpxDACWrapperDma2Diffced.getImponibileemens()));
			dati.add(toString(gpxDACWrapperDma2Diffced.getTrattenutaemens()));
			dati.add(toString(gpxDACWrapperDma2Diffced.getImponibileced()));
			dati.add(toString(gpxDACWrapperDma2Diffced.getTrattenutaced()));
			dati.add(toString(gpxDACWrapperDma2Diffced.getDeltaimponibile()));
			dati.add(toString(gpxDACWrapperDma2Diffced.getDeltatratt()));

			totalDati.add(dati);
		}

	}

	/**
	 * Same shape as the DMA2 comparison, without the contribution code. Each withholding is split
	 * into a cd part and a ce part on both sides and in the deltas.
	 */
	private void convertToStringWrapperEmensDiffced(List<List<String>> totalDati, List<Object[]> tmpInfo, Integer dimensione) {

		for (Object[] array : tmpInfo) {
			GpxDACWrapperEmensDiffced gpxDACWrapperEmensDiffced = (GpxDACWrapperEmensDiffced) array[0];
			List<String> dati = new ArrayList<String>();
			dati.add(toString(dimensione));

			dati.add("%paginazioneBackEnd%");

			dati.add(toString(gpxDACWrapperEmensDiffced.getAnagUnica().getPkid()));

			dati.add(gpxDACWrapperEmensDiffced.getAnagUnica().getNominativo());

			dati.add(gpxDACWrapperEmensDiffced.getAnagUnica().getCodiceFiscale());

			dati.add(toString(gpxDACWrapperEmensDiffced.getQtaanno()));
			dati.add(toString(gpxDACWrapperEmensDiffced.getQtamese()));
			dati.add(toString(gpxDACWrapperEmensDiffced.getImponibileemens()));
			dati.add(toString(gpxDACWrapperEmensDiffced.getTrattenutaemenscd()));
			dati.add(toString(gpxDACWrapperEmensDiffced.getTrattenutaemensce()));
			dati.add(toString(gpxDACWrapperEmensDiffced.getImponibileced()));
			dati.add(toString(gpxDACWrapperEmensDiffced.getTrattenutacedcd()));
			dati.add(toString(gpxDACWrapperEmensDiffced.getTrattenutacedce()));
			dati.add(toString(gpxDACWrapperEmensDiffced.getDeltaimponibile()));
			dati.add(toString(gpxDACWrapperEmensDiffced.getDeltatrattcd()));
			dati.add(toString(gpxDACWrapperEmensDiffced.getDeltatrattce()));

			totalDati.add(dati);
		}

	}

	/**
	 * Converts column-array results cell by cell, with no leading total or marker; addDimensione
	 * supplies those afterwards. Dates become dd/MM/yyyy and null cells stay null. Other values
	 * use their toString, so numbers keep their Java format (a double of 280 shows as 280.0).
	 */
	private void convertToStringAll(List<List<String>> totalDati, List<Object[]> tmpInfo) {

		for (Object[] a : tmpInfo) {
			List<String> dati = new ArrayList<String>();
			for (int i = 0; i < a.length; i++) {

				if (a[i] != null) {
					// The formatted string is written back into the source array, so the array
					// holds strings after conversion.
					if (a[i] instanceof Date) {
						SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
						a[i] = sdf.format(a[i]);
					}
					dati.add(a[i].toString());
				} else {
					// A null is added rather than skipped, so every row keeps as many cells as the
					// query has columns.
					dati.add(null);
				}
			}

			totalDati.add(dati);
		}

	}

	/**
	 * V1 layout used by DMA2V1. It starts with causale, usage reason and variation flag, then
	 * person and D0 data, dates and the E0 columns, including the monthly and act fields. It has
	 * no E0/V1 label and no D0 code fields.
	 */
	private void convertToStringDmae0Bis(List<List<String>> totalDati, List<Object[]> tmpInfo, Integer dimensione) {

		for (Object[] array : tmpInfo) {
			GpxDACDmae0 gpxDACDmae0 = (GpxDACDmae0) array[0];
			List<String> dati = new ArrayList<String>();
			dati.add(toString(dimensione));

			dati.add("%paginazioneBackEnd%");
			dati.add(gpxDACDmae0.getCodCausalev1());
			dati.add(gpxDACDmae0.getCodMotutil());
			dati.add(toString(gpxDACDmae0.getFlgVariazione()));
			// The person id cell is added only when the D0, person and registry chain is complete.
			// No null is added in its place.
			if (gpxDACDmae0.getDmad0() != null && gpxDACDmae0.getDmad0().getPersona() != null && gpxDACDmae0.getDmad0().getPersona().getAnagUnica() != null)
				dati.add(toString(gpxDACDmae0.getDmad0().getPersona().getAnagUnica().getPkid()));

			// The three D0 cells are padded with nulls when the D0 is missing.
			if (gpxDACDmae0.getDmad0() != null ) { 
				dati.add(gpxDACDmae0.getDmad0().getDesCognome());
				dati.add(gpxDACDmae0.getDmad0().getDesNome());
				dati.add(gpxDACDmae0.getDmad0().getCfsLavoratore());
			}
			else {
				dati.add(null);
				dati.add(null);
				dati.add(null);
			}
			dati.add(toString(gpxDACDmae0.getDtaInizio()));
			dati.add(toString(gpxDACDmae0.getDtaFine()));

			dati.add(toString(gpxDACDmae0.getFlgNocud()));
			dati.add(toString(gpxDACDmae0.getFlgExc2()));
			dati.add(gpxDACDmae0.getCodAliquotav1());
			dati.add(gpxDACDmae0.getCodTipoimpiego());
			dati.add(gpxDACDmae0.getCodTiposervizio());
			dati.add(toString(gpxDACDmae0.getQtaPrcretrib()));
			dati.add(gpxDACDmae0.getCodContratto());
			dati.add(gpxDACDmae0.getCodQualifica());
			dati.add(gpxDACDmae0.getCodTipoptime());
			dati.add(toString(gpxDACDmae0.getPrcPtime()));
			dati.add(toString(gpxDACDmae0.getQtaOrsettrid()));
			dati.add(toString(gpxDACDmae0.getQtaOrsettcompl()));
			dati.add(gpxDACDmae0.getCodRegimefserv());
			dati.add(toString(gpxDACDmae0.getPrcAspl30070()));

			dati.add(gpxDACDmae0.getCodPens());
			dati.add(toString(gpxDACDmae0.getImpImppens()));
			dati.add(toString(gpxDACDmae0.getImpContrpens()));
			dati.add(toString(gpxDACDmae0.getImpContrpensdip()));
			dati.add(toString(gpxDACDmae0.getImpContradd1()));
			dati.add(toString(gpxDACDmae0.getImpContrpensadddip()));
			dati.add(gpxDACDmae0.getCodTipoindvolo());
			dati.add(toString(gpxDACDmae0.getImpIndvolo()));
			dati.add(toString(gpxDACDmae0.getImpMaggbasepens1659()));
			dati.add(toString(gpxDACDmae0.getQtaGgutilipens()));
			dati.add(toString(gpxDACDmae0.getImpRetrvirtpens()));
			dati.add(toString(gpxDACDmae0.getImpContrpenssosp()));
			dati.add(toString(gpxDACDmae0.getImpStiptab()));
			dati.add(toString(gpxDACDmae0.getImpRia()));
			dati.add(toString(gpxDACDmae0.getImpQuotadatl16691()));
			dati.add(toString(gpxDACDmae0.getImpContrl16691()));

			dati.add(gpxDACDmae0.getCodPrev());
			dati.add(toString(gpxDACDmae0.getImpImptfr()));
			dati.add(toString(gpxDACDmae0.getImpContrtfr()));
			dati.add(toString(gpxDACDmae0.getImpImptfrultelem()));
			dati.add(toString(gpxDACDmae0.getImpContrtfrultelem()));
			dati.add(toString(gpxDACDmae0.getImpImptfs()));
			dati.add(toString(gpxDACDmae0.getImpContrtfs()));
			dati.add(toString(gpxDACDmae0.getImpContrtfsdip()));
			dati.add(toString(gpxDACDmae0.getImpContrprevsosp()));

			dati.add(gpxDACDmae0.getCodCred());
			dati.add(gpxDACDmae0.getCodAderentecredito());

			dati.add(toString(gpxDACDmae0.getImpImpcredito()));
			dati.add(toString(gpxDACDmae0.getImpImpcreditomese()));
			dati.add(toString(gpxDACDmae0.getImpContrcred()));
			dati.add(toString(gpxDACDmae0.getImpContrcreddip()));
			dati.add(toString(gpxDACDmae0.getImpContrcredmese()));
			dati.add(toString(gpxDACDmae0.getImpContrcredmesedip()));

			dati.add(gpxDACDmae0.getCodEnpdep());
			dati.add(toString(gpxDACDmae0.getImpImpenpdep()));
			dati.add(toString(gpxDACDmae0.getImpImpenpdepmese()));
			dati.add(toString(gpxDACDmae0.getImpContrenpdep()));
			dati.add(toString(gpxDACDmae0.getImpContrenpdepdip()));
			dati.add(toString(gpxDACDmae0.getImpContrenpdepmese()));
			dati.add(toString(gpxDACDmae0.getImpContrenpdepmesedip()));

			dati.add(gpxDACDmae0.getCodEnam());
			dati.add(toString(gpxDACDmae0.getImpImpenam()));
			dati.add(toString(gpxDACDmae0.getImpContrenam()));

			dati.add(gpxDACDmae0.getCodCessazione());
			dati.add(toString(gpxDACDmae0.getQtaMensilita()));
			dati.add(gpxDACDmae0.getCodMagg1());
			dati.add(toString(gpxDACDmae0.getQtaGgmagg1()));
			dati.add(gpxDACDmae0.getCodMagg2());
			dati.add(toString(gpxDACDmae0.getQtaGgmagg2()));
			dati.add(gpxDACDmae0.getCodMagg3());
			dati.add(toString(gpxDACDmae0.getQtaGgmagg3()));
			dati.add(gpxDACDmae0.getCodMagg4());
			dati.add(toString(gpxDACDmae0.getQtaGgmagg4()));
			dati.add(toString(gpxDACDmae0.getImpRetrteotfr()));
			dati.add(toString(gpxDACDmae0.getImpRetrvaltfr()));
			dati.add(toString(gpxDACDmae0.getDtaFinebenefcal()));
			dati.add(toString(gpxDACDmae0.getImpCongimp()));
			dati.add(toString(gpxDACDmae0.getImpContrpenscong()));
			dati.add(toString(gpxDACDmae0.getImpContrpenscongdip()));
			dati.add(toString(gpxDACDmae0.getImpContrcredcong()));
			dati.add(toString(gpxDACDmae0.getImpContrcredcongdip()));
			dati.add(toString(gpxDACDmae0.getImpContrenpdepcong()));
			dati.add(toString(gpxDACDmae0.getImpContrenpdepcongdip()));

			dati.add(gpxDACDmae0.getCodRecup1());
			dati.add(toString(gpxDACDmae0.getImpImporecup1()));
			dati.add(gpxDACDmae0.getCodRecup2());
			dati.add(toString(gpxDACDmae0.getImpImporecup2()));

			dati.add(gpxDACDmae0.getCodTpservaltra());
			dati.add(gpxDACDmae0.getCfsAzaltra1());
			dati.add(gpxDACDmae0.getCodPrgazaltra1());
			dati.add(gpxDACDmae0.getCfsAzaltra2());
			dati.add(gpxDACDmae0.getCodPrgazaltra2());

			dati.add(gpxDACDmae0.getCodTpservdipaltra());
			dati.add(gpxDACDmae0.getCfsAzdipaltra());
			dati.add(gpxDACDmae0.getCodPrgazdipaltra());
			dati.add(toString(gpxDACDmae0.getImpEccmax()));
			dati.add(toString(gpxDACDmae0.getImpTfreccmax()));
			dati.add(toString(gpxDACDmae0.getImpTfseccmax()));
			dati.add(toString(gpxDACDmae0.getImpCredeccmax()));
			
			dati.add(toString(gpxDACDmae0.getDtaAttoxutil()));
			dati.add(gpxDACDmae0.getCodIdattoxutil());
			dati.add(gpxDACDmae0.getCodNumregxutil());
			dati.add(gpxDACDmae0.getCodOrganoxutil());
			dati.add(gpxDACDmae0.getCodSedeorgxutil());
			
			totalDati.add(dati);
		}
	}

	/**
	 * F1 layout: person id and D0 name data, then reference year and month, management and plan
	 * codes, start and due dates, amount, instalment number and total, and instalment year and
	 * month. Restore date, operation code and company data complete the row.
	 */
	private void convertToStringDmaf1(List<List<String>> totalDati, List<Object[]> tmpInfo, Integer dimensione) {
		
		for (Object[] array : tmpInfo) {
			GpxDACDmaf1 gpxDACDmaf1 = (GpxDACDmaf1) array[0];
			List<String> dati = new ArrayList<String>();
			dati.add(toString(dimensione));

			dati.add("%paginazioneBackEnd%");
		
			// As in the V1 layout, the person id cell is added only when the chain is complete,
			// with no null in its place.
			if(gpxDACDmaf1.getDmad0() != null && gpxDACDmaf1.getDmad0().getPersona() != null && gpxDACDmaf1.getDmad0().getPersona().getAnagUnica() != null)
				dati.add(toString(gpxDACDmaf1.getDmad0().getPersona().getAnagUnica().getPkid()));
			
			if(gpxDACDmaf1.getDmad0() != null){
				dati.add(gpxDACDmaf1.getDmad0().getDesCognome());
				dati.add(gpxDACDmaf1.getDmad0().getDesNome());
				dati.add(gpxDACDmaf1.getDmad0().getCfsLavoratore());
			}
			else{
				dati.add(null);
				dati.add(null);
				dati.add(null);
			}
		
			dati.add(gpxDACDmaf1.getCodAnnorif());
			dati.add(gpxDACDmaf1.getCodMeserif());
			dati.add(gpxDACDmaf1.getCodGestione());
			dati.add(gpxDACDmaf1.getCodPiano());
			
			dati.add(toString(gpxDACDmaf1.getDtaInizio()));
			dati.add(toString(gpxDACDmaf1.getDtaScadenza()));
			
			dati.add(toString(gpxDACDmaf1.getImpImporto()));
			dati.add(toString(gpxDACDmaf1.getQtaPrgrata()));
			dati.add(toString(gpxDACDmaf1.getQtaTotrate()));
			
			dati.add(gpxDACDmaf1.getCodAnnorata());
			dati.add(gpxDACDmaf1.getCodMeserata());
			dati.add(toString(gpxDACDmaf1.getDtaRipristino()));
			dati.add(gpxDACDmaf1.getCodOperazione());
			dati.add(gpxDACDmaf1.getCodAntesub());
			dati.add(gpxDACDmaf1.getCfsAzienda());
			dati.add(gpxDACDmaf1.getCodPrgazienda());
		
			totalDati.add(dati);
		}
	}
	/**
	 * E1 layout: person id and D0 name data, then contract, compartment and application date, and
	 * the period range. Rates, leaving and suspension codes, amounts, the om contribution range,
	 * penalties, company data and the contribution decree month and year follow.
	 */
	private void convertToStringDmae1(List<List<String>> totalDati, List<Object[]> tmpInfo, Integer dimensione) {

		for (Object[] array : tmpInfo) {
			GpxDACDmae1 gpxDACDmae1 = (GpxDACDmae1) array[0];
			List<String> dati = new ArrayList<String>();
			dati.add(toString(dimensione));

			dati.add("%paginazioneBackEnd%");

			
			// The person id cell is added only when the chain is complete; the three name cells
			// below are padded with nulls when the D0 is missing.
			if(gpxDACDmae1.getDmad0() != null && gpxDACDmae1.getDmad0().getPersona() != null && gpxDACDmae1.getDmad0().getPersona().getAnagUnica() != null)
				dati.add(toString(gpxDACDmae1.getDmad0().getPersona().getAnagUnica().getPkid()));
			
			if(gpxDACDmae1.getDmad0() != null){
				dati.add(gpxDACDmae1.getDmad0().getDesCognome());
				dati.add(gpxDACDmae1.getDmad0().getDesNome());
				dati.add(gpxDACDmae1.getDmad0().getCfsLavoratore());
			}
			else{
				dati.add(null);
				dati.add(null);
				dati.add(null);
			}

			dati.add(gpxDACDmae1.getCodContrversnodich());
			dati.add(gpxDACDmae1.getCodComparto());
			dati.add(toString(gpxDACDmae1.getDtaDomanda()));
			dati.add(toString(gpxDACDmae1.getDtaInizioper()));
			dati.add(toString(gpxDACDmae1.getDtaFineper()));
			dati.add(toString(gpxDACDmae1.getPrcAliqlav()));

			dati.add(toString(gpxDACDmae1.getPrcAliqdl()));
			dati.add(toString(gpxDACDmae1.getPrcTfr()));
			dati.add(toString(gpxDACDmae1.getDtaCessaz()));
			dati.add(gpxDACDmae1.getCodCessaz());
			dati.add(gpxDACDmae1.getCodSosp());
			dati.add(toString(gpxDACDmae1.getImpRetrsoggcontr()));

			dati.add(gpxDACDmae1.getCodCongfisc());
			dati.add(toString(gpxDACDmae1.getImpContrlav()));
			dati.add(toString(gpxDACDmae1.getImpContrdl()));
			dati.add(toString(gpxDACDmae1.getImpContragg()));
			dati.add(toString(gpxDACDmae1.getImpQuoreintr()));
			dati.add(toString(gpxDACDmae1.getImpQuoiscrlav()));

			dati.add(toString(gpxDACDmae1.getImpQuoiscrdl()));
			dati.add(toString(gpxDACDmae1.getImpVerstfrapc()));
			dati.add(toString(gpxDACDmae1.getDtaInicontrom()));
			dati.add(toString(gpxDACDmae1.getDtaFinecontrom()));
			dati.add(toString(gpxDACDmae1.getImpContrlavom()));
			dati.add(toString(gpxDACDmae1.getImpSanzione()));

			dati.add(toString(gpxDACDmae1.getImpRefdanno()));
			dati.add(toString(gpxDACDmae1.getImpContrdlom()));
			dati.add(toString(gpxDACDmae1.getImpContrindebdl()));
			dati.add(toString(gpxDACDmae1.getImpContrindeblav()));
			dati.add(gpxDACDmae1.getCfsAzienda());
			dati.add(gpxDACDmae1.getCodPrgazienda());
			
			dati.add(gpxDACDmae1.getCodMesedeccontr());
			dati.add(gpxDACDmae1.getCodAnnodeccontr());

			totalDati.add(dati);
		}
	}

	/**
	 * D0 layout: person id, surname, name and fiscal code, the delete and block flags, codSilass,
	 * TFR option date, FPC enrolment type and the two seat codes.
	 */
	private void convertToStringDmad0(List<List<String>> totalDati, List<Object[]> tmpInfo, Integer dimensione) {
	
			for (Object[] array : tmpInfo) {
				GpxDACDmad0 gpxDACDmad0 = (GpxDACDmad0) array[0];
				List<String> dati = new ArrayList<String>();
				dati.add(toString(dimensione));
	
				dati.add("%paginazioneBackEnd%");
	
				// A missing registry entry gives a null id cell. The person itself is read without
				// a check; the query fetches it with an inner join.
				if(gpxDACDmad0.getPersona().getAnagUnica() != null)
					dati.add(toString(gpxDACDmad0.getPersona().getAnagUnica().getPkid()));
				else
					dati.add(null);
					
				if(gpxDACDmad0 != null){
					dati.add(gpxDACDmad0.getDesCognome());
					dati.add(gpxDACDmad0.getDesNome());
					dati.add(gpxDACDmad0.getCfsLavoratore());
				}
				else{
					dati.add(null);
					dati.add(null);
					dati.add(null);
				}

				dati.add(toString(gpxDACDmad0.getFlgElimina()));
				dati.add(toString(gpxDACDmad0.getFlgBloccato()));
				dati.add(toString(gpxDACDmad0.getCodSilass()));
				dati.add(toString(gpxDACDmad0.getDtaOpztfr()));

				dati.add(gpxDACDmad0.getCodTipoiscrfpc());
				dati.add(gpxDACDmad0.getCodCopsede());
				dati.add(gpxDACDmad0.getCodCapsede());
		
				totalDati.add(dati);
			}
	}
	/**
	 * Compact E0 layout used by DMA2E0 and DMA2E0ZERO. It has no variation flag, flgExc2, V1 rate,
	 * monthly credit and ENPDEP amounts, or act fields. The person id cell is null-padded when it
	 * is missing.
	 */
	private void convertToStringDmae0(List<List<String>> totalDati, List<Object[]> tmpInfo, Integer dimensione) {

		for (Object[] array : tmpInfo) {
			GpxDACDmae0 gpxDACDmae0 = (GpxDACDmae0) array[0];
			List<String> dati = new ArrayList<String>();
			dati.add(toString(dimensione));

			dati.add("%paginazioneBackEnd%");

			// The check covers the D0 and the registry entry. The person in between is reached
			// through the fetched D0.
			if(gpxDACDmae0.getDmad0() != null && gpxDACDmae0.getDmad0().getPersona().getAnagUnica() != null)
				dati.add(toString(gpxDACDmae0.getDmad0().getPersona().getAnagUnica().getPkid()));
			else
				dati.add(null);

			if(gpxDACDmae0.getDmad0() != null){
				dati.add(gpxDACDmae0.getDmad0().getDesCognome());
				dati.add(gpxDACDmae0.getDmad0().getDesNome());
				dati.add(gpxDACDmae0.getDmad0().getCfsLavoratore());
			}
			else{
				dati.add(null);
				dati.add(null);
				dati.add(null);
			}

			dati.add(toString(gpxDACDmae0.getDtaInizio()));
			dati.add(toString(gpxDACDmae0.getDtaFine()));
			dati.add(toString(gpxDACDmae0.getFlgNocud()));
			dati.add(gpxDACDmae0.getCodTipoimpiego());
			dati.add(gpxDACDmae0.getCodTiposervizio());
			dati.add(toString(gpxDACDmae0.getQtaPrcretrib()));
			dati.add(gpxDACDmae0.getCodContratto());
			dati.add(gpxDACDmae0.getCodQualifica());
			dati.add(gpxDACDmae0.getCodTipoptime());
			dati.add(toString(gpxDACDmae0.getPrcPtime()));
			dati.add(toString(gpxDACDmae0.getQtaOrsettrid()));
			dati.add(toString(gpxDACDmae0.getQtaOrsettcompl()));
			dati.add(gpxDACDmae0.getCodRegimefserv());
			dati.add(toString(gpxDACDmae0.getPrcAspl30070()));

			dati.add(gpxDACDmae0.getCodPens());
			dati.add(toString(gpxDACDmae0.getImpImppens()));
			dati.add(toString(gpxDACDmae0.getImpContrpens()));
			dati.add(toString(gpxDACDmae0.getImpContrpensdip()));
			dati.add(toString(gpxDACDmae0.getImpContradd1()));
			dati.add(toString(gpxDACDmae0.getImpContrpensadddip()));
			dati.add(gpxDACDmae0.getCodTipoindvolo());
			dati.add(toString(gpxDACDmae0.getImpIndvolo()));
			dati.add(toString(gpxDACDmae0.getImpMaggbasepens1659()));
			dati.add(toString(gpxDACDmae0.getQtaGgutilipens()));
			dati.add(toString(gpxDACDmae0.getImpRetrvirtpens()));
			dati.add(toString(gpxDACDmae0.getImpContrpenssosp()));
			dati.add(toString(gpxDACDmae0.getImpStiptab()));
			dati.add(toString(gpxDACDmae0.getImpRia()));
			dati.add(toString(gpxDACDmae0.getImpQuotadatl16691()));
			dati.add(toString(gpxDACDmae0.getImpContrl16691()));

			dati.add(gpxDACDmae0.getCodPrev());
			dati.add(toString(gpxDACDmae0.getImpImptfr()));
			dati.add(toString(gpxDACDmae0.getImpContrtfr()));
			dati.add(toString(gpxDACDmae0.getImpImptfrultelem()));
			dati.add(toString(gpxDACDmae0.getImpContrtfrultelem()));
			dati.add(toString(gpxDACDmae0.getImpImptfs()));
			dati.add(toString(gpxDACDmae0.getImpContrtfs()));
			dati.add(toString(gpxDACDmae0.getImpContrtfsdip()));
			dati.add(toString(gpxDACDmae0.getImpContrprevsosp()));

			dati.add(gpxDACDmae0.getCodCred());
			dati.add(gpxDACDmae0.getCodAderentecredito());

			// Only the main credit and ENPDEP amounts appear here. The monthly variants shown in
			// the V1-capable layouts are left out.
			dati.add(toString(gpxDACDmae0.getImpImpcredito()));
			dati.add(toString(gpxDACDmae0.getImpContrcred()));
			dati.add(toString(gpxDACDmae0.getImpContrcreddip()));
			dati.add(gpxDACDmae0.getCodEnpdep());
			dati.add(toString(gpxDACDmae0.getImpImpenpdep()));
			dati.add(toString(gpxDACDmae0.getImpContrenpdep()));
			dati.add(toString(gpxDACDmae0.getImpContrenpdepdip()));

			dati.add(gpxDACDmae0.getCodEnam());
			dati.add(toString(gpxDACDmae0.getImpImpenam()));
			dati.add(toString(gpxDACDmae0.getImpContrenam()));

			dati.add(gpxDACDmae0.getCodCessazione());
			dati.add(toString(gpxDACDmae0.getQtaMensilita()));
			dati.add(gpxDACDmae0.getCodMagg1());
			dati.add(toString(gpxDACDmae0.getQtaGgmagg1()));
			dati.add(gpxDACDmae0.getCodMagg2());
			dati.add(toString(gpxDACDmae0.getQtaGgmagg2()));
			dati.add(gpxDACDmae0.getCodMagg3());
			dati.add(toString(gpxDACDmae0.getQtaGgmagg3()));
			dati.add(gpxDACDmae0.getCodMagg4());
			dati.add(toString(gpxDACDmae0.getQtaGgmagg4()));
			dati.add(toString(gpxDACDmae0.getImpRetrteotfr()));
			dati.add(toString(gpxDACDmae0.getImpRetrvaltfr()));
			dati.add(toString(gpxDACDmae0.getDtaFinebenefcal()));
			dati.add(toString(gpxDACDmae0.getImpCongimp()));
			dati.add(toString(gpxDACDmae0.getImpContrpenscong()));
			dati.add(toString(gpxDACDmae0.getImpContrpenscongdip()));
			dati.add(toString(gpxDACDmae0.getImpContrcredcong()));
			dati.add(toString(gpxDACDmae0.getImpContrcredcongdip()));
			dati.add(toString(gpxDACDmae0.getImpContrenpdepcong()));
			dati.add(toString(gpxDACDmae0.getImpContrenpdepcongdip()));

			dati.add(gpxDACDmae0.getCodRecup1());
			dati.add(toString(gpxDACDmae0.getImpImporecup1()));
			dati.add(gpxDACDmae0.getCodRecup2());
			dati.add(toString(gpxDACDmae0.getImpImporecup2()));

			dati.add(gpxDACDmae0.getCodTpservaltra());
			dati.add(gpxDACDmae0.getCfsAzaltra1());
			dati.add(gpxDACDmae0.getCodPrgazaltra1());
			dati.add(gpxDACDmae0.getCfsAzaltra2());
			dati.add(gpxDACDmae0.getCodPrgazaltra2());

			dati.add(gpxDACDmae0.getCodTpservdipaltra());
			dati.add(gpxDACDmae0.getCfsAzdipaltra());
			dati.add(gpxDACDmae0.getCodPrgazdipaltra());
			dati.add(toString(gpxDACDmae0.getImpEccmax()));
			dati.add(toString(gpxDACDmae0.getImpTfreccmax()));
			dati.add(toString(gpxDACDmae0.getImpTfseccmax()));
			dati.add(toString(gpxDACDmae0.getImpCredeccmax()));

			totalDati.add(dati);
		}
	}


	/**
	 * Recovery layout: person id and D0 name data, the E0 start and end dates, reference year and
	 * month, recovery code, amount and other taxable amount.
	 */
	private void convertToStringDmae0recsgr(List<List<String>> totalDati, List<Object[]> tmpInfo, Integer dimensione) {

		for (Object[] array : tmpInfo) {
			GpxDACDmae0recsgr gpxDACDmae0recsgr = (GpxDACDmae0recsgr) array[0];
			List<String> dati = new ArrayList<String>();
			dati.add(toString(dimensione));

			dati.add("%paginazioneBackEnd%");

			
			if(gpxDACDmae0recsgr.getDmae0() != null && gpxDACDmae0recsgr.getDmae0().getDmad0() != null && gpxDACDmae0recsgr.getDmae0().getDmad0().getPersona() != null && gpxDACDmae0recsgr.getDmae0().getDmad0().getPersona().getAnagUnica() != null)
				dati.add(toString(gpxDACDmae0recsgr.getDmae0().getDmad0().getPersona().getAnagUnica().getPkid()));
			
			if(gpxDACDmae0recsgr.getDmae0() != null && gpxDACDmae0recsgr.getDmae0().getDmad0() != null){
				dati.add(gpxDACDmae0recsgr.getDmae0().getDmad0().getDesCognome());
				dati.add(gpxDACDmae0recsgr.getDmae0().getDmad0().getDesNome());
				dati.add(gpxDACDmae0recsgr.getDmae0().getDmad0().getCfsLavoratore());
			}
			else{
				dati.add(null);
				dati.add(null);
				dati.add(null);
			}

			// The E0 dates are read without the null check used above. The query's inner fetch
			// join on dmae0 means each returned record has one.
			dati.add(toString(gpxDACDmae0recsgr.getDmae0().getDtaInizio()));
			dati.add(toString(gpxDACDmae0recsgr.getDmae0().getDtaFine()));

			dati.add(toString(gpxDACDmae0recsgr.getQtaAnnorif()));
			dati.add(toString(gpxDACDmae0recsgr.getQtaMeserif()));
			dati.add(gpxDACDmae0recsgr.getCodRecupero());
			dati.add(toString(gpxDACDmae0recsgr.getImpImporto()));
			dati.add(toString(gpxDACDmae0recsgr.getImpAltroimponib()));

			totalDati.add(dati);
		}
	}

	
	/**
	 * Additional-information layout: person id, surname, name and fiscal code, then cause code,
	 * reference year and month, reference amount and the detail's identifier text.
	 */
	private void convertToStringInpsinfoaggdett(List<List<String>> totalDati, List<Object[]> tmpInfo, Integer dimensione) {

		for (Object[] array : tmpInfo) {
			GpxDACInpsinfoaggdett gpxDACInpsinfoaggdett = (GpxDACInpsinfoaggdett) array[0];
			List<String> dati = new ArrayList<String>();
			dati.add(toString(dimensione));

			dati.add("%paginazioneBackEnd%");
			// The four person cells are added only when the whole chain up to the registry entry
			// is present. They are not padded, so without them the row is four cells shorter.
			if(gpxDACInpsinfoaggdett.getInpsinfoaggcauco() != null && gpxDACInpsinfoaggdett.getInpsinfoaggcauco().getInpsdatiretr() != null &&
			   gpxDACInpsinfoaggdett.getInpsinfoaggcauco().getInpsdatiretr().getInpsden() != null && gpxDACInpsinfoaggdett.getInpsinfoaggcauco().getInpsdatiretr().getInpsden().getPersona() != null &&
			   gpxDACInpsinfoaggdett.getInpsinfoaggcauco().getInpsdatiretr().getInpsden().getPersona().getAnagUnica() != null)
			{
				dati.add(toString(gpxDACInpsinfoaggdett.getInpsinfoaggcauco().getInpsdatiretr().getInpsden().getPersona().getAnagUnica().getPkid()));
				dati.add(gpxDACInpsinfoaggdett.getInpsinfoaggcauco().getInpsdatiretr().getInpsden().getPersona().getAnagUnica().getCognome());
				dati.add(gpxDACInpsinfoaggdett.getInpsinfoaggcauco().getInpsdatiretr().getInpsden().getPersona().getAnagUnica().getNome());
				dati.add(gpxDACInpsinfoaggdett.getInpsinfoaggcauco().getInpsdatiretr().getInpsden().getPersona().getAnagUnica().getCodiceFiscale());
			}

			// The cause record is read without a check. The query's inner fetch joins mean each
			// returned detail has one.
			dati.add(gpxDACInpsinfoaggdett.getInpsinfoaggcauco().getCodCausale());

			dati.add(toString(gpxDACInpsinfoaggdett.getInpsinfoaggcauco().getQtaAnnorif()));
			dati.add(toString(gpxDACInpsinfoaggdett.getInpsinfoaggcauco().getQtaMeserif()));
			dati.add(toString(gpxDACInpsinfoaggdett.getInpsinfoaggcauco().getImpImpannomeserif()));
			dati.add(gpxDACInpsinfoaggdett.getDesIdentmucaus());

			totalDati.add(dati);
		}

	}

	/**
	 * Null-preserving string conversion used by the typed converters. Dates become dd/MM/yyyy and
	 * everything else uses its own toString. Example: a Long 42 gives "42", and a null amount
	 * gives a null cell rather than the text "null".
	 */
	private String toString(Object property) {
		if (property != null) {
			if (property instanceof Date) {
				Date data = (Date) property;

				// A new SimpleDateFormat is created on each call, so no formatter instance is
				// shared between calls.
				SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");

				property = sdf.format(data);
			}
			return property.toString();
		} else {
			return null;
		}

	}

	/**
	 * Puts the total row count and the "%paginazioneBackEnd%" marker at the front of every row in
	 * the list. This gives convertToStringAll rows the same two leading cells as the typed
	 * converters. It walks the whole list, so callers use it on a list holding only rows from
	 * convertToStringAll.
	 */
	private void addDimensione(List<List<String>> totalDati, Integer dimensione) {

		for (List<String> lista : totalDati) {
			// The count goes in at index 0 first, and the marker at index 1 then lands right after
			// it. Example: row [a, b] becomes [total, marker, a, b].
			lista.add(0, toString(dimensione));
			lista.add(1, "%paginazioneBackEnd%");
		}

	}

}
