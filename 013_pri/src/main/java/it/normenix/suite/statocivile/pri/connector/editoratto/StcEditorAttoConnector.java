/*
 * Builds what an act editor screen shows: it finds the module for an act or a case, loads the
 * module's fields, turns the aggregates sent by the client into legacy holders and lets the
 * lexical and syntactic controller expand their texts, then lays the expanded strings out on the
 * module's fields. getDataPagina and modellaEditorByListAggrHolder follow the same path:
 * getModulo, fields grouped by code, wrappers, legacy variables, updateWrappersIntoVars,
 * calcolaTestiEspansi, strings grouped by code, then popolaViewField once for the left side and
 * once for the right side. updateListAggrHolder saves aggregates and returns them expanded again
 * and grouped by field code. Shared state is limited to a lazily created static StcCmnConnector
 * and a characters-per-inch value cached per instance.
 */
package it.normenix.suite.statocivile.pri.connector.editoratto;

import it.normenix.suite.cdt.lib.misc.CdtAbstractConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.statocivile.pri.connector.StcCmnConnector;
import it.normenix.suite.statocivile.pri.connector.StcRedazioneAttiConnector;
import it.normenix.suite.statocivile.pri.dto.StcDTOAlberoCasi;
import it.normenix.suite.statocivile.pri.dto.editoratto.StcDTOCampi;
import it.normenix.suite.statocivile.pri.dto.editoratto.StcDTOModuli;
import it.normenix.suite.statocivile.pri.dto.editoratto.StcDTOStringaDaStampare;
import it.normenix.suite.statocivile.pri.dto.editoratto.StcNGAggregatiHolder;
import it.normenix.suite.statocivile.pri.dto.editoratto.StcNGDataPagina;
import it.normenix.suite.statocivile.pri.dto.editoratto.StcNGDatiIn;
import it.normenix.suite.statocivile.pri.dto.variabili.StcDTOVariabile;
import it.normenix.suite.statocivile.pri.mapper.StcCasiMapper;
import it.normenix.suite.statocivile.pri.mapper.editoratto.StcAggregatiMapper;
import it.normenix.suite.statocivile.pri.mapper.editoratto.StcAttiAggregatiMapper;
import it.normenix.suite.statocivile.pri.mapper.editoratto.StcCampiMapper;
import it.normenix.suite.statocivile.pri.mapper.editoratto.StcModuliMapper;
import it.normenix.suite.statocivile.pri.service.StcNGService;
import it.normenix.suite.statocivile.pri.utils.StcEditorAttoCostanti;
import it.normenix.suite.statocivile.pri.utils.StcExtraMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnStringUtils;
import it.saga.library.common.CmnUtils;
import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import it.saga.library.commonDataTypes.CdtDACQuery;
import it.saga.library.localization.LocLocalizator;
import it.saga.library.messages.MsgDACContainer;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.statocivile.StcAggregatoHolder;
import it.saga.pubblici.statocivile.StcBLG;
import it.saga.pubblici.statocivile.StcBLGAngAtto;
import it.saga.pubblici.statocivile.StcDACAggregati;
import it.saga.pubblici.statocivile.StcDACAttiAggregati;
import it.saga.pubblici.statocivile.StcDACAttiComboNumeri;
import it.saga.pubblici.statocivile.StcDACAttiComboStringhe;
import it.saga.pubblici.statocivile.StcDACAttiNumeri;
import it.saga.pubblici.statocivile.StcDACAttiStringhe;
import it.saga.pubblici.statocivile.StcDACAttiTestata;
import it.saga.pubblici.statocivile.StcDACCampi;
import it.saga.pubblici.statocivile.StcDACCasi;
import it.saga.pubblici.statocivile.StcDACFormule;
import it.saga.pubblici.statocivile.StcDACModuli;
import it.saga.pubblici.statocivile.StcDACTipiAtto;
import it.saga.pubblici.statocivile.StcParams;
import it.saga.pubblici.statocivile.StcService;
import it.saga.pubblici.statocivile.StcUTIControlloLessicaleESintattico;
import it.saga.pubblici.statocivile.StcUtils;
import it.saga.pubblici.statocivile.StcVariabile;
import it.saga.pubblici.statocivile.StcVariabili;
import it.saga.pubblici.statocivile.controls.StcWCNViewField;
import it.saga.pubblici.statocivile.controls.StcWCNVisualizzaAtto;
import it.saga.pubblici.statocivile.misc.StcAggregato;
import it.saga.pubblici.statocivile.misc.StcSaveAttoCarrier;
import it.saga.pubblici.statocivile.misc.StcSession;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;

import org.mapstruct.factory.Mappers;

public class StcEditorAttoConnector extends CdtAbstractConnector {

	/**
	 * Shared by all instances and created on the first call to cmnConnector(); within this class
	 * only updateListAggrHolder uses it.
	 */
	private static StcCmnConnector cmnConnector = null;

	/**
	 * Creates the connector on the first call and returns the same instance on every later call.
	 */
	private static StcCmnConnector cmnConnector() throws WebException{
		
		if(cmnConnector == null) cmnConnector = new StcCmnConnector();
		return cmnConnector;
	}
	
	/**
	 * Built once when the class is loaded, using whatever locale getUserLocale returns at that
	 * moment.
	 */
	protected static LocLocalizator locale = new LocLocalizator(StcEditorAttoConnector.class, LocLocalizator
			.getUserLocale());

	public StcEditorAttoConnector() {
		
	}
	
	/**
	 * Resolution order: a null case, a case flagged as pregresso or a case flagged as senza modulo
	 * all give null (no module). Next comes the module recorded for a persisted header, then the
	 * default module for the case's act type. If neither is found a SagaException is thrown, so a
	 * non-null case that is not flagged always yields a module.
	 */
	private StcDACModuli getModulo(StcDACCasi caso, StcDACAttiTestata testata) throws SagaException{
		
		if(caso == null) return null;
		if(Boolean.TRUE.equals(caso.getFlgPregresso())) return null;
		if(Boolean.TRUE.equals(caso.getFlgSenzaModulo())) return null;
		StcDACModuli modulo = null;
		
		// Only a header that has a pkid can have a module stored against it; a new act goes
		// straight to the lookup by act type.
		if(testata != null && testata.getPkid() != null) {
			modulo = StcService.searchModulo(testata);
		}
		
		if(modulo != null) return modulo;
		
		modulo = StcNGService.getModulo(getUserSession(), caso
				.getTipoAtto());
		
		// Reached only for a case that should have a module, so a missing module is reported as an
		// error instead of being returned as null.
		if (modulo == null)
			throw new SagaException(new Exception("Non e' stato trovato il modulo"));
		
		return modulo;
	}

	/**
	 * Reads the formula by pkid and wraps it twice: first in a legacy holder that carries its
	 * modified flag, then in the DTO holder. In manual editing the expanded text is the formula's
	 * tooltip value; otherwise it is the raw formula text. Any failure, including one raised while
	 * reading the formula, is rethrown as a WebException.
	 */
	public StcNGAggregatiHolder getAggregatoHolderByFormula(Long pkid,
			boolean isManuale) throws WebException {
		
		try {
			StcFormuleConnector formuleConnector = new StcFormuleConnector();
			AutCFGUserSession session = getUserSession();
			StcDACFormule formula = formuleConnector.readById(session, pkid);
			StcAggregatoHolder newAggr = new StcAggregatoHolder(formula, formula.isModificata());
			StcNGAggregatiHolder aggrRes = new StcNGAggregatiHolder(newAggr);
			aggrRes.setTestoEspanso(isManuale ? formula.getTooltipValue() : formula.getTesto());
			return aggrRes;
		} catch (Exception e) {
			throw new WebException(e);
		}
	}
	
