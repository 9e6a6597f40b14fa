/*
 * Builds a fixed-width text export of an F24 payment model in one of two record layouts, stores
 * the text as a new repository document and returns the document's key; it also maps an entity's
 * stored test record to its DTO. esportaFile reads the test record and the model, then calls
 * scriviFileDati for type "ST" or scriviFileDatiEP for type "EP". Each writer emits an A record,
 * then an M record and one V record per progressive only when the model has progressives with
 * detail lines, and finally a closing Z record. Every record comes from a pair of methods: a
 * getExpDescriptor* method that lists fixed-width fields, and a buildObjectDescriptor* method that
 * returns one value per field in the same order, so the two must change together. buildRow formats
 * each record and appends it to a list owned by the calling writer; it returns the whole text so
 * far, so only the writer's last result is kept. The field widths of every descriptor add up to
 * 1898 characters.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.GpxDTOModf24test;
import it.normenix.suite.personale.pri.mapper.GpxModf24testMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnDateUtil;
import it.saga.library.common.CmnDoubleUtils;
import it.saga.library.common.CmnUtils;
import it.saga.library.common.exports.CmnExportDescriptor;
import it.saga.library.common.exports.CmnExportField;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.library.repository.RepBLGRepository;
import it.saga.library.repository.RepDACDocument;
import it.saga.pubblici.personale.dac.GpxDACEnteaz;
import it.saga.pubblici.personale.dac.GpxDACModf24;
import it.saga.pubblici.personale.dac.GpxDACModf24dett;
import it.saga.pubblici.personale.dac.GpxDACModf24prog;
import it.saga.pubblici.personale.dac.GpxDACModf24test;
import it.saga.pubblici.personale.dac.GpxDACSede;
import it.saga.pubblici.personale.impl.GpxBLGF24;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

/**
 * Connector bound to the GpxBLGF24 business bean, the test-record DTO and DAC types and their
 * mapper. leggiModf24test relies on the inherited getMapper for the DAC-to-DTO step, while the
 * export path calls GpxBLGF24 directly for reads and queries.
 */
public class GpxModf24testConnector extends CdtCrudConnector<GpxBLGF24, GpxDTOModf24test, GpxDACModf24test, GpxModf24testMapper> {

    /**
     * buildRow appends this after every record, the last one included, so the exported text ends
     * with a CR LF pair.
     */
    private String eol = "\r\n"; // line terminator for exported rows
    
    /**
     * Matched against the first entry of the esportaFile parameters: "ST" routes to scriviFileDati
     * and "EP" (next field) to scriviFileDatiEP. Any other value builds no records, and the stored
     * document is then empty.
     */
    public final String TIPO_EXPORT_F24 = "ST";
    public final String TIPO_EXPORT_F24EP = "EP";
    
    /**
     * Slot count of the array built by buildObjectDescriptorF24_V, equal to the 209 fields of
     * getExpDescriptorF24_V; the builder's last fixed write is index 208.
     */
    public final int TOT_RIGHE_F24 = 209;
    
   
    /**
     * Passes the bean, DTO, DAC and mapper class tokens to the CdtCrudConnector constructor, which
     * may raise WebException.
     */
    public GpxModf24testConnector(Class<GpxBLGF24> ejbClass, Class<GpxDTOModf24test> dtoClass, Class<GpxDACModf24test> dacClass, Class<GpxModf24testMapper> mapper) throws WebException {
        super(ejbClass, dtoClass, dacClass, mapper);
    }

    /**
     * Returns the DTO of the first test record that GpxBLGF24.leggiModf24test yields for the
     * entity. It returns null when the key is not positive or when the bean returns null or an
     * empty array. pkIdEnte must not be null, since intValue is called on it. SagaException and
     * RemoteException are converted by MsgExceptionHandler.handle into the WebException that is
     * thrown.
     */
    public GpxDTOModf24test leggiModf24test(AutCFGUserSession session, Long pkIdEnte) throws WebException {
        try {
        	
        	// Zero or negative keys skip the bean call entirely and fall through to the null
        	// return.
        	if (pkIdEnte.intValue() > 0) {
        		GpxBLGF24 blgF24 =  CdtBeanBuilder.getBlg(GpxBLGF24.class);
        		GpxDACModf24test[] listaModf24test = blgF24.leggiModf24test(session, pkIdEnte);
        		// Only index 0 is mapped; any further records returned for the same entity are
        		// ignored.
        		if (listaModf24test != null && listaModf24test.length > 0)
        			return getMapper().toDTO(listaModf24test[0]);
        	}
                
	    	return null;
    	} catch (SagaException e) {
    	    throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }        
    }

