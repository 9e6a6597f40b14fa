/*
 * Builds the data for two payslip summary grids over a set of payroll elaborations chosen in a
 * tree. The total grid counts definitive payslips per employment relationship. The detail grid
 * places each relationship's payslip per elaboration, with net amounts and totals. Header labels
 * come from GpxBLGRiepiloghi.leggiNumColonne, and the fill methods reorder the selected
 * elaboration ids through the same call, so value columns line up with headers only when header
 * and fill methods get the same elaboration list and getSdesElab has one entry per elaboration.
 * Rows are read from a GpxRiepiloghiParams built from the request filters, optionally grouped by a
 * curriculum metadata value or by relationship type, sorted on their first cell and closed by a
 * totals row. Other methods report payslips in status "3" or "4", list distinct voice ids of the
 * elaborations and return what prepareQueryIn builds for the detail filters.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.mapper.GpxMetavalMapper;
import it.normenix.suite.core.personale.lib.mapper.GpxTprlavMapper;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.GpxDTOCedolino;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOParamsRiepTotNoDtt;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOVisRiepiloghi;
import it.normenix.suite.personale.pri.mapper.GpxCedolinoMapper;
import it.normenix.suite.personale.pri.mapper.GpxTipotassMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnDoubleUtils;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtUtils;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACCedolino;
import it.saga.pubblici.personale.dac.GpxDACCurriculum;
import it.saga.pubblici.personale.dac.GpxDACElab;
import it.saga.pubblici.personale.dac.GpxDACMetaval;
import it.saga.pubblici.personale.dac.GpxDACTipotass;
import it.saga.pubblici.personale.dac.GpxDACTpmeta;
import it.saga.pubblici.personale.dac.GpxDACTprlav;
import it.saga.pubblici.personale.impl.GpxBLGRiepiloghi;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;
import it.saga.pubblici.personale.utils.GpxRiepiloghiParams;

import java.rmi.RemoteException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Holds no fields; each method looks up its business bean through CdtBeanBuilder on every call and
 * works only on its arguments.
 */
public class GpxVisRiepiloghiConnector 
{	
	/**
	 * Produces the header labels of the total grid. Each element of the list from leggiNumColonne
	 * is itself a list whose first item is the elaboration, labelled as description, year and pkid
	 * in parentheses; for example description D, year Y and pkid 15 give "D Y (15)". Labels keep
	 * the leggiNumColonne order, which riordinaListaElab reproduces for the value columns.
	 */
	public GpxDTOVisRiepiloghi initColumnGridTotRCF(AutCFGUserSession session, GpxDTOParamsRiepTotNoDtt gpxDTOParamsRiepTotNoDtt)
			throws WebException
	{
		//Read parameter
		Boolean treeElab = true;		
		List listaColonneTotRCF = new ArrayList();
		
		List lstGrpPaga = new ArrayList();
		lstGrpPaga.add(gpxDTOParamsRiepTotNoDtt.getLstGrpPaga());
		List lstEnteContr = new ArrayList();
		lstEnteContr.add(gpxDTOParamsRiepTotNoDtt.getLstEnteContr());
		
		GpxDACElab elabIni = null;
		GpxDACElab elabFin = null;
		
		GpxDTOVisRiepiloghi gpxDTOVisRiepiloghi = new GpxDTOVisRiepiloghi();
		try 
		{			
			GpxBLGRiepiloghi blgRiepiloghi = (GpxBLGRiepiloghi) CdtBeanBuilder.getBlg(GpxBLGRiepiloghi.class);
			
			if (treeElab) 
			{
				//Lettura colonne in caso di elaborazioni multiple selezionate su tree
				listaColonneTotRCF = blgRiepiloghi.leggiNumColonne(session,gpxDTOParamsRiepTotNoDtt.getLstElabTree());
			}
			else
			{
				//Lettura colonne in caso di range di elaborazioni
				if (elabIni != null && elabFin != null){
					//Lettura colonne
					listaColonneTotRCF = blgRiepiloghi.leggiNumColonne(session, elabIni, elabFin);
				}
			}
				
		} 
		catch (SagaException e) 
		{
			// Both backend exception types are passed to MsgExceptionHandler.handle and the
			// exception it returns is thrown, so callers only see that exception.
			throw MsgExceptionHandler.handle(e);
		} 
		catch (RemoteException e) 
		{
			throw MsgExceptionHandler.handle(e);
		}
		List listaCol = listaColonneTotRCF;
		//Cast a array
		Object[] arrCol = listaCol.toArray();
		GpxDACElab auxElab;
		List col;
		// An empty column list adds no labels, and the grid then has no elaboration headers.
		if (arrCol != null && arrCol.length > 0){
			
			for (int i = 0; i<arrCol.length ; i++){				
				//Riga
				col = (List) arrCol[i];
				//Elab
				auxElab = (GpxDACElab)col.get(0);				
				//Aggiunta descrizione elaborazione
				if (treeElab) {
					//Concatenazione con idrElab
					gpxDTOVisRiepiloghi.getSDesElab().add(auxElab.getDeselab() + " " + auxElab.getQtaAnnoelab() + " (" + auxElab.getPkid() + ")");
				}
				else{
					//Concatenazione normale
					gpxDTOVisRiepiloghi.getSDesElab().add(auxElab.getDeselab() + " " + auxElab.getQtaAnnoelab());
				}				
			}			
		}

		return gpxDTOVisRiepiloghi;
	}		

	/**
	 * @param session sessione
	 * @param blgRiepiloghi blg
	 * @param treeElab true o false se lstElabTree di idrElab
	 * @param lstElabTree lista con elaborazioni lato web
	 * @return lista con idrElab
	 * @throws WebException web exception
	 */
	private List riordinaListaElab(AutCFGUserSession session, GpxBLGRiepiloghi blgRiepiloghi, boolean treeElab, List lstElabTree)
			throws WebException
	{
		List listaColonne = new ArrayList();
		List lstElab= new ArrayList();
		try 
		{			
			if (treeElab) {
				//In caso di lista da tree sistemo elaborazioni in base a idrElab
				listaColonne = blgRiepiloghi.leggiNumColonne(session,lstElabTree);
				Object[] arrCol = listaColonne.toArray();
				GpxDACElab auxElab;
				List col;
				if (arrCol != null && arrCol.length > 0){
					
					lstElab = new ArrayList();
					for (int i = 0; i<arrCol.length ; i++){				
						//Riga
						col = (List) arrCol[i];
						//Elab
						auxElab = (GpxDACElab)col.get(0);		
						//Riempie lista
						lstElab.add(auxElab.getPkid());
					}
				}
					
			}
		} 
		catch (SagaException e) 
		{
			throw MsgExceptionHandler.handle(e);
		} 
		catch (RemoteException e) 
		{
			throw MsgExceptionHandler.handle(e);
		}	
		// Each pkid is read from the elaboration in the first cell of a column entry, so the list
		// has one id per column.
		return lstElab;
	}
	