	/**
	 * An idAttoTestata of 0 is treated like null: the module is then resolved from the case DTO
	 * mapped to a DAC, not from a stored header.
	 */
	public StcDTOModuli getModulo(Long idAttoTestata,
			StcDTOAlberoCasi caso) throws WebException {
		StcModuliMapper mapper = Mappers
				.getMapper(StcModuliMapper.class);

		StcCasiMapper casiMapper = Mappers
				.getMapper(StcCasiMapper.class);

		StcDACModuli modulo;
		try {
			if (idAttoTestata != null && idAttoTestata != 0) {
				StcDACAttiTestata t = getTestata(idAttoTestata);
				modulo = getModulo(t.getCaso(), t);
			} else {
				StcDACCasi casoDAC = casiMapper.toDAC(caso);
				modulo = getModulo(casoDAC, null);
			}
		} catch (Exception e) {
			throw new WebException(e);
		}
		return mapper.toDTO(modulo);
	}

	/**
	 * Assembles the full editor page. It resolves the module, groups its fields by code, rebuilds
	 * the legacy aggregate holders from dataIni and converts the managed and hidden variables. It
	 * expands the texts and, in manual editing, fixes the text for good and filters the variables.
	 * Finally it lays the strings out on both sides. Every exception is wrapped in a WebException.
	 */
	@SuppressWarnings("unchecked")
	public StcNGDataPagina getDataPagina(Long idAttoTestata,
			boolean edManuale, StcNGDatiIn dataIni) throws WebException {
		
		// Maps each field code to a sorted array of every field that shares that code;
		// popolaViewField fills the fields of one code in this order, one row per field.
		HashMap<String, StcDACCampi[]> fieldGroupByCode = new HashMap<>();
		List<StcDTOStringaDaStampare> stringhe = new ArrayList<>();
		
		StcCasiMapper casimapper = Mappers
				.getMapper(StcCasiMapper.class);

		StcAttiAggregatiMapper mapper = Mappers
				.getMapper(StcAttiAggregatiMapper.class);
		
		StcAggregatiMapper mapperAggr = Mappers
				.getMapper(StcAggregatiMapper.class);
		
        StcCampiMapper mapperCampi = Mappers
                .getMapper(StcCampiMapper.class);
        
		StcDACAttiTestata t = null;
		StcDACModuli modulo;
		
		try {
			// With no stored header, t stays null and that null is passed on to getLegacyVars and
			// updateWrappersIntoVars.
			if(idAttoTestata != null && idAttoTestata != 0){
				t = getTestata(idAttoTestata);
				modulo = getModulo(t.getCaso(), t);
			} else{
				StcDACCasi caso = casimapper
						.toDAC(dataIni.getCaso());
				modulo = getModulo(caso, null);
			}
			
			// popola Campi
			
			List<StcDACCampi> listaCampi = popolaCampi(modulo.getPkid());
			
			// The array for a code is rebuilt and sorted again on each insertion. Example: fields
			// A2 and A1 with code "A" end up as {"A": [A1, A2]} if A1 sorts first in StcDACCampi's
			// natural order.
			for (StcDACCampi dac : listaCampi) {
				
				StcDACCampi[] group = fieldGroupByCode.get(dac.getCodice());
				if (group == null)
					group = new StcDACCampi[0];
				ArrayList<StcDACCampi> newGroup = new ArrayList<>(Arrays
						.asList(group));
				newGroup.add(dac);
				group = newGroup.toArray(new StcDACCampi[newGroup.size()]);
				Arrays.sort(group);
				fieldGroupByCode.put(dac.getCodice(), group);
			}
			
			
			// converte gli aggregati ricevuti in holder legacy

			int sizeAggrHolder = dataIni.getAggregatiHolder() != null ? dataIni
					.getAggregatiHolder().length
					: 0;

			// The array is empty when the client sent no holders, so the controller then starts
			// with no aggregates.
			StcAggregatoHolder[] wrappers = new StcAggregatoHolder[sizeAggrHolder];

			for (int j = 0; j < sizeAggrHolder; j++) {
				StcAggregatoHolder aggregatoHolder = null;
				// A holder carries either an act aggregate or a plain aggregate; when both are
				// set, the act aggregate wins.
				if (dataIni.getAggregatiHolder()[j].getAttoAggregato() != null) {
					StcDACAttiAggregati dac = (StcDACAttiAggregati) mapper
							.toDAC(dataIni.getAggregatiHolder()[j].getAttoAggregato());
					aggregatoHolder = new StcAggregatoHolder(dac);

				} else {
					StcDACAggregati dac = (StcDACAggregati) mapperAggr
							.toDAC(dataIni.getAggregatiHolder()[j].getAggregato());
					aggregatoHolder = new StcAggregatoHolder(dac);
				}
				// Keeps the expanded text the client sent and marks the formula as already fetched
				// on the legacy holder.
				aggregatoHolder.setTestoEspanso(dataIni.getAggregatiHolder()[j].getTestoEspanso());
				aggregatoHolder.setFormulaFetched(true);
				wrappers[j] = aggregatoHolder;
			}
			
			// Managed and hidden variables are converted separately; the hidden ones are used only
			// to build the snapshot in the manual editing branch.
			StcVariabili managedVariables = getLegacyVars(
					dataIni.getManagedVars(), t);
			StcVariabili hiddenVariables = getLegacyVars(
					dataIni.getHiddenVars(), t);

			MsgDACContainer msgs = new MsgDACContainer();
			StcSession session = new StcSession(getUserSession(), null);
			StcUTIControlloLessicaleESintattico controller = new StcUTIControlloLessicaleESintattico(
					session, wrappers);
			// Variables are updated from the wrappers first, so the expansion below runs on that
			// updated state.
			StcUtils.updateWrappersIntoVars(controller, t, managedVariables,
					msgs);
			
			// The free-text flag comes from the header value held in the managed variables, not
			// from t, so it is also available for an act that has not been saved.
			controller.calcolaTestiEspansi(session, false, managedVariables
					.getValueAsTestata().getFlgTestoLibero(), false);
			
			// Manual editing: a snapshot of the managed and hidden variables is taken before
			// espandiTestoPerSempre and is then filtered. Non-deletable variables are kept.
			// Variables with no value or with validation errors are dropped. Combo number and
			// combo string values become plain number and string values. Every variable kept apart
			// from the non-deletable ones is marked as manually deletable. The managed variables
			// are then replaced by this result.
			if (edManuale) {
				// The snapshot is taken before the permanent expansion, and the hidden variables
				// are merged into it.
				StcVariabili oldVars = (StcVariabili) CmnUtils
						.cloneObj(managedVariables);
				oldVars.put((StcVariabili) CmnUtils.cloneObj(hiddenVariables));
				controller.espandiTestoPerSempre(session, managedVariables
						.getValueAsTestata().getTipoAtto().isAttoBianco(),
						false);
				StcVariabili varResult = new StcVariabili();
				Iterator<StcVariabile> itr = oldVars.iterator();
				while (itr.hasNext()) {
					StcVariabile var = itr.next();
					// Non-deletable variables skip validation and conversion; the state is set
					// again before they are added.
					if (var.isStatoNonCancellabile()) {
						var.setStatoNonCancellabile();
						varResult.put(var);
						continue;
					}
					CdtDACPkBaseClass dac = var.getValore();
					if (dac == null)
						continue;
					// Old messages are cleared first, so existsNewError reports only errors from
					// this validate call.
					dac.getMessages().deleteAllMessages();
					dac.validate();
					if (dac.getMessages().existsNewError())
						continue;
					// A combo number is replaced by a plain number DAC marked as updated, which
					// copies the act, cod, numero and var name. The variable type is switched to
					// "NUMERO", and the variable is cloned after it has been changed.
					if (dac instanceof StcDACAttiComboNumeri) {
						StcDACAttiComboNumeri num = (StcDACAttiComboNumeri) dac;
						StcDACAttiNumeri newDac = new StcDACAttiNumeri();
						newDac.setUpdated();
						newDac.copyCdtDataFrom(num);
						newDac.setAtto(num.getAtto());
						newDac.setCod(num.getCod());
						newDac.setNumero(num.getNumero());
						newDac.setVarName(num.getVarName());
						var.setTipo("NUMERO");
						var.setValore(newDac);
						var = (StcVariabile) CmnUtils.cloneObj(var);
					} else if (dac instanceof StcDACAttiComboStringhe) {
						StcDACAttiComboStringhe str = (StcDACAttiComboStringhe) dac;
						StcDACAttiStringhe newDac = new StcDACAttiStringhe();
						newDac.setUpdated();
						newDac.copyCdtDataFrom(str);
						newDac.setAtto(str.getAtto());
						newDac.setCod(str.getCod());
						// The plain string value is the "COMPLETO" attribute of the variable's
						// dotted notation, or an empty string when the variable has none; the
						// combo's own text is not copied.
						newDac.setStringa(var.getNotazionePuntata() != null ? var
								.getNotazionePuntata().getValoreAttributo(
										session, "COMPLETO")
								: "");
						newDac.setVarName(str.getVarName());
						var.setTipo("STRINGA");
						var.setValore(newDac);
						var = (StcVariabile) CmnUtils.cloneObj(var);
					}
					var.setStatoCancellabileManualmente();
					varResult.put(var);
				}
				// The managed set is cleared and refilled, so variables dropped by the filter
				// above are gone from managedVariables.
				managedVariables.clear();
				managedVariables.put(varResult);
			}
			
			// Reads the aggregates back from the controller after expansion, so each holder
			// carries the newly expanded text; each one then becomes one printable string.
			List<StcNGAggregatiHolder> dataAggrTradotto = aggregatiHolderFromDAC(
					Arrays.asList(controller.getAggregati()));
						
			// get stringhe
			
			stringhe = new ArrayList<>();
			
			for(StcNGAggregatiHolder holder : dataAggrTradotto){
				stringhe.add(new StcDTOStringaDaStampare(holder));
			}
			
			// Lists every field of the module, including fields that no string fills.
			List<StcDTOCampi> listRes = new ArrayList<>();
			
			for (StcDACCampi campo : listaCampi) {
				listRes.add(mapperCampi.toDTO(campo));
			}
			
			StcBLGAngAtto blgNg = StcService.getBLGAngAtto();
			
			StcModuliMapper mapperMod = Mappers
					.getMapper(StcModuliMapper.class);
			
			// The page carries the module DTO, the expanded holders grouped by field code, the
			// left-side and right-side view fields, the field DTOs and the module bitmaps for the
			// left and right sides.
			return new StcNGDataPagina(
					mapperMod.toDTO(modulo),
					mapAggregatiHolder(dataAggrTradotto),
					popolaViewField(
							modulo,
							stringhe,
							fieldGroupByCode,
							StcEditorAttoCostanti.LATO_SINISTRO),
					popolaViewField(
							modulo,
							stringhe,
							fieldGroupByCode,
							StcEditorAttoCostanti.LATO_DESTRO),
					listRes,
					blgNg.getContentBmpModulo(getUserSession(), modulo
							.getSxBitmap()),
					blgNg.getContentBmpModulo(getUserSession(), modulo
							.getDxBitmap()));
		} catch (Exception e) {
			throw new WebException(e);
		}
	}

