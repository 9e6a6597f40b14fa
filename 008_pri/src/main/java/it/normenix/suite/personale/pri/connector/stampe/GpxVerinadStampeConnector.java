/*
 * Serves a grid of payment-check records and exports them as fixed-width text files zipped into a
 * repository document. For the grid, a print code picks one of two business queries, and the rows
 * are sorted in memory by the grid's sort descriptors. One page is then cut out, and each record
 * becomes a list of cells led by the total count. For the export, rows are split into files of at
 * most 1002 lines, each line formatted with one of three layouts chosen by its record type, then
 * zipped and stored. leggiInfo and salvaInfo read and save the progressive that names export
 * files, around esportaFile, which returns the new value.
 */
package it.normenix.suite.personale.pri.connector.stampe;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.cdt.lib.misc.CdtAbstractConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.connector.utils.GpxUtilCorePers;
import it.normenix.suite.grid.lib.dto.CtlGridDTOSortDescriptor;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.GpxDTOWrapperVerinadComparator;
import it.normenix.suite.personale.pri.dto.custom.GpxDTODimensione;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOStampeControlloParams;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOVerinadExportParams;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.exports.CmnExportDescriptor;
import it.saga.library.common.exports.CmnExportField;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.library.repository.RepBLGRepository;
import it.saga.library.repository.RepDACDocument;
import it.saga.pubblici.personale.dac.GpxDACInfo;
import it.saga.pubblici.personale.dac.GpxDACWrapperVerinad;
import it.saga.pubblici.personale.impl.GpxBLGVerinad;
import it.saga.pubblici.personale.utils.GpxVerinadStampeParams;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.rmi.RemoteException;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Connector whose methods fetch a business bean through CdtBeanBuilder and turn SagaException,
 * RemoteException and IOException into WebException through MsgExceptionHandler.
 */
public class GpxVerinadStampeConnector extends CdtAbstractConnector {

	/**
	 * Total record count of the last grid query on this instance; both grid methods set it before
	 * building rows and copy it as text into the first cell of every row, so it is state shared
	 * between calls on the same connector.
	 */
	private Integer dimensione = null;
	
	/**
	 * Entry point for grid data; gets the business bean and delegates to getDatiGriglia, which
	 * returns an empty list when the filters are incomplete or the print code is not one of the
	 * two it knows.
	 */
	public List<List> leggiDati(AutCFGUserSession session, GpxDTOStampeControlloParams params) throws WebException {
		
		try {

			GpxBLGVerinad blgVerinad = (GpxBLGVerinad) CdtBeanBuilder.getBlg(GpxBLGVerinad.class);

			return getDatiGriglia(session, blgVerinad, params);
		
		} catch (SagaException se) {
			throw MsgExceptionHandler.handle(se);
		}
	}

	public GpxVerinadStampeConnector() throws WebException {
	}

	/**
	 * Formats one record with the given layout, ends it with CRLF and appends it to lines, so each
	 * element of lines is a complete text line ready to be written.
	 */
	private void buildRow(CmnExportDescriptor exportDescriptor, Object[] data, List lines) throws WebException {
		
		try {
			
			String line = exportDescriptor.buildLine(data) + "\r\n";
			
			lines.add(line);
			
		} catch (SagaException se) {
			throw MsgExceptionHandler.handle(se);
		}
		
	}
	
	/**
	 * Returns rows only when year, month and base amount are all set; the print code is compared
	 * ignoring case, "VERINCDIPE" gives per-person amounts and "VERINCVOCI" gives per-item maxima,
	 * and any other code leaves the list empty.
	 */
	private List<List> getDatiGriglia(AutCFGUserSession session, GpxBLGVerinad blgTabBase, GpxDTOStampeControlloParams paramsControls) throws WebException {
   		
		List<List> totalDati = new ArrayList<List>();

		if (paramsControls.getAnno() != null  && paramsControls.getMese() != null && paramsControls.getImportoBase()!= null ) {
			if (paramsControls.getCodiceStampa().equalsIgnoreCase("VERINCDIPE")) 
			{
				totalDati = getVERINCDETT(session,blgTabBase,paramsControls);
			}
			else if (paramsControls.getCodiceStampa().equalsIgnoreCase("VERINCVOCI"))
			{
				totalDati = getVERINCVOCI(session,blgTabBase,paramsControls);
			}
		}
		

		return totalDati;
	}
	
