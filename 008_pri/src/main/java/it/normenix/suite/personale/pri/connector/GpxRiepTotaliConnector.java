/*
 * Builds the data for a payroll totals summary over a set of payslips chosen by pkid.
 * readPkidsCedolini loads the payslips and is called by every other public method. initCedolino
 * sums their amounts into one extended payslip and fills its header according to the total type.
 * The four riempiGriglia methods run grouped entity queries over voices, social contributions, tax
 * withholdings and tax deductions, and map each result row into a DTO. In those queries the
 * payslip filter is either the loaded pkids (type "C") or the subquery and parameters passed in
 * getQueryIn(), and SagaException or RemoteException is rethrown as the WebException built by
 * MsgExceptionHandler.handle.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.GpxDTODetrdedced;
import it.normenix.suite.personale.pri.dto.GpxDTOFisced;
import it.normenix.suite.personale.pri.dto.GpxDTOSocced;
import it.normenix.suite.personale.pri.dto.GpxDTOVoxced;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOCedolinoEsteso;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOParamsRiepTotNoDtt;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtUtils;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.personale.dac.GpxDACCedolino;
import it.saga.pubblici.personale.dac.GpxDACCurriculum;
import it.saga.pubblici.personale.dac.GpxDACElab;
import it.saga.pubblici.personale.dac.GpxDACPersona;
import it.saga.pubblici.personale.dac.GpxDACRaplav;
import it.saga.pubblici.personale.dac.GpxDACTpmeta;
import it.saga.pubblici.personale.impl.GpxBLGCedolino;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;

import java.rmi.RemoteException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Has no fields: each method works only from the session and parameters it is given and gets its
 * business beans from CdtBeanBuilder on every call.
 */
public class GpxRiepTotaliConnector {