	/**
	 * Lays out the strings of each field code over that code's fields, one field per printed row.
	 * Each row is as wide as getL(margin, BLOCCO_SUPERIORE) in millimetres. The strings of a code
	 * are split into tokens with whitespace kept, and tokens are appended while they fit. When a
	 * token does not fit, or a line break arrives, the row becomes a view field and the next field
	 * starts. A word that does not fit can be hyphenated when the hyphenation parameter is on.
	 */
	private ArrayList<StcWCNViewField> popolaViewField(StcDACModuli modulo,
			List<StcDTOStringaDaStampare> stringhe,
			HashMap<String, StcDACCampi[]> fieldGroupByCode,
			String margin)
			throws SagaException {

		ArrayList<StcWCNViewField> viewFields = new ArrayList<>();
		ArrayList<StcDACCampi> usedFields = new ArrayList<>();

		HashMap<String, StcDTOStringaDaStampare[]> stringGroupByCode = new HashMap<>();
		HashMap<String, Boolean> mapCodiciStrikes = new HashMap<>();
		
		int maxField = getMaxFieldIndex(stringGroupByCode, fieldGroupByCode);
		
		int startsFromRowCorpo = maxField * 0;
		int startsFromRowMargine = startsFromRowCorpo;

		List res = new ArrayList();

		int result = 0;

		// When this is true, newViewField uses fixed print offsets of 25 and 0 instead of the
		// module's offsets for the side. It needs a publication act type with both graphic
		// publication parameters on.
		boolean applicaOffsetPerPubblGrafica = false;

		if (modulo != null && modulo.getTipoAtto() != null
				&& modulo.getTipoAtto().isPubblicazione()
				&& StcParams.getPUBBLICAZIONE_GRAFICA(getUserSession())
				&& StcParams
						.getPUBBLICAZIONE_GRAFICA_MIGLIORIE(getUserSession()))
			applicaOffsetPerPubblGrafica = true;

		// Groups the printable strings by field code, each group sorted; strings without a field
		// are left out.
		stringGroupByCode = setStringheDaStampare(stringhe);
		
		// Only codes that have strings are laid out; a code that has fields but no strings
		// produces no view fields.
		String[] usedCodes = getStringCodes(stringGroupByCode);

		for (int c = 0; c < usedCodes.length; c++) {
			StcDTOStringaDaStampare[] strings = getStringGroupByCode(stringGroupByCode,
					usedCodes[c]);
			StcDACCampi[] fields = getFieldGroupByCode(fieldGroupByCode,
					usedCodes[c]);
			
			

			// Either group being empty means there is nothing to place, which also keeps
			// getCurField away from an empty array.
			if (strings.length == 0)
				continue;
			if (fields.length == 0)
				continue;
			// Per-code layout state: the row index into fields, the text and millimetre width of
			// the current row, and the highlight range in millimetres within the row, where -1
			// means no highlight.
			int curFieldIndex = 0;
			String curRowText = "";
			double curRowLenMM = 0;
			double hilightStart = -1;
			double hilightEnd = -1;
			// The strike flag starts from the first string of the group; after each emitted row it
			// takes the value of the string that closed that row.
			boolean enableStrike = strings.length > 0 ? strings[0].isTratteggio()
					: false;
			mapCodiciStrikes.put(strings[0].getCampo().getCodice(),
					enableStrike);
			for (int j = 0; j < strings.length; j++) {
				StcDTOStringaDaStampare stringaWrapper = strings[j];
				String stringa = stringaWrapper.getStringa();
				boolean groupHilight = strings[j].isGroupHilight();
				boolean hilight = strings[j].isHilight();
				// The highlight start is fixed only the first time a highlighted string reaches
				// the current row; later highlighted strings only move the end.
				if (hilightStart < 0 && hilight) {
					hilightStart = curRowLenMM;
					hilightEnd = curRowLenMM;
				}
				// From the second string on, a joining space may be put in front of the string,
				// based on the last character of the previous string.
				if (j > 0)
					stringa = preprocessStringa(strings[j - 1].getStringa(),
							stringa, modulo);
				// With returnDelims true, every space, tab, CR, LF and FF comes back as its own
				// token, so spacing is kept and line breaks can be detected one by one.
				StringTokenizer tokenizer = new StringTokenizer(stringa,
						" \t\n\r\f", true);
				res.add(tokenizer);
				StcDACCampi curField = getCurField(fields, curFieldIndex);
				String token = "", precToken = "";
				while (tokenizer.hasMoreTokens() && curField != null) {
					precToken = token;
					token = "" + tokenizer.nextToken();
					// The width is rounded up to whole millimetres. Example at 12 cpi: "nato" is 4
					// / 12 × 25.4 = 8.47, so 9 mm.
					double tokenLenMM = Math.ceil(token.length()
							/ getCPI() * 25.4);

					// A space at the very start of a row is dropped, unless the previous token was
					// a line break or the MILLENNIO_PRESTAMPATO parameter is on.
					if ((" ".equals(token)) && curRowLenMM == 0d
							&& !"\n".equals(precToken)
							&& !"\r".equals(precToken)
							&& !StcParams.getMILLENNIO_PRESTAMPATO(getUserSession()))
						continue;

					// An "@" at the start of a row is printed as a space.
					if (("@".equals(token)) && curRowLenMM == 0d)
						token = " ";

					if (!"\n".equals(token) && !"\r".equals(token)) {

						// When the token fits, the row width is measured again from the whole row
						// text and not summed token by token. Example at 12 cpi: "nato" then " "
						// gives ceil(5 / 12 × 25.4) = 11 mm, where 9 + 3 would give 12.
						if (curRowLenMM + tokenLenMM <= curField
								.getL(margin, StcWCNVisualizzaAtto.BLOCCO_SUPERIORE)) {
							curRowText += token;
							curRowLenMM = Math.ceil(curRowText.length()
									/ getCPI() * 25.4);

							// While the current string is highlighted, the highlight end follows
							// the end of the row.
							hilightEnd = hilight ? curRowLenMM : hilightEnd;

							continue;
						}
						// An empty row whose single token is wider than the field, when the
						// current field is the last one, is emitted as an overflowing view field
						// that holds just that token. The highlight then covers the whole token
						// width.
						if (curRowLenMM == 0d
								&& tokenLenMM > curField
										.getL(margin, StcWCNVisualizzaAtto.BLOCCO_SUPERIORE)
								&& getCurFieldNoWrap(fields, curFieldIndex + 1) == null) {
							if (Boolean.TRUE.equals(curField.getFlgMargine())
									&& startsFromRowMargine > 0) {
								startsFromRowMargine--;
								curFieldIndex--;
							} else if (Boolean.FALSE
									.equals(curField.getFlgMargine())
									&& startsFromRowCorpo > 0) {
								startsFromRowCorpo--;
								curFieldIndex--;
							} else if (isIndexInRange(fields, curFieldIndex)) {
								mapCodiciStrikes.put(curField.getCodice(),
										enableStrike);
								usedFields.add(curField);
								viewFields.add(newViewField(
										curField,
										stringaWrapper.getSeqStringa()
												.intValue(),
										token,
										enableStrike,
										true,
										groupHilight,
										hilight ? 0 : -1,
										hilight ? tokenLenMM : -1,
										modulo,
										margin,
										applicaOffsetPerPubblGrafica));
							}
							result = Math.max(result, curFieldIndex);
							enableStrike = stringaWrapper.isTratteggio();
							curFieldIndex++;
							curField = getCurField(fields, curFieldIndex);
							continue;
						}


						// The row is full: it is emitted with the text gathered so far, and the
						// token that did not fit is carried into the next field. When hyphenation
						// is on, part of that token can stay on this row.
						if (Boolean.TRUE.equals(curField.getFlgMargine())
								&& startsFromRowMargine > 0) {
							startsFromRowMargine--;
							curFieldIndex--;
						} else if (Boolean.FALSE.equals(curField
								.getFlgMargine())
								&& startsFromRowCorpo > 0) {
							startsFromRowCorpo--;
							curFieldIndex--;
							if (token.trim().length() > 1) {
								
								// Millimetres by which the row plus the token would pass the
								// right-side width, plus one character. Example at 12 cpi: a 40 mm
								// row, "residente" (9 characters, 20 mm) and a 50 mm field give 40
								// + 20 − 50 + 3 = 13 mm.
								double mmOut = curRowLenMM 
										+ tokenLenMM 
										- curField.getL(StcEditorAttoCostanti.LATO_DESTRO, StcWCNVisualizzaAtto.BLOCCO_SUPERIORE) 
										+ Math.ceil(1 / getCPI() * 25.4);
								
								// Converts the excess back into characters, rounded up; 13 mm at
								// 12 cpi gives ceil(6.14) = 7.
								int caratteri = (int) Math.floor(Math.ceil(mmOut / 25.4 * getCPI()));
								
								if(StcParams.getABILITA_SILLABATORE(getUserSession()) && token.length() > caratteri && !token.equals(token.toUpperCase())){
									String[] sillabato = CmnStringUtils.wordBreak(token,token.length() - caratteri + 1, "=");
									if(sillabato.length > 1 && sillabato[0].length() > 1)
										token = sillabato[1];
									
								}
								
							}
						} else if (isIndexInRange(fields, curFieldIndex)) {
							// Same measure as above. When the split gives a first piece of more
							// than one character, that piece is appended to the row being emitted
							// and the second piece is carried on.
							if (token.trim().length() > 1) {
								
								double mmOut = curRowLenMM 
										+ tokenLenMM 
										- curField.getL(StcEditorAttoCostanti.LATO_DESTRO, StcWCNVisualizzaAtto.BLOCCO_SUPERIORE) 
										+ Math.ceil(1 / getCPI() * 25.4);
								
								int caratteri = (int) Math.floor(Math.ceil(mmOut / 25.4 * getCPI()));
								if(StcParams.getABILITA_SILLABATORE(getUserSession()) && token.length() > caratteri && !token.equals(token.toUpperCase())){
										String[] sillabato = CmnStringUtils.wordBreak(token,token.length() - caratteri + 1, "=");
										if(sillabato.length > 1 && sillabato[0].length() > 1){
											curRowText += sillabato[0];
											token = sillabato[1];
										}
								}
								
							}
							
								// The row is flagged as overflow only when there is no field after
								// the current one; newViewField then sizes it from its text.
								boolean overflow = false;
								
								if(getCurFieldNoWrap(fields, curFieldIndex + 1) == null)
									overflow = true;

								mapCodiciStrikes.put(curField.getCodice(),
										enableStrike);
								usedFields.add(curField);
								viewFields.add(newViewField(
										curField,
										stringaWrapper.getSeqStringa()
												.intValue(),
										curRowText,
										enableStrike,
										overflow,
										groupHilight,
										hilightStart,
										hilightEnd,
										modulo,
										margin,
										applicaOffsetPerPubblGrafica));
							}
							result = Math.max(result, curFieldIndex);
						// Takes the strike flag of the string that closed this row, for the rows
						// that follow.
						enableStrike = stringaWrapper.isTratteggio();
						// A second hyphenation check, measured against the current side's width,
						// can shorten the carried token again; tokenLenMM still holds the width
						// the token had before any split.
						if (token.trim().length() > 1) {
							double mmOut = curRowLenMM 
									+ tokenLenMM 
									- curField.getL(margin, StcWCNVisualizzaAtto.BLOCCO_SUPERIORE) 
									+ Math.ceil(1 / getCPI() * 25.4);
							
							int caratteri = (int) Math.floor(Math.ceil(mmOut / 25.4 * getCPI()));
							
							if(StcParams.getABILITA_SILLABATORE(getUserSession()) && token.length() > caratteri && !token.equals(token.toUpperCase())){
								
								String[] sillabato = CmnStringUtils.wordBreak(token,token.length() - caratteri + 1, "=");
								
								if(sillabato.length > 1 && sillabato[0].length() > 1)
									token = sillabato[1];
								
							}
								
							}
							
						// A carried single space is dropped so the next row does not start with
						// it, unless it follows a line break.
						if (" ".equals(token) && !"\n".equals(precToken)
								&& !"\r".equals(precToken)) {
							token = "";
							tokenLenMM = 0d;
						}
						// The carried token opens the next row; the highlight restarts at 0 if the
						// current string is highlighted.
						curRowText = token;
						curRowLenMM = tokenLenMM;
						hilightStart = hilight ? 0 : -1;
						hilightEnd = hilight ? tokenLenMM : -1;

						curFieldIndex++;
						curField = getCurField(fields, curFieldIndex);
						continue;
					}

					// On a line break the row closes, and a highlighted string's highlight runs to
					// the right-side width of the field.
					if (hilight)
						hilightEnd = curField
								.getL(StcEditorAttoCostanti.LATO_DESTRO, StcWCNVisualizzaAtto.BLOCCO_SUPERIORE);
					if (Boolean.TRUE.equals(curField.getFlgMargine())
							&& startsFromRowMargine > 0) {
						startsFromRowMargine--;
						curFieldIndex--;
					} else if (Boolean.FALSE.equals(curField.getFlgMargine())
							&& startsFromRowCorpo > 0) {
						startsFromRowCorpo--;
						curFieldIndex--;
					} else if (isIndexInRange(fields, curFieldIndex)) {

						mapCodiciStrikes.put(curField.getCodice(), enableStrike);
						usedFields.add(curField);
						viewFields.add(newViewField(curField,
								stringaWrapper.getSeqStringa().intValue(), curRowText,
								enableStrike, false, groupHilight, hilightStart,
								hilightEnd, modulo, margin, applicaOffsetPerPubblGrafica));

					}
					result = Math.max(result, curFieldIndex);
					enableStrike = stringaWrapper.isTratteggio();

					// Each CR and each LF closes a row on its own, so a CRLF pair closes the
					// current row and then also an empty one.
					curRowText = "";
					curRowLenMM = 0;
					hilightStart = hilight ? 0 : -1;
					hilightEnd = hilight ? 0 : -1;

					curFieldIndex++;
					curField = getCurField(fields, curFieldIndex);
				}
				curRowText += consumeTokenizer(tokenizer);
				// After the last string of a code, any text left in the row is measured and
				// emitted as a final view field.
				if (j == strings.length - 1) {
					curRowLenMM = Math.ceil(curRowText.length() / getCPI()
							* 25.4);
					hilightEnd = hilight ? curRowLenMM : hilightEnd;
					if (curRowLenMM > 0) {
						curField = getCurField(fields, curFieldIndex);
						if (curField != null) {
							if (Boolean.TRUE.equals(curField.getFlgMargine())
									&& startsFromRowMargine > 0) {
								startsFromRowMargine--;
								curFieldIndex--;
							} else if (Boolean.FALSE.equals(curField
									.getFlgMargine())
									&& startsFromRowCorpo > 0) {
								startsFromRowCorpo--;
								curFieldIndex--;
							} else if (isIndexInRange(fields, curFieldIndex)) {

								mapCodiciStrikes.put(curField.getCodice(), enableStrike);
								usedFields.add(curField);
								viewFields.add(newViewField(curField,
										stringaWrapper.getSeqStringa()
												.intValue(), curRowText,
										enableStrike, false, groupHilight,
										hilightStart, hilightEnd, modulo, margin,
										applicaOffsetPerPubblGrafica));

							}
							result = Math.max(result, curFieldIndex);
							enableStrike = stringaWrapper.isTratteggio();
						} else {

							curField = getLastField(fields);
							StcWCNViewField lastViewField = removeLastField(viewFields);
							if (Boolean.TRUE.equals(curField.getFlgMargine())
									&& startsFromRowMargine > 0) {
								startsFromRowMargine--;
								curFieldIndex--;
							} else if (Boolean.FALSE.equals(curField
									.getFlgMargine())
									&& startsFromRowCorpo > 0) {
								startsFromRowCorpo--;
								curFieldIndex--;
							} else if (isIndexInRange(fields, curFieldIndex)) {

								mapCodiciStrikes.put(curField.getCodice(), enableStrike);
								usedFields.add(curField);
								viewFields.add(newViewField(curField,
										stringaWrapper.getSeqStringa()
												.intValue(),
										lastViewField.getVideoText()
												+ curRowText, enableStrike,
										true, groupHilight, hilightStart,
										hilightEnd, modulo, margin,
										applicaOffsetPerPubblGrafica));

							}
							result = Math.max(result, curFieldIndex);
							enableStrike = stringaWrapper.isTratteggio();
						}
					}
				}
			}
		}

		return viewFields;
	}

