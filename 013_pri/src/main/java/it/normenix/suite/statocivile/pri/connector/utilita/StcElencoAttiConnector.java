/*
 * Builds paged, filtered lists of civil-status records (births, birth records picked by a birth
 * flag or a formula, marriages, deaths) and of funeral files, and returns them to the REST layer.
 * Each public method follows the same path. It builds an HQL query in a CdtDACQuery from fixed
 * join conditions plus one clause per filled-in parameter, then adds an optional client sort. It
 * then reads one page through the StcBLG bean and maps each result row to an Object array of
 * display values, with a row count from the same query as the total. Filters tied to the
 * installation comune take hcod codes from getHcodsComuniInstallazione, and all lists except
 * funeral files first turn them into TerDACComuni staticIds. StcBLG read failures end up as
 * WebException.
 */
package it.normenix.suite.statocivile.pri.connector.utilita;

import it.normenix.suite.cdt.lib.misc.CdtAbstractConnector;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.statocivile.pri.rest.utilita.StcElencoAttiRest;
import it.normenix.suite.statocivile.pri.utils.StcCostantiUtilita;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.authentication.AutEXCSessionException;
import it.saga.library.baseForms.BsfFRMBaseInternalFrame;
import it.saga.library.common.CmnDateUtil;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACList;
import it.saga.library.commonDataTypes.CdtDACQuery;
import it.saga.library.commonDataTypes.CdtUtils;
import it.saga.library.configuration.CfgDACComuni;
import it.saga.library.configuration.CfgDACParameters;
import it.saga.library.messages.SagaException;
import it.saga.library.territorio.TerDACAccessi;
import it.saga.library.territorio.TerDACComuni;
import it.saga.library.territorio.TerUtils;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.statocivile.StcBLG;
import it.saga.pubblici.statocivile.StcDACAttiPersone;
import it.saga.pubblici.statocivile.StcDACAttiTestata;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds no fields: each call builds its own query and takes the user session from SessionProvider.
 */
public class StcElencoAttiConnector extends CdtAbstractConnector {

