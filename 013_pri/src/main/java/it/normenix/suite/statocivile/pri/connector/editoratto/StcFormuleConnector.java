/*
 * Serves the formula editor for civil-registry acts. It pages and filters formula records and
 * their aggregates for grids, reads single formulas, and supplies combo, register and menu data.
 * Queries go through the StcBLG bean with the caller's session, and Saga and remote exceptions are
 * rethrown as WebException. Text validation runs in a fixed order: editor HTML is flattened to
 * plain text with [p]/[pp] paragraph markers, checked by the lexical and syntactic checker, and
 * re-highlighted with [[span ...]] placeholders that become real HTML only after raw angle
 * brackets are escaped. Saving strips editor HTML from both text fields before the inherited save.
 */
package it.normenix.suite.statocivile.pri.connector.editoratto;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.grid.lib.dto.CtlGridDTOResult;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.statocivile.pri.dto.editoratto.StcDTOAggregati;
import it.normenix.suite.statocivile.pri.dto.editoratto.StcDTOFormule;
import it.normenix.suite.statocivile.pri.mapper.editoratto.StcAggregatiMapper;
import it.normenix.suite.statocivile.pri.mapper.editoratto.StcFormuleMapper;
import it.normenix.suite.statocivile.pri.rest.editoratto.StcFormuleRest.StcFormuleSearchParams;
import it.normenix.suite.statocivile.pri.rest.editoratto.StcFormuleRest.StcFormuleValidazioneParams;
import it.normenix.suite.statocivile.pri.rest.editoratto.StcFormuleRest.StcVociMenuFormula;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACQuery;
import it.saga.library.commonDataTypes.CdtParamsList;
import it.saga.library.commonDataTypes.CdtSelectParams;
import it.saga.library.controls.CtlComboBoxElement;
import it.saga.library.messages.MsgDACContainer;
import it.saga.library.messages.MsgDACMessage;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.statocivile.StcAggregatoErrore;
import it.saga.pubblici.statocivile.StcAggregatoHolder;
import it.saga.pubblici.statocivile.StcBLG;
import it.saga.pubblici.statocivile.StcDACAggregati;
import it.saga.pubblici.statocivile.StcDACFormule;
import it.saga.pubblici.statocivile.StcDACRegistri;
import it.saga.pubblici.statocivile.StcService;
import it.saga.pubblici.statocivile.StcUTIControlloLessicaleESintattico;
import it.saga.pubblici.statocivile.StcUtils;
import it.saga.pubblici.statocivile.controls.StcWCNControlloLessicaleESintattico;
import it.saga.pubblici.statocivile.misc.StcSession;
import it.saga.pubblici.statocivile.misc.formulaEditor.StcFormulaCommand;
import it.saga.pubblici.statocivile.misc.formulaEditor.StcFormulaCommandNotation;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.text.BadLocationException;

import org.mapstruct.factory.Mappers;

/**
 * CRUD connector bound to StcBLG, StcDTOFormule, StcDACFormule and StcFormuleMapper. The inherited
 * read and save are overridden here to load related records and to normalise text.
 */
public class StcFormuleConnector extends CdtCrudConnector<StcBLG, StcDTOFormule, StcDACFormule, StcFormuleMapper>{

	/**
	 * Hands the four class tokens to the generic base in the same order as its type parameters.
	 */
	public StcFormuleConnector() throws WebException {
		super(StcBLG.class, StcDTOFormule.class, StcDACFormule.class, StcFormuleMapper.class);
	}
	
	/**
	 * Variant combo entries come straight from StcDACFormule, with no session or query involved.
	 */
	public CtlComboBoxElement[] getVarianti() {
		return  StcDACFormule.getComboVariante(false);
	}
	