	/**
	 * Grid rows for the detail print: loads all records from creaVerinad, sorts them in memory,
	 * then pages them here, since the business call receives no paging values.
	 */
	private List<List> getVERINCDETT(AutCFGUserSession session, GpxBLGVerinad blgTabBase, GpxDTOStampeControlloParams params) throws WebException {
   		try {
			List<GpxDACWrapperVerinad> verinadList = new ArrayList<GpxDACWrapperVerinad>();	   		
					
			verinadList = blgTabBase.creaVerinad(session, params.getIdEnteaz(), params.getAnno(), params.getMese(), params.getImportoBase(), null);

			List<GpxDTOWrapperVerinadComparator> comparatorList 		= new ArrayList<GpxDTOWrapperVerinadComparator>();
			List<String> comparatorDirList 								= new ArrayList<String>();
	        
			addComparatorListDett(params, comparatorList, comparatorDirList);
			// eseguo il sorting in memoria
			Collections.sort(verinadList, GpxDTOWrapperVerinadComparator.getComparator(comparatorList, comparatorDirList));
			
			// Start index is skip clamped to the list size, so a skip past the end yields an empty
			// page rather than an exception from subList; e.g. 25 records with skip 30 give 25.
			Integer indiceIniziale = params.getDtoPaginazione().getSkip().intValue()<=verinadList.size()?	params.getDtoPaginazione().getSkip().intValue():verinadList.size();
			// End index is skip plus take clamped to the size: with 25 records, skip 20 and take
			// 10, the page covers indices 20 to 24, five rows.
			Integer indiceFinale	= (params.getDtoPaginazione().getSkip().intValue() + params.getDtoPaginazione().getTake().intValue())<=verinadList.size()?	params.getDtoPaginazione().getSkip().intValue() + params.getDtoPaginazione().getTake().intValue():verinadList.size();
			List<List> dacList = new ArrayList<List>();
			
			
			List dacListInpaginato = verinadList.subList(indiceIniziale, indiceFinale);
			
			if(verinadList!=null)
			{
				// The size marker goes in at index 0 of the page, which is why the loop below
				// converts records only from index 1.
				GpxDTODimensione dim = new GpxDTODimensione();
				dim.setDimensione(verinadList.size());
				dimensione = verinadList.size();
				dacListInpaginato.add(0,dim);
			}
			
			if ((dacListInpaginato != null) && (!dacListInpaginato.isEmpty())) {
				for (int i = 0; i < dacListInpaginato.size(); i++) {
					
					if(i>0)
					{
						List datiWrapper = new ArrayList();
						
						GpxDACWrapperVerinad dacVerinad = (GpxDACWrapperVerinad) dacListInpaginato.get(i);	
						
						// Every row starts with the total count as text and a fixed marker cell,
						// followed by five data cells in the grid's column order 0 to 4, matching
						// the sort field codes in addComparatorListDett.
						datiWrapper.add(toString(dimensione));
						datiWrapper.add("%paginazioneBackEnd%");
						
						datiWrapper.add( dacVerinad.getAnagUnica());
						datiWrapper.add( dacVerinad.getCognome());
						datiWrapper.add( dacVerinad.getNome());
						datiWrapper.add( dacVerinad.getCodFiscale());
						datiWrapper.add( dacVerinad.getImporto());
						
						dacList.add(datiWrapper);
					}

				}
			}

			return dacList;
		} catch(RemoteException re) {
			throw MsgExceptionHandler.handle(re);
		} catch(SagaException se) {
			throw MsgExceptionHandler.handle(se);
		}
	}
	