	/**
	 * Lists birth records with subject, parents, citizenship, birth comune, residence and the
	 * accesso of the subject's residence record, filtered by event and registration dates,
	 * parents, sex, birthplace against the installation comuni and parents' citizenship.
	 */
	public StcElencoAttiRest.StcElencoAttiReturnValues getElencoNati(StcElencoAttiRest.StcFrmElencoNatiParams params) throws WebException {

		CdtDACQuery query = new CdtDACQuery();
		StcElencoAttiRest.StcElencoAttiReturnValues returnValues = new StcElencoAttiRest.StcElencoAttiReturnValues();
		AutCFGUserSession userSession = SessionProvider.getUserSession();

		// testataPadre and testataMadre are the aliases produced by the parents' right joins in
		// the from clause. Equating them with testata keeps a birth whose PADRE or MADRE row is
		// missing, with null parent columns. Only 'NAS' headers with flgEvento 1 and flgStato
		// other than 1 are listed.
		query.addAndClauseInWhere("evento.atto = testata" +
			" and testataPadre = testata" +
			" and testataMadre = testata" +
			" and soggetto.atto = testata" +
			" and soggetto.cod = 'SOGGETTO'" +
			" and testata.codMnemoRegistro = 'NAS'" +
			" and testata.flgEvento = 1" + 
			" and testata.flgStato <> 1 ");
		
		// Each bound is optional and independent. Start dates are cut to midnight and end dates
		// pushed to that day's last second, so a range includes both end days whole; equal start
		// and end dates select that single day.
		if (params.dataNasIni != null)
			query.addAndClauseInWhere(" evento.dataEve >= ?", CmnDateUtil.getDateWithoutTime(params.dataNasIni));
		if (params.dataNasFin != null)
			query.addAndClauseInWhere(" evento.dataEve <= ?", CmnDateUtil.getLastSecondOfDay(params.dataNasFin));
		if (params.dataRegIni != null)
			query.addAndClauseInWhere(" testata.dataReg >= ?", CmnDateUtil.getDateWithoutTime(params.dataRegIni));
		if (params.dataRegFin != null)
			query.addAndClauseInWhere(" testata.dataReg <= ?", CmnDateUtil.getLastSecondOfDay(params.dataRegFin));
		// A parent filter drops births with no such parent, since padre or madre is null for them
		// and the comparison fails.
		if (params.padre != null)
			query.addAndClauseInWhere(" padre.anagrafeUnica.pkid = ?", params.padre.getPkid());
		if (params.madre != null)
			query.addAndClauseInWhere(" madre.anagrafeUnica.pkid = ?", params.madre.getPkid());
		if (params.sesso != null)
			query.addAndClauseInWhere(" soggetto.sesso = ?", params.sesso);

		// Any value other than the 'all' constant first resolves the installation hcods to
		// staticIds. The branches below compare the event comune, and in two of them the residence
		// comune, against that one id list.
		if (params.comuneNascita != StcCostantiUtilita.valueNatiTutti) {
			List hcods = StcElencoAttiConnector.getHcodsComuniInstallazione(userSession);
			
			CdtDACList staticIds = null;
			try {
				// The hcods are bound one per placeholder, and a failure of any kind in this read
				// becomes a WebException.
				staticIds = ((StcBLG)CdtBeanBuilder.getBlg(StcBLG.class)).readCollection(userSession, "select staticId from TerDACComuni where hcod in (" + CdtUtils.buildQuestionMark(hcods.size()) + " )" , hcods.toArray());
			} catch (Exception e) {
				throw new WebException(e);
			}

			// A clause with two IN lists needs the ids added twice, event comune first and
			// residence second, to follow placeholder order. For example, two staticIds give '?,?'
			// in each list and four parameters in all.
			if (params.comuneNascita == StcCostantiUtilita.valueNonResidentiNatiNelComune) {
				query.addAndClauseInWhere(" evento.stComuneEve.staticId in (" + CdtUtils.buildQuestionMark(staticIds.size()) + ")"+
											" and soggetto.stComuneRes.staticId not in (" + CdtUtils.buildQuestionMark(staticIds.size()) + ")");
				for (Object id : staticIds.getList())
					query.addParam(id);
				for (Object id : staticIds.getList())
					query.addParam(id);
			} else if (params.comuneNascita == StcCostantiUtilita.valueResidentiNatiNelComune) {
				query.addAndClauseInWhere(" evento.stComuneEve.staticId in (" + CdtUtils.buildQuestionMark(staticIds.size()) + ")" +
											" and soggetto.stComuneRes.staticId in (" + CdtUtils.buildQuestionMark(staticIds.size()) + ")");
				for (Object id : staticIds.getList())
					query.addParam(id);
				for (Object id : staticIds.getList())
					query.addParam(id);
			} else if (params.comuneNascita == StcCostantiUtilita.valueNatiNelComune) {
				// The single-list branches bind the ids once. A comuneNascita equal to none of the
				// four constants adds no comune clause, even though the ids were read.
				query.addAndClauseInWhere(" evento.stComuneEve.staticId in (" + CdtUtils.buildQuestionMark(staticIds.size()) + ")");
				for (Object id : staticIds.getList())
					query.addParam(id);
			} else if (params.comuneNascita == StcCostantiUtilita.valueNatiInAltroComune) {
				query.addAndClauseInWhere(" evento.stComuneEve.staticId not in (" + CdtUtils.buildQuestionMark(staticIds.size()) + ")");
				for (Object id : staticIds.getList())
					query.addParam(id);
			}
		}
		// Keeps only births where both the father's and the mother's citizenship code differ from
		// 1. A birth with no father, no mother or no citizenship for either drops out, because a
		// comparison with null is not true.
		if (params.genitoriStranieri)
			query.addAndClauseInWhere(" padre.stStatoCittadinanza.cod <> 1 and madre.stStatoCittadinanza.cod <> 1");

		// Ties the subject's registry record to the An1DACRecapiti alias from the from clause. Its
		// with-clause limits that alias to records with no dataFin and flgResidenza and
		// flgAnagrafe set to 1, whose accesso becomes the last column.
		query.addAndClauseInWhere("an1Rec = soggetto.anagrafeUnica");

		// The column order fixes the indexes used in the mapping below: 0 header, 1 name, 2 birth
		// date, 3 birth comune, 4 citizenship, 5 father, 6 mother, 7 residence, 8 accesso.
		query.select("testata" +
			", soggetto.anagrafeUnica.nominativo as nominativo" +
			", evento.dataEve as dataNas" +
			", evento.stComuneEve as comuneNas" +
			", soggetto.stStatoCittadinanza.des as cittadinanza" +
			", padre.anagrafeUnica.nominativo as padre" +
			", madre.anagrafeUnica.nominativo as madre" +
			", soggetto.stComuneRes as residenza" +
			", acc as accesso")
		.from(	"StcDACAttiTestata testata " +
				", StcDACAttiEvento evento left join evento.stComuneEve comuneEve left join comuneEve.provincia left join comuneEve.stato " +
				", StcDACAttiPersone soggetto left join soggetto.stComuneRes comuneRes left join comuneRes.provincia left join comuneRes.stato left join soggetto.stStatoCittadinanza join soggetto.stIdentita join soggetto.anagrafeUnica " +
				", StcDACAttiPersone padre right join padre.atto testataPadre with ( padre.cod='PADRE' and padre.attiFormula.pkid is null) left join padre.stStatoCittadinanza left join padre.anagrafeUnica " +
				", StcDACAttiPersone madre right join madre.atto testataMadre with ( madre.cod='MADRE' and madre.attiFormula.pkid is null) left join madre.stStatoCittadinanza left join madre.anagrafeUnica" +
				", An1DACRecapiti rec join rec.accesso acc left join fetch acc.area" +
				" right join rec.anagUnica an1Rec with ( rec.dataFin is null and rec.flgResidenza = 1 and rec.flgAnagrafe = 1 )")
		.orderBy("testata.anno desc, testata.parte, testata.serie, testata.numero");
	
		// Only the first sort entry is looked at, and only when isSortValido accepts it. Without
		// it the query keeps the default order: year descending, then part, series and number.
		if (params.getSort() != null && params.getSort().length > 0
				&& isSortValido(params.getSort()[0].getField(), params.getSort()[0].getDir()))
			query.orderBy(params.getSort()[0].getField() + " " + params.getSort()[0].getDir());
		
		try {
			// The page number is 1-based and comes from integer division before Math.floor. With
			// skip 40 and take 20, 60/20 gives page 3; with skip 30 and take 20, 50/20 gives page
			// 2, the rows from 20. A take of zero throws ArithmeticException, which this catch
			// does not handle.
			int pagina = (int) Math.floor((params.getSkip() + params.getTake()) / params.getTake());
			
			List<Object[]> list =  ((StcBLG)CdtBeanBuilder.getBlg(StcBLG.class)).readCollection(userSession, query.buildQuery(), query.getParams(), params.getTake(), pagina).getList();
			
			ArrayList<Object[]> rows = new ArrayList<>();
			// Entity columns are turned into display strings, with null becoming an empty string;
			// scalar columns pass through unchanged.
			for (Object[] item : list) {
				rows.add(new Object[] {
					item[0] == null ? "" : ((StcDACAttiTestata) item[0]).toStringPerRicercaAttiPersone(),
					item[1],
					item[2],
					item[3] == null ? "" : ((TerDACComuni) item[3]).toString(),
					item[4],
					item[5],
					item[6],
					item[7] == null ? "" : ((TerDACComuni) item[7]).toString(),
					item[8] == null ? "" : ((TerDACAccessi) item[8]).toString()});
			}
			
			returnValues.data = rows;
			// The total is counted from the same query object with no page arguments, so it
			// follows every filter applied above.
			returnValues.total = ((StcBLG)CdtBeanBuilder.getBlg(StcBLG.class)).computeRowsetSize(userSession, query);

		} catch (SagaException | RemoteException e) {
			// Only SagaException and RemoteException are wrapped here; any other runtime exception
			// leaves the method as it is.
			throw new WebException(e);
		}

		return returnValues;
	}

	
	public StcElencoAttiRest.StcElencoAttiReturnValues getElencoNatiMorti(StcElencoAttiRest.StcFrmElencoNatiMortiParams params) throws WebException {

		CdtDACQuery query = new CdtDACQuery();
		StcElencoAttiRest.StcElencoAttiReturnValues returnValues = new StcElencoAttiRest.StcElencoAttiReturnValues();
		AutCFGUserSession userSession = SessionProvider.getUserSession();

		// Joins no parents and no residence record. Besides the 'NAS' register and flag
		// conditions, it keeps part 1 headers and part 2 headers of series 'B' with stComuneOri
		// null.
		query.addAndClauseInWhere("evento.atto = testata" +
			" and soggetto.atto = testata" +
			" and soggetto.cod = 'SOGGETTO'" +
			" and testata.codMnemoRegistro = 'NAS'" +
			" and ( testata.parte=1 or (testata.parte=2 and testata.serie='B' and testata.stComuneOri is null  ) )" + 
			" and testata.flgEvento = 1" + 
			" and testata.flgStato <> 1");
		
		if (params.dataNasIni != null)
			query.addAndClauseInWhere(" evento.dataEve >= ?", CmnDateUtil.getDateWithoutTime(params.dataNasIni));
		if (params.dataNasFin != null)
			query.addAndClauseInWhere(" evento.dataEve <= ?", CmnDateUtil.getLastSecondOfDay(params.dataNasFin));
		if (params.dataRegIni != null)
			query.addAndClauseInWhere(" testata.dataReg >= ?", CmnDateUtil.getDateWithoutTime(params.dataRegIni));
		if (params.dataRegFin != null)
			query.addAndClauseInWhere(" testata.dataReg <= ?", CmnDateUtil.getLastSecondOfDay(params.dataRegFin));
		if (params.sesso != null)
			query.addAndClauseInWhere(" soggetto.sesso = ?", params.sesso);

		// otherFrom is appended after every other join, so the extra entity becomes one more root
		// of the from clause, tied to the header only by the where clause added with it.
		String otherFrom = "";
		// The tipologia constant selects headers with an StcDACAttiNascita row flagged
		// flgNatoMorto 1. Any other value, null included if tipologia is an object, requires an
		// annotatable formula with numero 164 and variante 1 instead.
		if (params.tipologia == StcCostantiUtilita.valueTipologiaNatiMorti) {
			otherFrom += ", StcDACAttiNascita nascita";
			query.addAndClauseInWhere(" nascita.atto = testata and nascita.flgNatoMorto = 1");
		} else {
			otherFrom += ", StcDACAttiFormule formula";
			query.addAndClauseInWhere(" formula.atto = testata and formula.flgAnnotabile = 1 and formula.numero = 164 and formula.variante = 1");
		}
		
		
		
		// Returns only three columns (header, name and event date), so the mapping below formats
		// just the header.
		query.select("testata" +
			", soggetto.anagrafeUnica.nominativo as nominativo" +
			", evento.dataEve as dataNas")
		.from(	"StcDACAttiTestata testata" +
			" left join testata.stComune comune" +
			" left join comune.provincia" +
			" left join testata.stComuneOri comuneOri" +
			" left join comuneOri.provincia" +
			" left join testata.stComuneTra comuneTra" +
			" left join comuneTra.provincia" +
			" left join testata.stComuneTra2 comuneTra2" +
			" left join comuneTra2.provincia" +
			" left join testata.tipoAtto" +
			" left join testata.tipoAtto.registro" +
			", StcDACAttiEvento evento " +
			" left join evento.stComuneEve comuneEve" +
			" left join comuneEve.provincia" +
			" left join comuneEve.stato " +
			", StcDACAttiPersone soggetto " +
			" left join soggetto.stComuneNas comuneNas" +
			" left join comuneNas.provincia" +
			" left join comuneNas.stato" +
			" left join soggetto.stComuneRes comuneRes" +
			" left join comuneRes.provincia" +
			" left join comuneRes.stato" +
			" left join soggetto.stComuneAttoNas comuneAtto" +
			" left join comuneAtto.provincia" +
			" left join comuneAtto.stato" +
			" left join soggetto.stStatoCittadinanza" +
			" left join soggetto.stIdentita" +
			" left join soggetto.anagrafeUnica " +
			otherFrom)
		.orderBy("testata.anno desc, testata.parte, testata.serie, testata.numero");
	
		if (params.getSort() != null && params.getSort().length > 0
				&& isSortValido(params.getSort()[0].getField(), params.getSort()[0].getDir()))
			query.orderBy(params.getSort()[0].getField() + " " + params.getSort()[0].getDir());
		
		try {
			int pagina = (int) Math.floor((params.getSkip() + params.getTake()) / params.getTake());
			
			List<Object[]> list =  ((StcBLG)CdtBeanBuilder.getBlg(StcBLG.class)).readCollection(userSession, query.buildQuery(), query.getParams(), params.getTake(), pagina).getList();
			
			ArrayList<Object[]> rows = new ArrayList<>();
			for (Object[] item : list) {
				rows.add(new Object[] {
					item[0] == null ? "" : ((StcDACAttiTestata) item[0]).toStringPerRicercaAttiPersone(),
					item[1],
					item[2]});
			}
			
			returnValues.data = rows;
			returnValues.total = ((StcBLG)CdtBeanBuilder.getBlg(StcBLG.class)).computeRowsetSize(userSession, query);

		} catch (SagaException | RemoteException e) {
			throw new WebException(e);
		}

		return returnValues;
	}
	

