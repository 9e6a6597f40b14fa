package it.normenix.suite.personale.pri.connector.CU;
import it.normenix.suite.personale.pri.connector.stampe.GpxStampeControlloConnector;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOCAPROSPT13;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOCATAB9;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOCATABB1E;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOCAVALTAB1;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOStampeControlloParams;
import it.saga.library.common.CmnDateUtil;
import it.saga.pubblici.personale.dac.GpxDACEnteaz;
import it.saga.pubblici.personale.dac.GpxDACVoce;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Builds the positional parameter lists, query fragments and row mappers for the CU control
 * prints. The order of values in each parameter list must follow the order of the "?" placeholders
 * in its query.
 */
public class GpxStampeCUConnector extends GpxStampeControlloConnector {

	/**
	 * Maps each row to a GpxDTOCAPROSPT13 by column position: ids, names and tax code, then cella0
	 * to cella8 at obj[5] to obj[13]. An empty input gives an empty list.
	 */
	private List<Object> mappingCATAB11(List<Object[]> lst, GpxDTOStampeControlloParams params) {
    	
    	List<Object> list = new ArrayList<>();
        for (Object[] obj : lst) {
        	
        	GpxDTOCAPROSPT13 catab = new GpxDTOCAPROSPT13();
        	
        	catab.setIdRaplav((Long)obj[0]);
        	catab.setIdAnagUnica((Long)obj[1]);
        	catab.setCognome((String)obj[2]);
        	catab.setNome((String)obj[3]);
        	catab.setCodiceFiscale((String)obj[4]);
        	catab.setCella0((Double)obj[5]);
        	catab.setCella1((Double)obj[6]);
        	catab.setCella2((Double)obj[7]);
        	catab.setCella3((Double)obj[8]);
        	catab.setCella4((Double)obj[9]);
        	catab.setCella5((Double)obj[10]);
        	catab.setCella6((Double)obj[11]);
        	catab.setCella7((Double)obj[12]);
        	catab.setCella8((Double)obj[13]);
        	
        	list.add(catab);
        }
        return list;
    }
	
	
	/**
	 * Maps 24-column rows by position: qty, description, code, then impVal01 to impVal21 at obj[3]
	 * to obj[23].
	 */
	private List<Object> mappingCAVALTABList(List<Object[]> lst, GpxDTOStampeControlloParams params) {
    	
    	List<Object> list = new ArrayList<>();
        for (Object[] obj : lst) {
        			
        	GpxDTOCAVALTAB1 catab = new GpxDTOCAVALTAB1();
        	
        	catab.setQtaRiga((Integer)obj[0]);
        	catab.setDesRiga((String)obj[1]);
        	catab.setCodRiga((String)obj[2]);
        	catab.setImpVal01((Double)obj[3]);
        	catab.setImpVal02((Double)obj[4]);
        	catab.setImpVal03((Double)obj[5]);
        	catab.setImpVal04((Double)obj[6]);
        	catab.setImpVal05((Double)obj[7]);
        	catab.setImpVal06((Double)obj[8]);
        	catab.setImpVal07((Double)obj[9]);
        	catab.setImpVal08((Double)obj[10]);
        	catab.setImpVal09((Double)obj[11]);
        	catab.setImpVal10((Double)obj[12]);
        	catab.setImpVal11((Double)obj[13]);
        	catab.setImpVal12((Double)obj[14]);
        	catab.setImpVal13((Double)obj[15]);
        	catab.setImpVal14((Double)obj[16]);
        	catab.setImpVal15((Double)obj[17]);
        	catab.setImpVal16((Double)obj[18]);
        	catab.setImpVal17((Double)obj[19]);
        	catab.setImpVal18((Double)obj[20]);
        	catab.setImpVal19((Double)obj[21]);
        	catab.setImpVal20((Double)obj[22]);
        	catab.setImpVal21((Double)obj[23]);
        	
        	list.add(catab);
        }
        return list;
    }
	