    /**
     * Expects params in fixed positions: 0 is the type code String, 1 the entity key and 2 the
     * model key, both as Integer, 3 the supplier tax code String (null lets the A record use the
     * entity's code), and 4 the test-record key as Integer. A Long in an Integer slot fails the
     * cast with a ClassCastException. Returns an optional holding the stored document's key, or
     * null when docInsert returns null.
     */
    public CdtDTOOptional<Long> esportaFile(AutCFGUserSession session,  List params) throws WebException {
    	
    	// Blank instances tell blgF24.read which type to load; both are replaced by the objects
    	// returned by the reads before any use.
    	GpxDACModf24test dacF24Test = new GpxDACModf24test();
    	GpxDACModf24 dacF24 = new GpxDACModf24();
    	
    	String tipoExport =  (String)params.get(0);  
    	// Both key conversions go through intValue and widen to long, so the two forms give the
    	// same value, e.g. Integer 42 becomes Long 42.
    	Long pkidEnteaz =  Long.valueOf(((Integer)params.get(1)).intValue()); 
    	Long pkidDacF24 =  (long)(((Integer)params.get(2)).intValue());  
    	String fornitore =  (String)params.get(3);  
    	Integer F24Test =  (Integer)params.get(4);  
    	// The test-record key is the fifth parameter. It is loaded into dacF24Test and passed to
    	// the writers as dac.
    	Long pkidF24Test =  F24Test.longValue();  
    	
    	// Slot count of the EP V record: 218 when the model code is "2015" (matching
    	// getExpDescriptorF24EP_V_Old) and 198 otherwise (matching getExpDescriptorF24EP_V). It
    	// stays 0 for "ST", whose V rows are sized with TOT_RIGHE_F24 instead.
    	int TOT_RIGHE_F24EP = 0;
    	
    	String r = "";
    	
        try {
			GpxBLGF24 blgF24 =  CdtBeanBuilder.getBlg(GpxBLGF24.class);
	
			// Both reads come first because the model's code decides the EP row length below, and
			// both objects feed every record of either layout.
			dacF24Test = (GpxDACModf24test) blgF24.read(session, dacF24Test, pkidF24Test);
			dacF24 = (GpxDACModf24) blgF24.read(session, dacF24, pkidDacF24);
			
         	if (TIPO_EXPORT_F24EP.equals(tipoExport)) {
         		if ("2015".equals(dacF24.getCodModello()))
         			TOT_RIGHE_F24EP = 218;
         		else
         			TOT_RIGHE_F24EP = 198;
         	}
        	//File di export F24EP
	        if (TIPO_EXPORT_F24EP.equals(tipoExport))	{
		        try {
		        	 // r receives the complete file text, since each writer returns the last
		        	 // buildRow result, which already holds every record.
		        	 r = this.scriviFileDatiEP(session, blgF24, dacF24Test, dacF24, fornitore, TOT_RIGHE_F24EP);
		 	        
		 	        CmnUtils.zipObjectAndReturnBase64(r);  	        
		 	       
		        } catch (SagaException e) {
		    	    throw MsgExceptionHandler.handle(e);
		        }	
	        } 
	        //File di export F24
	        else if (TIPO_EXPORT_F24.equals(tipoExport)){
		        try {
		        	// Same contract for the ST layout; fornitore may be null here too, in which
		        	// case the A record carries the entity's tax code.
		        	r= scriviFileDati(session, blgF24, dacF24Test, dacF24, fornitore);
		 	        CmnUtils.zipObjectAndReturnBase64(r); 	        
		 	            		 	       		  	        
		        } catch (SagaException e) {
		    	    throw MsgExceptionHandler.handle(e);
		        }	
	        }

		} catch (SagaException e) {
				 // Failures of the bean lookup or of the two reads abort here, before any text is
				 // written or stored.
				 throw MsgExceptionHandler.handle(e);
			} catch (RemoteException e) {
				 throw MsgExceptionHandler.handle(e);
		}	
		
		// Second phase: the text in r, possibly empty when the type code matched neither layout,
		// is turned into bytes and stored as a new repository document.
		try{
			ByteArrayOutputStream baos = new ByteArrayOutputStream(); 
			DataOutputStream out = new DataOutputStream(baos);
	
			// writeBytes keeps only the low eight bits of each char, giving one byte per
			// character; a 1898-character record plus CR LF therefore takes 1900 bytes.
			out.writeBytes(r);
			
			// The same fixed name serves as both document name and description, whichever layout
			// was exported.
			String name = "exportedF24.T24";
			byte[] bytes = baos.toByteArray();
	
			RepDACDocument docLocal = new RepDACDocument();
			docLocal.prepareForNewInsert();
			// Setup document content
			docLocal.setContent(bytes);
			// Setup document description
			docLocal.setDocumentDescription(name);
			// Setup document name
			docLocal.setDocumentName(name);
			
			// docInsert returns the stored document; its key, not the content, is what the caller
			// gets back.
			RepBLGRepository blgRep = CdtBeanBuilder.getBlg(RepBLGRepository.class);
			docLocal = blgRep.docInsert(session, docLocal);
			
			// A null result from docInsert is passed on as a null return, not as an empty
			// optional.
			if (docLocal == null)
					return null;
											
			return CdtDTOOptional.of(docLocal.getPkid());
				
		} catch (SagaException se) {
			throw MsgExceptionHandler.handle(se);
		} catch (RemoteException re) {
        	throw MsgExceptionHandler.handle(re);
		} catch (IOException ioe) {
			// IOException can only come from the in-memory stream writes above.
			throw MsgExceptionHandler.handle(ioe);
		}	
  	      		
    }
    
    
 /**
  * Writes the EP layout and returns the whole text. The output is an A record, then, if the model
  * has progressives with detail lines, one M record and one V per progressive in qtaProgmodello
  * order, then a Z record carrying the V count. TOT_RIGHE_F24EP must match the V descriptor chosen
  * for the model code, because it sizes the value array.
  */
 private String scriviFileDatiEP(AutCFGUserSession session, GpxBLGF24 blgF24, GpxDACModf24test dac, GpxDACModf24 dacModF24, String fornitore, int TOT_RIGHE_F24EP) throws WebException {

    	String res = "";    	
        
    	List tmp = new ArrayList();
    	int num_tot_pagine = 0;
    	int countV = 0;
    	    	
    	// JPQL over the model's progressives that own at least one detail line, ordered by
    	// qtaProgmodello. This order fixes which progressive feeds the M record and the order of
    	// the V records.
    	String Sql = "select p from GpxDACModf24prog p WHERE p.modf24.pkid = ? " +
    			     " and exists (select dett.pkid " +  
    	             " from GpxDACModf24dett dett where dett.modf24.pkid = p.modf24.pkid and dett.modf24prog.pkid = p.pkid " +
    	             " ) order by p.qtaProgmodello ";
    	
    	// Record list shared by every buildRow call of this export; each call appends one line and
    	// returns all lines so far joined.
    	List listaRigheExport = new ArrayList() ;
    	
	     try {
	    	 // Loaded with its anagunica joined, because the A, M and V records all read the
	    	 // entity's tax code from it.
	    	 GpxDACEnteaz dacEnte = this.getEnte(session,blgF24,dac);
	    	 GpxDACSede sede = this.getSede(session, blgF24, dacEnte);
	    
	    	//Progressivi del modello con dettagli (count V)
		 	tmp = blgF24.readCollection(session, Sql, new Object[] { dacModF24.getPkid() }).getList();	
		 	num_tot_pagine = tmp.size();	
	//Record A	    	
		
		 	CmnExportDescriptor expDescriptorEl_A = this.getExpDescriptorF24EP_A();
		 	Object[] el_A = buildObjectDescriptorF24EP_A(dacEnte, dac, fornitore);	    	
		 	// res is overwritten on each buildRow call; only the final value, taken after the Z
		 	// record, is returned, and it contains every line.
		 	res = buildRow(expDescriptorEl_A,el_A, listaRigheExport);
						
	 		// With no qualifying progressives, the M and V records are skipped and the text is
	 		// just A followed by a Z whose V count is 0.
	 		if (tmp.size()>0) {
	 			Double impDebitoTot = 0.00;
	 			Double impCreditoTot = 0.00;
	 			
	 			// Calcolo Debito totale per record M del Modello F24
		 		String sDebitoTot = "0";
		 		String sCreditoTot = "0";
		 		try {
		 			String select = "SELECT SUM(dett.impDebito) " +
		 							" FROM GpxDACModf24dett dett join dett.modf24 join dett.modf24prog where dett.modf24.pkid = ?  " ; 
	
		 			// The SUM over all details of the model returns one row. Over no rows, SQL SUM
		 			// yields null, which the null check below turns into 0.
		 			List lstDebitoTot = blgF24.readCollection(session, select, new Object[] { dacModF24.getPkid() }).getList();

		 			if (lstDebitoTot != null && lstDebitoTot.size() > 0) {
		 				impDebitoTot = (Double) lstDebitoTot.get(0);
		 				if (impDebitoTot == null)
		 					impDebitoTot = 0.00;
		 			}
		 			// Calcolo Credito totale per record M del Modello F24
		 			select = "SELECT SUM(dett.impCredito) " +
		 					" FROM GpxDACModf24dett dett join dett.modf24 join dett.modf24prog where dett.modf24.pkid = ? " ;
	
		 			List lstCreditoTot = blgF24.readCollection(session, select, new Object[] { dacModF24.getPkid() }).getList();
				
		 			if (lstCreditoTot != null && lstCreditoTot.size() > 0) {
		 				impCreditoTot = (Double) lstCreditoTot.get(0);
		 				if (impCreditoTot == null)
		 					impCreditoTot = 0.00;
		 				sCreditoTot = CmnDoubleUtils.doubleToString(impCreditoTot, "#,###,###,##0.00");
		 			}
				
		 			// For model code "2015", the M total is the plain debit sum; for any other
		 			// code it is debit minus credit, e.g. debits 500.00 and credits 120.00 give
		 			// 380.00.
		 			if ("2015".equals(dacModF24.getCodModello()))
		 				sDebitoTot = CmnDoubleUtils.doubleToString(impDebitoTot, "#,###,###,##0.00");
	 	 			else {
	 	 				sDebitoTot = CmnDoubleUtils.doubleToString(impDebitoTot - impCreditoTot, "#,###,###,##0.00");
	 	 			}	
	 	 			
	 		 		} catch (SagaException se) {
	 	                throw MsgExceptionHandler.handle(se);
	 	            } catch (RemoteException re) {
	 	                throw MsgExceptionHandler.handle(re);
	 	            }	 
	
	
		 		CmnExportDescriptor expDescriptorEl_M = this.getExpDescriptorF24EP_M();	    	
		 		// The first progressive in qtaProgmodello order supplies the payment date of the M
		 		// record.
		 		GpxDACModf24prog tmpDac = (GpxDACModf24prog)tmp.get(0);
		 		Object[] el_M = buildObjectDescriptorF24EP_M(dac, tmpDac, dacEnte, sDebitoTot);		 	
		 		res = buildRow(expDescriptorEl_M,el_M, listaRigheExport);
		 		
	 			// One V record per progressive. The per-progressive sums computed in this loop are
	 			// what the V builders place in their trailing total slots.
	 			for (int i=0; i<tmp.size(); i++) {
	 		
	 				GpxDACModf24prog f24Progr = (GpxDACModf24prog)tmp.get(i);
	 				Double impDebitoTotXSez = 0.00;
	 				Double impCreditoTotXSez = 0.00;
	 		
	 				String sDebitoTotXSez = "0";
	 				String sCreditoTotXSez = "0";
	 			
	 				try {
	
	 					// Calcolo Debito totale del singolo progressivo del modello F24
	 					String selectTot = "SELECT SUM(dett.impDebito) " +
	 									 " FROM GpxDACModf24dett dett join dett.modf24 join dett.modf24prog where dett.modf24.pkid = ? and dett.modf24prog.pkid = ? ";
			
	 					// Same sums as for the M record, but restricted to one progressive by its
	 					// key as well as the model key.
	 					List lstDebitoTot = blgF24.readCollection(session, selectTot, new Object[] { dacModF24.getPkid(), f24Progr.getPkid() }).getList();
			
	 					if (lstDebitoTot != null && lstDebitoTot.size() > 0) {
	 						impDebitoTotXSez = (Double) lstDebitoTot.get(0);
	 						if (impDebitoTotXSez == null)
	 							impDebitoTotXSez = 0.00;
	 					}			
	
	 					// Calcolo Credito totale del singolo progressivo del modello F24
	 					selectTot = "SELECT SUM(dett.impCredito) " +
	 							" FROM GpxDACModf24dett dett join dett.modf24 join dett.modf24prog where dett.modf24.pkid = ? and dett.modf24prog.pkid = ? ";
			
	 					List lstCreditoTot = blgF24.readCollection(session, selectTot, new Object[] { dacModF24.getPkid(), f24Progr.getPkid() }).getList();
			
	 					if (lstCreditoTot != null && lstCreditoTot.size() > 0) {						
	 						impCreditoTotXSez = (Double) lstCreditoTot.get(0);
			
	 						if (impCreditoTotXSez == null) {
	 							impCreditoTotXSez = 0.00;
	 						}
			
	 						sCreditoTotXSez = CmnDoubleUtils.doubleToString(impCreditoTotXSez, "#,###,###,##0.00");
	 					}			
			
			
	 					if ("2015".equals(dacModF24.getCodModello()))
	 						sDebitoTotXSez = CmnDoubleUtils.doubleToString(impDebitoTotXSez, "#,###,###,##0.00");
	 					else {				
	 						sDebitoTotXSez = CmnDoubleUtils.doubleToString(impDebitoTotXSez - impCreditoTotXSez, "#,###,###,##0.00");			
	 					}				

	 				} catch (SagaException se) {
	 					throw MsgExceptionHandler.handle(se);
	 				} catch (RemoteException re) {
	 					throw MsgExceptionHandler.handle(re);	 			
	 				}
	 		
	 				CmnExportDescriptor expDescriptorEl_V = null;
	 				Object[] el_V = null;
	 		
	 				// The model code chooses descriptor and builder together: "2015" uses the
	 				// 28-line debit-only layout, other codes the 22-line layout with debit and
	 				// credit. Mixing them would misalign values and fields, since the arrays hold
	 				// 218 and 198 slots.
	 				if ("2015".equals(dacModF24.getCodModello())) {
	 					expDescriptorEl_V = this.getExpDescriptorF24EP_V_Old();
	 					// numRecM is passed as 1 for every V record.
	 					el_V = buildObjectDescriptorF24EP_V(session, blgF24, 1, f24Progr, dacEnte,impDebitoTotXSez, TOT_RIGHE_F24EP);
	 				}
	 				else {
	 					expDescriptorEl_V = this.getExpDescriptorF24EP_V();
	 					el_V =  buildObjectDescriptorF24EP_V(session, blgF24, 1, f24Progr, dacEnte, impDebitoTotXSez, impCreditoTotXSez, TOT_RIGHE_F24EP);
	 				}
			
	 				res = buildRow(expDescriptorEl_V,el_V, listaRigheExport);
	 		
	 				// countV grows once per loop pass, so at the Z record it equals the number of
	 				// V records written.
	 				countV++;							
	 			}   	
		 	}	
	    } catch (SagaException se) {
	    	throw MsgExceptionHandler.handle(se);
	    } catch (RemoteException re) {
	    	throw MsgExceptionHandler.handle(re);
	    }
	     
	//Record Z		 	
	   	CmnExportDescriptor expDescriptorEl_Z = this.getExpDescriptorF24EP_Z();
        Object[] el_Z = buildObjectDescriptorF24EP_Z(countV);      
	    res = buildRow(expDescriptorEl_Z,el_Z, listaRigheExport);
        
	 	return res; 
    
    }
    
    
    /**
     * Writes the ST layout along the same path as the EP writer. The A record carries entity,
     * legal-seat and fiscal-domicile data. Then, if the model has progressives with details, come
     * one M record and one V per progressive, and a closing Z record built with the EP Z
     * descriptor, whose format both layouts share. Unlike the EP writer, each V record here
     * gathers its detail lines section by section.
     */
    private String scriviFileDati(AutCFGUserSession session, GpxBLGF24 blgF24, GpxDACModf24test dac, GpxDACModf24 dacModF24, String fornitore) throws WebException {

    	String res = "";    	
    
    	List tmp = new ArrayList();
    	int num_tot_invii = 0;
    	    	
    	String Sql = "select p from GpxDACModf24prog p WHERE p.modf24.pkid = ? " +
    			     " and exists (select dett.pkid " +  
    	             " from GpxDACModf24dett dett where dett.modf24.pkid = p.modf24.pkid and dett.modf24prog.pkid = p.pkid " +
    	             " ) order by p.qtaProgmodello ";
    	
   	 	List listaRigheExport = new ArrayList() ;
   	 	
    	try {
    		// Both the entity and its legal seat are needed here, since buildObjectDescriptorF24_A
    		// reads the seat's address chain.
    		GpxDACEnteaz dacEnte = this.getEnte(session,blgF24,dac);
    		GpxDACSede sede = this.getSede(session, blgF24, dacEnte);
    	

    	//Progressivi del modello con dettagli (count V)
    		tmp = blgF24.readCollection(session, Sql, new Object[] { dacModF24.getPkid() }).getList();	
    		// Number of progressives; it becomes the V count in the Z record, because one V is
    		// written per progressive.
    		num_tot_invii = tmp.size();	
    	
    	//Record A	  	
    		
    		CmnExportDescriptor expDescriptorEl_A = this.getExpDescriptorF24_A();
    		Object[] el_A = buildObjectDescriptorF24_A(dacEnte, sede, dac, fornitore);	    	
    		res = buildRow(expDescriptorEl_A,el_A, listaRigheExport);
    		
    		if (tmp.size()>0) {	    		    		
    			// The first progressive in qtaProgmodello order supplies the annosolare flag and
    			// the payment date of the M record.
    			GpxDACModf24prog tmpDac = (GpxDACModf24prog)tmp.get(0);	    			
    			Double impDebitoTot = 0.00;
    			String sDebitoTot = "0";
    			// Calcolo Debito totale per record M del Modello F24
    			try {
    				String select = "SELECT SUM(dett.impDebito) " +
    				" FROM GpxDACModf24dett dett join dett.modf24 join dett.modf24prog where dett.modf24.pkid = ?  ";
    			
    				List lstDebitoTot = blgF24.readCollection(session, select, new Object[] { dacModF24.getPkid() }).getList();
    				
    				if (lstDebitoTot != null && lstDebitoTot.size() > 0) {
    					impDebitoTot = (Double) lstDebitoTot.get(0);
    					if (impDebitoTot == null)
    						impDebitoTot = 0.00;
    					// The ST total is the plain debit sum, with credits not subtracted. An
    					// empty result list leaves the string "0" and the amount 0.
    					sDebitoTot = CmnDoubleUtils.doubleToString(impDebitoTot, "#,###,###,##0.00");
    				}
    				
    				} catch (SagaException se) {
    				throw MsgExceptionHandler.handle(se);
    			} catch (RemoteException re) {
    				throw MsgExceptionHandler.handle(re);
    			}	    			
    			
    			CmnExportDescriptor expDescriptorEl_M = this.getExpDescriptorF24_M();
    			Object[] el_M = buildObjectDescriptorF24_M(1, dac, tmpDac, dacEnte, sede, sDebitoTot);		 	
    			res = buildRow(expDescriptorEl_M,el_M, listaRigheExport);
    	    		    		 
    			for (int i=0; i<tmp.size(); i++) {
    				// tmpDac is reused as the loop variable; before the loop it pointed at the
    				// first progressive only for the M record.
    				tmpDac = (GpxDACModf24prog)tmp.get(i);	    			
    				CmnExportDescriptor expDescriptorEl_V = this.getExpDescriptorF24_V();		
    				// The V builder issues its own queries for each section of this progressive.
    				Object[] el_V = buildObjectDescriptorF24_V(session, blgF24, 1, tmpDac, dacEnte, impDebitoTot);
    				res = buildRow(expDescriptorEl_V,el_V, listaRigheExport);	    			
    	    	}	    			
    		}    	
        } catch (SagaException se) {
        	throw MsgExceptionHandler.handle(se);
        } catch (RemoteException re) {
        	throw MsgExceptionHandler.handle(re);
        }    
    
    //Record Z		 	
       	CmnExportDescriptor expDescriptorEl_Z = this.getExpDescriptorF24EP_Z();
        Object[] el_Z = buildObjectDescriptorF24EP_Z(num_tot_invii);	    
        
	    res = buildRow(expDescriptorEl_Z,el_Z, listaRigheExport);
        
	    return res;
    }
    