	/**
	 * Builds a paged, filtered query over StcDACFormule from the search params and returns one
	 * page plus the total row count for the grid.
	 */
	public CtlGridDTOResult<StcDTOFormule> search(StcFormuleSearchParams params) throws WebException {
		try {
			StcBLG blg=(StcBLG) CdtBeanBuilder.getBlg(StcBLG.class);
			AutCFGUserSession session=getUserSession();
			CdtParamsList p=new CdtParamsList();
			CdtDACQuery query=new CdtDACQuery()
					.select("dac")
					.from("StcDACFormule dac");
			// Each non-null filter appends one condition, joined with and, and the first condition
			// starts with a space instead. p.add stores the value for setParams, and its return
			// value is concatenated into the clause in the value's place. With only numero=5 and
			// titolo=Nasc set, the clause holds two conditions: an equality on numero and a like
			// on titolo with the value Nasc%.
			String where="";
			if(params.numero!=null) {
				where+=(!where.isEmpty() ? " and " : ' ')+" dac.numero = "+p.add(params.numero)+' ';
			}
			if(params.numeroPuntato!=null) {
				where+=(!where.isEmpty() ? " and " : ' ')+" dac.numeroPuntato = "+p.add(params.numeroPuntato)+' ';
			}
			// Empty strings are treated like null here, and the appended % turns titolo and
			// adattamento into prefix matches.
			if(params.titolo!=null&&!params.titolo.isEmpty()) {
				where+=(!where.isEmpty() ? " and " : ' ')+" dac.titolo like "+p.add(params.titolo+'%')+' ';
			}
			if(params.adattamento!=null&&!params.adattamento.isEmpty()) {
				where+=(!where.isEmpty() ? " and " : ' ')+" dac.adattamento like "+p.add(params.adattamento+'%')+' ';
			}
			if(params.formulario!=null) {
				where+=(!where.isEmpty() ? " and " : ' ')+" dac.formulario = "+p.add(params.formulario)+' ';
			}
			if(params.variante!=null) {
				where+=(!where.isEmpty() ? " and " : ' ')+" dac.variante = "+p.add(params.variante)+' ';
			}
			if(params.flgAggiunta!=null) {
				where+=(!where.isEmpty() ? " and " : ' ')+" dac.flgAggiunta = "+p.add(params.flgAggiunta)+' ';
			}
			if(params.flgAnnotabile!=null) {
				where+=(!where.isEmpty() ? " and " : ' ')+" dac.flgAnnotabile = "+p.add(params.flgAnnotabile)+' ';
			}
			if(params.flgRoot!=null) {
				where+=(!where.isEmpty() ? " and " : ' ')+" dac.flgRoot = "+p.add(params.flgRoot)+' ';
			}
			query.where(where);
			// p.toArray() is taken only after every filter has been added, so it holds one value
			// per condition in build order.
			query.setParams(p.toArray());
			// The order by keyword is cut from getOrderBy's text, so only what follows it reaches
			// setOrderBy.
			query.setOrderBy(params.getOrderBy("dac", "pkid").replace("order by", ""));
			// Only the page given by skip and take is loaded. The count below runs on the same
			// query without paging, so numRec is the full match count.
			List<StcDACFormule> formule=blg.select(new CdtSelectParams(session, query).setSkipTake(params.getSkip(), params.getTake()));
			StcFormuleMapper mapper=Mappers.getMapper(StcFormuleMapper.class);
			CtlGridDTOResult<StcDTOFormule> result=new CtlGridDTOResult<StcDTOFormule>(mapper.toDTO(formule));
			result.setNumRec(blg.computeRowsetSize(session, query));
			return result;
		} catch (SagaException ex) {
			throw new WebException(ex);
		} catch (RemoteException ex) {
			throw new WebException(ex);
		}
	}
	
	/**
	 * Registers for the user session, reduced to pk-lite DTOs; the false flag is forwarded
	 * unchanged to StcService.
	 */
	public List<CdtDTOPkLite> getRegistri() throws WebException {
		try {
			List<StcDACRegistri> registri=StcService.getRegistri(getUserSession(), false);
			return CdtMapper.toCdtDTOPkLite(registri);
		} catch (SagaException ex) {
			throw new WebException(ex);
		}
	}
	
	/**
	 * Asks StcService for a new number for an added formula and wraps it in an optional DTO.
	 */
	public CdtDTOOptional<Long> generaNumeroFormulaAggiunta() throws WebException {
		try {
			CdtDTOOptional<Long> numeroFormula=new CdtDTOOptional<Long>();
			numeroFormula.setValue(StcService.generaNumeroFormulaAggiunta(getUserSession()));
			return numeroFormula;
		} catch (SagaException ex) {
			throw new WebException(ex);
		}
	}
	
	/**
	 * Same paging pattern as search, but over StcDACAggregati, restricted to the formula whose
	 * pkid comes in params.pkid. The other filter fields of params are not read here.
	 */
	public CtlGridDTOResult<StcDTOAggregati> searchAggregati(StcFormuleSearchParams params) throws WebException {
		try {
			CdtDACQuery query=new CdtDACQuery()
					.select("agg")
					.from("StcDACAggregati agg")
					.where("agg.formula.pkid= ?");
			query.setOrderBy(params.getOrderBy("agg", "pkid").replace("order by", ""));
			query.setParams(new Object[] { params.pkid });
			StcBLG blg=(StcBLG) CdtBeanBuilder.getBlg(StcBLG.class);
			AutCFGUserSession session=getUserSession();
			List<StcDACAggregati> aggregati=blg.select(new CdtSelectParams(session, query).setSkipTake(params.getSkip(), params.getTake()));
			StcAggregatiMapper mapper=Mappers.getMapper(StcAggregatiMapper.class);
			CtlGridDTOResult<StcDTOAggregati> result=new CtlGridDTOResult<StcDTOAggregati>(mapper.toDTO(aggregati));
			result.setNumRec(blg.computeRowsetSize(session, query));
			return result;
		} catch (SagaException ex) {
			throw new WebException(ex);
		} catch (RemoteException ex) {
			throw new WebException(ex);
		}
	}
	