	/**
	 * Maps rows by position to GpxDTOCATABB1E: lookup, sex, person fields, birth date at obj[6],
	 * then anni0 to anni6 at obj[7] to obj[13].
	 */
	private List<Object> mappingCATAB1EList(List<Object[]> lst, GpxDTOStampeControlloParams params) {
    	
    	List<Object> list = new ArrayList<>();
        for (Object[] obj : lst) {
        	
        	GpxDTOCATABB1E catab = new GpxDTOCATABB1E();
        	
        	catab.setDesLookup((String)obj[0]);
        	catab.setCodSesso((String)obj[1]);
        	catab.setIdAnagUnica((Long)obj[2]);
        	catab.setCognome((String)obj[3]);
        	catab.setNome((String)obj[4]);
        	catab.setCodiceFiscale((String)obj[5]);
        	catab.setDataNascita((Date)obj[6]);
        	catab.setAnni0((Integer)obj[7]);
        	catab.setAnni1((Integer)obj[8]);
        	catab.setAnni2((Integer)obj[9]);
        	catab.setAnni3((Integer)obj[10]);
        	catab.setAnni4((Integer)obj[11]);
        	catab.setAnni5((Integer)obj[12]);
        	catab.setAnni6((Integer)obj[13]);      
        	
        	list.add(catab);
        }
        return list;
    }
	
	private List<Object> mappingCATAB10List(List<Object[]> lst, GpxDTOStampeControlloParams params) {
    	
    	List<Object> list = new ArrayList<>();
        for (Object[] obj : lst) {
        	GpxDTOCATAB9 catab = new GpxDTOCATAB9();
        	catab.setDesLookup((String)obj[0]);
        	catab.setCodSesso((String)obj[1]);
        	catab.setIdAnagUnica((Long)obj[2]);
        	catab.setCognome((String)obj[3]);
        	catab.setNome((String)obj[4]);
        	catab.setCodiceFiscale((String)obj[5]);
        	catab.setDataNascita((Date)obj[6]);
        	catab.setDesRegione((String)obj[6]);
        	
        	list.add(catab);
        }
        return list;
    }
	
	/**
	 * Maps 50-column rows: qty, description and code, then impVal01 to impVal26, then impVal01b to
	 * impVal21b. Columns are read by position, so the query's select order must match. A column of
	 * another type throws ClassCastException, while null columns pass through as null.
	 */
	private List<Object> mappingCAVALTABDiffList(List<Object[]> lst, GpxDTOStampeControlloParams params) {
    	
    	List<Object> list = new ArrayList<>();
        for (Object[] obj : lst) {
        	
        	GpxDTOCAVALTAB1 catab = new GpxDTOCAVALTAB1();
        	
        	catab.setQtaRiga((Integer)obj[0]);
        	catab.setDesRiga((String)obj[1]);
        	catab.setCodRiga((String)obj[2]);
        	
        	catab.setImpVal01((Double)obj[3]);
        	catab.setImpVal02((Double)obj[4]);
        	catab.setImpVal03((Double)obj[5]);
        	catab.setImpVal04((Double)obj[6]);
        	catab.setImpVal05((Double)obj[7]);
        	catab.setImpVal06((Double)obj[8]);
        	catab.setImpVal07((Double)obj[9]);
        	catab.setImpVal08((Double)obj[10]);
        	catab.setImpVal09((Double)obj[11]);
        	catab.setImpVal10((Double)obj[12]);
        	
        	catab.setImpVal11((Double)obj[13]);
        	catab.setImpVal12((Double)obj[14]);
        	catab.setImpVal13((Double)obj[15]);
        	catab.setImpVal14((Double)obj[16]);
        	catab.setImpVal15((Double)obj[17]);
        	catab.setImpVal16((Double)obj[18]);
        	catab.setImpVal17((Double)obj[19]);
        	catab.setImpVal18((Double)obj[20]);
        	catab.setImpVal19((Double)obj[21]);
        	catab.setImpVal20((Double)obj[22]);
        	
        	catab.setImpVal21((Double)obj[23]);
        	catab.setImpVal22((Double)obj[24]);
        	catab.setImpVal23((Double)obj[25]);
        	catab.setImpVal24((Double)obj[26]);
        	catab.setImpVal25((Double)obj[27]);
        	catab.setImpVal26((Double)obj[28]);
        	        	
        	// The "b" series continues straight after impVal26 (obj[28]), so impVal01b is obj[29]
        	// and impVal21b is obj[49]. Each row must carry 50 columns.
        	catab.setImpVal01b((Double)obj[29]);
        	catab.setImpVal02b((Double)obj[30]);
        	catab.setImpVal03b((Double)obj[31]);
        	catab.setImpVal04b((Double)obj[32]);
        	catab.setImpVal05b((Double)obj[33]);
        	catab.setImpVal06b((Double)obj[34]);
        	catab.setImpVal07b((Double)obj[35]);
        	catab.setImpVal08b((Double)obj[36]);
        	catab.setImpVal09b((Double)obj[37]);
        	catab.setImpVal10b((Double)obj[38]);
        	
        	catab.setImpVal11b((Double)obj[39]);
        	catab.setImpVal12b((Double)obj[40]);
        	catab.setImpVal13b((Double)obj[41]);
        	catab.setImpVal14b((Double)obj[42]);
        	catab.setImpVal15b((Double)obj[43]);
        	catab.setImpVal16b((Double)obj[44]);
        	catab.setImpVal17b((Double)obj[45]);
        	catab.setImpVal18b((Double)obj[46]);
        	catab.setImpVal19b((Double)obj[47]);
        	catab.setImpVal20b((Double)obj[48]);
        	catab.setImpVal21b((Double)obj[49]);
        	        	
        	list.add(catab);
        }
        return list;
    }
	
	
	
