/*
 * Reads and writes the detail rows of an F24 group, converting between GpxDACGrpf24dett entities
 * and GpxDTOGrpf24dett DTOs through the MapStruct mapper. The queries pick details by a codDett of
 * C, G or E and fetch with them, respectively, a contratto, a grppaga or an elab. The readers run
 * their query through GpxBLGTabBase. The writers first load the parent group, attach each detail
 * to it, then save or delete it through GpxBLGF24. A SagaException or RemoteException is turned
 * into a WebException by MsgExceptionHandler.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.GpxDTOGrpf24dett;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOGrpf24Custom;
import it.normenix.suite.personale.pri.mapper.GpxGrpf24dettMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtUtils;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACGrpf24;
import it.saga.pubblici.personale.dac.GpxDACGrpf24dett;
import it.saga.pubblici.personale.impl.GpxBLGF24;
import it.saga.pubblici.personale.impl.GpxBLGPersonale;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class GpxGrpf24dettConnector {

	/**
	 * Returns the C details of group grpf24Pkid. The join fetch loads each detail's contratto in
	 * the same query, and no match gives an empty array.
	 */
	public GpxDTOGrpf24dett[] riempiGridC(AutCFGUserSession session, Long grpf24Pkid)throws WebException {
		try {
			GpxBLGTabBase blgTabBase = (GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			GpxDACGrpf24dett[] dac = null;
			String strSelect = "select grpF24Dett from GpxDACGrpf24dett grpF24Dett join fetch grpF24Dett.contratto " + 
					"where grpF24Dett.grpf24.pkid = ? and grpF24Dett.codDett = 'C'";
			List lstContr =(List)blgTabBase.readCollection(session, strSelect, new Object[] { grpf24Pkid }).getList();
			GpxGrpf24dettMapper grpf24dettMapper = Mappers.getMapper(GpxGrpf24dettMapper.class);
			// The typed array given to toArray sets the runtime element type, so the cast to
			// GpxDACGrpf24dett[] holds; any element of another class would throw
			// ArrayStoreException.
			dac = (GpxDACGrpf24dett[]) lstContr.toArray(new GpxDACGrpf24dett[lstContr.size()]);
			return (GpxDTOGrpf24dett[])grpf24dettMapper.toDTO(dac);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	/**
	 * Same steps as riempiGridC, for G details, fetching grppaga instead of contratto.
	 */
	public GpxDTOGrpf24dett[] riempiGridG(AutCFGUserSession session, Long grpf24Pkid)throws WebException {
		try {
			GpxBLGTabBase blgTabBase = (GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			GpxDACGrpf24dett[] dac = null;
			String strSelect = "select grpF24Dett from GpxDACGrpf24dett grpF24Dett join fetch grpF24Dett.grppaga " + 
					"where grpF24Dett.grpf24.pkid = ? and grpF24Dett.codDett = 'G'";
			List lstContr =(List)blgTabBase.readCollection(session, strSelect, new Object[] { grpf24Pkid }).getList();
			GpxGrpf24dettMapper grpf24dettMapper = Mappers.getMapper(GpxGrpf24dettMapper.class);
			dac = (GpxDACGrpf24dett[]) lstContr.toArray(new GpxDACGrpf24dett[lstContr.size()]);
			return (GpxDTOGrpf24dett[])grpf24dettMapper.toDTO(dac);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	/**
	 * Same steps as riempiGridC, for E details, fetching elab.
	 */
	public GpxDTOGrpf24dett[] riempiGridE(AutCFGUserSession session, Long grpf24Pkid)throws WebException {
		try {
			GpxBLGTabBase blgTabBase = (GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			GpxDACGrpf24dett[] dac = null;
			String strSelect = "select grpF24Dett from GpxDACGrpf24dett grpF24Dett join fetch grpF24Dett.elab " + 
					"where grpF24Dett.grpf24.pkid = ? and grpF24Dett.codDett = 'E'";
			List lstContr =(List)blgTabBase.readCollection(session, strSelect, new Object[] { grpf24Pkid }).getList();
			GpxGrpf24dettMapper grpf24dettMapper = Mappers.getMapper(GpxGrpf24dettMapper.class);
			dac = (GpxDACGrpf24dett[]) lstContr.toArray(new GpxDACGrpf24dett[lstContr.size()]);
			return (GpxDTOGrpf24dett[])grpf24dettMapper.toDTO(dac);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	/**
	 * Combines the three readers. The branch only chooses which association to fetch, while
	 * codDett is bound as the second parameter with grpf24CodDet exactly as given, not uppercased.
	 */
	public GpxDTOGrpf24dett[] riempiGrid(AutCFGUserSession session,Long grpf24Pkid, String grpf24CodDet) throws WebException {
		try {
			GpxBLGTabBase blgTabBase = (GpxBLGTabBase) CdtBeanBuilder
					.getBlg(GpxBLGTabBase.class);
			GpxDACGrpf24dett[] dac = null;
			
			// For a code other than C, G or E, no branch runs and the query string stays empty.
			String strSelect = "";
		
			if("C".equalsIgnoreCase(grpf24CodDet)) {
					strSelect = "select grpF24Dett from GpxDACGrpf24dett grpF24Dett " 
							+ "join fetch grpF24Dett.contratto "
							+ "where grpF24Dett.grpf24.pkid = ? and grpF24Dett.codDett = ?";

			} else if("G".equalsIgnoreCase(grpf24CodDet)) {
					strSelect = "select grpF24Dett from GpxDACGrpf24dett grpF24Dett " 
							+ "join fetch grpF24Dett.grppaga "
							+ "where grpF24Dett.grpf24.pkid = ? and grpF24Dett.codDett = ?";

			} else if("E".equalsIgnoreCase(grpf24CodDet)) {
					strSelect = "select grpF24Dett from GpxDACGrpf24dett grpF24Dett " 
							+ "join fetch grpF24Dett.elab "
							+ "where grpF24Dett.grpf24.pkid = ? and grpF24Dett.codDett = ? ";

			}
			
			List lst =blgTabBase.readCollection(session,	strSelect, new Object[] { grpf24Pkid, grpf24CodDet }).getList();
			
			GpxGrpf24dettMapper grpf24dettMapper = Mappers.getMapper(GpxGrpf24dettMapper.class);
	
			dac = (GpxDACGrpf24dett[]) lst.toArray(new GpxDACGrpf24dett[lst.size()]);
	
			return (GpxDTOGrpf24dett[])grpf24dettMapper.toDTO(dac);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}	
	
	
		/**
		 * Saves one grid under group pkidGrpf24. elem replaces whatever codDett the DTOs carried,
		 * and the parent is set on every row, so only the group key and the delete flag decide
		 * what happens to each row.
		 */
		public CdtDTOOptional<Boolean> salvaDett(AutCFGUserSession session, GpxDTOGrpf24dett[] lstGridDett, Long pkidGrpf24, String elem) throws WebException {

				boolean esito=false;
				GpxGrpf24dettMapper gpxGrpf24dettMapper= Mappers.getMapper(GpxGrpf24dettMapper.class);
				GpxDACGrpf24 dacGrpf24 = new GpxDACGrpf24();
				
				try
				{
				
					GpxBLGTabBase blgTabBase = (GpxBLGTabBase)CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
					GpxBLGF24 blgF24 = (GpxBLGF24)CdtBeanBuilder.getBlg(GpxBLGF24.class);
					
					
					// The parent is loaded before the loop because every detail is linked to this
					// same instance; read gets an empty GpxDACGrpf24 and the pkid, and its result
					// replaces it.
					dacGrpf24 = (GpxDACGrpf24)blgTabBase.read(session, dacGrpf24, pkidGrpf24);
						
					
					// A null array throws NullPointerException here, which neither catch clause
					// handles.
					for(int i=0; i< lstGridDett.length; i++) {
							
							GpxDACGrpf24dett dacDett=(GpxDACGrpf24dett)gpxGrpf24dettMapper.toDAC(lstGridDett[i]);
							dacDett.setGrpf24(dacGrpf24);
							dacDett.setCodDett(elem);
									
							// Rows flagged as deleted are removed and all others are saved, one
							// call per row in array order.
							if(dacDett.isDeleted())
									blgF24.delete(session, dacDett);
							else
									blgF24.save(session, dacDett);
					}
					
					
					// Reached only after every row has been handled; a failure throws instead, so
					// the result is never false.
					esito=true;
							
					return CdtDTOOptional.<Boolean> of(esito);
				
				} catch (SagaException e) {
					throw MsgExceptionHandler.handle(e);
				} catch (RemoteException e) {
					throw MsgExceptionHandler.handle(e);
				}
			 
		}
	
		/**
		 * Same loop as salvaDett, used for the G grid.
		 */
		public CdtDTOOptional<Boolean> salvaDettG(AutCFGUserSession session, GpxDTOGrpf24dett[] lstGridDettG, Long pkidGrpf24G, String elemG) throws WebException {
				
			boolean esito=false;
			GpxGrpf24dettMapper grpf24dettMapper = Mappers.getMapper(GpxGrpf24dettMapper.class);
			GpxDACGrpf24 dacGrpf24 = new GpxDACGrpf24();
			
			try
			{
			
				GpxBLGTabBase blgTabBase = (GpxBLGTabBase)CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
				GpxBLGF24 blgF24 = (GpxBLGF24)CdtBeanBuilder.getBlg(GpxBLGF24.class);
				
				
				dacGrpf24 = (GpxDACGrpf24)blgTabBase.read(session, dacGrpf24, pkidGrpf24G);
					
				
				for(int i=0; i< lstGridDettG.length; i++) {
						
						GpxDACGrpf24dett dacDett=(GpxDACGrpf24dett)grpf24dettMapper.toDAC(lstGridDettG[i]);
						dacDett.setGrpf24(dacGrpf24);
						dacDett.setCodDett(elemG);
								
						if(dacDett.isDeleted())
								blgF24.delete(session, dacDett);
						else
								blgF24.save(session, dacDett);
				}
				
				
				esito=true;
						
				return CdtDTOOptional.<Boolean> of(esito);
			
			} catch (SagaException e) {
				throw MsgExceptionHandler.handle(e);
			} catch (RemoteException e) {
				throw MsgExceptionHandler.handle(e);
			}
			 
			
		}
		
		/**
		 * Same loop as salvaDett, used for the E grid.
		 */
		public CdtDTOOptional<Boolean> salvaDettE(AutCFGUserSession session, GpxDTOGrpf24dett[] lstGridDettE, Long pkidGrpf24E, String elemE) throws WebException {
			
			boolean esito=false;
			GpxGrpf24dettMapper grpf24dettMapper = Mappers.getMapper(GpxGrpf24dettMapper.class);
			GpxDACGrpf24 dacGrpf24 = new GpxDACGrpf24();
			
			try
			{
			
				GpxBLGTabBase blgTabBase = (GpxBLGTabBase)CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
				GpxBLGF24 blgF24 = (GpxBLGF24)CdtBeanBuilder.getBlg(GpxBLGF24.class);
				
				
				dacGrpf24 = (GpxDACGrpf24)blgTabBase.read(session, dacGrpf24, pkidGrpf24E);
					
				
				for(int i=0; i< lstGridDettE.length; i++) {
						
						GpxDACGrpf24dett dacDett=(GpxDACGrpf24dett)grpf24dettMapper.toDAC(lstGridDettE[i]);
						dacDett.setGrpf24(dacGrpf24);
						dacDett.setCodDett(elemE);
								
						if(dacDett.isDeleted())
								blgF24.delete(session, dacDett);
						else
								blgF24.save(session, dacDett);
				}
				
				
				esito=true;
						
				return CdtDTOOptional.<Boolean> of(esito);
			
			} catch (SagaException e) {
				throw MsgExceptionHandler.handle(e);
			} catch (RemoteException e) {
				throw MsgExceptionHandler.handle(e);
			}
			 
			
		}
		
		/**
		 * Saves up to three grids under the same group pkid. A grid is saved only when its flag
		 * matches its letter, ignoring case, and it is then saved with the literal letter, not the
		 * flag. Example: elm "c", elmG null, elmE "E" saves the C grid with codDett "C", skips G,
		 * then saves E.
		 */
		public CdtDTOOptional<Boolean> salvaDettElem(AutCFGUserSession session, GpxDTOGrpf24dett[] lstGridDettElem, Long pkidGrpf24Elem, String elm, 
				GpxDTOGrpf24dett[] lstGridDettElemG, String elmG, GpxDTOGrpf24dett[] lstGridDettElemE, String elmE) throws WebException {
			
			
			boolean esito=false;
			
			if("C".equalsIgnoreCase(elm)) 
			salvaDett(session, lstGridDettElem, pkidGrpf24Elem, "C");
			
			if("G".equalsIgnoreCase(elmG)) 
			salvaDettG(session, lstGridDettElemG, pkidGrpf24Elem, "G");
			
			if("E".equalsIgnoreCase(elmE)) 
			salvaDettE(session, lstGridDettElemE, pkidGrpf24Elem, "E");

			
			// The called methods' results are not read; their errors arrive as WebException, so
			// reaching this line means every selected grid went through.
			esito=true;
			return CdtDTOOptional.<Boolean> of(esito);
			
		}
		
	/**
	 * Counts details already matching the group being edited. A match has the same ente, codTpelab
	 * F or E, flgElab false and codSezioni equal to the given value or "T". Its contratto must be
	 * among the grid's contracts, or null when that grid is empty, and likewise for grppaga.
	 */
	public Integer validateUI(AutCFGUserSession session, GpxDTOGrpf24Custom gpxDTOGrpf24Custom) throws WebException {

		//  Counts the F24 details already present with the same data
		
		try {
			GpxBLGPersonale blgPersonale = (GpxBLGPersonale)CdtBeanBuilder.getBlg(GpxBLGPersonale.class);
			
			// Values are positional and must follow the order of the ? marks: the six fixed values
			// first, then contract pkids, then pay-group pkids.
			List p= new ArrayList();
			p.add(gpxDTOGrpf24Custom.getEnteaz().getPkid());
			p.add("F") ;
			p.add("E") ;
			p.add(false);
			p.add(gpxDTOGrpf24Custom.getCodSezioni());
			p.add("T");
			List lstContr = new ArrayList();
			List lstGrpPaga = new ArrayList();
			
			 if(gpxDTOGrpf24Custom.getLstFromGridContr()!= null)
			 {
			 for(int i=0; i< gpxDTOGrpf24Custom.getLstFromGridContr().length; i++) {
					lstContr.add(gpxDTOGrpf24Custom.getLstFromGridContr()[i].getPkid()); 
			 }
			 }
			 
			 if(gpxDTOGrpf24Custom.getLstFromGridGP()!= null)
			 {
				 for(int i=0; i< gpxDTOGrpf24Custom.getLstFromGridGP().length; i++) {
						lstGrpPaga.add(gpxDTOGrpf24Custom.getLstFromGridGP()[i].getPkid()); 
				 }
			 }
			 
				 String query = "from GpxDACGrpf24dett dac where dac.grpf24.enteaz.pkid = ? and dac.grpf24.codTpelab in (?, ?) and dac.grpf24.flgElab = ? and dac.grpf24.codSezioni in (?,?)";

				 // A null or empty contract grid restricts to details without a contratto instead
				 // of producing an empty IN list.
				 if (lstContr.size() == 0) {
					 query += " and dac.contratto.pkid is null ";
				 } else {
				 // Example: two contracts give p six fixed values plus two pkids, eight in all,
				 // the count the query's markers must match.
				 query += " and dac.contratto.pkid in ( " + CdtUtils.buildQuestionMark(lstContr.size()) + " ) ";
				 p.addAll(lstContr);
				 }
				 
				 // Same rule for pay groups; their pkids go after the contract ones because this
				 // clause is appended after the contract clause.
				 if (lstGrpPaga.size() == 0) {
					 query += " and dac.grppaga.pkid is null ";
				 } else {
				 query += " and dac.grppaga.pkid in ( " + CdtUtils.buildQuestionMark(lstGrpPaga.size()) + " ) ";
				 p.addAll(lstGrpPaga);
				 }
			
			 int count = blgPersonale.count(session, query, p.toArray());
			
			 return count;
		}catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
		
}