    /**
     * Returns the 209 values of one ST V record, aligned with getExpDescriptorF24_V. After a
     * header in slots 0..9, it fills six section blocks in order, each from one query on the
     * progressive's details: "F" in 6 six-slot lines at 10..45, "I" in 4 seven-slot lines at
     * 50..77, "R" in 4 six-slot lines at 82..105, "S" in 4 twelve-slot lines at 111..158, "N" in 3
     * six-slot lines at 163..180, and "Q"/"W" in 2 seven-slot lines at 186..199. Each block is
     * padded and followed by four total slots.
     */
    private Object[] buildObjectDescriptorF24_V(AutCFGUserSession session, GpxBLGF24 blgF24, int numRecM, GpxDACModf24prog f24Prog, GpxDACEnteaz dacEnte, Double impDebitoTot) throws WebException {
    	
        String segnoSaldo = "";
        double impDebitoParziale = 0;
        double impCreditoParziale = 0;
        double impDebitoTotale = 0;
        double impCreditoTotale = 0;
        
    	Object[] rigaV = new Object[TOT_RIGHE_F24];
    	
    	//TIPO RECORD
    	rigaV[0]="V";
    	
    	//CODICE FISCALE ENTE / CONTRIBUENTE
    	rigaV[1]= dacEnte.getAnagunica().getCodiceFiscale();
    	
    	//NR. PROGR. MODELLO
    	rigaV[2]= numRecM;
    	
    	//FILLER
    	rigaV[3]= " ";
    	rigaV[4]= " ";
    	rigaV[5]= " ";
    	rigaV[6]= " ";
    	
    	//TIPO MODELLO
    	rigaV[7]= "A";
    	
    	//UFFICIO FINANZIARIO
    	rigaV[8]= f24Prog.getCodUfffin() == null ? " " : f24Prog.getCodUfffin();
    	
    	//CODICE ATTO
    	rigaV[9]= f24Prog.getQtaAtto() == null ? "0" : f24Prog.getQtaAtto();
    	
    	// Fetches the progressive's details for one section code, with the section and the tribute
    	// code joined so getCodicetributo can be read. The same query text serves five sections
    	// and is replaced only for the last block.
    	String SqlV = "select v from GpxDACModf24dett v join fetch v.sezmodf24 join fetch v.codicetributo WHERE v.modf24prog.pkid = ? and v.sezmodf24.codSezione = ? ";
    	// idxArr points at the last filled slot and every write uses ++idxArr, so the first
    	// section value lands at slot 10.
    	int idxArr = 9;
    	try {
    		//DATI ERARIO//******************************************************************************************************************/
    		List righeErario = new ArrayList(); 	
    		// Section "F", the ERARIO block. Each line takes six slots: tribute code, filler, two
    		// reference codes, debit and credit.
    		righeErario = blgF24.readCollection(session, SqlV, new Object[] { f24Prog.getPkid(), "F" }).getList();
    		impCreditoParziale = 0;
    		impDebitoParziale = 0;
    		
    		if(righeErario.size() > 0) {	    		
	    		for (int j=0; j<righeErario.size(); j++) {	    			
	    			GpxDACModf24dett f24dett = (GpxDACModf24dett)righeErario.get(j);
	    			
	        		//CODICE TRIBUTO
	        		rigaV[++idxArr] = f24dett.getCodicetributo().getCodiceTributo();
	        		
	        		//FILLER
	        		rigaV[++idxArr] = " ";
	        		
	        		//RIF. CODICE IDENTIFICATIVO 1 // RIF. MESE 
	        		rigaV[++idxArr] = f24dett.getCodRifa() == null ? " " : f24dett.getCodRifa();
	        		
	        		//RIF. CODICE IDENTIFICATIVO 2 // RIF. TIPO ANNO
	        		rigaV[++idxArr] = f24dett.getCodRifb() == null ? " " : f24dett.getCodRifb(); 
	        		
	        		//ADDEBITI IMPORTO
	        		String sImpDeb = Double.valueOf(CmnDoubleUtils.roundDouble(f24dett.getImpDebito().doubleValue() * 100D, 2)).toString();
	        		// The amount is scaled by 100 and rounded to two decimals before longValue
	        		// drops the fraction, so the field holds cents without a separator, e.g. 12.34
	        		// becomes "1234".
	        		long impDeb = Double.valueOf(sImpDeb).longValue();	  
	        		rigaV[++idxArr] = Long.toString(impDeb);
	        		
	        		//CREDITI IMPORTO
	        		String sImpCred = Double.valueOf(CmnDoubleUtils.roundDouble(f24dett.getImpCredito().doubleValue() * 100D, 2)).toString();
	        		long impCred = Double.valueOf(sImpCred).longValue();
	        		rigaV[++idxArr] = Long.toString(impCred);
	        		
	        		// Partial sums keep the unscaled amounts; they are converted to cents only
	        		// when written to the total slots.
	        		impDebitoParziale =  impDebitoParziale + f24dett.getImpDebito();  
	        		impCreditoParziale =  impCreditoParziale + f24dett.getImpCredito();
	        	}	
    		}	

    		//COMPLETAMENTO SEZIONE ERARIO (se confiurati meno di 6 codici)///******************************************************************************************************************/
    		if(righeErario.size() < 6) {	    		
	    		for (int j=righeErario.size()+1; j<=6; j++) {
	        		//RIGA VUOTA
	        		rigaV[++idxArr] = " ";
	        		rigaV[++idxArr] = " ";
	        		rigaV[++idxArr] = " ";
	        		rigaV[++idxArr] = " ";
	        		rigaV[++idxArr] = "0";
	        		rigaV[++idxArr] = "0";	        		
	        	}	
    		}	
    	    		
    		//TOTALI SINGOLE SEZIONI F24	
        	
        	if(impDebitoParziale > impCreditoParziale)
        		segnoSaldo = "N";
        	else if (impDebitoParziale < impCreditoParziale)
        		segnoSaldo = "P";
        	else
        		segnoSaldo = " ";
    		
        	// Section totals go to fixed slots 46..49: debit, credit, sign and absolute balance,
        	// in cents. The sign is "N" when debits exceed credits, "P" when credits do, and blank
        	// when they are equal; e.g. debits 50.00 and credits 20.00 give "N" and "3000".
        	rigaV[46] = Long.toString(Double.valueOf(CmnDoubleUtils.roundDouble(impDebitoParziale * 100D, 2)).longValue());
        	rigaV[47] = Long.toString(Double.valueOf(CmnDoubleUtils.roundDouble(impCreditoParziale * 100D, 2)).longValue());
        	rigaV[48] = segnoSaldo;
        	rigaV[49] = Long.toString(Double.valueOf(CmnDoubleUtils.roundDouble( Math.abs(impDebitoParziale-impCreditoParziale) * 100D , 2)).longValue());
        	// Resetting idxArr to 49 makes the next block start at 50, however many lines were
        	// written above.
        	idxArr = 49;
        	        	
        	//TOTALI TOTALI GENERALI F24	
        	impDebitoTotale = impDebitoTotale + impDebitoParziale;
        	// Running totals across all sections feed the final balance at slot 205.
        	impCreditoTotale = impCreditoTotale + impCreditoParziale;
        	
    		//DATI INPS//*****************************************************************************************************************************
    		List righeInps = new ArrayList(); 
    		// Section "I": seven slots per line (entity code, tribute code, identifier, two
    		// reference codes, debit, credit), padded to four lines at 50..77.
    		righeInps = blgF24.readCollection(session, SqlV, new Object[] { f24Prog.getPkid(), "I" }).getList();
    		
    		// Partial sums restart for each section, so each block's totals cover only its own
    		// lines.
    		impCreditoParziale = 0;
    		impDebitoParziale = 0;
    		
    		if(righeInps.size() > 0) {
    			for (int j=0; j<righeInps.size(); j++) {
    				GpxDACModf24dett f24dett = (GpxDACModf24dett)righeInps.get(j);
    				        		  		     		 
    				//CODICE ENTE
    				rigaV[++idxArr] = f24dett.getCodEnte();
    				
    				//CODICE TRIBUTO
    				rigaV[++idxArr] = f24dett.getCodicetributo().getCodiceTributo();
    						        		
    				//IDENTIFICATIVO
    				rigaV[++idxArr] = f24dett.getDesIdentif();
        		
    				//RIF. CODICE IDENTIFICATIVO 1 // RIF. MESE 
    				rigaV[++idxArr] = f24dett.getCodRifa() == null ? " " : f24dett.getCodRifa();
        		
    				//RIF. CODICE IDENTIFICATIVO 2 // RIF. TIPO ANNO
    				rigaV[++idxArr] = f24dett.getCodRifb() == null ? " " : f24dett.getCodRifb();
        		
    				//ADDEBITI IMPORTO
        		
    				String sImpDeb = Double.valueOf(CmnDoubleUtils.roundDouble(f24dett.getImpDebito().doubleValue() * 100D, 2)).toString();
    				long impDeb = Double.valueOf(sImpDeb).longValue();	  
    				rigaV[++idxArr] = Long.toString(impDeb);
        		
    				//CREDITI IMPORTO
    				String sImpCred = Double.valueOf(CmnDoubleUtils.roundDouble(f24dett.getImpCredito().doubleValue() * 100D, 2)).toString();
    				long impCred = Double.valueOf(sImpCred).longValue();
    				rigaV[++idxArr] = Long.toString(impCred);
        		
    				impDebitoParziale =  impDebitoParziale + f24dett.getImpDebito();  
    				impCreditoParziale =  impCreditoParziale + f24dett.getImpCredito();
	        	}
    		} 
        	
    		//COMPLETAMENTO SEZIONE INPS (se confiurati meno di 4 codici)///******************************************************************************************************************/
    		if(righeInps.size() < 4) {	    		
	    		for (int j=righeInps.size()+1 ; j<=4; j++) {
	        		//RIGA VUOTA
	        		rigaV[++idxArr] = " ";
	        		rigaV[++idxArr] = " ";
	        		rigaV[++idxArr] = " ";
	        		rigaV[++idxArr] = " ";
	        		rigaV[++idxArr] = " ";
	        		rigaV[++idxArr] = "0";
	        		rigaV[++idxArr] = "0";	        		
	        	}	
    		}
    		
    		//TOTALI SINGOLE SEZIONI F24	
        	
        	if(impDebitoParziale > impCreditoParziale)
        		segnoSaldo = "N";
        	else if (impDebitoParziale < impCreditoParziale)
        		segnoSaldo = "P";
        	else
        		segnoSaldo = " ";
    		
        	// Block totals at 78..81, with the same sign rule as the first block; idxArr then
        	// moves to 81.
        	rigaV[78] = Long.toString(Double.valueOf(CmnDoubleUtils.roundDouble(impDebitoParziale * 100D, 2)).longValue());
        	rigaV[79] = Long.toString(Double.valueOf(CmnDoubleUtils.roundDouble(impCreditoParziale * 100D, 2)).longValue());
        	rigaV[80] = segnoSaldo;
        	rigaV[81] = Long.toString(Double.valueOf(CmnDoubleUtils.roundDouble( Math.abs( impDebitoParziale-impCreditoParziale) * 100D , 2)).longValue());
        	idxArr = 81;
        	
        	//TOTALI TOTALI GENERALI F24	
        	impDebitoTotale = impDebitoTotale + impDebitoParziale;
        	impCreditoTotale = impCreditoTotale + impCreditoParziale;
        	        
    		//DATI REGIONALI//*****************************************************************************************************************************/
    		List righeRegioni = new ArrayList(); 	
    		// Section "R": six slots per line (entity code, tribute code, two reference codes,
    		// debit, credit), padded to four lines at 82..105, with totals at 106..109.
    		righeRegioni = blgF24.readCollection(session, SqlV, new Object[] { f24Prog.getPkid(), "R" }).getList();
    		
    		impCreditoParziale = 0;
    		impDebitoParziale = 0;
    		
    		if(righeRegioni.size() > 0) {
    			for (int j=0; j<righeRegioni.size(); j++) {
    				GpxDACModf24dett f24dett = (GpxDACModf24dett)righeRegioni.get(j);
    				
    				//CODICE ENTE - REGIONE
    				rigaV[++idxArr] = f24dett.getCodEnte();
				
    				//CODICE TRIBUTO
    				rigaV[++idxArr] = f24dett.getCodicetributo().getCodiceTributo();
        		
    				//RIF. CODICE IDENTIFICATIVO 1 // RIF. MESE 
    				rigaV[++idxArr] = f24dett.getCodRifa() == null ? " " : f24dett.getCodRifa();
        		
    				//RIF. CODICE IDENTIFICATIVO 2 // RIF. TIPO ANNO
    				rigaV[++idxArr] = f24dett.getCodRifb() == null ? " " : f24dett.getCodRifb();
        		
    				//ADDEBITI IMPORTO
        		
    				String sImpDeb = Double.valueOf(CmnDoubleUtils.roundDouble(f24dett.getImpDebito().doubleValue() * 100D, 2)).toString();
    				long impDeb = Double.valueOf(sImpDeb).longValue();	  
    				rigaV[++idxArr] = Long.toString(impDeb);
        		
    				//CREDITI IMPORTO
    				String sImpCred = Double.valueOf(CmnDoubleUtils.roundDouble(f24dett.getImpCredito().doubleValue() * 100D, 2)).toString();
    				long impCred = Double.valueOf(sImpCred).longValue();
    				rigaV[++idxArr] = Long.toString(impCred);
        		
    				impDebitoParziale =  impDebitoParziale + f24dett.getImpDebito();  
    				impCreditoParziale =  impCreditoParziale + f24dett.getImpCredito();
	        	}	
    		}	
        	//COMPLETAMENTO SEZIONE REGIONI (se confiurati meno di 4 codici)///******************************************************************************************************************/
    		if(righeRegioni.size() < 4) {	    		
	    		for (int j=righeRegioni.size()+1 ; j<=4; j++) {
	        		//RIGA VUOTA
	        		rigaV[++idxArr] = " ";
	        		rigaV[++idxArr] = " ";
	        		rigaV[++idxArr] = " ";
	        		rigaV[++idxArr] = " ";	        		
	        		rigaV[++idxArr] = "0";
	        		rigaV[++idxArr] = "0";	        		
	        	}	
    		}              	
        	
    		//TOTALI SINGOLE SEZIONI F24	
        	
        	if(impDebitoParziale > impCreditoParziale)
        		segnoSaldo = "N";
        	else if (impDebitoParziale < impCreditoParziale)
        		segnoSaldo = "P";
        	else
        		segnoSaldo = " ";
    		
        	rigaV[106] = Long.toString(Double.valueOf(CmnDoubleUtils.roundDouble(impDebitoParziale * 100D, 2)).longValue());
        	rigaV[107] = Long.toString(Double.valueOf(CmnDoubleUtils.roundDouble(impCreditoParziale * 100D, 2)).longValue());
        	rigaV[108] = segnoSaldo;
        	rigaV[109] = Long.toString(Double.valueOf(CmnDoubleUtils.roundDouble( Math.abs( impDebitoParziale-impCreditoParziale) * 100D , 2)).longValue());
        	idxArr = 109;
        	
        	//TOTALI TOTALI GENERALI F24	
        	impDebitoTotale = impDebitoTotale + impDebitoParziale;
        	impCreditoTotale = impCreditoTotale + impCreditoParziale;
    		
    		//DATI LOCALI//*****************************************************************************************************************************/
    		List righeImu = new ArrayList(); 
    		// Section "S": the operation-id slot 110 comes before the lines, then twelve slots per
    		// line at 111..158.
    		righeImu = blgF24.readCollection(session, SqlV, new Object[] { f24Prog.getPkid(), "S" }).getList();
    		
    		impCreditoParziale = 0;
    		impDebitoParziale = 0;
    		//ID OPERAZIONE
    		rigaV[++idxArr] = " ";
    		
    		if(righeImu.size() > 0) {
    			for (int j=0; j<righeImu.size(); j++) {
    				// Besides the entity and tribute codes, each line writes fixed "0" flags, a
    				// "000" property count and a "0" deduction. Only the codes, references and
    				// amounts come from the detail.
    				GpxDACModf24dett f24dett = (GpxDACModf24dett)righeImu.get(j);
        		    				        		  		     		 
    				//CODICE ENTE
    				rigaV[++idxArr] = f24dett.getCodEnte();
        		
    				//FLAG RAVVEDIMENTO OPEROSO
    				rigaV[++idxArr] = "0";
    				
    				//FLAG IMMOBILI VARIATI
    				rigaV[++idxArr] = "0";
    				         		
    				//FLAG ACCONTO
    				rigaV[++idxArr] = "0";
        		
    				//FLAG SALDO
    				rigaV[++idxArr] = "0";
    				         		
    				//NUMERO IMMOBILI
    				rigaV[++idxArr] = "000";
        		
    				//IMPORTO DETRAZIONE
    				rigaV[++idxArr] = "0";
    				         		
    				//CODICE TRIBUTO
    				rigaV[++idxArr] = f24dett.getCodicetributo().getCodiceTributo();
        		
    				//RIF. CODICE IDENTIFICATIVO 1
    				rigaV[++idxArr] = f24dett.getCodRifa() == null ? " " : f24dett.getCodRifa();
        		
    				//RIF. CODICE IDENTIFICATIVO 2
    				rigaV[++idxArr] = f24dett.getCodRifb() == null ? " " : f24dett.getCodRifb();
        		
    				//ADDEBITI IMPORTO
        		
    				String sImpDeb = Double.valueOf(CmnDoubleUtils.roundDouble(f24dett.getImpDebito().doubleValue() * 100D, 2)).toString();
    				long impDeb = Double.valueOf(sImpDeb).longValue();	  
    				rigaV[++idxArr] = Long.toString(impDeb);
        		
    				//CREDITI IMPORTO
    				String sImpCred = Double.valueOf(CmnDoubleUtils.roundDouble(f24dett.getImpCredito().doubleValue() * 100D, 2)).toString();
    				long impCred = Double.valueOf(sImpCred).longValue();
    				rigaV[++idxArr] = Long.toString(impCred);
        		
    				impDebitoParziale =  impDebitoParziale + f24dett.getImpDebito();  
    				impCreditoParziale =  impCreditoParziale + f24dett.getImpCredito();
	        	}	
    		}	
        	
        	//COMPLETAMENTO SEZIONE IMU (se confiurati meno di 4 codici)///******************************************************************************************************************/
    		if(righeImu.size() < 4) {	    		
	    		// Padding lines use the same zero flags and count, so every line of the block has
	    		// the same shape.
	    		for (int j=righeImu.size()+1; j<=4; j++) {
	        		//CODICE ENTE
	        		rigaV[++idxArr] = " ";
	        		
	        		//FLAG RAVVEDIMENTO OPEROSO
	        		rigaV[++idxArr] = "0";
	        		
	        		//FLAG IMMOBILI VARIATI
	        		rigaV[++idxArr] = "0";
	        		         		
	        		//FLAG ACCONTO
	        		rigaV[++idxArr] = "0";
	        		
	        		//FLAG SALDO
	        		rigaV[++idxArr] = "0";
	        	         		
	        		//NUMERO IMMOBILI        		
	        		rigaV[++idxArr] = "000";
	        		
	        		//IMPORTO DETRAZIONE
	        		rigaV[++idxArr] = "0";
	        		
	        		//CODICE TRIBUTO
	        		rigaV[++idxArr] = " ";
	        		
	        		//RIF. CODICE IDENTIFICATIVO 1
	        		rigaV[++idxArr] = " ";	        		
	        		
	        		//RIF. CODICE IDENTIFICATIVO 2
	        		rigaV[++idxArr] = " ";
	        		
	        		//ADDEBITI IMPORTO	        		
	        		rigaV[++idxArr] = "0";
	        		
	        		//CREDITI IMPORTO
	        		rigaV[++idxArr] = "0";        			        			        		
	        	}	
    		}	
    		
        	//TOTALI SINGOLE SEZIONI F24	
        	
        	if(impDebitoParziale > impCreditoParziale)
        		segnoSaldo = "N";
        	else if (impDebitoParziale < impCreditoParziale)
        		segnoSaldo = "P";
        	else
        		segnoSaldo = " ";
    		
        	// Totals of section "S" at 159..162, followed by the reset of idxArr to 162.
        	rigaV[159] = Long.toString(Double.valueOf(CmnDoubleUtils.roundDouble(impDebitoParziale * 100D, 2)).longValue());
        	rigaV[160] = Long.toString(Double.valueOf(CmnDoubleUtils.roundDouble(impCreditoParziale * 100D, 2)).longValue());
        	rigaV[161] = segnoSaldo;
        	rigaV[162] = Long.toString(Double.valueOf(CmnDoubleUtils.roundDouble( Math.abs( impDebitoParziale-impCreditoParziale) * 100D , 2)).longValue());
        	idxArr = 162;
        	
        	//TOTALI TOTALI GENERALI F24	
        	impDebitoTotale = impDebitoTotale + impDebitoParziale;
        	impCreditoTotale = impCreditoTotale + impCreditoParziale;
  
    		//DATI INAIL//*****************************************************************************************************************************/
    		List righeInail = new ArrayList(); 
    		// Section "N": six slots per line (entity code, identifier, reference, tribute code as
    		// cause, debit, credit), padded to three lines at 163..180. Here the reference code
    		// comes before the tribute code.
    		righeInail = blgF24.readCollection(session, SqlV, new Object[] { f24Prog.getPkid(), "N" }).getList();
    		
    		impCreditoParziale = 0;
    		impDebitoParziale = 0;

    		if(righeInail.size() > 0) {
    			for (int j=0; j<righeInail.size(); j++) {
    				GpxDACModf24dett f24dett = (GpxDACModf24dett)righeInail.get(j);
        			    				        		  		     		 
    				//CODICE ENTE
    				rigaV[++idxArr] = f24dett.getCodEnte();
        		
    				//MATRICOLA
    				rigaV[++idxArr] = f24dett.getDesIdentif();
        		
    				//NUMERO RIFERIMENTO
    				rigaV[++idxArr] = f24dett.getCodRifa() == null ? " " : f24dett.getCodRifa();
        		
    				//CAUSALE (CODICE TRIBUTO)
    				rigaV[++idxArr] = f24dett.getCodicetributo().getCodiceTributo();
        		
    				//ADDEBITI IMPORTO
        		
    				String sImpDeb = Double.valueOf(CmnDoubleUtils.roundDouble(f24dett.getImpDebito().doubleValue() * 100D, 2)).toString();
    				long impDeb = Double.valueOf(sImpDeb).longValue();	  
    				rigaV[++idxArr] = Long.toString(impDeb);
        		
    				//CREDITI IMPORTO
    				String sImpCred = Double.valueOf(CmnDoubleUtils.roundDouble(f24dett.getImpCredito().doubleValue() * 100D, 2)).toString();
    				long impCred = Double.valueOf(sImpCred).longValue();
    				rigaV[++idxArr] = Long.toString(impCred);
        		
    				impDebitoParziale =  impDebitoParziale + f24dett.getImpDebito();
    				impCreditoParziale =  impCreditoParziale + f24dett.getImpCredito();

	        	}	
    		}	
    		
        	//COMPLETAMENTO SEZIONE INAIL (se confiurati meno di 3 codici)///******************************************************************************************************************/
    		if(righeInail.size() < 3) {	    		
	    		for (int j=righeInail.size()+1; j<=3; j++) {
	        		//CODICE SEDE
	        		rigaV[++idxArr] = " ";
	        		
	        		//NUMERO PA
	        		rigaV[++idxArr] = " ";
	        		         		
	        		//NUMERO RIFERIMENTO
	        		rigaV[++idxArr] = " ";
	        		       		
	        		//CAUSALE
	        		rigaV[++idxArr] = " ";
	        		
	        		//ADDEBITI IMPORTO
	        		rigaV[++idxArr] = "0";
	        		
	        		//CREDITI IMPORTO
	        		rigaV[++idxArr] = "0";        			        			        		
	        	}	
    		}	
    		
        	//TOTALI SINGOLE SEZIONI F24	
        	
        	if(impDebitoParziale > impCreditoParziale)
        		segnoSaldo = "N";
        	else if (impDebitoParziale < impCreditoParziale)
        		segnoSaldo = "P";
        	else
        		segnoSaldo = " ";
    		
        	// Totals of section "N" at 181..184.
        	rigaV[181] = Long.toString(Double.valueOf(CmnDoubleUtils.roundDouble(impDebitoParziale * 100D, 2)).longValue());
        	rigaV[182] = Long.toString(Double.valueOf(CmnDoubleUtils.roundDouble(impCreditoParziale * 100D, 2)).longValue());
        	rigaV[183] = segnoSaldo;
        	rigaV[184] = Long.toString(Double.valueOf(CmnDoubleUtils.roundDouble( Math.abs( impDebitoParziale-impCreditoParziale) * 100D , 2)).longValue());
        	idxArr = 184;
        	
        	//TOTALI TOTALI GENERALI F24	
        	impDebitoTotale = impDebitoTotale + impDebitoParziale;
        	impCreditoTotale = impCreditoTotale + impCreditoParziale;

    		//DATI ALTRI ENTI//*****************************************************************************************************************************/
    		List righeAltriEnti = new ArrayList(); 
    			
    		// The last block reads sections "Q" and "W" in one query, up to two lines of seven
    		// slots each.
    		SqlV = "select v from GpxDACModf24dett v join fetch v.sezmodf24 join fetch v.codicetributo WHERE v.modf24prog.pkid = ? and v.sezmodf24.codSezione in ( ?, ? ) ";
    		righeAltriEnti = blgF24.readCollection(session, SqlV, new Object[] { f24Prog.getPkid(), "Q", "W" }).getList();            		
    		
    		impCreditoParziale = 0;
    		impDebitoParziale = 0;
    		
    		// Slot 185 holds a block code; with no lines it is blank, and the padding then fills
    		// 186..199.
    		if(righeAltriEnti.size() == 0) { // TP_SEZIONE
    			rigaV[++idxArr] = " ";
    		}
    		
    		if(righeAltriEnti.size() > 0) {
    			for (int j=0; j<righeAltriEnti.size(); j++) {
    				GpxDACModf24dett f24dett = (GpxDACModf24dett)righeAltriEnti.get(j);
    				
    				// Only the first line sets slot 185: "Q" gives "0003" and "W" gives "0004".
    				// Later lines do not change it, even when their section differs.
    				if (j == 0) {  		
	        			rigaV[++idxArr] = f24dett.getSezmodf24().getCodSezione().equals("Q")
	        				? "0003" : f24dett.getSezmodf24().getCodSezione().equals("W")
	        			? "0004" : " ";	        		
    				}
					//CODICE ENTE
    				rigaV[++idxArr] = f24dett.getCodEnte();
    				
    				//CODICE TRIBUTO
    				rigaV[++idxArr] = f24dett.getCodicetributo().getCodiceTributo();
					        		
    				//IDENTIFICATIVO
    				rigaV[++idxArr] = f24dett.getDesIdentif();
        		
    				//RIF. CODICE IDENTIFICATIVO 1
    				rigaV[++idxArr] = f24dett.getCodRifa() == null ? " " : f24dett.getCodRifa();
        		
    				//RIF. CODICE IDENTIFICATIVO 2
    				rigaV[++idxArr] = f24dett.getCodRifb() == null ? " " : f24dett.getCodRifb();
        		
    				//ADDEBITI IMPORTO
    				String sImpDeb = Double.valueOf(CmnDoubleUtils.roundDouble(f24dett.getImpDebito().doubleValue() * 100, 2)).toString();
    				long impDeb = Double.valueOf(sImpDeb).longValue();
    				rigaV[++idxArr] = Long.toString(impDeb);
        		
    				//CREDITI IMPORTO
    				String sImpCred = Double.valueOf(CmnDoubleUtils.roundDouble(f24dett.getImpCredito().doubleValue() * 100, 2)).toString();
    				long impCred = Double.valueOf(sImpCred).longValue();	        		
    				rigaV[++idxArr] = Long.toString(impCred);
        		
    				impDebitoParziale =  impDebitoParziale + f24dett.getImpDebito();   
    				impCreditoParziale =  impCreditoParziale + f24dett.getImpCredito();
    		
    			}
    		} 

    		//COMPLETAMENTO SEZIONE ALTRI ENTI (se confiurati meno di 2 codici)///******************************************************************************************************************/
    		if(righeAltriEnti.size() < 2) {	    		
	    		// Two seven-slot lines span 186..199, e.g. one found line fills 186..192 and one
	    		// blank line fills 193..199.
	    		for (int j=righeAltriEnti.size()+1; j<=2; j++) {
	        		//RIGA VUOTA
	        		rigaV[++idxArr] = " ";
	        		rigaV[++idxArr] = " ";
	        		rigaV[++idxArr] = " ";
	        		rigaV[++idxArr] = " ";
	        		rigaV[++idxArr] = " ";
	        		rigaV[++idxArr] = "0";
	        		rigaV[++idxArr] = "0";	        		
	        	}	
    		}		
        	        			
        	//TOTALI SINGOLE SEZIONI F24	
        	        	
        	if(impDebitoParziale > impCreditoParziale)
        		segnoSaldo = "N";
        	else if (impDebitoParziale < impCreditoParziale)
        		segnoSaldo = "P";
        	else
        		segnoSaldo = " ";
    		
        	// Totals at 200..203. The remaining slots are written at fixed indices, so idxArr is
        	// not used after this point.
        	rigaV[200] = Long.toString(Double.valueOf(CmnDoubleUtils.roundDouble(impDebitoParziale * 100D, 2)).longValue());
        	rigaV[201] = Long.toString(Double.valueOf(CmnDoubleUtils.roundDouble(impCreditoParziale * 100D, 2)).longValue());
        	rigaV[202] = segnoSaldo;
        	rigaV[203] = Long.toString(Double.valueOf(CmnDoubleUtils.roundDouble( Math.abs( impDebitoParziale-impCreditoParziale) * 100D , 2)).longValue());
        	
        	//TOTALI TOTALI GENERALI F24	
        	impDebitoTotale = impDebitoTotale + impDebitoParziale;
        	impCreditoTotale = impCreditoTotale + impCreditoParziale;
			

        } catch (SagaException se) {
        	throw MsgExceptionHandler.handle(se);
        } catch (RemoteException re) {
        	throw MsgExceptionHandler.handle(re);
        }
      	
      //DATA DI VERSAMENTO	
      	String sDateVers = CmnDateUtil.dateToString(f24Prog.getDtaVersamento(), "ddMMyyyy");
      	
      //SALDO DA VERSARE
  		String sImp = Double.valueOf(CmnDoubleUtils.roundDouble((impDebitoTotale - impCreditoTotale) * 100D, 2)).toString();
  		// The final balance is all section debits minus all section credits, in cents and possibly
  		// negative, e.g. debits 1,000.00 and credits 250.00 give 75000. The payment date is
  		// formatted ddMMyyyy, 8 characters, to fit dta_vers.
  		long imp = Double.valueOf(sImp).longValue();    	
       	
    //FILLER         	
    	rigaV[204]= " ";
    	
    //SALDO DA VERSARE
    	rigaV[205]= Long.toString(imp);
    	
    // DATA DI VERSAMENTO
       	rigaV[206]= sDateVers;
       	
    // FILLER 
       	rigaV[207]= " ";
       	
    // ESITO 
      	rigaV[208]= "A";
            	
	 	return rigaV;
							
	}
        	
	    	
	/**
	 * Field layout of the ST V record: 209 fields whose widths total 1898, listed in the same
	 * order as the slots of buildObjectDescriptorF24_V. Pad character 32 is a space and 48 the
	 * digit zero; amount and number fields use zero padding with right alignment.
	 */
	private CmnExportDescriptor getExpDescriptorF24_V(){
    	CmnExportDescriptor export=new CmnExportDescriptor();
    	export.setRemoveNonPrintableChars(true);	    	
    	
    	// TIPO RECORD V
    	export.addField(new CmnExportField("TipoRec", 1, (char)32));
    		
    	// CF  ANAGRAFICA CONTRIBUENTE
    	export.addField(new CmnExportField("cfs_ente", 16, (char)32));
    		
    	// NUMERO PROGRESSIVO DA 1 A 99999999
    	export.addField(new CmnExportField("prg_modulo", 8, (char)48).setAlignRight());
    	
    	// filler 3
    	export.addField(new CmnExportField("FILLER", 3, (char)32));
    		
    	// filler 25
    	export.addField(new CmnExportField("FILLER", 25, (char)32));
    		
    	
    	// The four fillers of widths 3, 25, 20 and 16 receive the four blank slots 3..6 of the
    	// builder.
    	export.addField(new CmnExportField("FILLER", 20, (char)32));  // filler 20
    	export.addField(new CmnExportField("FILLER", 16, (char)32));  // filler 16
    	export.addField(new CmnExportField("tp_Mod", 1, (char)32));         // tp mod - carattere 
    	export.addField(new CmnExportField("cod_ufffin", 3, (char)32));      // cod ufficio finanziario 
    	// cod_atto receives getQtaAtto, or "0" when it is null, right-aligned and zero-padded to
    	// 11.
    	export.addField(new CmnExportField("cod_atto", 11, (char)48).setAlignRight());       // cod atto, numerico left zero
   	
    	// Six ERARIO line groups of 58 characters each, matching slots 10..45.
    	for (int j = 0; j < 6; j++) {
					
    		// CAMPI ERARIO
    		//cod tributo
    		export.addField(new CmnExportField("cod_tributo", 4, (char)32));
    				
    		//	filler 16
    		export.addField(new CmnExportField("FILLER", 16, (char)32));
    				
    		//	codice
    		export.addField(new CmnExportField("codice", 4, (char)32));
    				
    		//anno rif
    		export.addField(new CmnExportField("anno_rif", 4, (char)48).setAlignRight());

    		//	importo debito
    		export.addField(new CmnExportField("imp_debito", 15, (char)48).setAlignRight());
    				
    		//	importo credito
    		export.addField(new CmnExportField("imp_credito", 15, (char)48).setAlignRight());
    	}
    	
    	//Totali ERARIO
    	//	importo debito
    	export.addField(new CmnExportField("tot_debitoEr", 15, (char)48).setAlignRight());
    			
    	//	importo credito
    	export.addField(new CmnExportField("tot_creditoEr", 15, (char)48).setAlignRight());
    		
        // segno
    	export.addField(new CmnExportField("segno_Er", 1, (char)32));
    		
    	//	saldo
    	export.addField(new CmnExportField("saldo_Er", 15, (char)48).setAlignRight());
					
    	// CAMPI INPS
    	for (int j = 0; j < 4; j++) {
						
    		//cod sede
    		export.addField(new CmnExportField("cod_sede", 4, (char)48).setAlignRight());
    				
    		//	causale
    		export.addField(new CmnExportField("causale", 4, (char)32));
    				
    		//	matricola
    		export.addField(new CmnExportField("matricola", 17, (char)32));
    				
    		//rif da
    		export.addField(new CmnExportField("rif_da", 6, (char)48).setAlignRight());

    		//	rif a
    		export.addField(new CmnExportField("rif_a", 6, (char)48).setAlignRight());
    				
    		//	importo debito
    		export.addField(new CmnExportField("imp_debitoinps", 15, (char)48).setAlignRight());
    	
    		//	importo credito
    		export.addField(new CmnExportField("imp_creditoinps", 15, (char)48).setAlignRight());
    	}
    	
    	//Totali INPS

    	//	importo debito
    	export.addField(new CmnExportField("tot_debitoInps", 15, (char)48).setAlignRight());
    			
    	//	importo credito
    	export.addField(new CmnExportField("tot_creditoInps", 15, (char)48).setAlignRight());
    		
        // segno
    	export.addField(new CmnExportField("segno_Inps", 1, (char)32));
    		
    	//	saldo
    	export.addField(new CmnExportField("saldo_Inps", 15, (char)48).setAlignRight());
    	
    	// CAMPI REGIONI
    	for (int j = 0; j < 4; j++) {
						
    		//cod regione
    		export.addField(new CmnExportField("cod_regione", 2, (char)48).setAlignRight());
    				
    		//	cod tributo 
    		export.addField(new CmnExportField("cod_tributoReg", 4, (char)32));
    		
    		//	rateazione
    		export.addField(new CmnExportField("rateazione", 4, (char)32));
    				
    		//anno rif
    		export.addField(new CmnExportField("anno_rifReg", 4, (char)48).setAlignRight());

    		//	importo debito
    		export.addField(new CmnExportField("imp_debitoReg", 15, (char)48).setAlignRight());
    				
    		//	importo credito
    		export.addField(new CmnExportField("imp_creditoReg", 15, (char)48).setAlignRight());
    	}
    	
    	//Totali REGIONI

    	//	importo debito
    	export.addField(new CmnExportField("tot_debitoReg", 15, (char)48).setAlignRight());
    			
    	//	importo credito
    	export.addField(new CmnExportField("tot_creditoReg", 15, (char)48).setAlignRight());
    		
        // segno
    	export.addField(new CmnExportField("segno_Reg", 1, (char)32));
    		
    	//	saldo
    	export.addField(new CmnExportField("saldo_Reg", 15, (char)48).setAlignRight());
					
    	// COD identificativo operazione
    	export.addField(new CmnExportField("id_operazione", 18, (char)32));
    	
    	// CAMPI LOCALI
    	for (int j = 0; j < 4; j++) {
						
    		// cod ente
    		export.addField(new CmnExportField("cod_ente", 4, (char)32));
    				
    		//	flg_ravvedimento
    		export.addField(new CmnExportField("flg_ravvoperoso", 1, (char)48).setAlignRight());

    		//	flg_variazione
    		export.addField(new CmnExportField("flg_immvar", 1, (char)48).setAlignRight());
    				
    		//	flg_acconto
    		export.addField(new CmnExportField("flg_acconto", 1, (char)48).setAlignRight());
    	
    		//	flg saldo
    		export.addField(new CmnExportField("flg_saldo", 1, (char)48).setAlignRight());
    	
    		//num immobili
    		export.addField(new CmnExportField("num_immobili", 3, (char)48).setAlignRight());

    		//	importo detrazione
    		export.addField(new CmnExportField("imp_deetrAbit", 15, (char)48).setAlignRight());
    		
    		// tributo
    		export.addField(new CmnExportField("cod_tributoImu", 4, (char)32));
    		
    		//	rateazione
    		export.addField(new CmnExportField("rateazioneImu", 4, (char)32));
    				
    		//cod anno rif
    		export.addField(new CmnExportField("anno_rifImu", 4, (char)48).setAlignRight());

    		//	importo debito
    		export.addField(new CmnExportField("imp_debitoImu", 15, (char)48).setAlignRight());
    				
    		//	importo credito
    		export.addField(new CmnExportField("imp_creditoImu", 15, (char)48).setAlignRight());
    		
    	}
    	
    	//Totali LOCALI

    	//	importo debito
    	export.addField(new CmnExportField("tot_debitoImu", 15, (char)48).setAlignRight());
    			
    	//	importo credito
    	export.addField(new CmnExportField("tot_creditoImu", 15, (char)48).setAlignRight());
    		
        // segno
    	export.addField(new CmnExportField("segno_Imu", 1, (char)32));
    		
    	//	saldo
    	export.addField(new CmnExportField("saldo_Imu", 15, (char)48).setAlignRight());

    	// CAMPI INAIL
    	for (int j = 0; j < 3; j++) {
						
    		// cod sede
    		export.addField(new CmnExportField("cod_sede", 5, (char)48).setAlignRight());
    				
    		//	num pa
    		export.addField(new CmnExportField("num_pa", 10, (char)48).setAlignRight());

    		//	num rif
    		export.addField(new CmnExportField("num_rif", 6, (char)48).setAlignRight());
    				
    		//	causale
    		export.addField(new CmnExportField("causale", 1, (char)32));
    	
    		// importo debito
    		export.addField(new CmnExportField("imp_debitoInail", 15, (char)48).setAlignRight());

    		//	importo credito
    		export.addField(new CmnExportField("imp_creditoInail", 15, (char)48).setAlignRight());    		
    	}   	
    	
    	//Totali INAIL

    	//	importo debito
    	export.addField(new CmnExportField("tot_debitoInail", 15, (char)48).setAlignRight());
    			
    	//	importo credito
    	export.addField(new CmnExportField("tot_creditoInail", 15, (char)48).setAlignRight());
    		
        // segno
    	export.addField(new CmnExportField("segno_Inail", 1, (char)32));
    		
    	//	saldo
    	export.addField(new CmnExportField("saldo_Inail", 15, (char)48).setAlignRight());
    	
    	//cod.ente
    	export.addField(new CmnExportField("cod_enteAE", 4, (char)48).setAlignRight());
    		
    	// CAMPI AGENZIA ENTRATE/ALTRI ENTI
    	for (int j = 0; j < 2; j++) {
						
    		// cod sede
    		export.addField(new CmnExportField("cod_sedeAE", 5, (char)32));
    			
    		//	causaleAE
    		export.addField(new CmnExportField("causaleAE", 4, (char)32));

    		//	cod_controllopaAE
    		export.addField(new CmnExportField("cod_controllopaAE", 9, (char)48).setAlignRight());
    				
    		//	rif_daAE
    		export.addField(new CmnExportField("rif_daAE", 6, (char)48).setAlignRight());
    	
    		// rif_aAE 
    		export.addField(new CmnExportField("rif_aAE", 6, (char)48).setAlignRight());

    		//	imp_debitoAE
    		export.addField(new CmnExportField("imp_debitoAE", 15, (char)48).setAlignRight());
    		
    		//	imp_creditoAE
    		export.addField(new CmnExportField("imp_creditoAE", 15, (char)48).setAlignRight());
    		
    	}   	
    	
    	//Totali AGENZIA ENTRATE/ALTRI ENTI


    	//	importo debito
    	export.addField(new CmnExportField("tot_debitoAE", 15, (char)48).setAlignRight());
    			
    	//	importo credito
    	export.addField(new CmnExportField("tot_creditoAE", 15, (char)48).setAlignRight());
    		
        // segno
    	export.addField(new CmnExportField("segno_AE", 1, (char)32));
    		
    	//	saldo
    	export.addField(new CmnExportField("saldo_AE", 15, (char)48).setAlignRight());
    	
    	// FILLER - 50
    	export.addField(new CmnExportField("FILLER", 50, (char)32));
    		
    	//saldo_fin - 15 - totali finali
    	export.addField(new CmnExportField("saldo_fin", 15, (char)48).setAlignRight());
    	
    	//data versamento
    	export.addField(new CmnExportField("dta_vers", 8, (char)48).setAlignRight());
    	
    	//FILLER - 82
    	export.addField(new CmnExportField("FILLER", 82, (char)32));
    	
    	//esito - 1
    	export.addField(new CmnExportField("FILLER", 1, (char)32));
    		
    	return export;    	
    }
	

