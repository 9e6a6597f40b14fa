package it.normenix.suite.personale.pri.connector.CU;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.connector.stampe.GpxStampeControlloConnector;
import it.normenix.suite.personale.pri.dto.CU.CU2022.GpxDTOCucccc2022;
import it.normenix.suite.personale.pri.dto.CU.stampe.GpxDTOCuaComplete;
import it.normenix.suite.personale.pri.dto.CU.stampe.GpxDTOCuauComplete;
import it.normenix.suite.personale.pri.dto.CU.stampe.GpxDTOCubonedetrExtented;
import it.normenix.suite.personale.pri.dto.CU.stampe.GpxDTOCubparttipredComplete;
import it.normenix.suite.personale.pri.dto.CU.stampe.GpxDTOCubprevcfondiExtended;
import it.normenix.suite.personale.pri.dto.CU.stampe.GpxDTOCubredestExtended;
import it.normenix.suite.personale.pri.dto.CU.stampe.GpxDTOCucinailComplete;
import it.normenix.suite.personale.pri.dto.CU.stampe.GpxDTOCucinpdapComplete;
import it.normenix.suite.personale.pri.dto.CU.stampe.GpxDTOCucinpsComplete;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOStampeControlloParams;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOWrapperCADIFFChkcontab;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOWrapperCubtfrdett;
import it.normenix.suite.personale.pri.mapper.CU.CU2022.GpxCucccc2022Mapper;
import it.normenix.suite.personale.pri.mapper.CU.stampe.GpxCuaCompleteMapper;
import it.normenix.suite.personale.pri.mapper.CU.stampe.GpxCuauCompleteMapper;
import it.normenix.suite.personale.pri.mapper.CU.stampe.GpxCubonedetrExtendedMapper;
import it.normenix.suite.personale.pri.mapper.CU.stampe.GpxCubparttipredCompleteMapper;
import it.normenix.suite.personale.pri.mapper.CU.stampe.GpxCubprevcfondiExtendedMapper;
import it.normenix.suite.personale.pri.mapper.CU.stampe.GpxCubredestExtendedMapper;
import it.normenix.suite.personale.pri.mapper.CU.stampe.GpxCucinailCompleteMapper;
import it.normenix.suite.personale.pri.mapper.CU.stampe.GpxCucinpdapCompleteMapper;
import it.normenix.suite.personale.pri.mapper.CU.stampe.GpxCucinpsCompleteMapper;
import it.normenix.suite.personale.pri.mapper.GpxWrapperCADIFFChkcontabMapper;
import it.normenix.suite.personale.pri.mapper.GpxWrapperCubtfrdettMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtSelectParams;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACWrapperCADIFFChkcontab;
import it.saga.pubblici.personale.dac.GpxDACWrapperCubtfrdett;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCua2022;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCuau2022;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCubonedetr2022;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCubparttipred2022;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCubprevcfondi2022;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCubredest2022;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCucccc2022;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCucinail2022;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCucinpdap2022;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCucinps2022;
import it.saga.pubblici.personale.impl.GpxBLGStampe;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Connector for the CU print and control queries. Each getXxxList helper fetches one page of raw
 * rows and hands them to the matching mapping method, which turns them into DTOs.
 */
public class GpxStampeCUConnector extends GpxStampeControlloConnector {
	
	/**
	 * Every getXxxList helper follows this pattern: buffer holds the query text and parms its bind
	 * values. The page size comes from params, and any failure reaches the caller as a
	 * WebException.
	 */
	private List<Object> getADDIZXCUDList(AutCFGUserSession session, GpxBLGStampe blgDoContab,
			GpxDTOStampeControlloParams params, StringBuilder buffer, Object[] parms) throws WebException {
		List<Object[]> lst = this.executeQuery(session, blgDoContab, params, parms, buffer);
		return this.mappingCAFISC(lst);
	}
	
	private List<Object> getSUMEMENSList(AutCFGUserSession session, GpxBLGStampe blgDoContab,
			GpxDTOStampeControlloParams params, StringBuilder buffer, Object[] parms) throws WebException {
		List<Object[]> lst = this.executeQuery(session, blgDoContab, params, parms, buffer);
		return this.mappingSUMEMENS(lst);
	}
	