	private List<Object> addParamsCUCCC(GpxDTOStampeControlloParams params) {

		List<Object> p = addParamsStandard(params);

		return p;
	}

	private List<Object> addParamsStandard(GpxDTOStampeControlloParams params) {

		List<Object> p = new ArrayList<>();
		p = addparamEnteAnno(params, p);
		// The prefix is bound only when the check is on, right after ente and anno. This matches
		// the where clauses that append getAppPrefixCheck after the ente and year placeholders.
		if (params.getDoAppPrefixCheck()) {
			p.add(params.getAppPrefix());
		}
		return p;
	}

	protected List<Object> addparamEnteAnno(GpxDTOStampeControlloParams params, List<Object> p) {

		p.add(params.getIdEnteaz());
		p.add(params.getAnno());
		return p;
	}
	private List<Object> addParamsCAVOX(GpxDTOStampeControlloParams params) {

		List<Object> p = addParamsStandard(params);
		// The two false flags follow ente, anno and the optional prefix, in the order the query's
		// placeholders expect.
		p.add(false);
		p.add(false);

		return p;
	}

	private List<Object> addParamsCAVOXASSOC(GpxDTOStampeControlloParams params) {

		List<Object> p = new ArrayList<>();
		return p;
	}

	private List<Object> addParamsCAVOXTAB(GpxDACVoce voceDA, GpxDACVoce voceA) {

		List<Object> p = new ArrayList<>();
		
		// Each bound is added only when its voce and its pkid are non-null, so the list holds 0, 1
		// or 2 values. With only voceA given, its number lands in position 0.
		if ( voceDA != null && voceDA.getPkid() != null ) { 
			p.add( voceDA.getNumVoce() );
		}
		
		if ( voceA != null && voceA.getPkid() != null ) { 
			p.add( voceA.getNumVoce() );
		}
				
		
		return p;
	}
	
	private List<Object> addParamsCAVOXTAB(GpxDTOStampeControlloParams params) {

		List<Object> p = new ArrayList<>();
		
		return p;
	}
	
	

	private List<Object> addParamsCAPROSPT12(GpxDTOStampeControlloParams params, GpxDACEnteaz ente) {

		List<Object> p = addParamsStandard(params);
		// Ente and year are appended a second time after the optional prefix, so the positional
		// list reads ente, anno, [prefix], ente, anno, then the cell codes. Each value binds one
		// "?" in order.
		p = addparamEnteAnno(params, p);
		p = addCodCellaByEnte(ente, p);

		return p;
	}
	
