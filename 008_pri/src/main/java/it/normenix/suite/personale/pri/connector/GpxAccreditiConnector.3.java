package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.connector.utils.GpxUtilCorePers;
import it.normenix.suite.core.personale.lib.dto.GpxDTOElab;
import it.normenix.suite.core.personale.lib.mapper.GpxElaborazioniMapper;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOAccreditiCBIFrameData;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOAccreditiExportData;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnDateUtil;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.localization.LocLocalizator;
import it.saga.library.localization.LocParameter;
import it.saga.library.messages.SagaException;
import it.saga.library.repository.RepBLGRepository;
import it.saga.library.repository.RepDACDocument;
import it.saga.pubblici.personale.dac.GpxDACCedolino;
import it.saga.pubblici.personale.dac.GpxDACElab;
import it.saga.pubblici.personale.dac.GpxDACEnteaz;
import it.saga.pubblici.personale.dac.GpxDACFormePag;
import it.saga.pubblici.personale.impl.GpxBLGAccrediti;
import it.saga.pubblici.personale.impl.GpxBLGContoAnn;
import it.saga.pubblici.personale.impl.GpxBLGFormePag;
import it.saga.pubblici.personale.utils.pagamentisepa.GpxParamsSepa;

import java.io.IOException;
import java.rmi.RemoteException;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

public class GpxAccreditiConnector extends CdtCrudConnector<GpxBLGAccrediti, GpxDTOElab, GpxDACElab, GpxElaborazioniMapper> {


	private final LocLocalizator loc = new LocLocalizator(SessionProvider.getUserSession(), "GpxAccreditiConnector");
	
	/**
	 * CRLF separates the lines accumulated in frameData's message string.
	 */
	private String eol = "\r\n";

