package it.normenix.suite.personale.pri.connector.stampe;

import it.normenix.suite.personale.pri.dto.custom.GpxDTOCAVALTAB1;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOCAVALTAB2;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOStampeControlloParams;
import it.saga.library.common.CmnDateUtil;
import it.saga.pubblici.personale.dac.GpxDACEnteaz;
import it.saga.pubblici.personale.dac.GpxDACVoce;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class GpxStampeContoAnnualeConnector extends GpxStampeControlloConnector {

  /**
   * Suppresses the unchecked warnings raised by the raw Object[] row handling.
   */
  @SuppressWarnings("unchecked")
  private List<Object> mappingCAVALTAB4List(List<Object[]> lst, GpxDTOStampeControlloParams params, GpxDACEnteaz ente) {
    List<Object> list = new ArrayList<Object>();
    // Rows for entities of type "FR" become GpxDTOCAVALTAB2 and read 107 columns (3 header columns
    // plus four blocks of 26 amounts: plain, b, c and d). Every other type becomes GpxDTOCAVALTAB1
    // and reads 55 columns (3 plus two blocks of 26). A shorter row throws
    // ArrayIndexOutOfBoundsException, and a column of another Java type throws ClassCastException.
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
   * The order must match the placeholders in getWhereCADETT. Group and cell are each added twice
   * because each one fills both sides of its "= ? or 'TUTTE' = ?" test.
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
  
  private List<Object> addParamsStandard(GpxDTOStampeControlloParams params){
    List<Object> p = new ArrayList<Object>();
    p = addparamEnteAnno(params, p);
    return p;
  }
  
  /**
   * Appends to the given list and returns that same list. Callers can either chain the result or
   * ignore it.
   */
  protected List<Object> addparamEnteAnno(GpxDTOStampeControlloParams params, List<Object> p){
    p.add(params.getIdEnteaz());
    p.add(params.getAnno());
    return p;
  }
  
  private List<Object> addParamsCAVOX(GpxDTOStampeControlloParams params) {
    List<Object> p = addParamsStandard(params);
    // The two flags are false, false here. addParamsCAVOXASPGI differs only in the second flag.
    p.add(false);
    p.add(false);
    return p;
  }
  
  private List<Object> addParamsCAVOXASPGI(GpxDTOStampeControlloParams params) {
    List<Object> p =  addParamsStandard(params);
    p.add(false);
    p.add(true);
    return p;
  }
  
  /**
   * Returns an empty list, so the query bound with it must have no placeholders.
   */
  private List<Object> addParamsCAVOXASSOC(GpxDTOStampeControlloParams params) {
    List<Object> p = new ArrayList<Object>();
    return p;
  }
  
  /**
   * Each bound is optional. The list holds 0, 1 or 2 values depending on which vouchers have a
   * pkid. With only voceA set, its number sits at position 0, so the query text must match
   * whichever bounds are present.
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
  
  private List<Object> addParamsCAVOXTAB(GpxDTOStampeControlloParams params) {
    List<Object> p =  new ArrayList<Object>();
    return p;
  }
  
  private List<Object> addParamsCAPROSPT12(GpxDTOStampeControlloParams params, GpxDACEnteaz ente) {
    List<Object> p = addParamsStandard(params);
    // Ente and year are appended a second time, so the list starts [idEnteaz, anno, idEnteaz,
    // anno] before the cell code.
    p = addparamEnteAnno(params,p);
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
    // For anno 2023 this gives 31/12/2023. The same date fills two consecutive placeholders. A
    // null anno fails here with a NullPointerException.
    Date dtaFineAnno = CmnDateUtil.stringToDate("31/12/" + params.getAnno().toString(), "dd/MM/yyyy");
    p.add(dtaFineAnno);
    p.add(dtaFineAnno);
    p = addCodCellaByEnte(ente, p);
    return p;
  }
  
  private List<Object> addParamsCAPRESAP(GpxDTOStampeControlloParams params, GpxDACEnteaz ente) {
    List<Object> p = addParamsStandard(params);
    // Uses the last day of the previous year: anno 2023 gives 31/12/2022. That one date fills
    // three consecutive placeholders.
    Integer annoPrec = params.getAnno().intValue() - 1;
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
    addDateFineInizio(params, p);
    return p;
  }
  
  private List<Object> addParamsCATAB2TELTURNREP(GpxDTOStampeControlloParams params, GpxDACEnteaz ente){
    List<Object> p = addParamsStandard(params);
    p.add(getCategoriaByEnte(ente));
    p = addDateFineInizio(params, p);
    return p;
  }
  
  private List<Object> addParamsCATAB2A(GpxDTOStampeControlloParams params, GpxDACEnteaz ente) {
    List<Object> p = addParamsStandard(params);
    p.add(getCategoriaByEnte(ente));
    p = addDateFineInizio(params, p);
    // The FALSE flag follows the category and date values, so it binds to the last placeholder.
    p.add(Boolean.FALSE);
    return p;
  }
  
  private List<Object> addParamsCATAB3(GpxDTOStampeControlloParams params, GpxDACEnteaz ente) {
    List<Object> p = addParamsStandard(params);
    p = addCodCellaByEnte(ente, p);
    // Two consecutive calls, so the query needs two placeholders in a row for these values.
    p = addDataFine(params, p);
    p = addDataFine(params, p);
    return p;
  }
  
  private List<Object> addParamsCATAB4(GpxDTOStampeControlloParams params) {
    List<Object> p = addParamsStandard(params);
    p = addDateFineInizio(params, p);
    return p;
  }
  
  /**
   * Order matters: a TRUE flag, the cell code, a second TRUE flag, then the date values.
   */
  private List<Object> addParamsCATAB5OrTAB6(GpxDTOStampeControlloParams params, GpxDACEnteaz ente) {
    List<Object> p = addParamsStandard(params);
    p.add(Boolean.TRUE);
    p = addCodCellaByEnte(ente, p);
    p.add(Boolean.TRUE);
    p = addDateFineInizio(params, p);
    return p;
  }
  
  private List<Object> addParamsCATAB7OrTAB8OrTAB9(GpxDTOStampeControlloParams params) {
    List<Object> p = addParamsStandard(params);
    // The two date values come before the trailing TRUE flag, so the flag is the last placeholder.
    p = addDataFine(params, p);
    p = addDataFine(params, p);
    p.add(Boolean.TRUE);
    return p;
  }
  
  private List<Object> addParamsCATAB1E(GpxDTOStampeControlloParams params, GpxDACEnteaz ente) {
    List<Object> p = addParamsStandard(params);
    // The FALSE flag sits between the ente/year pair and the date values. The cell code comes
    // last.
    p.add(Boolean.FALSE);
    p = addDataFine(params, p);
    p = addDataFine(params, p);
    p = addCodCellaByEnte(ente, p);
    return p;
  }
  
  private List<Object> addParamsCATAB10(GpxDTOStampeControlloParams params, GpxDACEnteaz ente) {
    List<Object> p = addParamsStandard(params);
    p = addDataFine(params, p);
    p = addDataFine(params, p);
    p = addCodCellaByEnte(ente, p);
    return p;
  }

  private String getOrderByCADETT() {
    // The sort keys are a subset of the group-by columns. A key outside the grouping would make
    // the query invalid.
    String orderBy = "order By " + "a.caretrib.cacurqual.cadip.codTipoRapp, " + "a.caretrib.cacurqual.codQual, "
        + "a.caretrib.cacurqual.cadip.desCognome, " + "a.caretrib.cacurqual.cadip.desNome, " + "a.caretrib.codGruppo, " + "a.caretrib.codCella";
    return orderBy;
  }

  private String getGroupCADETT() {
    // Every select column that is not aggregated must appear here. dataRaplavFin is grouped
    // because annoCess is derived from it. Adding a column to the select means adding it here too.
    String groupBy = " group By "
        + " a.caretrib.cacurqual.cadip.codTipoRapp, " + "a.caretrib.cacurqual.codQual, " + "a.caretrib.cacurqual.cadip.desCognome, "
        + "a.caretrib.cacurqual.cadip.desNome, "
        + "a.caretrib.cacurqual.cadip.dataRaplavFin, " + "a.caretrib.codGruppo, " + "a.caretrib.codCella, " + "a.codTipoEle, " + "a.desElemento, "
        + "a.qtaAnnoComp, " + "a.caretrib.cacurqual.cadip.raplav.persona.anagUnica.pkid ";
    return groupBy;
  }

  private String getWhereCADETT() {
    // The placeholders take, in order: enteaz pkid, year, group twice, cell twice. Passing 'TUTTE'
    // for a group or cell makes its "or" branch true, which switches that filter off. Only rows
    // with qtaMese = 0 are read.
    String where = "where " + "a.caretrib.cacurqual.cadip.cariltrim.enteaz.pkid = ? " + " and " + "a.caretrib.cacurqual.cadip.cariltrim.qtaAnno = ? " + " and "
        + "a.caretrib.cacurqual.cadip.cariltrim.qtaMese = 0 " + " and " + "(a.caretrib.codGruppo =  ? " + " or " + "'TUTTE' =  ? ) and " + "(a.caretrib.codCella = ? "
        + " or " + "'TUTTE' = ? " + " ) ";
    return where;
  }

  private String getFromCADETT() {
    String from = "from GpxDACCaretribdett a ";
    return from;
  }

  private String getSelectCADETT() {
    // An end date in year 2999 gives a null annoCess, not 2999. A null qualification comes out as
    // a single space. The summed amount is 0 when there is nothing to add.
    String select = "select " + "a.caretrib.cacurqual.cadip.codTipoRapp as codTipoRapp , "
        + "(case when a.caretrib.cacurqual.codQual = null then ' '  else a.caretrib.cacurqual.codQual end ) as codQual, "
        + "a.caretrib.cacurqual.cadip.desCognome as desCognome , " + "a.caretrib.cacurqual.cadip.desNome as desNome ,"
        + "(case when year(a.caretrib.cacurqual.cadip.dataRaplavFin) = 2999 then cast(null as integer) else year(a.caretrib.cacurqual.cadip.dataRaplavFin) end) as annoCess, "
        + "a.caretrib.codGruppo as codGruppo , " + "a.caretrib.codCella as codCella, " + "a.codTipoEle as codTipoEle, " + "a.desElemento as desElemento , "
        + "a.qtaAnnoComp as qtaAnnoComp , " + "coalesce(sum(a.impImporto),0) as impImporto, "
        + "a.caretrib.cacurqual.cadip.raplav.persona.anagUnica.pkid as idAnagUnica ";

    return select;
  }

}