	/**
	 * Counts records for the grid pager by rerunning the full business query: control type 0 uses
	 * creaVerinad like the detail print, type 1 uses verinadVox like the item print, and any other
	 * type returns 0.
	 */
	public int contaRecord (AutCFGUserSession session, GpxDTOStampeControlloParams params) throws WebException
	{
		List<GpxDACWrapperVerinad> verinadList = new ArrayList<GpxDACWrapperVerinad>();
		
		try {
			if (params.getTipoControllo().equals(0L))
				verinadList = ((GpxBLGVerinad) CdtBeanBuilder.getBlg(GpxBLGVerinad.class)).creaVerinad(session, params.getIdEnteaz(), params.getAnno(), params.getMese(), params.getImportoBase(), null);
			
			if (params.getTipoControllo().equals(1L))
				verinadList = ((GpxBLGVerinad) CdtBeanBuilder.getBlg(GpxBLGVerinad.class)).verinadVox(session, params.getIdEnteaz(), params.getAnno(), params.getMese(), params.getImportoBase());
			
			return verinadList.isEmpty()? 0 : verinadList.size();
			
		} catch (RemoteException re) {
			throw MsgExceptionHandler.handle(re);
		} catch (SagaException se) {
			throw MsgExceptionHandler.handle(se);
		}
	}
	
	/**
	 * Grid rows for the per-item print, built like the detail print but from verinadVox and with
	 * up to three pairs of item number and maximum amount per row.
	 */
	private List<List> getVERINCVOCI(AutCFGUserSession session, GpxBLGVerinad blgTabBase, GpxDTOStampeControlloParams params) throws WebException {
   		try {
			
			List<GpxDACWrapperVerinad> verinadList = blgTabBase.verinadVox(session, params.getIdEnteaz(), params.getAnno(), params.getMese(), params.getImportoBase());

			List<GpxDTOWrapperVerinadComparator> comparatorList 		= new ArrayList<GpxDTOWrapperVerinadComparator>();
			List<String> comparatorDirList 								= new ArrayList<String>();
	        
			addComparatorListVoci(params, comparatorList, comparatorDirList);
			// eseguo il sorting in memoria
			Collections.sort(verinadList, GpxDTOWrapperVerinadComparator.getComparator(comparatorList, comparatorDirList));

			// Same clamping of skip, and of skip plus take, to the list size as in the detail
			// print.
			Integer indiceIniziale = params.getDtoPaginazione().getSkip().intValue()<=verinadList.size()?	params.getDtoPaginazione().getSkip().intValue():verinadList.size();
			Integer indiceFinale	= (params.getDtoPaginazione().getSkip().intValue() + params.getDtoPaginazione().getTake().intValue())<=verinadList.size()?	params.getDtoPaginazione().getSkip().intValue() + params.getDtoPaginazione().getTake().intValue():verinadList.size();
			List<List> dacList = new ArrayList<List>();
			
			
			List dacListInpaginato = verinadList.subList(indiceIniziale, indiceFinale);
			
			if(verinadList!=null)
			{
				GpxDTODimensione dim = new GpxDTODimensione();
				dim.setDimensione(verinadList.size());
				dimensione = verinadList.size();
				dacListInpaginato.add(0,dim);
			}
			
			if ((dacListInpaginato != null) && (!dacListInpaginato.isEmpty())) {
				for (int i = 0; i < dacListInpaginato.size(); i++) {
					
					if(i>0)
					{
						List datiWrapper = new ArrayList();
						
						GpxDACWrapperVerinad dacVerinad = (GpxDACWrapperVerinad) dacListInpaginato.get(i);	
						
						datiWrapper.add(toString(dimensione));
						datiWrapper.add("%paginazioneBackEnd%");
						
						// Data columns 0 to 3 hold the person fields and the item pairs follow
						// from column 4, matching the sort codes "4" to "9" in
						// addComparatorListVoci.
						datiWrapper.add( dacVerinad.getAnagUnica());
						datiWrapper.add( dacVerinad.getCognome());
						datiWrapper.add( dacVerinad.getNome());
						datiWrapper.add( dacVerinad.getCodFiscale());
						datiWrapper.add( dacVerinad.getNumVoce1());
						datiWrapper.add( dacVerinad.getImportoMax1());
						// totVoci limits how many pairs are added, with 0 meaning all three:
						// totVoci 1 gives 8 cells, 2 gives 10, and 0 or 3 and more give 12,
						// counting the two leading cells.
						if(params.getTotVoci()>1 || params.getTotVoci()==0)
						{
							datiWrapper.add(dacVerinad.getNumVoce2());
							datiWrapper.add( dacVerinad.getImportoMax2());
							if(params.getTotVoci()>2 || params.getTotVoci()==0)
							{
								datiWrapper.add(dacVerinad.getNumVoce3());
								datiWrapper.add( dacVerinad.getImportoMax3());
							}
						}
						dacList.add(datiWrapper);
					}

				}
			}

			return dacList;
		} catch(RemoteException re) {
			throw MsgExceptionHandler.handle(re);
		} catch(SagaException se) {
			throw MsgExceptionHandler.handle(se);
		}
	}
	
