/*
 * Turns screen data (entity key, year, month) into GpxDasmParams and hands them to the GpxBLGDasm
 * business bean to create, search, delete, change the state of, or export DASM data. Each public
 * method fetches its own bean through CdtBeanBuilder, and the class holds no state between calls.
 * Export takes the row lists returned by esportaDasm and formats each row as a fixed-width text
 * line, choosing one of two field layouts from the record type in the row's third column. It then
 * stores the lines as a repository document and writes that document's pkid back onto the caller's
 * DTO. Every public method rethrows business and remote errors as WebException through
 * MsgExceptionHandler.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.connector.utils.GpxUtilPers;
import it.normenix.suite.personale.pri.dto.custom.GpxDTODasmExtract;
import it.normenix.suite.personale.pri.dto.custom.GpxDTODasmParams;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.exports.CmnExportDescriptor;
import it.saga.library.common.exports.CmnExportField;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.library.repository.RepBLGRepository;
import it.saga.library.repository.RepDACDocument;
import it.saga.pubblici.personale.impl.GpxBLGDasm;
import it.saga.pubblici.personale.utils.GpxDasmParams;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

public class GpxDasmConnector {

    public GpxDasmConnector() throws WebException {
        super();
    }
    
    /**
     * Crea: genera i dati DASM.
     * 
     *  Otteniamo: in input Sessione utente e dati in uno stato quale sta sullo schermo
     *               
     * @param ctx
     * @param dtoExtract
     * @return					
     * @throws WebException
     */
    public Boolean creaDasm(AutCFGUserSession ctx, GpxDTODasmExtract dtoExtract) throws WebException {
    	// Year, month and the employee-selection flag are unboxed with intValue/booleanValue, so a
    	// null among them raises a NullPointerException, which the catch blocks below do not
    	// translate.
    	GpxDasmParams gpxDasmParams = null;
    	// The initial FALSE is only returned if the business call itself returns FALSE, because
    	// every caught exception is rethrown.
    	Boolean ret = Boolean.FALSE;
        try {
        	// Unlike the search, delete, consolidate and export paths, creation uses the
        	// six-argument constructor, which also carries the employee-selection flag and a fixed
        	// extraction type.
        	gpxDasmParams = new GpxDasmParams	(
        			ctx.getLogonUser()
        			, dtoExtract.getEnteaz().getPkid()
        			, dtoExtract.getQtaAnno().intValue()
        			, dtoExtract.getQtaMese().intValue()
        			, dtoExtract.getFlgSceltaDip().booleanValue() 
        			, 1//definiamo subito il tipo di estrazione che andiamo a fare
        			);
        	
        	GpxBLGDasm gpxBLGDasm = (GpxBLGDasm)CdtBeanBuilder.getBlg(GpxBLGDasm.class);
        	ret = gpxBLGDasm.creaDasm(ctx, gpxDasmParams);        	
        } catch (SagaException e) {
            // handle() builds the WebException that is thrown here, so callers only ever see
            // WebException for business or remote failures.
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
        return ret;
    }
    
    
    /**
     * Ricerca: ricerca i dati DASM per i parametri passati.
     *          Ritorna il file dei dati già creati
     *               
     * @param ctx
     * @param dtoParams
     * @return					
     * @throws WebException
     */
    public CdtDTOOptional<String> ricercaDasm(AutCFGUserSession ctx, GpxDTODasmParams dtoParams) throws WebException {
    	GpxDasmParams gpxDasmParams = null;
    	String outOfGrid = null;
        try {
        	// The four-argument form carries only user, entity, year and month, and no selection
        	// flag or extraction type is needed to look up data already created.
        	gpxDasmParams = new GpxDasmParams	(
        			ctx.getLogonUser()
        			, dtoParams.getEnteaz().getPkid()
        			, dtoParams.getQtaAnno().intValue()
        			, dtoParams.getQtaMese().intValue()
        			);
        	GpxBLGDasm gpxBLGDasm = (GpxBLGDasm)CdtBeanBuilder.getBlg(GpxBLGDasm.class);
        	
        	outOfGrid = gpxBLGDasm.ricercaDasm(ctx, gpxDasmParams);        	
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
        // The string returned by the business layer is passed back as is, wrapped in the optional
        // DTO.
        return CdtDTOOptional.of(outOfGrid);
    }
    
    
    /**
     * CancellaDati: elimina i dati DASM per i parametri passati.
     *               
     * @param ctx
     * @param dtoParams
     * @return					
     * @throws WebException
     */
    public Boolean cancellaDati(AutCFGUserSession ctx, GpxDTODasmParams dtoParams) throws WebException {
    	GpxDasmParams gpxDasmParams = null;
    	Boolean ret = Boolean.FALSE;
        try {
        	gpxDasmParams = new GpxDasmParams	(
        			ctx.getLogonUser()
        			, dtoParams.getEnteaz().getPkid()
        			, dtoParams.getQtaAnno().intValue()
        			, dtoParams.getQtaMese().intValue()
        			);
        	GpxBLGDasm gpxBLGDasm = (GpxBLGDasm)CdtBeanBuilder.getBlg(GpxBLGDasm.class);
        	// The business call's result, if any, is not read, and success is reported only by the
        	// absence of an exception.
        	gpxBLGDasm.cancellaDati(ctx, gpxDasmParams); 
        	// Set only after cancellaDati returns, so this method returns true or throws and never
        	// returns false.
        	ret = true;
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
        return ret;
    }
    
    /**
     * Consolida: aggiorna lo stato dei dati DASM con il codice stato passato
     * 
     *  Otteniamo: in input Sessione utente e dati in uno stato quale sta sullo schermo
     *               
     * @param ctx
     * @param dtoParams
     * @param codStato
     * @return					
     * @throws WebException
     */
    public Boolean consolida(AutCFGUserSession ctx, GpxDTODasmParams dtoParams, String codStato) throws WebException {
    	GpxDasmParams gpxDasmParams = null;
    	Boolean ret = Boolean.FALSE;
        try {
        	gpxDasmParams = new GpxDasmParams	(
        			ctx.getLogonUser()
        			, dtoParams.getEnteaz().getPkid()
        			, dtoParams.getQtaAnno().intValue()
        			, dtoParams.getQtaMese().intValue()
        			);
        	
        	GpxBLGDasm gpxBLGDasm = (GpxBLGDasm)CdtBeanBuilder.getBlg(GpxBLGDasm.class);
        	// codStato is forwarded unchanged, and the new state applies to the DASM data selected
        	// by entity, year and month.
        	gpxBLGDasm.aggiornaStatoDasmfromParams (ctx, gpxDasmParams, codStato);
        	ret = true;        	
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
        return ret;
    }
    
    /**
     * esportaFile
     *
     * @param ctx
     * @param dtoParams
     * @return				
     * @throws WebException
     */
    public GpxDTODasmParams esportaFile(AutCFGUserSession ctx, GpxDTODasmParams dtoParams) throws WebException {
    	
    	GpxDasmParams gpxDasmParams = null;
    	List<String> nomiFiles = new ArrayList<String>(0);
        List<byte[]> listOfContents = new ArrayList<byte[]>(0);
        // Starts empty, so when the export has no rows the repository document below is still
        // created, from an empty line list.
        List<String> listaRigheExport = new ArrayList<String>();
        
        try {
        	gpxDasmParams = new GpxDasmParams	(
        			ctx.getLogonUser()
        			, dtoParams.getEnteaz().getPkid()
        			, dtoParams.getQtaAnno().intValue()
        			, dtoParams.getQtaMese().intValue()
        			);
        	
        	RepBLGRepository repRepositoryService = (RepBLGRepository)CdtBeanBuilder.getBlg(RepBLGRepository.class);
        	GpxBLGDasm gpxBLGDasm = (GpxBLGDasm)CdtBeanBuilder.getBlg(GpxBLGDasm.class);
        	
        	// Each element is expected to be a List holding one record's values in the order of
        	// the export layouts, and scriviFileDati casts it that way.
        	List lstDati= gpxBLGDasm.esportaDasm(ctx, gpxDasmParams);
        	
        	if (lstDati.size() > 0){
        		// Lines come back in the same order as the rows, each already terminated with
        		// CRLF.
        		listaRigheExport = scriviFileDati(lstDati);
        		
        		ByteArrayOutputStream baos = new ByteArrayOutputStream();
    			DataOutputStream out = new DataOutputStream(baos);
    			for (String element : listaRigheExport) {
    	            // DataOutputStream.writeBytes keeps only the low-order byte of each char, so
    	            // characters outside ISO-8859-1 are reduced to that byte.
    	            out.writeBytes(element);
    	        }
    			byte[] bytes = baos.toByteArray();
    			nomiFiles.add("ExportDasm.txt");
    			listOfContents.add(bytes);
        	}
        	RepDACDocument docLocal = null;
        	/*Creo il record sul DB*/
        	docLocal = GpxUtilPers.createRepDACDocument(ctx, listaRigheExport, "ExportDasm.txt");
        	if (docLocal == null) {
        		// A null document makes the whole method return null instead of the DTO, so
        		// callers must check for null before reading getRepDoc.
        		return null;
        	} 
        	
        	CdtDTOPkLite dtoPKLite = new CdtDTOPkLite();
        	dtoPKLite.setPkid(docLocal.getPkid());
        	// The caller's DTO is changed in place and returned, carrying only the pkid of the new
        	// document as a lightweight reference.
        	dtoParams.setRepDoc(dtoPKLite);
        	
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (IOException e) {
        	 throw MsgExceptionHandler.handle(e);
        }
        return dtoParams;    	
    }
    
    /**
     * Null rows are skipped. Every other row is copied into an Object[] and formatted with the
     * layout its record type selects, so the output list keeps row order.
     */
    private List<String> scriviFileDati(List listDati) throws WebException {
    	
    	List<String> listaRigheExport = new ArrayList<String>();
		
    	for (int i = 0; i < listDati.size(); i++) {
    		List riga = (List) listDati.get(i);
    		if (riga != null) {
    			Object[] obj = buildObjectDescriptor(riga);
    			CmnExportDescriptor expDescriptor = null;
    			if (obj != null) {
    				// il terzo campo indica il tipo record
    				if (riga.get(2).equals("2") ){
    					expDescriptor = getExpDescriptor_2();
    				}else if (riga.get(2).equals("3")){
    					expDescriptor = getExpDescriptor_3();
    				}
    				buildRow(expDescriptor, obj, listaRigheExport);
    			}
    		}
    	}
    	return listaRigheExport;
    }
    
    /**
     * Copies values position by position, so value i fills the i-th field added to the export
     * descriptor.
     */
    private Object[] buildObjectDescriptor(List riga) {

    	Object[] rigaDasm = new Object[riga.size()];

    	for (int i = 0; i < riga.size(); i++) {
    		rigaDasm[i] = riga.get(i);
    	}

    	return rigaDasm;
    }
    
    /**
     * Layout for record type 2, with 19 fields whose declared widths total 237 characters
     * (1+7+1+16+25+15+10+25+2+1+40+25+2+5+25+27+4+4+2). The fields fill in the order they are
     * added, so row values must follow that order.
     */
    private CmnExportDescriptor getExpDescriptor_2() {
		CmnExportDescriptor export = new CmnExportDescriptor();
		export.setRemoveNonPrintableChars(true);

		export.addField(new CmnExportField("FISSO1", 1, ' '));				// 01
		export.addField(new CmnExportField("FISSO2", 7, '0').setAlignRight());			// 02
		// TPREC is the only field here built without a padding character.
		export.addField(new CmnExportField("TPREC", 1));					// 03
		export.addField(new CmnExportField("CODFISC", 16, ' '));			// 04
		export.addField(new CmnExportField("COGNOME", 25, ' '));			// 05
		export.addField(new CmnExportField("NOME", 15, ' '));				// 06
		export.addField(new CmnExportField("DTANASC", 10, '0').setAlignRight());			// 07
		export.addField(new CmnExportField("COMUNASC", 25, ' '));			// 08
		export.addField(new CmnExportField("PROVNASC", 2, ' '));			// 09
		export.addField(new CmnExportField("SESSO", 1, ' '));				// 10
		export.addField(new CmnExportField("INDIRESI", 40, ' '));			// 11
		export.addField(new CmnExportField("COMURESI", 25, ' '));			// 12
		export.addField(new CmnExportField("PROVRESI", 2, ' '));			// 13
		export.addField(new CmnExportField("CAPRESI", 5, '0').setAlignRight());				// 14
		export.addField(new CmnExportField("NAZIONE", 25, ' '));			// 15
		// Unlike FISSO2, DTANASC and CAPRESI, the zero-padded ZERI, ANNO and MESE fields are not
		// set to align right.
		export.addField(new CmnExportField("ZERI", 27, '0'));				// 16
		export.addField(new CmnExportField("POSINPGI", 4, ' '));			// 17
		export.addField(new CmnExportField("ANNO", 4, '0'));				// 18
		export.addField(new CmnExportField("MESE", 2, '0'));				// 19
		
		return export;
	}
    
    /**
     * Layout for record type 3, with 40 fields whose declared widths also total 237 characters, so
     * both record types yield lines of equal declared length. The fields fill in the order of the
     * addField calls. The trailing numbers are not positions: MESERETR, tagged 19, is the seventh
     * field added.
     */
    private CmnExportDescriptor getExpDescriptor_3() {
		CmnExportDescriptor export = new CmnExportDescriptor();
		export.setRemoveNonPrintableChars(true);

		export.addField(new CmnExportField("FISSO1", 1, ' '));				// 01
		export.addField(new CmnExportField("FISSO2", 7, '0').setAlignRight());			// 02
		export.addField(new CmnExportField("TPREC", 1));					// 03
		export.addField(new CmnExportField("PROGRIGA", 3, '0').setAlignRight());			// 04
		export.addField(new CmnExportField("CODFISC", 16, ' '));			// 05
		export.addField(new CmnExportField("ANNORETR", 4, '0').setAlignRight());			// 06
		export.addField(new CmnExportField("MESERETR", 2, '0').setAlignRight());			// 19
		export.addField(new CmnExportField("CODQUALI", 5, '0').setAlignRight());			// 07
		export.addField(new CmnExportField("GIORNIRETR", 3, '0').setAlignRight());			// 08
		export.addField(new CmnExportField("IMPORETR", 9, '0').setAlignRight());			// 09
		export.addField(new CmnExportField("IMPOASSE", 9, '0').setAlignRight());			// 10
		export.addField(new CmnExportField("ZERI", 1, '0').setAlignRight());				// 11
		export.addField(new CmnExportField("STATUS", 3, ' '));				// 12
		export.addField(new CmnExportField("CATEPROF", 1, '0').setAlignRight());			// 13
		export.addField(new CmnExportField("MATRICOLA", 10, ' '));			// 14
		export.addField(new CmnExportField("PRCPTIME", 5, '0').setAlignRight());			// 15
		export.addField(new CmnExportField("PRCRIDOR", 5, '0').setAlignRight());			// 16
		export.addField(new CmnExportField("FLGCONTR", 1, '0').setAlignRight());			// 17
		export.addField(new CmnExportField("FLGDELEGA", 1, '0').setAlignRight());			// 18
		export.addField(new CmnExportField("IMPOCONIU", 9, '0').setAlignRight());			// 20
		export.addField(new CmnExportField("FLGSISTCONT", 1, '0').setAlignRight());		// 21
		export.addField(new CmnExportField("DTAASSU", 10, '0').setAlignRight());			// 22
		export.addField(new CmnExportField("FLGECCEMASS", 1, '0').setAlignRight());		// 23
		export.addField(new CmnExportField("IMPOIVS", 9, '0').setAlignRight());			// 24
		export.addField(new CmnExportField("FLGSOSTITUZ", 1, '0').setAlignRight());		// 25		
		export.addField(new CmnExportField("IDACCORDO", 3, '0').setAlignRight());			// 26
		export.addField(new CmnExportField("CODPERIRIF", 1, ' '));			// 27
		export.addField(new CmnExportField("NUMSCATTI", 4, '0').setAlignRight());			// 28
		export.addField(new CmnExportField("RETRTEOR", 9, '0').setAlignRight());			// 29
		export.addField(new CmnExportField("OREMESE", 5, '0').setAlignRight());			// 30
		export.addField(new CmnExportField("RETRORARIA", 9, '0').setAlignRight());			// 31
		export.addField(new CmnExportField("INTEGRAZ", 9, '0').setAlignRight());			// 32
		export.addField(new CmnExportField("CODMASSIMALE", 1, ' '));			// 33
		export.addField(new CmnExportField("FLGTIPOARRE", 1, '0').setAlignRight());			// 34
		// The widest field, 61 characters filled with '0', sits between FLGTIPOARRE and ANNOAGGI.
		export.addField(new CmnExportField("ZERI1", 61, '0').setAlignRight());			    // 35
		export.addField(new CmnExportField("ANNOAGGI", 4, '0').setAlignRight());			// 36
		export.addField(new CmnExportField("MESEAGGI", 2, '0').setAlignRight());			// 37
		export.addField(new CmnExportField("CODPOSINPGI", 4, ' '));				// 38
		export.addField(new CmnExportField("ANODENU", 4, '0').setAlignRight());			// 39
		export.addField(new CmnExportField("MESEDENU", 2, '0').setAlignRight());			// 40
		
		return export;
	}
    
    private void buildRow(CmnExportDescriptor exportDescriptor, Object[] data,
			List lines) throws WebException {
		try {
			// CRLF is appended to every formatted line, so the exported file uses Windows line
			// endings, and the line is added to the caller's list.
			String line = exportDescriptor.buildLine(data) + "\r\n";
			lines.add(line);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
}