	/**
	 * The pattern always prints two decimals with grouping, for example 1234.5 gives "1,234.50"
	 * under the separators from formatsym_it.
	 */
	private NumberFormat formatter_it = new DecimalFormat("###,###,###,##0.00", formatsym_it);
	

	
    private GpxDTOAccreditiExportData esportaFileMissTransfPack(AutCFGUserSession session, GpxDTOAccreditiCBIFrameData frameData) throws WebException {
	  	String fileNameWithoutExtension;

      GpxDTOAccreditiExportData exportResult = new GpxDTOAccreditiExportData();
    
      // recupero id dei gruppi banche
      frameData = getIdrGrpBancheFromGpInfo(session, frameData);

      try {

        RepBLGRepository blgRepository  = (RepBLGRepository) CdtBeanBuilder.getBlg(RepBLGRepository.class);

          GpxParamsSepa          xmls = creaFileXmlSepaMT(session, frameData);

          // There are up to four XML slots, in this order: main, "Ass", "NGrp", "NGrpAss". The
          // summary spreadsheet at the same index is added only when its XML is added.
          String[] xml = xmls.getXmlFiles();

          List<String> nomiFiles = new ArrayList<String>();
          List<byte[]> listOfContents = new ArrayList<byte[]>();
          fileNameWithoutExtension = xmls.getNomeFile();

          byte[] file; 
          // Slot 0 is added even when its string is empty. Slots 1 to 3 are skipped when empty.
          if (xml.length > 0) {
            file = this.convertInfile(xml[0]);          
            // nomiFiles and listOfContents are appended in lockstep, so each name sits at the same
            // index as its content when they are passed to zipBytes.
            listOfContents.add(file);
            nomiFiles.add(fileNameWithoutExtension + ".xml");

            if((xmls.getXlsRiep().size() > 0)) {
              listOfContents.add( (xmls.getXlsRiep()).get(0));
              nomiFiles.add(fileNameWithoutExtension + "Riep.xls");
            }
          }



          if (xml.length > 1 && !"".equals(xml[1])) {
            byte[] utf8 = this.convertInfile( xml[1] );
            nomiFiles.add(fileNameWithoutExtension + "Ass.xml");
            listOfContents.add(utf8);

            if(xmls.getXlsRiep().size() > 1){
              listOfContents.add( (xmls.getXlsRiep()).get(1));
              nomiFiles.add(fileNameWithoutExtension + "AssRiep.xls");
            }
          }

          if (xml.length > 2 && !"".equals(xml[2])) {
            byte[] utf8 = this.convertInfile( xml[2] );
            nomiFiles.add(fileNameWithoutExtension + "NGrp.xml");
            listOfContents.add(utf8);

            if(xmls.getXlsRiep().size() > 2){
              listOfContents.add( (xmls.getXlsRiep()).get(2));
              nomiFiles.add(fileNameWithoutExtension + "NGrpRiep.xls");
            }
          }

          if (xml.length > 3 && !"".equals(xml[3])) {
            byte[] utf8 = this.convertInfile( xml[3] );
            nomiFiles.add(fileNameWithoutExtension + "NGrpAss.xml");
            listOfContents.add(utf8);
            if(xmls.getXlsRiep().size() > 3){
              listOfContents.add( (xmls.getXlsRiep()).get(3));
              nomiFiles.add(fileNameWithoutExtension + "NGrpAssRiep.xls");
            }
          }

          // The zip is stored even when it holds only the main file.
          byte[] zip = GpxUtilCorePers.zipBytes(nomiFiles, listOfContents);

          // creo in ogni caso un DAC con lo zip
          RepDACDocument dacZipDocument = new RepDACDocument();
          dacZipDocument.prepareForNewInsert();
          dacZipDocument.setDocumentName("ExportSEPA"+fileNameWithoutExtension+".zip");
          dacZipDocument.setContent(zip);
          dacZipDocument = blgRepository.docInsert(session, dacZipDocument);
          // If the repository insert returns null, repDoc stays unset and the remaining totals are
          // still filled in.
          if (dacZipDocument != null) {
            CdtDTOPkLite dtoPKLite = new CdtDTOPkLite();
            dtoPKLite.setPkid(dacZipDocument.getPkid());
            exportResult.setRepDoc(dtoPKLite);
          }

          exportResult.setExportFileName(frameData.getExportFileName());
          exportResult.setExportFileNameWithoutExtension(fileNameWithoutExtension);
          // The counts and totals add the main file and the "Ass" file. The record count is not
          // tracked for SEPA and stays empty.
          exportResult.setStringNumProg(String.valueOf(frameData.getNumProg() + frameData.getNumProgAss()));
          exportResult.setStringNumRecord("");
          exportResult.setStringTotaAccrediti(formatter_it.format(frameData.getTotaAccrediti()+frameData.getTotaAccreditiAss()));
      }
      catch (RemoteException e) {
    	  throw MsgExceptionHandler.handle(e);
      }
      catch (SagaException e) {
        throw MsgExceptionHandler.handle(e);
      }
        
      return exportResult;
    }


  
  private GpxDTOAccreditiExportData esportaFileCedolini(AutCFGUserSession session, GpxDTOAccreditiCBIFrameData frameData) throws WebException {
	    
    GpxDTOAccreditiExportData exportResult = new GpxDTOAccreditiExportData();

    frameData = getIdrGrpBancheFromGpInfo(session, frameData);
    
    List elabSel = frameData.getElabSelezionate();
    
    String descrizi = frameData.getDescrizi();
    Long idEnte = frameData.getIdEnte();
    String tipTracciato = frameData.getTipTracciato();
	
	try {
		 
	    GpxBLGAccrediti   blgAccrediti           = null;
	
	    blgAccrediti    = (GpxBLGAccrediti) CdtBeanBuilder.getBlg(GpxBLGAccrediti.class);
	      GpxBLGContoAnn    blgContoAnn           = (GpxBLGContoAnn) CdtBeanBuilder.getBlg(GpxBLGContoAnn.class);
	      GpxBLGFormePag    blgFormePag           = (GpxBLGFormePag) CdtBeanBuilder.getBlg(GpxBLGFormePag.class);
	      RepBLGRepository  blgRepository = (RepBLGRepository) CdtBeanBuilder.getBlg(RepBLGRepository.class);
	      
	      if ((elabSel == null) || elabSel.size() <= 0) {
	        if (frameData.isIsTaskExecution()) {
	          throw new SagaException(GpxAccreditiConnector.class, "msgNoElab");
	        }
	        else {
	          throw MsgExceptionHandler.handle(new SagaException(GpxAccreditiConnector.class, "msgNoElab"));
	        }
	      }
	      //leggi i cedolini incompleti delle elaborazioni
		  GpxDACCedolino[] cedoIncompiuti = null;
	      cedoIncompiuti = blgAccrediti.leggiCedolino(session, elabSel, " ", "N");
	      
	      if ((cedoIncompiuti != null) && (cedoIncompiuti.length > 0)) {
	        for (int i = 0; i < cedoIncompiuti.length; i++) {
	          // State "4" is reported as a payslip with movements. Every other state read here is
	          // reported as an erroneous payslip. Either way, any hit blocks the export after the
	          // loop.
	          if ("4".equalsIgnoreCase(cedoIncompiuti[i].getCodStato())) {
	            frameData.setMsgString(frameData.getMsgString() + "Elab." + cedoIncompiuti[i].getElab() + " - Gruppo paga " + cedoIncompiuti[i].getElab().getGrppaga() +  " - " + cedoIncompiuti[i].getRaplav().getPersona().getAnagUnica() + " cedolino movimentato" + eol);
	          }
	          else {
	        	  frameData.setMsgString(frameData.getMsgString() + "Elab." + cedoIncompiuti[i].getElab() + " - Gruppo paga " + cedoIncompiuti[i].getElab().getGrppaga() + " - " + cedoIncompiuti[i].getRaplav().getPersona().getAnagUnica() + " cedolino errato" + eol);
	          }
	        }
	        if (frameData.isIsTaskExecution()) {
	          throw new SagaException(GpxAccreditiConnector.class, "msgErrore",
	            new LocParameter[]{new LocParameter("strigErrore", frameData .getMsgString())});
	        }
	        else {
	          throw MsgExceptionHandler.handle(new SagaException(GpxAccreditiConnector.class, "msgErrore",
	        	new LocParameter[]{new LocParameter("strigErrore", frameData.getMsgString())}));
	        }
	      }
	      
	      // A warning flag already set when the frame data arrives blocks the export before any
	      // payslip is selected.
	      if (frameData.isBoolVisWarning()) {
	        if (frameData.isIsTaskExecution()) {
	          throw new SagaException(GpxAccreditiConnector.class, "msgErrore",
	            new LocParameter[] { new LocParameter("strigErrore", frameData.getMsgString()) });
	        }
	        else {
	          throw MsgExceptionHandler.handle(new SagaException(GpxAccreditiConnector.class, "msgErrore",     
	            new LocParameter[] { new LocParameter("strigErrore", frameData.getMsgString()) }));
	        }
	      }
	
	      GpxDACCedolino[] cedoSelezionati = null;
	      cedoSelezionati = blgAccrediti.leggiCedolino(session, elabSel, "2", "S", Boolean.valueOf(frameData.isBoolGruppPers()));
	
	      if ((cedoSelezionati == null) || (cedoSelezionati.length <= 0)) {
	    	frameData.setMsgString(frameData.getMsgString() + loc.getResourceByKey("msgNoCedolini") + eol);
	        if (frameData.isIsTaskExecution()) {
	          throw new SagaException(GpxAccreditiConnector.class, "msgErrore",     
	            new LocParameter[] { new LocParameter("strigErrore", frameData.getMsgString()) });
	        }
	        else {
	        	throw MsgExceptionHandler.handle(new SagaException(GpxAccreditiConnector.class, "msgErrore", 
	            new LocParameter[] { new LocParameter("strigErrore", frameData.getMsgString()) }));
	        }
	      }

	      frameData = caricaParametri(session,frameData);
	      
		  //controllo dei messaggi
		  GpxDACEnteaz auxEnte = blgContoAnn.leggiEnte(session, idEnte);
		  // This starts as an empty object rather than null, so the payment-data check at 254
		  // still runs when the lookup below is skipped.
		  GpxDACFormePag formaPagEnte = new GpxDACFormePag();
        if((frameData.getAuxEnte() != null)
        		&& (frameData.getAuxEnte().getAnagunica() != null)
        		&& (frameData.getAuxEnte().getAnagunica().getPkid() != null)) {
        formaPagEnte = blgFormePag.leggiFormaPagDiAna1(session, auxEnte.getAnagunica());
        }
        if (frameData.getAuxEnte() == null ||
      	(frameData.getAuxEnte() != null &&
      		(frameData.getAuxEnte().getCodSia() == null ||
                  frameData.getAuxEnte().getDesEnteaz() == null))) {
          frameData.setBoolVisWarning(true);
          frameData.setMsgString(frameData.getMsgString() + loc.getResourceByKey("msgDatiEnte") + eol);
        }
        if (frameData.getAuxEnte()!=null &&
          (frameData.getAuxEnte().getAnagunica()==null || frameData.getAnagUnica_codFisc()==null)) {
          frameData.setBoolVisWarning(true);
          frameData.setMsgString(frameData.getMsgString() + loc.getResourceByKey("msgDatiEnteAn1") + eol);
        }
        if(frameData.getDacSede()==null ||
          (frameData.getDacSede() != null &&
            (frameData.getDacSede().getAccessi() == null ||
              frameData.getAccessi_comune() == null))){
          frameData.setBoolVisWarning(true);
          frameData.setMsgString(frameData.getMsgString() + loc.getResourceByKey("msgDatiSede") + eol);
        }
      if (formaPagEnte != null &&
  		(formaPagEnte.getTipoPagRis() == null ||
  		 formaPagEnte.getAbi() == null || formaPagEnte.getBanca() == null)) {
        frameData.setBoolVisWarning(true);
        frameData.setMsgString(frameData.getMsgString() + loc.getResourceByKey("msgFormePagamentoEnte") + eol);
      }
      if (descrizi == null) {
        frameData.setBoolVisWarning(true);
        frameData.setMsgString(frameData.getMsgString() + loc.getResourceByKey("msgDescDispoMancante") + eol);
      }
      // The checks above only append lines and set the flag, so every missing item is reported in
      // a single message instead of stopping at the first one.
      if (frameData.isBoolVisWarning()) {
        if (frameData.isIsTaskExecution()) {
        }
        throw MsgExceptionHandler.handle(new SagaException(GpxAccreditiConnector.class, "msgErrore",     
          new LocParameter[] { new LocParameter("strigErrore", frameData.getMsgString()) }));
      }

		try{
          
            // Only the exact, case-sensitive "CBI" takes this branch. Any other value, including
            // null, produces SEPA files.
            if("CBI".equals(tipTracciato)){
	          List<String> listaRigheCBI = new ArrayList<String>();
	          frameData = buildFiles(session,frameData);
	          String cbiFileContent = frameData.getCbiFileContent();
	          listaRigheCBI.add(cbiFileContent);
	          
	          // totale riportato da centesimi a unita'
	          frameData.setTotaAccrediti(frameData.getTotaAccrediti()/100.0);
               
              RepDACDocument docLocal=GpxUtilCorePers.createRepDACDocument(session, listaRigheCBI, frameData.getExportFileName());
  			  
  			  if (docLocal!=null) {
  				  CdtDTOPkLite dtoPKLite = new CdtDTOPkLite();
  				  dtoPKLite.setPkid(docLocal.getPkid());
  				  exportResult.setRepDoc(dtoPKLite);
  			  }
            // This assumes the export file name ends in a four-character extension such as ".txt"
            // or ".xml" from getFileExtension. A shorter name makes substring throw.
            String fileNameWithoutExtension = frameData.getExportFileName().substring(0,frameData.getExportFileName().length()-4);
           
            exportResult.setExportFileName(frameData.getExportFileName());
            exportResult.setExportFileNameWithoutExtension(fileNameWithoutExtension);
	        exportResult.setStringNumProg(String.valueOf(frameData.getNumProg()));
	        exportResult.setStringNumRecord(String.valueOf(frameData.getNumRecord()));
	        exportResult.setStringTotaAccrediti(formatter_it.format(frameData.getTotaAccrediti()));

	    }
	    else //SEPA
	    {
		    frameData = creaFileXmlSepa(session, frameData);

		   String[] xml = frameData.getArrayOfSepaFileContents();

          List<String> nomiFiles = new ArrayList<String>();
          List<byte[]> listOfContents = new ArrayList<byte[]>();
          // The same four-character extension rule applies here as in the CBI branch.
          String fileNameWithoutExtension = frameData.getExportFileName().substring(0,frameData.getExportFileName().length()-4);
          
          
          // The first entry keeps the full export file name. The second is named from the base
          // name plus "Ass.xml" and is added even when its content is empty.
          if (xml.length > 0) {
            try {
              // getBytes with a charset name can throw UnsupportedEncodingException, which is an
              // IOException, hence the catch.
              byte[] utf8 = xml[0].getBytes("UTF-8");

              nomiFiles.add(frameData.getExportFileName());
              listOfContents.add(utf8);
            }
            catch (IOException e) {
              throw MsgExceptionHandler.handle(e);
            }          
          }
          
          
          if (xml.length > 1) {
            byte[] utf8;
            try {
              utf8 = xml[1].getBytes("UTF-8");
              nomiFiles.add(fileNameWithoutExtension+"Ass.xml");
              listOfContents.add(utf8);
            }
            catch (IOException e) {
              throw MsgExceptionHandler.handle(e);
            }
          }
             
          byte[] zip = GpxUtilCorePers.zipBytes(nomiFiles, listOfContents);

          // creo in ogni caso un DAC con lo zip
          RepDACDocument dacZipDocument = new RepDACDocument();
          dacZipDocument.prepareForNewInsert();
          dacZipDocument.setDocumentName("ExportSEPA"+fileNameWithoutExtension+".zip");
          dacZipDocument.setContent(zip);
          dacZipDocument = blgRepository.docInsert(session, dacZipDocument);
          if (dacZipDocument != null) {
       	   CdtDTOPkLite dtoPKLite = new CdtDTOPkLite();
       	   dtoPKLite.setPkid(dacZipDocument.getPkid());
       	   exportResult.setRepDoc(dtoPKLite);
          }
	       
           exportResult.setExportFileName(frameData.getExportFileName());
           exportResult.setExportFileNameWithoutExtension(fileNameWithoutExtension);
           // The SEPA progressive count and total add up the main and "Ass" files. The record
           // count is left empty because only CBI fills it.
           exportResult.setStringNumProg( String.valueOf(frameData.getNumProg()+frameData.getNumProgAss()) );
	        exportResult.setStringNumRecord("");
	        exportResult.setStringTotaAccrediti(formatter_it.format(frameData.getTotaAccrediti()+frameData.getTotaAccreditiAss()));

	    }
        
	    }
        catch (SagaException e) {
          throw MsgExceptionHandler.handle(e);
        }
		
	}
	catch(SagaException e){
        if(frameData.isIsTaskExecution()){
          return null;
        }
        else{
          throw MsgExceptionHandler.handle(e);          
        }
   }
	catch (RemoteException e) {
  	  throw MsgExceptionHandler.handle(e);
	}
	
	return exportResult;
  }
 