	/**
	 * Loads every field whose module is idModulo through a parameterised query run by the BLG; a
	 * failure is rethrown as a WebException.
	 */
	@SuppressWarnings("unchecked")
    private List<StcDACCampi> popolaCampi(long idModulo) throws WebException {
        
        StcCampiMapper mapper = Mappers
                .getMapper(StcCampiMapper.class);

        AutCFGUserSession userSession = getUserSession();
        CdtDACQuery query = new CdtDACQuery();
        query.select("campo");
        query.from("StcDACCampi campo");
        query.addAndClauseInWhere("campo.modulo = ?");
        query.setParams(new Object[] { idModulo });
        List<StcDACCampi> dacRes;
        try {
            StcBLG blg = StcService.getBLG();
            dacRes = (List<StcDACCampi>) blg.readCollection(userSession, query.buildQuery(), query.getParams()).getList();
        } catch (Exception e) {
            throw new WebException(e);
        }
        return dacRes;
    }
	
	/**
	 * Loads the fields with the given code. The query filters on the code alone, so it matches
	 * fields of any module.
	 */
	@SuppressWarnings("unchecked")
    private List<StcDACCampi> popolaCampiByCodiCampo(String codiCampo) throws WebException {
        
        AutCFGUserSession userSession = getUserSession();
        CdtDACQuery query = new CdtDACQuery();
        query.select("campo");
        query.from("StcDACCampi campo");
        query.addAndClauseInWhere("campo.codice = ?");
        query.setParams(new Object[] { codiCampo });
        List<StcDACCampi> dacRes;
        try {
            StcBLG blg = StcService.getBLG();
            dacRes = (List<StcDACCampi>) blg.readCollection(userSession, query.buildQuery(), query.getParams()).getList();
        } catch (Exception e) {
            throw new WebException(e);
        }
        return dacRes;
    }