	/**
	 * Prepares an empty StcDACFormule probe with the four sel calls and the session, set with
	 * recursion, then reads the record by pkid through StcBLG. Both read and getTooltipValue load
	 * formulas this way.
	 */
	public StcDACFormule readById(AutCFGUserSession session, Long pkid) throws SagaException, RemoteException {
		StcDACFormule formula=new StcDACFormule();
		formula.selFormulaCorrelata();
		formula.selPadre();
		formula.selTreeRoot();
		formula.selRegistro();
		formula.setUserSessionWithRecursion(session);
		return (StcDACFormule) ((StcBLG) CdtBeanBuilder.getBlg(StcBLG.class)).read(session, formula, pkid);
	}
	
	/**
	 * Loads through readById and maps the entity to its DTO with StcFormuleMapper.
	 */
	@Override
	public StcDTOFormule read(Long pkid) throws WebException {
		try {
			AutCFGUserSession session=getUserSession();
			StcDACFormule formula=readById(session, pkid);
			return Mappers.getMapper(StcFormuleMapper.class).toDTO(formula);
		} catch (SagaException ex) {
			throw new WebException(ex);
		} catch (RemoteException ex) {
			throw new WebException(ex);
		}
	}
	
	/**
	 * Reads the formula as readById does and returns only its tooltip text, wrapped in an optional
	 * DTO.
	 */
	public CdtDTOOptional<String> getTooltipValue(Long pkid) throws WebException {
		try {
			CdtDTOOptional<String> tooltip=new CdtDTOOptional<String>();
			AutCFGUserSession session=getUserSession();
			StcDACFormule formula=readById(session, pkid);
			tooltip.setValue(formula.getTooltipValue());
			return tooltip;
		} catch (SagaException ex) {
			throw new WebException(ex);
		} catch (RemoteException ex) {
			throw new WebException(ex);
		}
	}
	