	public StcElencoAttiRest.StcElencoAttiReturnValues getElencoMatrimoni(StcElencoAttiRest.StcFrmElencoMatrimoniParams params) throws WebException {

		CdtDACQuery query = new CdtDACQuery();
		StcElencoAttiRest.StcElencoAttiReturnValues returnValues = new StcElencoAttiRest.StcElencoAttiReturnValues();
		AutCFGUserSession userSession = SessionProvider.getUserSession();

		// 'MAT' headers only. sposo and sposa are separate StcDACAttiPersone roots, each matched
		// by its cod, so a record lacking either role row is not listed.
		query.addAndClauseInWhere("testata.codMnemoRegistro = 'MAT'" + 
				" and testata.flgEvento = 1" + 
				" and testata.flgStato <> 1 " + 
				" and evento.atto = testata" +
				" and sposo.atto = testata and sposo.cod = 'SPOSO'" +
				" and sposa.atto = testata and sposa.cod = 'SPOSA'");
		
		if (params.dataRegIni != null)
			query.addAndClauseInWhere(" testata.dataReg >= ?", CmnDateUtil.getDateWithoutTime(params.dataRegIni));
		if (params.dataRegFin != null)
			query.addAndClauseInWhere(" testata.dataReg <= ?", CmnDateUtil.getLastSecondOfDay(params.dataRegFin));
		if (params.dataMatIni != null)
			query.addAndClauseInWhere(" evento.dataEve >= ?", CmnDateUtil.getDateWithoutTime(params.dataMatIni));
		if (params.dataMatFin != null)
			query.addAndClauseInWhere(" evento.dataEve <= ?", CmnDateUtil.getLastSecondOfDay(params.dataMatFin));

		// Calling equals on the constant means a null celebrazione does not throw. It counts as a
		// filter, though: the ids are read, neither branch matches, and no comune clause is added.
		if (!StcCostantiUtilita.valueMatrimonioTutti.equals(params.celebrazione)) {
			List hcods = StcElencoAttiConnector.getHcodsComuniInstallazione(userSession);

			CdtDACList staticIds = null;
			try {
				staticIds = ((StcBLG)CdtBeanBuilder.getBlg(StcBLG.class)).readCollection(userSession, "select staticId from TerDACComuni where hcod in (" + CdtUtils.buildQuestionMark(hcods.size()) + " )" , hcods.toArray());
			} catch (Exception e) {
				throw new WebException(e);
			}

			if (StcCostantiUtilita.valueMatrimonioInComune.equals(params.celebrazione)) {
				// The event comune alone is compared, so each branch binds the id list once.
				query.addAndClauseInWhere(" evento.stComuneEve.staticId in (" + CdtUtils.buildQuestionMark(staticIds.size()) + ") ");
				for (Object id : staticIds.getList())
					query.addParam(id);
			} else if (StcCostantiUtilita.valueMatrimonioFuoriComune.equals(params.celebrazione)) {
				query.addAndClauseInWhere(" evento.stComuneEve.staticId not in (" + CdtUtils.buildQuestionMark(staticIds.size()) + ") ");
				for (Object id : staticIds.getList())
					query.addParam(id);
			}
		}

		// Columns are 0 header, 1 groom, 2 groom birth date, 3 bride, 4 bride birth date, 5 event
		// date, 6 event comune name. The inner join on evento.stComuneEve drops marriages with no
		// event comune, and each spouse's anagrafeUnica is fetched along with it.
		query.select("testata" + 
			", sposo" +
			", sposo.anagrafeUnica.dataNascita as dataNasSposo" +
			", sposa" +
			", sposa.anagrafeUnica.dataNascita as dataNasSposa" + 
			", evento.dataEve as dataEve" +
			", evento.stComuneEve.des as comuneEve ")
		.from(	"StcDACAttiTestata testata" +
				", StcDACAttiEvento evento join evento.stComuneEve left join evento.stComuneEve.provincia left join evento.stComuneEve.stato" +
				", StcDACAttiPersone sposo join fetch sposo.anagrafeUnica " +
				", StcDACAttiPersone sposa join fetch sposa.anagrafeUnica ")
		.orderBy("testata.anno desc, testata.parte, testata.serie, testata.numero");
		
		if (params.getSort() != null && params.getSort().length > 0
				&& isSortValido(params.getSort()[0].getField(), params.getSort()[0].getDir())) {
			// A sort on 'sposo' or 'sposa' is rewritten after validation into surname then name.
			// With dir 'desc' the field becomes 'sposo.anagrafeUnica.cognome desc,
			// sposo.anagrafeUnica.nome', and the next line appends ' desc'. The rewrite is stored
			// back into the caller's sort entry.
			if ("sposo".equals(params.getSort()[0].getField()))
				params.getSort()[0].setField("sposo.anagrafeUnica.cognome " + params.getSort()[0].getDir() + ", sposo.anagrafeUnica.nome");
			else if ("sposa".equals(params.getSort()[0].getField()))
				params.getSort()[0].setField("sposa.anagrafeUnica.cognome " + params.getSort()[0].getDir() + ", sposa.anagrafeUnica.nome");
			
			query.orderBy(params.getSort()[0].getField() + " " + params.getSort()[0].getDir());
		}

	
		try {
			int pagina = (int) Math.floor((params.getSkip() + params.getTake()) / params.getTake());
			
			List<Object[]> list = ((StcBLG)CdtBeanBuilder.getBlg(StcBLG.class)).readCollection(userSession, query.buildQuery(), query.getParams(), params.getTake(), pagina).getList();
			
			ArrayList<Object[]> rows = new ArrayList<>();
			for (Object[] item : list) {
				// Spouse entities are shown with getCognomeNomeBarrato; dates and the comune name
				// pass through as read.
				rows.add(new Object[] {
						item[0] == null ? "" : ((StcDACAttiTestata) item[0]).toStringPerRicercaAttiPersone(),
						item[1] == null ? "" : ((StcDACAttiPersone) item[1]).getCognomeNomeBarrato(),
						item[2],
						item[3] == null ? "" : ((StcDACAttiPersone) item[3]).getCognomeNomeBarrato(),
						item[4],
						item[5],
						item[6]});
			}
			returnValues.data = rows;
			returnValues.total = ((StcBLG)CdtBeanBuilder.getBlg(StcBLG.class)).computeRowsetSize(userSession, query);

		} catch (SagaException | RemoteException e) {
			throw new WebException(e);
		}

		return returnValues;
	}
	