	/**
	 * Wraps each legacy holder in a DTO holder and keeps the input order.
	 */
	public List<StcNGAggregatiHolder> aggregatiHolderFromDAC(
			List<StcAggregatoHolder> aggrHolder) throws Exception {

		List<StcNGAggregatiHolder> res = new ArrayList<>();

		for (StcAggregatoHolder dac : aggrHolder) {
			StcNGAggregatiHolder wrapperDTO = new StcNGAggregatiHolder(dac);
			res.add(wrapperDTO);
		}

		return res;
	}

	/**
	 * Groups strings by their field's code, and each group is sorted again on every insertion.
	 * Strings with no field are left out. Example: strings for codes "A", "B", "A" give two
	 * arrays, A with two entries and B with one.
	 */
	public HashMap<String, StcDTOStringaDaStampare[]> setStringheDaStampare(List<StcDTOStringaDaStampare> stringhe)
			throws SagaException {

		HashMap<String, StcDTOStringaDaStampare[]> stringGroupByCode = new HashMap<String, StcDTOStringaDaStampare[]>();
		StcDTOStringaDaStampare[] stringheArray = stringhe.toArray(new StcDTOStringaDaStampare[stringhe.size()]);
		for (int c = 0; c < stringheArray.length; c++) {
			StcDTOStringaDaStampare stringa = stringheArray[c];
			if (stringa.getCampo() != null) {
				String code = stringa.getCampo().getCodice();
				StcDTOStringaDaStampare[] group = stringGroupByCode.get(code); // get it before is extended
				if (group == null)
					group = new StcDTOStringaDaStampare[0];
				ArrayList<StcDTOStringaDaStampare> newGroup = new ArrayList<StcDTOStringaDaStampare>(
						Arrays.asList(group));
				newGroup.add(stringa);
				group = newGroup.toArray(new StcDTOStringaDaStampare[newGroup
						.size()]);
				Arrays.sort(group);
				stringGroupByCode.put(code, group);
			}
		}
		return stringGroupByCode;
	}
	
	/**
	 * Ritorna i codici univoci usati per chiedere i valori a StringGroupByCode.
	 * 
	 * @return codici univoci
	 */
	private String[] getStringCodes(
			HashMap<String, StcDTOStringaDaStampare[]> stringGroupByCode) {

		// Keys come in HashMap iteration order, which is not defined; that order decides the order
		// of the view fields in popolaViewField's result.
		Set<String> keys = stringGroupByCode.keySet();
		String[] result = new String[keys.size()];
		Iterator<String> itr = keys.iterator();
		int counter = 0;
		while (itr.hasNext()) {
			result[counter++] = itr.next();
		}
		return result;
	}