	/**
	 * Formats data with the descriptor, appends the line to lines and returns every line collected
	 * so far, each followed by eol; e.g. after A and M have been added, it returns the A line, CR
	 * LF, the M line, CR LF. A SagaException from buildLine becomes a WebException.
	 */
	private String buildRow(CmnExportDescriptor exportDescriptor, Object[] data, List lines) throws WebException {

        String line;
        try {
            line = exportDescriptor.buildLine(data);
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        }

        lines.add(line);
     
        // The result is rebuilt from the whole list on each call, so a caller needs only the last
        // return value.
        String result = "";
        for (int i = 0; i < lines.size(); i++) {
            result += ((String)lines.get(i)) + eol;
        }

        return result;
    }
    
    
    /**
     * Returns the 46 values of the ST M record for getExpDescriptorF24_M. They are the entity's
     * tax code and name; dac's signed-payment and fiscal-domicile data, with null strings replaced
     * by a blank; the IBAN and e-mail; the currency; the writer's preformatted total; and the
     * payment date.
     */
    private Object[] buildObjectDescriptorF24_M(int numRecM, GpxDACModf24test dac, GpxDACModf24prog f24Prog, GpxDACEnteaz dacEnte, GpxDACSede sede, String sDebitoTot) {
    	    	
    	String coordinateIban =  dac.getDesIban();
    	
    	//DATA DI VERSAMENTO	
       	String sDateVers = CmnDateUtil.dateToString(f24Prog.getDtaVersamento(), "dd-MM-yyyy");
 		
	 	// getFlgAnnosolare and getFlgVersfirm must not be null, as equals is called on them; they
	 	// become "1" or "0". The sex code "1" maps to "M" and any other non-null code to "F". The
	 	// birth date is written ddMMyyyy.
	 	Object[] rigaM = {
	 			"M", //TIPO RECORD
	 			dacEnte.getAnagunica().getCodiceFiscale(),//CODICE FISCALE ENTE / CONTRIBUENTE
	 			"1",//NR. PROGR. MODELLO
	 			" ",//FILLER
	 			" ",		        			
	 			1, 		    			
	 			" ",//filler
	 			" ",//filler
	 			"E",//valuta
	 			f24Prog.getFlgAnnosolare().equals(Boolean.TRUE) ? "1" : "0", //anno solare
	 			dac.getFlgVersfirm().equals(Boolean.TRUE) ? "1" : "0", //versamenti con firma
	 			dac.getCfsVersfirm() == null? " " : dac.getCfsVersfirm(),//cf contribuente versamenti con firma
	 			dac.getCodTpvf() == null? " " : dac.getCodTpvf(),//tipo vers firm
	 			dac.getDesCognvf() == null? " " : dac.getDesCognvf(),//cognome vers firm
	 			dac.getDesNomevf()  == null? " " : dac.getDesNomevf(),//nome vers firm
	 			dac.getCodSessovf() == null? " " : dac.getCodSessovf().equals("1") ? "M" : "F",//sesso vers firm
	 			dac.getDataNasvf() == null?  " " : CmnDateUtil.dateToString(dac.getDataNasvf(), "ddMMyyyy"),//data nascita
	 			dac.getDesCittanasvf() == null? " " : dac.getDesCittanasvf(),//comune nascita vers firm
	 			dac.getDesSiglaprovvf() == null? " " : dac.getDesSiglaprovvf(),//sigla prov nascita vers firm 
	 			dac.getDesCittaresvf() == null? " " : dac.getDesCittaresvf(),//comune residenza vers firm
	 			dac.getDesProvresvf() == null? " " : dac.getDesProvresvf(),//sigla prov residenza vers firm
	 			dac.getCodCapvf() == null? " " : dac.getCodCapvf(),//cap
	 			dac.getDesIndirvf() == null? " " : dac.getDesIndirvf(),//indir
	 			dac.getDesCittadomfis() == null? " " : dac.getDesCittadomfis(),
	 			dac.getDesProvdomfis() == null? " " : dac.getDesProvdomfis(),
	 			dac.getCodCapdomfis() == null? " " : dac.getCodCapdomfis(),
	 			dac.getDesIndirdomfis() == null? " " : dac.getDesIndirdomfis(),
	 			dac.getCodTeldomfis() == null? " " : dac.getCodTeldomfis(),
				" ",//filler
				" ",
				" ",
				" ",
				" ",
				" ",
				" ",
				dacEnte.getDesEnteaz(),
				dac.getCodIdentif() == null? " " : dac.getCodIdentif(),
				dac.getCfsCoobbligato() == null? " " : dac.getCfsCoobbligato(),
				" ",
				coordinateIban == null ? " " : coordinateIban,
				" ",
				dac.getDesEmail() == null? " " : dac.getDesEmail(),
				"EURO",
				sDebitoTot,
				sDateVers,
				"A"
	 		        		
	 		};
	 	return rigaM;
	}

