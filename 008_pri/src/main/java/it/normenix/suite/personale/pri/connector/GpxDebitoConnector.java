/*
 * Serves a screen that handles per-person debit records, each with an amount, an already-consumed
 * amount, an installment and a period. It loads a person's records in a date range and derives an
 * end-of-charge date from those values. It exports rows fetched by the business layer to a CRLF
 * text file stored as a repository document. It sums already-withheld amounts and builds
 * installment labels from queries on payslip items. It also lists lookup values for a combo box.
 * Checked business-layer exceptions are turned into WebException by MsgExceptionHandler.handle.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.dto.GpxDTODebito;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.connector.utils.GpxUtilPers;
import it.normenix.suite.personale.pri.dto.GpxDTOFascinfotree;
import it.normenix.suite.personale.pri.dto.custom.GpxCmbEntry;
import it.normenix.suite.personale.pri.dto.custom.GpxDTODebitiExportData;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOFascliteParams;
import it.normenix.suite.personale.pri.mapper.GpxDebitoMapper;
import it.normenix.suite.personale.pri.mapper.GpxFascinfotreeMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnDateUtil;
import it.saga.library.common.CmnDoubleUtils;
import it.saga.library.common.exports.CmnExportDescriptor;
import it.saga.library.common.exports.CmnExportField;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.library.repository.RepDACDocument;
import it.saga.pubblici.personale.dac.GpxDACDebito;
import it.saga.pubblici.personale.dac.GpxDACFascinfotree;
import it.saga.pubblici.personale.dac.GpxDACPersona;
import it.saga.pubblici.personale.dac.GpxDACVoxced;
import it.saga.pubblici.personale.dac.GpxDACXtcella;
import it.saga.pubblici.personale.dac.GpxDACXtdominio;
import it.saga.pubblici.personale.impl.GpxBLGDebito;

import java.rmi.RemoteException;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.mapstruct.factory.Mappers;

public class GpxDebitoConnector extends CdtCrudConnector<GpxBLGDebito, GpxDTODebito, GpxDACDebito, GpxDebitoMapper> {
	
	/**
	 * Only used to turn the tree DTO in the parameters into its DAC form, from which the selected
	 * person is read.
	 */
	private final GpxFascinfotreeMapper infotreeMapper = Mappers.getMapper(GpxFascinfotreeMapper.class);
	
	/**
	 * Appended to every export line in buildRow, so the file uses CRLF line endings.
	 */
	private String eol = "\r\n";
	private DecimalFormatSymbols formatsym_it = new DecimalFormatSymbols(Locale.ITALIAN);
	private NumberFormat formatter_it =  new DecimalFormat("###,###,###,##0.00", formatsym_it);
	/**
	 * Used as both key and value of a user property set only on the "Data inizio" export field.
	 */
	private String NULLABLE_FIELD = "NULL";

	
	public GpxDebitoConnector(Class<GpxBLGDebito> ejbClass, Class<GpxDTODebito> dtoClass,
			Class<GpxDACDebito> dacClass, Class<GpxDebitoMapper> mapper)
			throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}
	
	
	/**
	 * Date bounds arrive as millisecond strings, and "-1" leaves that bound at its default. With
	 * all set, both strings are ignored and the range is 01/01/1800 to 31/12/2999.
	 */
	public GpxDTODebito[] caricaGrid(AutCFGUserSession session, GpxDTOFascliteParams wrapper, 
			String dtaStrIni, String dtaStrFin, boolean all) throws WebException {
		GpxDTODebito[] listDTODebito = null;
		try {
			
			// When all is false and the start string is "-1", the start stays null and is passed
			// to the business layer that way.
			Date dtaIni = all ? CmnDateUtil.dateFromString("01/01/1800") : null;
			Date dtaFin = CmnDateUtil.dateFromString("31/12/2999");
			
			if (!all && !dtaStrIni.equals("-1"))
				dtaIni = GpxUtilPers.convertMilliSecondsToDate(dtaStrIni);
			if (!all && !dtaStrFin.equals("-1"))
				dtaFin = GpxUtilPers.convertMilliSecondsToDate(dtaStrFin);
		
			GpxDACDebito auxDac = new GpxDACDebito(); 
			GpxBLGDebito blgDebito = CdtBeanBuilder.getBlg(GpxBLGDebito.class);
			
			GpxDTOFascinfotree infotree = wrapper.getFascinfotree();
			// The person in the tree becomes the filter on an otherwise empty debit object, the
			// only criterion besides the two dates.
			GpxDACFascinfotree itree = (GpxDACFascinfotree) infotreeMapper.toDAC(infotree);
			GpxDACPersona pers = itree.getPersonaSelezionata();			
			auxDac.setPersona(pers);	
			GpxDACDebito[] listDebito = blgDebito.leggiIntervalDebiti(
					session, 
					auxDac, 
					dtaIni, 
					dtaFin);
						
			listDTODebito = mapper.toDTO(listDebito);
			return listDTODebito;
			
		} catch (SagaException se) {
			throw MsgExceptionHandler.handle(se);
		} catch (RemoteException re) {
			throw MsgExceptionHandler.handle(re);
		} catch (IllegalArgumentException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SecurityException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (ParseException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	/**
	 * Sets dtaFinaddebito only when codTipocalcolo is "I" and the amounts allow it; otherwise the
	 * same object comes back unchanged.
	 */
	public GpxDTODebito calcDtaFineAddebito(AutCFGUserSession session, GpxDTODebito value) throws WebException {
		
		int NumRateRes;
		Date DtaFineAddebito = CmnDateUtil.stringToDate("31/12/2999");
		
		
		if (value.getCodTipocalcolo().equals("I")) {
			
			// Without a total amount nothing can be derived, so the value is returned untouched.
			if (value.getImpDebito() == null)
				return value;
			
			if (value.getImpConsvoci()==null)
				value.setImpConsvoci(0d);

			
			// Remaining amount; a consumed amount greater than the total is clamped to zero rather
			// than going negative.
			double Debito = value.getImpDebito() - value.getImpConsvoci();
			if (Debito < 0)
				Debito = 0;
			int Periodo;
			if (value.getQtaMmperiod() != null)
				Periodo = value.getQtaMmperiod();
			else
				Periodo = 0;
			
			// A missing or zero period counts as one month per installment, so NumMesi below
			// equals the installment count.
			if (Periodo == 0)
				Periodo = 1;
			
			double Rata;
			if (value.getImpNettorata() != null)
				Rata = value.getImpNettorata();
			else
				Rata = 0;
			
			NumRateRes = 0;
			if (Rata != 0)
				NumRateRes = (int) Math.ceil(CmnDoubleUtils.roundDouble(Debito / Rata, 5));

			// One installment is dropped when nothing has been consumed yet or consumption is
			// dated on or before the charge start. Example: total 1000, consumed 200, installment
			// 100 gives 8, and with no consumption date this becomes 7.
			if (value.getDtaConsvoci() == null 
					|| value.getDtaInaddebito() != null && value.getDtaConsvoci().before(value.getDtaInaddebito())
					|| value.getDtaConsvoci().equals(value.getDtaInaddebito()))
				NumRateRes = (NumRateRes > 0 ? NumRateRes - 1 : 0);

			// Months to add to the base date, e.g. 7 installments with a 2-month period gives 14.
			int NumMesi = NumRateRes * Periodo;

			// The end date is set only with a start date, a non-zero total, a non-zero installment
			// and the record not suspended.
			if (value.getDtaInaddebito() != null 
					&& value.getImpDebito() != 0 
					&& value.getImpNettorata() != null 
					&& value.getImpNettorata() != 0 
					&& (value.getFlgSospeso() == null || !value.getFlgSospeso())
					&& Debito >= 0) {

				DtaFineAddebito = value.getDtaInaddebito();
				// The base date moves to the consumption date when something was consumed and
				// either no end date exists yet or consumption is later than the charge start.
				if ( (value.getImpConsvoci() > 0 &&
						(value.getDtaConsvoci() != null && value.getDtaFinaddebito() == null
						|| value.getDtaConsvoci() != null && value.getDtaConsvoci().after(DtaFineAddebito)))) 
					DtaFineAddebito = value.getDtaConsvoci();
				
				// Example: base 15 March plus 7 months is 15 October, then moved to 31 October by
				// the next line.
				DtaFineAddebito = CmnDateUtil.addMonths(DtaFineAddebito, NumMesi);
				DtaFineAddebito = CmnDateUtil.getLastDayOfMonth(DtaFineAddebito);
				
				value.setDtaFinaddebito(DtaFineAddebito);
			}
		}
		return value;
	}

	
	
	
	/**
	 * Delegates to the business layer for the given person's pkid, wrapping its checked
	 * exceptions.
	 */
	public Date leggiDtaIniAddebito(AutCFGUserSession session, Long personaSelezionata) throws WebException {
		try {
			GpxBLGDebito blgDebito = CdtBeanBuilder.getBlg(GpxBLGDebito.class);
			return blgDebito.leggiDtaIniAddebito(session, personaSelezionata);

		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}

	}
	
	/**
	 * Reads "elabSel", "codEnte", "anno" and "mese" from the map; the first two drive the query
	 * and the last two only name the file.
	 */
	public GpxDTODebitiExportData esportaFile (AutCFGUserSession session, HashMap<Object, Object> parametri) throws WebException {

		List lstResultQuery = new ArrayList();

		try {
			GpxBLGDebito blgDebiti = CdtBeanBuilder.getBlg(GpxBLGDebito.class);	
			List elabSel = (List) parametri.get("elabSel");
			String codEnte = (String) parametri.get("codEnte");
			lstResultQuery = blgDebiti.leggiDebitiIPA(session, elabSel, codEnte);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		List<String> listaRigheExport = new ArrayList<String>();
		GpxDTODebitiExportData exportResult = new GpxDTODebitiExportData();	
		// Also stores the debit total and record count on exportResult as a side effect.
		listaRigheExport = scriviFileDati(lstResultQuery, exportResult);

		// The Integer values are concatenated without padding, so a month of 5 yields "-5", not
		// "-05".
		exportResult.setExportFileName("ExportIPA" + (Integer) parametri.get("anno") + "-" + 
				(Integer) parametri.get("mese") + ".txt");

		RepDACDocument docLocal = GpxUtilPers.createRepDACDocument(session, listaRigheExport, 
				exportResult.getExportFileName());

		// When no document is created, repDoc stays unset and the caller gets only the name and
		// totals.
		if (docLocal != null) {
			CdtDTOPkLite dtoPKLite = new CdtDTOPkLite();
			dtoPKLite.setPkid(docLocal.getPkid());
			exportResult.setRepDoc(dtoPKLite);
		}

		exportResult.setStringNumRecord(exportResult.getStringNumRecord());
		// Requires scriviFileDati to have run, since it is what sets totaDebiti.
		exportResult.setStringTotaDebiti(exportResult.getTotaDebiti().toString());

		return exportResult;

	}

	/**
	 * Copies the row list into an array in the same order, as buildLine takes an array.
	 */
	private Object[] buildObjectDescriptor(List riga) {
		Object[] rigaVerinad = new Object[riga.size()];
		for (int i = 0; i < riga.size(); i++) {
			rigaVerinad[i] = riga.get(i);
		}
		return rigaVerinad;
	}

	/**
	 * Null rows are skipped and neither counted nor added to the total, so the record count can be
	 * lower than the list size.
	 */
	private List<String> scriviFileDati(List listDati, GpxDTODebitiExportData exportResult) throws WebException  {

		List<String> listaRigheExport = new ArrayList<String>();
		double totaDebiti = 0;
		int numReco = 0;

		for (int i = 0; i < listDati.size(); i++) {
			List riga = (List) listDati.get(i);
			if (riga != null) {
				Object[] obj = buildObjectDescriptor(riga);

				CmnExportDescriptor expDescriptor = null;

				if (obj != null) {
					// Column 6 must be a String holding a number Double.parseDouble accepts;
					// anything else stops the whole export with a runtime exception.
					totaDebiti += Double.parseDouble((String) obj[6]);
					expDescriptor = getExpDescriptorRecord();
					buildRow(expDescriptor, obj, listaRigheExport);
					numReco++;
				}
			}
		}
		exportResult.setTotaDebiti(totaDebiti);
		exportResult.setStringNumRecord(String.valueOf(numReco));

		return listaRigheExport;
	}

	/**
	 * A SagaException from formatting any single row aborts the export as a WebException.
	 */
	private void buildRow (CmnExportDescriptor exportDescriptor, Object[] data, List lines) throws WebException {
		try {
			String line = exportDescriptor.buildLine(data);
			line = line + eol;
			lines.add(line);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Built anew for every row; nine fields whose declared widths add up to 50 characters before
	 * the line ending.
	 */
	private CmnExportDescriptor getExpDescriptorRecord () {
		CmnExportDescriptor export = new CmnExportDescriptor();
		export.setRemoveNonPrintableChars(true); 
		export.addField (new CmnExportField("Ente", 2)); 
		export.addField (new CmnExportField("Matricola", 8, '0')); 
		export.addField (new CmnExportField("Codice Voce", 3, '0').setAlignRight()); 
		// The only field tagged with the NULLABLE_FIELD property.
		export.addField (new CmnExportField("Data inizio", 8,  '0').setAlignRight().setUserProperty(NULLABLE_FIELD, NULLABLE_FIELD));
		export.addField (new CmnExportField("Imp.Iniziale", 8,  '0').setAlignRight());    
		export.addField (new CmnExportField("Imp.Residuo", 8,  '0').setAlignRight());    
		export.addField (new CmnExportField("Imp.Rata", 7,  '0').setAlignRight()); 
		export.addField (new CmnExportField("Anno", 4,  '0')); 
		export.addField (new CmnExportField("Mese", 2,  '0')); 

		return export;
	}
	
	/**
	 * Returns a map with "impTratt", the withheld sum, and "lblRateResidue", the installment label
	 * from calcoloRateRes.
	 */
	public HashMap<String,Object> calcoloTrattenutoRateRes(AutCFGUserSession session, GpxDTODebito dto ) throws WebException {
		Double importo = 0d;
		HashMap<String,Object> map = new HashMap<String, Object>();
		try {
			GpxBLGDebito blgDebito = CdtBeanBuilder.getBlg(GpxBLGDebito.class);	
			List param = new ArrayList();
			// Sums item amounts linked to this debit on payslips in state "2", limited to items
			// starting after the consumption date when one is set.
			String select = "SELECT SUM(vced.impImpvox)  " +	
		 					"FROM GpxDACVoxced vced join vced.voce join vced.cedolino " +
		 					"where vced.cedolino.codStato = ? and "+ 
		 					(dto.getDtaConsvoci() != null? "vced.dtaInizio > ? and ": "")+
		 					"vced.debito.pkid = ? ";
			// Parameters are added in placeholder order: state, optional date, then pkid, matching
			// the optional clause above.
			param.add("2");
			if(dto.getDtaConsvoci() != null)
				param.add(dto.getDtaConsvoci());
			param.add(dto.getPkid());
			List tmp = (blgDebito.readCollection(session, select, param.toArray())).getList();
	
			// A SUM over no rows can give a null element, so importo then keeps its zero default.
			if(tmp != null && tmp.size() > 0)
				importo =  tmp.get(0) != null? (Double) tmp.get(0): importo;
			
			map.put("impTratt", importo);
			map.put("lblRateResidue",calcoloRateRes(session,blgDebito,dto));
			
			return map;
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	/**
	 * Builds a paid/residual label from the item on the latest elaboration date that matches the
	 * same filters as the sum query.
	 */
	private String calcoloRateRes(AutCFGUserSession session, GpxBLGDebito blgDebito, GpxDTODebito debito )
			throws SagaException, RemoteException {
		String lbl = "";
		GpxDACVoxced vced = new GpxDACVoxced();
		List param = new ArrayList();
		// The filter appears twice, in the outer query and in the max subquery, so it picks only
		// rows from the latest matching elaboration.
		String select = new StringBuilder()
				.append("SELECT vced   ")
				.append("FROM GpxDACVoxced vced where vced.cedolino.codStato = ? and ")
				.append( debito.getDtaConsvoci() != null? "vced.dtaInizio > ? and ": "")
				.append( "vced.debito.pkid = ? and ")
				.append( "vced.cedolino.dtaElab = ")
				.append( "(select max(v.cedolino.dtaElab) from GpxDACVoxced v ")
				.append( "where  ")
				.append( "v.cedolino.codStato = ? and ")
				.append( debito.getDtaConsvoci() != null? "v.dtaInizio > ? and ": "")
				.append( "v.debito.pkid = ? ")
				.append( ")")
				.toString();
		// The same three or two values are added twice, once for the outer placeholders and once
		// for the subquery's.
		param.add("2");
		if(debito.getDtaConsvoci() != null)
			param.add(debito.getDtaConsvoci());
		param.add(debito.getPkid());
		param.add("2");
		if(debito.getDtaConsvoci() != null)
			param.add(debito.getDtaConsvoci());
		param.add(debito.getPkid());
		List tmp = (blgDebito.readCollection(session, select, param.toArray())).getList();

		// Only the first row is read; a null first element leaves the label empty.
		if (tmp != null && tmp.size() > 0) {
			vced = (GpxDACVoxced) tmp.get(0);
			if (vced != null)
				lbl = "Num. Rate Pagate: "+vced.getQtaPrograta() + " - Num. Rate Residue: "+vced.getQtaRateres();
		} else {
			// With no matching item, the label shows only the consumed-installment count stored on
			// the debit.
			lbl = "Num. Rate Pagate: "+ debito.getQtaRateconsvoci();
		}
		return lbl;
	}
	
	
	/**
	 * Looks up the cell by system, group and cell code, then maps its domain values, ordered by
	 * desValore, to combo entries of desLookup and desValore.
	 */
	public List<GpxCmbEntry> getItemsQuadroDMA(AutCFGUserSession session, String codSistema, String codGruppo, String codCella) throws WebException{
		GpxDACXtcella cella = new GpxDACXtcella();
		List<GpxDACXtdominio> domini = new ArrayList<GpxDACXtdominio>();
		List<GpxCmbEntry> items = new ArrayList<GpxCmbEntry>();
		try {
			GpxBLGDebito blgDebito = CdtBeanBuilder.getBlg(GpxBLGDebito.class);
			List cellaLst =blgDebito.readCollection(session, "select cella from GpxDACXtcella cella " +
					",GpxDACXtgruppo gruppo  " +
					" where gruppo.codSistema = ? and gruppo.codGruppo = ? and cella.xtgruppo.pkid = gruppo.pkid "+
					"and cella.codCella = ? ",new Object[]{codSistema,codGruppo,codCella}).getList();
			
			// Several matching cells are possible; only the first returned is used.
			if(cellaLst.size() > 0 ){
				cella = (GpxDACXtcella) cellaLst.get(0);
			}
			if(cella != null){
				domini = blgDebito.readCollection(session, "select dom from GpxDACXtdominio dom " +
						"join fetch dom.xtcella where dom.xtcella.pkid = ? order by dom.desValore ", new Object[]{cella.getPkid()}).getList();
			}
			
			// With no domain values the returned list is empty, never null.
			if(domini != null && domini.size() > 0){
				for(GpxDACXtdominio item : domini){
					items.add(new GpxCmbEntry(item.getDesLookup(), item.getDesValore()));
				}
			}
		
			return items;
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

}