	private List<Object> getCUNOTAList(AutCFGUserSession session, GpxBLGStampe blgDoContab,
			GpxDTOStampeControlloParams params, StringBuilder buffer, Object[] parms) throws WebException {
		List<Object[]> lst = this.executeQuery(session, blgDoContab, params, parms, buffer);
		return this.mappingCUNOTA(lst);
	}

	private List<Object> getCUDETFAMList(AutCFGUserSession session, GpxBLGStampe blgDoContab,
			GpxDTOStampeControlloParams params, StringBuilder buffer, Object[] parms) throws WebException {
		List<Object[]> lst = this.executeQuery(session, blgDoContab, params, parms, buffer);
		return this.mappingCUDETFAM(lst);
	}
	
	private List<Object> get770BTFRList(AutCFGUserSession session, GpxBLGStampe blgDoContab,
			GpxDTOStampeControlloParams params, StringBuilder buffer, Object[] parms) throws WebException {
		List<Object[]> lst = this.executeQuery(session, blgDoContab, params, parms, buffer);
		return this.mapping770BTFR(lst);
	}
	
	private List<Object> get770BDETTFRList(AutCFGUserSession session, GpxBLGStampe blgDoContab,
			GpxDTOStampeControlloParams params, StringBuilder buffer, Object[] parms) throws WebException {
		List<Object[]> lst = this.executeQuery(session, blgDoContab, params, parms, buffer);
		return this.mappingDETTFR(lst, params);
	}
	
	private List<Object> get770BRIMPDTList(AutCFGUserSession session, GpxBLGStampe blgDoContab,
			GpxDTOStampeControlloParams params, StringBuilder buffer, Object[] parms) throws WebException {
		List<Object[]> lst = this.executeQuery(session, blgDoContab, params, parms, buffer);
		return this.mapping770BRIMPDT(lst, params);
	}
	
	private List<Object> getELECUALTENList(AutCFGUserSession session, GpxBLGStampe blgDoContab,
			GpxDTOStampeControlloParams params, StringBuilder buffer, Object[] parms) throws WebException {
		List<Object[]> lst = this.executeQuery(session, blgDoContab, params, parms, buffer);
		return this.mappingELECUALTEN(lst);
	}
	
	private List<Object> getELECUANNOTList(AutCFGUserSession session, GpxBLGStampe blgDoContab,
			GpxDTOStampeControlloParams params, StringBuilder buffer, Object[] parms) throws WebException {
		List<Object[]> lst = this.executeQuery(session, blgDoContab, params, parms, buffer);
		return this.mappingELECUANNOT(lst);
	}
	
	private List<Object> getCUBRIMBORSIList(AutCFGUserSession session, GpxBLGStampe blgDoContab,
			GpxDTOStampeControlloParams params, StringBuilder buffer, Object[] parms) throws WebException {
		List<Object[]> lst = this.executeQuery(session, blgDoContab, params, parms, buffer);
		return this.mappingCUBRIMBORSI(lst, params);
	}
	
	private List<Object> get770BDETSEPList(AutCFGUserSession session, GpxBLGStampe blgDoContab,
			GpxDTOStampeControlloParams params, StringBuilder buffer, Object[] parms) throws WebException {
		List<Object[]> lst = this.executeQuery(session, blgDoContab, params, parms, buffer);
		return this.mapping770BDETSEP(lst);
	}
	
	private List<Object> getCUBPREMIList(AutCFGUserSession session, GpxBLGStampe blgDoContab,
			GpxDTOStampeControlloParams params, StringBuilder buffer, Object[] parms) throws WebException {
		List<Object[]> lst = this.executeQuery(session, blgDoContab, params, parms, buffer);
		return this.mappingCUBPREMI(lst, params);
	}
	
	private List<Object> getCUBPREMIDETTList(AutCFGUserSession session, GpxBLGStampe blgDoContab,
			GpxDTOStampeControlloParams params, StringBuilder buffer, Object[] parms) throws WebException {
		List<Object[]> lst = this.executeQuery(session, blgDoContab, params, parms, buffer);
		return this.mappingCUBPREMIDETT(lst, params);
	}
	