	private List<Object> addParamsCAPROSPT13OrCADIPANA(GpxDTOStampeControlloParams params, GpxDACEnteaz ente) {

		List<Object> p = addParamsStandard(params);
		p = addCodCellaByEnte(ente, p);


		return p;
	}	
	
	
	private List<Object> addParamsCAPRESAC(GpxDTOStampeControlloParams params, GpxDACEnteaz ente) {

		List<Object> p = addParamsStandard(params);
		p.add(Boolean.TRUE);
		// The last day of the selected year is used. For example, anno 2023 gives "31/12/2023",
		// bound twice after the TRUE flag.
		Date dtaFineAnno = CmnDateUtil.stringToDate("31/12/" + params.getAnno().toString(), "dd/MM/yyyy");
		p.add(dtaFineAnno);
		p.add(dtaFineAnno);
		p = addCodCellaByEnte(ente, p);

		return p;
	}

	
	private List<Object> addParamsCAPRESAP(GpxDTOStampeControlloParams params, GpxDACEnteaz ente) {

		List<Object> p = addParamsStandard(params);
		// The previous year's last day is used. For example, anno 2023 gives "31/12/2022", bound
		// three times. A null anno fails on intValue().
		Integer annoPrec = params.getAnno().intValue() - 1 ;
		Date dtaFineAnno = CmnDateUtil.stringToDate("31/12/" + annoPrec, "dd/MM/yyyy");
		p.add(dtaFineAnno);
		p.add(dtaFineAnno);
		p.add(dtaFineAnno);
		p = addCodCellaByEnte(ente, p);

		return p;
	}
	
	private List<Object> addParamsCATAB2(GpxDTOStampeControlloParams params, GpxDACEnteaz ente) {
		
		List<Object> p = addParamsStandard(params);
		p.add(getCategoriaByEnte(ente));
		addDateFineInizio(params,p);

		return p;
	}
	
	private List<Object> addParamsCATAB2TELTURNREP(GpxDTOStampeControlloParams params, GpxDACEnteaz ente) {
		
		List<Object> p = addParamsStandard(params);
		p.add(getCategoriaByEnte(ente));
		p = addDateFineInizio(params,p);

		return p;
	}
	
	private List<Object> addParamsCATAB2A(GpxDTOStampeControlloParams params, GpxDACEnteaz ente) {
		
		List<Object> p = addParamsStandard(params);
		p.add(getCategoriaByEnte(ente));
		p = addDateFineInizio(params,p);
		// The false flag goes last, after the category and the dates.
		p.add(false);

		return p;
	}

	private List<Object> addParamsCATAB3(GpxDTOStampeControlloParams params, GpxDACEnteaz ente) {
		
		List<Object> p = addParamsStandard(params);
		p = addCodCellaByEnte(ente,p);
		// The end date is added twice, one value for each placeholder that uses it.
		p = addDataFine(params, p);
		p = addDataFine(params, p);
		
		return p;
	}
	
	private List<Object> addParamsCATAB4(GpxDTOStampeControlloParams params) {
		
		List<Object> p = addParamsStandard(params);
		p = addDateFineInizio(params,p);
		
		return p;
	}

	private List<Object> addParamsCATAB5OrTAB6(GpxDTOStampeControlloParams params, GpxDACEnteaz ente) {
		
		List<Object> p = addParamsStandard(params);
		// The order is TRUE, cell codes, TRUE, then the dates. The TRUE flags sit on either side
		// of the cell codes, so moving a call shifts every later binding.
		p.add(Boolean.TRUE);
		p = addCodCellaByEnte(ente, p);
		p.add(Boolean.TRUE);
		p = addDateFineInizio(params, p); 
		
		return p;
	}
	
	private List<Object> addParamsCATAB7OrTAB8OrTAB9(GpxDTOStampeControlloParams params) {
		
		List<Object> p = addParamsStandard(params);
		// Two end-date values, then TRUE, all after the standard ente/anno/prefix values.
		p = addDataFine(params, p);
		p = addDataFine(params, p);
		p.add(Boolean.TRUE);
		
		return p;
	}
	