	/**
	 * Questo metodo genera il menu delle variabili passato come array di stringhe long (DOT separated) all'editor di atti per la generazione del menu
	 * per la selezione delle variabili a run time
	 */
	public ArrayList<StcVociMenuFormula> creaMenuSceltaAttributi() throws WebException {
		try {
			AutCFGUserSession session = getUserSession();
			StcUTIControlloLessicaleESintattico controlloLessicoESintassi=initStcUTIControlloLessicaleESintattico(session, null);
			/**
			 * Creo le voci di menu: la più esterna sono Attributi di Atto, Variabili Globali e Variabili Locali
			 */
			List vociFormula = controlloLessicoESintassi.getVociMenuFormula(0);
			ArrayList<StcVociMenuFormula> menu = new ArrayList<>();
			// vociFormula is a nested list. Element 0 holds the top-level labels, and element 1
			// holds three label lists: types, global variables and local variables. Element 2
			// holds per-variable attribute lists, at index 1 for globals and index 2 for locals,
			// aligned by position with the labels.
			List labelSottoMenuTipi=(List) ((List) vociFormula.get(1)).get(0);
			List labelSottoMenuVarGlobali=(List) ((List) vociFormula.get(1)).get(1);
			List labelSottoMenuVarLocali=(List) ((List) vociFormula.get(1)).get(2);
			List labelSottoMenuPrincipali=(List) vociFormula.get(0);
			// Top-level entries past index 2 are still added, but with an empty submenu.
			for(int i = 0;i<labelSottoMenuPrincipali.size();i++) {
				StcVociMenuFormula sottoMenuPrincipale = new StcVociMenuFormula((String) labelSottoMenuPrincipali.get(i));
				/**
				 * A componente 0 compete il menu di Attributi di Atto: inseriamo nella struttura per il submenu dell'attuale voce la
				 * sequenza delle possibili variabili
				 */
				if(i==0) {
					for(int j = 0;j<labelSottoMenuTipi.size();j++) {
						StcVociMenuFormula sottoMenuSecondario = new StcVociMenuFormula((String) labelSottoMenuTipi.get(j));
						sottoMenuPrincipale.items.add(sottoMenuSecondario);
					}
				}
				/**
				 * A componente 1 compete il menu di Variabili globali: per ogni variabile
				 * i suoi attributi nella forma variabile.attributo
				 */
				if(i == 1) {
					for(int j = 0;j<labelSottoMenuVarGlobali.size();j++) {
						StcVociMenuFormula sottoMenuSecondario = new StcVociMenuFormula((String) labelSottoMenuVarGlobali.get(j));
						// Attribute list j belongs to global variable j, and a null list leaves
						// that variable without children. A global variable labelled sposo with
						// attributes nome and cognome yields the children sposo.nome and
						// sposo.cognome.
						List attributiVariabiliGlobali = (List) ((List) ((List) vociFormula.get(2)).get(1)).get(j);
						if(attributiVariabiliGlobali!=null) {
							for(int k = 0;k<attributiVariabiliGlobali.size();k++) {
								String voceStringa = (String) labelSottoMenuVarGlobali.get(j) + "." + (String) attributiVariabiliGlobali.get(k);
								StcVociMenuFormula itemAttributoVariabileGlobale = new StcVociMenuFormula(voceStringa);
								sottoMenuSecondario.items.add(itemAttributoVariabileGlobale);
							}
						}
						sottoMenuPrincipale.items.add(sottoMenuSecondario);
					}	
				}
				/**
				 * A componente 2 compete il menu di Variabili locali: per ogni variabile
				 * i suoi attributi nella forma variabile.attributo
				 */
				if(i == 2) {
					for(int j = 0;j<labelSottoMenuVarLocali.size();j++) {
						StcVociMenuFormula sottoMenuSecondario = new StcVociMenuFormula((String) labelSottoMenuVarLocali.get(j));
						// Same alignment as for globals, using index 2 of element 2 for the local
						// variables.
						List attributiVariabiliLocali = (List) ((List) ((List) vociFormula.get(2)).get(2)).get(j);
						if(attributiVariabiliLocali!=null) {
							for(int k = 0;k<attributiVariabiliLocali.size();k++) {
								String voceStringa = (String) labelSottoMenuVarLocali.get(j) + "." + (String) attributiVariabiliLocali.get(k);
								StcVociMenuFormula itemAttributoVariabileLocale = new StcVociMenuFormula(voceStringa);
								sottoMenuSecondario.items.add(itemAttributoVariabileLocale);
							}
						}
						sottoMenuPrincipale.items.add(sottoMenuSecondario);
					}
				}
				/**
				 * Aggiungo il sottomenu principale al menu
				 */
				menu.add(sottoMenuPrincipale);
			}
			return menu;
		} catch (SagaException e) {
			throw new WebException(e);
		}
	}

	/**
	 * Builds the lexical and syntactic checker over a new StcSession made from the user session
	 * and the initial context.
	 */
	private StcUTIControlloLessicaleESintattico initStcUTIControlloLessicaleESintattico(AutCFGUserSession session, StcAggregatoHolder[] aggregati) throws SagaException {
		StcSession stcSession=new StcSession(session, getInitialContext());
		return new StcUTIControlloLessicaleESintattico(stcSession, null);
	}
	
