package it.normenix.suite.personale.pri.connector.stampe;

import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOStampeControlloParams;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACEnteaz;
import it.saga.pubblici.personale.impl.GpxBLGDoContab;
import java.util.List;

/*
 * Annual account printout connector: it picks the report by its print code
 * and builds the query pieces (select, from, where, group by, order by) for
 * each one.
 */
public class GpxStampeContoAnnualeConnector extends GpxStampeControlloConnector {

	/**
	 * The super call receives dtoClass before ejbClass, the reverse of this constructor's own
	 * parameter order.
	 */
	public GpxStampeContoAnnualeConnector(Class ejbClass, Class dtoClass, Class dac, Class mapper) throws WebException{
		super(dtoClass, ejbClass, mapper);
	}	
	
	/**
	 * Looks up the business bean and returns the rows for the requested print code. A
	 * SagaException comes back out as the WebException built by MsgExceptionHandler.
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
	  * Returns the number of rows the report would produce by running the same query with the
	  * count flag on. The count is the size of the returned list.
	  */
	 public Integer countDati(AutCFGUserSession session, GpxDTOStampeControlloParams params) throws WebException{
	    	
	    	try{
	    		GpxBLGDoContab blgDoContab = (GpxBLGDoContab) CdtBeanBuilder.getBlg(GpxBLGDoContab.class);
	    		// The count flag is set on the caller's params object and is never cleared here,
	    		// so a later leggiDati call with the same object still carries it.
	    		params.setFlgCount(true);
	    		return getGriglia(session, blgDoContab, params).size();
	        	
	        }catch(SagaException e){
		    	throw MsgExceptionHandler.handle(e);
		    }
	    }
	 
	 /**
	  * Dispatches on the print code to the builder for that report. Each builder returns the rows
	  * of its own query.
	  */
	 private List<Object> getGriglia(AutCFGUserSession session, GpxBLGDoContab blgDoContab, GpxDTOStampeControlloParams params) throws WebException{
	    	// Codes are matched whole and ignoring case, so CADIP never picks up CADIPANA or
	    	// CADIPLIV, and the order of the branches does not matter. A code that matches no
	    	// branch falls through to the null at the end.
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
	    		// CATAB2TEL, CATAB2TURN and CATAB2REP all go to one shared builder, so a change
	    		// there affects all three reports.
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
	    	// Reached only when no code matched. The caller gets null, not an empty list.
	    	return null;
	    }

		/**
		 * Builds the CAVALTAB10 query. Unlike the other CAVALTAB reports, it has its own select,
		 * from and where pieces and its own row mapper.
		 */
		private List<Object> getCAVALTAB10(AutCFGUserSession session, GpxBLGDoContab blgDoContab, GpxDTOStampeControlloParams params) throws WebException{
	    	StringBuilder buffer = new StringBuilder();
	    	String select = getSelectCAVALTABDiff();
	    	String from = getFromCAVALTAB10();
	    	String where = getWhereCAVALTAB10();
	    	String groupBy = getNoGroupBy();
	    	String orderBy = getOrderByCAVALTAB();
	    	// Bind values must stay in the same order as the placeholders in the where clause.
	    	// This report uses the standard parameter set.
	    	List<Object> p = addParamsStandard(params);
	    	
	    	// The pieces are joined with no separator, so each one must carry its own leading
	    	// space and keyword. The order by is added afterwards through generaOrderBy, which
	    	// also receives params.
	    	buffer.append(select + from + where + groupBy);
	    	// The result is reassigned, so from here on the query is whatever generaOrderBy
	    	// returns.
	    	buffer = generaOrderBy(params, buffer, orderBy);
	    	Object[] parms = new Object[p.size()];
	    	// The array is sized to the list, so toArray fills it and returns that same array.
	    	parms = p.toArray(parms);	    	
	    	return getCAVALTAB10List(session, blgDoContab, params, buffer, parms);
	    }

	
	 
	 /**
	  * Builds the CATAB10 query. The enteaz record is read first because the bind values depend on
	  * it.
	  */
	 private List<Object> getCATAB10(AutCFGUserSession session, GpxBLGDoContab blgDoContab, GpxDTOStampeControlloParams params) throws WebException{
	    	StringBuilder buffer = new StringBuilder();
	    	// Read before the parameters are built, since addParamsCATAB10 takes it.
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
	  * Builds the CAVALTAB1E query from the shared CAVALTAB select, from and order by. Only the
	  * where clause sets it apart, and the one used is getWhereCAVALTAB15.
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
	  * Builds the CATAB1E query. It has the same shape as CATAB10, with the enteaz record feeding
	  * the bind values.
	  */
	 private List<Object> getCATAB1E(AutCFGUserSession session, GpxBLGDoContab blgDoContab, GpxDTOStampeControlloParams params) throws WebException{
	    	StringBuilder buffer = new StringBuilder();
	    	// Read before the parameters are built, since addParamsCATAB1E takes it.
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
	  * Shares select, from, order by, the standard parameters and the row mapper with the other
	  * numbered CAVALTAB builders. Only the where clause changes.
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
	  * Differs from the other numbered CAVALTAB builders only in its where clause.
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
	  * Differs from the other numbered CAVALTAB builders only in its where clause.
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
	  * Differs from the other numbered CAVALTAB builders only in its where clause.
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
	  * Differs from the other numbered CAVALTAB builders only in its where clause.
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
	  * Differs from the other numbered CAVALTAB builders only in its where clause.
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
	  * Differs from the other numbered CAVALTAB builders only in its where clause.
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
	  * Differs from the other numbered CAVALTAB builders only in its where clause.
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
	  * Differs from the other numbered CAVALTAB builders only in its where clause.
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
	  * Builds the CAVALTAB4 query. The enteaz record shapes the select, from and where text and is
	  * passed on to the row mapper, while the bind values stay the standard set.
	  */
	 private List<Object> getCAVALTAB4(AutCFGUserSession session, GpxBLGDoContab blgDoContab, GpxDTOStampeControlloParams params) throws WebException{
	    	StringBuilder buffer = new StringBuilder();
	    	// Read first because the select, from and where pieces all take it.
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
	    	return getCAVALTAB4List(session, blgDoContab, params, buffer, parms, ente);
	    }
	 
}