  // esportazione SEPA a pacchetti: un documento zip per ogni pacchetto generato
  private GpxDTOAccreditiExportData esportaFileCedoliniPack(
  	AutCFGUserSession session, GpxDTOAccreditiCBIFrameData frameData
  )
  	throws WebException
  {
    GpxDTOAccreditiExportData exportResult = new GpxDTOAccreditiExportData();
    // espongo un DTO con un array di RepDocPK
    // per identificare i pacchetti
    
    frameData = getIdrGrpBancheFromGpInfo(session, frameData);

    GpxBLGAccrediti   blgAccrediti = null;
    
    List elabSel = frameData.getElabSelezionate();
    
    try {
      blgAccrediti    = (GpxBLGAccrediti) CdtBeanBuilder.getBlg(GpxBLGAccrediti.class);

      if ((elabSel == null) || elabSel.size() <= 0) {
          // Unlike esportaFileCedolini, this case is always wrapped by MsgExceptionHandler, even
          // in task mode.
          throw MsgExceptionHandler.handle(new SagaException(GpxAccreditiConnector.class, "msgNoElab"));
      }
      
      frameData = caricaParametri(session,frameData);

      // A null result is reported as "no file generated". An empty array is a valid result with
      // zero packages.
      GpxParamsSepa[] arrParSepa = 
    		  creaFileXmlSepaPack(session, blgAccrediti, frameData);
      
      String fileNameWithoutExtension = frameData.getExportFileName().substring(0,frameData.getExportFileName().length()-4);
      if ((arrParSepa != null) && (arrParSepa.length > 0)) {
    	// A package without a zip document leaves a null slot at its index, so repDocs stays
    	// aligned with arrParSepa. Its counts are still added to the totals.
    	CdtDTOPkLite repDocLiteArray[] = new CdtDTOPkLite[arrParSepa.length];
		int numProgTot = 0;
		double totAccrediti = 0d;
    	  
    	for(int i = 0; i<arrParSepa.length; i++) {
    		RepDACDocument dacZipDocument = arrParSepa[i].getXmlRepZipFiles();
   			if (dacZipDocument != null) {
	   			CdtDTOPkLite dtoPKLite = new CdtDTOPkLite();
	   			dtoPKLite.setPkid(dacZipDocument.getPkid());
	   			repDocLiteArray[i] = dtoPKLite;
   			}

   			// getNumProg and getNumProgAss are unboxed here, so each package must carry non-null
   			// values.
   			numProgTot += (arrParSepa[i].getNumProg().intValue()+arrParSepa[i].getNumProgAss().intValue());
   			totAccrediti += (arrParSepa[i].getTotAccrediti()+arrParSepa[i].getTotAccreditiAss());
    	}
    	exportResult.setRepDocs(repDocLiteArray);
        exportResult.setStringNumFiles(Integer.toString(arrParSepa.length));

        exportResult.setExportFileName(frameData.getExportFileName());
        exportResult.setExportFileNameWithoutExtension(fileNameWithoutExtension);
        exportResult.setStringNumProg(String.valueOf(numProgTot));
        exportResult.setStringNumRecord("");
        exportResult.setStringTotaAccrediti(formatter_it.format(totAccrediti));
	  }
      else if ((arrParSepa != null) && (arrParSepa.length == 0)) {
          exportResult.setRepDocs( new CdtDTOPkLite[0] );
          exportResult.setStringNumFiles("0");
          
          exportResult.setExportFileName(frameData.getExportFileName());
          exportResult.setExportFileNameWithoutExtension(fileNameWithoutExtension);
          exportResult.setStringNumProg(Integer.toString(0));
          exportResult.setStringNumRecord("");
          // The total here is the literal "0", not a value from formatter_it.
          exportResult.setStringTotaAccrediti("0");
      }
      else{
          throw MsgExceptionHandler.handle(
            new SagaException(
              GpxAccreditiConnector.class,
              "msgErrore",     
              new LocParameter[] {
                new LocParameter(
                  "strigErrore", 
                  "Non Ã¨ stato generato alcun file!"
                  ) 
                } 
              )
            );
        }
      }
      catch (SagaException e) {
          // In task mode, a SagaException raised directly inside the try makes this method return
          // null instead of throwing.
          if(frameData.isIsTaskExecution()){
            return null;
          }
          else{
            throw MsgExceptionHandler.handle(e);
      }
    }
    
    return exportResult;
  }