	/**
	 * Validates the editor text and returns the same params object filled with the plain text, the
	 * re-highlighted HTML, the result flag and, on errors, the message container.
	 */
	public StcFormuleValidazioneParams controlloTesto(StcFormuleValidazioneParams params) throws WebException {
		try {
			AutCFGUserSession session=getUserSession();
			StcUTIControlloLessicaleESintattico controlloLessicoESintassi=initStcUTIControlloLessicaleESintattico(session, null);
			// result starts false and becomes true only when no error message was added.
			params.result=false;
			MsgDACContainer contenitore=new MsgDACContainer();
			// testo is the flattened form of testoHTML; a null testoHTML leaves testo null.
			params.testo=rimuoviHTMLDaTestoPerValidazione(params.testoHTML);
			StcDACAggregati agg=new StcDACAggregati();
			agg.setVariabile(params.testo);
			StcAggregatoHolder wrapper=new StcAggregatoHolder(agg);
			// The checker works on aggregates, so the text is wrapped in a new aggregate whose
			// holder carries the errors once setAggregati returns.
			controlloLessicoESintassi.setAggregati(new StcSession(session, getInitialContext()), new StcAggregatoHolder[] { wrapper });
			StcAggregatoErrore[] errori=wrapper.getErrori();
			// extractErrors splits the errors into categories 0 to 4. Each non-empty category adds
			// exactly one message, so a text with several syntax errors still gets a single syntax
			// message.
			StcAggregatoErrore[] erroriSintassi=StcUtils.extractErrors(errori, 0);
			StcAggregatoErrore[] erroriTipo=StcUtils.extractErrors(errori, 1);
			StcAggregatoErrore[] erroriNome=StcUtils.extractErrors(errori, 2);
			StcAggregatoErrore[] erroriAttributi=StcUtils.extractErrors(errori, 3);
			StcAggregatoErrore[] erroriAlias=StcUtils.extractErrors(errori, 4);
			if(erroriSintassi.length>0) {
				contenitore.addNoThrow(new MsgDACMessage(3, StcWCNControlloLessicaleESintattico.class, "erroriTestoFormulaSintassi"));
			}
			if(erroriTipo.length>0) {
				contenitore.addNoThrow(new MsgDACMessage(3, StcWCNControlloLessicaleESintattico.class, "erroriTestoFormulaTipoNuoveVariabili"));
			}
			if(erroriNome.length>0) {
				contenitore.addNoThrow(new MsgDACMessage(3, StcWCNControlloLessicaleESintattico.class, "erroriTestoFormulaNomeNuoveVariabili"));
			}
			if(erroriAttributi.length>0) {
				contenitore.addNoThrow(new MsgDACMessage(3, StcWCNControlloLessicaleESintattico.class, "erroriTestoFormulaAttributi"));
			}
			if(erroriAlias.length>0) {
				contenitore.addNoThrow(new MsgDACMessage(3, StcWCNControlloLessicaleESintattico.class, "erroriTestoFormulaAlias"));
			}
			// Order matters here. refreshHighlight emits [[span ...]], [/span], [p] and [pp]
			// placeholders without raw angle brackets, so escaping < and > first affects only
			// brackets left in the text. The placeholders then become real span and p tags. In
			// manual mode, a text <x> comes back as &lt;x&gt;.
			params.testoHTML=refreshHighlight(params.testo, params.isManuale).replace("<", "&lt;").replace(">", "&gt;").replace("[[span", "<span").replace("[/span]", "</span>").replace("\"]]", "\">").replace("[p]", "<p>").replace("[pp]", "</p>");
			if(contenitore.getMessagesCount()==0) {
				params.result=true;
			} else {
				MsgMessagesMapper mapper=Mappers.getMapper(MsgMessagesMapper.class);
				// Messages are mapped only when some exist; with none, contenitore stays as the
				// caller sent it.
				params.contenitore=mapper.toMsgDTOContainer(contenitore);
			}
			return params;
		} catch (SagaException ex) {
			throw new WebException(ex);
		}
	}
	
	/**
	 * Splits the text into command notations and the gaps between them, highlights notations
	 * recursively and gaps directly, and returns the text with placeholder markup. A null text
	 * gives an empty string. edizioneSenzaVariabili is unboxed later, so it must not be null.
	 */
	public String refreshHighlight(String testo, Boolean edizioneSenzaVariabili) throws SagaException, WebException {
		try {
			ArrayList delims = new ArrayList();
			// highlightVariables handles every pair in this list in turn; only the < > pair is
			// registered.
			delims.add(new String[] { "<", ">" });
			if (testo == null)
				return "";
			StringBuilder buffer = new StringBuilder(testo);
			// holes collects [start, end] ranges of text outside any notation, in buffer
			// coordinates.
			ArrayList holes = new ArrayList();
			StcFormulaCommandNotation notation;
			int prevIdx = 0;
			// getFirstNotation is handed a fresh copy of buffer on each call, so it cannot alter
			// the buffer being highlighted. prevIdx advances to each notation's end.
			while ((notation = StcFormulaCommandNotation.getFirstNotation(getUserSession(), new StringBuilder(buffer),
					prevIdx)) != null) {
				if (prevIdx < notation.getStartIndex())
					holes.add(new int[] { prevIdx, notation.getStartIndex() });
				highlightNotation(0, buffer, buffer, 0, notation, delims, edizioneSenzaVariabili);
				prevIdx = notation.getEndIndex();
			}
			// The tail after the last notation becomes a hole ending at length - 1. When at most
			// one character follows prevIdx, no hole is added.
			if (prevIdx < buffer.length() - 1)
				holes.add(new int[] { prevIdx, buffer.length() - 1 });
			highlightVariablesHoles(buffer, holes, delims, edizioneSenzaVariabili);
			return buffer.toString();
		} catch (BadLocationException exc) {
			throw new WebException(exc);
		}
	}
	
