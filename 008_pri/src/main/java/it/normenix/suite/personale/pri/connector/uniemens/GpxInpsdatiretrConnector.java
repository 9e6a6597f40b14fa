/*
 * Reads one INPS retribution record and its child rows and turns them into DTOs for form tabs and
 * grids, and saves an edited or new record. Every read method follows one path: it gets the
 * GpxBLGTabBase bean from CdtBeanBuilder, runs a query keyed by a parent pkid with the positional
 * ? markers filled from an Object array, and hands the resulting DAC list to a MapStruct mapper
 * obtained through Mappers.getMapper. getInpsdatiretrPart picks one mapper per tab and, where a
 * tab needs child rows, attaches them to the loaded record before mapping. The riempiGriglia
 * methods return whole child lists. No state is kept between calls, since each method fetches its
 * beans and mappers anew, and SagaException and RemoteException from the bean layer are rethrown
 * as whatever MsgExceptionHandler.handle returns.
 */
package it.normenix.suite.personale.pri.connector.uniemens;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.custom.uniemens.GpxDTOInpsdatiretrTOT;
import it.normenix.suite.personale.pri.dto.uniemens.GpxDTOInpsaltreadeb;
import it.normenix.suite.personale.pri.dto.uniemens.GpxDTOInpsdatiretr;
import it.normenix.suite.personale.pri.dto.uniemens.GpxDTOInpsdiffac;
import it.normenix.suite.personale.pri.dto.uniemens.GpxDTOInpsdpfscontr;
import it.normenix.suite.personale.pri.dto.uniemens.GpxDTOInpsincentivo;
import it.normenix.suite.personale.pri.dto.uniemens.GpxDTOInpsinfoaggcauco;
import it.normenix.suite.personale.pri.dto.uniemens.GpxDTOInpsinfoaggdett;
import it.normenix.suite.personale.pri.dto.uniemens.GpxDTOInpsorecig;
import it.normenix.suite.personale.pri.dto.uniemens.GpxDTOInpssett;
import it.normenix.suite.personale.pri.dto.uniemens.GpxDTOInpsvarretr;
import it.normenix.suite.personale.pri.dto.uniemens.GpxDTOInpsversrec;
import it.normenix.suite.personale.pri.mapper.uniemens.GpxInpsaltreadebMapper;
import it.normenix.suite.personale.pri.mapper.uniemens.GpxInpsdatipartspGridDirittiMapper;
import it.normenix.suite.personale.pri.mapper.uniemens.GpxInpsdatipartspGridOrdinariaiMapper;
import it.normenix.suite.personale.pri.mapper.uniemens.GpxInpsdatipartspGridSpecialeMapper;
import it.normenix.suite.personale.pri.mapper.uniemens.GpxInpsdatiretrMapper;
import it.normenix.suite.personale.pri.mapper.uniemens.GpxInpsdatiretrPart10Mapper;
import it.normenix.suite.personale.pri.mapper.uniemens.GpxInpsdatiretrPart11Mapper;
import it.normenix.suite.personale.pri.mapper.uniemens.GpxInpsdatiretrPart12Mapper;
import it.normenix.suite.personale.pri.mapper.uniemens.GpxInpsdatiretrPart13Mapper;
import it.normenix.suite.personale.pri.mapper.uniemens.GpxInpsdatiretrPart14Mapper;
import it.normenix.suite.personale.pri.mapper.uniemens.GpxInpsdatiretrPart15Mapper;
import it.normenix.suite.personale.pri.mapper.uniemens.GpxInpsdatiretrPart1Mapper;
import it.normenix.suite.personale.pri.mapper.uniemens.GpxInpsdatiretrPart2Mapper;
import it.normenix.suite.personale.pri.mapper.uniemens.GpxInpsdatiretrPart7Mapper;
import it.normenix.suite.personale.pri.mapper.uniemens.GpxInpsdatiretrPart9Mapper;
import it.normenix.suite.personale.pri.mapper.uniemens.GpxInpsdiffacMapper;
import it.normenix.suite.personale.pri.mapper.uniemens.GpxInpsdpfscontrMapper;
import it.normenix.suite.personale.pri.mapper.uniemens.GpxInpsincentivoMapper;
import it.normenix.suite.personale.pri.mapper.uniemens.GpxInpsinfoaggcaucoMapper;
import it.normenix.suite.personale.pri.mapper.uniemens.GpxInpsinfoaggdettMapper;
import it.normenix.suite.personale.pri.mapper.uniemens.GpxInpsorecigMapper;
import it.normenix.suite.personale.pri.mapper.uniemens.GpxInpssettMapper;
import it.normenix.suite.personale.pri.mapper.uniemens.GpxInpsvarretrMapper;
import it.normenix.suite.personale.pri.mapper.uniemens.GpxInpsversrecMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACInpsaltreadeb;
import it.saga.pubblici.personale.dac.GpxDACInpsdatipart;
import it.saga.pubblici.personale.dac.GpxDACInpsdatipartsp;
import it.saga.pubblici.personale.dac.GpxDACInpsdatiretr;
import it.saga.pubblici.personale.dac.GpxDACInpsden;
import it.saga.pubblici.personale.dac.GpxDACInpsdiffac;
import it.saga.pubblici.personale.dac.GpxDACInpsdpfscontr;
import it.saga.pubblici.personale.dac.GpxDACInpsgiorno;
import it.saga.pubblici.personale.dac.GpxDACInpsincentivo;
import it.saga.pubblici.personale.dac.GpxDACInpsinfoaggcauco;
import it.saga.pubblici.personale.dac.GpxDACInpsinfoaggdett;
import it.saga.pubblici.personale.dac.GpxDACInpsorecig;
import it.saga.pubblici.personale.dac.GpxDACInpssett;
import it.saga.pubblici.personale.dac.GpxDACInpsvarretr;
import it.saga.pubblici.personale.dac.GpxDACInpsversrec;
import it.saga.pubblici.personale.dac.GpxDACUniemens;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;
import it.saga.pubblici.personale.impl.GpxBLGUniemens;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Extends the generic CRUD connector typed on the Uniemens bean and on the retribution DTO, DAC
 * and mapper. It adds tab loaders, grid loaders and a save that links the record to its
 * denunciation and Uniemens before storing it.
 */
