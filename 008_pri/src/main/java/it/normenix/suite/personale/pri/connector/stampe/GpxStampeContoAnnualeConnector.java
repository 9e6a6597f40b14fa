/*
 * Backs the conto annuale control printouts: leggiDati returns one page of rows for a print code
 * and countDati counts them, both through getGriglia, which picks one builder per code. Each
 * builder joins its HQL fragments, gathers positional parameters in the order their ? marks occur
 * in the joined text, and lets generaOrderBy apply either the grid sort or the default order.
 * executeQuery then pages the query unless flgCount is set, which is how countDati sees every row.
 * A mapping method copies each row into a print DTO by position, so any change to a select's
 * columns must be matched there.
 */
package it.normenix.suite.personale.pri.connector.stampe;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.grid.lib.dto.CtlGridDTOSortDescriptor;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOCACONTR;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOCADIFF;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOCADIP;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOCADIPANA;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOCAFISC;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOCANONASS;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOCAPRESAC;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOCAPROSPT11;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOCAPROSPT12;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOCAPROSPT13;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOCARETR;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOCATAB;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOCATAB2;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOCATAB7;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOCATAB9;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOCATABB1E;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOCAVALTAB1;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOCAVALTAB2;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOCAVOX;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOCAVOXNOASS;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOStampeControlloParams;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOWrapperCADIFFChkcontab;
import it.normenix.suite.personale.pri.mapper.GpxWrapperCADIFFTFRChkcontabMapper;
import it.normenix.suite.personale.pri.mapper.GpxWrapperCAretrcedMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnDateUtil;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtSelectParams;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACEnteaz;
import it.saga.pubblici.personale.dac.GpxDACVoce;
import it.saga.pubblici.personale.dac.GpxDACWrapperCADIFFTFRChkcontab;
import it.saga.pubblici.personale.impl.GpxBLGAttivaCA;
import it.saga.pubblici.personale.impl.GpxBLGDoContab;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import org.mapstruct.factory.Mappers;

/*
 * Annual account printout connector: it picks the report by its print code
 * and builds the query pieces (select, from, where, group by, order by) for
 * each one.
 *
 * Private builders that assemble the SQL pieces and parameters for the annual accounting
 * print reports and hand them to the list-loading methods.
 *
 * Query builders for the annual account print. Each builder assembles select, from, where, group and order
 * fragments, binds the parameters, runs the query and maps the rows.
 *
 * Each report follows the same path: one query through executeQuery, then a mapping method that
 * reads the Object[] rows by position, so the select's column order and types must match the casts
 * in that mapping.
 *
 * Row-mapping helpers of the annual account printout connector.
 * Each helper turns the raw query rows into the DTO objects used by the printouts.
 *
 * Private helpers that return the HQL fragments (order by, where, from, select, group by) for the
 * annual account statement queries.
 *
 * Builds query fragments for the conto annuale prints. They are written as entity and property
 * paths, not table names, and callers concatenate select, from, where, group by and order by in
 * that sequence. Every fragment starts with a space, or the select ends without a trailing comma,
 * so plain concatenation yields valid text.
 *
 * Builds the query fragments (select, from, where, group by and order by clauses)
 * for the annual account reports.
 *
 * Builds the HQL fragments (order by, where, from and select clauses) for the
 * annual account tables, and builds the where clause for table 4 from the session parameters.
 *
 * Private helpers that build the HQL fragments (select, from, where, group by and order by clauses)
 * for the annual account reports; the table 4 fragments depend on the type of the entity.
 *
 * Builds the query fragments and the ORDER BY for the conto annuale prints. FROM clauses use
 * comma-separated entities, so every join condition lives in the matching WHERE, and dropping one
 * turns that join into a cross product.
 *
 * Conto annuale variant of the control-report connector: it builds HQL fragments, positional
 * parameters and row-index shifts that depend on the ente type (codTipoente) and on the report
 * year.
 */
public class GpxStampeContoAnnualeConnector extends GpxStampeControlloConnector {

	/**
	 * Passes dtoClass, ejbClass and mapper to the parent constructor in that order, which is not
	 * the order this constructor receives them in, so callers must still supply the arguments in
	 * this signature's own order: ejbClass, dtoClass, dac, mapper.
	 */
	public GpxStampeContoAnnualeConnector(Class ejbClass, Class dtoClass, Class dac, Class mapper) throws WebException{
		super(dtoClass, ejbClass, mapper);
	}	
	
	/**
	 * Looks up the GpxBLGDoContab business component through CdtBeanBuilder on every call and
	 * returns the page of DTOs that getGriglia builds for params.getCodiceStampa(). The result is
	 * null when the code matches none of getGriglia's branches. A SagaException from the lookup
	 * becomes a WebException through MsgExceptionHandler; failures inside the query itself are
	 * converted further down, in executeQuery and the readers.
	 */
	@Override
	public List<Object> leggiDati(AutCFGUserSession session, GpxDTOStampeControlloParams params) throws WebException{
		try{
			GpxBLGDoContab blgDoContab = (GpxBLGDoContab) CdtBeanBuilder.getBlg(GpxBLGDoContab.class);
			return getGriglia(session, blgDoContab, params);
		}catch(SagaException e){
	    	throw MsgExceptionHandler.handle(e);
	    }
	}

	
	
	 /**
	  * Counts by running the full report query: with flgCount set, executeQuery never calls
	  * setSkipTake, so every row comes back and the list size is the count. The flag is written
	  * into the caller's params object and stays true afterwards, so reusing that same object for
	  * leggiDati also returns unpaged rows.
	  */
	 public Integer countDati(AutCFGUserSession session, GpxDTOStampeControlloParams params) throws WebException{
	    	
	    	try{
	    		GpxBLGDoContab blgDoContab = (GpxBLGDoContab) CdtBeanBuilder.getBlg(GpxBLGDoContab.class);
	    		// Must be set before getGriglia runs, because executeQuery reads it only at the
	    		// moment it builds the select parameters.
	    		params.setFlgCount(true);
	    		return getGriglia(session, blgDoContab, params).size();
	        	
	        }catch(SagaException e){
		    	throw MsgExceptionHandler.handle(e);
		    }
	    }
	 
	 /**
	  * Picks the builder by comparing codiceStampa case-insensitively with each known code, top to
	  * bottom. Whole codes are compared, so codes that share a prefix, such as CADIP and CADIPANA
	  * or CAVALTAB1 and CAVALTAB1E, never catch each other whatever their order. codiceStampa must
	  * not be null, since the first test calls a method on it.
	  */
	 private List<Object> getGriglia(AutCFGUserSession session, GpxBLGDoContab blgDoContab, GpxDTOStampeControlloParams params) throws WebException{
	    	if(params.getCodiceStampa().equalsIgnoreCase("CADETT")){
	    		return getCADETT(session, blgDoContab, params);
			}else if(params.getCodiceStampa().equalsIgnoreCase("CADIFF")){
	    		return getCADIFF(session, blgDoContab, params);
			}else if(params.getCodiceStampa().equalsIgnoreCase("CADIFFTFR")){
	    		return getCADIFFTFR(session, blgDoContab, params);
			}else if(params.getCodiceStampa().equalsIgnoreCase("CACONTR")){
	    		return getCACONTR(session, blgDoContab, params);
			}else if(params.getCodiceStampa().equalsIgnoreCase("CAVOXASSOC")){
	    		return getCAVOXASSOC(session, blgDoContab, params);
			}else if(params.getCodiceStampa().equalsIgnoreCase("CAVOXTAB")){
	    		return getCAVOXTAB(session, blgDoContab, params);
			}else if(params.getCodiceStampa().equalsIgnoreCase("CAELNVOXMU")){
	    		return getCAELNVOXMU(session, blgDoContab, params);
			}else if(params.getCodiceStampa().equalsIgnoreCase("CANONASS")){
	    		return getCANONASS(session, blgDoContab, params);
			}else if(params.getCodiceStampa().equalsIgnoreCase("CAFISC")){
	    		return getCAFISC(session, blgDoContab, params);
			}else if(params.getCodiceStampa().equalsIgnoreCase("CAONERI")){
	    		return getCAONERI(session, blgDoContab, params);
			}else if(params.getCodiceStampa().equalsIgnoreCase("CAVOXNOASS")){
	    		return getCAVOXNOASS(session, blgDoContab, params);
			}else if(params.getCodiceStampa().equalsIgnoreCase("CAVOXASPGI")){
	    		return getCAVOXASPGI(session, blgDoContab, params);
			}else if(params.getCodiceStampa().equalsIgnoreCase("CAVOCI")){
	    		return getCAVOCI(session, blgDoContab, params);
			}else if(params.getCodiceStampa().equalsIgnoreCase("CAPROSPT11")){
	    		return getCAPROSPT11(session, blgDoContab, params);
			}else if(params.getCodiceStampa().equalsIgnoreCase("CAPROSPT12")){
	    		return getCAPROSPT12(session, blgDoContab, params);
			}else if(params.getCodiceStampa().equalsIgnoreCase("CAPROSPT13")){
	    		return getCAPROSPT13(session, blgDoContab, params);
			}else if(params.getCodiceStampa().equalsIgnoreCase("CAPROSPT14")){
	    		return getCAPROSPT14(session, blgDoContab, params);
			}else if(params.getCodiceStampa().equalsIgnoreCase("CADIPANA")){
	    		return getCADIPANA(session, blgDoContab, params);
			}else if(params.getCodiceStampa().equalsIgnoreCase("CADIP")){
	    		return getCADIP(session, blgDoContab, params);
			}else if(params.getCodiceStampa().equalsIgnoreCase("CADIPLIV")){
	    		return getCADIPLIV(session, blgDoContab, params);
			}else if(params.getCodiceStampa().equalsIgnoreCase("CARETRCED")){
	    		return getCARETRCED(session, blgDoContab, params);
			}else if(params.getCodiceStampa().equalsIgnoreCase("CARETR")){
	    		return getCARETR(session, blgDoContab, params);
			}else if(params.getCodiceStampa().equalsIgnoreCase("CAPRESAC")){
	    		return getCAPRESAC(session, blgDoContab, params);
			}else if(params.getCodiceStampa().equalsIgnoreCase("CAPRESAP")){
	    		return getCAPRESAP(session, blgDoContab, params);
			}else if(params.getCodiceStampa().equalsIgnoreCase("CATAB2")){
	    		return getCATAB2(session, blgDoContab, params);
			}else if(params.getCodiceStampa().equalsIgnoreCase("CATAB2TEL")){
	    		return getCATAB2TELTURNREP(session, blgDoContab, params);
			}else if(params.getCodiceStampa().equalsIgnoreCase("CATAB2TURN")){
	    		return getCATAB2TELTURNREP(session, blgDoContab, params);
			}else if(params.getCodiceStampa().equalsIgnoreCase("CATAB2REP")){
	    		return getCATAB2TELTURNREP(session, blgDoContab, params);
			}else if(params.getCodiceStampa().equalsIgnoreCase("CATAB2A")){
	    		return getCATAB2A(session, blgDoContab, params);
			}else if(params.getCodiceStampa().equalsIgnoreCase("CATAB3")){
	    		return getCATAB3(session, blgDoContab, params);
			}else if(params.getCodiceStampa().equalsIgnoreCase("CATAB4")){
	    		return getCATAB4(session, blgDoContab, params);
			}else if(params.getCodiceStampa().equalsIgnoreCase("CATAB5")){
	    		return getCATAB5(session, blgDoContab, params);
			}else if(params.getCodiceStampa().equalsIgnoreCase("CATAB6")){
	    		return getCATAB6(session, blgDoContab, params);
			}else if(params.getCodiceStampa().equalsIgnoreCase("CATAB7")){
	    		return getCATAB7(session, blgDoContab, params);
			}else if(params.getCodiceStampa().equalsIgnoreCase("CATAB8")){
	    		return getCATAB8(session, blgDoContab, params);
			}else if(params.getCodiceStampa().equalsIgnoreCase("CATAB9")){
	    		return getCATAB9(session, blgDoContab, params);
			}else if(params.getCodiceStampa().equalsIgnoreCase("CATAB11")){
	    		return getCATAB11(session, blgDoContab, params);
			}else if(params.getCodiceStampa().equalsIgnoreCase("CAVALTAB1")){
	    		return getCAVALTAB1(session, blgDoContab, params);
			}else if(params.getCodiceStampa().equalsIgnoreCase("CAVALTAB2")){
	    		return getCAVALTAB2(session, blgDoContab, params);
			}else if(params.getCodiceStampa().equalsIgnoreCase("CAVALTAB2A")){
	    		return getCAVALTAB2A(session, blgDoContab, params);
			}else if(params.getCodiceStampa().equalsIgnoreCase("CAVALTAB3")){
	    		return getCAVALTAB3(session, blgDoContab, params);
			}else if(params.getCodiceStampa().equalsIgnoreCase("CAVALTAB4")){
	    		return getCAVALTAB4(session, blgDoContab, params);
			}else if(params.getCodiceStampa().equalsIgnoreCase("CAVALTAB5")){
	    		return getCAVALTAB5(session, blgDoContab, params);
			}else if(params.getCodiceStampa().equalsIgnoreCase("CAVALTAB6")){
	    		return getCAVALTAB6(session, blgDoContab, params);
			}else if(params.getCodiceStampa().equalsIgnoreCase("CAVALTAB7")){
	    		return getCAVALTAB7(session, blgDoContab, params);
			}else if(params.getCodiceStampa().equalsIgnoreCase("CAVALTAB8")){
	    		return getCAVALTAB8(session, blgDoContab, params);
			}else if(params.getCodiceStampa().equalsIgnoreCase("CAVALTAB9")){
	    		return getCAVALTAB9(session, blgDoContab, params);
			}else if(params.getCodiceStampa().equalsIgnoreCase("CAVALTAB11")){
	    		return getCAVALTAB11(session, blgDoContab, params);
			}else if(params.getCodiceStampa().equalsIgnoreCase("CAVALTAB12")){
	    		return getCAVALTAB12(session, blgDoContab, params);
			}else if(params.getCodiceStampa().equalsIgnoreCase("CAVALTAB13")){
	    		return getCAVALTAB13(session, blgDoContab, params);
			}else if(params.getCodiceStampa().equalsIgnoreCase("CAVALTAB14")){
	    		return getCAVALTAB14(session, blgDoContab, params);
			}else if(params.getCodiceStampa().equalsIgnoreCase("CATAB1E")){
	    		return getCATAB1E(session, blgDoContab, params);
			}else if(params.getCodiceStampa().equalsIgnoreCase("CAVALTAB1E")){
	    		return getCAVALTAB1E(session, blgDoContab, params);
			}else if(params.getCodiceStampa().equalsIgnoreCase("CATAB10")){
	    		return getCATAB10(session, blgDoContab, params);
			}else if(params.getCodiceStampa().equalsIgnoreCase("CAVALTAB10")){
	    		return getCAVALTAB10(session, blgDoContab, params);
			}
	    	// Reached only when the code matched no branch; the caller gets null, not an empty
	    	// list, and countDati would then have no list to size.
	    	return null;
	    }

		/**
		 * Compares two progressive rows of table 10: the from lists GpxDACCaval twice, as a and b,
		 * and the where pairs them on codTab, qtaRiga, qtaAnno and ente with a.qtaProg 0 and
		 * b.qtaProg 1. Only ente and year are bound, because a.enteaz.pkid and a.qtaAnno hold the
		 * only ? marks; b is tied to a by equalities instead.
		 */
		private List<Object> getCAVALTAB10(AutCFGUserSession session, GpxBLGDoContab blgDoContab, GpxDTOStampeControlloParams params) throws WebException{
	    	StringBuilder buffer = new StringBuilder();
	    	String select = getSelectCAVALTABDiff();
	    	String from = getFromCAVALTAB10();
	    	String where = getWhereCAVALTAB10();
	    	String groupBy = getNoGroupBy();
	    	String orderBy = getOrderByCAVALTAB();
	    	List<Object> p = addParamsStandard(params);
	    	
	    	// The text runs select, from, where, group by; the order by is added afterwards
	    	// because generaOrderBy decides between the grid sort and the default fragment.
	    	buffer.append(select + from + where + groupBy);
	    	// generaOrderBy can hand back a different StringBuilder, rebuilt from scratch when a
	    	// grid sort is applied, so its result must replace buffer rather than be ignored.
	    	buffer = generaOrderBy(params, buffer, orderBy);
	    	// executeQuery takes the values as an array; toArray copies them in list order, and
	    	// that order has to match the order of the ? marks in the finished text.
	    	Object[] parms = new Object[p.size()];
	    	parms = p.toArray(parms);	    	
	    	return getCAVALTAB10List(session, blgDoContab, params, buffer, parms);
	    }

	
	 
	 /**
	  * Lists codTipoRapp 'TI' rows active on 31 December with a region label, tied to table 10 by
	  * codQual. The ente is read first because addParamsCATAB10 ends with the cell code chosen
	  * from codTipoente. Bound values follow the where: ente, year, 31/12 for dataInizio <= ?,
	  * 31/12 for dataFine >= ?, then the cell code for dom.xtcella.codCella = ?. Example, year
	  * 2023 and ente type ER: [id, 2023, 31/12/2023, 31/12/2023, QUALIFER].
	  */
	 private List<Object> getCATAB10(AutCFGUserSession session, GpxBLGDoContab blgDoContab, GpxDTOStampeControlloParams params) throws WebException{
	    	StringBuilder buffer = new StringBuilder();
	    	GpxDACEnteaz ente = getEnteaz(session, blgDoContab, params);
	    	String select = getSelectCATAB10(params);
	    	String from = getFromCATAB10();
	    	String where = getWhereCATAB10();
	    	String groupBy = getNoGroupBy();
	    	String orderBy = getOrderByCATAB10();
	    	List<Object> p = addParamsCATAB10(params, ente);
	    	
	    	buffer.append(select + from + where + groupBy);
	    	buffer = generaOrderBy(params, buffer, orderBy);
	    	Object[] parms = new Object[p.size()];
	    	parms = p.toArray(parms);
	    	
	    	return getCATAB10List(session, blgDoContab, params, buffer, parms);
	    }
	 
	 /**
	  * Reads the table 1E rows through getWhereCAVALTAB15, with the same 29-column select, from,
	  * order by and mapping as the other single-table CAVALTAB prints; only ente and year are
	  * bound.
	  */
	 private List<Object> getCAVALTAB1E(AutCFGUserSession session, GpxBLGDoContab blgDoContab, GpxDTOStampeControlloParams params) throws WebException{
	    	StringBuilder buffer = new StringBuilder();
	    	String select = getSelectCAVALTAB();
	    	String from = getFromCAVALTAB();
	    	String where = getWhereCAVALTAB15();
	    	String groupBy = getNoGroupBy();
	    	String orderBy = getOrderByCAVALTAB();
	    	List<Object> p = addParamsStandard(params);
	    	
	    	buffer.append(select + from + where + groupBy);
	    	buffer = generaOrderBy(params, buffer, orderBy);
	    	Object[] parms = new Object[p.size()];
	    	parms = p.toArray(parms); 	
	    	return getCAVALTABList(session, blgDoContab, params, buffer, parms);
	    }
	 
	 /**
	  * Lists 'TI' rows with flgDirigente false that are active on 31 December, with 0/1 columns
	  * per codCol1E band. The select depends on the year, because the band codes change from 2018,
	  * and the cell code bound last depends on codTipoente. Bound order: ente, year, FALSE, 31/12,
	  * 31/12, cell code, the order of the six ? marks in getWhereCATAB1E.
	  */
	 private List<Object> getCATAB1E(AutCFGUserSession session, GpxBLGDoContab blgDoContab, GpxDTOStampeControlloParams params) throws WebException{
	    	StringBuilder buffer = new StringBuilder();
	    	GpxDACEnteaz ente = getEnteaz(session, blgDoContab, params);
	    	String select = getSelectCATAB1E(params);
	    	String from = getFromCATAB1E();
	    	String where = getWhereCATAB1E();
	    	String groupBy = getNoGroupBy();
	    	String orderBy = getOrderByCATAB1E();
	    	List<Object> p = addParamsCATAB1E(params, ente);

	    	buffer.append(select + from + where + groupBy);
	    	buffer = generaOrderBy(params, buffer, orderBy);
	    	Object[] parms = new Object[p.size()];
	    	parms = p.toArray(parms);	    	
	    	return getCATAB1EList(session, blgDoContab, params, buffer, parms);
	    }
	 
	 
	 /**
	  * Table 14 rows of GpxDACCaval for the ente and year; the only difference from the other
	  * single-table CAVALTAB builders is the codTab value fixed by the where fragment.
	  */
	 private List<Object> getCAVALTAB14(AutCFGUserSession session, GpxBLGDoContab blgDoContab, GpxDTOStampeControlloParams params) throws WebException{
	    	StringBuilder buffer = new StringBuilder();
	    	String select = getSelectCAVALTAB();
	    	String from = getFromCAVALTAB();
	    	String where = getWhereCAVALTAB14();
	    	String groupBy = getNoGroupBy();
	    	String orderBy = getOrderByCAVALTAB();
	    	List<Object> p = addParamsStandard(params);
	    	
	    	buffer.append(select + from + where + groupBy);
	    	buffer = generaOrderBy(params, buffer, orderBy);
	    	Object[] parms = new Object[p.size()];
	    	parms = p.toArray(parms);	    	
	    	return getCAVALTABList(session, blgDoContab, params, buffer, parms);
	    }
	 
	 /**
	  * Table 13 version of the single-table CAVALTAB print; ente and year fill a.enteaz.pkid = ?
	  * and a.qtaAnno = ? in that order.
	  */
	 private List<Object> getCAVALTAB13(AutCFGUserSession session, GpxBLGDoContab blgDoContab, GpxDTOStampeControlloParams params) throws WebException{
	    	StringBuilder buffer = new StringBuilder();
	    	String select = getSelectCAVALTAB();
	    	String from = getFromCAVALTAB();
	    	String where = getWhereCAVALTAB13();
	    	String groupBy = getNoGroupBy();
	    	String orderBy = getOrderByCAVALTAB();
	    	List<Object> p = addParamsStandard(params);
	    	
	    	buffer.append(select + from + where + groupBy);
	    	buffer = generaOrderBy(params, buffer, orderBy);
	    	Object[] parms = new Object[p.size()];
	    	parms = p.toArray(parms);	    	
	    	return getCAVALTABList(session, blgDoContab, params, buffer, parms);
	    }
	 
	 /**
	  * Table 12 version; it shares select, from, order by and mapping with the other single-table
	  * prints, so all of them change together if getSelectCAVALTAB and mappingCAVALTABList fall
	  * out of step.
	  */
	 private List<Object> getCAVALTAB12(AutCFGUserSession session, GpxBLGDoContab blgDoContab, GpxDTOStampeControlloParams params) throws WebException{
	    	StringBuilder buffer = new StringBuilder();
	    	String select = getSelectCAVALTAB();
	    	String from = getFromCAVALTAB();
	    	String where = getWhereCAVALTAB12();
	    	String groupBy = getNoGroupBy();
	    	String orderBy = getOrderByCAVALTAB();
	    	List<Object> p = addParamsStandard(params);
	    	
	    	buffer.append(select + from + where + groupBy);
	    	buffer = generaOrderBy(params, buffer, orderBy);
	    	Object[] parms = new Object[p.size()];
	    	parms = p.toArray(parms);	    	
	    	return getCAVALTABList(session, blgDoContab, params, buffer, parms);
	    }
	 
	 /**
	  * Table 11 version of the single-table CAVALTAB print, bound to ente and year only.
	  */
	 private List<Object> getCAVALTAB11(AutCFGUserSession session, GpxBLGDoContab blgDoContab, GpxDTOStampeControlloParams params) throws WebException{
	    	StringBuilder buffer = new StringBuilder();
	    	String select = getSelectCAVALTAB();
	    	String from = getFromCAVALTAB();
	    	String where = getWhereCAVALTAB11();
	    	String groupBy = getNoGroupBy();
	    	String orderBy = getOrderByCAVALTAB();
	    	List<Object> p = addParamsStandard(params);
	    	
	    	buffer.append(select + from + where + groupBy);
	    	buffer = generaOrderBy(params, buffer, orderBy);
	    	Object[] parms = new Object[p.size()];
	    	parms = p.toArray(parms);	    	
	    	return getCAVALTABList(session, blgDoContab, params, buffer, parms);
	    }
	 
	 /**
	  * Table 09 version; its where has no qtaProg test, so every progressive row of the table for
	  * that year comes back as a row of its own, ordered by qtaRiga.
	  */
	 private List<Object> getCAVALTAB9(AutCFGUserSession session, GpxBLGDoContab blgDoContab, GpxDTOStampeControlloParams params) throws WebException{
	    	StringBuilder buffer = new StringBuilder();
	    	String select = getSelectCAVALTAB();
	    	String from = getFromCAVALTAB();
	    	String where = getWhereCAVALTAB9();
	    	String groupBy = getNoGroupBy();
	    	String orderBy = getOrderByCAVALTAB();
	    	List<Object> p = addParamsStandard(params);
	    	
	    	buffer.append(select + from + where + groupBy);
	    	buffer = generaOrderBy(params, buffer, orderBy);
	    	Object[] parms = new Object[p.size()];
	    	parms = p.toArray(parms);	    	
	    	return getCAVALTABList(session, blgDoContab, params, buffer, parms);
	    }
	 
	 /**
	  * Table 08 version of the single-table CAVALTAB print, bound to ente and year only.
	  */
	 private List<Object> getCAVALTAB8(AutCFGUserSession session, GpxBLGDoContab blgDoContab, GpxDTOStampeControlloParams params) throws WebException{
	    	StringBuilder buffer = new StringBuilder();
	    	String select = getSelectCAVALTAB();
	    	String from = getFromCAVALTAB();
	    	String where = getWhereCAVALTAB8();
	    	String groupBy = getNoGroupBy();
	    	String orderBy = getOrderByCAVALTAB();
	    	List<Object> p = addParamsStandard(params);
	    	
	    	buffer.append(select + from + where + groupBy);
	    	buffer = generaOrderBy(params, buffer, orderBy);
	    	Object[] parms = new Object[p.size()];
	    	parms = p.toArray(parms);	    	
	    	return getCAVALTABList(session, blgDoContab, params, buffer, parms);
	    }
	 
	 /**
	  * Table 07 version of the single-table CAVALTAB print, bound to ente and year only.
	  */
	 private List<Object> getCAVALTAB7(AutCFGUserSession session, GpxBLGDoContab blgDoContab, GpxDTOStampeControlloParams params) throws WebException{
	    	StringBuilder buffer = new StringBuilder();
	    	String select = getSelectCAVALTAB();
	    	String from = getFromCAVALTAB();
	    	String where = getWhereCAVALTAB7();
	    	String groupBy = getNoGroupBy();
	    	String orderBy = getOrderByCAVALTAB();
	    	List<Object> p = addParamsStandard(params);
	    	
	    	buffer.append(select + from + where + groupBy);
	    	buffer = generaOrderBy(params, buffer, orderBy);
	    	Object[] parms = new Object[p.size()];
	    	parms = p.toArray(parms);	    	
	    	return getCAVALTABList(session, blgDoContab, params, buffer, parms);
	    }
	 
	 /**
	  * Table 06 version of the single-table CAVALTAB print, bound to ente and year only.
	  */
	 private List<Object> getCAVALTAB6(AutCFGUserSession session, GpxBLGDoContab blgDoContab, GpxDTOStampeControlloParams params) throws WebException{
	    	StringBuilder buffer = new StringBuilder();
	    	String select = getSelectCAVALTAB();
	    	String from = getFromCAVALTAB();
	    	String where = getWhereCAVALTAB6();
	    	String groupBy = getNoGroupBy();
	    	String orderBy = getOrderByCAVALTAB();
	    	List<Object> p = addParamsStandard(params);
	    	
	    	buffer.append(select + from + where + groupBy);
	    	buffer = generaOrderBy(params, buffer, orderBy);
	    	Object[] parms = new Object[p.size()];
	    	parms = p.toArray(parms);	    	
	    	return getCAVALTABList(session, blgDoContab, params, buffer, parms);
	    }
	 
	 /**
	  * Table 05 version of the single-table CAVALTAB print, bound to ente and year only.
	  */
	 private List<Object> getCAVALTAB5(AutCFGUserSession session, GpxBLGDoContab blgDoContab, GpxDTOStampeControlloParams params) throws WebException{
	    	StringBuilder buffer = new StringBuilder();
	    	String select = getSelectCAVALTAB();
	    	String from = getFromCAVALTAB();
	    	String where = getWhereCAVALTAB5();
	    	String groupBy = getNoGroupBy();
	    	String orderBy = getOrderByCAVALTAB();
	    	List<Object> p = addParamsStandard(params);
	    	
	    	buffer.append(select + from + where + groupBy);
	    	buffer = generaOrderBy(params, buffer, orderBy);
	    	Object[] parms = new Object[p.size()];
	    	parms = p.toArray(parms);	    	
	    	return getCAVALTABList(session, blgDoContab, params, buffer, parms);
	    }
	 
	 /**
	  * The ente type decides the shape: for FR the from, where and select read four progressive
	  * rows of table 04 side by side (qtaProg 0 to 3), for every other type two (0 and 1). Both
	  * shapes bind only ente and year, because the extra copies are tied to a by equalities.
	  */
	 private List<Object> getCAVALTAB4(AutCFGUserSession session, GpxBLGDoContab blgDoContab, GpxDTOStampeControlloParams params) throws WebException{
	    	StringBuilder buffer = new StringBuilder();
	    	// The ente is needed before any fragment is built, since select, from and where all
	    	// test whether codTipoente is FR.
	    	GpxDACEnteaz ente = getEnteaz(session, blgDoContab, params);
	    	String select = getSelectCAVALTAB4(ente);
	    	String from = getFromCAVALTAB4(ente);
	    	String where = getWhereCAVALTAB4(ente);
	    	String groupBy = getNoGroupBy();
	    	String orderBy = getOrderByCAVALTAB();
	    	List<Object> p = addParamsStandard(params);
	    	
	    	buffer.append(select + from + where + groupBy);
	    	buffer = generaOrderBy(params, buffer, orderBy);
	    	Object[] parms = new Object[p.size()];
	    	parms = p.toArray(parms);	    	
	    	// The same ente goes to the list method so the mapping expects the column count the
	    	// select produced: 107 values for FR, 55 for other types.
	    	return getCAVALTAB4List(session, blgDoContab, params, buffer, parms, ente);
	    }

	/**
	 * Table 03 version of the single-table CAVALTAB print; this builder and the ones after it
	 * chain append calls instead of concatenating, which yields the same text.
	 */
	private List<Object> getCAVALTAB3(AutCFGUserSession session, GpxBLGDoContab blgDoContab,
			GpxDTOStampeControlloParams params) throws WebException {
		StringBuilder buffer = new StringBuilder();
		String select = this.getSelectCAVALTAB();
		String from = this.getFromCAVALTAB();
		String where = this.getWhereCAVALTAB3();
		String groupBy = this.getNoGroupBy();
		String orderBy = this.getOrderByCAVALTAB();
		List<Object> p = this.addParamsStandard(params);
		buffer.append(select).append(from).append(where).append(groupBy);
		buffer = this.generaOrderBy(params, buffer, orderBy);
		Object[] parms = new Object[p.size()];
		parms = p.toArray(parms);
		return this.getCAVALTABList(session, blgDoContab, params, buffer, parms);
	}

	/**
	 * Table 2A version; this where compares codTab with '2A' directly, while the CATAB queries
	 * that join Caval compare upper(codTab).
	 */
	private List<Object> getCAVALTAB2A(AutCFGUserSession session, GpxBLGDoContab blgDoContab,
			GpxDTOStampeControlloParams params) throws WebException {
		StringBuilder buffer = new StringBuilder();
		String select = this.getSelectCAVALTAB();
		String from = this.getFromCAVALTAB();
		String where = this.getWhereCAVALTAB2A();
		String groupBy = this.getNoGroupBy();
		String orderBy = this.getOrderByCAVALTAB();
		List<Object> p = this.addParamsStandard(params);
		buffer.append(select).append(from).append(where).append(groupBy);
		buffer = this.generaOrderBy(params, buffer, orderBy);
		Object[] parms = new Object[p.size()];
		parms = p.toArray(parms);
		return this.getCAVALTABList(session, blgDoContab, params, buffer, parms);
	}

	/**
	 * Table 02 version of the single-table CAVALTAB print.
	 */
	private List<Object> getCAVALTAB2(AutCFGUserSession session, GpxBLGDoContab blgDoContab,
			GpxDTOStampeControlloParams params) throws WebException {
		StringBuilder buffer = new StringBuilder();
		String select = this.getSelectCAVALTAB();
		String from = this.getFromCAVALTAB();
		String where = this.getWhereCAVALTAB2();
		String groupBy = this.getNoGroupBy();
		String orderBy = this.getOrderByCAVALTAB();
		List<Object> p = this.addParamsStandard(params);
		buffer.append(select).append(from).append(where).append(groupBy);
		buffer = this.generaOrderBy(params, buffer, orderBy);
		Object[] parms = new Object[p.size()];
		parms = p.toArray(parms);
		return this.getCAVALTABList(session, blgDoContab, params, buffer, parms);
	}

	/**
	 * Table 01 version of the single-table CAVALTAB print.
	 */
	private List<Object> getCAVALTAB1(AutCFGUserSession session, GpxBLGDoContab blgDoContab,
			GpxDTOStampeControlloParams params) throws WebException {
		StringBuilder buffer = new StringBuilder();
		String select = this.getSelectCAVALTAB();
		String from = this.getFromCAVALTAB();
		String where = this.getWhereCAVALTAB1();
		String groupBy = this.getNoGroupBy();
		String orderBy = this.getOrderByCAVALTAB();
		List<Object> p = this.addParamsStandard(params);
		buffer.append(select).append(from).append(where).append(groupBy);
		buffer = this.generaOrderBy(params, buffer, orderBy);
		Object[] parms = new Object[p.size()];
		parms = p.toArray(parms);
		return this.getCAVALTABList(session, blgDoContab, params, buffer, parms);
	}

	/**
	 * Sums qtaGgAssenza per person for each codAssenza, limited to the codQual values listed under
	 * the ente's cell code in the VARIE group; the group by keeps one row per raplav and
	 * anagUnica.
	 */
	private List<Object> getCATAB11(AutCFGUserSession session, GpxBLGDoContab blgDoContab,
			GpxDTOStampeControlloParams params) throws WebException {
		StringBuilder buffer = new StringBuilder();
		String select = this.getSelectCATAB11();
		String from = this.getFromCATAB11();
		String where = this.getWhereCATAB11();
		String groupBy = this.getGroupByCATAB11();
		String orderBy = this.getOrderByCATAB11();
		List<Object> p = this.addParamsStandard(params);
		// The ente is read only here, after the standard values, because its cell code is the
		// third bound value, matching d.xtcella.codCella = ? which follows the ente and year
		// marks.
		GpxDACEnteaz ente = this.getEnteaz(session, blgDoContab, params);
		p = this.addCodCellaByEnte(ente, p);
		buffer.append(select).append(from).append(where).append(groupBy);
		buffer = this.generaOrderBy(params, buffer, orderBy);
		Object[] parms = new Object[p.size()];
		parms = p.toArray(parms);
		return this.getCATAB11List(session, blgDoContab, params, buffer, parms);
	}

	/**
	 * Lists 'TI' rows active on 31 December whose flgCessato is not true, tied to table 09 and to
	 * a TITSTU Xtdominio row. Bound values: ente, year, 31/12, 31/12, TRUE; the dates fill
	 * dataInizio <= ? and dataFine >= ?, and TRUE fills flgCessato <> ?.
	 */
	private List<Object> getCATAB9(AutCFGUserSession session, GpxBLGDoContab blgDoContab,
			GpxDTOStampeControlloParams params) throws WebException {
		StringBuilder buffer = new StringBuilder();
		String select = this.getSelectCATAB9();
		String from = this.getFromCATAB9();
		String where = this.getWhereCATAB9();
		String groupBy = this.getNoGroupBy();
		String orderBy = this.getOrderByCATAB9();
		List<Object> p = this.addParamsCATAB7OrTAB8OrTAB9(params);
		buffer.append(select).append(from).append(where).append(groupBy);
		buffer = this.generaOrderBy(params, buffer, orderBy);
		Object[] parms = new Object[p.size()];
		parms = p.toArray(parms);
		return this.getCATAB9List(session, blgDoContab, params, buffer, parms);
	}

	/**
	 * Age-band version of the CATAB7 population, tied to table 08; it shares CATAB7's parameter
	 * list and mapping because its select aliases the age label as classeAnz.
	 */
	private List<Object> getCATAB8(AutCFGUserSession session, GpxBLGDoContab blgDoContab,
			GpxDTOStampeControlloParams params) throws WebException {
		StringBuilder buffer = new StringBuilder();
		String select = this.getSelectCATAB8();
		String from = this.getFromCATAB8();
		String where = this.getWhereCATAB8();
		String groupBy = this.getNoGroupBy();
		String orderBy = this.getOrderByCATAB8();
		List<Object> p = this.addParamsCATAB7OrTAB8OrTAB9(params);
		buffer.append(select).append(from).append(where).append(groupBy);
		buffer = this.generaOrderBy(params, buffer, orderBy);
		Object[] parms = new Object[p.size()];
		parms = p.toArray(parms);
		return this.getCATAB7OrTAB8List(session, blgDoContab, params, buffer, parms);
	}

	/**
	 * Seniority-band listing tied to table 07; the band label is derived from qtaAnzServ in the
	 * select, and the same bound values as CATAB8 and CATAB9 apply.
	 */
	private List<Object> getCATAB7(AutCFGUserSession session, GpxBLGDoContab blgDoContab,
			GpxDTOStampeControlloParams params) throws WebException {
		StringBuilder buffer = new StringBuilder();
		String select = this.getSelectCATAB7();
		String from = this.getFromCATAB7();
		String where = this.getWhereCATAB7();
		String groupBy = this.getNoGroupBy();
		String orderBy = this.getOrderByCATAB7();
		List<Object> p = this.addParamsCATAB7OrTAB8OrTAB9(params);
		buffer.append(select).append(from).append(where).append(groupBy);
		buffer = this.generaOrderBy(params, buffer, orderBy);
		Object[] parms = new Object[p.size()];
		parms = p.toArray(parms);
		return this.getCATAB7OrTAB8List(session, blgDoContab, params, buffer, parms);
	}

	/**
	 * Lists rows whose dataInizio falls within the year, with flgAssunto true. Bound values: ente,
	 * year, TRUE for flgDirigente, the cell code, TRUE for flgAssunto, 31/12, 01/01. It shares
	 * from and parameter list with CATAB5; only select, where and order by differ.
	 */
	private List<Object> getCATAB6(AutCFGUserSession session, GpxBLGDoContab blgDoContab,
			GpxDTOStampeControlloParams params) throws WebException {
		GpxDACEnteaz ente = this.getEnteaz(session, blgDoContab, params);
		StringBuilder buffer = new StringBuilder();
		String select = this.getSelectCATAB6();
		String from = this.getFromCATAB5OrTab6();
		String where = this.getWhereCATAB6();
		String groupBy = this.getNoGroupBy();
		String orderBy = this.getOrderByCATAB6();
		List<Object> p = this.addParamsCATAB5OrTAB6(params, ente);
		buffer.append(select).append(from).append(where).append(groupBy);
		buffer = this.generaOrderBy(params, buffer, orderBy);
		Object[] parms = new Object[p.size()];
		parms = p.toArray(parms);
		return this.getCATAB6List(session, blgDoContab, params, buffer, parms);
	}

	/**
	 * Lists rows whose dataFine falls within the year, with flgCessato true. Same bound values as
	 * CATAB6, but TRUE is compared with flgCessato and both dates test dataFine. Example, year
	 * 2023: dataFine <= 31/12/2023 and dataFine >= 01/01/2023.
	 */
	private List<Object> getCATAB5(AutCFGUserSession session, GpxBLGDoContab blgDoContab,
			GpxDTOStampeControlloParams params) throws WebException {
		GpxDACEnteaz ente = this.getEnteaz(session, blgDoContab, params);
		StringBuilder buffer = new StringBuilder();
		String select = this.getSelectCATAB5();
		String from = this.getFromCATAB5OrTab6();
		String where = this.getWhereCATAB5();
		String groupBy = this.getNoGroupBy();
		String orderBy = this.getOrderByCATAB5();
		List<Object> p = this.addParamsCATAB5OrTAB6(params, ente);
		buffer.append(select).append(from).append(where).append(groupBy);
		buffer = this.generaOrderBy(params, buffer, orderBy);
		Object[] parms = new Object[p.size()];
		parms = p.toArray(parms);
		return this.getCATAB5List(session, blgDoContab, params, buffer, parms);
	}

	/**
	 * Lists 'TI' rows whose codQual changed during the year: the where from getWhereCATAB4 pairs a
	 * Cacurqual row ccqu with the next row ccqe of the same cadip, starting the day after ccqu
	 * ends. That text depends on the year and on the database type read from the activation
	 * parameters. Bound values: ente, year, 31/12, 01/01.
	 */
	private List<Object> getCATAB4(AutCFGUserSession session, GpxBLGDoContab blgDoContab,
			GpxDTOStampeControlloParams params) throws WebException {
		StringBuilder buffer = new StringBuilder();
		String select = this.getSelectCATAB4();
		String from = this.getFromCATAB4();
		// The year is passed as well as the session because the where adds a flgEsclConcorso
		// filter from 2020 on.
		String where = this.getWhereCATAB4(session, params.getAnno());
		String groupBy = this.getNoGroupBy();
		String orderBy = this.getOrderByCATAB4();
		List<Object> p = this.addParamsCATAB4(params);
		buffer.append(select).append(from).append(where).append(groupBy);
		buffer = this.generaOrderBy(params, buffer, orderBy);
		Object[] parms = new Object[p.size()];
		parms = p.toArray(parms);
		return this.getCATAB4List(session, blgDoContab, params, buffer, parms);
	}

	/**
	 * Lists 'TI' rows active on 31 December whose codPersNoRuo matches a PERSNORUO Xtdominio
	 * value. Parameters: ente, year, the ente's cell code, 31/12, 31/12; the cell code is third
	 * because d.xtcella.codCella = ? comes before the two date marks.
	 */
	private List<Object> getCATAB3(AutCFGUserSession session, GpxBLGDoContab blgDoContab,
			GpxDTOStampeControlloParams params) throws WebException {
		GpxDACEnteaz ente = this.getEnteaz(session, blgDoContab, params);
		StringBuilder buffer = new StringBuilder();
		String select = this.getSelectCATAB3();
		String from = this.getFromCATAB3();
		String where = this.getWhereCATAB3();
		String groupBy = this.getNoGroupBy();
		String orderBy = this.getOrderByCATAB3();
		List<Object> p = this.addParamsCATAB3(params, ente);
		buffer.append(select).append(from).append(where).append(groupBy);
		buffer = this.generaOrderBy(params, buffer, orderBy);
		Object[] parms = new Object[p.size()];
		parms = p.toArray(parms);
		return this.getCATAB3List(session, blgDoContab, params, buffer, parms);
	}

	/**
	 * Lists codTipoRapp 'CC' rows on table row 1 and 'TD' rows whose category maps to a given
	 * table 2A row; that mapping differs per ente type and, for ER, per year. The condition is
	 * plain text with no marks, so the bound values stay ente, year, category cell, 31/12, 01/01,
	 * FALSE.
	 */
	private List<Object> getCATAB2A(AutCFGUserSession session, GpxBLGDoContab blgDoContab,
			GpxDTOStampeControlloParams params) throws WebException {
		GpxDACEnteaz ente = this.getEnteaz(session, blgDoContab, params);
		StringBuilder buffer = new StringBuilder();
		// Built before the where because getWhereCATAB2A splices it into the middle of its text,
		// right after the 'CC' test.
		String sCondizione = this.getCondizioneByEnte(params, ente);
		String select = this.getSelectCATAB2A();
		String from = this.getFromCATAB2A();
		String where = this.getWhereCATAB2A(sCondizione);
		String groupBy = this.getNoGroupBy();
		String orderBy = this.getOrderByCATAB2A();
		List<Object> p = this.addParamsCATAB2A(params, ente);
		buffer.append(select).append(from).append(where).append(groupBy);
		buffer = this.generaOrderBy(params, buffer, orderBy);
		Object[] parms = new Object[p.size()];
		parms = p.toArray(parms);
		return this.getCATAB2AList(session, blgDoContab, params, buffer, parms);
	}

	/**
	 * Serves the three flag lists that getGriglia routes here; the select shows one fixed
	 * description for every row, and the where picks the flag from the print code. Parameters:
	 * ente, year, category cell, 31/12, 01/01.
	 */
	private List<Object> getCATAB2TELTURNREP(AutCFGUserSession session, GpxBLGDoContab blgDoContab,
			GpxDTOStampeControlloParams params) throws WebException {
		GpxDACEnteaz ente = this.getEnteaz(session, blgDoContab, params);
		StringBuilder buffer = new StringBuilder();
		// Has to run before getSelectCATAB2TELTURNREP, which reads getDesDaMostrare to embed the
		// desRapporto literal.
		params.setDesDaMostrare();
		String select = this.getSelectCATAB2TELTURNREP(params);
		String from = this.getFromCATAB2TELTURNREP();
		String where = this.getWhereCATAB2TELTURNREP(params);
		String groupBy = this.getGroupByCATAB2TELTURNREP();
		String orderBy = this.getOrderByCATAB2TELTURNREP();
		List<Object> p = this.addParamsCATAB2TELTURNREP(params, ente);
		buffer.append(select).append(from).append(where).append(groupBy);
		buffer = this.generaOrderBy(params, buffer, orderBy);
		Object[] parms = new Object[p.size()];
		parms = p.toArray(parms);
		return this.getCATAB2TELTURNREPList(session, blgDoContab, params, buffer, parms);
	}

	/**
	 * Lists 'TI' and 'TD' rows whose Cacurqual period overlaps the year (dataInizio by 31
	 * December, dataFine on or after 1 January), per category. Bound values: ente, year, category
	 * cell from getCategoriaByEnte, 31/12, 01/01, in the order of their ? marks.
	 */
	private List<Object> getCATAB2(AutCFGUserSession session, GpxBLGDoContab blgDoContab,
			GpxDTOStampeControlloParams params) throws WebException {
		GpxDACEnteaz ente = this.getEnteaz(session, blgDoContab, params);
		StringBuilder buffer = new StringBuilder();
		String select = this.getSelectCATAB2();
		String from = this.getFromCATAB2();
		String where = this.getWhereCATAB2();
		String groupBy = this.getGroupByCATAB2();
		String orderBy = this.getOrderByCATAB2();
		List<Object> p = this.addParamsCATAB2(params, ente);
		buffer.append(select).append(from).append(where).append(groupBy);
		buffer = this.generaOrderBy(params, buffer, orderBy);
		Object[] parms = new Object[p.size()];
		parms = p.toArray(parms);
		return this.getCATAB2List(session, blgDoContab, params, buffer, parms);
	}

	/**
	 * Lists rows present at the end of the previous year: addParamsCAPRESAP binds 31/12 of the
	 * year minus one three times, for dataInizio <= ?, dataFine >= ? and raplav.dtaFine <> ?.
	 * Example, year 2024: all three are 31/12/2023, and the cell code comes last.
	 */
	private List<Object> getCAPRESAP(AutCFGUserSession session, GpxBLGDoContab blgDoContab,
			GpxDTOStampeControlloParams params) throws WebException {
		GpxDACEnteaz ente = this.getEnteaz(session, blgDoContab, params);
		StringBuilder buffer = new StringBuilder();
		String select = this.getSelectCAPRESAP();
		String from = this.getFromCAPRESAP();
		String where = this.getWhereCAPRESAP();
		String groupBy = this.getNoGroupBy();
		String orderBy = this.getOrderByCAPRESAP();
		List<Object> p = this.addParamsCAPRESAP(params, ente);
		buffer.append(select).append(from).append(where).append(groupBy);
		buffer = this.generaOrderBy(params, buffer, orderBy);
		Object[] parms = new Object[p.size()];
		parms = p.toArray(parms);
		return this.getCAPRESACOrCAPRESAPList(session, blgDoContab, params, buffer, parms);
	}

	/**
	 * Lists rows present at the end of the year itself: bound values are ente, year, TRUE for
	 * flgCessato <> ?, 31/12 of the year twice, then the cell code. It shares its mapping with
	 * CAPRESAP, which tells the two apart by print code.
	 */
	private List<Object> getCAPRESAC(AutCFGUserSession session, GpxBLGDoContab blgDoContab,
			GpxDTOStampeControlloParams params) throws WebException {
		GpxDACEnteaz ente = this.getEnteaz(session, blgDoContab, params);
		StringBuilder buffer = new StringBuilder();
		String select = this.getSelectCAPRESAC();
		String from = this.getFromCAPRESAC();
		String where = this.getWhereCAPRESAC();
		String groupBy = this.getNoGroupBy();
		String orderBy = this.getOrderByCAPRESAC();
		List<Object> p = this.addParamsCAPRESAC(params, ente);
		buffer.append(select).append(from).append(where).append(groupBy);
		buffer = this.generaOrderBy(params, buffer, orderBy);
		Object[] parms = new Object[p.size()];
		parms = p.toArray(parms);
		return this.getCAPRESACOrCAPRESAPList(session, blgDoContab, params, buffer, parms);
	}

	/**
	 * Totals impRetrib by codTipoRapp, codTipoLavFlex, group and cell for the ente and year; only
	 * ente and year are bound.
	 */
	private List<Object> getCARETR(AutCFGUserSession session, GpxBLGDoContab blgDoContab,
			GpxDTOStampeControlloParams params) throws WebException {
		StringBuilder buffer = new StringBuilder();
		String select = this.getSelectCARETR();
		String from = this.getFromCARETR();
		String where = this.getWhereCARETR();
		String groupBy = this.getGroupByCARETR();
		String orderBy = this.getOrderByCARETR();
		List<Object> p = this.addParamsStandard(params);
		buffer.append(select).append(from).append(where).append(groupBy);
		buffer = this.generaOrderBy(params, buffer, orderBy);
		Object[] parms = new Object[p.size()];
		parms = p.toArray(parms);
		return this.getCARETRList(session, blgDoContab, params, buffer, parms);
	}

	/**
	 * Selects whole GpxDACWrapperCARetrced entities rather than columns, so the rows are entities
	 * that a MapStruct mapper converts, and the custom sort uses entity paths for the same reason.
	 */
	private List<Object> getCARETRCED(AutCFGUserSession session, GpxBLGDoContab blgDoContab,
			GpxDTOStampeControlloParams params) throws WebException {
		StringBuilder buffer = new StringBuilder();
		String select = this.getSelectCARETRCED();
		String from = this.getFromCARETRCED();
		String where = this.getWhereCARETRCED();
		String groupBy = this.getNoGroupBy();
		String orderBy = this.getOrderByCARETRCED();
		List<Object> p = this.addParamsStandard(params);
		buffer.append(select).append(from).append(where).append(groupBy);
		buffer = this.generaOrderBy(params, buffer, orderBy);
		Object[] parms = new Object[p.size()];
		parms = p.toArray(parms);
		return this.getCARETRCEDList(session, blgDoContab, params, buffer, parms);
	}

	/**
	 * Like CADIP but joined to Xtdominio, so only codQual values listed under the ente's cell code
	 * in the VARIE group pass; that cell code is the third bound value. Both prints share
	 * mappingCADIP, which stores column 1 as livello for this code.
	 */
	private List<Object> getCADIPLIV(AutCFGUserSession session, GpxBLGDoContab blgDoContab,
			GpxDTOStampeControlloParams params) throws WebException {
		StringBuilder buffer = new StringBuilder();
		GpxDACEnteaz ente = this.getEnteaz(session, blgDoContab, params);
		String select = this.getSelectCADIPLIV();
		String from = this.getFromCADIPLIV();
		String where = this.getWhereCADIPLIV();
		String groupBy = this.getGroupByCADIPLIV();
		String orderBy = this.getOrderByCADIPLIV();
		List<Object> p = this.addParamsStandard(params);
		p = this.addCodCellaByEnte(ente, p);
		buffer.append(select).append(from).append(where).append(groupBy);
		buffer = this.generaOrderBy(params, buffer, orderBy);
		Object[] parms = new Object[p.size()];
		parms = p.toArray(parms);
		return this.getCADIPLIVList(session, blgDoContab, params, buffer, parms);
	}

	/**
	 * Totals impRetrib per person, group and cell for the ente and year, with no Xtdominio filter;
	 * only ente and year are bound.
	 */
	private List<Object> getCADIP(AutCFGUserSession session, GpxBLGDoContab blgDoContab,
			GpxDTOStampeControlloParams params) throws WebException {
		StringBuilder buffer = new StringBuilder();
		String select = this.getSelectCADIP();
		String from = this.getFromCADIP();
		String where = this.getWhereCADIP();
		String groupBy = this.getGroupByCADIP();
		String orderBy = this.getOrderByCADIP();
		List<Object> p = this.addParamsStandard(params);
		buffer.append(select).append(from).append(where).append(groupBy);
		buffer = this.generaOrderBy(params, buffer, orderBy);
		Object[] parms = new Object[p.size()];
		parms = p.toArray(parms);
		return this.getCADIPList(session, blgDoContab, params, buffer, parms);
	}

	/**
	 * Lists each Cacurqual row of the year with the person's details and the Xtdominio description
	 * of its codQual. Parameters: ente, year and the ente's cell code, in that order.
	 */
	private List<Object> getCADIPANA(AutCFGUserSession session, GpxBLGDoContab blgDoContab,
			GpxDTOStampeControlloParams params) throws WebException {
		GpxDACEnteaz ente = this.getEnteaz(session, blgDoContab, params);
		StringBuilder buffer = new StringBuilder();
		String select = this.getSelectCADIPANA(ente);
		String from = this.getFromCADIPANA();
		String where = this.getWhereCADIPANA();
		String groupBy = this.getNoGroupBy();
		String orderBy = this.getOrderByCADIPANA();
		List<Object> p = this.addParamsCAPROSPT13OrCADIPANA(params, ente);
		buffer.append(select).append(from).append(where).append(groupBy);
		buffer = this.generaOrderBy(params, buffer, orderBy);
		Object[] parms = new Object[p.size()];
		parms = p.toArray(parms);
		return this.getCADIPANAList(session, blgDoContab, params, buffer, parms, ente);
	}

	/**
	 * Totals group 14 impRetrib per cell description for the ente and year.
	 */
	private List<Object> getCAPROSPT14(AutCFGUserSession session, GpxBLGDoContab blgDoContab,
			GpxDTOStampeControlloParams params) throws WebException {
		StringBuilder buffer = new StringBuilder();
		String select = this.getSelectCAPROSPT14();
		String from = this.getFromCAPROSPT14();
		String where = this.getWhereCAPROSPT14();
		String groupBy = this.getGroupByCAPROSPT14();
		String orderBy = this.getOrderByCAPROSPT14();
		List<Object> p = this.addParamsStandard(params);
		buffer.append(select).append(from).append(where).append(groupBy);
		buffer = this.generaOrderBy(params, buffer, orderBy);
		Object[] parms = new Object[p.size()];
		parms = p.toArray(parms);
		return this.getCAPROSPT14List(session, blgDoContab, params, buffer, parms);
	}

	/**
	 * The ente is read first because the select (which cells become columns), the mapping (how
	 * many columns to read) and the cell code bound third all depend on codTipoente.
	 */
	private List<Object> getCAPROSPT13(AutCFGUserSession session, GpxBLGDoContab blgDoContab,
			GpxDTOStampeControlloParams params) throws WebException {
		GpxDACEnteaz ente = this.getEnteaz(session, blgDoContab, params);
		StringBuilder buffer = new StringBuilder();
		String select = this.getSelectCAPROSPT13(ente);
		String from = this.getFromCAPROSPT13();
		String where = this.getWhereCAPROSPT13();
		String groupBy = this.getGroupByCAPROSPT13();
		String orderBy = this.getOrderByCAPROSPT13();
		List<Object> p = this.addParamsCAPROSPT13OrCADIPANA(params, ente);
		buffer.append(select).append(from).append(where).append(groupBy);
		buffer = this.generaOrderBy(params, buffer, orderBy);
		Object[] parms = new Object[p.size()];
		parms = p.toArray(parms);
		return this.getCAPROSPT13List(session, blgDoContab, params, buffer, parms, ente);
	}

	/**
	 * The select contains a subquery with its own ente and year marks, which come before the
	 * where's marks in the text; addParamsCAPROSPT12 therefore binds ente and year twice, then the
	 * cell code.
	 */
	private List<Object> getCAPROSPT12(AutCFGUserSession session, GpxBLGDoContab blgDoContab,
			GpxDTOStampeControlloParams params) throws WebException {
		GpxDACEnteaz ente = this.getEnteaz(session, blgDoContab, params);
		StringBuilder buffer = new StringBuilder();
		String select = this.getSelectCAPROSPT12();
		String from = this.getFromCAPROSPT12();
		String where = this.getWhereCAPROSPT12();
		String groupBy = this.getGroupByCAPROSPT12();
		String orderBy = this.getOrderByCAPROSPT12();
		List<Object> p = this.addParamsCAPROSPT12(params, ente);
		buffer.append(select).append(from).append(where).append(groupBy);
		buffer = this.generaOrderBy(params, buffer, orderBy);
		Object[] parms = new Object[p.size()];
		parms = p.toArray(parms);
		return this.getCAPROSPT12List(session, blgDoContab, params, buffer, parms);
	}

	/**
	 * Reads the ente named by params.getIdEnteaz through the business component; with a null id it
	 * returns a fresh, unread GpxDACEnteaz. Remote and Saga failures become WebException, so
	 * callers only see the web exception type.
	 */
	protected GpxDACEnteaz getEnteaz(AutCFGUserSession session, GpxBLGDoContab blgDoContab, GpxDTOStampeControlloParams params) throws WebException {
		GpxDACEnteaz ente = new GpxDACEnteaz();

		try {
			if(params.getIdEnteaz() != null) {
				ente = new GpxDACEnteaz();
				// What read returns replaces the instance passed to it, and that result is what
				// later fragments and mappings test for codTipoente.
				ente = (GpxDACEnteaz) blgDoContab.read(session, ente, params.getIdEnteaz());
			}

			return ente;

		}catch (RemoteException e) {
				throw MsgExceptionHandler.handle(e);
		}catch (SagaException e) {
				throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 *  - Esistenza delle prospettiva conto annuale per l’esercizio e il tipo di prospettiva selezionati
	 * 															Tipi - CAPROSPT11
	 * @param session
	 * @param blgDoContab
	 * @param params
	 * @return List<Object>
	 * @throws WebException
	 */
	private List<Object> getCAPROSPT11(AutCFGUserSession session, GpxBLGDoContab blgDoContab, GpxDTOStampeControlloParams params) throws WebException {
		//Query
		StringBuilder buffer = new StringBuilder();
		//select
  		String select = this.getSelectCAPROSPT11();
  		//from
  		String from = this.getFromCAPROSPT11();
  		//where
  		String where = this.getWhereCAPROSPT11();
  		//group by
  		//orderby
  		String groupBy = getGroupByCAPROSPT11();
  		// The group by keeps desLookup and desValore, so each Xtdominio entry gives one row of
  		// absence totals.
  		String orderBy = getOrderByCAPROSPT11();
  		// Parametri
  		List<Object> p = addParamsStandard(params);
  		// The cell code is added after ente and year because d.xtcella.codCella = ? is the where's
  		// third mark.
  		GpxDACEnteaz ente = this.getEnteaz(session, blgDoContab, params);
  		p = addCodCellaByEnte(ente, p);
  		//Query
  		buffer.append(select).append(from).append(where).append(groupBy);
		//order by
		buffer = generaOrderBy(params, buffer, orderBy);
  		//Converto l'elenco in un vettore
   		Object[] parms = new Object[p.size()];
		// Copies the values in list order, which is also the binding order for the three marks.
		parms = p.toArray(parms);
		return getCAPROSPT11List(session, blgDoContab, params, buffer, parms);
	}

	/**
	 * 	Esistenza voce di prospettiva per tutti i codici voce con il cod di ragg. selezionato   CAVOCI
	 * @param session
	 * @param blgDoContab
	 * @param params
	 * @return List<Object>
	 * @throws WebException
	 */
	private List<Object> getCAVOCI(AutCFGUserSession session, GpxBLGDoContab blgDoContab, GpxDTOStampeControlloParams params) throws WebException {
		//Query
		StringBuilder buffer = new StringBuilder();
		//select
  		String select = this.getSelectCAVOCI();
  		//from
  		String from = this.getFromCAVOCI();
  		//where
  		String where = this.getWhereCAVOCI();
  		//group by
  		//orderby
  		String groupBy = getGroupByCAVOCI();
  		// The order by lists the grouped columns except desVoce, so every sort key is a grouped
  		// value.
  		String orderBy = getOrderByCAVOCI();
  		// Parametri
  		List<Object> p = addParamsCAVOX(params);
  		//Query
  		buffer.append(select).append(from).append(where).append(groupBy);
		//order by
		buffer = generaOrderBy(params, buffer, orderBy);
  		//Converto l'elenco in un vettore
   		Object[] parms = new Object[p.size()];
		parms = p.toArray(parms);
		// CAVOCI, CAVOXNOASS and CAVOXASPGI share mappingCAVOX, so all three selects must keep the
		// same seven columns in the same order.
		return getCAVOXList(session, blgDoContab, params, buffer, parms);
	}

	/**
	 * Esistenza delle voci prospettiva per tutte le voci economiche indicate nella tabella CAVOXASPGI
	 * @param session
	 * @param blgDoContab
	 * @param params
	 * @return List<Object>
	 * @throws WebException
	 */
	private List<Object> getCAVOXASPGI(AutCFGUserSession session, GpxBLGDoContab blgDoContab, GpxDTOStampeControlloParams params) throws WebException {
		//Query
		StringBuilder buffer = new StringBuilder();
		//select
  		String select = this.getSelectCAVOXASPGI();
  		//from
  		String from = this.getFromCAVOXASPGI();
  		//where
  		String where = this.getWhereCAVOXASPGI();
  		//group by
  		//orderby
  		String groupBy = getGroupByCAVOXASPGI();
  		// The default order ends with max(vc.pkid), an aggregate, which the query accepts because
  		// it groups.
  		String orderBy = getOrderByCAVOXASPGI();
  		// Parametri
  		List<Object> p = addParamsCAVOXASPGI(params);
  		//Query
  		buffer.append(select).append(from).append(where).append(groupBy);
		//order by
		buffer = generaOrderBy(params, buffer, orderBy);
  		//Converto l'elenco in un vettore
   		Object[] parms = new Object[p.size()];
		parms = p.toArray(parms);
		// Same seven-column rows as CAVOCI, so the shared mapping applies unchanged.
		return getCAVOXList(session, blgDoContab, params, buffer, parms);
	}

	/**
	 * 	 Presenza delle tipologie di associazione nelle voci di retribuzione non associate
	 * 															CAVOXNOASS
	 * @param session
	 * @param blgDoContab
	 * @param params
	 * @return List<Object>
	 * @throws WebException
	 */
	private List<Object> getCAVOXNOASS(AutCFGUserSession session, GpxBLGDoContab blgDoContab, GpxDTOStampeControlloParams params) throws WebException {
		//Query
		StringBuilder buffer = new StringBuilder();
		//select
  		String select = this.getSelectCAVOXNOASS();
  		//from
  		String from = this.getFromCAVOXNOASS();
  		//where
  		String where = this.getWhereCAVOXNOASS();
  		//group by
  		//orderby
  		String groupBy = getGroupByCAVOXNOASS();
  		// The where keeps only voci whose number no CONTOANNUO VOX import uses as codFiltro1,
  		// while grouping and order match CAVOCI.
  		String orderBy = getOrderByCAVOXNOASS();
  		// Parametri
  		List<Object> p = addParamsCAVOX(params);
  		//Query
  		buffer.append(select).append(from).append(where).append(groupBy);
		//order by
		buffer = generaOrderBy(params, buffer, orderBy);
  		//Converto l'elenco in un vettore
   		Object[] parms = new Object[p.size()];
		parms = p.toArray(parms);
		// Uses addParamsCAVOX, so flgEnteaz and flgPgiro are both bound false.
		return getCAVOXList(session, blgDoContab, params, buffer, parms);
	}

	/**
	 * 		Presenza dei contri a tempo indeterminato e determinato senza gli altri contratti ammessi
	 * 															CAONERI
	 * @param session
	 * @param blgDoContab
	 * @param params
	 * @return List<Object>
	 * @throws WebException
	 */
	private List<Object> getCAONERI(AutCFGUserSession session, GpxBLGDoContab blgDoContab, GpxDTOStampeControlloParams params) throws WebException {
		//Query
		StringBuilder buffer = new StringBuilder();
		//select
  		String select = this.getSelectCAONERI();
  		//from
  		String from = this.getFromCAONERI();
  		//where
  		String where = this.getWhereCAONERI();
  		//group by
  		//orderby
  		String groupBy = getGroupByCAONERI();
  		// Same grouping and order as CACONTR; the select adds max(sc.pkid) as its first column,
  		// which mappingCACONTROrCAONERI reads only for this code.
  		String orderBy = getOrderByCAONERI();
  		// Parametri
  		List<Object> p = addParamsStandard(params);
  		
  		//Query
  		buffer.append(select).append(from).append(where).append(groupBy);
		//order by
		buffer = generaOrderBy(params, buffer, orderBy);
  		//Converto l'elenco in un vettore
   		Object[] parms = new Object[p.size()];
		parms = p.toArray(parms);
		// Shares the mapping with CACONTR; the print code in params tells it whether a leading
		// pkid column is present.
		return getCACONTROrCAONERIList(session, blgDoContab, params, buffer, parms);
	}

	/**
	 * 		Presenza di codici fiscali presenti sia nei conti fiscali che nell’elenco dei non associati
	 * @param session
	 * @param blgDoContab
	 * @param params
	 * @return List<Object>
	 * @throws WebException
	 */
	private List<Object> getCAFISC(AutCFGUserSession session, GpxBLGDoContab blgDoContab, GpxDTOStampeControlloParams params) throws WebException {
		//Query
		StringBuilder buffer = new StringBuilder();
		//select
  		String select = this.getSelectCAFISC();
  		//from
  		String from = this.getFromCAFISC();
  		//where
  		String where = this.getWhereCAFISC();
  		//group by
  		//orderby
  		String groupBy = getGroupByCAFISC();
  		// Groups by relation type, locality and tax type; pkid is max(fc.pkid) so it stays a
  		// grouped value.
  		String orderBy = getOrderByCAFISC();
  		// Parametri
  		List<Object> p = addParamsStandard(params);
  		//Query
  		buffer.append(select).append(from).append(where).append(groupBy);
		//order by
		buffer = generaOrderBy(params, buffer, orderBy);
  		//Converto l'elenco in un vettore
   		Object[] parms = new Object[p.size()];
		parms = p.toArray(parms);
		// Six-column rows go to mappingCAFISC.
		return getCAFISCList(session, blgDoContab, params, buffer, parms);
	}
	
	/**
	 *		Presenza di codici nonassociati associati alle voci ma non presenti nell’elenco
	 * @param session
	 * @param blgDoContab
	 * @param params
	 * @return List<Object>
	 * @throws WebException
	 */
	private List<Object> getCANONASS(AutCFGUserSession session, GpxBLGDoContab blgDoContab, GpxDTOStampeControlloParams params) throws WebException {
		//Query
		StringBuilder buffer = new StringBuilder();
		//select
  		String select = this.getSelectCANONASS();
  		//from
  		String from = this.getFromCANONASS();
  		//where
  		String where = this.getWhereCANONASS();
  		//group by
  		//orderby
  		String groupBy = getNoGroupBy();
  		// No grouping: one row per Cacurqual record whose codQual is null for the ente and year.
  		String orderBy = getOrderByCANONASS();
  		// Parametri
  		List<Object> p = addParamsStandard(params);
  		//Query
  		buffer.append(select).append(from).append(where).append(groupBy);
		//order by
		buffer = generaOrderBy(params, buffer, orderBy);
  		//Converto l'elenco in un vettore
   		Object[] parms = new Object[p.size()];
		parms = p.toArray(parms);
		// Four-column rows go to mappingCANONASS.
		return getCANONASSList(session, blgDoContab, params, buffer, parms);
	}
	
	/**
	 *			Presenza di lettura da CAELNVOXMU di una stessa chiave-colonna su col. differenti
	 * @param session
	 * @param blgDoContab
	 * @param params
	 * @return List<Object>
	 * @throws WebException
	 */
	private List<Object> getCAELNVOXMU(AutCFGUserSession session, GpxBLGDoContab blgDoContab, GpxDTOStampeControlloParams params) throws WebException {
		//Query
		StringBuilder buffer = new StringBuilder();
		//select
  		String select = this.getSelectCAELNVOXMU();
  		//from
  		String from = this.getFromCAELNVOXMU();
  		//where
  		String where = this.getWhereCAELNVOXMU();
  		//group by
  		//orderby
  		String groupBy = getNoGroupBy();
  		// The parameter list is empty because the where has no ? marks; this is the
  		// addParamsCAVOXTAB overload that takes params, not the one taking two voci.
  		String orderBy = getOrderByCAELNVOXMU();
  		// Parametri
  		List<Object> p = addParamsCAVOXTAB(params);
  		//Query
  		buffer.append(select).append(from).append(where).append(groupBy);
 		//order by
 		buffer = generaOrderBy(params, buffer, orderBy);
   		//Converto l'elenco in un vettore
    		Object[] parms = new Object[p.size()];
 		parms = p.toArray(parms);
 		// Same six-column rows as CAVOXTAB, hence the shared mapping.
 		return getCAVOXTABOrCAELNVOXMUList(session, blgDoContab, params, buffer, parms);
	}
	/**
	 * 			Presenza di letture da CAVOXTAB di una stessa chiave-colonna su col. differenti
	 * @param session
	 * @param blgDoContab
	 * @param params
	 * @return List<Object>
	 * @throws WebException
	 */
	private List<Object> getCAVOXTAB(AutCFGUserSession session, GpxBLGDoContab blgDoContab, GpxDTOStampeControlloParams params) throws WebException {
		
		// Both voci start as fresh instances and are replaced only when the matching id is present
		// in params.
		GpxDACVoce voceA = new GpxDACVoce();
		GpxDACVoce voceDA = new GpxDACVoce();
		
		// RemoteException and SagaException from either read become WebException before any query
		// text is built.
		try{
		
		// The lower bound is read first; getWhereCAVOXTAB and addParamsCAVOXTAB both test each
		// voce's pkid, so a mark is written only when a value is added for it.
		if(params.getVoceDA() != null) {
			voceDA =  (GpxDACVoce) blgDoContab.read(session, voceDA, params.getVoceDA());
		}
		if(params.getVoceA() != null) {
			voceA =   (GpxDACVoce) blgDoContab.read(session, voceA, params.getVoceA());
		}
		}catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
		//Query
		StringBuilder buffer = new StringBuilder();
		//select
  		String select = this.getSelectCAVOXTAB();
  		//from
  		String from = this.getFromCAVOXTAB();
  		//where
  		String where = this.getWhereCAVOXTAB(voceDA, voceA);
  		//group by
  		//orderby
  		String groupBy = getNoGroupBy();
  		// Sorting puts voce number first, then group, cell and cell description.
  		String orderBy = getOrderByCAVOXTAB();
  		// Parametri
  		List<Object> p = addParamsCAVOXTAB(voceDA, voceA);
  		//Query
  		buffer.append(select).append(from).append(where).append(groupBy);
 		//order by
 		buffer = generaOrderBy(params, buffer, orderBy);
   		//Converto l'elenco in un vettore
    		Object[] parms = new Object[p.size()];
 		parms = p.toArray(parms);
 		// Same mapping as CAELNVOXMU, since both selects return the same six columns.
 		return getCAVOXTABOrCAELNVOXMUList(session, blgDoContab, params, buffer, parms);
	}
	
	/**
	 * 			Presenza di voci di associazioni di voci di retribuzione già associate
	 * @param session
	 * @param blgDoContab
	 * @param params
	 * @return List<Object>
	 * @throws WebException
	 */
	private List<Object> getCAVOXASSOC(AutCFGUserSession session, GpxBLGDoContab blgDoContab, GpxDTOStampeControlloParams params) throws WebException {
		//Query
		StringBuilder buffer = new StringBuilder();
		//select
  		String select = this.getSelectCAVOXASSOC();
  		//from
  		String from = this.getFromCAVOXASSOC();
  		//where
  		String where = this.getWhereCAVOXASSOC();
  		//group by
  		//orderby
  		String groupBy = getNoGroupBy();
  		// Lists every VOX import of the CONTOANNUO system against its voce; there is no ente or
  		// year filter, so the parameter list is empty.
  		String orderBy = getOrderByCAVOXASSOC();
 		// Parametri
  		List<Object> p = addParamsCAVOXASSOC(params);
  		//Query
  		buffer.append(select).append(from).append(where).append(groupBy);
		//order by
		buffer = generaOrderBy(params, buffer, orderBy);
  		//Converto l'elenco in un vettore
   		Object[] parms = new Object[p.size()];
		parms = p.toArray(parms);
		// Seven-column rows go to mappingCAVOXASSOC.
		return getCAVOXASSOCList(session, blgDoContab, params, buffer, parms);
	}
	
	/**
	 *			Dettagli assunzioni e contratti: presenza di codici contratto non associati 
	 *			in ggxcacontr (cacontr) e non providenti da un contratto a tempo determinato
	 * @param session
	 * @param blgDoContab
	 * @param params
	 * @return List<Object>
	 * @throws WebException
	 */
	private List<Object> getCACONTR(AutCFGUserSession session, GpxBLGDoContab blgDoContab, GpxDTOStampeControlloParams params) throws WebException {
		//Query
		StringBuilder buffer = new StringBuilder();
		//select
  		String select = this.getSelectCACONTR();
  		//from
  		String from = this.getFromCACONTR();
  		//where
  		String where = this.getWhereCACONTR();
  		//group by
  		//orderby
  		String groupBy = getGroupByCACONTR();
  		// Groups deductions with codTiposociale 'D' by relation type and contribution; the select
  		// has no pkid column, so the mapping shifts its index down by one for this code.
  		String orderBy = getOrderByCACONTR();
  		// Parametri
  		List<Object> p = addParamsStandard(params);
  		//Query
  		buffer.append(select).append(from).append(where).append(groupBy);
		//order by
		buffer = generaOrderBy(params, buffer, orderBy);
  		//Converto l'elenco in un vettore
   		Object[] parms = new Object[p.size()];
		parms = p.toArray(parms);
		// Shares the mapping with CAONERI; the print code in params decides where the columns
		// start.
		return getCACONTROrCAONERIList(session, blgDoContab, params, buffer, parms);
	}
	
	/**
	 * 		Verifica la corrispondenza degli importi presenti nella tabella delle differenze di trattamento fiscale
	 * @param session
	 * @param blgDoContab
	 * @param params
	 * @return List<Object>
	 * @throws WebException
	 */
	private List<Object> getCADIFFTFR(AutCFGUserSession session, GpxBLGDoContab blgDoContab, GpxDTOStampeControlloParams params) throws WebException {
		//Query
		StringBuilder buffer = new StringBuilder();
		//select
  		String select = this.getSelectCADIFFTFR();
  		//from
  		String from = this.getFromCADIFFTFR();
  		//where
  		String where = this.getWhereCADIFFTFR();
  		//group by
  		//orderby
  		String groupBy = getNoGroupBy();
  		// The select returns whole wrapper entities with anagUnica fetched in the same query, so
  		// the mapping can read nominativo and codiceFiscale from them.
  		String orderBy = getOrderByCADIFFTFR();
  		// Parametri
  		List<Object> p = addParamsStandard(params);
  		//Query
  		buffer.append(select).append(from).append(where).append(groupBy);
		//order by
		buffer = generaOrderBy(params, buffer, orderBy);
  		//Converto l'elenco in un vettore
   		Object[] parms = new Object[p.size()];
		parms = p.toArray(parms);
		// Rows are entities, not arrays, which is why this print has its own mapping path.
		return getCADIFFTFRList(session, blgDoContab, params, buffer, parms);
	}
	
	/**
	 * 			Verifica la corrispondenza degli importi presenti nella tabella delle differenze
	 * @param session
	 * @param blgDoContab
	 * @param params
	 * @return List<Object>
	 * @throws WebException
	 */
	private List<Object> getCADIFF(AutCFGUserSession session, GpxBLGDoContab blgDoContab, GpxDTOStampeControlloParams params) throws WebException {
		//Query
		StringBuilder buffer = new StringBuilder();
		//select
  		String select = this.getSelectCADIFF();
  		//from
  		String from = this.getFromCADIFF();
  		//where
  		String where = this.getWhereCADIFF();
  		//group by
  		//orderby
  		String groupBy = getNoGroupBy();
  		// Columns come from the wrapper and its anagUnica; the default order sorts by name, then
  		// year.
  		String orderBy = getOrderByCADIFF();
  		// Parametri
  		List<Object> p = addParamsStandard(params);
  		//Query
  		buffer.append(select).append(from).append(where).append(groupBy);
		//order by
		buffer = generaOrderBy(params, buffer, orderBy);
  		//Converto l'elenco in un vettore
   		Object[] parms = new Object[p.size()];
		parms = p.toArray(parms);
		// Ten-column rows go to mappingCADIFF.
		return getCADIFFList(session, blgDoContab, params, buffer, parms);
	}
	
	/**
	 * 			Generazione il dettaglio dalla posizione assicurativa verifica di valori diversi privi di testata
	 * @param session
	 * @param blgDoContab
	 * @param params
	 * @return List<Object>
	 * @throws WebException
	 */
	private List<Object> getCADETT(AutCFGUserSession session, GpxBLGDoContab blgDoContab, GpxDTOStampeControlloParams params) throws WebException {
		//Query
		StringBuilder buffer = new StringBuilder();
		//select
  		String select = this.getSelectCADETT();
  		//from
  		String from = this.getFromCADETT();
  		//where
  		String where = this.getWhereCADETT();
  		//group by
  		//orderby
  		String groupBy = getGroupCADETT();
  		// The group by includes dataRaplavFin because the select derives annoCess from it.
  		String orderBy = getOrderByCADETT();
  		// Parametri
  		List<Object> p = addParamsCADETT(params);
  		//Query
  		buffer.append(select).append(from).append(where).append(groupBy);
		//order by
		buffer = generaOrderBy(params, buffer, orderBy);
  		//Converto l'elenco in un vettore
   		Object[] parms = new Object[p.size()];
		parms = p.toArray(parms);
		// Parameters are ente, year, then group twice and cell twice; addParamsCADETT shows how
		// 'TUTTE' turns a filter off.
		return getCADETTList(session, blgDoContab, params, buffer, parms);
	}
	
	/**
	 * 			Generazione il dettaglio dalla posizione assicurativa verifica di valori diversi privi di testata
	 * @param session
	 * @param blgDoContab
	 * @param params
	 * @return List<Object>
	 * @throws WebException
	 */
	private List<Object> getCADETTList(AutCFGUserSession session, GpxBLGDoContab blgDoContab, GpxDTOStampeControlloParams params, StringBuilder buffer, Object[] parms) throws WebException {
		// Runs the CADETT text; mappingCADETT reads twelve columns, so the select and the group by
		// must keep that column order.
		List<Object[]> lst = executeQuery(session, blgDoContab, params, parms, buffer);
		return mappingCADETT(lst);
	}
	
	private List<Object> getCADIFFList(AutCFGUserSession session, GpxBLGDoContab blgDoContab, GpxDTOStampeControlloParams params, StringBuilder buffer, Object[] parms) throws WebException {
		// Rows are ten-column arrays; the anagUnica id is at index 1.
		List<Object[]> lst = executeQuery(session, blgDoContab, params, parms, buffer);
		return mappingCADIFF(lst);
	}
	
	private List<Object> getCADIFFTFRList(AutCFGUserSession session, GpxBLGDoContab blgDoContab, GpxDTOStampeControlloParams params, StringBuilder buffer, Object[] parms) throws WebException {
		// The select returns entities, so lst holds GpxDACWrapperCADIFFTFRChkcontab objects
		// despite its List<Object[]> type; mappingCADIFFTFR takes a raw List and casts each one.
		List<Object[]> lst = executeQuery(session, blgDoContab, params, parms, buffer);
		return mappingCADIFFTFR(lst);
	}
	
	private List<Object> getCACONTROrCAONERIList(AutCFGUserSession session, GpxBLGDoContab blgDoContab, GpxDTOStampeControlloParams params, StringBuilder buffer, Object[] parms) throws WebException {
		// params travels on to the mapping, which reads the print code to know whether column 0 is
		// a pkid.
		List<Object[]> lst = executeQuery(session, blgDoContab, params, parms, buffer);
		return mappingCACONTROrCAONERI(lst, params);
	}
	
	private List<Object> getCAVOXASSOCList(AutCFGUserSession session, GpxBLGDoContab blgDoContab, GpxDTOStampeControlloParams params, StringBuilder buffer, Object[] parms) throws WebException {
		// Seven-column rows; the mapping needs nothing from params.
		List<Object[]> lst = executeQuery(session, blgDoContab, params, parms, buffer);
		return mappingCAVOXASSOC(lst);
	}
	
	private List<Object> getCAVOXTABOrCAELNVOXMUList(AutCFGUserSession session, GpxBLGDoContab blgDoContab, GpxDTOStampeControlloParams params, StringBuilder buffer, Object[] parms) throws WebException {
		// Shared by CAVOXTAB and CAELNVOXMU, whose selects return the same six columns.
		List<Object[]> lst = executeQuery(session, blgDoContab, params, parms, buffer);
		return mappingCAVOXTABOrCAELNVOXMU(lst);
	}
	
	private List<Object> getCANONASSList(AutCFGUserSession session, GpxBLGDoContab blgDoContab, GpxDTOStampeControlloParams params, StringBuilder buffer, Object[] parms) throws WebException {
		// Four-column rows: raplav id, anagUnica id, cognome, nome.
		List<Object[]> lst = executeQuery(session, blgDoContab, params, parms, buffer);
		return mappingCANONASS(lst);
	}
	
	private List<Object> getCAVOXList(AutCFGUserSession session, GpxBLGDoContab blgDoContab, GpxDTOStampeControlloParams params, StringBuilder buffer, Object[] parms) throws WebException {
		// Shared by CAVOCI, CAVOXNOASS and CAVOXASPGI.
		List<Object[]> lst = executeQuery(session, blgDoContab, params, parms, buffer);
		return mappingCAVOX(lst);
	}
	
	private List<Object> getCAFISCList(AutCFGUserSession session, GpxBLGDoContab blgDoContab, GpxDTOStampeControlloParams params, StringBuilder buffer, Object[] parms) throws WebException {
		// Six-column rows ending with the tax total.
		List<Object[]> lst = executeQuery(session, blgDoContab, params, parms, buffer);
		return mappingCAFISC(lst);
	}
	
	private List<Object> getCAPROSPT11List(AutCFGUserSession session, GpxBLGDoContab blgDoContab, GpxDTOStampeControlloParams params, StringBuilder buffer, Object[] parms) throws WebException {
		// Twelve-column rows: two descriptions, then ten absence totals.
		List<Object[]> lst = executeQuery(session, blgDoContab, params, parms, buffer);
		return mappingCAPROSPT11(lst);
	}
	
	private List<Object> getCAPROSPT12List(AutCFGUserSession session, GpxBLGDoContab blgDoContab, GpxDTOStampeControlloParams params, StringBuilder buffer, Object[] parms) throws WebException {
		// Ten-column rows: two descriptions, the subquery month total and seven sums.
		List<Object[]> lst = executeQuery(session, blgDoContab, params, parms, buffer);
		return mappingCAPROSPT12(lst);
	}
	
	private List<Object> getCAPROSPT13List(AutCFGUserSession session, GpxBLGDoContab blgDoContab, GpxDTOStampeControlloParams params, StringBuilder buffer, Object[] parms, GpxDACEnteaz ente) throws WebException {
		// The ente goes to the mapping because the number of columns depends on codTipoente.
		List<Object[]> lst = executeQuery(session, blgDoContab, params, parms, buffer);
		return mappingCAPROSPT13(lst, ente);
	}
	
	private List<Object> getCAPROSPT14List(AutCFGUserSession session, GpxBLGDoContab blgDoContab, GpxDTOStampeControlloParams params, StringBuilder buffer, Object[] parms) throws WebException {
		// Three-column rows: description, code and total.
		List<Object[]> lst = executeQuery(session, blgDoContab, params, parms, buffer);
		return mappingCAPROSPT14(lst);
	}
	
	private List<Object> getCADIPANAList(AutCFGUserSession session, GpxBLGDoContab blgDoContab, GpxDTOStampeControlloParams params, StringBuilder buffer, Object[] parms, GpxDACEnteaz ente) throws WebException {
		// Thirty-column rows, mapped by position.
		List<Object[]> lst = executeQuery(session, blgDoContab, params, parms, buffer);
		return mappingCADIPANA(lst);
	}

	private List<Object> getCADIPList(AutCFGUserSession session, GpxBLGDoContab blgDoContab, GpxDTOStampeControlloParams params, StringBuilder buffer, Object[] parms) throws WebException {
		// params goes to the mapping, which stores column 1 as desTiporl only for CADIP.
		List<Object[]> lst = executeQuery(session, blgDoContab, params, parms, buffer);
		return mappingCADIP(lst, params);
	}
	
	private List<Object> getCADIPLIVList(AutCFGUserSession session, GpxBLGDoContab blgDoContab, GpxDTOStampeControlloParams params, StringBuilder buffer, Object[] parms) throws WebException {
		// Same mapping as CADIP; column 1 becomes livello because the code is not CADIP.
		List<Object[]> lst = executeQuery(session, blgDoContab, params, parms, buffer);
		return mappingCADIP(lst, params);
	}
	
	private List<Object> getCARETRCEDList(AutCFGUserSession session, GpxBLGDoContab blgDoContab, GpxDTOStampeControlloParams params, StringBuilder buffer, Object[] parms) throws WebException {
		// Rows are entities, converted as one list by the MapStruct mapper.
		List<Object[]> lst = executeQuery(session, blgDoContab, params, parms, buffer);
		return mappingCARETRCED(lst);
	}
	
	private List<Object> getCARETRList(AutCFGUserSession session, GpxBLGDoContab blgDoContab, GpxDTOStampeControlloParams params, StringBuilder buffer, Object[] parms) throws WebException {
		// Six-column rows.
		List<Object[]> lst = executeQuery(session, blgDoContab, params, parms, buffer);
		return mappingCARETR(lst);
	}
	
	private List<Object> getCAPRESACOrCAPRESAPList(AutCFGUserSession session, GpxBLGDoContab blgDoContab, GpxDTOStampeControlloParams params, StringBuilder buffer, Object[] parms) throws WebException {
		// Shared by CAPRESAC and CAPRESAP; the mapping reads the code to handle CAPRESAC's extra
		// tipoServizio column.
		List<Object[]> lst = executeQuery(session, blgDoContab, params, parms, buffer);
		return mappingCAPRESACOrCAPRESAP(lst, params);
	}
	
	/**
	 * CATAB2
	 * @param session
	 * @param blgDoContab
	 * @param params
	 * @param buffer
	 * @param parms
	 * @return
	 * @throws WebException
	 */
	private List<Object> getCATAB2List(AutCFGUserSession session, GpxBLGDoContab blgDoContab, GpxDTOStampeControlloParams params, StringBuilder buffer, Object[] parms) throws WebException {
		// Eight-column rows.
		List<Object[]> lst = executeQuery(session, blgDoContab, params, parms, buffer);
		return mappingCATAB2(lst, params);
	}
	
	private List<Object> getCATAB2TELTURNREPList(AutCFGUserSession session, GpxBLGDoContab blgDoContab, GpxDTOStampeControlloParams params, StringBuilder buffer, Object[] parms) throws WebException {
		// Reuses the CATAB2 mapping; the select keeps the same eight columns in the same order,
		// with the description given as a literal.
		List<Object[]> lst = executeQuery(session, blgDoContab, params, parms, buffer);
		return mappingCATAB2(lst, params);
	}
	
	private List<Object> getCATAB2AList(AutCFGUserSession session, GpxBLGDoContab blgDoContab, GpxDTOStampeControlloParams params, StringBuilder buffer, Object[] parms) throws WebException {
		// Fourteen-column rows.
		List<Object[]> lst = executeQuery(session, blgDoContab, params, parms, buffer);
		return mappingCATAB2A(lst, params);
	}
	
	private List<Object> getCATAB3List(AutCFGUserSession session, GpxBLGDoContab blgDoContab, GpxDTOStampeControlloParams params, StringBuilder buffer, Object[] parms) throws WebException {
		// Nine-column rows.
		List<Object[]> lst = executeQuery(session, blgDoContab, params, parms, buffer);
		return mappingCATAB3(lst, params);
	}

	/**
	 * Recupera la lista dei dati del report CATAB4
	 * 
	 * @param session sessione di autenticazione
	 * @param blgDoContab base logic {@link GpxBLGDoContab}
	 * @param params parametri di selezione
	 * @param buffer sql di selezione
	 * @param parms parametri sql di selezione
	 * @return lista elementi {@link List} degli elementi da stampare
	 * @throws WebException eccezione dominio
	 */
	private List<Object> getCATAB4List(AutCFGUserSession session, GpxBLGDoContab blgDoContab, GpxDTOStampeControlloParams params, StringBuilder buffer, Object[] parms) throws WebException {
		// Eight-column rows.
		List<Object[]> lst = executeQuery(session, blgDoContab, params, parms, buffer);
		return mappingCATAB4(lst, params);
	}
	
	/**
	 * Recupera la lista dei dati del report CATAB5
	 * 
	 * @param session sessione di autenticazione
	 * @param blgDoContab base logic {@link GpxBLGDoContab}
	 * @param params parametri di selezione
	 * @param buffer sql di selezione
	 * @param parms parametri sql di selezione
	 * @return lista elementi {@link List} degli elementi da stampare
	 * @throws WebException eccezione dominio
	 */
	private List<Object> getCATAB5List(AutCFGUserSession session, GpxBLGDoContab blgDoContab, GpxDTOStampeControlloParams params, StringBuilder buffer, Object[] parms) throws WebException {
		// Nine-column rows.
		List<Object[]> lst = executeQuery(session, blgDoContab, params, parms, buffer);
		return mappingCATAB5(lst, params);
	}
	
	/**
	 * Recupera la lista dei dati del report CATAB6
	 * 
	 * @param session sessione di autenticazione
	 * @param blgDoContab base logic {@link GpxBLGDoContab}
	 * @param params parametri di selezione
	 * @param buffer sql di selezione
	 * @param parms parametri sql di selezione
	 * @return lista elementi {@link List} degli elementi da stampare
	 * @throws WebException eccezione dominio
	 */
	private List<Object> getCATAB6List(AutCFGUserSession session, GpxBLGDoContab blgDoContab, GpxDTOStampeControlloParams params, StringBuilder buffer, Object[] parms) throws WebException {
		// Nine-column rows.
		List<Object[]> lst = executeQuery(session, blgDoContab, params, parms, buffer);
		return mappingCATAB6(lst, params);
	}
	
	/**
	 * Recupera la lista dei dati del report CATAB7 o CATAB8
	 * 
	 * @param session sessione di autenticazione
	 * @param blgDoContab base logic {@link GpxBLGDoContab}
	 * @param params parametri di selezione
	 * @param buffer sql di selezione
	 * @param parms parametri sql di selezione
	 * @return lista elementi {@link List} degli elementi da stampare
	 * @throws WebException eccezione dominio
	 */
	private List<Object> getCATAB7OrTAB8List(AutCFGUserSession session, GpxBLGDoContab blgDoContab, GpxDTOStampeControlloParams params, StringBuilder buffer, Object[] parms) throws WebException {
		// Ten-column rows; both selects alias their band column classeAnz, so one mapping fits
		// both.
		List<Object[]> lst = executeQuery(session, blgDoContab, params, parms, buffer);
		return mappingCATAB7OrTAB8(lst, params);
	}
	
	/**
	 * Recupera la lista dei dati del report CATAB9
	 * 
	 * @param session sessione di autenticazione
	 * @param blgDoContab base logic {@link GpxBLGDoContab}
	 * @param params parametri di selezione
	 * @param buffer sql di selezione
	 * @param parms parametri sql di selezione
	 * @return lista elementi {@link List} degli elementi da stampare
	 * @throws WebException eccezione dominio
	 */
	private List<Object> getCATAB9List(AutCFGUserSession session, GpxBLGDoContab blgDoContab, GpxDTOStampeControlloParams params, StringBuilder buffer, Object[] parms) throws WebException {
		// Eleven-column rows.
		List<Object[]> lst = executeQuery(session, blgDoContab, params, parms, buffer);
		return mappingCATAB9(lst, params);
	}
	
	/**
	 * Recupera la lista dei dati del report CATAB11
	 * 
	 * @param session sessione di autenticazione
	 * @param blgDoContab base logic {@link GpxBLGDoContab}
	 * @param params parametri di selezione
	 * @param buffer sql di selezione
	 * @param parms parametri sql di selezione
	 * @return lista elementi {@link List} degli elementi da stampare
	 * @throws WebException eccezione dominio
	 */
	private List<Object> getCATAB11List(AutCFGUserSession session, GpxBLGDoContab blgDoContab, GpxDTOStampeControlloParams params, StringBuilder buffer, Object[] parms) throws WebException {
		// Fifteen-column rows; mappingCATAB11 shows where the total for code '10' lands.
		List<Object[]> lst = executeQuery(session, blgDoContab, params, parms, buffer);
		return mappingCATAB11(lst, params);
	}
	
	/**
	 * Recupera la lista dei dati del report CAVALTAB
	 * 
	 * @param session sessione di autenticazione
	 * @param blgDoContab base logic {@link GpxBLGDoContab}
	 * @param params parametri di selezione
	 * @param buffer sql di selezione
	 * @param parms parametri sql di selezione
	 * @return lista elementi {@link List} degli elementi da stampare
	 * @throws WebException eccezione dominio
	 */
	private List<Object> getCAVALTABList(AutCFGUserSession session, GpxBLGDoContab blgDoContab, GpxDTOStampeControlloParams params, StringBuilder buffer, Object[] parms) throws WebException {
		// Used by every single-table CAVALTAB print and by CAVALTAB1E; rows have 29 columns.
		List<Object[]> lst = executeQuery(session, blgDoContab, params, parms, buffer);
		return mappingCAVALTABList(lst, params);
	}
	
	/**
	 * Recupera la lista dei dati del report CATAB1E
	 * 
	 * @param session sessione di autenticazione
	 * @param blgDoContab base logic {@link GpxBLGDoContab}
	 * @param params parametri di selezione
	 * @param buffer sql di selezione
	 * @param parms parametri sql di selezione
	 * @return lista elementi {@link List} degli elementi da stampare
	 * @throws WebException eccezione dominio
	 */
	private List<Object> getCATAB1EList(AutCFGUserSession session, GpxBLGDoContab blgDoContab, GpxDTOStampeControlloParams params, StringBuilder buffer, Object[] parms) throws WebException {
		// Fourteen-column rows.
		List<Object[]> lst = executeQuery(session, blgDoContab, params, parms, buffer);
		return mappingCATAB1EList(lst, params);
	}
	
	/**
	 * Recupera la lista dei dati del report CATAB10
	 * 
	 * @param session sessione di autenticazione
	 * @param blgDoContab base logic {@link GpxBLGDoContab}
	 * @param params parametri di selezione
	 * @param buffer sql di selezione
	 * @param parms parametri sql di selezione
	 * @return lista elementi {@link List} degli elementi da stampare
	 * @throws WebException eccezione dominio
	 */
	private List<Object> getCATAB10List(AutCFGUserSession session, GpxBLGDoContab blgDoContab, GpxDTOStampeControlloParams params, StringBuilder buffer, Object[] parms) throws WebException {
		// Eight-column rows.
		List<Object[]> lst = executeQuery(session, blgDoContab, params, parms, buffer);
		return mappingCATAB10List(lst, params);
	}
	
	/**
	 * Recupera la lista dei dati del report CAVALTAB4
	 * 
	 * @param session sessione di autenticazione
	 * @param blgDoContab base logic {@link GpxBLGDoContab}
	 * @param params parametri di selezione
	 * @param buffer sql di selezione
	 * @param parms parametri sql di selezione
	 * @param ente oggetto con caratteristiche ente
	 * @return lista elementi {@link List} degli elementi da stampare
	 * @throws WebException eccezione dominio
	 */
	private List<Object> getCAVALTAB4List(AutCFGUserSession session, GpxBLGDoContab blgDoContab, GpxDTOStampeControlloParams params, StringBuilder buffer, Object[] parms, GpxDACEnteaz ente) throws WebException {
		// The ente picks the mapping branch: 107 columns for FR, 55 otherwise.
		List<Object[]> lst = executeQuery(session, blgDoContab, params, parms, buffer);
		return mappingCAVALTAB4List(lst, params, ente);
	}
	
	/**
	 * Recupera la lista dei dati del report CAVALTAB10
	 * 
	 * @param session sessione di autenticazione
	 * @param blgDoContab base logic {@link GpxBLGDoContab}
	 * @param params parametri di selezione
	 * @param buffer sql di selezione
	 * @param parms parametri sql di selezione
	 * @return lista elementi {@link List} degli elementi da stampare
	 * @throws WebException eccezione dominio
	 */
	private List<Object> getCAVALTAB10List(AutCFGUserSession session, GpxBLGDoContab blgDoContab, GpxDTOStampeControlloParams params, StringBuilder buffer, Object[] parms) throws WebException {
		// The mapping reads indices 0 to 49 of each row.
		List<Object[]> lst = executeQuery(session, blgDoContab, params, parms, buffer);
		return mappingCAVALTAB10List(lst, params);
	}
	
	/**
	 * esegue la query e restituisce le righe come lista {@link List} di {@link Object[]};
	 * la paginazione si applica solo se non e' richiesto il conteggio
	 * 
	 * @param session sessione di autenticazione
	 * @param blgDoContab base logic {@link GpxBLGDoContab}
	 * @param params parametri di selezione
	 * @param parms parametri sql di selezione
	 * @param buffer sql di selezione
	 * @return lst lista elementi {@link List} ({@link Object[]}) delle righe estratte
	 * @throws WebException eccezione dominio
	 */
	protected List<Object[]> executeQuery(AutCFGUserSession session, GpxBLGDoContab blgDoContab, GpxDTOStampeControlloParams params, Object[] parms, StringBuilder buffer) throws WebException {
		 // Starts from an empty list, so a failed select throws rather than returning null.
		 List<Object[]> lst = new ArrayList<Object[]>();
		 // Query text and array are passed together; positions in parms must follow the order of
		 // the ? marks in the text.
		 CdtSelectParams<Object[]> par1 = new CdtSelectParams(buffer.toString(), parms);
		 // Paging applies when flgCount is null or false; countDati sets it true to fetch every
		 // row. getDtoPaginazione must be non-null whenever paging applies.
		 if ((params.getFlgCount() == null || !params.getFlgCount())) {
			 	par1.setSkipTake(params.getDtoPaginazione().getSkip(), params.getDtoPaginazione().getTake());
		 }
		 try {
				// The business component runs the text with the array as positional values;
				// RemoteException and SagaException are both turned into WebException.
				lst = blgDoContab.select(session, par1);
			} catch (RemoteException e) {
				throw MsgExceptionHandler.handle(e);
			} catch (SagaException e) {
				throw MsgExceptionHandler.handle(e);
			}
		 return lst;
	} 
	
	/**
	 * mapping degli elementi CADETT
	 * 
	 * @param lst lista elementi {@link List} ({@link Object[]})
	 * @return lista elementi {@link List} ({@link Object}) wrapper 
	 * degli elementi da stampare ({@link GpxDTOCADIFF})
	 */
	private List<Object> mappingCADETT(List<Object[]> lst) {
		 // Twelve columns in select order; annoCess is null for an end date in year 2999 and the
		 // year otherwise, and impImporto is never null because the select coalesces its sum to 0.
		 List<Object> list = new ArrayList<Object>();
		 for (Object[] obj : lst) {
			 GpxDTOCADIFF cadett = new GpxDTOCADIFF();
		
			 int i = 0;
			 // i++ inside each call moves one column per setter, so inserting a setter shifts
			 // every later read.
			 cadett.setCodTipoRapp((String)obj[i++]);
			 cadett.setCodQual((String)obj[i++]);
			 cadett.setDesCognome((String)obj[i++]);
			 cadett.setDesNome((String)obj[i++]);
			 cadett.setAnnoCess((Integer)obj[i++]);
			 cadett.setCodGruppo((String)obj[i++]);
			 cadett.setCodCella((String)obj[i++]);
			 cadett.setCodTipoEle((String)obj[i++]);
			 cadett.setDesElemento((String)obj[i++]);
			 cadett.setQtaAnnoComp((Integer)obj[i++]);
			 cadett.setImpImporto((Double)obj[i++]);
			 cadett.setIdAnagUnica((Long)obj[i++]);
			 list.add(cadett);
		}
		return list;
	}
	
	/**
	 * mapping degli elementi CADIFF
	 * 
	 * @param lst lista elementi {@link List} ({@link Object[]})
	 * @return lista elementi {@link List} ({@link Object}) wrapper 
	 * degli elementi da stampare ({@link GpxDTOWrapperCADIFFChkcontab})
	 * @throws WebException eccezione dominio
	 */
	private List<Object> mappingCADIFF(List<Object[]> lst) throws WebException  {
		 // Ten columns in the order of getSelectCADIFF; the anagUnica id goes into a new
		 // CdtDTOPkLite.
		 List<Object> list = new ArrayList<Object>();
		 for (Object[] obj : lst) {
			 GpxDTOWrapperCADIFFChkcontab dto = new GpxDTOWrapperCADIFFChkcontab();
		
			 int i = 0;
			 dto.setCodTiporl((String)obj[i++]);
			 // The holder is created first so the next value, the anagUnica id, has somewhere to
			 // go.
			 dto.setAnagUnica(new CdtDTOPkLite());
			 dto.getAnagUnica().setPkid((Long)obj[i++]);
			 dto.setNominativo((String)obj[i++]);
			 dto.setCodiceFiscale((String)obj[i++]);
			 dto.setCodTipoele((String)obj[i++]);
			 dto.setDesElemento((String)obj[i++]);
			 dto.setImpCedolino((Double)obj[i++]);
			 dto.setImpConto((Double)obj[i++]);
			 dto.setImpDifferenza((Double)obj[i++]);
			 dto.setTpcol((String)obj[i++]);
			 list.add(dto);
		}
		return list;
	}
	
	/**
	 * mapping degli elementi di {@link GpxDACWrapperCADIFFTFRChkcontab}
	 * in {@link GpxDTOWrapperCADIFFChkcontab}
	 * 
	 * @param lst lista elementi {@link List} ({@link GpxDACWrapperCADIFFTFRChkcontab})
	 * @return lista elementi {@link List} ({@link Object}) wrapper 
	 * degli elementi da stampare ({@link GpxDTOWrapperCADIFFChkcontab})
	 * @throws WebException eccezione dominio
	 */
	private List<Object> mappingCADIFFTFR(List lst) throws WebException {
		// Mappers.getMapper returns the MapStruct implementation of the mapper interface.
		GpxWrapperCADIFFTFRChkcontabMapper mapper = Mappers.getMapper( GpxWrapperCADIFFTFRChkcontabMapper.class );
		List list = new ArrayList<GpxDTOWrapperCADIFFChkcontab>();
		for(int i = 0; i < lst.size(); i++) {
			GpxDTOWrapperCADIFFChkcontab dto = null;
			// Each element is a wrapper entity, not an Object[], because the select returns whole
			// entities.
			GpxDACWrapperCADIFFTFRChkcontab dac = (GpxDACWrapperCADIFFTFRChkcontab) lst.get(i);
			dto = (GpxDTOWrapperCADIFFChkcontab)mapper.toDTO(dac);
			// nominativo and codiceFiscale are copied from anagUnica after the mapper runs; the
			// join fetch in getFromCADIFFTFR loads anagUnica in the same query.
			dto.setNominativo(dac.getAnagUnica().getNominativo());
			dto.setCodiceFiscale(dac.getAnagUnica().getCodiceFiscale());
			list.add(dto);
		}
		
		return list;
	}
	
	/**
	 * mapping degli elementi di {@link GpxDTOCACONTR}
	 * 
	 * @param lst lista elementi {@link List} ({@link Object[]})
	 * @param params parametri di selezione
	 * @return lista elementi {@link List} ({@link Object}) wrapper 
	 * degli elementi da stampare ({@link GpxDTOCACONTR})
	 */
	private List<Object> mappingCACONTROrCAONERI(List<Object[]> lst, GpxDTOStampeControlloParams params) {
		// Both prints share this body; only the starting index differs.
		List<Object> list = new ArrayList<Object>();
		for (Object[] obj : lst) {
			Integer indice = 0;
			GpxDTOCACONTR cadett = new GpxDTOCACONTR();
			// indice becomes -1 for CACONTR, whose select has no pkid column, so obj[indice + 1]
			// is obj[0]; for CAONERI it stays 0, the helper reads pkid from obj[0] and desTiporl
			// then comes from obj[1]. Example: a CAONERI row starting [7, 'X', ...] gives pkid 7
			// and desTiporl 'X'.
			indice = setIndiceCACONTROrCAONERI(params, indice, obj, cadett);
			cadett.setDesTiporl((String)obj[indice + 1]);
			cadett.setContrib((Long)obj[indice + 2]);
			cadett.setCodIstituto((String)obj[indice + 3]);
			cadett.setCodContributo((String)obj[indice + 4]);
			cadett.setDesContributo((String)obj[indice + 5]);
			cadett.setImpTrattenuta((Double)obj[indice + 6]);
		
			list.add(cadett);
		}
		
		return list;
	}
	
	/**
	 * mapping degli elementi CAVOXASSOC
	 * 
	 * @param lst lista elementi {@link List} ({@link Object[]})
	 * @return lista elementi {@link List} ({@link Object}) wrapper 
	 * degli elementi da stampare ({@link GpxDTOCAVOX})
	 */
	private List<Object> mappingCAVOXASSOC(List<Object[]> lst) {
		// Seven columns: import pkid, group, cell, cell description, voce number, voce
		// description, sign.
		List<Object> list = new ArrayList<Object>();
		for (Object[] obj : lst) {
			GpxDTOCAVOX cadett = new GpxDTOCAVOX();
			int i = 0;
			cadett.setPkid((Long)obj[i++]);
			cadett.setCodGruppo((String)obj[i++]);
			cadett.setCodCella((String)obj[i++]);
			cadett.setDesCella((String)obj[i++]);
			cadett.setNumVoce((Integer)obj[i++]);
			cadett.setDesVoce((String)obj[i++]);
			cadett.setQtaSegno((Double)obj[i++]);
			list.add(cadett);
		}
		
		return list;
	}
	
	/**
	 * mapping degli elementi di {@link GpxDTOCAVOX}
	 * 
	 * @param lst lista elementi {@link List} ({@link Object[]})
	 * @return lista elementi {@link List} ({@link Object}) wrapper 
	 * degli elementi da stampare ({@link GpxDTOCAVOX})
	 */
	private List<Object> mappingCAVOXTABOrCAELNVOXMU(List<Object[]> lst) {
		// Both selects list pkid, numVoce, desVoce, group, cell and cell description in this
		// order.
		List<Object> list = new ArrayList<Object>();
		for (Object[] obj : lst) {
			GpxDTOCAVOX cadett = new GpxDTOCAVOX();
			int i = 0;
			cadett.setPkid((Long)obj[i++]);
			cadett.setNumVoce((Integer)obj[i++]);
			cadett.setDesVoce((String)obj[i++]);
			cadett.setCodGruppo((String)obj[i++]);
			cadett.setCodCella((String)obj[i++]);
			cadett.setDesCella((String)obj[i++]);
			list.add(cadett);
		}
		
		return list;
	}
	
	/**
	 * mapping degli elementi di {@link GpxDTOCANONASS}
	 * 
	 * @param lst lista elementi {@link List} ({@link Object[]})
	 * @return lista elementi {@link List} ({@link Object}) wrapper 
	 * degli elementi da stampare ({@link GpxDTOCANONASS})
	 */
	private List<Object> mappingCANONASS(List<Object[]> lst) {
		// Four columns: raplav id, anagUnica id, cognome, nome.
		List<Object> list = new ArrayList<Object>();
		for (Object[] obj : lst) {
			GpxDTOCANONASS canonass = new GpxDTOCANONASS();
			int i = 0;
			canonass.setPkid((Long)obj[i++]);
			canonass.setIdAnagUnica((Long)obj[i++]);
			canonass.setCognome((String)obj[i++]);
			canonass.setNome((String)obj[i++]);
			list.add(canonass);
		}
		
		return list;
	}
	
	/**
	 * mapping degli elementi di {@link GpxDTOCAFISC}
	 * 
	 * @param lst lista elementi {@link List} ({@link Object[]})
	 * @return lista elementi {@link List} ({@link Object}) wrapper 
	 * degli elementi da stampare ({@link GpxDTOCAFISC})
	 */
	private List<Object> mappingCAFISC(List<Object[]> lst) {
		// Six columns; the third is the tassloc pkid, read as Long.
		List<Object> list = new ArrayList<Object>();
		for (Object[] obj : lst) {
			GpxDTOCAFISC cafisc = new GpxDTOCAFISC();
			int i = 0;
			cafisc.setPkid((Long)obj[i++]);
			cafisc.setDesTiporl((String)obj[i++]);
			cafisc.setTassloc((Long)obj[i++]);
			cafisc.setDesTipotass((String)obj[i++]);
			cafisc.setCodLocalita((String)obj[i++]);
			cafisc.setImpImpostaNetta((Double)obj[i++]);
			list.add(cafisc);
		}
		
		return list;
	}
	
	/**
	 * mapping degli elementi di {@link GpxDTOCAVOXNOASS}
	 * 
	 * @param lst lista elementi {@link List} ({@link Object[]})
	 * @return lista elementi {@link List} ({@link Object}) wrapper 
	 * degli elementi da stampare ({@link GpxDTOCAVOXNOASS})
	 */
	private List<Object> mappingCAVOX(List<Object[]> lst) {
		// Shared by CAVOCI, CAVOXNOASS and CAVOXASPGI; impCompTratt can be null when no row of the
		// group has codColonna T, C or F, because each case then yields null.
		List<Object> list = new ArrayList<Object>();
		for (Object[] obj : lst) {
			GpxDTOCAVOXNOASS cafisc = new GpxDTOCAVOXNOASS();
			int i = 0;
			cafisc.setPkid((Long)obj[i++]);
			cafisc.setDesTiporl((String)obj[i++]);
			cafisc.setQtaAnno((Integer)obj[i++]);
			cafisc.setNumVoce((Integer)obj[i++]);
			cafisc.setDesVoce((String)obj[i++]);
			cafisc.setImpVoce((Double)obj[i++]);
			cafisc.setImpCompTratt((Double)obj[i++]);	
			list.add(cafisc);
		}
		
		return list;
	}
	
	/**
	 * mapping degli elementi di {@link GpxDTOCAPROSPT11}
	 * 
	 * @param lst lista elementi {@link List} ({@link Object[]})
	 * @return lista elementi {@link List} ({@link Object}) wrapper 
	 * degli elementi da stampare ({@link GpxDTOCAPROSPT11})
	 */
	private List<Object> mappingCAPROSPT11(List<Object[]> lst) {
		// Twelve columns: desLookup, desValore and ten absence totals in select order.
		List<Object> list = new ArrayList<Object>();
		for (Object[] obj : lst) {
			GpxDTOCAPROSPT11 caprosptt11 = new GpxDTOCAPROSPT11();
			int i = 0;
			caprosptt11.setDesLookup((String)obj[i++]);
			caprosptt11.setDesValore((String)obj[i++]);			
			caprosptt11.setF00((Double)obj[i++]);
			caprosptt11.setM04((Double)obj[i++]);			
			caprosptt11.setO10((Double)obj[i++]);			
			caprosptt11.setPr4((Double)obj[i++]);
			caprosptt11.setPr5((Double)obj[i++]);
			caprosptt11.setPr6((Double)obj[i++]);
			// Pr7 reads the eighth total, the one for codAssenza '10', which the select places
			// between '06' and '07'.
			caprosptt11.setPr7((Double)obj[i++]);
			caprosptt11.setSc1((Double)obj[i++]);
			caprosptt11.setSs2((Double)obj[i++]);
			caprosptt11.setZ01((Double)obj[i++]);
			list.add(caprosptt11);
		}
		
		return list;
	}
	
	/**
	 * mapping degli elementi di {@link GpxDTOCAPROSPT12}
	 * 
	 * @param lst lista elementi {@link List} ({@link Object[]})
	 * @return lista elementi {@link List} ({@link Object}) wrapper 
	 * degli elementi da stampare ({@link GpxDTOCAPROSPT12})
	 */
	private List<Object> mappingCAPROSPT12(List<Object[]> lst) {
		// Ten columns: desLookup, desValore, the qtaMensilita subquery, then seven sums ending
		// with totlordo.
		List<Object> list = new ArrayList<Object>();
		for (Object[] obj : lst) {
			GpxDTOCAPROSPT12 caprosptt12 = new GpxDTOCAPROSPT12();
			int i = 0;
			caprosptt12.setDesLookup((String)obj[i++]);
		    caprosptt12.setDesValore((String)obj[i++]);
		    // Every amount column is read as Double.
		    caprosptt12.setQtaMensilita((Double)obj[i++]);
		    caprosptt12.setStip((Double)obj[i++]);
		    caprosptt12.setRia((Double)obj[i++]);
		    caprosptt12.setProgr((Double)obj[i++]);
		    caprosptt12.setTred((Double)obj[i++]);
		    caprosptt12.setAap((Double)obj[i++]);
		    caprosptt12.setRec((Double)obj[i++]);
		    caprosptt12.setTotlordo((Double)obj[i++]);
			list.add(caprosptt12);
		}
		
		return list;
	}
	
	/**
	 * mapping degli elementi di {@link GpxDTOCAPROSPT13}; le colonne
	 * oltre la cella 18 dipendono dal tipo ente
	 * 
	 * @param lst lista elementi {@link List} ({@link Object[]})
	 * @param ente ente in uso
	 * @return lista elementi {@link List} ({@link Object}) wrapper 
	 * degli elementi da stampare ({@link GpxDTOCAPROSPT13})
	 */
	private List<Object> mappingCAPROSPT13(List<Object[]> lst, GpxDACEnteaz ente) {
		// Reads desLookup and cella0 to cella18 for every type, then the extra cells of the ente
		// type; codTipoente must not be null. Columns read: EP 1+24, ER 1+25, NE 1+19, FR and AO
		// 1+21.
		List<Object> list = new ArrayList<Object>();
		for (Object[] obj : lst) {
			GpxDTOCAPROSPT13 caprosptt13 = new GpxDTOCAPROSPT13();
			int i = 0;
			caprosptt13.setDesLookup((String)obj[i++]);
		    caprosptt13.setCella0((Double)obj[i++]);
		    caprosptt13.setCella1((Double)obj[i++]);
		    caprosptt13.setCella2((Double)obj[i++]);
		    caprosptt13.setCella3((Double)obj[i++]);
		    caprosptt13.setCella4((Double)obj[i++]);
		    caprosptt13.setCella5((Double)obj[i++]);
		    caprosptt13.setCella6((Double)obj[i++]);
		    caprosptt13.setCella7((Double)obj[i++]);
		    caprosptt13.setCella8((Double)obj[i++]);
		    caprosptt13.setCella9((Double)obj[i++]);
		    caprosptt13.setCella10((Double)obj[i++]);
		    caprosptt13.setCella11((Double)obj[i++]);
		    caprosptt13.setCella12((Double)obj[i++]);
		    caprosptt13.setCella13((Double)obj[i++]);
		    caprosptt13.setCella14((Double)obj[i++]);
		    caprosptt13.setCella15((Double)obj[i++]);
		    caprosptt13.setCella16((Double)obj[i++]);
		    caprosptt13.setCella17((Double)obj[i++]);
		    caprosptt13.setCella18((Double)obj[i++]);
		    // EP and ER both carry four more cells after cella18; EP then has one more and ER two.
		    if (ente.getCodTipoente().equalsIgnoreCase("EP") || 
		    		ente.getCodTipoente().equalsIgnoreCase("ER")) {
		    	caprosptt13.setCella19((Double)obj[i++]);
			    caprosptt13.setCella20((Double)obj[i++]);
			    caprosptt13.setCella21((Double)obj[i++]);
			    caprosptt13.setCella22((Double)obj[i++]);
			}
		    // EP's last cell, read at index 24.
		    if (ente.getCodTipoente().equalsIgnoreCase("EP")) {
		    	caprosptt13.setCella23((Double)obj[i++]);
			}
		    // ER reads cella23 and cella24 after the shared four.
		    if (ente.getCodTipoente().equalsIgnoreCase("ER")) {
		    	caprosptt13.setCella23((Double)obj[i++]);
		    	caprosptt13.setCella24((Double)obj[i++]);
		    }		
			// FR has only cella19 and cella20 beyond the shared block.
			if (ente.getCodTipoente().equalsIgnoreCase("FR")) {
				caprosptt13.setCella19((Double)obj[i++]);
			    caprosptt13.setCella20((Double)obj[i++]);
			}
			// AO matches FR's extra cells: cella19 and cella20.
			if (ente.getCodTipoente().equalsIgnoreCase("AO")) {
				caprosptt13.setCella19((Double)obj[i++]);
			    caprosptt13.setCella20((Double)obj[i++]);
			}
			list.add(caprosptt13);
		}
		
		return list;
	}
	
	/**
	 * mapping degli elementi CAPROSPT14
	 * 
	 * @param lst lista elementi {@link List} ({@link Object[]})
	 * @return lista elementi {@link List} ({@link Object}) wrapper 
	 * degli elementi da stampare ({@link GpxDTOCAVOX})
	 */
	private List<Object> mappingCAPROSPT14(List<Object[]> lst) {
		// Three columns: cell description, cell code, amount, stored in GpxDTOCAVOX.
		List<Object> list = new ArrayList<Object>();
		for (Object[] obj : lst) {
			GpxDTOCAVOX cadett = new GpxDTOCAVOX();
			int i = 0;
			cadett.setDesCella((String)obj[i++]);
		    cadett.setCodCella((String)obj[i++]);
		    cadett.setImporto((Double)obj[i++]);
			list.add(cadett);
		}
		
		return list;
	}
	
	/**
	 * mapping degli elementi di {@link GpxDTOCADIPANA}
	 * 
	 * @param lst lista elementi {@link List} ({@link Object[]})
	 * @return lista elementi {@link List} ({@link Object}) wrapper 
	 * degli elementi da stampare ({@link GpxDTOCADIPANA})
	 */
	private List<Object> mappingCADIPANA(List<Object[]> lst) {
		// Thirty columns in the order of getSelectCADIPANA.
		List<Object> list = new ArrayList<Object>();
		for (Object[] obj : lst) {
			GpxDTOCADIPANA cadett = new GpxDTOCADIPANA();
			int i = 0;
			cadett.setPkid((Long)obj[i++]);
			cadett.setDesTiporl((String)obj[i++]);
			cadett.setIdAnagUnica((Long)obj[i++]);
			cadett.setCognome((String)obj[i++]);
			cadett.setNome((String)obj[i++]);
			cadett.setCodiceFiscale((String)obj[i++]);
			cadett.setDataNascita((Date)obj[i++]);
			cadett.setCodTipoRapp((String)obj[i++]);
			cadett.setCodSesso((String)obj[i++]);
			cadett.setCodCategoria((String)obj[i++]);
			cadett.setCodTipoLavFlex((String)obj[i++]);
			cadett.setQtaTdmesi((Double)obj[i++]);
			cadett.setQtaEta((Integer)obj[i++]);
			cadett.setCodStudio((String)obj[i++]);
			cadett.setDesRegioneRes((String)obj[i++]);
			cadett.setCodPtime((String)obj[i++]);
			// The flags come straight from Cacurqual's cadip; the three after codTipoOrario are
			// computed in the select with cast(... as boolean) and also arrive as Boolean.
			cadett.setFlgAssunto((Boolean)obj[i++]);
			cadett.setFlgCessato((Boolean)obj[i++]);
			cadett.setCodMotAssunz((String)obj[i++]);
			cadett.setCodMotCessaz((String)obj[i++]);
			cadett.setQtaAnzServ((Integer)obj[i++]);
			cadett.setCodTipoOrario((String)obj[i++]);
			cadett.setFlgComando((Boolean)obj[i++]);
			cadett.setFlgDistacco((Boolean)obj[i++]);
			cadett.setFlgFuoriRuolo((Boolean)obj[i++]);
			cadett.setFlgTelelavoro((Boolean)obj[i++]);
			cadett.setQualifica((String)obj[i++]);
			cadett.setDal((Date)obj[i++]);
			cadett.setAl((Date)obj[i++]);
			cadett.setMesi((Double)obj[i++]);
		
			list.add(cadett);
		}
		
		return list;
	}
	
	/**
	 * mapping degli elementi di {@link GpxDTOCATAB2}
	 * 
	 * @param lst lista elementi {@link List} ({@link Object[]})
	 * @param params parametri di selezione
	 * @return lista elementi {@link List} ({@link Object}) wrapper 
	 * degli elementi da stampare ({@link GpxDTOCATAB2})
	 */
	private List<Object> mappingCATAB2(List<Object[]> lst, GpxDTOStampeControlloParams params) {
		// Eight columns; mesiUomo is 1.0 for 'TI' rows and the rounded twelfths of qtaTdmesi
		// otherwise, and desRapporto can be null for a 'TI' row with none of the three flags.
		List<Object> list = new ArrayList<Object>();
		for (Object[] obj : lst) {
			GpxDTOCATAB2 catab2 = new GpxDTOCATAB2();
			int i = 0;
			catab2.setDesRapporto((String)obj[i++]);
			catab2.setDesLookup((String)obj[i++]);
			catab2.setCodSesso((String)obj[i++]);
			catab2.setIdAnagUnica((Long)obj[i++]);
			catab2.setNominativo((String)obj[i++]);
			catab2.setCodiceFiscale((String)obj[i++]);
			catab2.setDataNascita((Date)obj[i++]);
			catab2.setMesiUomo((Double)obj[i++]);
		
			list.add(catab2);
		}
		
		return list;
	}

	/**
	 * Shared by CADIP and CADIPLIV, whose selects differ only in the alias of column 1.
	 */
	private List<Object> mappingCADIP(List<Object[]> lst, GpxDTOStampeControlloParams params) {
		List<Object> list = new ArrayList<>();

		for (Object[] obj : lst) {
			GpxDTOCADIP cadip = new GpxDTOCADIP();
			cadip.setIdRapLav((Long) obj[0]);
			// Only the code CADIP fills desTiporl; CADIPLIV, and any other code that reaches here,
			// fills livello from the same column.
			if (params.getCodiceStampa().equalsIgnoreCase("CADIP"))
				cadip.setDesTiporl((String) obj[1]);
			else
				 cadip.setLivello((String) obj[1]); 
			cadip.setIdAnagUnica((Long) obj[2]);
			cadip.setCognome((String) obj[3]);
			cadip.setNome((String) obj[4]);
			cadip.setCodiceFiscale((String) obj[5]);
			cadip.setDataNascita((Date) obj[6]);
			cadip.setCodGruppo((String) obj[7]);
			cadip.setCodCella((String) obj[8]);
			cadip.setImpRetrib((Double) obj[9]);
			
			list.add(cadip);
			
		}

		return list;

	}
	
	/**
	 * The whole entity list is converted by the MapStruct mapper in one call.
	 */
	private List mappingCARETRCED(List lst) throws WebException {
	    GpxWrapperCAretrcedMapper mapper = Mappers.getMapper(GpxWrapperCAretrcedMapper.class);
	    return mapper.toDTO(lst);
	}
	
	/**
	 * Six columns; codTipoLavFlex is never null because the select replaces null with 'ND'.
	 */
	private List<Object> mappingCARETR(List<Object[]> lst) {
		List<Object> list = new ArrayList<>();

		for (Object[] obj : lst) {
			GpxDTOCARETR cadip = new GpxDTOCARETR();
			cadip.setIdCARetrib((Long) obj[0]);
			cadip.setCodTipoRapp((String) obj[1]);
			cadip.setCodTipoLavFlex((String) obj[2]);
			cadip.setCodGruppo((String) obj[3]);
			cadip.setCodCella((String) obj[4]);
			cadip.setImpRetrib((Double) obj[5]);
			
			list.add(cadip);
			
		}

		return list;

	}
	
	/**
	 * Shared by CAPRESAC and CAPRESAP; the helper decides how the later indices line up.
	 */
	private List<Object> mappingCAPRESACOrCAPRESAP(List<Object[]> lst, GpxDTOStampeControlloParams params) {
		List<Object> list = new ArrayList<>();

		for (Object[] obj : lst) {
			Integer indice = 0;
			GpxDTOCAPRESAC cadip = new GpxDTOCAPRESAC();
			// desLookup is at obj[0] in both selects, so it is read before the index is adjusted.
			cadip.setDesLookup((String) obj[indice + 0]);
			// For CAPRESAC the helper reads tipoServizio from obj[1] and leaves indice 0; for
			// CAPRESAP it returns -1, since that select has no such column. Example: CAPRESAP
			// codSesso comes from obj[-1 + 2], that is obj[1].
			indice = setIndiceCAPRESACOrCAPRESAP(params, obj, indice, cadip);
			cadip.setCodSesso((String) obj[indice + 2]);
			cadip.setPkid((Long) obj[indice + 3]);
			cadip.setCognome((String) obj[indice + 4]);
			cadip.setNome((String) obj[indice + 5]);
			cadip.setCodiceFiscale((String) obj[indice + 6]);
			cadip.setDataNascita((Date) obj[indice + 7]);
			list.add(cadip);
			
		}

		return list;

	}
	
	/**
	 * Fourteen columns; the last four are 0/1 flags from the qtaAnzServ cases, at most one of them
	 * 1 per row.
	 */
	private List<Object> mappingCATAB2A(List<Object[]> lst, GpxDTOStampeControlloParams params) {
		List<Object> list = new ArrayList<>();

		for (Object[] obj : lst) {
			GpxDTOCAPRESAC cadip = new GpxDTOCAPRESAC();
			cadip.setCodValore((String) obj[0]);
			cadip.setDesLookup((String) obj[1]);
			cadip.setCodValore2((String) obj[2]);
			cadip.setDesLookup2((String) obj[3]);
			cadip.setCodSesso((String) obj[4]);
			cadip.setPkid((Long) obj[5]);
			cadip.setCognome((String) obj[6]);
			cadip.setNome((String) obj[7]);
			cadip.setCodiceFiscale((String) obj[8]);
			cadip.setDataNascita((Date) obj[9]);
			cadip.setFinoA1Anno((Integer) obj[10]);
			cadip.setDa1a2Anni((Integer) obj[11]);
			cadip.setDa2a3Anni((Integer) obj[12]);
			cadip.setOltre3Anni((Integer) obj[13]);
			list.add(cadip);
			
		}

		return list;

	}
	
	/**
	 * Nine columns; tipoPers and posiz are labels computed in the select.
	 */
	private List<Object> mappingCATAB3(List<Object[]> lst, GpxDTOStampeControlloParams params) {
		List<Object> list = new ArrayList<>();

		for (Object[] obj : lst) {
			GpxDTOCATAB cadip = new GpxDTOCATAB();
			cadip.setIdRaplav((Long) obj[0]);
			cadip.setTipoPers((String) obj[1]);
			cadip.setCodQualif((String) obj[2]);
			cadip.setIdAnagUnica((Long) obj[3]);
			cadip.setNominativo((String) obj[4]);
			cadip.setCodiceFiscale((String) obj[5]);
			cadip.setCodSesso((String) obj[6]);
			cadip.setDataNascita((Date) obj[7]);
			cadip.setPosiz((String) obj[8]);
			list.add(cadip);
			
		}

		return list;

	}
	
	/**
	 * Eight columns: codQualif is ccqu's codQual and codQualif2 the next row's, ccqe.
	 */
	private List<Object> mappingCATAB4(List<Object[]> lst, GpxDTOStampeControlloParams params) {
		List<Object> list = new ArrayList<>();

		for (Object[] obj : lst) {
			GpxDTOCATAB cadip = new GpxDTOCATAB();
			cadip.setIdRaplav((Long) obj[0]);
			cadip.setCodQualif((String) obj[1]);
			cadip.setCodQualif2((String) obj[2]);
			cadip.setIdAnagUnica((Long) obj[3]);
			cadip.setCognome((String) obj[4]);
			cadip.setNome((String) obj[5]);
			cadip.setCodiceFiscale((String) obj[6]);
			cadip.setDataNascita((Date) obj[7]);
			list.add(cadip);
			
		}

		return list;

	}
	
	/**
	 * Nine columns; desLookup2 holds the MOTCESSAZ Xtdominio description.
	 */
	private List<Object> mappingCATAB5(List<Object[]> lst, GpxDTOStampeControlloParams params) {
		List<Object> list = new ArrayList<>();

		for (Object[] obj : lst) {
			GpxDTOCATAB catab = new GpxDTOCATAB();
			catab.setDesLookup((String) obj[0]);
			catab.setCodMotCessaz((String) obj[1]);
			catab.setCodSesso((String) obj[2]);
			catab.setIdAnagUnica((Long) obj[3]);
			catab.setCognome((String) obj[4]);
			catab.setNome((String) obj[5]);
			catab.setCodiceFiscale((String) obj[6]);
			catab.setDataNascita((Date) obj[7]);
			catab.setDesLookup2((String) obj[8]);
			list.add(catab);
			
		}

		return list;

	}
	
	/**
	 * Nine columns; desLookup2 holds the MOTASSUNZ Xtdominio description.
	 */
	private List<Object> mappingCATAB6(List<Object[]> lst, GpxDTOStampeControlloParams params) {
		List<Object> list = new ArrayList<>();

		for (Object[] obj : lst) {
			GpxDTOCATAB catab = new GpxDTOCATAB();
			catab.setDesLookup((String) obj[0]);
			catab.setCodMotAssunz((String) obj[1]);
			catab.setCodSesso((String) obj[2]);
			catab.setIdAnagUnica((Long) obj[3]);
			catab.setCognome((String) obj[4]);
			catab.setNome((String) obj[5]);
			catab.setCodiceFiscale((String) obj[6]);
			catab.setDataNascita((Date) obj[7]);
			catab.setDesLookup2((String) obj[8]);
			list.add(catab);
			
		}

		return list;

	}
	
	/**
	 * Ten columns; classeAnz holds the qtaAnzServ band for CATAB7 and the qtaEta band for CATAB8,
	 * since both selects use that alias.
	 */
	private List<Object> mappingCATAB7OrTAB8(List<Object[]> lst, GpxDTOStampeControlloParams params) {
		List<Object> list = new ArrayList<>();

		for (Object[] obj : lst) {
			GpxDTOCATAB7 catab = new GpxDTOCATAB7();
			catab.setIdRaplav((Long) obj[0]);
			catab.setCodQual((String) obj[1]);
			catab.setClasseAnz((String) obj[2]);
			catab.setCodSesso((String) obj[3]);
			catab.setDesSesso((String) obj[4]);
			catab.setIdAnagUnica((Long) obj[5]);
			catab.setCognome((String) obj[6]);
			catab.setNome((String) obj[7]);
			catab.setCodiceFiscale((String) obj[8]);
			catab.setDataNascita((Date) obj[9]);
			
			list.add(catab);
			
		}

		return list;

	}
	
	/**
	 * Eleven columns; desLookup is the TITSTU description of codStudio.
	 */
	private List<Object> mappingCATAB9(List<Object[]> lst, GpxDTOStampeControlloParams params) {
		List<Object> list = new ArrayList<>();

		for (Object[] obj : lst) {
			GpxDTOCATAB9 catab = new GpxDTOCATAB9();
			catab.setIdRaplav((Long) obj[0]);
			catab.setCodQual((String) obj[1]);
			catab.setCodStudio((String) obj[2]);
			catab.setDesLookup((String) obj[3]);
			catab.setCodSesso((String) obj[4]);
			catab.setDesSesso((String) obj[5]);
			catab.setIdAnagUnica((Long) obj[6]);
			catab.setCognome((String) obj[7]);
			catab.setNome((String) obj[8]);
			catab.setCodiceFiscale((String) obj[9]);
			catab.setDataNascita((Date) obj[10]);
			
			list.add(catab);
			
		}

		return list;

	}
	
	/**
	 * Fifteen columns: five identity values, then ten absence totals stored in GpxDTOCAPROSPT13.
	 */
	private List<Object> mappingCATAB11(List<Object[]> lst, GpxDTOStampeControlloParams params) {
		List<Object> list = new ArrayList<>();

		for (Object[] obj : lst) {
			GpxDTOCAPROSPT13 catab = new GpxDTOCAPROSPT13();
			catab.setIdRaplav((Long) obj[0]);
			catab.setIdAnagUnica((Long) obj[1]);
			catab.setCognome((String) obj[2]);
			catab.setNome((String) obj[3]);
			catab.setCodiceFiscale((String) obj[4]);
			catab.setCella0((Double) obj[5]);
			catab.setCella1((Double) obj[6]);
			catab.setCella2((Double) obj[7]);
			catab.setCella3((Double) obj[8]);
			catab.setCella4((Double) obj[9]);
			catab.setCella5((Double) obj[10]);
			// obj[11] is the total for codAssenza '10' (alias pr7 in the select) and is stored in
			// cella9; cella6 to cella8 then take codes '07' to '09'.
			catab.setCella9((Double) obj[11]);
			catab.setCella6((Double) obj[12]);
			catab.setCella7((Double) obj[13]);
			catab.setCella8((Double) obj[14]);
			
			list.add(catab);
			
		}

		return list;

	}
	
	/* VA */
	private List<Object> mappingCAVALTABList(List<Object[]> lst, GpxDTOStampeControlloParams params) {
		// Positions 0 to 28: qtaRiga, desRiga, codRiga and impVal01 to impVal26.
		List<Object> list = new ArrayList<>();

		for (Object[] obj : lst) {
			GpxDTOCAVALTAB1 catab = new GpxDTOCAVALTAB1();
			catab.setQtaRiga((Integer) obj[0]);
			catab.setDesRiga((String) obj[1]);
			catab.setCodRiga((String) obj[2]);
			catab.setImpVal01((Double) obj[3]);
			catab.setImpVal02((Double) obj[4]);
			catab.setImpVal03((Double) obj[5]);
			catab.setImpVal04((Double) obj[6]);
			catab.setImpVal05((Double) obj[7]);
			catab.setImpVal06((Double) obj[8]);
			catab.setImpVal07((Double) obj[9]);
			catab.setImpVal08((Double) obj[10]);
			catab.setImpVal09((Double) obj[11]);
			catab.setImpVal10((Double) obj[12]);
			catab.setImpVal11((Double) obj[13]);
			catab.setImpVal12((Double) obj[14]);
			catab.setImpVal13((Double) obj[15]);
			catab.setImpVal14((Double) obj[16]);
			catab.setImpVal15((Double) obj[17]);
			catab.setImpVal16((Double) obj[18]);
			catab.setImpVal17((Double) obj[19]);
			catab.setImpVal18((Double) obj[20]);
			catab.setImpVal19((Double) obj[21]);
			catab.setImpVal20((Double) obj[22]);
			catab.setImpVal21((Double) obj[23]);
			catab.setImpVal22((Double) obj[24]);
			catab.setImpVal23((Double) obj[25]);
			catab.setImpVal24((Double) obj[26]);
			catab.setImpVal25((Double) obj[27]);
			catab.setImpVal26((Double) obj[28]);
			list.add(catab);
			
		}

		return list;

	}
	
	/* B1E */
	private List<Object> mappingCATAB1EList(List<Object[]> lst, GpxDTOStampeControlloParams params) {
		// Fourteen columns; anni0 to anni6 are 0/1 flags from the year-dependent band cases.
		List<Object> list = new ArrayList<>();

		for (Object[] obj : lst) {
			GpxDTOCATABB1E catab = new GpxDTOCATABB1E();
			catab.setDesLookup((String) obj[0]);
			catab.setCodSesso((String) obj[1]);
			catab.setIdAnagUnica((Long) obj[2]);
			catab.setCognome((String) obj[3]);
			catab.setNome((String) obj[4]);
			catab.setCodiceFiscale((String) obj[5]);
			catab.setDataNascita((Date) obj[6]);
			catab.setAnni0((Integer) obj[7]);
			catab.setAnni1((Integer) obj[8]);
			catab.setAnni2((Integer) obj[9]);
			catab.setAnni3((Integer) obj[10]);
			catab.setAnni4((Integer) obj[11]);
			catab.setAnni5((Integer) obj[12]);
			catab.setAnni6((Integer) obj[13]);			
			list.add(catab);
			
		}

		return list;

	}
	
	/* B10 */
	private List<Object> mappingCATAB10List(List<Object[]> lst, GpxDTOStampeControlloParams params) {
		// Reuses GpxDTOCATAB9; desRegione arrives as a label already decoded in the select.
		List<Object> list = new ArrayList<>();

		for (Object[] obj : lst) {
			GpxDTOCATAB9 catab = new GpxDTOCATAB9();
			catab.setDesLookup((String) obj[0]);
			catab.setCodSesso((String) obj[1]);
			catab.setIdAnagUnica((Long) obj[2]);
			catab.setCognome((String) obj[3]);
			catab.setNome((String) obj[4]);
			catab.setCodiceFiscale((String) obj[5]);
			catab.setDataNascita((Date) obj[6]);
			catab.setDesRegione((String) obj[7]);			
			list.add(catab);
			
		}

		return list;

	}

  /**
   * The branch must agree with getSelectCAVALTAB4: FR rows have 107 columns, with a at 3 to 28, b
   * at 29 to 54, c at 55 to 80 and d at 81 to 106; other types have 55, a and b only. Rows are
   * read by position, not by alias.
   */
  @SuppressWarnings("unchecked")
  private List<Object> mappingCAVALTAB4List(List<Object[]> lst, GpxDTOStampeControlloParams params, GpxDACEnteaz ente) {
    List<Object> list = new ArrayList<Object>();
    // Compares case-insensitively, while the fragment builders use "FR".equals; codTipoente must
    // not be null here.
    if (ente.getCodTipoente().equalsIgnoreCase("FR")) {
      for (Object[] obj : lst) {
        GpxDTOCAVALTAB2 catab = new GpxDTOCAVALTAB2();
        catab.setQtaRiga(((Integer) obj[0]));
        catab.setDesRiga(((String) obj[1]));
        catab.setCodRiga(((String) obj[2]));
        catab.setImpVal01(((Double) obj[3]));
        catab.setImpVal02(((Double) obj[4]));
        catab.setImpVal03(((Double) obj[5]));
        catab.setImpVal04(((Double) obj[6]));
        catab.setImpVal05(((Double) obj[7]));
        catab.setImpVal06(((Double) obj[8]));
        catab.setImpVal07(((Double) obj[9]));
        catab.setImpVal08(((Double) obj[10]));
        catab.setImpVal09(((Double) obj[11]));
        catab.setImpVal10(((Double) obj[12]));
        catab.setImpVal11(((Double) obj[13]));
        catab.setImpVal12(((Double) obj[14]));
        catab.setImpVal13(((Double) obj[15]));
        catab.setImpVal14(((Double) obj[16]));
        catab.setImpVal15(((Double) obj[17]));
        catab.setImpVal16(((Double) obj[18]));
        catab.setImpVal17(((Double) obj[19]));
        catab.setImpVal18(((Double) obj[20]));
        catab.setImpVal19(((Double) obj[21]));
        catab.setImpVal20(((Double) obj[22]));
        catab.setImpVal21(((Double) obj[23]));
        catab.setImpVal22(((Double) obj[24]));
        catab.setImpVal23(((Double) obj[25]));
        catab.setImpVal24(((Double) obj[26]));
        catab.setImpVal25(((Double) obj[27]));
        catab.setImpVal26(((Double) obj[28]));
        // The b block, progressive row 1, starts at index 29.
        catab.setImpVal01b(((Double) obj[29]));
        catab.setImpVal02b(((Double) obj[30]));
        catab.setImpVal03b(((Double) obj[31]));
        catab.setImpVal04b(((Double) obj[32]));
        catab.setImpVal05b(((Double) obj[33]));
        catab.setImpVal06b(((Double) obj[34]));
        catab.setImpVal07b(((Double) obj[35]));
        catab.setImpVal08b(((Double) obj[36]));
        catab.setImpVal09b(((Double) obj[37]));
        catab.setImpVal10b(((Double) obj[38]));
        catab.setImpVal11b(((Double) obj[39]));
        catab.setImpVal12b(((Double) obj[40]));
        catab.setImpVal13b(((Double) obj[41]));
        catab.setImpVal14b(((Double) obj[42]));
        catab.setImpVal15b(((Double) obj[43]));
        catab.setImpVal16b(((Double) obj[44]));
        catab.setImpVal17b(((Double) obj[45]));
        catab.setImpVal18b(((Double) obj[46]));
        catab.setImpVal19b(((Double) obj[47]));
        catab.setImpVal20b(((Double) obj[48]));
        catab.setImpVal21b(((Double) obj[49]));
        catab.setImpVal22b(((Double) obj[50]));
        catab.setImpVal23b(((Double) obj[51]));
        catab.setImpVal24b(((Double) obj[52]));
        catab.setImpVal25b(((Double) obj[53]));
        catab.setImpVal26b(((Double) obj[54]));
        // The c block, progressive row 2, starts at index 55.
        catab.setImpVal01c(((Double) obj[55]));
        catab.setImpVal02c(((Double) obj[56]));
        catab.setImpVal03c(((Double) obj[57]));
        catab.setImpVal04c(((Double) obj[58]));
        catab.setImpVal05c(((Double) obj[59]));
        catab.setImpVal06c(((Double) obj[60]));
        catab.setImpVal07c(((Double) obj[61]));
        catab.setImpVal08c(((Double) obj[62]));
        catab.setImpVal09c(((Double) obj[63]));
        catab.setImpVal10c(((Double) obj[64]));
        catab.setImpVal11c(((Double) obj[65]));
        catab.setImpVal12c(((Double) obj[66]));
        catab.setImpVal13c(((Double) obj[67]));
        catab.setImpVal14c(((Double) obj[68]));
        catab.setImpVal15c(((Double) obj[69]));
        catab.setImpVal16c(((Double) obj[70]));
        catab.setImpVal17c(((Double) obj[71]));
        catab.setImpVal18c(((Double) obj[72]));
        catab.setImpVal19c(((Double) obj[73]));
        catab.setImpVal20c(((Double) obj[74]));
        catab.setImpVal21c(((Double) obj[75]));
        catab.setImpVal22c(((Double) obj[76]));
        catab.setImpVal23c(((Double) obj[77]));
        catab.setImpVal24c(((Double) obj[78]));
        catab.setImpVal25c(((Double) obj[79]));
        catab.setImpVal26c(((Double) obj[80]));
        // The d block, progressive row 3, starts at index 81.
        catab.setImpVal01d(((Double) obj[81]));
        catab.setImpVal02d(((Double) obj[82]));
        catab.setImpVal03d(((Double) obj[83]));
        catab.setImpVal04d(((Double) obj[84]));
        catab.setImpVal05d(((Double) obj[85]));
        catab.setImpVal06d(((Double) obj[86]));
        catab.setImpVal07d(((Double) obj[87]));
        catab.setImpVal08d(((Double) obj[88]));
        catab.setImpVal09d(((Double) obj[89]));
        catab.setImpVal10d(((Double) obj[90]));
        catab.setImpVal11d(((Double) obj[91]));
        catab.setImpVal12d(((Double) obj[92]));
        catab.setImpVal13d(((Double) obj[93]));
        catab.setImpVal14d(((Double) obj[94]));
        catab.setImpVal15d(((Double) obj[95]));
        catab.setImpVal16d(((Double) obj[96]));
        catab.setImpVal17d(((Double) obj[97]));
        catab.setImpVal18d(((Double) obj[98]));
        catab.setImpVal19d(((Double) obj[99]));
        catab.setImpVal20d(((Double) obj[100]));
        catab.setImpVal21d(((Double) obj[101]));
        catab.setImpVal22d(((Double) obj[102]));
        catab.setImpVal23d(((Double) obj[103]));
        catab.setImpVal24d(((Double) obj[104]));
        catab.setImpVal25d(((Double) obj[105]));
        catab.setImpVal26d(((Double) obj[106]));
        
        list.add(catab);
      }
    } else {
      // Non-FR rows fill GpxDTOCAVALTAB1 with the a and b blocks only.
      for (Object[] obj : lst) {
        GpxDTOCAVALTAB1 catab = new GpxDTOCAVALTAB1();
        catab.setQtaRiga(((Integer) obj[0]));
        catab.setDesRiga(((String) obj[1]));
        catab.setCodRiga(((String) obj[2]));
        catab.setImpVal01(((Double) obj[3]));
        catab.setImpVal02(((Double) obj[4]));
        catab.setImpVal03(((Double) obj[5]));
        catab.setImpVal04(((Double) obj[6]));
        catab.setImpVal05(((Double) obj[7]));
        catab.setImpVal06(((Double) obj[8]));
        catab.setImpVal07(((Double) obj[9]));
        catab.setImpVal08(((Double) obj[10]));
        catab.setImpVal09(((Double) obj[11]));
        catab.setImpVal10(((Double) obj[12]));
        catab.setImpVal11(((Double) obj[13]));
        catab.setImpVal12(((Double) obj[14]));
        catab.setImpVal13(((Double) obj[15]));
        catab.setImpVal14(((Double) obj[16]));
        catab.setImpVal15(((Double) obj[17]));
        catab.setImpVal16(((Double) obj[18]));
        catab.setImpVal17(((Double) obj[19]));
        catab.setImpVal18(((Double) obj[20]));
        catab.setImpVal19(((Double) obj[21]));
        catab.setImpVal20(((Double) obj[22]));
        catab.setImpVal21(((Double) obj[23]));
        catab.setImpVal22(((Double) obj[24]));
        catab.setImpVal23(((Double) obj[25]));
        catab.setImpVal24(((Double) obj[26]));
        catab.setImpVal25(((Double) obj[27]));
        catab.setImpVal26(((Double) obj[28]));
        catab.setImpVal01b(((Double) obj[29]));
        catab.setImpVal02b(((Double) obj[30]));
        catab.setImpVal03b(((Double) obj[31]));
        catab.setImpVal04b(((Double) obj[32]));
        catab.setImpVal05b(((Double) obj[33]));
        catab.setImpVal06b(((Double) obj[34]));
        catab.setImpVal07b(((Double) obj[35]));
        catab.setImpVal08b(((Double) obj[36]));
        catab.setImpVal09b(((Double) obj[37]));
        catab.setImpVal10b(((Double) obj[38]));
        catab.setImpVal11b(((Double) obj[39]));
        catab.setImpVal12b(((Double) obj[40]));
        catab.setImpVal13b(((Double) obj[41]));
        catab.setImpVal14b(((Double) obj[42]));
        catab.setImpVal15b(((Double) obj[43]));
        catab.setImpVal16b(((Double) obj[44]));
        catab.setImpVal17b(((Double) obj[45]));
        catab.setImpVal18b(((Double) obj[46]));
        catab.setImpVal19b(((Double) obj[47]));
        catab.setImpVal20b(((Double) obj[48]));
        catab.setImpVal21b(((Double) obj[49]));
        catab.setImpVal22b(((Double) obj[50]));
        catab.setImpVal23b(((Double) obj[51]));
        catab.setImpVal24b(((Double) obj[52]));
        catab.setImpVal25b(((Double) obj[53]));
        catab.setImpVal26b(((Double) obj[54]));
        list.add(catab);
      }
    }
    return list;
  }
  
  /**
   * Reads indices 0 to 49: a's amounts at 3 to 28 and b's impVal01 to impVal21 at 29 to 49.
   */
  @SuppressWarnings("unchecked")
  private List<Object> mappingCAVALTAB10List(List<Object[]> lst, GpxDTOStampeControlloParams params) {
    List<Object> list = new ArrayList<Object>();
    for (Object[] obj : lst) {
      GpxDTOCAVALTAB1 catab = new GpxDTOCAVALTAB1();
      catab.setQtaRiga(((Integer) obj[0]));
      catab.setDesRiga(((String) obj[1]));
      catab.setCodRiga(((String) obj[2]));
      catab.setImpVal01(((Double) obj[3]));
      catab.setImpVal02(((Double) obj[4]));
      catab.setImpVal03(((Double) obj[5]));
      catab.setImpVal04(((Double) obj[6]));
      catab.setImpVal05(((Double) obj[7]));
      catab.setImpVal06(((Double) obj[8]));
      catab.setImpVal07(((Double) obj[9]));
      catab.setImpVal08(((Double) obj[10]));
      catab.setImpVal09(((Double) obj[11]));
      catab.setImpVal10(((Double) obj[12]));
      catab.setImpVal11(((Double) obj[13]));
      catab.setImpVal12(((Double) obj[14]));
      catab.setImpVal13(((Double) obj[15]));
      catab.setImpVal14(((Double) obj[16]));
      catab.setImpVal15(((Double) obj[17]));
      catab.setImpVal16(((Double) obj[18]));
      catab.setImpVal17(((Double) obj[19]));
      catab.setImpVal18(((Double) obj[20]));
      catab.setImpVal19(((Double) obj[21]));
      catab.setImpVal20(((Double) obj[22]));
      catab.setImpVal21(((Double) obj[23]));
      catab.setImpVal22(((Double) obj[24]));
      catab.setImpVal23(((Double) obj[25]));
      catab.setImpVal24(((Double) obj[26]));
      catab.setImpVal25(((Double) obj[27]));
      catab.setImpVal26(((Double) obj[28]));
      // b's amounts start at index 29, right after a's impVal26.
      catab.setImpVal01b(((Double) obj[29]));
      catab.setImpVal02b(((Double) obj[30]));
      catab.setImpVal03b(((Double) obj[31]));
      catab.setImpVal04b(((Double) obj[32]));
      catab.setImpVal05b(((Double) obj[33]));
      catab.setImpVal06b(((Double) obj[34]));
      catab.setImpVal07b(((Double) obj[35]));
      catab.setImpVal08b(((Double) obj[36]));
      catab.setImpVal09b(((Double) obj[37]));
      catab.setImpVal10b(((Double) obj[38]));
      catab.setImpVal11b(((Double) obj[39]));
      catab.setImpVal12b(((Double) obj[40]));
      catab.setImpVal13b(((Double) obj[41]));
      catab.setImpVal14b(((Double) obj[42]));
      catab.setImpVal15b(((Double) obj[43]));
      catab.setImpVal16b(((Double) obj[44]));
      catab.setImpVal17b(((Double) obj[45]));
      catab.setImpVal18b(((Double) obj[46]));
      catab.setImpVal19b(((Double) obj[47]));
      catab.setImpVal20b(((Double) obj[48]));
      catab.setImpVal21b(((Double) obj[49]));
      list.add(catab);
    }
    return list;
  }

  /**
   * Binds ente, year, then group twice and cell twice for (codGruppo = ? or 'TUTTE' = ?) and the
   * matching cell pair. Example: gruppo 'TUTTE' makes the second test true, so every group passes;
   * gruppo '12' keeps only group 12.
   */
  private List<Object> addParamsCADETT(GpxDTOStampeControlloParams params) {
    List<Object> p = new ArrayList<Object>();
    addparamEnteAnno(params, p);
    p.add(params.getGruppo());
    p.add(params.getGruppo());
    p.add(params.getCella());
    p.add(params.getCella());
    return p;
  }
  
  /**
   * A fresh list holding ente then year, the first two marks of most where clauses.
   */
  private List<Object> addParamsStandard(GpxDTOStampeControlloParams params){
    List<Object> p = new ArrayList<Object>();
    p = addparamEnteAnno(params, p);
    return p;
  }
  
  /**
   * Appends ente then year in place and returns the same list, so callers may reassign or ignore
   * the result; neither value is checked for null.
   */
  protected List<Object> addparamEnteAnno(GpxDTOStampeControlloParams params, List<Object> p){
    p.add(params.getIdEnteaz());
    p.add(params.getAnno());
    return p;
  }
  
  /**
   * Fills flgEnteaz = ? and flgPgiro = ? with false and false after ente and year; used by CAVOCI
   * and CAVOXNOASS.
   */
  private List<Object> addParamsCAVOX(GpxDTOStampeControlloParams params) {
    List<Object> p = addParamsStandard(params);
    p.add(false);
    p.add(false);
    return p;
  }
  
  /**
   * Same as addParamsCAVOX but with flgPgiro true, for the print whose where uses the in subquery.
   */
  private List<Object> addParamsCAVOXASPGI(GpxDTOStampeControlloParams params) {
    List<Object> p =  addParamsStandard(params);
    p.add(false);
    p.add(true);
    return p;
  }
  
  /**
   * CAVOXASSOC's where has no marks, so nothing is bound.
   */
  private List<Object> addParamsCAVOXASSOC(GpxDTOStampeControlloParams params) {
    return new ArrayList<Object>();
  }
  
  /**
   * Adds numVoce for each voce that has a pkid, lower bound first, the order in which
   * getWhereCAVOXTAB writes its marks. Example: only voceA set gives one value, its numVoce.
   */
  private List<Object> addParamsCAVOXTAB(GpxDACVoce voceDA,GpxDACVoce voceA) {
    List<Object> p =  new ArrayList<Object>();
    if(voceDA!=null && voceDA.getPkid()!=null) {
       p.add(voceDA.getNumVoce());
    }
    if(voceA!=null && voceA.getPkid()!=null) {
      p.add(voceA.getNumVoce());
    }
    return p;
  }
  
  /**
   * Taken by CAELNVOXMU, whose where has no marks.
   */
  private List<Object> addParamsCAVOXTAB(GpxDTOStampeControlloParams params) {
    return new ArrayList<Object>();
  }
  
  /**
   * Ente and year twice, then the cell code: the first pair fills the select's subquery, the
   * second the where, and the cell code d.xtcella.codCella = ?. Example, EP and 2023: [id, 2023,
   * id, 2023, QUALIFEP].
   */
  private List<Object> addParamsCAPROSPT12(GpxDTOStampeControlloParams params, GpxDACEnteaz ente) {
    List<Object> p = addParamsStandard(params);
    p = addparamEnteAnno(params,p);
    p = addCodCellaByEnte(ente, p);
    return p;
  }
  
  /**
   * Ente, year, cell code; both CAPROSPT13 and CADIPANA put the cell mark third.
   */
  private List<Object> addParamsCAPROSPT13OrCADIPANA(GpxDTOStampeControlloParams params, GpxDACEnteaz ente) {
    List<Object> p = addParamsStandard(params);
    p = addCodCellaByEnte(ente, p);
    return p;
  }
  
  /**
   * [ente, year, TRUE, 31/12, 31/12, cell code], following the order of getWhereCAPRESAC's marks.
   */
  private List<Object> addParamsCAPRESAC(GpxDTOStampeControlloParams params, GpxDACEnteaz ente) {
    List<Object> p = addParamsStandard(params);
    p.add(Boolean.TRUE);
    // Example: year 2023 gives 31/12/2023 for both date marks; getAnno must not be null.
    Date dtaFineAnno = CmnDateUtil.stringToDate("31/12/" + params.getAnno().toString(), "dd/MM/yyyy");
    p.add(dtaFineAnno);
    p.add(dtaFineAnno);
    p = addCodCellaByEnte(ente, p);
    return p;
  }
  
  /**
   * [ente, year, 31/12 of year minus one three times, cell code]. Example: year 2024 gives
   * 31/12/2023.
   */
  private List<Object> addParamsCAPRESAP(GpxDTOStampeControlloParams params, GpxDACEnteaz ente) {
    List<Object> p = addParamsStandard(params);
    Integer annoPrec = params.getAnno().intValue() - 1;
    Date dtaFineAnno = CmnDateUtil.stringToDate("31/12/" + annoPrec, "dd/MM/yyyy");
    p.add(dtaFineAnno);
    p.add(dtaFineAnno);
    p.add(dtaFineAnno);
    p = addCodCellaByEnte(ente, p);
    return p;
  }
  
  /**
   * [ente, year, category cell, 31/12, 01/01]; addDateFineInizio appends to p in place, so its
   * result need not be kept.
   */
  private List<Object> addParamsCATAB2(GpxDTOStampeControlloParams params, GpxDACEnteaz ente) {
    List<Object> p = addParamsStandard(params);
    p.add(getCategoriaByEnte(ente));
    addDateFineInizio(params, p);
    return p;
  }
  
  /**
   * Same values as CATAB2; the where differs only in the flag filter.
   */
  private List<Object> addParamsCATAB2TELTURNREP(GpxDTOStampeControlloParams params, GpxDACEnteaz ente){
    List<Object> p = addParamsStandard(params);
    p.add(getCategoriaByEnte(ente));
    p = addDateFineInizio(params, p);
    return p;
  }
  
  /**
   * FALSE goes last, for flgCessato = ?, after the two dates.
   */
  private List<Object> addParamsCATAB2A(GpxDTOStampeControlloParams params, GpxDACEnteaz ente) {
    List<Object> p = addParamsStandard(params);
    p.add(getCategoriaByEnte(ente));
    p = addDateFineInizio(params, p);
    p.add(Boolean.FALSE);
    return p;
  }
  
  /**
   * [ente, year, cell code, 31/12, 31/12]: the row must be active on 31 December.
   */
  private List<Object> addParamsCATAB3(GpxDTOStampeControlloParams params, GpxDACEnteaz ente) {
    List<Object> p = addParamsStandard(params);
    p = addCodCellaByEnte(ente, p);
    p = addDataFine(params, p);
    p = addDataFine(params, p);
    return p;
  }
  
  /**
   * [ente, year, 31/12, 01/01]; the where built by costruisciQuery has exactly these four marks.
   */
  private List<Object> addParamsCATAB4(GpxDTOStampeControlloParams params) {
    List<Object> p = addParamsStandard(params);
    p = addDateFineInizio(params, p);
    return p;
  }
  
  /**
   * [ente, year, TRUE, cell code, TRUE, 31/12, 01/01] for flgDirigente, the cell, flgCessato or
   * flgAssunto, then the date range.
   */
  private List<Object> addParamsCATAB5OrTAB6(GpxDTOStampeControlloParams params, GpxDACEnteaz ente) {
    List<Object> p = addParamsStandard(params);
    p.add(Boolean.TRUE);
    p = addCodCellaByEnte(ente, p);
    p.add(Boolean.TRUE);
    p = addDateFineInizio(params, p);
    return p;
  }
  
  /**
   * [ente, year, 31/12, 31/12, TRUE] for the two date marks and flgCessato <> ?.
   */
  private List<Object> addParamsCATAB7OrTAB8OrTAB9(GpxDTOStampeControlloParams params) {
    List<Object> p = addParamsStandard(params);
    p = addDataFine(params, p);
    p = addDataFine(params, p);
    p.add(Boolean.TRUE);
    return p;
  }
  
  /**
   * [ente, year, FALSE, 31/12, 31/12, cell code]; FALSE fills flgDirigente = ?.
   */
  private List<Object> addParamsCATAB1E(GpxDTOStampeControlloParams params, GpxDACEnteaz ente) {
    List<Object> p = addParamsStandard(params);
    p.add(Boolean.FALSE);
    p = addDataFine(params, p);
    p = addDataFine(params, p);
    p = addCodCellaByEnte(ente, p);
    return p;
  }
  
  /**
   * [ente, year, 31/12, 31/12, cell code].
   */
  private List<Object> addParamsCATAB10(GpxDTOStampeControlloParams params, GpxDACEnteaz ente) {
    List<Object> p = addParamsStandard(params);
    p = addDataFine(params, p);
    p = addDataFine(params, p);
    p = addCodCellaByEnte(ente, p);
    return p;
  }

  /**
   * Default CADETT sort, used when the grid sends none. It starts without a leading space, which
   * works because the group-by fragment before it ends with one.
   */
  private String getOrderByCADETT() {
    return "order By " + "a.caretrib.cacurqual.cadip.codTipoRapp, " + "a.caretrib.cacurqual.codQual, "
        + "a.caretrib.cacurqual.cadip.desCognome, " + "a.caretrib.cacurqual.cadip.desNome, " + "a.caretrib.codGruppo, " + "a.caretrib.codCella";
  }

  /**
   * Groups on every plain select column plus dataRaplavFin, which the select uses only inside the
   * annoCess case, and the anagUnica id.
   */
  private String getGroupCADETT() {
    return " group By "
        + " a.caretrib.cacurqual.cadip.codTipoRapp, " + "a.caretrib.cacurqual.codQual, " + "a.caretrib.cacurqual.cadip.desCognome, "
        + "a.caretrib.cacurqual.cadip.desNome, "
        + "a.caretrib.cacurqual.cadip.dataRaplavFin, " + "a.caretrib.codGruppo, " + "a.caretrib.codCella, " + "a.codTipoEle, " + "a.desElemento, "
        + "a.qtaAnnoComp, " + "a.caretrib.cacurqual.cadip.raplav.persona.anagUnica.pkid ";
  }

  /**
   * After ente and year come (codGruppo = ? or 'TUTTE' = ?) and (codCella = ? or 'TUTTE' = ?);
   * sending 'TUTTE' makes the second test true and that filter drops out. qtaMese is fixed at 0.
   */
  private String getWhereCADETT() {
    return "where " + "a.caretrib.cacurqual.cadip.cariltrim.enteaz.pkid = ? " + " and " + "a.caretrib.cacurqual.cadip.cariltrim.qtaAnno = ? " + " and "
        + "a.caretrib.cacurqual.cadip.cariltrim.qtaMese = 0 " + " and " + "(a.caretrib.codGruppo =  ? " + " or " + "'TUTTE' =  ? ) and " + "(a.caretrib.codCella = ? "
        + " or " + "'TUTTE' = ? " + " ) ";
  }

  /**
   * A single entity with no explicit joins; everything else is reached through paths from
   * a.caretrib.
   */
  private String getFromCADETT() {
    return "from GpxDACCaretribdett a ";
  }

  /**
   * Twelve columns in the order mappingCADETT reads them. annoCess is null when dataRaplavFin
   * falls in year 2999 and that year otherwise, e.g. 2021 for an end date in 2021; impImporto is
   * coalesced to 0.
   */
  private String getSelectCADETT() {
    return "select " + "a.caretrib.cacurqual.cadip.codTipoRapp as codTipoRapp , "
        + "(case when a.caretrib.cacurqual.codQual = null then ' '  else a.caretrib.cacurqual.codQual end ) as codQual, "
        + "a.caretrib.cacurqual.cadip.desCognome as desCognome , " + "a.caretrib.cacurqual.cadip.desNome as desNome ,"
        + "(case when year(a.caretrib.cacurqual.cadip.dataRaplavFin) = 2999 then cast(null as integer) else year(a.caretrib.cacurqual.cadip.dataRaplavFin) end) as annoCess, "
        + "a.caretrib.codGruppo as codGruppo , " + "a.caretrib.codCella as codCella, " + "a.codTipoEle as codTipoEle, " + "a.desElemento as desElemento , "
        + "a.qtaAnnoComp as qtaAnnoComp , " + "coalesce(sum(a.impImporto),0) as impImporto, "
        + "a.caretrib.cacurqual.cadip.raplav.persona.anagUnica.pkid as idAnagUnica ";
  }

    /**
     * Default CADIFF sort: name, then year.
     */
    private String getOrderByCADIFF() {
        StringBuilder buffer = new StringBuilder();
        buffer.append(" order By a.anagUnica.nominativo,");
        buffer.append("a.qtaAnno");

        return buffer.toString();
    }

    /**
     * Filters on the wrapper's own idEnteaz and qtaAnno columns, so no path through cariltrim is
     * needed.
     */
    private String getWhereCADIFF() {
        StringBuilder buffer = new StringBuilder();

        buffer.append("where a.idEnteaz = ? ");
        buffer.append(" and a.qtaAnno = ? ");

        return buffer.toString();
    }

    /**
     * The explicit join on anagUnica lets the select read its pkid, nominativo and codiceFiscale.
     */
    private String getFromCADIFF() {
        StringBuilder buffer = new StringBuilder();

        buffer.append("from GpxDACWrapperCADIFFChkcontab a join a.anagUnica ");
        return buffer.toString();
    }

    /**
     * Ten columns, matching mappingCADIFF index by index.
     */
    private String getSelectCADIFF() {
        StringBuilder buffer = new StringBuilder();

        buffer.append(" select a.codTiporl, a.anagUnica.pkid, a.anagUnica.nominativo, a.anagUnica.codiceFiscale, a.codTipoele, a.desElemento, a.impCedolino, a.impConto, a.impDifferenza, a.tpcol ");


        return buffer.toString();
    }

    /**
     * pkid is the last key, so rows with the same name and year keep a fixed order across pages.
     */
    private String getOrderByCADIFFTFR() {
        StringBuilder buffer = new StringBuilder();

        buffer.append(" order By a.anagUnica.nominativo,");
        buffer.append("a.qtaAnno, a.pkid");

        return buffer.toString();
    }

    /**
     * Ente and year are the two bound values.
     */
    private String getWhereCADIFFTFR() {
        StringBuilder buffer = new StringBuilder();

        buffer.append(" where a.idEnteaz = ?");
        buffer.append(" and a.qtaAnno = ? ");

        return buffer.toString();
    }

    /**
     * join fetch loads anagUnica together with each wrapper, so the mapping can read nominativo
     * and codiceFiscale from the returned entities.
     */
    private String getFromCADIFFTFR() {
        StringBuilder buffer = new StringBuilder();

        buffer.append("from GpxDACWrapperCADIFFTFRChkcontab a  join fetch a.anagUnica ");
        return buffer.toString();
    }

    /**
     * Returns whole entities, which is why mappingCADIFFTFR casts elements instead of indexing
     * arrays.
     */
    private String getSelectCADIFFTFR() {
        StringBuilder buffer = new StringBuilder();

        buffer.append(" select a ");
        return buffer.toString();
    }

    /**
     * Sorts by relation type, then istituto and contribution code, all grouped columns.
     */
    private String getOrderByCACONTR() {
        StringBuilder buffer = new StringBuilder();

        buffer.append(" order By sc.cedolino.raplav.tprlav.desTiporl,");
        buffer.append(" sc.codIstituto, sc.codContributo");
        return buffer.toString();
    }

    /**
     * Groups on every plain column of the select so SUM(sc.impTrattenuta) totals each relation
     * type and contribution.
     */
    private String getGroupByCACONTR() {
        StringBuilder buffer = new StringBuilder();

        buffer.append(" group By sc.cedolino.raplav.tprlav.desTiporl, sc.contrib.pkid,");
        buffer.append(" sc.codIstituto, sc.codContributo, sc.desContributo");
        return buffer.toString();
    }


    /**
     * Ente and year are bound; codStato '2', codTiposociale 'D' and a non-zero impTrattenuta are
     * fixed in the text. CAONERI differs only in using 'E'.
     */
    private String getWhereCACONTR() {
        StringBuilder buffer = new StringBuilder();

        buffer.append("where sc.cedolino.elab.entecontr.enteaz.pkid = ?");
        buffer.append(" and sc.cedolino.elab.qtaAnnoelab = ? ");
        buffer.append(" and sc.cedolino.codStato = '2'");
        buffer.append(" and sc.codTiposociale = 'D'");
        buffer.append(" and sc.impTrattenuta <> 0 ");

        return buffer.toString();
    }

    /**
     * Explicit joins along cedolino, elab, entecontr, enteaz, raplav, tprlav and contrib.
     */
    private String getFromCACONTR() {
        StringBuilder buffer = new StringBuilder();

        buffer.append("from GpxDACSocced sc join sc.cedolino join sc.cedolino.elab join sc.cedolino.elab.entecontr join sc.cedolino.elab.entecontr.enteaz ");
        buffer.append("join sc.cedolino.raplav join sc.cedolino.raplav.tprlav join sc.contrib ");

        return buffer.toString();
    }

    /**
     * Six columns and no pkid, which mappingCACONTROrCAONERI allows for by shifting its index for
     * CACONTR.
     */
    private String getSelectCACONTR() {
        StringBuilder buffer = new StringBuilder();

        buffer.append("select sc.cedolino.raplav.tprlav.desTiporl as desTiporl, sc.contrib.pkid as contrib, ");
        buffer.append("sc.codIstituto as codIstituto, sc.codContributo as codContributo, sc.desContributo as desContributo, ");
        buffer.append("SUM(sc.impTrattenuta) as impTrattenuta ");

        return buffer.toString();
    }


    /**
     * Sorts by group code, cell code, cell description, then voce number.
     */
    private String getOrderByCAVOXASSOC() {
        StringBuilder buffer = new StringBuilder();

        buffer.append("order By i.xtcella.xtgruppo.codGruppo, ");
        buffer.append("i.xtcella.codCella, i.xtcella.desCella, v.numVoce");


        return buffer.toString();
    }

    /**
     * Links each import to its voce by casting codFiltro1 to integer and comparing it with
     * numVoce; only VOX rows of the CONTOANNUO system count. There are no ? marks, so nothing is
     * bound.
     */
    private String getWhereCAVOXASSOC() {
        StringBuilder buffer = new StringBuilder();

        buffer.append(" where v.numVoce = cast(i.codFiltro1 as integer) ");
        buffer.append("and i.codTipoEle = 'VOX' ");
        buffer.append("and i.xtcella.xtgruppo.codSistema = 'CONTOANNUO' ");

        return buffer.toString();
    }

    /**
     * v follows a comma rather than a join, so the where's numVoce test is the only link between
     * imports and voci; without it every import would pair with every voce.
     */
    private String getFromCAVOXASSOC() {
        StringBuilder buffer = new StringBuilder();

        buffer.append(" from GpxDACXtimporti i join i.xtcella join i.xtcella.xtgruppo, GpxDACVoce v ");

        return buffer.toString();
    }

    /**
     * Seven columns, read in this order by mappingCAVOXASSOC.
     */
    private String getSelectCAVOXASSOC() {
        StringBuilder buffer = new StringBuilder();

        buffer.append(" select i.pkid as pkid , i.xtcella.xtgruppo.codGruppo as codGruppo, ");
        buffer.append("i.xtcella.codCella as codCella, i.xtcella.desCella as desCella, ");
        buffer.append("v.numVoce as numVoce, v.desVoce as desVoce, i.qtaSegno as qtaSegno ");

        return buffer.toString();
    }


    /**
     * Sorts by voce number first, then group, cell and cell description.
     */
    private String getOrderByCAVOXTAB() {
        StringBuilder buffer = new StringBuilder();

        buffer.append(" order By v.numVoce, i.xtcella.xtgruppo.codGruppo, i.xtcella.codCella, i.xtcella.desCella");

        return buffer.toString();
    }

    /**
     * Adds a lower and an upper bound on numVoce only for voci that carry a pkid;
     * addParamsCAVOXTAB(voceDA, voceA) applies the same test, so each added ? gets its value.
     * Example: only voceA set gives the single mark v.numVoce <= ?, bound to voceA's numVoce.
     */
    private String getWhereCAVOXTAB(GpxDACVoce voceDA, GpxDACVoce voceA) {
        StringBuilder buffer = new StringBuilder();

        buffer.append(" where v.numVoce = cast(i.codFiltro1 as integer) ");
        buffer.append("and i.codTipoEle = 'VOX' ");
        buffer.append("and i.xtcella.xtgruppo.codSistema = 'CONTOANNUO' ");

        if (voceDA != null && voceDA.getPkid() != null) {
            buffer.append(" and v.numVoce >=  ? ");
        }

        if (voceA != null && voceA.getPkid() != null) {
            buffer.append(" and v.numVoce <= ?");
        }

        return buffer.toString();
    }

    /**
     * Same comma-listed voce as CAVOXASSOC; the where's numVoce test links the two sides.
     */
    private String getFromCAVOXTAB() {
        StringBuilder buffer = new StringBuilder();

        buffer.append(" from GpxDACXtimporti i join i.xtcella join i.xtcella.xtgruppo, GpxDACVoce v ");

        return buffer.toString();
    }

    /**
     * Six columns in the order the shared mapping reads them.
     */
    private String getSelectCAVOXTAB() {
        StringBuilder buffer = new StringBuilder();

        buffer.append("select i.pkid  as pkid , v.numVoce as numVoce, v.desVoce as desVoce, ");
        buffer.append("i.xtcella.xtgruppo.codGruppo as codGruppo, i.xtcella.codCella as codCella , ");
        buffer.append("i.xtcella.desCella as desCella ");

        return buffer.toString();
    }

    /**
     * Sorts by voce number, description, group and cell.
     */
    private String getOrderByCAELNVOXMU() {
        StringBuilder buffer = new StringBuilder();

        buffer.append(" order By v.numVoce, v.desVoce, i.xtcella.xtgruppo.codGruppo, i.xtcella.codCella");

        return buffer.toString();
    }

    /**
     * Keeps VOX imports whose codFiltro1 is used by more than one CONTOANNUO VOX import. Example:
     * a codFiltro1 of '105' present in two cells gives a count of 2, so both rows are listed; a
     * code used once gives 1 and is dropped. No marks, so nothing is bound.
     */
    private String getWhereCAELNVOXMU() {
        StringBuilder buffer = new StringBuilder();

        buffer.append(" where i.codTipoEle = 'VOX' ");
        buffer.append("and cast(i.codFiltro1 as integer) = v.numVoce ");
        buffer.append("and i.xtcella.xtgruppo.codSistema = 'CONTOANNUO' ");
        buffer.append("and ");
        buffer.append("(select count(*) ");
        buffer.append("from GpxDACXtimporti imp ");
        buffer.append("join imp.xtcella ");
        buffer.append("join imp.xtcella.xtgruppo ");
        buffer.append("where imp.codTipoEle = 'VOX' ");
        buffer.append("and imp.xtcella.xtgruppo.codSistema = 'CONTOANNUO' ");
        buffer.append("and imp.codFiltro1 = i.codFiltro1) > 1 ");


        return buffer.toString();
    }

    /**
     * Same from as CAVOXTAB; the voce side is linked in the where by the codFiltro1 cast.
     */
    private String getFromCAELNVOXMU() {
        StringBuilder buffer = new StringBuilder();

        buffer.append(" from GpxDACXtimporti i join i.xtcella join i.xtcella.xtgruppo, GpxDACVoce v ");

        return buffer.toString();
    }

    /**
     * The same six columns in the same order as CAVOXTAB, since both use one mapping.
     */
    private String getSelectCAELNVOXMU() {
        StringBuilder buffer = new StringBuilder();

        buffer.append("select i.pkid as pkid, v.numVoce as numVoce, v.desVoce as desVoce , ");
        buffer.append("i.xtcella.xtgruppo.codGruppo as codGruppo, i.xtcella.codCella as codCella, ");
        buffer.append("i.xtcella.desCella as desCella ");

        return buffer.toString();
    }

    /**
     * Sorts by the anagUnica's surname, then name.
     */
    private String getOrderByCANONASS() {
        StringBuilder buffer = new StringBuilder();

        buffer.append(" order By ccq.cadip.raplav.persona.anagUnica.cognome, ccq.cadip.raplav.persona.anagUnica.nome");
        return buffer.toString();
    }

    /**
     * Ente, year, qtaMese 0, and codQual is null: the rows listed are Cacurqual records with no
     * codQual.
     */
    private String getWhereCANONASS() {
        StringBuilder buffer = new StringBuilder();

        buffer.append(" where ccq.cadip.cariltrim.enteaz.pkid = ? ");
        buffer.append(" and ccq.cadip.cariltrim.qtaAnno = ?");
        buffer.append(" and ccq.cadip.cariltrim.qtaMese = 0");
        buffer.append(" and ccq.codQual is null ");
        return buffer.toString();
    }

    /**
     * Explicit joins from the Cacurqual row up to the anagUnica and the ente.
     */
    private String getFromCANONASS() {
        StringBuilder buffer = new StringBuilder();

        buffer.append("from GpxDACCacurqual ccq join ccq.cadip join ccq.cadip.cariltrim join ccq.cadip.cariltrim.enteaz join ");
        buffer.append("ccq.cadip.raplav join ccq.cadip.raplav.persona join ccq.cadip.raplav.persona.anagUnica ");


        return buffer.toString();
    }

    /**
     * Four columns: raplav id, anagUnica id, cognome, nome.
     */
    private String getSelectCANONASS() {
        StringBuilder buffer = new StringBuilder();

        buffer.append(" select ccq.cadip.raplav.pkid as pkid, ccq.cadip.raplav.persona.anagUnica.pkid as idAnagUnica, ");
        buffer.append("ccq.cadip.raplav.persona.anagUnica.cognome as cognome, ccq.cadip.raplav.persona.anagUnica.nome as nome ");

        return buffer.toString();
    }

    /**
     * Sorts by relation type, tax type and locality code.
     */
    private String getOrderByCAFISC() {
        StringBuilder buffer = new StringBuilder();

        buffer.append(" order By fc.cedolino.raplav.tprlav.desTiporl, fc.desTipotass, fc.tassloc.codLocalita");
        return buffer.toString();
    }

    /**
     * Groups by relation type, tassloc id, tax type and locality code, so the sum covers each
     * locality once.
     */
    private String getGroupByCAFISC() {
        StringBuilder buffer = new StringBuilder();

        buffer.append(" group By fc.cedolino.raplav.tprlav.desTiporl, fc.tassloc.pkid, ");
        buffer.append("fc.desTipotass, fc.tassloc.codLocalita");
        return buffer.toString();
    }

    /**
     * codStato '2' and a non-zero impImpostanetta are fixed in the text; ente and year are bound.
     */
    private String getWhereCAFISC() {
        StringBuilder buffer = new StringBuilder();

        buffer.append(" where fc.cedolino.elab.entecontr.enteaz.pkid = ? ");
        buffer.append(" and fc.cedolino.elab.qtaAnnoelab = ? ");
        buffer.append(" and fc.cedolino.codStato = '2'");
        buffer.append(" and fc.impImpostanetta <> 0 ");

        return buffer.toString();
    }

    /**
     * The joins include tassloc, needed for its pkid and codLocalita.
     */
    private String getFromCAFISC() {
        StringBuilder buffer = new StringBuilder();

        buffer.append(" from GpxDACFisced fc join fc.cedolino join fc.cedolino.elab join fc.cedolino.elab.entecontr ");
        buffer.append("join fc.cedolino.elab.entecontr.enteaz join fc.cedolino.raplav join fc.cedolino.raplav.tprlav join fc.tassloc ");

        return buffer.toString();
    }

    /**
     * max(fc.pkid) gives one id per group. The alias impImpostaNetta differs in case from the
     * property impImpostanetta; the grid sort uses the alias.
     */
    private String getSelectCAFISC() {
        StringBuilder buffer = new StringBuilder();

        buffer.append(" select max(fc.pkid) as pkid, fc.cedolino.raplav.tprlav.desTiporl as desTiporl, ");
        buffer.append("fc.tassloc.pkid as tassloc, fc.desTipotass as desTipotass, fc.tassloc.codLocalita as ");
        buffer.append("codLocalita, SUM(fc.impImpostanetta) as impImpostaNetta ");

        return buffer.toString();
    }

    /**
     * Same sort as CACONTR.
     */
    private String getOrderByCAONERI() {
        StringBuilder buffer = new StringBuilder();

        buffer.append(" order By sc.cedolino.raplav.tprlav.desTiporl,");
        buffer.append(" sc.codIstituto, sc.codContributo");
        return buffer.toString();
    }

    /**
     * Same grouping as CACONTR, so max(sc.pkid) is the only extra aggregate.
     */
    private String getGroupByCAONERI() {
        StringBuilder buffer = new StringBuilder();

        buffer.append(" group By sc.cedolino.raplav.tprlav.desTiporl, sc.contrib.pkid,");
        buffer.append(" sc.codIstituto, sc.codContributo, sc.desContributo");
        return buffer.toString();
    }

    /**
     * Differs from the CACONTR where only in codTiposociale 'E'.
     */
    private String getWhereCAONERI() {
        StringBuilder buffer = new StringBuilder();

        buffer.append(" where sc.cedolino.elab.entecontr.enteaz.pkid = ? ");
        buffer.append(" and sc.cedolino.elab.qtaAnnoelab = ? ");
        buffer.append(" and sc.cedolino.codStato = '2' ");
        buffer.append("and sc.codTiposociale = 'E' ");
        buffer.append("and sc.impTrattenuta <> 0 ");
        return buffer.toString();
    }

    /**
     * Same joins as CACONTR.
     */
    private String getFromCAONERI() {
        StringBuilder buffer = new StringBuilder();

        buffer.append("from GpxDACSocced sc join sc.cedolino join sc.cedolino.elab join sc.cedolino.elab.entecontr join sc.cedolino.elab.entecontr.enteaz ");
        buffer.append("join sc.cedolino.raplav join sc.cedolino.raplav.tprlav join sc.contrib ");

        return buffer.toString();
    }

    /**
     * Seven columns: max(sc.pkid) first, then the six CACONTR columns; the mapping reads pkid only
     * for this print.
     */
    private String getSelectCAONERI() {
        StringBuilder buffer = new StringBuilder();

        buffer.append("select max(sc.pkid) as pkid, sc.cedolino.raplav.tprlav.desTiporl as desTiporl, sc.contrib.pkid as contrib, ");
        buffer.append("sc.codIstituto as codIstituto, sc.codContributo as codContributo, sc.desContributo as desContributo, ");
        buffer.append("SUM(sc.impTrattenuta) as impTrattenuta ");

        return buffer.toString();
    }

    /**
     * Sorts by relation type, year and voce number.
     */
    private String getOrderByCAVOXNOASS() {
        StringBuilder buffer = new StringBuilder();

        buffer.append(" order By vc.cedolino.raplav.tprlav.desTiporl, vc.qtaAnno, vc.voce.numVoce");
        return buffer.toString();
    }

    /**
     * Groups by relation type, year, voce number and description.
     */
    private String getGroupByCAVOXNOASS() {
        StringBuilder buffer = new StringBuilder();

        buffer.append(" group By vc.cedolino.raplav.tprlav.desTiporl, vc.qtaAnno, ");
        buffer.append("vc.voce.numVoce, vc.voce.desVoce");
        return buffer.toString();
    }

    /**
     * Four ? marks: ente, year, then flgEnteaz and flgPgiro, which addParamsCAVOX fills with ente,
     * year, false, false. GRUPPOCONT Grpvox rows are linked to the voce by pkid, and the not in
     * subquery keeps voci whose number no CONTOANNUO VOX import uses as codFiltro1.
     */
    private String getWhereCAVOXNOASS() {
        StringBuilder buffer = new StringBuilder();

        buffer.append("where vc.cedolino.elab.entecontr.enteaz.pkid = ? ");
        buffer.append(" and vc.cedolino.elab.qtaAnnoelab = ? ");
        buffer.append(" and gv.tpgrvox.codTpgrvox = 'GRUPPOCONT' ");
        buffer.append("and vc.cedolino.codStato = '2' ");
        buffer.append("and vc.voce.pkid = gv.vervoce.voce.pkid");
        buffer.append(" and gv.vervoce.flgEnteaz = ? ");
        buffer.append(" and vc.impImpvox <> 0");
        buffer.append(" and gv.valgrvox.flgPgiro = ? ");
        buffer.append(" and vc.voce.numVoce NOT IN (");
        buffer.append("SELECT cast(i.codFiltro1 as integer) FROM GpxDACXtimporti i ");
        buffer.append("join i.xtcella ");
        buffer.append("join i.xtcella.xtgruppo ");
        buffer.append("WHERE i.xtcella.xtgruppo.codSistema = 'CONTOANNUO' ");
        buffer.append("and i.codTipoEle = 'VOX' and cast(i.codFiltro1 as integer) = vc.voce.numVoce) ");
        return buffer.toString();
    }

    /**
     * gv follows a comma, so vc.voce.pkid = gv.vervoce.voce.pkid in the where is what links it;
     * without that test every payslip voce would pair with every group entry.
     */
    private String getFromCAVOXNOASS() {
        StringBuilder buffer = new StringBuilder();

        buffer.append("from GpxDACVoxced vc join vc.cedolino join vc.cedolino.elab join vc.cedolino.elab.entecontr join vc.cedolino.elab.entecontr.enteaz ");
        buffer.append("join vc.cedolino.raplav join vc.cedolino.raplav.tprlav join vc.voce, GpxDACGrpvox gv join gv.vervoce join gv.vervoce.voce join gv.valgrvox ");

        return buffer.toString();
    }

    /**
     * impVoce is the plain sum; impCompTratt adds impImpvox negated for codColonna 'T', as is for
     * 'C' and 0 for 'F'. Example: a 'T' entry of 100 and a 'C' entry of 40 give -60. Any other
     * codColonna yields null for that row, which SQL sum skips.
     */
    private String getSelectCAVOXNOASS() {
        StringBuilder buffer = new StringBuilder();

        buffer.append(" select max(vc.pkid) as pkid, vc.cedolino.raplav.tprlav.desTiporl as desTiporl, vc.qtaAnno as qtaAnno, ");
        buffer.append("vc.voce.numVoce as numVoce, vc.voce.desVoce as desVoce, sum(vc.impImpvox) as impVoce, ");
        buffer.append("sum((case when vc.voce.codColonna = 'T' then ((-1) * vc.impImpvox) when vc.voce.codColonna = 'C' then vc.impImpvox ");
        buffer.append("when vc.voce.codColonna = 'F' then 0 end)) as impCompTratt ");

        return buffer.toString();
    }

    /**
     * The last key is max(vc.pkid), an aggregate, which the query accepts because it groups.
     */
    private String getOrderByCAVOXASPGI() {
        StringBuilder buffer = new StringBuilder();

        buffer.append(" order By vc.cedolino.raplav.tprlav.desTiporl, vc.qtaAnno, vc.voce.numVoce, max(vc.pkid)");
        return buffer.toString();
    }

    /**
     * Same grouping as CAVOXNOASS.
     */
    private String getGroupByCAVOXASPGI() {
        StringBuilder buffer = new StringBuilder();

        buffer.append(" group By vc.cedolino.raplav.tprlav.desTiporl, vc.qtaAnno, ");
        buffer.append("vc.voce.numVoce, vc.voce.desVoce");
        return buffer.toString();
    }

    /**
     * Same as CAVOXNOASS except in replaces not in, so only voci mapped to a CONTOANNUO VOX import
     * pass; addParamsCAVOXASPGI binds flgPgiro true.
     */
    private String getWhereCAVOXASPGI() {
        StringBuilder buffer = new StringBuilder();

        buffer.append(" where vc.cedolino.elab.entecontr.enteaz.pkid = ? ");
        buffer.append(" and vc.cedolino.elab.qtaAnnoelab = ? ");
        buffer.append(" and gv.tpgrvox.codTpgrvox = 'GRUPPOCONT' ");
        buffer.append("and vc.cedolino.codStato = '2' ");
        buffer.append("and vc.voce.pkid = gv.vervoce.voce.pkid");
        buffer.append(" and gv.vervoce.flgEnteaz  = ? ");
        buffer.append(" and vc.impImpvox <> 0");
        buffer.append(" and gv.valgrvox.flgPgiro = ? ");
        buffer.append(" and vc.voce.numVoce IN (");
        buffer.append("SELECT cast(i.codFiltro1 as integer) FROM GpxDACXtimporti i ");
        buffer.append("join i.xtcella ");
        buffer.append("join i.xtcella.xtgruppo ");
        buffer.append("WHERE i.xtcella.xtgruppo.codSistema = 'CONTOANNUO' ");
        buffer.append("and i.codTipoEle = 'VOX' and cast(i.codFiltro1 as integer) = vc.voce.numVoce) ");
        return buffer.toString();
    }

    /**
     * Same joins and comma-listed Grpvox as CAVOXNOASS.
     */
    private String getFromCAVOXASPGI() {
        StringBuilder buffer = new StringBuilder();

        buffer.append(" from GpxDACVoxced vc join vc.cedolino join vc.cedolino.elab join vc.cedolino.elab.entecontr join vc.cedolino.elab.entecontr.enteaz ");
        buffer.append("join vc.cedolino.raplav join vc.cedolino.raplav.tprlav join vc.voce, GpxDACGrpvox gv join ");
        buffer.append("gv.vervoce join gv.vervoce.voce join gv.valgrvox ");

        return buffer.toString();
    }

    /**
     * Same seven columns as CAVOXNOASS.
     */
    private String getSelectCAVOXASPGI() {
        StringBuilder buffer = new StringBuilder();

        buffer.append(" select max(vc.pkid) as pkid, vc.cedolino.raplav.tprlav.desTiporl as desTiporl, vc.qtaAnno as qtaAnno, ");
        buffer.append("vc.voce.numVoce as numVoce, vc.voce.desVoce as desVoce , sum(vc.impImpvox) as impVoce, sum((case when ");
        buffer.append("vc.voce.codColonna = 'T' then ((-1) * vc.impImpvox) when vc.voce.codColonna = 'C' then vc.impImpvox when vc.voce.codColonna = 'F' then ");
        buffer.append("0 end)) as impCompTratt ");

        return buffer.toString();
    }

    /**
     * Same sort as CAVOXNOASS.
     */
    private String getOrderByCAVOCI() {
        StringBuilder buffer = new StringBuilder();

        buffer.append(" order By vc.cedolino.raplav.tprlav.desTiporl, vc.qtaAnno, vc.voce.numVoce");
        return buffer.toString();
    }

    /**
     * Same grouping as the other two voce prints.
     */
    private String getGroupByCAVOCI() {
        StringBuilder buffer = new StringBuilder();

        buffer.append(" group By vc.cedolino.raplav.tprlav.desTiporl, vc.qtaAnno, ");
        buffer.append("vc.voce.numVoce, vc.voce.desVoce");
        return buffer.toString();
    }

    /**
     * No mapping subquery, so every payslip voce in a GRUPPOCONT group passes. The marks still run
     * ente, year, flgEnteaz, flgPgiro, although the GRUPPOCONT test sits between the first two.
     */
    private String getWhereCAVOCI() {
        StringBuilder buffer = new StringBuilder();

        buffer.append("where vc.cedolino.elab.entecontr.enteaz.pkid = ? ");
        buffer.append(" and gv.tpgrvox.codTpgrvox = 'GRUPPOCONT'");
        buffer.append(" and vc.cedolino.elab.qtaAnnoelab = ? ");
        buffer.append(" and vc.cedolino.codStato = '2' ");
        buffer.append("and vc.voce.pkid = gv.vervoce.voce.pkid ");
        buffer.append("and gv.vervoce.flgEnteaz = ? ");
        buffer.append(" and vc.impImpvox <> 0 ");
        buffer.append("and gv.valgrvox.flgPgiro =  ? ");


        return buffer.toString();
    }

    /**
     * Same comma-listed Grpvox, linked in the where by the voce pkid.
     */
    private String getFromCAVOCI() {
        StringBuilder buffer = new StringBuilder();

        buffer.append(" from GpxDACVoxced vc join vc.cedolino join vc.cedolino.elab join vc.cedolino.elab.entecontr join vc.cedolino.elab.entecontr.enteaz ");
        buffer.append("join vc.cedolino.raplav join vc.cedolino.raplav.tprlav join vc.voce, GpxDACGrpvox gv join gv.vervoce join gv.vervoce.voce join gv.valgrvox ");

        return buffer.toString();
    }

    /**
     * Same seven columns as the other two voce prints.
     */
    private String getSelectCAVOCI() {
        StringBuilder buffer = new StringBuilder();

        buffer.append(" select max(vc.pkid) as pkid, vc.cedolino.raplav.tprlav.desTiporl as desTiporl, vc.qtaAnno as qtaAnno, ");
        buffer.append("vc.voce.numVoce as numVoce, vc.voce.desVoce as desVoce, sum(vc.impImpvox) as impVoce, sum((case when ");
        buffer.append("vc.voce.codColonna = 'T' then ((-1) * vc.impImpvox) when vc.voce.codColonna = 'C' then vc.impImpvox when vc.voce.codColonna = 'F' then ");
        buffer.append("0 end)) as impCompTratt ");

        return buffer.toString();
    }

    /**
     * Sorts by the Xtdominio description.
     */
    private String getOrderByCAPROSPT11() {
        StringBuilder buffer = new StringBuilder();

        buffer.append(" order by d.desLookup");

        return buffer.toString();
    }

    /**
     * One row per Xtdominio description and value pair.
     */
    private String getGroupByCAPROSPT11() {
        StringBuilder buffer = new StringBuilder();

        buffer.append(" group By d.desLookup, d.desValore");

        return buffer.toString();
    }

    /**
     * Three marks: ente, year, then the cell code that selects which VARIE Xtdominio rows apply;
     * r.cacurqual.codQual = d.desValore is the only link between the two listed entities.
     */
    private String getWhereCAPROSPT11() {
        StringBuilder buffer = new StringBuilder();

        buffer.append(" where r.cacurqual.cadip.cariltrim.enteaz.pkid = ?");
        buffer.append(" and r.cacurqual.cadip.cariltrim.qtaAnno = ?  ");
        buffer.append(" and r.cacurqual.cadip.cariltrim.qtaMese = 0");
        buffer.append(" and d.xtcella.xtgruppo.codSistema ='CONTOANNUO'");
        buffer.append(" and d.xtcella.xtgruppo.codGruppo ='VARIE'");
        buffer.append(" and r.cacurqual.codQual=d.desValore");
        buffer.append(" and d.xtcella.codCella = ? ");

        return buffer.toString();
    }


    /**
     * Comma-separated entities; their link lives in the where.
     */
    private String getFromCAPROSPT11() {
        StringBuilder buffer = new StringBuilder();

        buffer.append(" from GpxDACXtdominio d, GpxDACCaassenze r");

        return buffer.toString();
    }

    /**
     * Each column sums qtaGgAssenza for one codAssenza, coalesced to 0. The PR7 column takes code
     * '10' and sits between '06' and '07', so mappingCAPROSPT11 reads it eighth.
     */
    private String getSelectCAPROSPT11() {
        StringBuilder buffer = new StringBuilder();

        buffer.append(" select d.desLookup as desLookup , d.desValore as desValore ");
        buffer.append(",coalesce(sum(case when ( r.codAssenza='01') then r.qtaGgAssenza else 0 end),0)  as F00 ");
        buffer.append(",coalesce(sum(case when ( r.codAssenza='02') then r.qtaGgAssenza else 0 end),0)  as M04 ");
        buffer.append(",coalesce(sum(case when ( r.codAssenza='03') then r.qtaGgAssenza else 0 end),0)  as O10 ");
        buffer.append(",coalesce(sum(case when ( r.codAssenza='04') then r.qtaGgAssenza else 0 end),0)  as PR4 ");
        buffer.append(",coalesce(sum(case when ( r.codAssenza='05') then r.qtaGgAssenza else 0 end),0)  as PR5 ");
        buffer.append(",coalesce(sum(case when ( r.codAssenza='06') then r.qtaGgAssenza else 0 end),0)  as PR6 ");
        buffer.append(",coalesce(sum(case when ( r.codAssenza='10') then r.qtaGgAssenza else 0 end),0)  as PR7 ");
        buffer.append(",coalesce(sum(case when ( r.codAssenza='07') then r.qtaGgAssenza else 0 end),0)  as SC1 ");
        buffer.append(",coalesce(sum(case when ( r.codAssenza='08') then r.qtaGgAssenza else 0 end),0)  as SS2 ");
        buffer.append(",coalesce(sum(case when ( r.codAssenza='09') then r.qtaGgAssenza else 0 end),0)  as Z01");

        return buffer.toString();
    }

    /**
     * Same sort as CAPROSPT11.
     */
    private String getOrderByCAPROSPT12() {
        StringBuilder buffer = new StringBuilder();

        buffer.append(" order By d.desLookup");

        return buffer.toString();
    }

    /**
     * Same grouping as CAPROSPT11.
     */
    private String getGroupByCAPROSPT12() {
        StringBuilder buffer = new StringBuilder();

        buffer.append(" group By d.desLookup, d.desValore");

        return buffer.toString();
    }

    /**
     * Keeps group '12' rows with codTipoRapp 'TI' whose codPersNoRuo is null, outside COM, DIS and
     * CONV, inside them with flgEsterno 0, or inside with flgEsterno 1 and codcomDisSalAcc 'N'.
     * The separate is null branch is needed because not in is never true for a null in SQL.
     * Example: COM with flgEsterno 1 and codcomDisSalAcc 'S' is dropped.
     */
    private String getWhereCAPROSPT12() {
        StringBuilder buffer = new StringBuilder();

        buffer.append(" where r.cacurqual.cadip.cariltrim.enteaz.pkid = ?");
        buffer.append(" and  r.cacurqual.cadip.cariltrim.qtaAnno = ? ");
        buffer.append(" and r.cacurqual.cadip.cariltrim.qtaMese=0 ");
        buffer.append(" and");
        buffer.append(" r.codGruppo='12'");
        buffer.append(" and r.cacurqual.cadip.codTipoRapp='TI'");
        buffer.append(" and (");
        buffer.append("(r.cacurqual.cadip.codPersNoRuo is null)");
        buffer.append(" or");
        buffer.append(" (r.cacurqual.cadip.codPersNoRuo not in ('COM','DIS','CONV') )");
        buffer.append(" or");
        buffer.append(" (r.cacurqual.cadip.codPersNoRuo in ('COM','DIS','CONV') and r.cacurqual.cadip.flgEsterno = 0  )");
        buffer.append(" or");
        buffer.append(" (r.cacurqual.cadip.codPersNoRuo in ('COM','DIS','CONV') and r.cacurqual.cadip.flgEsterno = 1 and r.cacurqual.cadip.codcomDisSalAcc = 'N'  )");
        buffer.append(" )");
        buffer.append(" and d.xtcella.xtgruppo.codSistema ='CONTOANNUO'");
        buffer.append(" and d.xtcella.xtgruppo.codGruppo ='VARIE'");
        buffer.append(" and d.xtcella.codCella = ? ");
        buffer.append(" and r.cacurqual.codQual=d.desValore ");

        return buffer.toString();
    }


    /**
     * Xtdominio and Caretrib are linked by codQual = desValore in the where.
     */
    private String getFromCAPROSPT12() {
        StringBuilder buffer = new StringBuilder();

        buffer.append(" from GpxDACXtdominio d, GpxDACCaretrib r");

        return buffer.toString();
    }

    private String getSelectCAPROSPT12()
    {
        String select = " select d.desLookup as desLookup, d.desValore as desValore,"; //  select parziale
        // The subquery brings two ? marks, ente and year, which come before the where's in the
        // final text and so are bound first. It sums qtaMensilita of 'TI' rows with qtaMese 0 for
        // the current Xtdominio value.
        select = select + " (select sum(q.qtaMensilita) as qtaMensilita from GpxDACCacurqual q where q.cadip.cariltrim.qtaMese=0 and q.cadip.cariltrim.enteaz.pkid = ? and q.cadip.cariltrim.qtaAnno= ? and q.codQual=d.desValore and q.cadip.codTipoRapp='TI' ) as qtaMensilita,";
        // Each amount sums impRetrib for one cell, coalesced to 0; the where already fixes
        // codGruppo '12', so only the codCella test decides.
        select = select + " coalesce(sum(case when ( r.codGruppo='12' and r.codCella='02' ) then r.impRetrib else 0 end),0) " +
                 " as stip ,";
        select = select + "coalesce(sum(case when ( r.codGruppo='12' and r.codCella='04' ) then r.impRetrib else 0 end),0) " +
                " as ria ,";
        select = select + "coalesce(sum(case when ( r.codGruppo='12' and r.codCella='09' ) then r.impRetrib else 0 end),0) " +
                 " as progr ,";
        select = select + "coalesce(sum(case when ( r.codGruppo='12' and r.codCella='05' ) then r.impRetrib else 0 end),0) " +
                 " as tred ,";
        select = select + "coalesce(sum(case when ( r.codGruppo='12' and r.codCella='07' ) then r.impRetrib else 0 end),0) " +
                " as aap ,";
        select = select + "coalesce(sum(case when ( r.codGruppo='12' and r.codCella='08' ) then r.impRetrib else 0 end),0) " +
                 " as rec ,";
        // The test here is reversed. This adds impRetrib for every row whose cell is not '08', in
        // any group the where clause lets through, and drops only the cell-08 amounts. Its first
        // result, 0.0, makes the column a Double, as impRetrib is.
        select = select + "coalesce(sum(case when ( r.codGruppo='12' and r.codCella='08' ) then 0.0 else r.impRetrib end),0) " +
                 " as totlordo";
        return select;
    }

    /**
     * Sorts by description.
     */
    private String getOrderByCAPROSPT13()
    {
        return " order By d.desLookup";
    }

    /**
     * Groups only by description, the select's one plain column.
     */
    private String getGroupByCAPROSPT13()
    {
        return " group By d.desLookup";

    }

    /**
     * Three marks: ente, year and cell code; group '13' and codTipoRapp 'TI' are fixed.
     */
    private String getWhereCAPROSPT13()
    {
        return " where r.cacurqual.cadip.cariltrim.enteaz.pkid = ? " +
                       " and r.cacurqual.cadip.cariltrim.qtaAnno = ? " +
                       " and r.cacurqual.cadip.cariltrim.qtaMese=0 " +
                       " and r.codGruppo='13' and r.cacurqual.cadip.codTipoRapp='TI' and d.xtcella.xtgruppo.codSistema ='CONTOANNUO' and d.xtcella.xtgruppo.codGruppo ='VARIE' and d.xtcella.codCella = ?  and r.cacurqual.codQual=d.desValore ";
    }

    /**
     * Comma-separated, linked in the where by codQual = desValore.
     */
    private String getFromCAPROSPT13()
    {
        return " from GpxDACXtdominio d, GpxDACCaretrib r";
    }

    /**
     * Builds one sum column per cell code; the set of cells, and so the column count, depends on
     * codTipoente, and each column must line up with what mappingCAPROSPT13 reads for that type.
     * Example EP: desLookup then 24 sums, with I223 last.
     */
    private String getSelectCAPROSPT13(final GpxDACEnteaz ente)
    {
        String select = "";

        if (ente.getCodTipoente().equalsIgnoreCase("EP"))
        {

            select = "select d.desLookup as desLookup , ";
            select += "coalesce(sum(case when ( r.codGruppo='13' and r.codCella='I422' ) then r.impRetrib else 0 end),0) " +
                    " as cella0  ,";
            select += "coalesce(sum(case when ( r.codGruppo='13' and r.codCella='I125' ) then r.impRetrib else 0 end),0) " +
                    " as cella1  ,";
            select += "coalesce(sum(case when ( r.codGruppo='13' and r.codCella='I143' ) then r.impRetrib else 0 end),0) " +
                    " as cella2 ,";
            select += "coalesce(sum(case when ( r.codGruppo='13' and r.codCella='I207' ) then r.impRetrib else 0 end),0) " +
                    " as cella3  ,";
            select += "coalesce(sum(case when ( r.codGruppo='13' and r.codCella='I212' ) then r.impRetrib else 0 end),0) " +
                    " as cella4  ,";
            select += "coalesce(sum(case when ( r.codGruppo='13' and r.codCella='I222' ) then r.impRetrib else 0 end),0) " +
                    " as cella5  ,";
            select += "coalesce(sum(case when ( r.codGruppo='13' and r.codCella='I418' ) then r.impRetrib else 0 end),0) " +
                    " as cella6  ,";
            select += "coalesce(sum(case when ( r.codGruppo='13' and r.codCella='I424' ) then r.impRetrib else 0 end),0) " +
                    " as cella7 ,";
            select += "coalesce(sum(case when ( r.codGruppo='13' and r.codCella='S190' ) then r.impRetrib else 0 end),0) " +
                    "as cella8 ,";
            select += "coalesce(sum(case when ( r.codGruppo='13' and r.codCella='S604' ) then r.impRetrib else 0 end),0) " +
                    " as cella9 ,";
            select += "coalesce(sum(case when ( r.codGruppo='13' and r.codCella='S710' ) then r.impRetrib else 0 end),0) " +
                    " as cella10 ,";
            select += "coalesce(sum(case when ( r.codGruppo='13' and r.codCella='S615' ) then r.impRetrib else 0 end),0) " +
                    "as cella11 ,";
            select += "coalesce(sum(case when ( r.codGruppo='13' and r.codCella='S630' ) then r.impRetrib else 0 end),0) " +
                    "as cella12 ,";
            select += "coalesce(sum(case when ( r.codGruppo='13' and r.codCella='S720' ) then r.impRetrib else 0 end),0) " +
                    "as cella13,";
            select += "coalesce(sum(case when ( r.codGruppo='13' and r.codCella='S740' ) then r.impRetrib else 0 end),0) " +
                    "as cella14 ,";
            select += "coalesce(sum(case when ( r.codGruppo='13' and r.codCella='S750' ) then r.impRetrib else 0 end),0) " +
                    " as cella15 ,";
            select += "coalesce(sum(case when ( r.codGruppo='13' and r.codCella='S761' ) then r.impRetrib else 0 end),0) " +
                    "as cella16 ,";
            select += "coalesce(sum(case when ( r.codGruppo='13' and r.codCella='S770' ) then r.impRetrib else 0 end),0) " +
                    " as cella17 ,";
            select += "coalesce(sum(case when ( r.codGruppo='13' and r.codCella='S771' ) then r.impRetrib else 0 end),0) " +
                    "as cella18 ,";
            select += "coalesce(sum(case when ( r.codGruppo='13' and r.codCella='S997' ) then r.impRetrib else 0 end),0) " +
                    "as cella19 ,";
            select += "coalesce(sum(case when ( r.codGruppo='13' and r.codCella='S998' ) then r.impRetrib else 0 end),0) " +
                    "as cell20 ,";
            select += "coalesce(sum(case when ( r.codGruppo='13' and r.codCella='S999' ) then r.impRetrib else 0 end),0) " +
                    "as cella21 ,";
            select += "coalesce(sum(case when ( r.codGruppo='13' and r.codCella='T101' ) then r.impRetrib else 0 end),0) " +
                    " as cella22,";
            select += "coalesce(sum(case when ( r.codGruppo='13' and r.codCella='I223' ) then r.impRetrib else 0 end),0) " +
                    " as cella23 ";

        }
        // The ER list uses a different cell set and order from EP; the mapping reads its columns
        // up to cella24.
        if (ente.getCodTipoente().equalsIgnoreCase("ER"))
        {
            select = "select d.desLookup as desLookup ,";
            select += "coalesce(sum(case when ( r.codGruppo='13' and r.codCella='I422' ) then r.impRetrib else 0 end),0) " +
                    " as cella0 ,";
            select += "coalesce(sum(case when ( r.codGruppo='13' and r.codCella='I139' ) then r.impRetrib else 0 end),0) " +
                    " as cella1,";
            select += "coalesce(sum(case when ( r.codGruppo='13' and r.codCella='I330' ) then r.impRetrib else 0 end),0) " +
                    "as cella2,";
            select += "coalesce(sum(case when ( r.codGruppo='13' and r.codCella='I340' ) then r.impRetrib else 0 end),0) " +
                    " as cella3,";
            select += "coalesce(sum(case when ( r.codGruppo='13' and r.codCella='I145' ) then r.impRetrib else 0 end),0) " +
                    " as cella4 ,";
            select += "coalesce(sum(case when ( r.codGruppo='13' and r.codCella='I146' ) then r.impRetrib else 0 end),0) " +
                    " as cella5,";
            select += "coalesce(sum(case when ( r.codGruppo='13' and r.codCella='I147' ) then r.impRetrib else 0 end),0) " +
                    " as cella6,";
            select += "coalesce(sum(case when ( r.codGruppo='13' and r.codCella='I148' ) then r.impRetrib else 0 end),0) " +
                    " as cella7,";
            select += "coalesce(sum(case when ( r.codGruppo='13' and r.codCella='I149' ) then r.impRetrib else 0 end),0) " +
                    "as cella8,";
            select += "coalesce(sum(case when ( r.codGruppo='13' and r.codCella='I418' ) then r.impRetrib else 0 end),0) " +
                    " as cella9,";
            select += "coalesce(sum(case when ( r.codGruppo='13' and r.codCella='I424' ) then r.impRetrib else 0 end),0) " +
                    " as cella10,";
            select += "coalesce(sum(case when ( r.codGruppo='13' and r.codCella='I207' ) then r.impRetrib else 0 end),0) " +
                    "as cella11,";
            select += "coalesce(sum(case when ( r.codGruppo='13' and r.codCella='I507' ) then r.impRetrib else 0 end),0) " +
                    " as cella12,";
            select += "coalesce(sum(case when ( r.codGruppo='13' and r.codCella='I212' ) then r.impRetrib else 0 end),0) " +
                    " as cella13,";
            select += "coalesce(sum(case when ( r.codGruppo='13' and r.codCella='I305' ) then r.impRetrib else 0 end),0) " +
                    " as cella14,";
            select += "coalesce(sum(case when ( r.codGruppo='13' and r.codCella='S201' ) then r.impRetrib else 0 end),0) " +
                    " as cella15,";
            select += "coalesce(sum(case when ( r.codGruppo='13' and r.codCella='S604' ) then r.impRetrib else 0 end),0) " +
                    " as cella16,";
            select += "coalesce(sum(case when ( r.codGruppo='13' and r.codCella='S630' ) then r.impRetrib else 0 end),0) " +
                    " as cella17,";
            select += "coalesce(sum(case when ( r.codGruppo='13' and r.codCella='S750' ) then r.impRetrib else 0 end),0) " +
                    " as cella18,";
            select += "coalesce(sum(case when ( r.codGruppo='13' and r.codCella='S761' ) then r.impRetrib else 0 end),0) " +
                    " as cella19,";
            select += "coalesce(sum(case when ( r.codGruppo='13' and r.codCella='S770' ) then r.impRetrib else 0 end),0) " +
                    " as cella20,";
            select += "coalesce(sum(case when ( r.codGruppo='13' and r.codCella='S997' ) then r.impRetrib else 0 end),0) " +
                    "as cella21,";
            select += "coalesce(sum(case when ( r.codGruppo='13' and r.codCella='S998' ) then r.impRetrib else 0 end),0) " +
                    " as cella22,";
            select += "coalesce(sum(case when ( r.codGruppo='13' and r.codCella='S999' ) then r.impRetrib else 0 end),0) " +
                    " as cella23,";
            select += "coalesce(sum(case when ( r.codGruppo='13' and r.codCella='T101' ) then r.impRetrib else 0 end),0) " +
                    " as cella24,";
            select += "coalesce(sum(case when ( r.codGruppo='13' and r.codCella='S720' ) then r.impRetrib else 0 end),0) " +
                    " as cella25";
        }
        // The NE list is desLookup plus 19 sums, exactly the cella0 to cella18 that every type's
        // mapping reads.
        if (ente.getCodTipoente().equalsIgnoreCase("NE"))
        {
            select = "select d.desLookup as desLookup ,";
            select += "coalesce(sum(case when ( r.codGruppo='13' and r.codCella='I422' ) then r.impRetrib else 0 end),0) " +
                    " as cella0 ,";
            select += "coalesce(sum(case when ( r.codGruppo='13' and r.codCella='I207' ) then r.impRetrib else 0 end),0) " +
                    " as cella1 ,";
            select += "coalesce(sum(case when ( r.codGruppo='13' and r.codCella='I507' ) then r.impRetrib else 0 end),0) " +
                    " as cella2,";
            select += "coalesce(sum(case when ( r.codGruppo='13' and r.codCella='I212' ) then r.impRetrib else 0 end),0) " +
                    " as cella3 ,";
            select += "coalesce(sum(case when ( r.codGruppo='13' and r.codCella='I144' ) then r.impRetrib else 0 end),0) " +
                    " as cella4 ,";
            select += "coalesce(sum(case when ( r.codGruppo='13' and r.codCella='I418' ) then r.impRetrib else 0 end),0) " +
                    " as cella5 ,";
            select += "coalesce(sum(case when ( r.codGruppo='13' and r.codCella='I424' ) then r.impRetrib else 0 end),0) " +
                    " as cella6," ;
            select += "coalesce(sum(case when ( r.codGruppo='13' and r.codCella='I426' ) then r.impRetrib else 0 end),0) " +
                    " as cella7," ;
            select += "coalesce(sum(case when ( r.codGruppo='13' and r.codCella='S604' ) then r.impRetrib else 0 end),0) " +
                    " as cella8," ;
            select += "coalesce(sum(case when ( r.codGruppo='13' and r.codCella='S616' ) then r.impRetrib else 0 end),0) " +
                    " as cella9," ;
            select += "coalesce(sum(case when ( r.codGruppo='13' and r.codCella='S630' ) then r.impRetrib else 0 end),0) " +
                    " as cella10," ;
            select += "coalesce(sum(case when ( r.codGruppo='13' and r.codCella='S670' ) then r.impRetrib else 0 end),0) " +
                    " as cella11," ;
            select += "coalesce(sum(case when ( r.codGruppo='13' and r.codCella='S708' ) then r.impRetrib else 0 end),0) " +
                    " as cella12," ;
            select += "coalesce(sum(case when ( r.codGruppo='13' and r.codCella='S750' ) then r.impRetrib else 0 end),0) " +
                    " as cella13," ;
            select += "coalesce(sum(case when ( r.codGruppo='13' and r.codCella='S761' ) then r.impRetrib else 0 end),0) " +
                    " as cella14," ;
            select += "coalesce(sum(case when ( r.codGruppo='13' and r.codCella='S770' ) then r.impRetrib else 0 end),0) " +
                    " as cella15," ;
            select += "coalesce(sum(case when ( r.codGruppo='13' and r.codCella='S998' ) then r.impRetrib else 0 end),0) " +
                    " as cella16," ;
            select += "coalesce(sum(case when ( r.codGruppo='13' and r.codCella='S999' ) then r.impRetrib else 0 end),0) " +
                    " as cella17," ;
            select += "coalesce(sum(case when ( r.codGruppo='13' and r.codCella='T101' ) then r.impRetrib else 0 end),0) " +
                    " as cella18" ;
        }
        // The FR list is built as one concatenation: desLookup plus 21 sums ending with I223.
        if (ente.getCodTipoente().equalsIgnoreCase("FR"))
        {
           select = "select d.desLookup as desLookup , " +
                   "coalesce(sum(case when ( r.codGruppo='13' and r.codCella='I422' ) then r.impRetrib else 0 end),0) " +
                   " as cella0  ," +
                   "coalesce(sum(case when ( r.codGruppo='13' and r.codCella='I125' ) then r.impRetrib else 0 end),0) " +
                   " as cella1  ," +
                   "coalesce(sum(case when ( r.codGruppo='13' and r.codCella='I143' ) then r.impRetrib else 0 end),0) " +
                   " as cella2 ," +
                   "coalesce(sum(case when ( r.codGruppo='13' and r.codCella='I207' ) then r.impRetrib else 0 end),0) " +
                   " as cella3  ," +
                   "coalesce(sum(case when ( r.codGruppo='13' and r.codCella='I212' ) then r.impRetrib else 0 end),0) " +
                   " as cella4  " +
                   ",coalesce(sum(case when ( r.codGruppo='13' and r.codCella='I222' ) then r.impRetrib else 0 end),0) " +
                   " as cella5  " +
                   ",coalesce(sum(case when ( r.codGruppo='13' and r.codCella='I418' ) then r.impRetrib else 0 end),0) " +
                   " as cella6  " +
                   ",coalesce(sum(case when ( r.codGruppo='13' and r.codCella='I424' ) then r.impRetrib else 0 end),0) " +
                   " as cella7 " +
                   ",coalesce(sum(case when ( r.codGruppo='13' and r.codCella='S190' ) then r.impRetrib else 0 end),0) " +
                   "as cella8 " +
                   ",coalesce(sum(case when ( r.codGruppo='13' and r.codCella='S604' ) then r.impRetrib else 0 end),0) " +
                   " as cella9 " +
                   ",coalesce(sum(case when ( r.codGruppo='13' and r.codCella='S710' ) then r.impRetrib else 0 end),0) " +
                   " as cella10 " +
                   ",coalesce(sum(case when ( r.codGruppo='13' and r.codCella='S615' ) then r.impRetrib else 0 end),0) " +
                   "as cella11 " +
                   ",coalesce(sum(case when ( r.codGruppo='13' and r.codCella='S630' ) then r.impRetrib else 0 end),0) " +
                   "as cella12 " +
                   ",coalesce(sum(case when ( r.codGruppo='13' and r.codCella='S720' ) then r.impRetrib else 0 end),0) " +
                   "as cella13" +
                   ",coalesce(sum(case when ( r.codGruppo='13' and r.codCella='S740' ) then r.impRetrib else 0 end),0) " +
                   "as cella14 " +
                   ",coalesce(sum(case when ( r.codGruppo='13' and r.codCella='S750' ) then r.impRetrib else 0 end),0) " +
                   " as cella15 " +
                   ",coalesce(sum(case when ( r.codGruppo='13' and r.codCella='S761' ) then r.impRetrib else 0 end),0) " +
                   "as cella16 " +
                   ",coalesce(sum(case when ( r.codGruppo='13' and r.codCella='S998' ) then r.impRetrib else 0 end),0) " +
                   "as cell17 " +
                   ",coalesce(sum(case when ( r.codGruppo='13' and r.codCella='S999' ) then r.impRetrib else 0 end),0) " +
                   "as cella18 " +
                   ",coalesce(sum(case when ( r.codGruppo='13' and r.codCella='T101' ) then r.impRetrib else 0 end),0) " +
                   " as cella19" +
                   ",coalesce(sum(case when ( r.codGruppo='13' and r.codCella='I223' ) then r.impRetrib else 0 end),0) " +
                   " as cella20 ";
        }
        // The AO list is desLookup plus 21 sums ending with I223, the count the AO branch of the
        // mapping reads.
        if (ente.getCodTipoente().equalsIgnoreCase("AO"))
        {
            select = "select d.desLookup as desLookup , ";
            select += "coalesce(sum(case when ( r.codGruppo='13' and r.codCella='I422' ) then r.impRetrib else 0 end),0) " +
                    " as cella0  ,";
            select += "coalesce(sum(case when ( r.codGruppo='13' and r.codCella='I125' ) then r.impRetrib else 0 end),0) " +
                    " as cella1  ,";
            select += "coalesce(sum(case when ( r.codGruppo='13' and r.codCella='I143' ) then r.impRetrib else 0 end),0) " +
                    " as cella2 ,";
            select += "coalesce(sum(case when ( r.codGruppo='13' and r.codCella='I207' ) then r.impRetrib else 0 end),0) " +
                    " as cella3  ,";
            select += "coalesce(sum(case when ( r.codGruppo='13' and r.codCella='I212' ) then r.impRetrib else 0 end),0) " +
                    " as cella4  ,";
            select += "coalesce(sum(case when ( r.codGruppo='13' and r.codCella='I402' ) then r.impRetrib else 0 end),0) " +
                    " as cella5  ,";
            select += "coalesce(sum(case when ( r.codGruppo='13' and r.codCella='I514' ) then r.impRetrib else 0 end),0) " +
                    " as cella6  ,";
            select += "coalesce(sum(case when ( r.codGruppo='13' and r.codCella='I418' ) then r.impRetrib else 0 end),0) " +
                    " as cella7 ,";
            select += "coalesce(sum(case when ( r.codGruppo='13' and r.codCella='I424' ) then r.impRetrib else 0 end),0) " +
                    "as cella8 ,";
            select += "coalesce(sum(case when ( r.codGruppo='13' and r.codCella='S190' ) then r.impRetrib else 0 end),0) " +
                    " as cella9 ,";
            select += "coalesce(sum(case when ( r.codGruppo='13' and r.codCella='S604' ) then r.impRetrib else 0 end),0) " +
                    " as cella10 ,";
            select += "coalesce(sum(case when ( r.codGruppo='13' and r.codCella='S710' ) then r.impRetrib else 0 end),0) " +
                    "as cella11 ,";
            select += "coalesce(sum(case when ( r.codGruppo='13' and r.codCella='S615' ) then r.impRetrib else 0 end),0) " +
                    "as cella12 ,";
            select += "coalesce(sum(case when ( r.codGruppo='13' and r.codCella='S720' ) then r.impRetrib else 0 end),0) " +
                    "as cella13,";
            select += "coalesce(sum(case when ( r.codGruppo='13' and r.codCella='S740' ) then r.impRetrib else 0 end),0) " +
                    "as cella14 ,";
            select += "coalesce(sum(case when ( r.codGruppo='13' and r.codCella='S630' ) then r.impRetrib else 0 end),0) " +
                    " as cella15 ,";
            select += "coalesce(sum(case when ( r.codGruppo='13' and r.codCella='S761' ) then r.impRetrib else 0 end),0) " +
                    "as cella16 ,";
            select += "coalesce(sum(case when ( r.codGruppo='13' and r.codCella='S998' ) then r.impRetrib else 0 end),0) " +
                    " as cella17 ,";
            select += "coalesce(sum(case when ( r.codGruppo='13' and r.codCella='S999' ) then r.impRetrib else 0 end),0) " +
                    "as cella18 ,";
            select += "coalesce(sum(case when ( r.codGruppo='13' and r.codCella='T101' ) then r.impRetrib else 0 end),0) " +
                    "as cella19 ,";
            select += "coalesce(sum(case when ( r.codGruppo='13' and r.codCella='I223' ) then r.impRetrib else 0 end),0) " +
                    "as cell20 ";
        }

        return select;
    }

    /**
     * Sorts by cell description.
     */
    private String getOrderByCAPROSPT14() {

        return " order by c.desCella";

    }

    /**
     * Groups by cell description and code.
     */
    private String getGroupByCAPROSPT14() {

        return " group By c.desCella,c.codCella";
    }

    /**
     * Group '14' only; c is tied to r by group and cell code, and c's group must belong to the
     * CONTOANNUO system.
     */
    private String getWhereCAPROSPT14() {

        return " where r.cacurqual.cadip.cariltrim.enteaz.pkid = ?" +
            " and r.cacurqual.cadip.cariltrim.qtaAnno = ? " +
            " and r.cacurqual.cadip.cariltrim.qtaMese=0 " +
            " and r.codGruppo='14' and c.xtgruppo.codSistema ='CONTOANNUO' and c.xtgruppo.codGruppo =r.codGruppo and c.codCella=r.codCella ";

    }

    /**
     * Comma-separated, linked in the where.
     */
    private String getFromCAPROSPT14() {

            return " from GpxDACXtcella c, GpxDACCaretrib r";

    }

    /**
     * Three columns: cell description, cell code and the impRetrib total.
     */
    private String getSelectCAPROSPT14() {

        return "select c.desCella as desCella ,c.codCella as codCella ,sum(r.impRetrib) as importo ";
    }
    /**
     * Sorts by relation type, surname, name, codiceFiscale, then dataInizio, so each person's
     * Cacurqual rows follow one another in time.
     */
    private String getOrderByCADIPANA()
    {
        return " order By ccq.cadip.raplav.tprlav.desTiporl, ccq.cadip.raplav.persona.anagUnica.cognome, ccq.cadip.raplav.persona.anagUnica.nome, ccq.cadip.raplav.persona.anagUnica.codiceFiscale, ccq.dataInizio";
    }

    /**
     * Filters by the persona's ente rather than cariltrim's; the cell code is the third mark.
     */
    private String getWhereCADIPANA()
    {
        return " where ccq.cadip.raplav.persona.enteaz.pkid = ? " +
            " and ccq.cadip.cariltrim.qtaAnno = ? " +
            " and ccq.cadip.cariltrim.qtaMese = 0 " +
            " and d.xtcella.xtgruppo.codSistema = 'CONTOANNUO'  and d.xtcella.xtgruppo.codGruppo = 'VARIE'  and d.xtcella.codCella = ? " +
            " and d.desValore = ccq.codQual ";
    }

    /**
     * Explicit joins on ccq, with Xtdominio d listed after a comma and linked only by d.desValore
     * = ccq.codQual in the where.
     */
    private String getFromCADIPANA()
    {
        return " from GpxDACCacurqual ccq join ccq.cadip join ccq.cadip.cariltrim join ccq.cadip.raplav" +
                " join ccq.cadip.raplav.tprlav join ccq.cadip.raplav.persona join ccq.cadip.raplav.persona.anagUnica" +
                " join ccq.cadip.raplav.persona.enteaz, GpxDACXtdominio d join d.xtcella join d.xtcella.xtgruppo ";
    }

	/**
	 * Costruisce la select per i dipendenti
	 */
	private String getSelectCADIPANA(GpxDACEnteaz ente) {
		// Thirty columns in mappingCADIPANA's order. flgComando, flgDistacco and flgFuoriRuolo are
		// 1 or 0 from codPersNoRuo being COM, DIS or FR, cast to boolean.
		return " select ccq.cadip.raplav.pkid as pkid , ccq.cadip.raplav.tprlav.desTiporl as desTiporl , ccq.cadip.raplav.persona.anagUnica.pkid as idAnagUnica, ccq.cadip.raplav.persona.anagUnica.cognome as cognome, ccq.cadip.raplav.persona.anagUnica.nome as nome, ccq.cadip.raplav.persona.anagUnica.codiceFiscale as codiceFiscale, ccq.cadip.raplav.persona.anagUnica.dataNascita as dataNascita, ccq.cadip.codTipoRapp as codTipoRapp, ccq.cadip.codSesso as codSesso, ccq.cadip.codCategoria as codCategoria, ccq.cadip.codTipoLavFlex as codTipoLavFlex, ccq.cadip.qtaTdmesi as qtaTdmesi, ccq.cadip.qtaEta as qtaEta, ccq.cadip.codStudio as codStudio, ccq.cadip.desRegioneRes as desRegioneRes, ccq.cadip.codPtime as codPtime, ccq.cadip.flgAssunto as flgAssunto, ccq.cadip.flgCessato as flgCessato, ccq.cadip.codMotAssunz as codMotAssunz , ccq.cadip.codMotCessaz as codMotCessaz , ccq.cadip.qtaAnzServ as qtaAnzServ, ccq.cadip.codTipoOrario as codTipoOrario, cast((case when ccq.cadip.codPersNoRuo = 'COM' then 1 else 0 end) as boolean) as flgComando, cast((case when ccq.cadip.codPersNoRuo = 'DIS' then 1 else 0 end) as boolean) as flgDistacco, cast((case when ccq.cadip.codPersNoRuo = 'FR' then 1 else 0 end) as boolean) as flgFuoriRuolo, ccq.cadip.flgTelelavoro as flgTelelavoro, d.desLookup as qualifica, ccq.dataInizio as dal, ccq.dataFine as al, ccq.qtaMensilita as mesi ";
	}

	/**
	 * Stampe Contoannuale : Costruisce la order by per i dipendenti
	 */
	private String getOrderByCADIP() {
		// Ends with group and cell, so each person's rows list cell by cell.
		return " order By cr.cacurqual.cadip.raplav.tprlav.desTiporl, cr.cacurqual.cadip.raplav.persona.anagUnica.cognome, cr.cacurqual.cadip.raplav.persona.anagUnica.nome, cr.cacurqual.cadip.raplav.persona.anagUnica.codiceFiscale, cr.codGruppo, cr.codCella";
	}
	
	/**
	 * Stampe Contoannuale : Costruisce la group by per i dipendenti
	 */	
	private String getGroupByCADIP() {
		// Groups by person and cell; the select's max on the raplav id gives one id per group.
		return " group By cr.cacurqual.cadip.raplav.tprlav.desTiporl, cr.cacurqual.cadip.raplav.persona.anagUnica.pkid, cr.cacurqual.cadip.raplav.persona.anagUnica.cognome, cr.cacurqual.cadip.raplav.persona.anagUnica.nome, cr.cacurqual.cadip.raplav.persona.anagUnica.codiceFiscale, cr.cacurqual.cadip.raplav.persona.anagUnica.dataNascita, cr.codGruppo, cr.codCella ";
	}

	/**
	 * Stampe Contoannuale : Costruisce la where per i dipendenti
	 */		
	private String getWhereCADIP() {
		// Filters by the persona's ente and the year, with qtaMese 0.
		return " where cr.cacurqual.cadip.raplav.persona.enteaz.pkid = ? and cr.cacurqual.cadip.cariltrim.qtaAnno = ? and cr.cacurqual.cadip.cariltrim.qtaMese = 0 ";
	}

	/**
	 * Stampe Contoannuale : Costruisce la from per i dipendenti
	 */			
	private String getFromCADIP() {
		// Explicit joins from Caretrib down to the persona's ente.
		return " from GpxDACCaretrib cr join cr.cacurqual join cr.cacurqual.cadip join cr.cacurqual.cadip.cariltrim join cr.cacurqual.cadip.raplav join cr.cacurqual.cadip.raplav.tprlav join cr.cacurqual.cadip.raplav.persona join cr.cacurqual.cadip.raplav.persona.anagUnica join cr.cacurqual.cadip.raplav.persona.enteaz ";
	}

	/**
	 * Stampe Contoannuale : Costruisce la select per i dipendenti
	 */		
	private String getSelectCADIP() {
		// Ten columns; idRapLav is max(raplav.pkid) because the raplav id is not grouped.
		return " select max(cr.cacurqual.cadip.raplav.pkid) as idRapLav, cr.cacurqual.cadip.raplav.tprlav.desTiporl as desTiporl, cr.cacurqual.cadip.raplav.persona.anagUnica.pkid as idAnagUnica, cr.cacurqual.cadip.raplav.persona.anagUnica.cognome as cognome, cr.cacurqual.cadip.raplav.persona.anagUnica.nome as nome, cr.cacurqual.cadip.raplav.persona.anagUnica.codiceFiscale as codiceFiscale, cr.cacurqual.cadip.raplav.persona.anagUnica.dataNascita as dataNascita, cr.codGruppo as codGruppo, cr.codCella as codCella, SUM(cr.impRetrib) as impRetrib ";
	}	

	/**
	 * Stampe Contoannuale : Costruisce la order by per i dipendenti
	 */
	private String getOrderByCADIPLIV() {
		// Same sort as CADIP.
		return " order By cr.cacurqual.cadip.raplav.tprlav.desTiporl, cr.cacurqual.cadip.raplav.persona.anagUnica.cognome, cr.cacurqual.cadip.raplav.persona.anagUnica.nome, cr.cacurqual.cadip.raplav.persona.anagUnica.codiceFiscale, cr.codGruppo, cr.codCella";
	}
	
	/**
	 * Stampe Contoannuale : Costruisce la group by per i dipendenti
	 */	
	private String getGroupByCADIPLIV() {
		// Same grouping as CADIP.
		return " group By cr.cacurqual.cadip.raplav.tprlav.desTiporl, cr.cacurqual.cadip.raplav.persona.anagUnica.pkid, cr.cacurqual.cadip.raplav.persona.anagUnica.cognome, cr.cacurqual.cadip.raplav.persona.anagUnica.nome, cr.cacurqual.cadip.raplav.persona.anagUnica.codiceFiscale, cr.cacurqual.cadip.raplav.persona.anagUnica.dataNascita, cr.codGruppo, cr.codCella ";
	}

	/**
	 * Stampe Contoannuale : Costruisce la where per i dipendenti
	 */		
	private String getWhereCADIPLIV() {
		// Adds an Xtdominio filter: only codQual values listed under the bound cell code of the
		// VARIE group pass, and that code is the third mark.
		return " where cr.cacurqual.cadip.raplav.persona.enteaz.pkid = ? " + 
				       " and cr.cacurqual.cadip.cariltrim.qtaAnno = ? " + 
				       " and cr.cacurqual.cadip.cariltrim.qtaMese = 0 and d.xtcella.xtgruppo.codSistema = 'CONTOANNUO' " + 
				       " and d.xtcella.xtgruppo.codGruppo = 'VARIE' " +
				       " and d.xtcella.codCella = ? and d.desValore = cr.cacurqual.codQual ";
	}

	/**
	 * Stampe Contoannuale : Costruisce la from per i dipendenti
	 */			
	private String getFromCADIPLIV() {
		// d is comma-listed and linked in the where.
		return " from GpxDACCaretrib cr join cr.cacurqual join cr.cacurqual.cadip join cr.cacurqual.cadip.cariltrim join cr.cacurqual.cadip.raplav join cr.cacurqual.cadip.raplav.tprlav join cr.cacurqual.cadip.raplav.persona join cr.cacurqual.cadip.raplav.persona.anagUnica join cr.cacurqual.cadip.raplav.persona.enteaz,GpxDACXtdominio d join d.xtcella join d.xtcella.xtgruppo ";
	}

	/**
	 * Stampe Contoannuale : Costruisce la select per i dipendenti
	 */		
	private String getSelectCADIPLIV() {
		// Same as CADIP's select except that the second column, still tprlav.desTiporl, is aliased
		// livello.
		return " select max(cr.cacurqual.cadip.raplav.pkid) as idRapLav, cr.cacurqual.cadip.raplav.tprlav.desTiporl as livello, cr.cacurqual.cadip.raplav.persona.anagUnica.pkid as idAnagUnica, cr.cacurqual.cadip.raplav.persona.anagUnica.cognome as cognome, cr.cacurqual.cadip.raplav.persona.anagUnica.nome as nome, cr.cacurqual.cadip.raplav.persona.anagUnica.codiceFiscale as codiceFiscale, cr.cacurqual.cadip.raplav.persona.anagUnica.dataNascita as dataNascita, cr.codGruppo as codGruppo, cr.codCella as codCella, SUM(cr.impRetrib) as impRetrib ";
	}	
	
	/**
	 * Stampe Contoannuale : Costruisce la order by per i dipendenti
	 */
	private String getOrderByCARETRCED() {
		// codTipoele is sorted descending, the other keys ascending.
		return " order By a.desTiporl, a.codTipoele desc, a.codElemento, a.qtaAnno";
	}

	/**
	 * Stampe Contoannuale : group by vuota, per le stampe senza raggruppamento
	 */
	private String getNoGroupBy() {
		// Empty, so concatenation goes straight from the where to the order by.
		return "";
	}
	
	/**
	 * Stampe Contoannuale : Costruisce la where per i dipendenti
	 */		
	private String getWhereCARETRCED() {
		// The wrapper carries idEnteaz and qtaAnnoelab as plain columns; ente and year bind to
		// them.
		return " where  a.idEnteaz = ?  and a.qtaAnnoelab = ?";
	}

	/**
	 * Stampe Contoannuale : Costruisce la from per i dipendenti
	 */			
	private String getFromCARETRCED() {
		// Single entity, no joins.
		return " from GpxDACWrapperCARetrced a ";
	}

	/**
	 * Stampe Contoannuale : Costruisce la select per i dipendenti
	 */		
	private String getSelectCARETRCED() {
		// Whole entities; sortCaretrced uses a. paths because there are no aliases to sort on.
		return " select a";
	}	
	
	/**
	 * Stampe Contoannuale : Costruisce la order by per i dipendenti
	 */
	private String getOrderByCARETR() {
		// No leading space; the group by before it ends with one.
		return "order By cr.cacurqual.cadip.codTipoRapp, cr.cacurqual.cadip.codTipoLavFlex, cr.codGruppo, cr.codCella";
	}
	
	/**
	 * Stampe Contoannuale : Costruisce la group by per i dipendenti
	 */
	private String getGroupByCARETR() {
		// Groups by codTipoRapp, codTipoLavFlex, group and cell.
		return " group By cr.cacurqual.cadip.codTipoRapp, cr.cacurqual.cadip.codTipoLavFlex, cr.codGruppo, cr.codCella ";
	}
	
	/**
	 * Stampe Contoannuale : Costruisce la where per i dipendenti
	 */		
	private String getWhereCARETR() {
		// Filters by the persona's ente and the year, with qtaMese 0.
		return " where cr.cacurqual.cadip.raplav.persona.enteaz.pkid = ? and cr.cacurqual.cadip.cariltrim.qtaAnno = ? and cr.cacurqual.cadip.cariltrim.qtaMese = 0 ";
	}

	/**
	 * Stampe Contoannuale : Costruisce la from per i dipendenti
	 */			
	private String getFromCARETR() {
		// Joins stop at cariltrim.enteaz; the where reaches the persona through a path.
		return " from GpxDACCaretrib cr join cr.cacurqual join cr.cacurqual.cadip join cr.cacurqual.cadip.cariltrim join cr.cacurqual.cadip.cariltrim.enteaz ";
	}

	/**
	 * Stampe Contoannuale : Costruisce la select per i dipendenti
	 */		
	private String getSelectCARETR() {
		// coalesce turns a null codTipoLavFlex into 'ND', so the mapping never sees null there;
		// idCARetrib is max(cr.pkid), one id per group.
		return " select max(cr.pkid) as idCARetrib, cr.cacurqual.cadip.codTipoRapp as codTipoRapp, coalesce(cr.cacurqual.cadip.codTipoLavFlex, 'ND') as codTipoLavFlex, cr.codGruppo as codGruppo, cr.codCella as codCella, SUM(cr.impRetrib) as impRetrib ";
	}	

	/**
	 * Stampe Contoannuale : Costruisce la order by per i dipendenti
	 */
	private String getOrderByCAPRESAC() {
		// Sorts by description, codPtime, codSesso, surname and name.
		return " order By dom.desLookup, qua.cadip.codPtime, qua.cadip.codSesso, qua.cadip.raplav.persona.anagUnica.cognome, qua.cadip.raplav.persona.anagUnica.nome";
	}

	/**
	 * Stampe Contoannuale : Costruisce la where per i dipendenti
	 */		
	private String getWhereCAPRESAC() {
		// Six marks: ente, year, flgCessato <> ?, dataInizio <= ?, dataFine >= ?, cell code. Both
		// date marks get the same 31/12, so the row must cover that day; cav ties each row to
		// table 01 with qtaProg 0 and matching ente, year, month and codQual = codRiga.
		return " where qua.cadip.cariltrim.enteaz.pkid = ?  and qua.cadip.cariltrim.qtaAnno = ?  and qua.cadip.cariltrim.qtaMese = 0 and qua.cadip.codTipoRapp = 'TI' and ((qua.cadip.codPersNoRuo not in ('COM', 'DIS', 'CONV')) or (qua.cadip.codPersNoRuo is null))  and qua.cadip.flgCessato <> ?  and qua.dataInizio <= ?  and qua.dataFine >= ?  and dom.xtcella.xtgruppo.codSistema ='CONTOANNUO' and dom.xtcella.xtgruppo.codGruppo ='VARIE' and dom.xtcella.codCella = ?  and qua.codQual=dom.desValore and qua.cadip.cariltrim.enteaz.pkid = cav.enteaz.pkid and qua.cadip.cariltrim.qtaAnno = cav.qtaAnno and qua.cadip.cariltrim.qtaMese = cav.qtaMese and qua.codQual = cav.codRiga and upper(cav.codTab) = '01' and cav.qtaProg = 0";
	}

	/**
	 * Stampe Contoannuale : Costruisce la from per i dipendenti
	 */			
	private String getFromCAPRESAC() {
		// Three comma-listed entities; every link between them is in the where.
		return " from GpxDACXtdominio dom, GpxDACCacurqual qua , GpxDACCaval cav";
	}

	/**
	 * Stampe Contoannuale : Costruisce la select per i dipendenti
	 */		
	private String getSelectCAPRESAC() {
		// Eight columns. tipoServizio turns codPtime FULL, F50 and O50 into labels and anything
		// else into a single space; codSesso 'M' becomes 'Uomo' and any other value 'Donna'.
		return " select dom.desLookup as desLookup , (case when qua.cadip.codPtime= null then ' ' when qua.cadip.codPtime='FULL' then 'A tempo Pieno' when qua.cadip.codPtime='F50' then 'Part-time fino al 50%' when qua.cadip.codPtime='O50' then 'Part-time oltre il 50%' else ' ' end) as tipoServizio, (case when qua.cadip.codSesso='M' then 'Uomo' else 'Donna' end) as codSesso, qua.cadip.raplav.persona.anagUnica.pkid as pkid, qua.cadip.raplav.persona.anagUnica.cognome as cognome , qua.cadip.raplav.persona.anagUnica.nome as nome, qua.cadip.raplav.persona.anagUnica.codiceFiscale as codiceFiscale, qua.cadip.raplav.persona.anagUnica.dataNascita as dataNascita";
	}	

	/**
	 * Stampe Contoannuale : Costruisce la order by per i dipendenti
	 */
	private String getOrderByCAPRESAP() {
		// Same as CAPRESAC's sort without codPtime.
		return " order By dom.desLookup, qua.cadip.codSesso, qua.cadip.raplav.persona.anagUnica.cognome, qua.cadip.raplav.persona.anagUnica.nome";
	}

	/**
	 * Stampe Contoannuale : Costruisce la where per i dipendenti
	 */		
	private String getWhereCAPRESAP() {
		// Six marks: ente, year, dataInizio <= ?, dataFine >= ?, raplav.dtaFine <> ?, cell code;
		// addParamsCAPRESAP puts 31/12 of the previous year in all three date marks, so rows whose
		// raplav ends exactly that day are left out.
		return " where qua.cadip.cariltrim.enteaz.pkid = ?  and qua.cadip.cariltrim.qtaAnno = ?  and qua.cadip.cariltrim.qtaMese = 0 and qua.cadip.codTipoRapp = 'TI' and ((qua.cadip.codPersNoRuo not in ('COM', 'DIS', 'CONV')) or (qua.cadip.codPersNoRuo is null))  and qua.dataInizio <= ?  and qua.dataFine >= ?  and qua.cadip.raplav.dtaFine <> ?   and dom.xtcella.xtgruppo.codSistema ='CONTOANNUO' and dom.xtcella.xtgruppo.codGruppo ='VARIE' and dom.xtcella.codCella = ?  and qua.codQual=dom.desValore and qua.cadip.cariltrim.enteaz.pkid = cav.enteaz.pkid and qua.cadip.cariltrim.qtaAnno = cav.qtaAnno and qua.cadip.cariltrim.qtaMese = cav.qtaMese and qua.codQual = cav.codRiga and upper(cav.codTab) = '01' and cav.qtaProg = 0";
	}

	/**
	 * Stampe Contoannuale : Costruisce la from per i dipendenti
	 */			
	private String getFromCAPRESAP() {
		// Same comma-listed entities as CAPRESAC.
		return " from GpxDACXtdominio dom, GpxDACCacurqual qua, GpxDACCaval cav";
	}

	/**
	 * Stampe Contoannuale : Costruisce la select per i dipendenti
	 */		
	private String getSelectCAPRESAP() {
		// Seven columns, without tipoServizio; the shared mapping shifts its index for this code.
		return " select dom.desLookup as desLookup , (case when qua.cadip.codSesso='M' then 'Uomo' else 'Donna' end) as codSesso, qua.cadip.raplav.persona.anagUnica.pkid as pkid, qua.cadip.raplav.persona.anagUnica.cognome as cognome, qua.cadip.raplav.persona.anagUnica.nome as nome, qua.cadip.raplav.persona.anagUnica.codiceFiscale as codiceFiscale, qua.cadip.raplav.persona.anagUnica.dataNascita as dataNascita";
	}	

	/**
	 * Stampe Contoannuale : Costruisce la order by per i dipendenti
	 */
	private String getOrderByCATAB2() {
		// Sorts by relation type, category description, codSesso and nominativo.
		return " order By q.cadip.codTipoRapp, ctg.desLookup, q.cadip.codSesso, q.cadip.raplav.persona.anagUnica.nominativo";
	}

	/**
	 * Stampe Contoannuale : Costruisce la group by
	 */	
	private String getGroupByCATAB2() {
		// Also groups by the three flags and rap.desLookup, since the desRapporto case reads them.
		return " group By q.cadip.codTipoRapp, q.cadip.flgTelelavoro, q.cadip.flgTurnazione, q.cadip.flgReperibilita, rap.desLookup," +
				         "ctg.desLookup, q.cadip.codSesso, q.cadip.raplav.persona.anagUnica.pkid, q.cadip.raplav.persona.anagUnica.nominativo, q.cadip.raplav.persona.anagUnica.codiceFiscale, q.cadip.raplav.persona.anagUnica.dataNascita ";
	}
	
	/**
	 * Stampe Contoannuale : Costruisce la where per i dipendenti
	 */		
	private String getWhereCATAB2() {
		// Five marks: ente, year, category cell (ctg.xtcella.codCella = ?), dataInizio <= ?,
		// dataFine >= ?. rap ties codTipoLavFlex to a TPLAVFLEX value, so only rows whose
		// codTipoLavFlex appears there pass, whatever their codTipoRapp; cav ties the category to
		// a table 02 row.
		return " where q.cadip.cariltrim.enteaz.pkid= ?  and q.cadip.cariltrim.qtaAnno = ? and q.cadip.cariltrim.qtaMese=0 and (q.cadip.codTipoRapp='TI' or q.cadip.codTipoRapp='TD') and ((q.cadip.codPersNoRuo not in ('COM', 'DIS', 'CONV')) or (q.cadip.codPersNoRuo is null)) and rap.xtcella.xtgruppo.codSistema ='CONTOANNUO' and rap.xtcella.xtgruppo.codGruppo ='VARIE' and rap.xtcella.codCella='TPLAVFLEX' and q.cadip.codTipoLavFlex=rap.codValore and ctg.xtcella.xtgruppo.codSistema ='CONTOANNUO' and ctg.xtcella.xtgruppo.codGruppo ='VARIE' and ctg.xtcella.codCella= ?  and q.cadip.codCategoria=ctg.codValore and q.dataInizio <= ?  and q.dataFine >= ?  and q.cadip.cariltrim.enteaz.pkid = cav.enteaz.pkid and q.cadip.cariltrim.qtaAnno = cav.qtaAnno and q.cadip.cariltrim.qtaMese = cav.qtaMese and q.cadip.codCategoria = cav.codRiga and upper(cav.codTab) = '02' and cav.qtaProg = 0";
	}

	/**
	 * Stampe Contoannuale : Costruisce la from per i dipendenti
	 */			
	private String getFromCATAB2() {
		// Four comma-listed entities, two of them Xtdominio under different aliases; every link is
		// in the where.
		return " from GpxDACCacurqual q, GpxDACCaval cav, GpxDACXtdominio rap, GpxDACXtdominio ctg";
	}

	/**
	 * Stampe Contoannuale : Costruisce la select per i dipendenti
	 */		
	private String getSelectCATAB2() {
		// desRapporto tests flgTelelavoro, then flgTurnazione, then flgReperibilita for 'TI' rows,
		// first match wins, and uses rap.desLookup for 'TD'; a 'TI' row with no flag gets null.
		// mesiUomo is 1.0 for 'TI' and otherwise the sum of qtaTdmesi/12 rounded to two places:
		// qtaTdmesi 6 gives 0.5.
		return " select (case when (q.cadip.codTipoRapp='TI' and q.cadip.flgTelelavoro=1) then 'Telelavoro' " + 
			            "when (q.cadip.codTipoRapp='TI' and q.cadip.flgTurnazione=1) then 'Personale soggetto a turnazione' " + 
			            "when (q.cadip.codTipoRapp='TI' and q.cadip.flgReperibilita=1) then 'Personale soggetto a reperibilita`' " + 
			            "when (q.cadip.codTipoRapp='TD') then rap.desLookup end) as desRapporto," +
						"ctg.desLookup as desLookup, (case when q.cadip.codSesso='M' then 'Uomo' else 'Donna' end) as codSesso, q.cadip.raplav.persona.anagUnica.pkid as idAnagUnica, q.cadip.raplav.persona.anagUnica.nominativo as nominativo," + 
						"q.cadip.raplav.persona.anagUnica.codiceFiscale as codiceFiscale, q.cadip.raplav.persona.anagUnica.dataNascita as dataNascita, (case q.cadip.codTipoRapp when 'TI' then 1.0 else sum(coalesce(round((q.cadip.qtaTdmesi/12),2),0)) end) as mesiUomo";
	}	
	
	/**
	 * Stampe Contoannuale : Costruisce la order by per telelavoro, turnazione e reperibilita
	 */
	private String getOrderByCATAB2TELTURNREP() {
		// Same sort as CATAB2.
		return " order By q.cadip.codTipoRapp, ctg.desLookup, q.cadip.codSesso, q.cadip.raplav.persona.anagUnica.nominativo";
	}
	
	/**
	 * Stampe Contoannuale : Costruisce la group by per telelavoro, turnazione e reperibilita
	 */	
	private String getGroupByCATAB2TELTURNREP() {
		// Same grouping as CATAB2 without rap, which this query does not list.
		return " group By q.cadip.codTipoRapp, q.cadip.flgTelelavoro, q.cadip.flgTurnazione, q.cadip.flgReperibilita, " +
			         "ctg.desLookup, q.cadip.codSesso, q.cadip.raplav.persona.anagUnica.pkid, q.cadip.raplav.persona.anagUnica.nominativo, q.cadip.raplav.persona.anagUnica.codiceFiscale, q.cadip.raplav.persona.anagUnica.dataNascita ";
	}
	
	/**
	 * Stampe Contoannuale : Costruisce la where per telelavoro, turnazione e reperibilita
	 */		
	private String getWhereCATAB2TELTURNREP(GpxDTOStampeControlloParams params) {
		// Marks: ente, year, category cell, dataInizio <= ?, dataFine >= ?. The appended flag
		// filter comes from the print code: CATAB2TEL needs flgTelelavoro, CATAB2TURN
		// flgTurnazione, and any other code flgReperibilita, each with codTipoRapp 'TI'.
		return " where q.cadip.cariltrim.enteaz.pkid = ?  and q.cadip.cariltrim.qtaMese=0 and q.cadip.cariltrim.qtaAnno = ? and (q.cadip.codTipoRapp='TI' or q.cadip.codTipoRapp='TD') and ((q.cadip.codPersNoRuo not in ('COM', 'DIS', 'CONV')) or (q.cadip.codPersNoRuo is null)) and ctg.xtcella.xtgruppo.codSistema ='CONTOANNUO' and ctg.xtcella.xtgruppo.codGruppo ='VARIE' and ctg.xtcella.codCella= ? and q.cadip.codCategoria=ctg.codValore and q.dataInizio <= ? and q.dataFine >= ? and q.cadip.cariltrim.enteaz.pkid = cav.enteaz.pkid and q.cadip.cariltrim.qtaAnno = cav.qtaAnno " +
			" and q.cadip.cariltrim.qtaMese = cav.qtaMese and q.cadip.codCategoria = cav.codRiga  and upper(cav.codTab) = '02'" +
			((params.getCodiceStampa().equalsIgnoreCase("CATAB2TEL") ? " and (q.cadip.codTipoRapp='TI' and q.cadip.flgTelelavoro=1) " : (params.getCodiceStampa().equalsIgnoreCase("CATAB2TURN") ? " and (q.cadip.codTipoRapp='TI' and q.cadip.flgTurnazione=1) " : " and (q.cadip.codTipoRapp='TI' and q.cadip.flgReperibilita=1) ") )) + " and cav.qtaProg = 0 ";
	}

	/**
	 * Stampe Contoannuale : Costruisce la from per telelavoro, turnazione e reperibilita
	 */			
	private String getFromCATAB2TELTURNREP() {
		// No rap entity here; the description comes from params instead.
		return " from GpxDACCacurqual q, GpxDACCaval cav, GpxDACXtdominio ctg";
	}

	/**
	 * Stampe Contoannuale : Costruisce la select per telelavoro, turnazione e reperibilita
	 */		
	private String getSelectCATAB2TELTURNREP(GpxDTOStampeControlloParams params) {
		// the description is embedded as a string literal, so its quotes are doubled
		return " select '"+String.valueOf(params.getDesDaMostrare()).replace("'", "''")+"'" + " as desRapporto,"
						+ "ctg.desLookup as desLookup, (case when q.cadip.codSesso='M' then 'Uomo' else 'Donna' end) as codSesso, "+ 
						"q.cadip.raplav.persona.anagUnica.pkid as idAnagUnica, q.cadip.raplav.persona.anagUnica.nominativo as nominativo,"+
						"q.cadip.raplav.persona.anagUnica.codiceFiscale as codiceFiscale , q.cadip.raplav.persona.anagUnica.dataNascita as dataNascita, "+
						"(case q.cadip.codTipoRapp when 'TI' then 1.0 else sum(coalesce(round((q.cadip.qtaTdmesi/12),2),0)) end) "+
						"as mesiUomo";
	}	
    
    /**
     * Sorts by relation code, category code, codSesso, surname and name.
     */
    private String getOrderByCATAB2A(){
        return " order By rap.codValore, ctg.codValore, qual.cadip.codSesso, qual.cadip.raplav.persona.anagUnica.cognome, qual.cadip.raplav.persona.anagUnica.nome";   
    }
    
    /**
     * Marks in order: ente, year, category cell, dataInizio <= ?, dataFine >= ?, flgCessato = ?.
     * The text opens "((" before the 'CC' test and closes one; the spliced condition must close
     * the other, as every non-empty condition does with its final "))".
     */
    private String getWhereCATAB2A(String sCondizione){      
        return new StringBuilder().append(" where qual.cadip.cariltrim.enteaz.pkid = ?  and qual.cadip.cariltrim.qtaAnno = ?  and qual.cadip.cariltrim.qtaMese = 0  and rap.xtcella.xtgruppo.codSistema ='CONTOANNUO' and rap.xtcella.xtgruppo.codGruppo ='VARIE' and rap.xtcella.codCella='TPRAPLAV' and qual.cadip.codTipoRapp=rap.codValore and ctg.xtcella.xtgruppo.codSistema ='CONTOANNUO' and ctg.xtcella.xtgruppo.codGruppo ='VARIE' and ctg.xtcella.codCella= ?  and qual.cadip.codCategoria=ctg.codValore and ((qual.cadip.codTipoRapp = 'CC' and cav.qtaRiga = 1)")
            .append(sCondizione)
            .append(" and qual.cadip.codCategoria = cav.codRiga ")
            .append(" and qual.dataInizio <= ? ")
            .append(" and qual.dataFine >= ? ")
            .append(" and qual.cadip.cariltrim.enteaz.pkid = cav.enteaz.pkid")
            .append(" and qual.cadip.cariltrim.qtaAnno = cav.qtaAnno")
            .append(" and qual.cadip.cariltrim.qtaMese = cav.qtaMese")
            .append(" and upper(cav.codTab) = '2A'")
            .append(" and cav.qtaProg = 0 and qual.cadip.flgCessato = ? ")
            .toString();
    }
        
    /**
     * Four comma-listed entities; all links are in the where.
     */
    private String getFromCATAB2A(){
        return " from GpxDACXtdominio rap, GpxDACCacurqual qual, GpxDACCaval cav, GpxDACXtdominio ctg";
    }
        
    /**
     * Fourteen columns. The last four turn qtaAnzServ into 0/1 flags: 0 or 1 gives finoA1Anno, 2
     * da1a2Anni, 3 da2a3Anni, over 3 oltre3Anni, so at most one is 1 per row.
     */
    private String getSelectCATAB2A(){
        return " select rap.codValore as codValore, rap.desLookup as desLookup, ctg.codValore as codValore2, ctg.desLookup as desLookup2," +
                "(case when qual.cadip.codSesso='M' then 'Uomo' else 'Donna' end) as codSesso, "+
                "qual.cadip.raplav.persona.anagUnica.pkid as pkid, "+
                "qual.cadip.raplav.persona.anagUnica.cognome as cognome, "+
                "qual.cadip.raplav.persona.anagUnica.nome as nome, "+
                "qual.cadip.raplav.persona.anagUnica.codiceFiscale as codiceFiscale, "+
                "qual.cadip.raplav.persona.anagUnica.dataNascita as dataNascita, "+
                "(case when qual.cadip.qtaAnzServ = 0 then 1 when qual.cadip.qtaAnzServ = 1 then 1 else 0 end) as finoA1Anno, "+
                "(case when qual.cadip.qtaAnzServ = 2 then 1 else 0 end) as da1a2Anni, "+
                "(case when qual.cadip.qtaAnzServ = 3 then 1 else 0 end) as da2a3Anni, "+
                "(case when qual.cadip.qtaAnzServ > 3 then 1 else 0 end) as oltre3Anni ";
    }
    
    /**
     * Sorts by raplav id.
     */
    private String getOrderByCATAB3() {
        return " order by q.cadip.raplav.pkid";
    }
    
    /**
     * Marks: ente, year, cell code, dataInizio <= ?, dataFine >= ?, the last two both 31/12. d1
     * ties codPersNoRuo to a PERSNORUO value, so rows with a null or unlisted codPersNoRuo do not
     * appear.
     */
    private String getWhereCATAB3() {
        return " where q.cadip.cariltrim.enteaz.pkid= ? and q.cadip.cariltrim.qtaAnno = ?  and q.cadip.cariltrim.qtaMese=0  and q.cadip.codTipoRapp='TI' and d.xtcella.xtgruppo.codSistema ='CONTOANNUO' and d.xtcella.xtgruppo.codGruppo ='VARIE' and d.xtcella.codCella = ?  and q.codQual=d.desValore and d1.xtcella.xtgruppo.codSistema ='CONTOANNUO' and d1.xtcella.xtgruppo.codGruppo ='VARIE' and d1.xtcella.codCella='PERSNORUO' and q.cadip.codPersNoRuo=d1.desValore and q.dataInizio <= ?  and q.dataFine >= ? ";
    }
    
    /**
     * Three comma-listed entities, Xtdominio under two aliases.
     */
    private String getFromCATAB3() {
        return " from GpxDACCacurqual q, GpxDACXtdominio d, GpxDACXtdominio d1";
    }
    
    /**
     * tipoPers reads flgEsterno for 'TI' rows: 1 gives 'Personale esterno', 0 'Personale
     * Amministrazione', anything else 'ND'. posiz gives one shared label for COM and DIS and
     * d1.desLookup for every other codPersNoRuo.
     */
    private String getSelectCATAB3() {
        return " select q.cadip.raplav.pkid as idRaplav, (case when ( q.cadip.codTipoRapp='TI' and q.cadip.flgEsterno=1) then 'Personale esterno' when (q.cadip.codTipoRapp='TI' and q.cadip.flgEsterno =0) then 'Personale Amministrazione' else 'ND' end) as tipoPers," +
                "d.desValore as codQualif, " +
                "q.cadip.raplav.persona.anagUnica.pkid as idAnagUnica, " +
                "q.cadip.raplav.persona.anagUnica.nominativo as nominativo," +
                "q.cadip.raplav.persona.anagUnica.codiceFiscale as codiceFiscale, "+
                "q.cadip.codSesso as codSesso ,"+
                "q.cadip.raplav.persona.anagUnica.dataNascita as dataNascita," +
                "( case when q.cadip.codPersNoRuo='COM' then 'Comando/Distacco'  when q.cadip.codPersNoRuo='DIS' then 'Comando/Distacco' else d1.desLookup end) as posiz";
    }
    
     /**
      * Sorts by table row, surname, name.
      */
     private String getOrderByCATAB4(){
        return " order By cv.qtaRiga, ccqu.cadip.raplav.persona.anagUnica.cognome, ccqu.cadip.raplav.persona.anagUnica.nome";
    }

    /**
     * Loads the activation parameters through GpxBLGAttivaCA on each call, because costruisciQuery
     * reads the database type from them; Remote and Saga failures become WebException.
     */
    private String getWhereCATAB4(AutCFGUserSession session, Integer anno) throws WebException {
        String query ="";
        try{
            GpxBLGAttivaCA blg = (GpxBLGAttivaCA) CdtBeanBuilder.getBlg(GpxBLGAttivaCA.class);
            // leggiParams is called with true and null; the returned list must hold the database
            // type as a String at index 3.
            List par = blg.leggiParams(session, true, null);   
            StringBuilder builder = new StringBuilder();
            query = costruisciQuery(par, builder, anno);
        } catch (RemoteException e){
             throw MsgExceptionHandler.handle(e);
        } catch (SagaException e) {
             throw MsgExceptionHandler.handle(e);
        }     
     
        return query;
    }
    
    /**
     * ccqu and ccqe are two independent Cacurqual ranges and cv a Caval range; the where links
     * them through the cadip pkid, the one-day date step and codQual = codRiga.
     */
    private String getFromCATAB4() {
        return " from GpxDACCacurqual ccqu join ccqu.cadip join ccqu.cadip.cariltrim join ccqu.cadip.cariltrim.enteaz join ccqu.cadip.raplav join ccqu.cadip.raplav.persona join ccqu.cadip.raplav.persona.anagUnica, " +
                "GpxDACCacurqual ccqe join ccqe.cadip, GpxDACCaval cv join cv.enteaz ";
    }
    
    /**
     * Eight columns: ccqu's codQual, then the next row's, from ccqe.
     */
    private String getSelectCATAB4() {
        return " select ccqu.cadip.raplav.pkid as idRaplav, ccqu.codQual as codQualif, ccqe.codQual as codQualif2, " +
                "ccqu.cadip.raplav.persona.anagUnica.pkid as idAnagUnica, ccqu.cadip.raplav.persona.anagUnica.cognome as cognome, "+
                "ccqu.cadip.raplav.persona.anagUnica.nome as nome, "+
                "ccqu.cadip.raplav.persona.anagUnica.codiceFiscale as codiceFiscale, ccqu.cadip.raplav.persona.anagUnica.dataNascita as dataNascita ";
    }
    
     /**
      * Sorts by description, codMotCessaz, codSesso, surname and name.
      */
     private String getOrderByCATAB5() {
        return " order By dom.desLookup, q.cadip.codMotCessaz, q.cadip.codSesso, q.cadip.raplav.persona.anagUnica.cognome, q.cadip.raplav.persona.anagUnica.nome";
    }
    
    /**
     * Same shape as CATAB5's sort, with codMotAssunz.
     */
    private String getOrderByCATAB6() {
        return " order By dom.desLookup, q.cadip.codMotAssunz, q.cadip.codSesso, q.cadip.raplav.persona.anagUnica.cognome, q.cadip.raplav.persona.anagUnica.nome";
    }
        
    /**
     * Marks: ente, year, flgDirigente = ?, cell code, flgCessato = ?, dataFine <= ?, dataFine >=
     * ?, bound as TRUE, code, TRUE, 31/12, 01/01. Rows pass with codTipoRapp 'TI' or flgDirigente
     * true and a dataFine within the year; ces must be a MOTCESSAZ row matching codMotCessaz, and
     * cav ties to table 05.
     */
    private String getWhereCATAB5() {
        return " where q.cadip.cariltrim.enteaz.pkid = ? and q.cadip.cariltrim.qtaAnno = ?  and q.cadip.cariltrim.qtaMese = 0  and (q.cadip.codTipoRapp = 'TI' or q.cadip.flgDirigente = ?  ) and dom.xtcella.xtgruppo.codSistema ='CONTOANNUO' and dom.xtcella.xtgruppo.codGruppo ='VARIE' and dom.xtcella.codCella = ? and q.codQual=dom.desValore and q.cadip.flgCessato = ?  and ces.xtcella.xtgruppo.codSistema ='CONTOANNUO' and ces.xtcella.xtgruppo.codGruppo ='VARIE' and ces.xtcella.codCella='MOTCESSAZ' and q.cadip.codMotCessaz=ces.codValore and q.dataFine <= ?  and q.dataFine >= ?  and q.cadip.cariltrim.enteaz.pkid = cav.enteaz.pkid and q.cadip.cariltrim.qtaAnno = cav.qtaAnno and q.cadip.cariltrim.qtaMese = cav.qtaMese and q.codQual = cav.codRiga and upper(cav.codTab) = '05' and cav.qtaProg = 0";
    }
    
    /**
     * Shared by CATAB5 and CATAB6; ces is filtered to MOTCESSAZ in one where and MOTASSUNZ in the
     * other.
     */
    private String getFromCATAB5OrTab6() {
        return " from GpxDACXtdominio dom, GpxDACCacurqual q, GpxDACCaval cav, GpxDACXtdominio ces";
    }
    
    /**
     * Nine columns; desLookup2 is the MOTCESSAZ description.
     */
    private String getSelectCATAB5(){
        return " select dom.desLookup as desLookup, q.cadip.codMotCessaz as codMotCessaz, (case when q.cadip.codSesso='M' then 'Uomo' else 'Donna' end) as codSesso, "+
                "q.cadip.raplav.persona.anagUnica.pkid as idAnagUnica, "+
                "q.cadip.raplav.persona.anagUnica.cognome as cognome, "+
                "q.cadip.raplav.persona.anagUnica.nome as nome, "+
                "q.cadip.raplav.persona.anagUnica.codiceFiscale as codiceFiscale, "+
                "q.cadip.raplav.persona.anagUnica.dataNascita as dataNascita, "+
                "ces.desLookup as desLookup2";
    }
    
    /**
     * Nine columns; desLookup2 is the MOTASSUNZ description.
     */
    private String getSelectCATAB6(){
        return " select dom.desLookup as desLookup, q.cadip.codMotAssunz as codMotAssunz, (case when q.cadip.codSesso='M' then 'Uomo' else 'Donna' end) as codSesso, "+
                "q.cadip.raplav.persona.anagUnica.pkid as idAnagUnica, "+
                "q.cadip.raplav.persona.anagUnica.cognome as cognome, "+
                "q.cadip.raplav.persona.anagUnica.nome as nome, "+
                "q.cadip.raplav.persona.anagUnica.codiceFiscale as codiceFiscale, "+
                "q.cadip.raplav.persona.anagUnica.dataNascita as dataNascita, "+
                "ces.desLookup as desLookup2";
    }
        
    /**
     * Same marks as CATAB5, but flgAssunto = ? replaces flgCessato and both dates test dataInizio,
     * so the row must start within the year; cav ties to table 06.
     */
    private String getWhereCATAB6(){
        return " where q.cadip.cariltrim.enteaz.pkid = ?  and q.cadip.cariltrim.qtaAnno = ?  and q.cadip.cariltrim.qtaMese = 0  and (q.cadip.codTipoRapp = 'TI' or q.cadip.flgDirigente = ?  ) and dom.xtcella.xtgruppo.codSistema ='CONTOANNUO' and dom.xtcella.xtgruppo.codGruppo ='VARIE' and dom.xtcella.codCella = ? and q.codQual=dom.desValore and q.cadip.flgAssunto = ? and ces.xtcella.xtgruppo.codSistema ='CONTOANNUO' and ces.xtcella.xtgruppo.codGruppo ='VARIE' and ces.xtcella.codCella='MOTASSUNZ' and q.cadip.codMotAssunz=ces.codValore and q.dataInizio <= ?  and q.dataInizio >= ?  and q.cadip.cariltrim.enteaz.pkid = cav.enteaz.pkid and q.cadip.cariltrim.qtaAnno = cav.qtaAnno and q.cadip.cariltrim.qtaMese = cav.qtaMese and q.codQual = cav.codRiga and upper(cav.codTab) = '06' and cav.qtaProg = 0";
    }
    
    /**
     * Repeats the band case from the select so rows sort by table row, band label, codSesso
     * descending, then name.
     */
    private String getOrderByCATAB7(){
        return " order By cv.qtaRiga, (case when ((ccq.cadip.qtaAnzServ >= 0) and (ccq.cadip.qtaAnzServ <= 5)) then 'tra 0 e 5 anni' " +
        "when ((ccq.cadip.qtaAnzServ >= 6) and (ccq.cadip.qtaAnzServ <= 10)) then 'tra 6 e 10 anni'  " +
        "when ((ccq.cadip.qtaAnzServ >= 11) and (ccq.cadip.qtaAnzServ <= 15)) then 'tra 11 e 15 anni' " +
        "when ((ccq.cadip.qtaAnzServ >= 16) and (ccq.cadip.qtaAnzServ <= 20)) then 'tra 16 e 20 anni'  " +
        "when ((ccq.cadip.qtaAnzServ >= 21) and (ccq.cadip.qtaAnzServ <= 25)) then 'tra 21 e 25 anni' " +
        "when ((ccq.cadip.qtaAnzServ >= 26) and (ccq.cadip.qtaAnzServ <= 30)) then 'tra 26 e 30 anni'  " +
        "when ((ccq.cadip.qtaAnzServ >= 31) and (ccq.cadip.qtaAnzServ <= 35)) then 'tra 31 e 35 anni' " +
        "when ((ccq.cadip.qtaAnzServ >= 36) and (ccq.cadip.qtaAnzServ <= 40)) then 'tra 36 e 40 anni'  " +
        "when ((ccq.cadip.qtaAnzServ >= 41) and (ccq.cadip.qtaAnzServ <= 43)) then 'tra 41 e 43 anni' " +
        "when (ccq.cadip.qtaAnzServ >= 44) then '44 e oltre' end), "+
        " ccq.cadip.codSesso desc, ccq.cadip.raplav.persona.anagUnica.cognome, ccq.cadip.raplav.persona.anagUnica.nome";            
    }
    
    /**
     * Marks: ente, year, dataInizio <= ?, dataFine >= ?, flgCessato <> ?, bound as 31/12 twice and
     * TRUE. The codPersNoRuo test keeps nulls through its own is null branch, since not in is
     * never true for null.
     */
    private String getWhereCATAB7(){
        return " where ccq.cadip.cariltrim.enteaz.pkid = ?  and ccq.cadip.cariltrim.qtaAnno = ?  and ccq.cadip.cariltrim.qtaMese = 0  and ccq.codQual = cv.codRiga  and ccq.dataInizio <= ?  and ccq.dataFine >= ?  and ccq.cadip.codTipoRapp = 'TI'  and ccq.cadip.flgCessato <> ? and ((ccq.cadip.codPersNoRuo not in ('COM', 'DIS', 'CONV')) or (ccq.cadip.codPersNoRuo is null))  and ccq.cadip.cariltrim.enteaz.pkid = cv.enteaz.pkid  and upper(cv.codTab) = '07'  and ccq.cadip.cariltrim.qtaAnno = cv.qtaAnno  and ccq.cadip.cariltrim.qtaMese = cv.qtaMese  and cv.qtaProg = 0 ";
    }
        
    /**
     * Explicit joins on ccq, then cv and its ente after a comma.
     */
    private String getFromCATAB7(){
        return " from GpxDACCacurqual ccq join ccq.cadip join ccq.cadip.cariltrim join ccq.cadip.cariltrim.enteaz join ccq.cadip.raplav join ccq.cadip.raplav.persona join ccq.cadip.raplav.persona.anagUnica, GpxDACCaval cv join cv.enteaz ";
    }
        
    /**
     * classeAnz puts qtaAnzServ into bands of five from 0 to 40, then 41 to 43 and 44 or more; a
     * negative or null value gives null. Example: 12 gives 'tra 11 e 15 anni'. desSesso is 'Donne'
     * for 'F' and 'Uomini' otherwise.
     */
    private String getSelectCATAB7(){
        return " select ccq.cadip.raplav.pkid as idRaplav, ccq.codQual as codQual, (case when ((ccq.cadip.qtaAnzServ >= 0) and (ccq.cadip.qtaAnzServ <= 5)) then 'tra 0 e 5 anni' " +
                "when ((ccq.cadip.qtaAnzServ >= 6) and (ccq.cadip.qtaAnzServ <= 10)) then 'tra 6 e 10 anni' "+
                "when ((ccq.cadip.qtaAnzServ >= 11) and (ccq.cadip.qtaAnzServ <= 15)) then 'tra 11 e 15 anni' "+
                "when ((ccq.cadip.qtaAnzServ >= 16) and (ccq.cadip.qtaAnzServ <= 20)) then 'tra 16 e 20 anni'  "+
                "when ((ccq.cadip.qtaAnzServ >= 21) and (ccq.cadip.qtaAnzServ <= 25)) then 'tra 21 e 25 anni' "+
                "when ((ccq.cadip.qtaAnzServ >= 26) and (ccq.cadip.qtaAnzServ <= 30)) then 'tra 26 e 30 anni'  "+
                "when ((ccq.cadip.qtaAnzServ >= 31) and (ccq.cadip.qtaAnzServ <= 35)) then 'tra 31 e 35 anni' "+
                "when ((ccq.cadip.qtaAnzServ >= 36) and (ccq.cadip.qtaAnzServ <= 40)) then 'tra 36 e 40 anni' "+
                "when ((ccq.cadip.qtaAnzServ >= 41) and (ccq.cadip.qtaAnzServ <= 43)) then 'tra 41 e 43 anni' "+
                "when (ccq.cadip.qtaAnzServ >= 44) then '44 e oltre' end) as classeAnz, "+
                "ccq.cadip.codSesso as codSesso, (case when ccq.cadip.codSesso = 'F' then 'Donne' else 'Uomini' end) as desSesso, "+
                "ccq.cadip.raplav.persona.anagUnica.pkid as idAnagUnica, ccq.cadip.raplav.persona.anagUnica.cognome as cognome, "+
                "ccq.cadip.raplav.persona.anagUnica.nome as nome, "+
                "ccq.cadip.raplav.persona.anagUnica.codiceFiscale as codiceFiscale, ccq.cadip.raplav.persona.anagUnica.dataNascita as dataNascita";
    }
    
    /**
     * Same sort as CATAB7, with the qtaEta band instead.
     */
    private String getOrderByCATAB8(){
        return " order By cv.qtaRiga, (case when (ccq.cadip.qtaEta <= 19) then 'fino a 19 anni' " +
                "when ((ccq.cadip.qtaEta >= 20) and (ccq.cadip.qtaEta <= 24)) then 'tra 20 e 24 anni'  " +
                "when ((ccq.cadip.qtaEta >= 25) and (ccq.cadip.qtaEta <= 29)) then 'tra 25 e 29 anni' " +
                "when ((ccq.cadip.qtaEta >= 30) and (ccq.cadip.qtaEta <= 34)) then 'tra 30 e 34 anni'  " +
                "when ((ccq.cadip.qtaEta >= 35) and (ccq.cadip.qtaEta <= 39)) then 'tra 35 e 39 anni' " +
                "when ((ccq.cadip.qtaEta >= 40) and (ccq.cadip.qtaEta <= 44)) then 'tra 40 e 44 anni'  " +
                "when ((ccq.cadip.qtaEta >= 45) and (ccq.cadip.qtaEta <= 49)) then 'tra 45 e 49 anni' " +
                "when ((ccq.cadip.qtaEta >= 50) and (ccq.cadip.qtaEta <= 54)) then 'tra 50 e 54 anni'  " +
                "when ((ccq.cadip.qtaEta >= 55) and (ccq.cadip.qtaEta <= 59)) then 'tra 55 e 59 anni' " +
                "when ((ccq.cadip.qtaEta >= 60) and (ccq.cadip.qtaEta <= 64)) then 'tra 60 e 64 anni'  " +
                "when ((ccq.cadip.qtaEta >= 65) and (ccq.cadip.qtaEta <= 67)) then 'tra 65 e 67 anni' " +
                "when (ccq.cadip.qtaEta >= 68) then '68 e oltre' end), " +
                " ccq.cadip.codSesso desc, ccq.cadip.raplav.persona.anagUnica.cognome, ccq.cadip.raplav.persona.anagUnica.nome";            
    }

    /**
     * Same marks and bound values as CATAB7, tied to table 08.
     */
    private String getWhereCATAB8(){
        return " where ccq.cadip.cariltrim.enteaz.pkid = ?  and ccq.cadip.cariltrim.qtaAnno = ? and ccq.cadip.cariltrim.qtaMese = 0  and ccq.codQual = cv.codRiga" +
                "  and ccq.dataInizio <= ? and ccq.dataFine >= ? and ccq.cadip.codTipoRapp = 'TI'  and ccq.cadip.flgCessato <> ? " +
                "and ((ccq.cadip.codPersNoRuo not in ('COM', 'DIS', 'CONV')) or (ccq.cadip.codPersNoRuo is null))  " +
                "and ccq.cadip.cariltrim.enteaz.pkid = cv.enteaz.pkid  and upper(cv.codTab) = '08'  and ccq.cadip.cariltrim.qtaAnno = cv.qtaAnno  " +
                "and ccq.cadip.cariltrim.qtaMese = cv.qtaMese  and cv.qtaProg = 0 ";
    }
                
    /**
     * Same from as CATAB7.
     */
    private String getFromCATAB8() {
        return " from GpxDACCacurqual ccq join ccq.cadip join ccq.cadip.cariltrim join ccq.cadip.cariltrim.enteaz join ccq.cadip.raplav join ccq.cadip.raplav.persona join ccq.cadip.raplav.persona.anagUnica, GpxDACCaval cv join cv.enteaz ";
    }

    /**
     * Bands qtaEta as up to 19, fives from 20 to 64, 65 to 67 and 68 or more, aliased classeAnz
     * and desSesso like CATAB7 so both share a mapping. Example: qtaEta 33 gives 'tra 30 e 34
     * anni'.
     */
    private String getSelectCATAB8() {
        return " select ccq.cadip.raplav.pkid as idRaplav, ccq.codQual as codQual, (case when (ccq.cadip.qtaEta <= 19) then 'fino a 19 anni' when ((ccq.cadip.qtaEta >= 20) and (ccq.cadip.qtaEta <= 24)) then 'tra 20 e 24 anni' when ((ccq.cadip.qtaEta >= 25) and (ccq.cadip.qtaEta <= 29)) then 'tra 25 e 29 anni' when ((ccq.cadip.qtaEta >= 30) and (ccq.cadip.qtaEta <= 34)) then 'tra 30 e 34 anni' when ((ccq.cadip.qtaEta >= 35) and (ccq.cadip.qtaEta <= 39)) then 'tra 35 e 39 anni' when ((ccq.cadip.qtaEta >= 40) and (ccq.cadip.qtaEta <= 44)) then 'tra 40 e 44 anni' when ((ccq.cadip.qtaEta >= 45) and (ccq.cadip.qtaEta <= 49)) then 'tra 45 e 49 anni' when ((ccq.cadip.qtaEta >= 50) and (ccq.cadip.qtaEta <= 54)) then 'tra 50 e 54 anni' when ((ccq.cadip.qtaEta >= 55) and (ccq.cadip.qtaEta <= 59)) then 'tra 55 e 59 anni' when ((ccq.cadip.qtaEta >= 60) and (ccq.cadip.qtaEta <= 64)) then 'tra 60 e 64 anni' when ((ccq.cadip.qtaEta >= 65) and (ccq.cadip.qtaEta <= 67)) then 'tra 65 e 67 anni' when (ccq.cadip.qtaEta >= 68) then '68 e oltre' end) as classeAnz, ccq.cadip.codSesso as codSesso, (case when ccq.cadip.codSesso = 'F' then 'Donne' else 'Uomini' end) as desSesso, ccq.cadip.raplav.persona.anagUnica.pkid as idAnagUnica, ccq.cadip.raplav.persona.anagUnica.cognome as cognome, ccq.cadip.raplav.persona.anagUnica.nome as nome, ccq.cadip.raplav.persona.anagUnica.codiceFiscale as codiceFiscale, ccq.cadip.raplav.persona.anagUnica.dataNascita as dataNascita";
    }

    /**
     * Sorts by table row, codStudio, codSesso descending, then name.
     */
    private String getOrderByCATAB9() {
        return " order By cv.qtaRiga, ccq.cadip.codStudio, ccq.cadip.codSesso desc, ccq.cadip.raplav.persona.anagUnica.cognome, ccq.cadip.raplav.persona.anagUnica.nome";
    }

    /**
     * Same marks as CATAB7 tied to table 09, plus a TITSTU Xtdominio row matching codStudio, so
     * rows whose codStudio is not listed there do not appear.
     */
    private String getWhereCATAB9() {
        return " where ccq.cadip.cariltrim.enteaz.pkid = ?  and ccq.cadip.cariltrim.qtaAnno = ?  and ccq.cadip.cariltrim.qtaMese = 0  and ccq.codQual = cv.codRiga  and ccq.dataInizio <= ?  and ccq.dataFine >= ?  and ccq.cadip.codTipoRapp = 'TI'  and ccq.cadip.flgCessato <> ? and ((ccq.cadip.codPersNoRuo not in ('COM', 'DIS', 'CONV')) or (ccq.cadip.codPersNoRuo is null))  and ccq.cadip.cariltrim.enteaz.pkid = cv.enteaz.pkid  and upper(cv.codTab) = '09'  and ccq.cadip.cariltrim.qtaAnno = cv.qtaAnno  and ccq.cadip.cariltrim.qtaMese = cv.qtaMese  and cv.qtaProg = 0  and d.xtcella.xtgruppo.codSistema = 'CONTOANNUO'  and d.xtcella.xtgruppo.codGruppo = 'VARIE'  and d.xtcella.codCella = 'TITSTU'  and d.desValore = ccq.cadip.codStudio ";
    }

    /**
     * Adds d with its cell and group joins after a comma.
     */
    private String getFromCATAB9() {
        return " from GpxDACCacurqual ccq join ccq.cadip join ccq.cadip.cariltrim join ccq.cadip.cariltrim.enteaz join ccq.cadip.raplav join ccq.cadip.raplav.persona join ccq.cadip.raplav.persona.anagUnica, GpxDACCaval cv join cv.enteaz, GpxDACXtdominio d join d.xtcella join d.xtcella.xtgruppo ";
    }

    /**
     * Eleven columns; desLookup is the TITSTU description of codStudio.
     */
    private String getSelectCATAB9() {
        return " select ccq.cadip.raplav.pkid as idRaplav, ccq.codQual as codQual, ccq.cadip.codStudio as codStudio, d.desLookup as desLookup, ccq.cadip.codSesso as codSesso, (case when ccq.cadip.codSesso = 'F' then 'Donne' else 'Uomini' end) as desSesso, ccq.cadip.raplav.persona.anagUnica.pkid as idAnagUnica, ccq.cadip.raplav.persona.anagUnica.cognome as cognome, ccq.cadip.raplav.persona.anagUnica.nome as nome, ccq.cadip.raplav.persona.anagUnica.codiceFiscale as codiceFiscale, ccq.cadip.raplav.persona.anagUnica.dataNascita as dataNascita";
    }

    /**
     * Sorts by surname, then name.
     */
    private String getOrderByCATAB11() {
        return " order By r.cacurqual.cadip.raplav.persona.anagUnica.cognome, r.cacurqual.cadip.raplav.persona.anagUnica.nome";
    }

    /**
     * Groups per raplav and anagUnica, so each person gets one row of totals.
     */
    private String getGroupByCATAB11() {
        return " group By r.cacurqual.cadip.raplav.pkid, r.cacurqual.cadip.raplav.persona.anagUnica.pkid, r.cacurqual.cadip.raplav.persona.anagUnica.cognome, r.cacurqual.cadip.raplav.persona.anagUnica.nome, r.cacurqual.cadip.raplav.persona.anagUnica.codiceFiscale";
    }

    /**
     * Three marks: ente, year, cell code.
     */
    private String getWhereCATAB11() {
        return " where r.cacurqual.cadip.cariltrim.enteaz.pkid = ?   and r.cacurqual.cadip.cariltrim.qtaAnno = ? and r.cacurqual.cadip.cariltrim.qtaMese=0  and d.xtcella.xtgruppo.codSistema ='CONTOANNUO'  and d.xtcella.xtgruppo.codGruppo ='VARIE'  and r.cacurqual.codQual=d.desValore and d.xtcella.codCella = ? ";
    }

    /**
     * Comma-listed; linked by codQual = desValore in the where.
     */
    private String getFromCATAB11() {
        return " from GpxDACXtdominio d, GpxDACCaassenze r ";
    }

    /**
     * Five identity columns, then ten coalesced sums of qtaGgAssenza by codAssenza. Code '10' is
     * the seventh sum, at index 11, aliased pr7; codes '07' to '09' follow as cella6 to cella8.
     */
    private String getSelectCATAB11() {
        return " select r.cacurqual.cadip.raplav.pkid as idRaplav, r.cacurqual.cadip.raplav.persona.anagUnica.pkid as idAnagUnica, r.cacurqual.cadip.raplav.persona.anagUnica.cognome as cognome, r.cacurqual.cadip.raplav.persona.anagUnica.nome as nome, r.cacurqual.cadip.raplav.persona.anagUnica.codiceFiscale as codiceFiscale,coalesce(sum(case when ( r.codAssenza='01') then r.qtaGgAssenza else 0 end),0)  as cella0 ,coalesce(sum(case when ( r.codAssenza='02') then r.qtaGgAssenza else 0 end),0)  as  cella1 ,coalesce(sum(case when ( r.codAssenza='03') then r.qtaGgAssenza else 0 end),0)  as  cella2 ,coalesce(sum(case when ( r.codAssenza='04') then r.qtaGgAssenza else 0 end),0)  as  cella3 ,coalesce(sum(case when ( r.codAssenza='05') then r.qtaGgAssenza else 0 end),0)  as  cella4 ,coalesce(sum(case when ( r.codAssenza='06') then r.qtaGgAssenza else 0 end),0)  as  cella5 ,coalesce(sum(case when ( r.codAssenza='10') then r.qtaGgAssenza else 0 end),0)  as pr7 ,coalesce(sum(case when ( r.codAssenza='07') then r.qtaGgAssenza else 0 end),0)  as  cella6 ,coalesce(sum(case when ( r.codAssenza='08') then r.qtaGgAssenza else 0 end),0)  as  cella7 ,coalesce(sum(case when ( r.codAssenza='09') then r.qtaGgAssenza else 0 end),0)  as  cella8 ";
    }

    /**
     * Default sort for every CAVALTAB print.
     */
    private String getOrderByCAVALTAB() {
        return " order by a.qtaRiga";
    }

    /**
     * Table 01; ente and year are bound.
     */
    private String getWhereCAVALTAB1() {
        return " where a.enteaz.pkid= ? and a.codTab='01' and a.qtaAnno= ?  and a.qtaMese=0";
    }

    /**
     * Single-entity from shared by the single-table prints.
     */
    private String getFromCAVALTAB() {
        return " from GpxDACCaval a";
    }

    /**
     * 29 columns: row number, description, code, impVal01 to impVal26.
     */
    private String getSelectCAVALTAB() {
        return " select a.qtaRiga as qtaRiga, a.desRiga as desRiga, a.codRiga as codRiga, a.impVal01 as impVal01 ,a.impVal02 as impVal02, a.impVal03 as impVal03, a.impVal04 as impVal04, a.impVal05 as impVal05, a.impVal06 as impVal06, a.impVal07 as impVal07, a.impVal08 as impVal08 ,  a.impVal09 as impVal09,  a.impVal10 as impVal10 , a.impVal11 as impVal11, a.impVal12 as impVal12, a.impVal13 as impVal13, a.impVal14 as impVal14, a.impVal15 as impVal15, a.impVal16 as impVal16, a.impVal17 as impVal17, a.impVal18 as impVal18, a.impVal19 as impVal19, a.impVal20 as impVal20, a.impVal21 as impVal21, a.impVal22 as impVal22, a.impVal23 as impVal23, a.impVal24 as impVal24, a.impVal25 as impVal25, a.impVal26 as impVal26";
    }

    /**
     * a's 29 columns followed by b's amounts; mappingCAVALTAB10List reads them by position through
     * b.impVal21 at index 49.
     */
    private String getSelectCAVALTABDiff() {
        return " select a.qtaRiga as qtaRiga, a.desRiga as desRiga, a.codRiga as codRiga, a.impVal01 as impVal01 ,a.impVal02 as impVal02, a.impVal03 as impVal03, a.impVal04 as impVal04, a.impVal05 as impVal05, a.impVal06 as impVal06, a.impVal07 as impVal07, a.impVal08 as impVal08 , a.impVal09 as impVal09,  a.impVal10 as impVal10 , a.impVal11 as impVal11, a.impVal12 as impVal12, a.impVal13 as impVal13, a.impVal14 as impVal14, a.impVal15 as impVal15, a.impVal16 as impVal16, a.impVal17 as impVal17, a.impVal18 as impVal18, a.impVal19 as impVal19, a.impVal20 as impVal20, a.impVal21 as impVal21, a.impVal22 as impVal22, a.impVal23 as impVal23, a.impVal24 as impVal24, a.impVal25 as impVal25, a.impVal26 as impVal26 , b.impVal01 as impVal01b ,b.impVal02 as impVal02b, b.impVal03 as impVal03b, b.impVal04 as impVal04b, b.impVal05 as impVal05b, b.impVal06 as impVal06b, b.impVal07 as impVal07b, b.impVal08 as impVal08b , b.impVal09 as impVal09b,  b.impVal10 as impVal10b , b.impVal11 as impVal11b, b.impVal12 as impVal12b, b.impVal13 as impVal13b, b.impVal14 as impVal14b, b.impVal15 as impVal15b, b.impVal16 as impVal16b, b.impVal17 as impVal17b, b.impVal18 as impVal18b, b.impVal19 as impVal19b, b.impVal20 as impVal20b, b.impVal21 as impVal21b, b.impVal22 as impValI96 ";
    }

    // "FR" entities read four rows of table 04 (a, b, c, d), the others two (a, b)
    private String getSelectCAVALTAB4(GpxDACEnteaz ente) {
        // Tests the type with "FR".equals, so a null codTipoente takes the two-row branch.
        if ("FR".equals(ente.getCodTipoente())) {
            return " select a.qtaRiga as qtaRiga, a.desRiga as desRiga, a.codRiga as codRiga, a.impVal01 as impVal01, a.impVal02 as impVal02, a.impVal03 as impVal03, a.impVal04 as impVal04, a.impVal05 as impVal05, a.impVal06 as impVal06, a.impVal07 as impVal07, a.impVal08 as impVal08 , a.impVal09 as impVal09, a.impVal10 as impVal10 , a.impVal11 as impVal11, a.impVal12 as impVal12, a.impVal13 as impVal13, a.impVal14 as impVal14, a.impVal15 as impVal15, a.impVal16 as impVal16, a.impVal17 as impVal17, a.impVal18 as impVal18, a.impVal19 as impVal19, a.impVal20 as impVal20, a.impVal21 as impVal21, a.impVal22 as impVal22, a.impVal23 as impVal23, a.impVal24 as impVal24, a.impVal25 as impVal25, a.impVal26 as impVal26, b.impVal01 as impVal01b, b.impVal02 as impVal02b, b.impVal03 as impVal03b, b.impVal04 as impVal04b, b.impVal05 as impVal05b, b.impVal06 as impVal06b, b.impVal07 as impVal07b, b.impVal08 as impVal08b, b.impVal09 as impVal09b, b.impVal10 as impVal10b , b.impVal11 as impVal11b, b.impVal12 as impVal12b, b.impVal13 as impVal13b, b.impVal14 as impVal14b, b.impVal15 as impVal15b, b.impVal16 as impVal16b, b.impVal17 as impVal17b, b.impVal18 as impVal18b, b.impVal19 as impVal19b, b.impVal20 as impVal20b, b.impVal21 as impVal21b, b.impVal22 as impVal22b, b.impVal23 as impVal23b, b.impVal24 as impVal24b, b.impVal25 as impVal25, b.impVal26 as impVal26, c.impVal01 as impVal01c, c.impVal02 as impVal02c, c.impVal03 as impVal03c, c.impVal04 as impVal04c, c.impVal05 as impVal05c, c.impVal06 as impVal06c, c.impVal07 as impVal07c, c.impVal08 as impVal08c, c.impVal09 as impVal09c, c.impVal10 as impVal10c, c.impVal11 as impVal11c, c.impVal12 as impVal12c, c.impVal13 as impVal13c, c.impVal14 as impVal14c, c.impVal15 as impVal15c, c.impVal16 as impVal16c, c.impVal17 as impVal17c, c.impVal18 as impVal18c, c.impVal19 as impVal19c, c.impVal20 as impVal20c, c.impVal21 as impVal21c, c.impVal22 as impVal22c, c.impVal23 as impVal23c, c.impVal24 as impVal24c, c.impVal25 as impVal25, c.impVal26 as impVal26, d.impVal01 as impVal01d, d.impVal02 as impVal02d, d.impVal03 as impVal03d, d.impVal04 as impVal04d, d.impVal05 as impVal05d, d.impVal06 as impVal06d, d.impVal07 as impVal07d, d.impVal08 as impVal08d, d.impVal09 as impVal09d, d.impVal10 as impVal10d, d.impVal11 as impVal11d, d.impVal12 as impVal12d, d.impVal13 as impVal13d, d.impVal14 as impVal14d, d.impVal15 as impVal15d, d.impVal16 as impVal16d, d.impVal17 as impVal17d, d.impVal18 as impVal18d, d.impVal19 as impVal19d, d.impVal20 as impVal20d, d.impVal21 as impVal21d, d.impVal22 as impVal22d, d.impVal23 as impVal23d, d.impVal24 as impVal24d, d.impVal25 as impVal25, d.impVal26 as impVal26 ";
        } else {
            return " select a.qtaRiga as qtaRiga, a.desRiga as desRiga, a.codRiga as codRiga, a.impVal01 as impVal01, a.impVal02 as impVal02, a.impVal03 as impVal03, a.impVal04 as impVal04, a.impVal05 as impVal05, a.impVal06 as impVal06, a.impVal07 as impVal07, a.impVal08 as impVal08 , a.impVal09 as impVal09, a.impVal10 as impVal10 , a.impVal11 as impVal11, a.impVal12 as impVal12, a.impVal13 as impVal13, a.impVal14 as impVal14, a.impVal15 as impVal15, a.impVal16 as impVal16, a.impVal17 as impVal17, a.impVal18 as impVal18, a.impVal19 as impVal19, a.impVal20 as impVal20, a.impVal21 as impVal21, a.impVal22 as impVal22, a.impVal23 as impVal23, a.impVal24 as impVal24, a.impVal25 as impVal25, a.impVal26 as impVal26, b.impVal01 as impVal01b, b.impVal02 as impVal02b, b.impVal03 as impVal03b, b.impVal04 as impVal04b, b.impVal05 as impVal05b, b.impVal06 as impVal06b, b.impVal07 as impVal07b, b.impVal08 as impVal08b, b.impVal09 as impVal09b, b.impVal10 as impVal10b , b.impVal11 as impVal11b, b.impVal12 as impVal12b, b.impVal13 as impVal13b, b.impVal14 as impVal14b, b.impVal15 as impVal15b, b.impVal16 as impVal16b, b.impVal17 as impVal17b, b.impVal18 as impVal18b, b.impVal19 as impVal19b, b.impVal20 as impVal20b, b.impVal21 as impVal21b, b.impVal22 as impVal22b, b.impVal23 as impVal23b, b.impVal24 as impVal24b, b.impVal25 as impVal25, b.impVal26 as impVal26 ";
        }

    }

    /**
     * Table 02; ente and year are bound.
     */
    private String getWhereCAVALTAB2() {
        return " where a.enteaz.pkid= ? and a.codTab='02' and a.qtaAnno= ? and a.qtaMese=0 ";
    }


    /**
     * Table 2A; ente and year are bound.
     */
    private String getWhereCAVALTAB2A() {
        return " where a.enteaz.pkid= ? and a.codTab='2A' and a.qtaAnno= ? and a.qtaMese=0 ";
    }

    /**
     * Table 03; ente and year are bound.
     */
    private String getWhereCAVALTAB3() {
        return " where a.enteaz.pkid= ? and a.codTab='03' and a.qtaAnno= ? and a.qtaMese=0 ";
    }


    /**
     * For FR, a is tied to b, c and d on codTab, qtaRiga, qtaAnno and ente with qtaProg 0, 1, 2
     * and 3; otherwise to b alone. A row appears only when every progressive row exists, since
     * each link is an equality. Example FR: row 5 of 2023 needs prog 0 to 3 of row 5 in 2023.
     */
    private String getWhereCAVALTAB4(GpxDACEnteaz ente) {
        if ("FR".equals(ente.getCodTipoente())) {
            return " where a.enteaz.pkid = ? and a.codTab='04' and a.qtaAnno = ?  and a.qtaMese=0 and a.qtaProg = 0  and a.codTab=b.codTab and a.qtaRiga=b.qtaRiga and a.qtaAnno=b.qtaAnno and  b.qtaMese=0 and b.qtaProg = 1 and a.enteaz.pkid=b.enteaz.pkid and a.codTab=c.codTab and a.qtaRiga=c.qtaRiga and a.qtaAnno=c.qtaAnno and  c.qtaMese=0 and c.qtaProg = 2 and a.enteaz.pkid=c.enteaz.pkid and a.codTab=d.codTab and a.qtaRiga=d.qtaRiga and a.qtaAnno=d.qtaAnno and  d.qtaMese=0 and d.qtaProg = 3 and a.enteaz.pkid=d.enteaz.pkid";
        } else {
            return " where a.enteaz.pkid = ? and a.codTab='04' and a.qtaAnno = ?  and a.qtaMese=0 and a.qtaProg = 0  and a.codTab=b.codTab and a.qtaRiga=b.qtaRiga and a.qtaAnno=b.qtaAnno and  b.qtaMese=0 and b.qtaProg = 1 and a.enteaz.pkid=b.enteaz.pkid";
        }
    }

    /**
     * Comma-listed copies of GpxDACCaval; the where supplies every link.
     */
    private String getFromCAVALTAB4(GpxDACEnteaz ente) {
        if ("FR".equals(ente.getCodTipoente())) {
            return " from GpxDACCaval a, GpxDACCaval b, GpxDACCaval c, GpxDACCaval d";
        } else
            return " from GpxDACCaval a, GpxDACCaval b";

    }

    /**
     * Two copies of GpxDACCaval, linked by getWhereCAVALTAB10.
     */
    private String getFromCAVALTAB10() {
        return " from GpxDACCaval a, GpxDACCaval b";
    }

    /**
     * Table 05; ente and year are bound.
     */
    private String getWhereCAVALTAB5() {
        return " where a.enteaz.pkid= ? and a.codTab='05' and a.qtaAnno= ? and a.qtaMese=0 ";
    }

    /**
     * Table 06; ente and year are bound.
     */
    private String getWhereCAVALTAB6() {
        return " where a.enteaz.pkid= ? and a.codTab='06' and a.qtaAnno= ? and a.qtaMese=0 ";
    }

    /**
     * Table 07; ente and year are bound.
     */
    private String getWhereCAVALTAB7() {
        return " where a.enteaz.pkid= ? and a.codTab='07' and a.qtaAnno= ? and a.qtaMese=0 ";
    }

    /**
     * Table 08; ente and year are bound.
     */
    private String getWhereCAVALTAB8() {
        return " where a.enteaz.pkid= ? and a.codTab='08' and a.qtaAnno= ? and a.qtaMese=0 ";
    }

    /**
     * Table 09; ente and year are bound.
     */
    private String getWhereCAVALTAB9() {
        return " where a.enteaz.pkid= ? and a.codTab='09' and a.qtaAnno= ? and a.qtaMese=0 ";
    }

    /**
     * Table 11; ente and year are bound.
     */
    private String getWhereCAVALTAB11() {
        return " where a.enteaz.pkid= ? and a.codTab='11' and a.qtaAnno= ? and a.qtaMese=0 ";
    }

    /**
     * Table 12; ente and year are bound.
     */
    private String getWhereCAVALTAB12() {
        return " where a.enteaz.pkid= ? and a.codTab='12' and a.qtaAnno= ? and a.qtaMese=0 ";
    }

    /**
     * Table 13; ente and year are bound.
     */
    private String getWhereCAVALTAB13() {
        return " where a.enteaz.pkid= ? and a.codTab='13' and a.qtaAnno= ? and a.qtaMese=0 ";
    }

    /**
     * Table 14; ente and year are bound.
     */
    private String getWhereCAVALTAB14() {
        return " where a.enteaz.pkid= ? and a.codTab='14' and a.qtaAnno= ? and a.qtaMese=0 ";
    }

    /**
     * Sorts by description, codSesso, surname and name.
     */
    private String getOrderByCATAB1E() {
        return " order By dom.desLookup, qua.cadip.codSesso, qua.cadip.raplav.persona.anagUnica.cognome, qua.cadip.raplav.persona.anagUnica.nome";
    }

	/**
	 * Six marks: ente, year, flgDirigente = ?, dataInizio <= ?, dataFine >= ?, cell code. dom1e
	 * must be an ANZ row of group 1E matching codCol1E, and cav ties each row to table 1E with
	 * qtaProg 0.
	 */
	private String getWhereCATAB1E() {
		return " where qua.cadip.cariltrim.enteaz.pkid = ? " +
    		" and qua.cadip.cariltrim.qtaAnno = ? " +
    		" and qua.cadip.cariltrim.qtaMese = 0 and qua.cadip.codTipoRapp = 'TI' and qua.cadip.flgDirigente = ? " +
    		" and qua.dataInizio <=  ? " +
	    	" and qua.dataFine >=  ? " +
	    	" and dom.xtcella.xtgruppo.codSistema ='CONTOANNUO'" +
	    	" and dom.xtcella.xtgruppo.codGruppo ='VARIE'" +
	    	" and dom.xtcella.codCella = ? " +
	    	" and qua.codQual=dom.desValore and qua.cadip.cariltrim.enteaz.pkid = cav.enteaz.pkid" +
	    	" and qua.cadip.cariltrim.qtaAnno = cav.qtaAnno" +
	    	" and qua.cadip.cariltrim.qtaMese = cav.qtaMese" +
	    	" and dom1e.xtcella.xtgruppo.codSistema ='CONTOANNUO'" +
	    	" and dom1e.xtcella.xtgruppo.codGruppo ='1E'" +
	    	" and dom1e.xtcella.codCella='ANZ'" +
	    	" and qua.codCol1E=dom1e.codValore" +
	    	" and qua.codQual = cav.codRiga and upper(cav.codTab) = '1E' and cav.qtaProg = 0";
	}
	
	/**
	 * Four comma-listed entities, Xtdominio under two aliases.
	 */
	private String getFromCATAB1E() {
		return " from GpxDACXtdominio dom, GpxDACXtdominio dom1e, GpxDACCacurqual qua, GpxDACCaval cav";
	}
	
	/**
	 * Delegates to the year-dependent select.
	 */
	private String getSelectCATAB1E(GpxDTOStampeControlloParams params) {
		String select = "";
		select = getSelectCataB1EByAnno(params);
		return select;
	}
	
	/**
	 * Table 1E, used by the CAVALTAB1E print; ente and year are bound.
	 */
	private String getWhereCAVALTAB15() {
		return " where a.enteaz.pkid= ?" +
				" and a.codTab='1E'" +
				" and a.qtaAnno= ? and a.qtaMese=0 ";
	}
	
	/**
	 * Default sort for CATAB10.
	 */
	private String getOrderByCATAB10() {
		return " order By dom.desLookup,"+
						 " qua.cadip.codSesso,"+
						 " qua.cadip.raplav.persona.anagUnica.cognome,"+
						 " qua.cadip.raplav.persona.anagUnica.nome";
	}
	
	/**
	 * Five marks: ente, year, dataInizio <= ?, dataFine >= ?, cell code; cav ties each row to
	 * table 10 by codQual = codRiga.
	 */
	private String getWhereCATAB10() {
		return " where qua.cadip.cariltrim.enteaz.pkid = ? " +
    		" and qua.cadip.cariltrim.qtaAnno = ?" +
    		" and qua.cadip.cariltrim.qtaMese = 0 and qua.cadip.codTipoRapp = 'TI'" +
    		" and qua.dataInizio <= ? " +
	    	" and qua.dataFine >= ?" +
	    	" and dom.xtcella.xtgruppo.codSistema ='CONTOANNUO'" +
	    	" and dom.xtcella.xtgruppo.codGruppo ='VARIE'" +
	    	" and dom.xtcella.codCella = ?" +
	    	"and qua.codQual=dom.desValore" +
	    	" and qua.cadip.cariltrim.enteaz.pkid = cav.enteaz.pkid" +
	    	" and qua.cadip.cariltrim.qtaAnno = cav.qtaAnno" +
	    	" and qua.cadip.cariltrim.qtaMese = cav.qtaMese" +
	    	" and qua.codQual = cav.codRiga and upper(cav.codTab) = '10' and cav.qtaProg = 0";
	}
	
	/**
	 * Three comma-listed entities.
	 */
	private String getFromCATAB10() {
		return " from GpxDACXtdominio dom, GpxDACCacurqual qua, GpxDACCaval cav";
	}
	
	/**
	 * Eight columns; desRegione turns desRegioneRes into a region name through nested cases, 'EE'
	 * into 'Estero', and any other code into 'Non Definita'. Example: '08' gives 'Lazio'.
	 */
	private String getSelectCATAB10(GpxDTOStampeControlloParams params) {
		return " select dom.desLookup as desLookup," +
 			" (case when qua.cadip.codSesso='M' then 'Uomo' else 'Donna' end) as codSesso," +
 			" qua.cadip.raplav.persona.anagUnica.pkid as idAnagUnica," +
 			" qua.cadip.raplav.persona.anagUnica.cognome as cognome," +
 			" qua.cadip.raplav.persona.anagUnica.nome as nome," +
 			" qua.cadip.raplav.persona.anagUnica.codiceFiscale as codiceFiscale," +
 			" qua.cadip.raplav.persona.anagUnica.dataNascita as dataNascita," +
			" (case when (qua.cadip.desRegioneRes = 'EE') then 'Estero' else (case when (qua.cadip.desRegioneRes = '01') then 'Abruzzo' else (case when (qua.cadip.desRegioneRes = '02') then 'Basilicata' else (case when (qua.cadip.desRegioneRes = '04') then 'Calabria' else" +
 			" (case when (qua.cadip.desRegioneRes = '05') then 'Campania' else (case when (qua.cadip.desRegioneRes = '06') then 'Emilia Romagna' else (case when (qua.cadip.desRegioneRes = '07') then 'Friuli Venezia Giulia' else (case when (qua.cadip.desRegioneRes = '08') then 'Lazio' else" +
 			" (case when (qua.cadip.desRegioneRes = '09') then 'Liguria' else (case when (qua.cadip.desRegioneRes = '10') then 'Lombardia' else (case when (qua.cadip.desRegioneRes = '11') then 'Marche' else (case when (qua.cadip.desRegioneRes = '12') then 'Molise' else" +
 	 		" (case when (qua.cadip.desRegioneRes = '13') then 'Piemonte' else (case when (qua.cadip.desRegioneRes = '14') then 'Puglia' else (case when (qua.cadip.desRegioneRes = '15') then 'Sardegna' else (case when (qua.cadip.desRegioneRes = '16') then 'Sicilia' else" +
 	 		" (case when (qua.cadip.desRegioneRes = '17') then 'Toscana' else (case when (qua.cadip.desRegioneRes = '19') then 'Umbria' else (case when (qua.cadip.desRegioneRes = '20') then 'Valle D Aosta' else (case when (qua.cadip.desRegioneRes = '21') then 'Veneto' else" +
	 		" (case when (qua.cadip.desRegioneRes = '18') then 'Prov.Aut.Trento' else (case when (qua.cadip.desRegioneRes = '03') then 'prov.Aut.Bolzano' else 'Non Definita' end) end)end)end)end)end)end)end)end)end)end)end)end)end)end)end)end)end)end)" +
	 		" end)end)end) as desRegione ";
	}
	
	/**
	 * Same pairing as non-FR table 04: a with qtaProg 0 and b with qtaProg 1 on the same table,
	 * row, year and ente.
	 */
	private String getWhereCAVALTAB10() {
		return " where  " +
				" a.enteaz.pkid= ? " + 
				" and a.codTab='10'" +
				" and a.qtaAnno= ?  and a.qtaMese=0 and a.qtaProg = 0 " +
				" and a.codTab=b.codTab and a.qtaRiga=b.qtaRiga and a.qtaAnno=b.qtaAnno" +
				" and  b.qtaMese=0 and b.qtaProg = 1 and a.enteaz.pkid=b.enteaz.pkid";
	}
	
	/**
	 * With no grid sort, or an empty sort array, appends the default fragment. Otherwise
	 * generaSort writes " order by " plus one term per recognised field; if nothing matched, its
	 * text ends in " order b", which is swapped for the default. Example: an unknown field on a
	 * CAVALTAB print leaves " order b", replaced by " order by a.qtaRiga". getDtoPaginazione must
	 * not be null.
	 */
	protected StringBuilder generaOrderBy(GpxDTOStampeControlloParams paramsStampe, StringBuilder buffer, String orderBy) {
		if(paramsStampe.getDtoPaginazione().getSort() == null || paramsStampe.getDtoPaginazione().getSort().length == 0) {
			//sort standard se non esiste un sort da parametro
			buffer.append(orderBy);
		} else {
			//sort personalizzato
			buffer = generaSort(paramsStampe, buffer);
			// Looks for the lower-case text generaSort writes; the replace then acts on the whole
			// query, so "order b" must appear only in that stub.
			if(!buffer.toString().contains("order by")) {
				//se non ho trovato un campo su cui ordinare imposto l'order standard
				String query = buffer.toString().replace("order b", orderBy);
				buffer = new StringBuilder();
				buffer.append(query);
			}
		}
		return buffer;
	}
	
	/**
	 * Chooses the field list by print code: CADIFF, CADIFFTFR and CARETRCED sort on entity paths,
	 * every other code on select aliases. The last two characters are then dropped. Example: one
	 * ascending sort on nome gives " order by  nome asc , ", trimmed to " order by  nome asc ";
	 * with no match " order by " becomes " order b".
	 */
	protected StringBuilder generaSort(GpxDTOStampeControlloParams paramsStampe, StringBuilder buffer) {
		String orderBy = " order by ";
		buffer.append(orderBy);
		if(paramsStampe.getCodiceStampa().equalsIgnoreCase("CADIFF") || paramsStampe.getCodiceStampa().equalsIgnoreCase("CADIFFTFR")) {
			//sort diverso per CADIFF e CADIFFTFR
			sortCadiff(paramsStampe,buffer);
		} else if(paramsStampe.getCodiceStampa().equalsIgnoreCase("CARETRCED"))   { 
			//sort diverso per CARETRCED
			sortCaretrced(paramsStampe, buffer);
		} else { 
			//sort standard
			sortStandard(paramsStampe, buffer);
		}
		
		//rimuove gli ultimi due caratteri (separatore finale)
		String result = buffer.toString().substring(0,buffer.toString().length()-2);
		
		buffer = new StringBuilder();
		buffer.append(result);
		return buffer;
	}
	
	/**
	 * Maps grid fields to paths on the wrapper entity, since CARETRCED selects whole entities and
	 * has no aliases; each descriptor is checked against every name.
	 */
	private void sortCaretrced(GpxDTOStampeControlloParams paramsStampe,
			StringBuilder buffer) {
		for (CtlGridDTOSortDescriptor element : paramsStampe.getDtoPaginazione().getSort()) {
			 sortCampo("idEnteaz", "a.idEnteaz",buffer, element);
			 sortCampo("qtaAnnoelab", "a.qtaAnnoelab",buffer, element);
			 sortCampo("desTiporl", "a.desTiporl",buffer, element);
			 sortCampo("qtaAnno", "a.qtaAnno",buffer, element);
			 sortCampo("codTipoele", "a.codTipoele",buffer, element);
			 sortCampo( "codElemento", "a.codElemento",buffer, element);
			 sortCampo("desElemento", "a.desElemento",buffer, element);
			 sortCampo("impElemento", "a.impElemento",buffer, element);
			 sortCampo("impCompTrattFig", "a.impCompTrattFig",buffer, element);
		}
	}

	/**
	 * CADIFF and CADIFFTFR: nominativo and codiceFiscale map to paths through anagUnica.
	 */
	private void sortCadiff(GpxDTOStampeControlloParams paramsStampe, StringBuilder buffer ) {
		for (CtlGridDTOSortDescriptor element : paramsStampe.getDtoPaginazione().getSort()) {
			  sortCampo("codTiporl", "a.codTiporl", buffer, element);
			  sortCampo("anagUnica.pkid", "a.anagUnica.pkid", buffer, element);
			  sortCampo("nominativo", "a.anagUnica.nominativo", buffer, element);
			  sortCampo("codiceFiscale", "a.anagUnica.codiceFiscale", buffer, element);
			  sortCampo("codTipoele", "a.codTipoele", buffer, element);
			  sortCampo("desElemento", "a.desElemento", buffer, element);
			  sortCampo("impCedolino", "a.impCedolino", buffer, element);
			  sortCampo("impConto", "a.impConto", buffer, element);
			  sortCampo("impDifferenza", "a.impDifferenza", buffer, element);
		  }
	}
	
	/**
	 * Maps grid field names to the select aliases of the other prints; several names differ in
	 * case from their alias, such as f00 for F00, and the match ignores case while the written
	 * term uses the right-hand name.
	 */
	private void sortStandard(GpxDTOStampeControlloParams paramsStampe, StringBuilder buffer) {
		for (CtlGridDTOSortDescriptor element : paramsStampe.getDtoPaginazione().getSort()) {
			 sortCampo("codTipoRapp","codTipoRapp",buffer, element);
			 sortCampo("codQual","codQual",buffer, element);
			 sortCampo("desCognome","desCognome",buffer, element);
			 sortCampo("desNome","desNome",buffer, element);
			 sortCampo("annoCess","annoCess",buffer, element);
			 sortCampo("codGruppo","codGruppo",buffer, element);
			 sortCampo("codCella","codCella",buffer, element);
			 sortCampo("codTipoEle","codTipoEle",buffer, element);
			 sortCampo("desElemento","desElemento",buffer, element);
			 sortCampo("qtaAnnoComp","qtaAnnoComp",buffer, element);
			 sortCampo("impImporto","impImporto",buffer, element);
			 sortCampo("desTiporl","desTiporl",buffer, element);
			 sortCampo("contrib","contrib",buffer, element);
			 sortCampo("codIstituto","codIstituto",buffer, element);
			 sortCampo("codContributo","codContributo",buffer, element);
			 sortCampo("desContributo","desContributo",buffer, element);
			 sortCampo("impTrattenuta","impTrattenuta",buffer, element);
			 sortCampo("pkid","pkid",buffer, element);
			 sortCampo("desCella","desCella",buffer, element);
			 sortCampo("numVoce","numVoce",buffer, element);
			 sortCampo("desVoce","desVoce",buffer, element);
			 sortCampo("qtaSegno","qtaSegno",buffer, element);
			 sortCampo("importo","importo",buffer, element);
			 sortCampo("idAnagUnica","idAnagUnica",buffer, element);
			 sortCampo("cognome","cognome",buffer, element);
			 sortCampo("nome","nome",buffer, element);
			 sortCampo("tassloc","tassloc",buffer, element);
			 sortCampo("desTipotass","desTipotass",buffer, element);
			 sortCampo("codLocalita","codLocalita",buffer, element);
			 sortCampo("impImpostaNetta","impImpostaNetta",buffer, element);
			 sortCampo("desTiporl","desTiporl",buffer, element);
			 sortCampo("qtaAnno","qtaAnno",buffer, element);
			 sortCampo("impVoce","impVoce",buffer, element);
			 sortCampo("impCompTratt","impCompTratt",buffer, element);
			 sortCampo("desLookup","desLookup",buffer, element);
			 sortCampo("desLookup2","desLookup2",buffer, element);
			 sortCampo("desValore","desValore",buffer, element);
			 sortCampo("f00","F00",buffer, element);
			 sortCampo("m04","M04",buffer, element);
			 sortCampo("o10","O10",buffer, element);
			 sortCampo("pR4","PR4",buffer, element);
			 sortCampo("pR5","PR5",buffer, element);
			 sortCampo("pR6","PR6",buffer, element);
			 sortCampo("sC1","SC1",buffer, element);
			 sortCampo("sS2","SS2",buffer, element);
			 sortCampo("z01","Z01",buffer, element);
			 sortCampo("qtaMensilita","qtaMensilita",buffer, element);
			 sortCampo("stip","stip",buffer, element);
			 sortCampo("ria","ria",buffer, element);
			 sortCampo("progr","progr",buffer, element);
			 sortCampo("tred","tred",buffer, element);
			 sortCampo("aap","aap",buffer, element);
			 sortCampo("rec","rec",buffer, element);
			 sortCampo("totlordo","totlordo",buffer, element);
			 sortCampo("cella0","cella0",buffer, element);
			 sortCampo("cella1","cella1",buffer, element);
			 sortCampo("cella2","cella2",buffer, element);
			 sortCampo("cella3","cella3",buffer, element);
			 sortCampo("cella4","cella4",buffer, element);
			 sortCampo("cella5","cella5",buffer, element);
			 sortCampo("cella6","cella6",buffer, element);
			 sortCampo("cella7","cella7",buffer, element);
			 sortCampo("cella8","cella8",buffer, element);
			 sortCampo("cella9","cella9",buffer, element);
			 sortCampo("cella10","cella10",buffer, element);
			 sortCampo("cella11","cella11",buffer, element);
			 sortCampo("cella12","cella12",buffer, element);
			 sortCampo("cella13","cella13",buffer, element);
			 sortCampo("cella14","cella14",buffer, element);
			 sortCampo("cella15","cella15",buffer, element);
			 sortCampo("cella16","cella16",buffer, element);
			 sortCampo("cella17","cella17",buffer, element);
			 sortCampo("cella18","cella18",buffer, element);
			 sortCampo("cella19","cella19",buffer, element);
			 sortCampo("cella20","cella20",buffer, element);
			 sortCampo("cella21","cella21",buffer, element);
			 sortCampo("cella22","cella22",buffer, element);
			 sortCampo("cella23","cella23",buffer, element);
			 sortCampo("cella24","cella24",buffer, element);
			 sortCampo("nome","nome",buffer, element);
			 sortCampo("codiceFiscale","codiceFiscale",buffer, element);
			 sortCampo("dataNascita","dataNascita",buffer, element);
			 sortCampo("codSesso","codSesso",buffer, element);
			 sortCampo("codCategoria","codCategoria",buffer, element);
			 sortCampo("codTipoLavFlex","codTipoLavFlex",buffer, element);
			 sortCampo("qtaTdmesi","qtaTdmesi",buffer, element);
			 sortCampo("qtaEta","qtaEta",buffer, element);
			 sortCampo("codStudio","codStudio",buffer, element);
			 sortCampo("desRegioneRes","desRegioneRes",buffer, element);
			 sortCampo("codPtime","codPtime",buffer, element);
			 sortCampo("flgAssunto","flgAssunto",buffer, element);
			 sortCampo("flgCessato","flgCessato",buffer, element);
			 sortCampo("codMotAssunz","codMotAssunz",buffer, element);
			 sortCampo("codMotCessaz","codMotCessaz",buffer, element);
			 sortCampo("qtaAnzServ","qtaAnzServ",buffer, element);
			 sortCampo("codTipoOrario","codTipoOrario",buffer, element);
			 sortCampo("flgComando","flgComando",buffer, element);
			 sortCampo("flgDistacco","flgDistacco",buffer, element);
			 sortCampo("flgFuoriRuolo","flgFuoriRuolo",buffer, element);
			 sortCampo("flgTelelavoro","flgTelelavoro",buffer, element);
			 sortCampo("qualifica","qualifica",buffer, element);
			 sortCampo("dal","dal",buffer, element);
			 sortCampo("al","al",buffer, element);
			 sortCampo("mesi","mesi",buffer, element);
			 sortCampo("idRapLav","idRapLav",buffer, element);
			 sortCampo("impRetrib","impRetrib",buffer, element);
			 sortCampo("livello","livello",buffer, element);
			 sortCampo("idCARetrib","idCARetrib",buffer, element);
			 sortCampo("tipoServizio","tipoServizio",buffer, element);
			 sortCampo("mesiUomo","mesiUomo",buffer, element);
			 sortCampo("desRapporto","desRapporto",buffer, element);
			 sortCampo("codValore","codValore",buffer, element);
			 sortCampo("codValore2","codValore2",buffer, element);
			 sortCampo("finoA1Anno","finoA1Anno",buffer, element);
			 sortCampo("da1a2Anni","da1a2Anni",buffer, element);
			 sortCampo("da2a3Anni","da2a3Anni",buffer, element);
			 sortCampo("oltre3Anni","oltre3Anni",buffer, element);
			 sortCampo("nominativo","nominativo",buffer, element);
			 sortCampo("posiz","posiz",buffer, element);
			 sortCampo("tipoPers","tipoPers",buffer, element);
			 sortCampo("codQualif","codQualif",buffer, element);
			 sortCampo("codQualif2","codQualif2",buffer, element);
			 sortCampo("classeAnz","classeAnz",buffer, element);
			 sortCampo("desSesso","desSesso",buffer, element);
			 sortCampo("qtaRiga","qtaRiga",buffer, element);
			 sortCampo("desRiga","desRiga",buffer, element);
			 sortCampo("codRiga","codRiga",buffer, element);
			 sortCampo("impVal01","impVal01",buffer, element);
			 sortCampo("impVal02","impVal02",buffer, element);
			 sortCampo("impVal03","impVal03",buffer, element);
			 sortCampo("impVal04","impVal04",buffer, element);
			 sortCampo("impVal05","impVal05",buffer, element);
			 sortCampo("impVal06","impVal06",buffer, element);
			 sortCampo("impVal07","impVal07",buffer, element);
			 sortCampo("impVal08","impVal08",buffer, element);
			 sortCampo("impVal09","impVal09",buffer, element);
			 sortCampo("impVal10","impVal10",buffer, element);
			 sortCampo("impVal11","impVal11",buffer, element);
			 sortCampo("impVal12","impVal12",buffer, element);
			 sortCampo("impVal13","impVal13",buffer, element);
			 sortCampo("impVal14","impVal14",buffer, element);
			 sortCampo("impVal15","impVal15",buffer, element);
			 sortCampo("impVal16","impVal16",buffer, element);
			 sortCampo("impVal17","impVal17",buffer, element);
			 sortCampo("impVal18","impVal18",buffer, element);
			 sortCampo("impVal19","impVal19",buffer, element);
			 sortCampo("impVal20","impVal20",buffer, element);
			 sortCampo("impVal21","impVal21",buffer, element);
			 sortCampo("impVal22","impVal22",buffer, element);
			 sortCampo("impVal23","impVal23",buffer, element);
			 sortCampo("impVal24","impVal24",buffer, element);
			 sortCampo("impVal25","impVal25",buffer, element);
			 sortCampo("impVal26","impVal26",buffer, element);
			 sortCampo("impVal01b","impVal01b",buffer, element);
			 sortCampo("impVal02b","impVal02b",buffer, element);
			 sortCampo("impVal03b","impVal03b",buffer, element);
			 sortCampo("impVal04b","impVal04b",buffer, element);
			 sortCampo("impVal05b","impVal05b",buffer, element);
			 sortCampo("impVal06b","impVal06b",buffer, element);
			 sortCampo("impVal07b","impVal07b",buffer, element);
			 sortCampo("impVal08b","impVal08b",buffer, element);
			 sortCampo("impVal09b","impVal09b",buffer, element);
			 sortCampo("impVal10b","impVal10b",buffer, element);
			 sortCampo("impVal11b","impVal11b",buffer, element);
			 sortCampo("impVal12b","impVal12b",buffer, element);
			 sortCampo("impVal13b","impVal13b",buffer, element);
			 sortCampo("impVal14b","impVal14b",buffer, element);
			 sortCampo("impVal15b","impVal15b",buffer, element);
			 sortCampo("impVal16b","impVal16b",buffer, element);
			 sortCampo("impVal17b","impVal17b",buffer, element);
			 sortCampo("impVal18b","impVal18b",buffer, element);
			 sortCampo("impVal19b","impVal19b",buffer, element);
			 sortCampo("impVal20b","impVal20b",buffer, element);
			 sortCampo("impVal21b","impVal21b",buffer, element);
			 sortCampo("anni0","anni0",buffer, element);
			 sortCampo("anni1","anni1",buffer, element);
			 sortCampo("anni2","anni2",buffer, element);
			 sortCampo("anni3","anni3",buffer, element);
			 sortCampo("anni4","anni4",buffer, element);
			 sortCampo("anni5","anni5",buffer, element);
			 sortCampo("anni6","anni6",buffer, element);
			 sortCampo("desRegione","desRegione",buffer, element);
		}
	}
    
    /**
     * The field name is matched case-insensitively, and a direction other than asc or desc (or a
     * null one) adds nothing. Every entry ends in " , ", so the caller must strip the last comma.
     */
    protected void sortCampo(String campo, String campoSort, StringBuilder buffer, CtlGridDTOSortDescriptor element) {
        // A null field makes equalsIgnoreCase return false, so nothing is appended for that
        // descriptor.
        if (campo.equalsIgnoreCase(element.getField()) && String.valueOf(element.getDir()).matches("(?i)asc|desc")) {
            buffer.append(" ").append(campoSort).append(" ").append(element.getDir()).append(" , ");
        }
    }
    
    /**
     * Appends the date-step test for the CATAB4 where: ccqu must end the day before ccqe starts.
     * "sqlserver" uses dateadd, any other value a date cast minus one. Example: ccqe starting
     * 01/03/2023 needs ccqu ending 28/02/2023. tipoDb must not be null.
     */
    protected StringBuilder costruisciQueryByDb(StringBuilder builder, String tipoDb) {
        if (tipoDb.equals("sqlserver")) {
            builder.append(" and ccqu.dataFine = dateadd(day, -1, ccqe.dataInizio) ");
        } else {        	
            builder.append(" and ccqu.dataFine = cast(ccqe.dataInizio as date) - 1 ");
        }
        return builder;
    }
    
    
    /**
     * For CACONTR returns indice minus one, so the caller's obj[indice + 1] reads index 0; for any
     * other code reads pkid from obj[indice] into the DTO and returns indice unchanged.
     */
    protected Integer setIndiceCACONTROrCAONERI(GpxDTOStampeControlloParams params, Integer indice, Object[] obj, GpxDTOCACONTR cadett) {
    	if (params.getCodiceStampa().equalsIgnoreCase("CACONTR")) {    		
    		indice=indice-1;
    	} else {
    		cadett.setPkid((Long)obj[indice]);
    	}
    	return indice;
    }
    
    /**
     * Cell code by codTipoente: NE gives QUALIFENE, ER QUALIFER, AO QUALIFAO, FR QUALIFFVG, and
     * anything else, EP and null included, QUALIFEP. Appends in place and returns the same list.
     */
    protected List<Object> addCodCellaByEnte(GpxDACEnteaz ente, List<Object> p) {
    	p.add("NE".equals(ente.getCodTipoente()) ? "QUALIFENE" : "ER".equals(ente.getCodTipoente()) ? "QUALIFER" : "AO".equals(ente.getCodTipoente()) ? "QUALIFAO" : "FR".equals(ente.getCodTipoente()) ? "QUALIFFVG" : "QUALIFEP");
    	return p;
    }
    
    /**
     * Appends 31/12 then 01/01 of the year, the order in which the where clauses write their upper
     * then lower date bound. Example, 2023: [31/12/2023, 01/01/2023].
     */
    protected List<Object> addDateFineInizio(GpxDTOStampeControlloParams params, List<Object> p) {  
    	p = addDataFine(params, p);
    	p = addDataInizio(params, p);
    	return p;
    }
    
    /**
     * Builds 1 January of params.getAnno from text with pattern dd/MM/yyyy; getAnno must not be
     * null.
     */
    protected List<Object> addDataInizio(GpxDTOStampeControlloParams params, List<Object> p) {
    	Date dtaInizioAnno = CmnDateUtil.stringToDate("01/01/" + params.getAnno().toString(), "dd/MM/yyyy");
		p.add(dtaInizioAnno);
		return p;
    }
    
    /**
     * Builds 31 December of params.getAnno the same way.
     */
    protected List<Object> addDataFine(GpxDTOStampeControlloParams params, List<Object> p) {  
    	Date dtaFineAnno = CmnDateUtil.stringToDate("31/12/" + params.getAnno().toString(), "dd/MM/yyyy");
		p.add(dtaFineAnno);
		return p;
    }
    
    /**
     * For CAPRESAC reads tipoServizio from obj[indice + 1] and returns indice unchanged; for any
     * other code, CAPRESAP included, returns indice minus one so later reads move back one column.
     */
    protected Integer setIndiceCAPRESACOrCAPRESAP(GpxDTOStampeControlloParams params, Object[] obj, Integer indice, GpxDTOCAPRESAC cadip) {
    	if (params.getCodiceStampa().equalsIgnoreCase("CAPRESAC")) {
        	cadip.setTipoServizio((String)obj[indice+1]);
        } else {
        	indice=indice-1;
        }
    	return indice;
    }
    
    /**
     * Runs the four helpers in turn; each replaces the text only when codTipoente is its own type,
     * so at most one applies and any other type, FR included, keeps the empty string.
     */
    protected String getCondizioneByEnte(GpxDTOStampeControlloParams params, GpxDACEnteaz ente) {
        String sCondizione = "";        
        sCondizione = getCondizioneEP(ente, sCondizione);        
        sCondizione = getCondizioneER(params, ente, sCondizione);        
        sCondizione = getCondizioneNE(ente, sCondizione);
        sCondizione = getCondizioneAO(ente, sCondizione);
        return sCondizione;
    }
    
    /**
     * For NE, 'TD' rows whose codCategoria is ME, PR, AC, AB, AA or PC, tied to table rows 2 to 6
     * and 10; the text ends in "))" to close the group getWhereCATAB2A opens.
     */
    protected String getCondizioneNE(GpxDACEnteaz ente, String sCondizione) {
        if (ente.getCodTipoente().equals("NE")) {
            sCondizione = " or (qual.cadip.codTipoRapp = 'TD' and qual.cadip.codCategoria = 'ME' and cav.qtaRiga = 2) " + 
							"or (qual.cadip.codTipoRapp = 'TD' and qual.cadip.codCategoria = 'PR' and cav.qtaRiga = 3) " + 
							"or (qual.cadip.codTipoRapp = 'TD' and qual.cadip.codCategoria = 'AC' and cav.qtaRiga = 4) " + 
							"or (qual.cadip.codTipoRapp = 'TD' and qual.cadip.codCategoria = 'AB' and cav.qtaRiga = 5) " + 
							"or (qual.cadip.codTipoRapp = 'TD' and qual.cadip.codCategoria = 'AA' and cav.qtaRiga = 6) " + 
							"or (qual.cadip.codTipoRapp = 'TD' and qual.cadip.codCategoria = 'PC' and cav.qtaRiga = 10))";
		}
        return sCondizione;
    }
    
    /**
     * For AO, categories CD, CC, CB, CA and PC go to rows 2 to 6, the same layout as EP.
     */
    protected String getCondizioneAO(GpxDACEnteaz ente, String sCondizione) {
        if (ente.getCodTipoente().equals("AO")) {
            sCondizione = " or (qual.cadip.codTipoRapp = 'TD' and qual.cadip.codCategoria = 'CD' and cav.qtaRiga = 2) " +
							"or (qual.cadip.codTipoRapp = 'TD' and qual.cadip.codCategoria = 'CC' and cav.qtaRiga = 3) " + 
							"or (qual.cadip.codTipoRapp = 'TD' and qual.cadip.codCategoria = 'CB' and cav.qtaRiga = 4) " + 
							"or (qual.cadip.codTipoRapp = 'TD' and qual.cadip.codCategoria = 'CA' and cav.qtaRiga = 5) " + 
							"or (qual.cadip.codTipoRapp = 'TD' and qual.cadip.codCategoria = 'PC' and cav.qtaRiga = 6))";
		}
        return sCondizione;
    }
        
    /**
     * The ER mapping depends on the year; codTipoente must not be null here.
     */
    protected String getCondizioneER(GpxDTOStampeControlloParams params, GpxDACEnteaz ente, String sCondizione) {
        if (ente.getCodTipoente().equals("ER")) {
        	// Before 2018 NG takes row 4 and the rest follow up to ASS on row 11; from 2018 NG is
        	// absent and each later category moves up one row. Example: IV is row 5 in 2017 and
        	// row 4 in 2018.
        	if (params.getAnno().intValue() < 2018) {        		
	            sCondizione = " or (qual.cadip.codTipoRapp = 'TD' and qual.cadip.codCategoria = 'RI' and cav.qtaRiga = 2) " + 
			                  "or (qual.cadip.codTipoRapp = 'TD' and qual.cadip.codCategoria = 'TE' and cav.qtaRiga = 3) " +
			                  "or (qual.cadip.codTipoRapp = 'TD' and qual.cadip.codCategoria = 'NG' and cav.qtaRiga = 4) " +
			                  "or (qual.cadip.codTipoRapp = 'TD' and qual.cadip.codCategoria = 'IV' and cav.qtaRiga = 5) " + 
			                  "or (qual.cadip.codTipoRapp = 'TD' and qual.cadip.codCategoria = 'V' and cav.qtaRiga = 6) " + 
			                  "or (qual.cadip.codTipoRapp = 'TD' and qual.cadip.codCategoria = 'VI' and cav.qtaRiga = 7) " + 
			                  "or (qual.cadip.codTipoRapp = 'TD' and qual.cadip.codCategoria = 'VII' and cav.qtaRiga = 8) " + 
			                  "or (qual.cadip.codTipoRapp = 'TD' and qual.cadip.codCategoria = 'VIII' and cav.qtaRiga = 9) " + 
			                  "or (qual.cadip.codTipoRapp = 'TD' and qual.cadip.codCategoria = 'PC' and cav.qtaRiga = 10) " +
			                  "or (qual.cadip.codTipoRapp = 'TD' and qual.cadip.codCategoria = 'ASS' and cav.qtaRiga = 11))";
        	} else {
	            sCondizione = " or (qual.cadip.codTipoRapp = 'TD' and qual.cadip.codCategoria = 'RI' and cav.qtaRiga = 2) " + 
			                  "or (qual.cadip.codTipoRapp = 'TD' and qual.cadip.codCategoria = 'TE' and cav.qtaRiga = 3) " +			                  
			                  "or (qual.cadip.codTipoRapp = 'TD' and qual.cadip.codCategoria = 'IV' and cav.qtaRiga = 4) " + 
			                  "or (qual.cadip.codTipoRapp = 'TD' and qual.cadip.codCategoria = 'V' and cav.qtaRiga = 5) " + 
			                  "or (qual.cadip.codTipoRapp = 'TD' and qual.cadip.codCategoria = 'VI' and cav.qtaRiga = 6) " + 
			                  "or (qual.cadip.codTipoRapp = 'TD' and qual.cadip.codCategoria = 'VII' and cav.qtaRiga = 7) " + 
			                  "or (qual.cadip.codTipoRapp = 'TD' and qual.cadip.codCategoria = 'VIII' and cav.qtaRiga = 8) " +			                 
			                  "or (qual.cadip.codTipoRapp = 'TD' and qual.cadip.codCategoria = 'PC' and cav.qtaRiga = 9) " +
			                  "or (qual.cadip.codTipoRapp = 'TD' and qual.cadip.codCategoria = 'ASS' and cav.qtaRiga = 10))";
        	}
		}
        return sCondizione;
    }    
    
    /**
     * For EP, categories CD, CC, CB, CA and PC go to rows 2 to 6.
     */
    protected String getCondizioneEP(GpxDACEnteaz ente, String sCondizione) {
        if (ente.getCodTipoente().equals("EP")) {
            sCondizione = " or (qual.cadip.codTipoRapp = 'TD' and qual.cadip.codCategoria = 'CD' and cav.qtaRiga = 2) " +
							"or (qual.cadip.codTipoRapp = 'TD' and qual.cadip.codCategoria = 'CC' and cav.qtaRiga = 3) " + 
							"or (qual.cadip.codTipoRapp = 'TD' and qual.cadip.codCategoria = 'CB' and cav.qtaRiga = 4) " + 
							"or (qual.cadip.codTipoRapp = 'TD' and qual.cadip.codCategoria = 'CA' and cav.qtaRiga = 5) " + 
							"or (qual.cadip.codTipoRapp = 'TD' and qual.cadip.codCategoria = 'PC' and cav.qtaRiga = 6))";
		}
        return sCondizione;
    }
    
    /**
     * Category cell code by codTipoente: EP gives CATECO, ER CATECORIC, NE CATECONE, AO CATECOVA,
     * and any other type an empty string. getCodTipoente().equals requires a non-null codTipoente.
     */
    protected String getCategoriaByEnte(GpxDACEnteaz ente) {
        String cat="";
        if (ente.getCodTipoente().equals("EP")) { cat="CATECO"; }
        if (ente.getCodTipoente().equals("ER")) { cat="CATECORIC"; }
        if (ente.getCodTipoente().equals("NE")) { cat="CATECONE"; }
        if (ente.getCodTipoente().equals("AO")) { cat="CATECOVA"; }
        return cat;
    }    
    
    /**
     * Builds the CATAB4 where: ccqu must end by 31/12 and ccqe, on the same cadip, must start on
     * or after 01/01 and the day after ccqu ends; the row must be 'TI' with codPersNoRuo null or
     * outside COM, DIS and CONV, and cv ties ccqu.codQual to table 04 with qtaProg 0. Four marks:
     * ente, year, 31/12, 01/01.
     */
    protected String costruisciQuery (List par, StringBuilder builder, Integer anno){
    	String strWhere = " where ccqu.cadip.cariltrim.enteaz.pkid = ? and ccqu.cadip.cariltrim.qtaAnno = ? and ccqu.cadip.cariltrim.qtaMese = 0 " +
                          " and ccqu.codQual = cv.codRiga " +
				          " and ccqu.dataFine <= ? and ccqu.cadip.pkid = ccqe.cadip.pkid " +                   
                          " and ccqe.dataInizio >= ? and ccqu.cadip.codTipoRapp = 'TI' " +
				          " and ((ccqu.cadip.codPersNoRuo not in ('COM', 'DIS', 'CONV')) or (ccqu.cadip.codPersNoRuo is null)) " +
                          " and ccqu.cadip.cariltrim.enteaz.pkid = cv.enteaz.pkid " +
                          " and upper(cv.codTab) = '04'  and ccqu.cadip.cariltrim.qtaAnno = cv.qtaAnno " + 
                          " and ccqu.cadip.cariltrim.qtaMese = cv.qtaMese " +
				          " and cv.qtaProg = 0 ";
    	// From 2020 on, only ccqe rows with flgEsclConcorso 0 pass; anno is unboxed here, so it
    	// must not be null.
    	if(anno>=2020) {
    		strWhere +=" and ccqe.flgEsclConcorso = 0 ";
    	} 
    	builder.append(strWhere);
		// Index 3 of the activation parameters must hold the database type as a String.
		String tipoDb = (String)par.get(3); 
		builder = costruisciQueryByDb(builder, tipoDb);
		return builder.toString();
    }
        
    /**
     * Chooses band codes by year. Before 2018: 0_3, 4_7, 8_12, 13_16, 17_22, 23_30, 31; from 2018:
     * 0_2, 3_7, 8_12, 13_16, 17_21, 22_29, 30. Each becomes a 0/1 column, anni0 to anni6. Example:
     * codCol1E '3_7' gives anni1 = 1 in 2018 but matches no band in 2017.
     */
    protected String getSelectCataB1EByAnno(GpxDTOStampeControlloParams params) {
    	String select;
    	if (params.getAnno().intValue() < 2018) {
    		select = " select dom.desLookup as desLookup, (case when qua.cadip.codSesso='M' then 'Uomo' else 'Donna' end) as codSesso, " +
                    "qua.cadip.raplav.persona.anagUnica.pkid as idAnagUnica, qua.cadip.raplav.persona.anagUnica.cognome as cognome, " + 
                	"qua.cadip.raplav.persona.anagUnica.nome as nome, qua.cadip.raplav.persona.anagUnica.codiceFiscale as codiceFiscale, " + 
                    "qua.cadip.raplav.persona.anagUnica.dataNascita as dataNascita, (case when (qua.codCol1E = '0_3') then 1 else 0 end) as anni0, " + 
                	"(case when (qua.codCol1E = '4_7') then 1 else 0 end) as  anni1,(case when (qua.codCol1E = '8_12') then 1 else 0 end) as  anni2," + 
                	"(case when (qua.codCol1E = '13_16') then 1 else 0 end) as  anni3, (case when (qua.codCol1E = '17_22') then 1 else 0 end) as  anni4," + 
                	" (case when (qua.codCol1E = '23_30') then 1 else 0 end) as  anni5,  (case when (qua.codCol1E = '31') then 1 else 0 end) as anni6 ";
    	} else {    		
    		select = "select dom.desLookup as  desLookup, (case when qua.cadip.codSesso='M' then 'Uomo' else 'Donna' end) as codSesso, qua.cadip.raplav.persona.anagUnica.pkid as idAnagUnica, qua.cadip.raplav.persona.anagUnica.cognome as cognome,"+ 
            " qua.cadip.raplav.persona.anagUnica.nome as nome, qua.cadip.raplav.persona.anagUnica.codiceFiscale as codiceFiscale, qua.cadip.raplav.persona.anagUnica.dataNascita as dataNascita,"+ 
            " (case when (qua.codCol1E = '0_2') then 1 else 0 end) as anni0, (case when (qua.codCol1E = '3_7') then 1 else 0 end) as  anni1,"+
            "(case when (qua.codCol1E = '8_12') then 1 else 0 end) as  anni2,(case when (qua.codCol1E = '13_16') then 1 else 0 end) as  anni3,"+ 
            " (case when (qua.codCol1E = '17_21') then 1 else 0 end) as  anni4, (case when (qua.codCol1E = '22_29') then 1 else 0 end) as  anni5,"+  
            "  (case when (qua.codCol1E = '30') then 1 else 0 end) as anni6 ";
    	}
    	return select;
    }
	 
}
