package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.dto.GpxDTOElab;
import it.normenix.suite.core.personale.lib.mapper.GpxElaborazioniMapper;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOAccreditiCBIBuildObjectDescriptorResult;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOAccreditiCBIFrameData;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnDateUtil;
import it.saga.library.common.CmnStringUtils;
import it.saga.library.common.exports.CmnExportDescriptor;
import it.saga.library.common.exports.CmnExportField;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.anagrafeUnica.An1DACRecapiti;
import it.saga.pubblici.personale.dac.GpxDACCedolino;
import it.saga.pubblici.personale.dac.GpxDACElab;
import it.saga.pubblici.personale.dac.GpxDACFormePag;
import it.saga.pubblici.personale.dac.GpxDACSede;
import it.saga.pubblici.personale.impl.GpxBLGAccrediti;
import it.saga.pubblici.personale.impl.GpxBLGEnte;
import it.saga.pubblici.personale.utils.GpxExportNumericField;
import java.rmi.RemoteException;

/**
 * Builds the fixed-width rows of a CBI transfer file, one record type per method. Every builder
 * advances frameData's record counter. Only record 10 advances the progressivo, so the other
 * detail records reuse the progressivo of the most recent record 10 call.
 */
public class GpxAccreditiConnector extends CdtCrudConnector<GpxBLGAccrediti, GpxDTOElab, GpxDACElab, GpxElaborazioniMapper>{

	/*
	 *          Default field constant values
	 */
	private String NULLABLE_FIELD = "NULL";
	
	/*
	 *          Descrittori di esportazione formatata per CBI record
	 */
	private CmnExportDescriptor getExpDescriptorRecord10() {
		
		// Fields are written in addField order, and every descriptor here totals 120 characters.
		// For record 10 the widths are 1+2+7+6+6+6+5+13+1+5+5+12+5+5+12+5+1+16+1+4+1+1 = 120. A
		// width change must be balanced in a filler to keep the row length.
		CmnExportDescriptor export = new CmnExportDescriptor();
		export.setRemoveNonPrintableChars(true);
		
		export.addField("filler", 1);
		export.addField(new CmnExportField("Tipo record", 2, '0'));
		export.addField(new GpxExportNumericField("Progressivo", 7));
		export.addField("filler", 6);
		// The date fields are right-aligned and padded with '0' to six characters, matching the
		// ddMMyy strings built for record 10.
		export.addField(new CmnExportField("Data esecuzione disposizione", 6, '0')
					.setAlignRight()
					.setUserProperty(NULLABLE_FIELD, NULLABLE_FIELD));
		
		export.addField(new CmnExportField("Data valuta", 6, '0')
					.setAlignRight()
					.setUserProperty(NULLABLE_FIELD, NULLABLE_FIELD));
		export.addField(new CmnExportField("Causale", 5, '0'));
		
		// The amount is written in cents with no decimal point, in 13 digits.
		export.addField(new GpxExportNumericField("Importo accredito", 13));
		export.addField(new CmnExportField("Segno importo", 1, '0'));
	
		export.addField(new GpxExportNumericField("Ordinanate ABI", 5));
		export.addField(new GpxExportNumericField("Ordinanate CAB", 5));
		export.addField(new CmnExportField("Ordinanate C/C", 12, '0'));
		
		export.addField(new GpxExportNumericField("Dipendente ABI", 5));
		export.addField(new GpxExportNumericField("Dipendente CAB", 5));
		export.addField(new CmnExportField("Dipendente C/C", 12, '0'));
			
		export.addField(new CmnExportField("Mittente SIA", 5, '0'));
		export.addField(new CmnExportField("Tipo codice", 1, '0'));
		export.addField(new CmnExportField("Codice fiscale", 16, '0'));
				
		export.addField(new CmnExportField("Modalita` pagamento", 1, '0'));
		export.addField("filler", 4);
		export.addField(new CmnExportField("Priorita`", 1, '0'));
		export.addField(new CmnExportField("Divisa", 1, '0'));		
		
		return export;
		
	}
	/**
	 * Record 16 holds the ordering bank account split into IBAN parts, with an 83-character
	 * filler.
	 */
	private CmnExportDescriptor getExpDescriptorRecord16() {
		
		CmnExportDescriptor export = new CmnExportDescriptor();
		export.setRemoveNonPrintableChars(true);
		
		export.addField("filler", 1);
		export.addField(new CmnExportField("Tipo record", 2, '0'));
		export.addField(new GpxExportNumericField("Progressivo", 7));
		export.addField(new CmnExportField("Ordinanate Paese", 2, '0'));
		
		export.addField(new GpxExportNumericField("Ordinanate Check", 2));
		export.addField(new GpxExportNumericField("Ordinanate Cin", 1));
		export.addField(new GpxExportNumericField("Ordinanate ABI", 5));
		export.addField(new GpxExportNumericField("Ordinanate CAB", 5));
		export.addField(new CmnExportField("Ordinanate C/C", 12, '0'));
		
		export.addField("filler", 83);
		
		return export;
	}
	/**
	 * Record 17 holds the employee account split the same way as record 16.
	 */
	private CmnExportDescriptor getExpDescriptorRecord17() {
		
		CmnExportDescriptor export = new CmnExportDescriptor();
		export.setRemoveNonPrintableChars(true);
		
		export.addField("filler", 1);
		export.addField(new CmnExportField("Tipo record", 2, '0'));
		export.addField(new GpxExportNumericField("Progressivo", 7));
		export.addField(new CmnExportField("Dipendente Paese", 2, '0'));
		
		export.addField(new GpxExportNumericField("Dipendente Check", 2));
		export.addField(new GpxExportNumericField("Ordinanate Cin", 1));
		export.addField(new GpxExportNumericField("Dipendente ABI", 5));
		export.addField(new GpxExportNumericField("Dipendente CAB", 5));
		export.addField(new CmnExportField("Dipendente C/C", 12, '0'));
		
		export.addField("filler", 83);
		
		return export;
		
	}