	/**
	 * Renders a cell as text: dates as dd/MM/yyyy, any other object through its own toString, and
	 * null stays null.
	 */
	private String toString(Object property) {
		 
		if ( property != null ) {
				
			if (property instanceof Date) {
				 Date data = (Date)property;
				 SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
				 
				 property = sdf.format(data);
				 
			}
			
			return property.toString();
		
		}

		return null;
	}
		/**
		 * Builds the export zip; returns null when no rows are exported or the repository insert
		 * returns null, otherwise returns params holding the stored document key and the last
		 * progressive used.
		 */
		public GpxDTOVerinadExportParams esportaFile(AutCFGUserSession session, GpxDTOVerinadExportParams params) throws WebException
	{
		try
		{
		    List<String> nomiFiles = new ArrayList<String>(0);
		    List<byte[]> listOfContents = new ArrayList<byte[]>(0);
		    
		    
		    List<String> listaRigheExport = new ArrayList<String>();
			
		   RepBLGRepository blgRepository = (RepBLGRepository) CdtBeanBuilder.getBlg(RepBLGRepository.class);
			
			List p = new ArrayList();
		    
		    p.add(params.getEnteaz().getPkid());
		    
		    // The next file number is the stored last progressive plus one, so ultProg must hold a
		    // decimal integer.
		    int progFile = Integer.parseInt(params.getUltProg());
		    
		    progFile++;
		    
		    int lung=String.valueOf(progFile).length();
		    
		    String base="00000000000";
		    
		    // Left-pads the progressive with zeros to 11 digits: ultProg "41" gives 42, two
		    // digits, so nine zeros and then "42", giving "00000000042".
		    String identificativo=base.substring(0,11-lung)+String.valueOf(progFile);
		    
		    String nomefile="IRMEQS"+params.getAnno()+ identificativo +".txt";
		    
			List lstDati = new ArrayList();
		    
		    if(params.getAnno()!=null  && params.getMese() !=null && params.getImportoBase()!= null)
		    {
		    	// Only the identifier of the first file reaches the business layer; files after
		    	// the first get their identifiers in the loop below.
		    	GpxVerinadStampeParams verinadParams = new GpxVerinadStampeParams(session.getLogonUser(), params.getEnteaz().getPkid(), params.getAnno(), params.getMese(), params.getImportoBase(), identificativo, 1);

				lstDati = ((GpxBLGVerinad) CdtBeanBuilder.getBlg(GpxBLGVerinad.class)).esportaVerinad(session, verinadParams);
			}

			if(lstDati.size()>0)
			{
				// un file ogni 1002 righe, ciascuno con un proprio progressivo
				int nFile = lstDati.size()/1002+(lstDati.size()%1002 > 0 ?1:0);
				for(int n = 0 ; n < nFile; n++)
				{
					// Every file after the first takes the next progressive and a matching name,
					// so after the loop progFile is the number of the last file written.
					if(n>0)
					{
						progFile++;
						lung=String.valueOf(progFile).length();
					    identificativo=base.substring(0,11-lung)+String.valueOf(progFile);
					    nomefile="IRMEQS"+params.getAnno()+ identificativo +".txt";
					}
					
					// Takes rows from n*1002 up to the lesser of (n+1)*1002 and the list size; the
					// slice is a view of lstDati, not a copy.
					List listaSub = lstDati.subList(n*1002, lstDati.size() > (n*1002+1002) ? (n*1002+1002) : lstDati.size());
					
					listaRigheExport = scriviFileDati(listaSub);
				
					ByteArrayOutputStream baos = new ByteArrayOutputStream();
					DataOutputStream out = new DataOutputStream(baos);
					
					// writeBytes keeps only the low byte of each char, so each text line becomes
					// one byte per character.
					for (String element : listaRigheExport)
						out.writeBytes(element);
					
					byte[] bytes = baos.toByteArray();
					
					nomiFiles.add(nomefile);
					listOfContents.add(bytes);
				}
			}
			
			if ((nomiFiles==null) || (nomiFiles.isEmpty()))
				return  null;
		    
			// Zips the files by pairing each name with the contents at the same index in the two
			// lists, which is why both lists are appended together above.
			byte[] zip = GpxUtilCorePers.zipBytes(nomiFiles, listOfContents);
		    
			RepDACDocument dacZipDocument = new RepDACDocument();
			
			dacZipDocument.prepareForNewInsert();
			
			Timestamp timestamp = new Timestamp(System.currentTimeMillis());
			
			// With a four-digit year, the first 21 characters are the prefix, year and 11-digit
			// identifier of the last file, without ".txt"; the current time in milliseconds
			// follows.
			dacZipDocument.setDocumentName(nomefile.substring(0, 21) + "-" + timestamp.getTime() +  ".zip"); 
			dacZipDocument.setContent(zip);	
			dacZipDocument.setDocumentDescription("Verifica Inadempienze periodo "+params.getAnno().intValue()+"-"+params.getMese().intValue());
			
			dacZipDocument = blgRepository.docInsert(session, dacZipDocument);
			
			if (dacZipDocument == null)
				return null;
						
			CdtDTOPkLite dtoPKLite = new CdtDTOPkLite();
			
			dtoPKLite.setPkid(dacZipDocument.getPkid());
			
			// Written back into params so the caller can save the new progressive through
			// salvaInfo before the next export.
			params.setRepDoc(dtoPKLite);
			params.setUltProg(String.valueOf(progFile));
			return params;


		} catch (SagaException se) {
			throw MsgExceptionHandler.handle(se);
		} catch (RemoteException re) {
			throw MsgExceptionHandler.handle(re);
		} catch (IOException ioe) {
			throw MsgExceptionHandler.handle(ioe);
		} 

	}
	