	public StcElencoAttiRest.StcElencoAttiReturnValues getElencoDeceduti(StcElencoAttiRest.StcFrmElencoDecedutiParams params) throws WebException {

		CdtDACQuery query = new CdtDACQuery();
		StcElencoAttiRest.StcElencoAttiReturnValues returnValues = new StcElencoAttiRest.StcElencoAttiReturnValues();
		AutCFGUserSession userSession = SessionProvider.getUserSession();

		// 'MOR' headers with flgEvento 1 and flgStato other than 1, each joined to its event and
		// its SOGGETTO person.
		query.addAndClauseInWhere("evento.atto = testata" +
			" and soggetto.atto = testata" +
			" and soggetto.cod = 'SOGGETTO'" +
			" and testata.codMnemoRegistro = 'MOR'" + 
			" and testata.flgEvento = 1" + 
			" and testata.flgStato <> 1");

		
		// The tribunale filter uses comuneNas, the comune joined from soggetto.stComuneNas, not
		// the place of death.
		if (params.tribunale != null)
			query.addAndClauseInWhere(" comuneNas.tribunale.pkid = ?", params.tribunale.getPkid());
		if (params.dataMorIni != null)
			query.addAndClauseInWhere(" evento.dataEve >= ?", CmnDateUtil.getDateWithoutTime(params.dataMorIni));
		if (params.dataMorFin != null)
			query.addAndClauseInWhere(" evento.dataEve <= ?", CmnDateUtil.getLastSecondOfDay(params.dataMorFin));
		if (params.dataRegIni != null)
			query.addAndClauseInWhere(" testata.dataReg >= ?", CmnDateUtil.getDateWithoutTime(params.dataRegIni));
		if (params.dataRegFin != null)
			query.addAndClauseInWhere(" testata.dataReg <= ?", CmnDateUtil.getLastSecondOfDay(params.dataRegFin));
		if (params.sesso != null)
			query.addAndClauseInWhere(" soggetto.sesso = ?", params.sesso);

		// Same id lookup as for births: any value other than the 'all' constant reads the
		// installation staticIds before choosing a clause.
		if (params.comuneMorte != StcCostantiUtilita.valueMortiTutti) {
			List hcods = StcElencoAttiConnector.getHcodsComuniInstallazione(userSession);
			
			CdtDACList staticIds = null;
			try {
				staticIds = ((StcBLG)CdtBeanBuilder.getBlg(StcBLG.class)).readCollection(userSession, "select staticId from TerDACComuni where hcod in (" + CdtUtils.buildQuestionMark(hcods.size()) + " )" , hcods.toArray());
			} catch (Exception e) {
				throw new WebException(e);
			}

			if (params.comuneMorte == StcCostantiUtilita.valueResidentiMortiAltrove) {
				// Both lists appear in one clause, so the ids are added twice, event comune first
				// and residence second, to follow placeholder order.
				query.addAndClauseInWhere(" evento.stComuneEve.staticId not in (" + CdtUtils.buildQuestionMark(staticIds.size()) + ") and soggetto.stComuneRes.staticId in (" + CdtUtils.buildQuestionMark(staticIds.size()) + ")");
				for (Object id : staticIds.getList())
					query.addParam(id);
				for (Object id : staticIds.getList())
					query.addParam(id);
			} else if (params.comuneMorte == StcCostantiUtilita.valueResidentiMortiNelComune) {
				query.addAndClauseInWhere(" evento.stComuneEve.staticId in (" + CdtUtils.buildQuestionMark(staticIds.size()) + ") and soggetto.stComuneRes.staticId in (" + CdtUtils.buildQuestionMark(staticIds.size()) + ")");
				for (Object id : staticIds.getList())
					query.addParam(id);
				for (Object id : staticIds.getList())
					query.addParam(id);
			} else if (params.comuneMorte == StcCostantiUtilita.valueMortiNelComuneResAltrove) {
				query.addAndClauseInWhere(" evento.stComuneEve.staticId in (" + CdtUtils.buildQuestionMark(staticIds.size()) + ") and soggetto.stComuneRes.staticId not in (" + CdtUtils.buildQuestionMark(staticIds.size()) + ")");
				for (Object id : staticIds.getList())
					query.addParam(id);
				for (Object id : staticIds.getList())
					query.addParam(id);
			} else {
				// Any comuneMorte other than the 'all' constant and the three constants above ends
				// up here. It keeps only deaths whose event comune is an installation comune and
				// binds the ids once.
				query.addAndClauseInWhere(" evento.stComuneEve.staticId in (" + CdtUtils.buildQuestionMark(staticIds.size()) + ")");
				for (Object id : staticIds.getList())
					query.addParam(id);
			}
		}
		// All columns after the header are scalars (names, dates, comune descriptions), so the
		// mapping below formats only the header.
		query.select("testata" +
			", soggetto.anagrafeUnica.nominativo as nominativo" +
			", soggetto.dataNas as dataNas" +
			", soggetto.stComuneNas.des as comuneNas" +
			", soggetto.stComuneRes.des as residenza" +
			", evento.dataEve as dataMor" +
			", evento.stComuneEve.des as luogoMor")
		.from("StcDACAttiTestata testata " + 
			" , StcDACAttiEvento evento left join evento.stComuneEve comuneEve left join comuneEve.provincia left join comuneEve.stato" +
			" , StcDACAttiPersone soggetto left join soggetto.stComuneNas comuneNas left join comuneNas.provincia left join comuneNas.stato" +
			" left join comuneNas.tribunale left join comuneNas.tribunale.comune" +
			" left join soggetto.stComuneRes comuneRes left join comuneRes.provincia left join comuneRes.stato" + 
			" left join soggetto.anagrafeUnica")
			.orderBy("testata.anno desc, testata.parte, testata.serie, testata.numero");
		
		if (params.getSort() != null && params.getSort().length > 0
				&& isSortValido(params.getSort()[0].getField(), params.getSort()[0].getDir()))
			query.orderBy(params.getSort()[0].getField() + " " + params.getSort()[0].getDir());

		try {
			int pagina = (int) Math.floor((params.getSkip() + params.getTake()) / params.getTake());
			
			List<Object[]> list = ((StcBLG)CdtBeanBuilder.getBlg(StcBLG.class)).readCollection(userSession, query.buildQuery(), query.getParams(), params.getTake(), pagina).getList();
			
			ArrayList<Object[]> rows = new ArrayList<>();
			for (Object[] item : list) {
				rows.add(new Object[] {
					item[0] == null ? "" : ((StcDACAttiTestata) item[0]).toStringPerRicercaAttiPersone(),
					item[1],
					item[2],
					item[3],
					item[4],
					item[5],
					item[6]});
			}
			returnValues.data = rows;
			returnValues.total = ((StcBLG)CdtBeanBuilder.getBlg(StcBLG.class)).computeRowsetSize(userSession, query);

		} catch (SagaException | RemoteException e) {
			throw new WebException(e);
		}

		return returnValues;
	}
	