	private CmnExportDescriptor getExpDescriptorRecord20() {
		
		CmnExportDescriptor export = new CmnExportDescriptor();
		export.setRemoveNonPrintableChars(true);
		
		export.addField("filler", 1);
		export.addField(new CmnExportField("Tipo record", 2, '0'));
		export.addField(new GpxExportNumericField("Progressivo", 7));
		export.addField(new CmnExportField("Nome Ente", 30));
		
		export.addField(new CmnExportField("Indirizzo Ente", 30));
		export.addField(new CmnExportField("Citta` Ente", 30));
		export.addField(new CmnExportField("Codice Fiscale Ente", 16));
		
		export.addField("filler", 4);
		
		return export;
	}
	private CmnExportDescriptor getExpDescriptorRecord30() {
		
		CmnExportDescriptor export = new CmnExportDescriptor();
		export.setRemoveNonPrintableChars(true);
		
		export.addField("filler", 1);
		export.addField(new CmnExportField("Tipo record", 2, '0'));
		export.addField(new GpxExportNumericField("Progressivo", 7));
		export.addField(new CmnExportField("Nome dipendente 1", 30));
		
		export.addField(new CmnExportField("Nome dipendente 2", 30));
		export.addField(new CmnExportField("Nome dipendente 3", 30));
		export.addField(new CmnExportField("Codice Fiscale dipendente", 16, '0'));
		
		export.addField("filler", 4);
		
		return export;
	}
	private CmnExportDescriptor getExpDescriptorRecord40() {
		
		CmnExportDescriptor export = new CmnExportDescriptor();
		export.setRemoveNonPrintableChars(true);
		
		export.addField("filler", 1);
		export.addField(new CmnExportField("Tipo record", 2, '0'));
		export.addField(new GpxExportNumericField("Progressivo", 7));
		export.addField(new CmnExportField("Indirizzo dipendente", 30));
		
		export.addField(new GpxExportNumericField("CAP dipendente", 5));
		export.addField(new CmnExportField("Citta` dipendente", 25));
		
		export.addField("filler", 50);
		
		return export;
	}

	private CmnExportDescriptor getExpDescriptorRecord50() {
		
		CmnExportDescriptor export = new CmnExportDescriptor();
		export.setRemoveNonPrintableChars(true);
		
		export.addField("filler", 1);
		export.addField(new CmnExportField("Tipo record", 2, '0'));
		export.addField(new GpxExportNumericField("Progressivo", 7));
		export.addField(new CmnExportField("Descrizione ", 90));
		
		export.addField("filler", 20);
		
		return export;
	}	
	