public class GpxInpsdatiretrConnector
		extends CdtCrudConnector<GpxBLGUniemens, GpxDTOInpsdatiretr, GpxDACInpsdatiretr, GpxInpsdatiretrMapper> {

	/**
	 * The class tokens go unchanged to CdtCrudConnector, so any WebException this constructor
	 * raises comes from that superclass constructor.
	 */
	public GpxInpsdatiretrConnector(Class<GpxBLGUniemens> ejbClass, Class<GpxDTOInpsdatiretr> dtoClass,
			Class<GpxDACInpsdatiretr> dacClass, Class<GpxInpsdatiretrMapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}

	/**
	 * Returns the DTO for one tab of the record with the given pkid, chosen by indiceTab. Indexes
	 * 1, 2, 7, 9, 10, 11, 12, 13, 14 and 15 each have a mapper, and when flgFrmReduct is true,
	 * indexes 4, 5 and 6 reuse the mappers of 13, 14 and 15. indiceTab must be non-null because
	 * each comparison unboxes it, while flgFrmReduct is unboxed only when the index is 4, 5 or 6.
	 */
	public Object getInpsdatiretrPart(AutCFGUserSession session, Long pkidInpsdatiretr,
			Integer indiceTab, Boolean flgFrmReduct) throws WebException {
		
		// Returned as is when no branch assigns a DTO, for example for index 3 or 8, or 4 with the
		// flag false, so callers get a plain Object rather than null.
		Object dtoPart = new Object();
		
		try {
			
			GpxBLGTabBase blgTabBase = (GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			
			String SQL = "select a from GpxDACInpsdatiretr a where a.pkid = ?";
			// Every mapping branch reads element 0 only, so an unknown pkid makes get(0) throw
			// IndexOutOfBoundsException for a mapped tab. The record is still read for indexes
			// that map nothing.
			List<GpxDACInpsdatiretr> lstResult = blgTabBase.readCollection(session, SQL, new Object[]{pkidInpsdatiretr}).getList();
			
			if(indiceTab == 1) {			
				// Tab 1 also needs the day rows of the record. They are loaded by the record's
				// pkid and set on the record before the Part1 mapper converts it.
				SQL = "select a from GpxDACInpsgiorno a where a.inpsdatiretr.pkid = ?";
				List<GpxDACInpsgiorno> lstInpsgiorno = blgTabBase.readCollection(session, SQL, new Object[]{pkidInpsdatiretr}).getList();
				GpxDACInpsgiorno[] arrayInpsgiorno = new GpxDACInpsgiorno[lstInpsgiorno.size()];
				// toArray fills the passed array because its length equals the list size, so with
				// no day rows the record gets an empty array rather than null.
				arrayInpsgiorno = lstInpsgiorno.toArray(arrayInpsgiorno);
				lstResult.get(0).setArrayInpsgiorno(arrayInpsgiorno);
				// Mappers.getMapper runs on every call and returns MapStruct's generated
				// implementation of the interface.
				GpxInpsdatiretrPart1Mapper part1Mapper = Mappers.getMapper(GpxInpsdatiretrPart1Mapper.class);
				dtoPart= part1Mapper.toDTO(lstResult.get(0));
				
			} else if(indiceTab == 2) {
				GpxInpsdatiretrPart2Mapper part2Mapper = Mappers.getMapper(GpxInpsdatiretrPart2Mapper.class);
				dtoPart = part2Mapper.toDTO(lstResult.get(0));
				
			} else if(indiceTab == 7) {
				GpxInpsdatiretrPart7Mapper part7Mapper = Mappers.getMapper(GpxInpsdatiretrPart7Mapper.class);
				dtoPart= part7Mapper.toDTO(lstResult.get(0));
				
			} else if(indiceTab == 9) {
				GpxInpsdatiretrPart9Mapper part9Mapper = Mappers.getMapper(GpxInpsdatiretrPart9Mapper.class);
				dtoPart = part9Mapper.toDTO(lstResult.get(0));
				
			} else if(indiceTab == 10) {
				GpxInpsdatiretrPart10Mapper part10Mapper = Mappers.getMapper(GpxInpsdatiretrPart10Mapper.class);
				dtoPart = part10Mapper.toDTO(lstResult.get(0));
				
			} else if(indiceTab == 11) {
				GpxInpsdatiretrPart11Mapper part11Mapper = Mappers.getMapper(GpxInpsdatiretrPart11Mapper.class);
				dtoPart = part11Mapper.toDTO(lstResult.get(0));
				
			} else if(indiceTab == 12) {
				GpxInpsdatiretrPart12Mapper part12Mapper = Mappers.getMapper(GpxInpsdatiretrPart12Mapper.class);
				dtoPart = part12Mapper.toDTO(lstResult.get(0));
				
			} else if(indiceTab == 13 || (indiceTab == 4 && flgFrmReduct)) {
				SQL = "select a from GpxDACInpsdatipart a where a.inpsdatiretr.pkid = ? AND a.codCasopart = ?";
				List<GpxDACInpsdatipart> lstInpdatipart = blgTabBase.readCollection(session, SQL, new Object[]{pkidInpsdatiretr, "FS"}).getList();
				// With no FS row the mapper is skipped and the placeholder Object is returned
				// instead of a DTO.
				if(lstInpdatipart.size() > 0) {
					lstResult.get(0).setDacInpsdatipart(lstInpdatipart.get(0));
					GpxInpsdatiretrPart13Mapper part13Mapper = Mappers.getMapper(GpxInpsdatiretrPart13Mapper.class);
					dtoPart = part13Mapper.toDTO(lstResult.get(0));	
				}				
				
			} else if(indiceTab == 15 || (indiceTab == 6 && flgFrmReduct)) {
				GpxInpsdatiretrPart15Mapper part15Mapper = Mappers.getMapper(GpxInpsdatiretrPart15Mapper.class);
				dtoPart = part15Mapper.toDTO(lstResult.get(0));
				
			} else if(indiceTab == 14 || (indiceTab == 5 && flgFrmReduct)) {
				SQL = "select a from GpxDACInpsdatipart a where a.inpsdatiretr.pkid = ? AND a.codCasopart = ?";
				List<GpxDACInpsdatipart> lstInpdatipart = blgTabBase.readCollection(session, SQL, new Object[]{pkidInpsdatiretr, "IP"}).getList();
				if(lstInpdatipart.size() > 0) {
					lstResult.get(0).setDacInpsdatipartIP(lstInpdatipart.get(0));
					GpxInpsdatiretrPart14Mapper part14Mapper = Mappers.getMapper(GpxInpsdatiretrPart14Mapper.class);
					dtoPart = part14Mapper.toDTO(lstResult.get(0));	
				}					
				
			}		
			
			
		} catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
				
		return dtoPart;
	}
	
/**
 * Loads every versrec row of the record with no codTpvr filter, unlike riempiGrigliaInpsversrec,
 * which narrows to one type code. Both use the same GpxInpsversrecMapper.
 */
public List<GpxDTOInpsversrec> riempiGrigliaAltreACredito(AutCFGUserSession session, Long pkidInpsdatiretr) throws WebException {

		
		String SQL = "select a from GpxDACInpsversrec a where a.inpsdatiretr.pkid = ?";
		List<GpxDTOInpsversrec> lstInpsversrec = new ArrayList<GpxDTOInpsversrec>();
		
		try {
			
			GpxBLGTabBase blgTabBase = (GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class);		
				
			List<GpxDACInpsversrec> lstResult = blgTabBase.readCollection(session, SQL, new Object[]{pkidInpsdatiretr}).getList();
		
			GpxInpsversrecMapper inpsVersRecMapper = Mappers.getMapper(GpxInpsversrecMapper.class);
			lstInpsversrec = inpsVersRecMapper.toDTO(lstResult);
			
		} catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }	
		
		return lstInpsversrec;
	}

	/**
	 * Returns the versrec rows of the record whose codTpvr equals code. The pkid and the code fill
	 * the two ? markers in that order, so the Object array must keep that order.
	 */
	public List<GpxDTOInpsversrec> riempiGrigliaInpsversrec(AutCFGUserSession session, Long pkidInpsdatiretr, String code) throws WebException {

		
		String SQL = "select a from GpxDACInpsversrec a where a.inpsdatiretr.pkid = ? AND a.codTpvr = ?";
		List<GpxDTOInpsversrec> lstInpsversrec = new ArrayList<GpxDTOInpsversrec>();
		
		try {
			
			GpxBLGTabBase blgTabBase = (GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class);		
				
			List<GpxDACInpsversrec> lstResult = blgTabBase.readCollection(session, SQL, new Object[]{pkidInpsdatiretr, code}).getList();
		
			GpxInpsversrecMapper inpsVersRecMapper = Mappers.getMapper(GpxInpsversrecMapper.class);
			lstInpsversrec = inpsVersRecMapper.toDTO(lstResult);
			
		} catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }	
		
		return lstInpsversrec;
	}
	
	/**
	 * Same shape as the filtered versrec grid but filtered on codTpcig, so rows of other types for
	 * the same record are left out.
	 */
	public List<GpxDTOInpsorecig> riempiGrigliaInpsorecig(AutCFGUserSession session, Long pkidInpsdatiretr, String code) throws WebException {

		
		String SQL = "select a from GpxDACInpsorecig a where a.inpsdatiretr.pkid = ? AND a.codTpcig = ?";
		List<GpxDTOInpsorecig> lstInpsorecig = new ArrayList<GpxDTOInpsorecig>();
		
		try {
			
			GpxBLGTabBase blgTabBase = (GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class);		
				
			List<GpxDACInpsorecig> lstResult = blgTabBase.readCollection(session, SQL, new Object[]{pkidInpsdatiretr, code}).getList();
		
			GpxInpsorecigMapper inpsorecigMapper = Mappers.getMapper(GpxInpsorecigMapper.class);
			lstInpsorecig = inpsorecigMapper.toDTO(lstResult);
			
		} catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }	
		
		return lstInpsorecig;
	}
	
	/**
	 * The query has no order by, so the week rows come back in whatever order the database yields.
	 */
	public List<GpxDTOInpssett> riempiGrigliaSettimana(AutCFGUserSession session, Long pkidInpsdatiretr) throws WebException {

		
		String SQL = "select a from GpxDACInpssett a where a.inpsdatiretr.pkid = ?";
		List<GpxDTOInpssett> lstIinpssett = new ArrayList<GpxDTOInpssett>();
		
		try {
			
			GpxBLGTabBase blgTabBase = (GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class);		
				
			List<GpxDACInpssett> lstResult = blgTabBase.readCollection(session, SQL, new Object[]{pkidInpsdatiretr}).getList();
		
			GpxInpssettMapper inpssettMapper = Mappers.getMapper(GpxInpssettMapper.class);
			lstIinpssett = inpssettMapper.toDTO(lstResult);
			
		} catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }	
		
		return lstIinpssett;
	}
	
	/**
	 * Takes every varretr row linked to the record through inpsdatiretr, with no further filter.
	 */
	public List<GpxDTOInpsvarretr> riempiGrigliaInpsvarretr(AutCFGUserSession session, Long pkidInpsdatiretr) throws WebException {

		
		String SQL = "select a from GpxDACInpsvarretr a where a.inpsdatiretr.pkid = ?";
		List<GpxDTOInpsvarretr> lstInpsvarretr = new ArrayList<GpxDTOInpsvarretr>();
		
		try {
			
			GpxBLGTabBase blgTabBase = (GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class);		
				
			List<GpxDACInpsvarretr> lstResult = blgTabBase.readCollection(session, SQL, new Object[]{pkidInpsdatiretr}).getList();
		
			GpxInpsvarretrMapper inpsvarretrMapper = Mappers.getMapper(GpxInpsvarretrMapper.class);
			lstInpsvarretr = inpsvarretrMapper.toDTO(lstResult);
			
		} catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }	
		
		return lstInpsvarretr;
	}
	
	/**
	 * Same single-key read for diffac rows; an empty query result is passed straight to the
	 * mapper.
	 */
	public List<GpxDTOInpsdiffac> riempiGrigliaInpdiffac(AutCFGUserSession session, Long pkidInpsdatiretr) throws WebException {

		
		String SQL = "select a from GpxDACInpsdiffac a where a.inpsdatiretr.pkid = ?";
		List<GpxDTOInpsdiffac> lstInpsdiffac = new ArrayList<GpxDTOInpsdiffac>();
		
		try {
			
			GpxBLGTabBase blgTabBase = (GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class);		
				
			List<GpxDACInpsdiffac> lstResult = blgTabBase.readCollection(session, SQL, new Object[]{pkidInpsdatiretr}).getList();
		
			GpxInpsdiffacMapper inpsdiffacMapper = Mappers.getMapper(GpxInpsdiffacMapper.class);
			lstInpsdiffac = inpsdiffacMapper.toDTO(lstResult);
			
		} catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }	
		
		return lstInpsdiffac;
	}
	
	/**
	 * Same single-key read for altreadeb rows of the record.
	 */
	public List<GpxDTOInpsaltreadeb> riempiGrigliaInpsaltreadeb(AutCFGUserSession session, Long pkidInpsdatiretr) throws WebException {

		
		String SQL = "select a from GpxDACInpsaltreadeb a where a.inpsdatiretr.pkid = ?";
		List<GpxDTOInpsaltreadeb> lstInpsaltreadeb = new ArrayList<GpxDTOInpsaltreadeb>();
		
		try {
			
			GpxBLGTabBase blgTabBase = (GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class);		
				
			List<GpxDACInpsaltreadeb> lstResult = blgTabBase.readCollection(session, SQL, new Object[]{pkidInpsdatiretr}).getList();
		
			GpxInpsaltreadebMapper inpsaltreadebMapper = Mappers.getMapper(GpxInpsaltreadebMapper.class);
			lstInpsaltreadeb = inpsaltreadebMapper.toDTO(lstResult);
			
		} catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }	
		
		return lstInpsaltreadeb;
	}
	
	/**
	 * Same single-key read for incentivo rows of the record.
	 */
	public List<GpxDTOInpsincentivo> riempiGrigliaInpsincentivo(AutCFGUserSession session, Long pkidInpsdatiretr) throws WebException {

		
		String SQL = "select a from GpxDACInpsincentivo a where a.inpsdatiretr.pkid = ?";
		List<GpxDTOInpsincentivo> lstInpsincentivo = new ArrayList<GpxDTOInpsincentivo>();
		
		try {
			
			GpxBLGTabBase blgTabBase = (GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class);		
				
			List<GpxDACInpsincentivo> lstResult = blgTabBase.readCollection(session, SQL, new Object[]{pkidInpsdatiretr}).getList();
		
			GpxInpsincentivoMapper inpsincentivoMapper = Mappers.getMapper(GpxInpsincentivoMapper.class);
			lstInpsincentivo = inpsincentivoMapper.toDTO(lstResult);
			
		} catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }	
		
		return lstInpsincentivo;
	}
	
	/**
	 * These rows hang off a part row, so the query walks inpsdatipart to its retribution record
	 * and filters on the part's codCasopart. Passing FS or IP selects the rows under the part rows
	 * that getInpsdatiretrPart attaches for tabs 13 and 14.
	 */
	public List<GpxDTOInpsdpfscontr> riempiGrigliaInpsdpfscontr(AutCFGUserSession session, Long pkidInpsdatiretr, String codCasopart) throws WebException {

		
		String SQL = "select a from GpxDACInpsdpfscontr a where a.inpsdatipart.inpsdatiretr.pkid = ? AND a.inpsdatipart.codCasopart = ?";
		List<GpxDTOInpsdpfscontr> lstInpsdpfscontr = new ArrayList<GpxDTOInpsdpfscontr>();
		
		try {
			
			GpxBLGTabBase blgTabBase = (GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class);		
				
			List<GpxDACInpsdpfscontr> lstResult = blgTabBase.readCollection(session, SQL, new Object[]{pkidInpsdatiretr, codCasopart}).getList();
		
			GpxInpsdpfscontrMapper inpsdpfscontrMapper = Mappers.getMapper(GpxInpsdpfscontrMapper.class);
			lstInpsdpfscontr = inpsdpfscontrMapper.toDTO(lstResult);
			
		} catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }	
		
		return lstInpsdpfscontr;
	}
	
	/**
	 * The element type of the returned list depends on codTiporecoSP, since DI, RO and RS each
	 * pick their own grid mapper. Any other code still runs the query but returns the empty list.
	 * codTiporecoSP must be non-null because equals is called on it after the query.
	 */
	public List riempiGrigliaInpsdatipartsp(AutCFGUserSession session, Long pkidInpsdatiretr, String codTiporecoSP) throws WebException {
		
		String SQL = "select a from GpxDACInpsdatipartsp a where a.inpsdatiretr.pkid = ?  AND a.codTiporecoSP = ? ";
		
		// Declared as a raw List because the three mappers produce different DTO types.
		List dtoLstGrid = new ArrayList();
		
		try {
			
			GpxBLGTabBase blgTabBase = (GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class);		
				
			List<GpxDACInpsdatipartsp> lstResult = blgTabBase.readCollection(session, SQL, new Object[]{pkidInpsdatiretr, codTiporecoSP}).getList();
		
			if(codTiporecoSP.equals("DI")) {
				GpxInpsdatipartspGridDirittiMapper dirittiMapper = Mappers.getMapper(GpxInpsdatipartspGridDirittiMapper.class);
				dtoLstGrid = dirittiMapper.toDTO(lstResult);
				
			} else if(codTiporecoSP.equals("RO")) {
				GpxInpsdatipartspGridOrdinariaiMapper ordinariaiMapper = Mappers.getMapper(GpxInpsdatipartspGridOrdinariaiMapper.class);
				dtoLstGrid = ordinariaiMapper.toDTO(lstResult);
				
			} else if(codTiporecoSP.equals("RS")) {
				GpxInpsdatipartspGridSpecialeMapper specialeMapper = Mappers.getMapper(GpxInpsdatipartspGridSpecialeMapper.class);
				dtoLstGrid = specialeMapper.toDTO(lstResult);
			}
							
		} catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }	
		
		return dtoLstGrid;
	}
	
	/**
	 * Returns the infoaggcauco rows of the record. Their pkids are the keys
	 * riempiGrigliaInpsinfoaggdett takes.
	 */
	public List<GpxDTOInpsinfoaggcauco> riempiGrigliaInpsinfoaggcauco(AutCFGUserSession session, Long pkidInpsdatiretr) throws WebException {

		
		String SQL = "select a from GpxDACInpsinfoaggcauco a where a.inpsdatiretr.pkid = ?";
		List<GpxDTOInpsinfoaggcauco> lstInpsinfoaggcauco = new ArrayList<GpxDTOInpsinfoaggcauco>();
		
		try {
			
			GpxBLGTabBase blgTabBase = (GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class);		
				
			List<GpxDACInpsinfoaggcauco> lstResult = blgTabBase.readCollection(session, SQL, new Object[]{pkidInpsdatiretr}).getList();
		
			GpxInpsinfoaggcaucoMapper inpsinfoaggcaucoMapper = Mappers.getMapper(GpxInpsinfoaggcaucoMapper.class);
			lstInpsinfoaggcauco = inpsinfoaggcaucoMapper.toDTO(lstResult);
			
		} catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }	
		
		return lstInpsinfoaggcauco;
	}
	
	/**
	 * Keyed by the pkid of an infoaggcauco row, not of the retribution record, so a caller first
	 * reads those rows with riempiGrigliaInpsinfoaggcauco and passes one of their pkids.
	 */
	public List<GpxDTOInpsinfoaggdett> riempiGrigliaInpsinfoaggdett(AutCFGUserSession session, Long pkidInpsinfoaggcauco)
			throws WebException {

		
		String SQL = "select a from GpxDACInpsinfoaggdett a where a.inpsinfoaggcauco.pkid = ?";
		List<GpxDTOInpsinfoaggdett> lstInpsinfoaggdett = new ArrayList<GpxDTOInpsinfoaggdett>();
		
		try {
			
			GpxBLGTabBase blgTabBase = (GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class);		
				
			List<GpxDACInpsinfoaggdett> lstResult = blgTabBase.readCollection(session, SQL, new Object[]{pkidInpsinfoaggcauco}).getList();
		
			GpxInpsinfoaggdettMapper inpsinfoaggdettMapper = Mappers.getMapper(GpxInpsinfoaggdettMapper.class);
			lstInpsinfoaggdett = inpsinfoaggdettMapper.toDTO(lstResult);
			
		} catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }	
		
		return lstInpsinfoaggdett;
	}
	
	/**
	 * Saves the retribution record that the form holds, the stored one when editing and a new one
	 * otherwise, under the given denunciation, which is linked first to the given Uniemens. Returns
	 * true when the save completes. Failures come back as WebException, so the optional never
	 * carries false.
	 */
	public CdtDTOOptional<Boolean> saveAction(AutCFGUserSession session, GpxDTOInpsdatiretrTOT dto,
			Long pkidUniemens, Long pkidInpsden, Boolean isEdit) throws WebException {
		
		// Set to true only after blgUniemens.save returns, and every failing path throws, so the
		// method returns true whenever it returns.
		boolean esito = false;
		
		// Each part of the form goes onto the record (the stored one when editing) as the collector's save does.
		dto.setPkidInpsden(pkidInpsden);
		dto.setPkidUniemens(pkidUniemens);
		// The DAC is built through a GpxInpsdatiretrTOTConnector created on each call. With isEdit
		// true and a dto pkid of 42 this becomes toDAC(dto, 42); with isEdit false it becomes
		// toDAC(dto, null) and a new record is built. isEdit must be non-null because the
		// conditional unboxes it, and since this call sits before the try block, its exceptions do
		// not pass through MsgExceptionHandler.
		GpxDACInpsdatiretr dac = new GpxInpsdatiretrTOTConnector(GpxBLGUniemens.class, GpxDTOInpsdatiretrTOT.class,
				GpxDACInpsdatiretr.class).toDAC(dto, isEdit ? dto.getPkid() : null);
		
		try {
			
			GpxBLGTabBase blgTabBase = (GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			GpxBLGUniemens blgUniemens = (GpxBLGUniemens) CdtBeanBuilder.getBlg(GpxBLGUniemens.class);
			
			// Both parents are loaded by pkid from the table base bean, so the record is attached
			// to loaded objects rather than only to the ids set on the dto.
			GpxDACInpsden dacInpsden = (GpxDACInpsden) blgTabBase.read(session, new GpxDACInpsden(), pkidInpsden);
			GpxDACUniemens dacUniemens = (GpxDACUniemens) blgTabBase.read(session, new GpxDACUniemens(), pkidUniemens);
			
			// The Uniemens is set on the loaded denunciation, and that denunciation is then set on
			// the record, so the record reaches its Uniemens through its denunciation.
			dacInpsden.setUniemens(dacUniemens);
			
			dac.setInpsden(dacInpsden);
			
			// The save goes through the Uniemens bean, while the reads above go through the table
			// base bean.
			blgUniemens.save(session, dac);
			
			esito = true;
			
			
		} catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
				
		
		// The result is wrapped in CdtDTOOptional, the return type the method declares.
		return CdtDTOOptional.of(esito);
	}
	
}