	/**
	 * Legge i cedolini indicati dai pkid dei parametri e ne calcola i totali,
	 * impostando i dati anagrafici in base al tipo di totale richiesto.
	 * @param session
	 * @param params
	 * @return
	 * @throws WebException 
	 */
	public GpxDTOCedolinoEsteso initCedolino(AutCFGUserSession session, GpxDTOParamsRiepTotNoDtt params) throws WebException {
		
		// Used only for the birth date in "C" mode, so a birth date of 5 March 1980 is shown as
		// "05/03/1980".
		final String DATE_FORMAT = "dd/MM/yyyy";
		SimpleDateFormat sdf = new SimpleDateFormat(DATE_FORMAT);
		
		GpxDTOCedolinoEsteso cedolinoEsteso = new GpxDTOCedolinoEsteso();
		// Accumulators start at zero, so a null or empty pkid list yields a payslip with all
		// amounts at 0.0 and empty header strings.
		double totCompetenze = 0.00;
		double totTrattenute = 0.00;
		double totTrattSoc = 0.00;
		double totTrattFisc = 0.00;
		double arrotPrec = 0.00;
		double arrotAtt = 0.00;
		double netto = 0.00;
		// These header values are overwritten on every loop pass, so the result carries the values
		// of the last payslip in list order.
		String nominativo = "";
		String dataNascita = "";
		String codFiscale = "";
		String matricola = "";
		// Payslips come back in pkid-list order, with null pkids already dropped.
		List<GpxDACCedolino> cedLst = readPkidsCedolini(session, params);
		
		try {
			GpxBLGTabBase blgTabBase = (GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			
			for (int c = 0; c < cedLst.size(); c++) {
				GpxDACCedolino ced = cedLst.get(c);
				// With onlyRefresh the payslip is read again by pkid with all its joins and
				// replaces the instance from readPkidsCedolini; a SagaException from that read is
				// converted here in the same way as the outer catch.
				if (params.getOnlyRefresh()) {
					try {
						ced = new GpxDACCedolino().readConTuttiJoinClientSide(ced.getPkid());
					} catch (SagaException e) {
						throw MsgExceptionHandler.handle(e);
					}
				}
			
				GpxDACRaplav dacRaplav = new GpxDACRaplav();
				// The related objects are read by Long pkid, hence longValue on each pkid taken
				// from the previous result.
				Long pkidGpxDACRaplav = ced.getRaplav().getPkid().longValue();
				GpxDACPersona dacPersona = new GpxDACPersona();
				An1DACAnagrafeUnica dacAnag = new An1DACAnagrafeUnica();
				//legge il rapporto di lavoro al quale fa riferimento ciascuno di questi cedolini
				dacRaplav.selPersona();
				// The chain raplav, persona, anagrafe unica is read one level at a time, because
				// each read needs the pkid found in the previous result; the sel calls are made on
				// the empty instance before its read.
				dacRaplav = (GpxDACRaplav)blgTabBase.read(session, dacRaplav, pkidGpxDACRaplav);
				//Legge la persona al quale fa riferimento questo rapporto di lavoro
				Long pkidGpxDACPersona = dacRaplav.getPersona().getPkid().longValue();
				dacPersona.selTplinealav();
				dacPersona = (GpxDACPersona)blgTabBase.read(session, dacPersona, pkidGpxDACPersona);
				Long pkidDACAnag = dacPersona.getAnagUnica().getPkid().longValue();
				//Legge anag unica
				dacAnag = (An1DACAnagrafeUnica)blgTabBase.read(session, dacAnag, pkidDACAnag);
				//Setto la persona nel rapporto di lavoro
				ced.getRaplav().setPersona(dacPersona);
				
				// "C" fills name with a column-total suffix, birth date, tax code and registration
				// number; "R" sets only "Totale di riga"; any other value sets "Totale", leaving
				// the other three header strings empty.
				if (params.getTypeTot().equals("C")) {
					nominativo = dacAnag.getNominativo() + " (totale di colonna)";
					dataNascita = sdf.format(dacAnag.getDataNascita());
					codFiscale = dacAnag.getCodiceFiscale();
					matricola = String.valueOf(dacRaplav.getNumMatricola());
				} else if (params.getTypeTot().equals("R")){
					nominativo = "Totale di riga";
				} else {
					nominativo = "Totale";
				}
				
				if (params.getTpMeta() != null) {
					List tmp = new ArrayList();
					String SQL = "select cur from GpxDACCurriculum cur left  join fetch cur.tpmeta left join fetch cur.metaval  " +
							"where cur.persona.pkid = ? and cur.tpmeta.codTpmeta = ?  and cur.dtaInizio <= ? and cur.dtaFine >= ? ";
					Date dta1 = null;
					if (ced.getElab() == null) {
						dta1 = ced.getRaplav().getDtaFine();
					} else {
						GpxDACElab dacElab = (GpxDACElab)blgTabBase.read(session, new GpxDACElab(), ced.getElab().getPkid());
						if (dacElab.getDtaValuta().before(ced.getRaplav().getDtaFine()) || dacElab.getDtaValuta().equals(ced.getRaplav().getDtaFine())) {
							dta1 = dacElab.getDtaValuta();
						} else {
							dta1 = ced.getRaplav().getDtaFine();
						}
					}
					GpxDACTpmeta dacTpMeta = (GpxDACTpmeta)blgTabBase.read(session, new GpxDACTpmeta(), params.getTpMeta().getPkid());
					tmp = blgTabBase.readCollection(session, SQL, new Object[]{ced.getRaplav().getPersona().getPkid(),dacTpMeta.getCodTpmeta(), dta1, dta1 }).getList();
					if (tmp.size() > 0){
						GpxDACCurriculum curriculum = (GpxDACCurriculum)tmp.get(0);
					}
				}
								
				// Each amount is summed over all payslips; for example two payslips with net
				// 1200.50 and 980.00 give a net of 2180.50.
				totCompetenze += ced.getImpCompetenze();
				totTrattenute += ced.getImpTrattenute();
				totTrattSoc += ced.getImpTrsoc();
				totTrattFisc += ced.getImpTrfisc();
				arrotPrec += ced.getImpArrprec();
				arrotAtt += ced.getImpArratt();
				netto += ced.getImpNetto();
			}
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		
		// The seven totals and four header strings are copied into the new DTO only after the
		// loop, so an exception leaves no partial result.
		cedolinoEsteso.setImpCompetenze(totCompetenze);
		cedolinoEsteso.setImpTrattenute(totTrattenute);
		cedolinoEsteso.setImpTrsoc(totTrattSoc);
		cedolinoEsteso.setImpTrfisc(totTrattFisc);
		cedolinoEsteso.setImpArrprec(arrotPrec);
		cedolinoEsteso.setImpArratt(arrotAtt);
		cedolinoEsteso.setImpNetto(netto);
		cedolinoEsteso.setNominativo(nominativo);
		cedolinoEsteso.setDataNascita(dataNascita);
		cedolinoEsteso.setCodFiscale(codFiscale);
		cedolinoEsteso.setMatricola(matricola);
			
		return cedolinoEsteso;
		
	}
			
	/**
	 * Legge i cedolini corrispondenti ai pkid passati nei parametri
	 * @param session
	 * @param params
	 * @return
	 * @throws WebException 
	 */
	public List<GpxDACCedolino> readPkidsCedolini(AutCFGUserSession session, GpxDTOParamsRiepTotNoDtt params) throws WebException {
		// Each element is a payslip pkid; the list is read as given, with no removal of
		// duplicates, so a repeated pkid is read and counted again.
		List<Long> cedPkidLst = params.getCedPkidLst();
		List<GpxDACCedolino> lstGpxDACCedolino=new ArrayList<GpxDACCedolino>();
		
		// A null list is treated like an empty one, and callers get an empty list instead of null.
		if (cedPkidLst == null) {
			return lstGpxDACCedolino;
		}
		
		try {
			GpxBLGCedolino blgCedolino = (GpxBLGCedolino) CdtBeanBuilder.getBlg(GpxBLGCedolino.class);
			for (int i = 0; i < cedPkidLst.size(); i++) {
				GpxDACCedolino dacCedolino = new GpxDACCedolino();
				// Null entries are skipped, so the result can be shorter than the pkid list and
				// its indexes need not match it.
				if (cedPkidLst.get(i) != null) {
					dacCedolino.selRaplav();
					// The raplav selection is set before the read because initCedolino reads
					// getRaplav().getPkid() from every payslip returned here.
					dacCedolino = (GpxDACCedolino) blgCedolino.read(session, dacCedolino, cedPkidLst.get(i));
					lstGpxDACCedolino.add(dacCedolino);
				}
			}
			
			return lstGpxDACCedolino;
			
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	/**
	 * Restituisce i dati per la griglia  delle voci 
	 * @param session
	 * @param parametri
	 * @return
	 * @throws WebException 
	 */
	public List<GpxDTOVoxced> riempiGrigliaVoci (AutCFGUserSession session, GpxDTOParamsRiepTotNoDtt parametri)throws WebException {
		
		// Positional query parameters; their order must match the placeholders in the WHERE
		// clause.
		List p = new ArrayList();
		// Element 0 of getQueryIn() is the payslip subquery text and element 1 its parameter list;
		// element 0 is read even in "C" mode, so getQueryIn() must always hold at least one
		// element.
		String inQuery = (String)parametri.getQueryIn().get(0);
		List pkidCed = new ArrayList();
		List<GpxDACCedolino> cedLst = readPkidsCedolini(session, parametri);
		
		// In "C" mode the filter uses the pkids of the payslips actually loaded, so null pkids
		// dropped by readPkidsCedolini never reach the query.
		if (parametri.getTypeTot().equals("C")) {
			for (int c = 0; c < cedLst.size(); c++) {
				GpxDACCedolino ced = cedLst.get(c);
				pkidCed.add(ced.getPkid());
			}
			p.addAll(pkidCed);
		} else {
			// In the other modes the subquery parameters are passed through unchanged and must
			// match the "?" marks in the subquery text.
			p.addAll((List)parametri.getQueryIn().get(1));
		}
		
		// toArray fills the pre-sized array, giving the Object[] form that readCollection takes.
		Object[] params = new Object[p.size()];
		params = p.toArray(params);
		
		// Per voice, quantities are summed and amounts are split by column code, F, T or C, into
		// three sums; a row whose code matches none of them adds 0 to each.
		String select = "SELECT vced.qtaAnno, concat(cast(vced.voce.numVoce as string), ' - ', vced.desVoceorig), sum(vced.qtaVox), " +
						"sum(case when vced.codColonna = 'F' then vced.impImpvox else 0 end), " +
						"SUM(case when vced.codColonna = 'T' then vced.impImpvox else 0 end), " +
						"SUM(case when vced.codColonna = 'C' then vced.impImpvox else 0 end) ";
		String from = "FROM GpxDACVoxced vced join vced.cedolino join vced.voce ";
		// For "C" a placeholder list sized to the loaded pkids is built; otherwise the subquery
		// text is inserted as is.
		String whereClause = parametri.getTypeTot().equals("C") ? "WHERE vced.cedolino.pkid in (" + CdtUtils.buildQuestionMark(pkidCed.size()) + ")" :
					"WHERE vced.cedolino.pkid in ( " + inQuery + ")";
		// One result row per voice number, original description and year, ordered by voice number.
		String group = "GROUP BY vced.voce.numVoce, vced.desVoceorig, vced.qtaAnno ";
		String order = "ORDER BY vced.voce.numVoce ";
		String query = select + from + whereClause + group + order;
		try {
			GpxBLGTabBase blgTabBase = (GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			// Each element is an Object[] whose positions follow the SELECT order.
			List listGpxDACVoxced = blgTabBase.readCollection(session, query, params).getList();
			
			List<GpxDTOVoxced>gpxDTOVoxcedArray = new ArrayList<>();
			for (int i = 0; i < listGpxDACVoxced.size(); i++) {
				Object[]obj= (Object[])listGpxDACVoxced.get(i);
				GpxDTOVoxced gpxDTOVoxced = new GpxDTOVoxced();
				// The year is turned into its string form and then parsed, so any numeric type
				// coming back from the query gives an int.
				gpxDTOVoxced.setQtaAnno(Integer.parseInt(String.valueOf(obj[0])));
				gpxDTOVoxced.setDesVoxTot(String.valueOf(obj[1]));
				// Index 2 is the quantity, 3 the F sum, 4 the T sum and 5 the C sum, mapped in
				// that order to quantity, impFig, impTratt and impComp.
				gpxDTOVoxced.setQtaVox((Double)obj[2]);
				gpxDTOVoxced.setImpFig((Double)obj[3]);
				gpxDTOVoxced.setImpTratt((Double)obj[4]);
				gpxDTOVoxced.setImpComp((Double)obj[5]);
				gpxDTOVoxcedArray.add(gpxDTOVoxced);
			}
			return gpxDTOVoxcedArray;
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	/**
	 * Restituisce i dati per la griglia oneri contributi
	 * @param session
	 * @param parametri
	 * @return
	 * @throws WebException 
	 */
	public List<GpxDTOSocced> riempiGrigliaOneriContributi (AutCFGUserSession session, String tipoSociale, GpxDTOParamsRiepTotNoDtt parametri)throws WebException {
		// tipoSociale is added first because the first placeholder in the WHERE clause is the
		// social type; the payslip parameters follow it.
		List p = new ArrayList();
		p.add(tipoSociale);
		
		String inQuery = (String)parametri.getQueryIn().get(0);
		List<GpxDACCedolino> cedLst = readPkidsCedolini(session, parametri);
				
		List pkidCed = new ArrayList();
		// The payslip filter is built as in riempiGrigliaVoci: loaded pkids for "C", the
		// getQueryIn() subquery otherwise.
		if (parametri.getTypeTot().equals("C")) {
			for (int c = 0; c < cedLst.size(); c++) {
				GpxDACCedolino ced = cedLst.get(c);
				pkidCed.add(ced.getPkid());
			}
			p.addAll(pkidCed);
		} else {
			p.addAll((List)parametri.getQueryIn().get(1));
		}
		
		Object[] params = new Object[p.size()];
		params = p.toArray(params);
		
		String select = "SELECT sced.qtaAnnocomp, sced.codContributo, concat(sced.codIstituto, ' ', sced.desContributo), concat(sced.desQualsogg, ' ', sced.codAssegnato),  " +
						"sum(sced.impImponibprimo), sum(sced.impImponibultimo), sum(sced.impTrattenuta), sum(sced.impMinimale), " +
						"(case when MAX(sced.prcMaxcong)< MAX(sced.prcMax) then MAX(sced.prcMax) else MAX(sced.prcMaxcong) end), " +
						"sum(sced.qtaPerminimale), max(sced.codTpminimale) ";
		String from = "FROM GpxDACSocced sced join sced.cedolino join sced.cedolino.elab join sced.cedolino.raplav ";
		// The filter is ANDed after the social type condition, so a contribution row must match
		// both.
		String whereClause = "WHERE sced.codTiposociale = ? and " + (parametri.getTypeTot().equals("C") ? " sced.cedolino.pkid in (" + CdtUtils.buildQuestionMark(pkidCed.size()) + ")" :
					" sced.cedolino.pkid in ( " + inQuery + ")");
		// Rows are grouped by year, contribution code, institute, description, qualification and
		// assigned code, then ordered by contribution description.
		String group = "GROUP BY sced.qtaAnnocomp, sced.codContributo, sced.codIstituto, sced.desContributo, sced.desQualsogg, sced.codAssegnato ";
		String order = "ORDER BY sced.desContributo ";

		String query = select +from +whereClause +group +order;
		try {
			GpxBLGTabBase blgTabBase = (GpxBLGTabBase)CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			List listGpxDACSocced = blgTabBase.readCollection(session, query, params).getList();
			
			List<GpxDTOSocced> gpxDTOSoccedList = new ArrayList<>();
			for (int i = 0; i < listGpxDACSocced.size(); i++) {
				Object[]obj= (Object[])listGpxDACSocced.get(i);
				GpxDTOSocced gpxDTOSocced = new GpxDTOSocced();
				// Index 2 is the joined institute and description, 3 the joined qualification and
				// assigned code, 4 to 10 the sums, rate and minimum type in SELECT order.
				gpxDTOSocced.setQtaAnnocomp(Integer.parseInt(String.valueOf(obj[0])));
				gpxDTOSocced.setDesContribTot(String.valueOf(obj[2]));
				gpxDTOSocced.setDesPosizTot(String.valueOf(obj[3]));
				gpxDTOSocced.setImpImponibprimo((Double)obj[4]);
				gpxDTOSocced.setImpImponibultimo((Double)obj[5]);
				gpxDTOSocced.setImpTrattenuta((Double)obj[6]);
				gpxDTOSocced.setImpMinimale((Double)obj[7]);
				gpxDTOSocced.setMaxPrc((Double)obj[8]);
				gpxDTOSocced.setQtaPerminimale((Double)obj[9]);
				gpxDTOSocced.setCodTpminimale(String.valueOf(obj[10]));
				gpxDTOSoccedList.add(gpxDTOSocced);
			}
			return gpxDTOSoccedList;
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	/**
	 * Restituisce i dati per la griglia trattenuta fiscale
	 * @param session
	 * @param parametri
	 * @return
	 * @throws WebException 
	 */
	public GpxDTOFisced[] riempiGrigliaTrattFisc (AutCFGUserSession session, GpxDTOParamsRiepTotNoDtt parametri) throws WebException {
		List p = new ArrayList();
		
		List<GpxDACCedolino> cedLst = readPkidsCedolini(session, parametri);
		
		String inQuery = (String)parametri.getQueryIn().get(0);
		List pkidCed = new ArrayList();
		// The payslip filter is built as in riempiGrigliaVoci: loaded pkids for "C", the
		// getQueryIn() subquery otherwise.
		if (parametri.getTypeTot().equals("C")) {
			for (int c = 0; c < cedLst.size(); c++) {
				GpxDACCedolino ced = cedLst.get(c);
				pkidCed.add(ced.getPkid());
			}
			p.addAll(pkidCed);
		} else {
			p.addAll((List)parametri.getQueryIn().get(1));
		}
		Object[] params = new Object[p.size()];
		params = p.toArray(params);
		
		// Rows with flgAcconto equal to 1 get "Acconto " before the tax type description.
		String select = "SELECT fisced.qtaAnno, fisced.codTipotass, " +
						"(case when fisced.flgAcconto = 1 then concat('Acconto ', fisced.desTipotass) else fisced.desTipotass end), " +
						" sum(fisced.impImponibile), sum(fisced.impImponibnetto), sum(fisced.impImpostalorda), " +
						"sum(fisced.impDetrazione), " +
						" sum(fisced.impImpostanetta)," +
						"(case when MAX(fisced.prcTaxcong)< MAX(fisced.prcTax) then MAX(fisced.prcTax) else MAX(fisced.prcTaxcong) end), " +
						"sum(fisced.impImpostadovuta)";
		
		String from = "FROM GpxDACFisced fisced join fisced.cedolino join fisced.cedolino.elab join fisced.cedolino.raplav ";
		String whereClause = parametri.getTypeTot().equals("C") ? " WHERE fisced.cedolino.pkid in (" + CdtUtils.buildQuestionMark(pkidCed.size()) + ")" :
			" WHERE fisced.cedolino.pkid in ( " + inQuery + ")";
		// flgAcconto is part of the grouping, so advance and ordinary rows of the same tax type
		// stay separate.
		String group = "GROUP BY fisced.qtaAnno, fisced.codTipotass, fisced.flgAcconto, fisced.desTipotass ";
		String order = "ORDER BY fisced.desTipotass ";
		
		String query = select +from +whereClause +group +order;
		try {
			GpxBLGTabBase blgTabBase = (GpxBLGTabBase)CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			List listGpxDACFisced = blgTabBase.readCollection(session, query, params).getList();
			
			// The array is sized to the row count, so an empty result gives a zero-length array.
			GpxDTOFisced[] gpxDTOFiscedArray = new GpxDTOFisced[listGpxDACFisced.size()];
			for (int i = 0; i < listGpxDACFisced.size(); i++) {
				Object[]obj= (Object[])listGpxDACFisced.get(i);
				GpxDTOFisced gpxDTOFisced = new GpxDTOFisced();
				// Index 2 is the description with the advance prefix, 3 to 7 the summed amounts, 8
				// the larger rate and 9 the tax due.
				gpxDTOFisced.setQtaAnno(Integer.parseInt(String.valueOf(obj[0])));
				gpxDTOFisced.setDesTassazTot(String.valueOf(obj[2]));
				gpxDTOFisced.setImpImponibile((Double)obj[3]);
				gpxDTOFisced.setImpImponibnetto((Double)obj[4]);
				gpxDTOFisced.setImpImpostalorda((Double)obj[5]);
				gpxDTOFisced.setImpDetrazione((Double)obj[6]);
				gpxDTOFisced.setImpImpostanetta((Double)obj[7]);
				gpxDTOFisced.setPrcTaxTot((Double)obj[8]);
				gpxDTOFisced.setImpImpostadovuta((Double)obj[9]);
				gpxDTOFiscedArray[i] =  gpxDTOFisced;
			}
			return gpxDTOFiscedArray;
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	/**
	 * Restituisce i dati per la griglia detrazione fiscale
	 * @param session
	 * @param parametri
	 * @return
	 * @throws WebException 
	 */
	public GpxDTODetrdedced[] riempiGrigliaDetrFisc (AutCFGUserSession session, GpxDTOParamsRiepTotNoDtt parametri) throws WebException {
		List p = new ArrayList();
		String inQuery = (String)parametri.getQueryIn().get(0);
		
		List<GpxDACCedolino> cedLst = readPkidsCedolini(session, parametri);
		
		List pkidCed = new ArrayList();
		// The payslip filter is built as in riempiGrigliaVoci: loaded pkids for "C", the
		// getQueryIn() subquery otherwise.
		if (parametri.getTypeTot().equals("C")) {
			for (int c = 0; c < cedLst.size(); c++) {
				GpxDACCedolino ced = cedLst.get(c);
				pkidCed.add(ced.getPkid());
			}
			p.addAll(pkidCed);
		}  else {
			p.addAll((List)parametri.getQueryIn().get(1));
		}
		Object[] params = new Object[p.size()];
		params = p.toArray(params);
		
		// Indexes 2 and 3 are the deduction type and code read by the two helpers below, 4 the
		// description, 5 the family count, 6 the days and 7 the amount.
		String select = "SELECT trattfisc.fisced.qtaAnno, trattfisc.fisced.codTipotass, trattfisc.codTpdetrded, " +
						" trattfisc.codDetrded, trattfisc.desNaturaone, " +
						" sum(trattfisc.qtaFam), sum(trattfisc.qtaGg), sum(trattfisc.impImporto) ";
		// Deductions reach the payslip through their tax withholding row, so the payslip filter is
		// applied on fisced.cedolino.
		String from = "FROM GpxDACDetrdedced trattfisc join trattfisc.fisced join trattfisc.fisced.cedolino join trattfisc.fisced.cedolino.elab join trattfisc.fisced.cedolino.raplav ";
		String whereClause = parametri.getTypeTot().equals("C") ?
				" WHERE trattfisc.fisced.cedolino.pkid in (" + CdtUtils.buildQuestionMark(pkidCed.size()) + ")" : 
					" WHERE trattfisc.fisced.cedolino.pkid in ( " + inQuery + ")";
		String group = "GROUP BY trattfisc.fisced.qtaAnno, trattfisc.fisced.codTipotass, trattfisc.codTpdetrded, trattfisc.codDetrded, trattfisc.desNaturaone ";
		String order = "ORDER BY trattfisc.fisced.codTipotass ";
		
		String query = select + from + whereClause + group + order;
		try {
			GpxBLGTabBase blgTabBase = (GpxBLGTabBase)CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			List listGpxDACDetrdedced = blgTabBase.readCollection(session, query, params).getList();
			
			// Both helpers change the row arrays in place; sostituisciQta must run before the
			// mapping because it rewrites index 5, which the mapping reads as the quantity.
			listGpxDACDetrdedced = sostituisciDesNaturaOne(listGpxDACDetrdedced);
			listGpxDACDetrdedced = sostituisciQta(listGpxDACDetrdedced);			
			
			GpxDTODetrdedced[] gpxDTODetrdedcedArray = new GpxDTODetrdedced[listGpxDACDetrdedced.size()];
			for (int i = 0; i < listGpxDACDetrdedced.size(); i++) {
				Object[]obj= (Object[])listGpxDACDetrdedced.get(i);
				GpxDTODetrdedced gpxDTODetrdedced = new GpxDTODetrdedced();
				// Only the year is set on the nested withholding DTO; it is created here so that
				// setQtaAnno has an object to work on.
				gpxDTODetrdedced.setFisced(new GpxDTOFisced());
				gpxDTODetrdedced.getFisced().setQtaAnno(Integer.parseInt(String.valueOf(obj[0])));
				gpxDTODetrdedced.setDesNaturaone(String.valueOf(obj[4]));
				// After sostituisciQta, index 5 is the family count, the day count or null, as
				// chosen from the deduction code.
				gpxDTODetrdedced.setQtaTotGg((Double)obj[5]);
				gpxDTODetrdedced.setImpImporto((Double)obj[7]);
				gpxDTODetrdedcedArray[i] = gpxDTODetrdedced;
			}
			return gpxDTODetrdedcedArray;
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	/**
	 * In base al codice sostituisce la descrizione giusta alla natura sul reddito
	 * @param listGpxDACDetrdedced
	 * @return
	 */
	private List sostituisciDesNaturaOne(List listGpxDACDetrdedced) {
		// Only rows with deduction type "U" or "Z" are changed; other rows keep the description
		// returned by the query.
		for (int i=0; i< listGpxDACDetrdedced.size(); i++) {
			Object[] obj =(Object[])listGpxDACDetrdedced.get(i);
			if (String.valueOf(obj[2]).equals("U") || String.valueOf(obj[2]).equals("Z")) {
				// A code with no match here keeps the query description; for example type "U" with
				// code "FGL" becomes "Figli".
				if (String.valueOf(obj[3]).equals("CON") ) {
					obj[4] = "Coniuge";
				} else if (String.valueOf(obj[3]).equals("FNOCON")){
					obj[4] = "Figli Assenza Coniuge";
				} else if (String.valueOf(obj[3]).equals("FGL")){
					obj[4] = "Figli";
				} else if (String.valueOf(obj[3]).equals("FGL3")){
					obj[4] = "Figli < 3 Anni";
				} else if (String.valueOf(obj[3]).equals("FGLPH")){
					obj[4] = "Figli Portatori Handicap";
				} else if (String.valueOf(obj[3]).equals("AFAM")){
					obj[4] = "Altri Familiari";
				} else if (String.valueOf(obj[3]).equals("FAMNUM")){
					obj[4] = "Famiglie Numerose";
				} else if (String.valueOf(obj[3]).equals("PRD")){
					obj[4] = "Redditi da Lavoro Dipendente";
				} else if (String.valueOf(obj[3]).equals("PEN")){
					obj[4] = "Redditi da Pensioni";
				} else if (String.valueOf(obj[3]).equals("AUT")){
					obj[4] = "Reddito da lavoro autonomo/assimilato (art. 50, c. 1, TUIR, lettere e, f, g, h, i)";
				} else if (String.valueOf(obj[3]).equals("RTD")){
					obj[4] = "Redditi da Lavoro Dipendente a Tempo Determinato";
				} else if (String.valueOf(obj[3]).equals("P75")){
					obj[4] = "Redditi da Pensioni oltre 75 anni";
 				} else if (String.valueOf(obj[3]).equals("BAD")){
					obj[4] = "Badante";
				} else if (String.valueOf(obj[3]).equals("TFR")){
					obj[4] = "Deduzione x TFR";
				} else if (String.valueOf(obj[3]).equals("TFRTD")){
					obj[4] = "Detrazione x TFR Tempo Determinato";
				} else if (String.valueOf(obj[3]).equals("TFR2008")){
					obj[4] = "Detrazione TFR Anno 2008";
				} else if (String.valueOf(obj[3]).equals("DEDNOTAX")){
					obj[4] = "Deduzione No-TaxArea";
				} else if (String.valueOf(obj[3]).equals("DEDFIX")){
					obj[4] = "Deduzione Fissa";
				} else if (String.valueOf(obj[3]).equals("DEDPRD")){
					obj[4] = "Deduzione Variabile Lav Dip.";
				} else if (String.valueOf(obj[3]).equals("FGL3PH")){
					obj[4] = "Figli < 3 Anni Portatori Handicap";
				}
				// The array already belongs to the list and was changed in place, so the caller's
				// list is the same list that is returned.
				listGpxDACDetrdedced.set(i, obj);
			}
		}
		return listGpxDACDetrdedced;
	}
	
	
	/**
	 * Sostituisce la qta in base al codice: familiari dalla qta familiari, redditi/deduzioni dai giorni,
	 * una qta pari a zero diventa null
	 * @param listGpxDACDetrdedced
	 * @return
	 */
	private List sostituisciQta(List listGpxDACDetrdedced) {
		for (int i=0; i< listGpxDACDetrdedced.size(); i++) {
			Object[] obj = (Object[])listGpxDACDetrdedced.get(i);
			// Starts at 0.0 so that rows of any other type, or with a code not listed below, end
			// up with a null quantity.
			Double qta = 0.00;
			if (String.valueOf(obj[2]).equals("U") ||  String.valueOf(obj[2]).equals("Z")) {
				if (String.valueOf(obj[3]).equals("CON") || String.valueOf(obj[3]).equals("FNOCON") ||
						String.valueOf(obj[3]).equals("FGL") || String.valueOf(obj[3]).equals("FGL3")|| 
						String.valueOf(obj[3]).equals("FGLPH") || String.valueOf(obj[3]).equals("AFAM") ||
						String.valueOf(obj[3]).equals("FAMNUM") || String.valueOf(obj[3]).equals("BAD") ||
						String.valueOf(obj[3]).equals("FGL3PH")  ) {
					// Family codes take the summed family count; for example "U" with "FGL" and a
					// count of 2.0 gives 2.0.
					qta = (Double)obj[5];
				} else if (String.valueOf(obj[3]).equals("PRD") || String.valueOf(obj[3]).equals("PEN") ||
						String.valueOf(obj[3]).equals("AUT") || String.valueOf(obj[3]).equals("RTD") ||
						String.valueOf(obj[3]).equals("P75") || String.valueOf(obj[3]).equals("DEDNOTAX") ||
						String.valueOf(obj[3]).equals("DEDFIX") || String.valueOf(obj[3]).equals("DEDPRD")) {
					// Income and deduction codes take the summed days; for example "Z" with "PRD"
					// and 365.0 days gives 365.0.
					qta = (Double)obj[6];
				} else if (String.valueOf(obj[3]).equals("TFR") || String.valueOf(obj[3]).equals("TFRTD") ||
						String.valueOf(obj[3]).equals("TFR2008")) {
					// TFR codes carry no quantity and therefore always become null.
					qta = 0.00;
				}
			} 
			// A zero quantity becomes null, so a family row whose count sums to 0.0 also shows
			// null.
			if (qta.equals(0.00)) {
				qta = null;
			}
			// Index 5 is overwritten for every row, so after this call it no longer holds the raw
			// family count for any row.
			obj[5] = qta;
			listGpxDACDetrdedced.set(i, obj);
		}
		return listGpxDACDetrdedced;
	}
}