	/**
	 * Fills the total grid: each row is one employment relationship, or after merging one group,
	 * with 1.0 under each selected elaboration where it has a definitive payslip and the row sum
	 * in the last cell. Returns a one-element list holding the DTO; finalRow is set only when both
	 * the elaboration list and the row list are non-empty.
	 */
	public List<GpxDTOVisRiepiloghi> riempiGrigliaCedoliniTotRCF(AutCFGUserSession session, GpxDTOParamsRiepTotNoDtt gpxDTOParamsRiepTotNoDtt)
			throws WebException
	{
		GpxDTOVisRiepiloghi gpxDTOVisRiepiloghi = new GpxDTOVisRiepiloghi(); 
		//Read parameter
		Boolean treeElab = true;
		
		
		List lstGrpPaga = new ArrayList();
		lstGrpPaga.add(gpxDTOParamsRiepTotNoDtt.getLstGrpPaga());
		List lstEnteContr = new ArrayList();
		lstEnteContr.add(gpxDTOParamsRiepTotNoDtt.getLstEnteContr());
		Long idGrpPaga = gpxDTOParamsRiepTotNoDtt.getIdGruppoPaga();
		Long idEnteContr = gpxDTOParamsRiepTotNoDtt.getIdContratto(); 
		// BEGIN FILTRO GENERALE		
		Long idGrppers = gpxDTOParamsRiepTotNoDtt.getIdGrppers();
		Long idEnteaz = gpxDTOParamsRiepTotNoDtt.getIdEnteaz();
		
		// MapStruct mappers turn the filter DTOs into DAC entities; a null or empty filter list
		// stays null and is passed on as null.
		GpxTprlavMapper gpxTprlavMapper = Mappers.getMapper(GpxTprlavMapper.class);
		GpxMetavalMapper gpxMetavalMapper = Mappers.getMapper(GpxMetavalMapper.class);
		List<GpxDACTprlav> tpRLav = null;
		if (gpxDTOParamsRiepTotNoDtt.getTpRLav() != null && gpxDTOParamsRiepTotNoDtt.getTpRLav().size() > 0){
			tpRLav = gpxTprlavMapper.toDAC(gpxDTOParamsRiepTotNoDtt.getTpRLav());
		}
		List<GpxDACMetaval> tpMetaFiltro = null;
		if (gpxDTOParamsRiepTotNoDtt.getTpMetaFiltro() != null && gpxDTOParamsRiepTotNoDtt.getTpMetaFiltro().size() > 0){
			tpMetaFiltro = gpxMetavalMapper.toDAC(gpxDTOParamsRiepTotNoDtt.getTpMetaFiltro());
		}
		String tpDip = gpxDTOParamsRiepTotNoDtt.getTpDip();
		GpxDACTpmeta tpMeta = null;
		try 
		{		
			GpxBLGRiepiloghi blgRiepiloghi = (GpxBLGRiepiloghi) CdtBeanBuilder.getBlg(GpxBLGRiepiloghi.class);
			// The metadata type is re-read by pkid so the full entity, including the codTpmeta
			// used by the curriculum query, is available.
			if (gpxDTOParamsRiepTotNoDtt.getTpMeta() != null){
				tpMeta = (GpxDACTpmeta) blgRiepiloghi.read(session,new GpxDACTpmeta(),gpxDTOParamsRiepTotNoDtt.getTpMeta().getPkid());				
			} 		
			Boolean tpRL = gpxDTOParamsRiepTotNoDtt.getTpRL();
					
			boolean bWithRaggr = false;
			boolean bCedMovim = false;
			if (gpxDTOParamsRiepTotNoDtt.getLstElabTree() != null && gpxDTOParamsRiepTotNoDtt.getLstElabTree().size()> 0){
				//Riordina lista elab
				List lstElabTreePkid =  riordinaListaElab(session,blgRiepiloghi,treeElab,gpxDTOParamsRiepTotNoDtt.getLstElabTree());				
				//Lettura Righe
				 GpxRiepiloghiParams params = null;
				if (treeElab) 
				{
					//In caso di lista da tree sistemo elaborazioni in base a idrElab
					gpxDTOParamsRiepTotNoDtt.setLstElabTree(lstElabTreePkid);
					
					params = new GpxRiepiloghiParams(gpxDTOParamsRiepTotNoDtt.getLstElabTree(),
							null,null,null,null,null,null,null,null,null,null,null,null,
							null,null,null,lstGrpPaga,lstEnteContr,tpRLav,tpMetaFiltro,tpDip,tpMeta,tpRL,idGrppers,idEnteaz);
				}
				else
				{
					//LstElabTree è una lista di elaborazioni
					params = new GpxRiepiloghiParams(gpxDTOParamsRiepTotNoDtt.getLstElabTree(),
							null,null,null,null,null,null,null,null,null,null,null,null,
							null,null,null,idGrpPaga,idEnteContr,tpRLav,tpMetaFiltro,tpDip,tpMeta,tpRL,idGrppers,idEnteaz);
				}
				// A new grid row starts whenever the relationship pkid differs from the previous
				// kept payslip's, so payslips of one relationship are collected into one row only
				// when they arrive next to each other.
				List listaRighe = blgRiepiloghi.leggiRigheTot(session,params);
				List listaRow = listaRighe;
				ArrayList rows = new ArrayList();
				ArrayList row = new ArrayList();
				double totale  = 0 ;
				double totaleRiga = 0;
				double totaleCol = 0; 
				double totaleIdrRlav = 0; 
				int idxCol = 0;
				// Sentinel meaning no relationship seen yet; it stops the first payslip from
				// flushing an empty row.
				long CurrentIdrRLav = -99999999;
				// Initial comparison label for the merge step; a first row whose label differs
				// from it opens a new group.
				String currentDesVal = "-12345xy";
				// Tells whether the current row already has its total cell, so the first payslip
				// inserts it and later ones overwrite it.
				boolean bInsert = false;
				
				if (listaRow != null && listaRow.size() > 0 ){
					Iterator it1 = listaRow.iterator();
					while(it1.hasNext()){
						//Reset colonna corrente

						idxCol = 0;
						GpxDACCedolino ced = (GpxDACCedolino) it1.next();
					
						// Status "4" or "3" marks the payslip as movimentati and only raises
						// bCedMovim. Any other non-null status except "2" is skipped too, while a
						// null status is kept and counted.
						if (ced.getCodStato() != null && (ced.getCodStato().equals("4") || ced.getCodStato().equals("3"))){
							bCedMovim = true;
							//Salto si cedolini movimentati
							continue;
						}else if (ced.getCodStato() != null && !ced.getCodStato().equals("2")){
							//Salto stati diversi dallo stato definitivo
							continue;
						}
						//idrRLav cambiato significa totale cambiato
						if (ced.getRaplav().getPkid() != CurrentIdrRLav){
							//Inseriamo totRiga e reset
							if (CurrentIdrRLav != -99999999 && row.size()>0){
								rows.add(row);
								row = new ArrayList();
								totaleRiga = 0;
								bInsert = false;
							}
							// Without grouping every row is labelled "*** TOTALE ***", so the
							// merge step below sums all rows into one totals row. When tpMeta is
							// null, tpRL is unboxed here and must not be null.
							if ((tpMeta == null) && (!tpRL)){
								row.add(idxCol,"*** TOTALE ***");
								++idxCol;	
							}else{
								// Grouping is active: the label is the curriculum metadata value
								// when tpMeta is set, otherwise the relationship type description,
								// and bWithRaggr later appends a separate totals row.
								bWithRaggr = true;
								if ( tpMeta != null ){
									List tmp = new ArrayList();
									try{
										// HQL for the curriculum entries of the person with the
										// given metadata type code whose validity range contains
										// dta1; both date parameters receive the same date.
										String SQL = "select cur from GpxDACCurriculum cur left  join fetch cur.tpmeta left join fetch cur.metaval  " +
										 "where cur.persona.pkid = ? and cur.tpmeta.codTpmeta = ?  and cur.dtaInizio <= ? and cur.dtaFine >= ? ";
										
										// The curriculum is looked up at the earlier of the
										// elaboration value date and the relationship end date, or
										// at the end date when the payslip has no elaboration; for
										// example a value date after the end date gives the end
										// date.
										Date dta1 = null;
										if (ced.getElab() == null){
											dta1 = ced.getRaplav().getDtaFine();
										}else if ( (ced.getElab().getDtaValuta().before(ced.getRaplav().getDtaFine())) || (ced.getElab().getDtaValuta().equals(ced.getRaplav().getDtaFine())) ){
											dta1 = ced.getElab().getDtaValuta();
										} else {
											dta1 = ced.getRaplav().getDtaFine();
										}							
										tmp = blgRiepiloghi.readCollection(session,SQL,new Object[]{ ced.getRaplav().getPersona().getPkid(),tpMeta.getCodTpmeta(), dta1, dta1 } ).getList(); 
										// Only the first matching curriculum entry is used; with
										// none the label is "Nessuno".
										if( tmp.size() >0 ){
											GpxDACCurriculum cur = (GpxDACCurriculum)tmp.get(0);
											row.add(idxCol,cur.getMetaval().getDesVallst());
										}else{
											row.add(idxCol,"Nessuno");
										}
										++idxCol;
									}	catch (SagaException e)	{
										throw MsgExceptionHandler.handle(e);
									} catch (RemoteException e)	{
										throw MsgExceptionHandler.handle(e);
									}
								}else {
									row.add(idxCol,ced.getRaplav().getTprlav().getDesTiporl());
									++idxCol;
								}
							}
							//Inizializza a zero le colonne delle elaborazioni
							for(int i=0 ; i<gpxDTOParamsRiepTotNoDtt.getLstElabTree().size() ; i++)
							{
								row.add(i+1, new Double(0));
							}
							CurrentIdrRLav = ced.getRaplav().getPkid();
						}					
						// Puts 1.0 in the column whose elaboration matches this payslip and adds 1
						// to the row total. With ids [10, 20] and two payslips of one relationship
						// in 10 and 20, the row becomes [label, 1.0, 1.0, 2.0].
						for(int i=0 ; i<gpxDTOParamsRiepTotNoDtt.getLstElabTree().size() ; i++)
						{
							if (ced.getElab() != null && (ced.getElab().getPkid().longValue() ==  gpxDTOParamsRiepTotNoDtt.getLstElabTree().get(i).longValue() )){
								row.set(i+1, new Double(1));
								//Incremento totaleRiga
								totaleRiga += (Double) row.get(i+1);
							}
						}
						// The total sits at index n+1, right after the elaboration columns; with
						// n=2 that is index 3.
						if (!bInsert){
							row.add(gpxDTOParamsRiepTotNoDtt.getLstElabTree().size()+1,new Double(totaleRiga));
							bInsert = true;
						}else{
							row.set(gpxDTOParamsRiepTotNoDtt.getLstElabTree().size()+1,totaleRiga);
						}
						//Incremento idx
						idxCol = idxCol + gpxDTOParamsRiepTotNoDtt.getLstElabTree().size();
						
						//Check se inserire row in caso di fine lista
						if (!it1.hasNext()){
							rows.add(row);
							row = new ArrayList();
						}
					}
					// Holds a non-empty row only when the final payslips were skipped by status,
					// leaving the row built before them still pending.
					if (row.size() > 0){
						rows.add(row);
						row = new ArrayList();
					}
					//Ordinamento
					Collections.sort(rows, new gridComparator());
					row = new ArrayList();
					//Index
					int numRow = rows.size();
					// Rows have n+2 cells: label, n counts and row total. This count comes from
					// getSdesElab, so that list must have the same size as the elaboration list.
					int numCol = gpxDTOParamsRiepTotNoDtt.getSdesElab().size() + 2; // colonne elaborazioni + rapporto lavoro+ raggruppamento metadati..

					//Aggiunta riga totale	
					if(bWithRaggr)	{
						row = new ArrayList();
						row.add(0,"*** TOTALE ***");					
						for (int j=1; j < numCol -1; j++)
						{
							for (int i = 0; i<numRow; i++){
								// Only Double cells are summed; any other cell in the column is
								// passed over.
								if ( ((ArrayList)rows.get(i)).get(j) instanceof Double ){
									Double tot = (Double)((ArrayList)rows.get(i)).get(j);
									totaleCol = totaleCol + tot;							
								}
							}
							//Arrotondo importo
							totaleCol = CmnDoubleUtils.roundDouble(totaleCol,2);				
							row.add(j,new Double(totaleCol)); 
							totale += totaleCol;
							totaleCol = 0;				
						}
						row.add(numCol -1, new Double(totale));
						rows.add(row);
					}
					
					//SET ROW
					//A causa del raggruppamento multi elab lineare raggruppiamo con lo stesso nome assegnato al campo preso
					List finalRows = new ArrayList();
					List finalRowsTmp = new ArrayList();
					List finalSingle = new ArrayList();
					numRow = rows.size();
					// A row whose label equals the previous row's is added cell by cell, from
					// index 1 through the row total, into the last merged row. Ungrouped rows thus
					// collapse into one "*** TOTALE ***" row, and grouped rows sharing a value
					// merge: ["A",1.0,0.0,1.0] then ["A",0.0,1.0,1.0] give ["A",1.0,1.0,2.0].
					for (int i = 0; i<numRow; i++)
					{
						if (!currentDesVal.equals((String)((ArrayList)rows.get(i)).get(0)))
						{
							finalRowsTmp = (ArrayList)rows.get(i);	
							finalRows.add(finalRowsTmp);
							//Reset
							finalSingle =  new ArrayList();
						}
						else
						{
							//In questo caso sommiamo le righe
							//Causa passaggio per riferimento dobbiamo inserire versione "deep-copied" di finalRows
							finalSingle =  new ArrayList((ArrayList)finalRows.get(finalRows.size()-1));
							for (int j=1; j< numCol ; j++)
							{
								// Every cell from 1 to numCol-1 of both rows is cast to Double and
								// summed.
								finalSingle.set(j,(Double)finalSingle.get(j) + (Double) ((ArrayList)rows.get(i)).get(j));
							}
							finalRows.set(finalRows.size()-1,finalSingle);
						}
						// The current label becomes the comparison value for the next row, whether
						// or not this row was merged.
						currentDesVal = (String)((ArrayList)rows.get(i)).get(0);
					}
					gpxDTOVisRiepiloghi.setFinalRow(finalRows);					
				}				
			}
		} 
		catch (SagaException e) 
		{
			throw MsgExceptionHandler.handle(e);
		} 
		catch (RemoteException e) 
		{
			throw MsgExceptionHandler.handle(e);
		}
		
		// The single DTO is wrapped in a list for the caller.
		List<GpxDTOVisRiepiloghi> gpxDTOVisRiepiloghiArray = new ArrayList();
		gpxDTOVisRiepiloghiArray.add(gpxDTOVisRiepiloghi);
		return gpxDTOVisRiepiloghiArray;
	}
	