	private String getOrderByCUCCC() {
		String orderBy = " order By a.cua.des002, a.cua.des003";
		return orderBy;
	}

	private String getWhereCUCCC(Boolean doAppPrefixCheck) {
				
		String where = " where a.cua.cu770.enteaz.pkid = ?  and a.cua.cu770.qtaAnno = ? "
							+ this.getAppPrefixCheck(doAppPrefixCheck, "a.cua");
		
		return where;
	}

	private String getFromCUCCC() {
		// The join to cua is inner, so rows without one are dropped. Persona and anagUnica are
		// left-joined so rows without a person still come back. Fetch loads them with the row.
		String from = "from GpxDACCucccc2022 a " 
						+ "join fetch a.cua "
						+ "left join fetch a.cua.persona " 
						+ "left join fetch a.cua.persona.anagUnica ";
		return from;
	}

	private String getSelectCUCCC() {
		String select = "select a ";
		return select;
	}

	
	private String getOrderByCADIFF() {
		String orderBy = " order By a.anagUnica.nominativo,a.qtaAnno";
		return orderBy;
	}
	
	private String getWhereCUFISC() {
				
		// Filters on the wrapper's own idEnteaz and qtaAnno columns, with no prefix check, so only
		// ente and year are bound.
		String where = "where a.idEnteaz = ?  and a.qtaAnno = ? ";
		
		return where;
	}
	
	private String getFromCUFISC() {
		String from = "from GpxDACWrapperCADIFFChkcontab a " 
						+ "join fetch a.anagUnica ";
		return from;
	}

	private String getSelectCUFISC() {
		String select = " select a ";
		return select;
	}
	
	
	private String getOrderByCUINPDAP() {
		String orderBy = " order By a.cua.des002, a.cua.des003";
		return orderBy;
	}
	
	private String getWhereCADIFFTFR(Boolean doAppPrefixCheck) {

		String where =  " where a.cua.cu770.enteaz.pkid = ? and a.cua.cu770.qtaAnno = ? "
					+ this.getAppPrefixCheck(doAppPrefixCheck, "a.cua");
		
		return where;
	}

	private String getFromCUINPDAP() {
		String from = " from GpxDACCucinpdap2022 a "
							+ "join fetch a.cua " 
							+ "left join fetch a.cua.persona " 
							+ "left join fetch a.cua.persona.anagUnica " ;
		return from;
	}

	private String getSelectCUINPDAP() {
		String select = " select a ";
		return select;
	}
	
	private String getOrderByCUINPS() {
		String orderBy = " order By a.cua.des002, a.cua.des003";
		return orderBy;
	}

	private String getWhereCUINPS(Boolean doAppPrefixCheck) {

		String where =  " where a.cua.cu770.enteaz.pkid = ?  and a.cua.cu770.qtaAnno =  ?"
							+ this.getAppPrefixCheck(doAppPrefixCheck, "a.cua");
		
		return where;
	}

	private String getFromCUINPS() {
		String from = " from GpxDACCucinps2022 a "
							+ "join fetch a.cua " 
							+ "left join fetch a.cua.persona " 
							+ "left join fetch a.cua.persona.anagUnica ";
		return from;
	}
	private String getSelectCUINPS() {
		String select = "select a ";
		return select;
	}
	
	private String getOrderByCUONEDETR() {
		String orderBy = " order By a.cub.cua.des002, a.cub.cua.des003";
		return orderBy;
	}

	private String getWhereCUONEDETR(Boolean doAppPrefixCheck) {

		String where = "where a.cub.cua.cu770.enteaz.pkid = ?  and a.cub.cua.cu770.qtaAnno =  ?"
							+ this.getAppPrefixCheck(doAppPrefixCheck, "a.cub.cua");
		
		return where;
	}