	/**
	 * Converts export rows into text lines; each row is a list whose first element is the record
	 * type that selects the layout, and null rows are skipped.
	 */
	private List<String> scriviFileDati(List listDati) throws WebException
	{
		List<String> listaRigheExport = new ArrayList<String>();
		
		for(int i = 0; i < listDati.size(); i++)
		{
			List riga = (List) listDati.get(i);
			
			if (riga == null)
				continue;
			
			Object[] obj = buildObjectDescriptor(riga);
			
			CmnExportDescriptor expDescriptor = null;
			
			if (obj != null) 
			{
				if(riga.get(0).equals("RMA"))
				{
					expDescriptor = getExpDescriptor_RMA();
				}
				else
					if(riga.get(0).equals("RMD"))
					{
						expDescriptor = getExpDescriptor_RMD();
					}
					else
						if(riga.get(0).equals("RMZ"))
						{
							expDescriptor = getExpDescriptor_RMZ();
						}
				
				buildRow(expDescriptor, obj, listaRigheExport);
			}
		}
		
		return listaRigheExport;
	}
	
	/**
	 * Copies the row's values into an array in the same order, the form the export layout takes
	 * for one line.
	 */
	private Object[] buildObjectDescriptor(List riga)
	{
		  Object[] rigaVerinad = new Object[riga.size()];
		   
		  for(int i =0; i<riga.size(); i++)
		  {
			  rigaVerinad[i] = riga.get(i);
		  }
		  
		  return rigaVerinad;
	}
	