	/**
	 * Returns true when any payslip read with the total grid's filters has status "3" or "4". The
	 * elaboration list is not reordered because order does not change the answer, and a null or
	 * empty list gives false.
	 */
	public CdtDTOOptional<Boolean> getCedoliniMovim(AutCFGUserSession session, GpxDTOParamsRiepTotNoDtt gpxDTOParamsRiepTotNoDtt)
			throws WebException
	{
		//Read parameter
		Boolean treeElab = true;
		
		List lstGrpPaga = new ArrayList();
		lstGrpPaga.add(gpxDTOParamsRiepTotNoDtt.getLstGrpPaga());
		List lstEnteContr = new ArrayList();
		lstEnteContr.add(gpxDTOParamsRiepTotNoDtt.getLstEnteContr());
		Long idGrpPaga = gpxDTOParamsRiepTotNoDtt.getIdGruppoPaga();
		Long idEnteContr = gpxDTOParamsRiepTotNoDtt.getIdContratto(); 
		// BEGIN FILTRO GENERALE		
		Long idGrppers = gpxDTOParamsRiepTotNoDtt.getIdGrppers();
		Long idEnteaz = gpxDTOParamsRiepTotNoDtt.getIdEnteaz();
		
		GpxTprlavMapper gpxTprlavMapper = Mappers.getMapper(GpxTprlavMapper.class);
		GpxMetavalMapper gpxMetavalMapper = Mappers.getMapper(GpxMetavalMapper.class);
		List<GpxDACTprlav> tpRLav = null;
		if (gpxDTOParamsRiepTotNoDtt.getTpRLav() != null && gpxDTOParamsRiepTotNoDtt.getTpRLav().size() > 0){
			tpRLav = gpxTprlavMapper.toDAC(gpxDTOParamsRiepTotNoDtt.getTpRLav());
		}
		List<GpxDACMetaval> tpMetaFiltro = null;
		if (gpxDTOParamsRiepTotNoDtt.getTpMetaFiltro() != null && gpxDTOParamsRiepTotNoDtt.getTpMetaFiltro().size() > 0){
			tpMetaFiltro = gpxMetavalMapper.toDAC(gpxDTOParamsRiepTotNoDtt.getTpMetaFiltro());
		}
		String tpDip = gpxDTOParamsRiepTotNoDtt.getTpDip();
		GpxDACTpmeta tpMeta = null;
		boolean bCedMovim = false;
		try 
		{		
			GpxBLGRiepiloghi blgRiepiloghi = (GpxBLGRiepiloghi) CdtBeanBuilder.getBlg(GpxBLGRiepiloghi.class);
			if (gpxDTOParamsRiepTotNoDtt.getTpMeta() != null){
				tpMeta = (GpxDACTpmeta) blgRiepiloghi.read(session,new GpxDACTpmeta(),gpxDTOParamsRiepTotNoDtt.getTpMeta().getPkid());				
			} 		
			Boolean tpRL = gpxDTOParamsRiepTotNoDtt.getTpRL();
					
			if (gpxDTOParamsRiepTotNoDtt.getLstElabTree() != null && gpxDTOParamsRiepTotNoDtt.getLstElabTree().size()> 0){
				
				//Lettura Righe
				 GpxRiepiloghiParams params = null;
				if (treeElab) 
				{
					//In caso di lista da tree sistemo elaborazioni in base a idrElab					
					params = new GpxRiepiloghiParams(gpxDTOParamsRiepTotNoDtt.getLstElabTree(),
							null,null,null,null,null,null,null,null,null,null,null,null,
							null,null,null,lstGrpPaga,lstEnteContr,tpRLav,tpMetaFiltro,tpDip,tpMeta,tpRL,idGrppers,idEnteaz);
				}
				else
				{
					//LstElabTree è una singola elaborazioni
					params = new GpxRiepiloghiParams(gpxDTOParamsRiepTotNoDtt.getLstElabTree(),
							null,null,null,null,null,null,null,null,null,null,null,null,
							null,null,null,idGrpPaga,idEnteContr,tpRLav,tpMetaFiltro,tpDip,tpMeta,tpRL,idGrppers,idEnteaz);
				}
				List listaRighe = blgRiepiloghi.leggiRigheTot(session,params);
				List listaRow = listaRighe;				
				
				if (listaRow != null && listaRow.size() > 0 ){
					Iterator it1 = listaRow.iterator();
					// The scan does not stop at the first match; the flag is only ever set to
					// true.
					while(it1.hasNext()){
						GpxDACCedolino ced = (GpxDACCedolino) it1.next();
					
						if (ced.getCodStato() != null && (ced.getCodStato().equals("4") || ced.getCodStato().equals("3"))){
							bCedMovim = true;							
						}	
					}
				}								
			}
		} 
		catch (SagaException e) 
		{
			throw MsgExceptionHandler.handle(e);
		} 
		catch (RemoteException e) 
		{
			throw MsgExceptionHandler.handle(e);
		}
		
		
		return CdtDTOOptional.of(bCedMovim);
	}