	private String getFromCUONEDETR() {
		// cub and cub.cua are inner-joined and persona is left-joined, so the year and ente
		// filters on a.cub.cua.cu770 always have a cua to test.
		String from = " from GpxDACCubonedetr2022 a "
							+ "join fetch a.cub "
							+ "join fetch a.cub.cua " 
							+ "left join fetch a.cub.cua.persona " 
							+ "left join fetch a.cub.cua.persona.anagUnica ";

		return from;
	}

	private String getSelectCUONEDETR() {
		String select = " select a ";
		return select;
	}
	
	
	private String getOrderByCUINAIL() {
		String orderBy = " order By a.cua.des002, a.cua.des003";
		return orderBy;
	}
	
	private String getWhereCUINAIL(Boolean doAppPrefixCheck) {

		String where =  " where a.cua.cu770.enteaz.pkid = ? and a.cua.cu770.qtaAnno =  ?"
							+ this.getAppPrefixCheck(doAppPrefixCheck, "a.cua");
		
		return where;
	}

	private String getFromCUINAIL() {
		String from =   " from GpxDACCucinail2022 a "
							+ "join fetch a.cua " 
							+ "left join fetch a.cua.persona " 
							+ "left join fetch a.cua.persona.anagUnica " ;
		return from;
	}

	private String getSelectCUINAIL() {
		String select = "select a ";
		return select;
	}
	
	private String getOrderByCUPREVFOND() {
		String orderBy = " order By a.cub.cua.des002, a.cub.cua.des003";
		return orderBy;
	}
	
	private String getWhereCUPREVFOND(Boolean doAppPrefixCheck) {

		String where =  " where a.cub.cua.cu770.enteaz.pkid = ? and a.cub.cua.cu770.qtaAnno = ? "
							+ this.getAppPrefixCheck(doAppPrefixCheck, "a.cub.cua");
		
		return where;
	}

	private String getFromCUPREVFOND() {
		
		String from =  " from GpxDACCubprevcfondi2022 a "
							+ "join fetch a.cub "
							+ "join fetch a.cub.cua " 
							+ "left join fetch a.cub.cua.persona " 
							+ "left join fetch a.cub.cua.persona.anagUnica ";
		return from;
	}
	

	private String getSelectCUPREVFOND() {
		String select = "select a";
		return select;
	}
	
	
	private String getOrderByCUREDEST() {
		String orderBy = "order By a.cub.cua.des002, a.cub.cua.des003";
		return orderBy;
	}
	
	private String getWhereCUREDEST(Boolean doAppPrefixCheck) {

		String where =  " where a.cub.cua.cu770.enteaz.pkid = ? and a.cub.cua.cu770.qtaAnno = ? "
							+ this.getAppPrefixCheck(doAppPrefixCheck, "a.cub.cua");
		
		return where;
	}

	private String getFromCUREDEST() {
		
		String from = " from GpxDACCubredest2022 a "
							 + "join fetch a.cub "
							 + "join fetch a.cub.cua " 
							 + "left join fetch a.cub.cua.persona " 
							 + "left join fetch a.cub.cua.persona.anagUnica " ;
		return from;
	}

	private String getSelectCUREDEST() {
		String select = " select a ";
		return select;
	}
	
	
	
	private String getOrderByADDIZXCUD() {
		String orderBy = " order By fc.cedolino.raplav.tprlav.desTiporl, fc.desTipotass, fc.tassloc.codLocalita";
		return orderBy;
	}
	
	private String getGroupByCAFISC() {
		// Groups on the same non-aggregated columns selected in getSelectADDIZXCUD. tassloc.pkid
		// is included so places sharing a code stay separate.
		String orderBy = " group By fc.cedolino.raplav.tprlav.desTiporl, fc.tassloc.pkid, fc.desTipotass, fc.tassloc.codLocalita";
		return orderBy;
	}
	
	private String getWhereADDIZXCUD() {
				
		// Only payslips with state '2' and a non-zero net tax are summed, so zero rows never
		// produce a group.
		String where = " where fc.cedolino.elab.entecontr.enteaz.pkid = ?  and fc.cedolino.elab.qtaAnnoelab = ?  and fc.cedolino.codStato = '2' and fc.impImpostanetta <> 0 ";
		
		return where;
	}
	