    /**
     * Header record layout: type, progressive, identifier, file date and release, padded with a
     * filler to 300 characters in all; numeric fields are right-aligned and zero-filled.
     */
    private CmnExportDescriptor getExpDescriptor_RMA() {
		
		CmnExportDescriptor export = new CmnExportDescriptor();
		
		export.setRemoveNonPrintableChars(true);

		export.addField(new CmnExportField("TPREC",3,' ')	);   
		export.addField(new CmnExportField("PROGREC",7,'0').setAlignRight()	);
		export.addField(new CmnExportField("IDENTI",20,' ')	);  
		export.addField(new CmnExportField("DTAFILE",8,'0').setAlignRight());
		export.addField(new CmnExportField("RELEASE",3,' ')	);  
		export.addField(new CmnExportField("FILLER",259,' ')	);  
		
		return export;
	} 

    /**
     * Detail record layout for one payment, with tax code, amount, address and reference contact;
     * its widths also add up to 300 characters.
     */
    private CmnExportDescriptor getExpDescriptor_RMD() {
		CmnExportDescriptor export = new CmnExportDescriptor();

		export.setRemoveNonPrintableChars(true);

		export.addField(new CmnExportField("TPREC",3,' ')	);  
		export.addField(new CmnExportField("PROGRIGA",7,'0').setAlignRight()	);  
		export.addField(new CmnExportField("PROGRICH",7,'0').setAlignRight()	);  
		export.addField(new CmnExportField("TPSOGG",1,' ')	);  
		export.addField(new CmnExportField("CODFISC",16,' ')	);  
		export.addField(new CmnExportField("IDPAGAM",15,' ')	);  
		export.addField(new CmnExportField("IMPORTO",15,'0').setAlignRight());
		export.addField(new CmnExportField("INDIRI",35,' ')	);  
		export.addField(new CmnExportField("NUMCIV",5,' ')	);  
		export.addField(new CmnExportField("CAP",5,' ').setAlignRight());
		export.addField(new CmnExportField("PROV",2,' ')	);  
		export.addField(new CmnExportField("COMUNE",50,' ')	);  
		export.addField(new CmnExportField("TELEFONO",12,' ')	);  
		export.addField(new CmnExportField("COGNREF",35,' ')	);  
		export.addField(new CmnExportField("NOMEREF",35,' ')	);
		export.addField(new CmnExportField("FILLER",57,' ')	);  

		return export;
    }

    /**
     * Trailer record layout carrying the total record count, again 300 characters in all.
     */
    private CmnExportDescriptor getExpDescriptor_RMZ() {

		CmnExportDescriptor export = new CmnExportDescriptor();

		export.setRemoveNonPrintableChars(true);

		export.addField(new CmnExportField("TPREC",3,' ')	);  
		export.addField(new CmnExportField("PROGRIGA",7,'0').setAlignRight()	);  
		export.addField(new CmnExportField("IDENTI",20,' ')	);  
		export.addField(new CmnExportField("DTAFILE",8,'0').setAlignRight());
		export.addField(new CmnExportField("TOTAREC",7,'0').setAlignRight()	);  
		export.addField(new CmnExportField("FILLER",255,' ')	);  
		  
		return export;
    }

    /**
     * Saves the progressive held in params: it first reads the current stored info with read type
     * 1, then passes it along with the new values to the business layer.
     */
    public boolean salvaInfo(AutCFGUserSession session, GpxDTOVerinadExportParams params) throws WebException
    {
    	boolean risultato = false;
    	
    	
    	try {
    		
    		
    		GpxVerinadStampeParams verinadParams = new GpxVerinadStampeParams(session.getLogonUser(), params.getEnteaz().getPkid(), params.getAnno(), params.getMese(), params.getImportoBase(), params.getUltProg(), 1);
	
    		GpxDACInfo dacInfo = ((GpxBLGVerinad) CdtBeanBuilder.getBlg(GpxBLGVerinad.class)).leggiInfo(session, verinadParams, 1);
	   		
	   		risultato = ((GpxBLGVerinad) CdtBeanBuilder.getBlg(GpxBLGVerinad.class)).salvaInfoVerinad(session, dacInfo, verinadParams);
			

			return risultato;
		} catch (SagaException se) {
			throw MsgExceptionHandler.handle(se);
		} catch (RemoteException re) {
			throw MsgExceptionHandler.handle(re);
		}
    }
    