	/**
	 * @return Campi associati ad un determinato codice, gia' ordinati
	 */
	private StcDACCampi[] getFieldGroupByCode(
			HashMap<String, StcDACCampi[]> fieldGroupByCode, String codice) {

		// An unknown code gives an empty array and never null, which popolaViewField then skips.
		if (fieldGroupByCode.containsKey(codice)) {
			return fieldGroupByCode.get(codice);
		}
		return new StcDACCampi[0];
	}

	/**
	 * @return StringheDaStampare associate ad un determinato codice, gia'
	 *         ordinate
	 */
	private StcDTOStringaDaStampare[] getStringGroupByCode(
			HashMap<String, StcDTOStringaDaStampare[]> stringGroupByCode, String codice) {

		// An unknown code gives an empty array and never null.
		if (stringGroupByCode.containsKey(codice)) {
			return stringGroupByCode.get(codice);
		}
		return new StcDTOStringaDaStampare[0];
	}
    
	/**
	 * Adds a leading space to the current string when a word would otherwise run into the previous
	 * string. Empty or null strings come back unchanged. modulo must be non-null.
	 */
	private String preprocessStringa(String stringaPrecedente, String stringaCorrente, StcDACModuli modulo) {
	    
	    if (stringaPrecedente == null || stringaPrecedente.length() == 0) return stringaCorrente;
	    if (stringaCorrente == null || stringaCorrente.length() == 0) return stringaCorrente;
	    
	    char c1 = stringaPrecedente.charAt(stringaPrecedente.length() - 1);
	    char c2 = stringaCorrente.charAt(0);
	    
	    boolean needsSpace = false;
	    // No space is considered when either side of the boundary is already a space, CR or LF.
	    if (
	            c1 != '\n' &&
	            c1 != '\r' &&
	            c2 != '\n' &&
	            c2 != '\r' &&
	            c1 != ' ' &&
	            c2 != ' '
	            ){
	        
	        boolean c1Accented = isAccentedChar(c1);
	        boolean c2Accented = isAccentedChar(c2);
	        
	        // The previous string must end in a digit, an ASCII letter, one of . ; , : or an
	        // accented vowel, and the current string must start with a digit, an ASCII letter or
	        // an accented vowel. Example: "Mario," + "nato" needs a space; "(" + "x" does not.
	        if (
	                ((c1 >= '0' && c1 <= '9') ||
	                (c1 >= 'a' && c1 <= 'z') ||
	                (c1 >= 'A' && c1 <= 'Z') ||
	                (c1 == '.') ||
	                (c1 == ';') ||
	                (c1 == ',') ||
	                (c1 == ':') ||
	                c1Accented)
	                &&
	                ((c2 >= '0' && c2 <= '9') ||
	                (c2 >= 'a' && c2 <= 'z') ||
	                (c2 >= 'A' && c2 <= 'Z') ||
	                c2Accented)
	                ){
	            
	            needsSpace = true;
	            
	        }
	        
	    }
	    
	    // The space is left out when it is not needed or the typographer code is "FA4". For a
	    // publication act type the space is always added, whether or not it was needed.
	    if ((!needsSpace || "FA4".equals(modulo.getCodTipografo())) && !modulo.getTipoAtto().isPubblicazione())
	        return stringaCorrente;
	    else
	        return " " + stringaCorrente;
	    
	}
	
	/**
	 * True only for indexes from 0 to length − 1.
	 */
	private boolean isIndexInRange(StcDACCampi[] fields, int curFieldIndex) {
		
		return curFieldIndex >= 0 && curFieldIndex < fields.length;
	}
	
	/**
	 * Expects a non-empty array.
	 */
	private StcDACCampi getLastField(StcDACCampi[] fields) {
		
		return fields[fields.length - 1];
	}
	
	/**
	 * Only the six lowercase vowels ì, à, è, é, ò, ù count as accented; uppercase accented letters
	 * do not.
	 */
	private boolean isAccentedChar(char c) {
	    
	    if (c == '\u00ec') return true;
	    if (c == '\u00e0') return true;
	    if (c == '\u00e8') return true;
	    if (c == '\u00e9') return true;
	    if (c == '\u00f2') return true;
	    if (c == '\u00f9') return true;
	    
	    return false;
	    
	}

	
	/**
	 * Brings the index back into range by wrapping round. Example with 3 fields: 4 gives field 1
	 * and −1 gives field 2, so rows past the last field start again on the first. Callers pass a
	 * non-empty array.
	 */
	private StcDACCampi getCurField(StcDACCampi[] fields, int curFieldIndex) {
			

		while (curFieldIndex < 0)
			curFieldIndex += fields.length;
		while (curFieldIndex >= fields.length)
			curFieldIndex -= fields.length;
		return fields[curFieldIndex];
	}

    /**
     * Characters per inch cached per instance; −1 until the first successful read.
     */
    private double cpi = -1;

	/**
	 * Reads the characters-per-inch parameter once and caches it; a value of 0 becomes 12.
	 */
	private double getCPI() {

		try {
			if (cpi > 0)
				return cpi;
			cpi = StcParams.getNUMERO_CARATTERI_PER_POLLICE(getUserSession());
			if (cpi == 0)
				cpi = 12;
			return cpi;
		} catch (SagaException exc) {
			exc.show(null);
			return 12;
		}
	}
	
	/**
	 * Returns the size of the largest field group among the codes that have strings. Example:
	 * codes A with 3 fields and B with 5 give 5; an empty string map gives 0.
	 */
	public int getMaxFieldIndex(
			HashMap<String, StcDTOStringaDaStampare[]> stringGroupByCode,
			HashMap<String, StcDACCampi[]> fieldGroupByCode) {

		int result = 0;
		String[] usedCodes = getStringCodes(stringGroupByCode);
		for (int c = 0; c < usedCodes.length; c++) {
			StcDACCampi[] fields = getFieldGroupByCode(fieldGroupByCode,
					usedCodes[c]);
			result = Math.max(result, fields.length);
		}
		return result;
	}
	
	/**
	 * Unlike getCurField it does not wrap: it returns null outside the range, which callers use to
	 * check whether another field exists.
	 */
	private StcDACCampi getCurFieldNoWrap(StcDACCampi[] fields, int curFieldIndex) {
		
		if (curFieldIndex < 0)
			return null;
		if (curFieldIndex >= fields.length)
			return null;
		return fields[curFieldIndex];
	}
	
	/**
	 * Drains the remaining tokens into one string, leaving out CR and LF tokens.
	 */
	private String consumeTokenizer(StringTokenizer tokenizer) {

		String result = "";
		while (tokenizer.hasMoreTokens()) {
			String token = tokenizer.nextToken();
			if (!"\n".equals(token) && !"\r".equals(token))
				result += token;
		}
		return result;
	}

    /**
     * Builds one positioned view field. Only trailing spaces are trimmed. The width is the field
     * width, or the text width when the row overflows. Position is the field's x + 1 and y + 4,
     * and the height is 4.
     */
    private StcWCNViewField newViewField(StcDACCampi field, int seqAggregato,
            String text, boolean enableStrikes, boolean overflow,
            boolean groupHilight, double hilightStart, double hilightEnd, StcDACModuli modulo, String margin, boolean applicaOffsetPerPubblGrafica)
            throws SagaException {

        // elimina gli spazi finali
        while (text.length() > 0 && text.charAt(text.length() - 1) == ' ') {
            text = text.substring(0, text.length() - 1);
        }
        StcParams.getABILITA_TRATTEGGIO_ATTO(getUserSession());
        
        boolean strikes = Boolean.FALSE.equals(field.getFlgMargine());
        
        if (Boolean.TRUE.equals(field.getFlgStatico()))
            strikes = false;

        if (Boolean.TRUE.equals(field.getFlgFirmato()))
            strikes = false;
        
        StcDACTipiAtto tipoAtto = modulo != null ? modulo.getTipoAtto() : null;
        
        if (tipoAtto != null && (tipoAtto.isPubblicazione() || tipoAtto.isRichiestaUnioneCivile()))
        	strikes = false;
        
        String videoText = text;
        String printText = text;

        // Example of an overflow width at 12 cpi: 30 characters give ceil(30 / 12 × 25.4) =
        // ceil(63.5) = 64 mm.
        int mmW = field.getL(margin, StcWCNVisualizzaAtto.BLOCCO_SUPERIORE);
        if(overflow)
        	mmW = (int) Math.ceil(printText.length()
                    / getCPI() * 25.4);
        
        // The highlight bounds in millimetres are cut to int, and −1 still means no highlight. The
        // print offsets come from the module for the given side, unless the graphic publication
        // offset applies.
        return new StcWCNViewField(field.getCodice(), field.getSeq()
                .intValue(),
                seqAggregato, 
                field.getX(margin,
                        StcWCNVisualizzaAtto.BLOCCO_SUPERIORE) + 1, field.getY(margin,
                        StcWCNVisualizzaAtto.BLOCCO_SUPERIORE) + 4, mmW,
                4,
                applicaOffsetPerPubblGrafica ? 25 : modulo
                        .getOffsetStampaX(margin),
                applicaOffsetPerPubblGrafica ? 0 : modulo
                        .getOffsetStampaY(margin),
                videoText,
                printText,
                overflow,
                groupHilight,
                (int) hilightStart,
                (int) hilightEnd,
                field.getGrassettoPerPubblGrafica()
        );
    }
    