	private List<Object> getCUBALTSOGList(AutCFGUserSession session, GpxBLGStampe blgDoContab,
			GpxDTOStampeControlloParams params, StringBuilder buffer, Object[] parms) throws WebException {
		List<Object[]> lst = this.executeQuery(session, blgDoContab, params, parms, buffer);
		return this.mappingCUBALTSOG(lst, params);
	}
	
	private List<Object> getCUBTIALTSOGList(AutCFGUserSession session, GpxBLGStampe blgDoContab,
			GpxDTOStampeControlloParams params, StringBuilder buffer, Object[] parms) throws WebException {
		List<Object[]> lst = this.executeQuery(session, blgDoContab, params, parms, buffer);
		return this.mappingCUBTIALTSOG(lst, params);
	}
	
	private List<Object> get770sxList(AutCFGUserSession session, GpxBLGStampe blgDoContab,
			GpxDTOStampeControlloParams params, StringBuilder buffer, Object[] parms) throws WebException {
		List<Object[]> lst = this.executeQuery(session, blgDoContab, params, parms, buffer);
		return this.mapping770sxL(lst,params);
	}
	
	private List<Object> getCUVOX730List(AutCFGUserSession session, GpxBLGStampe blgDoContab,
			GpxDTOStampeControlloParams params, StringBuilder buffer, Object[] parms) throws WebException {
		List<Object[]> lst = this.executeQuery(session, blgDoContab, params, parms, buffer);
		return this.mappingCUVOX730(lst,params);
	}
	
	private List<Object> getCUAUCONDIPList(AutCFGUserSession session, GpxBLGStampe blgDoContab,
			GpxDTOStampeControlloParams params, StringBuilder buffer, Object[] parms) throws WebException {
		List<Object[]> lst = this.executeQuery(session, blgDoContab, params, parms, buffer);
		return this.mappingCUAUCONDIP(lst,params);
	}

	private List<Object> getCUBPARTTIPREDList(AutCFGUserSession session, GpxBLGStampe blgDoContab,
			GpxDTOStampeControlloParams params, StringBuilder buffer, Object[] parms) throws WebException {
		List<Object[]> lst = this.executeQuery(session, blgDoContab, params, parms, buffer);
		return this.mappingCUBPARTTIPRED(lst,params);
	}
	