    /**
     * Reads the stored progressive for the entity and year; the params carry month, base amount
     * and identifier set to 0. Returns 0 when no info is stored.
     */
    public Integer leggiInfo(AutCFGUserSession session, GpxDTOVerinadExportParams params, int tipolett) throws WebException
    {
    	Integer progExist=null;
    	
    	try {
    		
    		
    		GpxVerinadStampeParams verinadParams = new GpxVerinadStampeParams(session.getLogonUser(), params.getEnteaz().getPkid(), params.getAnno(), 0, 0D, "0", 1);
	
	   		GpxDACInfo dacInfo = ((GpxBLGVerinad) CdtBeanBuilder.getBlg(GpxBLGVerinad.class)).leggiInfo(session, verinadParams, tipolett);
	   		
	   		// codValinfo is read as a decimal integer.
	   		progExist = dacInfo != null ? Integer.valueOf(dacInfo.getCodValinfo()) : Integer.valueOf(0);	
					

			return progExist;
		} catch (SagaException se) {
			throw MsgExceptionHandler.handle(se);
		} catch (RemoteException re) {
			throw MsgExceptionHandler.handle(re);
		}
    }
	
	
    /**
     * Maps each grid sort descriptor to a comparator by column code "0" to "4"; the two lists grow
     * together, so the comparator and direction at the same index belong to the same descriptor.
     */
    private void addComparatorListDett(GpxDTOStampeControlloParams params, List<GpxDTOWrapperVerinadComparator> comparatorList, List<String> comparatorDirList) {
		for (CtlGridDTOSortDescriptor sort: params.getDtoPaginazione().getSort()){
			addComparatorAnagUnica(comparatorList, comparatorDirList, sort);
			addComparatorCognome(comparatorList, comparatorDirList, sort);
			addComparatorNome(comparatorList, comparatorDirList, sort);
			addComparatorCodFiscale(comparatorList, comparatorDirList, sort);
			addComparatorImporto(comparatorList, comparatorDirList, sort);
		}
	}

	/**
	 * Same mapping for the item grid, where code "4" means the first item number rather than the
	 * amount, with codes up to "9" for the third item's maximum.
	 */
	private void addComparatorListVoci(GpxDTOStampeControlloParams params, List<GpxDTOWrapperVerinadComparator> comparatorList, List<String> comparatorDirList) {
		for (CtlGridDTOSortDescriptor sort: params.getDtoPaginazione().getSort()){
			addComparatorAnagUnica(comparatorList, comparatorDirList, sort);
			addComparatorCognome(comparatorList, comparatorDirList, sort);
			addComparatorNome(comparatorList, comparatorDirList, sort);
			addComparatorCodFiscale(comparatorList, comparatorDirList, sort);
			addComparatorNumvoce1(comparatorList, comparatorDirList, sort);
			addComparatorImportoMax1(comparatorList, comparatorDirList, sort);
			addComparatorNumvoce2(comparatorList, comparatorDirList, sort);
			addComparatorImportoMax2(comparatorList, comparatorDirList, sort);
			addComparatorNumvoce3(comparatorList, comparatorDirList, sort);
			addComparatorImportoMax3(comparatorList, comparatorDirList, sort);
		}
	}
    
	 /**
	  * Each addComparator method adds its comparator and direction only when the descriptor's
	  * field code matches its own column, so a descriptor with an unknown code adds nothing.
	  */
	 private void addComparatorAnagUnica(List<GpxDTOWrapperVerinadComparator> comparatorList, List<String> comparatorDirList, CtlGridDTOSortDescriptor sort) {
			if (sort.getField().equalsIgnoreCase("0")){
				comparatorList.add(GpxDTOWrapperVerinadComparator.ANAGUNICA_SORT);
				comparatorDirList.add(sort.getDir());
			}
		}
	 
