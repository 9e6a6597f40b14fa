/*
 * Serves a multi-step import screen for pay items: it lists tax types for a combo, loads an item
 * grid for a date range and filters, loads the matching employment relationships for the chosen
 * item codes, builds per-relationship communicated-item rows from both selections, and finally
 * turns those rows into GpxDACVoxcom records and saves them. The class holds no state, and each
 * method fetches GpxBLGComVoci from CdtBeanBuilder when it is called. Business rows arrive as
 * positional lists, which the methods copy field by field into DTOs. Dates come in as epoch
 * milliseconds and go out as dd/MM/yyyy strings, which the import method parses back.
 * SagaException and RemoteException are turned into WebException by MsgExceptionHandler.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOKronosImport;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOKronosImportResult;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOKronosRapLav;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOKronosRow;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOKronosVoxCom;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnDateUtil;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.controls.CtlComboBoxElement;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACRaplav;
import it.saga.pubblici.personale.dac.GpxDACTipotass;
import it.saga.pubblici.personale.dac.GpxDACVoce;
import it.saga.pubblici.personale.dac.GpxDACVoxcom;
import it.saga.pubblici.personale.impl.GpxBLGComVoci;
import it.saga.pubblici.personale.impl.GpxBLGRegCalcCedo;
import it.saga.pubblici.personale.utils.types.GpxTypeImpVoxCom;

import java.rmi.RemoteException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public class GpxImpVoxKronosConnector 
{
	
	/**
	 * Casts each combo element's value to GpxDACTipotass and copies its three descriptions and
	 * pkid into a CdtDTOPkLite, in the order the business layer returns them; an empty array
	 * yields an empty list.
	 */
	public List<CdtDTOPkLite> caricaTipoTass(AutCFGUserSession session) throws WebException {
		
        CtlComboBoxElement[] list = null;
        List <CdtDTOPkLite> returnList  = new ArrayList<CdtDTOPkLite>();
		
		try
		{
			GpxBLGComVoci blgComVoci = (GpxBLGComVoci) CdtBeanBuilder.getBlg(GpxBLGComVoci.class);
			
			list = blgComVoci.caricaTipoTass(session);
			
			// Assumes the business call returns an array and not null; a null array would throw
			// NullPointerException here.
			for(int i = 0; i < list.length; i++)
			{
				CdtDTOPkLite el = new CdtDTOPkLite();
				
				GpxDACTipotass gpxDACTipotass = (GpxDACTipotass)list[i].getComboValue();
				
				el.setAsString(gpxDACTipotass.getDesTipotass());
				el.setAsString2(gpxDACTipotass.getDesTipotass2());
				el.setAsString3(gpxDACTipotass.getDesTipotass3());
				el.setPkid(gpxDACTipotass.getPkid());
				
				returnList.add(el);
			}

			return returnList;
		}
		catch(SagaException e)
		{
			throw (MsgExceptionHandler.handle(e));
		}
		catch(RemoteException e)
		{
			throw (MsgExceptionHandler.handle(e));
		}
	}
	
    
    /**
     * dataInizio, dataFine and isSelectedNotImp are unboxed, so any of them being null throws
     * NullPointerException before the business call is made.
     */
    public List<GpxDTOKronosRow> loadGridKronos(
    		AutCFGUserSession session, Long dataInizio, Long dataFine, 
    		Long idSelectedEntecontr, Long idSelectedGrppaga, Long idSelectedEnteaz, Boolean isSelectedNotImp) throws WebException {
    	   	
    	List <GpxDTOKronosRow> returnList  = new ArrayList<GpxDTOKronosRow>();
    	
    	Date dateIn = new Date(dataInizio.longValue());
    	Date dateEnd = new Date(dataFine.longValue());
    	
    	try
    	{
    		GpxBLGComVoci blgComVoci = (GpxBLGComVoci) CdtBeanBuilder.getBlg(GpxBLGComVoci.class);
    		
    		// The checkbox flag is passed inverted: isSelectedNotImp true sends false to the
    		// business layer, and false sends true.
    		List listaKronos = blgComVoci.leggiVoxKronos(session, dateIn, dateEnd,
					idSelectedEntecontr, idSelectedGrppaga, idSelectedEnteaz, !isSelectedNotImp);
    		
    		// A null result from the business layer gives an empty list, not null.
    		if(listaKronos != null)
    		{
    			for(Iterator iterator = listaKronos.iterator(); iterator.hasNext(); ) {
    				// Each row is a positional list: 0 item code, 1 description, 2 quantity, 3
    				// amount, 4 selection flag, 5 state; the casts depend on this order.
    				ArrayList aRow = (ArrayList)iterator.next();
    				
    				GpxDTOKronosRow el = new GpxDTOKronosRow();
    				
    				el.setCodiceVOce((String)aRow.get(0));
    				el.setDescrVoce((String)aRow.get(1));
    				el.setQuantita((Double)aRow.get(2));
    				el.setImporto((Double)aRow.get(3));
    				el.setSel((Boolean)aRow.get(4));
    				el.setStato((String)aRow.get(5));
    				
    				returnList.add(el);
    			}
    		}
    	    		
    		return returnList;
    	}
    	catch(SagaException e)
    	{
    		throw (MsgExceptionHandler.handle(e));
    	}    	
    	catch(RemoteException e)
    	{
    		throw (MsgExceptionHandler.handle(e));
    	}
    }
    
    /**
     * kronosSelectedRows carries the item codes picked in the first grid and is passed through
     * unchanged, together with the same inverted not-imported flag as the item grid.
     */
    public List<GpxDTOKronosRapLav> loadGridRapLav(
    		AutCFGUserSession session, Long dataInizio, Long dataFine, Long idSelectedEntecontr,
			Long idSelectedGrppaga, Long idSelectedEnteaz, List<String> kronosSelectedRows, 
			Boolean isSelectedNotImp) throws WebException {
    	
    	List <GpxDTOKronosRapLav> returnList  = new ArrayList<GpxDTOKronosRapLav>();
    	
    	Date dateIn = new Date(dataInizio.longValue());
    	Date dateEnd = new Date(dataFine.longValue());
    	
    	try
    	{
    		GpxBLGComVoci blgComVoci = (GpxBLGComVoci) CdtBeanBuilder.getBlg(GpxBLGComVoci.class);
    		
    		List listaRL = blgComVoci.leggiDipKronos(session, dateIn, dateEnd, idSelectedEntecontr,  idSelectedGrppaga, idSelectedEnteaz, 
    				kronosSelectedRows, !isSelectedNotImp);
    		
    		if(listaRL != null)
    		{
    			for(Iterator iterator = listaRL.iterator(); iterator.hasNext(); ) {
    				
    				ArrayList aRow = (ArrayList)iterator.next();
    				
    				GpxDTOKronosRapLav el = new GpxDTOKronosRapLav();
    				
    				// Positional row: 0 identifier, 1 registration number, 2 name, 3 selection
    				// flag, 4 state.
    				el.setIdentificativo((String)aRow.get(0));
    				el.setMatricola((String)aRow.get(1));
    				el.setNominativo((String)aRow.get(2));
    				el.setSel((Boolean)aRow.get(3));
    				el.setStato((String)aRow.get(4));
    				
    				returnList.add(el);
    			}
    		}
    	    		
    		return returnList;
    	}
    	catch(SagaException e)
    	{
    		throw (MsgExceptionHandler.handle(e));
    	}    	
    	catch(RemoteException e)
    	{
    		throw (MsgExceptionHandler.handle(e));
    	}
    }    
    
    
    /**
     * kronosAndRaplavSelectedRows must hold two lists: index 0 the selected item codes and index 1
     * the selected relationship ids, both as strings.
     */
    public List<GpxDTOKronosVoxCom> loadGridVoxCom(
    		AutCFGUserSession session, Long dataInizio, Long dataFine, Long idSelectedEntecontr,
    		Long idSelectedGrppaga, Long idSelectedEnteaz, List kronosAndRaplavSelectedRows) throws WebException {
    	
    	List <GpxDTOKronosVoxCom> returnList  = new ArrayList<GpxDTOKronosVoxCom>();
    	
    	Date dateIn = new Date(dataInizio.longValue());
    	Date dateEnd = new Date(dataFine.longValue());

    	List listkronos_tmp = (List)kronosAndRaplavSelectedRows.get(0);
    	List listraplav_tmp = (List)kronosAndRaplavSelectedRows.get(1);
    	List<String> listkronos = new ArrayList<String>();
    	List<Long> listraplav = new ArrayList<Long>();
    	for ( int i=0; i<listkronos_tmp.size(); i++ )
    		listkronos.add((String)listkronos_tmp.get(i));    	
    	
    	// Each relationship id is parsed from text, so "42" becomes 42L; a non-numeric entry
    	// throws NumberFormatException, which the catch blocks below do not map.
    	for ( int i=0; i<listraplav_tmp.size(); i++ )
    		listraplav.add(Long.valueOf((String)listraplav_tmp.get(i)));
    	
    	try
    	{
    		GpxBLGComVoci blgComVoci = (GpxBLGComVoci) CdtBeanBuilder.getBlg(GpxBLGComVoci.class);
    		
			// Unlike the other grid loads, the final flag here is always TRUE and does not depend
			// on the not-imported checkbox.
			List<List> listaRL = blgComVoci.leggiVoxComKronos(session, dateIn, dateEnd, idSelectedEntecontr,
					idSelectedGrppaga, idSelectedEnteaz, listkronos, listraplav, Boolean.TRUE);

    		if(listaRL != null)
    		{
    			for(List aRow : listaRL) {

    				GpxDTOKronosVoxCom el = new GpxDTOKronosVoxCom();    				
    				el.setMese((Integer)aRow.get(0));
    				el.setAnno((Integer)aRow.get(1));
    				el.setMatricola((Integer)aRow.get(2));
    				el.setNominativo((String)aRow.get(3));
    				el.setCodVoce((Integer)aRow.get(4));
    				// Start and end dates (positions 5 and 6) become two-digit day, two-digit
    				// month and four-digit year strings separated by slashes, the same pattern the
    				// import method parses.
    				SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy");     		        
    				el.setInizio(formatter.format((Date)aRow.get(5)));
    				el.setFine(formatter.format((Date)aRow.get(6)));
    				el.setQta((Double)aRow.get(7));
    				el.setDatoBase((Double)aRow.get(8));
    				el.setImporto((Double)aRow.get(9));
    				el.setIdRLav((Long)aRow.get(10));
    				el.setStato((String)aRow.get(11));

    				// The string at position 12 is kept on the DTO so that the import can pair
    				// each saved record with this key.
    				String idExtKey = (String)aRow.get(12);
    				el.setIdVoxExt(idExtKey);

    				returnList.add(el);
    			}
    		}
    	    		
    		return returnList;
    	}
    	catch(SagaException e)
    	{
    		throw (MsgExceptionHandler.handle(e));
    	}    	
    	catch(RemoteException e)
    	{
    		throw (MsgExceptionHandler.handle(e));
    	} 
    }    
        
    
    /**
     * The result starts as false and becomes true only when a save happens and reports no errors,
     * so empty input returns false with the rows unchanged.
     */
    public GpxDTOKronosImportResult kronosImport(AutCFGUserSession session, GpxDTOKronosImport kronosimp) throws WebException {
    	
    	GpxDTOKronosImportResult result = new GpxDTOKronosImportResult();
    	result.setResult(false);
    	
    	List <GpxDTOKronosVoxCom> voxComRows = kronosimp.getVoxComRows();
    	Long dtoTptass = kronosimp.getTipoTass();
    	Long selectedElab = kronosimp.getSelectedElab();

    	List<GpxTypeImpVoxCom> voxComAlterate = new ArrayList<GpxTypeImpVoxCom>();
    	
    	try
    	{
    		GpxBLGComVoci blgComVoci = (GpxBLGComVoci) CdtBeanBuilder.getBlg(GpxBLGComVoci.class);
    		GpxBLGRegCalcCedo blgRegCalcCedo = (GpxBLGRegCalcCedo) CdtBeanBuilder.getBlg(GpxBLGRegCalcCedo.class);
    		GpxDACVoxcom rigaDAC;
    		for(int i = 0; i < voxComRows.size(); i++)
    		{
    			GpxDTOKronosVoxCom riga = voxComRows.get(i);
    			rigaDAC = new GpxDACVoxcom();
    			rigaDAC.setCreated();
    			Integer numVoce = riga.getCodVoce();
    			// The item is looked up by its numeric code for every row, even when several rows
    			// share a code.
    			GpxDACVoce voce = blgComVoci.findVoce(session, numVoce);
    			rigaDAC.setVoce(voce);
    			SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy");
    			Date dtaFin;
    			Date dtaIn;
    			try 
    			{
    				// The end date is parsed first because its month fills the qtaMeseal field; a
    				// malformed string raises ParseException, which is routed through the same
    				// handler.
    				dtaFin = formatter.parse(riga.getFine());
    				rigaDAC.setQtaMeseal(CmnDateUtil.getMonth(dtaFin));
    				rigaDAC.setDtaFine(dtaFin);
    				dtaIn = formatter.parse(riga.getInizio());
    				rigaDAC.setDtaInizio(dtaIn);
    			} 
    			catch (ParseException e) 
    			{
                	throw (MsgExceptionHandler.handle(e));
    			}
    			// Every row gets the same fixed communication code, while the proposal and
    			// additional description come from the request and are shared by all rows.
    			rigaDAC.setCodComunicazione("Q");
    			rigaDAC.setDesProposta(kronosimp.getNProp());
    			rigaDAC.setDesVoxagg(kronosimp.getDescrAgg());
    			rigaDAC.setQtaVox(riga.getQta());
    			rigaDAC.setImpDbvox(riga.getDatoBase());
    			rigaDAC.setImpVox(riga.getImporto());
    			rigaDAC.setQtaMese(riga.getMese());
    			rigaDAC.setQtaAnno(riga.getAnno());
    			
				Long idRLav = riga.getIdRLav();
				// If no relationship is found, raplavcom is set to null and the parsed dates are
				// kept as they are.
				GpxDACRaplav rapLav = blgComVoci.findRapLav(session, idRLav);
				rigaDAC.setRaplavcom(rapLav);
				
				// verifichiamo che i bounds temporali calcolati in base al mese e all'anno siano contenuti
				// con ingerenza minima nelle date del rap lav
				if ( rapLav != null )
				{
					// Clamps the row period inside the relationship period: a row running from day
					// 1 to day 31 of a month, against a relationship ending on day 15, ends on day
					// 15; the start is raised the same way.
					if ( rigaDAC.getDtaFine().after(rapLav.getDtaFine()))
						rigaDAC.setDtaFine(rapLav.getDtaFine());
					if ( rigaDAC.getDtaInizio().before(rapLav.getDtaInizio()))
						rigaDAC.setDtaInizio(rapLav.getDtaInizio());
				}
				
				// When a tax type is chosen, the same id is read again for each row and the row is
				// flagged for tax communication; without one, neither field is set.
				if ( dtoTptass != null )
				{
					GpxDACTipotass tptass = blgRegCalcCedo.leggiTipotass(session, dtoTptass);
					rigaDAC.setFlgComtassa(Boolean.TRUE);
					rigaDAC.setTipotass(tptass);
				}

				// Rows are added in the same order as voxComRows, one for one, so indexes in the
				// error list match positions in voxComRows.
				voxComAlterate.add(new GpxTypeImpVoxCom(rigaDAC, riga.getIdVoxExt()));
    		}

    		if ( voxComAlterate.size() > 0 )
    		{
        		// All rows are saved in a single call for the selected processing run; the call
        		// returns one entry per rejected row.
        		List errRow = blgComVoci.salvaVoxCom(session, voxComAlterate, selectedElab);
        		
        		if ( errRow.size() == 0 )
        			result.setResult(true);
        		else 
        			result.setResult(false);
        		
        		// Each error entry is a list of row index and message; for example [2, msg] puts
        		// msg on the third row.
        		for ( int j=0; j<errRow.size(); j++ )
        		{
        			List rowError = (List)errRow.get(j);
        			int row = ((Integer)rowError.get(0)).intValue();
        			String desErr = (String)rowError.get(1);
        			GpxDTOKronosVoxCom tmp = voxComRows.get(row);
        			tmp.setErrore(desErr);
        			voxComRows.set(row, tmp);
        		}
    		}
    	    		
    	}
    	catch(SagaException e)
    	{
    		throw (MsgExceptionHandler.handle(e));
    	}    	
    	catch(RemoteException e)
    	{
    		throw (MsgExceptionHandler.handle(e));
    	}
    	
		// The rows, now carrying any error messages, are returned whether the save succeeded or
		// not.
		result.setVoxComRows(voxComRows);
    	
    	return result;
    }    

}