	private String getFromADDIZXCUD() {
		String from = " from GpxDACFisced fc "
				+ "join fc.cedolino "
				+ "join fc.cedolino.elab "
				+ "join fc.cedolino.elab.entecontr "
				+ "join fc.cedolino.elab.entecontr.enteaz "
				+ "join fc.cedolino.raplav "
				+ "join fc.cedolino.raplav.tprlav " 
				+ "join fc.tassloc ";
		return from;
	}
	
	private String getSelectADDIZXCUD() {
		// The non-aggregated columns here must all appear in the matching group by. max(pkid)
		// gives each group one representative id.
		String select = " select max(fc.pkid) as pkid, fc.cedolino.raplav.tprlav.desTiporl as desTiporl, fc.tassloc.pkid as tassloc, fc.desTipotass as desTipotass, "
						+ "fc.tassloc.codLocalita as codLocalita, SUM(fc.impImpostanetta) as impImpostaNetta ";
		return select;
	}
	
	
	
	private String getOrderByCAONERI() {
		String orderBy = " order By sc.cedolino.raplav.tprlav.desTiporl, sc.codIstituto, sc.codContributo";
		return orderBy;
	}
	
	private String getGroupByCAONERI() {
		String orderBy = " group By sc.cedolino.raplav.tprlav.desTiporl, sc.contrib.pkid, sc.codIstituto, sc.codContributo, sc.desContributo";
		return orderBy;
	}
	
	private String getWhereCAONERI() {
				
		// Only employer-side contributions ('E') from payslips in state '2' with a non-zero
		// deduction are included.
		String where = " where sc.cedolino.elab.entecontr.enteaz.pkid = ?  and sc.cedolino.elab.qtaAnnoelab = ?  and sc.cedolino.codStato = '2' and sc.codTiposociale = 'E' and sc.impTrattenuta <> 0 ";
		
		return where;
	}
	
	private String getFromCAONERI() {
		String from = "from GpxDACSocced sc "
				+ "join sc.cedolino "
				+ "join sc.cedolino.elab "  
				+ "join sc.cedolino.elab.entecontr "
				+ "join sc.cedolino.elab.entecontr.enteaz "
				+ "join sc.cedolino.raplav "
				+ "join sc.cedolino.raplav.tprlav "
				+ "join sc.contrib ";
		return from;
	}
	
	private String getSelectCAONERI() {
		// Every column except pkid and the SUM must stay listed in getGroupByCAONERI.
		String select = "select max(sc.pkid) as pkid, sc.cedolino.raplav.tprlav.desTiporl as desTiporl, sc.contrib.pkid as contrib, sc.codIstituto as codIstituto, "
						+ "sc.codContributo as codContributo, sc.desContributo as desContributo, SUM(sc.impTrattenuta) as impTrattenuta ";
		return select;
	}
	
	private String getOrderBySUMCOLLAB() {
		String orderBy = " order By a.persona.anagUnica.nominativo";
		return orderBy;
	}

	private String getGroupBySUMCOLLAB() {
		// Grouping on both pkid and nominativo keeps people with the same name apart while still
		// allowing the order by nominativo.
		String orderBy = " group By a.persona.anagUnica.pkid, a.persona.anagUnica.nominativo";
		return orderBy;
	}
	private String getWhereSUMCOLLAB() {

		// 'C' rows count only when the uniemens period equals the reported year and month. 'P'
		// rows count regardless. Ente binds first and year second.
		String where = " where a.persona.enteaz.pkid = ?  and (( a.uniemens.qtaAnno = a.qtaAnnoden "
							+ "and a.uniemens.qtaMese = a.qtaMeseden and a.codTpdato='C' ) "
							+ "  or a.codTpdato='P') "
							+ " and a.uniemens.qtaAnno =  ?";

		return where;
	}

	private String getFromSUMCOLLAB() {
		String from = " from GpxDACInpsccc a ";
		return from;
	}
	
	
	
}