	/**
	 * Field layout of the ST M record: 46 fields totaling 1898 characters, in the order of
	 * buildObjectDescriptorF24_M's values.
	 */
	private CmnExportDescriptor getExpDescriptorF24_M() {
    	CmnExportDescriptor export=new CmnExportDescriptor();
    	export.setRemoveNonPrintableChars(true);	    	
    	
    	// TIPO RECORD M
    	export.addField(new CmnExportField("TipoRec", 1, (char)32));
    		
    	// CF  ANAGRAFICA CONTRIBUENTE
    	export.addField(new CmnExportField("cfs_ente", 16, (char)32));
    		
    	// NUMERO PROGRESSIVO DA 1 A 99999999
    	export.addField(new CmnExportField("prg_modulo", 8, (char)48).setAlignRight());
    	
    	// FILLER - 3
    	export.addField(new CmnExportField("FILLER", 3, (char)32));
    	// FILLER - 25
    	export.addField(new CmnExportField("FILLER", 25, (char)32));
    	// FILLER - 20
    	export.addField(new CmnExportField("FILLER", 20, (char)32));
    	// FILLER - 16
    	export.addField(new CmnExportField("FILLER", 16, (char)32));
    	// FILLER - 1
    	export.addField(new CmnExportField("FILLER", 1, (char)32));
    	// valuta
    	export.addField(new CmnExportField("valuta", 1, (char)32));
    	// anno solare
    	export.addField(new CmnExportField("flg_cavallo", 1, (char)48).setAlignRight());
    	
    	// versamenti con firma
    	export.addField(new CmnExportField("flg_versfirm", 1, (char)48).setAlignRight());
    	export.addField(new CmnExportField("cfs_versfirm", 16, (char)32));
    	export.addField(new CmnExportField("tp_versfirm", 1, (char)48).setAlignRight());
    	export.addField(new CmnExportField("cogn_versfirm", 24, (char)32));
    	export.addField(new CmnExportField("nome_versfirm", 20, (char)32));
    	export.addField(new CmnExportField("sesso_versfirm", 1, (char)32));
    	export.addField(new CmnExportField("dtanasc_versfirm", 8, (char)48).setAlignRight());
    	export.addField(new CmnExportField("com_nascvf", 40, (char)32));
    	export.addField(new CmnExportField("sigla_provvf", 2, (char)32));
    	export.addField(new CmnExportField("com_resvf", 40, (char)32));
    	export.addField(new CmnExportField("sigla_provresvf", 2, (char)32));
    	export.addField(new CmnExportField("cap_resvf", 5, (char)48).setAlignRight());
    	export.addField(new CmnExportField("indirizzo_resvf", 35, (char)32));
    	
    	// domicilio fiscale contribuente
    	export.addField(new CmnExportField("com_rescontr", 40, (char)32));
    	export.addField(new CmnExportField("sigla_provrescontr", 2, (char)32));
    	export.addField(new CmnExportField("cap_rescontr", 5, (char)48).setAlignRight());
    	export.addField(new CmnExportField("indirizzo_rescontr", 35, (char)32));
    	export.addField(new CmnExportField("tel_contr", 12, (char)32));
    	
    	// FILLER - 56
    	export.addField(new CmnExportField("FILLER", 56, (char)32));
    	
    	// dati anagrafici contribuente
    	export.addField(new CmnExportField("cogn_contr", 24, (char)32));
    	export.addField(new CmnExportField("nome_contr", 20, (char)32));
    	export.addField(new CmnExportField("dtanasc_contr", 8, (char)48).setAlignRight());
    	export.addField(new CmnExportField("sesso_contr", 1, (char)32));
    	export.addField(new CmnExportField("com_nasccontr", 25, (char)32));
    	export.addField(new CmnExportField("sigla_provcontr", 2, (char)32));
    	
    	// denominazione receives getDesEnteaz; it is 55 wide here, against 60 in the A record.
    	export.addField(new CmnExportField("denominazione", 55, (char)32));    
    	
    	export.addField(new CmnExportField("cod_identif", 2, (char)32));
    		
    	export.addField(new CmnExportField("cfs_coobbl", 16, (char)32));	    	
    	
    	// FILLER - 1150
    	export.addField(new CmnExportField("FILLER", 1150, (char)32));
    	
    	// IBAN
    	export.addField(new CmnExportField("IBAN", 27, (char)32));
    	
    	// FILLER - 41
    	export.addField(new CmnExportField("FILLER", 41, (char)32));
    	
    	// The record ends with the e-mail, the currency "EURO", the writer's formatted total and
    	// the dd-MM-yyyy date. saldo_tot is space-padded, unlike the numeric fields, and receives
    	// a formatted string.
    	export.addField(new CmnExportField("email", 60, (char)32));
    	// CURRENCY
    	export.addField(new CmnExportField("valuta", 4, (char)32));
    	
    	// saldo totale
    	export.addField(new CmnExportField("saldo_tot", 15, (char)32));
    	
    	// data di versamento 
    	export.addField(new CmnExportField("dta_vers", 10, (char)32));
    	
    	// esito
    	export.addField(new CmnExportField("FILLER", 1, (char)32));
    	
    	return export;    	
    }
        	