	/**
	 * Header labels of the detail grid in leggiNumColonne order: description and year of each
	 * elaboration without the pkid, so description D and year Y give "D Y".
	 */
	public GpxDTOVisRiepiloghi initColumnGridTotDettRCF(AutCFGUserSession session, GpxDTOParamsRiepTotNoDtt gpxDTOParamsRiepTotNoDtt)
			throws WebException
	{
		// Inizializzo la lista con le colonne di modelloRCF da riempire
		List listaColonneDettRCF = new ArrayList();			
		
		//Read parameter
		Boolean treeElab = true;
		GpxDACElab elabIni = null;
		GpxDACElab elabFin = null;
		
		GpxDTOVisRiepiloghi gpxDTOVisRiepiloghi = new GpxDTOVisRiepiloghi();
		try 
		{			
			GpxBLGRiepiloghi blgRiepiloghi = (GpxBLGRiepiloghi) CdtBeanBuilder.getBlg(GpxBLGRiepiloghi.class);
			
			if (treeElab) 
			{
				//Lettura colonne in caso di elaborazioni multiple selezionate su tree
				listaColonneDettRCF = blgRiepiloghi.leggiNumColonne(session,gpxDTOParamsRiepTotNoDtt.getLstElabTree());
			}
			else
			{
				//Lettura colonne in caso di range di elaborazioni
				if (elabIni != null && elabFin != null){
					//Lettura colonne
					listaColonneDettRCF = blgRiepiloghi.leggiNumColonne(session, elabIni, elabFin);
				}
			}
				
		} 
		catch (SagaException e) 
		{
			throw MsgExceptionHandler.handle(e);
		} 
		catch (RemoteException e) 
		{
			throw MsgExceptionHandler.handle(e);
		}
		List listaCol = listaColonneDettRCF;
		//Cast a array
		Object[] arrCol = listaCol.toArray();
		GpxDACElab auxElab;
		List col;
		for (int i = 0; i<arrCol.length ; i++){				
			//Riga
			col = (List) arrCol[i];
			//Elab
			auxElab = (GpxDACElab)col.get(0);				
			gpxDTOVisRiepiloghi.getSDesElab().add(auxElab.getDeselab() + " " + auxElab.getQtaAnnoelab());
			
		}		
		return gpxDTOVisRiepiloghi;
	}
	