    /**
     * Removes the last view field and returns it; the list must not be empty.
     */
    private StcWCNViewField removeLastField(ArrayList<StcWCNViewField> viewFields) {
		
		StcWCNViewField result = viewFields.get(viewFields.size() - 1 );
		viewFields.remove(viewFields.size() - 1);
		return result;
	}

	/**
	 * Lays out only the fields whose code is datiIn.getCodiceCampo(), for both sides, and returns
	 * them keyed by the side constants. Unlike getDataPagina it has no manual editing branch, no
	 * hidden variables and no free-text flag. It also blanks the birth act place, date and
	 * signature strings when the act number is empty.
	 */
	public Map<String, List<StcWCNViewField>> modellaEditorByListAggrHolder(Long idAttoTestata, StcNGDatiIn datiIn)
			throws WebException {

		Map<String, List<StcWCNViewField>> res = new HashMap<String, List<StcWCNViewField>>();
		
		StcUTIControlloLessicaleESintattico controller = null;
		
		HashMap<String, StcDTOStringaDaStampare[]> stringGroupByCode = new HashMap<String, StcDTOStringaDaStampare[]>();
		
		HashMap<String, StcDACCampi[]> fieldGroupByCode = new HashMap<>();
		
		List<StcDTOStringaDaStampare> stringhe = new ArrayList<>();
		
		// Called before the try, so a failure here reaches the caller as the WebException thrown
		// by popolaCampiByCodiCampo.
		List<StcDACCampi> listaCampi = popolaCampiByCodiCampo(datiIn.getCodiceCampo());
		
		StcDACAttiTestata t = null;
		StcDACModuli modulo;
		
		try {
			
			if(idAttoTestata != null && idAttoTestata != 0){
				t = getTestata(idAttoTestata);
				modulo = getModulo(t.getCaso(), t);
			} else{
				StcCasiMapper mapper = Mappers
						.getMapper(StcCasiMapper.class);
				StcDACCasi caso = mapper
						.toDAC(datiIn.getCaso());
				modulo = getModulo(caso, null);
			}
		
		for (StcDACCampi dac : listaCampi) {
			StcDACCampi[] group = fieldGroupByCode.get(dac.getCodice());
			if (group == null)
				group = new StcDACCampi[0];
			ArrayList<StcDACCampi> newGroup = new ArrayList<>(Arrays
					.asList(group));
			newGroup.add(dac);
			group = newGroup.toArray(new StcDACCampi[newGroup.size()]);
			Arrays.sort(group);
			fieldGroupByCode.put(dac.getCodice(), group);
		}
		
		StcAttiAggregatiMapper mapper = Mappers
				.getMapper(StcAttiAggregatiMapper.class);

		StcAggregatiMapper mapperAggr = Mappers
				.getMapper(StcAggregatiMapper.class);
		
		AutCFGUserSession userSession = getUserSession();
		
		int sizeAggrHolder = datiIn.getAggregatiHolder() != null ?  datiIn.getAggregatiHolder().length : 0;
	
		StcAggregatoHolder[] wrappers = new StcAggregatoHolder[sizeAggrHolder];
		
		// Builds the legacy wrappers the same way getDataPagina does, with the act aggregate
		// preferred when both are set, but without copying the client's expanded text.
		for (int j = 0; j < sizeAggrHolder; j++) {

			StcAggregatoHolder aggregatoHolder = null;
			
			if (datiIn.getAggregatiHolder()[j].getAttoAggregato() != null) {
				StcDACAttiAggregati dac = (StcDACAttiAggregati) mapper.toDAC(datiIn.getAggregatiHolder()[j]
						.getAttoAggregato());
				aggregatoHolder = new StcAggregatoHolder(dac);
				
			} else {
				StcDACAggregati dac = (StcDACAggregati) mapperAggr.toDAC(datiIn.getAggregatiHolder()[j]
						.getAggregato());
				aggregatoHolder = new StcAggregatoHolder(dac);
			}
			
			aggregatoHolder.setFormulaFetched(true);			
			
			wrappers[j] = aggregatoHolder;
			
			stringhe.add(new StcDTOStringaDaStampare(new StcNGAggregatiHolder(aggregatoHolder)));
			
			boolean comuneTraNullo = false;
			
			if (controller != null) {
				
				String [] attributiNonVal = controller.getAttributiNonValorizzatiVariabile("TESTATA");

				if (attributiNonVal != null) {
					for (int i = 0 ; i < attributiNonVal.length ; i++) {
						if (attributiNonVal[i].indexOf("Atto altro comune: Comune") >= 0 ){

							comuneTraNullo = true;
							break;
						}
					}
				}
				attributiNonVal = controller.getAttributiNonValorizzatiVariabile("SOGGETTO");
			}
			
			if (stringhe != null){
				for (int i = 0 ; i < stringhe.size() ; i++){
					StcDTOStringaDaStampare st = stringhe.get(i);
					if (st.getCampo() != null
							&& st.getCampo().getNome() != null
							&& st.getCampo().getNome().indexOf("m_tra_luogo") != -1
							&& comuneTraNullo){
						st.setStringa("");
						stringhe.set(i, st);
					}
				}
			}
			
			svuotaDatiAttoNascita(stringhe);
			
		}
		
		// The controller is built only after all wrappers exist and then receives them all at
		// once.
		StcSession session = new StcSession(userSession, null);
		controller = new StcUTIControlloLessicaleESintattico(session, wrappers);

		StcVariabili managedVariables = getLegacyVars(datiIn
				.getManagedVars(), t);
		
		MsgDACContainer msgs = new MsgDACContainer();
		// Variables are synced from the wrappers before the expansion, which runs with all three
		// flags false.
		StcUtils.updateWrappersIntoVars(controller, t, managedVariables, msgs);
		controller.calcolaTestiEspansi(session, false, false, false);

		// get stringhe

		stringhe = new ArrayList<>();
		
		for (StcAggregatoHolder dac : controller.getAggregati()) {
			stringhe.add(new StcDTOStringaDaStampare(new StcNGAggregatiHolder(dac)));
		}
		// Runs on the final strings, so the blanking also applies to texts produced by the
		// expansion.
		svuotaDatiAttoNascita(stringhe);
		
		// Both sides use the same strings and field groups; only the side passed to getL, getX,
		// getY and the offsets changes.
		res.put(StcEditorAttoCostanti.LATO_SINISTRO,popolaViewField(
				modulo,
				stringhe,
				fieldGroupByCode,
				StcEditorAttoCostanti.LATO_SINISTRO));
		res.put(StcEditorAttoCostanti.LATO_DESTRO, popolaViewField(
				modulo,
				stringhe,
				fieldGroupByCode,
				StcEditorAttoCostanti.LATO_DESTRO));
		
		return res;
		} catch (Exception e) {
			throw new WebException(e);
		}
	}
	