	/**
	 * Loads the entity of dac with its anagunica joined; dac.getEnteaz() must not be null. If the
	 * query finds nothing, a new empty GpxDACEnteaz is returned instead of null.
	 */
	private GpxDACEnteaz getEnte(AutCFGUserSession session, GpxBLGF24 blgF24, GpxDACModf24test dac) throws WebException {
		
		GpxDACEnteaz dacEnte = new GpxDACEnteaz();
		
		try {
			String SQL = "select e from GpxDACEnteaz e join fetch e.anagunica WHERE e.pkid = ? ";
			List tmp = blgF24.readCollection(session, SQL, new Object[] { dac.getEnteaz().getPkid() }).getList();
			
			if(tmp.size() > 0)
				dacEnte = (GpxDACEnteaz)tmp.get(0);
	    	return dacEnte;
		} catch (SagaException se) {
			throw MsgExceptionHandler.handle(se);
		} catch (RemoteException re) {
        	throw MsgExceptionHandler.handle(re);
		}
	}		
	
	/**
	 * Finds the entity's legal seat, the one with flgSedelegale TRUE. The first match is used when
	 * several exist, and a new empty GpxDACSede is returned when none does.
	 */
	private GpxDACSede getSede(AutCFGUserSession session, GpxBLGF24 blgF24, GpxDACEnteaz dacEnte) throws WebException {
		
		GpxDACSede sede = new GpxDACSede();
		
		try {
			
	       	// The join fetch chain loads accessi, area, comune and provincia together with the
	       	// seat; buildObjectDescriptorF24_A walks this chain to build the address fields.
	       	String Sql = "select s from GpxDACSede s join fetch s.accessi join fetch s.accessi.area join fetch s.accessi.area.comune join fetch s.accessi.area.comune.provincia WHERE s.enteaz.pkid = ? and s.flgSedelegale = ? ";
		 	List tmp = blgF24.readCollection(session, Sql, new Object[] { dacEnte.getPkid(), Boolean.TRUE }).getList();
		 	 	 	
		 	if (tmp.size()>0) 
		 		sede = (GpxDACSede)tmp.get(0);
		 	
	    	return sede;
		} catch (SagaException se) {
			throw MsgExceptionHandler.handle(se);
		} catch (RemoteException re) {
        	throw MsgExceptionHandler.handle(re);
		}
	}	
	
	/**
	 * Field layout of the EP V record used when the model code is not "2015": 198 fields totaling
	 * 1898 characters. They form a 12-field header, 22 eight-field line groups and 10 trailer
	 * fields, in the order of the eight-argument buildObjectDescriptorF24EP_V. The tax code field
	 * is 11 wide here, against 16 in the ST layout.
	 */
	private CmnExportDescriptor getExpDescriptorF24EP_V(){
    	CmnExportDescriptor export=new CmnExportDescriptor();
    	export.setRemoveNonPrintableChars(true);	    	
    	
    	// TIPO RECORD V
    	export.addField(new CmnExportField("TipoRec", 1, (char)32));
    		
    	// CF  ANAGRAFICA CONTRIBUENTE
    	export.addField(new CmnExportField("cfs_ente", 11, (char)32));
    	
    	//FILLER
    	export.addField(new CmnExportField("FILLER", 5, (char)32));
    		
    	// NUMERO PROGRESSIVO DA 1 A 99999999
    	export.addField(new CmnExportField("prg_modulo", 8, (char)48).setAlignRight());
    	
    	// FILLER - 3
    	export.addField(new CmnExportField("FILLER", 3, (char)32));
    	// FILLER - 25
    	export.addField(new CmnExportField("FILLER", 25, (char)32));
    	// FILLER - 20
    	export.addField(new CmnExportField("FILLER", 20, (char)32));
    	// FILLER - 16
    	export.addField(new CmnExportField("FILLER", 16, (char)32));
    	// tipo modello
    	export.addField(new CmnExportField("tp_Mod", 1, (char)32));
    	// ufficio finanziario
    	export.addField(new CmnExportField("cod_ufffin", 3, (char)32));
    	// cod atto
    	export.addField(new CmnExportField("cod_atto", 11, (char)48).setAlignRight());
    	
    	// FILLER - 18
    	export.addField(new CmnExportField("FILLER", 18, (char)32));
    	
    	// 22 groups of 71 characters each, matching slots 12..187.
    	for (int j = 0; j < 22; j++) {
					
    		//tipo riga
    		export.addField(new CmnExportField("tp_riga", 1, (char)32));
    				
    		//	codice tributo
    		export.addField(new CmnExportField("cod_tributo", 6, (char)32));
    				
    		//	codice
    		export.addField(new CmnExportField("codice", 5, (char)32));
    				
    		//estremi identif
    		export.addField(new CmnExportField("estr_identif", 17, (char)32));

    		//rif a
    		export.addField(new CmnExportField("rif_a", 6, (char)32));
    				
    		//	rif b
    		export.addField(new CmnExportField("rif_b", 6, (char)32));
    	
    	
    		//	importo debito
    		export.addField(new CmnExportField("imp_debversati", 15, (char)48).setAlignRight());
    				
    		//	importo credito
    		export.addField(new CmnExportField("imp_cred", 15, (char)48).setAlignRight());
    	}	    	
    	    	
    	// FILLER - 58
    	export.addField(new CmnExportField("FILLER", 58, (char)32));
    	
    	//importo debito
		export.addField(new CmnExportField("imp_debito", 15, (char)48).setAlignRight());
				
		//	importo credito
		export.addField(new CmnExportField("imp_credito", 15, (char)48).setAlignRight());
    	
        // segno
    	export.addField(new CmnExportField("segno", 1, (char)32));
    		
    	//	saldo sezione
    	export.addField(new CmnExportField("saldo_sez", 15, (char)48).setAlignRight());
    		    	
    	// FILLER - 4
    	export.addField(new CmnExportField("FILLER", 4, (char)32));
    	
    	//	saldo finale
    	export.addField(new CmnExportField("saldo_fin", 15, (char)48).setAlignRight());
    	
    	//	data versamento
    	export.addField(new CmnExportField("dta_vers", 8, (char)48).setAlignRight());
    	
    	export.addField(new CmnExportField("FILLER", 82, (char)32));
    	export.addField(new CmnExportField("FILLER", 1, (char)32));
    	
    	return export;    	
    }
	
	/**
	 * Returns the 6 values of a Z record: the V count passed in, and an M count fixed at 1.
	 */
	private Object[] buildObjectDescriptorF24EP_Z(int num_tot_invii) {

    	Object[] rigaZ = new Object[6];

    	rigaZ[0]= "Z";//Tipo Record
    	
    	rigaZ[1]= " ";//filler
    	
    	// Callers pass countV (EP) or num_tot_invii (ST); both equal the number of V records in
    	// the text.
    	rigaZ[2]= num_tot_invii;//numero modelli V
    	
    	rigaZ[3]= 1; //numero modelli M
		
		rigaZ[4]= " ";

		rigaZ[5]= "A";//esito
		
	 	return rigaZ;
	}
		
	/**
	 * Field layout of the ST A record: 22 fields totaling 1898 characters, in the order of
	 * buildObjectDescriptorF24_A's values.
	 */
	private CmnExportDescriptor getExpDescriptorF24_A(){
    	CmnExportDescriptor export=new CmnExportDescriptor();
    	export.setRemoveNonPrintableChars(true);	    	
    	
    	// TIPO RECORD A
    	export.addField(new CmnExportField("TipoRec", 1, (char)32));
    	
    	//FILLER
    	export.addField(new CmnExportField("FILLER", 14, (char)32));
    		
    	//F24A0
    	export.addField(new CmnExportField("cod_fornitura", 5, (char)32));
    		
    	// Tipo Fornitore
    	export.addField(new CmnExportField("tipo_fornitore", 2, (char)32));
    		
    	//CF SOGGETTO FORNITORE
    	export.addField(new CmnExportField("cfs_fornitore", 16, (char)32));
    	
    	//FILLER
    	export.addField(new CmnExportField("FILLER", 177, (char)32));
    	
    	//Denominazione
    	export.addField(new CmnExportField("denominazione", 60, (char)32));
    	
    	//Comune sede legale
    	export.addField(new CmnExportField("com_sedelegale", 40, (char)32));
    		
    	//sigla prov sede legale
    	export.addField(new CmnExportField("sigla_provsede", 2, (char)32));
    	
    	//indirizzo sede legale
    	export.addField(new CmnExportField("indirizzo_sede", 35, (char)32));
    		
    	//cap sede
    	export.addField(new CmnExportField("cap_sede", 5, (char)48).setAlignRight());
    	
    	//Comune domicilio fiscale
    	export.addField(new CmnExportField("com_domfisc", 40, (char)32));
    		
    	//sigla prov domicilio fiscale
    	export.addField(new CmnExportField("sigla_provdomfisc", 2, (char)32));
    	
    	//indirizzo domicilio fiscale
    	export.addField(new CmnExportField("indirizzo_domfisc", 35, (char)32));
    		
    	//cap domicilio fiscale
    	export.addField(new CmnExportField("cap_domfisc", 5, (char)48).setAlignRight());
    	
    	
    	//Flg Contibuenti italiani - Contribuenti esteri
    	export.addField(new CmnExportField("flg_origine", 1, (char)32));
    	
    	//FILLER BIS
    	export.addField(new CmnExportField("FILLER", 81, (char)32));
    	
    	//progressivo invio
    	export.addField(new CmnExportField("prg_invio", 3, (char)48).setAlignRight());
    	
    	// numero totale invii
    	export.addField(new CmnExportField("num_tot", 3, (char)48).setAlignRight());
    	
    	// FILLER - 100
    	export.addField(new CmnExportField("FILLER", 100, (char)32));
    	
    	// FILLER - 1270
    	export.addField(new CmnExportField("FILLER", 1270, (char)32));
    	
    	//esito - 1
    	export.addField(new CmnExportField("FILLER", 1, (char)32));
    		
    	return export;    	
    }
		