	/**
	 * Only "SEPA", in any letter case, gives ".xml". Every other value, including null, gives
	 * ".txt".
	 */
	private String getFileExtension(String tipTracciato) {

		if("SEPA".equalsIgnoreCase(tipTracciato)){
			return ".xml";
		}
		return ".txt";
	}
  
  /**
   * This returns null when the ente, its SIA code, the payment form or its ABI is missing. The
   * name is SIA (at least 5 characters) + ABI (at least 5) + a 12-digit yyMMddHHmmss timestamp +
   * extension, for example 5 + 5 + 12 + 4 = 26 characters.
   */
  private String getExportFileName(AutCFGUserSession session, GpxDACEnteaz auxEnte, GpxDACFormePag formaPagEnte, String tipTracciato) throws WebException{  
	  	StringBuffer bufferExportFileName = null;
	  	String miaStringSia = "";
	  	String miaStringAbi = "";
	  if(auxEnte==null || auxEnte.getCodSia()==null || formaPagEnte == null || formaPagEnte.getAbi()==null){
		  return null;
	  }
	  try{
		  bufferExportFileName = new StringBuffer();

        // codice SIA e ABI allineati a destra con zeri su 5 cifre
        miaStringSia = rightAlign(auxEnte.getCodSia(), 5, '0');
        miaStringAbi = rightAlign(formaPagEnte.getAbi().toString(), 5, '0');

        bufferExportFileName.append(miaStringSia);
        bufferExportFileName.append(miaStringAbi);

		  // The timestamp comes from the session's application date, not the JVM clock. It has a
		  // resolution of one second.
		  bufferExportFileName.append(CmnDateUtil.dateToString(CmnDateUtil.getSicraWebDate(session), "yyMMddHHmmss"));
		  bufferExportFileName.append(getFileExtension(tipTracciato));
	  }
	  catch (SagaException e) {
	        throw MsgExceptionHandler.handle(e);
	  }

	  return bufferExportFileName.toString();
  }

    /**
     * This pads on the left until str has at least digit characters and never truncates. For
     * example, ("123", 5, '0') gives "00123", and "1234567" is returned unchanged. str must not be
     * null.
     */
    private static String rightAlign(String str, int digit, char padChar)
    {
      while (str.length() < digit) {
        str = padChar + str;
      }
      return str;
    }
}