	/**
	 * Highlights one notation by taking the text between its braces, recursing into nested
	 * notations and highlighting the gaps between them in the global buffer. Hole ranges are kept
	 * absolute: absoluteOffset is masterOffset plus the notation start plus one for the opening
	 * brace. A notation starting at 10 in the top buffer gives 11, and a nested one found at 4 in
	 * its sub-buffer gives 11 + 4 + 1 = 16.
	 */
	private void highlightNotation(int nestingLevel, StringBuilder globalBuffer, StringBuilder buffer, int masterOffset,
			StcFormulaCommandNotation notation, ArrayList delims, Boolean edizioneSenzaVariabili) throws SagaException {
		try {
			int absoluteOffset = masterOffset + notation.getStartIndex() + "{".length();
			// The sub-buffer drops the opening and closing brace, one character at each end.
			StringBuilder subBuffer = new StringBuilder(buffer.substring(
					notation.getStartIndex() + "{".length(),
					notation.getEndIndex() - "}".length()));
			int idx = subBuffer.indexOf("{");
			if (idx > 0) {
				String possibleCommand = subBuffer.substring(0, idx);
				StcFormulaCommand[] commands = StcFormulaCommand.getCommands();
				for (int c = 0; c < commands.length; c++) {
					StcFormulaCommand cmd = commands[c];
					if (possibleCommand.equals(cmd.getCommand())) {
						break;
					}
				}
			}
			// Cerco prima notazione annidata.
			StcFormulaCommandNotation subNotation;
			ArrayList holes = new ArrayList();
			int prevIdx = 0;
			// Nested notations are searched in the sub-buffer, so their indexes are relative and
			// are shifted by absoluteOffset before being stored.
			while ((subNotation = StcFormulaCommandNotation.getFirstNotation(getUserSession(), subBuffer,
					prevIdx)) != null) {
				if (prevIdx < subNotation.getStartIndex())
					holes.add(
							new int[] { absoluteOffset + prevIdx, absoluteOffset + subNotation.getStartIndex() });
				highlightNotation(nestingLevel + 1, globalBuffer, subBuffer, absoluteOffset,
						subNotation, delims, edizioneSenzaVariabili);
				prevIdx = subNotation.getEndIndex();
			}
			// The final gap ends at absoluteOffset + subBuffer.length() + 1.
			if (prevIdx < subBuffer.length() - 1)
				holes.add(new int[] { absoluteOffset + prevIdx,
						absoluteOffset + subBuffer.length() + 1 });
			// Gaps are highlighted in globalBuffer, the buffer refreshHighlight returns, not in
			// the sub-buffer.
			highlightVariablesHoles(globalBuffer, holes, delims, edizioneSenzaVariabili);
		} catch (BadLocationException exc) {
			// BadLocationException is rewrapped as SagaException to fit the declared throws.
			throw new SagaException(exc);
		}
	}
	
	/**
	 * Runs highlightVariables on each hole range in insertion order.
	 */
	private void highlightVariablesHoles(StringBuilder buffer, ArrayList holes, ArrayList delims,
			Boolean edizioneSenzaVariabili) throws BadLocationException {
		Iterator itr = holes.iterator();
		while (itr.hasNext()) {
			int[] range = (int[]) itr.next();
			highlightVariables(buffer, range[0], range[1], delims, edizioneSenzaVariabili);
		}
	}
	