	/**
	 * Returns the 22 values of the ST A record: the record code "F24A0", supplier type "14", the
	 * supplier tax code and the entity name. Then come the legal seat's municipality, province,
	 * street and postal code, and the fiscal domicile taken from dac.
	 */
	private Object[] buildObjectDescriptorF24_A(GpxDACEnteaz dacEnte, GpxDACSede sede, GpxDACModf24test dac, String cfsFornitore) {
		Object[] rigaA = new Object[22];

	 	rigaA[0]="A";//TIPO RECORD
	 		
	 	rigaA[1]=" "; //FILLER

	 	rigaA[2]="F24A0"; //COD FORNITURA
	 		 		
	 	rigaA[3]="14"; //TIPO SOGGETTO FORNITORE
	 		
	 	// A null supplier code falls back to the entity's own tax code.
	 	rigaA[4]= cfsFornitore == null ? dacEnte.getAnagunica().getCodiceFiscale() : cfsFornitore; //CODICE FISCALE FORNITORE
	 		
	 	rigaA[5]= " ";//FILLER
	 	 
	 	rigaA[6]= dacEnte.getDesEnteaz(); //DENOMINAZIONE
      		
       	rigaA[7]=sede.getAccessi().getArea().getComune().getDes(); //Comune sede legale
 		
       	rigaA[8]=sede.getAccessi().getArea().getComune().getProvincia().getSigla(); //sigla prov sede legale

       	// The street is built as specie, a space, the area name, a comma and a space, then the
       	// street number; e.g. parts S, N and C give "S N, C".
       	rigaA[9]=sede.getAccessi().getArea().getSpecie()+ " "+sede.getAccessi().getArea().getDes() + ", " + sede.getAccessi().getCivico(); //Indirizzo sede soc.

       	rigaA[10]=sede.getAccessi().getArea().getComune().getCap(); //cap sede soc.

       	rigaA[11]=dac.getDesCittadomfis(); //Comune domicilio fiscale                     
 		
       	rigaA[12]=dac.getDesProvdomfis(); //sigla prov domicilio fiscale
 		
       	rigaA[13]=dac.getDesIndirdomfis(); //Indirizzo domicilio fiscale

       	rigaA[14]=dac.getCodCapdomfis(); //cap domicilio fiscale

       	rigaA[15]=" "; //Flg Contibuenti italiani
       	
       	rigaA[16]=" "; //FILLER BIS
       	
       	// Both send counters are fixed at "001".
       	rigaA[17]="001";//Progressivo di invio
       	
       	rigaA[18]="001";//Numero totale invii
       	
       	rigaA[19]=" "; //FILLER
       	
       	rigaA[20]=" "; //FILLER
       	
       	rigaA[21]="A"; //esito
       	
 		return rigaA;
	}
		
	/**
	 * Field layout of the EP A record: 17 fields totaling 1898 characters, matching
	 * buildObjectDescriptorF24EP_A. Fillers take the place of the ST address fields, and an
	 * acceptance flag is added.
	 */
	private CmnExportDescriptor getExpDescriptorF24EP_A(){
    	CmnExportDescriptor export=new CmnExportDescriptor();
    	export.setRemoveNonPrintableChars(true);	    	
    	
    	// TIPO RECORD A
    	export.addField(new CmnExportField("TipoRec", 1, (char)32));
    	
    	//FILLER
    	export.addField(new CmnExportField("FILLER", 14, (char)32));
    		
    	//F24EP
    	export.addField(new CmnExportField("cod_fornitura", 5, (char)32));
    		
    	// Tipo Fornitore
    	export.addField(new CmnExportField("tipo_fornitore", 2, (char)32));
    	
    		
    	//CF SOGGETTO FORNITORE
    	export.addField(new CmnExportField("cfs_fornitore", 16, (char)32));
    	
    	//FILLER
    	export.addField(new CmnExportField("FILLER", 177, (char)32));
    	
    	//Denominazione
    	export.addField(new CmnExportField("denominazione", 60, (char)32));
    	
    	//FILLER
    	export.addField(new CmnExportField("FILLER", 164, (char)32));
    	
    	export.addField(new CmnExportField("flg_origine", 1, (char)32));
    	
    	export.addField(new CmnExportField("FILLER", 14, (char)32));
    	
    	//FILLER
    	export.addField(new CmnExportField("FILLER", 67, (char)32));
    	
    	//progressivo invio
    	export.addField(new CmnExportField("prg_invio", 3, (char)48).setAlignRight());
    	
    	// numero totale invii
    	export.addField(new CmnExportField("num_tot", 3, (char)48).setAlignRight());
    	
    	// FILLER - 100
    	export.addField(new CmnExportField("FILLER", 100, (char)32));
    	
    	//flag accettazione - 1
    	export.addField(new CmnExportField("flg_accettazione", 1, (char)48).setAlignRight());
    	
    	// FILLER - 1269
    	export.addField(new CmnExportField("FILLER", 1269, (char)32));
    	
    	//esito - 1
    	export.addField(new CmnExportField("FILLER", 1, (char)32));
    		
    	return export;    	
    }
		
	/**
	 * Returns the 17 EP A values: record code "F24EP", supplier type "14", the supplier tax code
	 * with the entity's code as fallback, the entity name, "001" for both send counters, and dac's
	 * acceptance flag. That flag must not be null and becomes "1" or "0".
	 */
	private Object[] buildObjectDescriptorF24EP_A(GpxDACEnteaz dacEnte, GpxDACModf24test dac, String cfsFornitore) {
    	Object[] rigaA = {"A",
    						" ",
						 	"F24EP",
				 			"14",
				 			cfsFornitore == null ? dacEnte.getAnagunica().getCodiceFiscale() : cfsFornitore,
				 			" ",
				 			dacEnte.getDesEnteaz(),
				       		" ",
				       		" ", 
				       		" ",
				       		" ",
				       		"001",
				       		"001",
				       		" ",
				       		dac.getFlgAccettazione().equals(Boolean.TRUE) ? "1" : "0",
				       		" ",
				       		"A"		        						        				
    				};
		return rigaA;
	}
		
	/**
	 * Field layout of the Z record shared by both layouts: 6 fields totaling 1898 characters, with
	 * the two 9-wide counters zero-padded on the left.
	 */
	private CmnExportDescriptor getExpDescriptorF24EP_Z(){
    	CmnExportDescriptor export=new CmnExportDescriptor();
    	export.setRemoveNonPrintableChars(true);	    	
    	
    	// TIPO RECORD Z
    	export.addField(new CmnExportField("TipoRec", 1, (char)32));
    		
    	//FILLER
    	export.addField(new CmnExportField("FILLER", 14, (char)32));
    	
    	//Numero tot Modelli V
    	export.addField(new CmnExportField("num_v", 9, (char)48).setAlignRight());
    	
    	//Numero tot Modelli M
    	export.addField(new CmnExportField("num_m", 9, (char)48).setAlignRight());
    	
    	//FILLER
    	export.addField(new CmnExportField("FILLER", 1864, (char)32));
    	
    	//FILLER
    	export.addField(new CmnExportField("FILLER", 1, (char)32));
    		
    	return export;    	
    }
    
    /**
     * 30 values, one per field of getExpDescriptorF24EP_M. The bank details are the split ones of
     * dac; the account holder and the country are left blank.
     */
    private Object[] buildObjectDescriptorF24EP_M(GpxDACModf24test dac, GpxDACModf24prog f24Prog, GpxDACEnteaz dacEnte, String sDebitoTot) {
    	// Unlike the ST M builder, the dac strings go in as returned, without null replaced by a
    	// blank. The payment date uses dd-MM-yyyy for the 10-wide dta_vers field.
    	Object[] rigaM = {"M",
    						dacEnte.getAnagunica().getCodiceFiscale(),
    						" ",
    						"1",
    						" ",
    						" ",
    						" ",
    						" ",
    						" ",
    						"E",
    						" ",
    						dacEnte.getDesEnteaz(),
    						dac.getCodIdentif(),
    						dac.getCfsCoobbligato(),
    						" ",
    						" ",
    						" ",
    						null,
    						" ",
    						dac.getCodControllo(),
    						dac.getCodCin(),
    						dac.getCodAbi(),
    						dac.getCodCab(),
    						dac.getDesCcb(),
    						" ",
    						dac.getDesEmail(),
    						"EURO",
    						sDebitoTot,
    						CmnDateUtil.dateToString(f24Prog.getDtaVersamento(), "dd-MM-yyyy"),
    						"A"
    				};
		return rigaM;
	}

    /**
     * Field layout of the EP M record: 30 fields totaling 1898 characters, matching
     * buildObjectDescriptorF24EP_M. The bank account is split into separate cod_paese,
     * cod_controllo, cin, abi, cab and num_conto fields.
     */
    private CmnExportDescriptor getExpDescriptorF24EP_M(){
    	CmnExportDescriptor export=new CmnExportDescriptor();
    	export.setRemoveNonPrintableChars(true);	    	
    	
    	// TIPO RECORD M
    	export.addField(new CmnExportField("TipoRec", 1, (char)32));
    		
    	// CF  ANAGRAFICA CONTRIBUENTE
    	export.addField(new CmnExportField("cfs_ente", 11, (char)32));
    	
    	//FILLER
    	export.addField(new CmnExportField("FILLER", 5, (char)32));
    		
    	// Progressivo di 8
    	export.addField(new CmnExportField("prg_modulo", 8, (char)48).setAlignRight());
    	
    	// FILLER - 3
    	export.addField(new CmnExportField("FILLER", 3, (char)32));
    	
    	// FILLER - 25
    	export.addField(new CmnExportField("FILLER", 25, (char)32));
    	
    	// FILLER - 20
    	export.addField(new CmnExportField("FILLER", 20, (char)32));
    	
    	// FILLER - 16
    	export.addField(new CmnExportField("FILLER", 16, (char)32));
    	
    	// FILLER - 1
    	export.addField(new CmnExportField("FILLER", 1, (char)32));
    	
    	// valuta
    	export.addField(new CmnExportField("valuta", 1, (char)32));
    	
    	// FILLER
    	export.addField(new CmnExportField("FILLER", 426, (char)32));
    	
    	// Sez Anagrafica
    	export.addField(new CmnExportField("denominazione", 55, (char)32));    
    	
    	export.addField(new CmnExportField("cod_identif", 2, (char)32));
    		
    	export.addField(new CmnExportField("cfs_coobbl", 16, (char)32));
    	
    	export.addField(new CmnExportField("FILLER", 60, (char)32));
    	
    	// FILLER - 1117
    	export.addField(new CmnExportField("FILLER", 1117, (char)32));
    	
    	// tipo titolare conto
    	export.addField(new CmnExportField("tp_titconto", 2, (char)32));
    	// codice fiscale titolare conto
    	export.addField(new CmnExportField("cfs_titconto", 11, (char)48).setAlignRight());
    	// codice paese
    	export.addField(new CmnExportField("cod_paese", 2, (char)32));
    	// controllo
    	export.addField(new CmnExportField("cod_controllo", 2, (char)48).setAlignRight());
    	// cin
    	export.addField(new CmnExportField("cin", 1, (char)32));
    	// abi
    	export.addField(new CmnExportField("abi", 5, (char)48).setAlignRight());
    	// cab
    	export.addField(new CmnExportField("cab", 5, (char)48).setAlignRight());
    	
    	export.addField(new CmnExportField("num_conto", 12, (char)32));
    	
    	export.addField(new CmnExportField("FILLER", 1, (char)32));
    	
    	export.addField(new CmnExportField("email", 60, (char)32));
    	// CURRENCY
    	export.addField(new CmnExportField("valuta", 4, (char)32));
    	
    	// saldo totale
    	export.addField(new CmnExportField("saldo_tot", 15, (char)32));
    	
    	// data di versamento 
    	export.addField(new CmnExportField("dta_vers", 10, (char)32));
    	
    	// esito
    	export.addField(new CmnExportField("FILLER", 1, (char)32));
    	
    	return export;    	
    }    
	
    
	/**
	 * Returns the 198 values of an EP V record for a model whose code is not "2015", aligned with
	 * getExpDescriptorF24EP_V. Header slots 0..11 carry tipo modello "D"; detail lines take eight
	 * slots each from 12, padded to 22 lines up to 187. Trailer slots 188..197 hold the
	 * progressive's debit and credit totals, their difference and the payment date. impDebitoTot
	 * and impCreditoTot must not be null; the caller's sums fall back to 0 when a query returns
	 * null.
	 */
	private Object[] buildObjectDescriptorF24EP_V(AutCFGUserSession session, GpxBLGF24 blgF24, int numRecM, GpxDACModf24prog f24Prog, GpxDACEnteaz dacEnte, Double impDebitoTot, Double impCreditoTot, int TOT_RIGHE_F24EP) throws WebException {

		// The length comes from the caller, 198 on this path, so it matches the chosen descriptor.
		Object[] rigaV = new Object[TOT_RIGHE_F24EP];
    	
    	//TIPO RECORD
    	rigaV[0]="V";
    	
    	//CODICE FISCALE ENTE / CONTRIBUENTE
    	rigaV[1]= dacEnte.getAnagunica().getCodiceFiscale();
    	
    	//FILLER
    	rigaV[2]= " ";
    	
    	//NR. PROGR. MODELLO
    	rigaV[3]= numRecM;
    	
    	//FILLER
    	rigaV[4]= " ";
    	rigaV[5]= " ";
    	rigaV[6]= " ";
    	rigaV[7]= " ";
    	    	
    	//TIPO MODELLO
    	rigaV[8] = "D";
    	
    	//UFFICIO FINANZIARIO
    	rigaV[9]= f24Prog.getCodUfffin() == null ? " " : f24Prog.getCodUfffin();
    	
    	//CODICE ATTO
    	rigaV[10]=f24Prog.getQtaAtto() == null ? "0" : f24Prog.getQtaAtto();
    	
    	//FILLER
    	rigaV[11]="";
    	
    	// idxArr starts at 11, the last header slot, so the first detail value lands at 12.
    	int idxArr = 11;
    	
    	// Reads the progressive's details across all sections, skipping lines where both debit and
    	// credit are zero; each kept line writes its own section code into its first slot.
    	String SqlV = "select v from GpxDACModf24dett v join fetch v.sezmodf24 join fetch v.codicetributo WHERE v.modf24prog.pkid = ? and (v.impDebito <> 0 or v.impCredito <> 0 ) ";
    	
    	List righeV = new ArrayList();
    	try {
	    	
	    	righeV = blgF24.readCollection(session, SqlV, new Object[] { f24Prog.getPkid() }).getList();
	    		    		
			// Padding runs only inside this branch, so with no kept lines slots 12..187 are left
			// null.
			if(righeV.size() > 0) {
				for (int j=0; j<righeV.size(); j++) {
					GpxDACModf24dett f24dett = (GpxDACModf24dett)righeV.get(j);
			        				
			        //TIPO SEZIONE
			        rigaV[++idxArr] = f24dett.getSezmodf24().getCodSezione();
			  
			        //CODICE TRIBUTO
			        rigaV[++idxArr] = f24dett.getCodicetributo().getCodiceTributo();
				        		
			        //CODICE ENTE TRIBUTO
			        rigaV[++idxArr] = f24dett.getCodEnte() == null ? " " : f24dett.getCodEnte();
			        
			        //ESTREMI IDENTIFICATIVI
			        rigaV[++idxArr] = f24dett.getDesIdentif()  == null ? " " : f24dett.getDesIdentif();
			        			
			        //RIF. CODICE IDENTIFICATIVO 1 // RIF. MESE 
			        rigaV[++idxArr] = f24dett.getCodRifa() == null ? " " : f24dett.getCodRifa();
				        		
			        //RIF. CODICE IDENTIFICATIVO 2 // RIF. TIPO ANNO
			        rigaV[++idxArr] = f24dett.getCodRifb() == null ? " " : f24dett.getCodRifb(); 
				        		
			        //ADDEBITI IMPORTO
			        String sImp = Double.valueOf(CmnDoubleUtils.roundDouble(f24dett.getImpDebito().doubleValue() * 100D, 2)).toString();
				    long imp = Double.valueOf(sImp).longValue();	
				    rigaV[++idxArr] = Long.toString(imp);
			        
			        //CREDITI IMPORTO
			        String sImpCred = Double.valueOf(CmnDoubleUtils.roundDouble(f24dett.getImpCredito().doubleValue() * 100D, 2)).toString();
			        long impCred = Double.valueOf(sImpCred).longValue();
			        rigaV[++idxArr] = Long.toString(impCred);	        		
			        		
				}	
				

				//COMPLETAMENTO SEZIONE (se confiurati meno di 22 codici)///******************************************************************************************************************/
				if(righeV.size() < 22) {	    		
					// Pads to 22 lines, e.g. 5 lines fill 12..51 and 17 blank lines fill 52..187.
					// The fixed trailer indices assume at most 22 lines.
					for (int j=righeV.size()+1; j<=22; j++) {
						//TIPO SEZIONE
					    rigaV[++idxArr] = " ";
					  
					    //CODICE TRIBUTO
					    rigaV[++idxArr] = " ";
						        		
					    //CODICE ENTE TRIBUTO
					    rigaV[++idxArr] = " ";
					        
					   //ESTREMI IDENTIFICATIVI
					   rigaV[++idxArr] = " ";
					        			
					  //RIF. CODICE IDENTIFICATIVO 1 // RIF. MESE 
					  rigaV[++idxArr] = " ";
						        	
					  //RIF. CODICE IDENTIFICATIVO 2 // RIF. TIPO ANNO
					  rigaV[++idxArr] = " ";
	       		
					  //ADDEBITI IMPORTO
					  rigaV[++idxArr] = "0";
			        
					  //CREDITI IMPORTO
					  rigaV[++idxArr] = "0";
		        	}	
				}
			}    

	} catch (SagaException e) {
    	throw MsgExceptionHandler.handle(e);
    } catch (RemoteException e) {
    	throw MsgExceptionHandler.handle(e);
    }
    	
    //DATA DI VERSAMENTO	
   	String sDateVers = CmnDateUtil.dateToString(f24Prog.getDtaVersamento(), "ddMMyyyy");
    
  //FILLER	
    	rigaV[188] = " ";
    
    
   //DEBITO TOTALE
   	String sImp = Double.valueOf(CmnDoubleUtils.roundDouble(impDebitoTot.doubleValue() * 100D, 2)).toString();
    long imp = Double.valueOf(sImp).longValue();	
    // Slot 189 holds the debit total and slot 190 the credit total, both in cents.
    rigaV[189] = Long.toString(imp);
	
  //CREDITO TOTALE
	String sImpCred = Double.valueOf(CmnDoubleUtils.roundDouble(impCreditoTot.doubleValue() * 100D, 2)).toString();
    long impCred = Double.valueOf(sImpCred).longValue();
    rigaV[190] = Long.toString(impCred);
    
  //SEGNO
    rigaV[191] = "P";
    
    //SALDO DA VERSARE
    String sImpDebCred = Double.valueOf(CmnDoubleUtils.roundDouble((impDebitoTot.doubleValue() - impCreditoTot.doubleValue()) * 100D, 2)).toString();
    // The balance is debit minus credit in cents, written to both slot 192 and slot 194; slot 191
    // carries a fixed "P".
    long impDebCred = Double.valueOf(sImpDebCred).longValue();
    rigaV[192] = Long.toString(impDebCred);
   	    	
   	//FILLER	
    rigaV[193] = " ";
    
    //SALDO DA VERSARE
    rigaV[194] = Long.toString(impDebCred);
   	
  // DATA DI VERSAMENTO
    rigaV[195]= sDateVers;
   	
 // FILLER 
    rigaV[196] = " ";
   	
 // ESITO 
    rigaV[197]= "A";
    
 	return rigaV;
						
	}
	