	/**
	 * Record 70 carries only type and progressivo, followed by 110 filler characters.
	 */
	private CmnExportDescriptor getExpDescriptorRecord70() {
		
		CmnExportDescriptor export = new CmnExportDescriptor();
		export.setRemoveNonPrintableChars(true);
		
		export.addField("filler", 1);
		export.addField(new CmnExportField("Tipo record", 2, '0'));
		
		export.addField(new GpxExportNumericField("Progressivo", 7));
		
		export.addField("filler", 110);
		
		return export;
	}
	
	/*
	 *          Methods that build the rows of the CBI file for each record type
	 */
	private GpxDTOAccreditiCBIBuildObjectDescriptorResult buildObjectDescriptorPC(AutCFGUserSession session, GpxDTOAccreditiCBIFrameData frameData) throws WebException {
		
		try {
			
			GpxDTOAccreditiCBIBuildObjectDescriptorResult res = new GpxDTOAccreditiCBIBuildObjectDescriptorResult();
			
			// The PC header counts toward numRecord as well, so the EF total covers header and
			// trailer.
			int numRecord = frameData.getNumRecord();
			numRecord++;
			frameData.setNumRecord(numRecord);
			
			Object[] dataPC = new Object[]{
					" ", 																															//space
					"PC", 																															//record identification
					frameData.getAuxEnte().getCodSia(), 																							//SIA code
					frameData.getFormaPagEnte().getAbi(), 																							//ABI code
					CmnDateUtil.dateToString(CmnDateUtil.getSicraWebDateWithoutTime(session), "ddMMyy"), 											//date of creation for the file
					frameData.getNomeSupporto(), 																									//support name
					" ",
					" ",
					"E", 																															//currency code
					" ",
					null
					
			};
			
			// frameData is returned with the row so the caller keeps the advanced counters for the
			// next record.
			res.setFrameData(frameData);
			res.setObjArray(dataPC);
			
			return res;
			
		} catch (SagaException e) {
			// A SagaException from reading the session date is rethrown as WebException.
			throw MsgExceptionHandler.handle(e);
		}
		
	}
	private GpxDTOAccreditiCBIBuildObjectDescriptorResult buildObjectDescriptorEF(AutCFGUserSession session, GpxDTOAccreditiCBIFrameData frameData) throws WebException {
		
		try {
		
			GpxDTOAccreditiCBIBuildObjectDescriptorResult res = new GpxDTOAccreditiCBIBuildObjectDescriptorResult();
		
			int numRecord = frameData.getNumRecord();
			numRecord++;
			frameData.setNumRecord(numRecord);
			// This is the cents total accumulated by the record 10 calls. "%.0f" prints it without
			// decimals, so 123457.0 becomes "123457".
			double importo = frameData.getTotaAccrediti();
			Integer numeroProg = frameData.getNumProg();
			// The record count includes this EF record itself, because the counter was advanced
			// just above. It also includes PC and every detail record built so far.
			Integer numeroRecord = numRecord;
			
			Object[] dataEF = new Object[]{
					null, 																															//space
					"EF", 																															//record identification
					frameData.getAuxEnte().getCodSia(), 																							//SIA code
					frameData.getFormaPagEnte().getAbi(), 																							//ABI code
					CmnDateUtil.dateToString(CmnDateUtil.getSicraWebDateWithoutTime(session), "ddMMyy"), 											//date of creation for the file
					frameData.getNomeSupporto(), 																									//support name
					null,
					numeroProg, 																											        //numero progressivo
					null,
					String.format("%.0f", importo),                                                                                                 //importo
					numeroRecord, 																											        //numero record
					null,
					" ",
					"E", 																															//currency code
					null
					
			};
			
			res.setFrameData(frameData);
			res.setObjArray(dataEF);
			
			return res;
			
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
		
	}
	private GpxDTOAccreditiCBIBuildObjectDescriptorResult buildObjectDescriptor10(GpxDACCedolino dacCedolino, GpxDACFormePag dacFormePag, An1DACAnagrafeUnica dacAnagunica, GpxDACFormePag formaPagEnte, GpxDTOAccreditiCBIFrameData frameData) {
		
		GpxDTOAccreditiCBIBuildObjectDescriptorResult res = new GpxDTOAccreditiCBIBuildObjectDescriptorResult();
		
		// Only this builder advances numProg, so numProg counts the record 10 dispositions and
		// later records take their progressivo from it.
		int numRecord = frameData.getNumRecord();
		numRecord++;
		int numProg = frameData.getNumProg();
		numProg++;
		frameData.setNumRecord(numRecord);
		frameData.setNumProg(numProg);
			
		int importo = 0;
		// A null net amount writes 0 and leaves the file total unchanged.
		if(dacCedolino.getImpNetto() != null){
			
			// importo in centesimi
			Double importoD = (double) Math.round(dacCedolino.getImpNetto().doubleValue() * (double)100);
			// The running total is kept in cents as a double before the int conversion. For
			// example, impNetto 1234.567 gives round(123456.7) = 123457 cents. An int holds at
			// most 2,147,483,647 cents.
			frameData.setTotaAccrediti(frameData.getTotaAccrediti() + importoD);
			importo = importoD.intValue();
			
		}
		
		Integer numeroProg = numProg;
		
		//Metto come valore di default 1 ( bonifico )
		frameData.setTpPag("1");
		//Gestisco il tipo di pagamento e quindi aggiorno se devo mettere 1 ( bonifico ) o 2/5 ( contanti )
		if("C".equals(dacFormePag.getTipoPagRis()) || "Q".equals(dacFormePag.getTipoPagRis())){
		  
			// tpPag is reset to "1" for every employee, so a cash choice never carries over to the
			// next record 10.
			frameData.setTpPag(frameData.getContanti10());
			
		}
		
		// calcolo il conto-corrente
		String contoCorr = "            ";
		// The employee account column is filled only when ccb10 is "S". Otherwise it stays twelve
		// spaces.
		if("S".equals(frameData.getCcb10())){
			
			// Italian IBAN positions are: 0-2 country, 2-4 check digits, 4 CIN, 5-10 ABI, 10-15
			// CAB, and 15 to the end the account. IBANCalc must be non-null and at least 15
			// characters long, or substring throws. The ABI and CAB substrings in the array below
			// run even when ccb10 is not "S". For a 27-character IBAN the account part is exactly
			// 12 characters, so neither branch below changes it.
			contoCorr = dacFormePag.getIBANCalc().substring(15, dacFormePag.getIBANCalc().length());
			// A longer account keeps its first 12 characters, and a shorter one is padded with '0'
			// to 12.
			if (contoCorr.length() > 12) {
				contoCorr = contoCorr.substring(0, 12);
			}else if(contoCorr.length() < 12){
				contoCorr = CmnStringUtils.pad(contoCorr, 12, false, '0');
			}
			
		}
		
		// There are 22 values, one per field of getExpDescriptorRecord10 and in the same order.
		// The nulls sit at filler positions. Adding or moving a value shifts every following
		// column.
		Object[] data10 = new Object[]{
				null, 																														//space
				"10", 																														//record identification
				numeroProg, 																								                //numero progressivo
				null, 																														//filler

				CmnDateUtil.dateToString(frameData.getDtaEse(), "ddMMyy"), 																	//data di esecuzione della disposizione
				CmnDateUtil.dateToString(frameData.getDtaValuta(), "ddMMyy"), 																//valuta
				frameData.getCausale10(), 																									//causale sicra scelto dall'utente
				String.valueOf(importo), 																									//importo disposizione
				"+", 																														//segno
				formaPagEnte.getAbi(), 																										//ABI Azienda ordinante
				formaPagEnte.getCab(), 																										//CAB Azienda ordinante
				formaPagEnte.getConto(), 																									//C/C Azienda ordinante
				dacFormePag.getIBANCalc().substring(5, 10), 																				//ABI del dipendente
				dacFormePag.getIBANCalc().substring(10, 15), 																				//CAB del dipendente
				contoCorr, 																													//C/C del dipendente

				frameData.getAuxEnte().getCodSia(), 																						//mittente SIA
				"3", 																														//tipo di codice ( sempre 3 )
				dacAnagunica.getCodiceFiscale(), 																							//codice fiscale del dipendente
				frameData.getTpPag(), 																										//modalità di pagamento
				null, 																													    //filler
				" ", 																														//priorità
				"E" 																														//divisa
		};
		
		res.setFrameData(frameData);
		res.setObjArray(data10);
		
		return res;
		
	}
	
	private GpxDTOAccreditiCBIBuildObjectDescriptorResult buildObjectDescriptor16(GpxDACFormePag formaPagEnte, GpxDTOAccreditiCBIFrameData frameData) {
		
		GpxDTOAccreditiCBIBuildObjectDescriptorResult res = new GpxDTOAccreditiCBIBuildObjectDescriptorResult();
		
		int numRecord = frameData.getNumRecord();
		numRecord++;
		frameData.setNumRecord(numRecord);
		
		// This is the progressivo of the latest record 10, not a new one.
		Integer numeroProg = frameData.getNumProg(); 
		
		Object[] data16 = new Object[]{
				null, 																														//space
				"16", 																														//record identification
				numeroProg, 																							 					//numero progressivo
				formaPagEnte.getPaese(), 																									//paese
				formaPagEnte.getCinEu(), 																									//CIN EU
				formaPagEnte.getCinIt(), 																									//CIN IT
				formaPagEnte.getAbi(), 																										//ABI
				formaPagEnte.getCab(), 																										//CAB
				formaPagEnte.getConto(), 																									//C/C
				null
		};
		
		res.setFrameData(frameData);
		res.setObjArray(data16);
		
		return res;
		
	}
	
	private GpxDTOAccreditiCBIBuildObjectDescriptorResult buildObjectDescriptor17(GpxDACFormePag dacFormePag, GpxDTOAccreditiCBIFrameData frameData) {
		
		GpxDTOAccreditiCBIBuildObjectDescriptorResult res = new GpxDTOAccreditiCBIBuildObjectDescriptorResult();
		
		int numRecord = frameData.getNumRecord();
		numRecord++;
		frameData.setNumRecord(numRecord);
		
		// se presente l'IBAN, le varie parti vengono scorporate dall'IBAN ( partizione a posizioni fisse )
        String paese = "IT";
        // Each default applies only when IBANCalc is null and the matching stored field is null
        // too. With an IBAN present, all six parts come from its fixed positions and the stored
        // fields are ignored. An empty account is left for the descriptor to pad.
        String cinEu = "00";
        String cinIt = "0";
        String abi   = "00000";
        String cab   = "00000";
        String conto = "";
        //paese
        paese = (dacFormePag.getIBANCalc() != null ? dacFormePag.getIBANCalc().substring(0, 2) : ((dacFormePag.getPaese() != null)?dacFormePag.getPaese():paese));
        //cinEu
        cinEu = (dacFormePag.getIBANCalc() != null ? dacFormePag.getIBANCalc().substring(2, 4) : ((dacFormePag.getCinEu() != null)?dacFormePag.getCinEu().toString():cinEu));
        //cinIt
        cinIt = (dacFormePag.getIBANCalc() != null ? dacFormePag.getIBANCalc().substring(4, 5) : ((dacFormePag.getCinIt() != null)?dacFormePag.getCinIt():cinIt));
        //abi
        abi = (dacFormePag.getIBANCalc() != null ? dacFormePag.getIBANCalc().substring(5, 10) : ((dacFormePag.getAbi() != null)?dacFormePag.getAbi().toString():abi));
        //cab
        cab = (dacFormePag.getIBANCalc() != null ? dacFormePag.getIBANCalc().substring(10, 15) : ((dacFormePag.getCab() != null)?dacFormePag.getCab().toString():cab));
        //conto
        conto = (dacFormePag.getIBANCalc() != null ? dacFormePag.getIBANCalc().substring(15, dacFormePag.getIBANCalc().length()) : ((dacFormePag.getConto() != null)?dacFormePag.getConto():conto));
		
		// This is not advanced here. Record 17 shares the progressivo of the preceding record 10.
		Integer numeroProg = frameData.getNumProg();
		
		Object[] data17 = new Object[]{	
                null,                                                                                                                             //space
                "17",                                                                                                                             //record identification
                numeroProg,                                                                                                                       //numero progressivo
                paese,                                                                                                                            //paese
                cinEu,                                                                                                                            //CIN EU
                cinIt,                                                                                                                            //CIN IT
                abi,                                                                                                                              //ABI
                cab,                                                                                                                              //CAB
                conto,                                                                                                                            //C/C
                null
		};
		
		res.setFrameData(frameData);
		res.setObjArray(data17);
		
		return res;
		
	}
	
	private GpxDTOAccreditiCBIBuildObjectDescriptorResult buildObjectDescriptor20(AutCFGUserSession session, GpxDTOAccreditiCBIFrameData frameData) throws WebException {
		
		try {
			
			// A SagaException or RemoteException raised while reading the legal seat is rethrown
			// as WebException through MsgExceptionHandler.
			GpxBLGEnte blgEnte = (GpxBLGEnte) CdtBeanBuilder.getBlg(GpxBLGEnte.class);
			GpxDTOAccreditiCBIBuildObjectDescriptorResult res = new GpxDTOAccreditiCBIBuildObjectDescriptorResult();
		
			int numRecord = frameData.getNumRecord();
			numRecord++;
			frameData.setNumRecord(numRecord);

			//Andiamo a leggere la sede legale dell'ente
			GpxDACSede dacSede =  blgEnte.leggiDACSedeLegale(session, frameData.getIdEnte());
			// The seat address is written as street name followed directly by the civic part, with
			// no separator.
			Integer numeroProg = frameData.getNumProg();
		
			Object[] data20 = new Object[]{
				null, 																														//space
				"20", 																														//record identification
				numeroProg, 																							 					//numero progressivo
				frameData.getAuxEnte().getDesEnteaz(), 																						//Nome ente
				dacSede.getAccessi().getDes() + dacSede.getAccessi().getDesCivico(true),                                    //Indirizzo
				dacSede.getAccessi().getComune().getDes(), 																					//Citta' dell'ente
				frameData.getAnagUnica_codFisc(), 																					 		//Codice fiscale dell'ente
				null	
			};
		
			res.setFrameData(frameData);
			res.setObjArray(data20);
		
			return res;
			
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		
	}
	
	private GpxDTOAccreditiCBIBuildObjectDescriptorResult buildObjectDescriptor30(An1DACAnagrafeUnica anagunica, GpxDTOAccreditiCBIFrameData frameData) {
		
		GpxDTOAccreditiCBIBuildObjectDescriptorResult res = new GpxDTOAccreditiCBIBuildObjectDescriptorResult();
		
		int numRecord = frameData.getNumRecord();
		numRecord++;
		frameData.setNumRecord(numRecord);
		
		//in base alle scelte dell'utente, decido come impostare il record 30
		//( poiche' su di esso vengono riportati i dati dell'anagrafe unica del dipendente
		//la cui indicazione varia in base alla scelta dell'utente )
		String nomeDip = "";
		String cognomeDip = "";
		String segmento1 = ""; //riga 1
		String segmento2 = ""; //riga 2
		
		// With a null registry entry no record 30 row is built. The result carries a null array,
		// although numRecord has already advanced.
		if(anagunica != null){
		
			// Null name parts contribute an empty string rather than "null".
			if(anagunica.getNome() != null) 
				nomeDip += anagunica.getNome();
			if(anagunica.getCognome() != null)
				cognomeDip += anagunica.getCognome();

			
			// Segmento130 and Segmento230 choose the content of lines 1 and 2. A null or
			// unrecognised choice leaves that line empty.
			if("NOME".equals(frameData.getSegmento130())) segmento1 = nomeDip;
			if("COGNOME".equals(frameData.getSegmento130())) segmento1 = cognomeDip;
			if("NOME§COGNOME".equals(frameData.getSegmento130())) segmento1 = nomeDip + " " + cognomeDip;
			if("COGNOME§NOME".equals(frameData.getSegmento130())) segmento1 = cognomeDip + " " + nomeDip;

			if("NOME".equals(frameData.getSegmento230())) segmento2 = nomeDip;
			if("COGNOME".equals(frameData.getSegmento230())) segmento2 = cognomeDip;
			if("NOME§COGNOME".equals(frameData.getSegmento230())) segmento2 = nomeDip + " " + cognomeDip;
			if("COGNOME§NOME".equals(frameData.getSegmento230())) segmento2 = cognomeDip + " " + nomeDip;
		
			Integer numeroProg = frameData.getNumProg(); 
		
			// The third name line is always null and so always blank.
			Object[] data30 = new Object[]{
					null, 																														//space
					"30", 																														//record identification
					numeroProg, 																							 					//numero progressivo
					segmento1, 																													//riga 1
					segmento2, 																													//riga 2
					null, 																														//riga 3
					anagunica.getCodiceFiscale(), 																								//codice Fiscale
					null		
				};
			
			res.setFrameData(frameData);
			res.setObjArray(data30);
		
			return res;
			
		}else
		{
			
			res.setFrameData(frameData);
			res.setObjArray(null);
		}
		
		return res;	
	}
	
	private GpxDTOAccreditiCBIBuildObjectDescriptorResult buildObjectDescriptor40(An1DACRecapiti recapito, GpxDTOAccreditiCBIFrameData frameData) {
		
		GpxDTOAccreditiCBIBuildObjectDescriptorResult res = new GpxDTOAccreditiCBIBuildObjectDescriptorResult();
		
		int numRecord = frameData.getNumRecord();
		numRecord++;
		frameData.setNumRecord(numRecord);
		
		//andiamo ad impostare l'indirizzo ( personalizzato rispetto la volontà dell'utente )
        String indirizzo = "";  
        String cap = "";
        String comune = "";
        
        // With a null recapito, address, CAP and municipality stay empty but the record 40 row is
        // still produced.
        if(recapito != null) {
          		
        	if(recapito.getAccesso() != null && recapito.getAccesso().getDes() != null)
        		indirizzo += recapito.getAccesso().getDes();
        	if(recapito.getAccesso() != null && recapito.getAccesso().getDesCivico(true) != null)
        		indirizzo += recapito.getAccesso().getDesCivico(true);
        	// The CAP comes from capDb first and falls back to the municipality's CAP. It is
        	// written in a 5-digit numeric field.
        	if(recapito.getAccesso() != null && recapito.getAccesso().getCapDb() != null)
        		cap = recapito.getAccesso().getCapDb();
        	else if(recapito.getAccesso() != null && recapito.getAccesso().getComune() != null && recapito.getAccesso().getComune().getCap() != null)
        		cap = recapito.getAccesso().getComune().getCap();
        	// When provincia40 is "S", the province code is appended directly after the
        	// municipality name with no separator. Both share the 25-character column.
        	if(recapito.getAccesso() != null && recapito.getAccesso().getComune() != null && recapito.getAccesso().getComune().getDes() != null)
        		comune += recapito.getAccesso().getComune().getDes();
        	
        	//flag decisionale per aggiungere o meno la provincia
        	if("S".equals(frameData.getProvincia40()))
         		if(recapito.getAccesso() != null && recapito.getAccesso().getComune() != null && recapito.getAccesso().getComune().getProvincia() != null && recapito.getAccesso().getComune().getProvincia().getSigla() != null)
         			comune += recapito.getAccesso().getComune().getProvincia().getSigla();
        	
        }
		
		Integer numeroProg = frameData.getNumProg(); 
	
		Object[] data40 = new Object[]{	
			null, 																														//space
			"40", 																														//record identification
			numeroProg, 																							 					//numero progressivo
			indirizzo,																													//indirizzo del dipendente
			cap,																																//cap del dipendente
			comune,                                                                                                                             //comune del dipendente
			null	
		};
		
		res.setFrameData(frameData);
		res.setObjArray(data40);
	
		return res;
	}
	
	/**
	 * The record type comes from the caller. The layout is a single 90-character description after
	 * the progressivo.
	 */
	private GpxDTOAccreditiCBIBuildObjectDescriptorResult buildObjectDescriptor50(String tipoReco, String descrizi, GpxDTOAccreditiCBIFrameData frameData) {

		GpxDTOAccreditiCBIBuildObjectDescriptorResult res = new GpxDTOAccreditiCBIBuildObjectDescriptorResult();
		
		int numRecord = frameData.getNumRecord();
		numRecord++;
		frameData.setNumRecord(numRecord);
		
		Integer numeroProg = frameData.getNumProg();
	
		Object[] data50 = new Object[]{	
			null, 																														//space
			tipoReco, 																			                                       //record identification
			numeroProg, 																							 					//numero progressivo
			descrizi,																													//descrizione
			null
		};
		
		res.setFrameData(frameData);
		res.setObjArray(data50);
	
		return res;
	}
	
	private GpxDTOAccreditiCBIBuildObjectDescriptorResult buildObjectDescriptor70(GpxDTOAccreditiCBIFrameData frameData) {
		
		GpxDTOAccreditiCBIBuildObjectDescriptorResult res = new GpxDTOAccreditiCBIBuildObjectDescriptorResult();
		
		int numRecord = frameData.getNumRecord();
		numRecord++;
		frameData.setNumRecord(numRecord);
		
		Integer numeroProg = frameData.getNumProg();
		
		Object[] data70 = new Object[]{
				null, 																														//space
				"70", 																														//record identification
				numeroProg,																							 					    //numero progressivo
				null
		};
		
		res.setFrameData(frameData);
		res.setObjArray(data70);
		
		return res;
		
	}
}
