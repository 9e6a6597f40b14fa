/*
 * Prepares uploaded files for the transfer-file engine and lists the record layouts a user can
 * choose from. importFile stores the upload in the repository, extracts it, writes it to a temp
 * file and reads that file back as bytes. It then hands those bytes, along with parameters drawn
 * from the request, to BonBLGTransferFile for the named project. getTipiTracciato reads every
 * GpxDACTracevass and turns each one into a combo entry.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.connector.utils.GpxUtilPers;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOImportFileData;
import it.normenix.suite.repository.lib.dto.RepDTODocument;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.bonifiche.BonBLGTransferFile;
import it.saga.library.bonifiche.BonUserParameters;
import it.saga.library.common.CmnFileUtils;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.library.repository.RepBLGRepository;
import it.saga.library.repository.RepDACDocument;
import it.saga.pubblici.personale.dac.GpxDACTracevass;
import it.saga.pubblici.personale.impl.GpxBLGTracvoxcom;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.rmi.RemoteException;
import java.util.List;

public class GpxImportFileConnector
{
	
	public int importFile(AutCFGUserSession session, GpxDTOImportFileData importData) throws WebException
	{
		// A null importData skips all work and returns 0.
		int numberOfFiles = 0;
		
		if(importData != null)
		{
			RepDTODocument uploadedFile = importData.getUploadedFile();
			String projectName = importData.getProjectName();
			try
			{
				RepBLGRepository blgRepository = (RepBLGRepository) CdtBeanBuilder.getBlg(RepBLGRepository.class);
				
				RepDACDocument uploadedFileDAC = GpxUtilPers.createRepDACDocument(session, uploadedFile, "File da importare");
				
				uploadedFileDAC = blgRepository.docExtract(session, uploadedFileDAC);

				// The extension keeps the dot, so a name such as "dati.csv" gives ".csv"; a name
				// with no dot makes lastIndexOf return -1, and substring then throws
				// StringIndexOutOfBoundsException.
				String extension = uploadedFileDAC.getDocumentName().substring(uploadedFileDAC.getDocumentName().lastIndexOf("."));
				// Scrivo fisicamente il file appena estratto da Repository
				File ff = CmnFileUtils.createTempFile("importGpx",extension);
				uploadedFileDAC.writeToFile(ff);
				File ff2 = CmnFileUtils.createTempFile("importGpx",".zip");
		    	FileOutputStream fos = new FileOutputStream(ff2);
		    	CmnFileUtils.zip(new File[]{ff},fos);
				if (uploadedFileDAC != null)
				{
					// Il file viene trasformato in vettore di byte e ricostruito lato server
					RepDACDocument repTempFile = new RepDACDocument(ff);
					byte[] fContent = repTempFile.getContent();
					
					
					// Prima di chiamare il BLG del Transfer File preparo i parametri
					BonBLGTransferFile bonTf = (BonBLGTransferFile) CdtBeanBuilder.getBlg(BonBLGTransferFile.class);
					BonUserParameters userParams = new BonUserParameters();
					
					userParams.setModalitaDebug(Boolean.FALSE);
					userParams.setChkAvviaSeOk(Boolean.FALSE);
					// The pipe field separator is set unless the project name contains either of
					// the two listed project files; for those two, the separator keeps the
					// BonUserParameters default.
					if (projectName.indexOf("GpxPRGModDetrD.xml")==-1 && 
							projectName.indexOf("GpxPRGModDetrA.xml") == -1)
					{
						userParams.setFieldSeparator("|");
					}				
					userParams.setStartType(0);
					userParams.setIdProjectToWaitFor(null);
					userParams.setDesImport("File da importare");

					// Parametri da reperire lato transfer file
					userParams.putParameter("arrFile", fContent);
					userParams.putParameter("fileName", ff.getName());
					userParams.putParameter("ente",importData.getEnteaz());
					userParams.putParameter("chkSosp", importData.isChkSosp());
					if(importData.getDataInizioCalcolo() != null)
						userParams.putParameter("data", importData.getDataInizioCalcolo());
					// The boolean event flag is sent as the string "1" or "0".
					userParams.putParameter("flg", importData.isFlgEv()?"1":"0");
					if(importData.getElab() != null)
						userParams.putParameter("elab",importData.getElab());
					if(importData.getTracciato() != null)
					{
						GpxDACTracevass tracc = new GpxDACTracevass();
						GpxBLGTracvoxcom blgTracvoxcom = (GpxBLGTracvoxcom) CdtBeanBuilder.getBlg(GpxBLGTracvoxcom.class);
						// The full layout record is read by its id into a fresh instance, and the
						// transfer receives that entity instead of the raw id.
						tracc = (GpxDACTracevass) blgTracvoxcom.read(session, tracc, importData.getTracciato());
						userParams.putParameter("tracciato", tracc);
					}
					if(importData.getContratto() != null)
						userParams.putParameter("contratto",importData.getContratto());

					if(importData.getBilancio() != null)
						userParams.putParameter("bilancio",importData.getBilancio());
					
					System.out.println("=============================== importFile getContratto="+importData.getContratto()+
							" getBilancio="+importData.getBilancio());
					
					
					// No file list is passed; the project name picks the transfer project, and the
					// file arrives through the arrFile parameter.
					bonTf.transfer(session, (List) null, projectName, userParams);
				}
			}
			catch (SagaException se)
			{
				throw MsgExceptionHandler.handle(se);
			}
			catch (RemoteException e)
			{
				throw MsgExceptionHandler.handle(e);
			}
			catch (IOException ioe)
			{
				throw MsgExceptionHandler.handle(ioe);
			}
		}
		return numberOfFiles;
	}

	public CdtDTOPkLite[] getTipiTracciato(AutCFGUserSession session) throws WebException
	{
		CdtDTOPkLite[] tipiImport = null;
		try
		{
			GpxBLGTracvoxcom blgTracvoxcom = (GpxBLGTracvoxcom) CdtBeanBuilder.getBlg(GpxBLGTracvoxcom.class);
			// The query has no filter or ordering, so every layout is returned in whatever order
			// the store produces.
			String SQL = "select t from GpxDACTracevass t";
			List lstTipi = blgTracvoxcom.readCollection(session, SQL).getList(); 
			// A null list leaves tipiImport null, so callers get null rather than an empty array.
			if (lstTipi != null)
			{
				tipiImport = new CdtDTOPkLite[lstTipi.size()]; 
				for (int i=0; i<lstTipi.size(); i++)
				{
					CdtDTOPkLite t = new CdtDTOPkLite();
					GpxDACTracevass dacT = (GpxDACTracevass) lstTipi.get(i);
					t.setPkid(dacT.getPkid());
					// All three description slots hold the same "code - description" text; for
					// example, code A1 with description X gives "A1 - X".
					t.setAsString(dacT.getCodTracciato()+" - "+dacT.getDesTracciato());
					t.setAsString2(dacT.getCodTracciato()+" - "+dacT.getDesTracciato());
					t.setAsString3(dacT.getCodTracciato()+" - "+dacT.getDesTracciato());
					tipiImport[i] = t;
				}
			}

			return tipiImport;
		}
		catch (SagaException se)
		{
			throw MsgExceptionHandler.handle(se);
		}
		catch (RemoteException e)
		{
			throw MsgExceptionHandler.handle(e);
		}
		
	}
	
}