	 private void addComparatorCodFiscale(List<GpxDTOWrapperVerinadComparator> comparatorList, List<String> comparatorDirList, CtlGridDTOSortDescriptor sort) {
			if (sort.getField().equalsIgnoreCase("3")){
				comparatorList.add(GpxDTOWrapperVerinadComparator.CODICE_FISCALE_SORT);
				comparatorDirList.add(sort.getDir());
			}
		}
		
		private void addComparatorCognome(List<GpxDTOWrapperVerinadComparator> comparatorList, List<String> comparatorDirList, CtlGridDTOSortDescriptor sort) {
			if (sort.getField().equalsIgnoreCase("1")){
				comparatorList.add(GpxDTOWrapperVerinadComparator.COGNOME_SORT);
				comparatorDirList.add(sort.getDir());
			}
		}
		
		private void addComparatorNome(List<GpxDTOWrapperVerinadComparator> comparatorList, List<String> comparatorDirList, CtlGridDTOSortDescriptor sort) {
			if (sort.getField().equalsIgnoreCase("2")){
				comparatorList.add(GpxDTOWrapperVerinadComparator.NOME_SORT);
				comparatorDirList.add(sort.getDir());
			}
		}

		private void addComparatorImporto(List<GpxDTOWrapperVerinadComparator> comparatorList, List<String> comparatorDirList, CtlGridDTOSortDescriptor sort) {
			if (sort.getField().equalsIgnoreCase("4")){
				comparatorList.add(GpxDTOWrapperVerinadComparator.IMPORTO_SORT);
				comparatorDirList.add(sort.getDir());
			}
		}
		
		private void addComparatorNumvoce1(List<GpxDTOWrapperVerinadComparator> comparatorList, List<String> comparatorDirList, CtlGridDTOSortDescriptor sort) {
			if (sort.getField().equalsIgnoreCase("4")){
				comparatorList.add(GpxDTOWrapperVerinadComparator.NUMVOCE1_SORT);
				comparatorDirList.add(sort.getDir());
			}
		}
		
		private void addComparatorImportoMax1(List<GpxDTOWrapperVerinadComparator> comparatorList, List<String> comparatorDirList, CtlGridDTOSortDescriptor sort) {
			if (sort.getField().equalsIgnoreCase("5")){
				comparatorList.add(GpxDTOWrapperVerinadComparator.IMPORTOMAX1_SORT);
				comparatorDirList.add(sort.getDir());
			}
		}
		private void addComparatorNumvoce2(List<GpxDTOWrapperVerinadComparator> comparatorList, List<String> comparatorDirList, CtlGridDTOSortDescriptor sort) {
			if (sort.getField().equalsIgnoreCase("6")){
				comparatorList.add(GpxDTOWrapperVerinadComparator.NUMVOCE2_SORT);
				comparatorDirList.add(sort.getDir());
			}
		}
		
		private void addComparatorImportoMax2(List<GpxDTOWrapperVerinadComparator> comparatorList, List<String> comparatorDirList, CtlGridDTOSortDescriptor sort) {
			if (sort.getField().equalsIgnoreCase("7")){
				comparatorList.add(GpxDTOWrapperVerinadComparator.IMPORTOMAX2_SORT);
				comparatorDirList.add(sort.getDir());
			}
		}
		private void addComparatorNumvoce3(List<GpxDTOWrapperVerinadComparator> comparatorList, List<String> comparatorDirList, CtlGridDTOSortDescriptor sort) {
			if (sort.getField().equalsIgnoreCase("8")){
				comparatorList.add(GpxDTOWrapperVerinadComparator.NUMVOCE3_SORT);
				comparatorDirList.add(sort.getDir());
			}
		}
		
		private void addComparatorImportoMax3(List<GpxDTOWrapperVerinadComparator> comparatorList, List<String> comparatorDirList, CtlGridDTOSortDescriptor sort) {
			if (sort.getField().equalsIgnoreCase("9")){
				comparatorList.add(GpxDTOWrapperVerinadComparator.IMPORTOMAX3_SORT);
				comparatorDirList.add(sort.getDir());
			}
		}
}
