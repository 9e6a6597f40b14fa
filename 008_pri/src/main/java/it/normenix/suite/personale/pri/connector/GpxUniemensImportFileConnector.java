/*
 * Handles the import of a Uniemens file for an ente, year and month by passing the work to the
 * personale business beans. valida checks whether an import is allowed. caricaFileSuRepo stores
 * the uploaded document and returns its key. importFile and importFileImpDenuPrec use that key to
 * read the file back, compress it through getFileByteFromRepo, and pass it to ctrlListe and
 * importFile2. importFileFinale computes the contributions of the period's GpxDACUniemens record
 * and moves it to state "3". Every SagaException, RemoteException or IOException is rethrown as a
 * WebException through MsgExceptionHandler.handle.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.connector.utils.GpxUtilPers;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOUniemensImportFile;
import it.normenix.suite.personale.pri.rest.GpxApplication;
import it.normenix.suite.repository.lib.dto.RepDTODocument;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnFileUtils;
import it.saga.library.common.CmnUtils;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.library.repository.RepBLGRepository;
import it.saga.library.repository.RepDACDocument;
import it.saga.pubblici.personale.dac.GpxDACUniemens;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;
import it.saga.pubblici.personale.impl.GpxBLGUniemens;
import it.saga.pubblici.personale.impl.GpxBLGUniemensImportFile;
import it.saga.pubblici.personale.utils.GpxDoUniemensParams;

import java.io.File;
import java.io.IOException;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

public class GpxUniemensImportFileConnector {

	/**
	 * Builds a list of one to three flags. The first is true when no GpxDACElab row for the ente,
	 * year and month has codStatoelab "3". More flags are added only when a GpxDACUniemens row
	 * exists for the period. For example, sezImport "C" with rows in GpxDACInpsccc gives [first,
	 * false, true], and a period with no uniemens row gives only [first].
	 */
	public List<Boolean> valida(AutCFGUserSession session,GpxDTOUniemensImportFile dto) throws WebException {

		List<Boolean> list = new ArrayList<Boolean>();
		
		try{
			GpxBLGTabBase blgTabBase = (GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			
			String query1 = "select ob from GpxDACElab ob join fetch ob.entecontr join fetch ob.entecontr.enteaz where ob.entecontr.enteaz.pkid = ? and ob.qtaAnnoelab = ? and ob.qtaMesefisse = ? and ob.codStatoelab = ? ";
			List lstDacElab = blgTabBase.readCollection(session,query1,new Object[]{dto.getEnteaz().getPkid(),dto.getAnno(),dto.getMese(),"3"}).getList();
			
			//il primo booleano è controllo sulla presenza di una eleborzione contributi terminata se vera allora il file non può essere importato
		    list.add(lstDacElab == null || lstDacElab.size()==0);

		    //ulteriore controllo sulla presenza di dati nella tabella del tipo di denuncia chiesto
		    //se è presente il dato chiesto allora il file non puo essere importato
		    
		    String query2 = "select ob from GpxDACUniemens ob where ob.enteaz.pkid = ? and ob.qtaAnno = ? and ob.qtaMese = ?";
		    List lstDacUniemens = blgTabBase.readCollection(session,query2,new Object[]{dto.getEnteaz().getPkid(),dto.getAnno(),dto.getMese()}).getList();
			// Only the first uniemens row of the period is checked against the detail tables.
			if(lstDacUniemens.size() != 0){
				
				String tipoden = dto.getSezImport();
				GpxDACUniemens dacUniemens = (GpxDACUniemens)lstDacUniemens.get(0);
				
				String strSel = null;
				// "T" adds true and runs no detail query. "I", "C" and "D" add false and pick
				// their detail table. Any other code adds false and leaves strSel null, so nothing
				// more is appended.
				if (tipoden.equals("T")) {
					list.add(true);
				} else {
					list.add(false);
					if (tipoden.equals("I")) {
						strSel = "select ob from GpxDACInpsden ob where ob.uniemens.pkid = ?";
					} else if (tipoden.equals("C")) {
						strSel = "select ob from GpxDACInpsccc ob where ob.uniemens.pkid = ?";
					} else if (tipoden.equals("D")) {
						strSel = "select ob from GpxDACDmad0 ob where ob.uniemens.pkid = ?";
					}
				}
				
			
				if (strSel != null) {
					List listaUniemens = blgTabBase.readCollection(session,strSel,new Object[]{dacUniemens.getPkid()}).getList();
					// An empty detail table adds no flag, so callers tell the two cases apart by
					// the list's size rather than by a false value.
					if (listaUniemens != null && listaUniemens.size()>0)
						list.add(true);
				}
			}
			
			return list;
			
		} catch(SagaException e){		
			throw MsgExceptionHandler.handle(e);
		} catch(RemoteException e){
		 throw MsgExceptionHandler.handle(e);
		}
	}
	
	/**
	 * carica il file sul repository
	 * 
	 * @param session
	 * @param doc
	 * @return
	 * @throws WebException 
	 */
	public Long caricaFileSuRepo(AutCFGUserSession session, RepDTODocument doc) throws WebException{

		 // The returned pkid is the idDoc that importFile and importFileImpDenuPrec later read
		 // back. Null means that no document, or no key, came back from creation.
		 RepDACDocument dacDocument = GpxUtilPers.createRepDACDocument(session, doc, "Doc");
		 if ((dacDocument != null)&&(dacDocument.getPkid()!=null) )
			 return dacDocument.getPkid();
			 
		return null;
	}
	
	/**
	 * importa il file 
	 * 
	 * @param session
	 * @param idDoc
	 * @param idEnte
	 * @param anno
	 * @param mese
	 * @param tipoden
	 * @return
	 * @throws WebException 
	 */
	public Integer importFile(AutCFGUserSession session, Long idDoc,Long idEnte,Integer anno,Integer mese,String tipoden) throws WebException{
		// Keeps 1 unless importFile2 runs. The value importFile2 returns is what the caller gets,
		// apart from the case that is turned into 2.
		int ret = 1;
		// A new, empty record stands in when the period has no GpxDACUniemens row, and it is
		// passed as is to ctrlListe and importFile2.
		GpxDACUniemens dacUniemens = new GpxDACUniemens();
		try {
			GpxBLGTabBase blgTabBase = (GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			RepBLGRepository blgRepository = (RepBLGRepository) CdtBeanBuilder.getBlg(RepBLGRepository.class);
			
			GpxBLGUniemensImportFile blgUniemensImportFile = (GpxBLGUniemensImportFile) CdtBeanBuilder
												.getBlg(GpxBLGUniemensImportFile.class);
		    
			//carica dacUniemens perchè serve nel metodo di import
	
			String query = "select ob from GpxDACUniemens ob where ob.enteaz.pkid = ? and ob.qtaAnno = ? and ob.qtaMese = ?";
			List lstDacUniemens = blgTabBase.readCollection(session,query,new Object[]{idEnte,anno,mese}).getList();
			if(lstDacUniemens != null && lstDacUniemens.size() > 0)
				dacUniemens = (GpxDACUniemens) lstDacUniemens.get(0);
			
			// The bytes are the compressed text built by getFileByteFromRepo, not the raw file.
			byte[] file = getFileByteFromRepo(session,idDoc);
			
			List lstDenuprec = null;
			// ctrlListe runs before the import; its result is used only to decide whether to
			// return 2.
			lstDenuprec = blgUniemensImportFile.ctrlListe(session,file,idEnte,mese,anno,dacUniemens,tipoden);

			ret = blgUniemensImportFile.importFile2(session,file,idEnte,mese,anno,dacUniemens,tipoden);
			
			// se l'import è riuscito e ci sono denunce precedenti torna 2
			if(lstDenuprec != null && lstDenuprec.size()>0 && ret ==0)
				return 2;
			
		} catch(SagaException e){		
			throw MsgExceptionHandler.handle(e);
		} catch(RemoteException e){
		 throw MsgExceptionHandler.handle(e);
		}
		
		return ret;
	}
	
	/**
	 * importa il file finale 
	 * 
	 * @param session
	 * @param idEnte
	 * @param anno
	 * @param mese
	 * @return
	 * @throws WebException 
	 */
	public Integer importFileFinale(AutCFGUserSession session, Long idEnte,Integer anno,Integer mese) throws WebException{
		
		GpxDACUniemens dacUniemens = new GpxDACUniemens();
		try {
			GpxBLGTabBase blgTabBase = (GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
		
		    String strSel = "select ob from GpxDACUniemens ob where ob.enteaz.pkid = ? and ob.qtaAnno = ? and ob.qtaMese = ? and ob.codStato = '2'";
		    // Only a record whose codStato is '2' is selected; the first row returned is used.
		    dacUniemens = (GpxDACUniemens) blgTabBase.readCollection(session,strSel,new Object[]{idEnte,anno,mese}).getFirstDAC();
	
		    if (dacUniemens!=null && dacUniemens.getPkid()!=null) {
		    				    	
		    	GpxBLGUniemens blgUniemens = (GpxBLGUniemens) CdtBeanBuilder.getBlg(GpxBLGUniemens.class);
		    	// Contributions are computed before the state is updated to "3". The params take
		    	// the year and month from the record that was read, not from the arguments.
		    	blgUniemens.calcolaContribCDE0V1(session,dacUniemens);

		    	GpxDoUniemensParams params = new GpxDoUniemensParams(session.getLogonUser(),
		    			idEnte.intValue() , dacUniemens.getQtaAnno().intValue(), dacUniemens.getQtaMese().intValue(), false, 
		    			false, false, false, null, 2);
		    	blgUniemens.aggiornaStatoUniemensfromParams(session,params,"3");

			}
			
		} catch(SagaException e){		
			throw MsgExceptionHandler.handle(e);
		} catch(RemoteException e){
		 throw MsgExceptionHandler.handle(e);
		}
		
		// Returns 0 whenever no exception occurs, including when no record in state '2' was found.
		return 0;
	}
	
	/**
	 * importa il file dei dati precedenti presenti 
	 * 
	 * @param session
	 * @param idDoc
	 * @param idEnte
	 * @param anno
	 * @param mese
	 * @param tipoden
	 * @return
	 * @throws WebException 
	 */
	public Integer importFileImpDenuPrec(AutCFGUserSession session, Long idDoc,Long idEnte,Integer anno,Integer mese,String tipoden) throws WebException{
		// Stays 1 if ctrlListe returns an empty list.
		int ret = 1;
		GpxDACUniemens dacUniemens = new GpxDACUniemens();
		List lstDenuprec = null;
		try {
			GpxBLGUniemensImportFile blg = (GpxBLGUniemensImportFile) CdtBeanBuilder.getBlg(GpxBLGUniemensImportFile.class);
			byte[] file = getFileByteFromRepo(session,idDoc);
			// ctrlListe receives a new, empty GpxDACUniemens because the period's record is read
			// only afterwards.
			lstDenuprec = blg.ctrlListe(session,file,idEnte,mese,anno,dacUniemens,tipoden);

		    dacUniemens = (GpxDACUniemens) blg.readCollection(session,
		    		"select ob from GpxDACUniemens ob " +
		    		" where ob.enteaz.pkid = ? and ob.qtaAnno = ? and ob.qtaMese = ?" ,
		    		new Object[]{idEnte,anno,mese}
		    ).getFirstDAC() ;

			for(int i=0;i < lstDenuprec.size();i++){
				tipoden = (String)lstDenuprec.get(i);
				ret = blg.importFile2(session,file,idEnte,mese,anno,dacUniemens,tipoden);
			}
			
		} catch(SagaException e){		
			throw MsgExceptionHandler.handle(e);
		} catch(RemoteException e){
		 throw MsgExceptionHandler.handle(e);
		}
		
		return ret;
	}

	
	/**
	 * legge il file dal repository e lo restituisce compresso sotto forma di byte[] 
	 *  
	 * @param session
	 * @param idDoc
	 * @return
	 * @throws WebException
	 */
	private byte[] getFileByteFromRepo(AutCFGUserSession session, Long idDoc) throws WebException {
		try {
			

			RepBLGRepository blgRepository = (RepBLGRepository) CdtBeanBuilder.getBlg(RepBLGRepository.class);

			RepDACDocument dacDocument = new RepDACDocument();
			// The document is read by id and then docExtract is applied to get its content bytes.
			dacDocument = blgRepository.readDocument(session, idDoc);
			dacDocument = blgRepository.docExtract(session, dacDocument);
			byte[] contentByte = dacDocument.getContent();

			GpxApplication application = new GpxApplication();
			// The content is written to a file named "file_temp" in a temporary folder named after
			// the application prefix. deleteOnExit removes it only when the JVM stops.
			File tmpFolderServer = CmnFileUtils.createTmpFolder(application.getAppPrefix());
			File fileImport = new File(tmpFolderServer, "file_temp");
			fileImport.deleteOnExit();
			CmnFileUtils.writeToFile(contentByte, fileImport);

			// The file is read back, decoded as windows-1252 into a String, and compressed with
			// CmnUtils.zipObject.
			return CmnUtils.zipObject(new String(CmnFileUtils.readFromFile(fileImport), "windows-1252"));
			
		} catch(SagaException e){		
			throw MsgExceptionHandler.handle(e);
		} catch(RemoteException e){
		 throw MsgExceptionHandler.handle(e);
		} catch (IOException e) {
			throw MsgExceptionHandler.handle(e);
		} 
	}

}