	/**
	 * Field layout of the EP V record for model code "2015": 218 fields totaling 1898 characters.
	 * They form a 12-field header, 28 seven-field debit-only line groups and 10 trailer fields,
	 * matching the seven-argument buildObjectDescriptorF24EP_V.
	 */
	private CmnExportDescriptor getExpDescriptorF24EP_V_Old() {
    	CmnExportDescriptor export=new CmnExportDescriptor();
    	export.setRemoveNonPrintableChars(true);	    	
    	
    	// TIPO RECORD V
    	export.addField(new CmnExportField("TipoRec", 1, (char)32));
    		
    	// CF  ANAGRAFICA CONTRIBUENTE
    	export.addField(new CmnExportField("cfs_ente", 11, (char)32));
    	
    	//FILLER
    	export.addField(new CmnExportField("FILLER", 5, (char)32));
    		
    	// Progressivo di 8
    	export.addField(new CmnExportField("prg_modulo", 8, (char)48).setAlignRight());
    	
    	// FILLER - 3
    	export.addField(new CmnExportField("FILLER", 3, (char)32));
    	
    	// FILLER - 25
    	export.addField(new CmnExportField("FILLER", 25, (char)32));
    	
    	// FILLER - 20
    	export.addField(new CmnExportField("FILLER", 20, (char)32));
    	
    	// FILLER - 16
    	export.addField(new CmnExportField("FILLER", 16, (char)32));
    	
    	// tipo modello
    	export.addField(new CmnExportField("tp_Mod", 1, (char)32));
    	
    	// ufficio finanziario
    	export.addField(new CmnExportField("cod_ufffin", 3, (char)32));
    	
    	// cod atto
    	export.addField(new CmnExportField("cod_atto", 11, (char)48).setAlignRight());
    	
    	// FILLER - 18
    	export.addField(new CmnExportField("FILLER", 18, (char)32));
    	
    	// 28 groups of 56 characters each, matching slots 12..207.
    	for (int j = 0; j < 28; j++) {  
    		
    		//tipo riga
			export.addField(new CmnExportField("tp_riga", 1, (char)32));
					
			//	codice tributo
			export.addField(new CmnExportField("cod_tributo", 6, (char)32));
					
			//	codice
			export.addField(new CmnExportField("codice", 5, (char)32));


			//estremi identif
			export.addField(new CmnExportField("estr_identif", 17, (char)32));

			//rif a
			export.addField(new CmnExportField("rif_a", 6, (char)32));
					
			//	rif b
			export.addField(new CmnExportField("rif_b", 6, (char)32));
			
			//	importo debito
			export.addField(new CmnExportField("imp_debversati", 15, (char)48).setAlignRight());
    	}	    	
    	    	
    	// FILLER - 52
    	export.addField(new CmnExportField("FILLER", 52, (char)32));
    	
    	//importo debito
		export.addField(new CmnExportField("imp_debito", 15, (char)48).setAlignRight());
				
		// FILLER - 15
		export.addField(new CmnExportField("FILLER", 15, (char)32));
		
        // segno
    	export.addField(new CmnExportField("segno", 1, (char)32));
    		
    	//	saldo sezione
    	export.addField(new CmnExportField("saldo_sez", 15, (char)48).setAlignRight());
    	
    	// FILLER - 4
    	export.addField(new CmnExportField("FILLER", 4, (char)32));
    		
    	//saldo_fin - 15 - totali finali
    	export.addField(new CmnExportField("saldo_fin", 15, (char)48).setAlignRight());
    	
    	//Data di versamento
    	export.addField(new CmnExportField("dta_vers", 8, (char)48).setAlignRight());
    	
    	// FILLER - 82
    	export.addField(new CmnExportField("FILLER", 82, (char)32));
    	
    	// esito - 1
    	export.addField(new CmnExportField("FILLER", 1, (char)32));
    	
    	return export;    	
    }
	
	/**
	 * Returns the 218 values of an EP V record for a "2015" model. Header slots 0..11 carry tipo
	 * modello "C"; detail lines take seven slots each from 12, padded to 28 lines up to 207. In
	 * trailer slots 208..217, the debit total in cents fills slots 209, 212 and 214, and the
	 * payment date fills slot 215. impDebitoTot must not be null.
	 */
	private Object[] buildObjectDescriptorF24EP_V(AutCFGUserSession session, GpxBLGF24 blgF24, int numRecM, GpxDACModf24prog f24Prog, GpxDACEnteaz dacEnte, Double impDebitoTot, int TOT_RIGHE_F24EP) throws WebException {

		Object[] rigaV = new Object[TOT_RIGHE_F24EP];
    	
    	//TIPO RECORD
    	rigaV[0]="V";
    	
    	//CODICE FISCALE ENTE / CONTRIBUENTE
    	rigaV[1]= dacEnte.getAnagunica().getCodiceFiscale();
    	
    	//FILLER
    	rigaV[2]= " ";
    	
    	//NR. PROGR. MODELLO
    	rigaV[3]= numRecM;
    	
    	//FILLER
    	rigaV[4]= " ";
    	rigaV[5]= " ";
    	rigaV[6]= " ";
    	rigaV[7]= " ";
    	    	
    	//TIPO MODELLO
    	rigaV[8] = "C";
    	
    	//UFFICIO FINANZIARIO
    	rigaV[9]= f24Prog.getCodUfffin() == null ? " " : f24Prog.getCodUfffin();
    	
    	//CODICE ATTO
    	rigaV[10]=f24Prog.getQtaAtto() == null ? "0" : f24Prog.getQtaAtto();
    	
    	//FILLER
    	rigaV[11]="";
    	
    	int idxArr = 11;
    	
    	// Only lines with a non-zero debit are kept, since this layout has no credit slot per
    	// line.
    	String SqlV = "select v from GpxDACModf24dett v join fetch v.sezmodf24 join fetch v.codicetributo WHERE v.modf24prog.pkid = ? and v.impDebito <> 0 ";
    	
    	List righeV = new ArrayList();
    	try {
	    	
	    	righeV = blgF24.readCollection(session, SqlV, new Object[] { f24Prog.getPkid() }).getList();
	    		    		
			// As in the other EP builder, padding runs only when at least one line was found;
			// otherwise slots 12..207 stay null.
			if(righeV.size() > 0) {
				for (int j=0; j<righeV.size(); j++) {
					GpxDACModf24dett f24dett = (GpxDACModf24dett)righeV.get(j);
			        				
			        //TIPO SEZIONE
			        rigaV[++idxArr] = f24dett.getSezmodf24().getCodSezione();
			  
			        //CODICE TRIBUTO
			        rigaV[++idxArr] = f24dett.getCodicetributo().getCodiceTributo();
				        		
			        //CODICE ENTE TRIBUTO
			        rigaV[++idxArr] = f24dett.getCodEnte() == null ? " " : f24dett.getCodEnte();
			        
			        //ESTREMI IDENTIFICATIVI
			        rigaV[++idxArr] = f24dett.getDesIdentif()  == null ? " " : f24dett.getDesIdentif();
			        			
			        //RIF. CODICE IDENTIFICATIVO 1 // RIF. MESE 
			        rigaV[++idxArr] = f24dett.getCodRifa() == null ? " " : f24dett.getCodRifa();
				        		
			        //RIF. CODICE IDENTIFICATIVO 2 // RIF. TIPO ANNO
			        rigaV[++idxArr] = f24dett.getCodRifb() == null ? " " : f24dett.getCodRifb(); 
				        		
			        //ADDEBITI IMPORTO
			        String sImp = Double.valueOf(CmnDoubleUtils.roundDouble(f24dett.getImpDebito().doubleValue() * 100D, 2)).toString();
				    long imp = Double.valueOf(sImp).longValue();	
				    rigaV[++idxArr] = Long.toString(imp);
			        				        		
				}	
				

				//COMPLETAMENTO SEZIONE (se confiurati meno di 28 codici)///******************************************************************************************************************/
				if(righeV.size() < 28) {	    		
					// Pads to 28 lines, e.g. 3 lines fill 12..32 and 25 blank lines fill 33..207.
					for (int j=righeV.size()+1; j<=28; j++) {
						//TIPO SEZIONE
					    rigaV[++idxArr] = " ";
					  
					    //CODICE TRIBUTO
					    rigaV[++idxArr] = " ";
						        		
					    //CODICE ENTE TRIBUTO
					    rigaV[++idxArr] = " ";
					        
					   //ESTREMI IDENTIFICATIVI
					   rigaV[++idxArr] = " ";
					        			
					  //RIF. CODICE IDENTIFICATIVO 1 // RIF. MESE 
					  rigaV[++idxArr] = " ";
						        	
					  //RIF. CODICE IDENTIFICATIVO 2 // RIF. TIPO ANNO
					  rigaV[++idxArr] = " ";
	       		
					  //ADDEBITI IMPORTO
					  rigaV[++idxArr] = "0";
		        	}	
				}
			}    

	} catch (SagaException se) {
    	throw MsgExceptionHandler.handle(se);
    } catch (RemoteException re) {
    	throw MsgExceptionHandler.handle(re);
    }
    	
    //DATA DI VERSAMENTO	
   	String sDateVers = CmnDateUtil.dateToString(f24Prog.getDtaVersamento(), "ddMMyyyy");
    
  //FILLER	
    	rigaV[208] = " ";
    
    
   //DEBITO TOTALE
   	String sImp = Double.valueOf(CmnDoubleUtils.roundDouble(impDebitoTot.doubleValue() * 100D, 2)).toString();
    long imp = Double.valueOf(sImp).longValue();	
    rigaV[209] = Long.toString(imp);
    
  //FILLER
    rigaV[210] = " ";
     
  //SEGNO
    rigaV[211] = "P";
    
    //SALDO DA VERSARE
    rigaV[212] = Long.toString(imp);
   	    	
   	//FILLER	
    rigaV[213] = " ";
    
    //SALDO DA VERSARE
    rigaV[214] = Long.toString(imp);
   	
  // DATA DI VERSAMENTO
    rigaV[215]= sDateVers;
   	
 // FILLER 
    rigaV[216] = " ";
   	
 // ESITO 
    rigaV[217]= "A";
    
 	return rigaV;
						
	}
}