	/**
	 * Fills the detail grid: one row per employment relationship with identification cells, one
	 * GpxDTOCedolino per selected elaboration and the net row total, then a totals row with the
	 * rounded net sum of each column. typeLoad "T" uses only the general filters and reorders the
	 * elaboration ids as the total grid does, while "F" adds the detail filters and keeps the
	 * caller's order.
	 */
	public List<GpxDTOVisRiepiloghi> riempiGrigliaCedoliniDettRCF(AutCFGUserSession session, GpxDTOParamsRiepTotNoDtt gpxDTOParamsRiepTotNoDtt)
			throws WebException
	{		
		GpxDTOVisRiepiloghi gpxDTOVisRiepiloghi = new GpxDTOVisRiepiloghi(); 

		// Format for the relationship start date inside the tipo - data - matricola cell.
		String DATE_FORMAT = "dd/MM/yyyy";
		SimpleDateFormat sdf = new SimpleDateFormat(DATE_FORMAT);
		String typeLoad = gpxDTOParamsRiepTotNoDtt.getTypeLoad();
		
		//Read parameter
		Boolean treeElab = true;
		

		// BEGIN FILTRO GENERALE
		Long idGrppers = gpxDTOParamsRiepTotNoDtt.getIdGrppers();
		Long idEnteaz = gpxDTOParamsRiepTotNoDtt.getIdEnteaz();
		boolean bCedMovim = false;
		boolean bWithRaggr = false;
		List lstGrpPaga = new ArrayList();
		lstGrpPaga.add(gpxDTOParamsRiepTotNoDtt.getLstGrpPaga());
		List lstEnteContr = new ArrayList();
		lstEnteContr.add(gpxDTOParamsRiepTotNoDtt.getLstEnteContr());
		Long idGrpPaga = gpxDTOParamsRiepTotNoDtt.getIdGruppoPaga();
		Long idEnteContr = gpxDTOParamsRiepTotNoDtt.getIdContratto();
		
		GpxTprlavMapper gpxTprlavMapper = Mappers.getMapper(GpxTprlavMapper.class);
		GpxCedolinoMapper gpxGpxCedolinoMapper = Mappers.getMapper(GpxCedolinoMapper.class);
		GpxTipotassMapper gpxTipotassMapper = Mappers.getMapper(GpxTipotassMapper.class);
		
		List<GpxDACTprlav> tpRLav = null;
		if (gpxDTOParamsRiepTotNoDtt.getTpRLav() != null && gpxDTOParamsRiepTotNoDtt.getTpRLav().size() > 0)
		{
			tpRLav = gpxTprlavMapper.toDAC(gpxDTOParamsRiepTotNoDtt.getTpRLav());
		}
		
		try 
		{		
			GpxBLGRiepiloghi blgRiepiloghi = (GpxBLGRiepiloghi) CdtBeanBuilder.getBlg(GpxBLGRiepiloghi.class);
			List<GpxDACMetaval> tpMetaFiltro = null;				
			// Each metadata filter value is re-read by pkid after selTpmeta() is called on the
			// empty instance, instead of being mapped from the DTO as in the total grid.
			if (gpxDTOParamsRiepTotNoDtt.getTpMetaFiltro() != null && gpxDTOParamsRiepTotNoDtt.getTpMetaFiltro().size() > 0){
				tpMetaFiltro = new ArrayList();
				for (int i=0; i< gpxDTOParamsRiepTotNoDtt.getTpMetaFiltro().size(); i++)  {

					GpxDACMetaval dacMetaval = new GpxDACMetaval();
					dacMetaval.selTpmeta();										
					dacMetaval = (GpxDACMetaval) blgRiepiloghi.read(session,dacMetaval,gpxDTOParamsRiepTotNoDtt.getTpMetaFiltro().get(i).getPkid());
					tpMetaFiltro.add(dacMetaval);	
					
				}
			} 
			String tpDip = gpxDTOParamsRiepTotNoDtt.getTpDip();
			GpxDACTpmeta tpMeta = null;
			if (gpxDTOParamsRiepTotNoDtt.getTpMeta() != null){
				tpMeta = (GpxDACTpmeta) blgRiepiloghi.read(session,new GpxDACTpmeta(),gpxDTOParamsRiepTotNoDtt.getTpMeta().getPkid());				
			} 		
			Boolean tpRL = gpxDTOParamsRiepTotNoDtt.getTpRL();
			// FINE FILTRO GENERALE
			// BEGIN FILTRO SPECIFICO
					
			if (gpxDTOParamsRiepTotNoDtt.getLstElabTree() != null){
				 GpxRiepiloghiParams params = null;
				 // typeLoad is compared with equals, so it must not be null; a value other than
				 // "T" or "F" leaves params null when it is passed on.
				 if (typeLoad.equals("T"))
				 {
					//Filtro base					
					if (treeElab) 
					{
						//Caso di più elaborazioni sull'albero
						//In caso di lista da tree sistemo elaborazioni in base a idrElab
						//Riordina lista elab
						List lstElabTreePkid =  riordinaListaElab(session,blgRiepiloghi,treeElab,gpxDTOParamsRiepTotNoDtt.getLstElabTree());
						// As in the total grid, the caller's DTO now holds the reordered pkids,
						// and every later read of the list in this method uses that order.
						gpxDTOParamsRiepTotNoDtt.setLstElabTree(lstElabTreePkid);
												
						params = new GpxRiepiloghiParams(gpxDTOParamsRiepTotNoDtt.getLstElabTree(), 
								null,null,null,null,null,null,null,null,null,null,null,null,
								null,null,null,
								lstGrpPaga,lstEnteContr,
								tpRLav,tpMetaFiltro,tpDip,tpMeta,tpRL,idGrppers,idEnteaz);
					}
					else 
					{
						
						params = new GpxRiepiloghiParams(gpxDTOParamsRiepTotNoDtt.getLstElabTree(), 
								null,null,null,null,null,null,null,null,null,null,null,null,
								null,null,null,
								idGrpPaga,idEnteContr,
								tpRLav,tpMetaFiltro,tpDip,tpMeta,tpRL,idGrppers,idEnteaz);
					}					
				}
				else if (typeLoad.equals("F"))  //filtro view
				{					
					GpxDACTipotass dacTipotass = null;
					// In "F" mode getGpxDTOFiltroDettRCF() is dereferenced repeatedly, so it must
					// not be null. Null or empty list filters become empty lists, and scalar
					// filters pass through as they are, nulls included.
					if (gpxDTOParamsRiepTotNoDtt.getGpxDTOFiltroDettRCF().getGpxDTOTipotass() != null ){						
						dacTipotass =  (GpxDACTipotass) gpxTipotassMapper.toDAC(gpxDTOParamsRiepTotNoDtt.getGpxDTOFiltroDettRCF().getGpxDTOTipotass());
					}
					List<Integer> numVoce = new ArrayList();
					if (gpxDTOParamsRiepTotNoDtt.getGpxDTOFiltroDettRCF().getListNumVoci() != null && gpxDTOParamsRiepTotNoDtt.getGpxDTOFiltroDettRCF().getListNumVoci().size() > 0){
						numVoce = gpxDTOParamsRiepTotNoDtt.getGpxDTOFiltroDettRCF().getListNumVoci();
					}
					List<Integer> grpVox = new ArrayList();		
					if(gpxDTOParamsRiepTotNoDtt.getGpxDTOFiltroDettRCF().getIdValGrvox() != null && gpxDTOParamsRiepTotNoDtt.getGpxDTOFiltroDettRCF().getIdValGrvox().size() > 0){
						grpVox = gpxDTOParamsRiepTotNoDtt.getGpxDTOFiltroDettRCF().getIdValGrvox();
					}
					List<Integer> codContrib = new ArrayList();
					if(gpxDTOParamsRiepTotNoDtt.getGpxDTOFiltroDettRCF().getListPkidContrib() != null && gpxDTOParamsRiepTotNoDtt.getGpxDTOFiltroDettRCF().getListPkidContrib().size() > 0){
						codContrib = gpxDTOParamsRiepTotNoDtt.getGpxDTOFiltroDettRCF().getListPkidContrib();
					}
					String codIst = null;
					if (gpxDTOParamsRiepTotNoDtt.getGpxDTOFiltroDettRCF().getCodIstituto() != null){
						codIst = gpxDTOParamsRiepTotNoDtt.getGpxDTOFiltroDettRCF().getCodIstituto();
					}
					Long pkid = gpxDTOParamsRiepTotNoDtt.getGpxDTOFiltroDettRCF().getIdentificativo();
					Integer matr = gpxDTOParamsRiepTotNoDtt.getGpxDTOFiltroDettRCF().getMatricola();
					String cogn = gpxDTOParamsRiepTotNoDtt.getGpxDTOFiltroDettRCF().getCognome();
					Integer annoTass = gpxDTOParamsRiepTotNoDtt.getGpxDTOFiltroDettRCF().getAnnoTassazione();
					Integer annoVoci = gpxDTOParamsRiepTotNoDtt.getGpxDTOFiltroDettRCF().getAnnoVoci();
					Integer meseVoci = gpxDTOParamsRiepTotNoDtt.getGpxDTOFiltroDettRCF().getMeseVoci();
					String desVoce = gpxDTOParamsRiepTotNoDtt.getGpxDTOFiltroDettRCF().getDescrVoci();
					Integer annoContr = gpxDTOParamsRiepTotNoDtt.getGpxDTOFiltroDettRCF().getAnnoContributi();
					Integer meseContr = gpxDTOParamsRiepTotNoDtt.getGpxDTOFiltroDettRCF().getMeseContributi();
					String desContrib = gpxDTOParamsRiepTotNoDtt.getGpxDTOFiltroDettRCF().getDescrContributi();
					
					if (treeElab) 
					{
						params = new GpxRiepiloghiParams(gpxDTOParamsRiepTotNoDtt.getLstElabTree(), 
								pkid, matr, cogn, annoVoci,  annoTass,annoContr, meseVoci, meseContr,
								numVoce, grpVox, desVoce, 
								codContrib, desContrib,codIst, 
								dacTipotass,
								lstGrpPaga,lstEnteContr,tpRLav,tpMetaFiltro,tpDip,tpMeta,tpRL,idGrppers,idEnteaz);
					}
					else 
					{
						params = new GpxRiepiloghiParams(gpxDTOParamsRiepTotNoDtt.getLstElabTree(), 
								pkid, matr, cogn, annoVoci,  annoTass,annoContr, meseVoci, meseContr, 
								numVoce, grpVox, desVoce, 
								codContrib, desContrib,codIst, 
								dacTipotass,
								lstGrpPaga,lstEnteContr,tpRLav,tpMetaFiltro,tpDip,tpMeta,tpRL,idGrppers,idEnteaz);

					}
				}
				
				// Uses leggiRighe, which receives the detail filters in params, where the total
				// grid uses leggiRigheTot.
				List listaRighe = blgRiepiloghi.leggiRighe(session,params);
				blgRiepiloghi.prepareQueryIn(session, params);
				List listaRow = listaRighe;
				List rows = new ArrayList();
				List row = new ArrayList();
				double totale = 0;
				double totaleRiga = 0; 
				double totaleCol = 0; 
				int idxCol = 0;
				// Elaboration i always sits at index i+idxColBase, and the row total at
				// n+idxColBase.
				int idxColBase = 3; // 4 if raggruppamento è attivo  nome e nominativo e matricola
				long CurrentIdrRLav =  -99999999;
				if (listaRow != null && listaRow.size() > 0 ){
					Iterator it1 = listaRow.iterator();
					while(it1.hasNext()){
						//Reset colonna corrente
						idxCol = 0;
						GpxDACCedolino ced = (GpxDACCedolino) it1.next();
					
						if (ced.getCodStato() != null && (ced.getCodStato().equals("4") || ced.getCodStato().equals("3"))){
							bCedMovim = true;
							//Salto si cedolini movimentati
							continue;
						}else if (ced.getCodStato() != null && !ced.getCodStato().equals("2")){
							//Salto stati diversi dallo stato definitivo
							continue;
						}
						//idrRLav cambiato significa totale cambiato
						if (ced.getRaplav().getPkid() != CurrentIdrRLav){
							//Inseriamo totRiga e reset
							if (CurrentIdrRLav != -99999999 && row.size()>0){
								rows.add(row);
								row = new ArrayList();
								totaleRiga=0;
							}
							
							// Grouping adds one leading cell, so idxColBase becomes 4 and every
							// elaboration cell shifts right by one. When tpMeta is null, tpRL is
							// unboxed here and must not be null.
							if ((tpMeta != null) || (tpRL)){
								//Colonna aggiuntiva per il raggruppamento
								bWithRaggr = true;
								idxColBase = 4;
								if ( tpMeta != null ){
									//Inseiamo metadato
									List tmp = new ArrayList();
									String SQL = "select cur from GpxDACCurriculum cur left  join fetch cur.tpmeta left join fetch cur.metaval  " +
											 "where cur.persona.pkid = ? and cur.tpmeta.codTpmeta = ?  and cur.dtaInizio <= ? and cur.dtaFine >= ? ";
									Date dta1 = null;
									if (ced.getElab() == null){
										dta1 = ced.getRaplav().getDtaFine();
									}else if ( (ced.getElab().getDtaValuta().before(ced.getRaplav().getDtaFine())) || (ced.getElab().getDtaValuta().equals(ced.getRaplav().getDtaFine())) ){
										//dta ELAB precedente DTAFINE
										dta1 = ced.getElab().getDtaValuta();
									} else {										
										dta1 = ced.getRaplav().getDtaFine();
									}							
									tmp = blgRiepiloghi.readCollection(session,SQL,new Object[]{ ced.getRaplav().getPersona().getPkid(),tpMeta.getCodTpmeta(), dta1, dta1 } ).getList(); 
									if( tmp.size() >0 ){
										GpxDACCurriculum cur = (GpxDACCurriculum)tmp.get(0);										
										row.add(idxCol,cur.getMetaval().getDesVallst());
									}else{
										row.add(idxCol,"Nessuno");
									}
									++idxCol; 
								}else {									
									row.add(idxCol,ced.getRaplav().getTprlav().getDesTiporl());
									++idxCol; 	
								}
							}
							//Inserimento nominativo dip
							row.add(idxCol,ced.getRaplav().getPersona().getAnagUnica().getNominativo());
							++idxCol; 							
							//Inserimento IDRAnag
							row.add(idxCol,ced.getRaplav().getPersona().getAnagUnica().getPkid());
							++idxCol;
							//Inserimento Tipo - Data - Matricola
 							row.add(idxCol,ced.getRaplav().getPersona().getTplinealav().getDesTplinealav() + " - "+ sdf.format(ced.getRaplav().getDtaInizio()) + " - " + ced.getRaplav().getNumMatricola());
							
							++idxCol;
							// Every elaboration cell first gets a placeholder cedolino carrying
							// the elaboration read by pkid, this relationship and visFromMenu "V".
							// Each cell is therefore a GpxDTOCedolino even without a payslip, at
							// the cost of one read per elaboration per relationship.
							for(int i=0 ; i<gpxDTOParamsRiepTotNoDtt.getLstElabTree().size() ; i++)
							{								
								//Inseriamo un cedolino di 0.0 per non avere problemi con le liste
								GpxDACCedolino cedTmp = new GpxDACCedolino (); 
								GpxDACElab elab = null;
								//Lettura elab
								elab = (GpxDACElab) blgRiepiloghi.read(session,new GpxDACElab(),  gpxDTOParamsRiepTotNoDtt.getLstElabTree().get(i));
								cedTmp.setElab(elab);
								cedTmp.setVisFromMenu("V");
								cedTmp.setRaplav(ced.getRaplav());
								row.add(i+idxColBase, gpxGpxCedolinoMapper.toDTO( cedTmp) );
							}
							CurrentIdrRLav = ced.getRaplav().getPkid();
						}					
						// A real payslip replaces the placeholder in its elaboration's column, and
						// its impNetto is added to the row total when set; a null impNetto adds 0.
						for(int i=0 ; i<gpxDTOParamsRiepTotNoDtt.getLstElabTree().size() ; i++)
						{
							//Modifico se l'elaborizone corrisponde
							if (ced.getElab() != null && (ced.getElab().getPkid().longValue() ==  gpxDTOParamsRiepTotNoDtt.getLstElabTree().get(i).longValue() )){
								ced.setVisFromMenu("V");
								row.set(i+idxColBase, gpxGpxCedolinoMapper.toDTO(ced));
								if (ced.getImpNetto()!= null){
									totaleRiga += ced.getImpNetto();
								}else{
									totaleRiga = totaleRiga + new Float(0);
								}								
							}
						}						
						//Incremento idx
						idxCol = idxCol + gpxDTOParamsRiepTotNoDtt.getLstElabTree().size();		
						//Totale riga
						row.add(gpxDTOParamsRiepTotNoDtt.getLstElabTree().size() + idxColBase,new Double(totaleRiga));
						//Check se inserire row in caso di fine lista
						if (!it1.hasNext()){
							rows.add(row);
							row = new ArrayList();
						}
						
					}
					if (row.size() > 0){
						rows.add(row);
						row = new ArrayList();
					}
					//Ordinamento
					Collections.sort(rows, new gridComparator());
					row = new ArrayList();
					// The padding nulls must bring the totals row to exactly idxColBase cells (4
					// with grouping, 3 without), because row.add(j, ...) below works only when j
					// equals the current size.
					int indexBase = 0; 
					if (bWithRaggr){
						indexBase = 5; // colonne lista + rapporto lavoro ("n") + raggruppamento metadati(1)+ tot riga (1)+ matricola
						row.add(0,"*** TOTALE ***");
						row.add(1,null);
						row.add(2,null);
						row.add(3,null);
					}else{
						indexBase = 4; // colonne lista +  (1)+ tot riga (1)
						row.add(0,"*** TOTALE ***");
						row.add(1,null);
						row.add(2,null);
					}
					int numRow = rows.size();
					// numCol is n plus indexBase, so numCol-1 equals n+idxColBase, the row-total
					// column; with n=2 and no grouping the loop runs for j=3, 4 and 5.
					int numCol = gpxDTOParamsRiepTotNoDtt.getSdesElab().size() + indexBase; // colonne elaborazioni + rapporto lavoro+ raggruppamento metadati..					
					//Ciclo su dimensione righe per ogni colonna
					for (int j=(idxColBase); j < numCol ; j++)
					{
						// Only GpxDTOCedolino cells are summed. The Double row-total column
						// therefore sums to 0 and is later overwritten, and placeholders with a
						// null impNetto add nothing.
						for (int i = 0; i<numRow; i++){
							if ( ((ArrayList)rows.get(i)).get(j) instanceof GpxDTOCedolino && (j != numCol)){
								GpxDTOCedolino ced =  (GpxDTOCedolino)((ArrayList)rows.get(i)).get(j);
								if (ced.getImpNetto()!= null){
									//Incrementamento con relativo importo
									totaleCol = totaleCol + ced.getImpNetto(); 
								}
							}
						}
						//Arrotondo importo
						totaleCol = CmnDoubleUtils.roundDouble(totaleCol,2);				
						row.add(j,new Double(totaleCol)); 
						totale += totaleCol;
						totaleCol = 0;
						
					}
					// The last cell becomes the sum of the rounded elaboration column totals;
					// columns of 120.5 and 80.25 give 200.75.
					row.set(numCol -1, new Double(totale));
					rows.add(row);
	
					// The detail rows are not merged by label; rows is stored as it is, totals row
					// included.
					gpxDTOVisRiepiloghi.setFinalRow(rows);	 					
				}				
			}
		} 
		catch (SagaException e) 
		{
			throw MsgExceptionHandler.handle(e);
		} 
		catch (RemoteException e) 
		{
			throw MsgExceptionHandler.handle(e);
		}
		
		List<GpxDTOVisRiepiloghi> gpxDTOVisRiepiloghiArray = new ArrayList();
		gpxDTOVisRiepiloghiArray.add(gpxDTOVisRiepiloghi);
		return gpxDTOVisRiepiloghiArray;
	}
		