	/**
	 * Runs the query in buffer with parms, limited to the skip/take window in
	 * params.getDtoPaginazione(). The list only ever holds that one page, so anything done to it
	 * afterwards, such as sorting, covers only that page.
	 */
	protected List<Object[]> executeQuery(AutCFGUserSession session, GpxBLGStampe blg,GpxDTOStampeControlloParams params, Object[] parms, StringBuilder buffer) throws WebException {
		List<Object[]> lst = new ArrayList<Object[]>();
		CdtSelectParams<Object[]> par1 = new CdtSelectParams<Object[]>(buffer.toString(), parms);
		//gestisco i parametri di paginazione
		par1.setSkipTake(params.getDtoPaginazione().getSkip(), params.getDtoPaginazione().getTake());
		
		// RemoteException and SagaException are both converted by MsgExceptionHandler.handle and
		// thrown, so a failed select never returns the empty list created above.
		try {
			lst = blg.select(session, par1);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
		return lst;
	}
	
	/**
	 * Counts rows for the same query text and parms without skip/take, so the total covers every
	 * matching row rather than one page.
	 */
	protected int executeQueryCount(AutCFGUserSession session, GpxBLGStampe blg,GpxDTOStampeControlloParams params, Object[] parms, StringBuilder buffer) throws WebException {
		// The -1 is always replaced when count returns, since both failure paths throw instead of
		// falling through.
		int count = -1;
		try {
			System.out.println("===============> eseguo count: " + buffer.toString());
			count = blg.count(session, buffer.toString(), parms);
			System.out.println("===============> risultato count: " + count);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
		return count;
	}
	
	/**
	 * Every row must be a GpxDACWrapperCubtfrdett, or the cast throws ClassCastException. Name,
	 * surname and fiscal code are copied from getAnagUnica(), so a row without it throws
	 * NullPointerException. The output keeps the input order, one DTO per row.
	 */
	private List<Object> mappingDETTFR(List lst, GpxDTOStampeControlloParams params) throws WebException {

		GpxWrapperCubtfrdettMapper mapper = Mappers.getMapper(GpxWrapperCubtfrdettMapper.class);
		List list = new ArrayList();
		for (int i = 0; i < lst.size(); i++) {
			GpxDACWrapperCubtfrdett dac = (GpxDACWrapperCubtfrdett) lst.get(i);
			GpxDTOWrapperCubtfrdett dto = (GpxDTOWrapperCubtfrdett) mapper.toDTO(dac);
			dto.setNome(dac.getAnagUnica().getNome());
			dto.setCognome(dac.getAnagUnica().getCognome());
			dto.setCodFisc(dac.getAnagUnica().getCodiceFiscale());
			list.add(dto);
		}
		return list;
	}

	
	/**
	 * Maps the whole list in one call, then sets each pkid from the person record reached through
	 * getCua().
	 */
	private List<GpxDTOCuauComplete> mappingCUAU(List<GpxDACCuau2022> lst) throws WebException {
		
		GpxCuauCompleteMapper mapper = Mappers.getMapper(GpxCuauCompleteMapper.class);
		List<GpxDTOCuauComplete> dtoList = mapper.toDTO(lst);
		// Index i pairs each DTO with its source row, so this relies on toDTO(list) returning a
		// list of the same size and order as lst.
		for(int i = 0; i  < lst.size(); i++ ) {											
			dtoList.get(i).setPkid(lst.get(i).getCua().getPersona().getAnagUnica().getPkid());
		}
		return dtoList;
	}
	
	/**
	 * Here the person hangs directly off the row, so pkid is read through getPersona() without the
	 * getCua() step used by the other mappings.
	 */
	private List<GpxDTOCuaComplete> mappingCUA(List<GpxDACCua2022> lst) throws WebException {
		
		GpxCuaCompleteMapper mapper = Mappers.getMapper(GpxCuaCompleteMapper.class);
		List list = new ArrayList();
		for(int i = 0; i  < lst.size(); i++ ) {
			GpxDACCua2022 dac = lst.get(i);
			GpxDTOCuaComplete dto = (GpxDTOCuaComplete) mapper.toDTO(dac);
			dto.setPkid(dac.getPersona().getAnagUnica().getPkid());
			list.add(dto);
		}
		return list;
	}
	
	/**
	 * Rows must be GpxDACCucccc2022. pkid is reached through getCua(), getPersona() and
	 * getAnagUnica(), and a null anywhere in that chain throws NullPointerException.
	 */
	private List<Object> mappingCUCCC(List lst ) throws WebException {

		GpxCucccc2022Mapper mapper = Mappers.getMapper(GpxCucccc2022Mapper.class);
		List list = new ArrayList();
		for (int i = 0; i < lst.size(); i++) {
			GpxDACCucccc2022 dac = (GpxDACCucccc2022) lst.get(i);
			GpxDTOCucccc2022 dto = (GpxDTOCucccc2022) mapper.toDTO(dac);
			dto.setPkid(dac.getCua().getPersona().getAnagUnica().getPkid());
			list.add(dto);
		}
		return list;
	}
	/**
	 * Copies the display name and fiscal code from getAnagUnica() because the mapper leaves them
	 * unset. A row without getAnagUnica() throws NullPointerException.
	 */
	private List<Object> mappingCADIFF(List lst) throws WebException {

		GpxWrapperCADIFFChkcontabMapper mapper = Mappers.getMapper(GpxWrapperCADIFFChkcontabMapper.class);
		List list = new ArrayList();
		for (int i = 0; i < lst.size(); i++) {
			GpxDACWrapperCADIFFChkcontab dac = (GpxDACWrapperCADIFFChkcontab) lst.get(i);
			GpxDTOWrapperCADIFFChkcontab dto = (GpxDTOWrapperCADIFFChkcontab) mapper.toDTO(dac);
			dto.setNominativo(dac.getAnagUnica().getNominativo());
			dto.setCodiceFiscale(dac.getAnagUnica().getCodiceFiscale());
			list.add(dto);
		}
		return list;
	}

	/**
	 * Same pattern as mappingCUCCC. Rows must be GpxDACCucinpdap2022, and pkid comes through
	 * getCua().
	 */
	private List<Object> mappingCUINPDAP(List lst) throws WebException {
		
		GpxCucinpdapCompleteMapper mapper = Mappers.getMapper(GpxCucinpdapCompleteMapper.class);
		List list = new ArrayList();
		for (int i = 0; i < lst.size(); i++) {
			GpxDACCucinpdap2022 dac = (GpxDACCucinpdap2022) lst.get(i);
			GpxDTOCucinpdapComplete dto = (GpxDTOCucinpdapComplete) mapper.toDTO(dac);
			dto.setPkid(dac.getCua().getPersona().getAnagUnica().getPkid());
			list.add(dto);
		}
		return list;
	}
	
	/**
	 * These rows hang one level deeper, under getCub(), so pkid is reached through
	 * getCub().getCua() before the person.
	 */
	private List<Object> mappingCUBPARTTIPRED(List lst, GpxDTOStampeControlloParams params) throws WebException {
		
		GpxCubparttipredCompleteMapper mapper = Mappers.getMapper(GpxCubparttipredCompleteMapper.class);
		List list = new ArrayList();
		for (int i = 0; i < lst.size(); i++) {
			GpxDACCubparttipred2022 dac = (GpxDACCubparttipred2022) lst.get(i);
			GpxDTOCubparttipredComplete dto = (GpxDTOCubparttipredComplete) mapper.toDTO(dac);
			dto.setPkid(dac.getCub().getCua().getPersona().getAnagUnica().getPkid());
			list.add(dto);
		}
		return list;
	}
	
	/**
	 * Rows must be GpxDACCucinps2022. pkid is reached through getCua(). The params argument is not
	 * read.
	 */
	private List<Object> mappingCUINPS(List lst, GpxDTOStampeControlloParams params) throws WebException {
		
		GpxCucinpsCompleteMapper mapper = Mappers.getMapper(GpxCucinpsCompleteMapper.class);
		List list = new ArrayList();
		for (int i = 0; i < lst.size(); i++) {
			GpxDACCucinps2022 dac = (GpxDACCucinps2022) lst.get(i);
			GpxDTOCucinpsComplete dto = (GpxDTOCucinpsComplete) mapper.toDTO(dac);
			dto.setPkid(dac.getCua().getPersona().getAnagUnica().getPkid());
			list.add(dto);
		}
		return list;
	}	
	
	/**
	 * Rows sit under getCub(), so pkid is read through
	 * getCub().getCua().getPersona().getAnagUnica().
	 */
	private List<Object> mappingCUONEDETR(List lst) throws WebException {
		
		GpxCubonedetrExtendedMapper mapper = Mappers.getMapper(GpxCubonedetrExtendedMapper.class);
		List list = new ArrayList();
		for (int i = 0; i < lst.size(); i++) {
			GpxDACCubonedetr2022 dac = (GpxDACCubonedetr2022) lst.get(i);
			GpxDTOCubonedetrExtented dto = (GpxDTOCubonedetrExtented) mapper.toDTO(dac);
			dto.setPkid(dac.getCub().getCua().getPersona().getAnagUnica().getPkid());
			list.add(dto);
		}
		return list;
	}	
	
	/**
	 * Rows must be GpxDACCucinail2022. pkid is reached through getCua().
	 */
	private List<Object> mappingCUINAIL(List lst) throws WebException {
		
		GpxCucinailCompleteMapper mapper = Mappers.getMapper(GpxCucinailCompleteMapper.class);
		List list = new ArrayList();
		for (int i = 0; i < lst.size(); i++) {
			GpxDACCucinail2022 dac = (GpxDACCucinail2022) lst.get(i);
			GpxDTOCucinailComplete dto = (GpxDTOCucinailComplete) mapper.toDTO(dac);
			dto.setPkid(dac.getCua().getPersona().getAnagUnica().getPkid());
			list.add(dto);
		}
		return list;
	}	
	
	/**
	 * Rows sit under getCub(). After mapping, the list is re-sorted in memory when the requested
	 * sort field is one of the cfs425..cfs427 fields.
	 */
	private List<Object> mappingCUPREVFOND(List lst, GpxDTOStampeControlloParams params) throws WebException {
		GpxCubprevcfondiExtendedMapper mapper = Mappers.getMapper(GpxCubprevcfondiExtendedMapper.class);
		List list = new ArrayList();
		for (int i = 0; i < lst.size(); i++) {
			GpxDACCubprevcfondi2022 dac = (GpxDACCubprevcfondi2022) lst.get(i);
			GpxDTOCubprevcfondiExtended dto = (GpxDTOCubprevcfondiExtended) mapper.toDTO(dac);
			dto.setPkid(dac.getCub().getCua().getPersona().getAnagUnica().getPkid());
			list.add(dto);
		}
		// The sort runs on the mapped DTOs, so it only orders the rows in this list, not across
		// pages.
		return sortCampiCuprefondNotMapped(params,list);
	}
	
    /**
     * Sorts in place and returns the same list. Every element must be a
     * GpxDTOCubprevcfondiExtended, or the comparator throws ClassCastException.
     */
    protected List<Object> sortCampiCuprefondNotMapped(GpxDTOStampeControlloParams params, List list){
        // A null or empty sort array leaves the list in the order it arrived.
        if (params.getDtoPaginazione().getSort()!=null && params.getDtoPaginazione().getSort().length > 0){
            // Only the first sort key is checked, and its direction is never read, so the order is
            // always ascending. A field other than the three listed leaves the order unchanged,
            // and a null field name throws NullPointerException here.
            if (params.getDtoPaginazione().getSort()[0].getField().equals("cfs425")){
                Collections.sort(list, new Comparator<GpxDTOCubprevcfondiExtended>() {
                    public int compare(GpxDTOCubprevcfondiExtended arg0, GpxDTOCubprevcfondiExtended arg1) {
                        // compareTo throws NullPointerException if either value is null.
                        // Collections.sort is stable, so equal values keep their incoming order.
                        return arg0.getCfs425().compareTo(arg1.getCfs425());
                    }
                });            
            }
            if (params.getDtoPaginazione().getSort()[0].getField().equals("cfs426")){
                Collections.sort(list, new Comparator<GpxDTOCubprevcfondiExtended>() {
                    public int compare(GpxDTOCubprevcfondiExtended arg0, GpxDTOCubprevcfondiExtended arg1) {
                        return arg0.getCfs426().compareTo(arg1.getCfs426());
                    }
                });            
            }
            if (params.getDtoPaginazione().getSort()[0].getField().equals("cfs427")){
                Collections.sort(list, new Comparator<GpxDTOCubprevcfondiExtended>() {
                    public int compare(GpxDTOCubprevcfondiExtended arg0, GpxDTOCubprevcfondiExtended arg1) {
                        return arg0.getCfs427().compareTo(arg1.getCfs427());
                    }
                });            
            }           
        }
        return list;
    }
	
	/**
	 * Rows must be GpxDACCubredest2022 and sit under getCub(), so pkid is read through
	 * getCub().getCua(). Unlike mappingCUPREVFOND, no re-sort is applied.
	 */
	private List<Object> mappingCUREDEST(List lst) throws WebException {
		GpxCubredestExtendedMapper mapper = Mappers.getMapper(GpxCubredestExtendedMapper.class);
		List list = new ArrayList();
		for (int i = 0; i < lst.size(); i++) {
			GpxDACCubredest2022 dac = (GpxDACCubredest2022) lst.get(i);
			GpxDTOCubredestExtended dto = (GpxDTOCubredestExtended) mapper.toDTO(dac);
			dto.setPkid(dac.getCub().getCua().getPersona().getAnagUnica().getPkid());
			list.add(dto);
		}
		return list;
	}	
}