	/**
	 * Marks variables between delimiter pairs inside one range with placeholder spans. A use is
	 * green-ish and a declaration is yellow. An empty name, a stray opener or closer, or a nested
	 * opener is red. Afterwards, every character in the whole buffer outside printable ASCII,
	 * except newline, is wrapped in orange.
	 */
	private void highlightVariables(StringBuilder buffer, int rangeStart, int rangeEnd, ArrayList delims,
			Boolean edizioneSenzaVariabili) throws BadLocationException {
		Iterator itr = delims.iterator();
		int newOffset = 0;
		String replaced = new String();
		while (itr.hasNext()) {
			String[] couple = (String[]) itr.next();
			String varDelimIni = couple[0];
			String varDelimFin = couple[1];
			int startIdx;
			int stopIdx;
			int prevIdx = rangeStart;
			while (true) {
				// getIndexOf skips delimiters escaped with a backslash.
				startIdx = getIndexOf(buffer, varDelimIni, prevIdx);
				stopIdx = getIndexOf(buffer, varDelimFin, prevIdx == 0 ? prevIdx : prevIdx + varDelimFin.length());
				if ((startIdx >= 99999) || (stopIdx >= 99999)) {
					throw new BadLocationException("err", 0);
				}
				// When neither delimiter is left, this pair is done.
				if (startIdx < 0 && stopIdx < 0)
					break;
				// An opener without any closer: only the opener is marked red, written as an
				// entity so it is not found again.
				if (stopIdx < 0) {
					stopIdx = startIdx + varDelimIni.length();
					if (!edizioneSenzaVariabili) {
						replaced = "[[span style=\"background-color: red;\"]]&lt;[/span]";
						buffer.replace(startIdx, stopIdx, replaced);
					}
				} else if (startIdx < 0 || startIdx > stopIdx) {
					// A closer with no opener before it: only the closer is marked red.
					if (!edizioneSenzaVariabili) {
						replaced = "[[span style=\"background-color: red;\"]]&gt;[/span]";
						buffer.replace(stopIdx, stopIdx + varDelimFin.length(), replaced);
					}
					startIdx = 0;
					stopIdx += varDelimFin.length();
				} else {
					// Well-formed pair: the name is the text between the delimiters, so <nome>
					// gives nome.
					String varName = buffer.substring(startIdx + varDelimIni.length(), stopIdx);
					if ("".equals(varName.trim())) {
						if (!edizioneSenzaVariabili) {
							// Inside the span the brackets are written as entities, so later scans
							// and the escaping in controlloTesto do not treat them as delimiters.
							replaced = "[[span style=\"background-color: red;\"]]"
									+ buffer.substring(startIdx, stopIdx + varDelimFin.length()).replace("<", "&lt;")
											.replace(">", "&gt;")
									+ "[/span]";
							buffer.replace(startIdx, stopIdx + varDelimFin.length(), replaced);
						}
					} else if (varName.indexOf(varDelimIni) != -1) {
						// Another opener inside the name means the first opener has no closer of
						// its own. Only that opener is marked red, and scanning resumes right
						// after it.
						stopIdx = startIdx + varDelimIni.length();
						if (!edizioneSenzaVariabili) {
							replaced = "[[span style=\"background-color: red;\"]]"
									+ buffer.substring(startIdx, stopIdx).replace("<", "&lt;").replace(">", "&gt;")
									+ "[/span]";
							buffer.replace(startIdx, stopIdx, replaced);
						}
					} else {
						// A name such as x:testo or x=1 counts as a declaration.
						boolean isDeclaration = varName.indexOf(":") != -1 || varName.indexOf("=") != -1;
						if (!edizioneSenzaVariabili) {
							if (isDeclaration) {
								replaced = "[[span style=\"background-color: yellow;\"]]"
										+ buffer.substring(startIdx, stopIdx + varDelimFin.length())
												.replace("<", "&lt;").replace(">", "&gt;")
										+ "[/span]";
								buffer.replace(startIdx, stopIdx + varDelimFin.length(), replaced);
							} else {
								replaced = "[[span style=\"background-color: rgb(200,255,200,128);\"]]"
										+ buffer.substring(startIdx, stopIdx + varDelimFin.length())
												.replace("<", "&lt;").replace(">", "&gt;")
										+ "[/span]";
								buffer.replace(startIdx, stopIdx + varDelimFin.length(), replaced);
							}

						}
					}
				}

				// In manual mode nothing was replaced, so the loop stops after the first match.
				if (edizioneSenzaVariabili)
					break;
				// The next search starts after the inserted text. rangeEnd grows by the inserted
				// length plus one so the range still covers the shifted text.
				stopIdx = startIdx + replaced.length();
				rangeEnd += replaced.length() + 1;

				if (stopIdx > rangeEnd)
					break;
				prevIdx = stopIdx;
			}
		}
		int idx = -1;
		// Deleting every printable ASCII character ([ -~]) leaves the other characters, such as è
		// or a tab, in order. Each is found in the buffer after the previous one and wrapped in
		// orange, unless it already follows an orange opener.
		String s = buffer.toString().replaceAll("[ -~]", "");
		for (int i = 0; i < s.length(); i++) {
			if (s.charAt(i) != '\n') {
				idx = buffer.indexOf(s.charAt(i) + "", idx + 1);
				if (buffer.substring(0, idx).endsWith("[[span style=\"background-color: orange;\"]]"))
					continue;
				replaced = "[[span style=\"background-color: orange;\"]]"
						+ buffer.substring(idx, idx + 1) + "[/span]";
				buffer.replace(idx, idx + 1, replaced);
				// idx moves to the end of the inserted placeholder, so the next indexOf starts
				// past it.
				idx += replaced.length() - 1;
				rangeEnd += replaced.length() + 1;
			}
		}
	}
	
	/** We supply a special method to ensure the attribute escaping is checked. */
	private int getIndexOf(StringBuilder buffer, String lookFor, int baseIdx) {
		// Returns the first lookFor at or after baseIdx that is not preceded by a backslash, or
		// -1. A match at 0 is returned directly since it has no preceding character. In a\<b<c,
		// the < at 2 is escaped, so the search resumes at 3 and returns 4.
		for (;;) {
			int result = buffer.indexOf(lookFor, baseIdx);
			if (result <= 0)
				return result;
			if (buffer.charAt(result - 1) != '\\')
				return result;
			baseIdx = result + lookFor.length();
		}
	}
	