	/**
	 * Returns the distinct voice pkids found in payslips of the given elaborations. The query has
	 * one placeholder per id, built by CdtUtils.buildQuestionMark, and the ids are bound in list
	 * order.
	 */
	public List<Long> getCriteria(AutCFGUserSession session, List<Long> lstElabTree) throws WebException{
		String subQuery = null;
		List par = new ArrayList();
		
		//Read parameter
		Boolean treeElab = true;
		GpxDACElab elabIni = null;
		GpxDACElab elabFin = null;
		
		if (treeElab) 
		{
			if (lstElabTree != null ){
				par.addAll(lstElabTree);
				subQuery = "select DISTINCT a.voce.pkid from GpxDACVoxced a where a.cedolino.elab.pkid in ( "+
						CdtUtils.buildQuestionMark(lstElabTree.size()) +
						") ";
			}
		} else {
			if ( elabIni != null && elabFin != null ){
				par.add(elabIni.getEntecontr().getPkid());
				par.add(elabIni.getGrppaga().getPkid());
				par.add("0");
				par.add(elabIni.getQtaAnnoelab());
				subQuery = "select DISTINCT a.voce.pkid from GpxDACVoxced a where a.cedolino.elab.grppaga.pkid = ? and a.cedolino.elab.codStatoelab > ? and elab.qtaAnnoelab >= ? ";
			}
		}
		try 
		{
			GpxBLGTabBase blgTabBase = (GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			// Parameters are copied into an Object array in the order they were added, which
			// matches the placeholders of the query.
			Object[] params = new Object[par.size()];  
			params = par.toArray(params);
			return blgTabBase.readCollection(session,subQuery,params).getList();
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	
	
	/**
	 * Builds the same GpxRiepiloghiParams as riempiGrigliaCedoliniDettRCF and returns what
	 * prepareQueryIn produces for them, or an empty list when the elaboration list is null. The
	 * ids are not reordered here; if the detail grid already ran on the same parameter object, the
	 * list holds its reordered pkids.
	 */
	public List getQueyIn(AutCFGUserSession session, GpxDTOParamsRiepTotNoDtt gpxDTOParamsRiepTotNoDtt)
			throws WebException
	{
		String typeLoad = gpxDTOParamsRiepTotNoDtt.getTypeLoad();
		
		//Read parameter
		Boolean treeElab = true;
		
		// BEGIN FILTRO GENERALE
		Long idGrppers = gpxDTOParamsRiepTotNoDtt.getIdGrppers();
		Long idEnteaz = gpxDTOParamsRiepTotNoDtt.getIdEnteaz();
		List queryIn = new ArrayList();

		List lstGrpPaga = new ArrayList();
		lstGrpPaga.add(gpxDTOParamsRiepTotNoDtt.getLstGrpPaga());
		List lstEnteContr = new ArrayList();
		lstEnteContr.add(gpxDTOParamsRiepTotNoDtt.getLstEnteContr());
		Long idGrpPaga = gpxDTOParamsRiepTotNoDtt.getIdGruppoPaga();
		Long idEnteContr = gpxDTOParamsRiepTotNoDtt.getIdContratto();
		
		GpxTprlavMapper gpxTprlavMapper = Mappers.getMapper(GpxTprlavMapper.class);
		GpxTipotassMapper gpxTipotassMapper = Mappers.getMapper(GpxTipotassMapper.class);
		
		List<GpxDACTprlav> tpRLav = null;
		if (gpxDTOParamsRiepTotNoDtt.getTpRLav() != null && gpxDTOParamsRiepTotNoDtt.getTpRLav().size() > 0){
			tpRLav = gpxTprlavMapper.toDAC(gpxDTOParamsRiepTotNoDtt.getTpRLav());
		}
		try 
		{		
			GpxBLGRiepiloghi blgRiepiloghi = (GpxBLGRiepiloghi) CdtBeanBuilder.getBlg(GpxBLGRiepiloghi.class);
			List<GpxDACMetaval> tpMetaFiltro = null;	
						
			if (gpxDTOParamsRiepTotNoDtt.getTpMetaFiltro() != null && gpxDTOParamsRiepTotNoDtt.getTpMetaFiltro().size() > 0){
				tpMetaFiltro = new ArrayList();
				
				for (int i=0; i< gpxDTOParamsRiepTotNoDtt.getTpMetaFiltro().size(); i++)  {
					
					GpxDACMetaval dacMetaval = new GpxDACMetaval();
					dacMetaval.selTpmeta();										
					dacMetaval = (GpxDACMetaval) blgRiepiloghi.read(session,dacMetaval,gpxDTOParamsRiepTotNoDtt.getTpMetaFiltro().get(i).getPkid());
					tpMetaFiltro.add(dacMetaval);
					
				}
			} 
			String tpDip = gpxDTOParamsRiepTotNoDtt.getTpDip();
			GpxDACTpmeta tpMeta = null;
			if (gpxDTOParamsRiepTotNoDtt.getTpMeta() != null){
				tpMeta = (GpxDACTpmeta) blgRiepiloghi.read(session,new GpxDACTpmeta(),gpxDTOParamsRiepTotNoDtt.getTpMeta().getPkid());				
			} 		
			Boolean tpRL = gpxDTOParamsRiepTotNoDtt.getTpRL();
			// FINE FILTRO GENERALE
					
			if (gpxDTOParamsRiepTotNoDtt.getLstElabTree() != null){
				 GpxRiepiloghiParams params = null;
				 // typeLoad must not be null here either; a value other than "T" or "F" leaves
				 // params null.
				 if (typeLoad.equals("T"))
				 {
					//Filtro base
					if (treeElab) 
					{
						//Caso di più elaborazioni sull'albero
						//In caso di lista da tree sistemo elaborazioni in base a idrElab
						params = new GpxRiepiloghiParams(gpxDTOParamsRiepTotNoDtt.getLstElabTree(), 
								null,null,null,null,null,null,null,null,null,null,null,null,
								null,null,null,
								lstGrpPaga,lstEnteContr,
								tpRLav,tpMetaFiltro,tpDip,tpMeta,tpRL,idGrppers,idEnteaz);
					}
					else 
					{
						
						params = new GpxRiepiloghiParams(gpxDTOParamsRiepTotNoDtt.getLstElabTree(), 
								null,null,null,null,null,null,null,null,null,null,null,null,
								null,null,null,
								idGrpPaga,idEnteContr,
								tpRLav,tpMetaFiltro,tpDip,tpMeta,tpRL,idGrppers,idEnteaz);
					}
				}				
				else if (typeLoad.equals("F"))  //filtro view
				{					
					GpxDACTipotass dacTipotass = null;
					// In "F" mode the detail filter object must not be null; empty list filters
					// become empty lists, as in the detail grid.
					if (gpxDTOParamsRiepTotNoDtt.getGpxDTOFiltroDettRCF().getGpxDTOTipotass() != null ){						
						dacTipotass =  (GpxDACTipotass) gpxTipotassMapper.toDAC(gpxDTOParamsRiepTotNoDtt.getGpxDTOFiltroDettRCF().getGpxDTOTipotass());
					}
					List<Integer> numVoce = new ArrayList();
					if (gpxDTOParamsRiepTotNoDtt.getGpxDTOFiltroDettRCF().getListNumVoci() != null && gpxDTOParamsRiepTotNoDtt.getGpxDTOFiltroDettRCF().getListNumVoci().size() > 0){
						numVoce = gpxDTOParamsRiepTotNoDtt.getGpxDTOFiltroDettRCF().getListNumVoci();
					}
					List<Integer> grpVox = new ArrayList();		
					if(gpxDTOParamsRiepTotNoDtt.getGpxDTOFiltroDettRCF().getIdValGrvox() != null && gpxDTOParamsRiepTotNoDtt.getGpxDTOFiltroDettRCF().getIdValGrvox().size() > 0){
						grpVox = gpxDTOParamsRiepTotNoDtt.getGpxDTOFiltroDettRCF().getIdValGrvox();
					}
					List<Integer> codContrib = new ArrayList();
					if(gpxDTOParamsRiepTotNoDtt.getGpxDTOFiltroDettRCF().getListPkidContrib() != null && gpxDTOParamsRiepTotNoDtt.getGpxDTOFiltroDettRCF().getListPkidContrib().size() > 0){
						codContrib = gpxDTOParamsRiepTotNoDtt.getGpxDTOFiltroDettRCF().getListPkidContrib();
					}
					String codIst = null;
					if (gpxDTOParamsRiepTotNoDtt.getGpxDTOFiltroDettRCF().getCodIstituto() != null){
						codIst = gpxDTOParamsRiepTotNoDtt.getGpxDTOFiltroDettRCF().getCodIstituto();
					}
					Long pkid = gpxDTOParamsRiepTotNoDtt.getGpxDTOFiltroDettRCF().getIdentificativo();
					Integer matr = gpxDTOParamsRiepTotNoDtt.getGpxDTOFiltroDettRCF().getMatricola();
					String cogn = gpxDTOParamsRiepTotNoDtt.getGpxDTOFiltroDettRCF().getCognome();
					Integer annoTass = gpxDTOParamsRiepTotNoDtt.getGpxDTOFiltroDettRCF().getAnnoTassazione();
					Integer annoVoci = gpxDTOParamsRiepTotNoDtt.getGpxDTOFiltroDettRCF().getAnnoVoci();
					Integer meseVoci = gpxDTOParamsRiepTotNoDtt.getGpxDTOFiltroDettRCF().getMeseVoci();
					String desVoce = gpxDTOParamsRiepTotNoDtt.getGpxDTOFiltroDettRCF().getDescrVoci();
					Integer annoContr = gpxDTOParamsRiepTotNoDtt.getGpxDTOFiltroDettRCF().getAnnoContributi();
					Integer meseContr = gpxDTOParamsRiepTotNoDtt.getGpxDTOFiltroDettRCF().getMeseContributi();
					String desContrib = gpxDTOParamsRiepTotNoDtt.getGpxDTOFiltroDettRCF().getDescrContributi();
					
					if (treeElab) 
					{
						params = new GpxRiepiloghiParams(gpxDTOParamsRiepTotNoDtt.getLstElabTree(), 
								pkid, matr, cogn, annoVoci,  annoTass,annoContr, meseVoci, meseContr,
								numVoce, grpVox, desVoce, 
								codContrib, desContrib,codIst, 
								dacTipotass,
								lstGrpPaga,lstEnteContr,tpRLav,tpMetaFiltro,tpDip,tpMeta,tpRL,idGrppers,idEnteaz);
					}
					else 
					{
						params = new GpxRiepiloghiParams(gpxDTOParamsRiepTotNoDtt.getLstElabTree(), 
								pkid, matr, cogn, annoVoci,  annoTass,annoContr, meseVoci, meseContr, 
								numVoce, grpVox, desVoce, 
								codContrib, desContrib,codIst, 
								dacTipotass,
								lstGrpPaga,lstEnteContr,tpRLav,tpMetaFiltro,tpDip,tpMeta,tpRL,idGrppers,idEnteaz);
					}
				}
				queryIn = blgRiepiloghi.prepareQueryIn(session,params);
			}
				
			return queryIn;
		}
		catch (SagaException e)
		{
			throw MsgExceptionHandler.handle(e);
		}
		catch (RemoteException e){
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Orders grid rows on their first cell compared as Strings; that cell must be a non-null
	 * String in every row, or the cast or the compareToIgnoreCase call fails.
	 */
	private static class gridComparator implements Comparator 
	{		
		// ordina per la prima colonna ignorando maiuscole/minuscole
		public int compare(Object o1,Object o2)
    	{
			List mn1 = (List) o1;
			List mn2 = (List) o2;
			return ((String) mn1.get(0)).compareToIgnoreCase((String) mn2.get(0));
		}		
	}

}