	/**
	 * Blanks the place, date and signed strings of the act when any act number string is empty.
	 */
	private void svuotaDatiAttoNascita(List<StcDTOStringaDaStampare> stringhe) {
		// A field matches when its name contains the given fragment; a null or empty string counts
		// as an empty act number. Example: an empty "m_atto_nas_numero" string blanks every
		// "m_atto_nas_luogo", "m_atto_nas_data" and "m_atto_nas_firmato" string in the list.
		boolean numeroAttoNasNullo = false;
		for (StcDTOStringaDaStampare st : stringhe) {
			if (st.getCampo() != null && st.getCampo().getNome() != null
					&& st.getCampo().getNome().indexOf("m_atto_nas_numero") != -1
					&& (st.getStringa() == null || "".equals(st.getStringa())))
				numeroAttoNasNullo = true;
		}
		if (!numeroAttoNasNullo)
			return;
		for (StcDTOStringaDaStampare st : stringhe) {
			if (st.getCampo() != null && st.getCampo().getNome() != null
					&& (st.getCampo().getNome().indexOf("m_atto_nas_luogo") != -1
							|| st.getCampo().getNome().indexOf("m_atto_nas_data") != -1
							|| st.getCampo().getNome().indexOf("m_atto_nas_firmato") != -1))
				st.setStringa("");
		}
	}

	/**
	 * Turns variable DTOs into legacy variables. Each one is mapped, gets its value DAC from
	 * setVarDACfromVarDto using the header, which may be null, and is then validated. A null array
	 * gives an empty set.
	 */
	private StcVariabili getLegacyVars(StcDTOVariabile[] dtoManagedVars, StcDACAttiTestata testata) throws SagaException, WebException, RemoteException {
		
		StcVariabili managedLegacyVars = new StcVariabili();
		
		if (dtoManagedVars != null) {
			for (int i = 0; i < dtoManagedVars.length; i++) {
				
				StcDTOVariabile dtoManagedVar = dtoManagedVars[i];
				StcVariabile varLegacy = StcExtraMapper.mapperDtoVariabile(dtoManagedVar);
				new StcRedazioneAttiConnector();

				varLegacy = StcRedazioneAttiConnector.setVarDACfromVarDto(getUserSession(), varLegacy, dtoManagedVar, testata);

				varLegacy.validate();
				
				// Variables left without a value are not added; those that fail validation but
				// keep a value are still added.
				if(varLegacy.getValore() != null)
					managedLegacyVars.put(varLegacy);
				}
		}
		
		return managedLegacyVars;
	}

	/**
	 * Converts the holders to aggregates and saves them through the BLG with the act's existing
	 * variables. It then wraps the saved aggregates, marked as fetched, and sets them into a
	 * controller. After syncing the variables it expands the texts and returns the holders grouped
	 * by field code.
	 */
	public HashMap<String, StcNGAggregatiHolder[]> updateListAggrHolder(long idAttoTestata, List<StcNGAggregatiHolder> listAggrHolder) throws WebException {
		
		StcAggregatiMapper aggrMapper = Mappers
				.getMapper(StcAggregatiMapper.class);

		StcAttiAggregatiMapper attiAggrMapper = Mappers
				.getMapper(StcAttiAggregatiMapper.class);
		
		List<StcAggregato> listAggr = new ArrayList<>();
		// The plain aggregate is used when present, otherwise the act aggregate, which is the
		// opposite preference to getDataPagina.
		for (StcNGAggregatiHolder aggrHolder : listAggrHolder) {
			listAggr.add(aggrHolder.getAggregato() != null ? (StcAggregato) aggrMapper
					.toDAC(aggrHolder.getAggregato())
					: (StcAggregato) attiAggrMapper.toDAC(aggrHolder.getAttoAggregato()));
		}
		StcAggregato[] aggregatiToSave = listAggr.toArray(new StcAggregato[] {});
		
		try {
			StcSession session = new StcSession(getUserSession(), null);
			StcDACAttiTestata testata = getTestata(idAttoTestata);
			// Created without wrappers; the saved aggregates are set into it once saveAtto has
			// returned.
			StcUTIControlloLessicaleESintattico controller = new StcUTIControlloLessicaleESintattico(session, null);
			StcVariabili managedVariables = cmnConnector().getVariabiliAttoEsistente(getUserSession(), idAttoTestata, false, false);
			StcSaveAttoCarrier carrier = getSaveAttoCarrier(aggregatiToSave, null, managedVariables, testata);
			// The carrier returned by saveAtto replaces the local one, and the saved aggregates
			// are read from its output.
			carrier = StcService.getBLG().saveAtto(getUserSession(), carrier);
			StcAggregatoHolder[] wrappers = new StcAggregatoHolder[carrier.getAggregatiOutput().length];
			for (int i = 0; i < carrier.getAggregatiOutput().length; i++) {
				wrappers[i] = new StcAggregatoHolder(carrier.getAggregatiOutput()[i]);
				wrappers[i].setFormulaFetched(true);
			}
			controller.setAggregati(session, wrappers);
			MsgDACContainer msgs = new MsgDACContainer();
			StcUtils.updateWrappersIntoVars(controller, testata, managedVariables, msgs);
			controller.calcolaTestiEspansi(session, false, false, false);
			return mapAggregatiHolder(aggregatiHolderFromDAC(Arrays.asList(controller.getAggregati())));
		} catch (Exception e) {
			throw new WebException(e);
		}
	}
	/**
	 * Builds the save carrier from the header's act type, the new variables, an empty second
	 * variable set and the aggregates; the messages container may be null, and the caller above
	 * passes null.
	 */
	private StcSaveAttoCarrier getSaveAttoCarrier(StcAggregato[] aggregatiToSave,
			MsgDACContainer messages, StcVariabili newVars, StcDACAttiTestata t) {

		StcSaveAttoCarrier carrier = new StcSaveAttoCarrier(t.getTipoAtto(), true,
				true, true, false, newVars, new StcVariabili(),
				aggregatiToSave);
		carrier.setMessages(messages);
		return carrier;
	}
	
	/**
	 * Groups holders by their field's code, sorting each group on every insertion; holders without
	 * a field are left out.
	 */
	public HashMap<String, StcNGAggregatiHolder[]> mapAggregatiHolder(
			List<StcNGAggregatiHolder> aggrHolder) throws Exception {
		
		HashMap<String,StcNGAggregatiHolder[]> res = new HashMap<>();
		
		for (StcNGAggregatiHolder wrapperDTO : aggrHolder) {
			if (wrapperDTO.getCampo()!=null) {
				String code = wrapperDTO.getCampo().getCodice();
				StcNGAggregatiHolder[] group = res.get(code); //get it before is extended
				if (group==null) group = new StcNGAggregatiHolder[0];
				ArrayList<StcNGAggregatiHolder> newGroup = new ArrayList<StcNGAggregatiHolder>(Arrays.asList(group));
				newGroup.add(wrapperDTO);
				group = newGroup.toArray(new StcNGAggregatiHolder[newGroup.size()]);
				Arrays.sort(group);
				res.put(code, group);
			}
		}	
		return res;
	}

	/**
	 * Looks up the header by pkid with a parameterised query and returns the first result, or null
	 * when none is found; a query failure becomes a WebException.
	 */
	public StcDACAttiTestata getTestata(long idAttoTestata) throws WebException{
		
		AutCFGUserSession userSession = getUserSession();
		CdtDACQuery query = new CdtDACQuery();
		query.select("t");
		query.from("StcDACAttiTestata t");
		query.addAndClauseInWhere("t.pkid = ?");
		query.setParams(new Object[] { idAttoTestata });
		StcDACAttiTestata testata;
		try {
			testata = (StcDACAttiTestata) StcService.getBLG().readCollection(userSession, query.buildQuery(), query.getParams()).getFirstDAC();
		} catch (Exception e) {
			throw new WebException(e);
		}
		if (testata == null)
			return null;
		return testata;
	}

	
}