	/**
	 * Flattens editor HTML for validation. Other tags are removed, &lt; and &gt; become < and >,
	 * and &amp; becomes &. Other entities lose the run from & up to the next ; or /. <p>a
	 * &lt;b&gt;</p> becomes [p]a <b>[pp], and a null input gives null.
	 */
	private String rimuoviHTMLDaTestoPerValidazione(String testoHTML) {
		if(testoHTML==null) {
			return null;
		}
		// Paragraph tags are swapped for markers before the tag-stripping regex, which would
		// otherwise remove them; controlloTesto turns the markers back into tags.
		String testo=testoHTML.replace("<p>", "[p]").replace("</p>", "[pp]").replaceAll("\\<.*?>","");
		testo=testo.replaceAll("&lt;", "<");
		testo=testo.replaceAll("&gt;",">");
		testo=testo.replaceAll("&(?!amp;)[^/;]*","");
		// &amp; is decoded last so that &amp;lt; ends as the text &lt; instead of <.
		testo=testo.replaceAll("&amp;","&");
		return testo;
	}
	
	/**
	 * Flattens editor HTML for storage: each </p><p> boundary becomes a newline, tags are removed
	 * and &nbsp; becomes a space. Other entities, with their trailing ;, are dropped, except &lt;,
	 * &gt; and &amp;, which are decoded. <p>a</p><p>b&nbsp;c</p> becomes a, a newline, then b c.
	 */
	private String refactorTesto(String testoHTML) {
		if(testoHTML==null) {
			return null;
		}
		String testo=testoHTML.replace("</p><p>","\n").replaceAll("\\<.*?>","");
		testo=testo.replaceAll("&lt;", "<");
		testo=testo.replaceAll("&gt;",">");
		testo=testo.replaceAll("&nbsp;"," ");
		testo=testo.replaceAll("&(?!amp;)[^/;]*;?","");
		testo=testo.replaceAll("&amp;","&");
		return testo;
	}
	
	/**
	 * After the bracket handling, wraps each error category in a coloured placeholder span: syntax
	 * tomato, type green, name gray, attributes cyan, alias magenta. The categories are applied
	 * one after another on the growing text.
	 */
	private String evidenziaErroriTesto(String testo, StcAggregatoErrore[] erroriSintassi, StcAggregatoErrore[] erroriTipo, StcAggregatoErrore[] erroriNome, StcAggregatoErrore[] erroriAttributi, StcAggregatoErrore[] erroriAlias) throws SagaException {
		Integer count=0;
		String[] split=testo.split("<", -1);
		if(split.length>1) {
			String newText="";
			count++;
			for(int i=0;i<split.length-1;i++) {
				String r=split[i];
				newText+="&lt"+r;
			}
			testo=newText;
		}
		split=testo.split(">", -1);
		if(split.length>1) {
			String newText="";
			count++;
			for(int i=0;i<split.length-1;i++) {
				String r=split[i];
				newText+="&gt"+r;
			}
			testo=newText;
		}
		testo=aggiungiFormattazioneTesto(testo, erroriSintassi, "tomato");
		testo=aggiungiFormattazioneTesto(testo, erroriTipo, "green");
		testo=aggiungiFormattazioneTesto(testo, erroriNome, "gray");
		testo=aggiungiFormattazioneTesto(testo, erroriAttributi, "cyan");
		testo=aggiungiFormattazioneTesto(testo, erroriAlias, "magenta");
		return testo;
	}

	/**
	 * Wraps posIni to posEnd of each error in a span placeholder of the given colour. The
	 * positions index the text as already modified by earlier insertions, so they must lie within
	 * its current length or substring throws. An empty array returns the text unchanged.
	 */
	private String aggiungiFormattazioneTesto(String testo, StcAggregatoErrore[] errori, String colore) {
		for(int i=0;i<errori.length;i++) {
			int posIni=errori[i].getPosIni();
			int posFin=errori[i].getPosEnd();
			testo=testo.substring(0, posIni)+"[[span style=\"background-color: "+colore+";\"]]"+testo.substring(posIni, posFin)+"[/span]"+testo.substring(posFin);
		}
		return testo;
	}
	
	/**
	 * Before the inherited save, the text and its international version are both flattened from
	 * editor HTML to plain text with newlines; null fields stay null.
	 */
	@Override
	public StcDTOFormule save(StcDTOFormule stcDTOFormule) throws WebException {
		stcDTOFormule.setTesto(refactorTesto(stcDTOFormule.getTesto()));
		stcDTOFormule.setTestoInternazionale(refactorTesto(stcDTOFormule.getTestoInternazionale()));
		return super.save(stcDTOFormule);
	}
	
}