	/**
	 * Lists funeral files joined to their header and their deceased, filtered by cemetery,
	 * company, burial and authorisation dates, sex and burial comune.
	 */
	public StcElencoAttiRest.StcElencoAttiReturnValues getElencoPraticheFunerarie(StcElencoAttiRest.StcFrmElencoPraticheFunerarieParams params) throws WebException {

		CdtDACQuery query = new CdtDACQuery();
		StcElencoAttiRest.StcElencoAttiReturnValues returnValues = new StcElencoAttiRest.StcElencoAttiReturnValues();
		AutCFGUserSession userSession = SessionProvider.getUserSession();

		// No fixed clauses: with every parameter empty, each file with an atto and an an1Defunto
		// is listed, since those two are inner joins.
		if (params.cimitero != null)
			query.addAndClauseInWhere(" cimitero.pkid = ?", params.cimitero.getPkid());
		if (params.impresa != null)
			query.addAndClauseInWhere(" impresa.pkid = ?", params.impresa.getPkid());
		if (params.dataSepIni != null)
			query.addAndClauseInWhere(" pratiche.dataSepoltura >= ?", CmnDateUtil.getDateWithoutTime(params.dataSepIni));
		if (params.dataSepFin != null)
			query.addAndClauseInWhere(" pratiche.dataSepoltura <= ?", CmnDateUtil.getLastSecondOfDay(params.dataSepFin));
		if (params.dataAutIni != null)
			query.addAndClauseInWhere(" pratiche.dataAutSepoltura >= ?", CmnDateUtil.getDateWithoutTime(params.dataAutIni));
		if (params.dataAutFin != null)
			query.addAndClauseInWhere(" pratiche.dataAutSepoltura <= ?", CmnDateUtil.getLastSecondOfDay(params.dataAutFin));
		if (params.sesso != null)
			query.addAndClauseInWhere(" anagrafeUnica.sesso = ?", params.sesso);

		// Only the burial comune is checked, and comuneSep.hcod is compared straight against the
		// hcods without the staticId read the other lists do. A file with no cimitero has a null
		// comuneSep, so it fails both the in and the not in test. A value matching neither branch
		// adds no clause.
		if (params.sepoltura != StcCostantiUtilita.valueSepoltiTutti) {
			List hcods = StcElencoAttiConnector.getHcodsComuniInstallazione(userSession);
			if (params.sepoltura == StcCostantiUtilita.valueResidentiSepoltiAltrove) {
				query.addAndClauseInWhere(" comuneSep.hcod not in (" + CdtUtils.buildQuestionMark(hcods.size()) + ")");
				for (Object hcod : hcods)
					query.addParam(hcod);
			} else if (params.sepoltura == StcCostantiUtilita.valueResidentiSepoltiNelComune) {
				query.addAndClauseInWhere(" comuneSep.hcod in (" + CdtUtils.buildQuestionMark(hcods.size()) + ")");
				for (Object hcod : hcods)
					query.addParam(hcod);
			}
		}

		// Column 6 is the impresa entity, formatted through An1DACAnagrafeUnica.toString in the
		// mapping; luogoSep is the name of the cemetery's comune.
		query.select("testata, anagrafeUnica.nominativo as nominativo, anagrafeUnica.dataNascita as dataNas, pratiche.dataMorte as dataMorte" + 
			", cimitero.comune.des as luogoSep, cimitero.des as cimitero, impresa as impresa, pratiche.dataTrasporto as dataTrasporto")
		.from("StcDACPraticheFunerarie pratiche join pratiche.atto testata" +
			" join pratiche.an1Defunto anagrafeUnica" +
			" left join pratiche.comuneRes res left join pratiche.comuneRes.stato left join pratiche.comuneRes.provincia" +
			" left join pratiche.cimitero cimitero left join cimitero.comune comuneSep" +
			" left join pratiche.impresa impresa ")
		.orderBy("testata.anno desc, testata.parte, testata.serie, testata.numero");

		if (params.getSort() != null && params.getSort().length > 0
				&& isSortValido(params.getSort()[0].getField(), params.getSort()[0].getDir()))
			query.orderBy(params.getSort()[0].getField() + " " + params.getSort()[0].getDir());

		try {
			int pagina = (int) Math.floor((params.getSkip() + params.getTake()) / params.getTake());
			
			List<Object[]> list = ((StcBLG)CdtBeanBuilder.getBlg(StcBLG.class)).readCollection(userSession, query.buildQuery(), query.getParams(), params.getTake(), pagina).getList();
			ArrayList<Object[]> rows = new ArrayList<>();
			for (Object[] item : list) {
				rows.add(new Object[] {
						item[0] == null ? "" : ((StcDACAttiTestata) item[0]).toStringPerRicercaAttiPersone(),
						item[1],
						item[2],
						item[3],
						item[4],
						item[5],
						item[6] == null ? "" : ((An1DACAnagrafeUnica) item[6]).toString(),
						item[7]
				});
			}
			
			returnValues.data = rows;
			returnValues.total = ((StcBLG)CdtBeanBuilder.getBlg(StcBLG.class)).computeRowsetSize(userSession, query);

		} catch (SagaException | RemoteException e) {
			throw new WebException(e);
		}

		return returnValues;		
	}
	
	// L'ordinamento viene concatenato nella query: si accettano solo nomi di campo semplici e direzione asc/desc
	private static boolean isSortValido(Object field, Object dir) {
		// A null field or direction means no client sort is applied.
		if (field == null || dir == null)
			return false;
		String direzione = String.valueOf(dir);
		// The field must start with a letter or underscore and contain only letters, digits,
		// underscores and dots. So 'evento.dataEve' passes, while 'dataNas, testata.pkid' or any
		// value with a space fails. The direction is matched ignoring case and passed on as
		// written, for example 'DESC'.
		return String.valueOf(field).matches("[A-Za-z_][A-Za-z0-9_.]*")
			&& ("asc".equalsIgnoreCase(direzione) || "desc".equalsIgnoreCase(direzione));
	}
	
	/**
	 * Returns the hcod codes of the comuni the installation covers: the current installation
	 * comune first, then each comune in the altriComuni parameter, in list order.
	 */
	private static List getHcodsComuniInstallazione(AutCFGUserSession userSession) {
		List result = new ArrayList();
		try {
			TerDACComuni comuneInstAttuale = TerUtils.getComuneInstallazioneEx(userSession);
			result.add(comuneInstAttuale.getHcod());

			CfgDACParameters params = new CfgDACParameters();
			params = params.readParameters(userSession);
			// If the parameters report errors, an empty list is returned, dropping even the
			// current comune already added.
			if (params.checkForErrors((BsfFRMBaseInternalFrame) null) == true)
				return new ArrayList();
			// With no altriComuni configured, only the current comune is returned.
			if (params.getAltriComuni() == null || params.getAltriComuni().size() == 0)
				return result;
				
			List comuni = params.getAltriComuni();
			if (comuni != null && !comuni.isEmpty()) {
				for (int i = 0; i < comuni.size(); i++) {
					TerDACComuni comuneInstPrecedente = ((CfgDACComuni) comuni.get(i)).getComune();
					result.add(comuneInstPrecedente.getHcod());
				}
			}
		} catch (AutEXCSessionException sessionException) {
			// Session and Saga failures are only printed. The caller gets whatever was collected
			// before the failure, which may be empty, and the query clauses are built from that
			// list.
			CdtUtils.printExceptionStackTrace(sessionException);
		} catch (SagaException e1) {
			e1.printStackTrace();
		}
		return result;
	}
	
}
